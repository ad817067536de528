package com.ellarel.ip.baseblox_v1_0;

import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

/**
 * A combinatorial logic primitive with five inputs and one output.
 * Ports are added automatically. Connections may be
 * changed, but primitive ports shouldn't be deleted or added.
 * <pre>
 *    o <|--------+
 *             ____|___
 *    i0 |-----|        
 *    i1 |-----|        
 *    i2 |-----|        
 *    i3 |-----|        
 *    i4 |-----|        
 *         |_________|  
 * </pre>
 */
public abstract class X4kCombLogic extends X4kPrim {
  /**
   * The name of the I0 port in this Sim.
   */
  public static final String P_I0 = "I0";

  /**
   * The name of the I1 port in this Sim.
   */
  public static final String P_I1 = "I1";

  /**
   * The name of the I2 port in this Sim.
   */
  public static final String P_I2 = "I2";

  /**
   * The name of the I3 port in this Sim.
   */
  public static final String P_I3 = "I3";

  /**
   * The name of the I4 port in this Sim.
   */
  public static final String P_I4 = "I4";

  /**
   * The name of the O port in this Sim.
   */
  public static final String P_O = "O";

  /**
   * Creates an instance of this Sim.
   *
   * @param i0Net The net to be wired to the 
   *  I0 port. May be <code>null</code>.
   * @param i1Net The net to be wired to the 
   *  I1 port. May be <code>null</code>.
   * @param i2Net The net to be wired to the 
   *  I2 port. May be <code>null</code>.
   * @param i3Net The net to be wired to the 
   * I3 port. May be <code>null</code>.
   * @param i4Net The net to be wired to the 
   * I4 port. May be <code>null</code>.
   * @param oNet The net to be wired to the 
   * O port. May be <code>null</code>.
   */ 
  public X4kCombLogic( Net i0Net,
           Net i1Net,
           Net i2Net,
           Net i3Net,
           Net i4Net,
           Net oNet
           )
  {
    super();

    // port type 0 is an input, 1 an output
    addPort( P_I0, 0, 1, i0Net, true );
    addPort( P_I1, 0, 1, i1Net, true );
    addPort( P_I2, 0, 1, i2Net, true );
    addPort( P_I3, 0, 1, i3Net, true );
    addPort( P_I4, 0, 1, i4Net, true );
    addPort( P_O, 1, 1, oNet, true);
  }

  /**
   * Sets the inversions for port bubbles.
   */
  public void setPortInversions( String bubbles ) {
    if( bubbles != null ) {
      int len = bubbles.length();
      if( (len > 0) && (bubbles.charAt(0) == '1') ) {
        getPortByName( P_I0 ).setInversion( true );
      }
      if( (len > 1) && (bubbles.charAt(1) == '1') ) {
        getPortByName( P_I1 ).setInversion( true );
      }
      if( (len > 2) && (bubbles.charAt(2) == '1') ) {
        getPortByName( P_I2 ).setInversion( true );
      }
      if( (len > 3) && (bubbles.charAt(3) == '1') ) {
        getPortByName( P_I3 ).setInversion( true );
      }
      if( (len > 4) && (bubbles.charAt(4) == '1') ) {
        getPortByName( P_I4 ).setInversion( true );
      }
    }
  }

  /**
   * Inputs must be used from I0 upward without gaps: an unconnected input is reported only if a
   * higher input is connected, and I0 and O are always required.
   */
  public void connectionCheck() {
    Port i0Port = getPortByName( P_I0 );
    Port i1Port = getPortByName( P_I1 );
    Port i2Port = getPortByName( P_I2 );
    Port i3Port = getPortByName( P_I3 );
    Port i4Port = getPortByName( P_I4 );
    Port oPort = getPortByName( P_O );

    boolean i0Net = i0Port.hasExternNet();
    boolean i1Net = i1Port.hasExternNet();
    boolean i2Net = i2Port.hasExternNet();
    boolean i3Net = i3Port.hasExternNet();
    boolean i4Net = i4Port.hasExternNet();
    if( !oPort.hasExternNet() ) unconnectMessage( oPort );
    if( !i0Net ) {
      unconnectMessage( i0Port );
    } else if( !i1Net ) {
      if( i2Net || i3Net || i4Net ) unconnectMessage( i1Port ); 
    } else if( !i2Net ){
      if( i3Net || i4Net ) unconnectMessage( i2Port );
    } else if( !i3Net && i4Net ) {
      unconnectMessage( i3Port );
    }
  }

  /**
   * no resources by default.
   */
  public int getNumResources() {
    return 0;
  }

  /**
   * Index is ignored since there are no resources; -1 marks no resource.
   */
  public int getResource( int idx ) {
    return -1; //illegal
  }


  /**
   * Shared by all combinatorial primitives and separate from the cache in Prim, so these get both
   * "ulprimitive" and "rlocnever".
   */
  private static CoreProperties staticCoreProperties = null;
  
  /**
   *  @see com.ellarel.sim.base.Sim#getCoreProperties()
   *
   *  <P>In addition,  combinatorial logic primitives stand alone, and
   *  always have the "rlocnever" property set.
   */ 
  public CoreProperties getCoreProperties()
  {
    if( staticCoreProperties == null )
    {
      staticCoreProperties = new CoreProperties( super.getCoreProperties() );
      staticCoreProperties.addProperty("rlocnever", true);
    }
    return staticCoreProperties;
  }
}

/*
 * Base for the RAMB4 wrapper sims: it holds one RAMB4 child and forwards init-string and
 * address-width calls to it, so ramb4 must be assigned before these are used, as the subclass
 * constructors do. It extends connectNet so a name of the form "BASE_index_" ties one bit of a bus
 * port to a net. It also caches core properties marked as an HDL primitive.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

public class RAMB4_base extends ImplementedSim {
    protected RAMB4 ramb4;
    public RAMB4_base(){
	super(Family.GENERIC,-1,-1);
    }
    public String getInitString(int strnum){
	return ramb4.getInitString(strnum);
    }
    public void setInitString(int bank, String initValue){
	ramb4.setInitString( bank, initValue );
    }
	/**
	 * Arguments map in order to banks 0 through 15, so init_0a goes to bank 10 and init_0f to bank
	 * 15.
	 */
	protected void setInitStrings( String init_00, String init_01, 
								   String init_02, String init_03,
								   String init_04, String init_05,
								   String init_06, String init_07, 
                                   String init_08, String init_09,
								   String init_0a, String init_0b,
								   String init_0c, String init_0d, 
                                   String init_0e, String init_0f ) {
		ramb4.setInitString( 0, init_00 );
		ramb4.setInitString( 1, init_01 );
		ramb4.setInitString( 2, init_02 );
		ramb4.setInitString( 3, init_03 );
		ramb4.setInitString( 4, init_04 );
		ramb4.setInitString( 5, init_05 );
		ramb4.setInitString( 6, init_06 );
		ramb4.setInitString( 7, init_07 );
		ramb4.setInitString( 8, init_08 );
		ramb4.setInitString( 9, init_09 );
		ramb4.setInitString( 10, init_0a );
		ramb4.setInitString( 11, init_0b );
		ramb4.setInitString( 12, init_0c );
		ramb4.setInitString( 13, init_0d );
		ramb4.setInitString( 14, init_0e );
		ramb4.setInitString( 15, init_0f );
	}
    public int getMaxNumInitStrings(){
	return ramb4.getMaxNumInitStrings();
    }
    protected int addressBusWidth( int dataBusWidth ) {
        return ramb4.addressBusWidth( dataBusWidth );
    }
	public boolean connectNet( String portName, Net net ) {

        // A name of the form "BASE_index_" connects a single bit of bus port BASE
        if( portName.endsWith( "_" ) ) {
            // Example: "DIA_3_" loses its trailing underscore to give "DIA_3", whose last
            // underscore is at 3, so the base is "DIA" and the index is 3.
            int separator = portName.substring( 0, portName.length() - 1 ).lastIndexOf( "_" );
            String portBaseName = portName.substring( 0, separator );
            int portIndex = Integer.parseInt( portName.substring( separator + 1, portName.length() -
                                                                  1 ) );
            Port portBase = this.getPortByName( portBaseName );
            Sim parentSim = getParentSim();
            Net portExternNet = portBase.getExternNet();

            // The first bit connection creates a full-width net in the parent, named from the
            // parent, this sim and the base port, and connects it to the whole port; later bit
            // connections reuse it.
            if( portExternNet == null ) {
                portExternNet = new Net( parentSim.getName() + "_" + this.getName() + "_" +
                                         portBaseName, portBase.getWidth(), parentSim );
                if( ! super.connectNet( portBaseName, portExternNet ) ) {
                    return false;
                }
            }

            // Bit portIndex of the port's net is equated with bit 0 of the given net.
            return parentSim.equateNets( portExternNet, portIndex,
                                         net, 0 );
        }

		return super.connectNet( portName, net );
	}

  /**
   * Static, so every instance shares the properties built on the first call.
   */
  private static CoreProperties staticCoreProperties = null;
  public CoreProperties getCoreProperties() {
    if (staticCoreProperties == null) {
      staticCoreProperties =  new CoreProperties(super.getCoreProperties());
      staticCoreProperties.addProperty("hdlprimitive", true);
    }
    return staticCoreProperties;
  }

}

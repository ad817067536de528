/*
 * Builds a clock-state block whose virtex architecture passes the input clock straight through to
 * both clock outputs and drives fixed reset and ready levels. The constructor registers four
 * hidden parameters and six single-bit ports. setPortWidths reads the parameters and creates the
 * port objects. architectureBody resolves the architecture, fetches the port nets and lets the
 * nested virtex class wire them through its owner reference. atc2_clkmult instantiates this block
 * in mode 1, sets all four parameters on it and connects each of its six ports.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_clkmult_state extends Module
{
  /*
   * ---------------------------------------------------------------------------------
   * * All module parameters that are used in atc2_clkmult_state
   *   ---------------------------------------------------------------------------------
   */
  
  private int c_device_family = 2;
  /**
   * These defaults match the same-named fields in atc2_clkmult, which overrides all four through
   * setParameter when it creates this child; setParameters then reads them back through
   * getParameter.
   */
  private int c_atc_m = 0;
  private int c_atc_force_dcm = 0;
  private int c_atc_clkext = 0;
  
  /*
   * ---------------------------------------------------------------------------------
   * * All module ports that are used in atc2_clkmult_state
   *   ---------------------------------------------------------------------------------
   */
  
  private base_std_logic_1164.std_logic atc_clk;
  /**
   * Port fields are null until setPorts runs inside setPortWidths, and getPortNets passes whatever
   * the fields hold, so the width step has to come first.
   */
  private base_std_logic_1164.std_logic atc_clk_1x;
  private base_std_logic_1164.std_logic atc_rst;
  private base_std_logic_1164.std_logic atc_rdy;
  private base_std_logic_1164.std_logic atc_rstdcm;
  private base_std_logic_1164.std_logic clk_in;
  
  /**
   * Passed to findImplementation; architectureBody builds a body only when the resolved class name
   * is "virtex".
   */
  private static String architectureMaps[] = { "virtex",
                                               "virtex" };
  
  /*
   * ---------------------------------------------------------------------------------
   * * Make the atc2_clkmult_state data structures
   *   ---------------------------------------------------------------------------------
   */
  
  public atc2_clkmult_state( )
  {
    // The port names added here are repeated as string keys in getPortNets, setPortWidths and the
    // connectNet calls in atc2_clkmult, so renaming one means changing all of them.
    addParameters( );
    
    /*
     * Add all the module's ports
     */
    addPort( "atc_clk", 1, 1 );
    addPort( "atc_clk_1x", 1, 1 );
    addPort( "atc_rst", 1, 1 );
    addPort( "atc_rdy", 1, 1 );
    addPort( "atc_rstdcm", 0, 1 );
    addPort( "clk_in", 0, 1 );
  }
  
  /*
   * ---------------------------------------------------------------------------------
   * * Add all the atc2_clkmult_state parameters to the module
   *   ---------------------------------------------------------------------------------
   */
  
  protected void addParameters( )
  {
    // Each parameter is added with its field default and then hidden from display; a failure is
    // printed and rethrown as an ElaborationException.
    try {
      addParam( "c_device_family", c_device_family );
      setParamDisplayable( "c_device_family", false );
      addParam( "c_atc_m", c_atc_m );
      setParamDisplayable( "c_atc_m", false );
      addParam( "c_atc_force_dcm", c_atc_force_dcm );
      setParamDisplayable( "c_atc_force_dcm", false );
      addParam( "c_atc_clkext", c_atc_clkext );
      setParamDisplayable( "c_atc_clkext", false );
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Adding parameters: " + e.getMessage( ) );
    }
  }
  
  /*
   * ---------------------------------------------------------------------------------
   * * Instantiate an implementation section for 'architectureName'
   *   ---------------------------------------------------------------------------------
   */
  
  public void architectureBody( String architectureName )
  {
    virtex architectureBody;
    String architectureClassName;
    /*
     * Map the architecture to an implementation
     */
    if ( ( architectureClassName =
        findImplementation( architectureName, architectureMaps ) ) == null ) {
      // A null lookup result aborts with UnimplementedArchitectureException before any port net is
      // fetched.
      throw new UnimplementedArchitectureException( this, architectureName );
    }
    
    /*
     * Do these AFTER all the parameters are set.
     */
    getPortNets( );
        
    // A resolved name other than "virtex" returns with no structure built; implementStructure
    // receives the requested architectureName, not the resolved name.
    if ( architectureClassName.equals( "virtex" ) ) {
      architectureBody = new virtex( this );
    } else return;
    
    architectureBody.implementStructure( architectureName );
  }
  
  /*
   * ---------------------------------------------------------------------------------
   * * Now access the ports - this happens after they are set
   *   ---------------------------------------------------------------------------------
   */
  
  private void getPortNets( )
  {
    try {
      
      getPortNet( "atc_clk", atc_clk );
      getPortNet( "atc_clk_1x", atc_clk_1x );
      getPortNet( "atc_rst", atc_rst );
      getPortNet( "atc_rdy", atc_rdy );
      getPortNet( "atc_rstdcm", atc_rstdcm );
      getPortNet( "clk_in", clk_in );
      
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Processing ports: " + e.getMessage( ) );
    }
  }
  
  private void setParameters( )
  {
    try {
      // Each field is overwritten by getParameter, which receives the field's current value as its
      // second argument, so the first call passes the declared default.
      c_device_family = getParameter( "c_device_family", c_device_family );
      c_atc_m = getParameter( "c_atc_m", c_atc_m );
      c_atc_force_dcm =
        getParameter( "c_atc_force_dcm", c_atc_force_dcm );
      c_atc_clkext =
        getParameter( "c_atc_clkext", c_atc_clkext );
      
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Setting ports/parameters: " +
                                        e.getMessage( ) );
    }
  }
  
  
  public void setPortWidths( )
  {
    // Parameters are read before the ports are recreated, and widths are set last on the new
    // objects; a second call replaces all six port objects.
    setParameters( );
    setPorts( );
    
    try {
      
      setPortWidth( "atc_clk", atc_clk );
      setPortWidth( "atc_clk_1x", atc_clk_1x );
      setPortWidth( "atc_rst", atc_rst );
      setPortWidth( "atc_rdy", atc_rdy );
      setPortWidth( "atc_rstdcm", atc_rstdcm );
      setPortWidth( "clk_in", clk_in );
      
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Processing ports: " + e.getMessage( ) );
    }
  }
  
  private void setPorts( )
  {
    try {
      
      // Six new objects are created on each call, and errors share the "Setting ports/parameters"
      // prefix with setParameters.
      atc_clk = new base_std_logic_1164.std_logic( );
      atc_clk_1x = new base_std_logic_1164.std_logic( );
      atc_rst = new base_std_logic_1164.std_logic( );
      atc_rdy = new base_std_logic_1164.std_logic( );
      atc_rstdcm = new base_std_logic_1164.std_logic( );
      clk_in = new base_std_logic_1164.std_logic( );
      
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Setting ports/parameters: " +
                                        e.getMessage( ) );
    }
  }
  
  
  
  /**
   * Nested so it can read the owner's port fields directly; its two constant nets are created with
   * the object, before implementStructure registers them.
   */
  static class virtex
    extends Implementation
  {
    private final atc2_clkmult_state owner;
    private String targetDeviceFamily;
    
    virtex( atc2_clkmult_state module )
    {
      owner = module;
    }
    
    /*
     * Put logic_1 net
     */
    base_std_logic_1164.std_logic logic_1 = new base_std_logic_1164.std_logic( );
    
    /*
     * Put logic_0 net
     */
    base_std_logic_1164.std_logic logic_0 = new base_std_logic_1164.std_logic( );
    
    
    /**
     * Registers logic_1 and logic_0 with the owner before implementStructure assigns them and uses
     * them as sources.
     */
    private void addNets( )
    {
      // Nets inside architecture
      owner.addNet( "logic_1", logic_1 );
      owner.addNet( "logic_0", logic_0 );
    }
    
    /*
     * ---------------------------------------------------------------------------------
     * * Implement the structural body of the virtex section of atc2_clkmult_state
     *   ---------------------------------------------------------------------------------
     */
    
    protected void implementStructure( String targetDeviceFamily )
    {
            
      /*
       * save the target device family in a private variable
       */
      this.targetDeviceFamily = targetDeviceFamily;
           
      addNets( );
      
      BaseSim baseSim1;
        baseSim1 = new BaseSim( );
        baseSim1.setName( "pldirv" );
        baseSim1.setPlacementVersion( 1 );
        baseSim1.getPlaceInfo( ).applyVectorTemplate( );
        owner.addChildBaseSim( baseSim1 );
        
        // The constant nets are tied to '1' and '0' before the outputs below are driven from them.
        owner.assign( owner.getNet(logic_1), owner.getNet('1') );
        owner.assign( owner.getNet(logic_0), owner.getNet('0') );
        
        // assign clock outputs 1:1 with CLK_IN
        owner.assign( owner.getNet(owner.atc_clk), owner.getNet(owner.clk_in) );
        // Both clock outputs come from the same clk_in net, so an input of, say, 100 MHz appears
        // unchanged on atc_clk and on atc_clk_1x, with no division or offset added here.
        owner.assign( owner.getNet(owner.atc_clk_1x), owner.getNet(owner.clk_in) );
        // The atc_rst and atc_rdy nets that atc2_clkmult connects to this child therefore carry
        // constant 0 and 1.
        owner.assign( owner.getNet(owner.atc_rst), owner.getNet(logic_0) );
        owner.assign( owner.getNet(owner.atc_rdy), owner.getNet(logic_1) );
    }
    
  }
  
}

/*
 * Builds the structural netlist for a clock output block whose shape is chosen by the integer
 * parameter c_atc_ts_mode during elaboration. The constructor registers six hidden parameters and
 * nine single-bit ports. setPortWidths then reads the parameter values, creates fresh port signal
 * objects and sets their widths. architectureBody later resolves the implementation, fetches the
 * port nets and hands off to the nested virtex class, which reads the owner's parameter and port
 * fields directly and so depends on both earlier steps. In mode 0 every output and pad is tied to
 * a constant; in mode 1 a clock-state child and a DDR output buffer are instantiated and wired
 * together.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_clkmult extends Module
{
  /*
   * ---------------------------------------------------------------------------------
   * * All module parameters that are used in ATC2_CLKMULT
   *   ---------------------------------------------------------------------------------
   */
  
  private int c_device_family = 2;
  /**
   * These defaults are registered by addParameters in the constructor and then replaced in
   * setParameters by getParameter, which receives each field's current value as its second
   * argument. c_atc_ts_mode is consumed here to pick the structure, while the other five are
   * forwarded to the child instances built in mode 1.
   */
  private int c_atc_ts_mode = 0;
  private int c_atc_m = 0;
  private int c_atc_driver_type = 0;
  private int c_atc_force_dcm = 0;
  private int c_atc_clkext = 0;
  
  /*
   * ---------------------------------------------------------------------------------
   * * All module ports that are used in ATC2_CLKMULT
   *   ---------------------------------------------------------------------------------
   */
  
  private base_std_logic_1164.std_logic atc_c_pad;
  /**
   * Each port field stays null until setPorts assigns a new std_logic object, and getPortNets and
   * the virtex wiring both read these same fields, so setPortWidths has to run before
   * architectureBody.
   */
  private base_std_logic_1164.std_logic atc_c_padb;
  private base_std_logic_1164.std_logic atc_clk;
  private base_std_logic_1164.std_logic atc_clk_1x;
  private base_std_logic_1164.std_logic atc_rst;
  private base_std_logic_1164.std_logic atc_rdy;
  private base_std_logic_1164.std_logic atc_rstdcm;
  private base_std_logic_1164.std_logic clk_in;
  private base_std_logic_1164.std_logic atc_en_l;
  
  /**
   * Handed to findImplementation to resolve the requested architecture name; architectureBody
   * builds a body only when the resolved class name is "virtex".
   */
  private static String architectureMaps[] = { "virtex",
                                               "virtex" };
  
  /*
   * ---------------------------------------------------------------------------------
   * * Make the ATC2_CLKMULT data structures
   *   ---------------------------------------------------------------------------------
   */
  
  public atc2_clkmult( )
  {
    // Parameters are registered before the ports, and the nine port names added below are repeated
    // as string keys in getPortNets and setPortWidths, so renaming a port means changing every one
    // of those places together.
    addParameters( );
    
    /*
     * Add all the module's ports
     */
    addPort( "atc_c_pad", 1, 1 );
    addPort( "atc_c_padb", 1, 1 );
    addPort( "atc_clk", 1, 1 );
    addPort( "atc_clk_1x", 1, 1 );
    addPort( "atc_rst", 1, 1 );
    addPort( "atc_rdy", 1, 1 );
    addPort( "atc_rstdcm", 0, 1 );
    addPort( "clk_in", 0, 1 );
    addPort( "atc_en_l", 0, 1 );
  }
  
  /*
   * ---------------------------------------------------------------------------------
   * * Add all the ATC2_CLKMULT parameters to the module
   *   ---------------------------------------------------------------------------------
   */
  
  protected void addParameters( )
  {
    // Each parameter is added with its field default and immediately hidden from display; any
    // exception is printed and rethrown as an ElaborationException prefixed "Adding parameters: ".
    try {
      addParam( "c_device_family", c_device_family );
      setParamDisplayable( "c_device_family", false );
      addParam( "c_atc_ts_mode", c_atc_ts_mode );
      setParamDisplayable( "c_atc_ts_mode", false );
      addParam( "c_atc_m", c_atc_m );
      setParamDisplayable( "c_atc_m", false );
      addParam( "c_atc_driver_type", c_atc_driver_type );
      setParamDisplayable( "c_atc_driver_type", false );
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
      // A null lookup result aborts elaboration with UnimplementedArchitectureException before any
      // port net is fetched.
      throw new UnimplementedArchitectureException( this, architectureName );
    }
    
    /*
     * Do these AFTER all the parameters are set.
     */
    getPortNets( );
        
    // A non-null class name other than "virtex" returns without building a body, so no port gets
    // wired. The original architectureName, not the resolved class name, is passed on and later
    // becomes the architecture used for both child instances.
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
    // Passes the objects created by setPorts to getPortNet by port name; architectureBody calls
    // this after the implementation lookup succeeds and before implementStructure, and any failure
    // is rethrown as an ElaborationException prefixed "Processing ports: ".
    try {
      
      getPortNet( "atc_c_pad", atc_c_pad );
      getPortNet( "atc_c_padb", atc_c_padb );
      getPortNet( "atc_clk", atc_clk );
      getPortNet( "atc_clk_1x", atc_clk_1x );
      getPortNet( "atc_rst", atc_rst );
      getPortNet( "atc_rdy", atc_rdy );
      getPortNet( "atc_rstdcm", atc_rstdcm );
      getPortNet( "clk_in", clk_in );
      getPortNet( "atc_en_l", atc_en_l );
      
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Processing ports: " + e.getMessage( ) );
    }
  }
  
  private void setParameters( )
  {
    try {
      // Each field is overwritten with getParameter's result, given the field's current value as
      // the second argument, so the first call passes the declared default; the c_atc_ts_mode read
      // here decides which branch implementStructure takes.
      c_device_family = getParameter( "c_device_family", c_device_family );
      c_atc_ts_mode = getParameter( "c_atc_ts_mode", c_atc_ts_mode );
      c_atc_m = getParameter( "c_atc_m", c_atc_m );
      c_atc_driver_type =
        getParameter( "c_atc_driver_type", c_atc_driver_type );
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
    // Parameters are read first, then every port field is replaced by a new std_logic, and only
    // then are widths set by name on those new objects. A second call replaces the port objects
    // again, and getPortNets picks up whatever objects the fields hold when it runs.
    setParameters( );
    setPorts( );
    
    try {
      
      setPortWidth( "atc_c_pad", atc_c_pad );
      setPortWidth( "atc_c_padb", atc_c_padb );
      setPortWidth( "atc_clk", atc_clk );
      setPortWidth( "atc_clk_1x", atc_clk_1x );
      setPortWidth( "atc_rst", atc_rst );
      setPortWidth( "atc_rdy", atc_rdy );
      setPortWidth( "atc_rstdcm", atc_rstdcm );
      setPortWidth( "clk_in", clk_in );
      setPortWidth( "atc_en_l", atc_en_l );
      
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Processing ports: " + e.getMessage( ) );
    }
  }
  
  private void setPorts( )
  {
    try {
      
      // All nine port objects are newly allocated on each call. Failures carry the same "Setting
      // ports/parameters" prefix that setParameters uses, so the message alone does not tell which
      // of the two steps failed.
      atc_c_pad = new base_std_logic_1164.std_logic( );
      atc_c_padb = new base_std_logic_1164.std_logic( );
      atc_clk = new base_std_logic_1164.std_logic( );
      atc_clk_1x = new base_std_logic_1164.std_logic( );
      atc_rst = new base_std_logic_1164.std_logic( );
      atc_rdy = new base_std_logic_1164.std_logic( );
      atc_rstdcm = new base_std_logic_1164.std_logic( );
      clk_in = new base_std_logic_1164.std_logic( );
      atc_en_l = new base_std_logic_1164.std_logic( );
      
    } catch ( Exception e ) {
      e.printStackTrace( );
      throw new ElaborationException( "Setting ports/parameters: " +
                                        e.getMessage( ) );
    }
  }
  
  
  
  /**
   * Holds the architecture's internal nets as instance fields created along with the object, and
   * reads the owner's parameters and ports directly because it is nested in the module class.
   */
  static class virtex
    extends Implementation
  {
    private final atc2_clkmult owner;
    private String targetDeviceFamily;
    
    virtex( atc2_clkmult module )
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
    
    /*
     * Put atc_clk_out net
     */
    base_std_logic_1164.std_logic atc_clk_out = new base_std_logic_1164.std_logic( );
    
    /*
     * Put ATC_C_PAD_TMP net
     */
    base_std_logic_1164.std_logic atc_c_pad_tmp = new base_std_logic_1164.std_logic( );
    
    /*
     * Put ATC_C_PADB_TMP net
     */
    base_std_logic_1164.std_logic atc_c_padb_tmp = new base_std_logic_1164.std_logic( );
    
    /*
     * Put ATC_CLK_LCL net
     */
    base_std_logic_1164.std_logic atc_clk_lcl = new base_std_logic_1164.std_logic( );
    
    
    /**
     * Registers the six internal nets with the owner; implementStructure calls this before any
     * assign or connectNet that refers to logic_1, logic_0 or atc_clk_lcl.
     */
    private void addNets( )
    {
      // Nets inside architecture
      owner.addNet( "logic_1", logic_1 );
      owner.addNet( "logic_0", logic_0 );
      owner.addNet( "atc_clk_out", atc_clk_out );
      owner.addNet( "atc_c_pad_tmp", atc_c_pad_tmp );
      owner.addNet( "atc_c_padb_tmp", atc_c_padb_tmp );
      owner.addNet( "atc_clk_lcl", atc_clk_lcl );
    }
    
    /*
     * ---------------------------------------------------------------------------------
     * * Implement the structural body of the virtex section of atc2_clkmult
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
        
        // logic_1 and logic_0 become the constant '1' and '0' sources that both branches below
        // use, for tie-offs in mode 0 and for the DDR data inputs in mode 1.
        owner.assign( owner.getNet(logic_1), owner.getNet('1') );
        owner.assign( owner.getNet(logic_0), owner.getNet('0') );
       
        
        // Mode 0: drive all outputs and pads with constants
        if (owner.c_atc_ts_mode == 0) {
          
          // atc_rdy is the one output tied high, while the two clocks, reset and both pads are
          // tied low; atc_rstdcm, clk_in and atc_en_l are not referenced in this branch.
          owner.assign( owner.getNet(owner.atc_clk), 
                              owner.getNet(logic_0) );
          owner.assign( owner.getNet(owner.atc_clk_1x), 
                              owner.getNet(logic_0) );
          owner.assign( owner.getNet(owner.atc_rst), 
                              owner.getNet(logic_0) );
          owner.assign( owner.getNet(owner.atc_rdy), 
                              owner.getNet(logic_1) );
          
          owner.assign( owner.getNet(owner.atc_c_pad),
                              owner.getNet(logic_0) );
          owner.assign( owner.getNet(owner.atc_c_padb),
                              owner.getNet(logic_0) );
        }
        
        // The two mode checks are separate ifs, so a value other than 0 or 1 adds only the BaseSim
        // child and the two constant nets and assigns none of the ports.
        if (owner.c_atc_ts_mode == 1) {
          
        atc2_clkmult_state State;
        State = new atc2_clkmult_state( );
        // The child name is a slash-separated path; the child receives four of the owner's
        // parameters, leaving out c_atc_ts_mode and c_atc_driver_type.
        State.setName( "i_state/u_state_clk" );
        try {
          owner.setParameter( State, "c_atc_clkext", owner.c_atc_clkext );
          owner.setParameter( State, "c_device_family", owner.c_device_family );
          owner.setParameter( State, "c_atc_force_dcm", owner.c_atc_force_dcm );
          owner.setParameter( State, "c_atc_m", owner.c_atc_m );
        } catch ( Exception e ) {
          e.printStackTrace( );
          throw new ElaborationException( "Setting generic parameters: " +
                                                  e.getMessage( ) );
        }
  

        // The child is added under the same architecture name this body was built for, after its
        // parameters are set and before its ports are connected.
        owner.addChild( State, targetDeviceFamily );
        
        // connect the ports
        State.connectNet( "atc_rdy", owner.getNet(owner.atc_rdy) );
        State.connectNet( "atc_clk_1x", owner.getNet(owner.atc_clk_1x) );
        State.connectNet( "clk_in", owner.getNet(owner.clk_in) );
        State.connectNet( "atc_rst", owner.getNet(owner.atc_rst) );
        // The child's clock output does not go straight to the owner's atc_clk port. It drives the
        // internal atc_clk_lcl net, so the same clock can feed both the atc_clk output and the DDR
        // buffer's clk input below.
        State.connectNet( "atc_clk", owner.getNet(atc_clk_lcl) );
        State.connectNet( "atc_rstdcm", owner.getNet(owner.atc_rstdcm) );
        Module.defaultUnconnectedPorts( State ); /* in case a port is not used */
        
     /*
      * what follows uses a clock that is generated from the input clock.
      */
        
        owner.assign( owner.getNet(owner.atc_clk), owner.getNet(atc_clk_lcl) );

        
        
        prim_atc2_ddr_obuft  ATC_ATC_DDR_PRIM;
        ATC_ATC_DDR_PRIM = new prim_atc2_ddr_obuft( );
        // The DDR buffer shares the "i_state/" path prefix with the clock-state child and receives
        // only c_atc_driver_type and c_device_family.
        ATC_ATC_DDR_PRIM.setName( "i_state/u_ddr_obuft" );
        try {
          owner.setParameter( ATC_ATC_DDR_PRIM, "c_atc_driver_type", owner.c_atc_driver_type );
          owner.setParameter( ATC_ATC_DDR_PRIM, "c_device_family", owner.c_device_family );
        } catch ( Exception e ) {
          e.printStackTrace( );
          throw new ElaborationException( "Setting generic parameters: " +
                                                                            e.getMessage( ) );
        }
  
  
        owner.addChild( ATC_ATC_DDR_PRIM, targetDeviceFamily );
        ATC_ATC_DDR_PRIM.connectNet( "t_en_l", owner.getNet(owner.atc_en_l) );
        ATC_ATC_DDR_PRIM.connectNet( "padb", owner.getNet(owner.atc_c_padb) );
        // d_p and d_n are tied to opposite constants, so the buffer's data inputs never change,
        // and its only switching input is clk from atc_clk_lcl. Its enable input t_en_l comes from
        // the external atc_en_l port.
        ATC_ATC_DDR_PRIM.connectNet( "d_p", owner.getNet(logic_0) );
        ATC_ATC_DDR_PRIM.connectNet( "pad", owner.getNet(owner.atc_c_pad) );
        ATC_ATC_DDR_PRIM.connectNet( "d_n", owner.getNet(logic_1) );
        ATC_ATC_DDR_PRIM.connectNet( "clk", owner.getNet(atc_clk_lcl) );
        Module.defaultUnconnectedPorts( ATC_ATC_DDR_PRIM );
        }
    }
    
  }
  
}

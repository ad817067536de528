/*
 * Models a two-port block RAM as a simulator module whose address and data widths come from five
 * integer parameters. The constructor registers the parameters and fourteen ports. setPortWidths
 * then reads the parameter values, builds the port signal objects sized from them and sets each
 * port's width. architectureBody later maps the requested architecture, binds the port nets and
 * passes both port groups to the nested virtex implementation, which hands RAM construction to a
 * builder in another package. The port fields are shared state that stays null until setPorts
 * runs, so width setting has to come before architecture elaboration.
 */
package com.ellarel.ip.iba_opb;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

// BEGIN vjl AUTODOC execution

//==============================================================================
// CLASS: ila_bram_single
// CLASS DIAGRAM:   Block RAM module with an A and a B port; the address and
//                  data widths of both ports are set by the parameters.
//==============================================================================
public class ila_bram_single extends Module {

  /**
   * These are the parameter defaults: addParameters registers these starting values, setParameters
   * replaces each with getParameter's result, and setPorts then sizes the vectors from them.
   */
  private int c_ram_type        = 0 ;
  private int c_a_addr_width    = 9 ;
  private int c_b_addr_width    = 9 ;
  private int c_a_data_width    = 8 ;
  private int c_b_data_width    = 8 ;

  /**
   * All fourteen port fields stay null here and are assigned only in setPorts; getPortNets and
   * implementStructure read them afterwards.
   */
  private base_std_logic_1164.std_logic                 clka            ;
  private base_std_logic_1164.std_logic                 wea             ;
  private base_std_logic_1164.std_logic                 ena             ;
  private base_std_logic_1164.std_logic                 rsta            ;
  private base_std_logic_1164.std_logic_vector          addra           ;
  private base_std_logic_1164.std_logic_vector          dia             ;
  private base_std_logic_1164.std_logic_vector          doa             ;

  /**
   * Port B mirrors port A signal for signal but is sized by the c_b widths instead of the c_a
   * ones.
   */
  private base_std_logic_1164.std_logic                 clkb            ;
  private base_std_logic_1164.std_logic                 web             ;
  private base_std_logic_1164.std_logic                 enb             ;
  private base_std_logic_1164.std_logic                 rstb            ;
  private base_std_logic_1164.std_logic_vector          addrb           ;
  private base_std_logic_1164.std_logic_vector          dib             ;
  private base_std_logic_1164.std_logic_vector          dob             ;

  //============================================================================
  // C++ vjl: Begin class ila_bram_single
  //    Port arguments: direction (0 = in, 1 = out), width (1 = single bit,
  //    0 = set later from the parameters).
  //============================================================================
  public ila_bram_single() {

    addParameters() ;

    addPort("clka"                              , 0 , 1);
    addPort("wea"                               , 0 , 1);
    addPort("ena"                               , 0 , 1);
    addPort("rsta"                              , 0 , 1);
    // addra, dia and doa take width 0 because their sizes depend on c_a_addr_width and
    // c_a_data_width, which are known only once setPortWidths runs.
    addPort("addra"                             , 0 , 0);
    addPort("dia"                               , 0 , 0);
    addPort("doa"                               , 1 , 0);

    addPort("clkb"                              , 0 , 1);
    addPort("web"                               , 0 , 1);
    addPort("enb"                               , 0 , 1);
    addPort("rstb"                              , 0 , 1);
    addPort("addrb"                             , 0 , 0);
    addPort("dib"                               , 0 , 0);
    addPort("dob"                               , 1 , 0);

  }

  //============================================================================
  // C++ vjl: addParameters
  //============================================================================
  protected void addParameters() {

    try{

      // Each parameter is registered with its field value and then marked not displayable. The
      // first failure stops the rest, is printed, and is rethrown as an ElaborationException
      // prefixed "Adding parameters: ".
      addParam("c_ram_type"                     , c_ram_type) ;
      setParamDisplayable("c_ram_type"          , false);
      addParam("c_a_addr_width"                 , c_a_addr_width) ;
      setParamDisplayable("c_a_addr_width"      , false);
      addParam("c_b_addr_width"                 , c_b_addr_width) ;
      setParamDisplayable("c_b_addr_width"      , false);
      addParam("c_a_data_width"                 , c_a_data_width) ;
      setParamDisplayable("c_a_data_width"      , false);
      addParam("c_b_data_width"                 , c_b_data_width) ;
      setParamDisplayable("c_b_data_width"      , false);

    }catch(Exception e){e.printStackTrace(); throw new ElaborationException(
      "Adding parameters: " + e.getMessage());};

  }

  //============================================================================
  // C++ vjl: architectureBody
  //============================================================================
  private static String [] architectureMaps = {
    "virtex"         , "virtex"
  } ;

  /**
   * The architecture name is resolved through architectureMaps, which holds one pair. An unmatched
   * name raises UnimplementedArchitectureException carrying this module and the requested name.
   * getPortNets runs before the implementation object is created, which is ahead of
   * implementStructure reading the same port fields through getNet.
   */
  public void architectureBody(String architecture){

    { 

      String mappedArchitecture = findImplementation(architecture, architectureMaps) ;

      if(mappedArchitecture == null)
        throw new UnimplementedArchitectureException(this, architecture);

      getPortNets() ;

      // virtex is the only branch here, so any other mapped name would fall through with nothing
      // built.
      if(mappedArchitecture.equals("virtex")){
        virtex impl = new virtex(this);
        // The requested architecture string, not the mapped one, is passed on, and
        // implementStructure forwards it to the builder as the target device family.
        impl.implementStructure(architecture);
      }

    }

  }

  //============================================================================
  // C++ vjl: getPortNets
  //============================================================================
  private void getPortNets(){

    try{

      // Each port name is paired with its signal field, so setPorts must already have assigned the
      // fields. Any exception is printed and rethrown as an ElaborationException prefixed
      // "Processing ports: ".
      getPortNet("clka"                          , clka)  ;
      getPortNet("wea"                           , wea)  ;
      getPortNet("ena"                           , ena)  ;
      getPortNet("rsta"                          , rsta)  ;
      getPortNet("addra"                         , addra)  ;
      getPortNet("dia"                           , dia)  ;
      getPortNet("doa"                           , doa)  ;
      getPortNet("clkb"                          , clkb)  ;
      getPortNet("web"                           , web)  ;
      getPortNet("enb"                           , enb)  ;
      getPortNet("rstb"                          , rstb)  ;
      getPortNet("addrb"                         , addrb)  ;
      getPortNet("dib"                           , dib)  ;
      getPortNet("dob"                           , dob)  ;

    }catch(Exception e){e.printStackTrace(); throw new ElaborationException(
      "Processing ports: " + e.getMessage());};

  }

  //============================================================================
  // C++ vjl: setParameters
  //============================================================================
  private void setParameters(){

    try{

      // Each field is replaced by getParameter's result for the same name, with its current value
      // as the second argument. The first failure aborts the rest and becomes an
      // ElaborationException prefixed "Setting ports/parameters: ".
      c_ram_type         = getParameter("c_ram_type"      , c_ram_type) ;
      c_a_addr_width     = getParameter("c_a_addr_width"  , c_a_addr_width) ;
      c_b_addr_width     = getParameter("c_b_addr_width"  , c_b_addr_width) ;
      c_a_data_width     = getParameter("c_a_data_width"  , c_a_data_width) ;
      c_b_data_width     = getParameter("c_b_data_width"  , c_b_data_width) ;

    }catch(Exception e){e.printStackTrace(); throw new ElaborationException(
      "Setting ports/parameters: " + e.getMessage());};

  }

  //============================================================================
  // C++ vjl: setPortWidths
  //============================================================================
  public void setPortWidths(){

    // setParameters must come before setPorts because the vector ranges are computed from the c_
    // width fields; in the reverse order the vectors would be sized from the values those fields
    // held before.
    setParameters() ;

    setPorts() ;

    try{

      // Each port name is paired with the signal object just built for it, whose size reflects the
      // parameters read above.
      setPortWidth("clka"                         , clka)  ;
      setPortWidth("wea"                          , wea)  ;
      setPortWidth("ena"                          , ena)  ;
      setPortWidth("rsta"                         , rsta)  ;
      setPortWidth("addra"                        , addra)  ;
      setPortWidth("dia"                          , dia)  ;
      setPortWidth("doa"                          , doa)  ;
      setPortWidth("clkb"                         , clkb)  ;
      setPortWidth("web"                          , web)  ;
      setPortWidth("enb"                          , enb)  ;
      setPortWidth("rstb"                         , rstb)  ;
      setPortWidth("addrb"                        , addrb)  ;
      setPortWidth("dib"                          , dib)  ;
      setPortWidth("dob"                          , dob)  ;

    }catch(Exception e){e.printStackTrace(); throw new ElaborationException(
      "Processing ports: " + e.getMessage());};

  }

  //============================================================================
  // C++ vjl: setPorts
  //============================================================================
    private void setPorts(){

    try{

      clka                               = new base_std_logic_1164.std_logic() ; // NET_IN
      wea                                = new base_std_logic_1164.std_logic() ; // NET_IN
      ena                                = new base_std_logic_1164.std_logic() ; // NET_IN
      rsta                               = new base_std_logic_1164.std_logic() ; // NET_IN
      // Each vector gets a range with bounds width-1 and 0, then is initialised and has its index
      // reset. With the default c_a_addr_width of 9 the bounds are 8 and 0, which is nine indices;
      // a width of 0 would give -1 and 0.
      addra                              = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_a_addr_width- 1,0,false)).init().resetNdx() ; // NET_IN
      dia                                = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_a_data_width- 1,0,false)).init().resetNdx() ; // NET_IN
      doa                                = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_a_data_width- 1,0,false)).init().resetNdx() ; // NET_OUT

      clkb                               = new base_std_logic_1164.std_logic() ; // NET_IN
      web                                = new base_std_logic_1164.std_logic() ; // NET_IN
      enb                                = new base_std_logic_1164.std_logic() ; // NET_IN
      rstb                               = new base_std_logic_1164.std_logic() ; // NET_IN
      // The port B vectors use the c_b widths, which may differ from port A's. For example,
      // c_b_data_width 16 with c_a_data_width 8 gives dib and dob bounds 15 and 0, while dia and
      // doa stay at 7 and 0.
      addrb                              = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_b_addr_width-1 , 0,false)).init().resetNdx() ; // NET_IN
      dib                                = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_b_data_width- 1,0,false)).init().resetNdx() ; // NET_IN
      dob                                = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(c_b_data_width- 1,0,false)).init().resetNdx() ; // NET_OUT

    }catch(Exception e){e.printStackTrace(); throw new ElaborationException(
      "Setting ports/parameters: " + e.getMessage());};

  }

  //============================================================================
  // C++ vjl: Begin subclass virtex
  //============================================================================
  static class virtex extends Implementation{

    /**
     * This back reference to the module is how the implementation reads its parameter fields and
     * port signals; as a static nested class it has no implicit outer instance.
     */
    private final ila_bram_single owner ;

    virtex(ila_bram_single owner){

      this.owner = owner ;

    }

    private String targetDeviceFamily ;

    //==========================================================================
    // C++ vjl: addNets
    //==========================================================================
    private void addNets(){}

  
    /**
     * One dual port block RAM, built as in the ila core: port A reads, port B writes.
     */
    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
      // Only the RAM type and the two data widths are passed as numbers; the address widths reach
      // the builder only through the sizes of the address nets. Both Net arrays share the order
      // clock, write enable, enable, reset, address, data in, data out, and each vector has its
      // index reset before getNet is called on it.
      com.ellarel.ip.ila.ila_bram_single.buildBlockRam(owner, targetDeviceFamily, owner.c_ram_type,
        owner.c_a_data_width, owner.c_b_data_width,
        new Net[] { owner.getNet(owner.clka), owner.getNet(owner.wea), owner.getNet(owner.ena),
          owner.getNet(owner.rsta), owner.getNet(owner.addra.resetNdx()),
          owner.getNet(owner.dia.resetNdx()), owner.getNet(owner.doa.resetNdx()) },
        new Net[] { owner.getNet(owner.clkb), owner.getNet(owner.web), owner.getNet(owner.enb),
          owner.getNet(owner.rstb), owner.getNet(owner.addrb.resetNdx()),
          owner.getNet(owner.dib.resetNdx()), owner.getNet(owner.dob.resetNdx()) });
    }
  }

}

// END vjl AUTODOC execution

/*
 * Builds a fixed-latency delay line for a c_width-bit bus from one shift-register instance per
 * data bit, with the latency set by c_delay_cycles. The constructor registers three parameters and
 * the clk, din and dout ports. setPortWidths then reads the parameters and creates the port
 * objects, and architectureBody fetches the port nets and hands the module to the nested virtex
 * class. That class ties constant nets to the four address pins of each shift register so they
 * encode c_delay_cycles minus one, and c_srl16_type picks an SRL16 primitive or an xsrl16 child.
 * Parameters must be read before the ports are sized, and the ports must exist before
 * architectureBody runs.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.SRL16;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * The parameter values and port objects held here are read directly by the nested virtex class
 * through its module reference, so these fields are state shared between the two classes.
 */
public class programmable_delay extends Module {

  /**
   * Picks the shift-register flavour. Zero builds xsrl16 children wired by port name; any other
   * value builds SRL16 primitives wired by constructor argument. The default 2 takes the SRL16
   * path.
   */
  private int c_srl16_type=2;
  /**
   * Latency in clock cycles. The structure code handles the values 1 to 16; for any other value
   * none of its sixteen loops creates an instance, so nothing is connected to dout.
   */
  private int c_delay_cycles=2;
  /**
   * Bus width, and also the number of shift-register instances built. With the default 32, din and
   * dout span indices 31 to 0 and the chosen loop builds 32 instances.
   */
  private int c_width=32;

  /**
   * The constructor registers the port names without objects, so these three fields stay null
   * until setPorts creates them from c_width.
   */
  private base_std_logic_1164.std_logic clk;
  private base_std_logic_1164.std_logic_vector din;
  private base_std_logic_1164.std_logic_vector dout;

  /**
   * Holds one pair of strings, both virtex, which findImplementation matches against the target
   * family. A null result makes architectureBody throw before any net is fetched.
   */
  private static String[] architectureMaps = new String[] {
    "virtex","virtex"};

  /**
   * Registers the three parameters with their field defaults, then the three ports by name. No
   * port object exists yet, because the vector widths depend on c_width, which is read later in
   * setParameters.
   */
  public programmable_delay() {
    addParameters();
    addPort("clk",0,1);
    addPort("din",0,0);
    addPort("dout",1,0);
  }

  /**
   * Each parameter is added with the current field value and then hidden from display. Any failure
   * is printed and rethrown as an ElaborationException whose message starts with the step name, so
   * elaboration stops instead of going on with missing parameters.
   */
  protected void addParameters() {
    try {
      addParam("c_srl16_type",c_srl16_type);
      setParamDisplayable("c_srl16_type",false);
      addParam("c_delay_cycles",c_delay_cycles);
      setParamDisplayable("c_delay_cycles",false);
      addParam("c_width",c_width);
      setParamDisplayable("c_width",false);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException(
          "Adding parameters: " + e.getMessage()); 
    }
  }

  /**
   * Expected to run after setPortWidths. It resolves the target family to an implementation name,
   * fetches the port nets, then hands structure building to the matching implementation class.
   */
  public void architectureBody(String targetDeviceFamily) {
    String implementation 
      =findImplementation(targetDeviceFamily,architectureMaps);
    if (implementation==null)
      throw new UnimplementedArchitectureException(this,targetDeviceFamily);

    // Uses the objects made by setPorts; clk, din and dout are assigned nowhere else, so reaching
    // this before setPortWidths would pass null fields to getPortNet.
    getPortNets();

    // architectureMaps names no other implementation, so this is the one branch that builds
    // structure. Any other name would fall through and build nothing.
    if (implementation.equals("virtex")) {
      (new virtex(this)).implementStructure(targetDeviceFamily);
    }


  }

  /**
   * Binds the three port objects to nets under the same names registered in the constructor. A
   * failure is wrapped with the prefix "Processing ports".
   */
  private void getPortNets() {
    try {
      getPortNet("clk",clk);
      getPortNet("din",din);
      getPortNet("dout",dout);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException(
          "Processing ports: " + e.getMessage()); 
    }
  }

  /**
   * Overwrites each field with the result of getParameter, passing the current field value as the
   * second argument; with no change from the user, c_width stays 32. Must run before setPorts,
   * because the port ranges are computed from c_width.
   */
  private void setParameters() {
    try {
      c_srl16_type=getParameter("c_srl16_type",c_srl16_type);
      c_delay_cycles=getParameter("c_delay_cycles",c_delay_cycles);
      c_width=getParameter("c_width",c_width);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException(
          "Setting ports/parameters: " + e.getMessage()); 
    }
  }

  /**
   * Fixes the order the rest of the class depends on: read the parameters, build the port objects
   * from c_width, then report the three widths. If either of the first two steps fails, it throws
   * with its own message prefix and the widths are never set.
   */
  public void setPortWidths() {
    setParameters();
    setPorts();
    try {
      // setPortWidth is given the objects just built, so the sizes it sees are the ones derived
      // from c_width in setPorts.
      setPortWidth("clk",clk);
      setPortWidth("din",din);
      setPortWidth("dout",dout);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException(
          "Processing ports: " + e.getMessage()); 
    }
  }

  /**
   * clk is a single std_logic, while din and dout are std_logic_vectors with the same bounds.
   * Because the bounds match, bit i of din pairs with bit i of dout in the structure loops.
   */
  private void setPorts() {

    try {
      clk=new base_std_logic_1164.std_logic();
      // The range bounds are c_width-1 and 0, so the default of 32 gives 31 and 0, and a c_width
      // of 1 gives 0 and 0. The same chain of setRange, init and resetNdx is repeated for dout
      // below.
      din=(base_std_logic_1164.std_logic_vector)
        (new base_std_logic_1164.std_logic_vector()).setRange(
          new Range(c_width-1,0,false)).init().resetNdx();
      dout=(base_std_logic_1164.std_logic_vector)
        (new base_std_logic_1164.std_logic_vector()).setRange(
          new Range(c_width-1,0,false)).init().resetNdx();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " 
          + e.getMessage());
    }
  }

  /**
   * Structure builder for the virtex implementation. It reads the outer module's parameters and
   * port fields and adds constant nets, one marker child and the per-bit shift registers to that
   * module. It is created fresh in architectureBody and used once through implementStructure.
   */
  static class virtex extends Implementation {
    /**
     * The module whose fields are read and to which all nets and children are added. It is set
     * once in the constructor and not reassigned.
     */
    private final programmable_delay module;
    /**
     * Saved at the start of implementStructure and passed to each child's implement or addChild
     * call.
     */
    private String targetDeviceFamily;

    /**
     * Constant signals created with this object. addNets turns them into module nets, the assign
     * calls in implementStructure give them the values '1' and '0', and they then drive the
     * address pins of the shift registers.
     */
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    virtex(programmable_delay module) {
      this.module=module;
      logic_1=new base_std_logic_1164.std_logic();
      logic_0=new base_std_logic_1164.std_logic();
    }

    /**
     * Registers the two constant signals as module nets. This runs before the assign calls and the
     * getNet lookups that refer to them.
     */
    private void addNets() {
      module.addNet("logic_1",logic_1);
      module.addNet("logic_0",logic_0);
    }

    /**
     * Builds the structure in a fixed order: constant nets, a placement marker child, the constant
     * assignments, then sixteen loops over the bit indices 0 to c_width-1, one loop per supported
     * delay. Only the loop whose number equals c_delay_cycles adds instances. Inside it, exactly
     * one of the two c_srl16_type branches runs for each bit, giving c_width shift registers in
     * all.
     */
    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily=targetDeviceFamily;
      addNets();

        // A plain BaseSim named pldirv is set to placement version 1, gets a vector template
        // applied to its placement info, and is added as a child before any shift register. It
        // receives no port connections here.
        BaseSim pldirv=(BaseSim) new BaseSim();
      pldirv.setName("pldirv");
      pldirv.setPlacementVersion(1);
      pldirv.getPlaceInfo().applyVectorTemplate();
      module.addChildBaseSim(pldirv);

    // Drives logic_1 from the constant '1' net and logic_0 from '0'. All the address-pin wiring
    // below relies on these two nets holding those values.
    module.assign(module.getNet(logic_1),module.getNet('1'));
    module.assign(module.getNet(logic_0),module.getNet('0'));

    // process delay: one shift register per data bit, address lines select (delay - 1)
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 1 means address 0 (delay minus one), so all four address pins a0 to a3 go to
       // logic_0. The test sits inside the loop and repeats for every bit, since one delay applies
       // to the whole bus.
       if (module.c_delay_cycles == 1)
       {
          // SRL16 path. The constructor takes the initial string, then the din bit, clk, a0, a1,
          // a2, a3 and the dout bit nets in that positional order, so an argument out of place
          // silently moves a connection to another pin.
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
            Sim dly1=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_0),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_0),//a2
              module.getNet(logic_0),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) module.dout).resetNdx().setNdx (i))//q
              );
            ((BaseSim)dly1).setName( "dly_1/dly_1_gen/"+i+"/"+ "i_srlt_ne_0" + "/" + "dly1");
            // The name set just above carries the delay, the bit index and the branch. For
            // example, delay 1 at bit 3 gives dly_1/dly_1_gen/3/i_srlt_ne_0/dly1, so no two of the
            // c_width instances share a name. The primitive is implemented for the target family
            // and then added to the module.
            dly1.implement(targetDeviceFamily);
            module.addChildSim(dly1);
          }

          // xsrl16 path, taken when c_srl16_type is zero. This is the exact complement of the test
          // above, so no bit receives both kinds.
          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
            Sim dly1=
            (Sim) (new xsrl16());
            ((ParametricSim)dly1).setName("dly_1/dly_1_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly1");
            // Unlike the SRL16 path, the child is added to the module first, with the target
            // family, and its ports are connected afterwards by port name.
            module.addChild((Module) dly1,targetDeviceFamily);

            // a2, a1 and a0 here, together with a3 below, all go to logic_0, which encodes address
            // 0 for a one-cycle delay.
            dly1.connectNet("a2",module.getNet(logic_0));// port a2
            dly1.connectNet("a1",module.getNet(logic_0));// port a1
            dly1.connectNet("a0",module.getNet(logic_0));// port a0
            // resetNdx followed by setNdx(i) on the shared dout vector selects bit i before its
            // net is fetched. The d connection below does the same on din with the same index, so
            // input and output pair up bit by bit.
            dly1.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector) module.dout).resetNdx().setNdx (i)));//q
            dly1.connectNet("d",
               module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//din
            dly1.connectNet("clk",module.getNet(module.clk));//clk
            dly1.connectNet("a3",module.getNet(logic_0));// port a3

            // Called after all seven named connections on this child have been made.
            defaultUnconnectedPorts((Module)dly1);
          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 2 gives address 1, which is binary 0001. In both branches below, a0 is tied to
       // logic_1 and a1, a2 and a3 to logic_0.
       if (module.c_delay_cycles == 2)
       {
          // The positional SRL16 arguments are the same as in the delay-1 case except a0, which
          // now takes logic_1.
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
            Sim dly2=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_0),//a2
              module.getNet(logic_0),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) module.dout).resetNdx().setNdx (i))//q
              );
            ((BaseSim)dly2).setName("dly_2/dly_2_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly2");
            // Names follow dly_2/dly_2_gen/<bit>/<branch>/dly2. For bit 0 in this branch that is
            // dly_2/dly_2_gen/0/i_srlt_ne_0/dly2.
            dly2.implement(targetDeviceFamily);
            module.addChildSim(dly2);
          }

          // xsrl16 branch for delay 2. The same address 0001 is applied through named pins.
          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
            Sim dly2=
              (Sim) (new xsrl16());
              ((ParametricSim)dly2).setName( "dly_2/dly_2_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly2");
              module.addChild((Module) dly2,targetDeviceFamily);

              dly2.connectNet("a2",module.getNet(logic_0));// port a2
              dly2.connectNet("a1",module.getNet(logic_0));// port a1
              // a0 is the low address bit, so tying it high while a1, a2 and a3 stay low sets
              // address 1. This must match the SRL16 branch above, or the two c_srl16_type
              // settings would give different latencies.
              dly2.connectNet("a0",module.getNet(logic_1));// port a0
              dly2.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector) 
                  module.dout).resetNdx().setNdx (i)));//q
              dly2.connectNet("d",module.getNet(((base_std_logic_1164.std_logic_vector)
                 module.din).resetNdx().setNdx (i)));//din
              dly2.connectNet("clk",module.getNet(module.clk));//clk
              dly2.connectNet("a3",module.getNet(logic_0));// port a3

              defaultUnconnectedPorts((Module)dly2);
          }

       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 3 gives address 2, which is binary 0010: a1 is high, and a0, a2 and a3 are low.
       if (module.c_delay_cycles == 3)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
            Sim dly3=
              (Sim) new SRL16(
                Services.to_String("0000000000000000"),
                module.getNet(((base_std_logic_1164.std_logic_vector)  module.din).resetNdx().setNdx (i)),//din
                module.getNet(module.clk),//clk
                module.getNet(logic_0),//a0
                module.getNet(logic_1),//a1
                module.getNet(logic_0),//a2
                module.getNet(logic_0),//a3
                module.getNet(((base_std_logic_1164.std_logic_vector)  module.dout).resetNdx().setNdx (i))//q
                );
              ((BaseSim)dly3).setName( "dly_3/dly_3_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly3");
              // The primitive is implemented for the target family before it is added to the
              // module, the same order used for every other delay on this path.
              dly3.implement(targetDeviceFamily);
              module.addChildSim(dly3);
          }
          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
            Sim dly3=
              (Sim) (new xsrl16());
              ((ParametricSim)dly3).setName( "dly_3/dly_3_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly3");
              // The child is added before its pins are wired; the a1-high, a0-low pattern set
              // below matches the SRL16 branch for delay 3.
              module.addChild((Module) dly3,targetDeviceFamily);
          dly3.connectNet("a2",module.getNet(logic_0));// port a2
          dly3.connectNet("a1",module.getNet(logic_1));// port a1
          dly3.connectNet("a0",module.getNet(logic_0));// port a0
          dly3.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector) 
              module.dout).resetNdx().setNdx (i)));//q
          dly3.connectNet("d",module.getNet(((base_std_logic_1164.std_logic_vector)
             module.din).resetNdx().setNdx (i)));//din
          dly3.connectNet("clk",module.getNet(module.clk));//clk
          dly3.connectNet("a3",module.getNet(logic_0));// port a3

          defaultUnconnectedPorts((Module)dly3);
          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 4 gives address 3, which is binary 0011: a0 and a1 are high, a2 and a3 are low.
       if (module.c_delay_cycles == 4)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly4=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)  module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_1),//a1
              module.getNet(logic_0),//a2
              module.getNet(logic_0),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector)  module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly4).setName( "dly_4/dly_4_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly4");
          // Same sequence as for the other delays: implement for the target family, then add to
          // the module.
          dly4.implement(targetDeviceFamily);
          module.addChildSim(dly4);
          }
          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
            Sim dly4=
              (Sim) (new xsrl16());
              ((ParametricSim)dly4).setName( "dly_4/dly_4_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly4");
              module.addChild((Module) dly4,targetDeviceFamily);
          dly4.connectNet("a2",module.getNet(logic_0));// port a2
          dly4.connectNet("a1",module.getNet(logic_1));// port a1
          dly4.connectNet("a0",module.getNet(logic_1));// port a0
          dly4.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector)
              module.dout).resetNdx().setNdx (i)));//q
          dly4.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//d
          dly4.connectNet("clk",module.getNet(module.clk));//clk
          dly4.connectNet("a3",module.getNet(logic_0));// port a3

          // Called once the address, data and clock pins for delay 4 have all been connected.
          defaultUnconnectedPorts((Module)dly4);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 5 gives address 4, which is binary 0100: a2 is the only high pin.
       if (module.c_delay_cycles == 5)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly5=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                 module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_0),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_0),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) 
                 module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly5).setName( "dly_5/dly_5_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly5");
          dly5.implement(targetDeviceFamily);
          module.addChildSim(dly5);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly5=
            (Sim) (new xsrl16());
            ((ParametricSim)dly5).setName( "dly_5/dly_5_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly5");
            module.addChild((Module) dly5,targetDeviceFamily);
          // a2 carries the 4 in address 4; the pins a1, a0 and a3 that follow stay low.
          dly5.connectNet("a2",module.getNet(logic_1));// port a2
          dly5.connectNet("a1",module.getNet(logic_0));// port a1
          dly5.connectNet("a0",module.getNet(logic_0));// port a0
          dly5.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector) 
              module.dout).resetNdx().setNdx (i)));//q
          dly5.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//din
          dly5.connectNet("clk",module.getNet(module.clk));//clk
          dly5.connectNet("a3",module.getNet(logic_0));// port a3

          defaultUnconnectedPorts((Module)dly5);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 6 gives address 5, which is binary 0101: a0 and a2 are high, a1 and a3 are low. The
       // xsrl16 branch below ties the same two pins high by name.
       if (module.c_delay_cycles == 6)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly6=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                 module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_0),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) 
                 module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly6).setName( "dly_6/dly_6_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly6");
          dly6.implement(targetDeviceFamily);
          module.addChildSim(dly6);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly6=
            (Sim) (new xsrl16());
            ((ParametricSim)dly6).setName( "dly_6/dly_6_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly6");
            module.addChild((Module) dly6,targetDeviceFamily);
          dly6.connectNet("a2",module.getNet(logic_1));// port a2
          dly6.connectNet("a1",module.getNet(logic_0));// port a1
          dly6.connectNet("a0",module.getNet(logic_1));// port a0
          dly6.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector) 
              module.dout).resetNdx().setNdx (i)));//q
          dly6.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//din
          dly6.connectNet("clk",module.getNet(module.clk));//clk
          dly6.connectNet("a3",module.getNet(logic_0));// port a3

          defaultUnconnectedPorts((Module)dly6);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 7 gives address 6, which is binary 0110: a1 and a2 are high, a0 and a3 are low.
       if (module.c_delay_cycles == 7)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly7=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                 module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_0),//a0
              module.getNet(logic_1),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_0),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) 
                 module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly7).setName( "dly_7/dly_7_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly7");
          dly7.implement(targetDeviceFamily);
          module.addChildSim(dly7);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly7=
            (Sim) (new xsrl16());
            ((ParametricSim)dly7).setName( "dly_7/dly_7_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly7");
            module.addChild((Module) dly7,targetDeviceFamily);
          dly7.connectNet("a2",module.getNet(logic_1));// port a2
          dly7.connectNet("a1",module.getNet(logic_1));// port a1
          dly7.connectNet("a0",module.getNet(logic_0));// port a0
          dly7.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector) 
              module.dout).resetNdx().setNdx (i)));//q
          dly7.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//din
          dly7.connectNet("clk",module.getNet(module.clk));//clk
          dly7.connectNet("a3",module.getNet(logic_0));// port a3

          defaultUnconnectedPorts((Module)dly7);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 8 gives address 7, which is binary 0111: a0, a1 and a2 are high and a3 is low. This
       // is the largest delay that leaves a3 low.
       if (module.c_delay_cycles == 8)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly8=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                 module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_1),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_0),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) 
                   module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly8).setName( "dly_8/dly_8_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly8");
          dly8.implement(targetDeviceFamily);
          module.addChildSim(dly8);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly8=
            (Sim) (new xsrl16());
            ((ParametricSim)dly8).setName( "dly_8/dly_8_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly8");
            module.addChild((Module) dly8,targetDeviceFamily);
          // All three lower address pins are tied high here, which together with a3 low below
          // gives address 7.
          dly8.connectNet("a2",module.getNet(logic_1));// port a2
          dly8.connectNet("a1",module.getNet(logic_1));// port a1
          dly8.connectNet("a0",module.getNet(logic_1));// port a0
          dly8.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector) 
              module.dout).resetNdx().setNdx (i)));//q
          dly8.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//din
          dly8.connectNet("clk",module.getNet(module.clk));//clk
          dly8.connectNet("a3",module.getNet(logic_0));// port a3

          defaultUnconnectedPorts((Module)dly8);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 9 gives address 8, which is binary 1000: a3 is the only high pin. This is the first
       // case in which a3 is driven by logic_1.
       if (module.c_delay_cycles == 9)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly9=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_0),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_0),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly9).setName( "dly_9/dly_9_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly9");
          dly9.implement(targetDeviceFamily);
          module.addChildSim(dly9);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly9=
            (Sim) (new xsrl16());
            ((ParametricSim)dly9).setName( "dly_9/dly_9_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly9");
            module.addChild((Module) dly9,targetDeviceFamily);
          dly9.connectNet("a2",module.getNet(logic_0));// port a2
          dly9.connectNet("a1",module.getNet(logic_0));// port a1
          dly9.connectNet("a0",module.getNet(logic_0));// port a0
          dly9.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector)
             module.dout).resetNdx().setNdx (i)));//q
          dly9.connectNet("d",
             module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//din
          dly9.connectNet("clk",module.getNet(module.clk));//clk
          // a3 is connected last in this branch, but it is the pin that carries the 8 in address
          // 8.
          dly9.connectNet("a3",module.getNet(logic_1));// port a3

          defaultUnconnectedPorts((Module)dly9);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 10 gives address 9, which is binary 1001: a0 and a3 are high, a1 and a2 are low.
       if (module.c_delay_cycles == 10)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly10=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_0),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly10).setName( "dly_10/dly_10_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly10");
          dly10.implement(targetDeviceFamily);
          module.addChildSim(dly10);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly10=
            (Sim) (new xsrl16());
            ((ParametricSim)dly10).setName( "dly_10/dly_10_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly10");
            module.addChild((Module) dly10,targetDeviceFamily);
          dly10.connectNet("a2",module.getNet(logic_0));// port a2
          dly10.connectNet("a1",module.getNet(logic_0));// port a1
          dly10.connectNet("a0",module.getNet(logic_1));// port a0
          dly10.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector)
              module.dout).resetNdx().setNdx (i)));//q
          dly10.connectNet("d",
            module.getNet(((base_std_logic_1164.std_logic_vector) module.din).resetNdx().setNdx (i)));//din
          dly10.connectNet("clk",module.getNet(module.clk));//clk
          dly10.connectNet("a3",module.getNet(logic_1));// port a3

          defaultUnconnectedPorts((Module)dly10);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 11 gives address 10, which is binary 1010: a1 and a3 are high, a0 and a2 are low.
       if (module.c_delay_cycles == 11)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly11=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_0),//a0
              module.getNet(logic_1),//a1
              module.getNet(logic_0),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector)
                   module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly11).setName( "dly_11/dly_11_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly11");
          dly11.implement(targetDeviceFamily);
          module.addChildSim(dly11);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly11=
            (Sim) (new xsrl16());
            ((ParametricSim)dly11).setName( "dly_11/dly_11_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly11");
            module.addChild((Module) dly11,targetDeviceFamily);
          dly11.connectNet("a2",module.getNet(logic_0));// port a2
          dly11.connectNet("a1",module.getNet(logic_1));// port a1
          dly11.connectNet("a0",module.getNet(logic_0));// port a0
          dly11.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector)
              module.dout).resetNdx().setNdx (i)));//q
          dly11.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)));//din
          dly11.connectNet("clk",module.getNet(module.clk));//clk
          dly11.connectNet("a3",module.getNet(logic_1));// port a3

          defaultUnconnectedPorts((Module)dly11);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 12 gives address 11, which is binary 1011: a0, a1 and a3 are high and a2 is low.
       if (module.c_delay_cycles == 12)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly12=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                   module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_1),//a1
              module.getNet(logic_0),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly12).setName( "dly_12/dly_12_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly12");
          dly12.implement(targetDeviceFamily);
          module.addChildSim(dly12);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly12=
            (Sim) (new xsrl16());
            ((ParametricSim)dly12).setName( "dly_12/dly_12_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly12");
            module.addChild((Module) dly12,targetDeviceFamily);
          dly12.connectNet("a2",module.getNet(logic_0));// port a2
          dly12.connectNet("a1",module.getNet(logic_1));// port a1
          dly12.connectNet("a0",module.getNet(logic_1));// port a0
          dly12.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector)
            module.dout).resetNdx().setNdx (i)));//q
          dly12.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector)
                   module.din).resetNdx().setNdx (i)));//din
          dly12.connectNet("clk",module.getNet(module.clk));//clk
          dly12.connectNet("a3",module.getNet(logic_1));// port a3

          defaultUnconnectedPorts((Module)dly12);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 13 gives address 12, which is binary 1100: a2 and a3 are high, a0 and a1 are low.
       if (module.c_delay_cycles == 13)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly13=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_0),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) 
                module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly13).setName( "dly_13/dly_13_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly13");
          dly13.implement(targetDeviceFamily);
          module.addChildSim(dly13);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly13=
            (Sim) (new xsrl16());
            ((ParametricSim)dly13).setName( "dly_13/dly_13_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly13");
            module.addChild((Module) dly13,targetDeviceFamily);
          dly13.connectNet("a2",module.getNet(logic_1));// port a2
          dly13.connectNet("a1",module.getNet(logic_0));// port a1
          dly13.connectNet("a0",module.getNet(logic_0));// port a0
          dly13.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector)
              module.dout).resetNdx().setNdx (i)));//q
          dly13.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector)
                 module.din).resetNdx().setNdx (i)));//din
          dly13.connectNet("clk",module.getNet(module.clk));//clk
          dly13.connectNet("a3",module.getNet(logic_1));// port a3

          defaultUnconnectedPorts((Module)dly13);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 14 gives address 13, which is binary 1101: a0, a2 and a3 are high and a1 is low.
       if (module.c_delay_cycles == 14)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly14=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_0),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector)
                            module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly14).setName( "dly_14/dly_14_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly14");
          dly14.implement(targetDeviceFamily);
          module.addChildSim(dly14);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly14=
            (Sim) (new xsrl16());
            ((ParametricSim)dly14).setName( "dly_14/dly_14_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly14");
            module.addChild((Module) dly14,targetDeviceFamily);
          dly14.connectNet("a2",module.getNet(logic_1));// port a2
          dly14.connectNet("a1",module.getNet(logic_0));// port a1
          dly14.connectNet("a0",module.getNet(logic_1));// port a0
          dly14.connectNet("q",
             module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.dout).resetNdx().setNdx (i)));//q
          dly14.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector)
                 module.din).resetNdx().setNdx (i)));//din
          dly14.connectNet("clk",module.getNet(module.clk));//clk
          dly14.connectNet("a3",module.getNet(logic_1));// port a3

          defaultUnconnectedPorts((Module)dly14);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 15 gives address 14, which is binary 1110: a1, a2 and a3 are high and a0 is low.
       if (module.c_delay_cycles == 15)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly15=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_0),//a0
              module.getNet(logic_1),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector) 
                module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly15).setName( "dly_15/dly_15_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly15");
          dly15.implement(targetDeviceFamily);
          module.addChildSim(dly15);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly15=
            (Sim) (new xsrl16());
            ((ParametricSim)dly15).setName( "dly_15/dly_15_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly15");
            module.addChild((Module) dly15,targetDeviceFamily);
          dly15.connectNet("a2",module.getNet(logic_1));// port a2
          dly15.connectNet("a1",module.getNet(logic_1));// port a1
          dly15.connectNet("a0",module.getNet(logic_0));// port a0
          dly15.connectNet("q",module.getNet(((base_std_logic_1164.std_logic_vector)
              module.dout).resetNdx().setNdx (i)));//q
          dly15.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)));//din
          dly15.connectNet("clk",module.getNet(module.clk));//clk
          dly15.connectNet("a3",module.getNet(logic_1));// port a3

          defaultUnconnectedPorts((Module)dly15);

          }
       }
    }

    // process delay ...
    for (int i=Services.RangeIterator.init(0);
           Services.RangeIterator.more(i,0,module.c_width-1,true);
           i=Services.RangeIterator.next(i,true)) {
       // Delay 16 gives address 15, which is binary 1111, so all four pins are high. This is the
       // largest delay handled, because four address pins cannot encode an address above 15.
       if (module.c_delay_cycles == 16)
       {
          if (module.c_srl16_type != 0) // only for LUT shift reg implementation
          {
          Sim dly16=
            (Sim) new SRL16(
              Services.to_String("0000000000000000"),
              module.getNet(((base_std_logic_1164.std_logic_vector)
                   module.din).resetNdx().setNdx (i)),//din
              module.getNet(module.clk),//clk
              module.getNet(logic_1),//a0
              module.getNet(logic_1),//a1
              module.getNet(logic_1),//a2
              module.getNet(logic_1),//a3
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.dout).resetNdx().setNdx (i))//q
              );
          ((BaseSim)dly16).setName( "dly_16/dly_16_gen/"+i+"/"+ "i_srlt_ne_0" +"/" + "dly16");
          dly16.implement(targetDeviceFamily);
          module.addChildSim(dly16);
          }

          if (module.c_srl16_type == 0) // only for XLNX Macro SRL16
          {
          Sim dly16=
            (Sim) (new xsrl16());
            ((ParametricSim)dly16).setName( "dly_16/dly_16_gen/"+i+"/"+ "i_srlt_eq_0" + "/" + "dly16");
            module.addChild((Module) dly16,targetDeviceFamily);
          dly16.connectNet("a2",module.getNet(logic_1));// port a2
          dly16.connectNet("a1",module.getNet(logic_1));// port a1
          dly16.connectNet("a0",module.getNet(logic_1));// port a0
          dly16.connectNet("q",
             module.getNet(((base_std_logic_1164.std_logic_vector) 
                 module.dout).resetNdx().setNdx (i)));//q
          dly16.connectNet("d",
              module.getNet(((base_std_logic_1164.std_logic_vector)
                  module.din).resetNdx().setNdx (i)));//din
          dly16.connectNet("clk",module.getNet(module.clk));//clk
          dly16.connectNet("a3",module.getNet(logic_1));// port a3

          // Last step for this bit. After the loop finishes, the module holds c_width shift
          // registers, all with the same address and therefore the same latency.
          defaultUnconnectedPorts((Module)dly16);

          }
       }
    }

    }
  }
}

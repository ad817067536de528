/*
 * Builds the structure of a four-input configurable lookup cell out of simulation primitives,
 * choosing one of three wirings by the integer parameter c_srl16_type. The constructor registers
 * the parameter and the six ports. setPortWidths must run before architectureBody, because it
 * reads the parameter and creates the port objects. architectureBody then fetches their nets and
 * has the inner virtex class add a hidden net, a "pldirv" placement child, and the primitives for
 * the selected type. The port objects live in the outer instance and are read by the inner class
 * through its cfglut reference.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class cfglut4 extends Module {

    /**
     * Pairs of names handed to findImplementation; "virtex" is the only implementation name
     * listed.
     */
    private static String[] architectureMaps = {
  "virtex","virtex"
  };

    /** Odabir implementacije: 0 = xsrlc16e, 1 = SRL16E, 2 = LUT2 i SRLC16E. */
private int c_srl16_type = 2;

    /**
     * The port fields stay null until setPorts assigns them.
     */
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_dout;
    private base_std_logic_1164.std_logic_vector i;
    private base_std_logic_1164.std_logic o;


    /**
     * Parameters are registered before the ports. The vector port i is the only one passed 0 as
     * the third argument.
     */
    public cfglut4() {
        //
        // parametri
        //
        addParameters();

        addPort("cfg_clk", 0, 1);
        addPort("cfg_en", 0, 1);
        addPort("cfg_din", 0, 1);
        addPort("cfg_dout", 1, 1);
        addPort("i", 0, 0);
        addPort("o", 1, 1);
    }


    /** Dodaje deklaracije parametara.
      */
    protected void addParameters() {
        // Any failure is printed and then rethrown as an ElaborationException, so elaboration
        // stops rather than running on without the parameter.
        try {





            // The field's initial value of 2 is what gets registered, and the parameter is hidden
            // from display.
            addParam("c_srl16_type", c_srl16_type);
            setParamDisplayable("c_srl16_type", false);




        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }


    /** Stvara sim.implementaciju.
      */
    public void architectureBody(String architecture) {

        // If no map entry matches the requested architecture, the result is null and the next
        // check rejects it.
        String implementationName = findImplementation(architecture, architectureMaps);

        if (implementationName == null) {
            throw new UnimplementedArchitectureException(this,architecture);
        }
        // Hands the port fields created in setPorts to getPortNet, so setPortWidths must already
        // have run or these fields are still null.
        getPortNets();
        // Unrecognised names were already rejected above, so only "virtex" reaches this point.
        if (implementationName.equals("virtex")) {
            virtex implementation = new virtex(this);
            implementation.implementStructure(architecture);
        }
    }


    /** Dohvaca signalske mreze.
      */
    private void getPortNets() {
        try {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
            getPortNet("i", i);
            getPortNet("o", o);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }


    /** Dohvaca parametre.
      */
    private void setParameters() {
        try {









    // Passes the current value to getParameter and stores the result, which is the value
    // implementStructure later branches on.
    c_srl16_type = getParameter("c_srl16_type", c_srl16_type);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    /** Stvara i definira signalske mreze.
      */
    public void setPortWidths() {
        // The order matters: the parameter is read first, setPorts creates the port objects, and
        // only then are their widths registered.
        setParameters();
        setPorts();
        try {
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("cfg_en", cfg_en);
            setPortWidth("cfg_din", cfg_din);
            setPortWidth("cfg_dout", cfg_dout);
            setPortWidth("i", i);
            setPortWidth("o", o);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }


    private void setPorts() {
        try {





            cfg_clk = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic();
            cfg_en = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic();
            cfg_din = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic();
            cfg_dout = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic();
            // i is a four-element vector over the range 3 to 0, reset to its first index after
            // init.
            i = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
            o = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic();



        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


 /** InnerClass Implementation. */
 static class virtex extends Implementation {

    private String targetDeviceFamily;
    private final cfglut4 cfglut;
    /**
     * Hidden net; only the type 1 branch drives it, yet addNets registers it for every type.
     */
    base_std_logic_1164.std_logic io;

    virtex(cfglut4 cfglut) {  

        super();
        this.cfglut = cfglut;
        // The io object is created here so that addNets can register it before any branch uses it.
        io = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic();
    }


    /** Dodaje skrivene signalske mreze.
      */
    private void addNets() {

        cfglut.addNet("io", io);



    }


    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;

      // Runs before the branches, so "io" exists as a net whatever c_srl16_type is.
      addNets();


        {

                // This placement child is added for every type, including values outside 0 to 2
                // that build no primitive.
                BaseSim automatica_pldirv_top = new BaseSim();
                automatica_pldirv_top.setName("pldirv");
                automatica_pldirv_top.setPlacementVersion(1);

                automatica_pldirv_top.getPlaceInfo().applyVectorTemplate();

                cfglut.addChildBaseSim(automatica_pldirv_top);

            }

        // Type 2 puts a LUT2 in front of the shift register. The LUT2 combines cfg_din and cfg_en
        // into the internal net, and that net becomes the SRLC16E data input.
        if (cfglut.c_srl16_type == 2) {

            // A slash-named internal net local to this branch, carrying the LUT2 output.
            base_std_logic_1164.std_logic i_srl_t2$icfg_din = (base_std_logic_1164.std_logic)new base_std_logic_1164.std_logic();
            cfglut.addNet("i_srl_t2/icfg_din", i_srl_t2$icfg_din);

            LUT2 i_srl_t2$u_lut = new LUT2(
        Services.to_String("1000"),
        cfglut.getNet(cfglut.cfg_din),
        cfglut.getNet(cfglut.cfg_en),
        cfglut.getNet(i_srl_t2$icfg_din)
        );
            i_srl_t2$u_lut.setName("i_srl_t2/u_lut");


            i_srl_t2$u_lut.implement(targetDeviceFamily);
            cfglut.addChildSim(i_srl_t2$u_lut);

            // The SRLC16E takes its four address inputs from i bits 0 to 3 and drives both o and
            // cfg_dout directly. For every bit, the index on i is reset and then set to that bit.
            SRLC16E i_srl_t2$u_srlc16e = new SRLC16E(
        Services.to_String("0000000000000000"),
        cfglut.getNet(i_srl_t2$icfg_din),
        cfglut.getNet(cfglut.cfg_en),
        cfglut.getNet(cfglut.cfg_clk),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(0)),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(1)),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(2)),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(3)),
        cfglut.getNet(cfglut.o),
        cfglut.getNet(cfglut.cfg_dout)
        );
            i_srl_t2$u_srlc16e.setName("i_srl_t2/u_srlc16e");


            i_srl_t2$u_srlc16e.implement(targetDeviceFamily);
            cfglut.addChildSim(i_srl_t2$u_srlc16e);

        }

        // Type 1 uses a single SRL16E, whose one output goes to the hidden io net.
        if (cfglut.c_srl16_type == 1) {

            SRL16E i_srl_t1$u_srl16e = new SRL16E(
        Services.to_String("0000000000000000"),
        cfglut.getNet(cfglut.cfg_din),
        cfglut.getNet(cfglut.cfg_en),
        cfglut.getNet(cfglut.cfg_clk),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(0)),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(1)),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(2)),
        cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(3)),
        cfglut.getNet(io)
        );
            i_srl_t1$u_srl16e.setName("i_srl_t1/u_srl16e");


            i_srl_t1$u_srl16e.implement(targetDeviceFamily);
            cfglut.addChildSim(i_srl_t1$u_srl16e);

            // The single io output drives both cfg_dout and o, so in this type the two ports
            // always carry the same value.
            cfglut.assign(
        cfglut.getNet(cfglut.cfg_dout),
        cfglut.getNet(io));

            cfglut.assign(
        cfglut.getNet(cfglut.o),
        cfglut.getNet(io));

        }

        // Type 0 instantiates the xsrlc16e module and wires it by port name instead of by
        // constructor arguments.
        if (cfglut.c_srl16_type == 0) {

            xsrlc16e i_srl_t0$u_srlc16e = new xsrlc16e();
            i_srl_t0$u_srlc16e.setName("i_srl_t0/u_srlc16e");

            // The child is added before its nets are connected.
            cfglut.addChild(i_srl_t0$u_srlc16e,targetDeviceFamily);

            i_srl_t0$u_srlc16e.connectNet("a3",cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(3)));
            i_srl_t0$u_srlc16e.connectNet("q",cfglut.getNet(cfglut.o));
            i_srl_t0$u_srlc16e.connectNet("a2",cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(2)));
            i_srl_t0$u_srlc16e.connectNet("a1",cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(1)));
            i_srl_t0$u_srlc16e.connectNet("a0",cfglut.getNet(((ObjectArray)cfglut.i).resetNdx().setNdx(0)));
            i_srl_t0$u_srlc16e.connectNet("ce",cfglut.getNet(cfglut.cfg_en));
            // q15 is the port that feeds cfg_dout, while q feeds o.
            i_srl_t0$u_srlc16e.connectNet("q15",cfglut.getNet(cfglut.cfg_dout));
            i_srl_t0$u_srlc16e.connectNet("clk",cfglut.getNet(cfglut.cfg_clk));
            i_srl_t0$u_srlc16e.connectNet("d",cfglut.getNet(cfglut.cfg_din));

            // Called after all named connections, so it only affects the xsrlc16e ports that were
            // left unconnected.
            Module.defaultUnconnectedPorts(i_srl_t0$u_srlc16e);
        }


    }



 } // endclass virtex


}

/*
 * Produces the one-bit output dout from a data word and four registered bus status inputs. Each
 * din bit is registered on every opb_clk edge into din_last. A compare child of width c_din_width
 * checks din against din_last and drives comp_out. comp_out and the four *_last inputs form the
 * five-bit lut5_in, and a lut5 child with a fixed init string turns lut5_in into dout. As with the
 * other modules, setPortWidths creates the port signals, so it has to run before architectureBody.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.std.Services.RangeIterator;

public class iba_opb_pv_change_state_trans extends Module
{
    /**
     * The default of 32 can be replaced in setParameters. The value sizes din and din_last, sets
     * how many ff_last flip-flops are built, and is passed to the compare child as its width.
     */
    private int c_din_width = 32;

    private base_std_logic_1164.std_logic opb_clk;
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic opb_select_last;
    private base_std_logic_1164.std_logic opb_xferack_last;
    private base_std_logic_1164.std_logic opb_retry_last;
    private base_std_logic_1164.std_logic opb_timeout_last;
    private base_std_logic_1164.std_logic dout;

    private static String[] architectureMaps = {"virtex", "virtex"};

    public iba_opb_pv_change_state_trans()
    {
        // The parameter is registered before any port, so it exists with its default when
        // setParameters later reads it.
        addParameters();
        addPort("opb_clk", 0, 1);
        addPort("din", 0, 0);
        addPort("opb_select_last", 0, 1);
        addPort("opb_xferack_last", 0, 1);
        addPort("opb_retry_last", 0, 1);
        addPort("opb_timeout_last", 0, 1);
        addPort("dout", 1, 1);
    }

    protected void addParameters()
    {
        try {
            addParam("c_din_width", c_din_width);
	    this.setParamDisplayable("c_din_width", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String architecture)
    {
        // An architecture name with no entry in architectureMaps raises
        // UnimplementedArchitectureException before any net is bound.
        String mappedArch = findImplementation(architecture, architectureMaps);

        if (mappedArch == null) {
            throw new UnimplementedArchitectureException(this, architecture);
        }

        getPortNets();

        if (mappedArch.equals("virtex")) {
            new virtex(this).implementStructure(architecture);
        }
    }

    private void getPortNets()
    {
        try {
            getPortNet("opb_clk", opb_clk);
            getPortNet("din", din);
            getPortNet("opb_select_last", opb_select_last);
            getPortNet("opb_xferack_last", opb_xferack_last);
            getPortNet("opb_retry_last", opb_retry_last);
            getPortNet("opb_timeout_last", opb_timeout_last);
            getPortNet("dout", dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setParameters()
    {
        try {
            c_din_width = getParameter("c_din_width", c_din_width);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    public void setPortWidths()
    {
        // setParameters runs before setPorts because setPorts sizes din from c_din_width.
        // setPortWidth then reads the newly created signal objects.
        setParameters();
        setPorts();

        try {
            setPortWidth("opb_clk", opb_clk);
            setPortWidth("din", din);
            setPortWidth("opb_select_last", opb_select_last);
            setPortWidth("opb_xferack_last", opb_xferack_last);
            setPortWidth("opb_retry_last", opb_retry_last);
            setPortWidth("opb_timeout_last", opb_timeout_last);
            setPortWidth("dout", dout);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts()
    {
        try {
            opb_clk = new base_std_logic_1164.std_logic();
            // din spans indices 0 to c_din_width-1, which is 0 to 31 with the default. That
            // matches the indices the flip-flop loop and the compare child use.
            din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, c_din_width-1, true)).init().resetNdx();
            opb_select_last = new base_std_logic_1164.std_logic();
            opb_xferack_last = new base_std_logic_1164.std_logic();
            opb_retry_last = new base_std_logic_1164.std_logic();
            opb_timeout_last = new base_std_logic_1164.std_logic();
            dout = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    static class virtex extends Implementation
    {
        private String targetDeviceFamily;
        private final iba_opb_pv_change_state_trans outer;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic_vector din_last;
        base_std_logic_1164.std_logic_vector temp_data;
        base_std_logic_1164.std_logic_vector temp_out;
        base_std_logic_1164.std_logic_vector lut5_in;
        base_std_logic_1164.std_logic_vector lut5_in_last;
        base_std_logic_1164.std_logic comp_out;

        virtex(iba_opb_pv_change_state_trans o)
        {
            super();
            outer = o;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            din_last = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, o.c_din_width-1, true)).init().resetNdx();
            // The bound uses integer division, so a width of 32 gives 0 to 17, which is 18
            // elements, and a width of 33 gives the same range.
            temp_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, o.c_din_width/2 + 1, true)).init().resetNdx();
            temp_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, o.c_din_width/2 + 1, true)).init().resetNdx();
            // There are five elements, 0 to 4, one for each signal assigned below before lut5_in
            // is connected to the lut5 din port.
            lut5_in = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, 4, true)).init().resetNdx();
            lut5_in_last = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
                    0, 4, true)).init().resetNdx();
            comp_out = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            outer.addNet("logic_1", logic_1);
            outer.addNet("logic_0", logic_0);
            outer.addNet("din_last", din_last);
            outer.addNet("temp_data", temp_data);
            outer.addNet("temp_out", temp_out);
            outer.addNet("lut5_in", lut5_in);
            outer.addNet("lut5_in_last", lut5_in_last);
            outer.addNet("comp_out", comp_out);
        }

        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();

            BaseSim pldir = new BaseSim();
            pldir.setName("pldirv");
            pldir.setPlacementVersion(1);
            pldir.getPlaceInfo().applyVectorTemplate();
            outer.addChildBaseSim(pldir);

            // Constant nets
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));

            int itmp2;

            // Generate last value flip-flops
            for (itmp2 = RangeIterator.init(0); RangeIterator.more(itmp2, 0, outer.c_din_width-1, true);
                 itmp2 = RangeIterator.next(itmp2, true)) {
                // din bit itmp2 is clocked into din_last bit itmp2 with the enable always on, so
                // din_last is din delayed by one clock.
                FDE ff_last = new FDE(outer.getNet(outer.din.resetNdx().setNdx(itmp2)),
                                      outer.getNet(outer.opb_clk),
                                      outer.getNet(logic_1),
                                      outer.getNet(din_last.resetNdx().setNdx(itmp2)));
                ff_last.setName("ff_gen/" + itmp2 +
                             "/" + "ff_last");
                ff_last.implement(targetDeviceFamily);
                outer.addChildSim(ff_last);
            }

            // Instantiate a compare
            compare u_compare = new compare();
            u_compare.setName("u_compare");
            try {
                outer.setParameter(u_compare, "width", outer.c_din_width);
            } catch (Exception x) {
                x.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + x.getMessage());
            }
            outer.addChild(u_compare, targetDeviceFamily);

            // Input a gets the current din and input b gets the registered din_last, both as whole
            // vectors. The eq result goes to comp_out, which becomes bit 4 of lut5_in.
            u_compare.connectNet("eq", outer.getNet(comp_out));
            u_compare.connectNet("b", outer.getNet(din_last.resetNdx()));
            u_compare.connectNet("a", outer.getNet(outer.din.resetNdx()));
            Module.defaultUnconnectedPorts(u_compare);

            // Drive lut5 inputs
            outer.assign(outer.getNet(lut5_in.resetNdx().setNdx(4)), outer.getNet(comp_out));
            outer.assign(outer.getNet(lut5_in.resetNdx().setNdx(3)), outer.getNet(outer.opb_timeout_last));
            outer.assign(outer.getNet(lut5_in.resetNdx().setNdx(2)), outer.getNet(outer.opb_retry_last));
            outer.assign(outer.getNet(lut5_in.resetNdx().setNdx(1)), outer.getNet(outer.opb_xferack_last));
            outer.assign(outer.getNet(lut5_in.resetNdx().setNdx(0)), outer.getNet(outer.opb_select_last));

            // Instantiate lut5
            lut5 u_lut5 = new lut5();
            u_lut5.setName("u_lut5");
            try {
                // The init string has 32 characters, which is one for each of the 2^5 combinations
                // of the five lut5_in bits. The combination that drives dout is fixed here at
                // build time.
                outer.setParameter(u_lut5, "init", "00000000000000010000000000000000");
            } catch (Exception x) {
                x.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + x.getMessage());
            }
            outer.addChild(u_lut5, targetDeviceFamily);

            // dout has no other driver, so it is exactly the lut5 output for the current lut5_in
            // value.
            u_lut5.connectNet("dout", outer.getNet(outer.dout));
            u_lut5.connectNet("din", outer.getNet(lut5_in.resetNdx()));
            Module.defaultUnconnectedPorts(u_lut5);
        }
    }
}

/*
 * Builds the pad path for one signal. c_atc_flop chooses whether atc_out and the internal net
 * tmp_out are joined by a BUF or by a clocked FDE, and an OBUFT then connects tmp_out and atc_en_l
 * to atc_pad. setPortWidths reads the parameters and creates the four port objects, and
 * architectureBody then binds them and builds the virtex structure, so that call order is
 * required.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.OBUFT;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_obuf extends Module {
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic atc_out;
    private base_std_logic_1164.std_logic atc_pad;
    private int c_device_family = 0;
    /**
     * A value of 0 selects the BUF and 1 selects the FDE; any other value adds neither cell.
     */
    private int c_atc_flop = 0;
    private static String[] architectureMaps = {"virtex", "virtex"};
    /**
     * Structural body for the "virtex" mapping; its one internal net, tmp_out, links the selected
     * cell to the pad buffer.
     */
    static class virtex extends Implementation {
        private String targetDeviceFamily;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic tmp_out;
        atc_obuf outer;

        virtex(atc_obuf outer) {
            this.outer = outer;
            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            tmp_out = new base_std_logic_1164.std_logic();

        }

        private void addNets() {
            outer.addNet("logic_1", logic_1);
            outer.addNet("logic_0", logic_0);
            outer.addNet("tmp_out", tmp_out);

        }

        /**
         * Adds the placement child and constant nets, then the cell selected by c_atc_flop, and
         * last the OBUFT, which is built for every parameter value.
         */
        protected void implementStructure(String
            targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;

            addNets();

            // placement directive child
            BaseSim placer;
            placer = new BaseSim();
            placer.setName("pldirv");
            placer.setPlacementVersion(1);
            placer.getPlaceInfo().applyVectorTemplate();
            (( BaseSim)outer).addChildBaseSim(placer);

            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));
            // Combinational choice: a BUF between atc_out and tmp_out, with no clock involved.
            if(outer.c_atc_flop == 0) {
                BUF i_no_flop_u_tmp_out;
                i_no_flop_u_tmp_out = new BUF(outer.getNet(outer.atc_out),
                    outer.getNet(tmp_out));

                i_no_flop_u_tmp_out.setName("i_no_flop/u_tmp_out");
                i_no_flop_u_tmp_out.implement(targetDeviceFamily);
                ( ( Sim)outer).addChildSim(i_no_flop_u_tmp_out);
            }
            // Registered choice: an FDE on atc_out, atc_clk and tmp_out, with the constant-one net
            // logic_1 in its third position so that input is held high.
            if(outer.c_atc_flop == 1) {
                FDE i_yes_flop_u_tmp_out;
                i_yes_flop_u_tmp_out = new FDE(outer.getNet(outer.atc_out),
                    outer.getNet(outer.atc_clk),
                    outer.getNet(logic_1),
                    outer.getNet(tmp_out));

                i_yes_flop_u_tmp_out.setName("i_yes_flop/u_tmp_out");
                i_yes_flop_u_tmp_out.implement(targetDeviceFamily);
                ( ( Sim)outer).addChildSim(i_yes_flop_u_tmp_out);
            }
            // The OBUFT takes tmp_out from whichever cell was chosen, with atc_en_l as its third
            // connection.
            OBUFT u_atc_pad;
            u_atc_pad = new OBUFT(outer.getNet(outer.atc_pad),
                outer.getNet(tmp_out),
                outer.getNet(outer.atc_en_l));

            u_atc_pad.setName("u_atc_pad");
            u_atc_pad.implement(targetDeviceFamily);
            ( ( Sim)outer).addChildSim(u_atc_pad);
        }
    }
    /**
     * Declares both parameters, then four single-bit ports; their signal objects are created
     * later, in setPorts.
     */
    public atc_obuf() {
        super();
        addParameters();
        addPort("atc_clk", 0, 1);
        addPort("atc_en_l", 0, 1);
        addPort("atc_out", 0, 1);
        addPort("atc_pad", 1, 1);
    }

    /**
     * Registers c_device_family and c_atc_flop as hidden parameters with their field defaults of
     * 0. A failure becomes an ElaborationException prefixed "Adding parameters".
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_flop", c_atc_flop);
            setParamDisplayable("c_atc_flop", false);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    /**
     * A null lookup result throws before any port is bound. Otherwise the port fields are bound,
     * and the virtex body is built with the architecture string as its target family.
     */
    public void architectureBody(String architecture) {
        virtex i;

        String impl = findImplementation(architecture, architectureMaps);
        if(impl == null) throw new UnimplementedArchitectureException(this, architecture);
        getPortNets();
        if(impl.equals("virtex")) {
            i = new virtex(this);
            i.implementStructure(architecture);
        }
    }

    private void getPortNets() {
        try {
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_en_l", atc_en_l);
            getPortNet("atc_out", atc_out);
            getPortNet("atc_pad", atc_pad);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Reads c_atc_flop here, so it must run before architectureBody for the cell choice to use
     * this instance's value.
     */
    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_flop = getParameter("c_atc_flop", c_atc_flop);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Reads the parameters, creates the port objects, then reports each port's width; the objects
     * must exist before setPortWidth receives them.
     */
    public void setPortWidths() {
        setParameters();
        setPorts();
        try {
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_en_l", atc_en_l);
            setPortWidth("atc_out", atc_out);
            setPortWidth("atc_pad", atc_pad);
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts() {
        try {
            atc_clk = new base_std_logic_1164.std_logic();
            atc_en_l = new base_std_logic_1164.std_logic();
            atc_out = new base_std_logic_1164.std_logic();
            atc_pad = new base_std_logic_1164.std_logic();
        } catch ( Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }
}

/*
 * Builds one level of a structural netlist: it registers three integer parameters and four ports,
 * sizes the ports once parameters are read, then resolves the requested architecture to the nested
 * virtex implementation. That implementation declares two constant nets, adds a pldirv BaseSim
 * child, and picks a subcomponent by c_atc_m. With 0 it uses an atc2_dgentest_5a_sdr wired to all
 * four ports. With 1 it uses an atc2_dgentest_5a_ddr wired only to t_data, plus a direct
 * assignment from atc_t_en to atc_t_en_rdy. Any other c_atc_m value adds no subcomponent, and
 * setPortWidths must run before architectureBody because the port fields are only created in
 * setPorts.
 */
package com.ellarel.ip.atc2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc2_dgentest extends Module {
    /**
     * Defaults for the three parameters; addParameters registers them as they are, and
     * setParameters may replace them with values supplied by the caller.
     */
    private int c_device_family = 2;
    private int c_atc_w = 32;
    private int c_atc_m = 0;
    /**
     * Port signal objects stay null until setPorts builds them; after that, setPortWidths and
     * getPortNets hand them to the framework.
     */
    private base_std_logic_1164.std_logic_vector t_data;
    private base_std_logic_1164.std_logic atc_t_en_rdy;
    private base_std_logic_1164.std_logic atc_t_en;
    private base_std_logic_1164.std_logic atc_clk_1x;

    public atc2_dgentest() {
        super();
        addParameters();
        addPort("t_data", 1, 0);
        addPort("atc_t_en_rdy", 1, 1);
        addPort("atc_t_en", 0, 1);
        addPort("atc_clk_1x", 0, 1);
    }

    /**
     * Lookup table passed to findImplementation; virtex is the only target this class builds.
     */
    private final static String[] architectureMaps = new String[]{"virtex", "virtex"};

    /**
     * Called from the constructor, so every parameter is registered with its field default and
     * hidden from display before any port is added. Any failure is printed and rethrown as
     * ElaborationException.
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);
            addParam("c_atc_m", c_atc_m);
            setParamDisplayable("c_atc_m", false);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    public void architectureBody(String archName) {
        // A null result means the name has no entry in architectureMaps, and elaboration stops
        // with UnimplementedArchitectureException.
        String underlyingArch = findImplementation(archName, architectureMaps);

        if (underlyingArch == null) {
            throw new UnimplementedArchitectureException(this, archName);
        }

        // Binds the port fields to their nets before the implementation reads them through
        // owner.getNet.
        getPortNets();

        if (underlyingArch.equals("virtex")) {
            virtex impl = new virtex(this);
            impl.implementStructure(archName);
            return;
        }

    }



    private void getPortNets() {
        try {
            getPortNet("t_data", t_data);
            getPortNet("atc_t_en_rdy", atc_t_en_rdy);
            getPortNet("atc_t_en", atc_t_en);
            getPortNet("atc_clk_1x", atc_clk_1x);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Each lookup passes the current field as the fallback, so a parameter the caller never set
     * keeps its default.
     */
    private void setParameters() {
        //parameters
        try {
            c_device_family = getParameter("c_device_family", c_device_family);
            c_atc_w = getParameter("c_atc_w", c_atc_w);
            c_atc_m = getParameter("c_atc_m", c_atc_m);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }




    public void setPortWidths() {
        // Parameters are read before the ports are built because the range of t_data is computed
        // from c_atc_w and c_atc_m.
        setParameters();
        setPorts();
        try {
            setPortWidth("t_data", t_data);
            setPortWidth("atc_t_en_rdy", atc_t_en_rdy);
            setPortWidth("atc_t_en", atc_t_en);
            setPortWidth("atc_clk_1x", atc_clk_1x);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }


    private void setPorts() {
        //ports
        try {
            // t_data spans 0 up to max_atc_w(c_atc_w, c_atc_m) minus one; the other three ports
            // are single std_logic signals.
            t_data = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector()).setRange(new Range(0, (atc2_pkg.max_atc_w(c_atc_w, c_atc_m) - 1), true)).init().resetNdx();
            atc_t_en_rdy = new base_std_logic_1164.std_logic();
            atc_t_en = new base_std_logic_1164.std_logic();
            atc_clk_1x = new base_std_logic_1164.std_logic();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }


    static class virtex extends Implementation {
        private final atc2_dgentest owner;
        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;


        virtex(atc2_dgentest owner) {
            super();
            this.owner = owner;

            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
        }

        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
        }

        /**
         * Declares the constant nets first, then adds the pldirv child, then ties logic_1 and
         * logic_0 to '1' and '0', and only after that chooses a subcomponent.
         */
        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            //Net declarations
            addNets();
            //Sim declarations
            BaseSim pldirv_0 = new BaseSim();
            pldirv_0.setName("pldirv");
            pldirv_0.setPlacementVersion(1);
            pldirv_0.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(pldirv_0);

            //Concurrent statement evaluation
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            //Structural statement (body) evaluation
            if (owner.c_atc_m == 0) {
                atc2_dgentest_5a_sdr i_meq0 = new atc2_dgentest_5a_sdr();
                i_meq0.setName("i_meq0/u_pat5a");
                //Local parameter assignment
                try {
                    owner.setParameter(i_meq0, "c_device_family", owner.c_device_family);
                    owner.setParameter(i_meq0, "c_atc_m", owner.c_atc_m);
                    owner.setParameter(i_meq0, "c_atc_w", owner.c_atc_w);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(i_meq0, targetDeviceFamily);
                i_meq0.connectNet("atc_t_en_rdy", owner.getNet(owner.atc_t_en_rdy));
                i_meq0.connectNet("t_data", owner.getNet(owner.t_data.resetNdx()));
                i_meq0.connectNet("atc_clk_1x", owner.getNet(owner.atc_clk_1x));
                i_meq0.connectNet("atc_t_en", owner.getNet(owner.atc_t_en));
                // Any port of the child not connected above is given the framework default.
                Module.defaultUnconnectedPorts(i_meq0);
            }

            if (owner.c_atc_m == 1) {
                // With c_atc_m 1 this module drives atc_t_en_rdy straight from atc_t_en, and the
                // ddr child is connected only to t_data, which it fills with its own pattern.
                owner.assign(owner.getNet(owner.atc_t_en_rdy), owner.getNet(owner.atc_t_en));

                atc2_dgentest_5a_ddr i_meq1 = new atc2_dgentest_5a_ddr();
                i_meq1.setName("i_meq1/u_pat5a");
                //Local parameter assignment
                try {
                    owner.setParameter(i_meq1, "c_device_family", owner.c_device_family);
                    owner.setParameter(i_meq1, "c_atc_m", owner.c_atc_m);
                    owner.setParameter(i_meq1, "c_atc_w", owner.c_atc_w);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + e.getMessage());
                }
                owner.addChild(i_meq1, targetDeviceFamily);
                i_meq1.connectNet("t_data", owner.getNet(owner.t_data.resetNdx()));
                Module.defaultUnconnectedPorts(i_meq1);
            }
        }

    }


}

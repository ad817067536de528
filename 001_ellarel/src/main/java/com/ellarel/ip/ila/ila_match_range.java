/*
 * Builds a structural netlist in which two ila_match_var children watch the same din bus, and an
 * SRL primitive looks up the pair of match bits they produce. The SRL's result reaches dout either
 * directly or through an FDS register. Configuration bits shift serially on cfg_clk from cfg_din
 * through the upper matcher, a LUT2, the lower matcher, a second LUT2 and into the SRL. This makes
 * all of them one chain that ends at cfg_dout. Callers must run setPortWidths, which reads the
 * parameters and creates the port signals, before architectureBody, which binds those ports to
 * nets and wires every child.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.ip.unisim.SRLC16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Compare the value of DIN with the range of values specified by the range
 * configuration
 */
public class ila_match_range extends Module {
    //------------------------------------------------------------------------------
    // Generic & port declaration
    //------------------------------------------------------------------------------
    private int c_srl16_type_gen = 2;
    /**
     * Not used by this module's own logic; like c_enable_transitions_gen, it is forwarded
     * unchanged to both ila_match_var children.
     */
    private int c_use_rpm_gen = 1;
    /**
     * Also forwarded only to the children, so an input register, if any, lives inside each matcher
     * rather than here.
     */
    private int c_use_input_reg_gen = 1;
    /**
     * Controls only this module's final FDS; both children are always built with their own
     * c_use_output_reg set to 1.
     */
    private int c_use_output_reg_gen = 1;
    private int c_enable_transitions_gen = 1;
    /**
     * Sets the din_port range to c_din_width_gen-1 downto 0; with the default 16 that is 15 downto
     * 0. The same value is passed to both matchers so their din ports match that bus.
     */
    private int c_din_width_gen = 16;

    /**
     * The only architecture. It creates the internal signals in its constructor, then
     * implementStructure registers them and instantiates and wires every child through the owning
     * module.
     */
    static class virtex extends Implementation {

        //------------------------------------------------------------------------------
        // Declarations
        //------------------------------------------------------------------------------

        base_std_logic_1164.std_logic logic_1_sig;
        base_std_logic_1164.std_logic logic_0_sig;

        // cfg_data[0]: config output of the upper matcher; cfg_data[1]: config input of the lower matcher (u_brk0 output);
        // cfg_data[2]: config output of the lower matcher; cfg_data[3]: config input of the combining SRL (u_brk1 output);
        base_std_logic_1164.std_logic_vector cfg_data_sig;
        /**
         * Single match bits from the upper and lower matchers; they drive SRL address bits A1 and
         * A0.
         */
        base_std_logic_1164.std_logic dout_upper_sig;
        base_std_logic_1164.std_logic dout_lower_sig;
        /**
         * Raw SRL lookup result, before the optional output register.
         */
        base_std_logic_1164.std_logic dout_tmp_sig;

        /**
         * All nets, ports, parameters and children are registered on the enclosing module; this
         * object only holds the internal signals while building.
         */
        private final ila_match_range owner;

        virtex(ila_match_range m) 
        {
            owner = m;

            logic_1_sig = new base_std_logic_1164.std_logic();
            logic_0_sig = new base_std_logic_1164.std_logic();

            // Four bits, 3 downto 0, one per hop of the configuration chain as described in the
            // comment above.
            cfg_data_sig = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector ()
                .setRange(new Range(3,0,false)).init().resetNdx();

            dout_upper_sig = new base_std_logic_1164.std_logic();
            dout_lower_sig = new base_std_logic_1164.std_logic();
            dout_tmp_sig = new base_std_logic_1164.std_logic();

        }

        /**
         * Holds the family passed to implementStructure.
         */
        private String targetDeviceFamily ;
        //--------------------------------------------------------------
        private void addNets() {
            // Each internal signal is registered under a name so later getNet and assign calls can
            // refer to it; implementStructure calls this before any wiring.
            owner.addNet("logic_1",logic_1_sig);
            owner.addNet("logic_0",logic_0_sig);
            //--------------------------------------------
            owner.addNet("cfg_data",cfg_data_sig);
            //-------------------------------------------
            owner.addNet("dout_upper",dout_upper_sig);
            owner.addNet("dout_lower",dout_lower_sig);
            owner.addNet("dout_tmp",dout_tmp_sig);
        }
        //------------------------------------------------------------------------------
        // Architecture begin
        //------------------------------------------------------------------------------
        protected void implementStructure(String targetDeviceFamily)
        {
            this.targetDeviceFamily=targetDeviceFamily;
            // Nets must exist before the first assign or connectNet below uses them.
            addNets();

            // A BaseSim named pldirv with placement version 1 and a vector placement template is
            // added before the other children; it gets no port connections here.
            BaseSim base$pldirv_sim = new BaseSim();
            base$pldirv_sim.setName("pldirv");
            base$pldirv_sim.setPlacementVersion(1);
            base$pldirv_sim.getPlaceInfo().applyVectorTemplate();
            owner.addChildBaseSim(base$pldirv_sim);

            //--------------------------------------------
            owner.assign(owner.getNet(logic_1_sig),owner.getNet('1'));
            // logic_1 holds the SRL's two high address bits; logic_0 is used only to drive
            // cfg_dout when c_srl16_type is 1.
            owner.assign(owner.getNet(logic_0_sig),owner.getNet('0'));
            //--------------------------------------------
            ila_match_var  ila_match_var_6_sim = new ila_match_var ();
            ila_match_var_6_sim.setName("u_mupper");
            try
            {
                owner.setParameter(ila_match_var_6_sim,"c_enable_transitions",owner.c_enable_transitions_gen);
                owner.setParameter(ila_match_var_6_sim,"c_din_width",owner.c_din_width_gen);
                owner.setParameter(ila_match_var_6_sim,"c_use_rpm",owner.c_use_rpm_gen);
                owner.setParameter(ila_match_var_6_sim,"c_srl16_type",owner.c_srl16_type_gen);
                owner.setParameter(ila_match_var_6_sim,"c_use_output_reg",1);
                owner.setParameter(ila_match_var_6_sim,"c_use_input_reg",owner.c_use_input_reg_gen);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                // Any parameter failure is rethrown as ElaborationException, stopping elaboration
                // before the child is added.
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(ila_match_var_6_sim,targetDeviceFamily);
            // The upper matcher's config output is the first internal hop; its config input is the
            // module's own cfg_din.
            ila_match_var_6_sim.connectNet("cfg_dout",owner.getNet(cfg_data_sig.resetNdx().setNdx(0)));
            ila_match_var_6_sim.connectNet("clk",owner.getNet(owner.clk_port));
            ila_match_var_6_sim.connectNet("dout",owner.getNet(dout_upper_sig));
            ila_match_var_6_sim.connectNet("cfg_en",owner.getNet(owner.cfg_en_port));
            ila_match_var_6_sim.connectNet("din",owner.getNet(owner.din_port.resetNdx()));
            ila_match_var_6_sim.connectNet("mode",owner.getNet(owner.mode_port));
            // Both matchers take reset bit 0; bit 1 is reserved for the output register.
            ila_match_var_6_sim.connectNet("reset",owner.getNet(owner.reset_port.resetNdx().setNdx(0)));
            ila_match_var_6_sim.connectNet("cfg_clk",owner.getNet(owner.cfg_clk_port));
            ila_match_var_6_sim.connectNet("cfg_din",owner.getNet(owner.cfg_din_port));
            // Fills in any child ports not connected above.
            owner.defaultUnconnectedPorts(ila_match_var_6_sim);

            // u_brk0 combines cfg_data[0] with cfg_en through a LUT2 initialised from the string
            // "1000". Its output, cfg_data[1], rather than a direct wire, becomes the lower
            // matcher's cfg_din.
            LUT2 lut_7_sim = new LUT2 (
                Services.to_String("1000"),
                owner.getNet(cfg_data_sig.resetNdx().setNdx(0)),
                owner.getNet(owner.cfg_en_port),
                owner.getNet(cfg_data_sig.resetNdx().setNdx(1)));
            lut_7_sim.setName("u_brk0");
            lut_7_sim.implement(targetDeviceFamily);
            owner.addChildSim(lut_7_sim);

            //------------------------------------------------------------
            // u_mlower
            //------------------------------------------------------------
            ila_match_var  ila_match_var_8_sim = new ila_match_var ();
            ila_match_var_8_sim.setName("u_mlower");
            try
            {
                owner.setParameter(ila_match_var_8_sim,"c_enable_transitions",owner.c_enable_transitions_gen);
                owner.setParameter(ila_match_var_8_sim,"c_din_width",owner.c_din_width_gen);
                owner.setParameter(ila_match_var_8_sim,"c_use_rpm",owner.c_use_rpm_gen);
                owner.setParameter(ila_match_var_8_sim,"c_srl16_type",owner.c_srl16_type_gen);
                owner.setParameter(ila_match_var_8_sim,"c_use_output_reg",1);
                owner.setParameter(ila_match_var_8_sim,"c_use_input_reg",owner.c_use_input_reg_gen);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            owner.addChild(ila_match_var_8_sim,targetDeviceFamily);

            ila_match_var_8_sim.connectNet("cfg_dout",owner.getNet(cfg_data_sig.resetNdx().setNdx(2)));
            ila_match_var_8_sim.connectNet("clk",owner.getNet(owner.clk_port));
            ila_match_var_8_sim.connectNet("dout",owner.getNet(dout_lower_sig));
            ila_match_var_8_sim.connectNet("cfg_en",owner.getNet(owner.cfg_en_port));
            ila_match_var_8_sim.connectNet("din",owner.getNet(owner.din_port.resetNdx()));
            ila_match_var_8_sim.connectNet("mode",owner.getNet(owner.mode_port));
            ila_match_var_8_sim.connectNet("reset",owner.getNet(owner.reset_port.resetNdx().setNdx(0)));
            ila_match_var_8_sim.connectNet("cfg_clk",owner.getNet(owner.cfg_clk_port));
            // Links the lower matcher into the chain behind u_brk0, so configuration data passes
            // through the upper matcher first.
            ila_match_var_8_sim.connectNet("cfg_din",owner.getNet(cfg_data_sig.resetNdx().setNdx(1)));
            owner.defaultUnconnectedPorts(ila_match_var_8_sim);

            //----------------------------------------------------------------------------
            //  u_brk1 : LUT2 with init "1000"
            //----------------------------------------------------------------------------
            LUT2 lut_9_sim = new LUT2 (
                Services.to_String("1000"),
                owner.getNet(cfg_data_sig.resetNdx().setNdx(2)),
                owner.getNet(owner.cfg_en_port),
                owner.getNet(cfg_data_sig.resetNdx().setNdx(3)));
            // u_brk1 feeds cfg_data[3], the serial data input of whichever SRL is chosen below.
            lut_9_sim.setName("u_brk1");
            lut_9_sim.implement(targetDeviceFamily);
            owner.addChildSim(lut_9_sim);

            //----------------------------------------------------------------------------
            //  Combine the upper and lower match results in an SRL selected by c_srl16_type
            //----------------------------------------------------------------------------
            if    (owner.c_srl16_type_gen == 2) {
                // Address nets are passed in the same order as the a0..a3 connections of the
                // type-0 branch: lower, upper, 1, 1. So the lookup reads location 12 + 2*upper +
                // lower; for example, upper=1 and lower=0 reads entry 14. The last net puts the
                // cascade output on cfg_dout so the chain continues past this module.
                SRLC16E srlc16e_10_sim = new SRLC16E (
                    Services.to_String("0000000000000000"),
                    owner.getNet(cfg_data_sig.resetNdx().setNdx(3)),
                    owner.getNet(owner.cfg_en_port),
                    owner.getNet(owner.cfg_clk_port),
                    owner.getNet(dout_lower_sig),
                    owner.getNet(dout_upper_sig),
                    owner.getNet(logic_1_sig),
                    owner.getNet(logic_1_sig),
                    owner.getNet(dout_tmp_sig),
                    owner.getNet(owner.cfg_dout_port));
                srlc16e_10_sim.setName("srlt_eq_2/dout_combine");
                srlc16e_10_sim.implement(targetDeviceFamily);
                owner.addChildSim(srlc16e_10_sim);

            }

            if    (owner.c_srl16_type_gen == 1) {

                // The SRL16E constructor takes no cascade output net, so this variant ends the
                // configuration chain inside the module.
                SRL16E srl16e_12_sim = new SRL16E (
                    Services.to_String("0000000000000000"),
                    owner.getNet(cfg_data_sig.resetNdx().setNdx(3)),
                    owner.getNet(owner.cfg_en_port),
                    owner.getNet(owner.cfg_clk_port),
                    owner.getNet(dout_lower_sig),
                    owner.getNet(dout_upper_sig),
                    owner.getNet(logic_1_sig),
                    owner.getNet(logic_1_sig),
                    owner.getNet(dout_tmp_sig));
                srl16e_12_sim.setName("srlt_eq_1/dout_combine");
                srl16e_12_sim.implement(targetDeviceFamily);
                owner.addChildSim(srl16e_12_sim);
                // With no cascade output, cfg_dout is tied to constant 0.
                owner.assign(owner.getNet(owner.cfg_dout_port),owner.getNet(logic_0_sig));
            }

            if    (owner.c_srl16_type_gen == 0) {

                // Type 0 uses the xsrlc16e module, wired by port name, with the same address
                // mapping and q15 driving cfg_dout.
                xsrlc16e xsrlc16e_14_sim = new xsrlc16e ();
                xsrlc16e_14_sim.setName("srlt_eq_0/dout_combine");
                owner.addChild(xsrlc16e_14_sim,targetDeviceFamily);
                xsrlc16e_14_sim.connectNet("a3",owner.getNet(logic_1_sig));
                xsrlc16e_14_sim.connectNet("q",owner.getNet(dout_tmp_sig));
                xsrlc16e_14_sim.connectNet("a2",owner.getNet(logic_1_sig));
                xsrlc16e_14_sim.connectNet("a1",owner.getNet(dout_upper_sig));
                xsrlc16e_14_sim.connectNet("a0",owner.getNet(dout_lower_sig));
                xsrlc16e_14_sim.connectNet("ce",owner.getNet(owner.cfg_en_port));
                xsrlc16e_14_sim.connectNet("q15",owner.getNet(owner.cfg_dout_port));
                xsrlc16e_14_sim.connectNet("clk",owner.getNet(owner.cfg_clk_port));
                xsrlc16e_14_sim.connectNet("d",owner.getNet(cfg_data_sig.resetNdx().setNdx(3)));
                owner.defaultUnconnectedPorts(xsrlc16e_14_sim);

            }

            // Without the output register, dout follows the SRL lookup combinationally. Values
            // other than 0 and 1 build neither this assign nor the FDS.
            if   (owner.c_use_output_reg_gen == 0)
                owner.assign(owner.getNet(owner.dout_port),owner.getNet(dout_tmp_sig));

            //------------------------------------------------------------
            //  Optional output register
            //------------------------------------------------------------
            if    (owner.c_use_output_reg_gen == 1) {
                // The register is clocked by the data clock clk, not cfg_clk, and takes reset bit
                // 1 as its third net.
                FDS fds_16_sim = new FDS(
                    owner.getNet(dout_tmp_sig),
                    owner.getNet(owner.clk_port),
                    owner.getNet(owner.reset_port.resetNdx().setNdx(1)),
                    owner.getNet(owner.dout_port));
                fds_16_sim.setName("i_oreg/u_oreg");
                fds_16_sim.implement(targetDeviceFamily);
                owner.addChildSim(fds_16_sim);
            }

        }

    }

    /**
     * Both entries name virtex, and architectureBody builds structure only when the lookup returns
     * exactly "virtex".
     */
    private static String[] architectureMaps = new String []{"virtex","virtex"};

    /**
     * The port list is fixed. The second addPort argument is 1 only for dout and cfg_dout, which
     * the children drive, and 0 for the rest. The third is 0 exactly for the vector ports reset
     * and din and 1 for the scalars.
     */
    public ila_match_range() {
        addParameters();
        this.addPort("clk",0,1);
        this.addPort("reset",0,0);
        this.addPort("din",0,0);
        this.addPort("mode",0,1);
        this.addPort("dout",1,1);
        this.addPort("cfg_clk",0,1);
        this.addPort("cfg_en",0,1);
        this.addPort("cfg_din",0,1);
        this.addPort("cfg_dout",1,1);
    }

    /**
     * Each generic is registered with its field's current value as the default and hidden from
     * display. A failure surfaces as ElaborationException.
     */
    protected void addParameters ()
    {
        try
        {
            addParam("c_srl16_type",c_srl16_type_gen);
            setParamDisplayable("c_srl16_type", false);
            addParam("c_use_rpm",c_use_rpm_gen);
            setParamDisplayable("c_use_rpm", false);
            addParam("c_use_input_reg",c_use_input_reg_gen);
            setParamDisplayable("c_use_input_reg", false);
            addParam("c_use_output_reg",c_use_output_reg_gen);
            setParamDisplayable("c_use_output_reg", false);
            addParam("c_enable_transitions",c_enable_transitions_gen);
            setParamDisplayable("c_enable_transitions", false);
            addParam("c_din_width",c_din_width_gen);
            setParamDisplayable("c_din_width", false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Adding parameters: " + e.getMessage());
        }
    }

    //This method contains the implementation for the architecture
    public void architectureBody(String targetDeviceFamily)
    {
        virtex implementation;
        // A null result means no entry matches the family and leads to
        // UnimplementedArchitectureException.
        String implName = findImplementation(targetDeviceFamily, architectureMaps);
        if (implName != null)
        {
            // Binds each port signal to its net. This requires the port fields created by
            // setPorts, so setPortWidths must already have run.
            getPortNets();
            if (implName.equals("virtex")) {
                implementation = new virtex(this);
                implementation.implementStructure(targetDeviceFamily);
            }
        } else 
        {
            throw new UnimplementedArchitectureException(this, targetDeviceFamily);
        }
    }

    /**
     * Looks up the net for each of the nine ports by the same names used in the constructor.
     */
    private void getPortNets()
    {
        try
        {
            getPortNet("clk", clk_port);
            getPortNet("reset", reset_port);
            getPortNet("din", din_port);
            getPortNet("mode", mode_port);
            getPortNet("dout", dout_port);
            getPortNet("cfg_clk", cfg_clk_port);
            getPortNet("cfg_en", cfg_en_port);
            getPortNet("cfg_din", cfg_din_port);
            getPortNet("cfg_dout", cfg_dout_port);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Read the parameter values into their corresponding fields,
     * keeping the current values as defaults.
     */
    private void setParameters()
    {
        try
        {
            // Each getParameter call passes the field's current value as the fallback, so unset
            // parameters keep the defaults declared at the top of the class.
            c_srl16_type_gen = getParameter("c_srl16_type",c_srl16_type_gen);
            c_use_rpm_gen = getParameter("c_use_rpm",c_use_rpm_gen);
            c_use_input_reg_gen = getParameter("c_use_input_reg",c_use_input_reg_gen);
            c_use_output_reg_gen = getParameter("c_use_output_reg",c_use_output_reg_gen);
            c_enable_transitions_gen = getParameter("c_enable_transitions",c_enable_transitions_gen);
            c_din_width_gen = getParameter("c_din_width",c_din_width_gen);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Create the port signals from the parameters and set the
     * port widths from them
     */
    public void setPortWidths()
    {
        // Parameters are read first because setPorts sizes din from c_din_width_gen; for example,
        // a width of 8 yields din 7 downto 0.
        setParameters();
        setPorts();
        try
        {
            setPortWidth("clk", clk_port);
            setPortWidth("reset", reset_port);
            setPortWidth("din", din_port);
            setPortWidth("mode", mode_port);
            setPortWidth("dout", dout_port);
            setPortWidth("cfg_clk", cfg_clk_port);
            setPortWidth("cfg_en", cfg_en_port);
            setPortWidth("cfg_din", cfg_din_port);
            setPortWidth("cfg_dout", cfg_dout_port);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    private void setPorts()
    {
        try
        {
            clk_port = new base_std_logic_1164.std_logic();
            // reset is two bits, 1 downto 0: bit 0 goes to both matchers and bit 1 to the output
            // FDS.
            reset_port = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(1,0,false)).init().resetNdx();
            // din is rebuilt from the current parameter each time setPorts runs, so changing
            // c_din_width requires another setPortWidths call.
            din_port = (base_std_logic_1164.std_logic_vector)
                new base_std_logic_1164.std_logic_vector()
                .setRange(new Range((c_din_width_gen - 1),0,false)).init().resetNdx();
            mode_port = new base_std_logic_1164.std_logic();
            dout_port = new base_std_logic_1164.std_logic();
            cfg_clk_port = new base_std_logic_1164.std_logic();
            cfg_en_port = new base_std_logic_1164.std_logic();
            cfg_din_port = new base_std_logic_1164.std_logic();
            cfg_dout_port = new base_std_logic_1164.std_logic();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * These fields stay null until setPorts runs, and implementStructure reads them through owner.
     */
    private base_std_logic_1164.std_logic clk_port;
    private base_std_logic_1164.std_logic_vector reset_port;
    private base_std_logic_1164.std_logic_vector din_port;
    private base_std_logic_1164.std_logic mode_port;
    private base_std_logic_1164.std_logic dout_port;
    private base_std_logic_1164.std_logic cfg_clk_port;
    private base_std_logic_1164.std_logic cfg_en_port;
    private base_std_logic_1164.std_logic cfg_din_port;
    private base_std_logic_1164.std_logic cfg_dout_port;
}

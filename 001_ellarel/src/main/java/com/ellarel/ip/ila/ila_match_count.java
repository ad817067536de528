/*
 * Elaborates a configurable match-count cell for the ILA netlist. A counter's output bus is
 * reduced by an ila_match_gand instance to one signal, mcnt_eq_all. Together with din, reset,
 * trig_reset and the registered flag, that signal addresses three 16-entry shift-register lookup
 * tables that produce the counter reset, the counter enable and the output flag. The outer module
 * registers generics and ports, reads the elaborated parameter values, creates the port signals
 * and widths, then passes control to the nested virtex implementation, which owns the internal
 * nets and instantiates every child. The table contents are shifted in on cfg_clk while the
 * configuration enables are high, and setPortWidths must run before architectureBody because the
 * implementation wires the port objects and sizes buses from c_mcnt_width.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDR;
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
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Holds the three generics and ten port signals; the nested virtex implementation reads these
 * private fields directly through its owner reference instead of receiving copies.
 */
public class ila_match_count extends Module {

    // Generic parameters
    private int      c_srl16_type     = 2;
    /**
     * Only forwarded to the ila_match_gand child; no other instance built here reads it.
     */
    private int      c_use_rpm        = 1;
    /**
     * Counter width: sizes the mcnt bus as c_mcnt_width-1 down to 0 (15 to 0 by default), sets the
     * counter's width parameter and becomes c_din_width of ila_match_gand.
     */
    private int      c_mcnt_width     = 16;

    // Port signals of component
    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic reset;
    private base_std_logic_1164.std_logic trig_reset;
    private base_std_logic_1164.std_logic din;
    private base_std_logic_1164.std_logic dout;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    /**
     * Given 16 bits in setPorts, but only bits 0 to 2 are wired, and only when c_srl16_type is 1,
     * each bit enabling the load of one SRL16E table.
     */
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_din;
    private base_std_logic_1164.std_logic cfg_dout;

    /**
     * Pairs of requested architecture name and implementation key for findImplementation;
     * architectureBody throws UnimplementedArchitectureException when no key is found.
     */
    private static String[] architectureMaps = {
	"virtex"        , "virtex",
    };

    /**
     * Only declares generics and ports by name; the port signal objects stay null until
     * setPortWidths calls setPorts.
     */
    public ila_match_count() {

        // Instantiate parameters

        addParameters();

        // Instantiate ports
        addPort("clk",0,1);
        addPort("reset",0,1);
        addPort("trig_reset",0,1);
        addPort("din",0,1);
        // The middle argument is 1 only for dout and cfg_dout, the two ports this module drives,
        // and the last argument is 0 only for the vector port cfg_en_vec.
        addPort("dout",1,1);
        addPort("cfg_clk",0,1);
        addPort("cfg_en",0,1);
        addPort("cfg_en_vec",0,0);
        addPort("cfg_din",0,1);
        addPort("cfg_dout",1,1);

    }

    /**
     * Registers each generic with its field default and hides it from display; any failure is
     * printed and rethrown as ElaborationException so elaboration stops.
     */
    protected void addParameters() {
        try {

        // Add parameters
        addParam("c_srl16_type", c_srl16_type);
        setParamDisplayable("c_srl16_type", false);
        addParam("c_use_rpm", c_use_rpm);
        setParamDisplayable("c_use_rpm", false);
        addParam("c_mcnt_width", c_mcnt_width);
        setParamDisplayable("c_mcnt_width", false);

        } catch ( Exception e ) {
            e.printStackTrace();
                 throw new ElaborationException("Adding parameters: "
                     + e.getMessage());
        }
    }


    /**
     * The architecture check runs before getPortNets, so an unsupported name fails before any port
     * is bound; getPortNets must run before implementStructure, which connects children through
     * owner.getNet on these fields.
     */
    public void architectureBody(String architecture) {

        // Choose an architecture to elaborate
        String impl = findImplementation(
                                      architecture, architectureMaps);

        // Confirm that we found a valid map
        if (impl == null)
            throw new UnimplementedArchitectureException(
                             this, architecture);

        // go get the port nets
        getPortNets();

        // Elaborate the selected architecture
        if (impl.equals("virtex")) {
            // The implementation receives the requested architecture name, not the map key, and
            // passes it on to each child it elaborates.
            new virtex(this).implementStructure(architecture);
        }
    }

    /**
     * Binds each port field to its net by name, so setPorts must already have created the objects.
     */
    private void getPortNets()
    {

        try {

            getPortNet("clk", clk);
            getPortNet("reset", reset);
            getPortNet("trig_reset", trig_reset);
            getPortNet("din", din);
            getPortNet("dout", dout);
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("cfg_en", cfg_en);
            getPortNet("cfg_en_vec", cfg_en_vec);
            getPortNet("cfg_din", cfg_din);
            getPortNet("cfg_dout", cfg_dout);
        } catch ( Exception e ) {
            e.printStackTrace();
                 throw new ElaborationException("Processing ports: "
                     + e.getMessage());
        }

    }

    /**
     * Replaces each generic field with the value given for this instance, keeping the field
     * default when getParameter finds none; for example c_mcnt_width 8 later makes the virtex mcnt
     * bus 7 down to 0.
     */
    private void setParameters()
    {

        try {
              c_srl16_type =
                   getParameter("c_srl16_type",c_srl16_type);
              c_use_rpm =
                   getParameter("c_use_rpm",c_use_rpm);
              c_mcnt_width =
                   getParameter("c_mcnt_width",c_mcnt_width);
        } catch ( Exception e ) {
            e.printStackTrace();
                 throw new ElaborationException(
                    "Setting ports/parameters: " + e.getMessage());
        }
    }

    /** Read the parameter values, create the port signals
      * and set the widths of all the ports.
      */
    public void setPortWidths() {

        // Get the parameter values.
        setParameters();

        // sets up all the port data structures...
        setPorts();

        // setPorts must precede these calls, because each width is taken from the port object it
        // just created.
        try {
          setPortWidth("clk", clk);
          setPortWidth("reset", reset);
          setPortWidth("trig_reset", trig_reset);
          setPortWidth("din", din);
          setPortWidth("dout", dout);
          setPortWidth("cfg_clk", cfg_clk);
          setPortWidth("cfg_en", cfg_en);
          setPortWidth("cfg_en_vec", cfg_en_vec);
          setPortWidth("cfg_din", cfg_din);
          setPortWidth("cfg_dout", cfg_dout);
        } catch ( Exception e ) {
            e.printStackTrace();
                 throw new ElaborationException("Processing ports: "
                     + e.getMessage());
        }

    }

    /**
     * Creates a fresh signal for every port; all are single bits except cfg_en_vec.
     */
    private void setPorts() {

        try {
              clk = new base_std_logic_1164.std_logic();
              reset = new base_std_logic_1164.std_logic();
              trig_reset = new base_std_logic_1164.std_logic();
              din = new base_std_logic_1164.std_logic();
              dout = new base_std_logic_1164.std_logic();
              cfg_clk = new base_std_logic_1164.std_logic();
              cfg_en = new base_std_logic_1164.std_logic();
              // Range 15 to 0 gives cfg_en_vec sixteen elements.
              cfg_en_vec = (base_std_logic_1164.std_logic_vector)
                  ((Array) new base_std_logic_1164.std_logic_vector()).
                  setRange(new Range(15, 0, false)).
                  init().resetNdx();
              cfg_din = new base_std_logic_1164.std_logic();
              cfg_dout = new base_std_logic_1164.std_logic();
        } catch ( Exception e ) {
            e.printStackTrace();
                 throw new ElaborationException(
                    "Setting ports/parameters: " + e.getMessage());
        }
    }


    /**
     * Structural implementation: it keeps its own internal nets and reaches the module's generics
     * and ports through owner, so it has to be constructed after setParameters has run.
     */
    static class virtex extends Implementation {

        private final ila_match_count owner;

        private String targetDeviceFamily;

        base_std_logic_1164.std_logic         logic_1; // := static 1 net
        /**
         * Links of the serial configuration chain: bit k carries the stream from one stage to the
         * next, running through bits 1 to 6.
         */
        base_std_logic_1164.std_logic_vector  cfg_data;
        /**
         * Counter output bus, connected whole as din of ila_match_gand.
         */
        base_std_logic_1164.std_logic_vector  mcnt;
        /**
         * Output of ila_match_gand over mcnt; it is an address input of all three lookup tables.
         */
        base_std_logic_1164.std_logic         mcnt_eq_all;
        base_std_logic_1164.std_logic         mcnt_en;
        base_std_logic_1164.std_logic         mcnt_rst;
        base_std_logic_1164.std_logic         dout_flag;
        /**
         * Registered copy of dout_flag. It drives dout and is fed back as an address bit of the
         * flag table, so that table's next output can depend on its previous one.
         */
        base_std_logic_1164.std_logic         idout;


        /**
         * mcnt is sized from owner.c_mcnt_width when this object is built, so the width must
         * already hold its elaborated value; cfg_data is fixed at seven bits, 6 down to 0.
         */
        virtex(ila_match_count owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            cfg_data =
                  (base_std_logic_1164.std_logic_vector)
                  ((Array) new base_std_logic_1164.std_logic_vector()).
                  setRange(new Range(6, 0, false)).
                  init().resetNdx();
            mcnt =
                  (base_std_logic_1164.std_logic_vector)
                  ((Array) new base_std_logic_1164.std_logic_vector()).
                  setRange(new Range(owner.c_mcnt_width - 1, 0, false)).
                  init().resetNdx();
            mcnt_eq_all = new base_std_logic_1164.std_logic();
            mcnt_en = new base_std_logic_1164.std_logic();
            mcnt_rst = new base_std_logic_1164.std_logic();
            dout_flag = new base_std_logic_1164.std_logic();
            idout = new base_std_logic_1164.std_logic();
        }

        /**  Declare any internal nets
         */
        private void addNets() {
            // Runs before any child is created, because every owner.getNet on these internal
            // signals depends on their being registered.
            owner.addNet("logic_1", logic_1);
            owner.addNet("cfg_data", cfg_data);
            owner.addNet("mcnt", mcnt);
            owner.addNet("mcnt_eq_all", mcnt_eq_all);
            owner.addNet("mcnt_en", mcnt_en);
            owner.addNet("mcnt_rst", mcnt_rst);
            owner.addNet("dout_flag", dout_flag);
            owner.addNet("idout", idout);
        }


       /**
         *  Instantiate Sims and primitives
         *   and connect them to the nets.
         */
        protected void implementStructure(String architecture) {

            // Builds in order: nets, placement holder, constant, the counter and tables chosen by
            // c_srl16_type, then the shared gand stage, the end of the configuration chain and the
            // output register.
            this.targetDeviceFamily = architecture;
            // declare any nets
            addNets();

            // placement holder sim
            BaseSim pldirv = new BaseSim();
      // A BaseSim that carries only placement info (version 1, vector template); no nets are
      // connected to it.
      pldirv.setName("pldirv");
     pldirv.setPlacementVersion(1);
      pldirv.getPlaceInfo().applyVectorTemplate();
     owner.addChildBaseSim(pldirv);

            // Ties logic_1 to constant '1' for the table address inputs that have to stay high.
            owner.assign(owner.getNet(logic_1),
                  owner.getNet('1'));

          // For types other than 1, the counter has reset r and enable ce, and the tables are
          // chained on cfg_data, so the stream runs cfg_din, LUT2, reset table, enable table, flag
          // table, LUT2, gand, LUT2, cfg_dout.
          if ( owner.c_srl16_type != 1 ) {
              // mcnt
        counter dcounter = new counter();
        dcounter.setName("i_srlt_ne_1/u_mcnt");

        try {

        // The width given here must match the mcnt bus length set in the constructor, since q is
        // connected to that whole bus.
        owner.setParameter(dcounter,"width", owner.c_mcnt_width);
        } catch ( Exception e ) {
            e.printStackTrace();
            throw new ElaborationException(
                  "Setting generic parameters: " + e.getMessage());
        }
        owner.addChild(dcounter, architecture);

        dcounter.connectNet("r", owner.getNet(mcnt_rst));
        dcounter.connectNet("q", owner.getNet(mcnt.resetNdx()));
        dcounter.connectNet("ce", owner.getNet(mcnt_en));
        dcounter.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(dcounter);

              // mcnt_presets

        LUT2 mcnt_presets = new LUT2(Services.to_String("1000"),
           owner.getNet(owner.cfg_din),
           owner.getNet(owner.cfg_en),
           owner.getNet(cfg_data.resetNdx().setNdx(1)));
        // Takes cfg_din and cfg_en and drives cfg_data(1), the head of the chain; brk1 and brk2
        // use the same init string.
        mcnt_presets.setName("i_srlt_ne_1/u_brk0");
        mcnt_presets.implement(architecture);
        owner.addChildSim(mcnt_presets);

            // xsrlc
             if (owner.c_srl16_type == 2) {
        // Reset table: address A0 reset, A1 din, A2 mcnt_eq_all, A3 trig_reset, so reset 1, din 0,
        // mcnt_eq_all 1, trig_reset 0 reads entry 5. Bits shift in from cfg_data(1) on cfg_clk
        // while cfg_en is high, and Q15 passes the last bit to cfg_data(2).
        SRLC16E xsrlc = new SRLC16E(
            Services.to_String("0000000000000000"),
           owner.getNet(cfg_data.resetNdx().setNdx(1)),
           owner.getNet(owner.cfg_en),
           owner.getNet(owner.cfg_clk),
           owner.getNet(owner.reset),
           owner.getNet(owner.din),
           owner.getNet(mcnt_eq_all),
           owner.getNet(owner.trig_reset),
           owner.getNet(mcnt_rst),
           owner.getNet(cfg_data.resetNdx().setNdx(2)));
        xsrlc.setName("i_srlt_ne_1/i_mcnt_rst_srlc16/u_mcnt_rst");
        xsrlc.implement(architecture);
        owner.addChildSim(xsrlc);
            }
        // xsrlc
             if (owner.c_srl16_type == 0) {
        // Type 0 builds the same table from the xsrlc16e submodule, wired by port name with the
        // same signals as the SRLC16E case.
        xsrlc16e xsrlc = new xsrlc16e();
        xsrlc.setName("i_srlt_ne_1/i_mcnt_rst_xsrlc16/u_mcnt_rst");

        owner.addChild(xsrlc, architecture);

        xsrlc.connectNet("a3", owner.getNet(owner.trig_reset));
        xsrlc.connectNet("q", owner.getNet(mcnt_rst));
        xsrlc.connectNet("a2", owner.getNet(mcnt_eq_all));
        xsrlc.connectNet("a1", owner.getNet(owner.din));
        xsrlc.connectNet("a0", owner.getNet(owner.reset));
        xsrlc.connectNet("ce", owner.getNet(owner.cfg_en));
        xsrlc.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(2)));
        xsrlc.connectNet("clk", owner.getNet(owner.cfg_clk));
        xsrlc.connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(1)));
        Module.defaultUnconnectedPorts(xsrlc);
            }
            // xsrlc
             if (owner.c_srl16_type == 2) {
        // Enable table: A2 and A3 are tied to logic_1, so only entries 12 to 15 are read, chosen
        // by din on A0 and mcnt_eq_all on A1; all 16 bits still shift through on the way to
        // cfg_data(3).
        SRLC16E xsrlc = new SRLC16E(
            Services.to_String("0000000000000000"),
           owner.getNet(cfg_data.resetNdx().setNdx(2)),
           owner.getNet(owner.cfg_en),
           owner.getNet(owner.cfg_clk),
           owner.getNet(owner.din),
           owner.getNet(mcnt_eq_all),
           owner.getNet(logic_1),
           owner.getNet(logic_1),
           owner.getNet(mcnt_en),
           owner.getNet(cfg_data.resetNdx().setNdx(3)));
        xsrlc.setName("i_srlt_ne_1/i_mcnt_en_srlc16/u_mcnt_en");
        xsrlc.implement(architecture);
        owner.addChildSim(xsrlc);
            }
        // xsrlc
             if (owner.c_srl16_type == 0) {
        // Type 0 counterpart of the enable table, with a3 and a2 tied to logic_1 in the same way.
        xsrlc16e xsrlc = new xsrlc16e();
        xsrlc.setName("i_srlt_ne_1/i_mcnt_en_xsrlc16/u_mcnt_en");

        owner.addChild(xsrlc, architecture);

        xsrlc.connectNet("a3", owner.getNet(logic_1));
        xsrlc.connectNet("q", owner.getNet(mcnt_en));
        xsrlc.connectNet("a2", owner.getNet(logic_1));
        xsrlc.connectNet("a1", owner.getNet(mcnt_eq_all));
        xsrlc.connectNet("a0", owner.getNet(owner.din));
        xsrlc.connectNet("ce", owner.getNet(owner.cfg_en));
        xsrlc.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(3)));
        xsrlc.connectNet("clk", owner.getNet(owner.cfg_clk));
        xsrlc.connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(2)));
        Module.defaultUnconnectedPorts(xsrlc);
            }
        // xsrlc
             if (owner.c_srl16_type == 2) {
        // Flag table: address A0 mcnt_eq_all, A1 din, A2 idout, A3 trig_reset, so the previous
        // registered flag takes part in choosing the next one; Q15 continues the chain to
        // cfg_data(4).
        SRLC16E xsrlc = new SRLC16E(
            Services.to_String("0000000000000000"),
           owner.getNet(cfg_data.resetNdx().setNdx(3)),
           owner.getNet(owner.cfg_en),
           owner.getNet(owner.cfg_clk),
           owner.getNet(mcnt_eq_all),
           owner.getNet(owner.din),
           owner.getNet(idout),
           owner.getNet(owner.trig_reset),
           owner.getNet(dout_flag),
           owner.getNet(cfg_data.resetNdx().setNdx(4)));
        xsrlc.setName("i_srlt_ne_1/i_dout_flag_srlc16/u_dout_flag");
        xsrlc.implement(architecture);
        owner.addChildSim(xsrlc);
            }
        // xsrlc
             if (owner.c_srl16_type == 0) {
        // Type 0 counterpart of the flag table, with the same address order.
        xsrlc16e xsrlc = new xsrlc16e();
        xsrlc.setName("i_srlt_ne_1/i_dout_flag_xsrlc16/u_dout_flag");

        owner.addChild(xsrlc, architecture);

        xsrlc.connectNet("a3", owner.getNet(owner.trig_reset));
        xsrlc.connectNet("q", owner.getNet(dout_flag));
        xsrlc.connectNet("a2", owner.getNet(idout));
        xsrlc.connectNet("a1", owner.getNet(owner.din));
        xsrlc.connectNet("a0", owner.getNet(mcnt_eq_all));
        xsrlc.connectNet("ce", owner.getNet(owner.cfg_en));
        xsrlc.connectNet("q15", owner.getNet(cfg_data.resetNdx().setNdx(4)));
        xsrlc.connectNet("clk", owner.getNet(owner.cfg_clk));
        xsrlc.connectNet("d", owner.getNet(cfg_data.resetNdx().setNdx(3)));
        Module.defaultUnconnectedPorts(xsrlc);
            }
              // brki1

        LUT2 brki1 = new LUT2(Services.to_String("1000"),
           owner.getNet(cfg_data.resetNdx().setNdx(4)),
           owner.getNet(owner.cfg_en),
           owner.getNet(cfg_data.resetNdx().setNdx(5)));
        // Takes the end of the table chain, cfg_data(4), with cfg_en and drives cfg_data(5), the
        // configuration input of the gand stage.
        brki1.setName("i_srlt_ne_1/u_brk1");
        brki1.implement(architecture);
        owner.addChildSim(brki1);

          } // srl16_type != 1

          // Type 1 uses a zpcounter with pre on cfg_en and ze on mcnt_rst, and plain SRL16E tables
          // with no cascade output: each loads directly from cfg_din under its own cfg_en_vec bit
          // (2 reset, 1 enable, 0 flag), so cfg_data bits 1 to 4 stay unwired.
          if ( owner.c_srl16_type == 1 ) {
        zpcounter zcounter = new zpcounter();
        zcounter.setName("i_srlt_eq_1/u_mcnt");

        try {

        owner.setParameter(zcounter,"width", owner.c_mcnt_width);
        } catch ( Exception e ) {
            e.printStackTrace();
            throw new ElaborationException(
                  "Setting generic parameters: " + e.getMessage());
        }
        owner.addChild(zcounter, architecture);

        zcounter.connectNet("q", owner.getNet(mcnt.resetNdx()));
        zcounter.connectNet("pre", owner.getNet(owner.cfg_en));
        zcounter.connectNet("ce", owner.getNet(mcnt_en));
        zcounter.connectNet("ze", owner.getNet(mcnt_rst));
        zcounter.connectNet("c", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(zcounter);
        // Same address wiring as the reset table of the other types, but bits shift in only while
        // cfg_en_vec(2) is high.
        SRL16E xsrlc = new SRL16E(
            Services.to_String("0000000000000000"),
           owner.getNet(owner.cfg_din),
           owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(2)),
           owner.getNet(owner.cfg_clk),
           owner.getNet(owner.reset),
           owner.getNet(owner.din),
           owner.getNet(mcnt_eq_all),
           owner.getNet(owner.trig_reset),
           owner.getNet(mcnt_rst));
        xsrlc.setName("i_srlt_eq_1/u_mcnt_rst");
        xsrlc.implement(architecture);
        owner.addChildSim(xsrlc);
        // The variable is reused; the previous table is already added as a child, so overwriting
        // the reference does not remove it.
        xsrlc = new SRL16E(
            Services.to_String("0000000000000000"),
           owner.getNet(owner.cfg_din),
           owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(1)),
           owner.getNet(owner.cfg_clk),
           owner.getNet(owner.din),
           owner.getNet(mcnt_eq_all),
           owner.getNet(logic_1),
           owner.getNet(logic_1),
           owner.getNet(mcnt_en));
        xsrlc.setName("i_srlt_eq_1/u_mcnt_en");
        xsrlc.implement(architecture);
        owner.addChildSim(xsrlc);
        // Flag table loaded under cfg_en_vec(0), with the same idout feedback on A2.
        xsrlc = new SRL16E(
            Services.to_String("0000000000000000"),
           owner.getNet(owner.cfg_din),
           owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(0)),
           owner.getNet(owner.cfg_clk),
           owner.getNet(mcnt_eq_all),
           owner.getNet(owner.din),
           owner.getNet(idout),
           owner.getNet(owner.trig_reset),
           owner.getNet(dout_flag));
        xsrlc.setName("i_srlt_eq_1/u_dout_flag");
        xsrlc.implement(architecture);
        owner.addChildSim(xsrlc);
        // With no chained tables, the gand stage's configuration input comes from cfg_din through
        // this LUT2 directly.
        LUT2 brki1 = new LUT2(Services.to_String("1000"),
           owner.getNet(owner.cfg_din),
           owner.getNet(owner.cfg_en),
           owner.getNet(cfg_data.resetNdx().setNdx(5)));
        brki1.setName("i_srlt_eq_1/u_brk1");
        brki1.implement(architecture);
        owner.addChildSim(brki1);
          } // srl16_type == 1

        // gand
        ila_match_gand gand = new ila_match_gand();
        // Shared by every type: receives the whole mcnt bus with width c_mcnt_width, drives
        // mcnt_eq_all, and has its input and output registers turned off.
        gand.setName("u_gand_match");

        try {

        owner.setParameter(gand,"c_din_width", owner.c_mcnt_width);
        owner.setParameter(gand,"c_use_rpm", owner.c_use_rpm);
        owner.setParameter(gand,"c_srl16_type", owner.c_srl16_type);
        owner.setParameter(gand,"c_use_output_reg", 0);
        owner.setParameter(gand,"c_use_input_reg", 0);
        } catch ( Exception e ) {
            e.printStackTrace();
            throw new ElaborationException(
                  "Setting generic parameters: " + e.getMessage());
        }
        owner.addChild(gand, architecture);

        gand.connectNet("dout", owner.getNet(mcnt_eq_all));
        // The gand stage is one link of the configuration chain, taking cfg_data(5) and passing
        // its output to cfg_data(6).
        gand.connectNet("cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(5)));
        gand.connectNet("cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(6)));
        gand.connectNet("cfg_en", owner.getNet(owner.cfg_en));
        gand.connectNet("cfg_clk", owner.getNet(owner.cfg_clk));
        gand.connectNet("reset", owner.getNet(owner.reset));
        gand.connectNet("din", owner.getNet(mcnt.resetNdx()));
        gand.connectNet("clk", owner.getNet(owner.clk));
        Module.defaultUnconnectedPorts(gand);

        LUT2 cfg_dout_dum2 = new LUT2(Services.to_String("1000"),
           owner.getNet(cfg_data.resetNdx().setNdx(6)),
           owner.getNet(owner.cfg_en),
           owner.getNet(owner.cfg_dout));
        // Last chain stage: cfg_data(6) with cfg_en onto the cfg_dout port.
        cfg_dout_dum2.setName("u_brk2");
        cfg_dout_dum2.implement(architecture);
        owner.addChildSim(cfg_dout_dum2);

        // Registers dout_flag on clk with reset as its reset input, producing idout; this register
        // also sits in the loop from the flag table's output back to its A2 address.
        FDR dout_flag_dly = new FDR(
           owner.getNet(dout_flag),
           owner.getNet(owner.clk),
           owner.getNet(owner.reset),
           owner.getNet(idout));
        dout_flag_dly.setName("u_dout");
        dout_flag_dly.implement(architecture);
        owner.addChildSim(dout_flag_dly);

        // dout only aliases idout, so the module's output is the registered flag, not dout_flag
        // itself.
        owner.assign(owner.getNet(owner.dout),
              owner.getNet(idout));

            }


    }
}

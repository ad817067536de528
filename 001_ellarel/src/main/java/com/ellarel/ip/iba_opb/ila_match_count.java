/*
 * Builds the elaboration-time netlist for a programmable match counter. A counter's reset and
 * enable, and an output flag, each come from a 16-entry shift-register lookup table. The tables
 * are addressed by combinations of din, reset, trig_reset, the compare result mcnt_eq_all and the
 * registered output. setPortWidths reads the parameters and creates the port signals;
 * architectureBody then binds them to nets and hands off to the nested virtex class, which wires
 * the counter, tables, the ila_match_gand block, LUT2 gates and an output register. The tables
 * load through cfg_clk/cfg_en either as one serial chain over the cfg_data nets or, when
 * c_srl16_type is 1, in parallel from cfg_din. The port fields stay null until setPortWidths
 * creates them, so it has to run before architectureBody.
 */
package com.ellarel.ip.iba_opb;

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
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_match_count extends Module {
   /**
    * Default parameter values; setParameters overwrites them with any values supplied to the
    * module, and virtex reads them directly through its owner reference to size mcnt and choose
    * primitives.
    */
   private int c_srl16_type = 2;
   private int c_use_rpm = 1;
   /**
    * Sets the width of the mcnt bus and the compare block's c_din_width; with the default of 16
    * the mcnt range runs from bit 15 down to 0.
    */
   private int c_mcnt_width = 16;
   private base_std_logic_1164.std_logic clk;
   private base_std_logic_1164.std_logic reset;
   private base_std_logic_1164.std_logic trig_reset;
   private base_std_logic_1164.std_logic din;
   private base_std_logic_1164.std_logic dout;
   private base_std_logic_1164.std_logic cfg_clk;
   private base_std_logic_1164.std_logic cfg_en;
   private base_std_logic_1164.std_logic_vector cfg_en_vec;
   private base_std_logic_1164.std_logic cfg_din;
   private base_std_logic_1164.std_logic cfg_dout;
   /**
    * Implementation names searched by architectureBody; "virtex" is the only result it builds
    * structure for.
    */
   private static String[] architectureMaps;

   /**
    * Registers the parameters first, then the ten ports by name; the port signal objects
    * themselves are only created later, in setPorts.
    */
   public ila_match_count() {
      this.addParameters();
      // The second argument is 1 only for dout and cfg_dout, the two ports this module drives
      // (dout from idout, cfg_dout from brk2); the third is 0 only for the vector port cfg_en_vec.
      this.addPort("clk", 0, 1);
      this.addPort("reset", 0, 1);
      this.addPort("trig_reset", 0, 1);
      this.addPort("din", 0, 1);
      this.addPort("dout", 1, 1);
      this.addPort("cfg_clk", 0, 1);
      this.addPort("cfg_en", 0, 1);
      this.addPort("cfg_en_vec", 0, 0);
      this.addPort("cfg_din", 0, 1);
      this.addPort("cfg_dout", 1, 1);
   }

   /**
    * Each parameter is registered with its current default and hidden from display; any failure is
    * printed and rethrown as an ElaborationException, which stops elaboration.
    */
   protected void addParameters() {
      try {
         this.addParam("c_srl16_type", this.c_srl16_type);
         this.setParamDisplayable("c_srl16_type", false);
         this.addParam("c_use_rpm", this.c_use_rpm);
         this.setParamDisplayable("c_use_rpm", false);
         this.addParam("c_mcnt_width", this.c_mcnt_width);
         this.setParamDisplayable("c_mcnt_width", false);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Adding parameters: " + e.getMessage());
      }
   }

   /**
    * Fails with UnimplementedArchitectureException when no implementation matches; otherwise binds
    * the ports to nets before building, because every connection made inside virtex looks up nets
    * through these port fields.
    */
   public void architectureBody(String architecture) {
      String implementation = this.findImplementation(architecture, architectureMaps);
      if (implementation == null) {
         throw new UnimplementedArchitectureException(this, architecture);
      } else {
         this.getPortNets();
         // Any other implementation name leaves the module with bound ports but no internal
         // structure.
         if (implementation.equals("virtex")) {
            (new virtex(this)).implementStructure(architecture);
         }

      }
   }

   /**
    * Needs setPorts to have run first, since it binds the field objects that setPorts creates.
    */
   private void getPortNets() {
      try {
         this.getPortNet("clk", this.clk);
         this.getPortNet("reset", this.reset);
         this.getPortNet("trig_reset", this.trig_reset);
         this.getPortNet("din", this.din);
         this.getPortNet("dout", this.dout);
         this.getPortNet("cfg_clk", this.cfg_clk);
         this.getPortNet("cfg_en", this.cfg_en);
         this.getPortNet("cfg_en_vec", this.cfg_en_vec);
         this.getPortNet("cfg_din", this.cfg_din);
         this.getPortNet("cfg_dout", this.cfg_dout);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Processing ports: " + e.getMessage());
      }
   }

   /**
    * Each lookup keeps the field's current value as the default when no value was supplied.
    */
   private void setParameters() {
      try {
         this.c_srl16_type = this.getParameter("c_srl16_type", this.c_srl16_type);
         this.c_use_rpm = this.getParameter("c_use_rpm", this.c_use_rpm);
         this.c_mcnt_width = this.getParameter("c_mcnt_width", this.c_mcnt_width);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
      }
   }

   public void setPortWidths() {
      // Parameters are read before the ports are created, so the widths set below and the later
      // mcnt sizing in virtex see the final values.
      this.setParameters();
      this.setPorts();

      try {
         this.setPortWidth("clk", this.clk);
         this.setPortWidth("reset", this.reset);
         this.setPortWidth("trig_reset", this.trig_reset);
         this.setPortWidth("din", this.din);
         this.setPortWidth("dout", this.dout);
         this.setPortWidth("cfg_clk", this.cfg_clk);
         this.setPortWidth("cfg_en", this.cfg_en);
         this.setPortWidth("cfg_en_vec", this.cfg_en_vec);
         this.setPortWidth("cfg_din", this.cfg_din);
         this.setPortWidth("cfg_dout", this.cfg_dout);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Processing ports: " + e.getMessage());
      }
   }

   /**
    * A new signal object is created for every port; all are single bits except cfg_en_vec.
    */
   private void setPorts() {
      try {
         this.clk = new base_std_logic_1164.std_logic();
         this.reset = new base_std_logic_1164.std_logic();
         this.trig_reset = new base_std_logic_1164.std_logic();
         this.din = new base_std_logic_1164.std_logic();
         this.dout = new base_std_logic_1164.std_logic();
         this.cfg_clk = new base_std_logic_1164.std_logic();
         this.cfg_en = new base_std_logic_1164.std_logic();
         // cfg_en_vec is fixed at 16 bits, 15 down to 0, regardless of parameters; only bits 0, 1
         // and 2 are used, and only when c_srl16_type is 1.
         this.cfg_en_vec = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0, false)).init().resetNdx();
         this.cfg_din = new base_std_logic_1164.std_logic();
         this.cfg_dout = new base_std_logic_1164.std_logic();
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
      }
   }

   static {
      architectureMaps = new String[]{"virtex", "virtex"};
   }

   /**
    * Keeps its internal nets as fields and reaches the ports and parameters through owner, so it
    * must be built after the owner's ports and parameters are set.
    */
   static class virtex extends Implementation {
      private final ila_match_count owner;
      private String targetDeviceFamily;
      /**
       * Driven from constant '1' in implementStructure and used as fixed address inputs on the
       * mcnt_en table.
       */
      base_std_logic_1164.std_logic logic_1;
      /**
       * Links of the serial configuration chain: bit 1 feeds the mcnt_rst table, 2 the mcnt_en
       * table, 3 the dout_flag table, 4 brk1, 5 the compare block, and 6 carries its output to
       * brk2; bit 0 is never connected.
       */
      base_std_logic_1164.std_logic_vector cfg_data;
      base_std_logic_1164.std_logic_vector mcnt;
      /**
       * Output of the compare block fed from mcnt; it comes back as an address input to each of
       * the three lookup tables.
       */
      base_std_logic_1164.std_logic mcnt_eq_all;
      /**
       * mcnt_en and mcnt_rst are the counter's enable and reset, each the output of its own lookup
       * table.
       */
      base_std_logic_1164.std_logic mcnt_en;
      base_std_logic_1164.std_logic mcnt_rst;
      /**
       * dout_flag is the table output; idout is its registered copy, which drives dout and also
       * feeds back as an address of the dout_flag table.
       */
      base_std_logic_1164.std_logic dout_flag;
      base_std_logic_1164.std_logic idout;

      virtex(ila_match_count owner) {
         this.owner = owner;
         this.logic_1 = new base_std_logic_1164.std_logic();
         this.cfg_data = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(6, 0, false)).init().resetNdx();
         // Sized from c_mcnt_width at construction time, so parameters must already be read; with
         // width 16 the range is 15 down to 0.
         this.mcnt = (base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(owner.c_mcnt_width - 1, 0, false)).init().resetNdx();
         this.mcnt_eq_all = new base_std_logic_1164.std_logic();
         this.mcnt_en = new base_std_logic_1164.std_logic();
         this.mcnt_rst = new base_std_logic_1164.std_logic();
         this.dout_flag = new base_std_logic_1164.std_logic();
         this.idout = new base_std_logic_1164.std_logic();
      }

      /**
       * Has to run before any getNet call on these fields in implementStructure.
       */
      private void addNets() {
         this.owner.addNet("logic_1", this.logic_1);
         this.owner.addNet("cfg_data", this.cfg_data);
         this.owner.addNet("mcnt", this.mcnt);
         this.owner.addNet("mcnt_eq_all", this.mcnt_eq_all);
         this.owner.addNet("mcnt_en", this.mcnt_en);
         this.owner.addNet("mcnt_rst", this.mcnt_rst);
         this.owner.addNet("dout_flag", this.dout_flag);
         this.owner.addNet("idout", this.idout);
      }

      protected void implementStructure(String targetDeviceFamily) {
         this.targetDeviceFamily = targetDeviceFamily;
         this.addNets();
         // Adds a named placement-information sim as a child of the owner before any logic is
         // built.
         BaseSim sim = new BaseSim();
         sim.setName("pldirv");
         sim.setPlacementVersion(1);
         sim.getPlaceInfo().applyVectorTemplate();
         this.owner.addChildBaseSim(sim);
         this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
         // c_srl16_type selects the primitives: 2 = SRLC16E, 0 = xsrlc16e, 1 = SRL16E with a preset counter
         if (this.owner.c_srl16_type != 1) {
            // Every c_srl16_type other than 1 uses this plain counter, reset by mcnt_rst and
            // enabled by mcnt_en on clk.
            counter mcntCounter = new counter();
            mcntCounter.setName("i_srlt_ne_1/u_mcnt");

            try {
               this.owner.setParameter(mcntCounter, "width", this.owner.c_mcnt_width);
            } catch (Exception e) {
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }

            this.owner.addChild(mcntCounter, targetDeviceFamily);
            mcntCounter.connectNet("r", this.owner.getNet(this.mcnt_rst));
            mcntCounter.connectNet("q", this.owner.getNet(((ObjectArray)this.mcnt).resetNdx()));
            mcntCounter.connectNet("ce", this.owner.getNet(this.mcnt_en));
            mcntCounter.connectNet("c", this.owner.getNet(this.owner.clk));
            // Any counter port not connected above gets its default.
            Module.defaultUnconnectedPorts(mcntCounter);
            // Head of the configuration chain: a LUT2 over cfg_din and cfg_en drives cfg_data(1),
            // the serial input of the mcnt_rst table.
            LUT2 brk0 = new LUT2(Services.to_String("1000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(1)));
            brk0.setName("i_srlt_ne_1/u_brk0");
            brk0.implement(targetDeviceFamily);
            this.owner.addChildSim(brk0);
            SRLC16E srlc16e;
            if (this.owner.c_srl16_type == 2) {
               // The mcnt_rst table shifts cfg_data(1) in on cfg_clk while cfg_en is high and
               // passes its last bit on through cfg_data(2). It outputs the entry selected by
               // reset, din, mcnt_eq_all and trig_reset, the same nets the xsrlc16e branch wires
               // by name. The all-zero initial contents hold mcnt_rst low until a pattern is
               // loaded.
               srlc16e = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(1)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.owner.reset), this.owner.getNet(this.owner.din), this.owner.getNet(this.mcnt_eq_all), this.owner.getNet(this.owner.trig_reset), this.owner.getNet(this.mcnt_rst), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(2)));
               srlc16e.setName("i_srlt_ne_1/i_mcnt_rst_srlc16/u_mcnt_rst");
               srlc16e.implement(targetDeviceFamily);
               this.owner.addChildSim(srlc16e);
            }

            xsrlc16e xsrl;
            // Builds the same mcnt_rst table from xsrlc16e, connecting its ports by name.
            if (this.owner.c_srl16_type == 0) {
               xsrl = new xsrlc16e();
               xsrl.setName("i_srlt_ne_1/i_mcnt_rst_xsrlc16/u_mcnt_rst");
               this.owner.addChild(xsrl, targetDeviceFamily);
               xsrl.connectNet("a3", this.owner.getNet(this.owner.trig_reset));
               xsrl.connectNet("q", this.owner.getNet(this.mcnt_rst));
               xsrl.connectNet("a2", this.owner.getNet(this.mcnt_eq_all));
               xsrl.connectNet("a1", this.owner.getNet(this.owner.din));
               xsrl.connectNet("a0", this.owner.getNet(this.owner.reset));
               xsrl.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
               xsrl.connectNet("q15", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(2)));
               xsrl.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
               xsrl.connectNet("d", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(1)));
               Module.defaultUnconnectedPorts(xsrl);
            }

            if (this.owner.c_srl16_type == 2) {
               // The mcnt_en table is the next chain stage, with cfg_data(2) in and cfg_data(3)
               // out. Two of its four address inputs sit on logic_1, so only the four entries
               // picked by din and mcnt_eq_all are ever read.
               srlc16e = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(2)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.owner.din), this.owner.getNet(this.mcnt_eq_all), this.owner.getNet(this.logic_1), this.owner.getNet(this.logic_1), this.owner.getNet(this.mcnt_en), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(3)));
               srlc16e.setName("i_srlt_ne_1/i_mcnt_en_srlc16/u_mcnt_en");
               srlc16e.implement(targetDeviceFamily);
               this.owner.addChildSim(srlc16e);
            }

            if (this.owner.c_srl16_type == 0) {
               // The same mcnt_en table from xsrlc16e, with a2 and a3 both on logic_1.
               xsrl = new xsrlc16e();
               xsrl.setName("i_srlt_ne_1/i_mcnt_en_xsrlc16/u_mcnt_en");
               this.owner.addChild(xsrl, targetDeviceFamily);
               xsrl.connectNet("a3", this.owner.getNet(this.logic_1));
               xsrl.connectNet("q", this.owner.getNet(this.mcnt_en));
               xsrl.connectNet("a2", this.owner.getNet(this.logic_1));
               xsrl.connectNet("a1", this.owner.getNet(this.mcnt_eq_all));
               xsrl.connectNet("a0", this.owner.getNet(this.owner.din));
               xsrl.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
               xsrl.connectNet("q15", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(3)));
               xsrl.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
               xsrl.connectNet("d", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(2)));
               Module.defaultUnconnectedPorts(xsrl);
            }

            if (this.owner.c_srl16_type == 2) {
               // The dout_flag table is the third stage, with cfg_data(3) in and cfg_data(4) out;
               // idout is one of its addresses, so the next flag can depend on the current
               // registered output.
               srlc16e = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(3)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.mcnt_eq_all), this.owner.getNet(this.owner.din), this.owner.getNet(this.idout), this.owner.getNet(this.owner.trig_reset), this.owner.getNet(this.dout_flag), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(4)));
               srlc16e.setName("i_srlt_ne_1/i_dout_flag_srlc16/u_dout_flag");
               srlc16e.implement(targetDeviceFamily);
               this.owner.addChildSim(srlc16e);
            }

            if (this.owner.c_srl16_type == 0) {
               xsrl = new xsrlc16e();
               xsrl.setName("i_srlt_ne_1/i_dout_flag_xsrlc16/u_dout_flag");
               this.owner.addChild(xsrl, targetDeviceFamily);
               xsrl.connectNet("a3", this.owner.getNet(this.owner.trig_reset));
               xsrl.connectNet("q", this.owner.getNet(this.dout_flag));
               xsrl.connectNet("a2", this.owner.getNet(this.idout));
               xsrl.connectNet("a1", this.owner.getNet(this.owner.din));
               xsrl.connectNet("a0", this.owner.getNet(this.mcnt_eq_all));
               xsrl.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
               xsrl.connectNet("q15", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(4)));
               xsrl.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
               xsrl.connectNet("d", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(3)));
               Module.defaultUnconnectedPorts(xsrl);
            }

            // Closes the table part of the chain: a LUT2 over cfg_data(4) and cfg_en drives
            // cfg_data(5), the configuration input of the compare block.
            LUT2 brk1 = new LUT2(Services.to_String("1000"), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(4)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(5)));
            brk1.setName("i_srlt_ne_1/u_brk1");
            brk1.implement(targetDeviceFamily);
            this.owner.addChildSim(brk1);
         }

         if (this.owner.c_srl16_type == 1) {
            // In this mode a zpcounter replaces the counter: mcnt_rst drives its ze input, and
            // cfg_en drives its pre input.
            zpcounter mcntCounter = new zpcounter();
            mcntCounter.setName("i_srlt_eq_1/u_mcnt");

            try {
               this.owner.setParameter(mcntCounter, "width", this.owner.c_mcnt_width);
            } catch (Exception e) {
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }

            this.owner.addChild(mcntCounter, targetDeviceFamily);
            mcntCounter.connectNet("q", this.owner.getNet(((ObjectArray)this.mcnt).resetNdx()));
            mcntCounter.connectNet("pre", this.owner.getNet(this.owner.cfg_en));
            mcntCounter.connectNet("ce", this.owner.getNet(this.mcnt_en));
            mcntCounter.connectNet("ze", this.owner.getNet(this.mcnt_rst));
            mcntCounter.connectNet("c", this.owner.getNet(this.owner.clk));
            Module.defaultUnconnectedPorts(mcntCounter);
            // SRL16E has no cascade output, so the three tables are not chained. Each loads
            // straight from cfg_din under its own cfg_en_vec bit: 2 for mcnt_rst, 1 for mcnt_en
            // and 0 for dout_flag. They use the same address nets as the other modes.
            SRL16E mcntRst = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(((ObjectArray)this.owner.cfg_en_vec).resetNdx().setNdx(2)), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.owner.reset), this.owner.getNet(this.owner.din), this.owner.getNet(this.mcnt_eq_all), this.owner.getNet(this.owner.trig_reset), this.owner.getNet(this.mcnt_rst));
            mcntRst.setName("i_srlt_eq_1/u_mcnt_rst");
            mcntRst.implement(targetDeviceFamily);
            this.owner.addChildSim(mcntRst);
            // As in the other modes, logic_1 fixes two address inputs of the mcnt_en table.
            SRL16E mcntEn = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(((ObjectArray)this.owner.cfg_en_vec).resetNdx().setNdx(1)), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.owner.din), this.owner.getNet(this.mcnt_eq_all), this.owner.getNet(this.logic_1), this.owner.getNet(this.logic_1), this.owner.getNet(this.mcnt_en));
            mcntEn.setName("i_srlt_eq_1/u_mcnt_en");
            mcntEn.implement(targetDeviceFamily);
            this.owner.addChildSim(mcntEn);
            SRL16E doutFlag = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(((ObjectArray)this.owner.cfg_en_vec).resetNdx().setNdx(0)), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.mcnt_eq_all), this.owner.getNet(this.owner.din), this.owner.getNet(this.idout), this.owner.getNet(this.owner.trig_reset), this.owner.getNet(this.dout_flag));
            doutFlag.setName("i_srlt_eq_1/u_dout_flag");
            doutFlag.implement(targetDeviceFamily);
            this.owner.addChildSim(doutFlag);
            // This brk1 feeds cfg_data(5) straight from cfg_din, so in this mode cfg_data bits 1
            // to 4 stay unconnected.
            LUT2 brk1 = new LUT2(Services.to_String("1000"), this.owner.getNet(this.owner.cfg_din), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(5)));
            brk1.setName("i_srlt_eq_1/u_brk1");
            brk1.implement(targetDeviceFamily);
            this.owner.addChildSim(brk1);
         }

         // Built for every c_srl16_type: it takes the whole mcnt bus as din and drives
         // mcnt_eq_all, closing the loop counter, compare, tables, counter.
         ila_match_gand gand = new ila_match_gand();
         gand.setName("u_gand_match");

         try {
            // Input width follows c_mcnt_width, and the RPM and srl16 type settings are passed
            // through unchanged; input and output registers are turned off.
            this.owner.setParameter(gand, "c_din_width", this.owner.c_mcnt_width);
            this.owner.setParameter(gand, "c_use_rpm", this.owner.c_use_rpm);
            this.owner.setParameter(gand, "c_srl16_type", this.owner.c_srl16_type);
            this.owner.setParameter(gand, "c_use_output_reg", 0);
            this.owner.setParameter(gand, "c_use_input_reg", 0);
         } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
         }

         this.owner.addChild(gand, targetDeviceFamily);
         gand.connectNet("dout", this.owner.getNet(this.mcnt_eq_all));
         // Sits in the chain between cfg_data(5) and cfg_data(6), so a full serial load passes
         // through it after the lookup tables.
         gand.connectNet("cfg_din", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(5)));
         gand.connectNet("cfg_dout", this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(6)));
         gand.connectNet("cfg_en", this.owner.getNet(this.owner.cfg_en));
         gand.connectNet("cfg_clk", this.owner.getNet(this.owner.cfg_clk));
         gand.connectNet("reset", this.owner.getNet(this.owner.reset));
         gand.connectNet("din", this.owner.getNet(((ObjectArray)this.mcnt).resetNdx()));
         gand.connectNet("clk", this.owner.getNet(this.owner.clk));
         Module.defaultUnconnectedPorts(gand);
         // Tail of the chain: a LUT2 over cfg_data(6) and cfg_en drives the module's cfg_dout.
         LUT2 brk2 = new LUT2(Services.to_String("1000"), this.owner.getNet(((ObjectArray)this.cfg_data).resetNdx().setNdx(6)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_dout));
         brk2.setName("u_brk2");
         brk2.implement(targetDeviceFamily);
         this.owner.addChildSim(brk2);
         // An FDR flip-flop registers dout_flag into idout on clk with synchronous reset, so dout
         // follows the flag one clk cycle later.
         FDR doutReg = new FDR(this.owner.getNet(this.dout_flag), this.owner.getNet(this.owner.clk), this.owner.getNet(this.owner.reset), this.owner.getNet(this.idout));
         doutReg.setName("u_dout");
         doutReg.implement(targetDeviceFamily);
         this.owner.addChildSim(doutReg);
         // dout is a plain copy of idout.
         this.owner.assign(this.owner.getNet(this.owner.dout), this.owner.getNet(this.idout));
      }
   }
}

/*
 * Builds a range-match block for a simulated netlist. Two identical variable matchers check the
 * same din bus, and a 16-bit shift register uses their two results to produce one output. The
 * constructor registers parameters and ports. setPortWidths reads the parameters back before
 * sizing the ports, and architectureBody then binds port nets and hands off to the nested virtex
 * class, which adds internal nets and children to the owning module. A serial configuration chain
 * runs from cfg_din through the upper matcher, a lookup gate, the lower matcher and a second gate
 * into the shift register. c_srl16_type picks the shift-register primitive and c_use_output_reg
 * decides whether dout is registered.
 */
package com.ellarel.ip.iba_plb;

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
 * Module whose fields hold both the parameter defaults and the port signal objects; the virtex
 * implementation reads both directly through its owner reference.
 */
public class ila_match_range extends Module {
   /**
    * Selects the shift-register variant built in virtex: 2 for SRLC16E, 1 for SRL16E, 0 for
    * xsrlc16e. No combining element is built for any other value.
    */
   private int c_srl16_type = 2;

   private int c_use_rpm = 1;

   private int c_use_input_reg = 1;

   private int c_use_output_reg = 1;

   private int c_enable_transitions = 1;

   /**
    * Width of din; setPorts sizes din as c_din_width-1 downto 0, so the default 16 gives bits
    * 15..0.
    */
   private int c_din_width = 16;

   private base_std_logic_1164.std_logic clk;

   private base_std_logic_1164.std_logic_vector reset;

   private base_std_logic_1164.std_logic_vector din;

   private base_std_logic_1164.std_logic mode;

   private base_std_logic_1164.std_logic dout;

   private base_std_logic_1164.std_logic cfg_clk;

   private base_std_logic_1164.std_logic cfg_en;

   private base_std_logic_1164.std_logic cfg_din;

   private base_std_logic_1164.std_logic cfg_dout;

   /**
    * Listed as family/implementation pairs for findImplementation; the only implementation name
    * here is virtex, which architectureBody dispatches on.
    */
   private static String[] architectureMaps = { "virtex", "virtex" };

   /**
    * The second argument to addPort is 1 only for dout and cfg_dout, the two driven ports. The
    * third is 0 only for the vector ports reset and din.
    */
   public ila_match_range() {
      this.addParameters();
      this.addPort("clk", 0, 1);
      this.addPort("reset", 0, 0);
      this.addPort("din", 0, 0);
      this.addPort("mode", 0, 1);
      this.addPort("dout", 1, 1);
      this.addPort("cfg_clk", 0, 1);
      this.addPort("cfg_en", 0, 1);
      this.addPort("cfg_din", 0, 1);
      this.addPort("cfg_dout", 1, 1);
   }

   /**
    * Registers each parameter with its field default and hides it from display; any failure is
    * rethrown as an ElaborationException so elaboration stops.
    */
   protected void addParameters() {
      try {
         this.addParam("c_srl16_type", this.c_srl16_type);
         this.setParamDisplayable("c_srl16_type", false);
         this.addParam("c_use_rpm", this.c_use_rpm);
         this.setParamDisplayable("c_use_rpm", false);
         this.addParam("c_use_input_reg", this.c_use_input_reg);
         this.setParamDisplayable("c_use_input_reg", false);
         this.addParam("c_use_output_reg", this.c_use_output_reg);
         this.setParamDisplayable("c_use_output_reg", false);
         this.addParam("c_enable_transitions", this.c_enable_transitions);
         this.setParamDisplayable("c_enable_transitions", false);
         this.addParam("c_din_width", this.c_din_width);
         this.setParamDisplayable("c_din_width", false);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Adding " + "parameters: " + e.getMessage());
      }
   }

   /**
    * An unknown family leaves findImplementation with null and raises
    * UnimplementedArchitectureException before any nets are looked up.
    */
   public void architectureBody(String targetDeviceFamily) {
      String implementation = this.findImplementation(targetDeviceFamily, architectureMaps);
      if (implementation == null) {
         throw new UnimplementedArchitectureException(this, targetDeviceFamily);
      } else {
         // Port nets must be bound before virtex runs, since every connection it makes calls
         // getNet on these port objects.
         this.getPortNets();
         if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(targetDeviceFamily);
         }

      }
   }

   /**
    * Binds each port name to the signal object made by setPorts, so it relies on setPortWidths
    * having run first; otherwise the fields are still null.
    */
   private void getPortNets() {
      try {
         this.getPortNet("clk", this.clk);
         this.getPortNet("reset", this.reset);
         this.getPortNet("din", this.din);
         this.getPortNet("mode", this.mode);
         this.getPortNet("dout", this.dout);
         this.getPortNet("cfg_clk", this.cfg_clk);
         this.getPortNet("cfg_en", this.cfg_en);
         this.getPortNet("cfg_din", this.cfg_din);
         this.getPortNet("cfg_dout", this.cfg_dout);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Processing " + "ports: " + e.getMessage());
      }
   }

   /**
    * Overwrites each default with the value supplied for this instance; getParameter receives the
    * current field as the fallback.
    */
   private void setParameters() {
      try {
         this.c_srl16_type = this.getParameter("c_srl16_type", this.c_srl16_type);
         this.c_use_rpm = this.getParameter("c_use_rpm", this.c_use_rpm);
         this.c_use_input_reg = this.getParameter("c_use_input_reg", this.c_use_input_reg);
         this.c_use_output_reg = this.getParameter("c_use_output_reg", this.c_use_output_reg);
         this.c_enable_transitions = this.getParameter("c_enable_transitions", this.c_enable_transitions);
         this.c_din_width = this.getParameter("c_din_width", this.c_din_width);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Setting " + "ports/parameters: " + e.getMessage());
      }
   }

   /**
    * setParameters must come before setPorts because din's range is built from c_din_width;
    * swapping them would size din from the default 16.
    */
   public void setPortWidths() {
      this.setParameters();
      this.setPorts();

      try {
         this.setPortWidth("clk", this.clk);
         this.setPortWidth("reset", this.reset);
         this.setPortWidth("din", this.din);
         this.setPortWidth("mode", this.mode);
         this.setPortWidth("dout", this.dout);
         this.setPortWidth("cfg_clk", this.cfg_clk);
         this.setPortWidth("cfg_en", this.cfg_en);
         this.setPortWidth("cfg_din", this.cfg_din);
         this.setPortWidth("cfg_dout", this.cfg_dout);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Processing " + "ports: " + e.getMessage());
      }
   }

   /**
    * Creates fresh signal objects for every port, replacing any from an earlier call.
    */
   private void setPorts() {
      try {
         this.clk = new base_std_logic_1164.std_logic();
         // reset is a two-bit vector: bit 0 goes to both matchers and bit 1 is the set input of
         // the output register.
         this.reset = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init()).resetNdx();
         // Example: c_din_width = 8 gives Range(7, 0, false), an 8-bit din bus.
         this.din = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(this.c_din_width - 1, 0, false)).init()).resetNdx();
         this.mode = new base_std_logic_1164.std_logic();
         this.dout = new base_std_logic_1164.std_logic();
         this.cfg_clk = new base_std_logic_1164.std_logic();
         this.cfg_en = new base_std_logic_1164.std_logic();
         this.cfg_din = new base_std_logic_1164.std_logic();
         this.cfg_dout = new base_std_logic_1164.std_logic();
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Setting " + "ports/parameters: " + e.getMessage());
      }
   }

   /**
    * Holds the internal nets of one elaboration and adds all structure to the owner module, not to
    * itself.
    */
   static class virtex extends Implementation {
      private final ila_match_range owner;

      private String targetDeviceFamily;

      base_std_logic_1164.std_logic logic_1;

      base_std_logic_1164.std_logic logic_0;

      /**
       * Four links of the configuration chain: 0 is the upper matcher's output, 1 feeds the lower
       * matcher, 2 is the lower matcher's output and 3 feeds the shift register's data input.
       */
      base_std_logic_1164.std_logic_vector cfg_data;

      base_std_logic_1164.std_logic dout_upper;

      base_std_logic_1164.std_logic dout_lower;

      /**
       * Combined match result before the optional output register.
       */
      base_std_logic_1164.std_logic dout_tmp;

      virtex(ila_match_range owner) {
         this.owner = owner;
         this.logic_1 = new base_std_logic_1164.std_logic();
         this.logic_0 = new base_std_logic_1164.std_logic();
         this.cfg_data = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0, false)).init()).resetNdx();
         this.dout_upper = new base_std_logic_1164.std_logic();
         this.dout_lower = new base_std_logic_1164.std_logic();
         this.dout_tmp = new base_std_logic_1164.std_logic();
      }

      private void addNets() {
         this.owner.addNet("logic_1", this.logic_1);
         this.owner.addNet("logic_0", this.logic_0);
         this.owner.addNet("cfg_data", this.cfg_data);
         this.owner.addNet("dout_upper", this.dout_upper);
         this.owner.addNet("dout_lower", this.dout_lower);
         this.owner.addNet("dout_tmp", this.dout_tmp);
      }

      /**
       * Nets are added first so that the getNet calls below resolve this instance's internal
       * signals.
       */
      protected void implementStructure(String targetDeviceFamily) {
         this.targetDeviceFamily = targetDeviceFamily;
         this.addNets();
         BaseSim placement = new BaseSim();
         placement.setName("pldirv");
         placement.setPlacementVersion(1);
         placement.getPlaceInfo().applyVectorTemplate();
         this.owner.addChildBaseSim(placement);
         // Ties logic_1 and logic_0 to constant '1' and '0'; they drive the high address bits of
         // the combiner and, for type 1, cfg_dout.
         this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
         this.owner.assign(this.owner.getNet(this.logic_0), this.owner.getNet('0'));
         // The upper matcher starts the configuration chain from the module's cfg_din.
         ila_match_var upperMatch = new ila_match_var();
         upperMatch.setName("u_mupper");

         try {
            this.owner.setParameter(upperMatch, "c_enable_transitions", this.owner.c_enable_transitions);
            this.owner.setParameter(upperMatch, "c_din_width", this.owner.c_din_width);
            this.owner.setParameter(upperMatch, "c_use_rpm", this.owner.c_use_rpm);
            this.owner.setParameter(upperMatch, "c_srl16_type", this.owner.c_srl16_type);
            // Both matchers always get their own output register, whatever c_use_output_reg says
            // for this module.
            this.owner.setParameter(upperMatch, "c_use_output_reg", 1);
            this.owner.setParameter(upperMatch, "c_use_input_reg", this.owner.c_use_input_reg);
         } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting " + "generic parameters: " + e.getMessage());
         }

         this.owner.addChild(upperMatch, targetDeviceFamily);
         // cfg_data is indexed with resetNdx().setNdx(k) each time, because the same vector object
         // is selected bit by bit throughout this method.
         upperMatch.connectNet("cfg_dout", this.owner.getNet(this.cfg_data.resetNdx().setNdx(0)));
         upperMatch.connectNet("clk", this.owner.getNet(this.owner.clk));
         upperMatch.connectNet("dout", this.owner.getNet(this.dout_upper));
         upperMatch.connectNet("cfg_en", this.owner.getNet(this.owner.cfg_en));
         upperMatch.connectNet("din", this.owner.getNet(this.owner.din.resetNdx()));
         upperMatch.connectNet("mode", this.owner.getNet(this.owner.mode));
         // Both matchers share reset bit 0 and compare the full din bus, so each sees identical
         // data and differs only in its configuration.
         upperMatch.connectNet("reset", this.owner.getNet(this.owner.reset.resetNdx().setNdx(0)));
         upperMatch.connectNet("cfg_clk", this.owner.getNet(this.owner.cfg_clk));
         upperMatch.connectNet("cfg_din", this.owner.getNet(this.owner.cfg_din));
         Module.defaultUnconnectedPorts(upperMatch);
         // Two-input lookup placed between cfg_data(0) and cfg_data(1) together with cfg_en,
         // linking the upper matcher's config output to the lower matcher's config input; its
         // function comes from the init string.
         LUT2 brk0 = new LUT2(Services.to_String("1000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(0)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.cfg_data.resetNdx().setNdx(1)));
         brk0.setName("u_brk0");
         brk0.implement(targetDeviceFamily);
         this.owner.addChildSim(brk0);
         // The lower matcher is set up like the upper one, except that its config input comes from
         // cfg_data(1) rather than the module's cfg_din.
         ila_match_var lowerMatch = new ila_match_var();
         lowerMatch.setName("u_mlower");

         try {
            this.owner.setParameter(lowerMatch, "c_enable_transitions", this.owner.c_enable_transitions);
            this.owner.setParameter(lowerMatch, "c_din_width", this.owner.c_din_width);
            this.owner.setParameter(lowerMatch, "c_use_rpm", this.owner.c_use_rpm);
            this.owner.setParameter(lowerMatch, "c_srl16_type", this.owner.c_srl16_type);
            this.owner.setParameter(lowerMatch, "c_use_output_reg", 1);
            this.owner.setParameter(lowerMatch, "c_use_input_reg", this.owner.c_use_input_reg);
         } catch (Exception e) {
            e.printStackTrace();
            throw new ElaborationException("Setting " + "generic parameters: " + e.getMessage());
         }

         this.owner.addChild(lowerMatch, targetDeviceFamily);
         lowerMatch.connectNet("cfg_dout", this.owner.getNet(this.cfg_data.resetNdx().setNdx(2)));
         lowerMatch.connectNet("clk", this.owner.getNet(this.owner.clk));
         lowerMatch.connectNet("dout", this.owner.getNet(this.dout_lower));
         lowerMatch.connectNet("cfg_en", this.owner.getNet(this.owner.cfg_en));
         lowerMatch.connectNet("din", this.owner.getNet(this.owner.din.resetNdx()));
         lowerMatch.connectNet("mode", this.owner.getNet(this.owner.mode));
         lowerMatch.connectNet("reset", this.owner.getNet(this.owner.reset.resetNdx().setNdx(0)));
         lowerMatch.connectNet("cfg_clk", this.owner.getNet(this.owner.cfg_clk));
         // This link puts the lower matcher after the upper matcher in the chain, so its
         // configuration is shifted in after the upper's has passed through.
         lowerMatch.connectNet("cfg_din", this.owner.getNet(this.cfg_data.resetNdx().setNdx(1)));
         Module.defaultUnconnectedPorts(lowerMatch);
         // The second lookup joins cfg_data(2) and cfg_en and touches cfg_data(3), which feeds the
         // shift register's data input.
         LUT2 brk1 = new LUT2(Services.to_String("1000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(2)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.cfg_data.resetNdx().setNdx(3)));
         brk1.setName("u_brk1");
         brk1.implement(targetDeviceFamily);
         this.owner.addChildSim(brk1);
         SRLC16E srlc16e;
         // The three type branches are exclusive; each one shifts cfg_data(3) in on cfg_clk while
         // cfg_en is active and drives dout_tmp.
         if (this.owner.c_srl16_type == 2) {
            // Receives the same nets as the xsrlc16e case below, plus cfg_dout as a trailing
            // argument, so the chain continues past the shift register.
            srlc16e = new SRLC16E(Services.to_String("0000000000000000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(3)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.dout_lower), this.owner.getNet(this.dout_upper), this.owner.getNet(this.logic_1), this.owner.getNet(this.logic_1), this.owner.getNet(this.dout_tmp), this.owner.getNet(this.owner.cfg_dout));
            srlc16e.setName("srlt_eq_2/dout_combine");
            srlc16e.implement(targetDeviceFamily);
            this.owner.addChildSim(srlc16e);
         }

         SRL16E srl16e;
         // SRL16E gets one argument fewer than SRLC16E above and has nothing to pass on to
         // cfg_dout.
         if (this.owner.c_srl16_type == 1) {
            srl16e = new SRL16E(Services.to_String("0000000000000000"), this.owner.getNet(this.cfg_data.resetNdx().setNdx(3)), this.owner.getNet(this.owner.cfg_en), this.owner.getNet(this.owner.cfg_clk), this.owner.getNet(this.dout_lower), this.owner.getNet(this.dout_upper), this.owner.getNet(this.logic_1), this.owner.getNet(this.logic_1), this.owner.getNet(this.dout_tmp));
            srl16e.setName("srlt_eq_1/dout_combine");
            srl16e.implement(targetDeviceFamily);
            this.owner.addChildSim(srl16e);
            // With no cascade output, cfg_dout is tied to constant 0.
            this.owner.assign(this.owner.getNet(this.owner.cfg_dout), this.owner.getNet(this.logic_0));
         }

         xsrlc16e combine;
         // Same wiring written as named ports, with q15 continuing the configuration chain to
         // cfg_dout.
         if (this.owner.c_srl16_type == 0) {
            combine = new xsrlc16e();
            combine.setName("srlt_eq_0/dout_combine");
            this.owner.addChild(combine, targetDeviceFamily);
            // Address bits a3 and a2 are fixed at 1, so only the top four of the 16 entries are
            // read. Example: upper = 1, lower = 0 gives address 1110 = 14. The loaded
            // configuration therefore decides dout_tmp for each of the four upper/lower result
            // pairs.
            combine.connectNet("a3", this.owner.getNet(this.logic_1));
            combine.connectNet("q", this.owner.getNet(this.dout_tmp));
            combine.connectNet("a2", this.owner.getNet(this.logic_1));
            combine.connectNet("a1", this.owner.getNet(this.dout_upper));
            combine.connectNet("a0", this.owner.getNet(this.dout_lower));
            combine.connectNet("ce", this.owner.getNet(this.owner.cfg_en));
            // q15 is the register's last stage, so bits shifted in leave here toward cfg_dout.
            combine.connectNet("q15", this.owner.getNet(this.owner.cfg_dout));
            combine.connectNet("clk", this.owner.getNet(this.owner.cfg_clk));
            combine.connectNet("d", this.owner.getNet(this.cfg_data.resetNdx().setNdx(3)));
            Module.defaultUnconnectedPorts(combine);
         }

         // The two output-register cases are exclusive; with 0, dout follows dout_tmp directly,
         // with no extra cycle of delay.
         if (this.owner.c_use_output_reg == 0) {
            this.owner.assign(this.owner.getNet(this.owner.dout), this.owner.getNet(this.dout_tmp));
         }

         if (this.owner.c_use_output_reg == 1) {
            // Registers dout_tmp on clk, adding one cycle of delay; reset bit 1 drives the FDS set
            // input, which forces dout high instead of clearing it.
            FDS outputReg = new FDS(this.owner.getNet(this.dout_tmp), this.owner.getNet(this.owner.clk), this.owner.getNet(this.owner.reset.resetNdx().setNdx(1)), this.owner.getNet(this.owner.dout));
            outputReg.setName("i_oreg/u_oreg");
            outputReg.implement(targetDeviceFamily);
            this.owner.addChildSim(outputReg);
         }

      }
   }
}

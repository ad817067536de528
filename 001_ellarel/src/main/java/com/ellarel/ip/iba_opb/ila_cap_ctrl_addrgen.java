/*
 * Builds, during elaboration, the cell-level netlist of a capture-address generator: a write
 * counter, a sample counter, three match comparators, and a configuration shift chain that loads
 * the comparators. setPortWidths reads the parameters and then creates port signals sized from
 * c_data_depth. architectureBody binds those port nets and has the nested virtex class create,
 * name and wire every child cell. Configuration bits enter on cfg_din and pass through a flip-flop
 * chain, an optional shift register, and each comparator in turn before leaving on cfg_dout. The
 * capture address is built under one core-type test as a per-bit mux of the two counters with two
 * register stages; a second block ties it to zero for core types 6, 7 and 8.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.ip.ila.lzpcounter;

public class ila_cap_ctrl_addrgen extends Module {
  /**
   * Defaults for the five generics. addParameters registers these values, and setParameters then
   * replaces each one with the value given for the instance, if any.
   */
  private int c_core_type = 2;
  /**
   * A nonzero value uses the SRL16E primitive in the configuration delay and zero uses the xsrl16e
   * module. The value 1 also switches every counter to its zp variant, which is preset from
   * cfg_en.
   */
  private int c_srl16_type = 2;
  private int c_use_rpm = 0;
  /**
   * The value 2 builds the sample counter with a reload path: its load value is captured when
   * trigger is high and reloaded on rewind. Any other value builds a plain counter.
   */
  private int c_tseq_type = 0;
  /**
   * Passed through depth2width to size every counter, comparator and address vector. The same
   * width selects which configuration-chain branch is built.
   */
  private int c_data_depth = 512;

  /**
   * Port signals are created by setPorts and then bound to the instance's nets by getPortNets. The
   * virtex implementation reads these fields through owner.
   */
  private base_std_logic_1164.std_logic clk;
  private base_std_logic_1164.std_logic reset;
  private base_std_logic_1164.std_logic trigger;
  private base_std_logic_1164.std_logic rewind;
  private base_std_logic_1164.std_logic scnt_ce;
  private base_std_logic_1164.std_logic scnt_reset;
  private base_std_logic_1164.std_logic scnt_cmp;
  /**
   * Driven straight from the internal write count iwcnt.
   */
  private base_std_logic_1164.std_logic_vector wcnt;
  private base_std_logic_1164.std_logic wcnt_ce;
  private base_std_logic_1164.std_logic wcnt_hcmp;
  private base_std_logic_1164.std_logic wcnt_lcmp;
  /**
   * Driven through two registers from the counter mux, or tied to zero for core types 6, 7 and 8.
   */
  private base_std_logic_1164.std_logic_vector cap_addr;
  private base_std_logic_1164.std_logic cfg_clk;
  private base_std_logic_1164.std_logic cfg_en;
  /**
   * Serial configuration input, which becomes bit 0 of cfg_data_vec.
   */
  private base_std_logic_1164.std_logic cfg_din;
  /**
   * Serial configuration output, driven by the last comparator in the chain.
   */
  private base_std_logic_1164.std_logic cfg_dout;

  /**
   * Lookup passed to findImplementation in architectureBody. Its only value is virtex, the one
   * implementation class this module builds.
   */
  private static String [] architectureMaps = { "virtex", "virtex" };

  static class virtex extends Implementation {

    /**
     * Supplies the parameters and port signals, and provides the addNet, getNet, assign and
     * addChild calls that place cells in this module's netlist.
     */
    private final ila_cap_ctrl_addrgen owner;
    /**
     * Kept so each child's implement or addChild call receives the same device family.
     */
    private String targetDeviceFamily;



    /**
     * Constant nets, driven to '1' and '0' at the start of implementStructure and used to tie
     * shift-register address pins and the zeroed capture address.
     */
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    /**
     * Outputs of the write and sample counters. Both feed the capture-address mux and their
     * comparators.
     */
    base_std_logic_1164.std_logic_vector iwcnt;
    base_std_logic_1164.std_logic_vector iscnt;
    /**
     * Only driven when c_tseq_type is 2. It holds the sample count captured at trigger, which the
     * counter reloads on rewind.
     */
    base_std_logic_1164.std_logic_vector iscnt_load;
    /**
     * Per-bit mux select, copied from the configuration flip-flop outputs cfg_data_vec(i+1).
     */
    base_std_logic_1164.std_logic_vector cap_addr_sel;
    base_std_logic_1164.std_logic_vector cap_addr_next;
    base_std_logic_1164.std_logic_vector icap_addr;
    /**
     * Links between configuration stages: bit 0 enters u_scnt_cmp, bit 1 leaves it, bit 2 is bit 1
     * gated by cfg_en into u_wcnt_hcmp, bit 3 leaves that, and bit 4 is bit 3 gated into
     * u_wcnt_lcmp.
     */
    base_std_logic_1164.std_logic_vector cfg_data;
    /**
     * Bit 0 is cfg_din and bit k is the output of the k-th configuration flip-flop. Index 32 is
     * reached only when the width is above 28.
     */
    base_std_logic_1164.std_logic_vector cfg_data_vec;

    /**
     * Sizes every address vector from owner.c_data_depth as it stands now. The sizes match the
     * ports only when the constructor runs after setParameters has read the generics.
     */
    virtex(ila_cap_ctrl_addrgen owner) {
      this.owner = owner;
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      // Range depth2width(c_data_depth)-1 down to 0, the same range setPorts gives wcnt and
      // cap_addr, so bit-by-bit assigns line up.
      iwcnt = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width( this.owner.c_data_depth) - 1, 0, false)).init().resetNdx();
      iscnt = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width( this.owner.c_data_depth) - 1, 0, false)).init().resetNdx();
      iscnt_load = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width( this.owner.c_data_depth) - 1, 0, false)).init().resetNdx();
      cap_addr_sel = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width( this.owner.c_data_depth) - 1, 0, false)).init().resetNdx();
      cap_addr_next = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width( this.owner.c_data_depth) - 1, 0, false)).init().resetNdx();
      icap_addr = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width( this.owner.c_data_depth) - 1, 0, false)).init().resetNdx();
      // Five entries, 4 down to 0, one for each link between the configuration stages.
      cfg_data = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( 4, 0, false)).init().resetNdx();
      // Range 32 down to 0 gives 33 entries: the input bit plus up to 32 flip-flop outputs.
      cfg_data_vec = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( 32, 0, false)).init().resetNdx();
    }

    /**
     * Called first in implementStructure so every internal net is registered under its name before
     * any cell or assign refers to it.
     */
    private void addNets() {
	owner.addNet("logic_1", logic_1);
	owner.addNet("logic_0", logic_0);
	owner.addNet("iwcnt", iwcnt);
	owner.addNet("iscnt", iscnt);
	owner.addNet("iscnt_load", iscnt_load);
	owner.addNet("cap_addr_sel", cap_addr_sel);
	owner.addNet("cap_addr_next", cap_addr_next);
	owner.addNet("icap_addr", icap_addr);
	owner.addNet("cfg_data", cfg_data);
	owner.addNet("cfg_data_vec", cfg_data_vec);
    }

    /**
     * Builds the whole netlist in one pass. It drives the constants, builds the configuration
     * delay for the address width, creates the capture-address logic, the sample and write
     * counters, and the three comparators, and links the comparators with gating cells. The width
     * and parameter tests pick which of the alternative blocks get built.
     */
    protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
      addNets();
 

		/*[BaseSim]*/BaseSim u_pldirv = new BaseSim();
		// Adds a named simulation child with placement information before any logic cell is
		// created.
		u_pldirv.setName(/*[StringLiteral]*/"pldirv");
		u_pldirv.setPlacementVersion(1);
		u_pldirv.getPlaceInfo().applyVectorTemplate();
		owner.addChildBaseSim(u_pldirv);

		// The constant nets get their drivers here, before any cell ties an input to them.
		owner.assign(owner.getNet(logic_1), owner.getNet('1'));
		owner.assign(owner.getNet(logic_0), owner.getNet('0'));

		// cfg_din drives the head of the configuration chain.
		owner.assign(owner.getNet(cfg_data_vec.resetNdx().setNdx(0)),owner.getNet(owner.cfg_din));

    // Widths 1 to 16 build 16 flip-flops. With the SRL16E, whose delay is its address plus one,
    // all four address pins high give address 15 and 16 more stages, so a bit reaches cfg_data(0)
    // after 32 enabled cfg_clk edges. The five width ranges do not overlap, so at most one of
    // these branches is built.
    if (Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) > 0/*[NumericLiteral]*/) && Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) <= 16/*[NumericLiteral]*/)) {
		// Inclusive range 0 to 15. Each flip-flop passes cfg_data_vec(i) to cfg_data_vec(i+1) on
		// cfg_clk while cfg_en is high.
		for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, 15/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
			/*[FDE]*/FDE u_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx(i + 1/*[NumericLiteral]*/)));
			// The loop index in the instance name keeps the 16 flip-flop names distinct.
			u_sel.setName("i_0_to_64k/f_sel/" + i + "/" + "u_sel");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);

		}
        // The all-zero init string starts the shift register cleared. Its input is the last
        // flip-flop output, cfg_data_vec(16), and its output is cfg_data(0).
        if (owner.c_srl16_type != 0 /*[NumericLiteral]*/) {
			/*[SRL16E]*/SRL16E u_sel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(cfg_data_vec.resetNdx().setNdx(16/*[NumericLiteral]*/)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_sel.setName("i_0_to_64k/i_srl/u_selx");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);
		}
        // Same tap as the primitive branch, with a0 to a3 all tied to logic_1, but built as a
        // child module connected by port name.
        if (owner.c_srl16_type == 0 /*[NumericLiteral]*/) {
			/*[xsrl16e]*/xsrl16e u_xsrl16e;
			u_xsrl16e = new xsrl16e();
			u_xsrl16e.setName("i_0_to_64k/i_xsrl/u_selx");
			owner.addChild(u_xsrl16e, targetDeviceFamily);
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a2", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a1", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a0", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"q", owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.cfg_en));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"clk", owner.getNet(owner.cfg_clk));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"d", owner.getNet(cfg_data_vec.resetNdx().setNdx(16/*[NumericLiteral]*/)));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a3", owner.getNet(logic_1));
			// Applies the framework's default to every xsrl16e port not connected above.
			owner.defaultUnconnectedPorts( u_xsrl16e);		      
		  }

		}


		// Widths 17 to 20 build 20 flip-flops. The SRL16E address pins A0..A3 = 1,1,0,1 select
		// address 11, giving 12 stages, so the total is again 32.
		if (Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) > 16/*[NumericLiteral]*/) && Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) <= 20/*[NumericLiteral]*/)) {
		  for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, 19/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
			/*[FDE]*/FDE u_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx(i + 1/*[NumericLiteral]*/)));
			u_sel.setName("i_64k_to_1m/f_sel/" + i + "/" + "u_sel");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);
		  }
		  if (owner.c_srl16_type != 0 /*[NumericLiteral]*/) {
			/*[SRL16E]*/SRL16E u_sel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(cfg_data_vec.resetNdx().setNdx(20/*[NumericLiteral]*/)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_0), owner.getNet(logic_1), owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_sel.setName("i_64k_to_1m/i_srl/u_selx");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);
		  }
          if (owner.c_srl16_type == 0 /*[NumericLiteral]*/) {
			/*[xsrl16e]*/xsrl16e u_xsrl16e;
			u_xsrl16e = new xsrl16e();
			u_xsrl16e.setName("i_64k_to_1m/i_xsrl/u_selx");
			owner.addChild(u_xsrl16e, targetDeviceFamily);
			// a2 is low and the other three address pins are high, matching the primitive branch.
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a2", owner.getNet(logic_0));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a1", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a0", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"q", owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.cfg_en));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"clk", owner.getNet(owner.cfg_clk));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"d", owner.getNet(cfg_data_vec.resetNdx().setNdx(20/*[NumericLiteral]*/)));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a3", owner.getNet(logic_1));
			owner.defaultUnconnectedPorts( u_xsrl16e);		      
		  }

		}


		// Widths 21 to 24 build 24 flip-flops. Address pins 1,1,1,0 select address 7, giving 8
		// stages, a total of 32.
		if (Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) > 20/*[NumericLiteral]*/) && Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) <= 24/*[NumericLiteral]*/)) {
		  for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, 23/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
			/*[FDE]*/FDE u_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx(i + 1/*[NumericLiteral]*/)));
			u_sel.setName("i_1m_to_16m/f_sel/" + i + "/" + "u_sel");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);

        }
        if (owner.c_srl16_type != 0 /*[NumericLiteral]*/) {
			/*[SRL16E]*/SRL16E u_sel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(cfg_data_vec.resetNdx().setNdx(24/*[NumericLiteral]*/)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_0), owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_sel.setName("i_1m_to_16m/i_srl/u_selx");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);
		  }
		  if (owner.c_srl16_type == 0 /*[NumericLiteral]*/) {
			/*[xsrl16e]*/xsrl16e u_xsrl16e;
			u_xsrl16e = new xsrl16e();
			u_xsrl16e.setName("i_1m_to_16m/i_xsrl/u_selx");
			owner.addChild(u_xsrl16e, targetDeviceFamily);
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a2", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a1", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a0", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"q", owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.cfg_en));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"clk", owner.getNet(owner.cfg_clk));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"d", owner.getNet(cfg_data_vec.resetNdx().setNdx(24/*[NumericLiteral]*/)));
			// a3 is low here, matching the primitive branch above.
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a3", owner.getNet(logic_0));
			owner.defaultUnconnectedPorts( u_xsrl16e);		      
		  }

		}


		// Widths 25 to 28 build 28 flip-flops. Address pins 1,1,0,0 select address 3, giving 4
		// stages, a total of 32.
		if (Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) > 24/*[NumericLiteral]*/) && Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) <= 28/*[NumericLiteral]*/)) {
		  for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, 27/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
			/*[FDE]*/FDE u_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx(i + 1/*[NumericLiteral]*/)));
			u_sel.setName("i_16m_to_256m/f_sel/" + i + "/" + "u_sel");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);
		  }
		  if (owner.c_srl16_type != 0 /*[NumericLiteral]*/) {
			/*[SRL16E]*/SRL16E u_sel = new SRL16E(Services.to_String("0000000000000000"),owner.getNet(cfg_data_vec.resetNdx().setNdx(28/*[NumericLiteral]*/)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_0), owner.getNet(logic_0), owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_sel.setName("i_16m_to_256m/i_srl/u_selx");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);
		  }
          if (owner.c_srl16_type == 0 /*[NumericLiteral]*/) {
			/*[xsrl16e]*/xsrl16e u_xsrl16e;
			u_xsrl16e = new xsrl16e();
			u_xsrl16e.setName("i_16m_to_256m/i_xsrl/u_selx");
			owner.addChild(u_xsrl16e, targetDeviceFamily);
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a2", owner.getNet(logic_0));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a1", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a0", owner.getNet(logic_1));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"q", owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.cfg_en));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"clk", owner.getNet(owner.cfg_clk));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"d", owner.getNet(cfg_data_vec.resetNdx().setNdx(28/*[NumericLiteral]*/)));
			u_xsrl16e.connectNet(/*[StringLiteral]*/"a3", owner.getNet(logic_0));
			owner.defaultUnconnectedPorts( u_xsrl16e);		      
		  }

		}


		// Widths 29 to 32 use 32 flip-flops and no shift register, so the chain is 32 stages long
		// again.
		if (Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) > 28/*[NumericLiteral]*/) && Services.to_boolean(cs_pro_package.depth2width(owner.c_data_depth) <= 32/*[NumericLiteral]*/)) {
		  for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, 31/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
			/*[FDE]*/FDE u_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx(i + 1/*[NumericLiteral]*/)));
			u_sel.setName("i_256m_to_4g/f_sel/" + i + "/" + "u_sel");
			u_sel.implement(targetDeviceFamily);
			owner.addChildSim(u_sel);
		  }
		  // The last flip-flop output feeds the first comparator directly.
		  owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)),owner.getNet(cfg_data_vec.resetNdx().setNdx(32/*[NumericLiteral]*/)));
		}


        // The guard passes the 6/7/8 core-type test through Services.operate. The block that
        // follows uses the plain form of the same test.
        if (Services.operate(36, Services.to_boolean(Services.to_boolean(owner.c_core_type == 6 /*[NumericLiteral]*/) || Services.to_boolean(owner.c_core_type == 7 /*[NumericLiteral]*/)) || Services.to_boolean(owner.c_core_type == 8 /*[NumericLiteral]*/))) {
		  // One mux and two registers for each address bit, from bit 0 to depth2width-1.
		  for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, cs_pro_package.depth2width(owner.c_data_depth) - 1/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
            // Each select bit comes from the configuration shift chain and picks iwcnt or iscnt.
			owner.assign(owner.getNet(cap_addr_sel.resetNdx().setNdx(i)),owner.getNet(cfg_data_vec.resetNdx().setNdx(i+1/*[NumericLiteral]*/)));
			// The truth table takes iwcnt(i) and iscnt(i) as its lower two inputs and
			// cap_addr_sel(i) as the top input, so the configured select bit chooses which counter
			// drives cap_addr_next(i).
			LUT3 u_cap_addr_mux = new LUT3(Services.to_String("11001010"), owner.getNet(iwcnt.resetNdx().setNdx(i)), owner.getNet(iscnt.resetNdx().setNdx(i)), owner.getNet(cap_addr_sel.resetNdx().setNdx(i)), owner.getNet(cap_addr_next.resetNdx().setNdx(i))); 
			u_cap_addr_mux.setName("i_intcap/f_cap_addr/" + i + "/" + "u_cap_addr_mux");
			u_cap_addr_mux.implement(targetDeviceFamily);
			owner.addChildSim( u_cap_addr_mux);			      
			// The new muxed addr gets fdr'ed and final addr fdr'ed.
			FDR u_icap_addr = new FDR(owner.getNet(cap_addr_next.resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(owner.reset),owner.getNet(icap_addr.resetNdx().setNdx(i))); 
			u_icap_addr.setName("i_intcap/f_cap_addr/" + i + "/" + "u_icap_addr");
			u_icap_addr.implement(targetDeviceFamily);
			owner.addChildSim( u_icap_addr);	
			// The second register stage: cap_addr follows cap_addr_next two clk edges later, and
			// both stages clear on reset.
			FDR u_cap_addr = new FDR(owner.getNet(icap_addr.resetNdx().setNdx(i)),owner.getNet(owner.clk),owner.getNet(owner.reset),owner.getNet(owner.cap_addr.resetNdx().setNdx(i))); 
			u_cap_addr.setName("i_intcap/f_cap_addr/" + i + "/" + "u_cap_addr");
			u_cap_addr.implement(targetDeviceFamily);
			owner.addChildSim( u_cap_addr);			      	   
		  }

		}

        // For core types 6, 7 and 8 every capture-address bit is tied to logic_0.
        if (Services.to_boolean(Services.to_boolean(owner.c_core_type == 6 /*[NumericLiteral]*/) || Services.to_boolean(owner.c_core_type == 7 /*[NumericLiteral]*/)) || Services.to_boolean(owner.c_core_type == 8 /*[NumericLiteral]*/)) {
		  for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, cs_pro_package.depth2width(owner.c_data_depth) - 1/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
			owner.assign(owner.getNet(owner.cap_addr.resetNdx().setNdx(i)),owner.getNet(logic_0));
          }
		}


		// Without trigger sequencing, iscnt comes from a counter with no load input, so iscnt_load
		// stays unused.
		if (owner.c_tseq_type != 2 /*[NumericLiteral]*/) { // don't use trigger seq
		  if (owner.c_srl16_type != 1 /*[NumericLiteral]*/) {
			/*[counter]*/counter u_scnt = new counter();
			// The instance path name records both the trigger-sequence case and the c_srl16_type
			// case.
			u_scnt.setName("i_no_tseq/i_srlt_ne_1/u_scnt");
			try {
				// Width parameter comes from depth2width(c_data_depth). Any failure is printed and
				// rethrown as ElaborationException, which stops elaboration.
				owner.setParameter( u_scnt, /*[StringLiteral]*/"width", cs_pro_package.depth2width(owner.c_data_depth));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			// The child is added before its ports are connected by name.
			owner.addChild(u_scnt, targetDeviceFamily);
			// scnt_reset clears the sample counter, and scnt_ce enables its counting on clk.
			u_scnt.connectNet(/*[StringLiteral]*/"r", owner.getNet(owner.scnt_reset));
			u_scnt.connectNet(/*[StringLiteral]*/"q", owner.getNet(iscnt.resetNdx()));
			u_scnt.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.scnt_ce));
			u_scnt.connectNet(/*[StringLiteral]*/"c", owner.getNet(owner.clk));
			owner.defaultUnconnectedPorts( u_scnt);		      
   		}

        if (owner.c_srl16_type == 1 /*[NumericLiteral]*/) {
			/*[zpcounter]*/zpcounter u_scnt = new zpcounter();
			// This variant takes its preset from cfg_en and gets the sample reset on ze instead of
			// r.
			u_scnt.setName("i_no_tseq/i_srlt_eq_1/u_scnt");
			try {
				owner.setParameter( u_scnt, /*[StringLiteral]*/"width", cs_pro_package.depth2width(owner.c_data_depth));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_scnt, targetDeviceFamily);
			u_scnt.connectNet(/*[StringLiteral]*/"q", owner.getNet(iscnt.resetNdx()));
			u_scnt.connectNet(/*[StringLiteral]*/"pre", owner.getNet(owner.cfg_en));
			u_scnt.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.scnt_ce));
			u_scnt.connectNet(/*[StringLiteral]*/"ze", owner.getNet(owner.scnt_reset));
			u_scnt.connectNet(/*[StringLiteral]*/"c", owner.getNet(owner.clk));
			owner.defaultUnconnectedPorts( u_scnt);		      
   		}
		}


		// With trigger sequencing, a load value register sits in front of the counter.
		if (owner.c_tseq_type == 2 /*[NumericLiteral]*/) { // use trigger seq
		for (int i=Services.RangeIterator.init(0/*[NumericLiteral]*/); Services.RangeIterator.more(i, 0/*[NumericLiteral]*/, cs_pro_package.depth2width(owner.c_data_depth) - 1/*[NumericLiteral]*/, /*[Keyword:true]*/true); i=Services.RangeIterator.next(i,/*[Keyword:true]*/true)) {
			/*[FDRE]*/FDRE u_rew = new FDRE(owner.getNet(iscnt.resetNdx().setNdx(i)), owner.getNet(owner.clk), owner.getNet(owner.trigger), owner.getNet(owner.scnt_reset), owner.getNet(iscnt_load.resetNdx().setNdx(i)));
			u_rew.setName("i_yes_tseq/f_rew/" + i + "/" + "u_rew");
			u_rew.implement(targetDeviceFamily);
			owner.addChildSim(u_rew);
		}


		  // Counter with a load input: when rewind is high it takes iscnt_load, the count captured
		  // at trigger.
		  if (owner.c_srl16_type != 1 /*[NumericLiteral]*/) {
			/*[lcounter]*/lcounter u_scnt = new lcounter();
			u_scnt.setName("i_yes_tseq/i_srlt_ne_1/u_scnt");
			try {
				owner.setParameter( u_scnt, /*[StringLiteral]*/"width", cs_pro_package.depth2width(owner.c_data_depth));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_scnt, targetDeviceFamily);
			// rewind drives the load enable le, and d is the captured count.
			u_scnt.connectNet(/*[StringLiteral]*/"le", owner.getNet(owner.rewind));
			u_scnt.connectNet(/*[StringLiteral]*/"r", owner.getNet(owner.scnt_reset));
			u_scnt.connectNet(/*[StringLiteral]*/"q", owner.getNet(iscnt.resetNdx()));
			u_scnt.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.scnt_ce));
			u_scnt.connectNet(/*[StringLiteral]*/"d", owner.getNet(iscnt_load.resetNdx()));
			u_scnt.connectNet(/*[StringLiteral]*/"c", owner.getNet(owner.clk));
			owner.defaultUnconnectedPorts( u_scnt);		      
   		}

        // Zp variant with the same load path, preset from cfg_en, with scnt_reset on ze.
        if (owner.c_srl16_type == 1 /*[NumericLiteral]*/) {
			/*[lzpcounter]*/lzpcounter u_scnt = new lzpcounter();
			u_scnt.setName("i_yes_tseq/i_srlt_eq_1/u_scnt");
			try {
				owner.setParameter( u_scnt, /*[StringLiteral]*/"width", cs_pro_package.depth2width(owner.c_data_depth));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_scnt, targetDeviceFamily);
			u_scnt.connectNet(/*[StringLiteral]*/"le", owner.getNet(owner.rewind));
			u_scnt.connectNet(/*[StringLiteral]*/"q", owner.getNet(iscnt.resetNdx()));
			u_scnt.connectNet(/*[StringLiteral]*/"pre", owner.getNet(owner.cfg_en));
			u_scnt.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.scnt_ce));
			u_scnt.connectNet(/*[StringLiteral]*/"d", owner.getNet(iscnt_load.resetNdx()));
			u_scnt.connectNet(/*[StringLiteral]*/"ze", owner.getNet(owner.scnt_reset));
			u_scnt.connectNet(/*[StringLiteral]*/"c", owner.getNet(owner.clk));
			owner.defaultUnconnectedPorts( u_scnt);		      
   		}
		}

		// Comparator on the sample counter.
		/*[ila_match_gand]*/ila_match_gand u_scnt_cmp = new ila_match_gand();
		// Compares iscnt against a pattern held in its configuration and drives scnt_cmp.
		u_scnt_cmp.setName(/*[StringLiteral]*/"u_scnt_cmp");
		try {
			owner.setParameter( u_scnt_cmp, /*[StringLiteral]*/"c_din_width", cs_pro_package.depth2width(owner.c_data_depth));
			owner.setParameter( u_scnt_cmp, /*[StringLiteral]*/"c_use_rpm", owner.c_use_rpm);
			owner.setParameter( u_scnt_cmp, /*[StringLiteral]*/"c_srl16_type", owner.c_srl16_type);
			// Input and output registers are turned off, so the match is not registered inside the
			// comparator.
			owner.setParameter( u_scnt_cmp, /*[StringLiteral]*/"c_use_output_reg", 0 /*[NumericLiteral]*/);
			owner.setParameter( u_scnt_cmp, /*[StringLiteral]*/"c_use_input_reg", 0 /*[NumericLiteral]*/);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting generic parameters: " + e.getMessage());
		}
		owner.addChild(u_scnt_cmp, targetDeviceFamily);
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"dout", owner.getNet(owner.scnt_cmp));
		// First comparator in the chain: it takes cfg_data(0) from the delay line and passes its
		// configuration out on cfg_data(1).
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(0/*[NumericLiteral]*/)));
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(1/*[NumericLiteral]*/)));
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"cfg_en", owner.getNet(owner.cfg_en));
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"cfg_clk", owner.getNet(owner.cfg_clk));
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"reset", owner.getNet(owner.reset));
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"din", owner.getNet(iscnt.resetNdx()));
		u_scnt_cmp.connectNet(/*[StringLiteral]*/"clk", owner.getNet(owner.clk));
		owner.defaultUnconnectedPorts( u_scnt_cmp);		      

		/*[LUT2]*/LUT2 u_brk0 = new LUT2(Services.to_String("1000"),owner.getNet(cfg_data.resetNdx().setNdx(1/*[NumericLiteral]*/)), owner.getNet(owner.cfg_en), owner.getNet(cfg_data.resetNdx().setNdx(2/*[NumericLiteral]*/)));
		u_brk0.setName("u_brk0");
		u_brk0.implement(targetDeviceFamily);
		owner.addChildSim(u_brk0);

        // Write counter.
		if (owner.c_srl16_type != 1 /*[NumericLiteral]*/) {
		  /*[counter]*/counter u_wcnt = new counter();
		  // Unlike the sample counter, the write counter clears on the module reset.
		  u_wcnt.setName("i_srlt_ne_1/u_wcnt");
		  try {
			owner.setParameter( u_wcnt, /*[StringLiteral]*/"width", cs_pro_package.depth2width(owner.c_data_depth));
		  } catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting generic parameters: " + e.getMessage());
		  }
          owner.addChild(u_wcnt, targetDeviceFamily);
		  // The module reset clears the write counter; wcnt_ce enables counting on clk.
		  u_wcnt.connectNet(/*[StringLiteral]*/"r", owner.getNet(owner.reset));
		  u_wcnt.connectNet(/*[StringLiteral]*/"q", owner.getNet(iwcnt.resetNdx()));
		  u_wcnt.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.wcnt_ce));
		  u_wcnt.connectNet(/*[StringLiteral]*/"c", owner.getNet(owner.clk));
		  owner.defaultUnconnectedPorts( u_wcnt);		      
		}

        // Zp variant: preset from cfg_en, with the module reset on ze.
        if (owner.c_srl16_type == 1 /*[NumericLiteral]*/) {
		  /*[zpcounter]*/zpcounter u_wcnt = new zpcounter();
		  u_wcnt.setName("i_srlt_eq_1/u_wcnt");
		  try {
			owner.setParameter( u_wcnt, /*[StringLiteral]*/"width", cs_pro_package.depth2width(owner.c_data_depth));
          } catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting generic parameters: " + e.getMessage());
		  }
        owner.addChild(u_wcnt, targetDeviceFamily);
			u_wcnt.connectNet(/*[StringLiteral]*/"q", owner.getNet(iwcnt.resetNdx()));
			// cfg_en drives the preset, as in the zp sample counter.
			u_wcnt.connectNet(/*[StringLiteral]*/"pre", owner.getNet(owner.cfg_en));
			u_wcnt.connectNet(/*[StringLiteral]*/"ce", owner.getNet(owner.wcnt_ce));
			u_wcnt.connectNet(/*[StringLiteral]*/"ze", owner.getNet(owner.reset));
			u_wcnt.connectNet(/*[StringLiteral]*/"c", owner.getNet(owner.clk));
			owner.defaultUnconnectedPorts( u_wcnt);		      
		}

        // The wcnt port always carries the internal write count, in every configuration.
        owner.assign(owner.getNet(owner.wcnt.resetNdx()),owner.getNet(iwcnt.resetNdx()));

		// Now the counter is ready to become a match operand, put it into a matcher.
		/*[ila_match_gand]*/ila_match_gand u_wcnt_hcmp = new ila_match_gand();
		// First of two comparators on iwcnt. Its result drives wcnt_hcmp.
		u_wcnt_hcmp.setName(/*[StringLiteral]*/"u_wcnt_hcmp");
		try {
			owner.setParameter( u_wcnt_hcmp, /*[StringLiteral]*/"c_din_width", cs_pro_package.depth2width(owner.c_data_depth));
			owner.setParameter( u_wcnt_hcmp, /*[StringLiteral]*/"c_use_rpm", owner.c_use_rpm);
			owner.setParameter( u_wcnt_hcmp, /*[StringLiteral]*/"c_srl16_type", owner.c_srl16_type);
			owner.setParameter( u_wcnt_hcmp, /*[StringLiteral]*/"c_use_output_reg", 0 /*[NumericLiteral]*/);
			owner.setParameter( u_wcnt_hcmp, /*[StringLiteral]*/"c_use_input_reg", 0 /*[NumericLiteral]*/);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting generic parameters: " + e.getMessage());
		}
		owner.addChild(u_wcnt_hcmp, targetDeviceFamily);
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"dout", owner.getNet(owner.wcnt_hcmp));
		// Configuration arrives on cfg_data(2), after the first gate, and leaves on cfg_data(3).
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(2/*[NumericLiteral]*/)));
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"cfg_dout", owner.getNet(cfg_data.resetNdx().setNdx(3/*[NumericLiteral]*/)));
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"cfg_en", owner.getNet(owner.cfg_en));
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"cfg_clk", owner.getNet(owner.cfg_clk));
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"reset", owner.getNet(owner.reset));
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"din", owner.getNet(iwcnt.resetNdx()));
		u_wcnt_hcmp.connectNet(/*[StringLiteral]*/"clk", owner.getNet(owner.clk));
		owner.defaultUnconnectedPorts( u_wcnt_hcmp);		      
		
		/*[LUT2]*/LUT2 u_brk1 = new LUT2(Services.to_String("1000"), owner.getNet(cfg_data.resetNdx().setNdx(3/*[NumericLiteral]*/)), owner.getNet(owner.cfg_en),owner.getNet(cfg_data.resetNdx().setNdx(4/*[NumericLiteral]*/)));
		u_brk1.setName("u_brk1");
		u_brk1.implement(targetDeviceFamily);
		owner.addChildSim(u_brk1);

        /*[ila_match_gand]*/ila_match_gand u_wcnt_lcmp = new ila_match_gand();
		// Second comparator on iwcnt, with the same parameters. Its result drives wcnt_lcmp.
		u_wcnt_lcmp.setName(/*[StringLiteral]*/"u_wcnt_lcmp");
		try {
			owner.setParameter( u_wcnt_lcmp, /*[StringLiteral]*/"c_din_width", cs_pro_package.depth2width(owner.c_data_depth));
			owner.setParameter( u_wcnt_lcmp, /*[StringLiteral]*/"c_use_rpm", owner.c_use_rpm);
			owner.setParameter( u_wcnt_lcmp, /*[StringLiteral]*/"c_srl16_type", owner.c_srl16_type);
			owner.setParameter( u_wcnt_lcmp, /*[StringLiteral]*/"c_use_output_reg", 0 /*[NumericLiteral]*/);
			owner.setParameter( u_wcnt_lcmp, /*[StringLiteral]*/"c_use_input_reg", 0 /*[NumericLiteral]*/);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting generic parameters: " + e.getMessage());
		}
		owner.addChild(u_wcnt_lcmp, targetDeviceFamily);
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"dout", owner.getNet(owner.wcnt_lcmp));
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"cfg_din", owner.getNet(cfg_data.resetNdx().setNdx(4/*[NumericLiteral]*/)));
		// Last stage of the configuration chain. Its output leaves the module on cfg_dout.
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"cfg_dout", owner.getNet(owner.cfg_dout));
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"cfg_en", owner.getNet(owner.cfg_en));
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"cfg_clk", owner.getNet(owner.cfg_clk));
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"reset", owner.getNet(owner.reset));
		// Both write comparators watch the same count, each against its own configured pattern.
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"din", owner.getNet(iwcnt.resetNdx()));
		u_wcnt_lcmp.connectNet(/*[StringLiteral]*/"clk", owner.getNet(owner.clk));
		owner.defaultUnconnectedPorts( u_wcnt_lcmp);		      

    }

  }

  /**
   * Registers the parameters first and then the sixteen ports. Signals for the ports are only
   * created later, in setPorts.
   */
  public ila_cap_ctrl_addrgen () {
    addParameters();
 
	// The second argument is 0 for inputs and 1 for the five outputs. The third argument is 1 for
	// single-bit ports and 0 for the two vectors, wcnt and cap_addr.
	super.addPort("clk", 0, 1);
	super.addPort("reset", 0, 1);
	super.addPort("trigger", 0, 1);
	super.addPort("rewind", 0, 1);
	super.addPort("scnt_ce", 0, 1);
	super.addPort("scnt_reset", 0, 1);
	super.addPort("scnt_cmp", 1, 1);
	super.addPort("wcnt", 1, 0);
	super.addPort("wcnt_ce", 0, 1);
	super.addPort("wcnt_hcmp", 1, 1);
	super.addPort("wcnt_lcmp", 1, 1);
	super.addPort("cap_addr", 1, 0);
	super.addPort("cfg_clk", 0, 1);
	super.addPort("cfg_en", 0, 1);
	super.addPort("cfg_din", 0, 1);
	super.addPort("cfg_dout", 1, 1);
  }

  /**
   * Registers each generic under its own name with the field default as its value. All five are
   * marked as not displayable.
   */
  protected void addParameters() {
    try {
      addParam("c_core_type", c_core_type);
      setParamDisplayable("c_core_type", false);
      addParam("c_srl16_type", c_srl16_type);
      setParamDisplayable("c_srl16_type", false);
      addParam("c_use_rpm", c_use_rpm);
      setParamDisplayable("c_use_rpm", false);
      addParam("c_tseq_type", c_tseq_type);
      setParamDisplayable("c_tseq_type", false);
      addParam("c_data_depth", c_data_depth);
      setParamDisplayable("c_data_depth", false);
    } catch (Exception e) {
      // A registration failure is printed and rethrown as ElaborationException, which ends
      // elaboration.
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
    }
  }

  /**
   * Looks up the implementation for archName and throws UnimplementedArchitectureException when
   * none is found. It binds the port nets before building, because implementStructure reads the
   * owner's port fields.
   */
  public void architectureBody(String archName) {
    String impl = findImplementation(archName,  architectureMaps);

    if (impl == null) throw new UnimplementedArchitectureException(this, archName);
    getPortNets();

    // virtex is the only implementation name, and the device family passed on is archName itself.
    if (impl.equals("virtex")) {
      virtex implementation = new virtex(this);
      implementation.implementStructure(archName);
    }
  }
  
  /**
   * Binds each port field to its net by name. This must follow setPorts, which creates the objects
   * passed here.
   */
  private void getPortNets() {
    try {
      super.getPortNet("clk", clk);
      super.getPortNet("reset", reset);
      super.getPortNet("trigger", trigger);
      super.getPortNet("rewind", rewind);
      super.getPortNet("scnt_ce", scnt_ce);
      super.getPortNet("scnt_reset", scnt_reset);
      super.getPortNet("scnt_cmp", scnt_cmp);
      super.getPortNet("wcnt", wcnt);
      super.getPortNet("wcnt_ce", wcnt_ce);
      super.getPortNet("wcnt_hcmp", wcnt_hcmp);
      super.getPortNet("wcnt_lcmp", wcnt_lcmp);
      super.getPortNet("cap_addr", cap_addr);
      super.getPortNet("cfg_clk", cfg_clk);
      super.getPortNet("cfg_en", cfg_en);
      super.getPortNet("cfg_din", cfg_din);
      super.getPortNet("cfg_dout", cfg_dout);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }
    
  /**
   * Reads each generic, falling back to the current field value when none is given. A failure is
   * rethrown as ElaborationException.
   */
  private void setParameters() {
    try {
      c_core_type = getParameter("c_core_type", c_core_type);
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
      c_data_depth = getParameter("c_data_depth", c_data_depth);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
 
  // Reads the parameters, creates the port signals and registers their widths.
  public void setPortWidths() {
    // Parameters must be read before setPorts, because setPorts sizes wcnt and cap_addr from
    // c_data_depth.
    setParameters();
    // Creates fresh signal objects, which setPortWidth then registers by port name.
    setPorts();
    try {
      super.setPortWidth("clk", clk);
      super.setPortWidth("reset", reset);
      super.setPortWidth("trigger", trigger);
      super.setPortWidth("rewind", rewind);
      super.setPortWidth("scnt_ce", scnt_ce);
      super.setPortWidth("scnt_reset", scnt_reset);
      super.setPortWidth("scnt_cmp", scnt_cmp);
      super.setPortWidth("wcnt", wcnt);
      super.setPortWidth("wcnt_ce", wcnt_ce);
      super.setPortWidth("wcnt_hcmp", wcnt_hcmp);
      super.setPortWidth("wcnt_lcmp", wcnt_lcmp);
      super.setPortWidth("cap_addr", cap_addr);
      super.setPortWidth("cfg_clk", cfg_clk);
      super.setPortWidth("cfg_en", cfg_en);
      super.setPortWidth("cfg_din", cfg_din);
      super.setPortWidth("cfg_dout", cfg_dout);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
    }
  }
  
  /**
   * Creates one signal per port. Scalars are single std_logic values, and the two vectors span
   * depth2width(c_data_depth)-1 down to 0.
   */
  private void setPorts() {
    try {
      clk = new base_std_logic_1164.std_logic();
      reset = new base_std_logic_1164.std_logic();
      trigger = new base_std_logic_1164.std_logic();
      rewind = new base_std_logic_1164.std_logic();
      scnt_ce = new base_std_logic_1164.std_logic();
      scnt_reset = new base_std_logic_1164.std_logic();
      scnt_cmp = new base_std_logic_1164.std_logic();
      // Same range as iwcnt, so the bit-by-bit assigns from internal nets line up.
      wcnt = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
      wcnt_ce = new base_std_logic_1164.std_logic();
      wcnt_hcmp = new base_std_logic_1164.std_logic();
      wcnt_lcmp = new base_std_logic_1164.std_logic();
      cap_addr = (base_std_logic_1164.std_logic_vector)( (Array) new base_std_logic_1164.std_logic_vector()).setRange( new Range( cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
      cfg_clk = new base_std_logic_1164.std_logic();
      cfg_en = new base_std_logic_1164.std_logic();
      cfg_din = new base_std_logic_1164.std_logic();
      cfg_dout = new base_std_logic_1164.std_logic();
    } catch (Exception e) {
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
    }
  }
    
  
}

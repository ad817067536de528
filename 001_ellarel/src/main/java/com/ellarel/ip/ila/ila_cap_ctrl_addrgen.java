/*
 * Builds, during simulation elaboration, a netlist that produces a capture address from a write
 * counter and a sample counter, compares both counters against serially loaded match values, and
 * exposes the compare results. The constructor registers parameters and ports, setPortWidths reads
 * parameter values and creates width-sized port signals, and architectureBody then binds those
 * signals to nets and hands control to the nested virtex class. The virtex class creates the
 * internal nets and the child primitives and modules, and wires them to the owner's ports. The
 * child modules sit on one serial configuration chain: it runs from cfg_din through a flip-flop
 * chain and a shift stage, then through the three comparators and two LUT2 gates, and ends at
 * cfg_dout.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.SRL16E;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module whose five c_* parameters choose which of several alternative structures
 * virtex.implementStructure builds, and whose sixteen port fields are shared with the nested
 * virtex class through its owner reference.
 */
public class ila_cap_ctrl_addrgen extends Module{
/**
 * Compared with 6, 7 and 8 in implementStructure: those three values tie cap_addr to zero, and any
 * other value builds the registered address mux.
 */
private int c_core_type = 2;
/**
 * Selects SRL16E (nonzero) or xsrl16e (zero) for the configuration shift stage. It also selects
 * zpcounter/lzpcounter (equal to 1) or counter/lcounter (anything else) for both counters, and it
 * is passed on to each comparator.
 */
private int c_srl16_type = 2;
private int c_use_rpm = 0;
/**
 * The value 2 builds the trigger-latched, loadable sample counter. Any other value builds a plain
 * counter.
 */
private int c_tseq_type = 0;
/**
 * Every vector width in this module comes from cs_pro_package.depth2width of this value, so a
 * change here resizes wcnt, cap_addr, all the internal counter and address vectors, and the
 * comparator inputs together.
 */
private int c_data_depth = 512;
private base_std_logic_1164.std_logic clk;
private base_std_logic_1164.std_logic reset;
private base_std_logic_1164.std_logic trigger;
private base_std_logic_1164.std_logic rewind;
private base_std_logic_1164.std_logic scnt_ce;
private base_std_logic_1164.std_logic scnt_reset;
private base_std_logic_1164.std_logic scnt_cmp;
private base_std_logic_1164.std_logic_vector wcnt;
private base_std_logic_1164.std_logic wcnt_ce;
private base_std_logic_1164.std_logic wcnt_hcmp;
private base_std_logic_1164.std_logic wcnt_lcmp;
private base_std_logic_1164.std_logic_vector cap_addr;
private base_std_logic_1164.std_logic cfg_clk;
private base_std_logic_1164.std_logic cfg_en;
private base_std_logic_1164.std_logic cfg_din;
private base_std_logic_1164.std_logic cfg_dout;
/**
 * Pairs of names handed to findImplementation. The only target listed is virtex, so any other
 * architecture name makes architectureBody throw.
 */
private static String[] architectureMaps = new String[]{
   "virtex","virtex",
   };
/**
 * Only declares parameters and ports by name here. The signal objects behind the port fields stay
 * null until setPortWidths runs setPorts.
 */
public ila_cap_ctrl_addrgen() {
   super();
   addParameters();
   // direction: 0 = in, 1 = out
   addPort("clk", 0, 1);
   addPort("reset", 0, 1);
   addPort("trigger", 0, 1);
   addPort("rewind", 0, 1);
   addPort("scnt_ce", 0, 1);
   addPort("scnt_reset", 0, 1);
   addPort("scnt_cmp", 1, 1);
   // The third argument is 0 for the two vector ports, wcnt and cap_addr, and 1 for every
   // std_logic port.
   addPort("wcnt", 1, 0);
   addPort("wcnt_ce", 0, 1);
   addPort("wcnt_hcmp", 1, 1);
   addPort("wcnt_lcmp", 1, 1);
   addPort("cap_addr", 1, 0);
   addPort("cfg_clk", 0, 1);
   addPort("cfg_en", 0, 1);
   addPort("cfg_din", 0, 1);
   addPort("cfg_dout", 1, 1);
}
/**
 * Registers each parameter under the same name as its field, using the field's initial value, and
 * hides it from display. Any failure is printed and rethrown as an ElaborationException, so
 * elaboration stops.
 */
protected void addParameters(){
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
   }
   catch (Exception e){
      e.printStackTrace();
      throw new ElaborationException("Adding parameters: " + e.getMessage());
   }
}
/**
 * Resolves the requested architecture name and then binds ports before building structure.
 * getPortNets hands over the port fields that setPorts creates, so setPortWidths must already have
 * run or those fields are still null.
 */
public void architectureBody(String name) {
   String tmp = findImplementation(name,architectureMaps);
   if (tmp == null)
       throw new UnimplementedArchitectureException(this, name);
   // Runs after the null check, so an unknown architecture throws before any port is touched.
   getPortNets();
/*implement ila_cap_ctrl_addrgen behavior */
   if (tmp.equals("virtex")){
        new virtex(this).implementStructure(name);
   }
}
/**
 * Passes each port field to getPortNet under its port name, in declaration order. Any exception
 * becomes an ElaborationException tagged "Processing ports".
 */
private void getPortNets() {
   try {
         getPortNet("clk", clk);
         getPortNet("reset", reset);
         getPortNet("trigger", trigger);
         getPortNet("rewind", rewind);
         getPortNet("scnt_ce", scnt_ce);
         getPortNet("scnt_reset", scnt_reset);
         getPortNet("scnt_cmp", scnt_cmp);
         getPortNet("wcnt", wcnt);
         getPortNet("wcnt_ce", wcnt_ce);
         getPortNet("wcnt_hcmp", wcnt_hcmp);
         getPortNet("wcnt_lcmp", wcnt_lcmp);
         getPortNet("cap_addr", cap_addr);
         getPortNet("cfg_clk", cfg_clk);
         getPortNet("cfg_en", cfg_en);
         getPortNet("cfg_din", cfg_din);
         getPortNet("cfg_dout", cfg_dout);
   }
   catch (Exception e){
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
   }
}
/**
 * Overwrites each c_* field with getParameter, passing the current field value as the second
 * argument. It must run before setPorts and before virtex is built, because both size their
 * vectors from c_data_depth.
 */
private void setParameters() {
   try {
      c_core_type = getParameter("c_core_type", c_core_type);
      c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
      c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
      c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
      c_data_depth = getParameter("c_data_depth", c_data_depth);
   }
   catch (Exception e){
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
   }
}
/**
 * Order matters here: parameters are read first, then setPorts creates signals whose widths depend
 * on c_data_depth, and only then are the widths registered with setPortWidth.
 */
public void setPortWidths() {
   setParameters();
   setPorts();
   try {
         setPortWidth("clk", clk);
         setPortWidth("reset", reset);
         setPortWidth("trigger", trigger);
         setPortWidth("rewind", rewind);
         setPortWidth("scnt_ce", scnt_ce);
         setPortWidth("scnt_reset", scnt_reset);
         setPortWidth("scnt_cmp", scnt_cmp);
         setPortWidth("wcnt", wcnt);
         setPortWidth("wcnt_ce", wcnt_ce);
         setPortWidth("wcnt_hcmp", wcnt_hcmp);
         setPortWidth("wcnt_lcmp", wcnt_lcmp);
         setPortWidth("cap_addr", cap_addr);
         setPortWidth("cfg_clk", cfg_clk);
         setPortWidth("cfg_en", cfg_en);
         setPortWidth("cfg_din", cfg_din);
         setPortWidth("cfg_dout", cfg_dout);
   }
   catch (Exception e){
      e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
   }
}
/**
 * Creates a fresh signal object for each port. The std_logic ports are scalars, and the two
 * vectors get the range (depth2width(c_data_depth)-1) downto 0.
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
         // Range with false as its third argument, used for every vector in this file, so this
         // vector runs from depth2width-1 down to 0. wcnt and cap_addr therefore have exactly one
         // bit per address bit.
         wcnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(c_data_depth)-1), 0, false)).init().resetNdx();
         wcnt_ce = new base_std_logic_1164.std_logic();
         wcnt_hcmp = new base_std_logic_1164.std_logic();
         wcnt_lcmp = new base_std_logic_1164.std_logic();
         cap_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(c_data_depth)-1), 0, false)).init().resetNdx();
         cfg_clk = new base_std_logic_1164.std_logic();
         cfg_en = new base_std_logic_1164.std_logic();
         cfg_din = new base_std_logic_1164.std_logic();
         cfg_dout = new base_std_logic_1164.std_logic();
   }
   catch (Exception e){
      e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
   }
}
/**
 * Builds the structure for the virtex target. It reads the owner's parameters and port fields
 * directly, so the owner's setPortWidths and getPortNets must have run before implementStructure
 * is called.
 */
static class virtex extends Implementation {
   private final ila_cap_ctrl_addrgen owner;
   private String targetDeviceFamily;
   base_std_logic_1164.std_logic logic_1;
   base_std_logic_1164.std_logic logic_0;
   /**
    * iwcnt carries the write counter output. It feeds the wcnt port, both wcnt comparators and one
    * input of each cap_addr mux.
    */
   base_std_logic_1164.std_logic_vector iwcnt;
   /**
    * iscnt carries the sample counter output. It feeds u_scnt_cmp and the other input of each
    * cap_addr mux, and when c_tseq_type is 2 it is also latched into iscnt_load.
    */
   base_std_logic_1164.std_logic_vector iscnt;
   base_std_logic_1164.std_logic_vector iscnt_load;
   /**
    * Per-bit select for the cap_addr mux, copied from the configuration flip-flop chain so the
    * choice between counters is set through the serial configuration path.
    */
   base_std_logic_1164.std_logic_vector cap_addr_sel;
   /**
    * cap_addr_next is the mux output, and icap_addr is the first of two register stages between it
    * and the cap_addr port.
    */
   base_std_logic_1164.std_logic_vector cap_addr_next;
   base_std_logic_1164.std_logic_vector icap_addr;
   /**
    * Five links of the configuration chain between the stages after the flip-flop chain: bit 0
    * leaves the shift stage, bits 1 and 3 leave comparators, and bits 2 and 4 leave the LUT2
    * gates.
    */
   base_std_logic_1164.std_logic_vector cfg_data;
   /**
    * Holds 33 bits (32 down to 0) so that the longest flip-flop chain, 32 FDEs, has both its input
    * at index 0 and its last output at index 32.
    */
   base_std_logic_1164.std_logic_vector cfg_data_vec;
   /**
    * Allocates every internal vector at the owner's depth2width size, except cfg_data (5 bits) and
    * cfg_data_vec (33 bits), which have fixed sizes.
    */
   virtex(ila_cap_ctrl_addrgen owner){
      this.owner = owner;
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      iwcnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth)-1), 0, false)).init().resetNdx();
      iscnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth)-1), 0, false)).init().resetNdx();
      iscnt_load = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth)-1), 0, false)).init().resetNdx();
      cap_addr_sel = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth)-1), 0, false)).init().resetNdx();
      cap_addr_next = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth)-1), 0, false)).init().resetNdx();
      icap_addr = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range((cs_pro_package.depth2width(this.owner.c_data_depth)-1), 0, false)).init().resetNdx();
      cfg_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(4, 0, false)).init().resetNdx();
      cfg_data_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(32, 0, false)).init().resetNdx();
   }
   /**
    * Registers each internal signal with the owner under its field name. implementStructure calls
    * this first, before it passes any of these signals to owner.getNet.
    */
   private void addNets(){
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
    * Builds everything in a fixed sequence: the configuration shift path chosen by address width,
    * the capture address logic chosen by c_core_type, the sample counter chosen by c_tseq_type and
    * c_srl16_type, the write counter, and the three comparators. The comparators are linked in
    * series on the configuration chain.
    */
   protected void implementStructure(String architectureName){
      this.targetDeviceFamily = architectureName;
      addNets();
      // Adds a named BaseSim child with placement version 1 and a vector template. It is set up
      // before any primitive is created.
      BaseSim bs = new BaseSim();
      bs.setName("pldirv");
      bs.setPlacementVersion(1);
      bs.getPlaceInfo().applyVectorTemplate();
      owner.addChildBaseSim(bs);
      // Constant nets used to tie the shift stage address pins and the unused cap_addr bits.
      owner.assign(owner.getNet(logic_1), owner.getNet('1'));
      owner.assign(owner.getNet(logic_0), owner.getNet('0'));
      // The configuration chain enters at bit 0 of cfg_data_vec, which is the data input of the
      // first FDE in whichever range block below matches.
      owner.assign(owner.getNet(cfg_data_vec.resetNdx().setNdx(0)), owner.getNet(owner.cfg_din));
      // The five range blocks cover widths 1..16, 17..20, 21..24, 25..28 and 29..32, so at most
      // one of them builds. A width outside 1..32 matches none, and no element drives cfg_data(0)
      // in this method.
      if (Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 0)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 16))) { 
         // Always builds 16 FDEs regardless of the exact width. FDE i moves cfg_data_vec(i) into
         // cfg_data_vec(i+1) on cfg_clk while cfg_en is high, so the chain output appears at index
         // 16.
         for (int i_0_to_64k$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_0_to_64k$I, 0, (16-1),true); i_0_to_64k$I = Services.RangeIterator.next(i_0_to_64k$I,true)) {
            FDE f_sel;
            // The mux selects later read cfg_data_vec(1) to cfg_data_vec(width), and width is at
            // most 16 in this block, so every select bit lies on this chain.
            f_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i_0_to_64k$I)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx((i_0_to_64k$I + 1))));
            f_sel.setName(new StringBuffer().append("i_0_to_64k/f_sel/").append(i_0_to_64k$I).append("/u_sel").toString());
            f_sel.implement(targetDeviceFamily);
            owner.addChildSim(f_sel);
         }
         // SRL16E branch: shifts cfg_data_vec(16) in under cfg_en and cfg_clk and outputs to
         // cfg_data(0). All four address pins are tied to logic_1 in this range.
         if (Services.to_boolean((owner.c_srl16_type != 0))) { 
            SRL16E i_srl;
            i_srl = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data_vec.resetNdx().setNdx(16)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_srl.setName("i_0_to_64k/i_srl/u_selx");
            i_srl.implement(targetDeviceFamily);
            owner.addChildSim(i_srl);
         }
         // Same shift stage built from the xsrl16e module, wired pin by pin with the same constant
         // address pattern as the SRL16E branch. defaultUnconnectedPorts then handles any
         // remaining pins.
         if (Services.to_boolean((owner.c_srl16_type == 0))) { 
            xsrl16e i_xsrl;
            i_xsrl = new xsrl16e();
            i_xsrl.setName("i_0_to_64k/i_xsrl/u_selx");
      	 owner.addChild(i_xsrl, targetDeviceFamily);
            i_xsrl.connectNet("a2",owner.getNet(logic_1));
            i_xsrl.connectNet("a1",owner.getNet(logic_1));
            i_xsrl.connectNet("a0",owner.getNet(logic_1));
            i_xsrl.connectNet("q",owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_xsrl.connectNet("ce",owner.getNet(owner.cfg_en));
            i_xsrl.connectNet("clk",owner.getNet(owner.cfg_clk));
            i_xsrl.connectNet("d",owner.getNet(cfg_data_vec.resetNdx().setNdx(16)));
            i_xsrl.connectNet("a3",owner.getNet(logic_1));
            defaultUnconnectedPorts(i_xsrl);
         }
      }
      // 20 FDEs with the chain output at index 20. The address pattern differs from the 16-bit
      // block only by logic_0 on the third constant pin, and the xsrl16e branch mirrors that with
      // a2 tied low.
      if (Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 16)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 20))) { 
         for (int i_64k_to_1m$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_64k_to_1m$I, 0, (20-1),true); i_64k_to_1m$I = Services.RangeIterator.next(i_64k_to_1m$I,true)) {
            FDE f_sel;
            f_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i_64k_to_1m$I)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx((i_64k_to_1m$I + 1))));
            f_sel.setName(new StringBuffer().append("i_64k_to_1m/f_sel/").append(i_64k_to_1m$I).append("/u_sel").toString());
            f_sel.implement(targetDeviceFamily);
            owner.addChildSim(f_sel);
         }
         if (Services.to_boolean((owner.c_srl16_type != 0))) { 
            SRL16E i_srl;
            i_srl = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data_vec.resetNdx().setNdx(20)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_0), owner.getNet(logic_1), owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_srl.setName("i_64k_to_1m/i_srl/u_selx");
            i_srl.implement(targetDeviceFamily);
            owner.addChildSim(i_srl);
         }
         if (Services.to_boolean((owner.c_srl16_type == 0))) { 
            xsrl16e i_xsrl;
            i_xsrl = new xsrl16e();
            i_xsrl.setName("i_64k_to_1m/i_xsrl/u_selx");
      	 owner.addChild(i_xsrl, targetDeviceFamily);
            i_xsrl.connectNet("a2",owner.getNet(logic_0));
            i_xsrl.connectNet("a1",owner.getNet(logic_1));
            i_xsrl.connectNet("a0",owner.getNet(logic_1));
            i_xsrl.connectNet("q",owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_xsrl.connectNet("ce",owner.getNet(owner.cfg_en));
            i_xsrl.connectNet("clk",owner.getNet(owner.cfg_clk));
            i_xsrl.connectNet("d",owner.getNet(cfg_data_vec.resetNdx().setNdx(20)));
            i_xsrl.connectNet("a3",owner.getNet(logic_1));
            defaultUnconnectedPorts(i_xsrl);
         }
      }
      // 24 FDEs with output at index 24. The SRL16E gets logic_0 on its fourth constant pin, and
      // the xsrl16e branch correspondingly ties a3 low.
      if (Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 20)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 24))) { 
         for (int i_1m_to_16m$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_1m_to_16m$I, 0, (24-1),true); i_1m_to_16m$I = Services.RangeIterator.next(i_1m_to_16m$I,true)) {
            FDE f_sel;
            f_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i_1m_to_16m$I)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx((i_1m_to_16m$I + 1))));
            f_sel.setName(new StringBuffer().append("i_1m_to_16m/f_sel/").append(i_1m_to_16m$I).append("/u_sel").toString());
            f_sel.implement(targetDeviceFamily);
            owner.addChildSim(f_sel);
         }
         if (Services.to_boolean((owner.c_srl16_type != 0))) { 
            SRL16E i_srl;
            i_srl = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data_vec.resetNdx().setNdx(24)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_0), owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_srl.setName("i_1m_to_16m/i_srl/u_selx");
            i_srl.implement(targetDeviceFamily);
            owner.addChildSim(i_srl);
         }
         if (Services.to_boolean((owner.c_srl16_type == 0))) { 
            xsrl16e i_xsrl;
            i_xsrl = new xsrl16e();
            i_xsrl.setName("i_1m_to_16m/i_xsrl/u_selx");
      	 owner.addChild(i_xsrl, targetDeviceFamily);
            i_xsrl.connectNet("a2",owner.getNet(logic_1));
            i_xsrl.connectNet("a1",owner.getNet(logic_1));
            i_xsrl.connectNet("a0",owner.getNet(logic_1));
            i_xsrl.connectNet("q",owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_xsrl.connectNet("ce",owner.getNet(owner.cfg_en));
            i_xsrl.connectNet("clk",owner.getNet(owner.cfg_clk));
            i_xsrl.connectNet("d",owner.getNet(cfg_data_vec.resetNdx().setNdx(24)));
            i_xsrl.connectNet("a3",owner.getNet(logic_0));
            defaultUnconnectedPorts(i_xsrl);
         }
      }
      // 28 FDEs with output at index 28. Both the third and the fourth address constants are
      // logic_0 here, matching a2 and a3 tied low in the xsrl16e branch.
      if (Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 24)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 28))) { 
         for (int i_16m_to_256m$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_16m_to_256m$I, 0, (28-1),true); i_16m_to_256m$I = Services.RangeIterator.next(i_16m_to_256m$I,true)) {
            FDE f_sel;
            f_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i_16m_to_256m$I)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx((i_16m_to_256m$I + 1))));
            f_sel.setName(new StringBuffer().append("i_16m_to_256m/f_sel/").append(i_16m_to_256m$I).append("/u_sel").toString());
            f_sel.implement(targetDeviceFamily);
            owner.addChildSim(f_sel);
         }
         if (Services.to_boolean((owner.c_srl16_type != 0))) { 
            SRL16E i_srl;
            i_srl = new SRL16E(Services.to_String("0000000000000000"), owner.getNet(cfg_data_vec.resetNdx().setNdx(28)), owner.getNet(owner.cfg_en), owner.getNet(owner.cfg_clk), owner.getNet(logic_1), owner.getNet(logic_1), owner.getNet(logic_0), owner.getNet(logic_0), owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_srl.setName("i_16m_to_256m/i_srl/u_selx");
            i_srl.implement(targetDeviceFamily);
            owner.addChildSim(i_srl);
         }
         if (Services.to_boolean((owner.c_srl16_type == 0))) { 
            xsrl16e i_xsrl;
            i_xsrl = new xsrl16e();
            i_xsrl.setName("i_16m_to_256m/i_xsrl/u_selx");
      	 owner.addChild(i_xsrl, targetDeviceFamily);
            i_xsrl.connectNet("a2",owner.getNet(logic_0));
            i_xsrl.connectNet("a1",owner.getNet(logic_1));
            i_xsrl.connectNet("a0",owner.getNet(logic_1));
            i_xsrl.connectNet("q",owner.getNet(cfg_data.resetNdx().setNdx(0)));
            i_xsrl.connectNet("ce",owner.getNet(owner.cfg_en));
            i_xsrl.connectNet("clk",owner.getNet(owner.cfg_clk));
            i_xsrl.connectNet("d",owner.getNet(cfg_data_vec.resetNdx().setNdx(28)));
            i_xsrl.connectNet("a3",owner.getNet(logic_0));
            defaultUnconnectedPorts(i_xsrl);
         }
      }
      // For 29..32 bits no shift stage is built. All 32 FDEs run, and the chain output at index 32
      // is wired straight to cfg_data(0).
      if (Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) > 28)) && Services.to_boolean((cs_pro_package.depth2width(owner.c_data_depth) <= 32))) { 
         for (int i_256m_to_4g$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_256m_to_4g$I, 0, (32-1),true); i_256m_to_4g$I = Services.RangeIterator.next(i_256m_to_4g$I,true)) {
            FDE f_sel;
            f_sel = new FDE(owner.getNet(cfg_data_vec.resetNdx().setNdx(i_256m_to_4g$I)), owner.getNet(owner.cfg_clk), owner.getNet(owner.cfg_en), owner.getNet(cfg_data_vec.resetNdx().setNdx((i_256m_to_4g$I + 1))));
            f_sel.setName(new StringBuffer().append("i_256m_to_4g/f_sel/").append(i_256m_to_4g$I).append("/u_sel").toString());
            f_sel.implement(targetDeviceFamily);
            owner.addChildSim(f_sel);
         }
         owner.assign(owner.getNet(cfg_data.resetNdx().setNdx(0)), owner.getNet(cfg_data_vec.resetNdx().setNdx(32)));
      }
      // operator 36 negates the core type test
      if (Services.operate(36, Services.to_boolean((owner.c_core_type == 6) || (owner.c_core_type == 7)) || Services.to_boolean((owner.c_core_type == 8)))) { 
         // Builds one slice per address bit, from 0 to depth2width-1, and the three primitives in
         // each slice share the same index i.
         for (int i_intcap$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_intcap$I, 0, (cs_pro_package.depth2width(owner.c_data_depth)-1),true); i_intcap$I = Services.RangeIterator.next(i_intcap$I,true)) {
            // The select for bit i comes from chain bit i+1, not i, because index 0 is the raw
            // cfg_din input rather than a flip-flop output.
            owner.assign(owner.getNet(cap_addr_sel.resetNdx().setNdx(i_intcap$I)), owner.getNet(cfg_data_vec.resetNdx().setNdx((i_intcap$I + 1))));
            LUT3 u_cap_addr_mux;
            // LUT3 with iwcnt(i), iscnt(i) and cap_addr_sel(i) as its three inputs, producing
            // cap_addr_next(i). The eight-bit init string fixes which counter bit passes for each
            // select value.
            u_cap_addr_mux = new LUT3(Services.to_String("11001010"), owner.getNet(iwcnt.resetNdx().setNdx(i_intcap$I)), owner.getNet(iscnt.resetNdx().setNdx(i_intcap$I)), owner.getNet(cap_addr_sel.resetNdx().setNdx(i_intcap$I)), owner.getNet(cap_addr_next.resetNdx().setNdx(i_intcap$I)));
            u_cap_addr_mux.setName(new StringBuffer().append("i_intcap/f_cap_addr/").append(i_intcap$I).append("/u_cap_addr_mux").toString());
            u_cap_addr_mux.implement(targetDeviceFamily);
            owner.addChildSim(u_cap_addr_mux);
            FDR u_icap_addr;
            // Two FDR stages, both on clk and reset, so a change in a counter reaches cap_addr two
            // clock edges later. A reset clears both stages.
            u_icap_addr = new FDR(owner.getNet(cap_addr_next.resetNdx().setNdx(i_intcap$I)), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(icap_addr.resetNdx().setNdx(i_intcap$I)));
            u_icap_addr.setName(new StringBuffer().append("i_intcap/f_cap_addr/").append(i_intcap$I).append("/u_icap_addr").toString());
            u_icap_addr.implement(targetDeviceFamily);
            owner.addChildSim(u_icap_addr);
            FDR u_cap_addr;
            u_cap_addr = new FDR(owner.getNet(icap_addr.resetNdx().setNdx(i_intcap$I)), owner.getNet(owner.clk), owner.getNet(owner.reset), owner.getNet(owner.cap_addr.resetNdx().setNdx(i_intcap$I)));
            u_cap_addr.setName(new StringBuffer().append("i_intcap/f_cap_addr/").append(i_intcap$I).append("/u_cap_addr").toString());
            u_cap_addr.implement(targetDeviceFamily);
            owner.addChildSim(u_cap_addr);
         }
      }
      // The complement of the preceding test, so exactly one of the two capture address forms is
      // built. For core types 6, 7 and 8 every cap_addr bit is tied to logic_0 and no mux or
      // register is created.
      if (Services.to_boolean((owner.c_core_type == 6) || (owner.c_core_type == 7)) || Services.to_boolean((owner.c_core_type == 8))) { 
         for (int i_extcap$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_extcap$I, 0, (cs_pro_package.depth2width(owner.c_data_depth)-1),true); i_extcap$I = Services.RangeIterator.next(i_extcap$I,true)) {
            owner.assign(owner.getNet(owner.cap_addr.resetNdx().setNdx(i_extcap$I)), owner.getNet(logic_0));
         }
      }
      // Plain sample counter without load: counter when c_srl16_type is not 1, and zpcounter
      // otherwise. Both drive the whole iscnt vector and count on scnt_ce.
      if (Services.to_boolean((owner.c_tseq_type != 2))) { 
         // counter takes scnt_reset on r, while zpcounter instead takes scnt_reset on ze and
         // cfg_en on pre.
         if (Services.to_boolean((owner.c_srl16_type != 1))) { 
            counter i_srlt_ne_1;
            i_srlt_ne_1 = new counter();
            i_srlt_ne_1.setName("i_no_tseq/i_srlt_ne_1/u_scnt");
            try {
               owner.setParameter(i_srlt_ne_1 ,"width", cs_pro_package.depth2width(owner.c_data_depth));
            }
            catch (Exception e){
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
      	 owner.addChild(i_srlt_ne_1, targetDeviceFamily);
            i_srlt_ne_1.connectNet("r",owner.getNet(owner.scnt_reset));
            i_srlt_ne_1.connectNet("q",owner.getNet(iscnt.resetNdx()));
            i_srlt_ne_1.connectNet("ce",owner.getNet(owner.scnt_ce));
            i_srlt_ne_1.connectNet("c",owner.getNet(owner.clk));
            defaultUnconnectedPorts(i_srlt_ne_1);
         }
         if (Services.to_boolean((owner.c_srl16_type == 1))) { 
            zpcounter i_srlt_eq_1;
            i_srlt_eq_1 = new zpcounter();
            i_srlt_eq_1.setName("i_no_tseq/i_srlt_eq_1/u_scnt");
            try {
               owner.setParameter(i_srlt_eq_1 ,"width", cs_pro_package.depth2width(owner.c_data_depth));
            }
            catch (Exception e){
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
      	 owner.addChild(i_srlt_eq_1, targetDeviceFamily);
            i_srlt_eq_1.connectNet("q",owner.getNet(iscnt.resetNdx()));
            i_srlt_eq_1.connectNet("pre",owner.getNet(owner.cfg_en));
            i_srlt_eq_1.connectNet("ce",owner.getNet(owner.scnt_ce));
            i_srlt_eq_1.connectNet("ze",owner.getNet(owner.scnt_reset));
            i_srlt_eq_1.connectNet("c",owner.getNet(owner.clk));
            defaultUnconnectedPorts(i_srlt_eq_1);
         }
      }
      // Loadable sample counter path. Each iscnt bit is captured into iscnt_load by its own
      // register, and the counter reloads from iscnt_load when rewind is high.
      if (Services.to_boolean((owner.c_tseq_type == 2))) { 
         for (int i_yes_tseq$I = Services.RangeIterator.init(0); Services.RangeIterator.more(i_yes_tseq$I, 0, (cs_pro_package.depth2width(owner.c_data_depth)-1),true); i_yes_tseq$I = Services.RangeIterator.next(i_yes_tseq$I,true)) {
            FDRE f_rew;
            // FDRE per bit, with iscnt(i) as data, clk as clock, trigger and scnt_reset as its
            // control inputs, and iscnt_load(i) as output. This keeps the count seen at trigger
            // time available for the reload.
            f_rew = new FDRE(owner.getNet(iscnt.resetNdx().setNdx(i_yes_tseq$I)), owner.getNet(owner.clk), owner.getNet(owner.trigger), owner.getNet(owner.scnt_reset), owner.getNet(iscnt_load.resetNdx().setNdx(i_yes_tseq$I)));
            f_rew.setName(new StringBuffer().append("i_yes_tseq/f_rew/").append(i_yes_tseq$I).append("/u_rew").toString());
            f_rew.implement(targetDeviceFamily);
            owner.addChildSim(f_rew);
         }
         // lcounter when c_srl16_type is not 1 and lzpcounter otherwise. Both take rewind on le
         // and iscnt_load on d, so the two choices differ only in the reset and preset pins, as in
         // the plain counters.
         if (Services.to_boolean((owner.c_srl16_type != 1))) { 
            lcounter i_srlt_ne_1;
            i_srlt_ne_1 = new lcounter();
            i_srlt_ne_1.setName("i_yes_tseq/i_srlt_ne_1/u_scnt");
            try {
               owner.setParameter(i_srlt_ne_1 ,"width", cs_pro_package.depth2width(owner.c_data_depth));
            }
            catch (Exception e){
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
      	 owner.addChild(i_srlt_ne_1, targetDeviceFamily);
            i_srlt_ne_1.connectNet("le",owner.getNet(owner.rewind));
            i_srlt_ne_1.connectNet("r",owner.getNet(owner.scnt_reset));
            i_srlt_ne_1.connectNet("q",owner.getNet(iscnt.resetNdx()));
            i_srlt_ne_1.connectNet("ce",owner.getNet(owner.scnt_ce));
            i_srlt_ne_1.connectNet("d",owner.getNet(iscnt_load.resetNdx()));
            i_srlt_ne_1.connectNet("c",owner.getNet(owner.clk));
            defaultUnconnectedPorts(i_srlt_ne_1);
         }
         if (Services.to_boolean((owner.c_srl16_type == 1))) { 
            lzpcounter i_srlt_eq_1;
            i_srlt_eq_1 = new lzpcounter();
            i_srlt_eq_1.setName("i_yes_tseq/i_srlt_eq_1/u_scnt");
            try {
               owner.setParameter(i_srlt_eq_1 ,"width", cs_pro_package.depth2width(owner.c_data_depth));
            }
            catch (Exception e){
               e.printStackTrace();
               throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
      	 owner.addChild(i_srlt_eq_1, targetDeviceFamily);
            i_srlt_eq_1.connectNet("le",owner.getNet(owner.rewind));
            i_srlt_eq_1.connectNet("q",owner.getNet(iscnt.resetNdx()));
            i_srlt_eq_1.connectNet("pre",owner.getNet(owner.cfg_en));
            i_srlt_eq_1.connectNet("ce",owner.getNet(owner.scnt_ce));
            i_srlt_eq_1.connectNet("d",owner.getNet(iscnt_load.resetNdx()));
            i_srlt_eq_1.connectNet("ze",owner.getNet(owner.scnt_reset));
            i_srlt_eq_1.connectNet("c",owner.getNet(owner.clk));
            defaultUnconnectedPorts(i_srlt_eq_1);
         }
      }
      // Comparator on the sample count. It drives scnt_cmp and is the first comparator on the
      // configuration chain, receiving cfg_data(0) from the shift stage and passing its output on
      // as cfg_data(1).
      ila_match_gand u_scnt_cmp;
      u_scnt_cmp = new ila_match_gand();
      u_scnt_cmp.setName("u_scnt_cmp");
      try {
         owner.setParameter(u_scnt_cmp ,"c_din_width", cs_pro_package.depth2width(owner.c_data_depth));
         owner.setParameter(u_scnt_cmp ,"c_use_rpm", owner.c_use_rpm);
         owner.setParameter(u_scnt_cmp ,"c_srl16_type", owner.c_srl16_type);
         // Input and output registers are both turned off for this comparator and the two below,
         // while c_use_rpm and c_srl16_type are forwarded unchanged from this module.
         owner.setParameter(u_scnt_cmp ,"c_use_output_reg", 0);
         owner.setParameter(u_scnt_cmp ,"c_use_input_reg", 0);
      }
      catch (Exception e){
         e.printStackTrace();
         throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
   	 owner.addChild(u_scnt_cmp, targetDeviceFamily);
      u_scnt_cmp.connectNet("dout",owner.getNet(owner.scnt_cmp));
      u_scnt_cmp.connectNet("cfg_din",owner.getNet(cfg_data.resetNdx().setNdx(0)));
      u_scnt_cmp.connectNet("cfg_dout",owner.getNet(cfg_data.resetNdx().setNdx(1)));
      u_scnt_cmp.connectNet("cfg_en",owner.getNet(owner.cfg_en));
      u_scnt_cmp.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
      u_scnt_cmp.connectNet("reset",owner.getNet(owner.reset));
      u_scnt_cmp.connectNet("din",owner.getNet(iscnt.resetNdx()));
      u_scnt_cmp.connectNet("clk",owner.getNet(owner.clk));
      defaultUnconnectedPorts(u_scnt_cmp);
      LUT2 u_brk0;
      // Links the chain from cfg_data(1) to cfg_data(2) through a LUT2 whose other input is
      // cfg_en. The init string sets how the two inputs combine.
      u_brk0 = new LUT2(Services.to_String("1000"), owner.getNet(cfg_data.resetNdx().setNdx(1)), owner.getNet(owner.cfg_en), owner.getNet(cfg_data.resetNdx().setNdx(2)));
      u_brk0.setName("u_brk0");
      u_brk0.implement(targetDeviceFamily);
      owner.addChildSim(u_brk0);
      // Write counter that follows the same choice as the sample counter: counter with reset on r
      // when c_srl16_type is not 1, or zpcounter with reset on ze and cfg_en on pre when it is 1.
      // In both cases it counts on wcnt_ce and is cleared by the module's reset, not by
      // scnt_reset.
      if (Services.to_boolean((owner.c_srl16_type != 1))) { 
         counter u_wcnt;
         u_wcnt = new counter();
         u_wcnt.setName("i_srlt_ne_1/u_wcnt");
         try {
            owner.setParameter(u_wcnt ,"width", cs_pro_package.depth2width(owner.c_data_depth));
         }
         catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
         }
   	 owner.addChild(u_wcnt, targetDeviceFamily);
         u_wcnt.connectNet("r",owner.getNet(owner.reset));
         u_wcnt.connectNet("q",owner.getNet(iwcnt.resetNdx()));
         u_wcnt.connectNet("ce",owner.getNet(owner.wcnt_ce));
         u_wcnt.connectNet("c",owner.getNet(owner.clk));
         defaultUnconnectedPorts(u_wcnt);
      }
      if (Services.to_boolean((owner.c_srl16_type == 1))) { 
         zpcounter u_wcnt;
         u_wcnt = new zpcounter();
         u_wcnt.setName("i_srlt_eq_1/u_wcnt");
         try {
            owner.setParameter(u_wcnt ,"width", cs_pro_package.depth2width(owner.c_data_depth));
         }
         catch (Exception e){
            e.printStackTrace();
            throw new ElaborationException("Setting generic parameters: " + e.getMessage());
         }
   	 owner.addChild(u_wcnt, targetDeviceFamily);
         u_wcnt.connectNet("q",owner.getNet(iwcnt.resetNdx()));
         u_wcnt.connectNet("pre",owner.getNet(owner.cfg_en));
         u_wcnt.connectNet("ce",owner.getNet(owner.wcnt_ce));
         u_wcnt.connectNet("ze",owner.getNet(owner.reset));
         u_wcnt.connectNet("c",owner.getNet(owner.clk));
         defaultUnconnectedPorts(u_wcnt);
      }
      // Exposes the internal write count on the wcnt port, so the port and the comparators always
      // see the same value.
      owner.assign(owner.getNet(owner.wcnt.resetNdx()), owner.getNet(iwcnt.resetNdx()));
      // Second comparator on iwcnt. It drives wcnt_hcmp and takes its configuration from
      // cfg_data(2), after u_brk0, and passes it on as cfg_data(3).
      ila_match_gand u_wcnt_hcmp;
      u_wcnt_hcmp = new ila_match_gand();
      u_wcnt_hcmp.setName("u_wcnt_hcmp");
      try {
         owner.setParameter(u_wcnt_hcmp ,"c_din_width", cs_pro_package.depth2width(owner.c_data_depth));
         owner.setParameter(u_wcnt_hcmp ,"c_use_rpm", owner.c_use_rpm);
         owner.setParameter(u_wcnt_hcmp ,"c_srl16_type", owner.c_srl16_type);
         owner.setParameter(u_wcnt_hcmp ,"c_use_output_reg", 0);
         owner.setParameter(u_wcnt_hcmp ,"c_use_input_reg", 0);
      }
      catch (Exception e){
         e.printStackTrace();
         throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
   	 owner.addChild(u_wcnt_hcmp, targetDeviceFamily);
      u_wcnt_hcmp.connectNet("dout",owner.getNet(owner.wcnt_hcmp));
      u_wcnt_hcmp.connectNet("cfg_din",owner.getNet(cfg_data.resetNdx().setNdx(2)));
      u_wcnt_hcmp.connectNet("cfg_dout",owner.getNet(cfg_data.resetNdx().setNdx(3)));
      u_wcnt_hcmp.connectNet("cfg_en",owner.getNet(owner.cfg_en));
      u_wcnt_hcmp.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
      u_wcnt_hcmp.connectNet("reset",owner.getNet(owner.reset));
      u_wcnt_hcmp.connectNet("din",owner.getNet(iwcnt.resetNdx()));
      u_wcnt_hcmp.connectNet("clk",owner.getNet(owner.clk));
      defaultUnconnectedPorts(u_wcnt_hcmp);
      LUT2 u_brk1;
      // Second chain link, from cfg_data(3) to cfg_data(4), built the same way as u_brk0.
      u_brk1 = new LUT2(Services.to_String("1000"), owner.getNet(cfg_data.resetNdx().setNdx(3)), owner.getNet(owner.cfg_en), owner.getNet(cfg_data.resetNdx().setNdx(4)));
      u_brk1.setName("u_brk1");
      u_brk1.implement(targetDeviceFamily);
      owner.addChildSim(u_brk1);
      // Last comparator, also on iwcnt, driving wcnt_lcmp. Its configuration output is the
      // module's cfg_dout, so the bits that leave cfg_dout have passed through every flip-flop,
      // the shift stage, all three comparators and both LUT2 links in that order.
      ila_match_gand u_wcnt_lcmp;
      u_wcnt_lcmp = new ila_match_gand();
      u_wcnt_lcmp.setName("u_wcnt_lcmp");
      try {
         owner.setParameter(u_wcnt_lcmp ,"c_din_width", cs_pro_package.depth2width(owner.c_data_depth));
         owner.setParameter(u_wcnt_lcmp ,"c_use_rpm", owner.c_use_rpm);
         owner.setParameter(u_wcnt_lcmp ,"c_srl16_type", owner.c_srl16_type);
         owner.setParameter(u_wcnt_lcmp ,"c_use_output_reg", 0);
         owner.setParameter(u_wcnt_lcmp ,"c_use_input_reg", 0);
      }
      catch (Exception e){
         e.printStackTrace();
         throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
   	 owner.addChild(u_wcnt_lcmp, targetDeviceFamily);
      u_wcnt_lcmp.connectNet("dout",owner.getNet(owner.wcnt_lcmp));
      u_wcnt_lcmp.connectNet("cfg_din",owner.getNet(cfg_data.resetNdx().setNdx(4)));
      u_wcnt_lcmp.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
      u_wcnt_lcmp.connectNet("cfg_en",owner.getNet(owner.cfg_en));
      u_wcnt_lcmp.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
      u_wcnt_lcmp.connectNet("reset",owner.getNet(owner.reset));
      u_wcnt_lcmp.connectNet("din",owner.getNet(iwcnt.resetNdx()));
      u_wcnt_lcmp.connectNet("clk",owner.getNet(owner.clk));
      defaultUnconnectedPorts(u_wcnt_lcmp);
   }
}
}

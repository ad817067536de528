/*
 * Builds a match counter as a structural netlist for the virtex family. A counter drives the mcnt
 * vector, and the ila_match_gand cell turns that vector into mcnt_eq_all. Three programmable
 * shift-register cells derive mcnt_rst, mcnt_en and dout_flag from reset, din, trig_reset,
 * mcnt_eq_all and the fed-back output. dout_flag is then registered into dout. All of these cells
 * sit on a serial configuration chain from cfg_din to cfg_dout, loaded on cfg_clk while cfg_en is
 * high. The chain is only partly serial when c_srl16_type is 1.
 */
package com.ellarel.ip.iba_plb;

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

/*
 * <p> ila_match_count
 */
public class ila_match_count extends Module {

  //Parameter Keys
private final static String c_srl16_type_KEY = "c_srl16_type";
private final static String c_use_rpm_KEY = "c_use_rpm";
private final static String c_mcnt_width_KEY = "c_mcnt_width";

//Parameter Variables
private int c_srl16_type = 2;
private int c_use_rpm = 1;
private int c_mcnt_width = 16;

//Port Variables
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
 * The family names handed to findImplementation; architectureBody builds nothing when the lookup
 * returns null.
 */
private static String[] architectureMaps = {
    "virtex","virtex"
};


  /*
   * Create an instance of ila_match_count
   */
  public ila_match_count() {
      super();

      //add parameters
      addParameters();

      //add ports (direction 0 = in, 1 = out)
      addPort("clk", 0, 1);
      addPort("reset", 0, 1);
      addPort("trig_reset", 0, 1);
      addPort("din", 0, 1);
      addPort("dout", 1, 1);
      addPort("cfg_clk", 0, 1);
      addPort("cfg_en", 0, 1);
      // cfg_en_vec is the only port given 0 as its last argument, and it is the only vector port;
      // setPorts makes it sixteen bits wide.
      addPort("cfg_en_vec", 0, 0);
      addPort("cfg_din", 0, 1);
      addPort("cfg_dout", 1, 1);
  }

  /*
   * add parameters 
   */
protected void addParameters() {
try {
addParam(c_srl16_type_KEY, c_srl16_type);
setParamDisplayable(c_srl16_type_KEY, false);

addParam(c_use_rpm_KEY, c_use_rpm);
setParamDisplayable(c_use_rpm_KEY, false);

addParam(c_mcnt_width_KEY, c_mcnt_width);
setParamDisplayable(c_mcnt_width_KEY, false);

} catch (Exception e) {
  e.printStackTrace(); 
  throw new ElaborationException("Adding parameters: " + e.getMessage()); 
}
}




/**
 * Expects setPortWidths to have run first: that call creates the port signal objects fetched here
 * and reads c_mcnt_width, which the virtex constructor uses to size mcnt.
 */
public void architectureBody(String architecture) {
String targetDeviceFamily = findImplementation(architecture, architectureMaps);
   if (targetDeviceFamily==null) throw new UnimplementedArchitectureException(this, architecture);

  // Port nets are fetched before the implementation is built, because every cell below wires to
  // the owner's port fields.
  getPortNets();    
   if(targetDeviceFamily.equals("virtex")) {
      new virtex(this).implementStructure(architecture);
      return;
   }
  }


  /**
   * Get the port wires from the module
   */
private void getPortNets() {
try{
getPortNet("clk",clk);
getPortNet("reset",reset);
getPortNet("trig_reset",trig_reset);
getPortNet("din",din);
getPortNet("dout",dout);
getPortNet("cfg_clk",cfg_clk);
getPortNet("cfg_en",cfg_en);
getPortNet("cfg_en_vec",cfg_en_vec);
getPortNet("cfg_din",cfg_din);
getPortNet("cfg_dout",cfg_dout);

} catch (Exception e) {
  e.printStackTrace(); 
  throw new ElaborationException("Processing ports: " + e.getMessage()); 
}
}


  /*
   * Read parameters from module
   */
private void setParameters() {
// Each read passes the field's current value as the second argument, so the defaults set in the
// constructor are what addParameters registered.
try{
c_srl16_type = getParameter(c_srl16_type_KEY, c_srl16_type);
c_use_rpm = getParameter(c_use_rpm_KEY, c_use_rpm);
c_mcnt_width = getParameter(c_mcnt_width_KEY, c_mcnt_width);

} catch (Exception e) {
  e.printStackTrace(); 
  throw new ElaborationException("Setting ports/parameters: " + e.getMessage()); 
}
}


  /**
   * Set port widths.
   */
public void setPortWidths() {
  // Parameters are read before the ports are created, and both happen before any width is set, so
  // later cells see the final c_mcnt_width.
  setParameters();
  setPorts();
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

} catch (Exception e) {
  e.printStackTrace();
  throw new ElaborationException("Processing ports: " + e.getMessage());
}
}


  /**
   * Create the port signals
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
 
// Bits 15 down to 0, sixteen in all; the structure below only reads bits 0, 1 and 2, as the
// per-cell load enables when c_srl16_type is 1.
cfg_en_vec = (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
         .setRange(new Range(15,0,false)).init().resetNdx();
 
cfg_din = new base_std_logic_1164.std_logic();
 
cfg_dout = new base_std_logic_1164.std_logic();
 
} catch (Exception e) {
  e.printStackTrace();
  throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
}
}

/**
 * Holds the internal nets of one build and wires every cell; it is created fresh for each call to
 * architectureBody and reads the owner's ports and parameters directly.
 */
static class virtex extends Implementation {
private final ila_match_count owner;
private String targetDeviceFamily;

virtex(ila_match_count owner) {
  this.owner = owner;
  // Sized from the owner's parameter at construction, so c_mcnt_width must already be read. For
  // example, width 16 gives bits 15 down to 0.
  mcnt= (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
         .setRange(new Range(owner.c_mcnt_width-1,0,false)).init().resetNdx();
}
base_std_logic_1164.std_logic logic_1= new base_std_logic_1164.std_logic();
/**
 * Links of the serial configuration chain, bits 6 down to 0: each cell's chained output becomes
 * the next cell's input. Bit 0 is never driven here.
 */
base_std_logic_1164.std_logic_vector cfg_data= (base_std_logic_1164.std_logic_vector) ((Array) new base_std_logic_1164.std_logic_vector())
         .setRange(new Range(6,0,false)).init().resetNdx();
base_std_logic_1164.std_logic_vector mcnt;
base_std_logic_1164.std_logic mcnt_eq_all= new base_std_logic_1164.std_logic();
base_std_logic_1164.std_logic mcnt_en= new base_std_logic_1164.std_logic();
base_std_logic_1164.std_logic mcnt_rst= new base_std_logic_1164.std_logic();
base_std_logic_1164.std_logic dout_flag= new base_std_logic_1164.std_logic();
base_std_logic_1164.std_logic idout= new base_std_logic_1164.std_logic();

private void addNets(){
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
    * Registers the internal nets first so that getNet can resolve them, then builds the counter
    * section for the chosen c_srl16_type, the match cell and the output register, in that order.
    */
   protected void implementStructure(String targetDeviceFamily) {
      this.targetDeviceFamily = targetDeviceFamily;
 
  addNets();

     BaseSim p0pldirv = new BaseSim();
 p0pldirv.setName("pldirv");
 p0pldirv.setPlacementVersion(1);
 p0pldirv.getPlaceInfo().applyVectorTemplate();
 owner.addChildBaseSim(p0pldirv);
 
 // Constant high net, used to hold the upper address inputs of the mcnt_en cell.
 owner.assign(owner.getNet(logic_1), owner.getNet('1'));

    // Any type other than 1 uses counter and a fully serial configuration chain. Type 2 builds
    // SRLC16E cells and type 0 builds xsrlc16e modules on the same nets; any other value builds
    // neither kind.
    if (owner.c_srl16_type !=1) {

      counter i_srlt_ne_1_u_mcnt=new counter();
 i_srlt_ne_1_u_mcnt.setName("i_srlt_ne_1/u_mcnt");
 try {
owner.setParameter(i_srlt_ne_1_u_mcnt,"width",owner.c_mcnt_width);
}
 catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
 owner.addChild(i_srlt_ne_1_u_mcnt, targetDeviceFamily);
 // The counter is cleared from mcnt_rst, advances on mcnt_en and runs on the data clock clk, while
 // the shift-register cells below load on cfg_clk.
 i_srlt_ne_1_u_mcnt.connectNet("r",owner.getNet(mcnt_rst));
 i_srlt_ne_1_u_mcnt.connectNet("q",owner.getNet(mcnt.resetNdx()));
 i_srlt_ne_1_u_mcnt.connectNet("ce",owner.getNet(mcnt_en));
 i_srlt_ne_1_u_mcnt.connectNet("c",owner.getNet(owner.clk));

 Module.defaultUnconnectedPorts(i_srlt_ne_1_u_mcnt);

      // The LUT2 arguments are its truth table, then its two inputs, then its output. With table
      // 1000, only the top entry is high, so cfg_data(1) follows cfg_din only while cfg_en is
      // high.
      LUT2 i_srlt_ne_1_u_brk0=new LUT2(Services.to_String("1000"),
owner.getNet(owner.cfg_din),
owner.getNet(owner.cfg_en),
owner.getNet(cfg_data.resetNdx().setNdx(1)));
 i_srlt_ne_1_u_brk0.setName("i_srlt_ne_1/u_brk0");
i_srlt_ne_1_u_brk0.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_ne_1_u_brk0);
 // The arguments follow the same order as the xsrlc16e wiring below: initial contents, d, ce, clk,
 // a0 to a3, q, q15. The address is 8*trig_reset + 4*mcnt_eq_all + 2*din + reset. For example,
 // with only din high, mcnt_rst reads stored bit 2, so the sixteen loaded bits define mcnt_rst for
 // every input combination. q15 passes the shifted bits on to cfg_data(2).
 if (owner.c_srl16_type==2) {

        SRLC16E i_srlt_ne_1_i_mcnt_rst_srlc16_u_mcnt_rst=new SRLC16E(Services.to_String("0000000000000000"),
owner.getNet(cfg_data.resetNdx().setNdx(1)),
owner.getNet(owner.cfg_en),
owner.getNet(owner.cfg_clk),
owner.getNet(owner.reset),
owner.getNet(owner.din),
owner.getNet(mcnt_eq_all),
owner.getNet(owner.trig_reset),
owner.getNet(mcnt_rst),
owner.getNet(cfg_data.resetNdx().setNdx(2)));
 i_srlt_ne_1_i_mcnt_rst_srlc16_u_mcnt_rst.setName("i_srlt_ne_1/i_mcnt_rst_srlc16/u_mcnt_rst");
i_srlt_ne_1_i_mcnt_rst_srlc16_u_mcnt_rst.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_ne_1_i_mcnt_rst_srlc16_u_mcnt_rst);
}

      // Same connections as the SRLC16E above, made by port name on an xsrlc16e module instead of
      // by constructor position.
      if (owner.c_srl16_type==0) {

      xsrlc16e i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst=new xsrlc16e();
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.setName("i_srlt_ne_1/i_mcnt_rst_xsrlc16/u_mcnt_rst");
 owner.addChild(i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst, targetDeviceFamily);
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("a3",owner.getNet(owner.trig_reset));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("q",owner.getNet(mcnt_rst));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("a2",owner.getNet(mcnt_eq_all));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("a1",owner.getNet(owner.din));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("a0",owner.getNet(owner.reset));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("ce",owner.getNet(owner.cfg_en));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("q15",owner.getNet(cfg_data.resetNdx().setNdx(2)));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("clk",owner.getNet(owner.cfg_clk));
 i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst.connectNet("d",owner.getNet(cfg_data.resetNdx().setNdx(1)));
 Module.defaultUnconnectedPorts(i_srlt_ne_1_i_mcnt_rst_xsrlc16_u_mcnt_rst);

}

      // Here a2 and a3 are tied to logic_1, so the address is 12 + 2*mcnt_eq_all + din. Only
      // stored bits 12 to 15 can reach mcnt_en, although all sixteen still shift through toward
      // cfg_data(3).
      if (owner.c_srl16_type==2) {

        SRLC16E i_srlt_ne_1_i_mcnt_en_srlc16_u_mcnt_en=new SRLC16E(Services.to_String("0000000000000000"),
owner.getNet(cfg_data.resetNdx().setNdx(2)),
owner.getNet(owner.cfg_en),
owner.getNet(owner.cfg_clk),
owner.getNet(owner.din),
owner.getNet(mcnt_eq_all),
owner.getNet(logic_1),
owner.getNet(logic_1),
owner.getNet(mcnt_en),
owner.getNet(cfg_data.resetNdx().setNdx(3)));
 i_srlt_ne_1_i_mcnt_en_srlc16_u_mcnt_en.setName("i_srlt_ne_1/i_mcnt_en_srlc16/u_mcnt_en");
i_srlt_ne_1_i_mcnt_en_srlc16_u_mcnt_en.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_ne_1_i_mcnt_en_srlc16_u_mcnt_en);
}

      if (owner.c_srl16_type==0) {

      xsrlc16e i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en=new xsrlc16e();
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.setName("i_srlt_ne_1/i_mcnt_en_xsrlc16/u_mcnt_en");
 owner.addChild(i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en, targetDeviceFamily);
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("a3",owner.getNet(logic_1));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("q",owner.getNet(mcnt_en));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("a2",owner.getNet(logic_1));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("a1",owner.getNet(mcnt_eq_all));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("a0",owner.getNet(owner.din));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("ce",owner.getNet(owner.cfg_en));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("q15",owner.getNet(cfg_data.resetNdx().setNdx(3)));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("clk",owner.getNet(owner.cfg_clk));
 i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en.connectNet("d",owner.getNet(cfg_data.resetNdx().setNdx(2)));
 Module.defaultUnconnectedPorts(i_srlt_ne_1_i_mcnt_en_xsrlc16_u_mcnt_en);

}

      // In this cell the address is 8*trig_reset + 4*idout + 2*din + mcnt_eq_all. Because idout is
      // the registered output, the next dout_flag can depend on the current dout.
      if (owner.c_srl16_type==2) {

        SRLC16E i_srlt_ne_1_i_dout_flag_srlc16_u_dout_flag=new SRLC16E(Services.to_String("0000000000000000"),
owner.getNet(cfg_data.resetNdx().setNdx(3)),
owner.getNet(owner.cfg_en),
owner.getNet(owner.cfg_clk),
owner.getNet(mcnt_eq_all),
owner.getNet(owner.din),
owner.getNet(idout),
owner.getNet(owner.trig_reset),
owner.getNet(dout_flag),
owner.getNet(cfg_data.resetNdx().setNdx(4)));
 i_srlt_ne_1_i_dout_flag_srlc16_u_dout_flag.setName("i_srlt_ne_1/i_dout_flag_srlc16/u_dout_flag");
i_srlt_ne_1_i_dout_flag_srlc16_u_dout_flag.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_ne_1_i_dout_flag_srlc16_u_dout_flag);
}

      if (owner.c_srl16_type==0) {

      xsrlc16e i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag=new xsrlc16e();
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.setName("i_srlt_ne_1/i_dout_flag_xsrlc16/u_dout_flag");
 owner.addChild(i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag, targetDeviceFamily);
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("a3",owner.getNet(owner.trig_reset));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("q",owner.getNet(dout_flag));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("a2",owner.getNet(idout));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("a1",owner.getNet(owner.din));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("a0",owner.getNet(mcnt_eq_all));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("ce",owner.getNet(owner.cfg_en));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("q15",owner.getNet(cfg_data.resetNdx().setNdx(4)));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("clk",owner.getNet(owner.cfg_clk));
 i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag.connectNet("d",owner.getNet(cfg_data.resetNdx().setNdx(3)));
 Module.defaultUnconnectedPorts(i_srlt_ne_1_i_dout_flag_xsrlc16_u_dout_flag);

}

      // Closes the counter section of the chain by gating cfg_data(4) with cfg_en into
      // cfg_data(5), which feeds the match cell.
      LUT2 i_srlt_ne_1_u_brk1=new LUT2(Services.to_String("1000"),
owner.getNet(cfg_data.resetNdx().setNdx(4)),
owner.getNet(owner.cfg_en),
owner.getNet(cfg_data.resetNdx().setNdx(5)));
 i_srlt_ne_1_u_brk1.setName("i_srlt_ne_1/u_brk1");
i_srlt_ne_1_u_brk1.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_ne_1_u_brk1);
}

      // Type 1 uses zpcounter, whose pre input is tied to cfg_en, and SRL16E cells that have no
      // cascade output. Each cell loads straight from cfg_din with its own enable bit, so cfg_data
      // bits 1 to 4 carry nothing in this case.
      if (owner.c_srl16_type==1) {

      zpcounter i_srlt_eq_1_u_mcnt=new zpcounter();
 i_srlt_eq_1_u_mcnt.setName("i_srlt_eq_1/u_mcnt");
 try {
owner.setParameter(i_srlt_eq_1_u_mcnt,"width",owner.c_mcnt_width);
}
 catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
 owner.addChild(i_srlt_eq_1_u_mcnt, targetDeviceFamily);
 i_srlt_eq_1_u_mcnt.connectNet("q",owner.getNet(mcnt.resetNdx()));
 i_srlt_eq_1_u_mcnt.connectNet("pre",owner.getNet(owner.cfg_en));
 i_srlt_eq_1_u_mcnt.connectNet("ce",owner.getNet(mcnt_en));
 i_srlt_eq_1_u_mcnt.connectNet("ze",owner.getNet(mcnt_rst));
 i_srlt_eq_1_u_mcnt.connectNet("c",owner.getNet(owner.clk));

 Module.defaultUnconnectedPorts(i_srlt_eq_1_u_mcnt);

      // The SRL16E argument order is the SRLC16E one without q15. The address inputs match the
      // type 2 mcnt_rst cell, and the load enable is cfg_en_vec bit 2.
      SRL16E i_srlt_eq_1_u_mcnt_rst=new SRL16E(Services.to_String("0000000000000000"),
owner.getNet(owner.cfg_din),
owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(2)),
owner.getNet(owner.cfg_clk),
owner.getNet(owner.reset),
owner.getNet(owner.din),
owner.getNet(mcnt_eq_all),
owner.getNet(owner.trig_reset),
owner.getNet(mcnt_rst));
 i_srlt_eq_1_u_mcnt_rst.setName("i_srlt_eq_1/u_mcnt_rst");
i_srlt_eq_1_u_mcnt_rst.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_eq_1_u_mcnt_rst);

      SRL16E i_srlt_eq_1_u_mcnt_en=new SRL16E(Services.to_String("0000000000000000"),
owner.getNet(owner.cfg_din),
owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(1)),
owner.getNet(owner.cfg_clk),
owner.getNet(owner.din),
owner.getNet(mcnt_eq_all),
owner.getNet(logic_1),
owner.getNet(logic_1),
owner.getNet(mcnt_en));
 i_srlt_eq_1_u_mcnt_en.setName("i_srlt_eq_1/u_mcnt_en");
i_srlt_eq_1_u_mcnt_en.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_eq_1_u_mcnt_en);

      SRL16E i_srlt_eq_1_u_dout_flag=new SRL16E(Services.to_String("0000000000000000"),
owner.getNet(owner.cfg_din),
owner.getNet(owner.cfg_en_vec.resetNdx().setNdx(0)),
owner.getNet(owner.cfg_clk),
owner.getNet(mcnt_eq_all),
owner.getNet(owner.din),
owner.getNet(idout),
owner.getNet(owner.trig_reset),
owner.getNet(dout_flag));
 i_srlt_eq_1_u_dout_flag.setName("i_srlt_eq_1/u_dout_flag");
i_srlt_eq_1_u_dout_flag.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_eq_1_u_dout_flag);

      // Here the match cell's chain input comes straight from cfg_din, gated by cfg_en, instead of
      // from the end of a counter chain.
      LUT2 i_srlt_eq_1_u_brk1=new LUT2(Services.to_String("1000"),
owner.getNet(owner.cfg_din),
owner.getNet(owner.cfg_en),
owner.getNet(cfg_data.resetNdx().setNdx(5)));
 i_srlt_eq_1_u_brk1.setName("i_srlt_eq_1/u_brk1");
i_srlt_eq_1_u_brk1.implement(targetDeviceFamily);
owner.addChildSim(i_srlt_eq_1_u_brk1);
}

      // Takes the whole counter vector as din, with its width set to c_mcnt_width. It passes
      // c_use_rpm and c_srl16_type through, sets both register options to 0, and drives
      // mcnt_eq_all, which all three function cells read.
      ila_match_gand u_gand_match=new ila_match_gand();
 u_gand_match.setName("u_gand_match");
 try {
owner.setParameter(u_gand_match,"c_din_width",owner.c_mcnt_width);
 owner.setParameter(u_gand_match,"c_use_rpm",owner.c_use_rpm);
 owner.setParameter(u_gand_match,"c_srl16_type",owner.c_srl16_type);
 owner.setParameter(u_gand_match,"c_use_output_reg",0);
 owner.setParameter(u_gand_match,"c_use_input_reg",0);
}
 catch (Exception e) {
        e.printStackTrace();
        throw new ElaborationException("Setting generic parameters: " + e.getMessage());
      }
 owner.addChild(u_gand_match, targetDeviceFamily);
 u_gand_match.connectNet("dout",owner.getNet(mcnt_eq_all));
 u_gand_match.connectNet("cfg_din",owner.getNet(cfg_data.resetNdx().setNdx(5)));
 u_gand_match.connectNet("cfg_dout",owner.getNet(cfg_data.resetNdx().setNdx(6)));
 u_gand_match.connectNet("cfg_en",owner.getNet(owner.cfg_en));
 u_gand_match.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
 u_gand_match.connectNet("reset",owner.getNet(owner.reset));
 u_gand_match.connectNet("din",owner.getNet(mcnt.resetNdx()));
 u_gand_match.connectNet("clk",owner.getNet(owner.clk));

 Module.defaultUnconnectedPorts(u_gand_match);

      // Ends the chain: cfg_data(6) from the match cell, gated by cfg_en, reaches the cfg_dout
      // port.
      LUT2 u_brk2=new LUT2(Services.to_String("1000"),
owner.getNet(cfg_data.resetNdx().setNdx(6)),
owner.getNet(owner.cfg_en),
owner.getNet(owner.cfg_dout));
 u_brk2.setName("u_brk2");
u_brk2.implement(targetDeviceFamily);
owner.addChildSim(u_brk2);

      // Registers dout_flag on clk with reset as the reset input. The result, idout, feeds back
      // into the dout_flag cell and goes out on dout.
      FDR u_dout=new FDR(owner.getNet(dout_flag),
owner.getNet(owner.clk),
owner.getNet(owner.reset),
owner.getNet(idout));
 u_dout.setName("u_dout");
u_dout.implement(targetDeviceFamily);
owner.addChildSim(u_dout);

 // dout is driven only through idout, so the value read by the dout_flag cell always equals the
 // module output.
 owner.assign(owner.getNet(owner.dout), owner.getNet(idout));

    }
    }
}

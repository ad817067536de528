/*
 * Builds a structural netlist for a clocked state machine out of flip-flop and LUT primitives,
 * ready for simulation. A wr_clk toggle flop is passed through an atc_edge child and one more
 * register into the atc_clk domain. There, five state registers drive two registered divided-clock
 * outputs and a sync output delayed by three stages. setPortWidths reads the two hidden parameters
 * and creates the port signal objects. architectureBody then links those objects to nets and hands
 * construction to the nested virtex class. c_div_0_fanout decides whether atc_clk_div_0_b shares
 * the a-side register or gets its own copy.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDC;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_4x_sm extends Module {
 /**
  * Default 0, registered as a hidden parameter and refreshed from any override in setParameters.
  */
 private int c_device_family = 0;
 /**
  * Default 1, so unless overridden the shared-register path for atc_clk_div_0_b is taken, because
  * 1 <= 19 in implementStructure.
  */
 private int c_div_0_fanout = 1;
 
 // ports
  private base_std_logic_1164.std_logic wr_clk;
  private base_std_logic_1164.std_logic atc_clk;
  private base_std_logic_1164.std_logic atc_rst;
  private base_std_logic_1164.std_logic atc_clk_div_0_a;
  private base_std_logic_1164.std_logic atc_clk_div_1_a;
  private base_std_logic_1164.std_logic atc_clk_div_0_b;
  private base_std_logic_1164.std_logic atc_clk_div_1_b;
  private base_std_logic_1164.std_logic atc_sync;

 /**
  * Handed to findImplementation to resolve the requested architecture; the only implementation
  * architectureBody can build is "virtex".
  */
 private static String[] architectureMaps = { "virtex", "virtex" };

 /**
  * Registers the hidden parameters first, then declares three inputs and five outputs, each one
  * bit wide; the port signal objects themselves are only created later in setPorts.
  */
 public atc_4x_sm() {

  addParameters();

   //add ports (0 = input, 1 = output)
  addPort("wr_clk", 0, 1);
  addPort("atc_clk", 0, 1);
  addPort("atc_rst", 0, 1);
  addPort("atc_clk_div_0_a", 1, 1);
  addPort("atc_clk_div_1_a", 1, 1);
  addPort("atc_clk_div_0_b", 1, 1);
  addPort("atc_clk_div_1_b", 1, 1);
  addPort("atc_sync", 1, 1);
 }

 /**
  * Any failure while registering is printed and rethrown as ElaborationException, so elaboration
  * stops instead of running with missing parameters.
  */
 protected void addParameters() {
  try {//add generic parameters
   // These parameters are hidden
   addParam("c_device_family", c_device_family);
   setParamDisplayable("c_device_family", false);
   // These parameters are hidden
   addParam("c_div_0_fanout", c_div_0_fanout);
   setParamDisplayable("c_div_0_fanout", false);
  }
  catch (Exception e) {
   e.printStackTrace();
   throw new ElaborationException("Adding parameters: " + e.getMessage());
  }
 }

 /////////////////////////////////////////////////////////////////////////
 //
 //RT implementation code
 //
 /////////////////////////////////////////////////////////////////////////

 public void architectureBody(String architecture) {
   // A null result means the architecture has no mapping and elaboration aborts; otherwise ports
   // are linked before the structure is built, so the primitives can reach the port nets through
   // getNet.
   String impl = findImplementation(architecture, architectureMaps);
   if (impl == null) {
    throw new UnimplementedArchitectureException(this, architecture);
   }
   else {
    //link ports
    getPortNets();
    //build the structure for the chosen architecture
    if (impl.equals("virtex"))
     new virtex(this).implementStructure(architecture);
   
   }
 }

  /**
   * The port fields hold null until setPorts runs, so setPortWidths has to be called before
   * architectureBody reaches this linking step.
   */
  private void getPortNets() {
   try {
    //link ports
    getPortNet("wr_clk", wr_clk);
    getPortNet("atc_clk", atc_clk);
    getPortNet("atc_rst", atc_rst);
    getPortNet("atc_clk_div_0_a", atc_clk_div_0_a);
    getPortNet("atc_clk_div_1_a", atc_clk_div_1_a);
    getPortNet("atc_clk_div_0_b", atc_clk_div_0_b);
    getPortNet("atc_clk_div_1_b", atc_clk_div_1_b);
    getPortNet("atc_sync", atc_sync);
   }
   catch (Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Processing ports: " + e.getMessage());
   }
  }

 /**
  * Holds the internal signals and instantiates every primitive; all nets and children are
  * registered on owner, not on this object.
  */
 static class virtex extends Implementation {
  private final atc_4x_sm owner;
  private String targetDeviceFamily;

  // signals
  base_std_logic_1164.std_logic logic_1 = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic logic_0 = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic toggle = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic toggle_in = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic ep = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic f_edge = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm0_out = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm1_out = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm2_out = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm3_out = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm4_out = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm0_in = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm1_ina = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm1_in = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm2_in = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm3_in = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic sm4_in = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic ck_in0a = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic ck_in0b = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic ck_in1a = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic ck_in1b = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic atc_sync_2 = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic atc_sync_3 = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic atc_clk_div_1 = new base_std_logic_1164.std_logic();
  base_std_logic_1164.std_logic atc_clk_div_0 = new base_std_logic_1164.std_logic();

  virtex (atc_4x_sm parent) {
   owner = parent;
  }

  /**
   * Each internal signal is registered on owner under the same name as its field;
   * implementStructure calls this first, so the signals are known to owner before primitives look
   * them up through getNet.
   */
  private void addNets() {
   // add nets
   owner.addNet("logic_1", logic_1);
   owner.addNet("logic_0", logic_0);
   owner.addNet("toggle", toggle);
   owner.addNet("toggle_in", toggle_in);
   owner.addNet("ep", ep);
   owner.addNet("f_edge", f_edge);
   owner.addNet("sm0_out", sm0_out);
   owner.addNet("sm1_out", sm1_out);
   owner.addNet("sm2_out", sm2_out);
   owner.addNet("sm3_out", sm3_out);
   owner.addNet("sm4_out", sm4_out);
   owner.addNet("sm0_in", sm0_in);
   owner.addNet("sm1_ina", sm1_ina);
   owner.addNet("sm1_in", sm1_in);
   owner.addNet("sm2_in", sm2_in);
   owner.addNet("sm3_in", sm3_in);
   owner.addNet("sm4_in", sm4_in);
   owner.addNet("ck_in0a", ck_in0a);
   owner.addNet("ck_in0b", ck_in0b);
   owner.addNet("ck_in1a", ck_in1a);
   owner.addNet("ck_in1b", ck_in1b);
   owner.addNet("atc_sync_2", atc_sync_2);
   owner.addNet("atc_sync_3", atc_sync_3);
   owner.addNet("atc_clk_div_1", atc_clk_div_1);
   owner.addNet("atc_clk_div_0", atc_clk_div_0);
  }

  protected void implementStructure (String architecture) {
   // Kept so that the same architecture string is passed to every child's implement call below.
   targetDeviceFamily = architecture;

   addNets();
   
   // add device primitive dirv
   BaseSim dirvprim = new BaseSim();
   // A BaseSim named "pldirv" is added with placement version 1 and a vector placement template,
   // alongside the logic primitives.
   dirvprim.setName("pldirv");
   dirvprim.setPlacementVersion(1);
   dirvprim.getPlaceInfo().applyVectorTemplate();
   owner.addChildBaseSim(dirvprim);

   owner.assign(owner.getNet(logic_1), owner.getNet('1'));
   owner.assign(owner.getNet(logic_0), owner.getNet('0'));

   // add ff to create toggle
   FDC u_togfdr = new FDC(owner.getNet(toggle_in), 
                          owner.getNet(owner.wr_clk),
                          owner.getNet(owner.atc_rst),
                          owner.getNet(toggle) );
   // The FDC clocked by wr_clk, with atc_rst on its clear input, feeds its output through the INV
   // below back to its own D input. toggle therefore flips on every wr_clk edge, e.g. 0, 1, 0, 1
   // over four edges after reset.
   u_togfdr.setName("u_togfdr");
   u_togfdr.implement(targetDeviceFamily);
   owner.addChildSim(u_togfdr);

   //add togle_in
   INV u_toginv = new INV( owner.getNet(toggle),
			  owner.getNet(toggle_in) );
   u_toginv.setName("u_toginv");
   u_toginv.implement(targetDeviceFamily);
   owner.addChildSim(u_toginv);

   // atc_edge is elaborated as a child module rather than a primitive. Its c_rise parameter is set
   // to false before addChild. It samples toggle on atc_clk and drives ep, and
   // defaultUnconnectedPorts fills any ports not connected here.
   atc_edge u_edge = new atc_edge();
   u_edge.setName("u_edge");
   //set generic parameters
   try {
    owner.setParameter(u_edge, "c_rise", false);
   }
   catch (Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Setting generic parameters: "
     + e.getMessage());
   }
   //add to list
   owner.addChild(u_edge, targetDeviceFamily);
   //connect ports
   u_edge.connectNet("ep", owner.getNet(ep));
   u_edge.connectNet("d", owner.getNet(toggle) );
   u_edge.connectNet("clk", owner.getNet(owner.atc_clk ));
   Module.defaultUnconnectedPorts(u_edge);

   // ep gets one more atc_clk register stage, and the resulting f_edge is the only wr_clk-derived
   // input to the state logic.
   FDR u_edgedly = new FDR(owner.getNet(ep), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(f_edge) );
   u_edgedly.setName("u_edgedly");
   u_edgedly.implement(targetDeviceFamily);
   owner.addChildSim(u_edgedly);


   // Next value for state bit 0 is a four-input truth table over sm1_out, sm2_out, sm0_out and
   // f_edge, given as a bit string; input order matters because the same string with a different
   // order gives a different function.
   LUT4 u_smlut40 = new LUT4( Services.to_String("0000000000010000"),
                              owner.getNet(sm1_out),
			      owner.getNet(sm2_out),
			      owner.getNet(sm0_out),
			      owner.getNet(f_edge),
			      owner.getNet(sm0_in) );
   u_smlut40.setName("u_smlut40");
   u_smlut40.implement(targetDeviceFamily);
   owner.addChildSim(u_smlut40);


   // State bit 0 is the only state register built from FDS; bits 1 to 4 use FDR, so its behaviour
   // on atc_rst follows the FDS primitive.
   FDS u_smfds0 = new FDS(owner.getNet(sm0_in), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(sm0_out) );
   u_smfds0.setName("u_smfds0");
   u_smfds0.implement(targetDeviceFamily);
   owner.addChildSim(u_smfds0);

   // The next value for bit 1 depends on five signals (sm2, sm1, sm0, f_edge, sm3), which is more
   // than one LUT4 takes. This LUT2 first folds sm2_out and sm1_out into sm1_ina, which becomes
   // the first input of the LUT4 that follows.
   LUT2 u_smlut41a = new LUT2( Services.to_String("0001"),
                              owner.getNet(sm2_out),
			      owner.getNet(sm1_out),
			      owner.getNet(sm1_ina) );
   u_smlut41a.setName("u_smlut41a");
   u_smlut41a.implement(targetDeviceFamily);
   owner.addChildSim(u_smlut41a);

   LUT4 u_smlut41b = new LUT4( Services.to_String("1000000010100010"),
			      owner.getNet(sm1_ina),
			      owner.getNet(sm0_out),
			      owner.getNet(f_edge),
			      owner.getNet(sm3_out),
			      owner.getNet(sm1_in) );
   u_smlut41b.setName("u_smlut41b");
   u_smlut41b.implement(targetDeviceFamily);
   owner.addChildSim(u_smlut41b);


   FDR u_smfdr1 = new FDR(owner.getNet(sm1_in), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(sm1_out) );
   u_smfdr1.setName("u_smfdr1");
   u_smfdr1.implement(targetDeviceFamily);
   owner.addChildSim(u_smfdr1);

   // Bit 2's next value depends only on sm1_out and sm2_out, so one LUT2 is enough.
   LUT2 u_smlut42 = new LUT2( Services.to_String("0010"),
                              owner.getNet(sm1_out),
			      owner.getNet(sm2_out),
			      owner.getNet(sm2_in) );
   u_smlut42.setName("u_smlut42");
   u_smlut42.implement(targetDeviceFamily);
   owner.addChildSim(u_smlut42);

   FDR u_smfdr2 = new FDR(owner.getNet(sm2_in), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(sm2_out) );
   u_smfdr2.setName("u_smfdr2");
   u_smfdr2.implement(targetDeviceFamily);
   owner.addChildSim(u_smfdr2);

   // Bit 3 has no logic of its own: it is sm2_out delayed by one atc_clk cycle.
   FDR u_smfdr3 = new FDR(owner.getNet(sm2_out), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(sm3_out) );
   u_smfdr3.setName("u_smfdr3");
   u_smfdr3.implement(targetDeviceFamily);
   owner.addChildSim(u_smfdr3);

   // Bit 4 uses the same init string as u_smlut40, but its inputs are sm2, sm1, sm3 and sm0 in
   // that order, and f_edge is not among them.
   LUT4 u_smlut44 = new LUT4( Services.to_String("0000000000010000"),
                              owner.getNet(sm2_out),
			      owner.getNet(sm1_out),
			      owner.getNet(sm3_out),
			      owner.getNet(sm0_out),
			      owner.getNet(sm4_in) );
   u_smlut44.setName("u_smlut44");
   u_smlut44.implement(targetDeviceFamily);
   owner.addChildSim(u_smlut44);

   FDR u_smfdr4 = new FDR(owner.getNet(sm4_in), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(sm4_out) );
   u_smfdr4.setName("u_smfdr4");
   u_smfdr4.implement(targetDeviceFamily);
   owner.addChildSim(u_smfdr4);

   // atc_clk_div_0 is a LUT2 of sm3_out and sm2_out passed through an FDR, so it changes only on
   // atc_clk edges and is reset by atc_rst together with the state bits.
   LUT2 u_ckout0a = new LUT2( Services.to_String("1110"),
                              owner.getNet(sm3_out),
			      owner.getNet(sm2_out),
			      owner.getNet(ck_in0a) );
   u_ckout0a.setName("u_ckout0a");
   u_ckout0a.implement(targetDeviceFamily);
   owner.addChildSim(u_ckout0a);

   FDR u_ckout0fdra = new FDR(owner.getNet(ck_in0a), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(atc_clk_div_0) );
   u_ckout0fdra.setName("u_ckout0fdra");
   u_ckout0fdra.implement(targetDeviceFamily);
   owner.addChildSim(u_ckout0fdra);

   // The a output is always driven from the shared register net, whatever the fanout setting.
   owner.assign( owner.getNet(owner.atc_clk_div_0_a),
		 owner.getNet(atc_clk_div_0) );

   // The two conditions are complementary, so exactly one branch runs. For example, a fanout of 19
   // joins the b output to the same net as a, while 20 builds a second LUT2/FDR pair with
   // identical inputs that drives the b port directly.
   if  (owner.c_div_0_fanout <= 19 ) {
     owner.assign( owner.getNet(owner.atc_clk_div_0_b),
		   owner.getNet(atc_clk_div_0) );
   } 

   if  (owner.c_div_0_fanout > 19 ) {
      LUT2 u_ckout0b = new LUT2( Services.to_String("1110"),
                              owner.getNet(sm3_out),
			      owner.getNet(sm2_out),
			      owner.getNet(ck_in0b) );
     // The hierarchical prefix on these names sets the duplicated pair apart from u_ckout0a and
     // u_ckout0fdra.
     u_ckout0b.setName("i_dvfanoutgt19/u_ckout0b");
     u_ckout0b.implement(targetDeviceFamily);
     owner.addChildSim(u_ckout0b);

     FDR u_ckout0fdrb = new FDR(owner.getNet(ck_in0b), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(owner.atc_clk_div_0_b) );
     u_ckout0fdrb.setName("i_dvfanoutgt19/u_ckout0fdrb");
     u_ckout0fdrb.implement(targetDeviceFamily);
     owner.addChildSim(u_ckout0fdrb);
   }  

   // atc_clk_div_1 follows the div_0 pattern but uses sm4_out in place of sm3_out, and its a and b
   // outputs always share one register, with no fanout option.
   LUT2 u_ckout1a = new LUT2( Services.to_String("1110"),
                              owner.getNet(sm4_out),
			      owner.getNet(sm2_out),
			      owner.getNet(ck_in1a) );
   u_ckout1a.setName("u_ckout1a");
   u_ckout1a.implement(targetDeviceFamily);
   owner.addChildSim(u_ckout1a);

   FDR u_ckout1fdra = new FDR(owner.getNet(ck_in1a), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(atc_clk_div_1) );
   u_ckout1fdra.setName("u_ckout1fdra");
   u_ckout1fdra.implement(targetDeviceFamily);
   owner.addChildSim(u_ckout1fdra);

   owner.assign( owner.getNet(owner.atc_clk_div_1_a),
		 owner.getNet(atc_clk_div_1) );

   owner.assign( owner.getNet(owner.atc_clk_div_1_b),
		 owner.getNet(atc_clk_div_1) );


   // atc_sync is sm4_out passed through three FDR stages on atc_clk, so it lags sm4_out by three
   // cycles and is reset with the rest.
   FDR u_sync_2 = new FDR(owner.getNet(sm4_out), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(atc_sync_2) );
   u_sync_2.setName("u_sync_2");
   u_sync_2.implement(targetDeviceFamily);
   owner.addChildSim(u_sync_2);

   FDR u_sync_3 = new FDR(owner.getNet(atc_sync_2), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
			   owner.getNet(atc_sync_3) );
   u_sync_3.setName("u_sync_3");
   u_sync_3.implement(targetDeviceFamily);
   owner.addChildSim(u_sync_3);

   FDR u_sync_4 = new FDR(owner.getNet(atc_sync_3), 
			   owner.getNet(owner.atc_clk),
			   owner.getNet(owner.atc_rst),
                           owner.getNet(owner.atc_sync) );
   u_sync_4.setName("u_sync_4");
   u_sync_4.implement(targetDeviceFamily);
   owner.addChildSim(u_sync_4);

  }// end implementStructure
 }// end virtex

 /**
  * Each parameter is read from any supplied override, with the current field value as the default.
  * This must run before implementStructure for c_div_0_fanout to affect the duplication choice.
  */
 private void setParameters() {
  try {// link generics
   c_device_family = getParameter("c_device_family",c_device_family);
   c_div_0_fanout = getParameter("c_div_0_fanout",c_div_0_fanout);
  }
  catch (Exception e) {
   e.printStackTrace();
   throw new ElaborationException("Setting ports/parameters: "
    + e.getMessage());
  }
 } 

 /**
  * Order matters: parameters are read first, then new port objects are created, and only then are
  * their widths applied.
  */
 public void setPortWidths() {
   setParameters();
   setPorts();
   try {
    setPortWidth("wr_clk", wr_clk);
    setPortWidth("atc_clk", atc_clk);
    setPortWidth("atc_rst", atc_rst);
    setPortWidth("atc_clk_div_0_a", atc_clk_div_0_a);
    setPortWidth("atc_clk_div_1_a", atc_clk_div_1_a);
    setPortWidth("atc_clk_div_0_b", atc_clk_div_0_b);
    setPortWidth("atc_clk_div_1_b", atc_clk_div_1_b);
    setPortWidth("atc_sync", atc_sync);
    
   }
   catch (Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Processing ports: " + e.getMessage());
   }
 }
  /**
   * Each call replaces all eight port fields with new one-bit signal objects, so the objects
   * linked later in getPortNets are the ones created here.
   */
  private void setPorts() {
   try {

    wr_clk = new base_std_logic_1164.std_logic();
    atc_clk = new base_std_logic_1164.std_logic();
    atc_rst = new base_std_logic_1164.std_logic();
    atc_clk_div_0_a = new base_std_logic_1164.std_logic();
    atc_clk_div_1_a = new base_std_logic_1164.std_logic();
    atc_clk_div_0_b = new base_std_logic_1164.std_logic();
    atc_clk_div_1_b = new base_std_logic_1164.std_logic();
    atc_sync = new base_std_logic_1164.std_logic();
   }
   catch (Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: "
     + e.getMessage());
   }
  }
   
}// end atc_4x_sm

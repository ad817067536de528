/*
 * Elaborates a parameterised match unit into a netlist of child modules and primitives, with one
 * structure ("virtex") behind it. The constructor registers the parameters and the ports.
 * setPortWidths reads the parameter overrides and builds the port signals from them.
 * architectureBody then looks up the port nets and hands control to the nested virtex class, which
 * reads the outer module's parameters and port fields directly. Based on c_match_unit_type, virtex
 * adds one of eight match-unit variants, a mode shift register for some variants, and an optional
 * output register.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.FDPE;
import com.ellarel.ip.unisim.SRL16E;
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

public class ila_match extends Module {

/**
 * Default parameter values. They are registered as-is in addParameters and replaced by any
 * overrides in setParameters. From then on, the virtex structure reads the overridden values
 * straight from these fields.
 */
private int c_match_unit_type = 1;
private int c_din_width = 9;
private int c_srl16_type = 2;
private int c_use_rpm = 1;
private int c_use_input_reg = 1;
private int c_use_output_reg = 1;
/**
 * The port signal objects stay null until setPorts creates them. Because of that, getPortNets and
 * setPortWidth only see real objects once setPortWidths has run.
 */
private base_std_logic_1164.std_logic clk;
private base_std_logic_1164.std_logic_vector reset;
private base_std_logic_1164.std_logic_vector din;
private base_std_logic_1164.std_logic dout;
private base_std_logic_1164.std_logic cfg_clk;
private base_std_logic_1164.std_logic cfg_en;
private base_std_logic_1164.std_logic cfg_din;
private base_std_logic_1164.std_logic cfg_dout;
/**
 * The architecture table passed to findImplementation. "virtex" is the only implementation name
 * that architectureBody acts on.
 */
private static String[] architectureMaps = { "virtex", "virtex"} ;

/**
 * Registers the parameters first, then the eight ports. In these calls, the second argument is 1
 * only for dout and cfg_dout, the two ports the structure drives. The third argument is 0 only for
 * reset and din, the two vector ports.
 */
public ila_match() {
  this.addParameters();
  this.addPort("clk", 0, 1);
  this.addPort("reset", 0, 0);
  this.addPort("din", 0, 0);
  this.addPort("dout", 1, 1);
  this.addPort("cfg_clk", 0, 1);
  this.addPort("cfg_en", 0, 1);
  this.addPort("cfg_din", 0, 1);
  this.addPort("cfg_dout", 1, 1);
  }


/**
 * Registers each parameter under its field name with the field's current value. When called from
 * the constructor, that value is the default. Each parameter is also marked as not displayable.
 */
protected void addParameters() {
  try {
    addParam("c_match_unit_type", c_match_unit_type);
    setParamDisplayable("c_match_unit_type", false);
    addParam("c_din_width", c_din_width);
    setParamDisplayable("c_din_width", false);
    addParam("c_srl16_type", c_srl16_type);
    setParamDisplayable("c_srl16_type", false);
    addParam("c_use_rpm", c_use_rpm);
    setParamDisplayable("c_use_rpm", false);
    addParam("c_use_input_reg", c_use_input_reg);
    setParamDisplayable("c_use_input_reg", false);
    addParam("c_use_output_reg", c_use_output_reg);
    setParamDisplayable("c_use_output_reg", false); 
  }
  catch(Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Adding parameters: " + e.getMessage());
  }
}


/**
 * Looks up the implementation for the requested architecture and throws
 * UnimplementedArchitectureException if there is none. Next it resolves the port nets, and only
 * then builds the structure. The virtex code calls getNet on the port fields, so the nets have to
 * be known before it runs.
 */
public void architectureBody(String architecture) {
  String implementation = findImplementation(architecture, architectureMaps);
  if(implementation == null) throw new UnimplementedArchitectureException(this, architecture);
  getPortNets();
  // Any implementation name other than "virtex" would get through the null check but build
  // nothing.
  if(implementation.equals("virtex")) { 
    (new virtex(this)).implementStructure(architecture);
  }
}


/**
 * Passes each port's signal object to getPortNet under the port's name. The objects come from
 * setPorts, so this step depends on setPortWidths having already run.
 */
private void getPortNets() {
  try {
    getPortNet("clk", clk);
    getPortNet("reset", reset);
    getPortNet("din", din);
    getPortNet("dout", dout);
    getPortNet("cfg_clk", cfg_clk);
    getPortNet("cfg_en", cfg_en);
    getPortNet("cfg_din", cfg_din);
    getPortNet("cfg_dout", cfg_dout); 
  }
  catch(Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Processing ports: " + e.getMessage());
  }
}


/**
 * Reads each parameter override, falling back to the field's current value. Nothing here checks
 * ranges, so out-of-range values reach the structure as they are. For example, a c_match_unit_type
 * outside 0 to 7 adds no match unit and leaves dout unconnected.
 */
private void setParameters() {
  try {
    c_match_unit_type = getParameter("c_match_unit_type", c_match_unit_type);
    c_din_width = getParameter("c_din_width", c_din_width);
    c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
    c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
    c_use_input_reg = getParameter("c_use_input_reg", c_use_input_reg);
    c_use_output_reg = getParameter("c_use_output_reg", c_use_output_reg); 
  }
  catch(Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
  }
}


/**
 * Order matters here. The parameters must be read before setPorts, because the width of din comes
 * from c_din_width. Both must finish before setPortWidth reads the new signal objects.
 */
public void setPortWidths() {
  setParameters();
  setPorts();
  try {
    setPortWidth("clk", clk);
    setPortWidth("reset", reset);
    setPortWidth("din", din);
    setPortWidth("dout", dout);
    setPortWidth("cfg_clk", cfg_clk);
    setPortWidth("cfg_en", cfg_en);
    setPortWidth("cfg_din", cfg_din);
    setPortWidth("cfg_dout", cfg_dout); 
  }
  catch(Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Processing ports: " + e.getMessage());
  }
}


/**
 * Creates fresh signal objects for every port. Each call replaces the ones from a previous call,
 * so the port fields always reflect the latest parameters.
 */
private void setPorts() {
  try {
    clk = new base_std_logic_1164.std_logic();
    // reset is fixed at two bits, 1 down to 0. Index 0 goes to the match unit's reset for types 0
    // to 5, and index 1 goes to the output register. Types 6 and 7 receive the whole vector.
    reset = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0, false)).init().resetNdx();
    // Sizes din from c_din_width. With the default of 9, the range is 8 down to 0, which gives
    // nine bits. A width of 0 would give a range of -1 down to 0.
    din = (base_std_logic_1164.std_logic_vector)(new base_std_logic_1164.std_logic_vector()).setRange(new Range((c_din_width - 1), 0, false)).init().resetNdx();
    dout = new base_std_logic_1164.std_logic();
    cfg_clk = new base_std_logic_1164.std_logic();
    cfg_en = new base_std_logic_1164.std_logic();
    cfg_din = new base_std_logic_1164.std_logic();
    cfg_dout = new base_std_logic_1164.std_logic(); 
  }
  catch(Exception e) {
    e.printStackTrace();
    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
  }
}


/**
 * Builds the structure for the "virtex" implementation. It keeps a reference to the enclosing
 * module and registers all nets and children on that module. Its own fields hold only the constant
 * nets and the intermediate match output.
 */
static class virtex extends Implementation { 
	  private String targetDeviceFamily;
    private final ila_match outer;
    /**
     * logic_1 and logic_0 become constant nets. dout_tmp carries the match unit's output to the
     * output stage for types 0 to 5.
     */
    base_std_logic_1164.std_logic logic_1;
    base_std_logic_1164.std_logic logic_0;
    base_std_logic_1164.std_logic dout_tmp;

  
    /**
     * Creates only the signal objects. They do not become named nets on the outer module until
     * addNets runs at the start of implementStructure.
     */
    virtex (ila_match outer) {
      this.outer = outer;
      logic_1 = new base_std_logic_1164.std_logic();
      logic_0 = new base_std_logic_1164.std_logic();
      dout_tmp = new base_std_logic_1164.std_logic(); 
    }
    
  
    /**
     * Registers the three internal signals under fixed names. It must run before any getNet call
     * on them, which is why implementStructure calls it first.
     */
    private void addNets() {
      outer.addNet("logic_1", logic_1);
      outer.addNet("logic_0", logic_0);
      outer.addNet("dout_tmp", dout_tmp); 
    }
    
  
    /**
     * Builds one match unit chosen by c_match_unit_type, the mode shift register that types 4 to 7
     * need, and, for types 0 to 5, the output stage.
     */
    protected void implementStructure(String targetDeviceFamily) {
      	this.targetDeviceFamily = targetDeviceFamily;
        addNets();
  
        // Adds a placement record named "pldirv" as a BaseSim child before any logic is added.
        BaseSim pldir = new BaseSim();
        pldir.setName("pldirv");
        pldir.setPlacementVersion(1);
        pldir.getPlaceInfo().applyVectorTemplate();
        outer.addChildBaseSim(pldir);
        
        // Ties logic_1 to constant '1' and logic_0 to constant '0'. logic_1 then drives the
        // shift-register address inputs and the output register's third input.
        outer.assign(outer.getNet(logic_1), outer.getNet('1'));
        outer.assign(outer.getNet(logic_0), outer.getNet('0'));
        // Types 0 to 3 follow the same steps: set the generics, add the child for the target
        // family, connect its ports, then default the rest. Only the module class and the instance
        // name prefix differ between them.
        if(outer.c_match_unit_type == 0){
            ila_match_gand i_mut_gand = new ila_match_gand();
            i_mut_gand.setName("i_mut_gand/u_match");
            try {
              outer.setParameter(i_mut_gand, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_gand, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_gand, "c_srl16_type", outer.c_srl16_type);
              // The child always receives c_use_output_reg = 1, whatever the outer setting is. The
              // outer c_use_output_reg only decides whether the extra FDPE stage after dout_tmp is
              // built.
              outer.setParameter(i_mut_gand, "c_use_output_reg", 1);
              outer.setParameter(i_mut_gand, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            // Every child module in this method gets its generics before addChild and its port
            // connections after it. defaultUnconnectedPorts comes last, so it only affects ports
            // that connectNet did not reach.
            outer.addChild(i_mut_gand, targetDeviceFamily);
            i_mut_gand.connectNet("dout", outer.getNet(dout_tmp));
            i_mut_gand.connectNet("cfg_din", outer.getNet(outer.cfg_din));
            i_mut_gand.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_gand.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_gand.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            // Only index 0 of reset reaches the match unit. Index 1 is saved for the output
            // register built at the end.
            i_mut_gand.connectNet("reset", outer.getNet(outer.reset.resetNdx().setNdx(0)));
            // din is passed whole, so the child sees all c_din_width bits.
            i_mut_gand.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_gand.connectNet("clk", outer.getNet(outer.clk));
            outer.defaultUnconnectedPorts(i_mut_gand); 
          
        }        
        // Same wiring as type 0, but using ila_match_gandx.
        if(outer.c_match_unit_type == 1){
            ila_match_gandx i_mut_gandx = new ila_match_gandx();
            i_mut_gandx.setName("i_mut_gandx/u_match");
            try {
              outer.setParameter(i_mut_gandx, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_gandx, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_gandx, "c_srl16_type", outer.c_srl16_type);
              outer.setParameter(i_mut_gandx, "c_use_output_reg", 1);
              outer.setParameter(i_mut_gandx, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            outer.addChild(i_mut_gandx, targetDeviceFamily);
            i_mut_gandx.connectNet("dout", outer.getNet(dout_tmp));
            i_mut_gandx.connectNet("cfg_din", outer.getNet(outer.cfg_din));
            i_mut_gandx.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_gandx.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_gandx.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            i_mut_gandx.connectNet("reset", outer.getNet(outer.reset.resetNdx().setNdx(0)));
            i_mut_gandx.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_gandx.connectNet("clk", outer.getNet(outer.clk));
            outer.defaultUnconnectedPorts(i_mut_gandx); 
          
        }        
        // Same wiring as type 0, but using ila_match_gor.
        if(outer.c_match_unit_type == 2){
            ila_match_gor i_mut_gor = new ila_match_gor();
            i_mut_gor.setName("i_mut_gor/u_match");
            try {
              outer.setParameter(i_mut_gor, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_gor, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_gor, "c_srl16_type", outer.c_srl16_type);
              outer.setParameter(i_mut_gor, "c_use_output_reg", 1);
              outer.setParameter(i_mut_gor, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            outer.addChild(i_mut_gor, targetDeviceFamily);
            i_mut_gor.connectNet("dout", outer.getNet(dout_tmp));
            i_mut_gor.connectNet("cfg_din", outer.getNet(outer.cfg_din));
            i_mut_gor.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_gor.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_gor.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            i_mut_gor.connectNet("reset", outer.getNet(outer.reset.resetNdx().setNdx(0)));
            i_mut_gor.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_gor.connectNet("clk", outer.getNet(outer.clk));
            outer.defaultUnconnectedPorts(i_mut_gor); 
          
        }        
        // Same wiring as type 0, but using ila_match_gorx.
        if(outer.c_match_unit_type == 3){
            ila_match_gorx i_mut_gorx = new ila_match_gorx();
            i_mut_gorx.setName("i_mut_gorx/u_match");
            try {
              outer.setParameter(i_mut_gorx, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_gorx, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_gorx, "c_srl16_type", outer.c_srl16_type);
              outer.setParameter(i_mut_gorx, "c_use_output_reg", 1);
              outer.setParameter(i_mut_gorx, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            outer.addChild(i_mut_gorx, targetDeviceFamily);
            i_mut_gorx.connectNet("dout", outer.getNet(dout_tmp));
            i_mut_gorx.connectNet("cfg_din", outer.getNet(outer.cfg_din));
            i_mut_gorx.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_gorx.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_gorx.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            i_mut_gorx.connectNet("reset", outer.getNet(outer.reset.resetNdx().setNdx(0)));
            i_mut_gorx.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_gorx.connectNet("clk", outer.getNet(outer.clk));
            outer.defaultUnconnectedPorts(i_mut_gorx); 
          
        }        
        // Type 4 puts a mode shift register in front of an ila_match_var unit. Configuration data
        // flows from cfg_din through the shift register onto mode_d. The unit takes mode_d as its
        // own cfg_din and mode_q as its mode.
        if(outer.c_match_unit_type == 4){
            base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
            // The nets are prefixed with the instance path, so types 4 to 7 each get their own
            // names for the same local signals.
            outer.addNet("i_mut_var/cfg_data", cfg_data);
            outer.addNet("i_mut_var/mode_d", mode_d);
            outer.addNet("i_mut_var/mode_q", mode_q);
            // The three c_srl16_type cases do the following. Any non-zero value uses the SRL16E
            // primitive. Exactly 1 adds an FDP after it. 0 uses the xsrl16e module instead.
            if((outer.c_srl16_type != 0)){
                  // The SRL16E shifts cfg_din on cfg_clk while cfg_en is high. All four address
                  // inputs are tied to logic_1, so mode_d is read from the last of the sixteen
                  // stages.
                  SRL16E srl_yes =
                        new SRL16E(Services.to_String("0000000000000000"), outer.getNet(outer.cfg_din),
                                   outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(mode_d));                  
                  srl_yes.setName("i_mut_var/srl_yes/u_srl");
                  srl_yes.implement(targetDeviceFamily);
                  outer.addChildSim(srl_yes);
                  // Only when c_srl16_type is 1, an FDP clocked by clk (not cfg_clk) registers
                  // mode_d into mode_q. The mode value then changes in the clk domain.
                  if((outer.c_srl16_type == 1)){
                        FDP srlt_eq_1 =
                              new FDP(outer.getNet(mode_d), outer.getNet(outer.clk),
                                      outer.getNet(outer.cfg_en), outer.getNet(mode_q));                        
                        srlt_eq_1.setName("i_mut_var/srl_yes/srlt_eq_1/u_fdp");
                        srlt_eq_1.implement(targetDeviceFamily);
                        outer.addChildSim(srlt_eq_1); 
                  }                  
                  // For any other non-zero type, mode_q is simply mode_d, with no register in
                  // between.
                  if((outer.c_srl16_type != 1)){
                        outer.assign(outer.getNet(mode_q), outer.getNet(mode_d)); 
                  }   
            }            
            // This module-based path wires xsrl16e the same way as the SRL16E: d = cfg_din, ce =
            // cfg_en, clk = cfg_clk, all address bits at logic_1, and q = mode_d. mode_q follows
            // mode_d directly.
            if ((outer.c_srl16_type == 0))
            {                
                  xsrl16e srl_no = new xsrl16e();
                  srl_no.setName("i_mut_var/srl_no/u_srl");
                  outer.addChild(srl_no, targetDeviceFamily);
                  srl_no.connectNet("a2", outer.getNet(logic_1));
                  srl_no.connectNet("a1", outer.getNet(logic_1));
                  srl_no.connectNet("a0", outer.getNet(logic_1));
                  srl_no.connectNet("q", outer.getNet(mode_d));
                  srl_no.connectNet("ce", outer.getNet(outer.cfg_en));
                  srl_no.connectNet("clk", outer.getNet(outer.cfg_clk));
                  srl_no.connectNet("d", outer.getNet(outer.cfg_din));
                  srl_no.connectNet("a3", outer.getNet(logic_1));
                  outer.defaultUnconnectedPorts(srl_no);
                  outer.assign(outer.getNet(mode_q), outer.getNet(mode_d));
            }        
            // The unit receives c_srl16_type as well, so its own configuration storage follows the
            // same choice as the mode register above it.
            ila_match_var i_mut_var = new ila_match_var();
            i_mut_var.setName("i_mut_var/u_match");
            try {
              // c_enable_transitions 0 is the only difference between type 4 and type 5 in this
              // block.
              outer.setParameter(i_mut_var, "c_enable_transitions", 0);
              outer.setParameter(i_mut_var, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_var, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_var, "c_srl16_type", outer.c_srl16_type);
              outer.setParameter(i_mut_var, "c_use_output_reg", 1);
              outer.setParameter(i_mut_var, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            outer.addChild(i_mut_var, targetDeviceFamily);
            // The unit's cfg_dout drives the outer cfg_dout, which closes the configuration chain:
            // cfg_din, then the mode register, then mode_d, then the unit, then cfg_dout.
            i_mut_var.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_var.connectNet("clk", outer.getNet(outer.clk));
            i_mut_var.connectNet("dout", outer.getNet(dout_tmp));
            i_mut_var.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_var.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_var.connectNet("mode", outer.getNet(mode_q));
            i_mut_var.connectNet("reset", outer.getNet(outer.reset.resetNdx().setNdx(0)));
            i_mut_var.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            // The unit's cfg_din takes mode_d rather than the outer cfg_din. The mode register is
            // therefore the first stage of the configuration chain.
            i_mut_var.connectNet("cfg_din", outer.getNet(mode_d));
            outer.defaultUnconnectedPorts(i_mut_var); 
          
        }        
        // Identical to type 4 except for the instance prefix i_mut_varx and c_enable_transitions
        // set to 1.
        if(outer.c_match_unit_type == 5){
            base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
            outer.addNet("i_mut_varx/cfg_data", cfg_data);
            outer.addNet("i_mut_varx/mode_d", mode_d);
            outer.addNet("i_mut_varx/mode_q", mode_q);
            if((outer.c_srl16_type != 0)){
                  SRL16E srl_yes =
                        new SRL16E(Services.to_String("0000000000000000"), outer.getNet(outer.cfg_din),
                                   outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(mode_d));                  
                  srl_yes.setName("i_mut_varx/srl_yes/u_srl");
                  srl_yes.implement(targetDeviceFamily);
                  outer.addChildSim(srl_yes);
                  if((outer.c_srl16_type == 1)){
                        FDP srlt_eq_1 =
                              new FDP(outer.getNet(mode_d), outer.getNet(outer.clk),
                                      outer.getNet(outer.cfg_en), outer.getNet(mode_q));                        
                        srlt_eq_1.setName("i_mut_varx/srl_yes/srlt_eq_1/u_fdp");
                        srlt_eq_1.implement(targetDeviceFamily);
                        outer.addChildSim(srlt_eq_1); 
                  }                  
                  if((outer.c_srl16_type != 1)){
                        outer.assign(outer.getNet(mode_q), outer.getNet(mode_d)); 
                  }   
            }            
            if ((outer.c_srl16_type == 0))
            {                
                  xsrl16e srl_no = new xsrl16e();
                  srl_no.setName("i_mut_varx/srl_no/u_srl");
                  outer.addChild(srl_no, targetDeviceFamily);
                  srl_no.connectNet("a2", outer.getNet(logic_1));
                  srl_no.connectNet("a1", outer.getNet(logic_1));
                  srl_no.connectNet("a0", outer.getNet(logic_1));
                  srl_no.connectNet("q", outer.getNet(mode_d));
                  srl_no.connectNet("ce", outer.getNet(outer.cfg_en));
                  srl_no.connectNet("clk", outer.getNet(outer.cfg_clk));
                  srl_no.connectNet("d", outer.getNet(outer.cfg_din));
                  srl_no.connectNet("a3", outer.getNet(logic_1));
                  outer.defaultUnconnectedPorts(srl_no);
                  outer.assign(outer.getNet(mode_q), outer.getNet(mode_d));
            }        
            ila_match_var i_mut_varx = new ila_match_var();
            i_mut_varx.setName("i_mut_varx/u_match");
            try {
              // Setting this to 1 is what separates type 5 from type 4. The rest of the generics
              // match.
              outer.setParameter(i_mut_varx, "c_enable_transitions", 1);
              outer.setParameter(i_mut_varx, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_varx, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_varx, "c_srl16_type", outer.c_srl16_type);
              outer.setParameter(i_mut_varx, "c_use_output_reg", 1);
              outer.setParameter(i_mut_varx, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            outer.addChild(i_mut_varx, targetDeviceFamily);
            i_mut_varx.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_varx.connectNet("clk", outer.getNet(outer.clk));
            i_mut_varx.connectNet("dout", outer.getNet(dout_tmp));
            i_mut_varx.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_varx.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_varx.connectNet("mode", outer.getNet(mode_q));
            i_mut_varx.connectNet("reset", outer.getNet(outer.reset.resetNdx().setNdx(0)));
            i_mut_varx.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            i_mut_varx.connectNet("cfg_din", outer.getNet(mode_d));
            outer.defaultUnconnectedPorts(i_mut_varx); 
          
        }        
        // Type 6 builds the same mode shift register as types 4 and 5, followed by an
        // ila_match_range unit with c_enable_transitions 0. Its output and reset wiring differ
        // from the other types.
        if(outer.c_match_unit_type == 6){
            base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
            outer.addNet("i_mut_range/cfg_data", cfg_data);
            outer.addNet("i_mut_range/mode_d", mode_d);
            outer.addNet("i_mut_range/mode_q", mode_q);
            if((outer.c_srl16_type != 0)){
                  SRL16E srl_yes =
                        new SRL16E(Services.to_String("0000000000000000"), outer.getNet(outer.cfg_din),
                                   outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(mode_d));                  
                  srl_yes.setName("i_mut_range/srl_yes/u_srl");
                  srl_yes.implement(targetDeviceFamily);
                  outer.addChildSim(srl_yes);
                  if((outer.c_srl16_type == 1)){
                        FDP srlt_eq_1 =
                              new FDP(outer.getNet(mode_d), outer.getNet(outer.clk),
                                      outer.getNet(outer.cfg_en), outer.getNet(mode_q));                        
                        srlt_eq_1.setName("i_mut_range/srl_yes/srlt_eq_1/u_fdp");
                        srlt_eq_1.implement(targetDeviceFamily);
                        outer.addChildSim(srlt_eq_1); 
                  }                  
                  if((outer.c_srl16_type != 1)){
                        outer.assign(outer.getNet(mode_q), outer.getNet(mode_d)); 
                  }   
            }            
            if ((outer.c_srl16_type == 0))
            {                
                  xsrl16e srl_no = new xsrl16e();
                  srl_no.setName("i_mut_range/srl_no/u_srl");
                  outer.addChild(srl_no, targetDeviceFamily);
                  srl_no.connectNet("a2", outer.getNet(logic_1));
                  srl_no.connectNet("a1", outer.getNet(logic_1));
                  srl_no.connectNet("a0", outer.getNet(logic_1));
                  srl_no.connectNet("q", outer.getNet(mode_d));
                  srl_no.connectNet("ce", outer.getNet(outer.cfg_en));
                  srl_no.connectNet("clk", outer.getNet(outer.cfg_clk));
                  srl_no.connectNet("d", outer.getNet(outer.cfg_din));
                  srl_no.connectNet("a3", outer.getNet(logic_1));
                  outer.defaultUnconnectedPorts(srl_no);
                  outer.assign(outer.getNet(mode_q), outer.getNet(mode_d));
            }        
            ila_match_range i_mut_range = new ila_match_range();
            i_mut_range.setName("i_mut_range/u_match");
            try {
              outer.setParameter(i_mut_range, "c_enable_transitions", 0);
              outer.setParameter(i_mut_range, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_range, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_range, "c_srl16_type", outer.c_srl16_type);
              // Unlike types 0 to 5, the range unit receives the outer c_use_output_reg. It
              // handles the output register itself, because the shared output stage at the end
              // skips types 6 and 7.
              outer.setParameter(i_mut_range, "c_use_output_reg", outer.c_use_output_reg);
              outer.setParameter(i_mut_range, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            outer.addChild(i_mut_range, targetDeviceFamily);
            i_mut_range.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_range.connectNet("clk", outer.getNet(outer.clk));
            // The range unit drives the outer dout directly, so dout_tmp stays unused for this
            // type.
            i_mut_range.connectNet("dout", outer.getNet(outer.dout));
            i_mut_range.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_range.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_range.connectNet("mode", outer.getNet(mode_q));
            // The whole two-bit reset vector goes to the range unit, not just index 0.
            i_mut_range.connectNet("reset", outer.getNet(outer.reset.resetNdx()));
            i_mut_range.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            i_mut_range.connectNet("cfg_din", outer.getNet(mode_d));
            outer.defaultUnconnectedPorts(i_mut_range); 
          
        }        
        // Identical to type 6 except for the instance prefix i_mut_rangex and c_enable_transitions
        // set to 1.
        if(outer.c_match_unit_type == 7){
            base_std_logic_1164.std_logic cfg_data = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_d = new base_std_logic_1164.std_logic();
            base_std_logic_1164.std_logic mode_q = new base_std_logic_1164.std_logic();
            outer.addNet("i_mut_rangex/cfg_data", cfg_data);
            outer.addNet("i_mut_rangex/mode_d", mode_d);
            outer.addNet("i_mut_rangex/mode_q", mode_q);
            if((outer.c_srl16_type != 0)){
                  SRL16E srl_yes =
                        new SRL16E(Services.to_String("0000000000000000"), outer.getNet(outer.cfg_din),
                                   outer.getNet(outer.cfg_en), outer.getNet(outer.cfg_clk),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(logic_1), outer.getNet(logic_1),
                                   outer.getNet(mode_d));                  
                  srl_yes.setName("i_mut_rangex/srl_yes/u_srl");
                  srl_yes.implement(targetDeviceFamily);
                  outer.addChildSim(srl_yes);
                  if((outer.c_srl16_type == 1)){
                        FDP srlt_eq_1 =
                              new FDP(outer.getNet(mode_d), outer.getNet(outer.clk),
                                      outer.getNet(outer.cfg_en), outer.getNet(mode_q));                        
                        srlt_eq_1.setName("i_mut_rangex/srl_yes/srlt_eq_1/u_fdp");
                        srlt_eq_1.implement(targetDeviceFamily);
                        outer.addChildSim(srlt_eq_1); 
                  }                  
                  if((outer.c_srl16_type != 1)){
                        outer.assign(outer.getNet(mode_q), outer.getNet(mode_d)); 
                  }   
            }            
            if ((outer.c_srl16_type == 0))
            {                
                  xsrl16e srl_no = new xsrl16e();
                  srl_no.setName("i_mut_rangex/srl_no/u_srl");
                  outer.addChild(srl_no, targetDeviceFamily);
                  srl_no.connectNet("a2", outer.getNet(logic_1));
                  srl_no.connectNet("a1", outer.getNet(logic_1));
                  srl_no.connectNet("a0", outer.getNet(logic_1));
                  srl_no.connectNet("q", outer.getNet(mode_d));
                  srl_no.connectNet("ce", outer.getNet(outer.cfg_en));
                  srl_no.connectNet("clk", outer.getNet(outer.cfg_clk));
                  srl_no.connectNet("d", outer.getNet(outer.cfg_din));
                  srl_no.connectNet("a3", outer.getNet(logic_1));
                  outer.defaultUnconnectedPorts(srl_no);
                  outer.assign(outer.getNet(mode_q), outer.getNet(mode_d));
            }        
            ila_match_range i_mut_rangex = new ila_match_range();
            i_mut_rangex.setName("i_mut_rangex/u_match");
            try {
              // This value of 1 is the only generic that differs from type 6.
              outer.setParameter(i_mut_rangex, "c_enable_transitions", 1);
              outer.setParameter(i_mut_rangex, "c_din_width", outer.c_din_width);
              outer.setParameter(i_mut_rangex, "c_use_rpm", outer.c_use_rpm);
              outer.setParameter(i_mut_rangex, "c_srl16_type", outer.c_srl16_type);
              outer.setParameter(i_mut_rangex, "c_use_output_reg", outer.c_use_output_reg);
              outer.setParameter(i_mut_rangex, "c_use_input_reg", outer.c_use_input_reg);
            }
            catch(Exception e) {
              e.printStackTrace();
              throw new ElaborationException("Setting generic parameters: " + e.getMessage());
            }
            outer.addChild(i_mut_rangex, targetDeviceFamily);
            i_mut_rangex.connectNet("cfg_dout", outer.getNet(outer.cfg_dout));
            i_mut_rangex.connectNet("clk", outer.getNet(outer.clk));
            i_mut_rangex.connectNet("dout", outer.getNet(outer.dout));
            i_mut_rangex.connectNet("cfg_en", outer.getNet(outer.cfg_en));
            i_mut_rangex.connectNet("din", outer.getNet(outer.din.resetNdx()));
            i_mut_rangex.connectNet("mode", outer.getNet(mode_q));
            i_mut_rangex.connectNet("reset", outer.getNet(outer.reset.resetNdx()));
            i_mut_rangex.connectNet("cfg_clk", outer.getNet(outer.cfg_clk));
            i_mut_rangex.connectNet("cfg_din", outer.getNet(mode_d));
            outer.defaultUnconnectedPorts(i_mut_rangex); 
          
        }        
        // The range units drive dout themselves; the other units go through dout_tmp and the optional output register.
        if((outer.c_match_unit_type == 0) || (outer.c_match_unit_type == 1) ||(outer.c_match_unit_type == 2) ||(outer.c_match_unit_type == 3) ||(outer.c_match_unit_type == 4) ||(outer.c_match_unit_type == 5)){
              // With c_use_output_reg 0, dout is wired straight to dout_tmp. Only the values 0 and
              // 1 connect dout in this stage.
              if((outer.c_use_output_reg == 0))
              {                    
                  outer.assign(outer.getNet(outer.dout), outer.getNet(dout_tmp)); 
              }
              if((outer.c_use_output_reg == 1))
              {
                    // The FDPE registers dout_tmp onto dout on clk. Its third input is tied to
                    // logic_1, and its fourth input is index 1 of reset.
                    FDPE i_oreg =
                          new FDPE(outer.getNet(dout_tmp), outer.getNet(outer.clk),
                                   outer.getNet(logic_1),
                                   outer.getNet(outer.reset.resetNdx().setNdx(1)),
                                   outer.getNet(outer.dout));                    
                    i_oreg.setName("i_oreg/i_yes_oreg/u_oreg");
                    i_oreg.implement(targetDeviceFamily);
                    outer.addChildSim(i_oreg); 
              } 

        }      

    }

    }
}

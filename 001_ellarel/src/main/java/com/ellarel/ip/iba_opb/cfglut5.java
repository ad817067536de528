/*
 * Builds a five-input reconfigurable lookup cell as a netlist of simulation primitives and picks
 * one of three structures by c_srl16_type. The constructor registers parameters and ports,
 * setPortWidths reads the parameter values and creates the port signals, and architectureBody
 * binds those signals to nets and hands off to the nested virtex implementation, which creates the
 * child cells. In every structure, bits 3..0 of i address two 16-entry configurable lookups whose
 * outputs land on the two-bit io net, and bit 4 picks between them through a final cell that
 * drives o. The port fields stay null until setPorts runs, so setPortWidths has to run before
 * architectureBody.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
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

public class cfglut5 extends Module {
/**
 * Registers both generics with their current field values as defaults and hides them from display;
 * any failure is printed and rethrown as an ElaborationException, which stops elaboration.
 */
protected void addParameters() {
try { ((ParametricSim)this).addParam("c_srl16_type",c_srl16_type);
  ((ParametricSim)this).setParamDisplayable("c_srl16_type",false);
  ((ParametricSim)this).addParam("c_use_rpm",c_use_rpm);
  ((ParametricSim)this).setParamDisplayable("c_use_rpm",false);} catch (Exception e) { e.printStackTrace();throw new ElaborationException("Adding parameters: " + e.getMessage());
}
}


/**
 * Selects the structure built by virtex: 2 (default) uses raw primitives with one chained load
 * path, 1 uses two independently enabled cfglut4 children, 0 uses two chained cfglut4 children;
 * any other value builds only the empty placement group.
 */
private int c_srl16_type = 2;

/**
 * Only read when c_srl16_type is 2: 1 (default) places the three cells in a relatively placed
 * group, 0 builds them unplaced, and any other value builds none of them.
 */
private int c_use_rpm = 1;

private base_std_logic_1164.std_logic cfg_clk;

private base_std_logic_1164.std_logic cfg_en;

/**
 * Two enable bits used only when c_srl16_type is 1, one per cfglut4 child, so each half can be
 * loaded on its own.
 */
private base_std_logic_1164.std_logic_vector cfg_en_vec;

private base_std_logic_1164.std_logic cfg_din;

private base_std_logic_1164.std_logic cfg_dout;

/**
 * Five-bit lookup address: bits 3..0 go to both lookups, bit 4 drives the final select cell.
 */
private base_std_logic_1164.std_logic_vector i;

private base_std_logic_1164.std_logic o;

public cfglut5() {
  super();
  addParameters();
  // direction: 0 = in, 1 = out; width 0 for vector ports
  addPort("cfg_clk",0,1);
  addPort("cfg_en",0,1);
  addPort("cfg_en_vec",0,0);
  addPort("cfg_din",0,1);
  addPort("cfg_dout",1,1);
  addPort("i",0,0);
  addPort("o",1,1);
}


/**
 * Only entry maps the architecture name "virtex" to the implementation of the same name.
 */
private static String[] architectureMaps = {"virtex","virtex",
};

@Override
public void architectureBody(String _atName) {
  // If the lookup finds no implementation, elaboration stops with
  // UnimplementedArchitectureException before any net is touched.
  String _imName=findImplementation(_atName,architectureMaps);
  if ( _imName == null ) throw new UnimplementedArchitectureException(this,_atName);
  // Nets must be bound before virtex runs, because every getNet call there resolves one of these
  // port fields.
  getPortNets();
  if ( _imName.equals("virtex")) new virtex(this).implementStructure(_atName);
}


/**
 * Binds each port name to the signal object created in setPorts; a failure on any port aborts with
 * an ElaborationException.
 */
private void getPortNets() {
try { super.getPortNet("cfg_clk",cfg_clk);
  super.getPortNet("cfg_en",cfg_en);
  super.getPortNet("cfg_en_vec",cfg_en_vec);
  super.getPortNet("cfg_din",cfg_din);
  super.getPortNet("cfg_dout",cfg_dout);
  super.getPortNet("i",i);
  super.getPortNet("o",o);} catch (Exception e) { e.printStackTrace();throw new ElaborationException("Processing ports: " + e.getMessage());
}
}


private void setParameters() {
// Each field serves as the default, so an unset generic keeps 2 or 1, while an override replaces
// it before the ports or the structure are built.
try { c_srl16_type=super.getParameter("c_srl16_type",c_srl16_type);
  c_use_rpm=super.getParameter("c_use_rpm",c_use_rpm);} catch (Exception e) { e.printStackTrace();throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
}
}


public void setPortWidths() {
  setParameters();
  // Parameters are read first, then the port signals are created, and only then are widths
  // registered, because setPortWidth reads the fields that setPorts assigns.
  setPorts();
try { super.setPortWidth("cfg_clk",cfg_clk);
  super.setPortWidth("cfg_en",cfg_en);
  super.setPortWidth("cfg_en_vec",cfg_en_vec);
  super.setPortWidth("cfg_din",cfg_din);
  super.setPortWidth("cfg_dout",cfg_dout);
  super.setPortWidth("i",i);
  super.setPortWidth("o",o);} catch (Exception e) { e.printStackTrace();throw new ElaborationException("Processing ports: " + e.getMessage());
}
}


private void setPorts() {
try { cfg_clk=new base_std_logic_1164.std_logic();
  cfg_en=new base_std_logic_1164.std_logic();
  // Index range 1 to 0 gives two elements, matched to the two cfglut4 enables in the type-1
  // structure.
  cfg_en_vec=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();;
  cfg_din=new base_std_logic_1164.std_logic();
  cfg_dout=new base_std_logic_1164.std_logic();
  // Five elements, 4 down to 0; virtex selects single bits 0 to 4 and the slice 3..0.
  i=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx();;
  o=new base_std_logic_1164.std_logic();} catch (Exception e) { e.printStackTrace();throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
}
}


/**
 * Builds the cell structure into its owner cfglut5, reading the owner's ports and generics
 * directly; io carries the two lookup outputs into the final select cell.
 */
static class virtex extends Implementation {
  private final cfglut5 owner;
  private String targetDeviceFamily;
  virtex(cfglut5 owner ) {
    this.owner=owner;
    // Two elements: element 1 holds the ug lookup output and element 0 the uf lookup output in
    // every branch.
    io=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();;
  }
  private void addNets() {
    owner.addNet("io", io);
  }
  base_std_logic_1164.std_logic_vector io;
  protected void implementStructure(String _targetDeviceFamily) {
    targetDeviceFamily = _targetDeviceFamily;
    addNets();
    // relatively placed group collecting the placed cells
    BaseSim pd_rpm=new BaseSim();pd_rpm.setName("pd_rpm");
    // The group is created and attached even when no cell is moved into it, so it exists in every
    // structure.
    pd_rpm.setPlacementVersion(1);
    pd_rpm.getPlaceInfo().applyRPM();
    ((BaseSim)owner).addChildBaseSim(pd_rpm);
    // Load path: the LUT2 combines cfg_din and cfg_en into icfg_din, which feeds element 2 of
    // icfg_data; ug shifts element 2 and passes its last bit out on element 1, uf shifts element 1
    // and passes its last bit out on element 0, which drives cfg_dout, so both lookups form one
    // 32-bit load chain.
    if (owner.c_srl16_type == 2) {
      base_std_logic_1164.std_logic_vector i_srl_t2_icfg_data;
      i_srl_t2_icfg_data=(base_std_logic_1164.std_logic_vector)((Array)new base_std_logic_1164.std_logic_vector()).setRange(new Range(2,0,false)).init().resetNdx();;
      base_std_logic_1164.std_logic i_srl_t2_icfg_din;
      i_srl_t2_icfg_din=new base_std_logic_1164.std_logic();
      owner.addNet("i_srl_t2/icfg_data", i_srl_t2_icfg_data);
      owner.addNet("i_srl_t2/icfg_din", i_srl_t2_icfg_din);
      // The INIT string is a fixed truth table; inputs are cfg_din and cfg_en, and the output is
      // the internal icfg_din net.
      LUT2 i_srl_t2_u_lut2=new LUT2(Services.to_String("1000"),owner.getNet(owner.cfg_din),owner.getNet(owner.cfg_en),owner.getNet(i_srl_t2_icfg_din));
      i_srl_t2_u_lut2.setName("i_srl_t2/u_lut");
      i_srl_t2_u_lut2.implement(targetDeviceFamily);
      owner.addChildSim(i_srl_t2_u_lut2);
      // Each resetNdx clears the selection left on the shared vector object before setNdx picks
      // the element, since the same object is indexed again and again.
      owner.assign(owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(2)),owner.getNet(i_srl_t2_icfg_din));
      owner.assign(owner.getNet(owner.cfg_dout),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(0)));
      if (owner.c_use_rpm == 1) {
        // Arguments after INIT: data in, clock enable, clock, the four address bits i(0) to i(3),
        // the lookup output on io(1), and the chain output on icfg_data(1).
        SRLC16E i_srl_t2_i_yes_rpm_ug_cfglut4=new SRLC16E(Services.to_String("0000000000000000"),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(2)),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(1)));
        i_srl_t2_i_yes_rpm_ug_cfglut4.setName("i_srl_t2/i_yes_rpm/ug_cfglut4");
        i_srl_t2_i_yes_rpm_ug_cfglut4.implement(targetDeviceFamily);
        owner.addChildSim(i_srl_t2_i_yes_rpm_ug_cfglut4);
        // Both coordinates are 0 for all three cells, so their placement inside pd_rpm does not
        // depend on the coordinate values.
        i_srl_t2_i_yes_rpm_ug_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
        i_srl_t2_i_yes_rpm_ug_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
        // addChildSim makes the cell a child of the owner; when it got a parent there, it is
        // removed so that it sits only under pd_rpm and not in both trees.
        if (i_srl_t2_i_yes_rpm_ug_cfglut4.getParentBaseSim() != null) ((BaseSim)owner).deleteChild(i_srl_t2_i_yes_rpm_ug_cfglut4);
        pd_rpm.addChildBaseSim(i_srl_t2_i_yes_rpm_ug_cfglut4);
        SRLC16E i_srl_t2_i_yes_rpm_uf_cfglut4=new SRLC16E(Services.to_String("0000000000000000"),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(1)),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(0)));
        i_srl_t2_i_yes_rpm_uf_cfglut4.setName("i_srl_t2/i_yes_rpm/uf_cfglut4");
        i_srl_t2_i_yes_rpm_uf_cfglut4.implement(targetDeviceFamily);
        owner.addChildSim(i_srl_t2_i_yes_rpm_uf_cfglut4);
        i_srl_t2_i_yes_rpm_uf_cfglut4.getPlaceInfo().getArrangement().yCoord(0);
        i_srl_t2_i_yes_rpm_uf_cfglut4.getPlaceInfo().getArrangement().xCoord(0);
        if (i_srl_t2_i_yes_rpm_uf_cfglut4.getParentBaseSim() != null) ((BaseSim)owner).deleteChild(i_srl_t2_i_yes_rpm_uf_cfglut4);
        pd_rpm.addChildBaseSim(i_srl_t2_i_yes_rpm_uf_cfglut4);
        // io(1), io(0) and the select bit i(4) feed the mux, whose output drives the module output
        // o.
        MUXF5 i_srl_t2_i_yes_rpm_u_muxf5=new MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),owner.getNet(owner.o));
        i_srl_t2_i_yes_rpm_u_muxf5.setName("i_srl_t2/i_yes_rpm/u_muxf5");
        i_srl_t2_i_yes_rpm_u_muxf5.implement(targetDeviceFamily);
        owner.addChildSim(i_srl_t2_i_yes_rpm_u_muxf5);
        i_srl_t2_i_yes_rpm_u_muxf5.getPlaceInfo().getArrangement().yCoord(0);
        i_srl_t2_i_yes_rpm_u_muxf5.getPlaceInfo().getArrangement().xCoord(0);
        if (i_srl_t2_i_yes_rpm_u_muxf5.getParentBaseSim() != null) ((BaseSim)owner).deleteChild(i_srl_t2_i_yes_rpm_u_muxf5);
        pd_rpm.addChildBaseSim(i_srl_t2_i_yes_rpm_u_muxf5);
      }
      // Builds the same three cells with the same nets as the placed branch, but leaves them as
      // direct children of the owner with no placement.
      if (owner.c_use_rpm == 0) {
        SRLC16E i_srl_t2_i_no_rpm_ug_cfglut4=new SRLC16E(Services.to_String("0000000000000000"),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(2)),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(1)));
        i_srl_t2_i_no_rpm_ug_cfglut4.setName("i_srl_t2/i_no_rpm/ug_cfglut4");
        i_srl_t2_i_no_rpm_ug_cfglut4.implement(targetDeviceFamily);
        owner.addChildSim(i_srl_t2_i_no_rpm_ug_cfglut4);
        SRLC16E i_srl_t2_i_no_rpm_uf_cfglut4=new SRLC16E(Services.to_String("0000000000000000"),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(1)),owner.getNet(owner.cfg_en),owner.getNet(owner.cfg_clk),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(2)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(3)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),owner.getNet(i_srl_t2_icfg_data.resetNdx().setNdx(0)));
        i_srl_t2_i_no_rpm_uf_cfglut4.setName("i_srl_t2/i_no_rpm/uf_cfglut4");
        i_srl_t2_i_no_rpm_uf_cfglut4.implement(targetDeviceFamily);
        owner.addChildSim(i_srl_t2_i_no_rpm_uf_cfglut4);
        MUXF5 i_srl_t2_i_no_rpm_u_muxf5=new MUXF5(owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),owner.getNet(owner.o));
        i_srl_t2_i_no_rpm_u_muxf5.setName("i_srl_t2/i_no_rpm/u_muxf5");
        i_srl_t2_i_no_rpm_u_muxf5.implement(targetDeviceFamily);
        owner.addChildSim(i_srl_t2_i_no_rpm_u_muxf5);
      }
    }
    // Nothing is chained out here: cfg_dout is held at '0', and each child has its own enable bit
    // and reads cfg_din directly.
    if (owner.c_srl16_type == 1) {
      owner.assign(owner.getNet(owner.cfg_dout),owner.getNet('0'));
      cfglut4 i_srl_t1_ug_cfglut4=new cfglut4();
      i_srl_t1_ug_cfglut4.setName("i_srl_t1/ug_cfglut4");
      try { owner.setParameter(i_srl_t1_ug_cfglut4,"c_srl16_type",owner.c_srl16_type); } catch (Exception _e_) { _e_.printStackTrace();throw new ElaborationException("Setting generic parameters: " + _e_.getMessage());
      }
      owner.addChild(i_srl_t1_ug_cfglut4,targetDeviceFamily);
      i_srl_t1_ug_cfglut4.connectNet("cfg_din",owner.getNet(owner.cfg_din));
      i_srl_t1_ug_cfglut4.connectNet("i",owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,0,false))));
      // cfg_en_vec(1) enables ug and cfg_en_vec(0) enables uf, so writing one half leaves the
      // other unchanged.
      i_srl_t1_ug_cfglut4.connectNet("cfg_en",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(1)));
      i_srl_t1_ug_cfglut4.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
      i_srl_t1_ug_cfglut4.connectNet("o",owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)));
      // Child ports left unwired, such as cfg_dout here, get their default connections.
      Module.defaultUnconnectedPorts(i_srl_t1_ug_cfglut4);
      cfglut4 i_srl_t1_uf_cfglut4=new cfglut4();
      i_srl_t1_uf_cfglut4.setName("i_srl_t1/uf_cfglut4");
      try { owner.setParameter(i_srl_t1_uf_cfglut4,"c_srl16_type",owner.c_srl16_type); } catch (Exception _e_) { _e_.printStackTrace();throw new ElaborationException("Setting generic parameters: " + _e_.getMessage());
      }
      owner.addChild(i_srl_t1_uf_cfglut4,targetDeviceFamily);
      i_srl_t1_uf_cfglut4.connectNet("cfg_din",owner.getNet(owner.cfg_din));
      i_srl_t1_uf_cfglut4.connectNet("i",owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,0,false))));
      i_srl_t1_uf_cfglut4.connectNet("cfg_en",owner.getNet(((ObjectArray)owner.cfg_en_vec).resetNdx().setNdx(0)));
      i_srl_t1_uf_cfglut4.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
      i_srl_t1_uf_cfglut4.connectNet("o",owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)));
      Module.defaultUnconnectedPorts(i_srl_t1_uf_cfglut4);
      // io(1), io(0) and i(4) are the three inputs of the LUT3, which takes the select role a
      // MUXF5 has in type 2; its fixed INIT table decides the output on o.
      LUT3 i_srl_t1_u_lut3=new LUT3(Services.to_String("11001010"),owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),owner.getNet(owner.o));
      i_srl_t1_u_lut3.setName("i_srl_t1/u_lut3");
      i_srl_t1_u_lut3.implement(targetDeviceFamily);
      owner.addChildSim(i_srl_t1_u_lut3);
    }
    // The two children share cfg_en and are chained through the internal net i_srl_t0/icfg_data,
    // so the configuration passes through ug before it reaches uf.
    if (owner.c_srl16_type == 0) {
      base_std_logic_1164.std_logic i_srl_t0_icfg_data;
      i_srl_t0_icfg_data=new base_std_logic_1164.std_logic();
      // Net carrying ug's cfg_dout into uf's cfg_din; it is registered on the owner under a
      // hierarchical name like the type-2 nets.
      owner.addNet("i_srl_t0/icfg_data", i_srl_t0_icfg_data);
      cfglut4 i_srl_t0_ug_cfglut4=new cfglut4();
      i_srl_t0_ug_cfglut4.setName("i_srl_t0/ug_cfglut4");
      try { owner.setParameter(i_srl_t0_ug_cfglut4,"c_srl16_type",owner.c_srl16_type); } catch (Exception _e_) { _e_.printStackTrace();throw new ElaborationException("Setting generic parameters: " + _e_.getMessage());
      }
      owner.addChild(i_srl_t0_ug_cfglut4,targetDeviceFamily);
      i_srl_t0_ug_cfglut4.connectNet("cfg_din",owner.getNet(owner.cfg_din));
      i_srl_t0_ug_cfglut4.connectNet("i",owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,0,false))));
      i_srl_t0_ug_cfglut4.connectNet("cfg_dout",owner.getNet(i_srl_t0_icfg_data));
      i_srl_t0_ug_cfglut4.connectNet("cfg_en",owner.getNet(owner.cfg_en));
      i_srl_t0_ug_cfglut4.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
      i_srl_t0_ug_cfglut4.connectNet("o",owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)));
      Module.defaultUnconnectedPorts(i_srl_t0_ug_cfglut4);
      cfglut4 i_srl_t0_uf_cfglut4=new cfglut4();
      i_srl_t0_uf_cfglut4.setName("i_srl_t0/uf_cfglut4");
      try { owner.setParameter(i_srl_t0_uf_cfglut4,"c_srl16_type",owner.c_srl16_type); } catch (Exception _e_) { _e_.printStackTrace();throw new ElaborationException("Setting generic parameters: " + _e_.getMessage());
      }
      owner.addChild(i_srl_t0_uf_cfglut4,targetDeviceFamily);
      i_srl_t0_uf_cfglut4.connectNet("cfg_din",owner.getNet(i_srl_t0_icfg_data));
      i_srl_t0_uf_cfglut4.connectNet("i",owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(new Range(3,0,false))));
      // The end of the chain drives the module's cfg_dout, so data shifted in on cfg_din reaches
      // it after passing through both children.
      i_srl_t0_uf_cfglut4.connectNet("cfg_dout",owner.getNet(owner.cfg_dout));
      i_srl_t0_uf_cfglut4.connectNet("cfg_en",owner.getNet(owner.cfg_en));
      i_srl_t0_uf_cfglut4.connectNet("cfg_clk",owner.getNet(owner.cfg_clk));
      i_srl_t0_uf_cfglut4.connectNet("o",owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)));
      Module.defaultUnconnectedPorts(i_srl_t0_uf_cfglut4);
      // Same select cell as in type 1: io(1) and io(0) chosen by i(4), driving o.
      LUT3 i_srl_t0_u_lut3=new LUT3(Services.to_String("11001010"),owner.getNet(((ObjectArray)io).resetNdx().setNdx(1)),owner.getNet(((ObjectArray)io).resetNdx().setNdx(0)),owner.getNet(((ObjectArray)owner.i).resetNdx().setNdx(4)),owner.getNet(owner.o));
      i_srl_t0_u_lut3.setName("i_srl_t0/u_lut3");
      i_srl_t0_u_lut3.implement(targetDeviceFamily);
      owner.addChildSim(i_srl_t0_u_lut3);
    }
  }
}

}

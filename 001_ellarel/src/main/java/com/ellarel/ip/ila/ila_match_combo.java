/*
 * Builds the structural netlist for one match-and-count block: a match unit compares din, and
 * either a match counter or a single flip-flop drives its result onto dout. The constructor
 * registers parameters and ports. setPortWidths reads the parameters and then creates and sizes
 * the port signals. architectureBody runs after that: it picks an implementation for the device
 * family, binds each port signal to its net, and hands off to the nested virtex class. That class
 * adds internal nets and routes the configuration enables, either straight through or through LUT
 * decoders depending on c_srl16_type. It then instantiates the children, which all share the
 * parent's nets.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class ila_match_combo extends Module {
    /**
     * These are only defaults: setParameters overwrites each field with the instance's parameter
     * value. A value of 1 selects the LUT-decoded enable path in virtex, and any other value wires
     * the enables straight through.
     */
    private int c_srl16_type = 2;
    private int c_use_rpm = 1;
    /**
     * Sets the width of din to c_din_width bits; for example, 16 gives 15 downto 0.
     */
    private int c_din_width = 16;
    private int c_match_unit_type = 0;
    /**
     * A value of 1 instantiates ila_match_count and 0 instantiates an FDS register. Any other
     * value instantiates neither, so nothing in this code drives dout.
     */
    private int c_use_mcnt = 1;
    private int c_mcnt_width = 16;

    private base_std_logic_1164.std_logic clk;
    private base_std_logic_1164.std_logic_vector reset;
    private base_std_logic_1164.std_logic trig_reset;
    private base_std_logic_1164.std_logic_vector din;
    private base_std_logic_1164.std_logic dout;
    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic cfg_en;
    private base_std_logic_1164.std_logic_vector cfg_en_vec;
    private base_std_logic_1164.std_logic cfg_en_16_0;
    private base_std_logic_1164.std_logic cfg_en_16_1;
    private base_std_logic_1164.std_logic cfg_din;

    /**
     * Passed to findImplementation; "virtex" is the only implementation name architectureBody acts
     * on.
     */
    private static String architectureMaps[] = {"virtex","virtex"};

    public ila_match_combo() {
	addParameters();
	/* port direction: 0 = in, 1 = out */
	addPort("clk", 0, 1);
	addPort("reset", 0, 0);
	addPort("trig_reset", 0, 1);
	addPort("din", 0, 0);
	addPort("dout", 1, 1);
	addPort("cfg_clk", 0, 1);
	addPort("cfg_en", 0, 1);
	addPort("cfg_en_vec", 0, 0);
	addPort("cfg_en_16_0", 0, 1);
	addPort("cfg_en_16_1", 0, 1);
	addPort("cfg_din", 0, 1);
    }

    /**
     * Registers each parameter with its current field default and hides it from display; any
     * failure is rethrown as an ElaborationException.
     */
    protected void addParameters() {
	try {
	    addParam("c_srl16_type", c_srl16_type);
	    setParamDisplayable("c_srl16_type", false);
	    addParam("c_use_rpm", c_use_rpm);
	    setParamDisplayable("c_use_rpm", false);
	    addParam("c_din_width", c_din_width);
	    setParamDisplayable("c_din_width", false);
	    addParam("c_match_unit_type", c_match_unit_type);
	    setParamDisplayable("c_match_unit_type", false);
	    addParam("c_use_mcnt", c_use_mcnt);
	    setParamDisplayable("c_use_mcnt", false);
	    addParam("c_mcnt_width", c_mcnt_width);
	    setParamDisplayable("c_mcnt_width", false);
	} catch (java.lang.Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Adding parameters: "+e.getMessage());
	}
    }

    /**
     * A null result from findImplementation means the family is not supported, and it aborts
     * elaboration before any net is touched.
     */
    public void architectureBody(String targetDeviceFamily) {
	/* determine which architectures to use */
	String chosenImplementation = findImplementation(targetDeviceFamily, architectureMaps);
	if (chosenImplementation == null) {
	    throw new UnimplementedArchitectureException(this, targetDeviceFamily);
	}

	/* Set the _net attributes to the ports */
	getPortNets();

	/* Instantiate the chosen implementation */
	if (chosenImplementation.equals("virtex")) {
	    new virtex(this).implementStructure(targetDeviceFamily);
	}
    }

    /**
     * Binds each port signal object to its port's net. The fields are null until setPorts runs, so
     * setPortWidths must have been called first.
     */
    private void getPortNets() {
	try {
	    getPortNet("clk",clk);
	    getPortNet("reset",reset);
	    getPortNet("trig_reset",trig_reset);
	    getPortNet("din",din);
	    getPortNet("dout",dout);
	    getPortNet("cfg_clk",cfg_clk);
	    getPortNet("cfg_en",cfg_en);
	    getPortNet("cfg_en_vec",cfg_en_vec);
	    getPortNet("cfg_en_16_0",cfg_en_16_0);
	    getPortNet("cfg_en_16_1",cfg_en_16_1);
	    getPortNet("cfg_din",cfg_din);
	} catch (java.lang.Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: "+e.getMessage());
	}
    }

    /**
     * Overwrites each field with the value getParameter returns, passing the current field value
     * in as well.
     */
    private void setParameters() {
	try {
	    c_srl16_type = getParameter("c_srl16_type",c_srl16_type);
	    c_use_rpm = getParameter("c_use_rpm",c_use_rpm);
	    c_din_width = getParameter("c_din_width",c_din_width);
	    c_match_unit_type = getParameter("c_match_unit_type",c_match_unit_type);
	    c_use_mcnt = getParameter("c_use_mcnt",c_use_mcnt);
	    c_mcnt_width = getParameter("c_mcnt_width",c_mcnt_width);
	} catch (java.lang.Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
	}
    }

    /**
     * Parameters are read before setPorts because din's range depends on c_din_width; for example,
     * c_din_width 8 yields din as 7 downto 0.
     */
    public void setPortWidths() {
	setParameters();
	setPorts();
	try {
	    setPortWidth("clk",clk);
	    setPortWidth("reset",reset);
	    setPortWidth("trig_reset",trig_reset);
	    setPortWidth("din",din);
	    setPortWidth("dout",dout);
	    setPortWidth("cfg_clk",cfg_clk);
	    setPortWidth("cfg_en",cfg_en);
	    setPortWidth("cfg_en_vec",cfg_en_vec);
	    setPortWidth("cfg_en_16_0",cfg_en_16_0);
	    setPortWidth("cfg_en_16_1",cfg_en_16_1);
	    setPortWidth("cfg_din",cfg_din);
	} catch (java.lang.Exception e) {
	    e.printStackTrace();
  	    throw new ElaborationException("Processing ports: "+e.getMessage());
	}
    }

    private void setPorts() {
	try {
	    clk = new base_std_logic_1164.std_logic();
	    // The three reset bits are split: bits 1 downto 0 go to the match unit, and bit 2 goes to
	    // the counter or the FDS.
	    reset = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(2, 0, false)).init().resetNdx();
	    trig_reset = new base_std_logic_1164.std_logic();
	    din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(c_din_width -1, 0, false)).init().resetNdx();
	    dout = new base_std_logic_1164.std_logic();
	    cfg_clk = new base_std_logic_1164.std_logic();
	    cfg_en = new base_std_logic_1164.std_logic();
	    // cfg_en_vec is always 16 bits, whatever the parameters are.
	    cfg_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
	    cfg_en_16_0 = new base_std_logic_1164.std_logic();
	    cfg_en_16_1 = new base_std_logic_1164.std_logic();
	    cfg_din = new base_std_logic_1164.std_logic();
	} catch (java.lang.Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
	}
    }


    ///////////////////////////////////////////////////////////////
    //         Virtex Implementation class definition            //
    ///////////////////////////////////////////////////////////////
    static class virtex extends Implementation {
	private final ila_match_combo combo;
	private String targetDeviceFamily;

	virtex(ila_match_combo c) {
	    super();
	    combo = c;

	    logic_1 = new base_std_logic_1164.std_logic();
	    // Bit 0 carries the match unit's cfg_dout and bit 1 carries the counter's cfg_dout.
	    cfg_data = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
	    dout_tmp = new base_std_logic_1164.std_logic();
	    cfg_mu_en = new base_std_logic_1164.std_logic();
	    cfg_mc_en = new base_std_logic_1164.std_logic();
	    cfg_mc_en_vec = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(15, 0, false)).init().resetNdx();
	    countcfgin = new base_std_logic_1164.std_logic();
	}

	/**
	 * Must run before any getNet or assign on these signals in implementStructure.
	 */
	private void addNets() {
	    combo.addNet("logic_1", logic_1);
	    combo.addNet("cfg_data", cfg_data);
	    combo.addNet("dout_tmp", dout_tmp);
	    combo.addNet("cfg_mu_en", cfg_mu_en);
	    combo.addNet("cfg_mc_en", cfg_mc_en);
	    combo.addNet("cfg_mc_en_vec", cfg_mc_en_vec);
	    combo.addNet("countcfgin", countcfgin);
	}

	base_std_logic_1164.std_logic logic_1;
	base_std_logic_1164.std_logic_vector cfg_data;
	base_std_logic_1164.std_logic dout_tmp;
	base_std_logic_1164.std_logic cfg_mu_en;
	base_std_logic_1164.std_logic cfg_mc_en;
	base_std_logic_1164.std_logic_vector cfg_mc_en_vec;
	base_std_logic_1164.std_logic countcfgin;

	protected void implementStructure(String targetDeviceFamily) {
	    this.targetDeviceFamily = targetDeviceFamily;
	    addNets();

	    // Ties logic_1 to constant '1'; the LUT path later uses it to hold the upper cfg_mc_en_vec
	    // bits high.
	    combo.assign(combo.getNet(logic_1), combo.getNet('1'));

	    /* instantiate PLDI_RV */
	    BaseSim pldirv = new BaseSim();
	    pldirv.setName("pldirv");
	    pldirv.setPlacementVersion(1);
	    pldirv.getPlaceInfo().applyVectorTemplate();
	    combo.addChildBaseSim(pldirv);

	    // With the enables passed straight through, both children follow cfg_en and the vector is
	    // copied unchanged. The counter's cfg_din is chained from cfg_data bit 0, so configuration
	    // data shifts from cfg_din through the match unit into the counter.
	    if (combo.c_srl16_type != 1) {
		combo.assign(combo.getNet(cfg_mu_en), combo.getNet(combo.cfg_en));
		combo.assign(combo.getNet(cfg_mc_en), combo.getNet(combo.cfg_en));
		combo.assign(combo.getNet(cfg_mc_en_vec.resetNdx()), combo.getNet(combo.cfg_en_vec.resetNdx()));
		combo.assign(combo.getNet(countcfgin), combo.getNet(cfg_data.resetNdx().setNdx(0)));
	    }
	    
	    // On the LUT path, each enable is decoded from cfg_en_16_0, cfg_en_16_1 and cfg_en. The
	    // counter's configuration input then takes cfg_din directly instead of the match unit's
	    // output.
	    if (combo.c_srl16_type == 1) {
		LUT3 muen_lut = new LUT3(Services.to_String("11100000"), combo.getNet(combo.cfg_en_16_0), combo.getNet(combo.cfg_en_16_1), combo.getNet(combo.cfg_en), combo.getNet(cfg_mu_en));
		muen_lut.setName("i_srlt_eq_1/u_mue");
		muen_lut.implement(targetDeviceFamily);
		combo.addChildSim(muen_lut);

		LUT3 mcen_lut = new LUT3(Services.to_String("00010000"), combo.getNet(combo.cfg_en_16_0), combo.getNet(combo.cfg_en_16_1), combo.getNet(combo.cfg_en), combo.getNet(cfg_mc_en));
		mcen_lut.setName("i_srlt_eq_1/u_mce");
		mcen_lut.implement(targetDeviceFamily);
		combo.addChildSim(mcen_lut);

		// Runs for i = 0, 1 and 2 inclusive, building one LUT4 per bit that also takes cfg_en_vec
		// bit i. The instance names carry the index, for example i_srlt_eq_1/gi/2/u_mcev.
		for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i, 0, 2, true); i = Services.RangeIterator.next(i, true)) {
		    LUT4 mcenvec_lut = new LUT4(Services.to_String("0001000000000000"), combo.getNet(combo.cfg_en_16_0), combo.getNet(combo.cfg_en_16_1), combo.getNet(combo.cfg_en), combo.getNet(combo.cfg_en_vec.resetNdx().setNdx(i)), combo.getNet(cfg_mc_en_vec.resetNdx().setNdx(i)));
		    mcenvec_lut.setName("i_srlt_eq_1/gi/"+Integer.toString(i)+"/"+"u_mcev");
		    mcenvec_lut.implement(targetDeviceFamily);
		    combo.addChildSim(mcenvec_lut);
		}
		
		// The remaining 13 bits, 3 through 15, are driven by logic_1 rather than decoded.
		for(int i = Services.RangeIterator.init(3); Services.RangeIterator.more(i, 3, 15, true); i = Services.RangeIterator.next(i, true)) {
		    combo.assign(combo.getNet(cfg_mc_en_vec.resetNdx().setNdx(i)), combo.getNet(logic_1));
		}
		combo.assign(combo.getNet(countcfgin), combo.getNet(combo.cfg_din));
	    }
	    
	    /* instantiate Match Unit */
	    ila_match mu = new ila_match();
	    mu.setName("u_mu");
	    try {
	       	combo.setParameter(mu, "c_match_unit_type", combo.c_match_unit_type);
		combo.setParameter(mu,"c_use_rpm",combo.c_use_rpm);
		combo.setParameter(mu,"c_din_width",combo.c_din_width);
		combo.setParameter(mu,"c_srl16_type",combo.c_srl16_type);
		combo.setParameter(mu,"c_use_output_reg",1);
		combo.setParameter(mu,"c_use_input_reg",1);
	    } catch (java.lang.Exception e) {
		e.printStackTrace();
		throw new ElaborationException("Setting generic parameters: "+e.getMessage());
	    }
	    combo.addChild(mu, targetDeviceFamily);
	    mu.connectNet("dout", combo.getNet(dout_tmp));
	    mu.connectNet("cfg_din", combo.getNet(combo.cfg_din));
	    mu.connectNet("cfg_dout", combo.getNet(cfg_data.resetNdx().setNdx(0)));
	    mu.connectNet("cfg_en", combo.getNet(cfg_mu_en));
	    mu.connectNet("cfg_clk", combo.getNet(combo.cfg_clk));
	    // Only reset bits 1 downto 0 are connected to the match unit.
	    mu.connectNet("reset", combo.getNet(combo.reset.resetNdx().setNdx(new Range(1, 0, false))));
	    mu.connectNet("din", combo.getNet(combo.din.resetNdx()));
	    mu.connectNet("clk", combo.getNet(combo.clk));
	    // Called after the explicit connections so that only the ports left unconnected get
	    // default treatment.
	    Module.defaultUnconnectedPorts(mu);

	    /* instantiate Match Counter */
	    if (combo.c_use_mcnt == 1) {
		ila_match_count mc = new ila_match_count();
		mc.setName("i_mc_yes/u_mc");
		try {
		    combo.setParameter(mc, "c_use_rpm", combo.c_use_rpm);
		    combo.setParameter(mc, "c_srl16_type", combo.c_srl16_type);
		    combo.setParameter(mc, "c_mcnt_width", combo.c_mcnt_width);
		} catch (java.lang.Exception e) {
		    e.printStackTrace();
		    throw new ElaborationException("Setting generic parameters: "+e.getMessage());
		}
		combo.addChild(mc, targetDeviceFamily);
		mc.connectNet("cfg_dout", combo.getNet(cfg_data.resetNdx().setNdx(1)));
		mc.connectNet("clk", combo.getNet(combo.clk));
		mc.connectNet("dout", combo.getNet(combo.dout));
		mc.connectNet("cfg_en", combo.getNet(cfg_mc_en));
		mc.connectNet("din", combo.getNet(dout_tmp));
		mc.connectNet("reset", combo.getNet(combo.reset.resetNdx().setNdx(2)));
		mc.connectNet("cfg_clk", combo.getNet(combo.cfg_clk));
		mc.connectNet("trig_reset", combo.getNet(combo.trig_reset));
		mc.connectNet("cfg_din", combo.getNet(countcfgin));
		mc.connectNet("cfg_en_vec", combo.getNet(cfg_mc_en_vec.resetNdx()));
		Module.defaultUnconnectedPorts(mc);
	    }
	    // Without a counter, a single FDS flip-flop registers dout_tmp onto dout on clk, with
	    // reset bit 2 as its synchronous set.
	    if (combo.c_use_mcnt == 0) {
		FDS fds = new FDS(combo.getNet(dout_tmp), combo.getNet(combo.clk), combo.getNet(combo.reset.resetNdx().setNdx(2)), combo.getNet(combo.dout));
		fds.setName("i_mc_no/u_no_mc_reg");
		fds.implement(targetDeviceFamily);
		combo.addChildSim(fds);
	    }
	}
    }
}

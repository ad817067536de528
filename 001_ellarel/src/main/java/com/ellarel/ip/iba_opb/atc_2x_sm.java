/*
 * Builds, for the virtex architecture, a small state machine clocked by atc_clk that is fed from a
 * toggle flop on wr_clk and produces the registered outputs atc_clk_div_0_a, atc_clk_div_0_b and
 * atc_sync. toggle flips on wr_clk. An atc_edge child with c_rise false turns it into ep on
 * atc_clk, and a flop delays ep into f_edge, which drives two state bits held in sm0_out and
 * sm1_out. Two LUT2 decodes of that state are each registered on atc_clk with atc_rst.
 * setPortWidths must run before architectureBody, since it creates the port objects whose nets are
 * then looked up.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDC;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDS;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_2x_sm extends Module
{
	private int c_device_family = 0;
    private base_std_logic_1164.std_logic wr_clk;
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_rst;
    private base_std_logic_1164.std_logic atc_clk_div_0_a;
    private base_std_logic_1164.std_logic atc_clk_div_0_b;
    private base_std_logic_1164.std_logic atc_sync;
    /**
     * Both entries are virtex; architectureBody builds only when findImplementation resolves the
     * architecture to virtex and throws otherwise.
     */
    private static String architectureMaps[] = {"virtex","virtex"};

	public atc_2x_sm()
	{
        addParameters();
        addPort("wr_clk", 0, 1);
        addPort("atc_clk", 0, 1);
        addPort("atc_rst", 0, 1);
        addPort("atc_clk_div_0_a", 1, 1);
        addPort("atc_clk_div_0_b", 1, 1);
        addPort("atc_sync", 1, 1);

	}

    protected void addParameters()
	{
        // On failure, this block and the others in the class print the trace and rethrow as
        // ElaborationException with a step prefix, which halts elaboration.
        try {
            addParam("c_device_family",c_device_family);
            setParamDisplayable("c_device_family", false);
        } catch ( Exception e)
        {
            e.printStackTrace(); throw new ElaborationException("Adding parameters: " + e.getMessage()); }
	}

	public void architectureBody (String architecture)
	{
		String implementation = findImplementation(architecture,architectureMaps);
		if (implementation == null)
			throw new UnimplementedArchitectureException(this, architecture);

		// Fills the port nets before the virtex build calls getNet on them; the port fields are
		// null until setPorts has run through setPortWidths.
		getPortNets();
		if (implementation.equals("virtex"))
			new virtex(this).implementStructure(architecture);
	}

	private void getPortNets()
	{
		try {
						getPortNet("wr_clk", wr_clk);
						getPortNet("atc_clk", atc_clk);
						getPortNet("atc_rst", atc_rst);
						getPortNet("atc_clk_div_0_a", atc_clk_div_0_a);
						getPortNet("atc_clk_div_0_b", atc_clk_div_0_b);
						getPortNet("atc_sync", atc_sync);
		} catch (Exception e) {e.printStackTrace();throw new ElaborationException("Processing ports: " + e.getMessage()); }
	}

    private void setParameters() {
        try {
            c_device_family = getParameter("c_device_family",c_device_family); }
        catch (Exception e) {e.printStackTrace(); throw new ElaborationException("Setting ports/parameters: " + e.getMessage()); }
	}


	/**
	 * Reads the parameter, creates the six port signal objects, then sets each port's width from
	 * its object, in that order.
	 */
	public void setPortWidths()
	{
        setParameters();
		setPorts();
		try {
						setPortWidth("wr_clk", wr_clk);
						setPortWidth("atc_clk", atc_clk);
						setPortWidth("atc_rst", atc_rst);
						setPortWidth("atc_clk_div_0_a", atc_clk_div_0_a);
						setPortWidth("atc_clk_div_0_b", atc_clk_div_0_b);
						setPortWidth("atc_sync", atc_sync);
		} catch (Exception e) {e.printStackTrace();throw new ElaborationException("Processing ports: " + e.getMessage()); }
	}

	private void setPorts()
	{
        try {
    		wr_clk = new base_std_logic_1164.std_logic();
    		atc_clk = new base_std_logic_1164.std_logic();
    		atc_rst = new base_std_logic_1164.std_logic();
    		atc_clk_div_0_a = new base_std_logic_1164.std_logic();
    		atc_clk_div_0_b = new base_std_logic_1164.std_logic();
    		atc_sync = new base_std_logic_1164.std_logic();
        } catch (Exception e) {e.printStackTrace(); throw new ElaborationException("Setting ports/parameters: " + e.getMessage()); }
    }

    /**
     * Owns fourteen internal std_logic nets for one build; all are created in the constructor and
     * registered with the parent by addNets.
     */
    static class virtex extends Implementation
	{
        private final atc_2x_sm parent;
		base_std_logic_1164.std_logic logic_1;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic toggle;
		base_std_logic_1164.std_logic toggle_in;
		base_std_logic_1164.std_logic ep;
		base_std_logic_1164.std_logic f_edge;
		base_std_logic_1164.std_logic sm0_out;
		base_std_logic_1164.std_logic sm1_out;
		base_std_logic_1164.std_logic sm0_in;
		base_std_logic_1164.std_logic sm1_in;
		base_std_logic_1164.std_logic ck_in0a;
		base_std_logic_1164.std_logic ck_in0b;
		base_std_logic_1164.std_logic atc_sync_2;
		base_std_logic_1164.std_logic atc_clk_div_0;

		virtex(atc_2x_sm parent)
		{
            this.parent = parent;
			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			toggle = new base_std_logic_1164.std_logic();
			toggle_in = new base_std_logic_1164.std_logic();
			ep = new base_std_logic_1164.std_logic();
			f_edge = new base_std_logic_1164.std_logic();
			sm0_out = new base_std_logic_1164.std_logic();
			sm1_out = new base_std_logic_1164.std_logic();
			sm0_in = new base_std_logic_1164.std_logic();
			sm1_in = new base_std_logic_1164.std_logic();
			ck_in0a = new base_std_logic_1164.std_logic();
			ck_in0b = new base_std_logic_1164.std_logic();
			atc_sync_2 = new base_std_logic_1164.std_logic();
			atc_clk_div_0 = new base_std_logic_1164.std_logic();
		}

		private String targetDeviceFamily;

		private void addNets()
		{
			parent.addNet("logic_1", logic_1);
			parent.addNet("logic_0", logic_0);
			parent.addNet("toggle", toggle);
			parent.addNet("toggle_in", toggle_in);
			parent.addNet("ep", ep);
			parent.addNet("f_edge", f_edge);
			parent.addNet("sm0_out", sm0_out);
			parent.addNet("sm1_out", sm1_out);
			parent.addNet("sm0_in", sm0_in);
			parent.addNet("sm1_in", sm1_in);
			parent.addNet("ck_in0a", ck_in0a);
			parent.addNet("ck_in0b", ck_in0b);
			parent.addNet("atc_sync_2", atc_sync_2);
			parent.addNet("atc_clk_div_0", atc_clk_div_0);
		}

		protected void implementStructure(String arch)
		{
			targetDeviceFamily = arch;

			// Registration comes before the getNet lookups below, which refer to these internal
			// nets.
			addNets();

			BaseSim pldirv1 = new BaseSim ();
			pldirv1.setName("pldirv");
			pldirv1.setPlacementVersion(1);
			pldirv1.getPlaceInfo().applyVectorTemplate();
			parent.addChildBaseSim(pldirv1);

			parent.assign (parent.getNet(logic_1), parent.getNet('1'));
			// logic_0 ties off the fourth input of the LUT4 below, leaving only three inputs that
			// vary.
			parent.assign (parent.getNet(logic_0), parent.getNet('0'));

			//IMPLEMENTATION

			FDC u_togfdr = new FDC (parent.getNet(toggle_in), parent.getNet(parent.wr_clk), parent.getNet(parent.atc_rst), parent.getNet(toggle));
			// u_togfdr holds toggle on wr_clk with atc_rst as third input, and u_toginv feeds back
			// its inverse as the next value, so toggle changes level on each wr_clk capture, e.g.
			// 0, 1, 0, 1.
			u_togfdr.setName("u_togfdr");
			u_togfdr.implement(targetDeviceFamily);
			parent.addChildSim (u_togfdr);

			INV u_toginv = new INV (parent.getNet(toggle), parent.getNet(toggle_in));
			u_toginv.setName("u_toginv");
			u_toginv.implement(targetDeviceFamily);
			parent.addChildSim (u_toginv);

			// atc_edge is clocked by atc_clk, reads toggle on d and drives ep; c_rise is set to
			// false on it before it is added and wired.
			atc_edge u_edge = new atc_edge();
			u_edge.setName("u_edge");
			try {parent.setParameter(u_edge,"c_rise",false);}catch(Exception e){e.printStackTrace(); throw new ElaborationException("Setting generic parameters: " + e.getMessage()); }
			parent.addChild(u_edge, targetDeviceFamily);
			u_edge.connectNet ("ep", parent.getNet(ep));
			u_edge.connectNet ("d", parent.getNet(toggle));
			u_edge.connectNet ("clk", parent.getNet(parent.atc_clk));
			Module.defaultUnconnectedPorts(u_edge);

			// Registers ep into f_edge one atc_clk cycle later, with atc_rst on its third input.
			FDR u_edgedly = new FDR (parent.getNet(ep), parent.getNet(parent.atc_clk), parent.getNet(parent.atc_rst), parent.getNet(f_edge));
			u_edgedly.setName("u_edgedly");
			u_edgedly.implement(targetDeviceFamily);
			parent.addChildSim (u_edgedly);

			// Next-state logic for sm0: the truth-table string maps sm0_out, f_edge and sm1_out,
			// with logic_0 fixed on the fourth input, to sm0_in.
			LUT4 u_smlut40 = new LUT4 (Services.to_String("0000000001010100"), parent.getNet(sm0_out), parent.getNet(f_edge), parent.getNet(sm1_out), parent.getNet(logic_0), parent.getNet(sm0_in));
			u_smlut40.setName("u_smlut40");
			u_smlut40.implement(targetDeviceFamily);
			parent.addChildSim (u_smlut40);

			// sm0 and sm1 both use reset flops, so reset clears the two state bits and the machine
			// waits for f_edge.
			FDR u_smfds0 = new FDR (parent.getNet(sm0_in), parent.getNet(parent.atc_clk), parent.getNet(parent.atc_rst), parent.getNet(sm0_out));
			u_smfds0.setName("u_smfds0");
			u_smfds0.implement(targetDeviceFamily);
			parent.addChildSim (u_smfds0);

			// sm1_out is sm0_out delayed by one atc_clk cycle, so the two state bits hold the
			// current and previous values of sm0.
			FDR u_smfdr1 = new FDR (parent.getNet(sm0_out), parent.getNet(parent.atc_clk), parent.getNet(parent.atc_rst), parent.getNet(sm1_out));
			u_smfdr1.setName("u_smfdr1");
			u_smfdr1.implement(targetDeviceFamily);
			parent.addChildSim (u_smfdr1);

			// u_ckout0a and u_sync use the same truth-table string on the same inputs, so ck_in0a
			// and atc_sync_2 carry equal values, and their FDRs share clock and reset, which keeps
			// atc_clk_div_0 and atc_sync equal.
			LUT2 u_ckout0a = new LUT2 (Services.to_String("0010"), parent.getNet(sm0_out), parent.getNet(sm1_out), parent.getNet(ck_in0a));
			u_ckout0a.setName("u_ckout0a");
			u_ckout0a.implement(targetDeviceFamily);
			parent.addChildSim (u_ckout0a);

			// Registers the decoded state into atc_clk_div_0 on atc_clk.
			FDR u_ckout0fdra = new FDR (parent.getNet(ck_in0a), parent.getNet(parent.atc_clk), parent.getNet(parent.atc_rst), parent.getNet(atc_clk_div_0));
			u_ckout0fdra.setName("u_ckout0fdra");
			u_ckout0fdra.implement(targetDeviceFamily);
			parent.addChildSim (u_ckout0fdra);

			// One registered net drives both atc_clk_div_0_a and atc_clk_div_0_b, so the two
			// outputs cannot differ in this structure.
			parent.assign (parent.getNet(parent.atc_clk_div_0_a), parent.getNet(atc_clk_div_0));
			parent.assign (parent.getNet(parent.atc_clk_div_0_b), parent.getNet(atc_clk_div_0));

			// Same decode as u_ckout0a, kept as its own LUT and register that feed atc_sync.
			LUT2 u_sync = new LUT2 (Services.to_String("0010"), parent.getNet(sm0_out), parent.getNet(sm1_out), parent.getNet(atc_sync_2));
			u_sync.setName("u_sync");
			u_sync.implement(targetDeviceFamily);
			parent.addChildSim (u_sync);

			// atc_sync comes straight from this flop, one atc_clk cycle after the state that the
			// decode reads.
			FDR u_syncfdrb = new FDR (parent.getNet(atc_sync_2), parent.getNet(parent.atc_clk), parent.getNet(parent.atc_rst), parent.getNet(parent.atc_sync));
			u_syncfdrb.setName("u_syncfdrb");
			u_syncfdrb.implement(targetDeviceFamily);
			parent.addChildSim (u_syncfdrb);

		}
	}

}

/*
 * Builds, for the virtex architecture, a flop-level netlist that captures din under tclk, carries
 * it through flops clocked by rclk and drives dout from it, with c_pulse_length setting the length
 * of a delay chain on the rclk side. The constructor registers the parameter and the four ports.
 * setPortWidths then reads the parameter and creates the port signal objects. architectureBody
 * looks up those ports' nets and has the nested virtex class add internal nets and primitives to
 * this module. iclr, produced by a LUT2 from din and the last delay element, is the fourth input
 * of every FDCE built here.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class async_transfer extends Module
{
	/**
	 * Read back by setParameters; virtex uses it for the idout_dly width, the delay-loop bound and
	 * the dout tap, and 4 is the default that addParameters registers.
	 */
	private int c_pulse_length = 4;
    private base_std_logic_1164.std_logic tclk;
    private base_std_logic_1164.std_logic rclk;
    private base_std_logic_1164.std_logic din;
    private base_std_logic_1164.std_logic dout;
    /**
     * Both strings are virtex; architectureBody throws when findImplementation returns null and
     * builds structure only when the result equals virtex.
     */
    private static String architectureMaps[] = {"virtex","virtex"};

	public async_transfer()
	{
        addParameters();
        addPort("tclk", 0, 1);
        addPort("rclk", 0, 1);
        addPort("din", 0, 1);
        addPort("dout", 1, 1);

	}

    protected void addParameters()
	{
        // Each try block in this class prints the stack trace and rethrows as ElaborationException
        // with a prefix naming the step, so any failure stops elaboration.
        try {
            addParam("c_pulse_length",c_pulse_length);
            setParamDisplayable("c_pulse_length", false);
        } catch ( Exception e)
        {
            e.printStackTrace(); throw new ElaborationException("Adding parameters: " + e.getMessage()); }
	}

	public void architectureBody (String architecture)
	{
		String implementation = findImplementation(architecture,architectureMaps);
		if (implementation == null)
			throw new UnimplementedArchitectureException(this, architecture);

		// Has to run before the virtex build, which calls getNet on these port fields; the fields
		// stay null until setPorts runs, so setPortWidths must already have been called.
		getPortNets();
		if (implementation.equals("virtex"))
			new virtex(this).implementStructure(architecture);
	}

	private void getPortNets()
	{
		try {
						getPortNet("tclk", tclk);
						getPortNet("rclk", rclk);
						getPortNet("din", din);
						getPortNet("dout", dout);
		} catch (Exception e) {e.printStackTrace();throw new ElaborationException("Processing ports: " + e.getMessage()); }
	}

    private void setParameters() {
        try {
            c_pulse_length = getParameter("c_pulse_length",c_pulse_length); }
        catch (Exception e) {e.printStackTrace(); throw new ElaborationException("Setting ports/parameters: " + e.getMessage()); }
	}


	/**
	 * The parameter is read first, then fresh port objects are created, and only then are widths
	 * set from those objects.
	 */
	public void setPortWidths()
	{
        setParameters();
		setPorts();
		try {
						setPortWidth("tclk", tclk);
						setPortWidth("rclk", rclk);
						setPortWidth("din", din);
						setPortWidth("dout", dout);
		} catch (Exception e) {e.printStackTrace();throw new ElaborationException("Processing ports: " + e.getMessage()); }
	}

	/**
	 * Each call replaces all four port fields with new std_logic objects; getPortNets later hands
	 * these same objects to getPortNet.
	 */
	private void setPorts()
	{
        try {
    		tclk = new base_std_logic_1164.std_logic();
    		rclk = new base_std_logic_1164.std_logic();
    		din = new base_std_logic_1164.std_logic();
    		dout = new base_std_logic_1164.std_logic();
        } catch (Exception e) {e.printStackTrace(); throw new ElaborationException("Setting ports/parameters: " + e.getMessage()); }
    }

    /**
     * The constructor sizes idout_dly from parent.c_pulse_length as it stands at that moment, so a
     * non-default length takes effect only if setParameters has already run.
     */
    static class virtex extends Implementation
	{
        private final async_transfer parent;
		base_std_logic_1164.std_logic iclr;
		base_std_logic_1164.std_logic din_latched;
		base_std_logic_1164.std_logic idout;
		base_std_logic_1164.std_logic_vector idin;
		base_std_logic_1164.std_logic_vector idout_dly;
		base_std_logic_1164.std_logic logic_1;

		virtex(async_transfer parent)
		{
            this.parent = parent;
			iclr = new base_std_logic_1164.std_logic();
			din_latched = new base_std_logic_1164.std_logic();
			idout = new base_std_logic_1164.std_logic();
			// idin holds indices 1 and 0: element 0 is driven by u_dout0 and element 1 by u_dout1.
			idin = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(1,0,false)).init().resetNdx();
			// idout_dly spans c_pulse_length down to 0, one more element than the length: with the
			// default 4 it holds elements 0 to 4, where u_rfdre drives element 0 and the loop
			// drives 1 to 4.
			idout_dly = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector()
                .setRange(new Range(parent.c_pulse_length,0,false)).init().resetNdx();
			logic_1 = new base_std_logic_1164.std_logic();
		}

		private String targetDeviceFamily;

		private void addNets()
		{
			parent.addNet("iclr", iclr);
			parent.addNet("din_latched", din_latched);
			parent.addNet("idout", idout);
			parent.addNet("idin", idin);
			parent.addNet("idout_dly", idout_dly);
			parent.addNet("logic_1", logic_1);
		}

		protected void implementStructure(String arch)
		{
			targetDeviceFamily = arch;

			// Internal nets are registered with the parent before any getNet lookup below refers
			// to them.
			addNets();

			BaseSim pldirv1 = new BaseSim ();
			pldirv1.setName("pldirv");
			pldirv1.setPlacementVersion(1);
			pldirv1.getPlaceInfo().applyVectorTemplate();
			parent.addChildBaseSim(pldirv1);

			parent.assign (parent.getNet(logic_1), parent.getNet('1'));
			// Picks the dout source: a length of 1 takes idout directly, and a length above 1
			// takes idout_dly(c_pulse_length - 1), so 4 gives element 3; at 0 or below neither
			// assignment runs and dout gets no assignment here.
			if (parent.c_pulse_length == 1)
			parent.assign (parent.getNet(parent.dout), parent.getNet(idout));
			if (parent.c_pulse_length > 1)
			parent.assign (parent.getNet(parent.dout), parent.getNet(((ObjectArray)idout_dly).resetNdx().setNdx(parent.c_pulse_length - 1)));

			//IMPLEMENTATION

			FDCE u_tfdre = new FDCE (parent.getNet(parent.din), parent.getNet(parent.tclk), parent.getNet(parent.din), parent.getNet(iclr), parent.getNet(din_latched));
			// u_tfdre takes din as both its first and third inputs, is clocked by tclk, and drives
			// din_latched, the only net that leaves the tclk side.
			u_tfdre.setName("u_tfdre");
			u_tfdre.implement(targetDeviceFamily);
			parent.addChildSim (u_tfdre);

			// u_dout0 and u_dout1 form a two-stage rclk chain, din_latched to idin(0) to idin(1),
			// each with logic_1 as third input and iclr as fourth.
			FDCE u_dout0 = new FDCE (parent.getNet(din_latched), parent.getNet(parent.rclk), parent.getNet(logic_1), parent.getNet(iclr), parent.getNet(((ObjectArray)idin).resetNdx().setNdx(0)));
			u_dout0.setName("u_dout0");
			u_dout0.implement(targetDeviceFamily);
			parent.addChildSim (u_dout0);

			FDCE u_dout1 = new FDCE (parent.getNet(((ObjectArray)idin).resetNdx().setNdx(0)), parent.getNet(parent.rclk), parent.getNet(logic_1), parent.getNet(iclr), parent.getNet(((ObjectArray)idin).resetNdx().setNdx(1)));
			u_dout1.setName("u_dout1");
			u_dout1.implement(targetDeviceFamily);
			parent.addChildSim (u_dout1);

			// u_dout takes idin(0) first and idin(1) third on rclk and produces idout, the value
			// that dout or the delay chain starts from.
			FDR u_dout = new FDR (parent.getNet(((ObjectArray)idin).resetNdx().setNdx(0)), parent.getNet(parent.rclk), parent.getNet(((ObjectArray)idin).resetNdx().setNdx(1)), parent.getNet(idout));
			u_dout.setName("u_dout");
			u_dout.implement(targetDeviceFamily);
			parent.addChildSim (u_dout);

			// iclr is a two-input function of the last delay element, idout_dly(c_pulse_length),
			// and din, and it feeds back to all four FDCE flops.
			LUT2 u_clear = new LUT2 (Services.to_String("0010"), parent.getNet(((ObjectArray)idout_dly).resetNdx().setNdx(parent.c_pulse_length)), parent.getNet(parent.din), parent.getNet(iclr));
			u_clear.setName("u_clear");
			u_clear.implement(targetDeviceFamily);
			parent.addChildSim (u_clear);

			// u_rfdre starts the delay chain, taking idout as both its first and third inputs and
			// driving idout_dly(0).
			FDCE u_rfdre = new FDCE (parent.getNet(idout), parent.getNet(parent.rclk), parent.getNet(idout), parent.getNet(iclr), parent.getNet(((ObjectArray)idout_dly).resetNdx().setNdx(0)));
			u_rfdre.setName("u_rfdre");
			u_rfdre.implement(targetDeviceFamily);
			parent.addChildSim (u_rfdre);

			for (int I=com.ellarel.xcc.rt.std.Services.RangeIterator.init(1);com.ellarel.xcc.rt.std.Services.RangeIterator.more(I,1,parent.c_pulse_length,true);I=com.ellarel.xcc.rt.std.Services.RangeIterator.next(I,true))
			{
				FDE u_fd = new FDE (parent.getNet(((ObjectArray)idout_dly).resetNdx().setNdx(I-1)), parent.getNet(parent.rclk), parent.getNet(logic_1), parent.getNet(((ObjectArray)idout_dly).resetNdx().setNdx(I)));
				u_fd.setName("u_gen_delay/"+I+"/u_fd");
				u_fd.implement(targetDeviceFamily);
				parent.addChildSim (u_fd);
			}

		}
	}

}

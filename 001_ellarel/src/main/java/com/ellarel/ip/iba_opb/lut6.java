package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

/** The behavior and structure of the module. */
public class lut6 extends Module {
	// ********************************************************************
	// 					  Parameters
	// ********************************************************************
	/** Behavioral parameter. */
	private Standard.VhdlBitVector init = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(63,
			0, false)).init().resetNdx().assign("1000000000000000000000000000000000000000000000000000000000000000");

	// ********************************************************************
	// 					  Ports
	// ********************************************************************
	/** Structural port. */
	private base_std_logic_1164.std_logic_vector din;

	/** Structural port. */
	private base_std_logic_1164.std_logic dout;

	// ********************************************************************
	// 					  Static class data
	// ********************************************************************
	/** Architecture names the model can implement. */
	private static String[] architectureMaps = { "virtex", "virtex" };

	//-----------------------------------------------------------------------------

	/** Constructor for the module of a specific architecture and the ports. */
	public lut6() {
		addParameters();

		addPort("din", 0, 0);
		addPort("dout", 1, 1);
	}

	//-----------------------------------------------------------------------------

	/** This is a utility method for adding parameters of the model. */
	protected void addParameters() {
		try {
			addParam("init", init);
			setParamDisplayable("init", false);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	//-----------------------------------------------------------------------------

	/** This method calls out the selected architecture and executes it. */
	public void architectureBody(String architecture) {
		String imp_name = findImplementation(architecture, architectureMaps);

		if (imp_name == null)
			throw new UnimplementedArchitectureException(this, architecture);

		// The port nets must be fetched before the implementation runs, because it wires children
		// through owner.getNet(din) and owner.getNet(dout).
		getPortNets();

		// Only the "virtex" implementation exists, so any architecture that findImplementation
		// maps to another name elaborates nothing beyond the port nets.
		if (imp_name.equals("virtex")) {
			new virtex(this).implementStructure(architecture);
		}
	}

	//-----------------------------------------------------------------------------

	/** After setting ports, this method is called to pick up the nets for the
	 * connected ports. */
	private void getPortNets() {
		try {
			getPortNet("din", din);
			getPortNet("dout", dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	//-----------------------------------------------------------------------------

	/** Sets values for the local variables belonging to the parameters. */
	private void setParameters() {
		try {
			// A value set by the parent replaces the 64-bit default. The implementation then
			// slices it by bit ranges 31..0 and 63..32, so a supplied vector needs bits 63 down to
			// 0.
			init = (Standard.VhdlBitVector) getParameter("init", init);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	//-----------------------------------------------------------------------------

	/** After setting the parameters, this method is invoked to make ports and
	 * compute their widths.
	 * */
	public void setPortWidths() {
		// Parameters are read before the ports are made. This fixes the order: setParameters, then
		// setPorts, then setPortWidth.
		setParameters();
		setPorts();
		try {
			setPortWidth("din", din);
			setPortWidth("dout", dout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	//-----------------------------------------------------------------------------

	/** Makes the ports with their fixed ranges. */
	private void setPorts() {
		try {

			// din is fixed at 6 bits (5 down to 0). Bits 4..0 feed both 5-input halves and bit 5
			// drives the mux select.
			din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
					5, 0, false)).init().resetNdx();
			dout = new base_std_logic_1164.std_logic();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	//-----------------------------------------------------------------------------

	//    ************************************************************
	//                           Implementations
	//    ************************************************************
	/** Structural implementation: two 5-input LUTs combined by a MUXF6. */
	static class virtex extends Implementation {
		/** Allows the implementation to access its module. */
		private final lut6 owner;

		/** Used inside the implementation to allow inspecting the module properties. */
		private String targetDeviceFamily;

		// **************** Signals *****************
		base_std_logic_1164.std_logic_vector temp_out;

		//---------------------------------------------------------------------------

		/** Creates the implementation and its internal signals. */
		virtex(lut6 owner) {
			this.owner = owner;
			// This holds two bits: bit 0 is the output of u_lut6_0 (init bits 31..0) and bit 1 is
			// the output of u_lut6_1 (init bits 63..32).
			this.temp_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
					.setRange(new Range(1, 0, false)).init().resetNdx();
		}

		//-------------------------------------------------------------
		//          Subroutine to add nets
		//-------------------------------------------------------------
		/** Add the nets created in the constructor to the model. */
		private void addNets() {
			// The net has to be registered before getNet(temp_out) is used in implementStructure,
			// so addNets runs first.
			owner.addNet("temp_out", temp_out);
		}

		//---------------------------------------------------------------------------

		/**
		 * This method is called to execute the implementation on the structural level.
		 * */
		protected void implementStructure(String architecture) {
			this.targetDeviceFamily = architecture;

			addNets();

			BaseSim pldirv = new BaseSim();
			pldirv.setName("pldirv");
			pldirv.setPlacementVersion(1);
			pldirv.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldirv);

			// Instantiate instance u_lut6_0
			lut5 u_lut6_0 = new lut5();
			u_lut6_0.setName("u_lut6_0");
			try {
				// The lower half of init goes to the first lut5. For example, init bit 7 is the
				// entry read when din(4..0) = 7 and din(5) selects this half.
				owner.setParameter(u_lut6_0, "init", ((Array) owner.init).resetNdx().setNdx(new Range(31, 0, false)));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_lut6_0, architecture);
			u_lut6_0.connectNet("dout", owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(0)));
			u_lut6_0.connectNet("din", owner
					.getNet(((ObjectArray) owner.din).resetNdx().setNdx(new Range(4, 0, false))));
			// Any lut5 port not connected above gets the default value.
			defaultUnconnectedPorts(u_lut6_0);

			// Instantiate instance u_lut6_1
			lut5 u_lut6_1 = new lut5();
			u_lut6_1.setName("u_lut6_1");
			try {
				owner
						.setParameter(u_lut6_1, "init", ((Array) owner.init).resetNdx().setNdx(
								new Range(63, 32, false)));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_lut6_1, architecture);
			u_lut6_1.connectNet("dout", owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)));
			u_lut6_1.connectNet("din", owner
					.getNet(((ObjectArray) owner.din).resetNdx().setNdx(new Range(4, 0, false))));
			defaultUnconnectedPorts(u_lut6_1);

			// Instantiate instance u_muxf6
			MUXF6 u_muxf6 = new MUXF6(owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(0)), owner
					.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)), owner.getNet(((ObjectArray) owner.din)
					.resetNdx().setNdx(5)), owner.getNet(owner.dout));
			u_muxf6.setName("u_muxf6");
			// The mux is implemented and added as a simulation child directly. Unlike the lut5
			// instances, it gets no parameters and no defaulted ports.
			u_muxf6.implement(architecture);
			owner.addChildSim(u_muxf6);

		}
	} // virtex
}

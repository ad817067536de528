package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

/** The behavior and structure of the module. */
public class lut7 extends Module {
	// ********************************************************************
	// 					  Parameters
	// ********************************************************************
	/** Behavioral parameter. */
	private int c_device_family = 2;

	/** Behavioral parameter. */
	private Standard.VhdlBitVector init = (Standard.VhdlBitVector) new Standard.VhdlBitVector().setRange(new Range(
			127, 0, false)).init().resetNdx().assign(
			"10000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000");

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
	public lut7() {
		addParameters();

		addPort("din", 0, 0);
		addPort("dout", 1, 1);
	}

	//-----------------------------------------------------------------------------

	/** This is a utility method for adding parameters of the model. */
	protected void addParameters() {
		try {
			addParam("c_device_family", c_device_family);
			setParamDisplayable("c_device_family", false);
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

		getPortNets();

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
			// c_device_family is read before the implementation is built, because the virtex
			// constructor decides use_muxf7 from it.
			c_device_family = getParameter("c_device_family", c_device_family);
			// The supplied init must span bits 127 down to 0. The implementation slices it into
			// 63..0 and 127..64.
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

			// din is 7 bits. Bits 5..0 address both lut6 halves and bit 6 selects between their
			// outputs.
			din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(
					6, 0, false)).init().resetNdx();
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
	/** Structural implementation: two 6-input LUTs combined by a MUXF7 or a LUT3. */
	static class virtex extends Implementation {
		/** Allows the implementation to access its module. */
		private final lut7 owner;

		/** Used inside the implementation to allow inspecting the module properties. */
		private String targetDeviceFamily;

		// Whether the device family offers a MUXF7; otherwise a LUT3 does the selection.
		final boolean use_muxf7;

		// **************** Signals *****************
		base_std_logic_1164.std_logic logic_1;

		base_std_logic_1164.std_logic logic_0;

		base_std_logic_1164.std_logic_vector temp_out;

		//---------------------------------------------------------------------------

		/** Creates the implementation and its internal signals. */
		virtex(lut7 owner) {
			this.owner = owner;
			// These constant nets are created and later driven to '1' and '0'. Nothing else here
			// connects to them.
			this.logic_1 = new base_std_logic_1164.std_logic();
			this.logic_0 = new base_std_logic_1164.std_logic();
			this.temp_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(
					new Range(1, 0, false)).init().resetNdx();
			// This is fixed once per implementation from the owner's c_device_family. So
			// setPortWidths, which reads the parameter, has to run before architectureBody.
			this.use_muxf7 = Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.c_device_family))
					|| Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.c_device_family));
		}

		//-------------------------------------------------------------
		//          Subroutine to add nets
		//-------------------------------------------------------------
		/** Add the nets created in the constructor to the model. */
		private void addNets() {
			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("temp_out", temp_out);
		}

		//---------------------------------------------------------------------------

		/**
		 * This method is called to execute the implementation on the structural level.
		 * */
		protected void implementStructure(String architecture) {
			this.targetDeviceFamily = architecture;

			// logic_1, logic_0 and temp_out have to be added as nets before getNet is called on
			// them below.
			addNets();

			BaseSim pldirv = new BaseSim();
			pldirv.setName("pldirv");
			pldirv.setPlacementVersion(1);
			pldirv.getPlaceInfo().applyVectorTemplate();
			owner.addChildBaseSim(pldirv);

			owner.assign(owner.getNet(logic_1), owner.getNet('1'));

			owner.assign(owner.getNet(logic_0), owner.getNet('0'));

			// Instantiate instance u_lut6_0
			lut6 u_lut6_0 = new lut6();
			u_lut6_0.setName("u_lut6_0");
			try {
				// The lower 64 bits feed the first lut6. That lut6 splits them again into 31..0
				// and 63..32 for its two lut5 halves.
				owner.setParameter(u_lut6_0, "init", ((Array) owner.init).resetNdx().setNdx(new Range(63, 0, false)));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_lut6_0, architecture);
			u_lut6_0.connectNet("dout", owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(0)));
			u_lut6_0.connectNet("din", owner
					.getNet(((ObjectArray) owner.din).resetNdx().setNdx(new Range(5, 0, false))));
			// Any lut6 port not connected above gets the default value.
			defaultUnconnectedPorts(u_lut6_0);

			// Instantiate instance u_lut6_1
			lut6 u_lut6_1 = new lut6();
			u_lut6_1.setName("u_lut6_1");
			try {
				owner
						.setParameter(u_lut6_1, "init", ((Array) owner.init).resetNdx().setNdx(
								new Range(127, 64, false)));
			} catch (Exception e) {
				e.printStackTrace();
				throw new ElaborationException("Setting generic parameters: " + e.getMessage());
			}
			owner.addChild(u_lut6_1, architecture);
			u_lut6_1.connectNet("dout", owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)));
			u_lut6_1.connectNet("din", owner
					.getNet(((ObjectArray) owner.din).resetNdx().setNdx(new Range(5, 0, false))));
			defaultUnconnectedPorts(u_lut6_1);

			// If this is true, the selection between the halves is made by a MUXF7 with din(6) as
			// select.
			if (use_muxf7) {
				// Instantiate instance u_muxf7
				MUXF7 u_muxf7 = new MUXF7(owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(0)), owner
						.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)), owner.getNet(((ObjectArray) owner.din)
						.resetNdx().setNdx(6)), owner.getNet(owner.dout));
				// The instance name contains a path segment ("i_muxf7/"), so the name differs from
				// the LUT3 alternative.
				u_muxf7.setName("i_muxf7/u_muxf7");
				u_muxf7.implement(architecture);
				owner.addChildSim(u_muxf7);
			}
			// The LUT3 path is gated by Services.operate applied to use_muxf7. Exactly one of the
			// two selector elements is expected per build, so the two conditions must stay
			// consistent.
			if (Services.operate(36, use_muxf7)) {
				// Instantiate instance u_lut3
				LUT3 u_lut3 = new LUT3(Services.to_String("11001010"), owner.getNet(((ObjectArray) temp_out)
						.resetNdx().setNdx(0)), owner.getNet(((ObjectArray) temp_out).resetNdx().setNdx(1)),
						owner.getNet(((ObjectArray) owner.din).resetNdx().setNdx(6)), owner.getNet(owner.dout));
				u_lut3.setName("i_lut3/u_lut3");
				u_lut3.implement(architecture);
				// Like the MUXF7, the LUT3 is added directly as a simulation child, without
				// parameter setting or defaulted ports.
				owner.addChildSim(u_lut3);
			}

		}
	} // virtex
}

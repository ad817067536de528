/*
 * Builds a one-bit output, dout, from a c_num_masters-wide input, din, as a network of LUT
 * primitives. Elaboration sizes the ports from the parameter in setPortWidths, binds them in
 * getPortNets, and then the nested virtex class wires the LUTs. The virtex class copies din into a
 * fixed 16-bit vector padded with logic_0, feeds four-bit groups into LUT4s that write the cnt1
 * and cnt2 vectors, and reduces those into dout. How many groups are built, and which stage drives
 * dout, depends only on c_num_masters.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT2;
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

public class iba_opb_pv_multiple_ones extends Module
{
  /**
   * Default of 8 is replaced by setParameters with the module parameter value; it sizes din and
   * picks which LUT branches implementStructure builds.
   */
  private int							c_num_masters				= 8;
	private base_std_logic_1164.std_logic_vector	din;
	private base_std_logic_1164.std_logic 				dout;

	/**
	 * The only implementation name any mapping resolves to is virtex, which is the one name
	 * architectureBody dispatches on.
	 */
	private static String[] architectureMaps = new String[] { "virtex", "virtex" };

	public iba_opb_pv_multiple_ones()
	{
		// Parameters are registered before the ports, so c_num_masters exists as a module
		// parameter from construction on.
		addParameters();
		addPort("din", 0, 0);
		addPort("dout", 1, 1);
	}

	protected void addParameters()
	{
		try
		{
			addParam("c_num_masters", c_num_masters);
			// The parameter is registered but marked not displayable; its value is still read back
			// in setParameters.
			setParamDisplayable("c_num_masters", false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
      // The failure is logged and rethrown as ElaborationException, so any error here aborts
      // elaboration instead of leaving a partly set up module.
      throw new ElaborationException("Adding parameters: " + e.getMessage());
		}
	}

	public void architectureBody(String architecture)
	{
		String name = findImplementation(architecture, architectureMaps);
		// An architecture name with no mapping is rejected before any ports are bound or structure
		// is built.
		if (name == null) throw new UnimplementedArchitectureException(this, architecture);

		// Ports are bound before the virtex structure is built, because implementStructure reads
		// owner.din and owner.dout through getNet.
		getPortNets();

		if (name.equals("virtex"))
			new com.ellarel.ip.iba_opb.iba_opb_pv_multiple_ones.virtex(this).implementStructure(architecture);
	}

	private void getPortNets()
	{
		try
		{
			// Binds the din and dout objects that setPorts creates; before setPortWidths has run,
			// both fields are still null.
			getPortNet("din",din);
			getPortNet("dout",dout);
		}
		catch(Exception e)
		{
			e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setParameters()
	{
		try
		{
			// Falls back to the current field value (8 by default) as the default passed to
			// getParameter.
			c_num_masters = getParameter("c_num_masters", c_num_masters);
		}
		catch(Exception e)
		{
			e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	public void setPortWidths()
	{
		// The parameter must be read before setPorts, because setPorts sizes din from
		// c_num_masters.
		setParameters();
		setPorts();

		try
		{
			setPortWidth("din", din);
			setPortWidth("dout", dout);
		}
		catch(Exception e)
		{
			e.printStackTrace();
      throw new ElaborationException("Processing ports: " + e.getMessage());
		}
	}

	private void setPorts()
	{
		try
		{
			// The width follows c_num_masters as an ascending range, for example 10 gives din
			// indices 0 to 9.
			din = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
                                setRange(new Range(0,c_num_masters-1,true)).init().resetNdx();
			dout = new base_std_logic_1164.std_logic();
		}
		catch(Exception e)
		{
			e.printStackTrace();
      throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
		}
	}

	/**
	 * Builds the LUT netlist for the owning module, using its c_num_masters, din and dout;
	 * implementStructure is the entry point.
	 */
	static class virtex extends Implementation
	{
		private final iba_opb_pv_multiple_ones owner;
		private String targetDeviceFamily;

		base_std_logic_1164.std_logic					logic_1;
		base_std_logic_1164.std_logic					logic_0;
		base_std_logic_1164.std_logic_vector	din_dly1;
		base_std_logic_1164.std_logic_vector	cnt2;
		base_std_logic_1164.std_logic_vector	cnt1;
		base_std_logic_1164.std_logic					cnt1_temp;
		base_std_logic_1164.std_logic					cnt2_temp;

		virtex(final iba_opb_pv_multiple_ones owner)
		{
			this.owner =	owner;

			logic_1 = new base_std_logic_1164.std_logic();
			logic_0 = new base_std_logic_1164.std_logic();
			// Always 16 bits wide whatever c_num_masters is, so the LUT groups can use fixed
			// indices 0 to 15.
			din_dly1 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
                                setRange(new Range(0,15,true)).init().resetNdx();
			// cnt1 and cnt2 are descending 3 downto 0; bit k of each is written by the LUT for
			// input group k (din_dly1 bits 4k to 4k+3), and only the groups that c_num_masters
			// enables are driven.
			cnt2 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
                                setRange(new Range(3,0,false)).init().resetNdx();
			cnt1 = (base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().
                                setRange(new Range(3,0,false)).init().resetNdx();
			cnt1_temp = new base_std_logic_1164.std_logic();
			cnt2_temp = new base_std_logic_1164.std_logic();
		}

		private void addNets()
		{
			// All internal nets are registered with the owner before any assign or LUT below looks
			// them up through owner.getNet.
			owner.addNet("logic_1", logic_1);
			owner.addNet("logic_0", logic_0);
			owner.addNet("din_dly1", din_dly1);
			owner.addNet("cnt2", cnt2);
			owner.addNet("cnt1", cnt1);
			owner.addNet("cnt1_temp", cnt1_temp);
			owner.addNet("cnt2_temp", cnt2_temp);
		}

		/**
		 * The branches on c_num_masters decide which LUTs are created. For each range, only one
		 * branch is meant to drive dout: <5, 5..8, 9..12 or >12.
		 */
		protected void implementStructure(String targetDeviceFamily)
		{
			// Kept so that each LUT's implement call receives the same family string.
			this.targetDeviceFamily = targetDeviceFamily;
			addNets();
			BaseSim pldirv = new BaseSim();
			pldirv.setName("pldirv");
			pldirv.setPlacementVersion(1);
			pldirv.getPlaceInfo().applyVectorTemplate();
			// The placement child is attached before any LUT children are added.
			owner.addChildBaseSim(pldirv);


			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
			// logic_0 is the constant used to pad din_dly1 in the loop below.
			owner.assign(owner.getNet(logic_0),owner.getNet('0'));

			// copy the used inputs into the 16-bit working vector
			for(int i = Services.RangeIterator.init(0); Services.RangeIterator.more(i,0,owner.c_num_masters-1,true); i = Services.RangeIterator.next(i,true))
				owner.assign(owner.getNet(din_dly1.resetNdx().setNdx(i)),owner.getNet(owner.din.resetNdx().setNdx(i)));

			// tie the unused upper bits low
			for(int i = Services.RangeIterator.init(owner.c_num_masters); Services.RangeIterator.more(i,owner.c_num_masters,15,true); i = Services.RangeIterator.next(i,true))
				owner.assign(owner.getNet(din_dly1.resetNdx().setNdx(i)),owner.getNet(logic_0));

			// For 1 to 4 inputs, one LUT4 reads din_dly1 bits 0 to 3 directly; for example, with 3
			// inputs bit 3 is the logic_0 padding.
			if(owner.c_num_masters < 5)
			{

				// Uses the same INIT table as the cnt2 LUTs, so dout here gets the per-group cnt2
				// function of the single group.
				LUT4 i_lut4 = new LUT4(Services.to_String("1111111011101000"),owner.getNet(din_dly1.resetNdx().setNdx(0)),owner.getNet(din_dly1.resetNdx().setNdx(1)),owner.getNet(din_dly1.resetNdx().setNdx(2)),owner.getNet(din_dly1.resetNdx().setNdx(3)),owner.getNet(owner.dout));
				i_lut4.setName("i_lut4/u_prst0");
				i_lut4.implement(targetDeviceFamily);
				owner.addChildSim(i_lut4);

			}

			// Builds groups 0 and 1 (bits 0 to 3 and 4 to 7) for every count above 4, including
			// counts above 8 and 12, which reuse cnt1/cnt2 bits 0 and 1 from here.
			if(owner.c_num_masters > 4)
			{
				// Every cnt1 LUT4 shares this INIT table, so cnt1 bit k always applies one
				// function to group k.
				LUT4 i_ge5_u_cnt1_0 = new LUT4(Services.to_String("1111111111111110"),owner.getNet(din_dly1.resetNdx().setNdx(0)),owner.getNet(din_dly1.resetNdx().setNdx(1)),owner.getNet(din_dly1.resetNdx().setNdx(2)),owner.getNet(din_dly1.resetNdx().setNdx(3)),owner.getNet(cnt1.resetNdx().setNdx(0)));
				i_ge5_u_cnt1_0.setName("i_ge5/u_cnt1_0");
				i_ge5_u_cnt1_0.implement(targetDeviceFamily);
				owner.addChildSim(i_ge5_u_cnt1_0);

				LUT4 i_ge5_u_cnt1_1 = new LUT4(Services.to_String("1111111111111110"),owner.getNet(din_dly1.resetNdx().setNdx(4)),owner.getNet(din_dly1.resetNdx().setNdx(5)),owner.getNet(din_dly1.resetNdx().setNdx(6)),owner.getNet(din_dly1.resetNdx().setNdx(7)),owner.getNet(cnt1.resetNdx().setNdx(1)));
				i_ge5_u_cnt1_1.setName("i_ge5/u_cnt1_1");
				i_ge5_u_cnt1_1.implement(targetDeviceFamily);
				owner.addChildSim(i_ge5_u_cnt1_1);

				// Every cnt2 LUT4 shares this INIT table, which is the table the single-LUT case
				// uses.
				LUT4 i_ge5_u_cnt2_0 = new LUT4(Services.to_String("1111111011101000"),owner.getNet(din_dly1.resetNdx().setNdx(0)),owner.getNet(din_dly1.resetNdx().setNdx(1)),owner.getNet(din_dly1.resetNdx().setNdx(2)),owner.getNet(din_dly1.resetNdx().setNdx(3)),owner.getNet(cnt2.resetNdx().setNdx(0)));
				i_ge5_u_cnt2_0.setName("i_ge5/u_cnt2_0");
				i_ge5_u_cnt2_0.implement(targetDeviceFamily);
				owner.addChildSim(i_ge5_u_cnt2_0);

				LUT4 i_ge5_u_cnt2_1 = new LUT4(Services.to_String("1111111011101000"),owner.getNet(din_dly1.resetNdx().setNdx(4)),owner.getNet(din_dly1.resetNdx().setNdx(5)),owner.getNet(din_dly1.resetNdx().setNdx(6)),owner.getNet(din_dly1.resetNdx().setNdx(7)),owner.getNet(cnt2.resetNdx().setNdx(1)));
				i_ge5_u_cnt2_1.setName("i_ge5/u_cnt2_1");
				i_ge5_u_cnt2_1.implement(targetDeviceFamily);
				owner.addChildSim(i_ge5_u_cnt2_1);

				// Only for 5 to 8 inputs; for example, with 6 inputs bits 6 and 7 are padding and
				// this LUT4 merges the two cnt1 and two cnt2 bits into dout.
				if(owner.c_num_masters < 9)
				{
					LUT4 i_ge5_u_dout_gen_u_final = new LUT4(Services.to_String("1111111111111000"),owner.getNet(cnt1.resetNdx().setNdx(0)),owner.getNet(cnt1.resetNdx().setNdx(1)),owner.getNet(cnt2.resetNdx().setNdx(0)),owner.getNet(cnt2.resetNdx().setNdx(1)),owner.getNet(owner.dout));
					i_ge5_u_dout_gen_u_final.setName("i_ge5/u_dout_gen/u_final");
					i_ge5_u_dout_gen_u_final.implement(targetDeviceFamily);
					owner.addChildSim(i_ge5_u_dout_gen_u_final);

				}
			}

			// Above eight inputs, a third group of cnt1/cnt2 bits is added, taken from din_dly1
			// bits 8..11 as wired here.
			if(owner.c_num_masters > 8)
			{
				// Group 2 is built for every count above 8, so the 13-and-up stage can read
				// cnt1/cnt2 bit 2.
				LUT4 u_ge9_u_cnt1_2 = new LUT4(Services.to_String("1111111111111110"),owner.getNet(din_dly1.resetNdx().setNdx(8)),owner.getNet(din_dly1.resetNdx().setNdx(9)),owner.getNet(din_dly1.resetNdx().setNdx(10)),owner.getNet(din_dly1.resetNdx().setNdx(11)),owner.getNet(cnt1.resetNdx().setNdx(2)));
				u_ge9_u_cnt1_2.setName("u_ge9/u_cnt1_2");
				u_ge9_u_cnt1_2.implement(targetDeviceFamily);
				owner.addChildSim(u_ge9_u_cnt1_2);

				LUT4 u_ge9_u_cnt2_2 = new LUT4(Services.to_String("1111111011101000"),owner.getNet(din_dly1.resetNdx().setNdx(8)),owner.getNet(din_dly1.resetNdx().setNdx(9)),owner.getNet(din_dly1.resetNdx().setNdx(10)),owner.getNet(din_dly1.resetNdx().setNdx(11)),owner.getNet(cnt2.resetNdx().setNdx(2)));
				u_ge9_u_cnt2_2.setName("u_ge9/u_cnt2_2");
				u_ge9_u_cnt2_2.implement(targetDeviceFamily);
				owner.addChildSim(u_ge9_u_cnt2_2);

				// Only for 9 to 12 inputs; three groups exist, so LUT3s reduce them and a LUT2
				// drives dout.
				if(owner.c_num_masters < 13)
				{
					// Both LUT3 reductions use this same INIT table, one applied to cnt1 bits 0 to
					// 2 and the other to cnt2 bits 0 to 2.
					LUT3 u_ge9_u_dout_gen_u_cnt1_all = new LUT3(Services.to_String("11111110"),owner.getNet(cnt1.resetNdx().setNdx(0)),owner.getNet(cnt1.resetNdx().setNdx(1)),owner.getNet(cnt1.resetNdx().setNdx(2)),owner.getNet(cnt1_temp));
					u_ge9_u_dout_gen_u_cnt1_all.setName("u_ge9/u_dout_gen/u_cnt1_all");
					u_ge9_u_dout_gen_u_cnt1_all.implement(targetDeviceFamily);
					owner.addChildSim(u_ge9_u_dout_gen_u_cnt1_all);

					LUT3 u_ge9_u_dout_gen_u_cnt2_all = new LUT3(Services.to_String("11111110"),owner.getNet(cnt2.resetNdx().setNdx(0)),owner.getNet(cnt2.resetNdx().setNdx(1)),owner.getNet(cnt2.resetNdx().setNdx(2)),owner.getNet(cnt2_temp));
					u_ge9_u_dout_gen_u_cnt2_all.setName("u_ge9/u_dout_gen/u_cnt2_all");
					u_ge9_u_dout_gen_u_cnt2_all.implement(targetDeviceFamily);
					owner.addChildSim(u_ge9_u_dout_gen_u_cnt2_all);

					// Merges the two reduced signals into dout; the 13-and-up stage uses a LUT2
					// with the same table for the same merge.
					LUT2 u_ge9_u_dout_gen_u_dout = new LUT2(Services.to_String("1110"),owner.getNet(cnt1_temp),owner.getNet(cnt2_temp),owner.getNet(owner.dout));
					u_ge9_u_dout_gen_u_dout.setName("u_ge9/u_dout_gen/u_dout");
					u_ge9_u_dout_gen_u_dout.implement(targetDeviceFamily);
					owner.addChildSim(u_ge9_u_dout_gen_u_dout);

				}

			}

			// From thirteen inputs on, a fourth group is added and this block drives dout instead
			// of the LUT3/LUT2 stage above.
			if(owner.c_num_masters > 12)
			{
				// The fourth group is read from din_dly1 bits 12..15. For 13 to 15 inputs, the
				// bits at c_num_masters and above come from the logic_0 padding.
				LUT4 u_ge13_u_cnt1_3 = new LUT4(Services.to_String("1111111111111110"),owner.getNet(din_dly1.resetNdx().setNdx(12)),owner.getNet(din_dly1.resetNdx().setNdx(13)),owner.getNet(din_dly1.resetNdx().setNdx(14)),owner.getNet(din_dly1.resetNdx().setNdx(15)),owner.getNet(cnt1.resetNdx().setNdx(3)));
				// For example, with 14 inputs the blocks for more than 4, 8 and 12 all run, the
				// inner blocks for fewer than 9 and 13 are skipped, and bits 14 and 15 come from
				// padding.
				u_ge13_u_cnt1_3.setName("u_ge13/u_cnt1_3");
				u_ge13_u_cnt1_3.implement(targetDeviceFamily);
				owner.addChildSim(u_ge13_u_cnt1_3);

				LUT4 u_ge13_u_cnt2_3 = new LUT4(Services.to_String("1111111011101000"),owner.getNet(din_dly1.resetNdx().setNdx(12)),owner.getNet(din_dly1.resetNdx().setNdx(13)),owner.getNet(din_dly1.resetNdx().setNdx(14)),owner.getNet(din_dly1.resetNdx().setNdx(15)),owner.getNet(cnt2.resetNdx().setNdx(3)));
				u_ge13_u_cnt2_3.setName("u_ge13/u_cnt2_3");
				u_ge13_u_cnt2_3.implement(targetDeviceFamily);
				owner.addChildSim(u_ge13_u_cnt2_3);

				// The four-bit reduction uses the cnt1 group INIT table, now applied to cnt1 bits
				// 0 to 3 rather than to raw inputs; the cnt2 reduction below does the same.
				LUT4 u_ge13_u_cnt1_all = new LUT4(Services.to_String("1111111111111110"),owner.getNet(cnt1.resetNdx().setNdx(0)),owner.getNet(cnt1.resetNdx().setNdx(1)),owner.getNet(cnt1.resetNdx().setNdx(2)),owner.getNet(cnt1.resetNdx().setNdx(3)),owner.getNet(cnt1_temp));
				u_ge13_u_cnt1_all.setName("u_ge13/u_cnt1_all");
				u_ge13_u_cnt1_all.implement(targetDeviceFamily);
				owner.addChildSim(u_ge13_u_cnt1_all);

				LUT4 u_ge13_u_cnt2_all = new LUT4(Services.to_String("1111111111111110"),owner.getNet(cnt2.resetNdx().setNdx(0)),owner.getNet(cnt2.resetNdx().setNdx(1)),owner.getNet(cnt2.resetNdx().setNdx(2)),owner.getNet(cnt2.resetNdx().setNdx(3)),owner.getNet(cnt2_temp));
				u_ge13_u_cnt2_all.setName("u_ge13/u_cnt2_all");
				u_ge13_u_cnt2_all.implement(targetDeviceFamily);
				owner.addChildSim(u_ge13_u_cnt2_all);

				// The only dout driver once c_num_masters exceeds 12, since the earlier dout
				// stages are guarded by the fewer-than-9 and fewer-than-13 checks.
				LUT2 u_ge13_u_dout = new LUT2(Services.to_String("1110"),owner.getNet(cnt1_temp),owner.getNet(cnt2_temp),owner.getNet(owner.dout));
				u_ge13_u_dout.setName("u_ge13/u_dout");
				u_ge13_u_dout.implement(targetDeviceFamily);
				owner.addChildSim(u_ge13_u_dout);

			}

		}
	}
}

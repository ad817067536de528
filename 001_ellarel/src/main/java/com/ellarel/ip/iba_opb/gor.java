/*
 * Reduces a c_width-bit input vector din to the single bit dout for the virtex architecture, using
 * lookup tables on a carry chain. Each full group of four din bits feeds one LUT4, and that LUT's
 * output is the select of a MUXCY stage. The stages pass a carry upward from ci(0), which is tied
 * to 0, and every DI input is tied to 1. When c_width is not a multiple of four, the leftover bits
 * go to one smaller LUT and a last MUXCY that drives dout directly; otherwise dout is the top
 * carry. setPortWidths must run before architectureBody so that din is sized from the current
 * c_width.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.LUT1;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class gor extends Module
{
	/**
	 * Input width, 16 by default. It sets din's range, the number of LUT4 groups (c_width/4), and
	 * which remainder branch is built (c_width%4).
	 */
	private int c_width;
	private base_std_logic_1164.std_logic_vector din;
	private base_std_logic_1164.std_logic dout;
	private static String[] archNames={"virtex","virtex"};
	public gor()
	{
		super();
		c_width=16;
		addParameters();
		addPort("din",0,0);
		addPort("dout",1,1);
	}
	protected void addParameters()
	{
		try
		{
			addParam("c_width",c_width);
			setParamDisplayable("c_width",false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Adding parameters: "+e.getMessage());
		}
	}
	public void architectureBody(String chosenArchName)
	{
		String archName=findImplementation(chosenArchName,archNames);
		if (archName == null)
		{
			throw new UnimplementedArchitectureException(this,chosenArchName);
		}
		getPortNets();
		if(archName.equals("virtex"))
		{
			(new virtex(this)).implementStructure(chosenArchName);
		}
	}
	private void getPortNets()
	{
		try
		{
			getPortNet("din",din);
			getPortNet("dout",dout);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	private void setParameters()
	{
		try
		{
			c_width=getParameter("c_width",c_width);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "
				+e.getMessage());
		}
	}
	public void setPortWidths()
	{
		// Reading c_width before setPorts sizes din from the parameter value, not the default;
		// with the order swapped, a non-default width would still get a 16-bit din.
		setParameters();
		setPorts();
		try
		{
			setPortWidth("din",din);
			setPortWidth("dout",dout);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		throw new ElaborationException("Processing ports: "+e.getMessage());
		}
	}
	private void setPorts()
	{
		try
		{
			// din spans indices c_width-1 down to 0; for the default 16 that is 15..0.
			din=(base_std_logic_1164.std_logic_vector)((Array)
			new base_std_logic_1164.std_logic_vector()).
			setRange(new Range(c_width-1,0,false)).init().resetNdx();
			dout=new base_std_logic_1164.std_logic();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new ElaborationException("Setting ports/parameters: "+
				e.getMessage());
		}
	}
	static class virtex extends Implementation
	{
		private final gor owner;
		private String targetDeviceFamily;
		/**
		 * One select per stage: s(i) is the LUT output for group i, and s(c_width/4) is used by
		 * the remainder stage.
		 */
		base_std_logic_1164.std_logic_vector s;
		/**
		 * Carry nets: ci(i) enters stage i and ci(i+1) leaves it, so c_width/4+1 elements cover
		 * every full group plus the value passed to the last step.
		 */
		base_std_logic_1164.std_logic_vector ci;
		base_std_logic_1164.std_logic logic_0;
		base_std_logic_1164.std_logic logic_1;
		virtex(gor std_owner)
		{
			owner=std_owner;
			// Both vectors span c_width/4 down to 0; for c_width 10 that is 2..0, three elements.
			s=(base_std_logic_1164.std_logic_vector)((Array)
				new base_std_logic_1164.std_logic_vector()).setRange
				(new Range(owner.c_width/4,0,false)).init().resetNdx();
			ci=(base_std_logic_1164.std_logic_vector)((Array)
				new base_std_logic_1164.std_logic_vector()).setRange
				(new Range(owner.c_width/4,0,false)).init().resetNdx();
			logic_0=new base_std_logic_1164.std_logic();
			logic_1=new base_std_logic_1164.std_logic();
		}
		private void addNets()
		{
			owner.addNet("s",s);
			owner.addNet("ci",ci);
			owner.addNet("logic_0",logic_0);
			owner.addNet("logic_1",logic_1);
		}
		protected void implementStructure(String targetFamily)
		{
			targetDeviceFamily=targetFamily;
			addNets();
					BaseSim pldirv=new BaseSim();
					pldirv.setName("pldirv");
					pldirv.setPlacementVersion(1);
					pldirv.getPlaceInfo().applyVectorTemplate();
					owner.addChildBaseSim(pldirv);
			owner.assign(owner.getNet(logic_0),owner.getNet('0'));
			owner.assign(owner.getNet(logic_1),owner.getNet('1'));
			// The chain starts from 0, so if no stage picks its DI value of 1, that 0 reaches
			// dout.
			owner.assign(owner.getNet(ci.resetNdx().setNdx(0)),
				owner.getNet(logic_0));
				// Groups exist only when c_width is at least 4; for widths 1 to 3 the loop is
				// skipped and ci(0) feeds the remainder stage directly.
				if((owner.c_width/4)>0)		//div4_gt_0
				{
				for ( int i = 0; i <= owner.c_width/4-1; i++ )
				{
					// Group i reads din(4i) to din(4i+3); for i = 2 that is din(8) to din(11), and
					// the result goes to s(2).
					LUT4 i_div4_gt_0_gi_u_lut4=new LUT4(
					Services.to_String("0000000000000001"),	//INIT
					owner.getNet(owner.din.resetNdx().setNdx((i)*4)),		//I0
					owner.getNet(owner.din.resetNdx().setNdx((i)*4+1)),		//I1
					owner.getNet(owner.din.resetNdx().setNdx((i)*4+2)),		//I2
					owner.getNet(owner.din.resetNdx().setNdx((i)*4+3)),		//I3
					owner.getNet(s.resetNdx().setNdx(i)));	//O
					// Names include the loop index, for example i_div4_gt_0/gi/3/u_lut4 for the
					// fourth group, so each group's instance names differ.
					i_div4_gt_0_gi_u_lut4.setName("i_div4_gt_0/gi/"+i+"/"+
						"u_lut4");
				i_div4_gt_0_gi_u_lut4.implement(targetDeviceFamily);
				owner.addChildSim(i_div4_gt_0_gi_u_lut4);
					// S chooses between CI, the carry from the previous group, and DI, the
					// constant 1, and the chosen value becomes ci(i+1). Once any stage picks DI,
					// every later stage outputs 1 whichever input it picks, so that 1 reaches the
					// end of the chain.
					MUXCY i_div4_gt_0_gi_u_muxcy=new MUXCY(
					owner.getNet(logic_1),		//DI
					owner.getNet(ci.resetNdx().setNdx(i)),		//CI
					owner.getNet(s.resetNdx().setNdx(i)),		//S
					owner.getNet(ci.resetNdx().setNdx(i+1)));	//O
					i_div4_gt_0_gi_u_muxcy.setName("i_div4_gt_0/gi/"+i+"/"+
						"u_muxcy");
				i_div4_gt_0_gi_u_muxcy.implement(targetDeviceFamily);
				owner.addChildSim(i_div4_gt_0_gi_u_muxcy);
				}   //for loop i
				} //if
			// For a non-negative c_width, exactly one of the four remainder branches below runs.
			// With no leftover bits, dout is simply the last carry; for 16 that is ci(4).
			if (((owner.c_width%4)==0)==true)
			{
				owner.assign(owner.getNet(owner.dout),
				owner.getNet(ci.resetNdx().setNdx(owner.c_width/4)));
			}
			if (((owner.c_width%4)==1)==true)
			{
					// One leftover bit: din(c_width-1) goes through a LUT1 into s(c_width/4), and
					// the final MUXCY writes dout instead of another ci element. For c_width 5
					// that is din(4), s(1) and carry-in ci(1).
					LUT1 i_mod4_eq_1_u_lut1=new LUT1(
					Services.to_String("01"),	//INIT
					owner.getNet(owner.din.resetNdx().setNdx(owner.c_width-1)),		//I0
					owner.getNet(s.resetNdx().setNdx(owner.c_width/4)));	//O
					i_mod4_eq_1_u_lut1.setName("i_mod4_eq_1/u_lut1");
				i_mod4_eq_1_u_lut1.implement(targetDeviceFamily);
				owner.addChildSim(i_mod4_eq_1_u_lut1);
					MUXCY i_mod4_eq_1_u_muxcy=new MUXCY(
					owner.getNet(logic_1),		//DI
					owner.getNet(ci.resetNdx().setNdx(owner.c_width/4)),		//CI
					owner.getNet(s.resetNdx().setNdx(owner.c_width/4)),		//S
					owner.getNet(owner.dout));	//O
					i_mod4_eq_1_u_muxcy.setName("i_mod4_eq_1/u_muxcy");
				i_mod4_eq_1_u_muxcy.implement(targetDeviceFamily);
				owner.addChildSim(i_mod4_eq_1_u_muxcy);
			}
			if (((owner.c_width%4)==2)==true)
			{
					// Two leftover bits, din(c_width-2) and din(c_width-1). For c_width 10 these
					// are din(8) and din(9), and the stage selects on carry ci(2) from the two
					// full groups.
					LUT2 i_mod4_eq_2_u_lut2=new LUT2(
					Services.to_String("0001"),	//INIT
					owner.getNet(owner.din.resetNdx().setNdx(owner.c_width-2)),		//I0
					owner.getNet(owner.din.resetNdx().setNdx(owner.c_width-1)),		//I1
					owner.getNet(s.resetNdx().setNdx(owner.c_width/4)));	//O
					i_mod4_eq_2_u_lut2.setName("i_mod4_eq_2/u_lut2");
				i_mod4_eq_2_u_lut2.implement(targetDeviceFamily);
				owner.addChildSim(i_mod4_eq_2_u_lut2);
					MUXCY i_mod4_eq_2_u_muxcy=new MUXCY(
					owner.getNet(logic_1),		//DI
					owner.getNet(ci.resetNdx().setNdx(owner.c_width/4)),		//CI
					owner.getNet(s.resetNdx().setNdx(owner.c_width/4)),		//S
					owner.getNet(owner.dout));	//O
					i_mod4_eq_2_u_muxcy.setName("i_mod4_eq_2/u_muxcy");
				i_mod4_eq_2_u_muxcy.implement(targetDeviceFamily);
				owner.addChildSim(i_mod4_eq_2_u_muxcy);
			}
			if (((owner.c_width%4)==3)==true)
			{
					// Three leftover bits. For c_width 3 there are no full groups, so this stage
					// reads din(0) to din(2), and its carry-in is the constant 0 in ci(0).
					LUT3 i_mod4_eq_3_u_lut3=new LUT3(
					Services.to_String("00000001"),	//INIT
					owner.getNet(owner.din.resetNdx().setNdx(owner.c_width-3)),		//I0
					owner.getNet(owner.din.resetNdx().setNdx(owner.c_width-2)),		//I1
					owner.getNet(owner.din.resetNdx().setNdx(owner.c_width-1)),		//I2
					owner.getNet(s.resetNdx().setNdx(owner.c_width/4)));	//O
					i_mod4_eq_3_u_lut3.setName("i_mod4_eq_3/u_lut3");
				i_mod4_eq_3_u_lut3.implement(targetDeviceFamily);
				owner.addChildSim(i_mod4_eq_3_u_lut3);
					// As in the other remainder branches, DI is 1 and O drives dout, so this is
					// the only cell writing dout in this case.
					MUXCY i_mod4_eq_3_u_muxcy=new MUXCY(
					owner.getNet(logic_1),		//DI
					owner.getNet(ci.resetNdx().setNdx(owner.c_width/4)),		//CI
					owner.getNet(s.resetNdx().setNdx(owner.c_width/4)),		//S
					owner.getNet(owner.dout));	//O
					i_mod4_eq_3_u_muxcy.setName("i_mod4_eq_3/u_muxcy");
				i_mod4_eq_3_u_muxcy.implement(targetDeviceFamily);
				owner.addChildSim(i_mod4_eq_3_u_muxcy);
			}
		}
	}
}

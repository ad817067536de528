/*
 * Models a primitive combinational cell with five single-bit inputs, I0 to I4, one output O and a
 * five-character mask parameter. setPortWidths turns the mask into per-input inversion flags,
 * connectionCheck reports unconnected ports, every instance shares one property set, and main
 * writes the cell out through TestChip.
 */
package com.ellarel.ip.ulprimitives;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.DRCInterface;
import com.ellarel.sim.base.HDLSim;
import com.ellarel.sim.base.Level1Interface;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;

public class CombLogic extends HDLSim implements Level1Interface,DRCInterface
{
	public static final String P_I0 = "I0";
	public static final String P_I1 = "I1";
	public static final String P_I2 = "I2";
	public static final String P_I3 = "I3";
	public static final String P_I4 = "I4";
	public static final String P_O = "O";
	private static final int NUMPORTS=5;
	private Port portI[]; //input ports 0-(NUMPORTS-1)
	private Port portO;    //output port
	private String mask="00000"; //one inversion flag per input port, defaults to "00000"

	public  CombLogic()
	{
		super();
		// This runs before portI exists, so it may only read mask, which the field initializer has
		// already set to "00000".
		addAllParams();
		setPrimitive(true);
		portI=new Port[NUMPORTS];
			portI[0] = this.addPort(P_I0,0,1);
			portI[1] = this.addPort(P_I1,0,1);
			portI[2] = this.addPort(P_I2,0,1);
			portI[3] = this.addPort(P_I3,0,1);
			portI[4] = this.addPort(P_I4,0,1);
		portO = this.addPort(P_O,1,1);
	}
	public void addAllParams()
	{
		addParam("InstanceName", getName());
		addParam("mask",mask);
	}
	public void setPortWidths()
	{
	    if (mask!=null)
	    {
		// Characters past the fifth are ignored. A '1' at position i inverts input Ii and any
		// other character leaves it alone, so "10010" inverts I0 and I3.
		int len=mask.length();
		if (len>NUMPORTS) len=NUMPORTS;
		for (int i=0;i<len;i++)
		    if (mask.charAt(i)=='1')  portI[i].setInversion(true);
	    }
	}
	public void architectureBody(String name)
	{
	}
	public String getRLOCstring(int i)
	{
	    return null;
	}
    
	public void connectionCheck()
	{
		if (portO.getExternNet() == null)
		{
			MessageManager.displayMessage(0,"Unconnected output port: "+getHierName()+"."+portO.getName());
			SimDrc.warnings++;
		}
		if (portI[0].getExternNet() == null)
			MessageManager.displayMessage(1,"Unconnected input port: "+getHierName()+"."+portI[0].getName());
		int used=0;
		// I0 is reported above on its own, so the loop stops at I1. Walking down from I4, once a
		// connected input is seen every lower unconnected one is reported: with only I3 connected,
		// I1 and I2 are reported but I4 is not.
		for (int i = NUMPORTS-1; i > 0; i--)	// warn on unconnected inputs below a connected one
		{
			if (portI[i].getExternNet() == null)
			{
				if (used != 0)
					MessageManager.displayMessage(1,"Unconnected input port: "+getHierName()+"."+portI[i].getName());
			}
			else
			{
				used = 1;
			}
		}
	}
	
    private static CoreProperties staticCoreProperties = null;

    public CoreProperties getCoreProperties()
    {
		// The set is built once from the first caller's inherited properties and is then shared by
		// every instance.
		if (staticCoreProperties == null)
		{
			staticCoreProperties = new CoreProperties(super.getCoreProperties());
			staticCoreProperties.addProperty("ulprimitive",true);
			staticCoreProperties.addProperty("rlocnever",true);
		}
		return staticCoreProperties;
    }
	public static void main(String[] args)
    {
		TestChip.testXNF((new CombLogic()));
	}
}

/*
 * Wraps a design in a top-level test chip whose ports go through pad buffers, and writes XNF
 * netlists through Output. The constructor implements the wrapped sim when needed, then adds a pad
 * net and an IBUF or OBUF for each port bit; checkParams returns any parameter error the
 * constructor hit. The testXNF overloads load or default the parameters, implement for X4KE and
 * end by writing the wrapped chip with DRC on.
 */
package com.ellarel.ip.ulprimitives;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.HDLSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.Output;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;

public class TestChip extends ParametricSim
{
	private String	errors;
	public TestChip(ParametricSim sim)
	{
		super();
		setName("TestChip");
		// Primitives, and sims that already have child sims or nets, are taken as ready and are
		// neither re-parameterised nor implemented.
		if ((sim.isPrimitive()) || (sim.getNumSims() != 0) || (sim.getNumNets() != 0))
			errors = null;
		else
		{
			errors = sim.setParams(sim.getParams());
			if (errors == null)
				sim.implement(Family.X4KE, 0, 0, null);
		}
		if (errors == null)
		{
			addChildSim(sim);
			Enumeration<?>  ports = sim.portElements();
			while (ports.hasMoreElements())
			{
				Port p = (Port)(ports.nextElement());
				int width = p.getWidth();
				// Every port gets a pad net named "pad_" plus the port name, connected to the
				// wrapped sim. Port type 0 gets input buffers, type 1 gets output buffers, and any
				// other type gets only the pad net.
				Net	pad = addNet("pad_" + p.getName(), width);
				sim.connectNet(p.getName(), pad);
				if (p.getPortType() == 0)
				{
					if (width == 1)
					{
						String 	portName = p.getName();
						Net en = addNet(portName);
						IBUF iBuf = new IBUF(portName, 0, 0, null, en, pad);
						addChildSim(iBuf);
					}
					else
					{
						for (int i = 0; i < width; i++)
						{
							String 	portName = p.getName();
							Net en; 
							// Per-bit net names follow the bus format. Bit 2 of D is D<2> for
							// format 1, D(2) for format 2, D[2] for format 3 and D2 otherwise,
							// while the buffer is always named D2.
							if (Output.getBusFormat() == 1) 
								en = addNet(portName + "<" + i + ">");
							else if (Output.getBusFormat() == 3) 
								en = addNet(portName + "[" + i + "]");
							else if (Output.getBusFormat() == 2) 
								en = addNet(portName + "(" + i +")");
							else 
								en = addNet(portName + i);
							IBUF iBuf = new IBUF(portName + i, 0, 0, null, en, getRipNet(pad, i));
							addChildSim(iBuf);
						}
					}
				}
				else if (p.getPortType() == 1)
				{
					if (width == 1)
					{
						String 	portName = p.getName();
						Net en = addNet(portName);
						OBUF oBuf = new OBUF(portName, 0, 0, null, pad, en);
						addChildSim(oBuf);
					}
					else
					{
						for (int i = 0; i < width; i++)
						{
							String 	portName = p.getName();
							Net en;
							if (Output.getBusFormat() == 1) 
								en = addNet(portName + "<" + i + ">");
							else if (Output.getBusFormat() == 3) 
								en = addNet(portName + "[" + i + "]");
							else if (Output.getBusFormat() == 2) 
								en = addNet(portName + "(" + i +")");
							else 
								en = addNet(portName + i);
							OBUF oBuf = new OBUF(portName + i, 0, 0, null, getRipNet(pad, i), en);
							addChildSim(oBuf);
						}
					}
				}
			}
		}
	}


	public TestChip()
	{
		super();
	}
	public void implement(String family, int rows, int cols, String loc)
	{}
	public void addAllParams()
	{}

	public String checkParams()
	{
		return errors;
	}
	public static void testXNF(HDLSim sim, String outName)
	{
		TestChip  chip = new TestChip(sim); // wrap original sim in new sim with ports

        if (chip.checkParams() != null)
		{
			MessageManager.displayMessage(1, "Parameter Errors Found: XNF not generated");
		    return;
		}
	    Output out = new Output(outName);
		out.doDRC(true);
		out.setXNFChip(true);
		out.doXNF(chip, true);
	    out.closefiles();
	}

	/**
	 * Writes the bare sim to raw.xnf without DRC and not as a chip, implementing it first only
	 * when it has no child sims, then writes the wrapped version to test.xnf.
	 */
	public static void testXNF(HDLSim sim)
    {
	    Output out = new Output("raw.xnf");
		out.doDRC(false);
		if (sim.getNumSims() == 0) {
			if (sim.setParams(sim.getParams()) != null)
			{
				MessageManager.displayMessage(1, "Parameter Errors Found: XNF not generated");
				return;
			}
			sim.implement(Family.X4KE, 0, 0, null);
	    }
		out.setXNFChip(false);
		out.doXNF(sim, true);
		out.closefiles();
	    testXNF(sim, "test.xnf");
	}
	public static void testXNF(HDLSim sim, String[] args) {
		String	outName = "test.xnf";
		// args[0] names a properties file of parameter values, and args[1] names the output only
		// when exactly two arguments are given. With no arguments the sim's own parameters are
		// revalidated.
		if (args.length == 2)
			outName = args[1];
		if (args.length >= 1) {
		    try
			{
				Properties prop = new Properties();
				prop.load(new FileInputStream(args[0]));
				if (sim.setParams(prop) != null)
				{
					MessageManager.displayMessage(1, "Parameter Errors Found: XNF not generated");
					return;
				}
				
			} catch (Exception e)
			{
				MessageManager.displayMessage(1, "Could not read parameter values from file: " + args[0]);
				return;
			}
		} else
		{
		    if (sim.setParams(sim.getParams()) != null)
			{
				MessageManager.displayMessage(1, "Parameter Errors Found: XNF not generated");
				return;
			}
		}
		sim.implement(Family.X4KE, 0, 0, null);
		testXNF(sim, outName);
	}
}

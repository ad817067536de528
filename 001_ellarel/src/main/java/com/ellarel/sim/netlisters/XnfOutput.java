/*
 * Writes an XNF netlist by walking a Sim tree recursively. The top call writes the header lines,
 * builds the Netlist that the recursive calls share through the netlist field, and may run DRC. A
 * Sim with children only recurses; a primitive writes a SYM line, its PIN lines and END. The top
 * call finishes with power, pad and EOF lines. output.outputFormat is set per Sim for RLOC strings
 * and restored before each call returns.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.sim.base.Level1Interface;
import com.ellarel.sim.base.Level2Interface;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;

import java.util.Enumeration;
import java.util.Vector;

public class XnfOutput {

	int netNum=0;
	int simNum=0;
	Output output;
	Netlist netlist;

	public XnfOutput(Output output) {
		this.output=output;
	}

	/**
	 * The first call must pass top as true, because the netlist used by the pin lookups is created
	 * only there.
	 */
	void doOutput(Sim thisSim,boolean top,boolean needNames) {
		int oldFormat=output.outputFormat;

		String tmpName = null;

		// Without names, each visited Sim is renamed from the simNum counter (first "C0", then
		// "C1", and so on) until the end of its call. The counter is never reset, so it keeps
		// growing across calls on the same object.
		if(!needNames) {
			tmpName=thisSim.getName();
			thisSim.setName("C" + simNum);
			simNum++;
		}

		if (top) { 
			// XNF IO Top Level
			output.println("LCANET, 6");
			output.println("PROG, " + output.callerName + ", " + output.callerVersion + ", " + thisSim.getName());
			output.println("PART, " + output.getPartName());
			netlist = new Netlist(thisSim,0,needNames);

			if(output.needDRC)
				SimDrc.doDRC(thisSim,netlist);
		}

		if (thisSim instanceof Level2Interface) 
			output.outputFormat = ((Level2Interface)thisSim).getRLOCmode() ? 0 : 1;


		// Placement that cannot change forces format 0, overriding the Level2 RLOC choice made
		// just above.
		if(!thisSim.getPlaceInfo().getPlacementChangeable())
			output.outputFormat = 0;

		// If has sims children
		if (thisSim.getNumSims() != 0) {
			Enumeration simenum = thisSim.simElements();

			while(simenum.hasMoreElements()) {
				Sim tmpsim=(Sim)simenum.nextElement();
				doOutput(tmpsim, false, needNames);
			}
		}
		// If is a Primitive
		else if (thisSim.isPrimitive()) {
			String tmp1;

			output.print("SYM, " + thisSim.getHierName() + ", " + Output.baseName(thisSim.getClass().getName()) + ", ");

			/* If this has a Level1 interface use that rather than deferring to PlaceInfo */
			if (thisSim instanceof Level1Interface) {
				tmp1 = ((Level1Interface)thisSim).getRLOCstring(output.outputFormat);
				if (tmp1 != null)
					output.print(tmp1 + ", ");
			}
			else {
				tmp1 = thisSim.getPlaceInfo().getRLOCstring(output.outputFormat);
				if (tmp1 != null)
					output.print(tmp1 + ", ");
			}

			output.println("LIBVER=2.0.0");

			// write out pins
			Enumeration portenum = thisSim.portElements();
			while(portenum.hasMoreElements()) {
				Port	tmpPort = (Port)portenum.nextElement();
				// Pins are written for a port whose net, checked on bit 0, is not tied to power,
				// or for any port of a top-level Sim. Bits with no extern net name are skipped;
				// bus bits are named like D<3>.
				if (((tmpPort.getExternNet()!=null) && (!Netlist.isConnectedtoPower(tmpPort.getExternNetBundle(0)))) || Netlist.isTopLevel(thisSim))
				for(int portIndex=0;portIndex<tmpPort.getWidth();portIndex++) {
					String tmpname=netlist.getExternNetName(tmpPort.getExternNetBundle(portIndex));
					if (tmpname!=null) {
						if (!tmpPort.isBus()) {
							output.print("PIN, "+tmpPort.getName()+", "+output.portTypeString(tmpPort.getPortType())+", "+tmpname);
							if (tmpPort.getInversion())
								output.println(",,INV");
							else
								output.println("");
						} else {
							output.println("PIN, "+tmpPort.getName()+"<"+portIndex+">"+", "+output.portTypeString(tmpPort.getPortType())+", "+tmpname);
						}
					}
				}
			}

			output.println("END");
		}
		// The format is restored before the top-level ending, so the parent's format applies again
		// after the recursion.
		output.outputFormat = oldFormat;
		if (top) {
			// Do ending
			output.println("PWR, 1, CY4_HIGH");
			output.println("PWR, 0, CY4_LOW");
			output.println("PWR, 1, VCC");
			output.println("PWR, 0, GND");
			int i;
			Vector externIPads=netlist.getInputs();
			for (i=0;i<externIPads.size();i++){
				// For a chip, pads are written as EXT with a direction; otherwise they are plain
				// SIG lines.
				if(output.isChip)
					output.println("EXT, "+(String)externIPads.elementAt(i)+", I,");
				else
					output.println("SIG, "+(String)externIPads.elementAt(i)+",");
			}

			Vector externOPads=netlist.getOutputs();
			for (i=0;i<externOPads.size();i++){
				if (output.isChip)
					output.println("EXT, "+(String) externOPads.elementAt(i)+", O,");
				else
					output.println("SIG, "+(String) externOPads.elementAt(i)+",");
			}
			output.println("EOF");
		}
		if(!needNames)
			thisSim.setName(tmpName);
	}
}

/*
 * Writes an XNF netlist by walking a Sim hierarchy recursively, using one writer instance for all
 * calls. The top call writes the header, builds the Netlist that the child calls also read, and
 * runs DRC if requested. Modules with children recurse into them. A primitive leaf writes a SYM
 * line, one PIN line per connected bit, and END. The top call then writes the power lines, the
 * input and output signal lines, and EOF. Output.outputFormat is switched per module to pick the
 * RLOC style and is restored before each call returns.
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
    public XnfOutput(Output out) {
        output = out;
    }

    int netNum = 0, simNum = 0;

    Output output;

    Netlist netlist;

    /**
     * When names are not kept, each visited module is renamed "C<n>" in pre-order: the top is C0
     * and its first child C1. Each original name is restored only after that module's children are
     * written, so parents keep their temporary names while their children are output.
     */
    void doOutput(Sim module, boolean topmodule, boolean keepnicenames) {

        int oldOutputFormat = output.outputFormat;
        String oldName = null;

        if (!keepnicenames) {
            oldName = module.getName();
            module.setName("C" + simNum++);
        }

        // Top-level Structure

        if (topmodule) {

            output.println("LCANET, 6");
            output.println("PROG, " + output.callerName + ", " + output.callerVersion + ", " + module.getName());
            output.println("PART, " + output.partName);

            // Built after the top module has been renamed, and stored in the field so the
            // recursive calls share it.
            netlist = new Netlist(module, 0, keepnicenames);

	    if (output.needDRC) {
		SimDrc.doDRC(module, netlist);
	    }
        }

        if (module instanceof Level2Interface) {
            // RLOC mode picks XNF and its absence picks UXNF. A fixed placement then forces XNF
            // regardless. A module matching neither case inherits its parent's current setting.
            output.outputFormat = ((Level2Interface) module).getRLOCmode() ? Output.XNF : Output.UXNF;
        }

        if (!module.getPlaceInfo().getPlacementChangeable()) {
            output.outputFormat = Output.XNF;
        }

        // A module with children writes nothing itself. A childless module that is not primitive
        // produces no output.
        if (module.getNumSims() != 0) {
            Enumeration simList = module.simElements();
            while (simList.hasMoreElements()) {
                doOutput((Sim) simList.nextElement(), false, keepnicenames);
            }
        } else if (module.isPrimitive()) {
            // Handle the non-hierarchical sim

            //  Generate an XNF "symbol" line for basic parts - constants
            output.print("SYM, " + module.getHierName() + ", "
			 + output.baseName(module.getClass().getName()) +  ", ");

	    // Level1 modules supply their own RLOC string for the current format; other modules take
	    // it from their place info. A null string omits the RLOC field.
	    if (module instanceof Level1Interface) {
		String str = ((Level1Interface) module).getRLOCstring(output.outputFormat);
		if (str != null)
		    output.print(str + ", ");
	    } else {
		String str = module.getPlaceInfo().getRLOCstring(output.outputFormat);
		if (str != null)
		    output.print(str + ", ");
	    }

            output.println("LIBVER=2.0.0");
            Enumeration ports = module.portElements();
            while (ports.hasMoreElements()) {
                Port port = (Port) ports.nextElement();
                // A port is written if its external net exists and is not tied to power, or if the
                // module is top-level. Each bus bit gets its own PIN line, and bits whose net has
                // no name are skipped.
                if (((port.getExternNet() != null) && !Netlist.isConnectedtoPower(port.getExternNetBundle(0))) || Netlist.isTopLevel(module)) {
                    for (int i = 0; i < port.getWidth(); i++) {
                        String netName = netlist.getExternNetName(port.getExternNetBundle(i));
                        if (netName != null) {
                            if (!port.isBus()) {
                                output.print("PIN, " + port.getName() + ", "
					     + output.portTypeString(port.getPortType()) + ", " + netName);
                                if (port.getInversion()) {
                                    output.println(",,INV");
                                } else {
                                    output.println("");
                                }
                            } else {
                                //  Print signals for buses in form name<#>
                                output.println("PIN, " + port.getName() + "<" + i + ">" + ", "
					     + output.portTypeString(port.getPortType()) + ", " + netName);
                            }
                        }
                    }
                }
            }
            output.println("END");
        }

        // Restoring the format here keeps one child's choice from reaching its siblings or its
        // parent.
        output.outputFormat = oldOutputFormat;

        if (topmodule) {
            // Special ports
            output.println("PWR, 1, CY4_HIGH");
            output.println("PWR, 0, CY4_LOW");
            output.println("PWR, 1, VCC");
            output.println("PWR, 0, GND");
            // With isChip set, each netlist input and output is written as an EXT line carrying
            // its direction; otherwise it is a plain SIG line.
            Vector inputvec = netlist.getInputs();
            for (int i = 0; i < inputvec.size(); i++)
                if (output.isChip) {
                    output.println("EXT, " + (String) inputvec.elementAt(i) + ", I,");
                } else {
                    output.println("SIG, " + (String) inputvec.elementAt(i) + ",");
                }

            Vector outputvec = netlist.getOutputs();
            for (int i = 0; i < outputvec.size(); i++)
                if (output.isChip) {
                    output.println("EXT, " + (String) outputvec.elementAt(i) + ", O,");
                } else {
                    output.println("SIG, " + (String) outputvec.elementAt(i) + ",");
                }

            output.println("EOF");
        }

        if (!keepnicenames) {
            module.setName(oldName);
        }
    }
}

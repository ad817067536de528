package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Writes the block memory map (BMM) of an implemented core, <name>.bmm in the
 * working directory: one address space per block RAM of the core (the RAMB4
 * and RAMB16 primitives and their wrappers), named by its hierarchical
 * instance name, with the width of its data output.  The netlisters build it
 * by name when asked for a BMM file.
 */
public class BmmFile {

    public static final String mikp = "message.encore.coregen.elaborate.BmmFile.";

    public BmmFile(BaseSim sim) throws IOException
    {
	Vector rams = new Vector();
	collectRams(sim, rams);

	// The file is written relative to the working directory and replaces any existing file of that
	// name.
	String fileName = sim.getName() + ".bmm";
	PrintWriter out = new PrintWriter(new FileWriter(fileName));
	out.println("// Block memory map of " + sim.getName());
	for (int i = 0; i < rams.size(); i++) {
	    BaseSim ram = (BaseSim)rams.elementAt(i);
	    String type = ram.getClass().getName();
	    // This is the simple class name, e.g. "com.x.RAMB16_S9" becomes "RAMB16_S9".
	    type = type.substring(type.lastIndexOf('.') + 1);
	    // RAMB4 blocks hold 4 kbit, RAMB16 blocks 16 kbit of data
	    int bytes = (type.startsWith("RAMB4") ? 4096 : 16384) / 8;
	    int width = dataWidth(ram);
	    // Spaces are numbered in collection order, e.g. "top_0", "top_1".
	    out.println("ADDRESS_SPACE " + sim.getName() + "_" + i + " "
			+ (type.startsWith("RAMB4") ? "RAMB4" : "RAMB16")
			+ " [0x00000000:0x" + hex8(bytes - 1) + "]");
	    out.println("  BUS_BLOCK");
	    // A width of 16 gives [15:0]. An unknown width gives [0:0].
	    out.println("    " + ram.getHierName() + " [" + (width - 1) + ":0];");
	    out.println("  END_BUS_BLOCK;");
	    out.println("END_ADDRESS_SPACE;");
	}
	out.close();
	MessageManager.debugMsg("BmmFile: " + rams.size() + " block RAMs written to " + fileName);
    }

    private static String hex8(int value)
    {
	// Seven leading zeros guarantee at least eight characters, e.g. 511 gives "000001FF".
	String hex = "0000000" + Integer.toHexString(value).toUpperCase();
	return hex.substring(hex.length() - 8);
    }

    /* the block RAMs of sim and below it; a block RAM's own children are not searched */
    private static void collectRams(BaseSim sim, Vector rams)
    {
	String name = sim.getClass().getName();
	// A matching block is taken whole and its children are not searched.
	if (name.substring(name.lastIndexOf('.') + 1).startsWith("RAMB")) {
	    rams.addElement(sim);
	    return;
	}
	for (Enumeration e = sim.baseSimElements(); e.hasMoreElements(); )
	    collectRams((BaseSim)e.nextElement(), rams);
    }

    /* width of the data output (DO, or DOA of a dual port RAM); 1 if unknown */
    private static int dataWidth(BaseSim ram)
    {
	if (ram instanceof Sim) {
	    Port port = ((Sim)ram).getPortByName("DO");
	    // DOA is tried only when there is no DO port.
	    if (port == null)
		port = ((Sim)ram).getPortByName("DOA");
	    if (port != null)
		return port.getWidth();
	}
	return 1;
    }
}

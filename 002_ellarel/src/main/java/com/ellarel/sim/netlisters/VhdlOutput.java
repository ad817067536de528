/*
 * Writes VHDL text for a Sim module through the shared Output object. doOutput acts only for a top
 * module. It switches the global bus format to BUS_FORMAT_NONE, writes the entity declaration, and
 * then restores the previous format. VHDLcomp writes a component instance with an optional generic
 * map and a port map. It takes net names from the netlist field, so that field must be set before
 * it is called.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.info.Location;
import com.ellarel.sim.info.PlaceInfo;

import java.util.Enumeration;

class VhdlOutput {

    VhdlOutput(Output out) {
	output = out;
    }

    /**
     * Per-writer counters, separate from those in Output.
     */
    int netNum = 0, simNum = 0;

    Output output;
    Netlist netlist;
    /**
     * Holds the caller's bus format between the switch to BUS_FORMAT_NONE and its restoration in
     * doOutput.
     */
    private int oldformat;

    private boolean isULprimitive (Sim sim) {
	if (sim.getCoreProperties().isULPrimitive())
	    return true;
	return false;
    }

    private String getLibName (Sim sim) {
	String defnstring = sim.getCoreProperties().getProperty("ulibname");
	return (defnstring);
    }

    private String getCY4mode (Sim sim) {
	String defnstring = sim.getCoreProperties().getProperty("cy4");
	return (defnstring);
    }

    private boolean neverUsesRLOCs (Sim sim) {
	if (sim.getCoreProperties().getPropertyAsBoolean("rlocnever"))
	    return true;
	return false;
    }

    /**
     * Uses the child placement when present, otherwise the module's own. Entries appear in the
     * order HU_SET, RLOC, CYMODE, INIT, joined by ",\n". For row 2, col 5 and locstr "F", the RLOC
     * entry is RLOC => "r2c5.F". Returns null when no entry applies.
     */
    private String getPropertyString (Sim sim) {
	boolean nothingDefined = true;
	StringBuffer buf = new StringBuffer ();
	PlaceInfo placeinfo = sim.getChildPlaceInfo();
	if (placeinfo == null) placeinfo = sim.getPlaceInfo();

	buf.append ("generic map (");

	String hsetname;
	if ((hsetname = placeinfo.getHsetName()) != null) {
	    buf.append ("HU_SET => \"").append (hsetname).append ("\"");
	    nothingDefined = false;
        }
	Location loc = placeinfo.getAbsLocation ();
	int row = loc.row;
	int col = loc.col;
	String locstr = placeinfo.getLocstr();

	// A negative row or column means there is no absolute location, so RLOC is omitted.
	if (row >= 0 && col >= 0) {
	    if (!nothingDefined) buf.append (",\n");
	    buf.append ("             RLOC => \"r").append (row).append ("c").append (col);
	    if (locstr != null)
		buf.append (".").append (locstr);
	    buf.append ("\"");
	    nothingDefined = false;
        }
	if (getCY4mode (sim) != null) {
	    String cy4mode = getCY4mode (sim);
	    if (!nothingDefined) buf.append (",\n");
	    buf.append ("             CYMODE => \"").append (cy4mode).append ("\"");
	    nothingDefined = false;
        }
	String initstring;
	if ((initstring = sim.getInitString()) != null) {
	    if (!nothingDefined) buf.append (",\n");
	    buf.append ("             INIT => \"").append (initstring).append ("\"");
	    nothingDefined = false;
        }
	buf.append (");");
	if (nothingDefined) return null;
	return buf.toString ();
    }

    /**
     * With topmodule false, nothing is written.
     */
    void doOutput(Sim sim, boolean topmodule, boolean keepnicenames) {

        if (topmodule) {
	    oldformat = Output.getBusFormat ();
	    Output.setBusFormat (Output.BUS_FORMAT_NONE);

            VHDLtop( sim);          // top-level entity
	}

        if (topmodule)
	    Output.setBusFormat (oldformat);
    }

    /**
     * Port directions: type 0 is "in", types 1 and 3 are "out", and anything else is "inout". A
     * bus of width 8 becomes std_logic_vector(7 downto 0).
     */
    void VHDLtop(Sim module) {
        output.println("entity " + module.getName() + " is");

        if (module.getNumPorts() != 0) {
            boolean needsemicolon = false;
	    for (Enumeration ports = module.portElements(); ports.hasMoreElements();) {
		Port port = (Port) ports.nextElement();
                // Ports that are not required are skipped; the separator is written before each
                // required port after the first, and the list is closed after the loop.
                if(port.isRequired()) {
                    if (needsemicolon)
                        output.println(";");
                    else
                        output.println("  port (");
                    needsemicolon = true;
                    output.print("   " + port.getName() + " : ");
		    if (port.getPortType() == 0) {
			output.print("in");
		    } else if ((port.getPortType() == 1)
			       || (port.getPortType() == 3)) {
			output.print("out");
		    } else {
			output.print("inout");
		    }

		    if(port.isBus())
			output.print(" std_logic_vector("+(port.getWidth()-1)+" downto 0)");
		    else
			output.print(" std_logic");

                }
            }
            // The port clause is closed only if it was opened, so a module whose ports are all not
            // required gets no port clause.
            if (needsemicolon)
                output.println("  );");
        }

        output.println("end " + module.getName() + ";");
    }

    /**
     * The instance label is the hierarchical name joined with "_", and the component name is the
     * last segment of the class name.
     */
    void VHDLcomp(Sim module) {
        //  Generate an VHDL component line name, inst name - constants
        output.println("    " + module.getHierName("_") + ": "
		       + output.baseName(module.getClass().getName()));

	// Only modules flagged as UL primitives get a generic map, and only when getPropertyString
	// finds at least one entry.
	if (isULprimitive (module)) {
	    String propertyString = getPropertyString (module);
	    if (propertyString != null)
		output.println ("      " + propertyString);
	}
	output.println ("      port map(");

        if (module.getNumPorts() != 0) {
	    boolean needsemicolon = false;
	    for (Enumeration ports = module.portElements(); ports.hasMoreElements();) {
		Port port = (Port) ports.nextElement();
                // A bus port is mapped bit by bit, as A(0) => n1.
                if(port.isRequired() && port.hasExternNet())
                  for (int i = 0; i < port.getWidth(); i++) {

                    // Commas go between entries, including across ports, so the last mapping has
                    // no trailing comma before the closing ");".
                    if(needsemicolon)
                        output.println(",");
                    else
                        needsemicolon = true;

                    // Bus bits take their net from the matching extern net bundle, while a scalar
                    // port's net is looked up from the port itself.
                    output.print("\t" + port.getName() + (port.isBus() ? "(" + i + ")" : "")
				     + " => " + (port.isBus() ? netlist.getNetName(port.getExternNetBundle(i)) : netlist.getNetName(port)));
                }
            }
        }
	output.println ("  );");
    }

}

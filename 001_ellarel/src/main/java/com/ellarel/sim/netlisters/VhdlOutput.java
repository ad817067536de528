/*
 * Writes VHDL text for a Sim to a shared Output. For the top-level Sim, doOutput saves the static
 * bus format, sets it to 0, writes the entity declaration through VHDLtop, and then restores the
 * saved format. VHDLcomp writes one component instance. The label comes from the hierarchical name
 * joined with "_", and the entity name from the base class name. A generic map follows only for UL
 * primitives, built by getPropertyString, and then a port map whose net names come from the
 * netlist field. Small helpers read single core properties for these steps.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.info.Location;
import com.ellarel.sim.info.PlaceInfoInterface;

import java.util.Enumeration;

/**
 *
 * This class handles outputing VHDL
 *
 */
class VhdlOutput {
        int netNum=0;
        int simNum=0;
	Output output;
	Netlist netlist;
	
        VhdlOutput(Output output) {
                this.output=output;
        }

        /**
         * Reports the core property that decides whether VHDLcomp writes a generic map for this
         * instance.
         */
        private boolean isULprimitive(Sim thisSim) {
                CoreProperties cp = thisSim.getCoreProperties();
                if (cp.isULPrimitive()){
                        return true;
                }
		else
	                return false;
        }

        private String getLibName(Sim thisSim) {
                CoreProperties cp = thisSim.getCoreProperties();
                String lame = cp.getProperty("ulibname");
                return lame;
        }

        private String getCY4mode(Sim thisSim) {
                CoreProperties cp = thisSim.getCoreProperties();
                String cymode = cp.getProperty("cy4");
                return cymode;
        }

        private boolean neverUsesRLOCs(Sim thisSim) {
                CoreProperties cp = thisSim.getCoreProperties();
                if (cp.getPropertyAsBoolean("rlocnever")) {
                        return true;
                }
                else {
                        return false;
                }
        }

        /**
         * Builds the generic map text from placement info, preferring the child place info and
         * falling back to the Sim's own. HU_SET, RLOC, CYMODE and INIT are added only when
         * present. Returns null when none was added. Example: HU_SET null, row 2, col 3, locstr
         * "F", CYMODE null, INIT null gives `generic map (             RLOC => "r2c3.F");`.
         */
        private String getPropertyString(Sim thisSim) {
                boolean noPropString = true;
                StringBuffer tmpstrbuf = new StringBuffer();
                PlaceInfoInterface pInfo = thisSim.getChildPlaceInfo();

                if (pInfo == null)
                        pInfo = thisSim.getPlaceInfo();

                tmpstrbuf.append("generic map (");
                // write out HU_SETs
		String husetName;
                if ((husetName=pInfo.getHsetName()) != null) {
                        tmpstrbuf.append("HU_SET => \"" + husetName + "\",\n");
                        noPropString=false;
                }
                // write out Absolute Location
                Location tmploc = pInfo.getAbsLocation();
                int row=tmploc.row;
                int col=tmploc.col;
		String locstr = pInfo.getLocstr();
                // A negative row or column means there is no absolute location, so no RLOC entry
                // is written.
                if (row < 0 || col < 0)
                        ;
                else {
                        tmpstrbuf.append("             RLOC => \"r" + row + "c" + col);
                        if (locstr !=null)
                                tmpstrbuf.append("."+ locstr);
                        tmpstrbuf.append("\",");
                        noPropString=false;
                }
                // write out CYMODE
		String cymode = getCY4mode(thisSim);
                if (cymode != null) {
		        cymode = getCY4mode(thisSim);
		        tmpstrbuf.append("             CYMODE => \"" + cymode + "\",\n");
                	noPropString=false;
        	}

                 // write out INIT
		 String initString = thisSim.getInitString();
		 if (initString != null) {
                 	tmpstrbuf.append("             INIT => \"" + initString + "\"");
                	noPropString=false;
		} else if (!noPropString) {
			// With no INIT, the buffer is cut at its last comma so the final entry ends without a
			// separator; any newline after that comma is dropped too. The noPropString guard
			// matters: with no entries there is no comma, and setLength(-1) would throw.
			tmpstrbuf.setLength(tmpstrbuf.lastIndexOf(","));
		}
		tmpstrbuf.append(");");

                // The buffer is still built when nothing was added; null tells VHDLcomp to leave
                // out the generic map line.
                if (noPropString){
                        return null;
		}
		else{
                        return tmpstrbuf.toString();
		}
        }

        /**
         * Bus format saved on a top-level call, so it can be put back once the entity has been
         * written.
         */
        private int oldformat = 0;

	/**
	 * Only a top-level call writes anything. The static bus format is forced to 0 while VHDLtop
	 * runs and is restored afterwards, so later writers see the caller's format.
	 */
	void doOutput(Sim thisSim,boolean top,boolean needNames) {
                if (top) {
                        oldformat = Output.getBusFormat();
                        Output.setBusFormat(0);
                        VHDLtop(thisSim);
                }

                if (top) { 
			Output.setBusFormat(oldformat);
		}
	}

        /**
         * Only required ports appear in the entity. IN maps to "in", OUT and TRI map to "out", and
         * anything else to "inout". A bus of width 8 becomes std_logic_vector(7 downto 0). If no
         * port is required, no port clause is written, even when the Sim has ports.
         */
        void VHDLtop(Sim thisSim) {
                output.println("entity " + thisSim.getName() + " is");
                if (thisSim.getNumPorts() != 0) {
			boolean delimiterNeeded = false;
			Enumeration portenum = thisSim.portElements();
			while(portenum.hasMoreElements()) {
				Port tmpPort = (Port)portenum.nextElement();
				if (!tmpPort.isRequired()) continue;
				// The first required port opens "port (". Each later one is preceded by ";", so
				// the last port has no trailing semicolon.
				if (delimiterNeeded)
					output.println(";");
				else
					output.println("  port (");
				// Need Ports i/io/o
				output.print("   " + tmpPort.getName() + " : ");
				if (tmpPort.getPortType()==Port.IN)
					output.print("in");
				else if (tmpPort.getPortType()==Port.OUT ||
					tmpPort.getPortType()==Port.TRI)
					output.print("out");
				else
					output.print("inout");

				if (tmpPort.isBus())
					output.print(" std_logic_vector(" + (tmpPort.getWidth() - 1) + " downto 0)");
				else
					output.print(" std_logic");
				
				delimiterNeeded = true;
			}
			// The clause is closed only if a port opened it.
			if (delimiterNeeded)
				output.println("  );");
                }
                output.println("end " + thisSim.getName() + ";");
        }

        void VHDLcomp(Sim thisSim) {
                // The instance label is the hierarchical name joined with "_"; the component name
                // is the base name of the Sim's class.
                output.println("    " + thisSim.getHierName("_") + ": " + Output.baseName(thisSim.getClass().getName()));
                if (isULprimitive(thisSim)) {
                        String genericString = getPropertyString(thisSim);
                        if (genericString != null) output.println("      " + genericString);
                }

                output.println("      port map(");
                if (thisSim.getNumPorts() != 0) {
                        boolean prevLine = false;
                        Enumeration portenum = thisSim.portElements();
                        while(portenum.hasMoreElements()) {
                                Port tmpPort = (Port)portenum.nextElement();
                                if (!tmpPort.isRequired()) continue;
                                // Only required ports with an external net go into the port map,
                                // with commas placed before every entry after the first. A bus
                                // port is mapped bit by bit, as A(0) => n1.
                                if (tmpPort.hasExternNet())
                                    for (int i = 0; i < tmpPort.getWidth(); i++) {
                                        if (prevLine)
                                                output.println(",");
                                        else
                                                prevLine = true;
	                                output.print("\t" + tmpPort.getName() + (tmpPort.isBus() ? "(" + i + ")" : "") + " => ");
        	                        // A bus bit is looked up through extern net bundle i; a scalar
        	                        // port is looked up by the port itself.
        	                        output.print(tmpPort.isBus() ? netlist.getNetName(tmpPort.getExternNetBundle(i)) : netlist.getNetName(tmpPort));
				}
                        }
                }
                // The port map is closed even when it holds no entries.
                output.println("  );");
       }
};

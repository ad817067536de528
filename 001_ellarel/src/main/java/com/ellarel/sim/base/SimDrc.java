package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.netlisters.Netlist;

import java.util.Enumeration;

/**
 * Design rule check of a sim tree: the sims' own connection checks,
 * unconnected required ports of instances, and nets with no or several
 * drivers.  The counts add up in warnings and errors.
 */
public class SimDrc
{
    /**
     * Prefix of the message ids; each message appends its own key to it.
     */
    public static final String mikp = "message.sim.base.SimDrc.";

    /**
     * Shared by all runs and zeroed by doDRC, so after a run they hold that run's counts.
     */
    public static int warnings = 0;
    public static int errors = 0;

    /**
     * Checks the given top level sim, building its netlist.
     */
    public static void doDRC(Sim sim)
    {
        doDRC(sim, new Netlist(sim));
    }

    /**
     * Checks the given top level sim against its netlist.
     */
    public static void doDRC(Sim sim, Netlist netlist)
    {
        // Reset before any check so the summary covers only this run.
        warnings = 0;
        errors = 0;
        checkSim(sim, true);
        // With a null netlist only the sim and port checks run.
        if (netlist != null) {
            netlist.checknetlist();
        }
        MessageManager.displayMessage(mikp + "summary", MessageManager.INFO,
                                      "DRC of {0}: {1} error(s), {2} warning(s).",
                                      sim.getName(), new Integer(errors), new Integer(warnings));
    }

    /**
     * Recurses depth first, each sim before its children; top is true only for the first call.
     */
    private static void checkSim(Sim sim, boolean top)
    {
        if (sim instanceof DRCInterface) {
            ((DRCInterface) sim).connectionCheck();
        }
        // The top level ports are connected from outside the design.
        if (!top) {
            // Only instances below the top report unconnected required ports.
            for (Enumeration e = sim.portElements(); e.hasMoreElements(); ) {
                Port port = (Port) e.nextElement();
                if (port.isRequired() && !port.hasExternNet()) {
                    MessageManager.displayMessage(mikp + "unconnected", MessageManager.WARNING,
                                                  "Required port {0} of {1} is not connected.",
                                                  port.getName(), sim.getHierName());
                    warnings++;
                }
            }
        }
        for (Enumeration e = sim.simElements(); e.hasMoreElements(); ) {
            checkSim((Sim) e.nextElement(), false);
        }
    }
}

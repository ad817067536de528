/*
 * Command-line entry point that enables debug messages, joins the arguments into one string and
 * passes it to NetlisterAPI.netlist, printing SeverityAssertion or unimplemented-architecture
 * errors to standard output instead of letting them escape.
 */
package com.ellarel.xcc.synth.util;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.netlisters.NetlisterAPI;
import com.ellarel.xcc.rt.misc.SeverityAssertion;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;

/** Top level class for netlister products. */
public final class Netlister {

///
/// Application

	public static void main(String args[]) {
		MessageManager.enableDebug();
		StringBuffer arg = new StringBuffer();
		// Each argument gets a trailing space, so "-a b" becomes "-a b ".
		for (int i = 0; i < args.length; i++) {
		     arg.append(args[i] + " ");
		}

		try {
		   (new NetlisterAPI()).netlist(arg.toString());
                } catch (SeverityAssertion ex){
		    System.out.println("SeverityAssertion:");
		    System.out.println(ex.getMessage());
	        } catch (UnimplementedArchitectureException e) {
		    System.out.println("Error: Architecture (" + e.targetArchitecture + ") for module (" + e.caller.getClass().getName() + ") not implemented");
	        }
	}
}

/*
 * Holds the registration state read from the device through the cable command thread. check resets
 * the type to INVALID, queues runCheck on the cable thread and polls cableCommandDone until
 * runCheck sets it or about ten seconds pass. runCheck runs the Check Registration command, and
 * parseInfo splits the newline-separated reply into type, ID and remaining evaluation days, which
 * the query methods and getMessage then read.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.devcomm.CableRunnable;
import com.ellarel.chipscope.common.util.ReturnBool;
import com.ellarel.chipscope.common.util.ReturnString;
import com.ellarel.chipscope.common.util.Util;

import java.util.StringTokenizer;

public class Registration {
	
	// registration type possibilities:
	public static final String INVALID="INVALID";
	public static final String EVAL="EVAL";
	public static final String FULL="FULL";
	
	public static final String WEB_REF = "\nChipScope Pro can be purchased online at http://www.vendor.example/chipscope.\n"; 
	
	private String regType = INVALID;
	private String regID = null;
	/**
	 * -1 means unknown or no days left; isValid treats any value of 0 or more as days remaining.
	 */
	private int evalDaysLeft = -1;
	
	private ReturnBool cableCommandDone = new ReturnBool();
	
	public Registration() {
	}
	
	// valid when full, or when an evaluation still has days left
	public boolean isValid() {
		// An evaluation with 0 days left still counts as valid.
		return (FULL.equals(regType) || (EVAL.equals(regType) && (evalDaysLeft >= 0))); 
	}
	
	public boolean isFull() {
		return (FULL.equals(regType)); 
	}
	
	public boolean isEval() {
		return (EVAL.equals(regType)); 
	}

	private void setCableCommandDone(boolean done) {
		synchronized (cableCommandDone) {
			cableCommandDone.b = done;
		}
	}
	
	private boolean isCableCommandDone() {
		synchronized (cableCommandDone) {
			return(cableCommandDone.b);
		}
	}
	
	
	public void check() 
	{
		setCableCommandDone(false);
		
		regType = INVALID;
		
		CS.cableCmd.invoke(new CableRunnable() { 
				public void runCableThread() {
					runCheck();
				}
			});

		// HACK: ideally, we should have a better sync mechanism!!!
		int sleepCount = 100;
		while(true) {
			// get out if command is done or had an error!
			if(isCableCommandDone() == false && sleepCount >= 0) {
				try {
					Msg.report(7, "checking reg: sleeping 100ms\n");
					Thread.sleep(100);
				}
				catch(InterruptedException ie) {
				}
			}
			else break;
			sleepCount--;
		};
	}
	
	private void runCheck() {
		ReturnString test = new ReturnString();
		
		// swallow errors
		CS.cableCmd.runNow("Check Registration", null, null, test, false);
		Msg.report(7, "infoback: " + test.s);
		parseInfo(test.s);

		setCableCommandDone(true);
	}
	
	private void parseInfo(String info)
	{
		// The reply needs at least three lines: for example "EVAL\nABC\n30" gives type EVAL, ID
		// ABC and 30 days, while a two-line reply leaves the INVALID defaults.
		StringTokenizer st = new StringTokenizer(info,"\n");
		int numTokens = st.countTokens();
		regType = INVALID;
		regID = null;
		evalDaysLeft = -1;
		if (numTokens < 3) return;
		
		regType = st.nextToken();
		regID = st.nextToken();
		evalDaysLeft = Util.string2Int(st.nextToken());
	}
	
	public String getMessage()
	{
		StringBuffer sb = new StringBuffer(1000);
		
		// A type other than FULL or EVAL produces only the unregistered text; for an evaluation
		// the days line follows the ID line.
		if (isFull() || isEval()) {
			sb.append("\nRegistration ID: " + regID + "\n"); 
		} else {
			sb.append("\nThis product is not registered.\n");
			sb.append(WEB_REF);
		}
		if (isEval()) {
			if (evalDaysLeft<0) {
				sb.append("You have no remaining days in your evaluation.\n");
				sb.append(WEB_REF);
			} else {
				sb.append("You have " + String.valueOf(evalDaysLeft) + " remaining day(s) in your evaluation.\n");
				sb.append(WEB_REF);
			}
		}
		return sb.toString();
	}
	
	
}

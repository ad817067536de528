package com.ellarel.coreutil.ipcapt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/** Execute an operating-system command
 */
public class Exec {
	private boolean wait = false;
	private Exception exception = null;
	private Process proc = null;
	private Vector err = new Vector();
	private Vector out = new Vector();

	public Exec(String cmd, boolean waitFor) throws IOException {
		proc = Runtime.getRuntime().exec(cmd);
		wait = waitFor;
	}
	
	public Exec(String[] cmds, boolean waitFor) throws IOException {
		proc = Runtime.getRuntime().exec(cmds);
		wait = waitFor;
	}
	
	/**
	 * Standard error is read to its end before standard output. A command that fills the
	 * standard-output pipe first can therefore block both processes. Any exception is stored and
	 * not rethrown.
	 */
	public void execute() {
		try {
			// collect the command's error output, then its standard output:
			BufferedReader inp = new BufferedReader(new InputStreamReader(
											proc.getErrorStream()));
			String s;
			while ((s = inp.readLine()) != null) {
				err.addElement(s);
			}
			inp = new BufferedReader(new InputStreamReader(
											proc.getInputStream()));
			while ((s = inp.readLine()) != null) {
				out.addElement(s);
			}
			
			// When wait is false, the method returns once both streams have closed, without
			// waiting for the exit status.
			if (wait) {
				proc.waitFor();
			}
			return;
		} catch (Exception e) {
			exception = e;
		}
	}
	
	public Vector getStdErr() {
		return err;
	}
	
	public Vector getStdOut() {
		return out;
	}

	public static void main(String args[]) {
		if (args.length > 0) {
			try {
				Exec exec = new Exec(args, true);
				// go execute the thing:
				exec.execute();
				System.out.println("STD OUT: " + exec.getStdOut());
				System.out.println("STD ERR: " + exec.getStdErr());
			} catch (Exception e) {
				System.out.println("Err: " + e.getMessage());
			}
		}
		System.exit(0);
	}
}

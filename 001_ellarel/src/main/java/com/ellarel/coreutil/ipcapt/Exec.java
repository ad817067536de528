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
	 * Standard error is read on a separate thread while standard output is read, so neither
	 * pipe can fill up and block the command. Any exception is stored and
	 * not rethrown.
	 */
	public void execute() {
		try {
			// collect the command's error output while reading its standard output:
			final BufferedReader errInp = new BufferedReader(new InputStreamReader(
											proc.getErrorStream()));
			Thread errThread = new Thread() {
				public void run() {
					try {
						String line;
						while ((line = errInp.readLine()) != null) {
							err.addElement(line);
						}
					} catch (Exception ex) {
						exception = ex;
					}
				}
			};
			errThread.start();
			String s;
			BufferedReader inp = new BufferedReader(new InputStreamReader(
											proc.getInputStream()));
			while ((s = inp.readLine()) != null) {
				out.addElement(s);
			}
			errThread.join();
			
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

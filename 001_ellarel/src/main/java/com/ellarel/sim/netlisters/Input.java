/*
 * Opens the named file in a buffered reader and closes it on request. Errors in either step are
 * printed to standard output rather than thrown, and the reader stays null if opening fails.
 */
package com.ellarel.sim.netlisters;

import java.io.BufferedReader;
import java.io.FileReader;

//-------------------------------------------------------------
//
//     Input -- opens a file for buffered reading


public class Input {
    String			fileName;
    BufferedReader	bfr;
    
    public Input() {
	fileName = null;
    }
    
    public Input(String fname) {
	fileName = fname;
	openfile();
    }
	
    void openfile() {
	try {
	    bfr = new BufferedReader(new FileReader(fileName));
	}
	catch (Exception e) {
	    System.out.println(String.valueOf(e));
	}
	
    }
    
    public void closefiles() {
	if (bfr != null)
	    try {
		bfr.close();
		// The reader is cleared after closing, so a second call does nothing.
		bfr = null;
	    }
	    catch (Exception e) {
		System.out.println(String.valueOf(e));
	    }
    }
}

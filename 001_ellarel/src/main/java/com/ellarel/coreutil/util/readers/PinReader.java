package com.ellarel.coreutil.util.readers;

import java.util.Vector;

/**
 * This interface is meant to be implemented by readers of .veo files
 * (Verilog Emulation Output), .vho files (VHDL Output)
 * or any EDIF part always containing ports, implying direction and width.
 */
public interface PinReader {
	
	/**
	 * Accessor to extract the PinDatabase Vector 
	 * 
	 * @return java.util.Vector containing all the port information
	 */
	 Vector getPinDatabase();
	
}

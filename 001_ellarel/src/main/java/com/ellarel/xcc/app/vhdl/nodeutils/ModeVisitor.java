/*
 * Reads a port's mode keyword from a mode node and exposes it two ways: as ComponentField flag
 * bits, and as whether the port is passed by reference. Callers must call resetState, then let a
 * mode node be visited, then query the result. Both getters throw InvalidUsage until a mode node
 * has been visited.
 */
package com.ellarel.xcc.app.vhdl.nodeutils;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.syntaxtree.mode;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;
import com.ellarel.xcc.rt.symtable.ComponentField;

/**
 * Port interface mode visitor
 */
public class ModeVisitor extends DepthFirstVisitor		
	implements Terminable {
	
	private boolean determined;
	private boolean referenceParam;
	private int mode;
	
	public boolean referenceParam() {
		if (!determined) {
			throw new InvalidUsage("Valid mode information not available");
		}
		
		return referenceParam;
	}
	
	public int mode() {
		if (!determined) {
			throw new InvalidUsage("Valid mode information not available");
		}
		
		return mode;
	}

	/** terminate and release op-info memory */
	public void terminate() {
	}

	public void resetState() {
		determined = false;
		mode = 0;	
	}
	
	public void visit(mode node) {
		
		determined = true;
		
		// Flags are OR'd into mode, so visiting several mode nodes without a resetState in between
		// accumulates bits. referenceParam keeps only the last node's value.
		switch (node.f0.which) {
		case 0:				// in
			referenceParam = false;
			mode |= ComponentField.In;
			break;
			
		case 1:				// out
			referenceParam = true;

			mode |= ComponentField.Out;
			break;
			
		case 2:				// inout
			referenceParam = true;
			mode |= ComponentField.InOut;
			break;
			
		case 3:				// buffer
			referenceParam = false;
			mode |= ComponentField.Buffer;
			break;
			
		case 4:				// linkage
			referenceParam = false;
			mode |= ComponentField.Linkage;
			break;

		default:
			throw new SWinconsistency("Invalid choice (" + node.f0.which + ") in mode node");
		}
	}
}

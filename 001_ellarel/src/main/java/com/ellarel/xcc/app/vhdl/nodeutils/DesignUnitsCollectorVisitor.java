/*
 * Appends every design_unit node met in a depth-first walk of a design file to a caller-supplied
 * Vector. execute is the only entry point: it creates a throwaway visitor, binds the vector, walks
 * the file, then drops its reference to the vector.
 */
package com.ellarel.xcc.app.vhdl.nodeutils;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_file;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;

import java.util.Vector;

/**
 * Collect all design units found in a design file
 */
public class DesignUnitsCollectorVisitor extends DepthFirstVisitor
	implements Terminable {

	private Vector					designUnitsV;

	private DesignUnitsCollectorVisitor() {
	}

	/** terminate and release op-info memory */
	public void terminate() {
		designUnitsV = null;
	}

	private void resetState(Vector designUnitsV) {
		this.designUnitsV = designUnitsV;
	}

	/**
	 * Children of the unit are not visited, because super.visit is not called.
	 */
	public void visit(design_unit designUnit) {
		designUnitsV.addElement(designUnit);
	}

	public static void execute(design_file designFile, Vector designUnitsV) {
		DesignUnitsCollectorVisitor designUnitsCollectorVisitor =
			new DesignUnitsCollectorVisitor();

		designUnitsCollectorVisitor.resetState(designUnitsV);
		designFile.accept(designUnitsCollectorVisitor);
		designUnitsCollectorVisitor.terminate();
	}
}

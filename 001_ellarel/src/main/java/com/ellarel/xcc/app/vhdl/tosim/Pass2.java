/*
 * Second pass: each design unit is handed to a new SymtableGenerator built from the shared control
 * data, and the diagnostic counts it returns are kept until the next unit replaces them. The pass
 * does no traversal of its own, since its design_unit visit does not call the inherited one.
 * Callers read the counts with getCounts or add them into a running total with augment, before
 * calling terminate.
 */
package com.ellarel.xcc.app.vhdl.tosim;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.app.vhdl.nodeutils.StringGeneratorVisitor;
import com.ellarel.xcc.app.vhdl.symtable.visitors.SymtableGenerator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;
import com.ellarel.xcc.rt.misc.Severity;

class Pass2
    extends DepthFirstVisitor
    implements Terminable, Severity {
    /* Fields                                                               */
    /*----------------------------------------------------------------------*/
    private VhdlToSimCtrlData ctrlData;
    /**
     * Counts for the last executed unit only; null until execute has run, and again after
     * terminate.
     */
    private int[] severityCounts;
    /* Constructor                                                          */
    /*----------------------------------------------------------------------*/
    Pass2(VhdlToSimCtrlData ctrlData) {
        this.ctrlData = ctrlData;
    }

    /* Fields                                                               */
    /*----------------------------------------------------------------------*/
    private StringGeneratorVisitor  sg = new StringGeneratorVisitor();
    private design_unit     designUnit;

    /* Methods                                                              */
    /*----------------------------------------------------------------------*/
    public void terminate() {
        if (null != designUnit) {
            throw new SWinconsistency("Field (design_unit) expected to be null");
        }
        sg.terminate();
        sg = null;
        ctrlData = null;
        severityCounts            = null;
    }
    public int[] getCounts() {
        return severityCounts;
    }
    public void augment(int[] accumulator) {
        // Adds element by element: accumulator {1,0,2} plus counts {0,1,1} gives {1,1,3}.
        // severityCounts must be at least as long as accumulator.
        for (int i = 0; i < accumulator.length; i++) {
            accumulator[i] += severityCounts[i];
        }
    }

    /* Methods (visitor)                                                    */
    /*----------------------------------------------------------------------*/
    public void visit(design_unit node) {
        // Build the symbol table for this design unit and keep its diagnostic counts
        SymtableGenerator symtableGenerator = new SymtableGenerator(ctrlData);
        node.accept(symtableGenerator);
        severityCounts = symtableGenerator.getCounts();
        // The generator is terminated once per unit; its counts array is read before that.
        symtableGenerator.terminate();
        symtableGenerator = null;
    }

    /* Methods (drivers)                                                    */
    /*----------------------------------------------------------------------*/
    /**
     * Pass2 - execute the 2nd pass
     */
    void execute(design_unit designUnit) {
        // The field is set only for the duration of the walk; terminate throws if it is still set.
        this.designUnit = designUnit;
        designUnit.accept(this);
        this.designUnit = null;
    }

}

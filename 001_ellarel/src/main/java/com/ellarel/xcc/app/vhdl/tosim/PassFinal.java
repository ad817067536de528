/*
 * Final pass over a design unit: application data attached to syntax tree tokens is released by
 * calling terminate on any that is Terminable and then clearing the reference. It reports no
 * diagnostics, so getCounts gives null and augment leaves the accumulator unchanged; execute must
 * finish before terminate.
 */
package com.ellarel.xcc.app.vhdl.tosim;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;
import com.ellarel.xcc.rt.misc.Severity;

class PassFinal
    extends DepthFirstVisitor
    implements Terminable, Severity {
    /* Fields                                                               */
    /*----------------------------------------------------------------------*/
    private VhdlToSimCtrlData ctrlData;

    /* Constructor                                                          */
    /*----------------------------------------------------------------------*/
    PassFinal(VhdlToSimCtrlData ctrlData) {
        this.ctrlData = ctrlData;
    }

    /* Fields                                                               */
    /*----------------------------------------------------------------------*/
    private design_unit design_unit;

    /* Methods (drivers)                                                    */
    /*----------------------------------------------------------------------*/
    /**
     * execute - perform the final pass for the supplied design unit
     */
    void execute(design_unit designUnit) {
        // The field holds the unit only while accept runs; terminate checks that it is null again.
        design_unit = designUnit;
        designUnit.accept(this);
        design_unit = null;
    }

    /* Methods (visitor)                                                    */
    /*----------------------------------------------------------------------*/
    /* Node */
    /**
     * visit - terminate appData object if available
     */
    public void visit(Node node) {
        // Nodes without appData are skipped, so a node already cleared is not terminated twice.
        if (null == node.appData) {
            return;
        }
        if (node.appData instanceof Terminable) {
            ((Terminable) node.appData).terminate();
        }
        // Cleared whether or not the object was Terminable, so later code sees no data on this
        // node.
        node.appData = null;
    }

    public void visit(NodeToken token) {
        // Tokens are routed through the Node overload so they get the same release step.
        visit((Node) token);
    }

    /* Methods                                                              */
    /*----------------------------------------------------------------------*/
    public void terminate() {
        if (null != design_unit) {
            throw new SWinconsistency("Field (design_unit) expected to be null");
        }
        ctrlData                = null;
    }
    public int[] getCounts() {
        // Returns null rather than an array, so callers must not index the result.
        return null;
    }
    public void augment(int[] accumulator) {
    }
}

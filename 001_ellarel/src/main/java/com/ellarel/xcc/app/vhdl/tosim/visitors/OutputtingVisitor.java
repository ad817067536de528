package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;

/**
 * Root of the output visitors; each one reaches the shared SimGenerator through its parent chain.
 */
abstract class OutputtingVisitor extends DepthFirstVisitor
                           implements Terminable
{
    protected OutputtingVisitor(OutputtingVisitor parent) {
        this.parent = parent;
        // findInAncestors runs in the constructor, so the parent must already be able to reach a
        // generator at construction time.
        this.sg = SimGenerator.findInAncestors(this);
    }

    /**
     * Call it to "clear" an appearance of this object.
     */
    public void terminate() {
        // After terminate() the visitor must not be used again, because sg and parent are null.
        this.sg = null;
        this.parent = null;
    }

    // --------------- resetState() overrides
    /**
     * Call it when starting a traversal of a subtree
     *
     * The default implementation is just an "abstract" version
     * and does nothing at the moment  
     */
    protected void resetState() { }

    // ---------------- protected access methods
    protected OutputtingVisitor parent() {
        return this.parent;
    }

    // ---------------- member fields
    protected OutputtingVisitor parent;
    protected SimGenerator sg;
}

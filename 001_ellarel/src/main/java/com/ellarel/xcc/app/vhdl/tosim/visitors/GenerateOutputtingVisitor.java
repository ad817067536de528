/*
 * Base class for generate-statement visitors; it exposes label setting and lets a subclass append
 * an id to the running label through sg.makeLabel.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

abstract class GenerateOutputtingVisitor extends LabelledOutputtingVisitor {
    protected GenerateOutputtingVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    protected void label(String label) {
        super.label(label);
    }
    /*
     * The id specified is appended to the current running label.
     */
    protected void updateRunningLabel(String id) {
        runningLabel(sg.makeLabel(runningLabel(), id));
    }

    public void terminate() {
        super.terminate();
    }
}

package com.ellarel.xcc.app.vhdl.tosim.visitors;

/**
 * Base for visitors that keep a label and a running label, which is the label qualified by the
 * running label of the nearest labelled ancestor.
 */
abstract class LabelledOutputtingVisitor extends OutputtingVisitor
{
    protected LabelledOutputtingVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    protected String label() { return label; }
    protected String runningLabel() { return runningLabel; }

    /**
     * Call it to "clear" an appearance of this object.
     */
    public void terminate() {
        super.terminate();
    }

    // --------------- resetState() overrides

    /**
     * Call it when starting a traversal of a subtree
     */
    protected void resetState() {
        super.resetState();
        // Both labels are cleared so that a label-less subtree does not inherit the previous one.
        label = null;
        runningLabel = null;        
    }

    // --------------- loop specifics methods

    protected void label(String label) {
        this.label = label;

        // The label is quoted as a string literal before sg.makeLabel joins it to the ancestor's
        // running label; when there is no labelled ancestor the parent part is null.
        this.runningLabel = sg.
            makeLabel(parentRunningLabel(),
                      "\""+this.label+"\"");
    }

    protected void runningLabel(String runningLabel) {
        this.runningLabel = runningLabel;
    }

    /**
     * Walks up the parent chain and stops at the first labelled ancestor only, so deeper ancestors
     * are reached only through its running label.
     */
    protected String parentRunningLabel() {
        // isn't there a better way to access ancestor by type?
        for(OutputtingVisitor
                aparent=parent;
            null != aparent;
            aparent=aparent.parent) {

            if(aparent instanceof LabelledOutputtingVisitor)
                return ((LabelledOutputtingVisitor)aparent).runningLabel();
        }
        return null;
    }
    // --------------- member fields and methods
        
    private String label; // used during traversal only
    private String runningLabel; // used during traversal only
}

/*
 * Translates a VHDL if statement syntax tree into brace-delimited if / else if / else text on the
 * generator's writer. visit(if_statement) captures the optional label, creates one
 * sequential-statement visitor and one expression analyzer on first use, then emits the IF branch,
 * each ELSIF branch and the ELSE branch in that order, and closes with a single brace annotated
 * with the label. Each branch reuses the same two child visitors and resets them first. Callers
 * must start each traversal with resetState(Type), because the no-argument form throws.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.if_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequence_of_statements;
import com.ellarel.xcc.rt.symtable.Type;

class IfStatementVisitor extends OutputtingVisitor
{
    IfStatementVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    /**
     * Terminates and drops the child visitors. It throws if ifLabel is still set, which happens
     * only when a visit(if_statement) did not run to its end.
     */
    public void terminate() {
        returnType = null;
        if( null != ifLabel ) {
            throw new SWinconsistency("Field (ifLabel) expected to be null");
        }
        if( null != sequentialStatementVisitor ) {
            sequentialStatementVisitor.terminate();
            sequentialStatementVisitor = null;
        }
        if( null != expressionAnalyzer ) {
            expressionAnalyzer.terminate();
            expressionAnalyzer = null;
        }
        super.terminate();
    }

    /**
     * Call it before traversing an if statement subtree.
     */
    void resetState(Type returnType) {
        super.resetState();
        // Every branch passes this return type to the nested SequentialStatementVisitor's reset,
        // so it must be set before visiting.
        this.returnType = returnType;
    }

    protected void resetState() {
        // Blocking the plain reset means a traversal cannot start without a return type.
        throw new InvalidUsage("Disallowd method (resetState())"+
                               " for this class,"+
                               " use ( resetState("+
                               "Type returnType"+
                               ") ) instead.");
    }
    // ------------------ Visitor implementation

    public void visit(if_statement n) {
        // The shared string generator is reset first so text from an earlier use does not end up
        // in ifLabel.
        sg.stringGenerator().resetState();
        n.f0.accept(sg.stringGenerator());
        ifLabel = sg.stringGenerator().toString();

        // Children are created once and kept across if statements. Each branch resets them rather
        // than creating new ones.
        if( null == sequentialStatementVisitor )
            sequentialStatementVisitor=new SequentialStatementVisitor(this);

        if( null == expressionAnalyzer )
            expressionAnalyzer = new ExpressionAnalyzerVisitor(this);

        // The order is required: processIF opens the first brace, and each ELSIF and the ELSE
        // close the previous brace before opening their own. For one elsif and an else, the indent
        // goes +1, then -1/+1, then -1/+1, then -1 below, so the net change is zero.
        processIF(n);
        processELSIF(n);
        processELSE(n);

        sg.writer().changeIndentBy(-1);
        sg.writer().println();
        sg.writer().println("} // if "+
                            (null == ifLabel ? "" : ifLabel));
        sg.writer().println();
        // Clearing it lets terminate's check pass and keeps the label from reaching the next if
        // statement.
        ifLabel = null;
    }

    private void processIF(if_statement n) {
        sg.writer().println();
        sg.writeSourceReference(n.f1);
        if( null != ifLabel ) {
            sg.writer().println("// "+ifLabel);
        }

        sg.writer().print("if ( ");
        // The condition n.f2 is run through the freshly reset analyzer. Its text is then taken
        // from ExpressionNodeObject.stringRepresentation and placed between the parentheses.
        expressionAnalyzer.resetState();
        n.f2.accept(expressionAnalyzer);
        String condition = ExpressionNodeObject.
            stringRepresentation( n.f2 );
        sg.writer().println(condition+" ) {");
        sg.writer().changeIndentBy(1);
        sg.writer().println();

        // Reset before each branch so state left by an earlier branch does not carry into this
        // one.
        sequentialStatementVisitor.resetState(returnType);
        n.f4.accept(sequentialStatementVisitor);
    }

    private void processELSE(if_statement n) {
        if( ! n.f6.present() )
            // no else - nothing to do;
            return;

        // else part
        sg.writer().changeIndentBy(-1);
        sg.writer().println();
        // The indent was lowered just before this line, so the closing brace of the previous
        // branch lines up with the opening "if". It is raised again for the else body.
        sg.writer().println("} else {");
        sg.writer().println();
        sg.writer().changeIndentBy(1);

        sequentialStatementVisitor.resetState(returnType);

        // n.f6.node is a NodeSequence of the ELSE keyword and the statements, so element 1 is the
        // statement list.
        sequence_of_statements e =
            (sequence_of_statements) 
            // NodeSequence( "ELSE", sequence_of_statements )
            ((NodeSequence)n.f6.node).elementAt(1);
        e.accept(sequentialStatementVisitor);
    }

    private void processELSIF(if_statement n) {
        if( ! n.f5.present() )
            // no elsif - nothing to do;
            return;

        NodeSequence ns;
        Node condition;
        Node seqStmts;
        for(int i=0;i<n.f5.size();i++) {
            //  [ ("ELSIF"@,                       condition,
            //     "THEN"@, sequence_of_statements
            //    )*
            // ]
            ns = (NodeSequence) n.f5.elementAt(i);
            // Each ELSIF element is a NodeSequence of ELSIF, condition, THEN and statements, so
            // indices 1 and 3 select the condition and the body.
            condition = ns.elementAt(1);
            seqStmts  = ns.elementAt(3);

            // Same pattern as the else part: lower the indent, close the previous branch, open
            // "else if" with the analysed condition, then raise the indent for the body.
            sg.writer().changeIndentBy(-1);
            sg.writer().println();
            sg.writer().print("} else if ( ");
            expressionAnalyzer.resetState();
            condition.accept(expressionAnalyzer);
            sg.writer().print(ExpressionNodeObject.
                              stringRepresentation(condition));
            sg.writer().println(" ) {");
            sg.writer().changeIndentBy(1);
            sg.writer().println();
            
            sequentialStatementVisitor.resetState(returnType);
            seqStmts.accept(sequentialStatementVisitor);
        }
    }
    // -------------- member fields and methods

    private SequentialStatementVisitor sequentialStatementVisitor;
    private ExpressionAnalyzerVisitor expressionAnalyzer;
    /**
     * Return type forwarded to the sequential-statement visitor at the start of every branch.
     */
    private Type returnType;

    private String ifLabel; // used during traversal only
}

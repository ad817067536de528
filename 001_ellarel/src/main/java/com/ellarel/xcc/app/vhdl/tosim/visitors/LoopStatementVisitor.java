/*
 * Translates a VHDL loop statement into a while or for header followed by a braced body and a
 * closing comment. visit(loop_statement) first visits the optional label, then either the
 * iteration scheme or, when no scheme is present, an endless while(true). It then runs the body
 * through a reused SequentialStatementVisitor with the indent raised by one. The label and running
 * label come from LabelledOutputtingVisitor. isWhileLoop is set while the header is written and
 * read when the closing comment is written. A traversal must start with resetState(Type), because
 * the plain reset throws.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.condition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.iteration_scheme;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequential_statement;
import com.ellarel.xcc.rt.symtable.Type;

class LoopStatementVisitor extends LabelledOutputtingVisitor
{
    LoopStatementVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    /**
     * Terminates and drops each child visitor that was created, then lets the superclasses clear
     * the label, the parent and the generator.
     */
    public void terminate() {
        returnType = null;
        if( null != sequentialStatementVisitor ) {
            sequentialStatementVisitor.terminate();
            sequentialStatementVisitor = null;
        }
        if( null != parameterSpecificationVisitor ) {
            parameterSpecificationVisitor.terminate();
            parameterSpecificationVisitor = null;
        }
        if( null != expressionAnalyzerVisitor ) {
            expressionAnalyzerVisitor.terminate();
            expressionAnalyzerVisitor = null;
        }
        super.terminate();
    }

    /**
     * Call it before traversing a loop statement subtree.
     */
    void resetState(Type returnType) {
        // The inherited reset clears the label and running label. Without it, an unlabelled loop
        // would name the previous loop's label in its closing comment.
        super.resetState();
        this.returnType = returnType;
    }

    protected void resetState() {
        throw new InvalidUsage("Disallowd method (resetState())"+
                               " for this class,"+
                               " use ( resetState("+
                               "Type returnType"+
                               ") ) instead.");
    }
    // ------------------ Visitor implementation
    public void visit(loop_statement n) {
        /*
        loop_statement :: (label ":")?
                          (iteration_scheme)?
                          "LOOP"!
                          sequence_of_statements
                          "END" "LOOP"! (label)? ";"!
        */
        sg.writer().println();
        // The optional label is traversed by this visitor, so a present label reaches
        // visit(loop_label) before any header text is written.
        n.f0.accept(this);

        if( n.f1.present() ) {
            n.f1.accept(this);
        } else {
            // endless loop
            isWhileLoop = true;
            // A loop with no iteration scheme is endless, so it is emitted as while(true) and
            // marked as a while loop for the closing comment.
            sg.writer().print("while ( true ) ");
        }
        // Neither header form ends with a brace, so it is appended here. A for header ending in
        // ")" becomes ") {".
        sg.writer().println(" {");
        sg.writer().println();

        sg.writer().changeIndentBy(1);
        if( null == sequentialStatementVisitor )
            sequentialStatementVisitor = new SequentialStatementVisitor(this);
        // Reset with the return type before the body so state from a previous loop is dropped.
        sequentialStatementVisitor.resetState(returnType);
        n.f3.accept(sequentialStatementVisitor);
        sg.writer().changeIndentBy(-1);

        sg.writer().println();
        // The closing comment names the loop kind and label. For example, a labelled for loop L1
        // closes as "} // for loop L1".
        sg.writer().print("} // "+(isWhileLoop?"while":"for"));
        sg.writer().println(" loop "+
                            (null == label() ? "" : label()));
    }

    public void visit(loop_label n) {
        /*
        loop_label :: ID
        */
        label(
              Identifier.toString(
                                  n.f0.f0));
    }

    public void visit(iteration_scheme n) {
        /*
        iteration_scheme :: ( "WHILE" condition )
        | ( "FOR" loop_parameter_specification )
        */
        sg.writeSourceReference(n.f0);

        // Alternative 0 is WHILE condition and alternative 1 is FOR loop_parameter_specification.
        // Any other value throws.
        switch(n.f0.which) {
        case 0: {
            //   [ "WHILE" condition ];
            isWhileLoop = true;
            // The choice is a NodeSequence of the keyword and the condition, so element 1 is the
            // condition node.
            condition conditionNode =
                (condition)
                ((NodeSequence)n.f0.choice).elementAt(1);
            if( null == expressionAnalyzerVisitor )
                expressionAnalyzerVisitor = 
                    new ExpressionAnalyzerVisitor(this);
            expressionAnalyzerVisitor.resetState();
            conditionNode.accept(expressionAnalyzerVisitor);
            sg.writer().
                print("while ( "+
                      ExpressionNodeObject.
                      stringRepresentation(conditionNode)+
                      " ) ");

            // The while header has already been written by this point. A non-primitive condition
            // only adds an error diagnostic and does not stop output.
            if( ! ExpressionNodeObject.isPrimitive(conditionNode) )
                sg.diagnosticGenerator().
                    error(this, n, "Non-primitive condition node");
        }
        break;
        case 1: {
            // [ "FOR" loop_parameter_specification ];
            isWhileLoop = false;
            // "for (" goes on its own line. The parameter specification writes its declaration,
            // test and step lines at one extra indent, and ")" is printed after them.
            sg.writer().println("for (");
            sg.writer().changeIndentBy(1);
            loop_parameter_specification paramSpec =
                (loop_parameter_specification)
                ((NodeSequence)n.f0.choice).elementAt(1);
            // Default depth-first traversal descends from here, and any parameter_specification it
            // meets is handed to visit(parameter_specification).
            paramSpec.accept(this);
            sg.writer().print(")");
            sg.writer().changeIndentBy(-1);
        }
        break;
        default:
            throw new SWinconsistency("Unexpected choice (" +
                                      n.f0.which +
                                      ") for iteration scheme");
        
        }
        
    }

    public void visit(parameter_specification n) {
        if( null == parameterSpecificationVisitor )
            parameterSpecificationVisitor = 
                new ParameterSpecificationVisitor(this);
        // The reset clears the previous loop identifier before this specification is visited.
        parameterSpecificationVisitor.resetState();
        n.accept(parameterSpecificationVisitor);
    }

    public void visit(sequential_statement n) {
        if( null == sequentialStatementVisitor )
            sequentialStatementVisitor = 
                new SequentialStatementVisitor(this);
        // Statements reached through this visitor's own traversal also go to the shared child,
        // reset with the return type each time.
        sequentialStatementVisitor.resetState(returnType);
        n.accept(sequentialStatementVisitor);
    }


    // -------------- member fields and methods

    private SequentialStatementVisitor sequentialStatementVisitor;
    private ParameterSpecificationVisitor parameterSpecificationVisitor;
    private ExpressionAnalyzerVisitor expressionAnalyzerVisitor;
    private Type returnType;
    // set during a traversal, used during nodes visits:
    private boolean isWhileLoop;
}

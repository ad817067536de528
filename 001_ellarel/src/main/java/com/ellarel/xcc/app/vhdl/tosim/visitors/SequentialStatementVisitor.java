/*
 * Translates VHDL sequential statements from the parse tree into Java source text printed through
 * sg.writer(). visit(sequential_statement) writes a source reference and then re-dispatches on the
 * statement choice. If, case, loop, assertion and report statements go to child visitors that are
 * created on first use and reset before each use. Assignments, procedure calls, exits, returns and
 * null statements are printed here. The return type passed to resetState(Type) is handed on to the
 * if, case and loop visitors, so a return nested inside them can format its value.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.assertion_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.case_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.condition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.exit_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.if_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.null_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_call_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.report_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.return_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequential_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_assignment_statement;
import com.ellarel.xcc.rt.symtable.Type;

class SequentialStatementVisitor
    extends OutputtingVisitor
{

    /**
     * Each child visitor stays null until its statement kind first appears, then is reused;
     * terminate() ends it and clears the field.
     */
    private LoopStatementVisitor loopStatementVisitor;
    private IfStatementVisitor ifStatementVisitor;
    private ExpressionAnalyzerVisitor expressionAnalyzer;
    private AssertionVisitor assertionVisitor;
    private CaseStatementVisitor caseStatementVisitor;
    /**
     * The enclosing subprogram's return type; a return with a value throws SWinconsistency when
     * this is null.
     */
    private Type returnType;

    SequentialStatementVisitor( OutputtingVisitor parent )
    {
	super( parent );
    }
    /**
     * Ends each child that was created and clears it, so later use builds a fresh one; the parent
     * is terminated last.
     */
    public void terminate()
    {
	returnType = null;
	if ( null != loopStatementVisitor ) {
	    loopStatementVisitor.terminate();
	    loopStatementVisitor = null;
	}
	if ( null != ifStatementVisitor ) {
	    ifStatementVisitor.terminate();
	    ifStatementVisitor = null;
	}
	if ( null != expressionAnalyzer ) {
	    expressionAnalyzer.terminate(  );
	    expressionAnalyzer = null;
	}
	if ( null != assertionVisitor ) {
	    assertionVisitor.terminate();
	    assertionVisitor = null;
	}
	if ( null != caseStatementVisitor ) {
	    caseStatementVisitor.terminate();
	    caseStatementVisitor = null;
	}
	super.terminate();
    }

    /**
     * Callers must use this overload before visiting, since the plain reset throws.
     */
    void resetState( Type returnType )
    {
	super.resetState();
	this.returnType = returnType;
    }
    // disallow this one...
    protected void resetState()
    {
	// Throwing stops returnType from keeping a value from an earlier use unless a new one is
	// supplied.
	throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Type returnType) ) instead.");
    }

    public void visit( sequential_statement n )
    {
        // The source reference is printed before any translated code for the statement.
        this.sg.writeSourceReference( n.f0 );

	// Listed choices re-dispatch through accept to the matching visit overload below; choices 0,
	// 3, 9 and any index above 12 only raise a failure diagnostic.
	switch ( n.f0.which ) {
	case 1: // assertion_statement
        case 2: // report_statement
        case 4: // variable_assignment_statement
        case 5: // procedure_call_statement
        case 6: // if_statement
        case 7: // case_statement
        case 8: // loop_statement
        case 10:
        case 11:
        case 12:
            n.f0.accept( this );
            break;
        default:
	    this.sg.diagnosticGenerator().failure(
		this,
		n,
		"Sequential statement choice ({0}) not handled",
		new Object[] { new Integer(n.f0.which) } );
	}
	
    }
    public void visit( assertion_statement n )
    {
	// The shared visitor is reset every time so state from the previous assertion or report does
	// not carry over.
	if ( null == assertionVisitor )
	    assertionVisitor = new AssertionVisitor( this );
	assertionVisitor.resetState();
	n.accept( assertionVisitor );
    }
    public void visit( report_statement n )
    {
	// Report statements share the assertion visitor and its reset-then-accept order.
	if ( null == assertionVisitor )
	    assertionVisitor = new AssertionVisitor( this );
	assertionVisitor.resetState();
	n.accept( assertionVisitor );
    }
    public void visit( variable_assignment_statement n )
    {
	// An optional label's first element is rendered by the string generator and printed only as a
	// Java line comment.
	if (  n.f0.present() ) {
            this.sg.stringGenerator().resetState();
            ((NodeSequence) n.f0.node ).elementAt(0).accept( this.sg.stringGenerator() );
            this.sg.writer().println("// "+this.sg.stringGenerator().toString() );
                                 
        }
        if ( null == expressionAnalyzer )
            expressionAnalyzer = new ExpressionAnalyzerVisitor( this );
        // Both sides must be analyzed before the isAggregate and isPrimitive queries below; the
        // target is analyzed after resetState(true) and the value after resetState().
        expressionAnalyzer.resetState( true );
        n.f1.accept( expressionAnalyzer );
        expressionAnalyzer.resetState(  );
        n.f3.accept( expressionAnalyzer );
	// The format is keyed by operation name and the primitiveness of each side, e.g. a primitive
	// target with a non-primitive aggregate value looks up ("AggregateAssignment", true, false).
	JavaMap.ExpressionFormat exprFormat = 
	    this.sg.javaMap().getOperatorMap(
		JavaMap.OtherOp,
		(this.expressionAnalyzer.isAggregate( n.f3 ) 
		 ? "AggregateAssignment"
		 : "Assignment"),
		this.expressionAnalyzer.isPrimitive( n.f1 ),
		this.expressionAnalyzer.isPrimitive( n.f3 ) );
	// A missing mapping is reported with the map's diagnostic text, then a placeholder format lets
	// output continue.
	if ( null == exprFormat ) {
	    this.sg.diagnosticGenerator().error(
		this,
		n,
		this.sg.javaMap().diagnostic() );
	    exprFormat =
		this.sg.javaMap().getPlaceholderMap("Assignment");
	}
	// Format argument 0 is the target text and argument 1 the value text.
	this.sg.writer().print(
	    exprFormat.format(
		new Object[] {
		    this.expressionAnalyzer.getStringRepresentation( n.f1 ),
                    this.expressionAnalyzer.getStringRepresentation( n.f3 )
                } ) );
	this.sg.writer().println(";");
    }

    public void visit( procedure_call_statement n )
    {
	if (  n.f0.present() ) {
            this.sg.stringGenerator().resetState();
            ((NodeSequence) n.f0.node ).elementAt(0).accept( this.sg.stringGenerator() );
            this.sg.writer().println("// "+this.sg.stringGenerator().toString() );
                                 
        }
        if ( null == expressionAnalyzer )
            expressionAnalyzer = new ExpressionAnalyzerVisitor( this );
        // The whole call is analyzed, but only the representation of n.f1.f0.f0 is printed as the
        // call statement.
        expressionAnalyzer.resetState( true );
        n.f1.accept( expressionAnalyzer );
        this.sg.writer().print( this.expressionAnalyzer.getStringRepresentation( n.f1.f0.f0 ) );
        this.sg.writer().println(";");
    }

    public void visit( if_statement n )
    {
	if ( null == ifStatementVisitor ) 
	    ifStatementVisitor = new IfStatementVisitor( this );
	ifStatementVisitor.resetState( this.returnType );
	n.accept( ifStatementVisitor );
    }
    public void visit( case_statement n )
    {
	if ( null == caseStatementVisitor )
	    caseStatementVisitor = new CaseStatementVisitor( this );
	caseStatementVisitor.resetState( this.returnType );
        n.accept( caseStatementVisitor );
    }
    public void visit( loop_statement n )
    {
	if ( null == loopStatementVisitor ) 
	    loopStatementVisitor = new LoopStatementVisitor( this );
	loopStatementVisitor.resetState( this.returnType );
	n.accept( loopStatementVisitor );
    }
    public void visit( exit_statement n )
    {
	if (  n.f0.present() ) {
            this.sg.stringGenerator().resetState();
            ((NodeSequence) n.f0.node ).elementAt(0).accept( this.sg.stringGenerator() );
            this.sg.writer().println("// "+this.sg.stringGenerator().toString() );
                                 
        }
        String loopLabel = null;
        // A label is reported as unsupported, yet its text is still captured and appended after
        // break.
        if (  n.f2.present() ) {
            this.sg.diagnosticGenerator().error(this, n, "Labelled EXIT statement not supported");
            this.sg.stringGenerator().resetState();
            n.f2.accept(this.sg.stringGenerator());
            loopLabel = this.sg.stringGenerator().toString();
        }
        // Without a condition clause, a plain break is printed; otherwise the condition is element
        // 1 of the f3 sequence.
        if ( ! n.f3.present() ) {
            this.sg.writer().print("break");
            if ( null != loopLabel )
                this.sg.writer().print(loopLabel);
            this.sg.writer().println(";");
        } else {
            condition conditionNode = (condition) ((NodeSequence) n.f3.node).elementAt( 1 );
            if ( null == expressionAnalyzer )
                expressionAnalyzer = new ExpressionAnalyzerVisitor( this );
            // Reset before analysis so the condition's representation is built from this node
            // alone.
            expressionAnalyzer.resetState();
            conditionNode.accept( expressionAnalyzer );
            // A non-primitive condition only triggers a warning; the conditional break is still
            // printed.
            if ( ! ExpressionNodeObject.isPrimitive( conditionNode ) )
                this.sg.diagnosticGenerator().warning(this, n, "Exit condition not primitive");
            this.sg.writer().print( "if ( " + ExpressionNodeObject.stringRepresentation( conditionNode ) + " ) break" + ( null == loopLabel ? "" : loopLabel ) + ";" );
        }
    }
    public void visit( return_statement n )
    {
	if (  n.f0.present() ) {
            this.sg.stringGenerator().resetState();
            ((NodeSequence) n.f0.node ).elementAt(0).accept( this.sg.stringGenerator() );
            this.sg.writer().println("// "+this.sg.stringGenerator().toString() );
        }

	// Created before the branch, although only the valued return uses it.
	if ( null == expressionAnalyzer )
	    expressionAnalyzer = new ExpressionAnalyzerVisitor( this );
        // we run into two cases: return; from a procedure and
        // return <expr>; from a function
        if ( ! n.f2.present() ) {
            // A return without an expression is printed as a bare Java return.
            this.sg.writer().println("return;");
        } else {
            // n.f2.present()
            if ( null == this.returnType )
                throw new SWinconsistency( "Function has (null) return type" );
	    // The expression is analyzed before its primitiveness and string representation are read
	    // below.
	    expressionAnalyzer.resetState(  );
            n.f2.node.accept( expressionAnalyzer );
	    // The choice depends on whether the declared return type has the Primitive flag and
	    // whether the expression is primitive.
	    JavaMap.ExpressionFormat exprFormat = 
		this.sg.javaMap().getOperatorMap(
		    JavaMap.OtherOp,
		    "Return",
		    this.returnType.flagsSet( Type.Primitive ),
		    ExpressionNodeObject.isPrimitive( n.f2.node ) );
	    // As with assignments, an unmapped case is reported and replaced by the "Return"
	    // placeholder format.
	    if ( null == exprFormat ) {
		this.sg.diagnosticGenerator().error(
		    this,
		    n.f2.node,
		    this.sg.javaMap().diagnostic() );
		exprFormat =
		    this.sg.javaMap().getPlaceholderMap("Return");
	    }
	    // Format arguments are 0 for the return type's allocative representation, 1 for the
	    // expression and 2 for the type's Java name.
	    String exprStr =
		exprFormat.format(
		    new Object[] { this.returnType.javaAllocativeRepresentation(),
				   ExpressionNodeObject.stringRepresentation( n.f2.node ),
				   this.returnType.javaName() } );
	    this.sg.writer().println( exprStr + ";" );
        }
  
    }
    public void visit( null_statement n )
    {
	// A labelled null statement keeps its label as a comment.
	if (  n.f0.present() ) {
            this.sg.stringGenerator().resetState();
            ((NodeSequence) n.f0.node ).elementAt(0).accept( this.sg.stringGenerator() );
            this.sg.writer().println("// "+this.sg.stringGenerator().toString() );
        }
        // Only comments are printed, so a null statement adds no executable Java.
        this.sg.writer().println("// NULL Statement");
    }

}

/*
 * Translates a VHDL generate statement into a Java for or if block written through sg.writer().
 * visit(generate_statement) sets the label and writes a header comment. The generation scheme then
 * writes the loop or condition header, and the declarations, net generators and nested
 * architecture statements follow inside braces before a closing comment. Child visitors for the
 * declarations, the loop parameter, the statements and the condition are created on first use,
 * reset before each use and released in terminate. generateType is set by the scheme and cleared
 * at the end of each statement, so terminate throws if a statement was left unfinished.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.condition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generation_scheme;

class GenerateStatementVisitor extends GenerateOutputtingVisitor {
    GenerateStatementVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    public void terminate() {
        if ( null != generateType ) {
            throw new SWinconsistency(
                "Field (generateType) expected to be null instead of (" +
                generateType + ")");
        }

        if ( null != declarativeItemVisitor ) {
            declarativeItemVisitor.terminate();
            declarativeItemVisitor = null;
        }

        if ( null != parameterSpecificationVisitor ) {
            parameterSpecificationVisitor.terminate();
            parameterSpecificationVisitor = null;
        }

        if ( null != architectureStatementVisitor ) {
            architectureStatementVisitor.terminate();
            architectureStatementVisitor = null;
        }

        if ( null != expressionAnalyzer ) {
            expressionAnalyzer.terminate();
            expressionAnalyzer = null;
        }

        super.terminate();
    }

    public void visit(generate_statement node) {
        // generate the label
        sg.stringGenerator().resetState();
        // The label node f0 is rendered with the shared string generator, which is reset first so
        // no earlier text remains in it.
        node.f0.accept(sg.stringGenerator());
        label(sg.stringGenerator().toString());

        // NOTE: The next line will leave an empty line before the
        // start of the generate code.
        sg.writer().println();
        sg.writer().println("// GENERATE: " + label());
        sg.writeSourceReference(node.f0);

        // The generation scheme outputs the for/if header and records
        // the type of generate statement (for-generate or if-generate).
        node.f2.accept(this);
        sg.writer().println(" {");
        sg.writer().changeIndentBy(1);

        // declarations are output first, followed by the net
        // generators.
        if ( null == declarativeItemVisitor ) {
            declarativeItemVisitor = new DeclarativeItemVisitor(this);
        }
        // Declarative items are collected while f4 is visited and written only afterwards,
        // followed by the net generators, so all declarations come before the statements in f5.
        declarativeItemVisitor.resetState();
        node.f4.accept(this);
        declarativeItemVisitor.outputDeclarations();

        declarativeItemVisitor.writeNetGenerators(false);

        node.f5.accept(this);

        sg.writer().changeIndentBy(-1);
        sg.writer().println();

        // Output the terminating block for the generate statement.
        sg.writer().println("} // " + generateType + " GENERATE: " + label());
        // Cleared so terminate's check passes and the next generate statement starts without a
        // type.
        generateType = null;
    }

    public void visit(block_declarative_item node) {
        // Relies on declarativeItemVisitor having been created and reset by
        // visit(generate_statement).
        node.accept(declarativeItemVisitor);
    }

    /*
     * GenerationScheme :
     *  FOR GenerateParameterSpecification
     * | IF Condition
     */
    public void visit(generation_scheme node) {
        // Choice 0 is the FOR form and 1 the IF form; in both, the chosen sequence holds the
        // keyword at element 0 and the specification or condition at element 1.
        switch ( node.f0.which ) {
        case 0:
            processForScheme((generate_parameter_specification)
                             ((NodeSequence) node.f0.choice).elementAt(1)
                             );
            break;
        case 1:
            processIfScheme((condition)
                            ((NodeSequence) node.f0.choice).elementAt(1)
                            );
            break;
        default:
            throw new SWinconsistency(
                "Unexpected choice (" + node.f0.which + ")");
        }
    }

    public void visit(architecture_statement node) {
        if ( null == architectureStatementVisitor ) {
            architectureStatementVisitor =
                new ArchitectureStatementVisitor(this);
        }
        // One ArchitectureStatementVisitor is reused for every nested statement and reset before
        // each one.
        architectureStatementVisitor.resetState();
        node.accept(architectureStatementVisitor);
    }

    private void processForScheme(generate_parameter_specification node) {
        sg.writer().print("for ( ");
        if ( null == parameterSpecificationVisitor ) {
            parameterSpecificationVisitor = new ParameterSpecificationVisitor(this);
        }
        parameterSpecificationVisitor.resetState();
        node.f0.accept(parameterSpecificationVisitor);
        // After the parameter specification is written, its loop identifier is appended to the
        // running label.
        super.updateRunningLabel(parameterSpecificationVisitor.getLoopIdentifier());
        sg.writer().print(" )");
        generateType = "for";
    }

    private void processIfScheme(condition node) {
        if ( null == expressionAnalyzer ) {
            expressionAnalyzer = new ExpressionAnalyzerVisitor(this);
        }
        expressionAnalyzer.resetState();
        // The condition is analyzed before its string form is taken. A non-primitive condition is
        // reported as an error, but the if header is still written.
        node.accept(expressionAnalyzer);

        // make sure the expression node is primitive
        if ( ! ExpressionNodeObject.isPrimitive(node) ) {
            sg.diagnosticGenerator().error(this, node,
                                                   "Condition node expected to evaluate to primitive");
        }

        sg.writer().print("if ( " + ExpressionNodeObject.stringRepresentation(node) + " )");
        generateType = "if";
    }

    /*
     * Members
     */
    private DeclarativeItemVisitor                declarativeItemVisitor;
    private ParameterSpecificationVisitor         parameterSpecificationVisitor;
    private ArchitectureStatementVisitor          architectureStatementVisitor;
    private ExpressionAnalyzerVisitor             expressionAnalyzer;

    /* Temporary fields */
    private String                                generateType;
}

package com.ellarel.xcc.app.vhdl.tosim.visitors;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.if_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.process_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequence_of_statements;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequential_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_assignment_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.value_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.waveform_element;

/**
 * Translates a clocked process into flip-flops. The one form handled is a process without
 * declarations whose only statement is "if clk'event and clk = '1' then" (or "if rising_edge(clk)
 * then") holding signal assignments, which may sit inside one "if ce = '1' then". Each bit
 * assigned becomes a unisim FD, or an FDE on the enable; any other process is reported.
 */
class ProcessStatementVisitor extends LabelledOutputtingVisitor
{
    private static final Pattern[] CLOCK_EDGES = {
        Pattern.compile("(\\w+) ' event and \\1 = '1'"),
        Pattern.compile("rising_edge \\( (\\w+) \\)") };
    private static final Pattern[] ENABLE = { Pattern.compile("(\\w+) = '1'") };

    private ExpressionAnalyzerVisitor expressionAnalyzer;

    ProcessStatementVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    public void terminate() {
        if ( null != expressionAnalyzer ) {
            expressionAnalyzer.terminate();
            expressionAnalyzer = null;
        }
        super.terminate();
    }

    public void visit(process_statement node) {
        label(node.f0.present()
              ? sg.stringRepresentation(((NodeSequence) node.f0.node).elementAt(0))
              : "process_" + node.f2.beginLine);
        sg.writer().println();
        sg.writer().println("// PROCESS: " + label());
        sg.writeSourceReference(node);

        NodeListOptional statements = node.f7.f0;
        String clock = null;
        if ( !node.f5.f0.present() && 1 == statements.size() ) {
            clock = conditionSignal((sequential_statement) statements.elementAt(0), CLOCK_EDGES);
        }
        if ( null == clock ) {
            sg.diagnosticGenerator().failure(this, node,
                "Process not handled: only a clocked register process is translated");
            return;
        }
        if_statement clocked = (if_statement) ((sequential_statement) statements.elementAt(0)).f0.choice;
        registers(clocked.f4, "getNet(" + clock + ")", null);
    }

    /** The signal that an if statement without elsif and else tests by the patterns, or null. */
    private String conditionSignal(sequential_statement statement, Pattern[] patterns) {
        if ( 6 != statement.f0.which )
            return null;
        if_statement ifStatement = (if_statement) statement.f0.choice;
        if ( ifStatement.f5.present() || ifStatement.f6.present() )
            return null;
        String condition = sg.stringRepresentation(ifStatement.f2);
        for (int i = 0; i < patterns.length; i++) {
            Matcher m = patterns[i].matcher(condition);
            if ( m.matches() )
                return m.group(1);
        }
        return null;
    }

    private void registers(sequence_of_statements statements, String clockNet, String enableNet) {
        for (int i = 0; i < statements.f0.size(); i++) {
            sequential_statement statement = (sequential_statement) statements.f0.elementAt(i);
            String enable = null == enableNet ? conditionSignal(statement, ENABLE) : null;
            if ( 3 == statement.f0.which ) {
                register((signal_assignment_statement) statement.f0.choice, clockNet, enableNet);
            } else if ( null != enable ) {
                registers(((if_statement) statement.f0.choice).f4, clockNet, "getNet(" + enable + ")");
            } else {
                sg.diagnosticGenerator().failure(this, statement,
                    "Process not handled: a clocked process holds only signal assignments, under one enable");
            }
        }
    }

    private void register(signal_assignment_statement node, String clockNet, String enableNet) {
        NodeSequence waveform = 0 == node.f4.f0.which ? (NodeSequence) node.f4.f0.choice : null;
        waveform_element element = null == waveform ? null : (waveform_element) waveform.elementAt(0);
        if ( null == element || ((NodeListOptional) waveform.elementAt(1)).present() || 1 != element.f0.which ) {
            sg.diagnosticGenerator().failure(this, node, "Cannot handle complicated waveform");
            return;
        }
        value_expression value = (value_expression) ((NodeSequence) element.f0.choice).elementAt(0);
        if ( null == expressionAnalyzer )
            expressionAnalyzer = new ExpressionAnalyzerVisitor(this);
        expressionAnalyzer.resetState();
        node.f1.accept(expressionAnalyzer);
        expressionAnalyzer.resetState();
        value.f0.accept(expressionAnalyzer);
        String name = sg.stringRepresentation(node.f1, false).replaceAll("\\W+", "");

        // names ending in '_' are no VHDL identifiers, so they clash with none
        sg.writer().println("{");
        sg.writer().changeIndentBy(1);
        sg.writer().println("com.ellarel.sim.base.Net d_ = getNet(" + ExpressionNodeObject.stringRepresentation(value.f0) + ");");
        sg.writer().println("com.ellarel.sim.base.Net q_ = getNet(" + ExpressionNodeObject.stringRepresentation(node.f1) + ");");
        sg.writer().println("for (int i_ = 0; i_ < q_.getWidth(); i_++) {");
        sg.writer().changeIndentBy(1);
        if ( null == enableNet ) {
            sg.writer().println("com.ellarel.ip.unisim.FD ff_ = new com.ellarel.ip.unisim.FD(getRipNet(q_, i_), "
                                + clockNet + ", getRipNet(d_, i_));");
        } else {
            sg.writer().println("com.ellarel.ip.unisim.FDE ff_ = new com.ellarel.ip.unisim.FDE(getRipNet(d_, i_), "
                                + clockNet + ", " + enableNet + ", getRipNet(q_, i_));");
        }
        sg.writer().println("ff_.setName(" + sg.makeLabel(runningLabel(), "\"" + name + "\" + \"/\" + i_") + ");");
        sg.writer().println("ff_.implement(targetDeviceFamily);");
        sg.writer().println("addChildSim(ff_);");
        sg.writer().changeIndentBy(-1);
        sg.writer().println("}");
        sg.writer().changeIndentBy(-1);
        sg.writer().println("}");
    }
}

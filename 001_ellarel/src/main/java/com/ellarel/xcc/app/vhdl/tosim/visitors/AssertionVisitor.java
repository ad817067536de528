/*
 * Translates VHDL assertion and report statements into Java calls on standard_xcc. Each visit
 * method picks the condition, severity and report expressions out of its syntax node and writes
 * any leading f0 element as a comment. It then passes them to process(), which analyzes each
 * expression and prints either a standard_xcc.report(...) call or a throw of
 * standard_xcc.SeverityException. A concurrent assertion prints its f0 element and then hands the
 * node to the inherited traversal of its children.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.assertion;
import com.ellarel.xcc.parser.vhdl.syntaxtree.assertion_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_assertion_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.report_statement;

class AssertionVisitor extends OutputtingVisitor {

  private ExpressionAnalyzerVisitor expressionAnalyzerVisitor;

  AssertionVisitor(
    OutputtingVisitor parent)
  {
    super(parent);
  }

  public void
  terminate()
  {
    if ( null != expressionAnalyzerVisitor )
    {
      expressionAnalyzerVisitor.terminate();
      expressionAnalyzerVisitor = null;
    }
    super.terminate();
  }

  /* Assertion statement */
  public void visit(assertion_statement node) {
    if (node.f0.present()) {
      sg.stringGenerator().resetState();
      ((NodeSequence) node.f0.node).elementAt(0).accept(sg.stringGenerator());
      // The leading f0 element, when present, appears in the output only as a Java comment line
      // and never as code.
      sg.writer().println("// " + sg.stringGenerator().toString());
    }
    node.f1.accept(this);
  }

  /* Concurrent assertion statement */
  public void visit(concurrent_assertion_statement node) {
    if (node.f0.present())
      sg.writer().println("// " + sg.stringRepresentation(((NodeSequence)
        node.f0.node).elementAt(0)));
    super.visit(node);
  }

  /* Report statement */
  public void visit(report_statement node) {
    if (node.f0.present())
      sg.writer().println("// " + sg.stringRepresentation(((NodeSequence)
        node.f0.node).elementAt(0)));

    expression reportNode = node.f2;
    expression severityNode = null;

    if(node.f3.present())
      severityNode = (expression) (((NodeSequence)
          node.f3.node).elementAt(1));

    // A report statement has no condition, so process() receives null and uses the string "false"
    // as its condition.
    process(null, severityNode, reportNode);
  }

  /* Assertion */
  public void visit(assertion node) {
    expression reportNode = null;
    expression severityNode = null;

    if (node.f2.present())
      reportNode = (expression) ((NodeSequence) node.f2.node).elementAt(1);

    if (node.f3.present())
      severityNode = (expression) ((NodeSequence) node.f3.node).elementAt(1);

    // The condition is taken three levels down at f1.f0.f0. The report and severity expressions
    // are the element at index 1 of their optional sequences.
    process(node.f1.f0.f0, severityNode, reportNode);
  }

  private void process(expression conditionNode, expression severityNode,
      expression reportNode) {

    if (null == expressionAnalyzerVisitor)
      expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor(this);

    String conditionStr = "false";
    if (null != conditionNode) {
      expressionAnalyzerVisitor.resetState();
      conditionNode.accept(expressionAnalyzerVisitor);
      conditionStr = ExpressionNodeObject.stringRepresentation(conditionNode);
    }

    String severityStr = null;
    if (null != severityNode) {
      expressionAnalyzerVisitor.resetState();
      severityNode.accept(expressionAnalyzerVisitor);
      severityStr = ExpressionNodeObject.stringRepresentation(severityNode);
    }

    String reportStr = null;
    if (null != reportNode) {
      expressionAnalyzerVisitor.resetState();
      reportNode.accept(expressionAnalyzerVisitor);
      reportStr = ExpressionNodeObject.stringRepresentation(reportNode);
      // A non-primitive report expression gets ".toString()" appended, so a report rendered as
      // "msg" is printed as "msg.toString()".
      if (!ExpressionNodeObject.isPrimitive(reportNode))
        reportStr = reportStr + ".toString()";
    }

    // The exception form needs a literal false condition and a failure or error severity. For
    // example, severity "standard_xcc.error" with condition "( false )" throws, while the same
    // severity with condition "x" prints a report call. No condition argument is written in the
    // throw form.
    boolean throwException = throwException(severityStr, conditionStr);
    if (throwException)
      sg.writer().println("throw new standard_xcc.SeverityException(");
    else
      sg.writer().println("standard_xcc.report(");

    sg.writer().changeIndentBy(1);

    if (!throwException)
      sg.writer().println(conditionStr + ",");

    // A missing severity or report is printed as the text "null", because concatenation and
    // println both render a null String that way.
    sg.writer().println(severityStr + ",");

    sg.writer().println(reportStr);

    sg.writer().println(");");

    sg.writer().changeIndentBy(-1);
  }

  /**
   * Matching is on the exact rendered text, so only the bare names and the single "( ... )"
   * wrapped forms count. A severity written any other way, for example with doubled parentheses,
   * falls back to a report call.
   */
  private static boolean throwException(String severityStr,
      String conditionStr) {

    if (null == severityStr)
      return false;

    if (!(severityStr.equals("standard_xcc.failure") ||
        severityStr.equals("( standard_xcc.failure )") ||
        severityStr.equals("standard_xcc.error") ||
        severityStr.equals("( standard_xcc.error )")))
      return false;

    if (null == conditionStr)
      return false;

    if (!(conditionStr.equals("false")
        || conditionStr.equals("( false )")))
      return false;

    return true;
  }

}

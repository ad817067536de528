/*
 * Translates a VHDL block statement into a labelled nested Java brace scope in the generated code,
 * optionally guarded by an if on the guard expression. A block header with either optional part is
 * reported as an error. Declarative items are collected by a reused DeclarativeItemVisitor and
 * written out with net generators. The nested concurrent statements are emitted through a reused
 * ArchitectureStatementVisitor between BEGIN and END comments.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_header;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.guard_expression;

class BlockStatementVisitor extends LabelledOutputtingVisitor {

  private DeclarativeItemVisitor declarativeItemVisitor;
  private ArchitectureStatementVisitor architectureStatementVisitor;

  BlockStatementVisitor(
    OutputtingVisitor parent)
  {
    super(parent);
  }

  public void
  terminate()
  {
    if ( null != declarativeItemVisitor )
    {
      declarativeItemVisitor.terminate();
      declarativeItemVisitor = null;
    }
    if ( null != architectureStatementVisitor )
    {
      architectureStatementVisitor.terminate();
      architectureStatementVisitor = null;
    }
    super.terminate();
  }

  public void
  visit(
    block_statement node)
  {
    sg.stringGenerator().resetState();
    node.f0.accept(sg.stringGenerator());
    // The label is f0 rendered as text and is reused in the opening and closing comments and in
    // the header error message.
    label(sg.stringGenerator().toString());

    sg.writer().println();
    sg.writer().println("// BLOCK " + label());

    if ( node.f3.present() )
    {
      // With a guard, the opening becomes for example "if ( g ) {", where g is the guard
      // expression rendered as text and not analyzed; without a guard, the block is a plain nested
      // brace scope.
      sg.writer().print("if ( ");
      sg.stringGenerator().resetState();
      (( (guard_expression) ((NodeSequence) node.f3.node).elementAt(1) ))
                                              .accept(sg.stringGenerator());
      sg.writer().print(sg.stringGenerator().toString());
      sg.writer().print(" ) ");
    }
    sg.writer().println("{");
    sg.writer().changeIndentBy(1);

    node.f5.accept(this);

    // The declarative visitor must exist and be reset before f6 is walked, because
    // visit(block_declarative_item) hands items to it without a null check.
    if ( null == declarativeItemVisitor )
    {
      declarativeItemVisitor = new DeclarativeItemVisitor(this);
    }
    declarativeItemVisitor.resetState();
    node.f6.accept(this);
    declarativeItemVisitor.outputDeclarations();
    declarativeItemVisitor.writeNetGenerators(false);
    sg.writer().println();
    sg.writer().println("// BEGIN");
    sg.writer().println();
    node.f8.accept(this);
    sg.writer().println();
    sg.writer().println("// END");
    sg.writer().changeIndentBy(-1);
    sg.writer().println();
    sg.writer().println("} // END BLOCK " + label());
  }

  public void
  visit(
    block_header node)
  {
    if ( node.f0.present() || node.f1.present() )
    {
      sg.diagnosticGenerator().error(this, node,
          "Block header not supported for block ({0})", new Object[] {label()});
    }
  }

  public void
  visit(
    block_declarative_item node)
  {
    node.accept(declarativeItemVisitor);
  }

  public void
  visit(
    architecture_statement node)
  {
    if ( null == architectureStatementVisitor )
    {
      architectureStatementVisitor = new ArchitectureStatementVisitor(this);
    }
    architectureStatementVisitor.resetState();
    node.accept(architectureStatementVisitor);
  }

}

/*
 * Emits the declarations of an architecture's declarative part by passing each block declarative
 * item to one DeclarativeItemVisitor, which is created lazily and reused across visits.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_declarative_item;

class ArchitectureDeclarativePartVisitor extends OutputtingVisitor {

  private DeclarativeItemVisitor declarativeItemVisitor;

  ArchitectureDeclarativePartVisitor(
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
    super.terminate();
  }

  public void
  visit(
    architecture_declarative_part node)
  {
    if ( null == declarativeItemVisitor )
    {
      declarativeItemVisitor = new DeclarativeItemVisitor(this);
    }
    // The reset comes before the items are walked so that declarations from an earlier
    // architecture are not output again; declarations and net generators are written only after
    // every item has been collected.
    declarativeItemVisitor.resetState(true);

    node.f0.accept(this);

    declarativeItemVisitor.outputDeclarations();
    declarativeItemVisitor.writeNetGenerators(true);
  }

  public void
  visit(
    block_declarative_item node)
  {
    node.accept(declarativeItemVisitor);
  }

}

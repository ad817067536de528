/*
 * Base class of the symbol-table visitors: a depth-first traversal that finds its
 * SymtableGenerator context from its ancestors at construction. terminate() drops both links, and
 * resetState() is a no-op that subclasses replace with armed variants.
 */
package com.ellarel.xcc.app.vhdl.symtable.visitors;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;

abstract class SymtableGeneratorVisitor extends DepthFirstVisitor implements Terminable {

  protected SymtableGeneratorVisitor parent;
  protected SymtableGenerator context;

  protected SymtableGeneratorVisitor(SymtableGeneratorVisitor parent) {
    this.parent = parent;
    context = SymtableGenerator.findInAncestors(this);
  }

  public void terminate() {
    context = null;
    parent = null;
  }

  protected SymtableGeneratorVisitor parent() {
    return this.parent;
  }

  protected void resetState() {
  }

}

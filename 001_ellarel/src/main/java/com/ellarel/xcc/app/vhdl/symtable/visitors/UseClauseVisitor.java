/*
 * Turns each selected name of a use clause into a NameSpace. The simple_name and suffix visits
 * append the dotted parts to unitName through the shared string generator. When a selected_name
 * finishes, the joined name is added to the current scope or, if the scope is null, kept in a list
 * that unscopedNameSpaces() hands over. Names beginning with "std.standard." are skipped. Call
 * resetState(Scope) before each use and unscopedNameSpaces() after it, which clears the state that
 * terminate() checks.
 */
package com.ellarel.xcc.app.vhdl.symtable.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.parser.vhdl.syntaxtree.selected_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.suffix;
import com.ellarel.xcc.rt.symtable.NameSpace;
import com.ellarel.xcc.rt.symtable.NameSpaceContainer;
import com.ellarel.xcc.rt.symtable.Scope;

import java.util.Vector;

// Note: This visitor will not work when the StringGenerator is already being used by someone else
// already.
class UseClauseVisitor extends SymtableGeneratorVisitor {
  private Scope currentScope;
  /**
   * Created by resetState() with room for 2; it only gains entries when no scope is given.
   */
  private Vector nameSpacesV;

  UseClauseVisitor(SymtableGeneratorVisitor parent) {
    super(parent);
  }

  // Volatile state for the reusable visitor
  private StringBuffer unitName;

  {
    unitName = new StringBuffer();
  }

  /**
   * Returns null instead of an empty list, and clears the list and the scope as it hands them
   * over.
   */
  Vector unscopedNameSpaces() {
    Vector unscopedNameSpacesV = nameSpacesV;
    nameSpacesV = null;
    currentScope = null;
    if (unscopedNameSpacesV.size() > 0)
      return unscopedNameSpacesV;
    else
      return null;
  }

  public void terminate() {
    if (null != currentScope)
      throw new SWinconsistency(new StringBuffer().append("Field (currentScope) expected to be null instead of (").append(currentScope).append(")").toString());
    if (null != nameSpacesV)
      throw new SWinconsistency(new StringBuffer().append("Field (nameSpacesV) expected to be null instead of (").append(nameSpacesV).append(")").toString());
    // A non-empty buffer means a selected_name was not completed.
    if (0 != unitName.length())
      throw new SWinconsistency(new StringBuffer().append("Length of field (unitName) expected to be null instead of (").append(unitName.length()).append(")").toString());
    unitName = null;
    super.terminate();
  }

  protected void resetState(Scope currentScope) {
    super.resetState();
    nameSpacesV = new Vector(2);
    this.currentScope = currentScope;
  }

  protected void resetState() {
    throw new InvalidUsage("Disallowd method (resetState()) for this class, use ( resetState(Scope currentScope) ) instead.");
  }

  // Collects the dotted unit name and registers it as a name space.
  public void visit(selected_name node) {
    // The base visit reaches the simple_name and suffix children first, so unitName is complete
    // here; for example "work", then "pkg", then "all" gives "work.pkg.all".
    super.visit(node);
    String uname = unitName.toString();
    // The buffer is emptied before the std check, so a skipped name cannot leak into the next one.
    unitName.setLength(0);
    // Names from std.standard are not registered
    if (uname.startsWith("std.standard.")) {
      return;
    }
    NameSpace nameSpace = new NameSpace(uname, node, context.ctrlData());
    // With a scope the name space goes straight into it; without one it waits in the list for
    // unscopedNameSpaces().
    if (null != currentScope) {
      ((NameSpaceContainer) currentScope).add(nameSpace);
    }
    else {
      nameSpacesV.addElement(nameSpace);
    }
    // Registered in both cases.
    nameSpace.register();
  }

  public void visit(simple_name node) {
    // The string generator is shared through the context, so it is reset before rendering each
    // part.
    context.stringGenerator().resetState();
    node.accept(context.stringGenerator());
    unitName.append(context.stringGenerator().toString());
  }

  public void visit(suffix node) {
    context.stringGenerator().resetState();
    node.accept(context.stringGenerator());
    // Each suffix is joined with a dot after the prefix built so far.
    unitName.append('.').append(context.stringGenerator().toString());
  }
}

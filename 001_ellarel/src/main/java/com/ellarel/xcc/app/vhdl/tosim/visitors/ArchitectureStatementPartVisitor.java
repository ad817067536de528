/*
 * Generates the Java method implementStructure(String) for an architecture's statement part. The
 * method body first receives code from apx clients for attributes attached to the architecture
 * name. It then stores the target family, calls addNets() and, when the control data asks for it,
 * guards child building. Finally it emits each concurrent statement through one reused
 * ArchitectureStatementVisitor. The indent is raised for the body and lowered before the closing
 * brace, so the statements land one level inside the method.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_statement_part;
import com.ellarel.xcc.rt.apx.ApxUtils;

class ArchitectureStatementPartVisitor extends OutputtingVisitor {

  private ArchitectureStatementVisitor architectureStatementVisitor;
  private AttributeSpecificationVisitor attributeSpecificationVisitor;

  ArchitectureStatementPartVisitor(
    OutputtingVisitor parent)
  {
    super(parent);
  }

  public void
  terminate()
  {
    if ( null != attributeSpecificationVisitor )
    {
      attributeSpecificationVisitor.terminate();
      attributeSpecificationVisitor = null;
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
    architecture_statement_part node)
  {
    sg.writer().println();
    sg.writer().println(
        "protected void implementStructure(String targetDeviceFamily)");
    sg.writer().println("{");
    sg.writer().changeIndentBy(1);

    sg.writer().println("// BGN Attributes from ARCHITECTURE declaration");
    if ( null == attributeSpecificationVisitor )
    {
      attributeSpecificationVisitor = new AttributeSpecificationVisitor(this);
    }
    // The architecture name is read from f1 of the parent architecture_body, so this visitor
    // expects its node to sit directly under an architecture_body; any other parent makes the cast
    // fail.
    attributeSpecificationVisitor.executeApxClients("architecture",
        ((architecture_body) node.parent()).f1, ApxUtils.InMethodContext);
    sg.writer().println("// END Attributes from ARCHITECTURE declaration");
    sg.writer().println();

    sg.writer().println("this.targetDeviceFamily = targetDeviceFamily;");
    sg.writer().println();
    sg.writer().println("addNets();");

    if ( sg.ctrlData().implementTopCoreOnlyInterface() )
    {
      sg.writer().println("if ( ! buildChildren() ) return;");
    }

    sg.writer().println();

    if ( null == architectureStatementVisitor )
    {
      architectureStatementVisitor = new ArchitectureStatementVisitor(this);
    }
    if ( node.f0.present() )
    {
      for ( int i = 0; i < node.f0.size(); i++ )
      {
        // Resetting before each statement keeps state from one statement from leaking into the
        // next, because the same visitor handles all of them.
        architectureStatementVisitor.resetState();
        ((architecture_statement) node.f0.elementAt(i))
            .accept(architectureStatementVisitor);
      }
    }
    sg.writer().changeIndentBy(-1);
    sg.writer().println();
    sg.writer().println("} // implementStructure()");
  }

}

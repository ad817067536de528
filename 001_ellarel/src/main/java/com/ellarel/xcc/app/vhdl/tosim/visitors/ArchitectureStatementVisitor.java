/*
 * Dispatches one concurrent statement of an architecture or block to a specialised visitor and
 * reports unsupported kinds. Each specialised visitor is created on first need with this as its
 * parent, reset before every statement and reused afterwards. terminate() shuts down only the
 * visitors that were actually created. Concurrent procedure calls go through the component
 * instantiation visitor, whose notComponentInstantiation flag then tells whether the statement was
 * taken as an instantiation.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_instantiation_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_assertion_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_procedure_call_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_signal_assignment_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_statement;

class ArchitectureStatementVisitor extends OutputtingVisitor {

  private BlockStatementVisitor blockStatementVisitor;
  private GenerateStatementVisitor generateStatementVisitor;
  private ComponentInstantiationVisitor componentInstantiationVisitor;
  private ConcurrentSignalAssignmentVisitor concurrentSignalAssignmentVisitor;
  private AssertionVisitor assertionVisitor;

  ArchitectureStatementVisitor(
    OutputtingVisitor parent)
  {
    super(parent);
  }

  public void
  terminate()
  {
    if ( null != blockStatementVisitor )
    {
      blockStatementVisitor.terminate();
      blockStatementVisitor = null;
    }
    if ( null != generateStatementVisitor )
    {
      generateStatementVisitor.terminate();
      generateStatementVisitor = null;
    }
    if ( null != componentInstantiationVisitor )
    {
      componentInstantiationVisitor.terminate();
      componentInstantiationVisitor = null;
    }
    if ( null != concurrentSignalAssignmentVisitor )
    {
      concurrentSignalAssignmentVisitor.terminate();
      concurrentSignalAssignmentVisitor = null;
    }
    if ( null != assertionVisitor)
    {
      assertionVisitor.terminate();
      assertionVisitor = null;
    }
    super.terminate();
  }

  public void
  visit(
    architecture_statement node)
  {
    // choices handled by the visit methods below
    switch ( node.f0.which )
    {
      case 0:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        node.f0.accept(this);
        break;
      default:
        sg.diagnosticGenerator().failure(this, node,
            "Architecture statement choice ({0}) not implemented yet",
            new Object[] {new Integer(node.f0.which)});
    }
  }

  public void
  visit(
    concurrent_signal_assignment_statement node)
  {
    if ( null == concurrentSignalAssignmentVisitor )
    {
      concurrentSignalAssignmentVisitor = new ConcurrentSignalAssignmentVisitor(
          this);
    }
    concurrentSignalAssignmentVisitor.resetState();
    node.accept(concurrentSignalAssignmentVisitor);
  }

  public void
  visit(
    block_statement node)
  {
    if ( null == blockStatementVisitor )
    {
      blockStatementVisitor = new BlockStatementVisitor(this);
    }
    blockStatementVisitor.resetState();
    node.accept(blockStatementVisitor);
  }

  public void
  visit(
    concurrent_procedure_call_statement node)
  {
    if ( null == componentInstantiationVisitor )
    {
      componentInstantiationVisitor = new ComponentInstantiationVisitor(this);
    }
    componentInstantiationVisitor.resetState();
    node.accept(componentInstantiationVisitor);
    // The flag is read after the shared visitor has run; when it is set, the call was not treated
    // as an instantiation and an error is added instead.
    if ( componentInstantiationVisitor.notComponentInstantiation )
    {
      sg.diagnosticGenerator().error(this, node,
          "Concurrent procedure call not supported");
    }
  }

  public void
  visit(
    component_instantiation_statement node)
  {
    if ( null == componentInstantiationVisitor )
    {
      componentInstantiationVisitor = new ComponentInstantiationVisitor(this);
    }
    componentInstantiationVisitor.resetState();
    node.accept(componentInstantiationVisitor);
  }

  public void
  visit(generate_statement node)
  {
    if ( null == generateStatementVisitor )
    {
      generateStatementVisitor = new GenerateStatementVisitor(this);
    }
    // As in the other branches, the reset before accept is needed because one generate visitor
    // serves every generate statement in this architecture or block.
    generateStatementVisitor.resetState();
    node.accept(generateStatementVisitor);
  }

  /* Concurrent assertion statement */
  public void visit(concurrent_assertion_statement node) {
    if (null == assertionVisitor)
      assertionVisitor = new AssertionVisitor(this);

    assertionVisitor.resetState();
    node.accept(assertionVisitor);
  }
}

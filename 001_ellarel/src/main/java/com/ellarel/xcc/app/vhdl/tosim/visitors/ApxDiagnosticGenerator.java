/*
 * Adapts the runtime's node-free diagnostic interface to DiagnosticGeneratorVisitor by attaching a
 * syntax-tree node to every message. A caller sets the node through node() before passing this
 * object to an apx client. Each failure, error, deprecated, warning and info call then forwards to
 * the wrapped visitor together with that node. The node stays in place until it is replaced or
 * until terminate(), after which no report may be made because both fields are null.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.app.vhdl.nodeutils.DiagnosticGeneratorVisitor;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;

public class ApxDiagnosticGenerator implements Terminable, com.ellarel.xcc.rt.apx.ApxDiagnosticGenerator {

  private Node node;
  private DiagnosticGeneratorVisitor dgv;

  ApxDiagnosticGenerator(
    DiagnosticGeneratorVisitor dgv)
  {
    this.dgv = dgv;
  }

  /**
   * Package-private, so only visitors in this package choose which node later reports point at;
   * AttributeSpecificationVisitor sets it to the label just before each apx client call.
   */
  void node(
    Node node)
  {
    this.node = node;
  }

  public void
  terminate()
  {
    dgv = null;
    node = null;
  }

  public void
  failure(Object caller, String formatSpec, Object[] arguments)
  {
    dgv.failure(caller, node, formatSpec, arguments);
  }

  public void
  error(Object caller, String formatSpec, Object[] arguments)
  {
    dgv.error(caller, node, formatSpec, arguments);
  }

  public void
  deprecated(Object caller, String formatSpec, Object[] arguments)
  {
    dgv.deprecated(caller, node, formatSpec, arguments);
  }

  public void
  warning(Object caller, String formatSpec, Object[] arguments)
  {
    dgv.warning(caller, node, formatSpec, arguments);
  }

  public void
  info(Object caller, String formatSpec, Object[] arguments)
  {
    dgv.info(caller, node, formatSpec, arguments);
  }

  public void
  failure(Object caller, String message)
  {
    dgv.failure(caller, node, message);
  }

  public void
  error(Object caller, String message)
  {
    dgv.error(caller, node, message);
  }

  public void
  deprecated(Object caller, String message)
  {
    dgv.deprecated(caller, node, message);
  }

  public void
  warning(Object caller, String message)
  {
    dgv.warning(caller, node, message);
  }

  public void
  info(Object caller, String message)
  {
    dgv.info(caller, node, message);
  }

}

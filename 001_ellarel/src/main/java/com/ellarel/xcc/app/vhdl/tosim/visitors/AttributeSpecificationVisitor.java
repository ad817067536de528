/*
 * Runs apx clients for the attribute specifications of a named entity and lets them write
 * generated code. executeApxClients serves an entity class such as an architecture, while
 * executeApxClient serves a labelled component instance. Both fill the context fields, run the
 * shared private routine and then clear the fields again, which terminate() checks. The routine
 * looks up the specifications for the label, analyzes each attribute expression, turns it into an
 * initializer and groups it by the vpackage that declares the attribute type. It then passes every
 * group whose vpackage has the ApxClient flag to that package's client and empties the group.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.rt.apx.ApxClient;
import com.ellarel.xcc.rt.symtable.Block;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.PrecompiledVpackage;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.symtable.Vpackage;

import java.util.Enumeration;
import java.util.Hashtable;

class AttributeSpecificationVisitor extends OutputtingVisitor {

  private ExpressionAnalyzerVisitor expressionAnalyzerVisitor;

  private identifier label;
  private Component component;
  private Hashtable genericsH;
  /**
   * entityClass, label, component and genericsH hold values only for the duration of one public
   * execute call; terminate() throws SWinconsistency if any of them is still set.
   */
  private Object entityClass;
  // vpackage -> (attribute name -> initializer), reused between calls
  private Hashtable apxAttributeSpecsH = new Hashtable();
  private Object callContext;

  AttributeSpecificationVisitor(
    OutputtingVisitor parent)
  {
    super(parent);
  }

  public void
  terminate()
  {
    if ( null != label )
      throw new SWinconsistency("Field (label) expected to be null");
    if ( null != entityClass )
      throw new SWinconsistency("Field (entityClass) expected to be null");
    if ( null != component )
      throw new SWinconsistency("Field (component) expected to be null");
    if ( null != genericsH )
      throw new SWinconsistency("Field (genericsH) expected to be null");
    
    apxAttributeSpecsH.clear();
    apxAttributeSpecsH = null;
    if ( null != expressionAnalyzerVisitor )
    {
      expressionAnalyzerVisitor.terminate();
      expressionAnalyzerVisitor = null;
    }
    
    super.terminate();
  }

  void
  executeApxClients(
    Object entityClass,
    identifier label,
    Object callContext)
  {
    this.entityClass = entityClass;
    this.label = label;
    this.callContext = callContext;
    
    executeApxClients(false);
    
    this.callContext = null;
    this.entityClass = null;
    this.label = null;
  }


  void
  executeApxClient(
    Component component,
    identifier label,
    Hashtable genericsH,
    Object callContext)
  {
    // A component instance uses the entity class "label", so Block.locateAttributeSpecs is
    // searched with the class "label" and the instance name.
    entityClass = "label";
    this.label = label;
    this.component = component;
    this.genericsH = genericsH;
    this.callContext = callContext;

    executeApxClients(true);

    this.callContext = null;
    this.genericsH = null;
    this.component = null;
    this.label = null;
    entityClass = null;
  }

  private void
  executeApxClients(
    boolean asComponent)
  {
    String entityName = Identifier.toString(label);

    Hashtable attributeSpecsH = Block.locateAttributeSpecs(entityClass, 
                                  entityName, label);

    boolean noAttributes = 
            (null == attributeSpecsH) || (0 == attributeSpecsH.size());

    // Without any specifications, an entity-class call returns at once, while a component is still
    // passed to its own vpackage's apx client with a null attribute table. This path casts the
    // component's vpackage to PrecompiledVpackage without checking its flags.
    if (noAttributes && !asComponent)
      return;
    else if (noAttributes && asComponent) // no specifications, flat component
    {
      PrecompiledVpackage vpackage 
        = (PrecompiledVpackage) component.vpackage();
      ApxClient apxClient = vpackage.apxClient();

      sg.apxDiagnosticGenerator().node(label);
      apxClient.processComponent(sg.writer(), component.javaName(), 
                                 label, genericsH, 
                                 null, 
                                 sg.apxDiagnosticGenerator(), callContext);
      return;
    }

    if (null == expressionAnalyzerVisitor)
      expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor(this);

    Enumeration keysE = attributeSpecsH.keys();
    while (keysE.hasMoreElements()) { // attributes visitation
      String attributeName = (String) keysE.nextElement();
      expression expressionNode = (expression) attributeSpecsH.get(attributeName);

      // An undefined attribute is reported as an error and skipped, so it never reaches any apx
      // table.
      Type attributeType = Type.locate(attributeName, label, Type.Attribute);
      if (null == attributeType) {
        sg.diagnosticGenerator().error(this, expressionNode,
            "Attribute ({0}) not defined", new Object[] {attributeName});
        continue;
      }
      Vpackage vpackage = attributeType.vpackage();
      Hashtable apxH = (Hashtable) apxAttributeSpecsH.get(vpackage);
      if (null == apxH) {
        apxH = new Hashtable();
        apxAttributeSpecsH.put(vpackage, apxH);
      }
      
      expressionAnalyzerVisitor.resetState();
      expressionNode.accept(expressionAnalyzerVisitor);

      // The expression is analyzed before the initializer is generated from it with the
      // attribute's base type. Attributes whose vpackage lacks the ApxClient flag are still stored
      // but only produce a warning, because the execution loop below skips such packages.
      apxH.put(attributeName, generateInitializer(
            attributeType.baseType(), expressionNode));
      
      if (!vpackage.flagsSet(PrecompiledVpackage.ApxClient))
        sg.diagnosticGenerator().warning(this, label,
          "Attribute specification ({0}) from ({1}) will be ignored",
          new Object[] {attributeName, vpackage.name()});
      
    } // attributes visitation

    // This walks every package in the reused table; tables emptied on earlier calls are skipped.
    keysE = apxAttributeSpecsH.keys(); // ApxClient execution
    while (keysE.hasMoreElements()) {
      Vpackage vpackage = (Vpackage) keysE.nextElement();
      if ( ! vpackage.flagsSet(PrecompiledVpackage.ApxClient) )
        continue;
      if ( ((Hashtable) apxAttributeSpecsH.get(vpackage)).isEmpty() )
        continue;
      
      ApxClient apxClient = ((PrecompiledVpackage) vpackage).apxClient();
      
      // The diagnostic adapter is pointed at the label first, so anything the client reports is
      // attached to the labelled node.
      sg.apxDiagnosticGenerator().node(label);
      Hashtable apxH = (Hashtable) apxAttributeSpecsH.get(vpackage);
      if (asComponent)
      {
        apxClient.processComponent(
                sg.writer(), component.javaName(), label, genericsH,
                apxH, /* attribute names to initializers */
                sg.apxDiagnosticGenerator(), callContext);
      }
      else
      {
        apxClient.processAttributes(
          sg.writer(), entityClass, Identifier.toString(label),
          apxH, /* attribute names to initializers */
          sg.apxDiagnosticGenerator(), callContext);
      }
      // Clearing the table after its client runs leaves it empty for the next call, so the same
      // attributes are never handed to a client twice.
      apxH.clear();
    } // ApxClient execution
  }

  private String
  generateInitializer(
    Type attributeType,
    expression expressionNode)
  {
    // Passes the type together with its javaAllocativeRepresentation(), and passes this visitor as
    // the calling context for any analysis done there.
    return SubtypeIndicationVisitor.generateInitializer(
             attributeType, 
             attributeType.javaAllocativeRepresentation(),
             expressionNode, false, true, true, sg, this);
  }

}

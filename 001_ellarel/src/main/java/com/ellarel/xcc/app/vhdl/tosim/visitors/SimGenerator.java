package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.xcc.app.vhdl.nodeobjects.ArchitectureBody;
import com.ellarel.xcc.app.vhdl.nodeobjects.DesignUnit;
import com.ellarel.xcc.app.vhdl.nodeobjects.EntityDeclaration;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.app.vhdl.nodeobjects.PackageBody;
import com.ellarel.xcc.app.vhdl.nodeobjects.PackageDeclaration;
import com.ellarel.xcc.app.vhdl.nodeutils.DiagnosticGeneratorVisitor;
import com.ellarel.xcc.app.vhdl.nodeutils.StringGeneratorVisitor;
import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.app.vhdl.tosim.VhdlToSimCtrlData;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declarative_item;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;
import com.ellarel.xcc.rt.apx.ApxUtils;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Root of the output visitors: writes one Java class per primary unit. An entity becomes a Module
 * with its generics and ports (EntityHeaderVisitor), its declarations, the code of the APX
 * clients for its entity attributes, and one inner Implementation class per architecture; a
 * package becomes an HdlPackage holding the declarations of the package and of its body. The
 * other visitors reach the writer, the diagnostics and the maps through it.
 */
public class SimGenerator extends OutputtingVisitor {

  private VhdlToSimCtrlData ctrlData;
  private IndentingPrintWriter writer;
  private DiagnosticGeneratorVisitor diagnosticGenerator = new DiagnosticGeneratorVisitor();
  private StringGeneratorVisitor stringGenerator = new StringGeneratorVisitor();
  private StringGeneratorVisitor representationGenerator = new StringGeneratorVisitor();
  private ApxDiagnosticGenerator apxDiagnosticGenerator;
  private JavaMap javaMap = new JavaMap();
  private Vector classNameComponentsV = new Vector(2);

  public SimGenerator(VhdlToSimCtrlData ctrlData) {
    // There is no parent: this generator is the root of the chain that findInAncestors walks.
    super(null);
    this.ctrlData = ctrlData;
    diagnosticGenerator.set(ctrlData.diagnosticGenerator().printWriter());
    apxDiagnosticGenerator = new ApxDiagnosticGenerator(diagnosticGenerator);
  }

  /** The generator at the root of the visitor's parent chain. */
  static SimGenerator findInAncestors(OutputtingVisitor visitor) {
    // This returns null when no SimGenerator is on the parent chain.
    for (OutputtingVisitor at = visitor; null != at; at = at.parent()) {
      if (at instanceof SimGenerator)
        return (SimGenerator) at;
    }
    return null;
  }

  public void terminate() {
    apxDiagnosticGenerator.terminate();
    diagnosticGenerator.terminate();
    stringGenerator.terminate();
    representationGenerator.terminate();
    // After terminate, ctrlData() and writer() return null, so the generator cannot be used again.
    ctrlData = null;
    writer = null;
    super.terminate();
  }

  public void augment(int[] accumulator) {
    // Only the diagnostic generator adds to the accumulator.
    diagnosticGenerator.augment(accumulator);
  }

  // ---------------- services of the output visitors

  public VhdlToSimCtrlData ctrlData() { return ctrlData; }

  /** The writer of the class being generated. */
  public IndentingPrintWriter writer() { return writer; }

  public DiagnosticGeneratorVisitor diagnosticGenerator() { return diagnosticGenerator; }

  public ApxDiagnosticGenerator apxDiagnosticGenerator() { return apxDiagnosticGenerator; }

  public StringGeneratorVisitor stringGenerator() { return stringGenerator; }

  public JavaMap javaMap() { return javaMap; }

  /** The tokens of the node, joined as StringGeneratorVisitor joins them. */
  public String stringRepresentation(Node node) {
    return stringRepresentation(node, true);
  }

  /** The same, with the identifiers unclashed for use in Java, or as written in VHDL. */
  public String stringRepresentation(Node node, boolean useUnclashedIdentifiers) {
    // One generator serves every call and is reset each time, so take the returned string before
    // the next call.
    representationGenerator.resetState(useUnclashedIdentifiers);
    node.accept(representationGenerator);
    return representationGenerator.toString();
  }

  /** Writes the source position of the node as a comment, when source references are asked for. */
  public void writeSourceReference(Node node) {
    if (!ctrlData.generateSourceReferences())
      return;
    // This is a one-element array so the anonymous visitor can set it; a captured local must be
    // final.
    final NodeToken[] first = new NodeToken[1];
    node.accept(new DepthFirstVisitor() {
      public void visit(NodeToken token) {
        // Only the first token in depth-first order is kept, and its line is the one printed.
        if (null == first[0])
          first[0] = token;
      }
    });
    // A node without tokens writes no reference.
    if (null != first[0])
      writer.println("// line " + first[0].beginLine + ": " + stringRepresentation(node));
  }

  /** Prints a Java expression that builds the array of strings given (null when there is none). */
  public void printArrayConstructionExpr(String[] strings) {
    if (null == strings) {
      writer.print("null");
      return;
    }
    writer.print("new String[] {");
    for (int i = 0; i < strings.length; i++) {
      // For {"a", "b"} this prints: new String[] { "a", "b" }. An empty array prints: new String[]
      // { }.
      writer.print((0 == i ? " \"" : ", \"") + strings[i] + "\"");
    }
    writer.print(" }");
  }

  /** The class name components of the nested type classes being written. */
  public void pushClassNameComponent(String component) {
    classNameComponentsV.addElement(component);
  }

  public void popClassNameComponent() {
    // Pushes and pops must pair. Popping an empty list throws ArrayIndexOutOfBoundsException.
    classNameComponentsV.removeElementAt(classNameComponentsV.size() - 1);
  }

  /**
   * The Java expression of an instance label: the label of the enclosing labelled statement, if
   * any, then a '/' and the expression given ("g" + "/" + i + "/" + "u" in a for generate g).
   */
  public String makeLabel(String parentLabel, String label) {
    if (null == parentLabel)
      return label;
    // Both arguments are Java source expressions, so the result is source text, not a label value.
    return parentLabel + " + \"/\" + " + label;
  }

  // ---------------- the design units

  public void visit(design_unit node) {
    // Diagnostics are reset to the unit's file before its primary unit is visited, so messages
    // name that file.
    diagnosticGenerator.resetState(((DesignUnit) node.appData).fileName(), false);
    node.f1.accept(this);
  }

  public void visit(entity_declaration node) {
    String className = Identifier.toString(node.f1);
    // Each primary unit gets its own writer, and writer() returns it until the next unit replaces
    // it.
    writer = ctrlData.getJavaClassWriter(className);
    writer.println();
    writer.println("public class " + className + " extends Module");
    writer.println("{");
    writer.changeIndentBy(1);

    EntityHeaderVisitor entityHeaderVisitor = new EntityHeaderVisitor(this);
    entityHeaderVisitor.resetState(className);
    // Generics and ports are written before the declarations.
    node.f3.accept(entityHeaderVisitor);
    entityHeaderVisitor.terminate();

    // The declarations of the entity (constants, types, subprograms ...) are members of the class.
    DeclarativeItemVisitor declarativeItemVisitor = new DeclarativeItemVisitor(this);
    declarativeItemVisitor.resetState();
    for (Enumeration e = node.f4.f0.elements(); e.hasMoreElements(); )
      ((entity_declarative_item) e.nextElement()).accept(declarativeItemVisitor);
    // Declarations are gathered while the items are visited and are written only here.
    declarativeItemVisitor.outputDeclarations();
    declarativeItemVisitor.terminate();

    // The architectures of the entity, each one an inner class chosen by architectureBody().
    Vector architecturesV = new Vector();
    EntityDeclaration entityDeclaration = (EntityDeclaration) node.appData;
    for (Enumeration e = entityDeclaration.enumerateArchitectureBodies(); e.hasMoreElements(); )
      architecturesV.addElement(e.nextElement());

    writer.println();
    writer.println("private static String[] architectureMaps =");
    writer.println("{");
    writer.changeIndentBy(1);
    for (int i = 0; i < architecturesV.size(); i++) {
      String name = ((ArchitectureBody) architecturesV.elementAt(i)).name();
      // The table is a flat array of name and spec pairs. A trailing comma is legal in a Java
      // array initializer.
      writer.println("\"" + name + "\", \"" + ctrlData.locateArchitectureSpec(name) + "\",");
    }
    writer.changeIndentBy(-1);
    writer.println("};");

    writer.println();
    writer.println("public void architectureBody(String architecture)");
    writer.println("{");
    writer.changeIndentBy(1);
    // In the generated code, an unknown architecture throws before any port nets are fetched.
    writer.println("String maxArchitecture = findImplementation(architecture, architectureMaps);");
    writer.println("if (maxArchitecture == null)");
    writer.println("  throw new UnimplementedArchitectureException(this, architecture);");
    writer.println();
    writer.println("// BGN Attributes from ENTITY declaration");
    AttributeSpecificationVisitor attributeSpecificationVisitor = new AttributeSpecificationVisitor(this);
    // The same clients run again after this method with no context, for the members they add to
    // the class.
    attributeSpecificationVisitor.executeApxClients("entity", node.f1, ApxUtils.InMethodContext);
    writer.println("// END Attributes from ENTITY declaration");
    writer.println();
    writer.println("getPortNets();");
    for (int i = 0; i < architecturesV.size(); i++) {
      String name = ((ArchitectureBody) architecturesV.elementAt(i)).name();
      // The first architecture opens the if chain and the rest add else-if branches. With no
      // architectures, architectureBody only fetches the port nets.
      writer.println((0 == i ? "" : "else ") + "if (maxArchitecture.equals(\"" + name + "\"))");
      writer.println("  new " + name + "().implementStructure(architecture);");
    }
    writer.changeIndentBy(-1);
    writer.println("} // architectureBody()");

    // Entity attributes that add members to the class (a customizer panel ...)
    attributeSpecificationVisitor.executeApxClients("entity", node.f1, null);
    attributeSpecificationVisitor.terminate();

    // Each architecture becomes an inner class, written before the entity class is closed.
    for (int i = 0; i < architecturesV.size(); i++) {
      writeArchitecture((architecture_body) ((ArchitectureBody) architecturesV.elementAt(i)).node());
    }

    writer.changeIndentBy(-1);
    writer.println();
    writer.println("} // class " + className);
  }

  private void writeArchitecture(architecture_body node) {
    String name = Identifier.toString(node.f1);
    writer.println();
    writer.println();
    writer.println("class " + name + " extends Implementation");
    writer.println("{");
    writer.changeIndentBy(1);
    // Every implementation class gets this field, whatever its architecture declares.
    writer.println("private String targetDeviceFamily;");

    ArchitectureDeclarativePartVisitor declarativePartVisitor =
      new ArchitectureDeclarativePartVisitor(this);
    // Declarations are written before statements, as in VHDL.
    node.f5.accept(declarativePartVisitor);
    declarativePartVisitor.terminate();

    ArchitectureStatementPartVisitor statementPartVisitor =
      new ArchitectureStatementPartVisitor(this);
    node.f7.accept(statementPartVisitor);
    statementPartVisitor.terminate();

    writer.changeIndentBy(-1);
    writer.println();
    writer.println("} // class " + name);
  }

  /** An architecture is written with its entity. */
  public void visit(architecture_body node) {
  }

  public void visit(package_declaration node) {
    String className = Identifier.toString(node.f1);
    writer = ctrlData.getJavaClassWriter(className);
    writer.println();
    writer.println("public class " + className + " extends HdlPackage");
    writer.println("{");
    writer.changeIndentBy(1);

    DeclarativeItemVisitor declarativeItemVisitor = new DeclarativeItemVisitor(this);
    declarativeItemVisitor.resetState();
    for (Enumeration e = node.f3.f0.elements(); e.hasMoreElements(); )
      ((package_declarative_item) e.nextElement()).accept(declarativeItemVisitor);
    declarativeItemVisitor.outputDeclarations();
    declarativeItemVisitor.terminate();

    PackageBody packageBody = ((PackageDeclaration) node.appData).packageBody();
    // A package without a body writes only its own declarations.
    if (null != packageBody) {
      PackageBodyDeclarativePartVisitor bodyVisitor = new PackageBodyDeclarativePartVisitor(this);
      ((package_body) packageBody.node()).f4.accept(bodyVisitor);
      bodyVisitor.terminate();
    }

    writer.changeIndentBy(-1);
    writer.println();
    writer.println("} // class " + className);
  }

  /** A package body is written with its package. */
  public void visit(package_body node) {
  }
}

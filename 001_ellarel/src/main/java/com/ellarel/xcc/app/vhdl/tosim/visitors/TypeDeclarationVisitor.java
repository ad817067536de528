/*
 * Generates Java source for a VHDL full type declaration. visit(full_type_declaration) tries
 * array, enumerated, record and file handling in that order, and the first handler whose flag is
 * set on the Type in node.appData writes a class through sg.writer(), between a push and a pop of
 * the class name component. For arrays the f3 subtree is walked twice, with the task field
 * choosing what the walk emits: first range calls for the constructor, then an init() method.
 * Helper visitors are created lazily, reused across declarations and released by terminate(),
 * while resetState decides whether "static " and elementClass() are emitted.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.app.vhdl.nodeobjects.SubtypeIndication;
import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.parser.vhdl.syntaxtree.full_type_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.index_constraint;
import com.ellarel.xcc.parser.vhdl.syntaxtree.index_subtype_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Type;

import java.util.Enumeration;

/**
 * This visitor outputs java code that represents type declarations.
 */
  class TypeDeclarationVisitor extends OutputtingVisitor {

    /**
     * These markers are compared by reference (!= and ==), so task must hold these exact
     * constants; another String with the same text would not match and the walk would emit
     * nothing.
     */
    private static final String OutputArrayConstructor = "OutputArrayConstructor";
    private static final String OutputInitMethod = "OutputInitMethod";

    /**
     * Construct a new <code>TypeDeclarationVisitor</code> object.
     */
    TypeDeclarationVisitor(OutputtingVisitor parent) {
      super(parent);
    } // TypeDeclarationVisitor(OutputtingVisitor)

    /**
     * Destroy the current object.
     */
    public void terminate() {
      // Each lazily created helper is terminated and dropped before the parent's terminate runs
      // last.
      accessModifier = null;
      if (null != this.expressionAnalyzerVisitor) {
        this.expressionAnalyzerVisitor.terminate();
        this.expressionAnalyzerVisitor = null;
      }
      if (null != this.subtypeIndicationVisitor ) {
        this.subtypeIndicationVisitor.terminate();
        this.subtypeIndicationVisitor = null;
      }
      if (null != this.recordTypeDefinitionVisitor ) {
        this.recordTypeDefinitionVisitor.terminate();
        this.recordTypeDefinitionVisitor = null;
      }
      super.terminate();
    } // terminate()

    /**
     * Reset some of the state of this visitor.
     * However, keep what can be reused later.
     */
    protected void resetState(boolean innerClass) {
      super.resetState();
      // The process methods only ever set accessModifier to "public " and never clear it, so
      // clearing it here keeps one declaration's modifier from reaching the next.
      accessModifier = "";
      // When true, the headers omit "static " and outputValueMethod writes nothing.
      isInnerClass = innerClass;
    } // resetState(boolean)

    /**
     * Reset some of the state of this visitor.
     */
    protected void resetState() {
      resetState(false);
    } // resetState()

    /**
     * Handler for the full_type_declaration tree node.
     */
    public void visit(full_type_declaration node) {
      final Type type = ((Type) node.appData);

      // Each handler returns false without writing anything when its flag is absent, so the order
      // decides which one wins if several flags are set; a type matching none is reported as a
      // failure and produces no output.
      if (  processAsArrayType(node)      ) ;
      else if ( processAsEnumeratedType(node) )  ;
      else if ( processAsRecordType(node)     )  ;
      else if ( processAsFileType(node)       )  ;
      else sg.diagnosticGenerator().failure(this, node, "Type ({0}) cannot be handled", new Object[] { type.name() });
    } // visit(full_type_declaration)

    /**
     * Process the type declaration node as being an array type.
     */
    private boolean processAsArrayType(full_type_declaration node) {
      final Type type = ((Type) node.appData);

      // The flag test comes before the push so a false return leaves the class name stack and the
      // output untouched.
      if ( !(type.flagsSet(Type.Array)) ) return false;
      sg.pushClassNameComponent(type.name());
      // generate header
      if ( (type.flagsSet(
          Type.Public))) accessModifier = "public "; // Is this used now?
      // generate header
      sg.writer().println();
      // print keeps the modifiers and the class keyword on one line, for example "public static
      // class Word".
      sg.writer().print(accessModifier);
      if (!(isInnerClass)) sg.writer().print("static ");
      sg.writer().println("class "+type.name());
      sg.writer().changeIndentBy(1);
      sg.writer().println("extends");
      sg.writer().changeIndentBy(1);
      sg.javaMap();
      // Maps the base type's Java name to its array class. On null a failure is reported and
      // output continues with a fallback, so base "Bit" becomes "BitArray".
      String arrayName  = JavaMap.getArrayName(type.baseType().javaName());
      if ( null == arrayName ) {
        sg.diagnosticGenerator().failure(this, node, "Array name for type ({0}) not found", new Object[] { type.baseType().javaName() });
        arrayName = type.baseType().javaName()+"Array";
      } // if ( null == arrayName )
      sg.writer().println(arrayName);
      // Undoes the two indent steps taken for "extends" and the superclass, so the brace lines up
      // with the class line.
      sg.writer().changeIndentBy(-2);
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      // generate array constructor method
      outputArrayConstructor(node, type.name());
      // generate method that returns the element class
      outputValueMethod(type);
      // generate init method
      task = OutputInitMethod;
      // With task set to OutputInitMethod, only visit(subtype_indication) produces output during
      // this walk, writing the init() method; task is then cleared so later walks emit nothing.
      node.f3.accept(this);
      task = null;
      // generate end of array class
      sg.writer().changeIndentBy(-1);
      sg.writer().println();
      sg.writer().println("} // class type " + type.name());
      sg.popClassNameComponent();
      sg.writer().println();
      return true;
    } // processAsArrayType(full_type_declaration)

    /**
     * Process an enumerated type.
     */
    private boolean processAsEnumeratedType(full_type_declaration node) {
      final Type type = ((Type) node.appData);
      Enumeration enumeratedLiteralsE;

      if ( !(type.flagsSet(Type.Enumerated)) ) return false;
      sg.pushClassNameComponent(type.name());
      // generate header
      if ( (type.flagsSet(
          Type.Public))) accessModifier = "public ";
      // generate header
      sg.writer().println();
      // Unlike the array header, println puts each modifier on its own line (a blank line when
      // accessModifier is empty); Java accepts modifiers split across lines.
      sg.writer().println(accessModifier);
      if (!(isInnerClass)) sg.writer().println("static ");
      sg.writer().println("class "+type.name());
      sg.writer().changeIndentBy(1);
      sg.writer().println("extends");
      sg.writer().changeIndentBy(1);
      sg.writer().println("StringEnum");
      sg.writer().changeIndentBy(-2);
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      // generate array of enumeration literals
      sg.writer().println("private static String enum_[] = {");
      sg.writer().changeIndentBy(1);
      enumeratedLiteralsE = type.enumeratedLiterals();
      while (enumeratedLiteralsE.hasMoreElements())
        sg.writer().println("\""+enumeratedLiteralsE.nextElement()+"\",");
      sg.writer().changeIndentBy(-1);
      sg.writer().println("};");
      sg.writer().println();
      sg.writer().println("protected int length()");
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      sg.writer().println("return enum_.length;");
      sg.writer().changeIndentBy(-1);
      sg.writer().println("} // int length()");
      sg.writer().println();
      sg.writer().println("protected String[] enum_()");
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      sg.writer().println("return enum_;");
      sg.writer().changeIndentBy(-1);
      sg.writer().println("} // String[] enum_()");
      sg.writer().println();
      // generate end of enumeration class
      sg.writer().changeIndentBy(-1);
      // The class is closed before the constants are written, so the constants go into the
      // enclosing scope rather than into the enumeration class.
      sg.writer().println("} // class type " + type.name());
      sg.popClassNameComponent();
      sg.writer().println("");
      // generate constants for the enumeration literals
      enumeratedLiteralsE = type.enumeratedLiterals();
      while ( enumeratedLiteralsE.hasMoreElements() )  {
        final String enumeratedConstName = ((String) enumeratedLiteralsE.nextElement());
        final Field field = type.locateField(enumeratedConstName, false);
        // A constant is written only when the field exists, is Constant and is Enumeration; any
        // other literal is skipped silently. For literal red of type Color it writes "public final
        // static Color red = (Color) new Color().assign("red");", using the field's javaName.
        if ( null == field ) ;
        else if ( !(field.flagsSet(
            Field.Constant)) ) ;
        else if ( field.flagsSet(
            Field.Enumeration) )
          sg.writer().println("public final static "+type.name()+" "+field.javaName()+" = ("+type.name()+") new "+type.name()+"().assign(\""+field.javaName()+"\");");
      } // while ( enumeratedLiteralsE.hasMoreElements() )
      sg.writer().println("");
      return true;
    } //  processAsEnumeratedType(full_type_declaration)

    /**
     * Process the type declaration node as being a record type.
     */
    private boolean processAsRecordType(full_type_declaration node) {
      final Type type = ((Type) node.appData);

      if ( !(type.flagsSet(Type.Record)) ) return false;
      sg.pushClassNameComponent(type.name());
      // generate header
      this.accessModifier = "public ";
      // generate header
      sg.writer().println();
      sg.writeSourceReference(node);
      sg.writer().println(accessModifier);
      if (!(isInnerClass)) sg.writer().println("static ");
      sg.writer().println("class "+type.name());
      sg.writer().changeIndentBy(1);
      sg.writer().println("extends");
      sg.writer().changeIndentBy(1);
      sg.writer().println("HdlRecord");
      sg.writer().changeIndentBy(-2);
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      sg.writer().println();
      // generate record fields
      if (null == this.recordTypeDefinitionVisitor)
        this.recordTypeDefinitionVisitor = new RecordTypeDefinitionVisitor(this);
      // The record visitor is reset with this type before the walk, so the fields it writes come
      // from the current declaration.
      this.recordTypeDefinitionVisitor.resetState(type);
      node.accept(this.recordTypeDefinitionVisitor);
      sg.writer().println();
      // generate end of record class
      sg.writer().changeIndentBy(-1);
      sg.writer().println("} // class type " + type.name());
      sg.popClassNameComponent();
      return true;
    } //  processAsRecordType(full_type_declaration)

    /**
     * Process the type declaration node as being a file type.
     */
    private boolean processAsFileType(full_type_declaration node) {
      final Type type = ((Type) node.appData);

      if ( !(type.flagsSet(Type.File)) ) return false;
      sg.pushClassNameComponent(type.name());
      // generate header
      if ( (type.flagsSet(
          Type.Public))) accessModifier = "public "; // Is this used now?
      // generate header
      sg.writer().println();
      sg.writer().print(accessModifier);
      if (!(isInnerClass)) sg.writer().print("static ");
      sg.writer().println("class "+type.name());
      sg.writer().changeIndentBy(1);
      sg.writer().println("extends");
      sg.writer().changeIndentBy(1);
      // A file class gets no constructor or init method, only elementClass() when
      // outputValueMethod allows it.
      sg.writer().println("File");
      sg.writer().changeIndentBy(-2);
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      // generate method that returns the element class
      outputValueMethod(type);

      // generate end of file class
      sg.writer().changeIndentBy(-1);
      sg.writer().println();
      sg.writer().println("} // class type " + type.name());
      sg.popClassNameComponent();
      sg.writer().println();
      return true;
    } // processAsFileType(full_type_declaration)

    /**
     * Output array constructor
     */
    private void outputArrayConstructor(full_type_declaration node, String arrayName) {

      // The expression analyzer must exist before the walk, because visit(index_constraint) hands
      // node.f1 to it.
      task = OutputArrayConstructor;
      if (null == this.expressionAnalyzerVisitor)
          this.expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor(this);
      sg.writer().println();
      sg.writer().println("public "+arrayName+"()");
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      // Under OutputArrayConstructor, index_constraint and index_subtype_definition nodes inside
      // f3 write their setRange, setNatural or setPositive calls into the constructor body.
      node.f3.accept(this);
      sg.writer().changeIndentBy(-1);
      sg.writer().println("} // "+arrayName+"()");
      task = null;
    } // outputArrayConstructor(full_type_declaration, String)

    public void visit(index_constraint node) {
      if ( task != OutputArrayConstructor )  return;
      // When f2 is present nothing is emitted for this constraint.
      if ( node.f2.present() ) return; // Not range constraint.
      // f1 passes through the expression analyzer before its string representation is written as
      // the argument of setRange(...).
      node.f1.accept(this.expressionAnalyzerVisitor);
      sg.writer().println("setRange("+ExpressionNodeObject.stringRepresentation(node.f1)+");");
    } // visit(index_constraint)

    public void visit(index_subtype_definition node) {
      if ( task != OutputArrayConstructor ) return;
      String typeMark = sg.stringRepresentation(node.f0);
      // Only the type marks natural and positive map to dedicated calls. Any other mark is
      // reported as a failure yet still written, so "integer" yields setRange("integer");.
      if (typeMark.equals("natural")) sg.writer().println("setNatural();");
      else if (typeMark.equals("positive")) sg.writer().println("setPositive();");
      else {
        // Just treat as range setting for now.
        sg.diagnosticGenerator().failure(this, node, "Unconstraint array ({0}) type cannot be handled", new Object[] { typeMark });
        sg.writer().println("setRange(\""+typeMark+"\");");
      } // else
    } // visit(index_subtype_definition)

    private void outputValueMethod(Type type) {
      // Nothing is written for inner classes or primitive base types; otherwise a base javaName of
      // Word gives "return Word.class;".
      if ( isInnerClass ) return;
      if ( type.baseType().flagsSet(Type.Primitive) ) return;
      String retTypeName = type.baseType().javaName();
      sg.writer().println();
      sg.writer().println("public static Class elementClass()");
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);
      sg.writer().println("return "+retTypeName+".class;");
      sg.writer().changeIndentBy(-1);
      sg.writer().println("} // Class elementClass()");
    } // outputValueMethod(Type)

    public void visit(subtype_indication node) {
      // This handler emits only during the init walk from processAsArrayType; during the
      // constructor walk it returns at once.
      if ( OutputInitMethod != task ) return; // Not dimension of array.

      final Type type = ((SubtypeIndication) node.appData).type();
      // Primitive element types get no init() method.
      if ( type.flagsSet(Type.Primitive) ) return; // Does not make sense for primitive types

      if ( null == this.subtypeIndicationVisitor ) this.subtypeIndicationVisitor = new SubtypeIndicationVisitor(this);
      this.subtypeIndicationVisitor.resetState();
      node.accept(this.subtypeIndicationVisitor);
      // The initializer text comes from the subtype indication visitor after a fresh reset and
      // walk, and is written directly after "object[i] " in the generated assignments.
      final String initStr =  this.subtypeIndicationVisitor.generateInitializer(node, null, false);

      sg.writer().println();
      sg.writer().println("public Array init()");
      sg.writer().println("{");
      sg.writer().changeIndentBy(1);

      // The generated init() builds an Object array of the element type sized by length(), fills
      // each slot, then passes it to assign and returns this.
      sg.writer().println("Object object[] = new "+type.javaName()+"[length()];");
      sg.writer().println("for ( int i = 0; i < object.length; i++ )");
      sg.writer().changeIndentBy(1);
      // For array element types the generated loop checks subArrayRanges at run time and applies
      // them with setRange before init(); other element types are always initialized plainly.
      if ( type.flagsSet(Type.Array) ) {
        sg.writer().println("if ( null != subArrayRanges ) ");
        sg.writer().changeIndentBy(1);
        sg.writer().println(
            "object[i] "+initStr+".setRange(subArrayRanges).init()"+";");
        sg.writer().changeIndentBy(-1);
        sg.writer().println("else");
        sg.writer().changeIndentBy(1);
        sg.writer().println(
            "object[i] "+initStr+".init()"+";");
        sg.writer().changeIndentBy(-1);
      } // if
      else sg.writer().println(
        "object[i] "+initStr+".init()"+";");
      sg.writer().changeIndentBy(-1);

      sg.writer().println();
      sg.writer().println("assign(object);");
      sg.writer().println("return this;");
      sg.writer().println();
      sg.writer().changeIndentBy(-1);
      sg.writer().println("} // Array init()");

    } // visit(subtype_indication)

    /**
     * Changed only through resetState(boolean).
     */
    private boolean isInnerClass = false;
    String accessModifier = "";

    /**
     * Holds OutputArrayConstructor or OutputInitMethod during the matching f3 walk and null
     * otherwise.
     */
    private String task;

    /**
     * Created on first use and reused by later declarations until terminate() drops it.
     */
    private ExpressionAnalyzerVisitor expressionAnalyzerVisitor;

    private SubtypeIndicationVisitor subtypeIndicationVisitor;

    private RecordTypeDefinitionVisitor recordTypeDefinitionVisitor;


  } //  TypeDeclarationVisitor

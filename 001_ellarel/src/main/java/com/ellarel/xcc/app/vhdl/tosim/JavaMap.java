package com.ellarel.xcc.app.vhdl.tosim;

import static com.ellarel.xcc.app.vhdl.tosim.JavaMap.ExpressionFormat.Primitive;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.DoubleArray;
import com.ellarel.xcc.rt.std.IntArray;
import com.ellarel.xcc.rt.std.ObjectArray;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;

/** The domain-specific map to the corresponding Java implementations.

 VhdlToSim JavaMap contains the JavaMap for VHDL-specific expressions.

 */

public class
  JavaMap extends com.ellarel.xcc.app.JavaMap
  implements Terminable
{

  // -------------------------------------------------------------------------
  // Private Interface
  // -------------------------------------------------------------------------

  private static Properties
    arrayNamesP = new Properties(); // Map from array element type to array class name

  // -------------------------------------------------------------------------
  // Public Constants
  // -------------------------------------------------------------------------

  /** Symbolic name of the operators to be mapped */
  public static final String Initialization       = "Initialization";
  public static final String InitializationExpr  = "InitializationExpr";
  public static final String AggregateAssignment  = "AggregateAssignment";
  public static final String AggregateInitialization = "AggregateInitialization";
  public static final String AggregateInitializationExpr = "AggregateInitializationExpr";
  public static final String Assignment           = "Assignment";
  public static final String Return               = "Return";

  /** Map from (binary) logical operator to map of Java expression.
   The map key for this Hashtable is the VHDL symbolic name
   of the operator and the value is a ExpressionFormat
   specifying the corrisponding Java expression.
   */
  private static final Hashtable plopMapH = new Hashtable();
  private static final Hashtable nloxMapH = new Hashtable();
  private static final Hashtable plonMapH = new Hashtable();

  /** Map from relational operator to Java expression.
   The map key for this Hashtable is the VHDL symbolic name
   of the operator and the value is a ExpressionFormat
   specifying the corrisponding Java expression.
   */
  private static final Hashtable propMapH = new Hashtable();
  private static final Hashtable nroxMapH = new Hashtable();
  private static final Hashtable pronMapH = new Hashtable();

  /** Map from shift operator to Java expression.
   The map key for this Hashtable is the VHDL symbolic name
   of the operator and the value is a ExpressionFormat
   specifying the corrisponding Java expression.
   */
  private static final Hashtable psopMapH = new Hashtable();
  private static final Hashtable nsoxMapH = new Hashtable();
  private static final Hashtable psonMapH = new Hashtable();

  /** Map from adding operator to Java expression.
   The map key for this Hashtable is the VHDL symbolic name
   of the operator and the value is a ExpressionFormat
   specifying the corrisponding Java expression.
   */
  private static final Hashtable paopMapH = new Hashtable();
  private static final Hashtable naoxMapH = new Hashtable();
  private static final Hashtable paonMapH = new Hashtable();

  /** Map from multiplying operator to Java expression.
   The map key for this Hashtable is the VHDL symbolic name
   of the operator and the value is a ExpressionFormat
   specifying the corrisponding Java expression.
   */
  private static final Hashtable pmopMapH = new Hashtable();
  private static final Hashtable nmoxMapH = new Hashtable();
  private static final Hashtable pmonMapH = new Hashtable();

  /** Map from factor operator to Java expression.
   The map key for this Hashtable is the VHDL symbolic name
   of the operator and the value is a ExpressionFormat
   specifying the corrisponding Java expression.
   */
  private static final Hashtable pfopMapH = new Hashtable();
  private static final Hashtable nfoxMapH = new Hashtable();
  private static final Hashtable pfonMapH = new Hashtable();

  private static final Hashtable poopMapH = new Hashtable();
  private static final Hashtable nooxMapH = new Hashtable();
  private static final Hashtable poonMapH = new Hashtable();

 /** Operator types, naming must match string array opTypeNames defined below */
  public static final int LogicalOp         = 0; //  binary logical operator
  public static final int RelationalOp      = 1; //  binary relational operator
  public static final int ShiftOp           = 2; //  binary shift operator
  public static final int AddingOp          = 3; //  unary or binary adding operator
  public static final int MultiplyingOp     = 4; //  binary muliplying operator
  public static final int FactorOp          = 5; //  unary or binary factor operator
  public static final int OtherOp           = 6; //  other sorts of operators, eg assignment and return

  /**
   * Indexed by the operator type constants, so entries must stay in the same order as those
   * values.
   */
  private static final String[] opTypeNames =  // This is used to print out diagnostics only
  {"LogicalOp", "RelationalOp", "ShiftOp", "AddingOp", "MultiplyingOp", "FactorOp", "OtherOp"};

  /** Array of Hashtables mapping operators to Java expressions.
      Indexed by opType
      N.B. Must correspond exactly to the opType constants above */
  private static Hashtable[] poppMapsH = {plopMapH, propMapH, psopMapH, paopMapH, pmopMapH, pfopMapH, poopMapH};
  private static Hashtable[] nopxMapsH = {nloxMapH, nroxMapH, nsoxMapH, naoxMapH, nmoxMapH, nfoxMapH, nooxMapH};
  private static Hashtable[] popnMapsH = {plonMapH, pronMapH, psonMapH, paonMapH, pmonMapH, pfonMapH, poonMapH};

  /**
   * Holds the message from the most recent failed lookup, or null after a successful one. It is
   * instance state, so concurrent lookups on one JavaMap overwrite each other.
   */
  private String  diagnostic;

 /** A diagnostic suitable for printing to the user */
  public String diagnostic() {
    return diagnostic;
  }

 /** terminate JavaMap; there are no resources to release */

  public void terminate() {
  }

  // -------------------------------------------------------------------------
  // Private Methods
  // -------------------------------------------------------------------------

  /** throw exception if op not recognized */
  private void verifyOpType (int op) {

   switch (op) {
   case LogicalOp:
   case RelationalOp:
     break;

   case AddingOp:
   case MultiplyingOp:
     break;

   case ShiftOp:
     throw new UnimplementedSpec("Shift operators not implemented yet");

   case FactorOp:
     break;
   case OtherOp:
     break;

   default:
     throw new InvalidUsage("Unknown operator type ("+op+")");
   }
  }  /* End of verifyOpType(int) */

  // -------------------------------------------------------------------------

  // -------------------------------------------------------------------------
  // Public Methods
  // -------------------------------------------------------------------------

  /** Answers an ExpressionFormat appropriate for the arguments or null if none found.
    * @param opType one of the operator type constants above.
    * @param operation the symbolic name of a VHDL operator
    * @param op1prim the first operand is a primitive (e.g., boolean) and not an aggregate (vhdl array)
    * @param op2prim the second operand is a primitive and not an aggregate
    * @return an ExpressionFormat, or null if none found.
    */
  public ExpressionFormat
  getOperatorMap(
    int opType,
    String operation,
    boolean op1prim,
    boolean op2prim)
  {
    // ShiftOp throws here even though shift tables are filled below, so no shift format is ever
    // returned; an unknown type throws before the array index, so the arrays are never indexed out
    // of range.
    verifyOpType(opType);
    Object retval = null;
    if (op1prim && op2prim) {
      // Both operands primitive use the primitive-primitive table; any case with a non-primitive
      // first operand falls to the non-primitive-first table, so the mixed table below is reached
      // only when op1 is primitive and op2 is not.
      retval = (poppMapsH[opType]).get(operation);
    } else if (!op1prim) {
      retval = (nopxMapsH[opType]).get(operation);
    } else {
      // Mixed formats put {1} first, so the non-primitive second operand becomes the receiver and
      // the primitive first operand is passed as the argument.
      retval = (popnMapsH[opType]).get(operation);
    }

    // The diagnostic is reset to null on success, so it always describes the most recent lookup
    // only and must be read before the next call.
    if (null == retval) {
      diagnostic = generateDiagnostic(opType, operation, op1prim, op2prim);
    } else diagnostic = null;

    return (ExpressionFormat)retval;
  }

  // -------------------------------------------------------------------------

  /** Same as getOperatorMap above, but only cares about op1 being prim */
  // defaults op2prim to op1prim
  public ExpressionFormat
  getOperatorMap(
    int opType,
    String operation,
    boolean op1prim)
  {
    verifyOpType(opType);
    Object retval = null;
    if (op1prim) {
      retval = (poppMapsH[opType]).get(operation);
    } if (!op1prim) {
      retval = (nopxMapsH[opType]).get(operation);
    }

    if (null == retval) {
      diagnostic = generateDiagnostic(opType, operation, op1prim);
    } else diagnostic = null;

    return (ExpressionFormat)retval;
  }

  /**
     generate diagnostic message
   */
  private static String generateDiagnostic(
    int opType,
    String operation,
    boolean op1prim,
    boolean op2prim)
  {
    StringBuffer  msgbuf = new StringBuffer();

    msgbuf.append("Unsupported operation (");
    msgbuf.append(operation);
    msgbuf.append(") of type (");
    // Guards against a type beyond the known names; a negative type is not reached here, because
    // verifyOpType rejects it first.
    msgbuf.append(opType >= opTypeNames.length ? "UNKNOWN" : opTypeNames[opType]);
    msgbuf.append(") with operands of type (");
    msgbuf.append(op1prim ? "Primitive" : "Non-Primitive");
    msgbuf.append(", ");
    msgbuf.append(op2prim ? "Primitive" : "Non-Primitive");
    msgbuf.append(")");

    return msgbuf.toString();
  }

  private static String generateDiagnostic(
    int opType,
    String operation,
    boolean op1prim)
  {
    StringBuffer  msgbuf = new StringBuffer();

    msgbuf.append("Unsupported operation (");
    msgbuf.append(operation);
    msgbuf.append(") of type (");
    msgbuf.append(opType >= opTypeNames.length ? "UNKNOWN" : opTypeNames[opType]);
    msgbuf.append(") with operands of type (");
    msgbuf.append(op1prim ? "Primitive" : "Non-Primitive");
    msgbuf.append(")");

    return msgbuf.toString();
  }

  /** Answers an ExpressionFormat that has the operand text on each side of the opId */
  public static ExpressionFormat getPlaceholderMap(String opId) {
    // MessageFormat treats single quotes and braces in opId as syntax, so an opId containing them
    // changes the pattern.
    return new ExpressionFormat("( {0} " + opId + " {1} )");
  }

  /** Answers the name of the class that represents an array of the given element type,
    * or the ObjectArray class name if there is no specific one
    * @param elementTypeName the name of a java primitive type
    *         (e.g., what is returned by Class.getName())
    * @return the name of a java class that represents a java array of the given type
    */
  public static String getArrayName (String elementTypeName) {
    // Lookup is by the exact primitive name that Class.getName() returns, such as "int"; any other
    // name, including names of object types, gives ObjectArray.
    String retval = arrayNamesP.getProperty(elementTypeName);
    if (null != retval) return retval;
    else return ObjectArray.class.getName();
  }

  // -------------------------------------------------------------------------
  // Static Initializers
  // -------------------------------------------------------------------------

  /** Map primitive element type names to the names of their array classes */
  static {
    // Only boolean, int, char and double have dedicated array classes; every other element type
    // falls back to ObjectArray.
    arrayNamesP.put(boolean.class.getName(), BooleanArray.class.getName());
    arrayNamesP.put(int.class.getName(),     IntArray.class.getName());
    arrayNamesP.put(char.class.getName(),    CharArray.class.getName());
    arrayNamesP.put(double.class.getName(),  DoubleArray.class.getName());
  }

  // -------------------------------------------------------------------------

  /** Initialize the operator maps */
  static {
    String[] op;
    String[] opN;

    // LogicalOp
    /** Operators that take logical operands; "to" and "downto" build ranges */
    plopMapH.put("and",              new ExpressionFormat("(Standard.to_boolean({0}) && Standard.to_boolean({1}))", Primitive));
    plopMapH.put("nand",             new ExpressionFormat("!(Standard.to_boolean({0}) && Standard.to_boolean({1}))", Primitive));
    plopMapH.put("or",               new ExpressionFormat("(Standard.to_boolean({0}) || Standard.to_boolean({1}))", Primitive));
    plopMapH.put("nor",              new ExpressionFormat("!(Standard.to_boolean({0}) || Standard.to_boolean({1}))", Primitive));
    plopMapH.put("xor",              new ExpressionFormat("(Standard.to_boolean({0}) ^ Standard.to_boolean({1}))", Primitive));
    plopMapH.put("xnor",             new ExpressionFormat("!(Standard.to_boolean({0}) ^ Standard.to_boolean({1}))", Primitive));
    // "to" and "downto" build a Range; the boolean is true for ascending ranges and false for
    // descending ones. These two formats are not marked Primitive.
    plopMapH.put("to",               new ExpressionFormat("new Range({0}, {1}, true)"));
    plopMapH.put("downto",           new ExpressionFormat("new Range({0}, {1}, false)"));

    op = new String[]{"and", "or", "nor", "nand", "xor", "xnor"};
    opN = new String[]{"And", "Or", "Nor", "Nand", "Xor", "Xnor"};
    for (int i=0; i<op.length; i++) {
      // Non-primitive left operand: the receiver is cloned with tclone() before operate(), so the
      // generated code works on a copy instead of the operand itself. For "nor" this yields
      // "{0}.tclone().operate(HdlDataObject.Nor, {1})".
      nloxMapH.put(op[i], new ExpressionFormat("{0}.tclone().operate(HdlDataObject."+opN[i]+", {1})"));
    }
    for (int i=0; i<op.length; i++) {
      // Primitive left, non-primitive right: {1} is the receiver. The logical operators are
      // symmetric, so the same HdlDataObject operation is reused without a reversed variant.
      plonMapH.put(op[i], new ExpressionFormat("{1}.tclone().operate(HdlDataObject."+opN[i]+", {0})"));
    }

    /***** RelationalOp *******************************************************/
    /** Operators that take relational operands */
    propMapH.put("=",                new ExpressionFormat("{0} == {1}", Primitive));
    nroxMapH.put("=",                new ExpressionFormat("{0}.compare(HdlDataObject.Eq, {1})", Primitive));
    pronMapH.put("=",                new ExpressionFormat("{1}.compare(HdlDataObject.Eq, {0})", Primitive));

    propMapH.put("/=",               new ExpressionFormat("{0} != {1}", Primitive));
    // Inequality is written as the negation of the Eq comparison, since no separate not-equal
    // comparison is used.
    nroxMapH.put("/=",               new ExpressionFormat("! ( {0}.compare(HdlDataObject.Eq, {1}) )", Primitive));
    pronMapH.put("/=",               new ExpressionFormat("! ( {1}.compare(HdlDataObject.Eq, {0}) )", Primitive));

    propMapH.put("<",                new ExpressionFormat("{0} < {1}", Primitive));
    nroxMapH.put("<",                new ExpressionFormat("{0}.compare(HdlDataObject.Lt, {1})", Primitive));
    // With the operands swapped the relation is mirrored: a < b becomes b > a, so Lt turns into Gt
    // here, and likewise for the other ordered comparisons below.
    pronMapH.put("<",                new ExpressionFormat("{1}.compare(HdlDataObject.Gt, {0})", Primitive));

    propMapH.put(">",                new ExpressionFormat("{0} > {1}", Primitive));
    nroxMapH.put(">",                new ExpressionFormat("{0}.compare(HdlDataObject.Gt, {1})", Primitive));
    pronMapH.put(">",                new ExpressionFormat("{1}.compare(HdlDataObject.Lt, {0})", Primitive));

    propMapH.put(">=",               new ExpressionFormat("{0} >= {1}", Primitive));
    nroxMapH.put(">=",               new ExpressionFormat("{0}.compare(HdlDataObject.Ge, {1})", Primitive));
    pronMapH.put(">=",               new ExpressionFormat("{1}.compare(HdlDataObject.Le, {0})", Primitive));

    propMapH.put("<=",               new ExpressionFormat("{0} <= {1}", Primitive));
    nroxMapH.put("<=",               new ExpressionFormat("{0}.compare(HdlDataObject.Le, {1})", Primitive));
    pronMapH.put("<=",               new ExpressionFormat("{1}.compare(HdlDataObject.Ge, {0})", Primitive));

    // Shift operators

    op = new String[]{"sll", "srl", "sla", "sra", "rol", "ror"};
    opN = new String[]{"Sll", "Srl", "Sla", "Sra", "Rol", "Ror"};
    for (int i=0; i<op.length; i++) {
      psopMapH.put(op[i], new ExpressionFormat("Standard.operate(HdlDataObject."+opN[i]+", {0}, {1})", Primitive));
    }
    // These two entries replace the generic sll and srl formats put by the loop just above; the
    // put order matters, since a later put overwrites an earlier one in a Hashtable.
    psopMapH.put("sll",            new ExpressionFormat("({0} << {1})", Primitive));
    psopMapH.put("srl",            new ExpressionFormat("({0} >> {1})", Primitive));
    for (int i=0; i<op.length; i++) {
      nsoxMapH.put(op[i], new ExpressionFormat("{0}.tclone().operate(HdlDataObject."+opN[i]+", {1})"));
    }
    for (int i=0; i<op.length; i++) {
      psonMapH.put(op[i], new ExpressionFormat("{1}.tclone().operate(HdlDataObject."+opN[i]+", {0})"));
    }

    // Adding operators
    paopMapH.put("+",                new ExpressionFormat("{0} + {1}", Primitive));
    paopMapH.put("-",                new ExpressionFormat("{0} - {1}", Primitive));
    // Concatenation of primitives is built as a Java String from the two operands joined in order.
    paopMapH.put("&",                new ExpressionFormat("new String(new StringBuffer({0}).append({1}))", Primitive));
    naoxMapH.put("+",                new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Add, {1})"));
    // Adding and multiplying are not symmetric for all operators, so the swapped-operand forms use
    // the C_ operation constants (C_Add, C_Sub, C_concat) when the receiver is the right-hand
    // operand.
    paonMapH.put("+",                new ExpressionFormat("{1}.tclone().operate(HdlDataObject.C_Add, {0})"));
    naoxMapH.put("-",                new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Sub, {1})"));
    paonMapH.put("-",                new ExpressionFormat("{1}.tclone().operate(HdlDataObject.C_Sub, {0})"));
    naoxMapH.put("&",                new ExpressionFormat("{0}.tclone().concat({1})"));
    paonMapH.put("&",                new ExpressionFormat("{1}.tclone().c_concat({0})"));

    // Multiplying Operators
    pmopMapH.put("*",               new ExpressionFormat("{0} * {1}", Primitive));
    pmopMapH.put("/",               new ExpressionFormat("{0} / {1}", Primitive));
    // VHDL mod maps to Math.floorMod, while rem goes through Standard.rem; the two are kept as
    // separate operators.
    pmopMapH.put("mod",             new ExpressionFormat("Math.floorMod({0}, {1})", Primitive));
    pmopMapH.put("rem",             new ExpressionFormat("Standard.rem({0}, {1})", Primitive));
    nmoxMapH.put("*",               new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Mul, {1})"));
    pmonMapH.put("*",               new ExpressionFormat("{1}.tclone().operate(HdlDataObject.C_Mul, {0})"));
    nmoxMapH.put("/",               new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Div, {1})"));
    pmonMapH.put("/",               new ExpressionFormat("{1}.tclone().operate(HdlDataObject.C_Div, {0})"));
    nmoxMapH.put("mod",             new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Mod, {1})"));
    pmonMapH.put("mod",               new ExpressionFormat("{1}.tclone().operate(HdlDataObject.C_Mod, {0})"));
    nmoxMapH.put("rem",             new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Rem, {1})"));
    pmonMapH.put("rem",               new ExpressionFormat("{1}.tclone().operate(HdlDataObject.C_Rem, {0})"));

    // Factor operators
    pfopMapH.put("abs",             new ExpressionFormat("Standard.abs({0})", Primitive));
    pfopMapH.put("not",             new ExpressionFormat("Standard.operate(HdlDataObject.Not, {0})", Primitive));
    pfopMapH.put("**",              new ExpressionFormat("Standard.pow({0}, {1})", Primitive));
    // Unary operators take no second operand, so HdlDataObject.Ignore fills the second argument of
    // operate().
    nfoxMapH.put("abs",             new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Abs, HdlDataObject.Ignore)"));
    nfoxMapH.put("not",             new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Not, HdlDataObject.Ignore)"));
    nfoxMapH.put("**",              new ExpressionFormat("{0}.tclone().operate(HdlDataObject.Pow, {1})"));
    pfonMapH.put("**",              new ExpressionFormat("{1}.tclone().operate(HdlDataObject.C_Pow, {0})"));

    /***** OtherOp ************************************************************/

    // Initialization, assignment and return

    poopMapH.put(Initialization,       new ExpressionFormat("= {1}", Primitive));
    nooxMapH.put(Initialization,       new ExpressionFormat("= {0}.assign({1})"));
    poopMapH.put(InitializationExpr,   new ExpressionFormat("{1}", Primitive));
    nooxMapH.put(InitializationExpr,   new ExpressionFormat("{0}.assign({1})"));
    // {1} is appended directly after setAsAggregate() with no separator, so the caller must supply
    // text that continues the call chain.
    nooxMapH.put(AggregateInitializationExpr,   new ExpressionFormat("{0}.setAsAggregate(){1}"));
    // The aggregate entries exist only in the non-primitive table; a primitive first operand finds
    // no format and gets a diagnostic.
    nooxMapH.put(AggregateInitialization,       new ExpressionFormat("= {0}.setAsAggregate(){1}"));
    nooxMapH.put(AggregateAssignment,           new ExpressionFormat("{0}.setAsAggregate(){1}"));
    poopMapH.put(Assignment,           new ExpressionFormat("{0} = {1}", Primitive));
    nooxMapH.put(Assignment,           new ExpressionFormat("{0}.assign({1})"));
    poopMapH.put(Return,               new ExpressionFormat("return {1}", Primitive));
    // {2} is the type the assigned result is cast to
    nooxMapH.put(Return,               new ExpressionFormat("return ({2}) {0}.assign({1})"));
  }  /* End of static initializer */

  // -------------------------------------------------------------------------

  /** A MessageFormat for a Java expression that records whether the
      expression yields a primitive value */
  public static class ExpressionFormat extends MessageFormat {
    public static final boolean Primitive    = true;
    public static final boolean NonPrimitive = false;

    private boolean isPrimitive;

    /**
     * isPrimitive tells the caller whether the formatted expression yields a primitive value
     * rather than a data object.
     */
    ExpressionFormat(String format, boolean isPrimitive) {
      super(format);
      this.isPrimitive = isPrimitive;
    }

    /**
     * Without an explicit flag the format is treated as non-primitive.
     */
    ExpressionFormat(String format) {
      super(format);
      isPrimitive = false;
    }

    public boolean isPrimitive() {
      return isPrimitive;
    }
  }

}

// eof

/*
 * Symbol for a subprogram that keeps its parameters in order, alongside an ArgsSignature indexed
 * by position. Setting a non-null return type marks it a Function. Reference parameters are given
 * Java names made from a prefix that encodes the subprogram name, return type and parameter types
 * plus the parameter index. locate finds a subprogram by walking up parse-tree nodes to the
 * nearest SubprogramLocater.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.misc.JavaMap;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Vector;

public class Subprogram extends Block {
  private static int   shift  = 0;
  public static final int Function = Block.lastMask<<(++shift);
  public static final int HasDefinition = Block.lastMask<<(++shift);
  public static final int IsDefinition = Block.lastMask<<(++shift);

  /**
   * Equals IsDefinition, i.e. Block.lastMask shifted three times, for subclasses to extend.
   */
  protected static final int lastMask = Block.lastMask<<shift;
  
  public Subprogram(String name, Node node) {
    super(name, node);
  }

  public Subprogram(String name) {
    super(name);
  }

  public void returnType(Type returnType) {
    this.returnType = returnType;
    // Passing null later does not clear the Function flag.
    if (null != this.returnType) setFlags(Function);
  }

  public void addParameter(Field parameter) {
    // The signature slot is the parameter's position before the append, so the first parameter
    // fills slot 0.
    argsSignature.set(parametersV.size(), parameter.type());
    parametersV.addElement(parameter);
    add(parameter);
  }

  /**
   * Encodes void as 'v', non-primitive as 'n' and a primitive that is not a PrecompiledType as
   * 'p'; otherwise JavaMap supplies the encoding from the effective class.
   */
  private static final char getEncoding(Type type) {
    if (null == type) return 'v';
    if (!type.flagsSet(Type.Primitive)) return 'n';
    if (!(type instanceof PrecompiledType)) return 'p';
    return JavaMap.getPrimitiveClassEncoding(((PrecompiledType)type).effectiveClass());
  }

  static final String RefParameterPrefix = "ref_param__";

  /**
   * The result depends on the return type and all parameters, so it is valid only once both are
   * complete. Example: foo with no return type and one non-primitive parameter gives
   * "ref_param__foo_v_n_".
   */
  protected String getRefParameterPrefix() {
    StringBuffer prefix = new StringBuffer(RefParameterPrefix);
    prefix.append(name());
    prefix.append('_');
    prefix.append(getEncoding(returnType));
    prefix.append('_');
    for (int i = 0; i < parametersV.size(); i++) {
      prefix.append(getEncoding(getParameter(i).type()));
    }
    prefix.append('_');
    return prefix.toString();
  }

  public void setReferenceParameters() { setReferenceParameters(null); }

  /**
   * Does nothing when no parameter is flagged Reference; otherwise it may run only once.
   */
  void setReferenceParameters(String qualifier) {
    boolean atLeastOne = false;
    for (int i = 0; i < parametersV.size(); i++) {
      if (!getParameter(i).flagsSet(Field.Reference)) continue;
      atLeastOne = true;
      break;
    }
    if (!atLeastOne) return;

    if (null != refParameterPrefix) throw new InvalidUsage("Attempt to set reference parameter information multiple times");
    refParameterPrefix = getRefParameterPrefix();

    for (int i = 0; i < parametersV.size(); i++) {
      Field parameter = getParameter(i);
      if (!parameter.flagsSet(Field.Reference)) continue;
      String prefix;
      if (null != qualifier) {
        StringBuffer strBufr = new StringBuffer(qualifier);
        strBufr.append(".");
        strBufr.append(refParameterPrefix);
        prefix = strBufr.toString();
      }
      else prefix = refParameterPrefix;
      // With qualifier "pkg.P", parameter 0 gets the Java name "pkg.P.ref_param__foo_v_n_0".
      parameter.javaName(prefix + i);
    }
  }

  public Type returnType()
    { return returnType; }
  
  public ArgsSignature argsSignature()
    { return argsSignature; }

  public void terminate() {
    parametersV.removeAllElements();
    parametersV = null;
    refParameterPrefix = null;
    argsSignature = null;
    returnType = null;
    super.terminate();
  }
  
  /**
   * True only after setReferenceParameters found at least one reference parameter.
   */
  public boolean referenceParametersPresent()
    { return null != refParameterPrefix; }

  private Vector parametersV = new Vector(2);
  private ArgsSignature argsSignature = new ArgsSignature();
  private Type returnType;

  public int numParams()
    { return parametersV.size(); }

  public Field getParameter(int i)
    { return (Field)parametersV.elementAt(i); }

  boolean castable(ArgsSignature argsSignature)
    { return this.argsSignature.castable(argsSignature); }

  boolean matches(ArgsSignature argsSignature)
    { return this.argsSignature.matches(argsSignature); }
  
  private String refParameterPrefix;

  /**
   * Climbs parent nodes until one whose appData is a SubprogramLocater is found, and returns null
   * past the root. That locater is asked to search its own parent scopes as well.
   */
  public static Subprogram locate(String name, ArgsSignature argsSignature, Node node) {
    if (null == node) return null;
    if (null == node.appData) return locate(name, argsSignature, node.parent());
    if (!(node.appData instanceof SubprogramLocater)) return locate(name, argsSignature, node.parent());
    return ((SubprogramLocater) node.appData).locateSubprogram(name, argsSignature, true);
  }

  //-- Flags support

  public StringBuffer flagsToStringBuffer(StringBuffer stringBuffer
                                         , String separator) {
    stringBuffer = super.flagsToStringBuffer(stringBuffer, separator);

    //-- Subprogram specific
    
    if (flagsSet(Function)) append(stringBuffer, separator, "Function");

    return stringBuffer;
  }
}

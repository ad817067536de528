/*
 * Builds and caches VHDL package symbols from compiled Java classes using reflection. Constructing
 * from a class registers the package in the shared vpackagesH under both its VHDL name and its
 * class name. It then gathers types, subtypes, attributes and components from static service
 * accessors, public static methods as subprograms, and fields. The static get methods check the
 * registry first and build a package only on a miss. An APX client from the library locater can be
 * attached once, which sets the ApxClient flag.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.xcc.rt.apx.ApxClient;

import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PrecompiledVpackage extends Vpackage
{
  private static int   shift  = 0;
  /**
   * Static initializers run in textual order, so shift is 1 here and ApxClient is the first bit
   * above Vpackage.lastMask.
   */
  public static final int ApxClient = Vpackage.lastMask<<(++shift);

  /**
   * shift is already 1, so lastMask equals ApxClient; subclasses shift from it to define further
   * bits.
   */
  protected static final int lastMask = Vpackage.lastMask<<shift;

  /**
   * Registration in vpackagesH happens before collection starts, so a lookup by either name during
   * collection already finds this instance.
   */
  public PrecompiledVpackage(String vhdlName, Class compiledClass, boolean constructFromClass) {
    super(vhdlName);
    this.compiledClass = compiledClass;
    this.constructedFromClass = constructFromClass;
    vpackagesH.put(vhdlName, this);
    if (constructFromClass) {
      vpackagesH.put(compiledClass.getName(), this);
      collectTypes();
      collectSubprograms();
      collectFields();
    }
  }

  private void collectFields() {
    if (null == compiledClass) return;
    boolean retval = PrecompiledField.collectFields(this, compiledClass);
    // PrecompiledField.collectFields reports failure by returning false, which is turned into an
    // exception here.
    if (!retval) throw new SWinconsistency("Error during field collection");
  }

  //-- Collect subprograms

  private static final String serviceMethodNames[] = {
    "typeDefsH",
    "subtypeDefsH",
    "attributeDefsH",
    "componentDefsH",
  };

  /**
   * The names in serviceMethodNames are the static accessors that supply the type, subtype,
   * attribute and component tables. They are skipped so they do not become subprograms, and their
   * order fixes the case numbers used in collectTypes.
   */
  private boolean ignore(java.lang.reflect.Method method) {
    String methodName = method.getName();
    for (int i = 0; i < serviceMethodNames.length; i++) {
      if (serviceMethodNames[i].equals(methodName)) return true;
    }
    return false;
  }

  private void collectSubprograms() {
    if (null == compiledClass) return;
    // Reference fields are gathered once per class and reused for every method below.
    Vector refFieldsV = collectReferenceParameters();
    java.lang.reflect.Method methods[] = compiledClass.getMethods();
    for (int i = 0; i < methods.length; i++) {
      int modifiers = methods[i].getModifiers();
      // getMethods returns only public members, including inherited ones, so in practice the
      // static test does the filtering.
      if (!Modifier.isStatic (modifiers)) continue;
      if (!Modifier.isPublic (modifiers)) continue;

      if (ignore(methods[i])) continue;  //-- Disallow some methods

      PrecompiledSubprogram subprogram = new PrecompiledSubprogram(methods[i], compiledClass);
      add(subprogram);
      // Each subprogram picks out only the reference fields whose names start with its own
      // signature-derived prefix.
      if (null != refFieldsV) addReferenceParameters(subprogram, refFieldsV);
    }
    if (null != refFieldsV) {
      refFieldsV.removeAllElements();
      refFieldsV = null;
    }
  }

  /**
   * Returns null rather than an empty Vector when the class has no field starting with
   * RefParameterPrefix, so callers can skip reference handling entirely.
   */
  private Vector collectReferenceParameters() {
    Vector refFieldsV = null;
    java.lang.reflect.Field fields[] = compiledClass.getFields();
    for (int i = 0; i < fields.length; i++) {
      // indexOf returning 0 means the name starts with the prefix.
      if (0 != fields[i].getName().indexOf(PrecompiledSubprogram.RefParameterPrefix)) continue;
      if (null == refFieldsV) refFieldsV = new Vector(4);
      refFieldsV.addElement(fields[i]);
    }
    return refFieldsV;
  }

  /**
   * The text after the subprogram prefix is the parameter index. For a subprogram foo with no
   * return type and one non-primitive parameter, the prefix is "ref_param__foo_v_n_", so a field
   * "ref_param__foo_v_n_0" marks parameter 0 as a reference.
   */
  private void addReferenceParameters(Subprogram subprogram, Vector refFieldsV) {
    String refParameterPrefix = subprogram.getRefParameterPrefix();
    for (int i = 0; i < refFieldsV.size(); i++) {
      java.lang.reflect.Field field = (java.lang.reflect.Field)refFieldsV.elementAt(i);
      if (0 != field.getName().indexOf(refParameterPrefix)) continue;
      int ndx = -1;
      String ndxStr = field.getName().substring(refParameterPrefix.length());
      try {
        // A non-numeric suffix is reported through the diagnostic generator and that field is
        // skipped. An index at or beyond the parameter count makes getParameter throw.
        ndx = Integer.valueOf(ndxStr).intValue();
      }
      catch (NumberFormatException e) {
        com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(null,
                          "Unexpected name ({0}) of reference field in class ({1})",
                          new Object[] {field.getName(), compiledClass.getName()});
        continue;
      }
      Field parameter = subprogram.getParameter(ndx);
      parameter.setFlags(Field.Reference);
    }
    // Qualifying with the class name makes each reference parameter's Java name, e.g.
    // "pkg.P.ref_param__foo_v_n_0", point at the static field in the compiled class.
    subprogram.setReferenceParameters(compiledClass.getName());
  }

  //-- Collect types
  
  private Hashtable getHashtable(String serviceMethodName) {
    // Invokes the named static no-argument accessor. A missing or inaccessible accessor yields
    // null, and one that throws has its cause's stack trace printed before null is returned, so
    // collectTypes just skips that table.
    try {
      java.lang.reflect.Method accessMethod = compiledClass.getMethod(serviceMethodName, null);
      return (Hashtable)accessMethod.invoke(null, null);
    }
    catch (java.lang.NoSuchMethodException e) {}
    catch (java.lang.reflect.InvocationTargetException e) {
      e.getTargetException().printStackTrace();
    }
    catch (java.lang.IllegalAccessException e) {}
    return null;
  }
  /**
   * Table entries may be ready symbol objects or Class objects that are turned into symbols here.
   */
  private void collectTypes() {
    for (int i = 0; i < serviceMethodNames.length; i++) {
      Hashtable elementsH = getHashtable(serviceMethodNames[i]);
      if (null == elementsH) continue;
      Enumeration keysE = elementsH.keys();
      while (keysE.hasMoreElements()) {
        Object element;
        String elementName = (String)keysE.nextElement();
        element = elementsH.get(elementName);
        switch (i) {
          // Indices 0 to 2 are the type, subtype and attribute tables; each entry must be a Type
          // or an inner Class.
          case 0: case 1: case 2:
            if (element instanceof Type) {
              Type type = (Type)element;
              add(type);
            }
            else if (element instanceof Class) {
              Class classObj = (Class)element;
              addType(classObj);
            }
            else throw new SWinconsistency("Invalid Type/Subtype/Attribute definition for ("
                                   + elementName + ") in VHDL package (" + name() + ")"); 
            break;
          // Index 3 is the component table, whose entries must be a Class or a Component.
          case 3:
            if (element instanceof Class) addComponent(elementName, (Class)element);
            else if (element instanceof Component) {
              Component componentObj = (Component)element;
              add(componentObj);
            }
            else throw new SWinconsistency("Invalid Component definition for ("
                                   + elementName + ") in VHDL package (" + name() + ")" );
            break;
          // Reached only if serviceMethodNames gains an entry without a matching case.
          default:
            throw new UnimplementedSpec("Processing for service method ("
                                + serviceMethodNames[i] + ") not specified");
        }
      }
    }    
    // Runs after every table is read, so array base types can refer to any type in the package.
    reviewTypes();
  }

  private void reviewTypes() {
    //-- Ensure that array types are constructed only at the end (base
    //-- type must be set after all other types are in)
    Enumeration typesE = enumerateTypes();
    while (typesE.hasMoreElements()) {
      Type type = (Type)typesE.nextElement();
      if (!(type instanceof PrecompiledType)) continue;
      if (!type.flagsSet(Type.Array)) continue;
      // Arrays that already have a base type are left as they are.
      if (null != type.baseType()) continue;
      PrecompiledType.setArrayBaseType((PrecompiledType)type);
    }
  }

  /**
   * Only inner classes are accepted, and everything after the first '$' becomes the type name:
   * "pkg.Outer$Bit" gives "Bit", while "A$B$C" gives "B$C".
   */
  private void addType(Class classObj) {
    String typeName = classObj.getName();
    int ndx = typeName.indexOf("$");
    if (ndx < 0) {
      throw new SWinconsistency("Non-inner class ("
                          + typeName
                          + ") cannot be handled in this context"); 
    }
    typeName = typeName.substring(ndx+1);
    add(PrecompiledType.get(classObj, typeName));
  }

  private void addComponent(String elementName, Class classObj) {
    add(new Component(elementName, classObj));
  }

  //-- APX Client

  private ApxClient apxClient;

  /**
   * A null client is ignored and repeating the same client does nothing; a different second client
   * throws.
   */
  private void apxClient(ApxClient apxClient) {
    if (null == apxClient) return;
    if (this.apxClient == apxClient) return;  //-- Already added
    if (null != this.apxClient) throw new InvalidUsage("Attempt to add ApxClient object multiple times");
    this.apxClient = apxClient;
    setFlags(ApxClient);
  }

  /**
   * javaName cannot be used after this, since compiledClass is cleared.
   */
  public void terminate() {
    apxClient = null;
    compiledClass = null;
    super.terminate();
  }

  public String javaName() {
    return compiledClass.getName();
  }

  /**
   * Throws unless an APX client was attached, so callers must check the ApxClient flag first.
   */
  public ApxClient apxClient() {
    if (!flagsSet(ApxClient))
      throw new InvalidUsage("VHDL Package ("
                             + name()
                             + ") is not an APX client"
                             );
    return apxClient;
  }

  /**
   * Lookup order: the registry by VHDL name, then the locater's class, then the registry by that
   * class name, then the class's own precompiledVpackage factory, and finally a new instance built
   * from the class.
   */
  static PrecompiledVpackage get(String vhdlName, CompiledLibraryLocater libLocater) {
    PrecompiledVpackage precompiledVpackage = (PrecompiledVpackage)vpackagesH.get(vhdlName);
    if (null != precompiledVpackage) return precompiledVpackage;
    //-- Not found; check in the library

    Class compiledClass = libLocater.getClass(vhdlName);
    if (null == compiledClass) return null;  //-- Not found

    precompiledVpackage = (PrecompiledVpackage)vpackagesH.get(compiledClass.getName());
    // A package found under its class name is not added under vhdlName here, so later lookups by
    // vhdlName go through this path again.
    if (null != precompiledVpackage) {
      precompiledVpackage.apxClient(libLocater.getApxClient(compiledClass));
      return precompiledVpackage;
    }
    
    precompiledVpackage = get(compiledClass);
    // Only when the class offers no usable factory is a package built from the class and
    // registered under both names.
    if (null == precompiledVpackage) precompiledVpackage
          = new PrecompiledVpackage(vhdlName, compiledClass, true);
    precompiledVpackage.apxClient(libLocater.getApxClient(compiledClass));
    return precompiledVpackage;
  }

  /**
   * The class name also serves as the VHDL name, so both registry keys are the same string.
   */
  static PrecompiledVpackage get(String className) {
    PrecompiledVpackage precompiledVpackage = (PrecompiledVpackage)vpackagesH.get(className);
    if (null != precompiledVpackage) return precompiledVpackage;

    Class compiledClass;
    try {
      // The class is loaded with this class's loader; a class that cannot be found gives null.
      compiledClass = ClassUtils.forName(className, PrecompiledVpackage.class.getClassLoader());
    }
    catch (ClassNotFoundException e) {
      compiledClass = null;
    }
        
    if (null == compiledClass) return null;  //-- Not found

    precompiledVpackage = new PrecompiledVpackage(className, compiledClass, true);
    return precompiledVpackage;
  }

  /**
   * The factory must be a public static no-argument method named precompiledVpackage. A missing
   * method, a wrong modifier or an exception from the call all give null, which makes the caller
   * build the package itself.
   */
  private static PrecompiledVpackage get(Class compiledClass) {
    java.lang.reflect.Method method;
    try {
      method = compiledClass.getMethod("precompiledVpackage", null);
    }
    catch (NoSuchMethodException e) {
      return null;
    }
    
    int modifiers = method.getModifiers();
    if (!Modifier.isPublic(modifiers)) return null;
    if (!Modifier.isStatic(modifiers)) return null;
    
    try {
      return (PrecompiledVpackage) method.invoke(null, null);
    }
    catch (java.lang.reflect.InvocationTargetException e) {
      return null;
    }
    catch (java.lang.IllegalAccessException e2) {
      return null;
    }
  }

  private Class compiledClass;
  private boolean constructedFromClass;

  /**
   * Shared by all instances and keyed by both VHDL names and Java class names.
   */
  private static Hashtable vpackagesH = new Hashtable();

  /**
   * Adds "ApxClient" after the flags rendered by the superclasses.
   */
  public StringBuffer flagsToStringBuffer(StringBuffer stringBuffer
                                         , String separator) {
    stringBuffer = super.flagsToStringBuffer(stringBuffer, separator);

    //-- PrecompiledVpackage specific

    if (flagsSet(ApxClient)) append(stringBuffer, separator, "ApxClient");

    return stringBuffer;
  }
}

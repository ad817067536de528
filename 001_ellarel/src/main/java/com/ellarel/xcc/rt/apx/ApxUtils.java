package com.ellarel.xcc.rt.apx;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.misc.JavaMap;

import java.util.Vector;

// this abstract class contains utilities used by code generating ancillary sources.
public abstract class ApxUtils {
  // Entity classes
  public final static String Entity = "entity";
  public final static String Architecture = "architecture";
  public final static String Configuration = "configuration";
  public final static String Procedure = "procedure";
  public final static String Function = "function";
  public final static String Package = "package";
  public final static String Type = "type";
  public final static String Subtype = "subtype";
  public final static String Constant = "constant";
  public final static String Signal = "signal";
  public final static String Variable = "variable";
  public final static String Component = "component";
  public final static String Label = "label";
  public final static String Literal = "literal";
  public final static String Units = "units";
  public final static String Group = "group";
  public final static String File = "file";
  public final static String Subnature = "subnature";
  public final static String Nature = "nature";
  public final static String Terminal = "terminal";

  /** Entity classes by ordinal
   * <ul>
   * <li/>0: Entity
   * <li/>1: Architecture
   * <li/>2: Configuration
   * <li/>3: Procedure
   * <li/>4: Function
   * <li/>5: Package
   * <li/>6: Type
   * <li/>7: Subtype
   * <li/>8: Constant
   * <li/>9: Signal
   * <li/>10: Variable
   * <li/>11: Component
   * <li/>12: Label
   * <li/>13: Literal
   * <li/>14: Units
   * <li/>15: Group
   * <li/>16: File
   * <li/>17: Subnature
   * <li/>18: Nature
   * <li/>19: Terminal
   * </ul>
   */
  private static final Vector entityClassV = new Vector(20);

  static {
    // The order of these adds fixes the ordinals listed above; inserting or moving an entry
    // changes what getEntityClassId returns for every later index.
    entityClassV.addElement(Entity);
    entityClassV.addElement(Architecture);
    entityClassV.addElement(Configuration);
    entityClassV.addElement(Procedure);
    entityClassV.addElement(Function);
    entityClassV.addElement(Package);
    entityClassV.addElement(Type);
    entityClassV.addElement(Subtype);
    entityClassV.addElement(Constant);
    entityClassV.addElement(Signal);
    entityClassV.addElement(Variable);
    entityClassV.addElement(Component);
    entityClassV.addElement(Label);
    entityClassV.addElement(Literal);
    entityClassV.addElement(Units);
    entityClassV.addElement(Group);
    entityClassV.addElement(File);
    entityClassV.addElement(Subnature);
    entityClassV.addElement(Nature);
    entityClassV.addElement(Terminal);
  } // static init()

  /** Get an entity class id string from an index [0..19] of the entityClassV.
   * The VHDL entity classes constitute a fixed set of 20 predefined identifiers;
   * hence the use of indexed vector for translation between string and
   * ordinal identifiers. The method abstracts the vector implementation.
   *
   * @arg ordinal - index into entityClassV
   */
  public static Object getEntityClassId(int ordinal) {
    // Accepts only 0 to 19, the range filled by the static block; anything else means a caller
    // holds an inconsistent ordinal, so an InvalidUsage is thrown instead of an index error.
    if ((ordinal < 0) || (ordinal >= entityClassV.size())) {
      // Lookup failed - code inconsistency
      throw new InvalidUsage("Invalid ordinal (" +
              ordinal + ") for entity class identifier"
      );
    }
    // else
    return entityClassV.elementAt(ordinal);
  } // getEntityClassId()

  /** Value used to identify that we are generating code to be embedded in
   * the code of a Java method
   */
  public final static Object InMethodContext = "Code would be outputted inside a method";

  /** Un-clash some identifier, delegating to JavaMap.
   *
   * @param id - vhdl identifier
   * @return Java identifier for id
   */

  public static String unclash(String id) {
    // Maps a VHDL identifier to a usable Java identifier, with all the mapping rules held in
    // JavaMap.
    return JavaMap.unclash(id);
  } // unclash()

  /** Pre-unclash a vhdl identifier, delegating to JavaMap.
   *
   * @param id - vhdl identifier
   * @return id as pre-unclashed
   */
  public static String preunclash(String id) {
    // Kept alongside unclash so generated-code helpers reach both JavaMap conversions through this
    // one class.
    return JavaMap.preunclash(id);
  } // preunclash()


} // abstract utility class ApxUtils

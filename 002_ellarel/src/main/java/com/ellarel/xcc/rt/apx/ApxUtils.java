/*
 * Names the entity classes as string constants and maps ordinals to them in a fixed order, held in
 * a Vector filled by the static initializer. Entity is ordinal 0, Constant is 8, Signal is 9 and
 * Terminal is 19. getEntityClassId returns the constant object itself, so callers can compare its
 * result with == against these fields. unclash and preunclash pass names straight to JavaMap.
 */
package com.ellarel.xcc.rt.apx;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.misc.JavaMap;

import java.util.Vector;

public abstract class ApxUtils
{
  public static final String Entity="entity";
  public static final String Architecture="architecture";
  public static final String Configuration="configuration";
  public static final String Procedure="procedure";
  public static final String Function="function";
  public static final String Package="package";
  public static final String Type="type";
  public static final String Subtype="subtype";
  public static final String Constant="constant";
  public static final String Signal="signal";
  public static final String Variable="variable";
  public static final String Component="component";
  public static final String Label="label";
  public static final String Literal="literal";
  public static final String Units="units";
  public static final String Group="group";
  public static final String File="file";
  public static final String Subnature="subnature";
  public static final String Nature="nature";
  public static final String Terminal="terminal";

  /**
   * The index of each element is its ordinal, so inserting or reordering entries in the static
   * block shifts every later ordinal.
   */
  private static final Vector entityClassV;

  public static Object getEntityClassId(int ordinal)
  {
    // The valid range is 0 to 19: for example, 8 returns Constant, while -1 or 20 throws
    // InvalidUsage.
    if (ordinal<0 || ordinal>=entityClassV.size())
      throw new InvalidUsage((new StringBuffer()).append("Invalid ordinal (").
			     append(ordinal).
  			     append(") for entity class identifier").
			    toString());
    // Returns the same String instance as the public constant, so an identity test against it
    // holds.
    return entityClassV.elementAt(ordinal);
  }

  public static String unclash(String name)
  {return JavaMap.unclash(name);}

  public static String preunclash(String name)
  {return JavaMap.preunclash(name);}

  static {
    // The initial capacity of 20 matches the twenty entries added below.
    entityClassV=new Vector(20);
    entityClassV.addElement(ApxUtils.Entity);
    entityClassV.addElement(ApxUtils.Architecture);
    entityClassV.addElement(ApxUtils.Configuration);
    entityClassV.addElement(ApxUtils.Procedure);
    entityClassV.addElement(ApxUtils.Function);
    entityClassV.addElement(ApxUtils.Package);
    entityClassV.addElement(ApxUtils.Type);
    entityClassV.addElement(ApxUtils.Subtype);
    entityClassV.addElement(ApxUtils.Constant);
    entityClassV.addElement(ApxUtils.Signal);
    entityClassV.addElement(ApxUtils.Variable);
    entityClassV.addElement(ApxUtils.Component);
    entityClassV.addElement(ApxUtils.Label);
    entityClassV.addElement(ApxUtils.Literal);
    entityClassV.addElement(ApxUtils.Units);
    entityClassV.addElement(ApxUtils.Group);
    entityClassV.addElement(ApxUtils.File);
    entityClassV.addElement(ApxUtils.Subnature);
    entityClassV.addElement(ApxUtils.Nature);
    entityClassV.addElement(ApxUtils.Terminal);
  }
}

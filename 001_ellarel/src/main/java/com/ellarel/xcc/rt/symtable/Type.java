package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.parser.Node;
import com.ellarel.xcc.rt.std.Services;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
  * Abstract Type
  *
  * <p>
  *
  * This is the abstract concept of a type, which is maintained by an enclosing scope such as a
  * {@link com.ellarel.xcc.rt.symtable.Vpackage Vpackage}.
  *
  */

public class Type extends Scope implements FieldContainer, FieldLocater, TypeLocater {

  static private int shift = 0;

    /**
     * Each flag is one bit above Scope's highest bit, and shift is bumped before each use, so
     * Array takes Scope.lastMask << 1 and PrimitiveElements takes Scope.lastMask << 8; the order
     * of these declarations fixes the bit values.
     */
    public final static int Array = 		Scope.lastMask << ++shift;
    public final static int File = 		Scope.lastMask << ++shift;
    public final static int Record = 		Scope.lastMask << ++shift;
    public final static int Enumerated = 	Scope.lastMask << ++shift;
    public final static int Subtype = 		Scope.lastMask << ++shift;
    public final static int Attribute = 	Scope.lastMask << ++shift;
    public final static int Primitive = 	Scope.lastMask << ++shift;
    public final static int PrimitiveElements=	Scope.lastMask << ++shift;
    /**
     * Uses shift without incrementing, so this equals the last flag (PrimitiveElements); a
     * subclass that shifts from here starts one bit above it.
     */
    protected final static int lastMask = 	Scope.lastMask << shift;

  /**
   * Field names are unique within a type; add(Field) refuses a second entry with the same name.
   */
  protected Hashtable fieldsH = new Hashtable();
  protected Hashtable nameSpacesH = new Hashtable();

  protected Vector enumeratedLiteralsV;

  private Type baseType;
  protected String javaName;
  protected String javaAllocativeRepresentation;

  /**
    * Constructs a named type.
    *
    * @param name		the name of the type being constructed.
    * @param parseTreeNode	the parse sub-tree from which this type was derived.
    */

  public Type(String name, Node parseTreeNode)
  {
    super(name, parseTreeNode);
  }

  /**
    * Constructs a named type which has no originating parse tree sub-node (e.g., for a type
    * created in space as opposed to deriving from a parse).
    *
    * @param name		the name of the type being constructed.
    */

  public Type(String name)
  {
    super(name);
  }

  /**
    * For subtypes, array types, and attributes, identifies the base type for this derived type.
    *
    * @param baseType		the base type for this type (must have appropriate flag set (Array, Attribute, 
    * 				File, Subtype).
    */

  public void baseType(Type baseType)
  {
    this.baseType = baseType;
  }

  /**
    * Allows for the attribution of a String corresponding to the JAVA declarative signature of the
    * type (e.g., for generation of output).  This should be the same for all implementations of this
    * type if the type is associated with the construction of some sort of output artifact (e.g., 
    * resultant JAVA), and need only be set for the first addition of the name for a given type 
    * (it propagates "upward" until some other type name is encountered).
    *
    * @param javaName		the JAVA declarative name of the type.
    */

  public void javaName(String javaName)
  {
    // Set once only; a second call throws even with the same value, so the first assignment is
    // final for this type.
    if(null != this.javaName)
    {
      throw new InvalidUsage("Attempt to add JAVA declarative representation multiple times");
    }
    this.javaName = javaName;
  }

  /**
    * Allows for the attribution of a String corresponding to the JAVA allocative signature of the
    * type (i.e., the representation of the type as appropriate to "new" the object into existence,
    * e.g., for generation of output).  It is expected
    * that the appropriate imports have been attached to the resultant output such that the allocation
    * elements of this String need not be qualified with imports (e.g., just "Integer" and not
    * "java.lang.Integer").  This should be the same for all implementations of this
    * type if the type is associated with the construction of some sort of output artifact (e.g., 
    * resultant JAVA), and need only be set for the first addition of the name for a given type 
    * (it propagates "upward" until some other type name is encountered).
    *
    * @param javaAllocativeRepresentation	the JAVA allocative representation of the type.
    */

  public void javaAllocativeRepresentation(String javaAllocativeRepresentation)
  {
    // Set once only, like javaName; a repeat call throws rather than overwriting.
    if(null != this.javaAllocativeRepresentation)
    {
      throw new InvalidUsage("Attempt to add JAVA allocative representation multiple times");
    }
    this.javaAllocativeRepresentation = javaAllocativeRepresentation;
  }

  /**
    * Adds an enumerated literal.  Can also be used to add a named constant.
    *
    * @param value		a String value representing the enumerated literal or named constant.
    * @param addAsField		if <code>true</code>, will also add this value as a constant field of
    *				this type; if <code>false</code>, will simply enumerate this
    *				as part of the currently building enumeration.
    */

  public void addEnumeratedLiteral(String value, boolean addAsField)
  {
    if(!flagsSet(Enumerated))
    {
      throw new InvalidUsage("Attempt to add enumerated literal for non-Enumerated type declaration");
    }
    // Created on the first literal only, so a type that never gets a literal keeps this null and
    // enumeratedLiterals() then cannot enumerate it.
    if(null==enumeratedLiteralsV) enumeratedLiteralsV = new Vector(4);
    enumeratedLiteralsV.addElement(value);
    if(!addAsField) return;
    Field field = new Field(value, PrecompiledType.get(String.class)
    );
    // Both flags are set, so the field reads as an enumeration member and as a constant.
    field.setFlags(Field.Enumeration);
    field.setFlags(Field.Constant);
    add(field);
  }

  /**
    * Releases all resources associated with this type.  
    */

  public void terminate()
  {
    Enumeration elementsE;

    // Contained fields and name spaces are terminated before the tables are dropped, so each child
    // is released exactly once, by its owner.
    elementsE = fieldsH.elements();
    while(elementsE.hasMoreElements()) ((Terminable)elementsE.nextElement()).terminate();
    fieldsH = null;

    elementsE = nameSpacesH.elements();
    while(elementsE.hasMoreElements()) ((Terminable)elementsE.nextElement()).terminate();
    nameSpacesH = null;

    baseType = null;

    javaName = null;
    javaAllocativeRepresentation = null;

    if(null != enumeratedLiteralsV)
    {
      enumeratedLiteralsV.removeAllElements();
      enumeratedLiteralsV = null;
    }

    // Own state is cleared first and the Scope state last.
    super.terminate();
  }

  /**
    * Add a field to this type.  Fails if the field name is already present.  (It is expected that
    * some other message be logged by the caller (as needed/appropriate) when this occurs.)
    *
    * @param field		the field to be added.
    * @return			<code>true</code> if the field was added, <code>false</code> otherwise
    *				(e.g., because the name already exists).
    */

  public boolean add(Field field)
  {
    String name = field.name();

    // The existing field is kept and the new one is not attached to this type, so its parent scope
    // stays unchanged.
    if(null != fieldsH.get(name)) return false;			// collision => fail

    fieldsH.put(name, field);
    field.parentScope(this);
    return true;
  }

  /**
    * Returns the field of the specified name in this type or, if requested, in the enclosing
    * scopes; <code>null</code> if not found.
    *
    * @param name		the field name to be located.
    * @param searchParents	<code>true</code> if the search should extend to enclosing scopes.
    * @return			the Field object requested, if found; <code>null</code> otherwise.
    */

  public Field locateField(String name, boolean searchParents)
  {
    Field field;

    // A local field shadows any field of the same name in enclosing scopes.
    if(null != (field = (Field)fieldsH.get(name))) return field;

    if(searchParents && null!=parentScope() && parentScope() instanceof FieldLocater)
    {
      return ((FieldLocater)parentScope()).locateField(name, searchParents);
    }

    return null;
  }

  /**
    * Type lookup is delegated to the enclosing scope.
    */

  public Type locateType(String name, boolean searchParents, int flags)
  {
    // Types are not searched within a type; this casts the parent scope, so it needs a parent that
    // implements TypeLocater.
    return ((TypeLocater)parentScope()).locateType(name, searchParents, flags);
  }

  /**
    * If this is an array type, file type, subtype, or an attribute, returns the base type for this type.
    *
    * @return			the base type for this type.
    */

  public Type baseType()
  {
    // Reading the base type is allowed only for Array, Subtype, Attribute or File types;
    // baseType(Type) itself does not check the flags.
    if(!flagsSet(Array) && !flagsSet(Subtype) && !flagsSet(Attribute) && !flagsSet(File))
    {
      throw new InvalidUsage(
	"Base type reference requested for a non-array, non-file, non-sub-type, " + 
	"non-attribute object (" + name() + ")"
      );
    }
    return baseType;
  }

  /**
    * Returns the effective type.  If this type is a subtype, this will return the effective type of
    * its base type.  Otherwise it will return <code>this</code>.
    *
    * @return			the effective type.
    */

  public Type effectiveType()
  {
    // Follows the Subtype chain down to the first type that is not a subtype; a subtype with no
    // base type set throws NullPointerException here.
    return (flagsSet(Subtype))?baseType.effectiveType():this;
  }

  /**
    * Returns the JAVA declarative name (e.g., "byte", "Integer", "Foo") for this type.  In the case where
    * the type explicitly sets this, it will provide that.  Otherwise,
    * for subtypes, it returns the base type javaName().  Otherwise, it returns the name.
    *
    * @return JAVA declarative name as above (see description).
    */

  public String javaName()
  {
    // An explicitly set name wins over the subtype rule, so a subtype can override the name it
    // would inherit.
    if(null != javaName) return javaName;

    if(flagsSet(Subtype)) return baseType.javaName();
    return name();
  }

  /**
    * Returns the JAVA allocative representation (e.g., "new Integer()", "new Foo()").  In the case where
    * the type explicitly sets this, it will provide it; if it does
    * not, subtypes defer to their base type and other types build it from {@link #javaName javaName}.
    *
    * @return JAVA allocation representation as above (see description).
    */

  public String javaAllocativeRepresentation()
  {
    if(null != javaAllocativeRepresentation) return javaAllocativeRepresentation;

    if(flagsSet(Subtype)) return baseType.javaAllocativeRepresentation();
    // Primitive types are allocated as an empty array, so a type named "int" yields "new int[0]";
    // other types yield a no-argument constructor call, such as "new Foo()".
    if(flagsSet(Primitive)) return "new " + javaName() + "[0]";
    return "new " + javaName() + "()";
  }

  /**
    * Returns true if a javaAllocativeRepresentation has been explicitly set; false otherwise.
    *
    * @return true if a javaAllocativeRepresentation has been explicitly set.
    */

  public boolean javaAllocativeRepresentationAvailable()
  {
    return (null != javaAllocativeRepresentation);
  }

  /**
    * For an array type, returns the return type of the named Array method taking the given number
    * of arguments.  For subtypes and attributes, defers to the base type.  Otherwise returns
    * <code>null</code>.
    *
    * @param attributeLabel	the label from the attribute reference for which the return type
    *				is requested.
    * @param numArgs		the number of arguments for which this attribute is called.
    *
    * @return			the Class of the attribute return type, or <code>null</code> if none
    *				exists.
    */

  public Class attributeType(String attributeLabel, int numArgs)
  {
    if(flagsSet(Array))
    {
      // The return type comes from the named method of the Array runtime class with the given
      // argument count.
      Class rtl = Services.methodReturnType(
			  com.ellarel.xcc.rt.std.Array.class, 
			  attributeLabel,
			  numArgs
                        );
      return rtl;
    }
    else if(flagsSet(Subtype) || flagsSet(Attribute)) return baseType.attributeType(attributeLabel, numArgs);
    return null;
  }

  /**
    * Returns an enumeration for the Vector storage currently maintained by this type for enumerated
    * literals.  It is checked that this is an enumerated type.
    *
    * @return				an enumeration of the ordered enumerated literals for this type.
    */

  public Enumeration enumeratedLiterals()
  {
    if(!flagsSet(Enumerated))
    { 
      throw new InvalidUsage(
  	"Enumeration of enumerated literals requested for non-enumerated type (" + name() + ")"
      );
    }
    // The literals come back in insertion order; this throws NullPointerException for an
    // Enumerated type that has no literals yet.
    return enumeratedLiteralsV.elements();
  }

  /**
    * Returns an enumeration for the Hashtable storage currently maintained by this type for fields.
    * It is checked that this is a record type.
    *
    * @return				an enumeration of the fields for this type.
    */

  public Enumeration fieldsEnumeration()
  {
    if(!flagsSet(Record))
    { 
      throw new InvalidUsage(
  	"Enumeration of fields requested for non-record type (" + name() + ")"
      );
    }
    // Hashtable order, so fields do not come back in declaration order.
    return fieldsH.elements();
  }

  /**
    * Returns the {@link com.ellarel.xcc.rt.symtable.Vpackage Vpackage} in which this type
    * is presently declared.
    *
    * @return		the Vpackage in which this type is presently declared.
    */

  public Vpackage vpackage()
  {
    // Assumes the enclosing scope is a Vpackage; any other parent makes this cast throw
    // ClassCastException.
    return (Vpackage)parentScope();
  }

  /**
    * See {@link com.ellarel.xcc.rt.symtable.Scope#flagsSet Scope}.
    */

  public StringBuffer flagsToStringBuffer(StringBuffer sb, String sep)
  {
    sb = super.flagsToStringBuffer(sb,sep);
    if(flagsSet(Array))
    {
      append(sb,sep, "Array");
    }
    if(flagsSet(Record))
    {
      append(sb,sep, "Record");
    }
    if(flagsSet(Enumerated))
    {
      append(sb,sep, "Enumerated");
    }
    if(flagsSet(Subtype))
    {
      append(sb,sep, "Subtype");
    }
    if(flagsSet(Attribute))
    {
      append(sb,sep, "Attribute");
    }
    if(flagsSet(Primitive))
    {
      append(sb,sep, "Primitive");
    }
    if(flagsSet(PrimitiveElements))
    {
      append(sb,sep, "PrimitiveElements");
    }
    return sb;
  }

  /*
   * CLASS METHODS
   */

  /**
    * Locates the named type, if defined in the enclosing scope of the parse tree node given.
    *
    * This function locates a type having the given flags in the current type table.  The
    * caller may provide zero flags if only type is required.
    *
    * @param typeName		the type name to be located.
    * @param treeNode		the parse tree sub-node which provides the scope for this search.
    * @param flags		flags relating to the required type (e.g., Array).
    *				Specify as zero to get the first named match.
    * @return			the Type for the named type of the given flag set, <code>null</code>
    *				if the requested type cannot be located.
    */

  static public Type locate(String typeName, Node treeNode, int flags)
  {
    // Reaching the root without a locater yields null.
    if(null == treeNode) return null;

    // Climbs the parse tree until a node's appData implements TypeLocater; the first such node
    // owns the search, including its own parents.
    if(null == treeNode.appData) return locate(typeName, treeNode.parent(), flags);

    // Continue up until one of the treeNode.appData has an implementation of TypeLocater
    // and try for look-up of the type...

    if(!(treeNode.appData instanceof TypeLocater)) return locate(typeName, treeNode.parent(), flags);

    return ((TypeLocater)(treeNode.appData)).locateType(typeName, true, flags);
  }

  static public Type locate(String typeName, Node treeNode)
  {
    // Zero flags match the first type with the given name.
    return locate(typeName, treeNode, 0);
  }

  /**
    * Provides a placeholder Type to advance other processing where a Type is needed.
    *
    * @param	typeLabel	the Type's label
    * @return		a Type corresponding to a placeholder for the named type
    */

  static public Type generatePlaceholder(String typeLabel)
  {
    Type type = new Type(typeLabel);

    // The placeholder has no parent scope, so locateType() and vpackage() must not be called on
    // it.
    type.setFlags(Placeholder);
    return type;
  }
}

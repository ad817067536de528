package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
  * Abstract Package
  *
  * <p>
  *
  * This is the abstract concept of a package, which is delineated by and maintains a name
  * space (name table).  It provides access to its named members (fields, subprograms,
  * components, types, labels) through the corresponding locater interfaces.
  *
  */

public class Vpackage extends Scope implements 
  FieldContainer, SubprogramContainer, ComponentContainer, TypeContainer, NameSpaceContainer,
  LabelContainer, FieldLocater, SubprogramLocater, ComponentLocater, TypeLocater, LabelLocater {

  static private int shift = 0;

  /**
   * There are no package-specific flags, so this is the same as Scope.lastMask.
   */
  protected final static int lastMask		= Scope.lastMask << shift;

  private Hashtable fieldsH = new Hashtable();
  private Hashtable subprogramsH = new Hashtable();
  private Hashtable componentsH = new Hashtable();
  private Hashtable typesH = new Hashtable();
  /**
   * Kept alongside typesH to record insertion order; locateField searches types in the order they
   * were added.
   */
  private Vector typesV = new Vector(2);
  private Hashtable labelsH = new Hashtable();
  private Hashtable nameSpacesH = new Hashtable();
  /**
   * Kept in insertion order so name spaces are searched deterministically.
   */
  private Vector nameSpacesV = new Vector(2);

  /**
    * Constructs a package having the given name and defined within the parse sub-tree
    * represented by the parseTreeNode (NULL if not sourced from the current parse).
    *
    * @param name		the name for the package to be constructed (non-null).
    * @param parseTreeNode	the parse sub-tree containing the attribution for this package.
    */

  public Vpackage(String name, Node parseTreeNode)
  {
    super(name, parseTreeNode);
    return;
  }

  /**
    * Constructs a package having the given name and not having a parse tree.
    *
    * @param name		the name for the package to be constructed (non-null).
    */

  public Vpackage(String name)
  {
    super(name);
    return;
  }

  /**
    * Add a field to this package.  Fails if the field name is already present.  (It is expected that
    * some other message be logged by the caller (as needed/appropriate) when this occurs.)
    *
    * @param field		the new Field object to be added.
    * @return			<code>true</code> if the add was successful, <code>false</code> otherwise (e.g.,
    *				name collision).
    */

  public boolean add(Field field)
  {
    String name = field.name();

    if(null != fieldsH.get(name)) return false;			// collision => fail

    fieldsH.put(name, field);
    field.parentScope(this);
    return true;
  }

  /**
    * Adds a subprogram to this scope.
    *
    * @param subprogram		the soon-to-be-maintained subprogram.
    */

  public void add(Subprogram subprogram)
  {
    String name = subprogram.name();
    // Subprograms may be overloaded, so each name maps to a Vector of every subprogram with that
    // name, and duplicates are never refused.
    Vector subprogramsV = (Vector)subprogramsH.get(name);

    if(null == subprogramsV)
    {
      subprogramsV = new Vector(1);
      subprogramsH.put(name, subprogramsV);
    }
    subprogramsV.addElement(subprogram);
    subprogram.parentScope(this);
  }

  /**
    * Add a component to this scope.  Fails if the component name is already present.
    * (It is expected that
    * some other message be logged by the caller (as needed/appropriate) when this occurs.)
    *
    * @param component		the new Component object to be added.
    * @return			<code>true</code> if the add was successful, <code>false</code> otherwise (e.g.,
    *				name collision).
    */

  public boolean add(Component component)
  {
    String name = component.name();

    if(null != componentsH.get(name)) return false;			// collision => fail

    componentsH.put(name, component);
    component.parentScope(this);
    return true;
  }

  /**
    * Add a type to this scope.  Fails if the type name is already present.
    * (It is expected that
    * some other message be logged by the caller (as needed/appropriate) when this occurs.)
    *
    * @param type		the new Type object to be added.
    * @return			<code>true</code> if the add was successful, <code>false</code> otherwise (e.g.,
    *				name collision).
    */

  public boolean add(Type type)
  {
    String name = type.name();

    if(null != typesH.get(name)) return false;			// collision => fail

    typesH.put(name, type);
    // A type is put in both the map and the ordered list, so the two always hold the same members.
    typesV.addElement(type);
    type.parentScope(this);
    return true;
  }

  /**
    * Add a label to this scope.  Fails if the label name is already present.
    * (It is expected that
    * some other message be logged by the caller (as needed/appropriate) when this occurs.)
    *
    * @param label		the new Label object to be added.
    * @return			<code>true</code> if the add was successful, <code>false</code> otherwise (e.g.,
    *				name collision).
    */

  public boolean add(Label label)
  {
    String name = label.name();

    if(null != labelsH.get(name)) return false;			// collision => fail

    labelsH.put(name, label);
    label.parentScope(this);
    return true;
  }

  /**
    * Add a name space to this scope.  Fails if the name space is already present.
    * (It is expected that
    * some other message be logged by the caller (as needed/appropriate) when this occurs.)
    *
    * @param nameSpace		the new NameSpace object to be added.
    * @return			<code>true</code> if the add was successful, <code>false</code> otherwise (e.g.,
    *				name collision).
    */

  public boolean add(NameSpace nameSpace)
  {
    String name = nameSpace.name();

    if(null != nameSpacesH.get(name)) return false;			// collision => fail

    nameSpacesH.put(name, nameSpace);
    nameSpacesV.addElement(nameSpace);
    nameSpace.parentScope(this);
    return true;
  }

  /**
    * Releases all resources associated with this package.
    */

  public void terminate( )
  {
    Enumeration enumeration;
    Vector vector;

    // Emptying typesV first leaves the types still reachable through typesH, so each type is
    // terminated only once, below.
    typesV.removeAllElements();
    typesV = null;

    enumeration = typesH.elements();
    while(enumeration.hasMoreElements()) ((Terminable)enumeration.nextElement()).terminate();
    typesH.clear();
    typesH = null;

    nameSpacesV.removeAllElements();
    nameSpacesV = null;

    enumeration = nameSpacesH.elements();
    while(enumeration.hasMoreElements()) ((Terminable)enumeration.nextElement()).terminate();
    nameSpacesH.clear();
    nameSpacesH = null;

    enumeration = subprogramsH.elements();
    while(enumeration.hasMoreElements())
    {
      vector = (Vector)enumeration.nextElement();
      for(int i=0; i<vector.size(); i++) ((Terminable)vector.elementAt(i)).terminate();
      vector.removeAllElements();
    }
    subprogramsH.clear();
    subprogramsH = null;

    enumeration = componentsH.elements();
    while(enumeration.hasMoreElements()) ((Terminable)enumeration.nextElement()).terminate();
    componentsH.clear();
    componentsH = null;

    enumeration = fieldsH.elements();
    while(enumeration.hasMoreElements()) ((Terminable)enumeration.nextElement()).terminate();
    fieldsH.clear();
    fieldsH = null;

    super.terminate();
  }

  /**
    * Returns the Field for the given field name, searching this package, its types, its name
    * spaces and, if requested, the chain of parent scope(s).
    *
    * @param name		the name of the field to be located.
    * @param searchParents	<code>true</code> if the search should extend to enclosing scopes.
    * @return			the Field for the named field, <code>null</code> if no such field exists
    *				within the current constraints of the search (e.g., on the parent chain).
    */

  public Field locateField(String name, boolean searchParents)
  {
    Field field;

    // Order is: package fields, then each type's fields, then name spaces, then parents. An
    // earlier hit shadows later ones, so a field of the first-added type wins over one of the same
    // name added later.
    if(null != (field = (Field)fieldsH.get(name))) return field;

    for(int i=0; i<typesV.size(); i++)
    {
      // Fields of record types, such as enumeration literals, are visible by plain name at package
      // level.
      if(null != (field = ((Type)typesV.elementAt(i)).locateField(name, false))) return field;
    }

    for(int i=0; i<nameSpacesV.size(); i++)
    {
      if(null != (field = ((NameSpace)nameSpacesV.elementAt(i)).locateField(name, false))) return field;
    }

    if(searchParents && null!=parentScope() && parentScope() instanceof FieldLocater)
    {
      return ((FieldLocater)parentScope()).locateField(name, searchParents);
    }

    return null;
  }

  /**
    * Returns the first Subprogram maintained for the given name in this Package which matches
    * the caller-passed signature, or failing that the first one to which the signature can be cast;
    * then searches the name spaces and, if requested, the enclosing scopes.
    *
    * @param name 		the Subprogram name sought.
    * @param signature		the signature for which acceptable matches are sought.
    * @param searchParents	<code>true</code> if the search should extend to enclosing scopes.
    * @return 			the matching Subprogram, or <code>null</code> if no match exists.
    */

  public Subprogram locateSubprogram(String name, ArgsSignature signature, boolean searchParents)
  {
    Vector subprogramsV = (Vector)subprogramsH.get(name);		// first look for explicit match on name

    Subprogram subprogram;

    if(null != subprogramsV)
    {
      // A package-level overload hides any name-space subprogram of the same name that matches.
      if(null != (subprogram = Vpackage.locateSubprogram(subprogramsV, signature))) return subprogram;
    }

    for(int i=0; i<nameSpacesV.size(); i++)
    {
      if(null != (subprogram = ((NameSpace)nameSpacesV.elementAt(i)).locateSubprogram(name, signature, false)))
      {
        return subprogram;
      }
    }

    if(searchParents && null!=parentScope() && parentScope() instanceof SubprogramLocater)
    {
      return ((SubprogramLocater)parentScope()).locateSubprogram(name, signature, searchParents);
    }

    return null;
  }

  private static Subprogram locateSubprogram(Vector subprogramsV, ArgsSignature signature)
  {
    Subprogram subprogram;

    // An exact signature match anywhere in the list takes priority over a castable match earlier
    // in the list.
    for(int i=0; i<subprogramsV.size(); i++)				// check for all identical
    {
      subprogram = (Subprogram)subprogramsV.elementAt(i);
      if(subprogram.matches(signature)) return subprogram;
    }

    for(int i=0; i<subprogramsV.size(); i++)				// check for all castable
    {
      subprogram = (Subprogram)subprogramsV.elementAt(i);
      if(subprogram.castable(signature)) return subprogram;
    }

    return null;

  }

  /**
    * Returns the Component for the given component name found on the chain of parent scope(s).
    *
    * @param name		the name of the component to be located.
    * @param searchParents	<code>true</code> if the search should extend to enclosing scopes.
    * @return			the Component for the named component, <code>null</code> if no such component exists
    *				within the current constraints of the search (e.g., on the parent chain).
    */

  public Component locateComponent(String name, boolean searchParents)
  {
    Component component;

    if(null != (component = (Component)componentsH.get(name))) return component;

    for(int i=0; i<nameSpacesV.size(); i++)
    {
      if(null != (component = ((NameSpace)nameSpacesV.elementAt(i)).locateComponent(name, false))) return component;
    }

    if(searchParents && null!=parentScope() && parentScope() instanceof ComponentLocater)
    {
      return ((ComponentLocater)parentScope()).locateComponent(name, searchParents);
    }

    return null;
  }

  /**
    * Returns the Type for the given type name found on the chain of parent scope(s).
    *
    * @param name		the name of the type to be located.
    * @param searchParents	<code>true</code> if the search should extend to enclosing scopes.
    * @param flags		flags to accompany the type returned; 0 for the first (if any) match.
    * @return			the Type for the named type and flags, <code>null</code> if no such type exists
    *				within the current constraints of the search (e.g., on the parent chain).
    */

  public Type locateType(String name, boolean searchParents, int flags)
  {
    Type type;

    // A name that exists here but lacks the flags does not stop the search, which continues into
    // name spaces and parents; a zero flags value accepts the first match.
    if(null != (type = (Type)typesH.get(name)) && type.flagsSet(flags)) return type;

    for(int i=0; i<nameSpacesV.size(); i++)
    {
      // The flags are checked again here, which does not rely on the name space's own filtering.
      if(null != (type = ((NameSpace)nameSpacesV.elementAt(i)).locateType(name, false, flags)) &&
         type.flagsSet(flags)
      )
      {
        return type;
      }
    }

    if(searchParents && null!=parentScope() && parentScope() instanceof TypeLocater)
    {
      // Parent search goes through the parent scope rather than the parse tree, unlike
      // Type.locate.
      return ((TypeLocater)parentScope()).locateType(name, searchParents, flags);
    }

    return null;
  }

  /**
    * Returns the Label for the given label name found on the chain of parent scope(s).
    *
    * @param name		the name of the label to be located.
    * @param searchParents	<code>true</code> if the search should extend to enclosing scopes.
    * @return			the Label for the named Label, <code>null</code> if no such Label exists
    *				within the current constraints of the search (e.g., on the parent chain).
    */

  public Label locateLabel(String name, boolean searchParents)
  {
    Label label;

    if(null != (label = (Label)labelsH.get(name))) return label;

    for(int i=0; i<nameSpacesV.size(); i++)
    {
      if(null != (label = ((NameSpace)nameSpacesV.elementAt(i)).locateLabel(name, false))) return label;
    }

    if(searchParents && null!=parentScope() && parentScope() instanceof LabelLocater)
    {
      return ((LabelLocater)parentScope()).locateLabel(name, searchParents);
    }

    return null;
  }

  /**
    * Returns an enumeration of the name spaces maintained by this package.
    *
    * @return			an enumeration of the name spaces maintained by this package.
    */

  public Enumeration enumerateNameSpaces()
  {
    return nameSpacesH.elements();
  }

  /**
    * Returns an enumeration of the types maintained by this package.
    *
    * @return			an enumeration of the types maintained by this package.
    */

  public Enumeration enumerateTypes()
  {
    // Hashtable order; typesV holds insertion order but is not exposed.
    return typesH.elements();
  }

  /**
    * See {@link com.ellarel.xcc.rt.symtable.Scope#flagsSet Scope}.
    */

  public StringBuffer flagsToStringBuffer(StringBuffer sb, String sep)
  {
    sb = super.flagsToStringBuffer(sb, sep);

    return sb;
  }
}

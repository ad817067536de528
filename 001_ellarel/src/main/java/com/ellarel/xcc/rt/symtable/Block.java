package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  The <code>Block</code> class is used to store information about
 *  VHDL blocks, architectures, packages, and libraries.
 */

public class Block extends Vpackage implements BlockContainer, BlockLocater,
							AttributeSpecContainer, AttributeSpecLocater {

    private static int shift = 0;

    /**
     * The shift is 0, so Block adds no flag bits and shares the Vpackage flag range.
     */
    protected final static int lastMask = (Vpackage.lastMask << Block.shift);

    private Hashtable blocksH = new Hashtable ();
    private Hashtable attributeSpecsH;

    /**
     *  Creates a new <code>Block</code> object with name <code>name</code>
     *  and initialization parse tree node <code>node</code>.
     */

    public Block (String name, Node node) {
	super (name, node);
    }

    /**
     *  Creates a new <code>Block</code> object with name <code>name</code>.
     */

    public Block (String name) {
	super (name);
    }

    /**
     *  Adds special system name spaces to this block's scope.
     */

    public void addDefaultNameSpaces (CompiledLibraryLocater libLocater) {
	// Three default name spaces are added in a fixed order: StandardTypes, standard_xcc, then
	// Standard.
	NameSpace nameSpace;

	// Root Standard Types Names Space

        nameSpace = new NameSpace ("std.StandardTypes.ALL", libLocater);
        nameSpace.setFlags (NameSpace.Default);
        add (nameSpace);

	// VHDL XCC extensions Names Space

        nameSpace = new NameSpace ("std.standard_xcc.ALL", libLocater);
        nameSpace.setFlags (NameSpace.Default);
        add (nameSpace);

	// VHDL std.Standard Names Space

        nameSpace = new NameSpace ("std.Standard.ALL", libLocater);
        nameSpace.setFlags (NameSpace.Default);
        add (nameSpace);
    }

    /**
     *   Terminates a <code>Block</code> object.
     *   <B>Warning:</B> this method should only be called when all references
     *                   to the object will be permanently removed.
     */

    public void terminate () {

        // Nested blocks are terminated before this block's own tables are dropped.
        Enumeration elementsE = blocksH.elements();

	while (elementsE.hasMoreElements()) {
	    Terminable blockT = (Terminable)elementsE.nextElement();
	    blockT.terminate();
        }

	blocksH = null;
	attributeSpecsH = null;
        super.terminate ();
    }

    /**
     *  Adds <code>block</code> to the list of <code>Block</code>s contained in the
     *  current <code>Block</code>.
     */

    public boolean add (Block block) {

	String name = block.name();

	// An existing name makes this return false, leaving the block unadded and its parent
	// unchanged.
	if (null != blocksH.get (name)) {
	    return false;
	}

	blocksH.put (name, block);
	// The parent link is set only after a successful insert, so rejected blocks keep their old
	// parent.
	block.parentScope (this);

	return true;
    }

    /**
     *  Adds an attribute specification with expression <code>expressionNode</code>.
     */

    public boolean add (Object entityClass, String entityName, String attributeName, Node expressionNode) {

	// Locate the entity class hashtable

	if (null == attributeSpecsH) {
	  // The table is created lazily, so blocks without attribute specifications never allocate
	  // one.
	  attributeSpecsH = new Hashtable ();
	}

	// Specifications are stored three levels deep: entity class, then entity name, then attribute
	// name, then expression node.
	Hashtable entityClassH = (Hashtable) attributeSpecsH.get (entityClass);

	if (null == entityClassH) {
	  entityClassH = new Hashtable ();
	  attributeSpecsH.put (entityClass, entityClassH);
	}

	// Locate the entity name hashtable

	Hashtable entityNameH = (Hashtable) entityClassH.get (entityName);

	if (null == entityNameH) {
	  entityNameH = new Hashtable ();
	  entityClassH.put (entityName, entityNameH);
	}

	// Check for name conflict and add the attribute name

	Object last = entityNameH.get (attributeName);

	// A duplicate attribute name for the same entity returns false and keeps the first expression.
	if (null != last)
	  return false;

	entityNameH.put (attributeName, expressionNode);

	return true;
    }

    /**
     *  Starting with the <code>Block</code>, looks for a block nested inside with
     *  name <code>name</code>. If <code>searchParents</code> is <code>true</code> ancestor
     *  blocks are searched as well.
     */

     public Block locateBlock (String name, boolean searchParents) {

	 Block block;

	 block = (Block) blocksH.get (name);

	 if (null != block)
	   return block;

	 // The search climbs only while each parent is a BlockLocater; the first parent that is not
	 // one ends it.
	 if (searchParents && (null != parentScope ()) &&
	                      (parentScope() instanceof BlockLocater)) {
	   return ((BlockLocater)parentScope()).locateBlock (name, searchParents);
	 }

	 return null;
    }

    /**
     *  Locates the attribute specifications for these domain objects visible via
     *  scope <code>this</code>.
     */

    private Hashtable locateAttributeSpecs (Object entityClass, String entityName) {

	// Locate the entity class hashtable

	if (null == attributeSpecsH)
	  return null;

	Hashtable htable = (Hashtable) attributeSpecsH.get (entityClass);

	if (null == htable)
	  return null;

	htable = (Hashtable) htable.get (entityName);

	return htable;
    }

    /**
     *  Starting with the <code>Block</code>, looks for an attribute specification
     *  for a domain object with the specified <code>entityClass</code> and <code>entityName</code>.<P>
     *
     *  If <code>searchParents</code> is <code>true</code> a request is made to
     *  ancestor blocks as well.
     */

    public Hashtable locateAttributeSpecs (Object entityClass, String entityName, boolean searchParents) {

        Hashtable attributeSpecs = locateAttributeSpecs (entityClass, entityName);

        if (null != attributeSpecs)
	    return attributeSpecs;

        // Only the nearest scope that holds any specifications for the entity is returned; its
        // table is not merged with the parents' tables.
        if (searchParents && (null != parentScope ()) &&
			     (parentScope() instanceof AttributeSpecLocater)) {

	  return ((AttributeSpecLocater)parentScope()).locateAttributeSpecs (entityClass, entityName,
								             searchParents);
        }

        return null;
    }

    /**
     *  Starting with the <code>Node</code>, looks for an attribute specification for a domain
     *  object with the specified <code>entityClass</code> and <code>entityName</code>.
     */

    public static Hashtable locateAttributeSpecs (Object entityClass, String entityName, Node node) {

        if (null == node)
	    return null;

	// The search walks up the parse tree to the first node whose appData can locate attribute
	// specifications, then searches that scope and its parents.
	if (null == node.appData)
	    return locateAttributeSpecs (entityClass, entityName, node.parent());

	if (!(node.appData instanceof AttributeSpecLocater))
	    return locateAttributeSpecs (entityClass, entityName, node.parent());

	return ((AttributeSpecLocater)node.appData).locateAttributeSpecs (entityClass, entityName, true);
    }

    /**
     * Returns the appended "flags" string buffer associated with the current flags.
     */

    public StringBuffer flagsToStringBuffer (StringBuffer stringBuffer, String separator) {

        stringBuffer = super.flagsToStringBuffer (stringBuffer, separator);

        return stringBuffer;
    }

}

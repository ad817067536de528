/*
 * A named scope that keeps child blocks by name and attribute specifications keyed three levels
 * deep. The levels are object type, then object name, then attribute name. Both kinds of lookup
 * can walk up through parent scopes. The static locateAttributeSpecs first climbs the parse tree
 * to the nearest node carrying a locater, then searches from that node's scope.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Enumeration;
import java.util.Hashtable;

public class
Block extends Vpackage
        implements BlockContainer, BlockLocater, AttributeSpecContainer, AttributeSpecLocater {

// ***********
// Data
// ***********

    private Hashtable blocksH = new Hashtable();

    /**
     * Created on the first add of an attribute spec. Until then every lookup on it returns null.
     */
    private Hashtable attributeSpecsH;


// ***********
// Constructor
// ***********

    public Block(String scopeName, Node declarationNode) {
        super(scopeName, declarationNode);
    }

    public Block(String scopeName) {
        super(scopeName);
    }

    public void addDefaultNameSpaces(CompiledLibraryLocater clLocater) {
        NameSpace stdDflt;

        // Registers three namespaces flagged as Default, each naming every member (ALL) of a std
        // unit.
        stdDflt = new NameSpace("std" + '.' + "StandardTypes" + '.' + "ALL",clLocater);
        stdDflt.setFlags(NameSpace.Default);
        add(stdDflt);

        stdDflt = new NameSpace("std" + '.' + "standard_xcc" + '.' + "ALL",clLocater);
        stdDflt.setFlags(NameSpace.Default);
        add(stdDflt);

        stdDflt = new NameSpace("std" + '.' + "Standard" + '.' + "ALL",clLocater);
        stdDflt.setFlags(NameSpace.Default);
        add(stdDflt);
    }


// ***********
// Methods
// ***********

    public void terminate() {

        // Children are terminated before the maps are dropped, and the superclass is terminated
        // last.
        for (Enumeration e = blocksH.elements() ; e.hasMoreElements() ;) {
            Terminable terminable = (Terminable) e.nextElement();
            terminable.terminate();
        }
        blocksH = null;
        attributeSpecsH = null;
        super.terminate();
    }

    public boolean add(Block block) {

        String key = block.name();
        // A duplicate name returns false and keeps the block already stored. The new block then
        // gets no parent link.
        if (blocksH.get(key) != null) {
            return false;
        } else {
            blocksH.put(key, block);
            block.parentScope(this);
        }
        return true;
    }

    public boolean add(Object obType, String name, String attribute, Node valueNode) {

        if (attributeSpecsH == null) {
            attributeSpecsH = new Hashtable();
        }

        // The intermediate tables are created on demand, so the first add for a type and name
        // builds both levels.
        Hashtable obH = (Hashtable) attributeSpecsH.get(obType);
        if (obH == null) {
            obH = new Hashtable();
            attributeSpecsH.put(obType, obH);
        }

        Hashtable nH = (Hashtable) obH.get(name);
        if (nH == null) {
            nH = new Hashtable();
            obH.put(name, nH);
        }

        // Only the first value for a given type, name and attribute is kept, and a repeat returns
        // false.
        if (nH.get(attribute) != null) {
            return false;
        } else {
            nH.put(attribute, valueNode);
        }

        return true;
    }

    public Block locateBlock(String blockName, boolean isRecursive) {
        Block block = (Block) blocksH.get(blockName);

        if (block != null) {
            return block;
        } else if (isRecursive && parentScope() != null && parentScope() instanceof BlockLocater) {
            return ((BlockLocater) parentScope()).locateBlock(blockName, isRecursive);
        }

        return null;
    }

    private Hashtable locateAttributeSpecs(Object obType, String name) {

        if (attributeSpecsH == null) {
            return null;
        }

        Hashtable obH = (Hashtable) attributeSpecsH.get(obType);
        if (obH == null) {
            return null;
        }

        return (Hashtable) obH.get(name);
    }

    public Hashtable locateAttributeSpecs(Object obType, String name,
                                          boolean isRecursive) {

        Hashtable nH = locateAttributeSpecs(obType, name);

        if (nH != null) return nH;

        // A table found locally hides any table in a parent scope, even if the local one lacks the
        // attribute wanted.
        if (isRecursive && parentScope() != null && parentScope() instanceof AttributeSpecLocater) {
            return ((AttributeSpecLocater) parentScope()).
                    locateAttributeSpecs(obType, name, isRecursive);
        }

        return null;
    }

    public static Hashtable locateAttributeSpecs(Object obType, String name, Node locationNode) {

        // Moves to the parent node while appData is null or not an AttributeSpecLocater, and gives
        // null once the root is passed.
        if (locationNode == null) {
            return null;
        } else if (locationNode.appData == null) {
            return locateAttributeSpecs(obType, name, locationNode.parent());
        } else if (!(locationNode.appData instanceof AttributeSpecLocater)) {
            return locateAttributeSpecs(obType, name, locationNode.parent());
        }

        return ((AttributeSpecLocater) locationNode.appData).locateAttributeSpecs(obType, name, true);
    }

    public StringBuffer flagsToStringBuffer(StringBuffer sb, String linePrefix) {
        return super.flagsToStringBuffer(sb, linePrefix);
    }


// ***********
// Class bit representation
// ***********

    private static int shift;
    /**
     * shift is never incremented here, so it stays 0 and lastMask equals Vpackage.lastMask. This
     * class adds no flag bits.
     */
    protected static final int lastMask = Vpackage.lastMask << shift;
}

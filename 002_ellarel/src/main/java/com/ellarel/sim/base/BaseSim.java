/*
 * Models a design hierarchy as a tree of nodes, each with one parent, an ordered child list, a
 * name, an optional netlist alias, an attribute table and a PlaceInfo. Each node takes its id from
 * a static counter, and initForImplement restarts that counter along with the BaseNet counter.
 * Hierarchical names join ancestor names with '/'. getHierName builds the name on demand, or
 * returns a copy cached by assignHierNames until forgetHierNames clears it. The child vector and
 * the attribute table are created only when first needed, so code here checks for a null vector
 * before using it.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.info.PlaceInfo;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A data structure for representing schematic sheets,
 * gates, symbols, and general hierarchy.
 *
 *@param id Unique integer id
 *@param name Instance or block name
 *@param netlistName How this instance might show up in netlists.
 *@param hierName Full hierarchical path name
 *@param parent Parent BaseSim element in design hierarchy or null for top level instance.
 *@param childVector List of children BaseSim elements.
 *@param isPrimitive true if this instance is a leaf (i.e. primitive) of the hierarchy
 */
public class BaseSim implements Serializable
{
    /* unique name counter for all BaseSim derivatives */
    private static int baseSimCounter = 0;

    /**
     * Call this method before a full re-implement cycle.
     */
    public static void initForImplement()
    {
        // Ids restart from 1 after this call, so an id is unique only within one implement cycle.
        baseSimCounter = 0;
        BaseNet.resetBaseNetCounter();
    }


    public static final String UNNAMED = "newSim";
    /**
     * Shared by every childless node so that enumerating no children allocates nothing; nothing
     * may ever be added to it.
     */
    private static final Vector emptyVector = new Vector(1);

    protected static Vector getEmptyVector()
    {
        return emptyVector;
    }

    /**
     * Each construction bumps the shared counter, so the first node after initForImplement gets id
     * 1 and the name "newSim1".
     */
    public BaseSim()
    {
        //    Make this the default name
        baseSimCounter++;
        id = baseSimCounter;

        // default to x4ke if not specified
        this.name = new String(UNNAMED + id);
        // Every node starts with its own PlaceInfo: family X4KE and offsets 0,0. The setPlaceInfo
        // methods update this object in place rather than replace it.
        placeInfo = new PlaceInfo(this, Family.X4KE, 0, 0, null);
    }

    private BaseSim parent;

    public final BaseSim getParentBaseSim()
    {
        return parent;
    }

    /**
     * Returns true if the given BaseSim is this one or one of its descendants.
     */
    public final boolean hasDescendantOf(BaseSim suspect)
    {
        // A node counts as its own descendant. The search goes depth first and stops at the first
        // subtree that reports a match.
        if (suspect == this) {
            return true;
        }

        for (Enumeration children_ = baseSimElements(); children_.hasMoreElements(); ) {
            boolean result = ((BaseSim) children_.nextElement()).hasDescendantOf(suspect);
            if (result == true) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasAncestorOf(BaseSim suspect)
    {
        BaseSim iterator;
        // Walks up the parent links starting at this node, so a node is also its own ancestor. The
        // loop ends at the root, whose parent is null.
        for (iterator = this; iterator != null; iterator = iterator.parent) {
            if (iterator == suspect) {
                return true;
            }
        }
        return false;
    }

    // will be null if no children have been added yet.
    private Vector childVector;

    public final int getNumBaseSims()
    {
        if (childVector == null) {
            return 0;
        }
        return childVector.size();
    }

    public final Enumeration baseSimElements()
    {
        if (childVector == null) {
            // A node with no children returns an enumeration over the shared empty vector instead
            // of null.
            return getEmptyVector().elements();
        }
        return childVector.elements();
    }

    public final BaseSim addChildBaseSim(BaseSim child)
    {
        /*
         * Forbid more than one parent.
         */
        if (child.parent != null) {
            // Any child that already has a parent is rejected, including one added to this node a
            // second time. This keeps each node in exactly one child list.
            MessageManager.internalMsg("Attempt to give {0} an additional parent of {1}.",
                                       child.getHierName(),
                                       this.getHierName());
            throw new RuntimeException();
        }
        if (childVector == null) {
            childVector = new Vector();
        }

        childVector.addElement(child);
        child.parent = this;
        return child;
    }

    /**
     * Returns null only when no child was ever added. An index outside 0..size-1 throws from
     * Vector.
     */
    public final BaseSim childAt(int index)
    {
        if (childVector == null) {
            return null;
        }
        return (BaseSim) childVector.elementAt(index);
    }

    public final boolean contains(BaseSim sim)
    {
        if (childVector == null) {
            return false;
        }
        return childVector.contains(sim);
    }

    public boolean deleteChild(BaseSim deadPiece)
    {
        // Vector.removeElement removes only the first occurrence. A node that is not a child here
        // is reported and raises a RuntimeException instead of returning false.
        if (childVector == null || childVector.removeElement(deadPiece) == false) {
            MessageManager.internalMsg("Cannot remove {0} from its non-parent {1}.",
                                       deadPiece.getHierName(),
                                       this.getHierName());
            throw new RuntimeException();
        }
        deadPiece.parent = null;
        return true;
    }

    /**
     * Returns false only when no vector exists yet. An invalid index throws from Vector, and the
     * parent link is cleared before the removal.
     */
    public boolean deleteChildAt(int index)
    {
        if (childVector == null) {
            return false;
        }
        ((BaseSim) childVector.elementAt(index)).parent = null;
        childVector.removeElementAt(index);
        return true;
    }

    public void deleteAllChildren()
    {
        if (childVector == null) {
            return;
        }
        // Parent links are cleared before the vector is emptied. The vector itself is kept, so
        // getNumBaseSims then returns 0.
        for (Enumeration children_ = baseSimElements(); children_.hasMoreElements(); ) {
            ((BaseSim) children_.nextElement()).parent = null;
        }
        childVector.removeAllElements();
    }

    public BaseSim firstChild()
    {
        if (childVector == null) {
            return null;
        }
        // If the vector exists but is empty, for example after deleteAllChildren,
        // Vector.firstElement throws NoSuchElementException rather than returning null.
        return (BaseSim) childVector.firstElement();
    }

    public final boolean hasBaseSimChildren()
    {
        return (childVector != null && childVector.size() > 0);
    }

    public final int indexOf(BaseSim child)
    {
        if (childVector == null) {
            return -1;
        }
        return childVector.indexOf(child);
    }

    /**
     * Later children shift up one position, and index must lie in 0..size.
     */
    public boolean insert(BaseSim newBorn, int index)
    {
        newBorn.parent = this;
        if (childVector == null) {
            childVector = new Vector();
        }
        childVector.insertElementAt(newBorn, index);
        return true;
    }

    public BaseSim lastChild()
    {
        if (childVector == null) {
            return null;
        }
        return (BaseSim) childVector.lastElement();
    }

    /**
     * Both indexes must be valid child positions. Each child is written into the other's slot.
     */
    public final void swapChildren(int index1, int index2)
    {
        BaseSim child1 = childAt(index1);
        BaseSim child2 = childAt(index2);
        childVector.setElementAt(child2, index1);
        childVector.setElementAt(child1, index2);
    }

    public void compactMemory()
    {
        if (childVector != null) {
            // Shrinks the vector's capacity to its current size.
            childVector.trimToSize();
        }
    }

    private String name = UNNAMED;
    private String hierName;
    private String netlistName;

    private int id;

    public final int getId()
    {
        return id;
    }

    public void setName(String newName)
    {
        name = newName;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Caches the full path for this whole subtree, top down. For example, root "top", child "a"
     * and grandchild "b" get "top", "top/a" and "top/a/b". Later renames or moves are not
     * reflected until this runs again or forgetHierNames clears the cache.
     */
    public final void assignHierNames()
    {
        BaseSim parent = getParentBaseSim();

        if (parent == null) {
            hierName = getName();
        } else {
            String parentHierName = parent.getHierName();
            String name = getName();
            // Sizes the buffer exactly for parent path, one '/' and the name.
            int length = parentHierName.length() + 1 + name.length();
            StringBuffer sb = new StringBuffer(length);
            sb.append(parentHierName);
            sb.append('/');
            sb.append(name);
            hierName = sb.toString();
        }
        int sz = getNumBaseSims();
        for (int i = 0; i < sz; i++) {
            childAt(i).assignHierNames();
        }
    }

    /**
     * Clears the cache in the whole subtree so that getHierName rebuilds each name from the live
     * parent chain.
     */
    public final void forgetHierNames()
    {
        hierName = null;
        int sz = getNumBaseSims();
        for (int i = 0; i < sz; i++) {
            childAt(i).forgetHierNames();
        }
    }

    public final String getHierName()
    {
        return (hierName != null ? hierName : getHierName("/"));
    }

    /**
     * Always rebuilds the path and ignores the cache, so any delimiter can be used. With "." the
     * example above gives "top.a.b".
     */
    public final String getHierName(String path)
    {
        StringBuffer sb = new StringBuffer(64);
        if (parent != null) {
            parent.getHierName(sb, path);
            sb.append(path);
        }
        sb.append(getName());

        return sb.toString();
    }

    private final void getHierName(StringBuffer path, String delim)
    {
        // Recurses to the root first and appends on the way back, so the root's name comes first
        // in the path.
        if (parent != null) {
            parent.getHierName(path, delim);
            path.append(delim);
        }
        path.append(getName());
    }

    /**
     * netlistName is like an alias used when
     * writing instance names in netlists.
     */
    public final String getNetlistName()
    {
        // Null until setNetlistName is called.
        return netlistName;
    }

    public final void setNetlistName(String nlname)
    {
        netlistName = nlname;
    }

    private boolean isPrimitive = false;

    protected final void setPrimitive(boolean b)
    {
        isPrimitive = b;
    }

    public final boolean isPrimitive()
    {
        return isPrimitive;
    }

    private Hashtable baseSimAttribs;

    /**
     * Created on first access and returned live, so callers add attributes directly to this table.
     */
    public final Hashtable getAttribs()
    {
        if (baseSimAttribs == null) {
            baseSimAttribs = new Hashtable(11);
        }
        return baseSimAttribs;
    }

    private PlaceInfo placeInfo;

    public final PlaceInfo getPlaceInfo()
    {
        return placeInfo;
    }

    public final void setPlaceInfo(String arg_family, int arg_rowOffset, int arg_colOffset, String arg_locstr)
    {
        // Changes only family, offsets and locstr; the other PlaceInfo fields keep their values.
        placeInfo.setFamily(arg_family);
        placeInfo.setRowOffset(arg_rowOffset);
        placeInfo.setColOffset(arg_colOffset);
        placeInfo.setLocstr(arg_locstr);
    }

    public final void setPlaceInfo(String arg_family,
                                   int arg_rowOffset,
                                   int arg_colOffset,
                                   String arg_locstr,
                                   String arg_arrangementString,
                                   int arg_arrangementSize)
    {
        // Sets family, offsets, locstr and arrangement fields in one call on the same PlaceInfo
        // object.
        placeInfo.setAll(arg_family,
                         arg_rowOffset,
                         arg_colOffset,
                         arg_locstr,
                         arg_arrangementString,
                         arg_arrangementSize);
    }

    public void printTree()
    {
        printTree(0);
    }


    private void printTree(int tab)
    {
        // Each level is indented 4 more than its parent's tab, starting at 0 for the node
        // printTree was called on.
        System.out.println(getPlaceInfo().getArrangementString(tab));
        for (Enumeration ch = baseSimElements(); ch.hasMoreElements(); ) {
            ((BaseSim) ch.nextElement()).printTree(tab + 4);
        }
    }
}

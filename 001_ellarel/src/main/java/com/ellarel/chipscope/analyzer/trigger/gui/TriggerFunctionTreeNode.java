/*
 * Holds one node of a three-level tree: a root with one child per trigger function,
 * trigger-function nodes holding a SignalGroup with one child per bit, and leaves holding a single
 * Signal. The getters give per-column display values and return empty text where a level has
 * nothing to show. Child arrays are fixed-size, and addChild and removeMe replace them whole, so
 * every slot must be filled through setChild before the tree is traversed.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.common.util.SignalConstants;

import java.util.Vector;

public class TriggerFunctionTreeNode {
    /**
     * This is the parent of this TriggerFunctionTreeNode object
     */
    private TriggerFunctionTreeNode parent;
    /**
     * This is the tF that all of the signals in this tree map to
     */
    private TriggerFunction tF;
    /**
     * The signal of this node: null for the root, a SignalGroup for a
     * TriggerFunction node and a Signal for a leaf.
     */
    private SignalBase signal;

    /**
     * This is the child of this Node 1 for Trigger Function, and one per
     * signal in a signal group.
     */
    private TriggerFunctionTreeNode children[];

     /**
      * Root constructor: the array is sized up front, and each slot stays null until setChild
      * fills it.
      */
     public TriggerFunctionTreeNode(int numTriggerFunctions) {
        this.parent = null;
        this.children = new TriggerFunctionTreeNode[numTriggerFunctions];
        this.tF = null;
        this.signal = null;
    }

    /**
     * A Signal gets no children; any other SignalBase gets one slot per bit from getBitCount, so a
     * null signal would throw here.
     */
    public TriggerFunctionTreeNode(TriggerFunctionTreeNode parent,
            TriggerFunction tF, SignalBase signal) {
        this.parent = parent;
        int numBits = (signal instanceof Signal)
                ? 0
                : signal.getBitCount();

        this.children = new TriggerFunctionTreeNode[numBits];
        this.tF = tF;
        this.signal = signal;
    }

     /**
      * There is no bounds check, so i must lie in 0..getChildCount()-1.
      */
     public void setChild(int i, TriggerFunctionTreeNode child) {
        children[i] = child;
    }

     public TriggerFunctionTreeNode getParent() {
        return parent;
    }

     /**
      * Returns the field itself, so writes through the returned array change this node's children.
      */
     public TriggerFunctionTreeNode[] getChildren() {
        return children;
    }

     public int getChildCount() {
        return children.length;
    }

     public String toString() {
        String ret;

        if (signal == null) {
            ret = "root";
        } else if (signal instanceof SignalGroup) { // only at tF level:
            ret = signal.makeMatchUnitName(tF.getMatchUnitIndex());
        } else {    // Signal at leaf level
            ret = signal.getName();
        }
        return ret;
    }

     public String getTriggerFunctionName() {
        // The root has no tF and leaves are Signals, so only trigger-function nodes report a name.
        return ((tF != null) && !(signal instanceof Signal))
                ? tF.getName()
                : "";
    }

    public TriggerFunction getTriggerFunction() {
        return tF;
    }

     public String getCompareFunction() {
        return ((tF != null) && !(signal instanceof Signal))
                ? tF.getCompareFunctionText()
                : "";
    }

     public String getCompareValue() {
        String ret;

        if (signal == null) {   // this is root node:
            ret = "";
        } else if (signal instanceof SignalGroup) { // at tF node:
            ret = tF.getBitsText();
        } else {
            // A leaf shows its own bit of the function's compare value, looked up by the signal's
            // channel index.
            ret = tF.getOneBitText(signal.getChannelIndex());

        }
        return ret;
    }

    /**
     * The values -2 and -1 mark the root and trigger-function levels; leaves return the channel
     * index that the model's leaf search compares against.
     */
    public int getBitIndex() {
        int ret;
        if (signal == null) {   // this is root node:
            ret = -2;
        } else if (signal instanceof SignalGroup) { // at tF node:
            ret = -1;
        } else {
            ret = signal.getChannelIndex();
        }
        return ret;
    }

    /**
     * Returns the TriggerFunction itself rather than text so the counter column's renderer gets
     * the whole object.
     */
    public Object getEventCounterValue() {
        return ((tF != null) && !(signal instanceof Signal))
                ? (Object) tF
                : (Object) "";
    }

     public String getDisplayMode() {
        return ((tF != null) && !(signal instanceof Signal))
                ? SignalConstants.RADIX_TEXT[tF.getBitsDisplayMode()]
                : "";
    }

     /**
      * Walks parent links upward and inserts at the front each time, so the array runs from the
      * root down. For example, a leaf yields [root, function node, leaf].
      */
     public Object[] getFullPath() {
        Vector path = new Vector(5);
        TriggerFunctionTreeNode currNode = this;

        while (currNode != null) {
            path.add(0, currNode);
            currNode = currNode.parent;
        }
        Object[] pathObjects = path.toArray();

        return pathObjects;
    }

     /**
      * Matches by identity and returns -1 for the root or when the parent's array no longer holds
      * this node.
      */
     public int getChildIndexOfNode() {
        if (parent == null) {
            return  -1;
        }
        TriggerFunctionTreeNode nodes[] = parent.getChildren();
        int i;

        for (i = 0; i < nodes.length; i++ ) {
            if (nodes[i] == this) {
                break;
            }
        }
        if (i < nodes.length) {
            return i;
        }

        return  -1;
    }

     /**
      * The node must have a parent and sit in its array; otherwise the parent lookup or the
      * shorter copy fails. index is reset to 0 and reused as the write position.
      */
     public void removeMe() {
        int index = getChildIndexOfNode();
        TriggerFunctionTreeNode nodes[] = parent.getChildren();
        TriggerFunctionTreeNode newNodes[] = new
                TriggerFunctionTreeNode[nodes.length - 1];

        index = 0;
        for (int i = 0; i < nodes.length; i++ ) {
            if (nodes[i] != this) {
                newNodes[index] = nodes[i];
                index++;
            }
        }
        parent.children = newNodes;
    }

     /**
      * Appends at the end; the child's parent link comes from its own constructor, not from this
      * method.
      */
     public void addChild(TriggerFunctionTreeNode child) {
        TriggerFunctionTreeNode newChildren[] = new
                TriggerFunctionTreeNode[this.children.length + 1];
        int i = 0;

        for (i = 0; i < this.children.length; i++ ) {
            newChildren[i] = this.children[i];
        }
        newChildren[i] = child;
        children = newChildren;
    }

    // This prints out the name of the node and all children, indented to the
    // depth of the node.
     public void printTree(int depth) {
        int i;

        // The indent is two spaces per depth level, and the recursion needs every child slot
        // filled.
        for (i = 0; i < (depth * 2); i++ ) {
            System.out.print(" ");
        }
        System.out.println(this.toString());
        for (i = 0; i < children.length; i++ ) {
            children[i].printTree(depth + 1);
        }
    }

}

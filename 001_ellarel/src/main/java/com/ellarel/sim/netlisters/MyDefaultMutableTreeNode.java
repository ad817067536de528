/*
 * Tree node that shows a simulation object by its name and any other user object by the default
 * node text, which getUserObjectInfo still returns.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.sim.base.Sim;

import javax.swing.tree.DefaultMutableTreeNode;

final class MyDefaultMutableTreeNode extends DefaultMutableTreeNode {

    public MyDefaultMutableTreeNode(Object newNode) {
        super(newNode);
    }

    public String getUserObjectInfo() {return super.toString();}

    public String toString() {
        if( getUserObject() instanceof  Sim ) {
            return ((Sim)getUserObject()).getName();
        }
        return super.toString();
    }
}

package com.ellarel.coreplanner.hierview;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeSelectionModel;

/** Selection model of the hierarchy tree: any set of nodes, in any
 *  branches, may be selected together.
 */
class HierarchySelectionModel extends DefaultTreeSelectionModel {
	public HierarchySelectionModel() {
		super();
		// Lets paths that are not adjacent in the tree be selected together.
		setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
	}
}

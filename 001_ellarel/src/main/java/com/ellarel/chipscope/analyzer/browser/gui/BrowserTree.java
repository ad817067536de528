/*
 * A JTree that shows the signals of one port of a unit, built through a BrowserTreeHelper that
 * shares the unit's SignalManager. The constructor stores the unit, title and port, then calls
 * populateTree. populateTree always builds a fresh root and model, then has the helper collect the
 * port's signals, sort them by channel index and insert their nodes. Inserting the nodes also
 * records each signal name as taken for the unit.
 */
package com.ellarel.chipscope.analyzer.browser.gui;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.signal.SignalManager;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class BrowserTree extends JTree {
	
	public static final int ADD_ALL_SIGNALS=1;
	public static final int ADD_SELECTED_SIGNALS=2;
	public static final int CLEAR_SIGNALS=3;
	
	protected Unit unit=null;
	protected DefaultMutableTreeNode root=null;
	protected String rootTitle="default browser root";
	protected int port=-99;
	protected BrowserTreeHelper helper;
	protected BrowserMenu menu;
	protected SignalManager signalManager;
	
	public BrowserTree(Unit unit,String rootTitle,int port, boolean uniqueSignals) {
		this.unit=unit;
		signalManager = unit.getSignalManager();
		this.rootTitle=rootTitle;
		this.port = port;
		this.helper = new BrowserTreeHelper(signalManager,port,unit);
		// The flag must be set before populateTree, because populateTreeList reads it to leave out
		// signals that already appear inside a group.
		helper.setUniqueSignals(uniqueSignals);
		populateTree();
	}
	
	/**
	 * This only changes the helper's flag; the tree shows the change only after populateTree runs
	 * again.
	 */
	public void setUniqueSignals(boolean uniqueSignals) {
		helper.setUniqueSignals(uniqueSignals);
	}
	public DefaultMutableTreeNode getRoot() {
		return root;
	}
	public Unit getUnit() {
		return unit;
	}
	
	public boolean areSignalsUnique() {
		return helper.areSignalsUnique();
	}
	
	/**
	 * Rebuilds the tree model and fills it with the signals of this port.
	 */
	public void populateTree() {
		root = new DefaultMutableTreeNode(rootTitle);
		DefaultTreeModel treeModel = new DefaultTreeModel(root);
		// Replacing the model drops every node from an earlier call, so the signals are not added
		// twice.
		setModel(treeModel);
		Vector signalVector = new Vector();
		helper.populateTreeList(signalVector);
		helper.sortTreeList(signalVector);
		helper.addNodesToTree(signalVector,treeModel,root,this);
		
	}

	

}

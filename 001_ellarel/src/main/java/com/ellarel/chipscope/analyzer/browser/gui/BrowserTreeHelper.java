package com.ellarel.chipscope.analyzer.browser.gui;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Holds a variety of helper methods for signal browser trees.
 * 
 */
public class BrowserTreeHelper {
	
	private SignalManager signalManager;
	/**
	 * Name tables are shared by all helpers, one table per unit, mapping each taken name to
	 * itself.
	 */
	private static Hashtable nameTables  = new Hashtable();
	private int port=-99;
	private Unit unit = null;
	private boolean uniqueSignals = false;
		
	
	
	
	public BrowserTreeHelper(SignalManager signalManager,int port,Unit unit) {
		this.signalManager = signalManager;
		this.port=port;
		this.unit=unit;
		// Only the first helper for a unit creates its table, so the names of every port of that
		// unit share one table.
		if(nameTables.get(unit)==null)  {
			nameTables.put(unit,new Hashtable());
		}
	}
	
	
	public void setUniqueSignals(boolean uniqueSignals) {
		this.uniqueSignals=uniqueSignals;
	}
	
	public boolean areSignalsUnique() {
		return uniqueSignals;
	}
	
	/**
	 * Collects the signals and groups of this port; with unique signals on,
	 * the members of each group are left out.
	 * @param signalVector
	 */
	public  void populateTreeList(Vector signalVector) {
		List signalGroups = signalManager.getGroupList(port);
		List signals = signalManager.getSignalList(port);
		int signalCount = signalManager.getSignalCount(port);
		int groupCount = signalManager.getGroupCount(port);
				
		if(signalCount>0) {
			signalVector.addAll(signals);
			//Groups are added for VIO cores, or for port -1 of other cores
			if((groupCount>0&&!unit.getTypeDisplayName().equals("VIO")&&port==-1)||unit.getTypeDisplayName().equals("VIO")) {
				signalVector.addAll(signalGroups); 
				// With unique signals on, a signal that belongs to a group is shown only under
				// that group.
				if(uniqueSignals) {
					 for (Iterator iter = signalGroups.iterator(); iter.hasNext();) {
					 	SignalGroup group = (SignalGroup)iter.next();
					 	for(Iterator iter2=group.getSignalList().iterator();iter2.hasNext(); ) {
							Signal signal = (Signal)iter2.next();
							signalVector.remove(signal);
						}
					}
				}
			}
			
		}
		
	}
	
	public void sortTreeList(Vector signalVector) {
		//Sort nodes for tree by bit position
			Collections.sort(signalVector,new Comparator(){
					
					public int compare(Object o1, Object o2) {
							if(o1 instanceof SignalBase && o2 instanceof SignalBase) {
							int b1 = ((SignalBase)o1).getChannelIndex();
							int b2 = ((SignalBase)o2).getChannelIndex();
							if(b1==b2) {
								// Among equal channel indexes a group sorts before a single
								// signal; other pairs keep their order since the sort is stable.
								if(o1 instanceof SignalGroup && o2 instanceof Signal)
									return -1;
								else if(o2 instanceof SignalGroup && o1 instanceof Signal)
									return 1;
								else
									return 0;
							}
							else {
								if(b1<b2)
									return -1;
								else
									return 1;
							}
					}
					else
						return 0;
					}
		
				});
	}
	
	public static DefaultMutableTreeNode createNodeForSignal(SignalBase signal) {
		
		DefaultMutableTreeNode node = new DefaultMutableTreeNode();
		node.setUserObject(signal);
		if(signal instanceof SignalGroup) {
			Vector array = ((SignalGroup)signal).getSignalList();
			for(Iterator iter = array.iterator();iter.hasNext();) {
				Signal subSignal = (Signal)iter.next();
				DefaultMutableTreeNode subNode = new DefaultMutableTreeNode();
				subNode.setUserObject(subSignal);
				node.add(subNode);
			}	
		}
		return node;
		
	}
	/**
	 * Adds a node for each signal to the tree and records the signal names as taken.
	 * @param signalVector
	 * @param treeModel
	 * @param root
	 */
	public void addNodesToTree(Vector signalVector,DefaultTreeModel treeModel,DefaultMutableTreeNode root,BrowserTree tree) {
		
			
			int groupCount=0;
			
			for(int i=0;i<signalVector.size();++i) {
				SignalBase signal = (SignalBase)signalVector.get(i);
				DefaultMutableTreeNode node = createNodeForSignal(signal);
			
			
			
			//Signal Groups are inserted first, ahead of the single signals
			if(signal.isSignalGroup())
				treeModel.insertNodeInto(node,root,groupCount++);
			else
				treeModel.insertNodeInto(node,root,treeModel.getChildCount(root));
			
			
			
			//update the name table map every time we add a new signal name to cache
			//so we can automatically find unique variable names
				((Hashtable)nameTables.get(unit)).put(signal.getName(),signal.getName());		
			
			}
	}
	
	public static void removeTakenName(String name,Unit unit) {
		
		((Hashtable)nameTables.get(unit)).remove(name);
	}

	public static void addTakenName(String name,Unit unit) {
		
		((Hashtable)nameTables.get(unit)).put(name,name);
	}

	public static boolean isTakenName(String name,Unit unit) {
		
		// Hashtable.contains checks values; it works here because each key is stored as its own
		// value.
		return ((Hashtable)nameTables.get(unit)).contains(name);
	}

	/** 
	 * Gets a unique bus name, "BUS_" + a number.
	 * The number starts at zero and the first unused name is taken.
	 */
	public static String getUniqueBusName(Unit unit) {
	String busName=null;
	int i=0;
	boolean found=false;
	Hashtable nameTable = (Hashtable)nameTables.get(unit);
		while(!found) {
			busName = "BUS_"+i;
			if(!nameTable.containsKey(busName)) {
				found=true;
				nameTable.put(busName,busName);
			}
			else {
				++i;
			}
		}
	return busName;
	}
	
	/**
	 * Gets the signal held by the last node of the given tree path.
	 * @param path
	 */
	public static SignalBase getSignalFromPath(TreePath path) {
		if(path==null) return null;
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
		// Returns null for nodes holding plain labels, such as the root or trigger port names.
		if(!(node.getUserObject() instanceof SignalBase)) return null;
		else
			return (SignalBase)node.getUserObject();
	}
	
	public static DefaultMutableTreeNode getRootFromPath(TreePath path) {
		if(path==null) return null;
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
		return (DefaultMutableTreeNode)node.getParent();
	}
	/**
	 * Maps a window name prefix to a window code; unknown names give -1.
	 */
	public static int getWindow(String windowName) {
		if(windowName.startsWith("Waveform"))
			return 1;
		else if(windowName.startsWith("Listing"))
			return 2;
		else if(windowName.startsWith("Console"))
			return 6;
		else
			return -1;
	}
}

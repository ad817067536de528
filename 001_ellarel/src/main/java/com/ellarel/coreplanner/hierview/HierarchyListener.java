package com.ellarel.coreplanner.hierview;

import com.ellarel.coreplanner.model.BusyCursor;
import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.model.ViewMediator;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/** HierarchyListener listens for events from the hierarchy tree. 
 *
 *  Deals with TreeSelectionEvents and passes on the symbol selection to the 
 *  visualization. Also ensures that the visualizations shows current changes /
 *  selections in the hierarchy view.
 */
class HierarchyListener implements TreeSelectionListener {
	/**
	 * Listens to the tree and passes selection changes on to the mediator; it can be muted while
	 * the view sets the selection itself.
	 */
	private ViewMediator theViewMediator;
	private boolean suspendUpdate = false; 

	public HierarchyListener(ViewMediator aViewMediator) {
		super();
		theViewMediator = aViewMediator;
	}
	
	public void setSuspendUpdate(boolean value) {
		suspendUpdate = value;
	}
	
	/** TreeSelectionListener interface implementation.
	 * 
	 * Reacts to tree selection changes and translate the new selection/deselection
	 * into a change to make to our selection lists.
	 */
	public void valueChanged(TreeSelectionEvent event) {		
		TreeElement e;
		Vector new_selections = new Vector();
		Vector removed_selections = new Vector();
		
		System.err.println("in HierarchyListener:valueChanged()");

		BusyCursor.set();
		// The cursor is set before this check, so this early return must clear it again.
		if(suspendUpdate) {
			BusyCursor.clear();
			return;
		}
		
		// Add any selected elements that are newly selected and/or remove any again unselected 
		// JTree sends events on parent nodes every time their children change, so we need 
		// to filter those from the set of nodes that we add/remove

		TreePath[] paths = event.getPaths();

		for (int i=0; i<paths.length; i++) {
			e = (TreeElement) paths[i].getLastPathComponent();
			boolean new_path = event.isAddedPath(paths[i]);

			// Elements already marked selected are skipped, so the mediator gets only real changes
			// and each element appears once.
			if(new_path &&
			   !e.isSelected() && 
			   !new_selections.contains(e))
					new_selections.addElement(e);
			
			if(!new_path &&
			   e.isSelected() &&
			   !removed_selections.contains(e))
					removed_selections.addElement(e);
		}

		// Modify add/remove list to account for children that are selected/deselected thru their parent
		if(!new_selections.isEmpty()) {
			// When something is added, every currently selected path is also sent, covering
			// children selected through their parent.
			JTree tree = (JTree)event.getSource();
			TreePath[] currentSelections = tree.getSelectionPaths();
			for(int i=0; (currentSelections!=null) && (i<currentSelections.length); i++) {
					e = (TreeElement) currentSelections[i].getLastPathComponent();
					if(!new_selections.contains(e))
						new_selections.addElement(e);
			}
		}
		
		// Now propagate the changes if there is any  
		if(new_selections.isEmpty() && removed_selections.isEmpty()) {
			BusyCursor.clear();
			return;
		}
		
		theViewMediator.changeSelected(new_selections,removed_selections);
		BusyCursor.clear();
	}

}

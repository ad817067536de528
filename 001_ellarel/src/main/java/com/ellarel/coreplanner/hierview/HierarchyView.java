package com.ellarel.coreplanner.hierview;

import com.ellarel.coreplanner.model.AbstractMessage;
import com.ellarel.coreplanner.model.HusetSelectionChangedMessage;
import com.ellarel.coreplanner.model.SelectionChangedMessage;
import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.util.TimerTools;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** Displays a hierarchy tree for selecting instances to be highlighted
 *  in the visualization plane.
 * 
 *  Each node displays an icon, a label and element-information.
 * 
 *  NOTE: editing is turned off
 */
public class HierarchyView extends JTree implements Observer {
	// Model layer
	ViewMediator theViewMediator;

	// Capabilities 
	HierarchyCellRenderer cellRenderer;
	HierarchyListener hierarchyListener;		//Determine and record which nodes selected.
	HierarchySelectionModel selectionModel;		//Allows persistent selection of tree nodes

	/** Construct a HierarchyView from a ViewMediator */
	public HierarchyView (ViewMediator db)
	{
		// The tree model is rooted at the mediator's root element, and this view observes the
		// mediator for later changes.
		super (db.getRootElement ());
		theViewMediator = db;
		theViewMediator.addObserver (this);

		// Instantiate and register the tree models
		selectionModel = new HierarchySelectionModel ();
		setSelectionModel (selectionModel);

		cellRenderer = new HierarchyCellRenderer ();
		hierarchyListener = new HierarchyListener(theViewMediator);
		setCellRenderer (cellRenderer);

		addTreeSelectionListener(hierarchyListener);

		setShowsRootHandles (true);
		setEditable (false);

		// Tell the tool tip manager (global) to display our tool tips
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	public void update (Observable o, Object arg)
	{
		// Every observer argument must be an AbstractMessage; message types not handled here are
		// ignored.
		AbstractMessage m = (AbstractMessage)arg;
		if(m instanceof SelectionChangedMessage)
			updateSelected(theViewMediator.getRootElement());
		else if(m instanceof HusetSelectionChangedMessage)  // huset model changed, replace tree
		{
			// Replacing the model drops the current selection and expansion state along with the
			// old tree.
			setModel(new DefaultTreeModel(theViewMediator.getRootElement(),false));
			revalidate();
		}	
	}

	private void updateSelected(TreeElement e) {
		Vector add = new Vector();
		Vector remove = new Vector();

		calculateUpdates(e,add,remove);
		System.out.println("updateSelected : adding "+add.size()+" removing "+remove.size());
		
		TreePath[] addPaths = new TreePath[add.size()];
		add.copyInto(addPaths);
		// The listener is muted while the selection is rebuilt, so this programmatic change is not
		// sent back to the mediator as a user selection.
		hierarchyListener.setSuspendUpdate(true);
		clearSelection();
		TimerTools.ReportTime("about to setSelectionPaths",true);
		// clearSelection followed by setSelectionPaths makes the tree selection match exactly the
		// mediator's selected set.
		setSelectionPaths(addPaths);
		TimerTools.ReportTime("done setSelectionPaths",true);
		hierarchyListener.setSuspendUpdate(false);
		if(addPaths.length > 0)
			scrollPathToVisible(addPaths[0]);
	}
	
	
	/**
	 * Only add is filled, with paths for everything the mediator has selected; the argument e and
	 * remove are not used.
	 */
	private void calculateUpdates(TreeElement e, Vector add, Vector remove) {
		Enumeration selected = theViewMediator.getSelected();
		while(selected.hasMoreElements()) {
			TreeElement item = (TreeElement) selected.nextElement();
			add.addElement((Object)new TreePath(item.getPath()));
		}
	}
	
}

/*
 * Keeps the navigator tree in step with the device chain and with units, and turns clicks and keys
 * on it into window and popup actions. A tree path has up to four levels: the root label, a
 * "Device n" string, a UnitTreeNode, and a UnitDocumentTreeNode for one window type. Chain changes
 * arrive through the observer and add or remove device nodes, while unit listener callbacks add or
 * remove unit paths. Mouse events pick a popup key by path depth and pass it to MenuManager, which
 * calls back into showPopup for the keys registered here.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Atc2Unit;
import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.ProjectInit;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.UnitListener;
import com.ellarel.chipscope.analyzer.corecomm.gui.CoreInfoGuiAction;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryChain;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.common.gui.IconList;
import com.ellarel.chipscope.guiutil.Navigator;
import com.ellarel.chipscope.guiutil.NavigatorAdapter;
import com.ellarel.chipscope.guiutil.NavigatorListener;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class NavigatorManager implements 
    UnitListener, 
    MenuProducer, 
    MenuConstants {
    
    /**
     * Device paths shown last time; only their count is compared with a new chain.
     */
    private Object[][] oldDevicePaths = new Object[0][0];
    
    private Observer deviceChainObserver = new Observer() {
        
        // A null argument is ignored; any other argument must be a BoundaryChain or the cast
        // throws.
        public void update(final Observable observable, final Object obj) {
            if (obj != null) {
                updateDevicePaths((BoundaryChain) obj);
            }
        }
    };
    
    private NavigatorListener navigatorListener = new NavigatorAdapter() {
        
        public void keyReleased(final KeyEvent event, final Object[] path) {
            // Only four-level paths, which end in a window node, react. Enter opens that window,
            // and any key on such a node returns focus to the tree.
            if (path != null && path.length == 4) {
                UnitDocumentTreeNode docNode = (UnitDocumentTreeNode) path[3];
                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                    desktop.createAndDisplayUnitViewFrame(docNode.getUnit(), docNode.getWindowType());
                }
                navigator.requestFocus();
            }
        }
        
        public void mouseClicked(final MouseEvent event, final Object[] path) {
            if (event.getClickCount() == 1) {

            }
            // A double click with a button other than the right one on a window node opens that
            // window.
            if (event.getClickCount() == 2 && path != null && 
                !SwingUtilities.isRightMouseButton(event)) {
                if (path.length == 4) {
                    UnitDocumentTreeNode docNode = (UnitDocumentTreeNode) path[3];
                    CSDesktop.getInstance().createAndDisplayUnitViewFrame(docNode.getUnit(), docNode.getWindowType());
                    navigator.requestFocus();
                }
            }
        }
        
        public void mousePressed(final MouseEvent event, final Object[] path) {
            // Pressing on a window node brings up its frame and the browser for that device and
            // unit.
            if (path != null && path.length == 4) {
                UnitDocumentTreeNode docNode=(UnitDocumentTreeNode)path[3];
                CSDesktop.getInstance().displayUnitViewFrame(docNode.getUnit(), docNode.getWindowType());
                showBrowsers(path[1].toString() + " " + path[2].toString(), docNode.getUnit());
            }
            // A right-button press selects the popup by tree depth.
            if (path != null && SwingUtilities.isRightMouseButton(event)){
                switch(path.length){

                // Root and device rows ask for keys "menu type: 2" and "menu type: 3"; MenuManager
                // shows nothing unless a producer is registered under them.
                case 1:
                    MenuManager.showMenu(MenuManager.makeMenuKey(2), null, event);
                    break;
                case 2:
                    MenuManager.showMenu(MenuManager.makeMenuKey(3), null, event);
                    break;
                case 3:
                    {UnitTreeNode node = (UnitTreeNode)path[2];
                    // A unit row gets ALL_MENU, which lists every open action for that unit.
                    MenuManager.showMenu(ALL_MENU, node.getUnit(), event);
                    break;
                    }
                case 4:
                {
                	UnitDocumentTreeNode docNode=(UnitDocumentTreeNode)path[3];
                	// With no frame open, the window type picks the menu: 0 trigger, 1 waveform, 2
                	// waveform list, 5 plot, 6 VIO; any other type shows nothing.
                	if(CSDesktop.getInstance().getFrame(docNode.getUnit(),docNode.getWindowType())==null){
    					switch (docNode.getWindowType()){
						case 0:	
							MenuManager.showMenu(TRIGGER_MENU, docNode.getUnit(), event);
							break;
						case 1:
							MenuManager.showMenu(WAVEFORM_MENU, docNode.getUnit(), event);
							break;
						case 2:
							MenuManager.showMenu(WAVEFORM_LIST_MENU, docNode.getUnit(), event);
							break;
						case 5:
							MenuManager.showMenu(PLOT_MENU, docNode.getUnit(), event);
							break;
						case 6:
							MenuManager.showMenu(VIO_MENU, docNode.getUnit(), event);
							break;
						}
                	}else{
	                	// With the frame open, the key is built from unit and window type, so
	                	// whichever producer registered that key handles it.
	                	MenuManager.showMenu(MenuManager.makeMenuKey(docNode.getUnit(), docNode.getWindowType()), 
	                	                     docNode.getUnit(), 
	                	                     event);
                	}
                	break;
                }
                default:
                }
            }
            
            // Any path reaching a unit node, at depth 3 or 4, makes that unit current.
            if (path != null && path.length >= 3) {
                UnitTreeNode node = (UnitTreeNode)path[2];
                Navigator.setCurrentUnit(node.getUnit());
                showBrowsers(path[1].toString() + " " + path[2].toString(), node.getUnit());
            }
            navigator.requestFocus();
        }
    };
    
    private final CSDesktop desktop;
    private final Navigator navigator;
    
    /**
     * Label of the root node and first element of every path built here.
     */
    private final String rootObject = "JTAG Chain";
    
    /**
     * Order matters: the observer and unit listener are hooked up and the root node is added
     * before unit paths can arrive. registerWithManager needs MenuManager's table to exist
     * already.
     */
    public NavigatorManager(final Navigator navigatorIn, final CSDesktop desktopIn) {
        
        navigator=navigatorIn;
        desktop=desktopIn;
        CS.addDeviceChainObserver(deviceChainObserver);
        
        Unit.addAllUnitListener(this);
        navigatorIn.addTreeNode(new Object[] {rootObject});
	    updateProjectName();
	    navigatorIn.expandNavTree();
	    navigatorIn.setMinimumSize(new Dimension(0,20));
	    navigatorIn.setPreferredSize(new Dimension(100,150));
	    navigatorIn.setMaximumSize(new Dimension(100,500));
	    navigatorIn.addNavigatorListener(null,navigatorListener);
	    registerWithManager();
    }

	public void setSelectedUnitWindowType(final Unit u, final int type) {
		// NULL_UNIT has no tree node, so selection is skipped.
		if (Unit.NULL_UNIT.equals(u)) {
			return;
		}

		Object[] newPath = makePath(u, type);
		
		// A fresh four-level path for the unit and window type is built and handed to the
		// navigator to select.
		navigator.selectPath(u, newPath);
	}
        
	private Object getRootNode() {
	    return (Object)rootObject;
	}
	
    public void registerWithManager() {
        // Registers under six keys; another producer registering the same key later replaces this
        // one.
        MenuManager.register(this,WAVEFORM_MENU);
        MenuManager.register(this,ALL_MENU);
        MenuManager.register(this,TRIGGER_MENU);
        MenuManager.register(this,WAVEFORM_LIST_MENU);
        MenuManager.register(this,PLOT_MENU);
        MenuManager.register(this,VIO_MENU);
    }

    /**
     * Walks the device and unit levels of the tree model and acts on nodes whose unit equals the
     * given one. With removeKids it clears all children of that node. Otherwise it removes the
     * node itself and stops scanning that device. Each second-level user object must be a
     * UnitDocumentTreeNode or UnitTreeNode, or the cast throws.
     */
    public void removeUnitNode(Unit unit, boolean removeKids) {
        
        DefaultTreeModel treeModel = (DefaultTreeModel)navigator.getNavTreeModel();
        DefaultMutableTreeNode treeRoot = (DefaultMutableTreeNode) navigator.getNavTreeRoot();
        
        // go through device nodes
		for(int i=0; i<treeRoot.getChildCount(); i++) {
          DefaultMutableTreeNode childNode =
              (DefaultMutableTreeNode) treeModel.getChild(treeRoot, i);
            // go through unit nodes for this device
			for(int j=0; j<childNode.getChildCount(); j++) {
              DefaultMutableTreeNode grandChildNode =
                  (DefaultMutableTreeNode) treeModel.getChild(childNode, j);
              // get the Unit referred to by this TreeNode
    	      Unit delUnit=null;
    	      if(grandChildNode.getUserObject() instanceof UnitDocumentTreeNode)
                  delUnit = ((UnitDocumentTreeNode) grandChildNode.getUserObject()).getUnit();
    	      else
    	          delUnit = ((UnitTreeNode) grandChildNode.getUserObject()).getUnit();
              // if this unit matched the deleted unit, remove the node(s)
    	      if(delUnit.equals(unit)) {
    	          
    	          if(removeKids) {
            	          // The count is taken before removing, and child 0 is removed each time
            	          // because the remaining children shift down.
            	          int childCount = grandChildNode.getChildCount();
    	          		for (int k=0; k < childCount; k++) {
    	          		    treeModel.removeNodeFromParent((DefaultMutableTreeNode)grandChildNode.getChildAt(0));
    	          		}
    	          }
    	          else {
		        		treeModel.removeNodeFromParent(grandChildNode);
		        		break;
    	          }
    		  }
          }
        }
    }

	public void showBrowsers(final String path, final Unit unit) {
		Navigator nav = this.navigator;
		// A unit with no valid window types gets no browser.
		if(CSDesktop.getValidWindowTypes(unit).length == 0){
			return;
		}
        nav.addToBrowsers(path, unit);
        nav.displayBrowser(path, unit);
	}
        
    ////////////////
	// Menu Producer's showpopup method for the Call back.
    ////////////////

	public void showPopup(MouseEvent event) {
	}
	
	/**
	 * Builds and shows the popup for the key MenuManager matched.
	 */
	public void showPopup(MouseEvent event, Unit unit, String menuKey) {
        displayPopupMenu(event, unit, menuKey);
	}
	
	////////////////
    // create tree node paths - convenience methods
    ///////////////
    
    public void unitAdded(Unit unit) {
	   // One path per valid window type, each added and the tree expanded.
	   Object[][] paths = makePaths(unit, false);
	   for (int i=0; i<paths.length; i++) {
		 navigator.addTreeNode(paths[i]);
		 navigator.expandNavTree();
	   }
    }
    
    public void unitClosing(Unit unit) {
        // For each path the node is removed, the unit node is removed from the model, and the
        // unit's browser is cleared.
        navigator.unregisterTree();
	   Object[][] paths = makePaths(unit, true);
	   for (int i=0; i<paths.length; i++) {
		 navigator.removeTreeNode(paths[i]);
           removeUnitNode(unit, false);
           navigator.clearBrowser(unit);
	   }
    }
	
    /**
     * Data changes do not alter the tree.
     */
    public void unitDataChanged(Unit unit) {
    }
    
    public void unitDataExpired(Unit unit) {
    }
    
    ///////////////
    // Calculates the new project name when it changes, notifies the navigator
    // to redraw.
    ///////////////
    
    public void updateProjectName() {

    	String title;

        // Title is "Project: " plus the root name once the project is named, otherwise "New
        // Project".
        if (ProjectInit.isProjectNamed()) {
            title = "Project: " + ProjectInit.getProjectRootName();
        }
        else {
            title = new String("New Project");
        }

	    navigator.updateRootDisplay();
	    navigator.setPanelTitle(title);
    }
    
    private Object[][] createDevicePaths(BoundaryChain chain) {
        // Example: a chain with 3 devices gives root-"Device 0", root-"Device 1" and root-"Device
        // 2".
        Object[][] paths = new Object [chain.getDeviceCount()][2];
        for (int i=0; i<paths.length; i++) {
            paths[i][0] = getRootNode();
            paths[i][1] = new StringBuffer().append("Device ")
                                            .append(i).toString();
        }
        return paths;
    }
    
    private void displayPopupMenu(MouseEvent event, Unit unit, String menuKey) {
        JPopupMenu menu = new JPopupMenu();

        // An LaUnit gets open actions matching the key. ALL_MENU adds every one of them plus a
        // separator and core info. A VioUnit only gets the VIO opener, and an Atc2Unit gets core
        // info for any key. Any other unit gets an empty menu.
        if (unit instanceof LaUnit) {
    	   if (menuKey.equals(WAVEFORM_MENU) || menuKey.equals(ALL_MENU)) {
              menu.add(new OpenAction(this, unit, 1));
       }

    	   if (menuKey.equals(TRIGGER_MENU) || menuKey.equals(ALL_MENU)) {
    		 menu.add(new OpenAction(this, unit, 0));
           
    	   }
            
    	   if (menuKey.equals(WAVEFORM_LIST_MENU) || 
    		   menuKey.equals(ALL_MENU)) {
    		 menu.add(new OpenAction(this, unit, 2));

    	   }
    	   // PLOT_MENU always adds the plot opener; ALL_MENU adds it only when hasExtCap is false.
    	   if (menuKey.equals(PLOT_MENU) || 
		   			(!((LaUnit)unit).hasExtCap() && 
		   				menuKey.equals(ALL_MENU))) {
    		 menu.add(new OpenAction(this, unit, 5));
    	   }

           if (menuKey.equals(ALL_MENU)) {
        	   menu.addSeparator();
     		 menu.add(new CoreInfoGuiAction((LaUnit)unit));
           }
       } else if (unit instanceof VioUnit) {
           
            if (menuKey.equals(VIO_MENU) || menuKey.equals(ALL_MENU)) {
    		 menu.add(new OpenAction(this, unit, 6));
    	   }
       } else if (unit instanceof Atc2Unit) { 
    		 menu.add(new CoreInfoGuiAction(unit ));
       }

        // Shown at the mouse position inside the clicked component.
        menu.show(event.getComponent(), event.getX(), event.getY());
    }
    
    private Object[] makePath(Unit unit, int windowType) {
	    String unitName = new StringBuffer().append(unit.getTypeName())
	                                       .append(" Unit").toString();
        Object[] path = new Object[4];
        UnitTreeNode unitNode = new UnitTreeNode(unit);
        
        path[0] = getRootNode();
        // Example: a unit on device 1 gives "Device 1" at the second level.
        path[1] = new StringBuffer().append("Device ")
                                    .append(unit.getDeviceIndex()).toString();
        path[2] = unitNode;
        path[3] = new UnitDocumentTreeNode(windowType, unit);
        
        return path;
    }
    
    private Object[][] makePaths(Unit unit, boolean remove) {
    
	   // No valid window types gives one three-level path ending at the unit node; otherwise one
	   // four-level path per type. Example: types {0, 1} give two paths ending in window nodes for
	   // 0 and 1.
	   int[] wins=CSDesktop.getValidWindowTypes(unit);
	   
	   String unitName = new StringBuffer().append(unit.getTypeName())
			   							   .append(" Unit").toString();
	  
	   UnitTreeNode unitNode = new UnitTreeNode(unit);
	   
	   // allocate the appropriate number of paths
	   Object[][] paths;
	   if (wins.length==0 && unit!=null)
		   paths = new Object [1] [3];
	   else
		   paths = new Object [wins.length][4];
	   
	   for (int i=0; i<paths.length; i++) {
		 paths[i][0] = getRootNode();
		 paths[i][1] = new StringBuffer().append("Device ")
					 .append(unit.getDeviceIndex()).toString();
		 paths[i][2] = unitNode;
		 if (paths[i].length > 3) {
		     paths[i][3] = new UnitDocumentTreeNode(wins[i], unit);
		 }
		 
	   }
	   
	   return paths;
    }
	
    private void updateDevicePaths(final BoundaryChain chain) {
        // An unchanged device count leaves the tree alone.
        if (oldDevicePaths.length == chain.getDeviceCount())
            return;
        
        Object[][] newPaths = createDevicePaths(chain);
        int maxLen = Math.max(newPaths.length, oldDevicePaths.length);
        
        // Indices present in both lists are kept. Example: 2 old and 3 new adds "Device 2"; 3 old
        // and 1 new removes "Device 1" and "Device 2".
        for (int i=0; i<maxLen; i++) {
            if (i >= newPaths.length) {
  	          navigator.removeTreeNode(oldDevicePaths[i]);
                continue;
            }
            
            if (i >= oldDevicePaths.length) {
  	          navigator.addTreeNode(newPaths[i],null);
            }
        }
        
        // Saved for comparison with the next chain.
        oldDevicePaths = newPaths;
          navigator.expandNavTree();
    }

    /////////////////////
    // Actions
    /////////////////////

    protected static class OpenAction extends CSGuiAction {
        final Unit unit;
        final int windowType;
	   private final NavigatorManager navigatorManager;
	   /**
	    * Menu item labelled "Open " plus the window name; windowTypeIn must be a valid index into
	    * CSDesktop.WINDOW_NAMES.
	    */
	   public OpenAction(final NavigatorManager navigatorManagerIn, 
				      final Unit unitIn, final int windowTypeIn) {
		  super(null, "Open "+CSDesktop.WINDOW_NAMES[windowTypeIn], IconList.getEmpty(), null, 'O');
		  this.navigatorManager = navigatorManagerIn;
		  this.unit = unitIn;
		  this.windowType = windowTypeIn;
	   }
	   public void actionPerformed2(ActionEvent evt) {
        	// Triggering it creates the unit's window of that type and brings it up.
        	CSDesktop.getInstance().createAndDisplayUnitViewFrame(this.unit, this.windowType);
	   }
    }
}

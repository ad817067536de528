package com.ellarel.chipscope.analyzer.browser.gui;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.analyzer.vio.gui.VioMenuManager;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * BrowserMenu - a class for creating and managing top-level menu
 *               and popup menu options as well as for defining the
 *               ActionListener for those options.
 */
public class BrowserMenu extends JMenu {
    /**
     * Boolean variables that denote what menu item
     * should be enabled for a particular context or
     * selection.
     */
    boolean addAll      = false;  // Add All to Waveform or Listing
    boolean addSelected = false;  // Add Selected to Waveform or Listing
    boolean addToBus    = false;  // Add to New Bus or to an existing Bus
    boolean changeColor = false;  // Change Color
    boolean clearAll    = false;  // Clear All from Waveform or Listing
    boolean groupIntoBus = false; // Create a new Bus
    boolean removeFromBus = false;// Remove signal from Bus
    boolean removeBus = false;    // Remove Bus
    boolean rename = false;       // Rename Bus, Signal
    boolean reverseBus = false;   // Reverse Bus order
    boolean showAs = false;       // Show Bus As Hex, Binary, ...
    boolean enableAllSelections = false;
    
    /**
     * ButtonGroup definition - items in one menu or submenu
     *                          should be in a button group.
     */
    ButtonGroup addAllGroup   = new ButtonGroup();
    ButtonGroup addBusGroup   = new ButtonGroup();
    ButtonGroup addGroup      = new ButtonGroup();
    ButtonGroup bitOrderGroup = new ButtonGroup();
    ButtonGroup clearGroup    = new ButtonGroup();
    ButtonGroup showAsGroup   = new ButtonGroup();
    ButtonGroup loadTokenGroup   = new ButtonGroup();

    JMenu busSignalMenu;
    JPopupMenu popupMenu;
    Vector itemList = new Vector();
    JTree tree = null;
    BrowserPanel panel = null;
    SignalManager signalManager = null;
    JMenu display = null;
    JMenu persist = null;


    /**
     * Class Constructor.
     * @param tree A GUI representation of buses and signals currently being managed
     * @param panel Main panel of the Browser.
     * @param signalManager Connection to the data model--buses and signals.
     */
    public BrowserMenu(
        JTree tree,
        BrowserPanel panel,
        SignalManager signalManager) {
      
      this.busSignalMenu = new JMenu("Bus/Signal");
      this.popupMenu = new JPopupMenu("Bus/Signal");
      this.display = new JMenu("Type");
      this.persist = new JMenu("Activity Persistence");

      busAction = new BusAction();
      this.tree = tree;
      this.panel = panel;
      this.signalManager = signalManager;
      createMenu(true);

    }
    
    /**
     * Selects the item only when its position i matches the bus radix code, e.g. radix 0 with i ==
     * 1 selects "Binary". This position-to-code pairing must follow the item order of "Bus Radix"
     * in assignSubMenus. With no selection, or a non-group selection, the radix defaults to 1,
     * which selects Hex.
     */
    public void setRadix(JMenuItem item, int i, JTree tree) {
	//This routine set the radix to selected

	int myRadix = 1;
	TreePath path = tree.getSelectionPath();
	if (path != null) {
	    SignalBase signal = BrowserTreeHelper.getSignalFromPath(path);
	    if(signal instanceof SignalGroup) {
		myRadix = ((SignalGroup) signal).getRadix();
	    }
	}
	
        if ((myRadix == 1) && (i == 0)) {
	    // Hex
	    item.setSelected(true);
	} else if ((myRadix == 0) && (i == 1)) {
	    // Binary
	    item.setSelected(true);
	} else if ((myRadix == 3) && (i == 2)) {
	    // Signed Decimal
	    item.setSelected(true);
	} else if ((myRadix == 4) && (i == 3)) {
	    // UnSigned Decimal
	    item.setSelected(true);
	} else if ((myRadix == 2) && (i == 4)) {
	    // Octal
	    item.setSelected(true);
	} else if ((myRadix == 5) && (i == 5)) {
	    // ASCII
	    item.setSelected(true);
	} else if ((myRadix == 6) && (i == 6)) {
	    // Token
	    item.setSelected(true);
	}
    }
    
    public void setSignalManager(SignalManager sigm) {
        this.signalManager = sigm;
    }

    public void setTree(JTree t) {
        tree = t;
    }

    /**
     * Creates visible text for menu items given
     * an Vector of text names for the menu items.
     * @param buses A Vector containing the text names
     * @return text[] A String Array of visible menu text for
     */
    public static String[] createTokenText(Vector buses) {
      String[] text = new String[buses.size()];
      for (int i = 0; i < buses.size(); i++) {
        text[i] = (String)buses.get(i);
      }
      return text;
    }

    /**
     * Creates text for a Bus submenu consisting of the names of existing
     * buses. The menu item to add a bus to a new bus is always first.
     * If there are no existing buses or adding to a bus is disabled,
     * add to new bus is the only menu choice.
     * @param consoleEnabled Boolean indicating whether adding to a bus is enabled
     * @return text[] Text, visible string names that comprise the menu option
     */
    public String[] createBusMenuText(boolean consoleEnabled) {

      // "New Bus" is always entry 0 and existing buses follow, e.g. two buses give three entries.
      // If nothing is selected, or there is no manager or the option is disabled, "New Bus" is the
      // only entry.
      if((this.signalManager != null) && consoleEnabled) {
        DefaultMutableTreeNode root = 
          BrowserTreeHelper.getRootFromPath(tree.getSelectionPath());
        if (root == null) {
          // Handle possible null from getRootFromPath()
          String[] singleBus = new String[1];
          singleBus[0] = "New Bus";
          return singleBus;
        }
        String name = root.getUserObject().toString();
        int index = panel.getHelper().getPortFromName(name);
        List groupList = this.signalManager.getGroupList(index);
        String[] text;
        if(groupList == null) {
	  text = new String[1];
	  text[0] = "New Bus";
        } else {
	  text = new String[groupList.size()+1];
	  text[0] = "New Bus";
	    for(int i=0; i<groupList.size(); i++) {
                text[i+1] = ((SignalBase)groupList.get(i)).getName();
            }
        }
        return text;
      } 
      String[] singleBus = new String[1];
      singleBus[0] = "New Bus";
      return singleBus;
    }

    // Convenience version of createSubMenu with tree=null.
    public JMenu createSubMenu(
			       String menuName,
			       char mnemonic,
			       String[] menuText,
			       Unit core,
			       ButtonGroup menuGroup,
			       boolean isEnabled,
			       boolean flag) {
      return createSubMenu(menuName, mnemonic, menuText, core, menuGroup, isEnabled, flag, null);
    }

    /**
     * Creates a JMenu submenu with menu items that consist of an
     * array of Strings, menuText.
     * @param menuName String name of the submenu
     * @param mnemonic the mnemonic character associated with the sub-menu
     * @param menuText list of menu item names that comprise the submenu
     * @param core the selected debug core associated with this menu-tree context
     * @param menuGroup the button group associated with this context
     * @param isEnabled boolean whether this submenu is enabled or disabled
     * @param flag boolean that manages check marks in front of menu items
     * @param treeToUse can be NULL.
     * @return JMenu containing a list of JMenuItem's
     */
    public JMenu createSubMenu(
        String menuName,
        char mnemonic,
        String[] menuText,
        Unit core,
        ButtonGroup menuGroup,
        boolean isEnabled,
        boolean flag,
	JTree treeToUse) {
      
      if (treeToUse == null) {
        treeToUse = tree;
      }
      JMenu menu = new JMenu(menuName);
      itemList.addElement(menu);
      menu.setMnemonic(mnemonic);
      menu.setEnabled(isEnabled);
      JMenuItem subMenu = null;

      // Scheme for VIO console flavor
      if((menuGroup != null) && 
	 core.getTypeName().equals("VIO") && 
	 !menuGroup.equals(addBusGroup)  && 
	 !menuGroup.equals(showAsGroup)) {
	menuText = new String[1];
	menuText[0] = "Console";
      }

      for (int i = 0; i < menuText.length; i++) {
        if(menuText[i] != null) {
	  // A "-" entry becomes a separator. It still uses up an index i, which would shift the
	  // setRadix pairing.
	  if(menuText[i].equals("-")) {
	    menu.addSeparator();
	  } else {
            subMenu = new BusMenuItem(menuText[i], menu);
	    subMenu.setEnabled(isEnabled);
	    menu.add(subMenu);
	    // Items joined to a ButtonGroup act as radio choices: only one stays checked in the
	    // submenu.
	    if (menuGroup != null) menuGroup.add(subMenu);
	    if(flag) {
	      setRadix(subMenu,i,treeToUse);
	    }
	  }
        }
      }
      menu.setVisible(true);
      return menu;
    }

    /**
     * Main factory method of the BrowserMenu class -
     *    1) sets booleans values to manage menu item enables,
     *       submenu enables.
     *    2) iterates through the objects selected within the tree
     *        and adjust the menu enable/enable states appropriately.
     *    3) calls createmenu() to iterate over the JMenu objects
     *       and create them so their actionlisteners will invoke
     *       the appropriate GUI change.
     * @param x integer reference X-coord. for popup, used for GUI placement
     * @param y integer reference Y-coord. for popup, used for GUI placement
     */
    
    public void showPopupMenu(int x, int y) {
	
      boolean selectedContainsGroup = false;
      boolean isSignalInGroup = false;
      boolean isAllSelectedSignals = true;
      boolean singleSelection = true;
      boolean isTrigger = false;
      boolean isConsole = false;
	
      TreePath[] tpaths = tree.getSelectionPaths();
      if(tpaths == null) {
	return;
      }
      
      if(tpaths.length > 1) {
	singleSelection = false;
      }
      for (int i=0; i < tpaths.length; i++) {

	SignalBase signal = BrowserTreeHelper.getSignalFromPath(tpaths[i]);

	if(signal != null) {
	  if(signal.isSignalGroup()) {
	    selectedContainsGroup = true;
	  }
	  if(signal.isTrigger() && 
	     !Navigator.getCurrentUnit().getTypeName().equals("VIO")) {
	    isTrigger = true;
	  }

	  // The parent node is the second-to-last path element. A signal inside a bus has a
	  // SignalGroup parent.
	  TreeNode tn = (TreeNode)tpaths[i].getPathComponent(tpaths[i].getPathCount()-2);
	  DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)tn;

	  if(dmtn.getUserObject() instanceof SignalGroup) {
	    isSignalInGroup = true;
	  }
	} else {
	  isAllSelectedSignals = false;
	  selectedContainsGroup = false;
	  isSignalInGroup = false;

	  if(tpaths[i].getPathCount() == 3) {
	    isConsole = true;
	  }
	  break;
	}
      }

      addAll = true;
      addSelected = 
	(isAllSelectedSignals && !isSignalInGroup && !isTrigger);
      addToBus = 
	(isAllSelectedSignals && !selectedContainsGroup && 
	 !isSignalInGroup && !isTrigger);
      changeColor = (isAllSelectedSignals && singleSelection);
      clearAll = true;
      groupIntoBus = 
	(isAllSelectedSignals && !selectedContainsGroup && 
	 !isSignalInGroup && !isTrigger);
      removeFromBus = (isAllSelectedSignals && isSignalInGroup); 
      removeBus = selectedContainsGroup;
      rename = 
	((isAllSelectedSignals && singleSelection) || 
	 (isConsole && singleSelection));
      reverseBus = selectedContainsGroup;
      showAs = (selectedContainsGroup && singleSelection);

      // The rebuild is driven by addToBus, so "Add to Bus" is enabled only for plain, ungrouped
      // signals.
      createMenu(addToBus);
      popupMenu.paintAll(popupMenu.getGraphics());

      popupMenu.show(tree, x, y);
    }

    /**
     * Builds entries in disabled or hidden form, so they are not shown as usable options.
     */
    private void addHiddenMenuItems(Unit core) {

        // Bus Bit Ordering, disabled
        createSubMenu(
        "Bus Bit Ordering",
        'o',
	new String[] { "Bottom(MSB) To Top(LSB)", "Top(MSB) To Bottom(LSB)"},
        core,
        bitOrderGroup,
        false,
        false);

        // Channel Numbers, disabled and hidden
        JMenuItem a = new JCheckBoxMenuItem("Channel Numbers");
        itemList.addElement(a);
        a.setMnemonic('c');
        a.setEnabled(false);
        a.setVisible(false);

        // Import Signal Names, disabled and hidden
        boolean showImport = false;
        createSubMenuItem("Import Signal Names", 'i', showImport, false );
    }
       
    /**
     * addVioOptions - Managing the display of GUI menu items for the display and
     *                  activity persistence (ActConfig) data associated with a given
     *                  signal.
     */
    private void addVioOptions(SignalBase sig, boolean isSingleGroup, SignalBase busSignal) {
      // Wave and list options apply only to VIO data signals whose trigger port index is -1 or 0.
      boolean showingWaveOrList = sig instanceof VioDataSignal && 
                                  (sig.getTriggerPortIndex() == -1 || sig.getTriggerPortIndex() == 0);
      display = VioMenuManager.createDisplayMenu(-1, showingWaveOrList, display, sig, busAction, isSingleGroup, busSignal);
      persist = VioMenuManager.createPersistMenu(-1, showingWaveOrList, persist, sig, busAction);
      itemList.add(display);
      itemList.add(persist);
    }

    private void assignSubMenus(boolean consoleEnabled) {

      TreePath path = tree.getSelectionPath();
      SignalBase sig = BrowserTreeHelper.getSignalFromPath(path);
      Unit core = Navigator.getCurrentUnit();

        createSubMenuItem("Rename", 'r',rename, true);

	if (Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO")) {
	  
	  DefaultMutableTreeNode root = 
	    BrowserTreeHelper.getRootFromPath(tree.getSelectionPath());
	  SignalBase busSignal = null;
	  if (root != null && root.getUserObject() instanceof SignalBase) {
	    busSignal = (SignalBase)root.getUserObject();
	  }
	  // A path with 4 elements is taken to mean a single signal inside a bus.
	  addVioOptions(sig, path!=null && path.getPathCount()==4, busSignal);
        } else { 
	  // Create a Vio-console-disabled menu item for changing
	  // the color of all of the signals on a bus.
	  JMenuItem item = new JMenuItem("Color");
	  item.setEnabled(changeColor);
          itemList.add(item);
	}

        // Create a separator
        itemList.add(new JMenuItem("-"));

        // Create a submenu that managed the Clear All from Waveform, Listing
        String[] subMenuText = new String[2];
        subMenuText[0] = "Waveform";
        subMenuText[1] = "Listing";
        createSubMenu("Clear All", 'c', subMenuText, core, clearGroup, clearAll, false);

        // Create a submenu that managed the Add Selected To
        // Waveform or Listing within the VIO Console
        
        createSubMenu("Add to View", 'v', subMenuText, core, addGroup, addSelected, false);
        
        // Create a submenu that managed the Add All To Waveform or
        // Listing within the VIO Console
        createSubMenu("Add All to View", 'a', subMenuText, core, addAllGroup, addAll, false);
 
        // Create a separator
        itemList.add(new JMenuItem("-"));
	
        // Added a submenu for adding a group of Signals to
        // a New Bus or an existing Bus.
	createSubMenu("Add to Bus", 'b', createBusMenuText(consoleEnabled), core, addBusGroup, consoleEnabled, false);

        // Added a menu item for reversing the order of Signals
        // values on a Bus.
        createSubMenuItem("Reverse Bus Order", 'r', reverseBus, true);

        // Created a submenu for changing the the Bus presentation to Hex, Binary, ...
         JMenu busRadixSubMenu = createSubMenu("Bus Radix", 's', 
						   new String[] { 
						     "Hex", 
						     "Binary", 
						     "Signed Decimal", 
						     "Unsigned Decimal",
						     "Octal",
						     "ASCII",
						     "Token..."},
						   core,
						   showAsGroup,
						   showAs,
						   true);

 	// Ports 1 and 2 cannot use ASCII or Token. ASCII also needs a whole number of bytes, e.g. 16
 	// bits is allowed and 12 bits is not. Items 5 and 6 follow the order of the radix list above.
 	if (sig instanceof VioDataSignalGroup) {
	  boolean trigVal = 
	    (sig.getTriggerPortIndex() == 1 || (sig.getTriggerPortIndex() == 2));
	  boolean modVal = ((sig.getBitCount()%8) == 0);
	  busRadixSubMenu.getItem(5).setEnabled(!trigVal && modVal); // ASCII
	  busRadixSubMenu.getItem(6).setEnabled(!trigVal); // Token
 	}

        // Create a separator
        itemList.add(new JMenuItem("-"));
	 
        //Added a menu item for Deleting or Removing signals from a bus.
	JMenuItem item1 = null;  
	// The delete slot has one label that depends on context. Both labels share the "Delete"
	// command, so the handler can treat them the same way.
	if(removeFromBus) {
	    item1 = createSubMenuItem("Remove from Bus", 'd', removeFromBus, true);
	} else {
	    item1 = createSubMenuItem("Delete Bus", 'd', removeBus, true);
	}

	// Add action command names to make action handling easier
	if(item1 != null) item1.setActionCommand("Delete");

    }


    /**
     * Creates the top-level menu and the popup menu and
     * iterates through linked list of menu items and puts
     * them on the form.
     */

    private void createMenu(boolean consoleEnabled) {

    // Everything is cleared first, because each popup rebuilds itemList from scratch; otherwise
    // items would pile up with every popup.
    busSignalMenu.removeAll();
    popupMenu.removeAll();
    display.removeAll();
    persist.removeAll();
    itemList.removeAllElements();
    assignSubMenus(consoleEnabled);

    for(int i = 0; i < itemList.size(); i++) {
      // Check for type of menu to be created
      // Regular menu or separator
      if(((JMenuItem)itemList.get(i)).getText().equals("-")) {
	busSignalMenu.addSeparator();
	popupMenu.addSeparator();
      } else {
	JMenuItem j = (JMenuItem)itemList.get(i);
        // Each submenu and its direct children are given the shared action. The same item objects
        // are added to both menus, and Swing gives each component one parent, so the popup ends up
        // holding them.
        j.addActionListener(busAction);
        if(j instanceof JMenu) {
	for(int k=0; k < ((JMenu)j).getItemCount(); k++) {
          ((JMenu)j).getItem(k).addActionListener(busAction);
	}
      }
      busSignalMenu.add((JMenuItem)itemList.get(i));
      popupMenu.add((JMenuItem)itemList.get(i));
      }
    }
    }

    /**
     * Helper routine for creating top-level menus and submenus
     * that generate the top-level menu and popup menu.
     */
    private JMenuItem createSubMenuItem(String menuText, char mnemonic,
                                      boolean isEnabled, boolean isVisible) {
      JMenuItem item = new JMenuItem(menuText, null);
      item.setMnemonic(mnemonic);
      itemList.addElement(item);
      item.setEnabled(isEnabled);
      item.setVisible(isVisible);
      return item;
    }

    BusAction busAction;
     
    class BusAction extends AbstractAction {
      public BusAction() {
      }

      public void actionPerformed(ActionEvent e) {
        String parentItem = null;
	String item = null;

        // Only submenu items report their parent menu's text. Top-level items pass null as the
        // parent, and the handler has to tell them apart by the command alone.
        if(e.getSource() instanceof BusMenuItem) {
          parentItem = ((BusMenuItem)e.getSource()).getParentMenu().getText();
        }
        item = e.getActionCommand();
        panel.notifyBrowserTree(parentItem, item);
      }
    } // End Class BusAction
    
	class BusMenuItem extends JCheckBoxMenuItem {
    
        JMenu parent = null;
        
        public BusMenuItem(String s, JMenu p) {
          super(s);
          parent = p;
        }

        public JMenu getParentMenu() {
          return parent;
        }
    }

} // End Class BrowserMenu

package com.ellarel.chipscope.guiutil;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanel;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserTree;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserTreeHelper;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformCursorManager;
import com.ellarel.chipscope.common.dnd.DnDManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Singleton panel holding a navigation tree over a card stack of browser panels, one card per unit
 * and device pair. The current unit, device index and browser panel are static and shared by every
 * caller.
 */
public class Navigator extends JPanel
{
    // Event types and masks for mouse & keyboard events
    private static final int MOUSE_PRESSED = 0x10;
    /**
     * Mouse types carry bit 0x10 and key types bit 0x20, so notifyListeners picks the event kind
     * by masking. For example 0x12 & 0x10 is nonzero and 0x12 & 0x20 is zero. A new type must keep
     * exactly one of these bits.
     */
    private static final int MOUSE_RELEASED = 0x11;
    private static final int MOUSE_CLICKED = 0x12;
    private static final int KEY_PRESSED = 0x20;
    private static final int KEY_RELEASED = 0x21;
    private static final int KEY_TYPED = 0x22;
    private static final int MOUSE_ACTION_MASK = 0x10;
    private static final int KEY_ACTION_MASK = 0x20;
    
    /**
     * Created during class initialization, so the constructor runs jbInit and initTree before any
     * static accessor can return the instance.
     */
    private static final Navigator _instance = new Navigator();
    private static final WaveformCursorManager _waveformCursorManager = new WaveformCursorManager();
    
    /**
     * Maps a tree node to the Vector of listeners bound to it. Keys are node objects rather than
     * paths, so replacing a node through removeTreeNode or initTree orphans its entry.
     */
    private final Hashtable _boundListeners = new Hashtable();
    /**
     * Listeners that receive every mouse and key event, whether or not the event hits a node.
     */
    private final Vector _freeListeners = new Vector();
    /**
     * Set once initTree has attached the mouse and key listeners to navTree.
     */
    private boolean _treeInputListenersAdded = false;

    /** container to hold all the UI elements */
    public javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane();
    private JLabel navLabel = new JLabel();
    BorderLayout borderLayout = new BorderLayout();

    private static BrowserPanel _currentBrowserPanel = null;
    //the currentDeviceIndex, currentUnit, and currentBrowserPanel shall always be in sync
    private static String _currentDeviceIndex = null;
    private static Unit _currentUnit = null;

    //array list containing BrowserBundle objects. Used to manage the cards property of the "card"
    private static Vector _browserCards = new Vector();

    /**
    * Container for the browser panels.
    */
    private JPanel card = new JPanel();
    
    /**
    * renders the project and signals under each device.
    */
    private JTree navTree = new JTree();
    
    private JTree _browserTree = null;
    /**
    * The currently displayed browser panel.
    */
    private BrowserPanel _browserPanel = null;
        JSplitPane spltPanel;
  /**
   * Any failure during setup is only printed, so the instance can exist with a partly built
   * layout.
   */
  private Navigator()
      {
        try
        {
          jbInit();
          initTree();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    
    public static void setCurrentUnit(Unit newUnit){
        _currentUnit = newUnit;
    } 

    /**
    * Set the divider location of the split pane. Note, that the location is
    * relative to the top of the pane, not to the edge of the screen.
    */
    public void setDividerLocation(int location)
      {
        // This rebuilds the split pane from scratch before setting the divider, discarding the
        // previous pane and its last divider location.
        initSplitPane();
        spltPanel.setDividerLocation(location);
      }
    
    public void setLastDividerLocation(int location)
      {
        spltPanel.setLastDividerLocation(location);
      }
    
    public void setPanelTitle(String title)
    {
        navLabel.setText(title);
        navLabel.setFont(new Font("Dialog", 1, 12));
        navLabel.setForeground(Color.black);
        navLabel.setBorder(BorderFactory.createEtchedBorder());
    }

    public static BrowserPanel getCurrentBrowserPanel()
      {
        return _currentBrowserPanel;
      }

    public static Unit getCurrentUnit()
      {
        return _currentUnit;
      }

    public static Navigator getInstance()
      {
        return _instance;
      }
    
    public static WaveformCursorManager getWaveformCursorManager(){
        return _waveformCursorManager;
    }

    /**
    * Returns the current browserPanel.
    */
    public BrowserPanel getBrowserPanel()
      {
        return _browserPanel;
      }
    
    public int getDividerLocation()
      {
        return spltPanel.getDividerLocation();
      }
    
    public int getLastDividerLocation()
      {
        return spltPanel.getLastDividerLocation();
      }
    
    public TreeModel getNavTreeModel()
    {
        return navTree.getModel();
    }
    
    public DefaultMutableTreeNode getNavTreeRoot(){
        return (DefaultMutableTreeNode)navTree.getModel().getRoot();
    }
    
    /**
     * Walks the tree by comparing each path element with node user objects through equals,
     * starting at the root. Returns null for a null or empty path, for a root mismatch, or at the
     * first element that has no matching child. A one-element path yields the root. The first
     * child that matches wins.
     */
    private DefaultMutableTreeNode getNodeForPath(Object[] path)
      {
        // Validate the path
        if (path == null || path.length == 0)
          {
            return null;
          }

        DefaultTreeModel navModel = (DefaultTreeModel)(navTree.getModel());
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)navModel.getRoot();
        // If path[0] != root node then return null
        if (!root.getUserObject().equals(path[0]))
          {
            return null;
          }

        for (int i = 1; i < path.length; i++)
          {
            // Get the current element
            Object currElem = path[i];

            // Search through the children for the current element
            DefaultMutableTreeNode match = null;
            for (Enumeration children = root.children(); children.hasMoreElements();)
              {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode)children.nextElement();
                if (child.getUserObject().equals(currElem))
                  {
                    match = child;
                    break;
                  }
              }

            if (match == null)
              {
                return null;
              }
            // Make the match the new root
            root = match;
          }

        return root;
      }

    // Expand all the children of a JTree
    public static void expandTree(JTree tree) {
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
        
        TreeNode root = (TreeNode)model.getRoot();
        expandChildren(tree, root);
    }
    
    /**
     * A null path registers the listener as free. Otherwise it is bound to the node at the path,
     * and nothing happens if that node does not exist. Re-adding an equal listener removes the old
     * entry first, moving it to the end.
     */
    public void addNavigatorListener(Object[] path, NavigatorListener navigatorListener)
      {
        // Handle case where path is null
        if (path == null)
          {
            // Remove navigatorListener if it already exists
            for (int i = 0; i < _freeListeners.size(); i++)
              {
                // After remove(i) the loop still increments i, so an equal entry right after a
                // removed one is skipped.
                if (_freeListeners.get(i).equals(navigatorListener))
                  {
                    _freeListeners.remove(i);
                  }
              }
            // Add the new listener
            _freeListeners.add(navigatorListener);
            return;
          }

        // Get the matching node for the path
        DefaultMutableTreeNode match = getNodeForPath(path);

        // If match is null then return
        if (match == null)
          {
            return;
          }

        // Get or create the listener list bound to this node
        Vector listeners = (Vector)_boundListeners.get(match);
        if (listeners == null)
          {
            listeners = new Vector();
          }

        // Remove navigatorListener if it already exists
        for (int i = 0; i < listeners.size(); i++)
          {
            if (listeners.get(i).equals(navigatorListener))
              {
                listeners.remove(i);
              }
          }

        listeners.add(navigatorListener);
        _boundListeners.put(match, listeners);
      }
    
    /**
     * Makes the unit current and shows its browser, creating the panel and card the first time the
     * unit and device pair is seen. The card key is "unitIndex:deviceIndex" and must match the key
     * displayBrowser shows.
     */
    public void addToBrowsers(String deviceIndex, Unit unit){
        SignalManager signalManager = unit.getSignalManager();
        _currentUnit = unit;
        _currentDeviceIndex = deviceIndex;
        //if the same unit does not have a browser, make one.
        if (!browserExists(unit))
          {
            BrowserPanel browserPanel = new BrowserPanel(unit);
            browserPanel.setName(unit.getName());
            browserPanel.setSignalManager(unit.getSignalManager());
            // _browserPanel must be set before createSignalBrowser, which adds trees to
            // _browserPanel rather than to the local panel.
            _browserPanel = browserPanel;
            createSignalBrowser(unit, signalManager);
            _browserCards.add(new BrowserBundle(browserPanel, unit));
            card.add(unit.getUnitIndex() + ":" + deviceIndex, browserPanel);
            _currentBrowserPanel = _browserPanel;
            
            browserPanel.setPanelTitle(unit.getName());
            //show the new browser
            _browserPanel.getTree().clearSelection();
            displayBrowser(deviceIndex, unit);
          }
        else
          {
            displayBrowser(deviceIndex, unit);
          }
      }

    public void addTreeNode(Object[] path)
    {
        addTreeNode(path, null);
    }

    /**
     * Creates any missing nodes along the path and inserts them through the model, so the tree
     * view is notified. If path[0] differs from the root's user object, the whole tree is replaced
     * by a new root and the old nodes are lost.
     */
    public void addTreeNode(Object[] path, NavigatorListener listener)
    {
        if (path == null || path.length == 0)
          {
            return;
          }

        DefaultTreeModel navModel = (DefaultTreeModel)(navTree.getModel());
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)navModel.getRoot();
        DefaultMutableTreeNode newRoot = null;
        if (!root.getUserObject().equals(path[0]))
          {
            root =  new DefaultMutableTreeNode(path[0]);
            navModel.setRoot(root);
          }
        newRoot = root;

        for (int i = 1; i < path.length; i++)
          {
            // Get the current element
            Object currElem = path[i];

            // Search through the children for the current element
            DefaultMutableTreeNode match = null;
            for (Enumeration children = newRoot.children(); children.hasMoreElements();)
              {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode)children.nextElement();
                if (child.getUserObject().equals(currElem))
                  {
                    match = child;
                    break;
                  }
              }

            if (match == null)
              {
                match = new DefaultMutableTreeNode(currElem);
                // Add match to newRoot
                navModel.insertNodeInto(match, newRoot, navModel.getChildCount(newRoot));
              }

            // Make the match the new newRoot
            newRoot = match;
          }

        if (listener != null) {
            addNavigatorListener(path, listener);
        }
    }
    
    /**
    * remove all cards, browser Panels, browser cards, associated with 
    * the unit from the navigator. 
    */
    public void clearBrowser(Unit unit){
        // card.remove(i) relies on card children being in the same order as _browserCards. After a
        // removal i still advances, so a bundle that shifts into slot i is not checked.
        for(int i=0; i < _browserCards.size();++i){
            Unit tempUnit = ((BrowserBundle)_browserCards.get(i)).unit;
            if(tempUnit.getUnitIndex() == unit.getUnitIndex()){   
                if(tempUnit.getDeviceIndex() == unit.getDeviceIndex()){
                    card.remove(i);
                    BrowserBundle bundle = (BrowserBundle)_browserCards.remove(i);
                }
            }   
        }
        
        // Make sure SplitPane has something in the lower window
        if (spltPanel.getBottomComponent( ) != null) 
        {
            // Index 2 is presumably the bottom component, counting the divider and the top scroll
            // pane. The card is then put back as the bottom component.
            spltPanel.remove( 2 );
            spltPanel.setBottomComponent( card );
        }
           
    }
    
    /**
    * Display the browser associated with the device index and unit name
    */
    public void displayBrowser(String deviceIndex, Unit unit){
        
        // findBrowserPanel compares by equals on the unit, while browserExists compares indices. A
        // unit equal by index but not by equals gives a null panel, and the next line then throws.
        _currentUnit=unit;
        _browserPanel=findBrowserPanel(unit);
        _currentBrowserPanel=_browserPanel;
        _currentDeviceIndex = deviceIndex;
        
        _browserPanel.getTree().clearSelection();
        
        CardLayout cl=(CardLayout)(card.getLayout());
        card.setBorder(null);
        cl.show(card,unit.getUnitIndex()+":"+deviceIndex);
        //update the UI
        spltPanel.setBorder(null);
        spltPanel.repaint();
        card.updateUI();
    }
    
    /** Expand all of the nodes in the tree, used mainly by browser**/
    public void expandNavTree() {
        expandTree(navTree);
    }
    
    /**
    * The browser panel and its unit are stored together in a bundle object; each bundle
    * is added to the vector when its card is created. The panel is looked up by unit.
    */
    public BrowserPanel findBrowserPanel(Unit unit){
        for(int i=0; i < _browserCards.size();++i){
            BrowserBundle bundle = (BrowserBundle)_browserCards.get(i);
            if(bundle.unit.equals(unit)){
                return bundle.panel;
            }   
        }
        return null;
    }
    
    public void removeAllNodes()
      { 
        initTree();
      }
    
    /**
     * Drops every listener bound to the node at the path. Free listeners are untouched.
     */
    public void removeNavigatorListener(Object[] path)
      {
        // Get the matching node
        DefaultMutableTreeNode match = getNodeForPath(path);

        if (match != null)
          {
            // Remove all listeners associated with this node
            Vector listeners = (Vector)_boundListeners.get(match); 
            if (listeners != null)
              {
                _boundListeners.remove(match);
              }
          }
      }

    /**
     * For a non-null path this removes only the given listener bound to the node.
     */
    public void removeNavigatorListener(Object[] path, NavigatorListener navigatorListener)
      {
        // Validate the listener argument
        if (navigatorListener == null)
          {
            return;
          }

        if (path == null)
          {
            _freeListeners.remove(navigatorListener);
          }
        else
          {
            // Search for the matching node
            DefaultMutableTreeNode match = getNodeForPath(path);
            
            if (match != null)
              {
                // Remove the given listener from this node
                Vector listeners = (Vector)_boundListeners.get(match);
                if (listeners != null)
                  {
                    listeners.remove(navigatorListener);
                    if (listeners.isEmpty())
                      {
                        _boundListeners.remove(match);
                      }
                  }
              }
          }
      }
    
    /** Removes the node at the given path together with the listeners bound to it.
    */
    public void removeTreeNode(Object[] path)
      {
        // Validate the path
        if (path == null || path.length == 0)
          {
            return;
          }
       
        DefaultTreeModel navModel = (DefaultTreeModel)(navTree.getModel());
        DefaultMutableTreeNode match = getNodeForPath(path);
        if(match !=null){
            removeNavigatorListener(path);
            navModel.removeNodeFromParent(match);
        }
      }
    
    public void requestFocus()
      {
        super.requestFocus();
        navTree.requestFocus();
      }
    /**
    * Selects the node at the given path and makes the unit the active one for ui purposes.
    */
    public void selectPath(Unit unit, Object[] path)
      {
        //Getting the node for the path.
        DefaultMutableTreeNode newRoot = getNodeForPath(path);
        TreePath tp = null;
        
        if (newRoot == null)
          {
            return;
          }
        
        tp = new TreePath(newRoot.getPath());
        navTree.scrollPathToVisible(tp);
        navTree.setSelectionPath(tp);
        
        //add the new tab and switch to it.
        addToBrowsers(path[1].toString()+" "+path[2].toString(),unit);
      }
    
    
    public void unregisterTree()
    {
        DnDManager.getInstance().unregisterComponent(_browserPanel);
    }

    public void updateRootDisplay()
      {
        DefaultTreeModel navModel = (DefaultTreeModel)navTree.getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)navModel.getRoot();
        navModel.nodeChanged(root);
      }

    public class BrowserBundle{

        //constructor
        public BrowserBundle(BrowserPanel panel, Unit unit){
            this.panel  =panel;
            this.unit = unit;
        }
        public BrowserPanel panel = null;
        public Unit unit = null;
    }
    /********************************************************************
    START PRIVATE METHODS
    ********************************************************************/
    private static void expandChildren(JTree tree, TreeNode currNode) {
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();

        tree.expandPath(new TreePath(model.getPathToRoot(currNode)));
        for (int i = 0; i < model.getChildCount(currNode); i++) {
            expandChildren(tree, (TreeNode)model.getChild(currNode, i));
        }
    }
    
    /**
     * Matches on unit index and device index, not on equals. On a hit it also switches the current
     * unit and device index to the stored unit, as a side effect.
     */
    private boolean browserExists(Unit compare){
        for(int i=0; i < _browserCards.size();++i){
            Unit tempUnit = ((BrowserBundle)_browserCards.get(i)).unit;
            if(tempUnit.getUnitIndex() == compare.getUnitIndex()){
                if(tempUnit.getDeviceIndex() == compare.getDeviceIndex()){
                    _currentUnit=tempUnit;
                    _currentDeviceIndex=Integer.toString(tempUnit.getDeviceIndex());
                    return true;
                }
            }   
        }
        return false;
    }
    /**
    * Creates the data port browser tree and loops through the trigger ports,
    * creating a browser tree for each.
    */
    private void createSignalBrowser(Unit unit, SignalManager signalManager){
        
        //Make an explicit check for VIO
        if (unit.getTypeName().equals("VIO"))
            {
        
                createVioBrowser(unit, signalManager);
                return;
            }
    
        BrowserTree dataTree = new BrowserTree(unit, "Data Port", -1, false);
        _browserPanel.addBrowserTree(dataTree, -1, null, true);
        //create the node for trigger ports
        int numTPorts = signalManager.getTriggerPortCount();
        DefaultMutableTreeNode triggerNode = new DefaultMutableTreeNode("Trigger Ports");
        
        for(int i=0;i<numTPorts;++i){
            String name = "Trigger Port " + i;
            // The project may hold a user-defined name for this trigger port
            name = Project.getProperty(getCurrentUnit().getProjectUnitName(),
                    "SignalExport." + "triggerPort<" + i + ">.name", name);
            BrowserTree treeUI = new BrowserTree(unit, name, i, false);
            BrowserTreeHelper.addTakenName(name, unit);
            _browserPanel.addBrowserTree(treeUI, i, triggerNode, false);
        }
        
    }
    
    /**
     * Create the browser trees for VIO cores
     */
    private void createVioBrowser(Unit unit, SignalManager signalManager) {
        // The port indices -1, 0, 1 and 2 distinguish the four VIO trees.
        BrowserTree asyncInTree = new BrowserTree(unit, "Async Input Port", -1, true);
        _browserPanel.addBrowserTree(asyncInTree, -1, null, true);
        BrowserTree syncInTree = new BrowserTree(unit, "Sync Input Port", 0, true);
        _browserPanel.addBrowserTree(syncInTree, 0, null, true);
        BrowserTree asyncOutTree = new BrowserTree(unit, "Async Output Port", 1, true);
        _browserPanel.addBrowserTree(asyncOutTree, 1, null, true);
        BrowserTree syncOutTree = new BrowserTree(unit, "Sync Output Port", 2, true);
        _browserPanel.addBrowserTree(syncOutTree, 2, null, true);
    }
    private void initSplitPane() {
        // Remove everything from the display and initialize the split pane
        removeAll();
        spltPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, false);
        spltPanel.setOneTouchExpandable(true);
        spltPanel.setTopComponent(scrollPane);
        spltPanel.setBottomComponent(card);
        // We want to avoid resizing the top part of the split
        spltPanel.setResizeWeight(0.0);
        spltPanel.setDividerSize(8);
        spltPanel.setBorder(null);
        add(spltPanel, BorderLayout.CENTER);
     }
    
    /**
     * Replaces the model, so bound listeners keyed by old nodes stop firing. The mouse and key
     * listeners are attached to navTree only on the first call.
     */
    private void initTree()
      {
        // Initialize the navTree
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("ROOT");
        DefaultTreeModel treeModel = new DefaultTreeModel(root);
        navTree.setModel(treeModel);
        navTree.setShowsRootHandles(true);
        navTree.setRootVisible(true);

        MouseListener mouseListener = new MouseListener()
        {
            public void mouseClicked(MouseEvent e)
            {
                notifyListeners(MOUSE_CLICKED, e);
            }

            public void mouseEntered(MouseEvent e)
            {
            }

            public void mouseExited(MouseEvent e)
            {
            }

            public void mousePressed(MouseEvent e)
            {
                // Select the node under the mouse before notifying the listeners
                TreePath path = navTree.getPathForLocation(e.getX(), e.getY());
                navTree.setSelectionPath(path);
                notifyListeners(MOUSE_PRESSED, e);
            }

            public void mouseReleased(MouseEvent e)
            {
                notifyListeners(MOUSE_RELEASED, e);
            }
        };

        KeyListener keyListener = new KeyListener()
        {
            public void keyPressed(KeyEvent e)
                {
                    notifyListeners(KEY_PRESSED, e);
                }

            public void keyReleased(KeyEvent e)
                {
                    notifyListeners(KEY_RELEASED, e);
                }

            public void keyTyped(KeyEvent e)
                {
                    notifyListeners(KEY_TYPED, e);
                }
        };

        if (!_treeInputListenersAdded)
          {
            navTree.addMouseListener(mouseListener);
            navTree.addKeyListener(keyListener);
            _treeInputListenersAdded = true;
          }

        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
        renderer.setLeafIcon(null);
        navTree.setCellRenderer(renderer);
      }
    
    private void jbInit() throws Exception {
        
        //add and initialize the scroll pane
        removeAll();
        setLayout(borderLayout);
        scrollPane.getViewport().add(navTree, null);
        scrollPane.setBorder(BorderFactory.createEtchedBorder());
        scrollPane.setColumnHeaderView(navLabel);
        
        //Initialize the card layout and the split pane
        card.setLayout(new CardLayout());
        card.setBorder(null);
        card.setBackground(Color.WHITE);

        initSplitPane();

    }
    // Notifiy the listeners about the event
    private void notifyListeners(int type, InputEvent event)
      {
        MouseEvent mouseEvent = null;
        KeyEvent keyEvent = null;
        TreePath path = null;
        DefaultMutableTreeNode node = null;
        Object[] actualPath = null;
        Vector listeners = null;

        // Figure out which path leads to the node where the event occurred
        if ((type & MOUSE_ACTION_MASK) != 0)
          {
            mouseEvent = (MouseEvent)event;
            path = navTree.getPathForLocation(mouseEvent.getX(),
                                              mouseEvent.getY());
          }
        else if ((type & KEY_ACTION_MASK) != 0)
          {
            keyEvent = (KeyEvent)event;
            path = navTree.getSelectionPath();
          }

        if (path != null)
          {
            // Build the Object[] path
            node = (DefaultMutableTreeNode)path.getLastPathComponent();
            Object[] tempPath = path.getPath();
            actualPath = new Object[tempPath.length];
            for (int i = 0; i < tempPath.length; i++)
              {
                actualPath[i] = ((DefaultMutableTreeNode)tempPath[i])
                  .getUserObject();
              }
          }

        // Get the vector for bounded listeners
        if (node != null)
          {
            listeners = (Vector)_boundListeners.get(node);
          }

        // Tell the boundListeners about the desired event
        if (listeners != null)
          {
            for (Enumeration e = listeners.elements(); e.hasMoreElements();)
              {
                // Get the navigator
                NavigatorListener navigator = (NavigatorListener)e
                  .nextElement();

                // Handle the case for mouse events
                if (mouseEvent != null)
                  {
                    sendMouseEvent(type, mouseEvent, actualPath, navigator);
                  }

                // Handle the case for keyboard events
                if (keyEvent != null)
                  {
                    sendKeyEvent(type, keyEvent, actualPath, navigator);
                  }
              }
          }

        // Tell all the free listeners about the desired event
        for (Enumeration e = _freeListeners.elements(); e.hasMoreElements();)
          {
            NavigatorListener navigator = (NavigatorListener)e.nextElement();

            // Handle the case for mouse events
            if (mouseEvent != null)
              {
                sendMouseEvent(type, mouseEvent, actualPath, navigator);
              }

            // Handle the case for keyboard events
            if (keyEvent != null)
              {
                sendKeyEvent(type, keyEvent, actualPath, navigator);
              }
          }
      }

    // Send an appropriate keyboard message
    private void sendKeyEvent(int type, KeyEvent event, Object[] path, NavigatorListener listener)
      {
        switch (type)
          {
          case KEY_PRESSED:
            listener.keyPressed(event, path);
            break;
          case KEY_RELEASED:
            listener.keyReleased(event, path);
            break;
          case KEY_TYPED:
            listener.keyTyped(event, path);
            break;
          }
      }

    // Send an appropriate mouse message
    private void sendMouseEvent(int type, MouseEvent event, Object[] path, NavigatorListener listener)
      {
        switch (type)
          {
          case MOUSE_PRESSED:
            listener.mousePressed(event, path);
            break;
          case MOUSE_RELEASED:
            listener.mouseReleased(event, path);
            break;
          case MOUSE_CLICKED:
            listener.mouseClicked(event, path);
            break;
          }
      }
}

/*
 * Hosts a WaveformPanel for one analyzer unit inside a desktop view and registers the view's
 * Waveform menu and its go-to and zoom tool-bar groups with the application GUI. The constructor
 * builds the panel, creates the actions, then registers the menu and tool bars; removeMenus and
 * removeToolBarButtons undo that registration. Signals reach the panel's tree-table model as root
 * rows through populateAll or populateSelected, after which the panel's setRbBounds and the
 * model's updateProject run. updateWaveformPanel snapshots the root rows into currSignals,
 * rebuilds the child rows of bus nodes, and empties the snapshot. Closing the view detaches the
 * panel from the signal manager, drag-and-drop and the cursor manager.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.gui.CSToolBarGroup;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.common.dnd.DnDManager;
import com.ellarel.chipscope.common.gui.IconList;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JToggleButton;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * UI for displaying the captured waveform data contained in a 
 * Unit.
 * 
 */
public class WaveformFrame extends UnitViewFrame {

    public static final String KEY = "waveform";

    private CSMenu  toolBarMenu = null;
    /**
     * Holds the LaUnit given to the constructor; viewClosed uses it to reach the signal manager
     * when unregistering the panel.
     */
    private Unit    unit = null;
    private WaveformPanel waveformPanel;
    
    private CSToolBarGroup cursorButtons = null;
    private CSToolBarGroup zoomButtons = null;

    private JToggleButton zoomAreaButton;

    private ZoomAction zoomInAction = null;
    private ZoomAction zoomOutAction = null;
    private ZoomAction zoomAreaAction = null;
    private ZoomAction zoomFitAction = null;
    
    private GoToAction goToXAction = null;
    private GoToAction goToOAction = null;
    private GoToAction goToNextTriggerAction = null;
    private GoToAction goToPrevTriggerAction = null;

    /**
     * Scratch list filled by gatherSignals and emptied at the end of updateWaveformPanel, so it
     * only holds entries during that call; index i matches root child i.
     */
    private Vector currSignals = new Vector();
    
    /**
     * Constructor. Creates a new Waveform View for the specified Unit.
     *  
     * @param unit
     */
    public WaveformFrame(CSDesktop desktop, String title, LaUnit unit, int windowType) {
        super(desktop, title, unit, windowType);
        this.unit = unit;
        Msg.report(unit,7,"WaveformFrame::constructor");
        // The panel must exist before addMenus runs, because addMenus passes the new menu to it
        // when it is non-null.
        waveformPanel = new WaveformPanel();
        waveformPanel.setUnit(unit);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(waveformPanel, BorderLayout.CENTER);
        
        // Each action registers itself with actionEnabler in its constructor, and the actions must
        // exist before addMenus and addToolBarButtons, which put them into GUI groups.
        zoomInAction = new ZoomAction(this, "Zoom In", "icons/zoomIn.gif",'I');
        zoomOutAction = new ZoomAction(this, "Zoom Out", "icons/zoomOut.gif", 'O');
        zoomAreaAction = new ZoomAction(this, "Zoom Area", "icons/zoomArea.gif",'A');
        zoomFitAction = new ZoomAction(this, "Fit Window", "icons/fit.gif",'F');

        goToXAction = new GoToAction(this, "X Marker", "icons/gotoX.gif", 'X');
        goToOAction = new GoToAction(this, "O Marker", "icons/gotoO.gif", 'O');
        goToNextTriggerAction = new GoToAction(this, "Next Trigger", "icons/gotoNT.gif", 'N');
        goToPrevTriggerAction = new GoToAction(this, "Previous Trigger", "icons/gotoPT.gif", 'P');

        // Each of these first removes any menu or tool-bar group already registered, so they stay
        // safe to call again.
        addMenus();
        addToolBarButtons();
        
        // Calculate default column widths
        waveformPanel.setDefaultColumnWidths();
    }
    
    public WaveformPanel getWaveformPanel() {
        return waveformPanel;
    }

    /**
     * Appends every signal and then every group from the manager after the rows already shown,
     * then recomputes the panel bounds and has the model update.
     */
    public void addAllSignals(SignalManager signalManager, Vector signalList) {
        WaveDisplayModel tree = 
            (WaveDisplayModel)waveformPanel.getTreeTable().getTreeTableModel();
    
        populateAll(signalManager, tree);
        waveformPanel.setRbBounds();
        tree.updateProject();
    }

    /**
     * Appends only the listed Signals and SignalGroups, in list order, after the existing rows.
     */
    public void addSelectedSignals(SignalManager signalManager, Vector signalList) {
        WaveDisplayModel tree = 
            (WaveDisplayModel)waveformPanel.getTreeTable().getTreeTableModel();

        populateSelected(signalManager, signalList, tree);
        waveformPanel.setRbBounds();
        tree.updateProject();
    }
    
/**
 * clears signal data;
 */
    public void clearSignals() {
        waveformPanel.clearSignals();
    }
    
    public void removeBus(SignalBase bus){
        // Scans the root rows and removes a row whose user object equals the given bus, then tells
        // the model and panel to refresh.
        WaveDisplayModel tree = (WaveDisplayModel)waveformPanel.getTreeTable().getTreeTableModel();
        for (int i = 0; i < tree.getChildCount(tree.getRoot()); i++) {
            DefaultMutableTreeNode signalGroupNode = (DefaultMutableTreeNode)tree.getChild(tree.getRoot(), i);
            SignalBase nodeObject = (SignalBase)signalGroupNode.getUserObject();
            if(nodeObject.equals(bus)){
                tree.removeNodeFromParent(signalGroupNode);
            }
        }
        tree.updateProject();
        waveformPanel.repaint();
    }
    
/**
 * sets the row height in pixels
 */
    public void setRowHeight(int height) {
        waveformPanel.setRowHeight(height);
    }
    
    public void show() {
        // Refreshes the cursor status panel before the frame becomes visible so it does not show
        // stale values.
        waveformPanel.updateCursorStatusPanel();
        super.show();
    }
    
    public void updateWaveformPanel(SignalManager signalManager){
        // Snapshots the current root rows so position i of currSignals lines up with root child i;
        // busNodeCount advances once per entry and so always equals i.
        gatherSignals();
        DNDTreeTable table = waveformPanel.getTreeTable();
        WaveDisplayModel tree = 
            (WaveDisplayModel)table.getTreeTableModel();

        Iterator iter = currSignals.iterator();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getRoot();
        
        int busNodeCount = 0;
        for (int i = 0; i < currSignals.size(); i++) {
            SignalBase s = (SignalBase)currSignals.get(i);
            DefaultMutableTreeNode signalGroupNode = (DefaultMutableTreeNode)tree.getChild(root, busNodeCount);
            TreePath path = new TreePath(signalGroupNode.getPath());
            // The expansion state is read before the children are removed so the bus row can be
            // re-expanded after its children are rebuilt.
            boolean bExpanded = table.getTree().isExpanded(path);

            
            // Only DataSignalGroup rows that already have children are rebuilt; plain signals and
            // childless groups are left as they are.
            if(s instanceof DataSignalGroup){
                if(signalGroupNode.getChildCount() > 0){
                    int numKids = signalGroupNode.getChildCount();
                    // Removes child 0 on every pass because each removal shifts the rest down; for
                    // a bus with 3 children this removes index 0 three times, leaving it empty
                    // before the current signal list is re-added.
                    for(int childCount = 0; childCount < numKids; childCount++){
                        tree.removeNodeFromParent((DefaultMutableTreeNode)signalGroupNode.getChildAt(0));
                    }
                    addBusSignals(signalGroupNode, ((DataSignalGroup)s).getSignalList(),signalManager, tree, s);
                    if(bExpanded)
                        table.getTree().expandPath(new TreePath(signalGroupNode.getPath()));
                }
            }
            busNodeCount++;
        }
        tree.updateProject();
        waveformPanel.repaint();
        // Emptying the snapshot matters because gatherSignals appends; stale entries would shift
        // the indices used on the next call.
        currSignals.removeAllElements();
    }
    
    /**
     * Creates the Waveform menu for this view and adds it to the menu bar.
     */
    protected void addMenus() {
        if (toolBarMenu!=null) removeMenus();

        // The menu is registered with the unit's enable manager and the panel before the separator
        // and close item are added and the menu is handed to the GUI.
        toolBarMenu = new CSMenu(this.getUnit(), 4, getWindowType(), "Waveform");
        toolBarMenu.setMnemonic('A');
        CS.getEnableManagerForUnit(this.getUnit()).add(1, toolBarMenu, true);
        
        if (waveformPanel!=null) waveformPanel.setToolbarMenu(toolBarMenu);
        
        toolBarMenu.addSeparator();
        
        toolBarMenu.add(closeAction.noIcon());

        CSGui.addMenu(toolBarMenu);
    }
    
    /**
     * Populates the tool bar with the buttons for this view.
     */
    protected void addToolBarButtons() {
        if (cursorButtons != null || zoomButtons != null) removeToolBarButtons();
        
        // The cursor group holds the four go-to actions and the zoom group holds zoom in, zoom out
        // and fit; both are created for this unit and window type.
        cursorButtons = new CSToolBarGroup(this.getUnit(), 4, getWindowType());
        cursorButtons.add(goToXAction, "Goto X Marker");
        cursorButtons.add(goToOAction, "Goto O Marker");
        cursorButtons.add(goToPrevTriggerAction, "Goto Previous Trigger");
        cursorButtons.add(goToNextTriggerAction, "Goto Next Trigger");
        CSGui.addToolBarGroup(cursorButtons);
        
        zoomButtons = new CSToolBarGroup(this.getUnit(), 4, getWindowType());
        zoomButtons.add(zoomInAction, null);
        zoomButtons.add(zoomOutAction, null);
        zoomButtons.add(zoomFitAction, null);
        CSGui.addToolBarGroup(zoomButtons);
    }

    /**
     * Unregisters from the enable manager and the GUI, then clears the field so a later addMenus
     * sees no existing menu.
     */
    protected void removeMenus() {
        if (toolBarMenu!=null) {
            CS.getEnableManagerForUnit(this.getUnit()).remove(1, toolBarMenu);
            CSGui.removeMenu(toolBarMenu);
        }
        toolBarMenu = null;
    }

    /**
     * Each group is removed only if present, and both fields are cleared so addToolBarButtons can
     * rebuild them.
     */
    protected void removeToolBarButtons() {
        if (cursorButtons != null) CSGui.removeToolBarGroup(cursorButtons);
        cursorButtons = null;
        if (zoomButtons != null) CSGui.removeToolBarGroup(zoomButtons);
        zoomButtons = null;
    }

    /**
     * Called when the popup menu for a tree node is drawn.  You may want to add
     * or remove items from the menu
     */
    protected void showPopupMenu(MouseEvent me) {}

    /**
     * Called when the view is actually closed. You may want to clean things up
     */
    protected void viewClosed(InternalFrameEvent e) {
        // The panel is detached from the signal manager, drag-and-drop and the cursor manager so
        // the closed view stops receiving their events.
        super.viewClosed(e);
        unit.getSignalManager().removeSignalGroupChangeListener(waveformPanel);
        DnDManager.getInstance().unregisterComponent(waveformPanel);
        Navigator.getWaveformCursorManager().unregister(waveformPanel);
    }

    /**
     * Picks its behavior by comparing the action NAME with four fixed labels; a name that matches
     * none of them only logs the name and does nothing else.
     */
    static class GoToAction extends CSGuiAction {
        private final WaveformFrame owner;
        
        public GoToAction(WaveformFrame parent, String name, String iconName, char mnem) {
            super(parent.getUnit(), name, IconList.get(iconName), null, mnem);
            owner = parent;
            owner.actionEnabler.add(this, true);
        }
        
        public void actionPerformed2(ActionEvent evt) {
            Msg.report(getUnit(),7,(String ) this.getValue(Action.NAME));
            if(getValue(Action.NAME).equals("X Marker"))
                owner.waveformPanel.gotoX();
            if(getValue(Action.NAME).equals("O Marker"))
                owner.waveformPanel.gotoO();
            if(getValue(Action.NAME).equals("Previous Trigger"))
                owner.waveformPanel.gotoPreviousT();
            if(getValue(Action.NAME).equals("Next Trigger"))
                owner.waveformPanel.gotoNextT();
        }
    }

    /**
     * Fit, zoom in and zoom out are each wrapped between commitPrevZoom before the change and
     * pushZoom(null,null,null) after it, so the renderer records each step; Zoom Area hands off to
     * beginZoomArea with the owner's zoomAreaButton.
     */
    static class ZoomAction extends CSGuiAction {
        private final WaveformFrame owner;
        
        public ZoomAction(WaveformFrame parent, String name, String iconName, char mnem) {
            super(parent.getUnit(), name, IconList.get(iconName), null, mnem);
            owner = parent;
            owner.actionEnabler.add(this, true);
        }
        
        public void actionPerformed2(ActionEvent evt) {
            Msg.report(getUnit(),7,(String ) this.getValue(Action.NAME));
            if(getValue(Action.NAME).equals("Fit Window")){
                owner.waveformPanel.waveRenderer.commitPrevZoom();
                owner.waveformPanel.zoomFit();
                owner.waveformPanel.waveRenderer.pushZoom(null,null,null);
            }
            if(getValue(Action.NAME).equals("Zoom In")){
                owner.waveformPanel.waveRenderer.commitPrevZoom();
                owner.waveformPanel.zoomIn();
                owner.waveformPanel.waveRenderer.pushZoom(null,null,null);
            }
            if(getValue(Action.NAME).equals("Zoom Out")){
                owner.waveformPanel.waveRenderer.commitPrevZoom();
                owner.waveformPanel.zoomOut();
                owner.waveformPanel.waveRenderer.pushZoom(null,null,null);
            }
            if(getValue(Action.NAME).equals("Zoom Area")){
                owner.waveformPanel.beginZoomArea(owner.zoomAreaButton);
            }
        }
    }

    /**
     * Inserts each signal through the model at its list index so listeners are told of each row,
     * and the bus values are recomputed after each insertion.
     */
    private void addBusSignals(DefaultMutableTreeNode signalGroupNode, Vector v,
        SignalManager signalManager, WaveDisplayModel tree, SignalBase bus) {
        for(int index = 0; index < v.size(); index++){
            Signal signal = (Signal)v.get(index);   
            DefaultMutableTreeNode signalNode = new DefaultMutableTreeNode(signal);
            tree.insertNodeInto(signalNode, signalGroupNode, index);
            signalGroupNode.add(signalNode);
            ((DataSignalGroup)bus).computeBusValues();
        }
    }

    /**
     * Appends the user object of each root row in row order, which is the order
     * updateWaveformPanel relies on.
     */
    private void gatherSignals() {
        WaveDisplayModel tree = 
            (WaveDisplayModel)waveformPanel.getTreeTable().getTreeTableModel();
        int count = tree.getChildCount(tree.getRoot());
        for (int i = 0; i < count; i++) {
            DefaultMutableTreeNode signalGroupNode = 
                (DefaultMutableTreeNode)tree.getChild(tree.getRoot(), i);
            SignalBase nodeObject = (SignalBase)signalGroupNode.getUserObject();
            currSignals.add(nodeObject);
        }
    }

    /**
     * Builds a Go To submenu holding the four go-to actions; the menu is registered with
     * actionEnabler so it is enabled together with them.
     */
    private JMenu makeGoToSubMenu() {
        JMenu menu = new JMenu("Go To");
        actionEnabler.add(menu, true);
        menu.setIcon(IconList.getEmpty());
        menu.setMnemonic('G');
        menu.add(goToXAction);
        menu.add(goToOAction);
        menu.add(goToPrevTriggerAction);
        menu.add(goToNextTriggerAction);
        return menu;
    }

    private void populateAll(SignalManager signalManager, WaveDisplayModel tree) {
        List signalList = signalManager.getSignalList(-1);
        List groupList  = signalManager.getGroupList(-1);
        // New rows go after the rows already under the root; with 2 existing rows, 3 signals and 2
        // groups, signals land at 2, 3 and 4, j becomes 3, and groups land at 5 and 6.
        int treeModelRoot = tree.getChildCount(tree.getRoot());
        int i = 0, j = 0;
        for (i = 0; i < signalList.size(); i++) {
            SignalBase s = (SignalBase)signalList.get(i);
            DefaultMutableTreeNode n = new DefaultMutableTreeNode(s);
            tree.insertNodeInto(n, ((DefaultMutableTreeNode)tree.getRoot()), i+treeModelRoot);
        }
        // j records how many signals were inserted, so groups start right after them; with no
        // signals it stays 0.
        j = i;
        
        for (i = 0; i < groupList.size(); i++) {
            SignalBase g = (SignalBase)groupList.get(i);
            DefaultMutableTreeNode gnode = new DefaultMutableTreeNode(g);
            tree.insertNodeInto(gnode, ((DefaultMutableTreeNode)tree.getRoot()), j+i+treeModelRoot);
            // Each group's member signals are inserted beneath the group's node in list order.
            Vector kids = ((SignalGroup)g).getSignalList();
            Iterator gIter = kids.iterator();
            int k = 0;
            while (gIter.hasNext()) {
                Signal s = (Signal)gIter.next();
                DefaultMutableTreeNode cnode = new DefaultMutableTreeNode(s);
                tree.insertNodeInto(cnode, gnode, k);
                k++;
            }
        }
    }
    
    private void populateSelected(SignalManager signalManager, Vector signalList, WaveDisplayModel tree) {
        int j = 0;
        MutableTreeNode r = (MutableTreeNode)tree.getRoot();
        for (Iterator iter = signalList.iterator(); iter.hasNext(); ) {
            Object o = iter.next();
            if (o instanceof SignalGroup) {
                // A group's child nodes are attached before the group is inserted, so one model
                // insertion adds the whole subtree; children come from getSignal(0) up to
                // getBitCount() minus one.
                DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode(o);
                
                int numChildren = ((SignalGroup)o).getBitCount();
                for(int i = 0; i < numChildren; i++){
                    Signal sig = ((SignalGroup)o).getSignal(i);
                    groupNode.add(new DefaultMutableTreeNode(sig));
                }
                tree.insertNodeInto(groupNode, r, tree.getChildCount(r));
            } else if (o instanceof Signal) {
                // Plain signals become leaf rows at the end of the root; items that are neither a
                // Signal nor a SignalGroup are skipped.
                DefaultMutableTreeNode signalNode = new DefaultMutableTreeNode(o);
                tree.insertNodeInto(signalNode, r, tree.getChildCount(r));
            }
            j++;
        }
    }

    /**
     * Returns a list (Vector) of currently selected signals.
     * 
     * @return signals
     */    
    public Vector getSelectedSignals() {
        return waveformPanel.getSelectedSignals();
    }
    
    /**
     * Returns a list (Vector) of currently displayed signals.  This
     * may contain SignalGroups as well as Signals.
     * 
     * @return signals
     */    
    public Vector getCurrentSignals() {
        return waveformPanel.getCurrentSignals();
    }
}

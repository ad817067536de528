/*
 * Builds and shows the menus of a waveform listing window: a popup for placing and jumping to the
 * X and O cursors on a clicked row, a popup for acting on the selected signals and buses, and a
 * "Listing" menu that is registered with the menu bar and with the unit's enable manager. addMenus
 * must run before either popup is shown, because it creates the toolbar menu that makeMenu fills
 * and it builds both popups. Most items share one MenuActionListener that branches on the item's
 * label text, so a label and its branch must change together. The row recorded by showPopupMenu is
 * what the cursor-placement items act on later.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanelHelper;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.table.TableColumn;

/**
 * Owns the menus of one listing frame; the signal-popup items are long-lived fields that
 * makeBusMenu places into a new popup each time it runs.
 */
public class WaveformListMenuManager {

    /**
     * Cursor popup; stays null until makeMenu runs, so showPopupMenu depends on addMenus having
     * been called.
     */
    private JPopupMenu menu = null;
    /**
     * Signal and bus popup, replaced by each call to makeBusMenu.
     */
    private JPopupMenu busMenu = null;
    /**
     * A non-null value means the menu is currently registered; addMenus and removeMenus both rely
     * on this.
     */
    private CSMenu toolBarMenu = null;

    /**
     * Last click point passed to showPopupMenu; this class only stores it.
     */
    public Point popupPoint = null;
    /**
     * One listener instance shared by most items, so its branches key on the action command, which
     * is the item's label.
     */
    private MenuActionListener menuActionListener = new MenuActionListener();

    /**
     * The popup and toolbar Go To items share these labels, so both reach the same branch in
     * MenuActionListener.
     */
    String MENU_GOTO_O = "Go To O Cursor";
    String MENU_GOTO_X = "Go To X Cursor";

    private JMenuItem renameItem = new JMenuItem("Rename");
    private JMenuItem colorItem = new JMenuItem("Color");
    /**
     * Declared as JMenuItem but built as a JMenu so it can hold one child item per bus;
     * updateDynamicBusMenu rebuilds those children.
     */
    private JMenuItem addToBusItem = new JMenu("Add to Bus");
    private JMenuItem reverseBusOrderItem = new JMenuItem("Reverse Bus Order");
    /**
     * A JMenu whose check-box children are rebuilt by updateShowAsMenu to mark the selected bus's
     * radix.
     */
    private JMenuItem busRadixItem = new JMenu("Bus Radix");
    private JMenuItem cutItem = new JMenuItem("Cut");
    private JMenuItem copyItem = new JMenuItem("Copy");
    private JMenuItem pasteItem = new JMenuItem("Paste");
    private JMenuItem removeFromViewerItem = new JMenuItem("Remove From Viewer");
    private JMenuItem clearAllItem = new JMenuItem("Clear All");

    private WaveformListFrame frame = null;
    private DNDTable listingTable = null;
    private SignalManager signalManager = null;
    /**
     * Row under the last cursor-popup click; it is -1 until showPopupMenu is called and is passed
     * unchanged to placeXCursor and placeOCursor.
     */
    private int popupRow = -1;

    /**
     * Loads bus tokens for the first selected signal, reading element 0 of the selection; any
     * command other than the new-file one names a token file after its prefix.
     */
    ActionListener tokenListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
            String effectiveText = event.getActionCommand();
            Vector signals = frame.getSelectedSignals();
            // strip off the 15-character leading prefix to get the token file
            if(effectiveText == "new token file")
                BrowserPanelHelper.loadBusTokens((SignalBase) signals.get(0), -1, frame, signalManager, null);
            else
                BrowserPanelHelper.loadBusTokens((SignalBase) signals.get(0), -1, frame, signalManager, effectiveText.substring(15));
        }
    };

    /**
     * Only stores its collaborators; no menu exists until addMenus is called.
     */
    public WaveformListMenuManager(
        WaveformListFrame frame, DNDTable listingTable, SignalManager signalManager
    ) {
        this.frame = frame;
        this.listingTable = listingTable;
        this.signalManager = signalManager;
    }

    /**
     * Can be called again: a toolbar menu that is already registered is removed first, so repeated
     * calls do not leave duplicates in the menu bar or the enable manager.
     */
    public void addMenus(){

        if(toolBarMenu != null)
            removeMenus();

        toolBarMenu = new CSMenu(frame.getUnit(), 4, frame.getWindowType(), "Listing");
        toolBarMenu.setMnemonic('L');
        // removeMenus unregisters the menu with the same first argument, 1, so the two calls must
        // stay in step.
        CS.getEnableManagerForUnit(frame.getUnit()).add(1, toolBarMenu, true);

        // makeMenu adds items to toolBarMenu, so the toolbar menu must be created before this
        // call.
        makeMenu();
        makeBusMenu();
    }

    public void makeBusMenu(){
        busMenu = new JPopupMenu();

        // The items are fields, so listeners from an earlier build are dropped before adding them again.
        JMenuItem[] fieldItems = {renameItem, reverseBusOrderItem, colorItem, cutItem, copyItem,
            pasteItem, removeFromViewerItem, clearAllItem};
        // Without this loop, every rebuild would add one more copy of menuActionListener, and a
        // single Cut or Paste click would run the action several times.
        for (int i = 0; i < fieldItems.length; i++) {
            ActionListener[] listeners = fieldItems[i].getActionListeners();
            for (int j = 0; j < listeners.length; j++)
                fieldItems[i].removeActionListener(listeners[j]);
        }

        // Fills the Add to Bus submenu before it is added to the popup below.
        updateDynamicBusMenu();

        renameItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent event) {
                frame.rename();
            }
        });

        reverseBusOrderItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent event) {
                BrowserPanelHelper.reverseBusOrder(frame.getSelectedSignals(), signalManager);
            }
        });

        // Fills the radix submenu only when a bus is selected; otherwise it keeps its earlier
        // children.
        updateShowAsMenu();

        colorItem.addActionListener(menuActionListener);

        busMenu.add(renameItem);
        busMenu.add(colorItem);
        busMenu.addSeparator();
        busMenu.add(addToBusItem);
        busMenu.add(reverseBusOrderItem);
        busMenu.add(busRadixItem);
        busMenu.addSeparator();
        busMenu.add(cutItem);
        cutItem.addActionListener(menuActionListener);
        busMenu.add(copyItem);
        copyItem.addActionListener(menuActionListener);
        busMenu.add(pasteItem);
        pasteItem.addActionListener(menuActionListener);
        busMenu.addSeparator();
        busMenu.add(removeFromViewerItem);
        removeFromViewerItem.addActionListener(menuActionListener);
        busMenu.add(clearAllItem);
        clearAllItem.addActionListener(menuActionListener);
    }

    /**
     * Builds two separate Go To menus, one in the cursor popup and one in the toolbar menu, with
     * separate item instances because a Swing component can have only one parent.
     */
    public void makeMenu() {
        // menu for the separate list frame popupmenu.
        menu = new JPopupMenu();
        JMenuItem placeXCursorItem = new JMenuItem(WaveformListFrame.PLACEXCURSOR);
        placeXCursorItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent event) {
                // popupRow is read when the item is clicked, not when it is built, so the action
                // uses the row from the latest showPopupMenu call.
                frame.placeXCursor(popupRow);
            }
        });
        JMenuItem placeOCursorItem = new JMenuItem(WaveformListFrame.PLACEOCURSOR);
        placeOCursorItem.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent event) {
                frame.placeOCursor(popupRow);
            }
        });

        JMenu gotoMenu = new JMenu(WaveformListFrame.GOTO);

        // menu for the main toolbar menu.
        JMenu gotoToolBarMenu = new JMenu(WaveformListFrame.GOTO);

        JMenuItem gotoOItem = new JMenuItem(MENU_GOTO_O);
        gotoOItem.addActionListener(menuActionListener);
        JMenuItem gotoXItem = new JMenuItem(MENU_GOTO_X);
        gotoXItem.addActionListener(menuActionListener);

        JMenuItem gotoToolBarOItem = new JMenuItem(MENU_GOTO_O);
        gotoToolBarOItem.addActionListener(menuActionListener);
        JMenuItem gotoToolBarXItem = new JMenuItem(MENU_GOTO_X);
        gotoToolBarXItem.addActionListener(menuActionListener);

        menu.add(placeXCursorItem);
        menu.add(placeOCursorItem);
        menu.add(gotoMenu);
        gotoMenu.add(gotoXItem);
        gotoMenu.add(gotoOItem);

        toolBarMenu.add(gotoToolBarMenu);
        gotoToolBarMenu.add(gotoToolBarOItem);
        gotoToolBarMenu.add(gotoToolBarXItem);

        toolBarMenu.addSeparator();
        toolBarMenu.add(frame.getCloseAction());

        // The menu is added to the menu bar only after it is fully populated.
        CSGui.addMenu(toolBarMenu);
    }

    /**
     * Rebuilds both dynamic submenus, disables every item in the popup, then enables items by
     * selection. Example: with two plain signals selected, Add to Bus, Cut, Copy, Remove From
     * Viewer and Clear All are enabled; Rename, Color, Reverse Bus Order and Bus Radix stay
     * disabled; Paste follows canPaste.
     */
    public void showBusPopup(MouseEvent event) {
        updateDynamicBusMenu();
        updateShowAsMenu();
        Vector signals = frame.getSelectedSignals();
        for(int i = 0; i < busMenu.getSubElements().length; i++) {
            busMenu.getSubElements()[i].getComponent().setEnabled(false);
        }

        // Reverse Bus Order and Bus Radix stay disabled unless the first selected entry is a bus,
        // and then only when it is the only selection.
        for(int i = 0; i < signals.size(); i++) {
            if(signals.get(0) instanceof SignalGroup ) {
                reverseBusOrderItem.setEnabled(signals.size() == 1);
                busRadixItem.setEnabled(signals.size() == 1);
            }
        }
        renameItem.setEnabled(signals.size() == 1);
        // Short-circuit evaluation keeps get(0) from running on an empty selection; a bus as the
        // first entry disables adding to a bus.
        addToBusItem.setEnabled(signals.size() >= 1 && !(signals.get(0) instanceof SignalGroup));
        colorItem.setEnabled(signals.size() == 1);
        removeFromViewerItem.setEnabled(true);
        clearAllItem.setEnabled(true);
        cutItem.setEnabled(true);
        copyItem.setEnabled(true);
        pasteItem.setEnabled(frame.canPaste());

        busMenu.show(event.getComponent(), event.getX(), event.getY());
    }

    /**
     * Replaces the Add to Bus children with one item per text returned by getBusMenuText(-1); a
     * click reaches MenuActionListener with that text as its command, which either the New Bus
     * branch or the final bus-name branch handles.
     */
    public void updateDynamicBusMenu() {

        String[] busMenuText = WaveformMenuManager.getBusMenuText(-1);

        addToBusItem.removeAll();

        for (int i = 0; i < busMenuText.length; i++) {
            JMenuItem busMenuItem = new JMenuItem(busMenuText[i]);
            busMenuItem.addActionListener(menuActionListener);

            addToBusItem.add(busMenuItem);
        }
    }

    /**
     * Does nothing when the selection is empty or its first entry is not a bus, so the earlier
     * radix items stay in place.
     */
    public void updateShowAsMenu() {

        Vector signals = frame.getSelectedSignals();

        if(!signals.isEmpty() && signals.get(0) instanceof SignalGroup) {

            int radix = ((SignalGroup) signals.get(0)).getRadix();

            String[] showAsStrings = new String[] {
                "Hex", "Binary","Signed Decimal","Unsigned Decimal","Octal","ASCII","Token"
            };

            busRadixItem.removeAll();

            for (int i = 0; i < showAsStrings.length; i++) {
                JCheckBoxMenuItem navigatorPopupMenuItem = new JCheckBoxMenuItem(showAsStrings[i]);
                navigatorPopupMenuItem.addActionListener(menuActionListener);

                busRadixItem.add(navigatorPopupMenuItem);


                // Radix codes do not follow menu order; each check maps a code to its label.
                // Example: radix 2 checks index 4, "Octal", and this mapping matches the codes
                // that MenuActionListener sets.
                if (radix == 1 && i == 0) {
                    navigatorPopupMenuItem.setState(true);
                }
                if (radix == 0 && i == 1) {
                    navigatorPopupMenuItem.setState(true);
                }
                if (radix == 3 && i == 2) {
                    navigatorPopupMenuItem.setState(true);
                }
                if (radix == 4 && i == 3) {
                    navigatorPopupMenuItem.setState(true);
                }
                if (radix == 2 && i == 4) {
                    navigatorPopupMenuItem.setState(true);
                }
                if (radix == 5 && i == 5) {
                    navigatorPopupMenuItem.setState(true);
                }
                if (radix == 6 && i == 6) {
                    navigatorPopupMenuItem.setState(true);
                }
            }
        }
        return;
    }

    /**
     * Clears toolBarMenu even when it is already null, so the next addMenus call sees no
     * registered menu.
     */
    protected void removeMenus(){
        if(toolBarMenu != null){
            CS.getEnableManagerForUnit(frame.getUnit()).remove(1, toolBarMenu);
            CSGui.removeMenu(toolBarMenu);
        }
        toolBarMenu = null;
    }

    /**
     * Requires an earlier addMenus call, because menu stays null until makeMenu runs.
     */
    protected void showPopupMenu(Point popupPoint, int popupRow, MouseEvent event) {
        this.popupPoint = popupPoint;
        this.popupRow = popupRow;
        menu.show(event.getComponent(), event.getX(), event.getY());
    }

    /**
     * Dispatches on the label text; a command that matches no label falls through to the final
     * branch and is treated as a bus name.
     */
    class MenuActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Vector signals = frame.getSelectedSignals();
            if(event.getActionCommand().equals("New Bus")) {
                frame.isSource = true;
                Navigator.getCurrentBrowserPanel().getHelper().groupSelectedSignals(signals, -1);
            } else if(event.getActionCommand().equals("Hex")){
                if(signals.get(0) instanceof SignalGroup ) {
                    ((SignalGroup)signals.get(0)).setRadix(1);
                }
            } else if(event.getActionCommand().equals("Binary")){
                if(signals.get(0) instanceof SignalGroup ) {
                    ((SignalGroup)signals.get(0)).setRadix(0);
                }
            } else if(event.getActionCommand().equals("Octal")){
                if(signals.get(0) instanceof SignalGroup ) {
                    ((SignalGroup)signals.get(0)).setRadix(2);
                }
            } else if(event.getActionCommand().equals("Signed Decimal")){
                if(signals.get(0) instanceof SignalGroup ) {
                    ((SignalGroup)signals.get(0)).setRadix(3);
                    // Besides setting the radix, hands the decimal choice (3 for signed, 4 for
                    // unsigned) to BrowserPanelHelper.
                    BrowserPanelHelper.decimalRadixOption( 3, (SignalGroup)signals.get(0) );
                }
            } else if(event.getActionCommand().equals("Unsigned Decimal")){
                if(signals.get(0) instanceof SignalGroup ) {
                    ((SignalGroup)signals.get(0)).setRadix(4);
                    BrowserPanelHelper.decimalRadixOption( 4, (SignalGroup)signals.get(0) );
                }
            } else if(event.getActionCommand().equals("ASCII")){
                if(signals.get(0) instanceof SignalGroup ) {
                    ((SignalGroup)signals.get(0)).setRadix(5);
                }
            } else if(event.getActionCommand().equals("Token")){
                if(signals.get(0) instanceof SignalGroup ) {
                    // The radix changes to token only when loading succeeds, so a failed or
                    // cancelled load keeps the earlier radix; the signal manager here comes from
                    // Navigator's current unit, not from the field.
                    boolean loadTokenSuccess = BrowserPanelHelper.loadBusTokens((SignalGroup)signals.get(0), -1, frame, Navigator.getCurrentUnit().getSignalManager(), null);
                    if(loadTokenSuccess) {
                        ((SignalGroup)signals.get(0)).setRadix(6);
                        frame.repaint();
                    }
                }
            } else if(event.getActionCommand().equals("Color")){
                BrowserPanelHelper.changeColor((SignalBase) signals.get(0), frame, signalManager);
            } else if(event.getActionCommand().equals("Remove From Viewer")){
                // Calls cutSignal once for each selected signal whose name matches a column
                // identifier.
                Vector removedSignals = frame.getSelectedSignals();
                for(int i = 0; i < removedSignals.size(); i++){
                    String name = ((SignalBase)removedSignals.get(i)).getName();
                    for(int col = 0; col < listingTable.getColumnCount(); col++ ) {
                        TableColumn tableColumn = listingTable.getColumnModel().getColumn(col);
                        Object tc = tableColumn.getIdentifier();
                        if(tc.equals(name)){
                            frame.cutSignal();
                        }
                    }
                }
                return;
            } else if(event.getActionCommand().equals("Clear All")){
                frame.clearSignals();
            } else if(event.getActionCommand().equals("Cut")){
                frame.cutSignal();
            } else if(event.getActionCommand().equals("Copy")){
                frame.copySignal();
            } else if(event.getActionCommand().equals("Paste")){
                frame.pasteSignal();
            } else if(event.getActionCommand().equals(MENU_GOTO_X)) {
                frame.gotoX();
            } else if(event.getActionCommand().equals(MENU_GOTO_O)){
                frame.gotoO();
            } else { // bus menu case
                // Any other command is taken as a bus name; each selected signal is added at
                // position size + 1 of the group's list, and the size is read again on every pass.
                String busName = event.getActionCommand();
                SignalManager sigManager = signalManager;
                final SignalGroup group = (SignalGroup)
                    BrowserPanelHelper.getByName(busName, -1, signalManager);
                // When no bus has that name, nothing happens.
                if(group != null) {
                    for(int i = 0; i< signals.size(); i++) {
                        final SignalGroup group2 = group;
                        signalManager.addSignalToGroup(group2, (Signal)signals.get(i), group2.getSignalList().size() + 1);
                    }
                    return;
                }
            }
        }
    }
}

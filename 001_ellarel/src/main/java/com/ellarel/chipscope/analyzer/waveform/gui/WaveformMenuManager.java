/*
 * Builds the Swing menus of a waveform viewer and keeps them current: a Bus/Signal menu for the
 * signal tree column, a Waveform menu with zoom, go-to, ruler and cursor items, and a Go To plus
 * Zoom pair added to a toolbar menu. Each item carries an action command that one shared
 * MenuActionListener dispatches to WaveformPanel and its renderers. Mouse listeners on the tree
 * table and its header choose a popup by the column under the pointer. Before showing it they
 * rebuild the selection-dependent parts through updateBusMenu and sync the ruler checkmarks from
 * the renderers, then show the JMenu's own popup and restore its invoker. setToolbarMenu and
 * setUnit must be called before popups or the color command are used, because those paths read
 * toolbarMenu and unit.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.ActionEnabler;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanelHelper;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserTreeHelper;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormatChangeEvent;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormatChangeListener;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

public class WaveformMenuManager {

  private JMenu busMenu = new JMenu("Bus/Signal");
  private JMenu waveformMenu = new JMenu("Waveform");
  /**
   * Alias of waveformMenu, so the ruler popup shown over data columns is the whole Waveform menu,
   * not just its Ruler submenu.
   */
  private JMenu rulerMenu = waveformMenu;
  private CSMenu toolbarMenu = null;
  /**
   * Points at the most recently built Go To submenu; addGotoMenu replaces it on each call, and
   * updateBusMenu builds the waveformMenu copy last, so that is the one held here afterwards.
   */
  private JMenu gotoMenu = null;
  /**
   * Rebuilt by addAddBusMenu on every updateBusMenu, so its entries follow the current bus list.
   */
  private JMenu dynamicBusMenu = null;
  /**
   * A single instance refilled in place by addShowAsMenu; its item order Hex, Binary, Signed
   * Decimal, Unsigned Decimal, Octal, ASCII, Token... is what the radix switch and clearRadixItems
   * index into.
   */
  private JMenu showAsMenu = new JMenu("Bus Radix");
  private JMenuItem colorItem = null;
  private JMenuItem renameItem = null;
  private JMenuItem reverseItem = null;
  private JMenuItem pasteItem = null;
  
  WaveformPanel waveformPanel = null;
  private MenuActionListener menuActionListener = new MenuActionListener();
  /**
   * Pointer position of the last popup, in the event component's coordinates; placeXCursor and
   * placeOCursor read its x, and it stays null until a popup has been shown through a listener.
   */
  private Point popupMouseLocation = null;
  /**
   * Holds the Time unit ruler item; it is disabled at build time and toggled by the
   * timestampsEnabled data-format change.
   */
  private ActionEnabler timestampEnabler = new ActionEnabler();
  private LaUnit unit = null;
  private JMenuItem negativeCheckBox = null;
  private JMenuItem windowCheckBox = null;
  private JMenuItem triggerCheckBox = null;
  Vector windowNums = new Vector();
  /**
   * Like gotoMenu, these two point at the submenus of the last Go To menu built, which
   * updateWindowCount fills.
   */
  JMenu windowTriggerMenu = null;
  JMenu gotoTriggerMenu = null;
  private JMenuItem deleteItem = null;
  private JMenuItem clearItem = null;
  
  /**
   * Mirror of the last timestampsEnabled value received from the data format listener.
   */
  boolean timestampsEnabled = false;
  JMenuItem sampleInWindow;
  JMenuItem sampleInBuffer;
  JMenuItem timeInBuffer;
  
  /**
   * Builds every menu at once and reads the panel's renderers for initial states, so waveformPanel
   * must already hold treeTable, waveRenderer and waveHeaderRenderer. The popup listeners are
   * attached only after the menus exist, since they show busMenu and rulerMenu.
   */
  public WaveformMenuManager(WaveformPanel waveformPanel) {
    this.waveformPanel = waveformPanel;
    createMenus();
    registerPopupListener();
  }
  
  /**
   * The first & in name marks the mnemonic: it is dropped from the shown text and the character
   * after it becomes the key, so "Zoom &In" gives text "Zoom In" and mnemonic 'I'. A name without
   * & gets no mnemonic, and an & as the last character makes charAt throw.
   */
  public static void setupMenuItem(JMenuItem menuItem, String name, String cmd, ActionListener listener) {
    String menuName = name;
    char key = '\0';
    int i = name.indexOf("&");
    if ( i != -1) {
      menuName = name.substring(0, i) + name.substring(i + 1);
      key = name.charAt(i + 1);
    }
    menuItem.setText(menuName);
    menuItem.setActionCommand(cmd);
    if (key != '\0') menuItem.setMnemonic(key);
    menuItem.addActionListener(listener);
  }
  
  /**
   * Puts a Go To submenu at index 0 of the toolbar menu, then a separator and Zoom; updateBusMenu
   * relies on Go To staying at index 0 when it swaps in a fresh copy.
   */
  public void setToolbarMenu(CSMenu menu) {
    this.toolbarMenu = menu;
    addGotoMenu(menu, 0);
    menu.addSeparator();
    addZoomMenu(menu);
  }
  
  /**
   * The listener registration reads the data format through this unit, so the field must be
   * assigned first.
   */
  public void setUnit(LaUnit unit) {
    this.unit = unit;
    registerDataFormatListener();
  }
  
  /**
   * Entry 0 is always "New Bus", followed by the names of the groups the current unit's signal
   * manager lists for type; groups A and B give {"New Bus", "A", "B"}. With no current unit, with
   * type -2, or with a null group list, only "New Bus" is returned.
   */
  public static String [] getBusMenuText(int type) {
    if (Navigator.getCurrentUnit() != null && type != -2) {
      List group_list = Navigator.getCurrentUnit().getSignalManager().getGroupList(type);
      String [] menu_text = null;
      if (group_list != null) {
        menu_text = new String[group_list.size() + 1];
        menu_text[0] = "New Bus";
        for (int i = 0; i < group_list.size(); i++)
          menu_text[i + 1] = ((SignalGroup)group_list.get(i)).getName();
        
      } else {
        menu_text = new String[1];
        menu_text[0] = "New Bus";
      }
      return menu_text;
    } else {
      String [] menu_text = new String[1];
      menu_text[0] = "New Bus";
      return menu_text;
    }
  }
  
  private DataFormat getDataFormat() {
    return unit.getDataManager().getDataFormat();
  }
  
  /**
   * Copies item texts into a new menu; no listeners or action commands carry over.
   */
  private JMenu getMenuCopy(JMenu originalMenu) {
    JMenuItem currentMenuItem;
    JMenu newMenu;
    JMenuItem newMenuItem;
    
    int menuItemCount = originalMenu.getItemCount();
    String menuText = originalMenu.getText();
    newMenu = new JMenu(menuText);
    for (int i = 0; i < menuItemCount; i++) {
      currentMenuItem = originalMenu.getItem(i);
      String menuItemText = currentMenuItem.getText();
      newMenuItem = new JMenuItem(menuItemText);
      if (currentMenuItem instanceof JMenu)
        newMenuItem.add(getMenuCopy((JMenu)currentMenuItem));
      else
        newMenu.add(newMenuItem);
    }
    return newMenu;
  }
  
  /**
   * Returns the index of the column whose header spans x, or -1 past the last column. The header
   * rectangle's y is forced to 0 and the probe point also uses y 0, so only the horizontal
   * position counts and a click in any row maps to its column. The listeners open the bus popup
   * for 0 and the ruler popup for anything above 0.
   */
  private int getTableColumn(int x) {
    for (int i =0; i < waveformPanel.treeTable.getColumnCount(); i++) {
      Rectangle header_rect = waveformPanel.treeTable.getTableHeader().getHeaderRect(i);
      Point point = new Point(x, 0);
      header_rect.y = 0;
      if (header_rect.contains(point))
        return i;
    }
    return -1;
  }

  /**
   * Uses the same & mnemonic handling as setupMenuItem and returns the item so callers can keep it
   * for later state syncing.
   */
  public static JMenuItem addCheckBoxMenuItem(JMenu menu, String name,
                                              String cmd, ActionListener listener,
                                              boolean initialState) {
    JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem();
    setupMenuItem(menuItem, name, cmd, listener);    
    menuItem.setSelected(initialState);
    menu.add(menuItem);
    return menuItem;
  }
  
  /**
   * Records the popup position, then sets the three ruler radio items and the three marker
   * checkboxes from the renderers' current values, so the popup reflects changes made elsewhere.
   */
  public void computeValidRulerMenuSelections(MouseEvent evt) {
    if (evt != null) {
      popupMouseLocation = new Point(evt.getX(), evt.getY());
    }
    if (!timestampsEnabled &&
        waveformPanel.waveHeaderRenderer.getRulerDisplay() == WaveHeaderRenderer.RULER_TIME) {
    }
    
    int value = waveformPanel.waveHeaderRenderer.getRulerDisplay();
    sampleInBuffer.setSelected((value == WaveHeaderRenderer.RULER_SAMPLE_BUFFER?true:false));
    sampleInWindow.setSelected((value == WaveHeaderRenderer.RULER_SAMPLE_WINDOW?true:false));
    timeInBuffer.setSelected((value == WaveHeaderRenderer.RULER_TIME?true:false));
    
    windowCheckBox.setSelected(waveformPanel.waveRenderer.getShowWindowMarkers());
    triggerCheckBox.setSelected(waveformPanel.waveRenderer.getShowTriggerMarkers());
    negativeCheckBox.setSelected(waveformPanel.waveHeaderRenderer.getShowNegative());
  }
  
  /**
   * Rebuilds the parts of the bus menu and both Go To menus that depend on the bus list, window
   * count and selection, then sets enablement and the delete label. The fixed indices 3, 4 and 5
   * follow the build order in addBusMenuItems (Rename 0, Color 1, separator 2). Go To sits at
   * index 0 of toolbarMenu and index 1 of waveformMenu, so those positions must not change.
   */
  public void updateBusMenu() {
    pasteItem.setEnabled(waveformPanel.getTreeTable().canPaste());

    // The three items are removed before being re-added at fixed indices, so each keeps one
    // position instead of piling up.
    busMenu.remove(dynamicBusMenu);
    busMenu.remove(reverseItem);
    busMenu.remove(showAsMenu);
    addAddBusMenu(busMenu, 3);
    busMenu.add(reverseItem, 4);
    addShowAsMenu(showAsMenu, busMenu, 5);
    toolbarMenu.remove(0);
    waveformMenu.remove(1);
    addGotoMenu(toolbarMenu, 0);
    addGotoMenu(waveformMenu, 1);
    // Rename and Color act on a single signal, so they are enabled only when exactly one row is
    // selected.
    colorItem.setEnabled(waveformPanel.getTreeTable().theSelected.size() == 1 ? true : false);
    renameItem.setEnabled(waveformPanel.getTreeTable().theSelected.size() == 1 ? true : false);
    // The label defaults to Remove From Viewer, and the early returns below keep that default.
    deleteItem.setText("Remove From Viewer");
    // For one selected row, a bus enables Reverse and Bus Radix and disables Add to Bus, while a
    // plain signal gets the opposite and is offered Remove From Bus only when its path has exactly
    // three elements.
    if (waveformPanel.getTreeTable().theSelected.size() == 1) {
      TreePath path = (TreePath)waveformPanel.getTreeTable().theSelected.get(0);
      boolean selection_is_bus = (BrowserTreeHelper.getSignalFromPath(path) instanceof SignalGroup) ? true : false;
      reverseItem.setEnabled(selection_is_bus);
      showAsMenu.setEnabled(selection_is_bus);
      dynamicBusMenu.setEnabled(!selection_is_bus);
      if (selection_is_bus) {
        deleteItem.setText("Remove From Viewer");
      } else {
        if (path == null || path.getPathCount() != 3) return;
        deleteItem.setText("Remove From Bus");
      }
    } else {
      // With several rows, the first selected path decides the label the same way; an empty
      // selection returns with the default label.
      if (!(waveformPanel.getTreeTable().theSelected.size() < 1)) {
        TreePath path = (TreePath)waveformPanel.getTreeTable().theSelected.get(0);
        if (path == null || path.getPathCount() != 3) return;
        deleteItem.setText("Remove From Bus");
      } else return;
    }
  }
  
  /**
   * Each entry's action command is its own text, so MenuActionListener handles New Bus by name and
   * routes every other entry through its final else branch as a bus name.
   */
  private void addAddBusMenu(JMenu busMenu, int loc) {
    String [] bus_names = getBusMenuText(-1);
    dynamicBusMenu = new JMenu("Add to Bus");
    for (int i = 0; i < bus_names.length; i++) {
      addMenuItem(dynamicBusMenu, bus_names[i], bus_names[i], menuActionListener);
    }
    busMenu.add(dynamicBusMenu, loc);
  }
  
  /**
   * The build order sets the positions updateBusMenu depends on: Add to Bus at 3, Reverse at 4 and
   * Bus Radix at 5.
   */
  private void addBusMenuItems(JMenu busMenu) {
    renameItem = addMenuItem(busMenu, "Rename", "rename", menuActionListener);
    colorItem = addMenuItem(busMenu, "Color", "color", menuActionListener);
    busMenu.addSeparator();
    addAddBusMenu(busMenu, 3);
    reverseItem = addMenuItem(busMenu, "Reverse Bus Order", "reverse", menuActionListener);
    addShowAsMenu(showAsMenu, busMenu, 5);
    busMenu.addSeparator();
    addMenuItem(busMenu, "Cut", "cut", menuActionListener);
    addMenuItem(busMenu, "Copy", "copy", menuActionListener);
    pasteItem = addMenuItem(busMenu, "Paste", "paste", menuActionListener);
    busMenu.addSeparator();
    deleteItem = addMenuItem(busMenu, "Remove from Viewer", "delete", menuActionListener);
    clearItem = addMenuItem(busMenu, "Clear All", "clearAll", menuActionListener);
  }
  
  /**
   * Each call builds a fresh Go To submenu and overwrites gotoMenu, gotoTriggerMenu and
   * windowTriggerMenu.
   */
  private void addGotoMenu(JMenu menu, int loc) {
    gotoMenu = createMenu("&Go To");
    addGotoMenuItems(gotoMenu);
    menu.add(gotoMenu, loc);
  }
  
  /**
   * The Window # submenu is filled from the window count at build time, so new counts appear only
   * when updateBusMenu rebuilds Go To.
   */
  private void addGotoMenuItems(JMenu menu) {
    addMenuItem(menu, "Go To X Cursor", "gotoX", menuActionListener);
    addMenuItem(menu, "Go To O Cursor", "gotoO", menuActionListener);
    gotoTriggerMenu = createMenu("Go To &Trigger");
    menu.add(gotoTriggerMenu);
    addMenuItem(gotoTriggerMenu, "Next", "gotoNextTrigger", menuActionListener);
    addMenuItem(gotoTriggerMenu, "Previous", "gotoPreviousTrigger", menuActionListener);
    windowTriggerMenu = createMenu("Window #");
    gotoTriggerMenu.add(windowTriggerMenu);
    updateWindowCount();
  }
  
  private void addMarkersMenu(JMenu menu) {
    JMenu markersMenu = createMenu("&Markers");
    addMarkersMenuItems(markersMenu);
    menu.add(markersMenu);
  }
  
  /**
   * Keeps the three checkbox references so computeValidRulerMenuSelections can resync them; their
   * initial states come from the renderers.
   */
  private void addMarkersMenuItems(JMenu menu) {
    windowCheckBox = addCheckBoxMenuItem(menu, "&Window Markers", "rulerShowWindows", menuActionListener, waveformPanel.waveRenderer.getShowWindowMarkers());
    triggerCheckBox = addCheckBoxMenuItem(menu, "&Trigger Markers", "rulerShowTriggers", menuActionListener, waveformPanel.waveRenderer.getShowTriggerMarkers());
    negativeCheckBox = addCheckBoxMenuItem(menu, "&Negative Time/Samples", "showNegative", menuActionListener, waveformPanel.waveHeaderRenderer.getShowNegative());
  }
  
  private JMenuItem addMenuItem(JMenu menu, String name, String cmd,
                                ActionListener listener) {
    JMenuItem menuItem = new JMenuItem();
    setupMenuItem(menuItem, name, cmd, listener);
    menu.add(menuItem);
    return menuItem;
  }
  
  private void addPlaceCursorsMenuItems(JMenu menu) {
    addMenuItem(menu, "Place X Cursor", "placeXCursor", menuActionListener);
    addMenuItem(menu, "Place O Cursor", "placeOCursor", menuActionListener);
  }
  
  /**
   * The item joins group before its state is set, so selecting it deselects any other item in the
   * group.
   */
  private JMenuItem addRadioButtonMenuItem(JMenu menu, String name,
                                           String cmd, ActionListener listener,
                                           boolean initialState,
                                           ButtonGroup group) {
    JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem();
    setupMenuItem(menuItem, name, cmd, listener);    
    group.add(menuItem);
    menuItem.setSelected(initialState);
    menu.add(menuItem);
    return menuItem;
  }
  
  /**
   * on is read before the display is reset to RULER_TIME, so the buffer item reflects the earlier
   * mode while the time item sees RULER_TIME. The time item is registered with timestampEnabler
   * and the enabler is switched off, which leaves the item disabled until a timestampsEnabled
   * change arrives.
   */
  private void addRulerDisplayMenuItems(JMenu menu) {
    ButtonGroup buttonGroup = new ButtonGroup();
    boolean on = waveformPanel.waveHeaderRenderer.getRulerDisplay() == WaveHeaderRenderer.RULER_SAMPLE_BUFFER;
    waveformPanel.waveHeaderRenderer.setRulerDisplay(WaveHeaderRenderer.RULER_TIME);
    sampleInWindow = addRadioButtonMenuItem(menu, "Sample # in Window", "rulerWindowSample", menuActionListener, !on,
                                                   buttonGroup);
    sampleInBuffer = addRadioButtonMenuItem(menu, "Sample # in Buffer", "rulerBufferSample", menuActionListener, on,
                                                   buttonGroup);
    timeInBuffer = addRadioButtonMenuItem(menu, "Time unit in Buffer", "rulerTime", menuActionListener,
                                                      (waveformPanel.waveHeaderRenderer.getRulerDisplay() == WaveHeaderRenderer.RULER_TIME ? true : false),
                                                      buttonGroup);
    timestampEnabler.add(timeInBuffer, true);
    timestampEnabler.setEnabled(false);
  }
  
  private void addRulerMenu(JMenu menu) {
    JMenu rulerMenu = createMenu("&Ruler");
    addRulerMenuItems(rulerMenu);
    menu.add(rulerMenu);
  }
  
  private void addRulerMenuItems(JMenu menu) {
    addRulerDisplayMenuItems(menu);
    menu.addSeparator();
    addMarkersMenuItems(menu);
  }
  
  /**
   * Clears and refills menu, ticks the entry matching the first selected signal when that signal
   * is a bus, and inserts menu into busMenu at loc.
   */
  private void addShowAsMenu(JMenu menu, JMenu busMenu, int loc) {
    int indexChecked = 0;
    menu.removeAll();
    String [] menuText = {"Hex", "Binary", "Signed Decimal", "Unsigned Decimal", "Octal", "ASCII", "Token..."};
    for (int i = 0; i < menuText.length; i++)
      addCheckBoxMenuItem(menu, menuText[i], menuText[i], menuActionListener, false);
    if (!waveformPanel.getTreeTable().theSelected.isEmpty()) {
      SignalBase s = BrowserTreeHelper.getSignalFromPath((TreePath)waveformPanel.getTreeTable().theSelected.get(0));
      if (s instanceof SignalGroup) {
        // map the bus radix to its position in menuText
        switch (((SignalGroup)s).getRadix()) {
          // For example, radix 2 maps to index 4 (Octal) and radix 0 to index 1 (Binary); a radix
          // outside 0..6 leaves indexChecked at 0, which ticks Hex.
          case 0: {
            indexChecked = 1;
          } break;
          case 1: {
            indexChecked = 0;
          } break;
          case 2: {
            indexChecked = 4;
          } break;
          case 3: {
            indexChecked = 2;
          } break;
          case 4: {
            indexChecked = 3;
          } break;
          case 5: {
            indexChecked = 5;
          } break;
          case 6: {
            indexChecked = 6;
          } break;
        }
        ((JCheckBoxMenuItem)(menu.getItem(indexChecked))).setState(true);
      }
    }
    busMenu.add(menu, loc);
  }
  
  /**
   * Zoom is added first so that Go To lands at index 1, the position updateBusMenu removes and
   * replaces.
   */
  private void addWaveformMenuItems(JMenu menu) {
    addZoomMenu(menu);
    addGotoMenu(menu, 1);    
    addRulerMenu(menu);
    menu.addSeparator();
    addPlaceCursorsMenuItems(menu);
  }
  
  private void addZoomMenu(JMenu menu) {
    JMenu zoomMenu = createMenu("&Zoom");
    addZoomMenuItems(zoomMenu);
    menu.add(zoomMenu);
  }
  
  private void addZoomMenuItems(JMenu menu) {
    addMenuItem(menu, "Zoom &In", "zoomIn", menuActionListener);
    addMenuItem(menu, "Zoom &Out", "zoomOut", menuActionListener);
    addMenuItem(menu, "Zoom &Fit", "zoomFit", menuActionListener);
    addMenuItem(menu, "Zoom &X,O", "zoomXO", menuActionListener);
    menu.addSeparator();
    addMenuItem(menu, "Zoom &Previous", "zoomPrevious", menuActionListener);
    addMenuItem(menu, "Zoom For&ward", "zoomForward", menuActionListener);
    addMenuItem(menu, "Zoom &Sample", "zoomSample", menuActionListener);
  }

  /**
   * Only records the popup location, for use by the cursor-placing commands.
   */
  private void computeValidBusMenuSelections(MouseEvent evt) {
    int totalMarkers = 0;
    if (evt != null) {
      popupMouseLocation = new Point(evt.getX(), evt.getY());
    }    
  }

  private void computeValidWaveformMenuSelections(MouseEvent evt) {
  }
  
  /**
   * Applies the same & mnemonic convention as setupMenuItem to a submenu.
   */
  private JMenu createMenu(String name) {
    String menuName = name;
    char key = '\0';
    int i = name.indexOf("&");
    if ( i != -1) {
      menuName = name.substring(0, i) + name.substring(i + 1);
      key = name.charAt(i + 1);
    }
    JMenu menu = new JMenu(menuName);
    if (key != '\0') menu.setMnemonic(key);
    return menu;    
  }
  
  private void createMenus() {
    addBusMenuItems(busMenu);
    addWaveformMenuItems(waveformMenu);
  }
  
  /**
   * Copies item texts into a popup; no listeners or action commands carry over.
   */
  private JPopupMenu createPopupFromMenu(JMenu originalMenu) {
    int                 i;
    JMenuItem           currentMenuItem;
    JMenuItem           newMenuItem;
    JPopupMenu          newMenu;

    int menuItemCount = originalMenu.getItemCount();
    String menuText = originalMenu.getText();
    newMenu = new JPopupMenu(menuText);
    for (i = 0; i < menuItemCount; i++) {
      currentMenuItem = originalMenu.getItem(i);
      String menuItemText = currentMenuItem.getText();
      newMenuItem = new JMenuItem(menuItemText);
      if (currentMenuItem instanceof JMenu)
        newMenu.add(getMenuCopy((JMenu)currentMenuItem));
      else
        newMenu.add(newMenuItem);
    }
    return newMenu;
  }
  
  /**
   * Matches on visible text, not on action command, and recurses into submenus; a submenu whose
   * own text matches is enabled or disabled as well.
   */
  private void enableMenuCommand(JMenu menu, String command, boolean enable) {
    int menuItemCount = menu.getItemCount();
    for (int i = 0; i < menuItemCount; i++) {
      JMenuItem menuItem = menu.getItem(i);
      if (menuItem instanceof JMenuItem) {
        if (command.equals(menuItem.getText()))
          menuItem.setEnabled(enable);
      }
      if (menuItem instanceof JMenu)
        enableMenuCommand((JMenu)menuItem, command, enable);
    }
  }

  /**
   * Acts only on the timestampsEnabled key: its Boolean new value enables or disables the Time
   * unit item and is mirrored into timestampsEnabled.
   */
  private void registerDataFormatListener() {
    getDataFormat().addDataFormatChangeListener(new DataFormatChangeListener() {
      public void dataFormatChanged(DataFormatChangeEvent event) {
        if (event.getKey().equals("timestampsEnabled")) {
          boolean enable = ((Boolean)event.getNewValue()).booleanValue();
          timestampEnabler.setEnabled(enable);
          timestampsEnabled = enable;
        } 
      }
    });
  }
  
  /**
   * The tree table gets both listeners and each one checks the column, so presses in column 0 open
   * the bus popup and presses in other columns the ruler popup; the header gets only the ruler
   * listener.
   */
  private void registerPopupListener() {
    waveformPanel.treeTable.addMouseListener(new BusPopupListener(this));
    waveformPanel.treeTable.addMouseListener(new RulerPopupListener(this));
    waveformPanel.treeTable.getTableHeader().addMouseListener(new RulerPopupListener(this));
  }
  
  /**
   * Adds one item per window, with text and command "Window #" plus the zero-based index, so three
   * windows give Window #0 to Window #2. With no data manager, no format or zero windows, the
   * submenu is disabled instead.
   */
  private void updateWindowCount() {
    if (waveformPanel.dataManager != null && waveformPanel.dataManager.getDataFormat() != null && 
        waveformPanel.dataManager.getDataFormat().getWindowCount() >= 1) {
      windowTriggerMenu.setEnabled(true);
      DataFormat df = waveformPanel.dataManager.getDataFormat();
      for (int i = 0; i < df.getWindowCount(); i++) {
        String w = new String("Window #" + i);
        addMenuItem(windowTriggerMenu, w, w, menuActionListener);        
      }
    } else {
      windowTriggerMenu.setEnabled(false);
      gotoTriggerMenu.add(windowTriggerMenu);
    }    
  }
  
  /**
   * A JMenu whose setPopupMenuVisible only delegates to the superclass.
   */
  static class BusMenu extends JMenu {
    
    private final WaveformMenuManager manager;
    
    BusMenu(WaveformMenuManager manager) {
      this.manager = manager;
    }
    
    public void setPopupMenuVisible(boolean v) {
      super.setPopupMenuVisible(v);
    }
  }
  
  /**
   * Shows busMenu as a popup over the tree column.
   */
  static class BusPopupListener extends MouseAdapter {
    final WaveformMenuManager manager;
    BusPopupListener(WaveformMenuManager manager) {
      this.manager = manager;
    }
    
    /**
     * Deferred with invokeLater so the tree selection is set after the current event finishes; the
     * row under the pointer becomes the single tree selection.
     */
    public void mouseClicked(final MouseEvent evt) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          manager.waveformPanel.treeTable.getTree().grabFocus();
          TreePath path = manager.waveformPanel.treeTable.getTree().getPathForLocation(evt.getX(), evt.getY());
          manager.waveformPanel.treeTable.getTree().setSelectionPath(path);
        }
      });
    }
    
    public void mousePressed(MouseEvent evt) {
      // While rbActive() reports true, presses neither change the selection nor open a popup.
      if (manager.waveformPanel.rbActive()) {
        return;
      }
      // The row under the pointer is selected now, so a popup shown on this press acts on it; a
      // row already in the selection keeps the whole selection.
      int row = manager.waveformPanel.treeTable.rowAtPoint(evt.getPoint());
      if (row >= 0 && !manager.waveformPanel.treeTable.isRowSelected(row))
        manager.waveformPanel.treeTable.setRowSelectionInterval(row, row);
      // mouseClicked is called directly here as well, so a press also queues the tree selection
      // update.
      mouseClicked(evt);
      maybeShowPopup(evt);
    }
    
    public void mouseReleased(MouseEvent evt) {
      maybeShowPopup(evt);
    }
    
    /**
     * updateBusMenu runs on every press and release, trigger or not. The popup trigger is tested
     * on both press and release because platforms differ on which event carries it. The previous
     * invoker is restored after show so the popup still belongs to busMenu when that menu opens
     * elsewhere.
     */
    private void maybeShowPopup(MouseEvent evt) {
      manager.updateBusMenu();
      if (evt.isPopupTrigger() && manager.getTableColumn(evt.getX()) == 0) {
        JPopupMenu popup = manager.busMenu.getPopupMenu();
        Component invoker = popup.getInvoker();
        manager.computeValidBusMenuSelections(evt);
        popup.show(evt.getComponent(), evt.getX(), evt.getY() );
        popup.setInvoker(invoker);
      }
    }
  }
  
  /**
   * Dispatches each action command to a panel operation; the last branch treats any unmatched
   * command as the name of a bus to add the selection to. Every command ends by emptying the tree
   * table's selection list.
   */
  class MenuActionListener implements ActionListener {
    
    /**
     * Unticks every Bus Radix item, ticks the one clicked and passes the radix code to the panel;
     * the codes match the switch in addShowAsMenu, so Octal is 2.
     */
    private void setRadix(int radix, ActionEvent evt) {
          clearRadixItems();
          ((JCheckBoxMenuItem)(evt.getSource())).setState(true);
          waveformPanel.setRadix(radix);
    }
      
    public void actionPerformed(ActionEvent evt) {
      if (evt.getActionCommand().equals(("New Bus"))) {
        waveformPanel.groupSelectedSignals(false, null);
      } else if (evt.getActionCommand().equals("clearAll")) {
        waveformPanel.clearSignals();
      } else if (evt.getActionCommand().equals("cut")) {
        waveformPanel.treeTable.cutSignal(waveformPanel.treeTable.getTree(), true);
      } else if (evt.getActionCommand().equals("copy")) {
        waveformPanel.treeTable.cutSignal(waveformPanel.treeTable.getTree(), false);
      } else if (evt.getActionCommand().equals("paste")) {
        waveformPanel.treeTable.pasteSignal(waveformPanel.treeTable.getTree());
      } else if (evt.getActionCommand().equals("delete")) {
        waveformPanel.treeTable.deleteSignal(waveformPanel.treeTable.getTree());
      } else if (evt.getActionCommand().equals("zoomIn")) {
        // Zoom in, out, fit and X,O call commitPrevZoom first and pushZoom after, and only X,O
        // passes the cursor positions; Previous, Forward and Sample commit without pushing.
        waveformPanel.waveRenderer.commitPrevZoom();
        waveformPanel.zoomIn();
        waveformPanel.waveRenderer.pushZoom(null, null, null);        
      } else if (evt.getActionCommand().equals("zoomOut")) {
        waveformPanel.waveRenderer.commitPrevZoom();
        waveformPanel.zoomOut();
        waveformPanel.waveRenderer.pushZoom(null, null, null);        
      } else if (evt.getActionCommand().equals("zoomFit")) {
        waveformPanel.waveRenderer.commitPrevZoom();
        waveformPanel.zoomFit();
        waveformPanel.waveRenderer.pushZoom(null, null, null);        
      } else if (evt.getActionCommand().equals("zoomXO")) {
        waveformPanel.waveRenderer.commitPrevZoom();
        waveformPanel.zoomBetweenCursors();
        waveformPanel.waveRenderer.pushZoom(waveformPanel.getWaveRenderer().getXCursor(),
                                            waveformPanel.getWaveRenderer().getOCursor(), null);
      } else if (evt.getActionCommand().equals("zoomPrevious")) {
        waveformPanel.waveRenderer.commitPrevZoom();
        waveformPanel.zoomPrevious();
      } else if (evt.getActionCommand().equals("zoomForward")) {
        waveformPanel.waveRenderer.commitPrevZoom();
        waveformPanel.zoomForward();
      } else if (evt.getActionCommand().equals("zoomSample")) {
        waveformPanel.waveRenderer.commitPrevZoom();
        waveformPanel.zoomSamples();
      } else if (evt.getActionCommand().equals("gotoX")) {
        waveformPanel.gotoX();
      } else if (evt.getActionCommand().equals("gotoO")) {
        waveformPanel.gotoO();
      } else if (evt.getActionCommand().equals("gotoNextTrigger")) {
        waveformPanel.gotoNextT();
      } else if (evt.getActionCommand().equals("gotoPreviousTrigger")) {
        waveformPanel.gotoPreviousT();
      } else if (evt.getActionCommand().startsWith("Window #")) {
        // Strips the eight-character "Window #" prefix, so "Window #3" gives 3, matching the text
        // updateWindowCount creates.
        String numString = evt.getActionCommand().substring(8,evt.getActionCommand().length());
        waveformPanel.gotoWindowT(Integer.decode(numString).intValue());
      } else if (evt.getActionCommand().equals("rulerWindowSample")) {
        // Window-relative samples enable the negative checkbox and turn negative display on;
        // buffer-relative samples below disable it and turn it off.
        waveformPanel.waveHeaderRenderer.setRulerDisplay(WaveHeaderRenderer.RULER_SAMPLE_WINDOW);
        negativeCheckBox.setEnabled(true);
        waveformPanel.waveHeaderRenderer.setShowNegative(true);        
        waveformPanel.updateCursorStatusPanel();
        waveformPanel.scrollpane.repaint();
        waveformPanel.saveRulerSettings();
      } else if (evt.getActionCommand().equals("rulerBufferSample")) {
        waveformPanel.waveHeaderRenderer.setRulerDisplay(WaveHeaderRenderer.RULER_SAMPLE_BUFFER);
        negativeCheckBox.setEnabled(false);
        waveformPanel.waveHeaderRenderer.setShowNegative(false);        
        waveformPanel.updateCursorStatusPanel();
        waveformPanel.scrollpane.repaint();
        waveformPanel.saveRulerSettings();
      } else if (evt.getActionCommand().equals("rulerBufferCycle")) {
        waveformPanel.waveHeaderRenderer.setRulerDisplay(WaveHeaderRenderer.RULER_CYCLE);
        waveformPanel.updateCursorStatusPanel();
        waveformPanel.scrollpane.repaint();
        waveformPanel.saveRulerSettings();
      } else if (evt.getActionCommand().equals("rulerTime")) {
        waveformPanel.waveHeaderRenderer.setRulerDisplay(WaveHeaderRenderer.RULER_TIME);
        waveformPanel.updateCursorStatusPanel();
        waveformPanel.scrollpane.repaint();
        waveformPanel.saveRulerSettings();
      } else if (evt.getActionCommand().equals("placeXCursor")) {
        // Uses the x of the last popup position recorded by the computeValid methods.
        waveformPanel.placeXCursor(popupMouseLocation.x);
      } else if (evt.getActionCommand().equals("placeOCursor")) {
        waveformPanel.placeOCursor(popupMouseLocation.x);
      } else if (evt.getActionCommand().equals("rulerShowGaps")) {
        boolean newState = ((JCheckBoxMenuItem)(evt.getSource())).getState();
        if (newState != waveformPanel.waveRenderer.getShowGapMarkers()) {
          waveformPanel.waveRenderer.setShowGapMarkers(newState);
          waveformPanel.scrollpane.repaint();
          waveformPanel.saveRulerSettings();
        }
      } else if (evt.getActionCommand().equals("rulerShowWindows")) {
        // Acts only when the checkbox state differs from the renderer's, then repaints and saves
        // the ruler settings.
        boolean newState = ((JCheckBoxMenuItem)(evt.getSource())).getState();
        if (newState != waveformPanel.waveRenderer.getShowWindowMarkers()) {
          waveformPanel.waveRenderer.setShowWindowMarkers(newState);
          waveformPanel.scrollpane.repaint();
          waveformPanel.saveRulerSettings();
        }
      } else if (evt.getActionCommand().equals("rulerShowTriggers")) {
        boolean newState = ((JCheckBoxMenuItem)(evt.getSource())).getState();
        if (newState != waveformPanel.waveRenderer.getShowTriggerMarkers()) {
          waveformPanel.waveRenderer.setShowTriggerMarkers(newState);
          waveformPanel.scrollpane.repaint();
          waveformPanel.saveRulerSettings();
        }
      } else if (evt.getActionCommand().equals("showNegative")) {
        boolean newState = ((JCheckBoxMenuItem)(evt.getSource())).getState();
        waveformPanel.waveHeaderRenderer.setShowNegative(newState);
        waveformPanel.scrollpane.repaint();
        waveformPanel.saveRulerSettings();
      } else if (evt.getActionCommand().equals("Hex")) setRadix(1, evt);
      else if (evt.getActionCommand().equals("Binary")) setRadix(0, evt);
      else if (evt.getActionCommand().equals("Signed Decimal")) setRadix(3, evt);
      else if (evt.getActionCommand().equals("Unsigned Decimal")) setRadix(4, evt);
      else if (evt.getActionCommand().equals("Octal")) setRadix(2, evt);
      else if (evt.getActionCommand().equals("ASCII")) setRadix(5, evt);
      else if (evt.getActionCommand().equals("Token...")) {
        // Token loading reads the first selected path and refreshes the panel only when
        // loadBusTokens returns true.
        if (!waveformPanel.getTreeTable().theSelected.isEmpty()) {
          if (BrowserPanelHelper.loadBusTokens((TreePath)waveformPanel.getTreeTable().theSelected.get(0),-1, waveformPanel,
              Navigator.getCurrentUnit().getSignalManager(), null))
            waveformPanel.refreshPanel();
        }
      } else if (evt.getActionCommand().equals("rename")) {
          waveformPanel.treeTable.rename();
      } else if (evt.getActionCommand().equals("reverse")) {
          // Every selected path is passed, not just the first.
          TreePath [] selections = new TreePath[waveformPanel.getTreeTable().theSelected.size()];
          for (int i = 0; i < selections.length; i++) selections[i] = (TreePath)waveformPanel.getTreeTable().theSelected.get(i);
          BrowserPanelHelper.reverseBusOrder(selections, Navigator.getCurrentUnit().getSignalManager());
      } else if (evt.getActionCommand().equals("color")) {
          // Acts on the first selected path and uses unit's signal manager, so setUnit must have
          // run.
          BrowserPanelHelper.changeColor(BrowserTreeHelper.getSignalFromPath((TreePath)waveformPanel.getTreeTable().theSelected.get(0)),
              waveformPanel, unit.getSignalManager());
      } else {
        waveformPanel.groupSelectedSignals(true, evt.getActionCommand());
      }
      // Clears the selection list after every command, including those that changed nothing.
      waveformPanel.treeTable.theSelected.removeAllElements();
    }
    /**
     * Casts every item of showAsMenu to JCheckBoxMenuItem, which holds because addShowAsMenu adds
     * only checkbox items.
     */
    private void clearRadixItems() {
      for (int i = 0; i < showAsMenu.getItemCount(); i++) {
        ((JCheckBoxMenuItem)(showAsMenu.getItem(i))).setState(false);
      }
    }
  }
  
  /**
   * Shows rulerMenu, the whole Waveform menu, over any column other than the tree column.
   */
  static class RulerPopupListener extends MouseAdapter {
    
    private final WaveformMenuManager manager;
    
    RulerPopupListener(WaveformMenuManager manager) {
      this.manager = manager;
    }

    /**
     * Empty, so a press here does no selection work, unlike in BusPopupListener.
     */
    public void mouseClicked(MouseEvent evt) {
    }

    public void mousePressed(MouseEvent evt) {
      if (manager.waveformPanel.rbActive()) {
        return;
      }
      mouseClicked(evt);
      maybeShowPopup(evt);
    }
    
    public void mouseReleased(MouseEvent evt) {
      maybeShowPopup(evt);
    }
    
    /**
     * Follows the same show and invoker-restore steps as the bus listener, but first records the
     * location and resyncs the ruler items.
     */
    private void maybeShowPopup(MouseEvent evt) {
      manager.updateBusMenu();
      if (evt.isPopupTrigger() && manager.getTableColumn(evt.getX()) > 0) {
        JPopupMenu popup = manager.rulerMenu.getPopupMenu();
        Component invoker = popup.getInvoker();
        manager.computeValidRulerMenuSelections(evt);
        popup.show(evt.getComponent(), evt.getX(), evt.getY() );
        popup.setInvoker(invoker); 
      }
    }
  }
}

/*
 * Builds and maintains the context menu for the VIO tree table, and turns its selections into
 * changes on the selected signals and buses. The constructor builds the menu once with createMenus
 * and attaches a mouse listener to the table. On each press or release with a non-empty selection,
 * updateBusMenus rebuilds the Type, Activity Persistence, Add to Bus, Reverse and Bus Radix
 * entries to match the current selection before the popup is shown over column 0. Every item
 * reports to one shared MenuActionListener, which dispatches on the action command string. The
 * static helpers createDisplayMenu, createPersistMenu and highOrLow hold the display-code and
 * persistence numbering, and the listener must use the same numbers.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanelHelper;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserTreeHelper;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformMenuManager;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 *
 * This class controls most of the actions that are associated with bus menus.
 */
public class VioMenuManager{

    private JMenu busMenu = new JMenu("Bus/Signal"); //bus menu
    private JMenu inValueMenu = new JMenu("Value"); //menu of formatting options for a group if it's an input
    private JMenu outValueMenu = new JMenu("Value"); //menu of formatting options for a group if it's an output

    private JMenuItem pasteItem = null; //bus menu paste option
    private JMenu addToBus = null; //bus menu submenu of selecting a bus to add a signal to
    private JMenuItem reverse = null; //bus menu option to reverse the order of a bus
    private JMenuItem renameItem  = null; //bus menu rename option
    private JMenuItem cutItem  = null; //bus menu cut option
    private JMenuItem deleteItem  = null; //bus menu remove option
    private JMenu showAs  = null; //bus menu radix selection option
    private JMenu display = null; //bus menu display type option
    private JMenu persist = null; //bus menu persistence selection option

    /**
     * Package-visible so the nested BusPopupListener can reach the panel's tree table through its
     * manager.
     */
    VioPanel vioPanel = null;
    /**
     * One listener instance is shared by every item built here, including items rebuilt on each
     * update, so all commands meet in one dispatch.
     */
    private MenuActionListener menuActionListener = new MenuActionListener();
    private Point popupMouseLocation = null;

    private VioUnit unit = null;


    /**
     * createMenus runs before the listener is registered, so the menu fields exist before any
     * mouse event can reach updateBusMenus; both steps read vioPanel's tree table, so it must
     * already be built.
     */
    public VioMenuManager(VioPanel vio){
        vioPanel = vio;
        createMenus();
        registerPopupListener();
    }

    /**
     * Set the unit associated with this menu manager.
     *
     * @param unit
     * @see VioUnit
     */
    public void setUnit(VioUnit unit){
        this.unit = unit;
    }

    /**
     * A single ampersand in name marks the mnemonic and is stripped from the shown text; for
     * example "&Copy" shows "Copy" with mnemonic 'C'. The ampersand must not be the last
     * character, since the character after it is read.
     */
    private void setupMenuItem(JMenuItem menu, String name, String command, ActionListener listener){
        String realName = name;
        char mnemonic = '\0';
        int index = name.indexOf("&");
        if ( index != -1){
            String s = name.substring(0,index);
            realName = s + name.substring(index+1);
            mnemonic = name.charAt(index+1);
        }
        menu.setText(realName);
        menu.setActionCommand(command);
        if ( mnemonic != '\0'){
            menu.setMnemonic(mnemonic);
        }
        menu.addActionListener(listener);
    }

    /**
     * obtain the trigger port index shared by all the selected signals
     *
     * @return the common trigger port index, or -2 if nothing is selected
     *         or the selected signals do not share one
     * @see VioDataSignal
     * @see SignalBase#getTriggerPortIndex()
     */
    private int getCommonPort(){
        // -2 means that no single port applies.
        int port = -2;
        Vector selected = vioPanel.getTreeTable().theSelected;

        if( selected.size() > 0 ){
            SignalBase sig = BrowserTreeHelper.getSignalFromPath((TreePath)selected.get(0));

            if(sig == null)
                return port;
            port = sig.getTriggerPortIndex();

            // The loop starts again at index 0, so the first path is checked for null too. For
            // example, ports 1 and 1 give 1, while ports 1 and 2 give -2.
            for( int i = 0; i < selected.size(); i++ ){
                TreePath node = (TreePath)selected.get(i);
                if(node == null)
                    return -2;
                sig = BrowserTreeHelper.getSignalFromPath(node);
                if(sig == null)
                    return -2;

                if( sig.getTriggerPortIndex() != port )
                    return -2;
            }
        }

        return port;
    }

    /**
     * Copies only the item text into fresh items; action listeners, commands, enablement and check
     * states are not carried over.
     */
    private JMenu getMenuCopy(JMenu menu){
        int numItems = menu.getItemCount();

        String name = menu.getText();
        JMenu temp = new JMenu(name);

        for(int i = 0; i<numItems;i++){
            JMenuItem item = menu.getItem(i);
            String itName = item.getText();
            JMenuItem newItem = new JMenuItem(itName);

            if(item instanceof JMenu){
                JMenu submenu = getMenuCopy((JMenu)item);
                newItem.add(submenu);
            }else
                temp.add(newItem);
        }

        return temp;
    }

    /**
     *  obtain the column index at a given x position of the table header
     *
     * @param x x position
     * @return table column index of the x position, or -1 if none
     *
     */
    private int getTableColumn(int x){
        // Only the horizontal range decides the match: the point is built with y 0 and the header
        // rectangle is moved to y 0, so any click height in a column's x span hits that column.
        for(int i=0;i<vioPanel.treeTable.getColumnCount(); i++){
            Rectangle r = vioPanel.treeTable.getTableHeader().getHeaderRect(i);
            Point p = new Point(x,0);
            r.y = 0;

            if(r.contains(p))
                return i;
        }
        return -1;
    }
    /**
     *  a utility function to add the display menus to the bus
     *
     * @param insert not used
     * @param led whether the led will be shown on the menu
     * @param menu menu to addd the displays to
     * @param sig the selected signal
     * @param act action listerner from VioMenuManager, which acts on
     *            the menu
     * @param inGroup if the signal is in group
     * @param pGroup the parent group
     * @return updated menu
     * @see MenuActionListener
     *
     */

    public static JMenu createDisplayMenu(int insert, boolean led, JMenu menu,
                                          SignalBase sig,
                                          ActionListener act,
                                          boolean inGroup, SignalBase pGroup){
        // Display codes: 0 text field, 1 and 2 push high and low, 3 toggle, 4 pulse train, 5
        // single pulse, 10 to 15 LED high and low pairs for red, blue and green, 16 text. Signals
        // of any other type leave it at 0.
        int display = 0;

        if( sig instanceof VioDataSignal)
            display = ((VioDataSignal)sig).getDisplay();
        else if(sig instanceof VioDataSignalGroup)
            display = ((VioDataSignalGroup)sig).getDisplay();




        // LED mode builds per-color High and Low check items and a Text item. It returns early, so
        // the input-style entries below are never mixed with LED entries.
        if(led){
            JMenu ledMenu = new JMenu("LED");
            String[] colors = new String[]{"Red","Blue","Green"};

            for(int i=0;i<colors.length;i++){
                JMenu color = new JMenu(colors[i]);
                JCheckBoxMenuItem high = new JCheckBoxMenuItem("High",false);
                // The command is the "HHH" or "LLL" prefix followed by the color, so "LLLGreen"
                // later reaches highOrLow with high false and color "Green". The prefix length of
                // 3 must match the substring(3) in the listener.
                high.setActionCommand("HHH"+colors[i]);
                high.addActionListener(act);

                JCheckBoxMenuItem low = new JCheckBoxMenuItem("Low",false);
                low.setActionCommand("LLL"+colors[i]);
                low.addActionListener(act);

                // Each color owns a pair of codes, high first: red 10/11, blue 12/13, green 14/15.
                // For example, display 13 checks Blue > Low only.
                if((i == 0) && ((display == 10) || (display == 11))){
                    if( display == 10)
                        high.setState(true);
                    else
                        low.setState(true);
                }
                if((i == 1) && ((display == 12) || (display == 13))){
                    if( display == 12)
                        high.setState(true);
                    else
                        low.setState(true);
                }
                if((i == 2) && ((display == 14) || (display == 15))){
                    if( display == 14)
                        high.setState(true);
                    else
                        low.setState(true);
                }
                color.add(high);
                color.add(low);
                ledMenu.add(color);

            }


            JCheckBoxMenuItem text = new JCheckBoxMenuItem("Text",false);
            text.setActionCommand("display text");
            text.addActionListener(act);
            if(display == 16)                    // DISPLAY_TEXT
                text.setState(true);

            menu.add(ledMenu);
            menu.add(text);

            return menu;
        }


        // Index 1 is replaced by a Push Button submenu; the other labels become plain check items
        // whose action commands are their labels, matched by equals in the listener.
        String[] labels = new String[]{"Text Field","Push Button",
                                       "Toggle Button", "Pulse Train",
                                       "Single Pulse"};
        for(int i=0;i<labels.length;i++){
            if(i == 1){
                JMenu push = new JMenu("Push Button");

                JCheckBoxMenuItem high = new JCheckBoxMenuItem("High",true);
                high.setActionCommand("HHHPush");
                high.addActionListener(act);

                JCheckBoxMenuItem low = new JCheckBoxMenuItem("Low",false);
                low.setActionCommand("LLLPush");
                low.addActionListener(act);


                // Both states are cleared after construction, so only the current display code (1
                // for high, 2 for low) checks an entry.
                high.setState(false);
                low.setState(false);

                if( display == 1)  //push high
                    high.setState(true);
                if( display == 2)  //push low
                    low.setState(true);

                push.add(high);
                push.add(low);


                menu.add(push);
                // Push buttons apply only to single signals, so the submenu is disabled for a
                // whole group.
                if( sig instanceof VioDataSignalGroup){
                    push.setEnabled(false);
                }

                if(pGroup != null){
                    if(((VioDataSignalGroup)pGroup).getPulseTrain()){
                        if( i != 3)
                            push.setEnabled(false);
                    }
                }

            }else{
                JCheckBoxMenuItem item = new JCheckBoxMenuItem(labels[i],false);
                item.setActionCommand(labels[i]);
                item.addActionListener(act);
                menu.add(item);

                // Maps label index to display code: 0 to 0, 2 to 3, 3 to 4, 4 to 5, so exactly the
                // entry matching the current code is checked.
                boolean state = (i==0) && (display == 0); //textfield
                state = state || (i==2) && (display == 3); // Toggle
                state = state || (i==3) && (display == 4); //Pulse train
                state = state || (i==4) && (display == 5); //single pulse

                item.setState(state);

                // For a group, only Text Field stays enabled.
                if(sig instanceof VioDataSignalGroup){
                    if((i!=0))
                        item.setEnabled(false);
                }

                // Pulse Train needs trigger port index 2, and the signal must be either outside a
                // group or a group itself. For example, a single signal on port 2 inside a bus
                // gets it disabled.
                if((i == 3)&&(item != null)&&(sig!=null)){
                    item.setEnabled((sig.getTriggerPortIndex() == 2) && !inGroup
                                     ||
                                     (sig.getTriggerPortIndex() == 2) &&
                                     (sig.isSignalGroup()));
                }

                // Single Pulse needs port 2 and a non-group signal; when a parent group exists,
                // its pulse-train flag alone decides instead, overriding the first check.
                if((i == 4)&&(item !=null)&&(sig!=null)){
                    item.setEnabled((sig.getTriggerPortIndex() == 2) &&
                                      !sig.isSignalGroup());

                    if(pGroup!=null){
                        item.setEnabled(!((VioDataSignalGroup)pGroup).
                                        getPulseTrain());
                    }
                }


                // When the parent bus is in pulse-train mode, every entry except Pulse Train is
                // disabled, and this runs after the rules above so it wins over them.
                if(pGroup != null){
                    if(((VioDataSignalGroup)pGroup).getPulseTrain()){
                        if( i != 3)
                            item.setEnabled(false);
                    }
                }
            }

        }
        return menu;
    }

    /**
     * add the activity persistence menu
     *
     * @param insert not used
     * @param led if the signal is led; the menu is only enabled then
     * @param menu the menu to add the activity persistence menu
     * @param sig the selected signal
     * @param act action listener from VioMenuManager
     * @return updated menu
     * @see MenuActionListener
     *
     */
    public static JMenu createPersistMenu(int insert, boolean led, JMenu menu,
                                          SignalBase sig,
                                          ActionListener act){

        // Persistence index 0, 1 and 2 line up with the labels Short, Long and Infinite, and with
        // the setActivityPersistence values the listener writes. Anything that is not a
        // VioDataSignal keeps -1, so nothing is checked.
        int persist = -1;
        if(sig instanceof VioDataSignal)
            persist = ((VioDataSignal)sig).getActivityPersistence();


            String[] labels = new String[]{"Short","Long","Infinite"};
            for(int i=0;i<labels.length;i++){
                JCheckBoxMenuItem item = new JCheckBoxMenuItem(labels[i],false);
                item.setActionCommand(labels[i]);
                item.addActionListener(act);
                if(i == persist)
                    item.setState(true);
                menu.add(item);

            }

            // The menu is usable only in LED mode, and never for a group, whatever led says.
            menu.setEnabled(led);
            if(sig instanceof VioDataSignalGroup)
                menu.setEnabled(false);

            return menu;
    }

    /**
     * set the given signal to high or low
     *
     * @param high display high or low
     * @param color display color
     * @param sig selected signal
     * @param panel the panel to update this signal
     * @see VioPanel
     *
     */
    public static void highOrLow(boolean high, String color, SignalBase sig, VioPanel panel){

        // Only single data signals carry a display; anything else, including null, is ignored.
        if(!(sig instanceof VioDataSignal))
            return;

        VioDataSignal vioSig = (VioDataSignal)sig;
        int display = 0;
        boolean push = false;

        // Codes follow createDisplayMenu: Push gives 1/2, Red 10/11, Blue 12/13, Green 14/15. For
        // example, high false with "Blue" gives 13. Any other color leaves 0 with push false.
        if(color.equals("Push")){
            push = true;
            display = high ? 1 : 2;
        }


        if(color.equals("Red"))
            display = high ? 10 : 11;
        if(color.equals("Blue"))
            display = high ? 12 : 13;
        if(color.equals("Green"))
            display = high ? 14 : 15;

        // The model applies the new display, and the selection is cleared afterwards so the next
        // popup is rebuilt from a fresh selection.
        if( panel!= null){
                           panel.getModel().setDisplayAt(sig,
                          display, push);
            panel.getTreeTable().clearSelection();

        }
    }

    /**
     * update the vio menu. This function is called when the selected signals
     * in the vioPanel changes. The menus should update accordingly.
     *
     * @see VioPanel
     *
     */
    public void updateBusMenus(){

        // The separator just before Cut is removed first. Removing the named items first would
        // shift the indices. The order of removal
        // and re-insertion must stay as it is so the positions stay stable.
        busMenu.remove(busMenu.getPopupMenu().getComponentIndex(cutItem) - 1);

        // After these removals and the separator removal the menu holds Rename, Cut, Copy, Paste,
        // a separator, Remove and Clear All. The same display and persist objects are passed back
        // by addDisplayPersist, so remove finds them again on the next update.
        busMenu.remove(display);
        busMenu.remove(persist);
        busMenu.remove(addToBus);
        busMenu.remove(reverse);
        busMenu.remove(showAs);

        Vector selected = vioPanel.getTreeTable().theSelected;

        // A single data signal on trigger port -1 or 0 gets the LED-style Type menu; any other
        // single selection gets the input-style one.
        if(selected.size() == 1){
            SignalBase sig = BrowserTreeHelper.getSignalFromPath((TreePath)selected.get(0));

            if( sig instanceof VioDataSignal ){
                int idx= sig.getTriggerPortIndex();
                if((idx== -1) || (idx == 0))
                    addDisplayPersist(busMenu,1,true);
                else
                    addDisplayPersist(busMenu,1,false);
            }else
                addDisplayPersist(busMenu,1,false);

        }else{
            // With zero or several signals, both menus are rebuilt but left disabled, since one
            // display cannot be chosen for a mixed selection.
            addDisplayPersist(busMenu,1,true);
            display.setEnabled(false);
            persist.setEnabled(false);
        }

        int common = getCommonPort();
        // Add to Bus, Reverse and Bus Radix go to positions 4, 5 and 6, after Rename, Type,
        // Persist and Cut, using the port shared by all selected signals.
        addBusMenus(busMenu,4,common);

        // At this point Bus Radix sits at 6, so the separator lands at 7 and precedes Copy until
        // Cut is moved in front of it.
        busMenu.insertSeparator(7);

        // cutItem is already in the menu. Adding it again moves it to index 7, just after the
        // separator, once the reinsertions above are done.
        busMenu.add(cutItem,7);
        // Paste is enabled only when the tree table reports pasteable content.
        pasteItem.setEnabled(vioPanel.getTreeTable().canPaste());

        int port;

        // port starts as the first selected signal's port, or -2; in the loop it is then replaced
        // by each visited signal's port, so each signal is compared with the one before it.
        if( !(selected.isEmpty()) ){
            SignalBase sig = BrowserTreeHelper.getSignalFromPath((TreePath)selected.get(0));
            port = sig == null ? -2 : sig.getTriggerPortIndex();
        }else
            port = -2;

        // Each pass overwrites the same items, so the last selected path decides their final text
        // and enabled state.
        for(int i=0;i<selected.size();i++){
            TreePath node = (TreePath)selected.get(i);
            SignalBase aSig = BrowserTreeHelper.getSignalFromPath((TreePath)node);
            // Path count 3 means a signal inside a bus, which can only be removed from that bus; a
            // single selected group is removed from the viewer.
            boolean group = (aSig instanceof VioDataSignalGroup) && (selected.size() ==1);
            if( group )
                deleteItem.setText("Remove From Viewer");
            else if(node!=null && node.getPathCount() == 3)
                deleteItem.setText("Remove From Bus");
            else
                deleteItem.setText("Remove From Viewer");


            // Add to Bus is enabled only for a top-level data signal (path count 2) whose port
            // matches the previous signal's port. For example, two top-level signals on ports 1
            // and 2: the second pass compares 2 with 1 and disables it.
            addToBus.setEnabled((aSig instanceof VioDataSignal) &&
                                ( node!= null)&& (node.getPathCount() == 2) &&
                                (aSig.getTriggerPortIndex() == port));
            // Reverse and Bus Radix apply only when exactly one group is selected.
            reverse.setEnabled(group);
            showAs.setEnabled(group);

            if(aSig != null)
                port = aSig.getTriggerPortIndex();

        }

    }

    /**
     * Each bus item has no explicit action command, so Swing reports its text as the command; the
     * listener's final else branch matches that text against bus names.
     */
    private void addBusMenus(JMenu menu, int insert, int port){
        String[] busMenus = WaveformMenuManager.getBusMenuText(port);

        addToBus = new JMenu("Add to Bus");
        for(int i=0;i < busMenus.length;i++){
            JMenuItem item = new JMenuItem(busMenus[i]);
            item.addActionListener(menuActionListener);
            addToBus.add(item);
        }
        showAs = new JMenu("Bus Radix");
        // insert is post-incremented so Add to Bus, Reverse and Bus Radix take consecutive
        // positions when a real index is given.
        menu.add(addToBus, insert++);
        reverse = addMenuItem(menu, "Reverse Bus Order", "reverse bus order",
                              menuActionListener, insert++);
        addShowAsMenu(menu,showAs, insert);

    }

    /**
     * The context for the menus comes only from a single selection; otherwise sig stays null and
     * inGroup false.
     */
    private void addDisplayPersist(JMenu menu, int insert, boolean led){
        SignalBase sig = null;
        VioDataSignalGroup pGroup = null;
        boolean inGroup = false;
        if( (vioPanel != null)&&
            (vioPanel.getTreeTable().theSelected.size() == 1 )){
            TreePath node = (TreePath)vioPanel.getTreeTable().theSelected.get(0);
            sig = BrowserTreeHelper.getSignalFromPath((TreePath)node);
            // Path count 3 means the signal sits inside a bus, whose node supplies the parent
            // group when it holds a VioDataSignalGroup.
            inGroup = (node!=null)&&(node.getPathCount() == 3);
            if( inGroup){
                DefaultMutableTreeNode pGrpNode = BrowserTreeHelper.getRootFromPath(node);
                if((pGrpNode!=null)&&(pGrpNode.getUserObject() instanceof VioDataSignalGroup))
                    pGroup = (VioDataSignalGroup)pGrpNode.getUserObject();
            }
        }
        // The existing display and persist menus are emptied and refilled instead of being
        // replaced, so the fields keep the same objects that updateBusMenus removes by reference.
        // They are re-enabled because a prior multi-selection update may have disabled them.
        display.removeAll();
        persist.removeAll();
        display.setEnabled(true);
        persist.setEnabled(true);
        display = createDisplayMenu(insert,led,display,sig,menuActionListener,inGroup, pGroup);
        persist = createPersistMenu(insert,led,persist, sig,menuActionListener);
        // -1 means append, so the two menus go at the current end in that order.
        if(insert==-1)
            insert = menu.getItemCount();

        menu.add(display, insert++);
        menu.add(persist, insert);
    }

    /**
     * An index of -1 appends the item; any other index inserts it at that position.
     */
    private JMenuItem addMenuItem(JMenu menu, String text, String command,
                             ActionListener act, int index){
        JMenuItem item = new JMenuItem();
        setupMenuItem(item, text, command, act);
        if( index != -1)
            menu.add(item, index);
        else
            menu.add(item);

        return item;
    }

    private JMenuItem addRadioButtonMenuItem(JMenu menu, String text, String command,
                                             ActionListener act, boolean selected, ButtonGroup buttonGroup){
        JRadioButtonMenuItem button = new JRadioButtonMenuItem();
        setupMenuItem(button, text, command, act);

        // The button group makes the radio items mutually exclusive; selected sets the initial
        // choice.
        buttonGroup.add(button);

        button.setSelected(selected);

        menu.add(button);

        return button;
    }


    private void addShowAsMenu(JMenu menu, JMenu showMenu, int index){
        // Item positions matter: 0 Hex, 1 Binary, 2 Signed, 3 Unsigned, 4 Octal, 5 ASCII, 6 Token.
        // The switch below and getItem(5) and getItem(6) rely on each addCheckBoxMenuItem call
        // appending one item in this order.
        String[] format = {"Hex","Binary","Signed Decimal...","Unsigned Decimal...",
                           "Octal","ASCII","Token..."};

        for(int i=0;i<format.length;i++){
            WaveformMenuManager.addCheckBoxMenuItem(showMenu, format[i], format[i],
                                                    menuActionListener,false);
        }
        if( !vioPanel.getTreeTable().theSelected.isEmpty()){
            TreePath node = (TreePath)vioPanel.getTreeTable().theSelected.get(0);
            SignalBase sig = BrowserTreeHelper.getSignalFromPath((TreePath)node);
            if(sig instanceof SignalGroup){
                // Groups on trigger port 1 or 2 cannot use ASCII or Token. ASCII also needs whole
                // bytes: for example, a 12-bit group on port 0 has 12 % 8 = 4, so ASCII is
                // disabled while Token stays enabled.
                boolean tokenEnabled = (sig.getTriggerPortIndex() == 1)
                                         || (sig.getTriggerPortIndex() == 2);
                boolean rightSize = (sig.getBitCount()%8 == 0);
                showMenu.getItem(5).setEnabled(!tokenEnabled &&
                                             rightSize);
                showMenu.getItem(6).setEnabled(!tokenEnabled);
                // Radix codes map to items as the listener sets them: 0 Binary, 1 Hex, 2 Octal, 3
                // Signed, 4 Unsigned, 5 ASCII, 6 Token. Any other value checks Hex.
                int radix = ((SignalGroup) sig).getRadix();
                JCheckBoxMenuItem jcb;
                switch (radix) {
                  case 0:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(1);
                      break;
                  case 1:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(0);
                      break;
                  case 2:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(4);
                      break;
                  case 3:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(2);
                      break;
                  case 4:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(3);
                      break;
                  case 5:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(5);
                      break;
                  case 6:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(6);
                      break;
                  default:
                      jcb = (JCheckBoxMenuItem)showMenu.getItem(0);
                      break;
                }
                jcb.setState(true);
            }
        }
        menu.add(showMenu, index);

    }

    private void createMenus(){
        // display and persist must exist before addDisplayPersist, which calls removeAll and
        // setEnabled on them.
        display = new JMenu("Type");
        persist = new JMenu("Activity Persistence");

        // The port comes from whatever is selected when the menu is built; updateBusMenus
        // recomputes it before each popup.
        int port = getCommonPort();
        renameItem = addMenuItem(busMenu,"Rename...","rename",
                                         menuActionListener, -1);
        addDisplayPersist(busMenu,-1, true);

        addBusMenus(busMenu, -1, port);

        // The separator index is beyond the current item count, so it is appended just before Cut,
        // which is the position updateBusMenus later finds it in via Cut's index minus one.
        busMenu.insertSeparator(8);
        cutItem = addMenuItem(busMenu, "Cut","cut",
                                       menuActionListener, -1);
        addMenuItem(busMenu, "Copy", "copy", menuActionListener, -1);
        pasteItem = addMenuItem(busMenu, "Paste", "paste", menuActionListener, -1);
        busMenu.addSeparator();
        deleteItem=addMenuItem(busMenu, "Remove From Viewer", "delete", menuActionListener, -1);
        addMenuItem(busMenu, "Clear All", "clearAll", menuActionListener, -1);


    }

    /**
     * Produces a separate popup holding text-only copies of the top-level items, with submenus
     * copied through getMenuCopy; the copies carry no listeners or commands.
     */
    private JPopupMenu createPopupFromMenu(JMenu menu){
        int numItems = menu.getItemCount();
        String name = menu.getText();
        JPopupMenu temp = new JPopupMenu(name);

        for(int i = 0; i<numItems;i++){
            JMenuItem item = menu.getItem(i);
            String itName = item.getText();
            JMenuItem newItem = new JMenuItem(itName);

            if(item instanceof JMenu){
                JMenu submenu = getMenuCopy((JMenu)item);
                temp.add(submenu);
            }else
                temp.add(newItem);
        }

        return temp;
    }

    private void registerPopupListener(){
        // The listener is placed on the table, so presses anywhere in it update and may open the
        // menu.
        vioPanel.treeTable.addMouseListener(new BusPopupListener(this));
    }



    /**
     * Static, so it reaches the menus only through the manager it is given.
     */
    static class BusPopupListener extends MouseAdapter {
        final VioMenuManager menuManager;

        BusPopupListener(VioMenuManager menuManager){
            this.menuManager = menuManager;
        }

        public void mouseClicked(final MouseEvent e) {
            // select the tree row under the mouse once pending events are handled
            Runnable r = new Runnable(){
                // The selection change is deferred with invokeLater so it runs after the current
                // mouse event has been handled. The tree path is taken from the event's
                // coordinates.
                public void run(){
                    menuManager.vioPanel.treeTable.getTree().grabFocus();
                    TreePath node = menuManager.vioPanel.treeTable.getTree().getPathForLocation(e.getX(), e.getY());
                    menuManager.vioPanel.treeTable.getTree().setSelectionPath(node);
                }
            };
            SwingUtilities.invokeLater(r);
        }

        /**
         * Presses and releases both check for a popup, because the popup trigger arrives on press
         * on some platforms and on release on others.
         */
        public void mousePressed(MouseEvent e) {
            // A press also selects the row under the pointer, so right-clicking a row targets that
            // row. The table's rows are selected, since theSelected follows them; a row already in
            // the selection keeps the whole selection.
            int row = menuManager.vioPanel.treeTable.rowAtPoint(e.getPoint());
            if (row >= 0 && !menuManager.vioPanel.treeTable.isRowSelected(row))
                menuManager.vioPanel.treeTable.setRowSelectionInterval(row, row);
            mouseClicked(e);
            maybeShowPopup(e);
        }

        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        private void maybeShowPopup(MouseEvent e) {
            // With nothing selected there is nothing for the menu to act on, and updateBusMenus is
            // skipped.
            if(menuManager.vioPanel.getTreeTable().theSelected.isEmpty()){
                return;
            }
            // The menus are rebuilt on every press and release, not only on popup triggers, so
            // their state follows the latest selection.
            menuManager.updateBusMenus();
            // The popup opens only over the first table column.
            if (e.isPopupTrigger() && (menuManager.getTableColumn(e.getX()) == 0) ){
                JPopupMenu jpopupmenu = menuManager.busMenu.getPopupMenu();
                // show makes the table the popup's invoker; restoring the saved invoker keeps the
                // popup tied to busMenu.
                Component savedInvoker = jpopupmenu.getInvoker();
                jpopupmenu.show(e.getComponent(), e.getX(), e.getY());
                jpopupmenu.setInvoker(savedInvoker);
            }

        }

    }

    /**
     * Inner class, so it uses the enclosing manager's vioPanel. sig and idx come from the first
     * selected path; selected holds the signal for every path, in selection order, and may contain
     * nulls.
     */
    public class MenuActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {

            Vector paths = vioPanel.getTreeTable().theSelected;// paths currently selected in the tree table
            TreePath node = null;
            if(paths != null ){
                node = (TreePath)paths.get(0);
            }

            SignalBase sig = BrowserTreeHelper.getSignalFromPath(node);
            int idx = -1;
            if( sig instanceof VioDataSignal )
                idx = ((VioDataSignal)sig).getTriggerPortIndex();
            else if (sig instanceof VioDataSignalGroup)
                idx = ((VioDataSignalGroup)sig).getTriggerPortIndex();

            Vector selected = new Vector();
            for( int i = 0; i < paths.size(); i++ )
                selected.add(BrowserTreeHelper.getSignalFromPath((TreePath)paths.get(i)));


            // Commands are matched in order, and the "HHH" and "LLL" prefix checks come before the
            // display commands, so a new command must not start with those prefixes.
            if (e.getActionCommand().equals("rename")) {
                vioPanel.getTreeTable().rename();
            } else if (e.getActionCommand().equals("clearAll")){
                vioPanel.clearSignals();
            } else if (e.getActionCommand().equals("cut")){
                vioPanel.treeTable.cutSignal(vioPanel.treeTable.getTree(), true);
            } else if (e.getActionCommand().equals("copy")){
                vioPanel.treeTable.cutSignal(vioPanel.treeTable.getTree(), false);
            } else if (e.getActionCommand().equals("paste")){
                vioPanel.treeTable.pasteSignal(vioPanel.treeTable.getTree());
            } else if (e.getActionCommand().equals("delete")){
                vioPanel.treeTable.deleteSignal(vioPanel.treeTable.getTree());
            } else if (e.getActionCommand().equals("Hex")) {
                // Radix codes written here must match the switch in addShowAsMenu: Hex 1, Binary
                // 0, Octal 2, Signed 3, Unsigned 4, ASCII 5.
                if(selected.get(0) instanceof SignalGroup)
                    ((SignalGroup)selected.get(0)).setRadix(1);
            } else if (e.getActionCommand().equals("Binary")) {
                if(selected.get(0) instanceof SignalGroup)
                    ((SignalGroup)selected.get(0)).setRadix(0);
            } else if (e.getActionCommand().equals("Octal")) {
                if(selected.get(0) instanceof SignalGroup)
                    ((SignalGroup)selected.get(0)).setRadix(2);
            } else if (e.getActionCommand().equals("Signed Decimal...")) {
                if(selected.get(0) instanceof SignalGroup){
                    ((SignalGroup)selected.get(0)).setRadix(3);
                    // The decimal choices set the radix first and then pass the same code to
                    // decimalRadixOption for further options.
                    BrowserPanelHelper.decimalRadixOption(3,
                                         (SignalGroup)selected.get(0));
                }
            } else if (e.getActionCommand().equals("Unsigned Decimal...")) {
                if(selected.get(0) instanceof SignalGroup){
                    ((SignalGroup)selected.get(0)).setRadix(4);
                    BrowserPanelHelper.decimalRadixOption(4,
                                         (SignalGroup)selected.get(0));
                }
            } else if (e.getActionCommand().equals("ASCII")) {
                if(selected.get(0) instanceof SignalGroup)
                    ((SignalGroup)selected.get(0)).setRadix(5);
            } else if (e.getActionCommand().equals("Token...")) {
                if((selected.get(0) instanceof SignalGroup) &&
                   !(vioPanel.getTreeTable().theSelected.isEmpty())){
                    BrowserPanelHelper.loadBusTokens(sig, idx,
                            vioPanel,Navigator.getCurrentUnit().getSignalManager(), null);
                }
            } else if (e.getActionCommand().equals("New Bus")) {
                // The panel is flagged as the source before the selected signals are grouped under
                // the first signal's port.
                vioPanel.isSource = true;
                Navigator.getCurrentBrowserPanel().getHelper().groupSelectedSignals(selected, idx);
            } else if(e.getActionCommand().equals("reverse bus order")){
                BrowserPanelHelper.reverseBusOrder(selected,
                                                   Navigator.getCurrentUnit().getSignalManager());

            } else if(e.getActionCommand().startsWith("HHH")){
                // Strips the three-character prefix, leaving "Red", "Blue", "Green" or "Push" for
                // highOrLow.
                String color = e.getActionCommand().substring(3);

                VioMenuManager.highOrLow(true,color,sig, vioPanel);
            } else if(e.getActionCommand().startsWith("LLL")){
                String color = e.getActionCommand().substring(3);

                VioMenuManager.highOrLow(false,color,sig, vioPanel);
            } else if(e.getActionCommand().equals("display text")){
                // Text display (16) is stored with push false, while the input types below are
                // stored with push true.
                vioPanel.getModel().setDisplayAt(sig,
                                16, false);   // text
                vioPanel.getTreeTable().clearSelection();
            } else if(e.getActionCommand().equals("Text Field")){
                vioPanel.getModel().setDisplayAt(sig,
                                 0, true);   // text field

                vioPanel.getTreeTable().clearSelection();
            } else if(e.getActionCommand().equals("Toggle Button")){
                vioPanel.getModel().setDisplayAt(sig,
                                  3, true);   // toggle button
                vioPanel.getTreeTable().clearSelection();
            } else if(e.getActionCommand().equals("Pulse Train")){
                vioPanel.getModel().setDisplayAt(sig,
                             4,   // pulse train
                             true);
                vioPanel.getTreeTable().clearSelection();
            } else if(e.getActionCommand().equals("Single Pulse")){
                vioPanel.getModel().setDisplayAt(sig,
                                5,   // single pulse
                                true);
                vioPanel.getTreeTable().clearSelection();
            } else if(e.getActionCommand().equals("Short")){
                ((VioDataSignal)sig).setActivityPersistence(0);
                // Persistence values 0, 1 and 2 match the indices createPersistMenu checks. The
                // project is updated and the panel repainted so the new persistence shows at once.
                Navigator.getCurrentUnit().getSignalManager().updateProject();
                vioPanel.repaint();
            } else if(e.getActionCommand().equals("Long")){
                ((VioDataSignal)sig).setActivityPersistence(1);
                Navigator.getCurrentUnit().getSignalManager().updateProject();
                vioPanel.repaint();
            } else if(e.getActionCommand().equals("Infinite")){
                ((VioDataSignal)sig).setActivityPersistence(2);
                Navigator.getCurrentUnit().getSignalManager().updateProject();
                vioPanel.repaint();
            } else {

                // Lastly, check to see if user has selected a group to which this
                // signal can be added
                DefaultMutableTreeNode parentNode =
                        BrowserPanelHelper.getPortNodeFromNum(idx, Navigator.getCurrentBrowserPanel().getTree());

                // Any command not matched above is treated as a bus name from Add to Bus. The
                // children of the port node for idx are scanned for a group with that exact name,
                // and the selection is added to the first match.
                for (int i = 0; i < parentNode.getChildCount(); i++) {
                    DefaultMutableTreeNode child = (DefaultMutableTreeNode) parentNode.getChildAt(i);
                    Object o =
                            ( (DefaultMutableTreeNode) parentNode.getChildAt(i)).
                            getUserObject();
                    if (o instanceof SignalGroup &&
                        ( (SignalBase) o).getName().equals(e.getActionCommand())) {
                        Navigator.getCurrentBrowserPanel().getHelper().addSignalsToGroup(child, selected, idx);
                        vioPanel.getModel().updateProject();
                        // Returns after its own project update, so the shared update below runs
                        // only once.
                        return;
                    }
                }

            }

            // Every handled command except the add-to-bus case ends here, including a name that
            // matched no bus.
            vioPanel.getModel().updateProject();
        }
    }

}

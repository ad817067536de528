/*
 * Builds and maintains the application's main menu bar. The constructor creates the File, JTAG
 * Chain, Device, Help and Reserved menus, and the overridden add only records each CSMenu in a
 * sorted list. setActive then rebuilds the visible bar from that list, showing only the menus
 * whose unit filter matches. The File and Device menus are cleared and refilled in place from the
 * project GUI and the current boundary chain. showPopup copies them into right-click popups under
 * the same keys that registerWithManager registers. The nested actions tie device items to a
 * command string, the configure dialog, or a window-closing event.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.EnableManager;
import com.ellarel.chipscope.analyzer.HelpAboutAnalyzerAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.RegisterAction;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.configure.gui.ConfigureDialog;
import com.ellarel.chipscope.analyzer.corecomm.gui.CoreInfoGuiAction;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryChain;
import com.ellarel.chipscope.analyzer.devcomm.CoreUnitList;
import com.ellarel.chipscope.analyzer.devcomm.CoreUnitListListener;
import com.ellarel.chipscope.analyzer.devcomm.DeviceID;
import com.ellarel.chipscope.analyzer.devcomm.gui.CableGui;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;

public class CSMenuBar extends JMenuBar implements MenuProducer, MenuConstants
{
    private CSMenu fileMenu = null;
    private CSMenu helpMenu = null;
    private CSMenu jtagMenu = null;
    private CSMenu deviceMenu = null;
    private ReservedMenu reservedMenu = null;
    private ProjectGui projectGui = null;
    private CableGui cableGui = null;

    private CSGui parent = null;
    /**
     * CSMenu objects in descending CSMenu.compareTo order; setActive walks this list left to
     * right, so the order here is the order on the bar.
     */
    private LinkedList menus = new LinkedList();
    /**
     * currentUnit and windowType hold the arguments of the last setActive call so that update()
     * can replay them.
     */
    private Unit currentUnit = Unit.NULL_UNIT;
    private int windowType = -1;
    /**
     * Kept in a field so the unit-list listener added in addHelpMenu can enable and disable it
     * later.
     */
    private CoreInfoGuiAction coreInfoAction = null;
   

    public CSMenuBar(CSGui parent, ProjectGui projectGui)
    {
        super();
        this.parent = parent;
        this.projectGui = projectGui;

        // The menus are only recorded here; none of them is shown until the setActive call below
        // rebuilds the bar from the list.
        updateFileMenu();
        // addCableMenu hands parent to CableGui, so parent must already be set above.
        addCableMenu();
        // add the device menu even if the device chain is not there
        updateDeviceMenu(CS.getBoundaryChain());
        addHelpMenu();
        addReservedMenu();

        // initialize menu to reflect starting state
        setActive(Unit.NULL_UNIT, -1);
        // Cable commands start disabled.
        EnableManager.enableCableCommands(false);

        // The three keys registered here are the same three that showPopup handles.
        registerWithManager();
    }

    // Rebuilds the menu bar from the menus that match the given unit.  The
    // unit menu is only enabled for matching window types.
    synchronized void setActive(Unit unit, int windowType)
    {
        ListIterator iterator;

        // The iterator is taken before the fields change, but nothing below modifies the list
        // while it is walked.
        iterator = menus.listIterator(0);

        this.currentUnit = unit;
        this.windowType = windowType;

        // close any open menus before calling remove all
        closeAnyOpenMenus(this);

        // must do this to prevent crazy repaint problems
        setVisible(false);

        removeAll();
                 
        while (iterator.hasNext())
        {
            CSMenu menu = (CSMenu) iterator.next();

            // Menus that fail the filter stay in the list and only leave the bar, so a later
            // setActive with a matching unit brings them back.
            if (menu.filterOnUnit(unit))
            {
                // super.add is needed: the overridden add would insert the menu into the list
                // being iterated, which makes the next iterator call throw
                // ConcurrentModificationException.
                super.add(menu);

                // Only the menu whose index is UNIT is enabled or disabled by window type; every
                // other shown menu keeps its current enabled state.
                if (menu.getMenuIndex() == UNIT)
                    menu.setEnabled(menu.filterOnWindowType(windowType));
            }
        }

        setVisible(true);
    }


    /**
     * Overrides JMenuBar.add so a CSMenu is only placed in the sorted list and appears on the bar
     * at the next setActive. Any other JMenu is returned untouched and is neither stored nor
     * shown. A new menu goes in front of the first stored menu that compares lower than it, so
     * menus that compare equal keep their insertion order.
     */
    public synchronized JMenu add(JMenu newMenu)
    {
        // don't do this if not a CSMenu!
        if (!(newMenu instanceof CSMenu))
            return newMenu;

        ListIterator iterator = menus.listIterator(0);

        while (iterator.hasNext())
        {
            CSMenu menu = (CSMenu) iterator.next();

            if (menu.compareTo(newMenu) < 0)
            {
                // next() has already moved past the lower menu, so the iterator steps back first;
                // without this the new menu would land after it.
                iterator.previous();
                iterator.add(newMenu);
                return newMenu;
            }
        }

        // Reached when the list is empty or no stored menu compares lower than the new one.
        menus.addLast(newMenu);
        
        return newMenu;
    }


    public void registerWithManager()
    {
        MenuManager.register(this, MenuManager.makeMenuKey(CABLE));
        MenuManager.register(this, MenuManager.makeMenuKey(DEVICE));
        MenuManager.register(this, MenuManager.makeMenuKey(FILE));
    }


    /**
     * Removing from the list as well as from the bar keeps later setActive calls from restoring
     * the menu. The hide-and-show pair refreshes the bar, as setActive does.
     */
    public synchronized void remove(CSMenu menu)
    {
        menus.remove(menu);
        super.remove(menu);
        setVisible(false);
        setVisible(true);
    }


    public void showPopup(MouseEvent event, Unit unit, String key)
    {
        // A null key shows nothing. The unit argument is not used by any branch.
        if (key == null)
            return;

        if (key.equals(MenuManager.makeMenuKey(DEVICE)))
        {
            // The Device menu is rebuilt from the current chain before it is copied, so the popup
            // lists the devices that are present now.
            updateDeviceMenu(CS.getBoundaryChain());
            showSpecificPopup(deviceMenu, event);
        }
        else if (key.equals(MenuManager.makeMenuKey(FILE)))
        {
            updateFileMenu();
            showSpecificPopup(fileMenu, event);
        }
        else if (key.equals(MenuManager.makeMenuKey(CABLE)))
        {
            // if a cable is opened up the radio buttons need to change
            cableGui.updateCableMenuRadioButtons();
            
            // The cable popup is the JTAG Chain menu's own popup, not a copy. JPopupMenu.show sets
            // the invoker to the clicked component, so the old invoker is saved here and restored
            // after showing to keep the popup tied to its menu.
            JPopupMenu popup = jtagMenu.getPopupMenu();

            Component invoker = popup.getInvoker();
            popup.show(event.getComponent(), event.getX(), event.getY());
            popup.setInvoker(invoker);
        }
    }


    public void showPopup(MouseEvent event)
    {
        showPopup(event, null, null);
    }


    public void updateDeviceMenu(BoundaryChain chain)
    {
        LinkedList Iterator = null;
        JMenu configureMenu;
        JMenu idcodeMenu;
        JMenu showDevDataMenu;
        JMenu showConStatusMenu;
        JMenu showInstrRegMenu;

        // Five submenus are rebuilt on every call. Each is filled with per-device items and
        // attached only if it ends up non-empty.
        configureMenu = new JMenu("Configure");
        idcodeMenu = new JMenu("Show IDCODE");
        showDevDataMenu = new JMenu("Show USERCODE");
        showConStatusMenu = new JMenu("Show Configuration Status");
        showInstrRegMenu = new JMenu("Show JTAG Instruction Register");

        // On the first call the Device menu is created, registered with the null unit's enable
        // manager and added to the list. Later calls empty and refill the same object, so it keeps
        // its place in the list and on the bar.
        if (deviceMenu == null)
        {
            deviceMenu = new CSMenu(Unit.NULL_UNIT, DEVICE, "Device");
            deviceMenu.setMnemonic('D');
            CS.getEnableManagerForUnit(Unit.NULL_UNIT).add(0, deviceMenu, true);
            add(deviceMenu);
        }
        else
            deviceMenu.removeAll();

        // devices are only listed when the boundary chain is up; the device
        // menu itself stays in place either way.
        if ((chain != null) && chain.isValid())
        {
            // Example: a valid chain of three devices where only device 1 is configurable and a
            // target gives Configure and the USERCODE and status submenus a single entry, "Device
            // 1". Show IDCODE and the instruction register submenu get Device 0, 1 and 2.
            for (int index = 0; index < chain.getDeviceCount(); index++)
            {
                // The index serves both as the label and as the argument passed to the command.
                DeviceID id = new DeviceID(chain.getDeviceID(index));
                String deviceName = "Device " + index;

                if (id.isConfigurable())
                {
                    if (chain.isTarget(index))
                    {
                        // The object is not kept: giving the submenu to the constructor is what
                        // adds the entry, and the item counts checked below depend on it.
                        new ConfigureGuiAction(this, configureMenu, deviceName, index);
                    }

                    new ShowGuiAction(this, showDevDataMenu, deviceName, "show_usercode", index);
                    new ShowGuiAction(this, showConStatusMenu, deviceName, "show_config_status", index);
                }

                // display the instruction register
                new ShowGuiAction(this, showInstrRegMenu, deviceName, "show_instruction_register", index);

                new ShowGuiAction(this, idcodeMenu, deviceName, "show_idcode", index);
            }
        }

        if (configureMenu.getItemCount() > 0)
            deviceMenu.add(configureMenu);

        // The separator is added in all cases, so with a null or invalid chain the Device menu
        // holds only a separator.
        deviceMenu.addSeparator();

        if (idcodeMenu.getItemCount() > 0)
            deviceMenu.add(idcodeMenu);

        if (showDevDataMenu.getItemCount() > 0)
            deviceMenu.add(showDevDataMenu);

        if (showConStatusMenu.getItemCount() > 0)
            deviceMenu.add(showConStatusMenu);

        // display the instruction register
        if (showInstrRegMenu.getItemCount() > 0)
            deviceMenu.add(showInstrRegMenu);

    }


    /**
     * Replays the last unit and window type without changing mode, then reattaches the print
     * action to the File menu.
     */
    void update()
    {
        // refresh the menus for the current unit and window type
        setActive(currentUnit, windowType);
        
        // Make sure a print command is available
        projectGui.updatePrintAction(fileMenu);
    }



    void updateFileMenu()
    {
        LinkedList Iterator = null;
        ExitAction exitAcc;
        
        // As with the Device menu, the first call creates and adds the File menu, and later calls
        // refill the same object.
        if (fileMenu == null)
        {
            fileMenu = new CSMenu(Unit.NULL_UNIT, FILE, "File");
            fileMenu.setMnemonic('F');
            add(fileMenu);
        }
        else
            fileMenu.removeAll();

        // Items appear in call order: project actions, print, recent projects, and Exit last.
        projectGui.addProjectActions(fileMenu);
        projectGui.updatePrintAction(fileMenu);
        projectGui.addRecentProjectActions(fileMenu);

        // Constructing the action places the Exit item on fileMenu; the local reference is not
        // used again.
        exitAcc = new ExitAction(this, fileMenu, "Exit", 'E');
    }


    private void addCableMenu()
    {
        LinkedList Iterator = null;

        // need to create this before the CableGui covered below
        jtagMenu = new CSMenu(Unit.NULL_UNIT, CABLE, "JTAG Chain");
        jtagMenu.setMnemonic('J');
        add(jtagMenu);
        // cableGui is kept in a field because showPopup refreshes its radio buttons before showing
        // the JTAG Chain popup.
        cableGui = new CableGui(parent);
        cableGui.addMenuActions(jtagMenu);
    }


    private void addHelpMenu()
    {
        HelpAboutAnalyzerAction helpAction;
        
        helpMenu = new CSMenu(Unit.NULL_UNIT, HELP, "Help");
        helpMenu.setMnemonic('H');
        add(helpMenu);

        // Add the help about analyzer dialog
        helpAction = (HelpAboutAnalyzerAction) CS.cmd.getAction("help_about_analyzer");
        helpAction.addToMenu("About: ChipScope Analyzer", null, helpMenu, 'A');
        // After the about command runs, its info text is shown in a modal message dialog over the
        // parent window.
        helpAction.setPostCommandGuiAction(new GuiActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        JOptionPane.showMessageDialog(parent, helpAction.getInfo(),
                                                      "ChipScope Pro Analyzer",
                                                      JOptionPane.INFORMATION_MESSAGE);
                    }
                });

        // Add the current core info menu
        coreInfoAction = new CoreInfoGuiAction(helpMenu, "Show All Cores Info", 'S');

        // only enabled while cores have been found
        coreInfoAction.setEnabled(false);
        // Only the after-change callback matters: the Show All Cores Info item is enabled exactly
        // when at least one core was found.
        CS.addUnitListListener(new CoreUnitListListener()
        {
            public void unitsChanging(CoreUnitList list, int updateKey) {}
            public void unitsHaveChanged(CoreUnitList list, int updateKey)
            {
                coreInfoAction.setEnabled(list.getCoreCountFound() > 0);
            }
        });        
        
        // Add the registration dialog
        RegisterAction registerAction =
            (RegisterAction) CS.cmd.getAction("register");
        registerAction.addToMenu("Register ChipScope Pro...",
                                 null, helpMenu, 'R');
        registerAction.setPreCommandGuiAction(new GuiActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                    }
                });
    }
    

    private void addReservedMenu()
    {
        reservedMenu = new ReservedMenu("Reserved", 'R');
        add(reservedMenu);

        // Visibility starts from the debug setting; after that only the Shift+F12 binding below
        // changes it.
        reservedMenu.setVisible(Msg.isDebugOn());

        // Shift+F12 toggles the reserved menu anywhere in the window
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F12,
                                                     KeyEvent.SHIFT_MASK,
                                                     true);
        // Registered on the root pane with WHEN_IN_FOCUSED_WINDOW, so the key works wherever focus
        // is inside the window. The true argument above makes it fire on key release.
        parent.getRootPane().
            registerKeyboardAction(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        reservedMenu.setVisible(!reservedMenu.isVisible());
                    }
                }, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }


    //-------------------------------------------------------------------------
    // closeAnyOpenMenus - recursively closes any open submenus
    //-------------------------------------------------------------------------
    private void closeAnyOpenMenus(MenuElement menu)
    {
        LinkedList List = null;
        // Only JMenu entries whose popups are open are visited. Each open submenu closes its own
        // children before it is closed itself.
        MenuElement Elements[] = menu.getSubElements();

        for (int index = 0; index < Elements.length; index++)
        {
            if (Elements[index] instanceof JMenu)
            {
                JMenu subMenu = (JMenu) Elements[index];

                if (subMenu.isPopupMenuVisible())
                {
                    closeAnyOpenMenus(subMenu);
                    subMenu.setPopupMenuVisible(false);
                }
            }
        }
    }

    /**
     * Populates the specific popup menu with the menu items corresponding to
     * the specified JMenu and then displays the popup menu.
     *
     * Recursion could save on some code here, but I think it helps to read
     * it more clearly this way, with all of the gui stuff hideously visible.
     */
    private void showSpecificPopup(JMenu menu, MouseEvent event)
    {
        JMenu subMenu;
        // A fresh popup is built on every call from new JMenuItems that share the original
        // Actions. A Swing component can have only one parent, so adding the original items would
        // pull them out of the menu bar.
        JPopupMenu popup= new JPopupMenu();

        for (int index = 0; index < menu.getItemCount(); index++)
        {
            // JMenu.getItem returns null for an entry that is not a JMenuItem, such as a
            // separator, and a separator is placed in the popup for it.
            if (menu.getItem(index) != null)
            {
                // Submenus are copied one level deep. For example, a Device menu of Configure, a
                // separator and Show IDCODE becomes a popup holding a Configure submenu, a
                // separator and a Show IDCODE submenu.
                if (menu.getItem(index).getComponent() instanceof JMenu)
                {
                    JMenu menuItem = (JMenu) menu.getItem(index).getComponent();

                    JMenu jmenu = new JMenu(menuItem.getText());
                    for (int subIndex = 0; subIndex < menuItem.getItemCount(); subIndex++)
                        jmenu.add(new JMenuItem(menuItem.getItem(subIndex).getAction()));

                    popup.add(jmenu);
                }
                else
                {
                    popup.add(new JMenuItem(menu.getItem(index).getAction()));
                }
            }
            else
                popup.addSeparator();
        }

        popup.show(event.getComponent(), event.getX(), event.getY());
    }


    // inner class implementation of the configure command
    static class ConfigureGuiAction extends CSGuiAction
    {
        /**
         * Chain position of the device that the dialog configures.
         */
        int deviceIndex;
        private final CSMenuBar menuBar;

        
        public ConfigureGuiAction(CSMenuBar menuBar, JMenu menu, String name, int deviceIndex)
        {
            // The zero char passes no mnemonic, as in ShowGuiAction.
            super(null, name, null, menu, (char) 0);
            this.menuBar = menuBar;
            this.deviceIndex = deviceIndex;
        }
        

        /**
         * The dialog is owned by the menu bar's parent window.
         */
        public void actionPerformed2(ActionEvent event)
        {
            (new ConfigureDialog(menuBar.parent, deviceIndex)).execute();
        }
    }


    // inner class implementation of the exit command
    static class ExitAction extends CSGuiAction
    {
        private final CSMenuBar menuBar;
        
        public ExitAction(CSMenuBar menuBar, JMenu menu, String name, char mnemonic)
        {
            super(null, name, null, menu, mnemonic);
            this.menuBar = menuBar;
        }

        
        public void actionPerformed2(ActionEvent event)
        {
            // Sending WINDOW_CLOSING to the parent, instead of ending the program directly, runs
            // the same close handling as closing the window from its frame.
            WindowEvent request = new WindowEvent(menuBar.parent, WindowEvent.WINDOW_CLOSING);
            menuBar.parent.dispatchEvent(request);
        }
    }


    // inner class implementation of the show device commands (usercode,
    // configuration status, instruction register and idcode)
    static class ShowGuiAction extends CSGuiAction
    {
        String cmdName;
        int deviceIndex;
        private final CSMenuBar menuBar;

        
        public ShowGuiAction(CSMenuBar menuBar, JMenu menu, String name, String cmdName, int deviceIndex)
        {
            super(null, name, null, menu, (char) 0);
            this.menuBar = menuBar;
            this.deviceIndex = deviceIndex;
            this.cmdName = cmdName;
        }

        
        public void actionPerformed2(ActionEvent event)
        {
          // The command line is the name plus the device index, e.g. "show_idcode 2" for device 2.
          CS.cmd.execute( cmdName + " " + deviceIndex);
        }
    }

}

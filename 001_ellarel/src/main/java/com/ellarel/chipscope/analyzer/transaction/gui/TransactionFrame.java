/*
 * Adds a "Transaction" menu to the application menu bar for a unit view frame, and shows a
 * right-click popup with matching items and a close command. The constructor builds the menu
 * through addMenus. removeMenus undoes both registrations that addMenus makes: the unit's enable
 * manager and the global menu bar. The items other than close are fixed labels with no action
 * attached. The frame adds no toolbar buttons.
 */
package com.ellarel.chipscope.analyzer.transaction.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.InternalFrameEvent;

//------------------------------------------------------------------------------
// A Frame that displays a sample Unit view.
//------------------------------------------------------------------------------



public class TransactionFrame extends UnitViewFrame
{
    //--------------------------------------------------------------------------
    // METHODS:
    //--------------------------------------------------------------------------

    public TransactionFrame(CSDesktop desktop, String s, Unit unit,
      int windowGroup)
    {
        super(desktop, s, unit, windowGroup);
        // This runs after the superclass constructor and the field initializers have finished, so
        // toolBarMenu is null here and addMenus builds a fresh menu.
        addMenus();
    }

    protected void viewClosed(InternalFrameEvent e)
    {
        super.viewClosed(e);
    }

    protected void addMenus()
    {
        // Calling addMenus a second time first unregisters the old menu, so the same frame never
        // leaves two Transaction menus behind.
        if (toolBarMenu != null)
        {
            removeMenus();
        }
        toolBarMenu = new CSMenu(getUnit(), 4,
          getWindowType(), "Transaction");
        toolBarMenu.setMnemonic('T');
        // The menu is registered under group key 1, and removeMenus must pass the same key to
        // unregister it.
        CS.getEnableManagerForUnit(getUnit()).add(
          1, toolBarMenu, true);
        toolBarMenu.add(new JMenuItem("dummy Transaction menu command 0"));
        toolBarMenu.add(new JMenuItem("dummy Transaction menu command 1"));
        toolBarMenu.add(new JMenuItem("dummy Transaction menu command 2"));
        toolBarMenu.add(new JMenuItem("dummy Transaction menu command 3"));
        toolBarMenu.addSeparator();
        // The menu-bar entry uses the icon-less form of closeAction, while the popup adds
        // closeAction as it is.
        toolBarMenu.add(closeAction.noIcon());
        CSGui.addMenu(toolBarMenu);
    }

    protected void removeMenus()
    {
        if (toolBarMenu != null)
        {
            CS.getEnableManagerForUnit(getUnit()).remove(
              1, toolBarMenu);
            CSGui.removeMenu(toolBarMenu);
        }
        // Clearing the field unconditionally makes a repeated removeMenus call a no-op.
        toolBarMenu = null;
    }

    protected void showPopupMenu(MouseEvent e)
    {
        // A new popup is built on every call and shown at the mouse position, relative to the
        // component that received the event.
        JPopupMenu menu = new JPopupMenu();
        menu.add(new JMenuItem("dummy Transaction command 0"));
        menu.add(new JMenuItem("dummy Transaction command 1"));
        menu.add(new JMenuItem("dummy Transaction command 2"));
        menu.add(new JMenuItem("dummy Transaction command 3"));
        menu.addSeparator();
        menu.add(closeAction);
        menu.show(e.getComponent(), e.getX(), e.getY());
    }

    protected void addToolBarButtons()
    {
    }

    protected void removeToolBarButtons()
    {
    }


    //--------------------------------------------------------------------------
    // FIELDS:
    //--------------------------------------------------------------------------

    private CSMenu toolBarMenu = null;

}

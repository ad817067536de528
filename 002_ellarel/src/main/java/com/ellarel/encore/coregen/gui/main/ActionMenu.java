package com.ellarel.encore.coregen.gui.main;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import com.ellarel.encore.coregen.gui.actions.CoregenAction;

/**
 * This is a subclass of the "JMenu" class that is used to help
 * support the "Action" class of menu items.  This simple class allows
 * a user to utilize the "Action" framework for menu buttons.
 */

public class ActionMenu extends JMenu {

  public static final String gikp =
    "gui.encore.coregen.gui.main.ActionMenu.";
  public static final String mikp =
    "message.encore.coregen.gui.main.ActionMenu.";

  public ActionMenu (String title) {
    super (title);
  }


/******************************************************************************
 *
 * add() adds the action to the menu item.  It also checks to see if
 * the action is a CoregenAction.  If it is, the mnemonic and, if it
 * exists, the menu icon are added.
 */
  public JMenuItem add (Action action) {
    JMenuItem newButton = super.add (action);
    // Plain Actions get only what JMenu itself builds; the mnemonic and icon below exist only on
    // CoregenAction.
    if (! (action instanceof CoregenAction)) return newButton;
    CoregenAction coregenAction = (CoregenAction) action;
    newButton.setMnemonic (coregenAction.getMnemonic ());
    Icon ico = coregenAction.getMenuIcon ();
    if (ico != null)
      newButton.setIcon (ico);
    // Registers the item with the action so the action can reach every component it drives.
    coregenAction.addControlComponent (newButton);
    return newButton;
  }
}

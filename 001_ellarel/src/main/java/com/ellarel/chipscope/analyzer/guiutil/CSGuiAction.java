/*
 * Wraps a Swing action so it carries its own menu item, which may be plain, check box or radio.
 * Every item and button registered with the action mirrors one selection flag. The constructor
 * chosen decides the item kind and whether a menu receives it. actionPerformed delegates to the
 * subclass's actionPerformed2 and turns any throwable into a beep or a report instead of letting
 * it escape.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

public abstract class CSGuiAction extends AbstractAction {

   public boolean enablePositive = true; 

   /**
    * The MenuItem associated with this action. May be null.
    */
   protected JMenuItem menuItem = null;  
   /**
    * Filled lazily by getMenuItemCopy and registerButton; setMenuItemSelected pushes the flag to
    * every entry here.
    */
   protected Vector otherMenuItemsAndButtons = null;
   protected Unit unit;
   /**
    * Held by the action itself; items only show it when setMenuItemSelected or a registration
    * copies it to them, not when a user clicks one.
    */
   protected boolean menuItemSelected = false;

   public CSGuiAction(Unit unit, String actionString, Icon icon, JMenu menu, char mnemonic) {
      super(actionString, icon);
      this.unit = unit;
      // JMenu.add(Action) creates the item and returns it, so menuItem is the item actually shown
      // in the menu.
      if (menu != null) {
         menuItem = menu.add(this);
      } else {
         menuItem = new JMenuItem(this);
      }
      // A zero char means no mnemonic is set.
      if (mnemonic != (char) 0) {
         menuItem.setMnemonic(mnemonic);
      }
   }

   public CSGuiAction(boolean isSelected, Unit unit, String actionString, Icon icon, JMenu menu, char mnemonic) {
      super(actionString, icon);
      this.unit = unit;
      // The check box is selected before it joins the menu, and menu.add returns that same item,
      // so menuItem stays the check box.
      menuItem = new JCheckBoxMenuItem(this);
      setMenuItemSelected(isSelected);
      if (menu != null) {
         menuItem = menu.add(menuItem);
      }
      if (mnemonic != (char) 0) {
         menuItem.setMnemonic(mnemonic);
      }

   }

   public CSGuiAction(Unit unit, String actionString, Icon icon, JMenu menu, char mnemonic, int keyCode, int modifier) {
      this(unit, actionString, icon, menu, mnemonic);
      // The false argument makes the shortcut fire on key press, not release.
      menuItem.setAccelerator(KeyStroke.getKeyStroke(keyCode, modifier, false));
   }

   public CSGuiAction(Unit unit, String actionString, Icon icon, JMenu menu, char mnemonic, ButtonGroup buttonGroup) {
      super(actionString, icon);
      this.unit = unit;
      // The radio item is built from text rather than from the action, so it is wired by hand:
      // action listener, icon, and enabled state through the listener below.
      menuItem = new JRadioButtonMenuItem(actionString);

      menuItem.addActionListener(this);
      if (icon != null) {
         menuItem.setIcon(icon);
      }

      // keep the radio item's enabled state in sync with the action
      addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
               menuItem.setEnabled(isEnabled());
            }
         });

      if (buttonGroup != null) {
         buttonGroup.add(menuItem);
      }
      if (mnemonic != (char) 0) {
         menuItem.setMnemonic(mnemonic);
      }
      // The menu is added to unconditionally, so this constructor needs a non-null menu.
      menu.add(menuItem);
   }

   /**
    * Sets only name and icon; unit and menuItem stay null, so getMenuItemCopy returns null for
    * such an action.
    */
   public CSGuiAction(Unit unit, String name, Icon icon) {
      this.putValue(NAME, name);
      this.putValue(SMALL_ICON, icon);
   }

   public Unit getUnit() {
      return unit;
   }

   /**
    * Memory exhaustion beeps, requests a garbage collection and shows the memory error. Any other
    * throwable is reported with level 1 and the action name, then printed.
    */
   public void actionPerformed(ActionEvent e) { 
      try {
         actionPerformed2(e);
      } catch (OutOfMemoryError err) {
         Toolkit.getDefaultToolkit().beep();
         System.gc();
         CS.displayMemoryError();
      } catch (Throwable t) {
         Msg.report(1,
                    "Internal error while doing action:"+ this.getValue(NAME).toString()
                    +".\n"+t.toString());
         t.printStackTrace();
      }
   }

   /**
    * Performs the action; called by actionPerformed, which reports any errors.
    */
   public abstract void actionPerformed2(ActionEvent e);

   /**
    * Registers this action with the enable manager of its unit.
    */
   public void setEnabler(int flag, boolean merge) {
      CS.getEnableManagerForUnit(unit).add(flag, this, merge);
   }
 
   public JMenuItem getMenuItem() {
      return menuItem;
   }

   /**
    * The copy is bound to this action, so its text, icon and enabled state follow the action. It
    * is also registered so later selection changes reach it.
    */
   public JMenuItem getMenuItemCopy() {
      JMenuItem mi = null;
      
      if (menuItem == null) return null;
      
      if (menuItem instanceof JCheckBoxMenuItem) {
         mi = new JCheckBoxMenuItem(this);
      }
      else if (menuItem instanceof JRadioButtonMenuItem) {
         mi = new JRadioButtonMenuItem(this);
      }
      else {
         mi = new JMenuItem(this);
      }
      mi.setSelected(isMenuItemSelected());
      addToMenuItemCopies(mi);

      return mi;
   }

   public void registerButton(AbstractButton b) {
      b.setSelected(isMenuItemSelected());
      if (otherMenuItemsAndButtons == null) {
         otherMenuItemsAndButtons = new Vector();
      }
      otherMenuItemsAndButtons.add(b);
   }
   
   public void setMenuItemSelected(boolean flag) {
      this.menuItemSelected = flag;
      if (menuItem != null) {
         menuItem.setSelected(menuItemSelected);
      }
      if (otherMenuItemsAndButtons != null) {
         // Walks every registered item and button, newest first, giving each the same flag.
         for (int i=otherMenuItemsAndButtons.size()-1; i>=0; i--) {
            ((AbstractButton)otherMenuItemsAndButtons.get(i)).setSelected(menuItemSelected);
         }
      }
   }
   
   public boolean isMenuItemSelected() {
      return menuItemSelected;
   }

   protected void addToMenuItemCopies(JMenuItem mi) {
      if (otherMenuItemsAndButtons == null) {
         otherMenuItemsAndButtons = new Vector();
      }
      otherMenuItemsAndButtons.add(mi);
   }

   /**
    * The returned item is not registered, so setMenuItemSelected leaves it untouched.
    */
   public JMenuItem noIcon() {
      JMenuItem mi = new JMenuItem(this);
      mi.setIcon(null);
      return mi;
   }
}

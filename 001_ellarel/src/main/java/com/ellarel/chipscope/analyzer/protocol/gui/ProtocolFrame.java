/*
 * Shows a unit in a desktop internal frame and gives it a Protocol menu and a right-click popup.
 * The constructor builds the menu at once through addMenus, which registers it with the unit's
 * enable manager and with the shared GUI menu bar. removeMenus undoes both registrations and
 * clears the field, so the two methods must stay paired.
 */
package com.ellarel.chipscope.analyzer.protocol.gui;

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

public class ProtocolFrame extends UnitViewFrame {

  private CSMenu toolBarMenu = null;

  public ProtocolFrame(CSDesktop desktop, String title, 
		       Unit unit, int windowType) {
    super(desktop, title, unit, windowType);
    addMenus();
  }

  protected void viewClosed(InternalFrameEvent event) {
    super.viewClosed(event);
  }
  
  protected void addMenus() {
    // Rebuilding first unregisters any existing menu, so the enable manager and menu bar never
    // keep a stale copy alongside the new one.
    if (toolBarMenu != null)
      removeMenus();

    toolBarMenu  = new CSMenu(getUnit(), 4, getWindowType(),
			      "Protocol");
    
    toolBarMenu.setMnemonic('P');
    CS.getEnableManagerForUnit(getUnit()).add(1, toolBarMenu, 
					      true);

    toolBarMenu.add(new JMenuItem("dummy Protocol menu command 0"));
    toolBarMenu.add(new JMenuItem("dummy Protocol menu command 1"));
    toolBarMenu.add(new JMenuItem("dummy Protocol menu command 2"));
    toolBarMenu.add(new JMenuItem("dummy Protocol menu command 3"));

    toolBarMenu.addSeparator();

    toolBarMenu.add(closeAction.noIcon());

    CSGui.addMenu(toolBarMenu);
  }

  protected void removeMenus() {
    if (toolBarMenu != null) {
      CS.getEnableManagerForUnit(getUnit()).remove(1,
						   toolBarMenu);
      CSGui.removeMenu(toolBarMenu);
    }
    // Cleared even when it was already null, so a later addMenus starts fresh without attempting
    // another removal.
    toolBarMenu = null;
  }

  protected void showPopupMenu(MouseEvent e) {
    JPopupMenu popup = new JPopupMenu();

    popup.add(new JMenuItem("dummy menu command 0"));
    popup.add(new JMenuItem("dummy menu command 1"));
    popup.add(new JMenuItem("dummy menu command 2"));
    popup.add(new JMenuItem("dummy menu command 3"));

    popup.addSeparator();
    popup.add(closeAction);

    // Opens at the click point, given in the clicked component's own coordinates.
    popup.show(e.getComponent(), e.getX(), e.getY());
  }

  protected void addToolBarButtons() {
  }

  protected void removeToolBarButtons() {
  }
}

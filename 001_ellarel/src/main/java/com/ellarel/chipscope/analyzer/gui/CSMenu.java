/*
 * A JMenu that carries a CSBarInfo and hands filtering, ordering and the unit, index and type
 * accessors to it. Menus built without a window type get -1, so they pass the window type filter
 * for every type. Hovering swaps a 2-pixel empty border for a raised bevel border.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class CSMenu extends JMenu implements Comparable {

    private CSBarInfo barInfo;

    /**
     * Created once, from the background of the first menu to run init, and shared by every menu
     * after that.
     */
    static Border menuBorder = null;
    static Border emptyBorder = BorderFactory.createEmptyBorder(2,2,2,2);

    public CSMenu(Unit unit, int menuIndex, String label) {
        super(label);
        barInfo= new CSBarInfo(unit, menuIndex, -1);
        init();
    }

    public CSMenu(Unit unit, int menuIndex, int windowType, String label) {
        super(label);
        barInfo= new CSBarInfo(unit, menuIndex, windowType);
        init();
    }

    /**
     * Adds the action's own menu item rather than creating a new item from the action.
     */
    public JMenuItem add(CSGuiAction action) {
        return super.add(action.getMenuItem());
    }

    private void init() {
        setBorderPainted(true);
        if (menuBorder == null) {
            menuBorder = BorderFactory.createBevelBorder(BevelBorder.RAISED, getBackground(), getBackground().darker());
        }
        setBorder(emptyBorder);
        addMouseListener(mouseListener);
    }


    public boolean filterOnUnit(Unit unit) {
        return barInfo.filterOnUnit(unit);
    }

    public boolean filterOnWindowType(int windowType) {
        return barInfo.filterOnWindowType(windowType);
    }

    /**
     * Unwraps another CSMenu to its CSBarInfo, so menus sort exactly like their bar entries; any
     * other object makes CSBarInfo return 1.
     */
    public int compareTo(Object o) {
        Object inObj= (o instanceof CSMenu) ? ((CSMenu)o).barInfo : (Object)o;
        return barInfo.compareTo(inObj);
    }

    public Unit getUnit() {
        return barInfo.getUnit();
    }

    public int getWindowType() {
        return barInfo.getWindowType();
    }

    public int getMenuIndex() {
        return barInfo.getMenuIndex();
    }

    public void setShowWhenUnitMatch(boolean showWhenUnitMatch) {
        barInfo.setShowWhenUnitMatch(showWhenUnitMatch);
    }

    public boolean isShowWhenUnitMatch() {
        return barInfo.isShowWhenUnitMatch();
    }
    /**
     * Shows the bevel border only while the pointer is over the menu and restores the empty border
     * when it leaves.
     */
    private MouseAdapter mouseListener = new MouseAdapter(){
        public void mouseEntered(MouseEvent e) {
            setBorder(menuBorder);
        }
        public void mouseExited(MouseEvent e) {
            setBorder(emptyBorder);
        }
    };
}

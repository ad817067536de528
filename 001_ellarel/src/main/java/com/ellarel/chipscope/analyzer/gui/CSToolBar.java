package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.devcomm.gui.AutoCoreStatusPollGuiAction;
import com.ellarel.chipscope.common.gui.IconList;

import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * CSToolBar is the main application toolbar.  It shows the toolbar groups
 * that match the current unit.
 */
public class CSToolBar extends JToolBar
{
    private LinkedList groups = new LinkedList();
    private Unit currentUnit = Unit.NULL_UNIT;
    private int windowType = -1;

    
    public CSToolBar()
    {
        makeLayout();
        setActive(Unit.NULL_UNIT, -1);
    }

    
    //-----------------------------------------------------------------------*
    // makeLayout() - lays out the toolbars for the various classes of units
    //-----------------------------------------------------------------------*
    private void makeLayout()
    {
        CSToolBarGroup group = new CSToolBarGroup(Unit.NULL_UNIT, MenuConstants.CABLE);

        CSAction action = CS.cmd.getAction("open_cable");
        action.putValue(Action.SMALL_ICON, IconList.get("icons/chain.gif"));
        JButton buttonOpenCable = group.add(action, "Open Cable/Search JTAG Chain");
        buttonOpenCable.setRequestFocusEnabled(true);
        
        AutoCoreStatusPollGuiAction.addToGroup(group);
        // add any other toolbar buttons to group in this function

        add(group);
        
        // Removes the toolbar border so the toolbar sits flush with the window.
        setBorder(null);
    }


    //-----------------------------------------------------------------------*
    // update - update toolbar appearance without changing the mode.  This
    //          function is primarily called by internal window notification
    //          events in which the menu bar needs to stay in the current state
    //          but the selection has changed so that different buttons should
    //          be disabled.
    //-----------------------------------------------------------------------*
    void update()
    {
        setActive(currentUnit, windowType);
    }


    //-----------------------------------------------------------------------*
    // setActive - sets toolbar button active mode for current unit.
    //-----------------------------------------------------------------------*
    synchronized void setActive(Unit unit, int windowType)
    {
        ListIterator iterator = groups.listIterator(0);
        boolean firstMatch = true;

        this.currentUnit = unit;
        this.windowType = windowType;
        
        setVisible(false);

        removeAll();

        while (iterator.hasNext())
        {
            CSToolBarGroup group = (CSToolBarGroup) iterator.next();
            
            if (group.filterOnUnit(unit))
            {
                if (!firstMatch)
                    super.add(IconList.getToolBarSeparator());

                firstMatch = false;
                super.add(group);
            }
        }

        super.add(Box.createHorizontalGlue());
        
        setVisible(true);
    }


    //-----------------------------------------------------------------------*
    // add - add button to a new toolbar group
    //-----------------------------------------------------------------------*
    public synchronized void add(CSToolBarGroup toolbarGroup)
    {
        ListIterator iterator = groups.listIterator(0);

        while (iterator.hasNext())
        {
            CSToolBarGroup group = (CSToolBarGroup) iterator.next();
            
            if (group.compareTo(toolbarGroup) < 0)
            {
                iterator.previous();
                iterator.add(toolbarGroup);
                return;
            }
        }

        groups.addLast(toolbarGroup);
    }


    public synchronized void remove(CSToolBarGroup group)
    {
        groups.remove(group);
        super.remove(group);
        update();
    }
}

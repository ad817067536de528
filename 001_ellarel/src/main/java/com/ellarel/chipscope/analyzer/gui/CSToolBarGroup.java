package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//-----------------------------------------------------------------------------
// Filename: CSToolBarGroup.java
//
// Description:
//   A group of toolbar buttons.  The CSToolBarGroup operates almost identical
// to CSMenu in all aspects except that how you add the buttons to the toolbar
// is a little different and it inherits off of JPanel rather than JMenu.
//
public class CSToolBarGroup extends JPanel implements Comparable
{
    private CSBarInfo barInfo;
    private static Color buttonColor = null; 
    private static Color buttonColorBrighter = null; 
    /**
     * The borders and colors are static and shared by every group. They are built from the first
     * button that is added, so all buttons use that button's colors.
     */
    static Border menuRaisedBorder = null; 
    private static Border menuLoweredBorder = null; 
    static Border emptyBorder = BorderFactory.createEmptyBorder(4,4,4,4); 
    private static Border innerEmptyBorder = BorderFactory.createEmptyBorder(2,2,2,2);

    
    public CSToolBarGroup(Unit unit, int index)
    {
        barInfo = new CSBarInfo(unit, index, -1);
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        // Only this constructor starts the panel disabled; the window-type constructor does not.
        setEnabled(false);
    }

    
    /**
     * Like the CSMenu constructor, this just allows you to specify a window
     * type.
     */
    public CSToolBarGroup(Unit unit, int index, int windowType)
    {
        barInfo = new CSBarInfo(unit, index, windowType);
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    }

    
    /** 
     * The base add method signature has to accept a name otherwise 
     * AbstractActions will be added as JComboBoxes.
     */ 
    public JButton add(Action action, String name)
    {
        JButton button = new JButton(action);
        button.setActionCommand((String)action.getValue(Action.NAME));

        // this is a hack so that I can pick up the tooltip from the
        // action.  The PropertyChangeListener needed to catch any updates
        // to the "ShortDescription" field would need to use a "Vetoable"
        // property change listener since it has to veto the
        // FireChangePropertyEvent for the ShortDescription to work in the
        // standard Action framework.
        button.setToolTipText((name != null) ? name : button.getText());
        button.setText(null);

        button.setMargin(CSGlobal.toolBarButtonInsets);
        button.setOpaque(true);
        if (menuRaisedBorder == null)
            makeBorders(button);

        button.setBorder(emptyBorder);
        // The raised border is shown on hover and the empty one is put back on exit; both have
        // 4-pixel insets.
        button.addMouseListener(mouseListener);        
        button.setRequestFocusEnabled(false);

        add((JButton) button);
        return button;
    }


    public JToggleButton addToggleButton(Action action, String name)
    {
        JToggleButton button = new JToggleButton(action);
        button.setToolTipText((name != null) ? name : button.getText());
        button.setText(null);
        button.setMargin(CSGlobal.getToolBarToggleButtonInsets());
        button.setActionCommand((String)action.getValue(Action.NAME));
        button.setOpaque(true);
        button.setBorder(emptyBorder); 
        button.addChangeListener(toggleButtonChangeListener);
        button.addMouseListener(toggleButtonMouseListener);
        
        if (menuRaisedBorder == null)
            makeBorders(button);

        add((JToggleButton) button);
        return button;
    }

    
    // private method that initializes all of the border stuff
    private void makeBorders(AbstractButton button)
    {
        buttonColor = button.getBackground();
        
        // Each channel is set halfway to white, e.g. a gray of 200 becomes (200+255)/2 = 227.
        buttonColorBrighter = new Color((buttonColor.getRed() + 255)/2, 
                                        (buttonColor.getGreen() + 255)/2, 
                                        (buttonColor.getBlue() + 255)/2);
        
        if (menuRaisedBorder == null)
        {
            // These bevels use the panel's background, not the button's.
            Border outterRaisedBorder = BorderFactory.createBevelBorder(BevelBorder.RAISED, 
                                                                        getBackground(), 
                                                                        getBackground().darker());
            Border outterLoweredBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED, 
                                                                         getBackground(), 
                                                                         getBackground().darker());
            menuRaisedBorder = BorderFactory.createCompoundBorder(outterRaisedBorder, innerEmptyBorder);
            menuLoweredBorder = BorderFactory.createCompoundBorder(outterLoweredBorder, innerEmptyBorder);
        }
    }

    
    public boolean filterOnUnit(Unit unit)
    {
        return barInfo.filterOnUnit(unit);
    }


    public boolean filterOnWindowType(int windowType)
    {
        return barInfo.filterOnWindowType(windowType);
    }


    /**
     * Compares with another group's bar info or with a raw object directly, so the same order also
     * works against non-group values.
     */
    public int compareTo(Object toolbarGroup)
    {
        Object barInfo = null;
        
        if (toolbarGroup instanceof CSToolBarGroup)
            barInfo = ((CSToolBarGroup) toolbarGroup).barInfo;
        else
            barInfo = toolbarGroup;
        
        return this.barInfo.compareTo(barInfo);
    }

    public Unit getUnit()
    {
        return barInfo.getUnit();
    }

    public int getWindowType()
    {
        return barInfo.getWindowType();
    }

    public int getMenuIndex()
    {
        return barInfo.getMenuIndex();
    }


    public void setShowWhenUnitMatch(boolean showWhenMatch)
    {
        barInfo.setShowWhenUnitMatch(showWhenMatch);
    }

    public boolean isShowWhenUnitMatch()
    {
        return barInfo.isShowWhenUnitMatch();
    }


    //-----------------------------------------------------------------------*
    // inner class implementation of mouse adapter used for toolbar buttons
    //-----------------------------------------------------------------------*
    private MouseAdapter mouseListener =
        new MouseAdapter()
        {
            public void mouseEntered(MouseEvent e)
            {
                ((AbstractButton) e.getSource()).setBorder(menuRaisedBorder);
            }


            public void mouseExited(MouseEvent e)
            {
                ((AbstractButton) e.getSource()).setBorder(emptyBorder);
            }
        };


    private MouseAdapter toggleButtonMouseListener =
        new MouseAdapter()
        {
            public void mouseEntered(MouseEvent e)
            {
                toggleButtonIndicateState((AbstractButton) e.getSource(), true);
            }
            
            public void mouseExited(MouseEvent e)
            {
                toggleButtonIndicateState((AbstractButton) e.getSource(), false);
            }
        };


    private ChangeListener toggleButtonChangeListener =
        new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                AbstractButton button = (AbstractButton) e.getSource();
                boolean onMouse = button.getModel().isRollover();
                toggleButtonIndicateState(button, onMouse);
            }
        };


    //-----------------------------------------------------------------------*
    // toggleButtonIndicateState - show search active toggle button states.
    //-----------------------------------------------------------------------*
    static void toggleButtonIndicateState(AbstractButton button, boolean onMouse)
    {
        // if selected and no mouse then just logically brighten, but
        // don't show border.  If selected and mouse, then lower the
        // border and continue to show brighter button.
                    
        button.setBackground(button.isSelected() && !onMouse
                             ? buttonColorBrighter : buttonColor);

        if (button.isSelected())
            button.setBorder(menuLoweredBorder);
        else if (onMouse)
            button.setBorder(menuRaisedBorder);
        else
            button.setBorder(emptyBorder);
    }

    
}

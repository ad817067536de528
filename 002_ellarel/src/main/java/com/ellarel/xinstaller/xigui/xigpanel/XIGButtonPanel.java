package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xipanel.XIButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * The row of navigation buttons under a screen. Of a panel's XIButtons it shows those named
 * "back", "next", "cancel" and "fourth_button"; a button's name is its action command, which
 * the main frame turns into the panel's last button click. Other buttons (such as "change",
 * "success" or "failure") belong to the screens themselves.
 */
public class XIGButtonPanel extends JPanel
{
    public static final String CANCEL = "cancel";
    public static final String NEXT = "next";
    public static final String BACK = "back";
    public static final String FOURTH = "fourth_button";

    private JSeparator separator = new JSeparator();
    private Box leftBox = Box.createHorizontalBox();
    private Box rightBox = Box.createHorizontalBox();

    /** The shown buttons and the XIButtons they stand for, at the same indexes. */
    private Vector buttons = new Vector();
    private Vector xiButtons = new Vector();

    public XIGButtonPanel()
    {
        super(new BorderLayout(), true);
        setPreferredSize(new Dimension(XIGEngine.BUTTON_PANEL_WIDTH, XIGEngine.BUTTON_PANEL_HEIGHT));
        add(separator, BorderLayout.NORTH);
        JPanel row = new JPanel(new BorderLayout(), true);
        row.add(leftBox, BorderLayout.WEST);
        row.add(rightBox, BorderLayout.EAST);
        add(row, BorderLayout.CENTER);
    }

    /**
     * Makes the buttons; left-justified ones go to the left end, the others to the right end,
     * each in the order given.
     */
    public void initialize(Vector xiButtonVector)
    {
        // A null vector leaves the row empty; updateData is then not run, which is harmless with
        // no buttons.
        if (xiButtonVector == null)
            return;
        for (Enumeration e = xiButtonVector.elements(); e.hasMoreElements(); )
        {
            XIButton xib = (XIButton) e.nextElement();
            String name = xib.getName();
            // Names other than these four get no shown button and no index, so the getters below
            // return null for them.
            if (!(name.equals(BACK) || name.equals(NEXT) || name.equals(CANCEL) || name.equals(FOURTH)))
                continue;
            JButton button = new JButton(xib.getLabel());
            if (xib.getMnemonic() != null)
                button.setMnemonic(xib.getMnemonic().charValue());
            button.setActionCommand(name);
            // Any justification other than LEFT, null included, puts the button at the right end.
            Box box = (XIButton.LEFT.equals(xib.getJustification()) ? leftBox : rightBox);
            // A strut goes before every button, so each box also starts with a gap.
            box.add(Box.createHorizontalStrut(XIGEngine.HORIZONTAL_SPACE));
            box.add(button);
            // The two vectors are filled together and must stay the same length and order;
            // updateData pairs them by index.
            buttons.addElement(button);
            xiButtons.addElement(xib);
        }
        // Brings labels, enabled states and visibility in line before the row is first shown.
        updateData();
    }

    /**
     * Refreshes labels, enabled states and visibility from the XIButtons.
     */
    public void updateData()
    {
        for (int i = 0; i < buttons.size(); i++)
        {
            JButton button = (JButton) buttons.elementAt(i);
            XIButton xib = (XIButton) xiButtons.elementAt(i);
            button.setText(xib.getLabel());
            button.setEnabled(xib.isEnabled());
            button.setVisible(xib.isVisible());
        }
    }

    /**
     * Each call adds the listener again; calling twice with the same listener delivers each click
     * twice.
     */
    public void setActionListeners(ActionListener listener)
    {
        for (Enumeration e = buttons.elements(); e.hasMoreElements(); )
            ((JButton) e.nextElement()).addActionListener(listener);
    }

    /**
     * First button with the name, or -1, for instance for a name that initialize skipped.
     */
    private int indexOf(String name)
    {
        for (int i = 0; i < xiButtons.size(); i++)
            if (((XIButton) xiButtons.elementAt(i)).getName().equals(name))
                return i;
        return -1;
    }

    private JButton getButton(String name)
    {
        int i = indexOf(name);
        return (i == -1 ? null : (JButton) buttons.elementAt(i));
    }

    private XIButton getXIButton(String name)
    {
        int i = indexOf(name);
        return (i == -1 ? null : (XIButton) xiButtons.elementAt(i));
    }

    public JButton getCancelButton()
    {
        return getButton(CANCEL);
    }

    public XIButton getXICancelButton()
    {
        return getXIButton(CANCEL);
    }

    public XIButton getXINextButton()
    {
        return getXIButton(NEXT);
    }

    public XIButton getXIPreviousButton()
    {
        return getXIButton(BACK);
    }

    public XIButton getXIFourthButton()
    {
        return getXIButton(FOURTH);
    }

    public void removeSeparator()
    {
        remove(separator);
    }

    /**
     * Makes "next" the button that the Enter key presses.
     */
    public void registerDefaultButton()
    {
        // The root pane is null until the panel sits in a window, and then nothing is set, so call
        // this after the panel is added.
        JRootPane root = SwingUtilities.getRootPane(this);
        JButton next = getButton(NEXT);
        if (root != null && next != null)
            root.setDefaultButton(next);
    }

    /**
     * Gives the focus to "next", or else to the first enabled button; returns whether one
     * took it.
     */
    public boolean setFocus()
    {
        // "next" must be enabled and visible to take the focus.
        JButton next = getButton(NEXT);
        if (next != null && next.isEnabled() && next.isVisible())
        {
            next.requestFocus();
            return true;
        }
        // This runs in the order the buttons were given, not in screen order, since left and right
        // buttons share one vector.
        for (Enumeration e = buttons.elements(); e.hasMoreElements(); )
        {
            JButton b = (JButton) e.nextElement();
            if (b.isEnabled() && b.isVisible())
            {
                b.requestFocus();
                return true;
            }
        }
        return false;
    }
}

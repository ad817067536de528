package com.ellarel.chipscope.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A dialog holding a form panel above a row of buttons. A button press is sent to
 * the action listeners with the button's label as command; with closeOnButton the
 * dialog then closes, else the listeners close it.
 */
public class FormDialog extends JDialog {
    private JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    /**
     * Keyed by label; with duplicate labels only the last button is kept, though each sends the
     * same command.
     */
    private Hashtable buttons = new Hashtable();
    private boolean closeOnButton;
    private javax.swing.event.EventListenerList actionListeners = new javax.swing.event.EventListenerList();

    public FormDialog(Component parent, String title, JComponent panel, String[] buttonLabels,
                      boolean resizable, boolean modal, boolean closeOnButton) {
        this(parent, title, panel, buttonLabels, 5, resizable, modal, closeOnButton, 0, 0);
        // Centres over the parent, replacing the corner placement the other constructor made.
        setLocationRelativeTo(parent);
    }

    /** gap is the space between the buttons; dx, dy place the dialog from the parent's corner */
    public FormDialog(Component parent, String title, JComponent panel, String[] buttonLabels, int gap,
                      boolean resizable, boolean modal, boolean closeOnButton, int dx, int dy) {
        // JDialog takes a Frame owner here; ownerOf gives null when there is none.
        super(ownerOf(parent), title, modal);
        this.closeOnButton = closeOnButton;
        ((FlowLayout) buttonPanel.getLayout()).setHgap(gap);
        for (int i = 0; i < buttonLabels.length; i++) {
            JButton b = new JButton(buttonLabels[i]);
            buttons.put(buttonLabels[i], b);
            setListenerFor(b, buttonLabels[i]);
            buttonPanel.add(b);
        }
        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        content.add(panel, BorderLayout.CENTER);
        content.add(buttonPanel, BorderLayout.SOUTH);
        setContentPane(content);
        if (buttonLabels.length > 0)
            getRootPane().setDefaultButton(getButton(buttonLabels[0]));
        setResizable(resizable);
        pack();
        // Placed from the parent only when the parent is on screen; otherwise the default location
        // stays.
        if (parent != null && parent.isShowing()) {
            Point p = parent.getLocationOnScreen();
            setLocation(p.x + dx, p.y + dy);
        }
    }

    private static Frame ownerOf(Component c) {
        Window w = c == null ? null : (c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c));
        // A window's owner may itself be a dialog, so the chain is walked up to a Frame.
        while (w != null && !(w instanceof Frame))
            w = w.getOwner();
        return (Frame) w;
    }

    public void addActionListener(ActionListener l) {
        actionListeners.add(ActionListener.class, l);
    }

    public void removeActionListener(ActionListener l) {
        actionListeners.remove(ActionListener.class, l);
    }

    /** The action listeners, and the window's own listeners of the other types */
    public <T extends java.util.EventListener> T[] getListeners(Class<T> listenerType) {
        // Action listeners are kept in their own list; every other type goes to the window's own
        // listeners.
        if (listenerType == ActionListener.class)
            return actionListeners.getListeners(listenerType);
        return super.getListeners(listenerType);
    }

    public JButton getButton(String label) {
        return (JButton) buttons.get(label);
    }

    /** Makes a press of the button an action of the dialog with the given command */
    public void setListenerFor(final JButton button, final String command) {
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                sendAction(button, ActionEvent.ACTION_PERFORMED, command);
            }
        });
    }

    /** Sends an action to the listeners, and closes the dialog after a button of its own */
    public void sendAction(Object source, int id, String command) {
        ActionEvent e = new ActionEvent(source, id, command);
        ActionListener[] listeners = getListeners(ActionListener.class);
        for (int i = 0; i < listeners.length; i++)
            listeners[i].actionPerformed(e);
        // Closes only after the listeners have run, and only for a command that is a button label.
        if (closeOnButton && buttons.containsKey(command))
            dispose();
    }

    /**
     * Packs again so the dialog fits a form whose content has changed.
     */
    public void resize() {
        pack();
    }
}

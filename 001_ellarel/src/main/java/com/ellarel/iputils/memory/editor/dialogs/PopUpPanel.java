package com.ellarel.iputils.memory.editor.dialogs;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This PopUpPanel JPanel is to be combined with OkCancelDialog it is not self
 * -sufficient as above OkCancelDialog provides createGUI() and setVisible()
 * capabilities.
 * 
 * @see: OkCancelDialog
 */

public abstract class PopUpPanel extends JPanel {

    /**
     * Window used to anchor error dialogs; when it is null, subclasses report through
     * MessageManager.
     */
    protected Window parent = null;
    protected JPanel mainPanel = new JPanel();
    protected boolean created = false;
    /**
     * Components that should react to Enter. There is no initializer, so subclasses must create it
     * before adding, because constructGUI runs from the superclass constructor.
     */
    protected Vector fieldDB;

    /**
     * The overridden constructGUI runs before subclass field initializers, so subclass fields used
     * there must be created lazily.
     */
    public PopUpPanel() {
        constructGUI();
    }

    /**
     * Returns an empty Vector rather than null when no fields were registered.
     */
    public Vector getGuiFields() {
        if (fieldDB == null)
            return (new Vector());
        return (fieldDB);
    }

    public void setParent(Window p) {
        parent = p;
    }

    /**
     * Override this function to handle the "OK" button on a sub-window.
     */
    public abstract boolean doPRC();

    protected void constructGUI() {
        // The created flag keeps a repeated call from rebuilding the layout.
        if (created)
            return;
        created = true;
        mainPanel.removeAll();
        removeAll();
        setLayout(new GridBagLayout());
        add(mainPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 0, 2, 0), 0, 0));
        // empty filler panel takes up the remaining vertical space
        JPanel panel = new JPanel();
        add(panel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(5, 0, 2, 0), 0, 0));
        // Zero sizes let the filler absorb extra height without enlarging the preferred size of
        // the panel.
        panel.setMinimumSize(new Dimension(0, 0));
        panel.setPreferredSize(new Dimension(0, 0));
    }
}

/*
 * Hosts a PopUpPanel in a modal dialog, above a separator and an OK/Cancel button row, and builds
 * that layout once on the first pack or setVisible call. The OK button, and Enter released in any
 * field the panel lists through getGuiFields, both call okButtonClicked. That method asks the
 * panel's doPRC and, only on success, records OK and disposes the dialog. Because the dialog is
 * modal, setVisible(true) returns once it is disposed, and the caller then reads getReturnValue to
 * learn whether OK or CANCEL ended it.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.sim.dialog.Utilities;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class OkCancelDialog extends JDialog {
    public static final String gikp = "gui.iputils.memory.editor.dialogs.OkCancelDialog.";
    public static final String mikp = OkCancelDialog.gikp;

    public static final int OK = 0;
    public static final int CANCEL = 1;

    public static final String guiTitle = I18nMgr.getString(OkCancelDialog.gikp
            + "guiTitle", "Save As");
    public static final String guiOK = I18nMgr.getString(OkCancelDialog.gikp
            + "guiOK", "OK");
    public static final String guiCancel = I18nMgr.getString(OkCancelDialog.gikp
            + "guiCancel", "Cancel");

    protected Window parent = null;
    /**
     * Guards createGUI so the layout and the Enter-key listeners are added only once.
     */
    protected boolean created = false;
    protected PopUpPanel mainPanel = null;

    protected JButton buttonOK, buttonCancel;

    /**
     * Set to CANCEL each time the dialog is shown, so closing the window without pressing a button
     * reports CANCEL.
     */
    protected int rtnValue = CANCEL;

    //*****************************************************************
    // Constructors
    //*****************************************************************

    public OkCancelDialog(Dialog parent, PopUpPanel mainPanel) {
        super(parent, guiTitle, true);
        this.parent = parent;
        this.mainPanel = mainPanel;
    }

    public OkCancelDialog(Frame parent, PopUpPanel mainPanel) {
        super(parent, guiTitle, true);
        this.parent = parent;
        this.mainPanel = mainPanel;
    }

    public PopUpPanel getMainPanel() {
        return (mainPanel);
    }

    /**
     * Must run after the panel has registered its fields, which PopUpPanel does in its own
     * constructor. Fields added to the panel later get no Enter-key listener.
     */
    public void createGUI() {
        if (created)
            return;
        int top = 8;
        int left = 8;
        int bottom = 5;
        int right = 8;

        Container container = getContentPane();
        container.setLayout(new GridBagLayout());

        Utilities.constrain(container, getMainPanel(), 0, 0, 1, 1, 1,
                GridBagConstraints.WEST, 1.0, 1.0, top, left, bottom, right);

        Utilities.constrain(container, new JSeparator(), 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0,
                0.0, 3, left, bottom, right);

        Utilities.constrain(container, createButtonsPanel(), 0, 2, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, 3,
                left, bottom, right);

        addKeyListenerToPanelFields();

        created = true;
    }

    public void pack() {
        if (!created)
            createGUI();
        super.pack();
    }

    /**
     * center runs on hide as well as on show, while rtnValue is reset only when showing.
     */
    public void setVisible(boolean visible) {
        if (!created)
            createGUI();
        center();
        if (visible) rtnValue = CANCEL;
        super.setVisible(visible);
    }

    /**
     * Returns OK only when OK closed the dialog after validation passed; Cancel
     * or closing the window by other means returns CANCEL.
     */
    public int getReturnValue() {
        return (rtnValue);
    }

    /**
     * Places the dialog so its centre matches the owner's. For example, an owner at x 100 that is
     * 800 wide, with a dialog 200 wide, gives (400 - 100) + 100 = 400. On Windows, an owner x of
     * at most 0 or at least 600 forces x to 300, and an owner y of at most 0 or at least 500
     * forces y to 300.
     */
    protected void center() {
        // let's put the window where owner window centered
        Rectangle ownerrect = getParent().getBounds();
        Dimension mysize = getSize();
        int coord_x = ((ownerrect.width / 2) - (mysize.width / 2))
                + ownerrect.x;
        int coord_y = ((ownerrect.height / 2) - (mysize.height / 2))
                + ownerrect.y;
        if (CurPlatform.isWindows()) {
            if (ownerrect.x <= 0 || ownerrect.x >= 600)
                coord_x = 300;
            if (ownerrect.y <= 0 || ownerrect.y >= 500)
                coord_y = 300;
        }
        setLocation(coord_x, coord_y);
    }

    ///////////////////////////////////////////////////////////////////////
    ////////
    // GUI construction
    ////////////////////////////

    protected JPanel createButtonsPanel() {
        // One row of two equal cells, so both buttons get the same width.
        JPanel panel = new JPanel(new GridLayout(1, 2, 0, 0));
        buttonOK = new JButton(guiOK);
        buttonCancel = new JButton(guiCancel);
        buttonOK.setMnemonic('O');
        buttonCancel.setMnemonic('C');

        panel.add(buttonOK);
        panel.add(buttonCancel);

        buttonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButtonClicked();
            }
        });
        buttonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set explicitly rather than relying on the reset in setVisible, so a Cancel press
                // always reports CANCEL.
                rtnValue = CANCEL;
                exit();
            }
        });

        return panel;
    }

    protected void addKeyListenerToPanelFields() {
        Vector fields = getMainPanel().getGuiFields();
        JComponent comp;
        for (int i = 0; i < fields.size(); i++) {
            // Every entry in the panel's field list must be a JComponent, or this cast throws
            // ClassCastException.
            comp = (JComponent) fields.get(i);
            comp.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    // A failed validation leaves the dialog open, so releasing Enter again repeats
                    // doPRC and its error message.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        okButtonClicked();
                    }
                }
            });
        }
    }

    protected void okButtonClicked() {
        // Validation failure leaves the dialog open and rtnValue unchanged.
        if (getMainPanel().doPRC()) {
            rtnValue = OK;
            exit();
        }
        return;
    }

    /**
     * Dispose releases the window, which also ends the modal setVisible call the caller is blocked
     * in.
     */
    protected void exit() {
        this.dispose();
    }
}

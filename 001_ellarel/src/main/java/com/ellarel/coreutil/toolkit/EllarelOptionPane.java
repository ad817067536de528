package com.ellarel.coreutil.toolkit;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 *<pre>
 * JOptionPane whose dialogs can be switched off globally (makeShow) and made resizable.
 * While makeShow is false, no dialog is shown and the confirm dialogs answer CLOSED_OPTION.
 * </pre>
 */
public class EllarelOptionPane extends JOptionPane {

    private static boolean makeShow = true;
    private static boolean dialogResizable = true;

    /** @return whether the dialogs are shown. */
    public static boolean makeShow() {
        return makeShow;
    }

    public static void setMakeShow(boolean show) {
        makeShow = show;
    }

    public static void setDialogResizable(boolean resizable) {
        dialogResizable = resizable;
    }

    public static void showMessageDialog(Component parent, Object message, String title, int messageType) {
        show(new JOptionPane(message, messageType), parent, title);
    }

    public static int showConfirmDialog(Component parent, Object message, String title, int optionType) {
        return showConfirmDialog(parent, message, title, optionType, QUESTION_MESSAGE);
    }

    public static int showConfirmDialog(Component parent, Object message, String title, int optionType,
                                        int messageType) {
        return show(new JOptionPane(message, messageType, optionType), parent, title);
    }

    private static int show(JOptionPane pane, Component parent, String title) {
        if (!makeShow) {
            // With dialogs off, confirm callers get CLOSED_OPTION, the same answer as closing the
            // window. That is neither yes nor no.
            return CLOSED_OPTION;
        }
        JDialog dialog = pane.createDialog(parent, title);
        dialog.setResizable(dialogResizable);
        // createDialog makes a modal dialog, so this call blocks until the dialog is closed.
        dialog.setVisible(true);
        dialog.dispose();
        Object value = pane.getValue();
        // Closing without a button leaves a value that is not an Integer, which maps to
        // CLOSED_OPTION.
        return (value instanceof Integer) ? ((Integer)value).intValue() : CLOSED_OPTION;
    }
}

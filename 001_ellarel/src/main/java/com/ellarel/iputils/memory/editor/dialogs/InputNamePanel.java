/*
 * Collects a block name in a popup panel. While MemoryEditor_PRC.validBlockName reports an error,
 * the text is shown in red. When the owning dialog calls doPRC, the panel rejects a name that is
 * invalid or already in the supplied name list. The superclass constructor calls constructGUI,
 * which builds the text field lazily through getNameField and registers it in fieldDB; this
 * constructor then resets the field with guiInitialization. Callers supply the taken names with
 * setNameDB and, when renaming, the current name with setName, then read getNewName after OK.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.iputils.memory.editor.MemoryEditor_PRC;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InputNamePanel extends PopUpPanel {
    public static final String gikp = "gui.iputils.memory.editor.dialogs.InputNamePanel.";
    public static final String mikp = "message.iputils.memory.editor.dialogs.InputNamePanel.";
    public static final String guiBlockName = I18nMgr.getString(
            InputNamePanel.gikp + "guiBlockName", "Block Name: ");
    public static final String msgNameUsed = I18nMgr.getString(
            InputNamePanel.mikp + "msgNameUsed",
            "This name has been used, please provide an unique name.");

    /**
     * Built during the superclass constructor through constructGUI. It has no initializer, so Java
     * does not reset it after super() returns; adding one would replace the field already placed
     * in the layout with null.
     */
    JTextField fieldNewName;
    /**
     * Names already taken. The default empty vector makes every valid name unique until setNameDB
     * supplies the real list.
     */
    protected Vector nameDB = new Vector();
    /**
     * The name being edited. It is excluded from the uniqueness check, so leaving a name unchanged
     * during a rename still passes.
     */
    protected String oldName = "";

    public InputNamePanel() {
        super();
        guiInitialization();
    }

    /**
     * Also clears oldName, so after this call any name found in nameDB is treated as a duplicate.
     */
    public void guiInitialization() {
        getNameField().setText("");
        oldName = "";
        getNameField().setForeground(Color.black);
        getNameField().requestFocus();
    }

    public void setNameDB(Vector vec) {
        nameDB = vec;
    }

    public String getNewName() {
        return getNameField().getText();
    }

    /**
     * Selecting all the text lets the first keystroke replace the old name.
     */
    public void setName(String name) {
        oldName = name;
        getNameField().setText(name);
        getNameField().selectAll();
        getNameField().setSelectionColor(Color.blue);
    }

    /**
     * Checks syntax first and uniqueness second, stopping at the first failure. For example, with
     * nameDB holding "a" and "b" and oldName "a", entering "a" passes while "b" is rejected as
     * already used.
     */
    public boolean doPRC() {
        String name = getNameField().getText();
        String error = MemoryEditor_PRC.validBlockName(name);

        if (error != null) {
            // Without an owning window the message goes through MessageManager; otherwise the
            // panel beeps and shows a dialog owned by that window.
            if (parent == null)
                MessageManager.popupMessage(1, error);
            else {
                Toolkit.getDefaultToolkit().beep();
                EllarelOptionPane
                        .showMessageDialog(
                                parent,
                                I18nMgr
                                        .getString(
                                                InputNamePanel.mikp + "msgError1",
                                                "{0}", error),
                                I18nMgr.getString(
                                        InputNamePanel.mikp + "titleError1",
                                        "Error"), 0);
            }
            return false;
        }

        //new name MUST BE unique
        if (nameDB.indexOf(name) != -1 && !name.equals(oldName)) {
            if (parent == null)
                MessageManager.popupMessage(1, msgNameUsed);
            else {
                Toolkit.getDefaultToolkit().beep();
                EllarelOptionPane
                        .showMessageDialog(
                                parent,
                                I18nMgr
                                        .getString(
                                                InputNamePanel.mikp + "msgError2",
                                                "{0}", msgNameUsed),
                                I18nMgr.getString(
                                        InputNamePanel.mikp + "titleError2",
                                        "msgNameUsed"), 0);
            }
            return false;
        }

        return true;
    }

    protected void constructGUI() {
        super.constructGUI();
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.add(new JLabel(guiBlockName), new GridBagConstraints(0, 0, 1,
                1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(8, 0, 3, 0), 0, 0));
        mainPanel.add(getNameField(), new GridBagConstraints(1, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 3, 0), 0, 0));
        // fieldDB lives in the superclass without an initializer, so it may still be null here.
        // OkCancelDialog reads it to attach its Enter-key handler.
        if (fieldDB == null) {
            fieldDB = new Vector();
        }
        fieldDB.add(getNameField());
    }

    protected JTextField getNameField() {
        if (fieldNewName != null)
            return (fieldNewName);

        fieldNewName = new JTextField(12);
        fieldNewName.setBackground(Color.white);
        // Every insert, removal or attribute change re-runs verifyNewName, so the colour follows
        // each keystroke.
        fieldNewName.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                verifyNewName();
            }

            public void removeUpdate(DocumentEvent e) {
                verifyNewName();
            }

            public void insertUpdate(DocumentEvent e) {
                verifyNewName();
            }
        });

        fieldNewName.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                if (fieldNewName.getText().length() > 0)
                    fieldNewName.selectAll();
            }
        });
        return (fieldNewName);
    }

    /**
     * Only the syntax check drives the colour; duplicates are caught later in doPRC.
     */
    protected void verifyNewName() {
        if (MemoryEditor_PRC.validBlockName(getNameField().getText()) != null) {
            getNameField().setForeground(Color.red);
        } else {
            getNameField().setForeground(Color.black);
        }
    }
}

/*
 * Keeps each XIGRadioButton's piece in step with the screen. Adding a button registers the group
 * as its action listener, and any action makes every button write its selection back to its piece
 * before the panel updates. Any exception is logged and then shown through the main frame's death
 * message.
 */
package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xigui.xigpanel.XIGPanel;
import com.ellarel.xinstaller.xinstaller.Log;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;

/**
 * XIGRadioButtonGroup is an extension of
 * javax.swing.ButtonGroup, to make it handle XIGRadioButtons.
 */
public class
    XIGRadioButtonGroup
    extends ButtonGroup
    implements ActionListener{

    protected XIGPanel guiPanel;

    public XIGRadioButtonGroup(XIGPanel guiPanel)
        throws XIGException {
        this.guiPanel = guiPanel;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            Enumeration buttons = getElements();
            while (buttons.hasMoreElements()) {
                // Buttons added through the inherited add(AbstractButton) rather than
                // add(XIGRadioButton) would fail this cast and land in the catch.
                XIGRadioButton b = (XIGRadioButton) buttons.nextElement();
                b.updateSelection();
            }
            // Runs only after every piece holds its new state.
            guiPanel.update();
        }
        catch (Exception ex) {
            Log.reportError(ex.toString());
            guiPanel.getMainFrame().showDeathMessage(ex.toString());
        }
    }

    public void add(XIGRadioButton b) {
        super.add(b);
        b.addActionListener(this);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        Enumeration radioButtons = getElements();
        while (radioButtons.hasMoreElements()) {
            sb.append(String.valueOf(radioButtons.nextElement()))
                .append("\n");
        }
        return sb.toString();
    }
}

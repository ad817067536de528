package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xigui.xigpanel.XIGPanel;
import com.ellarel.xinstaller.xipanel.XIButton;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
   A button based on an XIButton, whose label, action command and enabled state
   follow the button data.
 */

public class XIGButton extends JButton implements XIGActionHandler {

    protected XIGPanel guiPanel;
    protected XIButton buttonData;

    /**
       The default constructor needs a button Panel Piece to be based on and the panel that contains it.
       @param buttPP - the button Panel Piece
       @param parentPanel - the containing panel
       @exception XIGException if a parameter is null
    */
    public XIGButton(XIButton buttPP, XIGPanel parentPanel) throws XIGException {
        // Both parameters are required, since the label, name and font are read from them at once.
        if (buttPP == null || parentPanel == null) throw new XIGException("null parameter passed to XIGButton");
	buttonData = buttPP;
        guiPanel = parentPanel;
        setText(buttonData.getLabel());
        // A null mnemonic leaves the button with no mnemonic.
        if(buttonData.getMnemonic() != null)
            setMnemonic(buttonData.getMnemonic().charValue());
        setFont(parentPanel.getFont());
        // The action command is the button data's name, so handlers can tell buttons apart by it.
        setActionCommand(buttonData.getName());
        setEnabled(buttonData.isEnabled());
    }

    public boolean handleAction(ActionEvent e) {
        return false; //By default an XIGButton does not propagate to its panel
    }

    public String toString() {
        return "XIGButton " + buttonData.toString();
    }

    /**
     * Refreshes from the button data; the mnemonic and font are set only in the constructor.
     */
    public void update() {
        setText(buttonData.getLabel());
        setActionCommand(buttonData.getName());
        setEnabled(buttonData.isEnabled());
    }
}

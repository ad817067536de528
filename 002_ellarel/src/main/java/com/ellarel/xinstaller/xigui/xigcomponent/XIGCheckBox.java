package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xigui.xigpanel.XIGPanel;
import com.ellarel.xinstaller.xipanel.CheckBoxPiece;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;

/**
   Represents a non exclusive toggle switch.
   It displays a label and a small box that can be marked
   to display the toggle state;
*/

public class XIGCheckBox extends JCheckBox implements XIGActionHandler, ActionListener{

    public static final String STATE_CHANGE = "stateChange";

    private static Color CHECKBOX_BACKGROUND = Color.white;

    /**
       The Panel Piece from which this one is based.
    */

    protected CheckBoxPiece checkBoxData;

    protected XIGPanel guiPanel;

    /**
       The default constructor needs a checkbox Panel Piece to be based on and the panel that contains it.
       If that panel is a PropertyChangeListener, it is registered to receive the state changes.
       @param checkPP - the checkbox Panel Piece
       @param parentPanel - the containing panel
    */
    public XIGCheckBox(CheckBoxPiece checkPP, XIGPanel parentPanel) throws XIGException {
        if (checkPP == null || parentPanel == null) {
            throw new XIGException("null parameter passed to XIGCheckBox");
        }
        checkBoxData = checkPP;
        guiPanel = parentPanel;
        // Panels that do not listen for property changes still get notified through their update
        // call.
        if (parentPanel instanceof PropertyChangeListener)
            addPropertyChangeListener((PropertyChangeListener)parentPanel);

        createGUI();
    }

    private void createGUI() {

        setText(getFixedText(checkBoxData.getTitle()));
        setFont(guiPanel.getFont());
        setBackground(XIGEngine.BACKGROUND_COLOR);
        setForeground(XIGEngine.FOREGROUND_COLOR);
        setSelected(checkBoxData.isSelected());
        setEnabled(checkBoxData.isEnabled());

        // check box text justification:
        setHorizontalAlignment(LEFT);

        addActionListener(this);
    }

    /**
     * The model is updated before the panel refresh, so the panel sees the new state; the old
     * value passed is just the negation of the new one.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == this) {
            checkBoxData.setSelected(isSelected());
            guiPanel.update();
            revalidate();
            firePropertyChange(STATE_CHANGE, !isSelected(), isSelected());
        }
    }

    /**
       Parses a string and looks for an '&' character followed by another. If so, it sets the
       second character as the mnemonic for the button, and returns the string without
       the '&' character.
       Otherwise it leaves the string unchanged.
       In both cases the returned text is padded with a space on each side.
       @param title - the original button title.
       @return the fixed root button title.
    */

    private String getFixedText(String title) {

        // Only the first '&' picks the mnemonic, but every '&' is stripped. Example: "&Tools"
        // gives " Tools " with mnemonic 'T'; a trailing "&" sets no mnemonic.
        int and_char_loc = title.indexOf('&');
        StringBuffer modBuf = new StringBuffer(" ");

        if(and_char_loc != -1) {
            if(and_char_loc < title.length() - 1)
                setMnemonic(title.charAt(and_char_loc + 1));
            for(int i = 0; i < title.length(); i++)
                if(title.charAt(i) != '&')
                    modBuf.append(title.charAt(i));
        }
        else
            modBuf.append(title);
        modBuf.append(" ");
        return modBuf.toString();
    }

    public boolean handleAction(ActionEvent e) {
        return false; //By default an XIGCheckBox does not propagate to its panel
    }

    public String toString() {
        return "XIGCheckBox " + getText();
    }

    public void update() {
        setSelected(checkBoxData.isSelected());
        setEnabled(checkBoxData.isEnabled());
    }
}

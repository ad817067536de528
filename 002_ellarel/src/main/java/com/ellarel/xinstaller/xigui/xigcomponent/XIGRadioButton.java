package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xigui.xigpanel.XIGPanel;
import com.ellarel.xinstaller.xipanel.RadioButtonPiece;

import java.awt.event.ActionEvent;

import javax.swing.JRadioButton;

/**
 * Encapsulating an instance of RadioButtonPiece.
 *
 */
public class XIGRadioButton
        extends JRadioButton
        implements XIGActionHandler {

    protected RadioButtonPiece radioButtonPiece;
    protected XIGPanel guiPanel;

    public XIGRadioButton(RadioButtonPiece radioButtonPiece,
                          XIGPanel guiPanel) throws XIGException {
        super();
        // Both arguments are dereferenced at once and later, so null is rejected up front with an
        // XIGException.
        if (radioButtonPiece == null
                || guiPanel == null) {
            throw new XIGException("null parameter passed to XIGRadioButton");
        }
        this.radioButtonPiece = radioButtonPiece;
        this.guiPanel = guiPanel;
        // The text passes through getFixedText, which also sets the mnemonic as a side effect.
        setText(getFixedText(radioButtonPiece.getTitle()));
        setFont(guiPanel.getFont());
        setSelected(radioButtonPiece.isSelected());
        setEnabled(radioButtonPiece.isEnabled());
    }

    /*
      Sets the mnemonic marked by '&' in the title and returns
      the title without '&', padded with a blank on each side.
     */
    private String getFixedText(String title) {

        StringBuffer text;
        int mnemonicIndex;

        // Check if mnemonic included in title
        mnemonicIndex = title.indexOf('&');
        // The result always starts and ends with one blank, e.g. "&Yes" becomes " Yes " with
        // mnemonic 'Y'.
        text = new StringBuffer(" ");

        // mnemonic was included in title, use it
        if (mnemonicIndex != -1) {

            // A trailing '&' has no following character, so no mnemonic is set in that case.
            if (mnemonicIndex + 1 < title.length())
                setMnemonic(title.charAt(mnemonicIndex + 1));

            // Strip title
            for (int i = 0; i<title.length(); i++)
                if (title.charAt(i) != '&')
                    text.append(title.charAt(i));
        }
        // mnemonic was not included in title, use title as is
        else
            text.append(title);

        text.append(" ");

        return text.toString();
    }

    public boolean handleAction(ActionEvent e) {
        return false;
    }

    public String toString() {
        return new StringBuffer().
               append("XIGRadioButton ").
               append(getText()).
               toString();
    }

    public void update() {
        setSelected(radioButtonPiece.isSelected());
        setEnabled(radioButtonPiece.isEnabled());
    }

    /**
     * Copies the button's state into the piece; update() does the reverse.
     */
    public void updateSelection() {
        radioButtonPiece.setSelected(isSelected());
    }
}

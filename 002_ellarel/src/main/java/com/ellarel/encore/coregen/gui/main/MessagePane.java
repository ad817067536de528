package com.ellarel.encore.coregen.gui.main;

import javax.swing.JTextPane;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import com.ellarel.coreutil.message.MessageCatcher;

import java.awt.Color;
import java.awt.Dimension;

/**
 * The MessagePane is a Swing component that acts as the MessageCatcher for the
 * CGP GUI. It allows the user to select and copy the message text.
 * @see com.ellarel.coreutil.message.MessageCatcher
 */
public class MessagePane extends JTextPane implements MessageCatcher {

    public static final String gikp = "gui.encore.coregen.gui.main.MessagePane.";
    public static final String mikp = "message.encore.coregen.gui.main.MessagePane.";

    /**
     * The two character styles are built once and reused; error style starts as a copy of the
     * standard one so only colour and weight differ.
     */
    private MutableAttributeSet stdCharStyle;
    private MutableAttributeSet errorCharStyle;
    private MutableAttributeSet paragraphStyle;
    /**
     * Cleared by the first outputMessage call; every later message is prefixed with a newline, so
     * the pane never starts or ends with a blank line.
     */
    private boolean firstLine = true;
    private Dimension preferredSize;

    /** Creates a JTextPane that is to be used as a MessageCatcher. */
    public MessagePane() {

        // the text is not editable by the user
        setEditable(false);

        // set up standard text style
        stdCharStyle = new SimpleAttributeSet();
        StyleConstants.setFontFamily(stdCharStyle, "SanSerif");
        StyleConstants.setFontSize(stdCharStyle, 14);
        // Foreground is captured from the component at construction, so a later setForeground does
        // not change the standard message colour.
        StyleConstants.setForeground(stdCharStyle, this.getForeground());
        StyleConstants.setBold(stdCharStyle, false);

        // set up error text style
        errorCharStyle = new SimpleAttributeSet(stdCharStyle);
        StyleConstants.setForeground(errorCharStyle, Color.red);
        StyleConstants.setBold(errorCharStyle, true);

        // set up paragraph style (left)
        paragraphStyle = new SimpleAttributeSet();
        StyleConstants.setAlignment(paragraphStyle, StyleConstants.ALIGN_LEFT);
        // Replacing (true) the paragraph attributes makes every message paragraph left aligned.
        this.setParagraphAttributes(paragraphStyle, true);

        // make the std char style the default
        this.setCharacterAttributes(stdCharStyle, false);
        // Setting these attributes before any text exists makes the standard style apply to the
        // first insertion.
        return;
    }


    /**
     * Attempt to display a message to the GUI message pane.
     * @param type the message type; type 1 is shown in the error style
     * @param messageText Text of the message to display
     */
    public boolean outputMessage(int type, String messageText) {
        // need to enable editing in order to change the text
        this.setEditable(true);

        // add new message text to the bottom of the pane and scroll to display it
        this.setCaretPosition(this.getDocument().getLength());

        // set the style depending on message type
        if (type == 1)
            this.setCharacterAttributes(errorCharStyle, false);
        else
            this.setCharacterAttributes(stdCharStyle, false);

        // add a newline char to make new the paragraph (except for first message)
        if (!firstLine)
            messageText = new StringBuffer("\n").append(messageText).toString();
        else firstLine = false;

        // add the new message at the cursor position (which is at the end)
        this.replaceSelection(messageText);

        // disable editing again
        this.setEditable(false);
        // Always reports success; no failure path exists here.
        return(true);

    } // end of outputMessage method

} // end of MessagePane class

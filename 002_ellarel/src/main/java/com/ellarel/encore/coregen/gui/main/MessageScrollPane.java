package com.ellarel.encore.coregen.gui.main;

import javax.swing.JScrollPane;

import java.awt.Dimension;

/**
 * The MessageScrollPane is a swing scroll pane container for a MessagePane.
 * It encapsulates the MessagePane so that it can be treated like any other pane.
 * @see MessagePane
 */
public class MessageScrollPane extends JScrollPane {

    // resource keys for internationalization
    public static final String gikp = "gui.encore.coregen.gui.main.MessageScrollPane.";
    public static final String mikp = "message.encore.coregen.gui.main.MessageScrollPane.";

    /**
     * Kept separately because the scroll pane only exposes its viewport, not the MessagePane as a
     * MessageCatcher.
     */
    private MessagePane messagePane;  // encapsulated JTextPane

    /**
     * Construct a MessageScrollPane using the given MessagePane.
     * @param mpane messagePane to be put in the scrollpane container
     */
    public MessageScrollPane(MessagePane mpane) {

        // The MessagePane becomes the viewport view, so its scrolling follows caret moves made by
        // outputMessage.
        super(mpane);  // create scroll pane using messagePane reference
        // save a reference to the MessagePane so it can be accessed later
        messagePane = mpane;

        // reasonable default size for scrollpane
        // (too small clips the messages significantly)
        this.setMinimumSize(new Dimension(this.getMinimumSize().width, 38));

        // Only the minimum height is forced to 38; the width keeps whatever the scroll pane
        // computed.
        return;
    }

    /**
     * Accessor returning the scrollpane's embedded MessagePane. This is necessary
     * in order to get a reference to the MessageCatcher.
     * @see MessagePane
     * @return the embedded MessagePane reference
     */
    public MessagePane getMessagePane() { return messagePane; }

} // end of MessageScrollPane class

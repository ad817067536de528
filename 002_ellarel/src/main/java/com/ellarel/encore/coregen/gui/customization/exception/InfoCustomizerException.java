package com.ellarel.encore.coregen.gui.customization.exception;

/**
 * An exception thrown by a customizer operations to indicate the
 * exceptional condition, "The customization information can't be retrieved".
 */
public class InfoCustomizerException extends CustomizerException {

    /** The base message to use with I18nMgr for constructing messages.*/
    public static final String mikp =
        "message.encore.coregen.gui.customization.exception.InfoCustomizerException.";

    /**
     * Creates a new InfoCustomizerException based on the specified message.
     *
     * @param msg The message that describes this exception.
     */
    public InfoCustomizerException(String msg) {
        // Forwards the message unchanged; callers can catch this separately from other
        // CustomizerException subclasses to tell lookup failures apart.
        super(msg);
    }

    /**
     * Creates a new InfoCustomizerException.
     */
    public InfoCustomizerException() {
    }
}

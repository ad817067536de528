package com.ellarel.encore.coregen.gui.customization.exception;

/**
 * An exception thrown by a customizer operations to indicate the
 * exceptional condition, "The core can't be customized using Coregen".
 */
public class FixedCustomizerException extends CustomizerException {

    /** The base message to use with I18nMgr for constructing messages.*/
    public static final String mikp =
        "message.encore.coregen.gui.customization.exception.FixedCustomizerException.";

    /**
     * Creates a new FixedCustomizerException based on the specified message.
     *
     * @param msg The message that describes this exception.
     */
    public FixedCustomizerException(String msg) {
        // Passes the message straight up so callers catching CustomizerException still see it; the
        // no-argument form leaves the message to the superclass default.
        super(msg);
    }

    /**
     * Creates a new FixedCustomizerException.
     */
    public FixedCustomizerException() {
    }
}

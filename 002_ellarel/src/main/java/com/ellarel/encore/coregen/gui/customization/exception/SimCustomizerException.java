package com.ellarel.encore.coregen.gui.customization.exception;

/**
 * An exception thrown by a customizer operations to indicate the
 * exceptional condition, "The simulation model can't be created".
 */
public class SimCustomizerException extends CustomizerException {

    /** The base message to use with I18nMgr for constructing messages.*/
    public static final String mikp =
        "message.encore.coregen.gui.customization.exception.SimCustomizerException.";

    /**
     * Creates a new SimCustomizerException based on the specified message.
     *
     * @param msg The message that describes this exception.
     */
    public SimCustomizerException(String msg) {
        // Forwards the message unchanged so a handler catching the CustomizerException base still
        // receives the text describing the failure.
        super(msg);
    }

    /**
     * Creates a new SimCustomizerException.
     */
    public SimCustomizerException() {
    }
}

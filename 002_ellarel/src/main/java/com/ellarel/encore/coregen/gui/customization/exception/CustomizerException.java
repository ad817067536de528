package com.ellarel.encore.coregen.gui.customization.exception;

import com.ellarel.encore.encore.exception.EncoreException;

/**
 * The superclass of all customizer exceptions.  Customizer
 * exceptions are thrown by core customizer operations
 * to indicate the exceptional condition.
 */
public class CustomizerException extends EncoreException {

    /** The base message to use with I18nMgr for constructing messages.*/
    public static final String mikp =
        "message.encore.coregen.gui.customization.exception.CustomizerException.";

    /**
     * Creates a new CustomizerException based the specified exception message.
     *
     * @param msg The exception message.
     */
    public CustomizerException(String msg) {
        // The message is passed unchanged to EncoreException; subclasses pair it with their own
        // mikp key base when building localized text for I18nMgr.
        super(msg);
    }

    /**
     * Creates a new CustomizerException.
     */
    public CustomizerException() {
    }
}

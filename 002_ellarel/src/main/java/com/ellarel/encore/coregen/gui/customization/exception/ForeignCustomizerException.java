package com.ellarel.encore.coregen.gui.customization.exception;

/**
 * An exception thrown by a customizer operation to indicate the
 * exceptional condition, "The core can't be customized by Coregen".
 */
public class ForeignCustomizerException extends CustomizerException {

    /** The base message to use with I18nMgr for constructing messages.*/
    public static final String mikp =
        "message.encore.coregen.gui.customization.exception.ForeignCustomizerException.";
}

package com.ellarel.coreutil.message;

/**
 * Instances of a class that classes that wish to catch all MessageManager 
 * outputs, but not display them for whatever reason.
 */

public interface MessageCatcher {

    /**
     * MessageManager will call this method for each message that is about
     * to be output.
     *
     *@param type 	One of ERROR, INFO or WARNING.
     *@param msg	A String containing the text that is about returned
     *			to the user interface.
     */
    public boolean outputMessage(int type, String msg);
}

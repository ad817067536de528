package com.ellarel.coreutil.message;

/**
 *<pre>
 * Users who wish MessageManager to redirect message output to their own delivery process should
 * implement this interface.
 *
 * </pre>
 *
 */

public interface MessageCatcher {

    /**
     * These values match MessageManager.WARNING, ERROR and INFO, and callers compare severities
     * across both classes, so they must stay equal.
     */
    static final public int SEVERITY_WARNING = 0;
    static final public int SEVERITY_ERROR = 1;
    static final public int SEVERITY_INFO = 2;

    /**
     * The currently registered MessageCatcher will be invoked when any message is sent to it by 
     * the MessageManager class.
     * @param severity the level of importance of the message.
     * @param message the message to display.
     * @return true when the message was delivered.
     */
    public boolean outputMessage(int severity, String message);
}

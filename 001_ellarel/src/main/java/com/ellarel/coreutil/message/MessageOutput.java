package com.ellarel.coreutil.message;

/**
 * 
 * This class encapsulates an object that is able to output a message.
 * <p>
 * In addition to the object, this class can hold comments and debug
 * status about a particular Output element.
 *
 */

class MessageOutput {

    /**
     * A null comment means no prefix; an empty one still counts as a comment but adds no text.
     */
    private String commentString = null;
    private Object outputElement = null;
    private boolean bDebug = false;

    /**
     * Initialize output handler with an object to use writing messages.
     * @param output The Writer or MessageCatcher used to write all message to.
     * @param comment Comment prepended to each message.
     * @param dbg Whether or not debug messages are write to current Message Output.
     */
    MessageOutput(Object output, String comment, boolean dbg) {
        // The output is stored without a type check; only addOutputElement limits it to Writer or
        // MessageCatcher.
        outputElement = output;
        setComment(comment);
        setDebug(dbg);
    }


    /**
     * Initialize output handler with an object to use writing messages.
     * @param output The Writer or MessageCatcher used to write all message to.
     * @param comment Comment prepended to each message.
     */
    MessageOutput(Object output, String comment) {
        this(output, comment, false);
    }

    /**
     * Initialize output handler with an object to use writing messages.
     * @param output The Writer or MessageCatcher used to write all message to.
     */
    MessageOutput(Object output) {
        this(output, null, false);
    }

    /**
     * Gets the current output element.
     * @return The current output element.
     */
    Object getOutputElement() {
        return outputElement;
    }

    /**
     * Sets the comment used when writing out a message; the comment
     * is placed before the message.
     * @param comment The comment used when printing out a message.
     */
    void setComment(String comment) {
        commentString = comment;
    }

    /**
     * Gets the comments used when writing out a message.
     * @return The comments as a String object.
     */
    String getComment() {
        return commentString;
    }

    /**
     * Tells whether a comments is used when writing out a message.
     * @return true if comment will be printed; otherwise false.
     */
    boolean isComment() {
        return (commentString!=null);
    }

    /**
     * Tells whether debug message are written to current Message Output.
     * @return true if debug message will be printed; otherwise false.
     */
    final boolean isDebug() {
        // This is final so the debug filter's decision cannot be changed by a subclass.
        return bDebug;
    }

    /**
     * Sets the current debug state for this output.
     * @param dbg The debug state for this output.
     */
    void setDebug(boolean dbg) {
        bDebug = dbg;
    }
}

package com.ellarel.coreutil.message;

import java.awt.Frame;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * MessageManager handles messages presented to the user.
 */

public final class MessageManager {

    public static final String mikp = "message.coreutil.message.MessageManager.";

    /**
     *  Constants for various levels of message.
     */
    public static final int WARNING          = 0,
			    ERROR            = 1,
			    INFO             = 2;

    /**
     * Debug lines and detailed internal messages print only when set.
     */
    private static boolean debugEnabled   = false;

    private static Frame dialogParentFrame = null;

    /**
     * Used as the dialog title prefix.
     */
    private static String applicationName = new String("");

    /**
     * Registered MessageOutput entries, in registration order; all get every alerted message.
     */
    private static Vector outputElements = new Vector(2);

    private static boolean flashWindow = false;

    private static boolean allowPopups = true;

    /**
     * Don't allow construction of MessageManager.
     */
    private MessageManager() {
    }

    /**
     * Set the name of the application. The name will appear in warnig/error
     * dialog boxes.
     */
    public static void setApplicationName(String name) {
	// This checks the current name, not the new one, so a null name is accepted.
	Assert.notNull(applicationName);	// verify
	applicationName = name;
    }

    /**
     * Enable output of the debug messages.
     */
    public static void enableDebug() {
	debugEnabled = true;
    }

    /**
     * Disable output of the debug messages - default.
     */
    public static void disableDebug() {
	debugEnabled = false;
    }

    /**
     * Allow or deny the pop-up of dialog windows upon invocation of a message
     * driven from the MessageManager object. Note that pop-up is by default
     * enabled.
     * @param allow disallow popup of dialog boxes if false; otherwise,
     * true will result in normal behavior
     */
    public static void allowPopupWindows(boolean allow) {
	allowPopups = allow;
    }

    // Methods for internationalized output
    public static void displayMessage(String msgId, int type, String message) {
	displayMessage(msgId, type, message, (Object[]) null);
    }

    public static void displayMessage(
					String msgId, int type, String message, Object arg) {
	displayMessage(msgId, type, message, new Object[] {arg});
    }

    public static void displayMessage(
			String msgId, int type, String message, Object arg1, Object arg2) {
	displayMessage(msgId, type, message, new Object[] {arg1, arg2});
    }

    public static void displayMessage(
		String msgId, int type, String message, Object arg1, Object arg2, Object arg3) {

	displayMessage(msgId, type, message, new Object[] {arg1, arg2, arg3});
    }

    public static void displayMessage(
					String msgId, int type, String message, Object[] args) {

	// A null message would otherwise fail later, inside lookup or formatting.
	Assert.notNull(message);
	message = internationalize(msgId, message);

	displayMessage(type, message, args);
    }

    // Methods for non-internationalized output (not recommended)
    public static void displayMessage(int type, String msg) {
	displayMessage(type, msg, (Object[]) null);
    }

    public static void displayMessage(int type, String msg, Object arg) {
	displayMessage(type, msg, new Object[] {arg});
    }

    public static void displayMessage(int type, String msg, Object arg1, Object arg2) {
	displayMessage(type, msg, new Object[] {arg1, arg2});
    }

    public static void displayMessage(int type, String msg, Object arg1, Object arg2, Object arg3) {
	displayMessage(type, msg, new Object[] {arg1, arg2, arg3});
    }

    /**
     * MessageFormat treats single quotes and braces specially, so literal ones in msg need
     * escaping.
     */
    public static void displayMessage(int type, String msg, Object[] objects) {

	msg = MessageFormat.format(msg, objects);

	// A useful string to indicate a warning or error...
	if (type == ERROR) {
	    System.err.println(new StringBuffer("ERROR: ").append(msg).toString());
	} else if (type == WARNING) {
	    System.err.println(new StringBuffer("WARNING: ").append(msg).toString());
	} else {
	    System.out.println(msg);
	}
	// Forwards to registered elements; a popup follows only under chuckAnAlert's rule.
	chuckAnAlert(type, msg);
    }

    /**
     * Send pop-up messages (if possible) to whatever device is associated
     * with the pop-up routine such as displayDialogAlert(). Also catch the
     * message and give it to any other registered output element (such as
     * a Writer or MessageCatcher). Debug messages are neither popped up nor
     * caught: these are only output to System.err/System.out.
     *
     * @param type 	type of message (WARNING, INFO, ERROR)
     * @param msgid	resource key for message identification
     * @param msg	message to be popped up
     */

    // Methods for popup output
    public static void popupMessage(String msgId, int type, String message) {
	popupMessage(msgId, type, message, (Object[]) null);
    }

    public static void popupMessage(
				String msgId, int type, String message, Object arg) {
	popupMessage(msgId, type, message, new Object[] {arg});
    }

    public static void popupMessage(
				String msgId, int type, String message, Object arg1, Object arg2) {
	popupMessage(msgId, type, message, new Object[] {arg1, arg2});
    }

    public static void popupMessage(
					String msgId, int type, String message, Object[] args) {
	Assert.notNull(message);
	message = internationalize(msgId, message);
	popupMessage(type, message, args);
    }

    /**
     * Unlike displayMessage, warnings go to System.out here with no prefix.
     */
    public static void popupMessage(int type, String msg, Object[] objects) {

	msg = MessageFormat.format(msg, objects);

	if (type == ERROR) {
	    System.err.println(new StringBuffer("ERROR: ").append(msg).toString());
	} else {
	    System.out.println(msg);
	}

	// Reaches both the registered elements and a single dialog.
	displayDialogAlert(type, msg);
    }

    // Methods for non-internationalized popup output (not recommended)
    public static void popupMessage(int type, String msg) {
	popupMessage(type, msg, (Object[]) null);
    }

    public static void popupMessage(int type, String msg, Object arg) {
	popupMessage(type, msg, new Object[] {arg});
    }

    public static void popupMessage(int type, String msg, Object arg1, Object arg2) {
	popupMessage(type, msg, new Object[] {arg1, arg2});
    }

    // Methods for debugging only (non-internationalized only)
    public static void debugMsg(String msg) {
	Assert.notNull(msg);

	if (debugEnabled) {
	    System.out.println(new StringBuffer("Debug: ").append(msg).toString());
	}
    }

    /**
     * Display an internal coding logic error message. If the debug mode is
     * enabled, the message itself is also logged and sent to the registered
     * output elements.
     *
     * @param msg 		Descriptive string of the error and its location.
     */
    public static void internalMsg(String msg) {
	internalMsg(msg, (Object[]) null);
    }

    public static void internalMsg(String msg, Object arg) {
	internalMsg(msg, new Object[] {arg});
    }

    public static void internalMsg(String msg, Object arg1, Object arg2) {
	internalMsg(msg, new Object[] {arg1, arg2});
    }

    public static void internalMsg(String msg, Object arg1, Object arg2, Object arg3) {
	internalMsg(msg, new Object[] {arg1, arg2, arg3});
    }

    /**
     * Detail is shown only in debug mode; the generic user notice is always sent.
     */
    public static void internalMsg(String msg, Object[] objects) {

	if (debugEnabled) {
	    msg = MessageFormat.format(msg, objects);

	    // Log the message itself.
	    System.err.println(new StringBuffer("FATAL: ").append(msg).toString());
	    System.err.flush();

	    // Registered elements receive the detail as an ERROR, in addition to the generic notice
	    // below.
	    chuckAnAlert(ERROR, msg);

	}

	// Always tell the user that an internal error occurred
	displayMessage("message.coreutil.message.MessageManager.msgId0", ERROR,
		    "An internal error has occurred.  Please call Ellarel support.");
    }

    /**
     * Set the flash window flag.
     */
    public static void enableFlashWindow() {
	flashWindow = true;
    }

    /**
     * Set the "parent" Frame. Subsequent attempts to display a dialog will
     * make this the "parent". The dialog will roughly be centred on this 
     * frame. If this is never set, the first message to cause a Dialog to
     * be displayed will cause the creation of a Frame, and that
     * will become the parent.
     */
    public static void setDialogParentFrame(Frame parent) {
	// A null value makes the next popup create a new Frame.
	dialogParentFrame = parent;
    }

    public static Frame getDialogParentFrame() {
	return(dialogParentFrame);
    }

    /**
     * Add an output element to the set of registered elements. Note that all
     * output will also be displayed using System.out or System.err.
     *
     * @param element		a reference to an object that has been 
     *		instantiated by the user program, and is capable of outputting 
     * 		messages. Currently acceptable types are Writer and 
     *		MessageCatcher
     */

    public static void addOutputElement(Object element) {
	// An element of an unsupported type is still added, but its output element is null and it
	// receives nothing.
	MessageOutput mo = new MessageOutput(element);
	outputElements.addElement(mo);
    }

    /**
     * Remove a previously added output element from the set of registered
     * elements.
     *
     * @param element		a reference to an object that is already 
     *		registered.
     */
    public static void removeOutputElement(Object element) {
	// Removes only the first entry holding this exact object, compared by identity.
	Enumeration en = outputElements.elements();

	while (en.hasMoreElements()) {
	    MessageOutput mo = (MessageOutput) en.nextElement();

	    if (mo.getOutputElement() == element) {
		outputElements.removeElement(mo);
		break;
	    }
	}
    }

    /**
     * The comment is prefixed to each message sent to this element.
     */
    public static void addOutputElement(Object element, String comment) {
	MessageOutput mo = new MessageOutput(element, comment);
	outputElements.addElement(mo);
    }

    /**
     * Output a message to all registered output elements. A popup is shown
     * only if every registered element carries a comment.
     */
    private static void chuckAnAlert(int type, String msg) {

	// Beeps only once a parent frame exists, whether set by the caller or created by an earlier
	// popup.
	if (type == ERROR && dialogParentFrame != null) {
	    Toolkit.getDefaultToolkit().beep();
	}

	MessageOutput mo;
	String outputMsg;
	Enumeration en = outputElements.elements();
	// Stays true only while every registered element has a comment.
	boolean unRegisteredCommentsOnly = true;

	while (en.hasMoreElements()) {
	    mo = (MessageOutput) en.nextElement();

	    if (!mo.isComment()) {
		unRegisteredCommentsOnly = false;
	    }

	    outputMsg = formatMessage(type, msg, mo);
	    outputMessage(type, outputMsg, mo);
	}

	// With no elements registered, no popup is shown here.
	if (unRegisteredCommentsOnly && outputElements.elements().hasMoreElements()) {
	    popupDialogAlert(type, msg);
	}
    }

    // ---> Following methods are for alternative destination output.

    private static String formatMessage(int type, String msg, MessageOutput mo) {
	String outputStr = msg;

	// A useful string to indicate a warning or error...
	if (type == ERROR) {
	    outputStr = new StringBuffer("ERROR: ").append(outputStr).toString();
	} else if (type == WARNING) {
	    outputStr = new StringBuffer("WARNING: ").append(outputStr).toString();
	}

	// String.valueOf guards the comment text, though isComment already ensures it is non-null.
	if (mo.isComment()) {
	    outputStr = new StringBuffer(String.valueOf(mo.getComment())).append(outputStr).toString();
	}

	return outputStr;
    }

    /**
     * Output a message on the given output, whatever it may be.
     *
     * @param type		type of message being output.
     * @param msg		message to put out.
     * @param mo		message output object.
     */
    private static void outputMessage(int type, String msg, MessageOutput mo) {
	Writer writer;
	Object element = mo.getOutputElement();

	// Entries created with an unsupported type have no element and are skipped.
	if (element == null) {
	    return;
	}

	String outputStr = msg;

	if (element instanceof Writer) {
	    writer = (Writer) element;

	    // A trailing newline keeps successive messages on separate lines; the writer is never
	    // flushed here.
	    if (!(outputStr.endsWith("\n"))) {
		outputStr = new StringBuffer(String.valueOf(outputStr)).append("\n").toString();
	    }

	    try {
		writer.write(outputStr);
	    }

	    catch (IOException e) {
		// Write failures are dropped so one bad writer does not stop the others.
		return;
	    }
	}

	else if (element instanceof MessageCatcher) {
	    MessageCatcher sink = (MessageCatcher) element;
	    // The catcher's boolean result is ignored.
	    sink.outputMessage(type, outputStr);
	}
    }

    // <--- Output to registered stuff

    private static void displayDialogAlert(int type, String msg) {

	// Registered elements receive the message before the dialog blocks.
	boolean alreadyPopped = commentsOnly();
	chuckAnAlert(type, msg);
	if (!alreadyPopped) {
	    popupDialogAlert(type, msg);
	}
    }

    private static boolean commentsOnly() {
	Enumeration en = outputElements.elements();
	if (!en.hasMoreElements()) {
	    return false;
	}
	while (en.hasMoreElements()) {
	    if (!((MessageOutput) en.nextElement()).isComment()) {
		return false;
	    }
	}
	return true;
    }

    private static void popupDialogAlert(int type, String msg) {

	// If pop-ups are not allowed, return without popping up anything (since
	// the caller must know)
	if (allowPopups == false) {
	    return;
	}

	// Create a Frame to server as a parent if parent was never set
	if (dialogParentFrame == null) {
	    dialogParentFrame = new Frame();
	}

	if (dialogParentFrame != null) {
	    if (type == ERROR) {
		AcknowledgeDialog errorDialog = new AcknowledgeDialog(dialogParentFrame,
			new StringBuffer(String.valueOf(applicationName)).append("   An error has occurred...").toString(),
			type, msg);

		// show() blocks for a modal dialog; dispose then frees it.
		errorDialog.show();
		errorDialog.dispose();

	    } else if (type == WARNING) {
		AcknowledgeDialog warningDialog = new AcknowledgeDialog(dialogParentFrame,
			new StringBuffer(String.valueOf(applicationName)).append("   You should note the following...").toString(),
			type, msg);

		warningDialog.show();
		warningDialog.dispose();
	    } else if (type == INFO) {
		AcknowledgeDialog warningDialog = new AcknowledgeDialog(dialogParentFrame, applicationName, type, msg);

		warningDialog.show();
		warningDialog.dispose();
	    }
	}
    }

    /**
     * Look up the localized message for the given key through I18nMgr.
     *
     * @param key the string used for matching
     * @param message the default message
     */
    private static String internationalize(String key, String message) {
	// I18nMgr supplies the localized text; the given message is the fallback.
	return(I18nMgr.getMessage(key, message));
    }
}

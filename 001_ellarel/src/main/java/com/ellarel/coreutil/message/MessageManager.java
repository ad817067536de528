package com.ellarel.coreutil.message;

import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.coreutil.util.strings.StringUtil;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * <pre>Class that handles message output for tools</pre>
 *
 * <p>
 * Cannot be created or inherited because it is a static class.
 * </p>
 *
 */
public final class MessageManager {

   /**
    * Prefix for resource keys; each lookup appends a short suffix such as "error" to it.
    */
   public static final String MIKP = "message.coreutil.message.MessageManager.";
   public static final int WARNING = 0;
   public static final int ERROR = 1;
   public static final int INFO = 2;
   /**
    * Popup text is rewrapped to this width before display, so a 100-character message becomes
    * about three lines.
    */
   public static final int MAXCHARS_PER_LINE = 48;

   // Message prefixes and locations for templates, etc. in
   // resource files.
   private static final String ERRORTITLE =
      I18nMgr.getString(MIKP + "error", "  Error");
   /**
    * The titles start with two spaces because they are appended directly after applicationName
    * when building the dialog title.
    */
   private static final String WARNINGTITLE =
      I18nMgr.getString(MIKP + "warning", "  Warning");
   private static final String ERRORPREFIX =
      I18nMgr.getString(MIKP + "errprefix", "ERROR: ");
   private static final String WARNPREFIX =
      I18nMgr.getString(MIKP + "warnprefix", "WARNING: ");

   // debug message setup
   private static boolean debugEnabled = false;
   /**
    * Once set by parsing "all", this stays true even after disableDebug or a later enableDebug
    * with other types; only debugEnabled is cleared.
    */
   private static boolean debugAll = false;      // use debug all messages
   private static boolean debugModal = false;    // use modal debug messages

   /**
    * Stays null until enableDebug runs; debugMsg reads it only after checking debugEnabled, which
    * enableDebug sets at the same time.
    */
   private static Vector debugMessageTypes = null;        // user-entered debug message types to enable

   private static java.awt.Frame dialogParentFrame = null;
   private static java.awt.Component topComp = null;

   // data structures and constants for message routing
   private static String applicationName = new String("");

   /**
    * The console catcher is a single shared instance, because removal matches outputs by identity,
    * not equality.
    */
   private static ConsoleMsgCatcher console = new ConsoleMsgCatcher();
   private static Vector outputElements = new Vector(2);
   private static boolean allowPopups = true;
   private static boolean flashWindow = false;
   private static OutputElementFilter allOutputItems = new OutputElementFilter();
   private static DebugElementFilter debugOutputItems = new DebugElementFilter();
   /**
    * Writer output is terminated with the platform separator so a message spans exactly one line
    * ending on every OS.
    */
   private static String lineSep = System.getProperty("line.separator");

   // console output is on by default
   static {
      // This runs after the fields above are initialised, because registering the console needs
      // outputElements to exist already.
      enableConsoleOutput(true);
   }

   private MessageManager() {
   }


   // --------------------------------------------------------------
   // --------------------- Public Methods -------------------------
   // --------------------------------------------------------------

   // ------------------- Dialog, application parameter and output settings ---------------------------

   /**
    * Set the application name to prefix dialog titles.
    *
    * @param newApplicationName The name of the application to prefix dialog titles with.
    */
   static public void setApplicationName(String newApplicationName) {
      // This checks the current name, not the new one, so a null argument is stored without
      // complaint and later dialog titles start with "null".
      Assert.notNull(applicationName);
      applicationName = newApplicationName;
   }

   /**
    * Enable debug messages for "all" types.
    */
   static public void enableDebug() {
      enableDebug("all");
   }

   /**
    * Returns a boolean flag which indicates if the debug messages are enabled.
    *
    * @return boolean value: true if debug messages are enabled, false otherwise.
    */
   static public boolean debugEnabled() {
      return debugEnabled;
   }

   /**
    * Enable debug messages for a specified list of types.
    * The type name arguments can be separated by commas or colons.
    * For example:
    * <pre>
    *    enableDebug("parsing")             // enable only "parsing" type debug messages
    *    enableDebug("encoding,drawing")    // enable "encoding" and "drawing" type debug messages
    *    enableDebug("parsing:linking")     // enable only "parsing" and "linking" type debug messages
    *    enableDebug("modal:linking")       // enable only "linking" type debug messages and for them use a modal dialog
    *    enableDebug("all")                 // enable all debug message types
    * </PRE>
    * This method may be called with "all" to simulate enableDebug().
    *
    * @param messageTypes   String of message types to enable debugging for.
    */
   static public void enableDebug(String messageTypes) {
      debugEnabled = true;
      // Types are added to those set before: the list is replaced, but debugAll and debugModal are
      // never reset here.
      parseDebugMessageTypes(messageTypes);
   }


   /**
    * Disable all debug messages.
    */
   static public void disableDebug() {
      debugEnabled = false;
   }

   /**
    * Allow or disallow all messages to also be printed to the console.
    *
    * @param enabled -- if true, enable console output
    *                -- if false, disable console output
    */
   static public void enableConsoleOutput(boolean enabled) {
      if (enabled) {
         // The console is registered without the debug flag, so debugMsg output never reaches it.
         addOutputElement(console, null, true);
      } else {
         removeOutputElement(console);
      }
   }

   /**
    * Allow or disallow the display of all modal popup windows.  If called with
    * <code>allowPopupWindows(true)</code>, then popups are allowed.  If called
    * with <code>allowPopupWindows(false)</code>, then no popups for any messages will be displayed.
    *
    * @param allowPopupWindows -- if true, allow popup windows
    * -- if false, do not allow popup windows
    */
   static public void allowPopupWindows(boolean allowPopupWindows) {
      allowPopups = allowPopupWindows;
   }

   /**
    * Set the flash window flag.
    */
   static public void enableFlashWindow() {
      flashWindow = true;
   }

   /**
    * Accepts a frame to use as a parent frame for dialog boxes that are popped up.  Typically
    * this would be the top frame of the application.
    *
    * @param newDialogParentFrame The Frame to use as the parent frame for popup dialog boxes.
    */
   static public void setDialogParentFrame(java.awt.Frame newDialogParentFrame) {
      dialogParentFrame = newDialogParentFrame;
   }

   /**
    * Returns the dialog parent frame.
    */
   static public java.awt.Frame getDialogParentFrame() {
      return dialogParentFrame;
   }

   /**
    * Returns the top component of this toolkit's last dialog.
    *
    * @return top component of last dialog.
    */
   static public java.awt.Component getTopComponent() {
      return topComp;
   }

   /**
    * sets the top component of last dialog
    *
    * @param c top component to set.
    */
   static public void setTopComponent(java.awt.Component c) {
      topComp = c;
   }

   /**
    * Add a Writer output as a display output source with no comment prepended to the display.
    *
    * @param output Writer to which we wish to write warnings, errors, and (optionally) debug messages.
    */
   static public void addOutputElement(Object output) {
      addOutputElement(output, null, false);
   }

   /**
    * Add a Writer or MessageCatcher output to a Vector.
    *
    * @param output    Writer or MessageCatcher to which we wish to write warnings, etc.
    * @param comment   a comment to be prepended to each message.
    */
   static public void addOutputElement(Object output, String comment) {
      addOutputElement(output, comment, false);
   }


   /**
    * Add a Writer or MessageCatcher output, or update the comment and debug
    * setting of one that was already added.
    *
    * @param output    A location to which the message will be output.
    * @param comment   A comment to be prepended to each message.
    * @param dbg       show the message in debug mode
    */
   static public void addOutputElement(Object output, String comment, boolean dbg) {

      // A null output is ignored silently, and so is any object that is neither a Writer nor a
      // MessageCatcher.
      if (output == null) {
         return;
      }

      // check if its really there, if it is replace its comment and debug setting
      MessageOutput curoutput = getOutputObject(output);

      // Adding the same object twice never duplicates it; the second call only overwrites its
      // comment and debug flag.
      if (curoutput != null) {
         curoutput.setComment(comment);
         curoutput.setDebug(dbg);
      } else {
         // if it is not there already, add it to the list
         // first, do some error checking
         if (!(output instanceof Writer)
             && !(output instanceof MessageCatcher)) {
            // not an acceptable output type
            return;
         }
         MessageOutput messageOutput = new MessageOutput(output, comment, dbg);
         outputElements.addElement(messageOutput);
      }
   }


   /**
    * Remove an output destination from the output Vector.  This is used to
    * undo the effects of an addOutputElement() call.
    *
    * @param output the output to remove
    */
   static public void removeOutputElement(Object output) {
      // Outputs are matched by reference, so an equal but different Writer is not removed.
      MessageOutput curoutput = getOutputObject(output);

      if (curoutput != null) {
         outputElements.removeElement(curoutput);
      }
   }

   // ------------------- Non-debug output messages ---------------------------------------

   /**
    * Display error/warning messages with no parameters and without popping up a window.
    *
    * @param key The message key used to find the error string to format in the resource file.
    * @param severity The severity level of the message (WARNING or ERROR)
    * @param message The message string
    */
   static public void displayMessage(String key, int severity, String message) {
      displayMessage(key, severity, message, null);
   }


   /**
    * Display error/warning messages with one parameter and without popping up a window
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param param      The parameter to include in the message
    */
   static public void displayMessage(String key, int severity, String message,
                                     Object param) {

      // A single null param still becomes a one-element array, so "{0}" is replaced with "null"
      // and is not left as it is.
      Object[] params = new Object[1];

      params[0] = param;
      displayMessage(key, severity, message, params);
   }


   /**
    * Display error/warning messages with two parameters and without popping up a window
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param param1     The first parameter to include in the message
    * @param param2     The second parameter to include in the message
    */
   static public void displayMessage(String key, int severity, String message,
                                     Object param1, Object param2) {

      Object[] params = new Object[2];

      params[0] = param1;
      params[1] = param2;
      displayMessage(key, severity, message, params);
   }


   /**
    * Display error/warning messages with three parameters and without popping up a window
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param param1     The first parameter to include in the message
    * @param param2     The second parameter to include in the message
    * @param param3     The third parameter to include in the message
    */
   static public void displayMessage(String key, int severity, String message,
                                     Object param1, Object param2,
                                     Object param3) {

      Object[] params = new Object[3];

      params[0] = param1;
      params[1] = param2;
      params[2] = param3;
      displayMessage(key, severity, message, params);
   }


   /**
    * Display error/warning messages and without popping up a window
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param params     Array of parameters to include in the message
    */
   static public void displayMessage(String key, int severity, String message,
                                     Object[] params) {
      // Here a null message only prints a diagnostic; execution carries on with the null.
      Assert.notNull(message);

      // find key in resource file
      String i18nMessage = internationalize(key, message, params);

      // call with NO parameters now
      displayI18nedMessage(severity, i18nMessage);
   }


   /**
    * Display an error/warning message that doesn't include the key to the resource string and don't
    * display a modal popup window.
    * Use 'popupMessage' for messages that don't have a resource string.
    *
    * @param severity   The severity of the message
    * @param message    The message
    */
   static public void displayMessage(int severity, String message) {
      displayI18nedMessage(severity, message);
   }


   /**
    * Used for message formatting.  It simulates the format of MessageFormat.format(), except
    * that only one parameter is passed in.
    *
    * @param severity       the severity of the message
    * @param message      the message.
    * @param param          The parameter to include in the message
    */
   static public void displayMessage(int severity, String message,
                                     Object param) {

      Object[] params = new Object[1];

      params[0] = param;
      // The text is used as a MessageFormat pattern, so a single quote in it is taken as an escape
      // and dropped. For example "can't {0}" with "x" gives "cant {0}".
      String formattedMsg = MessageFormat.format(message, params);
      displayI18nedMessage(severity, formattedMsg);
   }


   /**
    * Used for message formatting.  It simulates the format of MessageFormat.format(), except
    * that only two parameters can be passed in, and the message is not popped up in a
    * modal dialog box.
    *
    * @param severity       the severity of the message
    * @param message      the message.
    * @param param1          The parameter to include in the message
    * @param param2          The parameter to include in the message
    */
   static public void displayMessage(int severity, String message,
                                     Object param1, Object param2) {

      Object[] params = new Object[2];

      params[0] = param1;
      params[1] = param2;
      String formattedMsg = MessageFormat.format(message, params);
      displayI18nedMessage(severity, formattedMsg);
   }


   /**
    * Used for message formatting.  It simulates the format of MessageFormat.format(), except
    * that only three parameters can be passed in, and the message is not popped up in a
    * modal dialog box.
    *
    * @param severity       the severity of the message
    * @param message      the message.
    * @param param1          The parameter to include in the message
    * @param param2          The parameter to include in the message
    * @param param3          The parameter to include in the message
    */
   static public void displayMessage(int severity, String message,
                                     Object param1, Object param2,
                                     Object param3) {

      Object[] params = new Object[3];

      params[0] = param1;
      params[1] = param2;
      params[2] = param3;
      String formattedMsg = MessageFormat.format(message, params);
      displayI18nedMessage(severity, formattedMsg);
   }


   /**
    * Display error/warning messages with no parameters and popping up a window
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    */
   static public void popupMessage(String key, int severity, String message) {
      popupMessage(key, severity, message, null);
   }

   /**
    * Display error/warning messages with one parameter and with popping up a window.
    * A modal error/warning message will pop up.
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param param The parameter to include in the message
    */
   static public void popupMessage(String key, int severity, String message,
                                   Object param) {

      Object[] params = new Object[1];

      params[0] = param;
      popupMessage(key, severity, message, params);
   }


   /**
    * Display error/warning messages and with two parameter and popping up a window.
    * A modal error/warning message will pop up.
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param param1 The first parameter to include in the message
    * @param param2 The second parameter to include in the message
    */
   static public void popupMessage(String key, int severity, String message,
                                   Object param1, Object param2) {

      Object[] params = new Object[2];

      params[0] = param1;
      params[1] = param2;
      popupMessage(key, severity, message, params);
   }


   /**
    * Display error/warning messages and with three parameter and popping up a window.
    * A modal error/warning message will pop up.
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param param1 The first parameter to include in the message
    * @param param2 The second parameter to include in the message
    * @param param3 The third parameter to include in the message
    */
   static public void popupMessage(String key, int severity, String message,
                                   Object param1, Object param2,
                                   Object param3) {

      Object[] params = new Object[3];

      params[0] = param1;
      params[1] = param2;
      params[2] = param3;
      popupMessage(key, severity, message, params);
   }


   /**
    * Display error/warning messages and with parameters and popping up a window.
    * A modal error/warning message will pop up.
    *
    * @param key        The key to look up in resource file
    * @param severity   The severity of the message
    * @param message    The message
    * @param params Array of parameters to include in the message
    */
   static public void popupMessage(String key, int severity, String message,
                                   Object[] params) {
      Assert.notNull(message);

      // find key in resource file
      String i18nMessage = internationalize(key, message, params);

      // call with NO parameters now
      popupI18nedMessage(severity, i18nMessage);
   }


   /**
    * Display an error/warning message that doesn't include the key to the resource string.
    * A modal dialog box will be displayed.
    * Use 'popupMessage' for messages that don't have a resource string.
    *
    * @param severity   The severity of the message
    * @param message    The message
    */
   static public void popupMessage(int severity, String message) {
      popupI18nedMessage(severity, message);
   }

   /**
    * Used for message formatting.  It simulates the format of MessageFormat.format(), except
    * that only one parameter is passed in.
    *
    * @param param The parameter to include in the message
    */
   static public void popupMessage(int severity, String message,
                                   Object param) {

      Object[] params = new Object[1];

      params[0] = param;
      String formattedMsg = MessageFormat.format(message, params);
      popupI18nedMessage(severity, formattedMsg);
   }


   /**
    * Used for message formatting.  It simulates the format of MessageFormat.format(), except
    * that only two parameters are passed in, and the error is output.
    *
    * @param param1 The first parameter to include in the message
    * @param param2 The second parameter to include in the message
    */
   static public void popupMessage(int severity, String message,
                                   Object param1, Object param2) {

      Object[] params = new Object[2];

      params[0] = param1;
      params[1] = param2;
      String formattedMsg = MessageFormat.format(message, params);
      popupI18nedMessage(severity, formattedMsg);
   }


// ------------------- Display Manager Methods to Pass Through I18n Access ---------------------------

   /**
    * Display an already internationalized error/warning message that doesn't include the key to the
    * resource string and DO NOT display a modal popup window.
    * Use 'popup' methods for messages that don't have a resource string.
    *
    * @param severity   The severity of the message.
    * @param message    The already-prepared message.
    */
   static public void displayI18nedMessage(int severity, String message) {
      // A null message throws NullPointerException here.
      routeMessage(severity, message.toString(), allOutputItems);
   }

   /**
    * Display an already internationalized error/warning message that doesn't include the key to the
    * resource string. A modal popup window is additionally displayed for display emphasis.
    *
    * @param severity   The severity of the message.
    * @param message    The already-prepared message.
    */
   static public void popupI18nedMessage(int severity, String message) {
      // The message is routed to every output before the modal dialog blocks, so logs are written
      // even while the popup waits.
      displayI18nedMessage(severity, message);
      internalPopupMessage(severity, message.toString());
   }

   // ------------------- Internal non-localized string messages ---------------------------------------

   /**
    * Used for message formatting.
    *
    * @param message The message
    */
   static public void internalMsg(String message) {
      internalMsg(message, null);
   }

   /**
    * Used for message formatting.
    *
    * @param message The message
    * @param param The parameter to include in the message
    */
   static public void internalMsg(String message,
                                  Object param) {

      Object[] params = new Object[1];

      params[0] = param;
      internalMsg(message, params);
   }


   /**
    * Used for message formatting.
    *
    * @param message The message
    * @param param1 The first parameter to include in the message
    * @param param2 The second parameter to include in the message
    */
   static public void internalMsg(String message,
                                  Object param1, Object param2) {

      Object[] params = new Object[2];

      params[0] = param1;
      params[1] = param2;
      internalMsg(message, params);
   }


   /**
    * Used for message formatting.
    *
    * @param message The message
    * @param param1 The first parameter to include in the message
    * @param param2 The second parameter to include in the message
    * @param param3 the third parameter
    */
   static public void internalMsg(String message,
                                  Object param1, Object param2, Object param3) {

      Object[] params = new Object[3];

      params[0] = param1;
      params[1] = param2;
      params[2] = param3;
      internalMsg(message, params);
   }


   /**
    * Used for message formatting.
    *
    * @param message The message
    * @param params Array of parameters for the message
    */
   static public void internalMsg(String message, Object[] params) {
      String newmessage = null;
      // The detailed text is shown only in debug mode; users always get the generic message below
      // instead.
      if (debugEnabled) {
         String formatMessage = MessageFormat.format(message, params);
         newmessage = new StringBuffer().append("FATAL: ")
            .append(formatMessage).toString();
         routeMessage(ERROR, newmessage, allOutputItems);
      }
      // This is routed as ERROR, so it beeps and gets the error prefix on every output.
      displayMessage(MIKP + "msgId0", ERROR, "An internal error has occurred.  To resolve this error, please consult the Answers Database at http://support.example");
   }

   // ------------------- Debug messages ---------------------------------------------------------

   /**
    * Used for message formatting of debug messages.  This is simply a wrapper for debugMsg(String,String)
    * where type="all".
    *
    * @param message    The message.
    */
   static public void debugMsg(String message) {
      debugMsg(message, "all");
   }

   /**
    * Used for message formatting of debug messages.
    *
    * @param message    The message.
    * @param type       The type of debug message of interest.
    */
   static public void debugMsg(String message, String type) {

      Assert.notNull(message);
      Assert.notNull(type);
      // Type matching is exact and case-sensitive. If debug is on but no type list was parsed,
      // debugMessageTypes is null here.
      if (debugEnabled && (debugAll || debugMessageTypes.indexOf(type) != -1)) {
         String newmessage =
            new StringBuffer().append("Debug-").append(type)
            .append(": ").append(message).toString();
         routeMessage(INFO, newmessage, debugOutputItems);

         // A message of type "modal" pops up even if "modal" was never enabled.
         if (debugModal || type.compareTo("modal") == 0) {
            internalPopupMessage(INFO, newmessage);
         }
      }
   }


   /**
    * Called by enableDebug() to parse the types of
    * requested debug message types so they can quickly be turned on or off.
    *
    * @param typeList      enables debug message types
    */
   private static void parseDebugMessageTypes(String typeList) {
      Assert.notNull(typeList);

      // Empty tokens are skipped, so "a,,b" and ":a:" give only a and b. "all" and "modal" are
      // also kept as ordinary types.
      StringTokenizer tokens = new StringTokenizer(typeList, ",:");
      debugMessageTypes = new Vector(tokens.countTokens());
      while (tokens.hasMoreTokens()) {
         String token = tokens.nextToken();
         if (token.compareTo("all") == 0) {
            debugAll = true;
         } else if (token.compareTo("modal") == 0) {
            debugModal = true;
         }
         debugMessageTypes.addElement(token);
      }
   }

   // --------------------------------------------------------------
   // ---------------------- Private Methods -----------------------
   // --------------------------------------------------------------

   /**
    * Route the message to the appropriate output devices.
    *
    * @param severity       The severity of the message
    * @param message         The message to route
    * @param filter         The criteria for acceptance/rejection of message to an output
    *
    */
   static private void routeMessage(int severity, String message, OutputElementFilter filter) {

      // The beep ties to allowPopups, so turning popups off also silences the beep.
      if (severity == ERROR && allowPopups) {
         Toolkit.getDefaultToolkit().beep();
      }

      // The loop walks the live Vector; an output that adds or removes outputs from inside its
      // callback changes the list during the walk.
      Enumeration outputs = outputElements.elements();

      while (outputs.hasMoreElements()) {
         MessageOutput messageOutput = (MessageOutput)outputs.nextElement();

         if (filter.isAcceptableOutput(severity, message, messageOutput)) {
            // Each output gets its own prefixed copy, because the comment differs for each output.
            String formattedMessage = formatMessage(severity, message, messageOutput);
            outputMessage(severity, formattedMessage, messageOutput);
         }
      }
   }

   /**
    * Output the string as the message to the indicated output element.
    *
    * @param message    The message.
    * @param messageOutput contains the outputElement (Writer or MessageCatcher)
    */
   private static void outputMessage(int severity, String message, MessageOutput messageOutput) {
      Object output = messageOutput.getOutputElement();
      if (output != null) {
         // standard method for Writer objects
         if (output instanceof Writer) {
            Writer writer = (Writer)output;
            // The text is normalised before the check below, so a message that already ends in a
            // line break does not get a second one.
            message = com.ellarel.coreutil.util.strings.StringUtil.validateLineSeparator(message);
            if (!message.endsWith(lineSep)) {
               message = new StringBuffer().append(message).append(lineSep)
                  .toString();    // standard method for appending a return
            }
            try {
               writer.write(message);
            }
            catch (IOException ex) {
            }
         }
         // special case for messages picked up by the MessageCatcher
         else if (output instanceof MessageCatcher) {
            MessageCatcher messageCatcher = (MessageCatcher)output;
            messageCatcher.outputMessage(severity, message);
         }
      }
   }


   private static void internalPopupMessage(int severity, String message) {
      if (!allowPopups) {
         return;
      }

      // if dialogParentFrame is null, just create a new frame.  This will let all popup messages
      // be displayed.  Otherwise, handle the popup as expected.
      if (dialogParentFrame == null) {
         // A hidden Frame is created once and kept, so later popups without an explicit parent
         // reuse it.
         dialogParentFrame = new Frame();
      }

      // This is always true after the branch above.
      if (dialogParentFrame != null) {

         String dlgTitle = applicationName;
         int msgType = JOptionPane.INFORMATION_MESSAGE;

         if (severity == ERROR) {
            dlgTitle = new StringBuffer().append(dlgTitle).append(ERRORTITLE).toString();
            msgType = JOptionPane.ERROR_MESSAGE;
         } else if (severity == WARNING) {
            dlgTitle = new StringBuffer().append(dlgTitle).append(WARNINGTITLE).toString();
            msgType = JOptionPane.WARNING_MESSAGE;
         }

         message = StringUtil.convertToMultiLines(message, MAXCHARS_PER_LINE);

         // put a message dialog on the screen
         boolean oldMakeShow = EllarelOptionPane.makeShow();
         EllarelOptionPane.setMakeShow(true);

         // for centering popup messages, set the top component when necessary
         Component comp = (topComp==null ? dialogParentFrame : topComp);
         EllarelOptionPane.showMessageDialog(comp, message, dlgTitle, msgType);
         EllarelOptionPane.setMakeShow(oldMakeShow);
      }
   }


   /**
    * Format a passed message with common labels and information.
    *
    * @param severity       The severity of the message
    * @param message    The message that is to be formatted
    * @param messageOutput the current message data container.
    */
   private static String formatMessage(int severity, String message, MessageOutput messageOutput) {

      String newMessage = message;

      if (severity == ERROR) {
         newMessage = new StringBuffer().append(ERRORPREFIX)
            .append(newMessage).toString();
      } else if (severity == WARNING) {
         newMessage = new StringBuffer().append(WARNPREFIX)
            .append(newMessage).toString();
      }

      // The comment goes before the severity prefix, giving for example "log1 ERROR: text". An
      // empty comment still counts as present.
      if (messageOutput.isComment()) {
         newMessage = new StringBuffer().append(messageOutput.getComment())
            .append(newMessage).toString();
      }

      return newMessage;
   }


   /**
    * Get the MessageOutput container associated with the messageOutput
    *
    * @param output the output Writer or MessageCatcher to search for.
    */
   private static MessageOutput getOutputObject(Object output) {
      Enumeration outputs = outputElements.elements();
      while (outputs.hasMoreElements()) {
         MessageOutput outputElement = (MessageOutput)outputs.nextElement();
         Object outputTarget = outputElement.getOutputElement();
         // Identity comparison on purpose; this is the single rule for matching outputs in add and
         // remove.
         if (outputTarget == output) {
            return outputElement;
         }
      }
      return null;
   }

   /**
    * Static method that will output a string in the indicated locale using variable substitution.
    * Passed in strings MUST contain "{0}", etc. for variable substitution.
    *
    * @param key        The key to look up in resource file
    * @param eString    The English string to internationalize
    * @param params Array of parameter objects for substitution.
    *
    * @return the Translated string
    */
   static private String internationalize(String key, String eString, Object[] params) {

      // params may be null when popupMessage or displayMessage passes none.
      return I18nMgr.internalGetString(key, eString, params);
   }

}

package com.ellarel.chipscope.common.gui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

/**
 * ChipScope message logger. One shared instance, <code>out</code>, takes every message of the
 * generator and the inserter (and of the native inserter through its message callback) and hands
 * it to the log file, and either to the registered MessagePanels or to stdout.
 * Levels: 0 info, 1 error, 2 warning/progress, 100 and above debug (written to the log file only).
 */
public class MessageManager {

  public static final int INFO = 0;
  public static final int ERROR = 1;
  public static final int WARNING = 2;
  public static final int DEBUG = 100;

  /**
   * Shared instance that every part of the program writes to.
   */
  public static MessageManager out = new MessageManager();

  /** Suppresses every message below error level. */
  public boolean quiet = false;

  /** True: messages go to the registered MessagePanels; false: straight to stdout. */
  public boolean printToMessageManager = true;

  private PrintStream logStream = null;
  private Vector panels = new Vector();

  public MessageManager() {
  }

  public void println(String s) {
    outputMessage(INFO, s);
  }

  public void println(int level, String s) {
    outputMessage(level, s);
  }

  /**
   * Entry point for every message; the native inserter calls it through the message callback.
   */
  public synchronized void outputMessage(int level, String s) {
    // A null message is logged as the text "null".
    if (s == null) {
      s = "null";
    }
    // The log file gets every message before the level check, so debug messages and those muted by
    // quiet still reach it.
    if (logStream != null) {
      logStream.println(s);
      logStream.flush();
    }
    // Example: with quiet set, a warning (2) is dropped and an error (1) is shown. Level 150 is
    // never shown.
    if (level >= DEBUG || (quiet && level != ERROR)) {
      return;
    }
    // With no panel registered, output goes to stderr or stdout even when printToMessageManager is
    // true.
    if (printToMessageManager && panels.size() > 0) {
      for (int i = 0; i < panels.size(); i++) {
        ((MessagePanel) panels.elementAt(i)).addMessage(level, s);
      }
    } else if (level == ERROR) {
      System.err.println(s);
    } else {
      System.out.println(s);
    }
  }

  /**
   * Appends every later message to the given file. A file that cannot be opened leaves the log
   * off.
   */
  public synchronized void setLogfile(File file) {
    // The previous log is closed first; a null file only turns logging off.
    if (logStream != null) {
      logStream.close();
      logStream = null;
    }
    if (file != null) {
      try {
        // Opened in append mode, so earlier runs' text is kept.
        logStream = new PrintStream(new FileOutputStream(file.getPath(), true));
      } catch (IOException ex) {
        logStream = null;
      }
    }
  }

  synchronized void addMessagePanel(MessagePanel panel) {
    if (!panels.contains(panel)) {
      panels.addElement(panel);
    }
  }

  synchronized void removeMessagePanel(MessagePanel panel) {
    panels.removeElement(panel);
  }
}

package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.gui.MessageScrollPane;
import com.ellarel.chipscope.analyzer.gui.StatusGui;

import java.awt.Cursor;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.SwingUtilities;

/**
 * The program's message log. Severities: 0 plain, 1 error, 3 warning, 4 info,
 * 5 status bar, 6 command, 7 debug (shown only while debug is on), 8 poll note.
 * Messages go to the message pane and status bar of the main window when there
 * is one, else to the console, and always to the log file.
 */
public class Msg {
    public static final int PLAIN = 0;
    public static final int ERROR = 1;
    public static final int WARNING = 3;
    public static final int INFO = 4;
    public static final int STATUS = 5;
    public static final int COMMAND = 6;
    public static final int DEBUG = 7;
    public static final int POLL = 8;

    private static MessageScrollPane messagePane;
    private static StatusGui statusGui;
    private static boolean debugOn = false;
    private static PrintWriter log;

    /** Joins the log to the main window's message pane and status bar */
    public static void setOutputs(MessageScrollPane pane, StatusGui status) {
        messagePane = pane;
        statusGui = status;
    }

    /** Writes every message also to the named file */
    public static void setLogFile(String fileName) {
        try {
            // Overwrites any existing file. Autoflush makes each println reach the file at once.
            // If the file cannot be opened, logging to it is off.
            log = new PrintWriter(new FileWriter(fileName, false), true);
        } catch (java.io.IOException e) {
            log = null;
        }
    }

    public static boolean isDebugOn() {
        return debugOn;
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void report(int severity, String message) {
        report(-1, -1, severity, message);
    }

    public static void report(int unitIndex, int severity, String message) {
        report(-1, unitIndex, severity, message);
    }

    public static void report(Unit unit, int severity, String message) {
        if (unit == null)
            report(-1, -1, severity, message);
        else
            report(unit.getDeviceIndex(), unit.getUnitIndex(), severity, message);
    }

    /**
     * Synchronized so that lines from different threads are not interleaved in the log.
     */
    public static synchronized void report(int deviceIndex, int unitIndex, int severity, String message) {
        if (message == null)
            message = "";
        // Debug messages are dropped before logging, so with debug off they do not reach the log
        // file either.
        if (severity == DEBUG && !debugOn)
            return;
        if (log != null)
            log.println(severity + " " + deviceIndex + " " + unitIndex + ": " + message);
        // Status and poll messages go only to the status bar, never to the message pane. Without a
        // status bar they go to the console only while debug is on.
        if (severity == STATUS || severity == POLL) {
            if (statusGui != null) {
                final int d = deviceIndex, u = unitIndex;
                final String m = message;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        statusGui.showCoreStatusMessage(d, u, m);
                    }
                });
            } else if (debugOn) {
                System.out.println("STATUS: " + message);
            }
            return;
        }
        if (messagePane != null)
            messagePane.report(deviceIndex, unitIndex, severity, message);
        else
            System.out.println((severity == ERROR ? "ERROR: " : severity == WARNING ? "WARNING: " : "")
                + (deviceIndex >= 0 ? "Device " + deviceIndex + (unitIndex >= 0 ? " Unit " + unitIndex : "") + ": " : "")
                + message);
    }

    /** 0..100 percent, 100 done, 101 failed, 102 reset, 103 aborted, 104 busy */
    public static void showProgress(final int progress) {
        // Progress is dropped when there is no status bar.
        if (statusGui == null)
            return;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                statusGui.showProgress(progress);
            }
        });
    }

    /** Shows a wait cursor while a cable command runs */
    public static void showCommandBusy(final boolean busy) {
        if (statusGui == null)
            return;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Cursor c = Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR);
                if (messagePane != null)
                    messagePane.setCursor(c);
                statusGui.setCursor(c);
            }
        });
    }
}

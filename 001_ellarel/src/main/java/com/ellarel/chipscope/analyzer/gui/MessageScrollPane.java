/*
 * Shows a read-only, vertically scrolling log of messages. report builds one line with a severity
 * label and optional device and unit, and picks text attributes by severity. It then queues an
 * OutputRunnable on the Swing event thread, which appends the text at the end of the document and
 * moves the caret so the view follows the newest line. Text longer than MAX_INSERTION_LEN is cut
 * and followed by a note in the severity-3 style.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSTextAttributeSet;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.TimerTask;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;

public class MessageScrollPane extends JScrollPane {

  /**
   * Upper bound on the characters inserted for one message, counting the trailing newline that
   * report appends.
   */
  private final int MAX_INSERTION_LEN = 10000;

  private final JTextPane textPane = new JTextPane();

  private final JScrollBar vScroll;

  public MessageScrollPane() {
    super(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
          JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    setViewportView(textPane);

    vScroll = getVerticalScrollBar();

    textPane.setMinimumSize(new Dimension(100, 15));
    textPane.setEditable(false);
  }

  /**
   * Applies the cursor to the text pane that fills the viewport, not to the scroll pane itself.
   */
  public void setCursor(Cursor c) {
    textPane.setCursor(c);
  }

  /**
   * Add text to the message frame.
   * @param deviceNum the device that is generating this message
   * @param unitNum the index of the unit requesting the message display,
   * -1 indicates that there is no particular unit associated with the message
   * @param severity the severity of the message.
   * @param message the message itself.
   */
  public void report(int deviceNum, int unitNum, int severity, String message) {
    SimpleAttributeSet attr = CSTextAttributeSet.getMessageAttr(severity);

    StringBuffer buf = new StringBuffer(512);

    String type = "";
    String deviceStr = "";
    String unitStr = "";

    // A severity not listed here, such as 2, leaves the label empty, so the line has no type
    // prefix.
    switch (severity) {
      case 1: {
        type = "ERROR";
        break;
      }

      case 6: {
        type = "COMMAND";
        break;
      }

      case 3: {
        type = "WARNING";
        break;
      }

      case 7: {
        type = "DEBUG";
        break;
      }

      case 5: {
        type = "STATUS";
        break;
      }

      case 4: {
        type = "INFO";
        break;
      }
    }

    // -1 for device or unit means that part is left out of the prefix.
    if (deviceNum != -1) {
      deviceStr = new String(" - Device " + deviceNum);
    }

    if (unitNum != -1) {
      unitStr = new String(" Unit " + unitNum);
    }

    buf.append(type).append(deviceStr).append(unitStr);

    // The colon is only added when some prefix exists; example: severity 1, device 0, unit -1, "x"
    // gives "ERROR - Device 0: x" plus a newline.
    if (buf.length() > 0) {
      buf.append(": ");
    }

    buf.append(message);
    buf.append('\n');

    // Document changes are queued with invokeLater so they run on the event dispatch thread,
    // whichever thread calls report.
    SwingUtilities.invokeLater(new OutputRunnable(this,
                                                  attr,
                                                  buf.toString()));
  }

  private void doReport(AttributeSet attr, String message) {
    Document doc = textPane.getDocument();

    try {
      doc.insertString(doc.getLength(), message, attr);
      // Moving the caret to the end makes the pane scroll to the newest text.
      textPane.setCaretPosition(doc.getLength());
    }
    catch (BadLocationException e) {
      e.printStackTrace();
    }
  }

  /**
   * Carries one prepared message and its attributes; here it is only run through invokeLater.
   */
  static class OutputRunnable extends TimerTask implements java.lang.Runnable {

    private AttributeSet attributes;
    private String message;

    private final MessageScrollPane scrollPane;

    OutputRunnable(MessageScrollPane scrollPane, AttributeSet attributes, String message) {
      this.scrollPane = scrollPane;
      this.attributes = attributes;
      this.message = message;
    }

    public void run() {
      // Example: a 10001-character text inserts its first 10000 characters, dropping the final
      // newline, and then the truncation note.
      if (message.length() <= scrollPane.MAX_INSERTION_LEN) {
        scrollPane.doReport(attributes, message);
      }
      else {
        scrollPane.doReport(attributes,
                    message.substring(0, scrollPane.MAX_INSERTION_LEN));
        scrollPane.doReport(CSTextAttributeSet.getMessageAttr(3),
                            "\n\n" +
                            "Message truncated after " +
                            scrollPane.MAX_INSERTION_LEN +
                            " characters. Look in log file for complete message."
                           );
      }
    }
  }
}

package com.ellarel.chipscope.common.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Scrolling, read-only text area that shows the messages of MessageManager.out. It registers
 * itself on creation. Messages are appended on the event thread, and only while the panel is
 * showing; until then they wait. (The programs show their windows from the main thread, and an
 * append during that first layout would lock the text against it.)
 */
public class MessagePanel extends JPanel {

  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane scrollPane = new JScrollPane();
  JTextArea textArea = new JTextArea();
  /**
   * Text waiting to be appended. Callers on any thread add to it and the event thread drains it,
   * both under its own lock.
   */
  private StringBuffer pending = new StringBuffer();

  private Runnable flush = new Runnable() {
    public void run() {
      // While not showing, text stays pending. The hierarchy listener runs this again once the
      // panel is shown.
      if (!isShowing()) {
        return;
      }
      String text;
      // The text is taken and cleared under the lock, and appended outside it.
      synchronized (pending) {
        text = pending.toString();
        pending.setLength(0);
      }
      if (text.length() > 0) {
        textArea.append(text);
        // Moving the caret to the end scrolls to the newest message.
        textArea.setCaretPosition(textArea.getDocument().getLength());
      }
    }
  };

  public MessagePanel() {
    this.setLayout(borderLayout1);
    textArea.setEditable(false);
    textArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
    scrollPane.getViewport().add(textArea, null);
    this.add(scrollPane, BorderLayout.CENTER);
    addHierarchyListener(new HierarchyListener() {
      public void hierarchyChanged(HierarchyEvent e) {
        if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) {
          SwingUtilities.invokeLater(flush);
        }
      }
    });
    MessageManager.out.addMessagePanel(this);
  }

  public void addMessage(int level, String s) {
    synchronized (pending) {
      pending.append(s).append('\n');
    }
    // Each message queues a flush; later runs find pending empty and do nothing.
    SwingUtilities.invokeLater(flush);
  }

  public void clear() {
    // Clears only the text shown; text still pending is appended later.
    textArea.setText("");
  }

  public String getText() {
    return textArea.getText();
  }
}

package com.ellarel.chipscope.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Scrolling, read-only text area that shows the messages of MessageManager.out. It registers
 * itself on creation.
 */
public class MessagePanel extends JPanel {

  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane scrollPane = new JScrollPane();
  JTextArea textArea = new JTextArea();

  public MessagePanel() {
    this.setLayout(borderLayout1);
    textArea.setEditable(false);
    textArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
    scrollPane.getViewport().add(textArea, null);
    this.add(scrollPane, BorderLayout.CENTER);
    MessageManager.out.addMessagePanel(this);
  }

  public void addMessage(int level, String s) {
    final String line = s + "\n";
    Runnable append = new Runnable() {
      public void run() {
        textArea.append(line);
        textArea.setCaretPosition(textArea.getDocument().getLength());
      }
    };
    if (SwingUtilities.isEventDispatchThread()) {
      append.run();
    } else {
      SwingUtilities.invokeLater(append);
    }
  }

  public void clear() {
    textArea.setText("");
  }

  public String getText() {
    return textArea.getText();
  }
}

/*
 * Lets the user edit a Counter's event count. A combo box picks one of three counting modes, a
 * text field holds the count, and a label shows the range from 1 to the counter's maximum plus
 * unit text for the chosen mode. The constructor copies the counter's count and event type into
 * the widgets. Afterwards, combo changes refresh the label through updateChoice, and each insert
 * or removal in the field reparses the count through updateValue, which colors the field and beeps
 * when the count is out of range. Callers read getEventCount, getEventType and isValueOK; this
 * panel never writes to the counter.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.trigger.Counter;
import com.ellarel.chipscope.common.gui.IntDocument;
import com.ellarel.chipscope.common.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Class that checks counter values
 */

class EventCountGui extends JPanel {
  private Counter counter;
  private String borderText;
  private JComboBox combo;
  private JTextField value;
  private Color regularTextBackground;
  /**
   * Last parsed count, first taken from the counter; it may be out of range, so callers check
   * isValueOK.
   */
  private long eventCount;
  private JLabel tailLabel;
  private String range;

  /**
   * The selected index of choices is the event type and also indexes tailText, so both arrays must
   * keep the same order and length.
   */
  private static final String[] choices = {"Occurring in exactly ", "Occurring in at least ", "Lasting for at least "};
  private static final String[] tailText = {"clock cycles                        ", "clock cycles                        ", "consecutive clock cycles"};

  public EventCountGui(Counter counter, String borderText) {
    this.counter = counter;
    this.borderText = borderText;
    eventCount = counter.getEventCount();

    buildLayout();
  }

  private void buildLayout() {
    // Set Layout
    setLayout(new GridBagLayout());
    setBorder(BorderFactory.createTitledBorder(borderText));

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    combo = new JComboBox(choices);
    // The counter's event type must be 0 to 2; JComboBox.setSelectedIndex throws
    // IllegalArgumentException outside that range.
    combo.setSelectedIndex(counter.getEventType());
    // The listener is attached after the initial selection, so updateChoice does not fire before
    // value and tailLabel exist.
    combo.addActionListener(valueChoiceActionListener);
    add(combo, gbc);

    gbc.gridwidth = 1;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 0.5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    IntDocument doc = new IntDocument();
    value = new JTextField(doc, Long.toString(eventCount), 8);
    value.setHorizontalAlignment(JTextField.RIGHT);
    // The listener is attached after the initial text is set, so building the panel does not run
    // updateValue or beep.
    doc.addDocumentListener(valueChangeListener);
    // The normal background is captured before any bad-value coloring, so updateValue can restore
    // it.
    regularTextBackground = value.getBackground();
    add(value, gbc);

    // Build the tail label
    range = new StringBuffer().append("(1 - ").append(counter.getMaxEventCount()).append(") ").toString();
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5, 2, 5, 0);
    gbc.weightx = 2.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    tailLabel = new JLabel();
    add(tailLabel, gbc);

    updateChoice();
  }

  private void updateChoice() {
    // Before layout the size is 0 wide, so the first call from buildLayout skips this step. Once
    // laid out wider than 10 pixels, the minimum width is pinned to 70 and the current height is
    // kept.
    Dimension size = value.getSize();

    if (size.width > 10) {
      size.width = 70;
      value.setMinimumSize(size);
    }
    // Example: range "(1 - 255) " with index 2 gives "(1 - 255)  consecutive clock cycles", with
    // two spaces because the range already ends in one.
    tailLabel.setText(new StringBuffer().append(range).append(" ").append(tailText[combo.getSelectedIndex()]).toString());
  }

  /**
   * Restores the first mode and a count of 1. The explicit updateValue makes eventCount 1, which
   * is valid whenever the maximum is at least 1, so the normal background returns.
   */
  public void reset() {
    combo.setSelectedIndex(0);
    value.setText("1");
    updateValue();
  }

  private void updateValue() {
    Color backgroundColor = regularTextBackground;
    // Example: "300" with a maximum of 255 fails isValueOK, so the field turns to the bad-value
    // color and beeps.
    eventCount = Util.string2Long(value.getText().trim());


    if (!isValueOK()) {
      backgroundColor = CSColor.badTextValue;
      Toolkit.getDefaultToolkit().beep();
    }

    value.setBackground(backgroundColor);
  }

  boolean isValueOK() {
    return(eventCount >= 1 && eventCount <= counter.getMaxEventCount());
  }

  long getEventCount() {
    return(eventCount);
  }

  int getEventType() {
    return(combo.getSelectedIndex());
  }
  // ---------------------------------------------------------------------------------
  ActionListener valueChoiceActionListener = new ActionListener() {
    public void actionPerformed(ActionEvent event) {
      updateChoice();
    }
  };

  // ---------------------------------------------------------------------------------
  DocumentListener valueChangeListener = new DocumentListener() {
    public void insertUpdate(DocumentEvent event) {
      updateValue();
    }

    public void removeUpdate(DocumentEvent event) {
      updateValue();
    }

    // Attribute changes leave the text unchanged, so there is nothing to reparse.
    public void changedUpdate(DocumentEvent event) {
    }
  };
}

/*
 * Labelled input row in one of two forms. The String constructor gives a label plus a 15-column
 * text field, and the boolean constructor gives a single titled checkbox. Only the matching field
 * is created, so getText returns null for a checkbox row and getState returns false for a text
 * row.
 */
package com.ellarel.sim.dialog;

import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class LabelValuePanel extends Panel implements FocusListener {

  String title;
  TextField textField;
  Label label;
  Checkbox checkbox;

  private boolean enabled = true;

  public LabelValuePanel(String title, String defaultval) {
    this.title = title;

    // One row with as many columns as there are children; the -10 vertical gap has no effect with
    // a single row.
    setLayout(new GridLayout(1, 0, 0, -10));
    label = new Label(title, Label.LEFT);
    add(label);
    textField = new TextField(defaultval, 15);
    add(textField);
  }

  public LabelValuePanel(String title, boolean defaultval) {
    this.title = title;

    setLayout(new GridLayout(1, 0, 0, -10));
    checkbox = new Checkbox(title, defaultval);
    add(checkbox);

  }

  public Insets getInsets() {
    return new Insets(5, 5, 5, 5);
  }

  public String getTitle() {
    return title;
  }

  public boolean getState() {
    if (checkbox != null) {
      return checkbox.getState();
    }

    return false;
  }

  public String getText() {
    if (textField != null) {
      String line = textField.getText();
      return line;
    }

    return null;
  }
  /**
   * Passes focus received by the panel on to the text field, if there is one.
   */
  public void focusGained(FocusEvent event) {
    if (textField != null) {
      textField.requestFocus();
    }
  }

  public void focusLost(FocusEvent event) {
  }

  /**
   * Stores the flag for getEnabled and applies it to whichever input exists; setEnableFields also
   * dims the label.
   */
  public void setEnabled(boolean val)
  {
    enabled = val;
    if (textField != null)
      textField.setEnabled(val);

    if (checkbox != null)
      checkbox.setEnabled(val);
  }
  public boolean getEnabled()
  {
    return enabled;
  }

  public void setEnableFields(boolean e)
  {
    setEnabled(e);
    if (textField != null)
      textField.setEnabled(e);

    if (label != null)
      label.setEnabled(e);

    if (checkbox != null)
      checkbox.setEnabled(e);
  }
}

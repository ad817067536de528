/*
 * Modal dialog asking for one name, labelled from the object name, with OK and Cancel buttons.
 * Either button records its choice and disposes the dialog. The caller then reads selection() for
 * OK or CANCEL and getName() for the typed text.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.toolkit.Assert;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LabelValueDialog extends Dialog implements ActionListener {

  public static final int NONE=0;
  public static final int OK=1;
  public static final int CANCEL=2;

  private Button okButton;
  private Button cancelButton;
  private Panel selectionPanel;
  private Panel actionPanel;
  /**
   * Stays NONE until OK or Cancel is pressed.
   */
  private int selection=NONE;
 
  private LabelValuePanel actionObjectNamePanel;

  public LabelValueDialog(Frame frame, String actionName,
                          String actionObjectName, String defaultName)
  {
    // With the action Create and the object Net, the title reads Create Net Dialog with a trailing
    // space.
    super(frame, actionName + " " + actionObjectName + " Dialog ",
          true);
    Assert.notNull(actionObjectName);

    initializeSelectionPanel(actionObjectName, defaultName);
    initializeActionPanel();
    setLayout(new BorderLayout());
    add("Center", selectionPanel);
    add("South", actionPanel);
    pack();

  }

  private void initializeActionPanel()
  {
    actionPanel = new Panel();
    okButton = new Button("  OK  ");
    cancelButton = new Button("CANCEL");
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    actionPanel.add(okButton);
    actionPanel.add(cancelButton);
  }

  private void initializeSelectionPanel(String actionObjectName, 
                                        String defaultName)
  {
    selectionPanel = new Panel();
    selectionPanel.setLayout(new BorderLayout());
    actionObjectNamePanel =
        new LabelValuePanel(actionObjectName + " Name:", defaultName);
    selectionPanel.add("West", actionObjectNamePanel);
  }

  /**
   * Meant for use after the dialog closes: until a button is pressed, selection is still NONE and
   * the Assert check receives false.
   */
  public int selection() {
    Assert.notFalse(selection != NONE);
    return selection;
  }

  /**
   * Overrides Component.getName, so it returns the field text, with an empty field mapped to null.
   */
  public String getName()
  {
    String text = actionObjectNamePanel.getText();
    if (text != null)
      if (text.equals(""))
        return null;
  
    return text;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == okButton) {
      doOk();
    }
    else
    if (e.getSource() == cancelButton) {
      doCancel();
    }
  }
  private void doOk() {
    selection = OK;
    dispose();
  }
  private void doCancel() {
    selection = CANCEL;
    dispose();
  }
}

package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerSettings;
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
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/***************************************************************************
 * TriggerCaptureWindow - Parent class of classes that manage Trigger
 * Window data.
 ***************************************************************************
 */
public class TriggerCaptureWindow extends JPanel implements Observer {

  protected Trigger                         trigger;
  protected TriggerSettings                 tS; 
  protected LaCoreUnitStatusReg             statusReg;

  protected String                          name;               
  protected JTextField                      numberOfWindows       = null;
  protected JComboBox                       windowDepth           = null;
  protected boolean                         windowDepthBeingConstructed = true;
  protected JTextField                      triggerPosition       = null;

  protected JCheckBox                       enableTimeStamps      = null;

  /**
   * The default text field background, captured once so that a field shown with the bad-value
   * color can be restored.
   */
  protected static Color                    regularTextBackground = (new JTextField()).getBackground();

  protected static final int WINDOW_NUMBER_OF_WINDOWS             = 0;
  protected static final int WINDOW_WINDOW_DEPTH                  = 1;
  protected static final int WINDOW_TRIGGER_POSITION              = 2;
  protected static final int WINDOW_ENABLE_TIMESTAMPS             = 3;

  /***************************************************************************
   * TriggerCaptureWindow() - Constructor.
   * @param trigger    Trigger capture window settings/data are an attribute
   *                   of.
   * @param name       Name of device that this trigger capture window belongs to.
   */
  public TriggerCaptureWindow(Trigger trigger, String name) {
    this.trigger = trigger;
    this.name = name;
    tS = trigger.getTriggerSettings();
    statusReg = trigger.getStatusReg();
    // Runs the overridable layout hooks from the constructor, so subclass overrides run before the
    // subclass's own fields are initialized.
    createLayout();
  }

  /**
   * Handle changes in trigger window data. Update GUI if name of
   * device to be affected equals device we are representing.
   * @param o             Object that sent the update.
   * @param arg           Object that represents what parameters (handled
   *                      by this window) need to be updated and what
   *                      devices they apply to.
   */
  public void update(Observable o, Object arg) {
    // Matches the update argument against this device's name through toString, so arg must not be
    // null. The text fields and timestamp setting are pulled from the settings here; the cascade
    // then refreshes the dependent fields.
    if (name.equals(arg.toString())) {
      int windowCount = tS.getWindowCount();
      int position = tS.getTriggerPosition();
      if (numberOfWindows != null)
        numberOfWindows.setText(Integer.toString(windowCount));
      if (triggerPosition != null)
        triggerPosition.setText(Integer.toString(position));
      enableTimeStamps.setSelected(tS.isEnableWindowTimeStamps());
      updateWindowGuiComponents(WINDOW_ENABLE_TIMESTAMPS);
    }
  }

  /***************************************************************************
   * isShowNumberOfWindows() - Subclasses override this function to indicate
   *                   whether the number of windows component is shown in 
   *                   the user interface.
   */
  protected boolean isShowNumberOfWindows() {
    return true;
  }

  /***************************************************************************
   * isShowWindowDepth() - Subclasses override this function to indicate
   *                   whether the window depth component is shown in 
   *                   the user interface.
   */
  protected boolean isShowWindowDepth() {
    return true;
  }

  /***************************************************************************
   * isShowPosition() - Subclasses override this function to indicate
   *                   whether the position component is shown in 
   *                   the user interface.
   */
  protected boolean isShowPosition() {
    return true;
  }

  /***************************************************************************
   * isEnableTimeStamp() - Subclasses override this function to indicate
   *                   whether the enable time stamp component is enabled in 
   *                   the user interface.
   */
  protected boolean isEnableTimeStamp() {
    return statusReg.hasTimeStamps();
  }

  /***************************************************************************
   * isShowTimeStampComponent() - Subclasses override this function to indicate
   *                   whether the time stamp component is shown in 
   *                   the user interface.
   */
  protected boolean isShowTimeStampComponent() {
    return false;
  }

  /***************************************************************************
   * createLayout() - Create layout of top part of trigger capture window panel.
   */
  protected void createLayout() {
                                                                                                                   
    GridBagConstraints layoutGridBagConstraints  = new GridBagConstraints();
    GridBagConstraints labelGridBagConstraints   = new GridBagConstraints();

    this.setLayout(new GridBagLayout());

    // Layout constraints for labels.
    labelGridBagConstraints.fill     = GridBagConstraints.HORIZONTAL;
    labelGridBagConstraints.weightx  = 0.5;
    labelGridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    labelGridBagConstraints.gridy = 0;
    labelGridBagConstraints.anchor= GridBagConstraints.EAST;
    labelGridBagConstraints.insets = new Insets(0, 5, 0, 0);
                                                                                                                       
    // For GridBagConstraints on components.
    layoutGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    layoutGridBagConstraints.weightx = 2;
    layoutGridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    layoutGridBagConstraints.gridy = 0;
    layoutGridBagConstraints.anchor = GridBagConstraints.WEST;
    layoutGridBagConstraints.insets = new Insets(0, 5, 0, 0);

    if (isShowNumberOfWindows()) {
      numberOfWindows = newTextField(tS.getWindowCount());
      numberOfWindows.setToolTipText(getWindowCountString());
      addLabel("Windows:","Number of Windows",numberOfWindows,labelGridBagConstraints);
      add(numberOfWindows, layoutGridBagConstraints);
    }

    if (isShowWindowDepth()) {
      windowDepth = new JComboBox();
      windowDepth.addActionListener(windowDepthActionListener);
      updateWindowDepthGui();
      addLabel("Depth:","Window Sample Depth",windowDepth,labelGridBagConstraints);
      add(windowDepth,layoutGridBagConstraints); 
    }

    if (isShowPosition()) {
      triggerPosition = newTextField(tS.getTriggerPosition());
      addLabel("Position:","Trigger Position within Window",triggerPosition,labelGridBagConstraints);
      triggerPosition.setToolTipText(getTriggerPositionString());
      add(triggerPosition,layoutGridBagConstraints);
    }

    // Remaining layout used by timestamp.
    layoutGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    layoutGridBagConstraints.weightx = 4;
    layoutGridBagConstraints.insets = new Insets(0, 15, 0, 0);
    enableTimeStamps = new JCheckBox("Timestamp");
    enableTimeStamps.setBorder(null);
    enableTimeStamps.setSelected(tS.isEnableWindowTimeStamps());
    enableTimeStamps.addActionListener(timeStampListener);
    // A small minimum size lets the row shrink without GridBagLayout collapsing the checkbox's
    // slot.
    enableTimeStamps.setMinimumSize(new Dimension(10,10));
    enableTimeStamps.setEnabled(isEnableTimeStamp());
    add(enableTimeStamps,layoutGridBagConstraints);
                                                                                                                             
    // The checkbox keeps its grid slot but is hidden, and a filler is appended so the row width
    // stays similar. The weight set here only affects components added later.
    if (! isShowTimeStampComponent()) {
      enableTimeStamps.setVisible(false);
      layoutGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      layoutGridBagConstraints.weightx = 0.5;
      add(new Box.Filler(new Dimension(2,10),new Dimension(80,10),new Dimension(200,10)));
    }
  }

  protected JLabel addLabel(
    String text,
    String identifier,
    JComponent target,
    GridBagConstraints constraints) {

    JLabel label;
    label = TriggerCapturePanel.makeLabel(text,identifier,target);
    add(label,constraints);
    return label;
  }

  protected String getWindowCountString() {
    return "Number of windows (up to " + tS.getMaxWindowCount() + ")";
  }
                                                                                                                                   
  protected String getTriggerPositionString() {
    return "Trigger position in window (0 to " + tS.getMaxTriggerPosition() + ")";
  }

  /**
   * Stores the parsed field value in the settings even when it is out of range, then marks the
   * field with a beep and the bad-value color. Only a window count change cascades to the other
   * components; a trigger position is only checked.
   */
  protected void verifyStoreTextField(final JTextField textField,boolean updateComponentsFromTriggerSettings) {
    Color c = regularTextBackground;
    int componentId = -1;
    int minAllowedValue = 0;
    // With a max of -1, any field other than the two handled below is always flagged as out of
    // range.
    int maxAllowedValue = -1;
    int textFieldValue = Util.string2Int(textField.getText());

    if (textField == numberOfWindows) {
      minAllowedValue = 1;
      maxAllowedValue = tS.getMaxWindowCount();
      tS.setWindowCount(textFieldValue);
      componentId = WINDOW_NUMBER_OF_WINDOWS;
    }

    if (textField == triggerPosition) {
      minAllowedValue = 0;
      maxAllowedValue = tS.getMaxTriggerPosition();

      tS.setTriggerPosition(textFieldValue);
      // A position change has nothing that depends on it, so no cascade follows.
      componentId = -1;
    }

    if ((textFieldValue < minAllowedValue) || (textFieldValue > maxAllowedValue)) {
      Toolkit.getDefaultToolkit().beep();
      c = CSColor.badTextValue;
    }

    textField.setBackground(c);

    if (updateComponentsFromTriggerSettings) {
      if (componentId >= 0)
        updateWindowGuiComponents(componentId);
    }
  }

  /***************************************************************************
   * newTextField() - Creates a right-aligned integer text field with its own
   *  document; every edit is validated and stored in the trigger settings.
   *
   *  @args int startValue
   *  @return JTextField
   */
  protected JTextField newTextField(int startValue) {
    final Document document = new IntDocument();
    final JTextField textField = new TTTextField(document, Integer.toString(startValue), 3);
    textField.setHorizontalAlignment(SwingConstants.RIGHT);

    document.addDocumentListener(
      new DocumentListener() {
          // Every insert or removal is validated immediately, so clearing the field to retype it
          // can flag it and store the parsed empty value.
          public void insertUpdate(DocumentEvent evt)  {verifyStoreTextField(textField,true);}
          public void removeUpdate(DocumentEvent evt)  {verifyStoreTextField(textField,true);}
          // Plain-text documents fire no attribute changes, so nothing is needed here.
          public void changedUpdate(DocumentEvent evt) {}
      }
    );
    return textField;
  }


  /****************************************************************************
   * WindowDepth specific code.
   * Currently the windows depth is part of the drop down list from which
   * the user makes the selection.  The value is one of a list of powers of 2
   * within a numeric range (1 to max depth).  After a selection is made, the
   * ActionListener is called with the corresponding event.
   */
  private ActionListener windowDepthActionListener = new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      // Do nothing if the combobox is being constructed.
      if (windowDepthBeingConstructed)
        return; 

      Integer integerValue = (Integer)windowDepth.getSelectedItem();
      int intValue = integerValue.intValue();
      tS.setWindowDepth(intValue);
      updateWindowGuiComponents(WINDOW_WINDOW_DEPTH);
    }
  };

  protected void updateWindowDepthGui() {
    int maxWindowDepth = tS.getMaxWindowDepth();
    // The windowDepth.
    windowDepthBeingConstructed = true;
    windowDepth.removeAllItems();
    // Offers powers of two from 1 up to the max depth, doubling each step (1, 2, 4, ... 1024 for a
    // max of 1024). A max that is not a power of two is never offered itself; a max of 1000 ends
    // the list at 512.
    for (int i = 1; i <= maxWindowDepth; i+= i) {
      windowDepth.addItem( new Integer(i));
    }

    // Always offer at least one depth.
    if (windowDepth.getItemCount() == 0)
      windowDepth.addItem( new Integer(1));

    // A stored depth above the max selects the largest offered depth. Otherwise the stored value
    // is selected by equality; if it is not in the list, the selection is left as it was.
    if (tS.getWindowDepth() > maxWindowDepth) {
      windowDepth.setSelectedIndex(windowDepth.getItemCount()-1);
    } else {
      windowDepth.setSelectedItem(new Integer(tS.getWindowDepth()));
    }

    // Writes the shown selection back so the settings hold a depth the list offers after the max
    // depth changes.
    Integer integerValue = (Integer)windowDepth.getSelectedItem();
    tS.setWindowDepth(integerValue.intValue());
    // Cleared only here, so depth events are ignored until the first full list build has finished.
    windowDepthBeingConstructed = false;
  }


  /****************************************************************************
   * TimeStamps specific code.
   */

  private ActionListener timeStampListener = new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      tS.setEnableWindowTimeStamps(enableTimeStamps.isSelected());
      updateWindowGuiComponents(WINDOW_ENABLE_TIMESTAMPS);
    }
  };


  /****************************************************************************
   * updateWindowGuiComponents() - Updates component information after a
   *          change to the trigger window data.
   * @param componentChanged     ID of the component in the viewer
   *                             that caused this function to be called.
   */
  private void updateWindowGuiComponents(int componentChanged) {
    // Updates cascade through the following cases in dependency order: timestamps, then window
    // count, then depth, then trigger position. Each later limit depends on the earlier settings.
    switch (componentChanged) {
      case WINDOW_ENABLE_TIMESTAMPS:
          if (numberOfWindows != null) {
            // Passes false so the check does not start another cascade from inside this one.
            verifyStoreTextField(numberOfWindows,false);
            numberOfWindows.setToolTipText(getWindowCountString());
          }
          // intentional wander into next case. (Need to pass by there).

      case WINDOW_NUMBER_OF_WINDOWS:
          if (windowDepth != null)
            updateWindowDepthGui();

      // A depth change also falls through, so the trigger position is checked against the new
      // maximum position.
      case WINDOW_WINDOW_DEPTH:
          if (triggerPosition != null) {
            verifyStoreTextField(triggerPosition,false);
            triggerPosition.setToolTipText(getTriggerPositionString());
          }
      default:
    }
  }

}

/*
 * Swing tab that edits an ILA model's trigger settings: the number of trigger ports, each port's
 * width and match units, the trigger condition counter width and the trigger sequencer. Data moves
 * both ways. The combo boxes, the checkbox and the ScrollableTriggerPanel's action events write
 * into the ILAModelBase, and the inner ILAModelListener copies model changes back into those
 * widgets. Boolean lock fields are raised around each programmatic update so the opposite path
 * ignores the echo. setModel must run before any model-driven method, and destructor undoes its
 * two listener registrations.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.ScrollableTriggerPanel;
import com.ellarel.chipscope.common.util.PropertyUtil;
import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.generator.GeneratorGlobals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Implements Destructor so its owner can call destructor() to detach the tab from the model and
 * the scroll panel.
 */
public class TriggerTabPanel extends JPanel implements Destructor {

   //*************************************************************************
   // ActionListener class
   //*************************************************************************

   class TriggerPanelActionListener implements ActionListener {
      /**
       * Handles the scroll panel's events by action command. The event ID is read as the port
       * index and the modifiers field as the new value, so the panel must encode its events that
       * way.
       */
      public void actionPerformed(ActionEvent evt) {

         int id = evt.getID();
         int modifiers = evt.getModifiers();

         // A counter width has been changed
         if (evt.getActionCommand().equals("matchCounterWidthChanged")) {
            // Every match unit of port id gets the same new width, so the per-unit widths stay
            // uniform; the unit count is re-read from the model on each pass.
            for (int i = 0; i < ilaModel.getTriggerPortMatchUnitCount(
               id); i++) {
               ilaModel.setTriggerPortMatchUnitCountWidth(id, i,
                  modifiers, false);
            }
         }

         if (evt.getActionCommand().equals("matchUnitCountChanged")) {
            // A match unit count has been changed
            ilaModel.setTriggerPortMatchUnitCount(id, modifiers, false);

            // Need to update the rest of the model
            int matchType = ilaModel.getTriggerPortMatchUnitType(id, 0);
            int matchWidth = ilaModel.getTriggerPortMatchUnitCountWidth(
               id, 0);
            // Unit 0's type and width, read above, are copied to every unit so that newly added
            // units match the first one. For example, raising the count from 2 to 4 gives units 2
            // and 3 the settings of unit 0.
            for (int i = 0; i < ilaModel.getTriggerPortMatchUnitCount(id);
                 i++) {
               ilaModel.setTriggerPortMatchUnitType(id, i, matchType,
                  false);
               ilaModel.setTriggerPortMatchUnitCountWidth(id, i,
                  matchWidth, false);
            }
            // Update the total matchunit count
            recomputeMatchUnitCount();
         }

         if (evt.getActionCommand().equals("matchUnitTypeChanged")) {
            // A match unit type has been changed
            // Change all the modes to be current

            for (int i = 0; i < ilaModel.getTriggerPortMatchUnitCount(id);
                 i++) {
               // As with widths, one type is applied to every unit of the port, because the
               // panel's type getter and setter take only a port index.
               ilaModel.setTriggerPortMatchUnitType(id, i, modifiers, false);
            }
         }

         if (evt.getActionCommand().equals("triggerPortWidthChanged")) {
            // Raised while the model is written. If the model notifies listeners during this call,
            // triggerPortWidthChanged then skips pushing the same width back into the panel that
            // sent it.
            triggerPortWidthLock = true;
            ilaModel.setTriggerPortWidth(id, modifiers, true);
            triggerPortWidthLock = false;
         }
      }
   }

   //*************************************************************************
   // ILAModelListener implementation
   //*************************************************************************

   class ILAModelListener extends ILAModelChangeAdapter {

      /**
       * A new port count reloads every port from the model rather than patching one port.
       */
      public void triggerPortCountChanged(ILAModelChangeEvent evt) {
         setTriggerPortCount();
      }

      public void triggerPortWidthChanged(ILAModelChangeEvent evt) {
         // Skipped while this tab is itself writing a width into the model.
         if (!triggerPortWidthLock) {
            int value = ilaModel.getTriggerPortWidth(evt.getPort());
            scrollableTriggerPanel.setTriggerPortWidth(evt.getPort(), value);
         }
      }

      /**
       * This handler and the two after it mirror one port's model value into the panel. Type and
       * counter width are read from unit 0, which stands for the whole port because the action
       * handler keeps all units equal.
       */
      public void triggerPortMatchCountChanged(ILAModelChangeEvent evt) {
         int matchCount = ilaModel.getTriggerPortMatchUnitCount(
            evt.getPort());
         scrollableTriggerPanel.setMatchUnitCount(evt.getPort(), matchCount);
      }

      public void triggerPortMatchTypeChanged(ILAModelChangeEvent evt) {
         int matchType = ilaModel.getTriggerPortMatchUnitType(
            evt.getPort(), 0);
         scrollableTriggerPanel.setMatchUnitType(evt.getPort(), matchType);
      }

      public void triggerPortMatchCounterWidthChanged(
         ILAModelChangeEvent evt) {
         int matchWidth = ilaModel.getTriggerPortMatchUnitCountWidth(
            evt.getPort(), 0);
         scrollableTriggerPanel.setMatchCounterWidth(evt.getPort(), matchWidth);
      }

      public void triggerConditionCountWidthChanged(
         ILAModelChangeEvent evt) {
         // setSelectedIndex fires the combo's action listeners, so the lock stops
         // comboTriggerConditionCounterWidth_actionPerformed from writing the width back. The
         // width is used directly as the combo index, the same way that handler reads it.
         triggerConditionCounterWidthLock = true;
         int width = ilaModel.getTriggerConditionCountWidth();
         comboTriggerConditionCounterWidth.setSelectedIndex(width);
         triggerConditionCounterWidthLock = false;
      }

      public void triggerSequencerLevelsChanged(ILAModelChangeEvent evt) {
         triggerSequencerLock = true;
         int levels = ilaModel.getTriggerSequencerLevels();
         String levelString = Integer.toString(levels);
         // The combo is matched by the string form of the level count, the same form
         // comboSequencerLevels_actionPerformed parses. The lock keeps that handler from writing
         // the value back.
         comboSequencerLevels.setSelectedItem(levelString);
         triggerSequencerLock = false;
      }

      public void triggerSequencerTypeChanged(ILAModelChangeEvent evt) {
         triggerSequencerLock = true;
         // Only type 0 clears the box; any other type checks it. The lock keeps
         // cbEnableSequencer_actionPerformed from sending a type back to the model.
         int type = ilaModel.getTriggerSequencerType();
         // Type 0 means the sequencer is disabled
         if (type == 0) {
            cbEnableSequencer.setSelected(false);
         }
         else {
            cbEnableSequencer.setSelected(true);
         }
         triggerSequencerLock = false;
      }
   }

   //*************************************************************************
   // Member variables
   //*************************************************************************

   private ILAModelBase ilaModel = null;
   /**
    * Both listeners are created once, so setModel and destructor add and remove the same
    * instances.
    */
   private TriggerPanelActionListener triggerPanelActionListener =
      new TriggerPanelActionListener();
   private ILAModelListener ilaModelListener = new ILAModelListener();

   private BorderLayout borderLayout1 = new BorderLayout();
   private GroupBox gbTriggerSettings = new GroupBox();
   private JPanel triggerPanel = new JPanel();
   private GridBagLayout gridBagLayout2 = new GridBagLayout();
   private JLabel lbTriggerPortCount = new JLabel();
   /**
    * Items are matched and parsed by their string form: setTriggerPortCount selects with
    * Integer.toString, and the action handler parses toString back to an int.
    */
   private JComboBox comboTriggerPortCount = new JComboBox(StaticUtil.
      getValueSequence(1, 16));
   private JPanel triggerPortSelectionPanel = new JPanel();
   private ScrollableTriggerPanel scrollableTriggerPanel = new ScrollableTriggerPanel();
   private BorderLayout borderLayout3 = new BorderLayout();
   BorderLayout borderLayout2 = new BorderLayout();
   private GroupBox gbTriggerConditionSettings = new GroupBox();
   private GridBagLayout gridBagLayout1 = new GridBagLayout();
   private JLabel lbTriggerConditionCounterWidth = new JLabel();
   /**
    * The selection index, not the item, is the value exchanged with the model's trigger condition
    * count width.
    */
   private JComboBox comboTriggerConditionCounterWidth =
      new JComboBox(GeneratorGlobals.COUNTERWIDTHDATA);
   private JLabel lbNumberOfMatchUnits = new JLabel();
   private JTextField tfMatchUnitsUsed = new JTextField();
   private JLabel lbSpacer = new JLabel();
   private JCheckBox cbEnableSequencer = new JCheckBox();
   private JLabel lbSequencerLevels = new JLabel();
   private JComboBox comboSequencerLevels =
      new JComboBox(GeneratorGlobals.NUMTRIGSEQLEVELDATA);

   private Color MATCH_ERROR_COLOR = Color.red;
   private Color MATCH_GOOD_COLOR = Color.lightGray;
   /**
    * The lock flags are set while this tab itself updates the model or a widget. Handlers
    * check them so a change is not sent back the way it came.
    */
   private boolean triggerPortCountLock = false;
   private boolean triggerPortWidthLock = false;
   private boolean triggerSequencerLock = false;
   private boolean triggerConditionCounterWidthLock = false;

   //*************************************************************************
   // Constructors
   //*************************************************************************

   public TriggerTabPanel() {
      // Layout exceptions are printed and swallowed, so a partly built panel can still be
      // returned; ilaModel stays null until setModel is called.
      try {
         jbInit();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * This constructor hides the condition counter width row before attaching the model.
    */
   public TriggerTabPanel(ILAModelBase ilaModel) {
      try {
         jbInit();
         lbTriggerConditionCounterWidth.setVisible(false);
         comboTriggerConditionCounterWidth.setVisible(false);
         setModel(ilaModel);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   //*************************************************************************
   // Public methods
   //*************************************************************************

   public void destructor() {
      // Removes exactly the two listeners setModel added, so the model and the scroll panel stop
      // calling into this tab.
      ilaModel.removeILAModelChangeListener(ilaModelListener);
      scrollableTriggerPanel.removeActionListener(triggerPanelActionListener);
   }

   public void setModel(ILAModelBase ilaModel) {
      this.ilaModel = ilaModel;
      // Registers for model changes and for the scroll panel's events; each call should be paired
      // with destructor.
      this.ilaModel.addILAModelChangeListener(ilaModelListener);
      scrollableTriggerPanel.addActionListener(triggerPanelActionListener);
   }

   //*************************************************************************
   // Protected methods
   //*************************************************************************

   protected void recomputeMatchUnitCount() {
      int totalCount = 0;

      // Sums the panel's per-port counts up to the model's port count, so the two must agree. For
      // example, ports with 4, 8 and 5 units give 17 and turn the field red, while 4, 8 and 4 give
      // 16 and stay gray.
      for (int i = 0; i < ilaModel.getTriggerPortCount(); i++) {
         totalCount += scrollableTriggerPanel.getMatchUnitCount(i);
      }

      // Update the Count UI...
      tfMatchUnitsUsed.setText(Integer.toString(totalCount));

      // More than 16 match units in total is flagged as an error
      if (totalCount > 16) {
         tfMatchUnitsUsed.setBackground(MATCH_ERROR_COLOR);
      }
      else {
         tfMatchUnitsUsed.setBackground(MATCH_GOOD_COLOR);
      }
   }

   /**
    * Copies the model into the panel one port at a time. A width of 0 is shown as 8 and a match
    * count of 0 as 1; the lock keeps the combo from writing the panel back to the model here.
    */
   protected void setTriggerPortCount() {
      int triggerPortCount = ilaModel.getTriggerPortCount();
      triggerPortCountLock = true;
      comboTriggerPortCount.setSelectedItem(Integer.toString(
         triggerPortCount));
      triggerPortCountLock = false;
      // The panel is resized before the per-port loop so that every index j below exists in it.
      scrollableTriggerPanel.setTriggerPortCount(triggerPortCount);

      for (int j = 0; j < triggerPortCount; j++) {
         int triggerPortWidth = ilaModel.getTriggerPortWidth(j);
         // Uninitialized ports get default values
         if (triggerPortWidth == 0) {
            triggerPortWidth = 8;
         }
         scrollableTriggerPanel.setTriggerPortWidth(j, triggerPortWidth);

         int triggerPortMatchUnitCount = ilaModel.getTriggerPortMatchUnitCount(
            j);
         if (triggerPortMatchUnitCount == 0) {
            triggerPortMatchUnitCount = 1;
         }
         scrollableTriggerPanel.setMatchUnitCount(j, triggerPortMatchUnitCount);

         int triggerPortMatchType = ilaModel.getTriggerPortMatchUnitType(j, 0);
         scrollableTriggerPanel.setMatchUnitType(j, triggerPortMatchType);
         scrollableTriggerPanel.setMatchCounterWidth(j,
            ilaModel.getTriggerPortMatchUnitCountWidth(j, 0));
      }
      // The total is recomputed only after all ports are loaded, because recomputeMatchUnitCount
      // reads its counts from the panel.
      recomputeMatchUnitCount();
   }

   /**
    * These four methods refresh one port's widget, using the port index that
    * PropertyUtil.parseIndex takes from the property name. Unlike setTriggerPortCount they apply
    * no defaults, so a zero width or count reaches the panel unchanged, and type and counter width
    * come from unit 0.
    */
   protected void setTriggerPortWidth(String propertyName) {
      int portNumber = PropertyUtil.parseIndex(propertyName, 0);
      int triggerPortWidth = ilaModel.getTriggerPortWidth(portNumber);
      scrollableTriggerPanel.setTriggerPortWidth(portNumber,
         triggerPortWidth);
   }

   protected void setTriggerPortMatchCount(String propertyName) {
      int portNumber = PropertyUtil.parseIndex(propertyName, 0);
      int matchCount = ilaModel.getTriggerPortMatchUnitCount(portNumber);
      scrollableTriggerPanel.setMatchUnitCount(portNumber, matchCount);
   }

   protected void setTriggerPortMatchType(String propertyName) {
      int portNumber = PropertyUtil.parseIndex(propertyName, 0);
      int matchType = ilaModel.getTriggerPortMatchUnitType(portNumber, 0);
      scrollableTriggerPanel.setMatchUnitType(portNumber, matchType);
   }

   protected void setTriggerPortMatchCountWidth(String propertyName) {
      int portNumber = PropertyUtil.parseIndex(propertyName, 0);
      int matchCountWidth = ilaModel.getTriggerPortMatchUnitCountWidth(
         portNumber, 0);
      scrollableTriggerPanel.setMatchCounterWidth(portNumber,
         matchCountWidth);
   }

   //*************************************************************************
   // Event handlers
   //*************************************************************************

   void comboTriggerPortCount_actionPerformed(ActionEvent e) {
      // Set while setTriggerPortCount selects the combo from the model; returning here avoids
      // writing the values being loaded back into it.
      if (triggerPortCountLock) {
         return;
      }
      // Get the count
      int count = 0;

      // With no selection or non-numeric text, count stays 0, so the panel and the model get zero
      // ports and the loop below does nothing.
      try {
         String portCountStr = comboTriggerPortCount.getSelectedItem().toString();
         count = Integer.parseInt(portCountStr);
      }
      catch (Exception ex) {}

      // Update the view
      scrollableTriggerPanel.setTriggerPortCount(count);

      // Update the model
      ilaModel.setTriggerPortCount(count, true);

      // Update all the port widths, data flags and match units
      for (int i = 0; i < count; i++) {
         // Here the panel is the source: each port's width and match units are pushed into the
         // model, and every unit gets the port's single type and counter width. For example, a
         // port with 3 units gets three type writes and three width writes.
         int width = scrollableTriggerPanel.getTriggerPortWidth(i);
         ilaModel.setTriggerPortWidth(i, width, true);
         // The is-data flag is written back with its current model value, passing true like the
         // other writes.
         ilaModel.setTriggerPortIsData(i, ilaModel.getTriggerPortIsData(i), true);
         int units = scrollableTriggerPanel.getMatchUnitCount(i);
         ilaModel.setTriggerPortMatchUnitCount(i, units, true);
         for (int j = 0; j < units; j++) {
            ilaModel.setTriggerPortMatchUnitType(i, j,
               scrollableTriggerPanel.getMatchUnitType(i), true);
            ilaModel.setTriggerPortMatchUnitCountWidth(i, j,
               scrollableTriggerPanel.getMatchCounterWidth(i), true);
         }
      }
   }

   void comboTriggerConditionCounterWidth_actionPerformed(ActionEvent e) {
      if (!triggerConditionCounterWidthLock) {
         // getSelectedIndex returns -1 when nothing is selected, and that value goes to the model
         // unchanged.
         int width = comboTriggerConditionCounterWidth.getSelectedIndex();
         ilaModel.setTriggerConditionCountWidth(width, true);
      }
   }

   void comboSequencerLevels_actionPerformed(ActionEvent e) {
      if (!triggerSequencerLock) {
         // A missing or unparsable selection leaves levels at 0, which is still sent to the model.
         int levels = 0;
         try {
            String levelString = comboSequencerLevels.getSelectedItem().
               toString();
            levels = Integer.parseInt(levelString);
         }
         catch (Exception ex) {}
         ilaModel.setTriggerSequencerLevels(levels, true);
      }
   }

   void cbEnableSequencer_actionPerformed(ActionEvent e) {
      boolean bEnabled = cbEnableSequencer.isSelected();
      // 1 enables the sequencer, 0 disables it
      int type = bEnabled ? 1 : 0;

      // The levels combo is enabled or disabled before the lock check, so this happens every time
      // the handler runs, while the model write below is skipped under the lock.
      if (bEnabled) {
         comboSequencerLevels.setEnabled(true);
      }
      else {
         comboSequencerLevels.setEnabled(false);
      }
      if (!triggerSequencerLock) {
         ilaModel.setTriggerSequencerType(type, true);
      }

   }

   //*************************************************************************
   // Private methods
   //*************************************************************************

   private void jbInit() throws Exception {
      // Builds the widget tree and wires each widget's action listener to its handler method. It
      // does not touch the model, so it can run before setModel.
      lbTriggerPortCount.setText("Number of Input Trigger Ports:");
      comboTriggerPortCount.setMinimumSize(new Dimension(75, 21));
      comboTriggerPortCount.setPreferredSize(new Dimension(75, 21));
      comboTriggerPortCount.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               TriggerTabPanel.this.comboTriggerPortCount_actionPerformed(e);
            }
         });
      triggerPortSelectionPanel.setLayout(borderLayout3);
      triggerPortSelectionPanel.setBackground(Color.white);
      lbNumberOfMatchUnits.setText("Number of Match Units Used:");
      tfMatchUnitsUsed.setMinimumSize(new Dimension(50, 21));
      tfMatchUnitsUsed.setPreferredSize(new Dimension(50, 21));
      tfMatchUnitsUsed.setEditable(false);
      // Shows ERR until recomputeMatchUnitCount first writes a total.
      tfMatchUnitsUsed.setText("ERR");
      lbSpacer.setText("");
      // Starts checked, matching the levels combo, which starts enabled.
      cbEnableSequencer.setSelected(true);
      cbEnableSequencer.setText("Enable Trigger Sequencer");
      cbEnableSequencer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               TriggerTabPanel.this.cbEnableSequencer_actionPerformed(e);
            }
         });
      lbSequencerLevels.setHorizontalAlignment(SwingConstants.RIGHT);
      lbSequencerLevels.setHorizontalTextPosition(SwingConstants.RIGHT);
      lbSequencerLevels.setText("Max Number of Sequencer Levels:");
      comboSequencerLevels.setMinimumSize(new Dimension(75, 21));
      comboSequencerLevels.setPreferredSize(new Dimension(75, 21));
      comboSequencerLevels.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               TriggerTabPanel.this.comboSequencerLevels_actionPerformed(e);
            }
         });
      triggerPortSelectionPanel.add(scrollableTriggerPanel, BorderLayout.CENTER);
      // Style 1 is Font.BOLD.
      gbTriggerConditionSettings.setFont(new Font("Dialog", 1, 12));
      gbTriggerConditionSettings.setLabel("Trigger Condition Settings");
      gbTriggerConditionSettings.setLayout(gridBagLayout1);
      lbTriggerConditionCounterWidth.setText("Trigger Condition Counter Width:");
      comboTriggerConditionCounterWidth.addActionListener(new
         ActionListener() {
            public void actionPerformed(ActionEvent e) {
               TriggerTabPanel.this.
                  comboTriggerConditionCounterWidth_actionPerformed(e);
            }
         });
      gbTriggerSettings.setFont(new Font("Dialog", 1, 12));
      gbTriggerSettings.setLabel("Trigger Input and Match Unit Settings");
      gbTriggerSettings.setLayout(gridBagLayout2);
      // Row 0 holds the port count label and combo, a spacer with weightx 1.0 that takes the spare
      // width, then the match unit label and total. Row 1 holds the port panel, which spans
      // columns 1 to 5 and fills both directions.
      gbTriggerSettings.add(lbSpacer,
                            new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
                                                   , GridBagConstraints.CENTER,
                                                   GridBagConstraints.
                                                   HORIZONTAL,
                                                   new Insets(0, 0, 0, 0), 0,
                                                   0));
      gbTriggerSettings.add(lbNumberOfMatchUnits,
                            new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                                                   , GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(5, 0, 5, 3), 0,
                                                   0));
      gbTriggerSettings.add(tfMatchUnitsUsed,
                            new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
                                                   , GridBagConstraints.
                                                   WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(5, 5, 5, 5), 0,
                                                   0));
      gbTriggerSettings.add(comboTriggerPortCount,
                            new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                                   , GridBagConstraints.
                                                   WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(5, 5, 5, 5), 0,
                                                   0));
      gbTriggerSettings.add(lbTriggerPortCount,
                            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                   , GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(5, 5, 5, 0), 0,
                                                   0));
      gbTriggerSettings.add(triggerPortSelectionPanel,
                            new GridBagConstraints(1, 1, 5, 1, 1.0, 1.0
                                                   , GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH,
                                                   new Insets(5, 5, 5, 5), 0,
                                                   0));
      // In the condition group, row 0 has the checkbox, the right-aligned levels label that takes
      // the spare width, and the levels combo. Row 1 has the counter width label and combo, which
      // the model-taking constructor hides.
      gbTriggerConditionSettings.add(lbTriggerConditionCounterWidth,
                                     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                            , GridBagConstraints.
                                                            WEST,
                                                            GridBagConstraints.
                                                            NONE,
                                                            new Insets(5, 5, 5, 0),
                                                            0, 0));
      gbTriggerConditionSettings.add(comboTriggerConditionCounterWidth,
                                     new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                            , GridBagConstraints.
                                                            WEST,
                                                            GridBagConstraints.
                                                            NONE,
                                                            new Insets(5, 5, 5, 0),
                                                            0, 0));
      gbTriggerConditionSettings.add(cbEnableSequencer,
                                     new GridBagConstraints(0, 0, 1, 1, 0.0
                                                            , 0.0, GridBagConstraints.
                                                            WEST,
                                                            GridBagConstraints.
                                                            NONE,
                                                            new Insets(5, 5, 5, 5),
                                                            0, 0));
      gbTriggerConditionSettings.add(lbSequencerLevels,
                                     new GridBagConstraints(1, 0, 1, 1, 1.0
                                                            , 0.0, GridBagConstraints.
                                                            EAST,
                                                            GridBagConstraints.
                                                            HORIZONTAL,
                                                            new Insets(5, 5, 5, 0),
                                                            0, 0));
      gbTriggerConditionSettings.add(comboSequencerLevels,
                                     new GridBagConstraints(2, 0, 1, 1, 0.0
                                                            , 0.0, GridBagConstraints.
                                                            CENTER,
                                                            GridBagConstraints.NONE,
                                                            new Insets(5, 0, 5, 5),
                                                            0, 0));
      // Port settings fill the centre and the condition settings sit below them.
      triggerPanel.setLayout(borderLayout2);
      triggerPanel.add(gbTriggerSettings, BorderLayout.CENTER);
      triggerPanel.add(gbTriggerConditionSettings, BorderLayout.SOUTH);

      this.setLayout(borderLayout1);
      this.add(triggerPanel, BorderLayout.CENTER);
   }
}

/*
 * Wraps a GuiTriggerPortPanel for one signal group inside a titled border, with a selection check
 * box to its west. The group-number constructor uses the number as an index into the
 * IBACCPLBGlobals tables to set the group name, width and match type. The same number decides
 * whether the group starts shown, enabled and checked. Check-box clicks switch the wrapped panel's
 * enabled state, and both those clicks and the wrapped panel's own events are fired again to this
 * panel's listeners with the group number as the event ID. jbInit must run before
 * initializeTriggerPortPanel, because setGroupName writes into the border that jbInit creates.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GuiTriggerPortPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class GuiIBACCPLBTriggerPortPanel extends JPanel {

   /**
    * Action command set on the check box, so listeners can tell a group-select click apart from
    * events forwarded from the wrapped panel.
    */
   public static final String ACTION_triggerGroupSelect = "triggerGroupSelect";

   /**
    * Forwards each action event of the wrapped panel with triggerGroupNum as the event ID, so one
    * listener shared by many group panels can tell them apart. Only initializeTriggerPortPanel
    * registers it, so the no-argument constructor does not forward.
    */
   class TriggerPanelActionListener implements ActionListener {

      public void actionPerformed(ActionEvent e) {
         // this event is created to contain the group ID
         ActionEvent newEvent = new ActionEvent(e.getSource(), triggerGroupNum, e.getActionCommand(), e.getModifiers());
         fireActionPerformed(newEvent);
      }
   }
   BorderLayout borderLayout1 = new BorderLayout();
   JPanel groupPanel = new JPanel();
   GridBagLayout gridBagLayout1 = new GridBagLayout();
   TitledBorder titledBorder1;
   Border border1;
   /**
    * Copy-on-write list: add and remove install a new Vector instead of changing the current one,
    * so fireActionPerformed can loop over it without holding the lock.
    */
   private transient Vector actionListeners;
   JCheckBox cbTriggerGroupSelect = new JCheckBox();

   GuiTriggerPortPanel triggerPortPanel = null;

   /**
    * Index into the IBACCPLBGlobals group tables and ID of every event this panel fires; it stays
    * 0 when the no-argument constructor is used.
    */
   int triggerGroupNum = 0;

   //Construct the panel
   public GuiIBACCPLBTriggerPortPanel( int groupNum ) {
      try {
         // Must be set before initializeTriggerPortPanel indexes the tables with it. An index past
         // the table ends throws, and that exception is printed below, leaving the panel partly
         // configured.
         triggerGroupNum = groupNum;

         // Created before jbInit, which lays it out and attaches a listener to it.
         triggerPortPanel = new GuiTriggerPortPanel(0);

         jbInit();
         initializeTriggerPortPanel();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   //Construct the panel
   public GuiIBACCPLBTriggerPortPanel() {
      try {
         // initializeTriggerPortPanel is not called here, so the title stays "Group Name" and no
         // events are forwarded from the wrapped panel.
         triggerPortPanel = new GuiTriggerPortPanel(0);
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   void initializeTriggerPortPanel() {

      // setup callback for selection change
      triggerPortPanel.addActionListener( new TriggerPanelActionListener() );

      // The wrapped panel's own label and border are hidden because this panel draws the titled
      // border.
      triggerPortPanel.setVisibleTrigPortLabel(false);
      triggerPortPanel.showBorder(false);
      setGroupName( IBACCPLBGlobals.PLB_SIGNAL_GROUP_NAMES[triggerGroupNum] );

      triggerPortPanel.setTriggerPortWidth( IBACCPLBGlobals.PLB_SIGNAL_GROUP_WIDTHS[triggerGroupNum] );

      triggerPortPanel.setMatchUnitType( IBACCPLBGlobals.PLB_SIGNAL_GROUP_MATCH_TYPES[triggerGroupNum] );
      // Every group gets one match unit, and the user cannot change that count in either branch
      // below.
      triggerPortPanel.setMatchUnitCount( 1 );

      // group 36 allows editing the trigger port width
      if(triggerGroupNum == 36) {
         // This is the only call that differs between the two branches.
         triggerPortPanel.setEditableTrigPortWidth(true);
         triggerPortPanel.setEnabledMatchUnitType(true);
         triggerPortPanel.setEnabledMatchUnitCount(false);
         triggerPortPanel.setEditableMatchCounterWidth(false);
      } else {
         triggerPortPanel.setEditableTrigPortWidth(false);
         triggerPortPanel.setEnabledMatchUnitType(true);
         triggerPortPanel.setEnabledMatchUnitCount(false);
         triggerPortPanel.setEditableMatchCounterWidth(false);
      }

      // Groups 0 and 1 start checked with the panel enabled; 2, 3 and 36 start shown but unchecked
      // and disabled; any other group, e.g. 5, starts hidden and unchecked. These calls act on the
      // child components, not on this.setVisible, so the title colour is left as it is.
      if( (triggerGroupNum == 0) || (triggerGroupNum == 1) ) {
         triggerPortPanel.setVisible(Boolean.TRUE.booleanValue());
         triggerPortPanel.setEnabled(Boolean.TRUE.booleanValue());
         cbTriggerGroupSelect.setVisible(Boolean.TRUE.booleanValue());
         cbTriggerGroupSelect.setSelected(Boolean.TRUE.booleanValue());
      } else if( (triggerGroupNum == 2) || (triggerGroupNum == 3) ||
         (triggerGroupNum == 36) ) { 
         triggerPortPanel.setVisible(Boolean.TRUE.booleanValue());
         triggerPortPanel.setEnabled(Boolean.FALSE.booleanValue());
         cbTriggerGroupSelect.setVisible(Boolean.TRUE.booleanValue());
         cbTriggerGroupSelect.setSelected(Boolean.FALSE.booleanValue());
      } else {
         triggerPortPanel.setVisible(Boolean.FALSE.booleanValue());
         triggerPortPanel.setEnabled(Boolean.FALSE.booleanValue());
         cbTriggerGroupSelect.setVisible(Boolean.FALSE.booleanValue());
         cbTriggerGroupSelect.setSelected(Boolean.FALSE.booleanValue());
      }

   }

   /**
    * Hiding a group also unchecks it, so isSelected reports false for hidden groups, and greys the
    * title. Showing it again does not re-check the box.
    */
   public void setVisible(boolean aFlag) {
      triggerPortPanel.setVisible( aFlag );
      cbTriggerGroupSelect.setVisible( aFlag );
      if(!aFlag) {
         cbTriggerGroupSelect.setSelected( false );
      }
      enableGroupName(aFlag);
      super.setVisible(aFlag);
   }

   public boolean isSelected() {
      return cbTriggerGroupSelect.isSelected();
   }

   /**
    * Needs titledBorder1 from jbInit.
    */
   public void setGroupName( String group ) {
      titledBorder1.setTitle( group );
   }

   public int getTriggerPortNum() {
      return triggerPortPanel.getTriggerPortNum();
   }

   public void setTrigPortNum(int numPorts) {
      triggerPortPanel.setTriggerPortNum(numPorts);
   }

   public int getTriggerPortWidth() {
      return triggerPortPanel.getTriggerPortWidth();
   }

   public void setTriggerPortWidth(int numPorts) {
      triggerPortPanel.setTriggerPortWidth(numPorts);
   }

   public int getMatchUnitCount() {
      return triggerPortPanel.getMatchUnitCount();
   }

   public void setMatchUnitCount(int count) {
      triggerPortPanel.setMatchUnitCount(count);
   }

   public int getMatchUnitType() {
      return triggerPortPanel.getMatchUnitType();
   }

   public void setMatchUnitType(int type) {
      triggerPortPanel.setMatchUnitType(type);
   }

   public int getMatchCounterWidth() {
      return triggerPortPanel.getMatchCounterWidth();
   }

   public void setMatchCounterWidth(int width) {
      triggerPortPanel.setMatchCounterWidth(width);
   }

   /**
    * Black title marks an active group and gray an inactive one. setVisible, setEnabled and
    * setSelectedWithoutEnable all use it.
    */
   public void enableGroupName( boolean flag ) {
      if(flag) {
         titledBorder1.setTitleColor( Color.BLACK );
      } else {
         titledBorder1.setTitleColor( Color.GRAY );
      }
   }

   public void setEditableTrigPortWidth(boolean editable) {
      triggerPortPanel.setEditableTrigPortWidth(editable);
   }

   public void setEnabledMatchUnitCount(boolean enabled) {
      triggerPortPanel.setEnabledMatchUnitCount(enabled);
   }

   public void setEnabledMatchUnitType(boolean enabled) {
      triggerPortPanel.setEnabledMatchUnitType(enabled);
   }

   public void setEditableMatchCounterWidth( boolean editable) {
      triggerPortPanel.setEditableMatchCounterWidth(editable);
   }

   /**
    * Does not call super. Enabling also checks the box while the box itself stays clickable.
    * Setting the selection in code fires no ActionEvent, so listeners are not told.
    */
   public void setEnabled(boolean flag) {
      enableGroupName(flag);
      cbTriggerGroupSelect.setSelected(flag);
      triggerPortPanel.setEnabled(flag);
   }

   /**
    * Like setEnabled, but also locks the check box so the user can no longer change the group's
    * selection; nothing in this class unlocks it again.
    */
   public void setSelectedWithoutEnable(boolean flag) {
      enableGroupName( flag );
      cbTriggerGroupSelect.setSelected(flag);
      cbTriggerGroupSelect.setEnabled(false);
      triggerPortPanel.setEnabled(flag);
   }

   //Component initialization
   private void jbInit() throws Exception {
      // setGroupName and enableGroupName change this border later; "Group Name" is only the
      // initial title.
      titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Group Name");
      // The empty border adds 5 pixels of padding inside the titled frame.
      border1 = BorderFactory.createCompoundBorder(titledBorder1, BorderFactory.createEmptyBorder(5, 5, 5, 5));
      this.setLayout(borderLayout1);

      groupPanel.setLayout(gridBagLayout1);
      this.setMinimumSize(new Dimension(455, 115));
      this.setPreferredSize(new Dimension(455, 115));
      groupPanel.setForeground(Color.gray);
      groupPanel.setBorder(border1);
      groupPanel.setMinimumSize(new Dimension(450, 100));
      groupPanel.setPreferredSize(new Dimension(450, 100));
      cbTriggerGroupSelect.setMaximumSize(new Dimension(20, 20));
      cbTriggerGroupSelect.setMinimumSize(new Dimension(20, 20));
      cbTriggerGroupSelect.setPreferredSize(new Dimension(20, 20));
      cbTriggerGroupSelect.setActionCommand(ACTION_triggerGroupSelect);
      cbTriggerGroupSelect.addActionListener(new java.awt.event.ActionListener() {

         public void actionPerformed(ActionEvent e) {
            cbTriggerGroupSelect_actionPerformed(e);
         }
      });
      // Attaches an empty handler; the forwarding of the wrapped panel's events is done by
      // TriggerPanelActionListener.
      triggerPortPanel.addActionListener(new java.awt.event.ActionListener() {

         public void actionPerformed(ActionEvent e) {
            triggerPortPanel_actionPerformed(e);
         }
      });
      this.add(groupPanel, BorderLayout.CENTER);
      groupPanel.add(triggerPortPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      this.add(cbTriggerGroupSelect, BorderLayout.WEST);
   }

   void triggerPortPanel_actionPerformed(ActionEvent e) {

   }

   /**
    * Makes the panel's enabled state follow the box, then fires an event whose modifiers are 1 for
    * checked and 0 for unchecked. Example: unchecking group 2 fires ID 2, command
    * "triggerGroupSelect", modifiers 0.
    */
   void cbTriggerGroupSelect_actionPerformed(ActionEvent e) {
      triggerPortPanel.setEnabled( cbTriggerGroupSelect.isSelected() );
      fireActionPerformed(new ActionEvent(e.getSource(), triggerGroupNum, e.getActionCommand(),
                                          cbTriggerGroupSelect.isSelected() ? 1 : 0));
   }

   /**
    * Does nothing if the listener is absent; otherwise swaps in a copy without it.
    */
   public synchronized void removeActionListener( ActionListener l ) {
      if( actionListeners != null && actionListeners.contains( l ) ) {
         Vector v = (Vector) actionListeners.clone();
         v.removeElement( l );
         actionListeners = v;
      }
   }

   /**
    * Duplicate listeners are ignored; the first add creates a Vector of capacity 2.
    */
   public synchronized void addActionListener( ActionListener l ) {
      Vector v = (Vector) ( actionListeners == null ? new Vector( 2 ) : actionListeners.clone() );
      if( !v.contains( l ) ) {
         v.addElement( l );
         actionListeners = v;
      }
   }

   /**
    * Loops over whichever Vector is current at the start. A listener added or removed during the
    * loop therefore only affects later fires.
    */
   protected void fireActionPerformed( ActionEvent e ) {
      if( actionListeners != null ) {
         Vector listeners = actionListeners;
         int count = listeners.size();
         for( int i = 0; i < count; i++ )
            ( (ActionListener) listeners.elementAt( i ) ).actionPerformed( e );
      }
   }
}

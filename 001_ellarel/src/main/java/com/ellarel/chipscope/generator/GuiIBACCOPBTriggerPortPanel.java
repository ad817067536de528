package com.ellarel.chipscope.generator;

/**
 * Panel for one OPB trigger signal group: the PLB panel with the OPB signal groups. A selection
 * check box on the left and an embedded trigger port editor inside a titled border. Action events
 * it fires carry the group number as their ID.
 */
public class GuiIBACCOPBTriggerPortPanel extends GuiIBACCPLBTriggerPortPanel {

   //Construct the panel
   public GuiIBACCOPBTriggerPortPanel( int groupNum ) {
      super( groupNum );
   }

   //Construct the panel
   public GuiIBACCOPBTriggerPortPanel() {
      super();
   }

   /**
    * Applies the per-group defaults. The group number must be a valid index into the three group
    * tables, or this throws an out-of-bounds exception that the constructor catches.
    */
   void initializeTriggerPortPanel() {

      // setup callback for selection change
      triggerPortPanel.addActionListener( new TriggerPanelActionListener() );

      // The editor's own port label and border are hidden; setGroupName supplies this group's
      // title instead.
      triggerPortPanel.setVisibleTrigPortLabel(false);
      triggerPortPanel.showBorder(false);
      // The three OPB tables are indexed by group number, so each needs an entry for every group.
      setGroupName( IBACCOPBGlobals.OPB_SIGNAL_GROUP_NAMES[triggerGroupNum] );

      triggerPortPanel.setTriggerPortWidth( IBACCOPBGlobals.OPB_SIGNAL_GROUP_WIDTHS[triggerGroupNum] );

      triggerPortPanel.setMatchUnitType( IBACCOPBGlobals.OPB_SIGNAL_GROUP_MATCH_TYPES[triggerGroupNum] );
      // Each group starts with one match unit, and the count control is disabled for every group.
      triggerPortPanel.setMatchUnitCount( 1 );

      // the trigger input group allows editing the trigger port width
      if(triggerGroupNum == IBACCOPBGlobals.TRIG_IN_SIGNAL_GROUP_ID) {
         // The trigger input group is the only one whose port width can be edited; its table width
         // is only a starting value.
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

      // Groups 0 and 1 start shown and selected. Groups 2 to 4 and the trigger input group start
      // shown but unselected, with the editor disabled. All other groups start hidden; the
      // master, slave and PV groups are shown by GuiIBACCOPBTriggerPanel.setVisible.
      if( (triggerGroupNum == 0) || (triggerGroupNum == 1) ) {
         // Boolean.TRUE.booleanValue() is just true.
         triggerPortPanel.setVisible(Boolean.TRUE.booleanValue());
         triggerPortPanel.setEnabled(Boolean.TRUE.booleanValue());
         cbTriggerGroupSelect.setVisible(Boolean.TRUE.booleanValue());
         cbTriggerGroupSelect.setSelected(Boolean.TRUE.booleanValue());
      } else if( (triggerGroupNum >= 2 && triggerGroupNum < IBACCOPBGlobals.OPB_MASTER0_SIGNAL_GROUP_ID) ||
         (triggerGroupNum == IBACCOPBGlobals.TRIG_IN_SIGNAL_GROUP_ID) ) {
         // This range assumes every group numbered from 2 up to the first master group is a plain
         // group.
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
}

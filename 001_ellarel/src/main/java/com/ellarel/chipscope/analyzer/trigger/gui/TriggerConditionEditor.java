/*
 * Edits a trigger condition in a separate dialog rather than inside the table cell. When editing
 * starts, the condition for the clicked row is loaded into a TriggerConditionEditorPanel, which is
 * shown in a FormDialog with OK and Cancel buttons. OK, or closing the window, writes the panel's
 * type and equation back into that condition, while Cancel drops the edits.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerCondition;
import com.ellarel.chipscope.analyzer.trigger.TriggerConditionList;
import com.ellarel.chipscope.common.gui.FormDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class TriggerConditionEditor extends DefaultCellEditor {
  private final static String ADVANCED = "Advanced >>";
  private final static String BASIC = "<< Basic";

  private TriggerConditionList triggerConditionList;
  private TriggerCondition triggerCondition=null;
  private Trigger trigger;

  public TriggerConditionEditor(Trigger trigger) {
    super(new JTextField());
    this.trigger=trigger;
    // A single click starts editing, so one click on a cell opens the dialog.
    setClickCountToStart(1);
  }

  public Object getCellEditorValue(JTable table, int row, int column) {
    return null;
  }

  public Component getTableCellEditorComponent(JTable table, Object value,
                         boolean isSelected, int row, int column) {
    // The condition is looked up by the row index in the trigger's list, and the cell value is
    // ignored. Table rows must therefore be in the same order as the list.
    final TriggerCondition triggerCondition=trigger.getTriggerConditionList().getTriggerCondition(row);
    final TriggerConditionEditorPanel editorPanel=new TriggerConditionEditorPanel(
                                              false,
                                              triggerCondition.getType(),
                                              triggerCondition.getEquation(0),
                                              triggerCondition.getEquation(1),
                                              trigger);
    final FormDialog dialog=new FormDialog(
                                    table, 
                                    "Trigger Condition: " + triggerCondition.getName(),
                                    editorPanel,
                                    new String[]{"OK","Cancel"},
                                    5,
                                    false,
                                    true,
                                    true,
                                    100,
                                    -50);
    editorPanel.setOKButton(dialog.getButton("OK"));

    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        // Closing the window is routed through the OK action, so the edits are kept rather than
        // discarded.
        dialog.sendAction(we.getSource(), we.getID(), "OK");
      }
    });

    // Add the ActionListener
    dialog.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("OK")) {
          // The edits go straight into the condition object held by the list, so there is no
          // separate commit step.
          triggerCondition.setType(editorPanel.getTriggerConditionType());
          triggerCondition.setEquation(editorPanel.getEquation());
          dialog.dispose();
        } else if (e.getActionCommand().equals("Cancel")) {
          dialog.dispose();
        }
      }});
    dialog.setVisible(true);
    dialog.resize();
    // No in-cell editor component is returned, since the editing itself happens in the dialog.
    return null;
  }

}

/*
 * Shows a TriggerCondition as its equation string, and any other value through toString. A
 * condition whose equation is not valid gets the bad-value background and a warning tooltip.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.trigger.TriggerCondition;
import com.ellarel.chipscope.common.gui.TableCellLabelRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

class EquationLabelRenderer extends TableCellLabelRenderer {

  private Color regularBackground = null;

  public EquationLabelRenderer() {
    super(null, null, 0, null);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
    boolean isSelected, boolean hasFocus, int row, int column)
  {
    String valueString;

    TriggerCondition tC = null;
    if (value instanceof TriggerCondition) {
      tC = (TriggerCondition) value;
      valueString = tC.getEquationString();
    }
    else {
      valueString = value.toString();
    }

    // The renderer is reused for every cell, so the background is cleared first; otherwise a
    // warning color from an earlier row would carry over.
    setBackground(null);
    super.getTableCellRendererComponent(table, valueString, isSelected,
      hasFocus, row, column);

    String toolTipText = null;
    if (tC != null && !tC.isEquationValid(false)) {
      setBackground(CSColor.badTextValue);
      toolTipText = "WARNING: Different Match Functions in this condition, use the same Match Unit";
    }
    // A null tooltip for valid conditions removes a warning left from an earlier cell.
    setToolTipText(toolTipText);
    // Opaque is needed for the background color to be painted at all.
    setOpaque(true);

    return(this);
  }
}

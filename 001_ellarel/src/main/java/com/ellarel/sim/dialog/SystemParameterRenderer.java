/*
 * Renders list cells either as a fixed placeholder label or as each value's text. It also reports
 * a cell size that fits the placeholder in the given control's font.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class SystemParameterRenderer extends JLabel implements ListCellRenderer {
    public static final String gikp = "gui.sim.dialog.SystemParameterRenderer.";
    /**
     * Both labels are looked up once, when the class loads.
     */
    public static final String guiSystemDependent = I18nMgr.getString(gikp+"guiSystemDependent", "-- System Dependent --");
    public static final String guiAutoSetBySystem = I18nMgr.getString(gikp+"guiAutoSetBySystem", "-- Auto Set by System --");
    Font f = null;
    FontMetrics fm = null;
    int cellWidth = 0;
    int cellHeight = 0;
    boolean valueVisible = false;

    public SystemParameterRenderer(Component control) {
        // With a null control both sizes stay 0. Otherwise the width is the placeholder's pixel
        // width plus 30, or 200 when there are no metrics, and the height is the control's height
        // but at least 22.
        if (control != null) {
            f = control.getFont();
            fm = control.getFontMetrics(f);
            if (fm != null)
                cellWidth = fm.stringWidth(guiSystemDependent) + 30;
            else
                cellWidth = 200;
            cellHeight = control.getHeight();
            if (cellHeight < 22)
                cellHeight = 22;
        }
        // Needed so the per-cell background colors are painted, since a JLabel is transparent by
        // default.
        setOpaque(true);
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public void setValueVisible(boolean v) {
        valueVisible = v;
    }

    public Component getListCellRendererComponent(JList list,Object value,//value to display
          int index,     //cell index
          boolean isSelected,    //is the cell selected
          boolean cellHasFocus) //the list and the cell have the focus
    {
        // While values are hidden, every cell shows the placeholder and keeps its last colors;
        // once values are shown, value must be non-null because toString is called on it.
        if(!valueVisible) {
            setText(guiSystemDependent);
        } else {
            if(isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            setText(value.toString());
        }
        // One label instance serves every cell.
        return this;
   }
}

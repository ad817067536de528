package com.ellarel.chipscope.common.dnd;

import com.ellarel.chipscope.common.gui.JTreeTable;

import java.awt.Color;
import java.awt.Graphics;
import java.util.List;

import javax.swing.JTable;

/**
 * The DefaultTreeTableDropListener object determines a drop is valid and paints the drop
 * target cue
 *
 *
 */

public class DefaultTreeTableDropListener implements DropImageTargetListener {
    
    // Last row at the time of the drag cue position being painted.
    protected int dropRow = -1;
    protected JTable table = null;
    
    /**
     * Creates a new drop listener for the supplied tree table
     */
    public DefaultTreeTableDropListener(JTreeTable table) {
        this.table = table;
    }
    
  /**
   *  Check to make sure this is a valid drop
   */
    public boolean isValidDrop(DropObject dropObject) {
            // Every drop is accepted, whatever its contents or position.
            return true;
    }
    
  /**
   * Paint the target drop cue.
   */
    public void paintDropTargetCue(DropObject dropObject) {
            paintTargetCue(Color.darkGray, dropObject);
    }
    
  /**
   * Erase the target drop cue.
   */
    public void eraseDropTargetCue(DropObject dropObject) {
            // The whole table is repainted, because only the row of the last cue was kept, not its
            // exact area.
            table.paintImmediately(0, 0, table.getWidth(), table.getHeight());
    }
    
  /**
     * The drop method: notifies the manager when the source is this table
     * and resets the drop row
     */
    public boolean drop(DropObject dropObject) {
        
        // A null drop object is refused before anything is cast.
        if (dropObject == null) {
            return  false;
        }
        int branchRow = dropRow;
        try {
            List nodeList = (List)dropObject.getDropObject();
            if (branchRow < 0) {
                branchRow = 0;
            }
                // after rearrangement, the target is the source
                if (dropObject.getSourceComponent().equals(table)) {
                    DnDManager.getInstance().notifySrcTargetSame(table, dropObject);
                }
                // The row is reset, so a later drop without a fresh paint sees -1.
                dropRow = -1;
        } catch (Exception e) {
            System.out.println(e);
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    private void paintTargetCue(Color cueColor, DropObject dropObject) {
        if (dropObject != null) {
            // Rounds to the nearest row boundary. For example, with a row height of 16, y=23 gives
            // (23+8)/16 = 1, so the line is drawn at y=16.
            dropRow = (dropObject.getDropLocation().y + table.getRowHeight() / 2) / table.getRowHeight();
            Graphics g = table.getGraphics();
            g.setColor(Color.red);
            if(dropRow >= 0) {
                g.drawLine(0, dropRow * table.getRowHeight(), (int)table.getVisibleRect().getWidth(), dropRow * table.getRowHeight());
            }
        }
    }
    
}

package com.ellarel.chipscope.common.dnd;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The DefaultTreeDropListener object determines a drop is valid, paints the drop 
 * target cue and transfers the data to the target
 * 
 *
 */

public class DefaultTreeDropListener implements DropImageTargetListener {
    /**
     * Shared by every instance of this listener. Reassigning it changes the cue colour for all
     * trees.
     */
    public static Paint CUECOLOR = Color.lightGray;
    JTree tree = null;
    protected int dropRow = 0;
    
    /**
     * Creates a new drop listener for the supplied tree
     */
    public DefaultTreeDropListener(JTree tree) {
        this.tree = tree;
    }
    
  /**
   *  Check to make sure this is a valid drop
   */
    public boolean isValidDrop(DropObject dropObject) {
            // A drop is accepted whichever component holds keyboard focus.
            return true;
    }
    
  /**
   * Paint the target drop cue.
   */
    public void paintDropTargetCue(DropObject dropObject) {
            // drop site
            Point cursorLocationBis = dropObject.getDropLocation();
            // The row is -1 when the cursor is not over a row. Row 0, which is usually the root,
            // is skipped as well.
            dropRow = tree.getRowForLocation(cursorLocationBis.x, cursorLocationBis.y);
            if (dropRow <= 0) { return; }
            
            Rectangle rect = tree.getRowBounds(dropRow);
            rect.x = 0;
            rect.width = tree.getWidth();
            // The cue is a 2 px strip just below the target row, across the full tree width.
            rect.y += rect.height;
            rect.height = 2;
            
            Graphics2D g2 = (Graphics2D)tree.getGraphics();
            
            g2.setPaint(CUECOLOR);
            g2.fill(rect);        
    }
    
  /**
   * Erase the target drop cue.
   */    
    public void eraseDropTargetCue(DropObject dropObject) {
            // erase the drop cue
            Point cursorLocationBis = dropObject.getDropLocation();
            // Uses the row saved by the last paint, so the strip that gets repainted is the one
            // that was drawn.
            if (dropRow <= 0) { return; }
            Rectangle rect2 = tree.getRowBounds(dropRow);
            rect2.x = 0;
            rect2.width = tree.getWidth();
            rect2.y += rect2.height;
            rect2.height = 2;
            tree.paintImmediately(rect2);
    }
  
    /**
     * The drop method: place all items in the selection list
     * into the target tree after the drop row
     */
    public boolean drop(DropObject dropObject) {
        
        if (dropObject == null) {
            return  false;
        }
        Point cursorLocationBis = dropObject.getDropLocation();
        int branchRow = dropRow;
        try {
            if (branchRow == -1) {
                return false;
            } else {
                List nodeList = (List)dropObject.getDropObject();
                DefaultTreeModel model = ((DefaultTreeModel)(tree.getModel()));
                TreePath selPath = tree.getPathForRow(branchRow);
                    
                DefaultMutableTreeNode cNode =(DefaultMutableTreeNode)selPath.getLastPathComponent();
                // Nothing can be inserted next to the root, since the root has no parent.
                if (cNode == model.getRoot()) {
                    return false;
                }
                
                DefaultMutableTreeNode branch = (DefaultMutableTreeNode)cNode.getParent();
                // New nodes go right after the target row, in the order of the drop list. Only
                // each item's toString text is kept.
                int index = model.getIndexOfChild(branch,cNode)+1;
                    
                for ( Iterator iter = nodeList.iterator(); iter.hasNext(); ) {
                    Object obj = iter.next();
                    String s = obj.toString();
                    
                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(s);
                    model.insertNodeInto(node, branch, index++);
                }
                // Drops from this same tree are reported to the manager, which then lets the
                // source remove the originals. This makes the drop a move.
                if (dropObject.getSourceComponent().equals(tree)) {
                    DnDManager.getInstance().notifySrcTargetSame(tree, dropObject);
                }
            }
            
        } catch (Exception e) {
            System.out.println(e);
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
}

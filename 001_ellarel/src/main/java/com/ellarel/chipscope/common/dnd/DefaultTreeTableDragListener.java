/*
 * Supplies the drag image, its bounds and the dragged data for a JTreeTable, working on the tree
 * returned by getTree. The bounds are the union of the selected rows. The image holds a textured
 * placeholder for each row at its offset inside that union, and the drop object carries the
 * selected nodes' user objects with the tree table as source. A drop back onto the same component
 * reaches dragSrcTargetSame, which walks the selection against the dropped Vector.
 */
package com.ellarel.chipscope.common.dnd;

import com.ellarel.chipscope.common.gui.JTreeTable;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Provide the drag image data retrieval methods necessary to 
 * create a viewable drag image for the drag gesture
 * 
 *
 */

public class DefaultTreeTableDragListener implements DragImageSourceListener {
    /**
     * One hatch paint, created when the class loads and shared by every instance.
     */
    private static Paint DRAGTEXTURE = createTexture();
    
    protected JTreeTable treeTable = null;
    
    public DefaultTreeTableDragListener(JTreeTable treeTable) {
        this.treeTable = treeTable;
    }
    
    /**
     * Do nothing here
     */
    public void setComponentIsDragSource(boolean isDragSource) {
    }
    
    /**
     * Default drag image implementation
     */
    public Image getDragImage() { 
        
        // With no selection the caller gets null and no image is allocated.
        TreePath[] paths = treeTable.getTree().getSelectionPaths();
        if ( paths == null || paths.length < 1) {
            return null;
        }
        // get the image bounds
        Rectangle dragImageBounds = getDragImageBounds();
        // create default image
        BufferedImage image = new BufferedImage(dragImageBounds.width,dragImageBounds.height, BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g2 = image.createGraphics();
        
        // draw the image
        for( int i = 0; i < paths.length; ++i) {
            TreePath path = paths[i];
            // Rows are placed relative to the top of the union. Two rows at y 40 and 80, each 20
            // high, give a 60 pixel image with the second row drawn 40 pixels down.
            Rectangle pathBounds = treeTable.getTree().getPathBounds(path);
            
            // translate
            
            g2.translate(0, pathBounds.y - dragImageBounds.y);
            
            // An unselected, unfocused renderer view is taken only to measure the text and icon.
            // The cast needs the renderer to return a JLabel.
            JLabel label = (JLabel)(treeTable.getTree().getCellRenderer().
                                    getTreeCellRendererComponent(treeTable.getTree(), path.getLastPathComponent(), false, treeTable.getTree().isExpanded(path), treeTable.getTree().getModel().isLeaf(path.getLastPathComponent()),0,false));
            // Falls back to the look and feel's tree font. The metrics come from the image's own
            // Graphics2D, so measuring does not need the tree to be showing.
            Font f = treeTable.getTree().getFont();
            if (f == null) {
                f = UIManager.getFont("Tree.font");
            }            
            
            
            // draw the string
            FontMetrics metrics = g2.getFontMetrics(f);
            int w = metrics.stringWidth(label.getText());
            Icon icon = label.getIcon();
            
            g2.setPaint(DRAGTEXTURE);
            
            // The icon gets an outline one pixel larger than itself. The text gets a 4 pixel bar
            // as wide as the text, starting after the icon and its gap, with its top at half the
            // line height minus 2.
            if (icon != null) {
                g2.draw(new Rectangle(icon.getIconWidth() + 1, icon.getIconHeight() + 1));
            }
            g2.fillRect(icon == null ? 0 : icon.getIconWidth() + label.getIconTextGap(),
                metrics.getHeight() / 2 - 2, w, 4);
            
            // translate back
            g2.translate(0, -(pathBounds.y - dragImageBounds.y));
        }
        
        
        
        
        g2.dispose();
        return image;
        
    }
    
    /**
     * Get the image bounds
     * @return Rectangle the new drag image bounds
     */
    public Rectangle getDragImageBounds() {
        
        // Rectangle.add grows the first row's rectangle over each later row, giving the smallest
        // rectangle around the whole selection.
        Rectangle r = null;
        TreePath[] paths = treeTable.getTree().getSelectionPaths();
        if ( paths == null || paths.length < 1) {
            return new Rectangle();
        }
        
        for( int i = 0; i < paths.length; ++i) {
            TreePath path = paths[i];
            Rectangle pathBounds = treeTable.getTree().getPathBounds(path);
            if (r == null) {
                r = pathBounds;
            } else {
                r.add(pathBounds);
            }
        }
        if (r == null) {
            r = new Rectangle();
        }
        return r;
    }
    
    /**
     * Gets the transferable (drop object)
     */
    public DropObject getDropObject() {
        // Null when nothing is selected. Otherwise the Vector holds one user object per selected
        // path, in selection order, and the tree must hold DefaultMutableTreeNode nodes.
        DropObject dropObject = null;
        Vector nodes = new Vector();
        
        TreePath[] paths = treeTable.getTree().getSelectionPaths();
        if ( paths == null || paths.length < 1) {
            return dropObject;
        }
        // Iterates over all of the selection paths
        for (int i = 0; i < paths.length; ++i) {
            // The userobject (passed target to the waveform viewer)
            nodes.add(((DefaultMutableTreeNode)paths[i].getLastPathComponent()).getUserObject());
        }
        dropObject = new DropObject(treeTable, nodes);
        
        return dropObject;
    }
    
    /**
     * Matches the dropped items against the selection; no nodes are removed
     */
    
    public void dragSrcTargetSame(JComponent dropComponent, DropObject dropObject) {
        // An empty selection ends the call at once, and a payload that is not a Vector ends it at
        // the first path.
        TreePath[] paths = treeTable.getTree().getSelectionPaths();
        if ( paths.length < 1 ) {
            return;
        }
        // iterates over all paths
        for( int i = 0; i < paths.length; ++i) {
            
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)paths[i].getLastPathComponent();
            Object uo = node.getUserObject();
                        
            // iterates over the dropobject list
            
            if (dropObject.getDropObject() instanceof Vector) {
                for (Iterator iterator = ((Vector)dropObject.getDropObject()).iterator(); iterator.hasNext();) {
                    if (iterator.next().equals(uo)) {
                    }
                }
            } else {
                // not a vector
                return;
            }
        }
    }
    
    
    /**
     * A 5 by 2 tile with gray dots at x 0, 2 and 4 in the top row and at x 1 and 3 in the bottom
     * row, repeated from the origin as a diagonal hatch.
     */
    private static Paint createTexture() {
        //create a small image
        int width = 5;
        int height = 2;
        
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g2 = image.createGraphics();
        
        //set fg color to gray
        g2.setPaint(Color.gray);
        
        //draw diagonal lines
        for ( int k = 0; k < height; k++ ) {
            for ( int j = k; j < width; j += 2 ) {
                g2.drawLine(j, k, j, k);
            }
        }
        
        g2.dispose();
        
        Rectangle rect = new Rectangle(0, 0, image.getWidth(), image.getHeight());
        
        return new TexturePaint(image, rect);
    }
    
}

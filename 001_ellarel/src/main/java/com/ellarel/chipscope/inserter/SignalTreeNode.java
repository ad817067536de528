/*
 * Tree node that tells the renderer which font and color to use. A branch turns red when any child
 * reports the error color, and this spreads upward through nested branches. Subclasses decide leaf
 * status and their own color.
 */
package com.ellarel.chipscope.inserter;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

class SignalTreeNode extends DefaultMutableTreeNode {
    Color ERRORCOLOR = Color.red;
    Color TEXTCOLOR = Color.black;

    static Font FONT_BOLD = new Font("Dialog", Font.BOLD, 12);
    static Font FONT_PLAIN = new Font("Dialog", Font.PLAIN, 12);

    public SignalTreeNode(String text) {
        super(text);
    }

    public String toString() {
        return super.toString();
    }

    public Color getTextColor() {
        Color color = TEXTCOLOR;

        if (getChildCount() > 0) {
            for (Enumeration i = children.elements(); i.hasMoreElements();) {
                SignalTreeNode node = (SignalTreeNode) i.nextElement();

                // Compared by identity, which holds because every node's field starts as the same
                // Color.red constant.
                if (node.getTextColor() == ERRORCOLOR) {
                    color = ERRORCOLOR;
                }
            }

            return color;
        } else {
            return color;
        }
    }

    public Font getFont() {
        if (isLeaf()) {
            return FONT_PLAIN;
        } else {
            return FONT_BOLD;
        }
    }

    /**
     * Always false here, so getFont gives these nodes bold; SignalTreeSignalNode returns true to
     * get the plain font.
     */
    public boolean isLeaf() {
        return false;
    }
}

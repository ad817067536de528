// Stand-in for the layout class of the same name in Borland's JBCL library, which no registry serves.
package com.borland.jbcl.layout;

import java.awt.*;

/**
 * Lays the components out top to bottom, each at its preferred size, in one
 * column (the vertical counterpart of FlowLayout).
 */
public class VerticalFlowLayout implements LayoutManager, java.io.Serializable
{
    public static final int TOP = 0;
    public static final int MIDDLE = 1;
    public static final int BOTTOM = 2;

    private int alignment = TOP;
    private int hgap = 5;
    private int vgap = 5;

    public VerticalFlowLayout()
    {
    }

    public VerticalFlowLayout(int alignment)
    {
        this.alignment = alignment;
    }

    public void setAlignment(int alignment) { this.alignment = alignment; }
    public int getAlignment() { return alignment; }
    public void setHgap(int hgap) { this.hgap = hgap; }
    public int getHgap() { return hgap; }
    public void setVgap(int vgap) { this.vgap = vgap; }
    public int getVgap() { return vgap; }

    public void addLayoutComponent(String name, Component comp) { }
    public void removeLayoutComponent(Component comp) { }

    private Dimension size(Container parent, boolean preferred)
    {
        Insets in = parent.getInsets();
        int w = 0, h = 0, n = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
            w = Math.max(w, d.width);
            h += d.height;
            n++;
        }
        return new Dimension(w + in.left + in.right + 2 * hgap,
                             h + (n + 1) * vgap + in.top + in.bottom);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return size(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return size(parent, false);
    }

    public void layoutContainer(Container parent)
    {
        Insets in = parent.getInsets();
        int width = parent.getWidth() - in.left - in.right - 2 * hgap;
        int used = size(parent, true).height - in.top - in.bottom;
        int y = in.top + vgap;
        int free = parent.getHeight() - in.top - in.bottom - used;
        if (alignment == MIDDLE)
            y += Math.max(0, free / 2);
        else if (alignment == BOTTOM)
            y += Math.max(0, free);
        // Every visible component goes into a single column here, cut down to the column width but
        // never stretched to it, whereas JBCL's VerticalFlowLayout starts a new column when the
        // container's height runs out and by default stretches components to the column width.
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            c.setBounds(in.left + hgap, y, Math.min(d.width, width), d.height);
            y += d.height + vgap;
        }
    }
}

// Stand-in for the layout class of the same name in Borland's JBCL library, which no registry serves.
package com.borland.jbcl.layout;

import java.awt.*;
import javax.swing.OverlayLayout;

/**
 * An OverlayLayout that can be made before its container is known: every
 * child is laid over the others in the container it is asked to lay out.
 */
public class OverlayLayout2 implements LayoutManager2, java.io.Serializable
{
    private transient OverlayLayout overlay;
    private transient Container target;

    public OverlayLayout2()
    {
    }

    public OverlayLayout2(Container target)
    {
        getOverlay(target);
    }

    private OverlayLayout getOverlay(Container parent)
    {
        if (overlay == null || target != parent) {
            target = parent;
            overlay = new OverlayLayout(parent);
        }
        return overlay;
    }

    public void addLayoutComponent(String name, Component comp) { }
    public void addLayoutComponent(Component comp, Object constraints) { }
    public void removeLayoutComponent(Component comp) { }

    public Dimension preferredLayoutSize(Container parent)
    {
        return getOverlay(parent).preferredLayoutSize(parent);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return getOverlay(parent).minimumLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent)
    {
        return getOverlay(parent).maximumLayoutSize(parent);
    }

    public float getLayoutAlignmentX(Container parent)
    {
        return getOverlay(parent).getLayoutAlignmentX(parent);
    }

    public float getLayoutAlignmentY(Container parent)
    {
        return getOverlay(parent).getLayoutAlignmentY(parent);
    }

    public void invalidateLayout(Container parent)
    {
        getOverlay(parent).invalidateLayout(parent);
    }

    public void layoutContainer(Container parent)
    {
        getOverlay(parent).layoutContainer(parent);
    }
}

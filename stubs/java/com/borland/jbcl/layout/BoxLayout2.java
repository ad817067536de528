// Stand-in for the layout class of the same name in Borland's JBCL library, which no registry serves.
package com.borland.jbcl.layout;

import java.awt.*;
import javax.swing.BoxLayout;

/**
 * A BoxLayout that can be made before its container is known: the axis is
 * Y_AXIS and the container is the one it is asked to lay out.
 */
public class BoxLayout2 implements LayoutManager2, java.io.Serializable
{
    private int axis = BoxLayout.Y_AXIS;
    private transient BoxLayout box;
    private transient Container target;

    public BoxLayout2()
    {
    }

    public BoxLayout2(Container target, int axis)
    {
        this.axis = axis;
        getBox(target);
    }

    public void setAxis(int axis)
    {
        this.axis = axis;
        box = null;
    }

    public int getAxis()
    {
        return axis;
    }

    private BoxLayout getBox(Container parent)
    {
        if (box == null || target != parent) {
            target = parent;
            box = new BoxLayout(parent, axis);
        }
        return box;
    }

    public void addLayoutComponent(String name, Component comp) { }
    public void addLayoutComponent(Component comp, Object constraints) { }
    public void removeLayoutComponent(Component comp) { }

    public Dimension preferredLayoutSize(Container parent)
    {
        return getBox(parent).preferredLayoutSize(parent);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return getBox(parent).minimumLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent)
    {
        return getBox(parent).maximumLayoutSize(parent);
    }

    public float getLayoutAlignmentX(Container parent)
    {
        return getBox(parent).getLayoutAlignmentX(parent);
    }

    public float getLayoutAlignmentY(Container parent)
    {
        return getBox(parent).getLayoutAlignmentY(parent);
    }

    public void invalidateLayout(Container parent)
    {
        getBox(parent).invalidateLayout(parent);
    }

    public void layoutContainer(Container parent)
    {
        getBox(parent).layoutContainer(parent);
    }
}

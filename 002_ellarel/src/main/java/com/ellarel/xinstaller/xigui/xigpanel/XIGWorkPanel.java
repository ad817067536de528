package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Panel with a fixed size: minimum, preferred and maximum are the same Dimension at first, and the
 * overridden getters and setters keep them in fields of this class.
 */
public class XIGWorkPanel extends JPanel
{
    protected Dimension minSize, prefSize, maxSize;

    XIGWorkPanel ()
    {
        super (true);

        // The fields are assigned here, so the overridden setters store into them and the getters
        // never return null.
        setMinimumSize ( prefSize = XIGEngine.WORK_PANEL_DIMENSION );
        setPreferredSize ( prefSize );
        setMaximumSize ( prefSize );

        // All three sizes share one Dimension object; changing it in place changes all three.
        minSize = maxSize = prefSize;

        setBorder (new EmptyBorder (XIGEngine.WORK_PANEL_INSETS));
        setLayout( new BorderLayout() );
    }

    XIGWorkPanel (LayoutManager layoutManager)
    {
        this();
        // Replaces the BorderLayout set by this(); the border and sizes stay.
        setLayout (layoutManager);
    }

    public Dimension getMaximumSize ()
    {
        return maxSize;
    }

    public Dimension getMinimumSize ()
    {
        return minSize;
    }

    public Dimension getPreferredSize ()
    {
        return prefSize;
    }

    /**
     *  Attempts to set initial component focus within this panel to the first
     *  traversable component in this panel.  If no traversable component
     *  exists, does nothing.
     *
     *  @return   True if component focus has been set.
     *
     *  @see      #setPanelFocus(Container)
     */
    public boolean setFocus ()
    {
        return setPanelFocus (this);
    }

    public void setMaximumSize (Dimension size)
    {
        maxSize = size;
    }

    public void setMinimumSize (Dimension size)
    {
        minSize = size;
    }

    /**
     *  If no component in the container is traversable, or if the
     *  component does not support focus, does nothing.
     *
     *  @param  container
     *               Container we want to set focus within.
     *  @return  True if component focus has been set.
     */
    static boolean setPanelFocus (Container container)
    {
        Component [] components = container.getComponents();
        boolean focusWasSet = false;
        // Depth-first search in child order; it stops at the first component that is focus
        // traversable, and containers that are not traversable are searched in turn.
        for (int i = 0; i < components.length && ! focusWasSet; i++)
        {
            if (components [i].isFocusTraversable())
            {
                components [i].requestFocus();
                focusWasSet = true;
            }
            else
            {
                if (components [i] instanceof Container)
                {
                    focusWasSet = setPanelFocus ((Container) components [i]);
                }
            }
        }
        return focusWasSet;
    }

    public void setPreferredSize (Dimension size)
    {
        prefSize = size;
    }
}

package com.ellarel.chipscope.common.dnd;

import java.awt.Component;
import java.awt.Point;

/** What is being dragged, where it came from, and where it is over the target */
public class DropObject {
    private Component sourceComponent;
    private Object dropObject;
    /**
     * Stays at the origin until the pointer is first over a target.
     */
    private Point dropLocation = new Point();

    public DropObject(Component sourceComponent, Object dropObject) {
        this.sourceComponent = sourceComponent;
        this.dropObject = dropObject;
    }

    public Object getDropObject() {
        return dropObject;
    }

    public Component getSourceComponent() {
        return sourceComponent;
    }

    /** The pointer, in the coordinates of the component under it */
    public Point getDropLocation() {
        return dropLocation;
    }

    /**
     * Package-private so only DnDManager moves it; it replaces the point rather than copying into
     * it.
     */
    void setDropLocation(Point p) {
        dropLocation = p;
    }
}

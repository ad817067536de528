package com.ellarel.chipscope.common.dnd;

import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JComponent;

/** A component that the DnDManager can drag from */
public interface DragImageSourceListener {
    /**
     * Set true when a drag starts from the component and false on release.
     */
    public void setComponentIsDragSource(boolean isDragSource);

    public Image getDragImage();

    public Rectangle getDragImageBounds();

    /** What is dragged, or null when there is nothing to drag */
    public DropObject getDropObject();

    /** Called when the drop lands on the component it came from */
    public void dragSrcTargetSame(JComponent dropComponent, DropObject dropObject);
}

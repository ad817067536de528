package com.ellarel.chipscope.common.dnd;

/** A component that takes drops from the DnDManager */
public interface DropImageTargetListener {
    /**
     * Asked on every drag event over the component and again before the drop.
     */
    public boolean isValidDrop(DropObject dropObject);

    public void paintDropTargetCue(DropObject dropObject);

    public void eraseDropTargetCue(DropObject dropObject);

    public boolean drop(DropObject dropObject);
}

package com.ellarel.coreutil.undo;

import javax.swing.event.UndoableEditEvent;
import javax.swing.undo.UndoManager;

/**
 * UndoManager with RedoAction and UndoAction registered so that on
 * StateChange events the Actions can correct themselves according to whether
 * or not they are undoable or redoable.
 */
public class XilUndoManager extends UndoManager
{
    //
    // VARIABLES
    //

    /**
     * RedoAction notified of changes
     */
    protected RedoAction redoAction = null;

    /**
     * UndoAction notified of changes
     */
    protected UndoAction undoAction = null;

    //
    // CONSTRUCTORS
    //

    /**
     * Constructor
     */
    public XilUndoManager() {
        super();
    }

    //
    // INHERITED METHODS
    //

    /**
     * Remove all edits from the undoable edit list.  This has the side effect of
     * invoking the updateState method in any registered UndoAction and
     * RedoAction.
     */
    public synchronized void discardAllEdits() {
        // Clearing the edit list fires no event, so both actions are refreshed here by hand or
        // they would stay enabled.
        super.discardAllEdits();

        if (undoAction != null) {
            undoAction.updateState();
        }

        if (redoAction != null) {
            redoAction.updateState();
        }
    }

    //
    // REGISTRATION METHODS
    //

    /**
     * Return RedoAction to which this UndoManager notifies of changes
     *
     * @return RedoAction
     */
    public RedoAction getRedoAction() { return redoAction; }

    /**
     * Return UndoAction to which this UndoManager notifies of changes
     *
     * @return UndoAction
     */
    public UndoAction getUndoAction() { return undoAction; }

    /**
     * Add RedoAction to this UndoManager to allow for updating state
     *
     * @param ra RedoAction to update according to the state of the
     *           UndoManager
     */
    public void setRedoAction(RedoAction ra) { redoAction = ra; }

    /**
     * Add UndoAction to this UndoManager to allow for updating state
     *
     * @param ua UndoAction to update according to the state of the
     *           UndoManager
     */
    public void setUndoAction(UndoAction ua) { undoAction = ua; }

    /**
     * Add an UndoableEditEvent to the UndoManager.  This event informs
     * all actions to update their state according to the altered state
     * of the undo or redo stacks.
     */
    public void undoableEditHappened(UndoableEditEvent e) {
        // The superclass updates the edit list first; the actions are refreshed afterwards so they
        // read the new state.
        super.undoableEditHappened(e);

        if (undoAction != null) {
            undoAction.updateState();
        }

        if (redoAction != null) {
            redoAction.updateState();
        }
    }

    //
    // HELPER METHODS
    //

    /**
     * Main for testing purposes
     */
    public static void main(String[] args) {
        XilUndoManager undoMgr = new XilUndoManager();

        UndoAction undoAction = new UndoAction(undoMgr, true);
        RedoAction redoAction = new RedoAction(undoMgr, true);

        System.out.println("Undo name: " + undoAction.toString());
        System.out.println("Undo enabled: " + undoAction.isEnabled());

        System.out.println("Redo name: " + redoAction.toString());
        System.out.println("Redo enabled: " + redoAction.isEnabled());
    }
}

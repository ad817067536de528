package com.ellarel.coreutil.undo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.undo.UndoManager;

/**
 * Base class for UndoAction and RedoAction.
 *
 * Using this class allows the Undo and Redo Actions to share functionality
 * and simplifies implementation.
 *
 * @see com.ellarel.coreutil.undo.UndoAction
 * @see com.ellarel.coreutil.undo.RedoAction
 */
public class AbstractUndoAction extends AbstractAction
{
    /**
     * Flag to indicate whether or not the UndoableEdit is required to provide
     * the presentation name.
     */
    protected boolean usePresName = false;

    /**
     * UndoManager
     */
    protected UndoManager undoMgr = null;

    /**
     * Default constructor.
     */
    public AbstractUndoAction() {
        this(null, false);
    }

    /**
     * Constructor.
     *
     * @param mgr UndoManager
     * @param usePresName Boolean indicating whether or not UndoableEdit is
     *                    required to provide the presentation name.
     */
    public AbstractUndoAction(UndoManager mgr, boolean usePresName) {
        this.usePresName = usePresName;
        // Setting the manager also sets the enabled flag and name, so every constructor leaves the
        // action in a consistent state.
        setUndoManager(mgr);
    }

    /**
     * Called when the Action is invoked.
     *
     * Within the action a method is dispatched to undo or redo the
     * last state change.
     *
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {

        // Perform any pre-actions necessary
        performPreAction();

        // Perform undo or redo
        try {
            // A failed undo or redo is reported and swallowed so the state refresh and post action
            // below still run.
            performAction();
        } catch (RuntimeException ex) {
            System.out.println("Unable to Undo: " + ex);
            ex.printStackTrace();
        }

        // Reset state
        updateState();

        // Perform post actions and correct ui
        performPostAction();
    }

    /**
     * Return UndoManager.
     *
     * @return UndoManager
     */
    public UndoManager getUndoManager() { return undoMgr; }

    /**
     * Set UndoManager.
     *
     * Set the UndoManager into which Undoable Edits are placed.
     *
     * @param undoMgr UndoManager
     */
    public void setUndoManager(UndoManager undoMgr) {
        this.undoMgr = undoMgr;

        // Set initial state
        updateState();
    }

    /**
     * Update state of the UndoAction or RedoAction (undoable or not).
     *
     * An UndoAction or RedoAction becomes "undoable" depending on whether or
     * not UndoableEdits are present within the UndoManager.
     *
     * @see com.ellarel.coreutil.undo.UndoAction
     * @see com.ellarel.coreutil.undo.RedoAction
     */
    public void updateState() {
        // Subclasses supply these; in this base class the action is always disabled and its name
        // is empty.
        setEnabled(canPerformAction()); // enabled if action can be performed

        // Update name based on whether or not UndoableEdit is required to provide name
        putValue(Action.NAME, getPresentationName());
    }

    /**
     * Return true (false) if the action can (cannot) be performed.
     *
     * @return true (false) if the action can (cannot) be performed
     */
    protected boolean canPerformAction() { return false; }

    /**
     * Return presentation name.
     *
     * @return presentation name
     */
    protected String getPresentationName() { return ""; }

    /**
     * Perform action.
     *
     * Allows "undo" and "redo" to share this Action class.
     */
    protected void performAction() throws RuntimeException { }

    /**
     * Perform post action events.
     *
     * This method is called after performing the "undo" or "redo".
     */
    protected void performPostAction() { }

    /**
     * Perform pre action events.
     *
     * This method is called before performing the "undo" or "redo".
     */
    protected void performPreAction() { }
}

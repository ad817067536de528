package com.ellarel.coreutil.undo;

import com.ellarel.coreutil.message.I18nMgr;

import javax.swing.UIManager;
import javax.swing.undo.UndoManager;

/**
 * UndoAction is an UndoManager Action for undo
 *
 * Essentially when any state changes are made then UndoableEdit objects
 * are created and placed into the UndoManager.
 *
 * As changes are added and removed to the UndoManager state change events
 * are fired so that the Actions can enable or disable themselves according
 * to the whether or not they are undoable.
 *
 * @see com.ellarel.coreutil.undo.RedoAction
 */
public class UndoAction extends AbstractUndoAction
{
    //
    // CONSTANTS
    //

    /**
     * I18N Key prefix
     */
    public static final String GIKP = "gui.com.ellarel.coreutil.undo.UndoAction.";

    /**
     * I18N - Undo text label
     */
    public static final String UNDO_STR =
        I18nMgr.getString(GIKP+"Undo", "Undo");

    //
    // STATIC INITIALIZER
    //

    static {
        // The localized label is registered with UIManager so edits that fall back on the default
        // undo text use it too.
        UIManager.put("AbstractUndoableEdit.undoText", UNDO_STR);
    }

    //
    // VARIABLES
    //

    /**
     * RedoAction - used along with this UndoAction
     */
    protected RedoAction redoAction = null;

    //
    // CONSTRUCTORS
    //

    /**
     * Constructor
     */
    public UndoAction() {
        this(null, false);
    }

    /**
     * Constructor using presentation names (true or false) from edits
     * present in the mgr
     *
     * @param mgr UndoManager
     * @param usePresName Boolean indicating whether to use presentation
     *                    name from UndoableEdit or not
     */
    public UndoAction(UndoManager mgr, boolean usePresName) {
        super(mgr, usePresName);
    }

    //
    // ACCESSOR METHODS
    //

    /**
     * Return related RedoAction
     *
     * @return RedoAction paired with UndoAction
     */
    public RedoAction getRedoAction() { return redoAction; }

    /**
     * Set related RedoAction
     *
     * @param ra RedoAction paired with UndoAction
     */
    public void setRedoAction(RedoAction ra) { redoAction = ra; }

    //
    // HELPER METHODS
    //

    /**
     * Return true if the action can be performed, otherwise false.
     *
     * @return true if the action can be performed, otherwise false
     */
    protected boolean canPerformAction() {
        if (undoMgr == null) {
            return false;
        } else {
            // With no manager the action stays disabled.
            return undoMgr.canUndo();
        }
    }

    /**
     * Return presentation name.
     *
     * @return UndoAction presentation name
     */
    protected String getPresentationName() {
        // Presentation names from the manager are used only when requested and a manager exists;
        // otherwise the fixed label is shown.
        if (usePresName && undoMgr != null) {
            return undoMgr.getUndoPresentationName();
        } else {
            return UNDO_STR;
        }
    }

    /**
     * Undo latest edit.
     */
    protected void performAction() throws RuntimeException {
        if (undoMgr != null) {
            undoMgr.undo();
        } else {
            System.out.println("RedoAction::No undoMgr available!");
        }
    }

    /**
     * Post action correction.
     *
     * This method will be called after performing the "undo" or "redo".
     */
    protected void performPostAction() {
        // An undo makes a redo possible, so the paired RedoAction must refresh its state too.
        if (redoAction != null) {
            redoAction.updateState();
        }
    }
}

package com.ellarel.coreutil.undo;

import com.ellarel.coreutil.message.I18nMgr;

import javax.swing.UIManager;
import javax.swing.undo.UndoManager;

/**
 * RedoAction is an UndoManager Action for redo
 *
 * Essentially when any state changes are made then UndoableEdit objects
 * are created and placed into the UndoManager.
 *
 * As changes are added and removed to the UndoManager state change events
 * are fired so that the Actions can enable or disable themselves according
 * to the whether or not they are redoable.
 *
 * @see com.ellarel.coreutil.undo.UndoAction
 */
public class RedoAction extends AbstractUndoAction
{
    //
    // CONSTANTS
    //

    /**
     * I18N Key prefix
     */
    public static final String GIKP = "gui.com.ellarel.coreutil.undo.RedoAction.";

    /**
     * I18N - Redo text label
     */
    public static final String REDO_STR =
        I18nMgr.getString(GIKP+"Redo", "Redo");

    //
    // STATIC INITIALIZER
    //

    static {
        // The localized label is registered with UIManager so edits that fall back on the default
        // redo text use it too.
        UIManager.put("AbstractUndoableEdit.redoText", REDO_STR);
    }

    //
    // VARIABLES
    //

    /**
     * UndoAction - used along with this RedoAction
     */
    protected UndoAction undoAction = null;

    //
    // CONSTRUCTORS
    //

    /**
     * Constructor
     */
    public RedoAction() {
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
    public RedoAction(UndoManager mgr, boolean usePresName) {
        super(mgr, usePresName);
    }

    //
    // ACCESSOR METHODS
    //

    /**
     * Return related UndoAction
     *
     * @return UndoAction paired with RedoAction
     */
    public UndoAction getUndoAction() { return undoAction; }

    /**
     * Set related UndoAction
     *
     * @param ua UndoAction paired with RedoAction
     */
    public void setUndoAction(UndoAction ua) { undoAction = ua; }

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
            return undoMgr.canRedo();
        }
    }

    /**
     * Return presentation name.
     *
     * @return RedoAction presentation name
     */
    protected String getPresentationName() {
        // Presentation names from the manager are used only when requested and a manager exists;
        // otherwise the fixed label is shown.
        if (usePresName && undoMgr != null) {
            return undoMgr.getRedoPresentationName();
        } else {
            return REDO_STR;
        }
    }

    /**
     * Redo latest edit.
     */
    protected void performAction() throws RuntimeException {
        if (undoMgr != null) {
            undoMgr.redo();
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
        // A redo changes what can be undone, so the paired UndoAction must refresh its state too.
        if (undoAction != null) {
            undoAction.updateState();
        }
    }
}

package com.ellarel.coreutil.undo;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/*******************************************************************************
 * An extension of the StateEdit class that can also be used by the Undo
 * Managers to provide undo. StateEdit uses a HashMap and this method can be
 * extended to use a custom Object to provide undo / redo.
 *
 * This class provides a solution for providing undo / redo without serializing
 * the whole object or doing copies of the object.
 ******************************************************************************/
public class XilStateEdit extends StateEdit {
  /**
   * Constructor for the XilStateEdit object
   *
   * @param obj                  Object whose state has to be saved
   */
  public XilStateEdit(StateEditable obj) {
    super(obj);
  }

  /**
   * Constructor for the XilStateEdit object
   *
   * @param obj                  Object whose state has to be saved
   * @param name                 Name that has to appear in the UndoManager's
   *                             list
   */
  public XilStateEdit(StateEditable obj, String name) {
    super(obj, name);
  }

  /**
   * Returns whether the saved state changed between the start and the end
   * of the edit.
   *
   * @return    true if both states exist and differ, otherwise false
   */
  public boolean editOccurred() {
    // Before end() runs the post state is null, so no edit is reported yet.
    if (preState == null || postState == null) {
      return false;
    }
    return !preState.equals(postState);
  }

  /**
   * Method to remove from the State Object the entries that have not changed
   * their values between the "end" call and the constructor at the start.
   */
  protected void removeRedundantState() {
    //List of keys that need to be removed because they are redundant
    ArrayList uselessKeys = new ArrayList();

    Enumeration myKeys = preState.keys();
    while (myKeys.hasMoreElements()) {
      Object myKey = myKeys.nextElement();

      // Keys missing from the post state, or mapped to null there, are kept, since their removal
      // is itself a change.
      if (postState.get(myKey) != null) {
        if (postState.get(myKey).equals(preState.get(myKey))) {
          // The value for this key hasn't been changed between the state
          // saves

          uselessKeys.add(myKey);
        }
      }

    }

    //Remove the useless keys
    Object[] list = uselessKeys.toArray();
    // Keys are collected first and removed afterwards so the enumeration is not disturbed while
    // the table is changed.
    for (int i = 0; i < list.length; i++) {
      preState.remove(list[i]);
      postState.remove(list[i]);
    }
  }
}

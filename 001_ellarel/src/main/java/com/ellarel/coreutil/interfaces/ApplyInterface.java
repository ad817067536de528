package com.ellarel.coreutil.interfaces;

import com.ellarel.coreutil.event.ApplyListener;

/**
 * Contract for a panel whose edited widgets are copied to a persistent model by apply() and
 * restored from it by undo(). Callers are expected to check canApply() before apply(); listeners
 * registered here receive the panel's events.
 */
public interface ApplyInterface {

  /**
   *  Add an ApplyListener.
   *  ApplyListener will receive all the events.
   *  To removed an ApplyListener use removeApplyListener().
   *
   *  @param listener The ApplyListener to receive events.
   */
  void addApplyListener(ApplyListener listener);

  /** This method checks to see if the apply panel is valid to apply.
   *  @param showmsg If true then display a message if the applyable data
   *    cannot be applied and this method will return false
   *  @return True if the panel can be applied.
   *  */
  public boolean canApply(boolean showmsg);

  /**
   *  Apply data from graphical widgets to persistent model.
   *  @see undo().
   */
  void apply();

  /**
   *  Return if there is data in the form that has been changed and can
   *  be applied.
   *  @return Return if the data has been changed.
   */
  boolean hasDataChanged();

  /**
   *  Return if this panels apply is enabled.
   *  @return Return true if this panels apply is enabled.
   */
  boolean isEnabled();

  /**
   * reload the panel with data.
   *
   */
  void reload();

  /**
   *  Remove the given Apply Listener.
   *  the method will do nothing if listener is not in the set of
   *  ApplyListeners.
   *  @param listener The ApplyListener to remove.
   */
  void removeApplyListener(ApplyListener listener);

  /**
   *  Set if this panels apply is enabled or not.
   *  If set to true then the panel can be applied.
   *  @param enable Set to true to enable this panels apply.
   */
  void setEnabled(boolean enable);

  /**
   *  Restore graphical widgets to data in persistent model.
   *  @see apply().
   */
  void undo();

}

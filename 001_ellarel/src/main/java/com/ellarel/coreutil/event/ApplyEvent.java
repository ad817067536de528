package com.ellarel.coreutil.event;

/**
 * Event describing an apply, undo or reload action.
 */
public class ApplyEvent {
  //Event Types
  public static final int ACTION_APPLY = 0;
  public static final int ACTION_UNDO = 1;
  public static final int ACTION_RELOAD = 2;

  private Object source = null;
  /**
   * The initial value is overwritten by the constructor, and the constructor does not check the
   * type against the constants.
   */
  private int type = ACTION_APPLY;

  public ApplyEvent(Object src, int type) {
    super();
    source = src;
    this.type = type;
  }

  public int getActionType() {
    return type;
  }

  public Object getSource() {
    return source;
  }
}

/*
 * Lets a panel report its current error as a string through a single getPanelError call.
 */
package com.ellarel.chipscope.inserter;

/*==============================================================*/
/*                          Public API                          */
/*==============================================================*/
public interface PanelErrorCheck {
  public String getPanelError();
}

/*
 * Callback for observers, handed a SimCustomizerJPanel and an arbitrary argument object.
 */
package com.ellarel.sim.dialog;

public interface GuiObserverInterface {

  public void update(SimCustomizerJPanel imp, Object arg);                            

}

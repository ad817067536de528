package com.ellarel.encore.util.event;

import com.ellarel.encore.encore.exception.EncoreException;

import java.awt.event.ActionEvent;

/** This Interface is the Equivalent of the ActionListener for the
 *  Java Events, but we will incorporate exceptions into this methods calls.
 *  when needed.
 *  <p>
 */
public interface CommandListener {

  /**
   * Carries out the command requested by the given event.
   * 
   * @param e
   *            the event requesting some executing command to carry out.
   * @exception EncoreException
   *                if the command could not be carried out.
   */
  abstract public void executeCommand(ActionEvent e)
      throws EncoreException;
}

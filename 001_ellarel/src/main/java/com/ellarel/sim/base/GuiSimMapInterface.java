/*
 * Maps GUI parameter Properties to sim Properties, optionally using a mapping table; both methods
 * may throw SimPRCException.
 */
package com.ellarel.sim.base;

import com.ellarel.sim.exception.SimPRCException;

import java.util.Properties;

public interface GuiSimMapInterface {

  public Properties mapGuiParamToSim (Properties p) throws SimPRCException;

  public Properties mapGuiParamToSim (Properties p, Properties pMap) throws SimPRCException;

}

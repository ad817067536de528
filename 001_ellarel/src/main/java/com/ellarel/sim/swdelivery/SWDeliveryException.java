/*
 * Checked exception for failures during software delivery. getMessage returns the stored text
 * through the localized "message00" pattern under MIKP, whose default is the bare message.
 */
package com.ellarel.sim.swdelivery;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * SWDeliveryException signals the  exception
 * occur in SWDelivery process
 */

public class SWDeliveryException extends Exception{
  public static final String MIKP="message.com.ellarel.sim.swdelivery.SWDeliveryException.";
  private String message=null;
public SWDeliveryException(String Msg) {
  this.message=Msg;
}
public String getMessage(){
  String errStr= I18nMgr.getString(MIKP+"message00", "{0}", message);
  return errStr;
}
}

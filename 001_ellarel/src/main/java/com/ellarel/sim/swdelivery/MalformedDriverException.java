package com.ellarel.sim.swdelivery;

import com.ellarel.coreutil.message.I18nMgr;

/**
 * MalformedDriverException is a kind of exception when specifies a XDriver is not
 * right
 */
public class MalformedDriverException extends Exception{
  public static final String MIKP="message.com.ellarel.sim.swdelivery.MalformedDriverException.";
private String message=null;
public MalformedDriverException(String msg) {
  this.message=msg;
}
public String getMessage(){
  // The raw message is passed through the "{0}" template, so the lookup can localise or reformat
  // it.
  String errStr= I18nMgr.getString(MIKP+"message00", "{0}", message);
  return errStr;
}
}

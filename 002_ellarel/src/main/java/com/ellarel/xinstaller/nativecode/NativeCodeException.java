/*
 * An unchecked exception carrying a numeric error code alongside its message, so callers need not
 * declare it. The code is -1 unless supplied or set later. getErrorMsg turns a code into text
 * through a static map that every instance shares.
 */
package com.ellarel.xinstaller.nativecode;

import java.util.Hashtable;

public class NativeCodeException extends RuntimeException
{
  int errorCode;
  
  static int MISSING_ERROR_CODE = -1;
  /**
   * Keyed by Integer code with String messages; nothing in this class adds entries.
   */
  static Hashtable errorMsgs = new Hashtable();
  
  public NativeCodeException()
  {
    super();
    errorCode = MISSING_ERROR_CODE;
  }
  
  public NativeCodeException( String msg )
  {
    super(msg);
    errorCode = MISSING_ERROR_CODE;
  }

  public NativeCodeException( String msg, int errorCode )
  {
    super(msg);
    this.errorCode = errorCode;
  }

  public int getErrorCode()
  { return errorCode; }

  /**
   * Returns "no error code" when this exception's code is still -1. Otherwise it looks up the
   * argument's code and falls back to a "missing error message" text.
   */
  public String getErrorMsg( int errorCode )
  {
    if ( this.errorCode == MISSING_ERROR_CODE )
    {
      return "no error code";
    }
    else
    {
      Integer i = new Integer( errorCode );
      String msg = (String)errorMsgs.get(i);
      if ( msg == null )
      {
	msg = "missing error message for code "+(new Integer(this.errorCode)).toString();
      }
      return msg;
    }
  }

  public void setErrorCode( int errorCode )
  { this.errorCode = errorCode; }

}

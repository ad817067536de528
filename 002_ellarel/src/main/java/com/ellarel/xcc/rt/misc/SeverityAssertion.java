/*
 * Unchecked exception that carries only a message.
 */
package com.ellarel.xcc.rt.misc;

public class SeverityAssertion
extends RuntimeException
{
  public SeverityAssertion(String out)
  throws RuntimeException
  {
    super(out);
  }
}

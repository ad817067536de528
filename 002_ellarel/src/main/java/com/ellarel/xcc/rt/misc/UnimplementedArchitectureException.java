/*
 * Unchecked UnimplementedSpec for a module that has no implementation for a target architecture.
 * It keeps both the caller and the architecture and puts the caller's class name in the message.
 */
package com.ellarel.xcc.rt.misc;

import com.ellarel.coreutil.exception.UnimplementedSpec;

public class UnimplementedArchitectureException
extends UnimplementedSpec
{
  public final Object caller;
  public final String targetArchitecture;

  public UnimplementedArchitectureException(Object caller,
					    String targetArchitecture)
  {
    // caller must not be null, because its class name is read while building the message.
    super((new StringBuffer()).append("Architecture (").
	  append(targetArchitecture).append(") for module (").
	  append(caller.getClass().getName()).append(") not implemented").
	  toString());
    this.caller = caller;
    this.targetArchitecture = targetArchitecture;
  }
}

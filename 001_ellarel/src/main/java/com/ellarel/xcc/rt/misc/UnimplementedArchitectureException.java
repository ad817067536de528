package com.ellarel.xcc.rt.misc;

import com.ellarel.coreutil.exception.UnimplementedSpec;

/**
 * The UnimplementedArchitectureException is used in contexts where the 
 * model class is usually to be implemented for a specific architecture.
 */
public class UnimplementedArchitectureException extends UnimplementedSpec {
    public final Object caller;
    public final String targetArchitecture;
    
    public UnimplementedArchitectureException(Object caller, String targetArchitecture) {
        // Builds the message from caller's runtime class, so a null caller throws a
        // NullPointerException here.
        super("Architecture ("+targetArchitecture+") for module ("+
              caller.getClass().getName()+") not implemented");
        this.caller = caller;
        this.targetArchitecture = targetArchitecture;
    }
}

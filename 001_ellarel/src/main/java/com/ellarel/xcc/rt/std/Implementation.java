package com.ellarel.xcc.rt.std;

/**
 * Implementations build their structure under the given name.
 */
public abstract class Implementation {

    protected abstract void implementStructure(String name);
    
      /**
       * OPEN is used as a convenience definition for any Vex that
       * needs to refer to the '...(OPEN)' value.
       */
      protected static final String OPEN = "OPEN";
}

package com.ellarel.sim.parameters;

/**
 * Interface implemented by object containers that interface with HDL simulation. These containers
 * provide a "helper" object that can be used as an interface to the HDL simulator.
 */

public interface HasHdlTypesHelper {
/**
 * May return null; ObjectParam calls assign() on the result without checking.
 */
public HdlTypesHelper getHelper();
}

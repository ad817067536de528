package com.ellarel.sim.base;

/**
 * Marker interface indicating support for optional pins.
 */
public interface OptionalPinsInterface { }

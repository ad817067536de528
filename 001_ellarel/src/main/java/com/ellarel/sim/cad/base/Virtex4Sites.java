/*
 * Adds nothing, so its site ids and conversions are those of Virtex2Sites.
 */
package com.ellarel.sim.cad.base;

public abstract class Virtex4Sites extends Virtex2Sites {}

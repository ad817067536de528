/*
 * Adds no methods to the arrangement interface; the vector and overlap template interfaces extend
 * it.
 */
package com.ellarel.sim.cad.pldirInterfaces;

public interface TemplateInterface extends ArrangementInterface {
} // TemplateInterface

package com.ellarel.sim.cad.pldirInterfaces;

//! Indivisible Layout Arrangement interface.
/*! Synonym for a leaf level cell. (With qualifications about empty submodules not being counted as children.)  @see Arrangement_v1  */
public interface IndivisibleLayoutInterface extends ArrangementInterface {
} // IndivisibleLayoutInterface

package com.ellarel.sim.cad.pldirInterfaces;

//! Flexible Layout Arrangement interface.
public interface FlexibleLayoutInterface extends ArrangementInterface {
} // FlexibleLayoutInterface

package com.ellarel.sim.cad.pldirInterfaces;

//! RPM interface
public interface RelationallyPlacedMacroInterface extends ArrangementInterface {
} // RelationallyPlacedMacroInterface

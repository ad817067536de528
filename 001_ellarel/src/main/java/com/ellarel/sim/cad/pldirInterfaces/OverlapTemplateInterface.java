package com.ellarel.sim.cad.pldirInterfaces;

//! The Overlap interface has no new methods.

public interface OverlapTemplateInterface extends TemplateInterface {
} // OverlapTemplateInterface

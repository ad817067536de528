package com.ellarel.sim.cad.pldirInterfaces;

//! Reserved Layout interface.
public interface ReservedLayoutInterface extends ArrangementInterface {
    // @group : managing height and width.
    public void height (int height);
    /**
     * A reserved layout has its size set directly through these setters rather than computed.
     */
    public void width (int width);
} // ReservedLayoutInterface

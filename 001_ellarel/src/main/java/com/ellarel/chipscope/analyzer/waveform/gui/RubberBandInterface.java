package com.ellarel.chipscope.analyzer.waveform.gui;

import java.awt.event.MouseEvent;

/** A component on which a RubberBand selects an area */
public interface RubberBandInterface {
    /** Sets the area the band may cover, before it starts */
    public void setRubberBandBounds();

    /**
     * RubberBand calls neither of these two methods. Its box comes from the mouse points alone.
     */
    public int getRubberBandHeight(MouseEvent e);

    public int getRubberBandY(MouseEvent e);

    /** The band was released; its bounds hold the area */
    public void rubberBandEnded(RubberBand rubberBand);
}

package com.ellarel.chipscope.analyzer.waveform.gui;

/** A view that shows a unit's X and O cursors */
public interface WaveformCursorListener {
    /** The cursors of the unit moved in another view */
    public void refreshCursors();
}

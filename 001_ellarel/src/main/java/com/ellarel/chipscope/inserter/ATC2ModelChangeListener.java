/*
 * Callback contract for changes to the ATC2 model, with one method per property. A listener, such
 * as the signal tree handler, can act only on the changes it cares about and leave the other
 * methods empty.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventListener;

/**
 * A listener which receives notification that the state of the
 * analyzer core unit has changed.
 *
 */
public interface ATC2ModelChangeListener extends EventListener {

    public void pinCountChanged(ATC2ModelChangeEvent e);
    public void clockEdgeChanged(ATC2ModelChangeEvent e);
    public void captureModeChanged(ATC2ModelChangeEvent e);
    public void tdmRateChanged(ATC2ModelChangeEvent e);
    public void pinSelectionModeChanged(ATC2ModelChangeEvent e);
    public void endpointTypeChanged(ATC2ModelChangeEvent e);
    public void pinLocationChanged(ATC2ModelChangeEvent e);
    public void ioStandardChanged(ATC2ModelChangeEvent e);
    public void outputDriveChanged(ATC2ModelChangeEvent e);
    public void slewRateChanged(ATC2ModelChangeEvent e);
    public void clockSignalChanged(ATC2ModelChangeEvent e);
    public void dataSignalChanged(ATC2ModelChangeEvent e);
    /**
     * The signal tree handler rebuilds its tree on data port width, data port count and capture
     * mode changes.
     */
    public void dataPortWidthChanged(ATC2ModelChangeEvent e);
    public void dataPortCountChanged(ATC2ModelChangeEvent e);

}

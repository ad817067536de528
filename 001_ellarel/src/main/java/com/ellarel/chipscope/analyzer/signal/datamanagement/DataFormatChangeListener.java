package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.util.EventListener;

/**
 * Object that listens for data format changes. Derived object will have to 
 * implement 'dataFormatChanged'.
 */

public interface DataFormatChangeListener extends EventListener
{ 
    /**
     * Invoked when the geometry or times have changed.
     * @param event Various properties of the change.
     */
    void dataFormatChanged (DataFormatChangeEvent event);
}

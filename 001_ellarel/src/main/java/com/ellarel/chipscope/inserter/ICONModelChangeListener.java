/*
 * Callbacks ICONModel invokes, one per setting, each receiving an event whose source is the model;
 * every implementer must provide all six.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventListener;

public interface ICONModelChangeListener extends EventListener
{
    void enableExtTriggerInChanged(ICONModelChangeEvent e);
    void enableExtTriggerOutChanged(ICONModelChangeEvent e);
    void triggerInPinNameChanged(ICONModelChangeEvent e);
    void triggerOutPinNameChanged(ICONModelChangeEvent e);
    void disableBUFGInsertionChanged(ICONModelChangeEvent e);
    void boundaryScanChainChanged(ICONModelChangeEvent e);
}

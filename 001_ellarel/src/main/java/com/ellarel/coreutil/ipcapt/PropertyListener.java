package com.ellarel.coreutil.ipcapt;

/**
 * Used to listen for property change events.
 */
public interface PropertyListener
{
    public void propertyChanged(PropEvent e);
}

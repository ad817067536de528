/*
 * Callbacks for the gap and timestamp settings. ILAProModel invokes them only on registered
 * listeners implementing this interface.
 */
package com.ellarel.chipscope.inserter;

public interface ILAProModelChangeListener extends ILAModelChangeListener {

    public void enableGapsChanged( ILAModelChangeEvent e );
    public void enableTimestampsChanged( ILAModelChangeEvent e );
    public void timestampWidthChanged( ILAModelChangeEvent e );
    public void timestampDepthChanged( ILAModelChangeEvent e );

}

package com.ellarel.chipscope.inserter;

/**
 * Empty implementations, so subclasses override only the ILAPro events they need.
 */
public class ILAProModelChangeAdapter extends ILAModelChangeAdapter implements ILAProModelChangeListener {

    /**
     * No operation, nothing is changed
     * @param e ModelChangeEvent()
     */
     public void enableGapsChanged( ILAModelChangeEvent e ) {};
     
     /**
     * No operation, nothing is changed
     * @param e ModelChangeEvent()
     */
     public void enableTimestampsChanged( ILAModelChangeEvent e ) {};
     
     /**
     * No operation, nothing is changed
     * @param e ModelChangeEvent()
     */
     public void timestampWidthChanged( ILAModelChangeEvent e ) {};
     
     /**
     * No operation, nothing is changed
     * @param e ModelChangeEvent()
     */
     public void timestampDepthChanged( ILAModelChangeEvent e ) {};
     
} // end ILAProModelChangeAdapter

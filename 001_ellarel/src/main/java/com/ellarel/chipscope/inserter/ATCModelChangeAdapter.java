/*
 * Empty bodies for all six ATC notifications on top of the ILA adapter, so a listener overrides
 * only the callbacks it needs.
 */
package com.ellarel.chipscope.inserter;

/** Convenience implementation of ATCModelChangeListener */
public class ATCModelChangeAdapter extends ILAModelChangeAdapter implements ATCModelChangeListener {
  public void externalCaptureRateChanged(ILAModelChangeEvent e) {}
  public void obufTypeChanged(ILAModelChangeEvent e) {}
  public void dataPinCountChanged(ILAModelChangeEvent e) {}
  public void clockPinCountChanged(ILAModelChangeEvent e) {}
  public void dataPinChanged(ILAModelChangeEvent e) {}
  public void clockPinChanged(ILAModelChangeEvent e) {}
}

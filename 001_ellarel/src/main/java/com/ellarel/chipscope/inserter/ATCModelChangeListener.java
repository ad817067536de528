/*
 * Callbacks ATCModel fires when a capture setting changes; its fire methods reach only listeners
 * implementing this interface.
 */
package com.ellarel.chipscope.inserter;

public interface ATCModelChangeListener extends ILAModelChangeListener {

  public void externalCaptureRateChanged(ILAModelChangeEvent event);
  public void obufTypeChanged(ILAModelChangeEvent event);
  public void dataPinCountChanged(ILAModelChangeEvent event);
  public void clockPinCountChanged(ILAModelChangeEvent event);
  public void dataPinChanged(ILAModelChangeEvent event);
  public void clockPinChanged(ILAModelChangeEvent event);
}

/*
 * Callbacks, one per property of the IO standard table model, that the model calls synchronously
 * in the order listeners were added.
 */
package com.ellarel.chipscope.coremanager.iostandard;

public interface IOStandardTableListener {
    public void pinLocChanged(IOStandardTableEvent itce);
    public void ioStandardChanged(IOStandardTableEvent itce);
    public void outputDriveChanged(IOStandardTableEvent itce);
    public void slewRateChanged(IOStandardTableEvent itce);
    public void clockPinCountChanged(IOStandardTableEvent itce);
    public void dataPinCountChanged(IOStandardTableEvent itce);
}

/*
 * Supplies two vectors of signals: the selected ones and the current ones.
 */
package com.ellarel.chipscope.analyzer.print;

import java.util.Vector;

public interface PrinterClient {
  Vector getSelectedSignals();

  Vector getCurrentSignals();
}

/*
 * Holds a single on/off flag for the complex sequencer and tells its observers when the value
 * changes.
 */
package com.ellarel.chipscope.analyzer.trigger;

import java.util.Observable;

class ComplexSequencerOnObservable extends Observable {

  public boolean isOn() {
    return complexSequencerOn;
  }

  public void setOn(boolean complexSequencerOn) {
    if (complexSequencerOn!=this.complexSequencerOn)
    {
      this.setChanged();
    }
    this.complexSequencerOn=complexSequencerOn;
    // Observable only notifies when setChanged was called, so setting an unchanged value reaches
    // no observer.
    super.notifyObservers();
  }

  private boolean complexSequencerOn=false;
}

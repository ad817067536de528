package com.ellarel.chipscope.analyzer.signal;

import java.util.Vector;

/**
 * A bus: an ordered Vector of member Signals, lsb first, with scale, precision and offset settings
 * kept separately for signed and unsigned display.
 */
public class SignalGroup extends SignalBase
{
  protected Vector signals;
  protected double signedScaleFactor = 1.0;
  protected int signedPrecision = 0;
  protected double signedOffset = 0.0;
  protected double unsignedScaleFactor = 1.0;
  protected int unsignedPrecision = 0;
  protected double unsignedOffset = 0.0;
  private int radix = 1; // index into RADIX_TEXT; 3 selects the signed settings
  
  public SignalGroup(int triggerPortIndex, String symbolName, String netlistName)
  {
    super(triggerPortIndex, symbolName, netlistName);
    this.signals            = new Vector();
    setName();
  }

  /**
  * Sets the number of bits in this Signal Bus.
  * @param bits Number of bits in the bus.
  */
  public void setBitCount(int bits)
  {
	// Drops every member and fills the Vector with null slots, so absoluteSetSignal can fill them
	// by position.
	signals.clear();
    signals.setSize(bits); // init to null pointers
  }

  /**
  * Adjust the number of bits in this Signal Bus.
  * Maintains the existing signals.
  * @param bits Number of bits in the bus.
  */
  void adjustBitCount(int bits)
  {
    // Keeps members below the new size; growing it adds null slots.
    signals.setSize(bits); // init to null pointers
  }

  /**
   * The offset, precision and scale setters and getters act on the signed set only when radix is
   * 3, so set the radix before calling them.
   */
  public void setOffset(double offset)
  {
    if (this.radix == 3)
    {
      this.signedOffset = offset;
    } else
    {
      this.unsignedOffset = offset;
    }
  }

  public void setPrecision(int precision)
  {
    if (this.radix == 3)
    {
      this.signedPrecision = precision;
    } else
    {
      this.unsignedPrecision = precision;
    }
  }

  public void setRadix(int radix)
  {
    this.radix = radix;
  }

  public void setScaleFactor(double scaleFactor)
  {
    if (this.radix == 3)
    {
      this.signedScaleFactor = scaleFactor;
    } else
    {
      this.unsignedScaleFactor = scaleFactor;
    }
  }

  /**
  * Method to set the signal at the specified bit position.
  * @param bit The bit position
  * @param signal The signal to set.
  */
  public void setSignal(Signal signal, int bit)
  {
    int oldPosition  = getPosition(signal);

    // Check to see if we are exceeding the current size of the signalVector.
    // If we are, just add to end of Signal Vector.
    // If we are not, insert the signal at the specified position.
    if  (bit < signals.size() && bit >= 0) {
      // Inserting here shifts later bits up and leaves any earlier copy of the signal in place, so
      // the same signal can end up in the bus twice.
      signals.insertElementAt(signal,bit);
    } else {
      signals.addElement(signal);
    }

    int correctPosition = (oldPosition < 0) ? bit : (bit > oldPosition) ? bit+1 : bit;
  }

  protected void setName()
  {
    // Trigger-port buses get a "TP<n>" prefix, e.g. "TP0:busA"; data buses get an empty prefix,
    // giving ":busA".
    String portIndex = ( (triggerPortIndex >= 0) ?
      (new String("TP")) + triggerPortIndex : "");
    if ( this.userName != null && this.userName.length() > 0) {
        this.name = this.userName;
      this.nameWithChannel = portIndex + ":" + name;
    } else if ( netListName != null && netListName.length() > 0) {
        this.name = this.netListName;
      this.nameWithChannel = portIndex + ":" + name;
    } else {
        this.name = portIndex;
      this.nameWithChannel = portIndex;
    }
  }
  
  public int getBitCount()
  {
    return this.signals.size();
  }
  
  public int getChannelIndex()
  {
    // Fixed sentinel value, since a bus has no single channel.
    return Integer.MAX_VALUE - 1;
  }

  public double getOffset()
  {
    return ((this.radix == 3) ? this.signedOffset : this.unsignedOffset);
  }

  public int getPrecision()
  {
    return ((this.radix == 3) ? this.signedPrecision : this.unsignedPrecision);
  }

  public int getRadix()
  {
    return this.radix;
  }

  public double getScaleFactor()
  {
    return ((this.radix == 3) ? this.signedScaleFactor : this.unsignedScaleFactor);
  }

  public Signal getSignal(int bit)
  {
    return ((Signal) signals.elementAt(bit));
  }

  public Vector getSignalList()
  {
    return (this.signals);
  }

  public boolean isSignalGroup()
  {
    return (true);
  }

  /**
   * Searches from the msb end, so with duplicates the highest position is found; -1 means the
   * signal is absent.
   */
  private int getPosition(Signal signal)
  {
    for (int bit = signals.size()-1; bit >= 0; bit--) {
      if (((Signal)signals.elementAt(bit)) == signal) return bit;
    }
    return -1;
  }

  public void absoluteSetSignal(Signal signal, int position)
  {
    // Replaces a slot in place; the position must be below the current bit count.
    signals.set(position, signal);
  }
  
  public void removeReferences()
  {
    // Throws NullPointerException if any slot is still null.
    for (int signalIndex=0; signalIndex < signals.size(); signalIndex++)
    {
      Signal signal = (Signal) signals.get(signalIndex);
      signal.removeBus(this);
    }
  }

  public void removeSignal(Signal signal)
  {
    int signalPosition = getPosition(signal);
    if (signalPosition >= 0)
    {
      this.signals.removeElementAt(signalPosition);
    }
  }

  public String toString()
  {
    String w = super.toString();
    w += "\nSignalGroup:";
    w += "\nsignal count: " + this.signals.size();
    w += "\n[lsb-msb]: " + this.signals.toString();
    return w;
  }

  public void updateReferences()
  {
    for (int signalIndex=0; signalIndex < signals.size(); signalIndex++)
    {
      Signal signal = (Signal) signals.get(signalIndex);
      if (!signal.getBuses().contains(this))
        signal.addBus(this);
    }
  }
}

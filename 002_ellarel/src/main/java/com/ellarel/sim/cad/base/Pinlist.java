package com.ellarel.sim.cad.base;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A <b>Pinlist</b> is a generic class abstracting the concept of a
 * grouping of Pins.  The Pinlist can be a general collection of Pins.
 * Pinlist is superclassed by the Wire class, which can aggregate 
 * Pins into a collection which is related in the circuit.<p>
 *
 * A Pinlist provides methods for an arbitrary grouping of Pins.
 * Pinlists are used to define unrouted connectivity between
 * Pins in a Layout.  While a Wire represents a grouping of Pins 
 * which are physically connected, a Pinlist might
 * be used to indicate connectivity in a ratsnest diagram.<p>
 *
 * Pinlists can be grouped together into a Wirelist, which provides the
 * equivalent of a ratsnest.<p>
 *
 * Pin attaches to Wires in order to determine the fanout.  
 * The class Wire extends
 * a Pinlist and a Pin knows what Wire it is attached to.<p>
 *
 * Each Pin has a direction, so that drivers are known.
 * The methods for accessing Pins in the Pinlist make available
 * all the Pins, or only selected 
 * drivers/sinks.

 * @see Wire
 * @see Wirelist
 * @see Pin
 **/

public class Pinlist {
  /**
   * Pins are kept grouped: outputs in [0, outputPinLoc), bidi pins in [outputPinLoc, bidiPinLoc),
   * inputs in [bidiPinLoc, size). All counts and enumerators depend on this order.
   */
  private Vector          pinVector;
  private String              name;

  /**
   * Tracks the boundary between output pins and bidi pins.
   */
  private int          outputPinLoc;

  /**
   * Tracks the boundary between bidi pins and input pins.
   */
  private int          bidiPinLoc;

  /**
   * Only returns elements that are drivers.
   */
  class OutputPinEnumerator implements Enumeration {
    private Pinlist thisPinlist;
    private Vector          thisVector;
    private int                 index;
    private boolean             includeBidi;

    public void reset() {index = 0;}

    /**
     * The end is recomputed on every call. It is outputPinLoc, or bidiPinLoc when bidi pins are
     * included. With 2 outputs, 1 bidi and 3 inputs, this yields indices 0-1, or 0-2 with bidi.
     */
    public boolean hasMoreElements(){
      int numElements = thisPinlist.getNumOutputPins();
      if (includeBidi) {
        numElements += thisPinlist.getNumBidiPins();
      } 
      if (index >= numElements) return false;
      return true;
    }
    public Object nextElement(){
      Object obj = thisVector.elementAt(index);//assume safe
      index++;
      return obj;
    }
    public OutputPinEnumerator(Pinlist pl, Vector v, boolean inclBidi) { 
      thisPinlist = pl;  thisVector = v; 
      reset(); 
      includeBidi = inclBidi; 
    }
  }

  /**
   * Only returns elements that are a sink of the net (loads).
   */
  class InputPinEnumerator implements Enumeration {
    private Pinlist thisPinlist;
    private Vector          thisVector;
    private int                 index;
    private boolean             includeBidi;

    /**
     * Starts at outputPinLoc when bidi pins are included, otherwise at bidiPinLoc. With 2 outputs,
     * 1 bidi and 3 inputs, it yields indices 2-5 or 3-5.
     */
    public void reset() {
      index = thisPinlist.getNumOutputPins();
      if (!includeBidi) {
        index += thisPinlist.getNumBidiPins();
      } 
    }
    public boolean hasMoreElements(){
      if (index >= thisVector.size()) return false;
      return true;
    }
    public Object nextElement(){
      Object obj = thisVector.elementAt(index);//assume safe
      index++;
      return obj;
    }
    public InputPinEnumerator(Pinlist pl, Vector v, boolean inclBidi) { 
      thisPinlist = pl;  thisVector = v; 
      // reset() depends on includeBidi, so it must be set first
      includeBidi = inclBidi;
      reset(); }
  }

  /**
   * Only returns elements that can be both sink or source of net.
   */
  class BidiPinEnumerator implements Enumeration {
    private Pinlist thisPinlist;
    private Vector          thisVector;
    private int                 index;

    /**
     * Covers indices outputPinLoc up to bidiPinLoc - 1 only.
     */
    public void reset() {
      index = thisPinlist.getNumOutputPins();
    }
    public boolean hasMoreElements(){
      if (index >= thisPinlist.getNumOutputPins() + thisPinlist.getNumBidiPins()) return false;
      return true;
    }
    public Object nextElement(){
      Object obj = thisVector.elementAt(index);//assume safe
      index++;
      return obj;
    }
    public BidiPinEnumerator(Pinlist pl, Vector v) { thisPinlist = pl;  thisVector = v; reset(); }
  }

  /**
   * Gets the name of the Pinlist.
   */
  public String getName() {return name;}

  /**
   * Gets the number of Pins currently defined for the Pinlist.
   */
  public int getNumPins() {return pinVector.size();}

  /**
   * Gets the number of Pins in the net that are strictly inputs.
   */
  public int getNumInputPins() {return pinVector.size() - bidiPinLoc;}


  /**
   * Gets the number of Pins that occur in a net that are drivers.
   */
  public int getNumOutputPins() {return outputPinLoc;}


  /**
   * Get the number of pins which are defined to be both inputs and
   * outputs.
   */
  public int getNumBidiPins() {return bidiPinLoc - outputPinLoc;}


  /**
   * Adds a new Pin to the Pinlist, grouped by its direction: outputs
   * first, then bidi pins, then inputs.
   */
  Pin addPin(Pin newPin) {
    // A pin already present, matched by equals, is left where it is and the boundaries are
    // unchanged.
    if (pinVector.contains(newPin)) {
      return newPin;}
    // Code 0 is appended to the input section. Codes 1 and 3 go at the end of the outputs and
    // shift both boundaries. Any other code goes at the end of the bidi section. For example, with
    // boundaries 2 and 3, a code-1 pin lands at index 2 and the boundaries become 3 and 4.
    switch (newPin.getDirection()) {
    case 0:
      pinVector.addElement(newPin);
      break;
    case 1:
    case 3:
      pinVector.insertElementAt(newPin, outputPinLoc);
      outputPinLoc++;
      bidiPinLoc++;
      break;
    default:
      pinVector.insertElementAt(newPin, bidiPinLoc);
      bidiPinLoc++;
      break;
    }
    return newPin;
  }

  /**
   * Deletes the specified Pin.
   */
  boolean deletePin(Pin rippedPin) {
    // The boundary updates follow the section the pin occupies, found from its index before
    // removal, so pins listed by the constructor as inputs are handled correctly.
    if (pinVector.contains(rippedPin)) {
      rippedPin.setWire(null);
      int idx = pinVector.indexOf(rippedPin);
      pinVector.removeElement(rippedPin);

      if (idx < outputPinLoc) {
        outputPinLoc--;
        bidiPinLoc--;
      } else if (idx < bidiPinLoc) {
        bidiPinLoc--;
      }
      return true;
    };
    return false;
  }

  /**
   * Constructs a Pinlist from a Vector.
   */
  public Pinlist(Vector pins) {
    // The caller's Vector is cloned rather than shared. Both boundaries start at 0, so every pin
    // given here counts as an input whatever its direction.
    if (pins != null) {
      pinVector = (Vector)pins.clone();}
    else
      pinVector = new Vector(1);
    bidiPinLoc   = 0;
    outputPinLoc = 0;
  }

  /**
   * Constructs a Pinlist from a Vector, specifying a name.
   */
  public Pinlist(Vector pins, String nm) {
    // Behaves like the unnamed constructor, and also sets the name.
    this.name = nm;
    if (pins != null) {
      pinVector = (Vector)pins.clone();}
    else
      pinVector = new Vector(1);
    bidiPinLoc   = 0;
    outputPinLoc = 0;
  }

  /**
   * Gets a string representation of the information in a Pinlist.
   */
  public String toString() {
    // The "Wire: " prefix is used for plain Pinlists too, and a null name prints as "null".
    String nStr = new String("Wire: "+getName()+" <Fanout="+getNumPins()+"> ");
    nStr += pinVector.toString();
    return nStr;
  }

  /**
   * Enumerator for all the Pins in a Pinlist.
   */
  public Enumeration pinElements() { return new VectorEnumerator(pinVector); }

  /**
   * Gets the Pin which should be used as the driver of the Pinlist.
   */
  public Pin getDriverPin() { 
    // The driver is the first output pin. The result is null when there are no output-coded pins,
    // even if bidi pins exist.
    if (outputPinLoc > 0)
      return (Pin) pinVector.elementAt(0);//assume safe
    else {
      return null;
    }
  }

  /**
   * Returns the number of sinks for this Pinlist
   *
   */
  public long getNumLoad(){
    // Counts bidi pins as loads as well as strict inputs.
    long numLoad = 0;
    for (Enumeration e = inputPinElements(); e.hasMoreElements(); ) {
      Pin pin = (Pin) e.nextElement();
      numLoad++;
    }
    return numLoad;
  }

  /**
   * Enumerator for all the input Pins in the Pinlist, including the
   * bidirectional ones.
   */
  public Enumeration inputPinElements() {
    return new InputPinEnumerator(this, pinVector,true);
  }

  /**
   * Enumerator for all the output Pins in the Pinlist.  This only returns
   * the strictly defined outputs from the net.  It does not include any bidirectional
   * ports.
   * <p>
   * <b>Note:</b>  In some netlist formats, it is impossible to readily
   * figure out which ports in a design are output-only
   * versus bidirectional.  Because of this, the results of this method
   * should be used 
   * with caution.
   */
  public Enumeration outputPinElements() {
    return new OutputPinEnumerator(this, pinVector,false);
  }

  /**
   * Enumerator for all the bidirectional pins in the net.  For netlists
   * which do not guarantee a parse of the design to determine driver
   * versus sink, this might be appropriate.
   */
  public  Enumeration bidiPinElements() {
    return new BidiPinEnumerator(this, pinVector);
  };

  /**
   * Enumerator for all the input Pins in the Pinlist.  This returns
   * the netlist defined inputs.
   * For netlist formats which do not guarantee disambiguation of
   * output versus bidirectional pins, an estimate of the inputs can
   * be obtained by specifying a true value for bidi.  This will
   * return the ports which are strictly inputs to the design, plus
   * all possible bidi ports.
   */

  public Enumeration inputPinElements(boolean inclBidi) {
    return new InputPinEnumerator(this, pinVector, inclBidi);
  }

  
  /**
   * Enumerator for all the output Pins in the Pinlist.  This returns
   * the netlist defined outputs.
   * For netlist formats which do not guarantee disambiguation of
   * output versus bidirectional pins, an estimate of the outputs can
   * be obtained by specifying a true value for bidi.  This will
   * return the ports which are strictly outputs to the design, plus
   * all possible bidi ports.
   */
  public Enumeration outputPinElements(boolean inclBidi) {
    return new OutputPinEnumerator(this, pinVector, inclBidi);
  }
}

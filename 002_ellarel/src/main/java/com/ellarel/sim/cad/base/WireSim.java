package com.ellarel.sim.cad.base;

import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.Netlist;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <b>WireSim</b> provides a mechanism for the conversion of an hierarchical 
 * group of sim objects into a flat collection of connections for use
 * in a wirelist (ratsnest).
 * If your CAD application needs to track signals down to the leaf cell,
 * this class allows you to introduce a "virtual flat netlist".
 *
 * WireSim is constructed given a Sim object, and attaches Pins
 * to the signals in the Sim and in the sim's lower levels of hierarchy.
 * <p>
 * WireSim can be expensive.  It has methods
 * to compute new wirelists on the fly for changes in
 * the flat/hierarchical state of the Sim object.
 * These methods should be called when the Sim has been flattened or
 * descended, for correct behavior.
 *
 * @see Pin
 * @see Wire
 * @see Wirelist
 **/
public class WireSim {

  /**
   * frontier holds the Sims whose ports currently contribute pins. wireHash is keyed by net name.
   */
  private Sim       baseSim;
  private Wirelist  wirelist;  // current view of net-level connectivity
  private Hashtable wireHash;  // has wires associated with the current netlist
  private Hashtable pinHash;   // has wire pins indexed by their name
  private Netlist   netlist;
  private Vector    frontier;  // vector of sims (each will be of type Sim) currently active

  public WireSim(Sim sim) {
    baseSim = sim;
    // frontier must exist before buildWireList, because that method appends to it.
    frontier = new Vector();
    buildWireList();
  }

  public Wirelist getWirelist() { return wirelist; }


  /**
   * Updates the wirelist and pin hash when the Sim is pushed one 
   *  level down the hierarchy.
   */
  public void push(Sim sim) { // push one level down 
    // A Sim with no children leaves everything unchanged. The parent's pins are removed before its
    // children's are added, and the wirelist is rebuilt once at the end.
    if (sim.getNumSims() > 0) {
      removeSimPinsfromWireHash(sim);
      frontier.removeElement(sim);
      Sim  sm;
      for (Enumeration e = sim.simElements(); e.hasMoreElements(); ) {
        sm = (Sim) e.nextElement();
        addSimPinstoWireHash(sm);
        frontier.addElement(sm);
      }      
      updateWirelist();
    }
  }

  /**
   * Updates the wirelist and pin hash when the Sim is popped one 
   *  level up the hierarchy.
   */
  public void pop(Sim sim) {    
    // Nothing happens for a null Sim, a Sim with no parent, or a direct child of baseSim, so the
    // top level is never collapsed. Otherwise all siblings are replaced by their parent.
    if (sim == null) return;
    Sim  parentSim = sim.getParentSim();
    if ((parentSim == null) || (parentSim == baseSim)) 
      return;
    Sim  sm;
    for (Enumeration e = parentSim.simElements(); e.hasMoreElements(); ) {
      sm = (Sim) e.nextElement();
      removeFrontierSims(sm);
    }
    addSimPinstoWireHash(parentSim);
    frontier.addElement(parentSim);
    updateWirelist();
  }

  /**
   * Removes pins and frontier entries for the Sim if it is on the frontier, otherwise for its
   * descendants that are.
   */
  private void removeFrontierSims(Sim sim) {
    if (frontier.contains(sim)) {
      removeSimPinsfromWireHash(sim);
      frontier.removeElement(sim);
    }
    else {
      for (Enumeration e = sim.simElements(); e.hasMoreElements(); )
        removeFrontierSims((Sim) e.nextElement());
    }
  }

  /**
   * Recursive. Only leaf Sims get pins and frontier entries; intermediate levels get neither.
   */
  private void flattenSim(Sim s) {    
    Sim sm;
    if (s.getNumSims() > 0) {
      for (Enumeration e = s.simElements(); e.hasMoreElements(); ) {
        sm = (Sim) e.nextElement();
        if (sm.getNumSims() == 0) {
          addSimPinstoWireHash(sm);
          frontier.addElement(sm);
        }
        else {
          flattenSim(sm);
        }
      }
    }
  }

  /**
   * Updates the wirelist and pin hash when the Sim is fully
   * flattened in place.
   */
  public void flatten(Sim s) { // flatten in place
    
    // For baseSim, its own port pins stay, each non-leaf child is flattened in place, and leaf
    // children already stand as themselves.
    if (s == baseSim) {
      for (Enumeration e = s.simElements(); e.hasMoreElements(); ) {
        Sim sm = (Sim) e.nextElement();
        if (sm.getNumSims() > 0) 
          flatten(sm);
      }
    }
    else {
      // A leaf Sim is left unchanged.
      if (s.getNumSims() > 0) {
        // must remove existing pins from wirelist
        removeSimPinsfromWireHash(s);
        frontier.removeElement(s);
        flattenSim(s);
        updateWirelist();
      }
    } 
  }

  /**
   * Removes pins only for leaf descendants, matching flattenSim, which adds none for intermediate
   * levels.
   */
  private void unflattenSim(Sim sim) {   
    for (Enumeration e = sim.simElements(); e.hasMoreElements(); ) {
      Sim sm = (Sim) e.nextElement();
      if (sm.getNumSims() == 0) {
        removeSimPinsfromWireHash(sm);
        frontier.removeElement(sm);
      }
      else  unflattenSim(sm);      
    }
  }

  /**
   * Updates the wirelist and pin hash when the Sim is unflattened.
   */
  public void unflatten(Sim st) {    
    if ((st == null) || frontier.contains(st)) return;
    Sim  parentSim =  st.getParentSim();
    // Every leaf descendant is removed before st is reinstated as a single block.
    unflattenSim(st);
    addSimPinstoWireHash(st);
    frontier.addElement(st);
    updateWirelist();
  }

  /*! 
  *\brief Uses Netlist to generate a "wire hash" and then a Wirelist .
  *
  * Basically used by WireSim constructor.
  */ 
  private void buildWireList() {
    wireHash = new Hashtable();
    pinHash  = new Hashtable();
    // generate Netlist for building one pin bus
    netlist = new Netlist(baseSim);

    Wire wire;
    Pin  pin;

    // Ports of baseSim use internal net bundles, as seen from inside it. Child Sims use external
    // bundles instead.
    for (Enumeration e = baseSim.portElements(); e.hasMoreElements(); ) {
      Port port = (Port) e.nextElement();
      for (int bit=0; bit<port.getWidth(); bit++) {
        // get NetBundle
        NetStrand   bundle  = port.getInternNetBundle(bit);
        if (bundle  != null) {
          // The net name is the wireHash key, so bits on the same net land on the same Wire.
          String      netName = netlist.getNetName(bundle);
          // an input port of the base sim drives the net inside it
          int         Dir     = (port.getPortType() == 0) ? 1 : 0;
          pin = new Pin(port, bit, Dir);
          pinHash.put(pin.getName(), pin);

          wire = (Wire) wireHash.get(netName);
          // Wires created here are named after their net, while wires first created in
          // addSimPinstoWireHash have no name.
          if (wire== null) wire = new Wire(netName);
          wire.addPin(pin);
          wireHash.put(netName, wire);
        }
      }
    }
  
    for (Enumeration e = baseSim.simElements(); e.hasMoreElements(); ) {
      Sim sim = (Sim) e.nextElement();
      addSimPinstoWireHash(sim);
      frontier.addElement(sim);
    }
    updateWirelist();
  }

   /*! 
   *\brief Generate a Wirelist from a "wire hash".
   *
   * Used after each change to the wire hash.
   * wireHash has nets as key, and values are Wires.
   * each wire has a set of pins.
   */ 
  void updateWirelist() {
    // Built fresh after every change, so a Wirelist obtained earlier keeps the old state. Wire
    // order follows Hashtable enumeration, not insertion.
    wirelist = new Wirelist();
    for (Enumeration e = wireHash.elements(); e.hasMoreElements(); )
      wirelist.addWire((Wire) e.nextElement());
  }

  /**
   * Enumeration of Wires for the WireSim
   */
  public Enumeration getWireElements() { return wireHash.elements(); }
  
  void addSimPinstoWireHash(Sim sim) {
    Wire  wire;
    Pin   pin;
    Port       port;

    for (Enumeration e = sim.portElements(); e.hasMoreElements(); ) {
      port = (Port) e.nextElement();
      for (int bit=0; bit<port.getWidth(); bit++) {
        // get NetBundle
        NetStrand   bundle  = port.getExternNetBundle(bit);
        if (bundle  != null) {
          String      netName = netlist.getNetName(bundle);
          int         Dir;
          // Pins of child Sims take no explicit direction. Only baseSim derives direction from the
          // port type.
          if (sim != baseSim) {
            pin = new Pin(port, bit);
          }
          else {
            Dir = (port.getPortType() == 0) ? 1 : 0;
            pin = new Pin(port, bit, Dir);
          }
          // The pin name is the key, so a later pin with the same name replaces the earlier entry.
          pinHash.put(pin.getName(), pin);

          wire = (Wire) wireHash.get(netName);
          if (wire== null) wire = new Wire();
          wire.addPin(pin);
          wireHash.put(netName, wire);
        }
      }
   }
  }
  
  void removeSimPinsfromWireHash(Sim sim) {
    Wire             wire;
    Port             port;

    for (Enumeration e = sim.portElements(); e.hasMoreElements(); ) {
      port = (Port) e.nextElement();
      for (int bit=0; bit<port.getWidth(); bit++) {
        // get NetBundle
        NetStrand   bundle  = port.getExternNetBundle(bit);
        if (bundle  != null) {
          String      netName = netlist.getNetName(bundle);
          wire = (Wire) wireHash.get(netName);
          if (wire != null) {
            // Removal matches a freshly built Pin by equality, so Pin equality must depend on port
            // and bit. The boundary update uses this new pin's direction.
            wire.deletePin(new Pin(port, bit));
            pinHash.remove(Pin.portToPinName(port, bit));
            // if it was the last pin, remove wire from hash
            if (wire.getNumPins() <= 0)
              wireHash.remove(netName);
          }
        }
      }
    }
  }

  /**
   * Enumeration of the Sims (at the currently flattened level of hierarchy
   * of the base Sim.
   */
  public Enumeration blockElements() { return new VectorEnumerator(frontier); }
  
  /**
   * Enumeration of the Wires (at the currently flattened level of hierarchy
   * of the base Sim.
   */
  public Enumeration wireElements() { return wirelist.wireElements(); }

  /*! 
  *\brief Returns the number of wires at currently flattened state.
  *
  */ 
  public int getNumWires() { return wirelist.getNumWires(); }

  /*! 
  *\brief Returns the number of blocks at currently flattened state.
  *
  */ 
  public int getNumBlocks() { return frontier.size();}

  /**
   * Linear scan over all wires in hash order, returning the first match or null. baseName must not
   * be null.
   */
  public Pin getPinByBaseName(String baseName) { 
    Pin pin; 
    for (Enumeration wires = getWireElements(); wires.hasMoreElements(); ) {
      Wire wire = (Wire) wires.nextElement();
      for (Enumeration pins = wire.pinElements(); pins.hasMoreElements(); ) {
        pin = (Pin) pins.nextElement();
        if (baseName.equals(pin.getBaseName())) {
          return pin; } }}
    return null;
  }

  /**
   * Hash lookup by full pin name, returning null if the name is unknown.
   */
  public Pin getPinByName(String pinName) {
    return (Pin) pinHash.get(pinName);
  }

  public Pin getPin(Port port, int bit) {
    return getPinByName(Pin.portToPinName(port, bit));
  }

  public static void main(String args[]) {  }

}

package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.sim.base.HDLSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.dialog.SimCustomizerPanel;
import com.ellarel.xcc.rt.device.Architecture;

import java.awt.Panel;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** SIM implementing Module Netlist
 */
public abstract class Module extends HDLSim {

  /**
   * Marker stored in the base parameter table for Array parameters whose real value is kept in
   * paramObjectsH instead.
   */
  private static final String EntityParameter = "EntityParameter" ;

  // Storage for object parameters
  private Hashtable paramObjectsH = new Hashtable() ;

  /** Add CharArray parameter object
   *  @param name Parameter name
   *  @param o CharArray object
   */
  protected void addParam(String name, CharArray o) {
    // An empty string is stored as the BlankString marker, and getParameter maps it back to "".
    super.addParam(name, modify(o.toString(), true)) ;
  }

  /** Add Array parameter object
   *  @param name Parameter name
   *  @param o Array object
   */
  protected void addParam(String name, Array o) {
    // Boolean and char arrays travel as strings through the base parameter table; every other
    // array is kept as an object.
    if ((o instanceof BooleanArray) || (o instanceof CharArray))
      super.addParam(name, modify(o.toString(), true)) ;
    else {
      // The object goes into paramObjectsH first, and then the base table receives only the
      // EntityParameter marker under the same name.
      addParam(name, (Object) o) ;
      super.addParam(name, EntityParameter) ;
    }
  }

  /** Add Enum parameter object
   *  @param name Parameter name
   *  @param o Enum object
   */
  protected void addParam(String name, Enum o) {
    // Enums are stored by ordinal, and getParameter(String, Enum) rebuilds them from it.
    super.addParam(name, o.ordinal()) ;
  }

  /**
   * Only fills paramObjectsH; the base parameter table never sees this value.
   */
  protected void addParam(String name, Object o) {
    paramObjectsH.put(name, o) ;
  }

  /** Set parameter from int constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value int constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, int value) throws ParameterException  {
    try {
      sim.setParam(name, value) ;
    } catch (Exception e) {
      // Any failure of the sim, whatever its cause, is reported as a ParameterException of kind 2
      // carrying the offending value.
      throw new ParameterException(sim, 2, name, value) ;
    }
  }

  /** Set parameter from boolean constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value boolean constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, boolean value) throws ParameterException {
    try {
      sim.setParam(name, value) ;
    } catch (Exception e) {
      throw new ParameterException(sim, 2, name, value) ;
    }
  }

  /** Set parameter from double constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value double constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, double value) throws ParameterException {
    try {
      sim.setParam(name, value) ;
    } catch (Exception e) {
      throw new ParameterException(sim, 2, name, value) ;
    }
  }

  /** Set parameter from String constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value String constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, String value) throws ParameterException {
    try {
      sim.setParam(name, value) ;
    } catch (Exception e) {
      throw new ParameterException(sim, 2, name, value) ;
    }
  }

  /** Set parameter from StringBuffer constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value StringBuffer constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, StringBuffer value) throws ParameterException {
    try {
      sim.setParam(name, value) ;
    } catch (Exception e) {
      throw new ParameterException(sim, 2, name, value) ;
    }
  }

  /** Set parameter from CharArray constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value CharArray constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, CharArray value) throws ParameterException {
    try {
      // Same empty-string to BlankString mapping as addParam, so an empty CharArray survives the
      // round trip.
      sim.setParam(name, modify(value.toString(), true)) ;
    } catch (Exception e) {
      throw new ParameterException(sim, 2, name, value) ;
    }
  }

  /** Set parameter from Enum constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value Enum constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, Enum value) throws ParameterException {
    try {
      sim.setParam(name, value.ordinal()) ;
    } catch (Exception e) {
      throw new ParameterException(sim, 2, name, value) ;
    }
  }

  /** Set parameter from Array constant value
   *  @param sim Sim
   *  @param name Name of parameter
   *  @param value Array constant value
   *  @throws ParameterException Parameter exception
   */
  public void setParameter(ParametricSim sim, String name, Array value) throws ParameterException {
    // The value is unwrapped: first to its resolved target, then out of an ObjectArray holding an
    // Array, so the stored object is the inner array.
    Array v = Array.resolveTarget(value) ;
    if (v instanceof ObjectArray) {
      Object o = v.objectValue() ;
      if (o instanceof Array)
        v = (Array) o ;
    }
    try {
      if ((v instanceof BooleanArray) || (v instanceof CharArray))
        sim.setParam(name, modify(v.toString(), true)) ;
      else
        // Generate exception if not able to access the paramObjectsH of sim ...
        // (via cast exception)
        ((Module) sim).paramObjectsH.put(name, v) ;
    } catch (Exception e) {
      // Also covers the ClassCastException raised when sim is not a Module.
      throw new ParameterException(sim, 2, name, v) ;
    }
  }

  //
  // Access to parameter values for subclasses
  //

  /** Access parameter value from int constant object
   *  @param name Name of parameter
   *  @param defaultValue Dummy int for defining signature
   *  @return Int parameter value
   *  @throws ParameterException Parameter exception
   */
  protected int getParameter(String name, int defaultValue) throws ParameterException {
    try {
      return getParamInt(name) ;
    } catch (Exception e) {
      // Kind 1 reports a parameter that cannot be read; the original cause is dropped.
      throw new ParameterException(this, 1, name) ;
    }
  }

  /** Access parameter value from boolean constant object
   *  @param name Name of parameter
   *  @param defaultValue Dummy boolean for defining signature
   *  @return Boolean parameter value
   *  @throws ParameterException Parameter exception
   */
  protected boolean getParameter(String name, boolean defaultValue) throws ParameterException {
    try {
      return getParamBoolean(name) ;
    } catch (Exception e) {
      throw new ParameterException(this, 1, name) ;
    }
  }

  /** Access parameter value from CharArray constant object
   *  @param name Name of parameter
   *  @param defaultValue Dummy CharArray for defining signature
   *  @return CharArray parameter value
   *  @throws ParameterException Parameter exception
   */
  protected CharArray getParameter(String name, CharArray defaultValue) throws ParameterException {
    String str ;
    try {
      str = modify(getParamString(name), false) ;
    } catch (Exception e) {
      throw new ParameterException(this, 1, name) ;
    }
    // defaultValue is a prototype; assign fills it from the string and its result is returned.
    return (CharArray) defaultValue.assign(str) ;
  }

  /** Access parameter value from BooleanArray constant object
   *  @param name Name of parameter
   *  @param defaultValue Dummy BooleanArray for defining signature
   *  @return BooleanArray parameter value
   *  @throws ParameterException Parameter exception
   */
  protected BooleanArray getParameter(String name, BooleanArray defaultValue) throws ParameterException {
    String str ;
    try {
      str = modify(getParamString(name), false) ;
    } catch (Exception e) {
      throw new ParameterException(this, 1, name) ;
    }
    return (BooleanArray) defaultValue.assign(str) ;
  }

  /** Access parameter value from Enum constant object
   *  @param name Name of parameter
   *  @param defaultValue Dummy parameter for defining signature
   *  @return Enum parameter value
   *  @throws ParameterException Parameter exception
   */
  protected Enum getParameter(String name, Enum defaultValue) throws ParameterException {
    int value ;
    try {
      value = getParamInt(name) ;
    } catch (Exception e) {
      throw new ParameterException(this, 1, name) ;
    }
    // A negative stored ordinal yields the prototype's initial value instead of an assigned one.
    return (value < 0) ? defaultValue.init() : defaultValue.assign(value) ;
  }

  /**
   * Object parameters come only from paramObjectsH; defaultValue selects the overload and is never
   * returned.
   */
  protected Object getParameter(String name, Object defaultValue) throws ParameterException {
    Object o = paramObjectsH.get(name) ;
    if (o != null)
      return o ;
     throw new ParameterException(this, 1, name) ;
  }

  /**
   * Maps "" to the BlankString marker when storing, and the marker back to "" when reading.
   */
  private static String modify(String s, boolean forParameter) {
    if (forParameter) {
      if (s.length() == 0)
        return BlankString ;
      else
        return s ;
    } else {
      // Reference comparison: only the BlankString constant instance is mapped back, so an equal
      // string built elsewhere is returned unchanged.
      if (s == BlankString)
        return "" ;
      else
        return s ;
    }
  }
  private static final String BlankString = "BlankString" ;

  /** Set range of parameter represented as integer array
   *  @param name Parameter name
   *  @param range Integer array representing range
   *  @throws ParameterException Parameter exception
   */
  public void setParameterRange(String name, IntArray range) throws ParameterException {
    // The range array holds the minimum at index 0 and the maximum at index 1; resetNdx is called
    // before each read.
    int min = range.resetNdx().setNdx(0).intValue() ;
    int max = range.resetNdx().setNdx(1).intValue() ;
    try {
      setParamRange(name, min, max) ;
    } catch (Exception e) {
      // Kind 3 reports a range error; the message reads like "[0 ,7]".
      throw new ParameterException(this, 3, name,
                                   ("[" + min + " ," + max + "]")) ;
    }
  }

  /** Set range of parameter represented as double array
   *  @param name Parameter name
   *  @param range Double array representing range
   *  @throws ParameterException Parameter exception
   */
  public void setParameterRange(String name, DoubleArray range) throws ParameterException {
    double min = range.resetNdx().setNdx(0).doubleValue() ;
    double max = range.resetNdx().setNdx(1).doubleValue() ;
    try {
      setParamRange(name, min, max) ;
    } catch (Exception e) {
      throw new ParameterException(this, 3, name,
                                   ("[" + min + " ," + max + "]")) ;
    }
  }

  /** Abstract functions for adding parameters
   */
   protected abstract void addParameters() ;

  /**
   * Public entry point that runs the subclass's parameter definitions.
   */
  public void addAllParams() {
    // Following function call actually calls the addParameters() function from subclass
    // (because this is the abstract version!)
    addParameters() ;
  }

  /**
   * Select one of several interface implementations.
   * Starting at the architecture located for main_interface_attribute and walking up
   * through its parents, the first architecture that appears in extra_list selects the
   * implementation listed just before it. Returns null if no architecture matches.
   * @param main_interface_attribute Attribute used to locate the starting architecture
   * @param extra_list Pairs of (implementation, architecture)
   * @return Selected implementation or null
   */
  protected String findImplementation(String main_interface_attribute, String[] extra_list) {
    // Walks from the located architecture up to the root; at each level the odd slots of
    // extra_list are checked in order, so the nearest ancestor wins, and within one level the
    // earliest pair wins.
    String pathStr = Architecture.locate(main_interface_attribute) ;

    while (pathStr != null) {
      // Odd indices hold architectures and the preceding even index holds the implementation; a
      // trailing unpaired element is never read as an architecture.
      for (int i = 1; i < extra_list.length; i+=2) {
        if (extra_list[i].equals(pathStr)) {
          return extra_list[i-1] ;
        }
      }
      pathStr = Architecture.parent(pathStr) ;
    }
    return null ;
  }

  //
  //  Sims
  //

  public Sim addHDLSim(HDLSim sim, String name) {
    return super.addHDLSim(sim, name) ;
  }

  //
  // Ports
  //

  private Wiring findWiringObject(Object o) {
    // Resolves an object to its Wiring: either the object itself or the wiring target of an
    // ObjectArray. Returns null for anything else.
    if (o instanceof Wiring)
      return (Wiring) o ;
    else if (o instanceof ObjectArray) {
      return ((ObjectArray) o).getWiringTarget() ;
    }
    return null ;
  }

  private Wiring getWiring(Object o) {
    Wiring w = findWiringObject(o) ;
    // getWiring is the strict form of findWiringObject and throws for types without wiring
    // support.
    if (w == null)
      throw new UnimplementedSpec("Wiring functionality for class ("
                                  + o.getClass().getName() + ") not implemented yet") ;
    else
      return w ;
  }

  /**
   * Add a non-optional Port to module
   * @param name Name of port
   * @param width Width of port
   * @param dir Direction of port
   * @return Newly created port
   */
  public Port addPort(String name, int width, int dir) {
    // Port names must be unique within the module.
    if (getPortByName(name) != null)
      throw new InvalidUsage("Attempt to define port (" + name
                             + ") multiple times") ;
    ModulePort p = new ModulePort(name, width, dir) ;
    addPort(p) ;
    return p ;
  }

  /** Set the width of a port (port should already have been created)
   *  @param name Port name
   *  @param width Object whose width determines the port width
   */
  public void setPortWidth(String name, Object width) {
    // The cast assumes the port was created by addPort, which always makes a ModulePort.
    ModulePort p = (ModulePort) getPortByName(name) ;
    if (p == null)
      throw new InvalidUsage("Attempt to set width of port (" + name + ") without defining it first");

    // An ObjectArray without wiring gets it here, named after the port, so that getWiring below
    // can succeed.
    if (findWiringObject(width) == null)
      if (width instanceof ObjectArray)
        ((ObjectArray) width).addWiring(this, name) ;

    // Replaces the port's internal net with a new one sized from the wiring width.
    p.setWidth(getWiring(width).width(), width) ;
  }

  /** Connect the net of a port to a wiring object
   *  @param name Port name
   *  @param target Net is connected to this Object
   */
  protected void getPortNet(String name, Object target) throws Exception {
    // Despite the name, this attaches the existing port net to the target's wiring.
    getWiring(target).addNet(this, getPortNet(name)) ;
  }


  //
  // Net methods
  //

  public Net addNet(String name, int width) {
    return super.addNet(name, width) ;
  }

  /** Add a "new" Net to the module for a wiring object
   * @param name Name of Net
   * @param wiringObj Wiring object
   * @return The wiring object
   */
  public Object addNet(String name, Object wiringObj) {
    // The object gets a new net in this module named name; it is returned so the call can be used
    // inline.
    if (wiringObj instanceof ObjectArray)
      ((ObjectArray) wiringObj).addWiring(this, name) ;
    else if (wiringObj instanceof Wiring)
      ((Wiring) wiringObj).createNet(this, name) ;
    else
      throw new InvalidValueException(this, "Trying to add object of type ("
                                      + wiringObj.getClass().getName()
                                      + ") as wiring object (" + name
                                      + ") in module (" + this.getClass().getName() + ")") ;

    return wiringObj ;
  }

  /** Get the net of a wiring object
   * @param widthObject Object representing the width (or data structure) of the net
   * @return The net of the wiring object
   */
  public Net getNet(Object widthObject) {
    return getWiring(widthObject).net() ;
  }

  /** Default connected nets
   * @param indicator Indicator for net type
   * @return The constant ground or power net (depending on indicator)
   */
  public Net getNet(char indicator) {
    switch (indicator) {
    case '0':
      return PowerNet.GND ;
    case '1':
      return PowerNet.VCC ;
    default:
      throw new InvalidUsage("Net indicator (" + indicator + ") not recognized") ;
    }
  }
  public Net getNet(String indicator) {
    // Reference comparison: only an interned "OPEN" literal matches, and it returns null meaning
    // no connection.
    if (indicator == "OPEN")
      return null ;
    else
      throw new InvalidUsage("Net indicator (" + indicator + ") not recognized") ;
  }

  /** Rip nets from another net
   * @param n Net to rip from
   * @param  ndOffset Offset of rip
   * @param  ndWidth  Width of rip
   * @return The ripped net with the specified offset and width
   */
  public Net getRipNet(Net n, int ndOffset, int ndWidth) {
    Net net ;
    // A negative offset is rejected before calling the base rip; a null result from the base is
    // also treated as an error.
    if (ndOffset < 0)
      throw new SWinconsistency("Funny rip net ("+ndOffset+", "+ndWidth+")") ;
    net = super.getRipNet(n, ndOffset, ndWidth) ;
    if (net == null)
      throw new SWinconsistency("Invalid Net Ripping") ;
    else
      return net ;
  }

  /** Assign source net to destination net
   * @param dest Destination net
   * @param source Source net
   */
  public void assign(Net dest, Net source) {
    if (!equateNets(dest, source))
      throw new SWinconsistency("Invalid Assignment") ;
  }

  /** Assign source net to destination net (using explicit indeces)
   * @param destNet Destination net
   * @param destNdx Destination index
   * @param sourceNet Source net
   * @param sourceNdx Source index
   */
  public void assign(Net destNet, int destNdx, Net sourceNet, int sourceNdx) {
    if (!equateNets(destNet, destNdx, sourceNet, sourceNdx))
      throw new SWinconsistency("Invalid Assignment") ;
  }

  /** Create a bit-reversed copy of this net
   * @param net Net
   * @return Reversed net
   */
  public Net reverseSense(Net net) {
    if (net == null)
      return null ;
    int width = net.getWidth() ;
    // A single-bit net is its own reverse, so no new net is created.
    if (width == 1)
      return net ;

    // Build the reversed net ...
    Net reversed = addNet("__reversed__/" + net.getName(), width) ;
    // Bit i of the new net follows bit width-1-i of the source; for example, with width 4, bit 0
    // is tied to bit 3.
    for (int i = 0; i < width; i++)
      assign(reversed, i, net, width - i - 1) ;

    return reversed ;
  }

  /**
   * Map of instance to map of port name to Vector of nets indexed by port ordinal.
   */
  private Hashtable splitPortsH = new Hashtable() ;

  /** Register the net connected to one index of a split port of an instance
   *  so that the collected connections can be represented as a net
   *
   * @param inst Inst
   * @param pName Port name
   * @param ord Port index
   * @param net Net to connect port to
   */
  public void registerSplitPortNet(Sim inst, String pName, int ord, Net net) {
    Hashtable simH = (Hashtable) splitPortsH.get(inst) ;
    if (simH == null) {
      simH = new Hashtable() ;
      splitPortsH.put(inst, simH) ;
    }

    Vector portNetV = (Vector) simH.get(pName) ;
    if (portNetV == null) {
      portNetV = new Vector(2) ;
      simH.put(pName, portNetV) ;
    }

    // The vector is grown on demand; ordinals never registered stay null.
    if (ord >= portNetV.size())
      portNetV.setSize(ord + 1) ;

    portNetV.setElementAt(net, ord) ;
  }

  /** Make one port net from all registered connections of a split port
   * @param inst Inst
   * @param pName Port name
   * @return The net to connect to the port
   */
  public Net getSplitPortNet(Sim inst, String pName) {
    Hashtable simH = (Hashtable) splitPortsH.get(inst) ;
    // Throws NullPointerException if nothing was registered for inst and pName.
    Vector portNetV = (Vector) simH.get(pName) ;
    // Null slots are counted but add no width; minW and maxW cover only the non-null nets.
    int nCount = 0, minW = Integer.MAX_VALUE, maxW = Integer.MIN_VALUE, sumW = 0 ;

    for (int i=0; i<portNetV.size(); i++) {
      Net n = (Net) portNetV.elementAt(i) ;
      if (n == null)
        nCount++ ;
      else {
        Integer I = n.getWidth() ;
        int w = I.intValue() ;
        if (w > maxW) maxW = w ;
        if (w < minW) minW = w ;
        sumW = sumW + w ;
      }
    }

    // With no non-null nets at all, minW and maxW stay at their extremes and differ, so this
    // throws.
    if (minW != maxW)
      throw new InvalidUsage("Cannot handle case when nets of different widths  are connected to port (" + pName + ") for instance (" + inst.getName() + ") of SIM (" + inst.getClass().getName() + ")") ;

    // Null slots are tolerated only when every net is 1 bit wide; the null slots are then skipped,
    // so the result is narrower than the port.
    if ((nCount > 0) && (maxW != 1))
      throw new InvalidUsage("Cannot handle case where there are null  connections in port (" + pName + ") for instance (" + inst.getName() + ") of SIM (" + inst.getClass().getName() + ")") ;

    // The width is the sum of the pieces; for example, three 4-bit nets give a 12-bit net.
    Net simNet = addNet(inst.getName() + "/SplitPortNet/" + pName, sumW) ;

    // Nets to make connections in simNet ...
    for (int i=0, ndx=0; i<portNetV.size(); i++) {
      Net n = (Net) portNetV.elementAt(i) ;
      if (n != null) {
	for (int ww = 0; ww < n.getWidth(); ww++)
          assign(simNet, ndx++, n, ww) ;
      }
    }
    return simNet ;
  }

  private String createDefaultPortConnectionName(ModulePort port) {
    return "default_connection_" + port.getName() ;
  }

  private void defaultUnconnectedPort(ModulePort port) {
    Object o = port.portObj() ;
    if (o == null)
      throw new SWinconsistency("Port object not expected to be null for port (" + port.getName() + ")") ;

    // Only an assigned enum or object array gives a default; its clone gets a fresh net named
    // default_connection_<port>.
    HdlDataObject o2 = null ;
    if ((o instanceof Enum) && (o instanceof Wiring)) {
      if (((Enum) o).assigned()) {
        o2 = ((Enum) o).tclone() ;
        ((Wiring) o2).createNet(this, createDefaultPortConnectionName(port)) ;
      }
    } else if (o instanceof ObjectArray) {
      if (((ObjectArray) o).assigned()) {
        o2 = ((ObjectArray) o).tclone() ;
        ((Array) o2).addWiring(this, createDefaultPortConnectionName(port)) ;
      }
    } else
      throw new SWinconsistency("Port object not expected to be of class (" + o.getClass().getName() + ")") ;

    if (o2 == null)
      return ; // Port has no default...

    // The port is connected to the clone's net, so the driven default value does not share a net
    // with the port object.
    connectNet(port.getName(), findWiringObject(o2).net()) ;
  }

  private void defaultUnconnectedPorts() {
    Enumeration penum = portElements() ;
    while (penum.hasMoreElements()) {
      Port p = (Port) penum.nextElement() ;
      // Only ModulePorts without an external net get defaults; other ports are left alone.
      if ((p.getExternNet() == null) && (p instanceof ModulePort))
        defaultUnconnectedPort((ModulePort) p) ;
    }
  }

  public static void defaultUnconnectedPorts(Sim sim) {
    if (sim instanceof Module)
      ((Module) sim).defaultUnconnectedPorts() ;
  }

  public final Panel getCustomizerGui(String pattern) {
    SimCustomizerPanel simCustomizerPanelObj = null ;
    String componentClassName = getClass().getName() ;
    try {
      // The pattern's {0} is replaced by this class's name to form the customizer class name.
      String simCustomizerClassName = MessageFormat.format(pattern, componentClassName) ;
      ClassLoader L = getClass().getClassLoader() ;
      // A null class loader means the bootstrap loader, so Class.forName is used instead.
      Class simCustomizerClass = (L == null)
        ? Class.forName(simCustomizerClassName)
        : L.loadClass(simCustomizerClassName) ;
      simCustomizerPanelObj = (SimCustomizerPanel) simCustomizerClass.newInstance() ;
      simCustomizerPanelObj.setSim(this) ;
    } catch (IllegalAccessException e) {
      // Load and instantiation failures become a diagnostic, and the method returns null instead
      // of a panel.
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this, exceptionDiagnostic, new Object[] {e.getMessage(), componentClassName}) ;
    } catch (InstantiationException e) {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this, exceptionDiagnostic, new Object[] {e.getMessage(), componentClassName}) ;
    } catch (ClassNotFoundException e) {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this, exceptionDiagnostic, new Object[] {e.getMessage(), componentClassName}) ;
    }
    return simCustomizerPanelObj ;
  }

  private static final String exceptionDiagnostic = "Exception ({0}) getting Customizer GUI for component ({1})" ;
}

package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.sim.base.CustomizerPanelInterface;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.HDLSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.parameters.HasHdlTypesHelper;
import com.ellarel.xcc.rt.vhdl.std.Standard;

import java.awt.Container;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class Module extends HDLSim {
    /**
     * Stufff to support Keyed Attributes
     */
    static private final String PowerBusKey = "PowerBusKey";

    /**
     * The key is the plain concatenation dataClass + name, so different pairs that join to the
     * same string share an entry.
     */
    public Object putKeyedData(String dataClass, String name, Object value) {
	return getAttribs().put(dataClass + name, value);
    }

    public Object getKeyedData(String dataClass, String name) {
	return getAttribs().get(dataClass + name);
    }

    /*
     * Specialized HDLSim method
     */
    protected void addParam(String name, CharArray value) {
	super.addParam(name, modify(value.toString(), true));
    }
    protected void addParam(String name, Array value) {
	if (value instanceof BooleanArray ||
	    value instanceof CharArray)
	    super.addParam(name, modify(value.toString(), true));
	else
	    addParam(name, (Object)value);
    }
    protected void addParam(String name, Enum value) {
	if (value instanceof HasHdlTypesHelper)
	    addParam(name, (Object)value);
	else
	    super.addParam(name, value.ordinal());
    }
    public void addParam(String name, Object object) {
	super.addParam(name, object);
    }

    /**
     * Overloaded methods to set parameters to avoid need for packages
     */
    public void setParameter(ParametricSim instance, 
			     String name, int value)
	 throws ParameterException
    {
        try {
            instance.setParam(name, value);
	}
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	}
    }
    public void setParameter(ParametricSim instance, 
			     String name, boolean value)
	 throws ParameterException
    {
        try {
            instance.setParam(name, value);
	}
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	}
    }
    public void setParameter(ParametricSim instance, 
			     String name, double value)
	 throws ParameterException
    {
        try {
            instance.setParam(name, value);
	}
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	}
    }
    public void setParameter(ParametricSim instance, 
			     String name, String value)
	 throws ParameterException
    {
        try {
            instance.setParam(name, value);
	}
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	}
    }
    public void setParameter(ParametricSim instance, 
			     String name, StringBuffer value)
	 throws ParameterException
    {
        try {
            instance.setParam(name, value);
	}
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	}
    }
    public void setParameter(ParametricSim instance, 
			     String name, CharArray value)
	 throws ParameterException
    {
        try {
            instance.setParam(
			    name,
			    modify(value.toString(), true)
			    );
	}
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	}
    }
    public void setParameter(ParametricSim instance, 
			     String name, 
			     Enum value)
	 throws ParameterException
    {
	if (value instanceof HasHdlTypesHelper)
	    setParameter(instance, name, (Object)value);
	else
	    try {
		instance.setParam(name, value.ordinal());
	    }
	    catch(Exception e) {
		throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	    }
    }
    public void setParameter(ParametricSim instance, 
			     String name, 
			     Array value)
	 throws ParameterException
    {
	// The value is resolved to its target, and an ObjectArray that wraps an Array is unwrapped, so
	// the type checks below see the real array. The error message reports the unwrapped value.
	value = Array.resolveTarget(value);
	Object effectiveValue = value;
	if(value instanceof ObjectArray) {
	    effectiveValue = value.objectValue();
	    if(effectiveValue instanceof Array)
		value = (Array)effectiveValue;
	}
	try {
	    if (value instanceof BooleanArray ||
		value instanceof CharArray)
		instance.setParam(name, modify(value.toString(), true));
	    else
		setParameter(instance, name, effectiveValue);
	}
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       effectiveValue);
	}
    }
    /**
     * if value is of an incorrect type, this should result in an
     * exception
     */
    public void setParameter(ParametricSim instance, 
			     String name, Object value)
	throws ParameterException
    {
        try {
            instance.setParam(name, value);
	    }
	catch(Exception e) {
	    throw new ParameterException(instance,
			       ParameterException.SettingProblems,
		               name, 
			       value);
	}
    }
    /**
     * Overloaded methods to get parameters to avoid need for packages
     */
    public int getParameter(String name, int typeIndicator) throws ParameterException {
	try {
	    return getParamInt(name);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
			       ParameterException.NotFound,
		               name);
	}
    }
    public boolean getParameter(String name, boolean typeIndicator) throws ParameterException {
	try {
	    return getParamBoolean(name);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
			       ParameterException.NotFound,
		               name);
	}
    }
    public CharArray getParameter(String name, CharArray typeIndicator) throws ParameterException {
	String value;
	try {
	    value = modify(getParamString(name), false);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
			       ParameterException.NotFound,
		               name);
	}
	return (CharArray) typeIndicator.assign(value);
    }
    public BooleanArray getParameter(String name, BooleanArray typeIndicator) throws ParameterException {
	String value;
	try {
	    value = modify(getParamString(name), false);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
			       ParameterException.NotFound,
		               name);
	}
	return (BooleanArray) typeIndicator.assign(value);
    }
    public Enum getParameter(String name, Enum typeIndicator) throws ParameterException {
	// Try to get value as an integer (assumed to be ordinal value
	// of an enumerated type) or as an Object of a type belonging
	// to the Parametric Sim.  The reason this more complicated
	// approach is taken is because there is no way to tell from
	// the simulator whether a given parameter is an enumerated type
	// or of an Object type so we have to try both looking for the
	// type to succeed.  
	try {
	    // An Enum object stored directly is preferred. Any failure here, or a non-Enum result,
	    // falls through to reading the value as an ordinal.
	    Object objValue = getParamObject(name);
	    if (objValue instanceof Enum)
		return (Enum)objValue;
	}
	catch(Exception e1) {
	    ; /* do nothing, we fall back to looking for integer type
		 in this case */
	}
	int value;
	try {
	    value = getParamInt(name);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
			       ParameterException.NotFound,
		               name);
	}
	// A negative stored ordinal yields the type's initial value instead of an index into it.
	return value < 0 ?
	    typeIndicator.init() :
	    typeIndicator.assign(value);
    }
    public Object getParameter(String name, Object dummy) throws ParameterException {
	try {
	    return getParamObject(name);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
			       ParameterException.NotFound,
		               name);
	}
    }

    /**
     * Strings for parameters are hacked around to avoid empty string
     * parameter values.  We substitute the string with a non-empty
     * string to avoid this.
     */
    static private final String BlankString = "BlankString";
    /**
     * Replaces an empty string with the BlankString marker when sending to the simulator and maps
     * the marker back to "" when reading, so a parameter value stored in the simulator is never
     * empty. The reverse test compares references, so only the same constant instance coming back
     * is turned into "", while an equal but separate string passes through unchanged.
     */
    static private String modify(String string, boolean tosim) {
	if(tosim) {
	    if(0 == string.length()) {
		string = BlankString;
	    }
	}
	else if(BlankString == string) {
	    string = "";
	}
	return string;
    }

    public void setParameterRange(String name, IntArray range) throws ParameterException {
	// The range array is read as [lower, upper] from positions 0 and 1. resetNdx clears any
	// earlier indexing before each read.
	int ll = range.resetNdx().setNdx(0).intValue();
	int ul = range.resetNdx().setNdx(1).intValue();
	try {
	    setParamRange(name, ll, ul);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
				     ParameterException.RangeSettingProblems,
				     name,
			             "[" + ll + " ," + ul + "]");
	}
    }
    public void setParameterRange(String name, DoubleArray range) throws ParameterException {
	double ll = range.resetNdx().setNdx(0).doubleValue();
	double ul = range.resetNdx().setNdx(1).doubleValue();
	try {
	    setParamRange(name, ll, ul);
	}
	catch(Exception e) {
	    throw new ParameterException(this,
				     ParameterException.RangeSettingProblems,
				     name,
			             "[" + ll + " ," + ul + "]");
	}
    }


    abstract protected void addParameters();
    public void addAllParams() {
	addParameters();
    }

    /**
     * This is a method used in object creation
     * @param architectureMaps is used to specify switching variant of
     * implementation.  This should be in pair format, containing
     * first the implementation name, then the Vhdl family specifier
     * of where it will be used, then more for multiple architectures.
     */
    protected String findImplementation(String family, String[] architectureMaps) {
	// Walks from the located family up through its parents, so the most specific family wins. With
	// maps {"implA","fam1","implB","fam2"} and fam1 being the parent of the requested family, the
	// answer is "implA". The result is null when no ancestor matches. A trailing unpaired entry is
	// ignored because the index starts at 1 and steps by 2.
	for(String archSpec = Family.locate(family); null != archSpec; archSpec = Family.parent(archSpec)) {
	    for(int i = 1; i < architectureMaps.length; i += 2)
		if(architectureMaps[i].equals(archSpec))
		    return architectureMaps[i-1];
	}
	return null;
    }

    public void addChild(ParametricSim child, String family) {
	if(child instanceof HDLSim)
	    super.addHDLSim((HDLSim)child, family);
	else {
	    super.addChildSim(child);
	    child.implement(family);
	}
    }

    private Wiring findWiringObject(Object target) {
	if(target instanceof Wiring)
	    return (Wiring)target;
	else if(!(target instanceof ObjectArray))
	    return null;
	return ((ObjectArray)target).getWiringTarget();
    }
    private Wiring getWiring(Object net) {
	Wiring wiringObject = findWiringObject(net);
	if(null == wiringObject)
	    throw new UnimplementedSpec("Wiring functionality for class (" +
					net.getClass().getName() +
					") not implemented yet");
	return wiringObject;
    }
    /**
     * A single character maps straight to the GND or VCC net. A longer indicator such as "101"
     * becomes a bus of width 3, where bit i is equated to the power net for character i. The bus
     * is cached under a keyed name, so repeated requests share one net instead of adding
     * duplicates.
     */
    private Net intuitPowerNet(String netIndicator) {
	if(1 == netIndicator.length())
	    return getNet(netIndicator.charAt(0));
	// This name prefix is also the cache key, so it must not collide with user net names.
	String netName = "__PowerBus__/" + netIndicator; // hopefully no one else uses
	Net powerNet = (Net)getKeyedData(PowerBusKey, netName);
	if(null != powerNet)
	    return powerNet;
	// does not exist
	powerNet = addNet(netName, netIndicator.length());
	// The net is cached before the bits are equated, so the stored object is the same one that
	// gets wired up below.
	putKeyedData(PowerBusKey, netName, powerNet);
	// equate nets
	for(int i = 0; i < netIndicator.length(); i++) {
	    equateNets(powerNet, i, getNet(netIndicator.charAt(i)), 0);
	}
	return powerNet;
    }

    /*5
     * Specialized HDLSim methods
     */
    public Port addPort(String name, int portType, int width) {
	if(null != getPortByName(name))
	    throw new InvalidUsage("Attempt to define port (" +
				   name +
				   ") multiple times");
	ModulePort port = new ModulePort(name, portType, width);
	addPort(port);
	return port;
    }

    public void setPortWidth(String portName, Object portObj) {
	ModulePort port = (ModulePort)getPortByName(portName);
	if(null == port)
	    throw new InvalidUsage("Attempt to set width of port (" +
				   portName +
				   ") without defining it first");
	/*
	 * if the given object is not associated with a Wiring object,
	 * we create a default Wiring for this one.
	 *
	 * Note that this modifies the input object.
	 */
	Wiring wiringObject = findWiringObject(portObj);
	// An ObjectArray without wiring gets a default one added here. This changes the caller's
	// object, and it lets the getWiring call below succeed.
	if((null == wiringObject) && (portObj instanceof ObjectArray))
	    ((ObjectArray)portObj).addWiring(this, portName);
	port.setWidth(getWiring(portObj).width(), portObj);
    }
    public void getPortNet(String portName, Object port) throws Exception {
	// is this right?  or do we directly do an addNet here?
	getWiring(port).addNet(this, getPortNet(portName));
    }
    public Net addNet(String name, int width) {
	return super.addNet(name, width);
    }
    public Object addNet(String name, Object netObj) {
	if(netObj instanceof ObjectArray) {
	    // setWiring
	    ((ObjectArray)netObj).addWiring(this, name);
	}
	else if(netObj instanceof Wiring)
	    ((Wiring)netObj).createNet(this, name);
	else
	    throw new InvalidValueException(this,
				    "Trying to add object of type (" +
				    netObj.getClass().getName() +
				    ") as wiring object (" +
				    name +
				    ") in module (" +
				    getClass().getName() +
				    ")"
				    );
	return netObj;
    }
    public Net getNet(Object netObject) {
	Net retval = getWiring(netObject).net();
	if(null != retval)
	    return retval;
	return intuitPowerNet(netObject.toString());
    }
    public Net getNet(char netIndicator) {
	switch(netIndicator) {
	case '0':
	    return PowerNet.GND;
	case '1':
	    return PowerNet.VCC;
	default:
	    throw new InvalidUsage("Net indicator (" +
				   netIndicator +
				   ") not recognized");
	}
    }
    public Net getNet(String netIndicator) {
	// Reference comparison, so only this same literal instance means an unconnected net; any other
	// string goes through the character check.
	if("OPEN" == netIndicator)
	    return null;
	// Only '0' and '1' are accepted. An empty string passes this loop and reaches intuitPowerNet.
	for(int i = 0; i < netIndicator.length(); i++) {
	    char c = netIndicator.charAt(i);
	    if (('0' == c) || ('1' == c))
		continue;
	    throw new InvalidUsage("Net indicator (" +
				   netIndicator +
				   ") not recognized");
	}
	return intuitPowerNet(netIndicator);
    }

    public Net getRipNet(Net net, int ndxMin, int ndxMax) {
	if(0 > ndxMin)
	    throw new SWinconsistency("Funny rip net (" + ndxMin + ", " + ndxMax + ")");
	Net retval = super.getRipNet(net, ndxMin, ndxMax);
	if(null == retval)
	    throw new SWinconsistency("Invalid Net Ripping");
	return retval;
    }
    public void assign(Net targetNet, Net sourceNet) {
	boolean retval = equateNets(targetNet, sourceNet);
	if(!retval)
	    throw new SWinconsistency("Invalid Assignment");
    }
    public void assign(Net targetNet, int targetNdx, Net sourceNet, int sourceNdx) {
	boolean retval = equateNets(targetNet, targetNdx, sourceNet, sourceNdx);
	if(!retval)
	    throw new SWinconsistency("Invalid Assignment");
    }
    // defaults
    public Net reverseSense(Net inNet) {
	if(null == inNet)
	    return null;
	int width = inNet.getWidth();
	if(1 == width)
	    return inNet;
	// Bit i of the new net is bit width-1-i of the input. For example, with width 4, bit 0 maps to
	// bit 3. A 1-bit net is returned as is, and no new net is created.
	Net reversedNet = addNet("__reversed__/" + inNet.getName(), width);
	for(int i = 0; i < width; i++) {
	    assign(reversedNet, i, inNet,(width - i - 1));
	}
	return reversedNet;
    }

    /********
     * methods that support splitting of child ports.  SplitPorts refer
     * to ports that must be split because they are connected to 
     * Nets that are of the bus-width while the port is not (or not
     * the same bus-width).  This is a VERY constrained and limited
     * implementation, will work only for the case when the bus have
     * been split down to bit level, and there are no busses of signals
     * larger than 1 bit order connected to a port that cannot support
     * that.  At present, the code has to by symmetric (all connectors
     * to a single port should be 1 bit order) and the way it needs to be
     * used should be symmetric too (registerSplitPortNet should be called
     * once for each connection, and only one call to getSplitPortNet
     * should be permitted following the various calls of
     * registerSplitPortNet for a particular port)
     * 
     * That said, we expect that the only referral to this bit of code
     * should be from Module itself.  This is a thin wrapper around addNet
     * and assign.  If you are referencing this directly for reasons that
     * are not defined in this file, you are misusing this
     *********/
    private Hashtable splitPortsH = new Hashtable();
    /**
     * Records the single-bit net attached to bit portNdx of a port on a child instance. The vector
     * grows to fit the index, so calls may come in any order and gaps stay null. Calling again
     * with the same index overwrites the earlier net.
     */
    public void registerSplitPortNet(Sim instance, String portName, int portNdx, Net net) {
	Hashtable instanceH = (Hashtable)splitPortsH.get(instance);
	if(null == instanceH) {
	    instanceH = new Hashtable();
	    splitPortsH.put(instance, instanceH);
	}
	Vector portsV = (Vector)instanceH.get(portName);
	if(null == portsV) {
	    portsV = new Vector(2);
	    instanceH.put(portName, portsV);
	}
	if(portNdx >= portsV.size())
	    portsV.setSize(portNdx + 1); // no theory, just probing
	if(1 != net.getWidth()) {
	    com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this,
		"Unexpected width ({0}) of net segment connected to port ({1}) in instance ({2}) of SIM ({3})",
		new Object[] { new Integer(net.getWidth()),
				portName,
				instance.getName(),
				instance.getClass().getName() });
	}
	portsV.setElementAt(net, portNdx);
    }
    /**
     * Builds one net of the port's full width from the segments registered so far, then forgets
     * them. The lookups assume registerSplitPortNet was called first for this instance and port;
     * otherwise the map lookup fails. Null gaps are skipped, and when nothing was registered the
     * result is null.
     */
    public Net getSplitPortNet(Sim instance, String portName) {
	// we do our own work, cant use addNet to do same as won't manage vector
	Hashtable instanceH = (Hashtable)splitPortsH.get(instance);
	Vector portsV = (Vector)instanceH.get(portName);
	int minNetWidth = Integer.MAX_VALUE;
	int maxNetWidth = Integer.MIN_VALUE;
	int totalWidth = 0;
	for(int i = 0; i < portsV.size(); i++) {
	    Net net = (Net)portsV.elementAt(i);
	    int width;
	    if (null != net) {
	      if((width = net.getWidth()) > maxNetWidth)
		maxNetWidth = width;
	      if(width < minNetWidth)
		minNetWidth = width;
	      totalWidth += width;
	    }
	}
	if(0 ==  totalWidth)
	  return null;

	// Every segment must be exactly 1 bit wide. The mixed-width case is only reported, and
	// processing still goes on.
	if((minNetWidth != maxNetWidth) ||
	   (1 != minNetWidth)) {
	  com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this,
	    "Cannot handle case when wide nets are connected to port ({0}) " +
	    "in instance ({1}) of SIM ({2})",
	    new Object[] { portName,
			    instance.getName(),
			    instance.getClass().getName() });
	}
	//OK this is a wide net.  Now, the only way I know how to handle this
	// is to send a minimum size net into the port after the proper rips
	// of this wide net are merged in.
	Port port = instance.getPortByName(portName);

	if(null == port) {
	    com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this,
		"Unknown port ({0}) in instance ({1}) of SIM ({2})",
		new Object[] { portName,
				instance.getName(),
				instance.getClass().getName() });
	}
	// When the error generator returns, this check still uses port, so an unknown port reported
	// above fails at this point.
	if(totalWidth > port.getWidth()) {
	    // cant even process this one
	  com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this,
	    "Cannot handle case where port ({0}) has more connections " +
	    "({1}) than it can support ({2}) " +
	    "in instance ({3}) of SIM ({4})",
	    new Object [] { portName,
				new Integer(totalWidth),
				new Integer(port.getWidth()),
				instance.getName(),
				instance.getClass().getName() });
	}
	Array portArrayObject = null;
	if((port instanceof ModulePort) &&
	   (((ModulePort)port).portObj() instanceof Array)) {
	    portArrayObject = ((Array)(((ModulePort)port).portObj()));
	}
	Net net = addNet(instance.getName() +
			  "/SplitPortNet/" +
			  portName,
			 port.getWidth());
	for(int j = 0; j < portsV.size(); j++) {
	    Net portNet = (Net)portsV.elementAt(j);
	    if (null != portNet) {
	      // Segment j goes to bit j of the new net, or to the index the port's Array maps j to, so
	      // ascending and descending port ranges line up.
	      assign(net,
		   (null == portArrayObject) ? j : portArrayObject.indx(j),
		   portNet,
		   0);
	    }
	}
	// The entry is removed so that a later call for the same port starts fresh, matching the rule
	// of one getSplitPortNet per set of registrations.
	instanceH.remove(portName);
	return net;
    }
    /* This code is intended to detect and automatically tie a Hi or
     * Lo value to an un-connected module port.  The exact mechanism
     * by which this is determined is most certainly questionable.
     * However the fundamental question we are trying to answer is
     * how do we determine which is the value, hi or lo, to tie to.
     * One possible method is to refer to some sort of defaulting
     * in the Port definition.  Unfortunately, causing the user
     * to set that obligates the user to be aware of that some how.
     * We don't want that.
     *
     * The current method is therefore hacky, ugly and implementation
     * specific. :).  The following code will intelligently tie some
     * of your unconnected ports.  What it will tie it tied to its
     * default value.  Since by default, ports have been initialized
     * to their default value, using the following, a port that has a
     * knowledge of its default value by default will be tied to such value.
     */
    private String createDefaultPortConnectionName(ModulePort port) {
	return "default_connection_" +
	       port.getName();
	
    }
    /**
     * Ties an unconnected port to a net holding a copy of its port object, but only when that
     * object is marked assigned. An unassigned object leaves the port open. The copy gets the net,
     * so the port object itself is not rewired.
     */
    private void defaultUnconnectedPort(ModulePort port) {
	Object portObj = port.portObj();
	if(null == portObj)
	    throw new SWinconsistency("Port object not expected to be null for port (" +
				      port.getName() +
				      ")");
	Object clone = null; // clear to be not assigned
	if((portObj instanceof Enum) &&
	   (portObj instanceof Wiring)) {
	  if(((Enum)portObj).assigned()) {
		clone = ((Enum)portObj).tclone();
		((Wiring)clone).createNet(this, createDefaultPortConnectionName(port));
	    }
	}
	else if(portObj instanceof ObjectArray) {
	    // should iterate over all wires to check, but not now
	    if(((ObjectArray)portObj).assigned()) {
		clone = ((ObjectArray)portObj).tclone();
		/**
		 * this is actually pretty cool, it causes the net to
		 * be automatically generated
		 */
		((Array)clone).addWiring(this, createDefaultPortConnectionName(port));
	    }
	}
	else
	    throw new SWinconsistency("Port object not expected to be of class (" +
				      portObj.getClass().getName() +
				      ")");
	if(null == clone)
	    // no default requested or whatever it was, is not initialized.
	    return;
	connectNet(port.getName(), findWiringObject(clone).net());
    }
    private void defaultUnconnectedPorts() {
	Enumeration portsE = portElements();
	while(portsE.hasMoreElements()) {
	    Port port = (Port)portsE.nextElement();
	    // Ports that already have an external net are left alone, as are ports that are not
	    // ModulePort.
	    if((null != port.getExternNet()) ||
	       !(port instanceof ModulePort))
		continue; // no symmetrical case for core ports
	    defaultUnconnectedPort((ModulePort)port);
	}
    }
    static public void defaultUnconnectedPorts(Sim instance) {
	if(instance instanceof Module)
	    ((Module)instance).defaultUnconnectedPorts();
    }
    /*
     * GUI specific methods.
     */
    static final private String exceptionDiagnostic =
	"Exception ({0}) getting Customizer GUI for component ({1})";
    
    final public Container getCustomizerGui(String format) {
	CustomizerPanelInterface custPanel = null;
	String className = this.getClass().getName();
	try {
	    // The format's {0} is replaced by this class's name. For example, "{0}GUI" gives
	    // "pkg.FooGUI". On a reflection failure the error is reported, and null is returned when
	    // no panel exists or the panel is not a Container.
	    String guiClassName = MessageFormat.format(format, className);
	    ClassLoader cl = this.getClass().getClassLoader();
	    Class simGUIClass = ClassUtils.forName(guiClassName, cl);
	    custPanel = (CustomizerPanelInterface)simGUIClass.newInstance();
	    custPanel.setSim(this);
	}
	catch(IllegalAccessException e) {
	    com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this,
		exceptionDiagnostic,
		new Object[] { e.getMessage(), className });
	}
        catch(InstantiationException e) {
	    com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this,
		exceptionDiagnostic,
		new Object[] { e.getMessage(), className });
	}
        catch(ClassNotFoundException e) {
	    com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(this,
		exceptionDiagnostic,
		new Object[] { e.getMessage(), className });
	}
	if(custPanel instanceof Container)
	    return (Container)custPanel;
	return null;
    }

    /*
     * These functions assume knowledge in the code generation process,
     * knowledge that currently we share in the runtime.  Although the
     * usage of several of these is hokey
     */
    public void qualifyByClassLocation(CharArray str, boolean doIt) {
	if(!doIt)
	    return;
	String resourceName = replicateResource(str.toString());
	if(null == resourceName)
	    return; // action failed => no assignment
	str.assign(resourceName);
    }
    public void qualifyByElaborationDir(CharArray str, boolean doIt) {
	if(!doIt)
	    return;
	// again this is hackish 
	String qualifiedString = new String(qualifyByElaborationDir(str.toString()));
	// The range is widened to the new string length before assigning, so a longer result fits into
	// str.
	Range qualifiedRange = new Range(0, qualifiedString.length(), true);
	CharArray enlargedArray =
	    (CharArray)(new CharArray().setRange(qualifiedRange).assign(qualifiedString));
	str.setRange(qualifiedRange).assign(enlargedArray);
    }
    public void getLicenseStatusType(CharArray str, boolean doIt) {
	if(!doIt)
	    return;
	int status = getLicenseStatusType();
	// and now for some nasty numeric conversion
	String statusString = Integer.toString(status);
	// The range is sized to the digit count of the status number. For example, status 12 needs a
	// range of length 2.
	Range statusRange = new Range(0, statusString.length(), true);
	CharArray enlargedArray =
	    (CharArray)(new CharArray().setRange(statusRange).assign(statusString));
	str.setRange(statusRange).assign(enlargedArray);
    }
/**
 * The purpose of this method is to guard instantiation of the
 * lower level ports in the case that for some reason they should
 * not be instantiated. This is done by the model simply overriding
 * the method and returning false.
 *
 * In Lieu of Runtime assertion, we make this common.
 */
   public boolean buildChildren() {
     return true;
   }

    protected void checkLicense(Standard.VhdlString licenseString) {
	checkLicense(Services.to_String(licenseString));
    }
}

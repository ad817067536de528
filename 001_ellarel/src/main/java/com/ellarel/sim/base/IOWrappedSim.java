/*
 * Wraps a sim in I/O buffers so its ports become device pads. The given sim is replaced by a
 * black-box copy of its required ports, which becomes the only non-buffer child. For each port of
 * that copy, a top-level port, an internal net tied to the core port, and one buffer per bit
 * between them are added. Ports named <x>_i, <x>_o and <x>_t that form a complete paddable triple
 * become one bidirectional top port using IOBUFs. Other ports get IBUF, OBUF, BUFG or an
 * IBUFG/BUFG pair, depending on direction, clock detection and family.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.message.MessageManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the lowercased clock-name lists that isClock reads while wrap runs, so they must be set
 * before wrap is called.
 */
public class IOWrappedSim extends ParametricSim
{
    /**
     * One-input, one-output buffer primitive whose kind is one of the IBUF, OBUF, BUFG or IBUFG
     * constants below; instances are created only through addIOBUF.
     */
    static class IoBuf extends ImplementedSim implements DRCInterface
    {
        static final String P_I     = "I";
        static final String P_O     = "O";
        
        static final String IBUF    = "IBUF";
        static final String OBUF    = "OBUF";
        static final String BUFG    = "BUFG";
        static final String IBUFG   = "IBUFG";
        
        /**
         * Compared with == against the kind constants in connectionCheck, which matches because
         * addIOBUF is always handed those same constant objects.
         */
        private Object  type;
       
        IoBuf(Object type, String instanceName, String family, Net i, Net o)
        {
            // Zero offsets keep ImplementedSim's constructor from logging its non-zero offset
            // message.
            super(family, 0, 0, null);
            setPrimitive(true);
    
            setName(instanceName);
            this.type = type;
    
            // Add port
            addPort(P_I, 0, 1, i);
            // Port type 0 is input and 1 is output, the same convention wrap uses when it picks
            // buffer direction.
            addPort(P_O, 1, 1, o);
        }
        
        public void connectionCheck()
        {
            String          tmpstring;
            Port            tmpport;
            
            Enumeration portenum = portElements();
            while (portenum.hasMoreElements()) {
                tmpport = (Port)portenum.nextElement();
                if (type==OBUF && tmpport.getName() == P_I &&
                    !tmpport.hasExternNet()) {
                    tmpstring = new StringBuffer().append("WARNING: Unconnected input port on ").append(type).toString();
                    MessageManager.internalMsg(tmpstring);
                    SimDrc.warnings++;
                }
                if ((type==IBUF || type==BUFG || type==IBUFG) &&
                    tmpport.getName() == P_O && !tmpport.hasExternNet()) {
                    tmpstring = new StringBuffer().append("WARNING: Unconnected output port on ").append(type).toString();
                    MessageManager.internalMsg(tmpstring);
                    SimDrc.warnings++;
                }
            }
        }
        
        
        // Returns the core properties for this Interface
        private CoreProperties  coreProperties = null;
        /**
         * Built lazily on the first call and then cached, so later changes to the base class
         * properties are not picked up; ulibname carries the buffer kind.
         */
        public CoreProperties getCoreProperties() {
            
            if (coreProperties == null) {
                coreProperties =
                    new CoreProperties(super.getCoreProperties());
                coreProperties.addProperty("ulprimitive", true);
                coreProperties.addProperty("rlocnever", true);
                coreProperties.addProperty("ulibname", type.toString());
            }
            return coreProperties;
        }
    }       
    // end IoBuf class

    static class BiBuf extends ImplementedSim implements DRCInterface
    {
        static final String P_I     = "I";
        static final String P_O     = "O";
        static final String P_IO    = "IO";
        static final String P_T     = "T";
        
        static final String IOBUF   = "IOBUF";
        
        private Object  type;
       
        BiBuf(String type, String instanceName, String family, 
            Net i, Net o, Net t, Net io)
        {
            super(family, 0, 0, null);
            setPrimitive(true);
    
            setName(instanceName);
            this.type = type;
    
            // Add port
            addPort(P_I, 0, 1, o);
            addPort(P_O, 1, 1,i);
            addPort(P_IO, 2, 1, io);
            addPort(P_T, 0, 1, t);
        }
        
        /**
         * Unlike IoBuf, every instance checks I, T and O; the pad-side IO port is never checked.
         */
        public void connectionCheck()
        {
            String          tmpstring;
            Port            tmpport;
            
            Enumeration portenum = portElements();
            while (portenum.hasMoreElements()) {
                tmpport = (Port)portenum.nextElement();
                if (tmpport.getName() == P_I && !tmpport.hasExternNet()) {
                    tmpstring = new StringBuffer().append("WARNING: Unconnected input port on ").append(type).toString();
                    MessageManager.internalMsg(tmpstring);
                    SimDrc.warnings++;
                }
                if (tmpport.getName() == P_T && !tmpport.hasExternNet()) {
                    tmpstring = new StringBuffer().append("WARNING: Unconnected input port on ").append(type).toString();
                    MessageManager.internalMsg(tmpstring);
                    SimDrc.warnings++;
                }
                if (tmpport.getName() == P_O && !tmpport.hasExternNet()) {
                    tmpstring = new StringBuffer().append("WARNING: Unconnected output port on ").append(type).toString();
                    MessageManager.internalMsg(tmpstring);
                    SimDrc.warnings++;
                }
            }
        }
        
        
        // returns the core properties for this Interface
        private CoreProperties  coreProperties = null;
        /**
         * Cached in the same way as IoBuf.getCoreProperties, with the same three added properties.
         */
        public CoreProperties getCoreProperties() {
            
            if (coreProperties == null) {
                coreProperties =
                    new CoreProperties(super.getCoreProperties());
                coreProperties.addProperty("ulprimitive", true);
                coreProperties.addProperty("rlocnever", true);
                coreProperties.addProperty("ulibname", type.toString());
            }
            return coreProperties;
        }
    }
    // end BiBuf class
    
    
    private String[] clockPortNames = { "clk", "ck", "g" };
    /**
     * Default clock patterns, applied after lowercasing: exact names, then prefixes, then
     * suffixes; only the three-argument constructor uses the prefix and suffix lists.
     */
    private String[] clockPortNamePrefixes = { "clk", "ck_" };
    private String[] clockPortNameSuffixes = { "clk", "_ck" };

    /**
     * Appended to the wrapped sim's name to form the black box's netlist name, e.g. "fir" becomes
     * "fir_top".
     */
    public static String NAME_SUFFIX = "_top";
    
    /**
     * Wraps sim with I/O buffer elements.
     *
     * @param sim       sim to wrap
     * @param name      name of top sim
     * @param deviceFamily string identifying target device
     */
    private void createIOWrappedSim(Sim sim, String name, String deviceFamily, String[] clockPortNames,
                                          String[] clockPortNamePrefixes, String[] clockPortNameSuffixes)
    {
        // The order matters: the black box must be a child before wrap connects nets to its ports,
        // and the clock lists must be normalized before wrap calls isClock.
        setName(name);
        
        // From here on, sim is the black-box copy, so wrap sees only the required ports and the
        // attributes copied onto them.
        BlackBoxSim bbs = createBlackBoxSim(sim);
        sim = bbs;
        addChildSim(sim);
        
        // modify turns null into an empty array, so a null list simply never matches instead of
        // failing in isClock.
        this.clockPortNames = modify(clockPortNames);
        this.clockPortNamePrefixes = modify(clockPortNamePrefixes);
        this.clockPortNameSuffixes = modify(clockPortNameSuffixes);
        
        wrap(sim, deviceFamily);
    }
    
    /**
     * Wraps sim with I/O buffer elements.
     *
     * @param sim       sim to wrap
     * @param name      name of top sim
     * @param deviceFamily string identifying target device
     * @param clockPortNames  instructions on how to discern which ports mark
     * a clock
     */
    public IOWrappedSim(Sim sim, String name, String deviceFamily, 
                        String[] clockPortNames)
    {
        // Prefixes and suffixes are passed as null, so only exact clock names (lowercased) are
        // recognized.
        createIOWrappedSim(sim, name, deviceFamily, clockPortNames, null, null);
    }
    
    /**
     * Wraps sim with I/O buffer elements.
     *
     * @param sim       sim to wrap
     * @param name      name of top sim
     * @param deviceFamily string identifying target device
     */
    public IOWrappedSim(Sim sim, String name, String deviceFamily)
    {
        // Passes this instance's default arrays; field initializers have already run by the time
        // the constructor body executes.
        createIOWrappedSim(sim, name, deviceFamily, clockPortNames,
                                                    clockPortNamePrefixes,
                                                    clockPortNameSuffixes);
    }
    
    /**
     * Works in two passes: first it sorts the ports into normal ports and bidirectional triples,
     * then it builds the buffers for each group.
     */
    private void wrap(Sim sim, String family)
    {
        /*
         * Add normal ports and bidir. ports (<port>_i, <port>_o, <port>_t)
         */
        Hashtable       bidirPorts = new Hashtable();
        Vector          normalPorts= new Vector();
        ArrayList       ports = sim.getPortArrayList();
        
        for (int i=0; i < ports.size(); i++) {
            Port        corePort = (Port)ports.get(i);
            String      portname = corePort.getName();
            // Non-required ports get no top-level port, net or buffer.
            if (corePort.isRequired()) {
                if (portname.toLowerCase().endsWith("_i") ||
                    portname.toLowerCase().endsWith("_o") ||
                    portname.toLowerCase().endsWith("_t")) {
                    
                    // Strips the two-character suffix, e.g. "data_o" gives "data". The lookups
                    // then append lowercase suffixes, so the triple is found only if those exact
                    // names exist.
                    String ioname = portname.substring(0, portname.length()-2);
                    Port inPort = sim.getPortByName(ioname+"_i");
                    Port outPort = sim.getPortByName(ioname+"_o");
                    Port triPort = sim.getPortByName(ioname+"_t");
                    
                    // Any incomplete triple leaves the current port to be padded as an ordinary
                    // one-sided port.
                    if (inPort == null || outPort == null || triPort == null) {
                        // Not a sufficient set of bidir ports, just treat
                        // this port as a normal 1 sided port
                        normalPorts.add(corePort);
                    } else {
                        int in = ports.indexOf(inPort);
                        int out = ports.indexOf(outPort);
                        int tri = ports.indexOf(triPort);
                        // If any member of the triple is marked add_pads_do_not_pad, the whole
                        // group falls back to one-sided handling.
                        if (in < 0 || out < 0 || tri < 0 ||
                            doNotPad(sim, inPort) ||
                            doNotPad(sim, outPort) ||
                            doNotPad(sim, triPort)) {
                            
                            // Missing or unpadded bidir. ports: just treat
                            // this port as a 1 sided port.
                            normalPorts.add(corePort);
                        } else {
                            Vector      triple = new Vector(3);
                            triple.add(inPort);
                            triple.add(outPort);
                            triple.add(triPort);
                            // Each of the three members reaches this point and puts the same key,
                            // so the table holds one entry per ioname.
                            bidirPorts.put(ioname, triple);
                        }
                    }
                } else {
                    normalPorts.add(corePort);
                }
            }  
        }
        
        for (int x=0; x < normalPorts.size(); x++) {
            Port        corePort = (Port)normalPorts.get(x);
            int         portWidth = corePort.getWidth();
            int         portType = corePort.getPortType();
            String      corePortName = corePort.getName();
            
            // all nets are considered internal, connect source and dest here
            Net coreNet;
            // The core-side net is named after the port plus "_x", which keeps it apart from the
            // top-level port's own net.
            coreNet = addNet(new StringBuffer().append(corePortName).
                append("_x").toString(),portWidth);
            connectNet(corePort, coreNet);
            Net padderNet;
            // Bus ports go through WrapperPort so the top port keeps the core port's index
            // direction.
            if (corePort.isBus()) {
                WrapperPort newPort = getWrapperPort(corePort,
                    portWidth,portType,corePortName);
                newPort.setBus(true);
                addPort(newPort);
                padderNet = newPort.getInternNet();
            } else {
                padderNet = addPort(corePortName, portType, portWidth, null);
            }
            // one IOBUF made for each bit in the net
            for (int i = 0; i < portWidth; i++) {
                String bufName = corePortName;
                // Multi-bit ports append each bus index wrapped in underscores, e.g. bit 3 of "d"
                // gives buffer name "d_3_".
                if (portWidth > 1) {
                    int[] bi = corePort.getBusIndices(i);
                    StringBuffer tmpStrBuf = new StringBuffer(bufName);
                    for (int j=0; j<bi.length; j++) {
                        tmpStrBuf.append("_").append(bi[j]).append("_");
                    }
                    bufName = tmpStrBuf.toString();
                }
                Net padderNetElement = getRipNet(padderNet, i);
                Net coreNetElement = getRipNet(coreNet, i);    
                // Only the core-side rip is checked; a null pad-side element is passed through to
                // the buffer unchecked.
                if (null == coreNetElement)
                {
                    throw new SWinconsistency("Failed to rip out element (" +
                        i + ") from net (" + coreNet + ")");
                }
                Net in, out;
                // Type 0 (input) drives from the pad net into the core net; every other type is
                // treated as an output, driving from the core net to the pad.
                if (0 == portType) {
                    in = padderNetElement;
                    out = coreNetElement;
                } else {
                    in = coreNetElement;
                    out = padderNetElement;
                }
                // Unpadded ports are joined straight through, with no buffer per bit.
                if (doNotPad(sim, corePort)) {
                    equateNets(in, out);
                    continue;
                }
                if (0 == portType) {
                    if (isClock(sim, corePort)) {
                        // For Virtex-derived families, a clock bit goes IBUFG to BUFG through an
                        // extra net, e.g. "clk" gives clk_IBUFG, clk_ibufg_bufg and clk_BUFG.
                        // Other families get a single BUFG.
                        if (Family.derived(family, Family.VIRTEX)) {
                            // join BUFG's in and IBUFG's out
                            Net join = addNet(new StringBuffer().append(bufName).append("_ibufg_bufg").toString(),1);
                            addIOBUF(IoBuf.IBUFG, new StringBuffer().
                                append(bufName).append("_IBUFG").toString(),
                                family, in, join);
                            addIOBUF(IoBuf.BUFG, new StringBuffer().
                                append(bufName).append("_BUFG").toString(),
                                family, join, out);
                        } else {
                            addIOBUF(IoBuf.BUFG, bufName, family, in, out);
                        }
                    } else {
                        addIOBUF(IoBuf.IBUF, bufName, family, in, out);
                    }
                } else {
                    addIOBUF(IoBuf.OBUF, bufName, family, in, out);
                }
            }
        }
        
        // Hashtable enumeration order is unspecified, so bidirectional ports are added in no
        // particular order relative to the source ports.
        Enumeration keys = bidirPorts.keys();
        while (keys.hasMoreElements()) {
            String      ioname = (String)keys.nextElement();
            Vector      triple = (Vector)bidirPorts.get(ioname);
            Port        inPort = (Port)triple.elementAt(0);
            Port        outPort= (Port)triple.elementAt(1);
            Port        triPort= (Port)triple.elementAt(2);
            
            // The width of the _i port sets both the bit loop and the widths of the _i and _o
            // nets.
            int         portWidth = inPort.getWidth();
            int         triWidth = triPort.getWidth();
            // Type 2 marks the new top-level port as bidirectional.
            int         portType = 2;
            
            // The core-side nets here reuse the core port names unchanged, unlike the "_x" names
            // used for normal ports.
            Net inNet = addNet(inPort.getName(), portWidth);
            connectNet(inPort, inNet);
            Net outNet = addNet(outPort.getName(), portWidth);
            connectNet(outPort, outNet);
            Net triNet = addNet(triPort.getName(), triWidth);
            connectNet(triPort, triNet);
            
            Net padderNet;
            if (inPort.isBus()) {
                WrapperPort newPort = getWrapperPort(inPort,
                    portWidth,portType,ioname);
                newPort.setBus(true);
                addPort(newPort);
                padderNet = newPort.getInternNet();
            } else {
                padderNet = addPort(ioname, portType, portWidth, null);
            }
            // one IOBUF made for each bit in the net
            for (int i = 0; i < portWidth; i++) {
                String bufName = ioname;
                if (portWidth > 1) {
                    int[] bi = inPort.getBusIndices(i);
                    StringBuffer tmpStrBuf = new StringBuffer(bufName);
                    for (int j=0; j<bi.length; j++) {
                        tmpStrBuf.append("_").append(bi[j]).append("_");
                    }
                    bufName = tmpStrBuf.toString();
                }
                Net padderNetElement = getRipNet(padderNet, i);
                Net inNetElement = getRipNet(inNet, i);
                Net outNetElement = getRipNet(outNet, i);
                Net triNetElement = null;
                // A one-bit _t port is shared by every bit, e.g. an 8-bit bus uses tri bit 0 for
                // all eight IOBUFs; otherwise bit i goes to bit i.
                if (triWidth == 1) // if tri-state is of width 1, then broadcast
                {
                    triNetElement = getRipNet(triNet, 0);
                }
                else
                {
                    triNetElement = getRipNet(triNet, i);
                }
                if (null == inNetElement ||
                    null == outNetElement ||
                    null == triNetElement) {
                    
                    throw new SWinconsistency("Failed to rip out element (" +
                        i + ") from net (" + ioname + ")");
                }
                // on bidir. port only
                addBIBUF(BiBuf.IOBUF, bufName, family, inNetElement,
                    outNetElement, triNetElement, padderNetElement);
                         
            } // for i (bits of bidir.)
        } // while (bidir. ports)
    } // wrap()
      
    /**
     * Only the first bus range is read. Left >= right means descending, e.g. [7,0] gives downTo
     * true and [0,7] gives false; a single-bit range also counts as descending.
     */
    private WrapperPort getWrapperPort(Port corePort, int portWidth,
                                       int portType,  String corePortName)
    {
        WrapperPort newPort = new WrapperPort(corePortName,portType,portWidth);
        int[][] i = corePort.getBusRanges();
        int left = i[0][0];
        int right = i[0][1];
        boolean downTo = (left >= right); // true when equal so default handled
        newPort.setDownTo(downTo);
        return newPort;
    }
      
    /**
     * Creates the BiBuf with the argument order its constructor expects and adds it as a child of
     * the top sim.
     */
    private void addBIBUF(String type, String bufName, String family, 
        Net inNet, Net outNet, Net triNet, Net padderNet) {
        
        Sim biSim = new BiBuf(type, bufName, family, inNet,
            outNet, triNet, padderNet);
        addChildSim(biSim);
    }

    /**
     * Each call adds one IoBuf child between inNet and outNet.
     */
    private void addIOBUF(String iobType, String bufName, String family, 
        Net inNet, Net outNet) {
        
        Sim ioSim = new IoBuf(iobType, bufName, family, inNet, outNet);
        addChildSim(ioSim);
    }
     
    /**
     * Reads the add_pads_do_not_pad port attribute; Boolean.valueOf treats null or anything but
     * "true" (ignoring case) as false, so ports are padded by default.
     */
    private boolean doNotPad(Sim parent, Port port) {
        String value = (String)parent.getAttribute(port,
            "add_pads_do_not_pad", false);
        return (Boolean.valueOf(value)).booleanValue();
    }
    
    /**
     * Builds an empty primitive with the same required ports and port attributes as sim. It
     * carries the component name from the Encore project property and has no valid RLOC.
     */
    private BlackBoxSim createBlackBoxSim(Sim sim) {
        BlackBoxSim bbs = new BlackBoxSim();
        bbs.setName((String)sim.getEncoreProperty(
            "Encore.Project.CompName"));
        bbs.getPlaceInfo().hasValidRloc(false);
        Enumeration penum = sim.portElements();
        while (penum.hasMoreElements()) {
            Port port = (Port)penum.nextElement();
            if (port.isRequired()) {
                int width = port.getWidth();
                int ptype = port.getPortType();
                String pnm = port.getName();
                if (port.isBus()) {
                    WrapperPort newPort = getWrapperPort(port,
                        width,ptype,pnm);
                    newPort.setBus(true);
                    bbs.addPort(newPort);
                } else {
                    bbs.addPort(pnm, ptype, width, null);
                }
                // Copying the port attributes onto the black box is what lets doNotPad and
                // isClock, which query the black box, see the original settings.
                Object attr = sim.getAttribute(port, false);
                if (attr != null)
                    bbs.setAttribute(bbs.getPortByName(pnm), attr);
            }
        }
        bbs.setPrimitive(true);
        bbs.setNetlistName(new StringBuffer().append(sim.getName()).append(NAME_SUFFIX).toString());
        return(bbs);
    }

    /**
     * Reports one contiguous range derived only from width and direction, so a core range of
     * [15:8] appears here as [7:0].
     */
    public class WrapperPort extends Port {
        public WrapperPort(String name, int type, int width) {
            super(name,type,width);
        }
        
        public int[][] getBusRanges() {
            if (_downTo) {
                return new int[][] {{getWidth()-1, 0}};
            } else {
                return new int[][] {{0, getWidth()-1}};
            }
        }

        /**
         * Descending by default, matching the ranges of most buses until setDownTo is called.
         */
        private boolean _downTo = true;
        public void setDownTo(boolean val) {
            _downTo = val;
        }
    }
    
    //
    // Methods required by base class.
    public void implement(String family, int rowOffset, int colOffset, String locStr) { }
    /**
     * No parameters are defined, and checkParams returns null.
     */
    public void addAllParams() { }
    public String checkParams() {return (null);}
        
    /**
     * The add_pads_is_clock_port attribute takes priority over name matching. An explicit value
     * other than "true" makes the port a non-clock even if its name would match.
     */
    private boolean isClock(Sim parent, Port port) {
        String value = (String)parent.getAttribute(port,
            "add_pads_is_clock_port", false);
        if (value != null) {
            return (Boolean.valueOf(value)).booleanValue();
        }
        return isClock(port.getName());
    }
    
    /**
     * With the defaults, "clk" matches exactly, "clk_en" matches the prefix "clk", and "sys_clk"
     * matches the suffix "clk".
     */
    private boolean isClock(String portName) {
        portName = portName.toLowerCase();
        int i;
        for (i=0; i < clockPortNames.length; i++) {
            if (portName.equals(clockPortNames[i]))
                return true;
        }
        for (i=0; i < clockPortNamePrefixes.length; i++) {
            if (portName.startsWith(clockPortNamePrefixes[i]))
                return true;
        }
        for (i=0; i < clockPortNameSuffixes.length; i++) {
            if (portName.endsWith(clockPortNameSuffixes[i]))
                return true;
        }
        return false;
    }
    
    /**
     * Lowercases each entry into a new array, so isClock can compare against the lowercased port
     * name; null gives an empty array.
     */
    private String[] modify(String[] names) {
        if (null == names) {
            return new String[0];
        }
        String[] modifiedNames = new String[names.length];
        for (int i=0; i < names.length; i++) {
            modifiedNames[i] = names[i].toLowerCase();
        }
        return modifiedNames;
    }
}

package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.info.TimingInfo;
import com.ellarel.sim.info.TimingInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A simulation structure with ports, nets and child sims.  Every netlisted
 * element (primitive or hierarchical) derives from this class.
 * <P>
 * Plain BaseSim nodes (placement groups) may stand between a Sim and its
 * child sims; the sim tree methods look through them.
 */
public class Sim extends BaseSim
{
    /** Ports in the order they were added. */
    private ArrayList _ports = new ArrayList();

    /** Nets declared in this sim (ripped nets included). */
    private ArrayList _nets = new ArrayList();

    /** Equated net bits, in the order they were equated. */
    private Vector _equates = null;

    /** Every net whose parent sim is this sim, whether declared or not. */
    private Hashtable _ownedNets = new Hashtable();

    /** Ripped nets, cached per source net and range. */
    private Hashtable _ripNets = null;

    private CoreProperties _coreProperties = null;

    private TimingInfo _timingInfo = null;

    public Sim()
    {
        super();
    }

    /////////////////////////////////////////////////////////////////////////
    // Sim tree
    /////////////////////////////////////////////////////////////////////////

    /**
     * Adds a child sim.
     * @return the child
     */
    public Sim addChildSim(Sim child)
    {
        addChildBaseSim(child);
        return child;
    }

    /**
     * @return the nearest ancestor that is a Sim, or null
     */
    public Sim getParentSim()
    {
        BaseSim parent = getParentBaseSim();
        // Plain BaseSim groups are skipped, so a sim inside a placement group still gets its
        // enclosing Sim.
        while ((parent != null) && !(parent instanceof Sim)) {
            parent = parent.getParentBaseSim();
        }
        return (Sim) parent;
    }

    /**
     * @return the child sims, found through any plain BaseSim groups
     */
    public Enumeration simElements()
    {
        // Rebuilt on each call, so it reflects children added since the last call.
        Vector sims = new Vector();
        collectSims(this, sims);
        return sims.elements();
    }

    /**
     * @return the number of child sims, counted through plain BaseSim groups
     */
    public int getNumSims()
    {
        Vector sims = new Vector();
        collectSims(this, sims);
        return sims.size();
    }

    private static void collectSims(BaseSim node, Vector sims)
    {
        // Recursion stops at each Sim. Its own children are not collected, only those of plain
        // groups. Order follows baseSimElements.
        for (Enumeration e = node.baseSimElements(); e.hasMoreElements(); ) {
            BaseSim child = (BaseSim) e.nextElement();
            if (child instanceof Sim) {
                sims.addElement(child);
            } else {
                collectSims(child, sims);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Elaboration
    /////////////////////////////////////////////////////////////////////////

    /**
     * Implements the sim for the given family, at no offset.
     */
    public void implement(String family)
    {
        // Uses offset 0,0 and no location string.
        implement(family, 0, 0, null);
    }

    /**
     * Implements the sim for the given family at the given row/col address.
     * A sim built complete by its constructor has nothing more to do.
     */
    public void implement(String family, int row, int col, String locstr)
    {
    }

    /////////////////////////////////////////////////////////////////////////
    // Ports
    /////////////////////////////////////////////////////////////////////////

    /**
     * Adds a port connected to the given external net.
     * @return the internal net of the port (null with nullConnection)
     */
    public Net addPort(String name, int portType, int width, Net extNet, boolean nullConnection)
    {
        Port port = new Port(name, portType, width, extNet, nullConnection);
        addPort(port);
        return port.getInternNet();
    }

    public Net addPort(String name, int portType, int width, Net extNet)
    {
        return addPort(name, portType, width, extNet, false);
    }

    /**
     * Adds an unconnected port.
     */
    public Port addPort(String name, int portType, int width)
    {
        Port port = new Port(name, portType, width);
        addPort(port);
        return port;
    }

    /**
     * Adds an unconnected port declared as a bus, whatever its width.
     */
    public Port addBusPort(String name, int portType, int width)
    {
        Port port = new Port(name, portType, width);
        port.setBus(true);
        addPort(port);
        return port;
    }

    /**
     * Adds the given port to this sim.
     */
    public Port addPort(Port port)
    {
        // Names are not checked for duplicates; getPortByName finds the first port added with a
        // name.
        port.setParentSim(this);
        _ports.add(port);
        return port;
    }

    /**
     * @return the port of this name, or null
     */
    public Port getPortByName(String name)
    {
        // A linear search in the order the ports were added.
        for (int i = 0; i < _ports.size(); i++) {
            Port port = (Port) _ports.get(i);
            if (port.getName().equals(name)) {
                return port;
            }
        }
        return null;
    }

    public Port getPort(int i)
    {
        return (Port) _ports.get(i);
    }

    public int getNumPorts()
    {
        return _ports.size();
    }

    public Enumeration portElements()
    {
        return Collections.enumeration(_ports);
    }

    public ArrayList getPortArrayList()
    {
        // This is the live list: changes to it change this sim's ports.
        return _ports;
    }

    public boolean portNameExists(String name)
    {
        return getPortByName(name) != null;
    }

    /**
     * @return the internal net of the named port, or null
     */
    public Net getPortNet(String name)
    {
        Port port = getPortByName(name);
        return (port == null) ? null : port.getInternNet();
    }

    /**
     * Changes the width of a port; a port that has an internal net gets a
     * new one of the new width.
     */
    public void setPortWidth(String name, int width)
    {
        Port port = getPortByName(name);
        if (port == null) {
            // Logs, then throws, so a missing port stops elaboration.
            MessageManager.internalMsg("Sim {0}: no port {1} to set the width of.", getHierName(), name);
            throw new RuntimeException();
        }
        port.setWidth(width);
        // Only a port that already has an internal net gets a new one. A net taken from getPortNet
        // earlier no longer belongs to the port.
        if (port.getInternNet() != null) {
            port.newInternalNet();
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Connections
    /////////////////////////////////////////////////////////////////////////

    /**
     * Connects the named port to an external net (null disconnects it).
     * @return false if there is no such port or the net is not as wide as the port
     */
    public boolean connectNet(String portName, Net net)
    {
        return connectNet(getPortByName(portName), net);
    }

    /**
     * Connects a port (of a child sim, as a rule) to an external net.
     * @return false if there is no port or the net is not as wide as the port
     */
    public boolean connectNet(Port port, Net net)
    {
        if (port == null) {
            return false;
        }
        // A null net always passes and disconnects the port.
        if ((net != null) && (net.getWidth() != port.getWidth())) {
            return false;
        }
        port.setExternNet(net);
        return true;
    }

    /**
     * Makes the given net the internal net of one of this sim's ports.
     * @return false if the port is not this sim's or the widths differ
     */
    public boolean connectPortInternal(Port port, Net net)
    {
        // Only ports of this sim can be given an internal net.
        if ((port == null) || (port.getParentSim() != this)) {
            return false;
        }
        if ((net != null) && (net.getWidth() != port.getWidth())) {
            MessageManager.internalMsg("Port {0}: internal net width ({1}) does not match the port width ({2}).", port.getName(), new Integer(net.getWidth()), new Integer(port.getWidth()));
            return false;
        }
        port.setInternNet(net);
        if (net != null) {
            // The net is adopted: its parent becomes this sim even if it had another.
            net.setParentSim(this);
            registerNet(net);
        }
        return true;
    }

    /////////////////////////////////////////////////////////////////////////
    // Nets
    /////////////////////////////////////////////////////////////////////////

    /**
     * Called by every net created or adopted with this sim as parent.
     */
    final void registerNet(Net net)
    {
        // Keyed by the net itself, so registering twice keeps one entry.
        _ownedNets.put(net, net);
    }

    public Net addNet(String name)
    {
        return addNet(name, 1);
    }

    public Net addNet(String name, int width)
    {
        // The Net constructor has already registered the net; adding it to _nets also declares it.
        Net net = new Net(name, width, this);
        _nets.add(net);
        return net;
    }

    /**
     * Declares an existing net in this sim.
     */
    public Net addNet(Net net)
    {
        // A net that already has a parent keeps it, yet it is still registered and declared here.
        // Declaring a net twice lists it twice.
        if (net.getParentSim() == null) {
            net.setParentSim(this);
        }
        registerNet(net);
        _nets.add(net);
        return net;
    }

    public int getNumNets()
    {
        return _nets.size();
    }

    /**
     * @return the nets declared in this sim
     */
    public Enumeration netElements()
    {
        return Collections.enumeration(_nets);
    }

    /**
     * @return the internal nets of the ports, then the declared nets
     */
    public Enumeration allNetElements()
    {
        Vector all = new Vector(_ports.size() + _nets.size());
        Hashtable seen = new Hashtable();
        // Port nets come first, then declared nets, and a net that is both appears once. Ports
        // with no internal net are skipped.
        for (int i = 0; i < _ports.size() + _nets.size(); i++) {
            Object net = (i < _ports.size()) ? ((Port) _ports.get(i)).getInternNet()
                                             : _nets.get(i - _ports.size());
            if ((net != null) && (seen.put(net, net) == null)) {
                all.addElement(net);
            }
        }
        return all.elements();
    }

    public ArrayList getNetArrayList()
    {
        return _nets;
    }

    /**
     * @return a one-bit net on bit index of the given net
     */
    public Net getRipNet(Net net, int index)
    {
        return getRipNet(net, index, index);
    }

    /**
     * Returns a net on bits lo..hi of the given net (bit 0 of the result is
     * bit lo).  It shares the strands of that net, is declared in this sim,
     * and its bits are equated to the bits of the source net.
     * @return the net, or null if the range is not within the net
     */
    public Net getRipNet(Net net, int lo, int hi)
    {
        // Out-of-range or reversed ranges give null. A range covering the whole net returns the
        // net as it is, not declared here and with no equates.
        if ((net == null) || (lo < 0) || (hi < lo) || (hi >= net.getWidth())) {
            return null;
        }
        if ((lo == 0) && (hi == net.getWidth() - 1)) {
            return net;
        }
        if (_ripNets == null) {
            _ripNets = new Hashtable();
        }
        Hashtable rips = (Hashtable) _ripNets.get(net);
        if (rips == null) {
            rips = new Hashtable();
            _ripNets.put(net, rips);
        }
        // This sim keeps one rip per source net and range. For example, bits 2..5 of d are cached
        // under "2:5" and returned again on the next call.
        String key = lo + ":" + hi;
        Net rip = (Net) rips.get(key);
        if (rip != null) {
            return rip;
        }
        // For example, bit 3 of net d is named d_3, and bits 2..5 are named d_5_2. The name is not
        // checked against other nets.
        String name = (lo == hi) ? net.getName() + "_" + lo
                                 : net.getName() + "_" + hi + "_" + lo;
        rip = new Net(name, hi - lo + 1, this);
        // The constructor's fresh strands are overwritten with the source's, so the rip and the
        // source share bits without mergeStrands. The equates only record the link.
        for (int i = lo; i <= hi; i++) {
            rip.bundleNets[i - lo] = net.bundleNets[i];
            addEquate(new EquateNet(rip, i - lo, net, i));
        }
        _nets.add(rip);
        rips.put(key, rip);
        return rip;
    }

    /**
     * Connects bit i1 of net1 to bit i2 of net2.  The two bits then share
     * one strand (a power strand if either has one).
     * @return false if a net is missing or an index is out of range
     */
    public boolean equateNets(Net net1, int i1, Net net2, int i2)
    {
        if ((net1 == null) || (net2 == null) ||
            (i1 < 0) || (i1 >= net1.getWidth()) ||
            (i2 < 0) || (i2 >= net2.getWidth())) {
            return false;
        }
        // The equate is recorded even when the bits already share a strand.
        addEquate(new EquateNet(net1, i1, net2, i2));
        mergeStrands(net1.getNetStrand(i1), net2.getNetStrand(i2), net1, net2);
        return true;
    }

    /**
     * Connects two nets of the same width bit by bit.
     * @return false if a net is missing or the widths differ
     */
    public boolean equateNets(Net net1, Net net2)
    {
        if ((net1 == null) || (net2 == null) || (net1.getWidth() != net2.getWidth())) {
            return false;
        }
        // Bit i of net1 goes to bit i of net2.
        for (int i = 0; i < net1.getWidth(); i++) {
            equateNets(net1, i, net2, i);
        }
        return true;
    }

    public Enumeration equateNetElements()
    {
        // Gives an empty enumeration when there are no equates, while getEquates gives null.
        return (_equates == null) ? getEmptyVector().elements() : _equates.elements();
    }

    public EquateNet[] getEquates()
    {
        if (_equates == null) {
            return null;
        }
        EquateNet[] equates = new EquateNet[_equates.size()];
        _equates.copyInto(equates);
        return equates;
    }

    private void addEquate(EquateNet equate)
    {
        if (_equates == null) {
            _equates = new Vector();
        }
        _equates.addElement(equate);
    }

    /**
     * Replaces one of the two strands by the other in every net that holds
     * it: the nets of this sim, of the two nets' parent sims and the
     * external nets of their ports.
     */
    private void mergeStrands(NetStrand s1, NetStrand s2, Net net1, Net net2)
    {
        // Missing strands, or bits that already share one, leave nothing to merge.
        if ((s1 == null) || (s2 == null) || (s1 == s2)) {
            return;
        }
        NetStrand keep = s1;
        NetStrand drop = s2;
        // A PowerStrand is always the one kept. Two power strands are never merged, so their bits
        // stay apart though the equate is recorded.
        if (s2 instanceof PowerStrand) {
            if (s1 instanceof PowerStrand) {
                return;
            }
            keep = s2;
            drop = s1;
        }
        keep.hasBeenEquated(true);
        // Only this sim and the two nets' parent sims are searched. Nets of other sims that hold
        // the dropped strand keep it.
        replaceStrand(this, drop, keep);
        Sim p1 = net1.getParentSim();
        Sim p2 = net2.getParentSim();
        if ((p1 != null) && (p1 != this)) {
            replaceStrand(p1, drop, keep);
        }
        if ((p2 != null) && (p2 != this) && (p2 != p1)) {
            replaceStrand(p2, drop, keep);
        }
        // The two nets are updated directly as well, in case neither sim holds them.
        net1.replaceStrand(drop, keep);
        net2.replaceStrand(drop, keep);
    }

    private static void replaceStrand(Sim sim, NetStrand drop, NetStrand keep)
    {
        // A net may be visited from several lists; a repeat finds nothing left to replace.
        for (Enumeration e = sim._ownedNets.elements(); e.hasMoreElements(); ) {
            ((Net) e.nextElement()).replaceStrand(drop, keep);
        }
        for (int i = 0; i < sim._nets.size(); i++) {
            ((Net) sim._nets.get(i)).replaceStrand(drop, keep);
        }
        for (int i = 0; i < sim._ports.size(); i++) {
            Port port = (Port) sim._ports.get(i);
            if (port.getInternNet() != null) port.getInternNet().replaceStrand(drop, keep);
            if (port.getExternNet() != null) port.getExternNet().replaceStrand(drop, keep);
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Hooks
    /////////////////////////////////////////////////////////////////////////

    /**
     * @return the properties of this core; subclasses add to a copy
     */
    public CoreProperties getCoreProperties()
    {
        // Made once, and later calls return the same object, which subclasses copy rather than
        // change.
        if (_coreProperties == null) {
            _coreProperties = new CoreProperties();
        }
        return _coreProperties;
    }

    /**
     * @return the INIT string of a primitive, or null
     */
    public String getInitString()
    {
        return null;
    }

    /**
     * @return placement info that overrides this sim's own in a netlist, or null
     */
    public PlaceInfoInterface getChildPlaceInfo()
    {
        return null;
    }

    /**
     * @return the timing analyser of this sim, or null if it cannot be created
     */
    public TimingInterface getTimingInterface()
    {
        if (_timingInfo == null) {
            _timingInfo = new TimingInfo();
        }
        // createTimingInterface runs on every call, not only the first.
        _timingInfo.createTimingInterface(this);
        return _timingInfo.getTimingInterface();
    }

    /**
     * Runs each named AssociatedFilesetGenerator on this sim, writing into
     * the project path, for the project's simulation language setting.
     *
     * @param family device family
     * @param generators class names of the generators, or null
     * @param handle class whose loader finds the generators, or null
     */
    protected void generateAssociatedFiles(String family, String[] generators, Class handle)
    {
        if (generators == null) return;
        String dir = (String) getEncoreProperty("Encore.Project.Path");
        // With no project path set, files go to the current directory.
        if ((dir == null) || dir.equals("")) dir = ".";
        String lang = (String) getEncoreProperty("Encore.Project.SimulationSetting");
        for (int i = 0; i < generators.length; i++) {
            // Null or empty class names are skipped.
            if ((generators[i] == null) || (generators[i].length() == 0)) continue;
            try {
                // handle's loader is used unless handle is null or has no loader (a bootstrap
                // class). Otherwise this sim's class loader is used.
                ClassLoader loader = (handle != null && handle.getClassLoader() != null)
                    ? handle.getClassLoader() : getClass().getClassLoader();
                AssociatedFilesetGenerator generator = (AssociatedFilesetGenerator)
                    loader.loadClass(generators[i]).newInstance();
                generator.execute(this, lang, dir);
            } catch (Exception e) {
                MessageManager.internalMsg("Associated fileset generator <{0}> failed: {1}", generators[i], e.toString());
                throw new com.ellarel.sim.exception.ElaborationException("Error occurred during generation of associated files.");
            }
        }
    }

    /**
     * Trims the lists to their size; later additions grow them again.
     */
    public void compactMemory()
    {
        super.compactMemory();
        _ports.trimToSize();
        _nets.trimToSize();
        if (_equates != null) _equates.trimToSize();
    }
}

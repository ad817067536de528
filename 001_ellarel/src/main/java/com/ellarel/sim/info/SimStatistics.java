/*
 * Walks a sim hierarchy once, depth-first from the given top-level sim, during construction, and
 * accumulates totals: resource site counts, primitive kinds, ports, nets, internal nodes and
 * maximum depth. For each placed primitive it also records CLB and slice names and bounding
 * coordinates in a HusetData bucket keyed by hset name; the empty-string key is the default
 * bucket. Only the constructor calls traverseSim, so every figure is fixed once the object exists.
 * The getters return those figures, and toString/toExtendedString format them as a text report in
 * which each line starts with comPrfx.
 */
package com.ellarel.sim.info;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SimStatistics {

    /**
     * Counts classified sites (one primitive may cover several), unlike _lutCount, which counts
     * primitives recognised as LUTs.
     */
    private int _lutSiteCount;
    private int _regCount;
    private int _blockMemCount;
    private int _multCount;
    private int _ibufCount;
    private int _obufCount;
    private int _bufgCount;
    private int _lutCount;
    private int _srl16Count;
    private int _distRamCount;
    private int _husetCount;
    private int _primCount;
    private int _portCount;
    private int _maxPortsForASim;
    private int _topLevelPortCount;
    private int _netCount;
    private int _maxNetsForASim;
    private int _simInternalNodeCount;
    /**
     * Recursion counter: raised on entering a node and lowered after its children, so it equals
     * the current node's depth during traversal and is back to zero afterwards.
     */
    private int _currentSimHierarchyDepth;
    private int _maxSimHierarchyDepth;
    private int _unplacedPrimCount;
    private BaseSim _topLevelSim;
    /**
     * Maps hset name to HusetData. The constructor adds the "" default bucket before traversal,
     * and traversal adds one entry per distinct hset name it meets.
     */
    private Hashtable _husetList = new Hashtable();
    private boolean _containsBlackBoxCore = false;
    /**
     * Prepended to the first report line and, through the line-break string, to every later line.
     */
    private String comPrfx = "";

    /**
     * Per-huset accumulator. CLB and slice coordinates are tracked separately. Minimums start at
     * -1, meaning nothing recorded yet. Maximums store coordinate + 1, so they act as exclusive
     * bounds, and 0 means nothing recorded.
     */
    private class HusetData {
        private String _name;
        private int _maxHeight;
        private int _maxWidth;
        private int _minHeight = -1;
        private int _minWidth = -1;
        private int _maxSliceHeight;
        private int _maxSliceWidth;
        private int _minSliceHeight = -1;
        private int _minSliceWidth = -1;
        private Vector _clbList = new Vector();
        private Vector _sliceList = new Vector();

        HusetData(String name) {
            _name = name;
        }

        /**
         * Vector.contains does a linear scan, so each distinct slice name is stored once however
         * many primitives share it.
         */
        private final void addToSliceList(String sliceName) {
            if (!(_sliceList.contains(sliceName))) {
                _sliceList.addElement(sliceName);
            }
        }

        private final void addToCLBList(String clbName) {
            if (!(_clbList.contains(clbName))) {
                _clbList.addElement(clbName);
            }
        }

        /**
         * Example: recording (3,5) and then (1,2) leaves maxWidth 4, maxHeight 6, minWidth 1,
         * minHeight 2.
         */
        public void recordClbCoords(int xCoord, int yCoord) {
            if (_maxHeight < (yCoord + 1))
                _maxHeight = (yCoord + 1);

            if (_maxWidth < (xCoord + 1))
                _maxWidth = (xCoord + 1);

            if (_minHeight == -1 || _minHeight > yCoord)
                _minHeight = yCoord;

            if (_minWidth == -1 || _minWidth > xCoord)
                _minWidth = xCoord;
        }

        public void recordSliceCoords(int xCoord, int yCoord) {
            if (_maxSliceHeight < (yCoord + 1))
                _maxSliceHeight = (yCoord + 1);

            if (_maxSliceWidth < (xCoord + 1))
                _maxSliceWidth = (xCoord + 1);

            if (_minSliceHeight == -1 || _minSliceHeight > yCoord)
                _minSliceHeight = yCoord;

            if (_minSliceWidth == -1 || _minSliceWidth > xCoord)
                _minSliceWidth = xCoord;
        }

        /**
         * Needs at least one slice name. The coordinate test passes once any CLB coordinate has
         * been recorded. Slice names are only added for Virtex2/Virtex4, or for Virtex with a
         * location string, so buckets filled under other families never pass.
         */
        boolean husetHasAtLeastOneRlocedPrimitive() {
            boolean rv = false;

            if (_sliceList.size() > 0) {
                if (((_minHeight != -1 && _minWidth != -1)
                        || _maxHeight != 0 || _maxWidth != 0)) {
                    rv = true;
                }
            }

            return rv;
        }

        /**
         * Same test but needs two or more distinct slices; the report uses it to decide which
         * husets to list.
         */
        boolean husetHasMoreThanOneRlocedPrimitive() {
            boolean rv = false;

            if (_sliceList.size() > 1) {
                if (((_minHeight != -1 && _minWidth != -1)
                        || _maxHeight != 0 || _maxWidth != 0)) {
                    rv = true;
                }
            }

            return rv;
        }

        public String toString() {
            String rv = new String("Huset \"" + _name + "\" = ("
                    + _minWidth + ", " + _minHeight + ") to ("
                    + _maxWidth + ", " + _maxHeight + ") in CLBs");

            return rv;
        }

        public String extendedToString() {
            int slicesUsed = _sliceList.size();
            // Min is inclusive and max exclusive, so each difference is a slice count. Example:
            // slices from (0,0) to (1,3) give maxSliceWidth 2 and maxSliceHeight 4, so 2*4 = 8;
            // with 6 used, percentUsed is 600/8 = 75.
            int slicesInBoundingBox = (_maxSliceHeight - _minSliceHeight) * (_maxSliceWidth - _minSliceWidth);
            int percentUsed = (slicesUsed * 100) / slicesInBoundingBox;
            String rv = toString() + ", (" + _minSliceWidth + ", " + _minSliceHeight + ") to ("
                    + _maxSliceWidth + ", " + _maxSliceHeight + ") in Slices, " +
                    percentUsed + "% of slices in bounding box used";

            return rv;
        }
    }

    /**
     * Converts the family name to its int code with Family.fromStringToInt and delegates.
     */
    public SimStatistics(BaseSim baseSim, String family) {
        this(baseSim, Family.fromStringToInt(family));
    }

    /**
     * With a null sim or an invalid family nothing runs. All counts stay zero and even the default
     * bucket is absent, so the name-keyed getters then find no entry.
     */
    public SimStatistics(BaseSim baseSim, int family) {
        if (baseSim != null && Family.isValidFamily(family)) {
            // record top level sim
            _topLevelSim = baseSim;
            if (_topLevelSim instanceof Sim) {
                // determine number of ports on top level...
                Sim sim = (Sim) _topLevelSim;
                int numPorts = sim.getNumPorts();
                for (int pIndex = 0; pIndex < numPorts; pIndex++) {
                    Port p = sim.getPort(pIndex);
                    // Adds each port's width, so this counts bits of top-level ports, while
                    // _portCount counts ports.
                    _topLevelPortCount += p.getWidth();
                }
            }

            // Any RuntimeException from traversal, such as InvalidUsage for an unhandled family,
            // reaches the caller unchanged and no object is produced.
            try {
                // add default HUSET for all prims not in a huset
                _husetList.put("", new HusetData("default"));
                traverseSim(baseSim, family);
            } catch (RuntimeException e) {
                throw e;
            }
        }
    }
    
    public SimStatistics(BaseSim baseSim, int family, String commentprfx) {
    	// The prefix is set after traversal; only the report methods read it.
    	this(baseSim, family);
    	comPrfx = commentprfx;
    }

    private final void traverseSim(BaseSim baseSim, int family) {
        if (baseSim == null)
            // null entries are ignored
            return;

        if (baseSim instanceof Sim) {
            Sim sim = (Sim) baseSim;
            CoreProperties cp = sim.getCoreProperties();
            // A black box returns before the depth counter is raised, so neither it nor anything
            // below it is counted as a primitive, internal node or depth level.
            if (cp.getPropertyAsBoolean("blackboxprimitive")) {
                _containsBlackBoxCore = true;
                // do not traverse black boxes to figure out stats
                return;
            }

            int ports = sim.getNumPorts();

            _portCount += ports;
            if (ports > _maxPortsForASim) {
                _maxPortsForASim = ports;
            }

            int nets = sim.getNumNets();
            _netCount += nets;
            if (nets > _maxNetsForASim) {
                _maxNetsForASim = nets;
            }
        }

        if (baseSim.getPlaceInfo().getHsetType() == 2) {
            _husetCount++;
        }

        // Creates a bucket the first time an hset name is seen, so later lookups by that name find
        // it.
        if (baseSim.getPlaceInfo().getHsetName() != null &&
            !(_husetList.containsKey(baseSim.getPlaceInfo().getHsetName()))) {
            _husetList.put(baseSim.getPlaceInfo().getHsetName(), new HusetData(baseSim.getPlaceInfo().getHsetName()));
        }

        if (SiteResourceUtils.determinePrimitive(baseSim, family)) {
            _primCount++;

            int slice = SiteResourceUtils.determineSlice(baseSim.getPlaceInfo(), family);
            // Each primitive maps to one or more sites. Their largest horizontal and vertical
            // offsets give its footprint, which is used below to list slices.
            Resource[] sites = SiteResourceUtils.determineSites(baseSim, family, slice);
            int maxXoffset = 0;
            int maxYoffset = 0;

            for (int eachSite = 0; eachSite < sites.length; eachSite++) {
                // Families are tried in order: X4K, then Virtex2/Virtex4, then Virtex. A family
                // derived from more than one of these takes the first branch that matches.
                if (Family.derived(family, Family.intX4K)) {
                    if (X4KTileSites.isSiteALUT(sites[eachSite].getSite())) {
                        _lutSiteCount++;
                    } else if (X4KTileSites.isSiteAReg(sites[eachSite].getSite())) {
                        _regCount++;
                    }
                } else if (Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4)) {
                    if (Virtex2TileSites.isSiteALUT(sites[eachSite].getSite())) {
                        _lutSiteCount++;
                    } else if (Virtex2TileSites.isSiteAReg(sites[eachSite].getSite())) {
                        _regCount++;
                    } else if (Virtex2TileSites.isSiteABlockMemory(sites[eachSite].getSite())) {
                        _blockMemCount++;
                    } else if (Virtex2TileSites.isDedicatedMultiplier(sites[eachSite].getSite())) {
                        _multCount++;
                    }
                } else if (Family.derived(family, Family.intVIRTEX)) {
                    if (VirtexTileSites.isSiteALUT(sites[eachSite].getSite())) {
                        _lutSiteCount++;
                    } else if (VirtexTileSites.isSiteAReg(sites[eachSite].getSite())) {
                        _regCount++;
                    } else if (VirtexTileSites.isSiteABlockMemory(sites[eachSite].getSite())) {
                        _blockMemCount++;
                    }
                } else {
                    // A primitive under any other family aborts the whole traversal, and with it
                    // the constructor.
                    throw new InvalidUsage("Cannot determine family");
                }

                if (sites[eachSite].getHorizOffset() > maxXoffset) {
                    maxXoffset = sites[eachSite].getHorizOffset();
                }

                if (sites[eachSite].getVertOffset() > maxYoffset) {
                    maxYoffset = sites[eachSite].getVertOffset();
                }
            }

            // First match wins, so a primitive adds to at most one of these three counts.
            if (SiteResourceUtils.isLUT(baseSim)) {
                _lutCount++;
            } else if (SiteResourceUtils.isSRL16(baseSim)) {
                _srl16Count++;
            } else if (SiteResourceUtils.isDistRAM(baseSim)) {
                _distRamCount++;
            }

            // Now populate the husets with information starting with clb and slice lists...
            if (isBaseSimAnRLOCPrim(baseSim) && baseSim.getPlaceInfo() != null) {
                if (!baseSim.getPlaceInfo().hasValidRloc()) {
                    _unplacedPrimCount++;
                } else {
                    // determine if it is part of a declared huset or is part of an autogenerated huset 
                    boolean isBaseSimPartofHuset = isBaseSimPartOfHuset(baseSim);
                    HusetData currentBaseSimHusetData;
                    // A prim with no hset name of its own is filed under the nearest ancestor's
                    // hset name. It lands in the default bucket only when no such name is found.
                    String husetName = findHusetName(baseSim);
                    // Both a name and membership are required; otherwise the default bucket is
                    // used.
                    if (husetName != null && isBaseSimPartofHuset) {
                        currentBaseSimHusetData = (HusetData) _husetList.get(husetName);
                    } else {
                        currentBaseSimHusetData = (HusetData) _husetList.get("");
                    }

                    int xCoord = baseSim.getPlaceInfo().getColOffset();
                    int yCoord = baseSim.getPlaceInfo().getRowOffset();

                    // For these families the offsets are slice coordinates. Example: offset (5,3)
                    // with maxXoffset 1 and maxYoffset 0 adds slices x5y3 and x6y3.
                    if (Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4)) {
                        // add all the slices that are used as well as the clb that all these slices are in
                        for (int x = 0; x <= maxXoffset; x++) {
                            for (int y = 0; y <= maxYoffset; y++) {
                                currentBaseSimHusetData.addToSliceList("x" + (xCoord + x) + "y" + (yCoord + y));
                                currentBaseSimHusetData.recordSliceCoords((xCoord + x), (yCoord + y));
                            }
                        }
                        // Integer halving turns the slice coordinate into a CLB coordinate, e.g.
                        // (5,3) becomes CLB (2,1). Slices (4,2) through (5,3) therefore all share
                        // one CLB.
                        xCoord = xCoord / 2;
                        yCoord = yCoord / 2;
                        currentBaseSimHusetData.addToCLBList("x" + xCoord + "y" + yCoord);
                    } else {
                        // For the other families the offsets are taken as CLB coordinates
                        // directly.
                        currentBaseSimHusetData.addToCLBList("x" + xCoord + "y" + yCoord);
                        if (Family.derived(family, Family.intVIRTEX) && baseSim.getPlaceInfo().getLocstr() != null) {
                            // add the slice named by the location string
                            currentBaseSimHusetData.addToSliceList("x" + xCoord + "y" + yCoord + "s" + baseSim.getPlaceInfo().getLocstr());
                            int sliceNo = 0;
                            // Slice x is 2*clbX + sliceNo, with "S0" giving 1 and any other string
                            // 0. Example: CLB (3,4) with "S0" records slice (7,4).
                            if (baseSim.getPlaceInfo().getLocstr().equals("S0")) {
                                sliceNo = 1;
                            }
                            currentBaseSimHusetData.recordSliceCoords(((xCoord * 2) + sliceNo), (yCoord));
                        }
                    }
                    // associate the CLB data to whatever huset we added this to earlier...
                    currentBaseSimHusetData.recordClbCoords(xCoord, yCoord);
                }
            } else {
                // primitives that cannot carry an RLOC are counted as unplaced
                _unplacedPrimCount++;
            }
        } else {
            // Every node that is not a primitive, black boxes excepted, counts as an internal
            // node.
            _simInternalNodeCount++;
        }

        // A lone top-level node yields a maximum depth of 1, and each level of children adds one.
        _currentSimHierarchyDepth = _currentSimHierarchyDepth + 1;

        Enumeration e = baseSim.baseSimElements();
        while (e.hasMoreElements()) {
            BaseSim nextS = (BaseSim) e.nextElement();

            // null entries are skipped
            if (nextS != null) {
                traverseSim(nextS, family);
            }
        }

        // The maximum is checked after the children return. Since every descendant also checks it,
        // the deepest path sets the result.
        if (_currentSimHierarchyDepth > _maxSimHierarchyDepth) {
            _maxSimHierarchyDepth = _currentSimHierarchyDepth;
        }

        _currentSimHierarchyDepth = _currentSimHierarchyDepth - 1;
    }

    /**
     * Returns the nearest hset name on the path from this node upward. It stops at the top-level
     * sim, so names above the analysed root are ignored; null means none was found.
     */
    private final String findHusetName(BaseSim baseSim) {
        while (baseSim != null) {
            if (baseSim.getPlaceInfo().getHsetName() != null) {
                return baseSim.getPlaceInfo().getHsetName();
            }
            if (baseSim == _topLevelSim) {
                break;
            }
            baseSim = baseSim.getParentBaseSim();
        }
        return null;
    }

    private final boolean isBaseSimAnRLOCPrim(BaseSim baseSim) {

        CoreProperties cp = ((Sim)baseSim).getCoreProperties();

        // Primitives with the boolean core property "rlocnever" are excluded and end up counted as
        // unplaced.
        return baseSim.isPrimitive() && !cp.getPropertyAsBoolean("rlocnever");
    }

    private final boolean isBaseSimPartOfHuset(BaseSim baseSim) {
        while (baseSim != null) {
            if (baseSim.getPlaceInfo().getHsetName() != null) {
                return true;
            } else {
                if (baseSim.getPlaceInfo().getHsetType() == 2) {
                    return true;
                }
            }

            baseSim = baseSim.getParentBaseSim();
        }
        return false;
    }

    public final String toString() {
        return toExtendedString(false);
    }

    public final String toExtendedString() {
        return toExtendedString(true);
    }

    private final String toExtendedString(boolean extended) {
    	// Each line break carries the prefix, so every following report line begins with it;
    	// Windows gets CRLF.
    	String LRtn = "\n" + comPrfx;
    	if (CurPlatform.isWindows()) {
    		LRtn = "\r\n" + comPrfx;
    	}
    	
        String ret = comPrfx + "Core name: ";

        if (_topLevelSim != null) {
            ret += _topLevelSim.getName();
        }

        ret += LRtn;

        if (_containsBlackBoxCore) {
            ret += LRtn;
            ret += "This core contains one or more blocks that are generated by synthesis.";
            ret += LRtn;
            ret += "The contents of these blocks will not be included in the following report.";
            ret += LRtn;
            ret += "Please run map and par to determine resources used by the whole core.";
            ret += LRtn;
            ret += LRtn;
        }

        ret += "Number of Primitives in design: " + _primCount + LRtn;

        // Sums over every bucket, the default one included. CLB and slice names are distinct only
        // within a bucket, so a name shared by two husets is counted twice.
        int numClbsUsed = 0;
        int numSlicesUsed = 0;
        Enumeration e = _husetList.elements();
        while (e.hasMoreElements()) {
            HusetData d = (HusetData) e.nextElement();
            numClbsUsed += d._clbList.size();
            numSlicesUsed += d._sliceList.size();
        }
        // A total of one CLB is treated like zero and reported as undeterminable.
        if (numClbsUsed == 0 || numClbsUsed == 1) {
            ret += "Number of CLBs used in design cannot be determined when there is no RPMed logic" + LRtn;
        } else {
            ret += "Number of CLBs used in design: " + numClbsUsed + LRtn;
        }
        if (numSlicesUsed == 0) {
            ret += "Number of Slices used in design cannot be determined when there is no RPMed logic" + LRtn;
        } else {
            ret += "Number of Slices used in design: " + numSlicesUsed + LRtn;
        }
        ret += "Number of LUT sites used in design: " + _lutSiteCount + LRtn;
        ret += "Number of LUTs used in design: " + _lutCount + LRtn;
        ret += "Number of REG used in design: " + _regCount + LRtn;
        ret += "Number of SRL16s used in design: " + _srl16Count + LRtn;
        ret += "Number of Distributed RAM primitives used in design: " + _distRamCount + LRtn;
        ret += "Number of Block Memories used in design: " + _blockMemCount + LRtn;
        ret += "Number of Dedicated Multipliers used in design: " + _multCount + LRtn;

        // Counts buckets holding at least one RLOC'd primitive, which can include the default
        // bucket.
        ret += "Number of HU_SETs used: " + getHusetCount() + LRtn;

        e = _husetList.elements();
        // Hashtable enumeration order is unspecified, so the order of the huset lines may vary.
        while (e.hasMoreElements()) {
            HusetData d = (HusetData) e.nextElement();

            // Only husets with two or more distinct slices get a line; extended mode adds slice
            // bounds and usage percent.
            if (d.husetHasMoreThanOneRlocedPrimitive()) {
                if (extended) {
                    ret += d.extendedToString() + LRtn;
                } else {
                    ret += d.toString() + LRtn;
                }
            }
        }

        // Net, port, node and depth totals appear only in the extended report.
        if (extended) {
            ret += "Number of Nets in design: " + _netCount + LRtn;
            ret += "Maximum number of Nets on a Node in design: "
                    + _maxNetsForASim + LRtn;
            ret += "Number of Ports in design: " + _portCount + LRtn;
            ret += "Maximum number of Ports on a Node in design: "
                    + _maxPortsForASim + LRtn;
            ret += "Number of Top Level Ports in design: "
                    + _topLevelPortCount + LRtn;
            ret += "Number of Internal Nodes in design: "
                    + _simInternalNodeCount + LRtn;
            ret += "Maximum hierarchy depth in design: "
                    + _maxSimHierarchyDepth + LRtn;
        }

        return ret.toString();
    }

    public final int getPrimCount() {
        return _primCount;
    }

    public final int getUnplacedPrimCount() {
        return _unplacedPrimCount;
    }

    /**
     * The name must be a key in the bucket map ("" for the default bucket); for any other name,
     * get returns null and the field access throws NullPointerException.
     */
    public final int getClbCount(String husetName) {
        HusetData data = (HusetData) _husetList.get(husetName);
        int count = data._clbList.size();
        return count;
    }

    public final int getSliceCount(String husetName) {
        HusetData data = (HusetData) _husetList.get(husetName);
        int count = data._sliceList.size();
        return count;
    }

    public final int getLutSiteCount() {
        return _lutSiteCount;
    }

    public final int getRegCount() {
        return _regCount;
    }

    public final int getBlockMem() {
        return _blockMemCount;
    }

    public final int getIbufCount() {
        return _ibufCount;
    }

    public final int getObufCount() {
        return _obufCount;
    }

    public final int getBufgCount() {
        return _bufgCount;
    }

    public final int getMultCount() {
        return _multCount;
    }

    /**
     * Recomputed from the bucket map on each call rather than taken from the type-2 count gathered
     * during traversal.
     */
    public final int getHusetCount() {
        int husetCount = 0;
        Enumeration e = _husetList.elements();
        while (e.hasMoreElements()) {
            HusetData d = (HusetData) e.nextElement();
            if (d.husetHasAtLeastOneRlocedPrimitive())
                husetCount++;
        }
        return husetCount;
    }

    /**
     * Returns the exclusive bound (largest row + 1); 0 if no coordinate was recorded.
     */
    public final int getMaxHeight(String husetName) {
        HusetData data = (HusetData) _husetList.get(husetName);
        int height = data._maxHeight;
        return height;
    }

    public final int getMaxWidth(String husetName) {
        HusetData data = (HusetData) _husetList.get(husetName);
        int width = data._maxWidth;
        return width;
    }

    /**
     * Returns the inclusive smallest row, or -1 if no coordinate was recorded.
     */
    public final int getMinHeight(String husetName) {
        HusetData data = (HusetData) _husetList.get(husetName);
        int height = data._minHeight;
        return height;
    }

    public final int getMinWidth(String husetName) {
        HusetData data = (HusetData) _husetList.get(husetName);
        int width = data._minWidth;
        return width;
    }

    public final int getPortCount() {
        return _portCount;
    }

    public final int getMaxPortsForASim() {
        return _maxPortsForASim;
    }

    public final int getTopLevelPortCount() {
        return _topLevelPortCount;
    }

    public final int getNetCount() {
        return _netCount;
    }

    public final int getMaxNetsForASim() {
        return _maxNetsForASim;
    }

    public final int getInternalNodeCount() {
        return _simInternalNodeCount;
    }

    public final int getMaxHierarchyDepth() {
        return _maxSimHierarchyDepth;
    }
}

/*
 * Holds the display state of one unit's bus plot and tells its observers to redraw by sending the
 * UPDATE_PLOT, UPDATE_MIN_MAX and UPDATE_BUS_NAMES messages. The plot has two modes: in time mode
 * every selected bus is drawn against time, and in data-data mode one bus gives X and another
 * gives Y. As a signal-group listener it keeps the bus-name list, the per-bus selection flags and
 * the X/Y choice in step with the signal manager, and it drops cached bus data when groups change.
 * Zoom levels live on a stack whose bottom entry is the fit area, recomputed from the displayed
 * buses. The constructor reads the signals first and then the saved project settings, and
 * updateProject writes those settings back.
 */
package com.ellarel.chipscope.analyzer.busplot;

import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Random;
import java.util.SortedSet;
import java.util.Stack;
import java.util.Vector;

public class BusPlotData extends Observable implements SignalGroupChangeListener
{
    /**
     * A rectangle in plot value coordinates, used for every zoom-stack entry; the no-argument
     * constructor leaves all four bounds at 0.0.
     */
    public static class MinMaxValues {
        public double minX;
        public double minY;
        public double maxX;
        public double maxY;
        public MinMaxValues() {
        }
        public MinMaxValues(double minX, double minY, double maxX, double maxY) {
            this.minX = minX;
            this.minY = minY;
            this.maxX = maxX;
            this.maxY = maxY;
        }
    }

    /**
     * Caps how many buses are saved, because the time-mode selection is stored as one bit per bus
     * in a 64-bit long.
     */
    public static final int MAX_BUS_COUNT_IN_PROJECT = 64;
    
    public static final String PLOT_DATA_TIME_MODE_PROP_NAME = "plotDataTimeMode";
    public static final String PLOT_DISPLAY_MODE_PROP_NAME = "plotDisplayMode";
    public static final String PLOT_DATA_DATA_BUS_X_PROP_NAME = "plotBusX";
    public static final String PLOT_DATA_DATA_BUS_Y_PROP_NAME = "plotBusY";
    public static final String PLOT_DATA_TIME_BUS_PROP_NAME = "plotSelectedBus";
    // a bus index is appended to the bus name and bus color keys
    public static final String PLOT_BUS_NAME_PROP_NAME = "plotBusName";
    public static final String PLOT_BUS_COUNT_PROP_NAME = "plotBusCount";
    public static final String PLOT_BUS_COLOR_PROP_NAME = "plotBusColor";
    public static final String PLOT_MIN_X_PROP_NAME = "plotMinX";
    public static final String PLOT_MIN_Y_PROP_NAME = "plotMinY";
    public static final String PLOT_MAX_X_PROP_NAME = "plotMaxX";
    public static final String PLOT_MAX_Y_PROP_NAME = "plotMaxY";

    private static final Random random = new Random();
    /**
     * Messages passed to notifyObservers: UPDATE_MIN_MAX when the shown area changes, UPDATE_PLOT
     * to redraw, UPDATE_BUS_NAMES when the bus list changes.
     */
    public static final String UPDATE_PLOT = "UPDATE_PLOT";
    public static final String UPDATE_BUS_NAMES = "UPDATE_BUS_NAMES";
    public static final String UPDATE_MIN_MAX = "UPDATE_MIN_MAX";
    
    public static final String LINE = "line";
    public static final String POINTS = "points";
    public static final String LINE_AND_POINTS = "line & points";
    /**
     * Array order is significant: the display-type index methods use these positions, and element
     * 0 is the default.
     */
    public static final String[] DISPLAY_LINE_TYPES = {LINE, POINTS, LINE_AND_POINTS};

    private LaUnit unit;
    private DataManager dataManager;
    private SignalManager signalManager;
    private String projectUnitName;

    private boolean dataExpired = false;
    private boolean plotDataTimeMode;
    /**
     * Entry 0 is the fit area and each entry above it is a zoom rectangle; zoomIndex selects the
     * one on screen.
     */
    private Stack zoomStack = new Stack();
    private int zoomIndex = 0;
    /**
     * Parallel to busNames: the Boolean at index i is the time-mode selection for the bus at index
     * i, so both vectors must be inserted and removed together.
     */
    private Vector timeDataSelected = new Vector();
    private String displayLineType = DISPLAY_LINE_TYPES[0];
    /**
     * Element 0 is the X bus and element 1 the Y bus in data-data mode; either may be null when
     * there are no buses.
     */
    private String[] dataDataBus = {null, null};
    private Vector busNames;
    /**
     * Cache of BusInfo keyed by bus name; entries are dropped when a group changes or is removed
     * and cleared on expiry or a full update.
     */
    private Hashtable busDataHashTable = new Hashtable();
    /**
     * A single time-info instance shared by all buses; set back to null whenever the cached data
     * is rebuilt.
     */
    private BusTimeInfo busTimeInfo;
    private int maxPrecisionX = 0;
    private int maxPrecisionY = 0;
    /**
     * Colors read from the project, keyed by bus name and moved to the new key when a bus is
     * renamed.
     */
    private Hashtable busColorValues = new Hashtable(20);

    /**
     * Order matters here: setupSignals must fill busNames before initFromProject, because the
     * saved X/Y buses and selections are only applied to names already in that list.
     */
    public BusPlotData(LaUnit unit)
    {
        this.unit = unit;
        this.dataManager = unit.getDataManager();
        this.signalManager = unit.getSignalManager();
        this.signalManager.addSignalGroupChangeListener(this);

        this.projectUnitName = unit.getProjectUnitName();
        setupSignals();
        initFromProject(this.projectUnitName);
    }
    
    public void setBusColor(String busName, Color color) {
        DataSignalGroup dsg = (DataSignalGroup) this.signalManager.getByName(busName, -1);
        this.signalManager.setColor(dsg, color);
    }
    
    /**
     * Works out whether the value really changes, treating null as a value: null over null is no
     * change, while a name over null is one. The fit area and precision are recomputed only on a
     * change, and the result tells the caller whether that happened.
     */
    public boolean setDataDataBus(int busIndex, String busName)
    {
        boolean busValueChanged = true;
        if (busName == null)
            busValueChanged = this.dataDataBus[busIndex] != null;
        else
            busValueChanged = !busName.equals(this.dataDataBus[busIndex]);

        this.dataDataBus[busIndex] = busName;
        
        if(busValueChanged)
            calulateFitAreaAndUpdateObserversForPlot();

        return busValueChanged;
    }
    
    /**
     * newIndex must be 0 to 2, or the array access throws; observers are told only when the type
     * actually changes.
     */
    public void setDisplayedLineTypeIndex(int newIndex) {
        String oldValue = this.displayLineType;
        this.displayLineType = DISPLAY_LINE_TYPES[newIndex];
        if(this.displayLineType != null && !this.displayLineType.equals(oldValue)) {
            setChanged();
            notifyObservers(UPDATE_PLOT);
        }
    }
    
    /**
     * called after setFitAreaToFitDisplayedBuses
     */
    public void setMaxPrecision() {
        if(isPlotDataTimeMode())
            setMaxPrecisionDataTime();
        else
            setMaxPrecisionDataData();
    }
    
    /**
     * Takes the X and Y precision from the chosen buses' BusInfo, falling back to 0 when a bus is
     * unset or has no info.
     */
    public void setMaxPrecisionDataData() {
        BusInfo busInfo;

        String xBusName = getDataDataBus(0);
        busInfo = null;
        if(xBusName != null) {
            busInfo = getBusInfo(xBusName);
        }
        this.maxPrecisionX = busInfo != null ? busInfo.getPrecision() : 0;

        String yBusName = getDataDataBus(1);
        busInfo = null;
        if(yBusName != null) {
            busInfo = getBusInfo(yBusName);
        }
        this.maxPrecisionY = busInfo != null ? busInfo.getPrecision() : 0;
    }

    public void setMaxPrecisionDataTime() {
        String busName;
        BusInfo busInfo;
        
        this.maxPrecisionX = 0;
        busName = null;
        BusTimeInfo busTimeInfo = null;
        if(busName != null) {
            busTimeInfo = getBusTimeInfo(busName);
        }
        this.maxPrecisionX = busTimeInfo != null ? busTimeInfo.getPrecision() : 0;
        
        // Y precision is the largest precision among the displayed buses; for example, buses with
        // precision 2 and 4 give 4.
        this.maxPrecisionY = 0;
        for(int i = 0; i < this.busNames.size(); i++) {
            busName = this.busNames.get(i).toString();
            if(!isBusDisplayed(busName)) {
                continue;
            }
            busInfo = this.getBusInfo(busName);
            if(busInfo != null) {
                this.maxPrecisionY = Math.max(this.maxPrecisionY, busInfo.getPrecision());
            }
        }
    }

    /**
     * A mode switch clears the whole zoom stack and index, because rectangles from the other mode
     * use the other axes; the recompute then pushes a fresh fit area as entry 0.
     */
    public boolean setPlotDataTimeMode(boolean mode)
    {
        boolean changed = this.plotDataTimeMode != mode;
        this.plotDataTimeMode = mode;

        if (changed)
        {
            this.zoomStack.removeAllElements();
            this.zoomIndex = 0;

            calulateFitAreaAndUpdateObserversForPlot();
        }

        return changed;
    }

    /**
     * selected must be non-null because equals is called on it. A name that is not in the list
     * changes nothing, and updatePlot false lets initFromProject set flags without recomputing or
     * notifying.
     */
    public boolean setTimeDataBusSelected(String busName, Boolean selected, boolean updatePlot)
    {
        boolean changed = false;
        
        int index = this.busNames.indexOf(busName); 
        if (index >= 0) {
            changed = !selected.equals(this.timeDataSelected.get(index));
            this.timeDataSelected.set(index, selected);
        }

        if (changed && updatePlot)
            calulateFitAreaAndUpdateObserversForPlot();

        return changed;
    }

    /**
     * stores the given bounds as the fit area, the bottom entry of the zoom stack
     */
    private void setFitArea(double minX, double minY, double maxX, double maxY)
    {
        // Creates the bottom entry when the stack is empty, then updates it in place, so zoom
        // entries above it stay unchanged.
        MinMaxValues fitArea = null;
        if (this.zoomStack.isEmpty())
            this.zoomStack.push(new MinMaxValues());
        fitArea = (MinMaxValues)this.zoomStack.get(0);
        fitArea.minX = minX;
        fitArea.minY = minY;
        fitArea.maxX = maxX;
        fitArea.maxY = maxY;
    }

    /**
     * Starts from opposite infinities so each displayed bus widens the range; for example, Y
     * ranges [0,10] and [-5,3] give [-5,10].
     */
    private void setFitAreaToFitDisplayedBuses()
    {
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        String busName = null;
        String lastDisplayedBusName = null;
        if(isPlotDataTimeMode()) {
            for (int i=0; i < this.busNames.size(); ++i) {
                busName = this.busNames.get(i).toString();
                if(!isBusDisplayed(busName)) {
                    continue;
                }
                lastDisplayedBusName = busName;
                minY = Math.min(minY, getMinValue(busName));
                maxY = Math.max(maxY, getMaxValue(busName));
            }
    
            // The X range comes from the time info, which getBusTimeInfo shares across all buses.
            if(lastDisplayedBusName != null) {
                minX = Math.min(minX, getMinTime(busName));
                maxX = Math.max(maxX, getMaxTime(busName));
            }
        }
        else {
            String xBusName = getDataDataBus(0);
            if(xBusName != null) {
                minX = Math.min(minX, getMinValue(xBusName));
                maxX = Math.max(maxX, getMaxValue(xBusName));
            }
            
            String yBusName = getDataDataBus(1);
            if(yBusName != null) {
                minY = Math.min(minY, getMinValue(yBusName));
                maxY = Math.max(maxY, getMaxValue(yBusName));
            }
        }
        
        // When no bus contributed a range, min is still above max, so the fit area collapses to
        // all zeros.
        if(minX > maxX || minY > maxY) {
            minX = 0.0;
            maxX = 0.0;
            minY = 0.0;
            maxY = 0.0;
        }
        setFitArea(minX, minY, maxX, maxY);
    }
    
    /**
     * Takes the data signals from the manager's sorted set, so busNames starts out in that set's
     * order with nothing selected for time mode. The X/Y defaults are the first two buses, or the
     * only bus for both axes, or null when there are none.
     */
    private void setupSignals() {
        SortedSet listOfSignals = signalManager.getSignals(true, -1);
        Iterator signalIterator = listOfSignals.iterator();
        this.busNames = new Vector(listOfSignals.size());
        this.timeDataSelected = new Vector(listOfSignals.size());
        while(signalIterator.hasNext()) {
            this.busNames.addElement(((SignalBase) signalIterator.next()).getName());
            this.timeDataSelected.addElement(Boolean.FALSE);
        }
        switch(this.busNames.size()) {
        case 0:
            dataDataBus[0] = null;
            dataDataBus[1] = null;
            break;
        case 1:
            dataDataBus[0] = (String)this.busNames.get(0);
            dataDataBus[1] = (String)this.busNames.get(0);
            break;
        default:
            dataDataBus[0] = (String)this.busNames.get(0);
            dataDataBus[1] = (String)this.busNames.get(1);
        }
    }

    /**
     * Reads the color from the signal group, not from busColorValues; the name must resolve to a
     * DataSignalGroup, or the cast or call fails.
     */
    public Color getBusColor(String busName)
    {
        DataSignalGroup dsg = (DataSignalGroup) this.signalManager.getByName(busName, -1);
        return dsg.getColor();
    }

    public int getBusIndex(String busName) {
        return this.busNames.indexOf(busName);
    }

    /**
     * Creates and caches BusInfo lazily; a null result is not cached, so the next call tries
     * again. In time mode the first lookup also sets up the shared time info from this bus name.
     */
    public BusInfo getBusInfo(String busName) {
        DataSignalGroup dsg = (DataSignalGroup) this.signalManager.getByName(busName, -1);
        BusInfo busInfo = (BusInfo)busDataHashTable.get(busName);
        if(busInfo == null) {
            busInfo = BusInfo.create(busName, dataManager, dsg);
            if(busInfo != null)
                busDataHashTable.put(busName, busInfo);
        }
        if(this.busTimeInfo == null && this.plotDataTimeMode) {
            this.busTimeInfo = getBusTimeInfo(busName);
        }
        return busInfo;
    }
    
    /**
     * Returns a copy so callers cannot reorder or edit the list that timeDataSelected is indexed
     * against.
     */
    public Vector getBusNames() {
        return (Vector) this.busNames.clone();
    }

    /**
     * Created once from whichever bus name asks first, then returned for every name until a reset
     * sets the field back to null.
     */
    public BusTimeInfo getBusTimeInfo(String busName) {
        if(this.busTimeInfo == null)
            this.busTimeInfo = BusTimeInfo.create(this.dataManager, this.signalManager, busName);
        return this.busTimeInfo;
    }
    
    public String getDataDataBus(int i)
    {
        return this.dataDataBus[i];
    }

    /**
     * Adds a zero bottom entry if the stack is empty; zoomIndex is expected to be within the
     * stack.
     */
    public MinMaxValues getDisplayedArea()
    {
        if (this.zoomStack.size() == 0)
            this.zoomStack.push(new MinMaxValues());
        return (MinMaxValues)this.zoomStack.get(this.zoomIndex);
    }
    
    /**
     * Returns null when no BusInfo can be built for the bus.
     */
    public int[] getDisplayedCoordinates(BusPlotScaler plotData, String busName,
            int numCoordsDesired) {
        BusInfo busInfo = this.getBusInfo(busName);
        if(busInfo == null) {
            return null;
        }
        return busInfo.getDisplayedCoordinates(plotData, numCoordsDesired);
    }

    /**
     * Finds the position of the current type in DISPLAY_LINE_TYPES, falling back to 0 if it is not
     * there.
     */
    public int getDisplayedLineTypeIndex()
    {
        for (int i=0; i < BusPlotData.DISPLAY_LINE_TYPES.length; ++i) {
            if (BusPlotData.DISPLAY_LINE_TYPES[i].equals(this.displayLineType)) {
                return i;
            }
        }
        return 0;
    }

    public int[] getDisplayedTimeCoordinates(BusPlotScaler plotData, String busName) {
        BusTimeInfo busTimeInfo  = getBusTimeInfo(busName);
        if(busTimeInfo == null){
            return null;
        }
        return busTimeInfo.getDisplayedCoordinates(plotData);
    }
    
    public int getMaxPrecisionX()
    {
        return this.maxPrecisionX;
    }
    
    public int getMaxPrecisionY()
    {
        return this.maxPrecisionY;
    }
    
    public double getMaxTime(String givenBusName) {
        BusTimeInfo busTimeInfo = getBusTimeInfo(givenBusName);
        return busTimeInfo != null ? busTimeInfo.getMaxTime():0.0;
    }

    public double getMaxValue(String givenBusName) {
        BusInfo busInfo = (BusInfo) this.busDataHashTable.get(givenBusName);
        if(busInfo == null) {
            busInfo = getBusInfo(givenBusName);
        }
        
        return busInfo != null ? busInfo.getMaxValue():0.0;
    }
    
    public double getMinTime(String busName) {
        BusTimeInfo busTimeInfo = getBusTimeInfo(busName);
        return busTimeInfo != null ? busTimeInfo.getMinTime():0.0;
    }
    
    public double getMinValue(String busName) {
        BusInfo busInfo = (BusInfo) this.busDataHashTable.get(busName);
        if(busInfo == null) {
            busInfo = getBusInfo(busName);
        }
        
        return busInfo != null ? busInfo.getMinValue():0.0;
    }
    
    public int getTimeIndex(String givenBusName, double time) {
        BusTimeInfo busTimeInfo = getBusTimeInfo(givenBusName);
        return busTimeInfo != null ? busTimeInfo.getClosestTimeIndex(time):0;
    }
    
    /**
     * Gives positive infinity when there is no time info.
     */
    public double getTimeValue(String busName, int timeIndex) {
        BusTimeInfo busTimeInfo = getBusTimeInfo(busName);
        return busTimeInfo != null ? busTimeInfo.getTimeValue(timeIndex):Double.POSITIVE_INFINITY;
    }

    public LaUnit getUnit()
    {
        return this.unit;
    }

    /**
     * Formats the group's value at the time index in the group's own radix; returns null when the
     * group or its BusInfo is missing.
     */
    public String getYValueForTime(String busName, int newTimeIndex)
    {
        DataSignalGroup dsg = null;
        dsg = (DataSignalGroup) this.signalManager.getByName(busName, -1);
        
        BusInfo busInfo = getBusInfo(busName);
        if(dsg != null && busInfo != null) {
            return dsg.getValueAtString(0, newTimeIndex, dsg.getRadix());
        }
        else {
            return null;
        }
    }

    public int getZoomLevel()
    {
        return this.zoomIndex;
    }

    public int getZoomLevelCount()
    {
        return this.zoomStack.size();
    }

    public boolean isBusDisplayed(SignalGroup group)
    {
        return isBusDisplayed(group.getName());
    }

    /**
     * In time mode a bus is shown when its selection flag is TRUE; in data-data mode when it is
     * the X or Y bus, so busName must be non-null.
     */
    public boolean isBusDisplayed(String busName)
    {
        int index = -1;
        if (this.plotDataTimeMode) {
            index = this.busNames.indexOf(busName);
            return index >= 0 ? this.timeDataSelected.get(index) == Boolean.TRUE : false;
         } else {
             return busName.equals(this.dataDataBus[0]) || busName.equals(this.dataDataBus[1]);
         }
    }

    public boolean isDataExpired() {
        return dataExpired;
    }

    public boolean isPlotDataTimeMode()
    {
        return this.plotDataTimeMode;
    }

    public boolean isShowLines()
    {
        return LINE.equals(this.displayLineType) || LINE_AND_POINTS.equals(this.displayLineType);
    }

    public boolean isShowPoints()
    {
        return POINTS.equals(this.displayLineType) || LINE_AND_POINTS.equals(this.displayLineType);
    }

    /**
     * The index must be inside the list; the name overload passes -1 for an unknown name, which
     * makes Vector.get throw.
     */
    public boolean isTimeDataBusSelected(int index)
    {
        return Boolean.TRUE.equals(this.timeDataSelected.get(index));
    }

    public boolean isTimeDataBusSelected(String busName)
    {
        return this.isTimeDataBusSelected(this.busNames.indexOf(busName));
    }
    
    // What follows are methods implementing the SignalGroupChangeListener Interface
    public boolean filterOnType(SignalBase signal) {
        // Accepts only signal groups that are data signals.
        return signal instanceof SignalGroup && signal.isData();
    }
    
    /**
     * Inserts before the first name that compares greater than or equal, keeping the list sorted:
     * [a, c] plus b goes to index 1. The new bus also fills any empty X or Y slot.
     */
    public void groupAdded(SignalGroup signal) {
        String name = signal.getName();
        
        int i = 0;
        for (; i < this.busNames.size(); i++) {
            if (name.compareTo((String) this.busNames.get(i)) <= 0) {
                break;
            }
        }
        
        this.busNames.add(i, name);
        this.timeDataSelected.add(i, Boolean.FALSE);
        
        if (this.dataDataBus[0] == null) {
            this.dataDataBus[0] = name;
        }
        if (this.dataDataBus[1] == null) {
            this.dataDataBus[1] = name;
        }
        setChanged();
        notifyObservers(UPDATE_BUS_NAMES);
    }
    
    public void groupChanged(SignalGroup signal) {
        String name = signal.getName();
        // Checks whether the bus is displayed before dropping its cached info, so only a displayed
        // bus triggers a recompute and redraw.
        boolean shouldReUpdateBus = isBusDisplayed(name);
        
        busDataHashTable.remove(name);

        if (shouldReUpdateBus){
            calulateFitAreaAndUpdateObserversForPlot();
        }
    }
    
    public void groupRemoved(SignalGroup signal) {
        String name = signal.getName();
        // Checked before the name leaves the list, since isBusDisplayed looks it up there.
        boolean shouldReUpdateBus = isBusDisplayed(name);
        
        int index = this.busNames.indexOf(name); 
        this.busNames.remove(index);
        this.timeDataSelected.remove(index);
        
        // A removed X bus falls back to the first remaining bus and a removed Y bus to the last
        // one, or to null when the list is empty.
        if (name.equals(this.dataDataBus[0])) {
            this.dataDataBus[0] = this.busNames.size() > 0 ? (String)this.busNames.get(0) : null;
        }
        if (name.equals(this.dataDataBus[1])) {
            this.dataDataBus[1] = this.busNames.size() > 0 ? (String)this.busNames.get(this.busNames.size()-1) : null;
        }
        
        busDataHashTable.remove(name);
   
        setChanged();
        notifyObservers(UPDATE_BUS_NAMES);
        if (shouldReUpdateBus) {
            this.calulateFitAreaAndUpdateObserversForPlot();
        }
    }
    
    public void nameChanged(SignalBase signal, String oldName) {
        String newName = signal.getName();
        
        // Ignores renames of names it does not hold; the selection flag stays put because the
        // index does not change.
        int index = oldName == null ? -1 : this.busNames.indexOf(oldName);
        if (index < 0) {
            return;
        }

        Color color = (Color) busColorValues.remove(oldName);
        
        this.busNames.set(index, newName);

        if (oldName.equals(this.dataDataBus[0])) {
            this.dataDataBus[0] = newName;
        }
        if (oldName.equals(this.dataDataBus[1])) {
            this.dataDataBus[1] = newName;
        }
        
        BusInfo busInfo = (BusInfo) this.busDataHashTable.remove(oldName);
        if (busInfo != null) {
            busDataHashTable.put(newName, busInfo);
        }
        
        if (color != null) {
            busColorValues.put(newName, color);
        }
        
        setChanged();
        notifyObservers(UPDATE_BUS_NAMES);
        // Rebuilds all cached data under the new names and refits the plot.
        this.updateAllDisplayedData();
    }

    /**
     * Only marks the data as expired and drops the caches before a redraw; the fit area is not
     * recomputed until updateAllDisplayedData clears the flag.
     */
    public void unitDataExpired() {
        this.dataExpired = true;
        this.busTimeInfo = null;
        this.busDataHashTable.clear();
        setChanged();
        notifyObservers(UPDATE_PLOT);
    }
    
    /**
     * Drops all cached data, rebuilds BusInfo for the displayed buses, clears the expired flag and
     * then refits and notifies.
     */
    public void updateAllDisplayedData() {
        this.busTimeInfo = null;
        this.busDataHashTable.clear();
        for(int i = 0; i < this.busNames.size(); i++) {
            String busName = this.busNames.get(i).toString();
            if(!isBusDisplayed(busName)) {
                continue;
            }
            
            getBusInfo(busName);
        }
        
        dataExpired = false;
        calulateFitAreaAndUpdateObserversForPlot();
    }
    
    public void updateProject(String projectUnitName) {
        updateProject();
    }
    
    public void updateProject() {
        String projectUnitName = this.projectUnitName;
        // At most 64 buses are saved, so each one's selection bit fits in the long mask.
        int busCount = Math.min(MAX_BUS_COUNT_IN_PROJECT, this.busNames.size());
        long mask = 0;
        
        Project.setProperty(projectUnitName, PLOT_DATA_TIME_MODE_PROP_NAME,
                this.plotDataTimeMode, true);
        Project.setProperty(projectUnitName, PLOT_DISPLAY_MODE_PROP_NAME,
                this.displayLineType, true);
        Project.setProperty(projectUnitName, PLOT_DATA_DATA_BUS_X_PROP_NAME, this.dataDataBus[0] != null ? this.dataDataBus[0] : "", true);
        Project.setProperty(projectUnitName, PLOT_DATA_DATA_BUS_Y_PROP_NAME, this.dataDataBus[1] != null ? this.dataDataBus[1] : "", true);
        Project.setProperty(projectUnitName, PLOT_BUS_COUNT_PROP_NAME, busCount, true);
        // Walks from the highest index down so bit i ends up belonging to bus i: with three buses
        // where 0 and 2 are selected, the mask goes 1, then 10, then 101 in binary, saved as hex
        // "5".
        for(int i = busCount - 1; 0 <=  i; i--) {
            String busName = this.busNames.get(i).toString();
            mask = mask << 1;
            if(isTimeDataBusSelected(i)) {
                mask = mask | 0x01;
            }
            Project.setProperty(projectUnitName, PLOT_BUS_NAME_PROP_NAME+i, busName, true);
            Project.setProperty(projectUnitName, PLOT_BUS_COLOR_PROP_NAME+i, getBusColor(busName).getRGB(), true);
        }
        Project.setProperty(projectUnitName, PLOT_DATA_TIME_BUS_PROP_NAME, Long.toString(mask, 16), true);
        MinMaxValues minMax = null;
        // At the fit level all zeros are saved, which initFromProject rejects, so a reload falls
        // back to the fit area; any other level saves the current rectangle.
        if(this.zoomIndex == 0) {
            minMax = new MinMaxValues(0.0, 0.0, 0.0, 0.0);
        } else {
            minMax = (MinMaxValues) this.zoomStack.get(this.zoomIndex);
        }
        Project.setProperty(projectUnitName, PLOT_MIN_X_PROP_NAME, minMax.minX, true);
        Project.setProperty(projectUnitName, PLOT_MIN_Y_PROP_NAME, minMax.minY, true);
        Project.setProperty(projectUnitName, PLOT_MAX_X_PROP_NAME, minMax.maxX, true);
        Project.setProperty(projectUnitName, PLOT_MAX_Y_PROP_NAME, minMax.maxY, true);
    }
    
    /**
     * Moves up or down the existing stack without changing it; a step past either end is ignored.
     */
    public void zoom(boolean forwardPressed)
    {
        int newIndex = forwardPressed ? (this.zoomIndex + 1) : (this.zoomIndex - 1);
        if (newIndex < 0 || newIndex >= this.zoomStack.size()) {
            return;
        }
        this.zoomIndex = newIndex;
        updateObserversForMinMaxAndPlot();
    }

    public void zoomFit()
    {
        if (this.zoomIndex == 0){
            return;
        }
        
        this.zoomIndex = 0;

        updateObserversForMinMaxAndPlot();
    }

    /**
     * Needs the bottom entry on the stack. Forward levels above the current one are discarded, and
     * each bound outside the fit area is replaced by that fit edge: with fit X [0,100], a request
     * of [-5,50] becomes [0,50]. The new rectangle is then pushed and made current.
     */
    public void zoomIn(double minX, double minY, double maxX, double maxY)
    {
        MinMaxValues fitArea = (MinMaxValues)this.zoomStack.get(0);

        while ((this.zoomIndex + 1) < this.zoomStack.size())
            this.zoomStack.pop();

        if (minX < fitArea.minX || minX > fitArea.maxX)
            minX = fitArea.minX;
        if (maxX < fitArea.minX || maxX > fitArea.maxX)
            maxX = fitArea.maxX;
        if (minY < fitArea.minY || minY > fitArea.maxY)
            minY = fitArea.minY;
        if (maxY < fitArea.minY || maxY > fitArea.maxY)
            maxY = fitArea.maxY;

        this.zoomStack.push(new MinMaxValues(minX, minY, maxX, maxY));
        this.zoomIndex++;

        updateObserversForMinMaxAndPlot();
    }

    /**
     * The fit area must be set before the precision, and both before observers redraw.
     */
    private void calulateFitAreaAndUpdateObserversForPlot() {
        setFitAreaToFitDisplayedBuses();
        setMaxPrecision();

        updateObserversForMinMaxAndPlot();
    }
    
    /**
     * Restores the saved settings. An unknown line type falls back to the default, X/Y buses are
     * kept only if still in the bus list, and a bus count above 64 is treated as 0. Bit i of the
     * hex mask selects saved bus name i. A saved zoom is kept only if min is below max on both
     * axes; it then sits at index 1 above a placeholder entry 0 that setFitArea fills later.
     */
    private void initFromProject(String projectUnitName) {
        int busCount = 0;
        long mask = 0;
        double minX = 0.0;
        double minY = 0.0;
        double maxX = 0.0;
        double maxY = 0.0;
        
        this.plotDataTimeMode = Project.getProperty(projectUnitName, PLOT_DATA_TIME_MODE_PROP_NAME, true);
        this.displayLineType = Project.getProperty(projectUnitName, PLOT_DISPLAY_MODE_PROP_NAME, DISPLAY_LINE_TYPES[0]);
        boolean found = false;
        for (int i = 0; i < DISPLAY_LINE_TYPES.length; ++i)
        {
            if (DISPLAY_LINE_TYPES[i].equals(this.displayLineType))
            {
                found = true;
                // Setting i to the length ends the loop once a match is found.
                i = DISPLAY_LINE_TYPES.length;
            }
        }
        if (!found)
            this.displayLineType = DISPLAY_LINE_TYPES[0];

        String busName = Project.getProperty(projectUnitName, PLOT_DATA_DATA_BUS_X_PROP_NAME, null);
        if(this.getBusIndex(busName) >=0) {
            this.dataDataBus[0] = busName;
        }
        busName = Project.getProperty(projectUnitName, PLOT_DATA_DATA_BUS_Y_PROP_NAME, null);
        if(this.getBusIndex(busName) >=0) {
            this.dataDataBus[1] = busName;
        }
        busCount = Project.getProperty(projectUnitName, PLOT_BUS_COUNT_PROP_NAME, 0);
        if(busCount > MAX_BUS_COUNT_IN_PROJECT) {
            busCount = 0;
        }
        String longString = Project.getProperty(projectUnitName, PLOT_DATA_TIME_BUS_PROP_NAME, "0");
        mask = Long.parseLong(longString, 16);
        
        for(int i = 0; i < busCount; i++) {
            busName = Project.getProperty(projectUnitName, PLOT_BUS_NAME_PROP_NAME+i, "");
            // The shift uses a long so bits up to 63 can be tested.
            if((mask & (0x01L<<i)) != 0) {
                setTimeDataBusSelected(busName, Boolean.TRUE, false);
            }
            int intColor = Project.getProperty(projectUnitName, PLOT_BUS_COLOR_PROP_NAME+i, 0xFF);
            busColorValues.put(busName, new Color(intColor));
        }

        minX = Project.getProperty(projectUnitName, PLOT_MIN_X_PROP_NAME, 0.0);
        minY = Project.getProperty(projectUnitName, PLOT_MIN_Y_PROP_NAME, 0.0);
        maxX = Project.getProperty(projectUnitName, PLOT_MAX_X_PROP_NAME, 0.0);
        maxY = Project.getProperty(projectUnitName, PLOT_MAX_Y_PROP_NAME, 0.0);
        if (minX < maxX && minY < maxY) {
            this.zoomStack.push(new MinMaxValues());

            this.zoomStack.push(new MinMaxValues(minX, minY, maxX, maxY));
             this.zoomIndex = 1;
        } else {
            this.zoomIndex = 0;
        }
    }

    /**
     * setChanged is called before each notify because notifyObservers clears the changed flag; the
     * min/max message goes out before the redraw.
     */
    private void updateObserversForMinMaxAndPlot() {
        setChanged();
        notifyObservers(UPDATE_MIN_MAX);
        setChanged();
        notifyObservers(UPDATE_PLOT);
    }
}

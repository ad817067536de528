package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.common.gui.JTreeTable;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.AbstractBaseData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.BusData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormatChangeEvent;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormatChangeListener;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.SignalData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Trigger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * This class is the primary renderer for waveform.
 **/
public class WaveRendererBase extends JComponent
                              implements TableCellRenderer, TreeCellRenderer,DataFormatChangeListener { 
    
    public static class Range {
        public int startTick = -1;
        public int endTick   = -1;
    }
    
    public class ZoomBundle {
        public int offset = 0;
        public double zoomFactor = 1.0;
        public Rectangle area = null;
        public Cursor start,end; //tick
        
        public ZoomBundle(int offset,double zoom,Cursor start,Cursor end,Rectangle area){
            this.offset = offset;
            zoomFactor = zoom;
            this.start = start;
            this.end = end;
            this.area = area;
        }
    }
    
    private SignalRenderer signalRenderer;
    private BusRenderer busRenderer;
    private WaveHeaderRenderer waveHeaderRenderer;
    private static final double PPT_RENDER_THRESHOLD = .001;
    
    //resolution when rendering images (dpi)
    private double resolution = 72.0;  
    
    /**
     * Last known column width of waveform column (set by 
     * <code>setColumnWidth</code>, used by getColumnWidth when there is no tree table)
     */

    //TODO: should not assume column 3 is ours; rather we should be able to detect our column
    //      number and asked the model/treetable for that column's width
    private double columnWidth = 0.0;
    
    // Left-hand side of the viewport, in pixels
    private int offset = 0;
    private int rowHeight = 18;
    private double pixelsPerTick = 0.0;
    private double zoomFactor = 1.0;
    private Vector xPosnPerWindow = null;
    private Color sampleColor = WaveformPreferences.getInstance().getSampleColor();
    private Color gapColor = WaveformPreferences.getInstance().getGapColor();
    private Color windowDividerColor = WaveformPreferences.getInstance().getWindowDividerColor();
    private Font busFont = WaveformPreferences.getInstance().getBusFont();

    // the waveformPanel this is contained by
    private WaveformPanel waveformPanel;
    
    public static final int XMARGIN = 10;
    public static final int YMARGIN = 0;
    public static final int CURSORMARGIN=1;
    
    private boolean showGapMarkers = false;
    private boolean showWindowMarkers = true;
    private boolean showTriggerMarkers = true;

    private double previousPixelsPerTick = 0.0;
    
    private int xLocation[] =null;
    private boolean toolTipsEnabled = true;
    
    // which signal are we rendering?
    private SignalManager signalManager;
    private SignalBase signalBase;
    private AbstractBaseData data;
    private DataManager dataManager;
    private int row;
    
    //holds previous zoom levels
    public Vector savedZoomBundles = new Vector();
    private int currentZoom = 0, historySize=1;
    
    // Initialize zoomBundles with one default bundle. Necessary for zoom out.
    {
        // Slot 0 always holds an unzoomed bundle, so stepping back through the history ends at the
        // fitted view.
        savedZoomBundles.add(new ZoomBundle(offset,1.0,null,null,null));
    }
    
    private boolean grid=false;
    
/////////////////////////////  PUBLIC METHODS  ////////////////////////////////
    
    public WaveRendererBase() {
        // create our utility renderers
        signalRenderer = new SignalRenderer(this);
        busRenderer = new BusRenderer(this);
        waveHeaderRenderer = new WaveHeaderRenderer (this);
    }

    public WaveRendererBase(WaveformPanel wvfmPanel) {
        this.waveformPanel = wvfmPanel;
        // create our utility renderers
        signalRenderer = new SignalRenderer(this);
        busRenderer = new BusRenderer(this);
        waveHeaderRenderer = new WaveHeaderRenderer (this);
    }

    
    public void setColumnWidth(double newWidth) {
        columnWidth = newWidth;
    }

    
    /**
     * Sets the data that is rendered.
     **/
    public void setData(AbstractBaseData newData) {
        data = newData;
    }
    
    public void setDataManager(DataManager manager) {
        dataManager = manager;
        setDataFormat(dataManager.getDataFormat());
    }
    
    public void setGapColor(Color newColor) {
        gapColor = newColor;
    }
    
    public void setOffset(int newOffset) {
        offset = newOffset;
        repaintColumn();
    }
    
    public void setResolution (double newResolution) {
        resolution = newResolution;
    }
    
    public void setRowHeight(int newRowHeight) {
        rowHeight = newRowHeight;
    }
    
    public void setSampleColor(Color newColor) {
        sampleColor = newColor;
    }

    public void setShowGapMarkers(boolean showGapMarkers) {
        if (showGapMarkers !=this.showGapMarkers) {
            this.showGapMarkers = showGapMarkers;
            computePixelOffsets();
            recalculatePixelsPerTick();
            repaintColumn();
        }
    }
    
    public void setShowTriggerMarkers(boolean showTriggerMarkers) {
        if (showTriggerMarkers !=this.showTriggerMarkers) {
            this.showTriggerMarkers = showTriggerMarkers;
            repaintColumn();
        }
    }

    public void setShowWindowMarkers(boolean showWindowMarkers) {
        if (showWindowMarkers != this.showWindowMarkers) {
            this.showWindowMarkers = showWindowMarkers;
        }
    }

    public void setSignalManager (SignalManager signalManager) {
        this.signalManager = signalManager;
    }
    
    public void setWindowDividerColor(Color newColor) {
        windowDividerColor = newColor;
    }
   
    
    public void setZoomFactor(double newFactor) {
        zoomFactor = newFactor;
    }

    

    private void setDataFormat(DataFormat newFormat) {
        getDataFormat().addDataFormatChangeListener(this);
        computePixelOffsets();
    }
     
    
    /**
     * Gets a <code>Cursor</code> representing the maximum window and sample.
     **/
    public static Cursor getMaxCursor(Cursor a, Cursor b) {
        // Compare windows
        if (a.getWindow() > b.getWindow()) {
            return a;
        } else if (a.getWindow() == b.getWindow()) {
            // Windows are the same. Compare samples
            if (a.getSample() > b.getSample()) {
                return a;
            }
            return b;
        } else {
            return b;
        }
    }

    /**
     * Gets a <code>Cursor</code> representing the minimum window and sample.
     **/
    public static Cursor getMinCursor(Cursor a, Cursor b) {
        // Compare windows
        if (a.getWindow() > b.getWindow()) {
            return b;
        } else if (a.getWindow() == b.getWindow()) {
            // Windows are the same. Compare samples
            if (a.getSample() > b.getSample()) {
                return b;
            } else {
                return a;
            }
        } else {
            return a;
        }
    }
    
    
    public Font getBusFont() 
    {
        return busFont;
    }
    
    
    /**
     * Returns the width of this renderer's corresponding table cell
     **/
    public int getColumnWidth() {
        int result = (int)columnWidth;
        if(getTreeTable()!=null){
            // With a tree table, its fourth column's width is used instead of the stored width.
            // Negative widths read as 0.
            result = getTreeTable().getColumnModel().getColumn(3).getWidth();
            if(result<0)
                return 0;
        }
        return result;
    }
    
    public ZoomBundle getCurrentZoom(){
        return (ZoomBundle)savedZoomBundles.get(currentZoom);
    }
    
    /**
     * Returns the data that is rendered
     **/
    public AbstractBaseData getData() {
        //TODO rename getSignal
        if (data instanceof AbstractBaseData) {
            return data;
        }
        return null;
    }
    
    public DataFormat getDataFormat() {
        DataFormat dataFormat = null;
        
        if ( this.dataManager != null ) {
            dataFormat = dataManager.getDataFormat();
        }

        return dataFormat;
    }
    
    public DataManager getDataManager() { 
        return dataManager;
    }
    
    
    /**
     * Returns data signal or null if the data being rendered is the data
     * of a group.
     **/
    public DataSignal getDataSignal() {
        DataSignal dataSignal = null;
        if (signalBase instanceof DataSignal) {
            dataSignal = (DataSignal)signalBase;
        } 
        return dataSignal;
    }
    
    
    /**
     * Returns data signal group.
     * <code>null</code> if the data being rendered in not a data
     * signal group.
     **/
    public DataSignalGroup getDataSignalGroup() {
        DataSignalGroup dataSignalGroup = null;
        if (signalBase instanceof DataSignalGroup) {
            dataSignalGroup = (DataSignalGroup)signalBase;
        }
        return dataSignalGroup;
    }
    
    
    public Paint getGapColor() {
        return gapColor;
    }
    
    public WaveHeaderRenderer getHeaderRenderer(){
        return waveHeaderRenderer;
    }
    
    /**
     * Converts an internal x-coordinate to a sample location.
     **/
    public Cursor getInternalSampleLocation(int x) {
    
        // With no windows there is nothing to map to, so (-1,-1) is returned. paintMarkers treats
        // a window or sample of -1 as "no location".
        if (getWindowCount() == 0) {
            return new Cursor(-1, -1);
        }
        double firstPixelOfWindow = 0;
        int leftWindow = 0;
        double curPixelOfWindow = 0;
    
        // Enforce positivity of x-coordinate.
        if (x < 0) {
            x = 0;
        }
    
        // Compute the window that starts just before the x-coordinate 
        // of interest.
    
        firstPixelOfWindow = getXPosnPerWindow(0);
        int window = 1;
    
        while (window < getWindowCount()) {
            curPixelOfWindow = getXPosnPerWindow(window);
            if (curPixelOfWindow > x) {
                break;
            } else {
                firstPixelOfWindow = curPixelOfWindow;
                window++;
            }
        }
    
        if (window > 0) {
            leftWindow = window - 1;
        } else {
            leftWindow = 0;
        }
    
        // Compute the sample number within window.
        int sample = (int)Math.floor(((x - firstPixelOfWindow)) * getTicksPerPixel());
    
        // Prevent sample number from exceeding number of samples per 
        // window.
    
        if (sample >= getSampleCount(leftWindow)) {
            sample = getSampleCount(leftWindow) - 1;
        }
    
        return new Cursor(leftWindow, sample);
    }
    
    public Cursor getOCursor() {
        Cursor cursor = null;
        if (getDataFormat() != null) {
            cursor = getDataFormat().getOCursor();
        }
        return cursor;
    }

    public int getOffset(){
        return offset;
    }
    
    public double getPixelsPerTick() {
        return pixelsPerTick * zoomFactor;
    }
    
    public Dimension getPreferredSize() {
        return new Dimension (getTotalViewportWidth(), getRowHeight());
    }
    
    public double getResolution (){
        return resolution;
    }
    
    public int getRowHeight() {
        // hack to make sure our row height is consistant with the treeTable
        int result = rowHeight;
        // The tree table's row height takes precedence over the stored value so the rows line up.
        if(getTreeTable()!=null)
            result = (int)getTreeTable().getRowHeight();
        return result;
    }
    
    /**
     * Get the x-coordinate of a sample location.
     **/
    public int getSampleCoord(Cursor sampleLoc) {
        return getSampleCoord(sampleLoc.getWindow(), sampleLoc.getSample());
    }
    
    
    /**
     * Get the x-coordinate of a sample location.
     **/
    public int getSampleCoord(int window, int sample) {
        // Convert internal pixel coordinates to external pixel coordinates
        return getInternalSampleCoord(window, sample) + XMARGIN;
    }
    
    /**
     * Returns the number of samples in window.
     * @throws <code>IndexOutOfBoundsException</code> if window is
     *         beyond the acceptable range for the <code>DataFormat</code>
     *         object.
     **/
    public int getSampleCount(int window) throws IndexOutOfBoundsException {
    
        if (window < getWindowCount()) {
            int sampleCount = 0;
            if (getDataFormat() != null) {
                sampleCount = getDataFormat().getSampleCount(window);
            } 
            return sampleCount;
    
        } else {
            throw new IndexOutOfBoundsException("window " + window + " out of bounds");
        }
    }
    
    /**
     * Converts x value to a sample location.
     **/
    public Cursor getSampleLocation(int x) {
        return getInternalSampleLocation(x - XMARGIN);
    }
    
    public double getSecondsPerTick (){
        return 3e-08;
    }
    
    public boolean getShowGapMarkers() {
        return showGapMarkers;
    }
    
    public boolean getShowTriggerMarkers() {
        return showTriggerMarkers;
    }

    public boolean getShowWindowMarkers() {
        return showWindowMarkers;
    }
    
    public SignalManager getSignalManager() {
        return signalManager;
    }
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int newRow, int column) { 
        row = newRow;
        // This renderer instance is shared between rows. The state of the previous row is cleared
        // before the new value is loaded.
        data = null;
        signalBase = null;
        if (value instanceof SignalBase ) {
            signalBase = (SignalBase)value;
            if(signalBase instanceof DataSignal)
                data = ((DataSignal)signalBase).getData();
            if(signalBase instanceof DataSignalGroup)
                data = ((DataSignalGroup)signalBase).getData();
        }
        return this;
    }
    
    /**
     * Calculates number of samples between cursor1 and cursor2
     * This counts up the samples and does not bring ticks implied
     * by gaps.
     * 
     **/
    public int getTickDistance(Cursor cursor1, Cursor cursor2) {
    
        Cursor minCursor = getMinCursor(cursor1, cursor2);
        Cursor maxCursor = getMaxCursor(cursor1, cursor2);

        // The count covers whole windows from minCursor's window through maxCursor's window, minus
        // the samples before minCursor (inclusive) and the samples after maxCursor. Example: two
        // windows of 100 samples with cursors (0,10) and (1,20) give 200-11-79=110.
        int distance = 0;
        try {
            for (int i = minCursor.getWindow(); i <= maxCursor.getWindow(); i++) {
                // Add sample chunks in each window. Subtract samples 
                // before minCursor and after maxCursor
                distance += getSampleCount(i);
                if (i == minCursor.getWindow()) {
                    distance -= minCursor.getSample() + 1;
                } 
                if (i == maxCursor.getWindow()) {
                    distance -= (getSampleCount(i) - maxCursor.getSample()) - 1;
                }

            }
        } catch (Exception e) {
            // Cursor is out of range. This should have only occurred
            // if this somehow got passed in incorrectly.
        }
        return distance;
    }
    
    /**
     * Counts up number of ticks starting from tick
     * Output is in tick range.
     */
    public void getTickRange(Range distance, int tick, double pixels){
        int start;
        int end;
        // The tick argument is passed as an internal x-coordinate, and only the sample part of the
        // result is used. The end is start plus the pixel span rounded up, minus one.
        start = getInternalSampleLocation(tick).getSample();
        end = start + (int)Math.ceil(pixels) - 1;
        
        distance.startTick = start;
        distance.endTick = end;
    }
    
    /**
     * Get the time string for a given window/sample respect to the time base trigger
     */
    public String getTimeString(int window, int sample) {
        String result = "";
        if (waveHeaderRenderer != null)
           result = waveHeaderRenderer.getTimeString(window, sample);
        return result;  
        
    }
    
    /**
     * Returns the current tool tip string.
     **/
    public String getToolTipText(MouseEvent mouseEvent) {
    
        String toolTipText = null;
        int x = -1;
        int y = -1;
        
        if (toolTipsEnabled) {
            try {
                // The tool tip location uses content coordinates: the mouse x plus the scroll
                // offset. The x shown in debug mode additionally removes the margin.
                int mouseX = mouseEvent.getX() + offset;
                x = mouseX - XMARGIN;

                y = mouseEvent.getY();
                Cursor sampleLoc = getSampleLocation(mouseX);

                if (data instanceof SignalData) {
                    toolTipText = signalRenderer.getToolTipText(sampleLoc);

                } else if (data instanceof BusData) {
                    toolTipText =  busRenderer.getToolTipText(sampleLoc);

                }
            } catch (Exception e) {
                //If something goes wrong setting the tool tip, it's not critical.
            }
        }

        // In debug mode, append the internal coordinates
        if(Msg.isDebugOn()) {
            if (toolTipText == null) {
                toolTipText = "";
            }
            toolTipText += " (" + x + "," + y + ")";
        }    
        return toolTipText;
    }
    
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int newRow, boolean hasFocus) { 
        
        row = newRow;
        data = null;
        signalBase = null;

        if (value == null) {
            return null;
        }

        // Any non-null value is assumed to be a DefaultMutableTreeNode. Anything else causes a
        // ClassCastException.
        DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode)value;
        
        Object newSignal = defaultMutableTreeNode.getUserObject();
        if (newSignal instanceof SignalBase ) {
            signalBase = (SignalBase)newSignal;
            if(signalBase instanceof DataSignal)
                data = ((DataSignal)signalBase).getData();
            if(signalBase instanceof DataSignalGroup)
                data = ((DataSignalGroup)signalBase).getData();
        }
        return this;
    }
    
    /**
     * Returns the trigger for the specified window.
     **/
    public Trigger getTrigger(int window) {
        Trigger trigger = null;
        if (getDataFormat() != null) {
            trigger = getDataFormat().getTrigger(window);
        }
        return trigger;
    }
    
    public Color getWindowDividerColor() {
        return windowDividerColor;
    }

    public Cursor getXCursor() {
        Cursor cursor = null;
        if (getDataFormat() != null) {
            cursor = getDataFormat().getXCursor();
        }
        return cursor;
    }
    
    public double getZoomFactor() {
        return zoomFactor;
    }

////////////////////////////  PROTECTED METHODS  //////////////////////////////
    
    /**
     * Returns the number of ticks implied by the gap between this 
     * window and the next window in the list of windows. Always 0 here;
     * throws if there is no next window.
     **/
    protected int getGapTickCount(int window) throws IndexOutOfBoundsException {
        // The gap is only defined between a window and its successor. Asking for the last window,
        // or beyond, throws.
        if (window < getWindowCount() - 1) {
            int gapCount = 0;
            if (getDataFormat() != null) {
            } 
            return gapCount;
    
        } else {
            throw new IndexOutOfBoundsException("window " + window + " out of bounds");
        }
    }
    
    
    protected Paint getSampleColor() {
        return sampleColor;
    }
    
    protected double getTicksPerPixel() {
        return 1.0/getPixelsPerTick();
    }
    
    
    protected int getTotalGapCount() {
        int totalSampleCount = 0;
        if (getDataFormat() != null) {
        } 
        return totalSampleCount;
    }
    
    protected int getTotalSampleCount() {
        int totalSampleCount = 0;
        if (getDataFormat() != null) {
            totalSampleCount = getDataFormat().getTotalSampleCount();
        } 
        return totalSampleCount;
    }
    
    protected int getTotalTickCount() {
        if (getShowGapMarkers()) {
            return getTotalSampleCount() + getTotalGapCount();
        } else {
            return getTotalSampleCount();
        }
    }
    
    protected int getTotalViewportWidth() {
        int width = (int)Math.ceil((double)getTotalTickCount() * getPixelsPerTick());
        width += (2 * XMARGIN); 
        return width;
    }
    
    protected int getWindowCount() {
        int windowCount = 0;
        if (getDataFormat() != null) {
            windowCount = getDataFormat().getWindowCount();
        } 
        return windowCount;
    }
    
    
    protected Rectangle2D getWindowDividerRect(int window) throws IndexOutOfBoundsException {
        Rectangle2D rectangle = null;
        // Windows outside both the window count and the cached positions yield null, and callers
        // skip them.
        if( (window <= 0)||(window >= getWindowCount())||(window >= xPosnPerWindow.size()) ) 
            return null;
        
        double x = ((Double)xPosnPerWindow.get(window)).doubleValue() * zoomFactor;
        double y = YMARGIN;
        double width = 1d;
        double height = getRowHeight();
        // The divider widens by 2 px above 3 px per tick and again above 6 px per tick, staying
        // centred on the boundary.
        if (getPixelsPerTick() > 3) {
            x -= 1d;
            width += 2d;
        }
        if (getPixelsPerTick() > 6) {
            x -= 1d;
            width += 2d;
        }

        rectangle = new Rectangle2D.Double(x, y, width, height);
        return rectangle;
    }

    
    protected double getXPosnPerWindow(int window) {
        // Windows beyond the count or the cached positions map to x=0.
        if(window >= getWindowCount()) {
            return 0;
        }
        if( window >= xPosnPerWindow.size()){
            return 0;
        }
        return zoomFactor * ((Double)xPosnPerWindow.get(window)).doubleValue();
    }



/////////////////////////////  PRIVATE METHODS  ///////////////////////////////
    
    /**
     * Gets the internal sample x-coordinate. An internal x-coordinate
     * starts at zero, a sample x-coordinate starts at XMARGIN, a 
     * tool tip x-coordinate starts at 
     *   getInternalSampleCoord(sampleLoc) + offset
     **/
    private int getInternalSampleCoord(int window, int sample) {
        return (int)Math.round(getXPosnPerWindow(window) + (getPixelsPerTick() * sample));
    }
    
    private JTreeTable getTreeTable(){
        JTreeTable result = null;
        if (waveformPanel != null)
            result = waveformPanel.getTreeTable();
        return result;
    }
    private WaveformPanel getWaveformPanel(){
        return waveformPanel;
    }
    public void commitPrevZoom(){
        // An offset of 0 is not written back, so the stored offset of the current bundle is kept.
        if(offset !=0){
            ZoomBundle oldzb = (ZoomBundle)savedZoomBundles.get(currentZoom);
            oldzb.offset = offset;
        }
    }
    
    public void computePixelOffsets() {
        
        // Positions are stored unzoomed, as ticks times the base pixelsPerTick. getXPosnPerWindow
        // and getWindowDividerRect apply zoomFactor when reading them. The vector stays null when
        // there is no DataFormat.
        xPosnPerWindow = null;
 		
        if( getDataFormat() == null )
        	return;
        	
        if (getWindowCount() > 0) {
            if (xPosnPerWindow == null) {
            	xPosnPerWindow = new Vector();
            }
            else {
            	xPosnPerWindow.removeAllElements();
           	}
        }

	    // Generate offsets for each window
	    int windowStartTick = 0;
        for (int i = 0; i < getWindowCount(); i++) {
        	xPosnPerWindow.add(new Double(windowStartTick * pixelsPerTick));
        	// Negative positions are clamped to 0 so no window starts left of the internal origin.
        	if(((Double)xPosnPerWindow.get(i)).doubleValue()<0.0){
        	    xPosnPerWindow.set(i,  new Double(0.0));
        	}
        
            // The next window starts after this window's samples, plus the gap ticks when gap
            // markers are shown. No gap follows the last window, which also keeps getGapTickCount
            // from throwing.
            windowStartTick += getSampleCount(i);
            if (i < getWindowCount() - 1) {
                if (showGapMarkers) {
                    windowStartTick += getGapTickCount(i);
                }
            }
        }
    }
 
    
    public void dataFormatChanged(DataFormatChangeEvent ev)  {

        // Only a change in window count alters the window layout. The default zoom is deferred
        // with invokeLater so it runs on the event thread after the offsets are rebuilt.
        if (ev.getKey().equals("windowCount")){
          
          computePixelOffsets();  
          SwingUtilities.invokeLater(
            new Runnable() {
              public void run() {
                zoomDefault();
              }
            }
          );
        
        }
    }
    
    /**
     * This method is MT-safe, by being synchronized. 
     **/
    public synchronized void paint(Graphics graphics) {
        // Recompute the window offsets if the window count changed
        if( xPosnPerWindow != null && getWindowCount()!=xPosnPerWindow.size()){
            computePixelOffsets();
        }
        normalPaint(graphics);
    }
    public synchronized void paintComponent(Graphics g) {
        
        super.paintComponent(g);
  
        if (getPixelsPerTick() == 0) {
            return;
        }
        if (data instanceof SignalData) {
            signalRenderer.paintComponent(g);
        } else if (data instanceof BusData ) {
            busRenderer.paintComponent(g);
        } 
        
        //markers are plotted on top of the rendered data
        plotGapMarkers(g);
        plotWindowDividers(g);
        
        paintMarkers(g);
        if(grid) paintRuler(g);
    }
    
    public void paintGrid(boolean on){
        grid = on;
    }
    public void paintRuler (Graphics g){
        getHeaderRenderer().paintRuler(g,false);
    }
    public void pushZoom(Cursor start,Cursor end,Rectangle area) {
        // A push at the newest history entry appends a new entry. After stepping back with
        // zoomPrevious, the new entry overwrites the next slot and discards the forward history by
        // shrinking historySize.
        if(currentZoom==historySize-1){ //not in zoomPrevious
            savedZoomBundles.add(new ZoomBundle(offset,zoomFactor,start,end,area));
            historySize++;
            currentZoom++;
        } else {
            currentZoom++;
            savedZoomBundles.setElementAt(new ZoomBundle(offset,zoomFactor,start,end,area),currentZoom);
            historySize = currentZoom+1;
            savedZoomBundles.setSize(historySize);
        }
    }
    
    public void recalculatePixelsPerTick() {
        // The scale is zero when there are no samples. paintComponent then draws nothing, which
        // avoids dividing by a zero tick count.
        if(getTotalSampleCount()>0)
            pixelsPerTick = (double)(getColumnWidth()-(2*XMARGIN))/(double)getTotalTickCount();
        else
            pixelsPerTick = 0.0;
    }

    public void repaintColumn() {
        //TO DO: Eventually Each WaveRendererBase will need to tell
        //       it's corresponding JTreeTable which row to update.
        if(getTreeTable()!=null) 
            getTreeTable().repaint();
    }

    public void zoomAreaPixels(int widthInPixels) {
        
        // Pixel width is converted to ticks and rounded up. It is capped at the total so the
        // factor cannot drop below 1, and a non-positive width is ignored.
        double widthInTicks = Math.ceil(getTicksPerPixel() * widthInPixels);
        if (widthInTicks > getTotalTickCount()) {
            widthInTicks = getTotalTickCount();
        } 
        if (widthInTicks <= 0) {
            return;
        }
        // The new zoom factor is total ticks over visible ticks. A factor of 1 or less falls back
        // to the fitted view.
        double newZoomFactor = (double)getTotalTickCount()/(double)widthInTicks;
        if (newZoomFactor > 1.0) {
            zoomFactor = newZoomFactor;
            repaintColumn();
        } else {
            zoomFit(true);
        }
    }
        
    /**
     * This just zoom without adjusting the scroller view
     * scroller view need to update properly by the caller
     **/
    
    public void zoomAreaTicks(Cursor c1, Cursor c2) {
        
        int widthInTicks = getTickDistance(c1, c2);
        // Equal cursors give distance 0, which is raised to 1 to avoid dividing by zero.
        if(widthInTicks==0) widthInTicks=1;
        double newZoomFactor = (double)getTotalTickCount()/(double)widthInTicks;
        
        if (newZoomFactor > 1.0) {
            zoomFactor = newZoomFactor;
            repaintColumn();
            
        } else {
            zoomFit(true);
        }
    }


    public void zoomBetween(Cursor c1, Cursor c2) {
        zoomAreaTicks(c1,c2);
        if(waveformPanel!=null) waveformPanel.revalidateScrollbars();
        
        Cursor minCursor = getMinCursor(c1, c2);
        Cursor maxCursor = getMaxCursor(c1, c2);
        
        double totalPixels = getColumnWidth();
        
        double areaPixels = getSampleCoord(maxCursor) - getSampleCoord(minCursor);
        
        // The scroll position centres the selected span in the column and is clamped at 0.
        // Example: a 400 px column, span x from 500 to 700, gives a scroll of 500-(400-200)/2=400.
        double scrollOffset = getSampleCoord(minCursor) - ((totalPixels - areaPixels)/2.0);
        
        if(scrollOffset<0)
            scrollOffset = 0.0;
       
        if(waveformPanel!=null) waveformPanel.waveScrollbar.setValue((int)Math.round(scrollOffset));
        
    }
    
    public void zoomByFactor(double zoomFactor,int newOffset){
    
        this.zoomFactor = zoomFactor;
        this.offset = newOffset;
        System.out.println("zoom by factor, factor: "+zoomFactor+", offset: "+offset);
        recalculatePixelsPerTick();
        computePixelOffsets();
        repaintColumn();
    }
    
    public void zoomDefault() {
        
        int defaultWidth = 16384;
        
        // Data up to 16384 samples fits the column. Larger data is zoomed so that 16384 samples
        // span the column width.
        if(getTotalSampleCount()<=defaultWidth){ 
            //fit into default column
            zoomFit(true);
            
        } else { 
            //zoom to fixed width
            zoomFactor = (double)getTotalSampleCount()/(double)defaultWidth;
            offset = 0;
            recalculatePixelsPerTick();
            computePixelOffsets();
            repaintColumn();
        }        
    }

    public void zoomFit(boolean commit) {
        
        zoomFactor = 1.0;
        offset = 0;

        recalculatePixelsPerTick();
        computePixelOffsets();
        repaintColumn();
    }

    public void zoomForward(){
        
        zoomPrevious(false);
    }
    
    
    /**
     * Zooms in at the mouse pointer (centered whereever the scroll bar is set)
     **/
    public void zoomIn() {
        
        //TODO a potentially cleaner way to do this is to get the mouse x
        //coordinate, and begin an zoomAreaPixels operation centered at the
        //mouse location, with width=getColumnWidth()/zoomFactorEach
        //(we can use the normal scroller routines to find a rectangle whose
        //width is so much and then use that rectangle to zoom in on) 
        
        
        final double maxPixelsPerTick = 200.0;
        
        //only zoom in if we are on the pixels/tick visibility range
        if (getPixelsPerTick() < maxPixelsPerTick) { 
        
             zoomFactor *= 2;
             // Doubling the zoom doubles every pixel position. Adding half the column width keeps
             // the view centre fixed. Example: with offset=100 and width=400, the centre at 300
             // moves to 600, and the new offset is 200+200=400.
             offset = 2 * offset + getColumnWidth()/2; //keeps the center of the view in place
             
             // The offset is capped so the view never scrolls past the right end of the enlarged
             // viewport.
             int limit = getTotalViewportWidth()-getColumnWidth();
             
             if(offset>limit) offset = limit;

             repaintColumn();
        }     
        
    }
    
    /**
     * Zooms out at the mouse pointer
     **/
    public void zoomOut() {
        
        //cannot zoom back further then the fitted view
        zoomFactor /= 2;

        // Zooming out never goes below factor 1.0. Reaching it resets to the fitted view,
        // including offset 0.
        if (zoomFactor <= 1.0) {
          zoomFit (true);
          
        } else { 
        
          // This is the inverse of zoomIn. Halving the positions moves the centre from
          // offset+width/2 to (offset+width/2)/2, so the new offset is offset/2-width/4. The
          // result is clamped at 0.
          offset = offset/2 - getColumnWidth()/4; //keeps the center of the view in place
          if(offset<0) offset = 0;
          
          repaintColumn();
        }
    }
    
    public void zoomPrevious(boolean back){
        if(back){
            currentZoom--;
        } else {
            currentZoom++;
        }
        // The index is clamped to [0, historySize-1]. Stepping past either end of the history
        // re-applies the end entry.
        if(currentZoom<0){
            currentZoom = 0;
        } else if(currentZoom>=historySize){
            currentZoom = historySize-1;
        }
        
        ZoomBundle zb = (ZoomBundle)savedZoomBundles.get(currentZoom);
        zoomFactor = zb.zoomFactor;
        offset = zb.offset;
        if(zb.start!=null){
            zoomAreaTicks(zb.start,zb.end);
        } else if (zb.area!=null){//a zoomed area on screen
            getWaveformPanel().zoomArea(zb.area,false);
        } else if (zoomFactor<=1.0){//not zoomed in
            zoomFit(false);
        } else {//normal repaint
            recalculatePixelsPerTick();
            computePixelOffsets();
            repaintColumn();
        }
        // The saved offset is restored again at the end, because zoomFit and zoomAreaTicks may
        // have reset it.
        offset = zb.offset;
    }
/////////////////////////  PRIVATE UTILITY METHODS  ///////////////////////////

    private void createXLocationCache() {
    }
    
    private void normalPaint (Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        // The translation shifts drawing into internal coordinates. Scroll offset moves content
        // left, and XMARGIN leaves the left margin. All later painting, including super.paint,
        // uses this frame.
        g2.translate(-offset + XMARGIN, 0);        
   
        // paint the row background
        Rectangle rc = (Rectangle)g2.getClipBounds();
        
        // Background colours alternate by row parity.
        if(row%2==0)
            g2.setColor(WaveformPreferences.getInstance().getSignalBackground());
        else
            g2.setColor(WaveformPreferences.getInstance().getSignalBackgroundAlternate());
        g2.fill(rc);
        
        super.paint(g); 
    }

    private void paintMarkers(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        Rectangle rc = (Rectangle)g2.getClipBounds();
        rc.y = YMARGIN;
        rc.height = 30;
        
        // paint marker lines in the current clip
        if (getShowTriggerMarkers()) {
            
            g2.setPaint(WaveformPreferences.getInstance().getTriggerColor());
            
            Trigger trigger = null;
            double lastLinePos = 0.0;
            
            // The clip is widened by one tick on each side so markers just outside the visible
            // area still get drawn.
            int firstTick = (int)(rc.x - getPixelsPerTick());
            int window = getInternalSampleLocation(firstTick).getWindow();
            int lastTick = (int)(rc.x + rc.width + getPixelsPerTick());
            int lastWindow = getInternalSampleLocation(lastTick).getWindow();
            
            while (window <= lastWindow) {
                trigger = getTrigger(window);
                if (trigger != null) {
                     double tmp = trigger.getPosition() * getPixelsPerTick();
                     // The half-tick term centres the line within its sample cell.
                     int xposn = (int)Math.round(tmp+getXPosnPerWindow(window)+(getPixelsPerTick()/2));
                  
                    // Skip markers within 2 pixels of the previous one
                    if ((window == 0) || (xposn - lastLinePos) > 2) {
                       g2.drawLine(xposn, rc.y, xposn, rc.height-1);
                       lastLinePos = xposn;
                    }
                }
                window ++;
            } 
        }
        Cursor cursorCurrent = getXCursor();
        if( cursorCurrent!=null){
            g2.setPaint(WaveformPreferences.getInstance().getCursorColor("X"));
            int window=cursorCurrent.getWindow(),sample=cursorCurrent.getSample();
            if( (window!=-1)&&(sample!=-1)){
                double tmp = sample*getPixelsPerTick();
                int x = (int)Math.round(tmp+getXPosnPerWindow(window)+(getPixelsPerTick()/2));
                g2.drawLine(x, rc.y, x, rc.height-1);
            }
               
        }
        cursorCurrent = getOCursor();
        if( cursorCurrent!=null ){
            g2.setPaint(WaveformPreferences.getInstance().getCursorColor("O"));
            int window=cursorCurrent.getWindow(),sample=cursorCurrent.getSample();
            if( (window!=-1)&&(sample!=-1)){
                double tmp = sample*getPixelsPerTick();
                int x = (int)Math.round(tmp+getXPosnPerWindow(window)+(getPixelsPerTick()/2));
                g2.drawLine(x, rc.y, x, rc.height-1);
            }
        }
    }

    private void plotGapMarkers(Graphics g) {
    
        if (getShowGapMarkers()) {
           ((Graphics2D)g).setPaint(getGapColor());
        }   
    }
    
    private void plotWindowDividers(Graphics g) {
    
        if (getShowWindowMarkers()) {
            Graphics2D g2 = (Graphics2D)g;
            Rectangle rect = (Rectangle)g2.getClipBounds();
            Rectangle2D windowRect;
            
            // Plot window break marks
            int i = getInternalSampleLocation((int)(rect.x - getPixelsPerTick())).getWindow();           
            // Window 0 starts at x=0, so dividers begin at window 1. getWindowDividerRect also
            // returns null for window 0.
            if(i<1) i=1; //first window divider is at x=0 
            
            int viewportWindowMax = getInternalSampleLocation((int)(rect.x + rect.width + getPixelsPerTick())).getWindow();
    
            while (i <= viewportWindowMax) {
                windowRect = getWindowDividerRect(i);
                if(windowRect!=null){
                  g2.setPaint(getWindowDividerColor());
                  g2.fill(windowRect);
                }
                i++;
            } 
        }
    }
}

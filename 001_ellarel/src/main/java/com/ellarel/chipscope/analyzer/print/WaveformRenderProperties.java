/*
 * Holds the settings for the waveform print view: page format, sample range, scale, signal
 * selection, X/O cursors, footer, colour and which buses are expanded. getInstance lazily makes
 * one shared instance and replaces it when forceNew is set. Most fields are static, so a
 * replacement instance keeps the earlier settings and only the view type, managers and PDF flag
 * start fresh. Page width and height are read from the PageFormat's imageable area. setScale and
 * setSignalSelection ignore values outside their fixed sets, and setScaleValue depends on the
 * current scale type, so call setScale first.
 */
package com.ellarel.chipscope.analyzer.print;

import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;

import java.awt.print.PageFormat;
import java.util.Vector;

/**
 * Storage for the waveform print view rendering properties.
 */
public class WaveformRenderProperties implements PrinterPropertyConstants {

  // ----------------------------- Member Variables  -----------------------------------
  private static WaveformRenderProperties instance = null;
  /**
   * Shared by every instance; each construction overwrites it, and the page size getters
   * dereference it.
   */
  public static PageFormat pageFormat = null;
  /**
   * getExpandedRows hands out this vector itself, so callers' changes show up here.
   */
  private static Vector expandedRows = new Vector();
  private static Cursor fullRangeStart = null;
  private static Cursor fullRangeEnd = null;
  private static int startWindow = 0;
  private static int startSample = 0;
  private static int endWindow = 0;
  private static int endSample = 0;
  private static boolean printEachPage = false;
  /**
   * These static defaults apply until a setter changes them, and re-creating the instance does not
   * reset them.
   */
  private static int sampleRange = 2;
  /**
   * 6 is the starting scale type, under which setScaleValue writes fitToValue.
   */
  private static int scaleType = 6;
  private static int fitToValue = 1;
  private static int fixedValue = 100;
  private static boolean showFooter = true;
  private static boolean showXO = false;

  private static int signalSelection = 2;
  private static int signalsPerPage = 100;

  private static Vector expandedBuses = new Vector();

  private boolean isPDF = false;

  private static boolean showColor;
  private int currentPrintableViewType;
  private DataManager dataManager;
  private SignalManager signalManager;

  // ----------------------------- Constructor  ----------------------------------------
  /**
   * Constructs a new WaveformRenderProperties.
   */
  private WaveformRenderProperties(boolean doDefaults, PageFormat pageFormat) {
    // Writes the static page format, so creating an instance changes the format seen through any
    // earlier reference.
    this.pageFormat = pageFormat;
    if (doDefaults) {
      setDefaults();
    }
  }

  // ----------------------------- Public Methods  -------------------------------------
  public void addExpandedBus(SignalGroup bus) {
    // The Vector accepts duplicates; a bus added twice needs two removeExpandedBus calls before
    // wasExpandedBus returns false.
    expandedBuses.add(bus);
  }

  public void clearExpandedBuses() {
    expandedBuses.removeAllElements();
  }

  public void removeExpandedBus(SignalGroup bus) {
    // Vector.remove removes only the first equal element.
    expandedBuses.remove(bus);
  }

  public boolean wasExpandedBus(SignalGroup bus) {
    return expandedBuses.contains(bus);
  }

  public void transferExpandedBuses(Vector v) {
    // Appends to v without clearing it, so v keeps whatever it already held.
    for (int i = 0; i < expandedBuses.size(); i++) {
      v.add(expandedBuses.get(i));
    }
  }

  public void setCurrentPrintableViewType(int viewType) {
    currentPrintableViewType = viewType;
  }

  /**
   * Writes the static fields; getCustomStart and getCustomEnd build a new Cursor from them on each
   * call.
   */
  public void setCustomRange(int startWindow, int startSample, int endWindow, int endSample) {
    this.startWindow = startWindow;
    this.startSample = startSample;
    this.endWindow = endWindow;
    this.endSample = endSample;
  }

  public void setDataManager(DataManager aDataManager) {
    dataManager = aDataManager;
  }

  public void setFullRange(Cursor start, Cursor end) {
    fullRangeStart = start;
    fullRangeEnd = end;
  }

  public void setPrintSignalColumnEveryPage(boolean printSignalColumnEveryPage) {
    printEachPage = printSignalColumnEveryPage;
  }

  public void setSampleViewType(int sampleViewType) {
    sampleRange = sampleViewType;
  }

  public void setScale(int scale) {
    // Only 0, 6, 7 and 8 are accepted; any other value leaves the previous scale type in place.
    if( scale == 0 |
        scale == 6 |
        scale == 7 |
        scale == 8) {
      scaleType = scale;
    }
  }

  public void setScaleValue(int scaleValue) {
    // Scale type 6 writes fitToValue and every other type writes fixedValue, so setScale must come
    // first.
    if (scaleType == 6) {
      fitToValue = scaleValue;
    } else {
      fixedValue = scaleValue;
    }
  }

  public void setShowColor(boolean showColor) {
    this.showColor = showColor;
  }

  public void setShowFooter(boolean showFooter) {
    this.showFooter = showFooter;
  }

  public void setShowXO(boolean showXO) {
    this.showXO = showXO;
  }

  public void setSignalManager(SignalManager signalmgr) {
    signalManager = signalmgr;
  }

  public void setSignalSelection(int signalSelection) {
    // Only 2, 4 and 5 are accepted; any other value keeps the previous selection.
    if (signalSelection == 4 | signalSelection == 2 |
        signalSelection == 5) {
      this.signalSelection = signalSelection;
    }
  }

  // ----------------------------- Private Methods  ------------------------------------
  private void setDefaults() {

  }

  /**
   * This method returns the single instance of the WaveformRenderProperty
   * object.  If the flag forceNew is true, it will create a new instance
   * with the given page format.  Otherwise, it will return the previously
   * instantiated object.
   * <p>
   * Note: PageFormat is a shared object and may be used from different parts
   * of the code.
   *
   * @param doDefaults boolean
   * @param forceNew boolean
   * @param pageFormat PageFormat
   * @return WaveformRenderProperties
   */
  public static WaveformRenderProperties getInstance(boolean doDefaults,
      boolean forceNew, PageFormat pageFormat) {
    // doDefaults and pageFormat only take effect when a new instance is made; otherwise the
    // existing one is returned unchanged.
    if (instance == null || forceNew) {
      instance = new WaveformRenderProperties(doDefaults, pageFormat);
    }
    return instance;
  }

  // ----------------------------- Getter Methods  -------------------------------------  
  public int getCurrentPrintableViewType() {
    return currentPrintableViewType;
  }

  public Cursor getCustomEnd() {
    return new Cursor(endWindow, endSample);
  }

  public Cursor getCustomStart() {
    return new Cursor(startWindow, startSample);
  }

  public DataManager getDataManager() {
    return dataManager;
  }

  public int getEndSample() {
    return endSample;
  }

  public int getEndWindow() {
    return endWindow;
  }

  public Vector getExpandedRows() {
    return expandedRows;
  }

  public int getFitToValue() {
    return fitToValue;
  }

  public int getFixedValue() {
    return fixedValue;
  }

  public Cursor getFullRangeEnd() {
    return fullRangeEnd;
  }

  public Cursor getFullRangeStart() {
    return fullRangeStart;
  }

  /**
   * Returns the PageFormat of this device.
   *
   * @return PageFormat
   */
  public PageFormat getPageFormat() {
    return pageFormat;
  }

  /**
   * Returns the height of the page in points
   */
  public double getPageHeight() {
    // The imageable height is in points, 1/72 inch, and excludes the margins; a null page format
    // makes this throw.
    return getPageFormat().getImageableHeight();
  }

  /**
   * Returns the width of the page in points
   *
   * @return double
   */
  public double getPageWidth() {
    return getPageFormat().getImageableWidth();
  }

  public boolean getPrintSignalColumnEveryPage() {
    return printEachPage;
  }

  public int getSampleViewType() {
    return sampleRange;
  }

  public int getScale() {
    return scaleType;
  }

  public int getScaleValue() {
    // Only type 8 reads fixedValue; types 0, 6 and 7 all return fitToValue.
    return scaleType == 8 ? fixedValue : fitToValue;
  }

  public boolean getShowColor() {
    return showColor;
  }

  public boolean getShowFooter() {
    return showFooter;
  }

  public boolean getShowXO() {
    return showXO;
  }

  public SignalManager getSignalManager() {
    return signalManager;
  }

  public int getSignalSelection() {
    return signalSelection;
  }

  public int getStartSample() {
    return startSample;
  }

  public int getStartWindow() {
    return startWindow;
  }

  /**
   * Returns true if we are printing to a PDF.  Otherwise, returns false.
   *
   * @return boolean
   */
  public boolean printPDF() {
    return isPDF;
  }
}

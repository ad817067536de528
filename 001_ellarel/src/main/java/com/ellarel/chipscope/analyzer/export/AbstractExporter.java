package com.ellarel.chipscope.analyzer.export;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.busplot.gui.BusPlotFrame;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base class for rendering signals and contents to a file.  Abstracts support
 * for common options, such as the ability to exclude certain signals/buses from
 * being exported.
 */

public abstract class AbstractExporter {
  // Public constants.
  public static final String ALL_SIGNALS      = "All Signals/Buses";
  public static final String WAVEFORM_SIGNALS = "Waveform Signals/Buses";
  public static final String LISTING_SIGNALS  = "Listing Signals/Buses";
  public static final String BUSPLOT_SIGNALS  = "Bus Plot Buses";

  // Project property key prefixes.
  public static final String WAVEFORM_KEY = "waveform";
  public static final String LISTING_KEY  = "listing";
   
  // Protected data members.
  protected SignalManager signalManager;
  protected String        signals;
  protected String        projectUnitName;
  protected Unit          unit;

  /**
   * Default constructor.
   */
  public AbstractExporter ( ) {
  } // end default constructor

  /**
   * Constructor.
   */
  public AbstractExporter (
    SignalManager manager,
    String        signals
  ) {
    this.signalManager  = manager;
    this.signals        = signals;
    // The unit name is split on dots and the second and third tokens are read as the unit's major
    // and minor numbers, for example "x.1.2" gives unit 1, 2. With fewer than three tokens
    // nextToken throws.
    this.projectUnitName = signalManager.getProjectUnitName ( );
    StringTokenizer st = new StringTokenizer ( projectUnitName, "." );
    st.nextToken ( );
    String unitMajor = st.nextToken ( );
    String unitMinor = st.nextToken ( );
    // If either number fails to parse, the trace is printed and unit stays null.
    try {
      unit = CS.getUnit ( 
        Integer.parseInt ( unitMajor ), 
        Integer.parseInt ( unitMinor ) );
    } catch ( Exception err ) {
      err.printStackTrace ( );
    }
  } // end constructor

  //*****************************************************************
  /**
   * Writes signals and or contents to a file.  Subclasses implement this
   * method to write the file format of interest.
   *
   * @param os       The stream to which data is written.
   * @param elements Elements to write to the stream.
   * @return         True if a file is written successully.
   */
  //*****************************************************************

  abstract protected boolean write ( OutputStream os, Vector elements );

  //*****************************************************************
  /**
   * Return the extension to append to the destination file, less the '`dot'
   * (.) character.
   *
   * @return The extension to append to the destination file.
   */
  //*****************************************************************

  abstract public String getExtension ( );

  //*****************************************************************
  /**
   * Writes data signal and or contents to a docuement.  Subclasses implement the
   * abstract write( OutputStream, Vector ) method to write the file format of 
   * interest.
   *
   * @param  destFile Destination document.
   * @return          True if a file is written successully.
   */
  //*****************************************************************

  public boolean doExport ( File destFile ) {
    Vector signalVector = new Vector ( );
    FileOutputStream fos = null;
    boolean written = false;

    // Collect signals from specified source.
    if ( signals.equals ( ALL_SIGNALS ) ) {
      // Signals come before buses, and the buses are not sorted.
      signalVector = new Vector ( signalManager.getSignalList ( -1 ) );
      // Get the busses.  Note this does not sort the list.
      signalVector.addAll ( signalManager.getGroupList ( -1 ) );
    } else if ( signals.equals ( WAVEFORM_SIGNALS ) )   {
      signalVector = new Vector ( getSignals ( WAVEFORM_KEY ) );
    } else if ( signals.equals ( LISTING_SIGNALS ) )   {
      signalVector = new Vector ( getSignals ( LISTING_KEY ) );
    } else if ( signals.equals ( BUSPLOT_SIGNALS ) )   {
      signalVector = new Vector ( getBusPlotSignals ( ) );
    }

    try {
      // Write the content.
      fos     = new FileOutputStream ( destFile );
      written = write ( fos, signalVector );
      // If write throws, close is skipped; the error is reported and false is returned.
      fos.close ( );
    } catch ( IOException err ) {
      Msg.report (
        1,
        "Failed writing export file: " + destFile.getAbsolutePath ( ) );
    }
    return written;
  } // end doExport method

  //*****************************************************************
  /**
   * Returns signals and and or buses used in the waveform or listing.
   *
   * @param signalType Source of the signals/buses (e.g., 'waveform' or 'listing').
   * @return           A vector of signals and or buses.
   */
  //*****************************************************************

  public Vector getSignals ( String signalType ) {
    // Reads the saved display order: count entries under keys like "waveform.posn.3.channel",
    // ".name" and ".type".
    int count = Project.getProperty(
      projectUnitName,
      signalType + ".count",
      0 );
    List groups = signalManager.getGroupList ( -1 );
    List signals = signalManager.getSignalList ( -1 );
    Vector signalVector = new Vector ( );

    // Signals are looked up by their stored channel number, buses by name.
    for ( int i = 0; i < count; i++ ) {
      int channel = Project.getProperty(
        projectUnitName,
        signalType + ".posn." + i + ".channel",
        -1 );
      String signalName = Project.getProperty(
        projectUnitName,
        signalType + ".posn." + i + ".name",
        "" );
      String data = Project.getProperty(
        projectUnitName,
        signalType + ".posn." + i + ".type",
        "" );

      // A signal entry is looked up by its channel index into the signal list; a missing channel
      // property gives -1 and get throws.
      if ( data.equals ( "signal" ) ) {
        Signal signal = ( Signal ) signals.get ( channel );
        signalVector.add ( signal );
      }

      // A bus is matched by name against the group list, taking the first match; names with no
      // match are skipped.
      if ( data.equals ( "bus" ) ) {
        for ( int j = 0; j < groups.size ( ); j++ ) {
          SignalGroup group = ( SignalGroup ) groups.get ( j );
          if ( signalName.equals ( group.getName ( ) ) == true ) {
            signalVector.add ( group );
            break;
          }
        }
      }
    }
    return signalVector;
  } // end getSignals method

  //*****************************************************************
  /**
   * Returns busses used in the bus plot.  Adds the X and Y buses if they
   * exist when not in data vs time mode, otherwise the selected buses of
   * the data vs time plot.
   *
   * @return A vector of signals and or buses.
   */
  //*****************************************************************

  public Vector getBusPlotSignals ( ) {
    String busProject = projectUnitName;

    // Update the bus plot frame's project settings if it is open.
    BusPlotFrame frame = ( BusPlotFrame )
      CSDesktop.getInstance( ).getFrame( unit, 5 );
    if( frame != null ) {
      frame.updateBusProject( busProject );
    }
    List groups = signalManager.getGroupList ( -1 );

    Vector busVector = new Vector ( );
    Vector nameVector = new Vector ( );
    for (Iterator i = groups.iterator(); i.hasNext();) {
      SignalGroup sg = (SignalGroup) i.next();
      nameVector.add(sg.getName());
    }
    boolean dataVsTime = Project.getProperty(
      projectUnitName,
      "plotDataTimeMode",
      true);
    String xBus = Project.getProperty (
      busProject,
      "plotBusX",
      null);
    int idx = nameVector.indexOf(xBus);
    // The X and Y buses count only when the plot is not in data vs time mode.
    if(idx >= 0 && !dataVsTime) {
      busVector.add(groups.get(idx));
    }
    String yBus = Project.getProperty (
      busProject,
      "plotBusY",
      null);
    idx = nameVector.indexOf(yBus);
    if(idx >= 0 && !dataVsTime) {
      busVector.add(groups.get(idx));
    }
    int count = Project.getProperty (
      busProject,
      "plotBusCount",
      0);
    // plotSelectedBus is a hex bitmask where bit i selects plotBusName i; for example "5" selects
    // buses 0 and 2. Only buses 0 to 63 fit in a long.
    long selected = Long.parseLong(Project.getProperty (
      busProject,
      "plotSelectedBus",
      "0"), 16);
    // This loop only runs in data vs time mode, so exactly one of the two bus sources is used.
    for (int i = 0; i < count && dataVsTime; i++) {
      String busName = Project.getProperty (
        busProject,
        "plotBusName" + i,
        "");
      idx = nameVector.indexOf(busName);
      if(idx >= 0 && (selected & (1L << i)) != 0) {
        busVector.add(groups.get(idx));
      }
    }
    return busVector;
  } // end getBusPlotSignals

} // end class AbstractExporter

/*
 * Writes the signals and buses chosen by the base exporter as a tab-separated table with a prn
 * extension. The header lists two index columns and then each element's name. Each following row
 * holds one sample: its index in the whole buffer, its index within the current capture window,
 * and one value per element. Sample and window counts come from the first element's data format,
 * and the window position is tracked across rows in shared counters.
 */
package com.ellarel.chipscope.analyzer.export;

import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalManager;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.Vector;

//*****************************************************************
/**
 * ASCII tabular file renderer.
 */
//*****************************************************************

public class AsciiExporter extends AbstractExporter {
  public static final String EXTENSION = "prn";

  //*****************************************************************
  /**
   * Default constructor.
   */
  //***************************************************************** 

  public AsciiExporter ( ) {
    super ( );
  } // end default constructor

  //*****************************************************************
  /**
   * Constructor.
   */
  //***************************************************************** 

  public AsciiExporter (
    SignalManager manager,
    String        signals
  ) {
    super ( manager, signals );
  }

  //*****************************************************************
  /*
   * @return The extension to append to the file.
   */
  // ****************************************************************

  public String getExtension ( ) {
    return EXTENSION;
  } // end getExtension method

  //*****************************************************************
  /**
   * Dumps the vector of supplied signals and or buses to the specified output
   * stream.
   *
   * @param  os       Destination of the data.
   * @param  signals  Elements of the tabular file, where each element
   * represents a signal or bus.
   * @return          True if a document is written successully.
   */
  // ****************************************************************

  protected boolean write ( OutputStream os, Vector signals ) {
    // With nothing to export, no header is written and doExport reports the file as not written.
    if ( signals.size ( ) == 0 ) {
      return false;
    }
    // Build the header.
    PrintStream ps = new PrintStream ( os );
    Iterator it = signals.iterator ( );
    String header = "Sample in Buffer\tSample in Window";
    // The first element alone decides the row count; if it is neither a DataSignal nor a
    // DataSignalGroup, the counts stay 0 and only the header is printed.
    Object signal = signals.elementAt(0);
    while ( it.hasNext ( ) ) {
      header += "\t" + ( ( SignalBase ) it.next ( ) ).getName ( );
    } 
    ps.println ( header );

    int totalSampleCount = 0;
    int windowCount = 0;
    // signalCount is the sample's offset inside window windowNumber; both persist across rows and
    // are advanced only by the window check below.
    int signalCount = 0;
    int windowNumber = 0;
    if ( signal instanceof DataSignal ) {
      totalSampleCount = ( ( DataSignal ) signal ).getData ( ).getDataFormat ( ).getTotalSampleCount ( );
      windowCount = ( ( DataSignal ) signal ).getData ( ).getDataFormat ( ).getWindowCount ( );
    } else if ( signal instanceof DataSignalGroup ) {
      totalSampleCount = ( ( DataSignalGroup ) signal ).getData ( ).getDataFormat ( ).getTotalSampleCount ( );
      windowCount = ( ( DataSignalGroup ) signal ).getData ( ).getDataFormat ( ).getWindowCount ( );
    }
     for ( int i = 0; i < totalSampleCount; i++ ) {
        String line = Integer.toString ( i ) + "\t";
        boolean writeWindow = true;
        it = signals.iterator ( );
        while ( it.hasNext ( ) ) {
          signal = it.next ( );
          if ( signal instanceof DataSignal ) {
            int sampleCount = ( ( DataSignal ) signal ).getData ( ).getDataFormat ( ).getSampleCount ( windowNumber );
            int trigger = ( ( DataSignal ) signal ).getData ( ).getDataFormat ( ).getTrigger ( windowNumber ).getPosition ( );
            // Have we changed windows?
            if ( signalCount == ( sampleCount ) ) {
              signalCount = 0;
              windowNumber++;
            }
            // Only the first element on a row writes the window offset column.
            if ( writeWindow == true ) {
              line += Integer.toString ( signalCount ) + "\t";
              writeWindow = false;
            }
            // A single-bit signal prints as 1 or 0 for the sample at buffer index i.
            line += ( ( ( DataSignal ) signal ).getData ( ).getValueAt ( i ) ) ? "1\t" : "0\t";
          } else if ( signal instanceof DataSignalGroup ) {
            DataSignalGroup group = ( DataSignalGroup ) signal;
            int sampleCount = ( ( DataSignalGroup ) signal ).getData ( ).getDataFormat ( ).getSampleCount ( windowNumber );
            int trigger = ( ( DataSignalGroup ) signal ).getData ( ).getDataFormat ( ).getTrigger ( windowNumber ).getPosition ( );
            // Have we changed windows?
            if ( signalCount == ( sampleCount ) ) {
              signalCount = 0;
              windowNumber++;
            }
            if ( writeWindow == true ) {
              line += Integer.toString ( signalCount ) + "\t";
              writeWindow = false;
            }
            // Bus values are formatted in the group's own radix through getValueAtString.
            line += group.getValueAtString ( i, group.getRadix ( ) ) + "\t";
          }
        }
        ps.println ( line );
        // The offset advances once per row, after all elements, so every element on a row sees the
        // same offset.
        signalCount++;
      }
    return true;
  } // end write method

} // end class AsciiExporter

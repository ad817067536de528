/*
 * Turns a SignalInfo description of a debug core's signals into flat key/value Properties and can
 * save them to a file. exportToProperties picks one of three layouts from the core type. Each
 * layout writes the type, the clock, port widths, per-channel signal names and then one group of
 * keys per bus. Every key starts with the prefix field and carries its indexes in angle brackets,
 * so prefix and header must be set before exporting. Typed setProperty overloads turn numbers and
 * booleans into text before handing them to PropertyUtil.
 */
package com.ellarel.chipscope.common.util;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class SignalWriter {

    /**
     * Passed to Properties.store, which writes it as a comment line at the top of the file, ahead
     * of its timestamp line.
     */
    String headerComment = "ChipScope Core Generator Project File Version 3.0";

    /**
     * Prepended to every key, so with this default the clock key is "SignalExport.clockChannel"; a
     * setPrefix call only affects exports made after it.
     */
    String prefix = "SignalExport.";

    /**
     * Source of every exported value; it is read at export time, so changes to it show up in the
     * next export.
     */
    SignalInfo info;

    public SignalWriter( SignalInfo info ) {
        this.info = info;
    }

    /**
     * Starts from a fresh SortedProperties, so the result holds only this core's keys; the
     * overload below instead adds keys into the caller's Properties, replacing any entry with the
     * same key.
     */
    public Properties exportToProperties () {
        return exportToProperties( new SortedProperties() );
    }

    public Properties exportToProperties ( Properties properties ) {
        // core type 2 is VIO, core type 4 is ATC2, anything else is exported as LA
        if ( info.getType() == 2 ) {
            return exportVioProperties( properties );
        } else if ( info.getType() == 4 ) {
            return exportAtc2Properties( properties );
        }else {
            return exportLaProperties( properties );
        }
    }

    /**
     * Logic analyzer layout. The type value indexes CORE_TYPE_STRINGS directly, so a type outside
     * that array's range throws ArrayIndexOutOfBoundsException here instead of falling back.
     */
    private Properties exportLaProperties ( Properties properties ) {

        // Fill out the properties
        setProperty(properties,prefix + "type",
                SignalExportConstants.CORE_TYPE_STRINGS[info.getType()] );

        // LA clock
        setProperty(properties,prefix + "clockChannel", info.getClockSignal() );

        // Data
        if( info.getTriggerEqualsData() == false ) {
            // Data width and channels are written only when trigger does not equal data; otherwise
            // no data keys appear at all and only dataEqualsTrigger=true below marks that case.
            setProperty(properties,prefix + "dataPortWidth", info.getDataPortWidth() );
            for ( int i = 0; i < info.getDataPortWidth(); i++ ) {
                // Channel indexes are zero-padded to three digits, so channel 7 gets
                // "dataChannel<007>"; getPaddedInt throws IllegalArgumentException for an index of
                // 1000 or more, which caps a port at 1000 channels.
                setProperty(properties,prefix + "dataChannel<" + Util.getPaddedInt(i,3) + ">",info.getDataSignal(i) );
            }
        }

        // Trigger
        setProperty(properties,prefix + "dataEqualsTrigger", info.getTriggerEqualsData() );
        setProperty(properties,prefix + "triggerPortCount", info.getTriggerPortCount() );
        for ( int i = 0; i < info.getTriggerPortCount(); i++ ) {
            // Width and isData keys are written for every port; a port of width 0 gets these keys
            // but no channel keys.
            setProperty(properties,prefix + "triggerPortWidth<" + Util.getPaddedInt(i,3) +">",info.getTriggerPortWidth(i) );
            setProperty(properties,prefix + "triggerPortIsData<" + Util.getPaddedInt(i,3) +">",info.getTriggerPortIsData(i) );

            String name = info.getTriggerPortName( i );
            // A port without a name gets no name key at all rather than an empty value.
            if ( name != null ) {
                setProperty(properties,prefix + "triggerPort<" + Util.getPaddedInt(i,3) +">.name",name);
            }
            for ( int j = 0; j < info.getTriggerPortWidth(i); j++ ) {
                // Channel keys carry the port index and then the bit index, so port 1 bit 12 gives
                // "triggerChannel<001><012>".
                setProperty(properties,prefix + "triggerChannel<" + Util.getPaddedInt(i,3) + "><" + Util.getPaddedInt(j,3) + ">",info.getTriggerSignal(i,j) );
            }
        }

        // export buses
        int iCount = 0;
        Iterator it = info.getBuses().iterator();
        while ( it.hasNext() ) {

            // Elements of getBuses() are cast to BusInfo; any other element type throws
            // ClassCastException and aborts the export.
            SignalInfo.BusInfo bus = (SignalInfo.BusInfo)it.next();
            // Post-increment gives the first bus index 000, so buses are numbered 0, 1, 2 in the
            // iteration order of getBuses().
            String keyprefix = prefix + "bus<" + Util.getPaddedInt(iCount++,3) + ">.";

            setProperty(properties,keyprefix + "name",bus.getName() );
            setProperty(properties,keyprefix + "radix",bus.getRadix() );
            setProperty(properties,keyprefix + "channelList",bus.getChannelListString() );

            setProperty( properties, keyprefix + "precision", bus.getPrecision() );
            setProperty( properties, keyprefix + "scaleFactor", bus.getScaleFactor() );
            setProperty( properties, keyprefix + "offset", bus.getOffset() );

            // the radix string replaces the radix value written above
            setProperty(properties,keyprefix + "radix",bus.getRadixString() );
        }

        return properties;
    }// end of exportLaProperties

    /**
     * VIO layout: four signal groups, each written as a width key followed by that many name keys,
     * then buses, which unlike the other layouts also carry a port key.
     */
    private Properties exportVioProperties ( Properties properties ) {

        // Fill out the properties
        setProperty(properties,prefix + "type",
                SignalExportConstants.CORE_TYPE_STRINGS[info.getType()] );

        // VIO clock
        setProperty(properties, prefix + "clockChannel", info.getClockSignal() );

        // Async Input
        setProperty(properties,prefix + "asyncInputWidth", info.getAsyncInputWidth() );
        for ( int i = 0; i < info.getAsyncInputWidth(); i++ ) {
            setProperty(properties,prefix + "asyncInput<" + Util.getPaddedInt(i,3) + ">",info.getAsyncInputName(i) );
        }

        // Async Output
        setProperty(properties,prefix + "asyncOutputWidth", info.getAsyncOutputWidth() );
        for ( int i = 0; i < info.getAsyncOutputWidth(); i++ ) {
            setProperty(properties,prefix + "asyncOutput<" + Util.getPaddedInt(i,3) + ">",info.getAsyncOutputName(i) );
        }

        // Sync Input
        setProperty(properties,prefix + "syncInputWidth", info.getSyncInputWidth() );
        for ( int i = 0; i < info.getSyncInputWidth(); i++ ) {
            setProperty(properties,prefix + "syncInput<" + Util.getPaddedInt(i,3) + ">",info.getSyncInputName(i) );
        }

        // Sync Output
        setProperty(properties,prefix + "syncOutputWidth", info.getSyncOutputWidth() );
        for ( int i = 0; i < info.getSyncOutputWidth(); i++ ) {
            setProperty(properties,prefix + "syncOutput<" + Util.getPaddedInt(i,3) + ">",info.getSyncOutputName(i) );
        }

        // export BUSES
        int iCount = 0;
        Iterator it = info.getBuses().iterator();
        while ( it.hasNext() ) {
            SignalInfo.BusInfo bus = (SignalInfo.BusInfo)it.next();

            String keyprefix = prefix + "bus<" + Util.getPaddedInt(iCount++,3) + ">.";
            setProperty(properties,keyprefix + "name", bus.getName() );
            setProperty(properties,keyprefix + "radix", bus.getRadix() );
            setProperty(properties,keyprefix + "port", bus.getPort() );
            setProperty(properties,keyprefix + "channelList", bus.getChannelListString() );

            setProperty( properties, keyprefix + "precision", bus.getPrecision() );
            setProperty( properties, keyprefix + "scaleFactor", bus.getScaleFactor() );
            setProperty( properties, keyprefix + "offset", bus.getOffset() );

            // the radix string replaces the radix value written above
            setProperty(properties,keyprefix + "radix",bus.getRadixString() );
        }

        return properties;
    }// end of exportVioProperties

    /**
     * ATC2 layout: several data ports instead of one, each with its own width, optional name and
     * channel list.
     */
    private Properties exportAtc2Properties ( Properties properties ) {
        // Fill out the properties
        setProperty(properties,prefix + "type",
                SignalExportConstants.CORE_TYPE_STRINGS[info.getType()] );

        // clock
        setProperty(properties,prefix + "clockChannel", info.getClockSignal() );

        // Data
        setProperty(properties,prefix + "dataPortCount", info.getDataPortCount() );

        for ( int i = 0; i < info.getDataPortCount(); i++ ) {
            // Port indexes here are unpadded while bit indexes stay padded, so port 2 bit 5
            // becomes "dataChannel<2><005>".
            setProperty(properties,prefix + "dataPortWidth<" + i +">",info.getDataPortWidth(i) );

            String name = info.getDataPortName( i );
            if ( name != null ) {
                setProperty(properties,prefix + "dataPort<" + i +">.name",name);
            }
            for ( int j = 0; j < info.getDataPortWidth(i); j++ ) {
                setProperty(properties,prefix + "dataChannel<" + i + "><" + Util.getPaddedInt(j,3) + ">",info.getDataSignal(i,j) );
            }
        }

        // export buses
        int iCount = 0;
        Iterator it = info.getBuses().iterator();
        while ( it.hasNext() ) {
            SignalInfo.BusInfo bus = (SignalInfo.BusInfo)it.next();
            // Bus indexes are unpadded in this layout too, giving "bus<0>." for the first bus.
            String keyprefix = prefix + "bus<" + iCount++ + ">.";
            setProperty(properties,keyprefix + "name",bus.getName() );
            setProperty(properties,keyprefix + "radix",bus.getRadix() );
            setProperty(properties,keyprefix + "channelList",bus.getChannelListString() );

            setProperty( properties, keyprefix + "precision", bus.getPrecision() );
            setProperty( properties, keyprefix + "scaleFactor", bus.getScaleFactor() );
            setProperty( properties, keyprefix + "offset", bus.getOffset() );

            // the radix string replaces the radix value written above
            setProperty(properties,keyprefix + "radix",bus.getRadixString() );
        }

        return properties;
    }




    /*
     * Writes signal information to file
     */

    public void exportToFile( String filename ) {

        try {
            // The properties are built before the file is opened, so an exception during export
            // leaves any existing file untouched.
            Properties properties = exportToProperties();

            // try-with-resources closes the buffered stream, flushing it, even when store throws.
            try ( BufferedOutputStream buStream = new BufferedOutputStream( new FileOutputStream( filename) ) ) {
                properties.store( buStream, headerComment );
            }

        } catch ( Exception e ) {
            // Every failure, such as a missing directory, is only printed; the method returns
            // normally, so callers cannot tell that the file was not written.
            e.printStackTrace();
        }

    }

    public void setPrefix ( String prefix ) {
        this.prefix = prefix;
    }

    public void setHeaderComment ( String headerComment ) {
        this.headerComment = headerComment;
    }


    /**
     * Primitive overloads box the value and pass through the private wrapper overloads, which
     * convert it with toString, so 2.5f becomes "2.5" and true becomes "true"; all of them end in
     * the String overload.
     */
    protected void setProperty( Properties properties, String propName, float propValue ) {
        setProperty( properties, propName, new Float( propValue ) );
    }

    private void setProperty( Properties properties, String propName, Float propValue ) {
        setProperty( properties, propName, propValue.toString() );
    }

    protected void setProperty( Properties properties, String propName, double propValue ) {
        setProperty( properties, propName, new Double( propValue ) );
    }

    private void setProperty( Properties properties, String propName, Double propValue ) {
        setProperty( properties, propName, propValue.toString() );
    }

    protected void setProperty( Properties properties, String propName, int propValue ) {
        setProperty( properties, propName, new Integer( propValue ) );
    }

    private void setProperty( Properties properties, String propName, Integer propValue ) {
        setProperty( properties, propName, propValue.toString() );
    }

    /**
     * Lists and strings go straight to PropertyUtil, which does the actual write into the
     * Properties.
     */
    protected void setProperty( Properties properties, String propName, List propValue ) {
        PropertyUtil.writeObjectToProperties( properties, propName, propValue );
    }

    protected void setProperty( Properties properties, String propName, String propValue ) {
        PropertyUtil.writeObjectToProperties( properties, propName, propValue );
    }

    protected void setProperty( Properties properties, String propName, boolean propValue ) {
        setProperty( properties, propName, new Boolean( propValue ) );
    }

    private void setProperty( Properties properties, String propName, Boolean propValue ) {
        setProperty( properties, propName, propValue.toString() );
    }

    /**
     * Demo: builds one 10-bit data port and one 10-bit trigger port with named signals and writes
     * them to a fixed Windows path; whatever type the new SignalInfo holds decides which layout is
     * used.
     */
    public static void main(String[] args) {
        SignalInfo sigInfo = new SignalInfo();
        sigInfo.setDataPortWidth(10);
        sigInfo.setTriggerPortCount( 1 );
        sigInfo.setTriggerPortWidth( 0, 10 );
        sigInfo.setClockSignal( "clock_signal" );

        for ( int i = 0; i < 10; i++ ) {
            sigInfo.setDataSignal(i,"datasignal_"+i );
            sigInfo.setTriggerSignal( 0, i, "trigger_" + i );
        }

        SignalWriter signalWriter = new SignalWriter( sigInfo );
        signalWriter.exportToFile("c:\\temp\\signalexport.txt");
    }
}

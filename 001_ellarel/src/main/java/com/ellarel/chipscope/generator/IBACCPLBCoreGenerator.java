/*
 * Reads the core's settings from the command line and from an optional argument file, checks them,
 * and writes a netlist, a constraints file and, if asked, a signal-description file for a bus
 * analyzer core. The constructor does all parsing and checking. Each token goes through parseArg,
 * which only stores values in fields. The checks that follow reject bad values with
 * InvalidArgumentException, reset entries that are not in use, and drop options that external
 * capture does not support. generate must be called after construction. It runs createEdif (which
 * prints the settings and calls the netlister with a Properties map), then massageEdif to rewrite
 * that netlist in place, then createNCF and, if enabled, createCDC. All of these write next to the
 * netlist file.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.util.SignalInfo;
import com.ellarel.chipscope.common.util.SignalWriter;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

/**
 *  Core generator for the CCPLB integrated bus analyzer (iba_plb and
 *  iba_plb_atc). Parses the command line and an optional argument file,
 *  validates the settings and writes the EDIF netlist, the NCF constraints
 *  file and, if requested, a CDC file.
 */
public class IBACCPLBCoreGenerator extends BaseCoreGenerator {

    // General Attributes
    private String compName = "iba_plb";    
    /**
     * Set at the end of the constructor from getIBACCPLBCoreName. createEdif uses it to build the
     * fully qualified component class name it passes to the netlister.
     */
    private String coreName = "";    
    /**
     * Netlist file name. The constructor derives it from compName after all parsing, so a
     * -compname token also changes the output file name.
     */
    private String filename = "";    
    /**
     * Output directory. generate joins it to filename with File.separator, so the default puts
     * files in the working directory.
     */
    private String outputDir = ".";    
    /**
     * Set from the text after "=" in a "-f" token; with several such tokens the last one wins. It
     * stays empty when no "-f" token carries an "=", and then no argument file is read.
     */
    private String argFileName = "";    
    private boolean invertClock = false;    
    private boolean enableCreateCDC = false;    
    private boolean enableRpmGrid = false;
    
    // Trigger Output Attributes
    private boolean enableTrigOut = false;
    
    // Trigger port Attributes
    private int    numTrigPorts   = 1;
    /**
     * Width of each trigger port, indexed by port id from -trigportwidthN=W. The constructor
     * requires widths of 1 to 256 for ports below numTrigPorts and writes 1 into the entries after
     * them.
     */
    private int[]  trigPortWidthArray = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};    
    /**
     * Marks which trigger ports feed at least one match unit. Entry 0 starts true because match
     * unit 0 defaults to port 0. Every -mtrigport token sets the entry of the port it names and
     * nothing clears it, so the constructor checks the final set.
     */
    private boolean[] trigPortHasMatchUnitArray = {true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};    
    
    // Match Unit Attributes
    private int    numMatchUnits   = 1;
    /**
     * Trigger port id for each match unit. It must be below numTrigPorts for every unit in use.
     */
    private int[]  matchUnitTrigPortArray = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};    
    /**
     * Match type code per unit. Only 0, 1, 4, 5, 6 and 7 pass the constructor, and the code also
     * indexes the type-name table used in the printed summary.
     */
    private int[]  matchUnitTypeArray = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};    
    /**
     * True only for units named by a -mcntwidth token. generate and createEdif print the counter
     * width only when this flag is set.
     */
    private boolean[] enableMatchCounterArray = {false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};    
    /**
     * Counter width per unit, checked to be 1 to 32 when the unit's counter is enabled and forced
     * to 1 when it is not.
     */
    private int[]  matchCounterWidthArray = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    // Trigger Sequencer Attributes
    private boolean enableTrigCounter = false;
    /**
     * Stays 1 unless -trigcntwidth both enables the counter and supplies a width. The constructor
     * then checks the range 1 to 32.
     */
    private int    trigCounterWidth = 1;
    
    // Data Port Attributes
    private boolean enableAtcClkIn = false;
    /**
     * False after -datasameastrig. The data port is then assembled from the trigger ports flagged
     * in enableDataTrigArray instead of having its own width.
     */
    private boolean enableData = true;    
    private int    dataWidth   = 1;
    /**
     * Sum of the widths of the flagged trigger ports. The constructor adds to it only when
     * enableData is false, so it stays 0 when there is a separate data port.
     */
    private int    dataTrigWidth = 0;
    /**
     * Taken from -datadepth for on-chip capture. External capture overwrites it with a depth
     * derived from the capture rate.
     */
    private int    dataDepth   = 512;   
    /**
     * Per-port flag set by -enabledatatrigN. Only ports below numTrigPorts count, and the
     * constructor clears flags on higher ports and on every port under external capture.
     */
    private boolean[] enableDataTrigArray = {false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false}; 
    private boolean enableGap  = false;
    private boolean enableTimestamps = false;
    /**
     * Restored to 512 by the constructor when timestamps are disabled, so netlist properties
     * always carry a value from the accepted set.
     */
    private int     timestampDepth = 512;
    /**
     * Restored to 32 when timestamps are disabled. Accepted widths are 16, 32, 40 and 48.
     */
    private int     timestampWidth = 32;
    
    // External Capture Port Attributes
    private boolean    hasExternalCapture  = false;    
    /**
     * Stored as given by -rate. Only "1x", "2x" and "4x" pass the external capture checks, and
     * createEdif maps them to rate modes 0, 1 and 2.
     */
    private String     extCapRate          = "1x";    
    private boolean    disableExtCapOutReg = false;    
    /**
     * Accepted range 0 to 10 under external capture. The value indexes the output-buffer name
     * table in the printed summary.
     */
    private int        extCapObufType      = 0;    
    /**
     * Must be 4, 8, 12, 16 or 20 under external capture. It also bounds the pin-location checks
     * and loops, so it never exceeds the 20 slots of extCapDataPinLocArray.
     */
    private int        numExtCapDataPins   = 20;    
    /**
     * One location string per data pin, filled by -datapinlocN=LOC. An empty entry for any pin
     * below numExtCapDataPins fails the constructor under external capture.
     */
    private String[]   extCapDataPinLocArray = { "", "", "", "", "", "", "", 
                                                 "", "", "", "", "", "", "", 
                                                 "", "", "", "", "", "" };    
    /**
     * Null until a -clkpinloc token sets it. External capture requires a non-empty value.
     */
    private String     extCapClockPinLoc;


    // Misc Attributes
    private int    deviceFamily = 3;
    /**
     * "1" by default. Choosing one of the families that also disable RPM sets it to "0", and the
     * printed summary shows the 16384-bit label only for "1".
     */
    private String ramType      = "1";
    /**
     * Kept as a string from -srl16type. The constructor forces "1" for the family group 0, 1, 4,
     * 5, 7, 8 and 9.
     */
    private String srl16Type    = "2";
    /**
     * Set by -disablerpm or by the same family group. createEdif turns it into c_use_rpm "0".
     */
    private boolean disableRPM  = false;


    
    // MISC. arguments
    private String trigSeqType        = "0";
    /**
     * Checked to be 1 to 16 only when trigSeqType is "1". It is sent to the netlister as
     * c_num_tseq_states either way.
     */
    private int numTrigSeqLevels      = 16;    
    /**
     * No argument in parseArg changes this value. It reaches the netlister as c_num_tseq_cnt.
     */
    private int numTrigFSMCounters    = 0;
    /**
     * Element 0 is sent as c_tseq_cnt1_width and element 1 as c_tseq_cnt0_width.
     */
    private int trigFSMCounterWidthArray[] = {1, 1};    
    /**
     * Signal-group index chosen per trigger port by -trigportselN=G. It indexes the group-name,
     * bus-name and signal-name tables in generate and createCDC, so it must stay within those
     * tables.
     */
    private int trigPortSelectArray[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private boolean enableTrigInPort  = false;
    private int trigInPortWidth       = 1;
    private boolean enablePvModule    = false;
    private int numMasters            = 1;
    private int numSlaves             = 1;
    
    /**
     *  Constructor with arguments. Parses and validates the arguments
     * supplied for this core.
     *
     * @param  args  An array of representing the arguments supplied for this
     * core
     * @exception InvalidArgumentException  if an argument is invalid
     */
    public IBACCPLBCoreGenerator(String args[])
        throws InvalidArgumentException {
        // The superclass receives the full argument array before any local parsing; Java requires
        // this call to come first.
        super(args);

        // args[0] names the component, and at least one further token is required even when it
        // only points to an argument file.
        if (args.length < 2)
            throw new InvalidArgumentException("Invalid argument count");

        // The first token picks between the plain core and the external-capture variant. A later
        // -compname can rename the component, but it does not change hasExternalCapture.
        if ( args[0].equalsIgnoreCase("iba_plb") || args[0].equalsIgnoreCase("iba_ccplb") ) {
            compName = "iba_plb";
            hasExternalCapture = false;
        } else if ( args[0].equalsIgnoreCase("iba_plb_atc") || args[0].equalsIgnoreCase("iba_ccplb_atc") ) {
            compName = "iba_plb_atc";
            hasExternalCapture = true;
        } else {
            throw new InvalidArgumentException();
        }

        int separationPoint;

        // Parse all the arguments included on the command line and via
        // an argument file if specified.  Note: arguments specified via an
        // argument file will override those supplied on the command line.
        for ( int i = 1; i < args.length; i++ ) {
            // Any token starting with "-f" is treated as an argument-file reference and is never
            // passed to parseArg. The file is read after this loop ends.
            if ( args[i].startsWith( "-f" ) ) {
                separationPoint = args[i].indexOf( "=" );
                if ( separationPoint != -1 ) {
                    argFileName = args[i].substring( separationPoint + 1 );
                }
            } else {
                try {
                    // parseArg only stores values, so for options given more than once the last
                    // occurrence wins. All range checking happens after every token has been read.
                    parseArg( args[i] );
                } catch( InvalidArgumentException e ) {
                    // The exception is re-created with the original message only, so the caller
                    // sees the text of the rejected token.
                    throw new InvalidArgumentException (e.getMessage());
                }
            }
        }

        // The file is parsed after all command-line tokens, which is why its values replace those
        // given on the command line.
        if ( !argFileName.equalsIgnoreCase( "" ) ) {
            try {
                parseArgFile( argFileName );
            } catch( IOException e ) {
                // Any read or parse failure in the file, including an invalid token inside it,
                // reaches the caller as InvalidArgumentException carrying only the message text.
                throw new InvalidArgumentException( e.getMessage() );
            }
        }
        


        // Built here, after all parsing, so a -compname from either source is reflected. For
        // example, -compname=foo gives foo.edn.
        filename = compName + ".edn";

        // Between 1 and 16 trigger ports, matching the 16 entries of the per-port arrays.
        if(numTrigPorts <= 0 || numTrigPorts > 16)
            throw new InvalidArgumentException("Invalid number of trigger ports");
        else {
            
            // Each port in use must be 1 to 256 bits wide. The port's width is added to the
            // data-as-trigger total only when the data port is built from trigger ports and the
            // port is flagged.
            for(int i = 0; i < numTrigPorts; i++) {
                if(trigPortWidthArray[i] <= 0 || trigPortWidthArray[i] > 256)
                    throw new InvalidArgumentException("Invalid width " + trigPortWidthArray[i] + " of trigger port #" + i);
                else {
                    if(!enableData && enableDataTrigArray[i])
                        dataTrigWidth += trigPortWidthArray[i];
                        
                    // A trigger port in use with no match unit connected is rejected. Only port 0
                    // has one by default, so with -numtrigports=2 a -mtrigportN=1 token is also
                    // needed.
                    if(!trigPortHasMatchUnitArray[i])
                        throw new InvalidArgumentException("Trigger port #" + i + " has no match unit");
                    
                }
            }

            // Example: ports 0 and 1 at 200 bits each, both flagged, give 400 and are rejected.
            // With no port flagged the total is 0, which is also rejected.
            if(!enableData && dataTrigWidth > 256)
                throw new InvalidArgumentException("Aggregate data-same-as-trig width " + dataTrigWidth + " exceeds " + 256);
            else if(!enableData && dataTrigWidth <= 0)
                throw new InvalidArgumentException("Aggregate data-same-as-trig must specify at least one trigger port.");

            // For the ports after the last one in use, this resets the width to 1, clears any data
            // flag with a warning, and refuses a match unit that points at that port.
            for(int i = numTrigPorts; i < 15; i++) {
                trigPortWidthArray[i] = 1;
                if(enableDataTrigArray[i]) {
                    println("WARNING: -enabletrig" + i + " option not valid with -numtrigports=" + numTrigPorts + ". Ignoring argument");
                    if ( hasExternalCapture == true ) {
                        println("WARNING: -enabletrig" + i + " option not valid for iba_plb_atc core. Ignoring argument");
                    }
                    enableDataTrigArray[i] = false;
                }

                if(trigPortHasMatchUnitArray[i])
                    throw new InvalidArgumentException("Non-existent trigger port #" + i + " has one or more match units connected to it");
                
            }
    
            // Between 1 and 16 match units, the size of the per-unit arrays.
            if(numMatchUnits <= 0 || numMatchUnits > 16)
                throw new InvalidArgumentException("Invalid number of match units");
            else {
                
                for(int i = 0; i < numMatchUnits; i++) {
                    // A unit must point at an existing trigger port. With numTrigPorts=2, port ids
                    // 0 and 1 pass and 2 fails.
                    if(matchUnitTrigPortArray[i] < 0 || matchUnitTrigPortArray[i] >= numTrigPorts)
                        throw new InvalidArgumentException("Invalid trigger port ID " + matchUnitTrigPortArray[i] + " for match unit #" + i);
                    else {
                        
                        if(matchUnitTypeArray[i] != 0 &&
                            matchUnitTypeArray[i] != 1 &&
                             matchUnitTypeArray[i] != 4 &&
                              matchUnitTypeArray[i] != 5 &&
                               matchUnitTypeArray[i] != 6 &&
                                matchUnitTypeArray[i] != 7)
                            throw new InvalidArgumentException("Invalid match type for match unit #" + i);
                    
                        // A counter width is checked only for units whose counter is enabled;
                        // other units get width 1 so the netlist properties stay in range.
                        if(enableMatchCounterArray[i]) { 
                            if(matchCounterWidthArray[i] <= 0 || matchCounterWidthArray[i] > 32)
                                throw new InvalidArgumentException("Invalid counter width for match unit #" + i);
                        } else
                            matchCounterWidthArray[i] = 1;
                    }
                }

                // Units after the last one in use get placeholder values of 1 for port, type and
                // counter width. createEdif still writes these into properties for every slot it
                // loops over.
                for(int i = numMatchUnits; i < 15; i++) {
                    matchUnitTrigPortArray[i] = 1;
                    matchUnitTypeArray[i]     = 1;
                    matchCounterWidthArray[i] = 1;
                }


                // The trigger counter width is checked only when -trigcntwidth was given;
                // otherwise it is reset to 1.
                if(enableTrigCounter) {
                    if(trigCounterWidth <= 0 || trigCounterWidth > 32)
                        throw new InvalidArgumentException("Invalid trigger counter width");
                } else 
                    trigCounterWidth = 1;
        
                // An unknown sequencer type skips all remaining data and capture checks and goes
                // straight to the final else, which throws.
                if(trigSeqType.equals("0") || trigSeqType.equals("1")) {
                    if(trigSeqType.equals("1")) {
                        if(numTrigSeqLevels < 1 ||
                                 numTrigSeqLevels > 16)
                            throw new InvalidArgumentException ("Invalid number of trigger sequencer levels " +
												    numTrigSeqLevels);
                    }


                    // External capture does not support data-same-as-trigger, gap recording,
                    // timestamps or per-port data flags. Any of these is warned about and dropped.
                    if ( hasExternalCapture == true ) {

                        // External capture always needs a separate data port, so -datasameastrig
                        // is reverted with a warning rather than rejected.
                        if ( enableData == false ) {
                            println("WARNING: -datasameastrig option not valid for iba_plb cores that use external capture. Ignoring argument");
                            enableData = true;
                        }

                        // Clears every per-port data flag the loop reaches, since no port feeds
                        // data under external capture.
                        for ( int i=0; i<15; i++ ) {
                            if(enableDataTrigArray[i]) {
                                println("WARNING: -enabletrig" + i + " option not valid for iba_plb cores that use external capture. Ignoring argument");
                                enableDataTrigArray[i]  = false;
                            }
                        }

                        if ( enableGap ) {
                            println("WARNING: -enablegap option not valid for iba_plb cores that use external capture. Ignoring argument");
                            enableGap = false;
                        }

                        if ( enableTimestamps ) {
                            println("WARNING: -enabletimestamps option not valid for iba_plb cores that use external capture. Ignoring argument");
                            enableTimestamps = false;
                        }



                        // The rate is checked only under external capture; for the plain core any
                        // -rate value is stored unchecked.
                        if ( !extCapRate.equals("1x") && !extCapRate.equals("2x") && !extCapRate.equals("4x") ) {
                            throw new InvalidArgumentException( "Invalid external capture rate" );
                        }

                        if ( (extCapObufType < 0) || (extCapObufType > 10) ) {
                            throw new InvalidArgumentException( "Invalid external capture output buffer type" );
                        }
        
                        // The pin count must be a multiple of 4 from 4 to 20. The per-rate width
                        // limits and pin-location checks below depend on it.
                        if ( numExtCapDataPins != 4 && numExtCapDataPins != 8 && numExtCapDataPins != 12 && numExtCapDataPins != 16 && numExtCapDataPins != 20 ) {
                            throw new InvalidArgumentException( "Invalid number of external capture data pins" );
                        }



                        // The capture rate fixes the depth and the data width limit. With 20 pins:
                        // 1x gives depth 2^21-32 = 2097120 and width up to 19; 2x gives 2^20-16 =
                        // 1048560 and up to 2*19-1 = 37; 4x gives 2^19-8 = 524280 and up to 4*19-1
                        // = 75. Any -datadepth value is discarded here.
                        if (extCapRate.equals("1x")) {
                            dataDepth = (int)Math.pow( 2, 21 ) - 32;

                            // Only the family group 0, 1, 4, 5, 7, 8 and 9 changes enableAtcClkIn.
                            // At 1x it is off and at 2x or 4x it is on; other families keep the
                            // default false.
                            if (deviceFamily == 0 || deviceFamily == 1 || deviceFamily == 4 || deviceFamily == 5 || deviceFamily == 7 || deviceFamily == 8 || deviceFamily == 9) {
                                enableAtcClkIn = false;
                            }

                            if (dataWidth <= 0 || dataWidth > numExtCapDataPins-1) {
                                throw new InvalidArgumentException("Invalid data width"); 
                            }
                        } else if (extCapRate.equals("2x")) {
                            dataDepth = (int)Math.pow( 2, 20 ) - 16;

                            if (deviceFamily == 0 || deviceFamily == 1 || deviceFamily == 4 || deviceFamily == 5 || deviceFamily == 7 || deviceFamily == 8 || deviceFamily == 9) {
                                enableAtcClkIn = true;
                            }

                            if (dataWidth <= 0 || dataWidth > 2*(numExtCapDataPins-1)-1) {
                                throw new InvalidArgumentException("Invalid data width"); 
                            }
                        } else if (extCapRate.equals("4x")) {
                            dataDepth = (int)Math.pow( 2, 19 ) - 8;

                            if (deviceFamily == 0 || deviceFamily == 1 || deviceFamily == 4 || deviceFamily == 5 || deviceFamily == 7 || deviceFamily == 8 || deviceFamily == 9) {
                                enableAtcClkIn = true;
                            }

                            if (dataWidth <= 0 || dataWidth > 4*(numExtCapDataPins-1)-1) {
                                throw new InvalidArgumentException("Invalid data width"); 
                            }
                        }



                        // A clock pin location is required; an unset value (null) and an empty
                        // value are both rejected.
                        if ( extCapClockPinLoc == null || extCapClockPinLoc.equals( "" ) ) {
                            throw new InvalidArgumentException( "Invalid external capture clock pin location" );
                        }


                        // Only the pins in use are checked. For example, with 8 pins, slots 0 to 7
                        // must be filled and slots 8 to 19 are ignored.
                        for (int i = 0; i < numExtCapDataPins; i++) {
                            if ( extCapDataPinLocArray[i].equals( "" ) ) {
                                throw new InvalidArgumentException( "Invalid external capture data pin " + i + " location" );
                            }
                        }


                    } else {

                        // On-chip capture with its own data port allows 1 to 256 bits. When data
                        // comes from trigger ports, dataWidth is set to 1 and dataTrigWidth
                        // carries the real width.
                        if(enableData) {
                            if(dataWidth <= 0 || dataWidth > 256)
                                throw new InvalidArgumentException("Invalid data width");
                        } else
                            dataWidth = 1;

        
                        // Allowed depths depend on the family group. Families 0, 1, 4, 5, 7, 8 and
                        // 9 take 256 to 4096, and all others take 512 to 16384. For example,
                        // family 3 with depth 256 is rejected, while family 0 with 8192 is
                        // rejected too.
                        if ( (deviceFamily == 0 || deviceFamily == 1 || deviceFamily == 4 || deviceFamily == 5 || deviceFamily == 7 || deviceFamily == 8 || deviceFamily == 9 ) &&
                                (dataDepth == 256 || dataDepth == 512 || dataDepth == 1024 || dataDepth == 2048 || dataDepth == 4096) ) {
                        } else if ( (deviceFamily != 0 && deviceFamily != 1 && deviceFamily != 4 && deviceFamily != 5 && deviceFamily != 7 && deviceFamily != 8 && deviceFamily != 9) &&                            
                                (dataDepth == 512 || dataDepth == 1024 || dataDepth == 2048 || dataDepth == 4096 || dataDepth == 8192 || dataDepth == 16384) ) {
                        } else {
                            throw new InvalidArgumentException("Invalid data depth");
                        }
        

                        // Timestamp width and depth are checked only when timestamps are enabled;
                        // otherwise the defaults are restored below.
                        if(enableTimestamps) {
                    
                            if(timestampWidth != 16 && timestampWidth != 32 && timestampWidth != 40 && timestampWidth != 48)
                                throw new InvalidArgumentException("Invalid timestamp width");
                                
                            if(timestampDepth != 32 && timestampDepth != 512 && timestampDepth != 1024 && timestampDepth != 2048)
                                throw new InvalidArgumentException("Invalid timestamp depth");
                
                        } else {
                    
                            timestampWidth = 32;
                            timestampDepth = 512;
                    
                        }

                    }
                    
                } else
                    throw new InvalidArgumentException("Invalid trigger sequencer type " + trigSeqType);

            }

        }

        
        // Set only after validation succeeds. A constructor that throws leaves no usable object,
        // so generate never sees unchecked values.
        coreName = getIBACCPLBCoreName();
        
        // Force srl16type=1 for the Virtex/Spartan2-class families
        if ( (deviceFamily == 0 || deviceFamily == 1 || deviceFamily == 4 || deviceFamily == 5 || deviceFamily == 7 || deviceFamily == 8 || deviceFamily == 9) && !srl16Type.equals( "1" ) ) {
            // This runs after all checks, so the forced value itself is never validated. It
            // affects only srl16Type; the printed summary and properties then show the SRL16/E
            // setting.
            srl16Type = "1";
            println("WARNING: -srl16type=1 must be used with the -virtexonly flag. Ignoring argument");
        }
    }

    /**
     * Each line of the file is handled as one whole token, so spaces around it stay in the value,
     * and an empty line matches no option and is rejected by parseArg. Lines starting with "#" are
     * accepted and ignored.
     */
    public void parseArgFile( String argsFileName )
            throws IOException {
        
        try {
            FileReader fileReader = new FileReader( argsFileName );
            BufferedReader inStream = new BufferedReader( fileReader );
            String token;

            println( "" );
            println( "Reading arguments from file " + argsFileName );
            println( "Warning: Arguments from file will override command line arguments" );

            // Lines are parsed in file order, so a later line overrides an earlier one and all of
            // them override the command line.
            while ((token = inStream.readLine()) != null) {
                try {
                    parseArg( token );
                } catch( InvalidArgumentException e ) {
                    throw new InvalidArgumentException(e.getMessage());
                }
            }

            inStream.close();

        } catch( Exception e ) {
            // Every failure, including a missing file or an InvalidArgumentException from a line,
            // leaves as IOException with only the message kept.
            throw new IOException( e.getMessage() );
        }
        
    }


    /**
     * Matches the token against each option in turn, using independent if blocks. Valued options
     * are matched by case-sensitive prefix and take the text after "="; plain flags are matched
     * case-insensitively in full. A token that sets nothing, such as a valued option without "=",
     * falls through to the final check and is rejected.
     */
    public void parseArg( String arg )
        throws InvalidArgumentException {

        // Set by whichever block consumes the token. It decides at the end whether an unknown
        // token throws.
        boolean argProcessed = false;
        int     integerValueIndex;
        
        // General arguments
        if ( arg.startsWith("-compname") ) {                   // Component name
            // The value is everything after the first "=", so "-compname=a=b" gives "a=b".
            integerValueIndex = arg.indexOf( "=" );
            if ( integerValueIndex != -1 ) {
                compName = arg.substring( integerValueIndex + 1 );
                argProcessed = true;
            }            
        }
        
        // Stores the text after "=" unchanged; generate later joins it with the file name.
        if (arg.startsWith("-outputdirectory")) {             // Output directory
            integerValueIndex = arg.indexOf( "=" );
            if ( integerValueIndex != -1 ) {
                outputDir = arg.substring( integerValueIndex + 1 );
                argProcessed = true;
            }            
        }
        
        if (arg.equalsIgnoreCase("-createcdc")) {            // Create CDC file   
            enableCreateCDC = true;
            argProcessed = true;
        }        

        if (arg.equalsIgnoreCase("-rpmgrid")) {              
            enableRpmGrid = true;
            argProcessed = true;
        }        

        if (arg.equalsIgnoreCase("-invertclock")) {         // Opt: Inverted clock 
            invertClock = true; 
            argProcessed = true;
        }
        
        
        // Trigger Output Attributes
        if (arg.equalsIgnoreCase("-enabletrigout")) {       // Opt: Trigger output port
            enableTrigOut    = true;
            argProcessed     = true;
        }
        
        
        // Data Attributes
        if (arg.equalsIgnoreCase("-datasameastrig")) {      // Opt: Use trigger signals for data 
            enableData   = false;
            argProcessed = true;
        } 
        
        
        // Any parse failure, such as "-datadepth=abc", is rethrown with the full token in the
        // message. The value itself is checked only in the constructor.
        if (arg.startsWith("-datadepth")) {                 // Data depth
            try {            
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    dataDepth = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
    
        }
        
        if (arg.startsWith("-datawidth")) {                 // Data width
            try {            
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    dataWidth = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
    
        }
        
        // The port id is the text after the last "g", so "-enabledatatrig3" flags port 3. An id of
        // 16 or more, or a non-number, raises an exception that is rethrown as invalid.
        if (arg.startsWith("-enabledatatrig")) {                  // Enable Data Trig
            try {
                integerValueIndex = arg.lastIndexOf( "g" );
                if ( integerValueIndex != -1 ) {
                    int    portId = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    enableDataTrigArray[portId]   = true;
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }      

        if (arg.equalsIgnoreCase("-enablegap")) {           // Opt: Gap recording 
            enableGap = true;
            argProcessed = true;
        }

        if (arg.equalsIgnoreCase("-enabletimestamps")) {           // Opt: Timestamp recording 
            enableTimestamps = true;
            argProcessed = true;
        }

        if (arg.startsWith("-timestampdepth")) {                 // Timestamp depth
            try {            
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    timestampDepth = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
    
        }
        
        if (arg.startsWith("-timestampwidth")) {                 // Timestamp width
            try {            
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    timestampWidth = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
    
        }
        
        // Trigger Port Attributes
        if (arg.startsWith("-numtrigports")) {                 // Number of trigger ports
            try {            
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    numTrigPorts = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
    
        }

        // The port id sits between the last "h" (of "width") and the last "="; for example,
        // "-trigportwidth2=8" sets port 2 to 8 bits.
        if (arg.startsWith("-trigportwidth")) {                  // Trigger port width
            try {
                int portIdIndex = arg.lastIndexOf( "h" );
                integerValueIndex = arg.lastIndexOf( "=" );
                if ( portIdIndex != -1 && integerValueIndex != -1 ) {
                    int    portId = Integer.parseInt( arg.substring( portIdIndex + 1, integerValueIndex ) );
                    trigPortWidthArray[portId]   = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }      

        // Match Unit attributes
        if (arg.startsWith("-nummatchunits")) {                 // Number match units
            try {            
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    numMatchUnits = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
    
        }

        // The unit id sits between the last "t" (of "port") and the last "=". For example,
        // "-mtrigport1=0" connects unit 1 to port 0 and marks port 0 as having a match unit. A
        // port id outside 0 to 15 fails when that flag is set.
        if (arg.startsWith("-mtrigport")) {                   // Match unit's trigger port
            try {
                int unitIdIndex = arg.lastIndexOf( "t" );
                integerValueIndex = arg.lastIndexOf( "=" );
                if ( unitIdIndex != -1 && integerValueIndex != -1 ) {
                    int    unitId = Integer.parseInt( arg.substring( unitIdIndex + 1, integerValueIndex ) );
                    matchUnitTrigPortArray[unitId]   = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    trigPortHasMatchUnitArray[matchUnitTrigPortArray[unitId]] = true;
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }      

        // The unit id follows the last "e" (of "mtype"); for example, "-mtype3=5" gives unit 3
        // type code 5, which the constructor then checks against the allowed codes.
        if (arg.startsWith("-mtype")) {                        // Match unit type 
            try {
                int unitIdIndex   = arg.lastIndexOf( "e" );
                integerValueIndex = arg.lastIndexOf( "=" );
                if ( unitIdIndex != -1 && integerValueIndex != -1 ) {
                    int unitId = Integer.parseInt( arg.substring( unitIdIndex + 1, integerValueIndex ) );
                    matchUnitTypeArray[unitId]   = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }      
        
        // Giving a width is what turns the unit's counter on; there is no separate enable flag.
        // For example, "-mcntwidth0=8" enables an 8-bit counter on unit 0.
        if (arg.startsWith("-mcntwidth")) {                   // Match unit mcnt width (if not specified no counter)
            try {
                int unitIdIndex = arg.lastIndexOf( "h" );
                integerValueIndex = arg.lastIndexOf( "=" );
                if ( unitIdIndex != -1 && integerValueIndex != -1 ) {
                    int    unitId = Integer.parseInt( arg.substring( unitIdIndex + 1, integerValueIndex ) );
                    enableMatchCounterArray[unitId]  = true;
                    matchCounterWidthArray[unitId]   = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }      

        // Trigger Sequencer Attributes
        if (arg.startsWith("-trigcntwidth")) {                  // Trigger counter
            // As with match counters, supplying a width also enables the trigger counter.
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    enableTrigCounter = true;
                    trigCounterWidth = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }


        // Kept as a string and compared later with "0" and "1", so "-trigseqtype=01" is stored
        // here and rejected by the constructor.
        if (arg.startsWith("-trigseqtype")) {                   //  Trig sequencer type 
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    trigSeqType  = arg.substring( integerValueIndex + 1 );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }


        if (arg.startsWith("-numtrigseqlevels")) {                   //  Number of trig sequencer levels 
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    numTrigSeqLevels  = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }


        // External Capture Attributes
        if ( arg.startsWith( "-rate" ) ) {                    // Rate
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    extCapRate = arg.substring( integerValueIndex + 1 );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }


        if (arg.equalsIgnoreCase("-disableoutreg")) {        // Disable external capture output registers
            disableExtCapOutReg = true;
            argProcessed = true;
        }


        // Parsed as an integer here and range-checked to 0 to 10 later, and only for external
        // capture.
        if (arg.startsWith("-obuftype")) {                 // External capture output buffer type
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    extCapObufType = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }


        if (arg.startsWith("-numdatapins")) {                 // Number of external capture data pins
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    numExtCapDataPins = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }



        // The first "c" in "-datapinloc" is its final letter, so the pin id runs from there to the
        // last "="; for example, "-datapinloc7=AB12" stores "AB12" for pin 7. A pin id of 20 or
        // more fails as an array index.
        if ( arg.startsWith( "-datapinloc" ) ) {               // Data pin loc
            try {
                int pinIdIndex    = arg.indexOf( "c" );
                integerValueIndex = arg.lastIndexOf("=");
                if ( pinIdIndex != -1 && integerValueIndex != -1 ) {
                    int    pinId     = Integer.parseInt( arg.substring( pinIdIndex + 1, integerValueIndex ) );
                    extCapDataPinLocArray[pinId] = arg.substring( integerValueIndex + 1 );
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }



        if ( arg.startsWith( "-clkpinloc" ) ) {                // clock pin loc for external capture
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    extCapClockPinLoc = arg.substring( integerValueIndex + 1 );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }


        // Maps family names, in any case, to the codes 0 to 12. Virtex4 (code 12) is accepted only
        // when DeviceFamily reports that family as enabled. An unrecognised name resets
        // argProcessed, so the token is rejected below.
        if ( arg.startsWith( "-devicefamily" ) )  {             // Device family
            // The Virtex Family Types
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    String family = arg.substring( integerValueIndex + 1 );
                    argProcessed = true;
                    // Some families also set disableRPM and ramType "0". The others leave both as
                    // they were, so an earlier family token's settings carry over.
                    if ( family.equalsIgnoreCase("Virtex") ) {
                        deviceFamily = 0;
                        disableRPM = true;
                        ramType = "0";
                    } else if ( family.equalsIgnoreCase("VirtexE") ) {
                        deviceFamily = 1;
                        disableRPM = true;
                        ramType = "0";
                    } else if ( family.equalsIgnoreCase("Virtex2") ) {
                        deviceFamily = 2;
                    } else if ( family.equalsIgnoreCase("Virtex2P") ) {
                        deviceFamily = 3;
                    } else if ( family.equalsIgnoreCase("Spartan2") ) {
                        deviceFamily = 4;
                        disableRPM = true;
                        ramType = "0";          // default to smallest ram #
                    } else if ( family.equalsIgnoreCase("Spartan2E") ) {
                        deviceFamily = 5;
                        disableRPM = true;
                        ramType = "0";          // default to smallest ram #
                    } else if ( family.equalsIgnoreCase("Spartan3") ) {
                        deviceFamily = 6;
                    } else if ( family.equalsIgnoreCase("QPro Virtex Hi-Rel") ) {
                        deviceFamily = 7;
                        disableRPM = true;
                        ramType = "0";
                    } else if ( family.equalsIgnoreCase("QPro Virtex Rad-Hard") ) {
                        deviceFamily = 8;
                        disableRPM = true;
                        ramType = "0";
                    } else if ( family.equalsIgnoreCase("QPro VirtexE Military") ) {
                        deviceFamily = 9;
                        disableRPM = true;
                        ramType = "0";
                    } else if ( family.equalsIgnoreCase("QPro Virtex2 Military") ) {
                        deviceFamily = 10;
                    } else if ( family.equalsIgnoreCase("QPro Virtex2 Rad Tolerant") ) {
                        deviceFamily = 11;
                    } else if ( DeviceFamily.getInstance().isFamilyEnabled(12) && family.equalsIgnoreCase("Virtex4") ) {
                        deviceFamily = 12;
                    } else {
                        argProcessed = false;
                    }
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("Invalid argument=" + arg );
            }
        }
        
        // Has the same effect as -devicefamily=Virtex: family 0, small RAM type and no RPM.
        if ( arg.equalsIgnoreCase( "-virtexonly" ) )  {
            try {
                argProcessed = true;
                deviceFamily = 0;
                ramType      = "0";
                disableRPM = true;
            } catch(Exception e) {
                throw new InvalidArgumentException("Invalid argument=" + arg );
            }
        }

        // Stored as a string. The constructor overrides it to "1" for the family group 0, 1, 4, 5,
        // 7, 8 and 9.
        if ( arg.startsWith( "-srl16type" ) )  {               // SRL16 type
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    srl16Type = arg.substring( integerValueIndex + 1 );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }


        // MISC ARGUMENTS

        if ( arg.equalsIgnoreCase( "-disablerpm" ) )  {
            disableRPM = true;
            argProcessed = true;
        }
        

        // The port id sits between the last "l" (of "sel") and the last "="; for example,
        // "-trigportsel1=36" puts signal group 36 on port 1.
        if ( arg.startsWith("-trigportsel") ) {                   // Trigger port signal selection
            try {
                int portIdIndex = arg.lastIndexOf("l");
                integerValueIndex = arg.lastIndexOf("=");
                if ( portIdIndex != -1 && integerValueIndex != -1 ) {
                    int    portId     = Integer.parseInt( arg.substring( portIdIndex + 1, integerValueIndex ) );
                    trigPortSelectArray[portId]  = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }           
        
        if (arg.equalsIgnoreCase("-enabletrigin"))  {
            enableTrigInPort  = true;
            argProcessed = true;
        }

        if (arg.startsWith("-triginwidth")) {
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    trigInPortWidth = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed    = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }

        // Only parsed; the master count is passed to the netlister and printed without a range
        // check.
        if (arg.startsWith("-nummasters")) {
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    numMasters = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }           


        if (arg.startsWith("-numslaves")) {
            try {
                integerValueIndex = arg.indexOf( "=" );
                if ( integerValueIndex != -1 ) {
                    numSlaves = Integer.parseInt( arg.substring( integerValueIndex + 1 ) );
                    argProcessed = true;
                }            
            } catch(Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " "+ e.getMessage());
            }
        }           

        // Accepted so that it is not rejected; this class takes no other action for it.
        if (arg.equalsIgnoreCase("-quiet")) {
            argProcessed = true;
        }      

        // Lines starting with "#" are accepted as comments even though they set nothing. Any other
        // unmatched token, including an empty one, throws.
        if ( !arg.startsWith( "#" ) && argProcessed == false ) {
            throw new InvalidArgumentException("Invalid argument=" + arg );
        }

    }

    /**
	 *  Return the core name used by this instance
	 *
	 *@return    The name of this core.
	 */
	public static String getIBACCPLBCoreName()
	{
		// The same name is returned for both component variants and whatever -compname gives, so
		// the netlister always loads the component class under com.ellarel.ip.iba_plb.
		return "iba_plb";
	}
    
    /**
	 *  Generate the EDIF netlist, the NCF file and, if enabled, the CDC file
	 */
	public void generate() throws Exception {
    
        // Holds the netlist path that createEdif writes and that massageEdif, createNCF and
        // createCDC then derive their own paths from.
        String fullPathName;
        
        // createEdif comes first and receives 16 as the length of both the trigger-port and
        // match-unit arrays, so it writes properties for all 16 slots of each.
        fullPathName = outputDir + File.separator + filename;

        // Create an edif netlist

        createEdif( fullPathName, compName, coreName, deviceFamily, ramType, srl16Type,
            invertClock, 
            disableRPM, 
            enableTrigOut, enableData, dataWidth, dataTrigWidth, dataDepth, enableGap, enableTimestamps, timestampWidth, timestampDepth,
            hasExternalCapture, extCapRate, disableExtCapOutReg, extCapObufType, numExtCapDataPins, extCapDataPinLocArray, 
                extCapClockPinLoc, enableAtcClkIn,
            trigSeqType, numTrigSeqLevels, numTrigFSMCounters, trigFSMCounterWidthArray,
            enableTrigCounter, trigCounterWidth,            
            numMatchUnits,
            numTrigPorts, enableDataTrigArray, trigPortWidthArray,  
            matchUnitTrigPortArray, matchUnitTypeArray, enableMatchCounterArray, matchCounterWidthArray, GeneratorGlobals.MATCHUNITTYPEDATA_PRINT,
            16, 16,
            trigPortSelectArray, enableTrigInPort, trigInPortWidth, enablePvModule, numMasters, numSlaves, enableRpmGrid );


        // The summary is built in memory so massageEdif can insert it into the netlist header as
        // EDIF comment lines.
        StringWriter commentStrWriter  = new StringWriter();
        PrintWriter  commentPrtWriter  = new PrintWriter( commentStrWriter );
        commentPrtWriter.println( "   (comment \"**********************************\")" );
        commentPrtWriter.println( "   (comment \"Creating EDIF Netlist: " + filename + "\")" );
        commentPrtWriter.println( "   (comment \"Component Name: " + compName + "\")" );
        // The ID, core type and version lines in this block are fixed text. createEdif's own
        // printout picks the ID and type from hasExternalCapture.
        commentPrtWriter.println( "   (comment \"Manufacturer ID: 1\")" );
        commentPrtWriter.println( "   (comment \"Core Type: 5\")" );
        commentPrtWriter.println( "   (comment \"Core Version: v6.2.2\")" );
        commentPrtWriter.println( "   (comment \"Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily) + "\")" );
        commentPrtWriter.println( "   (comment \"SRL16 Type: " + (srl16Type.equals("2") ? "SRLC16/E" : srl16Type.equals("1") ? "SRL16/E" : "None") + "\")" );        
        commentPrtWriter.println( "   (comment \"RAM Type: " + (ramType.equals("1") ? "16384-bit block RAM" : "4096-bit block RAM") + "\")" );        
        commentPrtWriter.println( "   (comment \"Clock Edge Used for Sampling: " + (invertClock ? "falling edge" : "rising edge") + "\")" );        
        commentPrtWriter.println( "   (comment \"RPM Usage: " + (disableRPM ? "disabled" : "enabled") + "\")" );
        commentPrtWriter.println( "   (comment \"Trigger Output Port: " + (enableTrigOut ? "enabled" : "disabled") + "\")" );
        commentPrtWriter.println( "   (comment \"Data Same as Trigger: " + !enableData + "\")" );
        if(!enableData) {
            commentPrtWriter.println( "   (comment \"  Data port is made up of the following trigger ports:\")" );
            // Loops over all 16 flags. The constructor has already cleared flags on unused ports,
            // so only the ports that feed data are listed.
            for(int i = 0; i < 16; i++) {
                if(enableDataTrigArray[i])
                    commentPrtWriter.println( "   (comment \"    Trigger Port " + i + "\")" );
            }
            commentPrtWriter.println( "   (comment \"Aggregate Data Width: " + dataTrigWidth + "\")" );
        } else
            commentPrtWriter.println( "   (comment \"Data Width: " + dataWidth + "\")" ); 
        commentPrtWriter.println( "   (comment \"Data Depth: " + dataDepth + "\")" ); 
        commentPrtWriter.println( "   (comment \"Enable Gap Recording: " + enableGap + "\")" );  
        commentPrtWriter.println( "   (comment \"Enable Timestamp Recording: " + enableTimestamps + "\")" );
        if(enableTimestamps) {
            commentPrtWriter.println( "   (comment \"  Timestamp Type: " + "Separate block RAM buffer" + "\")" );
            commentPrtWriter.println( "   (comment \"  Timestamp Width: " + timestampWidth + "\")" );  
            commentPrtWriter.println( "   (comment \"  Timestamp Depth: " + timestampDepth + "\")" );  
        }
        commentPrtWriter.println( "   (comment \"Number of Trigger Ports: " + numTrigPorts + "\")" );
        for(int i = 0; i < numTrigPorts; i++) {
            commentPrtWriter.println( "   (comment \"  Trigger Port " + i + " Width: " + trigPortWidthArray[i] + "\")" );
            // The selection index comes straight from -trigportsel and must lie within the
            // group-name table, or this line throws.
            commentPrtWriter.println( "   (comment \"  Trigger Port " + i + " Selection: " + IBACCPLBGlobals.PLB_SIGNAL_GROUP_NAMES[trigPortSelectArray[i]] + "\")" );
        }
        commentPrtWriter.println( "   (comment \"Number of Match Units: " + numMatchUnits + "\")" );
        for(int i = 0; i < numMatchUnits; i++) {
            commentPrtWriter.println( "   (comment \"  Match Unit " + i + " Info:\")" );
            commentPrtWriter.println( "   (comment \"    Connection: " + "Trigger Port " + matchUnitTrigPortArray[i] + "\")" );
            // Type codes have been checked against the allowed set, so only those entries of the
            // type-name table are read here.
            commentPrtWriter.println( "   (comment \"    Type: " + GeneratorGlobals.MATCHUNITTYPEDATA_PRINT[matchUnitTypeArray[i]] + "\")" );
            commentPrtWriter.println( "   (comment \"    Match Counter : " + (enableMatchCounterArray[i] ? "enabled" : "disabled" ) + "\")" );
            if(enableMatchCounterArray[i])
                commentPrtWriter.println( "   (comment \"    Match Counter Width: " + matchCounterWidthArray[i] + "\")" );
        }
        commentPrtWriter.println( "   (comment \"Trigger Sequencer Type : " + ( trigSeqType.equals("1") ? "Basic" : "None" )+ "\")" );
        if(trigSeqType.equals("1")) {
            commentPrtWriter.println( "   (comment \"  Number of trigger sequencer levels: " + numTrigSeqLevels + "\")" );
        }

        commentPrtWriter.println( "   (comment \"External capture : " + ( hasExternalCapture ? "enabled" : "disabled" ) + "\")" );
        if(hasExternalCapture) {
            commentPrtWriter.println( "   (comment \"  External capture rate : " + extCapRate + "\")" );
            commentPrtWriter.println( "   (comment \"  External capture output register : " + (disableExtCapOutReg ? "disabled" : "enabled") + "\")" );
            commentPrtWriter.println( "   (comment \"  External capture output buffer type : " + GeneratorGlobals.EXTCAPOBUFTYPE_V2[extCapObufType] + "\")" );
            commentPrtWriter.println( "   (comment \"  Number of external capture data pins : " + numExtCapDataPins + "\")" );
            for (int i = 0; i < numExtCapDataPins; i++ ) {
                commentPrtWriter.println( "   (comment \"    External capture data pin " + i + " location : " + extCapDataPinLocArray[i] + "\")" );
            }
            commentPrtWriter.println( "   (comment \"    External capture clock pin location : " + extCapClockPinLoc + "\")" );
        }
        
        commentPrtWriter.println( "   (comment \"Extra Trigger input port: " + ( enableTrigInPort ? "enabled" : "disabled" ) + "\")" );
        commentPrtWriter.println( "   (comment \"Extra Trigger input width: " + trigInPortWidth + "\")" );
        commentPrtWriter.println( "   (comment \"Number of CCPLB Masters: " + numMasters + "\")" );
        commentPrtWriter.println( "   (comment \"Number of CCPLB Slaves: " + numSlaves + "\")" );
        commentPrtWriter.println( "   (comment \"Force RPM Grid Usage: " + (enableRpmGrid ? "yes" : "no") + "\")" );
        // Uses print rather than println; massageEdif adds the line break after writing the block.
        commentPrtWriter.print   ( "   (comment \"**********************************\")" );
        commentPrtWriter.close();

        // Rewrites the file that createEdif produced. It must run after createEdif and before
        // anything else reads the netlist.
        massageEdif( fullPathName, commentStrWriter.toString(), enableData, dataWidth, numTrigPorts, trigPortWidthArray );

        // Writes the .ncf file beside the netlist; compName, enableData and numTrigPorts do not
        // change its content.
        createNCF( fullPathName, compName, enableData, numTrigPorts );

        // Writes the CDC file only when -createcdc was given.
        if ( enableCreateCDC ) {
            createCDC( fullPathName, numTrigPorts, trigPortWidthArray, enableData, dataWidth, dataTrigWidth, enableDataTrigArray, trigPortSelectArray );
        }

	}

        
    /**
     * Writes a one-constraint .ncf file next to the netlist, giving the net plb_clk the timing
     * group D_CLK.
     */
    public static void createNCF( String filename, String compName, boolean enableData, int numTrigPorts ) throws IOException {
        
        File    edifFile = new File(filename);
        String  dirName  = edifFile.getParent();
        String  ncfName = edifFile.getName();
        // Cuts the name at the first dot. For example, "iba_plb.edn" becomes "iba_plb.ncf", and a
        // name without any dot makes substring throw.
        String  ncfNameNoExt = ncfName.substring(0, ncfName.indexOf(".") );
        File    ncfFile = new File(dirName, ncfNameNoExt + ".ncf");
        
        println( "" );
        println( "Generating constraints file " + ncfFile.getPath() );


        // Opening the writer creates or truncates the file, so an existing .ncf of the same name
        // is replaced.
        FileWriter   fileWriter = new FileWriter( ncfFile );
        PrintWriter  ncfOut     = new PrintWriter( fileWriter );
    
        String netName = "plb_clk";

        ncfOut.println( "#" );
        ncfOut.println( "# Clock constraints" );
        ncfOut.println( "#" );
        ncfOut.println( "NET \"" + netName + "\" TNM_NET = D_CLK ;" );
        ncfOut.close();
        fileWriter.close();
    
    }

    /**
     * Describes the trigger and data signals for an analyzer tool. It fills a SignalInfo with one
     * named trigger port per port in use, per-bit signal names and, depending on the mode, either
     * data buses made of trigger bits or a plain DATA bus, then writes it with SignalWriter.
     */
    public static void createCDC( String fileName, int numTrigPorts, int[] trigPortWidthArray, boolean enableData, 
                                        int dataWidth, int dataTrigWidth, boolean[] enableDataTrigArray, int[] trigPortSelectArray ) throws IOException {
        
        File    edifFile = new File(fileName);
        String  dirName  = edifFile.getParent();
        String  cdcName = edifFile.getName();
        // Cuts at the first dot, as in createNCF, so "iba_plb.edn" gives "iba_plb.cdc".
        String  shortCdcName = cdcName.substring( 0, cdcName.indexOf(".") );
        File    cdcFile = new File(dirName, shortCdcName + ".cdc");
        
        println( "" );
        println( "Generating CDC file " + cdcFile.getPath() );

        SignalInfo si = new SignalInfo();

        // Trigger-as-data mode is simply the opposite of having a separate data port.
        boolean triggerEqualsData = enableData ? false : true;
        // Running bit offset into the combined data word. Each flagged port claims the next block
        // of bits in port order.
        int currentBusIndex       = 0;
        String currentBusName     = "";
        
        si.setType(1);
        si.setClockSignal("PLB_CLK");
        si.setTriggerPortCount(numTrigPorts);
        si.setTriggerEqualsData(triggerEqualsData);
        
        // Each port is named "TRIGn:" followed by the bus name of its selected signal group.
        for(int i = 0; i < numTrigPorts; i++) {
            
            si.setTriggerPortWidth(i, trigPortWidthArray[i]);
            si.setTriggerPortName(i, "TRIG" + i + ": " +
                            IBACCPLBGlobals.PLB_SIGNAL_BUS_NAMES[trigPortSelectArray[i]]);
            if ( triggerEqualsData ) {
                
                si.setTriggerPortIsData(i, enableDataTrigArray[i] );
                
                // Example: ports 0 (4 bits) and 1 (2 bits) both flagged give bit lists "0 1 2 3"
                // and "4 5". The offset then ends at 6, which equals dataTrigWidth.
                if ( enableDataTrigArray[i] ) {
                    String dataBitsList = "";
                    for(int j = 0; j < trigPortWidthArray[i]; j++) {
                        dataBitsList += Integer.toString( currentBusIndex + j );
                        if ( j != trigPortWidthArray[i]-1 ) dataBitsList += " ";
                    }
                    currentBusIndex += trigPortWidthArray[i];
                    si.addBus( IBACCPLBGlobals.PLB_SIGNAL_BUS_NAMES[trigPortSelectArray[i]], 0, dataBitsList, 0, 1.0, 0.0);
                }
            }
            String signalList = "";
            int idNumber = 0;
            for(int j = 0; j < trigPortWidthArray[i]; j++) {
                String signalName;
                // Signal group 36 is named per bit from its bus name
                if (trigPortSelectArray[i] == 36) {
                    signalName = IBACCPLBGlobals.PLB_SIGNAL_BUS_NAMES[trigPortSelectArray[i]]+"["+j+"]";
                } else {
                    // Other groups take the name from the per-group table and replace "%d" with a
                    // derived number. Groups 20 and above use group-20, groups 4 to 19 use
                    // group-4, and groups below 4 use 0. For example, group 22 turns "%d" into
                    // "2".
                    signalName = IBACCPLBGlobals.PLB_SIGNAL_NAME_ARRAY[trigPortSelectArray[i]][j];
                    if (trigPortSelectArray[i] >= 4 ) {
                        if (trigPortSelectArray[i] >= 20) {
                            idNumber = (trigPortSelectArray[i]-20);
                        } else {
                            idNumber = (trigPortSelectArray[i]-4);
                        }
                    }
                    signalName = replace( signalName, "%d", Integer.toString(idNumber) );
                }
                si.setTriggerSignal(i, j, signalName );
            }
            
        }
        
        
        // With a separate data port, the data signals are simply DATA[0] up to DATA[dataWidth-1].
        // No buses are added in this mode.
        if ( enableData ) {
            si.setDataPortWidth(dataWidth);
            for(int i = 0; i < dataWidth; i++) 
                si.setDataSignal(i,"DATA["+i+"]");
        } 

        SignalWriter  si2 = new SignalWriter(si);
        String hc = "ChipScope Core Generator Project File Version 3.0";
        // Strips any "#" from the header text before it is handed to the writer.
        hc = replace(hc, "#", "");
        si2.setHeaderComment(hc);
        // Export writes to the .cdc path derived above, next to the netlist.
        si2.exportToFile( cdcFile.getPath() );
    }


    /**
     * Copies the netlist line by line into a .tmp file and then replaces the original with it.
     * Along the way it rewrites the generator name and version line, inserts the comment block
     * after it, and renames numbered trigger and data nets to new prefixes with their bit order
     * reversed.
     */
    public static void massageEdif( String edifName, String commentBlock, 
                                                boolean enableData, int dataWidth, int numTrigPorts, int[] trigPortWidthArray )
                    throws FileNotFoundException, IOException {
        
        // Comment block is present only for some cores, so make sure passed string 
        // is not null before writing it out to the file.    
                    
        int extIndex = edifName.lastIndexOf('.');
        // Replaces the text after the last dot with ".tmp", so "./iba_plb.edn" becomes
        // "./iba_plb.tmp".
        String tmpFileName = edifName.substring( 0, extIndex ) + ".tmp";
        FileReader   fileReader = new FileReader( edifName );
        FileWriter   fileWriter = new FileWriter( tmpFileName );
        BufferedReader inStream = new BufferedReader( fileReader );
        BufferedWriter ouStream  = new BufferedWriter( fileWriter );


        String token;
        int locationId;
        int dataBitId;
        
        println( "" );
        println( "Post Processing EDIF netlist " + edifName );
        
        // Sum of the widths of the ports in use. The trigger-net renames below count down from it
        // to reverse bit order.
        int totalTrigWidth = 0;
        for(int i = 0; i < numTrigPorts; i++)
            totalTrigWidth += trigPortWidthArray[i];


        while( (token = inStream.readLine()) != null) {
            
            String newline = token;
            
            // The comment block is inserted right after the generator line. The continue skips the
            // net renaming for that line.
            if( (locationId = token.indexOf("(program \"Coregen\"")) != -1 ) {

                // Only the first matching line triggers this, provided the netlister writes a
                // single generator line.
                token = replace( token, "Coregen","ChipScope Pro Core Generator");
                token = replace( token, "v3.1i", "6.2.03i (build 4.141.1079)");  
                ouStream.write( token );
                ouStream.newLine();            
                if ( commentBlock != null ) {
                    ouStream.write( commentBlock );
                    ouStream.newLine();
                }

                continue;

            }

            // The bit number is read between the prefix and the last quote on the line. For
            // example, with totalTrigWidth 8, "pretrig_in_0" becomes "i_dt0/1/trig_dly1_7". Text
            // there that is not a number makes parseInt throw, which ends the whole rewrite.
            if ( enableData ) {
                String trigString = "\"pretrig_in_";
                String newTrigString = "\"i_dt0/1/trig_dly1_";
                locationId = token.indexOf( trigString );
                dataBitId  = token.lastIndexOf( "\"" );
                if (locationId != -1 && dataBitId != -1) {
                    int busId = Integer.parseInt( token.substring(locationId+trigString.length(),dataBitId) );  
                    newline  = replace( token, trigString + busId, newTrigString + (totalTrigWidth-1-busId) );
                }

                // Data nets are reversed the same way over dataWidth. For example, with dataWidth
                // 4, "idata_3" becomes "i_dt0/1/data_dly1_0".
                String dataString = "\"idata_";
                String newDataString = "\"i_dt0/1/data_dly1_";
                locationId = token.indexOf( dataString );
                dataBitId  = token.lastIndexOf( "\"" );
                if (locationId != -1 && dataBitId != -1) {
                    int busId = Integer.parseInt( token.substring(locationId+dataString.length(),dataBitId) );  
                    newline  = replace( token, dataString + busId, newDataString + (dataWidth-1-busId) );
                }

            } else {
                // When data comes from trigger ports, there are no idata nets to rename. Trigger
                // nets get the combined data-and-trigger prefix, again reversed over
                // totalTrigWidth.
                String trigString = "\"pretrig_in_";
                String newTrigString = "\"i_dt1/1/data_and_trig_dly1_";
                locationId = token.indexOf( trigString );
                dataBitId  = token.lastIndexOf( "\"" );
                if (locationId != -1 && dataBitId != -1) {
                    int busId = Integer.parseInt( token.substring(locationId+trigString.length(),dataBitId) );  
                    newline  = replace( token, trigString + busId, newTrigString + (totalTrigWidth-1-busId) );
                }
            }
            
            // Lines that match no pattern are copied as they are, since newline starts as the
            // original token.
            ouStream.write( newline );
            ouStream.newLine();
                        
        }
        
        inStream.close();
        ouStream.close();
        
        File  oldfile = new File( edifName );
        File  newfile = new File( tmpFileName );
        
        // The original is deleted first so that the rename can take its name.
        oldfile.delete();
                
        newfile.renameTo(oldfile);
        
    }


    /**
     * Prints a full summary of the settings and fills a Properties map with one key per netlister
     * parameter. It then runs the netlister on the component class named from coreName, writing
     * the netlist to filename. trigPortArrayLength and matchUnitArrayLength set how many per-port
     * and per-unit keys are written and must not exceed the array lengths.
     */
    public static void createEdif(    String filename, String compName, 
                                            String coreName,
								            int deviceFamily, String ramType, String srl16Type, 
                                            boolean invertClock, 
                                             boolean disableRPM,
                                            boolean enableTrigOut, boolean enableData, int dataWidth, int dataTrigWidth, int dataDepth, 
                                                            boolean enableGap, boolean enableTimestamps, int timestampWidth, int timestampDepth,
                                            boolean hasExternalCapture, String extCapRate, boolean disableExtCapOutReg, 
                                                            int extCapObufType, int numExtCapDataPins,
                                                            String[] extCapDataPinLocArray, String extCapClockPinLoc, boolean enableAtcClkIn, 
								            String trigSeqType, int numTrigSeqLevels, int numTrigCounter,
                                                            int trigCounterWidthArray[],
                                            boolean enableTrigCounter, int trigCounterWidth,
                                            int numMatchUnits, 
                                            int numTrigPorts, boolean[] enableDataTrigArray, int[] trigPortWidthArray,
                                            int[] matchUnitDataInArray, 
                                                            int[] matchUnitTypeArray, boolean[] enableMatchCounterArray, int[] matchCounterWidthArray, String[] matchUnitTypeNames,                                              
                                            int trigPortArrayLength, int matchUnitArrayLength,
                                                            int trigPortSelectArray[], boolean enableTrigInPort, int trigInPortWidth, 
							    boolean enablePvModule, int numMasters, int numSlaves, boolean enableRpmGrid ) {
						
		
		println( "" );
		println( "Creating EDIF Netlist" + filename );
		println( "Component Name: " + compName );

        // External capture uses manufacturer ID 2 and core type 8, and the plain core uses 1 and
        // 5. The same choice sets c_mfg_id and c_core_type below.
        if ( hasExternalCapture == true ) {
            println( "Manufacturer ID: 2" );
            println( "Core Type: 8" );
        } else {
            println( "Manufacturer ID: 1" );
            println( "Core Type: 5" );
        }

        println( "Core Version: v6.2.2" );
        
		println( "Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily) );
		println( "SRL16 Type: " + (srl16Type.equals("2") ? "SRLC16/E" : srl16Type.equals("1") ? "SRL16/E" : "None") );
		println( "RAM Type: " + (ramType.equals("1") ? "16384-bit block RAM" : "4096-bit block RAM") );
		println( "Clock Edge Used for Sampling: " + (invertClock ? "falling edge" : "rising edge") );
                println( "RPM Usage: " + (disableRPM ? "disabled" : "enabled") );
                println( "Trigger Output Port: " + (enableTrigOut ? "enabled" : "disabled") );
                println( "Data Same as Trigger: " + !enableData );
                if(!enableData) {
                    println( "  Data port is made up of the following trigger ports:" );
                    // Loops over trigPortArrayLength flags rather than numTrigPorts. This relies
                    // on the constructor having cleared the flags of unused ports.
                    for(int i = 0; i < trigPortArrayLength; i++) {
                        if(enableDataTrigArray[i])
                            println( "    Trigger Port " + i );
                    }
                    println( "Aggregate Data Width: " + dataTrigWidth ); 
                } else
                    println( "Data Width: " + dataWidth ); 
		println( "Data Depth: " + dataDepth );  
		println( "Enable Gap Recording: " + enableGap );
                println( "Enable Timestamp Recording: " + enableTimestamps );  
                if(enableTimestamps) {
                    println( "  Timestamp Type: " + "Separate block RAM buffer" );  
                    println( "  Timestamp Width: " + timestampWidth );
                    println( "  Timestamp Depth: " + timestampDepth );
                }
                println( "Number of Trigger Ports: " + numTrigPorts );
                for(int i = 0; i < numTrigPorts; i++) {
                    println( "  Trigger Port " + i + " Width:" + trigPortWidthArray[i] );
                    println( "  Trigger Port " + i + " Selection: " + IBACCPLBGlobals.PLB_SIGNAL_GROUP_NAMES[trigPortSelectArray[i]] );
                }
		println( "Number of Match Units: " + numMatchUnits );	
                for(int i = 0; i < numMatchUnits; i++) {
                    println( "  Match Unit " + i + " Info:" );
                    println( "    Connection: " + "Trigger Port " + matchUnitDataInArray[i] );
                    println( "    Type: " + matchUnitTypeNames[matchUnitTypeArray[i]] );
                    println( "    Match Counter : " + (enableMatchCounterArray[i] ? "enabled" : "disabled" ) );
                    if(enableMatchCounterArray[i])
                        println( "    Match Counter Width: " + matchCounterWidthArray[i] );
                }
                println( "Trigger Sequencer Type : " + ( trigSeqType.equals("1") ? "Basic" : "None" ));
                if(trigSeqType.equals("1")) {
                    println( "  Number of trigger sequencer levels: " + numTrigSeqLevels );
                }

                println( "External capture : " + ( hasExternalCapture ? "enabled" : "disabled" ) );
                if(hasExternalCapture) {
                    println( "  External capture rate : " + extCapRate );
                    println( "  External capture output register : " + (disableExtCapOutReg ? "disabled" : "enabled") );
                    println( "  External capture output buffer type : " + GeneratorGlobals.EXTCAPOBUFTYPE_V2[extCapObufType] );
                    println( "  Number of external capture data pins : " + numExtCapDataPins );
                    for (int i = 0; i < numExtCapDataPins; i++ ) {
                        println( "    External capture data pin " + i + " location : " + extCapDataPinLocArray[i] );
                    }
                    println( "    External capture clock pin location : " + extCapClockPinLoc );
                }
                
                println( "Extra Trigger input port: " + ( enableTrigInPort ? "enabled" : "disabled" ));
                println( "Extra Trigger input width: " + trigInPortWidth );
		println( "Number of CCPLB Masters: " + numMasters );
                println( "Number of CCPLB Slaves: " + numSlaves );
		println( "Force RPM Grid Usage: " + (enableRpmGrid ? "yes" : "no") );
		println( "" );

		// Now set the properties
		Properties		prop = new Properties();

        if ( hasExternalCapture == true ) {
            prop.put( "c_mfg_id",             "2" );
            prop.put( "c_core_type",          "8" );
        } else {
            prop.put( "c_mfg_id",             "1" );
		    prop.put( "c_core_type",          "5" );
        }

		// The version is fixed at 6.2.2 and matches the printed "Core Version" line.
		prop.put( "c_major_version",      "6" );
	    prop.put( "c_minor_version",      "2" );
		prop.put( "c_build_revision",     "2" );
        
		prop.put( "c_device_family", 	  Integer.toString(deviceFamily) );
		prop.put( "c_ram_type", 	      ramType );
        prop.put( "c_srl16_type",         srl16Type );
		prop.put( "c_use_inv_clk", 	      (invertClock ? "1" : "0") );
		prop.put( "c_use_rpm",            (disableRPM ? "0" : "1") );
		prop.put( "c_use_trig_out",       (enableTrigOut ? "1" : "0") );
		prop.put( "c_use_atc_clkin",      (enableAtcClkIn ? "1" : "0") );
		prop.put( "c_use_data", 	      (enableData ? "1" : "0") );
		prop.put( "c_data_width", 	      Integer.toString(dataWidth) );
		prop.put( "c_data_depth",         Integer.toString(dataDepth ) );
                prop.put( "c_use_gap", 	          (enableGap ? "1" : "0") );
                // Timestamp type "2" means enabled and "0" means disabled. Width and depth are
                // sent in both cases, since the constructor restored valid defaults.
                prop.put( "c_timestamp_type",     (enableTimestamps ? "2" : "0") );
		prop.put( "c_timestamp_width",    Integer.toString(timestampWidth) );
		prop.put( "c_timestamp_depth",    Integer.toString(timestampDepth) );
		prop.put( "c_tseq_type",          trigSeqType );
		prop.put( "c_num_tseq_states",    Integer.toString(numTrigSeqLevels ));
		prop.put( "c_num_tseq_cnt", 	  Integer.toString(numTrigCounter) );
		// Element 0 of the counter-width array is sent as counter 1's width and element 1 as
		// counter 0's.
		prop.put( "c_tseq_cnt1_width", 	  Integer.toString(trigCounterWidthArray[0]) );
		prop.put( "c_tseq_cnt0_width", 	  Integer.toString(trigCounterWidthArray[1]) );
		prop.put( "c_use_tc_mcnt",        (enableTrigCounter ? "1" : "0") );
		prop.put( "c_tc_mcnt_width",      Integer.toString(trigCounterWidth) );

        // Rates other than the three known strings add no c_ext_cap_rate_mode key. This can happen
        // only for the plain core, where the rate is not checked.
        if ( extCapRate.equals("1x") ) {
            prop.put( "c_ext_cap_rate_mode",  "0" );
        } else if ( extCapRate.equals("2x") ) {
            prop.put( "c_ext_cap_rate_mode",  "1" );
        } else if ( extCapRate.equals("4x") ) {
            prop.put( "c_ext_cap_rate_mode",  "2" );
        }

        prop.put( "c_ext_cap_pin_mode",   Integer.toString(extCapObufType) );
        prop.put( "c_num_ext_cap_pins",   Integer.toString(numExtCapDataPins) );
        prop.put( "c_ext_cap_use_reg",    (disableExtCapOutReg ? "0" : "1") );
        prop.put( "c_num_match_units",    Integer.toString(numMatchUnits) );

        // The "in use" flag is "1" only below numTrigPorts. For example, numTrigPorts 2 marks
        // trig0 and trig1 and sends "0" for the other slots along with their reset widths.
        for(int i = 0; i < trigPortArrayLength; i++) {
			prop.put( "c_use_trig" + i,        ( i < numTrigPorts ? "1" : "0" ) );
                        prop.put( "c_use_trigdata" + i,    ( enableDataTrigArray[i] ? "1" : "0" ) );
			prop.put( "c_trig" + i + "_width", Integer.toString(trigPortWidthArray[i]) );
	    }

        // Writes keys for every match-unit slot. Unused units carry the placeholder port and type
        // of 1 that the constructor stored.
        for(int i = 0; i < matchUnitArrayLength; i++) {
			prop.put( "c_m" + i + "_tpid",      Integer.toString(matchUnitDataInArray[i]) );
			prop.put( "c_m" + i + "_type",      Integer.toString(matchUnitTypeArray[i]) );
			prop.put( "c_use_mcnt"+i,           enableMatchCounterArray[i] ? "1" : "0" );
			prop.put( "c_mcnt"+i+"_width",      Integer.toString(matchCounterWidthArray[i]) );
	    }

        // Sends the signal-group selection for every port slot, including unused ones, which keep
        // whatever value they hold.
        for(int i = 0; i < trigPortArrayLength; i++)
            prop.put( "c_trig"+i+"_sel",      Integer.toString(trigPortSelectArray[i]) );
        
		prop.put( "c_use_trig_in",          (enableTrigInPort ? "1" : "0") );
		prop.put( "c_trig_in_width",        Integer.toString(trigInPortWidth) );
        prop.put( "c_num_masters",          Integer.toString(numMasters) );
        prop.put( "c_num_slaves",          Integer.toString(numSlaves) );
		
		// The only difference between the two calls is the extra -RpmGridConversion=true flag. The
		// component class is named "com.ellarel.ip.<coreName>.<coreName>".
		if ( enableRpmGrid ) {
            // The family code indexes the netlister's family-name table, and the name is passed in
            // lower case. The component class is com.ellarel.ip.<coreName>.<coreName>, and the
            // netlist is written to filename.
            NetlisterGranite.main(new String[] { "-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
                                       "-NoPads",
                                       "-ComponentName=" + compName,
                                       "-RpmGridConversion=true",
                                       "com.ellarel.ip." + coreName + "." + coreName,
                                       filename},
                                     prop);
        } else {
            NetlisterGranite.main(new String[] { "-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
                                       "-NoPads",
                                       "-ComponentName=" + compName,
                                       "com.ellarel.ip." + coreName + "." + coreName,
                                       filename},
                                     prop);

        }
	}

}

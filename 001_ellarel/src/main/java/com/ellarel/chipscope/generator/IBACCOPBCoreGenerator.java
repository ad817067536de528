/*
 * Collects options for a trigger-and-capture core (trigger ports, match units, data capture,
 * timestamps, optional external capture), checks them, and drives netlist generation plus its
 * companion files. The constructor picks the plain or external-capture variant from args[0]. It
 * then feeds every other argument, and afterwards each line of an optional -f= file, through
 * parseArg. parseArg only stores values in the instance fields; the constructor then range-checks
 * them, resets unused slots and clears options the variant cannot use. generate() runs on the
 * finished fields: createEdif has NetlisterGranite write the .edn file, massageEdif rewrites it in
 * place, and createNCF, createPvTok and createCDC write sibling files.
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
 * Defines the ChipScope IBA OPB core generation program.  This class parses arguments
 * from the command line and from argument files, handles errors, and 
 * calls the Netlister to build an EDIF file.
 */

public class IBACCOPBCoreGenerator extends BaseCoreGenerator 
{
   /**
    * Component name used for the .edn file name and passed to the netlister as its component name;
    * args[0] sets it to iba_opb or iba_opb_atc, and a later -compname argument replaces it.
    */
   private String compName = "iba_opb";
    /**
     * Ends up as the fixed string from getIBACCOPBCoreName(), independent of compName; createEdif
     * builds the netlister's class argument from it.
     */
    private String coreName = "";
   private String filename = "";
   /**
    * Directory that generate() joins with filename using File.separator; it defaults to the
    * working directory.
    */
   private String outputDir = ".";
   /**
    * Path taken from the last -f=... argument; an empty value means no argument file is read.
    */
   private String argFileName = "";
   private boolean invertClock = false;
   private boolean enableCreateCDC = false;
   private boolean enableRpmGrid = false;
   private boolean enableTrigOut = false;
   /**
    * Number of trigger ports in use; the constructor accepts 1..16, and only ports below this
    * count are width-checked or described.
    */
   private int numTrigPorts = 1;
   /**
    * Widths for all 16 trigger-port slots; the constructor accepts 1..256 for used ports and
    * resets unused slots it visits to 1.
    */
   private int[] trigPortWidthArray = 
      {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
   /**
    * Set for a port when a -mtrigport argument points a match unit at it. Port 0 starts true, so
    * the default of one port and one unit passes validation. The constructor requires true for
    * every used port and false for the unused ports it checks.
    */
   private boolean[] trigPortHasMatchUnitArray = 
      {true, false, false, false, false, false, false, false, false, false, 
         false, false, false, false, false, false};
   /**
    * Number of match units in use, accepted in 1..16; createEdif still emits properties for all 16
    * unit slots.
    */
   private int numMatchUnits = 1;
   /**
    * Trigger port index for each match unit, set by -mtrigportN=P; for units in use it must lie in
    * 0..numTrigPorts-1.
    */
   private int[] matchUnitTrigPortArray = 
      {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * Match type code per unit; the constructor accepts only 0, 1, 4, 5, 6 and 7, and the value
    * indexes the match-type print table.
    */
   private int[] matchUnitTypeArray = 
      {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * Turned on only by -mcntwidthN=W, which also sets the width; a unit whose counter stays off
    * has its width forced to 1.
    */
   private boolean[] enableMatchCounterArray = 
      {false, false, false, false, false, false, false, false, false, false, 
         false, false, false, false, false, false};
   private int[] matchCounterWidthArray = 
      {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
   private boolean enableTrigCounter = false;
   private int trigCounterWidth = 1;
   private boolean enableAtcClkIn = false;
   /**
    * True means a separate data port of dataWidth bits; -datasameastrig clears it, and the data
    * then comes from trigger ports flagged in enableDataTrigArray.
    */
   private boolean enableData = true;
   private int dataWidth = 1;
   /**
    * Sum of the widths of flagged trigger ports, computed by the constructor only when enableData
    * is false; otherwise it stays 0.
    */
   private int dataTrigWidth = 0;
   /**
    * Capture depth; it is checked against fixed lists per family group, or overwritten by a
    * rate-derived value when external capture is on.
    */
   private int dataDepth = 512;
   private boolean[] enableDataTrigArray = 
      {false, false, false, false, false, false, false, false, false, false, 
         false, false, false, false, false, false};
   private boolean enableGap = false;
   private boolean enableTimestamps = false;
   /**
    * Timestamp settings are validated only when timestamps are enabled, and are otherwise reset to
    * 512 deep and 32 wide.
    */
   private int timestampDepth = 512;
   private int timestampWidth = 32;
   /**
    * Chosen only by args[0], never by an option: true for the iba_opb_atc and iba_ccopb_atc names.
    */
   private boolean hasExternalCapture = false;
   /**
    * Kept as text and compared exactly; only 1x, 2x and 4x are accepted, and only under external
    * capture.
    */
   private String extCapRate = "1x";
   private boolean disableExtCapOutReg = false;
   private int extCapObufType = 0;
   /**
    * Under external capture this must be 4, 8, 12, 16 or 20, which keeps it within the 20-entry
    * pin-location array.
    */
   private int numExtCapDataPins = 20;
   /**
    * One location string per possible external-capture data pin; the first numExtCapDataPins
    * entries must be non-empty under external capture.
    */
   private String[] extCapDataPinLocArray = 
      {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 
         ""};
   /**
    * Stays null unless -clkpinloc is given; external capture rejects null and empty alike.
    */
   private String extCapClockPinLoc;
   /**
    * Numeric family code. parseArg maps names to 0..12, and codes 0, 1, 4, 5, 7, 8 and 9 form the
    * older group that also gets disableRPM and ramType "0". Several checks below treat this group
    * specially.
    */
   private int deviceFamily = 3;
   /**
    * "1" is reported as 16384-bit block RAM and any other value as 4096-bit block RAM; the older
    * family group sets "0".
    */
   private String ramType = "1";
   /**
    * "2" is reported as SRLC16/E, "1" as SRL16/E and anything else as None; the older family group
    * is forced to "1" at the end of the constructor.
    */
   private String srl16Type = "2";
   /**
    * Sent to the netlister inverted, as c_use_rpm; -disablerpm, -virtexonly or an older family
    * sets it.
    */
   private boolean disableRPM = false;
   /**
    * Sequencer type as text; only "0" and "1" pass, and generate reports "1" as Basic and anything
    * else as None.
    */
   private String trigSeqType = "0";
   private int numTrigSeqLevels = 16;
   /**
    * No argument sets this, so it stays 0; it and trigFSMCounterWidthArray are only forwarded to
    * the netlister properties.
    */
   private int numTrigFSMCounters = 0;
   private int[] trigFSMCounterWidthArray = 
      {1, 1};
   /**
    * Signal-group selection per trigger port, set by -trigportselN=S; it indexes the
    * IBACCOPBGlobals name tables in generate, createEdif and createCDC.
    */
   private int[] trigPortSelectArray = 
      {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * The extra trigger input, PV module and master/slave counts are not range-checked here; they
    * go straight into the summary and the netlister properties.
    */
   private boolean enableTrigInPort = false;
   private int trigInPortWidth = 1;
   private boolean enablePvModule = false;
   private int numMasters = 1;
   private int numSlaves = 1;
   
   
   /**
    * Constructor for the IBA_OPB component.
    *
    * @param args   Arguments from the command line
    * @exception   InvalidArgumentException An input parameter is invalid
    */
   public IBACCOPBCoreGenerator(String[] args) throws InvalidArgumentException 
   {
      //Pass the arguments along to the base class constructor
      super(args);

      //At a minimum, the name of the component ("iba_opb")
      //must be specified as the first argument
      if (args.length < 2) 
         throw new InvalidArgumentException("Invalid argument count");
      else if (args[0].equalsIgnoreCase("iba_opb")
                || args[0].equalsIgnoreCase("iba_ccopb"))
      {
         // Both spellings of the plain name normalize to iba_opb, so the netlist is iba_opb.edn
         // unless -compname overrides the name.
         compName = "iba_opb";
         hasExternalCapture = false;
         
      }
      else if (args[0].equalsIgnoreCase("iba_opb_atc")
                || args[0].equalsIgnoreCase("iba_ccopb_atc"))
      {
         // The _atc names turn on external capture, which selects the whole hasExternalCapture
         // branch of checks further down.
         compName = "iba_opb_atc";
         hasExternalCapture = true;
      }
      else
      {
         // Any other first argument is rejected before options are read; the name comparison
         // ignores case.
         throw new InvalidArgumentException();
      }

      // Starts at 1 because args[0] is the component name; options are applied left to right, so a
      // later one overwrites an earlier one for the same field.
      for (int x = 1; x < args.length; x++) 
      {
         // An argument starting with -f is taken as an argument-file reference and never reaches
         // parseArg. Without an '=' it is silently ignored, and when several are given only the
         // last path is kept.
         if (args[x].startsWith("-f")) 
         {
            int loc = args[x].indexOf("=");
            if (loc != -1)
               this.argFileName = args[x].substring(loc + 1);
         }
         else 
         {
            try 
            {
               parseArg(args[x]);
            }
            catch (InvalidArgumentException e) 
            {
               // Rewrapping keeps only the message of the parseArg failure.
               throw new InvalidArgumentException(e.getMessage());
            }
         }
      }
      
      // The argument file is read only after every command-line option, so its lines override
      // them.
      if (!argFileName.equalsIgnoreCase("")) 
      {
         try 
         {
            parseArgFile(argFileName);
         }
         catch (IOException e) 
         {
            // Read failures and per-line parse failures arrive as IOException and are reported as
            // InvalidArgumentException with the same message.
            throw new InvalidArgumentException(e.getMessage());
         }
      }
      //The filename of the EDIF netlist generated
      filename = compName + ".edn";
      
      // generate the core name
      this.coreName = getIBACCOPBCoreName();
      
      //Error check for invalid values
      if (numTrigPorts <= 0 || numTrigPorts > 16)
         throw new InvalidArgumentException("Invalid number of trigger ports");
      
      // For each used port, the width must be 1..256 and the port must have a match unit; flagged
      // ports add to dataTrigWidth when data comes from triggers. Example: -datasameastrig with
      // port 0 (width 8) and port 2 (width 16) flagged gives dataTrigWidth 24.
      for (int x=0; x<numTrigPorts; x++)
      {
         if (trigPortWidthArray[x] <= 0 || trigPortWidthArray[x] > 256)
            throw new InvalidArgumentException(
               "Invalid width " + trigPortWidthArray[x] + 
               " of trigger port #" + x);
         
         if(!enableData && enableDataTrigArray[x])
            dataTrigWidth+=trigPortWidthArray[x];
         
         if (!trigPortHasMatchUnitArray[x])
            throw new InvalidArgumentException("Trigger port #" + x + 
               " has no match unit");
      }
      
      // The aggregate shares the 256-bit ceiling of a separate data port, so flagged widths of 200
      // and 100 fail here.
      if(!enableData && dataTrigWidth > 256)
         throw new InvalidArgumentException(
               "Aggregate data-same-as-trig width " + dataTrigWidth +
               " exceeds " + 256);
      
      // With -datasameastrig, at least one used port must be flagged. This runs before the
      // external-capture block, so it can reject an _atc setup that would otherwise only get a
      // warning.
      if(!enableData && dataTrigWidth <= 0)
         throw new InvalidArgumentException(
            "Aggregate data-same-as-trig must specify at least one trigger port.");
      
      // Visits ports above numTrigPorts. Widths are reset to 1, so values given for unused ports
      // do not reach the c_trigN_width properties. Data flags on these ports are dropped with a
      // warning, and a match unit attached to such a port is an error.
      for (int x=numTrigPorts; x<15; x++)
      {
         trigPortWidthArray[x] = 1;
         if (enableDataTrigArray[x])
         {
            println("WARNING: -enabletrig" + x + " option not valid with -numtrigports=" +
               numTrigPorts + ". Ignoring argument");
            
            // For _atc cores a second warning is printed; the flag is cleared either way.
            if(hasExternalCapture)
            println("WARNING: -enabletrig" + x + " option not valid " +
               "for iba_opb_atc core. Ignoring argument");
            
            enableDataTrigArray[x] = false;
            
         }
         if (trigPortHasMatchUnitArray[x])
            throw new InvalidArgumentException("Non-existent trigger port #" + x + " has "+
               "one or more match units connected to it");
      }
      
      // Same 1..16 bound as the 16 unit slots that createEdif always writes.
      if (numMatchUnits <= 0 || numMatchUnits > 16)
         throw new InvalidArgumentException("Invalid number of match units");
      
      // Each used unit must point at a used port and have an accepted type code; when its counter
      // is on, the counter width must be 1..32.
      for (int x=0; x<numMatchUnits; x++)
      {
         if (matchUnitTrigPortArray[x] < 0 || matchUnitTrigPortArray[x] >= numTrigPorts)
            throw new InvalidArgumentException("Invalid trigger port ID " + 
                  matchUnitTrigPortArray[x] +
                  " for match unit #" + x);
         
         if (matchUnitTypeArray[x] != 0 &&
            matchUnitTypeArray[x] != 1 &&
            matchUnitTypeArray[x] != 4 &&
            matchUnitTypeArray[x] != 5 &&
            matchUnitTypeArray[x] != 6 &&
            matchUnitTypeArray[x] != 7)
            throw new InvalidArgumentException("Invalid match type for match unit #" + x);
         
         if (enableMatchCounterArray[x])
         {
            if (matchCounterWidthArray[x] <= 0 || matchCounterWidthArray[x] > 32)
               throw new InvalidArgumentException("Invalid counter width for match unit #" +x);
         }
         else
            matchCounterWidthArray[x] = 1;
      }
      
      // Unused unit slots visited here get fixed values (port 1, type 1, counter width 1) because
      // createEdif writes properties for every slot.
      for (int x=numMatchUnits; x<15; x++)
      {
         matchUnitTrigPortArray[x] = 1;
         matchUnitTypeArray[x] = 1;
         matchCounterWidthArray[x] = 1;
      }

      // -trigcntwidth both enables the counter and sets its width, so the width is range-checked
      // only when given; otherwise it is forced to 1.
      if (enableTrigCounter)
      {
         if (trigCounterWidth <= 0 || trigCounterWidth > 32)
            throw new InvalidArgumentException("Invalid trigger counter width");
      }
      else
         trigCounterWidth = 1;
      
      // Only "0" and "1" are accepted, and only type "1" bounds the level count to 1..16; with
      // type "0" the level count is passed on unchecked.
      if (!trigSeqType.equals("0") &&
            !trigSeqType.equals("1"))
         throw new InvalidArgumentException("Invalid trigger sequencer type "+trigSeqType);
      
      if (trigSeqType.equals("1"))
      {
         if (numTrigSeqLevels < 1 || numTrigSeqLevels > 16)
            throw new InvalidArgumentException("Invalid number of trigger sequencer levels "+numTrigSeqLevels);
      }
      
      // External capture cannot use data-same-as-trigger, gaps or timestamps, so these flags are
      // cleared with a warning rather than rejected. enableData is restored to true.
      if (hasExternalCapture)
      {
         // Under external capture, -datasameastrig is undone: enableData goes back to true and the
         // data-width checks below apply. dataTrigWidth keeps whatever the earlier loop summed.
         if (!enableData)
         {
            println("WARNING: -datasameastrig option not valid " +
               "for iba_opb cores that use external capture. Ignoring argument");
            enableData = true;
         }
         // Clears every data-from-trigger flag it visits, with a warning per flag, since external
         // capture keeps a separate data port.
         for (int x=0; x<15; x++)
         {
            if (enableDataTrigArray[x])
            {
               println("WARNING: -enabletrig" + x + " option not valid " +
                  "for iba_opb cores that use external capture. Ignoring argument");
               enableDataTrigArray[x] = false;
            }
         }
         
         if (enableGap)
         {
            println("WARNING: -enablegap option not valid " +
               "for iba_opb cores that use external capture. Ignoring argument");
            enableGap = false;
         }
         
         if (enableTimestamps)
         {
            println("WARNING: -enabletimestamps option not valid " +
               "for iba_opb cores that use external capture. Ignoring argument");
            enableTimestamps = false;
         }
         
         // Exact comparison, so "2X" is rejected.
         if (!extCapRate.equals("1x") &&
            !extCapRate.equals("2x") &&
            !extCapRate.equals("4x"))
            throw new InvalidArgumentException("Invalid external capture rate");
         
         // The value indexes GeneratorGlobals.EXTCAPOBUFTYPE_V2 when the summary is printed, and
         // it is bounded to 0..10 here.
         if (extCapObufType < 0 || extCapObufType > 10)
            throw new InvalidArgumentException("Invalid external capture output buffer type");
         
         if (numExtCapDataPins != 4 && numExtCapDataPins != 8 && numExtCapDataPins != 12
            && numExtCapDataPins != 16 && numExtCapDataPins != 20)
            throw new InvalidArgumentException("Invalid number of external capture data pins");
         
         // Each rate fixes the depth and caps dataWidth by the pin count. With 20 pins, 1x gives
         // depth 2097120 and at most 19 bits. 2x gives 1048560 and at most (19*2)-1 = 37 bits. 4x
         // gives 524280 and at most (19*4)-1 = 75 bits. Any -datadepth value is overwritten.
         if (extCapRate.equals("1x"))
         {
            dataDepth = (2*1024*1024)-32;
            // For the older family group, 1x clears enableAtcClkIn while 2x and 4x set it; other
            // families keep the default false at every rate.
            if (deviceFamily == 0 ||
                  deviceFamily == 1 ||
                  deviceFamily == 4 ||
                  deviceFamily == 5 ||
                  deviceFamily == 7 ||
                  deviceFamily == 8 ||
                  deviceFamily == 9)
               enableAtcClkIn = false;
               
            if (dataWidth <= 0 || dataWidth > numExtCapDataPins-1)
               throw new InvalidArgumentException("Invalid data width");
            
         }
         else if (extCapRate.equals("2x"))
         {
            dataDepth = (1024*1024)-16;
            if (deviceFamily == 0 ||
                  deviceFamily == 1 ||
                  deviceFamily == 4 ||
                  deviceFamily == 5 ||
                  deviceFamily == 7 ||
                  deviceFamily == 8 ||
                  deviceFamily == 9)
               enableAtcClkIn = true;
            
            if (dataWidth <= 0 || dataWidth > ((numExtCapDataPins-1)*2-1))
               throw new InvalidArgumentException("Invalid data width");
         }
         else if (extCapRate.equals("4x"))
         {
            dataDepth = (512*1024)-8;
            if (deviceFamily == 0 ||
                  deviceFamily == 1 ||
                  deviceFamily == 4 ||
                  deviceFamily == 5 ||
                  deviceFamily == 7 ||
                  deviceFamily == 8 ||
                  deviceFamily == 9)
               enableAtcClkIn = true;
            
            if (dataWidth <= 0 || dataWidth > ((numExtCapDataPins-1)*4-1))
               throw new InvalidArgumentException("Invalid data width");
         }
         
         // The clock pin needs a non-empty location; a null value, meaning -clkpinloc was never
         // given, is rejected the same as an empty one.
         if (extCapClockPinLoc == null || extCapClockPinLoc.equals(""))
            throw new InvalidArgumentException("Invalid external capture clock pin location");
         
         // Only the first numExtCapDataPins entries are checked, so 8 pins needs -datapinloc0
         // through -datapinloc7.
         for (int x=0; x<numExtCapDataPins; x++)
         {
            if (extCapDataPinLocArray[x].equals(""))
               throw new InvalidArgumentException("Invalid external capture data pin "+x
               +" location");
         }
      } // end if(hasExternalCapture)
      else // non-external capture
      {
         // Without external capture, a separate data port must be 1..256 bits wide. With
         // -datasameastrig the width is forced to 1, since the data comes from the flagged trigger
         // ports.
         if (enableData)
         {
            if (dataWidth <= 0 || dataWidth > 256)
               throw new InvalidArgumentException("Invalid data width");
         }
         else
         {
            dataWidth = 1;
         }
            
         // Allowed depths depend on the family group: the older group allows 256 to 4096 and all
         // others 512 to 16384, each a power of two in that span.
         if (deviceFamily == 0 ||
               deviceFamily == 1 ||
               deviceFamily == 4 ||
               deviceFamily == 5 ||
               deviceFamily == 7 ||
               deviceFamily == 8 ||
               deviceFamily == 9)
         {
            if (!(dataDepth == 256 || dataDepth == 512 || dataDepth == 1024
               || dataDepth == 2048 || dataDepth == 4096))
               throw new InvalidArgumentException("Invalid data depth");
         }
         else
         {
            if (!(dataDepth == 512 || dataDepth == 1024 || dataDepth == 2048 
               || dataDepth == 4096 || dataDepth == 8192 || dataDepth == 16384))
               throw new InvalidArgumentException("Invalid data depth");
         }
         
         // When timestamps are on, the width must be 16, 32, 40 or 48 and the depth 32, 512, 1024
         // or 2048.
         if (enableTimestamps)
         {
            if (!(timestampWidth == 16 || timestampWidth == 32 || 
               timestampWidth == 40 || timestampWidth == 48))
               throw new InvalidArgumentException("Invalid timestamp width");
            
            if (!(timestampDepth == 32 || timestampDepth == 512 
               || timestampDepth == 1024 || timestampDepth == 2048))
               throw new InvalidArgumentException("Invalid timestamp depth");
         }
         else
         {
            timestampWidth = 32;
            timestampDepth = 512;
         }
         
      } // end non-external capture
      
      //the older device families only support the SRL16/E type
      if ((deviceFamily == 0 ||
         deviceFamily == 1 ||
         deviceFamily == 4 ||
         deviceFamily == 5 ||
         deviceFamily == 7 ||
         deviceFamily == 8 ||
         deviceFamily == 9) && 
         !srl16Type.equals("1"))
      {
         // The older family group gets srl16Type "1" whatever was requested, after a warning. This
         // comes after all other checks, so the netlister receives the adjusted value.
         srl16Type = "1";
         println("WARNING: -srl16type=1 must be used with the -virtexonly" +
            " flag. Ignoring argument");
      }
   }

   /**
    * Parse an argument file.  This file should contain the same
    * arguments that can be used in the command line interface.
    *
    * @param fileName   The name of the arguments file
    * @exception IOException The arg file is improperly formatted
    */
   public void parseArgFile(String fileName) throws IOException 
   {
      // Any failure, including a missing file or an invalid line, becomes an IOException carrying
      // only the original message.
      try 
      {
         FileReader fReader = new FileReader(fileName);
         BufferedReader bReader = new BufferedReader(fReader);

         String line;

         println("");
         println("Reading arguments from file " + fileName);
         println("Warning: Arguments from file will override " + 
                     "command line arguments");

         // Each whole line goes to parseArg, so each line must hold one option with no leading
         // spaces. Lines starting with # pass, but a blank line matches nothing and fails as an
         // invalid argument.
         while ((line = bReader.readLine()) != null) 
         {
            try 
            {
               parseArg(line);
            }
            catch (InvalidArgumentException e) 
            {
               throw new InvalidArgumentException(e.getMessage());
            }
         }
         // Reached only when every line parsed; an exception skips the close.
         bReader.close();
      }
      catch (Exception e) 
      {
         throw new IOException(e.getMessage());
      }
   }


   /**
    * Parse an argument.  This function parses arguments
    * from both an argument file and the command line.  This function should
    * be updated each time a new feature in the IBA_OPB core is
    * added that needs to be configured.
    *
    * @param str   An argument to the core in String representation
    * @exception InvalidArgumentException Error information for an invalid arg
    */

   public void parseArg(String str) throws InvalidArgumentException 
   {
      // Records whether any branch consumed the string. The branches are independent ifs, not
      // else-ifs, so every argument is tested against each of them.
      boolean validArg = false;

      // Prefix options match case-sensitively through startsWith, while bare flags use
      // equalsIgnoreCase. A prefix option without '=' leaves validArg false and is reported as
      // invalid.
      if (str.startsWith("-compname")) 
      {
         int loc = str.indexOf("=");
         if (loc != -1) 
         {
            compName = str.substring(loc + 1); 
            validArg = true;
         }
      }
      if (str.startsWith("-outputdirectory")) 
      {
         int loc = str.indexOf("=");
         if (loc != -1) 
         {
            outputDir = str.substring(loc + 1); 
            validArg = true;
         }
      }
      if (str.equalsIgnoreCase("-createcdc")) 
      {
         enableCreateCDC = true;
         validArg = true;
      }
      if (str.equalsIgnoreCase("-rpmgrid")) 
      {
         enableRpmGrid = true;
         validArg = true;
      }
      if (str.equalsIgnoreCase("-invertclock")) 
      {
         invertClock = true;
         validArg = true;
      }
      if (str.equalsIgnoreCase("-enabletrigout")) 
      {
         enableTrigOut = true;
         validArg = true;
      }
      // Only clears enableData; the ports whose bits form the data are chosen by separate
      // -enabledatatrigN arguments.
      if (str.equalsIgnoreCase("-datasameastrig")) 
      {
         enableData = false;
         validArg = true;
      }
      
      // Numeric options wrap the NumberFormatException from Integer.parseInt into
      // InvalidArgumentException, with the whole argument in the message; ranges are checked later
      // by the constructor.
      if (str.startsWith("-datadepth")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               dataDepth = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      
      if (str.startsWith("-datawidth")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               dataWidth = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }

      
      if (str.startsWith("-enabledatatrig")) 
      {
         try 
         {
            // The port number follows the last 'g', so -enabledatatrig3 yields 3. An index of 16
            // or more throws ArrayIndexOutOfBoundsException, which the catch turns into
            // InvalidArgumentException.
            int loc = str.lastIndexOf("g");
            if (loc != -1) 
            {
               int trigPort = Integer.parseInt(str.substring(loc +1));
               
               enableDataTrigArray[trigPort] = true; 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      
      if (str.equalsIgnoreCase("-enablegap")) 
      {
         enableGap = true;
         validArg = true;
      }
      if (str.equalsIgnoreCase("-enabletimestamps")) 
      {
         enableTimestamps = true;
         validArg = true;
      }
      if (str.startsWith("-timestampdepth")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               timestampDepth = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-timestampwidth")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               timestampWidth = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-numtrigports")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               numTrigPorts = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }

      if (str.startsWith("-trigportwidth")) 
      {
         try 
         {
            // The port number sits between the last 'h' (end of "width") and the last '=', so
            // -trigportwidth3=8 gives port 3 a width of 8.
            int loc = str.lastIndexOf("h");
            int loc2 = str.lastIndexOf("=");
            if (loc != -1 && loc2 != -1) 
            {
               int trigPort = Integer.parseInt(str.substring(loc +1, loc2));
               trigPortWidthArray[trigPort] = 
                  Integer.parseInt(str.substring(loc2 + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-nummatchunits")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               numMatchUnits = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-mtrigport")) 
      {
         try 
         {
            // The last 't' ends "port", so -mtrigport2=1 puts unit 2 on port 1 and marks port 1 as
            // having a match unit. Moving the unit later does not clear the earlier port's flag.
            int loc = str.lastIndexOf("t");
            int loc2 = str.lastIndexOf("=");
            if (loc != -1 && loc2 != -1) 
            {
               int matchUnit = Integer.parseInt(str.substring(loc +1, loc2));
               matchUnitTrigPortArray[matchUnit] = 
                  Integer.parseInt(str.substring(loc2 + 1)); 
               trigPortHasMatchUnitArray[matchUnitTrigPortArray[matchUnit]] = true;
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-mtype")) 
      {
         try 
         {
            // The unit number follows the last 'e', so -mtype4=5 gives unit 4 type 5.
            int loc = str.lastIndexOf("e");
            int loc2 = str.lastIndexOf("=");
            if (loc != -1 && loc2 != -1) 
            {
               int matchUnit = Integer.parseInt(str.substring(loc +1, loc2));
               matchUnitTypeArray[matchUnit] = 
                  Integer.parseInt(str.substring(loc2 + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-mcntwidth")) 
      {
         try 
         {
            // -mcntwidth0=8 turns on unit 0's counter with width 8; giving the option at all is
            // what enables the counter.
            int loc = str.lastIndexOf("h");
            int loc2 = str.lastIndexOf("=");
            if (loc != -1 && loc2 != -1) 
            {
               int matchUnit = Integer.parseInt(str.substring(loc +1, loc2));
               enableMatchCounterArray[matchUnit] = true;
               matchCounterWidthArray[matchUnit] = 
                  Integer.parseInt(str.substring(loc2 + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-trigcntwidth")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               // As with match counters, giving a width is the only way to enable the trigger
               // counter.
               enableTrigCounter = true;
               trigCounterWidth = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }

      if (str.startsWith("-trigseqtype")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               // Kept as text here; the constructor accepts only "0" or "1".
               trigSeqType = str.substring(loc + 1);
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }

      if (str.startsWith("-numtrigseqlevels")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               numTrigSeqLevels = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      // Stored unchecked; the constructor validates it only when external capture is on.
      if (str.startsWith("-rate")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               extCapRate = str.substring(loc + 1); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.equalsIgnoreCase("-disableoutreg")) 
      {
         disableExtCapOutReg = true;
         validArg = true;
      }
      if (str.startsWith("-obuftype")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               extCapObufType = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-numdatapins")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               // Checked by the constructor only for external capture, where it must be a multiple
               // of 4 from 4 to 20.
               numExtCapDataPins = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-datapinloc")) 
      {
         try 
         {
            // indexOf finds the first 'c', the end of "loc", so -datapinloc7=XY12 sets pin 7 to
            // XY12. Pin numbers outside 0..19 fail through the array bound.
            int loc = str.indexOf("c");
            int loc2 = str.lastIndexOf("=");
            if (loc != -1 && loc2 != -1) 
            {
               int pinNum = Integer.parseInt(str.substring(loc +1, loc2));
               extCapDataPinLocArray[pinNum] = 
                  str.substring(loc2 + 1); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-clkpinloc")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               extCapClockPinLoc = str.substring(loc + 1); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }

      // Known names match case-insensitively, and the older group also disables RPM and selects
      // ramType "0". Code 12 is accepted only when DeviceFamily reports it enabled; any other name
      // leaves validArg false, so the argument is rejected.
      if (str.startsWith("-devicefamily")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               String familyName = str.substring(loc + 1);
               validArg = true;

               if (familyName.equalsIgnoreCase("Virtex"))
               {
                  deviceFamily = 0;
                  disableRPM = true;
                  ramType = "0";
               }
               else if (familyName.equalsIgnoreCase("VirtexE"))
               {
                  deviceFamily = 1;
                  disableRPM = true;
                  ramType = "0";
               }
               else if (familyName.equalsIgnoreCase("Virtex2"))
               {
                  deviceFamily = 2;
               }
               else if (familyName.equalsIgnoreCase("Virtex2P"))
               {
                  deviceFamily = 3;
               }
               else if (familyName.equalsIgnoreCase("Spartan2"))
               {
                  deviceFamily = 4;
                  disableRPM = true;
                  ramType = "0";
               }
               else if (familyName.equalsIgnoreCase("Spartan2E"))
               {
                  deviceFamily = 5;
                  disableRPM = true;
                  ramType = "0";
               }
               else if (familyName.equalsIgnoreCase("Spartan3"))
               {
                  deviceFamily = 6;
               }
               else if (familyName.equalsIgnoreCase("QPro Virtex Hi-Rel"))
               {
                  deviceFamily = 7;
                  disableRPM = true;
                  ramType = "0";
               }
               else if (familyName.equalsIgnoreCase("QPro Virtex Rad-Hard"))
               {
                  deviceFamily = 8;
                  disableRPM = true;
                  ramType = "0";
               }
               else if (familyName.equalsIgnoreCase("QPro VirtexE Military"))
               {
                  deviceFamily = 9;
                  disableRPM = true;
                  ramType = "0";
               }
               else if (familyName.equalsIgnoreCase("QPro Virtex2 Military"))
               {
                  deviceFamily = 10;
               }
               else if (familyName.equalsIgnoreCase("QPro Virtex2 Rad Tolerant"))
               {
                  deviceFamily = 11;
               }
               else if (DeviceFamily.getInstance().isFamilyEnabled(12))
               {
                  if (familyName.equalsIgnoreCase("Virtex4"))
                  {
                   deviceFamily = 12;
                  }
                  else
                  {
                     validArg = false;
                  }
               }
               else
                  validArg = false;
            }
         }
         catch (Exception e) 
         {
            // Any exception here is reported without its original message.
            throw new InvalidArgumentException("Invalid argument=" + str);
         }
      }
      
      // Sets the same three fields as the family-code-0 branch of -devicefamily.
      if (str.equalsIgnoreCase("-virtexonly"))
      { 
         try 
         {
            validArg = true;
            deviceFamily = 0;
            ramType = "0";
            disableRPM = true;
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("Invalid argument=" + str);
         }
      }
      
      if (str.startsWith("-srl16type")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               srl16Type = str.substring(loc + 1);
                  validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }

      if (str.equalsIgnoreCase("-disablerpm")) 
      {
         disableRPM = true;
         validArg = true;
      }
      // -trigportsel2=5 selects signal group 5 for port 2, splitting at the last 'l' and the last
      // '='.
      if (str.startsWith("-trigportsel")) 
      {
         try 
         {
            int loc = str.lastIndexOf("l");
            int loc2 = str.lastIndexOf("=");
            if (loc != -1 && loc2 != -1) 
            {
               int signalBus = Integer.parseInt(str.substring(loc +1, loc2));
               trigPortSelectArray[signalBus] = 
                  Integer.parseInt(str.substring(loc2 + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.equalsIgnoreCase("-enabletrigin"))
      {
         enableTrigInPort = true;
         validArg = true;
      }
      if (str.startsWith("-triginwidth"))
      {
         try
         {
            int loc = str.indexOf("=");
            if (loc != -1)
            {
               trigInPortWidth = Integer.parseInt(str.substring(loc + 1));
               validArg = true;
            }
         }
         catch (Exception e)
         {
            throw new InvalidArgumentException("arg=" + str +
                     " " + e.getMessage());
         }
      }
      if (str.equalsIgnoreCase("-enablepvmodule")) 
      {
         enablePvModule = true;
         validArg = true;
      }
      if (str.startsWith("-nummasters")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               numMasters = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      if (str.startsWith("-numslaves")) 
      {
         try 
         {
            int loc = str.indexOf("=");
            if (loc != -1) 
            {
               numSlaves = Integer.parseInt(str.substring(loc + 1)); 
               validArg = true;
            }
         }
         catch (Exception e) 
         {
            throw new InvalidArgumentException("arg=" + str + 
                     " " + e.getMessage());
         }
      }
      // Accepted so that it passes validation, but it changes no field.
      if (str.equalsIgnoreCase("-quiet")) 
      {
         validArg = true;
      }         
      

      // Strings starting with # are never rejected, so comment lines in an argument file pass; any
      // other unmatched string throws.
      if (!str.startsWith("#")) 
      {
         if (!validArg) 
         {
            throw new InvalidArgumentException("Invalid argument=" + str);
         }
      }
   }
    
   /**
    * Get the name of the IBA OPB core
    */
   public static String getIBACCOPBCoreName()
   {
      // A constant, so the core name ignores both -compname and the args[0] variant.
      String coreName = "iba_opb";
      
      return  coreName;
   }

   /**
    * Generate the IBA OPB EDIF Netlist and NCF files.
    *
    * @exception Exception Any error during Netlist generation
    */

   public void generate() throws Exception 
   {
      // outputDir and filename were fixed by the constructor, so -outputdirectory and -compname
      // shape this path; the default is ./iba_opb.edn.
      String path = outputDir + File.separator + filename;
      // Must run first, because it makes the netlister write the .edn file that massageEdif then
      // rewrites. The two 16s become OPB_NUMTRIGPORTS and OPB_NUMMATCHUNITS, the slot counts its
      // property loops cover, which match the 16-entry arrays.
      createEdif(path, compName, coreName, deviceFamily, ramType, 
         srl16Type, invertClock, disableRPM, enableTrigOut,  enableData, dataWidth, 
         dataTrigWidth, dataDepth, enableGap, enableTimestamps, timestampWidth, 
         timestampDepth, hasExternalCapture, extCapRate, disableExtCapOutReg, 
         extCapObufType, numExtCapDataPins, extCapDataPinLocArray, extCapClockPinLoc, 
         enableAtcClkIn, trigSeqType, numTrigSeqLevels, numTrigFSMCounters, 
         trigFSMCounterWidthArray, enableTrigCounter, trigCounterWidth, 
         numMatchUnits, numTrigPorts, enableDataTrigArray, 
         trigPortWidthArray, matchUnitTrigPortArray, matchUnitTypeArray, 
         enableMatchCounterArray, matchCounterWidthArray, 
         GeneratorGlobals.MATCHUNITTYPEDATA_PRINT, 16, 
         16, trigPortSelectArray, enableTrigInPort, 
            trigInPortWidth, enablePvModule, numMasters, numSlaves, enableRpmGrid);
      // The summary is built in memory as EDIF (comment ...) forms and handed to massageEdif,
      // which inserts it after the program line. The last form uses print because massageEdif adds
      // the line break.
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);

      pw.println("   (comment \"**********************************\")");
      pw.println("   (comment \"Creating EDIF Netlist: " + filename +
         "\")");
      pw.println("   (comment \"Component Name: " + compName + "\")");
      pw.println("   (comment \"Manufacturer ID: 1\")");
      pw.println("   (comment \"Core Type: 4\")");
      pw.println("   (comment \"Core Version: v6.2.2\")");
      pw.println("   (comment \"Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily) + "\")"); 
      pw.println("   (comment \"SRL16 Type: " + (srl16Type.equals("2")?"SRLC16/E":
         (srl16Type.equals("1")?"SRL16/E":"None")) + "\")");
      pw.println("   (comment \"RAM Type: " + (ramType.equals("1")?"16384-bit block RAM":
         "4096-bit block RAM") + "\")");
      pw.println("   (comment \"Clock Edge Used for Sampling: " + 
         (invertClock?"falling edge":"rising edge") + "\")");
      pw.println("   (comment \"RPM Usage: " + 
         (disableRPM?"disabled":"enabled") + "\")");
      pw.println("   (comment \"Trigger Output Port: " + 
         (enableTrigOut?"enabled":"disabled") + "\")");
      // Printed as the inverse of enableData, so true means the data comes from trigger ports.
      pw.println("   (comment \"Data Same as Trigger: " + !enableData + "\")");
      if (!enableData)
      {
         pw.println("   (comment \"  Data port is made up of the following trigger ports:\")");
         // Scans all 16 flags and lists only the ports still flagged after the constructor's
         // adjustments.
         for (int x=0; x<16; x++)
         {
            if (enableDataTrigArray[x])
            {
               pw.println("   (comment \"    Trigger Port " + x +
                  "\")");
            }
         }
         pw.println("   (comment \"Aggregate Data Width: " + dataTrigWidth +
            "\")");
      }
      else
         pw.println("   (comment \"Data Width: " + dataWidth +
            "\")");
      pw.println("   (comment \"Data Depth: " + dataDepth + "\")");
      pw.println("   (comment \"Enable Gap Recording: " + enableGap + "\")");
      pw.println("   (comment \"Enable Timestamp Recording: " + enableTimestamps + "\")");
      if (enableTimestamps)
      {
         pw.println("   (comment \"  Timestamp Type: Separate block RAM buffer\")");
         pw.println("   (comment \"  Timestamp Width: " + timestampWidth + "\")");
         pw.println("   (comment \"  Timestamp Depth: " + timestampDepth + "\")");
      }
      pw.println("   (comment \"Number of Trigger Ports: " + numTrigPorts + "\")");
      for (int x=0; x<numTrigPorts; x++)
      {
         pw.println("   (comment \"  Trigger Port " + x + " Width: " 
            + trigPortWidthArray[x] + "\")");
         
         // The selection indexes IBACCOPBGlobals.OPB_SIGNAL_GROUP_NAMES, so a -trigportsel value
         // outside that table ends generation with ArrayIndexOutOfBoundsException.
         pw.println("   (comment \"  Trigger Port " + x + " Selection: " 
            + IBACCOPBGlobals.OPB_SIGNAL_GROUP_NAMES[trigPortSelectArray[x]] + "\")");
      }
      pw.println("   (comment \"Number of Match Units: " + numMatchUnits + "\")");
      for (int x=0; x<numMatchUnits; x++)
      {
         pw.println("   (comment \"  Match Unit " + x + " Info:" + "\")");
         pw.println("   (comment \"    Connection: Trigger Port " 
            + matchUnitTrigPortArray[x] + "\")");
         // Type codes were limited to 0, 1, 4, 5, 6 and 7 by the constructor, so this lookup only
         // sees those indexes.
         pw.println("   (comment \"    Type: " 
            + GeneratorGlobals.MATCHUNITTYPEDATA_PRINT[matchUnitTypeArray[x]] + "\")");
         pw.println("   (comment \"    Match Counter : " 
            + (enableMatchCounterArray[x] ? "enabled":"disabled") + "\")");
         if (enableMatchCounterArray[x])
           pw.println("   (comment \"    Match Counter Width: " 
            + matchCounterWidthArray[x]+ "\")");
      }
      pw.println("   (comment \"Trigger Sequencer Type : " 
            + (trigSeqType.equals("1") ? 
                  "Basic" : "None") + "\")");
      if (trigSeqType.equals("1"))
         pw.println("   (comment \"  Number of trigger sequencer levels: " 
            + numTrigSeqLevels + "\")");
      pw.println("   (comment \"External capture : "  + (hasExternalCapture ? "enabled" : 
      "disabled")+ "\")");
      if (hasExternalCapture)
      {
         pw.println("   (comment \"  External capture rate : "
            + extCapRate + "\")");
         pw.println("   (comment \"  External capture output register : " +
            (disableExtCapOutReg ? "disabled" : "enabled") + "\")");
         pw.println("   (comment \"  External capture output buffer type : " +
            GeneratorGlobals.EXTCAPOBUFTYPE_V2[extCapObufType] + "\")");
         pw.println("   (comment \"  Number of external capture data pins : " +
            numExtCapDataPins + "\")");
         for (int x=0; x<numExtCapDataPins; x++)
         {
            pw.println("   (comment \"    External capture data pin "+x+" location : " +
               extCapDataPinLocArray[x] + "\")");
         }
         pw.println("   (comment \"    External capture clock pin location : " +
            extCapClockPinLoc + "\")");
      }
      pw.println("   (comment \"Extra Trigger input port: " + 
            (enableTrigInPort ? "enabled" : "disabled") + "\")");
      pw.println("   (comment \"Extra Trigger input width: " +
            trigInPortWidth + "\")");
      pw.println("   (comment \"Enable PV module: " + 
            (enablePvModule ? "enabled" : "disabled") + "\")");
      pw.println("   (comment \"Number of CCOPB Masters: " + numMasters + "\")");
      pw.println("   (comment \"Number of CCOPB Slaves: " + numSlaves + "\")");
      pw.println("   (comment \"Force RPM Grid Usage: " + (enableRpmGrid?"yes":"no") + "\")");
      pw.print("   (comment \"**********************************\")");

      pw.close();

      // Must follow createEdif because it reads and replaces the .edn file. The later writers use
      // the path only to derive sibling file names.
      massageEdif(path, sw.toString(), enableData, dataWidth, numTrigPorts, trigPortWidthArray);
      createNCF(path, compName, enableData, numTrigPorts);
     
      // if PV_MODULE is enable create PV errors token file
      if (enablePvModule)
         createPvTok(path);
      
      //if createCDC flag is set, create CDC
      if(enableCreateCDC)
         createCDC(path, numTrigPorts, trigPortWidthArray, enableData, dataWidth, 
            dataTrigWidth, enableDataTrigArray, trigPortSelectArray);
   }
   
   /**
    * Create an NCF file
    */
   public static void createNCF(String netlistPath, String compName, 
      boolean enableData, int numTrigPorts) throws IOException  
   {
      File netlistFile = new File(netlistPath);
      String netlistPathName = netlistFile.getParent();
      String netlistFileName = netlistFile.getName();
      // The base name ends at the first '.', so iba_opb.edn gives iba_opb.ncf; a -compname
      // containing a dot shortens it, so a.b.edn gives a.ncf.
      String basePathName = 
         netlistFileName.substring(
         0,netlistFileName.indexOf("."));
         
      File file = new File(netlistPathName, (basePathName + ".ncf"));
      // Writes a single fixed constraint that names the opb_clk net and groups it as D_CLK;
      // compName, enableData and numTrigPorts do not change the output.
      String opb_clk_name = "opb_clk";
      
      println("");
      println("Generating constraints file " + file.getPath());
      FileWriter fWriter = new FileWriter(file);
      PrintWriter pWriter = new PrintWriter(fWriter);

      pWriter.println("#");
      pWriter.println("# Clock constraints");
      pWriter.println("#");
      pWriter.println("NET \""+opb_clk_name+"\" TNM_NET = D_CLK ;");
      
      pWriter.close();
      fWriter.close();
   }
   
    /**
    * Create a PV error token file
    */
   public static void createPvTok(String netlistPath) throws IOException  
   {
      File netlistFile = new File(netlistPath);
      String netlistPathName = netlistFile.getParent();
      String netlistFileName = netlistFile.getName();
      String basePathName = 
         netlistFileName.substring(
         0,netlistFileName.indexOf("."));
         
      // Same base-name rule as createNCF, giving iba_opb_pv_errors.tok beside the default netlist.
      File file = new File(netlistPathName, (basePathName + "_pv_errors.tok"));
      
      println("");
      println("Generating PV error token file " + file.getPath());
      FileWriter fWriter = new FileWriter(file);
      PrintWriter pWriter = new PrintWriter(fWriter);

      pWriter.println("@FILE_VERSION=1.0.0");
      // Writes 32 name=code lines, where the code is the entry's index in lowercase hex followed
      // by a literal \h, so entry 10 ends in =a\h. IBACCOPBGlobals.OPB_PV_ERRORS needs at least 32
      // entries.
      for(int x=0; x<32; x++)
      {
         pWriter.println(IBACCOPBGlobals.OPB_PV_ERRORS[x] + "=" + Integer.toHexString(x) + "\\h");
      }
      // A fixed closing entry with code 3f, which lies outside the 0..1f range used by the loop.
      pWriter.println("No errors=3f\\h");
      
      pWriter.close();
      fWriter.close();
   }

   /**
    * Create a CDC file.
    */
    
   public static void createCDC(String netlistPath, int numTrigPorts, 
      int[] trigPortWidthArray, boolean enableData, int dataWidth, 
      int aggregateTrigDataWidth, boolean[] enableDataTrigArray, 
      int[] trigPortSelectArray)
      throws IOException  
   {
      File netlistFile = new File(netlistPath);
      String netlistPathName = netlistFile.getParent();
      String netlistFileName = netlistFile.getName();
      String basePathName = 
         netlistFileName.substring(
         0,netlistFileName.indexOf("."));
         
      File file = new File(netlistPathName, (basePathName + ".cdc"));
      
      println("");
      println("Generating CDC file " + file.getPath());
      
      // Fills a SignalInfo with the trigger and data port layout and the signal names, then hands
      // it to SignalWriter; the type value 1 and the OPB_CLK clock name are fixed.
      SignalInfo signalInfo = new SignalInfo();
      String signalBus;
      String triggerName;
      boolean dataSameAsTrigger = !enableData;
      int dataBitIndex = 0;
      
      signalInfo.setType(1);
      signalInfo.setClockSignal("OPB_CLK");

      signalInfo.setTriggerPortCount(numTrigPorts);
      signalInfo.setTriggerEqualsData(dataSameAsTrigger);
      
      for (int x=0; x<numTrigPorts; x++)
      {
         signalInfo.setTriggerPortWidth(x,trigPortWidthArray[x]);
            
         String id_trig = "TRIG"+x;
            
         // Each port name joins its index with the bus name of its selected signal group, such as
         // TRIG0: followed by OPB_SIGNAL_BUS_NAMES[sel].
         id_trig += ": " + IBACCOPBGlobals.OPB_SIGNAL_BUS_NAMES[trigPortSelectArray[x]];
        
         signalInfo.setTriggerPortName(x,id_trig);
         
         // In data-same-as-trigger mode, each flagged port's bits take consecutive data indices in
         // port order. Port 0 of width 3 gets "0 1 2", then a flagged port 1 of width 2 gets "3
         // 4"; unflagged ports take none.
         if (dataSameAsTrigger)
         {
            signalInfo.setTriggerPortIsData(x, enableDataTrigArray[x]);
            
            if (enableDataTrigArray[x])
            {
               signalBus = "";
            
               for (int y=0; y<trigPortWidthArray[x]; y++)
               {
                  signalBus += Integer.toString(dataBitIndex+y);
                  if (y!=trigPortWidthArray[x]-1)
                     signalBus+=" ";
               }
               dataBitIndex+=trigPortWidthArray[x];
               signalInfo.addBus(IBACCOPBGlobals.OPB_SIGNAL_BUS_NAMES[trigPortSelectArray[x]], 0, 
                  signalBus, 0, 1.0, 0.0);
            }
         }

         signalBus = "";
            
         // Reset for each port and changed only for selections of 5 and above, so it is 0 for
         // selections below 5.
         int index = 0;
         // Selection 86 builds names from the bus name plus [y]. Other selections take the per-bit
         // template from OPB_SIGNAL_NAME_ARRAY and replace %d with an index: selection minus 21
         // from 21 up, selection minus 5 for 5..20. Selection 23 gives index 2.
         for (int y=0; y<trigPortWidthArray[x]; y++)
         {
            // create the signal name
            if (trigPortSelectArray[x] == 86)
               triggerName = IBACCOPBGlobals.OPB_SIGNAL_BUS_NAMES[trigPortSelectArray[x]] + "["+
                  y+"]";
            else 
            {
               triggerName = IBACCOPBGlobals.OPB_SIGNAL_NAME_ARRAY[trigPortSelectArray[x]][y];
               if (trigPortSelectArray[x] >= 5)
               {
                  if(trigPortSelectArray[x] >= 21)
                     index = (trigPortSelectArray[x] - 21);
                  else
                     index = (trigPortSelectArray[x] - 5);
               }         
               triggerName = replace(triggerName, "%d", Integer.toString(index));
            }
                        
            // assign the signal name into the signal info class
            signalInfo.setTriggerSignal(x, y, triggerName);
         }
      }

      // Data signals DATA[0]..DATA[dataWidth-1] exist only for a separate data port; in the other
      // mode the data is described by the buses added above.
      if (enableData)
      {
         signalInfo.setDataPortWidth(dataWidth);
         
         for (int x=0; x<dataWidth; x++)
         {
            triggerName = "DATA["+x+"]";
            signalInfo.setDataSignal(x,triggerName);
         }
      }
      SignalWriter signalWriter = new SignalWriter(signalInfo);
      // Writes the fixed version string as the file's header comment before exporting to the .cdc
      // path.
      signalWriter.setHeaderComment(BaseCoreGenerator.replace(
            "ChipScope Core Generator Project File Version 3.0", "#", ""));
      signalWriter.exportToFile(file.getPath());
   }
   
   /**
    * Massage the Edif to change names of mos components
    * and add comments.
    */
   public static void massageEdif(String edifFile, String comments,
      boolean enableData, int dataWidth, int numTrigPorts, int[] trigPortWidthArray) throws 
      FileNotFoundException, IOException
   {
      //Generate temporary filename based off the edifFile name with .tmp extension
      int loc = edifFile.lastIndexOf('.');
      // The temp file sits beside the netlist, with everything after the last '.' replaced, so
      // ./iba_opb.edn uses ./iba_opb.tmp.
      String tmpFileName = edifFile.substring(0,loc) + ".tmp";

      //Open up original file and temp file for reading and writing
      FileReader fr = new FileReader(edifFile);
      FileWriter fw = new FileWriter(tmpFileName);

      BufferedReader br = new BufferedReader(fr);
      BufferedWriter bw = new BufferedWriter(fw);

      String inputLine, outputLine;
      int modIndex, modIndex2;


      println("");
      println("Post Processing EDIF netlist " + edifFile);

      // Summed over every used trigger port, not only data-flagged ones; it drives the reversed
      // bit numbering below.
      int totalTrigWidth=0;
      
      for (int x=0; x<numTrigPorts; x++)
      {
         totalTrigWidth += trigPortWidthArray[x];
      }

      //Process file line by line
      while ((inputLine = br.readLine()) != null) 
      {
         outputLine = inputLine;
         // The program line is rewritten with the tool name and version strings, and the caller's
         // comment block goes right after it. continue skips the driver renaming for this line.
         if ((modIndex = inputLine.indexOf("(program \"Coregen\"")) != -1) 
         {
            outputLine = 
               replace(
                  replace(inputLine,"Coregen","ChipScope Pro Core Generator"), 
                     "v3.1i", 
                     "6.2.03i (build 4.141.1079)");
            
            bw.write(outputLine);
            bw.newLine();
            
            if (comments != null)
            {
               bw.write(comments);
               bw.newLine();
            }
            continue;
         }


         // With a separate data port, pretrig_in_N becomes i_dt0/1/trig_dly1_ with N reversed
         // against totalTrigWidth, and idata_N is reversed against dataWidth. totalTrigWidth 24
         // maps pretrig_in_0 to trig_dly1_23; dataWidth 8 maps idata_2 to data_dly1_5.
         if (enableData)
         {
            String originalDriver = "\"pretrig_in_";
            String replacementDriver1 = "\"i_dt0/1/trig_dly1_";
            modIndex = inputLine.indexOf(originalDriver);
            modIndex2 = inputLine.lastIndexOf("\"");
            
            if (modIndex != -1 && modIndex2 != -1)
            {

               // The number runs from just after the prefix to the line's last quote, so any
               // non-digit there makes Integer.parseInt throw NumberFormatException out of this
               // method.
               int pinNumber = Integer.parseInt(inputLine.substring(modIndex+originalDriver.length(),modIndex2));
               
               outputLine = replace(inputLine,originalDriver + pinNumber, 
                  replacementDriver1 + (totalTrigWidth-1-pinNumber));
            }
            
            originalDriver = "\"idata_";
            replacementDriver1 = "\"i_dt0/1/data_dly1_";
            modIndex = inputLine.indexOf(originalDriver);
            modIndex2 = inputLine.lastIndexOf("\"");
            
            if (modIndex != -1 && modIndex2 != -1)
            {

               int pinNumber = Integer.parseInt(inputLine.substring(modIndex+originalDriver.length(),modIndex2));
               
               outputLine = replace(inputLine,originalDriver + pinNumber, 
                  replacementDriver1 + (dataWidth-1-pinNumber));
            }
         }
         else
         {
            // In data-same-as-trigger mode only pretrig_in_N is renamed, to
            // i_dt1/1/data_and_trig_dly1_, with the same reversal against totalTrigWidth.
            String originalDriver = "\"pretrig_in_";
            String replacementDriver1 = "\"i_dt1/1/data_and_trig_dly1_";
            modIndex = inputLine.indexOf(originalDriver);
            modIndex2 = inputLine.lastIndexOf("\"");
            
            if (modIndex != -1 && modIndex2 != -1)
            {
               int pinNumber = Integer.parseInt(inputLine.substring(modIndex+originalDriver.length(),modIndex2));
               
               outputLine = replace(inputLine,originalDriver + pinNumber, 
                  replacementDriver1 + (totalTrigWidth-1-pinNumber));
            }
         }
         
         bw.write(outputLine);
         bw.newLine();
      }

      //Close both files
      br.close();
      bw.close();

      //Delete old file and rename temp to old
      File origFile = new File(edifFile);
      File tmpFile = new File(tmpFileName);
      // Replacing the original relies on File.delete and File.renameTo, which report failure by
      // returning false rather than by throwing.
      origFile.delete();
      tmpFile.renameTo(origFile);
   }


   /**
    * Create an EDIF netlist using the Granite netlister.
    *
    * @param path          The complete path to the .edn file
    * @param componentName The name of the EDIF component
    * @param deviceFamily  The device family the component is targeted for
    */
   public static void createEdif (String path, String componentName,
      String coreName, int deviceFamily, String ramType, String srl16Type,
      boolean invertClock, boolean disableRPM, boolean enableTrigOut,  
      boolean enableData, int dataWidth, int aggregateTrigDataWidth, int dataDepth, 
      boolean enableGap, boolean enableTimestamps, int timestampWidth, 
      int timestampDepth, boolean hasExternalCapture, String extCapRate, 
      boolean disableExtCapOutReg, int extCapObufType, int numExtCapDataPins, 
      String[] extCapDataPinLocArray, String extCapClockPinLoc, boolean enableAtcClkIn, 
      String trigSeqType, int numTrigSeqLevels, int numTrigFSMCounters, 
      int[] trigFSMCounterWidthArray, boolean enableTrigCounter, 
      int trigCounterWidth, int numMatchUnits, int numTrigPorts, 
      boolean[] enableDataTrigArray, int[] trigPortWidthArray, 
      int[] matchUnitTrigPortArray, int[] matchUnitTypeArray, 
      boolean[] enableMatchCounterArray, int[] matchCounterWidthArray, 
      String[] matchUnitTypeData, int OPB_NUMTRIGPORTS, 
      int OPB_NUMMATCHUNITS, int trigPortSelectArray[], boolean enableTrigInPort, 
      int trigInPortWidth, boolean enablePvModule, int numMasters, int numSlaves, 
      boolean enableRpmGrid)
   {
      // Echoes the whole configuration to the console before building properties; in this summary,
      // external capture reports manufacturer 2 and core type 7.
      println("");
      println("Creating EDIF Netlist" + path);
      println("Component Name: " + componentName);
      if (hasExternalCapture)
      {
         println("Manufacturer ID: 2");
         println("Core Type: 7");
      }
      else
      {
         println("Manufacturer ID: 1");
         println("Core Type: 4");
      }
      
      println("Core Version: v6.2.2");
      println("Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily)); 
      println("SRL16 Type: " + (srl16Type.equals("2")?"SRLC16/E":
         (srl16Type.equals("1")?"SRL16/E":"None")));
      println("RAM Type: " + (ramType.equals("1")?"16384-bit block RAM":
         "4096-bit block RAM"));
      println("Clock Edge Used for Sampling: " + 
         (invertClock?"falling edge":"rising edge"));
      println("RPM Usage: " + 
         (disableRPM?"disabled":"enabled"));
      println("Trigger Output Port: " + 
         (enableTrigOut?"enabled":"disabled"));
      println("Data Same as Trigger: " + !enableData);
      if (!enableData)
      {
         println("  Data port is made up of the following trigger ports:");
         // Loops over OPB_NUMTRIGPORTS slots, so enableDataTrigArray must have at least that many
         // entries.
         for (int x=0; x<OPB_NUMTRIGPORTS; x++)
         {
            if (enableDataTrigArray[x])
            {
               println("    Trigger Port " + x);
            }
         }
         println("Aggregate Data Width: " + aggregateTrigDataWidth);
      }
      else
         println("Data Width: " + dataWidth);
      println("Data Depth: " + dataDepth);
      println("Enable Gap Recording: " + enableGap);
      println("Enable Timestamp Recording: " + enableTimestamps);
      if (enableTimestamps)
      {
         println("  Timestamp Type: Separate block RAM buffer");
         println("  Timestamp Width: " + timestampWidth);
         println("  Timestamp Depth: " + timestampDepth);
      }
      println("Number of Trigger Ports: " + numTrigPorts);
      for (int x=0; x<numTrigPorts; x++)
      {
         println("  Trigger Port " + x + " Width:" 
            + trigPortWidthArray[x]);
         println("  Trigger Port " + x + " Selection: " 
            + IBACCOPBGlobals.OPB_SIGNAL_GROUP_NAMES[trigPortSelectArray[x]]);
      }
      println("Number of Match Units: " + numMatchUnits);
      for (int x=0; x<numMatchUnits; x++)
      {
         println("  Match Unit " + x + " Info:");
         println("    Connection: Trigger Port " 
            + matchUnitTrigPortArray[x]);
         // matchUnitTypeData is indexed by the type code, so it must reach the highest accepted
         // code, 7.
         println("    Type: " + matchUnitTypeData[matchUnitTypeArray[x]]);
         println("    Match Counter : " + (enableMatchCounterArray[x] ? "enabled":"disabled"));
         if (enableMatchCounterArray[x])
           println("    Match Counter Width: " 
              + matchCounterWidthArray[x]);
      }
      println("Trigger Sequencer Type : " + (trigSeqType.equals("1") ? "Basic" : "None"));
      if (trigSeqType.equals("1"))
         println("  Number of trigger sequencer levels: " + numTrigSeqLevels);
      println("External capture : "  + (hasExternalCapture ? "enabled" : "disabled"));
      if (hasExternalCapture)
      {
         println("  External capture rate : "
            + extCapRate);
         println("  External capture output register : " +
            (disableExtCapOutReg ? "disabled" : "enabled"));
         println("  External capture output buffer type : " +
            GeneratorGlobals.EXTCAPOBUFTYPE_V2[extCapObufType]);
         println("  Number of external capture data pins : " +
            numExtCapDataPins);
         for (int x=0; x<numExtCapDataPins; x++)
         {
            println("    External capture data pin "+x+" location : " +
               extCapDataPinLocArray[x]);
         }
         println("    External capture clock pin location : " +
            extCapClockPinLoc);
      }
      println("Extra Trigger input port: " + 
            (enableTrigInPort ? "enabled" : "disabled"));
      println("Extra Trigger input width: " +
            trigInPortWidth);
      println("Enable PV module: " + 
            (enablePvModule ? "enabled" : "disabled"));
      println("Number of CCOPB Masters: " + numMasters);
      println("Number of CCOPB Slaves: " + numSlaves);
      println("Force RPM Grid Usage: " + (enableRpmGrid?"yes":"no"));
      println("");
      
      //Pass properties to netlister
      Properties props = new Properties();
      if (hasExternalCapture)
      {
         props.put("c_mfg_id","2");
         props.put("c_core_type","7");
      }
      else
      {
         props.put("c_mfg_id","1");
         props.put("c_core_type","4");
      }
      props.put("c_major_version","6");
      props.put("c_minor_version","2");
      props.put("c_build_revision","2");
      props.put("c_device_family",Integer.toString(deviceFamily));
      props.put("c_ram_type",ramType);
      props.put("c_srl16_type",srl16Type);
      props.put("c_use_inv_clk",(invertClock?"1":"0"));
      props.put("c_use_rpm",(disableRPM ? "0" : "1"));
      props.put("c_use_trig_out",(enableTrigOut?"1":"0"));
      props.put("c_use_atc_clkin",(enableAtcClkIn?"1":"0"));
      props.put("c_use_data",(enableData ? "1":"0"));
      props.put("c_data_width",(Integer.toString(dataWidth)));
      props.put("c_data_depth",(Integer.toString(dataDepth)));
      props.put("c_use_gap",(enableGap ? "1":"0"));
      props.put("c_timestamp_type",(enableTimestamps ? "2" : "0"));
      props.put("c_timestamp_width",(Integer.toString(timestampWidth)));
      props.put("c_timestamp_depth",(Integer.toString(timestampDepth)));
      props.put("c_tseq_type", trigSeqType);
      props.put("c_num_tseq_states", Integer.toString(numTrigSeqLevels));
      props.put("c_num_tseq_cnt", Integer.toString(numTrigFSMCounters));
      props.put("c_tseq_cnt1_width", Integer.toString(trigFSMCounterWidthArray[0]));
      props.put("c_tseq_cnt0_width", Integer.toString(trigFSMCounterWidthArray[1]));
      props.put("c_use_tc_mcnt", enableTrigCounter ? "1" : "0");
      props.put("c_tc_mcnt_width", Integer.toString(trigCounterWidth));
      
      // A rate other than 1x, 2x or 4x leaves c_ext_cap_rate_mode unset; the plain variant stores
      // -rate without checking it.
      if (extCapRate.equals("1x"))
         props.put("c_ext_cap_rate_mode", "0");
      if (extCapRate.equals("2x"))
         props.put("c_ext_cap_rate_mode", "1");
      if (extCapRate.equals("4x"))
         props.put("c_ext_cap_rate_mode", "2");
      
      props.put("c_ext_cap_pin_mode", Integer.toString(extCapObufType));
      
      props.put("c_num_ext_cap_pins", Integer.toString(numExtCapDataPins));
      
      props.put("c_ext_cap_use_reg", disableExtCapOutReg ? "0" : "1");
      
      props.put("c_num_match_units", Integer.toString(numMatchUnits));

      // Every slot up to OPB_NUMTRIGPORTS gets properties; slots at or above numTrigPorts get
      // c_use_trigN 0 but still carry their width and data flag.
      for (int x=0; x<OPB_NUMTRIGPORTS; x++)
      {
         props.put("c_use_trig"+x,(x<numTrigPorts?"1":"0"));
         props.put("c_use_trigdata"+x,(enableDataTrigArray[x]?"1":"0"));
         props.put("c_trig"+x+"_width",Integer.toString(trigPortWidthArray[x]));
      }
      // All OPB_NUMMATCHUNITS unit slots get properties; slots beyond numMatchUnits carry the
      // values the constructor filled in.
      for (int x=0; x<OPB_NUMMATCHUNITS; x++)
      {
         props.put("c_m"+x+"_tpid",Integer.toString(matchUnitTrigPortArray[x]));
         props.put("c_m"+x+"_type",Integer.toString(matchUnitTypeArray[x]));
         props.put("c_use_mcnt"+x,(enableMatchCounterArray[x]?"1":"0"));
         props.put("c_mcnt"+x+"_width",Integer.toString(matchCounterWidthArray[x]));
      }
      
      // CCOPB stuff
      for (int x=0; x<OPB_NUMTRIGPORTS; x++)
      {
         props.put("c_trig"+x+"_sel",Integer.toString(trigPortSelectArray[x]));
      }
      props.put("c_use_trig_in", enableTrigInPort ? "1" : "0");
      props.put("c_trig_in_width",Integer.toString(trigInPortWidth));
      props.put("c_use_pv_module", enablePvModule ? "1" : "0");
      props.put("c_num_masters",Integer.toString(numMasters));
      props.put("c_num_slaves",Integer.toString(numSlaves));
      
      // The netlister gets the lower-cased name from DeviceFamily.NETLISTERDEVICEFAMILY, -NoPads,
      // the component name, the class name com.ellarel.ip.<coreName>.<coreName>, and the output
      // path. -RpmGridConversion=true is added only with -rpmgrid.
      if (enableRpmGrid)
         NetlisterGranite.main (new String[] { "-DeviceFamily="+ DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
            "-NoPads", "-ComponentName=" + componentName, "-RpmGridConversion=true", "com.ellarel.ip." + coreName+"."+coreName, 
            path }, props);
      else
         NetlisterGranite.main (new String[] { "-DeviceFamily="+ DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
         "-NoPads", "-ComponentName=" + componentName, "com.ellarel.ip." + coreName+"."+coreName, 
         path }, props);
      
      
   }
}

/*
 * Turns command-line and file arguments into a netlist, a constraints file and, optionally, a
 * signal-description file for a configurable external capture core. The constructor collects
 * settings into instance fields, checks ranges and required pin data, and derives the data port
 * width. generate() then reads those fields and passes them to static helpers in a fixed order.
 * createEdif produces the EDIF through NetlisterGranite and massageEdif rewrites that EDIF in
 * place. createNCF and createCDC each derive their own file name from the EDIF path, and the
 * static helpers take every setting as a parameter rather than sharing state.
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
 * Relies on BaseCoreGenerator for the static println used for console output and for the replace
 * helper used on strings.
 */
public class ATC2CoreGenerator extends BaseCoreGenerator
{
  /**
   * Starts as the core name; the constructor resets it to the same value, and -compname may
   * replace it. It becomes the EDIF base name and the netlist component name.
   */
  private String compName = "atc2";
  private String coreName = "";
  /**
   * Set by the constructor to compName plus .edn only after all arguments are read, so a -compname
   * inside the argument file also changes it.
   */
  private String filename = "";
  private String outputDir = ".";
  /**
   * Path taken from a -f=<path> argument; empty means no argument file is read.
   */
  private String argFileName = "";
  /**
   * Index into the DeviceFamily tables; -devicefamily and -virtexonly overwrite it, and the
   * constructor refuses several indices.
   */
  private int deviceFamily = 2;
  private int numDataPorts = 1;
  /**
   * The default of 4 is the smallest pin count the constructor accepts.
   */
  private int numDataPins = 4;
  private int driverType = 0;
  private int driverProps = 0;
  /**
   * Only 1x and 2x pass the constructor, although getDataPortWidth and createEdif also map 4x and
   * 8x.
   */
  private String tdmRate = "1x";
  private boolean useTimingMode = false;
  private boolean useInvertedClock = false;
  private boolean enableCreateCDC = false;
  private boolean enableRpmGrid = false;
  /**
   * No option in parseArg sets useExtClock or forceDCM, so generate passes these defaults on
   * unchanged.
   */
  private boolean useExtClock = true;
  private boolean forceDCM = false;
  /**
   * Clock pin settings. The constructor requires location and I/O standard; an empty drive or slew
   * only leaves that constraint out of the NCF.
   */
  private String clockPinLoc;
  private String clockPinIoStandard;
  private String clockPinDrive;
  private String clockPinSlew;
  /**
   * Per-pin settings indexed by data pin number and sized for the 128-pin maximum; validation and
   * output ignore entries at or above numDataPins.
   */
  private String[] dataPinLocArray;
  private String[] dataPinIoStandardArray;
  private String[] dataPinDriveArray;
  private String[] dataPinSlewArray;
  /**
   * Bits per data port: numDataPins times the TDM factor, set at the end of the constructor.
   */
  private int dataPortWidth = 1;
  
  /**
   * Parses and checks all settings; any bad or missing value throws InvalidArgumentException, so a
   * constructed object holds settings that passed these checks.
   */
  public ATC2CoreGenerator(String[] args) throws InvalidArgumentException
  {
    super(args);
    
    // Every slot is filled with an empty string below, so the later equals("") checks never meet
    // null; an empty string marks a pin setting that was not given.
    dataPinLocArray = new String[128];
    dataPinIoStandardArray = new String[128];
    dataPinDriveArray = new String[128];
    dataPinSlewArray = new String[128];
    clockPinLoc = "";
    clockPinIoStandard = "";
    clockPinDrive = "";
    clockPinSlew = "";
    
    for (int i = 0; i < 128; ++i)
    {
      dataPinLocArray[i] = "";
      dataPinIoStandardArray[i] = "";
      dataPinDriveArray[i] = "";
      dataPinSlewArray[i] = "";
    }

    // At least the core name and one option are needed.
    if (args.length < 2)
    {
      throw new InvalidArgumentException("Invalid argument count");
    }

    // args[0] selects the core and must match atc2, ignoring case; every later argument is an
    // option.
    if (args[0].equalsIgnoreCase(getCoreName()))
    {
      compName = getCoreName();
      
      for (int i = 1; i < args.length; ++i)
      {
        // -f=<path> only records the file name; the file is read after all command-line options,
        // so its values win. Without '=' the option is ignored.
        if (args[i].startsWith("-f"))
        {
          int pos = args[i].indexOf("=");
          if (pos != -1)
          {
            argFileName = args[i].substring(pos+1);
          }
        }
        else
        {
          try
          {
            parseArg(args[i]);
          }
          catch (InvalidArgumentException iae)
          {
            throw new InvalidArgumentException(iae.getMessage());
          }
        }
      }
      
      if (!argFileName.equalsIgnoreCase(""))
      {
        try
        {
          // parseArgFile wraps every failure in IOException, which is turned back into
          // InvalidArgumentException here so the constructor reports a single exception type.
          parseArgFile(argFileName);
        }
        catch (IOException ioe)
        {
          throw new InvalidArgumentException(ioe.getMessage());
        }
      }

      // Derived after the argument file is read, so a -compname there also names the file; for
      // example, -compname=mycap gives mycap.edn.
      filename = compName + ".edn";
      
      // These family indices are refused outright; -virtexonly sets index 0 and so always fails
      // here.
      if (deviceFamily == 0)
      {
        throw new InvalidArgumentException("Device family Virtex is not supported");
      }
      else if (deviceFamily == 1)
      {
        throw new InvalidArgumentException("Device family VirtexE is not supported");
      }
      else if (deviceFamily == 4)
      {
        throw new InvalidArgumentException("Device family Spartan2 is not supported");
      }
      else if (deviceFamily == 5)
      {
        throw new InvalidArgumentException("Device family Spartan2E is not supported");
      }
      else if (deviceFamily == 7)
      {
        throw new InvalidArgumentException("Device family QPro Virtex Hi-Rel is not supported");
      }
      else if (deviceFamily == 8)
      {
        throw new InvalidArgumentException("Device family QPro Virtex Rad-Hard is not supported");
      }
      else if (deviceFamily == 9)
      {
        throw new InvalidArgumentException("Device family QPro VirtexE Military is not supported");
      }
      
      // Range checks on the parsed numbers; each failure stops construction with its own message.
      if (numDataPorts < 1 || numDataPorts > 32)
      {
        throw new InvalidArgumentException("Invalid number of data ports");
      }

      if (numDataPins < 4 || numDataPins > 128)
      {
        throw new InvalidArgumentException("Invalid number of external capture data pins");
      }
        
      if (!(driverType == 0 || driverType == 1))
      {
        throw new InvalidArgumentException("Invalid data output buffer type");
      }
        
      if (driverProps < 0 || driverProps > 142)
      {
        throw new InvalidArgumentException("Invalid data output buffer property");
      }
      
      if (!(tdmRate.equals("1x") || tdmRate.equals("2x")))
      {
        throw new InvalidArgumentException("Invalid TDM rate");
      }
      
      // Given the rate check above, this only fires for 2x combined with -timingmode; timing mode
      // requires 1x.
      if (!tdmRate.equals("1x") && tdmRate.equals("2x") && useTimingMode)
      {
        throw new InvalidArgumentException("Can only specify timing mode with 1x TDM rate");
      }
      
      // Clock location and I/O standard are mandatory; drive and slew may stay empty.
      if (clockPinLoc.equals(""))
      {
        throw new InvalidArgumentException("Invalid clock pin location");
      }
        
      if (clockPinIoStandard.equals(""))
      {
        throw new InvalidArgumentException("Invalid clock pin I/O standard");
      }
        
      // Only pins 0 to numDataPins-1 are checked, so a count of 8 needs -datapinloc0 through
      // -datapinloc7 plus the matching I/O standards.
      for (int i = 0; i < numDataPins; ++i)
      {
        if (dataPinLocArray[i].equals(""))
        {
          throw new InvalidArgumentException("Invalid data pin " + i + " location");
        }
        
        if (dataPinIoStandardArray[i].equals(""))
        {
          throw new InvalidArgumentException("Invalid data pin " + i + " I/O standard");
        }
      }
      
      coreName = getCoreName();
      // Example: 16 pins at 2x give a 32-bit data port.
      dataPortWidth = getDataPortWidth(numDataPins, tdmRate);
    }
    else
    {
      throw new InvalidArgumentException();
    }
  }
  
  /**
   * Hands each line to parseArg, so the file uses the same syntax as command-line options, one
   * option per line. parseArg skips lines starting with #, but any other unmatched text, an empty
   * line included, is rejected. Every failure, such as a missing file or a bad option, comes back
   * as an IOException carrying the original message.
   */
  public void parseArgFile(String filename) throws IOException
  {
    try
    {
      FileReader fr = new FileReader(filename);
      BufferedReader br = new BufferedReader(fr);
      String arg;
    
      println("");
      println("Reading arguments from file " + filename);
      println("Warning: Arguments from file will override command line arguments");
      
      while ((arg = br.readLine()) != null)
      {
        try
        {
          parseArg(arg);
        }
        catch (InvalidArgumentException iae)
        {
          throw new InvalidArgumentException(iae.getMessage());
        }
      }
      
      br.close();
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage());
    }
  }
  
  /**
   * Every option check runs independently and sets validFlag when a recognised option supplies its
   * value. Valued options use the text after the first '=', except the per-pin options, which use
   * the last '='. An option without '=' leaves validFlag false and is rejected at the end. A parse
   * error, such as a non-numeric count, is rethrown with the offending argument in the message.
   */
  public void parseArg(String inarg) throws InvalidArgumentException
  {
    int pos;
    String arg = inarg;    
    boolean validFlag = false;

    if (arg.startsWith("-compname"))
    {
      pos = arg.indexOf("=");
      if (pos != -1)
      {
        compName = arg.substring(pos+1);
        validFlag = true;
      }
    }
    
    if (arg.startsWith("-outputdirectory"))
    {
      pos = arg.indexOf("=");
      if (pos != -1)
      {
        outputDir = arg.substring(pos+1);
        validFlag = true;
      }
    }
    
    // Boolean switches must match the whole argument, ignoring case, whereas valued options are
    // matched as case-sensitive prefixes.
    if (arg.equalsIgnoreCase("-createcdc"))
    {
      enableCreateCDC = true;
      validFlag = true;
    }
    
    if (arg.equalsIgnoreCase("-rpmgrid"))
    {
      enableRpmGrid = true;
      validFlag = true;
    }
    
    if (arg.equalsIgnoreCase("-invertclock"))
    {
      useInvertedClock = true;
      validFlag = true;
    }
    
    if (arg.equalsIgnoreCase("-timingmode"))
    {
      useTimingMode = true;
      validFlag = true;
    }
    
    // Numeric options are only parsed here; the constructor checks their ranges.
    if (arg.startsWith("-numdataports"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          numDataPorts = Integer.parseInt(arg.substring(pos+1));
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-rate"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          tdmRate = arg.substring(pos+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-drivertype"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          driverType = Integer.parseInt(arg.substring(pos+1));
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-driverprops"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          driverProps = Integer.parseInt(arg.substring(pos+1));
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-numdatapins"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          numDataPins = Integer.parseInt(arg.substring(pos+1));
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-clkpinloc"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          clockPinLoc = arg.substring(pos+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-clkpiniostandard"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          clockPinIoStandard = arg.substring(pos+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-clkpindrive"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          clockPinDrive = arg.substring(pos+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    if (arg.startsWith("-clkpinslew"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          clockPinSlew = arg.substring(pos+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    // The pin index lies between the first 'c', which ends -datapinloc, and the last '='. Example:
    // -datapinloc3=P14 stores P14 at index 3. An index that is negative or 128 or more throws from
    // the array access and is reported as an invalid argument.
    if (arg.startsWith("-datapinloc"))
    {
      try
      {
        int pos1 = arg.indexOf("c");
        int pos2 = arg.lastIndexOf("=");
        if (pos1 != -1 && pos2 != -1)
        {
          int idx = Integer.parseInt(arg.substring(pos1+1, pos2));
          dataPinLocArray[idx] = arg.substring(pos2+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    // The index starts after the "rd" of standard: indexOf finds it at 16, the increment moves to
    // the 'd' at 17, and the substring starts at 18. Example: -datapiniostandard5=abc stores abc
    // at index 5.
    if (arg.startsWith("-datapiniostandard"))
    {
      try
      {
        int pos1 = arg.indexOf("rd");
        pos1++;
        int pos2 = arg.lastIndexOf("=");
        if (pos1 != -1 && pos2 != -1)
        {
          int idx = Integer.parseInt(arg.substring(pos1+1, pos2));
          dataPinIoStandardArray[idx] = arg.substring(pos2+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    // The first 'e' is the last letter of -datapindrive, so -datapindrive2=12 stores 12 at index
    // 2.
    if (arg.startsWith("-datapindrive"))
    {
      try
      {
        int pos1 = arg.indexOf("e");
        int pos2 = arg.lastIndexOf("=");
        if (pos1 != -1 && pos2 != -1)
        {
          int idx = Integer.parseInt(arg.substring(pos1+1, pos2));
          dataPinDriveArray[idx] = arg.substring(pos2+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    // The first 'w' ends -datapinslew, so -datapinslew0=fast stores fast at index 0.
    if (arg.startsWith("-datapinslew"))
    {
      try
      {
        int pos1 = arg.indexOf("w");
        int pos2 = arg.lastIndexOf("=");
        if (pos1 != -1 && pos2 != -1)
        {
          int idx = Integer.parseInt(arg.substring(pos1+1, pos2));
          dataPinSlewArray[idx] = arg.substring(pos2+1);
          validFlag = true;
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    // The name is looked up among the enabled families. An unknown name yields -1, leaves
    // validFlag false and is rejected below.
    if (arg.startsWith("-devicefamily"))
    {
      try
      {
        pos = arg.indexOf("=");
        if (pos != -1)
        {
          String family = arg.substring(pos+1);
          deviceFamily = DeviceFamily.getInstance().getEnabledFamilyIndex(family);
          if (deviceFamily != -1)
          {
            validFlag = true;
          }
        }
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("Invalid argument=" + arg);
      }
    }
    
  	// Sets family index 0, which the constructor's family check refuses.
  	if (arg.equalsIgnoreCase("-virtexonly")) 
    {
      try
      {
        validFlag = true;
        deviceFamily = 0;
      }
      catch (Exception e)
      {
        throw new InvalidArgumentException("Invalid argument=" + arg);
      }
		}	
    
    // Accepted so that it passes validation, but it changes nothing here.
    if (arg.equalsIgnoreCase("-quiet")) 
    {
			validFlag = true;
		}	
      
    // Text starting with # counts as a comment and is accepted without effect; anything else that
    // matched no option fails.
    if (!arg.startsWith("#"))
    {
      if (validFlag == false)
      {
        throw new InvalidArgumentException("Invalid argument=" + arg);
      }
    }
  }
	
  public static String getCoreName()
  {
    return "atc2";
  }
  
  /**
   * Multiplies the pin count by the TDM factor; an unrecognised rate gives 0. Example: 4 pins give
   * 4 at 1x and 8 at 2x.
   */
  public int getDataPortWidth(int dataPinWidth, String dataRate)
  {
    int width = 0;
    
    if (dataRate.equals("1x"))
    {
      width = 1 * dataPinWidth;
    }
    else if (dataRate.equals("2x"))
    {
      width = 2 * dataPinWidth;
    }
    else if (dataRate.equals("4x"))
    {
      width = 4 * dataPinWidth;
    }
    else if (dataRate.equals("8x"))
    {
      width = 8 * dataPinWidth;
    }
    
    return width;
  }
  
  /**
   * Must follow a successful construction, since it relies on the checked fields. The EDIF is
   * created first because massageEdif rewrites that file, and the NCF and CDC take their names
   * from its path.
   */
  public void generate() throws Exception
  {
    String edifName = outputDir + File.separator + filename;
    
    ATC2CoreGenerator.createEdif(edifName, compName, coreName, deviceFamily, numDataPorts, numDataPins,
        driverType, driverProps, tdmRate, useTimingMode, useInvertedClock, useExtClock, forceDCM, clockPinLoc, 
        clockPinIoStandard, clockPinDrive, clockPinSlew, dataPinLocArray, dataPinIoStandardArray, dataPinDriveArray, 
        dataPinSlewArray, enableRpmGrid);
    
    // Builds the EDIF comment block that massageEdif inserts after the program line; it repeats
    // the settings that createEdif prints to the console.
    StringWriter strWriter = new StringWriter();
    PrintWriter comWriter = new PrintWriter(strWriter);
    
    comWriter.println("   (comment \"**********************************\")");
    comWriter.println("   (comment \"Creating EDIF Netlist: " + filename + "\")");
    comWriter.println("   (comment \"Component Name: " + compName + "\")");
    comWriter.println("   (comment \"Manufacturer ID: 2\")");   
    comWriter.println("   (comment \"Core Type: 10\")");
    comWriter.println("   (comment \"Core Version: v6.2.2\")");
    comWriter.println("   (comment \"Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily) + "\")");
    comWriter.println("   (comment \"TDM Rate : " + tdmRate + "\")");
    comWriter.println("   (comment \"Data Path Mode : " + (useTimingMode ? "timing mode" : "state mode") + "\")");
    comWriter.println("   (comment \"Number of Data Ports: " + numDataPorts + "\")");
    comWriter.println("   (comment \"Number of Data Pins:" + numDataPins + "\")");
    comWriter.println("   (comment \"Clock/Data Pin Output Driver Type : " + driverType + "\")");
    comWriter.println("   (comment \"Clock/Data Pin Output Driver Properties : " + driverProps + "\")");
    
    for (int i = 0; i < numDataPins; ++i)
    {
      comWriter.println("   (comment \"Data Pin " + i + " Location : " + dataPinLocArray[i] +"\")");
      comWriter.println("   (comment \"Data Pin " + i + " I/O Standard : " + dataPinIoStandardArray[i] +
          "\")");
      comWriter.println("   (comment \"Data Pin " + i + " Drive : " + dataPinDriveArray[i] +"\")");
      comWriter.println("   (comment \"Data Pin " + i + " Slew Rate : " + dataPinSlewArray[i] +"\")");
    }
    
    comWriter.println("   (comment \"Clock Pin Location : " + clockPinLoc + "\")"); 
    comWriter.println("   (comment \"Clock Pin I/O Standard : " + clockPinIoStandard + "\")"); 
    comWriter.println("   (comment \"Clock Pin Drive : " + clockPinDrive + "\")"); 
    comWriter.println("   (comment \"Clock Pin Slew Rate : " + clockPinSlew + "\")"); 
    comWriter.println("   (comment \"Clock Edge Used for Sampling: " + 
        (useInvertedClock ? "falling edge" : "rising edge") + "\")");
    comWriter.println("   (comment \"Clock Source: " + (useExtClock ? "external" : "internal") + "\")");
    comWriter.println("   (comment \"Force DCM Usage: " + (forceDCM ? "yes" : "no") + "\")");
    comWriter.println("   (comment \"Force RPM Grid Usage: " + (enableRpmGrid ? "yes" : "no") + "\")");
    // print rather than println, because massageEdif adds its own line break after the block and
    // no blank line is left.
    comWriter.print("   (comment \"**********************************\")");
    comWriter.close();
    
    int dataPortDummy = 0;
    // Total data bits over all ports, which massageEdif uses to reverse data indices; for example,
    // 2 ports of 16 bits give 32.
    int factor = numDataPorts * dataPortWidth;
    
    massageEdif(edifName, strWriter.toString(), factor, useTimingMode);
    
    ATC2CoreGenerator.createNCF(edifName, compName, deviceFamily, numDataPorts, numDataPins, driverType,
      tdmRate, useTimingMode, dataPinLocArray, clockPinLoc, dataPinIoStandardArray, clockPinIoStandard,
      dataPinDriveArray, clockPinDrive, dataPinSlewArray, clockPinSlew);
    
    if (enableCreateCDC)
    {
      ATC2CoreGenerator.createCDC(edifName, numDataPorts, dataPortWidth, useTimingMode);
    }
  }
  
  /**
   * Writes a .ncf next to the EDIF holding timing-group, keep/save, pad-location, IOB and I/O
   * buffer constraints. Instance paths are built from compName plus fixed hierarchy names that
   * depend on timing versus state mode, the TDM rate and driver type 0 or 1.
   */
  public static void createNCF(String edifName, String compName, int deviceFamily, int numDataPorts, 
      int numDataPins, int driverType, String tdmRate, boolean useTimingMode, String[] dataPinLocArray,
      String clockPinLoc, String[] dataPinIoStandardArray, String clockPinIoStandard, String[] dataPinDriveArray,
      String clockPinDrive, String[] dataPinSlewArray, String clockPinSlew) throws IOException
  {
    File edifFile = new File(edifName);
    String path = edifFile.getParent();
    String filename = edifFile.getName();
    // Takes the name up to the first dot: atc2.edn gives atc2.ncf in the same directory. A
    // component name containing a dot is also cut at that dot.
    String noExtName = filename.substring(0, filename.indexOf("."));
    File ncfFile = new File(path, noExtName + ".ncf");
    // N counts the data pads. D is one more in timing mode because the clock is driven through an
    // extra data-style buffer at index N, which the N+1 array size allows for.
    int N = numDataPins;
    int D = N;
    int T = 0;
    String tmodePad = "";
    String tmodeIobPath = "";
    String clockBufPath = "";
    String[] iobPath = new String[N + 1];
    String[] iobLoc  = new String[N + 1];
    String[] iobStdPath = new String[N + 1];
    
    // Timing mode puts the clock on pad iatc_d_pad_N and uses the iobStdPath[N] entry built below;
    // state mode uses the separate iatc_c_pad and clockBufPath.
    if (useTimingMode)
    {
      D = N + 1;
      tmodePad = "iatc_d_pad_" + N;
      if (driverType == 0)
      {
        clockBufPath = compName + "/i_tmodec/i_atc2/u_clkmult/i_time/u_obuft_clk/i_dfgt0/i_dteq0/u_obuft_pad";
      }
      else if (driverType == 1)
      {
        clockBufPath = compName + "/i_tmodec/i_atc2/u_clkmult/i_time/u_obuft_clk/i_dfgt0/i_dteq1/u_obuftds_pad";
      }
    }
    else
    {
      tmodePad = "iatc_c_pad";
      if (driverType == 0)
      {
        clockBufPath = compName + "/i_smodec/i_atc2/u_clkmult/i_state/u_ddr_obuft/u_obuft/i_dfgt0" + 
          "/i_dteq0/u_obuft_pad";
      }
      else if (driverType == 1)
      {
        clockBufPath = compName + "/i_smodec/i_atc2/u_clkmult/i_state/u_ddr_obuft/u_obuft/i_dfgt0" + 
          "/i_dteq1/u_obuftds_pad";
      }
    }
    
    // Builds one pad name and two instance paths per pad. iobPath names the output flip-flop used
    // for IOB packing, in state mode only. iobStdPath names the output buffer that takes
    // IOSTANDARD, DRIVE and SLEW.
    for (int i = 0; i < D; ++i)
    {
      iobLoc[i] = "iatc_d_pad_" + i;
      
      if (useTimingMode)
      {
        iobPath[i] = "";
        iobStdPath[i] = compName + "/i_tmodec/i_atc2/u_daccel/i_time/u_obuft/g_dobuf/";
      }
      else
      {
        iobPath[i] = compName + "/i_smodec/i_atc2/u_daccel/i_state/u_accel/i_dfgt0/u_tdm_ddr";
        iobStdPath[i] = compName + "/i_smodec/i_atc2/u_daccel/i_state/u_accel/i_dfgt0/u_tdm_ddr";
      }
      
      // Example for timing mode, 1x, driverType 0 and i=2: iobStdPath ends in
      // .../g_dobuf/2/u_obuft/i_dfgt0/i_dteq0/u_obuft_pad. driverType 1 takes the
      // i_dteq1/u_obuftds_pad branch instead.
      if (tdmRate.equalsIgnoreCase("1x"))
      {
        if (useTimingMode)
        {
          iobPath[i] = "";
          iobStdPath[i] = iobStdPath[i] + i + "/u_obuft/i_dfgt0";
          if (driverType == 0)
          {
            iobStdPath[i] = iobStdPath[i] + "/i_dteq0/u_obuft_pad";
          }
          else if (driverType == 1)
          {
            iobStdPath[i] = iobStdPath[i] + "/i_dteq1/u_obuftds_pad";
          }
        }
        else
        {
          iobPath[i] = iobPath[i] + "/i_meq0/u_dffobuf/g_dobuf/" + i + "/u_dff_obuft/u_dff/u_fde";
          iobStdPath[i] = iobStdPath[i] + "/i_meq0/u_dffobuf/g_dobuf/" + i + "/u_dff_obuft/u_obuft/i_dfgt0";
          if (driverType == 0)
          {
            iobStdPath[i] = iobStdPath[i] + "/i_dteq0/u_obuft_pad";
          }
          else if (driverType == 1)
          {
            iobStdPath[i] = iobStdPath[i] + "/i_dteq1/u_obuftds_pad";
          }
        }
      }
      else
        if (tdmRate.equalsIgnoreCase("2x"))
        {
          if (useTimingMode)
          {
            iobPath[i] = "";
            iobStdPath[i] = "";
          }
          else
          {
            // At 2x the per-pin paths run through the u_ddr_obuft hierarchy under g0/<i>; the
            // flip-flop path ends in u_fddrrse and the buffer path in u_obuft plus the driver-type
            // suffix.
            iobPath[i] = iobPath[i] + "/i_mgt0/u_ddr_obuft/g0/" + i + "/u_ddrobuft/u_fddrrse";
            iobStdPath[i] = iobStdPath[i] + "/i_mgt0/u_ddr_obuft/g0/" + i + "/u_ddrobuft/u_obuft/i_dfgt0";
            if (driverType == 0)
            {
              iobStdPath[i] = iobStdPath[i] + "/i_dteq0/u_obuft_pad";
            }
            else if (driverType == 1)
            {
              iobStdPath[i] = iobStdPath[i] + "/i_dteq1/u_obuftds_pad";
            }
          }
        }
    }
    
    BaseCoreGenerator.println("");
    BaseCoreGenerator.println("Generating constraints file " + ncfFile.getPath());
    FileWriter fw = new FileWriter(ncfFile);
    PrintWriter pw = new PrintWriter(fw);
    
    // Timing mode has no clk net, so the D_CLK group is attached to the data0<0> net instead;
    // state mode tags the clk net.
    if (useTimingMode)
    {
      pw.println("#");
      pw.println("# Dummy D_CLK constraint since there is no CLK net");
      pw.println("#");
      pw.println("NET \"data0<0>\" TNM_NET = D_CLK ;");
    }
    else
    {
      pw.println("#");
      pw.println("# D_CLK constraint");
      pw.println("#");
      pw.println("NET \"clk\" TNM_NET = D_CLK ;");
    }
    
    pw.println("#");
    pw.println("# Input keep/save net constraints");
    pw.println("#");
    
    // Marks every bit of every input data bus with S and KEEP, one pair of lines per port.
    for (int i = 0; i < numDataPorts; ++i)
    {
      pw.println("NET \"data" + i + "<*\" S;");
      pw.println("NET \"data" + i + "<*\" KEEP;");
    }
    
    pw.println("#");
    pw.println("# Pad locations");
    pw.println("#");
    for (int i = 0; i < N; ++i)
    {
      pw.println("NET \"" + iobLoc[i] + "\" LOC = " + dataPinLocArray[i] + ";");
    }
    
    // The clock pad takes its location from -clkpinloc, and tmodePad picks the pad name for the
    // current mode.
    pw.println("NET \"" + tmodePad + "\" LOC = " + clockPinLoc + ";");
    
    // IOB packing is requested only in state mode, where iobPath holds flip-flop paths; in timing
    // mode those paths are empty.
    if (!useTimingMode)
    {
      pw.println("#");
      pw.println("# IOB flip-flops");
      pw.println("#");
      for (int i = 0; i < N; ++i)
      {
        pw.println("INST \"" + iobPath[i] + "\" IOB = TRUE;");
      }
    }
    
    pw.println("#");
    pw.println("# Output buffer constraints: DRIVE, SLEW, and IOSTANDARD");
    pw.println("#");
    // IOSTANDARD is always written and upper-cased; DRIVE and SLEW are written only when given,
    // and SLEW is upper-cased too.
    for (int i = 0; i < N; ++i)
    {
      pw.println("INST \"" + iobStdPath[i] + "\" IOSTANDARD = " + dataPinIoStandardArray[i].toUpperCase() + ";");
      
      if (!dataPinDriveArray[i].equals(""))
      {
        pw.println("INST \"" + iobStdPath[i] + "\" DRIVE = " + dataPinDriveArray[i] + ";");
      }
      
      if (!dataPinSlewArray[i].equals(""))
      {
        pw.println("INST \"" + iobStdPath[i] + "\" SLEW = " + dataPinSlewArray[i].toUpperCase() + ";");
      }
    }
    
    // Clock buffer constraints go on the extra buffer at index N in timing mode, and on
    // clockBufPath otherwise.
    if (useTimingMode)
    {
      pw.println("INST \"" + iobStdPath[N] + "\" IOSTANDARD = " + clockPinIoStandard.toUpperCase() + ";");
      if (!clockPinDrive.equals(""))
      {
        pw.println("INST \"" + iobStdPath[N] + "\" DRIVE = " + clockPinDrive + ";");
      }
      if (!clockPinSlew.equals(""))
      {
        pw.println("INST \"" + iobStdPath[N] + "\" SLEW = " + clockPinSlew.toUpperCase() + ";");
      }
    }
    else
    {
      pw.println("INST \"" + clockBufPath + "\" IOSTANDARD = " + clockPinIoStandard.toUpperCase() + ";");
      if (!clockPinDrive.equals(""))
      {
        pw.println("INST \"" + clockBufPath + "\" DRIVE = " + clockPinDrive + ";");
      }
      if (!clockPinSlew.equals(""))
      {
        pw.println("INST \"" + clockBufPath + "\" SLEW = " + clockPinSlew.toUpperCase() + ";");
      }
    }
    
    // Closing the PrintWriter flushes the text to the file.
    pw.close();
    fw.close();
  }
  
  /**
   * Writes a .cdc beside the EDIF describing numDataPorts ports named DATA0, DATA1 and so on. Each
   * port has dataWidth signals such as DATA0[0], and CLK is the clock signal. SignalWriter
   * produces the file format.
   */
  public static void createCDC(String edifName, int numDataPorts, int dataWidth, boolean useTimingMode) throws IOException
  {
    File edifFile = new File(edifName);
    String path = edifFile.getParent();
    String filename = edifFile.getName();
    // Same name derivation as createNCF: atc2.edn becomes atc2.cdc in the EDIF's directory.
    String noExtName = filename.substring(0, filename.indexOf("."));
    File cdcFile = new File(path, noExtName + ".cdc");
    
    BaseCoreGenerator.println("");
    BaseCoreGenerator.println("Generating CDC file " + cdcFile.getPath());
    
    SignalInfo signalInfo = new SignalInfo();
    String comment = "ChipScope Core Generator Project File Version 3.0";
    int count = 0;
    
    signalInfo.setType(4);
    signalInfo.setClockSignal("CLK");
    signalInfo.setDataPortCount(numDataPorts);
    
    for (int i = 0; i < numDataPorts; ++i)
    {
      signalInfo.setDataPortWidth(i, dataWidth);
      signalInfo.setDataPortName(i, "DATA"+i);
      String dataSignal = "";
      
      for (int j = 0; j < dataWidth; ++j)
      {
        signalInfo.setDataSignal(i, j, "DATA"+i+"["+j+"]");
      }
    }
    
    SignalWriter signalWriter = new SignalWriter(signalInfo);
    // Any # characters are removed from the header comment before it is handed to SignalWriter.
    signalWriter.setHeaderComment(BaseCoreGenerator.replace(comment, "#", ""));
    signalWriter.exportToFile(cdcFile.getPath());
  }
  
  /**
   * Rewrites the EDIF line by line into a .tmp sibling, then replaces the original with it. The
   * program line has its tool name changed and the comment block inserted after it. In state mode,
   * data net names are renumbered in reverse order.
   */
  public static void massageEdif(String filename, String comment, int max, boolean useTimingMode) throws FileNotFoundException, IOException
  {
    int pos = filename.lastIndexOf('.');
    // Example: out/atc2.edn uses out/atc2.tmp; here the extension is cut at the last dot, unlike
    // in createNCF.
    String tmpFilename = filename.substring(0, pos) + ".tmp";
    FileReader fr = new FileReader(filename);
    FileWriter fw = new FileWriter(tmpFilename);
    BufferedReader br = new BufferedReader(fr);
    BufferedWriter bw = new BufferedWriter(fw);
    String tmp;
    String pattern = "\"idata_";
    String replacement = "\"i_dt0/1/data_dly1_";
      
    println("");
    println("Post Processing EDIF netlist " + filename);
    
    while ((tmp = br.readLine()) != null)
    {
      String line = tmp;
      
      int posPat;
      // The program line is handled on its own and skipped with continue, so it never also goes
      // through the data-name rewrite.
      if ((posPat = line.indexOf("(program \"Coregen\"")) != -1)
      {
        String temp = line;
        temp = BaseCoreGenerator.replace(temp, "Coregen", "ChipScope Pro Core Generator");
        temp = BaseCoreGenerator.replace(temp, "v3.1i", "6.2.03i");
        bw.write(temp);
        bw.newLine();
        if (comment != null) {
          bw.write(comment);
          bw.newLine();
        }
        continue;
      }
      
      // State mode only. A line holding "idata_<n>" up to its last quote has it renamed to
      // "i_dt0/1/data_dly1_<max-1-n>". Example: max 32 and idata_5 give data_dly1_26, so index 0
      // maps to the highest bit. The text between the pattern and the line's last quote must be a
      // number, or parseInt throws and the method fails.
      if (!useTimingMode)
      {
        String temp = line;
        posPat = line.indexOf(pattern);
        int posEndRep = line.lastIndexOf("\"");
        if (posPat != -1 && posEndRep != -1)
        {
          int num = Integer.parseInt(line.substring(posPat+pattern.length(), posEndRep));
          line = BaseCoreGenerator.replace(temp, pattern+num, replacement+(max-1-num));
        }
      }
      
      bw.write(line);
      bw.newLine();
    }
      
    // Both files are closed before the swap, so the output is flushed and the input released.
    br.close();
    bw.close();
      
    File edifFile = new File(filename);
    File tmpFile = new File(tmpFilename);
    
    // The original is deleted first so that the temporary file can be renamed to its name.
    edifFile.delete();
    tmpFile.renameTo(edifFile);
  }
  
  /**
   * Prints the settings, converts them into the Properties generics passed to
   * NetlisterGranite.main, and builds command-line-style options for that call. deviceFamily
   * indexes DeviceFamily.NETLISTERDEVICEFAMILY, so it must be a valid index into that table.
   */
  public static void createEdif(String pathname, String compName, String coreName, int deviceFamily, 
      int numDataPorts, int numDataPins, int driverType, int driverProps, String tdmRate, boolean useTimingMode,
      boolean useInvertedClock, boolean useExtClock, boolean forceDCM, String clockPinLoc, String clockPinIoStandard,
      String clockPinDrive, String clockPinSlew, String[] dataPinLocArray, String[] dataPinIoStandardArray,
      String[] dataPinDriveArray, String[] dataPinSlewArray, boolean enableRpmGrid)
  {
    Properties argv = new Properties();
    
    println("");
    println("Creating EDIF Netlist" + pathname);
    println("Component Name: " + compName);
    println("Manufacturer ID: 2");   
    println("Core Type: 10");
    println("Core Version: v6.2.2");
    println("Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily));
    println("TDM Rate : " + tdmRate);
    println("Data Path Mode : " + (useTimingMode ? "timing mode" : "state mode"));
    println("Number of Data Ports: " + numDataPorts);
    println("Number of Data Pins:" + numDataPins);
    println("Clock/Data Pin Output Driver Type : " + driverType);
    println("Clock/Data Pin Output Driver Properties : " + driverProps);
    
    for (int i = 0; i < numDataPins; ++i)
    {
      println("Data Pin " + i + " Location : " + dataPinLocArray[i]);
      println("Data Pin " + i + " I/O Standard : " + dataPinIoStandardArray[i]);
      println("Data Pin " + i + " Drive : " + dataPinDriveArray[i]);
      println("Data Pin " + i + " Slew Rate : " + dataPinSlewArray[i]);
    }
    
    println("Clock Pin Location : " + clockPinLoc); 
    println("Clock Pin I/O Standard : " + clockPinIoStandard); 
    println("Clock Pin Drive : " + clockPinDrive); 
    println("Clock Pin Slew Rate : " + clockPinSlew); 
    println("Clock Edge Used for Sampling: " + 
        (useInvertedClock ? "falling edge" : "rising edge"));
    println("Clock Source: " + (useExtClock ? "external" : "internal"));
    println("Force DCM Usage: " + (forceDCM ? "yes" : "no"));
    println("Force RPM Grid Usage: " + (enableRpmGrid ? "yes" : "no"));
    println("");
    
    // Fixed identification values, matching those printed above and those that generate writes
    // into the EDIF comment block.
    argv.put("c_mfg_id", "2");
    argv.put("c_core_type", "10");
    argv.put("c_major_version", "6");
    argv.put("c_minor_version", "2");
    argv.put("c_build_revision", "2");
    argv.put("c_device_family", Integer.toString(deviceFamily));
    argv.put("c_atc_mux", Integer.toString(numDataPorts));
    argv.put("c_atc_w", Integer.toString(numDataPins));
    
    // The TDM rate maps to a code: 1x to 0, 2x to 1, 4x to 2 and 8x to 3. Any other rate adds no
    // c_atc_m entry.
    if (tdmRate.equals("1x"))
    {
      argv.put("c_atc_m", "0");
    }
    else if (tdmRate.equals("2x"))
    {
      argv.put("c_atc_m", "1");
    }
    else if (tdmRate.equals("4x"))
    {
      argv.put("c_atc_m", "2");
    }
    else if (tdmRate.equals("8x"))
    {
      argv.put("c_atc_m", "3");
    }
    
    // Note the inversion: timing mode is 0 and state mode is 1.
    argv.put("c_atc_ts_mode", (useTimingMode ? "0" : "1"));
    argv.put("c_use_inv_clk", (useInvertedClock ? "1" : "0"));
    argv.put("c_atc_clkext", (useExtClock ? "1" : "0"));
    argv.put("c_atc_force_dcm", (forceDCM ? "1" : "0"));
    argv.put("c_atc_driver_type", Integer.toString(driverType));
    argv.put("c_atc_driver_props", Integer.toString(driverProps));
    
    // The two argument lists differ only in -RpmGridConversion=true. The class name is built from
    // coreName, for example com.ellarel.ip.atc2.atc2, and pathname is always the last argument.
    if (enableRpmGrid)
    {
      String args[] = 
      {
        "-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
        "-NoPads",
        "-ComponentName=" + compName,
        "-RpmGridConversion=true",
        "com.ellarel.ip." + coreName + "." + coreName,
        pathname
      };
      
      NetlisterGranite.main(args, argv);
    }
    else
    {
      String args[] = 
      {
        "-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
        "-NoPads",
        "-ComponentName=" + compName,
        "com.ellarel.ip." + coreName + "." + coreName,
        pathname
      };
      
      NetlisterGranite.main(args, argv);
    }
  }
}

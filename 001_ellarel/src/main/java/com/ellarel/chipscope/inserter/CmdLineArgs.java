package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.io.File;
import java.util.regex.Pattern;

/**
 * The <code>CmdLineArgs</code> is a utility class for parsing the command line
 * arguments used to invoke the Core Inserter from Project Navigator.
 *
 *
 */

public final class CmdLineArgs
{
  //**************************************************
  // Defines
  //**************************************************
  private static final Pattern PAT_QPROV1HIREL = Pattern.compile("^xqv\\d+[^e]*");
  private static final Pattern PAT_QPROV1RAD = Pattern.compile("^xqvr\\d+[^e]*");
  private static final Pattern PAT_QPROV2MIL = Pattern.compile("^xq2v\\d+[^e]*");
  private static final Pattern PAT_QPROV2RAD = Pattern.compile("^xqr2v\\d+[^e]*");
  private static final Pattern PAT_QPROV1EMIL = Pattern.compile("^xqv\\d+e.*");

  private static final Pattern PAT_SPARTAN2 = Pattern.compile("^xc2s\\d+[^e]*");
  private static final Pattern PAT_SPARTAN2E = Pattern.compile("^xc2s\\d+e.*");

  private static final Pattern PAT_SPARTAN3 = Pattern.compile("^xc3s\\d+[^e]*");

  private static final Pattern PAT_VIRTEX = Pattern.compile("^xcv\\d+[^e]*");
  private static final Pattern PAT_VIRTEX2 = Pattern.compile("^xc2v\\d+[^e]*");
  private static final Pattern PAT_VIRTEX2P = Pattern.compile("^xc2vp\\d+[^e]*");
  private static final Pattern PAT_VIRTEX4 = Pattern.compile("^xc4vlx\\d+[^e]*");
  private static final Pattern PAT_VIRTEXE = Pattern.compile("^xcv\\d+e.*");

  // Indexed by device family index in DeviceFamily.DEVICEFAMILIES
  private static final Pattern[] DEVICES =
      new Pattern[DeviceFamily.DEVICEFAMILIES.length];
  /**
   * Each index must match the family order in DeviceFamily.DEVICEFAMILIES. getFamily returns the
   * array index directly, so moving an entry changes which family is reported.
   */
  static
  {
    DEVICES[7] = PAT_QPROV1HIREL;
    DEVICES[8] = PAT_QPROV1RAD;
    DEVICES[10] = PAT_QPROV2MIL;
    DEVICES[11] = PAT_QPROV2RAD;
    DEVICES[9] = PAT_QPROV1EMIL;

    DEVICES[4] = PAT_SPARTAN2;
    DEVICES[5] = PAT_SPARTAN2E;

    DEVICES[6] = PAT_SPARTAN3;

    DEVICES[0] = PAT_VIRTEX;
    DEVICES[2] = PAT_VIRTEX2;
    DEVICES[3] = PAT_VIRTEX2P;
    DEVICES[12] = PAT_VIRTEX4;
    DEVICES[1] = PAT_VIRTEXE;
  }

  public static final int MODE_STANDALONE = 0;
  public static final int MODE_INITIAL = 1;
  public static final int MODE_SETUP = 2;
  public static final int MODE_INSERT = 3;

  //**************************************************
  // Variables
  //**************************************************
  private static int mode = MODE_STANDALONE;
  /**
   * Empty until parseArgs sets them. Relative file arguments are resolved against iseDir.
   */
  private static String iseDir = "";
  private static String cdcFile = "";
  private static String projNavDir = "";
  private static String partName = "";
  private static String inputNetlist = "";
  private static String outputDir = "";
  private static String ngdFilename = "";

  //**************************************************
  // Public Methods
  //**************************************************

  /**
   * Returns the current CoreInserter Mode.
   *
   * @return int whose value corresponds to a mode<br>
   *
   *         <li> MODE_STANDALONE 0
   *         <li> MODE_INITIAL    1
   *         <li> MODE_SETUP      2
   *         <li> MODE_INSERT     3
   */
  public static int getMode()
  {
    return mode;
  }

  public static int getFamily()
  {
    return getFamily(partName);
  }

  /**
   * Returns the Device Family value.
   *
   * @return int idx into set of devices families
   *         in DeviceFamily.DEVICEFAMILIES.
   *         If a device family cannot be determined, then
   *         the Virtex-II device family is assumed.
   *
   */
  public static int getFamily(String partName1)
  {
    // Returns the first index whose pattern matches the whole part name. The non-E patterns use
    // [^e]*, which cannot take the "e" after the digits, so "xcv600e-bg432-4" fails Virtex (0) and
    // matches Virtex-E (1). A letter after the prefix also fails \d, so "xc2vp7" skips Virtex-II
    // and matches Virtex-II Pro (3).
    for (int i = 0; i < DEVICES.length; i++)
    {
      if (DEVICES[i].matcher(partName1).matches())
      {
        return i;
      }
    }
    // A part that matches no pattern, including an empty name, is treated as Virtex-II (index 2).
    return 2;
  }

  /**
   * Returns the absolute path of the
   * Chipscope Definition and Connection File.
   * @return path of cdc file
   */
  public static String getAbsoluteCDCPath()
  {
    // An empty CDC name gives "" rather than a directory path. An absolute path is returned as
    // given, and a relative one is resolved against the ISE project directory.
    if (cdcFile.length() == 0)
    {
      return "";
    }
    File cdc = new File(cdcFile);
    if (cdc.isAbsolute())
    {
      return cdc.getAbsolutePath();
    }
    else
    {
      return new File(iseDir.length() == 0 ? null : iseDir, cdcFile).getAbsolutePath();
    }
  }

  public static String getAbsoluteInputNetlistPath()
  {
    if (inputNetlist.length() == 0)
    {
      return "";
    }
    File input_netlist = new File(inputNetlist);
    if (input_netlist.isAbsolute())
    {
      return input_netlist.getAbsolutePath();
    }
    else
    {
      return new File(iseDir.length() == 0 ? null : iseDir, inputNetlist).getAbsolutePath();
    }
  }

  /**
   * Returns the absolute path of the output directory.
   * @return path of output_dir
   */
  public static String getAbsoluteOutputDirPath()
  {
    // An unset output directory gives "", so the project's directory is kept.
    if (outputDir.length() == 0)
    {
      return "";
    }
    File output_dir = new File(outputDir);
    if (output_dir.isAbsolute())
    {
      return output_dir.getAbsolutePath();
    }
    else
    {
      return new File(iseDir.length() == 0 ? null : iseDir, outputDir).getAbsolutePath();
    }
  }

  /**
   * Returns the absolute path of the NGD file.
   * @return path of ngd file, or an empty string if none was given
   */
  public static String getAbsoluteNGDPath()
  {
    if (ngdFilename.length() == 0)
    {
      return "";
    }
    File ngd_netlist = new File(ngdFilename);
    if (ngd_netlist.isAbsolute())
    {
      return ngd_netlist.getAbsolutePath();
    }
    else
    {
      return new File(iseDir.length() == 0 ? null : iseDir, ngdFilename).getAbsolutePath();
    }
  }

  /**
   * Private Constructor.
   */
  private CmdLineArgs()
  {
  }

  /**
   * Parse the user arguments in an order independent and
   * flexible manner.
   *
   * @param args the user arguments.
   */
  public static void parseArgs(String[] args)
  {
    // Flags match case-insensitively, and each takes the following argument as its value. If a
    // flag is the last argument it is ignored. When a flag appears more than once, the last value
    // wins.
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].equalsIgnoreCase("-mode"))
      {
        if (++i < args.length)
        {
          // An unrecognised mode word leaves the previous mode unchanged.
          if (args[i].equalsIgnoreCase("initial"))
          {
            mode = MODE_INITIAL;
          }
          if (args[i].equalsIgnoreCase("setup"))
          {
            mode = MODE_SETUP;
          }
          if (args[i].equalsIgnoreCase("insert"))
          {
            mode = MODE_INSERT;
          }
        }
      }
      else if (args[i].equalsIgnoreCase("-proj"))
      {
        if (++i < args.length)
        {
          cdcFile = args[i];
        }
      }
      else if (args[i].equalsIgnoreCase("-p"))
      {
        if (++i < args.length)
        {
          // The part name is lower-cased because every device pattern is written in lower case.
          partName = args[i].toLowerCase();
        }
      }
      else if (args[i].equalsIgnoreCase("-input_netlist"))
      {
        // The value index is consumed even when the value starts with "-". That argument is then
        // skipped and not parsed as a flag.
        if (++i < args.length && !args[i].startsWith("-"))
        {
          inputNetlist = args[i];
        }
      }
      else if (args[i].equalsIgnoreCase("-output_netlist"))
      {
        if (++i < args.length && !args[i].startsWith("-"))
        {
          ngdFilename = args[i];
        }
      }
      else if (args[i].equalsIgnoreCase("-output_dir"))
      {
        if (++i < args.length)
        {
          outputDir = args[i];
        }
      }
      else if (args[i].equalsIgnoreCase("-ise_project_dir"))
      {
        if (++i < args.length)
        {
          iseDir = args[i];
        }
      }
      //if the ".cdc" appears ANYWHERE in the command line, we'll let that file
      // be used as a default..
      else if (args[i].endsWith(".cdc") || args[i].endsWith(".CDC"))
      {
        // A bare argument ending in .cdc sets the CDC file too, competing with -proj. Whichever
        // comes later wins.
        cdcFile = args[i];
      }
    }
  }

  /**
   * Test harness for this class.
   *
   * @param args user command line arguments.
   */
  public static void main(String[] args)
  {

    String[] test =
        new String[]
        {
        "xqv100",
        "xqv100-bg432-4",
        "xqvr100",
        "xqvr100-bg432-4",
        "xq2v1000",
        "xq2v1000-bg432-4",
        "xqr2v1000",
        "xqr2v1000-bg575-4",
        "xqv600e",
        "xqv600e-bg432-4",

        "xc2s20",
        "xc2s20-bg432-4",
        "xc2s20e",
        "xc2s20e-bg432-4",

        "xc3s20",
        "xc3s20-bg432-4",

        "xcv300",
        "xcv300-bg432-4",
        "xc2v1000",
        "xc2v1000-bg432-4",
        "xc2vp7",
        "xc2vp7-bg432-4",
        "xc4vlx15",
        "xc4vlx15-bg432-4",
        "xcv600e",
        "xcv600e-bg432-4"};

    System.out.println("Device Family Check...");
    for (int i = 0; i < test.length; i++)
    {
      int fam = CmdLineArgs.getFamily(test[i]);
      String fname = DeviceFamily.getInstance().getFamilyName(fam);

      System.out.println(test[i] + " : " + fam + " : " + fname);
    }
    System.exit(0);
    System.out.println("CmdLineArgs - Testing\n");

    CmdLineArgs.parseArgs(args);

    System.out.println("MODE=" + CmdLineArgs.getMode());
    System.out.println(
        "DEVICE_FAMILY=" + CmdLineArgs.getFamily() + " (" +
        DeviceFamily.getInstance().getFamilyName(CmdLineArgs.getFamily()) + ")");
    System.out.println("CDC_PATH=" + CmdLineArgs.getAbsoluteCDCPath());
    System.out.println(
        "INPUT_NETLIST_PATH=" + CmdLineArgs.getAbsoluteInputNetlistPath());
    System.out.println("NGD_FILENAME=" + CmdLineArgs.getAbsoluteNGDPath());
    System.out.println(
        "OUTPUT_DIRECTORY=" + CmdLineArgs.getAbsoluteOutputDirPath());
    System.out.println("");
  }
}

/*
 * Builds a VIO core from command-line style options. The constructor passes argv and an optional
 * argument file through parseArg into fields, then validates the device family, SRL16 type and
 * port widths and derives the netlist name. generate uses those fields in a fixed order:
 * createEdif produces the EDIF netlist, massageEdif rewrites it with a parameter header, createNCF
 * writes the constraints file and, only when -createcdc was given, createCDC writes a signal
 * description file. The static helpers read no instance fields and take every setting as an
 * argument. The EDIF path they receive must end in a file name that contains a dot.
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
 * VIOCoreGenerator is the class which performs virtual input-output generation
 */
public class VIOCoreGenerator extends BaseCoreGenerator
{
    /**
     * Component name used for the netlist file name (compName + ".edn") and passed to the
     * netlister as -ComponentName; -compname sets it.
     */
    private String compName = "vio";
    /**
     * Filled from getVIOCoreName after parsing; createEdif builds the netlister class name
     * com.ellarel.ip.<coreName>.<coreName> from it.
     */
    private String coreName = "";
    /**
     * Derived in the constructor only after all options are parsed, so that -compname takes
     * effect.
     */
    private String filename = "";
    /**
     * Directory that receives the netlist and its companion files; it defaults to the current
     * directory and -outputdirectory changes it.
     */
    private String outputDir = ".";
    /**
     * Path from the last -f=... argument; while it is empty, no argument file is read.
     */
    private String argFileName = "";

    // EDIF netlister arguments
    private boolean enableCreateCDC = false;
    private boolean enableRpmGrid = false;
    private boolean enableSyncIn = false;
    private boolean enableSyncOut = false;
    private boolean enableAsyncIn = false;
    private boolean enableAsyncOut = false;
    /**
     * Each width keeps its default of 1 until the matching -...width option sets it, and that
     * option also enables the port. A width is validated and written as a port width only when its
     * enable flag is true.
     */
    private int syncInWidth = 1;
    private int syncOutWidth = 1;
    private int asyncInWidth = 1;
    private int asyncOutWidth = 1;
    /**
     * Index into the DeviceFamily tables, default 2. -devicefamily sets it through
     * getEnabledFamilyIndex and -virtexonly forces it to 0. It is used both as c_device_family and
     * as an index into NETLISTERDEVICEFAMILY.
     */
    private int deviceFamily = 2;
    /**
     * Kept as a string because it is passed unchanged as c_srl16_type; "2" and "1" have display
     * names, and any other value is shown as None.
     */
    private String srl16Type = "2";
    /**
     * Drives c_use_inv_clk and the falling-edge label in the console output and the netlist
     * header.
     */
    private boolean invertClock = false;
    
    /**
     * argv[0] must be vio in any case and at least one option must follow it; otherwise
     * InvalidArgumentException is thrown before any option is parsed.
     */
    public VIOCoreGenerator(String[] argv) throws InvalidArgumentException {
        super(argv);
        if (argv.length < 2)
            throw new InvalidArgumentException("Invalid VIO argument count");
        if (!argv[0].equalsIgnoreCase("vio"))
            throw new InvalidArgumentException();
        // Options are applied left to right, so a later copy of an option overwrites an earlier
        // one; for example -syncinwidth=4 -syncinwidth=8 leaves a width of 8.
        for (int i = 1; i < argv.length; i++)
        {
            // Any argument that starts with -f is treated as the argument-file option and is not
            // passed to parseArg. Without an '=' it has no effect, and when several are given the
            // last path wins.
            if(argv[i].startsWith("-f"))
            {
                int index = argv[i].indexOf("=");
                if(index!=-1)
                {
                    argFileName = argv[i].substring(index+1);
                }
            }
            else
            try
            {
                parseArg(argv[i]);
            }
            catch (InvalidArgumentException e)
            {
                throw new InvalidArgumentException(e.getMessage());
            }
        }

        // The argument file is read only after every command-line argument, which is why its
        // values override the command line. Its IOException, which also carries parse errors, is
        // turned back into InvalidArgumentException with the same message.
        if (!argFileName.equalsIgnoreCase(""))
        {
            try
            {
              parseArgFile(argFileName);
            }
            catch (java.io.IOException e)
            {
              throw new InvalidArgumentException(e.getMessage());
            }
        }

        // For these family indices the SRL16 type is forced to "1". Any other value, including the
        // default "2", is replaced with a warning rather than an error.
        if (deviceFamily == 0 ||
            deviceFamily == 1 ||
            deviceFamily == 4 || 
            deviceFamily == 5 ||
            deviceFamily == 7 ||
            deviceFamily == 8 ||
            deviceFamily == 9)
        {
            if (!srl16Type.equals("1"))
            {
                srl16Type = "1";
                println("WARNING: -srl16type=1 " +
                        "must be used with the -virtexonly flag. Ignoring argument");
            }
        }

        // At least one port must be enabled. Only the width options set the enable flags, so a run
        // with no -...width option fails here.
        if (!enableSyncIn && !enableSyncOut && !enableAsyncIn && !enableAsyncOut)
            throw new InvalidArgumentException("At least one input/output port must be enabled");
        // Each enabled width must lie in 1..256. For example, -syncinwidth=0 enables the port with
        // width 0 and fails with "Invalid syncIn port width = 0", while the width of a disabled
        // port is never checked.
        if (enableSyncIn && 
            (syncInWidth <= 0 || syncInWidth > 256))
        {
            throw new InvalidArgumentException("Invalid syncIn port width = " + 
                                               syncInWidth);
        }
        if (enableSyncOut && 
            (syncOutWidth <= 0 || syncOutWidth > 256))
        {
            throw new InvalidArgumentException("Invalid syncOut port width = " + 
                                               syncOutWidth);
        }
        if (enableAsyncIn && 
            (asyncInWidth <= 0 || asyncInWidth > 256))
        {
            throw new InvalidArgumentException("Invalid asyncIn port width = " + 
                                               asyncInWidth);
        }
        if (enableAsyncOut && 
            (asyncOutWidth <= 0 || asyncOutWidth > 256))
        {
            throw new InvalidArgumentException("Invalid asyncOut port width = " + 
                                               asyncOutWidth);
        }

        // Derived last so that it reflects the final -compname; with -compname=my_vio the netlist
        // becomes my_vio.edn inside outputDir.
        filename = compName + ".edn";
        coreName = getVIOCoreName();
    }

    /**
     * Purpose:
     *   Parse the command file and add argument accordingly
     */
    //*****************************************************************************
    public void parseArgFile(String fileName) throws java.io.IOException
    {
        // Each line is handed to parseArg as one whole argument, so a line holds exactly one
        // option, and surrounding spaces make it fail to match or parse. Lines starting with # are
        // skipped, and an empty line is rejected like any unknown option.
        try
        {
            FileReader file = new FileReader(fileName);
            BufferedReader read = new BufferedReader(file);
            String line;
            println("");
            println("Reading arguments from file " + fileName);
            println("Warning: Arguments from file will override command line " +
                    "arguments");
            while ((line = read.readLine()) != null)
            {
                try { parseArg(line); }
                catch (InvalidArgumentException e)
                {
                    throw new InvalidArgumentException(e.getMessage());
                }
            }
            read.close();
        }
        catch (Exception e)
        {
            // Every failure, including a missing file and an InvalidArgumentException from
            // parseArg, leaves as an IOException carrying only the original message. Parsing stops
            // at the first bad line, and the lines before it have already been applied.
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * Purpose:
     *   Parses a single argument and sets the appropriate value expected by the
     *   constructor.
     */
    //*****************************************************************************
    public void parseArg(String arg) throws InvalidArgumentException
    {
        // Each branch below is an independent if, so every argument is tested against all of them.
        // The argument is rejected at the end only if no branch set this flag and it does not
        // start with #.
        boolean validArg = false;

        // Device family: "-devicefamily"
        if (arg.startsWith("-devicefamily"))
        {
            try
            {
                int index = arg.indexOf("=");
                if (index != -1)
                {
                    String family = arg.substring(index+1);
                    // When the lookup returns -1, validArg stays false and the final check throws;
                    // any exception from the lookup is also reported as an invalid argument.
                    deviceFamily = DeviceFamily.getInstance().getEnabledFamilyIndex(family);
                    if(deviceFamily != -1) {
                        validArg = true;
                    }
                }
            }
            catch (Exception e)
            {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }

        // Enable setting of createCDC param
        if (arg.equalsIgnoreCase("-createcdc"))
        {
            enableCreateCDC = true;
            validArg = true;
        }

        // Enable setting of RPM Grid Usage
        if (arg.equalsIgnoreCase("-rpmgrid"))
        {
            enableRpmGrid = true;
            validArg = true;
        }

        if (arg.equalsIgnoreCase("-virtexonly"))
        {
            try
            {
                validArg = true;
                // Selects index 0 directly, which is one of the indices that later triggers the
                // SRL16 override in the constructor.
                deviceFamily = 0;
            }
            catch (Exception e)
            {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }

        // Set the VIO primitives used in core: "-srl16type"
        if (arg.startsWith("-srl16type")) 
        {
            try
            {
                int index = arg.indexOf("=");
                if(index != -1)
                {
                    // Stored verbatim without checks; the constructor may override it for some
                    // families.
                    srl16Type = arg.substring(index+1);
                    validArg = true;
                }
            }
            catch (Exception e)
            {
                throw new InvalidArgumentException("arg=" + arg + " " +
                                                  e.getMessage());
            }
        }
        
        // Set the coregen component name: "-compname"
        if (arg.startsWith("-compname")) 
        {
            int index = arg.indexOf("=");
            if(index != -1)
            {
                // Value options take everything after the first '='. A bare -compname with no '='
                // is not recognised and is therefore rejected.
                compName = arg.substring(index+1);
                validArg = true;
            }
        }
        
        // Set the coregen output dir: "-outputdirectory"
        if (arg.startsWith("-outputdirectory")) 
        {
            int index = arg.indexOf("=");
            if(index != -1)
            {
                outputDir = arg.substring(index+1);
                validArg = true;
            }
        }

        // Accept the quiet flag: "-quiet"
        if (arg.equalsIgnoreCase("-quiet")) 
        {
            validArg = true;
        }
        
        // Set the width of the synchronous input port: "-syncinwidth"
        if (arg.startsWith("-syncinwidth")) 
        {
            try
            {
                int index = arg.indexOf("=");
                if(index != -1)
                {
                    // A parseInt failure such as -syncinwidth=abc becomes
                    // InvalidArgumentException. The range is checked later in the constructor, so
                    // any integer parseInt accepts is stored here, negatives included.
                    syncInWidth = Integer.parseInt(arg.substring(index+1));
                    enableSyncIn = true;
                    validArg = true;
                }
            }
            catch (Exception e)
            {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }
        
        // Set the width of the synchronous output port: "-syncoutwidth"
        if (arg.startsWith("-syncoutwidth")) 
        {
            try
            {
                int index = arg.indexOf("=");
                if(index != -1)
                {
                    syncOutWidth = Integer.parseInt(arg.substring(index+1));
                    enableSyncOut = true;
                    validArg = true;
                }
            }
            catch (Exception e)
            {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }
        
        // Set the width of the asynchronous input port: "-asyncinwidth"
        if (arg.startsWith("-asyncinwidth")) 
        {
            try
            {
                int index = arg.indexOf("=");
                if(index != -1)
                {
                    asyncInWidth = Integer.parseInt(arg.substring(index+1));
                    enableAsyncIn = true;
                    validArg = true;
                }
            }
            catch (Exception e)
            {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }
        
        // Set the width of the asynchronous output port: "-asyncoutwidth"
        if (arg.startsWith("-asyncoutwidth")) 
        {
            try
            {
                int index = arg.indexOf("=");
                if(index != -1)
                {
                    asyncOutWidth = Integer.parseInt(arg.substring(index+1));
                    enableAsyncOut = true;
                    validArg = true;
                }
            }
            catch (Exception e)
            {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }

        // Use the inverse of CLK for sampling inputs and toggling outputs
        if (arg.equalsIgnoreCase("-invertclock"))
        {
            invertClock = true;
            validArg = true;
        }
        
        // Arguments beginning with # are accepted although no branch matched them, which lets
        // argument files carry comments.
        if ((!arg.startsWith("#")) && (!validArg))
            throw new InvalidArgumentException("Invalid argument=" + arg);
    }

    /**
     * Fixed core name; createEdif uses it twice to form the netlister class name.
     */
    public static String getVIOCoreName()
    {
        return "vio";
    }
    
    /**
     * Purpose:
     *   Generates the netlist and the related output files based on the
     *   initialized parameters.
     */
    public void generate()
        throws Exception
    {
        // outputDir is joined with the platform separator. massageEdif rewrites this same path,
        // and the .ncf and .cdc names are derived from it.
        String fullFileName = outputDir  + File.separator + filename;

        // Generate VIO based on the edn parameters
        createEdif(fullFileName, compName, coreName, deviceFamily,
                   srl16Type, invertClock, enableSyncIn, syncInWidth,
                   enableSyncOut, syncOutWidth, enableAsyncIn, asyncInWidth,
                   enableAsyncOut, asyncOutWidth, enableRpmGrid);

        // The header is built in memory as EDIF comment forms and handed to massageEdif, which
        // places it directly after the program line; widths appear only for enabled ports.
        StringWriter header = new StringWriter();
        PrintWriter out = new PrintWriter(header);
        out.println("   (comment \"********************************************************************\")");
        out.println("   (comment \"Component name:                 " + compName + "\")");
        out.println("   (comment \"Device family:                  " + 
                    DeviceFamily.getInstance().getFamilyName(deviceFamily) + "\")");
        out.println("   (comment \"SRL16 Type:                     " + 
                    (srl16Type.equals("2") ? "SRLC16/E" :
                     srl16Type.equals("1") ? "SRL16/E" : "None" ) + "\")");
        if (enableSyncIn)
            out.println("   (comment \"Synchronous Input Port Width:   " +
                        syncInWidth + "\")");
        if (enableSyncOut)
            out.println("   (comment \"Synchronous Output Port Width:  " +
                        syncOutWidth + "\")");
        if (enableAsyncIn)
            out.println("   (comment \"Asynchronous Input Port Width:  " +
                        asyncInWidth + "\")");
        if (enableAsyncOut)
            out.println("   (comment \"Asynchronous Output Port Width: " +
                        asyncOutWidth + "\")");
        out.println("   (comment \"Clock Edge Used for Sampling:   " +
                    (invertClock ? "falling edge" : "rising edge") + "\")");
        out.println("   (comment \"Force RPM Grid Usage: "+ (enableRpmGrid?"yes":"no") +"\")");
        // The last line has no line break because massageEdif adds one after the whole comment
        // string; println here would leave an empty line in the netlist.
        out.print("   (comment \"********************************************************************\")");
        out.close();
        
        massageEdif(fullFileName, header.toString());

        createNCF(fullFileName, enableSyncIn, enableSyncOut,
                  enableAsyncIn, enableAsyncOut);

        // The CDC file is optional, whereas the netlist and the NCF file are written on every
        // call.
        if ( enableCreateCDC )
        {
            createCDC(fullFileName, enableSyncIn, syncInWidth, enableSyncOut, syncOutWidth,
                            enableAsyncIn, asyncInWidth, enableAsyncOut, asyncOutWidth);
        }

    }
    
    /**
     * Purpose:
     *   Creates Edif netlist with the given component name and parameters
     */
    //*****************************************************************************
    public static void createEdif(String fullFileName,
                                  String componentName,
                                  String coreBaseName,
                                  int deviceFamily,
                                  String srl16Type,
                                  boolean invertClock,
                                  boolean enableSyncIn,
                                  int syncInWidth,
                                  boolean enableSyncOut,
                                  int syncOutWidth,
                                  boolean enableAsyncIn,
                                  int asyncInWidth,
                                  boolean enableAsyncOut,
                                  int asyncOutWidth,
                                  boolean enableRpmGrid)
    {
        // Echoes the chosen parameters to the console before netlisting, using the same SRL16
        // labels as the netlist header.
        println("");
        println("Creating EDIF Netlist " + fullFileName);
        println("Component Name: " + componentName);
        println("Device Family: " + 
                DeviceFamily.getInstance().getFamilyName(deviceFamily));
        println("SRL16 Type: " + 
                (srl16Type.equals("2") ? "SRLC16/E" :
                 srl16Type.equals("1") ? "SRL16/E" : "None" ) );
        if (enableSyncIn)
            println("Synchronous Input Port Width: " + syncInWidth);
        if (enableSyncOut)
            println("Synchronous Output Port Width: " + syncOutWidth);
        if (enableAsyncIn)
            println("Asynchronous Input Port Width: " + asyncInWidth);
        if (enableAsyncOut)
            println("Asynchronous Output Port Width: " + asyncOutWidth);
        println("Clock Edge Used for Sampling: " +
                (invertClock ? "falling edge" : "rising edge"));
        println("Force RPM Grid Usage: "+ (enableRpmGrid?"yes":"no"));
        println("");
        
        // generate core netlist
        Properties attributes = new Properties();

        // Attributes handed to the netlister together with its arguments. Flags are encoded as "1"
        // or "0" and widths as decimal strings, and all four widths are sent even for disabled
        // ports.
        attributes.put("c_mfg_id", "1");
        attributes.put("c_core_type", "9");
        attributes.put("c_major_version", "6");
        attributes.put("c_minor_version", "2");
        attributes.put("c_build_revision", "2");
        attributes.put("c_device_family", Integer.toString(deviceFamily));
        attributes.put("c_srl16_type", srl16Type);
        attributes.put("c_use_async_in", enableAsyncIn ? "1" : "0");
        attributes.put("c_use_async_out", enableAsyncOut ? "1" : "0");
        attributes.put("c_use_sync_in", enableSyncIn ? "1" : "0");
        attributes.put("c_use_sync_out", enableSyncOut ? "1" : "0");
        attributes.put("c_async_in_width", Integer.toString(asyncInWidth));
        attributes.put("c_async_out_width", Integer.toString(asyncOutWidth));
        attributes.put("c_sync_in_width", Integer.toString(syncInWidth));
        attributes.put("c_sync_out_width", Integer.toString(syncOutWidth));
        attributes.put("c_use_inv_clk", invertClock ? "1" : "0");

        // The two calls differ only in the -RpmGridConversion=true argument. Both look up the
        // lower-cased family name in NETLISTERDEVICEFAMILY at deviceFamily, so that value must be
        // a valid index into the array. massageEdif later reads fullFileName, so the netlist is
        // expected there afterwards.
        if (enableRpmGrid)
        {
            NetlisterGranite.main(new String[]
                                 {"-DeviceFamily=" + 
                                  DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
                                  "-NoPads", "-ComponentName=" + componentName,
                                  "-RpmGridConversion=true",
                                  "com.ellarel.ip." + coreBaseName + "."+coreBaseName,
                                  fullFileName}, attributes);
        }
        else
        {
            NetlisterGranite.main(new String[]
                                 {"-DeviceFamily=" + 
                                  DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
                                  "-NoPads", "-ComponentName=" + componentName,
                                  "com.ellarel.ip." + coreBaseName + "."+coreBaseName,
                                  fullFileName}, attributes);
        }
    }
    
    //*****************************************************************************
    public static void createNCF(String fullFileName,
                          boolean enableSyncIn,
                          boolean enableSyncOut,
                          boolean enableAsyncIn,
                          boolean enableAsyncOut)
        throws IOException
    {
        // Change file name extension from edif to ncf
        File edifFile = new File(fullFileName);
        // The base name is cut at the first dot of the file name. So out/vio.edn gives
        // out/vio.ncf, while my.core.edn gives my.ncf, and a name without a dot would make
        // substring throw.
        String path = edifFile.getParent();
        String filename = edifFile.getName();
        filename = filename.substring(0, filename.indexOf("."));
        File ncfFile = new File(path, filename + ".ncf");

        println("");
        println("Generating constraints file " + ncfFile.getPath());

        FileWriter ncfWriter = new FileWriter(ncfFile);
        PrintWriter ncf = new PrintWriter(ncfWriter);

        // When any synchronous port exists, the clk net defines the D_CLK timing group. Otherwise
        // D_CLK is attached to bit 0 of an asynchronous port, with async_in preferred over
        // async_out.
        if (enableSyncIn || enableSyncOut)
        {
            ncf.println("#");
            ncf.println("# Clock constraints");
            ncf.println("#");
            ncf.println("NET \"clk\" TNM_NET = D_CLK ;");
        }
        else
        {
            ncf.println("#");
            ncf.println("# Dummy D_CLK constraint since there is no CLK net");
            ncf.println("#");
            // If no port is enabled at all, only the comment lines are written; the constructor's
            // port check rules that out for calls made through generate.
            if (enableAsyncIn)
                ncf.println("NET \"async_in<0>\" TNM_NET = D_CLK ;");
            else if (enableAsyncOut)
                ncf.println("NET \"async_out<0>\" TNM_NET = D_CLK ;");
        }

        // Closing the PrintWriter flushes the buffered constraint lines into the file.
        ncf.close();
        ncfWriter.close();
    }
    
    //*****************************************************************************
    public static void massageEdif(String fullFileName, String commentString)
        throws FileNotFoundException, IOException
    {
        // The temporary file keeps the path up to the last dot, so out/vio.edn is rewritten via
        // out/vio.tmp in the same directory.
        int dotIndex = fullFileName.lastIndexOf('.');
        String newFileName =
        new StringBuffer().append(fullFileName.substring(0, dotIndex))
                        .append(".tmp").toString();
        FileReader in = new FileReader(fullFileName);
        FileWriter out = new FileWriter(newFileName);
        BufferedReader reader = new BufferedReader(in);
        BufferedWriter writer = new BufferedWriter(out);
        String line;
        int i;
        println("");
        println("Post Processing EDIF netlist " + fullFileName);
        while ((line = reader.readLine()) != null)
        {
            String tmpLine = line;
            // Only lines containing (program "Coregen" are changed: the program name and version
            // text are replaced and the header follows on the next lines. Every other line is
            // copied as read, and if several lines match, the header follows each of them.
            if((i = line.indexOf("(program \"Coregen\"")) != -1)
            { 
                line = replace(line, "Coregen", "ChipScope Pro Core Generator");
                line = replace(line, "v3.1i", "6.2.03i (build 4.141.1079)");
                writer.write(line);
                writer.newLine();
                if (commentString != null)
                {
                    writer.write(commentString);
                    writer.newLine();
                }
            }
            else
            {
                writer.write(tmpLine);
                writer.newLine();
            }
            
        }
        reader.close();
        writer.close();
        File edif = new File(fullFileName);
        File tmp = new File(newFileName);
        // Both streams are closed before this step. The original is then deleted and the temporary
        // file renamed onto its name, so the rewritten netlist ends up at fullFileName.
        edif.delete();
        tmp.renameTo(edif);
    }

    //*****************************************************************************
    public static void createCDC(String fullFileName,boolean enableSyncIn, int syncInWidth,
                                  boolean enableSyncOut, int syncOutWidth,
                                  boolean enableAsyncIn, int asyncInWidth,
                                  boolean enableAsyncOut, int asyncOutWidth)
        throws IOException
    {
        File edifFile = new File(fullFileName);
        String path = edifFile.getParent();
        String filename = edifFile.getName();
        // Uses the same naming rule as createNCF, cutting at the first dot of the file name, so
        // vio.edn becomes vio.cdc in the same directory.
        filename = filename.substring(0, filename.indexOf("."));
        File cdcFile = new File(path, filename + ".cdc");

        println("");
        println("Generating CDC file " + cdcFile.getPath());

        // vio-specific CDC file values
        int syncInputWidth = 0;
        int syncOutputWidth = 0;
        int asyncInputWidth = 0;
        int asyncOutputWidth = 0;

        SignalInfo si = new SignalInfo();
        si.setType(2);

        // The clock signal is set only when a synchronous port exists, so purely asynchronous
        // cores get none.
        if ( enableSyncIn || enableSyncOut) si.setClockSignal("CLK");

        // A disabled port gets width 0, so its loop adds no names even when a nonzero width was
        // passed. An enabled width of 3 produces SyncIn[0], SyncIn[1] and SyncIn[2].
        if (enableSyncIn) syncInputWidth = syncInWidth;
        si.setSyncInputWidth(syncInputWidth);
        for (int i = 0; i < syncInputWidth; i++)
            si.setSyncInputName(i, "SyncIn["+i+"]");

        if (enableSyncOut) syncOutputWidth = syncOutWidth;
        si.setSyncOutputWidth(syncOutputWidth);
        for (int i = 0; i < syncOutputWidth; i++)
            si.setSyncOutputName(i, "SyncOut["+i+"]");

        if (enableAsyncIn) asyncInputWidth = asyncInWidth;
        si.setAsyncInputWidth(asyncInputWidth);
        for (int i = 0; i < asyncInputWidth; i++)
            si.setAsyncInputName(i, "AsyncIn["+i+"]");

        if (enableAsyncOut) asyncOutputWidth = asyncOutWidth;
        si.setAsyncOutputWidth(asyncOutputWidth);
        for (int i = 0; i < asyncOutputWidth; i++)
            si.setAsyncOutputName(i, "AsyncOut["+i+"]");

        //
        // Set the file header comments
        //
        String headerComment = "ChipScope Core Generator Project File Version 3.0";
        SignalWriter cdcWriter = new SignalWriter(si);

        // remove comment token
        headerComment = BaseCoreGenerator.replace(headerComment, "#", "");

        // The header text has passed through replace with "#" before being set here; exportToFile
        // then writes the signal information to the .cdc path.
        cdcWriter.setHeaderComment(headerComment);

        //
        // store signal information to a file
        //
        cdcWriter.exportToFile(cdcFile.getPath());
    }
}

/*
 * Turns command-line style options into an ICON core netlist plus its timing constraints. The
 * constructor passes each argument after the required "icon" or "icon_pro" keyword to parseArg. It
 * then reads an optional arguments file whose lines are parsed the same way, so they override
 * earlier settings, and finally validates the port count and scan chain. generate runs three steps
 * in order on one output path: createEdif produces the netlist, massageEdif rewrites it in place
 * with a new program header and a parameter comment block, and createNCF writes a constraints file
 * beside it. Any argument problem surfaces from the constructor as InvalidArgumentException.
 */
package com.ellarel.chipscope.generator;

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

public class ICONProCoreGenerator extends BaseCoreGenerator {

    /**
     * Also fixes the output file name (compName plus ".edn") and therefore the prefix of the
     * constraints file.
     */
    private String compName = "icon"; // Component name
    /**
     * Set at the end of the constructor from getICONProCoreName, so it is "icon"; it names the
     * netlister module com.ellarel.ip.icon.icon.
     */
    private String coreName = "";     //Full core name
    private String filename = "";        // Generated filename

    private String outputDir = ".";       //Output Directory
    /**
     * Empty means no arguments file; if several -f options contain '=', the last one wins.
     */
    private String argFileName = "";      //Attempt to parse arguments from file if given filename

    /**
     * Must end up in 1..15 after all parsing; it also decides which of the fifteen c_use_controlN
     * properties are set to "1".
     */
    private int portCount = 1;         //Number of control ports
    /**
     * Only 1 (reported as USER1) or 2 (USER2) pass validation.
     */
    private int bscanChain = 1;        //User selected scan chain
    private boolean enableBufg = true;  //Enable JTAG global clock buffer
    private boolean enableBscanInstance = true;  //Enable external BSCAN instance
    private boolean enableBscanPorts = false;  //Enable unused BSCAN ports
    private boolean enableRpmGrid = false; //Assign RPM Grids
    /**
     * Index into the DeviceFamily tables; -devicefamily sets it from a lookup and -virtexonly sets
     * it to 0.
     */
    private int deviceFamily = 2;          //Device Family

    //Constructor
    public ICONProCoreGenerator(String[] args) throws InvalidArgumentException {
        super(args);

        // The keyword plus at least one option is required, e.g. {"icon", "-numports=2"}.
        if(args.length < 2)
            throw new InvalidArgumentException("Invalid ICON argument count");

        //Call with 'icon' or 'icon_pro'
        if(!args[0].equalsIgnoreCase("icon") && !args[0].equalsIgnoreCase("icon_pro"))
            throw new InvalidArgumentException();

        // Index 0 is the keyword, so options start at 1. Any option starting with "-f" is taken as
        // the arguments file and never reaches parseArg; one lacking '=' is silently ignored.
        for(int i = 1; i < args.length; i++) {
            //Store argument -f=somefile.txt
            if(args[i].startsWith("-f")) {
                int splitLoc = args[i].indexOf("=");
                if(splitLoc != -1)
                {
                    argFileName = args[i].substring(splitLoc+1);
                }
            } else try {
                parseArg(args[i]);
            }catch(InvalidArgumentException e)
            {
                throw new InvalidArgumentException(e.getMessage());
            }
        }

        //Parse the arguments file
        if(!argFileName.equalsIgnoreCase("")) try {
            parseArgFile(argFileName);
        } catch(IOException e) {
            throw new InvalidArgumentException(e.getMessage());
        }

        //Check port count
        if((portCount > 0) && (portCount <= 15))
        {
        }
        else
        {
            // Reached only after both sources are parsed; e.g. -numports=16 or -numports=0 ends
            // here with the count in the message.
            throw new InvalidArgumentException("Invalid number of control ports " + portCount);
        }

        //Check bscan chain
        if((bscanChain == 1) || (bscanChain == 2))
        {
        }
        else
        {
            // For example, -bscanchain=3 is rejected here even though parseArg accepted the
            // number.
            throw new InvalidArgumentException("Invalid boundary scan chain " + bscanChain);
        }

        //Set file name
        filename = compName + ".edn";

        //Cache the full core name
        coreName = getICONProCoreName();
    }

    //Parse an arguments file.
    public void parseArgFile(String filename) throws IOException {
        BufferedReader bufRead = null;
        FileReader reader = null;
        try {
            reader = new FileReader(filename);
            bufRead = new BufferedReader(reader);
            String curWord;
            println("");
            println("Reading arguments from file " + filename);
            println("Warning: Arguments from file will override command line arguments");
            // Each line is one argument, so a blank line is rejected while a line starting with
            // '#' is accepted as a comment.
            while((curWord = bufRead.readLine()) != null) {
                try {
                    parseArg(curWord);
                }catch(InvalidArgumentException e)
                {
                    throw new InvalidArgumentException(e.getMessage());
                }
            }
            bufRead.close();
        } catch(Exception e) {
            // Every failure, including a rejected line, is rethrown as IOException keeping only
            // the message; the constructor turns it back into InvalidArgumentException.
            throw new IOException(e.getMessage());
        }
    }

    //Parse an Argument
    public void parseArg(String arg) throws InvalidArgumentException {
        // Set by any branch that recognizes the argument. The checks are independent ifs, so every
        // string is tested against all options, and only unrecognized strings that are not
        // comments fail at the end.
        boolean validArgument = false;
        //Store Device Family
        if(arg.startsWith("-devicefamily")) try {
            int splitLoc = arg.indexOf("=");
            if(splitLoc != -1)
            {
                String df = arg.substring(splitLoc+1) ;
                // A lookup result of -1 leaves validArgument false, so the argument is rejected
                // below.
                this.deviceFamily = DeviceFamily.getInstance().getEnabledFamilyIndex(df);
                if(this.deviceFamily != -1)
                {
                    validArgument = true;
                }
            }
        } catch(Exception e) {
            throw new InvalidArgumentException("Invalid argument=" + arg);
        }
        if(arg.equalsIgnoreCase("-virtexonly")) try {
            validArgument = true;
            this.deviceFamily = 0;
        } catch(Exception e) {
            throw new InvalidArgumentException("Invalid argument=" + arg);
        }
        //Store component name
        if(arg.startsWith("-compname")) {
            int splitLoc = arg.indexOf("=");
            if(splitLoc != -1)
            {
                // Without '=' the option is not recognized, so "-compname" alone is rejected at
                // the end.
                compName = arg.substring(splitLoc+1);
                validArgument = true;
            }
        }
        //Disable bscan instantiation
        if(arg.equalsIgnoreCase("-disablebscaninst")) {
            enableBscanInstance = false;
            validArgument = true;
        }
        //Enable bscan ports
        if(arg.equalsIgnoreCase("-enablebscanports")) {
            enableBscanPorts = true;
            validArgument = true;
        }
        //Disable bufg instantiation
        if(arg.equalsIgnoreCase("-disablebufg")) {
            enableBufg = false;
            validArgument = true;
        }
        //Store output directory
        if(arg.startsWith("-outputdirectory")) {
            int splitLoc = arg.indexOf("=");
            if(splitLoc != -1)
            {
                outputDir = arg.substring(splitLoc+1);
                validArgument = true;
            }
        }
        //Set Port Count
        if(arg.startsWith("-numports")) try {
            int splitLoc = arg.indexOf("=");
            if(splitLoc != -1)
            {
                // A non-numeric value such as -numports=x throws, and the catch reports it as an
                // invalid argument; the range is checked later by the constructor.
                portCount = Integer.parseInt(arg.substring(splitLoc+1));
                validArgument = true;
            }
        } catch(Exception e) {
            throw new InvalidArgumentException("Invalid argument=" + arg);
        }
        //Set user scan chain
        if(arg.startsWith("-bscanchain")) try {
            int splitLoc = arg.indexOf("=");
            if(splitLoc != -1)
            {
                bscanChain = Integer.parseInt(arg.substring(splitLoc+1));
                validArgument = true;
            }
        } catch(Exception e) {
            throw new InvalidArgumentException("Invalid argument=" + arg);
        }
        //RPM Grid
        if(arg.equalsIgnoreCase("-rpmgrid")) {
            enableRpmGrid = true;
            validArgument = true;
        }
        //Quiet
        if(arg.equalsIgnoreCase("-quiet")) {
            //Do nothing
            validArgument = true;
        }
        // Strings beginning with '#' pass as comments even when nothing matched; -quiet is
        // accepted but changes no setting here.
        if(!arg.startsWith("#") && !validArgument)
        {
            throw new InvalidArgumentException("Invalid argument=" + arg);
        }
    }

    //Return reference to component
    public static String getICONProCoreName() {
        return "icon";
    }

    //General Calling Function
    public void generate() throws Exception {
        // With the default settings this is "./icon.edn" where the separator is '/'; all three
        // steps below work on this same path.
        String output = outputDir + File.separator + filename;
        createEdif(output, compName, coreName, portCount,
            enableBscanInstance, enableBscanPorts, bscanChain,
            enableBufg, deviceFamily, enableRpmGrid);

        //Create comments to be inserted into EDIF section:
        StringWriter ComSW  = new StringWriter();
        // The block repeats the console summary printed by createEdif and is inserted into the
        // netlist by massageEdif.
        PrintWriter ComPW = new PrintWriter(ComSW);
        ComPW.println("   (comment \"**********************************\")");
        ComPW.println("   (comment \"Component name: " + compName + "\")");
        ComPW.println("   (comment \"Device family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily) + "\")");
        ComPW.println("   (comment \"Control port count: " + portCount + "\")");
        ComPW.println("   (comment \"Enable BSCAN instance: " + enableBscanInstance + "\")");
        ComPW.println("   (comment \"BSCAN chain: " + ((bscanChain == 1) ? "USER1" : "USER2") + "\")");
        ComPW.println("   (comment \"Enable JTAG global clock buffer: " + enableBufg + "\")");
        ComPW.println("   (comment \"Enable unused BSCAN ports: " + enableBscanPorts + "\")");
        ComPW.println("   (comment \"Force RPM Grid Usage: " + ((enableRpmGrid) ? "yes" : "no") + "\")");
        // print rather than println, because massageEdif writes its own newline after the block.
        ComPW.print("   (comment \"**********************************\")");
        ComPW.close();

        // Must follow createEdif, because it reads and replaces the file that call wrote.
        massageEdif(output, portCount, ComSW.toString());
        createNCF(output, portCount, enableBscanInstance, enableBufg, enableBscanPorts);
    }

    //Makes Edif Netlist
    public static void createEdif(String output, String compName, String coreName, int portCount,
                           boolean enableBscanInstance, boolean enableBscanPorts, int bscanChain,
                           boolean enableBufg, int deviceFamily, boolean enableRpmGrid) {
        println("");
        println("Creating EDIF Netlist " + output);
        println("Component Name: " + compName);
        println("Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily));
        println("Control port count: " + portCount);
        println("Enable BSCAN instance: " + enableBscanInstance);
        println("BSCAN chain: " + ((bscanChain == 1) ? "USER1" : "USER2"));
        println("Enable JTAG global clock buffer: " + enableBufg);
        println("Enable unused BSCAN ports: " + enableBscanPorts);
        println("Force RPM Grid Usage: " + ((enableRpmGrid) ? "yes" : "no"));
        println("");

        // Parameters handed to the netlister together with the command-style argument array below.
        Properties prop = new Properties();
        //Core
        prop.put("c_mfg_id", "1");
        prop.put("c_core_type", "1");
        prop.put("c_major_version", "6");
        prop.put("c_minor_version", "2");
        prop.put("c_build_revision","2");

        prop.put("c_device_family", Integer.toString(deviceFamily));


        //Control ports
        prop.put("c_num_control_ports", Integer.toString(portCount));
        // Control N is enabled when portCount exceeds N; e.g. portCount 3 sets control0 to
        // control2 to "1" and the rest to "0".
        prop.put("c_use_control0", (portCount >= 1) ? "1" : "0");
        prop.put("c_use_control1", (portCount >= 2) ? "1" : "0");
        prop.put("c_use_control2", (portCount >= 3) ? "1" : "0");
        prop.put("c_use_control3", (portCount >= 4) ? "1" : "0");
        prop.put("c_use_control4", (portCount >= 5) ? "1" : "0");
        prop.put("c_use_control5", (portCount >= 6) ? "1" : "0");
        prop.put("c_use_control6", (portCount >= 7) ? "1" : "0");
        prop.put("c_use_control7", (portCount >= 8) ? "1" : "0");
        prop.put("c_use_control8", (portCount >= 9) ? "1" : "0");
        prop.put("c_use_control9", (portCount >= 10) ? "1" : "0");
        prop.put("c_use_control10", (portCount >= 11) ? "1" : "0");
        prop.put("c_use_control11", (portCount >= 12) ? "1" : "0");
        prop.put("c_use_control12", (portCount >= 13) ? "1" : "0");
        prop.put("c_use_control13", (portCount >= 14) ? "1" : "0");
        prop.put("c_use_control14", (portCount >= 15) ? "1" : "0");

        //Ports
        prop.put("c_use_jtag_bufg", (enableBufg) ? "1" : "0");
        // Inverted: keeping the internal BSCAN instance means no external one, so the value is
        // "0".
        prop.put("c_use_ext_bscan", (enableBscanInstance) ? "0" : "1");
        prop.put("c_use_unused_bscan", (enableBscanPorts) ? "1" : "0");
        prop.put("c_user_scan_chain", Integer.toString(bscanChain));


        //Generate the EDIF (only the RPM grid branch forces grid conversion; the other leaves it
        //to the netlister's family default)
        if(enableRpmGrid)
        {
            // The module path repeats coreName, e.g. com.ellarel.ip.icon.icon, and the family is
            // the lowercased NETLISTERDEVICEFAMILY entry at the deviceFamily index.
            NetlisterGranite.main(new String[] {"-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
            "-NoPads", "-ComponentName=" + compName, "-RpmGridConversion=true",
            "com.ellarel.ip." + coreName + "." + coreName,
            output}, prop);

        } else
        {
            NetlisterGranite.main(new String[] {"-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
            "-NoPads", "-ComponentName=" + compName,
            "com.ellarel.ip." + coreName + "." + coreName,
            output}, prop);

        }
    }

    //Creates the NCF file
    public static void createNCF(String output, int portCount, boolean enableBscanInstance,
                          boolean enableBufg, boolean enableBscanPorts) throws IOException {
        //Generate prefix
        File f = new File(output);
        String path = f.getParent();
        String filename = f.getName();
        // Takes the name up to its first dot, so "icon.edn" gives "icon" and the constraints go to
        // "icon.ncf" in the same directory; a compName containing a dot is cut at that dot.
        String prefix = filename.substring(0,filename.indexOf("."));
        // Names the highest control port's net; e.g. portCount 3 gives "control2<0>".
        String finalControl = "control" + (portCount -1) + "<0>";

        // Generate ncf file
        File of = new File(path, prefix + ".ncf");
        println("");
        println("Generating constraints file " + of.getPath());
        FileWriter fw = new FileWriter(of);
        PrintWriter pw = new PrintWriter(fw);

        // With the internal instance, the clock groups attach to the control net and to
        // update/shift nets whose names depend on whether unused BSCAN ports are exposed.
        // Otherwise they attach to the drck_in and update_in nets.
        if(enableBscanInstance)
        {
            pw.println("NET \"" + finalControl + "\" TNM_NET = J_CLK ;");
            if(enableBscanPorts)
            {
                pw.println("NET \"update_out\" TNM_NET = U_CLK ;");
                pw.println("NET \"shift_out\" TIG ;");
            }
            else
            {
                pw.println("NET \"iupdate_out\" TNM_NET = U_CLK ;");
                pw.println("NET \"ishift_out\" TIG ;");
            }
            // The skew constraints are written only when enableBufg is false.
            if(!enableBufg)
            {
                pw.println("NET \"" + finalControl + "\" MAXSKEW = 2.5 ns ;");
                pw.println("NET \"" + finalControl + "\" USELOWSKEWLINES ;");
            }
        }
        else
        {
            pw.println("NET \"drck_in\" TNM_NET = J_CLK ;");
            pw.println("NET \"drck_in\" MAXSKEW = 2.5 ns ;");
            pw.println("NET \"drck_in\" USELOWSKEWLINES ;");
            pw.println("NET \"update_in\" TNM_NET = U_CLK ;");
        }
        // These timing specs are written in every configuration.
        pw.println("TIMESPEC TS_J_TO_J = FROM J_CLK TO J_CLK 30 ns ;");
        pw.println("TIMESPEC TS_U_TO_J = FROM U_CLK TO J_CLK 15 ns ;");
        pw.println("TIMESPEC TS_U_TO_U = FROM U_CLK TO U_CLK 15 ns ;");
        pw.println("TIMESPEC TS_U_TO_D = FROM U_CLK TO D_CLK TIG ;");
        pw.println("TIMESPEC TS_J_TO_D = FROM J_CLK TO D_CLK TIG ;");
        pw.println("TIMESPEC TS_D_TO_J = FROM D_CLK TO J_CLK TIG ;");

        pw.close();
        fw.close();
    }

    //Perform a coregen postprocessing: rewrite the program header and insert the parameter comments
    public static void massageEdif(String fname, int portCount, String comments)
        throws FileNotFoundException, IOException {
        // The temp name replaces the last extension, e.g. "./icon.edn" becomes "./icon.tmp".
        int dotIndex = fname.lastIndexOf('.');
        String tmpfname = fname.substring(0, dotIndex) + ".tmp";
        FileReader in = new FileReader(fname);
        FileWriter out = new FileWriter(tmpfname);
        BufferedReader bufin = new BufferedReader(in);
        BufferedWriter bufout = new BufferedWriter(out);

        //Searches
        String header_sep = "(program \"Coregen\"";
        String header_sep2 = "(port ( rename control";

        println("");
        println("Post Processing EDIF netlist " + fname);
        String line;
        int pos = 0;
        while((line = bufin.readLine()) != null) {
            pos = line.indexOf(header_sep);
            // The header line has its program name and version text replaced, and the comment
            // block is written right after it; continue stops the line from being written a second
            // time.
            if(pos != -1) {
                String repl = replace(line, "Coregen", "ChipScope Pro Core Generator");
                repl = replace(repl, "v3.1i", "6.2.03i (build 4.141.1079)");
                bufout.write(repl);
                bufout.newLine();

                //Insert Comment section for parameters
                if(comments != null)
                {
                    bufout.write(comments);
                    bufout.newLine();
                }
                continue; //Skip update
            }
            // Lines naming a control port rename are copied unchanged, the same as all other
            // lines.
            pos = line.indexOf(header_sep2);
            if(pos != -1) {
                bufout.write(line);
                bufout.newLine();
                continue;
            }

            //Write the basic line if nothing happened
            bufout.write(line);
            bufout.newLine();
        }

        //In and out
        bufin.close();
        bufout.close();

        //Moving the files around
        File fin = new File(fname);
        File fout = new File(tmpfname);
        // Deleting first frees the name so that the temp file can be renamed to it.
        fin.delete();
        fout.renameTo(fin);
    }

}

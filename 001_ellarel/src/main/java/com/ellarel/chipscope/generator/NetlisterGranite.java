/*
 * Reads command-line style options, optionally overridden by an API file, then loads or reuses a
 * Sim, implements it for a device family and writes the requested netlists, timing, BMM and
 * parameter files or opens viewers. Control runs from a netlist overload through
 * setContextVariables and the interp* parsers, then the family check and mapping, and then
 * process, which calls getSim, implement and each selected writer in turn. The static paramList
 * and outputFileName are set by main and read later by addParameters and process. Every other
 * setting lives in instance fields filled before process runs.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.coreutil.exception.InvalidData;
import com.ellarel.coreutil.misc.Args;
import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.HDLSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.UnnamedHDLSim;
import com.ellarel.sim.netlisters.Output;
import com.ellarel.sim.parameters.ParamParam;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Instantiates a sim from command-line style options and writes its netlists.
 */
public final class NetlisterGranite {

    /**
     * Ini file name passed to Options.locateOptions along with the NetlisterAPI class and the
     * parsed arguments to build the option set.
     */
    private static final String OptionsFname = "netlister.ini";
    /**
     * Parallel to busFormatIdentifier: the name at index i maps to the code at index i, so "paren"
     * maps to 2 and "left_underscore" to 5.
     */
    private static String[] busFormatSpecifier = { "none",
                                                   "angle",
                                                   "paren",
                                                   "square",
                                                   "underscore",
                                                   "left_underscore" };

    private static int[] busFormatIdentifier = { 0,
                                                 1,
                                                 2,
                                                 3,
                                                 4,
                                                 5 };

    /**
     * Sentinel for -HdlDepth=unisim; -2 lies below the smallest accepted integer depth (-1), so it
     * cannot clash with a numeric value.
     */
    private static final String unisimSpecifier = "unisim";
    private static final int unisimValue = -2;

    /**
     * Shared by all instances and set only in main; addParameters hands it to setParams.
     */
    private static Properties paramList;
    /**
     * Last argument given to main; EDIF output is written to this path, and its parent directory
     * becomes Encore.Project.Path.
     */
    private static String outputFileName;

    private Options options;
    /**
     * When true, each written file is reported with a "Writing: " message.
     */
    private boolean debug = true;

    private boolean noPads;
    private String paramsFile;
    private String deviceFamily;
    /**
     * Code 0 to 5 derived from deviceFamily in netlist and passed to every Output writer.
     */
    private int outputFamily;
    private String partName;
    private boolean generateEDIF;
    private boolean generateVHDL;
    private boolean generateVerilog;
    private boolean generateXNF;
    private boolean generateSDF;
    private boolean generateBMM;
    private boolean ripBusPorts;
    private boolean writeAllPorts; 
    /**
     * Holds "true", "false" or "family" in lower case after interpRpmGridConversion.
     */
    private String rpmGridConversion;
    /**
     * Recomputed on each process run from the global force_rpm_grid_coordinates attribute.
     */
    private boolean forceRpmGridConversion;
    private boolean obfuscateNames;
    private boolean readableHDL;
    private boolean viewCore;
    private boolean viewCoreHier;
    private boolean noDrc;
    private boolean generateInitFiles;
    private boolean disableRlocs;
    /**
     * MessageFormat pattern where {0} is the component name and {1} the file suffix; an API file
     * can set it before the OutputFileNameFormat option is consulted.
     */
    private String outputFileNameFormat;
    private String componentName;
    private boolean help;
    private int busFormat;
    /**
     * Either -1, a non-negative depth, or unisimValue.
     */
    private int hdlDepth;
    private String[] clocks;
    private Hashtable replaceLib;

    private String simName;
    private ClassLoader simClassLoader = null;
    /**
     * When netlist receives a sim, this field holds it, and getSim and implement reuse it instead
     * of loading and implementing a new one.
     */
    private Sim implementedSim;

    /**
     * Printed when -help is set or no sim name can be found.
     */
    private final static String Usage = "Usage:\n" +
                                        "\t\t[ -help ]\n" +
                                        "\t\t[ -NoPads ]\n" +
                                        "\t\t[ -XNF ]\n" +
                                        "\t\t[ -EDIF ]\n" +
                                        "\t\t[ -VHDL ]\n" +
                                        "\t\t[ -Verilog ]\n" +
                                        "\t\t[ -SDF ]\n" +
                                        "\t\t[ -BMM ]\n" +
                                        "\t\t[ -DeviceFamily=x4k|x4ke|x4kex|virtex|virtex2 ]\n" +
                                        "\t\t[ -PartName=none ]\n" +
                                        "\t\t[ -ParamsFile=params.opt ]\n" +
                                        "\t\t[ -OutputFileNameFormat={0}{1} ]\n" +
                                        "\t\t[ -GenerateInitFiles ]\n" +
                                        "\t\t[ -DisableRlocs ]\n" +
                                        "\t\t[ -ViewCore ]\n" +
                                        "\t\t[ -ViewCoreHier ]\n" +
                                        "\t\t[ -NoDRC ]\n" +
                                        "\t\t[ -ObfuscateNames ]\n" +     
                                        "\t\t[ -ReadableHDL ]\n" +     
                                        "\t\t[ -RipBusPorts ]\n" +     
                                        "\t\t[ -WriteAllPorts ]\n" + 
                                        "\t\t[ -RpmGridConversion=family|true|false ]\n" + 
                                        "\t\t[ -HdlDepth=-1|n|unisim ( for integer n ) ]\n" + 
                                        "\t\t[ -Clocks=clk,aclk ]\n" + 
                                        "\t\t[ -ReplaceLib=lib1:lib2 lib3:lib4 ]\n" + 
                                        "\t\t[ -BusFormat=angle|none|paren|square|underscore|left_underscore ]\n" + 
                                        "\t\t[ -ComponentName=null ]\n" + 
                                        "\t\t[ -APIFile=fileName ]\n" + 
                                        "\t\tSimName";

    /**
     * Returns true only when setParams returns null; a non-null result is error text and is
     * printed. Any exception is caught and reported, giving false, and implement then returns the
     * sim unimplemented.
     */
    private boolean addParameters(ParametricSim sim) {
        boolean rtn = false;
        try {
            String s = sim.setParams(paramList);
            if (null != s) {
                MessageManager.out.println("Errors adding parameters from paramList");
                MessageManager.out.println(s);
            }
            else {
                rtn = true;
            }
        }
        catch (Exception e) {
            MessageManager.out.println("Exception reading parameters"); 
            MessageManager.out.println(e.getMessage()); 
        }
        return rtn;
    }

    /**
     * argv must hold at least one element. All elements but the last are joined with spaces and
     * reparsed, so {"-VHDL","a.B","out.edf"} gives targs "-VHDL a.B " and outputFileName
     * "out.edf".
     */
    public static void main(String[] argv, Properties paramList) {

        NetlisterGranite.paramList = paramList;

        // Reconstruct targs from argv; the last argument is the output file name.
        StringBuffer targs = new StringBuffer();
        // Rejoining with spaces and splitting again later means an argument that contains a space
        // becomes two tokens.
        for(int i = 0; i < argv.length-1; ++i)
            targs.append(argv[i] + " ");
        outputFileName = argv[argv.length-1];

        // Exceptions are printed rather than rethrown, and the boolean result of netlist is not
        // used.
        try { (new NetlisterGranite()).netlist(targs.toString()); }
        catch(Exception e){ e.printStackTrace(); }
    }

    /**
     * Matches the trimmed option against busFormatSpecifier ignoring case, stopping at the first
     * hit; no match prints a message and returns false, which makes setContextVariables fail.
     */
    private boolean interpBusFormat() {
        String s = options.getProperty("BusFormat").trim();

        for (int i=0; i<busFormatSpecifier.length; i++) {
            if (s.equalsIgnoreCase(busFormatSpecifier[i])) {
                busFormat = busFormatIdentifier[i];
                return true;
            }
        }
        MessageManager.out.println("Invalid bus format specification (" + s + ")");

        return false;
    }

    private boolean interpRpmGridConversion() {
        String s = options.getProperty("RpmGridConversion").trim();

        // An empty value counts as "true", so leaving the option unset enables conversion.
        if( (s.equalsIgnoreCase("true")) || (s.equals("")))  {  // if the option is not specified, just use it.
            rpmGridConversion = "true";
        }
        else if( s.equalsIgnoreCase("false") ){
            rpmGridConversion = s.toLowerCase();
        }
        else if( s.equalsIgnoreCase("family") ){
            rpmGridConversion = s.toLowerCase();
        }
        else {
            MessageManager.out.println("Invalid RPM grid conversion specification (" + s + ")");
            return false;
        }

        return true;
    }

    /**
     * "unisim" (any case) yields -2; otherwise the text must parse as an int of at least -1, so
     * "-3" and "abc" are both rejected with a message and false.
     */
    private boolean interpHdlDepth() {
        String s = options.getProperty("HdlDepth").trim();

        if (s.equalsIgnoreCase(unisimSpecifier)) {
            hdlDepth = unisimValue;
            return true;
        }

        try {
            hdlDepth = Integer.parseInt(s);
            if (hdlDepth < -1) {
                MessageManager.out.println("Invalid hdl depth value (" + s + ")");
                return false;
            }
            return true;
        }
        catch (NumberFormatException e) { 
            MessageManager.out.println("Invalid hdl depth value (" + s + ")");
        }

        return false;
    }

    private boolean interpClocks() {
        // Unlike interpReplaceLib, ':' is a separator here, so "clk:aclk" and "clk,aclk" both give
        // two clock names.
        String delim = " \t\n\r;:,";

        // Always returns true; this parser has no failing case.
        clocks = options.interpAggregateList("Clocks", delim, null);

        return true;
    }

    private boolean interpReplaceLib() {
        // ':' is left out of the delimiters because it separates each pair, so "lib1:lib2
        // lib3:lib4" gives two mappings; an InvalidData error prints a message and returns false.
        String delim = " \t\n\r;,";
        try {
            replaceLib = options.interpAggregateMappingList("ReplaceLib", delim, ':', false, false);
        }
        catch(InvalidData e) {
            MessageManager.out.println("Errors processing option -replaceLib");
            MessageManager.out.println(e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Reads lines beginning #cell, #targetArch, #simName, #outputFile or #outputDirectory and
     * takes the text after the first '='; a line with no '=' yields the whole line, since indexOf
     * returns -1. A later matching line overwrites an earlier one, and #outputDirectory=out sets
     * the format to "out" + separator + "{0}{1}".
     */
    private boolean setContextVariablesFromFile(String iniFile) throws IOException {
        String s;
        File f = new File(iniFile);
        BufferedReader in = new BufferedReader(new FileReader(f));
        while ((s = in.readLine()) != null) {
            if      (s.startsWith("#cell"        )) { options.setProperty("ComponentName", s.substring(s.indexOf('=')+1)); }
            else if (s.startsWith("#targetArch"  )) { options.setProperty("DeviceFamily", s.substring(s.indexOf('=')+1)); }
            else if (s.startsWith("#simName"     )) { simName = s.substring(s.indexOf('=')+1); }
            else if (s.startsWith("#outputFile"  )) { outputFileNameFormat = s.substring(s.indexOf('=')+1); }
            else if (s.startsWith("#outputDirectory"  )) { 
                String outputDirectory = s.substring(s.indexOf('=')+1); 
                outputFileNameFormat = outputDirectory + File.separator + "{0}{1}";
            }
        }
        in.close();

        // After the file is read, it becomes the ParamsFile, and pads are suppressed and all ports
        // written whatever the command line said.
        options.setProperty("ParamsFile", iniFile);
        options.setProperty("NoPads", "true");
        options.setProperty("WriteAllPorts", "true");

        return true;
    }

    private boolean setContextVariables(Properties argOpt) {
        options = null;
        try {
            // Returns false if the options cannot be located; the IOException is printed.
            options = Options.locateOptions(com.ellarel.sim.netlisters.NetlisterAPI.class, argOpt, OptionsFname);
        }
        catch(IOException e){ e.printStackTrace(); return false; }

        String s = options.getProperty("APIFile").trim();
        if ((null != s) && (0 != s.length())) {
            // The API file is applied before the properties below are read, so its #cell and
            // #targetArch values replace the command-line ComponentName and DeviceFamily.
            try { setContextVariablesFromFile(s); }
            catch(IOException e){ e.printStackTrace(); return false; }
        }

        s  = options.getProperty("ComponentName").trim();
        // A blank ComponentName becomes null, which makes process derive the name from the sim
        // class.
        componentName = (null == s) || (0 == s.length()) ? null : s;

        // Every flag below is on unless its trimmed value equals "false" ignoring case. Each key
        // must therefore have some value in the located options, since trim is called on the
        // result.
        noPads              = !options.getProperty("NoPads"             ).trim().equalsIgnoreCase("false");
        paramsFile          =  options.getProperty("ParamsFile"         ).trim();
        deviceFamily        =  options.getProperty("DeviceFamily"       ).trim();
        partName            =  options.getProperty("PartName"           ).trim();
        generateEDIF        = !options.getProperty("EDIF"               ).trim().equalsIgnoreCase("false");
        generateVHDL        = !options.getProperty("VHDL"               ).trim().equalsIgnoreCase("false");
        generateVerilog     = !options.getProperty("Verilog"            ).trim().equalsIgnoreCase("false");
        generateXNF         = !options.getProperty("XNF"                ).trim().equalsIgnoreCase("false");
        generateSDF         = !options.getProperty("SDF"                ).trim().equalsIgnoreCase("false");
        generateBMM         = !options.getProperty("BMM"                ).trim().equalsIgnoreCase("false");
        generateInitFiles   = !options.getProperty("GenerateInitFiles"  ).trim().equalsIgnoreCase("false");
        disableRlocs        = !options.getProperty("DisableRlocs"       ).trim().equalsIgnoreCase("false");
        viewCore            = !options.getProperty("ViewCore"           ).trim().equalsIgnoreCase("false");
        viewCoreHier        = !options.getProperty("ViewCoreHier"       ).trim().equalsIgnoreCase("false");
        noDrc               = !options.getProperty("NoDRC"              ).trim().equalsIgnoreCase("false");
        obfuscateNames      = !options.getProperty("ObfuscateNames"     ).trim().equalsIgnoreCase("false");
        readableHDL         = !options.getProperty("ReadableHDL"        ).trim().equalsIgnoreCase("false");
        ripBusPorts         = !options.getProperty("RipBusPorts"        ).trim().equalsIgnoreCase("false");
        writeAllPorts       = !options.getProperty("WriteAllPorts"      ).trim().equalsIgnoreCase("false");
        help                = !options.getProperty("help"               ).trim().equalsIgnoreCase("false");

        // Keeps a format set from the API file; only otherwise is the OutputFileNameFormat option
        // used.
        if (null == outputFileNameFormat) {
            outputFileNameFormat = options.getProperty("OutputFileNameFormat").trim();
        }

        // The parsers run in this order and stop at the first failure, leaving the later fields
        // unset.
        if (!interpBusFormat       ()) { return false; }
        if (!interpHdlDepth        ()) { return false; }
        if (!interpRpmGridConversion()) { return false; }
        if (!interpClocks          ()) { return false; }
        if (!interpReplaceLib      ()) { return false; }

        return true;
    }

    /**
     * GenerateInitFiles is not part of this test, so a run that asks only for init files gives
     * false.
     */
    private boolean needsImplementing(){ return generateXNF || generateEDIF || generateVHDL || generateVerilog || generateSDF || generateBMM || viewCore || viewCoreHier; }

    private final Sim getSim(String name, String componentName) {

        // A sim supplied to netlist is renamed and returned without loading any class.
        if (null != implementedSim) {
            implementedSim.setName(componentName);
            return implementedSim;
        }

        Class simClass = null;
        // Loads through simClassLoader; a failing static initializer or a missing class prints a
        // message and leaves simClass null.
        try { simClass = ClassUtils.forName(name, simClassLoader); }
        catch (ExceptionInInitializerError e) {
            Throwable f = e.getException();
            MessageManager.out.println("Error initializing class (" + name + ")");
            f.printStackTrace();
        }
        catch (ClassNotFoundException e) {
            MessageManager.out.println("SIM (" + name + ") not found");
        }

        if (null == simClass) { return null; }

        Sim sim = null;
        // Needs a no-argument constructor that newInstance can reach; either failure prints a
        // message and returns null.
        try { sim = (Sim)simClass.newInstance(); }
        catch (InstantiationException iEx){
            MessageManager.out.println("Exception (" + iEx.getMessage() + ") instantiating class (" + name + ")");
            return null;
        }
        catch (IllegalAccessException aEx){
            MessageManager.out.println("Exception (" + aEx.getMessage() + ") instantiating class (" + name + ")");
            return null;
        }

        sim.setName(componentName);

        return sim;
    }

    /**
     * Adds hdlSim under a new UnnamedHDLSim with the device name, then deletes it from that
     * wrapper again; the wrapper is then dropped, so only the effect of doAddHDLSim on hdlSim
     * remains.
     */
    private void implement(HDLSim hdlSim, String deviceName) {
        UnnamedHDLSim sim = new UnnamedHDLSim();
        sim.doAddHDLSim(hdlSim, deviceName);
        sim.deleteChild(hdlSim);
    }

    private Sim implement(Sim sim, String componentName) {
        // Parameters and implementation are skipped for a sim supplied to netlist; only the
        // placement steps below run for it.
        if (null == implementedSim) {

            if (sim instanceof ParametricSim){
                // On parameter failure the sim returns at once, before placement directives or the
                // rloc setting are applied.
                if (!addParameters((ParametricSim)sim)) return sim;
            }

            if (sim instanceof HDLSim) { implement((HDLSim)sim, deviceFamily); }
            else                       { sim.implement(deviceFamily, 0, 0, null); }
        }

        // Placement directives are evaluated only when the sim reports that it uses them;
        // DisableRlocs then turns off rlocs on all descendants.
        if (sim.getPlaceInfo().usesPlacementDirectives()) { sim.getPlaceInfo().evalPlacementDirectives(); }
        if(disableRlocs) { sim.getPlaceInfo().rlocDescendants(false); }

        return sim;
    }

    private String getFileName(String componentName, String suffix) {
        // With format "{0}{1}", component "fifo" and suffix ".vhd" this gives "fifo.vhd".
        // MessageFormat treats single quotes in the pattern as quoting, so a quote in a directory
        // name changes the result.
        return MessageFormat.format(outputFileNameFormat, componentName, suffix);
    }

    /**
     * Writes two files per parametric sim: a text .opt file with the class name as a '#' line and
     * one name=value line per parameter, then a .ser file holding the parameter Vector through
     * Java serialization.
     */
    private void generateInitFiles(Sim sim, String componentName) {

        if (!generateInitFiles) { return; }

        if (!(sim instanceof ParametricSim)) {
            MessageManager.out.println("Cannot generate inits file for module (" + sim.getClass().getName() + ") because it is not parametric");
            return;
        }

        String s = getFileName(componentName, ".opt");
        try {
            PrintWriter ow = new PrintWriter(new BufferedWriter(new FileWriter(s)));
            ow.println("# " + sim.getClass().getName());
            Vector params = ((ParametricSim)sim).getParams();
            for (int i=0; i<params.size(); i++) {
                ParamParam p = (ParamParam)params.elementAt(i);
                ow.println(p.getDisplayName() + "=" + p.getValueString());
            }
            ow.close();
            if (debug) { MessageManager.out.println("Writing: " + s); }
        }
        catch (IOException e) {
            // A failure on the .opt file is reported but does not stop the .ser file from being
            // attempted.
            MessageManager.out.println("IOException:");
            MessageManager.out.println(e.getMessage());
        }

        String s2 = getFileName(componentName, ".ser");
        try {
            FileOutputStream fileos = new FileOutputStream(s2);
            ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(fileos));
            out.writeObject(((ParametricSim)sim).getParams());
            out.flush();
            fileos.close();
            if (debug) { MessageManager.out.println("Writing: " + s2); }
        }
        catch (IOException e) {
            MessageManager.out.println("IOException:");
            MessageManager.out.println(e.getMessage());
        }
    }

    private void process() {

        String componentName = this.componentName;
        if (null == componentName) {
            // With no ComponentName, the text after the last '.' of simName is used, so
            // "a.b.FifoSim" gives "FifoSim"; a name with no dot is used whole, because lastIndexOf
            // returns -1.
            int idx = simName.lastIndexOf('.');
            componentName = simName.substring(idx + 1);
        }
        // Stores the derived name in the field so the Encore CompName below receives it.
        if (this.componentName == null) { this.componentName = componentName; }
        Sim sim = getSim(simName, componentName);
        if (null == sim) { return; }
        String ofn = outputFileName;
        // A bare file name has no parent, so "." is used as the project path.
        String parent = (new File(ofn)).getParent();
        if(parent == null) parent = ".";

        // Replace the sim's Encore properties for the run; the originals are restored at the end.
        Hashtable encoreProps = sim.removeEncoreProperties();
        Hashtable encoreProps2 = new Hashtable();
        if (deviceFamily != null) {
            encoreProps2.put("Encore.Project.Family", deviceFamily);
        } else {
            encoreProps2.put("Encore.Project.Family", encoreProps.get("Encore.Project.Family"));
        }
        if (parent != null) {
            encoreProps2.put("Encore.Project.Path", parent);
        } else if (encoreProps != null) {
            encoreProps2.put("Encore.Project.Path", encoreProps.get("Encore.Project.Path"));
        } else {
            encoreProps2.put("Encore.Project.Path", ".");
        }
        if (this.componentName != null) {
            encoreProps2.put("Encore.Project.CompName", this.componentName);
        } else {
            encoreProps2.put("Encore.Project.CompName", encoreProps.get("Encore.Project.CompName"));
        }
        sim.setEncoreProperties(encoreProps2); 

        // Remember the current attribute keys so they can be deleted afterwards.
        Vector pid = Sim.getAttributeKeys();

        // Paired with removeTemporaryFiles after all outputs are written.
        sim.allowTemporaryFiles();

        // Runs before implement, in the order written here.
        generateInitFiles(sim, componentName);

        String attrVal;

        attrVal = (String)sim.getAttribute("netlister_disable_obfuscation", false);
        if( ( attrVal != null ) && ( attrVal.equalsIgnoreCase("true") ) )
            obfuscateNames = false;

        // Any value other than "true" (any case), including a missing attribute, leaves the force
        // flag false for this run.
        attrVal = (String)sim.getGlobalAttribute("force_rpm_grid_coordinates");
        if( ( attrVal != null ) && ( attrVal.equalsIgnoreCase("true") ) )
           forceRpmGridConversion = true;
        else
            forceRpmGridConversion = false;


        // implement returns the sim it was given, so this local, which hides the field, refers to
        // the same object as sim.
        Sim implementedSim = implement(sim, componentName);
        // EDIF goes to outputFileName rather than a path built from outputFileNameFormat; an empty
        // PartName leaves the writer's part unset.
        if (generateEDIF) {
            Output o = new Output(ofn);
            o.setOutputFamily(outputFamily);
            if (! partName.equals("")) o.setPartName(partName);
            o.setBusFormat(busFormat);
            o.setObfuscate(obfuscateNames);
            o.setRPMGridConversion(rpmGridConversion);
            o.setForceRPMGridConversion(forceRpmGridConversion);
            o.setRipBusPorts(ripBusPorts);
            o.setWriteAllPorts(writeAllPorts);
            o.doDRC(!noDrc);
            o.setAddPads(!noPads);
            o.setClocks(clocks);

            o.doEDIF(implementedSim, true);
            o.closefiles();
            if (debug) { MessageManager.out.println("Writing: " + ofn); }
        }

        if (generateVHDL) {
            String s = getFileName(componentName, ".vhd");
            Output o = new Output(s);
            o.setOutputFamily(outputFamily);
            if (! partName.equals("")) o.setPartName(partName);
            o.setBusFormat(busFormat);
            o.setObfuscate(obfuscateNames);
            o.setRPMGridConversion(rpmGridConversion);
            o.setForceRPMGridConversion(forceRpmGridConversion);
            o.doDRC(!noDrc);
            o.setClocks(clocks);
            o.setReadableHDL(readableHDL);
            o.setReplaceLib(replaceLib);
            // With HdlDepth=unisim, no VHDL body is produced; the writer is only closed and the
            // file still reported.
            if (hdlDepth != unisimValue) {
                o.setHdlDepth(hdlDepth);
                o.doSOBVHDL(implementedSim, true);
            }
            o.closefiles();
            if (debug) MessageManager.out.println("Writing: " + s);
        }

        if (generateVerilog) {
            String s = getFileName(componentName, ".v");
            Output o = new Output(s);
            o.setOutputFamily(outputFamily);
            if (! partName.equals("")) o.setPartName(partName);
            o.setBusFormat(busFormat);
            o.setObfuscate(obfuscateNames);
            o.setRPMGridConversion(rpmGridConversion);
            o.setForceRPMGridConversion(forceRpmGridConversion);
            o.doDRC(!noDrc);
            o.setClocks(clocks);
            o.setReadableHDL(readableHDL);
            // Unisim depth writes through doVerilog with no depth; any other depth is set first
            // and written through doSOBVerilog.
            if (hdlDepth == unisimValue) { 
                o.doVerilog(implementedSim, true);
            } else {
                o.setHdlDepth(hdlDepth);
                o.doSOBVerilog(implementedSim, true);
            }
            o.closefiles();
            if (debug) MessageManager.out.println("Writing: " + s);
        }


        if (viewCore) {
            try {
                // Opened by reflection through a constructor taking a Sim; any exception is
                // printed and the remaining outputs still run.
                ClassUtils.construct("com.ellarel.coreplanner.CorePlanner",  
                                     new String[] { "com.ellarel.sim.base.Sim" },
                                     new Object[] { implementedSim }, getClass().getClassLoader());
            }
            catch (Exception e) {
                MessageManager.out.println("Core viewer Exception: " + e.getMessage());
                e.printStackTrace();
            }
        }

        if (viewCoreHier) {
            try {
                ClassUtils.construct("com.ellarel.sim.netlisters.SimTree",  
                                     new String[] { "com.ellarel.sim.base.Sim" },
                                     new Object[] { implementedSim }, getClass().getClassLoader());
            }
            catch (Exception e) {
                MessageManager.out.println("Core viewer Exception: " + e.getMessage());
                e.printStackTrace();
            }
        }

        if (generateBMM) {
            try {
                // This constructor is looked up by the BaseSim parameter type, unlike the two
                // viewers, which use Sim.
                ClassUtils.construct("com.ellarel.encore.coregen.elaborate.BmmFile",  
                                     new String[] { "com.ellarel.sim.base.BaseSim" },
                                     new Object[] { implementedSim }, getClass().getClassLoader());
            }
            catch (Exception e) {
                MessageManager.out.println("Failed to generate BMM file");
                e.printStackTrace();
            }
        }

        if (generateXNF) {
            String s = getFileName(componentName, ".xnf");
            Output o = new Output(s);
            o.setOutputFamily(outputFamily);
            if (! partName.equals("")) o.setPartName(partName);
            o.setBusFormat(busFormat);
            o.setObfuscate(obfuscateNames);
            // Chip mode is set only when pads are wanted; this writer receives no RPM, clock or
            // library settings.
            if (!noPads) { o.setXNFChip(true); }
            o.doDRC(!noDrc);
            o.doXNF(implementedSim, true);
            o.closefiles();
            if (debug) MessageManager.out.println("Writing: " + s);
        }

        if (generateSDF) {
            String s = getFileName(componentName, ".sdf");
            try {
                PrintWriter ow = new PrintWriter(new BufferedWriter(new FileWriter(s)));
                // Writes the timing model in SDF form to {component}.sdf; an IOException is
                // reported and cleanup still follows.
                implementedSim.getTimingInterface().writeTimingModel(ow, "SDF");
                ow.close();
                if (debug) { MessageManager.out.println("Writing: " + s); }
            }
            catch (IOException e) {
                MessageManager.out.println("IOException:");
                MessageManager.out.println(e.getMessage());
            }
        }

        // Cleanup runs in this order: temporary files, then attribute keys added since pid was
        // taken, then the run's Encore properties, which are swapped back for the originals. An
        // unchecked exception earlier in process skips all of it.
        implementedSim.removeTemporaryFiles();
        Sim.deleteAttributeKeys(pid);
        implementedSim.removeEncoreProperties();
        implementedSim.setEncoreProperties(encoreProps);
    }

    // Returns true if netlist() was successful; false otherwise.
    public boolean netlist(String[] argv, ClassLoader simClassLoader, Sim sim) {
        // A null loader falls back to the loader of this class.
        if (simClassLoader == null) { this.simClassLoader = getClass().getClassLoader(); }
        else                        { this.simClassLoader = simClassLoader; }

        // Set before parsing so getSim and implement can tell a supplied sim apart.
        this.implementedSim = sim;

        String[] targv = Args.getNonOptionArgs(argv);

        // Options and positional arguments are split from the same argv; parsing failures have
        // already printed their reason.
        if (!setContextVariables(Args.getOptionsAsProperties(argv)))  {
          return false;
        }
     
        // Positional arguments matter only without a supplied sim: more than one is an error, and
        // exactly one names the class to load.
        if (null == sim) {
            if (targv.length>1) {
                MessageManager.out.println("Error: only one sim is allowed");
                return false;
            }
            if (targv.length==1) {
                simName = targv[0];
            }
        }
        else {
            // With a supplied sim, its class name is used and any positional argument is ignored.
            simName = sim.getClass().getName();
        }

        if (help || simName == null) {
            MessageManager.out.println(Usage);
            return false;
        }

        // If no output, viewer or init file is requested, EDIF is turned on so each run produces
        // something.
        if (!generateEDIF && !generateVHDL && !generateVerilog && !generateXNF && !generateSDF && !generateBMM && !viewCore && !viewCoreHier && !generateInitFiles) {
            MessageManager.out.println("Warning: EDIF Netlist being generated");
            generateEDIF = true;
        }

        // An empty DeviceFamily defaults to Family.VIRTEX2, which maps to output family 2 below.
        if (deviceFamily.equals("")) {
            deviceFamily = Family.VIRTEX2;
            MessageManager.out.println("Warning: DeviceFamily (" + deviceFamily + ") being assumed");
        }

        // Family.locate must recognise the name; the chain below then narrows it to families with
        // an output code.
        if (Family.locate(deviceFamily)==null) {
            MessageManager.out.println("Unknown Family:" + deviceFamily);
            return false;
        }     

        // The X4K group and the two SPARTAN2 names compare ignoring case, while the rest need an
        // exact match. A family that passes locate but matches none of these branches is still
        // rejected.
        if (deviceFamily.equalsIgnoreCase(Family.X4K) || deviceFamily.equalsIgnoreCase(Family.X4KE) || deviceFamily.equalsIgnoreCase(Family.X4KEX)) {
            outputFamily=0;
        }
        else if (deviceFamily.equals(Family.VIRTEX) || deviceFamily.equalsIgnoreCase(Family.SPARTAN2) || deviceFamily.equalsIgnoreCase(Family.SPARTAN2E)){
            outputFamily=1;
        }
        else if (deviceFamily.equals(Family.VIRTEX2)) {
            outputFamily=2;
        }
        else if (deviceFamily.equals(Family.VIRTEX2P)) {
            outputFamily=3;
        }
        else if (deviceFamily.equals(Family.SPARTAN3)) {
            outputFamily=4;
        }
        else if (deviceFamily.equals(Family.VIRTEX4)) {
            outputFamily=5;
        }
        else {
            MessageManager.out.println("Unknown Family:" + deviceFamily);
            return false;
        }

        if (debug) { MessageManager.out.println("Processing: " + simName); }

        // A true result means the options were accepted and process ran; problems inside process,
        // such as a sim that fails to load, are reported only as messages.
        process();
        return true;
    }

    /** Splits the argument string on whitespace and netlists with the given class loader. */
    public boolean netlist(String targs, ClassLoader simClassLoader) {
      // StringTokenizer splits on whitespace only and knows no quoting, so "-ReplaceLib=lib1:lib2
      // lib3:lib4" becomes two separate tokens.
      StringTokenizer st = new StringTokenizer(targs);
      String[] argv = new String[st.countTokens()];
      for(int i=0; st.hasMoreTokens(); ++i)
        argv[i] = st.nextToken();
      return netlist(argv, simClassLoader, null);
    }

    /**
     * Passing null makes the sim load through this class's own loader.
     */
    public boolean netlist(String targs) { return netlist(targs, null); }

    /**
     * Builds a fixed argument list for a supplied sim: EDIF only, no pads, no DRC, hidden names,
     * and component name and output pattern taken from the sim. Its trailing sim name is ignored
     * because a sim is given.
     */
    public static boolean netlist(ClassLoader simClassLoader,
                                  String deviceFamily,
                                  Sim sim) {
      String[] argv = new String[] { "-EDIF",
                                     "-NoPads",
                                     "-NoDRC",
                                     "-DeviceFamily=" + deviceFamily,
                                     "-ComponentName=" + sim.getName(),
                                     "-OutputFileNameFormat=" + sim.qualifyByElaborationDir(sim.getName() + "{1}"),
                                     "-ObfuscateNames=true",
                                     sim.getName() };
      // A new instance is made on each call, but the static paramList and outputFileName keep
      // whatever an earlier main call set.
      return (new NetlisterGranite()).netlist(argv, simClassLoader, sim);
    }
}

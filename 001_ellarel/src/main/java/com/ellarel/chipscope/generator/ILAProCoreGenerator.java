/*
 * Turns command-line options for an ILA debug core into a checked configuration, then writes the
 * core's output files. The constructor picks the core variant from the first argument. It feeds
 * each later argument, and then each line of an optional argument file, through parseArg, which
 * only records values in the instance fields. After that the constructor range-checks, normalizes
 * and derives those fields. generate must be called afterwards: it hands every field to
 * createEdif, which prints a summary and runs the netlister with a property set, then rewrites the
 * resulting EDIF with massageEdif and writes the NCF constraints and, when asked, a CDC signal
 * file. The static helpers share no state and receive everything as parameters.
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
 * The instance fields start at defaults for a core with one 1-bit trigger port, one match unit on
 * that port and separate 1-bit, 512-deep data. parseArg overwrites them, and the constructor then
 * enforces which combinations are allowed.
 */
public class ILAProCoreGenerator extends BaseCoreGenerator {

    /**
     * Set from the first argument ("ila" or "ila_atc") or replaced by -compname. It also forms the
     * EDIF file name, so -compname=foo yields foo.edn.
     */
    private String compName = "ila";

    /**
     * Filled by the constructor from getILAProCoreName, so it is "ila" whatever component name was
     * chosen. createEdif uses it to build the netlister's class name.
     */
    private String coreName = "";
    /**
     * Set only after all parsing, as compName plus ".edn", and joined to outputDir in generate.
     */
    private String filename = "";
    private String outputDir = ".";
    /**
     * Path given by a -f...=path argument. While it stays empty, no argument file is read.
     */
    private String argFileName = "";
    /**
     * Reported as falling-edge sampling and passed to the netlister as c_use_inv_clk.
     */
    private boolean invertClock = false;
    /**
     * Turned on by -createcdc; only then does generate write the .cdc file.
     */
    private boolean enableCreateCDC = false;
    /**
     * Turned on by -rpmgrid; it selects the netlister call that adds -RpmGridConversion=true.
     */
    private boolean enableRpmGrid = false;

    private boolean enableTrigOut = false;
    /**
     * Number of trigger ports in use, 1 to 16. Only the first numTrigPorts entries of the per-port
     * arrays below are checked.
     */
    private int numTrigPorts = 1;
    /**
     * Widths for the 16 possible ports, indexed by the number in -trigportwidthN=W. Each used
     * width must be 1 to 256.
     */
    private int[] trigPortWidthArray = {1, 1, 1, 1, 1, 1, 1, 1,
                                        1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Marks which ports have at least one match unit connected. Entry 0 starts true because the
     * default single match unit points at port 0. -mtrigport sets the target port's entry and
     * nothing in this class sets one back to false. The constructor rejects a used port without
     * this flag, and its reset loop rejects unused ports that have it.
     */
    private boolean[] trigPortHasMatchUnitArray = {true,  false, false, false, false, false, false, false,
                                                   false, false, false, false, false, false, false, false};
    /**
     * Count of match units, checked to be 1 to 16. createEdif still writes properties for all 16
     * slots.
     */
    private int numMatchUnits = 1;
    /**
     * Trigger port each match unit watches, set by -mtrigportN=P. For used units, P must be below
     * numTrigPorts.
     */
    private int[] matchUnitTrigPortArray = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Match type per unit, set by -mtypeN=T. The constructor accepts only 0, 1, 4, 5, 6 and 7, and
     * the value also indexes the printable name table in generate and createEdif.
     */
    private int[] matchUnitTypeArray = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Set for unit N only by -mcntwidthN=W, which also stores W in matchCounterWidthArray. When
     * false, the constructor forces the width back to 1.
     */
    private boolean[] enableMatchCounterArray = {false, false, false, false, false, false, false, false, 
                                                 false, false, false, false, false, false, false, false};
    private int[] matchCounterWidthArray = {1, 1, 1, 1, 1, 1, 1, 1,
                                            1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Turned on by -trigcntwidth=W together with the width. The width must then be 1 to 32;
     * otherwise it is reset to 1.
     */
    private boolean enableTrigCounter = false;
    private int trigCounterWidth = 1;

    /**
     * Not an option: the constructor derives it for external capture, setting it true at 2x or 4x
     * rate on families 0, 1, 4, 5, 7, 8 and 9. It reaches the netlister as c_use_atc_clkin.
     */
    private boolean enableAtcClkIn = false;

    /**
     * True means a separate data port of dataWidth bits. -datasameastrig clears it, so the
     * captured data is formed from the trigger ports selected in enableDataTrigArray.
     */
    private boolean enableData = true;
    private int dataWidth = 1;
    /**
     * Sum of the widths of the selected trigger ports, computed by the constructor only in
     * data-same-as-trigger mode. For example, selecting port 0 (8 bits) and port 2 (16 bits) gives
     * 24, which must lie in 1 to 256.
     */
    private int dataTrigWidth = 0;
    /**
     * Sample depth. For internal capture it must be a power of two from a family-dependent set;
     * for external capture the constructor overwrites it according to the rate.
     */
    private int dataDepth = 512;
    /**
     * Per-port selection set by -enabledatatrigN. It only matters with -datasameastrig, and it is
     * cleared for unused ports and for external-capture cores.
     */
    private boolean[] enableDataTrigArray = {false, false, false, false, false, false, false, false, 
                                             false, false, false, false, false, false, false, false};
    private boolean enableGap = false;
    /**
     * Timestamp options apply only to internal capture. When timestamps are off, the width and
     * depth are put back to 32 and 512 before being passed on.
     */
    private boolean enableTimestamps = false;
    private int timestampDepth = 512;
    private int timestampWidth = 32;

    /**
     * Chosen by the first argument: true for ila_atc or ila_pro_atc. It decides which validation
     * branch runs and whether the NCF gets pad, IOB and buffer constraints.
     */
    private boolean hasExternalCapture = false;
    /**
     * One of "1x", "2x" or "4x" when external capture is on. The rate fixes the data depth, the
     * allowed data width and which clock instances the NCF constrains.
     */
    private String extCapRate = "1x";
    private boolean disableExtCapOutReg = false;
    /**
     * Output buffer type 0 to 10. createNCF maps it to drive strength, slew and I/O standard, and
     * it indexes GeneratorGlobals.EXTCAPOBUFTYPE_V2 for printing.
     */
    private int extCapObufType = 0;
    /**
     * Number of pins used for external capture data: 4, 8, 12, 16 or 20. Each of the first
     * numExtCapDataPins locations must be set.
     */
    private int numExtCapDataPins = 20;
    /**
     * Twenty slots, one per possible data pin, filled by -datapinlocN=LOC. An empty string counts
     * as an unset location and fails validation.
     */
    private String[] extCapDataPinLocArray = {"", "", "", "", "", "", "", "",
                                              "", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Stays null until -clkpinloc is given. With external capture, a null or empty value is
     * rejected.
     */
    private String extCapClockPinLoc;


    /**
     * Family number as assigned in parseArg's -devicefamily handling. The default 2 is the number
     * that handling gives to "Virtex2".
     */
    private int deviceFamily = 2;
    /**
     * Block RAM type passed as c_ram_type. "1" is reported as 16384-bit and any other value as
     * 4096-bit block RAM. parseArg sets "0" for families 0, 1, 4, 5, 7, 8 and 9.
     */
    private String ramType = "1";
    /**
     * SRL16 primitive type: "2" prints as SRLC16/E, "1" as SRL16/E, and anything else as None. The
     * constructor forces "1" on families 0, 1, 4, 5, 7, 8 and 9.
     */
    private String srl16Type = "2";
    /**
     * Reaches the netlister inverted, as c_use_rpm. It is set by -disablerpm, -virtexonly and
     * several -devicefamily values.
     */
    private boolean disableRPM = false;

    /**
     * "0" means no trigger sequencer and "1" a basic one with numTrigSeqLevels levels (1 to 16);
     * any other string is rejected.
     */
    private String trigSeqType = "0";
    private int numTrigSeqLevels = 16;
    /**
     * No option changes these two fields, so the netlister always receives zero sequencer counters
     * and widths of 1.
     */
    private int numTrigFSMCounters = 0;
    private int[] trigFSMCounterWidthArray = {1, 1};

    /**
     * Parses and validates in one pass, so a constructed object is ready for generate. Order
     * matters: command-line options are applied first and the argument file second, so file lines
     * override them. Derived values such as dataTrigWidth, filename, coreName and the forced
     * srl16Type are computed only after all options are known. Any rule violation raises
     * InvalidArgumentException, and no object is produced.
     */
    public ILAProCoreGenerator(String[] args) throws InvalidArgumentException {
        super(args);

        // At least the core type and one option are required, e.g. {"ila", "-numtrigports=2"}.
        if (args.length < 2) {
            throw new InvalidArgumentException("Invalid argument count");
        }

        // The variant name is compared ignoring case, and each pro alias selects the same
        // component name as its plain form. Any other name raises InvalidArgumentException with no
        // message text given here.
        if (args[0].equalsIgnoreCase("ila") || args[0].equalsIgnoreCase("ila_pro")) {
            compName = "ila";
            hasExternalCapture = false;
        }
        else if (args[0].equalsIgnoreCase("ila_atc") || args[0].equalsIgnoreCase("ila_pro_atc")) {
            compName = "ila_atc";
            hasExternalCapture = true;
        }
        else {
            throw new InvalidArgumentException();
        }

        for (int i = 1; i < args.length; i++) {
            // Any argument beginning with -f names an argument file. Without an '=' it is skipped,
            // and if several are given only the last path is kept. The file is read after the
            // loop, not here.
            if (args[i].startsWith("-f")) {
                int index = args[i].indexOf("=");
                if (index != -1) {
                    argFileName = args[i].substring(index + 1);
                }
            }
            else {
                // Every other argument goes through parseArg one at a time, and a failure is
                // rethrown with the same message.
                try {
                    parseArg(args[i]);
                }
                catch (InvalidArgumentException e) {
                    throw new InvalidArgumentException(e.getMessage());
                }
            }
        }

        // The file is read after every command-line option, so its lines win. Read errors and
        // invalid lines both come back from parseArgFile as IOException and are turned into
        // InvalidArgumentException here.
        if (!argFileName.equalsIgnoreCase("")) {
            try {
                parseArgFile(argFileName);
            }
            catch (IOException e) {
                throw new InvalidArgumentException(e.getMessage());
            }
        }

        // Uses compName after all parsing, so a -compname line in the argument file also renames
        // the output.
        filename = compName + ".edn";

        // check ranges of all numerical arguments
        if (numTrigPorts <= 0 || numTrigPorts > 16) {
            throw new InvalidArgumentException("Invalid number of trigger ports");
        }

        // dataTrigWidth is summed here rather than in parseArg because it depends on numTrigPorts
        // and the final widths; ports at or above numTrigPorts never contribute.
        for (int i = 0; i < numTrigPorts; i++) {
            if (trigPortWidthArray[i] <= 0 || trigPortWidthArray[i] > 256) {
                throw new InvalidArgumentException("Invalid width " + trigPortWidthArray[i] + " of trigger port #" + i);
            }
            if (!enableData && enableDataTrigArray[i]) {
                dataTrigWidth += trigPortWidthArray[i];
            }
            // Every used trigger port must feed a match unit. With the defaults only port 0 is
            // marked, so -numtrigports=2 also needs an option of the form -mtrigportN=1.
            if (!trigPortHasMatchUnitArray[i]) {
                throw new InvalidArgumentException("Trigger port #" + i + " has no match unit");
            }
        }
        // In data-same-as-trigger mode at least one used port must be selected, and their total
        // width may not exceed 256. For example, ports of 200 and 100 bits give 300 and are
        // rejected.
        if (!enableData && dataTrigWidth > 256) {
            throw new InvalidArgumentException("Aggregate data-same-as-trig width " + dataTrigWidth + " exceeds " + 256);
        }
        if (!enableData && dataTrigWidth <= 0) {
            throw new InvalidArgumentException("Aggregate data-same-as-trig must specify at least one trigger port.");
        }

        // reset settings of unused trigger ports
        for (int i = numTrigPorts; i < 15; i++) {
            // Unused ports are set back to width 1 because createEdif writes a width property for
            // all 16 slots, including unused ones.
            trigPortWidthArray[i] = 1;
            // A data selection on a port that is not in use is dropped with a warning rather than
            // rejected.
            if (enableDataTrigArray[i]) {
                println("WARNING: -enabletrig" + i + " option not valid with -numtrigports=" + numTrigPorts + ". Ignoring argument");
                if (hasExternalCapture) {
                    println("WARNING: -enabletrig" + i + " option not valid for ila_atc core. Ignoring argument");
                }
                enableDataTrigArray[i] = false;
            }
            if (trigPortHasMatchUnitArray[i]) {
                throw new InvalidArgumentException("Non-existent trigger port #" + i + " has one or more match units connected to it");
            }
        }

        if (numMatchUnits <= 0 || numMatchUnits > 16) {
            throw new InvalidArgumentException("Invalid number of match units");
        }

        // Only the first numMatchUnits units are checked. Each must watch an existing port and use
        // an accepted type, and when its counter is on, the counter width must be 1 to 32.
        for (int i = 0; i < numMatchUnits; i++) {
            if (matchUnitTrigPortArray[i] < 0 || matchUnitTrigPortArray[i] >= numTrigPorts) {
                throw new InvalidArgumentException("Invalid trigger port ID " + matchUnitTrigPortArray[i] + " for match unit #" + i);
            }
            if (matchUnitTypeArray[i] != 0 &&
                matchUnitTypeArray[i] != 1 &&
                matchUnitTypeArray[i] != 4 &&
                matchUnitTypeArray[i] != 5 &&
                matchUnitTypeArray[i] != 6 &&
                matchUnitTypeArray[i] != 7) {
                throw new InvalidArgumentException("Invalid match type for match unit #" + i);
            }

            if (enableMatchCounterArray[i]) {
                if (matchCounterWidthArray[i] <= 0 || matchCounterWidthArray[i] > 32) {
                    throw new InvalidArgumentException("Invalid counter width " + matchCounterWidthArray[i] + " for match unit #" + i);
                }
            }
            else {
                // A disabled counter gets width 1, so the width property sent for it is 1.
                matchCounterWidthArray[i] = 1;
            }
        }

        // reset settings of unused match units
        for (int i = numMatchUnits; i < 15; i++) {
            // Unused match units are set to port 1, type 1 and counter width 1 because createEdif
            // emits properties for all 16 slots.
            matchUnitTrigPortArray[i] = 1;
            matchUnitTypeArray[i] = 1;
            matchCounterWidthArray[i] = 1;
        }

        if (enableTrigCounter) {
            if (trigCounterWidth <= 0 || trigCounterWidth > 32) {
                throw new InvalidArgumentException("Invalid trigger counter width " + trigCounterWidth);
            }
        }
        else {
            trigCounterWidth = 1;
        }

        if (!trigSeqType.equals("0") && !trigSeqType.equals("1")) {
            throw new InvalidArgumentException("Invalid trigger sequencer type " + trigSeqType);
        }

        // The level count is checked only for the basic sequencer. With type "0" any value passes
        // and is still sent as c_num_tseq_states.
        if (trigSeqType.equals("1") && (numTrigSeqLevels < 1 || numTrigSeqLevels > 16)) {
            throw new InvalidArgumentException("Invalid number of trigger sequencer levels " + numTrigSeqLevels);
        }

        // External-capture cores do not accept data-same-as-trigger, data-trigger selections, gap
        // recording or timestamp recording. Each is reset with a warning instead of failing.
        if (hasExternalCapture) {
            if (!enableData) {
                println("WARNING: -datasameastrig option not valid for ILA cores that use external capture. Ignoring argument");
                enableData = true;
            }
            for (int i = 0; i < 15; i++) {
                if (enableDataTrigArray[i]) {
                    println("WARNING: -enabletrig" + i + " option not valid for ILA cores that use external capture. Ignoring argument");
                    enableDataTrigArray[i] = false;
                }
            }
            if (enableGap) {
                println("WARNING: -enablegap option not valid for ILA cores that use external capture. Ignoring argument");
                enableGap = false;
            }
            if (enableTimestamps) {
                println("WARNING: -enabletimestamps option not valid for ILA cores that use external capture. Ignoring argument");
                enableTimestamps = false;
            }

            if (!extCapRate.equals("1x") && !extCapRate.equals("2x") && !extCapRate.equals("4x")) {
                throw new InvalidArgumentException("Invalid external capture rate");
            }

            if (extCapObufType < 0 || extCapObufType > 10) {
                throw new InvalidArgumentException("Invalid external capture output buffer type");
            }

            // Only multiples of 4 from 4 to 20 are accepted, which fits the 20 location slots.
            if (numExtCapDataPins != 4 && numExtCapDataPins != 8 && numExtCapDataPins != 12 &&
                numExtCapDataPins != 16 && numExtCapDataPins != 20) {

                throw new InvalidArgumentException("Invalid number of external capture data pins");
            }

            // families 0, 1, 4, 5, 7, 8 and 9: Virtex, VirtexE, Spartan2, Spartan2E and the QPro Virtex/VirtexE families
            if (extCapRate.equals("1x")) {
                // The rate fixes the depth, which halves as the rate doubles: 2097120 at 1x,
                // 1048560 at 2x and 524280 at 4x.
                dataDepth = 2097120;
                if (deviceFamily == 0 || deviceFamily == 1 ||
                    deviceFamily == 4 || deviceFamily == 5 ||
                    deviceFamily == 7 || deviceFamily == 8 ||
                    deviceFamily == 9) {
                    // At 1x the listed families clear enableAtcClkIn, while 2x and 4x set it.
                    // Other families keep the default false at every rate.
                    enableAtcClkIn = false;
                }
                // At 1x the width limit is pins - 1, so 20 pins allow at most 19 bits.
                if (dataWidth <= 0 || dataWidth> numExtCapDataPins - 1) {
                    throw new InvalidArgumentException("Invalid data width");
                }
            }
            else if (extCapRate.equals("2x")) {
                dataDepth = 1048560;
                if (deviceFamily == 0 || deviceFamily == 1 ||
                    deviceFamily == 4 || deviceFamily == 5 ||
                    deviceFamily == 7 || deviceFamily == 8 ||
                    deviceFamily == 9) {
                    enableAtcClkIn = true;
                }
                // At 2x the limit is (pins - 1) * 2 - 1; with 20 pins that is 19 * 2 - 1 = 37
                // bits.
                if (dataWidth <= 0 || dataWidth> (numExtCapDataPins - 1) * 2 - 1) {
                    throw new InvalidArgumentException("Invalid data width");
                }
            }
            else if (extCapRate.equals("4x")) {
                dataDepth = 524280;
                if (deviceFamily == 0 || deviceFamily == 1 ||
                    deviceFamily == 4 || deviceFamily == 5 ||
                    deviceFamily == 7 || deviceFamily == 8 ||
                    deviceFamily == 9) {
                    enableAtcClkIn = true;
                }
                // At 4x the limit is (pins - 1) * 4 - 1; with 20 pins that is 75 bits, and with 4
                // pins it is 11 bits.
                if (dataWidth <= 0 || dataWidth> (numExtCapDataPins - 1) * 4 - 1) {
                    throw new InvalidArgumentException("Invalid data width");
                }
            }

            // Pin locations are checked last, once the pin count is known. Only the first
            // numExtCapDataPins slots must be non-empty.
            if (extCapClockPinLoc == null || extCapClockPinLoc.equals("")) {
                throw new InvalidArgumentException("Invalid external capture clock pin location");
            }
            for (int i = 0; i < numExtCapDataPins; i++) {
                if (extCapDataPinLocArray[i].equals("")) {
                    throw new InvalidArgumentException("Invalid external capture data pin " + i + " location");
                }
            }
        }
        else {
            // Internal capture: with a separate data port, its width must be 1 to 256. In
            // data-same-as-trigger mode dataWidth is set to 1, since the width then comes from
            // dataTrigWidth.
            if (enableData) {
                if (dataWidth <= 0 || dataWidth > 256) {
                    throw new InvalidArgumentException("Invalid data width");
                }
            }
            else {
                dataWidth = 1;
            }

            // Families 0, 1, 4, 5, 7, 8 and 9 allow depths from 256 to 4096; the others allow 512
            // to 16384, each a power of two.
            if (deviceFamily == 0 || deviceFamily == 1 ||
                deviceFamily == 4 || deviceFamily == 5 ||
                deviceFamily == 7 || deviceFamily == 8 ||
                deviceFamily == 9) {

                if (dataDepth != 256 && dataDepth != 512 && dataDepth != 1024 && dataDepth != 2048 && dataDepth != 4096) {
                    throw new InvalidArgumentException("Invalid data depth");
                }
            }
            else {
                if (dataDepth != 512 && dataDepth != 1024 && dataDepth != 2048 && dataDepth != 4096 && dataDepth != 8192 && dataDepth != 16384) {
                    throw new InvalidArgumentException("Invalid data depth");
                }
            }

            // The timestamp width must be 16, 32, 40 or 48, and the depth 32, 512, 1024 or 2048.
            // When timestamps are off, the defaults are restored so the properties hold accepted
            // values.
            if (enableTimestamps) {
                if (timestampWidth != 16 && timestampWidth != 32 && timestampWidth != 40 && timestampWidth != 48) {
                    throw new InvalidArgumentException("Invalid timestamp width");
                }

                if (timestampDepth != 32 && timestampDepth != 512 && timestampDepth != 1024 && timestampDepth != 2048) {
                    throw new InvalidArgumentException("Invalid timestamp depth");
                }
            }
            else {
                timestampWidth = 32;
                timestampDepth = 512;
            }
        }

        // Always "ila"; it does not follow compName.
        coreName = getILAProCoreName();

        // Runs last, so it also overrides an -srl16type from the file. On these families any value
        // other than "1" is replaced, with a warning.
        if (deviceFamily == 0 || deviceFamily == 1 ||
            deviceFamily == 4 || deviceFamily == 5 ||
            deviceFamily == 7 || deviceFamily == 8 ||
            deviceFamily == 9) {
            if (!srl16Type.equals("1")) {
                srl16Type = "1";
                println("WARNING: -srl16type=1 must be used with the -virtexonly flag. Ignoring argument");
            }
        }
    }

    /**
     * Treats each line of the file as one option, in order, so later lines override earlier ones
     * and the command line. An empty line matches no option and fails, while lines starting with #
     * are accepted by parseArg as comments. Lines starting with -f get no special handling here.
     * Every failure, including an invalid option, is rethrown as IOException carrying the original
     * message.
     */
    public void parseArgFile(String filename) throws IOException {
        FileReader  fileReader;
        BufferedReader bufReader;
        String line;

        try {
            fileReader = new FileReader(filename);
            bufReader =  new BufferedReader(fileReader);

            BaseCoreGenerator.println("");
            BaseCoreGenerator.println("Reading arguments from file " + filename);
            BaseCoreGenerator.println("Warning: Arguments from file will override command line arguments");

            while ((line = bufReader.readLine()) != null) {
                try {
                    parseArg(line);
                }
                catch (InvalidArgumentException e) {
                    throw new InvalidArgumentException(e.getMessage());
                }
            }

            bufReader.close();
        }
        catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Matches one option string against every known form and stores its value in a field, with no
     * cross-checks; those happen in the constructor. Prefix forms are tested with startsWith and
     * are case-sensitive, while flag forms use equalsIgnoreCase. A prefix form that needs '=' but
     * lacks it leaves good false and ends in the final invalid-argument error. Number parsing and
     * array indexing failures, such as a port index of 16 or more, are caught and rethrown as
     * InvalidArgumentException with the argument text.
     */
    public void parseArg(String arg) throws InvalidArgumentException {
        // Set by any branch that recognizes the argument. Every branch is tested, so this flag,
        // not an early return, decides the outcome.
        boolean good = false;

        int index;
        int index2;
        int port;

        if (arg.startsWith("-compname")) {
            index = arg.indexOf("=");
            if (index != -1) {
                compName = arg.substring(index + 1);
                good = true;
            }
        }

         if (arg.startsWith("-outputdirectory")) {
            index = arg.indexOf("=");
            if (index != -1) {
                outputDir = arg.substring(index + 1);
                good = true;
            }
        }

        if (arg.equalsIgnoreCase("-createcdc")) {
            enableCreateCDC = true;
            good = true;
        }

        if (arg.equalsIgnoreCase("-rpmgrid")) {
            enableRpmGrid = true;
            good = true;
        }

        if (arg.equalsIgnoreCase("-invertclock")) {
            invertClock = true;
            good = true;
        }

        if (arg.equalsIgnoreCase("-enabletrigout")) {
            enableTrigOut = true;
            good = true;
        }

        if (arg.equalsIgnoreCase("-datasameastrig")) {
            enableData = false;
            good = true;
        }

        // Depth and width values are stored unchecked. A non-number such as -datadepth=abc fails
        // here, while a numeric but unsupported value is rejected later by the constructor.
        if (arg.startsWith("-datadepth")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    dataDepth = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-datawidth")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    dataWidth = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-enabledatatrig")) {
            try {
                // The port number is whatever follows the last 'g', with no '=': -enabledatatrig3
                // selects port 3. An index of 16 or more fails the array store and is reported as
                // invalid.
                index = arg.lastIndexOf("g");
                if (index != -1) {
                    port = Integer.parseInt(arg.substring(index + 1));
                    enableDataTrigArray[port] = true;
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.equalsIgnoreCase("-enablegap")) {
            enableGap = true;
            good = true;
        }

        if (arg.equalsIgnoreCase("-enabletimestamps")) {
            enableTimestamps = true;
            good = true;
        }

        if (arg.startsWith("-timestampdepth")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    timestampDepth = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-timestampwidth")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    timestampWidth = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-numtrigports")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    numTrigPorts = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-trigportwidth")) {
            try {
                // In -trigportwidthN=W the port number sits between the last 'h' and the last '='.
                // For example, -trigportwidth2=32 sets port 2 to 32 bits.
                index = arg.lastIndexOf("h");
                index2 = arg.lastIndexOf("=");
                if (index != -1 && index2 != -1) {
                    port = Integer.parseInt(arg.substring(index + 1, index2));
                    trigPortWidthArray[port] = Integer.parseInt(arg.substring(index2 + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-nummatchunits")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    numMatchUnits = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-mtrigport")) {
            try {
                // In -mtrigportN=P, N is taken between the last 't' and the '='. For example,
                // -mtrigport1=3 connects unit 1 to port 3.
                index = arg.lastIndexOf("t");
                index2 = arg.lastIndexOf("=");
                if (index != -1 && index2 != -1) {
                    port = Integer.parseInt(arg.substring(index + 1, index2));
                    matchUnitTrigPortArray[port] = Integer.parseInt(arg.substring(index2 + 1));
                    // Records that port P has a match unit, which the constructor requires for
                    // every used port. A P of 16 or more fails here and is reported as invalid.
                    trigPortHasMatchUnitArray[matchUnitTrigPortArray[port]] = true;
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-mtype")) {
            try {
                // -mtypeN=T splits at the last 'e', the one in "mtype", so -mtype0=4 sets unit 0
                // to type 4.
                index = arg.lastIndexOf("e");
                index2 = arg.lastIndexOf("=");
                if (index != -1 && index2 != -1) {
                    port = Integer.parseInt(arg.substring(index + 1, index2));
                    matchUnitTypeArray[port] = Integer.parseInt(arg.substring(index2 + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-mcntwidth")) {
            try {
                index = arg.lastIndexOf("h");
                index2 = arg.lastIndexOf("=");
                if (index != -1 && index2 != -1) {
                    port = Integer.parseInt(arg.substring(index + 1, index2));
                    // Giving a counter width is what turns on that unit's counter; no separate
                    // enable option exists.
                    enableMatchCounterArray[port] = true;
                    matchCounterWidthArray[port] = Integer.parseInt(arg.substring(index2 + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-trigcntwidth")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    // As with match counters, giving the width turns the trigger counter on.
                    enableTrigCounter = true;
                    trigCounterWidth = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        // The rate is stored as text. Only the constructor compares it against 1x, 2x and 4x, and
        // only when external capture is on.
        if (arg.startsWith("-rate")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    extCapRate = arg.substring(index + 1);
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.equalsIgnoreCase("-disableoutreg")) {
            disableExtCapOutReg = true;
            good = true;
        }

        if (arg.startsWith("-obuftype")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    extCapObufType = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-numdatapins")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    numExtCapDataPins = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-datapinloc")) {
            try {
                // Here the split uses the first 'c', the one in "loc", so -datapinloc7=A12 stores
                // A12 in slot 7. The location is not checked beyond being non-empty.
                index = arg.indexOf("c");
                index2 = arg.lastIndexOf("=");
                if (index != -1 && index2 != -1) {
                    port = Integer.parseInt(arg.substring(index + 1, index2));
                    extCapDataPinLocArray[port] = arg.substring(index2 + 1);
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-clkpinloc")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    extCapClockPinLoc = arg.substring(index + 1);
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        // Maps a family name, compared ignoring case, to its number. The names numbered 0, 1, 4,
        // 5, 7, 8 and 9 also disable RPM use and select RAM type "0". An unknown name clears good
        // and so fails. A later -devicefamily overrides the number from an earlier one, but RPM
        // and RAM settings made by the earlier one stay.
        if (arg.startsWith("-devicefamily")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    String familyName = arg.substring(index + 1);
                    good = true;
                    if (familyName.equalsIgnoreCase("Virtex")) {
                        deviceFamily = 0;
                        disableRPM = true;
                        ramType = "0";
                    }
                    else if (familyName.equalsIgnoreCase("VirtexE")) {
                        deviceFamily = 1;
                        disableRPM = true;
                        ramType = "0";
                    }
                    else if (familyName.equalsIgnoreCase("Virtex2")) {
                        deviceFamily = 2;
                    }
                    else if (familyName.equalsIgnoreCase("Virtex2P")) {
                        deviceFamily = 3;
                    }
                    else if (familyName.equalsIgnoreCase("Spartan2")) {
                        deviceFamily = 4;
                        disableRPM = true;
                        ramType = "0";
                    }
                    else if (familyName.equalsIgnoreCase("Spartan2E")) {
                        deviceFamily = 5;
                        disableRPM = true;
                        ramType = "0";
                    }
                    else if (familyName.equalsIgnoreCase("Spartan3")) {
                        deviceFamily = 6;
                    }
                    else if (familyName.equalsIgnoreCase("QPro Virtex Hi-Rel")) {
                        deviceFamily = 7;
                        disableRPM = true;
                        ramType = "0";
                    }
                    else if (familyName.equalsIgnoreCase("QPro Virtex Rad-Hard")) {
                        deviceFamily = 8;
                        disableRPM = true;
                        ramType = "0";
                    }
                    else if (familyName.equalsIgnoreCase("QPro VirtexE Military")) {
                        deviceFamily = 9;
                        disableRPM = true;
                        ramType = "0";
                    }
                    else if (familyName.equalsIgnoreCase("QPro Virtex2 Military")) {
                        deviceFamily = 10;
                    }
                    else if (familyName.equalsIgnoreCase("QPro Virtex2 Rad Tolerant")) {
                        deviceFamily = 11;
                    }
                    else if (DeviceFamily.getInstance().isFamilyEnabled(12) && familyName.equalsIgnoreCase("Virtex4")) {
                        deviceFamily = 12;
                    }
                    else {
                        good = false;
                    }
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }

        // Has the same effect as -devicefamily=Virtex: family 0, RAM type "0" and RPM disabled.
        if (arg.equalsIgnoreCase("-virtexonly")) {
            try {
                good = true;
                deviceFamily = 0;
                ramType = "0";
                disableRPM = true;
            }
            catch (Exception e) {
                throw new InvalidArgumentException("Invalid argument=" + arg);
            }
        }

        if (arg.startsWith("-srl16type")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    srl16Type = arg.substring(index + 1);
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.equalsIgnoreCase("-disablerpm")) {
            disableRPM = true;
            good = true;
        }

        if (arg.startsWith("-trigseqtype")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    trigSeqType = arg.substring(index + 1);
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        if (arg.startsWith("-numtrigseqlevels")) {
            try {
                index = arg.indexOf("=");
                if (index != -1) {
                    numTrigSeqLevels = Integer.parseInt(arg.substring(index + 1));
                    good = true;
                }
            }
            catch (Exception e) {
                throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
            }
        }

        // Accepted here without changing any field of this class.
        if (arg.equalsIgnoreCase("-quiet")) {
            good = true;
        }

        // Lines beginning with # are accepted as comments, which lets argument files carry
        // remarks.
        if (arg.startsWith("#")) {
            good = true;
        }

        if (!good) {
            throw new InvalidArgumentException("Invalid argument=" + arg);
        }
    }

    /**
     * Returns a constant. The constructor stores it as coreName, which createEdif turns into the
     * netlister class name com.ellarel.ip.ila.ila.
     */
    public static String getILAProCoreName() {
        return "ila";
    }

    /**
     * Must run after the constructor has validated the fields. The steps are ordered: createEdif
     * passes edifFilename to the netlister, and massageEdif then reads and rewrites the file at
     * that same path with the header built here. createNCF and the optional createCDC derive their
     * own file names from that path.
     */
    public void generate() throws Exception{
        // With the default output directory "." and component "ila", this is ./ila.edn, using the
        // platform's separator.
        String edifFilename = outputDir + File.separator + filename;

        // The two 16s are the slot counts of the trigger-port and match-unit arrays, so properties
        // are written for every slot.
        createEdif(edifFilename, compName, coreName, deviceFamily, ramType, srl16Type, invertClock,
                   disableRPM, enableTrigOut, enableData, dataWidth, dataTrigWidth, dataDepth,
                   enableGap, enableTimestamps, timestampWidth, timestampDepth,
                   hasExternalCapture, extCapRate, disableExtCapOutReg, extCapObufType, numExtCapDataPins,
                   extCapDataPinLocArray, extCapClockPinLoc, enableAtcClkIn, trigSeqType, numTrigSeqLevels,
                   numTrigFSMCounters, trigFSMCounterWidthArray,
                   enableTrigCounter, trigCounterWidth, numMatchUnits, numTrigPorts,
                   enableDataTrigArray, trigPortWidthArray, matchUnitTrigPortArray,
                   matchUnitTypeArray, enableMatchCounterArray, matchCounterWidthArray,
                   GeneratorGlobals.MATCHUNITTYPEDATA_PRINT, 16,
                   16, enableRpmGrid);

        // Builds EDIF comment forms in memory, repeating the console summary printed by
        // createEdif. massageEdif inserts the whole string after the program line of the netlist.
        StringWriter stringWriter = new StringWriter();
        PrintWriter p = new PrintWriter(stringWriter);
        p.println("   (comment \"**********************************\")");
        p.println("   (comment \"Creating EDIF Netlist" + filename + "\")");
        p.println("   (comment \"Component Name: " + compName + "\")");
        p.println("   (comment \"Core Version: v6.2.2\")");
        p.println("   (comment \"Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily) + "\")");
        p.println("   (comment \"SRL16 Type: " +
                  (srl16Type.equals("2") ? "SRLC16/E" :
                   (srl16Type.equals("1") ? "SRL16/E" : "None")) + "\")");
        p.println("   (comment \"RAM Type: " +
                  (ramType.equals("1") ? "16384-bit block RAM" : "4096-bit block RAM") + "\")");
        p.println("   (comment \"Clock Edge Used for Sampling: " +
                  (invertClock ? "falling edge" : "rising edge") + "\")");
        p.println("   (comment \"RPM Usage: " + (disableRPM ? "disabled" : "enabled") + "\")");
        p.println("   (comment \"Trigger Output Port: " + (enableTrigOut ? "enabled" : "disabled") + "\")");
        // Printed negated, because enableData false is what data-same-as-trigger mode means.
        p.println("   (comment \"Data Same as Trigger: " + !enableData + "\")");
        if (!enableData) {
            p.println("   (comment \"  Data port is made up of the following trigger ports:\")");
            for (int i = 0; i < 16; i++) {
                if (enableDataTrigArray[i]) {
                    p.println("   (comment \"    Trigger Port " + i + "\")");
                }
            }
            p.println("   (comment \"Aggregate Data Width: " + dataTrigWidth + "\")");
        }
        else {
            p.println("   (comment \"Data Width: " + dataWidth + "\")");
        }
        p.println("   (comment \"Data Depth: " + dataDepth + "\")");
        p.println("   (comment \"Enable Gap Recording: " + enableGap + "\")");
        p.println("   (comment \"Enable Timestamp Recording: " + enableTimestamps + "\")");
        if (enableTimestamps) {
            p.println("   (comment \"  Timestamp Type: Separate block RAM buffer\")");
            p.println("   (comment \"  Timestamp Width: " + timestampWidth + "\")");
            p.println("   (comment \"  Timestamp Depth: " + timestampDepth + "\")");
        }
        p.println("   (comment \"Number of Trigger Ports: " + numTrigPorts + "\")");
        for (int i = 0; i < numTrigPorts; i++) {
            p.println("   (comment \"  Trigger Port " + i + " Width:" + trigPortWidthArray[i] + "\")");
        }
        p.println("   (comment \"Number of Match Units: " + numMatchUnits + "\")");
        for (int i = 0; i < numMatchUnits; i++) {
            p.println("   (comment \"  Match Unit " + i + " Info:" + "\")");
            p.println("   (comment \"    Connection: Trigger Port " + matchUnitTrigPortArray[i] + "\")");
            // The match type value indexes the name table directly, which is why the constructor
            // limits it to known values.
            p.println("   (comment \"    Type: " + GeneratorGlobals.MATCHUNITTYPEDATA_PRINT[matchUnitTypeArray[i]] + "\")");

            p.println("   (comment \"    Match Counter : " +
                      (enableMatchCounterArray[i] ? "enabled" : "disabled") + "\")");
            if (enableMatchCounterArray[i]) {
                p.println("   (comment \"    Match Counter Width: " + matchCounterWidthArray[i] + "\")");
            }
        }
        p.println("   (comment \"Trigger Sequencer Type : " +
                  (trigSeqType.equals("1") ? "Basic" : "None") + "\")");
        if (trigSeqType.equals("1")) {
            p.println("   (comment \"  Number of trigger sequencer levels: " + numTrigSeqLevels + "\")");
        }
        p.println("   (comment \"External capture : " + (hasExternalCapture ? "enabled" : "disabled") + "\")");
        if (hasExternalCapture) {
            p.println("   (comment \"  External capture rate : " + extCapRate + "\")");
            p.println("   (comment \"  External capture output register : " + (disableExtCapOutReg ? "disabled" : "enabled") + "\")");
            p.println("   (comment \"  External capture output buffer type : " + GeneratorGlobals.EXTCAPOBUFTYPE_V2[extCapObufType] +"\")");
            p.println("   (comment \"  Number of external capture data pins : " + numExtCapDataPins + "\")");
            for (int i = 0; i < numExtCapDataPins; i++) {
                p.println("   (comment \"    External capture data pin " + i + " location : " + extCapDataPinLocArray[i]+ "\")");
            }
            p.println("   (comment \"    External capture clock pin location : " + extCapClockPinLoc + "\")");
        }
        p.println("   (comment \"Force RPM Grid Usage: " + (enableRpmGrid ? "yes" : "no") + "\")");
        // The last line uses print without a newline because massageEdif writes its own newline
        // after the inserted string.
        p.print("   (comment \"**********************************\")");
        p.close();

        // Passes enableData, dataWidth and the trigger widths so massageEdif can reverse the bit
        // numbering of the renamed trigger and data nets.
        massageEdif(edifFilename, stringWriter.toString(), enableData, dataWidth, numTrigPorts, trigPortWidthArray);

        // Written for every core, with or without external capture. The pad, IOB and buffer
        // sections appear only when hasExternalCapture is true.
        createNCF(edifFilename, compName, deviceFamily, enableData, numTrigPorts, hasExternalCapture,
                  extCapRate, disableExtCapOutReg, extCapObufType, numExtCapDataPins, extCapDataPinLocArray,
                  extCapClockPinLoc);
        if (enableCreateCDC) {
            createCDC(edifFilename, numTrigPorts, trigPortWidthArray, enableData, dataWidth, dataTrigWidth, enableDataTrigArray);
        }
    }

    /**
     * Writes the .ncf constraints file next to the EDIF. Instance paths depend on the capture
     * rate, and the output buffer type decides DRIVE, SLEW and IOSTANDARD. Pin counts and
     * locations are used exactly as passed in.
     */
    public static void createNCF(String edifFilename, String compName, int deviceFamily, boolean enableData,
                                 int numTrigPorts, boolean hasExternalCapture, String extCapRate, boolean disableExtCapOutReg,
                                 int extCapObufType, int numExtCapDataPins, String[] extCapDataPinLocArray,
                                 String extCapClockPinLoc) throws IOException {

        File edifFile = new File(edifFilename);
        String parent = edifFile.getParent();
        String edifFilenoext = edifFile.getName();
        // The base name is everything before the first '.', so ./ila.edn gives ila and the file
        // becomes ./ila.ncf in the EDIF's parent directory.
        edifFilenoext = edifFilenoext.substring(0, edifFilenoext.indexOf("."));

        File ncfFile = new File(parent, edifFilenoext + ".ncf");
        int pinDrive = 0;
        String slew = "";
        String ioStandard = "";
        // The clock and data pad net names carry no compName prefix, unlike the instance paths
        // built from compName below.
        String extCapClockPadInst = "i_yes_d/u_ila/i_extcap/u_capatc/atc_c_pad";
        String extCapOutBufInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/u_atc_c_pad/u_atc_pad";
        // Pin numbers are appended to this prefix, one net per data pin, counting from 0.
        String extCapDataPadInst = "i_yes_d/u_ila/i_extcap/u_capatc/atc_d_pad_";
        String extCapDataObufInst = "";
        String extCapIobFlopSuffix = "/u_atc_d_pad/i_yes_flop/u_tmp_out";
        String extCapDataOutBufSuffix = "/u_atc_d_pad/u_atc_pad";
        String extCapFirstDataIobFlopInst = "";
        String extCapFirstDataOutBufInst = "";
        String extCapDcmInst = "";
        String extCapDll2xInst = "";
        String extCapDll4xInst = "";
        String extCapAtcClkNet = "i_yes_d/u_ila/i_extcap/u_capatc/u1/atc_clk";

        // The rate picks the instance subtree. 1x uses only the data buffer path, while 2x and 4x
        // also name a separate first data pin, a DCM and a DLL instance; 4x adds a second DLL. A
        // path left empty for a rate is not used for that rate.
        if (extCapRate.equals("1x")) {
            extCapDataObufInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_d_meq0/u1/g_obufs/";
        }
        else if (extCapRate.equals("2x")) {
            extCapDataObufInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_d_meq1/u_atc_d_pad/g_obufs/";
            extCapFirstDataIobFlopInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_d_meq1/u_atc_d_pad0/i_yes_flop/u_tmp_out";
            extCapFirstDataOutBufInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_d_meq1/u_atc_d_pad0/u_atc_pad";
            extCapDcmInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_c_meq1/i_c_dfgt0/u_dcm/u_dcm";
            extCapDll2xInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_c_meq1/i_c_dfeq0/u_dll/u_dll2x";
        }
        else if (extCapRate.equals("4x")) {
            extCapDataObufInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_d_meq2/u_atc_d_pad/g_obufs/";
            extCapFirstDataIobFlopInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_d_meq2/u_atc_d_pad0/i_yes_flop/u_tmp_out";
            extCapFirstDataOutBufInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_d_meq2/u_atc_d_pad0/u_atc_pad";
            extCapDcmInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_c_meq2/i_c_dfgt0/u_dcm/u_dcm";
            extCapDll2xInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_c_meq2/i_c_dfeq0/u_dll/u_dll2x";
            extCapDll4xInst = compName + "/i_yes_d/u_ila/i_extcap/u_capatc/u1/i_c_meq2/i_c_dfeq0/u_dll/u_dll4x";
        }

        // Types 0 to 7 set a drive of 12, 16 or 24, FAST slew, and an LVTTL or LVCMOS standard.
        // Types 8 to 10 leave drive at 0 and slew empty, so only IOSTANDARD is written for them.
        // An unmatched value leaves all three unset.
        switch (extCapObufType) {
            case 0:
                pinDrive = 24;
                slew = "FAST";
                ioStandard = "LVTTL";
                break;
            case 1:
                pinDrive = 12;
                slew = "FAST";
                ioStandard = "LVTTL";
                break;
            case 2:
                pinDrive = 24;
                slew = "FAST";
                ioStandard = "LVCMOS33";
                break;
            case 3:
                pinDrive = 12;
                slew = "FAST";
                ioStandard = "LVCMOS33";
                break;
            case 4:
                pinDrive = 24;
                slew = "FAST";
                ioStandard = "LVCMOS25";
                break;
            case 5:
                pinDrive = 12;
                slew = "FAST";
                ioStandard = "LVCMOS25";
                break;
            case 6:
                pinDrive = 16;
                slew = "FAST";
                ioStandard = "LVCMOS18";
                break;
            case 7:
                pinDrive = 12;
                slew = "FAST";
                ioStandard = "LVCMOS18";
                break;
            case 8:
                pinDrive = 0;
                slew = "";
                ioStandard = "LVDCI_33";
                break;
            case 9:
                pinDrive = 0;
                slew = "";
                ioStandard = "LVDCI_25";
                break;
            case 10:
                pinDrive = 0;
                slew = "";
                ioStandard = "LVDCI_18";
                break;
        }

        BaseCoreGenerator.println("");
        BaseCoreGenerator.println("Generating constraints file " + ncfFile.getPath());

        FileWriter fileWriter = new FileWriter(ncfFile);
        PrintWriter p = new PrintWriter(fileWriter);

        p.println("#");
        p.println("# Clock constraints");
        p.println("#");

        // The clk net is grouped as D_CLK whatever the capture mode.
        p.println("NET \"clk\" TNM_NET = D_CLK ;");

        // external capture clock constraints; families 0, 1, 4, 5, 7, 8 and 9 use DLLs, the others a DCM
        if (extCapRate.equals("2x")) {
            // 2x and 4x both constrain the capture clock to 5 ns. On the DLL families, 2x
            // configures one DLL and 4x two. Otherwise the DCM input period is 10 ns at 2x and 20
            // ns at 4x, and 4x multiplies by 4, so 20 / 4 = 5 ns matches the net period.
            p.println("NET \"" + extCapAtcClkNet + "\" PERIOD = 5 ns;");
            if (deviceFamily == 0 || deviceFamily == 1 ||
                deviceFamily == 4 || deviceFamily == 5 ||
                deviceFamily == 7 || deviceFamily == 8 ||
                deviceFamily == 9) {
                p.println("INST \"" + extCapDll2xInst  + "\" DUTY_CYCLE_CORRECTION = TRUE;");
                p.println("INST \"" + extCapDll2xInst  + "\" STARTUP_WAIT = FALSE;");
            }
            else {
                p.println("INST \"" + extCapDcmInst + "\" CLKIN_PERIOD = 10;");
                p.println("INST \"" + extCapDcmInst + "\" DUTY_CYCLE_CORRECTION = TRUE;");
                p.println("INST \"" + extCapDcmInst + "\" STARTUP_WAIT = FALSE;");
                p.println("INST \"" + extCapDcmInst + "\" CLK_FEEDBACK = 1X;");
            }
        }
        else if (extCapRate.equals("4x")) {
            p.println("NET \"" + extCapAtcClkNet + "\" PERIOD = 5 ns;");
            if (deviceFamily == 0 || deviceFamily == 1 ||
                deviceFamily == 4 || deviceFamily == 5 ||
                deviceFamily == 7 || deviceFamily == 8 ||
                deviceFamily == 9) {
                p.println("INST \"" + extCapDll2xInst  + "\" DUTY_CYCLE_CORRECTION = TRUE;");
                p.println("INST \"" + extCapDll2xInst  + "\" STARTUP_WAIT = FALSE;");
                p.println("INST \"" + extCapDll4xInst  + "\" DUTY_CYCLE_CORRECTION = TRUE;");
                p.println("INST \"" + extCapDll4xInst  + "\" STARTUP_WAIT = FALSE;");
            }
            else {
                p.println("INST \"" + extCapDcmInst + "\" CLKIN_PERIOD = 20;");
                p.println("INST \"" + extCapDcmInst + "\" DUTY_CYCLE_CORRECTION = TRUE;");
                p.println("INST \"" + extCapDcmInst + "\" STARTUP_WAIT = FALSE;");
                p.println("INST \"" + extCapDcmInst + "\" CLK_FEEDBACK = 1X;");
                p.println("INST \"" + extCapDcmInst + "\" CLKFX_MULTIPLY = 4;");
                p.println("INST \"" + extCapDcmInst + "\" CLKFX_DIVIDE = 1;");
            }
        }

        // add KEEP/S for aggregate trigger signals
        p.println("#");
        p.println("# Input keep/save net constraints");
        p.println("#");
        // Each used trigger bus gets S and KEEP through a wildcard on its bit names, such as
        // trig0<*. The data<* pair is added only with a separate data port.
        for (int i = 0; i < numTrigPorts; i++) {
            p.println("NET \"trig" + i + "<*\" S;");
            p.println("NET \"trig" + i + "<*\" KEEP;");
        }

        if (enableData) {
            // add KEEP/S for data signals
            p.println("NET \"data<*\" S;");
            p.println("NET \"data<*\" KEEP;");
        }

        if (hasExternalCapture) {
            // add external capture pad locations
            p.println("#");
            p.println("# Pad locations");
            p.println("#");
            // Pad LOCs come straight from the pin arguments: the clock first, then data pins 0 to
            // numExtCapDataPins - 1.
            p.println("NET \"" + extCapClockPadInst + "\" LOC = " + extCapClockPinLoc + ";");
            for (int i = 0; i < numExtCapDataPins; i++) {
                p.println("NET \"" + extCapDataPadInst + i + "\" LOC = " + extCapDataPinLocArray[i] + ";");
            }

            // add external capture data iob flops
            p.println("#");
            p.println("# IOB flip-flops");
            p.println("#");
            // At 1x every data pin's flop lies under the g_obufs path. At 2x and 4x pin 0 uses its
            // own instance and the rest are g_obufs entries 0 to pins - 2, so 20 pins still give
            // 20 IOB lines.
            if (extCapRate.equals("1x")) {
                for (int i = 0; i < numExtCapDataPins; i++) {
                    p.println("INST \"" + extCapDataObufInst + i + extCapIobFlopSuffix + "\" IOB = TRUE;");
                }
            }
            else {
                p.println("INST \"" + extCapFirstDataIobFlopInst + "\" IOB = TRUE;");
                for (int i = 0; i < numExtCapDataPins - 1; i++) {
                    p.println("INST \"" + extCapDataObufInst + i + extCapIobFlopSuffix + "\" IOB = TRUE;");
                }
            }

            // add external capture outputbuffer constraints
            p.println("#");
            p.println("# Output buffer constraints: DRIVE, SLEW, and IOSTANDARD");
            p.println("#");
            // The clock output buffer gets the buffer settings once. DRIVE and SLEW are skipped
            // for the types that leave them unset.
            if (pinDrive > 0) {
                p.println("INST \"" + extCapOutBufInst + "\" DRIVE = " + pinDrive + ";");
            }
            if (!slew.equals("")) {
                p.println("INST \"" + extCapOutBufInst + "\" SLEW = " + slew + ";");
            }
            p.println("INST \"" + extCapOutBufInst + "\" IOSTANDARD = " + ioStandard + ";");

            if (extCapRate.equals("1x")) {
                for (int i = 0; i < numExtCapDataPins; i++) {
                    if (pinDrive > 0) {
                        p.println("INST \"" + extCapDataObufInst + i + extCapDataOutBufSuffix + "\" DRIVE = " + pinDrive + ";");
                    }
                    if (!slew.equals("")) {
                        p.println("INST \"" + extCapDataObufInst + i + extCapDataOutBufSuffix + "\" SLEW = " + slew + ";");
                    }
                    p.println("INST \"" + extCapDataObufInst + i + extCapDataOutBufSuffix + "\" IOSTANDARD = " + ioStandard + ";");
                }
            }
            else {
                // At 2x and 4x the first data output buffer also gets IOB = TRUE, followed by the
                // same buffer settings as the g_obufs entries.
                p.println("INST \"" + extCapFirstDataOutBufInst + "\" IOB = TRUE;");
                if (pinDrive > 0) {
                    p.println("INST \"" + extCapFirstDataOutBufInst + "\" DRIVE = " + pinDrive + ";");
                }
                if (!slew.equals("")) {
                    p.println("INST \"" + extCapFirstDataOutBufInst + "\" SLEW = " + slew + ";");
                }
                p.println("INST \"" + extCapFirstDataOutBufInst + "\" IOSTANDARD = " + ioStandard + ";");
                for (int i = 0; i < numExtCapDataPins - 1; i++) {
                    if (pinDrive > 0) {
                        p.println("INST \"" + extCapDataObufInst + i + extCapDataOutBufSuffix + "\" DRIVE = " + pinDrive + ";");
                    }
                    if (!slew.equals("")) {
                        p.println("INST \"" + extCapDataObufInst + i + extCapDataOutBufSuffix + "\" SLEW = " + slew + ";");
                    }
                    p.println("INST \"" + extCapDataObufInst + i + extCapDataOutBufSuffix + "\" IOSTANDARD = " + ioStandard + ";");
                }
            }
        }

        p.close();
        fileWriter.close();
    }

    /**
     * Builds a SignalInfo describing the core's clock, trigger ports and data, then writes it as a
     * .cdc file next to the EDIF. Signal names have the form TRIGn[j] and DATA[i]. In
     * data-same-as-trigger mode, each selected trigger port is also registered as a bus over
     * consecutive data bit indices.
     */
    public static void createCDC(String edifFilename, int numTrigPorts, int[] trigPortWidthArray,
                                 boolean enableData, int dataWidth, int dataTrigWidth, boolean[] enableDataTrigArray) throws IOException{
        File edifFile = new File(edifFilename);
        String parent = edifFile.getParent();
        String edifFilenoext = edifFile.getName();
        // Uses the same base-name rule as createNCF, so ./ila.edn becomes ./ila.cdc.
        edifFilenoext = edifFilenoext.substring(0, edifFilenoext.indexOf("."));

        File cdcFile = new File(parent, edifFilenoext + ".cdc");

        BaseCoreGenerator.println("");
        BaseCoreGenerator.println("Generating CDC file " + cdcFile.getPath());

        SignalInfo si = new SignalInfo();

        boolean trigDataEq = false;
        int totalWidth = 0;
        String busString = "";

        trigDataEq = !enableData;

        // set core type
        si.setType(0);

        // set clock signal
        si.setClockSignal("CLK");

        // set aggregate trigger ports
        si.setTriggerPortCount(numTrigPorts);
        si.setTriggerEqualsData(trigDataEq);
        for (int i = 0; i < numTrigPorts; i++) {
            si.setTriggerPortWidth(i, trigPortWidthArray[i]);
            si.setTriggerPortName(i, "TRIG" + i);
            // Ports are flagged as data only in data-same-as-trigger mode, and selected ports take
            // the next data bit positions in port order. For example, port 0 of 3 bits and port 1
            // of 2 bits, both selected, give bus TRIG0 "0 1 2" and TRIG1 "3 4". An unselected port
            // does not advance totalWidth.
            if (trigDataEq) {
                si.setTriggerPortIsData(i, enableDataTrigArray[i]);
                if (enableDataTrigArray[i]) {
                    busString = "";
                    // Bit indices are joined by single spaces, with no trailing space.
                    for (int j = 0; j < trigPortWidthArray[i]; j++) {
                        busString += Integer.toString(totalWidth + j);
                        if (j != trigPortWidthArray[i] - 1) {
                            busString += " ";
                        }
                    }

                    totalWidth += trigPortWidthArray[i];
                    si.addBus("TRIG"+i, 0, busString, 0, 1.0, 0.0);
                }
            }
            busString = "";
            int index = 0;
            // Every bit of every used port is named, whether or not the port also serves as data.
            for (int j = 0; j < trigPortWidthArray[i]; j++) {
                si.setTriggerSignal(i, j, "TRIG" + i + "[" + j + "]");
            }
        }

        // set data if separate
        if (enableData) {
            // With a separate data port, signals DATA[0] to DATA[dataWidth - 1] are named. In
            // data-same-as-trigger mode no data signals are set here.
            si.setDataPortWidth(dataWidth);
            for (int i = 0; i < dataWidth; i++) {
                si.setDataSignal(i, "DATA[" + i + "]");
            }
        }

        SignalWriter signalWriter = new SignalWriter(si);
        signalWriter.setHeaderComment(BaseCoreGenerator.replace("ChipScope Core Generator Project File Version 3.0", "#", ""));
        signalWriter.exportToFile(cdcFile.getPath());
    }

    /**
     * Rewrites the EDIF line by line into a .tmp file, then puts it in place of the original. The
     * program line gets text substitutions, followed by the generated header comment. Net names
     * from the netlister are renamed: trigger inputs, and with a separate data port also data
     * inputs, get new prefixes and reversed bit numbers.
     */
    public static void massageEdif(String filename, String coreGenString, boolean enableData,
                                   int dataWidth, int numTrigPorts, int[] trigPortWidthArray) throws FileNotFoundException, IOException {
        FileReader  fileReader;
        FileWriter outFile;
        BufferedReader bufReader;
        BufferedWriter outbufWriter;

        // The temporary name replaces the extension after the last '.', so ./ila.edn is rewritten
        // through ./ila.tmp.
        int index = filename.lastIndexOf('.');
        String tempFilename = filename.substring(0, index) + ".tmp";

        fileReader = new FileReader(filename);
        outFile = new FileWriter(tempFilename);
        bufReader =  new BufferedReader(fileReader);
        outbufWriter = new BufferedWriter(outFile);

        BaseCoreGenerator.println("");
        BaseCoreGenerator.println("Post Processing EDIF netlist " + filename);

        String line;
        String newLine;
        String tempString;
        int totalTrigWidth = 0;

        // The total trigger width across the used ports drives the reversal; with ports of 8 and 4
        // bits it is 12.
        for (int i = 0; i < numTrigPorts; i++) {
            totalTrigWidth += trigPortWidthArray[i];
        }

        // post process EDIF
        while ((line = bufReader.readLine()) != null) {
            newLine = line;
            // Only the line containing the Coregen program form is handled this way. It is written
            // first, and the header string, when not null, follows on the next line.
            if ((index = line.indexOf("(program \"Coregen\"")) != -1) {
                tempString = BaseCoreGenerator.replace(line, "Coregen", "ChipScope Pro Core Generator");
                tempString = BaseCoreGenerator.replace(tempString, "v3.1i", "6.2.03i (build 4.141.1079)");
                outbufWriter.write(tempString);
                outbufWriter.newLine();
                if (coreGenString != null) {
                    outbufWriter.write(coreGenString);
                    outbufWriter.newLine();
                }
            }
            else {
                if (enableData) {
                    int startIndex;

                    String searchString = "\"itrig_in_";
                    String newString = "\"i_dt0/1/trig_dly1_";
                    startIndex = line.indexOf(searchString);
                    int endIndex = line.lastIndexOf("\"");
                    if (startIndex != -1 && endIndex != -1) {
                        // The text between the prefix and the last quote on the line must be a
                        // plain decimal number; otherwise parseInt throws out of this method.
                        int trigNum = Integer.parseInt(line.substring(startIndex + searchString.length(), endIndex));

                        // Bit numbers are reversed across all trigger bits. With 12 trigger bits
                        // in total, itrig_in_0 becomes trig_dly1_11 and itrig_in_11 becomes
                        // trig_dly1_0.
                        newLine = BaseCoreGenerator.replace(line, searchString + trigNum, newString + (totalTrigWidth - 1 - trigNum));
                    }

                    searchString = "\"idata_";
                    newString = "\"i_dt0/1/data_dly1_";
                    startIndex = line.indexOf(searchString);
                    endIndex = line.lastIndexOf("\"");
                    if (startIndex != -1 && endIndex != -1) {
                        int dataNum = Integer.parseInt(line.substring(startIndex + searchString.length(), endIndex));
                        // Data bits are reversed the same way over dataWidth: with 8 data bits,
                        // idata_2 becomes data_dly1_5.
                        newLine = BaseCoreGenerator.replace(line, searchString + dataNum, newString + (dataWidth - 1 - dataNum));

                    }
                }
                else {
                    // In data-same-as-trigger mode only trigger inputs are renamed, under the
                    // combined data_and_trig prefix, still reversed over the total trigger width.
                    int startIndex;

                    String searchString = "\"itrig_in_";
                    String newString = "\"i_dt1/1/data_and_trig_dly1_";
                    startIndex = line.indexOf(searchString);
                    int endIndex = line.lastIndexOf("\"");

                    if (startIndex != -1 && endIndex != -1) {
                        int trigNum = Integer.parseInt(line.substring(startIndex + searchString.length(), endIndex));

                        newLine = BaseCoreGenerator.replace(line, searchString + trigNum, newString + (totalTrigWidth - 1 - trigNum));
                    }
                }

                // Every line other than the program line is written, renamed or not, so the output
                // grows only by the inserted header.
                outbufWriter.write(newLine);
                outbufWriter.newLine();
            }
        }

        bufReader.close();
        outbufWriter.close();

        File inFile = new File(filename);
        File tmpFile = new File(tempFilename);

        // The original is deleted and the temporary file takes its name, leaving the rewritten
        // netlist at the path the later steps use.
        inFile.delete();
        tmpFile.renameTo(inFile);
    }

    /**
     * Prints a configuration summary to the console, converts the configuration into netlister
     * properties and runs the netlister, passing the EDIF path as its last argument. The per-port
     * and per-unit arrays are read up to maxTrigPorts and maxMatchUnits entries, so each must hold
     * at least that many; generate passes 16 for both.
     */
    public static void createEdif(String ilaEdifFilename, String compName, String coreName, int deviceFamily,
                                  String ramType, String srl16Type, boolean invertClock, boolean disableRPM,
                                  boolean enableTrigOut, boolean enableData, int dataWidth, int dataTrigWidth, int dataDepth,
                                  boolean enableGap, boolean enableTimestamps, int timestampWidth, int timestampDepth,
                                  boolean hasExternalCapture, String extCapRate, boolean disableExtCapOutReg,
                                  int extCapObufType, int numExtCapDataPins, String[] extCapDataPinLocArray,
                                  String extCapClockPinLoc, boolean enableAtcClkIn,
                                  String trigSeqType, int numTrigSeqLevels,
                                  int numTrigFSMCounters, int[] trigFSMCounterWidthArray,
                                  boolean enableTrigCounter, int trigCounterWidth, int numMatchUnits, int numTrigPorts,
                                  boolean[] enableDataTrigArray, int[] trigPortWidthArray,
                                  int[] matchUnitTrigPortArray, int[] matchUnitTypeArray,
                                  boolean[] enableMatchCounterArray, int[] matchCounterWidthArray,
                                  String[] matchUnitTypePrint, int maxTrigPorts, int maxMatchUnits,
                                  boolean enableRpmGrid) {

        BaseCoreGenerator.println("");
        BaseCoreGenerator.println("Creating EDIF Netlist" + ilaEdifFilename);
        BaseCoreGenerator.println("Component Name: " + compName);
        // External capture selects manufacturer ID 2 and core type 6, internal capture 1 and 2.
        // The same pairs go into c_mfg_id and c_core_type below.
        if (hasExternalCapture) {
            BaseCoreGenerator.println("Manufacturer ID: 2");
            BaseCoreGenerator.println("Core Type: 6");
        }
        else {
            BaseCoreGenerator.println("Manufacturer ID: 1");
            BaseCoreGenerator.println("Core Type: 2");
        }
        BaseCoreGenerator.println("Core Version: v6.2.2");
        BaseCoreGenerator.println("Device Family: " + DeviceFamily.getInstance().getFamilyName(deviceFamily));
        BaseCoreGenerator.println("SRL16 Type: " +
                  (srl16Type.equals("2") ? "SRLC16/E" :
                   (srl16Type.equals("1") ? "SRL16/E" : "None")));
        BaseCoreGenerator.println("RAM Type: " +
                  (ramType.equals("1") ? "16384-bit block RAM" : "4096-bit block RAM"));
        BaseCoreGenerator.println("Clock Edge Used for Sampling: " +
                  (invertClock ? "falling edge" : "rising edge"));
        BaseCoreGenerator.println("RPM Usage: " + (disableRPM ? "disabled" : "enabled"));
        BaseCoreGenerator.println("Trigger Output Port: " + (enableTrigOut ? "enabled" : "disabled"));
        BaseCoreGenerator.println("Data Same as Trigger: " + !enableData);
        if (!enableData) {
            BaseCoreGenerator.println("  Data port is made up of the following trigger ports:");
            // Scans every slot up to maxTrigPorts, not just numTrigPorts, and lists each selected
            // one.
            for (int i = 0; i < maxTrigPorts; i++) {
                if (enableDataTrigArray[i]) {
                    BaseCoreGenerator.println("    Trigger Port " + i);
                }
            }
            BaseCoreGenerator.println("Aggregate Data Width: " + dataTrigWidth);
        }
        else {
            BaseCoreGenerator.println("Data Width: " + dataWidth);
        }
        BaseCoreGenerator.println("Data Depth: " + dataDepth);
        BaseCoreGenerator.println("Enable Gap Recording: " + enableGap);
        BaseCoreGenerator.println("Enable Timestamp Recording: " + enableTimestamps);
        if (enableTimestamps) {
            BaseCoreGenerator.println("  Timestamp Type: Separate block RAM buffer");
            BaseCoreGenerator.println("  Timestamp Width: " + timestampWidth);
            BaseCoreGenerator.println("  Timestamp Depth: " + timestampDepth);
        }
        BaseCoreGenerator.println("Number of Trigger Ports: " + numTrigPorts);

        for (int i = 0; i < numTrigPorts; i++) {
            BaseCoreGenerator.println("  Trigger Port " + i + " Width:" + trigPortWidthArray[i]);
        }
        BaseCoreGenerator.println("Number of Match Units: " + numMatchUnits);
        for (int i = 0; i < numMatchUnits; i++) {
            BaseCoreGenerator.println("  Match Unit " + i + " Info:");
            BaseCoreGenerator.println("    Connection: Trigger Port " + matchUnitTrigPortArray[i]);
            BaseCoreGenerator.println("    Type: " + matchUnitTypePrint[matchUnitTypeArray[i]]);
            BaseCoreGenerator.println("    Match Counter : " +
                      (enableMatchCounterArray[i] ? "enabled" : "disabled"));
            if (enableMatchCounterArray[i]) {
                BaseCoreGenerator.println("    Match Counter Width: " + matchCounterWidthArray[i]);
            }
        }

        BaseCoreGenerator.println("Trigger Sequencer Type : " +
                  (trigSeqType.equals("1") ? "Basic" : "None"));
        if (trigSeqType.equals("1")) {
            BaseCoreGenerator.println("  Number of trigger sequencer levels: " + numTrigSeqLevels);
        }

        BaseCoreGenerator.println("External capture : " + (hasExternalCapture ? "enabled" : "disabled"));
        if (hasExternalCapture) {
            BaseCoreGenerator.println("  External capture rate : " + extCapRate);
            BaseCoreGenerator.println("  External capture output register : " + (disableExtCapOutReg ? "disabled" : "enabled"));
            BaseCoreGenerator.println("  External capture output buffer type : " + GeneratorGlobals.EXTCAPOBUFTYPE_V2[extCapObufType]);
            BaseCoreGenerator.println("  Number of external capture data pins : " + numExtCapDataPins);
            for (int i = 0; i < numExtCapDataPins; i++) {
                BaseCoreGenerator.println("    External capture data pin " + i + " location : " + extCapDataPinLocArray[i]);
            }
            BaseCoreGenerator.println("    External capture clock pin location : " + extCapClockPinLoc);
        }

        BaseCoreGenerator.println("Force RPM Grid Usage: " + (enableRpmGrid ? "yes" : "no"));
        BaseCoreGenerator.println("");

        // Every value is stored as a string: booleans become "1" or "0", and numbers go through
        // Integer.toString.
        Properties props = new Properties();

        if (hasExternalCapture) {
            props.put("c_mfg_id", "2");
            props.put("c_core_type", "6");
        }
        else {
            props.put("c_mfg_id", "1");
            props.put("c_core_type", "2");
        }
        props.put("c_major_version", "6");
        props.put("c_minor_version", "2");
        props.put("c_build_revision", "2");

        props.put("c_device_family", Integer.toString(deviceFamily));
        props.put("c_ram_type", ramType);
        props.put("c_srl16_type", srl16Type);
        props.put("c_use_inv_clk", invertClock ? "1" : "0");
        // c_use_rpm is the inverse of disableRPM. c_timestamp_type is "2" with timestamps on and
        // "0" otherwise.
        props.put("c_use_rpm", disableRPM ? "0" : "1");
        props.put("c_use_trig_out", enableTrigOut ? "1" : "0");
        props.put("c_use_atc_clkin", enableAtcClkIn ? "1" : "0");
        props.put("c_use_data", enableData ? "1" : "0");
        props.put("c_data_width", Integer.toString(dataWidth));
        props.put("c_data_depth", Integer.toString(dataDepth));
        props.put("c_use_gap", enableGap ? "1" : "0");
        props.put("c_timestamp_type", enableTimestamps ? "2" : "0");
        props.put("c_timestamp_width", Integer.toString(timestampWidth));
        props.put("c_timestamp_depth", Integer.toString(timestampDepth));
        props.put("c_tseq_type", trigSeqType);
        props.put("c_num_tseq_states", Integer.toString(numTrigSeqLevels));
        props.put("c_num_tseq_cnt", Integer.toString(numTrigFSMCounters));
        // c_tseq_cnt1_width takes element 0 and c_tseq_cnt0_width element 1 of the counter width
        // array.
        props.put("c_tseq_cnt1_width", Integer.toString(trigFSMCounterWidthArray[0]));
        props.put("c_tseq_cnt0_width", Integer.toString(trigFSMCounterWidthArray[1]));
        props.put("c_use_tc_mcnt", enableTrigCounter ? "1" : "0");
        props.put("c_tc_mcnt_width", Integer.toString(trigCounterWidth));

        // The rate text maps to mode 0, 1 or 2; for any other string the key is left out.
        if (extCapRate.equals("1x")) {
            props.put("c_ext_cap_rate_mode", "0");
        }
        else if (extCapRate.equals("2x")) {
            props.put("c_ext_cap_rate_mode", "1");
        }
        else if (extCapRate.equals("4x")) {
            props.put("c_ext_cap_rate_mode", "2");
        }
        props.put("c_ext_cap_pin_mode", Integer.toString(extCapObufType));
        props.put("c_num_ext_cap_pins", Integer.toString(numExtCapDataPins));
        props.put("c_ext_cap_use_reg", disableExtCapOutReg ? "0" : "1");

        props.put("c_num_match_units", Integer.toString(numMatchUnits));
        // Property names carry the slot number, as in c_trig3_width or c_m3_tpid. Slots at or
        // above numTrigPorts get c_use_trig "0" but still receive width entries.
        for (int i = 0; i < maxTrigPorts; i++) {
            props.put("c_use_trig" + i, i < numTrigPorts ? "1" : "0");
            props.put("c_use_trigdata" + i, enableDataTrigArray[i] ? "1" : "0");
            props.put("c_trig" + i + "_width", Integer.toString(trigPortWidthArray[i]));
        }

        // All maxMatchUnits slots are written, while c_num_match_units carries the count in use.
        for (int i = 0; i < maxMatchUnits; i++) {
            props.put("c_m" + i + "_tpid", Integer.toString(matchUnitTrigPortArray[i]));
            props.put("c_m" + i + "_type", Integer.toString(matchUnitTypeArray[i]));
            props.put("c_use_mcnt" + i, enableMatchCounterArray[i] ? "1" : "0");
            props.put("c_mcnt" + i + "_width", Integer.toString(matchCounterWidthArray[i]));
        }

        // Both calls pass the family name from DeviceFamily.NETLISTERDEVICEFAMILY in lower case,
        // -NoPads, the component name, a class name built from coreName (com.ellarel.ip.ila.ila
        // for "ila") and the EDIF path. Only this grid branch adds -RpmGridConversion=true.
        if (enableRpmGrid) {
            NetlisterGranite.main(new String[] {
                                      "-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
                                      "-NoPads",
                                      "-ComponentName=" + compName,
                                      "-RpmGridConversion=true",
                                      "com.ellarel.ip." + coreName + "." + coreName,
                                      ilaEdifFilename},
                                      props);
        }
        else {
            NetlisterGranite.main(new String[] {
                                      "-DeviceFamily=" + DeviceFamily.NETLISTERDEVICEFAMILY[deviceFamily].toLowerCase(),
                                      "-NoPads",
                                      "-ComponentName=" + compName,
                                      "com.ellarel.ip." + coreName + "." + coreName,
                                      ilaEdifFilename},
                                      props);
        }
    }
}

/*
 * Runs a command-line core generator: main calls guimain and exits the JVM with the status it
 * returns. guimain reads the first argument as a core keyword, matched case-insensitively and with
 * some aliases. It builds the matching generator class from the whole argument array and calls its
 * generate method. It returns 0 when generate returns, and -1 for no arguments, an unknown keyword
 * or any Exception thrown while building or generating. printUsage writes the help text through
 * MessageManager.out, and guimain calls it when no arguments are given; the device-family part of
 * that text is read from DeviceFamily at run time. Apart from MessageManager.out and the flag main
 * sets on it, the methods share no state.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.util.List;

/**
 * Holds only static methods and declares no fields, so every call starts from the arguments it is
 * given, and the only state touched is MessageManager's static output. main is the process entry;
 * guimain does the same work without ending the JVM, so it can be called from inside another
 * program and its status read.
 */
public class GeneratorPro {


  //---------------------------------------------------------------------------
  // Method:  printUsage
  //---------------------------------------------------------------------------
  public static void printUsage() {
    // Running entry counter for the numbered command list: each "n++" prints the current value and
    // then advances it. The first entry prints as "  1) generate -version" and the fifteenth,
    // atc2_example, as "15)". Because of this, adding or removing an entry renumbers the later
    // ones with no other edits.
    int n = 1;
    // Everything below only prints; none of the ranges, defaults or enumerations in the help text
    // are checked or applied in this file, so changing a limit here changes the text only.
    MessageManager.out.println("Command line core generator utility. Generates an ICON Pro core, ILA Pro");
    MessageManager.out.println("core, ILA Pro ATC core or example usage vhdl/verilog file.");
    MessageManager.out.println("");
    MessageManager.out.println("  Usage:");
    // The commands are shown as "generate <keyword> ...", but guimain compares the keyword against
    // args[0]. The leading "generate" is therefore the launcher's name and is not part of the
    // array guimain receives.
    MessageManager.out.println("  " + n++ + ") generate -version");
    MessageManager.out.println("  " + n++ + ") generate icon [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-numports=<portcount>] [-disablebufg] [-disablebscaninst]");
    MessageManager.out.println("              [-enablebscanports] [-quiet] [-bscanchain=<1|2>]");
    MessageManager.out.println("              [-outputdirectory=<dir>] [-devicefamily=<family>]");
    // The ila entry lists the -datasameastrig and -enabledatatrig<#> options; the ila_atc entry
    // that follows does not, and instead lists the external-capture options -rate, -obuftype,
    // -numdatapins and the pin locations.
    MessageManager.out.println("  " + n++ + ") generate ila [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-numtrigports=<num>] [-quiet] [-trigportwidth<#>=<val>]");
    MessageManager.out.println("              [-nummatchunits=<val>] [-mtrigport<#>=<port>]");
    MessageManager.out.println("              [-mtype<#>=<type>] [-mcntwidth<#>=<val>]");
    MessageManager.out.println("              [-datasameastrig] [-datadepth=<val>] [-datawidth=<val>]");
    MessageManager.out.println("              [-enabledatatrig<#>] [-invertclock]");
    MessageManager.out.println("              [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-srl16type=<val>] [-disablerpm] [-devicefamily=<family>]");
    MessageManager.out.println("              [-trigseqtype=<val>] [-numtrigseqlevels=<val>]");
    MessageManager.out.println("              [-enabletrigout] [-createcdc] [-rpmgrid]");
    // ila_atc is dispatched by guimain to the same generator class as ila, so the option lists for
    // the two here are the only place in this file where they differ.
    MessageManager.out.println("  " + n++ + ") generate ila_atc [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-numtrigports=<num>] [-quiet] [-trigportwidth<#>=<val>]");
    MessageManager.out.println("              [-nummatchunits=<val>] [-mtrigport<#>=<port>]");
    MessageManager.out.println("              [-mtype<#>=<type>] [-mcntwidth<#>=<val>]");
    MessageManager.out.println("              [-datadepth=<val>] [-datawidth=<val>]");
    MessageManager.out.println("              [-rate=<val>] [-disableoutreg]");
    MessageManager.out.println("              [-obuftype=<type>] [-numdatapins=<num>]");
    MessageManager.out.println("              [-datapinloc<#>=<loc>] [-clkpinloc=<loc>]");
    MessageManager.out.println("              [-invertclock] [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-srl16type=<val>] [-disablerpm] [-devicefamily=<family>]");
    MessageManager.out.println("              [-trigseqtype=<val>] [-numtrigseqlevels=<val>]");
    MessageManager.out.println("              [-enabletrigout] [-createcdc] [-rpmgrid]");
    // The two bus entries, iba_opb and iba_plb, have nearly identical option lists;
    // -enablepvmodule appears only under iba_opb, matching the "OPB protocol violation monitor"
    // description further down.
    MessageManager.out.println("  " + n++ + ") generate iba_opb [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-quiet] [-nummasters=<num>] [-numslaves=<num>]");
    MessageManager.out.println("              [-enabletrigin] [-triginwidth=<val>] [-enablepvmodule]");
    MessageManager.out.println("              [-numtrigports=<num>] [-trigportwidth<#>=<val>]");
    MessageManager.out.println("              [-nummatchunits=<val>] [-mtrigport<#>=<port>]");
    MessageManager.out.println("              [-mtype<#>=<type>] [-mcntwidth<#>=<val>] [-trigportsel<#>=<val>]");
    MessageManager.out.println("              [-datasameastrig] [-datadepth=<val>] [-datawidth=<val>]");
    MessageManager.out.println("              [-enabledatatrig<#>] [-invertclock]");
    MessageManager.out.println("              [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-srl16type=<val>] [-disablerpm] [-devicefamily=<family>]");
    MessageManager.out.println("              [-trigseqtype=<val>] [-numtrigseqlevels=<val>]");
    MessageManager.out.println("              [-enabletrigout] [-createcdc] [-rpmgrid]");
    MessageManager.out.println("  " + n++ + ") generate iba_plb [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-quiet] [-nummasters=<num>] [-numslaves=<num>]");
    MessageManager.out.println("              [-enabletrigin] [-triginwidth=<val>]");
    MessageManager.out.println("              [-numtrigports=<num>] [-trigportwidth<#>=<val>]");
    MessageManager.out.println("              [-nummatchunits=<val>] [-mtrigport<#>=<port>]");
    MessageManager.out.println("              [-mtype<#>=<type>] [-mcntwidth<#>=<val>] [-trigportsel<#>=<val>]");
    MessageManager.out.println("              [-datasameastrig] [-datadepth=<val>] [-datawidth=<val>]");
    MessageManager.out.println("              [-enabledatatrig<#>] [-invertclock]");
    MessageManager.out.println("              [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-srl16type=<val>] [-disablerpm] [-devicefamily=<family>]");
    MessageManager.out.println("              [-trigseqtype=<val>] [-numtrigseqlevels=<val>]");
    MessageManager.out.println("              [-enabletrigout] [-createcdc] [-rpmgrid]");
    // vio's options are the four port widths plus the common ones; it has no trigger or match-unit
    // options.
    MessageManager.out.println("  " + n++ + ") generate vio [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-quiet] [-outputdirectory=<dir>] [-createcdc]");
    MessageManager.out.println("              [-srl16type=<val>] [-devicefamily=<family>] [-invertclock]");
    MessageManager.out.println("              [-asyncinwidth=<val>] [-asyncoutwidth=<val>]");
    MessageManager.out.println("              [-syncinwidth=<val>] [-syncoutwidth=<val>] [-rpmgrid]");
    // atc2 is the only core that takes per-pin I/O standard, drive and slew options; the detailed
    // value lists for them are printed further down under -clkpiniostandard.
    MessageManager.out.println("  " + n++ + ") generate atc2 [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-numdataports=<num>] [-numdatapins=<num>] [-quiet]");
    MessageManager.out.println("              [-devicefamily=<family>] [-rate=<val>] [-timingmode]");
    MessageManager.out.println("              [-datapinloc<#>=<loc>] [-clkpinloc=<loc>]");
    MessageManager.out.println("              [-datapiniostandard<#>=<val>] [-clkpiniostandard=<val>]");
    MessageManager.out.println("              [-datapindrive<#>=<val>] [-clkpindrive=<val>]");
    MessageManager.out.println("              [-datapinslew<#>=<val>] [-clkpinslew=<val>]");
    MessageManager.out.println("              [-drivertype=<val>] [-driverprops=<val>] [-invertclock]");
    MessageManager.out.println("              [-createcdc] [-outputdirectory=<dir>] [-rpmgrid]");
    // From here on the entries are the *_example commands. In guimain all of them are handled by
    // ExampleGenerator, and the closing lines of this method name the example output file pattern.
    MessageManager.out.println("  " + n++ + ") generate icon_example [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-tool=<tool>] [-language=<language>]");
    MessageManager.out.println("              [-numports=<portcount>] [-disablebscaninst] ");
    MessageManager.out.println("              [-enablebscanports] [-quiet] [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-devicefamily=<family>]");
    MessageManager.out.println("  " + n++ + ") generate ila_example [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-tool=<tool>] [-language=<language>]");
    MessageManager.out.println("              [-numtrigports=<num>] [-trigportwidth<#>=<val>]");
    MessageManager.out.println("              [-datasameastrig] [-datawidth=<val>]");
    MessageManager.out.println("              [-quiet] [-outputdirectory=<dir>]");
    MessageManager.out.println("  " + n++ + ") generate ila_atc_example [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-tool=<tool>] [-language=<language>] [-devicefamily=<family>]");
    MessageManager.out.println("              [-numtrigports=<num>] [-trigportwidth<#>=<val>]");
    MessageManager.out.println("              [-datawidth=<val>] [-quiet] [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-rate=<val>]");
    MessageManager.out.println("  " + n++ + ") generate iba_opb_example [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-tool=<tool>] [-language=<language>] [-quiet]");
    MessageManager.out.println("              [-datasameastrig] [-datawidth=<val>]");
    MessageManager.out.println("              [-nummasters=<num>] [-numslaves=<num>]");
    MessageManager.out.println("              [-enabletrigin] [-triginwidth=<val>]");
    MessageManager.out.println("              [-enabletrigout] [-outputdirectory=<dir>]");
    MessageManager.out.println("  " + n++ + ") generate iba_plb_example [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-tool=<tool>] [-language=<language>] [-quiet]");
    MessageManager.out.println("              [-datasameastrig] [-datawidth=<val>]");
    MessageManager.out.println("              [-nummasters=<num>] [-numslaves=<num>]");
    MessageManager.out.println("              [-enabletrigin] [-triginwidth=<val>]");
    MessageManager.out.println("              [-enabletrigout] [-outputdirectory=<dir>]");
    // Same counter as the other entries; this one prints as "14)" because twelve numbered entries
    // come before it and the counter started at 1.
    MessageManager.out.println(" " + n+++") generate vio_example [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-tool=<tool>] [-language=<language>]");
    MessageManager.out.println("              [-quiet] [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-asyncinwidth=<val>] [-asyncoutwidth=<val>]");
    MessageManager.out.println("              [-syncinwidth=<val>] [-syncoutwidth=<val>]");
    MessageManager.out.println("  " + n++ + ") generate atc2_example [-f=<argfile>] [-compname=<name>]");
    MessageManager.out.println("              [-tool=<tool>] [-language=<language>]");
    MessageManager.out.println("              [-quiet] [-outputdirectory=<dir>]");
    MessageManager.out.println("              [-numdataports=<num>] [-timingmode]");
    // The blank line ends the command list; the "Where" section after it describes each option
    // once, shared by every command that lists it.
    MessageManager.out.println("");
    MessageManager.out.println("  Where");
    MessageManager.out.println("    [-compname=<name>] = a component name eg. icon or my_ilaunit_0");
    MessageManager.out.println("    [-numports=<portcount>] = number of ports in the icon controller");
    MessageManager.out.println("                              (default=1)");
    MessageManager.out.println("    [-disablebufg] = disable JTAG clock BUFG insertion (default=enable)");
    MessageManager.out.println("    [-disablebscaninst] = disable BSCAN primitive instance");
    MessageManager.out.println("                          (default=enable)");
    MessageManager.out.println("    [-enablebscanports] = enable unused BSCAN ports (default=disable)");
    MessageManager.out.println("    [-bscanchain=<1|2>] = select boundary scan chain (default=1)");
    MessageManager.out.println("    [-outputdirectory=<dir>] = output directory (default=current dir)");
    MessageManager.out.println("    [-invertclock] = Use falling edge of clock (default=rising edge)");
    MessageManager.out.println("    [-quiet] = quiet operation (no stdout/stderr output)");
    MessageManager.out.println("    [-enabletrigout] = enable trigger output (default=disable)");
    // Ranges printed in this section, such as 1 to 16 trigger ports, are text only; a value
    // outside them is passed on unchanged in args to the generator guimain builds.
    MessageManager.out.println("    [-numtrigports=<val>] = number of trigger ports (<val>=1 to 16;");
    MessageManager.out.println("                            default=1)");
    MessageManager.out.println("    [-numdataports=<val>] = number of data ports (<val>=1 to 128;");
    MessageManager.out.println("                            default=1)");
    MessageManager.out.println("    [-trigportwidth<#>=<val>] = number of bits in trigger port <#>");
    MessageManager.out.println("                                <#>=0 to <numTrigPorts>-1;");
    MessageManager.out.println("                                <val>=1 to 256; default=1)");
    // The match-unit options refer to each other by index: -mtrigport<#>, -mtype<#> and
    // -mcntwidth<#> take <#> from 0 to <numMatchUnits>-1. For example, with -nummatchunits=2 the
    // valid forms are -mtype0 and -mtype1.
    MessageManager.out.println("    [-nummatchunits=<val>] = number of match units (must be greater than");
    MessageManager.out.println("                             or equal to <numTrigPorts>; default=1)");
    MessageManager.out.println("    [-mtrigport<#>=<val>] = trigger port assignment for match unit <#>");
    MessageManager.out.println("                            (<#>=0 to <numMatchUnits>-1; <val>=1 to");
    MessageManager.out.println("                            <numTrigPorts>-1; default=0)");
    MessageManager.out.println("    [-mtype<#>=<type>] = type of match unit <#> where <#>=0 to ");
    // The match-unit type list skips 2 and 3, so only the six codes printed below are documented.
    MessageManager.out.println("                         <numMatchUnits>-1; <type>=0|1|4|5|6|7 where:");
    MessageManager.out.println("                           0=Basic comparator");
    MessageManager.out.println("                           1=Basic comparator (w/edges)");
    MessageManager.out.println("                           4=Extended comparator");
    MessageManager.out.println("                           5=Extended comparator (w/edges)");
    MessageManager.out.println("                           6=Range comparator");
    MessageManager.out.println("                           7=Range comparator (w/edges)");
    MessageManager.out.println("                         (default=0)");
    MessageManager.out.println("    [-mcntwidth<#>=<val>] = match counter width for match unit <#> ");
    MessageManager.out.println("                            (<#>=0 to <numMatchUnits>-1;");
    MessageManager.out.println("                            (<val>=1 to 32; default=no counter)");
    MessageManager.out.println("    [-datasameastrig] = assign one or more trigger ports to be captured");
    MessageManager.out.println("                        as data (default=use separate data port)");
    // The valid depths depend on the family, so one default of 512 is printed for both family
    // groups.
    MessageManager.out.println("    [-datadepth=<val>] = number of samples in the data buffer:");
    MessageManager.out.println("                         for Virtex/VirtexE/Spartan2/Spartan2E:");
    MessageManager.out.println("                           <val>=256|512|1024|2048|4096");
    MessageManager.out.println("                         for Virtex2/Virtex2Pro/Spartan3:");
    MessageManager.out.println("                           <val>=512|1024|2048|4096|8192|16384");
    MessageManager.out.println("                         (default=512)");
    MessageManager.out.println("                         Note: this argument is ignored for the");
    MessageManager.out.println("                         ila_atc core.  The following values");
    MessageManager.out.println("                         are used instead:");
    // Each ila_atc depth printed below is half the one above it as the rate doubles: 2097120 / 2 =
    // 1048560 and 1048560 / 2 = 524280.
    MessageManager.out.println("                           for rate=1x, data depth=2097120");
    MessageManager.out.println("                           for rate=2x, data depth=1048560");
    MessageManager.out.println("                           for rate=4x, data depth=524280");
    MessageManager.out.println("    [-datawidth=<val>] = number of bits in each data sample (only used");
    MessageManager.out.println("                         when -datasameastrig is not used;");
    MessageManager.out.println("                         <val>=1 to 256; default=1)");
    MessageManager.out.println("                         Note: if core is ila_atc, then the maximum");
    MessageManager.out.println("                         data width is given as follows:");
    // The table gives ila_atc's maximum data width per rate and pin count. Within each rate block,
    // every 4 more pins add a fixed step: 4 at 1x (3, 7, 11 ...), 8 at 2x (5, 13, 21 ...) and 16
    // at 4x (11, 27, 43 ...).
    MessageManager.out.println("                        ---------+---------------+----------------");
    MessageManager.out.println("                           RATE  | NUM DATA PINS | MAX DATA WIDTH ");
    MessageManager.out.println("                        ---------+---------------+----------------");
    MessageManager.out.println("                            1x   |       4       |        3");
    MessageManager.out.println("                                 |       8       |        7");
    MessageManager.out.println("                                 |      12       |       11");
    MessageManager.out.println("                                 |      16       |       15");
    MessageManager.out.println("                                 |      20       |       19");
    MessageManager.out.println("                        ---------+---------------+----------------");
    MessageManager.out.println("                            2x   |       4       |        5");
    MessageManager.out.println("                                 |       8       |       13");
    MessageManager.out.println("                                 |      12       |       21");
    MessageManager.out.println("                                 |      16       |       29");
    MessageManager.out.println("                                 |      20       |       37");
    MessageManager.out.println("                        ---------+---------------+----------------");
    MessageManager.out.println("                            4x   |       4       |       11");
    MessageManager.out.println("                                 |       8       |       27");
    MessageManager.out.println("                                 |      12       |       43");
    MessageManager.out.println("                                 |      16       |       59");
    MessageManager.out.println("                                 |      20       |       75");
    MessageManager.out.println("                        ---------+---------------+----------------");
    // -enabledatatrig<#> is indexed by trigger port, not by match unit, so its range follows
    // -numtrigports.
    MessageManager.out.println("    [-enabledatatrig<#>] = assign the trigger port <#> to be connected");
    MessageManager.out.println("                           to the data port (only valid when ");
    MessageManager.out.println("                           -datasameastrig is used; <#>=0 to ");
    MessageManager.out.println("                           <numTrigPorts>-1; default=disable)");
    MessageManager.out.println("    [-timingmode] = Use timing mode instead of state mode;");
    MessageManager.out.println("                    (default=state mode)");
    // -rate accepts the same three values for ila_atc and atc2, and for ila_atc it also picks the
    // fixed data depth listed under -datadepth.
    MessageManager.out.println("    [-rate=<val>] = External capture rate; <val>=1x|2x|4x; (default=1x)");
    MessageManager.out.println("    [-disableoutreg] = Disables the use of data output regsiters;");
    // The clock-pin I/O standard table below is printed once and referred to by
    // -datapiniostandard<#>, so editing it changes the documented values for both options.
    MessageManager.out.println("    [-clkpiniostandard=<val>] = I/O standard to use for the output");
    MessageManager.out.println("                                buffer on the clock pin;");
    MessageManager.out.println("       <val> = ");
    MessageManager.out.println("          AGP              | LDT_25        | LVTTL         |");
    MessageManager.out.println("          BLVDS_25         | LVCMOS12      | PCI33_3       |");
    MessageManager.out.println("          CTT              | LVCMOS15      | PCI33_5       |");
    MessageManager.out.println("          GTL              | LVCMOS18      | PCI66_3       |");
    MessageManager.out.println("          GTL_DCI          | LVCMOS2       | PCIX          |");
    MessageManager.out.println("          GTLP             | LVCMOS25      | PCIX66_3      |");
    MessageManager.out.println("          GTLP_DCI         | LVCMOS33      | SSTL18_I      |");
    MessageManager.out.println("          HSTL_I           | LVDCI_15      | SSTL18_I_DCI  |");
    MessageManager.out.println("          HSTL_I_18        | LVDCI_18      | SSTL18_II     |");
    MessageManager.out.println("          HSTL_I_DCI       | LVDCI_25      | SSTL18_II_DCI |");
    MessageManager.out.println("          HSTL_I_DCI_18    | LVDCI_33      | SSTL2_I       |");
    MessageManager.out.println("          HSTL_II          | LVDCI_DV2_15  | SSTL2_I_DCI   |");
    MessageManager.out.println("          HSTL_II_18       | LVDCI_DV2_18  | SSTL2_II      |");
    MessageManager.out.println("          HSTL_II_DCI      | LVDCI_DV2_25  | SSTL2_II_DCI  |");
    MessageManager.out.println("          HSTL_II_DCI_18   | LVDCI_DV2_33  | SSTL3_I       |");
    MessageManager.out.println("          HSTL_III         | LVDS          | SSTL3_I_DCI   |");
    MessageManager.out.println("          HSTL_III_18      | LVDS_25       | SSTL3_II      |");
    MessageManager.out.println("          HSTL_III_DCI     | LVDS_33       | SSTL3_II_DCI  |");
    MessageManager.out.println("          HSTL_III_DCI_18  | LVDSEXT_25    | ULVDS_25      |");
    MessageManager.out.println("          HSTL_IV          | LVDSEXT_33    |                ");
    MessageManager.out.println("          HSTL_IV_18       | LVPECL        |                ");
    MessageManager.out.println("          HSTL_IV_DCI      | LVPECL_25     |                ");
    MessageManager.out.println("          HSTL_IV_DCI_18   | LVPECL_33                      ");
    // Drive current and slew are documented separately for the clock pin and for each data pin;
    // the per-pin forms take <#> from 0 to <numDataPins>-1.
    MessageManager.out.println("    [-clkpindrive=<val>] = Drive current for the output buffer");
    MessageManager.out.println("                           on the clock pin;");
    MessageManager.out.println("                           <val> = 2|4|6|8|12|16|24");
    MessageManager.out.println("    [-clkpinslew=<val>] = Slew rate for the output buffer");
    MessageManager.out.println("                           on the clock pin;");
    MessageManager.out.println("                           <rate> = fast|slow");
    MessageManager.out.println("    [-datapiniostandard<#>=<val>] = I/O standard to use for the");
    MessageManager.out.println("                                    output buffer on data pin <#>;");
    MessageManager.out.println("                                    <#> = 0 to <numDataPins>-1;");
    MessageManager.out.println("                                      (see -clkpiniostandard for");
    MessageManager.out.println("                                       possible <val> enumerations);");
    MessageManager.out.println("    [-datapindrive<#>=<val>] = Drive current for the output buffer");
    MessageManager.out.println("                               on data pin <#>;");
    MessageManager.out.println("                               <#> = 0 to <numDataPins>-1;");
    MessageManager.out.println("                               <val> = 2|4|6|8|12|16|24");
    MessageManager.out.println("    [-datapinslew<#>=<val>] = Slew rate for the output buffer");
    MessageManager.out.println("                              on data pin <#>;");
    MessageManager.out.println("                              <#> = 0 to <numDataPins>-1;");
    MessageManager.out.println("                              <rate> = fast|slow");
    MessageManager.out.println("    [-drivertype=<type>] = Type of the clock and data output buffers;");
    MessageManager.out.println("                           <type> = 0|1 where:");
    MessageManager.out.println("                             0 = single-ended");
    MessageManager.out.println("                             1 = differential");
    MessageManager.out.println("                          (default=0)");
    MessageManager.out.println("    [-driverprops=<val>] = Type of the clock and data output buffers;");
    MessageManager.out.println("                           Note: this should be a 0 unless all clock");
    MessageManager.out.println("                           and data driver pins are the same type;");
    MessageManager.out.println("                           <val> = 0 to 154 (enumerations TBD)");
    MessageManager.out.println("                           (default=0)");
    // -obuftype is an ila_atc option, while the separate -drivertype, -driverprops and per-pin
    // options above belong to atc2; both describe the output buffers, so they sit side by side in
    // this list.
    MessageManager.out.println("    [-obuftype=<type>] = Type of the clock and data output buffers;");
    MessageManager.out.println("                         <type> = 0|1|2|3|4|5|6|7|8|9|10 where:");
    MessageManager.out.println("                           0 = LVTTL 3.3V 24mA Fast");
    MessageManager.out.println("                           1 = LVTTL 3.3V 12mA Fast");
    MessageManager.out.println("                           2 = LVCMOS 3.3V 24mA Fast");
    MessageManager.out.println("                           3 = LVCMOS 3.3V 12mA Fast");
    MessageManager.out.println("                           4 = LVCMOS 2.5V 24mA Fast");
    MessageManager.out.println("                           5 = LVCMOS 2.5V 12mA Fast");
    MessageManager.out.println("                           6 = LVCMOS 1.8V 16mA Fast");
    MessageManager.out.println("                           7 = LVCMOS 1.8V 12mA Fast");
    MessageManager.out.println("                           8 = LVDCI 3.3V");
    MessageManager.out.println("                           9 = LVDCI 2.5V");
    MessageManager.out.println("                           10 = LVDCI 1.8V");
    MessageManager.out.println("                         (default=0)");
    // One option with two ranges: ila_atc takes only multiples of 4 from 4 to 20, and atc2 takes
    // any count from 4 to 128; both default to 8.
    MessageManager.out.println("    [-numdatapins=<num>] = Number of external capture data pins;");
    MessageManager.out.println("                           For the ILA/ATC core:");
    MessageManager.out.println("                             <num>=4|8|12|16|20 (default = 8);");
    MessageManager.out.println("                           For the ATC2 core:");
    MessageManager.out.println("                             <num>=4 to 128 (default = 8);");
    MessageManager.out.println("    [-datapinloc<#>=<loc>] = location of data pin <#> where ");
    MessageManager.out.println("                             <#>=0 to <numDataPins>-1;");
    MessageManager.out.println("                             <loc>= valid pin location;");
    MessageManager.out.println("    [-clkpinloc=<loc>] = location of the clock pin;");
    MessageManager.out.println("                         <loc>= valid pin location;");
    // The bus-master and bus-slave counts are printed with OPB wording, though the same options
    // are also listed under iba_plb above.
    MessageManager.out.println("    [-nummasters=<num>] = Number of OPB bus masters;");
    MessageManager.out.println("                          <num>=1 to 16; (default = 1)");
    MessageManager.out.println("    [-numslaves=<num>]  = Number of OPB bus slaves;");
    MessageManager.out.println("                          <num>=1 to 64; (default = 1)");
    MessageManager.out.println("    [-enabletrigin] = Enable extra trigger input ");
    MessageManager.out.println("                      (default=disable)");
    MessageManager.out.println("    [-triginwidth=<val> = Width of extra trigger input;");
    MessageManager.out.println("                          <val>=1 to 256; default=1)");
    MessageManager.out.println("    [-enablepvmodule] = Enable OPB protocol violation monitor;");
    MessageManager.out.println("                        (default=disable)");
    MessageManager.out.println("    [-asyncinwidth=<val>] = Width of asynchronous input port;");
    MessageManager.out.println("                            <val>=1 to 256; default=1)");
    MessageManager.out.println("    [-asyncoutwidth=<val>] = Width of asynchronous output port;");
    MessageManager.out.println("                             <val>=1 to 256; default=1)");
    MessageManager.out.println("    [-syncinwidth=<val>] = Width of synchronous input port;");
    MessageManager.out.println("                           <val>=1 to 256; default=1)");
    MessageManager.out.println("    [-syncoutwidth=<val>] = Width of synchronous output port;");
    MessageManager.out.println("                            <val>=1 to 256; default=1)");
    // -numtrigseqlevels only matters when -trigseqtype=1; with the default type 0 the level count
    // is not used.
    MessageManager.out.println("    [-trigseqtype=<val>] = Trigger sequencer type; (<val>=0 to 1,");
    MessageManager.out.println("                           where 0=None, 1=Basic; default=0)");
    MessageManager.out.println("    [-numtrigseqlevels=<val>] = Number of trigger sequencer levels");
    MessageManager.out.println("                                (only valid when -trigseqtype=1;");
    MessageManager.out.println("                                 <val>=1 to 16; default=16)");
    // The family list is not fixed text: it is read from the DeviceFamily singleton each time
    // usage is printed, so only the families it reports as enabled are shown.
    MessageManager.out.println("    [-devicefamily=<family>] = device family: where <family> is one of:");
    // The raw list returned by getEnabledFamilyNames is cast to List<String> so each element can
    // be printed directly. With no enabled families the loop prints nothing, and the heading above
    // is left with no entries under it.
    for(String s: (List<String>) DeviceFamily.getInstance().getEnabledFamilyNames()) {
      // Each family name goes on its own line, indented to line up under the "<family>" heading.
      MessageManager.out.println("                               " + s);
    }
    // Options from here to the end are shared by several commands and are listed after the family
    // list rather than near the commands that use them.
    MessageManager.out.println("    [-srl16type=<val>] = Type of SRL16 to use (<val>=0 to 2, where");
    MessageManager.out.println("                         0=None, 1=SRL16, 2=SRLC16; default=2)");
    MessageManager.out.println("    [-disablerpm] = disable the use of RPMs (default=enable)");
    // The tool and language options apply only to the *_example commands, which produce example
    // source files rather than a netlist.
    MessageManager.out.println("    [-tool=<tool>] = tool name: one of {synopsys_fc, synopsys_fc2,");
    MessageManager.out.println("                     synopsys_fe, synplicity, exemplar_leospec, xst}");
    MessageManager.out.println("    [-language=<language>] = source language {verilog, vhdl}");
    MessageManager.out.println("    [-createcdc] = Create a CDC signal/bus name template file;");
    MessageManager.out.println("                   (default is not to create one)");
    // -version is only recognised by guimain as the sole argument; a command such as "icon
    // -version" goes to the icon generator instead.
    MessageManager.out.println("    [-version] = Print out the program version");
    MessageManager.out.println("    [-rpmgrid] = Use the RPM_GRID method for RPM creation");
    MessageManager.out.println("");
    // These two lines state the output file naming: <component> comes from -compname, and <tool>
    // from -tool for example files.
    MessageManager.out.println("Netlist output is sent to file <component>.edn");
    MessageManager.out.println("Example output is sent to file <component>_<tool>_example.{v,vhd}");
  }



  //---------------------------------------------------------------------------
  // Method: guimain
  //---------------------------------------------------------------------------
  public static int guimain(String[] args) {
  	// Every path below assigns status exactly once before it is returned; Java's
  	// definite-assignment rule would reject a path that left it unset.
  	int status;
    // With no arguments, usage is printed and -1 is returned, so a bare invocation counts as an
    // error, not a help request.
    if (args.length == 0) {
      printUsage();
      status = -1;
    }
    else {
      // The version check needs exactly one argument, and startsWith means any argument beginning
      // with "-version" matches, for example "-versionx". With two arguments such as "-version x",
      // control goes to the keyword dispatch, where "-version" matches no keyword and gets the
      // error message.
      if ((args.length == 1) && (args[0].startsWith("-version"))) {
        // The version text is fixed in this line and is not read from DeviceFamily or any
        // generator.
        MessageManager.out.println("6.2.03i");
        status = 0;
      }
      else {
        // The try covers both constructing and running each generator, so a failure in either
        // reaches the same catch below.
        try {
          // args[0] selects the generator, but each constructor below is given the full array,
          // first element included, so the generator sees the keyword as well as the options.
          String genParam = args[0];
          // Matching is case-insensitive: "ICON" and "Icon_Pro" both choose ICONProCoreGenerator.
          // The longer aliases accepted here and in the later branches do not appear in printUsage
          // or in the error text below.
          if (genParam.equalsIgnoreCase("icon") ||
              genParam.equalsIgnoreCase("icon_pro")) {
            (new ICONProCoreGenerator(args)).generate();
            // status is set only after generate() returns; if it throws, this line is skipped and
            // the catch sets -1.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("ila") ||
                   genParam.equalsIgnoreCase("ila_pro")) {
            (new ILAProCoreGenerator(args)).generate();
            // Each branch uses a fresh generator instance built from the same args and runs
            // generate() once; nothing is kept between calls to guimain.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("ila_atc") ||
                   genParam.equalsIgnoreCase("ila_pro_atc")) {
            (new ILAProCoreGenerator(args)).generate();
            // ila_atc and ila_pro_atc build the same ILAProCoreGenerator class as the ila branch.
            // The call is identical, so the only input that differs between the two is the keyword
            // left in args[0].
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("iba_opb") ||
                   genParam.equalsIgnoreCase("iba_ccopb")) {
            (new IBACCOPBCoreGenerator(args)).generate();
            // The OPB branch also accepts the alias iba_ccopb, whose name matches the
            // IBACCOPBCoreGenerator class it builds.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("iba_plb") ||
                   genParam.equalsIgnoreCase("iba_ccplb")) {
            (new IBACCPLBCoreGenerator(args)).generate();
            // The PLB branch, in the same way, also accepts iba_ccplb for IBACCPLBCoreGenerator.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("vio")) {
            (new VIOCoreGenerator(args)).generate();
            // vio and atc2 accept only their plain names; no alias is checked for them.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("atc2")) {
            (new ATC2CoreGenerator(args)).generate();
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("icon_example") ||
                   genParam.equalsIgnoreCase("icon_pro_example")) {
            (new ExampleGenerator(args)).generate();
            // Every *_example keyword, here and in the six branches below, builds ExampleGenerator
            // with the same args. The only thing the call passes that tells one example kind from
            // another is args[0].
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("ila_example") ||
                   genParam.equalsIgnoreCase("ila_pro_example")) {
            (new ExampleGenerator(args)).generate();
            // The example branches are kept apart even though each runs the same call, so each
            // keyword family's aliases are listed with it.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("ila_atc_example") ||
                   genParam.equalsIgnoreCase("ila_pro_atc_example")) {
            (new ExampleGenerator(args)).generate();
            // Same ExampleGenerator call, reached for ila_atc_example or ila_pro_atc_example.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("iba_opb_example") ||
                   genParam.equalsIgnoreCase("iba_ccopb_example")) {
            (new ExampleGenerator(args)).generate();
            // Same ExampleGenerator call, reached for iba_opb_example or iba_ccopb_example.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("iba_plb_example") ||
                   genParam.equalsIgnoreCase("iba_ccplb_example")) {
            (new ExampleGenerator(args)).generate();
            // Same ExampleGenerator call, reached for iba_plb_example or iba_ccplb_example.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("vio_example")) {
            (new ExampleGenerator(args)).generate();
            // Same ExampleGenerator call; vio_example has no alias.
            status = 0;
          }
          else if (genParam.equalsIgnoreCase("atc2_example")) {
            (new ExampleGenerator(args)).generate();
            // Same ExampleGenerator call; atc2_example is the last keyword checked before the
            // error branch.
            status = 0;
          }
          else {
            // Unknown keywords land here. Usage is not printed again; only this error line, after
            // a blank line, lists the accepted primary keywords.
            MessageManager.out.println("");
            // The list in this message has to be kept in step with the branches above and with
            // printUsage by hand, since none of them share a table.
            MessageManager.out.println("*** Error: First argument must be " +
                                      "{icon, ila, ila_atc, iba_opb, " +
                                      "iba_plb, vio, atc2, " +
                                      "icon_example, ila_example, " +
                                      "ila_atc_example, iba_opb_example, " +
                                      "iba_plb_example, vio_example, " +
                                      "atc2_example } ***");
            // An unknown keyword returns the same -1 as an empty argument list or a thrown
            // exception, so a caller cannot tell these cases apart from the status alone.
            status = -1;
          }
        }
        catch (Exception e) {
          // The exception is printed with its toString() between asterisks, with no stack trace.
          // Only Exception subclasses are caught, so an Error thrown by a generator still leaves
          // guimain without a status.
          MessageManager.out.println("\n*** " + e + " ***");
          // Any Exception from a constructor or from generate() ends here with -1, whichever
          // generator branch was taken.
          status = -1;
        }
      }
    }
    // 0 means a generator returned normally or the version was printed; -1 covers every other
    // outcome.
    return status;
  }


  //---------------------------------------------------------------------------
  // Method: main
  //---------------------------------------------------------------------------
  public static void main(String[] args) {
	// The flag is set before guimain runs, so it is already in effect for all usage, error and
	// generator output of a command-line run. guimain alone, called by other code, leaves the flag
	// as it finds it.
	MessageManager.out.printToMessageManager = false;
    // guimain's status becomes the process exit code: 0 on success, and on a typical Unix shell
    // the -1 shows up as 255. System.exit also ends the JVM while other non-daemon threads are
    // still running.
    System.exit(guimain(args));
  }

}

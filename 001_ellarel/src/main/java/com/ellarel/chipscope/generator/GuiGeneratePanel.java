/*
 * Turns the settings held in the shared StaticParameterModel into command-line style argument
 * arrays and passes them to GeneratorPro.guimain, once for the selected core and, if requested,
 * again for an HDL example design. generateCore runs on the calling thread: it may ask before
 * overwriting an existing core file, switches the parent frame to a wait cursor and sets the busy
 * flag. It then starts a CoreGenThread, which picks one of seven builder methods by the CoreType
 * parameter, and a CursorThread, which polls busy to restore the cursor. When the batch-argument
 * option is on, each builder also writes the flags it passed, minus the leading subcommand, to a
 * ".arg" text file in the output directory. The busy flag and the optional disableControlCallback
 * are the state shared between the panel and both threads.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GuiUtilities;
import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.gui.MessagePanel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The GuiGeneratePanel is the GUI panel in the Generator which calls the 
 * command line interface to generate the core.
 */
public class GuiGeneratePanel extends JPanel {

    /**
     * TITLE and DESC are declared above titlePanel because instance initializers run in textual
     * order, so both already hold their text when titlePanel's initializer reads them through
     * this.
     */
    public final String TITLE = "Generate";
    public final String DESC = "Generating Core";

    /**
     * GUI Components
     */
    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * The title panel is built during field initialization, before the constructor body runs;
     * jbInit only places it in the NORTH region of this panel.
     */
    GuiTitlePanel titlePanel = new GuiTitlePanel(this.TITLE, this.DESC);
    JPanel centerPanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * This is the only component added to the center panel, and jbInit gives it all of that
     * panel's spare space.
     */
    MessagePanel messagepanel = new MessagePanel();
    
    /**
     * busy is set true before generation starts and false once CoreGenThread has finished its
     * dispatch, whether or not generation succeeded; CursorThread polls it to decide when to
     * restore the cursor, so it is read and written from several threads.
     */
    boolean busy = false;

    /**
     *  A call back to disable controls so they can't be clicked while
     *  core generation is occuring.
     */
    public ActionListener disableControlCallback = null;


    /**
     *  Default constructor.
     */
    public GuiGeneratePanel() {
        // Any exception from jbInit is printed and swallowed, so the panel is still constructed
        // but its layout may be incomplete, and the caller gets no sign of the failure.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generate an ICON Pro core.  This calls into the command-line interface
     * of generate and passes in all the appropriate parameters.
     * @throws IOException
     */
    private void generateICONProCore() throws IOException {
        // The builder reads every value from the singleton model at the moment it adds each flag.
        // The first element added to args becomes the subcommand that guimain receives at index 0,
        // and the order of the later addElement calls is the order in which guimain receives the
        // flags and the order in which they are written to the arg file.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        // args is reused for two phases: first the core's flags, then, after removeAllElements,
        // the HDL example's flags. The clear between the phases keeps core flags out of the
        // example's argument list.
        Vector args = new Vector();
        
        //Announce the start of core generation
        MessageManager.out.println("GENERATING CORE");

        //Setup appropriate command line flags for icon_pro core
        args.addElement("icon");
        // Each value flag is built by string concatenation, so the model value's string form is
        // appended as is. For example, a component name "icon0" yields "-compname=icon0". If
        // getParameter returned null, the flag would read "-compname=null" rather than fail.
        args.addElement("-compname=" + model.getParameter("ICON_Pro_ComponentName"));
        args.addElement("-numports=" + model.getParameter("ICON_Pro_PortCount"));
        args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));
        // Disabling the Bscan instance suppresses the enable-ports, chain and BUFG flags together,
        // because all three sit in the else branch; in that case only "-disablebscaninst" is
        // added.
        if (model.getBooleanParameter("ICON_Pro_DisableBscanInst")) {
            args.addElement("-disablebscaninst");
        }
        else {
            if (model.getBooleanParameter("ICON_Pro_EnableBscanPorts")) {
                args.addElement("-enablebscanports");
            }
            // The chain setting is reduced to a number. Exactly "USER1" gives "-bscanchain=1". Any
            // other value, including a different case such as "user1", gives "-bscanchain=2".
            if (model.getParameter("ICON_Pro_BscanChain").equals("USER1")) {
                args.addElement("-bscanchain=" + 1);
            }
            else {
                args.addElement("-bscanchain=" + 2);
            }
            if (model.getBooleanParameter("ICON_Pro_DisableBufg")) {
                args.addElement("-disablebufg");
            }
        }
        // Worked example: port count "2", Bscan instance enabled, ports not enabled, chain "USER1"
        // and BUFG not disabled. args then holds "icon", "-compname=…", "-numports=2",
        // "-devicefamily=…", "-bscanchain=1" and "-outputdirectory=…", six elements in all.
        args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));

        //Convert the vector of command line flags into a String[]
        String[] parameterStrings = new String[args.size()];
        // Copies the Vector into the String[] that guimain takes. Every addElement call above
        // passes a String literal or a concatenation, so each cast succeeds.
        for (int i = 0;i<args.size();i++) {
            parameterStrings[i] = (String)args.elementAt(i);
        }

        //Run guimain() in GeneratorPro to generate the core.
        GeneratorPro.guimain(parameterStrings);

        //Now generate the argument file
        if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

            // The directory and name are read from the model again rather than taken from args. If
            // getParameter returns null for either key, toString throws NullPointerException,
            // which propagates out of this method after the core has already been generated.
            String directory = model.getParameter("outputDirectory").toString();
            String componentName = model.getParameter("ICON_Pro_ComponentName").toString();

            //Name the arg file
            String ArgFileName = directory + File.separator + componentName + ".arg";
            //Create the new file
            File argFile = new File(ArgFileName);
            // FileWriter creates the file or truncates an existing one of the same name, so an
            // earlier arg file for this component is replaced. If the file cannot be opened,
            // IOException leaves this method; the core has already been produced by guimain at
            // that point, and the HDL example step is skipped.
            FileWriter argLogStream = new FileWriter(ArgFileName);
            BufferedWriter out = new BufferedWriter(argLogStream);
            
            // The blank lines only set the arg-file notice apart in the message output. The notice
            // uses argFile.getPath(), which is the same string that was used to open the file.
            MessageManager.out.println("");
            MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
            MessageManager.out.println("");

            //Write the contents of the arg file
            out.write("#");
            // Each header line starts with "#". The middle line is a usage line naming the
            // subcommand, which is why the flag loop below leaves that subcommand out.
            out.newLine();
            out.write("# Usage: generate.exe icon -f=<arg_file_name>");
            out.newLine();
            out.write("#");
            out.newLine();

            // Starts at index 1 to skip "icon", which the header already names, and writes one
            // flag per line. With the six-element example above, five flag lines follow the three
            // header lines. The bound args.size() still equals parameterStrings.length because
            // args has not changed since the copy.
            for (int i=1;i<args.size();i++) {
                out.write(parameterStrings[i]);
                out.newLine();
                
            }
            //Close the arg file
            out.close();
        }
        // This clear must come after the arg-file loop, because that loop takes its bound from
        // args.size(); clearing first would leave the arg file with only its header.
        args.removeAllElements();

        // The example is generated only after the core, with its own subcommand "icon_example".
        // The batch-argument option is tested again inside this block, so when both options are on
        // a second arg file is written for the example.
        if (model.getBooleanParameter("EXAMPLE_GenerateHdlExample")) {

            //Setup appropriate command line flags for icon_pro_example HDL
            //example
            args.addElement("icon_example");
            args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));
            args.addElement("-tool=" + model.getParameter("EXAMPLE_SynthesisTool"));
            args.addElement("-language=" + model.getParameter("EXAMPLE_HdlLanguage"));
            args.addElement("-numports=" + model.getParameter("ICON_Pro_PortCount"));
            args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
            args.addElement("-compname=" + model.getParameter("ICON_Pro_ComponentName"));
            
            // The example takes the Bscan choice as two exclusive flags: a disabled instance wins,
            // and otherwise ports are enabled if requested. The chain number and BUFG setting are
            // not passed to the example.
            if (model.getBooleanParameter("ICON_Pro_DisableBscanInst")) {
                args.addElement("-disablebscaninst");
            }
            else if (model.getBooleanParameter("ICON_Pro_EnableBscanPorts")) {
                args.addElement("-enablebscanports");
            }
            
            //Convert the new vector of command line flags into a String[]
            String[] hdlParameterStrings = new String[args.size()];
            for (int i = 0;i<args.size();i++) {
                hdlParameterStrings[i] = (String)args.elementAt(i);
            }

            //Run guimain() in generator to generate the core.
            GeneratorPro.guimain(hdlParameterStrings);

            //Now generate the argument file
            if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {
                
                // The example's arg file name adds the lower-cased tool and language so that it
                // differs from the core's file. For example, directory "out", component "icon0",
                // tool "MyTool" and language "VHDL" give out, the separator, then
                // "icon0_mytool_vhdl_example.arg".
                String directory = model.getParameter("outputDirectory").toString();
                String componentName = model.getParameter("ICON_Pro_ComponentName").toString();
                String tool          = model.getParameter("EXAMPLE_SynthesisTool").toString();
                String language      = model.getParameter("EXAMPLE_HdlLanguage").toString();
                
                //Name the arg file
                String ArgFileName = directory + File.separator +
                componentName + "_" + tool.toLowerCase() + "_" + language.toLowerCase() + "_example" + ".arg";
                //Create the new file
                File argFile = new File(ArgFileName);
                // As with the core's file, opening truncates any earlier file of this name. An
                // IOException here leaves the example already generated by guimain but without its
                // arg file, and the completion message is not printed.
                FileWriter argLogStream = new FileWriter(ArgFileName);
                BufferedWriter out = new BufferedWriter(argLogStream);
                
                MessageManager.out.println("");
                MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
                MessageManager.out.println("");
                
                //Write the contents of the arg file
                out.write("#");
                out.newLine();
                out.write("# Usage: generate.exe icon_example -f=<arg_file_name>");
                out.newLine();
                out.write("#");
                out.newLine();
                
                // Skips index 0, "icon_example", which appears in the usage header instead.
                for (int i=1;i<args.size();i++) {
                    out.write(hdlParameterStrings[i]);
                    out.newLine();
                    
                }
                //Close the arg file
                out.close();
            }
            args.removeAllElements();
        }
        
        // Reached only when every step above completed; any exception thrown earlier skips this
        // line and propagates to CoreGenThread, which prints it.
        MessageManager.out.println("CORE GENERATION COMPLETE\n");
    }


    /**
     * Generates an ILA Pro core.  This calls into the command-line interface
     * of generate and passes in all the appropriate parameters.
     * @throws IOException
     */
    private void generateILAProCore() throws IOException {
        // Uses the same two-phase pattern as the ICON builder, but adds indexed flags per trigger
        // port and per match unit, whose counts come from numeric model values parsed below.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        Vector args = new Vector();
        
        //Announce the start of core generation
        MessageManager.out.println("GENERATING CORE");

        //Setup appropriate command line flags for ila_pro core
        args.addElement("ila");
        args.addElement("-compname=" + model.getParameter("ILA_Pro_ComponentName"));
        // "-invertclock" and "-datasameastrig" are presence-only flags: they are added when the
        // boolean is true and left out otherwise, never passed as a false value.
        if (model.getBooleanParameter("ILA_Pro_InvertClock"))
        {
            args.addElement("-invertclock");
        }
    
        args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
        if (model.getBooleanParameter("ILA_Pro_DataSameAsTrig"))
        {
            args.addElement("-datasameastrig");
        }

        args.addElement("-datadepth=" + model.getParameter("ILA_Pro_DataDepth"));
        args.addElement("-datawidth=" + model.getParameter("ILA_Pro_DataWidth"));
        args.addElement("-numtrigports=" + model.getParameter("ILA_Pro_NumTrigPorts"));

        // The port count is sent as a flag above and also parsed here to drive the loop. A value
        // that is not a decimal integer throws NumberFormatException before guimain is called, so
        // nothing is generated. Example: count "2" with the data trigger enabled on port 0 only
        // adds "-enabledatatrig0", "-trigportwidth0=…" and "-trigportwidth1=…".
        int numTrigPorts = Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
        for (int i=0; i<numTrigPorts; i++)
        {
            // Model keys are built by appending the index, so port 1 reads
            // "ILA_Pro_EnableDataTrig1" and "ILA_Pro_TrigPortWidth1". The loop reads one key of
            // each kind for every index from 0 to count minus 1.
            if (model.getBooleanParameter("ILA_Pro_EnableDataTrig" + i))
            {
                args.addElement("-enabledatatrig" + i);
            }

            args.addElement("-trigportwidth" + i + "=" + model.getParameter("ILA_Pro_TrigPortWidth" + i));
        
        }
        args.addElement("-nummatchunits=" + model.getParameter("ILA_Pro_NumMatchUnits"));

        // Match units follow the same indexing: unit i reads MatchUnitTrigPort<i>,
        // MatchUnitType<i> and MatchCounterWidth<i>. A count of "0" leaves only "-nummatchunits=0"
        // and no per-unit flags.
        int numMatchUnits = Integer.parseInt(model.getParameter("ILA_Pro_NumMatchUnits").toString());

        for (int i=0; i<numMatchUnits; i++)
        {
            args.addElement("-mtrigport" + i + "=" + model.getParameter("ILA_Pro_MatchUnitTrigPort" + i));
            args.addElement("-mtype" + i + "=" + model.getParameter("ILA_Pro_MatchUnitType" + i));
            // The counter-width flag is dropped when the stored value equals the string "0". For
            // example, widths "0" and "8" for units 0 and 1 produce only "-mcntwidth1=8".
            if (!model.getParameter("ILA_Pro_MatchCounterWidth" + i).equals("0"))
            {
                args.addElement("-mcntwidth" + i + "=" + model.getParameter("ILA_Pro_MatchCounterWidth" + i));
            }
        
        }
        if (model.getBooleanParameter("ILA_Pro_EnableTrigOut"))
        {
            args.addElement("-enabletrigout");
        }

        // Sequencer flags appear only when the sequencer type equals "1". In that case both the
        // type and the level count are passed; for any other value neither is.
        if (model.getParameter("ILA_Pro_TrigSeqType").equals("1")) {
            args.addElement("-trigseqtype=" + model.getParameter("ILA_Pro_TrigSeqType"));
            args.addElement("-numtrigseqlevels=" + model.getParameter("ILA_Pro_NumTrigSeqLevels"));
        }
        // Uses the same zero rule as the match-unit counters: a stored "0" drops the flag
        // entirely.
        if (!model.getParameter("ILA_Pro_TrigCondCntWidth").equals("0"))
        {
            args.addElement("-trigcntwidth=" + model.getParameter("ILA_Pro_TrigCondCntWidth"));
        }
        args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));
        // For the four families named in this test, the SRL16 type is always 1 and both the SRL16
        // and RPM settings are ignored. For any other family, the SRL16 checkbox picks type 0 or
        // 2, and "-disablerpm" is added when RPM use is off. The family name is compared
        // case-sensitively.
        if (model.getParameter("DeviceFamily").equals("Virtex") || model.getParameter("DeviceFamily").equals("VirtexE")||model.getParameter("DeviceFamily").equals("Spartan2") || model.getParameter("DeviceFamily").equals("Spartan2E"))
        {
            args.addElement("-srl16type=1");
        }
        else {
            if (!model.getBooleanParameter("ILA_Pro_UseSRL16"))
            {
                args.addElement("-srl16type=0");
            }
            else {
                    args.addElement("-srl16type=2");
            }
        
            if ( !model.getBooleanParameter("ILA_Pro_UseRPM") )
            {
                args.addElement("-disablerpm");
            }
        }
        // "-createcdc" is added only to the core's flags; the example phase below never passes it.
        if (model.getBooleanParameter("EXAMPLE_GenerateBusSignalNameExample")) {
                args.addElement("-createcdc");
        }

        //Convert the vector of command line flags into a String[]
        String[] parameterStrings = new String[args.size()];
        for (int i = 0;i<args.size();i++) {
            parameterStrings[i] = (String)args.elementAt(i);
        }
        //Run guimain() in GeneratorPro to generate the core.
        GeneratorPro.guimain(parameterStrings);

        //Now generate the argument file
        if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

            // Core arg files are named only by component, so "ila0" in directory "out" gives
            // "ila0.arg" there. Running another core type with the same component name and output
            // directory overwrites that file.
            String directory = model.getParameter("outputDirectory").toString();
            String componentName = model.getParameter("ILA_Pro_ComponentName").toString();
            
            //Name the arg file
            String ArgFileName = directory + File.separator + componentName + ".arg";
            //Create the new file
            File argFile = new File(ArgFileName);
            FileWriter argLogStream = new FileWriter(ArgFileName);
            BufferedWriter out = new BufferedWriter(argLogStream);
            
            MessageManager.out.println("");
            MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
            MessageManager.out.println("");

            //Write the contents of the arg file
            out.write("#");
            out.newLine();
            out.write("# Usage: generate.exe ila -f=<arg_file_name>");
            out.newLine();
            out.write("#");
            out.newLine();

            // Skips "ila" at index 0; the usage header line carries the subcommand.
            for (int i=1;i<args.size();i++) {
                out.write(parameterStrings[i]);
                out.newLine();
                    
            }
            //Close the arg file
            out.close();
        }

        args.removeAllElements();

        // The ILA example gets a reduced flag set: tool, language, directory, name, trigger port
        // count and widths, trig-out, data-same-as-trigger and data width. Match units, the
        // sequencer, data depth and device family are not passed.
        if (model.getBooleanParameter("EXAMPLE_GenerateHdlExample")) {

            //Setup appropriate command line flags for ila_pro_example HDL
            //example
            args.addElement("ila_example");
            args.addElement("-tool=" + model.getParameter("EXAMPLE_SynthesisTool"));
            args.addElement("-language=" + model.getParameter("EXAMPLE_HdlLanguage"));
            args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
            args.addElement("-compname=" + model.getParameter("ILA_Pro_ComponentName"));
            args.addElement("-numtrigports=" + model.getParameter("ILA_Pro_NumTrigPorts"));
            if (model.getBooleanParameter("ILA_Pro_EnableTrigOut")) {
                args.addElement("-enabletrigout");
            }
            // The port count is parsed a second time from the same key, so the core and the
            // example receive the same number of "-trigportwidth" flags as long as the model does
            // not change between the two reads.
            int numTrigs = Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
            for (int i=0; i<numTrigs; i++) {
                args.addElement("-trigportwidth" + i + "=" + model.getParameter("ILA_Pro_TrigPortWidth" + i));
            }
            if (model.getBooleanParameter("ILA_Pro_DataSameAsTrig")) {
                args.addElement("-datasameastrig");
            }
            args.addElement("-datawidth=" + model.getParameter("ILA_Pro_DataWidth"));

            //Convert the new vector of command line flags into a String[]
            String[] hdlParameterStrings = new String[args.size()];
            for (int i = 0;i<args.size();i++) {
                hdlParameterStrings[i] = (String)args.elementAt(i);
            }

            //Run guimain() in generator to generate the core.
            GeneratorPro.guimain(hdlParameterStrings);

            //Now generate the argument file
            if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

                // For example, component "ila0", tool "MyTool" and language "Verilog" give
                // "ila0_mytool_verilog_example.arg" in the output directory.
                String directory     = model.getParameter("outputDirectory").toString();
                String componentName = model.getParameter("ILA_Pro_ComponentName").toString();
                String tool          = model.getParameter("EXAMPLE_SynthesisTool").toString();
                String language      = model.getParameter("EXAMPLE_HdlLanguage").toString();

                //Name the arg file
                String ArgFileName = directory + File.separator +
                componentName + "_" + tool.toLowerCase() + "_" + language.toLowerCase() + "_example" + ".arg";
                //Create the new file
                File argFile = new File(ArgFileName);
                FileWriter argLogStream = new FileWriter(ArgFileName);
                BufferedWriter out = new BufferedWriter(argLogStream);

                MessageManager.out.println("");
                MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
                MessageManager.out.println("");

                //Write the contents of the arg file
                out.write("#");
                out.newLine();
                out.write("# Usage: generate.exe ila_example -f=<arg_file_name>");
                out.newLine();
                out.write("#");
                out.newLine();
                
                for (int i=1;i<args.size();i++) {
                    out.write(hdlParameterStrings[i]);
                    out.newLine();
                    
                }
                //Close the arg file
                out.close();
            }
            args.removeAllElements();
        }
        
        // Printed only after both phases finish without an exception.
        MessageManager.out.println("CORE GENERATION COMPLETE\n");
    }


    /**
     * Generate an ILA Pro ATC core.  This calls into the command-line interface
     * of generate and passes in all the appropriate parameters.
     * @throws IOException
     */
    private void generateILAProATCCore() throws IOException {
        // Builds the core flags like the ILA builder, reading the same ILA_Pro_ keys, and adds
        // external-capture settings: rate, output buffer type, data pin count, clock pin location
        // and one location per data pin. There are no data-same-as-trigger or per-port
        // data-trigger flags here.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        Vector args = new Vector();
        
        //Announce the start of core generation
        MessageManager.out.println("GENERATING CORE");

        //Setup appropriate command line flags for ila_pro_atc core
        args.addElement("ila_atc");
        args.addElement("-compname=" + model.getParameter("ILA_Pro_ComponentName"));
        if (model.getBooleanParameter("ILA_Pro_InvertClock")) {
            args.addElement("-invertclock");
        }
    
        args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
        args.addElement("-datadepth=" + model.getParameter("ILA_Pro_DataDepth"));
        args.addElement("-datawidth=" + model.getParameter("ILA_Pro_DataWidth"));
        args.addElement("-numtrigports=" + model.getParameter("ILA_Pro_NumTrigPorts"));

        // Each trigger port contributes only its width flag in this core, e.g. count "3" gives
        // "-trigportwidth0" through "-trigportwidth2".
        int numTrigPorts = Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
        for (int i=0; i<numTrigPorts; i++) {
            args.addElement("-trigportwidth" + i + "=" + model.getParameter("ILA_Pro_TrigPortWidth" + i));
        
        }
        args.addElement("-nummatchunits=" + model.getParameter("ILA_Pro_NumMatchUnits"));

        int numMatchUnits = Integer.parseInt(model.getParameter("ILA_Pro_NumMatchUnits").toString());

        for (int i=0; i<numMatchUnits; i++) {
            args.addElement("-mtrigport" + i + "=" + model.getParameter("ILA_Pro_MatchUnitTrigPort" + i));
            args.addElement("-mtype" + i + "=" + model.getParameter("ILA_Pro_MatchUnitType" + i));
            if (!model.getParameter("ILA_Pro_MatchCounterWidth" + i).equals("0")) {
                args.addElement("-mcntwidth" + i + "=" + model.getParameter("ILA_Pro_MatchCounterWidth" + i));
            }    
        }

        if (model.getBooleanParameter("ILA_Pro_EnableTrigOut")) {
            args.addElement("-enabletrigout");
        }

        if (model.getParameter("ILA_Pro_TrigSeqType").equals("1")) {
            args.addElement("-trigseqtype=" + model.getParameter("ILA_Pro_TrigSeqType"));
            args.addElement("-numtrigseqlevels=" + model.getParameter("ILA_Pro_NumTrigSeqLevels"));
        }

        if (!model.getParameter("ILA_Pro_TrigCondCntWidth").equals("0")) {
            args.addElement("-trigcntwidth=" + model.getParameter("ILA_Pro_TrigCondCntWidth"));
        }
        args.addElement("-datadepth=" + model.getParameter("ILA_Pro_DataDepth"));
        args.addElement("-datawidth=" + model.getParameter("ILA_Pro_DataWidth"));
        // The external-capture values are passed through as stored. Only the data pin count is
        // parsed, and it drives the pin-location loop below.
        args.addElement("-rate=" + model.getParameter("ILA_Pro_ExtCapRate"));
        args.addElement("-obuftype=" + model.getParameter("ILA_Pro_ExtCapObufType"));
        args.addElement("-numdatapins=" + model.getParameter("ILA_Pro_ExtCapNumDataPins"));
        args.addElement("-clkpinloc=" + model.getParameter("ILA_Pro_ExtCapClockPinLoc"));

        // Example: a pin count of "3" adds "-datapinloc0" to "-datapinloc2" from
        // ILA_Pro_ExtCapDataPinLoc0 to 2. A non-integer value throws NumberFormatException before
        // guimain runs.
        int numDataPins = Integer.parseInt(model.getParameter("ILA_Pro_ExtCapNumDataPins").toString());
        for (int i=0; i<numDataPins; i++) {
            args.addElement("-datapinloc" + i + "=" + model.getParameter("ILA_Pro_ExtCapDataPinLoc" + i));
        }

        args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));
        // Uses the same family rule as the ILA builder: the four named families force
        // "-srl16type=1"; any other family uses the SRL16 and RPM checkboxes.
        if (model.getParameter("DeviceFamily").equals("Virtex") ||
            model.getParameter("DeviceFamily").equals("VirtexE") ||
            model.getParameter("DeviceFamily").equals("Spartan2") ||
            model.getParameter("DeviceFamily").equals("Spartan2E")) {
            args.addElement("-srl16type=1");
        }
        else {
            if (!model.getBooleanParameter("ILA_Pro_UseSRL16")) {
                args.addElement("-srl16type=0");
            }
            else {
                    args.addElement("-srl16type=2");
            }
        
            if ( !model.getBooleanParameter("ILA_Pro_UseRPM") ) {
                args.addElement("-disablerpm");
            }
        }
        if (model.getBooleanParameter("EXAMPLE_GenerateBusSignalNameExample")) {
                args.addElement("-createcdc");
        }

        //Convert the vector of command line flags into a String[]
        String[] parameterStrings = new String[args.size()];
        for (int i = 0;i<args.size();i++) {
            parameterStrings[i] = (String)args.elementAt(i);
        }
        //Run guimain() in GeneratorPro to generate the core.
        GeneratorPro.guimain(parameterStrings);

        //Now generate the argument file
        if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

            // The arg file is named from ILA_Pro_ComponentName, the same key the ILA builder uses,
            // so both core types write to the same path for one component name.
            String directory = model.getParameter("outputDirectory").toString();
            String componentName = model.getParameter("ILA_Pro_ComponentName").toString();
            
            //Name the arg file
            String ArgFileName = directory + File.separator + componentName + ".arg";
            //Create the new file
            File argFile = new File(ArgFileName);
            FileWriter argLogStream = new FileWriter(ArgFileName);
            BufferedWriter out = new BufferedWriter(argLogStream);
            
            MessageManager.out.println("");
            MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
            MessageManager.out.println("");

            //Write the contents of the arg file
            out.write("#");
            out.newLine();
            out.write("# Usage: generate.exe ila_atc -f=<arg_file_name>");
            out.newLine();
            out.write("#");
            out.newLine();

            // Skips "ila_atc" at index 0, which the header names instead.
            for (int i=1;i<args.size();i++) {
                out.write(parameterStrings[i]);
                out.newLine();
                    
            }
            //Close the arg file
            out.close();
        }

        args.removeAllElements();

        // The ATC example takes the same flags as the ILA example except "-datasameastrig".
        if (model.getBooleanParameter("EXAMPLE_GenerateHdlExample")) {

            //Setup appropriate command line flags for ila_pro_atc_example HDL
            //example
            args.addElement("ila_atc_example");
            args.addElement("-tool=" + model.getParameter("EXAMPLE_SynthesisTool"));
            args.addElement("-language=" + model.getParameter("EXAMPLE_HdlLanguage"));
            args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
            args.addElement("-compname=" + model.getParameter("ILA_Pro_ComponentName"));
            args.addElement("-numtrigports=" + model.getParameter("ILA_Pro_NumTrigPorts"));
            if (model.getBooleanParameter("ILA_Pro_EnableTrigOut")) {
                args.addElement("-enabletrigout");
            }
            // Parsed independently of the core phase; a non-integer count aborts here after the
            // core and its arg file are already written.
            int numTrigs = Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
            for (int i=0; i<numTrigs; i++) {
                args.addElement("-trigportwidth" + i + "=" + model.getParameter("ILA_Pro_TrigPortWidth" + i));
            }
            args.addElement("-datawidth=" + model.getParameter("ILA_Pro_DataWidth"));

            //Convert the new vector of command line flags into a String[]
            String[] hdlParameterStrings = new String[args.size()];
            for (int i = 0;i<args.size();i++) {
                hdlParameterStrings[i] = (String)args.elementAt(i);
            }

            //Run guimain() in generator to generate the core.
            GeneratorPro.guimain(hdlParameterStrings);

            //Now generate the argument file
            if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

                String directory     = model.getParameter("outputDirectory").toString();
                String componentName = model.getParameter("ILA_Pro_ComponentName").toString();
                String tool          = model.getParameter("EXAMPLE_SynthesisTool").toString();
                String language      = model.getParameter("EXAMPLE_HdlLanguage").toString();

                //Name the arg file
                String ArgFileName = directory + File.separator +
                componentName + "_" + tool.toLowerCase() + "_" + language.toLowerCase() + "_example" + ".arg";
                //Create the new file
                File argFile = new File(ArgFileName);
                FileWriter argLogStream = new FileWriter(ArgFileName);
                BufferedWriter out = new BufferedWriter(argLogStream);

                MessageManager.out.println("");
                MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
                MessageManager.out.println("");

                //Write the contents of the arg file
                out.write("#");
                out.newLine();
                out.write("# Usage: generate.exe ila_atc_example -f=<arg_file_name>");
                out.newLine();
                out.write("#");
                out.newLine();
                
                for (int i=1;i<args.size();i++) {
                    out.write(hdlParameterStrings[i]);
                    out.newLine();
                    
                }
                //Close the arg file
                out.close();
            }
            args.removeAllElements();
        }
        
        MessageManager.out.println("CORE GENERATION COMPLETE\n");
    }


    /**
     * Generates an IBA_CC_OPB core.  This calls into the command-line interface
     * of generate and passes in all the appropriate parameters.
     * @throws IOException
     */
    private void generateIBACCOPBCore() throws IOException {
        // Follows the ILA pattern with IBA_CCOPB_ keys. On top of the trigger and match-unit
        // flags, it passes a per-port trigger selection, master and slave counts, an optional PV
        // module flag and an optional trigger input with its width.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        Vector args = new Vector();

        //Announce the start of core generation
        MessageManager.out.println("GENERATING CORE");

        //Setup appropriate command line flags for iba_cc_opb core
        args.addElement("iba_opb");
        args.addElement("-compname=" + model.getParameter("IBA_CCOPB_ComponentName"));
        if (model.getBooleanParameter("IBA_CCOPB_InvertClock")) {
            args.addElement("-invertclock");
        }

        args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
        if (model.getBooleanParameter("IBA_CCOPB_DataSameAsTrig")) {
            args.addElement("-datasameastrig");
        }

        args.addElement("-datadepth=" + model.getParameter("IBA_CCOPB_DataDepth"));
        args.addElement("-datawidth=" + model.getParameter("IBA_CCOPB_DataWidth"));
        args.addElement("-numtrigports=" + model.getParameter("IBA_CCOPB_NumTrigPorts"));

        int numTrigPorts = Integer.parseInt(model.getParameter("IBA_CCOPB_NumTrigPorts").toString());
        for (int i=0; i<numTrigPorts; i++) {
            if (model.getBooleanParameter("IBA_CCOPB_EnableDataTrig" + i)) {
                args.addElement("-enabledatatrig" + i);
            }

            args.addElement("-trigportwidth" + i + "=" + model.getParameter("IBA_CCOPB_TrigPortWidth" + i));
            // Each port contributes up to three flags, in this order: "-enabledatatrig<i>" when
            // enabled, "-trigportwidth<i>" and "-trigportsel<i>".
            args.addElement("-trigportsel" + i + "=" + model.getParameter("IBA_CCOPB_TrigPortSel" + i));
        }
        args.addElement("-nummatchunits=" + model.getParameter("IBA_CCOPB_NumMatchUnits"));

        int numMatchUnits = Integer.parseInt(model.getParameter("IBA_CCOPB_NumMatchUnits").toString());

        for (int i=0; i<numMatchUnits; i++)
        {
            args.addElement("-mtrigport" + i + "=" + model.getParameter("IBA_CCOPB_MatchUnitTrigPort" + i));
            args.addElement("-mtype" + i + "=" + model.getParameter("IBA_CCOPB_MatchUnitType" + i));
            if (!model.getParameter("IBA_CCOPB_MatchCounterWidth" + i).equals("0")) {
                args.addElement("-mcntwidth" + i + "=" + model.getParameter("IBA_CCOPB_MatchCounterWidth" + i));
            }

        }
        if (model.getBooleanParameter("IBA_CCOPB_EnableTrigOut")) {
            args.addElement("-enabletrigout");
        }
        // Master and slave counts are passed through unparsed and always sent, even when no
        // trigger input is enabled.
        args.addElement("-nummasters=" + model.getParameter("IBA_CCOPB_NumMasters"));
        args.addElement("-numslaves=" + model.getParameter("IBA_CCOPB_NumSlaves"));

        if (model.getBooleanParameter("IBA_CCOPB_EnablePvModule"))
        {
            args.addElement("-enablepvmodule");
        }
    
        // "-enabletrigin" and "-triginwidth" are added together or not at all; the width is never
        // sent while the input is disabled.
        if (model.getBooleanParameter("IBA_CCOPB_EnableTrigIn"))
        {
            args.addElement("-enabletrigin");
            args.addElement("-triginwidth=" + model.getParameter("IBA_CCOPB_TrigInWidth"));
        }
        if (model.getParameter("ILA_Pro_TrigSeqType").equals("1")) {
            args.addElement("-trigseqtype=" + model.getParameter("ILA_Pro_TrigSeqType"));
            args.addElement("-numtrigseqlevels=" + model.getParameter("ILA_Pro_NumTrigSeqLevels"));
        }
        if (!model.getParameter("IBA_CCOPB_TrigCondCntWidth").equals("0")) {
            args.addElement("-trigcntwidth=" + model.getParameter("IBA_CCOPB_TrigCondCntWidth"));
        }
        args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));

        if (model.getParameter("DeviceFamily").equals("Virtex") ||
            model.getParameter("DeviceFamily").equals("VirtexE") ||
            model.getParameter("DeviceFamily").equals("Spartan2") ||
            model.getParameter("DeviceFamily").equals("Spartan2E")) {
            args.addElement("-srl16type=1");
        }
        else {
            // Outside the four named families, IBA_CCOPB_UseSRL16 picks type 0 or 2, and
            // "-disablerpm" is added when IBA_CCOPB_UseRPM is off.
            if (!model.getBooleanParameter("IBA_CCOPB_UseSRL16")) {
                args.addElement("-srl16type=0");
            }
            else {
                    args.addElement("-srl16type=2");
            }
        
            if ( !model.getBooleanParameter("IBA_CCOPB_UseRPM") ) {
                    args.addElement("-disablerpm");
            }
        }
        
        if (model.getBooleanParameter("EXAMPLE_GenerateBusSignalNameExample")) {
                args.addElement("-createcdc");
        }

        //Convert the vector of command line flags into a String[]
        String[] parameterStrings = new String[args.size()];
        for (int i = 0;i<args.size();i++) {
            parameterStrings[i] = (String)args.elementAt(i);
        }
        //Run guimain() in GeneratorPro to generate the core.
        GeneratorPro.guimain(parameterStrings);

        //Now generate the argument file
        if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

            String directory     = model.getParameter("outputDirectory").toString();
            // With the batch option on, a component "opb0" gives "opb0.arg" in the output
            // directory, named the same way as the other cores.
            String componentName = model.getParameter("IBA_CCOPB_ComponentName").toString();
            
            //Name the arg file
            String ArgFileName = directory + File.separator + componentName + ".arg";
            //Create the new file
            File argFile = new File(ArgFileName);
            FileWriter argLogStream = new FileWriter(ArgFileName);
            BufferedWriter out = new BufferedWriter(argLogStream);
            
            MessageManager.out.println("");
            MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
            MessageManager.out.println("");

            //Write the contents of the arg file
            out.write("#");
            out.newLine();
            out.write("# Usage: generate.exe iba_opb -f=<arg_file_name>");
            out.newLine();
            out.write("#");
            out.newLine();

            for (int i=1;i<args.size();i++) {
                out.write(parameterStrings[i]);
                out.newLine();
                    
            }
            //Close the arg file
            out.close();
        }

        args.removeAllElements();

        // The OPB example passes the bus-side settings (masters, slaves, trigger input) plus data
        // width, trig-out and data-same-as-trigger, but no trigger port count or widths.
        if (model.getBooleanParameter("EXAMPLE_GenerateHdlExample")) {
            
            //Setup appropriate command line flags for iba_cc_opb_example HDL
            //example
            args.addElement("iba_opb_example");
            args.addElement("-tool=" + model.getParameter("EXAMPLE_SynthesisTool"));
            args.addElement("-language=" + model.getParameter("EXAMPLE_HdlLanguage"));
            args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
            args.addElement("-compname=" + model.getParameter("IBA_CCOPB_ComponentName"));

            if (model.getBooleanParameter("IBA_CCOPB_EnableTrigOut")) {
                args.addElement("-enabletrigout");
            }

            if (model.getBooleanParameter("IBA_CCOPB_DataSameAsTrig")) {
                args.addElement("-datasameastrig");
            }
    
            args.addElement("-datawidth=" + model.getParameter("IBA_CCOPB_DataWidth"));
            args.addElement("-nummasters=" + model.getParameter("IBA_CCOPB_NumMasters"));
            args.addElement("-numslaves=" + model.getParameter("IBA_CCOPB_NumSlaves"));
        
            if (model.getBooleanParameter("IBA_CCOPB_EnableTrigIn")) {
                args.addElement("-enabletrigin");
                args.addElement("-triginwidth=" + model.getParameter("IBA_CCOPB_TrigInWidth"));
            }

            //Convert the new vector of command line flags into a String[]
            String[] hdlParameterStrings = new String[args.size()];
            for (int i = 0;i<args.size();i++) {
                hdlParameterStrings[i] = (String)args.elementAt(i);
            }

            //Run guimain() in generator to generate the core.
            GeneratorPro.guimain(hdlParameterStrings);

            //Now generate the argument file
            if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

                String directory     = model.getParameter("outputDirectory").toString();
                // Example name: component "opb0", tool "MyTool", language "VHDL" give
                // "opb0_mytool_vhdl_example.arg".
                String componentName = model.getParameter("IBA_CCOPB_ComponentName").toString();
                String tool          = model.getParameter("EXAMPLE_SynthesisTool").toString();
                String language      = model.getParameter("EXAMPLE_HdlLanguage").toString();

                //Name the arg file
                String ArgFileName = directory + File.separator +
                componentName + "_" + tool.toLowerCase() + "_" + language.toLowerCase() + "_example" + ".arg";
                //Create the new file
                File argFile = new File(ArgFileName);
                FileWriter argLogStream = new FileWriter(ArgFileName);
                BufferedWriter out = new BufferedWriter(argLogStream);

                MessageManager.out.println("");
                MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
                MessageManager.out.println("");

                //Write the contents of the arg file
                out.write("#");
                out.newLine();
                out.write("# Usage: generate.exe iba_opb_example -f=<arg_file_name>");
                out.newLine();
                out.write("#");
                out.newLine();
                
                for (int i=1;i<args.size();i++) {
                    out.write(hdlParameterStrings[i]);
                    out.newLine();
                    
                }
                //Close the arg file
                out.close();
            }
            args.removeAllElements();
        }
        
        MessageManager.out.println("CORE GENERATION COMPLETE\n");
    }


    /**
     * Generates an IBA_CC_PLB core.  This calls into the command-line interface
     * of generate and passes in all the appropriate parameters.
     * @throws IOException
     */
    private void generateIBACCPLBCore() throws IOException {
        // Same as the OPB builder but with IBA_CCPLB_ keys and the subcommand "iba_plb"; it has no
        // "-enablepvmodule" flag.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        Vector args = new Vector();

        //Announce the start of core generation
        MessageManager.out.println("GENERATING CORE");

        //Setup appropriate command line flags for iba_cc_plb core
        args.addElement("iba_plb");
        args.addElement("-compname=" + model.getParameter("IBA_CCPLB_ComponentName"));
        if (model.getBooleanParameter("IBA_CCPLB_InvertClock")) {
            args.addElement("-invertclock");
        }

        args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
        if (model.getBooleanParameter("IBA_CCPLB_DataSameAsTrig")) {
            args.addElement("-datasameastrig");
        }

        args.addElement("-datadepth=" + model.getParameter("IBA_CCPLB_DataDepth"));
        args.addElement("-datawidth=" + model.getParameter("IBA_CCPLB_DataWidth"));
        args.addElement("-numtrigports=" + model.getParameter("IBA_CCPLB_NumTrigPorts"));

        int numTrigPorts = Integer.parseInt(model.getParameter("IBA_CCPLB_NumTrigPorts").toString());
        for (int i=0; i<numTrigPorts; i++) {
            if (model.getBooleanParameter("IBA_CCPLB_EnableDataTrig" + i)) {
                args.addElement("-enabledatatrig" + i);
            }

            args.addElement("-trigportwidth" + i + "=" + model.getParameter("IBA_CCPLB_TrigPortWidth" + i));
            // As in the OPB builder, each port adds its selection right after its width, so the
            // per-port flags stay grouped by index.
            args.addElement("-trigportsel" + i + "=" + model.getParameter("IBA_CCPLB_TrigPortSel" + i));
        }
        args.addElement("-nummatchunits=" + model.getParameter("IBA_CCPLB_NumMatchUnits"));

        int numMatchUnits = Integer.parseInt(model.getParameter("IBA_CCPLB_NumMatchUnits").toString());

        for (int i=0; i<numMatchUnits; i++)
        {
            args.addElement("-mtrigport" + i + "=" + model.getParameter("IBA_CCPLB_MatchUnitTrigPort" + i));
            args.addElement("-mtype" + i + "=" + model.getParameter("IBA_CCPLB_MatchUnitType" + i));
            if (!model.getParameter("IBA_CCPLB_MatchCounterWidth" + i).equals("0")) {
                args.addElement("-mcntwidth" + i + "=" + model.getParameter("IBA_CCPLB_MatchCounterWidth" + i));
            }

        }
        if (model.getBooleanParameter("IBA_CCPLB_EnableTrigOut")) {
            args.addElement("-enabletrigout");
        }
        args.addElement("-nummasters=" + model.getParameter("IBA_CCPLB_NumMasters"));
        args.addElement("-numslaves=" + model.getParameter("IBA_CCPLB_NumSlaves"));

        if (model.getBooleanParameter("IBA_CCPLB_EnableTrigIn"))
        {
            args.addElement("-enabletrigin");
            args.addElement("-triginwidth=" + model.getParameter("IBA_CCPLB_TrigInWidth"));
        }
        if (model.getParameter("ILA_Pro_TrigSeqType").equals("1")) {
            args.addElement("-trigseqtype=" + model.getParameter("ILA_Pro_TrigSeqType"));
            args.addElement("-numtrigseqlevels=" + model.getParameter("ILA_Pro_NumTrigSeqLevels"));
        }
        if (!model.getParameter("IBA_CCPLB_TrigCondCntWidth").equals("0")) {
            args.addElement("-trigcntwidth=" + model.getParameter("IBA_CCPLB_TrigCondCntWidth"));
        }
        args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));
        // Same SRL16 and RPM rule as the other trigger cores, here driven by IBA_CCPLB_UseSRL16
        // and IBA_CCPLB_UseRPM.
        if (model.getParameter("DeviceFamily").equals("Virtex") || model.getParameter("DeviceFamily").equals("VirtexE") ||
            model.getParameter("DeviceFamily").equals("Spartan2") || model.getParameter("DeviceFamily").equals("Spartan2E"))  {
            args.addElement("-srl16type=1");
        }
        else {
            if (!model.getBooleanParameter("IBA_CCPLB_UseSRL16")) {
                args.addElement("-srl16type=0");
            }
            else {
                args.addElement("-srl16type=2");
            }

            if (!model.getBooleanParameter("IBA_CCPLB_UseRPM")) {
                args.addElement("-disablerpm");
            }
        }
        if (model.getBooleanParameter("EXAMPLE_GenerateBusSignalNameExample")) {
                args.addElement("-createcdc");
        }

        //Convert the vector of command line flags into a String[]
        String[] parameterStrings = new String[args.size()];
        for (int i = 0;i<args.size();i++) {
            parameterStrings[i] = (String)args.elementAt(i);
        }
        //Run guimain() in GeneratorPro to generate the core.
        GeneratorPro.guimain(parameterStrings);

        //Now generate the argument file
        if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

            String directory     = model.getParameter("outputDirectory").toString();
            String componentName = model.getParameter("IBA_CCPLB_ComponentName").toString();
            
            //Name the arg file
            String ArgFileName = directory + File.separator + componentName + ".arg";
            //Create the new file
            File argFile = new File(ArgFileName);
            FileWriter argLogStream = new FileWriter(ArgFileName);
            BufferedWriter out = new BufferedWriter(argLogStream);
            
            MessageManager.out.println("");
            MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
            MessageManager.out.println("");

            //Write the contents of the arg file
            out.write("#");
            out.newLine();
            out.write("# Usage: generate.exe iba_plb -f=<arg_file_name>");
            out.newLine();
            out.write("#");
            out.newLine();

            for (int i=1;i<args.size();i++) {
                out.write(parameterStrings[i]);
                out.newLine();
                    
            }
            //Close the arg file
            out.close();
        }

        args.removeAllElements();

        // The PLB example mirrors the OPB example flag for flag, with IBA_CCPLB_ keys and
        // subcommand "iba_plb_example".
        if (model.getBooleanParameter("EXAMPLE_GenerateHdlExample")) {
            
            //Setup appropriate command line flags for iba_cc_plb_example HDL
            //example
            args.addElement("iba_plb_example");
            args.addElement("-tool=" + model.getParameter("EXAMPLE_SynthesisTool"));
            args.addElement("-language=" + model.getParameter("EXAMPLE_HdlLanguage"));
            args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
            args.addElement("-compname=" + model.getParameter("IBA_CCPLB_ComponentName"));

            if (model.getBooleanParameter("IBA_CCPLB_EnableTrigOut")) {
                args.addElement("-enabletrigout");
            }
    
            if (model.getBooleanParameter("IBA_CCPLB_DataSameAsTrig")) {
                args.addElement("-datasameastrig");
            }
    
            args.addElement("-datawidth=" + model.getParameter("IBA_CCPLB_DataWidth"));
            args.addElement("-nummasters=" + model.getParameter("IBA_CCPLB_NumMasters"));
            args.addElement("-numslaves=" + model.getParameter("IBA_CCPLB_NumSlaves"));
        
            if (model.getBooleanParameter("IBA_CCPLB_EnableTrigIn")) {
                args.addElement("-enabletrigin");
                args.addElement("-triginwidth=" + model.getParameter("IBA_CCPLB_TrigInWidth"));
            }

            //Convert the new vector of command line flags into a String[]
            String[] hdlParameterStrings = new String[args.size()];
            for (int i = 0;i<args.size();i++) {
                hdlParameterStrings[i] = (String)args.elementAt(i);
            }

            //Run guimain() in generator to generate the core.
            GeneratorPro.guimain(hdlParameterStrings);

            //Now generate the argument file
            if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

                String directory     = model.getParameter("outputDirectory").toString();
                String componentName = model.getParameter("IBA_CCPLB_ComponentName").toString();
                String tool          = model.getParameter("EXAMPLE_SynthesisTool").toString();
                String language      = model.getParameter("EXAMPLE_HdlLanguage").toString();

                //Name the arg file
                String ArgFileName = directory + File.separator +
                componentName + "_" + tool.toLowerCase() + "_" + language.toLowerCase() + "_example" + ".arg";
                //Create the new file
                File argFile = new File(ArgFileName);
                FileWriter argLogStream = new FileWriter(ArgFileName);
                BufferedWriter out = new BufferedWriter(argLogStream);

                MessageManager.out.println("");
                MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
                MessageManager.out.println("");

                //Write the contents of the arg file
                out.write("#");
                out.newLine();
                out.write("# Usage: generate.exe iba_plb_example -f=<arg_file_name>");
                out.newLine();
                out.write("#");
                out.newLine();
                
                for (int i=1;i<args.size();i++) {
                    out.write(hdlParameterStrings[i]);
                    out.newLine();
                    
                }
                //Close the arg file
                out.close();
            }
            args.removeAllElements();
        }
        
        MessageManager.out.println("CORE GENERATION COMPLETE\n");
    }


    /**
     * Generates an VIO core.  This calls into the command-line interface
     * of generate and passes in all the appropriate parameters.
     * @throws IOException
     */
    private void generateVIOCore() throws IOException {
        // The VIO core has no trigger or match-unit flags. Each of its four port groups
        // contributes one width flag, and only when that group is enabled.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        Vector args = new Vector();

        //Announce the start of core generation
        MessageManager.out.println("GENERATING CORE");

        //Setup appropriate command line flags for VIO core
        args.addElement("vio");
        args.addElement("-compname=" + model.getParameter("VIO_ComponentName"));
        if (model.getBooleanParameter("VIO_InvertClock")) {
            args.addElement("-invertclock");
        }

        args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));

        args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));
        // Unlike the ILA and IBA builders, this family test sets only the SRL16 type; VIO sends no
        // RPM flag.
        if (model.getParameter("DeviceFamily").equals("Virtex") ||
            model.getParameter("DeviceFamily").equals("VirtexE") ||
            model.getParameter("DeviceFamily").equals("Spartan2") ||
            model.getParameter("DeviceFamily").equals("Spartan2E")) {
            args.addElement("-srl16type=1");
        }
        else {
            if (!model.getBooleanParameter("VIO_UseSRL16")) {
                args.addElement("-srl16type=0");
            }
            else {
                    args.addElement("-srl16type=2");
            }
        }

        // Example: async input enabled with width "8" and the other three groups disabled adds
        // only "-asyncinwidth=8". A disabled group sends no flag at all, not a zero width.
        if (model.getBooleanParameter("VIO_EnableAsyncIn")) {
            args.addElement("-asyncinwidth=" + model.getParameter("VIO_AsyncInWidth"));
        }
        if (model.getBooleanParameter("VIO_EnableAsyncOut")) {
            args.addElement("-asyncoutwidth=" + model.getParameter("VIO_AsyncOutWidth"));
        }
        if (model.getBooleanParameter("VIO_EnableSyncIn")) {
            args.addElement("-syncinwidth=" + model.getParameter("VIO_SyncInWidth"));
        }
        if (model.getBooleanParameter("VIO_EnableSyncOut")) {
            args.addElement("-syncoutwidth=" + model.getParameter("VIO_SyncOutWidth"));
        }

        //Convert the vector of command line flags into a String[]
        String[] parameterStrings = new String[args.size()];
        for (int i = 0;i<args.size();i++) {
            parameterStrings[i] = (String)args.elementAt(i);
        }
        //Run guimain() in GeneratorPro to generate the core.
        GeneratorPro.guimain(parameterStrings);

        //Now generate the argument file
        if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

            String directory = model.getParameter("outputDirectory").toString();
            String componentName = model.getParameter("VIO_ComponentName").toString();

            //Name the arg file
            String ArgFileName = directory + File.separator + componentName + ".arg";
            //Create the new file
            File argFile = new File(ArgFileName);
            FileWriter argLogStream = new FileWriter(ArgFileName);
            BufferedWriter out = new BufferedWriter(argLogStream);

            MessageManager.out.println("");
            MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
            MessageManager.out.println("");

            //Write the contents of the arg file
            out.write("#");
            out.newLine();
            out.write("# Usage: generate.exe vio -f=<arg_file_name>");
            out.newLine();
            out.write("#");
            out.newLine();

            for (int i=1;i<args.size();i++) {
                out.write(parameterStrings[i]);
                out.newLine();

            }
            //Close the arg file
            out.close();
        }

        args.removeAllElements();

        if (model.getBooleanParameter("EXAMPLE_GenerateHdlExample")) {

            //Setup appropriate command line flags for vio_example HDL
            //example
            args.addElement("vio_example");
            args.addElement("-tool=" + model.getParameter("EXAMPLE_SynthesisTool"));
            args.addElement("-language=" + model.getParameter("EXAMPLE_HdlLanguage"));
            args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
            args.addElement("-compname=" + model.getParameter("VIO_ComponentName"));
        
            // The example repeats the core's four conditional width flags, so both phases expose
            // the same port groups.
            if (model.getBooleanParameter("VIO_EnableAsyncIn")) {
                args.addElement("-asyncinwidth=" + model.getParameter("VIO_AsyncInWidth"));
            }
            if (model.getBooleanParameter("VIO_EnableAsyncOut")) {
                args.addElement("-asyncoutwidth=" + model.getParameter("VIO_AsyncOutWidth"));
            }
            if (model.getBooleanParameter("VIO_EnableSyncIn")) {
                args.addElement("-syncinwidth=" + model.getParameter("VIO_SyncInWidth"));
            }
            if (model.getBooleanParameter("VIO_EnableSyncOut")) {
                args.addElement("-syncoutwidth=" + model.getParameter("VIO_SyncOutWidth"));
            }

            //Convert the new vector of command line flags into a String[]
            String[] hdlParameterStrings = new String[args.size()];
            for (int i = 0;i<args.size();i++) {
                hdlParameterStrings[i] = (String)args.elementAt(i);
            }

            //Run guimain() in generator to generate the core.
            GeneratorPro.guimain(hdlParameterStrings);

            //Now generate the argument file
            if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

                String directory = model.getParameter("outputDirectory").toString();
                String componentName = model.getParameter("VIO_ComponentName").toString();
                String tool = model.getParameter("EXAMPLE_SynthesisTool").toString();
                String language = model.getParameter("EXAMPLE_HdlLanguage").toString();

                //Name the arg file
                String ArgFileName = directory + File.separator +
                componentName + "_" + tool.toLowerCase() + "_" + language.toLowerCase() + "_example" + ".arg";
                //Create the new file
                File argFile = new File(ArgFileName);
                FileWriter argLogStream = new FileWriter(ArgFileName);
                BufferedWriter out = new BufferedWriter(argLogStream);

                MessageManager.out.println("");
                MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
                MessageManager.out.println("");

                //Write the contents of the arg file
                out.write("#");
                out.newLine();
                out.write("# Usage: generate.exe vio_example -f=<arg_file_name>");
                out.newLine();
                out.write("#");
                out.newLine();

                for (int i=1;i<args.size();i++) {
                    out.write(hdlParameterStrings[i]);
                    out.newLine();

                }
                //Close the arg file
                out.close();
            }
            args.removeAllElements();
        }

        MessageManager.out.println("CORE GENERATION COMPLETE\n");
    }


    /**
     * Generates an ATC2 core.  This calls into the command-line interface
     * of generate and passes in all the appropriate parameters.
     * @throws IOException
     */
    private void generateATC2Core() throws IOException {

        // The ATC2 builder prints its own start line and sends per-pin IO standard, drive and
        // slew, a driver-properties integer and a timing-mode switch, with no trigger or
        // match-unit settings.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        Vector args = new Vector();

        MessageManager.out.println("Generating ATC2 core...");

        // Setup command line flags
        args.addElement("atc2");
        args.addElement("-compname=" + model.getParameter("ATC2_ComponentName"));
        if (model.getBooleanParameter("ATC2_InvertClock")) {
            args.addElement("-invertclock");
        }

        args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
        args.addElement("-devicefamily=" + model.getParameter("DeviceFamily"));
        // The data port count comes from the mux input count. The data pin count is sent here and
        // parsed again below to drive the per-pin loop.
        args.addElement("-numdataports=" + model.getParameter("ATC2_MuxInputCount"));
        args.addElement("-numdatapins=" + model.getParameter("ATC2_DataPinCount"));

        // Add TDM rate and driver endpoint type
        args.addElement("-rate=" + model.getParameter("ATC2_TdmRate"));
        args.addElement("-drivertype="  + model.getParameter("ATC2_DriverEndpointType"));

        // Flag timing capture mode
        if (model.getParameter("ATC2_CaptureMode").toString().equalsIgnoreCase("Timing")) {
            args.addElement("-timingmode");
        }

        // Specify all pin assignments and properties
        args.addElement("-clkpinloc=" + model.getParameter("ATC2_ClockPinLoc"));
        args.addElement("-clkpiniostandard=" + model.getParameter("ATC2_ClockPinIoStandard"));
        // Drive and slew are optional: each is tested for null and its flag is omitted when
        // absent. Slew is lower-cased, so a stored "FAST" becomes "-clkpinslew=fast".
        if (model.getParameter("ATC2_ClockPinOutputDrive") != null)
            args.addElement("-clkpindrive=" + model.getParameter("ATC2_ClockPinOutputDrive"));
        if (model.getParameter("ATC2_ClockPinSlewRate") != null)
            args.addElement("-clkpinslew=" + model.getParameter("ATC2_ClockPinSlewRate").toString().toLowerCase());

        int numDataPins = Integer.parseInt(model.getParameter("ATC2_DataPinCount").toString());
        // Example: count "2" always adds the location and IO standard for pins 0 and 1. Drive and
        // slew flags are added per pin only when stored, with the same null tests as the clock
        // pin.
        for (int i=0; i<numDataPins; i++) {
            args.addElement("-datapinloc" + i + "=" + model.getParameter("ATC2_DataPinLoc" + i));
            args.addElement("-datapiniostandard" + i + "=" + model.getParameter("ATC2_DataPinIoStandard" + i));
            if (model.getParameter("ATC2_DataPinOutputDrive" + i) != null)
                args.addElement("-datapindrive" + i + "=" + model.getParameter("ATC2_DataPinOutputDrive" + i));
            if (model.getParameter("ATC2_DataPinSlewRate" + i) != null)
                args.addElement("-datapinslew" + i + "=" + model.getParameter("ATC2_DataPinSlewRate" + i).toString().toLowerCase());
        }

        // Add driver properties integer if one was computed
        if (model.getParameter("ATC2_DriverProps") != null) {
            // The properties value is parsed into an int, and zero is omitted. The flag is rebuilt
            // from the int, so a stored "005" is sent as "-driverprops=5". A non-integer value
            // throws NumberFormatException before guimain runs.
            int properties = Integer.parseInt(model.getParameter("ATC2_DriverProps").toString());
            if (properties != 0) {
                args.addElement("-driverprops=" + properties);
            }
        }

        
        if (model.getBooleanParameter("EXAMPLE_GenerateBusSignalNameExample")) {
            args.addElement("-createcdc");
        }

        // Convert to string array
        String[] parameterStrings = new String[args.size()];
        for (int i = 0;i<args.size();i++) {
            parameterStrings[i] = (String)args.elementAt(i);
        }

        // Run generate
        GeneratorPro.guimain(parameterStrings);

        // Create batch mode argument file
        if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

            String directory = model.getParameter("outputDirectory").toString();
            String componentName = model.getParameter("ATC2_ComponentName").toString();

            //Name the arg file
            String ArgFileName = directory + File.separator + componentName + ".arg";
            //Create the new file
            File argFile = new File(ArgFileName);
            FileWriter argLogStream = new FileWriter(ArgFileName);
            BufferedWriter out = new BufferedWriter(argLogStream);

            MessageManager.out.println("");
            MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
            MessageManager.out.println("");

            //Write the contents of the arg file
            out.write("#");
            out.newLine();
            out.write("# Usage: generate.exe atc2 -f=<arg_file_name>");
            out.newLine();
            out.write("#");
            out.newLine();

            for (int i=1;i<args.size();i++) {
                out.write(parameterStrings[i]);
                out.newLine();

            }
            //Close the arg file
            out.close();
        }

        args.removeAllElements();

        // Create HDL example if requested
        if (model.getBooleanParameter("EXAMPLE_GenerateHdlExample")) {

            // The ATC2 example takes name, port and pin counts, rate and timing mode, but no pin
            // locations, IO standards or driver settings.
            args.addElement("atc2_example");
            args.addElement("-tool=" + model.getParameter("EXAMPLE_SynthesisTool"));
            args.addElement("-language=" + model.getParameter("EXAMPLE_HdlLanguage"));
            args.addElement("-outputdirectory=" + model.getParameter("outputDirectory"));
            args.addElement("-compname=" + model.getParameter("ATC2_ComponentName"));
            args.addElement("-numdataports=" + model.getParameter("ATC2_MuxInputCount"));
            args.addElement("-numdatapins=" + model.getParameter("ATC2_DataPinCount"));
            args.addElement("-rate=" + model.getParameter("ATC2_TdmRate"));

            // Flag timing capture mode
            if (model.getParameter("ATC2_CaptureMode").toString().equalsIgnoreCase("Timing")) {
                args.addElement("-timingmode");
            }

            // Convert to string array
            String[] hdlParameterStrings = new String[args.size()];
            for (int i = 0;i<args.size();i++) {
                hdlParameterStrings[i] = (String)args.elementAt(i);
            }

            //Run guimain() in generator to generate the core.
            GeneratorPro.guimain(hdlParameterStrings);

            //Now generate the argument file
            if (model.getBooleanParameter("EXAMPLE_GenerateBatchModeArgumentExample")) {

                String directory = model.getParameter("outputDirectory").toString();
                String componentName = model.getParameter("ATC2_ComponentName").toString();
                String tool = model.getParameter("EXAMPLE_SynthesisTool").toString();
                String language = model.getParameter("EXAMPLE_HdlLanguage").toString();

                //Name the arg file
                String ArgFileName = directory + File.separator +
                componentName + "_" + tool.toLowerCase() + "_" + language.toLowerCase() + "_example" + ".arg";
                //Create the new file
                File argFile = new File(ArgFileName);
                FileWriter argLogStream = new FileWriter(ArgFileName);
                BufferedWriter out = new BufferedWriter(argLogStream);

                MessageManager.out.println("");
                MessageManager.out.println("Generating batch mode argument file " + argFile.getPath());
                MessageManager.out.println("");

                //Write the contents of the arg file
                out.write("#");
                out.newLine();
                out.write("# Usage: generate.exe atc2_example -f=<arg_file_name>");
                out.newLine();
                out.write("#");
                out.newLine();

                // Skips "atc2_example" at index 0.
                for (int i=1;i<args.size();i++) {
                    out.write(hdlParameterStrings[i]);
                    out.newLine();

                }
                //Close the arg file
                out.close();
            }
            args.removeAllElements();
        }

        MessageManager.out.println("CORE GENERATION COMPLETE\n");
    }


    /*
     * Cursor Thread - waits while the core is generating and then changes
     * the cursor back to the default.
     */
    static class CursorThread extends Thread {

    	/**
    	 * The thread holds the panel only to read its busy flag.
    	 */
    	private final GuiGeneratePanel panel;
	
	    // We need the frame to set the cursor.
        public Frame parentFrame;
                
        // constructor
        CursorThread(GuiGeneratePanel panel) {
        	// The constructor does not set parentFrame. generateCore assigns it before start();
        	// run() calls setCursor on it, so it must be non-null by then.
        	this.panel = panel;
        }
        
        // run
        public void run() {
                
            // while generating we just sleep and never set the cursor to
            // anything
            while (panel.busy) {
                try {
                    // Polls every 250 ms. sleep is static, so it pauses the cursor thread itself.
                    // Interruptions and other exceptions are ignored and polling continues, so the
                    // cursor comes back at most about 250 ms after busy turns false.
                    Thread.currentThread().sleep(250);
                        
                } catch (Exception e) { }
                        
            } // end of while generating
                
            // change the cursor once we are done generating
            parentFrame.setCursor(Cursor.getDefaultCursor());
                    
        } // End of run
    } // end of CursorThread class

    /**
     * Runs generation off the thread that called generateCore. Each branch catches its own
     * exceptions so that setBusy(false) is still reached.
     */
    static class CoreGenThread extends Thread{

    	private final GuiGeneratePanel panel;
    	
    	// Parameters describing the core to generate
        DefaultParameterModel model;
    
        // constructor
        CoreGenThread(GuiGeneratePanel panel) {
        	this.panel = panel;
            // The model is fetched once at construction and is the same singleton that every
            // builder method fetches again.
            this.model = StaticParameterModel.getInstance();
        }
    
        /**
         * CoreType is compared case-insensitively, so "ICON" and "icon" both select the ICON
         * builder. The seven accepted values are icon, ila, ila_atc, iba_opb, iba_plb, vio and
         * atc2.
         */
        public void run() {
            // Set the status to busy (generating)
            panel.busy = true;
    
            //Generate the correct core
            if (model.getParameter("CoreType").toString().equalsIgnoreCase("icon")) {
                try {
                    // Catching Exception covers IOException from arg-file writing,
                    // NumberFormatException from count parsing and NullPointerException from
                    // missing parameters; each is printed, and control falls through to
                    // setBusy(false).
                    panel.generateICONProCore();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
    
            } else if (model.getParameter("CoreType").toString().equalsIgnoreCase("ila")) {
                try {
                    panel.generateILAProCore();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
    
            } else if (model.getParameter("CoreType").toString().equalsIgnoreCase("ila_atc")) {
                try {
                    panel.generateILAProATCCore();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (model.getParameter("CoreType").toString().equalsIgnoreCase("iba_opb")) {
                try {
                    panel.generateIBACCOPBCore();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
    
            } else if (model.getParameter("CoreType").toString().equalsIgnoreCase("iba_plb")) {
                try {
                    panel.generateIBACCPLBCore();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
    
            } else if (model.getParameter("CoreType").toString().equalsIgnoreCase("vio")) {
                try {
                    panel.generateVIOCore();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (model.getParameter("CoreType").toString().equalsIgnoreCase("atc2")) {
                try {
                    panel.generateATC2Core();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                // An unknown type generates nothing, but busy is still cleared below, so the
                // cursor and controls are restored.
                MessageManager.out.println("*** Unrecognized core type - aborting ***");
            }
    
            // Since the generation is now complete, we say so
            panel.setBusy(false);
        }
    } // end of CoreGenThread

    
    /**
     *  Change the status of the busy flag.  If calling back is installed
     *  then we notify it.
     */
    private void setBusy(boolean isBusy) {
        // The flag is updated before the callback fires, so a listener that reads busy sees the
        // new value.
        busy = isBusy;
        if (disableControlCallback != null) {
            // The event carries this panel as source, id 0, and the command "disable" when
            // entering busy or "enable" when leaving it. The listener runs on the thread that
            // called setBusy: the caller of generateCore for "disable" and CoreGenThread for
            // "enable".
            ActionEvent event = new ActionEvent(this, 0, (busy ? "disable" : "enable"));
            disableControlCallback.actionPerformed(event);
        }
    }



    /**
     * Starts generating the selected core in a background thread, asking
     * first whether an existing core file may be overwritten.
     */
    public void generateCore() {
    
        // The panel must sit inside a Frame, because parentFrame is used to set the wait cursor
        // and is handed to CursorThread.
        Frame parentFrame = GuiUtilities.getParentFrame(this);
        DefaultParameterModel model = StaticParameterModel.getInstance();
        String file = "";
        String outputPath = (String) model.getParameter("outputDirectory");
        
        // Only the ICON and ILA types look up a file name. For every other core type, file stays
        // "" and no overwrite prompt is shown.
        if (model.getParameter("CoreType").toString().equalsIgnoreCase("icon")) {
            file = (String) model.getParameter("ICON_Pro_FileName");
        }
        else if (model.getParameter("CoreType").toString().equalsIgnoreCase("ila")) {
            file = (String) model.getParameter("ILA_Pro_FileName");
        }
                
        // Warn the user if the core file already exists
        File file_test = null;
        if (file.length() > 0) {
             // The file is resolved inside the output directory, e.g. directory "out" and name
             // "icon0" test out, separator, "icon0".
             file_test = new File(outputPath, file);
        }
        if (file_test != null && file_test.exists()) {

            // The dialog is modal. Any answer other than Yes, including closing it, aborts before
            // busy is set or any thread starts, so the cursor and controls are left unchanged.
            int out = JOptionPane.showConfirmDialog(this, "File " + file + " already exists. Overwrite?", "File Exists", JOptionPane.YES_NO_OPTION);
            if (out != JOptionPane.YES_OPTION) {
                MessageManager.out.outputMessage(1, "CORE GENERATION ABORTED!");
                return;
            }
        }
        
        //Set the Cursor to a waiting cursor
        parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        // Called before either thread starts, so CursorThread's first check already sees busy true
        // and does not restore the cursor at once; this call also fires the "disable" callback on
        // this thread.
        setBusy(true);
        Thread coreGenThread = new CoreGenThread(this);
        // make the cursor thread
        Thread cursorThread = new CursorThread(this);
        
        ((CursorThread)cursorThread).parentFrame = parentFrame;
                
        // Both threads run concurrently and this method returns at once; completion is signalled
        // only through busy, the callback and the cursor.
        coreGenThread.start();
        cursorThread.start();
    }

    /**
     * Called once, from the constructor, after all field initializers have built the components.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        centerPanel.setLayout(gridBagLayout1);
        this.add(titlePanel, java.awt.BorderLayout.NORTH);
        this.add(centerPanel, java.awt.BorderLayout.CENTER);
        // The constraints place the message panel at column 0, row 1, with weight 1.0 in both
        // directions and BOTH fill, so it takes all of the center panel's spare space inside a
        // 10-pixel margin.
        centerPanel.add(messagepanel, new GridBagConstraints2(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
    }
}

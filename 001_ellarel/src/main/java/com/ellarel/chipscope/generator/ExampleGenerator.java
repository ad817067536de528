/*
 * Builds an example VHDL or Verilog instantiation file for one kind of debug core from a text
 * template. The constructor reads the core kind from the first argument, then option strings from
 * the command line and optionally from an argument file, stores them in the instance fields,
 * checks their ranges and settles the template path and extension. generate() then picks the
 * output file name for that kind and calls processFile, which copies the template line by line,
 * filling $-tokens from the fields and keeping or dropping marked lines. The constructor must run
 * to completion first, since coreType, templatefile and languageExt are set only there.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ExampleGenerator extends BaseCoreGenerator {
  
  // ICON_EXAMPLE/ILA_EXAMPLE Arguments
  //------------------------
  private String iconCompName       = "icon";     
  /**
   * Number of ICON control ports; the constructor accepts 1 to 15, and processFile keeps each
   * $CONTROLn line whose n is at most this count.
   */
  private int portCount             = 1;
  private int bscanChain            = 1;
  private boolean enableBufg        = true;  
  /**
   * Cleared by -disablebscaninst; decides which of the $BSEXT, $BSUNUSED, $CAPIN and $CAPOUT lines
   * survive in processFile.
   */
  private boolean enableBscanInstance = true;
  /**
   * Set by -enablebscanports; it matters only together with enableBscanInstance, since both must
   * be true for $BSUNUSED and $CAPOUT lines to be kept.
   */
  private boolean enableBscanPorts  = false;
  
  /**
   * Lines marked $TRIGOUT are written only when -enabletrigout has set this.
   */
  private boolean enableTrigOut     = false;
  private int numTrigPorts          = 1;      // (1-16)
  /**
   * Indexed by 0-based port number; its 16 entries match the cap of 16 on numTrigPorts, and
   * parseTrigPortWidth writes into it.
   */
  private int[] trigPortWidthArray  = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}; // each port can have separate width
  /**
   * Cleared by -datasameastrig; when false, $DATA lines are dropped and the constructor forces
   * dataWidth to 1.
   */
  private boolean enableData        = true;     // enable data signal for trigger ports
  /**
   * Starts at 0, which fails the 1..256 check, so an ILA or IBA core with data enabled needs an
   * explicit -datawidth. It is emitted as width minus one, so 32 becomes 31.
   */
  private int dataWidth             = 0;
  private String ilaCompName        = "ila"; 

  // IBA_OPB_EXAMPLE Arguments
  //------------------------
  private String extCapRate         = "1x";   // 1x, 2x, 4x - Trace Port Rate for ILA_ATC
  /**
   * Numeric family code 0 to 12 set by -devicefamily; 0 stays in effect when the option is absent.
   * The constructor and processFile compare it against fixed lists of codes.
   */
  private int deviceFamily          = 0;
  /**
   * Not set by any option: the constructor makes it true for ila_atc at rate 2x or 4x on family
   * codes 0, 1, 4, 5, 7, 8 or 9, and it keeps $CLKIN lines.
   */
  private boolean enableAtcClkIn    = false;  
  private String ibaOpbCompName     = "iba_opb"; 
  /**
   * Accepted ranges: 1..16 masters for both bus kinds; slaves 1..64 for iba_opb and 1..16 for
   * iba_plb.
   */
  private int numMasters            = 1; 
  private int numSlaves             = 1; 
  /**
   * Set by -enabletrigin; gates $TRIGIN lines and the trigInWidth range check.
   */
  private boolean enableTrigIn      = false;
  /**
   * Substituted for $TRIGIN_WIDTH as width minus one on every template line, whether or not
   * enableTrigIn is set.
   */
  private int trigInWidth           = 1;
  
  // VIO_EXAMPLE Arguments
  //------------------------  
  private String ibaPlbCompName     = "iba_plb"; 
  private String vioCompName        = "vio"; 
  /**
   * The four VIO port flags are set only as a side effect of giving the matching width option; at
   * least one must end up true or a vio core is rejected.
   */
  private boolean enableSyncIn      = false;
  private boolean enableSyncOut     = false;
  private boolean enableAsyncIn     = false;
  private boolean enableAsyncOut    = false;
  
  /**
   * VIO port widths, each checked against 1..256 only when its flag is on and emitted as width
   * minus one.
   */
  private int syncInWidth           = 1;
  private int syncOutWidth          = 1;
  private int asyncInWidth          = 1;
  private int asyncOutWidth         = 1;
  
  // ATC2_EXAMPLE Arguments
  //-----------------------
  private String atc2CompName       = "atc2";
  
  private int dataPortCount         = 1;        // (1-32)
  /**
   * Not an option: the constructor derives it from dataPinCount and tdmRate, e.g. 16 pins give 16
   * at 1x and 32 at 2x.
   */
  private int dataPortWidth         = 0;

  private int dataPinCount          = 4;        // (4-128)
  /**
   * Shares the -rate option with extCapRate, so one value sets both.
   */
  private String tdmRate            = "1x";     // 1x, 2x  
  
  /**
   * Set by -timingmode; allowed only at 1x, it drops $STATEMODE lines and makes $DPORT_WIDTH carry
   * the full width instead of width minus one.
   */
  private boolean useTimingMode     = false;

  /**
   * Emitted for $CONTROL_WIDTH as 35, the top index of a 36-bit bus.
   */
  private final int CONTROL_WIDTH   = 36;
  
  //-----------------------
  private String argFileName        = "";

  /**
   * Directory placed in front of the example file name by the generate methods; the default writes
   * into the working directory.
   */
  private String outputDir          = ".";
  /**
   * Tool and language start from these defaults; values from -tool or -language are checked
   * case-insensitively against toolList and languageList at the end of the constructor.
   */
  private String tool               = "xst";
  private String language           = "vhdl";

  /**
   * Lower-case core key set from args[0]; parseArg branches on it, so it must be set before any
   * option is parsed.
   */
  private String coreType           = "";
  /**
   * Full template path, built as templatedir plus a core prefix, the tool, "_template" and
   * languageExt.
   */
  private String templatefile       = ""; 
  private String templatedir        = GeneratorGlobals.TEMPLATEDIR + File.separator; 
  
  private final String[] languageList    ={"vhdl", "verilog"};
  private final String[] toolList        ={"synopsys_fc", "synopsys_fc2", "synopsys_fe", 
                                           "synplicity", "exemplar_leospec", "xst"};
  
  /**
   * ".v" for verilog, ".vhd" otherwise; used both for the template path and the output file name.
   */
  private String languageExt              = "";  
  
  
  /**
   * Every failure, including argument-file read errors, surfaces as InvalidArgumentException. The
   * steps run in order: core kind, command-line options, argument file, range checks per core,
   * then tool and language checks and the extension.
   */
  public ExampleGenerator(String[] args) throws InvalidArgumentException{
    super(args);
    int i;
    
    // arguements must be passed to the constructor
    if (args.length < 2)
      throw new InvalidArgumentException("Invalid argument count");

    // Each pair of accepted names maps to one core key and resets that core's component name, so a
    // later -compname can still override it.
    if (args[0].equalsIgnoreCase("icon_example") || args[0].equalsIgnoreCase("icon_pro_example")){
      coreType = "icon";
      iconCompName = "icon";
    }
    else if (args[0].equalsIgnoreCase("ila_example") || args[0].equalsIgnoreCase("ila_pro_example")){
      coreType = "ila";
      ilaCompName = "ila";
    }
    else if (args[0].equalsIgnoreCase("ila_atc_example") || args[0].equalsIgnoreCase("ila_pro_atc_example")){
      coreType = "ila_atc";
      ilaCompName = "ila_atc";
    }
    else if (args[0].equalsIgnoreCase("iba_opb_example") || args[0].equalsIgnoreCase("iba_ccopb_example")){
      coreType = "iba_opb";
      ibaOpbCompName = "iba_opb";
    }
    else if (args[0].equalsIgnoreCase("iba_plb_example") ||  args[0].equalsIgnoreCase("iba_ccplb_example")){
      coreType = "iba_plb";
      ibaPlbCompName = "iba_plb";
    }
    else if (args[0].equalsIgnoreCase("vio_example")){
      coreType = "vio";
      vioCompName = "vio";
    }
    else if (args[0].equalsIgnoreCase("atc2_example")){
      coreType = "atc2";
      vioCompName = "atc2";
    }
    else
      throw new InvalidArgumentException("Invalid argument:" + args[0]);
    
    // start with the base of args[1]
    for(i=1; i < args.length; i++){
      // -f=path only records the file; it is read after the whole command line, so its lines take
      // precedence. An -f with no "=" is ignored without error.
      if(args[i].startsWith("-f")){
        int index = args[i].indexOf("=");
        if(index != -1)
          argFileName = args[i].substring(index+1);
      }
      else{
        try{
          // The first unrecognised option stops construction with its own message.
          parseArg(args[i]);
        } catch (InvalidArgumentException e){
          throw new InvalidArgumentException(e.getMessage());
        }
      } 
    }
    
    // open argument file
    if( !argFileName.equalsIgnoreCase("")){ 
      // Read errors and bad lines in the file both arrive as IOException from parseArgFile and are
      // turned back into InvalidArgumentException with the same message.
      try{
        parseArgFile(argFileName);
      } catch (IOException e){
        throw new InvalidArgumentException(e.getMessage());
      }
    }
    
    // Range checks run only after all sources are merged, so each value is judged once on its
    // final setting, not on each occurrence.
    if (coreType.equalsIgnoreCase("icon")){
      templatefile     = templatedir + "icon_" + tool + "_template" ;
      if ( (portCount <= 0) || (portCount > 15) )
        throw new InvalidArgumentException ( "Invalid Port Count");
    } else if (coreType.equalsIgnoreCase("ila") || coreType.equalsIgnoreCase("ila_atc")){
      // ila and ila_atc share the ila_ template.
      templatefile     = templatedir + "ila_" + tool + "_template";
      if ((numTrigPorts <= 0) || (numTrigPorts > 16))
        throw new InvalidArgumentException ("Invalid number of trigger ports");
      
      // Only the first numTrigPorts widths are checked; later entries keep whatever they hold but
      // are not referenced. E.g. numTrigPorts 2 with widths 8 and 0 fails on trigger port #1.
      for (i = 0; i < numTrigPorts; i++){
        if ((trigPortWidthArray[i] <= 0) || (trigPortWidthArray[i] > 256))
          throw new InvalidArgumentException("Invalid width " + trigPortWidthArray[i] + " of trigger port #" + i);  
      }  
      
      // Data width must be 1..256 only while data is enabled; otherwise it is forced to 1 and
      // never range checked.
      if (enableData){
        if ((dataWidth <= 0) || (dataWidth > 256))
          throw new InvalidArgumentException ("Invalid data width " + dataWidth);
      } else
        dataWidth = 1;
      // E.g. with the family left at the default 0 and -rate=2x, the ATC clock input gets enabled.
      if (coreType.equalsIgnoreCase("ila_atc")){
        // only clockIn for x2, x4 extCapRate for Virtex, VirtexE, Spartan2, Spartan2E and the QPro Virtex/VirtexE families
        if ( (deviceFamily == 0) || (deviceFamily == 1) 
          || (deviceFamily == 4) || (deviceFamily == 5)
          || (deviceFamily == 7) || (deviceFamily == 8)
          || (deviceFamily == 9))
          if (extCapRate.equals("2x") || extCapRate.equals("4x")){
            enableAtcClkIn = true;
          }
      }
    } else if (coreType.equalsIgnoreCase("iba_opb")){
      templatefile     = templatedir + "iba_opb_"     + tool + "_template";   
      // OPB limits: up to 16 masters, 64 slaves and 16 trigger ports.
      if ((numMasters <= 0) || (numMasters > 16))
        throw new InvalidArgumentException ("Invalid number of OPB masters");
      if ((numSlaves <= 0) || (numSlaves > 64))
        throw new InvalidArgumentException ("Invalid number of OPB slaves");
      if ((numTrigPorts <= 0) || (numTrigPorts > 16))
        throw new InvalidArgumentException ("Invalid number of trigger ports");
      // The input trigger width is checked only when -enabletrigin was given.
      if (enableTrigIn && ((trigInWidth <= 0) || (trigInWidth > 256)))
        throw new InvalidArgumentException("Invalid width " + trigInWidth + " of input trigger port");
        
      for (i = 0; i < numTrigPorts; i++){
        if ((trigPortWidthArray[i] <= 0) || (trigPortWidthArray[i] > 256))
          throw new InvalidArgumentException("Invalid width " + trigPortWidthArray[i] + " of trigger port #" + i);  
      }  
      
      if (enableData){
        if ((dataWidth <= 0) || (dataWidth > 256))
          throw new InvalidArgumentException ("Invalid data width " + dataWidth);
      } else
        dataWidth = 1;
    } else if (coreType.equalsIgnoreCase("iba_plb")){
      templatefile     = templatedir + "iba_plb_"     + tool + "_template";
      // PLB allows at most 16 slaves, fewer than the 64 allowed for OPB.
      if ((numMasters <= 0) || (numMasters > 16))
        throw new InvalidArgumentException ("Invalid number of PLB masters");
      if ((numSlaves <= 0) || (numSlaves > 16))
        throw new InvalidArgumentException ("Invalid number of PLB slaves");
      if ((numTrigPorts <= 0) || (numTrigPorts > 16))
        throw new InvalidArgumentException ("Invalid number of trigger ports");
      
      if (enableTrigIn && ((trigInWidth <= 0) || (trigInWidth > 256)))
        throw new InvalidArgumentException("Invalid width " + trigInWidth + " of input trigger port");

      for (i = 0; i < numTrigPorts; i++){
        if ((trigPortWidthArray[i] <= 0) || (trigPortWidthArray[i] > 256))
          throw new InvalidArgumentException("Invalid width " + trigPortWidthArray[i] + " of trigger port #" + i);  
      }  
      
      if (enableData){
        if ((dataWidth <= 0) || (dataWidth > 256))
          throw new InvalidArgumentException ("Invalid data width " + dataWidth);
      } else
        dataWidth = 1;
    } else if (args[0].equalsIgnoreCase("vio_example")){
      templatefile     = templatedir + "vio_"     + tool + "_template";
      // A vio core given no width option at all is rejected here, since only the width options
      // enable ports.
      if (!(enableSyncIn || enableSyncOut || enableAsyncIn || enableAsyncOut))
        throw new InvalidArgumentException("At least one input/output port must be enabled");
      if (enableSyncIn && ((syncInWidth <= 0) || (syncInWidth > 256)))
        throw new InvalidArgumentException("Invalid syncIn port width = " + syncInWidth);
        if (enableSyncOut && ((syncOutWidth <= 0) || (syncOutWidth > 256)))
          throw new InvalidArgumentException("Invalid syncOut port width = " + syncOutWidth);
      
      if (enableAsyncIn && ((asyncInWidth <= 0) || (asyncInWidth > 256)))
        throw new InvalidArgumentException("Invalid asyncIn port width = " + asyncInWidth);
      if (enableAsyncOut && ((asyncOutWidth <= 0) || (asyncOutWidth > 256)))
        throw new InvalidArgumentException("Invalid asyncOut port width = " + asyncOutWidth);
        
    } else if (coreType.equalsIgnoreCase("atc2")){
      templatefile     = templatedir + "atc2_"      + tool + "_template";
      
      // Port count must be 1..32 and pin count 4..128.
      if (!((dataPortCount >= 1) && (dataPortCount <= 32)))
        throw new InvalidArgumentException("Invalid Data Port Count");
      
      if (!((dataPinCount >= 4) && (dataPinCount <= 128)))
        throw new InvalidArgumentException("Invalid Data Pin Count");
      
      if (!(tdmRate.equals("1x") || (tdmRate.equals("2x"))))
        throw new InvalidArgumentException("Invalid TDM rate");
        
      // Port width follows the rate: 1x gives one bit per pin, 2x two bits, so 8 pins at 2x yield
      // 16.
      if (tdmRate.equals("1x"))
        dataPortWidth = dataPinCount;
      else if (tdmRate.equals("2x")){
        // Timing mode is refused at 2x before the doubled width is computed.
        if (useTimingMode)
          throw new InvalidArgumentException("Can only specify timing mode with 1x TDM rate");
        dataPortWidth = 2*dataPinCount;
      }
    }
    
    // Tool and language are validated last, after the template path already holds the tool name.
    if(!stringExists (tool, toolList))
      throw new InvalidArgumentException("Invalid tool selection");
    if(!stringExists (language, languageList))
      throw new InvalidArgumentException("Invalid language selection");
    
    // Any accepted language other than verilog is vhdl, so it gets ".vhd".
    if (language.equalsIgnoreCase("verilog")){
      languageExt = ".v";
    } else {
      languageExt = ".vhd";
    }
    
    // E.g. an ila core with verilog ends as templatedir, separator, "ila_", the tool,
    // "_template.v".
    templatefile = templatefile + languageExt;
  }
  
  // parseArgFile()
  //-------------------------------------------------
  public void parseArgFile(String fileName) throws IOException{
    try{
      FileReader fileReader    = new FileReader(fileName);
      BufferedReader bufReader = new BufferedReader(fileReader);
      String line; 
      println("");
      println("Reading arguments from file " + fileName);
      println("Warning: Arguments from file will override command line arguments");
      // Each line must hold one whole option such as -numports=4; a blank line is rejected by
      // parseArg, while a line starting with # is let through.
      while ((line = bufReader.readLine()) != null){
        try{
          parseArg(line);
        } catch (InvalidArgumentException e){
          throw new InvalidArgumentException(e.getMessage());
        }
      }
      bufReader.close();
    }catch (Exception e){
      throw new IOException(e.getMessage());
    }    
  }
  
  //-------------------------------------------------
  public void parseArg(String arg) throws InvalidArgumentException{
    int index;
    // Records whether any branch recognised the option; prefixes are tested independently, and an
    // option missing its "=" leaves this false and so is rejected at the end.
    boolean used=false;

    // device family 
    if ( arg.startsWith("-devicefamily")){
      try {
        index = arg.indexOf("=");
        if ( index != -1 ){
          String devFamily = arg.substring(index+1);
          used=true;            
          // Code 12 is accepted only when DeviceFamily reports family 12 enabled; otherwise that
          // name falls through to the unknown case.
          if (devFamily.equalsIgnoreCase("Virtex"))
            deviceFamily=0;
          else if (devFamily.equalsIgnoreCase("VirtexE"))
            deviceFamily=1;
          else if (devFamily.equalsIgnoreCase("Virtex2"))
            deviceFamily=2;
          else if (devFamily.equalsIgnoreCase("Virtex2P"))
            deviceFamily=3;
          else if (devFamily.equalsIgnoreCase("Spartan2"))
            deviceFamily=4;
          else if (devFamily.equalsIgnoreCase("Spartan2E"))
            deviceFamily=5;
          else if (devFamily.equalsIgnoreCase("Spartan3"))
            deviceFamily=6;
          else if (devFamily.equalsIgnoreCase("QPro Virtex Hi-Rel"))
            deviceFamily = 7;
          else if (devFamily.equalsIgnoreCase("QPro Virtex Rad-Hard"))
            deviceFamily = 8;
          else if (devFamily.equalsIgnoreCase("QPro VirtexE Military"))
            deviceFamily = 9;           
          else if (devFamily.equalsIgnoreCase("QPro Virtex2 Military"))
            deviceFamily = 10; 
          else if (devFamily.equalsIgnoreCase("QPro Virtex2 Rad Tolerant"))
            deviceFamily = 11;
          else if (DeviceFamily.getInstance().isFamilyEnabled(12) && 
                   devFamily.equalsIgnoreCase("Virtex4"))
            deviceFamily = 12;
          else
            used=false;            
        }
      } catch (Exception e){
        throw new InvalidArgumentException("Invalid argument=" + arg);     
      }
    }        
    // rate    
    if (arg.startsWith("-rate")){
      // One value feeds both the capture rate and the TDM rate; each core type applies its own
      // check later.
      try {
        index = arg.indexOf("=");
        if ( index != -1 ){
          extCapRate = arg.substring(index+1);
          tdmRate   = arg.substring(index+1);
          used=true;
        }
      } catch (Exception e){
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    
    // output directory of generated files
    if ( arg.startsWith("-outputdirectory") ){
      index = arg.indexOf("=");
      if ( index != -1 ){ 
        outputDir   = arg.substring(index+1);
        used=true;
      }
    }
  
    // tool
    if ( arg.startsWith("-tool") ){
      try {
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          // Stored unchecked; the constructor compares it with toolList after all parsing.
          tool = arg.substring(index+1);
          used=true;
        }
      } catch (Exception e){
        throw new InvalidArgumentException("Invalid argument=" + arg);     
      }
    }
  
    // language
    if ( arg.startsWith("-language") ){
      try {
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          language = arg.substring(index+1);
          used=true;
        }
      } catch (Exception e){
        throw new InvalidArgumentException("Invalid argument=" + arg);     
      }
    }
    
    // ICON arguments
    if(coreType.equalsIgnoreCase("icon")){
      // icon component name
      if ( arg.startsWith("-compname") ){
        // Per-core options are accepted only under their own core type, so -numports given for an
        // ila core matches nothing and is rejected.
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          iconCompName = arg.substring(index+1);
          used=true;
        }
      }
      // icon # of ports
      if ( arg.startsWith("-numports") ){
        try {
          index = arg.indexOf("=");
          if ( index != -1){ 
            // A non-numeric count makes parseInt throw, reported as an invalid argument.
            portCount = Integer.parseInt (arg.substring(index+1) );    
            used=true;
          }
        } catch (Exception e){
          throw new InvalidArgumentException("Invalid argument=" + arg);     
        }      
      }
      // Disable BSCAN inst
      if ( arg.equalsIgnoreCase("-disablebscaninst")){
        // Flag options use an exact case-insensitive match, unlike value options, which use a
        // case-sensitive prefix match.
        enableBscanInstance = false;
        used=true;
      }
      // enable BSCAN ports
      if ( arg.equalsIgnoreCase("-enablebscanports")){
        enableBscanPorts = true;
        used=true;
      }
    } else if(coreType.equalsIgnoreCase("ila")){
      // ILA component name
      if ( arg.startsWith("-compname") ){
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          ilaCompName = arg.substring(index+1);
          used=true;
        }
      }
      // enable TrigOut?
      if ( arg.equalsIgnoreCase("-enabletrigout")){
        enableTrigOut = true;
        used=true;
      }

      // Enable separate width tokens for trig and data
      if ( arg.equalsIgnoreCase("-datasameastrig")){
        // With -datasameastrig any -datawidth value is ignored by the constructor, which forces
        // dataWidth to 1.
        enableData = false;
        used=true;
      }

      // Data Width
      if(arg.startsWith("-datawidth")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            dataWidth = Integer.parseInt (arg.substring(index+1) );
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // Number of trigger ports
      if(arg.startsWith("-numtrigports")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            // The count is not bounded here; values above 16 are caught by the constructor before
            // trigPortWidthArray is indexed with them.
            numTrigPorts = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // Trigger port width
      if(parseTrigPortWidth(arg)) used=true;
    } else if(coreType.equalsIgnoreCase("ila_atc")){
      // ILA_ATC arguments
      // component name
      if ( arg.startsWith("-compname") ){
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          ilaCompName = arg.substring(index+1);
          used=true;
        }
      }
            
      // enable TrigOut?
      if ( arg.equalsIgnoreCase("-enabletrigout")){
        enableTrigOut = true;
        used=true;
      }
      // Data Width
      if(arg.startsWith("-datawidth")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            dataWidth = Integer.parseInt (arg.substring(index+1) );
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // Number of trigger ports
      if(arg.startsWith("-numtrigports")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            numTrigPorts = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // Trigger port width
      if(parseTrigPortWidth(arg)) used=true;
    } else if(coreType.equalsIgnoreCase("iba_opb")){
      // IBA_OPB arguments
      // component name
      if ( arg.startsWith("-compname") ){
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          ibaOpbCompName = arg.substring(index+1);
          used=true;
        }
      }
      // enable TrigOut?
      if ( arg.equalsIgnoreCase("-enabletrigout")){
        enableTrigOut = true;
        used=true;
      }

      // Enable separate width tokens for trig and data
      if ( arg.equalsIgnoreCase("-datasameastrig")){
        enableData = false;
        used=true;
      }

      // Data Width
      if(arg.startsWith("-datawidth")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            dataWidth = Integer.parseInt (arg.substring(index+1) );
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // Number of trigger ports
      if(arg.startsWith("-numtrigports")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            numTrigPorts = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // enabletrig in
      if(arg.equalsIgnoreCase("-enabletrigin")){
        // Keeps $TRIGIN lines and makes the constructor check trigInWidth.
        enableTrigIn = true;
        used=true;
      }

      // Trigger port width
      if(parseTrigPortWidth(arg)) used=true;

      // Trig In Width for OPB
      if(arg.startsWith("-triginwidth")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            trigInWidth = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }

      
      
      // num masters for OPB
      if(arg.startsWith("-nummasters")){
        try{
          index=arg.indexOf("=");
          if(index != -1){
            numMasters = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }

      
      // num slaves for OPB
      if(arg.startsWith("-numslaves")){
        try{
          index=arg.indexOf("=");
          if(index != -1){
            numSlaves = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
    } else if(coreType.equalsIgnoreCase("iba_plb")){
      // IBA_PLB arguments
      // component name
      if ( arg.startsWith("-compname") ){
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          ibaPlbCompName = arg.substring(index+1);
          used=true;
        }
      }
      // enable TrigOut?
      if ( arg.equalsIgnoreCase("-enabletrigout")){
        enableTrigOut = true;
        used=true;
      }

      // Enable separate width tokens for trig and data
      if ( arg.equalsIgnoreCase("-datasameastrig")){
        enableData = false;
        used=true;
      }

      // Data Width
      if(arg.startsWith("-datawidth")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            dataWidth = Integer.parseInt (arg.substring(index+1) );
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // Number of trigger ports
      if(arg.startsWith("-numtrigports")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            numTrigPorts = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      // enabletrig in
      if(arg.equalsIgnoreCase("-enabletrigin")){
        enableTrigIn = true;
        used=true;
      }

      // Trigger port width
      if(parseTrigPortWidth(arg)) used=true;

      // Trig In Width for PLB
      if(arg.startsWith("-triginwidth")){
        try{
          index = arg.indexOf("=");
          if ( index != -1){
            trigInWidth = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }
      
      
      // num masters for PLB
      if(arg.startsWith("-nummasters")){
        try{
          index=arg.indexOf("=");
          if(index != -1){
            numMasters = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }

      
      // num slaves for PLB
      if(arg.startsWith("-numslaves")){
        try{
          index=arg.indexOf("=");
          if(index != -1){
            numSlaves = Integer.parseInt(arg.substring(index+1));
            used=true;
          }
        }catch (Exception e){
          throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
        }
      }

    } else if(coreType.equalsIgnoreCase("vio")){
      // VIO_EXAMPLE arguments
      // component name
      if ( arg.startsWith("-compname") ){
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          vioCompName = arg.substring(index+1);
          used=true;
        }
      } 
            
      // VIO syncin width 
      if ( arg.startsWith("-syncinwidth") ){
        try {
          index = arg.indexOf("=");
          if ( index != -1){ 
            syncInWidth = Integer.parseInt (arg.substring(index+1) );           
            // Giving a width is what enables the port; there is no separate enable option.
            enableSyncIn = true;
            used=true;
          }
        } catch (Exception e){
          throw new InvalidArgumentException("Invalid argument=" + arg);     
        }      
      }
      
      // VIO syncout width
      if ( arg.startsWith("-syncoutwidth") ){
        try {
          index = arg.indexOf("=");
          if ( index != -1){ 
            syncOutWidth = Integer.parseInt (arg.substring(index+1) );      
            enableSyncOut = true;            
            used=true;
          }
        } catch (Exception e){
          throw new InvalidArgumentException("Invalid argument=" + arg);     
        }      
      }
      
      // VIO asyncin Width 
      if ( arg.startsWith("-asyncinwidth") ){
        try {
          index = arg.indexOf("=");
          if ( index != -1){ 
            asyncInWidth = Integer.parseInt (arg.substring(index+1) );      
            enableAsyncIn = true;            
            used=true;
          }
        } catch (Exception e){
          throw new InvalidArgumentException("Invalid argument=" + arg);     
        }      
      }
      
      // VIO asyncout Width 
      if ( arg.startsWith("-asyncoutwidth") ){
        try {
          index = arg.indexOf("=");
          if ( index != -1){ 
            asyncOutWidth = Integer.parseInt (arg.substring(index+1) );     
            enableAsyncOut = true;             
            used=true;
          }
        } catch (Exception e){
          throw new InvalidArgumentException("Invalid argument=" + arg);     
        }      
      }

    } else if(coreType.equalsIgnoreCase("atc2")){
      // atc2 component name
      if ( arg.startsWith("-compname") ){
        index = arg.indexOf("=");
        if ( index != -1 ){ 
          atc2CompName = arg.substring(index+1);
          used=true;
        }
      }             
            
      if ( arg.startsWith("-numdataports") ){
        try {
          index = arg.indexOf("=");
          if ( index != -1){ 
            dataPortCount = Integer.parseInt (arg.substring(index+1) );          
            used=true;
          }
        } catch (Exception e){
          throw new InvalidArgumentException("Invalid argument=" + arg);     
        }      
      }
      
      if ( arg.startsWith("-numdatapins") ){
        try {
          index = arg.indexOf("=");
          if ( index != -1){ 
            dataPinCount = Integer.parseInt (arg.substring(index+1) );          
            used=true;
          }
        } catch (Exception e){
          throw new InvalidArgumentException("Invalid argument=" + arg);     
        }      
      }
      
      if ( arg.equalsIgnoreCase("-timingmode")){
        // Changes the emitted data port width and drops $STATEMODE lines; the constructor refuses
        // it at 2x.
        useTimingMode = true;
        used=true;
      }      
    } else {
      // The constructor only sets one of the keys tested above before calling parseArg.
      throw new InvalidArgumentException("Invalid core type " + coreType); 
    }
    
    // -----------------------
    // unused
    // -----------------------    
    if ( arg.equalsIgnoreCase("-quiet") ){
      // -quiet is accepted for every core type and changes nothing here.
      used=true;
    } 
    
    // Unmatched lines starting with # pass, so argument files may hold comment lines.
    if ( !arg.startsWith("#") && used==false )
      throw new InvalidArgumentException("Invalid argument=" + arg);
    
    return;
  } // end parseArg

  /**
   * Reads a trigger port width option. The port number sits between the last "h" and the last
   * "=": "-trigportwidth3=8" sets index 3 to 8. The index is 0-based, and an index outside 0..15
   * throws and is reported as an invalid argument. Returns whether the option was taken.
   */
  private boolean parseTrigPortWidth(String arg) throws InvalidArgumentException{
    if(arg.startsWith("-trigportwidth")){ 
      try{
        int lastIOFindex = arg.lastIndexOf("h");
        int index2 = arg.lastIndexOf("=");
        if (lastIOFindex != -1 && index2 != -1){
          int portno = Integer.parseInt(arg.substring(lastIOFindex+1, index2));
          // The width value is not range checked here; the constructor checks the entries below
          // numTrigPorts.
          trigPortWidthArray[portno] = Integer.parseInt(arg.substring(index2+1));
          return true;
        }
      }catch (Exception e){
        throw new InvalidArgumentException("arg=" + arg + " " + e.getMessage());
      }
    }
    // false lets parseArg reject a -trigportwidth option that lacked "=".
    return false;
  }

  // stringExists()
  //--------------------------------------------------------
  private static boolean stringExists(String arg, String[] validArgs){
    int i;
    
    for(i=0; i < validArgs.length; i++){
      if(arg.equalsIgnoreCase(validArgs[i]))
        return true;
    }
    return false;
  }
  
  // processFile()
  //--------------------------------------------------------
  private void processFile (String templatefile, String outputfile, int deviceFamilyType) throws Exception{
    FileReader fileReader = new FileReader (templatefile);
    FileWriter fileWriter = new FileWriter (outputfile);
    
    BufferedReader bufReader = new BufferedReader (fileReader);
    BufferedWriter bufWriter = new BufferedWriter (fileWriter);
    
    String line;
    int index, index2;
    
    // Several tokens are prefixes of others, such as $TRIG of $TRIGOUT, $TRIGIN and $TRIG_WIDTH,
    // so the order of the branch chain below matters.
    String CONTROL_WIDTHToken = "$CONTROL_WIDTH";
    
    // Common Cores
    String ICON=           "$ICON";
    String USE_EXT_OUT=    "$USE_EXT_OUT";    
    String BSEXT=          "$BSEXT";    
    String BSUNUSED=       "$BSUNUSED";
    String CONTROL=        "$CONTROL";
    String DATA=           "$DATA";
    String DATA_WIDTH=     "$DATA_WIDTH";
    String TRIG=           "$TRIG";
    String TRIG_WIDTH=     "$TRIG_WIDTH";
    String TRIGOUT=        "$TRIGOUT";
    String ILA=            "$ILA";
    String COMMA=          "$COMMA";
    String SEMICOLON=      "$SEMICOLON";
    String CLKIN=          "$CLKIN";
    String TRIGIN=         "$TRIGIN";
    String TRIGIN_WIDTH=   "$TRIGIN_WIDTH";
    String NUM_MASTERS=    "$NUM_MASTERS";
    String NUM_SLAVES=     "$NUM_SLAVES";
    String IBACCOPB=       "$IBACCOPB";
    String SYNCCLK=        "$SYNCCLK";
    String ASYNCIN=        "$ASYNCIN";
    String ASYNCOUT=       "$ASYNCOUT";
    String SYNCIN=         "$SYNCIN";
    String SYNCOUT=        "$SYNCOUT";
    
    String ASYNC_IN_WIDTH= "$ASYNC_IN_WIDTH";
    String ASYNC_OUT_WIDTH="$ASYNC_OUT_WIDTH";
    String SYNC_IN_WIDTH=  "$SYNC_IN_WIDTH";
    String SYNC_OUT_WIDTH= "$SYNC_OUT_WIDTH";
    String VIO=            "$VIO";
    
    String IBACCPLB=       "$IBACCPLB";
    String MAX_NUM_MASTERS="$MAX_NUM_MASTERS";
    String CAPIN=          "$CAPIN";
    String CAPOUT=         "$CAPOUT";
    String ATC2=           "$ATC2";
    String DPORT=          "$DPORT";
    String DPORT_WIDTH=    "$DPORT_WIDTH";
    String STATEMODE =     "$STATEMODE";
    
    while ( (line = bufReader.readLine()) != null){
      // These substitutions run on every line before the marker checks, so a kept line can mix a
      // component name with a marker.
      line = replace (line, ICON,             iconCompName);
      line = replace (line, ILA,              ilaCompName);
      line = replace (line, IBACCOPB,         ibaOpbCompName);
      line = replace (line, IBACCPLB,         ibaPlbCompName);
      line = replace (line, VIO,              vioCompName);
      line = replace (line, ATC2,             atc2CompName);
      // $CONTROL_WIDTH is resolved before the $CONTROL branch, since $CONTROL is its prefix and
      // the line would otherwise be read as a numbered control marker with no digits.
      line = replace (line, CONTROL_WIDTHToken, Integer.toString(CONTROL_WIDTH-1) );

      line = replace (line, TRIGIN_WIDTH,     Integer.toString(trigInWidth-1) );
      line = replace (line, NUM_MASTERS,      Integer.toString(numMasters) );
      line = replace (line, NUM_SLAVES,       Integer.toString(numSlaves) );
      // The maximum master count is a fixed 16, the same as the constructor's upper bound on
      // numMasters.
      line = replace (line, MAX_NUM_MASTERS,  Integer.toString(16) );

      // $DATA is a prefix of $DATA_WIDTH, so a line holding only the width token also enters this
      // branch; such lines are dropped entirely when data is disabled.
      if ( (index=line.indexOf(DATA)) != -1 && (index2=line.indexOf(DATA_WIDTH)) != -1){
        if (enableData){
          line = replace (line, DATA_WIDTH, Integer.toString (dataWidth-1));
          line = replace (line, DATA, "");
          bufWriter.write (line);
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(DATA)) != -1){
        if (enableData){
          line = replace (line, DATA, "");
          bufWriter.write (line);
          bufWriter.newLine();
        }
      }  
        
      else if ( (index=line.indexOf(TRIGOUT)) != -1){
        if (enableTrigOut){
          line = replace (line, TRIGOUT, "");
          bufWriter.write (line);
          bufWriter.newLine();
        }
      
      } else if ( (index=line.indexOf(TRIGIN)) != -1){
        if (enableTrigIn){
          line = replace (line, TRIGIN, "");
          bufWriter.write (line);
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(CLKIN)) != -1) {
        if (enableAtcClkIn){
          line = replace (line, CLKIN, "");
          bufWriter.write (line);
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(BSEXT)) != -1){
        if (!enableBscanInstance){
          line = replace (line, BSEXT, "");
          bufWriter.write (line);      
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(BSUNUSED)) != -1){
        if (enableBscanInstance && enableBscanPorts){
          line = replace (line, BSUNUSED, "");
          bufWriter.write (line);      
          bufWriter.newLine();
        }
      } 
      // capture ports only for Virtex2, Virtex2P, Spartan3, QPro Virtex2 families and Virtex4
      else if ( (index=line.indexOf(CAPIN)) != -1){
        // Capture-in lines need the instance disabled and family code 2, 3, 6, 10, 11 or 12;
        // $CAPOUT lines below need the instance and its ports enabled for the same codes.
        if ((!enableBscanInstance) && ((deviceFamilyType == 2) ||
                                       (deviceFamilyType == 3) || 
                                       (deviceFamilyType == 6) ||
                                       (deviceFamilyType == 10) ||
                                       (deviceFamilyType == 11) ||
                                       (deviceFamilyType == 12) )) {
          line = replace (line, CAPIN, ""); 
          bufWriter.write (line);      
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(CAPOUT)) != -1){
        if (enableBscanInstance && enableBscanPorts && ((deviceFamilyType == 2) ||
                                       (deviceFamilyType == 3) || 
                                       (deviceFamilyType == 6) ||
                                       (deviceFamilyType == 10) ||
                                       (deviceFamilyType == 11) ||
                                       (deviceFamilyType == 12) )) {
          line = replace (line, CAPOUT, ""); 
          bufWriter.write (line);      
          bufWriter.newLine();
        }
      } 
      else if ( (index=line.indexOf(SYNCCLK)) != -1){
        // One shared sync clock line is kept when either sync direction is in use.
        if (enableSyncIn || enableSyncOut){
          line = replace (line, SYNCCLK, "");
          bufWriter.write (line);      
          bufWriter.newLine();
        }
      } 
      else if ( (index=line.indexOf(ASYNCIN)) != -1){
        // Separators follow the port order async in, async out, sync in, sync out: a port gets ","
        // and ";" only when some later port is enabled. E.g. async in alone gets neither, so no
        // trailing separator is emitted.
        if (enableAsyncIn){
          String lineRep = replace (line, ASYNC_IN_WIDTH, Integer.toString(asyncInWidth-1));
          line = replace (lineRep, ASYNCIN, "");      
          // add commas and semicolons          
          if (enableAsyncOut || enableSyncIn || enableSyncOut){
            line = replace (line, COMMA,     ",");
            line = replace (line, SEMICOLON, ";");
          } else{
            line = replace (line, COMMA,     "");
            line = replace (line, SEMICOLON, "");
          }
          
          bufWriter.write (line);      
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(ASYNCOUT)) != -1){
        if (enableAsyncOut){
          String lineRep = replace (line, ASYNC_OUT_WIDTH, Integer.toString(asyncOutWidth-1));
          line = replace (lineRep, ASYNCOUT, "");      
          // add commas and semicolons          
          if (enableSyncIn || enableSyncOut){
            line = replace (line, COMMA,     ",");
            line = replace (line, SEMICOLON, ";");
          } else{
            line = replace (line, COMMA,     "");
            line = replace (line, SEMICOLON, "");
          }
          
          bufWriter.write (line);      
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(SYNCIN)) != -1){
        if (enableSyncIn){
          String lineRep = replace (line, SYNC_IN_WIDTH, Integer.toString(syncInWidth-1));
          line = replace (lineRep, SYNCIN, "");    
          if (enableSyncOut){
            line = replace (line, COMMA,     ",");
            line = replace (line, SEMICOLON, ";");
          } else {
            line = replace (line, COMMA,     "");
            line = replace (line, SEMICOLON, "");
          }
          bufWriter.write (line);     
          bufWriter.newLine();
        }
      } else if ( (index=line.indexOf(SYNCOUT)) != -1){
        // Sync out is last in the order and gets no separator handling.
        if (enableSyncOut){     
          String lineRep = replace (line, SYNC_OUT_WIDTH, Integer.toString(syncOutWidth-1));
          line = replace (lineRep, SYNCOUT, "");
          bufWriter.write (line);     
          bufWriter.newLine();
        }
      } 
      
      else if ( (index = line.indexOf (CONTROL)) != -1){
        // Reads the decimal digits right after $CONTROL as port number n and cuts the marker and
        // digits from the line. With portCount 3, n 1 and 2 get "," and ";", n 3 gets neither, and
        // n 4 or more is dropped.
        int start, end;
        long number;
        
        start=index+CONTROL.length();
        end = line.length();
        for(int i=start; i < line.length(); i++){
          if(Character.isDigit(line.charAt(i)) == false){
            end = i;
            break;
          }
        }
        // The scan stops end at the first non-digit or at line end; a marker with no digits after
        // it makes parseInt throw and aborts the file.
        number = Integer.parseInt (line.substring(start, end));
        
        String lineRep = line.substring(0,index) + line.substring(end);
        if (number < portCount){
          line = replace (lineRep, COMMA,     ",");
          line = replace (line,    SEMICOLON, ";");
        } else {
          line = replace (lineRep, COMMA,     "");
          line = replace (line,    SEMICOLON, "");
        }
        // Writing uses <= while separators use <, so exactly the last kept port loses its
        // separator.
        if (number <= portCount){
          bufWriter.write (line);
          bufWriter.newLine();
        }
      } else if( (index = line.indexOf (TRIG)) != -1){
        // Numbered like $CONTROL, but n is 1-based while widths and $TRIG_WIDTH suffixes are
        // 0-based: $TRIG1 pairs with $TRIG_WIDTH0 and trigPortWidthArray[0], so a width of 8 emits
        // 7.
        int start, end;
        long number;
        
        start=index+TRIG.length();
        end = line.length();
        for(int i=start; i < line.length(); i++){
          if(Character.isDigit(line.charAt(i)) == false){
            end = i;
            break;
          }
        }
        number = Integer.parseInt (line.substring(start, end));
        
        String lineRep = line.substring(0,index) + line.substring(end);
        // The width lookup runs before the n <= numTrigPorts test, so template marker numbers must
        // stay within 1..16 or the array index fails even for lines that would be dropped.
        lineRep = replace (lineRep, TRIG_WIDTH + (int)(number-1), Integer.toString(trigPortWidthArray[(int)(number-1)]-1) );

        if (number < numTrigPorts){
          // add comma and semicolons
          line = replace (lineRep, COMMA,     ",");
          line = replace (line,    SEMICOLON, ";");
        } else {
          line = replace (lineRep, COMMA,     "");
          line = replace (line,    SEMICOLON, "");
        }      
        if (number <= numTrigPorts){
          bufWriter.write (line);
          bufWriter.newLine();
        }
          
      } else if ( (index = line.indexOf (DPORT)) != -1) {{
        // Numbered like $TRIG with $DPORT_WIDTH suffix n-1, and every port gets the same
        // dataPortWidth. The numbered marker must come before any $DPORT_WIDTH token on the line,
        // since indexOf finds the first $DPORT.
        int start, end;
        long number;
        
        start=index+DPORT.length();
        end = line.length();
        for(int i=start; i < line.length(); i++){
          if(Character.isDigit(line.charAt(i)) == false){
            end = i;
            break;
          }
        }
        number = Integer.parseInt (line.substring(start, end));
        
        String lineRep = line.substring(0,index) + line.substring(end);
        // Timing mode writes the full width, otherwise width minus one: 16 pins at 1x emit 16 or
        // 15.
        if (useTimingMode)
          lineRep = replace (lineRep, DPORT_WIDTH + (int)(number-1), Integer.toString(dataPortWidth) );
        else
          lineRep = replace (lineRep, DPORT_WIDTH + (int)(number-1), Integer.toString(dataPortWidth-1) );

        if (number < dataPortCount){
          line = replace (lineRep, COMMA,     ",");
          line = replace (line,    SEMICOLON, ";");
        } else {
          line = replace (lineRep, COMMA,     "");
          line = replace (line,    SEMICOLON, "");
        }
        
        if (number <= dataPortCount){
          bufWriter.write (line);
          bufWriter.newLine();
        }
      } 
      
      } else if ( (index = line.indexOf (STATEMODE)) != -1) {     
       // $STATEMODE lines are kept only outside timing mode.
       if (!useTimingMode){
         line = replace (line, STATEMODE, "");
         bufWriter.write (line);
         bufWriter.newLine();
       }
      }
      
      else{
        // none contain the control token
        bufWriter.write (line);
        bufWriter.newLine();
      }
    }
    // Closing the buffered writer flushes the lines still held in its buffer to the file.
    bufWriter.close();
    bufReader.close();
  }
  
  // generateICONProCore()
  //------------------------------------------------------
  private void generateICONProCore() throws Exception{
    // The name joins outputDir, the separator, the component name, "_", the tool, "_example" and
    // the extension, e.g. an icon core in "." with vhdl gives ./icon_<tool>_example.vhd on a "/"
    // system.
    String filename = outputDir + File.separator + iconCompName + "_" + tool + "_example" + languageExt;    
    processFile (templatefile, filename, deviceFamily);
    MessageManager.out.println("Example Usage File=" + filename);
  }
  
  // generateILAProCore()
  //------------------------------------------------------
  private void generateILAProCore() throws Exception{
    // ila_atc cores also come here and so use ilaCompName and the shared ILA naming.
    String filename = outputDir + File.separator + ilaCompName + "_" + tool + "_example" + languageExt;    
    processFile (templatefile, filename, deviceFamily);
    MessageManager.out.println("Example Usage File=" + filename);
  }
  
  // generateIBAOPBCore()
  //------------------------------------------------------
  private void generateIBAOPBCore() throws Exception{
    String filename = outputDir + File.separator + ibaOpbCompName + "_" + tool + "_example" + languageExt;    
    processFile (templatefile, filename, deviceFamily);
    MessageManager.out.println("Example Usage File=" + filename);
  }
  
  //  generateIBAPLBCore()
  //------------------------------------------------------
  private void generateIBAPLBCore() throws Exception{
    String filename = outputDir + File.separator + ibaPlbCompName + "_" + tool + "_example" + languageExt;    
    processFile (templatefile, filename, deviceFamily);
    MessageManager.out.println("Example Usage File=" + filename);
  }

  //  generateVIOCore()
  //------------------------------------------------------
  private void generateVIOCore() throws Exception{
    String filename = outputDir + File.separator + vioCompName + "_" + tool + "_example" + languageExt;    
    processFile (templatefile, filename, deviceFamily);
    MessageManager.out.println("Example Usage File=" + filename);
  }
  
  //  generateATC2Core()
  //------------------------------------------------------
  private void generateATC2Core() throws Exception{
    String filename = outputDir + File.separator + atc2CompName + "_" + tool + "_example" + languageExt;    
    // Uses atc2CompName, which -compname sets for an atc2 core.
    processFile (templatefile, filename, deviceFamily);
    MessageManager.out.println("Example Usage File=" + filename);
  }
  
  // generate()
  //------------------------------------------------------
  public void generate() throws Exception{
    
    // Exact-case comparisons suffice because coreType is only ever assigned lower-case keys; the
    // remaining key, icon, goes to the ICON generator.
    if(coreType.equals("ila") || coreType.equals("ila_atc")){
      generateILAProCore();
    } else if (coreType.equals("iba_opb")){
      generateIBAOPBCore();
    } else if (coreType.equals("iba_plb")){
      generateIBAPLBCore();
    } else if (coreType.equals("vio")){
      generateVIOCore();
    } else if (coreType.equals("atc2")){
      generateATC2Core();
    } else
      generateICONProCore();
    
  }
}

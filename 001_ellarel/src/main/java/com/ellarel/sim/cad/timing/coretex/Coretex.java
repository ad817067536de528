/*
 * Loads settings from coretex.ini and, when analysis is enabled and the design qualifies, builds a
 * timing model graph through Analyzer, then answers delay and frequency queries from that graph.
 * Every query comes down to looking up single arcs between graph nodes. Data pins are found by
 * port and bit index, while clock edges are found by name as CLOCK# or SETUP# nodes with a NONINV
 * or INV suffix. Arc delays are copied into MaxDelay objects, combined across edges and converted
 * to doubles, with NaN standing for an undetermined path. The runCoretex flag is shared state that
 * the delay, frequency and writer methods test first, and genSdf reuses the same pin queries to
 * fill a SimDelay that is written out as SDF.
 */
package com.ellarel.sim.cad.timing.coretex;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;
import com.ellarel.sim.cad.timing.model.CheckRecord;
import com.ellarel.sim.cad.timing.model.DelayHeader;
import com.ellarel.sim.cad.timing.model.DelayRecord;
import com.ellarel.sim.cad.timing.model.DlyVal;
import com.ellarel.sim.cad.timing.model.MaxDelay;
import com.ellarel.sim.cad.timing.model.PathDelayConst;
import com.ellarel.sim.cad.timing.model.SimDelay;
import com.ellarel.sim.cad.timing.model.TimingArc;
import com.ellarel.sim.cad.timing.model.TimingGraph;
import com.ellarel.sim.cad.timing.model.TimingNode;
import com.ellarel.sim.info.TimingInterface;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class performs static timing analysis for the design.
 * It generates the timing model graph and provides the interface to
 * query the timing model graph for the required delay.
 * Also, it also generates the .sdf file which contains the timing model
 * information.
 *
 */
public class Coretex implements TimingInterface
{
  /**
   * Prefix joined with a short id such as msgId0 to form the key of each displayed message.
   */
  public static final String mikp = 
      "message.sim.cad.timing.coretex.Coretex.";

  /**
   * Assigned only on the enabled path of the constructor; the query methods reach it only after
   * checking runCoretex.
   */
  Sim sim;
  /**
   * Graph produced by Analyzer; every delay lookup goes through findNode and findArc on it.
   */
  TimingGraph modelGraph;
  SimDelay sdfModel;
  /**
   * Pins read from the sim's ClkPinList attribute; isClkPort compares each pin's parent port by
   * reference.
   */
  Vector clkPins;
  /**
   * Set from the CORETEX key and cleared again when any setup step fails; while false, queries
   * return NaN.
   */
  boolean runCoretex;
  boolean debug;
  /**
   * Defaults to true, can be overridden by USEESTIMATE, and is passed to the Analyzer.
   */
  boolean useEstimate = true;
  String speedGrade;
  /**
   * Defaults to the sim name plus .sdf and is set before readInitFile, so an OUTPUTFILE entry can
   * override it.
   */
  String outFileName;

   
  public Coretex(Sim sim)
  {
    this.outFileName = sim.getName() + ".sdf";
    this.runCoretex = false;
    this.speedGrade = null;
    this.debug      = false;

    // Must run before the runCoretex test, since the flag and speedGrade are only set from the ini
    // file.
    readInitFile();

    if (runCoretex)
    {
      // The level string becomes Integer 0, which is passed as the Analyzer's last argument.
      String level = "0";
      Integer intLevel = new Integer(level);
      this.sim = sim;

      // Exit if family is not Virtex. Do not support other families yet.
      if (!sim.getPlaceInfo().getFamily().equalsIgnoreCase(Family.VIRTEX))
      {
        MessageManager.displayMessage(
          mikp + "msgId0", 1,	
          "Sorry, CoreTex currently does not support {0} cores.", 
          sim.getPlaceInfo().getFamily());
        // Clearing the flag makes later queries return NaN instead of using the graph, which is
        // never built on this path.
        runCoretex = false;
        return;
      }

      // Exit if no speed grade specified
      if (this.speedGrade == null)
      {
        MessageManager.displayMessage(
          mikp + "msgId1", 1,
          "Please specify a speedGrade in the coretex.ini file.");
        runCoretex = false;
        return;
      }

      Analyzer analyzer;
      
      try
      {
        // Any exception from building the Analyzer or extracting the graph disables analysis and
        // shows up only as a debug message.
        analyzer = new Analyzer(sim, this.speedGrade, useEstimate, intLevel);

        this.modelGraph  = analyzer.extractTimingModelGraph();
      }
      catch (Exception e)
      {
        MessageManager.debugMsg("Exception in Coretex "+ e);
        runCoretex = false;
        return;
      }

      // Runs before clkPins is fetched from the ClkPinList attribute below.
      analyzer.setSimClkPinList();
  
      Hashtable att = sim.getAttribs();
      clkPins = (Vector) att.get("ClkPinList");
      MessageManager.debugMsg(
          "--------------------  TIMING MODEL GRAPH ------------------");
      // The graph dump happens only when DEBUG_CORETEX was TRUE in the ini file.
      if (debug)
        analyzer.getModelGraph().dump();
    }
    else
    {
      MessageManager.debugMsg(
          "Not running Coretex, check \"coretex\" entry in coretex.ini file");
    }
  }
  
  /**
   * Reads coretex.ini from the working directory; a missing file leaves every default unchanged,
   * so analysis stays disabled.
   */
  public void readInitFile()
  {
    BufferedReader in;

    try
    {
      in = new BufferedReader(new FileReader("coretex.ini"));
      if (in == null)
        return;
    }
    catch (Exception e)
    {
      //assuming no coretex.ini file present
      return;
    }

    try
    {
      String s;
      int lineno = 0;

      while ((s = in.readLine()) != null)
      {
        lineno++;
        if (s.startsWith ("#"))
          continue;

        // Tab, space, CR, LF and '=' all separate tokens, so CORETEX=TRUE, CORETEX TRUE and
        // CORETEX = TRUE all give the two tokens CORETEX and TRUE.
        StringTokenizer tokens = new StringTokenizer (s, "\t \r\n=");

        if (tokens.countTokens() == 0) 
          continue;
        // A value containing a space gives three tokens and a key with no value gives one, so both
        // are reported with the line number and skipped.
        if (tokens.countTokens() != 2)
        { 
          MessageManager.displayMessage(
            mikp + "msgId2", 1,
            "Syntax error in coretex.ini at line {0}. Ignoring the line <{1}>.", 
            new Integer(lineno), s);
          continue;
        }
        String key = tokens.nextToken();
        String value = tokens.nextToken();
        // Keys and boolean values are case-insensitive, unknown keys are skipped silently, a
        // repeated key keeps its last value, and any boolean value other than TRUE yields false.
        if (key.equalsIgnoreCase ("CORETEX"))
          this.runCoretex = value.equalsIgnoreCase ("TRUE");
        else if (key.equalsIgnoreCase ("SPEEDGRADE"))
          this.speedGrade = new String (value);
        else if (key.equalsIgnoreCase ("OUTPUTFILE"))
          this.outFileName = new String (value);
        else if (key.equalsIgnoreCase ("USEESTIMATE"))
          this.useEstimate = value.equalsIgnoreCase ("TRUE");
        else if (key.equalsIgnoreCase ("DEBUG_CORETEX"))
        {
          // A FALSE value leaves debug as it was; it does not turn debugging off.
          if (value.equalsIgnoreCase ("TRUE"))
          {
            MessageManager.enableDebug();
            this.debug = true;
          }
        }
      }
    }
    catch (IOException e) 
    {
      MessageManager.displayMessage(
          mikp + "msgId3", 1,
          "Unable to read the coretex.ini file.");
      return;
    }
  }

  /**
   * Linear scan of clkPins; clkPins is only set on the successful constructor path, so this
   * depends on construction having enabled analysis.
   */
  public boolean isClkPort(Port port)
  {
    
    for (int i = 0; i < clkPins.size(); i++)
    {
      Pin cpin = (Pin)clkPins.elementAt(i);

      if (port == cpin.getParentPort())
        return true;
    }
    return false;
  }
    
  public double getPortToPortDelay(String input, String output) 
    throws Exception
  {
    if (!runCoretex) return Double.NaN;
    
    Port iPort = sim.getPortByName(input);
    Port oPort = sim.getPortByName(output);
    return  getPortToPortDelay (iPort, oPort);
  }
  
  /**
   * Takes the worst delay over every input bit to every output bit. Because maxDly starts at 0.0
   * and max ignores NaN, bit pairs without a determined path do not count, and the result is 0.0
   * when no pair has one. Exceptions from getPinToPinDelay, such as wrong port types, pass
   * through.
   */
  public double getPortToPortDelay (Port input, Port output) 
    throws Exception
  {
    double maxDly = 0.0;
    if (!runCoretex) return Double.NaN;
    if ((input == null) || (output == null))
      throw new Exception ("No Such Port Exists");
    int inStart = 0;
    int inEnd   = input.getWidth();
    int outStart = 0;
    int outEnd   = output.getWidth();
    double dly;
    for (int o = outStart; o < outEnd; o++)
    {
      for (int i = inStart; i < inEnd; i++)
      {
        dly = getPinToPinDelay(input, i, output, o);
        maxDly = max (dly, maxDly);
      }
    }
    return maxDly;
  }
  
   
  public double getPinToPinDelay(String input, int iIndex,
    String output, int oIndex) throws Exception
  {
    if (!runCoretex) return Double.NaN;
    
    Port iPort = sim.getPortByName(input);
    Port oPort = sim.getPortByName(output);
    return getPinToPinDelay(iPort, iIndex, oPort, oIndex);
  }

  /**
  * This method calculates the delay of the path from an input pin to an
  * output pin. If the delay analysis for the path is not valid; return
  * Double.NaN. Return maximum of rising and falling edges if required.
  *<br>
  * Usage:
  *  <code>timingObj.getPinToPinDelay("IN1",0,"O1",0)</code>
  *
  * @param input input port, for example "IN1"
  * @param iIndex index of the input pin, for example 0
  * @param output output port, for example "OUT1"
  * @param oIndex index of the output pin, for example 0
  * @return the path delay
  * @exception Exception if the pin does not exist or the port types are
  * wrong
  */

  public double getPinToPinDelay(Port input, int iIndex, Port output,
  int oIndex) throws Exception
  {
    if (!runCoretex) return Double.NaN;
    
    // Clock status is worked out first because clock ports skip the bit range check and are
    // accepted as outputs.
    boolean inclk = isClkPort(input);
    boolean outclk = isClkPort(output);
    
    if ((input == null) || ((!inclk) && (iIndex >= input.getWidth())))
      throw new Exception ("No Such Pin Exists");
    if ((output == null) || ((!outclk) && (oIndex >= output.getWidth())))
      throw new Exception ("No Such Pin Exists");   
    // The input must always be an IN port, while a clock output is accepted whatever its port
    // type.
    if ((input.getPortType() != Port.IN) 
      || ((!outclk) && (output.getPortType() != Port.OUT)))
      throw new Exception ("Wrong Port Types");
        
    if ((!inclk) && (!outclk))
    {
      // Data to data: the delay of the single arc between the two pin nodes.
      MaxDelay md =  get4PinToPinDelay(input, iIndex, output, oIndex);
      return cvtUnits(md.getWorst());
    }
    else if ((!inclk) && ( outclk))
    {
      // Data to clock: setup arcs to the rising-edge (1) and falling-edge (0) SETUP nodes are
      // combined; oIndex is not used, since setup nodes are named by the clock port alone.
      MaxDelay md1 =  getPinToSetupDelay(input, iIndex, output, 1);
      MaxDelay md2 =  getPinToSetupDelay(input, iIndex, output, 0);
      md2.setMax(md1);
      return cvtUnits(md2.getWorst());
    }
    else if ((inclk) && (outclk))
    {
      // Clock to clock: same-edge arcs are used as they are, while the two opposite-edge arcs are
      // doubled with scale(2), so a path that has only half a period counts against a full period.
      // The setMax chain ends in md4, whose worst value is returned.
      MaxDelay md1 =  getClkToSetupDelay(input, 1, output, 1);
      MaxDelay md2 =  getClkToSetupDelay(input, 0, output, 0);
      MaxDelay md3 =  getClkToSetupDelay(input, 0, output, 1);
      md3.scale(2);
      MaxDelay md4 =  getClkToSetupDelay(input, 1, output, 0);
      md4.scale(2);
      md2.setMax(md1);
      md3.setMax(md2);
      md4.setMax(md3);
      return cvtUnits(md4.getWorst());
    }
    else // Input Clock, Output Not Clock
    {
      // Clock to data: clock-to-output arcs from both edges of the clock's CLOCK nodes to bit
      // oIndex; iIndex is not used here.
      MaxDelay md1 =  getClkToPinDelay(input, 1, output, oIndex);
      MaxDelay md2 =  getClkToPinDelay(input, 0, output, oIndex);
      md2.setMax(md1);
      return cvtUnits(md2.getWorst());
    }
  }
  
  /**
   * Highest frequency among all clock ports; a clock whose frequency is NaN is skipped by max, and
   * 0.0 is returned when no clock gives a value. Any exception becomes an unchecked
   * RuntimeException.
   */
  public double getFrequency()
  {
    if (!runCoretex) return Double.NaN;
    
    double freq = 0.0;
    for (Enumeration portEnum = sim.portElements() ; 
      portEnum.hasMoreElements();) 
    {
      
      Port port = (Port)portEnum.nextElement();
      if (isClkPort(port)) 
      {
        try 
        {
          freq = max(freq, getFrequency(port));
        } 
        catch (Exception e) 
        {
          MessageManager.internalMsg(
            "Cannot determine a port frequency in CoreTex.");
          throw new RuntimeException();
        }
      }
    }
    return freq;
  }


  public double getFrequency(String port) throws Exception
  {
    if (!runCoretex) return Double.NaN;
    
    Port clkPort =  sim.getPortByName(port);
    return getFrequency(clkPort);
  }
  
  /**
   * Uses the same four-arc, edge-doubling combination as the clock-to-clock case of
   * getPinToPinDelay, with the clock against itself, and turns the period into a rate as 1000
   * divided by it.
   */
  public double getFrequency(Port clk) throws Exception
  {
    if (!runCoretex) return Double.NaN;
    if (clk == null)
      throw new Exception ("No Such Clock Exists");
      
    
    MaxDelay md1 =  getClkToSetupDelay(clk, 1, clk, 1);
    MaxDelay md2 =  getClkToSetupDelay(clk, 0, clk, 0);
    MaxDelay md3 =  getClkToSetupDelay(clk, 1, clk, 0);
    MaxDelay md4 =  getClkToSetupDelay(clk, 0, clk, 1);
    md2.setMax(md1);
    md3.scale(2);
    md3.setMax(md2);
    md4.scale(2);
    md4.setMax(md3);
    // For example, a converted worst delay of 4.0 gives 250.0; an undetermined delay gives NaN,
    // and a delay of 0 gives positive infinity.
    double freq = 1000.0/cvtUnits(md4.getWorst());
    return freq;
  }
    
  /**
   * NaN-aware maximum: max(NaN, 3.0) and max(3.0, NaN) are both 3.0, and only two NaNs give NaN.
   */
  private double max(double a, double b)
  {
    if (Double.isNaN(a)) return b;
    if (Double.isNaN(b)) return a;
    return (a < b) ? b : a;
  }

  // Long.MAX_VALUE marks a delay that could not be determined
  private double cvtUnits (long dly)
  {
    if (dly == Long.MAX_VALUE) return Double.NaN;
    return dly/PathDelayConst.CnvUnit;
  }
    
  /**
   * Returns the first out-arc of inputNode whose target is outputNode by reference, or null when
   * either node is null or no such arc exists; getClkToSetupDelay relies on this null check
   * instead of testing its nodes.
   */
  private TimingArc findArc(TimingNode inputNode, TimingNode outputNode)
  {
    TimingArc oarc = null;

    if ((inputNode == null) || (outputNode == null))
      return null;

    Enumeration outarcsIt = inputNode.getOutarcs().elements();
    while (outarcsIt.hasMoreElements()) 
    {
      oarc = (TimingArc) outarcsIt.nextElement();

      if (oarc.getToNode() == outputNode) 
      {
        return oarc;
      }
    }
    return null;
  }
  
  /**
   * Returns a fresh MaxDelay in every case, left as constructed when a node or the arc is missing,
   * so callers can always call setMax, scale and getWorst on it.
   */
  private MaxDelay get4PinToPinDelay(Port iPort, int iIndex, Port oPort, 
    int oIndex)
  {
      
    MaxDelay arcdelay;
    MaxDelay md = new MaxDelay();
    TimingNode iNode = modelGraph.findNode(iPort, iIndex);
    TimingNode oNode = modelGraph.findNode(oPort, oIndex);

    if ((iNode != null) && (oNode != null))
    {
      TimingArc oarc = findArc (iNode, oNode);
      
      if (oarc == null)
        return md;

      arcdelay = oarc.getDelay();
      // Later scale and setMax calls act on md, the new object, and not on the object returned by
      // the arc's getDelay.
      md.copy(arcdelay);
    }
    return md;
  }
  
  /**
   * Looks up the arc into SETUP#<base>#NONINV for CLKEDGE 1, or #INV for any other value, where
   * <base> is the pin base name of bit 0 of clk.
   */
  private MaxDelay getPinToSetupDelay(Port iPort, int iIndex, 
    Port clk, int CLKEDGE)
  {
    MaxDelay arcdelay;
    TimingArc oarc;
    MaxDelay md = new MaxDelay();
    String clkInversion;

    if (CLKEDGE == 1)
      clkInversion = "NONINV";
    else
      clkInversion = "INV";

    String clkPortName = Pin.portToPinBaseName(clk, 0);
    String setupNodeName = "SETUP" + '#' + clkPortName + '#' + clkInversion;
    TimingNode setupNode = modelGraph.findNode(setupNodeName);
    TimingNode iNode     = modelGraph.findNode (iPort, iIndex);

    // Missing nodes are only logged at debug level, and the empty MaxDelay is returned.
    if (iNode == null)
      MessageManager.debugMsg("iNode is Null for " + iPort.getName());
    if (setupNode == null)
      MessageManager.debugMsg("SetupNode is Null for " + setupNodeName);
    if ((iNode != null) && (setupNode != null))
    {
      oarc = findArc (iNode, setupNode);

      if (oarc == null)
        return md;
      arcdelay = oarc.getDelay();
      md.copy(arcdelay);
    }
    return md;
  }
  
  /**
   * Arc from clk1's CLOCK node for CLKEDGE1 to clk2's SETUP node for CLKEDGE2; for example, edges
   * 1 and 0 pair CLOCK#<base1>#NONINV with SETUP#<base2>#INV.
   */
  private MaxDelay getClkToSetupDelay(Port clk1, int CLKEDGE1, 
    Port clk2, int CLKEDGE2)
  {
    TimingArc oarc;
    MaxDelay arcdelay;
    MaxDelay md = new MaxDelay();
    String clk1Inversion;

    if (CLKEDGE1 == 1)
      clk1Inversion = "NONINV";
    else
      clk1Inversion = "INV";
    String clk2Inversion;
    if (CLKEDGE2 == 1)
      clk2Inversion = "NONINV";
    else
      clk2Inversion = "INV";

    String clkPortName = Pin.portToPinBaseName(clk1, 0);
    String clkNodeName = "CLOCK" + '#' + clkPortName + '#' + clk1Inversion;
    TimingNode clkNode = modelGraph.findNode(clkNodeName);

    clkPortName = Pin.portToPinBaseName(clk2, 0);
    String setupNodeName = "SETUP" + '#' + clkPortName + '#' + clk2Inversion;
    TimingNode setupNode = modelGraph.findNode(setupNodeName);
    oarc = findArc(clkNode, setupNode);

    if (oarc == null)
      return md;
 
    arcdelay = oarc.getDelay();
    md.copy(arcdelay);
    return md;
  }

  /**
   * Clock-to-output arc from the CLOCK node of the chosen edge to the node of bit oIndex of oPort;
   * a missing node or arc leaves the result empty.
   */
  private MaxDelay getClkToPinDelay(Port clk, int CLKEDGE, 
    Port oPort, int oIndex)
  {
      
    TimingArc oarc;
    MaxDelay arcdelay;
    MaxDelay md = new MaxDelay();
    String clkInversion;

    if (CLKEDGE == 1)
      clkInversion = "NONINV";
    else
      clkInversion = "INV";
    String clkPortName = Pin.portToPinBaseName(clk, 0);
    String clkNodeName = "CLOCK" + '#' + clkPortName + '#' + clkInversion;
    TimingNode clkNode = modelGraph.findNode(clkNodeName);
    TimingNode oNode   = modelGraph.findNode (oPort, oIndex);

    if ((oNode != null) && (clkNode != null))
    {
      oarc =  findArc (clkNode, oNode);

      if (oarc == null)
        return md;

      arcdelay = oarc.getDelay();
      md.copy(arcdelay);
    }
    return md;
  }

  /**
  * This method writes an sdf file with timing information for the specified
  * sim to the configured output file.
  *
  * @return 1 if the file was written or Coretex is not running, 0 if writing
  * failed
  */

  public int writeTimingModel ()
  {
    // Stays 0 when opening or writing the file throws, which is how the caller sees the failure.
    int ret = 0;

    if (!runCoretex)
    {
      MessageManager.debugMsg("WARNING: SDF not generated");
      return 1;
    }

    try
    {
      // FileOutputStream replaces any existing file of that name.
      FileOutputStream fstream = new FileOutputStream(outFileName);
      PrintWriter pw = new PrintWriter (fstream);
      ret = writeTimingModel(pw, "SDF");
      pw.close();
    }
    catch (Exception e)
    {
      MessageManager.displayMessage(
          mikp + "msgId4", 1,
          "An error has occurred while writing the SDF file. " + 
          "This may be caused by the write permissions on the output file {0}.", 
          outFileName);
    }
    return (ret);
  }

  /**
  * This method writes sdf timing information for the specified sim.
  * The header declares SDF version 3.0.
  *
  * @param pw print stream to write the information
  * @param format output format, only "SDF" is supported
  * @return 1
  * @exception InvalidUsage if the format is not supported
  */

  public int writeTimingModel (PrintWriter pw, String format) 
    throws InvalidUsage
  {
    if (!runCoretex) return 1;
    
    // The format match is exact and case-sensitive, so "sdf" is rejected.
    if (! format.equals ("SDF"))
      throw new InvalidUsage ("Unsupported Output Format " 
        + format + " Specified\n");

    // The built model is kept in sdfModel as well as written.
    sdfModel = genSdf();
    sdfModel.writeSdf (pw);
    MessageManager.displayMessage(
        mikp + "msgId5", 2,
        "Successfully generated SDF.");
    return ( 1 );
  }

    /**
     * Worst port-to-port delay over all pairs from the two lists, with NaN results ignored; an
     * empty list gives 0.0, and any exception becomes a RuntimeException.
     */
    private double getPortListToPortListDelay(Vector inPorts, Vector outPorts) 
    {
      double maxDelay = 0.0;
      for (Enumeration in = inPorts.elements() ; in.hasMoreElements();) 
      {
        Port inPort = (Port)in.nextElement();
        for (Enumeration out = outPorts.elements() ; out.hasMoreElements();) 
        {
          Port outPort = (Port)out.nextElement();
          try 
          {
            double delay = getPortToPortDelay(inPort, outPort);

            maxDelay = max(maxDelay, delay);
          } 
          catch (Exception e) 
          {
            MessageManager.internalMsg(
                "Cannot determine a port to port delay in CoreTex.");
            throw new RuntimeException();
          }
        }
      }
      return maxDelay;
    }

  /**
   * Clock ports form the inputs and non-clock OUT ports the outputs, so each pair takes the
   * clock-to-data branch of getPinToPinDelay.
   */
  public double getClkToOutDelay() 
  {
    if (!runCoretex) return Double.NaN;
    
    Vector inPorts = new Vector(100);
    Vector outPorts = new Vector(100);
    for (Enumeration portEnum = sim.portElements() ; 
      portEnum.hasMoreElements();) 
    {
        Port port = (Port)portEnum.nextElement();
        if (isClkPort(port)) 
          inPorts.addElement(port);
        else if (port.getPortType() == Port.OUT) 
          outPorts.addElement(port);
    }
    return getPortListToPortListDelay(inPorts, outPorts);
  }

  /**
   * Every clock port appears in both lists, so each clock is paired with itself and with every
   * other clock.
   */
  public double getClkToSetupDelay() 
  {
    if (!runCoretex) return Double.NaN;
    
    Vector inPorts = new Vector(100);
    Vector outPorts = new Vector(100);
    for (Enumeration portEnum = sim.portElements() ; 
      portEnum.hasMoreElements();) 
    {
        Port port = (Port)portEnum.nextElement();
        if (isClkPort(port)) 
        {
          inPorts.addElement(port);
          outPorts.addElement(port);
        }
    }
    return getPortListToPortListDelay(inPorts, outPorts);
  }

  /**
   * Only non-clock ports take part, so every pair takes the data-to-data branch.
   */
  public double getPortToPortDelay() 
  {
    if (!runCoretex) return Double.NaN;
    
    Vector inPorts = new Vector(100);
    Vector outPorts = new Vector(100);
    for (Enumeration portEnum = sim.portElements() ; 
      portEnum.hasMoreElements();) 
    {
        Port port = (Port)portEnum.nextElement();
        if (!isClkPort(port)) 
        {
          if (port.getPortType() == Port.IN) 
            inPorts.addElement(port);
          else if (port.getPortType() == Port.OUT) 
            outPorts.addElement(port);
        }
    }
    return getPortListToPortListDelay(inPorts, outPorts);
  }

  /**
   * Non-clock IN ports are paired with clock ports, giving the data-to-clock setup branch.
   */
  public double getPortToSetupDelay() 
  {
    if (!runCoretex) return Double.NaN;
    
    Vector inPorts = new Vector(100);
    Vector outPorts = new Vector(100);
    for (Enumeration portEnum = sim.portElements() ; 
      portEnum.hasMoreElements();) 
    {
        Port port = (Port)portEnum.nextElement();
        if (isClkPort(port)) 
          outPorts.addElement(port);
        else if (port.getPortType() == Port.IN) 
          inPorts.addElement(port);
    }
    return getPortListToPortListDelay(inPorts, outPorts);
  }

  /**
   * Builds a SimDelay with a fixed header and, for every IN bit, delay records to every OUT bit
   * and then check records against every bit of every clock input port. Undetermined delays are
   * left out, and failing pin queries are logged, not rethrown. It does not test runCoretex itself
   * and needs the graph built by the constructor.
   */
  public SimDelay genSdf()
  {
    String sdfVersion = "3.0";
    String pgmVersion = "Coretex 1.0";
    String speedVersion = speedGrade;
    String design = sim.getName();
    // The date string is taken from the current time on each call.
    String date = new Date().toString();
    DlyVal voltage = null;
    String process = "worst";
    DlyVal temperature = null;
    int timeScale = 1;
    int timeUnit  = 2;

    DelayHeader header = new DelayHeader (sdfVersion, pgmVersion, speedVersion,
      design, date, voltage, process, temperature, timeScale, timeUnit);
  
    SimDelay sdf = new SimDelay(sim, header);
    // First pass: collect the clock ports that are also IN ports, used as targets for check
    // records.
    Vector clkPorts = new Vector(100);
    Enumeration inPortEnum = sim.portElements();
      
    while (inPortEnum.hasMoreElements())
    {
      Port inPort = (Port) inPortEnum.nextElement();
      if ((inPort.getPortType() == Port.IN) && ( isClkPort(inPort)))
      {
        clkPorts.addElement(inPort);
      }
    }
    
    inPortEnum = sim.portElements();

    while (inPortEnum.hasMoreElements())
    {

      Port inPort = (Port) inPortEnum.nextElement();

      if ((inPort != null) && (inPort.getPortType() == Port.IN))
      {
        for (int inIndex = 0; inIndex < inPort.getWidth(); inIndex++)
        {
          Port outPort = null;
        
          // Clock inputs pass through here too; for them getPinToPinDelay takes the clock-to-data
          // branch, so clock-to-output delays also become delay records.
          for (Enumeration outPortEnum = sim.portElements() ; outPortEnum.hasMoreElements();)
          {
            outPort = (Port)outPortEnum.nextElement();
            if ((outPort != null) && (outPort.getPortType() == Port.OUT))
            {
              for (int outIndex = 0; outIndex < outPort.getWidth(); outIndex++)
              {
                try
                {
                  double delay = getPinToPinDelay(inPort, inIndex, 
                    outPort, outIndex);
                  if (!Double.isNaN(delay))
                  {
                    // Single-bit ports are named plainly and wider ports as name[index], for
                    // example DATA[3] for bit 3.
                    DelayRecord dr = new DelayRecord(1, 
                      inPort.getWidth() == 1 ? inPort.getName() : 
                      inPort.getName() + "[" + inIndex + "]", 
                      outPort.getWidth() == 1 ? outPort.getName() : 
                      outPort.getName() + "[" + outIndex + "]", 
                      delay, 0);
                    sdf.addDelayRecord(dr);
                  }
                }
                catch (Exception e)
                {
                  MessageManager.debugMsg(e.getMessage());
                }

              }
            }
          }   

          for (Enumeration cPorts = clkPorts.elements(); 
            cPorts.hasMoreElements();)
          {
            Port clkPort = (Port) cPorts.nextElement();

            if (clkPort != null)
            {
              boolean periodPath = false;
  
              for (int clkIndex = 0; clkIndex < clkPort.getWidth(); 
                clkIndex++)
              {
                try
                {
                  double delayPos = Double.NaN;
                  double delayNeg = Double.NaN;
  
                  // For a data input, rising and falling setup delays do not depend on clkIndex,
                  // so every bit of a wide clock port gets the same values.
                  if (!isClkPort(inPort))
                  {
                    delayPos = cvtUnits(getPinToSetupDelay(inPort, inIndex, 
                      clkPort, 1).getWorst());
                    delayNeg = cvtUnits(getPinToSetupDelay(inPort, inIndex, 
                      clkPort, 0).getWorst());
                  }
                  else
                  {
                    // For a clock input the clock-to-clock branch of getPinToPinDelay is used and
                    // only delayPos is set, so no falling-edge record follows.
                    periodPath = true;
                    delayPos = getPinToPinDelay(inPort, inIndex, clkPort, clkIndex);
                  }
                  if (!Double.isNaN(delayPos))
                  {
                    // Data inputs give a two-pin check record ending in argument 1 for the rising
                    // edge, while clock inputs give a record with first argument 5 that names only
                    // the clock bit.
                    if (!periodPath)
                    { 
                      CheckRecord cr = new CheckRecord(1, 
                        inPort.getWidth() == 1 ? inPort.getName() : 
                        inPort.getName() + "[" + inIndex + "]", clkPort.getWidth() ==	1 ? clkPort.getName() :
                        clkPort.getName() + "[" + clkIndex + "]", delayPos, 
                        1);
                      sdf.addCheckRecord(cr);
                    }
                    else
                    {
                      CheckRecord cr = new CheckRecord (5, 
                        clkPort.getWidth() == 1 ?
                        clkPort.getName() : clkPort.getName() + "[" + 
                        clkIndex + "]", 
                        delayPos, 0);
                      sdf.addCheckRecord(cr);
                    }
                  }
                  // Only data inputs reach here with a value; the record ends in argument 2 for
                  // the falling edge.
                  if (!Double.isNaN(delayNeg))
                  {
                    CheckRecord cr = new CheckRecord(1, 
                      inPort.getWidth() == 1 ? inPort.getName() : 
                      inPort.getName() + "[" + inIndex + "]", clkPort.getWidth()==1 ? clkPort.getName() : 
                      clkPort.getName() + "[" + clkIndex +"]", delayNeg,
                      2);
                    sdf.addCheckRecord(cr);
                  }
                }
                catch (Exception e)
                {
                  // Errors here go to standard error rather than the debug log, and the loop moves
                  // on to the next clock bit.
                  e.printStackTrace();
                }
              }
            }
          }
        }
      }
    }
    return sdf;
  }

}

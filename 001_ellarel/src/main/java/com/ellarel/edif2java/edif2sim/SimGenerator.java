/*
 * Turns a parsed netlist into a tree of simulation objects. generateSim fills the two static
 * lookup tables, creates the root sim and hands the top cell to processCell. processCell and
 * processInstance recurse into each other: each instance becomes a child sim (a library class, a
 * LUT, or a generic ImplementedSim) that gets placement data, init strings and its own subtree.
 * processNet then wires each net to the parent's own ports, to the GND or VCC power nets, or to
 * ports of the matching child sims. simNames is shared across the whole walk and maps each sim
 * name to the instance name that port references use.
 */
package com.ellarel.edif2java.edif2sim;

import com.ellarel.edif2java.Edif2JavaOptions;
import com.ellarel.edif2java.edif2sim.edifparser.BusIndex;
import com.ellarel.edif2java.edif2sim.edifparser.BusPort;
import com.ellarel.edif2java.edif2sim.edifparser.BusPortList;
import com.ellarel.edif2java.edif2sim.netlist.NetlistCell;
import com.ellarel.edif2java.edif2sim.netlist.NetlistInstance;
import com.ellarel.edif2java.edif2sim.netlist.NetlistNet;
import com.ellarel.edif2java.edif2sim.netlist.NetlistPortRef;
import com.ellarel.edif2java.edif2sim.netlist.NetlistRoot;
import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.MultipleInitStrings;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;

public class SimGenerator {

  /**
   * Exact cell names for the x4k and x4ke families. cell2class compares them case-sensitively
   * against the uppercased cell name and maps each match to the same name under the X4K package.
   */
  static final String[] x4kExact = { "BUF", "BUFG", "CY4", "DFF", "FDCE",
      "FDPE", "FMAP", "HMAP", "INV", "TBUF", "IBUF", "OBUF" };

  /**
   * Name prefixes that cell2class rejects for Virtex. A cell starting with any of them, such as
   * "OR2B1" (prefix "OR2"), gets null, so processInstance builds a LUT4 from prim2Lut instead of
   * loading a library class.
   */
  static final String[] vxUnsupported = { "AND2", "AND3", "AND4", "AND5",
      "NAND2", "NAND3", "NAND4", "NAND5", "NOR2", "NOR3", "NOR4", "NOR5",
      "OR2", "OR3", "OR4", "OR5", "XNOR2", "XNOR3", "XNOR4", "XNOR5", "XOR2",
      "XOR3", "XOR4", "XOR5" };

  /**
   * Both tables are rebuilt on every generateSim call and read by processInstance, so
   * processInstance only works when reached through generateSim.
   */
  static Hashtable prim2Lut;
  static Hashtable bubbleMask;

  /**
   * Virtex cell names that map one-to-one to a class under the VX package; matching ignores case,
   * but the uppercased name is what gets appended to the package.
   */
  static final String[] vxExact = { "BUF", "BUFCF", "BUFE", "BUFG", "BUFGDLL",
      "BUFGP", "BUFT", "CLKDLL", "FDC", "FDCE", "FDCE_1", "FDCP", "FDCPE",
      "FDCPE_1", "FDCP_1", "FDC_1", "FDE", "FDE_1", "FDP", "FDPE", "FDPE_1",
      "FDP_1", "FDR", "FDRE", "FDRE_1", "FDRS", "FDRSE", "FDRS_1", "FDR_1",
      "FDS", "FDSE", "FDSE_1", "FDS_1", "FDSD", "GND", "IBUF", "IBUFG", "INV",
      "LDC", "LDC_1", "LDCE_1", "LDCPE", "LDCPE_1", "LDE", "LDE_1", "LDP",
      "LDPE", "LDPE_1", "LDP_1", "LUT1", "LUT1_D", "LUT1_L", "LUT2", "LUT2_D",
      "LUT2_L", "LUT3", "LUT3_D", "LUT3_L", "LUT4", "LUT4_D", "LUT4_L",
      "MULT_AND", "MUXCY", "MUXCY_D", "MUXCY_L", "MUXF5", "MUXF5_D", "MUXF5_L",
      "MUXF6", "MUXF6_D", "MUXF6_L", "OBUF", "RAM16X1D", "RAM16X1D_1",
      "RAM16X1S", "RAM16X1S_1", "RAM32X1S", "RAM32X1S_1", "RAMB4_S1",
      "RAMB4_S16", "RAMB4_S16_S16", "RAMB4_S1_S1", "RAMB4_S1_S16",
      "RAMB4_S1_S2", "RAMB4_S1_S4", "RAMB4_S1_S8", "RAMB4_S2", "RAMB4_S2_S16",
      "RAMB4_S2_S2", "RAMB4_S2_S4", "RAMB4_S2_S8", "RAMB4_S4", "RAMB4_S4_S16",
      "RAMB4_S4_S4", "RAMB4_S4_S8", "RAMB4_S8", "RAMB4_S8_S16", "RAMB4_S8_S8",
      "SRL16", "SRL16E", "SRL16E_1", "SRL16_1", "VCC", "XORCY", "XORCY_D",
      "XORCY_L" };

  /**
   * Package prefixes joined with an uppercased cell name to form the class name loaded by
   * reflection.
   */
  static final String X4K = "com.ellarel.ip.ulprimitives.";
  static final String VX = "com.ellarel.ip.unisim.";
  
    
  /**
   * Entry point that returns the root sim with the whole design hierarchy attached; the family
   * string is passed down to every sim that gets implemented.
   */
  public static Sim generateSim(NetlistRoot root, String family, Edif2JavaOptions ejo) {
	  
    // Maps each created sim's name to the name used to find it in port references; processNet
    // checks this map before comparing sim names directly.
    Hashtable simNames = new Hashtable();

    /**
     * INIT values used to convert gate-level primitives to LUT4.
     */
    prim2Lut = new Hashtable();
    prim2Lut.put("AND2", "0008");
    prim2Lut.put("AND2B1", "0004");
    prim2Lut.put("AND2B2", "0001");
    prim2Lut.put("AND3", "0080");
    prim2Lut.put("AND3B1", "0040");
    prim2Lut.put("AND3B2", "0010");
    prim2Lut.put("AND3B3", "0001");
    prim2Lut.put("AND4", "8000");
    prim2Lut.put("AND4B1", "4000");
    prim2Lut.put("AND4B2", "1000");
    prim2Lut.put("AND4B3", "0100");
    prim2Lut.put("AND4B4", "0001");

    prim2Lut.put("NAND2", "fff7");
    prim2Lut.put("NAND2B1", "fffb");
    prim2Lut.put("NAND2B2", "fffe");
    prim2Lut.put("NAND3", "ff7f");
    prim2Lut.put("NAND3B1", "ffbf");
    prim2Lut.put("NAND3B2", "ffef");
    prim2Lut.put("NAND3B3", "fffe");
    prim2Lut.put("NAND4", "7fff");
    prim2Lut.put("NAND4B1", "bfff");
    prim2Lut.put("NAND4B2", "efff");
    prim2Lut.put("NAND4B3", "feff");
    prim2Lut.put("NAND4B4", "fffe");

    prim2Lut.put("OR2", "000e");
    prim2Lut.put("OR2B1", "000d");
    prim2Lut.put("OR2B2", "0007");
    prim2Lut.put("OR3", "00fe");
    prim2Lut.put("OR3B1", "00fc");
    prim2Lut.put("OR3B2", "00f6");
    prim2Lut.put("OR3B3", "007f");
    prim2Lut.put("OR4", "fffe");
    prim2Lut.put("OR4B1", "fffc");
    prim2Lut.put("OR4B2", "fff6");
    prim2Lut.put("OR4B3", "ff7f");
    prim2Lut.put("OR4B4", "7fff");

    prim2Lut.put("NOR2", "fff1");
    prim2Lut.put("NOR2B1", "fff2");
    prim2Lut.put("NOR2B2", "fff8");
    prim2Lut.put("NOR3", "ff01");
    prim2Lut.put("NOR3B1", "ff03");
    prim2Lut.put("NOR3B2", "ff07");
    prim2Lut.put("NOR3B3", "ff70");
    prim2Lut.put("NOR4", "0001");
    prim2Lut.put("NOR4B1", "0003");
    prim2Lut.put("NOR4B2", "0007");
    prim2Lut.put("NOR4B3", "0060");
    prim2Lut.put("NOR4B4", "6000");

    prim2Lut.put("XOR2", "0006");
    prim2Lut.put("XOR2B1", "0009");
    prim2Lut.put("XOR2B2", "0006");
    prim2Lut.put("XOR3", "0096");
    prim2Lut.put("XOR3B1", "0069");
    prim2Lut.put("XOR3B2", "0096");
    prim2Lut.put("XOR3B3", "0069");
    prim2Lut.put("XOR4", "6996");
    prim2Lut.put("XOR4B1", "9669");
    prim2Lut.put("XOR4B2", "6996");
    prim2Lut.put("XOR4B3", "9669");
    prim2Lut.put("XOR4B4", "6996");

    prim2Lut.put("XNOR2", "fff9");
    prim2Lut.put("XNOR2B1", "fff6");
    prim2Lut.put("XNOR2B2", "fff9");
    prim2Lut.put("XNOR3", "ff69");
    prim2Lut.put("XNOR3B1", "ff96");
    prim2Lut.put("XNOR3B2", "ff69");
    prim2Lut.put("XNOR3B3", "ff96");
    prim2Lut.put("XNOR4", "9669");
    prim2Lut.put("XNOR4B1", "6996");
    prim2Lut.put("XNOR4B2", "9669");
    prim2Lut.put("XNOR4B3", "6996");
    prim2Lut.put("XNOR4B4", "9669");

    /**
     * Define bubble masks, keyed by the last three characters of the
     * cell name (input count, 'B', number of inverted inputs).
     */
    bubbleMask = new Hashtable();
    // For example, cell "AND3B2" has last three characters "3B2", so its ulprimitives sim gets
    // mask "110".
    bubbleMask.put("2B1", "10");
    bubbleMask.put("2B2", "11");
    bubbleMask.put("3B1", "100");
    bubbleMask.put("3B2", "110");
    bubbleMask.put("3B3", "111");
    bubbleMask.put("4B1", "1000");
    bubbleMask.put("4B2", "1100");
    bubbleMask.put("4B3", "1110");
    bubbleMask.put("4B4", "1111");
    bubbleMask.put("5B1", "10000");
    bubbleMask.put("5B2", "11000");
    bubbleMask.put("5B3", "11100");
    bubbleMask.put("5B4", "11110");
    bubbleMask.put("5B5", "11111");

    System.out.println("Design name: " + root.getName());
	  
    // The root is a generic ImplementedSim placed at row 0, column 0; its ports come from the top
    // cell in processCell.
    Sim sim = new ImplementedSim(family, 0, 0);

    sim.setName(root.getName());
    // The root maps to its own name, so lookups through simNames also work for it.
    simNames.put(root.getName(), root.getName());

    NetlistCell top = root.getCell();

    processCell(sim, top, family, simNames,ejo);		

    return sim;
  }
		
  /**
   * Builds one level of hierarchy inside parentSim. Order matters: child instances are created
   * first and ports second, because processNet later finds both through simElements and
   * getPortByName, and a net referring to one that does not exist yet could not be connected.
   */
  private static void processCell(Sim parentSim, NetlistCell cell, String family, Hashtable simNames, Edif2JavaOptions ejo) {

    if (ejo.getDebug()) System.out.print("c");
		
    Object[] children = cell.getInstances();
    Object[] ports = cell.getPorts();
		
    /**
     * Bus view of the ports declared on this cell.
     */
    BusPortList busList = new BusPortList(ports);
		
    for(int i = 0; i < children.length; i++) {
      NetlistInstance instance = (NetlistInstance) children[i];

      // This checks the instance name, not the cell it references; instances named GND or VCC
      // create no sim, and nets that reference them go to the PowerNet constants in processNet.
      if(!(instance.getName().equalsIgnoreCase("GND")) && !(instance.getName().equalsIgnoreCase("VCC")))
	processInstance(parentSim, instance, family, simNames, ejo);
    }

    /**
     * This enumeration is used to create the busses of the
     * parent Sim.  Special action must be taken if this is a family
     * primitive
     */
    String className = parentSim.getClass().getName();
    // Sims whose class is in the unisim, ulprimitives or baseblox packages get no ports from here,
    // so they keep only the ports their class already has; every other sim gets one port per bus
    // built by BusPortList.
    if ( (className.indexOf(".unisim.") == -1) && 
	   (className.indexOf(".ulprimitives.") == -1) &&
	   (className.indexOf("com.ellarel.ip.baseblox") == -1)) {
      Enumeration e = busList.getBusListEnumeration();
      while(e.hasMoreElements()) {
	BusPort b = (BusPort) e.nextElement();
	System.out.println("Creating port " + b.getName() + " " + b.getWidth() + " on " + parentSim.getName());
	parentSim.addPort(b.getName(), b.getPortType(), b.getWidth());
      }
    }
    
    // Nets come last so that all child sims and this sim's ports exist before any connection is
    // attempted.
    Object[] nets = cell.getNets();

    for(int i = 0; i < nets.length; i++) {
      NetlistNet net = (NetlistNet) nets[i];
			
      processNet(parentSim, net, busList, cell, simNames, ejo);
    }
  }

  /**
   * Check every portReference to see if it corresponds to a
   * portBit that a sub-sim already has.
   *
   * @param parentSim The Sim to add the nets to as children of
   * @param net The Net to be created.
   * @param busPortList the listing of all the ports that were declared in
   * this Sim.
   */
  private static void processNet(Sim parentSim, NetlistNet net, BusPortList busPortList,
				 NetlistCell cell, Hashtable simNames, Edif2JavaOptions ejo) {

		
    // A null result means the net joins nothing; it is reported, and no Net is created for it.
    Object[] portRefs = net.getJoinedPorts();
		
    if(portRefs == null) {
      System.err.println("INFO:SimGenerator: " + net + " is unconnected");
      return;
    }
		
    // Every EDIF net becomes a single-bit Net; bus positions are handled by the index passed to
    // equateNets.
    Net n = parentSim.addNet(net.getName(), 1);


    for(int i = 0; i < portRefs.length; i++) {
      NetlistPortRef portRef = (NetlistPortRef) portRefs[i];

      // With no instance, the reference points at a port of the cell itself, so it is matched
      // against parentSim's own ports and joined to their internal nets.
      if(portRef.getInstance() == null) {
	try {
	  /**
	   * If this portRef is not attached to an instance then that
	   * means it is an internal net. HOWEVER, that does not mean
	   * that is a current port of the current sim.  Because there
	   * is only ONE net created on a portRef, if any thing but
	   * that ONE thing above this point in the EDIF we cannot
	   * connect it here.
	   */
	  boolean connected = false;
	  if (ejo.getDebug()) System.out.println(portRef.getNames());
	  // The first name whose bus exists on parentSim and whose index is below that port's width
	  // wins. For example, index 3 on a 4-bit port connects, but index 4 does not match, and the
	  // search goes on to the next name.
	  Enumeration e = portRef.getNames().elements();
	  while (e.hasMoreElements()) {
	    BusIndex b = (BusIndex) e.nextElement();
	    if ((parentSim.getPortByName(b.getBusName()) != null) &&
		  (b.getBusIndex() < parentSim.getPortByName(b.getBusName()).getWidth())) {
	      if (ejo.getDebug()) System.out.println("Connecting Internal (sim,net,index,width) " +
						       parentSim.getName()
						       + ":"
						       + b.getBusName()
						       + ":"
						       + b.getBusIndex()
						       + ":"
						       + parentSim.getPortByName(b.getBusName()).getWidth());

	      parentSim.equateNets(n, 0, parentSim.getPortByName(b.getBusName()).getInternNet(),b.getBusIndex());
	      connected = true;
	      break;
	    }
	      
	  }  	

	  // Failing to find a port only prints an error; the net stays partly connected and processing
	  // goes on.
	  if (!connected) {
	    System.out.println("ERROR: Failed to connect Sim "+parentSim.getName()
				 +" portRef with names:" + portRef.getNames());
	  }



	} catch (Exception e) {
	  System.err.println("ERROR: failed to connect internal net of "
			       + parentSim.getName() + "\n\n" + portRef + "\n port = "
			       + portRef.getPort() + "\n "
			       + net + "\n\n" + e);
	  // This stops the whole program with a non-zero exit status on any failure to connect an internal net.
	  System.exit(1);
	}
      }
      else if (portRef.getInstance().equalsIgnoreCase("GND")) {
	// References to instances named GND or VCC are joined to bit 0 of the shared PowerNet
	// constants rather than to a child sim.
	if (ejo.getDebug()) System.out.println("Connecting External (sim,net,index,width) GND:" + PowerNet.GND.getName()
						 + ":"
						 + "0"
						 + ":"
						 + "1");
	parentSim.equateNets(n, 0, PowerNet.GND, 0);
	
      }
      else if (portRef.getInstance().equalsIgnoreCase("VCC")) {
	if (ejo.getDebug()) System.out.println("Connecting External (sim,net,index,width) VCC:" + PowerNet.VCC.getName()
						 + ":"
						 + "0"
						 + ":"
						 + "1");
	parentSim.equateNets(n, 0, PowerNet.VCC, 0);
	
      }
      else {
	// numOcc counts how many child sims accepted this reference; exactly one is expected, and the
	// checks after the loop report zero or several.
	int numOcc = 0;
	String connectionList = "Net "+n.getName();
	Enumeration e = parentSim.simElements();
	/**
	 * Search through all the sims in parent Sim
	 */
	while(e.hasMoreElements()) {
	  Sim s = (Sim) e.nextElement();
					
	  // A child matches if the name stored for it in simNames, or its own name, compares equal to
	  // the reference's instance name under instanceNameCompare; because both tests are tried, one
	  // sim can match through either name.
	  if(
	     ((simNames.containsKey(s.getName()) && instanceNameCompare((String)simNames.get(s.getName()),portRef.getInstance(), ejo))) ||  
	     instanceNameCompare(s.getName(),portRef.getInstance(), ejo)) {
	    /**
	     * Found the right instance.
	     */

	    /**
	     * In the event that we created a C_LUT, we need to treat
	     * it very specially.
	     */
	    if (s.getClass().getName().equals("com.ellarel.ip.baseblox_v1_0.C_LUT")) {
	      // The C_LUT ports are numbered one lower than the EDIF pin names, the same shift
	      // createC_LUT applies to the equation. Ascending order keeps each digit from being
	      // shifted twice: "I2" becomes "I1" only after all '1' characters have already become
	      // '0'.
	      String st = portRef.getPortName();
	      /**
	       * Shift the pin numbers down by one.
	       */
	      st = st.replace('1','0');
	      st = st.replace('2','1');
	      st = st.replace('3','2');
	      st = st.replace('4','3');
	      // A port name that still does not exist after the shift is skipped without a message and
	      // does not add to numOcc.
	      if (s.getPortByName(st) != null) {
		if (s.getPortByName(st).hasExternNet()) {
		  if (ejo.getDebug()) System.out.println("Connecting External (sim,net,index,width) " +
							   s.getName()
							   + ":"
							   + st
							   + ":"
							   + "0"
							   + ":"
							   + "1");
		  parentSim.equateNets(s.getPortByName(st).getExternNet(), 0, n, 0);
		  numOcc++;
		  connectionList = connectionList + "\n" + s.getName() + ":" + portRef.getName();
		} else {
		  System.err.println("ERROR: no External net on port " + portRef.getPortName());
		}
	      }
	    } else {

	      // Same first-match search as for internal nets, but against the child's ports and their
	      // external nets.
	      boolean connected = false;
	      if (ejo.getDebug()) System.out.println(portRef.getNames());
	      Enumeration f = portRef.getNames().elements();
	      while (f.hasMoreElements()) {
		BusIndex b = (BusIndex) f.nextElement();
		if ((s.getPortByName(b.getBusName()) != null) &&
		      (b.getBusIndex() < s.getPortByName(b.getBusName()).getWidth())) {
		  /**
		   * This Sim has a port of the appropriate name.
		   */
		  /**
		   * Make sure that the appropriate name has an extern
		   * net on it and then connect it.
		   */
		  if (s.getPortByName(b.getBusName()).hasExternNet()) {
		    if (ejo.getDebug()) System.out.println("Connecting External (sim,net,index,width) " +
							     s.getName()
							     + ":"
							     + b.getBusName()
							     + ":"
							     + b.getBusIndex()
							     + ":"
							     + s.getPortByName(b.getBusName()).getWidth());
		    
		    // The child's external net is equated at the bus bit b.getBusIndex() with bit 0 of the
		    // single-bit net n.
		    parentSim.equateNets(s.getPortByName(b.getBusName()).getExternNet(), b.getBusIndex(), n, 0);
		    numOcc++;
		    connectionList = connectionList + "\n" + s.getName() + ":" + b.getBusName();
		    connected = true;
		    break;
		  } else {
		    System.err.println("ERROR: no External net on port " + portRef.getPortName());
		  }
		}
	      }
	      if (!connected) {
		System.out.println("ERROR: Failed to connect " + s.getName() +
				     " PortRef:" + portRef.getName());
	      }
	    }	    
	  }
	}
	// Both checks run once for each port reference, after every child has been scanned, so a
	// multiply matched name is reported together with all the places it connected.
	if (numOcc == 0) {
	  System.out.println("ERROR:Failed to connect net " + n.getName() +
			       " to port " + portRef.getName() + " in instance " +
			       portRef.getInstance() + " in Sim " + parentSim.getName());
	} else if (numOcc > 1) {
	  System.out.println("ERROR: found more than one occurance of port "
			       + portRef.getUnifiedName() + " in instance "
			       + portRef.getInstance() + " in Sim "
			       + parentSim.getName());
	  System.out.println(connectionList);
	  System.out.println("If using synopsys style EDIF, try using the -synopsys flag");
	}
      }
    }
  }
		
  /**
   * Creates the sim for one instance, places it, loads its init strings, adds it to parentSim,
   * builds its inner hierarchy with processCell, and then joins each of its ports to a new net in
   * the parent.
   */
  private static void processInstance(Sim parentSim, NetlistInstance instance, String family, Hashtable simNames, Edif2JavaOptions ejo) {

    if (ejo.getDebug()) System.out.print("i");
		
    Hashtable properties = instance.getProperties();
    String name = instance.getName();
    // Property keys are looked up in lower case ("rloc", "hu_set", "eqn", "cymode", "init..."), so
    // this method relies on getProperties storing them that way.
    String RLOC = (String) properties.get("rloc");

    String locstr = null;
    int row = 0;
    int col = 0;
    boolean hasValidRloc = false;

    // RLOC parsing: "R2C3.S0" lowercases to "r2c3.s0", giving row 2, column 3 and locstr "s0";
    // "X1Y2" becomes "r1c2", giving row 1 and column 2 with no locstr.
    if(RLOC != null) {
      String rloc = RLOC.toLowerCase();
      rloc = rloc.replace('x', 'r');
      rloc = rloc.replace('y', 'c');
      int r = rloc.indexOf("r");
      int c = rloc.indexOf("c");
      int l = rloc.indexOf(".");

      // The malformed message only reports the problem; parsing continues with the positions as
      // found.
      if((r == -1) || (c == -1)) System.out.println("ERROR: malformed RLOC, could not detect Row or Column");

      if(l == -1) {
	/**
	 * No location suffix, the column runs to the end.
	 */
	l = rloc.length();
      } else {
	locstr = rloc.substring(l+1, rloc.length());
      }

      row = Integer.parseInt(rloc.substring(r + 1, c));
      col = Integer.parseInt(rloc.substring(c + 1, l));
      if (((row == -1) || (col == -1))) 
	System.err.println("WARNING: row or column set to -1 given "
			   + rloc + " on " + name);
      // hasValidRloc is set only when an rloc property is present; without one the sim is placed
      // at row 0, column 0 with no location string.
      hasValidRloc = true;
    }
		

    String HUSET = (String) properties.get("hu_set");

    Sim sim = null;
    String className = null;
    NetlistCell cell = instance.getReference();
		
    // CONFIG cells return before any sim is created, so they add nothing to the parent and nothing
    // to simNames.
    if(cell.getName().equalsIgnoreCase("CONFIG")) {
      System.out.println("INFO: CONFIG cell ignored");
      return;
    }

    // An EQN cell becomes a C_LUT built from its "eqn" property; if that fails, sim stays null and
    // a generic ImplementedSim is used below.
    if(cell.getName().equalsIgnoreCase("EQN")) {
      /**
       * This is a look-up table instance, so we need to create a C_LUT
       */
      sim = createC_LUT((String) properties.get("eqn"), family);
      if (sim != null) sim.implement(family,row,col,locstr);
    }
    else if (instance.isPrimitive()){
      /**
       * This is NOT a look-up table instance 
       */
      String cyMode = (String) properties.get("cymode");

      // A cymode property overrides the cell name: hyphens become underscores and the result is
      // lowercased, so a value "X-Y" loads the class "com.ellarel.ip.ulprimitives.x_y".
      if (cyMode != null) {
	/**
	 * there is a CYMODE property, so do something special
	 */
	String cyModeName = cyMode.replace('-','_');
	className = "com.ellarel.ip.ulprimitives."+cyModeName.toLowerCase();
      } else {
	className = cell2class(cell.getName(), family);
      }

      // A null class name means cell2class found no library class, either because of an
      // unsupported Virtex gate prefix or because the name or family is unknown.
      if (className == null) {
	/**
	 * Convert a gate to LUT4,etc.
	 */
	String n = cell.getName().toUpperCase();
	if ((family.equalsIgnoreCase("virtex") || family.equalsIgnoreCase("vx")) && prim2Lut.containsKey(n)) {
	  // The LUT4 INIT value is written into the instance's properties, so the init-string step
	  // below reads it like any other "init" property when the new sim takes an init string.
	  properties.put("init",(String) prim2Lut.get(n));
	  try {
	    Class someClass = Class.forName("com.ellarel.ip.unisim.LUT4");
	    sim = (Sim) someClass.newInstance();
	    sim.implement(family, row, col,locstr);
	  } catch (Exception e) {
	    System.err.println("ERROR: failed to create LUT4 for "+cell.getName());
	  }
	} else {
	  System.err.println("ERROR: primitive SIM " + cell.getName()
			     + " not created for instance " + name);
	  // Anything else still gets a generic ImplementedSim, so the instance keeps its place in the
	  // hierarchy and its nets can still be created.
	  sim = new ImplementedSim(family, row, col, locstr);
	}
      } else {
	try {
	  Class someClass = Class.forName(className);
	  sim = (Sim) someClass.newInstance();
	  sim.implement(family, row, col, locstr);
	} catch (Exception e) {
	  System.err.println("ERROR: attempt to new or implement class " + className + " failed");
	}
      }
    } 
    /**
     * check if ulprimitive and test if it requires a mask
     */
    if (sim == null) {
      // Covers non-primitive instances, failed reflection and a failed C_LUT alike; all continue
      // as generic sims.
      sim = new ImplementedSim(family, row, col, locstr);
    } else {
      /**
       * If it is a ulprimitive gate with inverted inputs, then set the
       * bubble mask to appropriate value.
       */
      String n = cell.getName().toUpperCase();
      // The bubble mask applies only to ulprimitives sims whose cell name ends in digit, 'B',
      // digit; bubbleMask covers 2 to 5 inputs, and any other such suffix passes a null mask to
      // addParam.
      if (sim.getClass().getName().indexOf(".ulprimitives.") != -1 &&
	    Character.isDigit((n).charAt(n.length()-3)) && 
	    ((n).charAt(n.length()-2) == 'B') && 
	    Character.isDigit((n).charAt(n.length()-1)) ) {
	System.err.println("DEBUG: bubble found");
	((ParametricSim)sim).addParam("mask",
				      (String)bubbleMask.get(n.substring(n.length() - 3)));
      }


      if (sim instanceof InitString) {
	// A single init string is padded to 4 hex digits and prefixed, so "8" becomes "0x0008".
	String init_string = parseInitString((String) properties.get("init"),4);
	if (init_string != null)
	  ((InitString) sim).setInitString(init_string);
	else
	  System.err.println("INFO: INIT string for instance "+name+" not present");
      }

      if (sim instanceof MultipleInitStrings) {
	for (int i = 0; i < ((MultipleInitStrings)sim).getMaxNumInitStrings(); i++) {
	  if (ejo.getDebug()) System.out.print("m");
	  // Property keys always use two hex digits: index 10 reads "init_0a", and index 16 reads
	  // "init_10". These strings are padded to 64 characters and get no "0x" prefix.
	  if (i < 16) {
	    String init_string 
	      = parseInitString((String) properties.get("init_0"+Integer.toHexString(i)),64);
	    if (init_string != null)
	      ((MultipleInitStrings) sim).setInitString(i, init_string);
	    else
	      System.err.println("INFO: INIT string init_0"+Integer.toHexString(i)+
				   " for instance " + name+" not present");
	  } else {
	    String init_string 
	      = parseInitString((String) properties.get("init_"+Integer.toHexString(i)),64);
	    if (init_string != null)
	      ((MultipleInitStrings) sim).setInitString(i, init_string);
	    else
	      System.err.println("INFO: INIT string init_"+Integer.toHexString(i)+
				   " for instance " + name+" not present");
	  } 
	}
      }
    }

    // The instance name becomes the sim name, which is what processNet and the debug output print.
    sim.setName(name);

    /**
     * Keep the original instance names so that port references can
     * be matched against them.
     */
    simNames.put(name,instance.getOtherName());

    sim.getPlaceInfo().hasValidRloc(hasValidRloc);
    // This checks the family from the options object, not the family parameter, to decide whether
    // row and column are swapped.
    if (ejo.getFamily().equalsIgnoreCase("virtex2")) {
      /**
       * On Virtex2 row and column are swapped.
       */
      sim.getPlaceInfo().setAll(family, col, row, locstr, HUSET, 2);
    } else {
      sim.getPlaceInfo().setAll(family, row, col, locstr, HUSET, 2);
    }      

    // The child is added before its own cell is processed, so the parent's simElements already
    // lists it when the parent's nets are connected later.
    parentSim.addChildSim(sim);
		
    Object[] ports = instance.getReference().getPorts();
		
    // Cells without ports are not recursed into at all; only a warning is printed.
    if(ports != null) {
      BusPortList busList = new BusPortList(ports);
			
      // Recursion builds the child's ports, sub-instances and internal nets before the external
      // connections below look up its ports.
      processCell(sim, instance.getReference(), family, simNames, ejo);

      
      Enumeration e = busList.getBusListEnumeration();
      while(e.hasMoreElements()) {		
	BusPort b = (BusPort) e.nextElement();
				
	// Each port gets a full-width net named after the bus plus "Ex" in the parent; the per-bit
	// joins made later by processNet go through the child's external net.
	Net n = parentSim.addNet(b.getName() + "Ex", b.getWidth());
				
	// When connectNet returns false, the messages separate a missing port from a port that exists
	// but could not take the net, and print both widths.
	if(!(sim.connectNet(b.getName(), n))) {
	  if (sim.getPortByName(b.getName()) == null) {
	    System.out.println("Port " + b.getName() + " of width " +
				 b.getWidth() + " doesn't exist on sim " +
				 sim.getName());
	    if (instance.isPrimitive()) {
	      System.out.println(
				 sim.getName() + " of type " + cell2class(cell.getName(), family));
	    } else {
	      System.out.println(sim.getName() + " of non-primitive type "); 
	    }
	    
	  } else {
	    System.out.println("Failed to connect external net to " + b.getName() +
				 " as net " + b.getWidth() + " port " +
				 sim.getPortByName(b.getName()).getWidth());
	  }
	}
      }
    } else {
      System.out.println("WARNING:No ports found on Sim " + instance.getOtherName()
			   + " " + name);
    }
		
  }

  /**
   * Maps a cell name and family to a fully qualified class name, or null when there is none. For
   * Virtex, null for a gate prefix is the signal that makes processInstance use a LUT4 instead.
   */
  static String cell2class(String cellName, String family) { 
		
    String c = cellName.toUpperCase();

    if (family.equalsIgnoreCase("virtex")||family.equalsIgnoreCase("vx")) {

      // The unsupported check comes first, so gate cells never reach the error message below.
      for(int i = 0; i < vxUnsupported.length; i++) {
	if(c.startsWith(vxUnsupported[i])) return null;
      }
			
      for(int i = 0; i < vxExact.length; i++) {
	if(vxExact[i].equalsIgnoreCase(c)) return VX +  c;
      }
			
      System.err.println("ERROR: could not find class for cell " + cellName + " in Vx supported primitives");
			
      return null;
    }
		
    else if ((family.equalsIgnoreCase("x4ke"))||family.equalsIgnoreCase("x4k")) {
			
      // X4K gates of any width or inversion share one class per gate type, for example "NAND3" and
      // "NAND4B2" both give the NAND class; inverted inputs are handled later by the bubble mask.
      if (c.startsWith("AND")) { 
	return X4K + "AND";
      } else if (c.startsWith("NAND")) {
	return X4K + "NAND";
      } else if (c.startsWith("NOR")) { 
	return X4K + "NOR"; 
      } else if (c.startsWith("OR")) { 
	return X4K + "OR"; 
      } else if (c.startsWith("XNOR")){ 
	return X4K + "XNOR";
      } else if (c.startsWith("XOR")) {  
	return X4K + "XOR"; 
      } else if (c.equals("RAM16X1")) { 
	return X4K + "RAM16";
      } else if (c.equals("RAM32X1")) { 
	return X4K + "RAM32";
      } else if (c.equals("RAM16X1D")) { 
	return X4K + "RAMD"; 
      } else if (c.equals("RAM16X1S")) { 
	return X4K + "RAMS16"; 
      } else if (c.equals("RAM32X1S")) { 
	return X4K + "RAMS32"; 
      } else if (c.equals("ROM16X1")) { 
	return X4K + "ROM16"; 
      } else if (c.equals("ROM32X1")) { 
	return X4K + "ROM32";
      }
			
      // Only exact names reach this point; an unmatched x4k name prints an error and falls through
      // to return null.
      for(int i = 0; i < x4kExact.length; i++) 
	if(x4kExact[i].equals(c)) return X4K + c;

      System.err.println("ERROR: could not find class for cell " + cellName);
    } else {
      System.err.println("ERROR: unknown family for determining library primitives");
    }
		
    return null;
  }

  /**
   * Builds a C_LUT sim from an EQN equation string, or returns null when the equation is missing
   * or construction fails.
   */
  private static Sim createC_LUT(String eqn, String family) {
    if(eqn == null) {
      System.err.println("ERROR: EQN instance did not have an equation\n");
      return null;
    }

    /**
     * Adjust the equation by mapping A1 to A0, etc.
     */
    eqn = eqn.replace('1','0');
    eqn = eqn.replace('2','1');
    eqn = eqn.replace('3','2');
    eqn = eqn.replace('4','3');

    Object[] args1 = {family, eqn};
		
    // Passes the family and equation to the constructor at index 3 of the C_LUT class's public
    // constructors.
    return newInstance("com.ellarel.ip.baseblox_v1_0.C_LUT", 3, args1);
  }
		
  /**
   * Loads className by reflection and calls the constructor at index choice in getConstructors
   * with initargs. On any failure it prints the stack trace of the underlying cause and returns
   * null, which callers treat as "no sim".
   */
  private static Sim newInstance(String className, int choice, Object[] initargs) {
    try {						
      Class someClass = Class.forName(className);
      Constructor [] constructor = someClass.getConstructors();
			
      return (Sim) constructor[choice].newInstance(initargs);
			
    } catch (Exception e) {
      System.err.println("ERROR: exception in class loading and instantiation of " + className);
      if (e instanceof InvocationTargetException)
	((InvocationTargetException)e).getTargetException().printStackTrace();
      else
	e.printStackTrace();
      return null;
    }
  }

  /**
   * Names match if they are equal ignoring case; otherwise, unless the Synopsys option is set,
   * both are parsed as BusIndex values and compared with equals.
   */
  private static boolean instanceNameCompare(String s, String t, Edif2JavaOptions ejo) {
    if (s.equalsIgnoreCase(t)) return true;
    if (ejo.getSynopsys()) return false;
    BusIndex a = new BusIndex(s); 
    BusIndex b = new BusIndex(t);
    if (a.equals(b))
      return true;
    else
      return false;
  }

  /**
   * Left-pads s with '0' up to width characters; only width 4 adds a "0x" prefix. Longer strings
   * are left unchanged, and null stays null so callers can report a missing property.
   */
  public static String parseInitString(String s, int width) {
    if (s == null) return null;
		while (s.length() < width) {
	    s = "0" + s;
		}
		if (width == 4)
	    return "0x" + s;
		else
	    return s;
  }

}

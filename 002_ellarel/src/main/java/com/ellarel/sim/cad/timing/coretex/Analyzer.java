/*
 * Builds static timing graphs for a simulated circuit and reduces them to port-to-port delay
 * models. The constructor loads the speed library and, if asked, a net delay estimator, and sorts
 * the circuit's port bits into input and output pin lists. When level is zero it flattens the
 * circuit and builds block and connection arcs. When level is above zero it analyzes each
 * non-primitive block with a child Analyzer one level lower and splices that child's hierarchical
 * model into this graph. Virtual CLOCK# and SETUP# nodes, named by clock driver and inversion,
 * stand for clock sources and setup checks and are shared through clkNodeList and setupNodeList.
 * After construction, extractTimingModelGraph or extractHierTimingModelGraph runs max-delay
 * computation toward each output or setup node and copies the resulting delays into a smaller
 * model graph.
 */
package com.ellarel.sim.cad.timing.coretex;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;
import com.ellarel.sim.cad.base.Pinlist;
import com.ellarel.sim.cad.base.Wire;
import com.ellarel.sim.cad.base.WireSim;
import com.ellarel.sim.cad.timing.model.CheckRecord;
import com.ellarel.sim.cad.timing.model.DelayRecord;
import com.ellarel.sim.cad.timing.model.DlyEst;
import com.ellarel.sim.cad.timing.model.MaxDelay;
import com.ellarel.sim.cad.timing.model.SimDelay;
import com.ellarel.sim.cad.timing.model.TimeRecord;
import com.ellarel.sim.cad.timing.model.TimingArc;
import com.ellarel.sim.cad.timing.model.TimingGraph;
import com.ellarel.sim.cad.timing.model.TimingNode;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Each instance holds the state for one Sim at one hierarchy level; a parent creates a child
 * instance per non-primitive block and uses it only long enough to copy its model graph and
 * interface nodes.
 */
public class Analyzer {
   private Sim sim;

   /**
    * One entry per bit of every port whose type is 0, in port order; entries can be null when
    * wireSim has no pin for a bit, so every loop over this list skips nulls.
    */
   private Vector inputPinList;

   /**
    * One entry per bit of every port whose type is not 0, and may hold nulls like inputPinList.
    */
   private Vector outputPinList;

   /**
    * Driver pins of clock wires met while building graphs; each pin appears once, and membership
    * is tested by identity through findClkPin.
    */
   private Vector clkPinList;

   /**
    * Virtual SETUP# nodes, unique by name, that act as targets for setup checks in model
    * extraction.
    */
   private Vector setupNodeList;

   /**
    * Virtual CLOCK# nodes, unique by name, that act as extra sources in model extraction and
    * become hierarchical inputs.
    */
   private Vector clkNodeList;

   /**
    * Filled by generateHierInputNodeList: the netlist nodes of every load pin on each non-clock
    * input wire, followed by every clock node.
    */
   private Vector hierInputNodeList;

   /**
    * Filled by generateHierOutputNodeList: the netlist nodes of every output pin on each non-clock
    * output wire.
    */
   private Vector hierOutputNodeList;

   /**
    * The full graph of this level, built once in the constructor and read by both extraction
    * methods.
    */
   private TimingGraph netlistGraph;

   /**
    * Null until extractTimingModelGraph runs; addModelGraphArc writes into it.
    */
   private TimingGraph modelGraph;

   /**
    * Null until extractHierTimingModelGraph runs; a parent Analyzer copies it into its own netlist
    * graph.
    */
   private TimingGraph hierModelGraph;

   private WireSim wireSim;

   /**
    * Stays null unless useEstDelays is true, and setEstimatedNetDelays does nothing while it is
    * null.
    */
   private DlyEst dlyEstimator;

   private boolean verbose;

   private String speedGrade;

   private boolean useEstDelays;

   /**
    * Remaining hierarchy depth; each child Analyzer gets level-1, so recursion ends at a level of
    * 0 or below, where the circuit is flattened.
    */
   private int level;

   public Analyzer(Sim sim, String speedGrade, boolean useEstDelays, int level)
           throws Exception {
	MessageManager.debugMsg("Analyzing " + sim.getName() +
                                        "at Level" + level);
      // The fields are assigned before graph building because a recursive build passes speedGrade,
      // useEstDelays and level on to child Analyzers.
      this.speedGrade = speedGrade;
      this.useEstDelays = useEstDelays;
      this.level = level;
      // Load speed library
      SimDelay.loadSpeedLib(sim.getPlaceInfo().getFamily(), speedGrade);
      this.sim = sim;
      wireSim = new WireSim(sim);
      netlistGraph = new TimingGraph(sim);
      dlyEstimator = null;
      if (useEstDelays) {
         dlyEstimator = DlyEst.loadDelayEstimator(sim, speedGrade);
      }
      // The lists must exist before building, because the build methods add to clkPinList,
      // clkNodeList and setupNodeList.
      generatePinLists();
      //Modify here for dump the timing infor
      verbose = false;
      // Both build calls receive netlistGraph, so the nodes the virtual-node helpers add straight
      // to netlistGraph end up in the same graph as the arcs added to g.
      if (level > 0) {
	 buildHierarchicalNetlistGraph(netlistGraph);
      } else {
	 buildFlattenGraph(netlistGraph);
      }
   }

   //Geter function
     public TimingGraph getModelGraph() {
        // Null until extractTimingModelGraph has run.
        return modelGraph;
     }

    public WireSim getWireSim(){
        return wireSim;
    }

     public TimingGraph getHierModelGraph() {
        // Null until extractHierTimingModelGraph has run.
        return hierModelGraph;
     }

     public TimingGraph getNetlistGraph() {
        return netlistGraph;
     }

     /**
      * Linear search by exact name; it returns null when no setup node has that name, which tells
      * createVirtualSetupNodes to create one.
      */
     public TimingNode findSetupNode(String name) {
        TimingNode node;
        for (int i = 0; i < setupNodeList.size(); i++) {
            node = (TimingNode)setupNodeList.elementAt(i);
            if (name.equals(node.getName()))
               return node;
        }
        return null;
     }

     /**
      * Linear search by exact name, used to keep one CLOCK# node per driver name and inversion
      * string.
      */
     public TimingNode findClkNode(String name) {
        TimingNode node;
        for (int i = 0; i < clkNodeList.size(); i++) {
           node = (TimingNode)clkNodeList.elementAt(i);
           if (name.equals(node.getName()))
              return node;
        }
        return null;
     }

     /**
      * Tests identity, not name: it returns n itself if that exact object is in clkNodeList,
      * otherwise null.
      */
     public TimingNode findClkNode(TimingNode n) {
        TimingNode node;
        for (int i = 0; i < clkNodeList.size(); i++) {
           node = (TimingNode)clkNodeList.elementAt(i);
           if (n == node)
              return node;
        }
        return null;
     }

     /**
      * Identity test on clkPinList that returns p or null; callers use it as a membership check,
      * and `pin != findClkPin(pin)` is true for any non-null pin that is not a clock pin.
      */
     public Pin findClkPin(Pin p) {
        Pin pin;
        for (int i = 0; i < clkPinList.size(); i++) {
           pin = (Pin)clkPinList.elementAt(i);
           if (p == pin)
              return pin;
        }
        return null;
     }

     //      In order to build hierarchical model graph, generate the hierarchical
     //      input node list: for each non-clock input pin, traverse the inpins of
     //      its wire, getting the corresponding TimingNode; then add the clock nodes
     public void generateHierInputNodeList() {
        // Clock input pins are skipped here because their timing enters through the CLOCK# nodes
        // added after this loop.
        Enumeration pinEnum = inputPinList.elements();
        while (pinEnum.hasMoreElements()) {
           Pin pin = (Pin)(pinEnum.nextElement());
           if (pin == null)
              continue;
           TimingNode node = netlistGraph.findNode(pin);
           Pinlist pl = pin.getWire();
           if (findClkPin(pin) == null) {
              // Despite the variable name, these are the load pins of the wire the input port
              // drives, so the hierarchical sources are the internal pins just past the port
              // rather than the port pins themselves.
              Enumeration outputPinEnum = pl.inputPinElements();
              while (outputPinEnum.hasMoreElements()) {
                 Pin outPin = (Pin)(outputPinEnum.nextElement());
                 node = netlistGraph.findNode(outPin);
                 hierInputNodeList.addElement(node);
              }
           }
        }
        // Clock nodes are appended after every data node, so for a block with two load pins on its
        // one data input and one clock, the list reads load, load, CLOCK#....
        Enumeration clkEnum = clkNodeList.elements();
        while (clkEnum.hasMoreElements()) {
           TimingNode node = (TimingNode)(clkEnum.nextElement());
           hierInputNodeList.addElement(node);
        }

	 /***********for testing************/
        MessageManager.debugMsg("Generating the hierarchical input and output node list");
        // Each call appends to hierInputNodeList without clearing it.
        Enumeration enu = hierInputNodeList.elements();
        while (enu.hasMoreElements()) {
           TimingNode n = (TimingNode)enu.nextElement();

	      MessageManager.debugMsg("HierInputNode:" + n.getName());
        }
     }

     //      In order to build hierarchical model graph, generate the hierarchical
     //      output node list: for each non-clock output pin, traverse the outpins
     //      of its wire, getting the corresponding TimingNode

     public void generateHierOutputNodeList() {
        Enumeration pinEnum = outputPinList.elements();
        while (pinEnum.hasMoreElements()) {
           Pin pin = (Pin)(pinEnum.nextElement());
           if (pin == null)
              continue;
           // The value from this lookup is replaced inside the inner loop; only the nodes of the
           // wire's output pins are collected.
           TimingNode node = netlistGraph.findNode(pin);
           Pinlist pl = pin.getWire();
           if (findClkPin(pin) == null) {
              // These are the driver pins on the wire feeding the output port, so each
              // hierarchical output is the internal pin that drives the port.
              Enumeration inputPinEnum = pl.outputPinElements();
              while (inputPinEnum.hasMoreElements()) {
                 Pin inPin = (Pin)(inputPinEnum.nextElement());
                 node = netlistGraph.findNode(inPin);
                 hierOutputNodeList.addElement(node);
              }
           }
        }
	   //testing
        Enumeration enu = hierOutputNodeList.elements();
        while (enu.hasMoreElements()) {
           TimingNode n = (TimingNode)enu.nextElement();
           MessageManager.debugMsg("HierOutputNode:" + n.getName());
        }
	MessageManager.debugMsg("\n");
     }

     //Given a sim, merged corresponding nodes from netlistGraph according to the ports of the sim,
     //trying to keep the port info when merging...

     public void mergeInterfaceWires(Sim sim,TimingGraph netlistGraph) {
        // Walks every bit of every port of the child block; unconnected bits, those with a null
        // extern net bundle, are skipped.
        Enumeration portEnum = sim.portElements();
        Port port;
        while (portEnum.hasMoreElements()) {
           port = (Port)portEnum.nextElement();
           for (int i = 0 ; i < port.getWidth(); i++) {
              if (port.getExternNetBundle(i) != null) {
                 // pin is this level's pin for the block's port bit, while internNode is looked up
                 // by the same pin name in the child's netlist graph; nothing is merged when the
                 // child has no node of that name.
                 Pin pin = wireSim.getPin(port, i);
                 if (pin != null) {
                    Wire pinlist = pin.getWire();
                    TimingNode internNode = netlistGraph.findNode(pin.getName());
                    if (internNode != null) {
                       Wire internPinlist = internNode.getPin().getWire();
                       // direction 0 is input, 1 is output
                       if (pin.getDirection() == 0)
                          mergeInpinWires(pin, pinlist, internPinlist);
                       else if (pin.getDirection() == 1)
                          mergeOutpinWires(pin, pinlist, internPinlist);
                    }
                    else {
		       MessageManager.debugMsg("internNode is null");
                    }
                 }
              }
           }
        }
     }

     /**
      * Moves the child's load pins onto this level's wire and then removes the port pin itself, so
      * connection arcs later built over this wire run from its drivers straight to the pins inside
      * the block.
      */
     public void mergeInpinWires(Pin pin, Wire pinlist, Wire internPinlist) {
        Enumeration enu = internPinlist.inputPinElements();
        while (enu.hasMoreElements()) {
           Pin p = (Pin)enu.nextElement();
           pinlist.addPin(p);
        }
        pinlist.deletePin(pin);
     }

     /**
      * Mirror of mergeInpinWires for outputs: the child's driver pins join this level's wire and
      * the port pin is removed, so the internal drivers drive the outer loads directly.
      */
     public void mergeOutpinWires(Pin pin, Wire pinlist, Wire internPinlist) {
        Enumeration enu = internPinlist.outputPinElements();
        while (enu.hasMoreElements()){
           Pin p = (Pin)enu.nextElement();
           pinlist.addPin(p);
        }
        pinlist.deletePin(pin);
     }

     /**
      * Does nothing for a non-primitive Sim. Otherwise it adds one block arc for each input and
      * output pair that has a delay record, and then adds setup-check arcs into virtual nodes.
      */
     public void buildGraphforPrimitive(Sim prmfact, TimingGraph g)
           throws Exception {
        Sim readSim = prmfact;
        if (!readSim.isPrimitive())
           return;
        if (verbose == true) {
	   MessageManager.debugMsg("Building Graph for primitive " +
					   readSim.getHierName() + "( " +
					   readSim.getClass().getName() + " )");
        }
        Vector outPins = new Vector(10);
        Vector inPins = new Vector(10);
        // collect input and output pins of primitive
        Enumeration portEnum = readSim.portElements();
        while (portEnum.hasMoreElements()) {
           Port port = (Port)portEnum.nextElement();
           for (int i = 0; i < port.getWidth(); i++) {
              // only deal with connected bits of port
              if (port.getExternNetBundle(i) != null) {
                 // Port type 0 is treated as input and any other value as output, matching
                 // generatePinLists.
                 int portDir = port.getPortType();
                 Pin pin = wireSim.getPin(port, i);
                 if (pin != null) {
                    if (portDir == 0)
                       inPins.addElement(pin);
                    else
                       outPins.addElement(pin);
		 }
              }
           }
        }

        // Every output and input pair is queried, so a primitive with 2 connected inputs and 1
        // output yields at most 2 arcs; pairs whose record is null get no arc, though both nodes
        // have already been created.
        Enumeration outEnum = outPins.elements();
        while (outEnum.hasMoreElements()) {
           Pin outPin = (Pin)outEnum.nextElement();
           TimingNode outNode = g.findAndCreateNode(outPin);
           Enumeration inEnum = inPins.elements();
           while (inEnum.hasMoreElements()) {
              Pin inPin = (Pin)inEnum.nextElement();
              TimingNode inNode = g.findAndCreateNode(inPin);
              TimeRecord rec =
                      SimDelay.getBlkDelay(readSim, inPin, outPin);
              MaxDelay blkr = new MaxDelay(readSim, rec);
              if (rec != null)
                 g.addBlkTimingArc(inNode, outNode, blkr, rec);

           }
        }
        Enumeration checkEnum =
                SimDelay.getBlkCheckRecordElements(readSim);
        while (checkEnum.hasMoreElements()) {
           CheckRecord chkRec = (CheckRecord)checkEnum.nextElement();
           // Only check records of type 1 are turned into arcs; the clock port's bit 0 is used as
           // the clock pin.
           if (chkRec.getCheckType() == 1) {
              Port clkPort = readSim.getPortByName(chkRec.getClkPinName());
              if (clkPort != null) {
                 if (clkPort.getExternNet() != null) {
                    Pin clkPin = wireSim.getPin(clkPort, 0);
                    TimingNode clkNode = g.findAndCreateNode(clkPin);
                    // following two names are used for creating
                    // virtual nodes for setup and clock checks
                    String netName = clkPin.getWire().getDriverPin()
                            .getBaseName();
                    String invertStr;
                    if (clkPin.getInversion() == true)
                       invertStr = new String("INV");
                    else
                       invertStr = new String("NONINV");
                    createVirtualClkNodes(clkPin, clkNode, g,
                            readSim, netName,
                            invertStr);
                    TimingNode checkNode =
                            createVirtualSetupNodes(netName, invertStr);
                    Port dataPort =
                            readSim.getPortByName(chkRec.getDataPinName());
                    if (dataPort != null) {
                       if (dataPort.getExternNet() != null) {
                          // Every bit of a multi-bit data port gets its own arc into the shared
                          // setup node, each carrying a MaxDelay built from the same check record.
                          for (int j = 0; j < dataPort.getWidth(); j++) {
                             Pin dataPin =
                                     wireSim.getPin(dataPort, j);
                             if (dataPin != null) {
                                TimingNode dataNode =
                                        g.findAndCreateNode(dataPin);
                                MaxDelay checkDly =
                                        new MaxDelay(readSim, chkRec);
                                g.addBlkTimingArc(dataNode, checkNode,
                                        checkDly, chkRec);
                             }
                          }
                       }
                    }
                 }
              }
           }
        }  // while (checkEnum.

     }

     /**
      * Records the clock wire's driver pin once in clkPinList, creates or reuses the CLOCK#net#INV
      * or CLOCK#net#NONINV node, and adds a block arc from it to this clock pin; for a driver
      * named clk_buf that is not inverted, the node is CLOCK#clk_buf#NONINV.
      */
     public void createVirtualClkNodes(Pin clkPin, TimingNode clkNode,
                                       TimingGraph g, Sim sim,
                                       String clkNetName,
                                       String invertStr) {
        if (findClkPin(clkPin.getWire().getDriverPin()) == null)
           clkPinList.addElement(clkPin.getWire().getDriverPin());
        String clkDriverName =
                new String("CLOCK#" + clkNetName + "#" + invertStr);
        TimingNode clkDriverNode =
                findClkNode(clkDriverName);
        if (clkDriverNode == null) {
           clkDriverNode =
                   new TimingNode(clkDriverName);
           // The new node is added to netlistGraph, not to g; the constructor passes netlistGraph
           // as g, so both are the same graph.
           netlistGraph.addNode(clkDriverNode);
           clkNodeList.addElement(clkDriverNode);
        }
        DelayRecord dlyRec =
                new DelayRecord(1,
                                clkDriverName,
                                clkPin.getBaseName(),
                                0.0, 2);
        MaxDelay dlyMax = new MaxDelay(sim, dlyRec);
        // An arc is added on every call, so each clock pin that a check record reaches gets its
        // own arc from the shared driver node.
        g.addBlkTimingArc(clkDriverNode, clkNode, dlyMax, dlyRec);

     }

     /**
      * Returns the one SETUP# node for this net and inversion, creating it in netlistGraph and
      * setupNodeList on first use, so repeated calls for one clock net return the same object.
      */
     public TimingNode createVirtualSetupNodes(String clkNetName,
                                               String invertStr) {
        String nodeId;
        nodeId =
                new String("SETUP#" + clkNetName + "#" + invertStr);
        TimingNode checkNode = findSetupNode(nodeId);
        if (checkNode == null) {
           checkNode = new TimingNode(nodeId);
	   netlistGraph.addNode(checkNode);
           setupNodeList.addElement(checkNode);
        }
        return checkNode;
     }

     public void buildFlattenGraph(TimingGraph g) throws Exception {
	// Flattening must come before enumerating blocks and wires, because the enumerations read
	// wireSim's blocks and wires.
	wireSim.flatten(sim);

        // enumerate through blocks and build their internal graphs
        Enumeration blkEnum = wireSim.blockElements();
        while (blkEnum.hasMoreElements()) {
           Sim readSim = (Sim)blkEnum.nextElement();
           if (readSim.isPrimitive()) {
              buildGraphforPrimitive(readSim, g);
           }
        }
        // set estimated delays before building connection arcs
        setEstimatedNetDelays();
        // enumerate through wires and build connection arcs
        Enumeration wireEnum = wireSim.getWireElements();
        // For each wire, every output pin is joined to every input pin by a connection arc, so a
        // wire with 1 driver and 3 loads gives 3 arcs.
        while (wireEnum.hasMoreElements()) {
           Wire wire = (Wire)wireEnum.nextElement();
           Enumeration outPinEnum =
                   wire.outputPinElements();
           while (outPinEnum.hasMoreElements()) {
              Pin outPin = (Pin)outPinEnum.nextElement();
              TimingNode outNode =
                      g.findAndCreateNode(outPin);
              Enumeration inPinEnum =
                      wire.inputPinElements();
              while (inPinEnum.hasMoreElements()) {
                 Pin inPin = (Pin)inPinEnum.nextElement();
                 TimingNode inNode =
                         g.findAndCreateNode(inPin);
                 TimeRecord r =
                         SimDelay.getConnectionDelay(sim, inPin, outPin);
                 MaxDelay cr = new MaxDelay(sim, r);
                 g.addConTimingArc(outNode, inNode, cr, r);
              } // while (inPinEnum.hasMoreElem...
           } // while (outPinEnum.hasMoreE...
        } // while (wireEnum.hasMore...
     }

     // build a graph of a circuit recursively at hierarchical level
     // 1. for each block
     // 1.1. if it is a primitive, build its graph directly
     // 1.2. else
     // 1.2.1. analyze the block one level lower and extract its
     //        hierarchical model graph
     // 1.2.2. copy the model graph's nodes and arcs into this graph
     // 1.2.3. merge the interface wires of the block
     // 2. set estimated delays
     // 3. add internal connection arcs
     public void buildHierarchicalNetlistGraph(TimingGraph g)
           throws Exception {
        // enumerate through blocks and build their internal graphs
        Enumeration blkEnum = wireSim.blockElements();
        while (blkEnum.hasMoreElements()) {
           Sim readSim = (Sim)blkEnum.nextElement();
           if (!readSim.isPrimitive()) {
              
	    MessageManager.debugMsg( "Hierarchical blkName: " + readSim.getName());
              // The child builds its own graph in its constructor, recursing further while its
              // level stays above zero, and also loads the speed library again.
              Analyzer analyzer = new Analyzer(readSim, speedGrade, useEstDelays, level-1);
              analyzer.extractHierTimingModelGraph();
              
	 	MessageManager.debugMsg("Hierarchical Model Graph Dump-----------");
              analyzer.getHierModelGraph().dump();
	      
              // The child's model is copied first and the interface wires are merged after it,
              // both before the connection loop, so that loop sees the merged wires and links
              // outer drivers and loads to the copied internal nodes.
              buildGraphForNonPrimitive(readSim,analyzer.getHierModelGraph());
              // The child's netlist graph is passed here rather than its model graph, because
              // merging needs the child's node for each port pin and that node's wire.
              mergeInterfaceWires(readSim,analyzer.getNetlistGraph());
            }
	     else {
                MessageManager.debugMsg("Primitive Name:" + readSim.getName());
                buildGraphforPrimitive(readSim, g);
            }                  
           
        }

        // set estimated delays before building connection arcs
        setEstimatedNetDelays();
        // enumerate through wires and build connection arcs
        MessageManager.debugMsg("Building Connection Arcs...........");
        Enumeration wireEnum = wireSim.getWireElements();
        // Same all-pairs arc building as in buildFlattenGraph, with debug output for each wire and
        // pin.
        while (wireEnum.hasMoreElements()) {
           Wire wire = (Wire)wireEnum.nextElement();
	         MessageManager.debugMsg("Wire: " + wire.getName());
           Enumeration outPinEnum =
                   wire.outputPinElements();
           while (outPinEnum.hasMoreElements()) {
              Pin outPin = (Pin)outPinEnum.nextElement();
	            MessageManager.debugMsg("Outpin: " + outPin.getName());
              TimingNode outNode =
                      g.findAndCreateNode(outPin);
              Enumeration inPinEnum =
                      wire.inputPinElements();
              while (inPinEnum.hasMoreElements()) {
                 Pin inPin = (Pin)inPinEnum.nextElement();
		 MessageManager.debugMsg("Inpin: " + inPin.getName());
                 TimingNode inNode =
                         g.findAndCreateNode(inPin);
                 TimeRecord r =
                         SimDelay.getConnectionDelay(sim, inPin, outPin);
                 MaxDelay cr = new MaxDelay(sim, r);
                 g.addConTimingArc(outNode, inNode, cr, r);
                 
              } // while (inPinEnum.hasMoreEl...
           } // while (outPinEnum.hasMoreElem..
        } // while (wireEnum.hasMoreElem...
     }

     /**
      * Copies the nodes of a child's model graph into netlistGraph by name, renaming virtual clock
      * and setup nodes to this level's driver names, and then copies every arc with a fresh
      * MaxDelay.
      */
     public void buildGraphForNonPrimitive(Sim readSim, TimingGraph blkg) {
        // nodeArray maps a child node id to the node in this graph; insertElementAt at each id
        // needs the ids to arrive as 0, 1, 2 and so on in order, since an id above the current
        // size throws ArrayIndexOutOfBoundsException.
        Vector nodeArray = new Vector(120);
	 MessageManager.debugMsg("Building BlkArc Graph for NonPrimitive " +
				       readSim.getHierName() + "( " +
				       readSim.getClass().getName() + " )");
        MessageManager.debugMsg( "Num of Blk Nodes: " + blkg.getNumNodes());
        MessageManager.debugMsg("Num of Blk Arcs: " + blkg.getNumArcs());

        //  step 1. Copy nodes
        Enumeration nodeEnum = blkg.getNodes().elements();
        while (nodeEnum.hasMoreElements()) {
           TimingNode blkNode = (TimingNode)nodeEnum.nextElement();
           String nodeName;
           // Only names that start with the prefix match; a name holding SETUP# further along is
           // copied unchanged.
           if (blkNode.getName().indexOf("SETUP#") == 0) {
              // Node Name is "SETUP#PortName#InvertStr"
              // new Name should be "SETUP#DriverName#InvertStr"
              nodeName = replaceSetupPortName(blkNode.getName(), readSim);
              // findAndCreateNode by name means two blocks clocked from the same outer net share
              // one SETUP# node here.
              TimingNode tmpN = netlistGraph.findAndCreateNode(nodeName);
              nodeArray.insertElementAt(tmpN, blkNode.getId());
              // contains tests with equals, so a node that is already listed is not added twice.
              if (!setupNodeList.contains(tmpN))
                 setupNodeList.addElement(tmpN);
           }
           else if (blkNode.getName().indexOf("CLOCK#") == 0) {
              // Node Name is "CLOCK#PortName#InvertStr"
              // new Name should be "CLOCK#DriverName#InvertStr"
              nodeName = replaceClkPortName(blkNode.getName(), readSim);
              TimingNode tmpN = netlistGraph.findAndCreateNode(nodeName);
              nodeArray.insertElementAt(tmpN, blkNode.getId());
              if (!clkNodeList.contains(tmpN))
                 clkNodeList.addElement(tmpN);
           }
           else {
              // Ordinary nodes keep their child names, and this is how the pins merged by
              // mergeInterfaceWires later find them.
              nodeArray.insertElementAt(netlistGraph.findAndCreateNode(blkNode.getName()),
                                        blkNode.getId());
           }
        }
        //  step 2. Copy arcs
        Enumeration arcEnum = blkg.getArcs().elements();
        while (arcEnum.hasMoreElements()) {
           TimingArc tmpArc = (TimingArc)arcEnum.nextElement();
           TimingNode fn = (TimingNode)tmpArc.getFromNode();
           TimingNode tn = (TimingNode)tmpArc.getToNode();
           // Arc ends are resolved through nodeArray by child id, so each copied arc joins the
           // matching nodes of this graph.
           TimingNode fnode = (TimingNode)nodeArray.elementAt(fn.getId());
           TimingNode tnode = (TimingNode)nodeArray.elementAt(tn.getId());
           // The delay is copied into a new MaxDelay, and the arc gets a null record, as the
           // hierarchical model arcs do.
           MaxDelay md = new MaxDelay();
           md.copy(tmpArc.getDelay());
	   MessageManager.debugMsg("Adding Blk Timing Arc between : " +
					   fnode.getName() + " " + tnode.getName());
           netlistGraph.addBlkTimingArc(fnode,tnode,md,null);
        }

     }

    // Function: SETUP#PortName#InvertStr -> SETUP#DriverName#InvertStr
    public String replaceSetupPortName(String name, Sim sim) {
        // The port name is whatever lies between the first and the last '#'. For SETUP#CK#INV, st
        // is 5 and end is 8, so the port is CK and the inversion string is INV.
        String newClkPortName = null;
        int st = name.indexOf("#");
        int end = name.lastIndexOf("#");
        Port clkPort = sim.getPortByName(name.substring(st + 1, end));
        // A clock driven inside sim is no port of it, and keeps the block's name.
        if (clkPort == null) return name;
        Pin clkPin = wireSim.getPin(clkPort, 0);
        // When the port has no pin at bit 0 the method returns null, and the caller passes that
        // null on to findAndCreateNode.
        if (clkPin == null) {
           MessageManager.debugMsg("You should have a clock pin");
        }
        else {
           // The new name uses the driver of the wire on the outer side of the port, so
           // SETUP#CK#INV might become SETUP#clk_buf#INV, matching names that
           // createVirtualSetupNodes builds at this level.
           String clkPinBaseName = clkPin.getWire().getDriverPin().getBaseName();
           String invertStr = name.substring(end + 1);
           newClkPortName =
              new String("SETUP#" + clkPinBaseName + "#" + invertStr);
        }
        return newClkPortName;
     }

    // Function: CLOCK#PortName#InvertStr -> CLOCK#DriverName#InvertStr
    public String replaceClkPortName(String name, Sim sim) {
        // Same parsing as replaceSetupPortName; CLOCK# also has 6 characters, so for
        // CLOCK#CK#NONINV st is 5, end is 8 and the port is CK.
        String newClkPortName = null;
        int st = name.indexOf("#");
        int end = name.lastIndexOf("#");
        Port clkPort = sim.getPortByName(name.substring(st + 1, end));
        // A name that is not a port of sim is kept as is, as in replaceSetupPortName.
        if (clkPort == null) return name;
        Pin clkPin = wireSim.getPin(clkPort, 0);
        // Returns null when the clock port has no pin at bit 0.
        if (clkPin == null) {
           MessageManager.debugMsg("You should have a clock pin");
        }
        else {
            Pinlist clkPinlist = clkPin.getWire();
            MessageManager.debugMsg("Clk Wire:" + clkPinlist.toString());
            Pin clkPinDriver = clkPinlist.getDriverPin();
            MessageManager.debugMsg("Clk Driver Pin:" + clkPinDriver.toString());
            String clkPinDriverBaseName = clkPinDriver.getBaseName();
            String invertStr = name.substring(end + 1);
            newClkPortName =
              new String("CLOCK#" + clkPinDriverBaseName + "#" + invertStr);
        }
        return newClkPortName;
     }

        /**
         * Writes an estimated delay into every load pin of every wire, computed from the wire's
         * driver pin and that load.
         */
        public void setEstimatedNetDelays() {
        if (dlyEstimator == null)
           return;
        Enumeration wireEnum = wireSim.getWireElements();
        while (wireEnum.hasMoreElements()) {
           Wire wire = (Wire)wireEnum.nextElement();
           Pin drivPin = wire.getDriverPin();
           Enumeration inPinEnum =
                   wire.inputPinElements();
           while (inPinEnum.hasMoreElements()) {
              Pin inPin = (Pin)inPinEnum.nextElement();
              // The value is stored on the pin itself, so later code that reads pin delays sees
              // the estimate and not any earlier value.
              double dalay = dlyEstimator.getEstDly(drivPin, inPin);
              inPin.setDelay(dalay);
           }
        }
     }

     /**
      * For each non-null output pin with a netlist node, and then for each setup node, it computes
      * max delays toward that target and adds one model arc from each non-clock input and each
      * clock node whose order is at least 0.
      */
     public TimingGraph extractTimingModelGraph() {
        modelGraph = new TimingGraph(sim);
        MessageManager.debugMsg("extracting model graph for:" +
                                        sim.getName());
        Enumeration outPinEnum = outputPinList.elements();
        while (outPinEnum.hasMoreElements()) {
           Pin pin = (Pin)outPinEnum.nextElement();
           if (pin == null)
              continue;
           TimingNode outNode = netlistGraph.findNode(pin);
           // The target node is created in the model graph even when the netlist has no node for
           // the pin, in which case it gets no arcs.
           TimingNode tgtNode = modelGraph.findAndCreateNode(pin);
           if (outNode != null) {
              // The delays must be computed for this target before addModelGraphArc copies any
              // source's max propagation delay, since the next target's call comes before its own
              // copies.
              netlistGraph.computeMaxDelays(outNode);
              Enumeration inPinEnum = inputPinList.elements();
              while (inPinEnum.hasMoreElements()) {
                 pin = (Pin)inPinEnum.nextElement();
                 if (pin != null && pin != findClkPin(pin)) {
                    TimingNode dlyNode = netlistGraph.findNode(pin);
                    addModelGraphArc(dlyNode, tgtNode);
                 }
              }
              Enumeration clkNodeEnum = clkNodeList.elements();
              while (clkNodeEnum.hasMoreElements()) {
                 TimingNode clkNode = (TimingNode)clkNodeEnum.nextElement();
                 addModelGraphArc(clkNode, tgtNode);
              }
           }
        }
        Enumeration checkNodeEnum = setupNodeList.elements();
        while (checkNodeEnum.hasMoreElements()) {
           TimingNode checkNode = (TimingNode)checkNodeEnum.nextElement();
           // Setup targets are added as new nodes by name with addNode, unlike outputs, which go
           // through findAndCreateNode.
           TimingNode tgtNode = new TimingNode(checkNode.getName());
           modelGraph.addNode(tgtNode);
           netlistGraph.computeMaxDelays(checkNode);
           Enumeration inPinEnum = inputPinList.elements();
           while (inPinEnum.hasMoreElements()) {
              Pin pin = (Pin)inPinEnum.nextElement();
              if (pin != null && pin != findClkPin(pin)) {
                 TimingNode dlyNode = netlistGraph.findNode(pin);
                 addModelGraphArc(dlyNode, tgtNode);
              }

           }
           Enumeration clkNodeEnum = clkNodeList.elements();
           while (clkNodeEnum.hasMoreElements()) {
              TimingNode clkNode = (TimingNode)clkNodeEnum.nextElement();
              addModelGraphArc(clkNode, tgtNode);
           }

        }
        return modelGraph;
     }


     /**
      * Works like extractTimingModelGraph but on node names, with sources taken from
      * hierInputNodeList and targets from hierOutputNodeList and setupNodeList; names are kept so
      * that a parent's buildGraphForNonPrimitive can match them.
      */
     public TimingGraph extractHierTimingModelGraph() {
        hierModelGraph = new TimingGraph(sim);
        generateHierInputNodeList();
        generateHierOutputNodeList();

        Enumeration outPinEnum = hierOutputNodeList.elements();
        while (outPinEnum.hasMoreElements()) {
           TimingNode outNode = (TimingNode)outPinEnum.nextElement();
           // Max delays are computed toward this output before the loop below reads each input's
           // max propagation delay.
           netlistGraph.computeMaxDelays(outNode);
           TimingNode tgtNode = hierModelGraph.findAndCreateNode((outNode.getName()));
           Enumeration inPinEnum = hierInputNodeList.elements();
           while (inPinEnum.hasMoreElements()) {
              TimingNode inNode = (TimingNode)inPinEnum.nextElement();
              // Sources with negative order are skipped, so an input with no recorded order
              // contributes no arc to this target.
              if (inNode.getOrder() >= 0) {
                 MaxDelay md = new MaxDelay();
                 md.copy(inNode.getMaxPropDelay());
                 TimingNode tmpNode = hierModelGraph.findAndCreateNode(inNode.getName());
                 hierModelGraph.addBlkTimingArc(tmpNode,tgtNode,md,null);

              }
           }
        }
        Enumeration checkNodeEnum = setupNodeList.elements();
        while (checkNodeEnum.hasMoreElements()) {
           TimingNode checkNode = (TimingNode)checkNodeEnum.nextElement();
           // Each setup node keeps its SETUP# name in the model, and the parent renames it through
           // replaceSetupPortName.
           TimingNode tgtNode = hierModelGraph.findAndCreateNode((checkNode.getName()));
           netlistGraph.computeMaxDelays(checkNode);
           Enumeration inPinEnum = hierInputNodeList.elements();
           while (inPinEnum.hasMoreElements()) {
              TimingNode inNode = (TimingNode)inPinEnum.nextElement();
              if (inNode.getOrder() >= 0) {
                 MaxDelay md = new MaxDelay();
                 md.copy(inNode.getMaxPropDelay());
                 TimingNode tmpNode = hierModelGraph.findAndCreateNode(inNode.getName());
                 hierModelGraph.addBlkTimingArc(tmpNode,tgtNode,md,null);

              }
           }
        }
        return hierModelGraph;
     }

     /**
      * Builds every list before any graph work and fills only the two pin lists here; the clock
      * and setup lists are filled later during graph building.
      */
     private void generatePinLists() {
        inputPinList = new Vector(100);
        outputPinList = new Vector(100);
        setupNodeList = new Vector(10);
        clkNodeList = new Vector(10);
        clkPinList = new Vector(10);
        hierInputNodeList = new Vector(100);
        hierOutputNodeList = new Vector(100);

        Pin pin;
        Enumeration portEnum = sim.portElements();
        while (portEnum.hasMoreElements()) {
           Port port = (Port)portEnum.nextElement();
           // Unlike buildGraphforPrimitive, unconnected bits are listed too, and a bit with no pin
           // adds a null.
           for (int i = 0; i < port.getWidth(); i++) {
              int portDir = port.getPortType();
              pin = wireSim.getPin(port, i);
              if (portDir == 0)
                 inputPinList.addElement(pin);
              else
                 outputPinList.addElement(pin);
           }
        }
     }

     public void setSimClkPinList() {
        // Stores the clock pin vector in the Sim's attributes under the key ClkPinList.
        sim.getAttribs().put("ClkPinList", clkPinList);
     }

     /**
      * Adds an arc into tgtNode from a model node with dlyNode's name, carrying a copy of
      * dlyNode's current max propagation delay; it returns false and adds nothing when dlyNode's
      * order is negative, and it needs extractTimingModelGraph to have created modelGraph first.
      */
     public boolean addModelGraphArc(TimingNode dlyNode, TimingNode tgtNode) {
        MaxDelay maxDly;
        TimingNode srcNode;
        if (dlyNode.getOrder() >= 0) {
           maxDly = new MaxDelay();
           // Sources are found or created in the model graph by name, so the same input feeding
           // several targets maps to one model node.
           srcNode = modelGraph.findAndCreateNode(dlyNode.getName());
           maxDly.copy(dlyNode.getMaxPropDelay());
           modelGraph.addBlkTimingArc(srcNode, tgtNode, maxDly, null);
           return true;
        }
        return false;
     }

     public static void main(String[] args) {
     }
}

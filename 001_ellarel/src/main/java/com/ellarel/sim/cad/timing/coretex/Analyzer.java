package com.ellarel.sim.cad.timing.coretex;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;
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
import java.util.Hashtable;
import java.util.Vector;

/**
 * The Analyzer class creates timing netlist graphs and timing model graphs for a design block, its primitives and its hierarchical sub-blocks.
 */
public class Analyzer {
	private Sim sim;
	private Vector inputPinList;
	private Vector outputPinList;
	private Vector clkPinList;
	private Vector setupNodeList;
	private Vector clkNodeList;
	private Vector hierInputNodeList;
	private Vector hierOutputNodeList;

	private TimingGraph netlistGraph;
	private TimingGraph modelGraph;
	private TimingGraph hierModelGraph;
	private WireSim wireSim;
	private DlyEst dlyEstimator;

	private boolean verbose;
	private String speedGrade;
	private boolean useEstDelays;
	private int level;

	/**
	 * Constructs an Analyzer object for a ELLAREL design at a user-specified logical hierarchy.
	 *
	 * @param sim The Sim object of the design under analysis
	 * @param speedGrade The speed grade of the design
	 * @param useEstDelay Whether estimated net delays are assigned to the net loads
	 * @param level The level of hierachy at which timing model is desired.
	 */
	public Analyzer(Sim sim, String speedGrade, boolean useEstDelay, int level) throws Exception {

		MessageManager.debugMsg("Analyzing " + sim.getName() + "at Level" + level);

		this.speedGrade = speedGrade;
		this.useEstDelays = useEstDelay;
		this.level = level;

		// The speed library is loaded before any graph is built, because the delay lookups during
		// construction read from it.
		SimDelay.loadSpeedLib(sim.getPlaceInfo().getFamily(), speedGrade);
		this.sim = sim;
		wireSim = new WireSim(sim);
		netlistGraph = new TimingGraph(sim);
		dlyEstimator = null;
		if (useEstDelay) {
			dlyEstimator = DlyEst.loadDelayEstimator(sim, speedGrade);
		}
		generatePinLists();
		// verbose is set after the graph has been built in this constructor, so construction never
		// prints per-primitive messages.
		verbose = false;

		// A level above 0 analyses non-primitive sub-blocks recursively with level-1; level 0 or
		// less flattens the whole design into primitives.
		if (level > 0) {
			buildHierarchicalNetlistGraph(netlistGraph);
		} else {
			buildFlattenGraph(netlistGraph);
		}
	}

	/**
	 * Returns the generated timing model graph
	 *
	 * @return The built timing model graph
	 */
	public TimingGraph getModelGraph() {
		return modelGraph;
	}

	/**
	 * Returns the wire representation for current design
	 *
	 * @return The generated WireSim object.
	 */
	public WireSim getWireSim() {
		return wireSim;
	}

	/**
	 * Returns hierarchical model graph. 
	 *
	 * @return The hierarchical model graph. 
	 */
	public TimingGraph getHierModelGraph() {
		return hierModelGraph;
	}

	/**
	 * Returns the netlist graph of the design. It covers all the paths from the various sources to the sinks in the design.
	 *
	 * @return The netlist graph
	 */
	public TimingGraph getNetlistGraph() {
		return netlistGraph;
	}
	/**
	 * Find setup node  based on netlist graph node name
	 * 
	 * @param name setup node name  
	 */
	public TimingNode findSetupNode(String name){		
		for (int i=0; i<setupNodeList.size(); i++){
			TimingNode node = (TimingNode) setupNodeList.elementAt(i);			
			if (name.equals(node.getName())) 
			    return node; 			
		}
		return null;
	}
	/**
	 * Find clock node  based on netlist graph node name
	 * 
	 * @param name clock node name  
	 */
	public TimingNode findClkNode(String name){		
		for (int i=0; i<clkNodeList.size(); i++){
			TimingNode node = (TimingNode) clkNodeList.elementAt(i);			
			if (name.equals(node.getName())) 
			    return node; 			
		}
		return null;
	}

	/**
	 * Find clkNode given clock node
	 * 
	 * @param node clk node  
	 */
	public TimingNode findClkNode(TimingNode node){		
		for (int i=0; i<clkNodeList.size(); i++){
			TimingNode cnode= (TimingNode) clkNodeList.elementAt(i);			
			if (node == cnode) 
			    return cnode; 			
		}
		return null;
	}
	/**
	 * Find hierarchical input clock pin  
	 * 
	 * @param pin The pin to look up in the clock pin list
	 */
	public Pin findClkPin(Pin pin){		
		for (int i=0; i<clkPinList.size(); i++){
			Pin cpin = (Pin) clkPinList.elementAt(i);			
			if (pin == cpin) 
			    return cpin; 			
		}
		return null;
	}
	/**
	 * Generate list of nodes that drive the block-under-analysis
	 */
	public void generateHierInputNodeList() {
		Enumeration inputPinIt = inputPinList.elements();
		while (inputPinIt.hasMoreElements()) {
			Pin ipin = (Pin) inputPinIt.nextElement();
			if (ipin == null) continue;
			Wire inpinWire = ipin.getWire();
			// Clock pins are skipped here; the virtual CLOCK# nodes are added below as inputs in
			// their place.
			if (findClkPin(ipin) != null) {	
				continue;
			}
			Enumeration loadPinEnum = inpinWire.inputPinElements();
			while (loadPinEnum.hasMoreElements()) {
				Pin loadPin = (Pin) loadPinEnum.nextElement();
				TimingNode loadNode = netlistGraph.findNode(loadPin);
				hierInputNodeList.addElement(loadNode);
			}
		}
		Enumeration clkNodeIt = clkNodeList.elements();
		while (clkNodeIt.hasMoreElements()) {
			TimingNode clkNode = (TimingNode)clkNodeIt.nextElement();
			hierInputNodeList.addElement(clkNode);
        }
		MessageManager.debugMsg("Generating the hierarchical input and output node list");
        Enumeration hIt = hierInputNodeList.elements();
	    while (hIt.hasMoreElements()) {
            TimingNode n = (TimingNode) hIt.nextElement();
			MessageManager.debugMsg("HierInputNode:" + n.getName());
		}
	}

	/**
	 * Generate list of nodes that are driven by the block-of-analysis
	 */
	public void generateHierOutputNodeList() {
		Enumeration OutputPinIt = outputPinList.elements();
		while (OutputPinIt.hasMoreElements()) {
			Pin opin = (Pin) OutputPinIt.nextElement();
			if (opin == null) continue;
			Wire outpinWire = opin.getWire();
			if (findClkPin(opin) != null) {
				continue;
			}
			Enumeration driverPinEnum = outpinWire.outputPinElements();
			while (driverPinEnum.hasMoreElements()) {
				Pin driverPin = (Pin) driverPinEnum.nextElement();
				// findNode may return null for a driver pin that has no node, and that null is
				// stored in the list.
				TimingNode driverNode = netlistGraph.findNode(driverPin);
				hierOutputNodeList.addElement(driverNode);
			}
		}
        Enumeration hOt = hierOutputNodeList.elements();
	    while (hOt.hasMoreElements()) {
            TimingNode n = (TimingNode) hOt.nextElement();
			MessageManager.debugMsg("HierOutputNode:" + n.getName());
		}
		MessageManager.debugMsg("\n");
	}

	/**
	 * Merge interface wires between a lower-level (non-primitive) block and it parent block-under-analysis.
	 * 
	 * @param blk The block to merge interface wires
         * @param blkNetlistGraph The netlist graph for given blk.
	 */
	public void mergeInterfaceWires(Sim blk, TimingGraph blkNetlistGraph) {
		Enumeration portEnum = blk.portElements();
		while (portEnum.hasMoreElements()) {
			Port tmpPort = (Port) portEnum.nextElement();
			for (int index = 0; index < tmpPort.getWidth(); index++) {
				NetStrand tmpNetStrand = tmpPort.getExternNetBundle(index);
				if (tmpNetStrand == null) continue;
				Pin pin = wireSim.getPin(tmpPort, index);
				if (pin == null) continue;
				Wire wire = pin.getWire();
				TimingNode internNode = blkNetlistGraph.findNode(pin.getName());
				if (internNode != null) {
					Pin internPin = internNode.getPin();
					Wire internWire = internPin.getWire();
					// Direction 0 is treated as input and 1 as output; any other direction leaves
					// the wires unmerged.
					if (pin.getDirection() == Port.IN) {
						mergeInpinWires(pin,wire,internWire);
					} else if (pin.getDirection() == Port.OUT) {
						mergeOutpinWires(pin,wire,internWire);	
					}
				} else {
					MessageManager.debugMsg("internNode is null");
				}
			}
		}
	}

	/**
	 * Merge interface wires with input direction
	 * 
	 * @param pin The pin to merge interface wires 
         * @param wire1 interface wire on current design level  
         * @param wire2 interface wire on next-lower-design level
	 */
	public void mergeInpinWires(Pin pin, Wire wire1, Wire wire2) {
		Enumeration inpinEnum = wire2.inputPinElements();
		while (inpinEnum.hasMoreElements()) {
			Pin inputPin = (Pin) inpinEnum.nextElement();
			wire1.addPin(inputPin);	
		}			
		// The parent-level interface pin is removed after the child's load pins are moved onto the
		// parent wire, so the wire connects straight to the inner loads.
		wire1.deletePin(pin);
	}
	
	/**
	 * Merge interface wires with output direction
	 * 
	 * @param pin The pin to merge interface wires 
         * @param wire1 interface wire on current design level  
         * @param wire2 interface wire on next-lower-design level
	 */
	public void mergeOutpinWires(Pin pin, Wire wire1, Wire wire2) {
		Enumeration outpinEnum = wire2.outputPinElements();
		while (outpinEnum.hasMoreElements()) {
			Pin outPin = (Pin) outpinEnum.nextElement();
			wire1.addPin(outPin);	
		}			
		wire1.deletePin(pin);
	}

	/**
	 * Build timing graph for a primitive
	 * 
	 * @param prim primitive-under-analysis
         * @param graph netlist graph to build 
	 */
	public void buildGraphforPrimitive(Sim prim, TimingGraph graph) throws Exception {

		if (!prim.isPrimitive()) return;		
		if (verbose) {
			MessageManager.debugMsg("Building Graph for primitive " + prim.getHierName()
				+ "( " + prim.getClass().getName() + " )");
		}	
		Vector outputPins = new Vector(10);
		Vector inputPins = new Vector(10);

		Enumeration portEnum = prim.portElements();	
		while(portEnum.hasMoreElements()){
			Port tmpPort = (Port)portEnum.nextElement();
			for(int index = 0; index < tmpPort.getWidth(); index++){

				NetStrand tmpNetStrand = (NetStrand)tmpPort.getExternNetBundle(index);
				if(tmpNetStrand == null) continue;
				int dir = tmpPort.getPortType();
				Pin pin = wireSim.getPin(tmpPort,index);	
				if (pin != null) {
					// Port type 0 is an input and every other value is treated as an output.
					if(dir == 0){ //input port	
						inputPins.addElement(pin);
					}
					else { //output port
						outputPins.addElement(pin);
					}
				}			
			}
		}

		Enumeration out = outputPins.elements();
		while (out.hasMoreElements()) {
			Pin opin = (Pin) out.nextElement();
			TimingNode outnode = graph.findAndCreateNode(opin);
			Enumeration in = inputPins.elements();
			while (in.hasMoreElements()) {
				Pin ipin = (Pin) in.nextElement();
				TimingNode innode = graph.findAndCreateNode(ipin);
				TimeRecord trecord = SimDelay.getBlkDelay(prim,ipin,opin);						
			    MaxDelay dly = new MaxDelay(prim,trecord);
				// The MaxDelay is built even when there is no record, but the arc is only added
				// when getBlkDelay returns a record, so unrelated pin pairs get no arc.
				if (trecord != null) {
					graph.addBlkTimingArc(innode,outnode,dly,trecord);
				}
			}
		}

		Enumeration e = SimDelay.getBlkCheckRecordElements(prim);
		while (e.hasMoreElements()) {
			CheckRecord record = (CheckRecord) e.nextElement();
			// Only check records of type 1 make setup arcs; they run from each data pin bit to the
			// shared SETUP# node for this clock and polarity.
			if (record.getCheckType() == 1) {
				Port clkPort = prim.getPortByName(record.getClkPinName());
				// A clock port that is absent or unconnected skips the whole record, including its
				// data arcs.
				if (clkPort == null || clkPort.getExternNet() == null) continue;
				Pin clkPin = wireSim.getPin(clkPort,0);
				TimingNode clkNode = graph.findAndCreateNode(clkPin);
				String simClkName = clkPin.getWire().getDriverPin().getBaseName();
				String clkPolarity = (clkPin.getInversion())?"INV":"NONINV";
				createVirtualClkNodes(clkPin, clkNode, graph, prim, simClkName, clkPolarity);
				TimingNode outnode = createVirtualSetupNodes(simClkName, clkPolarity); 
			    Port dataPort = prim.getPortByName(record.getDataPinName());
				if (dataPort == null || dataPort.getExternNet() == null) continue;						
				for (int index = 0; index < dataPort.getWidth(); index++) {
					Pin dataPin = wireSim.getPin(dataPort,index);
					if (dataPin != null) {
						TimingNode innode = graph.findAndCreateNode(dataPin);
						MaxDelay dly = new MaxDelay(prim,record);
						graph.addBlkTimingArc(innode,outnode,dly,record);
					}
				}
			}
		}
	}

	/**
	 * Create clock nodes
	 * 
	 * @param clkPin Primitive clock pin
         * @param clkNode Clock node for current clock pin
         * @param graph The timing netlist graph
         * @param prim The primitive under analysis
         * @param simClkPinName Model clock pin name to clkPin
         * @param clkPolarity Polarity of current clkPin
	 */
	public void createVirtualClkNodes(Pin clkPin, TimingNode clkNode, TimingGraph graph, Sim prim, String simClkPinName, String clkPolarity) {
			// The driver pin of the clock wire is added to clkPinList only once; later passes use
			// this list to drop clock pins from the data inputs.
			Pin simClkPin = findClkPin(clkPin.getWire().getDriverPin());
			if (simClkPin == null) {
				clkPinList.addElement(clkPin.getWire().getDriverPin());
			}
			// Each clock driver and polarity pair gets a single CLOCK# node, which is reused by
			// every primitive clocked by the same driver and polarity.
			String clkPolarityNodeName =  "CLOCK#" + simClkPinName  + "#" + clkPolarity; 
			TimingNode clkPolarityNode = findClkNode(clkPolarityNodeName);
			if (clkPolarityNode == null) {
				clkPolarityNode = new TimingNode(clkPolarityNodeName);
				netlistGraph.addNode(clkPolarityNode);
				clkNodeList.addElement(clkPolarityNode);
			}
			// Zero-delay arc from the virtual clock polarity node to the primitive's clock pin, so
			// that clock paths start at one shared source.
			TimeRecord clkRecord = new DelayRecord(1,clkPolarityNodeName,clkPin.getBaseName(),0.0,2);
		    MaxDelay cdly = new MaxDelay(prim,clkRecord);

			graph.addBlkTimingArc(clkPolarityNode,clkNode,cdly,clkRecord);
	}

	/**
	 * Create setup node
	 * 
         * @param clkDriverPortName Model clock pin name to clkPin
         * @param clkPolarity Polarity of current clkPin
	 */
	public TimingNode createVirtualSetupNodes(String clkDriverPortName, String clkPolarity) {
		// Node names follow "SETUP#<clock driver base name>#<INV|NONINV>". replaceSetupPortName
		// and replaceClkPortName split on the first and last '#', so a clock name containing '#'
		// stays inside the middle part.
		String setupNodeName = "SETUP#" + clkDriverPortName + "#"+ clkPolarity; 
		TimingNode outnode = findSetupNode(setupNodeName);
		if (outnode == null) {
			outnode = new TimingNode(setupNodeName);
			netlistGraph.addNode(outnode);
			setupNodeList.addElement(outnode);
		} 
		return outnode;
	}
	/**
	 * Build a flatten graph for the design with level value of zero
	 *
	 * @param graph The netlist timing graph to be built.
	 */
	public void buildFlattenGraph(TimingGraph graph) throws Exception {
		wireSim.flatten(sim);
		
		Enumeration blkEnum = wireSim.blockElements();
		while (blkEnum.hasMoreElements()) {
			Sim blk = (Sim)blkEnum.nextElement();
			if (blk.isPrimitive()) {
				buildGraphforPrimitive(blk, graph);
			} 
		}
		// Estimated delays are applied before connection arcs are built, so the arcs can pick up
		// the per-load delays.
		setEstimatedNetDelays();
		Enumeration wireEnum = wireSim.getWireElements();
		while (wireEnum.hasMoreElements()) {
			  Wire wire = (Wire)wireEnum.nextElement();
			  Enumeration outPinEnum = wire.outputPinElements();
			  while (outPinEnum.hasMoreElements()) {
			    Pin opin = (Pin) outPinEnum.nextElement();
			    TimingNode srcNode = graph.findAndCreateNode(opin);
			    Enumeration inPinEnum = wire.inputPinElements();
			    while (inPinEnum.hasMoreElements()) {
			      Pin ipin = (Pin) inPinEnum.nextElement();
			      TimingNode sinkNode = graph.findAndCreateNode(ipin);
			      TimeRecord trecord = SimDelay.getConnectionDelay(sim,ipin,opin);
			      MaxDelay dly = new MaxDelay(sim,trecord);
			      graph.addConTimingArc(srcNode, sinkNode, dly, trecord);
			    }
			  }
		}
	}
	

	/**
	 * Build a hierarchical graph for the design at the logical hierarchy specified by level
	 *
	 * @param graph The netlist timing graph to be built.
	 */
	public void buildHierarchicalNetlistGraph(TimingGraph graph) throws Exception {
		Enumeration blkEnum = wireSim.blockElements();
		while (blkEnum.hasMoreElements()) {
			Sim blk = (Sim) blkEnum.nextElement();
			if (blk.isPrimitive()) {
				MessageManager.debugMsg("Primitive Name:" + blk.getName());
				buildGraphforPrimitive(blk, graph);
			} else {
				MessageManager.debugMsg("Hierarchical blkName: " + blk.getName());
				// A child analyzer builds its own netlist graph one level lower. Its hierarchical
				// model is then spliced in as block arcs, and the interface wires are merged
				// before the connection arcs are built.
				Analyzer blkAnalyzer = new Analyzer(blk, speedGrade, useEstDelays, level - 1);
				blkAnalyzer.extractHierTimingModelGraph();
				MessageManager.debugMsg("Hierarchical Model Graph Dump-----------");
				blkAnalyzer.getHierModelGraph().dump();
				buildGraphForNonPrimitive(blk, blkAnalyzer.getHierModelGraph());
				mergeInterfaceWires(blk,blkAnalyzer.getNetlistGraph());
			}
		}
		// Estimated delays must be set after blocks and wire merges are done, so that loads moved
		// in from child blocks get delays too.
		setEstimatedNetDelays();
		Enumeration wireEnum = null;
		MessageManager.debugMsg("Building Connection Arcs...........");
		wireEnum = wireSim.getWireElements();
		while (wireEnum.hasMoreElements()) {
			Wire wire = (Wire)wireEnum.nextElement();
	   		MessageManager.debugMsg("Wire: " + wire.getName());
			Enumeration outPinEnum = wire.outputPinElements();
		    while (outPinEnum.hasMoreElements()) {
				Pin opin = (Pin) outPinEnum.nextElement();
				MessageManager.debugMsg("Outpin: " + opin.getName());
				TimingNode srcNode = graph.findAndCreateNode(opin);
			    Enumeration inPinEnum = wire.inputPinElements();
				while (inPinEnum.hasMoreElements()) {
					Pin ipin = (Pin) inPinEnum.nextElement();
			  		MessageManager.debugMsg("Inpin: " + ipin.getName());
			      	TimingNode sinkNode = graph.findAndCreateNode(ipin);
			      	TimeRecord trecord = SimDelay.getConnectionDelay(sim,ipin,opin);
			      	MaxDelay dly = new MaxDelay(sim,trecord);
			      	graph.addConTimingArc(srcNode, sinkNode, dly, trecord);
			    }
			}
		}
	}
	
	/**
	 * Build a timing graph for a non primitive
	 * 
	 * @param blk the non-primitive under-analysis 
         * @param blkHierModelGraph the hierarchical model graph for the design block under analysis
	 */
	public void buildGraphForNonPrimitive(Sim blk,TimingGraph blkHierModelGraph) {
		Vector netlistNodesArray = new Vector (120);

		MessageManager.debugMsg("Building BlkArc Graph for NonPrimitive " + blk.getHierName()
		+ "( " + blk.getClass().getName() + " )");
		MessageManager.debugMsg("Num of Blk Nodes: " + blkHierModelGraph.getNumNodes());
		MessageManager.debugMsg("Num of Blk Arcs: " + blkHierModelGraph.getNumArcs());		

		//Build netlistNodesArray and the setup and clock node lists
		Enumeration modelGraphNodesIt = (blkHierModelGraph.getNodes()).elements();
		while (modelGraphNodesIt.hasMoreElements()) {
			TimingNode mGraphNode = (TimingNode)modelGraphNodesIt.nextElement();
			if (mGraphNode.getName().indexOf("SETUP#")==0){
				// Setup and clock node names from the child block that name one of its own ports are
				// renamed to the driver of the parent wire so that nodes for the same
				// clock merge across sibling blocks.
				String newSetupNodeName = replaceSetupPortName(mGraphNode.getName(),blk);
				TimingNode netlistNode = netlistGraph.findAndCreateNode(newSetupNodeName);  
				// insertElementAt places each netlist node at the model node's id, so later arcs
				// can map from model ids to netlist nodes; this assumes ids are dense and arrive
				// in an order that keeps each index within the current size.
				netlistNodesArray.insertElementAt(netlistNode, mGraphNode.getId());
				if (!(setupNodeList.contains(netlistNode)))
				    setupNodeList.addElement(netlistNode);
			}
			else if (mGraphNode.getName().indexOf("CLOCK#")==0){
				String newClkNodeName = replaceClkPortName(mGraphNode.getName(),blk);
				TimingNode netlistNode = netlistGraph.findAndCreateNode(newClkNodeName);  
				netlistNodesArray.insertElementAt(netlistNode, mGraphNode.getId());
				if (!(clkNodeList.contains(netlistNode)))
				    clkNodeList.addElement(netlistNode);
			}
			else{
			    TimingNode netlistNode = netlistGraph.findAndCreateNode(mGraphNode.getName());  
			    netlistNodesArray.insertElementAt(netlistNode, mGraphNode.getId());			    
			}				
		}

		//Build BlkTimingArcs 
		Enumeration modelGraphArcsIt = blkHierModelGraph.getArcs().elements();
		while (modelGraphArcsIt.hasMoreElements()) {
			TimingArc mGraphArc =(TimingArc)modelGraphArcsIt.nextElement();
			TimingNode mFromNode = (TimingNode)mGraphArc.getFromNode();
			TimingNode mToNode = (TimingNode)mGraphArc.getToNode();
			// Arcs are rebuilt by node id: netlistNodesArray is filled at each model node's id in
			// the loop above, so a model node whose id has no slot would break this lookup.
			TimingNode fromNode = (TimingNode)netlistNodesArray.elementAt(mFromNode.getId());
			TimingNode toNode = (TimingNode)netlistNodesArray.elementAt(mToNode.getId());
			MaxDelay dly = new MaxDelay();
			dly.copy(mGraphArc.getDelay());

			MessageManager.debugMsg("Adding Blk Timing Arc between : " + fromNode.getName() + " " + toNode.getName());
			// The delay is copied so that the parent graph does not share a MaxDelay object with
			// the child's model graph.
			netlistGraph.addBlkTimingArc(fromNode, toNode, dly, null);
		}
		
	}
	
	/**
	 * Replace old clock pin name with a new name  
	 *
	 * @param clkNodeName old clock node name 
         * @param blk The design block under analysis
         * @return newClkNodeName new clock name
	 */
	public String replaceSetupPortName(String clkNodeName, Sim blk){
			String newClkNodeName = null;
			int index1, index2;
			index1 = clkNodeName.indexOf("#");
			index2 = clkNodeName.lastIndexOf("#");
			String oldPortName = clkNodeName.substring(index1 +1, index2);
			Port clkPort = blk.getPortByName(oldPortName);
			// A clock driven inside blk is no port of it, and keeps the child's name.
			if (clkPort == null) return clkNodeName;
			Pin clkPin = wireSim.getPin(clkPort, 0);
			// If there is no pin, null is returned and the caller then looks up or creates a node
			// named null.
			if (clkPin == null) {
				MessageManager.debugMsg("You should have a clock pin");
			}else{
				Wire wire = clkPin.getWire();
				Pin dpin = wire.getDriverPin();
				String newPortName = dpin.getBaseName();
				String clkPolarity = clkNodeName.substring(index2+1);
				newClkNodeName = "SETUP#" + newPortName + "#"+ clkPolarity; 				
			}
			return newClkNodeName; 
	}
	
	
	/**
	 * Replace old clock pin name with a new name  
	 *
	 * @param clkNodeName old clock node name 
         * @param blk The design block under analysis
         * @return newClkNodeName new clock name
	 */
	public String replaceClkPortName(String clkNodeName, Sim blk){
			String newClkNodeName = null;
			int index1, index2;
			index1 = clkNodeName.indexOf("#");
			index2 = clkNodeName.lastIndexOf("#");
			String oldPortName = clkNodeName.substring(index1 +1, index2);
			Port clkPort = blk.getPortByName(oldPortName);
			if (clkPort == null) return clkNodeName;
			Pin clkPin = wireSim.getPin(clkPort, 0);
			if (clkPin == null) {
				MessageManager.debugMsg("You should have a clock pin");
			}else{
				Wire wire = clkPin.getWire();
				MessageManager.debugMsg("Clk Wire:"+wire.toString());
				Pin dpin = wire.getDriverPin();
				MessageManager.debugMsg("Clk Driver Pin:"+dpin.toString());
				String newPortName = dpin.getBaseName();
				String clkPolarity = clkNodeName.substring(index2+1);
				newClkNodeName = "CLOCK#" + newPortName + "#"+ clkPolarity; 
			}
			return newClkNodeName; 
	}
	
	/**
	 * Assign net delays to all net loads  and pins in the design under analysis
	 */
	
	public void setEstimatedNetDelays() {
		// Runs only when estimated delays were requested at construction.
		if (dlyEstimator == null) return;
		Enumeration wireEnum = wireSim.getWireElements();
		while (wireEnum.hasMoreElements()) {
			Wire wire = (Wire)wireEnum.nextElement();		
			Pin driver = wire.getDriverPin();
		    Enumeration inPinEnum = wire.inputPinElements();
			while (inPinEnum.hasMoreElements()) {			
				Pin load = (Pin) inPinEnum.nextElement();
				double dly = dlyEstimator.getEstDly(driver,load);
				load.setDelay(dly);
			}
		}
	}


	/**
	 * Extract the timing model graph for the given  design with a logical hierarchy specified by level
	 *
	 * @return Timing model graph 
	 */
	public TimingGraph extractTimingModelGraph() {

		modelGraph = new TimingGraph (sim);
	
		MessageManager.debugMsg( "extracting model graph for:"+sim.getName());
		Enumeration outputPinIt = (outputPinList).elements();
		while (outputPinIt.hasMoreElements()) {
			Pin opin = (Pin) outputPinIt.nextElement();
			if (opin == null) continue;
			TimingNode netlistGraphOutNode = netlistGraph.findNode(opin);
			TimingNode modelGraphOutNode = modelGraph.findAndCreateNode(opin);

			// The model output node has already been created, so an output with no netlist node
			// still shows up in the model without any arcs.
			if (netlistGraphOutNode == null) {
				continue;
			}

			//Compute the max-stage delay from each primary input pin to this output pin.
			netlistGraph.computeMaxDelays(netlistGraphOutNode);
			
			Enumeration inputPinIt = inputPinList.elements();
			while (inputPinIt.hasMoreElements()) {
				Pin ipin = (Pin) inputPinIt.nextElement();

				// Pins that are clock pins are left out; the clock paths enter through the virtual
				// clock nodes instead.
				if (ipin == null || ipin == findClkPin(ipin)) continue;
				TimingNode netlistGraphInNode = netlistGraph.findNode(ipin);
				addModelGraphArc(netlistGraphInNode, modelGraphOutNode);
			}


				/* Add arcs from the virtual clock nodes */
				Enumeration netlistGraphClkPolarityNodeListIt = clkNodeList.elements();
				while (netlistGraphClkPolarityNodeListIt.hasMoreElements()) {
						TimingNode netlistGraphClkPolarityNode = (TimingNode)
						netlistGraphClkPolarityNodeListIt.nextElement();

						addModelGraphArc(netlistGraphClkPolarityNode, modelGraphOutNode);
				}

		}
			Enumeration setupNodeIt = setupNodeList.elements();
			while (setupNodeIt.hasMoreElements()) {
			TimingNode netlistSetupOutNode = (TimingNode) setupNodeIt.nextElement();
			// A setup node is added with addNode every time, not looked up first, so it assumes
			// one entry per setup name in setupNodeList.
			TimingNode modelSetupOutNode = new TimingNode(netlistSetupOutNode.getName());
			modelGraph.addNode(modelSetupOutNode);
			
			//Compute the max-stage delay from each primary input pin to
			//this setup node.
			netlistGraph.computeMaxDelays(netlistSetupOutNode);
			
			Enumeration inputPinIt = inputPinList.elements();
			while (inputPinIt.hasMoreElements()) {
				Pin ipin = (Pin) inputPinIt.nextElement();				
				if (ipin == null || ipin == findClkPin(ipin)) continue;
				TimingNode netlistGraphInNode = netlistGraph.findNode(ipin);
				addModelGraphArc(netlistGraphInNode, modelSetupOutNode);
			}
			
			//Add arcs from the virtual clock nodes
			Enumeration netlistGraphClkPolarityNodeListIt = clkNodeList.elements();
			while (netlistGraphClkPolarityNodeListIt.hasMoreElements()) {
			TimingNode netlistGraphClkPolarityNode = (TimingNode) netlistGraphClkPolarityNodeListIt.nextElement();
			addModelGraphArc(netlistGraphClkPolarityNode, modelSetupOutNode);
			}
			
			}

		return modelGraph;
	}



	/**
	 * Extract a hierarchical timing model graph for the given design at a logical hierarchy level  
	 *
	 * @return A Hierarchical model graph 
	 */
	public TimingGraph extractHierTimingModelGraph() {
		hierModelGraph = new TimingGraph(sim);
		// The input list must be built before the output list and before any delay computation;
		// both lists grow on each call, so this method is meant to run once per Analyzer.
		generateHierInputNodeList();
		generateHierOutputNodeList();

		Enumeration outputNodeIt = hierOutputNodeList.elements();
		while (outputNodeIt.hasMoreElements()) {
			TimingNode outNode = (TimingNode) outputNodeIt.nextElement();
			netlistGraph.computeMaxDelays(outNode);
			TimingNode hierModelGraphOutNode = hierModelGraph.findAndCreateNode(outNode.getName());

			Enumeration inputNodeIt = hierInputNodeList.elements();
			while (inputNodeIt.hasMoreElements()) {
				TimingNode inNode = (TimingNode) inputNodeIt.nextElement();
				// Inputs that cannot reach the current output have order below 0 after
				// computeMaxDelays and get no arc.
				if (inNode.getOrder() < 0)
					continue;
				MaxDelay propDelay = new MaxDelay();
				// The delay is copied now because the next computeMaxDelays call overwrites the
				// node's max delay.
				propDelay.copy(inNode.getMaxPropDelay());
				TimingNode hierModelGraphInNode = hierModelGraph.findAndCreateNode(inNode.getName());
				hierModelGraph.addBlkTimingArc(hierModelGraphInNode, hierModelGraphOutNode, propDelay, null);
			}
		}

		Enumeration setupNodeIt = setupNodeList.elements();
		
		while (setupNodeIt.hasMoreElements()) {
			TimingNode setupNode = (TimingNode) setupNodeIt.nextElement();
			TimingNode hierModelGraphOutNode = hierModelGraph.findAndCreateNode(setupNode.getName());
			netlistGraph.computeMaxDelays(setupNode);
			
			Enumeration inputNodeIt = hierInputNodeList.elements();
			while (inputNodeIt.hasMoreElements()) {
			TimingNode inNode = (TimingNode) inputNodeIt.nextElement();
			if (inNode.getOrder() < 0)
			continue;
			MaxDelay propDelay = new MaxDelay();
			propDelay.copy(inNode.getMaxPropDelay());
			TimingNode hierModelGraphInNode = hierModelGraph.findAndCreateNode(inNode.getName());
			hierModelGraph.addBlkTimingArc(hierModelGraphInNode, hierModelGraphOutNode, propDelay, null);
			}
		}
		return hierModelGraph;
	}


	// private method

	private void generatePinLists() {
		inputPinList = new Vector(100);
		outputPinList = new Vector(100);
		setupNodeList = new Vector(10);
		clkNodeList = new Vector(10);
		clkPinList = new Vector(10);

		hierInputNodeList = new Vector(100);
		hierOutputNodeList = new Vector(100);

		Enumeration portEnum = sim.portElements();
		while(portEnum.hasMoreElements()){
			Port tmpPort = (Port)portEnum.nextElement();
			for(int index = 0; index < tmpPort.getWidth(); index++){

				// Port type 0 goes into the input list and everything else into the output list; a
				// pin may be null and is still stored.
				int dir = tmpPort.getPortType();
				Pin pin = wireSim.getPin(tmpPort,index);
				if(dir == 0){		//input port
					inputPinList.addElement(pin);
				}
				else {		//output port
					outputPinList.addElement(pin);
				}
			}
		}
	}

	public void setSimClkPinList() {
		Hashtable att = sim.getAttribs();
		// Publishes the clock driver pins collected during the graph build as the "ClkPinList"
		// attribute on the Sim.
		att.put("ClkPinList", clkPinList);
	}
	

	public boolean addModelGraphArc(TimingNode inNode,
		TimingNode modelGraphOutNode) {
			// Returns false and adds nothing when inNode cannot reach the output whose delays were
			// just computed; otherwise a copy of its current max delay becomes the arc delay.
			if (inNode.getOrder() >= 0) {
				MaxDelay propDelay = new MaxDelay();
				TimingNode
				modelGraphInNode = modelGraph.findAndCreateNode(inNode.getName());
				propDelay.copy(inNode.getMaxPropDelay());
				modelGraph.addBlkTimingArc(modelGraphInNode, modelGraphOutNode, propDelay, null);
				return true;
			}
			return false;
	}
	
	public static void main(String argv[]) {
	}
}

package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;
import com.ellarel.sim.cad.util.Graph.Graph;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** 
 *<p> TimingGraph      为仿真内部连接创建一个时间图。
 *<p> 包括特定子类
 *<p>
 */

public class TimingGraph extends Graph {

  /**
   * Capacity of the path vector; kept at one.
   */
  private static int K = 1;

  private Hashtable nodesHash = new Hashtable(10000);
  private Vector kpaths = new Vector(K);
  private Sim sim=null;

  /**
   * Constructor for a timing graph for the given simulation.
   * @param  sim        The simulation the graph is to be created from.
   */

  public TimingGraph(Sim sim) {
    super();
    this.sim = sim;
  }

  /**
   * Find the TimingNode corresponding to the given detailed pin index.
   * @param  port       The port.
   * @param  pinIndex    This the detail, eg DATA(0)
   * @return            Null if it does not exist otherwise the TimingNode.
   */
  public TimingNode findNode(Port port, int pinIndex) {
    String name = Pin.portToPinName(port, pinIndex);
    TimingNode tNode = (TimingNode)nodesHash.get(name);
    return tNode;
  }

  /**
   * Find the TimingNode corresponding to the given name.
   * @param  name        The name.
   * @return            null if it does not exist otherwise the TimingNode.
   */
  public TimingNode findNode(String name) {
    TimingNode tNode = (TimingNode)nodesHash.get(name);
    return tNode;
  }

  /**
   * Find the corresponding node related to the given pin.
   * @param  srcPin    The pin.
   * @return            null if it does not exist otherwise the TimingNode.
   */
  public TimingNode findNode(Pin srcPin) {
    TimingNode tNode = (TimingNode)nodesHash.get(srcPin.getName());
    return tNode;
  }

  /**
   * Method to add a node to the TimingGraph.
   * @param  node        The node to have added.
   */
  public void addNode(TimingNode node) {
    super.addNode(node);
    // Nodes are indexed by name as well; a second node with the same name replaces the first in
    // the index but both stay in the graph.
    nodesHash.put(node.getName(), node);
  }

  /**
   * Find the TimingNode corresponding to given pin or else create a new one.
   * @param  srcPin     Find the TimingNode corresponding to this pin.
   * @return            The TimingNode.
   */
  public TimingNode findAndCreateNode(Pin srcPin) {
    TimingNode srcNode = null;
    // Lookup is by full pin name, so the same pin always maps to one node.
    if ((srcNode = (TimingNode)nodesHash.get(srcPin.getName())) == null) {
      srcNode = new TimingNode(srcPin);
      addNode(srcNode);
    }
    return srcNode;
  }

  /**
   * Find the TimingNode corresponding to the given name or else create a new
   * one.
   * @param  name   The name of the node.
   * @return        The TimingNode.
   */
  public TimingNode findAndCreateNode(String name) {
    TimingNode srcNode = null;
    if ((srcNode = (TimingNode)nodesHash.get(name)) == null) {
      srcNode = new TimingNode(name);
      addNode(srcNode);
    }
    return srcNode;
  }

  /**
   * Add a block timing arc to the graph.
   * @param  fromNode    The TimingNode associated with the start pin of the
   *                     arc.
   * @param  toNode       The TimingNode associated with the end pin of the
   *                     arc.
   * @param  maxDelayVal Intrinsic max delay for the arc
   * @param  timeRec     Timing info known about this arc.
   * @return             The TimingArc created.
   */
  public TimingArc addBlkTimingArc(
    TimingNode fromNode, TimingNode toNode, MaxDelay maxDelayVal,
    TimeRecord timeRec) {
    TimingArc tArc = new TimingArc(fromNode, toNode, maxDelayVal, timeRec);
    addArc(tArc);
    return tArc;
  }


  /**
   * Add a connection timing arc to the graph.
   * @param  fromNode    The TimingNode associated with the start pin of the
   *                     arc.
   * @param  toNode       The TimingNode associated with the end pin of the
   *                     arc.
   * @param  maxDelayVal Intrinsic max delay for the arc
   * @param  timeRec     Timing info known about this arc.
   * @return             The TimingArc created.
   */
  public TimingArc addConTimingArc(TimingNode fromNode, TimingNode toNode,
    MaxDelay maxDelayVal, TimeRecord timeRec) {
    TimingArc tArc = new TimingArc(fromNode, toNode, maxDelayVal, timeRec);
    addArc(tArc);
    return tArc;
  }

  /**
   * Sort the graph into its feedforward order and compute its longest path
   * delays.
   */
  public void prepGraph() {
    // The sort must come first: getMaxDelayToRoot relies on successors being processed before a
    // node.
    sortDFSBackward(rootNode);
    getMaxDelayToRoot();
  }

  /**
   * Computes, for each node in the graph the longest delay used to reach this
   * node.
   */
  public void getMaxDelayToRoot() {
    
    TimingNode node;
    Enumeration ordered = getOrderedNodesEnumeration();
    while (ordered.hasMoreElements()) {      
      node = (TimingNode)ordered.nextElement();
      // Null entries in the ordered list are skipped.
      if (node != null)
        node.getMaxDelayToRoot();
    }
  }

  /**
   * Computes, for a sorted graph, the longest delays to all nodes in the graph
   * to reach the given node.
   * @param  node    The node to reach.
   */
  public void computeMaxDelays(TimingNode node) {
    sortDFSBackward(node);
    Enumeration ordered = getOrderedNodesEnumeration();
    while (ordered.hasMoreElements()) {
      ((TimingNode)ordered.nextElement()).initMaxPropDelay();
    }
    getMaxDelayToRoot();
  }

  public Hashtable getNodesHash() {
    return nodesHash;
  }
 
  public void analyze(Sim sim){
    
  }
  
  public static void main (String args[]){    
    
  }

}

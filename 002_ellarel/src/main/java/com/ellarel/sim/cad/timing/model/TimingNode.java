package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.base.Pin;
import com.ellarel.sim.cad.util.Graph.GraphNode;

import java.util.Vector;

/** 
 *<p> A TimingNode is the vertice corresponding to a pin.
 *<p> TimingNode 对应于一个引脚的顶点。
 *<p> Transition index: 1 = rise-to-rise, 2 = rise-to-fall,
 *<p> 3 = fall-to-rise, 4 = fall-to-fall.
 */

public class TimingNode extends GraphNode {

  private  MaxDelay       maxPropDelay;   //maximum delay propagation from source
  private  String         name;
  private  Vector         outarcsSortedRiseToRise;
  private  Vector         outarcsSortedRiseToFall;
  private  Vector         outarcsSortedFallToRise;
  private  Vector         outarcsSortedFallToFall;
    
  /**
   * 引脚Constructor。
   * @param  pin    该node对应的Pin.
   */
  public TimingNode(Pin pin) {
    super(pin);
    this.maxPropDelay = new MaxDelay();
    this.name = pin.getName();
  }
    
  /**
   * Constructor for an internal pin.
   */
  public TimingNode(String name) {
    super(null);
    this.name = name;
    this.maxPropDelay = new MaxDelay();
  }
    
  /**
   * @return  Returns the Pin associated with this node or null if no pin is
   *          associated.
   */
  public Pin getPin() {    return (Pin)getData();  }

  /**
   * Get the output arcs of this node sorted, based on transition.
   * @param  transition        The transition (1, 2, 3 or 4)
   * @return  Returns  outArcs sorted by transition based on the delay of the
   *                   output arc of this node.
   */
  public Vector getOutarcsSorted(int transition) {
    switch (transition) {
      case 1: return outarcsSortedRiseToRise;
      case 2: return outarcsSortedRiseToFall;
      case 3: return outarcsSortedFallToRise;
      case 4: return outarcsSortedFallToFall;

    }
    return null;
  }

  /**
   * @return    Returns the maximum delay propagation.
   */
  public MaxDelay getMaxPropDelay() {    return maxPropDelay;  }

  /**
   * Set the max delays associated with this node as uninitialized.
   */
  public void initMaxPropDelay() {
    // Long.MAX_VALUE marks every transition as unreached.
    maxPropDelay.setMaxDelay(1, Long.MAX_VALUE);
    maxPropDelay.setMaxDelay(2, Long.MAX_VALUE);
    maxPropDelay.setMaxDelay(3, Long.MAX_VALUE);
    maxPropDelay.setMaxDelay(4, Long.MAX_VALUE);
  }

  /**
   * Initialize the maxPropDelay at time 0 depending upon the transition.
   */
  public void setMaxPropDelayToZero() {
    // A sink node has zero delay for rise-to-rise and fall-to-fall and no path for the cross
    // transitions.
    maxPropDelay.setMaxDelay(1, 0);
    maxPropDelay.setMaxDelay(2, Long.MAX_VALUE);
    maxPropDelay.setMaxDelay(3, Long.MAX_VALUE);
    maxPropDelay.setMaxDelay(4, 0);
  }

  /**
   * Set the max delays associated with this node to be the maximum of their
   * existing values and the MaxDelay supplied.
   *                   
   * @param  newMaxPropDelay    The maximum delay that will be used to set new
   *                            values.
   */
  private void setMaxPropDelayToMaximum(MaxDelay newMaxPropDelay) {
    // Merges each transition with MaxDelay.max, so repeated calls keep the largest delay seen over
    // all fanouts.
    maxPropDelay.setMaxDelay(1, MaxDelay.max(maxPropDelay.getMaxDelay(1), newMaxPropDelay.getMaxDelay(1)));
    maxPropDelay.setMaxDelay(2, MaxDelay.max(maxPropDelay.getMaxDelay(2), newMaxPropDelay.getMaxDelay(2)));
    maxPropDelay.setMaxDelay(3, MaxDelay.max(maxPropDelay.getMaxDelay(3), newMaxPropDelay.getMaxDelay(3)));
    maxPropDelay.setMaxDelay(4, MaxDelay.max(maxPropDelay.getMaxDelay(4), newMaxPropDelay.getMaxDelay(4)));
  }

  /**
   * This method should be called in order. That is nodes are processed such
   * that all successors are processed before a node is processed. Each
   * fanout arc is passed the max propagated delay to root of the node
   * that the arc connects to. This method uses the max of the fanouts, for
   * all four transitions of a node.
   *
   */
  public void getMaxDelayToRoot() {
    // Scratch value reused for each fanout; it is copied from the fanout node so that node's own
    // value is not altered.
    MaxDelay testMaxPropDelay = new MaxDelay();
    boolean hasMaxPropDelay = false; //this is so that nodes which only connect to cycles are not INF
    for (int i = 0; i < getNumFanouts(); i++) { //for each fanout
      TimingArc arc = (TimingArc)getFanoutArc(i);
      if (arc != null) {
        if (!arc.isOnCycle()) { //ignore cycles for now
          TimingNode fanoutNode = (TimingNode)arc.getToNode();
          {
              MaxDelay mpd = fanoutNode.getMaxPropDelay();
              // Order -1 marks nodes the sort did not reach; their values are stale and must not
              // be used.
              if (fanoutNode.getOrder() != -1) { // skip nodes not reached by the sort
                  testMaxPropDelay.copy(mpd);
                  arc.propagateMaximumDelaysBackward(testMaxPropDelay);
                  arc.setMaxPropDelays(testMaxPropDelay);
                  setMaxPropDelayToMaximum(testMaxPropDelay);
                  hasMaxPropDelay = true;
              }
          }
        }
      }
    }
    // A node with no usable fanouts (none, all on cycles, or all unsorted) is treated as a sink
    // with zero delay.
    if (!hasMaxPropDelay) {
      setMaxPropDelayToZero();
    }
  }

  public String getName() {return name;}

  /**
   * Standard说明。
   */
  public void dump() {
    System.out.print("Node (" + getName() + ") #Fanins: " + getNumFanins() +
                     " #Fanouts: " + getNumFanouts());
    System.out.print(" Order: " + getOrder() + "\n");
  }
}

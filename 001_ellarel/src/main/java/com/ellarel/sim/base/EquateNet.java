package com.ellarel.sim.base;

import java.io.Serializable;

/**
 * This class represents a set of two nets that need to be connected directly
 * instead of using a gate.
 */

public class EquateNet implements Serializable {
  /**
   * Indices are bus bit indices within each net.
   */
  Net net1;
  int index1;
  Net net2;
  int index2;


  // Constructor
  //
  EquateNet (Net net1,int i,Net net2,int j) {
    this.net1 = net1;
    index1 = i;
    this.net2 = net2;
    index2 = j;
  }


  // Return the first net
  //
  public Net getNet1 () {return net1;}

  // Return the first bus index
  //
  public int getIndex1 () {return index1;}

  // Return the second net
  //
  public Net getNet2 () {return net2;}

  // Return the second busIndex
  //
  public int getIndex2 () {return index2;}

  /**
   * Retargets only the second end; net1 and index1 stay fixed.
   */
  void setNetIndex (Net net,int i) {
    net2 = net;
    index2 = i;
  }

}

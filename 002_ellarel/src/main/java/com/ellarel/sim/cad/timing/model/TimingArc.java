package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.util.Graph.GraphArc;

/** 
 *<p> TimingArc                Timing graph arc
 *<p> 该类表示时序图中两个顶点之间的弧。
 *<p> 2种类型的数据值: 内部延迟, 或者最大传播延迟,
 *<p> i.e. 到根的最长路径延迟
 *<p> Transition index: 1 = rise-to-rise, 2 = rise-to-fall,
 *<p> 3 = fall-to-rise, 4 = fall-to-fall.
 */

public class TimingArc extends GraphArc {

  private TimeRecord     timeInfo;
  private MaxDelay       delay;          //顶点内部
  private MaxDelay       maxPropDelay;   //到此节点根
  /**
   * Slack per transition, starting at 0; indices outside 1..4 are ignored on set and read back as
   * 0.
   */
  private long           branchSlackRiseToRise;
  private long           branchSlackRiseToFall;
  private long           branchSlackFallToRise;
  private long           branchSlackFallToFall;

  /**
   * Constructor用于创建带有数据的时序弧对象。
   * @param  fromNode    The start node.
   * @param  toNode      The end node.
   * @param  delay       The intrinsic delay of the arc.
   * @param  timeInfo    The timing info including startPin and endPin of
   *                     the arc.
   */
  public TimingArc(TimingNode fromNode, TimingNode toNode, MaxDelay delay,
                   TimeRecord timeInfo) {
    super(fromNode, toNode);
    this.delay = delay;
    this.timeInfo = timeInfo;
    maxPropDelay = new MaxDelay();
    branchSlackRiseToRise = 0;
    branchSlackRiseToFall = 0;
    branchSlackFallToRise = 0;
    branchSlackFallToFall = 0;
  }

  /**
   * 返回此弧的最大传播延迟。
   *                   
   * @return  The MaxDelay of this arc.
   */
  public MaxDelay getMaxPropDelay() {    return maxPropDelay;  }

  /**
   * 返回此弧的内部延迟。
   * These are the constant delays associated with the arc.
   *                   
   * @return  The MaxDelay of this arc.
   */
  public MaxDelay getDelay() {    return delay;  }

  /**
   * 返回给定转换的本弧分支点上的松弛值。
   * 
   * @param transition    The transition value (1, 2, 3 or 4)
   * @return the slack for the transition, or 0 for any other value
   */
  public long getBranchSlack(int transition) {
    switch(transition) {
      case 1: return branchSlackRiseToRise;
      case 2: return branchSlackRiseToFall;
      case 3: return branchSlackFallToRise;
      case 4: return branchSlackFallToFall;
      default: return 0;
    }
  }

  /**
   * 设置给定转换的此弧分支点的松弛值。
   *   
   * @param transition    The transition value (1, 2, 3 or 4)
   * @param newBranchSlack The new slack at this branch point.
   */
  public void setBranchSlack(int transition, long newBranchSlack) {
    switch(transition) {
      case 1: branchSlackRiseToRise = newBranchSlack; return;
      case 2: branchSlackRiseToFall = newBranchSlack; return;
      case 3: branchSlackFallToRise = newBranchSlack; return;
      case 4: branchSlackFallToFall = newBranchSlack; return;
      default: return;
    }
  }

  /**
   * 设置此弧的maxPropDelay。
   * 即在此时设置计算的最大传播延迟到根。
   *                   
   * @param maxPropDelay    The new maxPropDelay.
   */
  public void setMaxPropDelays(MaxDelay maxPropDelay) {
    // Copies the values into the arc's own MaxDelay, so later changes to the argument do not
    // affect the arc.
    this.maxPropDelay.copy(maxPropDelay);
  }

  /**
   * 计算穿过一个节点时遵循的2条路径的最大值。
   * Long.MAX_VALUE 表示该路径不存在。
   */
  private static long computePropogatedMaxDelay(long arcDelay1, long arcDelay2, long arcDelay3, long arcDelay4) {
    long temp1 = Long.MAX_VALUE;
    long temp2 = Long.MAX_VALUE;
    if ((arcDelay1 != Long.MAX_VALUE) && (arcDelay2 != Long.MAX_VALUE)) {
      temp1 = arcDelay1 + arcDelay2;
    }
    if ((arcDelay3 != Long.MAX_VALUE) && (arcDelay4 != Long.MAX_VALUE)) {
      temp2 = arcDelay3 + arcDelay4;
    }
    return MaxDelay.max(temp1, temp2);
  }

  /**
   * 将给定的maxDelay传播到这个arc的fromNode中。
   * 每个转换的结果取经过此弧的两条路径的最大值,
   * 并写回给定的maxDelay。
   *                   
   * @param maxDelay    The maxDelay to be "inserted"
   * @see TimingGraph#computeMaxDelays
   */
  public void propagateMaximumDelaysBackward(MaxDelay maxDelay) {
    // For each transition, two routes through the arc: via the arc's rise output or fall output,
    // combined with the downstream value for the matching transition. E.g. rise-to-rise takes arc
    // 1 + downstream 1 against arc 2 + downstream 3.
    long rr = computePropogatedMaxDelay(delay.getMaxDelay(1), maxDelay.getMaxDelay(1), delay.getMaxDelay(2), maxDelay.getMaxDelay(3));
    long rf = computePropogatedMaxDelay(delay.getMaxDelay(1), maxDelay.getMaxDelay(2), delay.getMaxDelay(2), maxDelay.getMaxDelay(4));
    long fr = computePropogatedMaxDelay(delay.getMaxDelay(3), maxDelay.getMaxDelay(1), delay.getMaxDelay(4), maxDelay.getMaxDelay(3));
    long ff = computePropogatedMaxDelay(delay.getMaxDelay(3), maxDelay.getMaxDelay(2), delay.getMaxDelay(4), maxDelay.getMaxDelay(4));
    maxDelay.setMaxDelay(1, rr);
    maxDelay.setMaxDelay(2, rf);
    maxDelay.setMaxDelay(3, fr);
    maxDelay.setMaxDelay(4, ff);
  }

  /**
   * Propagate the given maxDelay into this arc's toNode. For each transition
   * the larger of the two paths through this arc is taken and written back
   * into the given maxDelay.
   *                   
   * @param maxDelay    The maxDelay to be "inserted"
   */
  public void propagateMaximumDelaysForward(MaxDelay maxDelay) {
       // As in the backward pass, these sums are guarded against the Long.MAX_VALUE marker for a
       // missing path.
       long rr = computePropogatedMaxDelay(maxDelay.getMaxDelay(1), delay.getMaxDelay(1), 
                          maxDelay.getMaxDelay(2), delay.getMaxDelay(3));
       long rf = computePropogatedMaxDelay(maxDelay.getMaxDelay(1), delay.getMaxDelay(2), 
                          maxDelay.getMaxDelay(2), delay.getMaxDelay(4));
       long fr = computePropogatedMaxDelay(maxDelay.getMaxDelay(3), delay.getMaxDelay(1), 
                          maxDelay.getMaxDelay(4), delay.getMaxDelay(3));
       long ff = computePropogatedMaxDelay(maxDelay.getMaxDelay(3), delay.getMaxDelay(2), 
                          maxDelay.getMaxDelay(4), delay.getMaxDelay(4));

       // All four results are computed before any write, because each result reads several entries
       // of maxDelay.
       maxDelay.setMaxDelay(1, rr);
       maxDelay.setMaxDelay(2, rf);
       maxDelay.setMaxDelay(3, fr);
       maxDelay.setMaxDelay(4, ff);
  }

 /**
  * 短标准输出。
  */
  public void dump() {
    TimingNode fromNode = (TimingNode)getFromNode();
    TimingNode toNode = (TimingNode)getToNode();
    System.out.println("Arc (" + Integer.toString(id) + ")" +
      " From Node: " + fromNode.getName() + 
      " To Node: " + toNode.getName());
    System.out.println("\tIntrinsic: " + delay.toString());
  }
}

/*
 * Directed edge from one GraphNode to another, carrying optional data and an integer weight that
 * defaults to 0. Graph assigns its id, and Graph's DFS sorts set the cycle flag on arcs that close
 * a loop. topBfsGraph and GraphNode's path sweeps skip flagged arcs, and those sweeps copy the
 * endpoint node's path count into faninPaths or fanoutPaths.
 */
package com.ellarel.sim.cad.util.Graph;

//
// GraphArc
//

public class GraphArc
{
  /**
   * Set by Graph to this arc's index in its arc list; stays 0 until the arc is added.
   */
  public  int         id;
  public  int         weight;

  private Object      arcData;

  private GraphNode   fromNode;
  private GraphNode   toNode;


  /**
   * No method here clears this flag, so an arc cut once stays cut for later sorts and sweeps.
   */
  private boolean     cycle;
  public  boolean     visited;

  public  long        faninPaths;
  public  long        fanoutPaths;
  

  //
  //  Constructor...
  //
  public GraphArc(GraphNode from, GraphNode to, Object arc_data, int cost)
  {
    fromNode = from;
    toNode   = to;
    arcData  = arc_data;
    weight   = cost;
    visited  = false;
    cycle    = false;
  }

  //
  //  Constructor...
  //
  public GraphArc(GraphNode from, GraphNode to, Object arc_data)
  {
    fromNode = from;
    toNode   = to;
    arcData  = arc_data;
    weight   = 0;
    visited  = false;
    cycle    = false;
  }

  //
  //  Constructor...
  //
  public GraphArc(GraphNode from, GraphNode to)
  {
    fromNode = from;
    toNode   = to;
    weight   = 0;
    arcData  = null;
    visited  = false;
    cycle    = false;
  }

  //
  //  Access...
  //
  public Object    getData(){ return arcData; }
  public int	   getId() { return id; }
  public GraphNode getFromNode(){ return fromNode; }
  public GraphNode getToNode(){ return toNode; }

  //
  // isCycle
  //
  public boolean isOnCycle() { return cycle; }
  public void markCycle() { cycle = true; }

  //
  //  Visited routines
  //
  public void markVisited() { visited = true; }
  public void markUnVisited() { visited = false; }
  public boolean isVisited() { if(visited == false) { return false; } return true; }

  //
  // Paths
  //
  public void setFaninPaths(long paths) { faninPaths = paths; }
  public void setFanoutPaths(long paths) { fanoutPaths = paths; }

  public long getFaninPaths() { return faninPaths; }
  public long getFanoutPaths() { return fanoutPaths; }


  //
  // Dump Arc...
  //
  public void dump()
  {
    // Both endpoints must be non-null, because their ids are read directly.
    System.out.print("Arc (" + Integer.toString(id) + ") From Node: " + getFromNode().id + " To Node: " + getToNode().id + " Weight: " + Integer.toString(weight));
    if(cycle)
    {
       System.out.print(" Cycle" + "\n");
    }
    else
    {
      System.out.print("\n");
    }
  }
}

/*
 * Holds a directed graph of GraphNode and GraphArc objects and orders it. Creating or adding nodes
 * and arcs numbers them by their position in the node or arc list, links each arc into its
 * endpoints' fanin and fanout lists, and clears the sorted tag. sortDFSForward or sortDFSBackward
 * then walks from one node, marks arcs that reach a node still on the recursion path as cycle
 * arcs, and records nodes in finish order. That order is read back by getOrderedNode or reversed
 * by getOrderedNodesEnumeration, while topBfsGraph assigns levels and skips the marked cycle arcs.
 */
package com.ellarel.sim.cad.util.Graph;

import java.util.Enumeration;
import java.util.Vector;

public class Graph
{
  public static final int    NONE                = 0;
  public static final int    DFS                 = 1;
  public static final int    BFS                 = 2;

  private static final int    NEW                 = 1;
  private static final int    ONSTACK             = 2;
  private static final int    VISITED             = 3;

  /**
   * Indexed by id: createArc and addArc set each arc's id to its position here, so getArc(i)
   * returns the arc with id i while the list is only appended through this class.
   */
  private Vector               arcs;
  private Vector               nodes;
  /**
   * Holds NONE, DFS or BFS; every node or arc addition resets it to NONE, after which
   * getOrderedNode refuses access until the next sort.
   */
  private int                  sorted;

  /**
   * Nodes in finish order from the last DFS sort: index i holds the node whose order is i, so the
   * node the walk started from is last.
   */
  private Vector               orderedNodes;
  private long                 numOfLoops;
  private long                 nodeDepth;

  protected GraphNode          startNode;
  protected GraphNode          rootNode;
  
  /**
   * Static, so one finish counter is shared by every Graph instance; each sort sets it to 0 before
   * walking.
   */
  private static int order;

  /**
   * Back arcs found by any sort of this graph; an arc already listed here is not marked or counted
   * again by later sorts.
   */
  private Vector cycles;

  //
  //  Graph 
  //
  public Graph()
  {
    // Initial capacity 100, growing by 100 each time a list fills.
    arcs = new Vector(100,100);
    nodes = new Vector(100,100);
    orderedNodes = new Vector(100,100);
    cycles = new Vector();
    sorted = 0;
  }


  //
  //  Graph 
  //
  public Graph(int default_num_nodes, int default_num_arcs)
  {
    // Initial capacities come from the caller; these lists grow by 10 when full.
    arcs  = new Vector(default_num_arcs,10);
    nodes = new Vector(default_num_nodes,10);
    orderedNodes = new Vector(100,100);
    cycles = new Vector();
    sorted = 0;
  }

  public int getNumNodes(){ return nodes.size(); }
  public int getNumArcs(){ return arcs.size(); }
  public GraphArc getArc(int i){ return (GraphArc)arcs.elementAt(i); }
  public GraphNode getNode(int i){ return (GraphNode)nodes.elementAt(i); }
  public Vector getArcs(){ return arcs; }
  public Vector getNodes(){ return nodes; }

  //
  //  CreateArc
  //
  public GraphArc createArc(GraphNode from_node, GraphNode to_node, Object arc_data, int weight)
  {
    GraphArc a = new GraphArc(from_node, to_node, arc_data, weight);
    // The id is read before the append, so arcs get ids 0, 1, 2 in creation order.
    a.id = arcs.size();
    arcs.addElement(a);
    to_node.addFaninArc(a);
    from_node.addFanoutArc(a);
    // A new arc can change reachability and ordering, so any earlier sort result is declared
    // stale.
    sorted = NONE;
    return a;
  }

  //
  //  CreateArc
  //
  public GraphArc createArc(GraphNode from_node, GraphNode to_node, Object arc_data)
  {
    GraphArc a = new GraphArc(from_node, to_node, arc_data);
    a.id = arcs.size();
    arcs.addElement(a);
    to_node.addFaninArc(a);
    from_node.addFanoutArc(a);
    sorted = NONE;
    return a;
  }

  //
  //  CreateArc
  //
  public GraphArc createArc(GraphNode from_node, GraphNode to_node)
  {
    GraphArc a = new GraphArc(from_node, to_node);
    a.id = arcs.size();
    arcs.addElement(a);
    to_node.addFaninArc(a);
    from_node.addFanoutArc(a);
    sorted = NONE;
    return a;
  }

  //
  //  CreateUndirectedArc
  //
  public GraphArc[] createUndirectedArc(GraphNode from_node, GraphNode to_node, Object arc_data, int weight)
  {
    // Two directed arcs share the same data and weight: a[0] runs from from_node to to_node and
    // a[1] runs back.
    GraphArc[] a = new GraphArc[2];
    a[0] = createArc(from_node, to_node, arc_data, weight);
    a[1] = createArc(to_node, from_node, arc_data, weight);
    return  a;
  }

  //
  //  CreateNode
  //
  public GraphNode createNode(Object node_data, int weight)
  {
    GraphNode n = new GraphNode(node_data, weight);
    n.id = nodes.size();

    nodes.addElement(n);
    sorted = NONE;
    return n;
  }

  //
  //  createNode
  //
  public GraphNode createNode(Object node_data)
  {
    GraphNode n = new GraphNode(node_data);
    n.id = nodes.size();

    nodes.addElement(n);
    sorted = NONE;
    return n;
  }

  //
  //  createNode
  //
  public GraphNode createNode()
  {
    GraphNode n = new GraphNode(null);
    n.id = nodes.size();

    nodes.addElement(n);
    sorted = NONE;
    return n;
  }

  //
  //  addArc
  //
  public boolean addArc(GraphArc a)
  {
    // Overwrites any id the arc carried so that it matches its position here; both endpoints must
    // be non-null because the arc is linked into their lists.
    a.id = arcs.size();
    arcs.addElement(a);
    a.getToNode().addFaninArc(a);
    a.getFromNode().addFanoutArc(a);
    sorted = NONE;
    return true;
  }

  //
  //  addNode
  //
  public boolean addNode(GraphNode n)
  {
    // Only the node list changes; arcs already attached to the node are not added to this graph's
    // arc list.
    n.id = nodes.size();
    nodes.addElement(n);
    sorted = NONE;
    return true;
  }

  //
  //  arcExists
  //
  public boolean arcExists(GraphNode from, GraphNode to)
  {
    // Scans only from's fanout list, so this checks one direction and costs one step per fanout of
    // from.
    for(int i = 0; i < from.getNumFanouts() ; i++)
    {
      if(from.getFanoutArc(i).getToNode() == to) {
         return true;
      }
    }
    return false;
  }

  //
  //  setNodesVisited
  //
  public void setNodesVisited(boolean visited)
  {
    for (int i = 0; i < nodes.size(); i++)
    {
      GraphNode node = (GraphNode)nodes.elementAt(i);
      if(node != null) {
        node.visited = visited;
      }
    }
  }

  //
  //  isTopologicallySorted
  //
  public boolean isTopologicallySorted()
  {
    // Either DFS or BFS counts as sorted.
    if(sorted == NONE) {
      return false;
    }
    return true;
  }

  //
  //  Get Sorted Elements...
  //
  public GraphNode getOrderedNode(int i)
  {
    // Returns null rather than throwing when no sort has run since the last change, so callers
    // must check for null; an index past the list still throws from elementAt.
    if(sorted == NONE) {
      System.err.println("Error: Graph is not sorted - ordered nodes cant be accessed");
      return null;
    }
    return (GraphNode)orderedNodes.elementAt(i);
  }

  //
  //  getOrderedNodesEnumeration
  //
  public Enumeration getOrderedNodesEnumeration()
  {
    // Walks orderedNodes from its end, so after sortDFSForward the start node comes first and each
    // node precedes its non-cycle successors; the sorted tag is not checked, so an old or empty
    // list is walked as it is.
    return (Enumeration)(new RevVectorEnumeration(orderedNodes));
  }

  //
  //  DFS Search 
  //
  public long sortDFSForward(GraphNode start_node)
  {
    long NumCycles;
    /* Init the Graph */
    initOrderedNodes();
    // initOrderedNodes must run before the clear, because it reads the previous list to reset each
    // node's order to -1; old orders left in place would hide back arcs.
    orderedNodes.removeAllElements();

    order = 0;
    // Only nodes reachable from start_node are visited and ordered, and visited flags must be
    // false on entry. For main's graph started at my_node1, the walk goes my_node1, my_node2,
    // my_node4, and arc my_node4→my_node1 is marked as a cycle, so 1 is returned. Nodes then
    // finish as my_node4, my_node2, my_node1 with orders 0, 1, 2, and my_node3 keeps order -1.
    NumCycles = dfsGraphForward(start_node);
    // Nodes are cleared so a later search starts fresh. The graph is then marked as DFS sorted, so
    // getOrderedNode accepts access after a forward sort.
    setNodesVisited(false);
    sorted = DFS;
    return NumCycles;
  }

  //
  // DFS Search 
  //
  private long dfsGraphForward(GraphNode n)
  {
    GraphArc  arc;
    long NumCycles = 0;

    if(n != null)
    {
      n.markVisited();

      for( int i = 0; i < n.getNumFanouts(); i++ )
      {
        arc = (GraphArc)n.getFanoutArc(i);

        if(arc != null)
        {
           GraphNode n1 = (GraphNode)arc.getToNode();

           if(n1 != null)
           {
              if( !n1.isVisited() )
              {
                 NumCycles += dfsGraphForward(n1);
              }
              else
              {
                // A visited neighbour whose order is still -1 has not finished, so it is on the
                // current path and this arc closes a loop; a finished neighbour means a cross or
                // forward arc and is ignored. The count is of back arcs, not of distinct cycles.
                if( (n1.getOrder() == -1) && !cycles.contains(arc)) {
                  arc.markCycle();
                  cycles.addElement(arc);
                  NumCycles++;
                }
              }
            }
         }
       }

       // Post-order numbering: a node is numbered only after every successor reachable from it has
       // finished.
       n.setOrder(order++);

       // The order equals the current list size here, so this insert appends.
       orderedNodes.insertElementAt(n,n.getOrder());
    }

    return NumCycles;
  }


  //
  //  DFS Search 
  //
  public long sortDFSBackward(GraphNode dest_node)
  {
    long NumCycles;
    /* Init the Graph */
    initOrderedNodes();
    orderedNodes.removeAllElements();

    order = 0;
    // Mirrors the forward sort over fanin arcs and reaches every node with a path to dest_node.
    // Predecessors finish first, so orderedNodes itself is a topological order, while the reversed
    // enumeration starts at dest_node.
    NumCycles = dfsGraphBackward(dest_node);
    setNodesVisited(false);
    sorted = DFS;
    return NumCycles;
  }

  //
  // DFS Search 
  //
  private long dfsGraphBackward(GraphNode n)
  {
    GraphArc  arc;
    long NumCycles = 0;

    if(n != null)
    {
      n.markVisited();

      for( int i = 0; i < n.getNumFanins(); i++ )
      {
        arc = (GraphArc)n.getFaninArc(i);

        if(arc != null)
        {
           GraphNode n1 = (GraphNode)arc.getFromNode();

           if(n1 != null)
           {
              if( !n1.isVisited() )
              {
                 NumCycles += dfsGraphBackward(n1);
              }
              else
              {
                if( (n1.getOrder() == -1) && !cycles.contains(arc)) {
                  arc.markCycle();
                  cycles.addElement(arc);
                  NumCycles++;
                }
              }
            }
         }
       }

       n.setOrder(order++);
       orderedNodes.insertElementAt(n,n.getOrder());
    }

    return NumCycles;
  }

  //----------------------------------------------------------
  //
  //  topBfsGraph
  //
  //   input: vector of nodes to begin search
  //
  //   This top down BFS assumes one arc leaves a 
  //     node at a time.
  //
  //----------------------------------------------------------
  public long topBfsGraph(Vector start_nodes)
  {
    // start_nodes is used as the queue and ends empty. Before the call, the caller must set each
    // start node's level and load every node's numInArcs through incrementNumInArcs. Counts are
    // left decremented, so they must be loaded again before another run.
    GraphNode n;
    long  ordered_index = 0;
    long  last_index = 0;

    /* start with root nodes, first */
    while(!start_nodes.isEmpty())
    {
      n = (GraphNode)start_nodes.elementAt(0);
      for(int n_arc = 0; n_arc < n.getNumFanouts() ; n_arc++)
      {
        GraphArc a = (GraphArc)n.getFanoutArc(n_arc);
        /* for cycles, we cut one arc */
        if((a != null) && (a.isOnCycle() == false))
        {
          GraphNode n1 = (GraphNode)a.getToNode();
          if(n1 != null)
          {
            // A node is released when its last uncut incoming arc is processed, and its level is
            // that predecessor's level plus one. With start node A at level 0, arcs A→B, A→C, B→C
            // and C counted at 2: processing A drops C to 1 and releases B at level 1, then
            // processing B releases C at level 2.
            n1.decrementNumInArcs();
            if(n1.isNumInArcsZero() )
            {
              n1.setLevel(n.getLevel() + 1);
              // Ends as the level of the last node released, or 0 if no node was released.
              last_index = n1.getLevel();

              start_nodes.addElement(n1);
            }
          }
        }
      }

      /* Remove node */
      start_nodes.removeElementAt(0);
    }

    ordered_index = last_index + 1;
    return last_index;
  }

  //
  //  initOrderedNodes
  //
  public void initOrderedNodes()
  {
    GraphNode current_node;
    for(int i=0; i < orderedNodes.size(); i++)
    {
      current_node = (GraphNode)orderedNodes.elementAt(i);
      // The DFS reads -1 as not yet finished, so stale orders must go; only nodes in the previous
      // ordering are reset, because only a sort here numbers nodes.
      current_node.setOrder(-1);
    }
  }


  //
  //  dump
  //
  public void dump()
  {
    System.out.println(" \n---------------- Graph -----------------\n");
    System.out.println( "  Num nodes = " + Integer.toString(getNumNodes())
                          + "  Num Arcs = " + Integer.toString(getNumArcs()));

    // Nodes are listed in finish order only after a DFS sort with no later change; otherwise they
    // appear in creation order.
    if(sorted == DFS)
    {
      System.out.println("     DFS Sorted \n");
      System.out.println("---------------- Ordered Nodes ---------\n");
      for(int i = 0 ; i < orderedNodes.size(); i++) {
        ((GraphNode)getOrderedNode(i)).dump();
      }
    }
    else
    {
      System.out.println("---------------- Nodes ------------------\n");
      for(int i = 0 ; i < nodes.size(); i++) {
        ((GraphNode)getNode(i)).dump();
      }
    }
    System.out.println("---------------- Arcs ------------------\n");
    for(int i = 0 ; i < arcs.size(); i++) {
      ((GraphArc)getArc(i)).dump();
    }
    System.out.println("--------------------- ------------------\n");
  }

  /**
   * Builds the loop my_node1→my_node2→my_node4→my_node1 with my_node3 feeding my_node2 at weight
   * 3, then dumps without sorting, so no arc shows as a cycle.
   */
  public static void main( String[] args )
  {
    Graph my_graph;              /* define graph     */
    GraphNode my_node1, my_node2, my_node3, my_node4;

    my_graph = new Graph();
    my_node1 = my_graph.createNode();
    my_node2 = my_graph.createNode(null,10);
    my_node3 = my_graph.createNode(null,5);
    my_node4 = my_graph.createNode();
    my_graph.createArc(my_node1,my_node2);
    my_graph.createArc(my_node3,my_node2,null,3);
    my_graph.createArc(my_node2,my_node4);
    my_graph.createArc(my_node4,my_node1);

    my_graph.dump();

  }

}

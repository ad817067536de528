package com.ellarel.sim.cad.util.Graph;

import java.util.Vector;

/**
  GraphNodes are the vertices of a sub class of Graphs,
  that implement algorithms for Directed Acyclic Graphs (DAGs).

 *
 */
public class GraphNode {

    /** node identifier */
    public int id;
    private Object nodeData;
    /** status bit */
    public boolean visited;
    private Vector inarcs;
    private Vector outarcs;

    public int weight;
    private int order;
    private int level;
    /**
     * This counter starts at 0 and is changed only through the increment and decrement methods.
     * The BFS needs it preloaded by the caller.
     */
    private int numInArcs;

    private GraphNode traceBack;
    private long fanoutPaths;
    private long faninPaths;


    /**
     * Constructs Nodes that can be added to graph
     *
     * @param  node_data    Data held in the node
     * @param  weight       some integer
     */
    public GraphNode(Object node_data, int weight) {
        this.nodeData = node_data;
        this.weight = weight;
        this.inarcs = new Vector(10, 10);
        this.outarcs = new Vector(10, 10);
        // An order of -1 means "not yet numbered"; the DFS searches rely on this value to detect
        // loops.
        this.order = -1;
    }


    /**
     * Constructs Nodes that can then be added to graph
     *
     * @param  node_data  Data held in the node
     */
    public GraphNode(Object node_data) {
        this.nodeData = node_data;
        this.weight = 0;
        this.inarcs = new Vector(10, 10);
        this.outarcs = new Vector(10, 10);
        this.order = -1;
    }


    /**
     * Allows access to object stored in node
     *
     * @return    Object The object held in this node
     */
    public Object getData() {
        return nodeData;
    }


    /**
     * Indicates start node
     *
     * @return    boolean   true --> graph start node, false, not start node
     */
    public boolean isStart() {
        if (inarcs.size() != 0) {
            return false;
        }
        return true;
    }


    /**
     * Indicates end node
     *
     * @return    boolean   true --> graph end node
     */
    public boolean isEnd() {
        if (outarcs.size() != 0) {
            return false;
        }
        return true;
    }


    /**
     * Number of fan-ins to node
     *
     * @return    Number fan-ins
     */
    public int getNumFanins() {
        return inarcs.size();
    }


    /**
     * Number of fan-outs of node
     *
     * @return    Number of outs
     */
    public int getNumFanouts() {
        return outarcs.size();
    }


    /**
     * Access fan-in arc via index
     *
     * @param  index  Integer index
     * @return        Fanin GraphArc
     */
    public GraphArc getFaninArc(int index) {
        return (GraphArc) inarcs.elementAt(index);
    }


    /**
     * Access to fan-out arc via index
     *
     * @param  index  Integer index
     * @return        Fanout GraphArc
     */
    public GraphArc getFanoutArc(int index) {
        return (GraphArc) outarcs.elementAt(index);
    }


    /**
     * Access to node id
     *
     * @return   Integer id
     */
    public int getId() {
        return id;
    }


    /**
     * Access to node order
     *
     * @return   Integer order
     */
    public int getOrder() {
        return order;
    }


    /**
     * Access to node level
     *
     * @return   Integer level
     */
    public int getLevel() {
        return level;
    }


    /**
     * Number of paths reaching this node
     *
     * @return   long
     */
    public long getFaninPaths() {
        return faninPaths;
    }


    /**
     * Number of paths leaving this node
     *
     * @return   long
     */
    public long getFanoutPaths() {
        return fanoutPaths;
    }


    /**
     * Set node order
     *
     * @param  i  Set order attribute
     */
    public void setOrder(int i) {
        order = i;
    }


    /**
     * Set node level attribute
     *
     * @param  i  Level attribute
     */
    public void setLevel(int i) {
        level = i;
    }


    /**
     * Set number of paths reaching this node
     *
     * @param  paths  paths
     */
    public void setFaninPaths(long paths) {
        faninPaths = paths;
    }


    /**
     * Set number of paths leaving this node
     *
     * @param  paths  paths
     */
    public void setFanoutPaths(long paths) {
        fanoutPaths = paths;
    }


    /**
     * For adding Arcs to graph
     *
     * @param  arc  GraphArc
     */
    public void addFaninArc(GraphArc arc) {
        inarcs.addElement(arc);
    }


    /**
     * For adding Arcs to graph
     *
     * @param  arc  GraphArc
     */
    public void addFanoutArc(GraphArc arc) {
        outarcs.addElement(arc);
    }


    /**
     * Sets node visited attribute
     *
     */
    public void markVisited() {
        visited = true;
    }


    /**
     * Clears node visited attribute
     *
     */
    public void markUnVisited() {
        visited = false;
    }


    /**
     * Indicates node visited state
     *
     * @return   The visited value
     */
    public boolean isVisited() {
        return visited;
    }


    /**
     * Method to support breadth first searches
     *
     */
    public void decrementNumInArcs() {
        numInArcs--;
    }


    /**
     * Method to support breadth first searches
     *
     */
    public void incrementNumInArcs() {
        numInArcs++;
    }


    /**
     * Method to support breadth first searches
     *
     */
    public boolean isNumInArcsZero() {
        if (numInArcs != 0) {
            return false;
        }
        return true;
    }

    /**
     * Aggregates #Forward paths
     *
     */

    public void sweepFanoutPaths() {
        // Sums successors' counts, so successors must be swept first, i.e. in reverse topological
        // order. For example, two fanouts with 2 and 3 paths give 5.
        long numFanoutPaths = 0;

        for (int i = 0; i < getNumFanouts(); i++) {
            GraphArc a = (GraphArc) getFanoutArc(i);
            if ((a != null) && (a.isOnCycle() == false)) {
                GraphNode n1 = (GraphNode) a.getToNode();
                if (n1 != null) {
                    a.setFanoutPaths(n1.getFanoutPaths());
                    numFanoutPaths += n1.getFanoutPaths();
                }
            }
        }

        // A sink counts as one path. A node whose only fanouts are cycle arcs gets 0.
        if (getNumFanouts() == 0) {
            numFanoutPaths = 1;
        }

        setFanoutPaths(numFanoutPaths);
    }


    /**
     * Aggregates #Reverse paths
     */

    public void sweepFaninPaths() {
        // Predecessors must be swept first. A null source counts as one path, so arcs {null, a
        // node with 4} give 5.
        long numFaninPaths = 0;

        for (int i = 0; i < getNumFanins(); i++) {
            GraphArc a = (GraphArc) getFaninArc(i);
            if ((a != null) && (a.isOnCycle() == false)) {
                GraphNode n1 = (GraphNode) a.getFromNode();
                if (n1 != null) {
                    a.setFaninPaths(n1.getFaninPaths());
                    numFaninPaths += n1.getFaninPaths();
                } else {
                    /* If a node has null from node, then it
                     * is the source of all data for that arc
                     */
                    a.setFaninPaths(1);
                    numFaninPaths++;
                }
            }
        }

        // A source node counts as one path.
        if (getNumFanins() == 0) {
            numFaninPaths = 1;
        }

        setFaninPaths(numFaninPaths);
    }

    // Arcs can be retrieved to find weights
    public Vector getOutarcs() {
        // This returns the live list, so changes made through it bypass the Graph's bookkeeping.
        return outarcs;
    }

    /**
     * Dumps node attributes to console - debug, test, etc.
     */
    public void dump() {
        System.out.print("Node (" + Integer.toString(id) + ") #Fanins: " + Integer.toString(getNumFanins()) + " #Fanouts: " + Integer.toString(getNumFanouts()));
        System.out.print(" Weight: " + Integer.toString(weight) + "Order: " + order + "\n");
    }
}

package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;
import com.ellarel.sim.cad.util.Graph.Graph;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**********************************************************************
 * TimingGraph
 *
 *    A Timing Graph is similar to a Netlist Graph in that it represents
 * the design; but instead of netlist information it tracks timing
 * information.
 *
 *         the graph | N1 ---- A2 ---- N2  ---- A3 ---- N3->
 *
 *    where Ni is a TimingNode and Ai is a TimingArc.
 *
 *********************************************************************/
public class TimingGraph extends Graph {
    /**
     * Indexes nodes by name for findNode. Adding a second node with the same name replaces its
     * entry here.
     */
    private Hashtable nodesHash;
    private Vector    kpaths;

    private Sim  sim;

    /**
     * Only sets the initial capacity of kpaths.
     */
    private static int K = 1; // number of Kth paths to keep
    /*********************************************************************
    TimingGraph Constructor
    *********************************************************************/
    public TimingGraph (Sim sim) {
        nodesHash = new Hashtable( 10000 );
        kpaths = new Vector(K);
        this.sim = sim;
    }

    public TimingNode findNode(Port port, int index) {
        return (TimingNode) nodesHash.get(Pin.portToPinName(port, index));
    }

    public TimingNode findNode(String pinname) {
        return (TimingNode) nodesHash.get(pinname);
    }

    public TimingNode findNode(Pin pin) {
        return (TimingNode) nodesHash.get(pin.getName());
    }

    public void addNode( TimingNode node )
    {
	super.addNode( node );
	nodesHash.put( node.getName(), node );
    }

    /**
     * Returns the existing node when the name is already present, so each pin name maps to one
     * node.
     */
    public TimingNode findAndCreateNode( Pin pin )
    {
	TimingNode node = null;
	if ( (node = (TimingNode)nodesHash.get(pin.getName())) == null )
	    {
		node = new TimingNode(pin);
		addNode( node );
	    }
	return node;
    }

    public TimingNode findAndCreateNode( String pinName )
    {
	TimingNode node = null;
	if ( (node = (TimingNode)nodesHash.get(pinName)) == null )
	    {
		node = new TimingNode(pinName);
		addNode( node );
	    }
	return node;
    }

    /*********************************************************
    *  Block Arcs must always go out of a primitive so the from node
    * specification is a primitive.
    *********************************************************/
    public TimingArc addBlkTimingArc(TimingNode from, TimingNode to,
				     MaxDelay dly, TimeRecord tRecord )
    {
	// Need to add attributes that may be common to all
	//timing arcs some time
	//to get the edge.
	TimingArc blkArc = new TimingArc( (TimingNode) from, (TimingNode) to,
					  dly, tRecord );
	addArc ( blkArc );
        return blkArc;
    }

    /*********************************************************
    *    Connection arcs always go backwards here where
    * the net (wire/pn) is the from pin.
    *********************************************************/
    public TimingArc addConTimingArc(TimingNode from, TimingNode to,
                                     MaxDelay dly, TimeRecord trecord )
    {
        //Actually, we need to get the polarity here from method of TimeRecord
        // Need to add attributes that may be common to all
        //timing arcs some time
        TimingArc connArc = new TimingArc( (TimingNode) from, (TimingNode) to, dly, trecord  );
	addArc ( connArc );
        return connArc;
    }


    /***********************************************************************
     *                                Not implemented.
     *
     ***********************************************************************/
    public void analyze(Sim sim)
    {

    }

    /***********************************************************************
     *
     *    Sorts the graph backward from the root node and computes
     *    the maximum delays to it.
     *
     ***********************************************************************/
    public void prepGraph()
    {
        // next topological sort
        sortDFSBackward( rootNode );

        // get total delays to outputs
        getMaxDelayToRoot( );

    }

    /***********************************************************************
     *
     *    getMaxDelayToRoot calculates and adds to node totals the maximum
     *    delays to an output node of design, e.g. the root node.
     *
     ***********************************************************************/
    public void getMaxDelayToRoot( )
    {
	// Relies on the order set by the most recent sortDFSBackward; null entries are skipped.
	Enumeration orderedNodesEnumeration = getOrderedNodesEnumeration();

	while ( orderedNodesEnumeration.hasMoreElements() )
	    {
		//get the node
		TimingNode node = (TimingNode) orderedNodesEnumeration.nextElement();

                // compute this node's output arc delays
		if ( node != null ) {
		    node.getMaxDelayToRoot();
		}
	    }
    }


    /***********************************************************************
     *
     *    computeMaxDelays sorts the graph backward from outputNode,
     *    resets the propagated delays of the ordered nodes and then
     *    calculates the maximum delays to the root node.
     *
     ***********************************************************************/
    public void computeMaxDelays(TimingNode outputNode ) {
	// Sorting from outputNode replaces the node order that getMaxDelayToRoot later walks.
	sortDFSBackward( outputNode );
	Enumeration orderedNodesEnumeration = getOrderedNodesEnumeration();
	while ( orderedNodesEnumeration.hasMoreElements() ){
	    //get the node
	    TimingNode node = (TimingNode) orderedNodesEnumeration.nextElement();
	    // Every ordered node is reset before getMaxDelayToRoot walks the same nodes.
	    node.initMaxPropDelay();
	}
	getMaxDelayToRoot();
    }

    /**
     * Returns the live table, so changes made through it affect findNode and findAndCreateNode.
     */
    public Hashtable getNodesHash() { return nodesHash; }

    public static void main(String[] argv)
    {
    }

}

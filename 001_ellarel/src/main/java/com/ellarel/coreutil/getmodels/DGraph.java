package com.ellarel.coreutil.getmodels;

import java.util.Vector;

// -----------------------  Graph individual class ---------------------
// -----------------------  Graph individual class ---------------------

public final class DGraph
{
    /**
     * Node order here sets the order in which DFSearch() starts its trees.
     */
    private Vector gnodes;

    /**
     * DFS clock. Each visited node takes two ticks, one at discovery and one at finish, so after a
     * search it equals twice the number of nodes reached. Three reached nodes give time 6.
     */
    private int time=0;

    private boolean checkCycles=false;

    /**
     * Counts addNode() calls. getNode() uses it as the bound, and it is never decreased.
     */
    private int nodecount=0;

    private static final int MYSTATUS=LogManager.STATUS;

    private static final int MYERROR=LogManager.ERROR;

    private static final int MYWARN=LogManager.WARNING;

    private static final int MYDEBUG=LogManager.DEBUG;

    public DGraph()
    {
        gnodes = new Vector();

    }//ctor


    public void addNode( DGNode newNode )
    {
        gnodes.addElement( newNode );

        nodecount++;

    }//addNode()


    /**
    *  Re-set all nodes in the graph, making them "UNVISITED".
    */

    public void resetAllNodes()
    {
        DGNode node;
        for( int jj = 0; jj < gnodes.size(); jj++ )
        {
            node = (DGNode) gnodes.elementAt( jj );
            if( node == null )
            {
                LogManager.logMsg( MYDEBUG, "NULL node[" + jj + "]. Very strange...resetAllNodes()" );
            }
            else
            {
                node.setStatus( DGNode.UNVISITED );
                node.setDiscovery( -1 );
                node.setFinish(-1 );
            }
        }//for

        return;
    }//resetAllNodes()


    /**
     * Unlike resetAllNodes(), this leaves the discovery and finish times in place.
     */
    public void clearStatus()
    {
        DGNode node;
        for( int jj = 0; jj < gnodes.size(); jj++ )
        {
            node = (DGNode) gnodes.elementAt( jj );
            if( node == null )
            {
                LogManager.logMsg( MYDEBUG, "NULL node[" + jj + "]. Very strange...clearStatus()" );
            }
            else
            {
                node.setStatus( DGNode.UNVISITED );
            }
        }
    }//clearStatus()


    /**
     * With isCaseInsense true, only the query is lowercased, so a match also needs the stored name
     * to be lowercase. With false, the comparison is exact.
     */
    public DGNode findNodeByName( String nodeName, boolean isCaseInsense )
    {
        DGNode node;

        if( nodeName == null )
        {
            LogManager.logMsg( MYERROR, "findNodeByName given NULL string." );
            return( null );
        }

        if( isCaseInsense == true )
        {
            //just use lowercase names
            nodeName = nodeName.toLowerCase();
        }

        for( int jj = 0; jj < gnodes.size(); jj++ )
        {
            node = (DGNode) gnodes.elementAt( jj );
            if( node == null )
            {
                //This should never happen.
                //Log it but continue with other calls to findNodeByName()
                LogManager.logMsg( MYDEBUG, "NULL node. Very strange..." );
            } //if null
            else
            {
                String oname = node.getName();  //LCID
                if(  oname == null )
                {
                    LogManager.logMsg( MYERROR, "graph node "+ jj + " name is NULL." +
                                        " Skipping..." );
                }
                else
                {
                    //ok to check node name
                    if( nodeName.equals( oname ) == true )
                    {
                        return( node );
                    }
                }
            } //else
        }//for

        //if we get here, we do not have a match in the node list.
        return( null );
    }//findNodeByName()


    /**
     * Only nodes with no parents start a search, so setParents() must run first. Otherwise every
     * node counts as a top node. Nodes reachable only through a cycle with no top node stay
     * UNVISITED and keep finish -1.
     */
    public void DFSearch( boolean calcLoops )
    //depth-first search from each unvisited top node, setting discovery/finish times
    {
        DGNode dnode;

        // Times restart at 0 but node states are not cleared here. Call resetAllNodes() first to
        // search again.
        time = 0;

        checkCycles = calcLoops;

        for( int jj = 0; jj < gnodes.size(); jj++ )
        {
            //each node in vector
            dnode = (DGNode) gnodes.elementAt( jj );

            if( dnode == null )
            {
                //This SHOULD be an error.
                LogManager.logMsg( MYDEBUG, "NULL node detected during DFS." );
            }
            else
            {
                if( dnode.getStatus() == DGNode.UNVISITED )
                {
                    //top node?
                    if( dnode.isTopNode() == true )
                    {
                        DFSVisit( dnode );
                    }
                }
            }
        }//for
    }//DFSearch()

    // Recursive method
    private void DFSVisit( DGNode parNode )      // u
    {
        // VISITED marks a node whose subtree is still on the recursion stack. Meeting such a child
        // again is the cycle case checked below.
        parNode.setStatus( DGNode.VISITED );

        parNode.setDiscovery( time++ );

        Vector childs = parNode.getChildren();

        for( int jj = 0; jj < childs.size(); jj++ )
        {
            //each node in vector
            DGNode cnode = (DGNode) childs.elementAt( jj );   // v

            if( cnode == null )
            {
                //This should NEVER happen...
                LogManager.logMsg( MYDEBUG, "NULL CHILD node detected during DFS." );
            }
            else
            {
                // Recursion depth grows with path length, so a very deep chain can overflow the
                // stack.
                if( cnode.getStatus() == DGNode.UNVISITED )
                {
                    DFSVisit( cnode );   // v
                }
                else if( checkCycles == true )
                {
                    // An edge to a node that is VISITED but not PROCESSED is reported as a cycle.
                    // Leaf children are skipped because they finish at once and cannot be on a
                    // cycle.
                    if(    (cnode.getStatus() != DGNode.PROCESSED)
                    && (cnode.isLeafNode() == false) )
                    {
                        //cnode has already been visited and it is not finished.
                        //This MIGHT be a cycle, or it may be a re-visit that
                        //is SCHEDULED to be run later
                        LogManager.logMsg( MYERROR, "Cycle detected in dependency graph. " +
                                            "Listing one edge of the cycle." );
                        LogManager.logMsg( MYERROR, "   parent: " + parNode.getName() );
                        LogManager.logMsg( MYERROR, "   child : " + cnode.getName() + "\n" );
                    }
                } //else check cycles
            }//else node not null
        } // for all children

        // The finish time comes after the finish times of all descendants. Ordering by finish
        // therefore lists children before parents.
        parNode.setStatus( DGNode.PROCESSED );
        parNode.setFinish( time++ );

    }//DFSVisit()

    public DGNode getNode( int i )
    {
        // Negative indexes are not checked here and go straight to elementAt().
        if( i >= nodecount )
        {
            return( null );
        }
        //else
        return( (DGNode) gnodes.elementAt( i ) );

    }//getNode()

    /**
     * Names come out in increasing finish time, so each dependency precedes the nodes that
     * reference it.
     */
    public Vector getOrderedNodes()
    //return the topologically sorted list of original node names.
    //This routine iterates through the node list and uses the finish times of the nodes
    //to determine their indices in the resultant array.
    //A message is displayed if a finish time was never set or is out of range.
    {
        // Sized by the clock of the last DFSearch(). Every finish time from that run lies in
        // 0..time-1, and half of the slots stay empty because they hold discovery ticks.
        String[] nodeNames= new String[time]; //array index cannot be larger than time attribute (of graph)

        for( int jj = 0; jj < gnodes.size(); jj++ )
        {
            DGNode dnode = (DGNode) gnodes.elementAt( jj );

            if( dnode == null )
            {
                //This should NEVER happen.
                LogManager.logMsg( MYDEBUG, "node[" + jj + "] is NULL!" );
            }//if null
            else
            {
                //not null
                int ftime = dnode.getFinish();

                String vhdName = dnode.getOrigName();  //get with file ext

                if( vhdName == null )
                {
                    //This should NEVER happen.
                    LogManager.logMsg( MYDEBUG, "FAILURE TO GET ORIGINAL NAME! " + dnode.getName() );
                }

                //more error testing
                if( ftime < 0 )
                {
                    //This should NEVER happen.
                    LogManager.logMsg( MYERROR, "finish time that was never set!" );
                    dnode.print_node();
                }
                // Only logged; the write below would still throw ArrayIndexOutOfBoundsException
                // for such a value.
                if( ftime > (time - 1) )
                {
                    //This should NEVER happen
                    LogManager.logMsg( MYERROR, "finish time is out of range!" );
                    dnode.print_node();
                }

                //only store names whose finish time was set
                if( ftime >= 0 )
                {
                    // Finish times are distinct within one search, so no slot is overwritten. A
                    // null original name leaves the slot null, and that node is dropped below.
                    nodeNames[ ftime ] = vhdName; //ok as long as unique
                }
            }//else not null
        }//for

        //last checks
        Vector analyzeList = new Vector();
        // Null slots belong to discovery ticks or to nodes without an original name, and are
        // skipped.
        for( int jj = 0; jj < time; jj++ )
        {
            String tmpStr = nodeNames[ jj ];
            if( tmpStr != null )
            {
                analyzeList.addElement( tmpStr );
            }
        }
        return( analyzeList );
    }//getOrderedNodes()

    /**
     * Run after DFSearch(). Any node not PROCESSED was never reached from a top node, and it is
     * reported.
     */
    public void doFilesFoundCheck()
    {
        boolean foundError= false;

        for( int kk = 0; kk < gnodes.size(); kk++ )
        {
            DGNode aNode = (DGNode) gnodes.elementAt( kk );

            if( aNode == null )
            {
                //This should NEVER happen
                LogManager.logMsg( MYDEBUG, "node[" + kk + "] is NULL!" );
            }
            else if( aNode.getStatus() != DGNode.PROCESSED )
            {
                // Only the first parent is named in the message, even when there are several.
                DGNode parNode = aNode.getFirstParent();
                if( parNode != null )
                {
                    LogManager.logMsg( MYERROR, "HDL object \"" + aNode.getName() + "\" \n" +
                                              "has been referenced by one or more HDL objects " +
                                              "including\n\"" + parNode.getName() + "\", but its " +
                                              "corresponding HDL file has not been found.\n" );
                }
                else //no parents, same error (or worse?)
                {
                    LogManager.logMsg( MYERROR, "HDL object \"" + aNode.getName() + "\" \n" +
                                              "appears in the graph, has no corresponding HDL file " +
                                              "AND no parents.\n" );
                }
                foundError= true;
            }//else if not null
        }//for

        if( foundError == false )
        {
            LogManager.logMsg( MYDEBUG, "No referenced HDL items are missing." );
        }
        return;
    }//doFilesFoundCheck()

    /**
     * Derives parent lists from child lists. Calling it twice adds every parent twice, because
     * addParent() does not check for duplicates.
     */
    public void setParents()
    {
        for( int kk = 0; kk < gnodes.size(); kk++ )
        {
            DGNode parnode = (DGNode) gnodes.elementAt( kk );

            if( parnode == null )
            {
                //should NEVER happen
                LogManager.logMsg( MYDEBUG, "node[" + kk + "] is NULL!" );
            }
            else
            {
                if( parnode.isLeafNode() == false )
                {
                    //set the parents of each of the children if non leaf
                    Vector childVec = parnode.getChildren();
                    for( int jj = 0; jj < childVec.size(); jj++ )
                    {
                        DGNode child = (DGNode) childVec.elementAt( jj );
                        if( child == null )
                        {
                            //should NEVER happen
                            LogManager.logMsg( MYDEBUG, "NULL child node detected." );
                        }
                        else
                        {
                            child.addParent( parnode );
                        }
                    }//for each child
                }//if not leaf
            }//else if non-null
        }//for

        return;

    }//setParents()


    public void print_graph()
    {
        DGNode node;

        System.out.println("Printing graph with "+nodecount+" nodes ==> \n");

        for( int kk = 0; kk < gnodes.size(); kk++ )
        {
            node = (DGNode) gnodes.elementAt( kk );
            if( node == null )
            {
                System.out.println("node[" + kk + "] : NULL" );
            }
            else
            {
                node.print_node();
                System.out.println("-------------------------------------");
            }

        }//for
    }//print_graph()

}//class DGraph


// -----------------------  End graph class -----------------------------
// -----------------------  End graph class -----------------------------

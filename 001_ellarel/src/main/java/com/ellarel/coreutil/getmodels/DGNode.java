package com.ellarel.coreutil.getmodels;

import java.util.Vector;

//DGraph related classes for DGNode objects...

public final class DGNode
{
    /**
     * Stays null until setOrigName() is called; getOrderedNodes() reports the original name, not
     * node_name.
     */
    private String orig_node_name;

    private String node_name; //LCID

    /**
     * Edges are stored on both ends: children are added by callers, and parents are filled in by
     * DGraph.setParents() from these lists.
     */
    private Vector children; //collection of DGNode objects

    private Vector parents; //collection of DGNode objects

    private int id; //e.g. 40 -- unique

    private int discovery;

    private int finish;

    /**
     * Holds UNVISITED, VISITED or PROCESSED. Other values print as UNKNOWN.
     */
    private int status;

    //MAGIC numbers:
    public static final int UNVISITED = 0 ;

    public static final int VISITED   = 1 ;

    public static final int PROCESSED = 2 ;
    //~ enddef

    private static final int MYSTATUS=LogManager.STATUS;

    private static final int MYERROR=LogManager.ERROR;

    private static final int MYWARN=LogManager.WARNING;

    private static final int MYDEBUG=LogManager.DEBUG;

    /**
     * Shared by every node in the JVM and never reset, so ids keep rising across graphs and a
     * graph's first node need not get 0. It is not synchronized.
     */
    static int num_nodes=0;   // This is just a running counter.

    public DGNode( String new_node_name )
    {
        node_name = new_node_name;
        //this object has no knowledge of the EXT for the file

        orig_node_name=null;
        if( node_name == null )
        {
            LogManager.logMsg( MYWARN, "node name provided Node ctor is null." );
        }
        else if( node_name.equals( "" ) )
        {
            //should never happen
            LogManager.logMsg( MYWARN, "node name provided Node ctor is empty." );
        }
        // Each new node starts as an unvisited isolated vertex with both times at -1, the same
        // state DGraph.resetAllNodes() restores.
        children = new Vector();
        parents  = new Vector();
        status   = UNVISITED;
        discovery = -1;
        finish    = -1;
        // Post-increment: the first node created gets id 0, the next 1, and so on.
        id        = num_nodes++;
        LogManager.logMsg(MYDEBUG,"Creating new node: " + node_name + " :" + id );
    }//DGNode() ctor

    public int getID()
    {
        return( id );
    }//getID()

    public String getName() { return( node_name ); }

    public String getOrigName()
    {
        return( orig_node_name );
    }//getOrigName()

    /**
    *  Set the original name of the node (LCID).
    *  This is required so later when the
    *  discovery / finish times and status of the node are set, we can go back
    *  to that name.
    */
    public void setOrigName( String oname )
    {
        orig_node_name = oname;
    }//setOrigName()

    /**
     * Returns the live Vector, so callers that add to it change this node's edges directly.
     */
    public Vector getChildren()
    {
        return( children );
    }//getChildren()

    public Vector getParents()
    {
        return( parents );
    }//getParents()

    /**
     * Returns null for a top node, which doFilesFoundCheck() uses to choose its message.
     */
    public DGNode getFirstParent()
    {
        if( parents.size() < 1 ) return( null );
        return( (DGNode) parents.elementAt(0) );
    }//getFirstParent()

  public void setStatus( int newstat )
  {
    status = newstat;
  }//setStatus()

  public int getStatus()
  {
    return( status );
  }//getStatus()

  public void setDiscovery( int newtime )
  {
    discovery = newtime;
  }//setDiscovery()

  public int getDiscovery() { return( discovery ); }

  public void setFinish( int newtime )
  {
    finish = newtime;
  }//setFinish()

  public int getFinish()
  {
    return( finish );
  }//getFinish()

  /**
   * A node with no children counts as a leaf even if it has parents.
   */
  public boolean isLeafNode()
  {
    if( children.isEmpty() == true )
    {
      return( true );
    }
    return( false );
  }//isLeafNode()

  /**
   * isTopNode() stays true for every node until DGraph.setParents() has run, because parents are
   * only added there.
   */
  public boolean isTopNode()
  {
    if( parents.isEmpty()== true )
    {
      return( true );
    }
    return( false );
  } // isTopNode()

  /**
  *  Determine if this parent has a child with the given name.
  *
  *@param childName The name of the child (probably LCID)
  */
  public boolean hasChild( String childName )
  {
    // A null name matches nothing and is logged instead of throwing.
    if( childName == null )
    {
      LogManager.logMsg( MYERROR, "hasChild() called with NULL name. No action taken." );
      return( false );
    }
    //else name is not null ...continue calling method
    for( int kk = 0; kk < children.size(); kk++ )
    {
      //children is a list of DGNode objects
      DGNode cnode = (DGNode) children.elementAt( kk );
      String cName = cnode.getName();
      // Comparison ignores case, unlike DGraph.findNodeByName(). A child with a null name would
      // throw here.
      if( cName.equalsIgnoreCase( childName ) == true )
      {
        return( true );
      }
    }//for
    return( false );
  }//hasChild()

  /**
   * Duplicates are not checked, so adding the same child twice lists it twice.
   */
  public void addChild( DGNode node )
  {
    if( node == null )
    {
      LogManager.logMsg( MYERROR, "addChild called with NULL node. No action taken." );
      return;
    }
    //else
    children.addElement( node );
    return;
  }//addChild()

  public void addParent( DGNode node )
    {
    if( node == null )
    {
      LogManager.logMsg( MYERROR, "addParent called with NULL node. No action taken." );
      return;
    }
    //else
    parents.addElement( node );
    return;
  }//addParent()

  public void print_node()
  {
    System.out.println("# "+id+"  "+node_name);
    if( orig_node_name != null )
    {
        System.out.println( "    orig: " + orig_node_name );
    }
    else
    {
        System.out.println( "    orig: NULL" );
    }
    System.out.print( "  parents: "+parents.size()+": " );
    for( int jj = 0; jj < parents.size(); jj++ )
    {
      DGNode parent= (DGNode) parents.elementAt( jj );
      System.out.print( parent.getName()+"  " );
    }//for all parents
    System.out.println( " " );
    System.out.print( "  children: "+children.size()+": " );
    for( int jj = 0; jj < children.size(); jj++ )
    {
      DGNode child= (DGNode) children.elementAt( jj );
      System.out.print( child.getName()+"  " );
    }//for all children
    System.out.println( " " );
    // Status is printed by name, with the discovery and finish times that DFSVisit() sets.
    if( status == UNVISITED )
    {
      System.out.println( "  UNVISITED  discovery: "+discovery+"  finish: "+finish );
    }
    else if( status == VISITED )
    {
      System.out.println( "  VISITED  discovery: "+discovery+"  finish: "+finish );
    }
    else if( status == PROCESSED )
    {
      System.out.println( "  PROCESSED  discovery: "+discovery+"  finish: "+finish );
    }
    else
    {
      System.out.println("  UNKNOWN  discovery: "+discovery+"  finish: "+finish );
    }
  }//print_node()
}//class DGNode

/*
 * Keeps a two-level tree of signals under one fixed root node for a tree-table. Each top-level
 * child wraps a signal or a bus, and a bus gets one child per member bit. updateProject writes the
 * tree into project properties under "vio.count" and "vio.posn.<i>.*". readProjectFile rebuilds
 * the tree from those properties, resolving each entry through the signal manager by port and
 * channel, or by bus name. The insert and remove helpers change the tree, fire listener events
 * carrying the path from the root, then rewrite the project so stored positions follow tree order.
 * projectUnitName must be set before either project method is called, and readProjectFile also
 * needs a signal manager.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.common.gui.AbstractTreeTableModel;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public abstract class AbstractVioModel extends AbstractTreeTableModel
{
    /**
     * The same root object is kept for the model's lifetime; clearModel empties it rather than
     * replacing it.
     */
    protected DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("ROOT");
    protected SignalManager signalManager;
    protected String projectUnitName;
    static final String KEY = "vio";

    public AbstractVioModel()
    {
        super();
        // The no-argument constructor leaves signalManager null, so setSignalManager must be
        // called before readProjectFile, which dereferences it.
        setSignalManager( null );
        setRoot( rootNode );
    }
    
    public AbstractVioModel( SignalManager iSignalManager )
    {
        super();
        setSignalManager( iSignalManager );
        setRoot( rootNode );
    }

    public void clearModel()
    {
        // Fires no listener event and does not touch the stored project properties.
        rootNode.removeAllChildren();
    }
    
    public abstract Class getColumnClass( int column );

    public abstract int getColumnCount();

    public abstract String getColumnName( int column );

    public abstract Object getValueAt( Object node, int column );

    public abstract boolean isCellEditable( Object node, int column );

    public abstract void setValueAt( Object aValue, Object node, int column );

    /**
     * Appends at the end of the root without firing an event or saving the project; for example, a
     * bus whose getBitCount is 4 becomes one node with 4 children.
     */
    public void addSignalToModel( SignalBase signal )
    {
        DefaultMutableTreeNode node;
        SignalGroup tmpSignalGroup;

        node = new DefaultMutableTreeNode( signal );
        // buses get one child node per member signal
        if ( signal instanceof SignalGroup )
        {
            tmpSignalGroup = (SignalGroup)signal;
            for ( int i = 0; i < tmpSignalGroup.getBitCount(); i++ )
                node.add( new DefaultMutableTreeNode( tmpSignalGroup.getSignal( i ) ) );
        }
        rootNode.add( node );
    }

    /**
     * For pos 3 this writes "vio.posn.3.channel", ".name", ".type" and ".port", plus ".radix" for
     * a bus.
     */
    private void writeSignalToProject( SignalBase signal, int pos )
    {
        String name;
        String type;
        int channel;
        int port;

        name = signal.getName();
        if ( signal instanceof Signal )
            type = "signal";
        else
            type = "bus";
        channel = signal.getChannelIndex();
        port = signal.getTriggerPortIndex();

        Project.setProperty( projectUnitName, "vio.posn." + pos + ".channel", channel, true );
        Project.setProperty( projectUnitName, "vio.posn." + pos + ".name", name, true );
        Project.setProperty( projectUnitName, "vio.posn." + pos + ".type", type, true );
        Project.setProperty( projectUnitName, "vio.posn." + pos + ".port", port, true );
        // This reference comparison is true whenever the branch above assigned the "bus" literal,
        // because identical string literals are interned to the same object.
        if ( type == "bus" )
            Project.setProperty( projectUnitName, "vio.posn." + pos + ".radix", ( (SignalGroup)signal ).getRadix(), true );

    }

    /**
     * Writes the count first, then each root child at its current index. Entries beyond the new
     * count from an earlier, longer save stay stored, but readProjectFile reads only up to
     * "vio.count".
     */
    public void updateProject()
    {
        int numSignals;
        int i;

        numSignals = rootNode.getChildCount();      
        Project.setProperty( projectUnitName, "vio.count", numSignals, true );
        
        for ( i = 0; i < numSignals; i++ )
            writeSignalToProject( (SignalBase)( (DefaultMutableTreeNode)rootNode.getChildAt( i ) ).getUserObject(), i );
    }

    public void readProjectFile()
    {
        SignalGroup signalGroup;
        int count;
        int i;
        int port;
        int channel;
        String name;
        String type;
        int radix;
        List signalList;
        List groupList;

        // With no stored count the default of 0 means nothing is added.
        count = Project.getProperty( projectUnitName, "vio.count", 0 );
        for ( i = 0; i < count; i++ )
        {
            channel = Project.getProperty( projectUnitName, "vio.posn." + i + ".channel", -1 );
            name = Project.getProperty( projectUnitName, "vio.posn." + i + ".name", "" );
            type = Project.getProperty( projectUnitName, "vio.posn." + i + ".type", "" );
            port = Project.getProperty( projectUnitName, "vio.posn." + i + ".port", -1 );
            signalList = signalManager.getSignalList( port );
            groupList = signalManager.getGroupList( port );
            // A signal entry is added only when its channel index is below the size of that port's
            // signal list; entries whose type is neither "signal" nor "bus" are skipped.
            if ( type.equals( "signal" ) )
                if ( channel < signalList.size() )
                    addSignalToModel( (Signal)signalList.get( channel ) );
            if ( type.equals( "bus" ) )
            {
                radix = Project.getProperty( projectUnitName, "vio.posn." + i + ".radix", 1 );
                // buses are matched by name within the port's group list
                for ( Iterator j = groupList.iterator(); j.hasNext(); )
                {
                    signalGroup = (SignalGroup)j.next();
                    if ( name.equals( signalGroup.getName() ) )
                    {
                        addSignalToModel( signalGroup );
                        // Only the first group with a matching name is used; its radix defaults to
                        // 1 when none was stored.
                        signalGroup.setRadix( radix );
                        break;
                    }
                }
            }
        }
        setRoot( rootNode );
    }

    public void setProjectUnitName( String unitName )
    {
        projectUnitName = unitName;
    }

    public SignalManager getSignalManager()
    {
        return signalManager;
    }

    public void setSignalManager( SignalManager iSignalManager )
    {
        signalManager = iSignalManager;
    }
    
    /**
     * Returns null for any parent that is not a TreeNode, and 0 children in getChildCount below.
     */
    public Object getChild( Object parent, int index )
    {
        if ( parent instanceof TreeNode )
            return ( (TreeNode)parent ).getChildAt( index );
        return null;
    }

    public int getChildCount( Object parent )
    {
        int count = 0;

        if ( parent instanceof TreeNode )
            count = ( (TreeNode)parent ).getChildCount();
        return count;
    }

    // walks up to the root, allocating the array once the depth is known
    protected TreeNode[] getPathToRoot( TreeNode aNode, int depth )
    {

        TreeNode[] retNodes;

        if ( aNode == null )
        {
            if ( depth == 0 )
                return null;
            else
                retNodes = new TreeNode[ depth ];
        }
        else
        {
            // Trace for node C with parent B under root A: C counts 1, B counts 2, A counts 3 and
            // allocates an array of 3, then the frames unwind storing A at 0, B at 1 and C at 2. A
            // null node at depth 0 yields null.
            depth++;
            if ( aNode == root )
                retNodes = new TreeNode[ depth ];
            else
                retNodes = getPathToRoot( aNode.getParent(), depth );
            retNodes[ retNodes.length - depth ] = aNode;
        }
        return retNodes;
    }

    public TreeNode[] getPathToRoot( TreeNode aNode )
    {
        return getPathToRoot( aNode, 0 );
    }

    public void nodesWereInserted( TreeNode node, int[] childIndices )
    {

        // Does nothing when there are no listeners or no indices to report.
        if ( ( listenerList == null ) || ( node == null ) || ( childIndices == null ) || ( childIndices.length <= 0 ) )
            return;

        int cCount = childIndices.length;
        Object[] newChildren = new Object[ cCount ];

        for ( int counter = 0; counter < cCount; counter++ )
            newChildren[ counter ] = node.getChildAt( childIndices[ counter ] );
        fireTreeNodesInserted( this, getPathToRoot( node ), childIndices, newChildren );
    }

    public void nodesWereRemoved( TreeNode node, int[] childIndices, Object[] removedChildren )
    {
        if ( node != null && childIndices != null )
            fireTreeNodesRemoved( this, getPathToRoot( node ), childIndices, removedChildren );
    }

    /**
     * Inserts, notifies listeners, then saves the whole tree to the project; when the root has
     * just received its first child, the root is set again.
     */
    public void insertNodeInto( MutableTreeNode newChild, MutableTreeNode parent, int index )
    {
        parent.insert( newChild, index );
        int[] newIndexs = new int[1];

        newIndexs[ 0 ] = index;
        nodesWereInserted( parent, newIndexs );
        updateProject();
        if ( ( parent == rootNode ) && ( parent.getChildCount() == 1 ) )
            setRoot( rootNode );
    }

    public void removeNodeFromParent( MutableTreeNode node )
    {
        MutableTreeNode parent = (MutableTreeNode)node.getParent();

        // The root node, or any detached node, has no parent and is rejected here.
        if ( parent == null )
            throw new IllegalArgumentException( "node does not have a parent." );

        int[] childIndex = new int[1];
        Object[] removedArray = new Object[1];

        // The index is taken before removal because the removal event must report where the child
        // used to be.
        childIndex[0] = parent.getIndex( node );
        parent.remove( childIndex[ 0 ] );
        removedArray[0] = node;
        nodesWereRemoved( parent, childIndex, removedArray );
        updateProject();
    }

    public int getIndexOfChild( Object parent, Object child )
    {
        // Returns -1 when either argument is null; otherwise both must be TreeNodes or the casts
        // fail.
        if ( parent == null || child == null )
            return -1;

        return ( (TreeNode)parent ).getIndex( (TreeNode)child );
    }
}

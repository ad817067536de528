/*
 * Builds and maintains a Swing tree that mirrors an ILA unit's port wiring. The tree has a UNIT
 * root with a clock node and a trigger node holding one TRIG<n> node per port with one leaf per
 * bit. A data node is added only when trigger does not equal data. The constructor stores the
 * tree, attaches a model listener, then builds the tree. The listener rebuilds it whenever port
 * count, port widths or trigger/data sharing change. Each rebuild installs a fresh
 * DefaultTreeModel and carries over the previous expansion and selection state.
 */
package com.ellarel.chipscope.inserter;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class ILASignalTreeHandler extends SignalTreeHandler {
    
    /**
     * The model behind this panel
     */
    protected ILAModelBase ilaModel = null;
    
    /**
     * The JTree created by this handler
     */
    protected JTree signalTree = null;
    
    /**
     * Name of the clock port node
     */
    protected final String CLOCK_NODE_NAME = "CLOCK PORT";
    
    /**
     * Name of the node holding all trigger ports
     */
    protected final String TRIGGER_NODE_NAME = "TRIGGER PORTS";
    
    /**
     * Name prefix of each trigger port node
     */
    protected final String TRIGGER_PORT_NAME = "TRIG";
    
    /**
     * Name of the data port node
     */
    protected final String DATA_NODE_NAME = "DATA PORT";
    
    /**
     * Clock port node of the current tree
     */
    protected SignalTreeNode clockPort = null;
    
    /**
     * Data port node of the current tree, null when trigger equals data
     */
    protected SignalTreeNode dataPort = null;
    
    /**
     * Trigger ports node of the current tree
     */
    protected SignalTreeNode triggerPort = null;
    
    /**
     * Listener that rebuilds the tree on model changes
     */
    protected ILAModelChangeListener listener = null;
    
    /*********************************************************************
     *                   Construction/Destruction                        *
     *********************************************************************/
    
    /**
     * Creates a new ILASignalTreeHandler object
     *
     * @param model The model to display
     * @param tree The tree to fill
     */
    public ILASignalTreeHandler ( ILAModelBase model, JTree tree ) {

        // The order matters: signalTree must be stored before setupSignalTree reaches
        // setNewTreeModel, and setModel must run first because setupSignalTree reads ilaModel.
        super();
        
        signalTree = tree;
        setModel( model );
        setupSignalTree();
    }
    
    /**
     * Removes the model listener
     */
    public void destructor () {

        // Both checks let this run even when setModel never completed, so nothing is removed from
        // a null model.
        if ( ( ilaModel != null ) && ( listener != null ) ) {
            ilaModel.removeILAModelChangeListener( listener );
        }
    }
    
    /*********************************************************************
     *                          Model Methods                            *
     *********************************************************************/
    
    /**
     * Sets the model attribute of the ILASignalTreeHandler object
     *
     * @param model The new model value
     */
    public void setModel ( ILAModelBase model ) {

        // The model must be non-null, because the listener is registered on it right away. A fresh
        // ILAModelListener is created and registered on each call, and destructor removes only the
        // one held in listener.
        ilaModel = model;
        listener = new ILAModelListener();
        ilaModel.addILAModelChangeListener( listener );
    }
    
    /**
     * Rebuilds the signal tree from the model
     */
    public void setupSignalTree () {

        // Children are added in a fixed order: clock, then triggers, then the optional data node.
        // setNewTreeModel finds the old nodes by name, not by position.
        SignalTreeNode rootNode = new SignalTreeNode( "UNIT" );
        
        clockPort = new SignalTreeNode( CLOCK_NODE_NAME );
        rootNode.add( clockPort );
        String clock= ilaModel.getClockSignal();

        // A null clock becomes an empty leaf, so the clock node always has exactly one child even
        // when unconnected.
        if ( clock == null ) {
            clock = "";
        }
        
        clockPort.add( new SignalTreeSignalNode( clock ));
        triggerPort = new SignalTreeNode( TRIGGER_NODE_NAME );
        rootNode.add( triggerPort );
        int numtriggerPorts = ilaModel.getTriggerPortCount();
        SignalTreeNode tempPort;
        String triggerSignal;
        
        // Ports are named by index. For example, two ports of widths 3 and 1 give TRIG0 with three
        // leaves and TRIG1 with one leaf, read through getTriggerSignal(port, bit).
        for ( int j = 0; j < numtriggerPorts; j++ ) {
            tempPort = new SignalTreeNode( TRIGGER_PORT_NAME + j );
            triggerPort.add( tempPort );
            int numtrigBits = ilaModel.getTriggerPortWidth( j );
            
            for ( int z = 0; z < numtrigBits; z++ ) {
                triggerSignal = ilaModel.getTriggerSignal( j, z );
                tempPort.add( new SignalTreeSignalNode( triggerSignal ) );
            }
        }
        
        boolean dataEqTrig = ilaModel.getTriggerEqualsData();
        // This is reset on every rebuild so setNewTreeModel never re-expands a data node left over
        // from an earlier tree when trigger now equals data.
        dataPort = null;

        if ( dataEqTrig == false ) {
            dataPort = new SignalTreeNode( DATA_NODE_NAME );
            rootNode.add( dataPort );
            int numdataSignals = ilaModel.getDataPortWidth();

            for ( int i = 0; i < numdataSignals; i++ ) {
                String dataSignal = ilaModel.getDataSignal( i );
                dataPort.add( new SignalTreeSignalNode( dataSignal ) );
            }
        }
        
        // clockPort, triggerPort and dataPort now hold the new nodes, which setNewTreeModel uses
        // to restore expansion.
        setNewTreeModel( rootNode );
    }
    
    /**
     * Installs a new tree model, keeping the expansion and selection state
     *
     * @param rootNode The root of the new tree
     */
    private void setNewTreeModel ( DefaultMutableTreeNode rootNode ) {

        // The new nodes are different objects from the displayed ones, so expansion can't be kept
        // by identity. It is recorded by node name and trigger index instead.
        DefaultTreeModel newModel = new DefaultTreeModel( rootNode );
        
        boolean rootExp = false;
        boolean clockExp = false;
        boolean triggerExp = false;
        boolean dataExp = false;
        // Holds one flag per trigger port index, where 1 means expanded. The array has room for
        // ports 0 through 15.
        int[] trigChildExp = new int [16];
        int [] rows = null;
        
        for ( int i = 0; i < 16; i++ ) {
            trigChildExp[i] = 0;
        }
        
        // Get the current Tree Expansion Set
        DefaultTreeModel tree = ( DefaultTreeModel )signalTree.getModel();
        
        if ( tree != null ) {
            // State is only carried over from a tree this handler built. Any other root leaves
            // every flag false, so the new tree starts collapsed.
            if ( tree.getRoot() instanceof SignalTreeNode ) {
                // Selection is captured as row numbers before the model is replaced.
                rows = signalTree.getSelectionRows();
                SignalTreeNode rootNode_tree = ( SignalTreeNode )tree.getRoot();
                TreePath rootPath = new TreePath( rootNode_tree.getPath() );
                
                if ( signalTree.isExpanded( rootPath ) == true ) {
                    rootExp = true;
                }
                
                for ( int i = 0; i < tree.getChildCount( rootNode_tree ); i++ ) {
                    SignalTreeNode child = ( SignalTreeNode )tree.getChild( rootNode_tree, i );
                    String nodename = ( String )child.getUserObject();
                    TreePath childPath = new TreePath( tree.getPathToRoot( child ) );
                    
                    if ( nodename.equals( CLOCK_NODE_NAME ) == true ) {
                        clockExp = signalTree.isExpanded( childPath );
                    }
                    
                    if ( nodename.equals( TRIGGER_NODE_NAME ) == true ) {
                        triggerExp = signalTree.isExpanded( childPath );
                        
                        for ( int j = 0; j < child.getChildCount(); j++ ) {
                            SignalTreeNode trig = ( SignalTreeNode )child.getChildAt( j );
                            TreePath trigPath = new TreePath( tree.getPathToRoot( trig ) );
                            // The flag is keyed by position j, so a port's expansion follows its
                            // index, not its name.
                            trigChildExp[j] = ( signalTree.isExpanded( trigPath ) ) ? 1 : 0;
                        }
                    }
                    
                    if ( nodename.equals( DATA_NODE_NAME ) ) {
                        dataExp = signalTree.isExpanded( childPath );
                    }
                }
            }
        }
        
        // Install the new model and restore the previous expansion state
        signalTree.setModel( newModel );
        
        if ( rootExp == true && rootNode != null ) {
            signalTree.expandPath( new TreePath( newModel.getPathToRoot( rootNode ) ) );
        }
        
        
        if ( clockExp == true && clockPort != null ) {
            signalTree.expandPath( new TreePath( newModel.getPathToRoot( clockPort ) ) );
        }
        
        if ( triggerExp == true && triggerPort != null ) {
            signalTree.expandPath( new TreePath( newModel.getPathToRoot( triggerPort ) ) );
            
            // The loop runs over the new port count. When ports are removed, their flags are
            // ignored. When ports are added beyond the old count, they start collapsed because
            // their flags stay 0.
            for ( int i = 0; i < triggerPort.getChildCount(); i++ ) {
                if ( trigChildExp[i] == 1 ) {
                    SignalTreeNode trig = ( SignalTreeNode )triggerPort.getChildAt( i );
                    signalTree.expandPath( new TreePath( newModel.getPathToRoot( trig ) ) );
                }
            }
        }
        
        // dataPort is null when trigger equals data, so a previously expanded data node is simply
        // dropped.
        if ( dataExp == true && dataPort != null ) {
            signalTree.expandPath( new TreePath( newModel.getPathToRoot( dataPort ) ) );
        }
        
        // Rows are restored by number, not by node. After a structural change the same row may
        // point to a different signal.
        if ( rows != null ) {
            signalTree.setSelectionRows( rows );
        }
    }
    
    /*********************************************************************
     *                         Listeners                                 *
     *********************************************************************/
    
    /**
     * Rebuilds the signal tree when the port layout changes
     */
    class ILAModelListener extends ILAModelChangeAdapter {

        /**
         * Each handled event rebuilds the whole tree. All other model events fall through to the
         * adapter's empty methods.
         */
        public void triggerPortCountChanged ( ILAModelChangeEvent e ) {
            setupSignalTree ();
        }
        
        public void dataWidthChanged ( ILAModelChangeEvent e ) {
            setupSignalTree();
        }
        
        public void dataEqualsTriggerChanged ( ILAModelChangeEvent e ) {
            setupSignalTree();
        }
        
        public void triggerPortWidthChanged ( ILAModelChangeEvent e ) {
            setupSignalTree();
        }
        
        public void triggerPortIsDataChanged ( ILAModelChangeEvent e ) {
            setupSignalTree();
        }
    }
}

package com.ellarel.chipscope.inserter;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A SignalTreeHandler interfaces between a signal tree and the model it
 * displays.  It updates the signal tree so that it represents the model.
 *
 */
public class ATC2SignalTreeHandler extends SignalTreeHandler {
    /**
     * An event listener that will rebuild the tree model in response to changes
     * in the port/channel settings.
     *
     */
    class MyATC2ModelListener implements ATC2ModelChangeListener {
        public void pinCountChanged(ATC2ModelChangeEvent e) {}
        public void clockEdgeChanged(ATC2ModelChangeEvent e) {}
        /**
         * Capture mode decides whether the clock port node exists, so the tree is rebuilt.
         */
        public void captureModeChanged(ATC2ModelChangeEvent e) {
            setupSignalTree();
        }
        public void tdmRateChanged(ATC2ModelChangeEvent e) {}
        public void pinSelectionModeChanged(ATC2ModelChangeEvent e) {}
        public void endpointTypeChanged(ATC2ModelChangeEvent e) {}
        public void pinLocationChanged(ATC2ModelChangeEvent e) {}
        public void ioStandardChanged(ATC2ModelChangeEvent e) {}
        public void outputDriveChanged(ATC2ModelChangeEvent e) {}
        public void slewRateChanged(ATC2ModelChangeEvent e) {}
        public void clockSignalChanged(ATC2ModelChangeEvent e) {}
        public void dataSignalChanged(ATC2ModelChangeEvent e) {}
        /**
         * Port width and count change the number of data nodes, so the tree is rebuilt; other
         * changes leave its shape alone.
         */
        public void dataPortWidthChanged(ATC2ModelChangeEvent e) {
            setupSignalTree();
        }
        public void dataPortCountChanged(ATC2ModelChangeEvent e) {
            setupSignalTree();
        }
    }

    protected ATC2Model atc2Model = null;
    protected JTree signalTree = null;
    
    // Predefined constant strings
    protected final String CLOCK_NODE_NAME = "CLOCK PORT";
    protected final String DATA_NODE_NAME = "DATA PORTS";
    protected final String DATA_PORT_NAME = "DATA";
    
    // Pointers to nodes that are persistent in the tree
    protected SignalTreeNode clockPort = null;
    protected SignalTreeNode dataPort = null;
    protected ATC2ModelChangeListener listener = null;

    /**
     * The model must be non-null: setModel registers a listener on it, and setupSignalTree reads
     * it.
     */
    public ATC2SignalTreeHandler(ATC2Model model, JTree tree) {
        signalTree = tree;
        setModel(model);
        setupSignalTree();
    }

    /**
     * Destructor
     *
     */    
    public void destructor() {
        // Call this before dropping the handler, or the model keeps it alive and keeps rebuilding
        // its tree.
        if (atc2Model != null && listener != null) {
            atc2Model.removeATC2ModelChangeListener(listener);
        }
    }
    
    /**
     * Associates the handler with a new model.
     *
     * @param model The analyzer core unit model to associate with the handler.
     */
    public void setModel(ATC2Model model) {
        // Each call adds a new listener without removing the one on the previous model.
        atc2Model = model;
        listener = new MyATC2ModelListener();
        atc2Model.addATC2ModelChangeListener(listener);
    }


    /**
     * Setup the tree to the current model
     *
     */
    public void setupSignalTree() {
        SignalTreeNode root;
        
        root = new SignalTreeNode("UNIT");
        
        // The clock node goes first under the root so it is listed above the data ports.
        if (atc2Model.isStateMode()) {
            // Clock port needs to show up at the top
            this.clockPort = new SignalTreeNode(CLOCK_NODE_NAME);
            root.add(clockPort);
            String clockName = atc2Model.getClockSignal();
            if (null == clockName)
               clockName = "";
            clockPort.add(new SignalTreeSignalNode(clockName));
        }

        // Create the top level data port node
        this.dataPort = new SignalTreeNode(DATA_NODE_NAME);
        root.add(this.dataPort);

        // Get the data port count from the model so we know how many nodes we need
        int numDataPorts = atc2Model.getDataPortCount();

        // Create the node for each data port
        for (int i = 0 ; i < numDataPorts ; i++) {
            // Ports are named DATA0, DATA1, and so on, by index.
            String nodeName = DATA_PORT_NAME+i;

            // Create the new node
            SignalTreeNode dataPortNode = new SignalTreeNode(nodeName);
            this.dataPort.add(dataPortNode);

            // Grab the data width for this node
            int numDataChannels = atc2Model.getDataPortWidth(i);

            // Now create each of the signal nodes for this data port
            for (int j = 0 ; j < numDataChannels ; j++) {
                String signalName = this.atc2Model.getDataSignal(i, j);
                dataPortNode.add(new SignalTreeSignalNode(signalName));
            }
        }

        // Now replace the tree model with our new one
        setNewTreeModel(root);
    }


    /**
     * Replace the tree model with a new one.
     *
     */
    private void setNewTreeModel(DefaultMutableTreeNode root) {
        // Builds the new model, then carries over the expanded state and selected rows of the old
        // tree so a rebuild does not collapse the view.
        int i, j;
        DefaultTreeModel newTreeModel = new DefaultTreeModel(root);

        boolean setExpandRoot = false;
        boolean setExpandClockPort = false;
        boolean setExpandDataPorts = false;
        // Expansion is remembered for at most 32 data ports; more would overflow this array when
        // the old tree is read.
        boolean[] setExpandDataPort = new boolean[32];
        int[] selectionRows = null;

        // Initialize
        for (i = 0 ; i < 32 ; i++)
            setExpandDataPort[i] = false;

        // Grab the current tree model
        DefaultTreeModel treeModel = (DefaultTreeModel) signalTree.getModel();

        // Store off which tree items were expanded before removing all the nodes of the tree
        if (treeModel != null && treeModel.getRoot() instanceof SignalTreeNode) {
            // Get what nodes are selected to restore them after we replace the tree model
            selectionRows = signalTree.getSelectionRows();

            SignalTreeNode tmpRoot = (SignalTreeNode) treeModel.getRoot();
            TreePath rootPath = new TreePath(tmpRoot.getPath());

            if (signalTree.isExpanded(rootPath)) {
                setExpandRoot = true;
            }

            // Find the clock port and see if it was expanded
            for (i = 0 ; i < treeModel.getChildCount(tmpRoot) ; i++) {
                SignalTreeNode child = (SignalTreeNode) treeModel.getChild(tmpRoot, i);
                String nodeName = (String) child.getUserObject();
                TreePath childPath = new TreePath(treeModel.getPathToRoot(child));

                // Nodes are matched by name because the previous node objects are replaced with
                // new ones.
                if (nodeName.equals(CLOCK_NODE_NAME))
                    setExpandClockPort = signalTree.isExpanded(childPath);

                if (nodeName.equals(DATA_NODE_NAME)) {
                    // Capture which data port nodes were expanded
                    setExpandDataPorts = signalTree.isExpanded(childPath);

                    for (j = 0 ; j < child.getChildCount() ; j++) {
                        SignalTreeNode dataPort = (SignalTreeNode) child.getChildAt(j);
                        TreePath dataPortPath = new TreePath(treeModel.getPathToRoot(dataPort));
                        // Expansion is matched by port index, so after the port count changes it
                        // maps to whichever ports now have those positions.
                        setExpandDataPort[j] = signalTree.isExpanded(dataPortPath);
                    }
                }

                // Capture whether the data port nodes were expanded
                if (nodeName.equals(DATA_NODE_NAME))
                    setExpandDataPorts = signalTree.isExpanded(childPath);
            }
        }

        // Store off the new tree model
        signalTree.setModel(newTreeModel);

        // Now expand the nodes that were expanded before we installed the new tree model
        if (setExpandRoot && root != null) {
            TreePath path = new TreePath(newTreeModel.getPathToRoot(root));
            signalTree.expandPath(path);
        }

        if (setExpandClockPort && this.clockPort != null) {
            TreePath path = new TreePath(newTreeModel.getPathToRoot(this.clockPort));
            signalTree.expandPath(path);
        }

        // The parent is expanded before its children, so each data port path is visible when it is
        // opened.
        if (setExpandDataPorts && this.dataPort != null) {
            TreePath path = new TreePath(newTreeModel.getPathToRoot(this.dataPort));
            signalTree.expandPath(path);

            for (j = 0 ; j < this.dataPort.getChildCount() ; j++) {
                if (setExpandDataPort[j]) {
                    SignalTreeNode dataPort = (SignalTreeNode) this.dataPort.getChildAt(j);
                    TreePath dataPortPath = new TreePath(newTreeModel.getPathToRoot(dataPort));
                    signalTree.expandPath(dataPortPath);
                }
            }
        }

        if (setExpandDataPorts && this.dataPort != null) {
            TreePath path = new TreePath(newTreeModel.getPathToRoot(this.dataPort));
            signalTree.expandPath(path);
        }

        // Restore the old selection set
        if (selectionRows != null)
            signalTree.setSelectionRows(selectionRows);
    }  
}

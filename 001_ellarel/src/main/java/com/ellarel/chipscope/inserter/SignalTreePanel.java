/*
 * Swing panel showing a JTree of signals in a bevelled scroll pane, with the filling of the tree
 * left to a handler chosen by the model's type. The constructor sets up the renderer, picks the
 * handler, lays out the panel and registers with the DesignManager singleton, so the tree repaints
 * on END_EDIF2NGD. A double click on a row goes to the ActionListener set with setTreeClickAction.
 * Callers run setupSignalTree to fill the tree and destructor at the end, which unregisters and
 * releases the handler.
 */
package com.ellarel.chipscope.inserter;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class SignalTreePanel extends JPanel implements Destructor {
    protected SignalTreeRenderer renderer;
    protected SignalTreeHandler handler;
    protected ActionListener designManagerListener = null;
    protected JTree signalTree = new JTree();
    protected JScrollPane scrollpane = new JScrollPane();
    protected BorderLayout borderLayout1 = new BorderLayout();
    protected transient ActionListener treeClickAction = null; //action performed on a tree double click

    public SignalTreePanel() {
        this(null);
    }

    /**
     * A null model leaves handler null, so setupSignalTree and destructor then skip it.
     */
    public SignalTreePanel(UnitModelBase model) {
        initializeSignalTree();

        setModel(model);

        try {
            jbInit();

            //attach listener, repaint the tree on edif2ngd
            setDesignManagerListener();

            signalTree.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    int selectedRow = signalTree.getRowForLocation(e.getX(), e.getY());
                    TreePath selectedPath = signalTree.getPathForLocation(e.getX(), e.getY());

                    // getRowForLocation returns -1 when the press is not over a row, so double
                    // clicks on empty space are ignored.
                    if (selectedRow != -1 && e.getClickCount() == 2) {
                        fireTreeDoubleClick(selectedRow, selectedPath);
                    }
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A model of neither type leaves handler unchanged (null on the first call), and nothing here
     * fills the tree; setupSignalTree must be called afterwards.
     */
    public void setModel(UnitModelBase model) {
        if (model instanceof ILAModelBase) {
            handler = new ILASignalTreeHandler((ILAModelBase) model, signalTree);
        }

        if (model instanceof ATC2Model) {
            handler = new ATC2SignalTreeHandler((ATC2Model) model, signalTree);
        }
    }

    public void setupSignalTree() {
        if (handler != null) {
            handler.setupSignalTree();
        }
    }

    /**
     * Define the on double click action
     *
     * @param action defines the action to be performed on a double click on a SignalTree node.
     */
    public synchronized void setTreeClickAction(ActionListener action) {
        treeClickAction = action;
    }

    /**
     * Fires the action needed to a tree click event.
     */
    public synchronized void fireTreeDoubleClick(int selectedRow, TreePath selectedPath) {
        // The event carries id 0 and command "doubleclick" only; row and path are not passed on,
        // so a listener has to read the selection from the tree.
        if (treeClickAction != null) {
            treeClickAction.actionPerformed(new ActionEvent(this, 0, "doubleclick"));
        }
    }

    public void destructor() {
        //remove listener, release the handler
        removeDesignManagerListener();

        if (handler != null) {
            handler.destructor();
        }
    }

    /**
     * Attach listener: repaint the signal tree after edif2ngd run.
     */
    private synchronized void setDesignManagerListener() {
        designManagerListener = new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
                String actionCommand = actionEvent.getActionCommand();

                // Other commands are ignored; a repaint is enough because signal colors are worked
                // out again on each render through DesignManager.isValidSignal.
                if (actionCommand.equals("END_EDIF2NGD")) {
                    signalTree.repaint();
                }
            }
        };

        DesignManager.getInstance().addActionListener(designManagerListener);
    }

    /**
     * Remove the design manager listener
     */
    private synchronized void removeDesignManagerListener() {
        DesignManager.getInstance().removeActionListener(designManagerListener);
    }

    void jbInit() {
        scrollpane.setBorder(BorderFactory.createLoweredBevelBorder());
        scrollpane.getViewport().add(signalTree, null);
        this.setLayout(borderLayout1);
        this.add(scrollpane, BorderLayout.CENTER);
    }

    /**
     * Initialize the signal tree by setting the icons.
     */
    protected void initializeSignalTree() {
        renderer = new SignalTreeRenderer();
        signalTree.setCellRenderer(renderer);
        // With null icons only the text is shown, and its font and color come from the node.
        renderer.setLeafIcon(null);
        renderer.setClosedIcon(null);
        renderer.setOpenIcon(null);

        signalTree.setRootVisible(true);
        signalTree.setShowsRootHandles(true);
    }
}

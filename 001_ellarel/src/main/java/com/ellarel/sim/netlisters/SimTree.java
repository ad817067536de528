/*
 * Shows a Sim hierarchy in a Swing window, with a tree of the root sim and all nested sims on the
 * left and a read-only text pane on the right that describes whichever node is selected. The
 * constructor builds the tree through buildSimTree and addChildToTree, which wrap each Sim in a
 * tree node as its user object. The selection listener passes that Sim to getNodeInfo. The static
 * counters recurse through simElements to total the sims, ports and nets in a subtree, and
 * createTestSim builds a fixed hierarchy for trying the view without real data.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a simple test visual to help figure out how Sim hierarchies are
 * structured.
 * 
 */

public class SimTree
{
    /** The root sim itself */
    private Sim sim;

    /** The hierarchy tree */
    private JTree simtree;

    /** The readout pane */
    private JEditorPane text;

    public SimTree(Sim s)
    {
        try
        {
            // The system look and feel is only cosmetic, so any failure to set it is swallowed and
            // the default look stays.
            UIManager
                    .setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e)
        { /* ignore */
        }
        // The pane is read-only, and each selection replaces its whole content.
        text = new JEditorPane();
        text.setEditable(false);
        JScrollPane textPane = new JScrollPane(text);
        //Set up the tree, the readout pane, and the spliter pane.
        sim = s; 

	// buildSimTree reads the sim field, so the assignment just above must come first or the tree
	// would be built from a null root.
	simtree = buildSimTree(); 
        // Single selection keeps getLastSelectedPathComponent pointing at the one node whose
        // details are shown.
        simtree.getSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);
        simtree.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                // Every node is made in buildSimTree or addChildToTree with a Sim as its user
                // object, so the cast to Sim below holds for every node.
                MyDefaultMutableTreeNode node = (MyDefaultMutableTreeNode) simtree
                        .getLastSelectedPathComponent();
                // This is null when the selection is cleared, and the pane then keeps its last
                // text.
                if (node == null)
                    return;
                text.setText(getNodeInfo((Sim) (node.getUserObject())));
            }

        });
        JScrollPane treePane = new JScrollPane(simtree);
        treePane.setPreferredSize(new Dimension(250, 500));
        // With a horizontal split, Swing places the "top" component on the left and the "bottom"
        // one on the right.
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitPane.setTopComponent(treePane);
        splitPane.setBottomComponent(textPane);
        splitPane.setPreferredSize(new Dimension(700, 500));

        //Position the window and go.
        JFrame frame = new JFrame(sim.getName());
        Container display = frame.getContentPane();
        display.add(splitPane);

        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                // Closing the window ends the whole JVM, not just this view.
                System.exit(0);
            }
        });
        frame.setLocation(100, 100);
        // pack sizes the frame from the preferred sizes set above: 700x500 for the split pane,
        // with 250 of that width for the tree.
        frame.pack();
        frame.setVisible(true);
    }

    public JTree buildSimTree()
    {
        // Children are attached to rootNode after the JTree is created, and all of them are added
        // before the frame is shown.
        MyDefaultMutableTreeNode rootNode = new MyDefaultMutableTreeNode(sim);
        JTree newTree = new JTree(rootNode);
        Enumeration rootChildren = sim.simElements();
        while (rootChildren.hasMoreElements())
        {
            addChildToTree(rootNode, (Sim) rootChildren.nextElement());
        }
        return newTree;

    }
    /**
     * This walks depth-first. The child node is attached to parent before its own children are
     * added, so siblings keep the order in which simElements yields them.
     */
    public void addChildToTree(MyDefaultMutableTreeNode parent, Sim child)
    {
        MyDefaultMutableTreeNode childNode = new MyDefaultMutableTreeNode(child);
        parent.add(childNode);
        Enumeration children = child.simElements();
        while (children.hasMoreElements())
        {
            addChildToTree(childNode, (Sim) children.nextElement());
        }
    }

    public static int getNumAllChildren(Sim s)
    {
        // Starts from the direct count that getNumSims gives and adds each child's full subtree
        // count, so s itself is not counted.
        int numChildren = s.getNumSims();
        Enumeration children = s.simElements();
        while (children.hasMoreElements())
        {
            numChildren += getNumAllChildren((Sim) children.nextElement());
        }
        return numChildren;
    }

    public static int getNumAllPorts(Sim s)
    {
        // Unlike getNumAllChildren, this includes s itself: its own ports plus those of every
        // nested sim at all depths.
        int numPorts = s.getNumPorts();
        Enumeration children = s.simElements();
        while (children.hasMoreElements())
        {
            numPorts += getNumAllPorts((Sim) children.nextElement());
        }
        return numPorts;
    }

    public static int getNumAllNets(Sim s)
    {
        // Like getNumAllPorts, this counts the nets of s itself plus those of every nested sim.
        int numNets = s.getNumNets();
        Enumeration children = s.simElements();
        while (children.hasMoreElements())
        {
            numNets += getNumAllNets((Sim) children.nextElement());
        }
        return numNets;
    }

    public static String getNodeInfo(Sim s)
    {
        // Builds the plain-text report for one sim in this order: class and name, primitive flags,
        // parent, child counts, each port with its external net, each internal net, and the place
        // info.
        StringBuffer buf = new StringBuffer();
        buf.append("Class:  ");
        buf.append(s.getClass().getName() + "\n");

        buf.append("Instance Name:  ");
        buf.append(s.getName() + "\n\n");

        buf.append("Prim:  " + s.isPrimitive() + "\n");

        buf.append("ULPrim:  "
                + s.getCoreProperties().isULPrimitive() + "\n");

	buf.append("\nParent:  ");
        Sim parent = s.getParentSim();
        if (parent == null)
            buf.append("NONE\n");
        else
            buf.append(parent.getName() + "\n");

		
        buf.append("Number of (children) Sims directly instantiated:  "
                + s.getNumSims() + "\n");
        buf.append("Total number of (children) Sims in all submodules:  "
                + getNumAllChildren(s) + "\n");
        int numPorts = s.getNumPorts();
        buf.append("\n");
        buf
                .append("Number of Ports for this sim only:  "
                        + numPorts + "\n");
        buf.append("Port Names:\t\tExternal Nets:\n");
        Port port;
        Net portNet;
        // Ports are listed from 1, and a port with no external net shows NULL in the net column.
        for (int i = 0; i < numPorts; i++)
        {
            port = s.getPort(i);
            buf.append("     (" + (i + 1) + ")  " + port.getName() + "\t\t");
            portNet = port.getExternNet();
            if (portNet == null)
            {
                buf.append("NULL\n");
            } else
            {
                buf.append(portNet.getName() + "\n");
            }
        }
        buf.append("Total number of ports, including all submodules:  "
                + getNumAllPorts(s) + "\n");
        buf.append("\n");
        buf
                .append("Number of Internal Nets in this sim only "
                        + "(excluding port nets):  "
                        + s.getNumNets() + "\n");
        // The count in the header comes from getNumNets, while this listing walks netElements and
        // numbers the nets from 1 through the pre-increment.
        Enumeration nets = s.netElements();
        int i = 0;
        while (nets.hasMoreElements())
        {
            Net net = (Net) nets.nextElement();
            buf.append("     (" + (++i) + ")  " + net.getName());
            int netWidth = net.getWidth();
            // Width is shown only for multi-bit nets, so a net of width 8 is listed as "name : 8"
            // and a width-1 net as its bare name.
            if (netWidth > 1)
            {
                buf.append(" : " + netWidth);
            }
            buf.append("\n");
        }
        buf.append("Total number of nets, including all submodules:  "
                + getNumAllNets(s) + "\n");
        buf.append("\n");
        buf.append("PlaceInfo:\n     " + s.getPlaceInfo().toString());
        return buf.toString();
    }

    public String toString()
    {
        return sim.getName();
    }
    
    public static Sim createTestSim()
    {
        // Builds a 32-sim test tree with no netlist data. The root gets 5 children, and a sim
        // whose name ends in index n gets n-1 children, so the levels below the root hold 5, 10,
        // 10, 5 and 1 sims, the deepest being "Sim 5.4.3.2.1".
        Sim testSim = new ImplementedSim("TestFamily", 0, 0);
        testSim.setName("Sim 0 (ROOT)");
        Sim testgen1, testgen2, testgen3, testgen4, testgen5;
        for (int i = 1; i < 6; i++)
        {
            testgen1 = new ImplementedSim("TestFamily", 0, 0);
            testgen1.setName("Sim " + i);
            testSim.addChildSim(testgen1);
            for (int j = 1; j < i; j++)
            {
                testgen2 = new ImplementedSim("TestFamily", 0, 0);
                testgen2.setName("Sim " + i + "." + j);
                testgen1.addChildSim(testgen2);
                for (int k = 1; k < j; k++)
                {
                    testgen3 = new ImplementedSim("TestFamily", 0, 0);
                    testgen3.setName("Sim " + i + "." + j + "." + k);
                    testgen2.addChildSim(testgen3);
                    for (int l = 1; l < k; l++)
                    {
                        testgen4 = new ImplementedSim("TestFamily", 0, 0);
                        testgen4.setName("Sim " + i + "." + j + "." + k + "."
                                + l);
                        testgen3.addChildSim(testgen4);
                        for (int m = 1; m < l; m++)
                        {
                            testgen5 = new ImplementedSim("TestFamily", 0, 0);
                            testgen5.setName("Sim " + i + "." + j + "." + k
                                    + "." + l + "." + m);
                            testgen4.addChildSim(testgen5);
                        }
                    }
                }
            }
        }
        return testSim;
    }

}

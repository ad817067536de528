/*
 * Shows a design hierarchy as a JTree inside a panel whose scroll bars are always shown. setDesign
 * makes a DynamicDesignTreeNode the root, or a plain text node when the design is null. It
 * installs the new model on the Swing event thread. expandSignalPath walks that tree one name at a
 * time, expanding and selecting each match. The constructor builds the layout and the
 * single-selection rules; postUIUpdate adds the tooltip renderer afterwards.
 */
package com.ellarel.chipscope.inserter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ComponentTreePanel extends JPanel
{
   DesignComponentNode design;


   /**
    * One renderer component is reused for every row, so each call sets the tooltip again. Rows
    * whose user object is a DesignComponentNode get "Instance: <name>  Component: <source>"; every
    * other row gets null, which clears the text left over from the previous row.
    */
   static class ComponentTreeRenderer extends DefaultTreeCellRenderer
   {

      private final ComponentTreePanel treePanel;

      ComponentTreeRenderer(ComponentTreePanel treePanel) {
         this.treePanel = treePanel;
      }


      public Component getTreeCellRendererComponent(JTree tree,
                                                    Object value, boolean selected,
                                                    boolean expanded, boolean leaf,
                                                    int row, boolean hasFocus)
      {
         // The cast needs every node the model returns to be a DefaultMutableTreeNode.
         DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
         Object userobject = node.getUserObject();
         String toolTip = null;

         if ( userobject instanceof DesignComponentNode ) {
            String name = ((DesignComponentNode)userobject).getName();
            String component = ((DesignComponentNode)userobject).getSourceComponent();
            toolTip = new StringBuffer().append("Instance: ").append(name).
                append("  Component: ").append(component).toString();
         }

         setToolTipText(toolTip);
         return super.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row,hasFocus);
      }
   }


   BorderLayout borderLayout1 = new BorderLayout();
   JScrollPane scrollpane = new JScrollPane();
   JTree tree = new JTree();

   public ComponentTreePanel() {
      try {
         jbInit();
         initializeTree();
      } catch(Exception e)
      {
         e.printStackTrace();
      }
   }


   /**
    * Must be called for tooltips to appear, because a JTree shows renderer tooltips only after it
    * is registered with the ToolTipManager. Nulling the three icons leaves text-only rows, each
    * fixed at 20 pixels high.
    */
   public void postUIUpdate()
   {
      // Add the ToolTips
      ComponentTreeRenderer renderer = new ComponentTreeRenderer(this);
      renderer.setLeafIcon(null);    // clear the default icons so we don't display them in the tree
      renderer.setClosedIcon(null);
      renderer.setOpenIcon(null);
      tree.setCellRenderer(renderer);
      tree.setRowHeight(20);
      ToolTipManager.sharedInstance().registerComponent(tree);
   }


   private void initializeTree()
   {
      // Shows root handles and the root itself, so the top design node can be collapsed like any
      // child.
      tree.setShowsRootHandles(true);
      tree.setRootVisible(true);
      DefaultTreeSelectionModel treeSelectionModel = new DefaultTreeSelectionModel();
      // Only one path can be selected at a time, so each setSelectionPath in expandSignalPath
      // replaces the previous selection.
      treeSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
      tree.setSelectionModel(treeSelectionModel);
   }

   /**
    * Keeps the design and rebuilds the whole tree model from it. A null design still produces a
    * one-node tree, so the tree is never left without a model.
    */
   public void setDesign(DesignComponentNode design)
   {
      this.design = design;

      // Build the root node for the design tree
      DefaultTreeModel treeModel;  // Model holding the root node for the design
      if ( design != null ) {
         DynamicDesignTreeNode designNode = new DynamicDesignTreeNode(design);
         treeModel = new DefaultTreeModel(designNode);
      } else {
         DefaultMutableTreeNode errorNode=new DefaultMutableTreeNode("UNABLE TO READ DESIGN");
         treeModel = new DefaultTreeModel(errorNode);
      }


      // Swing components should only be changed on the event dispatch thread. From any other
      // thread the model swap is queued with invokeLater, so right after this method returns the
      // tree may still show the old model.
      if ( SwingUtilities.isEventDispatchThread() ) {  // Are we in a thread safe place to make the next call
         // Already running in the UI thread, we can do the work
         tree.setModel(treeModel);
         // Row 0 is the root, so the new design starts with its top node selected.
         tree.setSelectionRow(0);

      } else {

         // The local class keeps the model in its own field and reaches the outer tree field when
         // it runs.
         class RunItLater implements Runnable{
            DefaultTreeModel model;

            public RunItLater(DefaultTreeModel model) {
               this.model=model;
            }

            public void run() {
               tree.setModel(model);
               tree.setSelectionRow(0);
            }
         }
         // Run the job in the UI Event Dispatch Thread
         RunItLater job = new RunItLater(treeModel);
         SwingUtilities.invokeLater(job);
      }
   }

   /**
    * Splits pathname on whitespace, the default StringTokenizer delimiters. Each token names a
    * child one level below the previous match. For "cpu alu" it expands and selects the root, then
    * cpu, then alu under cpu; the last match stays selected. A token with no match leaves the
    * current node unchanged, so the next token is searched among the same children.
    */
   public void expandSignalPath(String pathname) {

      StringTokenizer tokens = new StringTokenizer(pathname);
      // The count is taken before any token is consumed, so the loop runs once per token.
      int numSlashes = tokens.countTokens();

      DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
      // When the model holds the error node from setDesign there is nothing to walk, so the method
      // returns without selecting anything.
      if ( !(model.getRoot() instanceof DynamicDesignTreeNode) ) {
         return;
      }
      DynamicDesignTreeNode root = (DynamicDesignTreeNode)model.getRoot();

      // Go to Top of tree
      TreePath topPath = new TreePath(model.getPathToRoot(root));
      tree.expandPath(topPath);
      tree.setSelectionPath(topPath);

      if ( numSlashes > 0 ) {

         for ( int i=0;i<numSlashes;i++ ) {
            String name = tokens.nextToken();

            for ( int j=0;j<root.getChildCount();j++ ) {
               // These casts need every child to be a DynamicDesignTreeNode whose user object is a
               // DesignNodeBase.
               DynamicDesignTreeNode child = (DynamicDesignTreeNode)root.getChildAt(j);
               DesignNodeBase userObj = (DesignNodeBase)child.getUserObject();

               if ( userObj.getName().equals(name) ) {
                  // Found match, go to next level
                  root = child;
                  TreePath path = new TreePath(model.getPathToRoot(child));
                  tree.expandPath(path);
                  tree.setSelectionPath(path);
                  break;
               }
            }
         }
      }
   }

   /**
    * Puts the tree in the scroll pane's viewport; the panel asks for 300 by 367 pixels.
    */
   private void jbInit() throws Exception
   {
      this.setLayout(borderLayout1);

      scrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      scrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      this.setPreferredSize(new Dimension(300, 367));
      this.add(scrollpane, BorderLayout.CENTER);
      scrollpane.getViewport().add(tree, null);
   }
}

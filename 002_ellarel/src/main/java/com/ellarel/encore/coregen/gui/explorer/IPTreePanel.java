/*
 * Builds a Swing tree of core categories from a list of IPCore objects and links it to an
 * IPTablePanel. Each core is first filed into a raw TaxonomyNode tree. It gets one leaf under
 * every slash-separated path in its space-separated "taxonomy" value. That tree is then copied
 * into FolderNodes that keep only the category levels, sorted by label. The table is registered to
 * receive the tree's expansion and selection events, and setCores installs a rebuilt model and
 * then empties the table.
 */
package com.ellarel.encore.coregen.gui.explorer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.util.library.IPCore;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.StringTokenizer;
import java.util.Vector;

public class IPTreePanel extends JPanel
{
  public static final String gikp = "gui.encore.coregen.gui.explorer.IPTreePanel.";
  public static final String mikp = "message.encore.coregen.gui.explorer.IPTreePanel.";

  /**
   * Receives this tree's expansion and selection events; setCores empties it after installing a
   * new model.
   */
  private IPTablePanel  dependentTable;

  private JTree coreTree;

  /**
   * Wraps the tree in a lowered-bevel scroll area and puts a bold "View mode:" label and a
   * "Taxonomy" label above it, both looked up through I18nMgr with these English defaults.
   */
  public IPTreePanel(IPTablePanel table, Vector cores)
  {
    super(new BorderLayout(), true);

    dependentTable = table;

    JPanel treePanel = new JPanel();
    treePanel.setLayout(new BorderLayout());

    coreTree = constructTree(dependentTable, cores);
    if (coreTree != null)
    {
      JScrollPane scroller = new JScrollPane(coreTree);
      treePanel.add(scroller, BorderLayout.CENTER);
    }

    treePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    add(treePanel, BorderLayout.CENTER);

    JPanel titlePanel = new JPanel(new BorderLayout());
    titlePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    String viewStr =
    I18nMgr.getString(gikp + "viewMode", "View mode: ");
    JLabel viewLabel = new JLabel(viewStr);
    Font font = viewLabel.getFont();
    viewLabel.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
    String taxoStr =
    I18nMgr.getString(gikp + "taxonomy", "Taxonomy");
    JLabel taxoLabel = new JLabel(taxoStr);
    titlePanel.add(viewLabel, BorderLayout.WEST);
    titlePanel.add(taxoLabel, BorderLayout.CENTER);
    add(titlePanel, BorderLayout.NORTH);

    setMinimumSize(new Dimension(100, 100));
  }

  /**
   * Same layout as the two-argument constructor, except that the title strip is added only when
   * addTitle is true.
   */
  public IPTreePanel(IPTablePanel table, Vector cores, boolean addTitle)
  {
    super(new BorderLayout(), true);

    dependentTable = table;

    JPanel treePanel = new JPanel();
    treePanel.setLayout(new BorderLayout());

    coreTree = constructTree(dependentTable, cores);
    if (coreTree != null)
    {
      JScrollPane scroller = new JScrollPane(coreTree);
      treePanel.add(scroller, BorderLayout.CENTER);
    }

    treePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    add(treePanel, BorderLayout.CENTER);

    if (addTitle)
    {
      JPanel titlePanel = new JPanel(new BorderLayout());
      titlePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
      String viewStr =
      I18nMgr.getString(gikp + "viewMode", "View mode: ");
      JLabel viewLabel = new JLabel(viewStr);
      Font font = viewLabel.getFont();
      viewLabel.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
      String taxoStr =
      I18nMgr.getString(gikp + "taxonomy", "Taxonomy");
      JLabel taxoLabel = new JLabel(taxoStr);
      titlePanel.add(viewLabel, BorderLayout.WEST);
      titlePanel.add(taxoLabel, BorderLayout.CENTER);
      add(titlePanel, BorderLayout.NORTH);
    }

    setMinimumSize(new Dimension(100, 100));
  }

  /**
   * A null core list returns early, so neither the tree nor the dependent table changes; otherwise
   * the table is emptied once the new model is set.
   */
  public void setCores(Vector cores)
  {
    if (coreTree != null)
    {
      TreeNode rootNode;

      if (cores == null)
        return;

      rootNode = constructDisplayNode(cores);

      if (rootNode == null)
        return;

      // The false flag makes the model ask each node's isLeaf instead of allowsChildren, so
      // FolderNode's override decides how rows are drawn.
      DefaultTreeModel treeModel = new DefaultTreeModel(rootNode, false);
      coreTree.setModel(treeModel);
    }

    if (dependentTable != null)
    {
      dependentTable.empty();
    }
  }

  protected JTree constructTree(IPTablePanel dependentTable, Vector cores)
  {
    JTree tree = new JTree();

    TreeNode rootNode = constructDisplayNode(cores);
    if (rootNode != null)
    {
      DefaultTreeModel treeModel = new DefaultTreeModel(rootNode, false);
      tree.setModel(treeModel);
    }

    // The synthetic "Cores" root is hidden, so the top-level categories are the first visible
    // rows.
    tree.setRootVisible(false);

    tree.addTreeExpansionListener(dependentTable);
    tree.addTreeSelectionListener(dependentTable);

    return tree;
  }

  /**
   * Two stages: file every core into the raw taxonomy tree, then derive the category-only display
   * tree from it.
   */
  protected TreeNode constructDisplayNode(Vector cores)
  {
    TaxonomyNode baseNode = constructBaseHierarchy(cores);
    return constructDisplayHierarchy(baseNode);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(330, 310);
  }

  /**
   * Example: taxonomy "Math_Functions/Adders Basic" with module "fast_add" yields the paths [Math
   * Functions, Adders, fast add] and [Basic, fast add], so one core appears under two categories.
   * Cores with no taxonomy value are skipped.
   */
  private TaxonomyNode constructBaseHierarchy(Vector cores)
  {
    TaxonomyNode tree = new TaxonomyNode("Cores");
    if (cores == null)
      return tree;

    int total = cores.size();

    for (int i = 0; i < total; i ++)
    {
      IPCore core = (IPCore)(cores.elementAt(i));
      String name = core.getValue("module");
      String category = core.getValue("taxonomy");
      if (category == null)
        continue;

      // Spaces separate independent category paths; inside each path, '/' separates the levels.
      StringTokenizer catString = new StringTokenizer(category, " ");

      while (catString.hasMoreTokens())
      {
        String token = catString.nextToken();

        StringTokenizer taxonomy = new StringTokenizer(token, "/");
        Vector taxonomyVector = new Vector();
        while (taxonomy.hasMoreTokens())
        {
          String tax = taxonomy.nextToken();
          tax = tax.replace('_', ' ');
          taxonomyVector.addElement(tax);
        }

        // The module name becomes the last path element, and addTaxonomy stores the core object
        // itself at that position.
        String core_name = name.replace('_', ' ');
        taxonomyVector.addElement(core_name);

        addTaxonomy(tree, taxonomyVector, 0, core);
      }
    }

    return tree;
  }

  /**
   * Copies the raw tree into FolderNodes that hold the TaxonomyNode as user object, so their
   * labels come from TaxonomyNode.toString.
   */
  private FolderNode constructDisplayHierarchy(TaxonomyNode node)
  {
    FolderNode mutNode = new FolderNode(node);

    mutNode.setAllowsChildren(true);

    int total = node.getChildCount();
    Vector children = new Vector(total);

    for (int i = 0; i < total; i ++)
    {
      TaxonomyNode child = (TaxonomyNode)(node.getChildAt(i));
      // Childless nodes here are the core leaves, because addTaxonomy gives every category node
      // the next path element. Skipping them leaves only categories in the display tree.
      if (child.getChildCount() <= 0)
      {
        continue;
      }
      FolderNode found = constructDisplayHierarchy(child);
      if (found != null)
        children.addElement(found);
    }

    // Selection sort: each pass finds the child with the smallest label by case-sensitive
    // compareTo, appends it to mutNode and removes it, giving ascending order. Equal labels keep
    // their original order.
    while ((total = children.size()) > 0)
    {
      int smallest = 0;
      FolderNode small = (FolderNode) children.elementAt(smallest);

      for (int j = 1; j < total; j ++)
      {
        FolderNode other = (FolderNode) children.elementAt(j);
        if (small.toString().compareTo(other.toString()) > 0)
        {
          smallest = j;
          small = other;
        }
      }

      mutNode.add(small);
      children.removeElementAt(smallest);
    }

    return mutNode;
  }

  /**
   * Handles one path element per call: it reuses the child whose label equals the element exactly,
   * or else creates one. Recursion ends once pathIndex passes the end of the path.
   */
  private void addTaxonomy(TaxonomyNode node, Vector childName, int pathIndex, IPCore core)
  {
    if (pathIndex >= childName.size())
      return;

    String next = (String) childName.elementAt(pathIndex);

    int total = node.getChildCount();
    boolean branchFound = false;

    for (int i = 0; i < total; i ++)
    {
      TaxonomyNode child = (TaxonomyNode) node.getChildAt(i);
      String nodeValue = child.getUserObject().toString();

      if (nodeValue.compareTo(next) != 0)
        continue;

      branchFound = true;
      // Moving the index before recursing steps to the next element; the break stops at the first
      // matching child.
      pathIndex = pathIndex + 1;
      addTaxonomy(child, childName, pathIndex, core);
      break;
    }

    if (branchFound == false)
    {
      Object nodeName = next;
      // At the last position the node holds the core, which makes it a leaf labelled by its module
      // value.
      if (pathIndex == childName.size()-1)
        nodeName = core;

      TaxonomyNode newNode = new TaxonomyNode(nodeName);
      pathIndex = pathIndex + 1;
      node.add(newNode);

      addTaxonomy(newNode, childName, pathIndex, core);
    }
  }
}

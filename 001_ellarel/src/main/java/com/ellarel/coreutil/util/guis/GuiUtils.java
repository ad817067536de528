package com.ellarel.coreutil.util.guis;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.CellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This class provides several utility functions common to most graphical
 * interfaces. Some functions include <ul>
 * <li> center a container over another container
 * <li> use a font which is bold or not
 * <li> stop any active editing in a JTable editor
 * <li> copy and GridBagConstraint into another
 * <li> setting an Insets with specific values
 * <li> explicitly clearing an Insets to zero out all insets
 * <li> create and return a new instance of a GridBagConstraint
 * <li> create and return an empty JPanel
 * </ul>
 */

public class GuiUtils {

  /**
   * Uses the renderer component's font to figure out what looks to be
   * the correct font to use to set to a new font that is bold.
   *
   * @param c The renderer component test
   */
  public static void boldify(Component c) {
    // Delegates with bold set to true; a null component is ignored by the two-argument form.
    boldify(c, true);
  }

  /**
   * Uses the renderer component's font to figure out what looks to be
   * the correct font to use to set to a new font.
   *
   * @param c The renderer component to test
   * @param bold If true, the new font is bold, if false, set a normal font
   *
   * @see #boldify(Font, boolean)
   */
  public static void boldify(Component c, boolean bold) {
    if (c != null) {
      // The component keeps its font family and size and only the style changes, so an italic font
      // comes back plain or bold, never italic.
      c.setFont(boldify(c.getFont(), bold));
    }
  }

  /**
   * Returns a font the same size and family as the supplied
   * font, but of the style indicated by bold.
   *
   * @param f The Font of which to derive a bold form
   * @param bold If true, the new font is bold, if false, set a normal font
   * @return A bolded version of the supplied <code>Font</code>
   *
   * @see #boldify(Component)
   * @see #boldify(Component, boolean)
   */
  public static Font boldify(Font f, boolean bold) {
    // A component may report a null font, and that null is passed through so the caller sets null
    // again rather than failing.
    if (f == null) {
      return null;
    }
    // The style is replaced outright rather than combined, so BOLD|ITALIC with bold false gives
    // PLAIN.
    return new Font(f.getName(),
                    (bold) ? Font.BOLD : Font.PLAIN,
                    f.getSize());
  }

  /**
   * Center window to their parent vindow
   *
   * @param comp The component to center over its parent component
   *
   * @see #center(Component, Component)
   */
  public static void center(Component comp) {
    if (comp == null) {
      return;
    }
    // For a top-level window the parent is usually null, in which case nothing moves.
    center(comp, comp.getParent());
  }

  /**
   * Center the dialog over the owner coming in as the other component
   *
   * @param child The child component to place over the parent component
   * @param parent The parent component over which to center the child
   */
  public static void center(Component child, Component parent) {
    if ((child == null) ||
        (parent == null)) {
      return;
    }

    // The parent's bounds are in its own parent's coordinates while setLocation uses the child's
    // parent's, so the result centres visually only when both share the same coordinate frame, as
    // with a window and its owner.
    Rectangle ownerrect = parent.getBounds();
    Dimension mysize    = child.getSize();
    // Example: parent at x 100 and 400 wide, child 200 wide, gives 200 - 100 + 100 = 200.
    int x = ownerrect.width/2 - mysize.width/2 + ownerrect.x;
    int y = ownerrect.height/2 - mysize.height/2 + ownerrect.y;
    // A child larger than its parent would get a negative or zero origin and slide off screen; 5
    // keeps the title bar reachable. Only the top-left edge is clamped, not the right or bottom.
    if (x <= 0) {
      x = 5;
    }
    if (y <= 0) {
      y = 5;
    }
    child.setLocation(x, y);
  }

  /**
   * Sets all the insets to zero on a component.
   *
   * @param insets The insets to reset
   */
  public static void clearInsets(Insets insets) {
    // A null insets is ignored by setInsets.
    setInsets(insets, 0, 0, 0, 0);
  }

  /**
   * Copy the items from the source to the target <code>GridBagConstraints</code>.
   * The target insets are only touched when the source has insets.
   *
   * @param src The source of the <code>GridBagConstraints</code>
   * @param tar The target of the <code>GridBagConstraints</code>
   */
  public static void copyGBC(GridBagConstraints src, GridBagConstraints tar) {
    if ((src == null) || (tar == null)) {
      return;
    }

    // Only these fields and insets are copied; the target keeps its own values for any other
    // constraint field.
    tar.anchor    = src.anchor;
    tar.fill      = src.fill;
    tar.gridx     = src.gridx;
    tar.gridy     = src.gridy;
    tar.gridwidth = src.gridwidth;
    tar.gridheight= src.gridheight;
    tar.ipadx     = src.ipadx;
    tar.ipady     = src.ipady;
    tar.weightx   = src.weightx;
    tar.weighty   = src.weighty;

    // copy the insets as needed.
    if (src.insets != null) {
      if (tar.insets == null) {
        // A new Insets is created only when the target has none, so an existing target Insets
        // object, which may be shared, is updated in place.
        tar.insets = new Insets(0, 0, 0, 0);
      }
      tar.insets.top    = src.insets.top;
      tar.insets.left   = src.insets.left;
      tar.insets.bottom = src.insets.bottom;
      tar.insets.right  = src.insets.right;
    }
  }

  /**
   * Creates and returns a new JPanel with a zero sized dimension, thus
   * the 'empty' description of the returned JPanel. Very useful when
   * coercing the look of a widget layout
   *
   * @return An empty <code>JPanel</code>
   */
  public static JPanel createEmptyPanel() {
    JPanel panel = new JPanel();
    // Maximum size is left unchanged, so a layout that honours it may still stretch the panel to
    // fill spare space.
    panel.setMinimumSize(new Dimension(0, 0));
    // The preferred size reuses the 0x0 minimum, so layouts that size by preference give the panel
    // no room until stretched.
    panel.setPreferredSize(panel.getMinimumSize());
    return panel;
  }

  /**
   * Expands the entire JTree given
   *
   * @param tree The tree to expand
   */
  public static void expandEntireTree(JTree tree) {
    if (tree == null) {
      return;
    }
    if (tree.getModel() == null) {
      return;
    }

    // get the root node
    Object root = tree.getModel().getRoot();
    if (root == null) {
      return;
    }

    // make sure the root is the correct type so that we can create the
    // path for it - otherwise, the type is not something we recognize
    // coming in as a JTree node
    if (!(root instanceof TreeNode)) {
      return;
    }

    // open up the node and all its children
    TreeNode rootNode = (TreeNode) root;
    TreePath rootPath = new TreePath(rootNode);
    expandNode(tree, rootNode, rootPath);
  }

  /**
   * Expand one node in the tree. This method calls itself recursively
   * to explore the entire dept of the tree.
   *
   * @param tree The JTree to process
   * @param node The currently processed tree node
   * @param path The path to the currently processed node
   *
   * @see JTree
   */
  public static void expandNode(JTree tree, TreeNode node, TreePath path) {
    // The parent is expanded before its children, because expanding a child path also needs its
    // ancestors open.
    tree.expandPath(path);
    // Recursion depth equals tree depth, so a very deep tree can overflow the stack. Leaves are
    // expanded too, which JTree ignores.
    int size = node.getChildCount();
    for (int i=0; i < size; i++) {
      TreeNode child = node.getChildAt(i);
      TreePath  path2= path.pathByAddingChild(child);
      // open the node
      expandNode(tree, child, path2);
    }
  }

  /**
   * Given a parent component, who's owned window we are looking for,
   * descend the heirarchy of <code>Window</code>s to find the
   * deepest descendant <code>Window</code>.
   *
   * @param parent The component whose owned hierarchy to descend
   * @return The deepest known <code>Window</code> descendent component
   *
   * @see #getDeepestWindowLevel(Window)
   */
  public static Window getDeepestWindow(Window parent) {
    if (parent == null) {
      return null;
    }

    // root has depth 0
    int deepestLevel = 0;
    int level = 0;

    Window []  windws       = parent.getOwnedWindows();
    Window     windw        = null;
    Window     deepestWindw = parent;

    // get all the owned children windows
    for (int i=0; i < windws.length; i++) {
      // Plain Windows such as tooltips or popups are skipped, leaving only dialogs and frames as
      // candidates.
      if (((windw= windws[i]) != null) &&
           ((windw instanceof Dialog) ||
            (windw instanceof Frame))) {
        // Hidden windows and their owned windows are ignored, so a closed dialog that still has a
        // visible owned dialog is never reached.
        if ((windw != null) && windw.isShowing()) {
          // is it deeper? if so, it's the deepest known
          level = getDeepestWindowLevel(windw);
          // The recursion returns the deepest window under this child, or the child itself when
          // none of its own children qualify.
          windw = getDeepestWindow(windw);
          // The >= means that among equally deep branches the last one in ownership order wins.
          if ((level >= deepestLevel) &&
              (windw != null)) {
            deepestLevel = level;
            deepestWindw = windw;
          }
        }
      }
    }

    // check deepest window, if we have none, punt, and return the
    // main frame
    if (deepestWindw == null) {
      // deepestWindw starts as the non-null parent and is only ever replaced by a non-null window,
      // so this fallback is not reached.
      deepestWindw = JOptionPane.getRootFrame();
    }

    return deepestWindw;
  }

  /**
   * Given a parent component, descend the heirarchy of its children
   * of type <code>Window</code>
   *
   * @param parent The component to browse for depth
   * @return The deepest children known, in number of levels from
   * the supplied parent component
   *
   * @see #getDeepestWindow(Window)
   */
  public static int getDeepestWindowLevel(Window parent) {
    int level = 0;
    int deepLevel = 0;

    if (parent == null) {
      // -1 marks a null parent, unlike 0 for a window that owns no showing dialogs or frames.
      return -1;
    }

    // get all the owned children windows
    Window [] windws = parent.getOwnedWindows();
    if (windws.length == 0) {
      return 0;
    }

    Window windw = null;
    for (int i=0; i < windws.length; i++) {
      if (((windw= windws[i]) != null) &&
           ((windw instanceof Dialog) ||
            (windw instanceof Frame))) {
        if ((windw != null) && windw.isShowing()) {
          // The depth counts only showing Dialog or Frame descendants. Example: frame to dialog to
          // dialog gives 2.
          level = getDeepestWindowLevel(windw);
          // we're one level deeper
          level++;
          if (level > deepLevel) {
            deepLevel = level;
         }
        }
      }
    }

    return deepLevel;
  }

  /**
   * Return the value of the component. The component may be a
   * text component. If it is, return the text in the component,
   * otherwise, it must be a component 'without' the normal constructs
   * of a javax.swing.textComponent.JText type object. In which case, the
   * returned value is the name of the item.
   *
   * @param comp the Component to inspect
   * @return The Object type, being a String or the selected combo item
   */
  public static Object getValue(Component comp) {
    if (comp == null) {
      // A null component gives an empty string rather than null, so callers can call toString on
      // the result.
      return "";
    }

    // we are pretty dumb here... we make a dievision between
    // the two types of JComponent's that are based on the
    // JText family and the other, that don't handle the
    // getText() method. Most components that override
    // javax.swing.text.JText will have a user input/edit
    // capacity, like a JTextField. Or it may be a
    // read-only component like a JLabel.
    if (comp instanceof JTextComponent) {
      return ((JTextComponent)comp).getText();
    }

    // see if it's a combo - use the selection, else the first item if any
    else if (comp instanceof JComboBox) {
      JComboBox box = (JComboBox) comp;
      if (box.getSelectedItem() != null) {
        // The selected item is returned as is, not as a string, so callers may get any item type.
        return box.getSelectedItem();
      }
      else if (box.getItemCount() == 0) {
        return "";
      }
      else {
        // With no selection the first item stands in, and that item is returned as its text only.
        return box.getItemAt(0).toString();
      }
    }

    // must be a special type of other JComponent, like JButton,
    // that overloads the getText() method, but doesn't operate
    // on any text values, like backing data.
    else if (comp instanceof AbstractButton) {
      return ((AbstractButton)comp).getText();
    }

    // could be a JLabel
    else if (comp instanceof JLabel) {
      return ((JLabel)comp).getText();
    }

    // this covers all for now, if we ever find we need some other
    // stuff, we shall add it here as an explicit case
    else {
      // The component name is the fallback value and may be null.
      return comp.getName();
    }
  }

  /**
   * Routine to return the <code>Window</code> containing the supplied
   * <code>Component</code>, or we rerturn the system's default
   * <code>Frame</code>. This method recures up the heirarchy to
   * find the top level <code>Window</code>.
   *
   * @param comp The <code>Component</code> to search for its root <code>Window</code>
   * @return A <code>Window</code> object that contains the provided <code>Component</code>
   *
   * @see #getWindowTitle(Window)
   */
  public static Window getWindowForComponent(Component comp) {
    if (comp == null) {
      // Climbing past the top without meeting a Window ends at the shared option-pane root frame,
      // so a detached component never yields null.
      return JOptionPane.getRootFrame();
    }

    // we found one...
    if (comp instanceof Window) {
      return (Window) comp;
    }
    // An applet or other top container that is not a Window also leads to the root frame.
    return getWindowForComponent(comp.getParent());
  }

  /**
   * Routine to return the title of the supplied <code>Window</code>
   * <code>Component</code>, or an indication, visually, if there is
   * no title, nor any other descriptive indicator of this
   * <code>Window</code>, in particular, if the return value is "JWindow".
   * This method inspects and classifies the parameter and uses the
   * appropriate method call, as appropriate, to determine a title, if
   * any.
   *
   * @param windw The <code>Component</code> to report the title or symbolic name
   * @return A <code>String</code> of the window title or symbolic name
   *
   * @see #getWindowForComponent(Component)
   */
  public static String getWindowTitle(Window windw) {
    String title = null;

    // use the choices
    if (windw instanceof Frame) {
      // A Frame or Dialog may return null or an empty title; only other Window types get the fixed
      // "JWindow" text. A null argument also gets "JWindow".
      title = ((Frame)windw).getTitle();
    }
    else if (windw instanceof Dialog) {
      title = ((Dialog)windw).getTitle();
    }
    else {
      title = "JWindow";
    }

    return title;
  }

  /**
   * Shortcut to building a new instance of grid bag constraints with the
   * most common values that we normally specify
   *
   * @param anchor The anchor field
   * @param fill does it fill
   * @param gridx The column number
   * @param gridy The row number
   * @param top Field value
   * @param lt Field value
   * @param bot Field value
   * @param rt Field value
   *
   * @return The new instance.
   */
  public static GridBagConstraints newGBC(int anchor, int fill,
                                          int gridx,  int gridy,
                                          int top, int lt, int bot, int rt) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill   = fill;
    gbc.gridx  = gridx;
    gbc.gridy  = gridy;
    // A new GridBagConstraints always has its own non-null insets, so the values here are always
    // applied.
    setInsets(gbc.insets, top, lt, bot, rt);
    return gbc;
  }

  /**
   * This method scans a default fonts collection and looks for a
   * replacement name for all known font names.
   *
   * @param oldFontName The old font name string
   * @param newFontName The new font name string
   */
  public static void replaceFonts(String oldFontName, String newFontName) {
    // -1 for style and size keeps each matched font's own style and size.
    replaceFonts(oldFontName, newFontName, -1, -1);
  }

  /**
   * This method scans a default fonts collection and looks for a
   * replacement name for all known font names.
   *
   * @param oldFontName The old font name string
   * @param newFontName The new font name string
   * @param newFontStyle The new font style
   * @param newFontSize The new font sie
   */
  public static void replaceFonts(String oldFontName, String newFontName,
                                  int newFontStyle,   int newFontSize) {
    // sanity checks
    if ((oldFontName == null) || (newFontName == null)) {
      // A null old name does nothing; an empty old name matches every font because every name
      // starts with it.
      return;
    }

    // get a collection of the default set
    UIDefaults defs = UIManager.getDefaults();

    // browse the collection looking for the signature of what we're replacing
    Enumeration keys = defs.keys();
    while (keys.hasMoreElements()) {
      Object key = keys.nextElement();
      // Lazy default values are resolved by get, so a lazy value that resolves to a Font is also
      // replaced.
      Object val = defs.get(key);
      // is a signatyre match, replace it
      if (val instanceof Font) {
        Font font = (Font)val;
        String name = font.getName();
        // Matching is a case-sensitive prefix, so "Dialog" also matches "DialogInput".
        if (name.startsWith(oldFontName)) {
          int style = (newFontStyle == -1)
            ? font.getStyle()
            : newFontStyle;
          int size = (newFontSize == -1)
            ? font.getSize()
            : newFontSize;
          Object newVal = null;
          // we need to set an explicit font UI resource to force the change
          if (val instanceof FontUIResource) {
            newVal = new FontUIResource(newFontName, style, size);
          }
          else {
            newVal = new Font(newFontName, style, size);
          }
          // install the new value
          defs.put(key, newVal);
        }
      }
    }
  }

  /**
   * Sets all the insets values to the given values to a component.
   *
   * @param insets The insets to set
   * @param top Top field value
   * @param lt Left field value
   * @param bot Bottom field value
   * @param rt Right field value
   */
  public static void setInsets(Insets insets, int top, int lt, int bot, int rt) {
    if (insets == null) {
      return;
    }
    insets.top    = top;
    insets.left   = lt;
    insets.bottom = bot;
    insets.right  = rt;
  }

  /**
   * Given a JTextArea, this method automatically sets the number of rows to match
   * its textual contents. We try to coerce the text area to be a little taller
   * than its actual text may require because the component seems to need
   * a bit of extra room so that all the text is not hidden at the bottom
   * edge.
   *
   * @param area The JTextArea to set
   *
   * @see #setTextComponentBGColor
   */
  public static void setRows(JTextArea area) {
    // without a column count there is no width to measure against
    if (area.getColumns() == 0) {
      // A zero column count would make colsWt zero and the division below would throw. A null area
      // throws here.
      return;
    }

    // get the number of rows we need to make the text fully.
    // simple minded, maybe more fancier algorithms are needed
    // for all cases, but in particular, the text may contain
    // simple 'newlines' also. We get the line count while we are here.
    FontMetrics fm = area.getFontMetrics(area.getFont());
    // The whole text is measured as one line, so newlines are counted as their glyph width, not as
    // line breaks.
    int strWt      = fm.stringWidth(area.getText());
    // The width of 'm' stands for one column, the same wide character Swing uses to size text
    // columns.
    int colWt      = fm.charWidth('m');
    int colsWt     = area.getColumns() * colWt;
    // Example: text 530 pixels wide in 10 columns of 10 pixels gives 5 rows with 30 pixels left
    // over.
    int rows       = strWt / colsWt;
    // we add the extra portion of a row if above some decimal amount.
    double ext     = ((double)(strWt % colsWt)) / (colsWt) * 100.0;
    if (ext > 3.1) {
      rows++;
    }

    // if we have more lines than these rows, add the line count on top.
    if (rows < area.getLineCount()) {
      rows += area.getLineCount();
    }
    area.setRows(rows);
  }

  /**
   * Stop all editing of a JTable. This method gets the current active
   * editor in this JTable and stops it from editing cells. This is
   * called as a way to finish off any editing before saving to a file,
   * or application memory, so that the latest value is most likely there.
   * Otherwise, the edited value is lost, as most JCellEditorRenderers have a
   * cache internal to the cell editor.
   *
   * @param table the <code>JTable</code> for which to stop all users entry
   */
  public static void stopEditing(JTable table) {
    if (table == null) {
      return;
    }

    int editRow = table.getEditingRow();
    int editCol = table.getEditingColumn();

    if ((editRow == -1) ||
        (editCol == -1)) {
      // not editing
      return;
    }

    // With an edit in progress the editor is expected to be present; a null editor would throw
    // here.
    CellEditor editor = table.getCellEditor(editRow, editCol);
    // commit any changes
    editor.stopCellEditing();
    // mark the row as selected to confirm we just visited
    table.setRowSelectionInterval(editRow, editRow);
  }

  /**
   * Recursively set the background color for all
   * Components in the provided topComp Component object which
   * are of the types javax.swing.JList or
   * javax.swing.text.JTextComponent
   *
   * @param topComp starting point for the recursive walking of children. this
   * described the parent (or top level) of a heirarchy to edit for
   * background color attributes
   * @param newBG the new Background color for the set of subComponent's
   *
   * @see #dumpContainerHierarchy
   */
  public static void setTextComponentBGColor(Component topComp, Color newBG) {
    // test ourselves first
    if ((topComp instanceof JList) ||
        (topComp instanceof JTextComponent)) {
      // JList and text components get the color; containers are still walked so that lists and
      // text inside panels and scroll panes change too.
      topComp.setBackground(newBG);
    }

    // test if we have children to walk
    if (topComp instanceof Container) {
      Container topCont = (Container)topComp;
      if (topCont.getComponentCount() > 0) {
        Component childComp = null;
        // recurse down the children
        for (int kk = 0; kk < topCont.getComponentCount(); kk++) {
          childComp = topCont.getComponent(kk);
          setTextComponentBGColor(childComp, newBG);
        }
      }
    }
  }

  /**
   * Set the value of the component. The component may be of
   * a JTextComponent type. If it is, set the text in the
   * component, otherwise, it must be a component 'without' the
   * normal constructs of a javax.swing.textComponent.JText type object.
   * In which case, the component name itself is set to the supplied
   * value
   *
   * @param comp the Component to set
   * @param value one of <code><i>String, JComboBox, or other</i></code>
   *
   * @see #getValue
   */
  public static void setValue(Component comp, Object value) {
    if (comp == null) {
      return;
    }

    // fix up if null parameter value
    if (value == null) {
      // A null value is stored as an empty string, except that a combo box then tries to select ""
      // instead of clearing its selection.
      value = "";
    }

    // we are pretty dumb here... we make a dievision between
    // the two types of JComponent's that are based on the
    // JText family and the other, that don't handle the
    // setText() method. Most components that override
    // javax.swing.text.JText will have a user input/edit
    // capacity, like a JTextField. Or it may be a
    // read-only component like a JLabel.
    if (comp instanceof JTextComponent) {
      ((JTextComponent)comp).setText(value.toString());
    }

    // see if it's a combo - select the value
    else if (comp instanceof JComboBox) {
      ((JComboBox)comp).setSelectedItem(value);
    }

    // must be a special type of other JComponent, like JButton,
    // that overloads the getText() method, but doesn't operate
    // on any text values, like backing data.
    else if (comp instanceof AbstractButton) {
      ((AbstractButton)comp).setText(value.toString());
    }

    // could be a JLabel
    else if (comp instanceof JLabel) {
      ((JLabel)comp).setText(value.toString());
    }

    // this covers all for now, if we ever find we need some other
    // stuff, we shall add it here as an explicit case
    else {
      // Components with no text property store the value as their name, matching getValue, which
      // reads the name back.
      comp.setName(value.toString());
    }
  }

  /**
   * Dump the entire heirarchy starting from the parent component to its
   * list of children, then to the list of children of each of those parent
   * children, and so on.
   *
   * @param topCont starting point within which to recurse for child heirarchy
   *
   * @see #setTextComponentBGColor
   */
  public static void dumpContainerHierarchy(Container topCont) {
    final String indent = "> ";
    // A null container throws here.
    System.out.println(indent + topCont.toString());
    GuiUtils.recurContainerDump(topCont, 1);
  }

  /**
   * Internal recursive method used to descend through the entire
   * set of child components of this container
   *
   * @param topCont starting point within which to recurse for child heirarchy
   * @param level The indent level of the current sweep of the heirarchy
   */
  private static void recurContainerDump(Container topCont, int level) {
    // Entry 0 is never used by the recursion, which starts at level 1; it matches the top-level
    // prefix.
    String [] indentPile = {"> ",
			    "1> ",
			    "_2> ",
			    "__3> ",
			    "___4> ",
			    "____5> ",
			    "_____6> ",
			    "______7> ",
			    "_______8> ",
			    "________9> ",
			    "_________A> "};
    // some simple minded indent
    // construction
    String indent = null;
    // Levels deeper than 10 all share the last prefix, which also keeps the index within the
    // 11-entry array.
    if (level <= 10) {
      indent = indentPile[level];
    }
    else {
      indent = indentPile[10];
    }

    final int numKids = topCont.getComponentCount();
    System.out.println(indent + "num children = " + numKids);
    // test if we have children to walk
    Component tmpComp = null;
    for (int kk = 0; kk < numKids; kk++) {
      tmpComp = topCont.getComponent(kk);

      // print me
      System.out.println(indent + tmpComp.toString());

      // recurse down the children if it's an instance of a container
      if (tmpComp instanceof Container) {
        // Every Swing component is a Container, so the "not a container" branch is reached only
        // for plain AWT components.
        recurContainerDump((Container)tmpComp, level+1);
      }

      // not a container, just print descriptor
      else {
        System.out.println(indent + "Not instance of Container...");
      }
    }
  }
}

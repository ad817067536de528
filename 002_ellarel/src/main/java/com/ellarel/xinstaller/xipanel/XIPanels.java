package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.storyboard.Storyboard;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Global static state for all panels: the name lookup, navigation history, the task selection and
 * check box hierarchies.
 */
public class XIPanels {
  // signifies the start of the control flow chain for panels
  private static XIPanel firstPanel;
  // the current panel
  private static XIPanel currentPanel;
  // map from the names of panels to the panels
  private static TreeMap panels = new TreeMap();
  /**
   * Panels that were left by going forward; "previous_panel" pops from here.
   */
  private static Stack history = new Stack();
  /**
   * Maps each check box to all of its transitive descendants, rebuilt by setup().
   */
  private static Hashtable cb2dcb = new Hashtable();
  /**
   * Maps each check box to all of its ancestors, derived from cb2dcb in setup().
   */
  private static Hashtable cb2acb = new Hashtable();

  // map from tasks to the widgets used to help decide
  // whether to execute them
  private static Hashtable taskToWidgets = new Hashtable();
  // tasks that should be executed regardless of whether
  // any check boxes are checked
  private static HashSet tasksToExecute = new HashSet();
  /**
   * Once set, getTasksToExecute() returns only the explicitly saved tasks.
   */
  private static boolean ignoreWidgetTasks = false;
  // set of panels that are subpanels
  private static HashSet subpanels;
  // set of panels that are active at this point in the installer
  private static HashSet activePanels = new HashSet();

  private XIPanels() { }

  public static void activatePanel(String name) { activePanels.add(name); }

  public static void activatePanels(Collection c) {
    Iterator i = c.iterator();
    while (i.hasNext()) activePanels.add((String) i.next());
  }

  public static void add(XIPanel panel) {
    // A panel with a name that already exists replaces the earlier one.
    panels.put(panel.getName(), panel);
    return ;
  }

  public static boolean contains(String name) {
    return panels.containsKey(name);
  }

  public static String dump() {
    if (panels.isEmpty()) return "empty";
    StringBuffer b = new StringBuffer("");
    Iterator i = panels.values().iterator();
    while (i.hasNext()) {
      b.append("\n\n// =====================================================\n\n");
      b.append(((XIPanel) i.next()).toString());
    } // while
    return new String(b);
  }

  public static XIPanel get(String name) { return (XIPanel) panels.get(name); }

  public static HashSet getAncestorCheckBoxes(CheckBoxPiece cb) { return (HashSet) cb2acb.get(cb); }

  public static XIPanel getCurrentPanel() { return currentPanel; }

  public static HashSet getDescendentCheckBoxes(CheckBoxPiece cb) { return (HashSet) cb2dcb.get(cb); }

  public static XIPanel getDirectoryChooserPanel() { return getPanelOfType(XIPanelTypes.DIRECTORY_CHOOSER); }

  /**
   * Subpanels are skipped, and this depends on setup() having built the subpanel set first.
   */
  public static double getDiskNeeded() {
    double d = 0.0;
    Iterator i = panels.values().iterator();
    while (i.hasNext()) {
      XIPanel p = (XIPanel) i.next();
      if (!isSubpanel(p)) d += p.getSize();
    }
    return d;
  }

  public static XIPanel getFirstPanel() {
    return firstPanel;
  } 

  static String getHistoryNames() {
    Vector names = new Vector();
    Enumeration e = history.elements();
    while (e.hasMoreElements()) {
      names.add(((XIPanel) e.nextElement()).getName());
    } 
    return Utility.join(", ", names);
  } 

  public static HashSet getPanelNames() { return new HashSet(panels.keySet()); }

  public static XIPanel getPanelOfType(String type) {
    // Exactly one panel of the given type must exist; zero or more than one fails verification.
    int count = 0;
    XIPanel resultPanel = null;
    Iterator i = panels.values().iterator();
    while (i.hasNext()) {
      XIPanel panel = (XIPanel) i.next();
      if (panel.getType().equals(type)) {
        resultPanel = panel;
        count++;
      } // if
    } // while
    Log.verify(count > 0, "there is no " + type + " panel");
    Log.verify(count == 1, "there is more than one " + type + " panel");
    return resultPanel;
  }

  public static XIPanel getReadmePanel() { return getPanelOfType(XIPanelTypes.README); }

  public static HashSet getTasksToExecute() {
    // Works on a copy, so repeated calls never add widget-selected tasks to the saved set.
    HashSet tasksToExecuteClone = new HashSet(tasksToExecute);
    if (ignoreWidgetTasks) return tasksToExecuteClone;
    Enumeration tasks = taskToWidgets.keys();
    while (tasks.hasMoreElements()) {
      String task = (String) tasks.nextElement();
      Iterator widgets = ((HashSet) taskToWidgets.get(task)).iterator();
      while (widgets.hasNext()) {
        Piece widget = getWidget((String) widgets.next());
        // A task is selected if any enabled and visible widget tied to it is checked; one is
        // enough, so the loop breaks there.
        if (widget.isEnabled() && widget.isVisible()) {
          if (((Boolean) widget.getValue()).booleanValue()) {
            tasksToExecuteClone.add(task);
            break;
          }
        } // if visible and enabled
      } // while widgets
    } // while tasks
    return tasksToExecuteClone;
  } // getTasksToExecute

  public static Object getValue(String panelName) { return getWidget(panelName).getValue(); }

  public static Piece getWidget(String panelName) {
    // Widget paths have the form "panel name/widget name" with exactly one slash.
    String[] a = Utility.split('/', panelName);
    Log.verify(a.length == 2, "expected panel name/widget name " + panelName + " to contain exactly one slash");
    XIPanel p = XIPanels.get(a[0]);
    Log.verify(p != null, "there is no panel named " + a[0]);
    return p.getWidget(a[1]);
  }

  public static void ignoreTasksOnWidgets() {
     ignoreWidgetTasks = true;
  }

  /**
   * This needs setup() to have run, because subpanels is null until then.
   */
  public static boolean isSubpanel(XIPanel panel) { return subpanels.contains(panel); }

  public static XIPanel popPanel() {
    Log.verify(!history.isEmpty(), "cannot return to previous panel - there is none");
    return (XIPanel) history.pop();
  } 

  public static void pushPanel(XIPanel panel) { history.push(panel); }

  public static void resetCheckBoxes(HashSet checkBoxes) {
    Iterator i = checkBoxes.iterator();
    while (i.hasNext()) {
      setValue((String) i.next(), new Boolean(false), "do not propagate");
    } // while
    return ;
  } // resetCheckBoxes

  public static void saveTaskToExecute(String name) { tasksToExecute.add(name); }

  public static void setCheckBoxes(HashSet checkBoxes) {
    Iterator i = checkBoxes.iterator();
    while (i.hasNext()) {
      setValue((String) i.next(), new Boolean(true), "do not propagate");
    } // while
    return;
  } // setCheckBoxes

  public static void setCurrentPanel(XIPanel panel) { currentPanel = panel; }

  public static void setFirstPanel(XIPanel panel) {
    Log.verify(panel != null, "tried to set first panel to null pointer");
    firstPanel = currentPanel = panel;
    return ;
  } 

  public static void setValue(String name, Object value) {
    setValue(name, value, "propagate");
    return ;
  }

  public static void setValue(String name, Object value, String propagationFlag) {
    Piece w = getWidget(name);
    w.setValue(value, propagationFlag);
    return ;
  }

  public static void setup() {
    // The storyboard setup fills the panel map and the active names before they are filtered
    // below.
    new Storyboard().$generatedSetup();
    // keep only the active panels and the metapanels
    TreeMap newPanels = new TreeMap();
    Iterator i = panels.keySet().iterator();
    while (i.hasNext()) {
      String key = (String) i.next();
      // Metapanels are kept even when they are not marked active.
      if (activePanels.contains(key) || MetapanelNames.contains(key))
        newPanels.put(key, panels.get(key));
    } // while i
    // Every later step works only on the filtered panels.
    panels = newPanels;
    // The panels now currently in 'panels' are the only panels active in the controller metapanel.
    // Collect from all of the active panels (including sub-panels) which widgets decide
    // whether each task is run.
    Collection allPanels = panels.values();
    Iterator p = allPanels.iterator();
    while (p.hasNext()) {
      XIPanel panel = (XIPanel) p.next();
      // compile the map from tasks to widgets
      Hashtable widgetToTask = panel.getWidgetToTaskMap();
      Enumeration widgets = widgetToTask.keys();
      while (widgets.hasMoreElements()) {
        String widget = (String) widgets.nextElement();
        String task = (String) widgetToTask.get(widget);
        // Several widgets can control the same task; their full paths match the form that
        // getWidget() expects.
        if (!taskToWidgets.containsKey(task)) taskToWidgets.put(task, new HashSet());
        String fullWidgetName = panel.getName() + "/" + widget;
        ((HashSet) taskToWidgets.get(task)).add(fullWidgetName);
      } // while there are more widgets in the panel
    } // while there are more panels
    // Find all panels that are subpanels, so that we can decide whether a panel is a
    // subpanel when were considering the disk space needed.
    subpanels = new HashSet();
    i = panels.values().iterator();
    while (i.hasNext()) {
      Iterator subs = ((XIPanel) i.next()).getCheckBoxToSubpanelMap().values().iterator();
      while (subs.hasNext()) {
        XIPanel s = (XIPanel) subs.next();
        // A check box may have no subpanel, so null entries are skipped.
        if (s != null) subpanels.add(s);
      } // while there are more sub panels
    } // while there are more panels
    // Compute the set of descendent checkboxes for every checkbox.
    // First for every checkbox in every panel put all of its immediate decedent check boxes into a set,
    // storing in a hashtable mapping the checkbox to its descendents.
    cb2dcb = new Hashtable();
    Iterator panelsIt = panels.values().iterator();
    while (panelsIt.hasNext()) {
      XIPanel panel = (XIPanel) panelsIt.next();
      HashMap checkBoxes = panel.getCheckBoxToSubpanelMap();
      Iterator descendents = checkBoxes.keySet().iterator();
      while (descendents.hasNext()) {
        CheckBoxPiece desc = (CheckBoxPiece) descendents.next();
        XIPanel sub = (XIPanel) checkBoxes.get(desc);
        // A check box with no subpanel has no descendants; otherwise its descendants start as the
        // subpanel's own check boxes.
        HashSet immediate = (sub == null ? new HashSet() : new HashSet(sub.getCheckBoxes()));
        cb2dcb.put(desc, immediate);
      } // while it has decendent checkboxes
    } // while there are more panels
    // Next freshen up the descendent checkbox sets with the immediate and the immediate's immediate, etc.
    // This is done by repeatedly adding immediates checkboxes for a checkbox's immediate checkboxes until
    // reaching a fixed point.
    boolean changes = true;
    // This is a transitive closure. For example, with A→{B} and B→{C}, the first pass makes
    // A→{B,C}. Sets only grow, so the loop ends. A check box that is not a key would make
    // cb2dcb.get() return null here.
    while (changes) {
      changes = false;
      Enumeration e = cb2dcb.keys();
      while (e.hasMoreElements()) {
        CheckBoxPiece parentCB = (CheckBoxPiece) e.nextElement();
        HashSet parentChildCBs = (HashSet) cb2dcb.get(parentCB);
        HashSet parentChildrenChildCBs = new HashSet(parentChildCBs);
        Iterator parentChildCBsIt = parentChildCBs.iterator();
        while (parentChildCBsIt.hasNext()) {
          CheckBoxPiece childCB = (CheckBoxPiece) parentChildCBsIt.next();
          parentChildrenChildCBs.addAll((HashSet) cb2dcb.get(childCB));
        } // while there are more children
        // Comparing sizes is enough, because the new set is a superset of the old one.
        if (parentChildCBs.size() < parentChildrenChildCBs.size()) {
          changes = true;
          cb2dcb.put(parentCB, parentChildrenChildCBs);
        } // if
      } // while there are more checkboxes
    } // while changes
    // compute, from the set of descendent check boxes, the sets of ancestor checkboxes
    cb2acb = new Hashtable();
    Enumeration e = cb2dcb.keys();
    while (e.hasMoreElements()) {
      CheckBoxPiece parentCB = (CheckBoxPiece) e.nextElement();
      // Every check box with descendants gets an entry, possibly an empty one, so that roots are
      // also present.
      if (!cb2acb.containsKey(parentCB)) cb2acb.put(parentCB, new HashSet());
      Iterator iter = ((HashSet) cb2dcb.get(parentCB)).iterator();
      while (iter.hasNext()) {
        CheckBoxPiece cb = (CheckBoxPiece) iter.next();
        HashSet s = (HashSet) cb2acb.get(cb);
        if (s == null) s = new HashSet();
        s.add(parentCB);
        // Each descendant records the parent, which inverts the descendant map. For example,
        // A→{B,C} gives B→{A} and C→{A}.
        cb2acb.put(cb, s);
      } // while iter.hasNext()
    } // while e.hasMoreElements()
  } // setup

  // test to see that if widgets become
  // enabled and disabled after a task-enabling
  // widget is flipped that the right set of
  // tasks is selected
  public static void testWidgetFlipping() {
    // widget to flip  
    String[] widgetPaths = {
      "select installation kind/typical button",
      "select components/implementation tools component",
      "implementation tools subpanel/program executables component"
    };
    // Task names for each widget, used only in the printed trace.
    String[] paths = {
       "Compound.UnbundleSolAlliance",
       "Compound.UnbundleUnixCore",
       "Unbundler.UnixCore_bin"
    };

     // All eight starting combinations of the three widgets are tried.
     for (int i0 = 0; i0 <= 1; i0++) {
       for (int i1 = 0; i1 <= 1; i1++) {
         for (int i2 = 0; i2 <= 1; i2++) {
           Boolean[] start = {
             new Boolean(i0 == 1),
             new Boolean(i1 == 1),
             new Boolean(i2 == 1)
           };
           for (int i = 0; i <= 2; i++) { // for every widget to flip
             for (int j = 0; j <= 2; j++) // set the initial values
               setValue(widgetPaths[j], start[j], "do not propagate");
             System.err.println("\n");
             System.err.println("selected tasks: " + getTasksToExecute());
             System.err.println("flipping " + widgetPaths[i] + " (" + paths[i] + ")");
             setValue(widgetPaths[i], new Boolean(!start[i].booleanValue()), "propagate");
             System.err.println("results: " + getTasksToExecute());
             System.err.println("reflipping " + widgetPaths[i] + " (" + paths[i] + ")");
             // Flipping back with propagation shows whether the task selection returns to where it
             // was before the first flip.
             setValue(widgetPaths[i], start[i], "propagate");
             System.err.println("results: " + getTasksToExecute());
           } // for i
         } // for i2
       } // for i1
     } // for i0
  } // testWidgetFlipping
} // XIPanels

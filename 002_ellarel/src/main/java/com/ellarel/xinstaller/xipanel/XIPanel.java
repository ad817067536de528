package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base class for one installer screen. Subclasses that have widgets override getWidget() and the
 * check box and task maps.
 */
public abstract class XIPanel {
  // the name of this panel
  String name;
  // a short, simple word giving the panels type
  String type;
  // the title that appears in the panel's window
  DynamicValue title;
  // picture shown on the panel
  DynamicValue picture;
  // XI Path to a page
  DynamicValue topText;
  // XI path to a page
  DynamicValue middleText;
  // XI path to a page
  DynamicValue bottomText;
  // what to do when entering
  DynamicValue setupFunction;
  // what to do when leaving
  DynamicValue wrapupFunction;
  // buttons that are visible on the page
  Vector buttons;
  // button last clicked by user
  XIButton lastButtonClick;

  public XIPanel(
      String type,
      String name,
      DynamicValue title,
      DynamicValue picture,
      DynamicValue topText,
      DynamicValue middleText,
      DynamicValue bottomText,
      DynamicValue setupFunction,
      DynamicValue wrapupFunction,
      Vector buttons) {

    // Missing text and picture values are replaced with empty dynamic values, so the getters and
    // toString() never dereference null.
    if (title == null)
      title = new DynamicValue();
    if (picture == null)
      picture = new DynamicValue();
    if (topText == null)
      topText = new DynamicValue();
    if (middleText == null)
      middleText = new DynamicValue();
    if (bottomText == null)
      bottomText = new DynamicValue();
    if (setupFunction == null)
      setupFunction = new DynamicValue();
    // Unlike the other defaults, wrapup is given a value of true, so that wrapup() lets the user
    // leave the panel.
    if (wrapupFunction == null)
      wrapupFunction = new DynamicValue(true);
    this.type = type;
    this.name = name;
    this.title = title;
    this.picture = picture;
    this.topText = topText;
    this.middleText = middleText;
    this.bottomText = bottomText;
    this.setupFunction = setupFunction;
    this.wrapupFunction = wrapupFunction;
    this.buttons = buttons;
  } 

  public String getBottomText() {
    return (String) bottomText.getValue();
  } 

  public Vector getButtons() {
    return buttons;
  } 

  /**
   * Panels without check boxes report an empty map, which adds no subpanels and no check boxes to
   * the setup in XIPanels.
   */
  public HashMap getCheckBoxToSubpanelMap() { return new HashMap(); }

  public Vector getCheckBoxes() { return new Vector(); }

  public XIButton getLastButtonClick() {
    return lastButtonClick;
  } 

  public String getLastButtonName() {
    // This fails if no button has been recorded yet through setLastButtonClick().
    Log.verify(lastButtonClick != null, "last button clicked for panel " + name + " is null");
    return lastButtonClick.getName();
  } 

  public String getMiddleText() {
    return (String) middleText.getValue();
  } 

  public String getName() {
    return name;
  } 

  public XIPanel getNextPanel() {
    Log.debug("history upon entering getNextPanel(): " + XIPanels.getHistoryNames());
    // If wrapup() returns false, the user stays on this panel and history is left unchanged.
    XIPanel nextPanel = this;
    // Only leave this panel if its wrapup succeeds
    if (wrapup()) {
      // Compute the next panel from the destination of the last button clicked.
      Log.verify(
          lastButtonClick != null,
         "last button click for panel " + name + " was never set");
      String destination = lastButtonClick.getDestination();
      // Going back pops the history without pushing this panel, so moving back and forth does not
      // grow the stack.
      if (destination.equals("previous_panel")) {
        // If the destination is the previous panel pop the history, and return the old panel,
        // being careful not to push the current panel.
        nextPanel = XIPanels.popPanel();
        // Otherwise, get the panel with the right name.
      } else {
        nextPanel = XIPanels.get(destination);
        Log.verify(nextPanel != null, "there is no panel named " + destination);
        // If the next panel is not this panel push the current panel and return the next panel.
        if (nextPanel != this) XIPanels.pushPanel(this);
      } 
    } 
    Log.debug("next panel is " + nextPanel.getName());
    Log.debug("history upon leaving getNextPanel(): " + XIPanels.getHistoryNames());
    // The current panel is updated even when the panel did not change, so it always matches the
    // returned value.
    XIPanels.setCurrentPanel(nextPanel);
    return nextPanel;
  } 

  public String getPicture() {
    return (String) picture.getValue();
  } 

  /**
   * Contributes nothing to XIPanels.getDiskNeeded() unless a subclass overrides it.
   */
  public double getSize() { return 0.0; }

  public String getTitle() {
    return (String) title.getValue();
  } 

  public String getTopText() {
    return (String) topText.getValue();
  } 

  public String getType() {
    return type;
  } 

  /**
   * Reads a widget value by its name within this panel, not by a "panel/widget" path.
   */
  public Object getValue(String name) { return getWidget(name).getValue(); }

  public Piece getWidget(String name) {
    // The base panel has no widgets, so any lookup fails the check.
    Log.verify(false, this.name + " panel contains no widgets");
    return null;
  }

  /**
   * Maps a widget name to the task it controls; XIPanels.setup() inverts this map across all
   * panels.
   */
  public Hashtable getWidgetToTaskMap() { return new Hashtable(); }

  public boolean isSubpanel() {
    return XIPanels.isSubpanel(this);
  } 

  public void setLastButtonClick(XIButton b) {
    Log.verify(b != null, "tried to set last button click to null");
    lastButtonClick = b;
  } 

  public void setValue(String name, Object value) {
    // Plain setValue lets the change propagate to related widgets; use the three-argument form
    // with another flag to suppress that.
    setValue(name, value, "propagate");
    return ;
  }

  public void setValue(String name, Object value, String propagationFlag) {
    getWidget(name).setValue(value, propagationFlag);
    return ;
  }

  public void setup() {
    // The setup action runs as a side effect of evaluating the value, and the result is discarded.
    setupFunction.getValue();
  } 

  public String toString() {
    StringBuffer b = new StringBuffer("panel \"" + name + "\" {\n");
    String indent = "  ";
    b.append(indent + "type \"" + type + "\";\n");
    b.append(indent + "title \"" + title.toString() + "\";\n");

    if (topText.getValue() != null)
      b.append(indent + "toptext \"" + topText.toString() + "\";\n");
    if (middleText.getValue() != null)
      b.append(indent + "middletext \"" + middleText.toString() + "\";\n");
    if (bottomText.getValue() != null)
      b.append(indent + "bottomtext \"" + bottomText.toString() + "\";\n");
    if (setupFunction.getValue() != null)
      b.append(indent + "setup " + setupFunction.toString() + ";\n");
    if (wrapupFunction.getValue() != null)
      b.append(indent + "wrapup " + wrapupFunction.toString() + ";\n");
    Enumeration i = buttons != null ? buttons.elements() : new Vector().elements();
    while (i.hasMoreElements()) {
      b.append(((XIButton) i.nextElement()).toString());
    } 
    return new String(b);
  } 

  public boolean wrapup() {
    // The wrapup value must evaluate to a Boolean, otherwise this cast fails.
    return ((Boolean) wrapupFunction.getValue()).booleanValue();
  } 
}

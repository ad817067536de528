/*
 * Holds one navigation button, whose properties are DynamicValue objects read back through getters
 * that cast getValue() to String or Boolean. The label may mark a keyboard mnemonic with '&':
 * getLabel returns the text without the markers, and getMnemonic returns the character after the
 * first single '&'. A doubled "&&" stands for a literal '&' in both. setEnabled and setVisible
 * replace the stored values, and toString writes the button as a quoted, indented block.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.HashSet;

public class XIButton {
  private String name;
  private DynamicValue label;
  private DynamicValue state;
  private DynamicValue visible;
  private DynamicValue justification;
  public static final String LEFT = "left";
  public static final String RIGHT = "right";
  private static HashSet justifications = new HashSet();
  static {
    justifications.add(LEFT);
    justifications.add(RIGHT);
  } 
  private static final Character MNEMONIC_FLAG = new Character('&');
  private DynamicValue destination;
  public static final String SUCCESS = "success";
  public static final String FAILURE = "failure";

  public XIButton(
      String name,
      DynamicValue label,
      DynamicValue state,
      DynamicValue visible,
      DynamicValue justification,
      DynamicValue destination) {

    // Only name and destination are checked. Every other null argument gets a default below: the
    // label falls back to the name, the state to "enabled", visibility to true and justification
    // to RIGHT.
    Log.verify(name != null, "button has no name");
    Log.verify(destination != null, name + "button has no destination");

    if (label == null)
      label = new DynamicValue(name);
    if (state == null)
      state = new DynamicValue("enabled");
    if (visible == null)
      visible = new DynamicValue(new Boolean(true));
    if (justification == null)
      justification = new DynamicValue(RIGHT);

    this.name = name;
    this.label = label;
    this.state = state;
    this.visible = visible;
    this.justification = justification;
    this.destination = destination;
    return;
  }

  public static boolean containsJustification(String j) {
    return justifications.contains(j);
  }

  public String getDestination() {
    return (String) destination.getValue();
  }

  public String getJustification() {
    return (String) justification.getValue();
  }

  public String getLabel() {
    return stripMnemonic((String) label.getValue());
  }

  public Character getMnemonic() {
    return getMnemonicChar((String) label.getValue());
  }

  /**
   * Skips each "&&" pair and returns the character after the first lone '&'. For "Save &&As &Now"
   * the '&' at 5 is doubled, so the search resumes at 7, finds '&' at 10 and returns 'N'. A
   * trailing lone '&' gives null.
   */
  private static Character getMnemonicChar(String n) {
    if (n == null)
      return null;
    int i = 0;
    while ((i = n.indexOf(MNEMONIC_FLAG.charValue(), i)) != -1) {
      if (i >= n.length() - 1)
        return null;
      if (n.charAt(i + 1) != MNEMONIC_FLAG.charValue())
        return new Character(n.charAt(i + 1));
      i += 2;
    }
    return null;
  }

  public String getName() {
    return name;
  }

  public String getState() {
    return (String) state.getValue();
  }

  public boolean getVisible() {
    return ((Boolean) visible.getValue()).booleanValue();
  }

  /**
   * Any state other than exactly "enabled", including "disabled", counts as disabled.
   */
  public boolean isEnabled() {
    return getState().equals("enabled");
  }

  public boolean isVisible() {
    return ((Boolean) visible.getValue()).booleanValue();
  }

  /**
   * Replaces the DynamicValue with a fixed one, so whatever value source the state had before is
   * dropped.
   */
  public void setEnabled(boolean enabled) {
    state = new DynamicValue(enabled ? "enabled" : "disabled");
    return ;
  }

  public void setVisible(boolean vis) {
    this.visible = new DynamicValue(new Boolean(vis));
    return ;
  }

  /**
   * Drops each lone '&' and keeps one '&' from each "&&". "Save &&As &Now" becomes "Save &As Now",
   * and "Go&" becomes "Go".
   */
  private static String stripMnemonic(String n) {
    if (n == null)
      return null;
    String t = new String("");
    int i = 0;
    int j;
    while ((j = n.indexOf(MNEMONIC_FLAG.charValue(), i)) != -1) {
      t = t.concat(n.substring(i, j));
      i = j + 1;
      if (i < n.length() && n.charAt(i) == MNEMONIC_FLAG.charValue())
        t = t.concat(MNEMONIC_FLAG.toString());
    }
    return t.concat(n.substring(i));
  }

  public String toString() {
    String indent = "  ";
    StringBuffer b = new StringBuffer(indent + "button \"" + name + "\" {\n");
    String indent2 = indent + indent;
    if (label != null)
      b.append(indent2 + "label \"" + label.toString() + "\";\n");
    if (state != null)
      b.append(indent2 + "state \"" + state.toString() + "\";\n");
    if (visible != null)
      b.append(indent2 + "visible \"" + visible.toString() + "\";\n");
    if (justification != null)
      b.append(indent2 + "justification \"" + justification.toString() + "\";\n");
    if (destination != null)
      b.append(indent2 + "destination \"" + destination.toString() + "\";\n");
    b.append(indent + "}\n");
    return new String(b);
  } 
}

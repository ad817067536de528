/*
 * Pairs an integer display type code with its display name, which toString returns so lists and
 * combo boxes show the name.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

class DisplayType {
  private String typeName;
  private int type;

  DisplayType(int type, String typeName) {
    this.typeName = typeName;
    this.type = type;
  }

  int getType() {
    return(type);
  }

  public String toString() {
    return(typeName);
  }
}

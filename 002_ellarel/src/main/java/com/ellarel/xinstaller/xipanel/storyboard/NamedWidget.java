/*
 * Base for the storyboard widgets, holding a name and variable name set once by the constructor
 * and read through getters.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

abstract class NamedWidget {
  private String name;
  private String variableName;

  static final String ORDINARY = "ordinary";
  static final String COMPONENT = "component";

  NamedWidget(String name, String variableName) {
    this.name = name;
    this.variableName = variableName;
  }

  String getName() {
    return name;
  }

  String getVariableName() {
    return variableName;
  }
}

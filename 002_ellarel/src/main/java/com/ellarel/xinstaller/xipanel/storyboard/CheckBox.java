/*
 * Named widget that also keeps a type string, fixed at construction.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

class CheckBox extends NamedWidget {
  private String type;

  CheckBox(String name, String variableName, String type) {
    super(name, variableName);
    this.type = type;
  }

  String getType() {
    return type;
  }
}

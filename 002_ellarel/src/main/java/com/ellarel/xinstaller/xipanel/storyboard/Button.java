/*
 * Named widget holding only the inherited name and variable name.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

class Button extends NamedWidget {
  Button(String name, String variableName) {
    super(name, variableName);
  }
}

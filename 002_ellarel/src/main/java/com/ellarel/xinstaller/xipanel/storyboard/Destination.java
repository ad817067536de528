/*
 * Holds a target name, a target snippet and an exit event. All three are set once by the
 * constructor and then only read through getters.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

class Destination {
  private String targetName;
  private String targetSnippet;
  private String exitEvent;

  Destination(String targetName, String targetSnippet, String exitEvent) {
    this.targetName = targetName;
    this.targetSnippet = targetSnippet;
    this.exitEvent = exitEvent;
  }

  String getExitEvent() {
    return exitEvent;
  }
  String getTargetName() {
    return targetName;
  }
  String getTargetSnippet() {
    return targetSnippet;
  }
}

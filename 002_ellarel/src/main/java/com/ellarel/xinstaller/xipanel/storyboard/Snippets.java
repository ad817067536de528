/*
 * Stores snippet text under generated keys: newSnippet numbers them Snippet1, Snippet2 and so on
 * per instance, and get casts back to String.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

import java.util.Hashtable;

class Snippets extends Hashtable {
  private int snippetCount = 0;

  String get(String key) {
    return (String)super.get(key);
  }

  String newSnippet(String snippet) {
    snippetCount++;
    String snippetName = new StringBuffer("Snippet").append(String.valueOf(snippetCount)).toString();
    put(snippetName, snippet);
    return snippetName;
  }
}

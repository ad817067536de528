/*
 * Records an identifier node's token text in lower case, plus a form passed through
 * JavaMap.unclash; toString yields the unclashed form.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        Identifier
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class Identifier extends NodeObject {
  
  public Identifier(identifier node) {
    super(node);
    // Lower-casing makes differently cased spellings of a VHDL basic identifier yield the same
    // name; the cast requires the node's choice to be a NodeToken.
    name = ((NodeToken)node.f0.choice).toString().toLowerCase();
    unclashedName = name;
    unclashedName = JavaMap.unclash(unclashedName);
  }
  
  public void terminate() {
    super.terminate();
    name          = null;
    unclashedName = null;
  }
  
  public String toString() {
    return unclashedName;
  }
  
  /**
   * Works for any appData via its toString; preUnclashedName instead requires appData to be an
   * Identifier and returns the lower-case name from before unclashing.
   */
  public static String toString(identifier node) {
    return node.appData.toString();
  }
  
  public static String preUnclashedName(identifier node) {
    return ((Identifier) node.appData).name;
  }
  
  private String name;
  private String unclashedName;
}

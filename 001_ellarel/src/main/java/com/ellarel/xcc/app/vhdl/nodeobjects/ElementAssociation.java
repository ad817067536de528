/*
 * Attaches to an element_association syntax node the choice text and the expression node
 * associated with it.
 */
package com.ellarel.xcc.app.vhdl.nodeobjects;

import com.ellarel.xcc.parser.vhdl.syntaxtree.element_association;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////
////        ElementAssociation
////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

public class ElementAssociation extends NodeObject {
  
  public ElementAssociation(element_association node) {
    super(node);
  }

  /**
   * Both values are always set together; until the first call, choice and expression both return
   * null.
   */
  public void set(String choice, expression expression) {
    this.choice     = choice;
    this.expression = expression;
  }
  
  public expression expression() {
    return expression;
  }
  
  public String choice() {
    return choice;
  }
  
  /**
   * Drops both references, then the node link in NodeObject.
   */
  public void terminate() {
    choice     = null;
    expression = null;
    super.terminate();
  }
  
  private expression expression;
  private String choice;
}

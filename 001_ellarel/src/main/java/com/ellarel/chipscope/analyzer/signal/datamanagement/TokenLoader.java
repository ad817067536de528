/*
 * Gets a token list for a bus by finding the enclosing Frame of the given container and running a
 * TokenDialog owned by it.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 *  Loads the token list for a bus by letting the user choose
 *  a token file in a TokenDialog.
 */
public class TokenLoader extends JComponent {

  static Hashtable savedTokenPaths = new Hashtable();

  Container container;


  public TokenLoader( Container container ) {
    super();
    this.container = container;
  }

  public void setContainer( Container container ){
    this.container = container;
  }

  /**
   * Buses that are not SignalGroup get null without any dialog being shown.
   */
  public TokenList loadBusTokens( String deviceName, SignalBase bus ) {
    TokenDialog td;
    if(!(bus instanceof SignalGroup)){
      return null;
    }
    td = new TokenDialog( getParentFrame(), bus );
    td.execute();
    return td.getTokenList();


  }


  /**
   * Walks up the container's parent chain to the first Frame. It returns null when the container
   * is null or has no Frame ancestor.
   */
  private Frame getParentFrame() {
    Component parent = container;
    Frame parentFrame = null;
    while ( parent != null ) {
      if ( parent instanceof Frame ) {
        parentFrame = (Frame) parent;
        return parentFrame;
      }
      parent = parent.getParent();
    }
    return null;
  }

}

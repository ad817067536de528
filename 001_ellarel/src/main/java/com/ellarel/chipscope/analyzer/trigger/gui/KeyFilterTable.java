/*
 * A JTable that lets key strokes with listed key codes bypass its own key bindings. The list
 * starts empty, so nothing is filtered until setKeyCodeList is called.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableModel;

public class KeyFilterTable extends JTable {

  private int[] keyCodeList = new int[0];
  
  public KeyFilterTable(TableModel tm) {
    super(tm);
  }

  /**
   * Returning false reports the stroke as not consumed, so the table's action for that key never
   * runs and the event stays available to other handlers.
   */
  protected boolean processKeyBinding(KeyStroke k, KeyEvent e, int condition, boolean pressed) {

    if(k != null){
      for (int i = 0; i < keyCodeList.length; i++) {
        if (k.getKeyCode() == keyCodeList[i])
        return false;
      }
    }
    
    return super.processKeyBinding(k,e,condition,pressed);
  }

  public void setKeyCodeList(int[] keyCodeList) {
    this.keyCodeList = keyCodeList;
  }

}

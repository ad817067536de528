/*
 * Applies the same key filter to a JTreeTable. When a stroke's key code is in the list from
 * setKeyCodeList, processKeyBinding returns false without reaching the superclass, so the
 * component's binding for that key is skipped. An empty list, the default, filters nothing.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.common.gui.JTreeTable;
import com.ellarel.chipscope.common.gui.TreeTableModel;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class KeyFilterTreeTable extends JTreeTable {

  private int[] keyCodeList = new int[0];

  public KeyFilterTreeTable(TreeTableModel tm) {
    super(tm);
  }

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

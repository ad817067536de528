/*
 * Abstract base for dialog forms of XIGBase: its updateData does nothing, and each subclass
 * defines how display shows it relative to a component.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.Component;

public abstract class XIGDialog extends XIGBase {

   XIGDialog(XIPanel panelData, XIGMainFrame mainFrame) {
      super(panelData, mainFrame);
   }

   @Override protected void updateData() {
   }

   public abstract void display(Component comp);
}

/*
 * Modal dialog that shows a simulator's customizer panel above Generate and Cancel buttons, and
 * records in done whether the user applied the settings. Generate, by click or by Enter, first has
 * the panel read its fields into the parameters and then calls customize. An error from either
 * step pops up a message and keeps the dialog open. Cancel, Escape on either button, or closing
 * the window disposes the dialog, and closing the window leaves done unchanged; the caller reads
 * done afterwards.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.CustomizerInterface;
import com.ellarel.sim.base.CustomizerPanelInterface;
import com.ellarel.sim.base.Sim;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class CustomizerDialog extends Dialog implements ActionListener, KeyListener {
  public final static String mikp = "message.sim.dialog.CustomizerDialog.";

  Button BOk,
         BCancel;
  public Sim theSim;
  Container infoPanel;

  String errMsg;

  public boolean done;
  
  /**
   * The parent shows a wait cursor while the panel is built, and the old cursor is restored at the
   * end. theSim must implement CustomizerInterface, and any panel it supplies must implement
   * CustomizerPanelInterface for doOK to work.
   */
  public CustomizerDialog( final Frame fParent, Sim theSim) {
    super(fParent, theSim.getClass().getName(), true);
    
    Cursor oldCur = fParent.getCursor();
    fParent.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
     
    this.theSim = theSim; 

    // fall back to the generic panel when the sim has no panel of its own
    infoPanel = ((CustomizerInterface)theSim).getCustomizerPanel();
    if(infoPanel == null) {
      infoPanel = new DefaultCustomizerPanel(theSim);
    }
    infoPanel.requestFocus();

    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        CustomizerDialog.this.dispose();
      }
    });

    Panel actionPanel = new Panel();

    BOk = new Button("Generate");
    BOk.addActionListener(this);
    BOk.addKeyListener(this);

    BCancel = new Button("Cancel");
    BCancel.addActionListener(this);
    BCancel.addKeyListener(this);

    actionPanel.add(BOk);
    actionPanel.add(BCancel);
    
    setLayout(new BorderLayout());
    add("Center", infoPanel);
    add("South", actionPanel);
    pack();
    setResizable(false);
    
    fParent.setCursor(oldCur);
  }
  
  /**
   * Has an effect only when the panel in use is a SimCustomizerPanel; the default panel ignores
   * the project directory.
   */
  public void setProjectDir(String projectDir)
  {
     if( (infoPanel!=null) && 
         (infoPanel instanceof SimCustomizerPanel) )
     {
        SimCustomizerPanel simCustPanel = (SimCustomizerPanel)infoPanel;
        simCustPanel.setProjectDir(projectDir);
     }
  }

  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == e.VK_ESCAPE) {
      doCancel();
    }
    else if (e.getKeyCode() == e.VK_ENTER) {
      if (e.getSource() == BCancel)
        doCancel();
      else
        doOK();
    }
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == BOk) {
      doOK();
    } else if (e.getSource() == BCancel) {
      doCancel();
    }
  }

  /**
   * done becomes true only after both readCustomVals and customize return null; each error text is
   * shown with a trailing period.
   */
  void doOK() {
    errMsg = ((CustomizerPanelInterface)infoPanel).readCustomVals();
    if (errMsg != null) {
      MessageManager.popupMessage(mikp+"msgId0", 1,
       "{0}.", errMsg);
    }
    else {
      errMsg = ((CustomizerPanelInterface)infoPanel).customize();
      if (errMsg != null) {
        MessageManager.popupMessage(mikp+"msgId1", 1,
          "{0}.", errMsg);
      }
      else {
        done = true;
        dispose();
      }
    }
  }

  void doCancel() {
    done = false;
    dispose();
  }

  /**
   * Walks up the parent chain to the nearest Frame, returning null when no Frame encloses comp.
   */
  static Frame getFrame(Component comp){
    Component lComp = comp;
    while (lComp != null) {
      if (lComp instanceof Frame) {
        return (Frame)lComp;
      }
      lComp = lComp.getParent();
    }
    return null;
  }
}

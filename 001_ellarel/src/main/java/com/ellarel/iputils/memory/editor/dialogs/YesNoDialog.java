/*
 * Asks a yes/no question in a modal dialog and reports which button closed it. The content is
 * built once, on the first pack or setVisible call, guarded by created. Showing the dialog resets
 * the result to NO and, because it is modal, blocks until a button disposes it. The caller then
 * reads getReturnValue, which stays NO if the window is closed without a button. setMessage is
 * meant to be called before showing.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.sim.dialog.Utilities;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
*
* <code>YesNoDialog</code> is a modal popup dialog asking a yes/no question.
*
*/
public class YesNoDialog extends JDialog {
   static final public String gikp = "gui.iputils.memory.editor.dialogs.YesNoDialog.";
   static final public String mikp = "gui.iputils.memory.editor.dialogs.YesNoDialog.";

   static final public int YES = 0;
   static final public int NO  = 1;

   static final public String guiTitle   = I18nMgr.getString(gikp+"guiTitle", "Confirm");
   static final public String guiYes     = I18nMgr.getString(gikp+"guiYes", "Yes");
   static final public String guiNo   = I18nMgr.getString(gikp+"guiNo", "No");

   protected Window parent = null;
   /**
    * Set by createGUI so that repeated pack or setVisible calls do not add the components again.
    */
   protected boolean created = false;

   protected JButton  buttonYes;
   protected JButton  buttonNo;

   protected JTextArea  areaMsg;
   protected JPanel     panelMsg = new JPanel( new GridBagLayout() );

   /**
    * Stays NO unless the Yes button closed the dialog after it was last shown.
    */
   protected int rtnValue   = NO;

   public YesNoDialog( Dialog parent ){
      super(parent, guiTitle, true);
      this.parent = parent;
   }

   public YesNoDialog( Frame parent ){
      super(parent, guiTitle, true);
      this.parent = parent;
   }

   /**
    * Set the given message as the dialog's message
    * @param msg this message is set to the dialog
    */
   public void setMessage(String msg) {
      // Clearing first makes each call replace the message rather than add to it.
      getTextArea().setText("");
      getTextArea().append(msg);
   }

   /**
    * Construct GUI for the dialog
    */
   public void createGUI() {
      if ( created ) return;

      int top = 8;
      int left = 8;
      int bottom = 5;
      int right = 8;

      Container container = this.getContentPane();
      container.setLayout(new GridBagLayout());

      Utilities.constrain(panelMsg, getTextArea(), 0, 0, 1, 1, 1, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);
      Utilities.constrain(container, panelMsg, 0, 0, 1, 1, 1, GridBagConstraints.WEST, 1.0, 0.0, 3, left, bottom, right);
      Utilities.constrain(container, new JSeparator(), 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 3, left, bottom, right);

      Utilities.constrain(container, createButtonsPanel(), 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 1.0, 0.0, 3, left, bottom, right);

      // Fixes the message area at 280 by 50 pixels; longer text wraps inside the three-row text
      // area.
      panelMsg.setPreferredSize(new Dimension(280, 50));
      panelMsg.setMinimumSize(new Dimension(280, 50));

      created = true;
   }

   public void pack() {
      if ( !created ) {
         createGUI();
      }
      super.pack();
   }

   public void setVisible(boolean isVisible) {
      if ( !created ) {
         createGUI();
      }
      // Positions the dialog by its current size, so pack before showing to centre it properly.
      // The result is reset only on showing, so it stays readable after the dialog is hidden.
      center();
      if ( isVisible ) rtnValue = NO;
      super.setVisible(isVisible);
   }

   /**
    * Return YesNoDialog.YES if yes is clicked. Otherwise return YesNoDialog.NO.
    * @return  value from this dialog
    */
   public int getReturnValue() {
      return rtnValue;
   }

   /**
    * Center dialog along its parents.
    */
   protected void center() {
      // Example: an owner at x 100 with width 800 and a dialog 300 wide gives x = 400 - 150 + 100
      // = 350; y is worked out the same way from the heights.
      Rectangle ownerrect = getParent().getBounds();
      Dimension mysize = getSize();
      setLocation(ownerrect.width/2 - mysize.width/2 + ownerrect.x,
                  ownerrect.height/2 - mysize.height/2 + ownerrect.y);
   }

   /**
    * Create Yes and No buttons with actions attached.
    * @return Panel with the buttons
    */
   protected JPanel createButtonsPanel() {
      JPanel panel = new JPanel(new java.awt.GridLayout(1, 2, 0, 0));
      buttonYes = new JButton(guiYes);
      buttonNo = new JButton(guiNo);
      buttonYes.setMnemonic('Y');
      buttonNo.setMnemonic('N');
      panel.add(buttonYes);
      panel.add(buttonNo);

      buttonYes.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // The result is stored before dispose, so it is already set when the modal setVisible
            // call returns.
            rtnValue = YesNoDialog.YES;
            exit();
         }
      });

      buttonNo.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            rtnValue = YesNoDialog.NO;
            exit();
         }
      });
      return panel;
   }


   /**
    * Return an initialized text area
    */
   protected JTextArea getTextArea() {
      if (areaMsg == null) {
         areaMsg = new JTextArea(3, 1);
         areaMsg.setEditable(false);
         areaMsg.setLineWrap(true);
         areaMsg.setWrapStyleWord(true);
         // Borrows a plain panel's background so the read-only text looks like a label rather than
         // an input box.
         areaMsg.setBackground(new JPanel().getBackground());
      }
      return areaMsg;
   }

   /**
    * Clean up and dispose instance of this object.
    */
   protected void exit() {
      dispose();
   }
}

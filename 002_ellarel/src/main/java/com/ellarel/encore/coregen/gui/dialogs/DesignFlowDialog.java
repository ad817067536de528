/*
 * A modal "Project Options" dialog that wraps a DesignFlowPanel in an etched border above a
 * right-aligned OK/Cancel row. The constructor calls constructMainPanel, which builds the content
 * panel and then the button panel. When PropertyManager reports the project properties as locked,
 * every component of the content panel is disabled and so is OK, which leaves Cancel as the only
 * active control. OK asks the content panel whether it can apply, checks for warnings, hides the
 * dialog and then applies. Cancel only hides it. The newGbc overloads build the GridBagConstraints
 * used for the layout.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DesignFlowDialog extends JDialog implements ActionListener {

  /** The base of gui specific messages used with I18nMgr. */
  public static final String gikp =
     "gui.encore.coregen.gui.dialogs.DesignFlowDialog.";

  /** The base of non-gui specific messages used with I18nMgr. */
  public static final String mikp =
     "message.encore.coregen.gui.dialogs.DesignFlowDialog.";

  /*
   * Basic GridBag Constraints that are used to describe
   * where objects go in this dialog.
   */
  private static final int CENTER = GridBagConstraints.CENTER;
  private static final int NORTH  = GridBagConstraints.NORTH;
  private static final int NORTHWEST  = GridBagConstraints.NORTHWEST;
  private static final int WEST  = GridBagConstraints.WEST;
  private static final int SOUTHWEST  = GridBagConstraints.SOUTHWEST;
  private static final int SOUTH  = GridBagConstraints.SOUTH;
  private static final int SOUTHEAST  = GridBagConstraints.SOUTHEAST;
  private static final int EAST  = GridBagConstraints.EAST;
  private static final int NORTHEAST  = GridBagConstraints.NORTHEAST;
  private static final int BOTH = GridBagConstraints.BOTH;
  private static final int HORZ = GridBagConstraints.HORIZONTAL;
  private static final int VERT = GridBagConstraints.VERTICAL;
  private static final int NONE = GridBagConstraints.NONE;


   /**
    * Resolved once, when the class loads, with "Project Options" as the fallback text; it becomes
    * the title of every instance through the super call.
    */
   private static final String projectOptionsStr = I18nMgr.getString(
      gikp+"projectOptions",
      "Project Options");

   /**
    * Assigned inside constructMainPanel during construction; oKPressed dereferences it, so the
    * dialog must be built before OK can fire.
    */
   private DesignFlowPanel contentPanel;

   public DesignFlowDialog() {
     this((Frame)null);
   }

   public DesignFlowDialog(Frame frame) {
      // The final true makes the dialog modal.
      super(frame, projectOptionsStr, true);
      JPanel mainPanel = constructMainPanel();

      getContentPane().setLayout(new GridBagLayout());
      // The main panel is anchored north-east, is not stretched, and gets a 10-pixel margin on all
      // four sides.
      getContentPane().add(mainPanel, newGbc(NORTHEAST, NONE, 0, 0, 10, 10, 10, 10));
      pack();
   }

   /*
    * Contruct the main panel of the DesignFlowDialog.  This is nothing
    * more than a container for the contentPanel of the dialog and the
    * button panel for the dialog.
    *
    * @return The main panel for the dialog
    */
   protected JPanel constructMainPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new GridBagLayout());

      // Built before the lock check below, which needs the finished panel to disable its children.
      contentPanel = constructContentPanel();
      JPanel bPanel = constructButtonPanel();

      // Read-only mode: the same PropertyManager check also disables OK in constructButtonPanel,
      // so locked settings can be viewed but not applied.
      if (PropertyManager.projectPropertiesLocked()) {
         GuiUtils.recursiveSetEnabled(contentPanel, false);
      }

      // Content at row 0, buttons at row 1 anchored south-east; a fill of 0 is the same as NONE.
      panel.add(contentPanel, newGbc(CENTER, 0, 0, 0));
      panel.add(bPanel, newGbc(SOUTHEAST, 0, 0, 1));
      return (panel);
   }

   /**
    * Returns the dialogs contents pane.
    */
   protected DesignFlowPanel constructContentPanel() {
      DesignFlowPanel panel = new DesignFlowPanel();
      panel.setBorder(new EtchedBorder());
      return panel;
   }

   /**
    * Returns the button panel for this dialog.
    */
   protected JPanel constructButtonPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      String label = I18nMgr.getString(gikp+"ok", "OK");
      JButton button = new JButton(label);
      button.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            oKPressed();
         }
      });
      panel.add(button);
      button.setEnabled(!PropertyManager.projectPropertiesLocked());

      label = I18nMgr.getString(gikp+"cancel", "Cancel");
      AbstractButton cancel;
      cancel = new JButton(label);
      cancel.addActionListener(new ActionListener(){
	 public void actionPerformed(ActionEvent e){
            cancelPressed();
         }
      });
      panel.add(cancel);
      // Pressing Enter anywhere in the dialog triggers OK, unless OK was disabled by the lock
      // above.
      this.getRootPane().setDefaultButton(button);
      return panel;
   }

   /**
    * Called when the Cancel button is pressed.
    */
   public void cancelPressed() {
      // Hides without applying and without disposing, so the same instance can be shown again.
      setVisible(false);
   }


   /**
    * Called when the OK button is pressed.
    */
   public void oKPressed() {
      // If the content panel refuses, the dialog stays open and nothing is applied, so the user
      // can correct the entries or cancel.
      if (!contentPanel.canApply(false)) return;

      // Warnings are checked while the dialog is still visible; hiding and apply follow only after
      // this returns.
      contentPanel.checkForWarnings();

      // Now close the dialog
      setVisible(false);
      contentPanel.apply();
   }

   /**
    * The dialog's own listener does nothing; the buttons are handled by the anonymous listeners in
    * constructButtonPanel.
    */
   public void actionPerformed(ActionEvent e){
   }

   /**
    * Any field not set here keeps the GridBagConstraints default: weights 0, a one-cell span and
    * zero insets.
    */
   public GridBagConstraints newGbc(int anchor, int fill, int x, int y){
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridx = x;
      gbc.gridy = y;
      return(gbc);
   }

   /**
    * The margins map to Insets(top, left, bottom, right); for example 10,10,10,10 puts a 10-pixel
    * gap around the component.
    */
   public GridBagConstraints newGbc(int anchor, int fill, int x, int y, int n, int w, int s, int e){
      GridBagConstraints gbc = newGbc(anchor, fill, x, y);
      gbc.insets = new Insets(n, w, s, e);
      return(gbc);
   }
}

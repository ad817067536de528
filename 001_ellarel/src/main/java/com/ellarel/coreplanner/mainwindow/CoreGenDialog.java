package com.ellarel.coreplanner.mainwindow;

import com.ellarel.coreplanner.coregenif.CoreGenIF;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
Class to represent a CoreViewer presentation.
*/
public class CoreGenDialog	implements ActionListener {
  private final static String i18nPrefix
    = "gui.coreplanner.mainwindow.CoreGenDialog.";

  /* --------------------------------------------------------- */
  /*      State                                                */
  /* --------------------------------------------------------- */

  protected JDialog coreViewerDialog = null;
  protected JButton coreViewerDismissButton = null;

  /** Standard constructor: sim instance for which a core viewer will be
      created, 'family' gives the family code for it, and the frame is
      the parent of the dialog.  */
  CoreGenDialog(BaseSim simInstance, int family, JFrame frame) {  
    // refer to the utilities controlling messages (at  core utility level)
    Util.showMessages = true;

    try {
      // allocate a core interface: pass the instance and family info
      CoreGenIF coreViewerInterface = new CoreGenIF(simInstance, family);
        
      JComponent coreViewerPanel = coreViewerInterface.getPanel(300, 300);
      Dimension coreViewerPrefSize = coreViewerPanel.getPreferredSize();
      // Falls back to 300x300 only when the panel reports no size or is under 100 pixels in both
      // directions; a panel narrow in just one direction keeps its own preferred size.
      if ((coreViewerPrefSize == null)
	  || ((coreViewerPrefSize.width < 100)
	      && (coreViewerPrefSize.height < 100))) {
	coreViewerPanel.setPreferredSize(new Dimension(300, 300));
      }
      
      String coreViewerTitleStr = I18nMgr.getString(i18nPrefix +"coreViewerTitle", "Core Viewer");
      // The true flag makes the dialog modal over the given frame, which is what lets the
      // constructor wait on show.
      coreViewerDialog = new JDialog(frame, coreViewerTitleStr, true);
      Container content = coreViewerDialog.getContentPane();
      content.setLayout(new GridBagLayout());
      
      JPanel subPanel = new JPanel(new GridBagLayout());
      subPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
      // Grid cell (0,0) with fill BOTH and full weights lets the viewer panel take all spare space
      // inside the bevelled border, with a 3 pixel inset.
      GridBagConstraints gbc = newGbc(GridBagConstraints.CENTER,
				      GridBagConstraints.BOTH,
				      0, 0,
				      3, 3, 3, 3);
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      subPanel.add(coreViewerPanel, gbc);
      
      gbc = newGbc(GridBagConstraints.CENTER,
		   GridBagConstraints.BOTH,
		   0, 0,
		   4, 4, 4, 4);
      // set the constraints, then add the panels
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      content.add(subPanel, gbc);
      
      String coreViewerDismissButtonStr = I18nMgr.getString(i18nPrefix +"coreViewerDismissStr", "Dismiss");
      coreViewerDismissButton = new JButton(coreViewerDismissButtonStr);
      // Row 1 puts the button below the sub panel; fill NONE keeps it at its natural size, with a
      // 5 pixel bottom inset.
      gbc = newGbc(GridBagConstraints.CENTER,
		   GridBagConstraints.NONE,
		   0, 1,
		   0, 0, 5, 0);
      content.add(coreViewerDismissButton, gbc);
      coreViewerDismissButton.addActionListener(this);
      
      // now bring up the dialog
      coreViewerDialog.pack();
      coreViewerDialog.setResizable(false);
      // The dialog is modal, so this call blocks until it is hidden; dispose below runs only after
      // the user dismisses it.
      coreViewerDialog.show();
      
      // free up space once the modal dialog has closed
      coreViewerDialog.dispose();
    }
    // catch any exceptions
    catch (Exception e) {
      // Any failure while building or showing the viewer is reported and swallowed, so the caller
      // never sees an exception.
      e.printStackTrace();
      MessageManager
	.internalMsg("Caught exception while trying to display Core Viewer");
    }
    
  }

  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == coreViewerDismissButton) {
      // Hiding rather than disposing here is what returns control to the blocked show call, which
      // then disposes the dialog.
      coreViewerDialog.setVisible(false);
    }
  }

  public static GridBagConstraints newGbc(int anchor, int fill, int gridx, int gridy) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    return gbc;
  }

  /**
   * Same as the four argument form, plus insets given in top, left, bottom, right order.
   */
  public static GridBagConstraints
    newGbc(int anchor, int fill, int gridx, int gridy,
	   int topInset, int leftInset, int bottomInset, int rightInset) {
    GridBagConstraints gbc = newGbc(anchor, fill, gridx, gridy);
    gbc.insets = new Insets(topInset, leftInset, bottomInset, rightInset);
    return gbc;
  }

  /** Dummy main: does nothing; the whole main program is
      coreplanner.mainwindow.MainWindow */
  public static void main(String[] args) {

  }
}

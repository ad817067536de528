/*
 * Shows a modal About box for the core inserter. jbInit wires the field components into a fixed
 * layout of release, build and registration ID labels plus an OK button, and the Frame constructor
 * then adds a scaled icon and sizes the window. jbInit has to run before pack, because pack can
 * only size components that are already in the layout. Pressing OK or Enter only hides the dialog
 * and does not dispose it, so the same instance can be shown again.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutDialog extends JDialog
{
  /**
   * The Frame constructor passes this title to the JDialog superclass. The no-argument constructor
   * leaves the dialog untitled and modeless.
   */
  static final String TITLE = "About ChipScope Pro Core Inserter";

  JPanel mainPanel = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel buttonPanel = new JPanel();
  JButton okButton = new JButton();
  JPanel textPanel = new JPanel();
  JLabel iconLabel = new JLabel();
  JLabel lbCopyright1 = new JLabel();
  JLabel lbRelease = new JLabel();
  JLabel versionLabel = new JLabel();
  JLabel lbBuildText = new JLabel();
  JLabel buildLabel = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel lbCopyright2 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JLabel lbIcon = new JLabel();
  JLabel lbSpacer = new JLabel();
  JPanel southPanel = new JPanel();
  JLabel lbRegIdText = new JLabel();
  JLabel lbRegID = new JLabel();

  /**
   * Builds the layout without an owner, title, modality or icon. Any exception from jbInit is
   * printed, and the dialog stays as far as it got.
   */
  public AboutDialog()
  {
    try
    {
      jbInit();
      pack();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public AboutDialog(Frame frame)
  {
    super(frame, TITLE, true);
    try
    {
      jbInit();
//Setup the icon
      final String FILENAME =
          StaticUtil.getPath(InserterGlobals.ICONDIRECTORY, "insert.gif");
      ImageIcon ii = new ImageIcon(FILENAME);
      Image img = ii.getImage();
      // The image is scaled to 32 by 32 pixels before pack, so the packed height allows for the
      // icon at that size whatever the file's own size is.
      img = img.getScaledInstance(32, 32, Image.SCALE_SMOOTH);
      ii = new ImageIcon(img);
      lbIcon.setIcon(ii);

      pack();
      // pack fits the preferred sizes. The width is then widened by 100 pixels while the height
      // stays as packed.
      setSize(getSize().width + 100, getSize().height);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
    getContentPane().setLayout(borderLayout1);
    mainPanel.setLayout(borderLayout2);
    okButton.setText("OK");
    okButton.setDefaultCapable(true);
    // Making OK the root pane's default button lets Enter close the dialog through the same
    // listener.
    getRootPane().setDefaultButton(okButton);
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){ okButton_actionPerformed(e); }});
    // Style 0 is Font.PLAIN. This label holds the product name as heading text; the picture goes
    // to lbIcon.
    iconLabel.setFont(new Font("Dialog", 0, 14));
    iconLabel.setText("ChipScope Pro Core Inserter");
    textPanel.setLayout(gridBagLayout1);
    lbCopyright1.setToolTipText("");
    lbCopyright1.setText("Copyright (c) 1999-2004 Example Corp.");
    lbRelease.setText("Release Version:");
    // These fixed bounds are set before the labels go into a GridBagLayout panel, which assigns
    // positions itself when it lays out.
    lbRelease.setBounds(new Rectangle(402, 120, 45, 17));
    versionLabel.setText("6.2.03i");
    versionLabel.setBounds(new Rectangle(447, 120, 20, 17));
    lbBuildText.setText("Build:");
    lbBuildText.setBounds(new Rectangle(467, 120, 31, 17));
    buildLabel.setText("4.141.1079");
    buildLabel.setBounds(new Rectangle(498, 120, 21, 17));
    lbCopyright2.setText("All Rights Reserved.");
    buttonPanel.setLayout(gridBagLayout2);
    southPanel.setPreferredSize(new Dimension(50, 50));
    lbRegIdText.setText("Registration ID:");
    // The registration ID text is fetched once, during jbInit, and is not refreshed anywhere in
    // this class.
    lbRegID.setText(VersionNative.getChipScopeRegID());
    getContentPane().add(mainPanel, BorderLayout.CENTER);
    mainPanel.add(buttonPanel, BorderLayout.NORTH);
    // The north row puts the icon at column 1, a stretching spacer at column 2 and OK at column 3
    // anchored east. The spacer is the only cell with weightx 1.0, so extra width pushes the
    // button to the right edge.
    buttonPanel.add(okButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(25, 0, 0, 25), 0, 0));
    mainPanel.add(textPanel, BorderLayout.CENTER);
    textPanel.add(lbRelease, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    textPanel.add(versionLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    textPanel.add(lbBuildText, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    textPanel.add(buildLabel, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    textPanel.add(iconLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 5, 5, 5), 0, 0));
    textPanel.add(lbCopyright1, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
    textPanel.add(lbCopyright2, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    textPanel.add(lbRegIdText, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    buttonPanel.add(lbIcon, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(25, 25, 0, 0), 0, 0));
    buttonPanel.add(lbSpacer, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    textPanel.add(lbRegID, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    mainPanel.add(southPanel, BorderLayout.SOUTH);
  }

  void okButton_actionPerformed(ActionEvent e)
  {
    // Hiding rather than disposing lets the modal show call return while the instance keeps its
    // components for reuse.
    setVisible(false);
  }

}

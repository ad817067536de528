/*
 * Edits the application's preferences held in the shared PreferencesModel singleton, laid out as
 * three option pages (external tools, ISE integration, miscellaneous). jbInit builds every widget
 * and stacks the pages in one overlay panel on the right of a split pane, and the TreePanel on the
 * left is given the pages to choose between. Widgets never read the model directly: the inner
 * PreferencesListener copies each model value into its widget when the model reports a change, and
 * setVisible(true) first calls applyAllParameters on the model. OK pushes every widget value back
 * into the model and writes the preference file, while Cancel only hides the dialog.
 */
package com.ellarel.chipscope.inserter;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.borland.jbcl.layout.OverlayLayout2;
import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.GuiUtilities;
import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.gui.TreePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.tree.MutableTreeNode;

public final class PreferencesDialog extends JDialog {

  // preferences model
  PreferencesModel preferencesModel = PreferencesModel.getInstance();

  // contents
  JSplitPane splitpane = new JSplitPane();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Left-hand navigation; the constructor registers each option page with it under a display name.
   */
  TreePanel treePanel = new TreePanel();
  /**
   * Holds all three option pages in the same area, so only the page made visible is seen.
   */
  JPanel overlayPanel = new JPanel();
  JPanel isePanel = new JPanel();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JTextField edif2ngdArgumentTextbox = new JTextField();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JButton edif2ngdBrowseButton = new JButton();
  JTextField edif2ngdCommandTextbox = new JTextField();
  JLabel edif2ngdArgumentLabel = new JLabel();
  JLabel edif2ngdCommandLabel = new JLabel();
  JPanel centerPanel = new JPanel();
  GroupBox edif2ngdGroupBox = new GroupBox();
  JPanel toolsPanel = new JPanel();
  JPanel miscPanel = new JPanel();
  JPanel rightPanel = new JPanel();
  OverlayLayout2 overlayLayout21 = new OverlayLayout2();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  JPanel bottomPanel = new JPanel();
  JButton cancelButton = new JButton();
  JPanel buttonPanel = new JPanel();
  JButton okButton = new JButton();
  JLabel iseTitleLabel = new JLabel();
  /**
   * Its checked state decides whether the two NGD replacement radio buttons are enabled, both when
   * clicked and when the model reports a change.
   */
  JCheckBox cbEnableISE = new JCheckBox();
  JRadioButton rbNGDPrompt = new JRadioButton();
  JRadioButton rbNGDNoPrompt = new JRadioButton();
  GroupBox gbReplaceNGD = new GroupBox();
  /**
   * Makes the two NGD radio buttons mutually exclusive, so checking rbNGDPrompt alone is enough to
   * know which choice is made.
   */
  ButtonGroup bgReplaceNGD = new ButtonGroup();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  /**
   * Spacer labels like this one get weighty 1.0 so they take up spare height and keep the real
   * controls packed at the top of their page.
   */
  JLabel iseSpacerLabel = new JLabel();
  JLabel toolsTitleLabel = new JLabel();
  JLabel toolsSpacerLabel = new JLabel();
  JLabel miscTitleLabel = new JLabel();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  JLabel resetValuesLabel = new JLabel();
  JButton defaultButton = new JButton();
  JLabel miscSpacerLabel = new JLabel();
  GroupBox gbResetDefaults = new GroupBox();
  GridBagLayout gridBagLayout6 = new GridBagLayout();
  GroupBox gbNetSelection = new GroupBox();
  JCheckBox cbShowPorts = new JCheckBox();
  GridBagLayout gridBagLayout7 = new GridBagLayout();
  JLabel resetSpacerLabel = new JLabel();
  JCheckBox cbShowSourceComponent = new JCheckBox();
  JCheckBox cbShowSourcePrimitive = new JCheckBox();
  /**
   * Unlike the other net browser check boxes, this one has no action listener; its state is still
   * read on OK and set by the model listener.
   */
  JCheckBox cbShowSourceInstance = new JCheckBox();
  private JCheckBox cbShowIllegalConnections = new JCheckBox();
  /**
   * Hidden at the end of jbInit, yet OK still copies its state to the model and the listener still
   * updates it.
   */
  private JCheckBox cbIgnoreCase = new JCheckBox();

  /**
   * create a new <code>PreferencesDialog</code>.
   *
   * @param frame a <code>Frame</code> object.
   * @param title a <code>String</code> object.
   * @param modal a <code>boolean</code> object.
   */
  public PreferencesDialog(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      // Widgets must exist and be laid out before pack can compute the dialog size from their
      // preferred sizes.
      jbInit();
      pack();

      // add the preferences event listener
      preferencesModel.addPreferencesModelListener(new PreferencesListener());

      // realign the location of the dialog with the parent
      Point framePoint = frame.getLocation(); // upper left
      // Frame and dialog sizes are both needed to centre the dialog over its parent.
      Dimension frameSize = frame.getSize();  // size of whole frame
      Dimension dialogSize = getSize();       // size of dialog

      // calculate new position
      int xPos = ((frameSize.width-dialogSize.width)/2)+framePoint.x;
      // Centres over the parent: for a frame 800 wide at x=100 and a dialog 400 wide, xPos =
      // (800-400)/2+100 = 300; height works the same way.
      int yPos = ((frameSize.height-dialogSize.height)/2)+framePoint.y;

      // if dimension falls off screen, re-adjust
      if (xPos<0) xPos = 0;
      // A dialog larger than a frame near the screen corner gives a negative position, e.g. frame
      // 300 wide at x=0 and dialog 400 gives -50, which is clamped to 0; only negative values are
      // adjusted.
      if (yPos<0) yPos = 0;

      // assign dialog to new position
      setLocation(xPos, yPos);

      // create preference panels
      MutableTreeNode root = null;
      // The "ROOT" node is the parent of the three visible entries; it is given toolsPanel as its
      // page and is hidden below.
      root = treePanel.addPanel(null, "ROOT", toolsPanel);
      treePanel.addPanel(root, "Tools", toolsPanel);
      treePanel.addPanel(root, "ISE Integration", isePanel);
      treePanel.addPanel(root, "Miscellaneous", miscPanel);
      // Makes the tools page the one shown before the user picks an entry in the tree.
      toolsPanel.setVisible(true);

      // update
      SwingUtilities.updateComponentTreeUI(this);
      treePanel.setRootVisible(false);
      // With the root hidden, row 0 is the first child, "Tools", which matches the page made
      // visible above.
      treePanel.getTree().setSelectionRow(0);

    } catch(Exception e) {
      // Any exception, including one from a null frame at getLocation, is printed and swallowed,
      // so the dialog can end up only partly set up.
      e.printStackTrace();
    }
  }

  /**
   * create a new <code>PreferencesDialog</code>.
   */
  public PreferencesDialog() {
    // Builds the widgets only: no pack, no positioning, no model listener and no tree entries, so
    // widgets keep their built-in defaults.
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * setVisible -
   *
   * @param isNowVisible a <code>boolean</code> object.
   */
  public void setVisible(boolean isNowVisible) {
    // Only the show path does extra work; hiding goes straight to the superclass.
    if(isNowVisible) {
      // update cache
      preferencesModel.applyAllParameters();
      MessageManager.out.println("show PreferencesDialog");
    }

    super.setVisible(isNowVisible);
  }

  /**
   * jbInit -
   *
   * @exception Exception if an error occurs.
   */
  void jbInit() throws Exception  {
    // The minimum size keeps the tree from collapsing when the split pane divider is dragged
    // toward it.
    treePanel.setMinimumSize(new Dimension(100,100));
    treePanel.setPreferredSize(new Dimension(150,100));
    overlayPanel.setLayout(overlayLayout21);
    isePanel.setLayout(gridBagLayout4);
    edif2ngdArgumentTextbox.setPreferredSize(new Dimension(25, 25));
    // Each widget forwards its action event to a named method on the dialog so handlers can be
    // found and edited in one place.
    edif2ngdBrowseButton.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { edif2ngdBrowseButton_actionPerformed(e); }
      });
    edif2ngdBrowseButton.setText("Browse");
    edif2ngdCommandTextbox.setPreferredSize(new Dimension(25, 25));
    edif2ngdArgumentLabel.setText("Arguments:");
    edif2ngdCommandLabel.setText("Command:");
    centerPanel.setPreferredSize(new Dimension(20, 20));
    centerPanel.setLayout(gridBagLayout3);
    edif2ngdGroupBox.setLayout(gridBagLayout1);
    edif2ngdGroupBox.setLabel("Edif2Ngd");
    toolsPanel.setPreferredSize(new Dimension(400, 300));
    toolsPanel.setLayout(borderLayout1);
    miscPanel.setLayout(gridBagLayout5);
    rightPanel.setLayout(borderLayout5);
    cancelButton.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { cancelButton_actionPerformed(e); }
      });
    cancelButton.setText("Cancel");
    okButton.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { okButton_actionPerformed(e); }
      });
    okButton.setText("OK");
    iseTitleLabel.setBackground(Color.gray);
    iseTitleLabel.setFont(new Font("Dialog", 1, 14));
    iseTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    iseTitleLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    iseTitleLabel.setText("Ellarel Foundation ISE Integration Options");
    iseTitleLabel.setVerticalAlignment(SwingConstants.TOP);
    // These initial selections only stand until the model listener reports the stored values.
    cbEnableISE.setSelected(true);
    cbEnableISE.setText("Enable Foundation ISE Project Navigator Integration");
    // The action command text differs from the visible label; only the label is user-facing.
    cbEnableISE.setActionCommand("Enable ISE Project Navigator Integration");
    cbEnableISE.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { cbEnableISE_actionPerformed(e); }
      });
    rbNGDPrompt.setText("Prompt then Backup");
    rbNGDPrompt.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { rbNGDPrompt_actionPerformed(e); }
      });
    rbNGDNoPrompt.setSelected(true);
    rbNGDNoPrompt.setText("Backup but Do Not Prompt");
    rbNGDNoPrompt.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { rbNGDNoPrompt_actionPerformed(e); }
      });
    // Groups the two radio buttons visually; bgReplaceNGD below handles their exclusivity.
    gbReplaceNGD.setLabel("When Replacing ISE NGD File");
    toolsTitleLabel.setFont(new Font("Dialog", 1, 14));
    toolsTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    toolsTitleLabel.setText("External Tool Configuration");
    miscTitleLabel.setFont(new Font("Dialog", 1, 14));
    miscTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    miscTitleLabel.setText("Miscellaneous Options");
    resetValuesLabel.setText("Reset all values to installation defaults:");
    defaultButton.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) {
          defaultButton_actionPerformed(e);
        }
      });
    defaultButton.setText("Reset");

    gbResetDefaults.setLabel("Preference Options");
    gbResetDefaults.setLayout(gridBagLayout6);
    gbNetSelection.setLabel("Net Browser");
    gbNetSelection.setLayout(gridBagLayout7);
    cbShowPorts.setText("Show Nets attached to Ports");
    cbShowPorts.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { cbShowPorts_actionPerformed(e); }
      });
    cbShowSourceComponent.setText("Show Source Component Types");
    cbShowSourceComponent.setActionCommand("Show Source Component Types");
    cbShowSourceComponent.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { cbShowSourceComponent_actionPerformed(e); }
      });

    cbShowSourcePrimitive.setText("Show Base Net Driver Types");
    // An empty tooltip string is set, so no tooltip text appears for this box.
    cbShowSourcePrimitive.setToolTipText("");
    cbShowSourcePrimitive.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { cbShowSourcePrimitive_actionPerformed(e); }
      });

    cbShowSourceInstance.setText("Show Source Component Instance Names");
    // No action listener is attached to this box, unlike its neighbours.
    cbShowSourceInstance.setActionCommand("Show Source Component Instance Names");

    cbShowIllegalConnections.setText("Show Nets with Unroutable Components");
    cbShowIllegalConnections.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { cbShowIllegalConnections_actionPerformed(e); }
      });

    cbIgnoreCase.setText("Ignore Case");
    cbIgnoreCase.addActionListener(new ActionListener()  {
        public void actionPerformed(ActionEvent e) { cbIgnoreCase_actionPerformed(e); }
      });

    // The tools page uses a grid: row 0 title, row 2 the Edif2Ngd group box, row 3 a stretching
    // spacer; row 1 holds nothing.
    toolsPanel.add(centerPanel, BorderLayout.CENTER);
    centerPanel.add(edif2ngdGroupBox, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // Inside the group box, column 0 holds right-aligned labels, column 1 the text boxes that take
    // all extra width (weightx 1.0), and column 2 the Browse button on the command row.
    edif2ngdGroupBox.add(edif2ngdCommandTextbox, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    edif2ngdGroupBox.add(edif2ngdCommandLabel, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    edif2ngdGroupBox.add(edif2ngdArgumentTextbox, new GridBagConstraints2(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    edif2ngdGroupBox.add(edif2ngdArgumentLabel,
                         new GridBagConstraints2(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Small top and bottom insets give the Browse button a little room against the command text
    // box beside it.
    edif2ngdGroupBox.add(edif2ngdBrowseButton, new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    centerPanel.add(toolsTitleLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // The only cell with weighty 1.0 on this page, so it absorbs all extra height below the group
    // box.
    centerPanel.add(toolsSpacerLabel, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // OK and Cancel sit under the page area only, so they stay in place whichever page is shown.
    rightPanel.add(bottomPanel, BorderLayout.SOUTH);
    bottomPanel.add(buttonPanel, null);
    buttonPanel.add(okButton, null);
    buttonPanel.add(cancelButton, null);
    isePanel.add(iseTitleLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // The 50-pixel top inset pushes the check box well below the title on the ISE page.
    isePanel.add(cbEnableISE, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(50, 15, 20, 5), 0, 0));
    isePanel.add(gbReplaceNGD, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // Placement depends on the group box's own layout, which jbInit does not set.
    gbReplaceNGD.add(rbNGDPrompt, java.awt.BorderLayout.WEST);
    gbReplaceNGD.add(rbNGDNoPrompt, java.awt.BorderLayout.SOUTH);
    isePanel.add(iseSpacerLabel, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    miscPanel.add(miscTitleLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // Spans two columns, although every other cell on the misc page uses only column 0.
    miscPanel.add(miscSpacerLabel,
                            new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // Row 2 on the misc page, below the net browser box in row 1, even though it is added first.
    miscPanel.add(gbResetDefaults, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    gbResetDefaults.add(resetValuesLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    gbResetDefaults.add(defaultButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    // This spacer takes the extra width so the label and Reset button stay together at the left.
    gbResetDefaults.add(resetSpacerLabel, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    miscPanel.add(gbNetSelection, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // Rows in the net browser box differ from insertion order: 0 ports, 1 unroutable, 2 instance
    // names, 3 component types, 4 driver types, 5 ignore case.
    gbNetSelection.add(cbShowPorts, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                           new Insets(5, 5, 0, 5), 0, 0));
    gbNetSelection.add(cbShowSourceComponent, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                                     new Insets(5, 5, 5, 5), 0, 0));
    gbNetSelection.add(cbShowSourcePrimitive, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
                                                                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                                     new Insets(5, 5, 5, 5), 0, 0));
    gbNetSelection.add(cbShowSourceInstance, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                                    new Insets(5, 5, 5, 5), 0, 0));
    gbNetSelection.add(cbShowIllegalConnections, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                                        new Insets(5, 5, 5, 5), 0, 0));
    gbNetSelection.add(cbIgnoreCase, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0,
                                                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                                        new Insets(5, 5, 5, 5), 0, 0));
    // All three pages are added here; which one shows is set by toolsPanel in the constructor and
    // afterwards by tree selection.
    overlayPanel.add(miscPanel, null);
    overlayPanel.add(toolsPanel, null);
    overlayPanel.add(isePanel, null);
    rightPanel.add(overlayPanel, BorderLayout.CENTER);
    splitpane.add(treePanel, JSplitPane.LEFT);
    splitpane.add(rightPanel, JSplitPane.RIGHT);
    // Continuous layout re-lays out both sides while the divider is dragged, not only when it is
    // released.
    splitpane.setContinuousLayout(true);
    getContentPane().add(splitpane, BorderLayout.CENTER);
    // Radio buttons must join the group before selections from the model listener happen, which is
    // why this runs inside jbInit.
    bgReplaceNGD.add(rbNGDPrompt);
    bgReplaceNGD.add(rbNGDNoPrompt);
    // Hidden after it is placed, so its grid row 5 stays assigned while nothing is drawn there.
    cbIgnoreCase.setVisible(false); // hide
  }

  /**
   * okButton_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void okButton_actionPerformed(ActionEvent event) {
    // update model
    preferencesModel.setEdif2ngdCommand(edif2ngdCommandTextbox.getText(), true);
    // Every setter gets true as its second argument; the order matches the widgets, not the pages.
    preferencesModel.setEdif2ngdArguments(edif2ngdArgumentTextbox.getText(), true);
    preferencesModel.setEnableISEIntegration(cbEnableISE.isSelected(), true);
    // Only rbNGDPrompt is read: because the button group keeps exactly one checked, rbNGDNoPrompt
    // selected means false here.
    preferencesModel.setPromptReplaceNGD(rbNGDPrompt.isSelected(), true);
    preferencesModel.setShowPorts(cbShowPorts.isSelected(), true);
    preferencesModel.setShowIllegalConnections(cbShowIllegalConnections.isSelected(), true);
    preferencesModel.setShowSourceInstance(cbShowSourceInstance.isSelected(), true);
    preferencesModel.setShowSourceComponent(cbShowSourceComponent.isSelected(), true);
    preferencesModel.setShowSourcePrimitive(cbShowSourcePrimitive.isSelected(), true);
    preferencesModel.setIgnoreCase(cbIgnoreCase.isSelected(), true);

    // The file is written only once all setters have run, so it reflects every value from this OK
    // press together.
    preferencesModel.writePreferenceFile();
    setVisible(false);
  }

  /**
   * cancelButton_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void cancelButton_actionPerformed(ActionEvent event) {
    // Leaves the model untouched; any edits stay only in the widgets.
    setVisible(false);
  }

  /**
   * edif2ngdBrowseButton_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void edif2ngdBrowseButton_actionPerformed(ActionEvent event) {
    // The file dialog is attached to the enclosing frame found by GuiUtilities rather than to this
    // dialog.
    FileDialog fileDialog = new FileDialog(GuiUtilities.getParentFrame(this),
                                           "Select Edif2Ngd Application", FileDialog.LOAD);
    // Preloads the file name field with a wildcard pattern.
    fileDialog.setFile("*.*");
    // A FileDialog is modal, so this call returns only after the user picks a file or cancels.
    fileDialog.show();

    // getFile returns null when the user cancels, which leaves the command text box as it was.
    String file = fileDialog.getFile();
    if(file != null) {
      String directory = fileDialog.getDirectory();
      // Only the text box changes here; the model sees the new path when OK is pressed.
      edif2ngdCommandTextbox.setText(directory + file);
    }
  }

  /**
   * defaultButton_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void defaultButton_actionPerformed(ActionEvent event) {
    // Calls the model at once instead of waiting for OK, so Cancel afterwards does not hold this
    // change back within this dialog.
    preferencesModel.setDefaultValues();
  }

  /**
   * rbNGDPrompt_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void rbNGDPrompt_actionPerformed(ActionEvent event) {
  }

  /**
   * rbNGDNoPrompt_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void rbNGDNoPrompt_actionPerformed(ActionEvent event) {
  }

  /**
   * cbEnableISE_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void cbEnableISE_actionPerformed(ActionEvent event) {
    // Same enabling rule as enableISEIntegrationChanged, so the radio buttons look the same
    // whether the change came from a click or from the model.
    if(cbEnableISE.isSelected()) {
      rbNGDPrompt.setEnabled(true);
      rbNGDNoPrompt.setEnabled(true);
    } else {
      rbNGDPrompt.setEnabled(false);
      rbNGDNoPrompt.setEnabled(false);
    }
  }

  /**
   * cbShowPorts_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void cbShowPorts_actionPerformed(ActionEvent event) {
  }

  /**
   * cbShowSourceComponent_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void cbShowSourceComponent_actionPerformed(ActionEvent event) {
  }

  /**
   * cbShowSourcePrimitive_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void cbShowSourcePrimitive_actionPerformed(ActionEvent event) {
  }

  /**
   * cbShowIllegalConnections_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void cbShowIllegalConnections_actionPerformed(ActionEvent event) {
  }

  /**
   * cbIgnoreCase_actionPerformed -
   *
   * @param event an <code>ActionEvent</code> object.
   */
  void cbIgnoreCase_actionPerformed(ActionEvent event) {
  }

  /**
   * PreferencesListener -
   *
   */
  class PreferencesListener implements PreferencesModelListener {
    /**
     * edif2ngdCommandChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void edif2ngdCommandChanged(PreferencesModelEvent event) {
      // The event carries only its source, so each callback reads the current value from the
      // singleton model.
      String command = PreferencesModel.getInstance().getEdif2ngdCommand();
      edif2ngdCommandTextbox.setText(command);
    }

    /**
     * edif2ngdArgumentsChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void edif2ngdArgumentsChanged(PreferencesModelEvent event) {
      String arguments = PreferencesModel.getInstance().getEdif2ngdArguments();
      // Replaces whatever the user had typed with the model's value.
      edif2ngdArgumentTextbox.setText(arguments);
    }

    /**
     * lastDirectoryChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void lastDirectoryChanged(PreferencesModelEvent event) {
    }

    /**
     * enableISEIntegrationChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void enableISEIntegrationChanged(PreferencesModelEvent event) {
      boolean isEnabled = PreferencesModel.getInstance().getEnableISEIntegration();
      // Swing's setSelected does not fire an ActionEvent, so cbEnableISE_actionPerformed is not
      // called and the enabling below has to be repeated here.
      cbEnableISE.setSelected(isEnabled);

      // enable sub-options
      if(cbEnableISE.isSelected()) {
        rbNGDPrompt.setEnabled(true);
        rbNGDNoPrompt.setEnabled(true);
      } else {
        rbNGDPrompt.setEnabled(false);
        rbNGDNoPrompt.setEnabled(false);
      }
    }

    /**
     * promptReplaceNGDChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void promptReplaceNGDChanged(PreferencesModelEvent event) {
      // Selecting one button in bgReplaceNGD clears the other, so setting just one side is enough.
      if(PreferencesModel.getInstance().getPromptReplaceNGD()) {
        rbNGDPrompt.setSelected(true);
      } else {
        rbNGDNoPrompt.setSelected(true);
      }
    }

    /**
     * showPortsChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void showPortsChanged(PreferencesModelEvent event) {
      boolean isShowing = PreferencesModel.getInstance().getShowPorts();
      // Each remaining callback copies one model value into its single check box and nothing else.
      cbShowPorts.setSelected(isShowing);
    }

    /**
     * showIllegalConnectionsChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void showIllegalConnectionsChanged(PreferencesModelEvent event) {
      boolean isShowing = PreferencesModel.getInstance().getShowIllegalConnections();
      cbShowIllegalConnections.setSelected(isShowing);
    }

    /**
     * showSourceComponentChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void showSourceComponentChanged(PreferencesModelEvent event) {
      boolean isShowing = PreferencesModel.getInstance().getShowSourceComponent();
      cbShowSourceComponent.setSelected(isShowing);
    }

    /**
     * showSourceInstanceChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void showSourceInstanceChanged(PreferencesModelEvent event) {
      boolean isShowing = PreferencesModel.getInstance().getShowSourceInstance();
      cbShowSourceInstance.setSelected(isShowing);
    }

    /**
     * showSourcePrimitiveChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void showSourcePrimitiveChanged(PreferencesModelEvent event) {
      boolean isShowing = PreferencesModel.getInstance().getShowSourcePrimitive();
      cbShowSourcePrimitive.setSelected(isShowing);
    }

    /**
     * recentFileListChanged -
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void recentFileListChanged(PreferencesModelEvent event) {
    }

    /**
     * ignoreCaseChanged -
     *
     *
     * @param event a <code>PreferencesModelEvent</code> object.
     */
    public void ignoreCaseChanged(PreferencesModelEvent event) {
      boolean isCaseIgnored = PreferencesModel.getInstance().getIgnoreCase();
      // Kept in step with the model even though this check box is hidden.
      cbIgnoreCase.setSelected(isCaseIgnored);
    }
  }
}

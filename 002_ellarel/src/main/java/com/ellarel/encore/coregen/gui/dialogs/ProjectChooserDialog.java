/*
 * Builds a modal Swing dialog for picking a project: wrapped instruction text, a scrolling list of
 * known project paths, a browse button and a text field for the selected project, above OK and
 * Cancel buttons. The constructor calls constructMainPanel, which nests the other construct
 * methods: constructContentPanel stacks the content rows, and constructButtonPanel adds the
 * buttons. Every grid cell is placed through the two newGbc helpers, and each visible string is
 * looked up through I18nMgr with a key built from gikp and an English default. Both buttons only
 * hide and dispose the dialog, so nothing about the chosen project is kept on it.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import com.ellarel.coreutil.message.I18nMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

public class ProjectChooserDialog extends JDialog implements ActionListener
   {
   // Message keys
   public final static String gikp = "gui.encore.coregen.gui.dialogs.ProjectChooserDialog.";
   /**
    * Key prefixes: gikp, above, starts every string lookup in this class and mikp is kept for
    * message keys. A full key is the prefix plus a suffix, for example gikp plus "ok" gives
    * gui.encore.coregen.gui.dialogs.ProjectChooserDialog.ok.
    */
   public final static String mikp = "message.encore.coregen.gui.dialogs.ProjectChooserDialog.";

   /**
    * Short aliases for the GridBagConstraints anchor values, so the newGbc calls below stay on one
    * aligned line each.
    */
   private static final int CENTER     = GridBagConstraints.CENTER;
   private static final int NORTH      = GridBagConstraints.NORTH;
   private static final int NORTHWEST  = GridBagConstraints.NORTHWEST;
   private static final int WEST       = GridBagConstraints.WEST;
   private static final int SOUTHWEST  = GridBagConstraints.SOUTHWEST;
   private static final int SOUTH      = GridBagConstraints.SOUTH;
   private static final int SOUTHEAST  = GridBagConstraints.SOUTHEAST;
   private static final int EAST       = GridBagConstraints.EAST;
   private static final int NORTHEAST  = GridBagConstraints.NORTHEAST;

   /**
    * Short aliases for the GridBagConstraints fill values, used as the second argument of newGbc.
    */
   private static final int BOTH       = GridBagConstraints.BOTH;
   private static final int HORZ       = GridBagConstraints.HORIZONTAL;
   private static final int VERT       = GridBagConstraints.VERTICAL;
   private static final int NONE       = GridBagConstraints.NONE;

   // Dialog Title
   private static final String projectChooserTitle = I18nMgr.getString(gikp+"projectChooser", "Project Chooser");



// ---------------------------------------------------------------------------------------------------------------------
// Default Constructor
   //
   public ProjectChooserDialog() { this(null); }



// ---------------------------------------------------------------------------------------------------------------------
// Special Constructor
   //
   public ProjectChooserDialog(Frame owner)
      {
      // Passing true makes the dialog modal, so a caller's setVisible(true) blocks until OKPressed
      // or CancelPressed hides it. The owner may be null when the default constructor is used.
      super(owner, projectChooserTitle, true);

      JPanel mainPanel = constructMainPanel();
      getContentPane().add(mainPanel);

      // The position is fixed screen coordinates and does not depend on where the owner frame is.
      setLocation(new Point(100,100));

      // Pack comes after the whole panel tree is added, because the size is taken from the nested
      // panels' preferred sizes.
      pack();
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Main Panel
   //
   protected JPanel constructMainPanel()
      {
      JPanel mainPanel = new JPanel();
      // BorderLayout gives the content panel all spare space in CENTER and keeps the buttons at
      // their preferred height along the bottom.
      mainPanel.setLayout(new BorderLayout());

      JPanel  contentPanel = constructContentPanel();
      JPanel  buttonPanel  = constructButtonPanel();

      mainPanel.add(contentPanel, BorderLayout.CENTER);
      mainPanel.add(buttonPanel,  BorderLayout.SOUTH);

      return mainPanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Content Panel
   //
   protected JPanel constructContentPanel()
      {
      JPanel  contentPanel = new JPanel();
      // The post-increments assign grid rows 0, 1 and 2, and the last add does not increment, so
      // it gets row 3.
      int     rowCount = 0;

      contentPanel.setLayout(new GridBagLayout());

      // Create the panels:
      JPanel      instructionsPanel              = constructInstructionsPanel();
      JSeparator  separator                      = new JSeparator();
      JPanel      centerPanel                    = constructCenterPanel();
      JPanel      selectedProjectPanel           = constructSelectedProjectPanel();

      // The insets are top, left, bottom, right: 10 pixels above and beside the instructions, but
      // only 5 below, before the separator.
      contentPanel.add(instructionsPanel,          newGbc(CENTER, HORZ, 0, rowCount++, 10, 10,  5, 10)); // row 0
      // HORZ fill is needed here because a horizontal JSeparator asks for almost no width and
      // would not show without being stretched across the column.
      contentPanel.add(separator,                  newGbc(CENTER, HORZ, 0, rowCount++, 10, 10, 10, 10)); // row 1
      // NONE keeps the center and selected-project panels at their preferred sizes, centered in
      // the column rather than stretched.
      contentPanel.add(centerPanel,                newGbc(CENTER, NONE, 0, rowCount++,  0,  0,  0,  0)); // row 2
      contentPanel.add(selectedProjectPanel,       newGbc(CENTER, NONE, 0, rowCount  ,  0,  0,  0,  0)); // row 3

      return contentPanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Instructions Panel
   //
   protected JPanel constructInstructionsPanel()
      {
      JPanel instructionsPanel = new JPanel();
      instructionsPanel.setLayout(new GridBagLayout());

      String instructions = I18nMgr.getString(gikp+"instructions",
"No \"Project\" was specified.\nPlease select one of the following known projects, or select the browse button to " +
"either find an existing project or a location to create a new project.");

      JTextArea   description = new JTextArea();

      // Forty columns with word wrap set the text area's preferred width, so the long instruction
      // string breaks onto several lines instead of widening the dialog.
      description.setColumns(40);
      description.setWrapStyleWord(true);
      description.setLineWrap(true);
      description.setText(instructions);
      // Copying the dialog's font keeps the instructions in the same font as the labels, rather
      // than the text area's own default font.
      description.setFont(getFont());

      instructionsPanel.add(description, newGbc(CENTER, NONE, 0, 0, 0, 0, 0, 0));

      return instructionsPanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Center Panel
   //
   protected JPanel constructCenterPanel()
      {
      JPanel centerPanel = new JPanel();
      centerPanel.setLayout(new GridBagLayout());

      JPanel  knownProjectsPanel = constructKnownProjectsPanel();
      JPanel  browsePanel        = constructBrowsePanel();

      // The 10-pixel right inset here and the 10-pixel left inset on the browse panel leave 20
      // pixels between the two columns. NORTH aligns the tops of both when their heights differ.
      centerPanel.add(knownProjectsPanel, newGbc(NORTH, NONE,  0, 0, 0, 0, 0, 10));
      centerPanel.add(browsePanel,        newGbc(NORTH, NONE,  1, 0, 0, 10, 0, 0));

      return centerPanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Known Projects Panel
   //
   protected JPanel constructKnownProjectsPanel()
      {
      JPanel knownProjectsPanel = new JPanel();
      knownProjectsPanel.setLayout(new GridBagLayout());

      String  knownProjects = I18nMgr.getString(gikp+"knownProjects", "Known Projects");
      // The list shows this fixed array of nine path strings. No other source fills it.
      String  data[] =
         {
         "/home/jdoe/encore/rtf/coregen/bob",
         "/home/jdoe/encore/rtf/coregen/ted",
         "/home/jdoe/encore/rtf/coregen/fred",
         "/home/jdoe/encore/rtf/coregen/ned",
         "/home/jdoe/encore/rtf/coregen/ed",
         "/home/jdoe/encore/rtf/coregen/sed",
         "/home/jdoe/encore/rtf/coregen/ked",
         "/home/jdoe/encore/rtf/coregen/ped",
         "/home/jdoe/encore/rtf/coregen/zed"
         };

      JList knownProjectsList = new JList(data);
      // With nine entries and four visible rows, the scroll pane shows four paths and scrolls to
      // reach the other five.
      knownProjectsList.setVisibleRowCount(4);
      knownProjectsList.setBorder(new EtchedBorder());
      knownProjectsList.setBackground(Color.white);

      JScrollPane listScroller = new JScrollPane(knownProjectsList);

      // The list sits at gridy 1 with nothing in row 0. GridBagLayout gives an empty row no
      // height, so it still appears at the top, inside the titled border.
      knownProjectsPanel.add(listScroller,      newGbc(CENTER, NONE, 0, 1, 0, 10, 10, 10));

      // The localized "Known Projects" text becomes a border title centered along the top edge of
      // the panel, not a separate label.
      TitledBorder  title = new TitledBorder(knownProjects);
      title.setTitlePosition(TitledBorder.TOP);
      title.setTitleJustification(TitledBorder.CENTER);

      knownProjectsPanel.setBorder(title);

      return knownProjectsPanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Browse Panel
   //
   protected JPanel constructBrowsePanel()
      {
      JPanel  browsePanel = new JPanel();
      browsePanel.setLayout(new GridBagLayout());

      String label = I18nMgr.getString(gikp+"browseToProject", "Browse To Project");

      JLabel label2 = new JLabel(label);

      // The absolute name points at the images package beside this class's package. getResource
      // returns null if the image is not found there.
      URL imageUrl = getClass().getResource("/com/ellarel/encore/coregen/gui/images/needIcon24x24.gif");
      // The icon is built straight from the URL returned above.
      ImageIcon imageIcon = new ImageIcon(imageUrl);
      JButton   browseButton = new JButton(imageIcon);

      // The label above the button names its purpose, and the tooltip gives the button's only
      // text, since the button shows just the icon.
      browseButton.setToolTipText(I18nMgr.getString(gikp+"browseTooltip", "Browse Tooltip"));

      browsePanel.add(label2,       newGbc(CENTER, NONE, 0, 0, 0, 0, 0, 0));
      browsePanel.add(browseButton, newGbc(CENTER, NONE, 0, 1, 0, 0, 0, 0));

      return browsePanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Selected Project Panel
   //
   protected JPanel constructSelectedProjectPanel()
      {
      JPanel  selectedProjectPanel = new JPanel();
      selectedProjectPanel.setLayout(new GridBagLayout());

      String selectedProjectLabel = I18nMgr.getString(gikp+"selectedProject", "Selected Project");

      JLabel label1 = new JLabel(selectedProjectLabel);
      // Forty-five columns set the field's preferred width. The field is created here and never
      // filled or read by this class.
      JTextField selected = new JTextField(45);
      selected.setBackground(Color.white);

      // The label and field share row 0 in columns 0 and 1. The 10-pixel left inset on the label
      // only pads the row's outer edge.
      selectedProjectPanel.add(label1,   newGbc(CENTER, NONE, 0, 0, 5, 10, 10, 10));
      selectedProjectPanel.add(selected, newGbc(CENTER, NONE, 1, 0, 5,  0, 10, 10));

      return selectedProjectPanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Construct the Button Panel
   //
   protected JPanel constructButtonPanel()
      {
      JPanel  buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridBagLayout());

      // OK
      String okString = I18nMgr.getString(gikp+"ok", "OK");
      JButton okButton = new JButton(okString);

      // Each button gets its own anonymous listener, which forwards to the public OKPressed or
      // CancelPressed methods, so those methods can also be called directly.
      okButton.addActionListener(
         new ActionListener()
            {
            public void actionPerformed(ActionEvent ae) { OKPressed(); }
            });

      // Cancel
      String cancel = I18nMgr.getString(gikp+"cancel", "Cancel");
      JButton cancelButton = new JButton(cancel);

      cancelButton.addActionListener(
         new ActionListener()
            {
            public void actionPerformed(ActionEvent ae) { CancelPressed(); }
            });

      // Add the buttons to the panel:
      buttonPanel.add(okButton,     newGbc(CENTER, NONE, 0, 0));
      // The buttons sit side by side in columns 0 and 1 with no insets, centered under the
      // content.
      buttonPanel.add(cancelButton, newGbc(CENTER, NONE, 1, 0));

      // Making OK the root pane's default button lets Enter trigger OKPressed while focus is
      // anywhere in the dialog.
      getRootPane().setDefaultButton(okButton);

      return buttonPanel;
      }



// ---------------------------------------------------------------------------------------------------------------------
// Cancel Button
   //
   public void CancelPressed()
      {
      // Hiding first ends the modal wait in the caller, and dispose then releases the window's
      // native resources.
      setVisible(false);
      dispose();
      }



// ---------------------------------------------------------------------------------------------------------------------
// OK Button
   //
   public void OKPressed()
      {
      // Does the same as CancelPressed: it hides and disposes the dialog and stores no selection.
      setVisible(false);
      dispose();
      }



// ---------------------------------------------------------------------------------------------------------------------
// Action Performed Function
   //
   public void actionPerformed(ActionEvent ae)
      {
      Object source = ae.getSource();

      } // Action Performed Function




// ---------------------------------------------------------------------------------------------------------------------
// newGbc(int, int, int, int)
   //
   public GridBagConstraints newGbc(int anchor, int fill, int gridx, int gridy)
      {
      // Only the anchor, fill and grid cell are set. Weights stay 0, span stays 1 and insets stay
      // zero, so components keep their preferred sizes unless fill says otherwise.
      GridBagConstraints  gbc = new GridBagConstraints();

      gbc.anchor = anchor;
      gbc.fill   = fill;

      gbc.gridx = gridx;
      gbc.gridy = gridy;

      return gbc;
      }



// ---------------------------------------------------------------------------------------------------------------------
// newGbc(int, int, int, int, int, int, int, int)
   //
   public GridBagConstraints newGbc(int anchor, int fill, int gridx, int gridy, int top, int left, int bottom, int right)
      {
      GridBagConstraints  gbc = newGbc(anchor, fill, gridx, gridy);
      // The arguments follow the Insets constructor order, top, left, bottom, right. For example,
      // (10, 10, 5, 10) leaves 5 pixels below and 10 on the other three sides.
      gbc.insets = new Insets(top, left, bottom, right);
      return gbc;
      }

} // Class

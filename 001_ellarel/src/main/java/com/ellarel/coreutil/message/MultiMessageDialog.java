package com.ellarel.coreutil.message;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

/**
 * A modal multi-message dialog that shows multiple messages to the user with a common header / introduction
 * message.  Intended usage is to show multiple error messages that are properly formatted without
 * having to be placed into a single JOptionPane message box.
 *
 * <p>Title: MultiMessageDialog</p>
 *
 */
public class MultiMessageDialog extends JDialog {

   /**
    * The resource key prefixes use a package name different from this class's package, so
    * translations must be filed under these keys.
    */
   public static final String MIKP = "message.encore.util.message.MultiMessageDialog.";
   public static final String GIKP = "gui.encore.util.message.MultiMessageDialog.";

   // GUI constants
   private static int DEFAULTCOLUMNS = 30;
   private static int HMARGIN = 40;
   private static int VMARGIN = 10;

   // User data
   protected String headerStr;
   protected java.util.Vector messageList;
   protected int numMsgs;

   /**
    * Creates and returns a new MultiMessageDialog, given the parent frame,
    * a header panel, a message list, and the dialog title.  The messages can be
    * multiline, and will wrap text on the standard default column length.
    *
    * @param parent      Parent frame of the dialog.
    * @param headerMsg   Header panel message to use above the list.
    * @param messages    List of messages to use in the dialog's panel.
    * @param dialogTitle Dialog title string.
    */
   public static MultiMessageDialog createNewMultiMessageDialog(java.awt.Frame parent, String headerMsg, java.util.Vector messages, String dialogTitle) {

      MultiMessageDialog mmd = new MultiMessageDialog(parent, headerMsg, messages, dialogTitle);
      return mmd;
   }

   /**
    * Internal constructor from the parent frame, header message, message list,
    * and the dialog title.  Automatically centers the dialog within the parent frame.
    *
    * @param parent      Parent frame of the dialog.
    * @param headerMsg   Header panel message to use above the list.
    * @param messages    List of messages to use in the dialog's panel.
    * @param dialogTitle Dialog title string.
    */
   protected MultiMessageDialog(java.awt.Frame parent, String headerMsg, java.util.Vector messages, String dialogTitle) {

      super(parent, dialogTitle, true);

      if (headerMsg == null || headerMsg.length() == 0) {
         MessageManager.displayMessage(MIKP + "headStrError", MessageManager.ERROR,
                                       "Header message passed to multi message dialog is empty.");
         headerMsg = "No header message found.";
      }

      // When there are no messages, the constructor returns before any layout, leaving an empty,
      // unpacked, uncentred dialog that is still modal.
      if (messages == null || messages.size() == 0) {
         MessageManager.displayMessage(MIKP + "messageStrError", MessageManager.ERROR,
                                       "No messages passed to multi message dialog.");
         return;
      }

      headerStr = headerMsg;
      messageList = messages;
      // The count is taken once here; adding to the caller's Vector afterwards does not add rows.
      numMsgs = messageList.size();

      // Construct the persistent, non-menubar parts of the dialog GUI
      javax.swing.JPanel mainPanel = constructMainPanel();

      // Lay out the main panel in the dialog
      getContentPane().setLayout(new java.awt.GridBagLayout());
      java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
      gbc.anchor = java.awt.GridBagConstraints.NORTHEAST;
      gbc.fill = java.awt.GridBagConstraints.VERTICAL;
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.insets = new java.awt.Insets(10, 10, 10, 10);
      getContentPane().add(mainPanel, gbc);

      // Pack and configure
      pack();
      validate();
      // Wrapped JTextAreas report their final preferred height only after a width is known, so the
      // first pack sets width and the second pack fixes height.
      pack(); // Twice to get label text right
      setResizable(false);
      // Centring uses the packed size, so it must come after both packs.
      center();

   }

   /**
    * Centers the dialog within the owner.
    */
   protected void center() {
      // Centre of the owner minus half our size. For example, with owner x=0 and width 800 and
      // dialog width 300, x=250. The dialog may extend off-screen if the owner is smaller.
      java.awt.Rectangle ownerrect = getParent().getBounds();
      java.awt.Dimension mysize = getSize();
      setLocation(ownerrect.width / 2 - mysize.width / 2 + ownerrect.x,
                  ownerrect.height / 2 - mysize.height / 2 + ownerrect.y);
   }

   /**
    * Create the main panel.
    * @return JPanel
    */
   protected JPanel constructMainPanel() {
      // Use a JLabel's default font for the text areas.
      javax.swing.JLabel textSource = new javax.swing.JLabel();
      java.awt.Font defFont = textSource.getFont();

      // Create list panel
      javax.swing.JPanel listPanel = new javax.swing.JPanel();
      listPanel.setLayout(new java.awt.GridBagLayout());
      java.awt.Color bgcolor = listPanel.getBackground();
      int gbagidx = 0;
      java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gbagidx++;
      // weighty with fill BOTH lets the rows share extra vertical space instead of bunching at the
      // centre.
      gbc.weighty = 1.0;
      gbc.fill = java.awt.GridBagConstraints.BOTH;
      gbc.anchor = java.awt.GridBagConstraints.NORTH;
      gbc.insets = new java.awt.Insets(10, 10, 10, 10);
      JTextArea topArea = new JTextArea(headerStr);
      topArea.setColumns(DEFAULTCOLUMNS);
      topArea.setEditable(false);
      topArea.setLineWrap(true);
      topArea.setWrapStyleWord(true);
      topArea.setFont(defFont);
      topArea.setBackground(bgcolor);
      listPanel.add(topArea, gbc);

      JSeparator jSep = new JSeparator();
      gbc.gridy = gbagidx++;
      jSep.setBorder(new BevelBorder(BevelBorder.RAISED));
      listPanel.add(jSep, gbc);

      // Fill the panel with messages in separate JTextAreas for line wrapping
      gbc.insets = new java.awt.Insets(VMARGIN, HMARGIN, VMARGIN, HMARGIN);
      for (int kk = 0; kk < numMsgs; kk++) {
         // Each element must be a String, or a ClassCastException is thrown here.
         String msgI = (String)messageList.elementAt(kk);
         JTextArea listArea = new JTextArea(msgI);
         listArea.setColumns(30);
         listArea.setEditable(false);
         listArea.setLineWrap(true);
         listArea.setWrapStyleWord(true);
         listArea.setFont(defFont);
         listArea.setBackground(bgcolor);
         gbc.gridy = gbagidx++;
         listPanel.add(listArea, gbc);
      }

      // Add the buttons panel
      javax.swing.JPanel buttonPanel = new javax.swing.JPanel();
      buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER));
      JButton dismissButt = new JButton();
      dismissButt.setText(I18nMgr.getString(GIKP + "disbutt", "Dismiss"));
      dismissButt.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent e) {
            cancelPressed();
         }
      });
      buttonPanel.add(dismissButt);
      // The button row takes the index after the last message without incrementing it, since
      // nothing follows.
      gbc.gridy = gbagidx;
      gbc.anchor = java.awt.GridBagConstraints.SOUTH;
      listPanel.add(buttonPanel, gbc);
      // Enter dismisses the dialog.
      getRootPane().setDefaultButton(dismissButt);
      return listPanel;
   }

   /**
    * Handle the Cancel press: hide the dialog and cleanup the GUI.
    */
   public void cancelPressed() {
      setVisible(false);
      dispose();
   }

   /**
    * Simple main to test the panel.
    *
    * @param args Standard command-line arguments.
    */
   public static void main(String[] args) {
      javax.swing.JFrame jF = new javax.swing.JFrame("MultiMessage Dialog Prototype");
      String headerMsg = "This is a multiline introductory paragraph. It is intended" +
         "to be used to provide information to the user about the" +
         "multiple error and warning messages that will be listed in" +
         "the panel just below.";
      String msg1 = "This is message 1. Blah blah blah blah blah blah blah blah blah.";
      String msg2 = "This is message 2. Everybody I know needs a good swift kick" +
         " in the butt. But nobody is willing to pay for this essential service.";
      String msg3 = "This is message 3. SNAFU FUBAR CRISIS ARMEGEDDON APOCYLYPSE MRL.";
      java.util.Vector newList = new java.util.Vector(3);
      newList.addElement(msg1);
      newList.addElement(msg2);
      newList.addElement(msg3);
      MultiMessageDialog mmd = createNewMultiMessageDialog(jF, headerMsg, newList, "Public Information Notice");
      // The dialog is modal, so show() blocks; the listener below is added only after the dialog
      // closes.
      mmd.show();
      jF.addWindowListener(new java.awt.event.WindowAdapter() {
         public void windowClosing(java.awt.event.WindowEvent evt) {
            System.exit(0);
         }
      });
   }

}

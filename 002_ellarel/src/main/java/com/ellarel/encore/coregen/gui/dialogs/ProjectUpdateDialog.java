/*
 * Shows a modal dialog where the user edits which IP cores belong to the current project and then
 * commits them. The constructor loads every displayable core from LibraryManager and the project's
 * cores from ProjectManager, gives both to an UpdateCoreTablePanel and pairs it with an
 * IPTreePanel in a split pane. It then shrinks the panels so the dialog fits the screen. SymAction
 * sends the OK (Update) and Cancel buttons to their handlers, SymWindow handles the close box, and
 * every one of these paths ends in dispose. OK passes the table's updated core list to
 * ProjectManager.UpdateProjectCores and sets fUpdate.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import com.ellarel.encore.coregen.gui.explorer.IPTreePanel;
import com.ellarel.encore.coregen.gui.explorer.UpdateCoreTablePanel;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.manager.LibraryManager;
import com.ellarel.encore.util.manager.ProjectManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

// ---------------------------------------------------------------------------------------------------------------------
// Class ProjectUpdateDialog
// ---------------------------------------------------------------------------------------------------------------------
public class ProjectUpdateDialog extends JDialog implements FocusListener
   {
      
   // Message keys
   public final static String mikp = "message.encore.coregen.gui.dialogs.ProjectUpdateDialog.";

   /**
    * Pixel offset of the dialog from the owner frame's top-left corner. The same values are also
    * used as the x and y of pPanel's bounds.
    */
   private static final int DISPLAY_OFFSET_X = 50;
   private static final int DISPLAY_OFFSET_Y = 50;
   /**
    * Each margin is subtracted twice when the size limit is computed, so one margin is kept on
    * each side of the screen.
    */
   private static final int MIN_RIGHT_MARGIN = 50;
   private static final int MIN_BOTTOM_MARGIN = 50;
   
      

// ---------------------------------------------------------------------------------------------------------------------
// SymWindow Class
   //
   static class SymWindow extends WindowAdapter
      {
      /**
       * The dialog this listener was made for. windowClosing acts only on events whose source is
       * this dialog.
       */
      private ProjectUpdateDialog owner;
	  

      public void windowClosing(WindowEvent event)
         {			
         Object object = event.getSource();
         // Closing with the window's close box hides and disposes the dialog, the same as Cancel,
         // and leaves fUpdate false.
         if (object == owner) owner.JDialog1_WindowClosing(event);
         }

      SymWindow (ProjectUpdateDialog value) { owner = value; }
      
      } // SymWindow class
      
      

// ---------------------------------------------------------------------------------------------------------------------
// SymAction Class
   //
   class SymAction implements ActionListener
      {
      /**
       * This is an inner class rather than a static one so it can compare the event source against
       * the dialog's Update and Cancel fields.
       */
      public void actionPerformed(ActionEvent event)
         {
         Object object = event.getSource();
         
         if (object == Update) {   Update_actionPerformed(event); }
         if (object == Cancel) {   Cancel_actionPerformed(event); }
         
         } // actionPerformed(ActionEvent)
	 
      } // SymAction Class



// ---------------------------------------------------------------------------------------------------------------------
// Special Constructor
   //
   public ProjectUpdateDialog(Frame frame)
      {
      // The frame is used below for positioning, so it must not be null, or frame.getLocation()
      // throws.
      super(frame);

      setTitle("Update Project Cores");
      setModal(true);
      GridBagLayout gbl = new GridBagLayout();
      getContentPane().setLayout(gbl);
      setVisible(false);
      setBackground(Color.lightGray);

      // The button is labeled "OK" but held in the field Update, the name SymAction compares
      // against.
      Update = new JButton();
      Update.setText("OK");      
      Update.setFont(new Font("Dialog", Font.PLAIN, 12));
      // Color(0) is the RGB value 0, which is black text.
      Update.setForeground(new Color(0));
      Update.setBackground(Color.lightGray);
      Update.addFocusListener(this);

      GridBagConstraints  gbc;
      gbc = new GridBagConstraints();

      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 10, 10, 0);
      // The internal padding adds width to the button, 9 here and 37 for Cancel, and ipady -1
      // trims its height by a pixel.
      gbc.ipadx  = 9;
      gbc.ipady  = -1;

      GridBagLayout gbLayout = (GridBagLayout)(getContentPane().getLayout());

      // The constraints object is registered with the layout before the add, so add(Update) places
      // the button in cell (0, 1).
      gbLayout.setConstraints(Update, gbc);
      getContentPane().add(Update);
	        
      Cancel = new JButton();
      Cancel.setText("Cancel");      
      Cancel.setFont(new Font("Dialog", Font.PLAIN, 12));
      Cancel.setForeground(new Color(0));
      Cancel.setBackground(Color.lightGray);
      Cancel.addFocusListener(this);
      Cancel.setMnemonic('C');
  

      gbc = new GridBagConstraints();

      gbc.gridx = 1;
      gbc.gridy = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 30, 10, 0);
      gbc.ipadx  = 37;
      gbc.ipady  = -1;

      gbLayout = (GridBagLayout)(getContentPane().getLayout());

      gbLayout.setConstraints(Cancel, gbc);
      getContentPane().add(Cancel);

      pPanel = new JPanel();
      pPanel.setFont(new Font("Dialog", Font.PLAIN, 12));
      pPanel.setForeground(new Color(0));
      pPanel.setBackground(Color.lightGray);

      //Load Core Table Data
      Vector ipCoreData = LibraryManager.getAllDisplayableIPCores();
      // Both vectors are read once, when the dialog is built, so later changes to the library or
      // project are not shown until a new dialog is made.
      Vector projectIPCores = ProjectManager.getCores(); 
  
      // The table panel is kept in a field because Update_actionPerformed later reads the edited
      // core list back from it.
      ipTablePanel = new UpdateCoreTablePanel(ipCoreData, projectIPCores);          
      
	     
      IPTreePanel treePanel = new IPTreePanel(ipTablePanel, ipCoreData, false);
      JSplitPane splitPanel = 
      new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePanel, ipTablePanel);
      // A 2-pixel divider keeps the split between the tree and the table thin.
      splitPanel.setDividerSize(2);
   
      pPanel.add(splitPanel);

   
      pPanel.setToolTipText("Core Status");


      gbc = new GridBagConstraints();

      gbc.gridx = 0;
      gbc.gridy = 0;
      // The core panel spans both button columns and gets all the extra space through fill BOTH
      // and weights of 1.
      gbc.gridwidth = 2;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1;
      gbc.weighty = 1;

      gbLayout = (GridBagLayout)(getContentPane().getLayout());

      gbLayout.setConstraints(pPanel, gbc);
      getContentPane().add(pPanel);
      SymWindow aSymWindow = new SymWindow(this);
     
      addWindowListener(aSymWindow);
      
      SymAction aSymAction = new SymAction();
      Update.addActionListener(aSymAction);
      Cancel.addActionListener(aSymAction);

      // set dialog position on the screen
      Point startLocation = frame.getLocation();
      // getLocation returns a new Point, so shifting it here does not move the frame itself.
      startLocation.x+=DISPLAY_OFFSET_X;
      startLocation.y+=DISPLAY_OFFSET_Y;
      setLocation(startLocation);
 
      // Pack runs before the fit-to-screen step, so the split pane's preferred width read below
      // reflects its content.
      pack();

      //adjust the frame size so it fits onto the screen.
      Toolkit tk = Toolkit.getDefaultToolkit();
      Dimension screenSize = tk.getScreenSize();
      
      Component leftTree = splitPanel.getLeftComponent();
      Component rightPanel = splitPanel.getRightComponent();
      
      int windowWidth = splitPanel.getPreferredSize().width;
      // fixed height used for the panel instead of its preferred height
      int windowHeight = 541;
   
      // Example: on a 1024 by 768 screen the limits are 1024 - 100 = 924 wide and 768 - 100 = 668
      // high.
      int MAX_ALLOWABLE_FRAME_WIDTH = screenSize.width - 2*MIN_RIGHT_MARGIN;
      int MAX_ALLOWABLE_FRAME_HEIGHT = screenSize.height - 2*MIN_BOTTOM_MARGIN;
      
      if (windowWidth > MAX_ALLOWABLE_FRAME_WIDTH){
         // Both panes are scaled by the same whole-number percentage. With a 924 limit and a 1200
         // preferred width, percent = 92400 / 1200 = 77, so a 400-pixel tree becomes 308 and an
         // 800-pixel table becomes 616. Integer division rounds each result down.
         int percentWidth = (100*MAX_ALLOWABLE_FRAME_WIDTH)/windowWidth;
         int newPanelWidth = (percentWidth * leftTree.getPreferredSize().width)/100;  
         Dimension newPanelSize = new Dimension(newPanelWidth, leftTree.getPreferredSize().height);
         if (leftTree instanceof JComponent)
            ((JComponent) leftTree).setPreferredSize(newPanelSize);              
         newPanelWidth = (percentWidth * rightPanel.getPreferredSize().width)/100;
         newPanelSize = new Dimension(newPanelWidth, rightPanel.getPreferredSize().height);
         if (rightPanel instanceof JComponent)
            ((JComponent) rightPanel).setPreferredSize(newPanelSize);  
      }
   
      if (windowHeight > MAX_ALLOWABLE_FRAME_HEIGHT){
         // The fixed 541 height is compared with the limit. On a 600-pixel-high screen the limit
         // is 500, so percent = 50000 / 541 = 92, and each pane's preferred height is cut to 92
         // percent.
         int percentHeight = (100*MAX_ALLOWABLE_FRAME_HEIGHT)/windowHeight;
         int newPanelHeight = (percentHeight * leftTree.getPreferredSize().height)/100;  
         Dimension newPanelSize = new Dimension(leftTree.getPreferredSize().width, newPanelHeight);
         if (leftTree instanceof JComponent)
            ((JComponent) leftTree).setPreferredSize(newPanelSize);              
         newPanelHeight = (percentHeight * rightPanel.getPreferredSize().height)/100;
         newPanelSize = new Dimension(rightPanel.getPreferredSize().width, newPanelHeight);
         if (rightPanel instanceof JComponent)
            ((JComponent) rightPanel).setPreferredSize(newPanelSize);  
      }
         
      // These clamps bound only the values passed to setBounds and the divider. The panes' new
      // preferred sizes were already set above.
      windowWidth = Math.min(windowWidth, MAX_ALLOWABLE_FRAME_WIDTH);  
      windowHeight = Math.min(windowHeight, MAX_ALLOWABLE_FRAME_HEIGHT);     

      pPanel.setBounds(DISPLAY_OFFSET_X, DISPLAY_OFFSET_Y, windowWidth, windowHeight);    
      // The divider goes at one third of the clamped width. For example, 924 / 3 = 308 pixels are
      // given to the tree.
      splitPanel.setDividerLocation(windowWidth/3);
      
      }




// ---------------------------------------------------------------------------------------------------------------------
// setVisible()
   //
   public void setVisible(boolean fVisible)
      {
      // Passes straight through to JDialog, so calling setVisible(true) blocks until the dialog is
      // disposed, because it is modal.
      super.setVisible(fVisible);
      } // setVisible(fVisible)
      
// --------------------------------------------------------------------------------------------------------------------
// addNotify()
   //
   public void addNotify()
      {
      // The size is read before super.addNotify, because insets are only known once the native
      // peer exists.
      Dimension size = getSize();
      super.addNotify();

      // The flag makes the size grow by the insets only once, even if addNotify runs again after a
      // dispose and a later show.
      if (frameSizeAdjusted)
         return;
      frameSizeAdjusted = true;

      Insets insets = getInsets();
      // The earlier size is treated as the content area, and the border insets are added around
      // it. For example, a 400-pixel width with 4-pixel side insets becomes 408.
      setSize(insets.left + insets.right + size.width,
      insets.top + insets.bottom + size.height);
      } // addNotify()



// ---------------------------------------------------------------------------------------------------------------------
// Display
   //
   boolean  fComponentsAdjusted = false;

   JButton  Update;
   JButton  Cancel;
   JPanel   pPanel; 
 
   /**
    * fUpdate is set to true by Update_actionPerformed. Cancel and window closing leave it false.
    */
   boolean fUpdate = false;
   boolean fCancel = false;

   UpdateCoreTablePanel ipTablePanel;

   /**
    * Guards the one-time insets adjustment in addNotify.
    */
   boolean frameSizeAdjusted = false;
   
   
   void JDialog1_WindowClosing(WindowEvent e)
      {
      // Hiding ends the modal block in the caller before dispose releases the window.
      setVisible(false);                //hide the Dialog
      dispose();
      }
      
// ---------------------------------------------------------------------------------------------------------------------
// Update_actionPerformed
   //
   void Update_actionPerformed(ActionEvent event)
      {      
      Vector updateCores = null;
      // A null table panel or a null list from it means there is nothing to send, and the dialog
      // still closes and sets fUpdate.
      if (ipTablePanel != null)
         updateCores = ipTablePanel.getUpdatedProjectCores();
      
      try
         {
         if (updateCores != null)
            {
            ProjectManager.UpdateProjectCores(updateCores);
            }
         }
      catch (InvalidProjectException ipe)
         {      
         // A failed update is shown to the user in an error box. After the box is closed, fUpdate
         // is still set and the dialog is disposed.
         JOptionPane.showMessageDialog(this, "Error in updating project", 
         "Update Project Error", JOptionPane.ERROR_MESSAGE);
         }
      fUpdate = true;
      dispose();
      }

// ---------------------------------------------------------------------------------------------------------------------
// Cancel_actionPerformed
   //
   void Cancel_actionPerformed(ActionEvent event)
      {   
      // Closes without touching the project. dispose alone also ends the modal wait.
      dispose();      
      }



// ---------------------------------------------------------------------------------------------------------------------
// Focus Listener Implementation
   //
   public void focusGained(FocusEvent event) {}
   /**
    * Both focus methods are empty. They are present because the buttons register this dialog as
    * their FocusListener.
    */
   public void focusLost(FocusEvent event)   {}
   
   } // ProjectUpdateDialog Class

// ---------------------------------------------------------------------------------------------------------------------
//                End of File
// ---------------------------------------------------------------------------------------------------------------------

package com.ellarel.coreutil.hack;

import com.sun.java.swing.plaf.motif.MotifFileChooserUI;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.coreutil.util.guis.GuiUtils;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicDirectoryModel;

/**
 * Motif file chooser UI that, on pre-Merlin platforms, substitutes its own directory model and
 * recolours the inner fields, locating them by fixed child indices.
 */
public class HackMotifFileChooserUI extends MotifFileChooserUI
{
   public static final String GIKP = "gui.encore.coregen.gui.dialogs.HackMotifFileChooserUI.";
   public static final String MIKP = "message.encore.coregen.gui.dialogs.HackMotifFileChooserUI.";

   protected static final Color ENCOREFIELDBACKGROUND = Color.white;
    private JTextField pathTextField;
    private JList fileList, directoryList;
    private JTextField filenameTextField;
    private HackDirectoryModel fixedModel;


    //On pre-Merlin platforms we need to do a little more work.
    private static boolean isPreMerlin = CurPlatform.isPreMerlin();


   public HackMotifFileChooserUI (HackMotifFileChooser filechooser)
   {
      super (filechooser);
   }


   /**
    * The superclass model is still created, because installListeners detaches it by name before
    * attaching the substitute.
    */
   protected void createModel ()
   {
      super.createModel ();
      if (isPreMerlin) {
         fixedModel = new HackDirectoryModel (getFileChooser());
      }
   }

   /**
    * On pre-Merlin platforms this returns the substitute model, so callers never see the
    * superclass model there.
    */
   public BasicDirectoryModel getModel ()
   {
      if (isPreMerlin) {
         return fixedModel;
      }
      return super.getModel ();
   }

   protected void installListeners (JFileChooser fc)
   {
      super.installListeners (fc);
      if (isPreMerlin) {
         // super.getModel() names the listener the superclass just registered; it must go before
         // the substitute is added, or both models would react to chooser property changes.
         fc.removePropertyChangeListener (super.getModel ());
         fc.addPropertyChangeListener (getModel ());
      }
   }

   protected void uninstallListeners (JFileChooser fc)
   {
      // This swap runs on every platform; otherwise getModel() and super.getModel() are the same
      // object, so it removes then re-adds that one listener before the superclass uninstalls it.
      fc.removePropertyChangeListener (getModel ());
      fc.addPropertyChangeListener (super.getModel ());
      super.uninstallListeners (fc);
   }


   public void installComponents (JFileChooser fc)
   {
      super.installComponents (fc);
      if (!isPreMerlin) {
        GuiUtils.setTextComponentBGColor (fc, Color.white);
      } else {

         //component 1 of the JFileChooser is a JPanel
         //call it interior
         JPanel interior = (JPanel) fc.getComponent (1);

         //component 1 in interior is the
         //pathTextField
         pathTextField = (JTextField) interior.getComponent (1);
         pathTextField.setBackground (ENCOREFIELDBACKGROUND);
         // The key listener lets Enter in the path field run the update action.
         pathTextField.addKeyListener(new PathFieldKeyAdapter(getUpdateAction()));

         //component 3 in interior contains two panels
         //the smaller one contains the directory list on the left
         //the larger one contains the file list on the right
         JPanel centerPanel = (JPanel) interior.getComponent (3);

         //component 0 in centerPanel is the left panel
         JPanel leftPanel = (JPanel) centerPanel.getComponent (0);

         //component 2 in centerPanel is the right panel
         //get the component 1 from here -- the file list
         JPanel rightPanel = (JPanel) centerPanel.getComponent (2);

         //now we know where fileList is
         //first get the scroll pane first
         JScrollPane filepane = (JScrollPane) rightPanel.getComponent (1);

         //from the scroll pane we get viewport and on this we get the fileList
         fileList = (JList) filepane.getViewport ().getView ();
         fileList.setBackground (ENCOREFIELDBACKGROUND);


         //component 1 in the left panel is the filter field
         leftPanel.getComponent (1).setBackground (ENCOREFIELDBACKGROUND);

          //now we know where directoryList is
         //get the scroll pane first
         JScrollPane temppane = (JScrollPane) leftPanel.getComponent (3);

         //from the scroll pane, we get viewport  and on this we get the directoryList
         directoryList = (JList) temppane.getViewport ().getView ();
         directoryList.setBackground (ENCOREFIELDBACKGROUND);

         //now we know where selectionTextField is in the figure
         filenameTextField = (JTextField) interior.getComponent (6);
         filenameTextField.setBackground (ENCOREFIELDBACKGROUND);

         //now we remove the filter related buttons
         JPanel buttonPanel = (JPanel) fc.getComponent (4);
         // Removal runs from the highest index down, because each remove shifts the later children
         // left; in ascending order, 3 and 7 would point at the wrong buttons.
         buttonPanel.remove (7);
         buttonPanel.remove (6);
         buttonPanel.remove (3);
         buttonPanel.remove (2);

      }
   }


      /**
       * The four getters below return null unless installComponents ran on a pre-Merlin platform.
       */
      public JTextField getPathTextField ()
      {
         return pathTextField;
      }


      public JList getFileList ()
      {
         return fileList;
      }


      public JList getDirectoryList ()
      {
         return directoryList;
      }


      public JTextField getSelectionTextField ()
      {
         return filenameTextField;
      }


      //This class captures return key pressed on pathTextField
      // -- after return key has been pressed,
      // actionPerformed is called on updateAction,
      // which then parses the name in pathTextField
      // and shows the directory (if the given name is valid)
      protected class PathFieldKeyAdapter extends KeyAdapter
      {
         private Action updateAction;

         public PathFieldKeyAdapter (Action updateAction)
         {
            super ();
            this.updateAction = updateAction;
         }

         public void keyPressed (KeyEvent e)
         {
            if (e.getKeyCode () == KeyEvent.VK_ENTER) {
               // The update action gets an ActionEvent with id 0 and an empty command.
               ActionEvent dummyActionEvent = new ActionEvent (this, 0, "");
               updateAction.actionPerformed (dummyActionEvent);
            }
         }
      }

}

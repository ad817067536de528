/*
 * Turns the Motif file chooser UI into a directory picker. When CurPlatform.isPreMerlin() is true,
 * it substitutes the lazily notifying HackDirectoryModel for the inherited model and moves the
 * property listener to it. It also removes the file list, the filter and type controls and four
 * buttons from the built component tree by index. Otherwise it only adjusts text backgrounds.
 * Typed paths go through two actions: Enter in the path field selects and navigates into a
 * directory, while approval selects it and closes. Both reject whitespace and missing directories
 * unless non-existent paths are allowed.
 */
package com.ellarel.coreutil.hack;

import com.sun.java.swing.plaf.motif.MotifFileChooserUI;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.coreutil.util.guis.GuiUtils;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.basic.BasicDirectoryModel;

/**
 * The customized user interface of the Motif directory chooser.
 */
public class HackMotifDirectoryChooserUI extends MotifFileChooserUI {

    /**
     * Prefix for GUI label keys looked up through I18nMgr.
     */
    public static final String GIKP = "gui.coreutil.hack.HackMotifDirectoryChooserUI.";

    /**
     * Prefix for the message keys passed to MessageManager popups.
     */
    public static final String MIKP = "message.coreutil.hack.HackMotifDirectoryChooserUI.";
    
    /**
     * Static and non-final, so a change affects every later installComponents call on the
     * pre-Merlin path.
     */
    protected static Color ENCOREFIELDBACKGROUND = Color.white;
    
    /**
     * Set only by installComponents on the pre-Merlin path; until then it and directoryList stay
     * null.
     */
    private JTextField pathTextField;
    
    private JList directoryList;

    /**
     * Created once per UI instance, so the getters below return the same action objects each time.
     */
    private PathFieldUpdateAction pathFieldUpdateAction = new PathFieldUpdateAction();
    
    private DirApproveSelectionAction dirApproveSelectionAction 
            = new DirApproveSelectionAction();

    /* Lazily updating model, used on pre-Merlin platforms */
    private HackDirectoryModel fixedModel;
    /**
     * Evaluated once when the class loads and shared by all instances.
     */
    private static boolean isPreMerlin = CurPlatform.isPreMerlin();
    
    /**
     * When true, both actions accept a typed path that does not exist; it starts false.
     */
    protected boolean allowNonExistant = false;

    public HackMotifDirectoryChooserUI(HackMotifDirectoryChooser filechooser)
    {
        super(filechooser);
    }
    
    public void setAllowNonExistantPathInputs(boolean allow) {
        allowNonExistant = allow;
    }

    protected void createModel()
    {
    	// The parent model is still built so that super.getModel() can be taken off the listener
    	// list; on pre-Merlin platforms a second model is created beside it.
    	super.createModel();
        if (isPreMerlin) {
            fixedModel = new HackDirectoryModel(getFileChooser());
        }
    }

    public BasicDirectoryModel getModel() 
    {
        // Callers of getModel see the lazy model on pre-Merlin platforms and the parent's model
        // otherwise.
        if (isPreMerlin) {
            return fixedModel;
        }
        else {
            return super.getModel();
        }
    }

    protected void installListeners(JFileChooser fc)
    {
        super.installListeners(fc);
        
        if (isPreMerlin) {
            // Moves the property listener from the parent's model to the lazy one, so chooser
            // property events reach only the model this UI returns instead of both.
            fc.removePropertyChangeListener(super.getModel());
            fc.addPropertyChangeListener(getModel());
        }
    }

    protected void uninstallListeners(JFileChooser fc)
    {
        // Runs without the pre-Merlin check; when not pre-Merlin, getModel is the parent's model,
        // so it is removed and added back unchanged.
        fc.removePropertyChangeListener(getModel());
        fc.addPropertyChangeListener(super.getModel());
        super.uninstallListeners(fc);                
    }
    
    public void installComponents(JFileChooser fc)
    {
        super.installComponents(fc);
       					
        // Do not adjust at top level. See super.installComponents
        if (!isPreMerlin) {
            // On newer platforms the parent's layout is kept and only the GuiUtils background
            // helper is applied.
            GuiUtils.setTextComponentBGColor(fc, Color.white);
        }                
        else {        
            // Change the path file text field to enter directory chooser
            JPanel interior = (JPanel) fc.getComponent(1);        
            // Positions are fixed indexes into the layout built by super.installComponents; child
            // 1 of the chooser's second component is cast to the path field.
            pathTextField = (JTextField) interior.getComponent(1);
            pathTextField.setBackground(ENCOREFIELDBACKGROUND);
        
            PathFieldKeyAdapter pathFieldKeyAdapter =
                new PathFieldKeyAdapter(getPathFieldUpdateAction());
            
            // Enter in the path field runs the path update action, which checks the typed name and
            // navigates into it.
            pathTextField.addKeyListener(pathFieldKeyAdapter);

            // Change the panel that holds the directory list by removing
            // Files list
            JPanel centerPanel = (JPanel) interior.getComponent(3);                
            JPanel leftPanel = (JPanel) centerPanel.getComponent(0);                
            // Higher indexes are removed first so lower ones do not shift: removing 1 first would
            // move the former index 2 into slot 1.
            centerPanel.remove(2);
            centerPanel.remove(1);        
            // Index 3 is read before the left panel's first two children are removed below;
            // afterwards it would sit at index 1.
            JScrollPane temppane = (JScrollPane) leftPanel.getComponent(3);            
            directoryList = (JList) temppane.getViewport().getView();
            directoryList.setBackground(ENCOREFIELDBACKGROUND);
        
            // Remove the filtering label and filter text field.
            leftPanel.remove(1);        
            leftPanel.remove(0);        

            // Set the enter folder label
            JLabel enterLabel = (JLabel) interior.getComponent(0);                
            String enterFolderNameLabelStr =
                I18nMgr.getString(GIKP + "enterFolderName", "Enter folder name:");
            // The label text comes from the message catalog, with an English fallback.
            enterLabel.setText(enterFolderNameLabelStr);        
        
            // Remove Files of Type label and text fields - leave the check
            // list
            interior.remove(7);
            interior.remove(6);
            interior.remove(5);

            // Remove four buttons, leave the cancel button
            JPanel buttonPanel = (JPanel) fc.getComponent(4);            
            // Indexes 7, 6, 3 and 2 are removed from the highest down, so each still names the
            // button it held before any removal.
            buttonPanel.remove(7);
            buttonPanel.remove(6);
            buttonPanel.remove(3);
            buttonPanel.remove(2);
        }
  	}

    public JTextField getPathTextField()
    {
        return pathTextField;
    }

    public JList getDirectoryList()
    {
        return directoryList;
    }

    public Action getPathFieldUpdateAction()
    {
        return pathFieldUpdateAction;
    }

    /**
     * Replaces the parent's approve action with the directory-checking one below.
     */
    public Action getApproveSelectionAction()
    {
        return dirApproveSelectionAction;
    }


    protected class PathFieldUpdateAction
        extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            JFileChooser fileChooser = getFileChooser();
            // A null or blank name clears the selection and does nothing else.
            String dirName = getDirectoryName();
            
            if ((dirName == null) || dirName.trim().equals("")) {                
                fileChooser.setSelectedFile(null);
            }
            else {            
                dirName = dirName.trim();
                
                FileSystemView fileSystemView = fileChooser.getFileSystemView();
                
                // A relative path is resolved against the current
                // directory; an absolute path is used directly.
                File selectedDir = fileSystemView.createFileObject(dirName);
                
                // Example: with current directory /home/u, "proj" becomes /home/u/proj, while
                // "/tmp/x" is kept as typed.
                if (!(selectedDir.isAbsolute())) {
                    File currDir = fileChooser.getCurrentDirectory();                
                    selectedDir = fileSystemView.createFileObject(currDir, dirName);
                }

                // StringTokenizer splits on whitespace by default, so any inner space, tab or
                // newline gives more than one token: "my dir" gives two and is rejected, while
                // "my_dir" gives one.
                StringTokenizer strTok = new StringTokenizer(dirName);                
                if (strTok.countTokens() > 1) {                
                    MessageManager.popupMessage(MIKP + "invalidPath",
                                                1,
                                                "\"{0}\" is an invalid project path " +
                                                "since it contains whitespace" +
                                                " characters.",
                                                selectedDir);
                    fileChooser.setSelectedFile(null);                
                    return;
                }

                // An existing directory becomes both the selection and the current directory, and
                // the list is rescanned, so Enter moves into it without closing the dialog. If
                // directory selection is disabled, no branch below matches an existing directory
                // and nothing changes.
                if (selectedDir.isDirectory() &&
                        fileChooser.isDirectorySelectionEnabled()) {

                    fileChooser.setSelectedFile(selectedDir);
                    fileChooser.setCurrentDirectory(selectedDir);
                    fileChooser.rescanCurrentDirectory();
                }
                else if (allowNonExistant && !selectedDir.exists()) {
                    // Only with allowNonExistant set is a missing path selected; there is no
                    // directory to move into, so navigation is skipped.
                    fileChooser.setSelectedFile(selectedDir);   
                }
                else if (!(selectedDir.isDirectory())) {
                    // Reached for an existing non-directory, or for a missing path when those are
                    // not allowed; the user sees the message and the selection is cleared.
                    MessageManager.popupMessage(MIKP + "directoryDoesNotExist",
                                                1,
                                                "Directory \"{0}\" does not exist.",
                                                selectedDir);
                    
                    fileChooser.setSelectedFile(null);                
                    return;
                }                
            }            
        }
    }
    
    protected class DirApproveSelectionAction
        extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            // Same checks as the Enter action, but a valid choice is approved, closing the dialog,
            // instead of navigated into.
            JFileChooser fileChooser = getFileChooser();
            String dirName = getDirectoryName();
            
            if ((dirName == null) || dirName.trim().equals("")) {                
                fileChooser.setSelectedFile(null);
            }
            else {            
                dirName = dirName.trim();
                
                FileSystemView fileSystemView = fileChooser.getFileSystemView();
                
                // A relative path is resolved against the current
                // directory; an absolute path is used directly.
                File selectedDir = fileSystemView.createFileObject(dirName);
                
                if (!(selectedDir.isAbsolute())) {
                    File currDir = fileChooser.getCurrentDirectory();                
                    selectedDir = fileSystemView.createFileObject(currDir, dirName);
                }
                StringTokenizer strTok = new StringTokenizer(dirName);                
                if (strTok.countTokens() > 1) {                
                    MessageManager.popupMessage(MIKP + "invalidPath",
                                                1,
                                                "\"{0}\" is an invalid project path " +
                                                "since it contains whitespace" +
                                                " characters.",
                                                selectedDir);
                    fileChooser.setSelectedFile(null);                
                    return;
                }

                if (selectedDir.isDirectory() &&
                        fileChooser.isDirectorySelectionEnabled()) {

                    fileChooser.setSelectedFile(selectedDir);                    
                    // The selection is set before approveSelection so the dialog finishes with
                    // this directory selected.
                    fileChooser.approveSelection();
                }
                else if (allowNonExistant && !selectedDir.exists()) {
                    fileChooser.setSelectedFile(selectedDir);
                    fileChooser.approveSelection();
                }
                else if (!(selectedDir.isDirectory())) {
                    MessageManager.popupMessage(MIKP + "directoryDoesNotExist",
                                                1,
                                                "Directory \"{0}\" does not exist.",
                                                selectedDir);
                    
                    fileChooser.setSelectedFile(null);                
                    return;
                }                
            }            
        }
    }
    
    protected class PathFieldKeyAdapter
        extends KeyAdapter
    {
        private Action pathFieldAction;

        public PathFieldKeyAdapter(Action pathFieldAction)
        {
            this.pathFieldAction = pathFieldAction;
        }

        public void keyPressed(KeyEvent e)
        {
            // Only Enter triggers the action; other keys keep their normal editing behavior.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {                
                // A synthetic event with id 0 and an empty command; the update action never reads
                // its event argument.
                ActionEvent dummyActionEvent = new ActionEvent(this, 0, "");
                pathFieldAction.actionPerformed(dummyActionEvent);
            }
        }
    }
}

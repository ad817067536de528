/*
 * Builds the project part of the analyzer's file menu and runs its dialogs. addProjectActions
 * creates one action object per entry, and each is given this object. The project actions call
 * back into open, save or the save prompt. Work on the project itself is done by sending text
 * commands such as open_project or save_project to CS.cmd, not by touching files here. After a
 * project action, projectChanged reports the kind of change to the listener given at construction,
 * using the command strings below.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.ProjectInit;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.export.gui.ExportDialog;
import com.ellarel.chipscope.analyzer.signal.gui.SignalImportDialog;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.FileDialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ProjectGui {
    /**
     * Sent as the action command by projectChanged, so the listener can tell New, Open and Save
     * apart by comparing strings.
     */
    public static final String PROJECT_CHANGE_OPEN = "OPEN";
    public static final String PROJECT_CHANGE_OPEN_NEW = "OPEN NEW";
    public static final String PROJECT_CHANGE_SAVE = "SAVE";

    private JFrame frame;
    /**
     * Receives every change notice; it must be non-null, as projectChanged calls it without a
     * check.
     */
    private ActionListener projectChangedListener;

    /** Creates a new instance of ProjectGui */
    public ProjectGui(JFrame frame, ActionListener projectChangedListener) {
        this.frame = frame;
        this.projectChangedListener = projectChangedListener;
    }

    /**
     * The call order sets the menu order: New, Open, Save, Save As; then Page Setup and Print;
     * then Import and Export, with a separator after each group.
     */
    public void addProjectActions(CSMenu csMenu) {
        // New
        new ProjectNewGuiAction(this, csMenu);
        
        // Open
        new ProjectOpenGuiAction(this, csMenu);     

        // Save
        new ProjectSaveGuiAction(this, csMenu);
        
        // Save As
        new ProjectSaveAsGuiAction(this, csMenu);
                
        csMenu.addSeparator();    
                
        // Page Setup
        new PageSetupAction(this, csMenu);
        
        // Print
        updatePrintAction(csMenu);
                
        csMenu.addSeparator();      
              
        // Import Signals
        new ImportAction(this, csMenu);
        
        // Export
        new ExportAction(this, csMenu);
        
        csMenu.addSeparator();     
    }

    
    /**
     * Rebuilds the Print submenu in place. The new submenu is enabled only when the Navigator has
     * a current unit, and it then gets one Waveform entry per unit whose type name is ILA. For
     * example, units ILA, VIO, ILA give two entries.
     */
    public void updatePrintAction(JMenu menu) {
        JMenu printMenu = new JMenu("Print");
        printMenu.setMnemonic('P');
        // remove existing print menu item
        int i;
        for (i = 0; i < menu.getItemCount(); i++) {
            JMenuItem menuItem = menu.getItem(i);
            // JMenu.getItem returns null for entries that are not menu items, such as separators,
            // so those are skipped.
            if (menuItem != null) {
                if (menuItem.getText().equals("Print")) {
                    menu.remove(menuItem);
                    break;
                }
            }
        }

        if (Navigator.getCurrentUnit() != null) {
            // add printable items
            printMenu.setEnabled(true);
            for (int j = 0; j < CS.getUnits().size(); j++) {
                Unit u = (Unit) CS.getUnits().get(j);
                if (u.getTypeName().equals("ILA")) {
                    JMenuItem waveformMenuItem = new JMenuItem("Waveform - " + u.getName());
                    waveformMenuItem.addActionListener(new PrintAction());
                    printMenu.add(waveformMenuItem);
                }
            }
            
        } else {
            printMenu.setEnabled(false);
        }
            
        // insert new print menu items
        menu.insert(printMenu, i);
    }
    
    /**
     * Adds at most nine recent projects. Entry i uses the character '1'+i as label prefix and
     * mnemonic, so the third is '3'. The separator is added only when the list is not empty.
     */
    public void addRecentProjectActions(CSMenu csMenu) {
        String projectList[] = ProjectInit.getRecentProjectList();
        for(int i = 0; i < 9; i++) {
            if(i < projectList.length) {
                new ProjectRecentGuiAction(this, csMenu, projectList[i], (char) ('1' + i));              
            }
        }
        if(projectList.length > 0) csMenu.addSeparator();        
    }
        
    /**
     * The file dialog is modal, so show returns only after the user chooses or cancels. On cancel
     * getFile is null and no open_project is sent. Otherwise the path is sent in double quotes.
     */
    void open() {
        FileDialog fileDialog = new FileDialog(frame, "ChipScope Pro Analyzer - Open Project", FileDialog.LOAD);
        fileDialog.setDirectory(ProjectInit.getLastProjectDirectory());
        fileDialog.setFile("*.cpj");        
        fileDialog.show();
        File file = new File((fileDialog.getDirectory() == null) ? "" : fileDialog.getDirectory(), (fileDialog.getFile() == null) ? "" : fileDialog.getFile());
        if (file.getName().length() != 0 && fileDialog.getFile() != null) {
            CS.cmd.execute("open_project \"" + file.getPath() + "\"");
        }
        fileDialog.dispose();
    }        
    
    /**
     * With saveAsDialog false and a named project, this sends save_project with no path. Otherwise
     * it asks for a file in the default directory and sends the chosen path. A cancelled dialog
     * sends nothing, which is why the prompting actions check Project.isDirty afterwards.
     */
    public void save(boolean saveAsDialog) {
        boolean showDialog = saveAsDialog;
        File file = null;
        FileDialog fileDialog = null;
                
        // an unnamed project always needs a file dialog
        if((showDialog == false) && (ProjectInit.isProjectNamed() == false)) {
            showDialog = true;
        }
                
        if(showDialog == true) {
            fileDialog = new FileDialog(frame, "ChipScope Pro Analyzer - Save Project "+((saveAsDialog) ? "As" : ""), FileDialog.SAVE);
            String name = "*.cpj";
            fileDialog.setDirectory(CS.getDefaultDirectory());
            fileDialog.setFile(name);        
            fileDialog.show();
            file = new File((fileDialog.getDirectory() == null) ? "" : fileDialog.getDirectory(), (fileDialog.getFile() == null) ? "" : fileDialog.getFile());
            fileDialog.dispose();
        }
        
        if(showDialog == false) {
            CS.cmd.execute("save_project");
        }
        else {
            if (fileDialog != null && fileDialog.getFile() != null) {
                CS.cmd.execute("save_project \"" + file.getPath() + "\"");
            }
        }
    }
    
    /**
     * A null message counts as empty. The result is the JOptionPane code of the button pressed, or
     * CLOSED_OPTION if the dialog was closed.
     */
    public int doYouWantToSaveDialog(int optionType, String message) {
        if(message == null) message = "";
        return JOptionPane.showConfirmDialog(frame, 
                                              message+"Do you want to save the changes you made to project '"+ProjectInit.getProjectRootName()+"' ?", 
                                              "ChipScope Pro Analyzer", 
                                              optionType);                                                     
    }    
    
    /**
     * The question is added to the caller's panel as a label and stays there, so showing the same
     * panel again adds a second label.
     */
    public int doYouWantToSaveDialog(int optionType, JPanel contentPanel) {
        contentPanel.add(new JLabel("Do you want to save the changes you made to project '"+ProjectInit.getProjectRootName()+"' ?", SwingConstants.LEFT));
        return JOptionPane.showConfirmDialog( frame, contentPanel, 
                                              "ChipScope Pro Analyzer",
                                              optionType ); 
    }        
    
    /**
     * Delivers the notice straight to the listener, on the calling thread.
     */
    void projectChanged(String changeType) {
        ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, changeType);
        projectChangedListener.actionPerformed(ae);                
    }            
    
    /**
     * Places the dialog 150 pixels right of and below the frame's on-screen corner.
     * getLocationOnScreen requires the frame to be showing.
     */
    public void importSignals() {        
        SignalImportDialog importDialog = 
            new SignalImportDialog(frame, "Import Signals", true);     
        importDialog.setLocation(
            new Point(frame.getLocationOnScreen().x+150, 
                      frame.getLocationOnScreen().y+150));        
        importDialog.show();
    } 
    
    public void export() {
        ExportDialog exportDialog =
            new ExportDialog(frame, "Export", true);
        exportDialog.setLocation(
            new Point(frame.getLocationOnScreen().x + 150,
                      frame.getLocationOnScreen().y + 150));
        exportDialog.show();
    }
}

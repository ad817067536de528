package com.ellarel.chipscope.analyzer.signal.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * @ellarel.internal
 * This class is the dialog box for doing signal imports from other places.
 */
public class SignalImportDialog extends JDialog {
    
    /** The import panel */
    SignalImportPanel importPanel;
    
    /** The button panel */
    JPanel jPanel2 = new JPanel();
    
    /** The cancel button */
    JButton cancelButton = new JButton();
    
    /** The OK button */
    JButton okButton = new JButton();
    
    /** The parent frame */
    JFrame frame;
    
    /**
     * Shown when doValidation fails, so the user can confirm an import that does not match the
     * current project.
     */
    private static final String warningMessage = "One or more signal import parameters do not match the" +
    		 						 	" \ncurrent project.  This may include number of cores," +
    		 						 	"\nthe parameters of those cores, or the presence of any " +
    		 						 	"\nbuses that may be overwritten if this operation proceeds." +
    		 						 	"\nThis operation cannot be undone.  Proceed anyway?";
    /**
     * Constructor for a dialog box.
     * @param frame parent frame
     * @param title title of the dialog
     * @param fModal modality
     */
    public SignalImportDialog(JFrame frame, String title, boolean fModal) {
        super(frame, title, fModal);
        this.frame = frame;
        // Created before jbInit, which adds this panel to the content pane.
        importPanel = new SignalImportPanel(frame);
        try {
            jbInit();
            // Repacks whenever the panel's file button fires, because choosing a file can change
            // the panel's size.
            setupFileButtonListener();
            pack();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty constructor.
     */
    public SignalImportDialog() {
        this(null, "", false);
    }

    /**
     * UI initialization.
     * @throws Exception if problem initializing UI
     */
    void jbInit() throws Exception {
        // Always modal, whatever fModal was passed to the constructor.
        setModal(true);
        setTitle("Signal Import");
        // borderLayout1 is a field initializer, so it is already set when the constructor calls
        // this method.
        getContentPane().setLayout(borderLayout1);
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });
        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed(e);
            }
        });
        getContentPane().add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(okButton, null);
        jPanel2.add(cancelButton, null);
        getContentPane().add(importPanel,  BorderLayout.NORTH);
    }

    /**
     * Sets up a listener for the file button on the {@link SignalImportPanel}.
     */
    private void setupFileButtonListener(){
        importPanel.setupFileButtonListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                adjust();
            }
        });
    }
    
    /**
     * Resizes the frame given different contents.
     */
    private void adjust(){
        pack();
    }
    
    /**
     * Called when pressing the ok button.  This method does validations and if
     * things go well, dispose of this dialog and clean up.
     * @param e event responding to
     */
    void okButton_actionPerformed(ActionEvent e) {
        // first do a little validation check
        boolean validate = true;
        
        // see if something has been selected for loading
        if(importPanel.fileLabel.getText() == null){
            JOptionPane.showMessageDialog(
                    frame,
                    "No file selected!",
                    "File Error",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        // see if the config file contains any valid units
        if(!importPanel.comboUnitDevice.isEnabled()){
            JOptionPane.showMessageDialog(
                    frame,
                    "No valid units or devices are available given this\n" 
                    + "signal import file!",
                    "File Error",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        validate = importPanel.doValidation();
        
        if(!validate){
            JOptionPane p  = new JOptionPane(warningMessage, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION);
            JDialog d = p.createDialog(frame, "Signal Mismatch");
            // The dialog is modal, so show() returns only after the user answers.
            d.show();
            // the value is null when the dialog is closed without choosing
            Object selection = p.getValue();
            // Only an explicit Yes proceeds. No, or closing the dialog, leaves validate false and
            // the import dialog open.
            if(selection instanceof Integer && ((Integer)selection).intValue() == JOptionPane.YES_OPTION)
                validate = true;
        }
        if(validate){
            importPanel.doImport();
            // The dialog is disposed only after a successful import path; every failure above
            // returns and leaves it open.
            dispose();
        }
    }
    
    /**
     * Called when the cancel button is pressed.  Currently just disposes of the dialog.
     * @param e event responding to
     */
    void cancelButton_actionPerformed(ActionEvent e) {
        dispose();
    }
    
    public static void main(String args[]){
        SignalImportDialog dialog = new SignalImportDialog(null, "TEST", true);
        try {
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager
                                 .getSystemLookAndFeelClassName());
            SwingUtilities.updateComponentTreeUI(dialog);
            // Set inside the try, so if setting the look and feel throws, this close behavior is
            // skipped.
            dialog.setDefaultCloseOperation(JDialog.EXIT_ON_CLOSE);
        } catch(Exception e) {
        }
        dialog.show();
    }
    /**
     * Declared last, but as a field initializer it still runs before the constructor body and
     * jbInit.
     */
    BorderLayout borderLayout1 = new BorderLayout();
}

/*
 * A Swing panel that collects an EDIF file path, a device family and a Synopsys bus-format choice.
 * getFileName returns the typed or chosen path. getOptions turns the two selections into a new
 * Edif2JavaOptions with every output flag off. main shows the panel alone in a frame, and closing
 * that frame exits the JVM.
 */
package com.ellarel.edif2java.edif2sim;

import com.ellarel.edif2java.Edif2JavaOptions;
import com.ellarel.sim.base.Family;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * A simple GUI for EDIF2JAVA.
 */
public class EdifGui extends JPanel {

  JLabel edifFileNameLabel;
  JTextField edifFileNameField;
  JButton chooseFile;

  JCheckBox useSynopsys;

  JRadioButton virtexFamily;
  JRadioButton x4kFamily;
  ButtonGroup familyGroup;
  JLabel familyLabel;
  
  public EdifGui() {
    // Captured as final so the anonymous listener can use it as the owner of the file dialog.
    final Component parent = this;
    edifFileNameLabel = new JLabel("EDIF File Name");
    edifFileNameField = new JTextField(20);
    chooseFile = new JButton("...");
    chooseFile.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        chooser.addChoosableFileFilter(new EdifFileFilter());
        int option = chooser.showOpenDialog(parent);
        if (option == JFileChooser.APPROVE_OPTION) {
          if (chooser.getSelectedFile() != null) {
            try {
              // The canonical path replaces whatever was typed. An IOException while resolving it
              // ends the whole program rather than leaving the field unchanged.
              edifFileNameField.setText(chooser.getSelectedFile().getCanonicalPath());
            } catch (IOException eio) {
              System.err.println(eio);
              System.exit(1);
            }
          }
        }
      }
    });
    
    useSynopsys = new JCheckBox("Synopsys bus format");
    
    // Virtex starts selected, so the group always has a selection for getOptions to read. Each
    // button's action command is the Family constant, which getOptions passes on as the family
    // string.
    virtexFamily = new JRadioButton("Virtex", true);
    virtexFamily.setActionCommand(Family.VIRTEX);
    x4kFamily = new JRadioButton("XC4000", false);
    x4kFamily.setActionCommand(Family.X4K);
    familyGroup = new ButtonGroup();
    familyGroup.add(virtexFamily);
    familyGroup.add(x4kFamily);
    familyLabel = new JLabel("Family");
    
    JPanel pane = this;
    pane.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    
    GridBagLayout gridbag = new GridBagLayout();
    // One constraints object is reused for every component; setConstraints stores a copy, so
    // changing gridx and gridy afterwards does not move components already placed.
    GridBagConstraints c = new GridBagConstraints();
    
    // The layout is: row 0 holds the label, field and browse button; column 1 of rows 1 to 3 holds
    // the two family buttons and the check box, with the family label beside the first.
    c.fill = GridBagConstraints.HORIZONTAL;
    
    pane.setLayout(gridbag);
    c.gridx = 0;
    c.gridy = 0;
    gridbag.setConstraints(edifFileNameLabel, c);
    pane.add(edifFileNameLabel);
    
    c.gridx = 1;
    c.gridy = 0;
    gridbag.setConstraints(edifFileNameField, c);
    pane.add(edifFileNameField);
    
    c.gridx = 2;
    c.gridy = 0;
    gridbag.setConstraints(chooseFile, c);
    pane.add(chooseFile);
    
    c.gridx = 0;
    c.gridy = 1;
    gridbag.setConstraints(familyLabel, c);
    pane.add(familyLabel);
    
    c.gridx = 1;
    c.gridy = 1;
    gridbag.setConstraints(virtexFamily, c);
    pane.add(virtexFamily);
    
    c.gridx = 1;
    c.gridy = 2;
    gridbag.setConstraints(x4kFamily, c);
    pane.add(x4kFamily);
    
    c.gridx = 1;
    c.gridy = 3;
    gridbag.setConstraints(useSynopsys, c);
    pane.add(useSynopsys);
  }
  
  public String getFileName() {
    return edifFileNameField.getText();
  }
  
  public Edif2JavaOptions getOptions() {
    // Only the synopsys flag and the family come from the widgets; package, rename and output
    // directory are null, and a new object is built on each call.
    return new Edif2JavaOptions(false, false, false, false, useSynopsys.isSelected(), false, false, false, familyGroup.getSelection().getActionCommand(), null, null, null);
  }

  public static void main(String args[]) {
    try {
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    } catch (Exception e) { /* Ignore Exception */ }
    
    JFrame frame = new JFrame("SwingApplication");
    final EdifGui app = new EdifGui();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.getContentPane().add(app);
    frame.pack();
    frame.setVisible(true);
  }
  
  /**
   * Offers only EDIF files in the chooser, alongside the chooser's own filters.
   */
  public class EdifFileFilter extends FileFilter {
    String extensions[];
    String description;
    
    public EdifFileFilter() {
      extensions = new String[] {"edif", "edn", "edf"};
      description = "Edif Files (edif, edn, edf)";
    }
    
    public boolean accept(File f) {
      // Directories must pass so the user can browse into them.
      if (f.isDirectory())
        return true;
      
      // Lower-casing makes the suffix test ignore case, e.g. "TOP.EDN" becomes "top.edn", which
      // ends with "edn" and is accepted.
      String name = f.getName().toLowerCase();
      
      for (int i = 0; i < extensions.length; i++) {
        if (name.endsWith(extensions[i]))
          return true;
      }
      
      return false;
    }

    public String getDescription() {
      return description;
    }
  }
}

/*
 * Swing panel that collects export settings for a sim and lays them out on a grid. The settings
 * are the output directory, package name, sim name and three generation check boxes. getOptions
 * turns the current field values into an Edif2JavaOptions, and a blank package becomes null. The
 * release box stays disabled until Java generation is checked, and unchecking Java clears and
 * disables it again. main shows the panel alone in a frame.
 */
package com.ellarel.edif2java.sim2java;

import com.ellarel.edif2java.Edif2JavaOptions;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

public class JavaGui extends JPanel {
  JLabel dirLabel, packageLabel, renameLabel;
  JTextField outputDir, outputPackage, rename;
  JButton chooseDir;
  JCheckBox generateEdif, generateJava, generateRelease;
  JPanel pane;

  public JavaGui(String simName) {
    // Captured so the chooser dialog is placed over this panel; inside the listener, this would be
    // the listener object.
    final Component parent = this;
    dirLabel = new JLabel("Output Directory");
    outputDir = new JTextField(".", 20);
    chooseDir = new JButton("...");
    chooseDir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        // Only directories can be picked; cancelling leaves the field's text unchanged.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int option = chooser.showOpenDialog(parent);
        if (option == JFileChooser.APPROVE_OPTION) {
          outputDir.setText(chooser.getSelectedFile().getPath());
        }
      }
    });

    packageLabel = new JLabel("Package Name");
    outputPackage = new JTextField(20);
    
    renameLabel = new JLabel("Name of Sim");
    rename = new JTextField(simName, 20);

    generateEdif = new JCheckBox("Generate Edif");
    generateJava = new JCheckBox("Generate Java");
    // Keeps the release box tied to the Java box, so through the panel release can be selected
    // only while Java is selected.
    generateJava.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (generateJava.isSelected()) {
          generateRelease.setEnabled(true);
        } else {
          generateRelease.setSelected(false);
          generateRelease.setEnabled(false);
        }
      }
    });
    // Created after the listener above is added but before any click can run it, so the listener
    // never sees this field null.
    generateRelease = new JCheckBox("Generate Release Java");
    // Starts disabled because the Java box starts unchecked.
    generateRelease.setEnabled(false);
    
    // Add everything to the pane
    pane = this;
    pane.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    // One constraints object is reused with only gridx and gridy changed per component;
    // setConstraints copies it, so later changes don't affect placed components.
    c.fill = GridBagConstraints.HORIZONTAL;
    pane.setLayout(gridbag); 

    c.gridx = 0; 
    c.gridy = 0;
    gridbag.setConstraints(dirLabel, c);
    pane.add(dirLabel);

    c.gridx = 1; 
    c.gridy = 0; 
    gridbag.setConstraints(outputDir, c);
    pane.add(outputDir);

    c.gridx = 2;
    c.gridy = 0;
    gridbag.setConstraints(chooseDir, c);
    pane.add(chooseDir);

    c.gridx = 0;
    c.gridy = 1;
    gridbag.setConstraints(packageLabel, c);
    pane.add(packageLabel);

    c.gridx = 1;
    c.gridy = 1;
    gridbag.setConstraints(outputPackage, c);
    pane.add(outputPackage);

    c.gridx = 0;
    // Row 2 holds nothing, so GridBagLayout gives it no height and the name row sits directly
    // under the package row.
    c.gridy = 3;
    gridbag.setConstraints(renameLabel, c);
    pane.add(renameLabel);

    c.gridx = 1;
    c.gridy = 3;
    gridbag.setConstraints(rename, c);
    pane.add(rename);
    
    // The three check boxes share column 1, one per row, under the text fields.
    c.gridx = 1;
    c.gridy = 4;
    gridbag.setConstraints(generateEdif, c);
    pane.add(generateEdif);

    c.gridx = 1;
    c.gridy = 5;
    gridbag.setConstraints(generateJava, c);
    pane.add(generateJava);

    c.gridx = 1;
    c.gridy = 6;
    gridbag.setConstraints(generateRelease, c);
    pane.add(generateRelease);
  }

  public Edif2JavaOptions getOptions() {
    String oP = outputPackage.getText();
    // Whitespace-only package text is passed on as null rather than as an empty string.
    if (oP.trim().equals(""))
      oP = null;
    // Only the Java, EDIF and release flags, the package, the sim name and the directory come from
    // the panel; the other five flags are fixed false, and the name and directory are passed
    // untrimmed.
    return new Edif2JavaOptions(generateJava.isSelected(),
        generateEdif.isSelected(),
        false,
        false,
        false,
        generateRelease.isSelected(),
        false,
        false,
        null,
        oP,
        rename.getText(),
        outputDir.getText());
  }
  
  public String getRename() {
    return rename.getText();
  }

  public static void main(String[] args) {
    try {
      // If the cross-platform look and feel cannot be set, the exception is ignored and the
      // default stays.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    }
    catch (Exception e) { }
    JFrame frame = new JFrame("Sim Exporter");
    JavaGui app = new JavaGui("Example");
    frame.getContentPane().add(app);

    // Closing the window ends the whole process.
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });

    frame.pack();
    app.setVisible(true);
    frame.setVisible(true);
  }

  /**
   * File chooser filter that accepts directories and rejects plain files.
   */
  public static class DirectoryFileFilter extends FileFilter {
    String description;
    private final JavaGui gui;

    public DirectoryFileFilter(JavaGui gui) {
      this.gui = gui;
      description = "Directories";
    }

    public boolean accept(File f) {
      if (f.isDirectory())
        return true;
      else 
        return false;
    }

    public String getDescription() {
      return description;
    }
  }
}

/*
 * Lets the user export a core's captured signals to a file in one of three formats and remembers
 * the choices for each core. The dialog wraps an ExportPanel that holds the format, core and
 * signal-set selections. Pressing Export reads those selections and builds the matching exporter
 * from the core's SignalManager. It then asks for a target file with a native save dialog, runs
 * the export and reports the outcome through Msg. Afterwards it stores the three selections as
 * project properties under the core's project unit name, where ExportPanel.update reads them back;
 * Cancel and closing the window only dispose the dialog.
 */
package com.ellarel.chipscope.analyzer.export.gui;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.ProjectInit;
import com.ellarel.chipscope.analyzer.export.AbstractExporter;
import com.ellarel.chipscope.analyzer.export.AsciiExporter;
import com.ellarel.chipscope.analyzer.export.FbdfExporter;
import com.ellarel.chipscope.analyzer.export.VcdExporter;
import com.ellarel.chipscope.analyzer.signal.SignalManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Export dialog.
 *
 */
public class ExportDialog extends JDialog {
   //
   // Members
   //
   static final String KEY = "export";
   BorderLayout        borderLayout1 = new BorderLayout();
   JPanel              southPanel    = new JPanel();
   JButton             exportButton  = new JButton();
   JButton             cancelButton  = new JButton();
   JFrame              frame;
   ExportPanel         exportPanel   = new ExportPanel();
   JPanel              northPanel    = new JPanel();

   //
   // Constructors
   //
   public ExportDialog(JFrame pFrame, String pTitle, boolean pModal) {
      super(pFrame, pTitle, pModal);
      frame = pFrame;
      try {
         jbInit();
         pack();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   public ExportDialog() {
      this(null, "", false);
   }

   void jbInit() throws Exception {
      getContentPane().setLayout(borderLayout1);
      // Closing the window disposes the dialog, as the Cancel button does.
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      setResizable(false);
      setTitle("Export Signals");
      exportButton.setText("Export");
      exportButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            exportButton_actionPerformed(e);
         }
      });
      cancelButton.setText("Cancel");
      cancelButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            cancelButton_actionPerformed(e);
         }
      });
      northPanel.setPreferredSize(new Dimension(20, 20));
      southPanel.add(exportButton, null);
      southPanel.add(cancelButton, null);
      getContentPane().add(northPanel, BorderLayout.NORTH);
      getContentPane().add(exportPanel, BorderLayout.CENTER);
      getContentPane().add(southPanel, BorderLayout.SOUTH);
   }

   void exportButton_actionPerformed(ActionEvent pEvent) {
      // Without a matching core there is nothing to export, so the user is told and the dialog
      // stays open.
      if (exportPanel.getUnit() == null) {
         JOptionPane.showMessageDialog(frame, "No valid core selected", "Invalid Core", JOptionPane.ERROR_MESSAGE);
         return;
      }
      SignalManager signalManager = exportPanel.getUnit().getSignalManager();
      String unitName = exportPanel.getUnit().getProjectUnitName();
      // A core without a signal manager ends the handler silently, leaving the dialog open and
      // nothing saved.
      if (signalManager == null) {
         return;
      }
      AbstractExporter exporter;
      // The format constant picks the exporter, and each exporter gets the same signal manager and
      // signal-set display string; for example, format 3 with "Waveform Signals/Buses" builds an
      // FbdfExporter for the waveform set.
      switch (exportPanel.getFormat()) {
         case ExportPanel.VCD:
            exporter = new VcdExporter(signalManager, exportPanel.getSignals());
            break;
         case ExportPanel.ASCII:
            exporter = new AsciiExporter(signalManager, exportPanel.getSignals());
            break;
         case ExportPanel.FBDF:
            exporter = new FbdfExporter(signalManager, exportPanel.getSignals());
            break;
         // default to ASCII export
         default:
            exporter = new AsciiExporter(signalManager, exportPanel.getSignals());
            break;
      }
      FileDialog fileDialog = new FileDialog(frame, "ChipScope Pro Analyzer - Export " + exportPanel.getSignals(), FileDialog.SAVE);
      // Filling the name field with a wildcard built from the exporter's extension shows the
      // expected file type in the save dialog.
      String filter = "*." + exporter.getExtension();
      fileDialog.setDirectory(ProjectInit.getLastProjectDirectory());
      fileDialog.setFile(filter);
      // FileDialog is modal, so show blocks until the user closes it, and getDirectory and getFile
      // below see the chosen location.
      fileDialog.show();
      // A null directory or file name is replaced by an empty string before the two are joined
      // into a File.
      File file = new File((fileDialog.getDirectory() == null) ? "" : fileDialog.getDirectory(), (fileDialog.getFile() == null) ? "" : fileDialog.getFile());
      if (file != null) {
         boolean success = exporter.doExport(file);
         if (success) {
            Msg.report(4, "Successfully exported data to " + file.getName());
         }
         else {
            Msg.report(1, "Could not export to file " + file.getName());
         }
      }
      else {
         Msg.report(4, "Invalid export file name");
      }
      // The selections are saved under the core's project name whatever the export result, so
      // ExportPanel.update can restore them later.
      Project.setProperty(unitName, KEY + ".format", exportPanel.getFormat(), true);
      Project.setProperty(unitName, KEY + ".unit", exportPanel.getUnitIndex(), true);
      Project.setProperty(unitName, KEY + ".signals", exportPanel.getSignals(), true);
      dispose();
   }

   /**
    * Standalone test entry that shows the dialog with the platform look and feel, ignores any
    * look-and-feel failure and exits when the window closes.
    */
   public static void main(String[] pArgs) {
      ExportDialog exportDialog = new ExportDialog(null, "TEST", true);
      try {
         UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
         SwingUtilities.updateComponentTreeUI(exportDialog);
         exportDialog.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
      }
      catch (Exception e) {
      }
      exportDialog.show();
   }

   void cancelButton_actionPerformed(ActionEvent e) {
      dispose();
   }
   
}

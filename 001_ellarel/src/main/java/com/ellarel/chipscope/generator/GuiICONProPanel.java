/*
 * Panel for the ICON general options: output netlist path, device family, control port count,
 * boundary scan chain and three check boxes. The constructor builds the layout with jbInit, then
 * fills the family combo from DeviceFamily's enabled names and tries to select "Virtex2". Each
 * time the panel is shown, setVisible reloads the netlist path and device family from the shared
 * StaticParameterModel. applyParameters writes every control back into that model and splits the
 * path into a directory, a file name and a component name. Because both methods use the same model
 * instance, values carry over when the user leaves and returns to the panel.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.GuiUtilities;
import com.ellarel.chipscope.coremanager.CoreManagerUtil;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

final public class GuiICONProPanel extends JPanel {

   //Panel information
   public final String TITLE = "ICON";
   /**
    * TITLE and DESC feed the titlePanel initializer below. Instance field initializers run in
    * textual order, so both are already set when it runs.
    */
   public final String DESC = "General Options";

   //Constants
   private final String DEFAULT_COMPONENTNAME = "icon";
   /**
    * Choices for the port count; applyParameters stores the selected String, e.g. "4", not a
    * number.
    */
   private final String[] CONTROL_PORTS = new String[] {
                                          "1", 
                                          "2", 
                                          "3", 
                                          "4", 
                                          "5", 
                                          "6", 
                                          "7", 
                                          "8", 
                                          "9", 
                                          "10", 
                                          "11", 
                                          "12", 
                                          "13", 
                                          "14", 
                                          "15"};
   
  /**
   * The selected name, e.g. "USER2", is stored as is under ICON_Pro_BscanChain.
   */
  private final String[] BSCAN_CHAINS = new String[] { 
                                        "USER1", 
                                        "USER2"};

   //Setup GUI members
   BorderLayout borderLayout3 = new BorderLayout();
   GuiTitlePanel titlePanel = new GuiTitlePanel(TITLE, DESC);
   JPanel centerPanel = new JPanel();
   GridBagLayout gridBagLayout1 = new GridBagLayout();
   /**
    * Checked means the BUFG is disabled; the value is stored under ICON_Pro_DisableBufg.
    */
   JCheckBox cbEnableBufg = new JCheckBox();
   GridBagLayout gridBagLayout3 = new GridBagLayout();
   JPanel jpDesignParameters1 = new JPanel();
   GroupBox gbDesignParameters = new GroupBox();
   /**
    * Checked means the instance is disabled, stored under ICON_Pro_DisableBscanInst. Toggling it
    * also enables or disables the dependent controls in cbEnableBscanInst_actionPerformed.
    */
   JCheckBox cbEnableBscanInst = new JCheckBox();
   BorderLayout borderLayout2 = new BorderLayout();
   JCheckBox cbEnableBscanPorts = new JCheckBox();
   JLabel jLabel1 = new JLabel();
   JLabel designFileLabel = new JLabel();
   JTextField tfDesignFile = new JTextField();
   JButton designBrowseButton = new JButton();
   JLabel lbControlPorts = new JLabel();
   /**
    * Starts on "1". setVisible does not restore this combo from the model, so it keeps whatever
    * the user last chose.
    */
   JComboBox comboControlPorts = new JComboBox(CONTROL_PORTS);
   JLabel lbDeviceFamily = new JLabel();
   JComboBox comboDeviceFamily = new JComboBox();
   GroupBox gbDeviceSettings = new GroupBox();
   GridBagLayout gridBagLayout2 = new GridBagLayout();
   GroupBox gbDesignFiles = new GroupBox();
   JLabel jLabel2 = new JLabel();
   GridBagLayout gridBagLayout4 = new GridBagLayout();
   JComboBox comboBscanChains = new JComboBox(BSCAN_CHAINS);
   JLabel lbBscanChain = new JLabel();


   //Construct the panel
   public GuiICONProPanel() {
      try {
         jbInit();
         
         // The combo is filled only from families that are enabled. For a non-editable JComboBox,
         // setSelectedItem on a name not in the list leaves the selection unchanged.
         List<String> families = DeviceFamily.getInstance().getEnabledFamilyNames();
         CoreManagerUtil.populateCombo(comboDeviceFamily, families);
         // switch to a known default
         comboDeviceFamily.setSelectedItem("Virtex2");
      } catch (Exception e) {
         // An exception from jbInit or the family lookup is only printed, and the panel stays
         // partly built.
         e.printStackTrace();
      }
   }

   /**
    * The model is only read when the panel is shown; hiding it just calls super.
    */
   public void setVisible(boolean isVisible){

      //When the panel is visible update the page based onthe parameter model.
      if(isVisible) {

         //Update all display based on the parameter model
         DefaultParameterModel parameterModel = StaticParameterModel.getInstance();

         String dir = (String) parameterModel.getParameter("outputDirectory");
         String file = (String) parameterModel.getParameter("ICON_Pro_FileName");
         
         // With neither parameter set, the field shows "." joined to "icon.edn" using the platform
         // separator, e.g. "./icon.edn".
         if(dir == null) {
            dir = ".";
         }
         if(file == null) {
            file = DEFAULT_COMPONENTNAME + ".edn";
         }
         
         File fileObj = new File(dir, file);
   
         tfDesignFile.setText(fileObj.getPath());
         
         // Only the family is restored here. The check boxes and the port and chain combos keep
         // their on-screen state.
         String defaultFamily = (String)parameterModel.getParameter("DeviceFamily");
         if (defaultFamily != null) {
             // Any exception is ignored, and an unknown family name leaves the current choice in
             // place.
             try {
                 comboDeviceFamily.setSelectedItem(defaultFamily);
             } catch (Exception ex) {}
         }
         
      }
      
      super.setVisible(isVisible);
   }
   
   // method used to check if anything on the current panel
   // requires changing
   public void checkForValidPanel() throws InvalidArgumentException {
      //nothing to check
   }
   
   /**
    * Writes the check boxes as booleans and the combos as their selected items, the family as its
    * String. Nothing reaches the model until this is called.
    */
   public void applyParameters(){
      //Update the parameter model for all gui components on this panel.
      DefaultParameterModel parameterModel = StaticParameterModel.getInstance();
      
      parameterModel.setParameter("ICON_Pro_DisableBscanInst", 
                                           cbEnableBscanInst.isSelected());
      parameterModel.setParameter("ICON_Pro_BscanChain", 
                                           comboBscanChains.getSelectedItem());
      parameterModel.setParameter("ICON_Pro_DisableBufg", 
                                           cbEnableBufg.isSelected());
      parameterModel.setParameter("ICON_Pro_EnableBscanPorts", 
                                           cbEnableBscanPorts.isSelected());
      parameterModel.setParameter("ICON_Pro_PortCount", 
                                           comboControlPorts.getSelectedItem());
      parameterModel.setParameter("DeviceFamily", 
                                           comboDeviceFamily.getSelectedItem().toString());
      
      // Splits the path text. Example: "out/my_core.edn" gives directory "out", filename
      // "my_core.edn" and prefix "my_core". "a.b.edn" gives prefix "a.b", because the last dot is
      // used. A bare name keeps directory "." and a name with no dot keeps prefix "".
      String filename = "";
      String prefix = "";
      String directory = ".";
      File designFile = new File(tfDesignFile.getText());
      if(designFile.getParent() != null)
         directory = designFile.getParent();
      if(designFile.getName() != null) {
      	filename = designFile.getName();
      	int index = filename.lastIndexOf(".");
      	if(index != -1) {
	        	prefix = filename.substring(0,index);
	        }
      }
      // File name and directory are what setVisible reads back to rebuild the path shown in the
      // text field.
      parameterModel.setParameter("ICON_Pro_FileName", filename);
      parameterModel.setParameter("outputDirectory", directory);
      parameterModel.setParameter("ICON_Pro_ComponentName", prefix);
   }


   //Component initialization
   private void jbInit() throws Exception {
      // Rows of centerPanel: design files at row 0, device settings at 1, ICON parameters at 2.
      // Row 3 holds a filler label weighted in both directions, which takes up spare height so the
      // groups stay at the top.
      this.setLayout(borderLayout3);
      centerPanel.setLayout(gridBagLayout1);
      cbEnableBufg.setActionCommand("Disable JTAG Clock BUFG Insertion");
      cbEnableBufg.setSelected(false);
      cbEnableBufg.setText("Disable JTAG Clock BUFG Insertion");
      jpDesignParameters1.setLayout(gridBagLayout3);
      jpDesignParameters1.setPreferredSize(new Dimension(300, 175));
      gbDesignParameters.setFont(new Font("Dialog", 1, 12));
      gbDesignParameters.setLabel("ICON Parameters");
      gbDesignParameters.setLayout(borderLayout2);
      cbEnableBscanInst.setActionCommand("Disable Boundary Scan Component Instance");
      cbEnableBscanInst.setSelected(false);
      cbEnableBscanInst.setText("Disable Boundary Scan Component Instance");
      cbEnableBscanInst.addActionListener(new java.awt.event.ActionListener() {

               public void actionPerformed(ActionEvent e) {
                  cbEnableBscanInst_actionPerformed(e);
               }
            });
      cbEnableBscanPorts.setText("Enable Unused Boundary Scan Ports (only if necessary)");
      designFileLabel.setHorizontalTextPosition(JLabel.RIGHT);
      designFileLabel.setText("Output Netlist:");
      tfDesignFile.setPreferredSize(new Dimension(10, 25));
      // Placeholder only; setVisible replaces it from the model the first time the panel is shown.
      tfDesignFile.setText("icon.edn");
      designBrowseButton.setToolTipText("");
      designBrowseButton.setText("Browse");
      designBrowseButton.addActionListener(new java.awt.event.ActionListener() {

               public void actionPerformed(ActionEvent e) {
                  designBrowseButton_actionPerformed(e);
               }
            });
      lbControlPorts.setToolTipText("");
      lbControlPorts.setText("Number of Control Ports:");
      comboControlPorts.setPreferredSize(new Dimension(75, 25));
      lbDeviceFamily.setText("Device Family:");
      comboDeviceFamily.setPreferredSize(new Dimension(75, 25));
      gbDeviceSettings.setFont(new Font("Dialog", 1, 12));
      gbDeviceSettings.setLabel("Device Settings");
      gbDeviceSettings.setLayout(gridBagLayout2);
      jLabel1.setPreferredSize(new Dimension(10, 10));
      gbDesignFiles.setFont(new Font("Dialog", 1, 12));
      gbDesignFiles.setLabel("Design Files");
      gbDesignFiles.setLayout(gridBagLayout4);
      comboBscanChains.setPreferredSize(new Dimension(75, 25));
      lbBscanChain.setText("Boundary Scan Chain:");
      lbBscanChain.setToolTipText("");
      this.add(titlePanel, BorderLayout.NORTH);
      this.add(centerPanel, BorderLayout.CENTER);
      centerPanel.add(gbDesignParameters, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
      gbDesignParameters.add(jpDesignParameters1, BorderLayout.CENTER);
      jpDesignParameters1.add(cbEnableBscanInst, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      jpDesignParameters1.add(cbEnableBufg, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      jpDesignParameters1.add(cbEnableBscanPorts, new GridBagConstraints(0, 4, 3, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      jpDesignParameters1.add(lbControlPorts, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      jpDesignParameters1.add(comboControlPorts, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      jpDesignParameters1.add(lbBscanChain, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jpDesignParameters1.add(comboBscanChains, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // jLabel1 is the filler described for the layout; its weight of 1.0 in both directions is
      // what pushes the groups upward.
      centerPanel.add(jLabel1, new GridBagConstraints2(0, 3, 1, 1, 1.0, 1.0
               ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
      centerPanel.add(gbDeviceSettings, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
      gbDeviceSettings.add(lbDeviceFamily, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)
               , 0, 0));
      // The ipadx of 150 widens the family combo beyond its preferred width.
      gbDeviceSettings.add(comboDeviceFamily, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0)
               , 150, 0));
      gbDeviceSettings.add(jLabel2, new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      centerPanel.add(gbDesignFiles, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
      gbDesignFiles.add(designFileLabel, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      gbDesignFiles.add(tfDesignFile, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
               , new Insets(5, 5, 5, 5), 75, 0));
      gbDesignFiles.add(designBrowseButton, new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
   }

   /**
    * Opens a save dialog seeded with the current file name and its parent directory. Only the text
    * field changes; the model waits for applyParameters.
    */
   void designBrowseButton_actionPerformed(ActionEvent e) {
      StaticParameterModel.getInstance();
      
      FileDialog designFileDialog = new FileDialog(GuiUtilities.getParentFrame(this), 
                                                   "Select Output Netlist File", 
                                                   FileDialog.SAVE);
      File designFile = new File(tfDesignFile.getText());
      designFileDialog.setFile(designFile.getName());
      designFileDialog.setDirectory(designFile.getParent());
      // FileDialog is modal by default, so this blocks until the user closes it.
      designFileDialog.show();
      // A cancelled dialog returns a null file and the field is left as it was.
      if(designFileDialog.getFile() != null) {
               // Joins the chosen directory and name, e.g. directory "/work" with "x.edn" gives
               // "/work/x.edn".
               File temp = new File(designFileDialog.getDirectory(), designFileDialog.getFile());
               tfDesignFile.setText(temp.getPath());
      }

   }

/**
 * Checking the box disables the chain combo, its label, the unused-ports box and the BUFG box;
 * unchecking enables them again. It runs only on user clicks, and applyParameters still writes the
 * values of disabled controls.
 */
void cbEnableBscanInst_actionPerformed(ActionEvent e) {
   boolean enableChildComponents = !(cbEnableBscanInst.isSelected());
   
   cbEnableBscanPorts.setEnabled(enableChildComponents);
   lbBscanChain.setEnabled(enableChildComponents);
   comboBscanChains.setEnabled(enableChildComponents);
   cbEnableBufg.setEnabled(enableChildComponents);
}
}

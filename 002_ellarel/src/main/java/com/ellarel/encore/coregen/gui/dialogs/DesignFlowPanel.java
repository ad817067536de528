/*
 * Shows and edits the project's design flow properties with a shared set of widgets that the
 * constructor fills from the static option arrays and lays out row by row, then seeds through
 * load() from the current project properties. canApply rejects vendor and flow pairs the vendor
 * cannot handle, and checkForWarnings only warns when the bus format differs from the one listed
 * for the vendor. apply() gathers the widget values and hands each to set(), which sends a SET
 * command to the Coregen command listener only when the value differs from the stored property.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Panel that edits the design flow project properties: EllarelFamily,
 * DesignFlow, FlowVendor, BusFormat, SimulationOutputProducts and
 * ViewlogicLibraryAlias.  It is shown by the New Project dialog and the
 * Project Options dialog; apply() sends the changed values as SET commands.
 */
public class DesignFlowPanel extends JPanel {

   public static final String gikp =
      "gui.encore.coregen.gui.dialogs.DesignFlowPanel.";
   public static final String mikp =
      "message.encore.coregen.gui.dialogs.DesignFlowPanel.";

   /**
    * Indices here match flowButtons one for one; load() and getDesignFlow() both rely on that
    * pairing.
    */
   private static final String[] flows = {
      PropertyManager.DESIGNFLOW_SCHEMATIC,
      PropertyManager.DESIGNFLOW_VHDL,
      PropertyManager.DESIGNFLOW_VERILOG };

   /**
    * Parallel to vendorBusFormats: entry i of each belongs to the same vendor, so a vendor added
    * here needs its bus format at the same position there.
    */
   private static final String[] vendors = {
      PropertyManager.FLOW_FOUNDATION,
      PropertyManager.FLOW_VIEWLOGIC,
      PropertyManager.FLOW_CADENCE,
      PropertyManager.FLOW_MENTOR,
      PropertyManager.FLOW_SYNOPSYS,
      PropertyManager.FLOW_EXEMPLAR,
      PropertyManager.FLOW_SYNPLICITY,
      PropertyManager.FLOW_OTHER };

   private static final String[] busFormats = {
      PropertyManager.BUSFORMATANGLE,
      PropertyManager.BUSFORMATSQUARE,
      PropertyManager.BUSFORMATPAREN,
      PropertyManager.BUSFORMATNONE };

   /* bus format each vendor takes, in the order of vendors; null: any */
   private static final String[] vendorBusFormats = {
      PropertyManager.BUSFORMATANGLE,
      PropertyManager.BUSFORMATNONE,
      PropertyManager.BUSFORMATANGLE,
      PropertyManager.BUSFORMATSQUARE,
      PropertyManager.BUSFORMATANGLE,
      PropertyManager.BUSFORMATPAREN,
      PropertyManager.BUSFORMATPAREN,
      null };

   private JComboBox familyBox = new JComboBox();
   /**
    * Filled in the constructor, one radio button per flows entry at the same index, all in a
    * single ButtonGroup so at most one is selected.
    */
   private JRadioButton[] flowButtons = new JRadioButton[flows.length];
   private JComboBox vendorBox = new JComboBox();
   private JComboBox busFormatBox = new JComboBox();
   private JCheckBox vhdlSimBox;
   private JCheckBox verilogSimBox;
   private JTextField aliasField = new JTextField(15);

   public DesignFlowPanel() {
      setLayout(new GridBagLayout());

      // One counter is reused by the three fill loops and the flow button loop.
      int i;
      for (i = 0; i < PropertyManager.supportedArchitectures.length; i++)
         familyBox.addItem(PropertyManager.supportedArchitectures[i]);
      for (i = 0; i < vendors.length; i++)
         vendorBox.addItem(vendors[i]);
      for (i = 0; i < busFormats.length; i++)
         busFormatBox.addItem(busFormats[i]);

      JPanel flowPanel = new JPanel(new GridBagLayout());
      flowPanel.setBorder(new TitledBorder(
         I18nMgr.getString(gikp + "designFlow", "Design Flow")));
      ButtonGroup group = new ButtonGroup();
      for (i = 0; i < flows.length; i++) {
         flowButtons[i] = new JRadioButton(flows[i]);
         group.add(flowButtons[i]);
         flowPanel.add(flowButtons[i], newGbc(0, i));
      }

      JPanel simPanel = new JPanel(new GridBagLayout());
      simPanel.setBorder(new TitledBorder(
         I18nMgr.getString(gikp + "simulationOutputs", "Simulation Output Products")));
      vhdlSimBox = new JCheckBox(PropertyManager.SIMOUTPUT_VHDL);
      verilogSimBox = new JCheckBox(PropertyManager.SIMOUTPUT_VERILOG);
      simPanel.add(vhdlSimBox, newGbc(0, 0));
      simPanel.add(verilogSimBox, newGbc(0, 1));

      // Rows run family 0, flow panel 1, vendor 2, bus format 3, alias 4, simulation panel 5;
      // row++ keeps them in that order.
      int row = 0;
      addRow(I18nMgr.getString(gikp + "family", "Target Family"), familyBox, row++);
      // The flow panel spans both grid columns and stretches horizontally, unlike the label and
      // field rows.
      GridBagConstraints gbc = newGbc(0, row++);
      gbc.gridwidth = 2;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      add(flowPanel, gbc);
      addRow(I18nMgr.getString(gikp + "flowVendor", "Vendor"), vendorBox, row++);
      addRow(I18nMgr.getString(gikp + "busFormat", "Netlist Bus Format"), busFormatBox, row++);
      addRow(I18nMgr.getString(gikp + "viewlogicLibraryAlias", "Viewlogic Library Alias"),
             aliasField, row++);
      gbc = newGbc(0, row++);
      gbc.gridwidth = 2;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      add(simPanel, gbc);

      // Runs last because it writes into every widget, including the two check boxes created
      // above.
      load();
   }

   /**
    * Shows the current values of the project properties.
    */
   protected void load() {
      // select() falls back to the first entry when the property is null or matches no entry (the
      // match ignores case), so each box always gets a selection.
      familyBox.setSelectedItem(select(PropertyManager.supportedArchitectures,
         getProperty(PropertyManager.XILINXFAMILY)));
      String flow = getProperty(PropertyManager.DESIGNFLOW);
      // An unknown or missing flow selects the first button, the schematic flow.
      flowButtons[indexOf(flows, flow, 0)].setSelected(true);
      vendorBox.setSelectedItem(select(vendors, getProperty(PropertyManager.FLOWVENDOR)));
      busFormatBox.setSelectedItem(select(busFormats, getProperty(PropertyManager.BUSFORMAT)));
      String alias = getProperty(PropertyManager.VIEWLOGICLIBRARYALIAS);
      aliasField.setText(alias == null ? "" : alias);
      // String.valueOf turns a missing property into "null", which checks neither box; padding
      // with spaces lets the word match at either end, e.g. "VHDL Verilog" becomes " vhdl verilog
      // " and checks both boxes.
      String sims = " " + String.valueOf(getProperty(PropertyManager.SIMOUTPUTPRODUCTS)).toLowerCase() + " ";
      vhdlSimBox.setSelected(sims.indexOf(" vhdl ") != -1);
      verilogSimBox.setSelected(sims.indexOf(" verilog ") != -1);
   }

   /**
    * Checks that the chosen vendor supports the chosen design flow.
    *
    * @param quiet true to check without showing a message
    * @return true if the values can be applied
    */
   public boolean canApply(boolean quiet) {
      String flow = getDesignFlow();
      String vendor = getFlowVendor();
      boolean ok = true;
      // Example: the schematic flow with the Synopsys vendor gives false; a flow outside these
      // three branches leaves ok true.
      if (flow.equals(PropertyManager.DESIGNFLOW_SCHEMATIC)) {
         ok = !(vendor.equals(PropertyManager.FLOW_SYNOPSYS) ||
                vendor.equals(PropertyManager.FLOW_EXEMPLAR) ||
                vendor.equals(PropertyManager.FLOW_SYNPLICITY));
      } else if (flow.equals(PropertyManager.DESIGNFLOW_VHDL)) {
         ok = !(vendor.equals(PropertyManager.FLOW_VIEWLOGIC) ||
                vendor.equals(PropertyManager.FLOW_CADENCE) ||
                vendor.equals(PropertyManager.FLOW_MENTOR));
      } else if (flow.equals(PropertyManager.DESIGNFLOW_VERILOG)) {
         ok = !(vendor.equals(PropertyManager.FLOW_VIEWLOGIC) ||
                vendor.equals(PropertyManager.FLOW_MENTOR));
      }
      // quiet only suppresses the popup; the result is the same either way.
      if (!ok && !quiet) {
         MessageManager.popupMessage(mikp + "flowNotSupported", 1,
            "Selected FlowVendor {0} does not support selected design flow {1}.",
            vendor, flow);
      }
      return ok;
   }

   /**
    * Warns when the bus format is not the one the chosen vendor reads.
    */
   public void checkForWarnings() {
      String vendor = getFlowVendor();
      // An unlisted vendor takes the first entry's format; the last vendor maps to null, so it
      // never warns.
      String expected = vendorBusFormats[indexOf(vendors, vendor, 0)];
      String busFormat = (String)busFormatBox.getSelectedItem();
      if ((expected != null) && !expected.equals(busFormat)) {
         MessageManager.popupMessage(mikp + "busFormatWarning", 0,
            "FlowVendor choice {0} is not compatible with selected bus format {1}.",
            vendor, busFormat);
      }
   }

   /**
    * Sends a SET command for each property whose value was changed.
    */
   public void apply() {
      // Both boxes give the VHDL and Verilog values joined by a space; only Verilog gives just its
      // value once trim drops the leading space; neither gives SIMOUTPUT_NONE.
      String sims = "";
      if (vhdlSimBox.isSelected())
         sims = PropertyManager.SIMOUTPUT_VHDL;
      if (verilogSimBox.isSelected())
         sims = (sims + " " + PropertyManager.SIMOUTPUT_VERILOG).trim();
      if (sims.length() == 0)
         sims = PropertyManager.SIMOUTPUT_NONE;
      // An empty alias is sent below as two quote characters, which set() treats as unchanged when
      // the stored alias is empty.
      String alias = aliasField.getText().trim();

      set(PropertyManager.XILINXFAMILY, (String)familyBox.getSelectedItem());
      set(PropertyManager.DESIGNFLOW, getDesignFlow());
      set(PropertyManager.FLOWVENDOR, getFlowVendor());
      set(PropertyManager.BUSFORMAT, (String)busFormatBox.getSelectedItem());
      set(PropertyManager.VIEWLOGICLIBRARYALIAS, alias.length() == 0 ? "\"\"" : alias);
      set(PropertyManager.SIMOUTPUTPRODUCTS, sims);
   }

   /**
    * Skips unchanged values with an exact, case-sensitive comparison; a null current value always
    * sends the command, and a failed command only shows a message, so the remaining properties are
    * still set.
    */
   private void set(String property, String value) {
      String current = getProperty(property);
      if (value.equals("\"\"") && "".equals(current))
         return;
      if (value.equals(current))
         return;
      EncoreEvent event = new EncoreEvent(this, "SET " + property + " = " + value);
      try {
         Coregen.getCommandListener().executeCommand(event);
      } catch (EncoreException e) {
         MessageManager.displayMessage(mikp + "setFailed", 1,
            "command <SET {0} = {1}> failed.", property, value);
      }
   }

   /**
    * With no button selected it returns the first flow; load() always selects one, so this is a
    * fallback.
    */
   private String getDesignFlow() {
      for (int i = 0; i < flows.length; i++) {
         if (flowButtons[i].isSelected())
            return flows[i];
      }
      return flows[0];
   }

   private String getFlowVendor() {
      return (String)vendorBox.getSelectedItem();
   }

   /**
    * A failed lookup reads as null, which the callers then replace with their defaults.
    */
   private static String getProperty(String property) {
      try {
         return PropertyManager.getProjectProperty(property);
      } catch (EncoreException e) {
         return null;
      }
   }

   /**
    * equalsIgnoreCase returns false for a null value, so a null value yields dflt.
    */
   private static int indexOf(String[] values, String value, int dflt) {
      for (int i = 0; i < values.length; i++) {
         if (values[i].equalsIgnoreCase(value))
            return i;
      }
      return dflt;
   }

   private static String select(String[] values, String value) {
      return values[indexOf(values, value, 0)];
   }

   /**
    * The label sits right-aligned in column 0 and the field left-aligned in column 1 of the same
    * row.
    */
   private void addRow(String label, java.awt.Component field, int row) {
      GridBagConstraints gbc = newGbc(0, row);
      gbc.anchor = GridBagConstraints.EAST;
      add(new JLabel(label), gbc);
      gbc = newGbc(1, row);
      add(field, gbc);
   }

   private GridBagConstraints newGbc(int x, int y) {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.anchor = GridBagConstraints.WEST;
      // Every cell gets 2 pixels of space above and below and 5 on each side.
      gbc.insets = new Insets(2, 5, 2, 5);
      return gbc;
   }
}

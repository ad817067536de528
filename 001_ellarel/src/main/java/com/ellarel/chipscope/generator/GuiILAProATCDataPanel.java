/*
 * Edits the external-capture data settings of the ILA/ATC core and writes them as ILA_Pro_*
 * parameters into the shared StaticParameterModel. The rate and data pin combos drive
 * updateControls, which recomputes the shown depth and width limit and shows one location field
 * per pin in use. Before showing, setVisible also reloads the output buffer list for the
 * DeviceFamily parameter. checkForValidPanel checks the width and pin locations against the same
 * limits. applyParameters then writes them, with one location parameter per pin in use.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Data options of the ILA/ATC core: the data width, the external capture rate, the output buffer
 * type and the clock and data pin locations. The data depth follows the rate.
 */
public final class GuiILAProATCDataPanel extends JPanel {
    public final String TITLE  = "ILA/ATC";
    public final String DESC   = "Data and External Capture Options";

    JPanel            mainPanel         = new JPanel();
    GuiTitlePanel     guiTitlePanel1    = new GuiTitlePanel(TITLE, DESC);
    GroupBox          gbDataPortSettings = new GroupBox();
    GroupBox          gbPinSettings     = new GroupBox();
    JLabel            dataWidthLabel    = new JLabel("Data Width:");
    /**
     * Starts at 3. Only checkForValidPanel range-checks it; applyParameters stores its trimmed
     * text as is.
     */
    JTextField        dataWidth         = new JTextField("3");
    JLabel            dataDepthLabel    = new JLabel("Data Depth:");
    JLabel            dataDepth         = new JLabel();
    JLabel            maxWidthLabel     = new JLabel();
    JLabel            rateLabel         = new JLabel("Transmit Rate:");
    /**
     * Items are compared as text against "2x" and "4x"; any other item counts as the 1x rate.
     */
    JComboBox         rate              = new JComboBox(GeneratorGlobals.EXTCAPTRANSMITRATEDATA);
    JLabel            obufTypeLabel     = new JLabel("Output Buffer Type:");
    JComboBox         obufType          = new JComboBox(GeneratorGlobals.EXTCAPOBUFTYPE_V2);
    JLabel            numDataPinsLabel  = new JLabel("Number of Data Pins:");
    /**
     * getNumDataPins parses its items as whole numbers, so every item must be a decimal string.
     */
    JComboBox         numDataPins       = new JComboBox(GeneratorGlobals.EXTCAPNUMDATAPINSDATA);
    JLabel            clockPinLocLabel  = new JLabel("Clock Pin Location:");
    JTextField        clockPinLoc       = new JTextField();
    JPanel            dataPinsPanel     = new JPanel(new GridBagLayout());
    JScrollPane       dataPinsScroll    = new JScrollPane();
    /**
     * One label and one field per possible pin, created in jbInit; updateControls shows only the
     * first getNumDataPins of them.
     */
    JLabel[]          dataPinLocLabel   = new JLabel[GeneratorGlobals.MAXEXTCAPDATAPINS];
    JTextField[]      dataPinLoc        = new JTextField[GeneratorGlobals.MAXEXTCAPDATAPINS];

    public GuiILAProATCDataPanel() {
        try {
            // jbInit must run first, because it fills the pin arrays that updateControls walks.
            jbInit();
            // If the list holds no "20", the non-editable combo leaves its selection unchanged.
            numDataPins.setSelectedItem("20");
            updateControls();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The widest data port that the rate and pin count can carry (GeneratorPro's usage table). */
    static int getMaxDataWidth(String rate, int numPins) {
        if ("2x".equals(rate)) {
            return 2 * numPins - 3;
        }
        if ("4x".equals(rate)) {
            return 4 * numPins - 5;
        }
        return numPins - 1;
    }

    /**
     * Any rate other than "2x" or "4x" gets the 1x depth, matching the fallback in
     * getMaxDataWidth.
     */
    static int getDataDepth(String rate) {
        if ("2x".equals(rate)) {
            return GeneratorGlobals.MAXEXTCAPDATADEPTH2X;
        }
        if ("4x".equals(rate)) {
            return GeneratorGlobals.MAXEXTCAPDATADEPTH4X;
        }
        return GeneratorGlobals.MAXEXTCAPDATADEPTH1X;
    }

    private int getNumDataPins() {
        // Throws NumberFormatException if the selected item is not a decimal string.
        return Integer.parseInt(numDataPins.getSelectedItem().toString());
    }

    /** Offers the output buffers of the current device family and shows the current limits. */
    public void setVisible(boolean show) {
        if (show) {
            // A null or unlisted family keeps the EXTCAPOBUFTYPE_V2 list.
            Object family = StaticParameterModel.getInstance().getParameter("DeviceFamily");
            String[] buffers = GeneratorGlobals.EXTCAPOBUFTYPE_V2;
            if ("Virtex".equals(family) || "Spartan2".equals(family)) {
                buffers = GeneratorGlobals.EXTCAPOBUFTYPE_V;
            } else if ("VirtexE".equals(family) || "Spartan2E".equals(family)) {
                buffers = GeneratorGlobals.EXTCAPOBUFTYPE_VE;
            } else if ("Virtex2P".equals(family)) {
                buffers = GeneratorGlobals.EXTCAPOBUFTYPE_V2P;
            } else if ("Spartan3".equals(family)) {
                buffers = GeneratorGlobals.EXTCAPOBUFTYPE_S3;
            } else if ("Virtex4".equals(family)) {
                buffers = GeneratorGlobals.EXTCAPOBUFTYPE_V4;
            }
            // Remembered before the list is rebuilt. The first item added becomes selected, and
            // setSelectedItem restores the old choice only if the new list still contains it;
            // otherwise the first buffer stays selected.
            Object selected = obufType.getSelectedItem();
            obufType.removeAllItems();
            for (int i = 0; i < buffers.length; i++) {
                obufType.addItem(buffers[i]);
            }
            obufType.setSelectedItem(selected);
            updateControls();
        }
        // Hiding skips the refresh and only hides the panel.
        super.setVisible(show);
    }

    private void updateControls() {
        String r = rate.getSelectedItem().toString();
        int pins = getNumDataPins();
        dataDepth.setText(Integer.toString(getDataDepth(r)));
        maxWidthLabel.setText("(1 to " + getMaxDataWidth(r, pins) + ")");
        // Fields past the pin count are hidden but keep their text, so lowering and then raising
        // the count brings the old entries back.
        for (int i = 0; i < dataPinLoc.length; i++) {
            dataPinLocLabel[i].setVisible(i < pins);
            dataPinLoc[i].setVisible(i < pins);
        }
        // Needed so the scroll pane's view resizes to the rows now visible.
        dataPinsPanel.revalidate();
    }

    /**
     * The data width must be a number from 1 to the maximum of the rate and pin count, and every
     * pin in use needs a location.
     */
    public void checkForValidPanel() throws InvalidArgumentException {
        String r = rate.getSelectedItem().toString();
        int pins = getNumDataPins();
        int max = getMaxDataWidth(r, pins);
        int width;
        try {
            // Empty or non-numeric text becomes 0, which fails the range check below, so bad text
            // gets the same message as an out-of-range number.
            width = Integer.parseInt(dataWidth.getText().trim());
        } catch (Exception e) {
            width = 0;
        }
        // Example: the 1x rate with 8 pins allows 1 to 7, so 9 or 0 is rejected.
        if (width < 1 || width > max) {
            throw new InvalidArgumentException("Data width must be between 1 and " + max
                + " for rate " + r + " with " + pins + " data pins.");
        }
        // Checks stop at the first problem found: width first, then the clock pin, then the data
        // pins in index order.
        if (clockPinLoc.getText().trim().length() == 0) {
            throw new InvalidArgumentException("Enter the clock pin location.");
        }
        // Only the pins in use need a location; hidden fields are not checked.
        for (int i = 0; i < pins; i++) {
            if (dataPinLoc[i].getText().trim().length() == 0) {
                throw new InvalidArgumentException("Enter the location of data pin " + i + ".");
            }
        }
    }

    public void applyParameters() {
        DefaultParameterModel model = StaticParameterModel.getInstance();
        String r = rate.getSelectedItem().toString();
        model.setParameter("ILA_Pro_DataWidth", dataWidth.getText().trim());
        // The depth is derived from the rate again rather than read back from the label.
        model.setParameter("ILA_Pro_DataDepth", Integer.toString(getDataDepth(r)));
        model.setParameter("ILA_Pro_ExtCapRate", r);
        // the buffer type is its index in the full list, which is what the generator takes
        int obuf = 0;
        // The loop has no break, so the last equal entry wins; a name missing from
        // EXTCAPOBUFTYPE_V2 stores index 0.
        for (int i = 0; i < GeneratorGlobals.EXTCAPOBUFTYPE_V2.length; i++) {
            if (GeneratorGlobals.EXTCAPOBUFTYPE_V2[i].equals(obufType.getSelectedItem())) {
                obuf = i;
            }
        }
        model.setParameter("ILA_Pro_ExtCapObufType", Integer.toString(obuf));
        int pins = getNumDataPins();
        model.setParameter("ILA_Pro_ExtCapNumDataPins", Integer.toString(pins));
        model.setParameter("ILA_Pro_ExtCapClockPinLoc", clockPinLoc.getText().trim());
        // Writes one parameter per pin in use, named ILA_Pro_ExtCapDataPinLoc0,
        // ILA_Pro_ExtCapDataPinLoc1 and so on.
        for (int i = 0; i < pins; i++) {
            model.setParameter("ILA_Pro_ExtCapDataPinLoc" + i, dataPinLoc[i].getText().trim());
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(new BorderLayout());
        mainPanel.setLayout(new GridBagLayout());
        gbDataPortSettings.setLabel("Data Port Settings");
        gbDataPortSettings.setLayout(new GridBagLayout());
        gbPinSettings.setLabel("External Capture Pin Settings");
        gbPinSettings.setLayout(new GridBagLayout());
        dataWidth.setColumns(6);
        clockPinLoc.setColumns(8);

        // One listener serves both combos, so any change of rate or pin count refreshes the depth,
        // the width limit and the visible pin rows.
        ActionListener update = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateControls();
            }
        };
        rate.addActionListener(update);
        numDataPins.addActionListener(update);

        Insets in = new Insets(5, 5, 5, 5);
        gbDataPortSettings.add(rateLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbDataPortSettings.add(rate, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbDataPortSettings.add(dataWidthLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbDataPortSettings.add(dataWidth, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbDataPortSettings.add(maxWidthLabel, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbDataPortSettings.add(dataDepthLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbDataPortSettings.add(dataDepth, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));

        gbPinSettings.add(obufTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbPinSettings.add(obufType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbPinSettings.add(numDataPinsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbPinSettings.add(numDataPins, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbPinSettings.add(clockPinLocLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbPinSettings.add(clockPinLoc, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        // All MAXEXTCAPDATAPINS rows are built here once; updateControls later only toggles their
        // visibility.
        for (int i = 0; i < dataPinLoc.length; i++) {
            dataPinLocLabel[i] = new JLabel("Data Pin " + i + " Location:");
            dataPinLoc[i] = new JTextField(8);
            dataPinsPanel.add(dataPinLocLabel[i], new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
            dataPinsPanel.add(dataPinLoc[i], new GridBagConstraints(1, i, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
        }
        dataPinsScroll.getViewport().add(dataPinsPanel, null);
        // A fixed preferred size keeps the pin list in a scrolled area instead of letting many
        // pins stretch the panel.
        dataPinsScroll.setPreferredSize(new Dimension(300, 150));
        // Spans both columns and takes the spare space in both directions.
        gbPinSettings.add(dataPinsScroll, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, in, 0, 0));

        mainPanel.add(gbDataPortSettings, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
        // weighty 1.0 gives the pin box, and with it the scroll area, all the spare height.
        mainPanel.add(gbPinSettings, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 10, 10, 10), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        this.add(mainPanel, BorderLayout.CENTER);
    }
}

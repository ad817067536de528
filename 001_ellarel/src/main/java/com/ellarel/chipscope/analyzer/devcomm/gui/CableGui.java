/*
 * Builds the cable part of a menu from commands looked up by name in CS.cmd, and hooks dialogs
 * onto some of them. Before the external trace cable command runs, its parameters are edited.
 * After a chain scan, a table of the scanned devices may be shown, and its edits are written back
 * to the chain. Radio-grouped cable items are stored by command name so the item of the last
 * opened cable can be marked later.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryChain;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryScanAction;
import com.ellarel.chipscope.analyzer.devcomm.CableUtilities;
import com.ellarel.chipscope.analyzer.devcomm.OpenAztecCableAction;
import com.ellarel.chipscope.analyzer.devcomm.OpenParallelPortAction;
import com.ellarel.chipscope.analyzer.devcomm.UserID;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * The JTAG Chain menu: opening a cable (automatically or of a chosen kind), closing
 * it, the cable information, and the chain setup dialog shown after a chain scan.
 */
public class CableGui {
    /**
     * Column order matters: indexes 2 to 6 are used directly by the model, the name editor and the
     * write-back loop.
     */
    private static final String[] COLUMNS = {"Device", "IDCODE", "USERCODE", "Device Name", "IR Length", "User Name", "Target"};

    private CSGui parent;
    private ButtonGroup cableGroup = new ButtonGroup();
    /**
     * Command name to the JMenuItem added for it; filled by remember, read by
     * updateCableMenuRadioButtons.
     */
    private Hashtable cableItems = new Hashtable();

    public CableGui(CSGui parent) {
        this.parent = parent;
    }

    public void addMenuActions(CSMenu menu) {
        CSAction open = CS.cmd.getAction("open_cable");
        open.addToMenu("Open Cable/Search JTAG Chain", IconList.get("icons/chain.gif"), menu, 'O');
        menu.addSeparator();

        final OpenParallelPortAction parallel = (OpenParallelPortAction) CS.cmd.getAction("open_parallel_cable");
        parallel.addToMenu("Parallel Cable...", null, menu, 'P', cableGroup);
        // remember takes the menu's last item, so each call must come right after the call that
        // added that cable's item.
        remember(menu, parallel);
        new OpenParallelPortGui(parent, parallel);

        new OpenSerialPortGui(parent, "Serial Cable...", 'S', menu, cableGroup);
        remember(menu, CS.cmd.getAction("open_serial_multilinx_cable"));
        new OpenUsbPortGui(parent, "USB Cable", 'U', menu, cableGroup);
        remember(menu, CS.cmd.getAction("open_usb_multilinx_cable"));

        final OpenAztecCableAction trace = (OpenAztecCableAction) CS.cmd.getAction(OpenAztecCableAction.CMD_NAME);
        trace.addToMenu("External Trace Cable...", null, menu, 'E', cableGroup);
        remember(menu, trace);
        trace.setPreCommandGuiAction(new GuiActionListener() {
            public void actionPerformed(ActionEvent e) {
                openTraceCableDialog(trace);
            }
        });

        menu.addSeparator();
        CS.cmd.getAction("close_cable").addToMenu("Close Cable", null, menu, 'C');
        CS.cmd.getAction("get_cable_information").addToMenu("Cable Information", null, menu, 'I');
        CS.cmd.getAction("jtag_chain_setup").addToMenu("Scan JTAG Chain", null, menu, 'J');

        // This is the same action as the Scan JTAG Chain item. After each run the dialog appears
        // only if a chain was found and the action asks for it. The chain, possibly null, is
        // passed to CS.updateJtagChainInfo either way.
        final BoundaryScanAction scan = (BoundaryScanAction) CS.cmd.getAction("jtag_chain_setup");
        scan.setPostCommandGuiAction(new GuiActionListener() {
            public void actionPerformed(ActionEvent e) {
                BoundaryChain chain = scan.getBoundaryChain();
                if (chain != null && scan.doDialog())
                    showChainDialog(chain);
                CS.updateJtagChainInfo(chain);
            }
        });
    }

    private void remember(CSMenu menu, CSAction action) {
        // getItemCount() - 1 is the item just added; a second call with the same command name
        // replaces the stored item.
        cableItems.put(action.getCmdName(), menu.getItem(menu.getItemCount() - 1));
    }

    /** Marks the kind of cable that is open, or that was opened last */
    public void updateCableMenuRadioButtons() {
        // Only names passed to remember have an item here; for any other previous command nothing
        // is marked.
        JMenuItem item = (JMenuItem) cableItems.get(CableUtilities.getPreviousCableCommand());
        if (item != null)
            item.setSelected(true);
    }

    private void openTraceCableDialog(OpenAztecCableAction action) {
        OpenAztecCablePanel panel = new OpenAztecCablePanel();
        // The panel starts from the action's current parameters. On OK, the edited ones are stored
        // in the project and turned into the command line that opens the cable.
        panel.applyPropertiesToGUI(action.getCableParameters());
        if (JOptionPane.showConfirmDialog(parent, panel, parent.getTitle(), JOptionPane.OK_CANCEL_OPTION)
            == JOptionPane.OK_OPTION) {
            action.setProjectCableParameters(panel.getPropertiesFromGUI());
            CS.cmd.execute(CableUtilities.createExecCommandLine(action.getCmdName(), action.getCableParameters()));
        }
    }

    /**
     * Shows the devices of the chain to check and name: the device name among those
     * the IDCODE may stand for, the IR length of devices the program doesn't know, a
     * user name, and whether the analyzer looks for cores in it.
     */
    private void showChainDialog(final BoundaryChain chain) {
        int n = chain.getDeviceCount();
        // Column 6 is typed Boolean so JTable shows a check box. The IR length is editable only
        // for devices the chain does not identify. Name, user name and target are always editable.
        final DefaultTableModel model = new DefaultTableModel(COLUMNS, 0) {
            public Class getColumnClass(int c) {
                return c == 6 ? Boolean.class : Object.class;
            }

            public boolean isCellEditable(int row, int c) {
                return c == 3 || c == 5 || c == 6 || (c == 4 && !chain.isIdentified(row));
            }
        };
        for (int i = 0; i < n; i++) {
            model.addRow(new Object[] {Integer.toString(i), chain.getDeviceID(i), chain.getUserID(i),
                chain.getDeviceName(i), Integer.toString(chain.getIRLength(i)), chain.getName(i),
                Boolean.valueOf(chain.isTarget(i))});
        }
        JTable table = new JTable(model);
        JComboBox names = new JComboBox();
        // One combo box serves every row and is refilled each time editing starts with the names
        // the row's IDCODE may stand for. Free typing is allowed only for unidentified devices.
        table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(names) {
            public java.awt.Component getTableCellEditorComponent(JTable t, Object value, boolean sel, int row, int col) {
                JComboBox box = (JComboBox) getComponent();
                box.removeAllItems();
                box.setEditable(!chain.isIdentified(row));
                String[] deviceNames = new com.ellarel.chipscope.analyzer.devcomm.DeviceID(chain.getDeviceID(row)).getDeviceNames();
                for (int i = 0; i < deviceNames.length; i++)
                    box.addItem(deviceNames[i]);
                return super.getTableCellEditorComponent(t, value, sel, row, col);
            }
        });
        JScrollPane scroll = new JScrollPane(table);
        // Height grows 20 pixels per device, with room for at least three rows: 5 devices give 40
        // + 100 = 140.
        scroll.setPreferredSize(new Dimension(640, 40 + 20 * Math.max(n, 3)));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(scroll, BorderLayout.CENTER);
        panel.add(new StartStateChoice(CS.cableCmd), BorderLayout.SOUTH);

        // User codes are read over the cable and applied through invokeLater, so the chain and
        // model change on the event thread. Null entries are skipped, and entries beyond the row
        // count are ignored.
        new UserID(CS.cableCmd, chain.getIRBitsString(), chain.getTargets(), new Observer() {
            public void update(Observable o, final Object codes) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        String[] c = (String[]) codes;
                        for (int i = 0; i < c.length && i < model.getRowCount(); i++) {
                            if (c[i] != null) {
                                chain.setUserID(i, c[i]);
                                model.setValueAt(c[i], i, 2);
                            }
                        }
                    }
                });
            }
        }).getIDs();

        int answer = JOptionPane.showConfirmDialog(parent, panel, "JTAG Chain Device Order", JOptionPane.OK_CANCEL_OPTION,
                                                   JOptionPane.PLAIN_MESSAGE);
        // Ends a cell edit left open when the dialog closed, so the typed value reaches the model
        // before it is read below.
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        if (answer != JOptionPane.OK_OPTION)
            return;
        // A name matching one of the IDCODE's names is stored by index; with repeats the last
        // match wins. Any other text is stored as a free name.
        for (int i = 0; i < n; i++) {
            String[] deviceNames = new com.ellarel.chipscope.analyzer.devcomm.DeviceID(chain.getDeviceID(i)).getDeviceNames();
            String name = String.valueOf(model.getValueAt(i, 3));
            int selected = -1;
            for (int k = 0; k < deviceNames.length; k++)
                if (deviceNames[k].equals(name))
                    selected = k;
            if (selected >= 0)
                chain.setSelectedDeviceName(i, selected);
            else
                chain.setDeviceName(i, name);
            // A non-numeric IR length leaves the chain's value unchanged and shows a message, but
            // the row's other fields are still saved.
            try {
                chain.setIRLength(i, Integer.parseInt(String.valueOf(model.getValueAt(i, 4)).trim()));
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(parent, "IR length of device " + i + " must be a number");
            }
            chain.setName(i, String.valueOf(model.getValueAt(i, 5)));
            chain.setTarget(i, Boolean.TRUE.equals(model.getValueAt(i, 6)));
        }
        // Edits go to the project first; the cable is updated only if the chain then reports
        // itself valid.
        chain.updateProject();
        if (chain.isValid())
            chain.updateCable();
    }
}

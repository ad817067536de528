/*
 * Shows core information for one unit or for every unit by running the show_core_info command and
 * catching its text through a post-command listener. The constructor sets oneCoreOnly, and
 * actionPerformed2 puts the matching listener on the shared command action before running the
 * command with the device and unit indices. In single-unit mode the listener opens a message
 * dialog straight away. In all-units mode it stores each unit's text pane in paneArray at the slot
 * given by index, and it opens a tabbed dialog once the last slot is reached. unitArray, paneArray
 * and index are state shared between the loop and that listener.
 */
package com.ellarel.chipscope.analyzer.corecomm.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * 
 * The purpose of this class is to hook the <code>CSGuiAction</code> into
 * the menu system in both contexts: One for a single unit, and one for
 * all units. In the case where a unit is passed
 * into the constructor, a popup will appear after <code>show_core_info</code>,
 * executed with the unit's id, runs its post-command action. In the case where no
 * unit is passed to the constructor, <code>show_core_info</code> will
 * go through every unit and execute it, and then show all units' information in
 * a tabbed pane.
 * 
 */
public class CoreInfoGuiAction extends CSGuiAction {
    /**
     * Both constructors look this action up by name with the null unit, so one action serves any
     * unit and only its post-command listener changes per run.
     */
    private CSAction nonGuiAction;
    private boolean oneCoreOnly = true;
    private Unit[] unitArray;
    private JComponent[] paneArray;
    /**
     * Position in unitArray of the unit being run; the multi-core listener uses it to choose the
     * paneArray slot and to detect the last unit.
     */
    private int index;

    /**
     * GuiAction used by a Unit.
     */
    public CoreInfoGuiAction(Unit unit) {
        super(unit, "Show Core Info", IconList.getEmpty(), null, (char) 0);
        nonGuiAction = CS.cmd.getAction("show_core_info", Unit.NULL_UNIT);
        oneCoreOnly = true;
    }

    /**
     * GuiAction used for all units.
     */
    public CoreInfoGuiAction(CSMenu parentMenu, String title, char mnemonic) {
        // The null unit means this instance is not tied to one core; the real units are read from
        // CS.getUnits when the action fires.
        super(Unit.NULL_UNIT, title, null, parentMenu, mnemonic);
        nonGuiAction = CS.cmd.getAction("show_core_info", Unit.NULL_UNIT);
        oneCoreOnly = false;
    }

    public void actionPerformed2(ActionEvent actionEvent) {
        if (!oneCoreOnly) {// Multi-core action

            // The listener must be set before any execute call, because the command's result text
            // reaches this class only through it.
            nonGuiAction.setPostCommandGuiAction(multiCorePostAction);
            Vector unitVector = CS.getUnits();
            // Copies the unit list into an array, so paneArray has one slot per unit and the
            // listener can compare index against its length.
            unitArray = (Unit[]) unitVector.toArray(new Unit[unitVector.size()]);
            paneArray = new JComponent[unitArray.length];
            for (int i = 0; i < unitArray.length; i++) {
                // index and unit are set before each execute so the listener files the text under
                // this unit. For device 0, unit 2 the command is the action's name followed by "0
                // 2".
                index = i;
                unit = unitArray[i];
                CS.cmd.execute(nonGuiAction.getCmdName() + " " +
                               unit.getDeviceIndex() + " " + unit.getUnitIndex());
            }
        } else {// One core only

            nonGuiAction.setPostCommandGuiAction(oneCorePostAction);
            CS.cmd.execute(nonGuiAction.getCmdName() + " " +
                           unit.getDeviceIndex() + " " + unit.getUnitIndex());
        }
    }

    /**
     * Takes the command's output from the event's action command string and shows it for the
     * single unit.
     */
    GuiActionListener oneCorePostAction = new GuiActionListener() {
        public void actionPerformed(ActionEvent evt) {
            showOneCoreDialog(evt.getActionCommand());
        }
    };

    GuiActionListener multiCorePostAction = new GuiActionListener() {
        public void actionPerformed(ActionEvent evt) {
            // With three units, the calls at index 0 and 1 only fill slots; at index 2, 2 + 1 >= 3
            // holds and the dialog opens.
            paneArray[index] = makeOnePaneForUnit(evt.getActionCommand(), false);
            if (index + 1 >= unitArray.length)
                showMultiCoreDialog();
        }
    };

    /**
     * Wraps the text in a read-only scrolling text area inside a one-cell grid panel, sized from
     * 350x300 up to 400x550. The empty scroll border is requested by the single-unit dialog, which
     * puts a titled border on the panel instead.
     */
    private JComponent makeOnePaneForUnit(String infoText, boolean includeEmptyBorder) {
        JTextArea textArea = new JTextArea();
        JScrollPane scrollPane = new JScrollPane(textArea);
        JPanel panel = new JPanel(new GridLayout(1, 1));
        if (includeEmptyBorder) {
            scrollPane.setBorder(BorderFactory.createEmptyBorder());
        }
        panel.add(scrollPane);
        panel.setMinimumSize(new Dimension(350, 300));
        panel.setPreferredSize(new Dimension(350, 300));
        panel.setMaximumSize(new Dimension(400, 550));
        textArea.setCursor(null);
        textArea.setOpaque(false);
        textArea.setFont(CSGlobal.sansSerif12);
        textArea.setTabSize(2);
        textArea.append(infoText);
        textArea.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Resetting the caret to 0 after the append keeps the view scrolled to the first line.
        textArea.setCaretPosition(0);
        textArea.setEditable(false);
        return panel;
    }

    private void showOneCoreDialog(String infoText) {
        JComponent component = makeOnePaneForUnit(infoText, true);
        component.setBorder(BorderFactory.createTitledBorder(" Core Information "));
        // The title uses the inherited unit field, the same unit whose indices were sent with the
        // command.
        JOptionPane.showMessageDialog(CSGui.getCSGuiInstance(),
                                      component,
                                      "ChipScope Pro Analyzer - " + unit.getName(),
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    private void showMultiCoreDialog() {
        JTabbedPane tabbedPane = new JTabbedPane();
        // A slot the listener never filled stays null and is skipped, so tabs appear only for
        // units whose text arrived.
        for (int i = 0; i < paneArray.length; i++) {
            if (paneArray[i] != null)
                tabbedPane.add(paneArray[i], unitArray[i].getName());
        }
        JOptionPane.showMessageDialog(CSGui.getCSGuiInstance(),
                                      tabbedPane,
                                      "ChipScope Pro Analyzer - Core Information",
                                      JOptionPane.INFORMATION_MESSAGE);
    }
}

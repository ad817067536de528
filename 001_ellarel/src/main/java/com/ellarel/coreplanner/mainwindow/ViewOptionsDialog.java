/*
 * Provides a non-modal dialog, with one tab per device family, for picking which CLB sites the
 * layout views highlight. Each tab pairs checkboxes and a usage/detail radio pair with a small
 * preview view driven by its own private ViewMediator. Checkbox and radio events edit working
 * option messages and redraw only the previews. OK or Apply snapshots those messages as the last
 * applied state and sends them to the main ViewMediator. Reopening the dialog restores the working
 * copies from that snapshot, which is how Cancel discards edits.
 */
package com.ellarel.coreplanner.mainwindow;

import com.ellarel.coreplanner.factory.ViewFactory;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.model.X4kViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.Xvk2ViewOptionsChangedMessage;
import com.ellarel.coreplanner.model.XvkViewOptionsChangedMessage;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.Family;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

// This is a dialog box for selecting which sites to highlight in
// the 4000, Virtex and Virtex2 layout views

public class ViewOptionsDialog extends JDialog {


    /**
     * Main-window mediator passed to the constructor; it is read for the current family in
     * setVisible and receives the messages only when options are applied.
     */
    ViewMediator theViewMediator;

    // these are used as the source for the views shown in
    // this dialog box. This way, changing them has no effect
    // on the main window.
    private final ViewMediator theSmallVkViewMediator =
            new ViewMediator(Family.intVIRTEX, new Dimension(2, 2), false);
    private final ViewMediator theSmall4kViewMediator =
            new ViewMediator(Family.intX4K, new Dimension(2, 2), false);
    private final ViewMediator theSmallVk2ViewMediator =
            new ViewMediator(Family.intVIRTEX2, new Dimension(2, 2), false);

    /**
     * Kept as a field so setVisible can switch to the tab matching the current design's family.
     */
    private JTabbedPane theTabbedPane;

    /**
     * These titles are used both to add the tabs and to find their index again with indexOfTab, so
     * the two uses must stay identical.
     */
    private static final String VIRTEX2_TAB = "Virtex2";
    private static final String VIRTEX_TAB = "Virtex";
    private static final String X4K_TAB = "4K";


    // working copies of the view options, plus the last applied state
    private X4kViewOptionsChangedMessage backup_x4kMessage = new X4kViewOptionsChangedMessage(true);
    /**
     * Every listener mutates only the working copy (the field without the backup_ prefix).
     * applyOptions copies working to backup, and setVisible(true) copies backup to working, so
     * unapplied edits last only until the dialog is next opened.
     */
    private X4kViewOptionsChangedMessage x4kMessage = new X4kViewOptionsChangedMessage(true);

    private XvkViewOptionsChangedMessage backup_xvkMessage = new XvkViewOptionsChangedMessage(true);
    private XvkViewOptionsChangedMessage xvkMessage = new XvkViewOptionsChangedMessage(true);

    private Xvk2ViewOptionsChangedMessage backup_xvk2Message = new Xvk2ViewOptionsChangedMessage(true);
    private Xvk2ViewOptionsChangedMessage xvk2Message = new Xvk2ViewOptionsChangedMessage(true);


    // Button names
    private static final String OK = "OK";
    /**
     * Each button label also serves as the action command that ButtonListener compares against,
     * because Swing uses a button's text as its command when none is set.
     */
    private static final String CANCEL = "Cancel";
    private static final String APPLY = "Apply";

    /**
     * All three families' radio buttons share these two labels, so the command alone cannot tell
     * which family was clicked; ButtonListener checks the event source for that.
     */
    private static final String SHOW_DETAIL = "Show CLB Detail";
    private static final String SHOW_USAGE = "Show CLB Usage";


    /**
     * Radio buttons are created here as field initializers. The checkboxes below stay null until
     * the constructor's call to createTabbedPane reaches createDevicePanel for their family.
     */
    JRadioButton V2_detail = new JRadioButton(SHOW_DETAIL);
    JRadioButton V2_usage = new JRadioButton(SHOW_USAGE);
    JCheckBox V2_F;
    JCheckBox V2_G;
    JCheckBox V2_FFX;
    JCheckBox V2_FFY;
    JCheckBox V2_MuxCy;
    JCheckBox V2_XorCy;
    JCheckBox V2_MultAnd;
    JCheckBox V2_MuxF5;
    JCheckBox V2_MuxF6;
    JCheckBox V2_MuxF7;
    JCheckBox V2_MuxF8;


    JRadioButton V_detail = new JRadioButton(SHOW_DETAIL);
    JRadioButton V_usage = new JRadioButton(SHOW_USAGE);
    JCheckBox V_F;
    JCheckBox V_G;
    JCheckBox V_FFX;
    JCheckBox V_FFY;
    JCheckBox V_MuxCy;
    JCheckBox V_XorCy;
    JCheckBox V_MultAnd;
    JCheckBox V_MuxF5;
    JCheckBox V_MuxF6;


    JRadioButton X_detail = new JRadioButton(SHOW_DETAIL);
    JRadioButton X_usage = new JRadioButton(SHOW_USAGE);
    JCheckBox X_F;
    JCheckBox X_G;
    JCheckBox X_H;
    JCheckBox X_FFX;
    JCheckBox X_FFY;
    JCheckBox X_CY4;


    // objects to handle events
    CheckButtonListener theCheckBoxListener = new CheckButtonListener();
    /**
     * Both listeners are field initializers, so they already exist when the constructor body
     * builds the panels and attaches them to every checkbox and radio button.
     */
    ButtonListener theButtonListener = new ButtonListener();

    /**
     * Builds every tab, and with it every checkbox field, before pack sizes the window. The
     * controls only take their values from the option messages when setVisible(true) runs.
     */
    public ViewOptionsDialog(JFrame theOwner, ViewMediator aViewMediator) {
        super(theOwner, false);
        theViewMediator = aViewMediator;
        getContentPane().setLayout(new BorderLayout());
        setTitle("ViewOptionsDialog");

        theTabbedPane = createTabbedPane();
        getContentPane().add(theTabbedPane, BorderLayout.CENTER);

        JPanel buttonPanel = createButtonPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
    }


    /**
     * Only showing is intercepted. Hiding, as done by OK and Cancel, skips the reset and leaves
     * the working copies as they are until the next show.
     */
    public void setVisible(boolean b) {
        // before we show the dialog, re-initialise all the properties
        if (b) {

            // reset the working copies from the last applied state
            xvk2Message = (Xvk2ViewOptionsChangedMessage) backup_xvk2Message.copy();
            xvkMessage = (XvkViewOptionsChangedMessage) backup_xvkMessage.copy();
            x4kMessage = (X4kViewOptionsChangedMessage) backup_x4kMessage.copy();

            // set up the check and radio buttons
            setupVirtex2Stuff(xvk2Message);
            // Selecting checkboxes here fires item events when their state changes, so
            // CheckButtonListener writes each value straight back into the same working message.
            // The message therefore ends up unchanged.
            setupVirtexStuff(xvkMessage);
            setupX4kStuff(x4kMessage);

            // update the small views so they match the objects

            theSmallVk2ViewMediator.notifyObservers(xvk2Message);
            theSmallVkViewMediator.notifyObservers(xvkMessage);
            theSmall4kViewMediator.notifyObservers(x4kMessage);


            // set the tab so it is showing the family of the current design

            int family = theViewMediator.getFamily();
            // A family other than these three leaves whichever tab was last selected.
            if (family == Family.intX4K) {
                theTabbedPane.setSelectedIndex(theTabbedPane.indexOfTab(X4K_TAB));
            } else if (family == Family.intVIRTEX) {
                theTabbedPane.setSelectedIndex(theTabbedPane.indexOfTab(VIRTEX_TAB));
            } else if (family == Family.intVIRTEX2) {
                theTabbedPane.setSelectedIndex(theTabbedPane.indexOfTab(VIRTEX2_TAB));
            }
        }

        // now become visible
        super.setVisible(b);
    }

    // set the current state of this dialog's buttons,
    // checkboxes, etc., to match the given view message object
    private void setupVirtexStuff(XvkViewOptionsChangedMessage m) {
        // The radio buttons are set directly because setSelected fires no action event, so
        // ButtonListener never sees this change. The checkbox enabling has to be done here as
        // well.
        if (m.getShowDetail()) {
            V_detail.setSelected(true);
            V_usage.setSelected(false);
            setVirtexCheckBoxesEnabled(true);                  // enable check boxes
        } else {
            V_detail.setSelected(false);
            V_usage.setSelected(true);
            setVirtexCheckBoxesEnabled(false);                 // disable the check boxes
        }

        // Checkbox selections are restored even when the boxes are disabled in usage mode, so
        // switching back to detail shows the stored choices.
        V_F.setSelected(m.getF());
        V_G.setSelected(m.getG());
        V_FFX.setSelected(m.getFFX());
        V_FFY.setSelected(m.getFFY());
        V_MuxCy.setSelected(m.getMuxCy());
        V_XorCy.setSelected(m.getXorCy());
        V_MultAnd.setSelected(m.getMultAnd());
        V_MuxF5.setSelected(m.getMuxF5());
        V_MuxF6.setSelected(m.getMuxF6());
    }

    /**
     * Same pattern as setupVirtexStuff, over the eleven Virtex2 checkboxes.
     */
    private void setupVirtex2Stuff(Xvk2ViewOptionsChangedMessage m) {
        if (m.getShowDetail()) {
            V2_detail.setSelected(true);
            V2_usage.setSelected(false);
            setVirtex2CheckBoxesEnabled(true);                  // enable check boxes
        } else {
            V2_detail.setSelected(false);
            V2_usage.setSelected(true);
            setVirtex2CheckBoxesEnabled(false);                 // disable the check boxes
        }

        V2_F.setSelected(m.getF());
        V2_G.setSelected(m.getG());
        V2_FFX.setSelected(m.getFFX());
        V2_FFY.setSelected(m.getFFY());
        V2_MuxCy.setSelected(m.getMuxCy());
        V2_XorCy.setSelected(m.getXorCy());
        V2_MultAnd.setSelected(m.getMultAnd());
        V2_MuxF5.setSelected(m.getMuxF5());
        V2_MuxF6.setSelected(m.getMuxF6());
        V2_MuxF7.setSelected(m.getMuxF7());
        V2_MuxF8.setSelected(m.getMuxF8());

    }

    /**
     * Same pattern for the six X4K checkboxes, including H and CY4, which only this family has.
     */
    private void setupX4kStuff(X4kViewOptionsChangedMessage m) {
        if (m.getShowDetail()) {
            X_detail.setSelected(true);
            X_usage.setSelected(false);
            setX4kCheckBoxesEnabled(true);                  // enable check boxes
        } else {
            X_detail.setSelected(false);
            X_usage.setSelected(true);
            setX4kCheckBoxesEnabled(false);                 // disable the check boxes
        }

        X_F.setSelected(m.getF());
        X_G.setSelected(m.getG());
        X_H.setSelected(m.getH());
        X_FFX.setSelected(m.getFFX());
        X_FFY.setSelected(m.getFFY());
        X_CY4.setSelected(m.getCY4());
    }


    // enable or disable all the virtex 2 detail checkboxes
    private void setVirtex2CheckBoxesEnabled(boolean set) {
        // Changes only the enabled state. Selections and the message flags are untouched, so
        // toggling between usage and detail keeps earlier picks.
        V2_F.setEnabled(set);
        V2_G.setEnabled(set);
        V2_FFX.setEnabled(set);
        V2_FFY.setEnabled(set);
        V2_MuxCy.setEnabled(set);
        V2_XorCy.setEnabled(set);
        V2_MultAnd.setEnabled(set);
        V2_MuxF5.setEnabled(set);
        V2_MuxF6.setEnabled(set);
        V2_MuxF7.setEnabled(set);
        V2_MuxF8.setEnabled(set);

    }

    // enable or disable all the virtex detail checkboxes
    private void setVirtexCheckBoxesEnabled(boolean set) {
        V_F.setEnabled(set);
        V_G.setEnabled(set);
        V_FFX.setEnabled(set);
        V_FFY.setEnabled(set);
        V_MuxCy.setEnabled(set);
        V_XorCy.setEnabled(set);
        V_MultAnd.setEnabled(set);
        V_MuxF5.setEnabled(set);
        V_MuxF6.setEnabled(set);
    }

    // enable or disable all the X4k detail checkboxes
    private void setX4kCheckBoxesEnabled(boolean set) {
        X_F.setEnabled(set);
        X_G.setEnabled(set);
        X_H.setEnabled(set);
        X_FFX.setEnabled(set);
        X_FFY.setEnabled(set);
        X_CY4.setEnabled(set);
    }


    // the whole dialog consists of tabbed panes with checkboxes
    // on the tabs
    private JTabbedPane createTabbedPane() {
        // Creates all three device panels, which fills in every checkbox field. Tab order does not
        // matter to setVisible, because it looks tabs up by title.
        JPanel virtex2Panel = createDevicePanel(Family.intVIRTEX2);
        JPanel virtexPanel = createDevicePanel(Family.intVIRTEX);
        JPanel x4KPanel = createDevicePanel(Family.intX4K);
        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.addTab(VIRTEX2_TAB, virtex2Panel);
        tabbedPane.addTab(VIRTEX_TAB, virtexPanel);
        tabbedPane.addTab(X4K_TAB, x4KPanel);
        return tabbedPane;
    }

    // make a pane with the radio buttons
    private JPanel createRadioPane(int family) {
        // Picks the radio pair for the family. Any family other than Virtex2 or Virtex gets the
        // X4K pair.
        JPanel groupPanel = new JPanel();
        JRadioButton usageButton;
        JRadioButton detailButton;
        if (family == Family.intVIRTEX2) {
            usageButton = V2_usage;
            detailButton = V2_detail;
        } else if (family == Family.intVIRTEX) {
            usageButton = V_usage;
            detailButton = V_detail;
        } else {
            usageButton = X_usage;
            detailButton = X_detail;
        }

        // add the action listener to the radio buttons
        usageButton.addActionListener(theButtonListener);
        // Both buttons go to the shared ButtonListener, which routes on the SHOW_USAGE or
        // SHOW_DETAIL command and then on the source.
        detailButton.addActionListener(theButtonListener);

        // add them to a group so only one can be selected at once
        ButtonGroup group = new ButtonGroup();
        // A separate group per family keeps each tab's choice independent of the other tabs.
        group.add(usageButton);
        group.add(detailButton);

        // make the pane
        groupPanel.setLayout(new GridLayout(1, 2));
        // Usage is placed in the left grid cell and detail in the right.
        groupPanel.add(usageButton);
        groupPanel.add(detailButton);

        return groupPanel;

    }

    // make a pane with the ok, cancel and apply buttons
    private JPanel createButtonPanel() {
        // All three buttons share one listener, which tells them apart by their label text.
        JPanel buttonPanel = new JPanel();
        JButton ok = new JButton(OK);
        JButton cancel = new JButton(CANCEL);
        JButton apply = new JButton(APPLY);
        ok.addActionListener(theButtonListener);
        cancel.addActionListener(theButtonListener);
        apply.addActionListener(theButtonListener);
        // put them in the pane
        buttonPanel.setLayout(new GridLayout(1, 3));
        // The on-screen order is OK, Apply, Cancel, set by the add order here and not by creation
        // order.
        buttonPanel.add(ok);
        buttonPanel.add(apply);
        buttonPanel.add(cancel);
        return buttonPanel;
    }

    // make a pane for one of the devices, gets called for each device
    JPanel createDevicePanel(int family) {
        // Besides returning the panel, this assigns the family's checkbox fields as a side effect.
        // It is called once per family from createTabbedPane.
        JPanel devicePanel = new JPanel(new BorderLayout());

        // create the tile view which shows the current highlighting
        JComponent tileView = null;

        // panel holding the checkboxes
        JPanel checkPanel = new JPanel();

        // view size
        Dimension tileSize = new Dimension(400, 300);

        // GridLayout with a nonzero row count derives the columns from the component count: 11
        // Virtex2 boxes in 3 rows gives ceil(11/3) = 4 columns, while Virtex's 9 boxes fill
        // exactly 3 by 3.
        if (family == Family.intVIRTEX2) {
            checkPanel.setLayout(new GridLayout(3, 3));
            V2_F = createCheckBox(Family.intVIRTEX2,
                    "F", checkPanel);
            V2_G = createCheckBox(Family.intVIRTEX2,
                    "G", checkPanel);
            V2_FFX = createCheckBox(Family.intVIRTEX2,
                    "FFX", checkPanel);
            V2_FFY = createCheckBox(Family.intVIRTEX2,
                    "FFY", checkPanel);
            V2_MuxCy = createCheckBox(Family.intVIRTEX2,
                    "MuxCy", checkPanel);
            V2_XorCy = createCheckBox(Family.intVIRTEX2,
                    "XorCy", checkPanel);
            V2_MultAnd = createCheckBox(Family.intVIRTEX2,
                    "MultAnd", checkPanel);
            V2_MuxF5 = createCheckBox(Family.intVIRTEX2,
                    "MuxF5", checkPanel);
            V2_MuxF6 = createCheckBox(Family.intVIRTEX2,
                    "MuxF6", checkPanel);
            V2_MuxF7 = createCheckBox(Family.intVIRTEX2,
                    "MuxF7", checkPanel);
            V2_MuxF8 = createCheckBox(Family.intVIRTEX2,
                    "MuxF8", checkPanel);
            // The preview is bound to the private mediator, so notifications sent while editing
            // redraw only this view and never the main window's views.
            tileView = ViewFactory.createDetailedLayoutView(theSmallVk2ViewMediator);
        } else if (family == Family.intVIRTEX) {
            checkPanel.setLayout(new GridLayout(3, 3));
            V_F = createCheckBox(Family.intVIRTEX,
                    "F", checkPanel);
            V_G = createCheckBox(Family.intVIRTEX,
                    "G", checkPanel);
            V_FFX = createCheckBox(Family.intVIRTEX,
                    "FFX", checkPanel);
            V_FFY = createCheckBox(Family.intVIRTEX,
                    "FFY", checkPanel);
            V_MuxCy = createCheckBox(Family.intVIRTEX,
                    "MuxCy", checkPanel);
            V_XorCy = createCheckBox(Family.intVIRTEX,
                    "XorCy", checkPanel);
            V_MultAnd = createCheckBox(Family.intVIRTEX,
                    "MultAnd", checkPanel);
            V_MuxF5 = createCheckBox(Family.intVIRTEX,
                    "MuxF5", checkPanel);
            V_MuxF6 = createCheckBox(Family.intVIRTEX,
                    "MuxF6", checkPanel);
            tileView = ViewFactory.createDetailedLayoutView(theSmallVkViewMediator);
        } else {
            // Six X4K boxes in 3 rows give 2 columns.
            checkPanel.setLayout(new GridLayout(3, 2));
            X_F = createCheckBox(Family.intX4K,
                    "F", checkPanel);
            X_G = createCheckBox(Family.intX4K,
                    "G", checkPanel);
            X_H = createCheckBox(Family.intX4K,
                    "H", checkPanel);
            X_FFX = createCheckBox(Family.intX4K,
                    "FFX", checkPanel);
            X_FFY = createCheckBox(Family.intX4K,
                    "FFY", checkPanel);
            X_CY4 = createCheckBox(Family.intX4K,
                    "Cy4", checkPanel);

            tileView = ViewFactory.createDetailedLayoutView(theSmall4kViewMediator);
        }


        // tileView is set in every branch because the final else covers all remaining families, so
        // it is never null here.
        tileView.setPreferredSize(tileSize);

        // create the radio buttons
        JPanel groupPanel = createRadioPane(family);
        devicePanel.add(groupPanel, BorderLayout.SOUTH);

        // add the checkboxes panel
        devicePanel.add(checkPanel, BorderLayout.CENTER);

        // create a panel to hold the tile view so it doesn't fill the tab
        JPanel tileViewHolder = new JPanel();
        // The holder's default FlowLayout keeps the view at its 400 by 300 preferred size instead
        // of stretching it across the NORTH region.
        tileViewHolder.add(tileView);

        // add the holder for the tile view
        devicePanel.add(tileViewHolder, BorderLayout.NORTH);

        return devicePanel;
    }


    // helper method to create a checkbox for a device
    private JCheckBox createCheckBox(int family, String label, JPanel p) {
        // The listener is registered before the box is added and before any setSelected call, so
        // every later state change, including those made in the setup methods, reaches
        // CheckButtonListener.
        JCheckBox b = new JCheckBox(label);
        b.addItemListener(theCheckBoxListener);
        p.add(b);
        return b;
    }


    // listens for changes in the check boxes
    class CheckButtonListener implements ItemListener {
        /**
         * Fires for both selection and deselection, so the new value is taken from the state
         * change rather than being assumed to be true.
         */
        public void itemStateChanged(ItemEvent e) {
            JCheckBox b = (JCheckBox) e.getItem();

            boolean selected = e.getStateChange() == ItemEvent.SELECTED;
            // Boxes are matched by object identity against the fields. Labels such as F or FFX
            // repeat across families, so the label text could not identify the box.
            if (b == V2_F) xvk2Message.setF(selected);
            else if (b == V2_G) xvk2Message.setG(selected);
            else if (b == V2_FFX) xvk2Message.setFFX(selected);
            else if (b == V2_FFY) xvk2Message.setFFY(selected);
            else if (b == V2_MuxCy) xvk2Message.setMuxCy(selected);
            else if (b == V2_XorCy) xvk2Message.setXorCy(selected);
            else if (b == V2_MultAnd) xvk2Message.setMultAnd(selected);
            else if (b == V2_MuxF5) xvk2Message.setMuxF5(selected);
            else if (b == V2_MuxF6) xvk2Message.setMuxF6(selected);
            else if (b == V2_MuxF7) xvk2Message.setMuxF7(selected);
            else if (b == V2_MuxF8) xvk2Message.setMuxF8(selected);


            else if (b == V_F) xvkMessage.setF(selected);
            else if (b == V_G) xvkMessage.setG(selected);
            else if (b == V_FFX) xvkMessage.setFFX(selected);
            else if (b == V_FFY) xvkMessage.setFFY(selected);
            else if (b == V_MuxCy) xvkMessage.setMuxCy(selected);
            else if (b == V_XorCy) xvkMessage.setXorCy(selected);
            else if (b == V_MultAnd) xvkMessage.setMultAnd(selected);
            else if (b == V_MuxF5) xvkMessage.setMuxF5(selected);
            else if (b == V_MuxF6) xvkMessage.setMuxF6(selected);

            else if (b == X_F) x4kMessage.setF(selected);
            else if (b == X_G) x4kMessage.setG(selected);
            else if (b == X_H) x4kMessage.setH(selected);
            else if (b == X_FFX) x4kMessage.setFFX(selected);
            else if (b == X_FFY) x4kMessage.setFFY(selected);
            else if (b == X_CY4) x4kMessage.setCY4(selected);
            else
                Util.die("Unknown check box " + b);

            // update the small view
            theSmall4kViewMediator.notifyObservers(x4kMessage);
            // All three previews are refreshed on every change, not only the one for the family
            // that was edited.
            theSmallVkViewMediator.notifyObservers(xvkMessage);
            theSmallVk2ViewMediator.notifyObservers(xvk2Message);
        }
    }

    class ButtonListener implements ActionListener {

        /**
         * Snapshots first, so the backups hold exactly what was sent. It then sends all three
         * working messages to the main mediator, whichever tab was edited.
         */
        private void applyOptions() {

            // store the backup copies
            backup_xvk2Message = (Xvk2ViewOptionsChangedMessage) xvk2Message.copy();
            backup_xvkMessage = (XvkViewOptionsChangedMessage) xvkMessage.copy();
            backup_x4kMessage = (X4kViewOptionsChangedMessage) x4kMessage.copy();

            // tell the model/viewroot to send an event to
            // all the views
            theViewMediator.notifyObservers(xvk2Message);
            theViewMediator.notifyObservers(xvkMessage);
            theViewMediator.notifyObservers(x4kMessage);
        }

        public void actionPerformed(ActionEvent e) {

            // The command is the clicked button's label, for example "Apply" from the Apply button
            // or "Show CLB Detail" from any family's detail radio button.
            String cmd = e.getActionCommand();
            if (cmd.equals(OK)) {
                // apply the options to the original then close
                applyOptions();
                // Goes through the overridden setVisible with false, so no reset happens. The next
                // show reloads from the backups just written.
                setVisible(false);
            } else if (cmd.equals(APPLY)) {
                // apply the options to the original then continue
                applyOptions();
            } else if (cmd.equals(CANCEL)) {
                // abandon any changes
                setVisible(false);
            } else if (cmd.equals(SHOW_DETAIL)) {


                // work out which radio button this is - it shows what family
                JRadioButton button = (JRadioButton) e.getSource();

                // find out what family it is

                if (button == V2_detail) {
                    // Detail mode enables the family's checkboxes, records the flag in the working
                    // message and refreshes only that family's preview.
                    setVirtex2CheckBoxesEnabled(true);
                    xvk2Message.setShowDetail(true);
                    theSmallVk2ViewMediator.notifyObservers(xvk2Message);
                } else if (button == V_detail) {
                    setVirtexCheckBoxesEnabled(true);
                    xvkMessage.setShowDetail(true);
                    theSmallVkViewMediator.notifyObservers(xvkMessage);
                } else {
                    setX4kCheckBoxesEnabled(true);
                    x4kMessage.setShowDetail(true);
                    theSmall4kViewMediator.notifyObservers(x4kMessage);
                }
            } else if (cmd.equals(SHOW_USAGE)) {
                // Routes by source the same way as SHOW_DETAIL; any source other than V2_usage or
                // V_usage is treated as the X4K button.
                JRadioButton button = (JRadioButton) e.getSource();

                // disable the check boxes and set the flag
                // to say show usage only
                if (button == V2_usage) {
                    setVirtex2CheckBoxesEnabled(false);
                    xvk2Message.setShowDetail(false);
                    theSmallVk2ViewMediator.notifyObservers(xvk2Message);
                } else if (button == V_usage) {
                    setVirtexCheckBoxesEnabled(false);
                    xvkMessage.setShowDetail(false);
                    theSmallVkViewMediator.notifyObservers(xvkMessage);
                } else {
                    setX4kCheckBoxesEnabled(false);
                    x4kMessage.setShowDetail(false);
                    theSmall4kViewMediator.notifyObservers(x4kMessage);
                }
            } else {
                // Reached only for a command matching none of the five labels.
                Util.warn("Unknown command " + cmd);
            }

        }
    }

    /**
     * Standalone check that opens the dialog against a throwaway X4K mediator, so it starts on the
     * 4K tab and applied options go nowhere else.
     */
    public static void main(String[] args) {
        Util.test("ViewOptionsDialog",
                "display the view options dialog, you should be able to\n" +
                "change which sites are shown for both Virtex and 4K\n" +
                "Clicking the checkboxes should result in the test model being updated\n" +
                "OK and Apply would apply the changes to the main design if it existed");


        ViewMediator myDummyViewMediator = null;
        ViewOptionsDialog myDialog = null;

        // create the dummy view mediator, then make the dialog
        // box and display it
        myDummyViewMediator = new ViewMediator(Family.intX4K, new Dimension(2, 2), false);
        // A null owner is accepted by JDialog, which then uses a hidden shared owner frame.
        myDialog = new ViewOptionsDialog(null, myDummyViewMediator);
        myDialog.setVisible(true);
    }

}

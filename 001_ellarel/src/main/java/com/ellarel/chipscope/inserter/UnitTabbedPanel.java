/*
 * Holds the tabs for one unit, lets the user remove the unit, and steps through the tabs with the
 * Next and Previous buttons. At either end of the tabs, the step passes to the superclass
 * handlers. Showing the panel asks for a wait cursor and starts a worker thread. That thread
 * builds the NGO through DesignManager, then releases the cursor and turns the design manager back
 * on. From the second showing on, the thread also runs the subclass's signal check. Subclasses add
 * tabs with addTab and implement checkWarnSignalConnections.
 */
package com.ellarel.chipscope.inserter;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.MessageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class UnitTabbedPanel extends BasePropertyPanel {

    protected ModelBase          unitModel;

    /**
     * The worker thread clears this on the first showing, so the signal-connection check is
     * skipped that time and runs on each later showing.
     */
    protected boolean            firstSetVisible   = true;

    JButton                      removeUnitButton  = new JButton();

    JPanel                       southPanel        = new JPanel();

    JButton                      nextButton        = new JButton();

    JButton                      previousButton    = new JButton();

    GridBagLayout                gridBagLayout5    = new GridBagLayout();

    JPanel                       centerPanel       = new JPanel();

    BorderLayout                 borderLayout1     = new BorderLayout();

    JLabel                       spacer5           = new JLabel();

    private JTabbedPane          tabbedPane        = new JTabbedPane();

    /**
     * The components are built before the model is stored. Any exception is printed and swallowed,
     * so the panel can end up partly built with no model set.
     */
    public UnitTabbedPanel(UnitModelBase model) {

        super();
        try {
            jbInit();
            setModel(model);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Leaves the model null until setModel is called.
     */
    public UnitTabbedPanel() {

        this(null);
    }

    public ModelBase getModel() {

        return unitModel;
    }

    /**
     * Accepts any ModelBase, but getUnit and adjustNextButton cast it to UnitModelBase, so a model
     * of another type fails with ClassCastException there.
     */
    public void setModel(ModelBase model) {

        this.unitModel = model;
    }

    protected void printWarning(String message) {

        // Level 0 marks warnings and level 1 marks errors. The unit index is put after the prefix,
        // for example "WARNING UNIT2: message".
        MessageManager.out.println(0, "WARNING UNIT" + getUnit() + ": " + message);
    }

    protected void printError(String message) {

        MessageManager.out.println(1, "ERROR UNIT" + getUnit() + ": " + message);
    }

    /**
     * Called on the worker thread after the NGO is built, and only when the panel is shown for the
     * second time or later.
     */
    protected abstract void checkWarnSignalConnections();

    protected void checkNetConnection(String signal) {

        // A null signal, or a source DesignManager cannot find, gives no warning. Only a source
        // primitive equal to "PAD" warns.
        if (null == signal) return;
        String sourcePort = DesignManager.getInstance().getSourcePrimitive(signal);
        if (null != sourcePort && sourcePort.equals("PAD")) printWarning("Connection directly to a PORT component can cause a failure in PAR.");
    }

    public void setVisible(boolean visible) {

        // The thread is created on every call but only started when the panel becomes visible.
        Thread makeNgoThread = new Thread() {

            public void run() {

                // wait half a second before building the NGO
                try {
                    // An interruption during the half-second delay is ignored, and the build goes
                    // ahead.
                    Thread.currentThread().sleep(500);
                }
                catch (Exception exception) {
                }
                ;

                // The input EDIF and output directory must reach DesignManager before makeNgo. The
                // wait cursor requested on show is released only after the build.
                DeviceModel deviceModel = InserterProjectModel.getInstance().getDeviceModel();
                String inputEdif = deviceModel.getDesignInputFile();
                String outputDirectory = deviceModel.getOutputDirectory();
                DesignManager.getInstance().setEdifFile(inputEdif);
                DesignManager.getInstance().setOutputDirectory(outputDirectory);
                DesignManager.getInstance().makeNgo();
                InserterFrame.getInstance().releaseWaitCursor();
                DesignManager.getInstance().enableDesignManager(true);
                if (firstSetVisible) firstSetVisible = false;
                else checkWarnSignalConnections();
            }
        };

        // make the NGO and run the check when set to visible
        if (visible) {
            // The cursor stays busy until the worker thread releases it.
            InserterFrame.getInstance().requestWaitCursor();
            makeNgoThread.start();

            // Runs at once on the calling thread, without waiting for the NGO build.
            adjustNextButton();
        }

        // disable the design manager when hidden
        else {
            // Hiding turns the design manager off right away, while showing turns it back on only
            // after the build ends.
            DesignManager.getInstance().enableDesignManager(false);
        }
        super.setVisible(visible);
    }

    public void destructor() {

        // Each tab's component is walked by index. Those that implement Destructor are torn down
        // before the superclass destructor runs.
        for (int tabIndex = 0; tabIndex < tabbedPane.getTabCount(); ++tabIndex) {
            Component component = tabbedPane.getComponent(tabIndex);
            if (component instanceof Destructor) {
                ((Destructor) component).destructor();
            }
        }
        super.destructor();
    }

    protected int getUnit() {

        // Returns this unit's position in the project, which adjustNextButton compares against the
        // unit count.
        return InserterProjectModel.getInstance().getUnit((UnitModelBase) unitModel);
    }

    /* 
     * remove the unit from the project
     */
    private void removeUnitButton_actionPerformed(ActionEvent e) {

        // With a null parent the dialog has no owner frame. Removal happens only on an explicit
        // Yes.
        int option = JOptionPane.showConfirmDialog(null, "Permanently remove this Unit?", "Remove Unit", JOptionPane.YES_NO_OPTION);
        if (JOptionPane.YES_OPTION == option) {
            InserterProjectModel.getInstance().removeUnitModel((UnitModelBase) unitModel);
        }
    }

    /* 
     * relabel the button based on the unit position
     */
    private void adjustNextButton()
    {

        // The label is reset first, so it goes back to "Next >" whenever the panel is not on the
        // last tab of the last unit. For example, with 3 units and the last tab of unit 2
        // selected, mode 0 gives "Insert >" and any other mode gives "Return to Project
        // Navigator".
        nextButton.setText("Next >");
        // check for last tab in the tabbed pane
        if (tabbedPane.getSelectedIndex() == (tabbedPane.getTabCount() - 1)) {

            //		  check for last unit
            int unitCount = InserterProjectModel.getInstance().getUnitCount();
            if (InserterProjectModel.getInstance().getUnit((UnitModelBase) getModel()) == unitCount - 1) {
                if (CmdLineArgs.getMode() == 0) {
                    nextButton.setText("Insert >");
                }
                else {
                    nextButton.setText("Return to Project Navigator");
                }
            }
        }
    }

    /* 
     * advance the component in the tabbed pane or the unit panels
     */
    private void nextButton_actionPerformed(ActionEvent e) {

        fireNextButtonPressed(new PanelChangeEvent(this));
    }

    /* 
     * step back the component in the tabbed pane or the unit panels
     */
    private void previousButton_actionPerformed(ActionEvent e) {

        firePreviousButtonPressed(new PanelChangeEvent(this));
    }

    /* 
     * check for the last screen
     */
    protected void fireNextButtonPressed(PanelChangeEvent event) {

        // advance the tabbed pane if possible
        int nextIndex = tabbedPane.getSelectedIndex() + 1;
        // With 3 tabs and tab 2 selected, nextIndex is 3, which is not less than 3, so the
        // superclass moves to the next panel instead of changing tabs.
        if (nextIndex >= tabbedPane.getTabCount()) {
            super.fireNextButtonPressed(event);
        }
        else {
            // Changing the selection also fires the change listener, which relabels the button as
            // well.
            tabbedPane.setSelectedIndex(nextIndex);
        }
        // relabel the button based on the unit position
        adjustNextButton();
    }

    protected void firePreviousButtonPressed(PanelChangeEvent event) {

        // step back the tabbed pane if possible
        int previousIndex = tabbedPane.getSelectedIndex() - 1;
        // On the first tab the index would be -1, so the superclass moves to the previous panel.
        if (previousIndex < 0) {
            super.firePreviousButtonPressed(event);
        }
        else {
            tabbedPane.setSelectedIndex(previousIndex);
        }
        // relabel the button based on the unit position
        adjustNextButton();
    }

    public void addTab(String name, JComponent component) {

        // Tabs are appended, so the order of addTab calls is the order Next and Previous walk.
        tabbedPane.add(name, component);
    }

    private void jbInit() throws Exception {

        removeUnitButton.setText("Remove Unit");
        removeUnitButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                removeUnitButton_actionPerformed(e);
            }
        });
        southPanel.setLayout(gridBagLayout5);
        nextButton.setText("Next >");
        nextButton.setMnemonic('x');
        nextButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                nextButton_actionPerformed(e);
            }
        });
        previousButton.setMnemonic('P');
        previousButton.setText("< Previous");
        previousButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                previousButton_actionPerformed(e);
            }
        });
        centerPanel.setLayout(borderLayout1);
        tabbedPane.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {

                tabbedPane_stateChanged(e);
            }
        });
        // Previous sits in column 0 and Next in column 1. The spacer in column 2 has weightx 1.0
        // and takes all the extra width, which pushes Remove Unit in column 4 to the right edge.
        southPanel.add(removeUnitButton, new GridBagConstraints2(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        southPanel.add(previousButton, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        southPanel.add(nextButton, new GridBagConstraints2(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        southPanel.add(spacer5, new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(southPanel, BorderLayout.SOUTH);
        centerPanel.add(tabbedPane, BorderLayout.CENTER);
        add(centerPanel, BorderLayout.CENTER);
    }

    /**
     * Fires on any selection change, including direct tab clicks, so the Next label stays correct
     * without the buttons being used.
     */
    void tabbedPane_stateChanged(ChangeEvent e) {

        // relabel the button based on the unit position
        adjustNextButton();
    }
}

/*
 * Lets the user pick nets for the ATC2 unit's clock and data channels and writes them into the
 * model. It first checks that the design netlist can be read. It then hands the model to the
 * shared hierarchy browser dialog and shows it. Unless Cancel was pressed, it copies the chosen
 * nets back channel by channel and rebuilds the signal tree.
 */
package com.ellarel.chipscope.inserter;

import java.util.List;

import javax.swing.JOptionPane;

/**
 * The Connections tab of the ATC2 property panel.
 *
 */
public class ATC2ConnectionTabPanel extends ConnectionTabPanel {

    /**
     * Creates a new ATC2ConnectionTabPanel with the specified model.
     *
     * @param model The model.
     */
    public ATC2ConnectionTabPanel(ATC2Model model) {
        super(model);
    }

    protected void modifySelectedSignal() {
        // Without a model there is nothing to show or update, so the method returns quietly.
        if(this.model == null) return;

        String net;

        // If the hierarchy cannot be read, the error goes to the message output and to a dialog,
        // and the model is left untouched.
        if(!DesignManager.getInstance().isValidNetlist()) {
            printError("Unable to read design hierarchy");
            JOptionPane.showMessageDialog(
              this,
              "Unable to read design hierarchy.\nMake sure Design Input File is\na valid EDIF netlist.",
              "Design Hierarchy Browser",
              JOptionPane.ERROR_MESSAGE);

            return;
        }

        HierarchyBrowserDialog signalDialog = InserterFrame.getInstance().getHierarchyBrowser();

        // initialize dialog
        signalDialog.setModel(this.model);
        signalDialog.show();

        // check if Cancel was pressed
        if(signalDialog.isCancelPressed()) return;

        // The clock net is read only in state mode; in other modes the stored clock signal is not
        // changed.
        if( ((ATC2Model)this.model).isStateMode() ) {
            net = signalDialog.getClockNet();
            checkNetConnection(net);
            // When nothing was selected, the null net is stored as an empty string.
            if(net == null) net = "";

            ((ATC2Model)this.model).setClockSignal(net, false);
        }

        for(int p = 0; p < ((ATC2Model)this.model).getDataPortCount(); p++) {

            // get all the nets selected
            List nets = signalDialog.getDataNets(p);

            // The list for port p must hold at least getDataPortWidth(p) entries; for a width of
            // 8, entries 0 through 7 are read.
            for(int i = 0; i < ((ATC2Model)this.model).getDataPortWidth(p); i++) {
                net = (String) nets.get(i);
                checkNetConnection(net);
                if(net == null) net = "";

                ((ATC2Model)this.model).setDataSignal(p, i, net, false);
            }

        }

        // The tree is rebuilt once, after every signal has been written, so it shows all the new
        // assignments together.
        this.signalTreePanel.setupSignalTree();

    }

}

package com.ellarel.chipscope.inserter;

/**
 * The property panel showing analyzer core unit properties.
 */
public final class ATC2PropertyPanel extends ATC2TabbedPanel {
    private ATC2PinTableTabPanel pinPanel;
    private ATC2ConnectionTabPanel connectionsPanel;

    /**
     * Creates a new PropertyPanel with the specified
     * ATC2Model model.
     *
     * @param atc The model.
     */
    public ATC2PropertyPanel(ATC2Model atc) {
        // Any exception is only printed, so a failure here can leave pinPanel null and
        // applyAllParameters would then throw.
        try {
            setModel(atc);

            // setup
            setTitle("ATC2");
            setDescription("Select ATC2 Options");

            // add pin parameters tab
            pinPanel = new ATC2PinTableTabPanel(atc);
            addTab("Pin Selection Parameters", pinPanel);

            // add net connections tab
            connectionsPanel = new ATC2ConnectionTabPanel(atc);
            addTab("Net Connections", connectionsPanel);

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the pin table holds parameters to apply; the connections tab writes to the model as
     * soon as nets are chosen.
     */
    public void applyAllParameters() {
        pinPanel.table.applyAllParameters();
    }

}

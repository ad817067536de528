/*
 * Tabbed property panel for an ATCModel, with trigger, capture and connection tabs added in that
 * order and each built on the same model. Any exception during construction is printed and
 * swallowed, which can leave the panel partly built.
 */
package com.ellarel.chipscope.inserter;

import java.awt.BorderLayout;

public class ATCPropertyPanel extends ILATabbedPanel {

  private TriggerTabPanel triggerTabPanel;
  private ILAConnectionTabPanel connectionsPanel;
  private ATCCapturePanel capturePanel;
  private BorderLayout borderLayout1 = new BorderLayout();

  public ATCPropertyPanel(ATCModel model) {
    try {
      setModel(model);
      capturePanel = new ATCCapturePanel(model);
      connectionsPanel = new ILAConnectionTabPanel(model);
      triggerTabPanel = new TriggerTabPanel(model);

      addTab("Trigger Settings", triggerTabPanel);
      addTab("Capture Settings", capturePanel);
      addTab("Connection Settings", connectionsPanel);

      setTitle("ILA/ATC");
      setDescription("Select Agilent Trace Core Options");
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Passes a null model to setModel and to every tab.
   */
  public ATCPropertyPanel() {
    this(null);
  }

  private void jbInit() throws Exception {
  }
}

/*
 * Shows the nets connected to a debug core as a set of tabs, one per signal role, and lets the
 * user reorder, add and remove signals. setModel checks the concrete type of the unit model,
 * rebuilds the clock, trigger and data tab models and their panels from it, and installs them in
 * tabGroup. The getters then read nets back from those tab models. The fields for a role stay null
 * whenever the current model has no tab for it, and the getters return empty values in that case.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.coremanager.tabbedport.DefaultTabbedPortModel;
import com.ellarel.chipscope.coremanager.tabbedport.TabbedPanelGroup;
import com.ellarel.chipscope.coremanager.tabbedport.TabbedPortPanel;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class NetSelectionPanel extends JPanel 
                                	 {
  /*----------------------------------------------------------*/ 
  /*                  Instance Variables                      */
  /*----------------------------------------------------------*/
  private UnitModelBase model = null;

  /**
   * Tab panel and backing model for the single clock net; both are null for an ATC2Model that is
   * not in state mode.
   */
  TabbedPortPanel       clockTab          = null;
  DefaultTabbedPortModel clockModel        = null;

  /**
   * Trigger tab pair; setATC2Model clears both, so they are set only by an ILAModelBase.
   */
  TabbedPortPanel       triggerTab         = null;
  DefaultTabbedPortModel triggerModel       = null;

  /**
   * Data tab pair; null for an ILAModelBase whose trigger ports also serve as data, since those
   * nets then sit in the trigger tab.
   */
  TabbedPortPanel       dataTab           = null;
  DefaultTabbedPortModel dataModel         = null;

  /*----------------------------------------------------------*/ 
  /*                   XDS Instance Variables                 */
  /*----------------------------------------------------------*/
  BorderLayout borderLayout1 = new BorderLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel eastPanel = new JPanel();
  JLabel netSelectionLabel = new JLabel();
  JPanel centerPanel = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Holds the tabs built by setModel and receives every move, add and remove request made on this
   * panel.
   */
  TabbedPanelGroup tabGroup = new TabbedPanelGroup();

  /*----------------------------------------------------------*/ 
  /*                  Public API                              */
  /*----------------------------------------------------------*/
  public NetSelectionPanel() {
    // A failure while building the layout is only printed, so construction still returns a panel
    // that may be only partly laid out.
    try {
      jbInit();
      osInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Reads channel 0 of port 0 of the clock tab model, where the clock builders store it; returns
   * the empty string when there is no clock tab.
   */
  public String getClockNet() {
    String net = "";
    if (clockModel != null) {
      net = clockModel.getChannel(0,0);
    }
    return net;
  }
  /**
   * Returns the trigger model's channel list for the port, or a new empty Vector when there is no
   * trigger tab, as for any ATC2Model.
   */
  public List getTriggerNets( int port ) {
    List list = new Vector();
    if (triggerModel != null) {
      list = triggerModel.getChannelList( port );
    }
    return list;
  }
  /**
   * Falls back to an empty Vector when dataModel is null; for an ILA core whose trigger ports are
   * also data, read data nets with getTriggerNets instead.
   */
  public List getDataNets( int port ) {
    List list = new Vector();
    if (dataModel != null) {
      list = dataModel.getChannelList( port );
    }
    return list;
  }
	
	/**
	 * This and the next three methods forward straight to tabGroup and neither read nor change
	 * this panel's fields.
	 */
	public void moveSelectedSignalsDown() {
		tabGroup.moveSelectedSignalsDown();
	}
	
	public void moveSelectedSignalsUp() {
		tabGroup.moveSelectedSignalsUp();
	}
	
  public void addSignals( List signals  ) {
    tabGroup.addSignals( signals );
  }

  public void removeSelectedSignals() {
    tabGroup.removeSelectedSignals();
  }
  /*----------------------------------------------------------*/ 
  /*                 Implementation Methods                   */
  /*----------------------------------------------------------*/
  private int getTriggerPortCount() {
    // Zero unless the model is an ILAModelBase.
    int count = 0;
    if (model instanceof ILAModelBase) {
      count = ((ILAModelBase)model).getTriggerPortCount();
    } 
    return count;
  }
  private int getDataPortCount(){
    // Defaults to one port, the same single port the ILA data tab is built with; only an ATC2Model
    // reports its own count.
    int count = 1;
    if (model instanceof ATC2Model) {
      count = ((ATC2Model)model).getDataPortCount();
    } 
    return count;
  }
  private int getTriggerPortWidth( int port ) {
    int width = 0;
    if (model instanceof ILAModelBase) {
      width = ((ILAModelBase)model).getTriggerPortWidth(port);
    } 
    return width;
  }
  private int getDataPortWidth( int port ) {
    int width = 0;
    if (model instanceof ILAModelBase) {
      width = ((ILAModelBase)model).getDataPortWidth();
    } 
    // This check runs second, so the ATC2 per-port width wins if the model matches both types; the
    // ILA width ignores port because ILA data has one port.
    if (model instanceof ATC2Model) {
      width = ((ATC2Model)model).getDataPortWidth(port);
    }
    return width;
  }
  private boolean getTriggerEqualsData() {
    // False unless the model is an ILAModelBase; getTriggerPortIsData below uses the same default.
    boolean result = false;
    if (model instanceof ILAModelBase) {
      result = ((ILAModelBase)model).getTriggerEqualsData();
    } 
    return result;    
  }
  private boolean getTriggerPortIsData( int port ) {
    boolean result = false;
    if (model instanceof ILAModelBase) {
      result = ((ILAModelBase)model).getTriggerPortIsData(port);
    } 
    return result;    
  }
  private void addSignalsError(String msg) {   
    JOptionPane.showMessageDialog(this,msg,"Modify Net Connections Error",JOptionPane.ERROR_MESSAGE);
  }
  /**
   * Returns the option the user chose, YES_OPTION or NO_OPTION, or CLOSED_OPTION if the dialog is
   * closed.
   */
  private int addSignalsConfirmation(String msg) {   
    int result = JOptionPane.showConfirmDialog(
      this,msg,"Modify Net Connections Warning",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE
    );
    return result;
  }
    /**
     * The model is stored first so the private port queries see it. A model of neither type leaves
     * every tab field and tabGroup as the last call left them. A model of both types ends up with
     * the ATC2 layout, because that branch runs last.
     */
    public void setModel( UnitModelBase model ) {
        this.model = model;
        if (model instanceof ILAModelBase) {
            setILAModel((ILAModelBase)model);
        }
        if (model instanceof ATC2Model) {
            setATC2Model((ATC2Model)model);
        }
    }
    private DefaultTabbedPortModel createATC2ClockTabModel(ATC2Model atc2) {
        // One port with one channel, the clock signal, placed at (0,0), where getClockNet reads
        // it.
        String clock = atc2.getClockSignal();
        DefaultTabbedPortModel model = new DefaultTabbedPortModel();
        model.setPortName( "CP" );
        model.setPortCount( 1 );
        model.setChannelCount( 0, 1 );
        model.setChannel( 0,0,clock );
        return model;
    }
    private DefaultTabbedPortModel createATC2DataTabModel(ATC2Model atc2) {
        DefaultTabbedPortModel model = new DefaultTabbedPortModel();
        model.setPortName( "SB" );
        model.setPortCount( atc2.getDataPortCount() );
        // One tab port per data port, each sized to that port's width; for example, two ports of
        // widths 8 and 4 give channel counts 8 and 4 and 12 setChannel calls.
        for (int port=0; port < atc2.getDataPortCount(); port++) {
            int width = atc2.getDataPortWidth(port);
            model.setChannelCount( port, width );
            for (int width_index=0; width_index < width; width_index++) {
                model.setChannel( port, width_index, atc2.getDataSignal(port, width_index) );
            }
        }
        return model;
    }
    private void setATC2Model(ATC2Model atc2) {
        // ATC2 cores get no trigger tab, so old ILA trigger state is dropped and getTriggerNets
        // returns empty lists.
        triggerModel = null;
        triggerTab = null;
        dataModel = createATC2DataTabModel( atc2 );
        dataTab = new TabbedPortPanel( dataModel );
        // In state mode a clock tab comes before the data tab; otherwise the clock fields are
        // cleared and data is the only tab, so the data tab index is 1 in one mode and 0 in the
        // other.
        if (atc2.isStateMode()) {
            clockModel = createATC2ClockTabModel( atc2 );
            clockTab   = new TabbedPortPanel( clockModel );
            tabGroup.setTabCount( 2 );
            tabGroup.setTab( 0, clockTab, "Clock Signals");
            tabGroup.setTab( 1, dataTab, "Data Signals");
        } else {
            clockModel = null;
            clockTab   = null;
            tabGroup.setTabCount( 1 );
            tabGroup.setTab( 0, dataTab,  "Data Signals");
        }
    }
  private DefaultTabbedPortModel createILAClockTabModel(ILAModelBase ilaModel) {
    String clock = ilaModel.getClockSignal();
    DefaultTabbedPortModel model = new DefaultTabbedPortModel();
    model.setPortName( "CP" );
    model.setPortCount( 1 );
    model.setChannelCount( 0, 1 );
    model.setChannel( 0,0,clock );
    return model;
  }
  private DefaultTabbedPortModel createILATriggerTabModel(ILAModelBase ilaModel) {
    DefaultTabbedPortModel model = new DefaultTabbedPortModel();
    model.setPortName( "TP" );
    model.setPortCount( ilaModel.getTriggerPortCount() );
    // Fills each trigger port up to its own width, asking the model for every signal by port and
    // bit index.
    for (int port=0; port < ilaModel.getTriggerPortCount(); port++) {
      int width = ilaModel.getTriggerPortWidth(port);
      model.setChannelCount( port, width );
      for (int width_index=0; width_index < width; width_index++) {
        model.setChannel( port, width_index, ilaModel.getTriggerSignal(port, width_index) );
      }
    }
    return model;
  }
  /**
   * Unlike the ATC2 data model, ILA data is a single port 0 whose width comes from
   * getDataPortWidth.
   */
  private DefaultTabbedPortModel createILADataTabModel(ILAModelBase ilaModel) {
    DefaultTabbedPortModel model = new DefaultTabbedPortModel();
    model.setPortName( "DP" );
    model.setPortCount( 1 );
    int width = ilaModel.getDataPortWidth();
    model.setChannelCount( 0, width );
    for (int i=0; i < width; i++) {
      model.setChannel( 0, i, ilaModel.getDataSignal(i) );
    }
    return model;
  }
  private void setILAModel(ILAModelBase ilaModel) {
    // An ILA model always gets clock and trigger tabs; only the data tab depends on
    // getTriggerEqualsData.
    clockModel = createILAClockTabModel(ilaModel);
    clockTab   = new TabbedPortPanel( clockModel );  
    triggerModel = createILATriggerTabModel(ilaModel);
    triggerTab   = new TabbedPortPanel( triggerModel );
    // With separate data, three tabs are shown; when trigger ports double as data, the data fields
    // are nulled and the trigger tab is relabelled to cover both.
    if (!ilaModel.getTriggerEqualsData() ) {
      dataModel = createILADataTabModel(ilaModel);
      dataTab   =  new TabbedPortPanel( dataModel );
      tabGroup.setTabCount( 3 );
      tabGroup.setTab( 0, clockTab,   "Clock Signals");
      tabGroup.setTab( 1, triggerTab, "Trigger Signals");
      tabGroup.setTab( 2, dataTab,    "Data Signals");
    } else {
      dataModel = null;
      dataTab   = null;
      tabGroup.setTabCount( 2 );
      tabGroup.setTab( 0, clockTab,   "Clock Signals");
      tabGroup.setTab( 1, triggerTab, "Trigger/Data Signals");
    }
  }
  private void osInit() {
    if (StaticUtil.runningWindows()) {
      
    }
  }
  private void jbInit() throws Exception {
    eastPanel.setLayout(gridBagLayout2);
    setLayout(borderLayout1);
    // Style 1 is Font.BOLD.
    netSelectionLabel.setFont(new java.awt.Font("Dialog", 1, 12));
    netSelectionLabel.setText("Net Selections");
    centerPanel.setLayout(borderLayout2);
    centerPanel.add(tabGroup, BorderLayout.CENTER);
    // eastPanel is added at CENTER, so it fills this whole panel.
    add(eastPanel, java.awt.BorderLayout.CENTER);
    // Row 1 has weights 1.0 and BOTH fill, so the tab area takes all spare space, while the label
    // in row 0 stays at its natural size, anchored west.
    eastPanel.add(centerPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0));
    eastPanel.add(netSelectionLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
  }
}

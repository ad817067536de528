package com.ellarel.chipscope.inserter;

/**
 * <code>ILAProPropertyPanel</code> passes the model to its internal tabs. 
 *
 */
public class ILAProPropertyPanel extends ILATabbedPanel {
    
    /**
     * Components of this container
     */
    private TriggerTabPanel       triggerTabPanel;
    private ILACaptureTabPanel      capturePanel;
    private ILAConnectionTabPanel     connectionsPanel;

    /**
     * Constructor for <code>ILAProPropertyPanel</code> takes a <code>ILAProModel</code> object.
     */
    public ILAProPropertyPanel ( ILAProModel model ) {
        // The no-model super constructor is used; setModel inside the try supplies the model.
        super ();
        
        // Any exception while building the tabs is only printed, so the panel may end up with
        // fewer than three tabs.
        try {    
            setModel( model );
            setTitle ("ILA");
            setDescription("Select Integrated Logic Analyzer Options");

            //Show the tabbed panel 
            triggerTabPanel = new TriggerTabPanel( model );
            addTab( "Trigger Parameters", triggerTabPanel );
            
            capturePanel = new ILACaptureTabPanel( model );
            addTab( "Capture Parameters", capturePanel );
            
            connectionsPanel = new ILAConnectionTabPanel( model );
            addTab( "Net Connections", connectionsPanel );
            
        } catch( Exception e ) {
            e.printStackTrace();
        }


        
    } // end constructor
    
} // end ILAProPropertyPanel

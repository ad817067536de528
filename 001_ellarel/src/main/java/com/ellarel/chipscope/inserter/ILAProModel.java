package com.ellarel.chipscope.inserter;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Model of ILAPro
 */
public final class ILAProModel extends ILAModelBase {

    private static final String MODELNAME = "ILAPROMODEL";
    
    // Prefix for ilapro model parameters
    private static final String ILAPROPREFIX = "ilapro.";
    // Parameter names (keys) to set/get properties for ilapro
    private static final String PARAM_enableGaps = "enableGaps";
    private static final String PARAM_enableTimestamps = "enableTimestamps";
    private static final String PARAM_timestampWidth = "timestampWidth";
    private static final String PARAM_timestampDepth = "timestampDepth";
    private static final String[] validILAPROParameters = {PARAM_enableGaps, PARAM_enableTimestamps, 
    PARAM_timestampWidth, PARAM_timestampDepth};

    public static final String[] DATADEPTH = {"256", "512", "1024", "2048", "4096"};

    public static final String[] DATADEPTH_V2 = {"512", "1024", "2048", "4096", "8192", "16384"};

    /**
     * Apply all the parameters
     */
    public void applyAllParameters () {
        // Base parameters are re-announced first, then the four ILAPro ones, so listeners that
        // depend on base values see them before the ILAPro ones.
        super.applyAllParameters();
        fireEnableGapsChanged( new ILAModelChangeEvent( this ) );
        fireEnableTimestampsChanged( new ILAModelChangeEvent( this ) );
        fireTimestampWidthChanged( new ILAModelChangeEvent( this ) );
        fireTimestampDepthChanged( new ILAModelChangeEvent( this ) );
    }
    
    /**
     * Clear all signals
     */
    public void clearSignals() {

        super.clearSignals();
        
    } 
    
    /**
     * Set the default (ILAPRO specific) values to be used in the ILAPRO Model
     */
    public void setDefaultValues () {

        super.setDefaultValues();
        // Defaults turn timestamps and gaps off with width and depth 0; readProperties falls back
        // to 16 and 512 instead when the keys are missing.
        setEnableTimestamps( false, true );
        setEnableGaps( false, true );
        setTimestampWidth( 0, true );
        setTimestampDepth( 0, true );
        // set data depth based on bram
        Integer dd = new Integer(DATADEPTH[0]);
        DeviceModel devModel = InserterProjectModel.getInstance().getDeviceModel();
        if ( devModel != null ) {
            if ( devModel.is16KBramFamily() ) {
                dd = new Integer(DATADEPTH_V2[0]);
            }
        }
        setDataDepth( dd, true );
        
    }
    
    /**
      * Finds if this is a valid parameter of this module, to read it from the file
     * @param param
     * @return boolean - Is this a valid parameter
     */
    protected boolean isValidParameter( String param ) {

        // Base parameters are checked first; only names the base rejects are tested against the
        // ILAPro list.
        boolean valid = super.isValidParameter( param );
        if ( valid == false ) {
            valid = ModelBase.isValidParameter( validILAPROParameters, param );
        }
        return valid;

    } 
    
    /**
     * Whether this Model is the correct Model and not a base class (abstract methods)
     * @return boolean - True if (derived class) Model, False if base class
     */
    public boolean isValidModel () {
        return true;
    }
    
    /**
     * Read the parameters from the properties based on MODULE_PREFIX
     * @param properties The Properties to read from
     * @param MODULE_PREFIX The prefix for the property to be read. For example, unit.0.1.
     */
    public void readProperties ( Properties properties, String MODULE_PREFIX) {

        // Every setter here passes fireEvent false, so no events fire while reading. The model is
        // then marked unchanged and applyAllParameters sends a single round of events.
        super.readProperties(properties, MODULE_PREFIX);
        
        boolean enableGaps = getProperty( properties, MODULE_PREFIX + PARAM_enableGaps, false);
        setEnableGaps( enableGaps, false );
        boolean enableTimestamps = getProperty( properties, MODULE_PREFIX + PARAM_enableTimestamps, false);
        setEnableTimestamps( enableTimestamps, false );
        int timestampWidth = getProperty( properties, MODULE_PREFIX + PARAM_timestampWidth, 16 );
        setTimestampWidth( timestampWidth, false );
        int timestampDepth = getProperty( properties, MODULE_PREFIX + PARAM_timestampDepth, 512 );
        setTimestampDepth( timestampDepth, false );

        setModelHasChanged(false);

        applyAllParameters();

    } 
    
    //----
    //Methods to get and set the parameters
    //This layer returns ila options based on the device and additional options
    //based on selections made in the GUI
    //----
    
    public String getCoregenCompType() {
        return "ila_pro";
    }
    
    public String getCoregenCompName() {
        // The unit number comes from the project model, so the name changes if this model moves to
        // a different unit index, e.g. unit 2 gives "ila_pro_2".
        int unit = 0;

        unit = InserterProjectModel.getInstance().getUnit( this );
        return "ila_pro_" + Integer.toString( unit );
    }
    
   /**
     * Set the parameters for the Coregen Model.  These are:
    * in java:  -enableGaps
    * in coregen: -enablegap
    * 
    * in java:  -enableTimestamps
    * in coregen: -enabletimestamps
    */
    public List getCoregenParams () {
        ILAProModel ilaModel = this;
        String instName = getCoregenCompName();
        // The device model is dereferenced here without a null check, so a project must have a
        // device model before coregen parameters are built.
        String outputPath = InserterProjectModel.getInstance().getDeviceModel().getOutputDirectory();
        
        List params = super.getCoregenParams();
        if ( ilaModel.getEnableGaps () ) {
            //no params to add, just setting it
            params.add("-enablegap");
        }
        
        // Depth and width are added only while timestamps are on, appended with no separator, e.g.
        // depth 512 gives "-timestampdepth512".
        if ( ilaModel.getEnableTimestamps () ) {
            params.add("-enabletimestamps");
            params.add("-timestampdepth"+ilaModel.getTimestampDepth());
            params.add("-timestampwidth"+ilaModel.getTimestampWidth());
        }
    
        return params;
    }
    
    public String getModelPrefix () {
        return ILAPROPREFIX;
    }
    

    
    /**
     * Clamps the stored depth to the range of the architecture: 256..4096 for 4K BRAM, otherwise
     * 512..16384. Values in between come back unchanged, e.g. 100 gives 256 on 4K and 512
     * otherwise; 20000 gives 16384 on the larger architecture.
     */
    public int getDataDepth () {
        int currentDataDepth = super.getDataDepth();
        String tmpStr = Integer.toString( currentDataDepth );
        if ( InserterProjectModel.getInstance().getDeviceModel().is4KBramArchitecture() ) {
            if ( currentDataDepth == 256 || currentDataDepth <= 256 ) {
                return 256;
            } else if ( currentDataDepth == 4096 || currentDataDepth >= 4096 ) {
                return 4096;
            }
        } else {
            if ( currentDataDepth == 512 || currentDataDepth <= 512 ) {
                return 512;
            } else if ( currentDataDepth == 16384 || currentDataDepth >= 16384 ) {
                return 16384;
            }
        }
        return super.getDataDepth();
    }
    
    // Parameter methods

    /**
     * Get the state enableGaps
     * @return boolean - True when enabled
     */
    public boolean getEnableGaps () {
        return getParameter( PARAM_enableGaps, false);
    } 
    /**
     * Set the state enableGaps
     * @param setting - The parameter Gaps
     * @param fireEvent - FireEvent if parameter has changed
     */
    public void setEnableGaps( boolean setting, boolean fireEvent ) {
        // With fireEvent true, the generic parameter event fires first, then the ILAPro-specific
        // one; the other three setters follow the same order.
        setParameter( PARAM_enableGaps, setting, fireEvent );
        if (fireEvent) fireEnableGapsChanged( new ILAModelChangeEvent( this ) );
    }
    
    /**
     * Get the state enableTimestamps
     * @return boolean - True when enabled
     */
    public boolean getEnableTimestamps () {
        return getParameter( PARAM_enableTimestamps, false);
    } 
    /**
     * Set the state enableTimestamps
     * @param setting - The parameter timestamps
     * @param fireEvent - FireEvent if parameter has changed
     */
    public void setEnableTimestamps( boolean setting, boolean fireEvent ) {
        setParameter( PARAM_enableTimestamps, setting, fireEvent );
        if (fireEvent) fireEnableTimestampsChanged( new ILAModelChangeEvent( this ) );
    }
    
    /**
     * Get the state timestampWidth
     * @return int - the width
     */
    public int getTimestampWidth () {
        return getParameter( PARAM_timestampWidth, 0);
    } 
    /**
     * Set the state timestampWidth
     * @param setting - The parameter timestamps
     * @param fireEvent - FireEvent if parameter has changed
     */
    public void setTimestampWidth( int setting, boolean fireEvent ) {
        setParameter( PARAM_timestampWidth, setting, fireEvent );
        if (fireEvent) fireTimestampWidthChanged( new ILAModelChangeEvent( this ) );


    }
    
    /**
     * Get the state timestampDepth
     * @return int - the depth
     */
    public int getTimestampDepth () {
        return getParameter( PARAM_timestampDepth, 0);
    } 
    /**
     * Set the state timestampDepth
     * @param setting - The parameter timestamps
     * @param fireEvent - FireEvent if parameter has changed
     */
    public void setTimestampDepth( int setting, boolean fireEvent ) {
        setParameter( PARAM_timestampDepth, setting, fireEvent );
       if (fireEvent) fireTimestampDepthChanged( new ILAModelChangeEvent( this ) );

    }


    //----
    //ModelChange listeners
    //----
    
    public String getModelName() {
        // The model name carries the unit number, e.g. "ILAPROMODEL<3>".
        int unit = -1;

        unit = getUnitNumber();
        
        return MODELNAME + "<" + unit + ">";
    }    
    
    /**
     * Fire the event to listeners
     * @param e - ILAModelChangeEvent
     */
     protected void fireEnableGapsChanged ( ILAModelChangeEvent e ) {

        // Only listeners that implement ILAProModelChangeListener are notified; plain ILA
        // listeners on the same list are skipped. The count is read once before the loop.
        Vector listeners;
        int count;

        if ( ILAModelChangeListeners != null ) {
            listeners = ILAModelChangeListeners;
            count = listeners.size();
            for ( int i = 0; i < count; i++ ) {
           if ( listeners.elementAt( i ) instanceof ILAProModelChangeListener ) {
               ((ILAProModelChangeListener)listeners.elementAt( i )).enableGapsChanged( e );
           }
            }
        }
    }
    
    /**
     * Fire the event to listeners
     * @param e - ILAModelChangeEvent
     */
     protected void fireEnableTimestampsChanged ( ILAModelChangeEvent e ) {
        Vector listeners;
        int count;

        if ( ILAModelChangeListeners != null ) {
            listeners = ILAModelChangeListeners;
            count = listeners.size();
            for ( int i = 0; i < count; i++ ) {
           if ( listeners.elementAt( i ) instanceof ILAProModelChangeListener ) {
               ((ILAProModelChangeListener)listeners.elementAt( i )).enableTimestampsChanged( e );
           }
            }
        }
    }
    
    /**
     * Fire the event to listeners
     * @param e - ILAModelChangeEvent
     */
     protected void fireTimestampWidthChanged( ILAModelChangeEvent e ) {

        Vector listeners;
        int count;

        if ( ILAModelChangeListeners != null ) {
            listeners = ILAModelChangeListeners;
            count = listeners.size();
            for ( int i = 0; i < count; i++ ) {
           if ( listeners.elementAt( i ) instanceof ILAProModelChangeListener ) {
               ((ILAProModelChangeListener)listeners.elementAt( i )).timestampWidthChanged( e );
           }
            }
        }
    }
    
    /**
     * Fire the event to listeners
     * @param e - ILAModelChangeEvent
     */
     protected void fireTimestampDepthChanged( ILAModelChangeEvent e ) {

        Vector listeners;
        int count;

        if ( ILAModelChangeListeners != null ) {
            listeners = ILAModelChangeListeners;
            count = listeners.size();
            for ( int i = 0; i < count; i++ ) {
           if ( listeners.elementAt( i ) instanceof ILAProModelChangeListener ) {
               ((ILAProModelChangeListener)listeners.elementAt( i )).timestampDepthChanged( e );
           }
            }
        }
    }
    
}

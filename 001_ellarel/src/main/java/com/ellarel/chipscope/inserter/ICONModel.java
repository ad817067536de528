/*
 * Holds six ICON core settings (two external trigger enables, two trigger pin names, a
 * BUFG-insertion switch and a boundary scan chain number) in the parameter store inherited from
 * ModelBase, and tells registered ICONModelChangeListeners when they change. Each setter writes
 * through setParameter and, only when its undoable flag is true, fires the matching event on the
 * caller's thread. setDefaultValues and readProperties call every setter with undoable true and
 * then clear the changed flag. getCoregenParams joins the BUFG setting with device and unit data
 * from the InserterProjectModel singleton into an argument list. Adding or removing a listener
 * replaces the listener Vector with an edited copy, so a fire loop keeps walking a list that does
 * not change under it.
 */
package com.ellarel.chipscope.inserter;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

public final class ICONModel extends ModelBase
{
    // the name of this model...
    private final static String MODELNAME = "ICONMODEL";

    // the prefix used for properties relevant to this model...
    private final static String ICONPREFIX = "icon.";

    // predefined parameter names
    public static final String PARAM_enableExtTriggerIn = "enableExtTriggerIn";
    public static final String PARAM_enableExtTriggerOut = "enableExtTriggerOut";
    public static final String PARAM_triggerInPinName = "triggerInPinName";
    public static final String PARAM_triggerOutPinName = "triggerOutPinName";
    public static final String PARAM_disableBUFGInsertion = "disableBUFGInsertion";
    public static final String PARAM_boundaryScanChain = "boundaryScanChain";

    /**
     * isValidParameter passes this array, together with the key, to ModelBase.isValidParameter, so
     * a new PARAM_ constant also belongs here.
     */
    private final static String[] validParameters = { 
        PARAM_enableExtTriggerIn,
        PARAM_enableExtTriggerOut,
        PARAM_triggerInPinName,
        PARAM_triggerOutPinName,
        PARAM_disableBUFGInsertion,
        PARAM_boundaryScanChain,
    };
    
    public final static String[] BSCANCHAIN = { "USER1", "USER2" };

    /** 
     * Event listeners that want to know about changes to the model
     */
    private transient Vector ICONModelChangeListeners;

    /**
     * Fires all six events whether or not any value changed, so listeners can resynchronise with
     * the current state; each event is a fresh object whose source is this model.
     */
    public void applyAllParameters()
    {
        fireEnableExtTriggerInChanged(new ICONModelChangeEvent(this));
        fireEnableExtTriggerOutChanged(new ICONModelChangeEvent(this));
        fireTriggerInPinNameChanged(new ICONModelChangeEvent(this));
        fireTriggerOutPinNameChanged(new ICONModelChangeEvent(this));
        fireDisableBUFGInsertionChanged(new ICONModelChangeEvent(this));
        fireBoundaryScanChainChanged(new ICONModelChangeEvent(this));
    }
    
    public void setDefaultValues()
    {
        // Emptying paramList first drops any stored entries besides the six keys set below.
        paramList.clear();
        
        // Every default is written with undoable true, so each setter also fires its event and
        // listeners receive six notifications.
        setEnableExtTriggerIn(false, true);
        setEnableExtTriggerOut(false, true);
        setExtTriggerInPinName("", true);
        setExtTriggerOutPinName("", true);
        setDisableBUFGInsertion(false, true);
        setBoundaryScanChain(0, true);
        
        // Runs after the six setters, so the defaults themselves leave the changed flag false.
        setModelHasChanged(false);
    }

    protected boolean isValidParameter(String key)
    {
        return ModelBase.isValidParameter(validParameters, key);
    }
  
    /**
     * There is no cross-check between parameters, so any combination of values counts as valid.
     */
    public boolean isValidModel()
    {
        return true;
    }

    /**
     * Keys are the prefix joined to the parameter name; with prefix "icon." the chain number is
     * read from "icon.boundaryScanChain". The last getProperty argument gives each key's default:
     * false, "" or 0.
     */
    public void readProperties(Properties props, String prefix)
    {
        setEnableExtTriggerIn(getProperty(props, prefix + PARAM_enableExtTriggerIn, false), true);
        setEnableExtTriggerOut(getProperty(props, prefix + PARAM_enableExtTriggerOut, false), true);
        setExtTriggerInPinName(getProperty(props, prefix + PARAM_triggerInPinName, ""), true);
        setExtTriggerOutPinName(getProperty(props, prefix + PARAM_triggerOutPinName, ""), true);
        setDisableBUFGInsertion(getProperty(props, prefix + PARAM_disableBUFGInsertion, false), true);
        setBoundaryScanChain(getProperty(props, prefix + PARAM_boundaryScanChain, 0), true);

        // Cleared only after all six setters have run, so loaded values start out marked
        // unchanged.
        setModelHasChanged(false);
    }
 
    //
    // enable external trigger in setter/getter
    //
    public boolean getEnableExtTriggerIn()
    {
        return getParameter(PARAM_enableExtTriggerIn, false);
    }
    
    public void setEnableExtTriggerIn(boolean enable, boolean undoable)
    {
        setParameter(PARAM_enableExtTriggerIn, enable, undoable);
        
        // With undoable false the value is stored, but no listener is notified.
        if (undoable)
            fireEnableExtTriggerInChanged(new ICONModelChangeEvent(this));
    }

    //
    // enable external trigger out setter/getter
    //
    public boolean getEnableExtTriggerOut()
    {
        return getParameter(PARAM_enableExtTriggerOut, false);
    }
    
    public void setEnableExtTriggerOut(boolean enable, boolean undoable)
    {
        setParameter(PARAM_enableExtTriggerOut, new Boolean(enable), undoable);
        
        if (undoable)
            fireEnableExtTriggerOutChanged(new ICONModelChangeEvent(this));
    }

    //
    // external trigger in pin name setter/getter
    //
    public String getExtTriggerInPinName()
    {
        return getParameter(PARAM_triggerInPinName, "");
    }

    public void setExtTriggerInPinName(String pin, boolean undoable)
    {
        // A null pin is stored as "", which matches the getter's default, so callers never get
        // null back.
        if (pin == null) pin = "";
        setParameter(PARAM_triggerInPinName, pin, undoable);
        
        if (undoable)
            fireTriggerInPinNameChanged(new ICONModelChangeEvent(this));
    }

    //
    // external trigger out pin name setter/getter
    //
    public String getExtTriggerOutPinName()
    {
        return getParameter(PARAM_triggerOutPinName, "");
    }

    public void setExtTriggerOutPinName(String pin, boolean undoable)
    {
        if (pin == null) pin = "";
        setParameter(PARAM_triggerOutPinName, pin, undoable);
        
        if (undoable)
            fireTriggerOutPinNameChanged(new ICONModelChangeEvent(this));
    }

    //
    // disable bufg insertion setter/getter
    //
    public boolean getDisableBUFGInsertion()
    {
        return getParameter(PARAM_disableBUFGInsertion, false);
    }

    public void setDisableBUFGInsertion(boolean disable, boolean undoable)
    {
        setParameter(PARAM_disableBUFGInsertion, disable, undoable);
        
        if (undoable)
            fireDisableBUFGInsertionChanged(new ICONModelChangeEvent(this));
    }

    //
    // boundary scan chain setter/getter
    //
    public int getBoundaryScanChain()
    {
        return getParameter(PARAM_boundaryScanChain, 0);
    }

    public void setBoundaryScanChain(int bscanChain, boolean undoable)
    {
        // Any int is stored as given; no check is made against the two BSCANCHAIN entries.
        setParameter(PARAM_boundaryScanChain, bscanChain, undoable);
        
        if (undoable)
            fireBoundaryScanChainChanged(new ICONModelChangeEvent(this));
    }

    /**
     * Fixed component name, used by getCoregenParams as the -compname value.
     */
    public String getCoregenCompName()
    {
        return "icon_pro";
    }
    
    /**
     * For a device family F, an output directory D, BUFG insertion left enabled and 2 units, the
     * result is icon_pro, -compname=icon_pro, -outputdirectory=D, -devicefamily=F, -numports=2.
     * The trigger and scan chain settings are not part of the list. The project's device model
     * must be set, or the call below throws a NullPointerException.
     */
    public List getCoregenParams()
    {
        ICONModel model = this;

        String compName = model.getCoregenCompName();

        DeviceModel device = InserterProjectModel.getInstance().getDeviceModel();
        String outputDir = device.getOutputDirectory();
        
		Vector params = new Vector();
		// The component token comes first, ahead of every option.
		params.add("icon_pro");
		params.add("-compname=" + compName);
        params.add("-outputdirectory=" + outputDir);

		String archStr = device.getDeviceFamilyStr();
		params.add("-devicefamily=" + archStr);

		// A bare switch with no value; it is left out entirely when BUFG insertion is not
		// disabled, and when present it goes before -numports.
		if(model.getDisableBUFGInsertion()==true)
			params.add("-disablebufg");

		// The port count comes from the project's unit count, not from this model.
		int unitCount = InserterProjectModel.getInstance().getUnitCount();
		params.add("-numports=" + unitCount);

        return params;
    }

    public String getModelName()
    {
        return MODELNAME;
    }

    public String getModelPrefix()
    {
        return ICONPREFIX;
    }
    
    /**
     * Allows model listeners to remove themselves from the model's listener list.
     *
     * @param l A listener that wants to stop getting parameter change notifications.
     */
    public synchronized void removeICONModelChangeListener(ICONModelChangeListener l)
    {
        // Removing from a list that was never created, or removing an absent listener, does
        // nothing.
        if(ICONModelChangeListeners == null)
        {
            return;
        }
        
        if (!ICONModelChangeListeners.contains(l))
            return;
        
        // work on a cloned list, so that a fire method already iterating over
        // the old list is not affected by the removal
        Vector cloned = (Vector)ICONModelChangeListeners.clone();
        cloned.removeElement(l);
        ICONModelChangeListeners = cloned;
    }
 
    /**
     * Allows model listeners to add themselves to the model's listener list.
     *
     * @param l  The listener who wants to register.
     */
    public synchronized void addICONModelChangeListener(ICONModelChangeListener l)
    {
        // Registering a listener twice has no effect: the copy is installed only when the listener
        // is new. Add and remove are synchronized against each other, but the fire methods are
        // not.
        Vector cloned;

        // work on a cloned list, so that a fire method already iterating over
        // the old list is not affected by the addition
        if(ICONModelChangeListeners == null)
            cloned = new Vector(2);
        else
            cloned = (Vector)ICONModelChangeListeners.clone();
       
        if(!cloned.contains(l))
        {
            cloned.addElement(l);
            ICONModelChangeListeners = cloned;
        }
    }
    
    //--------------------------------------------------------------------------
    // call backs for listeners to respond to events
    // these calls are executed synchronously on the calling thread
    //--------------------------------------------------------------------------
    protected void fireEnableExtTriggerInChanged(ICONModelChangeEvent e)
    {
        // The field is read once into targets, and the loop is bounded by that Vector's size; add
        // and remove install a new Vector instead of editing this one, so the loop is unaffected.
        // An exception thrown by a listener propagates and skips the listeners after it.
        if(ICONModelChangeListeners == null) return;
        
        Vector targets = ICONModelChangeListeners;
        int size = targets.size();
        
        for(int i = 0; i < size; i++)
        {   
            ICONModelChangeListener tmp = (ICONModelChangeListener)targets.elementAt(i);
            tmp.enableExtTriggerInChanged(e);
        }
    }
    
    /**
     * Same pattern as above, dispatching to enableExtTriggerOutChanged.
     */
    protected void fireEnableExtTriggerOutChanged(ICONModelChangeEvent e)
    {
        if(ICONModelChangeListeners == null) return;
        
        Vector targets = ICONModelChangeListeners;
        int size = targets.size();
        
        for(int i = 0; i < size; i++)
        {   
            ICONModelChangeListener tmp = (ICONModelChangeListener)targets.elementAt(i);
            tmp.enableExtTriggerOutChanged(e);
        }
    }
    
    /**
     * Same pattern, dispatching to triggerInPinNameChanged.
     */
    protected void fireTriggerInPinNameChanged(ICONModelChangeEvent e)
    {
        if(ICONModelChangeListeners == null) return;
        
        Vector targets = ICONModelChangeListeners;
        int size = targets.size();
        
        for(int i = 0; i < size; i++)
        {   
            ICONModelChangeListener tmp = (ICONModelChangeListener)targets.elementAt(i);
            tmp.triggerInPinNameChanged(e);
        }
    }
    
    /**
     * Same pattern, dispatching to triggerOutPinNameChanged.
     */
    protected void fireTriggerOutPinNameChanged(ICONModelChangeEvent e)
    {
        if(ICONModelChangeListeners == null) return;
        
        Vector targets = ICONModelChangeListeners;
        int size = targets.size();
        
        for(int i = 0; i < size; i++)
        {   
            ICONModelChangeListener tmp = (ICONModelChangeListener)targets.elementAt(i);
            tmp.triggerOutPinNameChanged(e);
        }
    }
    
    /**
     * Same pattern, dispatching to disableBUFGInsertionChanged.
     */
    protected void fireDisableBUFGInsertionChanged(ICONModelChangeEvent e)
    {
        if(ICONModelChangeListeners == null) return;
        
        Vector targets = ICONModelChangeListeners;
        int size = targets.size();
        
        for(int i = 0; i < size; i++)
        {   
            ICONModelChangeListener tmp = (ICONModelChangeListener)targets.elementAt(i);
            tmp.disableBUFGInsertionChanged(e);
        }
    }
    
    /**
     * Same pattern, dispatching to boundaryScanChainChanged; it is also the last event sent by
     * applyAllParameters.
     */
    protected void fireBoundaryScanChainChanged(ICONModelChangeEvent e)
    {
        if(ICONModelChangeListeners == null) return;
        
        Vector targets = ICONModelChangeListeners;
        int size = targets.size();
        
        for(int i = 0; i < size; i++)
        {   
            ICONModelChangeListener tmp = (ICONModelChangeListener)targets.elementAt(i);
            tmp.boundaryScanChainChanged(e);
        }
    }
}

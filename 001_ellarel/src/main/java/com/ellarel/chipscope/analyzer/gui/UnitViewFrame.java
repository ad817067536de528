/*
 * Base class for internal desktop windows that each show one view of a unit, identified by the
 * unit together with an integer window type. The static factory picks the concrete subclass from
 * the window type, and setBounds then places the new frame using geometry stored in the project.
 * On construction the frame registers a project observer, a menu key, a unit listener and its own
 * frame and mouse handlers. Closing saves its bounds as fractions of the desktop size, and the
 * closed event removes menus and toolbar buttons and notifies the desktop. Subclasses supply menu,
 * toolbar and popup handling.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.ActionEnabler;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.UnitListener;
import com.ellarel.chipscope.analyzer.busplot.gui.BusPlotFrame;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.analyzer.print.PrinterClient;
import com.ellarel.chipscope.analyzer.protocol.gui.ProtocolFrame;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.transaction.gui.TransactionFrame;
import com.ellarel.chipscope.analyzer.trigger.gui.TriggerFrame;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.analyzer.vio.gui.VioFrame;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformFrame;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformListFrame;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public abstract class UnitViewFrame extends JInternalFrame 
		implements Comparable,UnitListener,MenuProducer,PrinterClient
{
    /**
     * Base names of the project properties for saved geometry; the window type is appended, so
     * type 1 stores its x under "X1".
     */
    protected static final String POS_X_PROP_NAME = "X";
    protected static final String POS_Y_PROP_NAME = "Y";
    protected static final String WIDTH_PROP_NAME = "WIDTH";
    protected static final String HEIGHT_PROP_NAME = "HEIGHT";
    
    /**
     * Fallback sizes returned by getMinimumSize and getPreferredSize when no size has been set
     * explicitly.
     */
    public static final int INTERNAL_FRAME_DEFAULT_MIN_WIDTH = 200;
    public static final int INTERNAL_FRAME_DEFAULT_MIN_HEIGHT = 140;

    public static final int INTERNAL_FRAME_DEFAULT_WIDTH = 600;
    public static final int INTERNAL_FRAME_DEFAULT_HEIGHT = 400;
    /**
     * Cascade step used by setBounds when a stored position misses the desktop; it is multiplied
     * by the desktop's component count minus one.
     */
    public static final int INTERNAL_FRAME_DEFAULT_X_OFFSET = 30;
    public static final int INTERNAL_FRAME_DEFAULT_Y_OFFSET = 25;
    private static final Dimension MINIMUM_DIMENSION = new Dimension(
    	INTERNAL_FRAME_DEFAULT_MIN_WIDTH,INTERNAL_FRAME_DEFAULT_MIN_HEIGHT);
    private static final Dimension PREFERRED_DIMENSION = new Dimension(
    	INTERNAL_FRAME_DEFAULT_WIDTH,INTERNAL_FRAME_DEFAULT_HEIGHT);

    private Unit unit;
    /**
     * Together with the unit, this identifies the frame in equals, compareTo, the menu key and the
     * property names.
     */
    int windowType;
    private CSDesktop desktop;
    /**
     * Set by unitClosing just before the frame closes, so subclasses can tell through
     * isUnitClosing that the close came from the unit.
     */
    private boolean unitClosing = false;

    protected CloseAction closeAction = new CloseAction(this);
    protected ActionEnabler actionEnabler = new ActionEnabler();
    /**
     * Project key prefix: the unit's project name followed by the window type and a dot, e.g. type
     * 1 appends "1.".
     */
    protected String projectName;

    public UnitViewFrame(
    	CSDesktop desktop,
    	String name,
    	Unit unit,
    	int windowType)
    {
        // The frame is resizable, closable, maximizable and iconifiable.
        super(name,true,true,true,true);
        this.unit = unit;
        this.windowType = windowType;
        this.desktop = desktop;
        projectName = unit.getProjectUnitName() + windowType + ".";
        // Field initialisers run after the super call, so the observer, frame listener and mouse
        // listener are already non-null when registered here.
        Project.addUpdateObserver(projectName,projectUpdateObserver);
    	// This call must come after the unit is assigned, because the menu key is built from
    	// getUnit and getWindowType.
    	registerWithManager();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addInternalFrameListener(internalFrameListener);
        unit.addUnitListener(this);

        addMouseListener(mouseClickListener);
        setFrameIcon(IconList.get("icons/cspro_analyzer.gif"));
    }

    public int getWindowType()
    {
    	return windowType;
    }

    public Unit getUnit()
    {
    	return unit;
    }

    public LaUnit getLaUnit()
    {
    	// Returns null for any unit that is not an LaUnit.
    	return (unit instanceof LaUnit) ?
	    	(LaUnit)unit : null;
    }

    /**
     * Two frames are equal when they show the same window type of equal units; null or any other
     * type gives false.
     */
    public boolean equals(Object obj)
    {
    	UnitViewFrame frame = (obj instanceof UnitViewFrame) ?
    		(UnitViewFrame)obj : null;
    	return (frame != null &&
                frame.windowType == windowType &&
                frame.unit.equals(unit));
    }

    /**
     * Orders frames by unit first and then by window type; a null or non-frame argument returns 1.
     */
    public int compareTo(Object obj)
    {

        int result=1;
        if(obj!=null && obj instanceof UnitViewFrame)
        {
            UnitViewFrame frame = (UnitViewFrame)obj;
            result = unit.compareTo(frame.unit);
            if(result==0)
            {
                // Example: types 4 and 1 on the same unit give 3, so type 1 sorts first.
                result = windowType -frame.windowType;
            }
        }
    	return result;
    }

    /**
     * Runs when the project signals an update for this frame and saves its current bounds.
     */
    private Observer projectUpdateObserver = new Observer()
    {
        public void update(Observable obj, Object arg)
        {
            UnitViewFrame.this.updateProject(projectName);
    	}
    };

    protected void updateProject(String projectName)
    {
    		saveBounds(projectName);
    }

    /**
     * Builds the subclass for a window type: 0 trigger, 1 waveform, 2 waveform list, 3
     * transaction, 4 protocol and 5 bus plot, each cast to LaUnit, and 6 a VIO view cast to
     * VioUnit. A unit of the wrong class fails the cast with ClassCastException. A null unit or
     * NULL_UNIT returns null.
     */
    static UnitViewFrame createFrame(
    	CSDesktop desktop,
    	String name,
    	Unit unit,
    	int windowType)
    {
    	UnitViewFrame frame = null;

        if(unit != null && unit != Unit.NULL_UNIT)
        {
	    	switch(windowType)
	    	{
	    	case 0:
	    	    frame = new TriggerFrame(
                    desktop,name,(LaUnit)unit,windowType);
	    	    break;

	    	case 1:
	    	    frame = new WaveformFrame(
                    desktop,name,(LaUnit)unit,windowType);
	    	    break;

	    	case 2:
	    		frame = new WaveformListFrame(
                    desktop,name,(LaUnit)unit,windowType);
	    		break;
	    	    
	    	case 3:
	    		frame = new TransactionFrame(
                    desktop,name,(LaUnit)unit,windowType);
	    		break;
	    	    
	    	case 4:
	    		frame = new ProtocolFrame(
                    desktop,name,(LaUnit)unit,windowType);
	    		break;
	    	    
	    	case 5:
	    		frame = new BusPlotFrame(
                    desktop,name,(LaUnit)unit,windowType);
	    		break;

	    	case 6:
	    		frame = new VioFrame(
                    desktop,name,(VioUnit)unit,windowType);
	    		break;

	    	default:
	    		break;
	    	}

	    	// Placement runs after the subclass constructor, so the frame's project name and any
	    	// overridden minimum size are in place.
	    	frame.setBounds();
	    }

    	return frame;
    }

    // UnitListener members;

    public void unitAdded(Unit unit)
    {
    }

    /**
     * Closes this frame when its unit closes. The flag is set first so that the close events it
     * triggers can see it, and a veto is ignored, which leaves the frame open.
     */
    public void unitClosing(Unit unit)
    {
    	try {
                unitClosing=true;
    		setClosed(true);
    	}
    	catch(PropertyVetoException pve)
    	{
    		// void
    	}
    }

    public void unitDataChanged(Unit unit)
    {
    }

    public void unitDataExpired(Unit unit)
    {
    }

    // Collaborators
    InternalFrameListener internalFrameListener = new InternalFrameHandler(this);

    /**
     * Called from the closed event. It removes menus and toolbar buttons, drops the enabler's
     * actions, then tells the desktop that the frame is gone.
     */
    protected void viewClosed(InternalFrameEvent evt)
    {
    	removeMenus();
    	removeToolBarButtons();
    	actionEnabler.removeAll();



    	desktop.internalFrameClosed(this);
    }

    // abstract methods
	abstract protected void addMenus();
	abstract protected void removeMenus();
	abstract protected void addToolBarButtons();
	abstract protected void removeToolBarButtons();

    abstract protected void showPopupMenu(MouseEvent evt);

    /**
     * Both overloads ignore the extra arguments and show the same context menu.
     */
    public void showPopup(MouseEvent evt)
    {
		showPopupMenu(evt);
    }

    public void showPopup(MouseEvent evt, Unit unit, String signalName)
    {
		showPopupMenu(evt);
    }

    /**
     * Registers under a key made from the unit and window type, so each unit and type pair has its
     * own menu entry.
     */
    public void registerWithManager()
    {
    	MenuManager.register(
    		this,
    		MenuManager.makeMenuKey(getUnit(),getWindowType()));
    }

    /**
     * The signal operations have no effect in this class unless a subclass overrides them.
     */
    public void clearSignals()
    {
        // void placeholder
    }
    public void addSelectedSignals(SignalManager manager,Vector signals)
    {
	// void placeholder
    }
    public void addAllSignals(SignalManager manager, Vector signals)
    {
        // void placeholder
    }
    public void removeBus(SignalBase sig)
    {
            // void placeholder
    }

    /**
     * Menu action that closes its owner frame; a veto is swallowed.
     */
    public static class CloseAction extends CSGuiAction
    {
    	private final UnitViewFrame owner;

    	public CloseAction(UnitViewFrame owner)
    	{
    		// The action is labelled "Close" and uses an empty icon and no mnemonic character.
    		super(null,"Close",IconList.getEmpty(),null,(char)0);
    		this.owner = owner;
    	}

    	public void actionPerformed2(ActionEvent evt)
    	{
    		try {
    			owner.setClosed(true);
    		}
    		catch(PropertyVetoException pve)
    		{
    			// void
    		}
    	}
    }

    protected boolean isUnitClosing()
    {
        return unitClosing;
    }

    protected MouseAdapter mouseClickListener = new MouseClickHandler(this);

    /**
     * Returns 200x140 unless setMinimumSize has been called.
     */
    public Dimension getMinimumSize()
    {
        return isMinimumSizeSet() ?
            super.getMinimumSize() :
            MINIMUM_DIMENSION;
    }

    /**
     * Returns 600x400 unless setPreferredSize has been called.
     */
    public Dimension getPreferredSize()
    {
    	return isPreferredSizeSet() ?
            super.getPreferredSize() :
    		PREFERRED_DIMENSION;
    }

    /**
     * Takes the height from the UI delegate's minimum size rather than getMinimumSize, so the
     * 140-pixel fallback does not apply.
     */
    public int getMinimizedHeight()
    {
        return getUI().getMinimumSize(this).height;
    }

    /**
     * Restores geometry from the project, then corrects it in a fixed order: fallback position,
     * minimum size, and finally a check that the frame lies on the desktop.
     */
    protected void setBounds()
    {
    	Rectangle bounds = new Rectangle();
        Object array = null;

    	// Cascade offset: with three components on the desktop, x is 30*2 = 60 and y is 25*2 = 50.
    	int xOffset = INTERNAL_FRAME_DEFAULT_X_OFFSET *
            (desktop.getComponentCount()-1);
        int yOffset = INTERNAL_FRAME_DEFAULT_Y_OFFSET *
            (desktop.getComponentCount()-1);
    	// Missing properties default to "-1", which parses to -1 and marks the bounds as invalid.
    	bounds.x = readProjectPositionX(
            Project.getProperty(projectName,POS_X_PROP_NAME+windowType,"-1"));
    	bounds.y = readProjectPositionY(
            Project.getProperty(projectName,POS_Y_PROP_NAME+windowType,"-1"));
    	bounds.width = readProjectPositionX(
            Project.getProperty(projectName,WIDTH_PROP_NAME+windowType,"-1"));
    	bounds.height = readProjectPositionY(
            Project.getProperty(projectName,HEIGHT_PROP_NAME+windowType,"-1"));

        // if bounds are invalid (position x/y = -1)
    	if(bounds.x + bounds.width <= 10 ||
            bounds.y +  bounds.height < 10 ||
            bounds.width < 0 ||
            bounds.height <0)
    	{
    	    // Reached when nothing is stored or the stored rectangle is negative or lies almost
    	    // entirely left of or above the desktop; for example, x -1 with width -1 gives -2 <=
    	    // 10. WindowMenu then picks a fresh position among the sorted frames.
    	    bounds = WindowMenu.newFramePosition(desktop,desktop.getSortedFrames(),this);
    	}
        // Sizes below the minimum are raised to it, so a width of 150 becomes 200.
        if(bounds.width < getMinimumSize().width)
        {
            bounds.width = getMinimumSize().width;
        }
        if(bounds.height < getMinimumSize().height)
        {
            bounds.height = getMinimumSize().height;
        }
        Rectangle desktopBounds = desktop.getBounds();
        // The desktop rectangle is moved to the origin because the frame's bounds are in the
        // desktop's own coordinates.
        desktopBounds.x=0;
        desktopBounds.y=0;
        if(!bounds.intersects(desktopBounds))
        {
            // A frame that misses the desktop tries the cascade position first and falls back to
            // (10,10) if that still misses.
            bounds.x =xOffset;
            bounds.y = yOffset;
            if(!bounds.intersects(desktopBounds))
            {
                bounds.x=10;
                bounds.y=10;
            }
        }

    	setBounds(bounds);
    }

    /**
     * Stores position and size as fractions of the desktop size, so the layout scales to a
     * different desktop size; x 200 on an 800-wide desktop is saved as 0.25.
     */
    protected void saveBounds(String prefix)
    {
        Project.setProperty(
            projectName,
            POS_X_PROP_NAME+windowType,
            absXToRelPosition(getX()),false);
        Project.setProperty(
            projectName,
            POS_Y_PROP_NAME+windowType,
            absYToRelPosition(getY()),false);
        Project.setProperty(
            projectName,
            WIDTH_PROP_NAME+windowType,
            absXToRelPosition(getWidth()),false);
        Project.setProperty(
            projectName,
            HEIGHT_PROP_NAME+windowType,
            absYToRelPosition(getHeight()),false);
    }

    /**
     * Converts pixels to a fraction of desktop width; relXToAbsPosition converts back and rounds.
     */
    protected final float absXToRelPosition(int i)
    {
    	return ((float)i)/((float)desktop.getWidth());
    }

    protected final float absYToRelPosition(int i)
    {
    	return ((float)i)/((float)desktop.getHeight());
    }

    /**
     * Example: 0.25 on a 1000-wide desktop rounds to 250.
     */
    protected final int relXToAbsPosition(float p)
    {
    	return Math.round(p * desktop.getWidth());
     }

    protected final int relYToAbsPosition(float p)
    {
    	return Math.round(p * desktop.getHeight());
    }

    /**
     * Parses a stored x or width. Text containing a dot is read as a fraction of desktop width,
     * and any other text as pixels; text that cannot be parsed yields -1, which setBounds treats
     * as invalid. Example: "0.5" on an 800-wide desktop gives 400, and "120" gives 120.
     */
    protected int readProjectPositionX(String str)
    {
    	int value=-1;
    	try {
	    	if(str.indexOf('.')>=0)
			{
                value = relXToAbsPosition(Float.parseFloat(str) );
	 		}
            else
			{
	    	  	value = Integer.parseInt(str);
			}
		}
		catch(NumberFormatException nfe)
		{
		}
		return value;
    }

    /**
     * Follows the same rules as readProjectPositionX, but fractions are scaled by desktop height.
     */
    protected int readProjectPositionY(String str)
    {
    	int value=-1;

    	try {
	    	if(str.indexOf('.')>=0)
			{
	    	  	value = relYToAbsPosition(
                    Float.parseFloat(str));
			}
	    	else
			{
	    	  	value = Integer.parseInt(str);
			}
        }
        catch(NumberFormatException nfe)
        {
        }

    	return value;
    }

    /**
     * Both signal queries return null in this class, not an empty vector.
     */
    public Vector getSelectedSignals()
    {
        return null;
    }

    public Vector getCurrentSignals()
    {
        return null;
    }

}

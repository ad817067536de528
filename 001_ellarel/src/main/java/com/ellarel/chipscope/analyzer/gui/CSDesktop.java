/*
 * Runs the single desktop pane that holds the unit view frames and keeps the window menu in step
 * with them. It decides which window types each kind of unit allows, finds or creates the frame
 * for a unit and window type, and brings that frame to the front. updateProject saves the open,
 * non-iconified frames as numbered device, unit and type properties, with the selected frame
 * first. restorePreviouslyOpenMDIWindowsFromProject reads those entries back in reverse, so the
 * selected frame opens last and ends up active. The constructor is private, so getInstance must be
 * used, and building the pane registers the window menu with CSGui.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Atc2Unit;
import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.IbaUnit;
import com.ellarel.chipscope.analyzer.IlaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyVetoException;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.DefaultDesktopManager;
import javax.swing.Icon;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

public class CSDesktop extends JDesktopPane {

    /**
     * Property name for count of all open unit windows.  value seen when reading or writing
     * property is an integer which is the count.
     */
    public static final String OPEN_WINDOW_NUM_PROP_NAME = "mdiCount";

    /**
     * Property name for the index of a unit.  value seen when reading or writing
     * property is an integer.
     */
    public static final String OPEN_WINDOW_UNIT_PROP_NAME = "mdiUnit";

    /**
     * Property name for a device corresponding to a unit.  value seen when reading or writing
     * property is an integer.
     */
    public static final String OPEN_WINDOW_DEVICE_PROP_NAME = "mdiDevice";

    /**
     * Property name for the window type of an open unit window.  value seen when reading or writing
     * property is an integer.
     */
    public static final String OPEN_WINDOW_FRAME_PROP_NAME = "mdiType";

    //-----------------------------------------------------------------------
    //-- Windows associated with the Supported Units
    //-----------------------------------------------------------------------

    public static final int ILA_TRIGGER = 0;
    /**
     * Each window type value is also an index into WINDOW_NAMES, which makeFrameTitle relies on,
     * so the two must stay in the same order.
     */
    public static final int ILA_WAVEFORM = 1;
    public static final int ILA_WAVEFORM_LIST = 2;
    public static final int IBA_TRANSACTION_LIST = 3;
    public static final int IBA_PROTOCOL_ERROR = 4;
    public static final int ILA_PLOT = 5;
    public static final int VIO = 6;

    public static final String[] WINDOW_NAMES = new String[] { "Trigger Setup", "Waveform", "Listing", "Transactions", "Protocol Error", "Bus Plot", "Console" };

    //
    //-----------------------------------------------------------------------
    //-- Valid windows for differrent units
    //-----------------------------------------------------------------------

    private static final int[] ILA_WINDOWS = new int[] { ILA_TRIGGER, ILA_WAVEFORM, ILA_WAVEFORM_LIST, ILA_PLOT };
    /**
     * Used for ILA units whose hasExtCap returns true: the same set as ILA_WINDOWS but without the
     * plot.
     */
    private static final int[] ILA_ATC_WINDOWS = new int[] { ILA_TRIGGER, ILA_WAVEFORM, ILA_WAVEFORM_LIST };
    /**
     * Empty, so isWindowTypeAllowed is false for every window type of an ATC2 unit and nothing
     * opens for it.
     */
    private static final int[] ATC2_WINDOWS = new int[] { };
    private static final int[] IBA_WINDOWS = new int[] { ILA_TRIGGER, ILA_WAVEFORM, ILA_WAVEFORM_LIST, ILA_PLOT };
    private static final int[] VIO_WINDOWS = new int[] { VIO };

    private static Icon logoIcon = IconList.get("icons/csprologo_150ppi.gif");

    //-----------------------------------------------------------------------
    //-- Single <CSDesktop> that is used by the GUI module.
    //-----------------------------------------------------------------------

    private static CSDesktop instance = null;    // Singleton

    //-----------------------------------------------------------------------
    //-- Instances of <ComponentListener> to act on GUI events
    //-----------------------------------------------------------------------

    /**
     * Keeps the logo label sized to the desktop when the desktop is resized.
     */
    final ComponentListener resizeListener= new ComponentAdapter() {
        // Stretches the logo label over the whole pane each time the pane is resized, so it fills
        // the background behind the frames.
        public void componentResized(ComponentEvent e) {
            super.componentResized(e);

            Rectangle bounds= e.getComponent().getBounds();
            logoLabel.setBounds(0, 0, bounds.width, bounds.height);
        }
    };

    //-----------------------------------------------------------------------
    //-- Instances of class to support the functionality of desktop.
    //-----------------------------------------------------------------------

    private final DefaultDesktopManager dm= (DefaultDesktopManager)getDesktopManager();

    final private WindowMenu windowMenu;

    /**
     * Static but replaced by each construction; getInstance makes only one construction.
     */
    private static EventListenerList listeners;

    JLabel logoLabel= new JLabel(logoIcon);

    private CSDesktop() {
        logoLabel.setOpaque(true);
        logoLabel.setBackground(CSColor.window);
        // The lowest possible layer keeps the logo behind every internal frame.
        add(logoLabel,  new Integer(Integer.MIN_VALUE));
        windowMenu = new WindowMenu(this);
        CSGui.addMenu(windowMenu.getMenu());
        listeners = new EventListenerList();
        addComponentListener(resizeListener);
        fixKeystrokeBug();
    }

    /**
     * Widens or heightens the request to the frame's minimum: a minimum of 200x150 and a request
     * of 100x300 give 200x300.
     */
    public void setBoundsForFrame(UnitViewFrame frame, int x, int y, int width, int height) {
        Dimension minimumSize= frame.getMinimumSize();
        getDesktopManager().setBoundsForFrame(frame, x, y, Math.max(width, minimumSize.width), Math.max(height, minimumSize.height));
    }

    public void setCursor(Cursor cursor) {
        super.setCursor(cursor);

        // Set the cursor for all the frames.
        // WARNING attention: To reset the cursor in CONTENT_PANE not in FRAME
        JInternalFrame frames[] = this.getAllFrames();
        // The cursor is set on each frame's content pane, where it takes effect, rather than on
        // the frame itself.
        for (int i= frames.length - 1 ; i >= 0; --i)
            ((JInternalFrame)frames[i]).getContentPane().setCursor(cursor);
    }

    /**
     * Synchronized so that concurrent first calls cannot each build a pane and register a second
     * window menu.
     */
    public static synchronized CSDesktop getInstance() {
        if (instance == null) {
            instance = new CSDesktop();
        }
        return instance;
    }

    /**
     * Passes inverse=true, which flips the trigger test and keeps every frame that is not a
     * trigger window.
     */
    public static UnitViewFrame[] getNonTriggerFrames(UnitViewFrame[] frames) {

        return getTriggerFrames(frames, true);
    }

    public static UnitViewFrame[] getTriggerFrames(UnitViewFrame[] frames) {
        return getTriggerFrames(frames, false);
    }

    /**
     * Returns one of the shared static arrays itself, so writing into the result would change it
     * for every caller. An unknown unit type or a null unit gives an empty array.
     */
    public static int[] getValidWindowTypes(Unit unit) {
        int[] windows= new int[0];

        if (unit instanceof IlaUnit) {
            if (((IlaUnit)unit).hasExtCap()) {
                windows= ILA_ATC_WINDOWS;
            } else {
                windows= ILA_WINDOWS;
            }
        } else if (unit instanceof IbaUnit) {
            windows= IBA_WINDOWS;
        } else if (unit instanceof VioUnit) {
            windows= VIO_WINDOWS;
        } else if (unit instanceof Atc2Unit) {
            windows= ATC2_WINDOWS;
        }

        return windows;
    }

    /**
     * Scans every internal frame, skips any that is not a UnitViewFrame, and matches on window
     * type and unit equality. Returns null when no frame matches.
     */
    public UnitViewFrame getFrame(Unit unit, int windowType) {
        JInternalFrame frame= null;
        UnitViewFrame unitframe= null;

        JInternalFrame frames[] = this.getAllFrames();
        for (int i=0; i < frames.length; i++) {
            frame= frames[i];

            if (frame instanceof UnitViewFrame)
                unitframe= (UnitViewFrame)frame;
            else
                unitframe= null;

            if (unitframe != null && unitframe.getWindowType()== windowType && unitframe.getUnit().equals(unit)) {
                return unitframe;
            }
        }

        return null;
    }

    public boolean isWindowTypeAllowed(Unit unit, int windowType) {
        int[] validWindows= getValidWindowTypes(unit);
        for (int i=0; i < validWindows.length; i++) {
            if (validWindows[i]== windowType) {
                return true;
            }
        }

        return false;
    }

    /**
     * Casts each internal frame, so this assumes the pane holds only UnitViewFrames. The sort uses
     * UnitViewFrame's own ordering.
     */
    UnitViewFrame[] getSortedFrames() {
        JInternalFrame frames[]= this.getAllFrames();
        UnitViewFrame viewframes[]= new UnitViewFrame[frames.length];
        for (int i= viewframes.length - 1; i >= 0; --i) {
            viewframes[i]= (UnitViewFrame)frames[i];
        }

        Arrays.sort(viewframes);
        return viewframes;
    }

    /**
     * The first pass counts the matches to size the array exactly, and the second pass fills it.
     * With types [0,1,0], inverse false returns two frames and inverse true returns one.
     */
    private static UnitViewFrame[] getTriggerFrames(UnitViewFrame[] frames, boolean inverse) {
        int elem = 0;
        int cnt = 0;

        for (int i= 0; i < frames.length; i++) {
            if (inverse ^ (frames[i].getWindowType()== ILA_TRIGGER)) {
                cnt ++;
            }
        }

        UnitViewFrame[] trigger= new UnitViewFrame[cnt];

        for (int i= 0; i < frames.length; i++) {
            if (inverse ^ (frames[i].getWindowType()== ILA_TRIGGER)) {
                trigger[elem++]= frames[i];
            }
        }

        return trigger;
    }

    /**
     * Shows the frame for this unit and window type, creating it and adding it to the pane if none
     * exists.
     */
    public void createAndDisplayUnitViewFrame(Unit unit, int windowType) {
        UnitViewFrame unitFrame= getFrame(unit, windowType);

        boolean addAllSignals = false;

        int oWaveformCount = Project.getProperty(unit.getProjectUnitName(), "waveform.count", -1);
        // A new waveform frame is filled with all signals only when the project holds no
        // waveform.count for the unit (the default of -1). The test runs before the frame is
        // created, because afterwards getFrame would no longer return null.
        if (windowType== ILA_WAVEFORM && unitFrame== null && oWaveformCount == -1) {
            addAllSignals = true;
        }

        // A disallowed type is reported and nothing is created or shown.
        if (!isWindowTypeAllowed(unit, windowType)) {
            Msg.report(1, "Internal Error - window type:"+windowType+" is not allowed for unit:"+(unit==null?"null":unit.toString()));
            return;
        }

        if (unitFrame == null) {
            unitFrame= createUnitViewFrame(unit, windowType);
            add(unitFrame);
        }

        // Add all signals to the waveform if requested and no waveform setting exists in the project
        if(addAllSignals) {
            unitFrame.addAllSignals(unit.getSignalManager(), null);
        }

        // A veto of de-iconifying is ignored, and the frame is still opened and activated.
        if (unitFrame.isIcon()) {
            try {
                unitFrame.setIcon(false);
            } catch (PropertyVetoException pve) {}
        }

        dm.openFrame(unitFrame);
        dm.activateFrame(unitFrame);

        // Runs after the frame is opened, so a frame that lies off the visible pane is moved back
        // into view.
        validateFrameBounds(unitFrame);

        unitFrame.setVisible(true);

        windowMenu.update();
    }

    /**
     * Deactivates and deselects every frame first, even when no frame matches. Unlike
     * createAndDisplayUnitViewFrame it never creates a frame, and it skips the bounds check.
     */
    public void displayUnitViewFrame(Unit unit, int windowType) {
        UnitViewFrame unitFrame= getFrame(unit, windowType);
        JInternalFrame[] frames= this.getAllFrames();
        for (int i= 0; i < frames.length; ++i) {
            dm.deactivateFrame(frames[i]);

            try {
                frames[i].setSelected(false);
            } catch(Exception e) { }
        }

        if (unitFrame != null) {
            if (unitFrame.isIcon()) {
                try {
                    unitFrame.setIcon(false);
                } catch (PropertyVetoException pve) {}
            }

            dm.openFrame(unitFrame);
            dm.activateFrame(unitFrame);

            unitFrame.setVisible(true);

            windowMenu.update();
        }
    }

    /**
     * Action 1 adds all signals, 2 adds the selected signals, 3 clears the frame, and any other
     * value does nothing. getFrame's result is used directly, so a frame for this unit and type
     * must already be open.
     */
    public void fireViewChange(int windowType, int promptAction, Unit unit, Vector selectedSignals) {
        switch(promptAction) {
            case 1:
            getFrame(unit, windowType).addAllSignals(unit.getSignalManager(), selectedSignals);
            break;

            case 2:
            getFrame(unit, windowType).addSelectedSignals(unit.getSignalManager(), selectedSignals);
            break;

            case 3:
            getFrame(unit, windowType).clearSignals();
            break;

            default:
            break;
        }
    }

    public void internalFrameClosed(UnitViewFrame frame) {
        windowMenu.update();
    }

    /**
     * Reads the count under "mdiCount" and the entries under keys such as "mdiDevice0". Entries
     * are read from the highest index down, so with a count of 3 index 0 opens last and stays
     * active. Returns how many entries opened; a negative or missing count opens nothing.
     */
    public int restorePreviouslyOpenMDIWindowsFromProject() {
        final int MAX_MDI_OPEN = 20;

        Unit unit;
        int device, unitIndex, numWindows, windowType;
        int restored = 0;
        numWindows = Project.getProperty("", OPEN_WINDOW_NUM_PROP_NAME, 0);

        //Bound the number of windows that can be open if a bad value!
        if (numWindows > MAX_MDI_OPEN) {
            numWindows = MAX_MDI_OPEN;
        }

        //restore windows in same order as they were last time
        for (int t=numWindows-1; t>=0; t--) {
            // read the window type data, try to open the specified window.
            device = Project.getProperty("", OPEN_WINDOW_DEVICE_PROP_NAME+t,-1);
            unitIndex = Project.getProperty("", OPEN_WINDOW_UNIT_PROP_NAME+t,-1);
            windowType = Project.getProperty("", OPEN_WINDOW_FRAME_PROP_NAME+t,-1);

            unit = CS.getUnit(device,unitIndex);
            // Skips entries whose device and unit no longer resolve to a unit, or whose saved type
            // that unit does not allow.
            if (unit==null || !isWindowTypeAllowed(unit,windowType)) {
                continue;
            }
            restored++;
            createAndDisplayUnitViewFrame(unit, windowType);
        }
        return restored;
    }

    public void updateProject() {
        UnitViewFrame[] orderedFrames = getSortedFrames();
        int count = 0;
        UnitViewFrame currentFrame = (UnitViewFrame)getSelectedFrame();

        // Ensure that the current selected frame is stored first, so it is restored last
        for (int i=orderedFrames.length-1; i >= 0; --i) {
            if (currentFrame == orderedFrames[i]) {
                orderedFrames[i] = orderedFrames[0];
                orderedFrames[0] = currentFrame;
            }
        }

        for (int i= 0; i < orderedFrames.length; i++) {
            UnitViewFrame frame= orderedFrames[i];
            Msg.report(7, "layer:"+frame.getLayer());
            Unit unit = null;
            // Iconified frames leave unit null and are not saved.
            if (!frame.isIcon()) {
                unit = frame.getUnit();
            }

            if (unit != null) {
                Project.setProperty("", OPEN_WINDOW_DEVICE_PROP_NAME+count, unit.getDeviceIndex(), false);
                Project.setProperty("", OPEN_WINDOW_UNIT_PROP_NAME+count,   unit.getUnitIndex(), false);
                Project.setProperty("", OPEN_WINDOW_FRAME_PROP_NAME+count,  frame.getWindowType(), false);

                // count advances only for saved frames, so the indexes stay contiguous: frames A
                // (iconified), B and C are saved as 0 and 1, with a count of 2.
                count++;
            }

        }
        Project.setProperty("", OPEN_WINDOW_NUM_PROP_NAME, count, false);
    }

    /**
     * Window type 1 gives "Waveform - " followed by the unit's name.
     */
    private static String makeFrameTitle(Unit unit, int windowType) {
        return WINDOW_NAMES[windowType]+ " - " + unit.getName();
    }

    /**
     * Builds the frame through UnitViewFrame's factory and makes it visible; the caller adds it to
     * the pane.
     */
    private UnitViewFrame createUnitViewFrame(Unit unit, int windowType) {
        UnitViewFrame frame;
        frame= UnitViewFrame.createFrame(this, makeFrameTitle(unit, windowType), unit, windowType);
        frame.setVisible(true);
        return frame;
    }

    /**
     * Removes the "restore" entry from the pane's UI action map, so the key binding tied to that
     * action does nothing on this pane.
     */
    private void fixKeystrokeBug() {
        ActionMap am = SwingUtilities.getUIActionMap(this);
        am.remove("restore");
        SwingUtilities.replaceUIActionMap(this, am);
    }

    private void validateFrameBounds(UnitViewFrame frame) {
        Rectangle desktopBounds= this.getBounds();
        Rectangle frameBounds= frame.getBounds();

        // Moves the pane rectangle to the origin so that it is in the same coordinates as the
        // frame's bounds within the pane.
        desktopBounds.x= 0;
        desktopBounds.y= 0;
        // Tests the frame inset by 15 pixels from its own top-left corner, at its current
        // position.
        frameBounds.x= frameBounds.x+15;
        frameBounds.y= frameBounds.y+15;
        frameBounds.width= frameBounds.width-15;
        frameBounds.height= frameBounds.height-15;

        // With an 800-wide pane and a 100-wide frame at x=790, the tested rectangle starts at
        // x=805 and misses the pane, so the frame is given new bounds by its no-argument
        // setBounds.
        if (!desktopBounds.intersects(frameBounds))
            frame.setBounds();
    }
}

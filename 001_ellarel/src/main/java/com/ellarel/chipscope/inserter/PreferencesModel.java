/*
 * Keeps the core inserter's user preferences as one shared model, held as named parameters in the
 * base class's parameter table and saved to an ini file in the directory that Util.getIniDirectory
 * returns. getInstance builds the single instance; its constructor fixes the file path and then
 * reads the file. The reader detects the format from the first text line (a properties header) or
 * from two leading ints (an object-stream format). A missing, unreadable or unrecognized file
 * falls back to defaults and is rewritten as a properties file. Typed getters and setters wrap the
 * parameter table, and setters called with their flag true notify registered
 * PreferencesModelListener objects, one fire method per preference.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.SortedProperties;
import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.common.util.Util;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/*
**      User configuration file api
*/
public final class PreferencesModel extends ModelBase {

    /**
     * Joined to the ini directory in initPreferencesFile to form the default path used by the
     * no-argument read and write methods.
     */
    private static final String PREFERENCESFILENAME = "cs_inserter.ini";
    private static final String MODELNAME = "PREFERENCESMODEL";
    /**
     * Prepended to every key looked up in readProperties; being empty, keys match the bare
     * parameter names that writePreferenceFile stores.
     */
    private static final String PREFERENCESPREFIX = "";
    
    /**
     * Recognized on read only, as the first line of a file, which then counts as "5.1 Properties";
     * writing always uses the header below.
     */
    private static final String PREFERENCEHEADER51 = "ChipScope 5.1i Core Inserter Preferences File Version 3.0";
    /**
     * Passed as the comment to Properties.store, which writes it as the first line with a leading
     * "#"; getPreferencesFileVersion compares that exact line, so changing this text makes older
     * files read as unknown.
     */
    private static final String PREFERENCEHEADER61 = "ChipScope Core Inserter Preferences File Version 3.0";    

    public static final String PARAM_edif2ngdCommand          = "edif2ngdCommand";
    public static final String PARAM_edif2ngdArguments        = "edif2ngdArguments";
    
    public static final String PARAM_lastDirectory            = "lastDirectory";
    
    public static final String PARAM_enableISEIntegration     = "enableISEIntegration";
    public static final String PARAM_promptReplaceNGD         = "promptReplaceNGD";
    
    public static final String PARAM_showPorts                = "showPorts";
    public static final String PARAM_showIllegalConnections   = "showIllegalConnections";
    public static final String PARAM_showSourceComponent      = "showSourceComponent";
    public static final String PARAM_showSourceInstance       = "showSourceInstance";
    public static final String PARAM_showSourcePrimitive      = "showSourcePrimitive";
    
    public static final String PARAM_recentFileList           = "recentFileList";
    public static final String PARAM_applicationFrameRect     = "applicationFrameRect";

    public static final String PARAM_messagePanelDivider      = "_messagePanelDivider";
    public static final String PARAM_navigatorPanelDivider    = "navigatorPanelDivider";
    
    public static final String PARAM_ignoreCase               = "ignoreCase";

    /**
     * Names accepted by isValidParameter; the frame rectangle and both divider keys are listed
     * here even though setDefaultValues gives them no value.
     */
    private static final String validParameters[] = {
        PARAM_edif2ngdCommand,
        PARAM_edif2ngdArguments,
        PARAM_lastDirectory,
        PARAM_enableISEIntegration,
        PARAM_promptReplaceNGD,

        PARAM_showPorts,
        PARAM_showIllegalConnections,
        PARAM_showSourceComponent,
        PARAM_showSourceInstance,
        PARAM_showSourcePrimitive,

        PARAM_recentFileList,
        PARAM_applicationFrameRect,
        PARAM_navigatorPanelDivider,
        PARAM_messagePanelDivider,
        
        PARAM_ignoreCase,
    };

    // Single model instance object.
    private static PreferencesModel preferencesModel = null;
    
    /**
     * Set once by initPreferencesFile before any read, so getPreferenceFile is non-null whenever
     * the constructor has finished.
     */
    private String preferenceDir = null;
    private String preferenceFile = null;
    
    // Listener list to update anyone interested in model changes.
    private transient Vector preferencesModelListeners;    

    //   Ctor
    //------------------------------------------------------------------
    protected PreferencesModel() {
        // The path must be resolved first, because readPreferenceFile() reads from
        // getPreferenceFile().
        initPreferencesFile();
        readPreferenceFile();
    }
    
    /**
     * Fires the change event of every preference that has one, so listeners can resync after a
     * bulk load; the frame rectangle and dividers have no event and are not included.
     */
    public void applyAllParameters()
    {
        this.fireEdif2ngdCommandChanged(new PreferencesModelEvent(this));
        this.fireEdif2ngdArgumentsChanged(new PreferencesModelEvent(this));
        this.fireLastDirectoryChanged(new PreferencesModelEvent(this));
        this.fireEnableISEIntegrationChanged(new PreferencesModelEvent(this));
        this.firePromptReplaceNGDChanged(new PreferencesModelEvent(this));
        this.fireShowPortsChanged(new PreferencesModelEvent(this));
        this.fireShowIllegalConnectionsChanged(new PreferencesModelEvent(this));
        this.fireShowSourceComponentChanged(new PreferencesModelEvent(this));
        this.fireShowSourceInstanceChanged(new PreferencesModelEvent(this));
        this.fireShowSourcePrimitiveChanged(new PreferencesModelEvent(this));
        this.fireRecentFileListChanged(new PreferencesModelEvent(this));
        this.fireIgnoreCaseChanged(new PreferencesModelEvent(this));
    }
    

    public String getPreferenceFile()
    {
        return this.preferenceFile;
    }

    private void initPreferencesFile() {
        preferenceDir = Util.getIniDirectory();
        preferenceFile = StaticUtil.getPath(preferenceDir, PREFERENCESFILENAME);
    }

    /**
     * Lazy singleton; synchronized so two threads calling it at once cannot each construct a model
     * and read the file twice.
     */
    public static synchronized PreferencesModel getInstance()
    {
        if (preferencesModel == null)
        {
            preferencesModel = new PreferencesModel();
        }
        return preferencesModel;
    }

    /**
     * Moves aString to the front of the list that getRecentFileList returns, matching existing
     * entries without regard to case and keeping at most five entries; no event is fired.
     */
    public void addRecentFile(String aString)
    {
        List aList = getRecentFileList();
        // See if string already exists in list.  If so, remove it.
        for (Iterator i = aList.iterator(); i.hasNext();)
        {
            String item = (String) i.next();
            if (item.equalsIgnoreCase(aString))
            {
                // Breaking right after remove is what keeps the iterator from being used on a list
                // it no longer matches, which would throw ConcurrentModificationException.
                aList.remove(item);
                break;
            }
        }
        // Only 5 entries allowed.
        if (aList.size() >= 5) aList.remove(aList.size() - 1);
        // Trimming happens after the duplicate is removed, so re-adding an entry never drops
        // another: with [a,b,c,d,e], adding "C" gives [C,a,b,d,e], while adding "f" first drops e
        // and gives [f,a,b,c,d].
        aList.add(0, aString);
    }

    public void writePreferenceFile() {
        writePreferenceFile(getPreferenceFile());
    }

    /**
     * Writes every parameter in the base table as a sorted properties file headed by the current
     * header, so the next read detects it as "6.1 Properties".
     */
    protected void writePreferenceFile(String filename)
    {
        try {
            FileOutputStream os = new FileOutputStream(filename);
            Properties p = new SortedProperties();
            String user = "";
            // Iterates the table's keys, not validParameters, so any parameter set on the model is
            // saved whether or not it is listed as valid.
            Enumeration parameters = paramList.keys();
            while (parameters.hasMoreElements())
            {
                String param = (String)parameters.nextElement();
                Object value = getParameter(param);
                // Null values, and any value not of the five handled types, are skipped and will
                // not appear in the file.
                if(value == null)
                    continue;
                // Each type goes through its own setProperty overload; the matching getProperty
                // overloads in readProperties must parse the same text form back.
                if(value instanceof Boolean) {
                    setProperty(p, param, ((Boolean)value).booleanValue());
                    continue;
                }
                if(value instanceof Integer) {
                    setProperty(p, param, ((Integer)value).intValue());
                    continue;
                }
                if(value instanceof String) {
                    setProperty(p, param, (String)value);
                    continue;
                }
                if(value instanceof java.util.List) {
                    setProperty(p, param, (java.util.List)value);
                    continue;
                }
                if(value instanceof Rectangle) {
                    setProperty(p, param, (Rectangle)value);
                    continue;
                }
            }
            // Properties.store writes the comment line first, then a timestamp comment, then the
            // sorted entries.
            p.store(os, PREFERENCEHEADER61);
            os.close();
        } catch(IOException e) {
            // A write failure is only reported; the in-memory values stay as they are and nothing
            // is thrown to the caller.
            MessageManager.out.println(1,
                    "Could not write to file " + filename + ". Check file permissions.");
        }
    }

    /**
     * Stores value only when the parameter has no value yet, passing true as the setter's flag, so
     * an existing setting is never overwritten.
     */
    private void setUnusedParameter(String param, Object value) {
        if (getParameter(param) == null)
                setParameter(param, value,
                true);
    }

    public void readPreferenceFile()
    {
        readPreferenceFile(getPreferenceFile());
    }

    /**
     * Each recognized format first resets every preference to its default, so keys absent from the
     * file keep default values, then loads the file and fires all change events.
     */
    public void readPreferenceFile(String filename) {
        String type = getPreferencesFileVersion(filename);
        try {
            // The type strings must match those returned by getPreferencesFileVersion exactly; at
            // most one branch runs because each file yields a single type.
            if (type.equals("4.2 Binary")) {
                setDefaultValues();
                readPrefsFile42(filename);
                applyAllParameters();
            }
            if (type.equals("5.1 Properties")) {
                setDefaultValues();
                readPrefsFile51Properties(filename);
                applyAllParameters();
            }
            if (type.equals("5.1 XML")) {
                setDefaultValues();
                readPrefsFile51XML(filename);
                applyAllParameters();
            }
            if (type.equals("6.1 Properties")) {
                setDefaultValues();
                readPrefsFile61Properties(filename);
                applyAllParameters();
            }
            // An unrecognized file is replaced by defaults written in the current properties
            // format; an existing file in an unknown format is overwritten.
            if (type.equals("Unknown")) {
                setDefaultValues();
                writePreferenceFile(filename);
            }
        }
        catch (FileNotFoundException fe)
        {
            // Every failure path ends the same way, with defaults written back to filename, so the
            // next start finds a readable file.
            MessageManager.out.println("Note: " + filename + " not found" + " - using default values.");
            setDefaultValues(); // Use default preferences.
            writePreferenceFile(filename); // Create preferences file.
        }
        catch (IOException io)
        {
            MessageManager.out.println("Warning: IOException while reading " + filename);
            setDefaultValues(); // Use default preferences.
            writePreferenceFile(filename); // Create preferences file.

        }
        catch (Exception io)
        {
            MessageManager.out.println("Warning: Exception while reading " + filename);
            setDefaultValues(); // Use default preferences.
            writePreferenceFile(filename); // Create preferences file.
        }
    }
    
    /**
     * Returns "5.1 Properties", "6.1 Properties", "4.2 Binary" or "Unknown"; every exception is
     * swallowed, so a missing or empty file simply yields "Unknown".
     */
    protected String getPreferencesFileVersion(String filename) {
        String type = "Unknown";        
            String header51 = "#" + PREFERENCEHEADER51;
            String header61 = "#" + PREFERENCEHEADER61;            
        // Try 5.1 / 6.1 properties file            
        try {                
            FileInputStream io = new FileInputStream(filename);                
            BufferedReader reader = new BufferedReader(new InputStreamReader(io));                
            // readLine returns null on an empty file; the equals call then throws and the catch
            // leaves the type as "Unknown", so the binary check is tried next.
            String firstLine = reader.readLine();                
            // Both checks run, but the two headers differ, so at most one can match the first
            // line.
            if (firstLine.equals(header51))                    
                type = "5.1 Properties";                
            if (firstLine.equals(header61))                    
                type = "6.1 Properties";                
            io.close();            
        }            
        catch (Exception e) {            
        }
        // Only files that are not a recognized properties file are opened as an object stream.
        if (type.equals("Unknown")) {
            // Try 4.2 Binary file
            try {
                FileInputStream io = new FileInputStream(filename);
                // The ObjectInputStream constructor itself reads and checks the stream header, so
                // a text file fails here and the catch keeps "Unknown".
                ObjectInputStream os = new ObjectInputStream(io);
                int firstInt = os.readInt();
                int secondInt = os.readInt();
                os.close();
                io.close();
                // The two ints are the major and minor version that readExternal later reads and
                // skips; only major 0 and minor 1 are accepted.
                if((firstInt == 0) && (secondInt == 1)) {
                    type = "4.2 Binary";
                }
            } catch(Exception e) {
            }
        }
        return type;
    }

    protected void readPrefsFile51XML(String filename)
    {
        // Not implemented.
    }

    /**
     * Loads the file into a fresh Properties object and passes it with the model prefix to
     * readProperties, which supplies a default for every missing key.
     */
    protected void readPrefsFile51Properties(String filename)
        throws FileNotFoundException, IOException
    {
        FileInputStream is = new FileInputStream(filename);
        Properties p = new Properties();
        p.load(is);
        is.close();
        readProperties(p, getModelPrefix());
    }
    
    /**
     * The newer properties format differs from the older one only in its header line, so the same
     * loader serves both.
     */
    protected void readPrefsFile61Properties(String filename)
        throws FileNotFoundException, IOException
    {
        readPrefsFile51Properties(filename);
    }

    /**
     * Reads the object-stream format through readExternal, which replaces the entire parameter
     * table.
     */
    protected void readPrefsFile42(String filename)
        throws FileNotFoundException, IOException, ClassNotFoundException
    {
        FileInputStream is = new FileInputStream(filename);
        ObjectInputStream ois = new ObjectInputStream(is);
        // Unlike the properties path, no per-key defaults are applied after this call, so the
        // loaded table holds only what the stream contains.
        readExternal(ois);
        ois.close();
        is.close();
    }    

    /**
     * Each setter is called with its flag true, so every preference that has an event fires it as
     * it is set.
     */
    public void setDefaultValues()
    {
        // Set defaults:
        setEdif2ngdCommand("edif2ngd", true);
        setEdif2ngdArguments("", true);
        setRecentFileList(new Vector(), true);
        // No defaults are set here for the frame rectangle or dividers; their getters compute
        // defaults from the screen size when the parameter is missing.
        if (StaticUtil.runningWindows())
        {
            setLastDirectory("c:\\", true);
        }
        else
        {
            // On non-Windows systems the home directory from InserterGlobals is used instead of a
            // drive root.
            setLastDirectory(InserterGlobals.USERHOME, true);
        }
        setEnableISEIntegration(true, true);
        setPromptReplaceNGD(false, true);
        setShowPorts(true, true);
        setShowIllegalConnections(false, true);
        setShowSourceInstance(true, true);
        setShowSourceComponent(true, true);
        setShowSourcePrimitive(true, true);
        setIgnoreCase(true, true);
    }

    /**
     * Linear scan comparing by equals, so the match is exact and case-sensitive.
     */
    protected boolean isValidParameter(String param)
    {
        int i;
        for (i = 0; i < validParameters.length; i++)
        {
            if (validParameters[i].equals(param)) return (true);
        }
        return (false);
    }

    public boolean isValidModel()
    {
        return (true);
    }

    /**
     * Sets every preference from p, using the given default when a key is missing; prefix + name
     * forms the key, e.g. "" + "showPorts" gives "showPorts".
     */
    public void readProperties(Properties p, String prefix)
    {
        setEdif2ngdCommand(getProperty(p, prefix + PARAM_edif2ngdCommand, "edif2ngd"), true);
        setEdif2ngdArguments(getProperty(p, prefix + PARAM_edif2ngdArguments, ""), true);
        setLastDirectory(getProperty(p, prefix + PARAM_lastDirectory, InserterGlobals.USERHOME), true);
        setRecentFileList(getProperty(p, prefix + PARAM_recentFileList, new Vector()), true);
        setEnableISEIntegration(getProperty(p, prefix + PARAM_enableISEIntegration, true), true);
        setPromptReplaceNGD(getProperty(p, prefix + PARAM_promptReplaceNGD, true), true);
        setShowPorts(getProperty(p, prefix + PARAM_showPorts, true), true);
        setShowIllegalConnections(getProperty(p, prefix + PARAM_showIllegalConnections, false), true);
        setShowSourceInstance(getProperty(p, prefix + PARAM_showSourceInstance, true), true);
        setShowSourceComponent(getProperty(p, prefix + PARAM_showSourceComponent, true), true);
        setShowSourcePrimitive(getProperty(p, prefix + PARAM_showSourcePrimitive, true), true);
        // The frame rectangle and dividers are read with screen-derived defaults, so a file from a
        // larger display may restore sizes larger than the current screen.
        setApplicationFrameRect(getProperty(p, prefix + PARAM_applicationFrameRect,
                this.getDefaultFrameRect()), true);
        setMessagePanelDivider(getProperty(p, prefix + PARAM_messagePanelDivider,
                this.getDefaultMessagePanelDivider()), true);
        setNavigatorPanelDivider(getProperty(p, prefix + PARAM_navigatorPanelDivider,
                this.getDefaultNavigatorPanelDivider()), true);
        setIgnoreCase(getProperty(p, prefix + PARAM_ignoreCase, true), true);
        // Runs last, after all the setters, so that loading from a file does not leave the model
        // marked as changed.
        setModelHasChanged(false);
    }

    /**
     * Default 1000 by 700 window at the origin, clamped to the screen: on an 800 by 600 screen it
     * becomes 800 by 600, on a 1920 by 1080 screen it stays 1000 by 700.
     */
    private Rectangle getDefaultFrameRect()
    {
        final int DEFAULT_FRAME_WIDTH = 1000;
        final int DEFAULT_FRAME_HEIGHT = 700;
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle defaultFrameRect = new Rectangle(0, 0, DEFAULT_FRAME_WIDTH, DEFAULT_FRAME_HEIGHT);
        // Width and height are clamped independently; the position is not adjusted.
        if (d.width < defaultFrameRect.width) defaultFrameRect.width = d.width;
        if (d.height < defaultFrameRect.height) defaultFrameRect.height = d.height;
        return (defaultFrameRect);
    }

    /**
     * Leaves 200 pixels below the divider: 700 - 200 = 500 on a large screen, 600 - 200 = 400 on
     * an 800 by 600 screen.
     */
    private int getDefaultMessagePanelDivider()
    {
        final int BOTTOM_SPACE = 200;
        return (this.getDefaultFrameRect().height - BOTTOM_SPACE);
    }

    private int getDefaultNavigatorPanelDivider()
    {
        final int SIDE_SPACE = 150;
        return (SIDE_SPACE);
    }

    //   Getters/Setters
    //------------------------------------------------------------------
    public String getEdif2ngdCommand()
    {
        return (getParameter(PARAM_edif2ngdCommand, ""));
    }

    /**
     * notifyFont is passed to setParameter and, when true, also fires the matching event; the
     * other event-backed setters follow the same pattern.
     */
    public void setEdif2ngdCommand(String aString, boolean notifyFont)
    {
        setParameter(PARAM_edif2ngdCommand, aString, notifyFont);
        if (notifyFont) this.fireEdif2ngdCommandChanged(new PreferencesModelEvent(this));
    }

    public String getEdif2ngdArguments()
    {
        return (getParameter(PARAM_edif2ngdArguments, ""));
    }

    public void setEdif2ngdArguments(String aString, boolean notifyFont)
    {
        setParameter(PARAM_edif2ngdArguments, aString, notifyFont);
        if (notifyFont) this.fireEdif2ngdArgumentsChanged(new PreferencesModelEvent(this));
    }

    public String getLastDirectory()
    {
        return (getParameter(PARAM_lastDirectory, ""));
    }

    public void setLastDirectory(String aString, boolean notifyFont)
    {
        setParameter(PARAM_lastDirectory, aString, notifyFont);
        if (notifyFont) this.fireLastDirectoryChanged(new PreferencesModelEvent(this));
    }

    public boolean getEnableISEIntegration()
    {
        return (getParameter(PARAM_enableISEIntegration, true));
    }

    public void setEnableISEIntegration(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_enableISEIntegration, aBoolean, notifyFont);
        if (notifyFont) this.fireEnableISEIntegrationChanged(new PreferencesModelEvent(this));
    }

    public boolean getPromptReplaceNGD()
    {
        return (getParameter(PARAM_promptReplaceNGD, false));
    }

    public void setPromptReplaceNGD(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_promptReplaceNGD, aBoolean, notifyFont);
        if (notifyFont) this.firePromptReplaceNGDChanged(new PreferencesModelEvent(this));
    }


    public boolean getShowIllegalConnections()
    {
        return (getParameter(PARAM_showIllegalConnections, false));
    }

    public void setShowIllegalConnections(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_showIllegalConnections, aBoolean, notifyFont);
        if (notifyFont) this.fireShowIllegalConnectionsChanged(new PreferencesModelEvent(this));
    }

    /**
     * Falls back to false when unset, although setDefaultValues and readProperties both default it
     * to true.
     */
    public boolean getShowPorts()
    {
        return (getParameter(PARAM_showPorts, false));
    }

    public void setShowPorts(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_showPorts, aBoolean, notifyFont);
        if (notifyFont) this.fireShowPortsChanged(new PreferencesModelEvent(this));
    }

    public boolean getShowSourceComponent()
    {
        return (getParameter(PARAM_showSourceComponent, true));
    }

    public void setShowSourceComponent(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_showSourceComponent, aBoolean, notifyFont);
        if (notifyFont) this.fireShowSourceComponentChanged(new PreferencesModelEvent(this));
    }

    public boolean getShowSourceInstance()
    {
        return (getParameter(PARAM_showSourceInstance, true));
    }

    public void setShowSourceInstance(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_showSourceInstance, aBoolean, notifyFont);
        if (notifyFont) this.fireShowSourceInstanceChanged(new PreferencesModelEvent(this));
    }

    public boolean getShowSourcePrimitive()
    {
        return (getParameter(PARAM_showSourcePrimitive, true));
    }

    public void setShowSourcePrimitive(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_showSourcePrimitive, aBoolean, notifyFont);
        if (notifyFont) this.fireShowSourcePrimitiveChanged(new PreferencesModelEvent(this));
    }

    public Rectangle getApplicationFrameRect()
    {
        // The cast assumes the stored value is a Rectangle, as setApplicationFrameRect and
        // readProperties store.
        return ((Rectangle)getParameter(PARAM_applicationFrameRect, this.getDefaultFrameRect()));
    }

    /**
     * Unlike most setters, this one and the two divider setters fire no event of their own,
     * whatever notifyFont is.
     */
    public void setApplicationFrameRect(Rectangle aRect, boolean notifyFont)
    {
        setParameter(PARAM_applicationFrameRect, aRect, notifyFont);
    }

    public int getMessagePanelDivider()
    {
        return (getParameter(PARAM_messagePanelDivider, this.getDefaultMessagePanelDivider()));
    }

    public void setMessagePanelDivider(int aDivider, boolean notifyFont)
    {
        setParameter(PARAM_messagePanelDivider, aDivider, notifyFont);
    }

    public int getNavigatorPanelDivider()
    {
        return (getParameter(PARAM_navigatorPanelDivider, this.getDefaultNavigatorPanelDivider()));
    }

    public void setNavigatorPanelDivider(int aDivider, boolean notifyFont)
    {
        setParameter(PARAM_navigatorPanelDivider, aDivider, notifyFont);
    }

    public List getRecentFileList()
    {
        // A fresh empty Vector is returned when nothing is stored.
        return ((List)getParameter(PARAM_recentFileList, new Vector()));
    }

    public void setRecentFileList(java.util.List aList, boolean notifyFont)
    {
        Vector v = new Vector(aList.size());
        // The caller's list is stored as given.
        setParameter(PARAM_recentFileList, aList, notifyFont);
        if (notifyFont) this.fireRecentFileListChanged(new PreferencesModelEvent(this));
    }
    
    public boolean getIgnoreCase()
    {
        return (getParameter(PARAM_ignoreCase, true));
    }
    

    public void setIgnoreCase(boolean aBoolean, boolean notifyFont)
    {
        setParameter(PARAM_ignoreCase, aBoolean, notifyFont);
        if (notifyFont) this.fireIgnoreCaseChanged(new PreferencesModelEvent(this));
    }

    //   ObjectInput/Output
    //------------------------------------------------------------------
    public void writeExternal(ObjectOutput os) throws IOException {
        // Saving in the object-stream format always fails; preferences are saved only through
        // writePreferenceFile.
        throw new IOException("writeExternal not supported for preferences any longer");
    }

    public void readExternal(ObjectInput is)
        throws IOException, ClassNotFoundException
    {
        // Version numbers are read but not used.
        int majorVersion = is.readInt();
        // Both version ints must be read to move the stream past them to the table.
        int minorVersion = is.readInt();
        
        // Replaces the whole parameter table with the deserialized one, so any earlier values are
        // lost.
        paramList = (Hashtable)is.readObject();
        // Cleared so that a freshly loaded table is not reported as modified.
        hasChanged = false;
    }

    /**
     * Get Model Name
     *
     * Returns the name of the model.
     *
     * @return   the model name
     */
    public String getModelName() {
        return (MODELNAME);
    }

    /**
     * Used by readPrefsFile51Properties as the key prefix for readProperties.
     */
    public String getModelPrefix() {
        return (PREFERENCESPREFIX);
    }

    // Quick test..
    public static void main(String[] args) {
        // Getting the instance already reads or creates the preference file before the test values
        // are set.
        PreferencesModel pm = PreferencesModel.getInstance();
        pm.setDefaultValues();
        // Twenty additions leave only the last five, newest first: "Recent File 19" down to
        // "Recent File 15".
        for (int i = 0; i < 20; i++) {
            pm.addRecentFile("Recent File " + i);
        }
        // All setters are called with false, so no listener events fire during the test.
        pm.setEnableISEIntegration(false, false);
        pm.setEdif2ngdArguments("arguments", false);
        pm.setEdif2ngdCommand("edif2ngdCommand", false);
        pm.setPromptReplaceNGD(true, false);
        pm.setShowSourceInstance(false, false);
        pm.setShowSourceComponent(false, false);
        pm.setShowSourcePrimitive(false, false);
        pm.setShowPorts(true, false);
        pm.setShowIllegalConnections(true, false);
        pm.setLastDirectory("lastDirectory", false);
        pm.setIgnoreCase(false, false);

        // Overwrites the user's real preference file at the default path with these test values.
        pm.writePreferenceFile();

        String s = pm.toString();
        System.out.println(s);

    }
    // Event support
    //////////////////////////////////////////////////////////////////////
    public synchronized void removePreferencesModelListener(PreferencesModelListener l)
    {
        // Copy-on-write: the list is cloned, changed and swapped, so a fire method iterating the
        // old Vector is not disturbed.
        if ((preferencesModelListeners != null) && preferencesModelListeners.contains(l))
        {
            Vector v = (Vector) preferencesModelListeners.clone();
            v.removeElement(l);
            preferencesModelListeners = v;
        }
    }
    public synchronized void addPreferencesModelListener(PreferencesModelListener l)
    {
        // A new Vector is created on first registration; adding a listener that is already present
        // leaves the list unchanged.
        Vector v = preferencesModelListeners == null
            ? new Vector(2) : (Vector) preferencesModelListeners.clone();
        if (!v.contains(l))
        {
            v.addElement(l);
            preferencesModelListeners = v;
        }
    }
    protected void fireEdif2ngdCommandChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            // The field is read once into a local, so listeners added or removed during delivery
            // affect only later events.
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).edif2ngdCommandChanged(e);
        }
    }
    
    protected void fireEdif2ngdArgumentsChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).edif2ngdArgumentsChanged(e);
        }
    }
    
    protected void fireLastDirectoryChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).lastDirectoryChanged(e);
        }
    }
    
    protected void fireEnableISEIntegrationChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).enableISEIntegrationChanged(e);
        }
    }
    
    protected void firePromptReplaceNGDChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).promptReplaceNGDChanged(e);
        }
    }
    
    protected void fireShowPortsChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).showPortsChanged(e);
        }
    }
    
    protected void fireShowIllegalConnectionsChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).showIllegalConnectionsChanged(e);
        }
    }
    
    protected void fireShowSourceComponentChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).showSourceComponentChanged(e);
        }
    }
    
    protected void fireShowSourceInstanceChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).showSourceInstanceChanged(e);
        }
    }
    
    protected void fireShowSourcePrimitiveChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).showSourcePrimitiveChanged(e);
        }
    }
    
    protected void fireRecentFileListChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).recentFileListChanged(e);
        }
    }
    
    protected void fireIgnoreCaseChanged(PreferencesModelEvent e)
    {
        if (preferencesModelListeners != null)
        {
            Vector listeners = preferencesModelListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((PreferencesModelListener)listeners.elementAt(i)).ignoreCaseChanged(e);
        }
    }
    
}

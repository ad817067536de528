package com.ellarel.encore.coregen.gui.util;

import javax.swing.JFrame;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.manager.PreferenceManager;
import com.ellarel.encore.util.manager.ProjectManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;

/**
 * <code>GuiUtils</code> is a collection of static utility routines for the GUI.
 */
public class GuiUtils {

	/**
	 * Key prefix for GUI strings of this class; mikp below is the matching prefix for message
	 * strings.
	 */
	public static final String gikp = "gui.encore.coregen.gui.dialogs.GuiUtils.";

	public static final String mikp = "message.encore.coregen.gui.dialogs.GuiUtils.";

	// Preference keys for user's specifications for "Always open last project"
	// As a constant, this could be used in any gui that 
	// needs to access this preference.
	public static final String ALWAYSOPENLASTPROJECT = "AlwaysOpenLastProject";
	public static final String LASTPROJECT = "LastProject";
	
	//Positions...return values
	public static final int CENTER=10;
	/**
	 * These values equal the GridBagConstraints anchor constants, so they can be passed straight
	 * to newGbc.
	 */
	public static final int NORTH=11;
	public static final int NORTHWEST=18;
	public static final int WEST=17;
	public static final int SOUTHWEST=16;
	public static final int SOUTH=15;
	public static final int SOUTHEAST=14;
	public static final int EAST=13;
	public static final int NORTHEAST=12;

	//FILL constraints
	public static final int BOTH=1;
	/**
	 * These values equal GridBagConstraints BOTH, HORIZONTAL, VERTICAL and NONE, so they can be
	 * passed straight to newGbc as the fill.
	 */
	public static final int HORZ=2;
	public static final int VERT=3;
	public static final int NONE=0;
	
	/**
	 * Protected so the class is not instantiated directly but can still be subclassed.
	 */
	protected GuiUtils() {
	}
	
	private static boolean windowsFlagIsSet = false;
	private static boolean windowsFlag;
	/**
	 * Caches the result of the os.name check; unsynchronized because a race only recomputes the
	 * same value.
	 */
	public static boolean isWindows() {
		// assert: no need for synchronization
		if(windowsFlagIsSet) {
			return windowsFlag;
		}
		String osName = System.getProperty("os.name");
		// The result is discarded, so the test below stays case-sensitive and matches "Windows"
		// exactly.
		osName.toLowerCase();
		if(osName.startsWith("Windows")) windowsFlag = true;
		else windowsFlag = false;
		windowsFlagIsSet = true;
		return windowsFlag;
	}

	private static boolean hpFlagIsSet = false;
	private static boolean hpFlag;
	public static boolean isHP() {
		// assert: no need for synchronization
		if(hpFlagIsSet) {
			return hpFlag;
		}
		String osName = System.getProperty("os.name");
		// Lowercased, so "HP-UX" matches the "hp" prefix.
		osName = osName.toLowerCase();
		if(osName.startsWith("hp")) hpFlag = true;
		else hpFlag = false;
		hpFlagIsSet = true;
		return hpFlag;
	}

	private static boolean solarisFlagIsSet = false;
	private static boolean solarisFlag;
	public static boolean isSolaris() {
		// assert: no need for synchronization
		if(solarisFlagIsSet) {
			return solarisFlag;
		}
		String osName = System.getProperty("os.name");
		// Lowercased, so "SunOS" does not match; only names starting with "solaris" do.
		osName = osName.toLowerCase();
		if(osName.startsWith("solaris")) solarisFlag = true;
		else solarisFlag = false;
		solarisFlagIsSet = true;
		return solarisFlag;
	}
		

	/**
	 * Creates a new <code>GridBagConstraints</code> object with the given parameters.
	 * @return a new <code>GridBagConstraints</code> object.
	 */
	public static GridBagConstraints newGbc(int anchor, int fill, int xLoc,
			int yLoc)
	{
		// All other fields keep the GridBagConstraints defaults (weights 0, span 1, zero insets).
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridx = xLoc;
		gbc.gridy = yLoc;
		return gbc;
	}
	
	/**
	 * Creates a new <code>GridBagConstraints</code> object with the given parameters,
	 * including the <code>Insets</code>.
	 * @return a new <code>GridBagConstraints</code> object.
	 */
	public static GridBagConstraints newGbc(int anchor, int fill, int xLoc, int yLoc, 
											int top, int left, int bottom, int right) {
		GridBagConstraints gbc = newGbc(anchor, fill, xLoc, yLoc);
		gbc.insets = new Insets(top, left, bottom, right);
		return gbc;
	}

	/**
	 * Generates a bolded version of the font.
	 * @return Bolded font.
	 */
	public static Font boldify(Font font) {
		// The style is replaced with BOLD, so an italic font loses its italic style.
		return new Font(font.getName(), Font.BOLD, font.getSize());
	}

	/**
	 * Changes the cursor to a "busy" cursor.
	 * @return The old cursor, in case you want to revert back.
	 */
	public static Cursor startBusy() {
		// Returns null with no main frame; endBusy also returns early in that case, so the pair
		// stays consistent.
		Component mainFrame = Coregen.getMainFrame();
		if (mainFrame == null) {
			return null;
		}
		
		// Update the AWT event queue - this ensures that the Busy
		// Cursor will be shown soon and there's no need to move the
		// mouse to have the Busy Cursor shown.
		Thread.currentThread().yield();
		try {
			// Gives the event queue about 200 ms before the cursor change is made.
			Thread.currentThread().sleep(200);
		}
		catch (Exception e) {}
		
		// Saved so endBusy can put back whatever cursor was showing, not just the default.
		Cursor oldCursor = mainFrame.getCursor();
		mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		((JFrame)mainFrame).update(mainFrame.getGraphics());
		Toolkit.getDefaultToolkit().sync();
		return oldCursor;
	}

	/**
	 * Changes the cursor back to the normal pointer.
	 * @param oldCursor The cursor to revert back to.
	 */
	public static void endBusy(Cursor oldCursor) {
		Component mainFrame = Coregen.getMainFrame();
		if (mainFrame == null) {
			return;
		}
		mainFrame.setCursor(oldCursor);
	}

	/**
	 * Sets all components in a container to be enabled/disabled.
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	public static void recursiveSetEnabled(Component c, boolean enabled) {
		c.setEnabled(enabled);
		if (c instanceof Container) {
			Container container = (Container) c;
			int size = container.getComponentCount();
			for (int i = 0; i < size; i++) {
				Component inner = container.getComponent(i);
				if (inner instanceof Container) {
					// Recursion also calls setEnabled on the container itself, so every level is
					// covered.
					recursiveSetEnabled((Container) inner, enabled);
				}
				else {
					inner.setEnabled(enabled);
				}
			}
		}
	}
	
	

	/**
	 * Returns whether user prefers not to be prompted about opening the last project used on startup.
	 * Typically used by the gui.
	 * @return True if user prefers automatically opening the last project used on startup.
	 */
	public static boolean alwaysOpenLastProject() {
		String string = PreferenceManager.getPreference(ALWAYSOPENLASTPROJECT);
		// Unset or any value other than a case-insensitive "true" counts as false.
		return (string != null) && (string.equalsIgnoreCase("TRUE"));
	}
	
	
	/**
	 * Attempts to open the last project used (as indicated by the LASTPROJECT preference).
	 * @return True if a project was successfully opened.
	 * If a project was opened, setLastProject() is called on the opened project.
	 * A typical use of this method is to place it in the GUI startup sequence.
	 */
	public static boolean openLastProject() {
		// Null when no project was ever stored, so there is nothing to open.
		String lastProjectPath = getLastProject();
		if(lastProjectPath == null) {
			return false;
		}
		try {
			// Only verify that the last project path exists
			// Errors can be generated if project is invalid,
			// so that errors can be meaningfully indicated to the user 
			// rather than merely ignored.
			ProjectManager.validateProjectPath(lastProjectPath, true);  
		} catch(InvalidProjectException ex) {
			return false;
		}
		// The project is opened through the SETPROJECT command so it goes through the same path as
		// a user command.
		EncoreEvent setprojectEvent = new EncoreEvent(new Object(), "SETPROJECT " + lastProjectPath);
		try {
			Coregen.getCommandListener().executeCommand(setprojectEvent);		
			} catch(EncoreException ex) {
				// the SETPROJECT command failed
				return false;
			}
		// If successful...
		setLastProject(lastProjectPath);
		// The preference is rewritten only after the command succeeds.
		return true;
	}
	
	/**
	 * Returns path of last project used, or null if no such path.
	 * @return Path of last project used, or null if no such path.
	 */
	public static String getLastProject() {
		return PreferenceManager.getPreference(LASTPROJECT);
	}
	
	/**
	 * Stores the specified projectPath in the preferences;
	 * presumably this is a path of a project that is being initialized.
	 * If set to nonnull String,
	 * this could be accessed via getLastProject() within this session or subsequent sessions.
	 */
	public static void setLastProject(String projectPath) {
		PreferenceManager.addPreference(LASTPROJECT, projectPath);
	}

} // end of GuiUtils

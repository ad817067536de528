package com.ellarel.encore.coregen.gui.customization.customizers;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;

import java.net.URL;
import java.util.Properties;

/**
 * Base class of the customizer plug-ins named by a core's "customizer"
 * property.  Coregen's LAUNCH command calls doCustomize and, when it
 * returns true, runs the commands of getCustomizerCommands as CSET
 * commands before the core is generated.
 */
public abstract class Customizer
	{
	//  Message implementation key.
	public static final String mikp =
		"message.encore.coregen.gui.customization.customizers.Customizer.";

	/**
	 * Shows the customization of the core.
	 * @param aCore The core to customize
	 * @param aFrame The frame of the GUI, owner of the dialog
	 * @return true when the core is to be generated
	 */
	public abstract boolean doCustomize( IPCore aCore, JFrame aFrame )
	throws EncoreException;

	/**
	 * @return the core parameters chosen by the user, as name/value pairs
	 */
	public abstract Properties getCustomizerCommands();

	/**
	 * Called by the customization dialog when one of its buttons is pressed.
	 * @param identifier The label of the button
	 * @return an error message to show, or null when the action succeeded
	 */
	public String buttonPressed( String identifier )
		{
		// By default every button counts as successful. Customizers that react to buttons override
		// this.
		return null;
		}

	/**
	 * Reads a COE file into the customizer; customizers that take one
	 * override this.
	 * @param coeFile The name of the COE file.
	 */
	protected void readCoeFile( String coeFile )
		{
		}

	/**
	 * The icon of the core's type (its "moduleType" value, e.g. LogiCORE),
	 * from the GUI images; null when the type has no image.
	 * @param aCore The core
	 */
	protected ImageIcon getCoreTypeIcon( IPCore aCore )
		{
		// A core without a module type gets no icon rather than an error.
		String type = aCore.getValue( IPCore.MODULETYPE );
		if ( type == null )
			return null;
		// The name is relative to Customizer's package, two levels up:
		// .../coregen/gui/images/<type>.gif. Moving this class to another package changes where
		// the image is looked for.
		URL url = Customizer.class.getResource( "../../images/" + type + ".gif" );
		// A type with no image file gives null, not an exception.
		if ( url == null )
			return null;
		return new ImageIcon( url );
		}
	}

package com.ellarel.coreutil.ipcapt;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** Architecture information.
 */
public class Family {
	/** String used by IP Capture interfaces when referring to
	 * the Virtex family.
	 */
	public static final String VIRTEX = "Virtex";//$NON$
	
	/** String used by IP Capture interfaces when referring to
	 * the Spartan2 family.
	 */
	public static final String SPARTAN2 = "Spartan2";//$NON$

	/** String used by IP Capture interfaces when referring to
	 * the Virtex2 family.
	 */
	public static final String VIRTEX2 = "Virtex2";//$NON$

	/** String used by IP Capture interfaces when referring to
	 * the Virtex2 Pro family.
	 */
	public static final String VIRTEX2P = "Virtex2P";//$NON$
	
	/** String used by IP Capture interfaces when referring to
	 * an unknown or unsupported family.
	 */
	public static final String UNKNOWN = "Unknown";//$NON$
	
	/** String used by IP Capture interfaces when referring to
	 * all of the Virtex families.
	 */
	public static final String VIRTEX_ALL = "Virtex_all";//$NON$

	/**
	 * Array of the valid architecture names used by IPCapture
	 */
	public static final String[] validArchList = {
		VIRTEX, SPARTAN2, VIRTEX2, VIRTEX2P, VIRTEX_ALL
	};
	
	/** static storage for the architecture icon locations */
	private static Hashtable iconRelLocs = new Hashtable();
	
	/** static storage for the architecture icons: */
	private static Hashtable archIcons = new Hashtable();
	
	static {
		// initialize the locations:
		iconRelLocs.put(SPARTAN2, "images/spartan2_18x16.gif");//$NON$
		iconRelLocs.put(VIRTEX, "images/virtex_18x16.gif");//$NON$
		iconRelLocs.put(VIRTEX2, "images/virtex2_18x16.gif");//$NON$
		iconRelLocs.put(VIRTEX2P, "images/virtex2p_18x16.gif");//$NON$
		// VIRTEX_ALL reuses the Virtex icon.
		iconRelLocs.put(VIRTEX_ALL, "images/virtex_18x16.gif");
		Toolkit tk = Toolkit.getDefaultToolkit();
		Enumeration e = iconRelLocs.keys();
		while (e.hasMoreElements()) {
			String arch = e.nextElement().toString();
			String loc = iconRelLocs.get(arch).toString();
			// Paths are resolved relative to IPCapPrefs' package. A missing resource gives a null
			// URL, and getImage is then handed that null.
			URL url = IPCapPrefs.class.getResource(loc);
			Image img = tk.getImage(url);
			// Keys are stored in lower case so that getArchitectureIcon can match the family name
			// ignoring case.
			archIcons.put(arch.toLowerCase(), new ImageIcon(img));
		}
	}

	/**
	 * Return the ImageIcon for the given architecture (if any).
	 * 
	 * @param arch one of the family type strings
	 * 
	 * @return the icon if any, else null
	 */
	public static Icon getArchitectureIcon(String arch) {
		// A null arch throws NullPointerException; an unknown one returns null.
		return (Icon)archIcons.get(arch.toLowerCase());
	}
	
	/**
	 * Return iff the given string is one of IP Capture's known
	 * (supported) architectures.
	 * 
	 * @param arch the string to test
	 * 
	 * @return true iff the string <code>arch</code> is one of
	 * the strings.
	 */
	public static boolean isValidArch(String arch) {
		// test if we support the given arch.
		for (int i = 0; i < validArchList.length; ++i) {
			// UNKNOWN is not in validArchList, so it returns false.
			if (validArchList[i].equalsIgnoreCase(arch)) {
				return true;
			}
		}
		
		return false;
	}
}

package com.ellarel.coreutil.ipcapt;

import java.util.Vector;

/**
 * A simple interface for generating a default symbol image
 * for those views that support graphics.
 */
public interface DefaultSymbolGenerator {
	/** A method to return a Vector of lines
	 * of a simple yet readable symbol 
	 * for the module views that need one but
	 * could not be matched with any graphics.
	 * @param attributes such as height, width as specified.
	 * @return a Vector of Strings.
	 */
	Vector generateDefaultSymbol(Vector attributes);
}

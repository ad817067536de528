package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;

/**
*  This panel is a top-level wizard panel.
*
 */
public interface TopWizardPanelInterface
{
	/** seperator string for use when creating XCD files. */
	public static final String XCDFileSeparator = new String(" ");

	/**
	*  Method that validates the content of the panel associated
	*  to this top wizard panel.  Throws exception to abort
	*  any other actions (which are not completed unless this doesn't
	*  throw an exception.
	*/
	public void doValidate()
		throws CoreUtilException;

	/**
	*  By the top-level application (IPCapture organizing main menu) afther a
	*  a cap file is loaded, this should update the component to the values
	*  saved in the ipCap datamodel (PropertyDictionary).  This is **not** the
	*  inital value of the componet which should be set in the constuctor.<br>
	* 
	*/
	public void initPanel();

	/**
	*  Return title of panel.
	*/
	public String getTitle();
}

package com.ellarel.coreutil.toolkit;

import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

/**
 * This is the same as a JPopupMenu except with a fix for it so it does not
 * go through an unnecessary tree walk.
 * 
 */
public class XilPopupMenu
	extends JPopupMenu
{
	/**
	 * Set only while setVisible(true) runs; the first getSubElements call during that window
	 * clears it.
	 */
	protected boolean insideSetVis = false;

	public void setVisible(boolean b) {
		if(b) {
			this.insideSetVis = true;
		}
		super.setVisible(b);
		// Cleared unconditionally, because setVisible may finish without ever calling
		// getSubElements.
		this.insideSetVis = false;
	}

	/**
	 * Returns no sub-elements for the first call made while setVisible(true)
	 * is running, so that JPopupMenu skips walking the menu tree looking for
	 * a selected sub-menu. Later calls return the real sub-elements.
	 */
	public MenuElement[] getSubElements() {
		if(this.insideSetVis) {
			this.insideSetVis = false;
			return new MenuElement[0];
		}
		return super.getSubElements();
	}
}

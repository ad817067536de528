package com.ellarel.coreutil.components;

import java.awt.Dimension;

import javax.swing.JSeparator;

/**
 * Class to cause the preferred size of the separator to be given if a minimum is not explicity set.
 */
public class PreferredSizeSeparator extends JSeparator
{

	public static final String GIKP = "gui.coreutil.components.PreferredSizeSeparator.";
	public static final String MIKP = "message.coreutil.components.PreferredSizeSeparator.";

	private boolean minSizeExplicitlySet = false;

	public PreferredSizeSeparator() {
		super();
	}
	public PreferredSizeSeparator(int orientation) {
		super(orientation);
	}
	
	public void setMinimumSize(Dimension minimumSize) {
		// Passing null clears the flag, so the preferred size is used again as the minimum.
		minSizeExplicitlySet = (minimumSize != null);
		super.setMinimumSize(minimumSize);
	}
	
	public Dimension getMinimumSize() {
		// Layouts then never shrink the separator below its preferred size unless a minimum was
		// set.
		return (minSizeExplicitlySet) ? super.getMinimumSize() : super.getPreferredSize();
	}

}

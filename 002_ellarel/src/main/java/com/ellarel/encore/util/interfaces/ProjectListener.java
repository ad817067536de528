package com.ellarel.encore.util.interfaces;

/** Interface containing all the methods required for the Event Action 
 * 	Listener Project variables changes.
 */
public interface ProjectListener {
	/**
	 * The method to inform the Event Action Listener that the data related to
	 * the project has changed.
	 */
	abstract public void projectChanged();
	
	/**
	 * The method to inform the Event Action Listener that the 
	 * name, or property of the project has changed.
	 */
	abstract public void projectPropertyChanged();
	
	/**
	 * The method to inform the Event Action Listener that a new
	 * project has been set.
	 */
	abstract public void projectNew();
}

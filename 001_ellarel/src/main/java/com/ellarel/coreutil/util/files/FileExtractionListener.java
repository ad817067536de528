/*
 * Single callback method for receiving FileExtractionEvent updates.
 */
package com.ellarel.coreutil.util.files;

public interface FileExtractionListener {
	public abstract void fileExtractionUpdated(FileExtractionEvent event);
}

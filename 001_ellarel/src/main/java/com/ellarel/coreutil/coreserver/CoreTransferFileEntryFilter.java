/*
 * Predicate that CoreTransferFile.findEntries and the entry child searches call to decide which
 * entries to collect.
 */
package com.ellarel.coreutil.coreserver;

public interface CoreTransferFileEntryFilter {
	/**
	 * Return true to include the entry; a recursive search still descends into a directory the
	 * filter rejects.
	 */
	public boolean accept(CoreTransferFileEntry entry);
}

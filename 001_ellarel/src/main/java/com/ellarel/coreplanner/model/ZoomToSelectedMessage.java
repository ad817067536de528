package com.ellarel.coreplanner.model;

/**
 * Message telling observers to perform a ZoomToSelected operation.
 */
public class ZoomToSelectedMessage extends AbstractMessage {
	
}

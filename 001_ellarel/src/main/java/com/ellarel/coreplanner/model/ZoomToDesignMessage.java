package com.ellarel.coreplanner.model;

/**
 * Message telling observers to perform a ZoomToDesign operation.
 */
public class ZoomToDesignMessage extends AbstractMessage {
	
}

package com.ellarel.coreplanner.model;

/**
 * Capture selection changed messages to the observers
 */
public class SelectionChangedMessage extends AbstractMessage {
}

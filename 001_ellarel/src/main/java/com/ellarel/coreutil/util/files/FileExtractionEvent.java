/*
 * Holds a file name, a file kind code, an event kind code and a value of any type, checking both
 * codes against the constants below. The constructor replaces an unknown code with a default,
 * while setEventType ignores one. The accessors are synchronized, so a value set on one thread is
 * seen on another.
 */
package com.ellarel.coreutil.util.files;

public class FileExtractionEvent {
	public static final int EVENT_START = 0;
	public static final int EVENT_END = 1;
	public static final int EVENT_ERROR = 2;
	public static final int EVENT_INFO = 3;
	public static final int EVENT_TOTALSIZE = 4;
	public static final int EVENT_CURRENTSIZE = 5;
	public static final int EVENT_INTRPT = 6;
	public static final int FILE_ARCHIVE = 0;
	public static final int FILE_ENTRY = 1;
	private String name = null;
	private int fileType = -1;
	private int eventType = -1;
	private Object eventVal = null;

	public FileExtractionEvent(String fileName, int fileType, int eventType,
			Object eventVal) {
		name = fileName;
		this.fileType = fileType;
		this.eventType = eventType;
		this.eventVal = eventVal;
		// An unknown file kind falls back to 0 (FILE_ARCHIVE) and an unknown event kind to 3
		// (EVENT_INFO), e.g. eventType 9 becomes EVENT_INFO.
		if (!isFileType(this.fileType))
			this.fileType = 0;
		if (!isEventType(this.eventType))
			this.eventType = 3;
	}

	public synchronized String getName() {
		return name;
	}

	public synchronized int getFileType() {
		return fileType;
	}

	public synchronized int getEventType() {
		return eventType;
	}

	public synchronized Object getEventValue() {
		return eventVal;
	}

	public synchronized void setEventType(int type) {
		if (isEventType(type))
			eventType = type;
	}

	public synchronized void setEventValue(Object val) {
		eventVal = val;
	}

	/**
	 * Accepts exactly 0 through 6, the values of the EVENT_ constants.
	 */
	protected boolean isEventType(int type) {
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			return true;
		}
		return false;
	}

	protected boolean isFileType(int type) {
		switch (type) {
		case 0:
		case 1:
			return true;
		}
		return false;
	}
}

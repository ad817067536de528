package com.ellarel.chipscope.analyzer.trigger;

/**
 * Used to localize the local processing of external trace memory data
 *
 */
public class ExternalTraceData {
	/** 
	 * byte array containing waveform data
	 */
	private byte[] waveformData = new byte[0];
	/** 
	 * Byte count of trace buffer, see <code>setTraceBufferSize</code>
	 */
	private int bufferSize;
	/** 
	 * The byte size for each record, see <code>setRecordSize</code>
	 */
	private int recordSize;
	/**
	 * Index of first record in <code>data</code>. Index of data is relative
	 * to <code>bufferSize</code>.
	 */
	private int startOfTrace;
	/**
	 * Index of last record in <code>data</code>. Index of data is relative
	 * to <code>bufferSize</code>.
	 */
	private int endOfTrace;
	/**
	 * The trace data multiplier
	 */
	private int tDM;
	/**
	 * The trace port width
	 */
	private int tPW;
	/**
	 * The capture depth
	 */
	private int captureDepth;
	/**
	 * The trigger position
	 */
	private int triggerPosition;
	/**
	 * This data may be from more than one read of the trace buffer.
	 * This value will be the total number of trace states read
	 */
	private int statesRead;
	/**
	 * Is true if timestamps were part of <code>data</code>
	 */
	private boolean timestampOn;

	/** Supported minimum number of samples from external trace memory  for waveform */
	public static int MIN_SAMPLE_COUNT = 16384;
	
	/**
	 * Package-private so only the trigger package can build and fill instances; public users get
	 * read-only access.
	 */
	ExternalTraceData() {
	}

	/**
	 * @return the waveform data array set by
	 * <code>setWaveform</code>, not a copy
	 */
	public byte[] getWaveform() {
		// The same array is returned, so a caller that writes into it changes this object's
		// waveform.
		return waveformData;
	}

	/**
	 * Sets the waveform data. The array is stored without copying.
	 * @param newWaveform
	 */
	void setWaveform(byte[] newWaveform) {
		// Passing null makes toString throw, since it reads the array length; the field starts as
		// an empty array so toString works before any set.
		waveformData = newWaveform;
	}

	/**
	 * This value will determine if timestamp and data is contained in the 
	 * waveform. This is used to determine which waveform bit samples are
	 * possible for the trace buffer.
	 */
	public int getRecordSize() {
		return recordSize;
	}

	/**
	 * Stored without a check, so a zero or negative size is kept as given.
	 */
	void setRecordSize(int newSize) {
		recordSize = newSize;
	}

	/**
	 * Returns the start position in <code>waveformData</code> for the start of
	 * a record
	 * @return start of trace memory data
	 */
	public int getStartOfTrace() {
		return startOfTrace;
	}

	/**
	 * Returns the end position in <code>waveformData</code> for the end of 
	 * a record
	 * @return end of trace memory data
	 */
	public int getEndOfTrace() {
		return endOfTrace;
	}

	/**
	 * Start and end are stored as given; nothing checks that start precedes end or that both fall
	 * inside the buffer.
	 */
	void setRange(int start, int end) {
		startOfTrace = start;
		endOfTrace = end;
	}

	public int getTDM() {
		return tDM;
	}

	void setTDM(int tDM) {
		this.tDM = tDM;
	}
	
	public int getTPW() {
		return tPW;
	}

	void setTPW(int tPW) {
		this.tPW = tPW;
	}
	
	public boolean isTimestampOn() {
		return timestampOn;
	}

	void setTimestampOn(boolean timestampOn) {
		this.timestampOn = timestampOn;
	}
	
	public int getCaptureDepth() {
		return captureDepth;
	}
	
	void setCaptureDepth(int captureDepth) {
		this.captureDepth = captureDepth;
	}

	public int getTriggerPosition() {
		return triggerPosition;
	}

	void setTriggerPosition(int triggerPosition) {
		this.triggerPosition = triggerPosition;
	}
	
	public int getStatesRead() {
		return statesRead;
	}
	/**
	 * Meant to hold the total over every read of the trace buffer, not only the last read.
	 */
	void setStatesRead(int statesRead) {
		this.statesRead = statesRead;
	}

	/**
	 * Retrieves the value set by <code>setTraceBufferSize</code>
	 */
	public int getTraceBufferSize() {
		return bufferSize;
	}

	/**
	 * Sets the expected byte count of the waveform.
	 * @param samples
	 */
	void setTraceBufferSize(int samples) {
		// Stored as given; callers pass a byte count here, though the parameter is named samples,
		// and toString prints it beside the actual array length.
		bufferSize = samples;
	}

	/**
	 * Display trace data
	 */
	public String toString() {
		return
			"Waveform data byte count: " + waveformData.length + "\n" +
			"Trace buffer Size:      " + bufferSize + "\n" +
			"Record size:            " + recordSize + "\n" +
			"Start of trace:         " + startOfTrace + "\n" +
			"End of trace:           " + endOfTrace + "\n" +
			"Trace data mult. (TDM): " + tDM + "\n" +
			"Trace port width (TPW): " + tPW + "\n" +
			"Capture Depth:          " + captureDepth + "\n" +
			"Trigger position:       " + triggerPosition + "\n" +
			"Timestamps on:          " + timestampOn + "\n" +
			"States Read:            " + statesRead;
	}
}

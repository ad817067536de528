/*
 * Loads one bus's sample values from a signal group, records their minimum, maximum and precision,
 * and turns them into plot coordinates through a scaler. The static factory returns null when no
 * values could be read. Y coordinates are kept and reused while the same scaler is passed; X
 * coordinates are recomputed on each call.
 */
package com.ellarel.chipscope.analyzer.busplot;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;

class BusInfo {
	private double[] dataValue = null;
	/**
	 * Minimum starts at positive infinity and maximum at negative infinity, so the first sample
	 * replaces both.
	 */
	private double minDataValue = +Double.POSITIVE_INFINITY;
	private double maxDataValue = -Double.POSITIVE_INFINITY;
	private int precision = 0;
	private int[] displayedValueY = null;
	private final String name;
	private BusPlotScaler scaler = null;
	private int axis = 0;

	private BusInfo(String name, DataManager dv, DataSignalGroup data) {
		this.name = name;
		populate(dv, data);
	}

	public int[] getDisplayedCoordinates(BusPlotScaler scaler, int axis) {
		// axis 0 is X, axis 1 is Y; only the Y coordinates are cached
		if ((scaler == this.scaler) && (axis == this.axis)
				&& (axis == 1)) {
			return displayedValueY;
		} else {
			this.scaler = scaler;
			this.axis = axis;

			if (axis == 0) {
				return scaler.timeOrDataValuesToGraphX(dataValue,
						new int[dataValue.length]);
			} else {
				displayedValueY = scaler
						.dataValuesToGraphY(dataValue,
								displayedValueY != null ? displayedValueY
										: new int[dataValue.length]);
				return displayedValueY;
			}
		}

	}

	public double getMaxValue() {
		return maxDataValue;
	}

	public double getMinValue() {
		return minDataValue;
	}

	public int getPrecision() {
		return precision;
	}

	public double getYForXIndex(int index) {
		// Returns positive infinity when nothing is loaded or the index is past the end.
		return (dataValue != null) && index < dataValue.length ? dataValue[index]: Double.POSITIVE_INFINITY;
	}

	private boolean isPopulated() {
		return dataValue != null;
	}

	public static BusInfo create(String name, DataManager dv,
			DataSignalGroup data) {
		BusInfo info = new BusInfo(name, dv, data);
		// populate leaves dataValue null when there is no data or no window.
		if (info.isPopulated() == false) {
			info = null;
		}
		return info;
	}

	private void populate(DataManager dv, DataSignalGroup data) {
		int window = 0;

		if (data.getData() == null) {
			return;
		}
		DataFormat format = data.getData().getDataFormat();
		if (format.getWindowCount() < 1) {
			return;
		}

        int maxSize = format.getTotalSampleCount();
        // Preserve caller's radix value
        int oldRadix = data.getRadix();
        // Use radix 4 unless the caller selected radix 3
        if (oldRadix != 3) {
        	data.setRadix(4);
        }

        try {
			if (maxSize > 50000) {
				// large data set, so we inform the user
				Msg.showCommandBusy(true);
			}
			
			precision = data.getPrecision();
			// Only window 0 is read, into a buffer sized to the total sample count.
			dataValue = data.getDoubleValuesScaled(window,
					data.getRadix(), new double[maxSize]);

			double v = 0;
			for (int i = maxSize - 1; i >= 0; --i) {
				v = dataValue[i];
				if (v > maxDataValue) {
					maxDataValue = v;
				}
				if (v < minDataValue) {
					minDataValue = v;
				}
			}
		} catch (Exception ex) {
			// If reading fails before dataValue is set, create returns null.
			ex.printStackTrace();
		} finally {
			// Return radix to caller-set value
			data.setRadix(oldRadix);
			// Reset command panel
			Msg.showCommandBusy(false);
		}
	}
}

/*
 * Converts plot values and times to integer graph X and Y coordinates, one value or an array at a
 * time.
 */
package com.ellarel.chipscope.analyzer.busplot;

public interface BusPlotScaler {
    int[] timeOrDataValuesToGraphX(double dataValues[], int dataMaxValues[]);
    int[] dataValuesToGraphY(double dataValues[], int dataMaxValues[]);
    int timeOrDataValueToGraphX(double value);
    int dataValueToGraphY(double value);
}

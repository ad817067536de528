package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.busplot.BusPlotData;
import com.ellarel.chipscope.analyzer.busplot.BusPlotScaler;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.analyzer.waveform.gui.RubberBand;
import com.ellarel.chipscope.analyzer.waveform.gui.RubberBandInterface;
import com.ellarel.chipscope.common.util.Util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

/**
 * BusPlotGraph contains the drawable data for a bus plot
 */
public class BusPlotGraph extends JPanel implements Observer, RubberBandInterface {

    private static final Font BUS_PLOT_FONT = CSGlobal.monoPlain11;
    private static final BasicStroke AXIS_STROKE = new BasicStroke(2);
    private static final BasicStroke TICK_STROKE = new BasicStroke(.5f);
    private static final Color TICK_COLOR = Color.GRAY;
    private static final Color TICK_TEXT_COLOR = Color.BLUE.darker();
    private static final Color DATA_DATA_COLOR = Color.BLACK;
    private static final int TICK_HALF_LENGTH = 3;

    private static final DecimalFormat decimalFormat =
        new DecimalFormat("###.###");
    private static final DecimalFormat eDecimalFormat =
        new DecimalFormat("0.0##E0");

    private static FontMetrics fm = null;

    /** the width of a number in the font used for displaying the graph */
    private static int charWidth;
    private static int charHeight;
    private static int minTickDistance;

    BusPlotData busPlotData;

    public BusPlotGraph(BusPlotData busPlotData, BusPlotStatusPanel busPlotStatusPanel) {
        this.busPlotData = busPlotData;
        this.busPlotStatusPanel = busPlotStatusPanel;

        // initialize the drawing area parameters
        if (fm == null) {
            // Font metrics are computed once and kept in statics shared by every graph.
            fm = this.getFontMetrics(BUS_PLOT_FONT);
            charWidth = fm.charWidth('8');
            charHeight = fm.getHeight();
            // Ticks are at least eleven digit widths apart so labels do not overlap.
            minTickDistance = charWidth * 11;
        }

        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        rubberBand = new RubberBand(this, this, this);
        // Added after the rubber band's own listener, so a release deactivates the band only after
        // the band has handled it.
        addMouseListener(mouseMotionListener);
        busPlotData.addObserver(this);
    }

    private void jbInit() throws Exception {
        this.setLayout(new GridBagLayout());
        this.setOpaque(true);
        this.setBackground(Color.white);
        this.setBorder(BorderFactory.createEtchedBorder());
        addComponentListener(resizeListener);
        addMouseMotionListener(mouseMotionListener);
        addMouseListener(mouseListener);
        ToolTipManager.sharedInstance().registerComponent(this);
    }

// rubberband code

    RubberBand rubberBand = null;
    public void setRubberBandBounds() {
        // unneeded
    }

    public int getRubberBandHeight(MouseEvent e) {
        return getHeight();
    }

    public int getRubberBandY(MouseEvent e) {
        return getHeight();
    }

    public void rubberBandEnded(final RubberBand rB) {
        JPopupMenu m = new JPopupMenu();
        JMenuItem zMIt = new JMenuItem("Zoom Area");
        zMIt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                zoomArea(rB);
            }
        });
        m.add(zMIt);
        m.show(this, rB.getEnd().x, rB.getEnd().y);
    }

    private void zoomArea(RubberBand rB) {
        int startX = rB.getAnchor().x;
        int startY = rB.getAnchor().y;
        int endX = rB.getEnd().x;
        int endY = rB.getEnd().y;
        // Normalise the drag box so start is the upper-left corner whatever the drag direction.
        if (startX > endX) {
            int hold = startX;
            startX = endX;
            endX = hold;
        }
        if (startY > endY) {
            int hold = startY;
            startY = endY;
            endY = hold;
        }
        // check for empty rubberBand
        if (startX == endX || startY == endY) {
            return;
        }
        // Pixel Y is inverted, so the bottom edge endY gives the minimum data Y and startY the
        // maximum.
        busPlotData.zoomIn(scaler.graphXToValue(startX),
                           scaler.graphYToValue(endY),
                           scaler.graphXToValue(endX),
                           scaler.graphYToValue(startY));
    }

//----------------------------------------------
    private Scaler scaler = null;
    private Axis axisX = null;
    private Axis axisY = null;
    private BusPlotStatusPanel busPlotStatusPanel = null;

    /**
     * handles setting the mouse position values into the status bar.
     */
    final void updateStatusPanel(MouseEvent e) {
        if (scaler == null || !scaler.isValid()) {
            return;
        }
        double x = scaler.graphXToValue(e.getX());
        double y = scaler.graphYToValue(e.getY());
        String xString = toIntString(x, busPlotData.getMaxPrecisionX());
        String yString = toIntString(y, busPlotData.getMaxPrecisionY());
        busPlotStatusPanel.setXY(xString, yString);
    }

    /**
     * listens for resize events.
     */
    final ComponentListener resizeListener = new ComponentResizeListener(this);

    /** listens for the mouse moved event. */
    private MouseMotionHandler mouseMotionListener = new MouseMotionHandler(this);

    /** handles the anchor mouse click event. */
    private MouseListener mouseListener = new MouseHandler(this);

    private Point toolTipLocation;
    /**
     * Returns the tool tip location: this panel's location with its
     * x coordinate negated.
     */
    public Point getToolTipLocation(MouseEvent e) {
        toolTipLocation = this.getLocation(toolTipLocation);
        // Negating x offsets the parent position, so the tooltip is drawn at the parent's left
        // edge.
        toolTipLocation.x = -toolTipLocation.x;
        return toolTipLocation;
    }

    /**
     * Returns the tool tip to display as appropriate to the state of the bus.
     */
    public String getToolTipText(MouseEvent mouseEvent) {
        int firstDataIx = -1;
        StringBuffer txtBuf = new StringBuffer();
        int i;
        int count = 0;
        String timeString = "";
        if (scaler == null || !busPlotData.isPlotDataTimeMode()) {
            return null;
        }
        double minX = scaler.graphXToValue(mouseEvent.getX());
        Vector busNames = busPlotData.getBusNames();
        for (i = 0; i < busNames.size(); i++) {
            String busName = busNames.get(i).toString();
            if (busPlotData.isBusDisplayed(busName)) {
                if (firstDataIx < 0) {
                    // All displayed buses use the time index found for the first one, which sets
                    // the shown Time.
                    firstDataIx = busPlotData.getTimeIndex(busName, minX);
                    // first time through we fetch the time display
                    double xValue = busPlotData.getTimeValue(busName, firstDataIx);
                    timeString = new StringBuffer().append(" Time=").append(toIntString(xValue, busPlotData.getMaxPrecisionX())).toString();
                }
                String value = busPlotData.getYValueForTime(busName, firstDataIx);
                if (value != null) {
                    if (count == 0) {
                        txtBuf.append(new StringBuffer().append("<html>").append(timeString).toString());
                    }
                    count++;
                    txtBuf.append("<br>");
                    txtBuf.append(new StringBuffer().append(busName).append("=").append(value).toString());
                }
            }
        }
        if (txtBuf.length() > 0) {
            txtBuf.append("</html>");
            return  txtBuf.toString();
        }
        return null;
    }

    /** receive notification that the data has changed */
    public void update(Observable o, Object args) {
        // Only this message drops the cached scaler and axes; expired data is rebuilt later in
        // paint.
        if ("UPDATE_PLOT".equals(args)) {
            scaler = null;
            axisX = null;
            axisY = null;
            if (!busPlotData.isDataExpired()) {
                reScale();
                repaint();
            }
        }
    }

    /** adjust parameters and data points for new size */
    public void reScale() {
        try {
            busPlotStatusPanel.setXY("", "");
            // scale the data
            scaler = new Scaler();
            if (scaler.isValid()) {
                axisX = scaler.getXAxis();
                axisY = scaler.getYAxis();
            } else {
                axisX = null;
                axisY = null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides the Jpanel.paint() method and redraws all of the contents.
     * Queries the bus plot data for the current data and renders it in the
     * drawing area.
     * @param g Graphics object to use for painting the data.
     */
    public void paint(Graphics g) {
        long time = 0;
        this.getBounds();
        if (Msg.isDebugOn()) {
            time = Util.startTimer();
        }
        super.paint(g);

        if (busPlotData.isDataExpired()) {
            return;
        }
        
        // paint data in plot area
        //try to re-scale if needed
        try {

            // A scaler made while the panel was too small is retried on every paint.
            if (scaler == null || !scaler.isValid()) {
                reScale();
            }

            if (scaler != null && scaler.isValid()) {
                axisX.paint(g, axisY.getPositionForOtherAxis());
                axisY.paint(g, axisX.getPositionForOtherAxis());
                if (busPlotData.isPlotDataTimeMode()) {
                    paintDataTimeValues(g);
                } else {
                    paintDataDataValues(g);
                }
            }
        }
        catch(Exception x) {
            x.printStackTrace();
            Msg.report(1, x.getMessage());
        }
        if (Msg.isDebugOn()) {
            Msg.report(7,
                                                  new StringBuffer().
                                                  append("Drawing plot view took ").
                                                  append(Util.endTimer(time)).toString());
        }
    }

    /**
     * paints the Y axis data (data/t view mode)
     * @param g
     */
    private void paintDataTimeValues(Graphics g) {
        Vector busNames = busPlotData.getBusNames();
        int[] xPoints = null;
        int[] yPoints = null;
        boolean drawLines = busPlotData.isShowLines();
        boolean drawDots = busPlotData.isShowPoints();
        for (int bNameIx = 0; bNameIx < busNames.size(); bNameIx++) {
            if (!busPlotData.isTimeDataBusSelected(bNameIx)) {
                continue;
            }
            String busName = (String)busNames.get(bNameIx);

            // assign the color for this trace
            g.setColor(busPlotData.getBusColor(busName));

            // we can use x values for all the buses so we get it first
            if (xPoints == null) {
                xPoints = busPlotData.getDisplayedTimeCoordinates(scaler, busName);
            }
            yPoints = busPlotData.getDisplayedCoordinates(scaler, busName, 1);
            // Stops at the first bus with no data or mismatched length, so later buses are not
            // drawn.
            if (xPoints == null || yPoints == null || xPoints.length != yPoints.length) {
                Msg.report(7, "no data for drawPolyLine");
                return;
            }

            if (drawLines) {
                g.drawPolyline(xPoints, yPoints, xPoints.length);
            }
            if (drawDots) {
                int dX = -1;
                int dY = -1;
                // Skips a dot only when it repeats the previous point's pixel.
                for (int pix = xPoints.length - 1; pix >= 0; pix--) {
                    int x = xPoints[pix];
                    int y = yPoints[pix];
                    // check for duplicate at this location
                    if (x == dX && y == dY) {
                        continue;
                    }
                    g.drawOval(x, y, 2, 2);
                    dX=x;
                    dY=y;
                }
            }
        }
    }

    private void paintDataDataValues(Graphics g) {
        String xBusName = busPlotData.getDataDataBus(0);
        String yBusName = busPlotData.getDataDataBus(1);
        if (xBusName == null || yBusName == null) {
            return;
        }
        int[] xPoints = null;
        int[] yPoints = null;
        boolean drawLines = busPlotData.isShowLines();
        boolean drawDots = busPlotData.isShowPoints();
        g.setColor(DATA_DATA_COLOR);
        xPoints = busPlotData.getDisplayedCoordinates(scaler, xBusName, 0);
        yPoints = busPlotData.getDisplayedCoordinates(scaler, yBusName, 1);
        if (xPoints == null || yPoints == null || xPoints.length != yPoints.length) {
            Msg.report(7, "No data for data/data drawPolyLine");
            return;
        }

        if (drawLines) {
            g.drawPolyline(xPoints, yPoints, xPoints.length);
        }
        if (drawDots) {
            int dX = -1;
            int dY = -1;
            for (int pix = xPoints.length - 1; pix >= 0; pix--) {
                int x = xPoints[pix];
                int y = yPoints[pix];
                // check for duplicate at this location
                if (x != dX || y != dY) {
                    g.drawOval(x, y, 2, 2);
                }
                dX=x;
                dY=y;
            }
        }
    }

    /** return a string representation of a double */
    public static String toIntString(double val, int maxIntegralDigits) {
        double absVal = Math.abs(val);
        // Values above 2^32 or below 0.01 in magnitude (zero excepted) use scientific notation.
        if (absVal > 4.294967296E9 || (absVal < .01 && absVal != 0)) {
            return eDecimalFormat.format(val);
        } else {
            // The shared static format is changed on each call, so callers must not use it from
            // several threads.
            decimalFormat.setMaximumFractionDigits(maxIntegralDigits);
            return decimalFormat.format(val);
        }
    }

//-------------------------------- Scaler class ----------------------------
    /**
     * sets limits on the values to be plotted.
     * provides functions to scale the values and adjust
     * the graph parameters as needed
     */
    private class Scaler implements BusPlotScaler {

        private static final int MARGIN = 10;

        private BusPlotData.MinMaxValues displayedArea;

        private int minX;
        private int minY;
        private int maxX;
        private int maxY;
        private int width;
        private int height;
        private double offsetX;
        private double offsetY;
        private double factorX;
        private double factorY;

        private Axis xAxis;
        private Axis yAxis;
        /**
         * Holds only when both plot extents exceed 70 pixels and neither scale factor is NaN or
         * infinite; paint, the status bar and tooltips draw nothing while false.
         */
        private boolean valid = false;

        /**
         * scale graph to the current panel size
         */
        Scaler() {
            this.displayedArea = busPlotData.getDisplayedArea();
            // 0 x range generates weird stuff... an arbitrary range is ok
            if (displayedArea.minX == displayedArea.maxX) {
                // Widens a zero-width X range by one unit, so factorX is finite instead of a
                // division by zero.
                displayedArea.maxX++;
            }
            if (displayedArea.minY == displayedArea.maxY) {
                // Same for Y: an equal min and max would give an infinite factorY.
                displayedArea.maxY++;
            }
            calculateMargins(-1);
            makeScaleFactors();
            xAxis = makeAxis(Axis.HORIZONTAL);
            // The X axis sits at the Y axis's data zero or first tick; if that lies right of the
            // label margin, the margin is recomputed from it.
            if (xAxis.getPositionForOtherAxis() > minX) {
                // readjust left margin to match axis
                Msg.report(7, "Adjusting left margin:");
                calculateMargins(xAxis.getPositionForOtherAxis());
                // Offsets and factors depend on minX and width, so they must be rebuilt before the
                // X axis is made again.
                makeScaleFactors(); // must re-scale with new margins
                xAxis = makeAxis(Axis.HORIZONTAL); // and recalculate X axis
            }
            // Built last so its ticks use the final scale factors.
            yAxis = makeAxis(Axis.VERTICAL);
            setValid();
        }

        public boolean isValid() {
            return valid;
        }

        private void setValid() {
            valid = width > 70 && height > 70 &&
                !Double.isNaN(factorX) && !Double.isNaN(factorY) &&
                !Double.isInfinite(factorX) && !Double.isInfinite(factorY);
        }

        /**
         * returns the Axis required to represent the X axis
         */
        public Axis getXAxis() {
            return xAxis;
        }

        /**
         * returns the Axis required to represent the Y axis
         */
        public Axis getYAxis() {
            return yAxis;
        }

        /**
         * sets up the an Axis to render the graph
         * @param orientation HORIZONTAL or VERTICAL
         */
        private Axis makeAxis(int orientation) {
            Axis axis = new Axis(orientation);
            if (orientation == Axis.HORIZONTAL) {
                axis.setup(this, minX, maxX,
                           displayedArea.minX, displayedArea.maxX);
            } else {
                axis.setup(this, minY, maxY,
                           displayedArea.minY, displayedArea.maxY);
            }
            return axis;
        }

        private void calculateMargins(int leftMargin) {
            // using "minus" for upper because 0,0 is upper-left for pixels
            // but we want the data values to increase upward in the graph
            // (our origin is at lower-left of plot region)
            String minValue = toIntString(displayedArea.minY, busPlotData.getMaxPrecisionY());
            String maxValue = toIntString(displayedArea.maxY, busPlotData.getMaxPrecisionY());
            // make minX up to twice char width larger for the Y axis label
            minX = charWidth * (2 + Math.max(minValue.length(), maxValue.length()));
            if (leftMargin > minX) {
                // use widen left margin if the label is larger than the left margin.
                // "larger" means up to twice the required space, otherwise,
                // shrink left margin to adjust to the actual label size
                if (leftMargin > 2 * minX) {
                    // When the axis is more than twice the label width to the right, labels fit
                    // between edge and axis, so only the fixed margin is kept.
                    minX = MARGIN;
                } else {
                    // Otherwise shrink by the label width, but keep at least MARGIN.
                    minX = Math.max(MARGIN, leftMargin - minX);
                }
            }
            // add a space above the tick labels
            int adjust = fm.getHeight() + TICK_HALF_LENGTH + 6;

            width = getWidth() - minX - MARGIN;
            height = getHeight() - adjust - MARGIN;
            maxX = minX + width;
            // Pixel Y grows downward, so minY (bottom of plot) is the larger value and maxY the
            // top.
            minY = height + MARGIN;
            maxY = MARGIN;
        }

        private void makeScaleFactors() {
            BusPlotData.MinMaxValues mMV = busPlotData.getDisplayedArea();
            offsetX = minX;
            offsetY = minY;
            // Pixels per data unit; for 400 pixels over a range of 0 to 100, factorX is 4.
            factorX = width / (mMV.maxX - mMV.minX);
            // Negative so larger data values map to smaller pixel Y, i.e. higher on screen.
            factorY = - (double)height / (mMV.maxY - mMV.minY);
            if (!busPlotData.isPlotDataTimeMode()) {
                // In data/data mode both axes share one scale, the smaller magnitude, so the plot
                // keeps its aspect and fits both ways.
                if ((Math.abs(factorX/factorY)) > 1) {
                    factorX = -factorY;
                } else {
                    factorY = -factorX;
                }
            }

            // adjust offsets to make scaled minimums visible
            offsetX -= timeOrDataValueToGraphX(mMV.minX) - offsetX;
            offsetY += offsetY - dataValueToGraphY(mMV.minY);
        }

        /**
         * transforms the graph array of X values into an array of integers
         * representing the graph coordinates.
         */
        public int[] timeOrDataValuesToGraphX(double[] xDataValues, int[] intArray) {
            // Fills intArray in place, which must be at least as long as xDataValues.
            int ix = xDataValues.length;
            while (--ix >= 0) {
                intArray[ix] = (int)((xDataValues[ix] * factorX) + offsetX);
            }
            return intArray;
        }

        /**
         * transforms the graph array of Y values into an array of integers
         * representing the graph coordinates.
         */
        public int[] dataValuesToGraphY(double[] graphY, int[] intArray) {
            for (int ix = graphY.length - 1; ix >= 0; ix--) {
                intArray[ix] = (int)((graphY[ix] * factorY) + offsetY);
            }
            return intArray;
        }

        /** return the graphics coordinate */
        public int timeOrDataValueToGraphX(double xDV) {
            return (int)((xDV * factorX) + offsetX);
        }

        /** return the graphics coordinate */
        public int dataValueToGraphY(double yDV) {
            return (int)((yDV * factorY) + offsetY);
        }

        /** return the data value for a graphics X coordinate */
        public double graphXToValue(int coordinateX) {
            // Inverse of timeOrDataValueToGraphX, up to the int truncation there.
            return (coordinateX - offsetX) / factorX;
        }

        /** return the data value for a graphics Y coordinate */
        public double graphYToValue(int coordinateY) {
            return ((double)coordinateY - offsetY) / factorY;
        }
    }

//---------------------------------- Axis Class ------------------------------------
    /** Axis class represents either the X or Y axis of the graph */
    private class Axis implements SwingConstants {
        /** HORIZONTAL or VERTICAL */
        private int orientation;

        /** list of tick point locations */
        private int[] tickPosition;

        /** list of tick point texts */
        private String[] tickText;

        /** pixel coordinate of start of axis */
        private int start;

        /** pixel coordinate of end of axis */
        private int end;

        /** pixel position of perpendicular axis  */
        private int positionForOtherAxis;

        /** creates an axis with the given orientation */
        Axis(int orientation) {
            this.orientation = orientation;
        }

        /**
         * calculates tick positions and stores strings for tick labels.
         * @param start first point in axis
         * @param end last point in axis
         * @param minDataValue minimum value of included data
         * @param maxDataValue maximum value of included data
         */
        public void setup(Scaler scaler, int start, int end,
                          double minDataValue, double maxDataValue) {
            int precision = 0;
            this.start = start;
            this.end = end;
            double tickDiff = 0;

            if (orientation == HORIZONTAL) {
                precision = busPlotData.getMaxPrecisionX();
                // Data distance covered by the minimum tick spacing of eleven digit widths.
                tickDiff = scaler.graphXToValue(minTickDistance) -
                    scaler.graphXToValue(0);
            } else {
                precision = busPlotData.getMaxPrecisionY();
                tickDiff = scaler.graphYToValue(minTickDistance) -
                        scaler.graphYToValue(0);
            }
            tickDiff = Math.abs(tickDiff);
            double tick = findTickIncrement(tickDiff, precision);

            // adjust minDataValue to lie at a tick
            double  minDV = Math.ceil(minDataValue / tick) * tick;
            if (minDV < minDataValue) {
                minDV += tick;
            }

            // data value at the end of the axis
            double maxDV;
            if (orientation == HORIZONTAL) {
                maxDV = scaler.graphXToValue(end);
            } else {
                maxDV = scaler.graphYToValue(end);
            }

            // determine the number of tick points
            int tPLength = 1 + (int)Math.ceil((maxDV - minDV) / tick);
            if (tPLength > 1 && minDV + (tPLength * tick) > maxDV) {
                // drop the last tick if it goes beyond L/Rmost point
                tPLength--;
            }
            tickPosition = new int[tPLength];
            tickText = new String[tPLength];
            double dataValue = minDV;

            for (int ix = 0; ix < tickPosition.length; ix++) {
                if (orientation == HORIZONTAL) {
                    tickPosition[ix] = scaler.timeOrDataValueToGraphX(dataValue);
                } else {
                    tickPosition[ix] = scaler.dataValueToGraphY(dataValue);
                }
                // format the value for display in the tick location
                tickText[ix] = toIntString(dataValue, precision);
                dataValue += tick;
            }
            // Axis crosses at data zero when zero is in range, otherwise at the first tick.
            if (minDataValue <= 0 && maxDataValue >= 0) {
                if (orientation == HORIZONTAL) {
                    positionForOtherAxis = scaler.timeOrDataValueToGraphX(0);
                } else {
                    positionForOtherAxis = scaler.dataValueToGraphY(0);
                }
            } else {
                // Needs at least one tick; tPLength is 1 or more only when minDV does not pass the
                // axis end by a full tick.
                positionForOtherAxis = tickPosition[0];
            }
        }

        /** returns the position of the perpendicular axis */
        public int getPositionForOtherAxis() {
            return positionForOtherAxis;
        }

        /**
         * returns an appropriate tick increment for the axis range
         * @param diffData the range of values in the axis direction
         * @param precision max decimal places to use for ticks
         * @return tick increment for this axis range
         */
        private double findTickIncrement(double diffData, int precision) {
            double scale = 1D;
            double use = 1D;
            diffData = Math.abs(diffData);
            double adjusted = diffData;
            boolean done = false;
            while (!done) {
                // Scales diffData by powers of ten into (0.75, 7.51]; e.g. 0.03 becomes 3 with
                // scale 100.
                if (adjusted <= 0.75) {
                    scale *= 10;
                    adjusted = scale * diffData;
                } else if (adjusted > 7.51) {
                    scale /= 10;
                    adjusted = scale * diffData;
                } else {
                    done = true;
                }
            }
            // Rounds up to a 1, 2, 2.5, 5 or 10 step; the example gives 5 / 100 = 0.05.
            if (adjusted < 1) {
                use = 1 / scale;
            } else if (adjusted < 2) {
                use = 2 / scale;
            } else if (adjusted < 2.5) {
                use = 2.5 / scale;
            } else if (adjusted < 5) {
                use = 5 / scale;
            } else {
                use = 10 / scale;
            }
            // do not let the tick increment go below the data precision
            double minIncrement = Math.pow(10, -precision);
            if (use < minIncrement) {
                use = minIncrement;
                Msg.report(7, new StringBuffer().append("tick=").append(Double.toString(use)).toString());
            }
            return use;
        }

        /**
         * chooses the proper rendering of the axis based on orientation.
         */
        public void paint(Graphics g, int position) {
            if (orientation == HORIZONTAL) {
                paintX(g, position);
            } else {
                paintY(g, position);
            }
        }


        /**
         * renders the x axis with tick labels centered below each tick mark
         */
        private void paintX(Graphics g, int position) {
            int textYPos = position + TICK_HALF_LENGTH + charHeight;

            g.setFont(BUS_PLOT_FONT);
            ((Graphics2D)g).setStroke(AXIS_STROKE);
            g.setColor(TICK_COLOR);
            g.drawLine(start, position, end, position);

            ((Graphics2D)g).setStroke(TICK_STROKE);

            for (int i = 0; i < tickPosition.length; i++) {
                // data labels use a color different from the axis
                g.setColor(TICK_TEXT_COLOR);
                g.drawString(tickText[i], tickPosition[i] -
                                          (charWidth * tickText[i].length() / 2),
                             textYPos);
                // revert color for tick marks
                g.setColor(TICK_COLOR);
                g.drawLine(tickPosition[i], position - TICK_HALF_LENGTH,
                           tickPosition[i], position + TICK_HALF_LENGTH);
            }
        }

        /**
         * renders the y axis with tick labels centered left of each tick mark.
         */
        private void paintY(Graphics g, int position) {
            g.setFont(BUS_PLOT_FONT);
            ((Graphics2D)g).setStroke(AXIS_STROKE);
            g.drawLine(position, start, position, end);
            ((Graphics2D)g).setStroke(TICK_STROKE);
            for (int i = 0; i < tickPosition.length; i++) {
                // data labels use a color different from the axis
                g.setColor(TICK_TEXT_COLOR);
                int tX = position - TICK_HALF_LENGTH -
                        (tickText[i].length() * charWidth);
                // put the label right of the axis if it does not fit on the left
                if (tX <= 0) {
                    tX = position + TICK_HALF_LENGTH;
                }
                g.drawString(tickText[i], tX, tickPosition[i] + (charHeight / 4));
                // revert color for tick marks
                g.setColor(TICK_COLOR);
                g.drawLine(position - TICK_HALF_LENGTH, tickPosition[i],
                           position + TICK_HALF_LENGTH, tickPosition[i]);
            }
        }
    }
}

/*
 * Holds the look of the waveform and listing views: fixed column and row sizes as package
 * constants, and colors and fonts as fields of one shared instance obtained through getInstance.
 * Each mutable field starts from a public static DEFAULT_ value, and setters change only the
 * instance field, never the DEFAULT_ value. Grid, gap, ruler, divider, signal-foreground and
 * cursor-font settings have getters but no setters here.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.Font;

/**
 * Singleton: the constructor is private, so callers obtain the one instance through getInstance.
 */
public class WaveformPreferences {
    
    // -------- static final variables --------  
    
    // -- Preferences for the listing --
    static final int BUS_COL_MIN_SIZE = 25;         // smallest resize for bus col
    /**
     * Each default lies inside its bounds; for example, the bus column defaults to 125, between 25
     * and 1024.
     */
    static final int BUS_COL_DEFAULT_SIZE = 125;    // default bus col size
    static final int BUS_COL_MAX_SIZE = 1024;       // largest resize for bus col

    static final int X_COL_MIN_SIZE = 25;           // smallest resize for X col
    static final int X_COL_DEFAULT_SIZE = 35;       // default x col size
    static final int X_COL_MAX_SIZE = 1024;         // largest resize for X col

    static final int O_COL_MIN_SIZE = 25;           // smallest resize for O col
    static final int O_COL_DEFAULT_SIZE = 35;       // default O col size
    static final int O_COL_MAX_SIZE = 1024;         // largest resize for O col

    /**
     * The waveform column has bounds but no default size here.
     */
    static final int WAVE_COL_MIN_SIZE = 100;       // smallest resize for waveform col
    static final int WAVE_COL_MAX_SIZE = 2048;      // largest resize for waveform col

    static final int HEADER_HEIGHT = 30;            // vertical size of header
    static final int ROWHEIGHT = 25;                // vertical size of row.

    /**
     * Named like a constant, but it is a private instance field with no setter, so it never
     * changes after construction.
     */
    private Color SIGNALBACKGROUNDALTERNATE = new Color(240, 240, 240);
                                    // Color for background of alternate signals

    // -- Preferences for the waveform --
    public static Color DEFAULT_TRIGGER_COLOR = new Color(255, 96, 96);
    /**
     * Copied from the static default when the instance is built, so later changes to
     * DEFAULT_TRIGGER_COLOR do not reach an existing instance.
     */
    private Color triggerColor = DEFAULT_TRIGGER_COLOR;
    public static Color DEFAULT_HIGHLIGHT_COLOR = new Color(255, 255, 196);
    private Color highlightColor = DEFAULT_HIGHLIGHT_COLOR;

    /**
     * The static default is read once from CSGlobal when this class initializes.
     */
    public static Font DEFAULT_BUS_FONT = CSGlobal.monoBold12;
    private Font busFont = DEFAULT_BUS_FONT;
    public static Color DEFAULT_X_CURSOR_COLOR = Color.cyan.darker();
    private Color xCursorColor = DEFAULT_X_CURSOR_COLOR;
    public static Color DEFAULT_O_CURSOR_COLOR = Color.green.darker();
    private Color oCursorColor = DEFAULT_O_CURSOR_COLOR;

    public static Color DEFAULT_GAP_COLOR = Color.gray;
    private Color gapColor = DEFAULT_GAP_COLOR;
    public static Color DEFAULT_GRID_COLOR = Color.black;
    private Color gridColor = DEFAULT_GRID_COLOR;

    public static Color DEFAULT_RULER_BKGRD = Color.lightGray;
    private Color rulerBackground = DEFAULT_RULER_BKGRD;
    public static Font DEFAULT_RULER_FONT = CSGlobal.boldSansSerif12;
    private Font rulerFont = DEFAULT_RULER_FONT;
    public static Color DEFAULT_SAMPLE_COLOR = Color.blue.darker().darker();
    private Color sampleColor = DEFAULT_SAMPLE_COLOR;

    public static Font DEFAULT_SIGNAL_FONT = CSGlobal.monoPlain12;
    private Font signalFont = DEFAULT_SIGNAL_FONT;
    public static Color DEFAULT_SIGNAL_FRGRD = Color.blue.darker().darker();
    private Color signalForeground = DEFAULT_SIGNAL_FRGRD;

    public static Color DEFAULT_WINDOW_DIVIDER_COLOR = Color.black;
    private Color windowDividerColor = DEFAULT_WINDOW_DIVIDER_COLOR;

    public static Font DEFAULT_CURSOR_FONT = CSGlobal.boldSansSerif12;
    private Font cursorFont = DEFAULT_CURSOR_FONT;

    /**
     * Created on the first call to getInstance.
     */
    private static WaveformPreferences instance = null;

    private WaveformPreferences() {
    }

    public void setBusFont(Font busFont) {
        this.busFont = busFont;
    }

    /**
     * Cursor names are matched case-insensitively; any name other than X or O is ignored.
     */
    public void setCursorColor(String cursor, Color color) {
        if(cursor.equalsIgnoreCase("X")) {
            this.xCursorColor = color;
        }
        if(cursor.equalsIgnoreCase("O")) {
            this.oCursorColor = color;
        }
    }

    public void setHighlightColor(Color color) {
        this.highlightColor = color;
    }

    public void setSampleColor(Color sampleColor) {
        this.sampleColor = sampleColor;
    }

    public void setSignalFont(Font signalFont) {
        this.signalFont = signalFont;
    }

    public void setTriggerColor(Color triggerColor) {
        this.triggerColor = triggerColor;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    static synchronized public WaveformPreferences getInstance() {
        if ( instance == null ) {
            instance = new WaveformPreferences();
        }

        return instance;
    }

    public Font getBusFont() {
        return busFont;
    }

    /**
     * Unknown names return plain cyan, which differs from the X default (cyan darkened once).
     */
    public Color getCursorColor(String cursor) {
        if(cursor.equalsIgnoreCase("X")) {
            return xCursorColor ;
        }
        if(cursor.equalsIgnoreCase("O")) {
            return oCursorColor;
        }
        // must not know this cursor. Default to cyan
        return Color.cyan;
    }

    public Font getCursorFont() {
        return cursorFont;
    }

    public Color getGapColor() {
        return gapColor;
    }

    public Color getGridColor() {
        return gridColor;
    }

    public Color getHighlightColor() {
        return highlightColor;
    }

    public Color getRulerBackground() {
        return rulerBackground;
    }

    public Font getRulerFont() {
        return rulerFont;
    }

    public Color getSampleColor() {
        return sampleColor;
    }

    /**
     * Always white and not configurable, unlike the alternate background below.
     */
    public Color getSignalBackground() {
        return Color.white;
    }

    public Color getSignalBackgroundAlternate() {
        return SIGNALBACKGROUNDALTERNATE;
    }

    public Font getSignalFont() {
        return signalFont;
    }

    public Color getSignalForeground() {
        return signalForeground;
    }

    public Color getTriggerColor() {
        return triggerColor;
    }

    public Color getWindowDividerColor() {
        return windowDividerColor;
    }

}

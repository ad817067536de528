/*
 * Mutable window/sample pair used as a position; setters change either field alone or both at
 * once, and two cursors compare equal only when both fields match.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

/**
 * Simple holder for a window/sample position.
 */
// getWindow() and getSample() return -1 if the
// values have not been set.
public class Cursor {

    // sample index values
    private int window = -1;
    private int sample = -1;



    public Cursor() {
    }

    /**
     * o must be non-null; only its two ints are copied, so later changes to either cursor don't
     * affect the other.
     */
    public Cursor(Cursor o) {
        setWindow(o.getWindow());
        setSample(o.getSample());
    }

    public Cursor(int window, int sample) {
        this.window = window;
        this.sample = sample;
    }

    public void setWindow(int window) {
        this.window = window;
    }

    public void setSample(int sample) {
        this.sample = sample;
    }

    public void setValue(Cursor o) {
        window = o.getWindow();
        sample = o.getSample();
    }

    public void setPosition(int window, int sample) {
        this.window = window;
        this.sample = sample;
    }

    public int getWindow() {
        return window;
    }

    public int getSample() {
        return sample;
    }

    /**
     * Takes a Cursor rather than Object, so it overloads Object.equals: calls through an
     * Object-typed reference, such as collection lookups, still compare identity.
     */
    public boolean equals(Cursor obj) {
        boolean result = false;
        if(obj != null) {
			if((obj.getWindow() == window) &&
			   (obj.getSample() == sample) ) {
			    result = true;
			}
        }
        return result;
    }

    public String toString() {
        String result = "Cursor::window=" + window + "  sample="+sample;
        return result;
    }
}

package com.ellarel.coreutil.message;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * A set of utilities to help with tasks that are not
 * appropriate for the avail (or are too specific and
 * therefore should not be added).
 */

public class AWTToolbox {

    /**
     * Returns comp itself if it is a Frame, else the nearest Frame ancestor, or null. A null comp
     * throws NullPointerException.
     */
    public static Frame getFrame(Component comp) {
	Component c = comp;

	if (c instanceof Frame) {
	    return (Frame) c;
	}

	do {
	    c = c.getParent();
	    if (c == null) {
		return null;
	    }
	} while (!(c instanceof Frame));

	return (Frame) c;
    }

    /**
     * Same walk as getFrame, looking for an Applet ancestor.
     */
    public static Applet getApplet(Component comp) {
	Component c = comp;

	if (c instanceof Applet) {
	    return (Applet) c;
	}

	do {
	    c = c.getParent();
	    if (c == null) {
		return null;
	    }
	} while (!(c instanceof Applet));

	return (Applet) c;
    }

    /**
     * Blocks until the image is loaded; an interruption is routed to Assert instead of being
     * rethrown.
     */
    public static void waitForImage(Component comp, Image img) {
	MediaTracker tracker = new MediaTracker(comp);

	try {
	    tracker.addImage(img, 0);
	    tracker.waitForID(0);
	} catch (InterruptedException e) {
	    // want debug
	    Assert.notNull(null);
	}
    }

    /**
     * Tiles img across comp from the top-left corner; the last row and column may be clipped.
     */
    public static void wallPaper(Component comp, Graphics g, Image img) {
	Dimension   panelSize = comp.getSize();

	// Note: getWidth() returns -1 if the image has not been loaded yet
	waitForImage(comp, img);

	int imgWidth = img.getWidth(comp);
	int imgHeight = img.getHeight(comp);

	// The tiling loops need positive sizes; a size of zero would never advance them.
	Assert.notFalse((imgWidth != -1) && (imgHeight != -1));

	for (int index = 0; index < panelSize.width; index += imgWidth) {
	    for (int index2 = 0; index2 < panelSize.height; index2 += imgHeight) {
		g.drawImage(img, index, index2, comp);
	    }
	}
    }
}

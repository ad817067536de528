/*
 * Throttles directory-list change notifications. Each call adds 10 to an estimated size. When the
 * estimate passes a threshold, the event is sent at once and the threshold triples; otherwise a
 * one-shot 350 ms timer sends it after calls stop. validateFileCache resets the estimate and
 * threshold before reloading.
 */
package com.ellarel.coreutil.hack;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicDirectoryModel;

/**
 * Directory model that updates its listeners lazily, batching content
 * change notifications through a timer.
 */
public class HackDirectoryModel extends BasicDirectoryModel implements
        ActionListener {

    protected static final int INITIAL_DIRECTORY_SIZE_THRESHOLD = 17;

    protected int directorySizeThreshold;

    protected int possibleDirectorySize;

    protected int prevDirectoriesSize;

    protected Timer timer;

    public HackDirectoryModel(JFileChooser filechooser) {
        super(filechooser);
        directorySizeThreshold = INITIAL_DIRECTORY_SIZE_THRESHOLD;
        possibleDirectorySize = 1;
        prevDirectoriesSize = Integer.MAX_VALUE;
        // With repeats off, each restart pushes the single pending notification 350 ms further
        // out.
        timer = new Timer(350, this);
        timer.setRepeats(false);
    }

    public void validateFileCache() {
        directorySizeThreshold = INITIAL_DIRECTORY_SIZE_THRESHOLD;
        possibleDirectorySize = 1;
        super.validateFileCache();
    }

    public void fireContentsChanged() {
        // Example after a reset: calls give 11 (timer restarted), 21 (above 17, sent now,
        // threshold 51), then 31, 41 and 51 (timer) and 61 (sent, threshold 153).
        possibleDirectorySize += 10;
        if (possibleDirectorySize > directorySizeThreshold) {
            timer.stop();
            directorySizeThreshold *= 3;

            super.fireContentsChanged();
        } else {
            timer.restart();
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Runs when the timer expires with no newer call. It goes straight to the parent, so the
        // delayed event is not counted again.
        super.fireContentsChanged();
    }
}

/*
 * Shows a small fixed-size window while the application loads, centered on the screen, with a busy
 * progress bar under a loading message; the close button does nothing. Callers advance progress
 * through setPercent or incrementPercent, which share the donePercent counter.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.IconList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

public class LoadingFrame extends JFrame {
    private int donePercent=0;
    private JPanel centerPanel = new JPanel();
    private JProgressBar progressBar = new JProgressBar();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel loadingLabel = new JLabel();
    private JPanel westPanel = new JPanel();
    private JLabel jLabel1 = new JLabel();
    private BorderLayout borderLayout1 = new BorderLayout();

    public LoadingFrame() {
        try {
            jbInit();
            int width =325;
            int height =100;
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // On a 1920 by 1080 screen the 325 by 100 frame's corner lands at (797, 490).
            int centerFrameXCoord = ( screenSize.width - width) / 2;
            int centerFrameYCoord = ( screenSize.height - height) / 2;
            this.setSize(width, height);
            this.setLocation(centerFrameXCoord, centerFrameYCoord);
            progressBar.setIndeterminate(true);
            setIcon();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    private void setIcon() {
        setIconImage(IconList.getImage("icons/cspro_inserter.gif"));
    }

    /**
     * Adds value to the last percentage set and caps the sum at 100, so 90 plus 20 gives 100; no
     * lower bound is applied.
     */
    public void incrementPercent(int value) {
        int tmpPercent = value + donePercent;
        
        if (tmpPercent > 100) {
            tmpPercent = 100;
        }
        
        this.setPercent(tmpPercent);
    }

    /**
     * Stores the value as the base for later increments and pushes it to the bar.
     */
    public void setPercent(int value) {
        donePercent = value;
        progressBar.setValue(value);
        progressBar.repaint();
    }

    private void jbInit()
        throws Exception {
        centerPanel.setLayout(gridBagLayout1);
        loadingLabel.setFont(new java.awt.Font("Dialog", 1, 12));
        loadingLabel.setText("Loading ChipScope Core Inserter...");
        // The west panel and its empty label only reserve a 25-pixel margin on the left.
        westPanel.setPreferredSize(new Dimension(25, 25));
        westPanel.setLayout(borderLayout1);
        jLabel1.setPreferredSize(new Dimension(25, 25));
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.getContentPane().add(centerPanel, java.awt.BorderLayout.CENTER);
        // The bar sits in row 1 spanning both columns and stretches horizontally, below the label
        // in column 1 of row 0.
        centerPanel.add(progressBar, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 25), 0, 0));
        centerPanel.add(loadingLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 10, 25), 0, 0));
        this.getContentPane().add(westPanel, java.awt.BorderLayout.WEST);
        westPanel.add(jLabel1, java.awt.BorderLayout.CENTER);
        this.setTitle("Loading Application");

    }
}

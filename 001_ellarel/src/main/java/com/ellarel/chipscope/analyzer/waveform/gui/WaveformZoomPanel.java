/*
 * Lets the user pick a start and an end marker from four combo boxes. Each marker is a window
 * index plus a sample index inside that window, and the counts come from a DataFormat. The
 * constructor runs jbInit, which builds and wires the boxes. Nothing can be chosen until
 * updateComboInfo supplies a format, resets the four marker fields to -1 and refills the window
 * boxes with "-" and then 0 up to the window count minus one. Picking a window stores it and
 * refills the sample box beside it. Picking a sample stores that index, and samplesSet reports
 * whether all four boxes are enabled.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class WaveformZoomPanel extends JPanel {    
    /** The selected start marker window */
    public int startWindow = -1;
    
    /** The selected start marker sample */
    public int startSample = -1;
    
    /** The selected end marker window */
    public int endWindow = -1;
    
    /** The selected end marker sample */
    public int endSample = -1;
    
    /** The selected start time */
    public int startTime = -1;
    
    /** The selected end time */
    public int endTime = -1;
    
    /**
     * Supplies window and sample counts. It is null until setDataFormat or updateComboInfo sets
     * it, and updateSampleInfo reads it only after a window other than -1 has been chosen.
     */
    DataFormat df = null;
    
    JComboBox startw = null;
    JComboBox starts = null;
    JComboBox endw   = null;
    JComboBox ends   = null;    
    
    public WaveformZoomPanel() {
        jbInit();
    }
    
    /**
    * Sets the dataformat
    * @param df the dataformat
    */
    public void setDataFormat(DataFormat df) {
        this.df = df;
    }
    
    /**
     * Must run after all four combo boxes exist and after the panel's BorderLayout is set, because
     * it places the boxes and uses the WEST, CENTER and EAST constraints.
     */
    private void setupPanel() {
        JPanel startp = new JPanel();
        JLabel startLabel = new JLabel("Start ");
        JLabel startwlabel = new JLabel("Window  ");
        JLabel startslabel = new JLabel("Sample  ");
        
        JPanel sptop = new JPanel();
        sptop.setLayout(new BorderLayout());
        sptop.add(startLabel,BorderLayout.NORTH);
        sptop.add(startwlabel,BorderLayout.WEST);
        sptop.add(startw,BorderLayout.EAST);
        
        JPanel spbottom = new JPanel();
        spbottom.setLayout(new BorderLayout());
        spbottom.add(startslabel,BorderLayout.WEST);
        spbottom.add(starts,BorderLayout.EAST);
        
        startp.setLayout(new BorderLayout());
        startp.add(sptop,BorderLayout.NORTH);
        startp.add(spbottom,BorderLayout.SOUTH);
        
        JPanel endp = new JPanel();
        JLabel endLabel = new JLabel("End ");
        JLabel endwlabel = new JLabel("Window  ");
        JLabel endslabel = new JLabel("Sample  ");
        JPanel eptop = new JPanel();
        eptop.setLayout(new BorderLayout());
        eptop.add(endLabel,BorderLayout.NORTH);
        eptop.add(endwlabel,BorderLayout.WEST);
        eptop.add(endw,BorderLayout.EAST);
                
        JPanel epbottom = new JPanel();
        epbottom.setLayout(new BorderLayout());
        epbottom.add(endslabel,BorderLayout.WEST);
        epbottom.add(ends,BorderLayout.EAST);
        
        endp.setLayout(new BorderLayout());
        endp.add(eptop,BorderLayout.NORTH);
        endp.add(epbottom,BorderLayout.SOUTH);                
        
        JLabel space = new JLabel("           ");
        
        add(startp,BorderLayout.WEST);
        add(space,BorderLayout.CENTER);
        add(endp,BorderLayout.EAST);
    }
    
    /**
    * Disables the start window and start sample choices
    */
    public void disableChoices() {
        // Only the start pair is turned off. samplesSet then returns false until updateComboInfo
        // re-enables the start window box and a start window is picked again.
        startw.setEnabled(false);
        starts.setEnabled(false);    
    }
    
    /**
    * Sets up the combobox objects
    */
    public void jbInit() {
        startw = new JComboBox();
        startw.setPreferredSize(new Dimension(60,20));
        startw.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A null selection or the "-" placeholder means no window is chosen, so the sample
                // box is disabled and startWindow keeps its old value.
                if (startw.getSelectedItem() == null || 
                    startw.getSelectedItem().equals("-")) {
                    starts.setEnabled(false);
                    return;
                }
                // Items are Integer objects, so decoding their text gives the index back. Picking
                // 2 sets startWindow to 2 and fills starts with 0 up to getSampleCount(2) minus
                // one.
                startWindow = Integer.decode(startw.getSelectedItem().toString()).intValue();
                updateSampleInfo(starts,true);
            }
        });        
        starts = new JComboBox();
        starts.setPreferredSize(new Dimension(60,20));
        endw = new JComboBox();
        endw.setPreferredSize(new Dimension(60,20));
        endw.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (endw.getSelectedItem() == null || 
                    endw.getSelectedItem().equals("-")) {
                    ends.setEnabled(false);
                    return;
                }
                // The end sample box stays disabled when the end window is below the chosen start
                // window, for example start 3 and end 1.
                endWindow = Integer.decode(endw.getSelectedItem().toString()).intValue();
                updateSampleInfo(ends,false);
            }
        });        
                
        ends = new JComboBox();
        ends.setPreferredSize(new Dimension(60,20));
        this.setLayout(new BorderLayout());
        setupPanel();
        
        // When this runs from the constructor, df is still null, so all four boxes start disabled.
        if (df != null) {
        
        } else {
            startw.setEnabled(false);
            endw.setEnabled(false);
            starts.setEnabled(false);    
            ends.setEnabled(false);
        }
    }

    /**
    * Determines if the samples have been set
    * @return true if all windows/samples are set, else false
    */
    public boolean samplesSet() {
        // A sample box is enabled only once its window is set, and the end sample box only when
        // the end window is not below the start window, so true means both windows are chosen in
        // that order.
        return startw.isEnabled() && starts.isEnabled() && endw.isEnabled() && ends.isEnabled();
    }
    
    /**
    * Updates the combo object information
    */
    public void updateComboInfo(DataFormat df) {
        // The markers are reset before the refills so that updateSampleInfo, called at the end of
        // each refill, finds window -1 and leaves both sample boxes empty and disabled.
        startw.setEnabled(true);
        endw.setEnabled(true);
        endSample = -1;
        startSample = -1;
        endWindow = -1;
        startWindow = -1;
        this.df = df;
        updateComboInfo(df,startw,starts,true);
        updateComboInfo(df,endw,ends,false);
    }
    
    private void updateComboInfo(DataFormat df, JComboBox box, JComboBox sampleBox, boolean start) {
        this.df = df;
        box.removeAllItems();
        box.addItem("-");
        // A window count of 3 gives "-", 0, 1, 2, and a count of zero leaves only "-".
        for (int i = 0; i < df.getWindowCount(); ++i) {
            box.addItem(new Integer(i));
        }
        updateSampleInfo(sampleBox,start);        
    }
    
    private void updateSampleInfo(JComboBox box, boolean start) {
        box.removeAllItems();    
        if (start) {
            if (startWindow != -1) {
                for (int i = 0; i < df.getSampleCount(startWindow); ++i) {
                    box.addItem(new Integer(i));
                }            
            }
            // Reading starts instead of box gives the same result, because this branch is reached
            // only with starts as the box.
            box.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {                    
                    // clearing the items fires an event with no selection
                    if (starts.getSelectedItem() != null) {
                        startSample = Integer.decode(starts.getSelectedItem().toString()).intValue();
                    }
                }
            });
            box.setEnabled(startWindow != -1);
        } else {
            if (endWindow != -1) {
                for (int i = 0; i < df.getSampleCount(endWindow); ++i) {
                    box.addItem(new Integer(i));
                }                        
            }
            box.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // clearing the items fires an event with no selection
                    if (ends.getSelectedItem() != null) {
                        endSample = Integer.decode(ends.getSelectedItem().toString()).intValue();
                    }
                }
            }); 
            // An unchosen start window of -1 sets no lower bound, since any end index of 0 or more
            // is not below it.
            box.setEnabled(endWindow != -1 && endWindow >= startWindow);
        }
    }
}

package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.common.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

/**
 * Panel for N Samples capture mode. Sub panel of TriggerFrame
 * to configure a trigger.
 */
public class TriggerCaptureNSamples extends TriggerCaptureWindow implements Observer {

    private JTextField samplesPerTrigger;

    /**
     * Creates the N Samples capture panel.
     * 
     * @param trigger the core communication trigger information for this
     *     panel
     */
    public TriggerCaptureNSamples(Trigger trigger, String capMode) {
        super(trigger, capMode);
    }
    

    /**
     * Left empty on purpose: this panel does not react to capture-type changes.
     */
    public void update(Observable o, Object arg) {
        
    }
    
    protected boolean isShowNumberOfWindows() {
        return false;
    }

    protected boolean isShowWindowDepth() {
        return false;
    }

    protected boolean isShowPosition() {
        return false;
    }

    protected boolean isEnableTimeStamp() {
        // The timestamp option is only usable when the core status register reports timestamp
        // support.
        return statusReg.hasTimeStamps();
    }

    /**
     * Construct the components that show up in the panel.
     */
    protected void createLayout() {

        GridBagConstraints gbcL = new GridBagConstraints(),
                gbcField = new GridBagConstraints();

        setLayout(new GridBagLayout());
        // Do these labels
        gbcL.fill = GridBagConstraints.HORIZONTAL;
        gbcL.weightx = 0.5;
        gbcL.gridx = GridBagConstraints.RELATIVE;
        gbcL.gridy = 0;
        gbcL.anchor = GridBagConstraints.EAST;
        gbcL.insets = new Insets(0, 5, 0, 0);
        
        gbcField.fill = GridBagConstraints.HORIZONTAL;
        gbcField.weightx = 2.0;
        gbcField.gridx = GridBagConstraints.RELATIVE;
        gbcField.gridy = 0;
        gbcField.anchor = GridBagConstraints.WEST;
        gbcField.insets = new Insets(0, 5, 0, 0);
        
        // The field starts with the current stored value, so the panel reflects the existing
        // settings.
        samplesPerTrigger = newTextField(tS.getSamplesPerTrigger());
        samplesPerTrigger.setToolTipText(getSamplesPerTriggerString());
        addLabel("Samples Per Trigger:",
                "Samples Per Trigger:",
                samplesPerTrigger, 
                gbcL);
        
        add(samplesPerTrigger, gbcField);
        
        gbcField.fill = GridBagConstraints.HORIZONTAL;
        gbcField.weightx = 4.0;
        gbcField.insets = new Insets(0, 15, 0, 0);
        
        enableTimeStamps = new JCheckBox("Timestamp");
        // A null border keeps the check box in line with the text field next to it.
        enableTimeStamps.setBorder(null);
        enableTimeStamps.setSelected(tS.isEnableNSamplesTimeStamps());
        enableTimeStamps.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    tS.setEnableNSamplesTimeStamps(
                            enableTimeStamps.isSelected());
                }
            });
        enableTimeStamps.setEnabled(isEnableTimeStamp());
        // A small minimum size lets GridBagLayout shrink the check box instead of collapsing the
        // whole row.
        enableTimeStamps.setMinimumSize(new Dimension(10, 10));
        add(enableTimeStamps, gbcField);
    }
    
    /**
     * @return The tool tip string for the samples per trigger field.
     */
    private String getSamplesPerTriggerString() {
        return new StringBuffer("Number of samples per trigger (1 to ")
                .append(statusReg.getDataDepth())
                .append(")")
                .toString();
    }

    /**
     * Make sure that the "Samples Per Trigger" text field does not contain
     * a bad value, and store its value in the trigger settings.
     * 
     * @param textField The text field to verify.
     * @param immediate Not used by this panel.
     */
    protected void verifyStoreTextField(
            JTextField textField, 
            boolean immediate) {
        // Assume the field is OK until we find differently
        Color color = regularTextBackground; 
        int value;
        // For any field other than samplesPerTrigger the range 0 to -1 is empty, so every value is
        // flagged.
        int startRange = 0;
        int endRange = -1;
        value = Util.string2Int(textField.getText());
        if (textField == samplesPerTrigger) {
            startRange = 1;
            endRange = tS.getMaxSamplesPerTrigger();
            // The value is stored before the range check, so an out-of-range number still reaches
            // the settings; only the background colour flags it.
            tS.setSamplesPerTrigger(value);
        }
        // The valid range is 1 to the maximum samples per trigger, inclusive at both ends.
        if (value < startRange || value > endRange) {
            Toolkit.getDefaultToolkit().beep();
            color = CSColor.badTextValue;
        }
        textField.setBackground(color);
    }

}

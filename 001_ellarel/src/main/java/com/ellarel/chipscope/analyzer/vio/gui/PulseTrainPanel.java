package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.analyzer.vio.VioDataManager;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the pulse train of a synchronous VIO output: for each bit, the 16 values it
 * takes in the 16 clock cycles after a run, first cycle first.
 */
public class PulseTrainPanel extends JPanel {
    /**
     * The header text "Cycle 0 ... 15" is written out by hand and must match this count.
     */
    private static final int CYCLES = 16;

    private SignalBase signal;
    private VioDataManager vioDataManager;
    private VioDataSignal[] bits;
    private JTextField[] fields;

    public PulseTrainPanel(VioDataSignal signal, VioDataManager vioDataManager) {
        this(signal, new VioDataSignal[] {signal}, vioDataManager);
    }

    public PulseTrainPanel(VioDataSignalGroup group, VioDataManager vioDataManager) {
        this(group, groupBits(group), vioDataManager);
    }

    /** the bits of a group, most significant first */
    private static VioDataSignal[] groupBits(VioDataSignalGroup group) {
        // bits[0] is the group's signal bitCount-1. With 4 bits, bits holds signals 3, 2, 1, 0.
        VioDataSignal[] bits = new VioDataSignal[group.getBitCount()];
        for (int i = 0; i < bits.length; i++)
            bits[i] = (VioDataSignal) group.getSignal(bits.length - 1 - i);
        return bits;
    }

    private PulseTrainPanel(SignalBase signal, VioDataSignal[] bits, VioDataManager vioDataManager) {
        super(new GridBagLayout());
        this.signal = signal;
        this.bits = bits;
        this.vioDataManager = vioDataManager;
        fields = new JTextField[bits.length];
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;
        c.gridy = 0;
        c.gridx = 1;
        add(new JLabel("Cycle 0 ... 15"), c);
        for (int i = 0; i < bits.length; i++) {
            String value = bits[i].getValue();
            // A value that is not 16 long, such as a plain one-bit value, is spread over all
            // cycles by repeating its first character. So "1" becomes sixteen 1s, and an empty
            // value becomes sixteen 0s.
            if (value.length() != CYCLES) {
                StringBuffer sb = new StringBuffer();
                for (int k = 0; k < CYCLES; k++)
                    sb.append(value.length() > 0 ? value.charAt(0) : '0');
                value = sb.toString();
            }
            // Two columns more than the values, so all 16 fit.
            fields[i] = new JTextField(value, CYCLES + 2);
            fields[i].setFont(CSGlobal.monoPlain12);
            c.gridy = i + 1;
            c.gridx = 0;
            add(new JLabel(bits[i].getName()), c);
            c.gridx = 1;
            add(fields[i], c);
        }
    }

    /** null when every bit has 16 values of 0 or 1, else what is wrong */
    public String getErrorMessage() {
        for (int i = 0; i < fields.length; i++) {
            String text = fields[i].getText().trim();
            // The text is trimmed before checking, and update trims it the same way, so
            // surrounding spaces are allowed.
            if (text.length() != CYCLES)
                return bits[i].getName() + ": the pulse train needs " + CYCLES + " values, not " + text.length();
            for (int k = 0; k < text.length(); k++)
                if (text.charAt(k) != '0' && text.charAt(k) != '1')
                    return bits[i].getName() + ": only 0 and 1 are allowed";
        }
        return null;
    }

    /** Sets the pulse trains the fields hold on the signal, and so on the core */
    public void update() {
        // The signal is switched to pulse-train mode before its value is set.
        vioDataManager.setPulseTrain(signal, true);
        if (signal instanceof VioDataSignal) {
            vioDataManager.setValue(signal, fields[0].getText().trim());
            return;
        }
        // the group takes cycle j of bit i (most significant first) at bitCount*j+i
        StringBuffer sb = new StringBuffer();
        // Precondition: getErrorMessage returned null, otherwise charAt(j) can run past a short
        // field. For example, with 2 bits "10…" and "01…", cycles 0 and 1 give "1001…", 16 ×
        // bitCount characters in all.
        for (int j = 0; j < CYCLES; j++)
            for (int i = 0; i < fields.length; i++)
                sb.append(fields[i].getText().trim().charAt(j));
        vioDataManager.setValue(signal, sb.toString());
    }

    /** After a cancel: with remove, the signal goes back from a pulse train to a plain value */
    public void removePulseTrain(boolean remove) {
        // Without remove, the signal stays in pulse-train mode.
        if (remove)
            vioDataManager.setPulseTrain(signal, false);
    }
}

/*
 * Builds a small form for a signal's scale, offset and integer precision, laid out as the formula
 * Bus Value = (scale * Data) + offset. Each text field gets a NumberListener that checks the text
 * after every key release and trims input that does not parse or breaks a sign rule. Callers read
 * the values back through the three getters, which return the field defaults when the text does
 * not parse.
 */
package com.ellarel.chipscope.analyzer.signal.gui;

import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.common.gui.FormDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * @ellarel.internal
 * <code>DecimalSetupPanel</code> is a GUI widget for setting of the precision, scale and offset of a signal.  
 */
public class DecimalSetupPanel extends JPanel {
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel1 = new JLabel();
    JTextField scaleField = new JTextField();
    JLabel jLabel2 = new JLabel();
    JTextField offsetField = new JTextField();
    JLabel jLabel3 = new JLabel();
    JTextField precisionField = new JTextField();
    boolean isSigned = true;
    
    
    /**
     * Builds the widgets through jbInit; any exception there is printed, not thrown, and the panel
     * may be left partly set up.
     */
    public DecimalSetupPanel() {
        super();
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Calls the no-argument constructor first, so the given values replace the default texts. If
     * isSigned is true, both listeners accept negatives (isPositive false); if it is false, they
     * reject them. The precision listener keeps rejecting negatives either way.
     */
    public DecimalSetupPanel(double scale, double offset, int precision, boolean isSigned) {
        this();
        scaleField.setText(String.valueOf(scale));
        offsetField.setText(String.valueOf(offset));
        precisionField.setText(String.valueOf(precision));
        // Assigned after the key listeners already exist, so their sign check is updated here.
        this.isSigned = isSigned;
        for (KeyListener l : scaleField.getKeyListeners())
            if (l instanceof NumberListener) ((NumberListener) l).isPositive = !isSigned;
        for (KeyListener l : offsetField.getKeyListeners())
            if (l instanceof NumberListener) ((NumberListener) l).isPositive = !isSigned;
        
    }
    /**
     * The default texts 1.0, 0 and 0 match the getters' fallbacks. Row 0 holds the opening label,
     * the scale field, the closing label and the offset field; row 1 holds the precision label
     * anchored east and the precision field spanning three columns.
     */
    void jbInit() throws Exception {
        jLabel1.setText("Bus Value = ( ");
        setLayout(gridBagLayout1);
        scaleField.setPreferredSize(new Dimension(60, 20));
        scaleField.setToolTipText("Scale Factor");
        scaleField.setText("1.0");
        scaleField.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setMaximumSize(new Dimension(70, 16));
        jLabel2.setPreferredSize(new Dimension(58, 16));
        jLabel2.setText(" * Data) +");
        offsetField.setPreferredSize(new Dimension(60, 20));
        offsetField.setToolTipText("Offset");
        offsetField.setText("0");
        offsetField.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("Precision =");
        precisionField.setPreferredSize(new Dimension(60, 20));
        precisionField.setToolTipText("Precision");
        precisionField.setText("0");
        precisionField.setHorizontalAlignment(SwingConstants.CENTER);
        add(jLabel1,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
                        0, 0, 0), 0, 0));
        add(scaleField,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5,
                        5, 5, 5), 0, 0));
        add(jLabel2,
                new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
                        0, 0, 0), -2, 0));
        add(offsetField,
                new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
                        0, 0, 0), 0, 0));
        add(jLabel3,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                        GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
        add(precisionField,
                new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 0,
                        0), 0, 0));
        // isSigned is passed as isPositive and is still true here, so with the no-argument
        // constructor the scale and offset fields reject negative values.
        scaleField.addKeyListener(new NumberListener(scaleField, isSigned, false));
        offsetField.addKeyListener(new NumberListener(offsetField, isSigned, false));
        precisionField.addKeyListener(new NumberListener(precisionField, true, true));
    }
 
    /**
     * Returns 0 for any text that is not an integer, such as empty text or 2.5.
     */
    public int getPrecision() {
        try {
            return Integer.parseInt(precisionField.getText());
        } catch (NumberFormatException n) {
            return 0;
        }
    }
    
    /**
     * Returns 1.0 when the text does not parse, which leaves Data unscaled in the formula.
     */
    public double getScaleFactor() {
        try {
            return Double.parseDouble(scaleField.getText());
        } catch (NumberFormatException n) {
            return 1.0;
        }
    }
    
    /**
     * Catches any Exception, not only NumberFormatException, and then returns 0.0.
     */
    public double getOffset() {
        try {
            return Double.parseDouble(offsetField.getText());
        } catch (Exception n) {
            return 0.0;
        }
    }
    
    /**
     * Test harness: Go opens the panel in a FormDialog seeded from a new SignalGroup, signed when
     * its radix equals 3. On OK, only the precision is copied back.
     */
    public static void main(String args[]) {
        JFrame frame = new JFrame();
        frame.setTitle("Test Signed Panel");
        frame.setSize(800,600);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        final SignalGroup testBus = new SignalGroup(-1, "testsig", "testsig");
        final JButton goButton = new JButton("Go");
        goButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                if(e.getActionCommand().equals("Go")){
                	final DecimalSetupPanel decimalSetupPanel = 
                            new DecimalSetupPanel(
                                testBus.getScaleFactor(), 
                                testBus.getOffset(),
                                testBus.getPrecision(),
                                testBus.getRadix() == 3);
                    FormDialog dialog = new FormDialog(goButton,"(Un)Signed Values", decimalSetupPanel, 
                            new String[] {"OK","Cancel"}, false, true, true);
                    ActionListener listen = new ActionListener(){
                        public void actionPerformed(ActionEvent e){
                            Object data = null;
                            if(e.getActionCommand().equals("OK")){
                                testBus.setPrecision(
                                    decimalSetupPanel.getPrecision());
                            }
                        }
                    };
                    dialog.addActionListener(listen);
                    dialog.show();
                }
            }});
        frame.getContentPane().add(goButton);
        // If switching to the system look and feel fails, the error is ignored and the default
        // look and feel stays.
        try {
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager
                                 .getSystemLookAndFeelClassName());
            SwingUtilities.updateComponentTreeUI(frame);
        } catch(Exception e) {
        }
        frame.show();
    }
    
    /**
     * isPositive is package-visible so the signed constructor can change it after the listener is
     * created.
     */
    static class NumberListener extends KeyAdapter {
        JTextField field;
        boolean isPositive;
        boolean isInt;
        public NumberListener(JTextField field, boolean isPositive, boolean isInt) {
            this.field = field;
            this.isPositive = isPositive;
            this.isInt = isInt;
        }
                  
        /**
         * Parses the whole text, as an int when isInt is set. A negative value with isPositive set
         * shows an error and drops the first character, so -5 becomes 5. Unparseable text loses
         * its last character, so 12a becomes 12. Text of one character, such as "-", or text
         * ending in "." is kept, so a sign or decimal point can still be typed.
         */
        public void keyReleased(KeyEvent e) {
            //Triggers if positive and is negative (only check first)
            try {
                double value  = 1.0;
                int value2 = 1;
                if (!isInt) {
                    value = Double.parseDouble(field.getText());
                }
                else
                    value = Integer.parseInt(field.getText());
                if ((value < 0.0) && isPositive) {
                    JOptionPane.showMessageDialog(field,
                                    "Must be positive!",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
                    field.setText(field.getText().substring(1, field.getText().length()));
                }
            } catch (NumberFormatException n) {
                // Only one character is cut per key release, so pasted text like 3xy is trimmed
                // over several key events.
                if (field.getText().length() > 1 && !field.getText().endsWith("."))
                    field.setText(field.getText().substring(0, field.getText().length()-1));
            }

        }
    }
    
}

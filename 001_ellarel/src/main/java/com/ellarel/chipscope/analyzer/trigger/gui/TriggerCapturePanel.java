package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerSettings;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TriggerCapturePanel extends JPanel {

    private Trigger trigger;

    private TriggerSettings tS;

    private LaCoreUnitStatusReg statusReg;

    private boolean showCaptureLabel;

    private JComboBox captureChoice = null;

    private JPanel cardPanel = null;

    private CardLayout cardLayout = null;

    private static final String[] CHOICES = { "Window", "N Samples" };
    // Capture mode values matching the entries of CHOICES
    private static final int[] CAPTURE_MODE = { 1, 2 };

    public TriggerCapturePanel(Trigger trigger, boolean showLabel) {
        super();
        //Set its attributes then layout the frame.
        this.trigger = trigger;
        this.showCaptureLabel = showLabel;
        this.tS = trigger.getTriggerSettings();
        this.statusReg = trigger.getStatusReg();
        createLayout();
    }

    /**
     * Construct the combo box used to select the type and make a panel that
     * has a card layout switchable sub panel.
     */
    private void createLayout() {
        GridBagConstraints c = new GridBagConstraints();
        
        setLayout(new GridBagLayout());
        
        /////////////////////////////  Labels /////////////////
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridy = 0;
        c.anchor = GridBagConstraints.EAST;
         c.insets = new Insets(0, 5, 0, 5);
        c.gridwidth = 1;
        if (showCaptureLabel) {
            add(makeLabel("Type:", "Capture Type", null), c);
        }
        c.anchor = GridBagConstraints.WEST;
        // Must be added before makeCards, which reads captureChoice's selected index when the
        // memory is not external.
        add(getSecondComponent(), c);
        c.weightx = 10.0;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        makeCards();
        add(cardPanel, c);
    }

    private JComponent getSecondComponent() {
        if (trigger.isExternalTraceMemory()) {
            return new JLabel("One Window.", SwingConstants.LEFT);
        } else {
            captureChoice = new JComboBox(CHOICES);
            captureChoice.addActionListener(choiceListener);
            // If the stored mode matches no entry, the combo keeps its default selection, index 0.
            for (int i = 0; i < CHOICES.length; i++) {
                if (tS.getCaptureMode() ==
                        CAPTURE_MODE[i]) {
                    captureChoice.setSelectedIndex(i);
                }
            }
            return captureChoice;
        }
    }

    private ActionListener choiceListener = new ActionListener() {

        public void actionPerformed(ActionEvent e) {
            String choice = "";
            // Events fired while the combo is being set up arrive before cardPanel exists and are
            // ignored.
            if (cardPanel != null && captureChoice != null) {
                choice = captureChoice.getSelectedItem().toString();
                // Remeber the state of the panel so other code does not have to know
                // which choice has been selected.
                tS.setCaptureMode(
                        CAPTURE_MODE[captureChoice.getSelectedIndex()]);

                // Card names equal the CHOICES strings, so the selected item text is also the card
                // key.
                cardLayout.show(cardPanel, choice);
                obs.notifyObservers(choice);
            }
        }
    };

    private void makeCards() {
        cardPanel = new JPanel();
        cardLayout = new CardLayout();
        cardPanel.setLayout(cardLayout);
        if (trigger.isExternalTraceMemory()) {
            // External trace memory gets one ATC card and no combo box; the listener never fires
            // here.
            cardPanel.add("ATC", new TriggerCaptureATC(trigger, "ATC"));
        } else {
            cardPanel.add(CHOICES[0], new TriggerCaptureWindow(trigger, CHOICES[0]));
            cardPanel.add(CHOICES[1], new TriggerCaptureNSamples(trigger, CHOICES[1]));

            // Shows the card that matches the initial combo selection, since the listener ran
            // before the cards existed.
            cardLayout.show(cardPanel, CHOICES[captureChoice.getSelectedIndex()]);
        }
    }

    private void addOneCard(String cardName, JComponent card) {
        cardPanel.add(cardName, card);
        // Each card must implement Observer, or this cast throws ClassCastException.
        obs.addObserver((Observer) card);
    }

    Observable obs = new Observable() {

        // Overloads with a String parameter; calls made through the Observable type reach the
        // Object override below.
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }

        public void notifyObservers(String arg) {
            // setChanged is needed first, or Observable.notifyObservers notifies no one.
            setChanged();
            super.notifyObservers(arg);
        }
    };

    /**
     * Makes and initializes a label.
     * 
     * @param text
     *            Text for the label.
     * @param toolTip
     *            Tool tip for the label.
     * @param toThis
     *            Component to associate with for mnemonics.
     * @return A jlabel
     */
    static JLabel makeLabel(String text, String toolTip, JComponent toThis) {
        JLabel lab = new TTLabel(text, SwingConstants.RIGHT);
        lab.setToolTipText(toolTip);
        // Associate the label with its component
        lab.setLabelFor(toThis);
        // Set the minimum size to a tinsy
        lab.setMinimumSize(new Dimension(5, 10));
        return lab;
    }
}

/*
 * Holds a Previous button and a Next button side by side, and passes each click on to one listener
 * registered from outside. The buttons are public so the owning container can enable or relabel
 * them. Forwarded events carry the action command previous or next.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.GridBagConstraints2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class GuiButtonPanel extends JPanel {
    /**
     * Each slot holds at most one listener. A later add call overwrites the earlier listener, and
     * an empty slot makes the click do nothing.
     */
    private ActionListener nextActionListener = null;
    private ActionListener previousActionListener = null;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel buttonPanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    public JButton prevButton = new JButton();
    public JButton nextButton = new JButton();

    public GuiButtonPanel() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void addNextActionListener( ActionListener l ) {
        nextActionListener = l;
    }
    public void addPreviousActionListener( ActionListener l ) {
        previousActionListener = l;
    }
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        buttonPanel.setLayout(gridBagLayout1);
        prevButton.setActionCommand("previous");
        prevButton.setText("< Previous");
        prevButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                prevButton_actionPerformed(e);
            }
        });
        nextButton.setActionCommand("next");
        nextButton.setText("Next >");
        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                nextButton_actionPerformed(e);
            }
        });
        this.add(buttonPanel, BorderLayout.CENTER);
        // Both cells have zero weight, so GridBagLayout keeps the pair together in the center of
        // the panel.
        buttonPanel.add(prevButton, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        buttonPanel.add(nextButton, new GridBagConstraints2(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    }

    void prevButton_actionPerformed(ActionEvent e) {
        if ( previousActionListener != null ) previousActionListener.actionPerformed(e);
    }

    void nextButton_actionPerformed(ActionEvent e) {
        if ( nextActionListener != null ) nextActionListener.actionPerformed(e);
    }
}

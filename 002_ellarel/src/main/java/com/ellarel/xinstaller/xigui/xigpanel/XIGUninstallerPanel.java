/*
 * Shows the uninstall progress window and drives the uninstall itself. initialize() lays out a
 * message line and a progress bar and sets the main frame to the work panel's size. It then clicks
 * an invisible button whose action starts a half-second Swing timer and calls
 * XITaskMaster.executeFromGui(). On each tick the timer reads the completed work from
 * XITaskMaster, updates the bar's value and percentage text, and checks the task status. Once the
 * status reads "succeeded" or "failed", the timer stops, the frame is hidden, a message dialog is
 * shown, the log is deleted and the JVM exits with status 0.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.UninstallerXIPanel;
import com.ellarel.xinstaller.xipanel.XIPanel;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

public class XIGUninstallerPanel extends XIGPanel
{
    private static final int UPDATE_INTERVAL = 500; // 0.5 seconds

    private static int TEXT_HEIGHT = 25;

    private static Dimension PROGRESS_BAR_SIZE = new Dimension (250, 35);

    private static Dimension    WORKPANEL_SIZE = new Dimension (300, 150);
    /**
     * This is the same Dimension instance as WORKPANEL_SIZE, so the frame gets exactly the work
     * panel's size.
     */
    private static Dimension         FRAME_SIZE = WORKPANEL_SIZE;

    private XIGWorkPanel workPanel;
    private JButton beginButton;

    private JLabel uninstallMessage;

    private JProgressBar progressBar;
    private Timer timer;
    /**
     * -1 means the timer has not yet read the workload; the first tick replaces it.
     */
    private int workToBeCompleted = -1;
    private JPanel graphicsPanel;

    private UninstallerXIPanel panel;

    public XIGUninstallerPanel (XIPanel panel, XIGMainFrame mainFrame)
    {
        super (panel, mainFrame);
        // Kept as the typed model so the messages and the title can be read without a cast; any
        // other model type causes a ClassCastException here.
        this.panel = (UninstallerXIPanel) panel;

        workPanel = new XIGWorkPanel();

        workPanel.setPreferredSize (WORKPANEL_SIZE);
        workPanel.setMinimumSize (WORKPANEL_SIZE);

        // The timer is only created here; it starts when the hidden begin button fires.
        timer = new Timer (UPDATE_INTERVAL, new TimerListener () );
    }

    public void actionPerformed( ActionEvent evt )
    {
        // Only the hidden begin button starts the uninstall; events from any other source are
        // ignored.
        if (evt.getSource() == beginButton)
        {
            // Get the timer started.
            timer.start();
            XITaskMaster.executeFromGui();
        }
    }

    public XIGButtonPanel getButtonPanel()
    {
        return buttonPanel;
    }

    private JLabel getMessageLabel (String text)
    {
        JLabel label = new JLabel (text, JLabel.LEFT);
        label.setAlignmentX (Component.LEFT_ALIGNMENT);
        label.setFont (getFont());
        label.setForeground (XIGEngine.TEXT_COLOR);
        label.setBackground (workPanel.getBackground());
        label.setBorder (new EmptyBorder(10,4,0,4));

        return label;
    }

    private JProgressBar getProgressBar()
    {
        // The maximum is the total workload at the time the bar is created, so setValue with the
        // completed count fills the bar in proportion.
        JProgressBar bar = new JProgressBar (0,
                                             XITaskMaster.getWorkloadForGui());
        bar.setStringPainted (true);
        bar.setString ("0%");
        bar.setBorder
            (BorderFactory.createCompoundBorder(
            BorderFactory.createEmptyBorder (4, 0, 4, 0),
            BorderFactory.createCompoundBorder
            (BorderFactory.createLineBorder (Color.black),
            BorderFactory.createLoweredBevelBorder()))
            );

        return bar;
    }

    public XIGWorkPanel getWorkPanel()
    {
        return workPanel;
    }


    public XIGBase initialize()
    {
        try
        {
            super.initialize();
            // Don't want the separator on this guy.
            buttonPanel.removeSeparator();

            Container mainPanel = 
                new Box (BoxLayout.Y_AXIS);
            workPanel.add (mainPanel, BorderLayout.CENTER);

            Container middleMessagePanel = new Box (BoxLayout.X_AXIS);
            uninstallMessage = 
                getMessageLabel (panel.getUninstallingMsg());
            middleMessagePanel.add (uninstallMessage);
            // The 25-pixel vertical strut keeps the message row at least that tall, even when the
            // message is short or empty. The horizontal glue pushes the label to the left edge.
            middleMessagePanel.add (Box.createVerticalStrut (TEXT_HEIGHT));
            middleMessagePanel.add (Box.createHorizontalGlue());
            mainPanel.add (middleMessagePanel);

            Container progressBarPanel = 
                new Box (BoxLayout.X_AXIS);
            progressBar = getProgressBar();
            progressBarPanel.add (progressBar);
            mainPanel.add (progressBarPanel);

            // Vertical glue takes any spare height, so the message and the bar stay at the top.
            mainPanel.add (Box.createVerticalGlue());

            mainFrame.setFrameSize (FRAME_SIZE);
            // This must come last. The begin button starts the timer, and its ticks use
            // progressBar and mainFrame, so the layout has to exist first.
            startTheDamnThing();
            return this;
        }
        catch (Exception exception)
        {
            return handleException (this, exception);
        }
    }

    /**
     * Attaches nothing; this panel moves on only through the timer's exit paths, not through
     * button clicks.
     */
    public void setActionListeners (ActionListener listener)
    {
    }

    private void startTheDamnThing()
    {
        beginButton = new JButton();
        beginButton.addActionListener (this);
        // doClick fires the action listeners synchronously even though the button is never added
        // to a container, so actionPerformed runs inside initialize().
        beginButton.doClick();
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer( "PANEL: XIGUninstallerPanel {\n" );
        String indent = " ";
        
        return new String( buffer );
    }

    public void update()
    {
        super.updateData();
    }

    class TimerListener implements ActionListener
    {
        public void actionPerformed (ActionEvent evt)
        { 
            int currentWorkCompleted = XITaskMaster.getWorkCompleted();
            progressBar.setValue (currentWorkCompleted);

            if (workToBeCompleted == -1)
            {
                // Only do this once.
                workToBeCompleted = XITaskMaster.getWorkloadForGui();
            }

            // Example: with 37 of 150 units done, 37 / 150.0 * 100 = 24.67, which the int cast
            // truncates and shows as " 24%". A workload of 0 makes the float division give NaN or
            // infinity rather than throw.
            float percentComplete 
                = (currentWorkCompleted
                    / (float) workToBeCompleted)
                    * 100.0f;

            progressBar.setString 
                (new StringBuffer ( " " )
                 .append (Integer.toString ((int) (percentComplete)))
                 .append ("%")
                 .toString()
                );

            // Any other status keeps the timer running, and the bar updates again on the next
            // tick.
            if (XITaskMaster.getStatus().equals ("succeeded"))
            {
                timer.stop();
                mainFrame.setVisible (false);

                // Both outcomes use a modal information dialog, so System.exit waits until the
                // user closes it.
                int messageType = JOptionPane.INFORMATION_MESSAGE;
                JOptionPane.showMessageDialog (mainFrame,
                        panel.getUninstallingSucceededMsg(),
                        panel.getTitle(), messageType );

                // Delete the log for a successful uninstall
                Log.delete();

                System.exit(0);
            }
            else if (XITaskMaster.getStatus().equals ("failed"))
            {
                timer.stop();
                mainFrame.setVisible (false);

                int messageType = JOptionPane.INFORMATION_MESSAGE;
                JOptionPane.showMessageDialog (mainFrame,
                        panel.getUninstallingFailedMsg(),
                        panel.getTitle(), messageType );

                // The log is deleted after a failed uninstall as well
                Log.delete();

                System.exit(0);
            }
        }
    }
}

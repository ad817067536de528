/*
 * Shows a progress screen while the install task runs, made of a billboard image area, two message
 * lines read from XITaskMaster and a percentage progress bar. initialize builds the layout. Within
 * it, setupGraphics loads the billboard images and fetches the workload that later sizes the bar,
 * and setupMetaButtons picks out the success and failure buttons. Last, startTheDamnThing clicks a
 * hidden button whose handler starts the polling timer and calls XITaskMaster.executeFromGui.
 * Every 500 ms TimerListener copies the work count and messages into the widgets and advances the
 * billboard as work passes each interval. When the status reads succeeded or failed, it stops the
 * timer, records the matching button on panelData and asks the main frame for the next panel.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.InstallerXIPanel;
import com.ellarel.xinstaller.xipanel.XIButton;
import com.ellarel.xinstaller.xipanel.XIPanel;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;


public class XIGInstallerPanel extends XIGPanel {
  private static final int UPDATE_INTERVAL = 500;

  private static int TEXT_HEIGHT = 25;

  private static Dimension PROGRESS_BAR_SIZE = new Dimension(250, 35);

  static int IMAGE_X_BORDER = 2;
  static int IMAGE_Y_BORDER = 2;

  static int IMAGE_WIDTH = 576;
  static int IMAGE_HEIGHT = 360;

  /**
   * Height added below the billboard for the two message rows and the bar: 2 * 25 + 35 = 85.
   */
  private static int ADD_ON = ((2 * TEXT_HEIGHT) + PROGRESS_BAR_SIZE.height);

  /**
   * Image area plus its border offsets: 576 + 2 by 360 + 2, giving 578 by 362, while
   * paintComponent draws the image at (2, 2) scaled to 576 by 360.
   */
  private static Dimension BILLBOARD_SIZE =
          new Dimension((IMAGE_WIDTH + IMAGE_X_BORDER),
                        (IMAGE_HEIGHT + IMAGE_Y_BORDER));
  /**
   * Work panel is 608 wide (578 + 30) and 517 high (362 + 85 + 70); the frame adds 60 to that
   * height, giving 608 by 577, which initialize sets on the main frame.
   */
  private static Dimension WORKPANEL_SIZE =
          new Dimension((BILLBOARD_SIZE.width + 30),
                        (BILLBOARD_SIZE.height + ADD_ON + 70));
  private static Dimension FRAME_SIZE =
          new Dimension((BILLBOARD_SIZE.width + 30),
                        (WORKPANEL_SIZE.height + 60));

  private XIGWorkPanel workPanel = new XIGWorkPanel();

  private JButton beginButton;

  private XIButton successXIButton;
  private XIButton failedXIButton;

  private JLabel majorMessage, minorMessage;

  private JProgressBar progressBar;

  private Timer timer;

  /**
   * displayIndex is the next billboard to show and also the number already shown, which is why the
   * timer multiplies it by interval.
   */
  private Vector billboardVector;
  private int displayIndex;

  /**
   * Units of work per billboard, set in setupGraphics; it stays 0 when there are no billboards.
   */
  private int interval;

  /**
   * Total units from XITaskMaster.getWorkloadForGui, clamped to at least 0; it is both the
   * progress bar maximum and the divisor for the percentage.
   */
  private int workToBeCompleted;

  /**
   * Tracks the billboard images under load IDs 0, 1, 2 and so on, in the order they were added to
   * imageVector.
   */
  private MediaTracker tracker;

  private Vector imageVector;
  private JPanel graphicsPanel;
  /**
   * Image currently painted by graphicsPanel; while null nothing is drawn.
   */
  Image theImage;


  public XIGInstallerPanel(XIPanel installerXIPanel, XIGMainFrame mf) {
    super(installerXIPanel, mf);

    workPanel.setPreferredSize(WORKPANEL_SIZE);
    workPanel.setMinimumSize(WORKPANEL_SIZE);

    // A Swing Timer, so each tick runs on the event dispatch thread and can update the widgets
    // directly; it is started only from actionPerformed.
    timer = new Timer(UPDATE_INTERVAL, new TimerListener());

    interval = 0;
  }


  /**
   * Reached through the doClick in startTheDamnThing; the timer starts before executeFromGui so
   * polling is already scheduled when the task begins.
   */
  public void actionPerformed(ActionEvent ev) {
    if (ev.getSource() == beginButton) {
      timer.start();
      XITaskMaster.executeFromGui();
    }
  }


  class TimerListener implements ActionListener {
    public void actionPerformed(ActionEvent ev) {
      double percentageWorkCompleted = 0.0;

      // Negative counts are logged and treated as 0, so neither the bar nor the billboard test
      // sees them.
      int workCompleted = XITaskMaster.getWorkCompleted();
      if (workCompleted < 0) {
        logError("Error: workCompleted = " +
                Integer.toString(workCompleted));
        workCompleted = 0;
      }

      progressBar.setValue(workCompleted);

      majorMessage.setText(XITaskMaster.getMajorMessage());
      minorMessage.setText(XITaskMaster.getMinorMessage());

      // Example: 300 of 1000 units gives 30.0, shown as "30%". With a workload of 0 the percentage
      // stays 0 instead of dividing by zero.
      if( workToBeCompleted > 0 ){
        percentageWorkCompleted =
	            ((float) workCompleted / (float) workToBeCompleted) * 100;
      }
      // Values over 100 are logged and capped, so the label never reads above 100%.
      if (percentageWorkCompleted > 100.0 ) {
        logError("Error: Percent of Work Completed" +
                 Double.toString(percentageWorkCompleted));
        percentageWorkCompleted = 100.0;
      }

      progressBar.setString(
              Integer.toString((int) percentageWorkCompleted) + "%");

      // Both end states stop polling before handing over, so no later tick updates this panel; the
      // recorded button tells panelData which way navigation went.
      if (XITaskMaster.getStatus().equals("succeeded")) {
        timer.stop();
        panelData.setLastButtonClick(successXIButton);
        mainFrame.displayNextPanel();
      }
      else if (XITaskMaster.getStatus().equals("failed")) {
        timer.stop();
        panelData.setLastButtonClick(failedXIButton);
        mainFrame.displayNextPanel();
      }
      else {
        // Example: 1000 units and 4 billboards give interval 250; setupGraphics already showed
        // billboard 0 and left displayIndex at 1, so billboard 1 appears once work passes 250,
        // billboard 2 past 500, and so on. Nothing changes once work reaches the total.
        if ((workCompleted < workToBeCompleted) &&
            (workCompleted > (displayIndex * interval))) {
          displayNextBillboard();
        }
      }
    }
  }


  /**
   * Shows the image at displayIndex if its load did not fail, otherwise logs the file name and the
   * first tracker error; either way displayIndex moves on, and an index past the end does nothing.
   */
  public void displayNextBillboard() {
    if ((displayIndex >= 0) && (displayIndex < billboardVector.size())) {
      if (tracker.isErrorID(displayIndex) != true) {
        theImage = (Image) imageVector.elementAt(displayIndex);
        graphicsPanel.repaint();
      }
      else {
        StringBuffer errorStringBuf = new StringBuffer("\tErrors on ");
        errorStringBuf.append(billboardVector.elementAt(displayIndex));
        Object errorObjects[] = tracker.getErrorsAny();
        errorStringBuf.append(new StringBuffer("\tFound ").
			                        append(errorObjects[0].toString()));
        Log.reportError(errorStringBuf.toString());
      }

      displayIndex++;
    }
  }

  public XIGButtonPanel getButtonPanel() {
    return buttonPanel;
  }


  /**
   * Builds a left-aligned label in the panel font and text colour, with 10 pixels of space above
   * and 4 on each side.
   */
  private JLabel getMessageLabel(String text) {
    JLabel newComponent = new JLabel(text, SwingConstants.LEFT);
    newComponent.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    newComponent.setFont(getFont());
    newComponent.setForeground(XIGEngine.TEXT_COLOR);
    newComponent.setBackground(workPanel.getBackground());
    newComponent.setBorder(new EmptyBorder(10, 4, 0, 4));
    return newComponent;
  }


  /**
   * Must run after setupGraphics, because the bar's maximum is the workToBeCompleted that call
   * sets; it starts at "0%" and each timer tick replaces the text.
   */
  private JProgressBar getProgressBar() {
    JProgressBar progressBar = new JProgressBar(0, workToBeCompleted);
    progressBar.setStringPainted(true);
    progressBar.setString("0%");

    progressBar.setBorder(
      BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(4, 0, 4, 0),
          BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(Color.black),
            BorderFactory.createLoweredBevelBorder())));

    return progressBar;
  }


  public XIGWorkPanel getWorkPanel() {
    return workPanel;
  }


  public XIGBase initialize() {
    try {
      // Creates buttonPanel, which removeSeparator uses on the next line, so it has to come first.
      super.initialize();

      buttonPanel.removeSeparator();

      // Rows stack top to bottom as billboard, major message, minor message and progress bar, with
      // glue at the end taking any spare height.
      Container workPanelBox = new Box(BoxLayout.Y_AXIS);
      workPanel.add(workPanelBox, BorderLayout.CENTER);

      Container graphicsRow = new Box(BoxLayout.X_AXIS);
      // Called before getProgressBar because it sets workToBeCompleted and interval.
      graphicsPanel = setupGraphics();

      graphicsRow.add(Box.createHorizontalGlue());
      graphicsRow.add(graphicsPanel);

      workPanelBox.add(graphicsRow);

      Container majorMessageRow = new Box(BoxLayout.X_AXIS);
      majorMessage = getMessageLabel(XITaskMaster.getMajorMessage());
      majorMessageRow.add(majorMessage);
      // The vertical strut keeps the row at least 25 pixels tall even when the message text is
      // empty.
      majorMessageRow.add(Box.createVerticalStrut(TEXT_HEIGHT));
      majorMessageRow.add(Box.createHorizontalGlue());
      workPanelBox.add(majorMessageRow);

      Container minorMessageRow = new Box(BoxLayout.X_AXIS);
      minorMessage = getMessageLabel(XITaskMaster.getMinorMessage());
      minorMessageRow.add(minorMessage);
      minorMessageRow.add(Box.createVerticalStrut(TEXT_HEIGHT));
      minorMessageRow.add(Box.createHorizontalGlue());
      workPanelBox.add(minorMessageRow);

      Container progressBarRow = new Box(BoxLayout.X_AXIS);
      progressBar = getProgressBar();
      progressBarRow.add(progressBar);
      workPanelBox.add(progressBarRow);

      workPanelBox.add(Box.createVerticalGlue());

      // The success and failure buttons are found before the task starts, so the timer has them
      // when an end status arrives.
      setupMetaButtons();

      mainFrame.setFrameSize(FRAME_SIZE);

      // Started last, once every widget the timer updates exists.
      startTheDamnThing();

      return this;
    }
    catch (Exception e) {
      return handleException(this, e);
    }
  }


  /**
   * Writes the message to standard error and to the installer log; with the XIDEBUGGING system
   * property set it prints to standard error a second time.
   */
  private void logError(String message) {
    System.err.println(message);
    Log.reportError(message);

    if (System.getProperty("XIDEBUGGING") != null) {
      System.err.println(message);
    }
  }


  public void setActionListeners(ActionListener listener) {
    buttonPanel.setActionListeners(listener);
  }


  private JPanel setupGraphics() {
    billboardVector = ((InstallerXIPanel) panelData).getBillboards();

    imageVector = new Vector(billboardVector.size());

    tracker = new MediaTracker(mainFrame);

    int index = 0;

    String fileName;
    Enumeration enumerator = billboardVector.elements();
    while (enumerator.hasMoreElements()) {
      fileName = (String) enumerator.nextElement();

      // Null or empty names are skipped, so they get no tracker ID and no entry in imageVector.
      if ((fileName != null) && (fileName.length() != 0)) {
        Image image =  Toolkit.getDefaultToolkit().getImage(fileName);
        tracker.addImage(image, index++);
        imageVector.add(image);
      }
    }

    // Blocks only until the image with ID 0 finishes loading; statusAll(true) then starts loading
    // the rest without waiting.
    try {
      if (imageVector.size() > 0) {
        tracker.waitForID(0);
      }
    }
    catch (InterruptedException e) {
      Log.reportError(e.toString());
    }

    tracker.statusAll(true);

    workToBeCompleted = XITaskMaster.getWorkloadForGui();
    if (workToBeCompleted < 0) {
      logError("Error: getWorkloadForGui() returned " +
               Integer.toString(workToBeCompleted));
      workToBeCompleted = 0;
    }

    // With no billboards, interval stays 0 and only the error is logged.
    if (billboardVector.size() < 1) {
      logError("Error: Number of Billboards is " +
               Integer.toString(billboardVector.size()));
    }
    else {
      // amount of work after which the next billboard is shown
      interval = (workToBeCompleted / billboardVector.size());
    }

    // Starting at 0 lets the displayNextBillboard call below show the first image and leave
    // displayIndex at 1.
    displayIndex = 0;

    graphicsPanel = new JPanel(true) {
      public void paintComponent(Graphics g) {
        if (theImage != null) {
          g.drawImage(theImage,
                      IMAGE_X_BORDER,
                      IMAGE_Y_BORDER,
                      IMAGE_WIDTH,
                      IMAGE_HEIGHT,
                      this);
        }
      }
    };

    // Preferred, minimum and maximum sizes are all BILLBOARD_SIZE, so the Box rows cannot stretch
    // or shrink the image area.
    graphicsPanel.setPreferredSize(BILLBOARD_SIZE);
    graphicsPanel.setMinimumSize(BILLBOARD_SIZE);
    graphicsPanel.setMaximumSize(BILLBOARD_SIZE);
    graphicsPanel.setBorder(new BevelBorder(BevelBorder.RAISED));

    displayNextBillboard();

    return graphicsPanel;
  }


  /**
   * Matches panelData's buttons by name; if several share a name the last one wins, and if none
   * match the field stays null.
   */
  private void setupMetaButtons() {
    XIButton button;
    Enumeration enumerator =
      ((InstallerXIPanel) panelData).getButtons().elements();
    while (enumerator.hasMoreElements()) {
      button = (XIButton) enumerator.nextElement();
      if (button.getName().equals("success")) {
        successXIButton = button;
      }
      else if (button.getName().equals("failure")) {
        failedXIButton = button;
      }
    }
  }


  /**
   * doClick fires an action event on this thread through actionPerformed, which starts the timer
   * and the task.
   */
  private void startTheDamnThing() {
    beginButton = new JButton();
    beginButton.addActionListener(this);

    beginButton.doClick();
  }


  public String toString() {
    StringBuffer sbuf = new StringBuffer("PANEL: XIGInstallerPanel {\n");
    String indent = " ";
    return new String(sbuf);
  }


  /**
   * Refreshes only the inherited text and button data; the message labels and bar change through
   * the timer.
   */
  public void update() {
    super.updateData();
  }

}

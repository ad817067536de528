/*
 * Base for installer GUI pages, tying a panel's data object to its widgets. The constructor copies
 * the top, middle and bottom texts. initialize sets up the picture panel and builds a button panel
 * from the data's buttons, and subclasses call it before adding their own content.
 * setLastButtonClick turns a button constant into the matching data button, and updateData
 * re-reads the texts and refreshes the buttons and every registered component handler.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGActionHandler;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.border.EmptyBorder;


abstract public class XIGPanel extends XIGBase implements ActionListener {
  /**
   * The values setLastButtonClick accepts; any other value shows a fatal message through the main
   * frame.
   */
  public static final int CANCEL_BUTTON = 0;
  public static final int NEXT_BUTTON = 1;
  public static final int PREVIOUS_BUTTON = 2;
  public static final int FOURTH_BUTTON = 3;

  static final int INITIAL_NUMBER_OF_ELEMENTS_IN_THE_VECTOR = 5;

  protected static final EmptyBorder TEXT_AREA_BORDER =
          new EmptyBorder(XIGEngine.TEXT_AREA_INSETS);

  protected String topText;
  protected String middleText;
  protected String bottomText;

  protected XIGGraphicPanel graphicPanel = new XIGGraphicPanel();


  protected XIGButtonPanel buttonPanel;

  /**
   * Starts with capacity 5 and grows as needed; every element must be an XIGActionHandler, since
   * updateData casts each one.
   */
  protected Vector componentVector;

  public XIGPanel(XIPanel panelData, XIGMainFrame mainFrame) {
    super(panelData, mainFrame);

    // Each text is copied only when present; a missing one leaves the field null.
    if (panelData.getTopText() != null) {
      topText = new String(panelData.getTopText());
    }

    if (panelData.getMiddleText() != null) {
      middleText = new String(panelData.getMiddleText());
    }

    if (panelData.getBottomText() != null) {
      bottomText = new String(panelData.getBottomText());
    }

    componentVector =
      new Vector(INITIAL_NUMBER_OF_ELEMENTS_IN_THE_VECTOR);
  }


  public abstract void actionPerformed(ActionEvent ev);


  public abstract XIGButtonPanel getButtonPanel();


  /**
   * Returns null when the panel has no picture, so callers must check before adding it.
   */
  public XIGGraphicPanel getGraphicPanel() {
    if (graphicPanel.hasGraphic()) {
      return graphicPanel;
    }
    else {
      return null;
    }
  }


  public abstract XIGWorkPanel getWorkPanel();


  /**
   * Graphic first, then the button panel; subclasses use buttonPanel right after this returns, and
   * any exception goes to handleException instead of propagating.
   */
  public XIGBase initialize() {
      try {
          graphicPanel.initialize(panelData.getPicture());

          setupButtonPanel();
          return this;
      } catch (Exception e) {
          return handleException(this, e);
      }
  }


  public abstract void setActionListeners(ActionListener listener);


  /**
   * Maps the constant to the matching button from buttonPanel and records it on panelData, e.g.
   * NEXT_BUTTON (1) records getXINextButton().
   */
  public void setLastButtonClick(int button) {
    if (button == CANCEL_BUTTON) {
      panelData.setLastButtonClick(buttonPanel.getXICancelButton());
    }
    else if (button == NEXT_BUTTON) {
      panelData.setLastButtonClick(buttonPanel.getXINextButton());
    }
    else if (button == PREVIOUS_BUTTON) {
      panelData.setLastButtonClick(buttonPanel.getXIPreviousButton());
    }
    else if (button == FOURTH_BUTTON) {
      panelData.setLastButtonClick(buttonPanel.getXIFourthButton());
    }
    else {
      mainFrame.showDeathMessage("Error in XIGPanel.setLastButtonClick");
    }
  }


  public void setupButtonPanel() {
    buttonPanel = new XIGButtonPanel();
    buttonPanel.initialize(panelData.getButtons());
  }


  public String toString() {
    StringBuffer sbuf = new StringBuffer("PANEL: XIWelcomePanel {\n");
    String indent = " ";
    sbuf.append(indent + "TITLE \"" + panelData.getTitle() + "\";\n");
    sbuf.append(indent + "TOP_TEXT \"" + topText + "\";\n");
    sbuf.append(indent + "MIDDLE_TEXT \"" + middleText + "\";\n");
    sbuf.append(indent + "BOTTOM_TEXT \"" + bottomText + "\";\n");
    sbuf.append(indent + "Graphic Panel " + graphicPanel + ";\n");
    sbuf.append(indent + "Button Panel " + buttonPanel + ";\n");
    return new String(sbuf);
  }


  /**
   * A text is overwritten only when the data holds a non-null value, so a text removed from the
   * data keeps its old value. It uses buttonPanel, so it must follow initialize.
   */
  protected void updateData() {
    if (panelData.getTopText() != null) {
      topText = new String(panelData.getTopText());
    }

    if (panelData.getMiddleText() != null) {
      middleText = new String(panelData.getMiddleText());
    }

    if (panelData.getBottomText() != null) {
      bottomText = new String(panelData.getBottomText());
    }

    buttonPanel.updateData();

    // Each registered handler re-reads its own data.
    Enumeration enumerator = componentVector.elements();
    while (enumerator.hasMoreElements()) {
      XIGActionHandler handler = (XIGActionHandler) enumerator.nextElement();
      handler.update();
    }
  }

}

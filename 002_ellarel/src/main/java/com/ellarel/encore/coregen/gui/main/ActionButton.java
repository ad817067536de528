package com.ellarel.encore.coregen.gui.main;

import javax.swing.Icon;
import javax.swing.JButton;
import com.ellarel.encore.coregen.gui.actions.CoregenAction;
import com.ellarel.encore.util.interfaces.DescriptionListener;

import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This is the subclass of "JButton" designed to support the "Action"
 * class of buttons.  It supports image rollover (where a border is
 * painted when the mouse moves over the device).  It also includes
 * the ability to send a description to a listener (typically the
 * "StatusBar") when the mouse goes over it.
 */

public class ActionButton extends JButton implements MouseListener {

  public static final String gikp =
     "gui.encore.coregen.gui.main.ActionButton.";
  public static final String mikp =
     "message.encore.coregen.gui.main.ActionButton.";

  DescriptionListener descriptionListener;
  CoregenAction coregenAction;


  public ActionButton (CoregenAction cAction) {
    super () ;
    coregenAction = cAction;
    // The icon is read from the action's "ButtonIcon" value; a missing entry leaves the button
    // with no icon.
    setIcon ((Icon)coregenAction.getValue("ButtonIcon"));
    setMargin (new Insets (2, 4, 2, 4));
    // The border starts hidden and is shown only while the mouse is over an enabled button, giving
    // the rollover effect.
    setBorderPainted (false);
    addMouseListener(this);
  }

  /**
   * This registers who should be notified of mouse events.
   * This is typically the "StatusBar"
   */
  public void setDescriptionListener(DescriptionListener thisDescListener) {
    descriptionListener = thisDescListener;
  }

/******************************************************************************
 *
 * mouseEntered() controls the border display when the mouse goes over this
 * button.  if the object is currently enabled, it will turn on the
 * border.  It will also transmit the action's description to the
 * description listener.
 */
  public void mouseEntered (MouseEvent e) {
    // A disabled button never shows the rollover border, though its description is still sent.
    if (isEnabled ())
      setBorderPainted (true);
    if (descriptionListener != null && coregenAction != null) {
      String comment = (String)coregenAction.getValue
        ("Description");
      // Actions without a "Description" value send nothing, so the listener keeps its current
      // text.
      if (comment != null)
        descriptionListener.descriptionChanged (comment);
    }
  }

  public void mouseExited (MouseEvent e) {
    // The border is cleared whether or not it was painted, so a button disabled while hovered does
    // not keep it.
    setBorderPainted (false);
    if (descriptionListener != null)
      descriptionListener.descriptionDone ();
  }

  public void mouseClicked(MouseEvent e) {}

  public void mousePressed(MouseEvent e) {}

  public void mouseReleased(MouseEvent e) {}
}

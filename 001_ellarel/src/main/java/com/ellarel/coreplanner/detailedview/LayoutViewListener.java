/*
 * Turns mouse and key input on an AbstractLayoutView into cursor hints, zooms, site selection and
 * hover reports. Holding Alt or Ctrl shows the pan or zoom cursor, and releasing any key brings
 * back the default one. On a mouse release, Ctrl zooms by 2.0, or by 0.5 with the right button;
 * Alt calls doZoom with 1.0, and with neither the site under the pointer is selected. Each mouse
 * move reports the site under the pointer.
 */
package com.ellarel.coreplanner.detailedview;

import com.ellarel.coreplanner.footprintview.AbstractLayoutView;
import com.ellarel.coreplanner.model.BusyCursor;

import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
   General LayoutView Listener: selection, zooming and panning.
*/

class LayoutViewListener implements MouseListener, KeyListener, MouseMotionListener {
   AbstractLayoutView theView;
   public LayoutViewListener(AbstractLayoutView aView) {
      theView = aView;
   }
   public void keyPressed(KeyEvent e) {
      // Alt is tested first, so with both keys held the pan cursor is shown.
      if(e.isAltDown())
         theView.setCursor(PAN_CURSOR);
      else if(e.isControlDown())
         theView.setCursor(ZOOM_CURSOR);
   }
   public void keyReleased(KeyEvent e) {
      // Releasing any key restores the default cursor, even a key that set nothing.
      theView.setCursor(NORMAL_CURSOR);
   }
   public void keyTyped(KeyEvent e) {}
   public void mouseReleased(MouseEvent e) {
      BusyCursor.set();
      // The view takes key focus here so the Alt and Ctrl cursor hints reach it.
      theView.requestFocus();
      int clickX = e.getX();
      int clickY = e.getY();
      if(e.isControlDown()) {
         // Only the right button with Ctrl zooms out; any other button zooms in.
         if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
            theView.doZoom(clickX,clickY,0.5);
         else
            theView.doZoom(clickX,clickY,2.0);
      }
      else if(e.isAltDown())
         theView.doZoom(clickX,clickY,1.0);
      else
         theView.selectSiteAt(clickX,clickY,e.isShiftDown());
      BusyCursor.clear();
   }
   public void mouseEntered(MouseEvent e) {}
   public void mouseExited(MouseEvent e) {}
   public void mousePressed(MouseEvent e) {}
   public void mouseClicked(MouseEvent e) {}
   public void mouseDragged(MouseEvent e) {}
   public void mouseMoved(MouseEvent e) {
      int clickX = e.getX();
      int clickY = e.getY();
      theView.overSiteAt(clickX,clickY);
   }
   /** the cursors used while panning, zooming and otherwise.
    */
    private static final Cursor PAN_CURSOR = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
    private static final Cursor NORMAL_CURSOR = Cursor.getDefaultCursor();
    private static final Cursor ZOOM_CURSOR = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
}
// end of file

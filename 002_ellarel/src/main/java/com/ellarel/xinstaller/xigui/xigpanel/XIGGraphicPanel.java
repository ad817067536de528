/*
 * Fixed-size panel with a raised bevel border that loads one image and paints it at the top-left
 * corner at the image's own width and height. Every size getter returns the same 120 by 257
 * dimension, so layout managers cannot resize it. initialize must be called with a location before
 * any image appears.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class XIGGraphicPanel extends JPanel {
   private static int IMAGE_X_BORDER = 0;
   private static int IMAGE_Y_BORDER = 0;

   boolean hasGraphic = false;
   String imageLocation;
   protected Image image;
   private int imageWidth;
   private int imageHeight;
   private Dimension prefSize = new Dimension(120, 257);

   public XIGGraphicPanel() {
      super(new FlowLayout(), true);
      setSize(prefSize);
      setMinimumSize(prefSize);
      setPreferredSize(prefSize);
      setMaximumSize(prefSize);
      setBorder(BorderFactory.createRaisedBevelBorder());
   }

   /**
    * All four size getters return this one Dimension object, whatever the setters in the
    * constructor stored.
    */
   public @Override Dimension getMaximumSize() {
      return prefSize;
   }

   public @Override Dimension getMinimumSize() {
      return prefSize;
   }

   public @Override Dimension getPreferredSize() {
      return prefSize;
   }

   public @Override Dimension getSize() {
      return prefSize;
   }

   public boolean hasGraphic() {
      return hasGraphic;
   }

   void initialize(String imageLocation) {
      // A null location leaves the panel without an image and with hasGraphic false.
      if (imageLocation == null) return;
      // The assignment inside the call also records the location for toString.
      image =
         Toolkit.getDefaultToolkit().getImage(this.imageLocation =
            imageLocation);
      MediaTracker tracker = new MediaTracker(this);
      tracker.addImage(image, 0);
      try {
         // Blocks until the image finishes loading or fails; a load error is logged with the first
         // failed entry, yet hasGraphic is still set true.
         tracker.waitForAll();
         if (tracker.isErrorAny()) {
            Object[] images = tracker.getErrorsAny();
            Log.reportError(
               new StringBuffer("MediaTracker error: ").
                  append(images[0]).toString());
         }
         imageWidth = image.getWidth(this);
         imageHeight = image.getHeight(this);
         hasGraphic = true;
      } catch (InterruptedException ex) {
         // On interruption the image is dropped and hasGraphic stays false.
         image = null;
      }
   }

   @Override public void paintComponent(Graphics g) {
      g.drawImage(image, IMAGE_X_BORDER, IMAGE_Y_BORDER,
         imageWidth, imageHeight, this);
   }

   @Override public String toString() {
      StringBuffer s = new StringBuffer("PANEL: Graphic Panel: ");
      String indent = " ";
      s.append(indent + imageLocation + "\n");
      s.append(indent + "image width " + imageWidth);
      s.append(indent + "image height " + imageHeight);
      return new String(s);
   }
}

package com.ellarel.coreplanner.util;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.OverlapTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.RelationallyPlacedMacroInterface;
import com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class Util 
{

// When set, messages are also printed to the console.
  public static boolean showMessages = false;

  /* Check to see that this is indeed a valid path to a directory... */
  private static final boolean checkPath(String dir) {
    File file = new File(dir);
    return file.isDirectory();
  }

  /* Load this image as an image. Looks for it in the local images dir */
  public static final Image loadImage(String fileName) {
    // MediaTracker needs a component; this canvas is never displayed.
    Component dummyComp = new Canvas();
    MediaTracker myTracker = new MediaTracker(dummyComp);
    Image anImage = null;

    /* First check to see if images are even available. */
    URL filename = Util.class.getResource("images/"+fileName+".gif");

    // Returns null when the image resource is not on the classpath.
    if (filename == null) return null;
    anImage = Toolkit.getDefaultToolkit().getImage(filename);
    myTracker.addImage(anImage, 0);
    try { 
        // Blocks until the image has loaded or failed, so callers get a fully loaded image.
        myTracker.waitForAll ();
        } 
    catch (Exception e) {
        warn ("Got exception "+e);
        }
    // A load error is only logged; the partly loaded image is still returned.
    if (myTracker.isErrorID(0)) {
        warn("Error loading image: "+filename);
    }
    return anImage;
  }

  public static final Icon loadIcon(String iconName) {
    URL filename = Util.class.getResource("images/"+iconName+".gif");
    // A missing resource gives an empty icon, so a cell renderer still has one to measure.
    if (filename == null) {
         debug("warning could not find image "+ iconName);
         return new ImageIcon();
    }
    ImageIcon anIcon = new ImageIcon (filename);
    // A failed load is only logged as debug; the icon is returned regardless.
    if (anIcon.getImageLoadStatus() != MediaTracker.COMPLETE) {
         debug("warning could not load "+ filename);
    }
    return anIcon;
  }

  /**
   * Maps the arrangement's interface type to an integer code; -1 when none match.
   */
  public static int determineArrangement (ArrangementInterface arrangement) {
    // Order matters when an object implements several of these interfaces: the first match wins.
    if (arrangement instanceof FlexibleLayoutInterface) {
      return 2;
    }
    else if (arrangement instanceof IndivisibleLayoutInterface) {
      return 0;
    }
    else if (arrangement instanceof InterleaveTemplateInterface) {
      return 6;
    }
    else if (arrangement instanceof OverlapTemplateInterface) {
      return 5;
    }
    else if (arrangement instanceof RelationallyPlacedMacroInterface) {
      return 3;
    }
    else if (arrangement instanceof VectorTemplateInterface) {
      return 4;
    }
    else { // Unknown arrangement type
      debug("Warning unknown Arrangement: "+arrangement);
      return -1;
    }
  }

/**  Things that EVERYBODY wants to do */

  public static final void die(String message) { 
    // Logs through debug before exiting with status 1.
    debug( "FATAL ERROR: CoreViewer: "+message );
    System.exit(1);
  }

  public static final void warn(String message) { 
    // Printed to the console only with showMessages; the message manager always gets it.
    if (showMessages) System.err.println( "WARNING: CoreViewer "+message);
    MessageManager.debugMsg( "WARNING: CoreViewer: "+message );
  }

// These prints are meant to capture the flow of the app
  public static final void say(String message) {
    if (showMessages) System.out.println( message);
    MessageManager.debugMsg( "CoreViewer: "+message);
  }

  public static final void debug(String message) {
    if (showMessages) System.err.println( "DEBUG: CoreViewer "+message);
    MessageManager.debugMsg( "CoreViewer: "+message);
  }

  public static final void test(String caller, String message) {
    say("\n\nTesting:   "+caller);
    say("Expecting: "+message);
  }

}

package com.ellarel.chipscope.guiutil;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * An adapter class for receiving User events. The methods in this class are 
 * empty; this class is provided as a convenience for easily creating listeners by 
 * extending this class and overriding only the methods of interest.
 */
public class NavigatorAdapter implements NavigatorListener
{
    public void mouseClicked(MouseEvent event, Object[] path)
      {
      }
    
    public void mousePressed(MouseEvent event, Object[] path)
      {
      }
    
    public void mouseReleased(MouseEvent event, Object[] path)
      {
      }
    
    public void keyTyped(KeyEvent event, Object[] path)
      {
      }
    
    public void keyPressed(KeyEvent event, Object[] path)
      {
      }
    
    public void keyReleased(KeyEvent event, Object[] path)
      {
      }
}

/*
 * Provides a panel base whose north header shows a bold title on the left and a right-aligned
 * description over a gradient background, leaving the rest of the area for subclass content. The
 * no-argument constructor builds the header, picks the gradient by platform, then replaces the
 * placeholder label texts with the default strings. Next and previous button presses are passed to
 * registered PanelChangeListeners through a copy-on-write Vector that add and remove replace under
 * the lock.
 */
package com.ellarel.chipscope.inserter;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GradientPanel;
import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class BasePropertyPanel
    extends JPanel
    implements Destructor
{
  private String titleStr = "TITLE";
  private String descriptionStr = "Description goes here";

  BorderLayout borderLayout1 = new BorderLayout();
  GradientPanel headerGradientPanel = new GradientPanel();
  JLabel labelTitle = new JLabel();
  JLabel labelDesc = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JPanel headerPanel = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  Border border1;
  /**
   * Each add or remove replaces this with a fresh copy, and it is never changed in place, so the
   * fire methods can iterate it without holding the lock. It stays null until the first listener
   * is added.
   */
  private transient Vector panelChangeListeners;

  /**
   * jbInit must run before the setters so that their texts overwrite the Title and Description
   * placeholders. An exception is printed and leaves the panel partly built.
   */
  public BasePropertyPanel()
  {
    try
    {
      jbInit();
      osInit();
      setTitle(titleStr);
      setDescription(descriptionStr);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * Sets only the two label texts. jbInit and osInit are not called here, so the labels are not
   * placed in a header and no gradient is set.
   */
  public BasePropertyPanel(String title, String description)
  {
    setTitle(title);
    setDescription(description);
  }

  public void destructor()
  {
    // Logs the runtime class and the current title through MessageManager, passing the number 102.
    MessageManager.out.println(
        102,
        this.getClass() + "::destructor():" + titleStr);
  }

  public void setTitle(String titleStr)
  {
    this.titleStr = titleStr;
    labelTitle.setText(this.titleStr);
  }
  public void setDescription(String descriptionStr)
  {
    this.descriptionStr = descriptionStr;
    labelDesc.setText(this.descriptionStr);
  }

  /**
   * Returns null here. Subclasses can override this protected method to supply their model.
   */
  protected ModelBase getModel()
  {
    return null;
  }

  private void osInit() throws Exception
  {
    // On Windows the header shades from the shadow color to the control color. On other platforms
    // both ends use the control color, so the header is flat.
    if (StaticUtil.runningWindows())
    {
      headerGradientPanel.setGradient(SystemColor.controlShadow,
                                      SystemColor.control,
                                      true);
    }
    else
    {
      headerGradientPanel.setGradient(SystemColor.control,
                                      SystemColor.control,
                                      true);
    }

  }
  private void jbInit() throws Exception
  {
    // An empty border of 0 top, 7 left, 10 bottom and 7 right pixels frames the gradient inside
    // the header, which is 35 pixels high.
    border1 = BorderFactory.createEmptyBorder(0, 7, 10, 7);
    setLayout(borderLayout1);
    labelTitle.setFont(new Font("Dialog", 1, 12));
    labelTitle.setText("Title");
    labelDesc.setHorizontalAlignment(SwingConstants.RIGHT);
    labelDesc.setText("Description");
    headerGradientPanel.setLayout(gridBagLayout1);
    headerPanel.setLayout(borderLayout2);
    headerPanel.setBorder(border1);
    headerPanel.setPreferredSize(new Dimension(10, 35));
    this.setPreferredSize(new Dimension(10, 10));
    headerGradientPanel.setPreferredSize(new Dimension(10, 10));
    this.add(headerPanel, BorderLayout.NORTH);
    headerPanel.add(headerGradientPanel, BorderLayout.CENTER);
    headerGradientPanel.add(labelTitle, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0), 0, 0));
    // Only the description cell has weightx 1.0 and fills horizontally, so it takes the extra
    // width. Its right alignment then puts the text 15 pixels from the right edge.
    headerGradientPanel.add(labelDesc, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 15), 0, 0));

  }

  public synchronized void removePanelChangeListener(PanelChangeListener l)
  {
    // Nothing happens if no listener was ever added or if l is absent. Otherwise a copy without l
    // replaces the Vector.
    if (panelChangeListeners != null && panelChangeListeners.contains(l))
    {
      Vector v = (Vector) panelChangeListeners.clone();
      v.removeElement(l);
      panelChangeListeners = v;
    }
  }

  public synchronized void addPanelChangeListener(PanelChangeListener l)
  {
    Vector v = panelChangeListeners == null
        ? new Vector(2)
        : (Vector) panelChangeListeners.clone();
    // A listener that is already present is not added twice, and the copy is discarded.
    if (!v.contains(l))
    {
      v.addElement(l);
      panelChangeListeners = v;
    }
  }

  protected void fireNextButtonPressed(PanelChangeEvent pe)
  {
    if (panelChangeListeners != null)
    {
      // Reading the field once gives a snapshot, so a listener added or removed by a callback
      // during the loop does not change this iteration.
      Vector listeners = panelChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ( (PanelChangeListener) listeners.elementAt(i)).nextButtonPressed(pe);
      }
    }
  }

  protected void firePreviousButtonPressed(PanelChangeEvent pe)
  {
    if (panelChangeListeners != null)
    {
      // Works like fireNextButtonPressed on a snapshot, calling previousButtonPressed on each
      // listener in the order they were registered.
      Vector listeners = panelChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ( (PanelChangeListener) listeners.elementAt(i)).previousButtonPressed(
            pe);
      }
    }
  }
}

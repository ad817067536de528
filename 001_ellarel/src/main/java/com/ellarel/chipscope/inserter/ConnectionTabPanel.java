/*
 * Abstract tab for one unit model: a SignalTreePanel sits in a "Net Connections" group box above a
 * "Modify Connections" button. Both a tree click and the button call the subclass's
 * modifySelectedSignal. setModel swaps in a new tree panel whenever the model changes.
 * checkNetConnection, printWarning and printError let subclasses report problems, prefixed with
 * this unit's number.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.MessageManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class ConnectionTabPanel extends JPanel implements Destructor
{
  private BorderLayout borderLayout1 = new BorderLayout();
  private GroupBox gbSignalConnection = new GroupBox();
  private BorderLayout borderLayout5 = new BorderLayout();
  private JPanel buttonPanel = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JButton btModifyConnections = new JButton();

   protected SignalTreePanel signalTreePanel = null;
   protected UnitModelBase model = null;

  /**
   * setModel must run before jbInit, because jbInit adds signalTreePanel, which stays null until
   * setModel creates it. On this first call oldPanel is null, so setModel only creates the panel.
   */
  public ConnectionTabPanel(UnitModelBase model)
  {
     setModel(model);
     try
     {
       jbInit();

       // The click action is wired here for the first panel; setModel wires it again for each
       // replacement panel.
       signalTreePanel.setTreeClickAction(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            modifySelectedSignal();
         }
       });

    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
  }

   /**
    * Passes a null model, which setModel hands straight to the new SignalTreePanel.
    */
   public ConnectionTabPanel()
   {
      this(null);
   }

   /**
    * Each call builds a new SignalTreePanel for the model. jbInit places the first one; a later
    * call puts the new panel in place of the old one.
    */
   public void setModel(UnitModelBase model)
   {
      this.model = model;
      SignalTreePanel oldPanel = signalTreePanel;
      signalTreePanel = new SignalTreePanel(model);  // needs the model
      if (oldPanel != null) {
         gbSignalConnection.remove(oldPanel);
         oldPanel.destructor();
         gbSignalConnection.add(signalTreePanel, BorderLayout.CENTER);
         signalTreePanel.setTreeClickAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               modifySelectedSignal();
            }
         });
         // Revalidate and repaint make the group box lay out and draw the new child, since it was
         // swapped inside a container that may already be visible.
         gbSignalConnection.revalidate();
         gbSignalConnection.repaint();
      }
   }

   /**
    * Releases only the tree panel currently shown; panels replaced earlier were released by
    * setModel.
    */
   public void destructor()
   {
      signalTreePanel.destructor();
   }

   /**
    * Ignores null or empty names. The net's source primitive is compared in lower case. For the
    * warning, the space-separated signal name becomes a slash path: "top u1 q" is shown as
    * "/top/u1/q".
    */
   protected void checkNetConnection(String signal)
   {
      if (signal == null || signal.length()==0) {
         return;
      }
      String netPrim = DesignManager.getInstance().getSourcePrimitive(signal).toLowerCase();
      if (DesignSignalNode.isIllegalConnection(netPrim) || DesignSignalNode.isPort(netPrim) ){
         String path = new StringBuffer().append("/").append(signal.replace(' ','/')).toString();
         printWarning(new StringBuffer().append(path).append(": Connection directly to a PAD or IBUFG net can cause a failure in PAR.").toString());
      }
   }

   protected int getUnit()
   {
      return model.getUnitNumber();
   }

   protected void printWarning(String str_rawmsg)
   {
      // Messages read like "WARNING UNIT2: <text>", where the number comes from the model's
      // getUnitNumber.
      MessageManager.out.println(0,new StringBuffer().append("WARNING UNIT").append(getUnit()).append(": ").append(str_rawmsg).toString());
   }

   protected void printError(String str_rawmsg)
   {
      MessageManager.out.println(1,new StringBuffer().append("ERROR UNIT").append(getUnit()).append(": ").append(str_rawmsg).toString());
   }



  protected abstract void modifySelectedSignal();

  /**
   * The group box uses a BorderLayout so the tree panel fills its centre, with the button row
   * placed south of it.
   */
  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    gbSignalConnection.setLayout(borderLayout5);
    buttonPanel.setLayout(flowLayout1);

    gbSignalConnection.setFont(new Font("Dialog", 1, 12));
    gbSignalConnection.setLabel("Net Connections");
    gbSignalConnection.add(signalTreePanel, BorderLayout.CENTER);

    btModifyConnections.setText("Modify Connections");
    btModifyConnections.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
          btModifyConnections_actionPerformed(e);
       }
    });
    buttonPanel.add(btModifyConnections, null);
    this.add(buttonPanel, BorderLayout.SOUTH);
    this.add(gbSignalConnection, BorderLayout.CENTER);
  }

  void btModifyConnections_actionPerformed(ActionEvent e)
  {
     modifySelectedSignal();
  }
}

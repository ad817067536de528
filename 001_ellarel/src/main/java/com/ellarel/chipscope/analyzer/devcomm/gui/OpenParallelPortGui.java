/*
 * Handles an action event by showing a modal OK/Cancel dialog containing an OpenParallelPortPanel
 * loaded from the action's cable parameters. On OK, the edited parameters are stored back on the
 * action. A command line is then built from the action's command name and parameters and passed to
 * CS.cmd.execute. On Cancel, nothing is executed.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.devcomm.CableUtilities;
import com.ellarel.chipscope.analyzer.devcomm.OpenParallelPortAction;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * <p>This provides the GUI associated with the OpenParallelPortAction.</p>
 */
public class OpenParallelPortGui implements GuiActionListener {

  private JFrame frame;
  private OpenParallelPortAction action;

  /**
   * Hands this object to the action through setPreCommandGuiAction during construction.
   */
  public OpenParallelPortGui(JFrame frame, OpenParallelPortAction action) {
    this.frame = frame;
    this.action = action;
    associateActionWithGUI();
  }

  private void associateActionWithGUI() {
    action.setPreCommandGuiAction(this);
  }

  private OpenParallelPortAction getAction() {
    return this.action;
  }

  /**
   * The panel is given the action's own Properties object and returns that same object from
   * getPropertiesFromGUI. It writes to it only after OK, so Cancel leaves the parameters
   * unchanged. The preferred size is set before the dialog is shown so that the option pane lays
   * out around it.
   */
  private boolean openDialog() {
    Properties cableParameters = this.action.getCableParameters();
    OpenParallelPortPanel openParallelPanel = new OpenParallelPortPanel();
    openParallelPanel.applyPropertiesToGUI(cableParameters);
    openParallelPanel.setPreferredSize(
        new Dimension(300,275));
    if (JOptionPane.showConfirmDialog(this.frame,openParallelPanel,
                                      this.frame.getTitle(),
                                      JOptionPane.OK_CANCEL_OPTION) ==
        JOptionPane.OK_OPTION) {
      Properties properties = openParallelPanel.getPropertiesFromGUI();
      action.setProjectCableParameters(properties);
      return true;
    }
    else
      return false;
  }
  
  private boolean oldopenDialog() {
    Properties dialogResultProps = getAction().getCableParameters();
    
    boolean ret = true;
    String paramValue = null;
    
    // get the current port value
    paramValue = dialogResultProps.getProperty("PORT", "LPT1");
    
    // choose the width of the text field to best display the value
    JTextField tf = new JTextField(
        paramValue, Math.max(4, paramValue.length()));
    
    // GridBagLayout places the text field at its preferred (not max) size
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(new TitledBorder("Parallel Port Selection"));
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.EAST;
    constraints.insets = new Insets(5, 5, 5, 5);
    panel.add(new JLabel("              Port:", JLabel.RIGHT), constraints);
    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.anchor = GridBagConstraints.WEST;
    panel.add(tf, constraints);

    int selection = JOptionPane.showConfirmDialog(frame, 
        panel, frame.getTitle(), JOptionPane.OK_CANCEL_OPTION);
                                                  
    if ( selection == JOptionPane.OK_OPTION ) {        
      dialogResultProps.setProperty("PORT", tf.getText());
      getAction().setProjectCableParameters(dialogResultProps);
      ret = true;
    } else {
      ret = false;
    }
    return ret;
  }
  
  //implementation of GuiActionListener.actionPerformed
  public void actionPerformed(ActionEvent e) { 
    // The command is built only after openDialog has stored the edited parameters, so it reflects
    // the user's choices.
    if(openDialog()){
      // create command
      String cmdString = CableUtilities.createExecCommandLine(getAction().getCmdName(), getAction().getCableParameters());
      // execute command
      CS.cmd.execute(cmdString);
    }
  }

}

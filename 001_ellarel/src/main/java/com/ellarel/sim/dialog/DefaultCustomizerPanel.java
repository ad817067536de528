/*
 * Builds a generic customizer for a simulator from the parameter Vector it reports, and writes
 * edited values back into that Vector. The constructor fetches the parameters, sorts them by name
 * and lays out one row per displayable parameter: a boolean row, a choice row built from the
 * choices and current index, a file row with a Browse button, or a text row otherwise. Rows for
 * non-changeable parameters have their fields disabled. readCustomVals copies each row back into
 * its parameter and stops at the first bad value, and customize hands the whole Vector to the
 * simulator's setParams. Both rely on rows and displayable parameters staying in the same order.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.toolkit.Box;
import com.ellarel.coreutil.toolkit.Separator;
import com.ellarel.sim.base.CustomizerInterface;
import com.ellarel.sim.base.CustomizerPanelInterface;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.ChoiceParam;
import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FileParam;
import com.ellarel.sim.parameters.FloatParam;
import com.ellarel.sim.parameters.IntParam;
import com.ellarel.sim.parameters.ParamParam;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Vector;

public class DefaultCustomizerPanel extends Box implements CustomizerPanelInterface {
   /**
    * Parameter list from the simulator, sorted in buildPanel; readCustomVals updates these same
    * objects before customize passes the Vector on.
    */
   Vector paramV;
   Sim theSim;
   /**
    * One slot per parameter, but filled only for displayable ones and packed from index 0; with 3
    * parameters where the second is hidden, slots 0 and 1 hold rows and slot 2 stays null.
    */
   ValPanel[] panelArray;
   Panel customizer;

   public DefaultCustomizerPanel(Sim theSim) {
      this.theSim = theSim;
      paramV = ((CustomizerInterface)theSim).getParams();

      buildPanel();
   }

   /**
    * Sends paramV as readCustomVals last left it, so values typed since the last successful read
    * are not included.
    */
   public String customize() {                                           // returns null if successful customize call
      return ((CustomizerInterface)theSim).setParams(paramV);
   }

   void buildPanel() {
      customizer = new Panel();

      GridBagConstraints gbc = new GridBagConstraints();
      GridBagLayout gbl = new GridBagLayout();
      customizer.setLayout(gbl);

      // The canvas, the separator and the parameter rows share one GridBagConstraints, so the 1.0
      // weights set here apply to all three.
      CustomizerCanvas customizerCanvas = new CustomizerCanvas(theSim);
      customizerCanvas.setSize(200, customizerCanvas.height);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.CENTER;
      gbl.setConstraints(customizerCanvas, gbc);
      customizer.add(customizerCanvas);

      Separator separator = new Separator(4);
      gbc.fill = GridBagConstraints.VERTICAL;
      gbc.anchor = GridBagConstraints.CENTER;
      gbl.setConstraints(separator, gbc);
      customizer.add(separator);
      
      Panel tPanel = new Panel();
      // One column with as many rows as needed; the gap of -5 draws the rows 5 pixels closer
      // together.
      tPanel.setLayout( new GridLayout(0, 1, 0, -5) );

      panelArray = new ValPanel[paramV.size()];

      // Sorting before the loop fixes both the order of the rows and the order in which
      // readCustomVals walks them.
      sortByName(paramV);
      
      // i counts rows built and advances only for displayable parameters, while pid walks every
      // parameter; hidden ones get no row and no slot.
      for (int i = 0, pid = 0; pid < paramV.size(); pid++) {
         ParamParam tmpParam = (ParamParam)(paramV.elementAt(pid));
         // 
         // Only add to panel if its to be displayed
         //
         if (tmpParam.getDisplayable()){
            if (tmpParam instanceof BooleanParam) {
               BooleanParam tmpbool = (BooleanParam)tmpParam;
               panelArray[i] = new ValPanel(tmpbool.getDisplayName(),tmpbool.getValue());
               tPanel.add(panelArray[i]);
            }
            else if (tmpParam instanceof ChoiceParam) {  // it is drop-down list?
               int index = (((ChoiceParam)tmpParam).getValueIndex());
               Enumeration choiceEnum = ((ChoiceParam)tmpParam).getChoices();
               panelArray[i] = new ValPanel(tmpParam.getDisplayName(), choiceEnum, index);
               tPanel.add(panelArray[i]);
            }
            else if (tmpParam instanceof FileParam){  // it is a file? (Need browser button)
               panelArray[i] = new FileValPanel(tmpParam.getDisplayName(), tmpParam.getValueString());
               tPanel.add(panelArray[i]);
            }
            else {
               // IntParam, DoubleParam and FloatParam land here as plain text rows showing
               // getValueString.
               panelArray[i] = new ValPanel(tmpParam.getDisplayName(), tmpParam.getValueString());
               tPanel.add(panelArray[i]);
            }

            // A non-changeable parameter still gets a row and is still read back by
            // readCustomVals, so its displayed text is written into it again.
            if (!tmpParam.getChangeable()) {                              // param disabled for edit?
               panelArray[i].setEnableFields(false);
            }
            i++;
         }  // if displayable
      }  // for

      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.NONE;
      gbl.setConstraints(tPanel, gbc);
      customizer.add(tPanel);

      buildBox(customizer);
   }

   /**
    * Returns at the first failure, so parameters earlier in the sorted order may already hold new
    * values when an error comes back. An error is either a range message or the raw field text
    * itself. For an IntParam limited to 1..10, the text 12 gives the range message, while the text
    * abc gives back abc.
    */
   public String readCustomVals() {                                                   // returns null if successful read, else an error message
      int i = 0;                                                  // index to customizer panel's array

      for (int pid = 0; pid < paramV.size(); pid++) {  // next param in paramV...
         ParamParam tmpParam = (ParamParam)(paramV.elementAt(pid));
         // 
         // Only get values of params that are on panel
         //
         if (tmpParam.getDisplayable()) {
            if (tmpParam instanceof BooleanParam) {
               try {
                  BooleanParam tmpbool = (BooleanParam)tmpParam;
                  tmpbool.setValue(panelArray[i].getState());
                  paramV.setElementAt(tmpbool, pid);
               }
               catch (Exception e) {
                  String errMsg = panelArray[i].getText();
                  return errMsg;
               }
            }
            else if (tmpParam instanceof ChoiceParam) { // it is drop-down list?
               try {
                  ChoiceParam tmpChoice = (ChoiceParam)tmpParam;
                  tmpChoice.setValueIndex(panelArray[i].getChoiceIndex());
                  paramV.setElementAt(tmpChoice, pid);
               }
               catch (Exception e) {
                  String errMsg = panelArray[i].getText();
                  return errMsg;
               }
            }
            else if (tmpParam instanceof IntParam) {  // it is int?
               // The limits are inclusive: with bounds 1 and 10, both 1 and 10 pass, while 0 and
               // 11 fail. Parameters without the range flag go straight to setValueString.
               if (((IntParam)tmpParam).getNeedsRangeCheck())    {
                  IntParam intParam = (IntParam)tmpParam;
                  // Non-numeric text here is returned as the error message.
                  int ival;
                  try {
                     ival = Integer.valueOf(panelArray[i].getText()).intValue();
                  }
                  catch (NumberFormatException e) {
                     return panelArray[i].getText();
                  }
                  if ((ival < intParam.getLowerLimit()) || (ival > intParam.getUpperLimit())) {
                     String errMsg = "Parameter <"+((ParamParam)tmpParam).getDisplayName()+">"+
                                     " is not within the allowable range of "+
                                     intParam.getLowerLimit()+" to "+
                                     intParam.getUpperLimit()+".";
                     return errMsg;
                  }
               }
               // The value is stored through setValueString even after a range check has passed,
               // so that method does the final parsing.
               try {
                  tmpParam.setValueString(panelArray[i].getText());
                  paramV.setElementAt(tmpParam, pid);
               }
               catch (Exception e) {
                  String errMsg = panelArray[i].getText();
                  return errMsg;
               }
            }
            else if (tmpParam instanceof DoubleParam) {  // it is double?
               if (((DoubleParam)tmpParam).getNeedsRangeCheck())    {
                  DoubleParam doubleParam = (DoubleParam)tmpParam;
                  // The same applies here: a bad number is returned as the error message.
                  double dval;
                  try {
                     dval = Double.valueOf(panelArray[i].getText()).doubleValue();
                  }
                  catch (NumberFormatException e) {
                     return panelArray[i].getText();
                  }
                  if ((dval < doubleParam.getLowerLimit()) || (dval > doubleParam.getUpperLimit())) {
                     String errMsg = "Parameter <"+((ParamParam)tmpParam).getDisplayName()+">"+
                                     " is not within the allowable range of "+
                                     doubleParam.getLowerLimit()+" to "+
                                     doubleParam.getUpperLimit()+".";
                     return errMsg;
                  }
               }
               try {
                  tmpParam.setValueString(panelArray[i].getText());
                  paramV.setElementAt(tmpParam, pid);
               }
               catch (Exception e) {
                  String errMsg = panelArray[i].getText();
                  return errMsg;
               }
            }
            else if (tmpParam instanceof FloatParam) {  // it is float?
               if (((FloatParam)tmpParam).getNeedsRangeCheck())    {
                  FloatParam floatParam = (FloatParam)tmpParam;
                  // The same applies here: a bad number is returned as the error message.
                  float fval;
                  try {
                     fval = Float.valueOf(panelArray[i].getText()).floatValue();
                  }
                  catch (NumberFormatException e) {
                     return panelArray[i].getText();
                  }
                  if ((fval < floatParam.getLowerLimit()) || (fval > floatParam.getUpperLimit())) {
                     String errMsg = "Parameter <"+((ParamParam)tmpParam).getDisplayName()+">"+
                                     " is not within the allowable range of "+
                                     floatParam.getLowerLimit()+" to "+
                                     floatParam.getUpperLimit()+".";
                     return errMsg;
                  }
               }
               try {
                  tmpParam.setValueString(panelArray[i].getText());
                  paramV.setElementAt(tmpParam, pid);
               }
               catch (Exception e) {
                  String errMsg = panelArray[i].getText();
                  return errMsg;
               }
            }
            else {
               try {
                  tmpParam.setValueString(panelArray[i].getText());
                  paramV.setElementAt(tmpParam, pid);
               }
               catch (Exception e) {
                  String errMsg = panelArray[i].getText();
                  // An empty field that setValueString rejects gets a message naming the parameter
                  // instead of an empty error.
                  if (errMsg.length() == 0) {
                     errMsg = "Must enter a value for parameter <"+((ParamParam)tmpParam).getDisplayName()+">";
                  }
                  return errMsg;
               }
            }
            // Advanced only after a displayable parameter succeeds, matching the i++ in
            // buildPanel.
            i++;  // next index
         } // if displayable
      }  // for

      // null means every displayable parameter took its field's value.
      return null;
   }  // end readCustomVals()...

   /**
    * Changes only the simulator that customize calls; paramV and the rows stay as the constructor
    * built them.
    */
   public void setSim(Sim theSim) {
      this.theSim = theSim;
   }

   /**
    * Delegates the ordering by name to SortParam.quicksort, given this same Vector.
    */
   void sortByName(Vector paramV) {
      SortParam sortParam = new SortParam();
      sortParam.quicksort(paramV);
   }
}

package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.Box;
import com.ellarel.sim.base.CustomizerInterface;
import com.ellarel.sim.base.CustomizerPanelInterface;
import com.ellarel.sim.base.GuiSimMapInterface;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.SimPRCException;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.ChoiceParam;
import com.ellarel.sim.parameters.ConstantModificationException;
import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FloatParam;
import com.ellarel.sim.parameters.IllegalValueException;
import com.ellarel.sim.parameters.IntParam;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class SimCustomizerPanel extends Box implements
   CustomizerPanelInterface, TextListener, KeyListener, ActionListener,
   ItemListener, FilenameFilter, GuiSimMapInterface
{
   public static final String mikp
           = "message.sim.dialog.SimCustomizerPanel.";

   /** The Sim that the customizer is building its GUI for */
   protected Sim theSim;

   /**
    * vector containing Sim parameters to set as a result of the panel input.
    * All of these parameters will have been validated against their
    * GUI components.
    */
   protected Vector paramV;

   /** All modifiable components.. will be a subset of all components. */
   protected Vector modComponents;

   Vector nameComponents;
   Vector intComponents;
   Vector hexComponents;
   Vector binaryComponents;

   // Gui field to Sim field mapping table
   Vector tableComponents;

   /** The base customizer */
   protected Panel customizer;

   /** The parameter panel part of the customizer */
   protected Panel paramPanel;

   /**
    * The path to get to the .coe file.
    * This name will include the entire directory path.
    */
   protected String coeFileName;

   /**
    * SIM GUI Data for Mapping between Sim and GUI entry fields.
    * Has match between Component Name and Sim field name
    */
   private class SimGuiTable {

      // Name of Sim Field
      private String guiFieldName;

      // GUI Component associated with the Sim field
      private Component guiFieldComponent;

      // Constructor - Requires GUI Entry Field
      public SimGuiTable(Component guiField) {
         guiFieldComponent = guiField;

         // Gets the GUI Field Name.
         guiFieldName = getComponentName(guiField);
      }

      public String getGuiFieldName() {
         return guiFieldName;
      }

      public Component getGuiFieldComponent() {
         return guiFieldComponent;
      }
   }

   /**
    * Whether a coe file has been loaded; cleared when loading one fails.
    */
   protected boolean coeFileLoaded = false;

   /**
    * The set of coefficients associated with the customization.. will
    * be obtained via several methods.
    */
   protected Vector coeffs;

   /**
    * the close button of the Dialog used to show a set of coefficients.
    */
   protected Button showDialogCloseButton;

   /**
    * dialog for displaying the specified coefficients.
    */
   protected Dialog showDialog;

   /** The project directory. */
   String projectDir;

   /**
    * name of the Sim field corresponding to the Component_Name field
    * of the customizer.
    */
   protected String simComponentNameFieldName = "InstanceName";

   /** Identifier of the field representing the component name. */
   public static final String COMPNAME = "Component_Name";

   /**
    * Default constructor.
    */
   public SimCustomizerPanel() {
      modComponents = new Vector();

      nameComponents = new Vector();
      intComponents = new Vector();
      hexComponents = new Vector();
      binaryComponents = new Vector();
      tableComponents = new Vector();
   }

   public SimCustomizerPanel(Sim theSim) {
      this.theSim = theSim;
      modComponents = new Vector();

      nameComponents = new Vector();
      intComponents = new Vector();
      hexComponents = new Vector();
      binaryComponents = new Vector();
      tableComponents = new Vector();
   }

   public void setSim(Sim theSim) {

      this.theSim = theSim;
   }

   public Panel getSymbolPanel() {
      // The symbol panel is 200 pixels wide and as tall as the canvas reports.
      CustomizerCanvas symbol = new CustomizerCanvas(theSim);

      // Fixed width, canvas height.
      symbol.setSize(200, symbol.height);

      Panel symbolPanel = new Panel();

      symbolPanel.add("Center", symbol);

      return symbolPanel;
   }

   public void buildPanel() {
      // The lookup table is built from modComponents, so setModComponent calls must come first.
      // Calling buildPanel again appends duplicate table entries.
      initializeSimGuiTable();   // Initializes the GUI & SIM tables

      //  Sets the GUI Panel for the SIM.
      customizer = new Panel();

      GridBagConstraints gbc = new GridBagConstraints();
      GridBagLayout gbl = new GridBagLayout();
      customizer.setLayout(gbl);

      if (paramPanel != null) {
         // put the paramPanel in there
         gbc.anchor = GridBagConstraints.EAST;
         gbc.weightx = 1.0;
         gbc.weighty = 1.0;
         gbl.setConstraints(paramPanel, gbc);
         customizer.add(paramPanel);
      }

      buildBox(customizer);
   }

   public String doPRC() {
      String errMsg = null;
      errMsg = readCustomVals();

      if (errMsg == null) {
         errMsg = customize();
      }

      return errMsg;
   }

   /**
    * Read the GUI values for the modified fields. Must return a non-null
    * String if there is an error, null otherwise. Returns the first error
    * message because the PRC probably will fail anyway.
    */
   public String readCustomVals() {
      String errMsg = null;
      paramV = new Vector();

      // modComponents is never null after either constructor, so this guard only applies if a
      // subclass clears it.
      if (modComponents == null) {
         return "readCustomVals found no modifiable Components.";
      }

      Enumeration e = modComponents.elements();

      while (e.hasMoreElements()) {
         Component c = (Component)e.nextElement();
         ParamParam pp = getAssociatedSimParam(c);

         if (pp == null) continue;

         errMsg = validateComponent(c, pp);

         if (errMsg != null) break;

         errMsg = updateSimParam(c, pp);

         if (errMsg != null) break;

         paramV.addElement(pp);
      }

      return errMsg;
   }

   /**
    * Here's where the PRC will actually be executed.
    * Return null if it succeeds.. if it fails it should return an
    * appropriate error msg.
    */
   public String customize() {
      // A null paramV means readCustomVals never ran, and that counts as success. setParams
      // returning non-null means the rules failed. Details go to the message window, not this
      // string.
      if (paramV == null) return null;

      if (((CustomizerInterface)theSim).setParams(paramV) != null) {
         String errMsg =
                 "Rules violations were found for some parameters.  "
                 + "Check the message window for errors.";
         return errMsg;
      }

      return null;
   }

   // --------------------------------
   // Gui to Sim field mapping section
   // --------------------------------

   /**
    * Returns the display name corresponding to c from the GUI.
    * Returns "UNKNOWN" if c does not match anything in the GUI.
    */
   protected String getComponentName(Component c) {
      ParamParam pp = null;
      String name = "UNKNOWN";
      pp = getAssociatedSimParam(c);
      if (pp != null) name = getSimDisplayName(pp);
      else name = "UNKNOWN";

      return name;
   }

   /**
    * Get the value of the component in the GUI.
    * @return a String of the field value (null if the component type is
    * not handled).
    */
   protected String getComponentValue(Component c) {
      String m = null;

      if (c instanceof TextField) {
         m = ((TextField)c).getText();
      } else if (c instanceof Choice) {
         m = ((Choice)c).getSelectedItem();
      } else if (c instanceof Checkbox) {
         boolean state = ((Checkbox)c).getState();

         if (state) m = "TRUE";
         else if (!state) m = "FALSE";
      }

      return m;
   }

   /**
    * Update the GUI field.
    * @param c The GUI component
    * @param value The new value
    * @param name The name of the field parm
    * @return Null if no error .. else a string describing the error
    */
   protected String updateGuiComp(Component c, String value, String name) {

      String m = null;

      try {
         if (c instanceof TextField) {
            ((TextField)c).setText(value);   // Sets TextField Value

         } else if (c instanceof Choice) {
            // An unknown choice value throws through illegalValueMsg before select is reached. The
            // match ignores case, so the matching item is selected by its index.
            if (!isValidChoiceString((Choice)c, value)) {
               illegalValueMsg(value, name);
            }

            for (int i = 0; i < ((Choice)c).getItemCount(); i++) {
               if (value.equalsIgnoreCase(((Choice)c).getItem(i))) {
                  ((Choice)c).select(i);   // Sets Choice Value
                  break;
               }
            }
         } else if (c instanceof Checkbox) {

            //  Sets CheckBox Value
            if (value.equalsIgnoreCase("true")) {
               ((Checkbox)c).setState(true);
            } else if (value.equalsIgnoreCase("false")) {
               setStateFalse((Checkbox)c);
            } else {
               illegalValueMsg(value, name);
            }
         } else if (c instanceof Panel) {
            // Every checkbox in the panel is examined for a label matching the name
            Component[] comps = ((Container)c).getComponents();
            boolean matched = false;

            for (int i = 0; i < comps.length; i++) {
               if (comps[i] instanceof Checkbox) {
                  if (((Checkbox)comps[i]).getLabel().equalsIgnoreCase(name)) {
                     matched = true;
                     if (value.equalsIgnoreCase("true")) {
                        ((Checkbox)comps[i]).setState(true);

                        break;
                     } else if (value.equalsIgnoreCase("false")) {
                        setStateFalse((Checkbox)comps[i]);

                        break;
                     } else {
                        illegalValueMsg(value, name);

                        break;
                     }
                  }
               }
            }

            if (!matched) {
               illegalValueMsg(value, name);
            }
         } else {
            // A null component, as returned when no table entry matches the field, ends up here.
            m = "Gui Field " + name + " not found";

            return m;
         }
      } catch (SimPRCException spe) {
         m = spe.getErrorMsg();

         return m;
      }

      // Once the GUI shows the new value, the Sim param is updated from the component so both
      // agree. Errors from that step are returned too.
      m = updateSimParam(c, getAssociatedSimParam(c));

      return m;
   }

   private void illegalValueMsg(String value,
                                String name)
           throws SimPRCException {
      // The message is localized under the mikp key prefix and thrown so that updateGuiComp can
      // turn it into its returned error string.
      String msgString = I18nMgr.getString(mikp + "msgId0",
              "Illegal value {0} specified for variable {1}",
              value, name);
      throw new SimPRCException(msgString);
   }

   /**
    * Set the associated Sim param's value based on the current value in
    * the GUI.
    * @param c The GUI component
    * @param pp The corresponding Sim parameter
    * @return a String message (error msg) .. null if no error
    */
   protected String updateSimParam(Component c, ParamParam pp) {
      if (pp == null)
         return "No Sim parameter found for component " + c;

      if (c instanceof TextField) {
         String s = ((TextField)c).getText();

         // This compares references with !=, not string contents. It holds only when
         // getSimDisplayName returns the very COMPNAME constant.
         if ( getSimDisplayName(pp) !=  COMPNAME) {
           return setSimParamWithString(pp, s);
         } else {
           try {
             ((ParametricSim)theSim).setParamFromString(getSimDisplayName(pp), s);
           } catch (Exception e) {
             // ignore name exceptions
           }
         }
      } else if (c instanceof Choice) {
         String s = ((Choice)c).getSelectedItem();

         return setSimParamWithChoice(pp, s);
      } else if (c instanceof Checkbox) {
         boolean st = ((Checkbox)c).getState();

         return setSimParamWithCheckbox(pp, st);
      } else if (c instanceof Panel) {
         return setSimParamWithPanel(pp, (Panel)c);
      }

      return "updateSimParam - Unrecognized GUI component " + c;
   }

   /**
    * Set the value of the Sim param before PRC is called.
    * Value obtained from Gui is an string
    * Return null if success, else an error msg.
    */
   protected String setSimParamWithString(ParamParam pp, String val) {
      if (pp instanceof StringParam) {
         try {
            ((StringParam)pp).setValue(val, false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            if ((val == null) || (val.length() == 0)) {
               return "Must enter a name for param <"
                       + getSimDisplayName(pp) + ">";
            } else {
               return "Illegal String value entered for param <"
                       + getSimDisplayName(pp) + ">";
            }
         } catch (Exception e) {
            return "Setting param <"
                    + getSimDisplayName(pp) + ">";
         }

         return null;
      } else if (pp instanceof IntParam) {
         try {
            ((IntParam)pp).setValue(Integer.parseInt(val), false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Decimal value entered for param <"
                    + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <"
                   + getSimDisplayName(pp) + ">";
         }

         return null;
      } else if (pp instanceof DoubleParam) {
         try {
            ((DoubleParam)pp).setValue(Double.valueOf(val), false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Double value entered for param <"
                   + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <"
                   + getSimDisplayName(pp) + ">";
         }

         return null;
      } else if (pp instanceof FloatParam) {
         try {
            ((FloatParam)pp).setValue(Float.valueOf(val), false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Float value entered for param <"
                    + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <"
                   + getSimDisplayName(pp) + ">";
         }

         return null;
      } else if (pp instanceof ChoiceParam) {
         try {
            ((ChoiceParam)pp).setValue(val, false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Choice value entered for param <"
                   + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <"
                   + getSimDisplayName(pp) + ">";
         }

         return null;
      } else if (pp instanceof BooleanParam) {
         try {
            // val must not be null here, or equalsIgnoreCase throws and the generic catch reports
            // it.
            if (val.equalsIgnoreCase("true")) {
               ((BooleanParam)pp).setValue(true, false);
            } else if (val.equalsIgnoreCase("false")) {
               ((BooleanParam)pp).setValue(false, false);
            } else {
               return "Illegal Choice value entered for param <"
                       + getSimDisplayName(pp) + ">";
            }
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Choice value entered for param <"
                    + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <" + getSimDisplayName(pp) + ">";
         }

         return null;
      }

      return "Unrecognized Sim param type for String param "
             + getSimDisplayName(pp);
   }

   /**
    *  Set the value of the Sim param before PRC is called.
    * The value obtained from the GUI is a Choice (String)
    * Return null if success, else an error msg.
    */
   protected String setSimParamWithChoice(ParamParam pp, String val) {
      if (pp instanceof ChoiceParam) {
         try {
            ((ChoiceParam)pp).setValue(val, false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Choice value entered for param <"
                   + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <"
                   + getSimDisplayName(pp) + ">";
         }

         return null;
      } else if (pp instanceof IntParam) {
         try {
            ((IntParam)pp).setValue(Integer.parseInt(val), false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Decimal value entered for param <"
                    + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <"
                   + getSimDisplayName(pp) + ">";
         }

         return null;
      }

      return "Unrecognized Sim param type for Choice param "
             + getSimDisplayName(pp);
   }

   /**
    * Set the value of the Sim param before PRC is called.
    * Value obtained from Gui is an Checkbox (bool)
    * Return null if success, else an error msg.
    */
   protected String setSimParamWithCheckbox(ParamParam pp, boolean st) {
      if (pp instanceof BooleanParam) {
         try {
            ((BooleanParam)pp).setValue(st, false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (Exception e) {
            return "Setting param <" + getSimDisplayName(pp) + ">";
         }

         return null;
      } else if (pp instanceof StringParam) {
         try {
            ((StringParam)pp).setValue((st ? "true" : "false"), false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (Exception e) {
            return "Setting param <" + getSimDisplayName(pp) + ">";
         }

         return null;
      }

      return "Unrecognized Sim param type for Checkbox param "
             + getSimDisplayName(pp);
   }

   /**
    * Set the value of the Sim param before PRC is called.
    * Value obtained from Sim is an int
    * Return null if success, else an error msg.
    */
   protected String setSimParamWithInt(ParamParam pp, int val) {
      if (pp instanceof IntParam) {
         try {
            ((IntParam)pp).setValue(val, false);
         } catch (ConstantModificationException cme) {
            return "Cannot modify constant param " + getSimDisplayName(pp);
         } catch (IllegalValueException ive) {
            return "Illegal Decimal value entered for param <"
                   + getSimDisplayName(pp) + ">";
         } catch (Exception e) {
            return "Setting param <"
                   + getSimDisplayName(pp) + ">";
         }

         return null;
      }

      return "Unrecognized Sim param type for Int param "
             + getSimDisplayName(pp);
   }


   /**
    * Set the value of the Sim param before PRC is called.
    * Value obtained from Panel.
    * Return null if success, else an error msg.
    */
   protected String setSimParamWithPanel(ParamParam pp, Panel c) {
      return ("setSimParamWithPanel undefined virtual called!");
   }

   /**
    * Init the given Choice based on the Sim param.
    * All Choices must be initialized by this method.
    */
   protected void initChoice(Choice comp, ParamParam pp) {
      if (pp == null) {
         System.out.println("initChoice received null Sim param.");

         return;
      }

      if (pp instanceof ChoiceParam) {
         Enumeration e = ((ChoiceParam)pp).getChoices();

         while (e.hasMoreElements()) {
            comp.add(e.nextElement().toString());
         }

         comp.select(((ChoiceParam)pp).getValueIndex());
      } else if (pp instanceof IntParam) {
         IntParam ip = (IntParam)pp;
         int min = 2;
         int max = 32;

         if (ip.getNeedsRangeCheck()) {
            min = ip.getLowerLimit();
            max = ip.getUpperLimit();
         } else {
            System.out.println("initChoice found Int Sim param "
                        + getSimDisplayName(pp) + " with no range");
         }

         for (int i = min; i <= max; i++) {
            comp.add(String.valueOf(i));
         }

         comp.select(String.valueOf(ip.getValue()));
      } else {
         System.out.println("initChoice unrecognized Sim param type "
                    + getSimDisplayName(pp));
      }
   }

   /**
    * Set the Checkbox based on the Sim param.
    * All Checkboxes must be initialized by this method
    */
   protected void initCheckbox(Checkbox comp, ParamParam pp) {
      if (pp == null) {
         System.out.println("initCheckbox received null Sim param.");

         return;
      }

      if (pp instanceof BooleanParam) {

         // Set the Sim Parameter to false if it's false.
         if (!((BooleanParam)pp).getValue()) {
            setStateFalse(comp);
         } else {

            // Sim Parameter is true
            comp.setState(true);
         }
      } else {
         System.out.println("initCheckbox unrecognized Sim param type "
                 + getSimDisplayName(pp));
      }
   }

   /**
    * Set the text in the field based on the Sim param.
    * All TextFields must be initialized by this method
    */
   protected void initTextField(TextField comp, ParamParam pp) {
      String s = "0";

      if (pp == null) {
         System.out.println("initTextField received null Sim param.");
      } else if (pp instanceof StringParam) {
         String val = ((StringParam)pp).getValue();

         if (val != null) {
            s = val;
         }
      } else if (pp instanceof IntParam) {
         s = Integer.toString(((IntParam)pp).getValue());
      } else if (pp instanceof BooleanParam) {
         if (((BooleanParam)pp).getValue()) {
            s = "true";
         } else {
            s = "false";
         }
      } else {
         System.out.println("initTextField unrecognized Sim param type "
                    + getSimDisplayName(pp));
      }

      comp.setText(s);
   }

   /**
    * Read the coefficients.
    * The contents of the panel may or may not be valid before calling this
    */
   public void readCoe() {
       readCoeFile();
   }

   /**
    * Let user select the COE file and
    * read the entire thing into the coefs vector.
    * @return boolean success code... will pop up error msgs if there are errors.
    */
   protected boolean readCoeFile() {
      FileDialog fd = new FileDialog(CustomizerDialog.getFrame(this),
              "Select coe file...", FileDialog.LOAD);

      fd.setFilenameFilter(this);   // only want files with .coe extensions
      fd.setFile("*.coe");

      if (projectDir != null) {
         fd.setDirectory(projectDir);
      }

      // get the result
      fd.show();

      String fileName = fd.getFile();

      if (fileName == null) {
         return false;
      }

      // Only a ".coe" substring is checked here, not the ending, so "x.coe.bak" passes. The
      // filename filter checks the ending, but the user can type a name past it.
      if (fileName.indexOf(".coe") == -1) {
          MessageManager.popupMessage(mikp + "msgId1",
                  1,
                  "Improper file specified {0}.  File must have a .coe extension.",
                  fileName);

         return false;
      }

      // The coefficient vector is replaced before the file is parsed, so it is empty even when the
      // load fails.
      coeffs = new Vector();

      // Found a file with a .coe extension.. grab the file and its contents
      String fullPathName = fd.getDirectory() + fileName;
      BufferedReader br = null;

      try {

         // Lets read that sucker in using a BufferedReader
         br = new BufferedReader(new FileReader(fullPathName));
         String tmp = "";
         StringBuffer coeFileContents = new StringBuffer();

         while ((tmp = br.readLine()) != null) {
            tmp = tmp.trim();

            // Lines that begin with ';' are whole-line comments and are dropped before joining.
            if (tmp.startsWith(";")) {
               continue;
            }

            // nuke all comments
            int start = 0;
            // The index is taken one past the ';', so the semicolon stays in the appended text and
            // still separates statements for the tokenizer below. When there is no ';', indexOf
            // gives -1, the sum is 0 and the whole line is kept.
            int comma = 1 + (tmp.indexOf(';'));

            if (comma == 0) {
               comma = tmp.length();
            }

            // Lines are joined with no separator, so one assignment may span several lines. For
            // "a=1;" then "b=2;" the buffer holds "a=1;b=2;".
            coeFileContents.append(tmp.substring(start, comma));
         }

         coeFileName = fullPathName;

         // Each ';' ends one "field=value" statement. Empty statements between consecutive
         // semicolons are skipped by the tokenizer.
         StringTokenizer stok =
                 new StringTokenizer(coeFileContents.toString(), ";", false);

         while (stok.hasMoreTokens()) {
            String token = stok.nextToken();
            StringTokenizer matchToks =
                    new StringTokenizer(token, "=", false);

            // After both tokens are taken countTokens is 0 and the loop ends, so each statement is
            // applied once.
            while (matchToks.hasMoreTokens()) {
               // Each statement must split on '=' into exactly two tokens. "radix=16" passes.
               // "radix" alone or "a=b=c" fails the whole load. A value that itself holds '=' is
               // rejected.
               if ((matchToks.countTokens() != 2)
                       && (matchToks.countTokens() != 0)) {
                  MessageManager.popupMessage(mikp + "msgId2",
                          1,
                          "Improperly formatted file {0}.", fullPathName);
                  MessageManager.popupMessage(mikp + "msgId3",
                          1,
                          "Found an illegal assigment near <{0}>.", token);

                  coeFileLoaded = false;

                  if (br != null) {
                     try {
                        br.close();
                     } catch (Exception e) {}
                  }

                  return false;
               }

               String field = matchToks.nextToken().trim();
               String value = matchToks.nextToken().trim();

               // Update the component
               if (!updateComponent(field, value, true)) {
                  coeFileLoaded = false;

                  if (br != null) {
                     try {
                        br.close();
                     } catch (Exception e) {}
                  }

                  return false;
               }
            }
         }

      } catch (FileNotFoundException fnfe) {
          MessageManager.popupMessage(mikp + "msgId4",
                  1,
                  "File {0} not found.", fullPathName);

         if (br != null) {
            try {
               br.close();
            } catch (Exception e) {}
         }

         return false;
      } catch (IOException ioe) {
          MessageManager.popupMessage(mikp + "msgId5",
                  1,
                  "Could not read file {0}.", fullPathName);

         if (br != null) {
            try {
               br.close();
            } catch (Exception e) {}
         }

         return false;
      } catch (Exception e) {
          MessageManager.popupMessage(mikp + "msgId6",
                  1,
                  "Could not parse the file {0}.", fullPathName);

         if (br != null) {
            try {
               br.close();
            } catch (Exception e2) {}
         }

         return false;
      }

      if (br != null) {
         try {
            br.close();
         } catch (Exception e) {}
      }

      coeFileName = fullPathName;

      return true;
   }

   /**
    * Parse the String containing the coeffs and add them to the Vector
    * @param coeString The coefficient string.
    * @param radix The radix of the values in coeString.
    * @param width The width of the values in coeString (not used here).
    * @param isSigned whether the coeffs are signed (not used here).
    * @return true for a successful parse.
    */
   protected boolean parseCoeString(String coeString,
                                    int radix,
                                    int width,
                                    boolean isSigned) {
      // Only decimal and hex coefficient strings are accepted. width and isSigned are not used
      // here.
      if ((radix != 10) && (radix != 16)) {
          MessageManager.popupMessage(mikp + "msgId7",
                  1,
                  "Illegal radix {0} specified.",
                  radix);

         return false;
      }

      coeffs = new Vector();

      StringTokenizer stok =
              new StringTokenizer(coeString.toString(), ", \t", false);

      while (stok.hasMoreTokens()) {
         String t = stok.nextToken().trim();
         int intVal;

         try {
            // Any value outside the int range for the radix, or with an illegal digit, stops the
            // parse. Values parsed before that stay in coeffs.
            intVal = Integer.parseInt(t, radix);
         } catch (Exception e) {
             MessageManager.popupMessage(mikp + "msgId8",
                     1,
                     "Improper coefficient value {0} for radix {1}.",
                     t, radix);

            return false;
         }

         coeffs.addElement(Integer.valueOf(intVal));
      }

      return true;
   }

   /**
    * If isSigned and the value is negative then this will give back the
    * sign value. (i.e.  9 in radix 16 gives back -7).  The value
    * returned actually depends on the width.
    */
   protected int getTwosComplement(int val, int width) {
      int retVal = val;
      // maxVal is 2^width, and values at or above half of it wrap to negative. With width 4, 9
      // becomes 9-16 = -7 and 8 becomes -8. width must be below 31, or the shift overflows the int
      // range.
      int maxVal = (1 << width);

      if (retVal >= (maxVal / 2)) {
         retVal -= maxVal;
      }

      return retVal;
   }

   /**
    * If val is negative then this will give back the
    * sign value. (i.e.  -8 in a width of 8 will give 248).
    * The value returned actually depends on the width.
    */
   protected int getUnsignedTwosComplement(int val, int width) {
      int retVal = val;

      if (retVal < 0) {
         // Negative values gain 2^width. With width 8, -8 becomes 248. Non-negative values pass
         // unchanged.
         retVal += (1 << width);
      }

      return retVal;
   }

   /**
    * Display the values in the coef vec.
    * @param radix 10 for decimal, 16 for hex, 2 for binary
    */
   protected void showCoefficients(int radix) {
      // Only one coefficient dialog at a time. actionPerformed clears showDialog on Close so a
      // later call can open a new one.
      if (showDialog != null) {
         return;
      }

      Panel tp1 = new Panel();

      tp1.setLayout(new BorderLayout());

      String radString = "DECIMAL";

      if (radix == 16) {
         radString = "HEX";
      } else if (radix == 2) {
         radString = "BINARY";
      }

      tp1.add("North", new Label("all coefficient values are shown as "
              + radString));

      int numElements = 0;

      if (coeffs != null) {
         numElements = coeffs.size();
      }

      int numColumns = 0;
      int numRows = 0;
      int maxRows = 40;   // per column

      // Columns grow in steps of 4 until each holds at most 40 rows. With 200 coefficients, 4
      // columns need 51 rows, so 8 are used (26 rows). Zero coefficients still gives 4 columns.
      do {
         numColumns += 4;                 // add another column
      } while ((numElements / numColumns) + 1 > maxRows);

      Panel tp2 = new Panel();
      tp2.setLayout(new GridLayout(0, numColumns));

      for (int i = 0; i < numElements; i++) {
         int value = ((Integer)(coeffs.elementAt(i))).intValue();

         // Values are printed in the given radix as signed ints, so a negative value in radix 16
         // appears as "-" followed by hex digits.
         Component tmp = new Label("Coef#" + i + " = "
                                   + Integer.toString(value, radix));
         if (!coeffIsLegal(i)) {
            tmp.setForeground(Color.red);
         }

         tp2.add(tmp);
      }

      tp1.add("Center", tp2);

      Panel cancelPanel = new Panel();

      showDialogCloseButton = new Button("Close");
      showDialogCloseButton.addActionListener(this);
      cancelPanel.add(showDialogCloseButton);

      Box box = new Box((Component)tp1, (Label)null);

      // show the panel
      showDialog = new Dialog(CustomizerDialog.getFrame(this),
              "Coefficients", true);
      showDialog.setLayout(new BorderLayout());
      showDialog.add("Center", box);
      showDialog.add("South", cancelPanel);
      showDialog.pack();
      // The dialog is modal, so this call blocks until Close disposes it.
      showDialog.show();         // will not return until handled by actionPerformed
   }

   /**
    * If the coeff is not legal then the coeff will be shown in red
    * in showCoefficients.  By default all coeffs are considered legal.
    */
   protected boolean coeffIsLegal(int coeffIndex) {
      return true;
   }

   /**
    * true if the dirname has a file with the input name and it
    * has a .coe extension.
    */
   public boolean accept(File dir, String name) {
      File f = new File(dir, name);

      // Only readable regular files that exist are offered. Directories are hidden, so the dialog
      // cannot move into subfolders through this filter.
      if (f.exists()
              && f.isFile()
              && f.canRead()) {
         return name.endsWith(".coe");
      }

      return false;
   }


   /**
    * Given a field name value and a string representing a value obtained from
    * a coe file, update the corresponding GUI component and its Sim param.
    * @param guiField The GUI field to update
    * @param val The desired value for the field
    * @param validate Not used here.
    * @return false if the update failed; the error is displayed.
    */
   protected boolean updateComponent(String guiField,
                                     String val,
                                     boolean validate) {
      String m = updateGuiComp(getGuiFieldComponent(guiField),
              val, guiField);

      if (m != null) {
         MessageManager.displayMessage(1, m);
         return false;
      }

      return true;
   }


   /**
    * True if s matches one of the choice's items, ignoring case.
    */
   protected boolean isValidChoiceString(Choice ch, String s) {
      int numItems = ch.getItemCount();

      for (int i = 0; i < numItems; i++) {
         if (s.equalsIgnoreCase(ch.getItem(i))) {
            return true;
         }
      }

      return false;
   }


  /**
    * So dialog can find a coe file.
    * @param pDir The project directory.
    */
   public void setProjectDir(String pDir) {
      projectDir = pDir;
   }

   protected String getSimDisplayName(ParamParam pp) {
      StringBuffer simDisplayName = new StringBuffer(pp.getDisplayName());
      // The Sim instance-name field always shows as "Component Name". Other names have underscores
      // turned to spaces, so "Data_Width" becomes "Data Width".
      if (simDisplayName.toString().equals(simComponentNameFieldName)) {
        return "Component Name";
      }
      for (int i = 0; i < simDisplayName.length(); i++) {
        if (simDisplayName.charAt(i) == '_')
          simDisplayName.setCharAt(i, ' ');
      }

      return simDisplayName.toString();
   }

   /**
    * The base class maps no component to a param. Subclasses must override this, or every field is
    * skipped and every lookup gives "UNKNOWN".
    */
   protected ParamParam getAssociatedSimParam(Component c) {
      return null;
   }

   // ------------------------
   // Modifiable field methods
   // ------------------------

   /**
    * Validate the contents of the field represented by c.
    * Returns null if valid, else an error msg.
    */
   protected String validateComponent(Component c, ParamParam pp) {
      if (nameComponents.contains(c)) {
         String s = ((TextComponent)c).getText();

         if (!verifyComponentName(s)) {
            String msg = "Illegal name specified for param <"
                    + getSimDisplayName(pp) + ">.";

            // The first message that fits is chosen: upper case first, then a leading digit, then
            // a general character rule.
            if (!(s.toLowerCase().equals(s))) {
               msg += "  The name cannot contain upper case letters.";
            } else if (digits.indexOf(s.charAt(0)) != -1) {
               msg += "  The name cannot start with a digit.";
            } else {
               msg += "  The name cannot start with a digit and"
                    + " can only contain the characters 'a-z', '0-9', '_'";
            }

            return msg;
         }
      }

      if (intComponents.contains(c)) {
         if (!verifyDecimal(((TextComponent)c).getText())) {
            String msg = "Illegal decimal value specified for param <"
                    + getSimDisplayName(pp) + ">.";
            msg += "  The string can contain only the characters '0-9' ";
            msg += "with an optional leading '-'.";

            return msg;
         }
      }

      if (hexComponents.contains(c)) {
         if (!verifyHex(((TextComponent)c).getText())) {
            String msg = "Illegal hexadecimal value specified for param <"
                    + getSimDisplayName(pp) + ">.";
            msg += "  The string can contain ";
            msg += "only the characters '0-9', 'a-f', and 'A-F' ";
            msg += "with an optional leading '-'.";

            return msg;
         }
      }

      if (binaryComponents.contains(c)) {
         if (!verifyBinary(((TextComponent)c).getText())) {
            String msg = "Illegal binary value specified for param <"
                    + getSimDisplayName(pp) + ">.";
            msg += "  The string can contain ";
            msg += "only the characters '0' and '1' ";
            msg += "with an optional leading '-'.";

            return msg;
         }
      }

      return null;
   }

   // Checking for valid characters
   protected String digits = "0123456789";
   protected String binaryDigits = "01";
   protected String hexAlphas = "abcdefABCDEF";
   protected String digitSpecialChars = "-+";
   protected String alpha = "abcdefghijklmnopqrstuvwxyz";
   protected String alphaUpper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
   protected String alphaSpecialChars = "_";

   protected boolean verifyComponentName(String s) {
      // Empty or null text counts as valid in every verifier. A blank field passes validation, and
      // any parse error comes later when the param is set.
      if ((s == null) || (s.length() == 0)) {
         return true;
      }

      if (digits.indexOf(s.charAt(0)) != -1) {
         return false;
      }

      String allowedChars = digits + alpha + alphaSpecialChars;

      for (int i = 0; i < s.length(); i++) {
         if (allowedChars.indexOf(s.charAt(i)) == -1) {
            return false;
         }
      }

      return true;
   }

   protected boolean verifyDecimal(String s) {
      if ((s == null) || (s.length() == 0)) {
         return true;
      }

      String allowedChars = digits + digitSpecialChars;
      int i;

      for (i = 0; i < s.length(); i++) {
         if (allowedChars.indexOf(s.charAt(i)) == -1) {
            return false;
         }

         // A sign is allowed only as the first character. "-12" passes, "1-2" fails. A lone "-" or
         // "+" also passes.
         if (((s.charAt(i) == '+') || (s.charAt(i) == '-')) && i > 0) {
            return false;
         }
      }

      return true;
   }

   protected boolean verifyHex(String s) {
      if ((s == null) || (s.length() == 0)) {
         return true;
      }

      // Hex input takes no "0x" prefix. The 'x' is not an allowed character.
      String allowedChars = digits + hexAlphas + digitSpecialChars;
      int i;

      for (i = 0; i < s.length(); i++) {
         if (allowedChars.indexOf(s.charAt(i)) == -1) {
            return false;
         }

         if (((s.charAt(i) == '+') || (s.charAt(i) == '-')) && i > 0) {
            return false;
         }
      }

      return true;
   }

   protected boolean verifyBinary(String s) {
      if ((s == null) || (s.length() == 0)) {
         return true;
      }

      String allowedChars = binaryDigits + digitSpecialChars;
      int i;

      for (i = 0; i < s.length(); i++) {
         if (allowedChars.indexOf(s.charAt(i)) == -1) {
            return false;
         }

         if (((s.charAt(i) == '+') || (s.charAt(i) == '-')) && i > 0) {
            return false;
         }
      }

      return true;
   }

   /** Set a modifiable component. */
   protected void setModComponent(Component modComp) {
      modComponents.addElement(modComp);
   }

   /**
    * Registers modComp for a name check.
    */
   public void setNameComponent(Component modComp) {
      // Only TextComponents may be registered. Others throw ClassCastException on the listener
      // cast.
      nameComponents.addElement(modComp);
      ((TextComponent)modComp).addTextListener(this);
      ((TextComponent)modComp).addKeyListener(this);
   }

   /**
    * Registers modComp for an integer check.
    */
   public void setIntComponent(Component modComp) {
      intComponents.addElement(modComp);
      ((TextComponent)modComp).addTextListener(this);
      ((TextComponent)modComp).addKeyListener(this);
   }

   /**
    * Registers modComp for a hex check.
    */
   public void setHexComponent(Component modComp) {
      hexComponents.addElement(modComp);
      ((TextComponent)modComp).addTextListener(this);
      ((TextComponent)modComp).addKeyListener(this);
   }

   /**
    * Registers modComp for a binary check.
    */
   public void setBinaryComponent(Component modComp) {
      binaryComponents.addElement(modComp);
      ((TextComponent)modComp).addTextListener(this);
      ((TextComponent)modComp).addKeyListener(this);
   }


   /**
    * Implement text listener methods that can so that text fields will
    * show up red if they are invalid.
    */
   public void textValueChanged(TextEvent e) {
      // Binary components get no live red marking here. Only name, decimal and hex fields are
      // recoloured as text changes.
      if (nameComponents != null) {
         if (nameComponents.contains(e.getSource())) {
            ((TextComponent)e.getSource()).setForeground(Color.black);

            if (!verifyComponentName(((TextComponent)e.getSource()).getText())) {
               ((TextComponent)e.getSource()).setForeground(Color.red);
            }
         }
      }

      if (intComponents != null) {
         if (intComponents.contains(e.getSource())) {
            ((TextComponent)e.getSource()).setForeground(Color.black);

            if (!verifyDecimal(((TextComponent)e.getSource()).getText())) {
               ((TextComponent)e.getSource()).setForeground(Color.red);
            }
         }
      }

      if (hexComponents != null) {
         if (hexComponents.contains(e.getSource())) {
            ((TextComponent)e.getSource()).setForeground(Color.black);

            if (!verifyHex(((TextComponent)e.getSource()).getText())) {
               ((TextComponent)e.getSource()).setForeground(Color.red);
            }
         }
      }
   }


   public void keyPressed(KeyEvent e) {
      if (nameComponents != null) {
         if (nameComponents.contains(e.getSource())) {
         }
      }

      if (intComponents != null) {
         if (intComponents.contains(e.getSource())) {
         }
      }

      if (hexComponents != null) {
         if (hexComponents.contains(e.getSource())) {
         }
      }
   }


   /**
    * Respond to a button push.
    */
   public void actionPerformed(ActionEvent e) {
      // Dropping both references lets showCoefficients open a new dialog later.
      if (e.getSource() == showDialogCloseButton) {
         showDialog.dispose();
         showDialog = null;
         showDialogCloseButton = null;
      }
   }

   public void keyReleased(KeyEvent e) {}


   public void keyTyped(KeyEvent e) {}


   public void itemStateChanged(ItemEvent e) {}


   /**
    * Return the Sim parameter name and GUI param field value as a name=value
    * Note: Some of these Sim param values might not be valid but
    * that's o.k. as we're not doing PRC to get the values.
    */
   public Properties getCsetList() {
      Properties prop = new Properties();

      Enumeration em  = modComponents.elements();

      while (em.hasMoreElements()) {
         Component curComp = (Component)em.nextElement();
         // Keys are GUI display names turned back to field names, with spaces as underscores and
         // name variants folded to COMPNAME. Blank values are left out.
         String param = SimCustomizerPanel.translateName(getComponentName(curComp));
         String val = getComponentValue(curComp);

         if (val == null) continue;

         val = val.trim();

         if (val.length() > 0) prop.put(param, val);
      }

      return prop;
   }

   /**
    * Set Ordered Params (nbits, binpt).
    * @return an error message, or null if no error.
    */
   protected String setOrderedParams(Properties prop, boolean validate) {
     String m=null;
     return m;
   }

  /**
   * Map the Map GUI field names to Sim field names and set the ones
   * that don't error. Then return the Properties after readCustomVals()
   * and customize() are called.
   * @param modProp Properties containing GUI field names and values
   * @return Properties containing Sim field names and values.
   * @exception SimPRCException if any of the properties could not be set.
   */
  public Properties mapGuiParamToSim(Properties modProp)
          throws SimPRCException{

    String errMsg = null;
    Properties rtnProp = new Properties();

    // Do Radix stuff
    String radix = modProp.getProperty("radix");
    if (radix != null) {
        if (!updateComponent("radix",radix,false)) {
            // errMsg is still null at this point. The detail has already been shown by
            // updateComponent.
            throw new SimPRCException(errMsg);
        }
    }

    // set the modified parameters
    Enumeration e = modProp.keys();

    while (e.hasMoreElements()) {
      String field = (String)e.nextElement();

      if (field.equalsIgnoreCase("Radix")) continue;

      if (!updateComponent(field, modProp.getProperty(field), false)) {
        throw new SimPRCException(errMsg);
      }
    }

    // Update/set the order params
    errMsg = setOrderedParams(modProp, false);
    if (errMsg!= null) {
        throw new SimPRCException(errMsg);
    }

    // Do the PRC
    errMsg = doPRC();
    if (errMsg!= null) {
        throw new SimPRCException(errMsg);
    }

    // Now load up the return properties with the Sim param names
    // and values
    Enumeration e2 = ((ParametricSim)theSim).getParams().elements();
    // The result lists every Sim param, not only those given, with names passed through
    // translateName.
    while (e2.hasMoreElements()) {
      ParamParam pp = (ParamParam)e2.nextElement();
      rtnProp.put(SimCustomizerPanel.translateName(pp.getDisplayName()),
              pp.getValueString());
    }

    return rtnProp;
  }

  /**
   * Replaces spaces and maps the instance/component name variants
   * to COMPNAME.
   */
  public static String translateName(String guiName) {

    // "Instance Name" becomes "Instance_Name" and then COMPNAME, matched ignoring case.
    String simFieldName = guiName.replace(' ', '_');

    if (simFieldName.equalsIgnoreCase("InstanceName") ||
            simFieldName.equalsIgnoreCase("Instance_Name") ||
            simFieldName.equalsIgnoreCase("ComponentName") ||
            simFieldName.equalsIgnoreCase("Component_Name")) {
            simFieldName = SimCustomizerPanel.COMPNAME;
    }

    return simFieldName;
  }

  /**
   * Fill the sim and GUI table with GUI and Sim field names.
   */
  protected void initializeSimGuiTable() {

   Enumeration e = modComponents.elements();

   while (e.hasMoreElements()) {
      Component curComp = (Component)e.nextElement();
      SimGuiTable sgt = new SimGuiTable(curComp);
      tableComponents.addElement(sgt);
   }
  }

  // Looks up the GUI component for a field name; underscores match spaces.
  private Component getGuiFieldComponent(String f) {
      // Table names hold spaces, so coe and property keys written with underscores still match,
      // ignoring case. The first match wins.
      String field = f.replace('_',' ');

      Enumeration e = tableComponents.elements();
      while (e.hasMoreElements()) {
        SimGuiTable sgt = (SimGuiTable)e.nextElement();
        if (sgt.getGuiFieldName().equalsIgnoreCase(field))
            return sgt.getGuiFieldComponent();
      }

      return null;
  }


  // Detaches the group so the checkbox can be cleared.
  private void setStateFalse(Checkbox chkb) {
    // An AWT checkbox in a group cannot be switched off directly, so the group is detached, the
    // state cleared, then the group restored. Without this, clearing a radio-style checkbox would
    // leave it selected.
    CheckboxGroup chkbg = chkb.getCheckboxGroup();
    chkb.setCheckboxGroup(null);
    chkb.setState(false);
    chkb.setCheckboxGroup(chkbg);
  }

}

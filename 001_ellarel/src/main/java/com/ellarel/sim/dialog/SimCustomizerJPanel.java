package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.DisplayAgent;
import com.ellarel.coreutil.toolkit.VHDLKeyword;
import com.ellarel.coreutil.toolkit.VerilogKeyword;
import com.ellarel.sim.base.CustomizerInterface;
import com.ellarel.sim.base.CustomizerPanelInterface;
import com.ellarel.sim.base.GuiSimMapInterface;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.SimPRCException;
import com.ellarel.sim.exception.SymbolFileException;
import com.ellarel.sim.parameters.ParamParam;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Base panel for a core customizer. Most hooks return null or do nothing here, so a subclass for a
 * given IP supplies the GUI components, the sim parameters and the clickable symbol panel.
 */
public class SimCustomizerJPanel extends JPanel implements CustomizerPanelInterface, GuiSimMapInterface, SimCustomizerPanelInterface, GuiObserverInterface
{
   // MessageManager prefix key for help topic mapping
   public static final String mikp = "message.sim.dialog.SimCustomizerJPanel.";
   public static final String gikp = "gui.sim.dialog.SimCustomizerJPanel.";

   /**
    * Static, so PG mode is shared by every panel in the JVM. Setting it for one panel affects all
    * of them.
    */
   private static boolean pgmode = false;
   private SymbolPinDB symbolPins;
   private Hashtable encoreProps = null;
   protected DisplayAgent displayAgent;

   protected String asyPath = null;
   protected String moduleName = null;
   protected Sim theSim;
   protected CoreSystemConfig sysConfig = null;
   // Instance name
   protected String simC_component_name = "InstanceName";  // name of name of BB core element
   protected String xcoComponentName = "component_name";  // name of name of BB netlist parameter

   protected CustomizerCanvas customizerCanvas = null;      //get this back from asy file
   private Panel customizerCanvasPanel = null;              //Panel that contains canvas
   private Vector canvasBag;
   private SimCustomizerJPanel modelControl;
   /*
    * Bi-diectional xco<->sim parameter name mapping.
    */
   protected Hashtable sim2XcoMap = null;
   protected Hashtable xco2SimMap = null;

   //------------------------------------------------------------
   // Constructor(s)
   //------------------------------------------------------------

   public SimCustomizerJPanel()
   {
      canvasBag = new Vector();
   }

   public SimCustomizerJPanel(Sim theSim)
   {
      this.theSim = theSim;
      canvasBag = new Vector();
   }
   //------------------------------------------------------------

   //This method should be overriden and the interrupt and
   //master/slave combo boxes should be created in the java file
   //for that IP, if needed.
   protected void setSystemParametersDisabled()
   {
      // Only acts in PG mode. Any exception while walking the components is swallowed, which
      // leaves later components in the list untouched.
      if (SimCustomizerJPanel.isPGMode()) {
        try {
          Vector guiComponents = getGuiComponents();
          if (guiComponents != null) {
            for (int i = 0; i < guiComponents.size(); i++) {
                Component guiComponent = (Component)guiComponents.get(i);
                if ((guiComponent.getName() != null) && (SystemParameters.isSystemParameter(guiComponent.getName()))) {
                    //Disable the parameters which are related to the system
                    guiComponent.setEnabled(false);
                    if (SystemParameters.isMasterSlaveNumberParameter(guiComponent.getName()) ||
                           SystemParameters.isInterruptNumberParameter(guiComponent.getName())) {
                       // The cast assumes master/slave and interrupt number parameters are always
                       // JComboBox. A different component type throws ClassCastException, which
                       // the catch below swallows.
                       setJComboBoxForSystemParameter((JComboBox) guiComponent);
                    }
                    else if (SystemParameters.isInterruptTypeParameter(guiComponent.getName())) {
                        // The cast assumes interrupt type parameters are always JTextField. The
                        // call does nothing in this class.
                        setJTextFieldForSystemParameter((JTextField) guiComponent);
                    }
                }
            }
          }
          return;
        }catch(Exception E){}    
       }
   }

   //Added for IP Packager support
   public void setJComboBoxForSystemParameter(JComboBox comp)
   {
      SystemParameterRenderer sysParamRender = new SystemParameterRenderer(comp);
      comp.setRenderer(sysParamRender);
      // The preferred size is taken from the renderer's cell size, so the combo box is sized to
      // fit the rendered system-parameter cell.
      comp.setPreferredSize(new Dimension(sysParamRender.getCellWidth(), sysParamRender.getCellHeight()));
   }

   //Added for IP Packager support
   public void setJTextFieldForSystemParameter(JTextField comp)
   {
   }

    /*
     * Returns the GUI components of this panel; subclasses override this.
     */
   public Vector getGuiComponents()
   {
      return null;
   }

   public void setEncoreProps(Hashtable encoreProperties)
   {
      encoreProps = encoreProperties;
   }

   /**
    * A table that is present but empty counts as not initialized. Callers then skip the lookups
    * and fall back to their defaults.
    */
   protected boolean isEncorePropsInitialized()
   {
      if (encoreProps == null) {
         return false;
      }
      if (encoreProps.isEmpty()) {
         return false;
      }
      return true;
   }

    /**
     * Hook for sub-classes of this class to add in their special knowledge
     * about the encore properties.
     */
   public void processEncoreProps()
   {
      MessageManager.debugMsg("Calling base class processEncoreProps()");
   }

   protected String getEncoreProperty(String propKey)
   {
      // The cast throws ClassCastException if a non-String value is stored under this key.
      return (String)getEncoreObject(propKey);
   }

   /**
    * Returns null for a missing table or a null key, and logs either case, instead of letting
    * Hashtable.get throw on a null key.
    */
   private Object getEncoreObject(String propKey)
   {
      if (encoreProps == null) {
         MessageManager.debugMsg("Encore properties table has not been  initialized. Returning null.");
         return null;
      }
      if (propKey == null) {
         MessageManager.debugMsg("Property key string is null. No value to look up in encore property table. Retuning null.");
         return null;
      }
      return encoreProps.get(propKey);
   }

   public void setSim(Sim theSim)
   {
      this.theSim = theSim;
   }

   // For IP Packager support
   public void setSystemConfig(CoreSystemConfig sysConfig)
   {
      this.sysConfig = sysConfig;
   }

   // For IP Packager support
   protected boolean isSystemConfigInitialized()
   {
      if (sysConfig == null) {
         return false;
      }

      return true;
   }

   public static void setPGMode(boolean pg)
   {
      pgmode = pg;
   }

   public static boolean isPGMode()
   {
      return pgmode;
   }

   public String getMinAddressRange()
   {
      return null;
   }

   public int getFullAddressLength()
   {
     return 32;
   }

   public void setASYPath(String asypath)
   {
      asyPath = asypath;
   }

   public void setModuleName(String modName)
   {
      moduleName = modName;
   }

   //Allows access to symbolPins so redraws can be done 
   //independently of the GUI caller.
   protected void setSymbolPins(SymbolPinDB spinDB)
   {
      this.symbolPins = spinDB;
   }

   public void addGuiToPanel()
   {
      return;
   }

   //This is for multi-model support
   protected void setModelControl(SimCustomizerJPanel mc)
   {
      // Only the first controller is kept, and later calls are ignored. This means the panel
      // registers as an observer only once.
      if (modelControl == null) {
         modelControl = mc;
         modelControl.registerInterest(this);
      }
   }

   //Updates the pins when the observed panel changes
   public void update(SimCustomizerJPanel scjPanel, Object object)
   {
      // Any change on the observed panel redraws from getLegalPins(). In this class that returns
      // null, so redrawPins keeps the pins it already has.
      redrawPins(getLegalPins());
   }

   public void registerInterest(GuiObserverInterface obs)
   {
      return;
   }

   protected SymbolPinDB getLegalPins()
   {
      return null;
   }

   //Builds the symbol panel directly from the asy file or the sim. It does
   // not support active GUI interaction.
   private Panel oldGetSymbolPanel()
   {
      // Default width is 200 and is used when there is no asy file. The height then comes from the
      // minimal canvas built from the sim.
      int myWidth = 200;
      int myHeight = 0;

      if ( asyPath != null ) {
         MessageManager.debugMsg("getSymbolPanel: ASY file available <" +asyPath+ ">");

         customizerCanvas = new CustomizerCanvas(asyPath, moduleName);

         try {
           customizerCanvas.buildSymbol();
         } catch (SymbolFileException sfe) {
           MessageManager.displayMessage("message.sim.dialog.SimCustomizerJPanel.msgId001", 1,
            "getSymbolPanel: Unable to build symbol panel from asy file.");
           return null;
         }

         //Get dimensions
         CoreSymbol csimp = customizerCanvas.getCoreSymbol();
         myWidth  = csimp.getScalBBoxWidth();
         // The extra 40 pixels of height are added on top of the scaled bounding box of the asy
         // symbol.
         myHeight = csimp.getScalBBoxHeight() + 40;

         //Bag for symbols
         canvasBag.addElement(customizerCanvas);

      } else {
         // Drawing a minimal symbol
         MessageManager.debugMsg("getSymbolPanel: no asy file available...");

         customizerCanvas = new CustomizerCanvas(theSim);
         myHeight = customizerCanvas.height;
      }

      //Set dimensions
      customizerCanvas.setSize(myWidth, myHeight);

      //--- Create a panel to hold the canvas, centered 
      customizerCanvasPanel = new Panel();
      customizerCanvasPanel.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx  = 1;
      gbc.gridy  = 1;
      gbc.fill   = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.CENTER;
      customizerCanvasPanel.add(customizerCanvas, gbc);
      return customizerCanvasPanel;
   }

   /**
    * Creates the Panel object that holds the customizer canvas object.
    * @return The panel object with the customizer canvas in it.
    */
   public Panel getSymbolPanel()
   {
      // The subclass hook is tried first. Null means no clickable panel is supported, so the
      // static builder is used instead.
      Panel symPanel = getClickableSymbolPanel(asyPath, moduleName, canvasBag, theSim);
      if (symPanel == null) {
         return oldGetSymbolPanel();
      }

      return symPanel;
   }

   protected Panel getClickableSymbolPanel(String asyPath, String moduleName,
                                  Vector canvasBag, Sim theSim)
   {
      return null;
   }

   /**
    * For use when generating core parameters. Returns a vector of HDLpin
    * objects.
    *
    * @param pinList list of pins to use in the vector.
    * @param listIsToKeep 'true' for including the pins in 'pinList' in the
    * returned vector, 'false' for exclude them and include all others.
    * @exception SymbolFileException throws this exception
    * @return HDLpin vector of pins for HDL generation.
    */
   public Vector getASYVector(Vector pinList, boolean listIsToKeep, boolean keepAllPins)
                                                     throws SymbolFileException
   {
      Vector asyVec = null;

      // Returns null without an asy file. customizerCanvas must already have been built from the
      // asy file by getSymbolPanel, or the call below throws NullPointerException.
      if (asyPath == null) {
         MessageManager.debugMsg("SimCustomizerPanel.getASYVector() : ASY file path is null.");
         return null;
      }

      try {
         asyVec = customizerCanvas.getASYVector(pinList, listIsToKeep, keepAllPins);
      } catch (SymbolFileException sfe) {
         MessageManager.debugMsg("SimCustomizerPanel.getASYVector() : exception thrown: "+ sfe.toString());
         throw sfe;
      }

      if (asyVec == null) {
         MessageManager.debugMsg ("SimCustomizerPanel.getASYVector() is NULL");
      }

      return asyVec;
   }

   /**
    * This should be called with the SymbolPinDB in order to set which pins are allowed for this file
    * and which one are to be excluded.
    * @param spindb Symbol pin database.
    */
   public void redrawPins(SymbolPinDB spindb)
   {
      MessageManager.debugMsg("SimCustomizerPanel.redrawPins called...");
      // A null argument reuses the pins from the last call, or those set through setSymbolPins. If
      // there are none yet, nothing is drawn.
      if (spindb != null) {
        symbolPins = spindb;
      } else {
        if (symbolPins == null) {
          return;
        }
      }

      for (int kk = 0; kk < canvasBag.size(); kk++) {

        try { 
           CustomizerCanvas ccan = (CustomizerCanvas) canvasBag.elementAt(kk);

           //For a series of canvases, only do the pin DRC on the first one (kk=0)
           if (kk == 0) {
             // Pin DRC runs on the first canvas only, but every canvas gets its pins redrawn.
             ccan.symbolPinDRC(symbolPins);
           }
           ccan.redrawPins(symbolPins);
        }
        catch (Throwable thr) {
           MessageManager.internalMsg("ERROR: Problem detected during attempt to draw symbol: "+thr.toString());
           thr.printStackTrace();
        }
      }
   }

   public String readCustomVals()
   {
      return this.checkXcoCoeParameters();
   }

   protected String checkXcoCoeParameters()
   {
      return null;
   }

   // Character sets used when verifying names and values.
   protected static String digits = "0123456789";
   protected static String binaryDigits = "01";
   protected static String hexAlphas = "abcdefABCDEF";
   protected static String digitSpecialChars = "-+";
   protected static String alpha = "abcdefghijklmnopqrstuvwxyz";
   protected static String alphaUpper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
   protected static String alphaSpecialChars = "_";

   /**
    * Verifies the name of the xco component.
    * @param componentName String
    * @return true if the name is valid.
    */

   public boolean verifyComponentName(String componentName)
   {
      String error = verifyComponentName(componentName, 0);
      if (error == null)
        return true;
      else
        return false;

   }

  public static String invalidValueMessage(String paramName, String paramValue)
  {
    return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.005","<{0}> is an invalid value for <{1}>",paramName,paramValue);
  }

  public static String nullParamMessage(String paramName)
  {
    return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.006","Must enter a value for <{0}>",paramName);
  }
  
  /**
   * Verify the name of the xco component.
   * 1) If null or empty string, then OK.
   * 2) If first char is digit, then error.
   * 3) If the name contains upper case letters, then error.
   * 4) Verify that the name contains only those chars from a to z, digits,
   *    and _.
   * 5) Verify that the name is not vhdl keyword.
   * 6) Verify that the name is not Verilog keyword.
   * @param componentName String
   * @param dummyParam not used.
   * @return error message, or null if the name is valid.
   */
   public static String verifyComponentName(String componentName, int dummyParam)
   {
      // Null and empty names are both accepted. An empty name returns null, meaning no error.
      if (componentName == null) return null;
      String s = componentName;
      // Let empty strings be OK.
      if (s.length() == 0)
         return null;

      // Test for illegal beginning.
      if (digits.indexOf(s.charAt(0)) != -1)
         return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.000",
            "The name cannot begin with a digit.");

      // Check for upper-case: This check should be made before check for characters.
      if (!componentName.toLowerCase().equals(componentName))
         return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.001",
            "The name cannot contain upper case letters.");

      // Test for illegal character set.
      String legalChars = digits + alpha + alphaSpecialChars;
      for (int cid = 0; cid < s.length(); cid++) {
         // Only a-z, 0-9 and '_' pass. For example "my_core1" is accepted, while "my-core" fails
         // on the '-'.
         if (legalChars.indexOf(s.charAt(cid)) == -1)
            return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.002",
            "The name cannot start with a digit and can only contain the characters ''a-z'', ''0-9'', ''_''");
      }
      // Test for VHDL keywords.
      if (VHDLKeyword.member(componentName))
         return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.003",
            "The name cannot be a VHDL keyword.");

      // Test for Verilog keywords.
      if (VerilogKeyword.member(componentName))
         return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.004",
            "The name cannot be a Verilog keyword.");

      return null;
   }

   public void setFocusOnNameComponent()
   {
      return;
   }

   public void setDisplayAgent(DisplayAgent newAgent)
   {
      displayAgent = newAgent;
   }

   public Properties getCsetList()
   {
      return null;
   }

   public void modelChanged(Object source)
   {
      return;
   }

    /**
     * Prepares the simulation model to process the param/value combination for
     * this param. Does not set the value, rather, it sets the value string
     * in memory in the model so that the model can be used for syntax checking.
     * Also acts as a pre-process to order the params so that any param must have
     * already been set that may be used by any other param in the list. This pre-process
     * capability is critical in the ParamParam class because, for example, a string
     * param may hold a value like: Address is <range>-1. Thus <range> must already
     * have a value when setting the string param
     * @return String containing error message or null if no error.
     */
   protected String setSimParameters()
   {
      return null;
   }

   /**
    * Prepares the simulation model to process the param/value combination for
    * this param. Does not set the value, rather, it sets the value string
    * in memory in the model so that the model can be used for syntax checking
    * and path parameters. Specifically for use when building the model
    * from an xco file.
    * @param xcoParameterName
    * @param xcoParameterValue
    * @return String containing error message or null if no error.
    */
   public String setXcoParameter(String xcoParameterName, String xcoParameterValue)
   {
      return null;
   }

   protected void debugDisplaySimParams()
   {
   }

    /**
     * Routine to store the value string of a param in the model table so that it can be
     * used later. This routine must not actually set the attribute. This
     * method should be written in such a way that when called succesively for each
     * attribute in the model, that the model can check the syntax of all attributes.
     *
     * @param param String containing the name of the parameter whose attribute is
     * being set.
     * @param value String containing the value of the attribute to set for the param.
     * @return String containing error message or null if no error.
     */
   protected String setParamInTable(String param, String value)
   {
      return null;
   }

   protected String translateSimNameToXcoName(String paramName)
   {
      String xcoName = paramName;
      // All four spellings of the instance or component name, in any letter case, map to
      // xcoComponentName, which is "component_name" by default.
      if (    (paramName.equalsIgnoreCase("InstanceName"))
           || (paramName.equalsIgnoreCase("Instance_Name"))
           || (paramName.equalsIgnoreCase("ComponentName"))
           || (paramName.equalsIgnoreCase("Component_Name")))
      {
        xcoName = xcoComponentName;
      }

      return xcoName;
   }

   /**
    * Maps the xco entries to sim parameters, throwing on the first parameter error.
    * @param xcoEntries
    * @throws SimPRCException
    * @return Properties
    */
   public Properties mapGuiParamToSim(Properties xcoEntries) throws SimPRCException
   {
      return mapGuiParamToSim(xcoEntries, null);
   }

   /**
    * This routine allows the link hooks to report parameter errors.
    * @param xcoEntries Properties
    * @param errP Properties A pointer to a table used to store parameter errors. If
    * this pointer is non-null, then the routine will not return an exception, instead,
    * keys for the xco entry errors will be added to the indicated table with the
    * error reported as the value.
    * I.e. key=genericuniport_width, value="Value must be a power of 2."
    * @throws SimPRCException
    * @return Properties
    */
   public Properties mapGuiParamToSim(Properties xcoEntries, Properties errP) throws SimPRCException
   {
      // With errP null, the first error throws. Otherwise each error is recorded under its key and
      // processing goes on.
      Properties simParamValues = new Properties();
      String errorMessage = null;

      /*
       * Returns a table containing the following items:
       * key=XCO parameter name, value=sim parameter value string
       */

      // Put each and every property into the model so that can check syntax for each.
      for (Enumeration e = xcoEntries.keys(); e.hasMoreElements();) {
         String xcoParam = (String)e.nextElement();
         String value = xcoEntries.getProperty(xcoParam);
         // Every value is stored in the table before setSimParameters runs. This lets parameters
         // that refer to others resolve in any order.
         errorMessage = setParamInTable(xcoParam, value);
         if (errorMessage != null) {
            if (errP == null) {
               throw new SimPRCException(errorMessage);
            }
            //If there is a pointer to an error param set then go on and process each param, even if
            //there is a problem. Allow for the possibility of finding more than one
            //error during the processing.
            errP.setProperty(xcoParam, errorMessage);

            //Remove the failed entries
            xcoEntries.remove(xcoParam);
         }
      }

      // Set parameters in the simulation model in order to check syntax.
      errorMessage = setSimParameters();
      if (errorMessage != null) {
         if (errP == null) {
            throw new SimPRCException(errorMessage);
         }
         // An error from setSimParameters is recorded under the fixed key "setSimParameters", not
         // under an xco name.
         errP.setProperty("setSimParameters", errorMessage);
      }

      debugDisplaySimParams();

      // The result of customize() is not checked here.
      customize();

      // Get the param values from the sim.
      Enumeration components = ((ParametricSim)theSim).getParams().elements();
      while (components.hasMoreElements()) {
        ParamParam simParam = (ParamParam)components.nextElement();
        //Translate simName to xcoName
        String xcoName = translateSimNameToXcoName(simParam.getDisplayName());
        String value = simParam.getValueString();
        // Properties.put throws NullPointerException if a parameter's value string is null.
        simParamValues.put(xcoName, value);
      }

      return simParamValues;
   }

   /**
    * Returns the sim parameters to pass to setParams().
    * @return Vector containing the properly ordered ParamParam objects found in the sub-class of
    * this class for the specific IP.
    */
   protected Vector getSimParameters()
   {
      return null;
   }

   // Applies the sim parameters to the model all at once and reports
   // any rules violations found.
   public String customize()
   {
     // Assumes theSim implements CustomizerInterface. Any non-null result from setParams is
     // wrapped in a rules-violation message.
     String returnString = ((CustomizerInterface)theSim).setParams(getSimParameters());

     if(returnString!=null)
       return I18nMgr.getString("message.sim.dialog.SimCustomizerJPanel.msgId004",
                                "Rules violations were found for some parameters.{0}",returnString);

     return null;
   }

   public String doPRC()
   {
      String errMsg = null;
      errMsg = readCustomVals();
      // customize() runs only if reading the custom values produced no error. The first error
      // found is returned.
      if (errMsg == null) {
        errMsg = customize();
      }
      
      return errMsg;
   }

   protected String getProjectDirectory()
   {
      // Starts as "". If the properties are initialized but lack the key, this becomes null, and
      // null is returned.
      String projectDir = new String("");

      if (isEncorePropsInitialized()) {
         projectDir = getEncoreProperty("Encore.Project.Path");
      }

      if (projectDir != null) {
         // "." means the current directory and yields "" so that relative paths stay relative.
         if (projectDir.equalsIgnoreCase(".")) {
            //set it to the current working directory
            return new String("");
         }
         StringBuffer currentProjectDirectory = new StringBuffer(projectDir);
         // Appends the first separator style found in the path. For example "C:\\proj" becomes
         // "C:\\proj\\" and "a/b" becomes "a/b/". A path with no separator is returned unchanged.
         for (int index=0; index < currentProjectDirectory.length(); index++) {
            if (currentProjectDirectory.charAt(index) == '/') {
               currentProjectDirectory.append("/");
               break;
            } else if (currentProjectDirectory.charAt(index) == '\\') {
               currentProjectDirectory.append("\\");
               break;
            }
         }
         return currentProjectDirectory.toString();
      }

      return projectDir;
   }

    /**
     * Returns the width of the canvas in the symbol panel.
     * @return int width of the canvas in the symbol panel.
     * @see CustomizerCanvas#getSymbolFrameWidth
     */
  public int getSymbolFrameWidth()
  {
    // Returns -1 until a canvas exists, that is, before a symbol panel has been built.
    if (customizerCanvas == null) {
      return -1;
    }
    return customizerCanvas.getSymbolFrameWidth();
  }

    /**
     * Returns the height of the canvas in the symbol panel.
     * @return int containing the height of the canvas in the symbol panel
     * @see CustomizerCanvas#getSymbolFrameHeight
     */
  public int getSymbolFrameHeight()
  {
    if (customizerCanvas == null) {
      return -1;
    }
    return customizerCanvas.getSymbolFrameHeight();
  }

  public Hashtable getSim2XcoMap()
  {
    return sim2XcoMap;
  }

  public Hashtable getXco2SimMap()
  {
    return xco2SimMap;
  }

  /**
   * Gets the corresponding XCO name associated with the SIM name
   * passed in. If there is no mapping table, the routine
   * simply returns the same string.
   *
   * @param sim name you want the XCO equivalent for.
   * @return Correspoing XCO name for the SIM name passed in.
   */
  public String getSim2XcoMap(String sim)
  {
    if (sim2XcoMap == null ) {
      return sim;
    }
    // With a table present, an unmapped name returns null, not the name itself.
    return (String) sim2XcoMap.get(sim);
  }

  /**
   * Gets the corresponding SIM name associated with the XCO name
   * passed in.
   *
   * @param xco name you want the SIM equivalent for.
   * @return Corresponing SIM name. If there is no mapping table, then the string
   * passed in is returned back in the same object; if there is no match, null.
   */
  public String getXco2SimMap(String xco)
  {
    if (xco2SimMap == null ) {
      return xco;
    }
    return (String) xco2SimMap.get(xco);
  }

  /**
   * Gets the corresponding XCO parameter value associated with the SIM name and value
   * passed in. By default the value passed in is returned.
   *
   * @param simName String containing the name of the Sim parameter whose value
   * has an XCO equivalent.
   * @param simValue String containing value of Sim parameter to convert to XCO
   * equivalent
   * @return Corresponding XCO value for the SIM name and Value passed in.
   */
  public String getXcoValueBySim(String simName, String simValue)
  {
    return simValue;
  }

    /**
     * If the user fills in a partial path for a file in an encore project,
     * we want to qualify it with the current project dir so assumptions about
     * the cwd are removed.
     * @param path String containing the path for a file that is in the user's encore
     * working directory.
     * @return String containing a quaified path, with the project dir prepended to the
     * path parameter passed in. If for some reason there is no project dir given, then the
     * path is returned unmodified. If a fully qualified pathname is detected that
     * already contains the project dir, then the path is returned unmodified.
     */
  public final String qualifyByProjectDir(String path) {
    String encoreProjDir = null;

    if(isEncorePropsInitialized()) {
      encoreProjDir = getEncoreProperty("Encore.Project.ProjectDir");
    }

    if(null == encoreProjDir) {
      return path;
    }

    // An absolute path, also one already under the project dir, is returned as it is. Here path
    // must not be null.
    if (new File(path).isAbsolute()) {
      return path;
    }

    // A relative path is resolved under the project dir. An absolute path outside it is returned
    // unmodified.
    return new File(encoreProjDir, path).getAbsolutePath();
  }

    /**
     * If the user fills in a partial path for a file, we need to do the following:<br>
     * 1) Prepend the user's path with the elaboration dir if specified.<br>
     * 2) If no elaboration dir is given, return the path unmodified.<br>
     * 3) If the path already starts with the absolute elaboration dir, do nothing.<br>
     * @param path String<br>
     * @return String containing the modified pathname.
     */
  public final String qualifyByElaborationDir(String path)
  {
    String encoreElabDir = null;

    if (isEncorePropsInitialized()) {
      encoreElabDir = getEncoreProperty("Encore.Project.ElaborationDir");
    }

    if (null == encoreElabDir) {
      return path;
    }

    // Same rule as qualifyByProjectDir, using the elaboration dir.
    if (new File(path).isAbsolute()) {
      return path;
    }

    return new File(encoreElabDir, path).getAbsolutePath();
  }
}

/*
 * Builds an AWT panel that edits a simulation model's parameters and moves values between
 * on-screen fields, name/value property lists, COE files and the model. Fields registered with
 * setModComponent are the editable set; buildPanel then indexes them by display name so that
 * updateComponent can find a field from a property or file key. doPRC reads each registered field
 * into its parameter through getAssociatedSimParam, then hands the collected parameters to the
 * model's setParams. mapGuiParamToSim chains these steps for a whole property list. A symbol
 * canvas from getSymbolPanel is also kept, and the pin, symbol-size and ASY calls work on it.
 */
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
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.ChoiceParam;
import com.ellarel.sim.parameters.ConstantModificationException;
import com.ellarel.sim.parameters.IllegalValueException;
import com.ellarel.sim.parameters.IntParam;
import com.ellarel.sim.parameters.ObjectParam;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Getting a field's parameter is a hook: getAssociatedSimParam returns null here, and
 * setSimParamWithPanel only returns an error text. Until an override supplies them, readCustomVals
 * and updateGuiComp find no parameter for any field. The class registers itself as text, key and
 * action listener on the fields and buttons it creates or is given.
 */
public class SimCustomizerPanel extends java.awt.Panel implements CustomizerPanelInterface, java.awt.event.TextListener, java.awt.event.KeyListener, java.awt.event.ActionListener, java.awt.event.ItemListener, GuiSimMapInterface, SimCustomizerPanelInterface {

    /**
     * Prefix shared by this class's message keys; the literal keys used below begin with the same
     * text.
     */
    public static final String mikp = "message.sim.dialog.SimCustomizerPanel.";
    /**
     * Prefix shared by this class's GUI label keys, such as the radix names and the Close button
     * in showCoefficients.
     */
    public static final String gikp = "gui.sim.dialog.SimCustomizerPanel.";

    /**
     * Model being customized; customize casts it to CustomizerInterface, and the component-name
     * path and mapGuiParamToSim cast it to ParametricSim.
     */
    protected Sim theSim;

    // after readCustomVals, hold parameter vector
    protected java.util.Vector paramV = null;

    /**
     * Order matters: readCustomVals, getCsetList and initializeSimGuiTable all walk this vector
     * from first to last, and readCustomVals stops at the first field that fails.
     */
    protected java.util.Vector modComponents = null; // holds ui entries that must be validated

    /**
     * Filled by setNameComponent; validateComponent and textValueChanged check membership with
     * contains, which goes by equals on the AWT component.
     */
    java.util.Vector nameComponents = null; // subset of string type components which must be names

    /**
     * Fields whose text must pass verifyDecimal, both when validated and while being typed.
     */
    java.util.Vector intComponents = null;

    /**
     * Fields whose text must pass verifyHex, both when validated and while being typed.
     */
    java.util.Vector hexComponents = null;

    /**
     * Fields whose text must pass verifyBinary; only validateComponent consults this list.
     */
    java.util.Vector binaryComponents = null;

    /**
     * SimGuiTable entries built by initializeSimGuiTable, one per registered field, used by
     * getGuiFieldComponent to find a field by name.
     */
    java.util.Vector tableComponents = null;

    protected java.awt.Panel customizer;

    protected java.awt.Panel paramPanel = null;

    /**
     * Absolute path of the last COE file chosen through readCoeFile; it is set once the file has
     * been read, before its assignments are applied.
     */
    protected String coeFileName = null;

    protected boolean coeFileLoaded = false;

    /**
     * Integer coefficient list rebuilt by parseCoeString and shown by showCoefficients;
     * readCoeFile clears it to an empty vector.
     */
    protected java.util.Vector coeffs = null;

    protected java.awt.Button showDialogCloseButton = null;

    /**
     * Non-null while the coefficient dialog is open; showCoefficients returns at once in that
     * state, so only one dialog opens at a time.
     */
    protected java.awt.Dialog showDialog = null;

    String projectDir = null;

    private CustomizerCanvas customizerCanvas = null;

    java.awt.Panel customizerCanvasPanel = null;

    /**
     * Every canvas built by getSymbolPanel is appended here and never removed; redrawPins treats
     * index 0 as the one to check.
     */
    private java.util.Vector canvasBag; // canvas bag

    private SymbolPinDB symbolPins; // pin database

    protected DisplayAgent displayAgent;

    protected String simComponentNameFieldName = "InstanceName";

    /**
     * Key/value table given by setEncoreProps; the qualify methods read the project and
     * elaboration directories from it.
     */
    private Hashtable encoreProps = null;

    public static final String COMPNAME = "Component_Name";

    protected static final String COEBROWSEDESC = I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.coebrowse", "Select coe file...");

    protected static final String COEFILEDESC = I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.coefile", "COE File (*.coe)");

    private static final String TRUE = "true";

    private static final String FALSE = "false";

    protected String asyPath = null;

    protected String moduleName = null;

    /**
     * Leaves theSim null, so setSim must be called before doPRC, customize or mapGuiParamToSim.
     */
    public SimCustomizerPanel() {
        modComponents = new java.util.Vector();
        nameComponents = new java.util.Vector();
        intComponents = new java.util.Vector();
        hexComponents = new java.util.Vector();
        binaryComponents = new java.util.Vector();
        tableComponents = new java.util.Vector();
        canvasBag = new java.util.Vector();
        symbolPins = null;
    }

    /**
     * Creates the same empty field lists as the no-argument constructor and keeps the model given.
     */
    public SimCustomizerPanel(Sim theSim) {
        this.theSim = theSim;
        modComponents = new java.util.Vector();
        nameComponents = new java.util.Vector();
        intComponents = new java.util.Vector();
        hexComponents = new java.util.Vector();
        binaryComponents = new java.util.Vector();
        tableComponents = new java.util.Vector();
        canvasBag = new java.util.Vector();
    }

    public void setEncoreProps(Hashtable eProps) {
        encoreProps = eProps;
    }

    /**
     * Checked before any lookup so that an absent table and an empty table are treated alike.
     */
    protected boolean isEncorePropsInitialized() {
        if (encoreProps == null) {
            return false;
        }
        if (encoreProps.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing but log a debug line; it is a hook for reading the table passed to
     * setEncoreProps.
     */
    public void processEncoreProps() {
        MessageManager.debugMsg("Calling base class processEncoreProps()");
    }

    /**
     * The cast fails with ClassCastException if the stored value is not a String.
     */
    protected String getEncoreProperty(String propKey) {
        return (String) getEncoreObject(propKey);
    }

    /**
     * Null is returned, with a debug message, when the table or the key is missing; otherwise the
     * Hashtable lookup result is returned, which is null for an absent key.
     */
    protected Object getEncoreObject(String propKey) {
        if (encoreProps == null) {
            MessageManager.debugMsg("Encore properties table has not been  initialized. Retuning null.");
            return null;
        }
        if (propKey == null) {
            MessageManager.debugMsg("Property key string is null. No value to look up in encore property table. Retuning null.");
            return null;
        }

        return encoreProps.get(propKey);
    }

    // set sim
    public void setSim(Sim theSim) {
        this.theSim = theSim;
    }

    // ASY stuff

    // path to asy file
    public void setASYPath(String asypath) {
        this.asyPath = asypath;
    }

    // set sim module name
    public void setModuleName(String mname) {
        this.moduleName = mname;
    }

    // set the SymbolPinDB (pin timing, direction) for this module
    protected void setSymbolPins(SymbolPinDB spinDB) {
        symbolPins = spinDB;
    }

    // get the symbol panel (publicly readable)
    public java.awt.Panel getSymbolPanel() {
        // get default size
        int myWidth = 200;
        int myHeight = 0;

        // With an ASY path the symbol is read from that file; without one the canvas is built from
        // the model itself.
        if (asyPath != null) {
            MessageManager.debugMsg("getSymbolPanel: ASY file available <" + asyPath + ">");

            // build symbol from ASY file (local handle)
            customizerCanvas = new CustomizerCanvas(asyPath, moduleName);

            try {
                customizerCanvas.buildSymbol();
            } catch (com.ellarel.sim.exception.SymbolFileException sfe) {
                // A symbol that cannot be built yields null rather than a panel, so callers must
                // check the result.
                MessageManager.displayMessage("message.sim.dialog.SimCustomizerPanel.msgId001", 1, "getSymbolPanel: Unable to build symbol panel from asy file.");
                return null;
            }

            // get size from new symbol
            CoreSymbol csimp = customizerCanvas.getCoreSymbol();
            myWidth = csimp.getScalBBoxWidth();
            myHeight = csimp.getScalBBoxHeight() + 40;

            // The canvas is kept in canvasBag and in customizerCanvas; later calls such as
            // getASYVector, updateSymbolPanel and the frame-size getters use the latest one.
            canvasBag.addElement(customizerCanvas);
        } else {
            MessageManager.debugMsg("getSymbolPanel: no asy file available...");
            customizerCanvas = new CustomizerCanvas(theSim);

            // get size from new symbol
            CoreSymbol csimp = customizerCanvas.getCoreSymbol();
            myWidth = csimp.getScalBBoxWidth();
            myHeight = csimp.getScalBBoxHeight() + 40;

            canvasBag.addElement(customizerCanvas);
        }

        customizerCanvas.setSize(myWidth, myHeight);

        customizerCanvasPanel = new java.awt.Panel();

        // A single GridBag cell with no fill centres the canvas at its set size when the panel is
        // larger.
        customizerCanvasPanel.setLayout(new GridBagLayout());
        java.awt.GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        customizerCanvasPanel.add(customizerCanvas, gbc);

        return customizerCanvasPanel;
    }

    // return vector of strings obtained from symbol
    public Vector getASYVector(Vector pinList, boolean listIsToKeep, boolean keepAllPins) throws com.ellarel.sim.exception.SymbolFileException {
        Vector asyVec = null;

        if (asyPath == null) {
            MessageManager.debugMsg("SimCustomizerPanel.getASYVector() : ASY file path is null.");
            return null;
        }

        try {
            asyVec = customizerCanvas.getASYVector(pinList, listIsToKeep, keepAllPins);
        } catch (com.ellarel.sim.exception.SymbolFileException sfe) {
            MessageManager.debugMsg("SimCustomizerPanel.getASYVector() : exception thrown: " + sfe.toString());
            throw sfe;
        }

        if (asyVec == null) {
            MessageManager.debugMsg("SimCustomizerPanel.getASYVector() is NULL");
        }

        return asyVec;
    }

    // redraw the pins of every symbol canvas from the Symbol Pin Data Base
    public void redrawPins(SymbolPinDB spindb) {
        MessageManager.debugMsg("SimCustomizerPanel.redrawPins called...");

        if (spindb != null) {
            symbolPins = spindb;
        } else {
            if (symbolPins == null) {
                symbolPins = new SymbolPinDB();
            }
        } // endelse

        // Only the first canvas in the bag gets the pin rule check, but every canvas is redrawn. A
        // failure on one canvas is logged and the loop moves on to the next.
        for (int kk = 0; kk < canvasBag.size(); kk++) {
            try {
                CustomizerCanvas ccan = (CustomizerCanvas) canvasBag.elementAt(kk);
                if (kk == 0) {
                    ccan.symbolPinDRC(symbolPins);
                }
                ccan.redrawPins(symbolPins);
            } catch (Throwable thr) {
                MessageManager.internalMsg("ERROR: Problem detected during attempt to draw symbol: " + thr.toString());
                thr.printStackTrace();
            }
        }// end for kk...
    }

    /**
     * Depends on getSymbolPanel having set both the canvas and its panel; it draws with the
     * panel's current Graphics.
     */
    public void updateSymbolPanel() {
        customizerCanvas.updateSymbol(customizerCanvasPanel.getGraphics());
    }

    /**
     * Fields must be registered through setModComponent before this runs, because the name lookup
     * table is built from them here. Each call appends a new table entry for every registered
     * field.
     */
    public void buildPanel() {

        initializeSimGuiTable();

        customizer = new java.awt.Panel();
        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        java.awt.GridBagLayout gbl = new java.awt.GridBagLayout();
        customizer.setLayout(gbl);

        // paramPanel is added only when something has already assigned it; otherwise the inner
        // panel stays empty.
        if (paramPanel != null) {
            gbc.anchor = java.awt.GridBagConstraints.EAST;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbl.setConstraints(paramPanel, gbc);
            customizer.add(paramPanel);
        }

        add(customizer);
    }

    protected void buildBox(java.awt.Component surrounded) {
        // do nothing for this case
    }

    // doPRC returns an error string if it cannot perform 
    public String doPRC() {
        String errMsg = null;

        errMsg = readCustomVals(); // extract values from ui cmpnts

        if (errMsg == null) {
            errMsg = customize(); // run PRC on extracted values

        }

        return errMsg;
    }

    /**
     * Builds paramV afresh on every call. Each registered field is matched to its parameter;
     * fields with none are skipped. A matched field is validated by text rules, then written into
     * the parameter. The first error text is returned, leaving paramV holding only the parameters
     * read before it.
     */
    public String readCustomVals() {
        String errMsg;
        paramV = new java.util.Vector();

        if (modComponents == null) {
            return I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId003", "readCustomVals found no modifiable Components.");
        }

        Component aComponent;

        ParamParam simParam;
        java.util.Enumeration components = modComponents.elements();

        while (components.hasMoreElements()) {
            aComponent = (Component) components.nextElement();
            // find the associated Sim parameter for this Component
            simParam = getAssociatedSimParam(aComponent);

            if (simParam == null) {
                continue;
            }

            // validate the component first
            errMsg = validateComponent(aComponent, simParam);
            if (errMsg != null) {
                return errMsg;
            } else {
                errMsg = updateSimParam(aComponent, simParam);
            }
            if (errMsg != null) {
                return errMsg;
            }
            paramV.addElement(simParam); // values extr from UI 
        }

        return null; // no error
    }

    // returns an error or null
    public String customize() {

        if (paramV != null) {
            // theSim must implement CustomizerInterface
            String returnString = ((CustomizerInterface) theSim).setParams(paramV);
            if (returnString != null) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId004", "Rules violations were found for some parameters. {0}", returnString));
            }
        }

        return null;
    }

    /**
     * A field with no associated parameter is named UNKNOWN, so in getCsetList several such fields
     * share one key and only the last value is kept.
     */
    protected String getComponentName(Component aComponent) {
        String name = null;

        ParamParam simParam = getAssociatedSimParam(aComponent);
        if (simParam != null) {
            name = getSimDisplayName(simParam);
        } else {
            name = "UNKNOWN";
        }

        return name;
    }

    /**
     * Text fields give their text and choices their selected item; checkboxes give the strings
     * true or false. Any other component gives null, which getCsetList skips.
     */
    protected String getComponentValue(Component aComponent) {
        String value = null;

        if (aComponent instanceof java.awt.TextField) {
            value = ((java.awt.TextField) aComponent).getText();
        } else if (aComponent instanceof java.awt.Choice) {
            value = ((java.awt.Choice) aComponent).getSelectedItem();
        } else if (aComponent instanceof java.awt.Checkbox) {
            boolean checkbox = ((java.awt.Checkbox) aComponent).getState();
            if (checkbox) {
                value = TRUE;
            } else if (!checkbox) {
                value = FALSE;
            }
        }
        return value;
    }

    // return an error or null
    protected String updateGuiComp(Component aComponent, String value, String guiFieldStr) {
        String errMsg = null;

        try {
            if (aComponent instanceof java.awt.TextField) {
                ((java.awt.TextField) aComponent).setText(value);
            } else if (aComponent instanceof java.awt.Choice) {
                if (!isValidChoiceString((java.awt.Choice) aComponent, value)) {
                    illegalValueMsg(value, guiFieldStr);
                }
                ((java.awt.Choice) aComponent).select(value);
                if (!value.equals(((java.awt.Choice) aComponent).getSelectedItem())) {
                    for (int cid = 0; cid < ((java.awt.Choice) aComponent).getItemCount(); cid++) {
                        if (value.equalsIgnoreCase(((java.awt.Choice) aComponent).getItem(cid))) {
                            ((java.awt.Choice) aComponent).select(cid);
                            break;
                        }
                    }
                }
            } else if (aComponent instanceof java.awt.Checkbox) {
                if (value.equalsIgnoreCase(TRUE)) {
                    ((java.awt.Checkbox) aComponent).setState(true);
                } else if (value.equalsIgnoreCase(FALSE)) {
                    setStateFalse((java.awt.Checkbox) aComponent);
                } else {
                    illegalValueMsg(value, guiFieldStr);
                }
            } else if (aComponent instanceof java.awt.Panel) {
                // every checkbox of the panel is examined for a label matching the field
                java.awt.Component[] comps = ((java.awt.Container) aComponent).getComponents();
                boolean matched = false;
                for (int i = 0; i < comps.length; i++) {
                    if (comps[i] instanceof java.awt.Checkbox) {
                        if (((java.awt.Checkbox) comps[i]).getLabel().equalsIgnoreCase(guiFieldStr)) {
                            matched = true;
                            if (value.equalsIgnoreCase(TRUE)) {
                                ((java.awt.Checkbox) comps[i]).setState(true);
                            } else if (value.equalsIgnoreCase(FALSE)) {
                                setStateFalse((java.awt.Checkbox) comps[i]);
                            } else {
                                illegalValueMsg(value, guiFieldStr);
                            }
                            break;
                        }
                    }
                }
                if (!matched) {
                    illegalValueMsg(value, guiFieldStr);
                }
            } else {
                // A null component, as getGuiFieldComponent returns for an unknown name, matches
                // none of the instanceof tests and lands here. For example, key "nosuch" returns
                // the unrecognized-parameter message.
                errMsg = I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId005", "Unrecognized core parameter: <{0}>", guiFieldStr);
                return errMsg;
            }
        } catch (SimPRCException e) {
            errMsg = e.getErrorMsg();
            return errMsg;
        }

        ParamParam simParam = getAssociatedSimParam(aComponent);
        errMsg = updateSimParam(aComponent, simParam);

        return errMsg;
    }

    /**
     * Always throws; callers rely on the throw to leave the try block in updateGuiComp with this
     * message.
     */
    private void illegalValueMsg(String value, String guiFieldStr) throws SimPRCException {
        String errMsg;
        errMsg = I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0", "Illegal value {0} specified for variable {1}", value, guiFieldStr);
        throw new SimPRCException(errMsg);
    }

    /**
     * Picks the conversion by component type: text goes through setSimParamWithString, selected
     * items through setSimParamWithChoice, checkbox state through setSimParamWithCheckbox, and
     * panels through setSimParamWithPanel. A null parameter or an unknown component type gives an
     * error text; null means success.
     */
    protected String updateSimParam(Component aComponent, ParamParam simParam) {
        if (simParam == null) {
            return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId006", "No Sim parameter found for component <{0}>", aComponent));
        }

        if (aComponent instanceof java.awt.TextField) {
            String textFieldString = ((java.awt.TextField) aComponent).getText();

            //this looks like a hack.  The validation should be on the value and the
            //update on the particular type.  what if a string param was called name?
            if (getSimDisplayName(simParam) != COMPNAME) {
                return setSimParamWithString(simParam, textFieldString);
            } else {
                try {
                    ((ParametricSim) theSim).setParamFromString(getSimDisplayName(simParam), textFieldString);
                } catch (Exception e) {
                }
            }
        } else if (aComponent instanceof java.awt.Choice) {
            // The selected item is null when the Choice is empty, and the setter is then called
            // with null.
            String choice = ((java.awt.Choice) aComponent).getSelectedItem();
            return setSimParamWithChoice(simParam, choice);
        } else if (aComponent instanceof java.awt.Checkbox) {
            boolean checkbox = ((java.awt.Checkbox) aComponent).getState();
            return setSimParamWithCheckbox(simParam, checkbox);
        } else if (aComponent instanceof java.awt.Panel) {
            return setSimParamWithPanel(simParam, (java.awt.Panel) aComponent);
        }

        return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId007", "Unrecognized GUI component <{0}>", aComponent));
    }

    /**
     * Converts the string according to the parameter's class, each setter being called with false
     * as its second argument. A failed number parse, such as "12a" for an int, is caught by the
     * general Exception branch and gives the generic Setting param message. An empty string
     * rejected by a string parameter gives the must-enter-a-name message instead.
     */
    protected String setSimParamWithString(ParamParam simParam, String string) {
        if ((simParam instanceof StringParam) || (simParam instanceof ObjectParam)) {
            try {
                if (simParam instanceof StringParam) {
                    ((StringParam) simParam).setValue(string, false);
                } else {
                    ((ObjectParam) simParam).setValue(string, false);
                }
            } catch (ConstantModificationException e) {
                return I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId008", "Cannot modify constant param <{0}>", getSimDisplayName(simParam));
            } catch (IllegalValueException e) {
                if ((string == null) || (string.length() == 0)) {
                    return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId009", "Must enter a name for param <{0}>", getSimDisplayName(simParam)));
                } else {
                    return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0010", "Illegal String value entered for param <{0}>", getSimDisplayName(simParam)));
                }
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0011", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else if (simParam instanceof com.ellarel.sim.parameters.IntParam) {
            try {
                ((IntParam) simParam).setValue(Integer.parseInt(string), false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0012", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0013", "Illegal Decimal value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0014", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else if (simParam instanceof com.ellarel.sim.parameters.DoubleParam) {
            try {
                ((com.ellarel.sim.parameters.DoubleParam) simParam).setValue(Double.valueOf(string), false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0015", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0016", "Illegal Double value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0017", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else if (simParam instanceof com.ellarel.sim.parameters.FloatParam) {
            try {
                ((com.ellarel.sim.parameters.FloatParam) simParam).setValue(Float.valueOf(string), false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0018", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0019", "Illegal Float value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0020", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else if (simParam instanceof com.ellarel.sim.parameters.ChoiceParam) {
            try {
                ((com.ellarel.sim.parameters.ChoiceParam) simParam).setValue(string, false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0021", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0022", "Illegal Choice value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0023", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else if (simParam instanceof BooleanParam) {
            try {
                // Only the words true and false, in any case, are accepted; "yes" returns the
                // illegal-value text and a null string ends in the generic branch.
                if (string.equalsIgnoreCase(TRUE)) {
                    ((BooleanParam) simParam).setValue(true, false);
                } else if (string.equalsIgnoreCase(FALSE)) {
                    ((BooleanParam) simParam).setValue(false, false);
                } else {
                    return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0024", "Illegal Choice value entered for param <{0}>", getSimDisplayName(simParam)));
                }
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0025", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0026", "Illegal Choice value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0027", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else {
            return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0028", "Unrecognized Sim parameter type for String param <{0}>", getSimDisplayName(simParam)));
        }

        return null;
    }

    /**
     * A Choice may back either a choice parameter or an integer one; for the latter the selected
     * item, such as "8", is parsed as a decimal int.
     */
    protected String setSimParamWithChoice(ParamParam simParam, String choice) {
        if (simParam instanceof com.ellarel.sim.parameters.ChoiceParam) {
            try {
                ((com.ellarel.sim.parameters.ChoiceParam) simParam).setValue(choice, false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0029", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0030", "Illegal Choice value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0031", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else if (simParam instanceof com.ellarel.sim.parameters.IntParam) {
            try {
                ((IntParam) simParam).setValue(Integer.parseInt(choice), false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0032", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0033", "Illegal Decimal value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0034", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else {
            return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0035", "Unrecognized Sim param type for Choice param <{0}>", getSimDisplayName(simParam)));
        }
        return null;
    }

    /**
     * A checkbox may back a string parameter, which then stores the text true or false.
     */
    protected String setSimParamWithCheckbox(ParamParam simParam, boolean value) {
        if (simParam instanceof com.ellarel.sim.parameters.BooleanParam) {
            try {
                ((BooleanParam) simParam).setValue(value, false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0036", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0037", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else if (simParam instanceof com.ellarel.sim.parameters.StringParam) {
            try {
                ((StringParam) simParam).setValue(value ? TRUE : FALSE, false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0038", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0039", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else {
            return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0040", "Unrecognized Sim param type for Checkbox param <{0}>", getSimDisplayName(simParam)));
        }

        return null;
    }

    /**
     * Same error mapping as the other setters, for an int already parsed by the caller.
     */
    protected String setSimParamWithInt(ParamParam simParam, int value) {
        if (simParam instanceof com.ellarel.sim.parameters.IntParam) {
            try {
                ((IntParam) simParam).setValue(value, false);
            } catch (ConstantModificationException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0041", "Cannot modify constant param <{0}>", getSimDisplayName(simParam)));
            } catch (IllegalValueException e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0042", "Illegal Decimal value entered for param <{0}>", getSimDisplayName(simParam)));
            } catch (Exception e) {
                return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0043", "Setting param <{0}>", getSimDisplayName(simParam)));
            }
        } else {
            return (I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0044", "Unrecognized Sim param type for Int param <{0}>", getSimDisplayName(simParam)));
        }

        return null;
    }

    protected String setSimParamWithPanel(ParamParam simParam, java.awt.Panel panel) {
        return I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0045", "setSimParamWithPanel undefined virtual called!");
    }

    /**
     * Fills an empty Choice from the parameter. An integer parameter gets one item per value from
     * its lower to its upper limit inclusive; limits 1 and 4 give items 1, 2, 3 and 4. Without a
     * range check, 2 to 32 is used and a popup is shown. The current value is then selected.
     */
    protected void initChoice(Choice choice, ParamParam simParam) {
        if (simParam == null) {
            MessageManager.debugMsg("initChoice received null Sim param.");
            return;
        } else if (simParam instanceof com.ellarel.sim.parameters.ChoiceParam) {
            Enumeration simChoices;
            simChoices = ((ChoiceParam) simParam).getChoices();
            while (simChoices.hasMoreElements()) {
                Object aChoice = simChoices.nextElement();
                choice.add(aChoice.toString());
            }
            choice.select(((ChoiceParam) simParam).getValueIndex());
        } else if (simParam instanceof com.ellarel.sim.parameters.IntParam) {
            IntParam intParam = (IntParam) simParam;
            int lowerLimit = 2;
            int upperLimit = 32; 
            if (intParam.getNeedsRangeCheck()) {
                lowerLimit = intParam.getLowerLimit();
                upperLimit = intParam.getUpperLimit();
            } else {
                MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId46", 1, "initChoice found Int Sim param {0} with no range", getSimDisplayName(simParam));
            }
            for (int i = lowerLimit; i <= upperLimit; i++) {
                choice.add(String.valueOf(i));
            }
            choice.select(String.valueOf(intParam.getValue()));
        } else {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId47", 1, "initChoice unrecognized Sim param type {0}", getSimDisplayName(simParam));
        }
    }

    /**
     * A false value goes through setStateFalse so that a box inside a CheckboxGroup really ends
     * unchecked.
     */
    protected void initCheckbox(Checkbox checkbox, ParamParam simParam) {
        if (simParam == null) {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId48", 1, "initCheckbox received null Sim param.");
            return;
        } else if (simParam instanceof BooleanParam) {
            if (((BooleanParam) simParam).getValue() == false) {
                setStateFalse(checkbox);
            } else {
                checkbox.setState(true);
            }
        } else {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId49", 1, "initCheckbox unrecognized Sim param type {0}", getSimDisplayName(simParam));
        }
    }

    /**
     * The field shows "0" when the parameter is null, has a null value or is of an unhandled type.
     */
    protected void initTextField(TextField textField, ParamParam simParam) {
        String initVal = "0";

        if (simParam == null) {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId50", 1, "initTextField received null Sim param.");
        } else if (simParam instanceof StringParam) {
            String string = ((StringParam) simParam).getValue();
            if (string != null) {
                initVal = string;
            }
        } else if (simParam instanceof ObjectParam) {
            Object value = ((ObjectParam) simParam).getValue();
            if (value != null) {
                initVal = value.toString();
            }
        } else if (simParam instanceof IntParam) {
            initVal = Integer.toString(((IntParam) simParam).getValue());
        } else if (simParam instanceof BooleanParam) {
            if (((BooleanParam) simParam).getValue()) {
                initVal = TRUE;
            } else {
                initVal = FALSE;
            }
        } else {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId51", 1, "initTextField unrecognized Sim param type {0}", getSimDisplayName(simParam));
        }

        textField.setText(initVal);
    }

    public void readCoe() {
        readCoeFile();
    }

    /**
     * Returns true only when the file was read and every assignment in it was applied. The chooser
     * is created once, showing only .coe files, and starts in the project directory, then
     * projectDir, then the working directory.
     */
    protected boolean readCoeFile() {
        if (fileBrowser == null) {
            fileBrowser = new com.ellarel.coreutil.hack.HackFileChooser(COEBROWSEDESC);

            com.ellarel.coreutil.hack.HackExtensionFileFilter filter = new com.ellarel.coreutil.hack.HackExtensionFileFilter(COEFILEDESC, "*.coe");

            fileBrowser.addChoosableFileFilter(filter);
            fileBrowser.removeChoosableFileFilter(fileBrowser.getAcceptAllFileFilter());
            fileBrowser.setFileFilter(filter);
            String projectPath = qualifyByProjectDir("");

            if (projectPath.length() > 0) {
                fileBrowser.setCurrentDirectory(new File(projectPath));
            } else if (projectDir != null) {
                fileBrowser.setCurrentDirectory(new File(projectDir));
            } else {
                fileBrowser.setCurrentDirectory(new File("."));
            }
        }// end if fileBrowser == null

        int rval = fileBrowser.showOpenDialog(this);
        // 1: dialog was cancelled
        if (rval == 1) {
            return false;
        }

        String fileName = fileBrowser.getSelectedFile().getAbsolutePath();
        // The check only asks that the path contain .coe somewhere.
        if (fileName.indexOf(".coe") == -1) {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId1", 1, "Improper file specified {0}.  File must have a .coe extension.", fileName);
            return false;
        }

        coeffs = new java.util.Vector();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(fileName));
            String fileLine;
            StringBuffer buffer = new StringBuffer();
            String paramLine = "";
            // Lines starting with a semicolon are skipped. A line without one is held and joined
            // to the next, and text after the first semicolon on a line is dropped. For example
            // "coefdata=1,2," then "3,4;" become the statement "coefdata=1,2, 3,4;".
            while ((fileLine = reader.readLine()) != null) {
                fileLine = fileLine.trim();
                if (fileLine.startsWith(";")) {
                    continue;
                }
                int start = 0;
                int end = fileLine.indexOf(';');

                if (end == -1) {
                    paramLine = paramLine + fileLine;
                    continue;
                } else {
                    fileLine = fileLine.substring(0, end + 1);
                    fileLine = " " + fileLine;
                    fileLine = paramLine + fileLine;
                    buffer.append(fileLine.substring(start, fileLine.length()));
                    paramLine = "";
                }
            }
            coeFileName = fileName;
            // Statements are split on semicolons and each one must split on '=' into exactly two
            // parts. Thus "a=b=c" or a bare "a" stops the load with a format popup.
            StringTokenizer lineTokenizer = new StringTokenizer(buffer.toString(), ";", false);

            coeLines: 
            while (lineTokenizer.hasMoreTokens()) {
                String aLine = lineTokenizer.nextToken();
                StringTokenizer tokens = new StringTokenizer(aLine, "=", false);
                String var;
                String value;
                // After a valid pair is applied, the loop tests the tokenizer again, finds it
                // empty and moves to the next statement. A pair that updateComponent rejects ends
                // the load with false; earlier pairs stay applied.
                do {
                    if (!tokens.hasMoreTokens())
                        continue coeLines;
                    if ((tokens.countTokens() != 2) && (tokens.countTokens() != 0)) {
                        MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId2", 1, "Improperly formatted file {0}. Each line should end with a semicolon '';'' and values in a list should be comma separated '',''.", fileName);
                        MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId3", 1, "Found an illegal assigment near <{0}>." , aLine);
                        coeFileLoaded = false;
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (Exception e) {
                            }
                        }
                        return false;
                    }
                    var = tokens.nextToken().trim();
                    value = tokens.nextToken().trim();
                } while (updateComponent(var, value, true));
                // Reached only when updateComponent refused a value; its own message has already
                // been shown.
                coeFileLoaded = false;
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                    }
                }
                return false;
            }// end while stringtokenizer..
        } catch (FileNotFoundException e) {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId4", 1, "File {0} not found.", fileName);
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
            return false;
        } catch (IOException e) {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId5", 1, "Could not read file {0}.", fileName);
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
            return false;
        } catch (Exception e) {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId6", 1, "Could not parse the file {0}.", fileName);
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
            return false;
        }

        if (reader != null) {
            try {
                reader.close();
            } catch (Exception e) {
            }
        }

        coeFileName = fileName;
        return true;
    }

    /**
     * Each token split on commas, spaces or tabs is parsed in the given radix, so "ff, 10" in
     * radix 16 gives 255 and 16. The first bad token returns false, leaving the tokens parsed so
     * far in coeffs. The width and signed arguments are not read here.
     */
    protected boolean parseCoeString(String coeString, int radix, int width, boolean signed) {
        if (radix != 10 && radix != 16 && radix != 8 && radix != 2) {
            MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId7", 1, "Illegal radix {0} specified.", new Integer(radix));
            return false;
        }

        coeffs = new java.util.Vector();

        StringTokenizer coefficients = new StringTokenizer(coeString.toString(), ", \t", false);
        while (coefficients.hasMoreTokens()) {
            String aCoeff = (coefficients.nextToken()).trim();
            int intVal;
            try {
                intVal = Integer.parseInt(aCoeff, radix);
            } catch (Exception e) {
                MessageManager.popupMessage("message.sim.dialog.SimCustomizerPanel.msgId8", 1, "Improper coefficient value {0} for radix {1}.", aCoeff, new Integer(radix));
                return false;
            }
            coeffs.addElement(new Integer(intVal));
        }

        return true;
    }

    /**
     * Reads value as a width-bit two's-complement pattern: with width 8, 200 is at least 128, so
     * it becomes 200 - 256 = -56, while 100 stays 100.
     */
    protected int getTwosComplement(int value, int width) {
        int rVal = value;
        int powerOf2 = 1 << width;
        if (rVal >= (powerOf2 / 2)) {
            rVal = rVal - powerOf2;
        }
        return rVal;
    }

    /**
     * Inverse of getTwosComplement: with width 8, -56 becomes -56 + 256 = 200; values already
     * non-negative are returned as they are.
     */
    protected int getUnsignedTwosComplement(int value, int width) {
        int rVal = value;
        if (rVal < 0) {
            int powerOf2 = 1 << width;
            rVal = rVal + powerOf2;
        }
        return rVal;
    }

    protected void showCoefficients(int radix) {
        if (showDialog != null) {
            return;
        }

        Panel boxPanel = new Panel();
        boxPanel.setLayout(new BorderLayout());

        // Any radix other than 16, 2 or 8 is labelled as decimal, matching the conversion done
        // with Integer.toString below.
        String base = I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.DECIMAL", "DECIMAL");
        if (radix == 16) {
            base = I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.HEXADECIMAL", "HEXADECIMAL");
        } else if (radix == 2) {
            base = I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.BINARY", "BINARY");
        } else if(radix == 8) {
            base = I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.OCTAL","OCTAL");
        }
        boxPanel.add("North", new Label(I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.labelTitle", "all coefficient values are shown as {0}", base)));

        Panel coePanel;
        int numCoeffs = 0;

        if (coeffs != null) {
            numCoeffs = coeffs.size();
        }
        
        int numCols = 0;
        int numRows = 0;
        // Columns grow in steps of 4 until at most 40 rows are needed. For 500 coefficients: 4
        // gives 126 rows, 8 gives 63, 12 gives 42, and 16 gives 32, so 16 columns are used.
        do {
        	numCols += 4;
        	numRows = (numCoeffs / numCols) + 1;
         } while (numRows > 40);
        
        coePanel = new Panel();
        GridLayout coePanelLayout = new GridLayout(0,numCols);
        coePanel.setLayout(coePanelLayout);
        for (int cid = 0; cid < numCoeffs; cid++) {
            int coeVal = ((Integer) coeffs.elementAt(cid)).intValue();
            Label coeEntry = new Label(I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.Coef#", "Coef#{0} = {1}", Integer.toString(cid), Integer.toString(coeVal, radix)));
            // Coefficients that coeffIsLegal refuses are drawn in red; in this class every
            // coefficient passes.
            if (!coeffIsLegal(cid)) {
                coeEntry.setForeground(Color.red);
            }
            coePanel.add(coeEntry); 
        }// end for cid...
        
        boxPanel.add("Center", coePanel);
        com.ellarel.coreutil.toolkit.Box showBox = new com.ellarel.coreutil.toolkit.Box(boxPanel, (Label) null);
        showDialogCloseButton = new Button(I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.Close", "Close"));
        showDialogCloseButton.addActionListener(this);
        Panel buttonPanel = new Panel();
        buttonPanel.add(showDialogCloseButton);
        // The dialog is modal, so show blocks the calling thread until the Close button disposes
        // it in actionPerformed.
        showDialog = new Dialog(CustomizerDialog.getFrame(this), I18nMgr.getString("gui.sim.dialog.SimCustomizerPanel.Coefficients", "Coefficients"), true);

        showDialog.setLayout(new BorderLayout());
        showDialog.add("Center", showBox);
        showDialog.add("South", buttonPanel);
        showDialog.pack();
        showDialog.show();
    }

    protected boolean coeffIsLegal(int coeId) {
        return true;
    }

    /**
     * Finds the field for a key through the table built by buildPanel and writes the value into it
     * and its parameter. Failures are shown to the user and reported as false.
     */
    protected boolean updateComponent(String guiFieldName, String value, boolean inCoe) {
        Component comp = getGuiFieldComponent(guiFieldName);
        String errMsg = updateGuiComp(comp, value, guiFieldName);
        if (errMsg != null) {
            MessageManager.displayI18nedMessage(1, errMsg);
            return false;
        }
        return true;
    }

    /**
     * Matches ignore case, so "Hex" is valid when an item reads "HEX"; an empty Choice accepts
     * nothing.
     */
    protected boolean isValidChoiceString(Choice choice, String value) {
        int numChoices = choice.getItemCount();

        for (int cid = 0; cid < numChoices; cid++) {
            if (value.equalsIgnoreCase(choice.getItem(cid))) {
                return true;
            }
        }
        return false;
    }

    public void setProjectDir(String projectDir) {
        this.projectDir = projectDir;
    }

    /**
     * Underscores become spaces, so "Data_Width" is shown as "Data Width". A name equal to
     * simComponentNameFieldName is shown as "Component Name", which translateName maps back to
     * COMPNAME.
     */
    protected String getSimDisplayName(ParamParam simParam) {
        StringBuffer simParamName = new StringBuffer(simParam.getDisplayName());

        if (simParamName.toString().equals(simComponentNameFieldName)) {
            return "Component Name";
        }

        for (int sid = 0; sid < simParamName.length(); sid++) {
            if (simParamName.charAt(sid)=='_') {
                simParamName.setCharAt(sid, ' ');
            }
        }

        return simParamName.toString();
    }
    
    /**
     * Returns null here, so readCustomVals skips every field and updateSimParam reports a missing
     * parameter until an override supplies the mapping.
     */
    protected ParamParam getAssociatedSimParam(Component aComponent) {
        return null;
    }

    /**
     * A field may sit in several of the type lists and is checked against each; the first failing
     * rule returns its message. For an invalid name, the extra reason is chosen in order. "Abc"
     * gets the upper-case note, "9ab" the leading-digit note, a keyword its language note, and
     * "a-b" the general character rule.
     */
    protected String validateComponent(Component aComponent, ParamParam simParam) {
        if (nameComponents.contains(aComponent)) {
            String name = ((java.awt.TextComponent) aComponent).getText();
            if (!verifyComponentName(name)) {
                String errMsg = I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0052",
                        "Illegal name specified for param <{0}>", getSimDisplayName(simParam));

                String nameLower = name.toLowerCase();
                if (!nameLower.equals(name)) {
                    errMsg += I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0053",
                            " The name cannot contain upper case letters.");
                } else if (digits.indexOf(name.charAt(0)) != -1) {
                    errMsg += I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0054",
                            " The name cannot start with a digit.");
                } else if (VHDLKeyword.member(name)) {
                    errMsg += I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0054.3",
                            " The name cannot be a VHDL keyword.");
                } else if (VerilogKeyword.member(name)) {
                    errMsg += I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0054.7",
                            " The name cannot be a Verilog keyword.");

                } else {
                    errMsg += I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0055",
                        " The name cannot start with a digit and can only contain the characters ''a-z'', ''0-9'', ''_''");
                }

                return errMsg;
            }
        }

        if (intComponents.contains(aComponent)) {
            String name = ((java.awt.TextComponent) aComponent).getText();
            if (!verifyDecimal(name)) {
                return I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0056",
                        "Illegal decimal value specified for param <{0}>.  The string can contain only the characters ''0-9'' with an optional leading ''-''.",
                        getSimDisplayName(simParam));
            }
        }

        if (hexComponents.contains(aComponent)) {
            String name = ((java.awt.TextComponent) aComponent).getText();
            if (!verifyHex(name)) {
                return I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0058",
                        "Illegal hexadecimal value specified for param <{0}>.  The string can contain only the characters ''0-9'', ''a-f'', and ''A-F'' with an optional leading ''-''.",
                        getSimDisplayName(simParam));
            }
        }

        if (binaryComponents.contains(aComponent)) {
            String name = ((java.awt.TextComponent) aComponent).getText();
            if (!verifyBinary(name)) {
                return I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0060",
                        "Illegal binary value specified for param <{0}>.  The string can contain only the characters ''0'' and ''1'' with an optional leading ''-''.",
                        getSimDisplayName(simParam));
            }
        }

        return null;
    }

    protected String digits = "0123456789";
    protected String binaryDigits = "01";
    protected String hexAlphas = "abcdefABCDEF";
    protected String digitSpecialChars = "-+";

    protected String alpha = "abcdefghijklmnopqrstuvwxyz";
    protected String alphaUpper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    protected String alphaSpecialChars = "_";

    /**
     * Empty or null names pass here. Otherwise the name must not start with a digit, must use only
     * lower-case letters, digits and underscore, and must not be a VHDL or Verilog keyword.
     * Upper-case letters therefore fail, since they are not in the legal set.
     */
    protected boolean verifyComponentName(String componentName) {
        if ((componentName == null) || (componentName.length() == 0)) {
            return true;
        }

        if (digits.indexOf(componentName.charAt(0)) != -1) {
            return false;
        }

        String legalChars = digits + alpha + alphaSpecialChars;

        for (int cid = 0; cid < componentName.length(); cid++) {
            if (legalChars.indexOf(componentName.charAt(cid)) == -1) {
                return false;
            }
        }

        if (VHDLKeyword.member(componentName)) {
            return false;
        }
        
        if (VerilogKeyword.member(componentName)) {
            return false;
        }
        
        return true;
    }

    /**
     * A sign is allowed only at index 0: "-12" and "+7" pass, "1-2" fails at index 1. A lone "-"
     * also passes, and an empty string is accepted.
     */
    protected boolean verifyDecimal(String decimalString) {
        if ((decimalString == null) || (decimalString.length() == 0)) {
            return true;
        }

        String legalChars = digits + digitSpecialChars;

        for (int cid = 0; cid < decimalString.length(); cid++) {
            if (legalChars.indexOf(decimalString.charAt(cid)) == -1) {
                return false;
            }
            if (((decimalString.charAt(cid) == '+') || (decimalString.charAt(cid) == '-')) && (cid > 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same sign rule as verifyDecimal, with a-f in either case also allowed: "-Ff" passes, "0x1F"
     * fails on the x.
     */
    protected boolean verifyHex(String hexString) {
        if ((hexString == null) || (hexString.length() == 0)) {
            return true;
        }

        String legalChars = digits + hexAlphas + digitSpecialChars;

        for (int cid = 0; cid < hexString.length(); cid++) {
            if (legalChars.indexOf(hexString.charAt(cid)) == -1) {
                return false;
            }
            if (((hexString.charAt(cid) == '+') || (hexString.charAt(cid) == '-')) && (cid > 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same sign rule, with only 0 and 1 as digits: "-101" passes, "102" fails on the 2.
     */
    protected boolean verifyBinary(String binaryString) {
        if ((binaryString == null) || (binaryString.length() == 0)) {
            return true;
        }

        String legalChars = binaryDigits + digitSpecialChars;

        for (int cid = 0; cid < binaryString.length(); cid++) {
            if (legalChars.indexOf(binaryString.charAt(cid)) == -1) {
                return false;
            }
            if (((binaryString.charAt(cid) == '+') || (binaryString.charAt(cid) == '-')) && (cid > 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the list free of duplicates, so each field is read and indexed once per pass.
     */
    protected void setModComponent(Component aComponent) {
        if (modComponents.contains(aComponent)) {
            return;
        }
        modComponents.addElement(aComponent);
    }

    /**
     * Removes every occurrence of the component; a null argument is ignored.
     */
    protected void unsetModComponent(Component aComponent) {

        if (aComponent == null) {
            return;
        }

        int mcIdx = -1;
        while ((mcIdx = modComponents.indexOf(aComponent)) >= 0) {
            try {
                modComponents.removeElementAt(mcIdx);
            } // end try cntxt
            catch (ArrayIndexOutOfBoundsException aiex) {
                MessageManager.displayMessage("message.sim.dialog.SimCustomizerPanel.msgId666", 1, "unsetModComponent: Failure to remove component: {0}", aComponent.getName());
                break; // out of while
            } // end catch cntxt...
        } // end while...
    }

    /**
     * The component must be a TextComponent or the cast throws ClassCastException. Registering it
     * here does not add it to modComponents, which is done separately through setModComponent.
     */
    public void setNameComponent(Component aComponent) {
        nameComponents.addElement(aComponent);
        ((java.awt.TextComponent) aComponent).addTextListener(this);
        ((java.awt.TextComponent) aComponent).addKeyListener(this);
    }

    /**
     * Focus is requested on each name field in list order.
     */
    public void setFocusOnNameComponent() {

        int size = nameComponents.size();
        for (int i = 0; i < size; i++) {
            java.awt.TextComponent c = (java.awt.TextComponent) nameComponents.elementAt(i);
            c.requestFocus();
        }

    }

    /**
     * As with setNameComponent, the component must be a TextComponent and is not added to
     * modComponents here.
     */
    public void setIntComponent(Component aComponent) {
        intComponents.addElement(aComponent);
        ((java.awt.TextComponent) aComponent).addTextListener(this);
        ((java.awt.TextComponent) aComponent).addKeyListener(this);
    }

    /**
     * As with setNameComponent, the component must be a TextComponent and is not added to
     * modComponents here.
     */
    public void setHexComponent(Component aComponent) {
        hexComponents.addElement(aComponent);
        ((java.awt.TextComponent) aComponent).addTextListener(this);
        ((java.awt.TextComponent) aComponent).addKeyListener(this);
    }

    /**
     * As with setNameComponent, the component must be a TextComponent and is not added to
     * modComponents here.
     */
    public void setBinaryComponent(Component aComponent) {
        binaryComponents.addElement(aComponent);
        ((java.awt.TextComponent) aComponent).addTextListener(this);
        ((java.awt.TextComponent) aComponent).addKeyListener(this);
    }

    public void setDisplayAgent(DisplayAgent newAgent) {
        this.displayAgent = newAgent;
    }

    public DisplayAgent getDisplayAgent() {
        return this.displayAgent;
    }

    // TextListener

    public void textValueChanged(java.awt.event.TextEvent textEvent) {
        // The text is reset to black and turned red while it fails the field's rule, so the user
        // sees a bad name or number as it is typed.
        if ((nameComponents != null) && (nameComponents.contains(textEvent.getSource()))) {
            ((java.awt.TextComponent) textEvent.getSource()).setForeground(Color.black);
            if (!verifyComponentName(((java.awt.TextComponent) textEvent.getSource()).getText())) {
                ((java.awt.TextComponent) textEvent.getSource()).setForeground(Color.red);
            }
        }
        if ((intComponents != null) && (intComponents.contains(textEvent.getSource()))) {
            ((java.awt.TextComponent) textEvent.getSource()).setForeground(Color.black);
            if (!verifyDecimal(((java.awt.TextComponent) textEvent.getSource()).getText())) {
                ((java.awt.TextComponent) textEvent.getSource()).setForeground(Color.red);
            }
        }
        if ((hexComponents != null) && (hexComponents.contains(textEvent.getSource()))) {
            ((java.awt.TextComponent) textEvent.getSource()).setForeground(Color.black);
            if (!verifyHex(((java.awt.TextComponent) textEvent.getSource()).getText())) {
                ((java.awt.TextComponent) textEvent.getSource()).setForeground(Color.red);
            }
        }
    }

    // KeyListener

    public void keyPressed(KeyEvent keyEvent) {
        if ((nameComponents != null) && (nameComponents.contains(keyEvent.getSource()))) {
        }

        if ((intComponents != null) && (intComponents.contains(keyEvent.getSource()))) {
        }

        if ((hexComponents != null) && (hexComponents.contains(keyEvent.getSource()))) {
        }
    }

    // ActionListener

    public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
        // Clearing showDialog lets a later showCoefficients call open a new dialog.
        if (actionEvent.getSource() == showDialogCloseButton) {
            showDialog.dispose();
            showDialog = null;
            showDialogCloseButton = null;
        }
    }

    public void keyReleased(KeyEvent keyEvent) {
    }

    public void keyTyped(KeyEvent keyEvent) {
    }

    public void itemStateChanged(ItemEvent itemEvent) {
    }

    /**
     * Returns the name value pairs for each component in the
     * modComponents list.
     * @return A java.util.Properties object containing the class
     * level components.
     */
    public java.util.Properties getCsetList() {
        java.util.Properties csetList = new java.util.Properties();
        Component aComponent;
        String strName, strValue;

        java.util.Enumeration components = modComponents.elements();
        while (components.hasMoreElements()) {
            aComponent = (Component) components.nextElement();
            strName = getComponentName(aComponent);
            strName = translateName(strName);
            strValue = getComponentValue(aComponent);
            if (strValue != null) {
                strValue = strValue.trim();
                if (strValue.length() > 0) {
                	csetList.put(strName, strValue);
                }
            }
        }
        return csetList;
    }

    /**
     * Override this method if this module has a relationship
     * between fields.  Return a string if the values cannot
     * be set. 
     * @param propList
     * @param inCoe
     * @return null if the fields have been set successfully or
     * a string error message if it cannot be set.
     */
    protected String setOrderedParams(Properties propList, boolean inCoe) {
        // do nothing in this case
        return null;
    }

    /**
     * Maps Gui values to Sim values.  Each Gui field of this property
     * list should map to a Gui field.  If a value does not get set,
     * the one defaults specified by the Sim will be used.
     * @param propList A java.util.Properties
     * @return A property list containing the values of the
     * parameters after they get set.  Throws a SimPRCException
     * if any of the non relational values cannot be set */
    public java.util.Properties mapGuiParamToSim(java.util.Properties propList) throws SimPRCException {
        // With no error list, the first failure throws SimPRCException instead of being collected.
        return mapGuiParamToSim(propList, null);
    }
    /**
     * Maps Gui values to Sim values.  Each Gui field of this property
     * list should map to a Gui field.  If a value does not get set,
     * the one defaults specified by the Sim will be used.
     * @param propList A java.util.Properties
     * @param errorP A properties list where the keys are the gui field
     * names and the values are the error messages. */
    public java.util.Properties mapGuiParamToSim(
        java.util.Properties propList,
        java.util.Properties errorP)
        throws SimPRCException
        {
        java.util.Properties simValue = new java.util.Properties();
        String errMsg = null;

        // is there a radix?
        String radix = propList.getProperty("radix");
        if (radix != null) {
            // The radix value is looked up only under the lower-case key, though the later skip
            // ignores case.
            if (!updateComponent("radix", radix, false)) {
                errMsg = I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0", "Illegal value {0} specified for variable {1}", radix, "radix");
                if (errorP == null) {
                    // The detail has already been shown by updateComponent.
                    throw new SimPRCException(errMsg);
                } else {
                    errorP.setProperty("radix", errMsg);
                }
            }
        }

        // for all other fields we need to map to Gui fields
        java.util.Enumeration e = propList.keys();
        while (e.hasMoreElements()) {
            String guiField = (String) e.nextElement();
            if (guiField.equalsIgnoreCase("Radix")) {
                continue;
            }
            String value = propList.getProperty(guiField);
            if (!updateComponent(guiField, value, false)) {
                errMsg = I18nMgr.getString("message.sim.dialog.SimCustomizerPanel.msgId0", "Illegal value {0} specified for variable {1}", value, guiField);
                if (errorP == null) {
                    throw new SimPRCException(errMsg);
                } else {
                    errorP.setProperty(guiField, errMsg);
                }
            }
        }
        // set dependent values...
        errMsg = setOrderedParams(propList, false);
        if (errMsg != null) {
            if (errorP == null) {
                throw new SimPRCException(errMsg);
            } else {
                errorP.setProperty("setOrderedParams", errMsg);
            }
        }

        errMsg = doPRC();
        if (errMsg != null) {
            if (errorP == null) {
                throw new SimPRCException(errMsg);
            } else {
                errorP.setProperty("doPRC", errMsg);
                return simValue;
            }
        } else {
            // set simValue from params
            java.util.Enumeration components = ((ParametricSim) theSim).getParams().elements();
            while (components.hasMoreElements()) {
                ParamParam simParam = (ParamParam) components.nextElement();
                String strParamName = simParam.getDisplayName();
                strParamName = translateName(strParamName);
                simValue.put(strParamName, simParam.getValueString());
            }
            return simValue;
        } // end else
    } // end mapGuiParamToSim

    /**
     * Translates Gui parameter names to Sim parameter names by
     * replacing spaces with '_' characters
     * @param paramName
     * @return The translated name
     */
    public static String translateName(String paramName) {
        //replace spaces with underscores.
        String cgName = paramName.replace(' ', '_');
        if (cgName.equalsIgnoreCase("InstanceName") || cgName.equalsIgnoreCase("Instance_Name") || cgName.equalsIgnoreCase("ComponentName") || cgName.equalsIgnoreCase("Component_Name")) {
            cgName = COMPNAME;
        }
        return cgName;
    }

    /**
     * Builds a lookup entry for each modifiable component
     */
    protected void initializeSimGuiTable() {
        Component aComponent;
        SimGuiTable sTable;

        java.util.Enumeration components = modComponents.elements();
        while (components.hasMoreElements()) {
            aComponent = (Component) components.nextElement();
            sTable = new SimGuiTable(aComponent);
            tableComponents.addElement(sTable);
        }// end while
    }

    /**
     * Underscores in the key become spaces and matching ignores case, so "data_width" finds the
     * field named "Data Width". The first matching entry wins, and null comes back when none
     * matches.
     */
    private Component getGuiFieldComponent(String fieldName) {
        fieldName = fieldName.replace('_', ' ');
        SimGuiTable sTable;
        java.util.Enumeration components = tableComponents.elements();

        while (components.hasMoreElements()) {
            sTable = (SimGuiTable) components.nextElement();

            if (sTable.getGuiFieldName().equalsIgnoreCase(fieldName)) {
                return sTable.getGuiFieldComponent();
            }
        }

        return null;
    }

    /**
     * Pairs a registered field with the display name computed when the entry is built.
     */
    private class SimGuiTable {
        private String guiFieldName = null;
        private java.awt.Component guiFieldComponent = null;

        public SimGuiTable(Component guiFieldComp) {
            guiFieldComponent = guiFieldComp;
            guiFieldName = getComponentName(guiFieldComp);
        }

        public String getGuiFieldName() {
            return guiFieldName;
        }

        public java.awt.Component getGuiFieldComponent() {
            return guiFieldComponent;
        }
    }

    /**
     * AWT keeps the selected box of a CheckboxGroup checked when setState(false) is called on it.
     * Detaching the group first makes the uncheck take effect, and the box is rejoined afterwards
     * in the unchecked state.
     */
    private void setStateFalse(Checkbox cbx) {
        CheckboxGroup cbg = cbx.getCheckboxGroup();
        cbx.setCheckboxGroup(null); // must remove from checkbox group before setting false
        cbx.setState(false); // set false
        cbx.setCheckboxGroup(cbg); // restore chkbxgrp
    }

    /**
     * Needs a canvas from getSymbolPanel.
     */
    public void printContainerChain() {
        customizerCanvas.printContainerChain();
    }

    /**
     * Returns -1 until getSymbolPanel has built a canvas.
     */
    public int getSymbolFrameWidth() {
        if (customizerCanvas == null) {
            return -1;
        }
        return customizerCanvas.getSymbolFrameWidth();
    }

    /**
     * Returns -1 until getSymbolPanel has built a canvas.
     */
    public int getSymbolFrameHeight() {
        if (customizerCanvas == null) {
            return -1;
        }
        return customizerCanvas.getSymbolFrameHeight();
    }
    
    /**
     * Joins a relative path under the project directory from the property table, so "cores/a.coe"
     * under "/work/proj" becomes "/work/proj/cores/a.coe". With no table or no entry the string
     * comes back unchanged, which readCoeFile detects when it passes an empty string.
     */
    public final String qualifyByProjectDir(String str) {
        String encoreProjDir = null;
        
        if (isEncorePropsInitialized()) {
            encoreProjDir = getEncoreProperty("Encore.Project.ProjectDir");
        }
        if (null == encoreProjDir) {
            return str;
        }
        // An absolute path, also one that already starts with the directory, is returned
        // unchanged. A relative path is joined under the directory.
        if (new File(str).isAbsolute()) {
            return str;
        } else {
            return new File(encoreProjDir, str).getAbsolutePath();
        }
    }
    
    /**
     * Same rule as qualifyByProjectDir, using the elaboration directory entry instead.
     */
    public final String qualifyByElaborationDir(String str) {
        String encoreElabDir = null;
        
        if (isEncorePropsInitialized()) {
            encoreElabDir = getEncoreProperty("Encore.Project.ElaborationDir");
        }
        if (null == encoreElabDir) {
            return str;
        }
        if (new File(str).isAbsolute()) {
            return str;
        } else {
            return new File(encoreElabDir, str).getAbsolutePath();
        }
    }
    
    /**
     * Created on first use by readCoeFile and reused afterwards, so its filter and starting
     * directory are set only once.
     */
    private com.ellarel.coreutil.hack.HackFileChooser fileBrowser = null;
    
    }

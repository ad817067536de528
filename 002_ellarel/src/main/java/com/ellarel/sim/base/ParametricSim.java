package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.netlisters.Output;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.ChoiceParam;
import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FileParam;
import com.ellarel.sim.parameters.FloatParam;
import com.ellarel.sim.parameters.IntParam;
import com.ellarel.sim.parameters.IntVector;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;
import com.ellarel.sim.parameters.VectorParam;

import java.awt.Panel;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Abstract class defining common behavior for all Parametric simulation models
 */
public abstract class ParametricSim
        extends Sim implements CustomizerInterface {

    public static final String mikp = "message.sim.base.ParametricSim.";
    public String simVersion = "$Revision: 1.1.2.7 $";
    public String simAuthor = "$Author: jdoe $";
    public String simDate = "$Date: 1999/03/29 19:17:47 $";

    /**
     * The HashTable of ParamParam's for this Sim
     */
    Hashtable paramHash;
    /**
     * The Parameter name for the centralized constference of Component Name within this Sim
     */
    public static final String INSTANCENAME = "InstanceName";

    /**
     * Adds all parameters of this Sim.
     */
    public abstract void addAllParams();

    /**
     * Validates the current parameter values; returns an error message, or null if they are valid.
     */
    public abstract String checkParams();

    /**
     * Seeds the name parameter from Sim's current name so getName, setName and getParams always
     * find INSTANCENAME in the table.
     */
    public ParametricSim() {
        // Subclasses add their own parameters later through addParam, which also builds this table
        // if it is null.
        paramHash = new Hashtable(11);
        StringParam p = new StringParam(INSTANCENAME, super.getName());
        paramHash.put(INSTANCENAME, p);
    }

    /**
     * Enumerator through the Params HashTable
     *
     * @see java.util.Hashtable#elements
     */
    public Enumeration paramElements() {
        // Hashtable gives no ordering, so callers must not rely on the order of the parameters
        // returned.
        return paramHash.elements();
    }

    /**
     * Returning null means this Sim supplies no custom panel.
     */
    public Panel getCustomizerPanel() {
        return null;
    }

    /**
     * Implementation of the CustomizerInterface
     *
     * @see CustomizerInterface
     */
    public Vector getParams() {

        //
        // Ensure that the component name is up-to-date
        //
        ParamParam pp = (ParamParam) paramHash.get(INSTANCENAME);

        // The Sim name is pulled from the INSTANCENAME parameter before the list is handed out, so
        // the customizer sees a consistent name.
        if (pp != null) {
            try {
                super.setName(pp.getValueString());
            } catch (Exception e) {
                MessageManager.internalMsg("ParametricSim {0}: setName failed for " + INSTANCENAME + ".", getHierName());
                // A missing or unsettable name parameter is an internal error; the message is
                // logged first, then an unchecked exception aborts the call.
                throw new RuntimeException();
            }
        } else {
            MessageManager.internalMsg("ParametricSim {0}: " + INSTANCENAME + " parameter not found.", getHierName());
            throw new RuntimeException();
        }


        // Every parameter's changed flag is cleared as it is copied out, so after this call any
        // flag that is set marks an edit made by the caller.
        ParamParam p;
        Enumeration e = paramHash.elements();
        // The Vector holds the same ParamParam objects as the table, not copies, so edits to them
        // act on this Sim directly.
        Vector temp = new Vector(paramHash.size());

        while (e.hasMoreElements()) {

            p = (ParamParam) e.nextElement();
            p.setChanged(false);
            temp.addElement(p);
        }

        return temp;
    }

    /**
     * Implementation of the CustomizerInterface.
     *
     * @see CustomizerInterface
     */
    public String setParams(Vector newParams) {

        int i;

        // Each incoming parameter replaces the entry with the same display name; a name not
        // already in the table aborts with an unchecked exception.
        for (i = 0; i < newParams.size(); i++) {

            Object o = newParams.elementAt(i);
            String s = ((ParamParam) o).getDisplayName();

            // The display name is used as the table key, so it must equal the name the parameter
            // was added under.
            if ((s != null) && paramHash.containsKey(s)) {
                // The remove is followed by a put on the same key, which leaves the table with the
                // new object in place of the old.
                paramHash.remove(s);
                paramHash.put(s, o);
            } else {
                // Entries handled before the unknown one have already been replaced by the time
                // this throws.
                MessageManager.internalMsg("ParametricSim {0}: unknown parameter \"{1}\" encountered.", getHierName(), s);
                throw new RuntimeException();
            }
        }

        // Validation runs only after every parameter is in place, so checkParams can compare
        // parameters with each other.
        String message = checkParams();

        if (message != null) {
            // Visited flags are reset only when validation fails; on success they are left as they
            // are.
            resetVisitedParams();
        }

        return message;
    }


    /**
     * Sets parameters using a Properties list
     *
     * @see java.util.Properties
     */
    public String setParams(java.util.Properties params) {

        StringBuffer message = new StringBuffer();

        // A null list yields an error message rather than an exception, and checkParams is not
        // run.
        if (params == null) {
            message.append("Null property list");
            return message.toString();
        }

        // Only keys in the list are set; parameters it does not name keep their current values.
        Enumeration enum1 = params.propertyNames();
        while (enum1.hasMoreElements()) {

            String key = (String) enum1.nextElement();
            String value = params.getProperty(key);

            if (value != null) {

                try {
                    // Values are passed as strings and each parameter parses its own; any failure
                    // is rethrown unchecked after logging.
                    setParamFromString(key, value);
                } catch (Exception e) {
                    MessageManager.internalMsg("ParametricSim {0}: setParamFromString(\"{1}\",\"{2}\") failed.", getHierName(), key, value);
                    throw new RuntimeException();
                }
            }
        }

        String checkmessage = checkParams();

        if (checkmessage != null) {
            resetVisitedParams();
        }

        return checkmessage;
    }

    /**
     * Clears the visited flag on every parameter in the table.
     */
    void resetVisitedParams() {

        Enumeration e = paramHash.elements();

        while (e.hasMoreElements()) {
            ((ParamParam) e.nextElement()).resetVisited();
        }
    }

    /**
     * Flag the desired parameter to be
     * hidden or revealed in the GUI.
     */
    public void setParamDisplayable(String ParamName, boolean display)
            throws Exception {

        // A null table is reported through messageException, which always throws, so the return is
        // never reached.
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }


        ParamParam p = getParamParam(ParamName);

        if (p != null) {
            p.setDisplayable(display);
        } else {
            messageException(ParamName);
        }
    }

    /**
     * Flag the desired parameter to be
     * changable or nonchangable in the GUI.
     */
    public void setParamChangeable(String ParamName,
                                   boolean change)
            throws Exception {

        if (paramHash == null) {
            messageException(ParamName);
            return;
        }


        ParamParam p = getParamParam(ParamName);

        if (p != null) {
            p.setChangeable(change);
        } else {
            messageException(ParamName);
        }
    }

    /**
     * Convert the given String to proper object type and set it as
     * the parameter with name ParamName.
     *
     * @params ParamName - The parameter to set with ParamParam's value
     */
    public void setParamFromString(String ParamName,
                                   String Value)
            throws Exception {

        // Same guard as the other setters: a null table throws through messageException.
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            // Keep Sim's name up-to-date when "Component Name" change
            if (INSTANCENAME.equals(ParamName)) {
                setName(Value);
            }

            ParamParam p = getParamParam(ParamName);
            if (p != null) {
                // After the value is parsed, the put writes back the same object under the same
                // key.
                p.setValueString(Value);
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            MessageManager.internalMsg("ParametricSim {0}: exception in setParamFromString(\"{1}\",\"{2}\").", getHierName(), ParamName, Value);
            throw e;
        }


    }

    /**
     * Return the object representation of the given parameter.  This
     * is used by hierarchical models to access a parametric sim parameter
     * from below.  A name starting with '$' is looked up in the parent Sim.
     */
    public Object getParamObject(String ParamName)
            throws Exception {

        // An empty name throws StringIndexOutOfBoundsException from charAt, which is logged and
        // rethrown here.
        try {
            // Handle upwards parameters if this is a hierarchical sim
            if (ParamName.charAt(0) == '$') {

                Sim parent = getParentSim();

                // A parent that is not a ParametricSim, including none at all, makes
                // messageException throw.
                if (parent instanceof ParametricSim) {
                    ParametricSim p = (ParametricSim) parent;
                    return p.getParamObject(ParamName.substring(1));
                } else {
                    messageException(ParamName);
                }
            }

            if (paramHash == null) {
                messageException(ParamName);
            }

            // The Hashtable lookup fails if ParamName is null.
            Object temp = paramHash.get(ParamName);

            // Handle regular parameters
            if (temp != null) {
                // Primitive values are returned boxed, so callers get Integer, Boolean, Double or
                // Float objects.
                if (temp instanceof IntParam) {

                    int pVal = getParamInt(ParamName);
                    return new Integer(pVal);

                } else if (temp instanceof BooleanParam) {

                    boolean pVal = getParamBoolean(ParamName);
                    return new Boolean(pVal);

                } else if (temp instanceof DoubleParam) {

                    double pVal = getParamDouble(ParamName);
                    return new Double(pVal);

                } else if (temp instanceof FloatParam) {

                    float pVal = getParamFloat(ParamName);
                    return new Float(pVal);

                } else if (temp instanceof StringParam) {

                    String pVal = getParamString(ParamName);
                    return pVal;

                } else if (temp instanceof ChoiceParam) {

                    Object pVal = getParamChoice(ParamName);
                    return pVal;

                } else if (temp instanceof VectorParam) {

                    Vector pVal = getParamVector(ParamName);
                    return pVal;

                } else {
                    // FileParam and any other type with no branch here yield null instead of an
                    // error.
                    return null;
                }
            } else {
                // An unknown name throws through messageException, so the final return null is
                // reached only through the branch above.
                messageException(ParamName);
            }
        } catch (Exception e) {
            MessageManager.internalMsg("ParametricSim {0}: exception in getParamObject({1}).", getHierName(), ParamName);
            throw e;
        }

        return null;
    }

    /**
     * For use by subclass only to avoid code duplication
     */
    public ParamParam getParamParam(String ParamName)
            throws Exception {

        // messageException always throws, so a null table or an unknown name never returns null
        // from here.
        if (paramHash == null) {
            messageException(ParamName);
        }

        // The caller receives the stored object itself, so changes made to it act on this Sim.
        ParamParam p = (ParamParam) paramHash.get(ParamName);

        if (p == null) {
            messageException(ParamName);
        }

        return p;
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, int arg1) {
        // Parameters can be added before the constructor has built the table, for example from a
        // superclass constructor.
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        // Adding a name that already exists replaces the old parameter, whatever its type.
        paramHash.put(arg0, new IntParam(arg0, arg1));
    }

    /**
     * Used to change parameter values
     */
    public void setParam(String ParamName, int Value) throws Exception {
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            // If the parameter has a different type, the cast throws ClassCastException, which
            // passes up unchanged.
            IntParam p = (IntParam) getParamParam(ParamName);
            if (p != null) {
                p.setValue(Value);
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Used to change a the range of the parameter.
     */
    public void setParamRange(String name, int min, int max)
            throws Exception {
        if (paramHash == null) {
            messageException(name);
            return;
        }

        ParamParam tempp = getParamParam(name);
        // A name that holds a different parameter type is reported as invalid instead of setting a
        // range.
        if (tempp != null && tempp instanceof IntParam) {
            ((IntParam) tempp).setRange(min, max);
        } else {
            messageException(name);
        }
    }

    /**
     * Obtain the value of the parameter specified
     */
    public int getParamInt(String ParamName)
            throws Exception {
        try {
            // If the name holds a different type, the cast throws ClassCastException.
            return ((IntParam) getParamParam(ParamName)).getValue();
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, int[] arg1) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        // The int array is wrapped in an IntVector, and getParamIntArray turns it back into an
        // array.
        paramHash.put(arg0, new VectorParam(arg0, new IntVector(arg1)));
    }

    /**
     * Used to change parameter values
     */
    public void setParam(String ParamName, int[] Value) throws Exception {
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            VectorParam p = (VectorParam) getParamParam(ParamName);
            if (p != null) {
                // The new array replaces the whole value; it is not merged with the old one.
                p.setValue(new IntVector(Value));
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Obtain the value of the parameter specified
     */
    public int[] getParamIntArray(String ParamName)
            throws Exception {

        try {

            // This cast fails if the vector parameter was added through addParamVector with an
            // ordinary Vector.
            IntVector temp = (IntVector) ((VectorParam) getParamParam(ParamName)).getValue();
            // The result has exactly as many elements as the stored vector; an empty vector gives
            // an empty array.
            int[] returnVector = new int[temp.size()];
            for (int i = 0; i < temp.size();
                    i++) {
                returnVector[i] = temp.intAt(i);
            }

            return returnVector;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, boolean arg1) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        paramHash.put(arg0, new BooleanParam(arg0, arg1));
    }

    /**
     * Used to change parameter values
     */
    public void setParam(String ParamName, boolean Value) throws Exception {
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            BooleanParam p = (BooleanParam) getParamParam(ParamName);
            if (p != null) {
                p.setValue(Value);
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Obtain the value of the parameter specified
     */
    public boolean getParamBoolean(String ParamName)
            throws Exception {
        try {
            return ((BooleanParam) getParamParam(ParamName)).getValue();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, double arg1) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        paramHash.put(arg0, new DoubleParam(arg0, arg1));
    }

    /**
     * Used to change parameter values
     */
    public void setParam(String ParamName, double Value) throws Exception {
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            DoubleParam p = (DoubleParam) getParamParam(ParamName);
            if (p != null) {
                p.setValue(Value);
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Used to change a the range of the parameter.
     */
    public void setParamRange(String name, double min, double max)
            throws Exception {
        if (paramHash == null) {
            messageException(name);
            return;
        }

        ParamParam tempp = getParamParam(name);
        if (tempp != null && tempp instanceof DoubleParam) {
            ((DoubleParam) tempp).setRange(min, max);
        } else {
            messageException(name);
        }
    }

    /**
     * Obtain the value of the parameter specified
     */
    public double getParamDouble(String ParamName)
            throws Exception {
        try {
            return ((DoubleParam) getParamParam(ParamName)).getValue();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, float arg1) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        paramHash.put(arg0, new FloatParam(arg0, arg1));
    }

    /**
     * Used to change parameter values
     */
    public void setParam(String ParamName, float Value) throws Exception {
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            FloatParam p = (FloatParam) getParamParam(ParamName);
            if (p != null) {
                p.setValue(Value);
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            throw e;
        }

    }


    /**
     * Used to change a the range of the parameter.
     */
    public void setParamRange(String name, float min, float max)
            throws Exception {
        if (paramHash == null) {
            messageException(name);
            return;
        }

        ParamParam tempp = getParamParam(name);
        if (tempp != null && tempp instanceof FloatParam) {
            ((FloatParam) tempp).setRange(min, max);
        } else {
            messageException(name);
        }
    }

    /**
     * Obtain the value of the parameter specified
     */
    public float getParamFloat(String ParamName)
            throws Exception {
        try {
            return ((FloatParam) getParamParam(ParamName)).getValue();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, String arg1) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        paramHash.put(arg0, new StringParam(arg0, arg1));
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, StringBuffer arg1) {
        String outstring = arg1.toString();
        addParam(arg0, outstring);
    }

    /**
     * Used to change parameter values
     */
    public void setParam(String ParamName, String Value) throws Exception {
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            StringParam p = (StringParam) getParamParam(ParamName);
            if (p != null) {
                p.setValue(Value);
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Used to change parameter values
     */
    public void setParam(String ParamName, StringBuffer Value) throws Exception {
        setParam(ParamName, Value.toString());
    }

    /**
     * Obtain the value of the parameter specified
     */
    public String getParamString(String ParamName)
            throws Exception {
        try {
            return ((StringParam) getParamParam(ParamName)).getValue();
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, Vector arg1, int arg2) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        // arg2 is an index into arg1 that picks the initial choice; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        paramHash.put(arg0, new ChoiceParam(arg0, arg1, arg1.elementAt(arg2)));
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParam(String arg0, Vector arg1, int arg2, int arg3) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        // Same as the three-argument form, with arg3 passed to ChoiceParam unchanged.
        paramHash.put(arg0, new ChoiceParam(arg0, arg1, arg1.elementAt(arg2), arg3));
    }

    /**
     * Obtain the value of the parameter specified
     */
    public Object getParamChoice(String ParamName)
            throws Exception {
        try {
            return ((ChoiceParam) getParamParam(ParamName)).getValue();
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParamVector(String arg0, Vector arg2) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        // arg2 is stored without conversion, so getParamIntArray cannot read this parameter unless
        // arg2 is an IntVector.
        paramHash.put(arg0, new VectorParam(arg0, arg2));
    }

    /**
     * Used to change parameter values
     */
    public void setParamVector(String ParamName, Vector Value) throws Exception {
        if (paramHash == null) {
            messageException(ParamName);
            return;
        }

        try {
            VectorParam p = (VectorParam) getParamParam(ParamName);
            if (p != null) {
                p.setValue(Value);
                paramHash.put(ParamName, p);
            } else {
                messageException(ParamName);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Obtain the value of the parameter specified
     */
    public Vector getParamVector(String ParamName)
            throws Exception {
        try {
            return (Vector) ((VectorParam) getParamParam(ParamName)).getValue();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Used in parameter initialization at constructor time
     */
    public void addParamFile(String arg0, String arg1) {
        if (paramHash == null) {
            paramHash = new Hashtable(11);
        }
        paramHash.put(arg0, new FileParam(arg0, arg1));
    }

    /* allow parameter access without exception messages */
    public void setQuietMode(boolean mode) {
        // Quiet mode stops only the log message; messageException still throws.
        quietMode = mode;
    }

    /**
     * Defaults to false, so invalid parameter names are logged unless a caller opts out.
     */
    private boolean quietMode = false;

    /**
     * All-purpose exception routine
     */
    private void messageException(String s)
            throws Exception {
        if (!quietMode) {
            MessageManager.internalMsg("ParametricSim {0}: invalid parameter \"{1}\" encountered.", getHierName(), s);
        }

        // Always throws, so code after a call to this method does not run.
        throw new Exception();
    }


    /**
     * Routine for testing EDIF Models.
     * Call with a valid Sim, and the return EDIF
     * will be sent to the prescribed filename.
     * One can also pass a properties list of
     * Parameter Values, the list of the name of
     * a file containing such a list is assumed to
     * be in fileList[0].
     *
     * An optional boolean argument indicates if the test
     * should be done in X4K or Virtex.
     */
    public static void testEDIF(ParametricSim example, String fileName,
                                boolean isX4K, String[] fileList) {

        // Only the first entry of fileList is read, as a Properties file.
        if ((fileList != null) && (fileList.length > 0)) {
            System.out.println("Trying to read properties list.");
            try {
                Properties p = new Properties();
                p.load(new FileInputStream(fileList[0]));
                // Validation errors are printed and stop the test before any implement or EDIF
                // output.
                String err_message = example.setParams(p);

                if (err_message != null) {
                    System.out.print("Errors Found:");
                    System.out.println(err_message);
                    return;
                }
            } catch (Exception ex) {
                System.out.println("Could not read parameter values from file: " +
                        fileList[0]);
                System.out.println(ex.toString());
                return;
            }
        } else {
            System.out.println("No properties list, using defaults.");
            // With no file, the current parameters are fed back unchanged so checkParams still
            // runs; its result is ignored.
            example.setParams(example.getParams());
        }

        // The family is X4KE by default and VIRTEX when isX4K is false.
        String tech = Family.X4KE;
        if (isX4K == false) {
            tech = Family.VIRTEX;
        }
        example.implement(tech, 0, 0, null);
        Output out = new Output(fileName);
        if (isX4K == false) {
            // Output family 1 is set only for the non-X4K case, matching the technology chosen
            // above.
            out.setOutputFamily(1);
        }
        out.doDRC(true);
        out.doEDIF(example, true);
        // The output files are closed only at the end of a successful run.
        out.closefiles();
    }

    /* In addition to setting the name of the Sim,
     * it is also necessary to update the name parameter
     * if it exists.
     */
    public void setName(String name) {
        // The Sim name changes first, and the parameter is updated afterward if it exists.
        super.setName(name);

        ParamParam p = null;
        try {
            // The constructor's super call can reach this override before paramHash exists; the
            // lookup then fails and only a message is shown.
            p = getParamParam(INSTANCENAME);
        } catch (Exception e) {
            nameNotFoundMsg();
        }

        if (p != null) {
            try {
                // setValueString parses the value, so a name it rejects leaves the parameter
                // unchanged while the Sim name has already changed.
                p.setValueString(name);
            } catch (Exception e) {
                MessageManager.displayMessage("message.sim.base.ParametricSim.msgId0",
                        1,
                        "Unable to set value in Component Name parameter.");
            }
        }

    }

    /* In addition to returning the bb name,
     * it is also necessary to return the version of the name in the params list.
     * the param version is the centralized one.
     */
    public String getName() {
        // The parameter is the primary copy of the name; the Sim's own name is brought into line
        // with it.
        ParamParam p = null;
        try {
            p = getParamParam(INSTANCENAME);
        } catch (Exception e) {
            nameNotFoundMsg();
        }

        String pVal = null;
        if (p != null) {
            pVal = p.getValueString();
            // The Sim name is updated only when it differs from the parameter, which avoids a
            // needless setName call.
            if (!pVal.equals(super.getName())) {
                super.setName(pVal);
            }
        }

        // If no parameter exists, for example during construction, the Sim's own name is returned.
        return super.getName();
    }

    private void nameNotFoundMsg() {
        MessageManager.displayMessage("message.sim.base.ParametricSim.msgId1",
                1,
                "Component Name parameter not found.");
    }

}

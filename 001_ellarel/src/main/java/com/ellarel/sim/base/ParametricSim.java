/*
 * Keeps a table of named, typed parameter objects for a Sim, keyed by display name, with typed
 * add, set, get and range methods over it. Subclasses fill the table through the addParam
 * overloads in addAllParams and validate it in checkParams. setParams writes new values from a
 * Vector of parameter objects or from a Properties list, runs checkParams, and clears the visited
 * marks when that reports an error. The InstanceName parameter is seeded in the constructor and
 * kept in step with the Sim name by getParams and by the setName and getName overrides. Failed
 * lookups go through messageException, which posts an internal message unless quiet mode is on and
 * then throws a plain Exception; paramSubstitute expands %name% tokens and testEDIF loads,
 * implements and writes a sim.
 */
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
import com.ellarel.sim.parameters.ObjectParam;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;
import com.ellarel.sim.parameters.VectorParam;

import java.awt.Container;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public abstract class ParametricSim
	extends Sim
	implements CustomizerInterface
{
  /**
   * Prefix for the message keys passed to MessageManager.displayMessage; a suffix such as
   * "parameterSubstitute" or "msgId0" is appended to it.
   */
  public static final String mikp = "message.sim.base.ParametricSim."; //Message Info Key Prefix

  public ParametricSim()
  {
    paramHash = new Hashtable (11);

    //--Every ParametricSim must include the instancename as a parameter (for now).
    ParamParam tmpParam = new StringParam(INSTANCENAME, super.getName());
    // The starting value is read through super.getName because the getName override looks up this
    // same InstanceName entry, which is not in the table until this put completes.
    paramHash.put(INSTANCENAME, tmpParam);

    return;
  }
  
  /**
   * addAllParams() should add all the parameters for this Sim to the internal
   * hashtable, using the addParam() methods.
   */
  public abstract void addAllParams();

  /**
   * Checks the current parameter values; returns an error message,
   * or null if they are valid.
   */
  public abstract String checkParams();
  
  /**
   * Returns elements in the Parameter Table 
   */
  public Enumeration paramElements() {
    // Enumerates the live table values in Hashtable order, not in the order the parameters were
    // added.
    return paramHash.elements();
  }
  
  /**
   * The default behavior or this method is to return
   * <CODE>null</CODE>.  If a Sim wants to use its own
   * <code>(customizer)Container</code> then this method should be<P>
   * overridden so that it does so.<P>
   * 
   * Bean Support
   */
  public Container getCustomizerPanel() {
    return null;
  }

  /**
   * Returns a Vector of Parameters
   */
  @SuppressWarnings({"unchecked", "unchecked"})
  public Vector getParams()
  {
    // Before building the list, the Sim name is copied from the InstanceName parameter; a missing
    // entry is treated as an internal error and becomes an unchecked RuntimeException.
    ParamParam tmpParam = (ParamParam) paramHash.get (INSTANCENAME);
    if (tmpParam == null) {
      MessageManager.internalMsg ("ParametricSim {0}: INSTANCENAME parameter not found.", getHierName());
      throw new RuntimeException();
    }
    //--Copy the instance name to the Sim name.
    try {
      // super.setName is used rather than the override, so the value is not written back into the
      // parameter it was just read from.
      super.setName (tmpParam.getValueString());
    }
    catch (Exception eex) {
      MessageManager.internalMsg ("ParametricSim {0}: setName failed for INSTANCENAME.", getHierName());
      throw new RuntimeException();
    }

    Enumeration paramEnum = paramHash.elements();
    Vector tmp = new Vector (paramHash.size());

    while (paramEnum.hasMoreElements())
    {
      ParamParam param = (ParamParam)paramEnum.nextElement();

      // Every parameter has its changed flag cleared here, so a call to getParams resets change
      // tracking for the whole table; the Vector holds the table's own parameter objects, not
      // copies.
      param.setChanged(false);

	  tmp.addElement(param);
	}

    return tmp;
  }

  public Vector getVisibleParams()
  {
	Vector visibleParams = new Vector();
	// Goes through getParams, so it has the same side effects: the Sim name is synced and every
	// changed flag is cleared, including on parameters that are not displayable.
	for (Enumeration params=getParams().elements(); params.hasMoreElements();)
	{
	  ParamParam param = (ParamParam)params.nextElement();
	  if (param.getDisplayable())
	  {
		visibleParams.add(param);
	  }
	}

	return visibleParams;
  }

  /**
   * Set the properties Vector of a parameterized sim.
   * 
   * Bean Support
   */
  public String setParams(Vector newParams)
  {
    //--Set new values from the vector passed in.

    String displayName;
    Object tmp;

    // Each element must be a ParamParam whose display name is already a key; a null or unknown
    // name stops the loop with a RuntimeException, leaving the elements handled before it already
    // stored.
    for (int i = 0; i < newParams.size(); i++)
    {
      tmp = newParams.elementAt(i);
      displayName = ((ParamParam)tmp).getDisplayName();

      if (displayName != null && paramHash.containsKey(displayName))
      {
        // The supplied object replaces the stored one instead of having its value copied, so the
        // caller's object becomes the table entry from now on.
        paramHash.remove(displayName);
        paramHash.put(displayName,tmp);
      }
      else
      {
        MessageManager.internalMsg("ParametricSim {0}: unknown parameter \"{1}\" encountered.", getHierName(), displayName);
        throw new RuntimeException();
      }
    }

    //--Error check new values.
    String tmpstr = checkParams();
    // checkParams runs once after all values are stored; on an error message the visited marks are
    // cleared but the new values stay in place, and null means the values are valid.
    if (tmpstr != null) {
      resetVisitedParams();
    }
    return tmpstr;
  }

  /**
* This method takes legal PropertyList loaded with the correct data
* and will call the appropriate methods to set the parameters of
* a macro
***/
  public String setParams(Properties propertyList) 
  {
    StringBuffer errmsg = new StringBuffer();

    if ( propertyList == null )
    {
      errmsg.append("Null property list");
      return errmsg.toString();
    }

    // Get an Enumeration of the propertyNames, retrieve the name
    // and value pairs from the Properties and set each parameter
    // from its string value.

    Enumeration propertyNames = propertyList.propertyNames();

    // Properties.propertyNames also yields keys from the default list, and getProperty falls back
    // to the defaults, so default entries are applied as well.
    while (propertyNames.hasMoreElements()) 
    {
      String name = (String) propertyNames.nextElement();
      String value = propertyList.getProperty(name);
        // getProperty returns null for a key whose value is not a String, and such keys are
        // skipped.
        if (value != null) {
          try {
            // Keys must match display names exactly; an unknown name or an unparsable value is
            // logged with both strings and turned into a RuntimeException, ending the loop.
            setParamFromString(name, value);
          }
          catch (Exception e) {
            MessageManager.internalMsg("ParametricSim {0}: setParamFromString(\"{1}\",\"{2}\") failed.", getHierName(), name, value);
            throw new RuntimeException();
          }
        }
    }

    //--Error check new values.
    String tmpstr = checkParams();
    if (tmpstr != null) {
      resetVisitedParams();
    }
    return tmpstr;

  }

  /**
   *  Clear the visited bits for all parameters.
   */
  void resetVisitedParams() {
    // Called only when checkParams has reported an error, so every parameter starts its next check
    // with its visited mark cleared.
    Enumeration enumParams = paramHash.elements();
    while (enumParams.hasMoreElements()) {
      ParamParam tmpparam = (ParamParam) enumParams.nextElement();
      tmpparam.resetVisited();
    }
  }

  /**
   *  Makes a parameter visible to the user.
   */
  public void setParamDisplayable (String displayName, boolean value) throws Exception {
    if (paramHash == null) {
      messageException(displayName);
    }
    else {
      // An unknown name makes getParamParam throw through messageException, so the caller gets a
      // checked Exception rather than a silent no-op.
      ParamParam tmpParam = getParamParam(displayName);
      if (tmpParam != null)
        tmpParam.setDisplayable(value);
      else
        messageException(displayName);
    }
  }
  /**
   * Sets a parameter changeably.
   */
  public void setParamChangeable (String displayName, boolean value) throws Exception {

    if (paramHash == null) {
      messageException(displayName);
    }
    else {
      ParamParam tmpParam = getParamParam(displayName);
      if (tmpParam != null)
        tmpParam.setChangeable(value);
      else
        messageException(displayName);
    }
  }

  /**
   * Sets the value of an existing parameter from its string form.
   */
  public void setParamFromString (String displayName,String stringValue) throws Exception {

    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        // For InstanceName, setName runs first: it updates the Sim name and writes the same string
        // into the parameter, which setValueString below then writes again.
        if (INSTANCENAME.equals(displayName))
          setName(stringValue);
        ParamParam tmpParam = getParamParam(displayName);
        if (tmpParam != null) {
          // The parameter object parses the string itself; the put stores the same object under
          // the same key.
          tmpParam.setValueString(stringValue);
          paramHash.put(displayName,tmpParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        // Any failure is logged with the name and value, and the original exception is rethrown
        // unchanged.
        MessageManager.internalMsg("ParametricSim {0}: exception in setParamFromString(\"{1}\",\"{2}\").", getHierName(), displayName, stringValue);
        throw e;
      }
    }
  }

  /**
   * This method gets the object associated with the parameters.
   * A name starting with '$' is looked up in the parent sim.
   */
  public Object getParamObject(String displayName) throws Exception {
    try  {
      // A leading '$' is stripped and the lookup repeated in the parent sim, so "$$Width" reaches
      // the grandparent's Width; a parent that is not a ParametricSim goes to messageException,
      // and an empty name throws from charAt and is logged by the catch below.
      if (displayName.charAt(0) == '$') {
        Sim sim = getParentSim();
        if (sim instanceof ParametricSim) {
          return ((ParametricSim) sim).getParamObject(displayName.substring(1));
        }
        else
          messageException(displayName);
      }


      if (paramHash == null)
        messageException(displayName);

      Object object = paramHash.get(displayName);
      if (object != null) {
        // Int, boolean, double and float parameters come back boxed; ObjectParam returns its
        // stored object, ChoiceParam its selected element and VectorParam its Vector, while any
        // other parameter class yields null.
        if (object instanceof IntParam ) {
          return (new Integer(getParamInt(displayName)));
        }
        else if (object instanceof BooleanParam) {
          return (new Boolean(getParamBoolean(displayName)));
        }
        else if (object instanceof DoubleParam) {
          return (new Double(getParamDouble(displayName)));
        }
        else if (object instanceof FloatParam) {
          return (new Float(getParamFloat(displayName)));
        }
        else if (object instanceof StringParam)
          return (getParamString(displayName));
        else if (object instanceof ObjectParam) {
          try {
            ObjectParam objectParam = (ObjectParam) getParamParam(displayName);
            return (objectParam.getValue());
          }
          catch (Exception e) {
            throw e;
          }
        }
        else if (object instanceof ChoiceParam)
          return (getParamChoice(displayName));
        else if (object instanceof VectorParam)
          return (getParamVector(displayName));
        else
          return null;
      }
      else
        messageException(displayName);
    }
    catch (Exception e) {
      MessageManager.internalMsg("ParametricSim {0}: exception in getParamObject({1}).", getHierName(), displayName);
      throw e;
    }
    return null;
  }

  public ParamParam getParamParam(String displayName) throws Exception {
    if (paramHash == null)
      messageException(displayName);

    // Returns a non-null parameter or throws, so callers can use the result directly; a null name
    // makes Hashtable.get throw a NullPointerException.
    ParamParam paramParam = (ParamParam) paramHash.get(displayName);
    if (paramParam == null)
      messageException(displayName);

    return paramParam;
  }
  
  /**
   * Used for getting complex parameters. Not yet implemented. 
   * @param displayName
   * @return null
   */
  @SuppressWarnings("unused")
  public Object getComplexParameter(String displayName) {
    return null;
  }

  /**
   * Each addParam overload creates the table if it is null and puts a new parameter, silently
   * replacing any existing entry with the same name.
   */
  public void addParam(String displayName, int value ) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    paramHash.put(displayName,new IntParam(displayName,value));
  }
  public void setParam(String displayName, int value) throws Exception {
    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        // The cast throws ClassCastException when the stored parameter has another type; for
        // example, setParam("Width", 3) on an entry created with a double value fails here rather
        // than converting.
        IntParam intParam = (IntParam) getParamParam(displayName);
        if (intParam != null) {
          intParam.setValue(value);
          paramHash.put(displayName,intParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  public void setParamRange(String displayName, int low, int high) throws Exception {

    if (paramHash == null)
      messageException(displayName);
    else {
      ParamParam tmpParam = getParamParam(displayName);
      // The range is set only when the stored parameter has the matching type; an int range on a
      // DoubleParam entry goes to messageException.
      if (tmpParam != null && tmpParam instanceof IntParam)
        ((IntParam)tmpParam).setRange (low,high);
      else
        messageException(displayName);
    }
  }
  public int getParamInt(String displayName) throws Exception {

    try {
      IntParam intParam = (IntParam) getParamParam(displayName);
      return intParam.getValue();
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void addParam(String displayName, int[] valueArray) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    // The array is wrapped in an IntVector inside a VectorParam, so it is read back through
    // getParamIntArray.
    paramHash.put(displayName,new VectorParam(displayName,new IntVector(valueArray)));
  }
  public void setParam(String displayName, int[] valueArray) throws Exception {
    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        VectorParam vectorParam = (VectorParam) getParamParam(displayName);
        if (vectorParam != null) {
          vectorParam.setValue(new IntVector(valueArray));
          paramHash.put(displayName,vectorParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  public int[] getParamIntArray(String displayName) throws Exception {

    try {
      VectorParam vectorParam = (VectorParam) getParamParam(displayName);
      IntVector tmpvector = (IntVector) vectorParam.getValue();
      // Copies each element through intAt into a new array, so a stored IntVector holding 1, 2, 3
      // gives a fresh int[3] of 1, 2, 3 that the caller can change without touching the parameter.
      int valueArray[] = new int[tmpvector.size()];
      for (int i = 0; i < tmpvector.size(); i++)
           valueArray[i]=tmpvector.intAt(i);
      return valueArray;
    }
    catch (Exception e) {
      throw e;
    }
  }
  public void addParam(String displayName, boolean value ) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    paramHash.put(displayName,new BooleanParam(displayName,value));
  }
  public void setParam(String displayName, boolean value) throws Exception {

    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        BooleanParam booleanParam = (BooleanParam) getParamParam(displayName);
        if (booleanParam != null) {
          booleanParam.setValue(value);
          paramHash.put(displayName,booleanParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  public boolean getParamBoolean(String displayName) throws Exception {

    try {
      BooleanParam booleanParam = (BooleanParam) getParamParam(displayName);
      return booleanParam.getValue();
    }
    catch (Exception e) {
      throw e;
    }
  }
  public void addParam(String displayName, double value ) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    paramHash.put(displayName,new DoubleParam(displayName,value));
  }
  public void setParam(String displayName, double value) throws Exception {
    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        DoubleParam doubleParam = (DoubleParam) getParamParam(displayName);
        if (doubleParam != null) {
          doubleParam.setValue(value);
          paramHash.put(displayName,doubleParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  public void setParamRange(String displayName, double low, double high) throws Exception {

    if (paramHash == null)
      messageException(displayName);
    else {
      ParamParam tmpParam = getParamParam(displayName);
      if (tmpParam != null && tmpParam instanceof DoubleParam)
        ((DoubleParam)tmpParam).setRange (low,high);
      else
        messageException(displayName);
    }
  }
  public double getParamDouble(String displayName) throws Exception {

    try {
      DoubleParam doubleParam = (DoubleParam) getParamParam(displayName);
      return doubleParam.getValue();
    }
    catch (Exception e) {
      throw e;
    }
  }
  public void addParam(String displayName, float value ) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    paramHash.put(displayName,new FloatParam(displayName,value));
  }
  public void setParam(String displayName, float value) throws Exception {
    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        FloatParam floatParam = (FloatParam) getParamParam(displayName);
        if (floatParam != null) {
          floatParam.setValue(value);
          paramHash.put(displayName,floatParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  public void setParamRange(String displayName, float low, float high) throws Exception {

    if (paramHash == null)
      messageException(displayName);
    else {
      ParamParam tmpParam = getParamParam(displayName);
      if (tmpParam != null && tmpParam instanceof FloatParam)
        ((FloatParam)tmpParam).setRange (low,high);
      else
        messageException(displayName);
    }
  }
  public float getParamFloat(String displayName) throws Exception {

    try {
      FloatParam floatParam = (FloatParam) getParamParam(displayName);
      return floatParam.getValue();
    }
    catch (Exception e) {
      throw e;
    }
  }
  public void addParam(String displayName, String value) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    paramHash.put(displayName,new StringParam(displayName,value));
  }
  public void addParam(String displayName, StringBuffer value) {
    // The buffer's current text is stored, so later edits to the StringBuffer do not reach the
    // parameter; a null buffer throws a NullPointerException.
    addParam(displayName, value.toString());
  }
  public void setParam(String displayName, String value) throws Exception {
    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        StringParam stringParam = (StringParam) getParamParam(displayName);
        if (stringParam != null) {
          stringParam.setValue(value);
          paramHash.put(displayName,stringParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  public void setParam(String displayName, StringBuffer value) throws Exception {
    setParam(displayName, value.toString());
  }
  public String getParamString(String displayName) throws Exception {

    try {
      StringParam stringParam = (StringParam) getParamParam(displayName);
      return stringParam.getValue();
    }
    catch (Exception e) {
      throw e;
    }
  }
  /**
   * Java picks the most specific overload, so String and StringBuffer arguments go to their own
   * overloads, while an Integer object, unlike an int, lands here as an ObjectParam.
   */
  public void addParam(String displayName, Object value) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    paramHash.put(displayName,new ObjectParam(displayName,value));
  }
  public void setParam(String displayName, Object value) throws Exception {
    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        ObjectParam objectParam = (ObjectParam) getParamParam(displayName);
        if (objectParam != null) {
          objectParam.setValue(value);
          paramHash.put(displayName,objectParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  public void addParam(String displayName, Vector vector, int index ) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    // The initial selection is vector.elementAt(index); an index outside 0 to size-1 throws from
    // Vector and nothing is added.
    paramHash.put(displayName, new ChoiceParam(displayName, vector, vector.elementAt(index)));
  }

  public void addParam(String displayName, Vector vector, int index, int displayType ) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    // Same as the three-argument form, with displayType handed to the ChoiceParam as well.
    paramHash.put(displayName,new ChoiceParam(displayName,vector,vector.elementAt(index),displayType));
  }
  
  public Object getParamChoice(String displayName) throws Exception {

    try {
      ChoiceParam choiceParam = (ChoiceParam) getParamParam(displayName);
      return choiceParam.getValue();
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * A Vector passed to addParam(String, Object) would be stored as an ObjectParam; this method
   * stores it as a VectorParam, which getParamVector and getParamObject expect.
   */
  public void addParamVector(String displayName, Vector vectorValue) {
    if (paramHash == null)
      paramHash = new Hashtable (11);

    paramHash.put(displayName,new VectorParam(displayName,vectorValue));

  }
  public void setParamVector(String displayName, Vector vectorValue) throws Exception {

    if (paramHash == null)
      messageException(displayName);
    else {
      try {
        VectorParam vectorParam = (VectorParam) getParamParam(displayName);
        if (vectorParam != null) {
          vectorParam.setValue(vectorValue);
          paramHash.put(displayName,vectorParam);
        }
        else
          messageException(displayName);
      }
      catch (Exception e) {
        throw e;
      }
    }
  }
  @SuppressWarnings("unchecked")
  public Vector getParamVector(String displayName) throws Exception {
    try {
      VectorParam vectorParam = (VectorParam) getParamParam(displayName);
      return (Vector) vectorParam.getValue();
    }
    catch (Exception e) {
      throw e;
    }
  }
  /**
   * Replaces each %name% pair with the named parameter's value string; with Width set to 8,
   * "w%Width%_x" becomes "w" + "8" + "_x", giving "w8_x", and a null input returns null.
   */
  String paramSubstitute (String s) {
	int begin = 0;
	int end;
	int start = 0;
    StringBuffer result = new StringBuffer("");
    if (s == null) {
      return null;
    }
	do {
      // No further '%' means the rest of the string is copied as is and the loop ends.
      start = s.indexOf('%',begin);
      if (start == -1) {
        result.append(s.substring(begin));
        break;
      }
      result.append(s.substring(begin, start));
      end = s.indexOf('%', start+1);
      // An opening '%' with no closing one is copied literally with the rest, so "a%b" stays
      // "a%b".
      if (end == -1) {
        result.append(s.substring(start));
        break;
      }
      //--Replace %name% with the value of the named parameter.
      try {
        // The text between the two '%' signs must be an exact parameter name; "%%" looks up an
        // empty name, which fails, posts a message and throws a RuntimeException.
        result.append(getParamParam(s.substring(start+1, end)).getValueString());
        begin = end + 1;
      }
      catch (Exception e) {
      	MessageManager.displayMessage(mikp + "parameterSubstitute", 1, "Parameter substitution failed for string <{0}>", s);
      	throw new RuntimeException();
      }
	} while (true);
    return result.toString();
  }
  /**
   * Substitutes each element in place and returns the same array; null entries stay null and a
   * null array is returned unchanged.
   */
  public String[] paramSubstitute (String[] s) {
	if (s != null) {
      for (int i = 0; i < s.length; i++) {
        s[i] = paramSubstitute(s[i]);
      }
      return s;
	}
	return s;
  }
  /**
   * Adds the value as a FileParam instead of a StringParam.
   */
  public void addParamFile(String displayName, String value)
  {
	if (paramHash == null)
	{
	  paramHash = new Hashtable(11);
	}

	// Same replace-on-duplicate rule as the addParam overloads, but the value is held as a
	// FileParam.
	paramHash.put(displayName, new FileParam(displayName,value));
  }

  public void setQuietMode (boolean val) {
    // Quiet mode suppresses only the internal message in messageException; the exception is still
    // thrown, and other messages are unaffected.
    quietMode = val;
  }

  /**********
   * This should post an internal error and then throw an exception.
   * The error message can be suppressed by setQuietMode().
   **********************************************************************/
  private boolean quietMode = false;
  /**
   * Throws on every call, so each caller branch that reaches it ends there; the plain Exception
   * carries no message text.
   */
  private void messageException(String displayName) throws Exception {
    if (!quietMode)
      MessageManager.internalMsg("ParametricSim {0}: invalid parameter \"{1}\" encountered.", getHierName(), displayName);
    Exception e = new Exception();
    throw e;
  }

  public static void testEDIF
  (ParametricSim parasim, String outFileName, boolean dox4k, String argv[]) {
    // With a file name in argv[0], its properties are loaded and applied, and any load failure or
    // checkParams message is printed and stops the run before implementation.
    if (argv != null && argv.length > 0) {
      System.out.println("Trying to read properties list.");
      try {
        Properties paramValues = new Properties ();
        paramValues.load(new FileInputStream(argv[0]));
        String errorMsg = parasim.setParams(paramValues);
        if (errorMsg != null){
          System.out.print("Errors Found:");
          System.out.println(errorMsg);
          return;
        }
      }
      catch (Exception e) {
        System.out.println("Could not read parameter values from file: " + argv[0]);
        System.out.println(e.toString());
        return;
      }
    }
    else {
      System.out.println("No properties list, using defaults.");
      // Without a file, the current values make a round trip through getParams and setParams,
      // which clears the changed flags and runs checkParams, but the returned message is not
      // looked at.
      parasim.setParams(parasim.getParams());
    }

    // Family.X4KE is used when dox4k is true, otherwise Family.VIRTEX, and only in that second
    // case is the Output family set to 1.
    String devfamily = Family.X4KE;
    if (!dox4k) devfamily = Family.VIRTEX;

    parasim.implement (devfamily, 0, 0, null);
    Output output = new Output(outFileName);
    if (!dox4k)
      output.setOutputFamily(1);
    // DRC is switched on before the EDIF write, and the output files are closed only after it
    // finishes.
    output.doDRC(true);
    output.doEDIF(parasim, true);
    output.closefiles();
  }

  /**
   *  CUSTOMIZER SUPPORT
   **********/
  public static final String INSTANCENAME    = "InstanceName";// Component Name parameter.

  /**
   *  Override to keep the Sim name and the instance name parameter in sync.
   **********/
  public void setName(String name) {
    // The Sim name is set first, then the InstanceName parameter; a missing parameter posts a
    // display message instead of throwing, after the internal message from messageException unless
    // quiet mode is on.
    super.setName(name);
    ParamParam tmpParam = null;
    try {
      tmpParam = getParamParam (INSTANCENAME);
    }
    catch (Exception e) {
      nameNotFoundMsg ();
    }
    if (tmpParam != null)
      try {
        tmpParam.setValueString (name);
      }
      catch (Exception e) {
        MessageManager.displayMessage(mikp + "msgId0" , 1,"Unable to set value in Component Name parameter.");
      }
  }

  /**
   *  Override to return the instance name parameter value.
   **********/
  public String getName() {
    ParamParam tmpParam = null;
    try {
      tmpParam = getParamParam (INSTANCENAME);
    }
    catch (Exception e) {
      nameNotFoundMsg ();
    }
    String paramName = null;
    if (tmpParam != null) {
      paramName = tmpParam.getValueString();
      // The parameter value wins: after setParams(Vector) puts in an InstanceName object holding
      // "U2", getName copies "U2" into the Sim name and returns it.
      if (! paramName.equals(super.getName()))
        super.setName (paramName);
    }
    return super.getName();
  }

  /**
   *  This should never happen.
   **********/
  private void nameNotFoundMsg () {
    // Called by setName and getName when the InstanceName lookup throws, and it reports the
    // problem through a display message rather than an exception.
    MessageManager.displayMessage(mikp + "msgId1", 1,"Component Name parameter not found.");
  }

  /**
  * Hashtable that has all the parameters for this simulator
  */
  Hashtable paramHash;
}

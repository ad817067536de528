package com.ellarel.sim.dialog;

/**
 * Class CoreSystemConfig
 * 
 * Holds the system configuration parameters of a core
 * together with flags telling whether each of them
 * is editable.
 * 
 */

public class CoreSystemConfig {

    // The class attributes
	private String baseAddr        = null;
	private String highAddr        = null;
	private int    interruptID     = 0;
	private int    deviceID        = 0;
	private int    masterPriority  = 0;
	private boolean masterAttach    = false;
	  	
	  	// The accessor flags for the attributes to
	  	// determine if the values are editable
	private boolean baseAddrEditable = false;
	private boolean highAddrEditable  = false;
	private boolean interruptIDEditable = false;
	private boolean deviceIDEditable = false;
	private boolean masterPriorityEditable = false;
	private boolean masterAttachEditable = false;	

	  // ----------------------------------------------
	  // Constant String Definitions
	  // ----------------------------------------------
	  // The following definitions are used to reference
	  // the attributes of the system configuration when getting
	  // or setting values in this class.    
	public static final String BASE_ADDRESS     = "base_address";  
	public static final String HIGH_ADDRESS     = "high_address";  
	public static final String INTERRUPT_ID     = "interrupt_id";	
	public static final String DEVICE_ID        = "device_id";
	public static final String MASTER_PRIORITY  = "master_priority";
	public static final String MASTER_ATTACH    = "master_attach";

	  /**
	   * Default constructor
	   */
	  public CoreSystemConfig() {
	    
	  }
	  
	  /**
	   * Basic constructor
	   */
	  public CoreSystemConfig(final String base,
	                          final String end,
	                          final int    iid,
	                          final int    did,
	                          final int    priority,
	                          final boolean type) {
	    baseAddr        = base;
	    highAddr        = end;
	    interruptID     = iid;
	    deviceID        = did;
	    masterPriority  = priority;
	    masterAttach    = type;
	  }	
	  

	  /**
	   * getParameter method
	   * 
	   * The getParameter method accepts a String that corresponds
	   * to one of the constants defined in this class and then
	   * returns the appropriate parameter value as a String to 
	   * the user.
	   * 
	   * @param paramName A String containing the parameter name, must be
	   *                  equal to one of the constants define in 
	   *                  this class.
	   * @return String The String of the parameter retrieved 
	   *                based on the parameter name, or null if
	   *                the name is unknown
	   */
	   public String getParameter(String paramName) {

		  // Check for good data into method	      
		  if ((paramName == null) || (paramName.length() == 0)) 
		    return null;
		  
		  if (paramName.equalsIgnoreCase(BASE_ADDRESS))
		    return baseAddr;
		  
		  if (paramName.equalsIgnoreCase(HIGH_ADDRESS))
		    return highAddr;

		  if (paramName.equalsIgnoreCase(INTERRUPT_ID))
			return   Integer.toString(interruptID);
		  
		  if (paramName.equalsIgnoreCase(DEVICE_ID))
			return  Integer.toString(deviceID);
		  
		  if (paramName.equalsIgnoreCase(MASTER_PRIORITY))
			return   Integer.toString(masterPriority);
		  
		  if (paramName.equalsIgnoreCase(MASTER_ATTACH))
			return   (new Boolean(masterAttach)).toString();
		  
		  return null;
	   }

	   /**
	    * getParamString method
	    * 
	    * The getParamString method accepts a String that corresponds
	    * to one of the constants defined in this class and then
	    * returns the appropriate parameter value to the user.
	    * The parameter returned is a String Type Only (no toString Method)
	    * 
	    * @param paramName A String containing the parameter name, must be
	    *                  equal to one of the constants define in 
	    *                  this class.
	    * @return String The String of the parameter retrieved 
	    *                based on the parameter name, or null if
	    *                the name is unknown
	    */
	    public String getParamString(String paramName) {

	       // Check for good data into method	      
	   if ((paramName == null) || (paramName.length() == 0)) 
	     return null;
	   
	   if (paramName.equalsIgnoreCase(BASE_ADDRESS))
	     return baseAddr;
	   
	   if (paramName.equalsIgnoreCase(HIGH_ADDRESS))
	     return highAddr;

	   return null;  
	 }

	 /**
	  * getParamInt method
	  * 
	  * The getParamInt method accepts a String that corresponds
	  * to one of the constants defined in this class and then
	  * returns the appropriate parameter value to the user.
	  * The parameter returned is an Integer Type Only (no toString Method)
	  * 
	  * @param paramName A String containing the parameter name, must be
	  *                  equal to one of the constants define in 
	  *                  this class.
	  * @return int The integer of the parameter retrieved 
	  *                based on the parameter name, or -1 if
	  *                the name is unknown
	  */
	  public int getParamInt(String paramName) {

	     // Check for good data into method	      
	 if ((paramName == null) || (paramName.length() == 0)) 
	   return -1;
	 
	 if (paramName.equalsIgnoreCase(INTERRUPT_ID))
	    return interruptID;
	 
	 if (paramName.equalsIgnoreCase(DEVICE_ID))
	    return deviceID;
	 
	 if (paramName.equalsIgnoreCase(MASTER_PRIORITY))
	   return masterPriority;

	 return -1;  
	}

     /**
      * getParamBoolean method
      * 
      * The getParamBoolean method accepts a String that corresponds
      * to one of the constants defined in this class and then
      * returns the appropriate parameter value to the user.
      * The parameter returned is a Boolean Type Only (no toString Method)
      * 
      * @param paramName A String containing the parameter name, must be
      *                  equal to one of the constants define in 
      *                  this class.
      * @return boolean The boolean of the parameter retrieved 
      *                 based on the parameter name, or false if
      *                 the name is unknown
      */
	public boolean getParamBoolean(String paramName) {

		// Check for good data into method	      
	    if ((paramName == null) || (paramName.length() == 0)) 
	      return false;

	    if (paramName.equalsIgnoreCase(MASTER_ATTACH))
		   return   masterAttach;	    

	    return false;  
	}

	 /**
	  * setParameter method
	  * 
	  * The setParameter requires a String that corresponds
	  * to one of the constants defined in this class and than 
	  * sets the value for this string is the value specified 
	  * by the String parameter.
	  * 
	  * For numeric values, the String parameter should
	  * be expressed as a numeral.
	  * 
	  * For Booleans, the String parameter should be "true" or "false".
	  * 
	  * @param paramName A String containing the parameter name, must be
	  *                   equal to one of the constants define in 
	  *                   this class.
	  * @param value      The String value for the desired attribute
	  * @return boolean   True if set value correctly, false otherwise.
	  */
	public boolean setParameter(String paramName,
	                            String value) {

		// Check for good data into method	      
	   if ((paramName == null) || (paramName.length() == 0)) 
	       return false;

	   // A non-numeric value for a numeric parameter makes parseInt throw, so the method returns
	   // false and the old value is kept. For MASTER_ATTACH, any text other than "true" (ignoring
	   // case), including null, stores false and still returns true. The address parameters accept
	   // null.
	   try {
	       if (paramName.equalsIgnoreCase(BASE_ADDRESS))
	         baseAddr = value;
	       else if (paramName.equalsIgnoreCase(HIGH_ADDRESS))
	         highAddr = value;
	       else if (paramName.equalsIgnoreCase(INTERRUPT_ID))
	         interruptID = Integer.parseInt(value);
	       else if (paramName.equalsIgnoreCase(DEVICE_ID))
	         deviceID = Integer.parseInt(value);
	       else if (paramName.equalsIgnoreCase(MASTER_PRIORITY))
	         masterPriority = Integer.parseInt(value);
	    	else if (paramName.equalsIgnoreCase(MASTER_ATTACH))
		        masterAttach = Boolean.valueOf(value).booleanValue();
	       else
	         return false;
	} catch (Exception e) {
	   return false;
	 }
	 return true;
	}

   /**
    * isEditable method
    * 
    * The isEditable requires a String that corresponds
    * to one of the constants defined in this class and than 
    * returns the value of the parameter editing state.
    * 
    * @param paramName A String containing the parameter name, must be
    *                    equal to one of the constants define in 
    *                    this class.
    * @return boolean   True if attribute is editable; 
    *                   false if attribute is not editable
    */
	public boolean isEditable(String paramName) {

		// Check for good data into method	      
	    if ((paramName == null) || (paramName.length() == 0)) 
	       return false;
	    
	    if (paramName.equalsIgnoreCase(BASE_ADDRESS))
		  return baseAddrEditable;
		  else if (paramName.equalsIgnoreCase(HIGH_ADDRESS))
		  return highAddrEditable;
		  else if (paramName.equalsIgnoreCase(INTERRUPT_ID))
		  return interruptIDEditable;
		  else if (paramName.equalsIgnoreCase(DEVICE_ID))
		  return deviceIDEditable;
		  else if (paramName.equalsIgnoreCase(MASTER_PRIORITY))
		  return masterPriorityEditable;
		  else if (paramName.equalsIgnoreCase(MASTER_ATTACH))
		  return masterAttachEditable;
		  else
		  return false;
	}

   /**
    * setEditable method
    * 
    * The setEditable requires a String that corresponds
    * to one of the constants defined in this class and than
    * sets the editing state of the specified parameter.  
    * 
    * The value is a boolean: true means editable; false means non-editable.
    * 
    * @param paramName A String containing the parameter name, must be
    *                    equal to one of the constants define in 
    *                    this class.
    * @param value        The boolean for the desired editing state
    * @return boolean   True if set value correctly, false otherwise.
    */
	public boolean setEditable(String  paramName,
	                           boolean value ) {

		// Check for good data into method	      
	    if ((paramName == null) || (paramName.length() == 0)) 
	       return false;

	    if (paramName.equalsIgnoreCase(BASE_ADDRESS))
	       baseAddrEditable = value;
	    else if (paramName.equalsIgnoreCase(HIGH_ADDRESS))
	       highAddrEditable = value;
	    else if (paramName.equalsIgnoreCase(INTERRUPT_ID))
	       interruptIDEditable = value;
	    else if (paramName.equalsIgnoreCase(DEVICE_ID))
	       deviceIDEditable = value;
	    else if (paramName.equalsIgnoreCase(MASTER_PRIORITY))
	      masterPriorityEditable = value;
	    else if (paramName.equalsIgnoreCase(MASTER_ATTACH))
	      masterAttachEditable = value;
	    else
	      return false;

	    // Returns true whenever the name is known. Nothing here prevents a non-editable value from
	    // being changed through setParameter().
	    return true; 		  
	}

}

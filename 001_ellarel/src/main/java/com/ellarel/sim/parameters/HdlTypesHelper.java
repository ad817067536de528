package com.ellarel.sim.parameters;

/**
 * Helper class providing an interface to HDL simulation for container objects.
 */

public class HdlTypesHelper {
 /**
  * Assigns to data object from (potentially complex) string. 
  * @param data The object to assign to
  * @param srcStr The String to assign from
  * @return <CODE>true</CODE> if successful, <CODE>false</CODE> otherwise.
  */
  protected boolean assign(Object data, String srcStr) {
    // The base helper assigns nothing. Subclasses override this to parse srcStr into data.
    return false;
  }

  /**
   * Gets HDL type name
   * @param data Object to find type of
   * @return String describing type
   */
   protected String getTypeName(Object data) {
     // The base helper returns null, meaning no type name is known.
     return null;
   }

  /**
   * Gets VHDL initialization String to assign to data
   * @param data Object to get the initialization String for
   * @return VHDL initialization String
   */
   protected String getVhdlInitString(Object data) {
     return null;
   }

   /**
     * Gets Verilog initialization String to assign to data
     * @param data Object to get the initialization String for
     * @return Verilog initialization String
     */
    protected String getVerilogInitString(Object data) {
      return null;
    }

  /**
   * Gets the ranges for the data object.
     * @param data Object to find ranges of
     * @return Range data
     */
   protected int[][] getRangeData(Object data) {
     // The base helper returns null. Subclasses supply the per-dimension ranges that
     // getRangeDirection() describes.
     return null;
   }

  /**
   * Gets the ranges directions for the data object.
     * @param data Object to find ranges directions of
     * @return Array of range directions
     * @see #getRangeData(Object)
     */
   protected boolean[] getRangeDirection(Object data) {
     return null;
   }

  ////////////////////////////////////////////////////////////////////////////

  /**
   * Assigns to data object from (potentially complex) string.
     * @param dataObj Object to assign to
     * @param srcStr String to assign from
     * @return <CODE>true</CODE> if successful, <CODE>false</CODE> otherwise or if the object has no helper.
     */
   public static final boolean Assign(Object dataObj, String srcStr) {
     // The static forms accept any object. They return false or null when the object is null or
     // has no helper, instead of throwing.
     HdlTypesHelper helper = getHelper(dataObj);
     // Only a null helper is guarded here; the helper's own assign decides the rest.
     return (null == helper) ? false : helper.assign(dataObj, srcStr);
   }

  /**
   * Gets HDL type name
   * @param dataObj Object to find type of
   * @return String describing type
   */
   public static final String GetTypeName(Object dataObj) {
     HdlTypesHelper helper = getHelper(dataObj);
     return (null == helper) ? null : helper.getTypeName(dataObj);
   }

  /**
   * Gets VHDL initialization String to assign to data
   * @param dataObj Object to get the initialization String for
   * @return VHDL initialization String
   */
   public static final String GetVhdlInitString(Object dataObj) {
     HdlTypesHelper helper = getHelper(dataObj);
     return (null == helper) ? null : helper.getVhdlInitString(dataObj);
   }

   /**
     * Gets Verilog initialization String to assign to data
     * @param dataObj Object to get the initialization String for
     * @return Verilog initialization String
     */
    public static final String GetVerilogInitString(Object dataObj) {
      HdlTypesHelper helper = getHelper(dataObj);
      return (null == helper) ? null : helper.getVerilogInitString(dataObj);
    }

  /**
   * Gets the ranges for the data object.
     * @param dataObj Object to find ranges of
     * @return Range data
     */
   public static final int[][] GetRangeData(Object dataObj) {
     HdlTypesHelper helper = getHelper(dataObj);
     return (null == helper) ? null : helper.getRangeData(dataObj);
   }

  /**
   * Gets the ranges directions for the data object.
     * @param dataObj Object to find ranges directions of
     * @return Array of range directions
     * @see #getRangeData(Object)
     */
   public static final boolean[] GetRangeDirection(Object dataObj) {
     HdlTypesHelper helper = getHelper(dataObj);
     return (null == helper) ? null : helper.getRangeDirection(dataObj);
   }

  ////////////////////////////////////////////////////////////////////////////

  /**
   * Gets HdlTypesHelper.
     * @param dataObj Object to find Helper for
     * @return Helper, or <CODE>null</CODE> if the object has none
     * @see HasHdlTypesHelper
     */
   public static final HdlTypesHelper getHelper(Object dataObj) {
     // Null and objects that are not containers both yield null, so callers only need one check.
     if (null == dataObj) {
       return null;
     }
     if (!(dataObj instanceof HasHdlTypesHelper)) {
       return null;
     }
     HasHdlTypesHelper has = (HasHdlTypesHelper) dataObj;
     return has.getHelper();
   }
}

package com.ellarel.chipscope.coremanager.iostandard;

/**
 * Convenience wrapper for a CSV record in the IO Standard Data file
 */
public class IOStandardRecord extends CSVRecord {
  
  /** IOStandard Constants */
  public static final String ENCODING = "ENCODING";
  /**
   * These values are column names in the data file header and the names used in filter
   * expressions; renaming one breaks both the lookups and the expressions built in
   * IOStandardManager.
   */
  public static final String IOSTANDARD = "IOSTANDARD";
  public static final String ENDPOINTTYPE = "ENDPOINT";
  public static final String SLEWRATE = "SLEW";
  public static final String OUTPUTDRIVE = "DRIVE";
  public static final String OUTPUTVCCO = "VCCO";
  public static final String IOSTDDEFAULT = "IOSTDDEFAULT";
  
  /**
   * These are family column names; Virtex2P also serves Virtex4 through the family alias in
   * IOStandardManager.
   */
  public static final String SPARTAN2 = "Spartan2";
  public static final String SPARTAN2E = "Spartan2E";
  public static final String SPARTAN3 = "Spartan3";
  public static final String VIRTEX= "Virtex";
  public static final String VIRTEXE = "VirtexE";
  public static final String VIRTEX2 = "Virtex2";
  public static final String VIRTEX2P = "Virtex2P";
  
  /**
   * The wrapped record supplies all field values; this object's own inherited state is not read by
   * the getters shown.
   */
  protected CSVRecord record = null;

  
  /**
   * Creates a new instance of IOStandardRecord through a raw CSVRecord instance
   */
  public IOStandardRecord( CSVRecord record ) {
    this.record = record;
  }

  /**
   * Gets the number of fields in this record
   * @return The number of fields in this record
   */
  public int getFieldCount() {
    if (record != null) {
      return record.getFieldCount();
    } else {
      return 0;
    }
  }

  /**
   * Gets the fields in this record
   * @return The fields in this record
   */
  public String[] getRecord() {
    if (record != null) {
      return record.getRecord();
    } else {
      return null;
    }
  }

  /**
   * Gets the header
   * @return The header
   */
  public CSVHeader getHeader() {
    if (record != null) {
      return record.getHeader();
    } else {
      return null;
    }
  }

  /**
   * Gets a field by its name
   * @param fieldName The name of the field to get
   * @return The field value (empty if there is no wrapped record)
   */
  public String getField(String fieldName) {
    if (record != null) {
      return record.getField(fieldName);
    } else {
      // Without a wrapped record every field reads as "", so such a record never matches a
      // non-empty filter value.
      return "";
    }
  }

  /**
   * Gets a field by its index
   * @param index The zero-based index of the field to get
   * @return The field value (empty if there is no wrapped record)
   */
  public String getField(int index) {
    if (record != null) {
      return record.getField(index);
    } else {
      return "";
    }
  }
  
  /**
   * Checks to see if this record is enabled (always true for now)
   */
  public boolean isEnabled() {
    // Every record counts as enabled.
    return true;
  }
  
  /**
   * Checks to see if this record is default (IOSTDDEFAULT field equals "default")
   */
  public boolean isDefault() {
    String s = getField(IOSTDDEFAULT);
    // Case-insensitive, so "Default" and "DEFAULT" also count.
    if ("default".equalsIgnoreCase(s)) {
      return true;
    } else {
      return false;
    }
  }
  
  public String getIOStandard() {
    return getField(IOSTANDARD);
  }
  
  /**
   * Get the encoding setting
   */
  public String getEncoding() {
    return getField(IOStandardRecord.ENCODING);
  }
  
 
  public String getEndpointType() {
    return getField(ENDPOINTTYPE);
  }
  
  public String getSlewRate() {
    return getField(SLEWRATE);
  }
  
  public String getOutputDrive() {
    return getField(OUTPUTDRIVE);
  }
  
  public String getOutputVCCO() {
    return getField(OUTPUTVCCO);
  }

}

package com.ellarel.chipscope.coremanager.iostandard;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Manages all of the IO Standard configuration records
 */
public class IOStandardManager  {
  
  /** Location of the IOStandard Data file */
  public static final String IOSTDFILENAME =
  "data"+File.separator+"iostandards.csv";
  
  /** Singleton instance of the IO Standard Manager */
  private static IOStandardManager instance = null;
  
  /** ArrayList of all of the records in the IO Standard Data file */
  private ArrayList recordSet = new ArrayList();
  
  /** CSVHeader object */
  private CSVHeader header = null;
  
  /** Simple cache of the filtered record lists, keyed by value expression */
  private Hashtable exprCache = new Hashtable();
  
  private String[] ENDPOINTTYPES = { 
			"SINGLE-ENDED", 
			"DIFFERENTIAL" 
			};
    
  /**
   * Returns the singleton instance of IOStandardManager
   * @return IOStandardManager - The singleton instance of the IOStandardManager
   */
  public synchronized static IOStandardManager getInstance() {
    // Lazily created on first call; the method is synchronized so concurrent first callers cannot
    // build two managers and read the data file twice.
    if (instance == null ) {
      instance = new IOStandardManager();
    }
    return instance;
  }
  
  
  /**
   * Creates a new instance of IOStandardManager
   */
  private IOStandardManager() {
    // A missing or unreadable data file is only printed, so the manager still exists with an empty
    // record set and every query returns empty results, "" or 0.
    try {
      init();
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }
  
  /**
   * Gets the header of the IO Standard Data file
   * @return CSVHeader - The header of the IO Standard Data file
   */
  private CSVHeader getHeader() {
    return header;
  }
  
  /**
   * Initialize the IO Standard Manager
   */
  private void init() throws FileNotFoundException {
    // The path is relative, so it resolves against the process working directory, not the class
    // location.
    BufferedReader r = new BufferedReader(new FileReader(IOSTDFILENAME));
    CSVTokenizer tokenizer = new CSVTokenizer(r, true);	// the file has a header
    header = tokenizer.getHeader();
    Iterator it = tokenizer.getRecordSet().iterator();
    CSVRecord rec = null;
    // Clearing first means a repeated init replaces the records instead of appending duplicates.
    recordSet.clear();
    while (it.hasNext()) {
      rec = (CSVRecord)it.next();
      IOStandardRecord iostdrec = new IOStandardRecord(rec);
      recordSet.add(iostdrec);
    }
  }
  
  /**
   * Returns a List of those IOStandardRecords from the IO Standard Data
   * file that satisfy the input value expression
   * @param vexpr The value expression
   * @return List
   */
  private List getRecordSet(String vexpr) {
    List recs = null;
    // Results are cached by the exact expression text, so two expressions that differ only in
    // spacing or case are filtered and stored separately.
    recs = (List)exprCache.get(vexpr);
    if (recs == null) {
	// A failed filter returns a fresh empty list that is not cached, so the same bad expression is
	// filtered and its stack trace printed again on every call.
	IOStandardFilter filter = new IOStandardFilter(vexpr);
	try {
	  recs = filter.filter(recordSet);
	  exprCache.put(vexpr, recs);
	} catch (Exception e) {
	  recs = new ArrayList();
	  e.printStackTrace();
	}
    }
    return recs;
  }
  
  public int getEncoding(String iostandard, String endpointType,
                                String slewRate, String outputDrive)
  {
      int encoding = 0;
      // The empty expression is passed to the filter like any other and its result is cached under
      // "".
      List ioStandardRecords = getRecordSet("");
      for (Iterator iter = ioStandardRecords.iterator(); iter.hasNext();)
      {
          IOStandardRecord rec = (IOStandardRecord) iter.next();
          // All four fields are compared ignoring case, and the first matching row wins; a null
          // argument throws here.
          if (iostandard.equalsIgnoreCase(rec.getIOStandard()) &&
              endpointType.equalsIgnoreCase(rec.getEndpointType()) &&
              slewRate.equalsIgnoreCase(rec.getSlewRate()) &&
              outputDrive.equalsIgnoreCase(rec.getOutputDrive()))
          {
              try {
                  // A matching row whose encoding is blank or not a number yields 0, the same
                  // value as no match at all.
                  encoding = Integer.parseInt(rec.getEncoding());
              } catch (Exception e){
                  encoding = 0;
              }
              break;
          }
      }
      return encoding;
  } 
  
   /**
    * Returns the quoted family name known by the IOStandardManager, which is
    * different from the given family string in the case of Virtex4.
    */
   
   private static String getFamilyAlias(String family)
   {
    String fam = family;
    // Virtex4 is looked up under the Virtex2P column, so both families share the same rows.
    if (family.equalsIgnoreCase("Virtex4"))
       fam = IOStandardRecord.VIRTEX2P;
    
    // The name is quoted so that names containing spaces stay one column reference in the
    // expression, e.g. "qpro virtex hi-rel".
    return "\""+fam+"\"";
   }
   
  /**
   * Returns a List of IOStandardRecords whose endpoint type value matches the endpointType
   */
  private List getIOStandardRecs(String targetFamily, String endpointType) {
    List recs = null;
    // A family column of "yes" or "default" both count as supported; "default" additionally marks
    // the family's default row.
    String fam = getFamilyAlias(targetFamily) + "=yes or " + getFamilyAlias(targetFamily)+"=default"; 
    String ept = IOStandardRecord.ENDPOINTTYPE+"="+endpointType;
    
    // filter out the 'UNKNOWN' IOStandard
    String unknown = "not "+IOStandardRecord.IOSTANDARD+"="+"UNKNOWN";
    
    // Only this query drops the UNKNOWN standard; the drive, slew and default queries do not.
    String expr = fam+" and "+ept+" and "+unknown;
    recs = getRecordSet(expr);
    return recs;
  }
  
  /**
   * Returns an array of IOStandard names from the IO Standard Data file
   * that are valid on the given family.  The IOStandard names will not be
   * repeated in this list even though they may seem to be different because of
   * other details like endpoint type, slew-rate, or output drive
   * @param family The String representing the FPGA Family
   * @return String[] An array of valid IOStandards on the given family
   */
  public String[] getIOStandards(String family, String endpointType) {
    String[] stds;
    List strecs = getIOStandardRecs(family, endpointType);
    Vector v = new Vector();
    Iterator it = strecs.iterator();
    while (it.hasNext()) {
      IOStandardRecord rec = (IOStandardRecord)it.next();
      String str = rec.getIOStandard();
      // Names are kept in first-seen file order, and a name is skipped once present, e.g. three
      // LVTTL rows with different drives give one LVTTL entry.
      if (v.contains(str) == false) {
	v.add(str);
      }
    }
    stds = (String[])v.toArray(new String[0]);
    return stds;
  }
  
  /**
   * Returns the IOStandardRecords from the IO Standard Data file that are
   * valid on the given family for the given endpoint type and IO Standard.
   * @param targetFamily The String representing the FPGA Family
   * @param endpointType The endpoint type
   * @param iostd The string representing the IOStandard
   * @return List The matching records
   */
  private List getOutputDriveRecs(String targetFamily, String endpointType, String iostd) {
    List recs = null;
    String fam = getFamilyAlias(targetFamily) + "=yes or " + getFamilyAlias(targetFamily)+"=default"; 
    String ept = IOStandardRecord.ENDPOINTTYPE+"="+endpointType;
    String iosv = IOStandardRecord.IOSTANDARD+"="+iostd;
    String expr = fam+" and "+ept+" and "+iosv;
    recs = getRecordSet(expr);
    return recs;
  }
  
  /**
   * Returns each distinct drive for the standard, in file order; the cell editor offers these in
   * its drive column.
   */
  public String[] getOutputDrives(String family, String endpointType, String iostd) {
    String[] drives;
    List orecs = getOutputDriveRecs(family, endpointType, iostd);
    Vector v = new Vector();
    Iterator it = orecs.iterator();
    while (it.hasNext()) {
      IOStandardRecord rec = (IOStandardRecord)it.next();
      String str = rec.getOutputDrive();
      if (v.contains(str) == false) {
	v.add(str);
      }
    }
    drives = (String[])v.toArray(new String[0]);
    return drives;
  }
  
  private List getSlewRateRecs(String targetFamily, String endpointType, String iostd, String outputDrive) {
    List recs = null;
    String fam = getFamilyAlias(targetFamily) + "=yes or " + getFamilyAlias(targetFamily)+"=default"; 
    String ept = IOStandardRecord.ENDPOINTTYPE+"="+endpointType;
    String iosv = IOStandardRecord.IOSTANDARD+"="+iostd;
    String drive = IOStandardRecord.OUTPUTDRIVE+"="+outputDrive;
    String expr = fam+" and "+ept+" and "+iosv+" and "+drive;
    recs = getRecordSet(expr);
    return recs;
  }
  
  /**
   * Returns each distinct slew rate for the standard and drive, in file order.
   */
  public String[] getSlewRates(String family, String endpointType, String iostd, String outputDrive) {
    String[] slews;
    List orecs = getSlewRateRecs(family, endpointType, iostd, outputDrive);
    Vector v = new Vector();
    Iterator it = orecs.iterator();
    while (it.hasNext()) {
      IOStandardRecord rec = (IOStandardRecord)it.next();
      String str = rec.getSlewRate();
      if (v.contains(str) == false) {
	v.add(str);
      }
    }
    slews = (String[])v.toArray(new String[0]);
    return slews;
  }
  
  /**
   * Filters on the standard alone, regardless of family or endpoint type; returns "" when nothing
   * matches.
   */
  public String getOutputVCCO(String iostd) {
    String vcco = "";
    List recs = null;
    String pin = IOStandardRecord.IOSTANDARD+"="+iostd;
    String expr = pin;
    recs = getRecordSet(expr);
    // only the first matching row is used
    if (recs.size() > 0) {
      IOStandardRecord rec = (IOStandardRecord)recs.get(0);
      vcco = rec.getOutputVCCO();
    }
    return vcco;
  }
  
  private List getDefaultIOStandardRecs(String targetFamily, String endpointType) {
    List recs = null;
    // Unlike the other queries, only "default" is accepted here, so a family marked only "yes" has
    // no default standard.
    String fam = getFamilyAlias(targetFamily) + "=default"; 
    String ept = IOStandardRecord.ENDPOINTTYPE+"="+endpointType;
    String def = fam+" and "+ept;
    recs = getRecordSet(def);
    return recs;
  }
  
  /**
   * Returns "" when the family has no default row for the endpoint type.
   */
  public String getDefaultIOStandard(String family, String endpointType) {
    String iostd = "";
    List recs = getDefaultIOStandardRecs(family, endpointType);
    if (recs.size() > 0) {
      IOStandardRecord irec = (IOStandardRecord)recs.get(0);
      iostd = irec.getIOStandard();
    }
    return iostd;
  }
  
  private List getDefaultOutputDriveRecs(String targetFamily, String endpointType, String iostd) {
    List recs = null;
    String fam = getFamilyAlias(targetFamily) + "=yes or " + getFamilyAlias(targetFamily)+"=default"; 
    String ept = IOStandardRecord.ENDPOINTTYPE+"="+endpointType;
    String iosv = IOStandardRecord.IOSTANDARD+"="+iostd;
    // A matching row must also have its IOSTDDEFAULT column set to "default"; the first such row
    // supplies the drive.
    String def = IOStandardRecord.IOSTDDEFAULT+"="+"default";
    String expr = fam+" and "+ept+" and "+iosv+" and "+def;
    recs = getRecordSet(expr);
    return recs;
  }
  
  public String getDefaultOutputDrive(String family, String endpointType, String iostd) {
    String drive = "";
    List recs = getDefaultOutputDriveRecs(family, endpointType, iostd);
    if (recs.size() > 0) {
      IOStandardRecord irec = (IOStandardRecord)recs.get(0);
      drive = irec.getOutputDrive();
    }
    return drive;
  }
  
  /**
   * The outputDrive argument is not used in the lookup.
   */
  private List getDefaultSlewRateRecs(String targetFamily, String endpointType, String iostd, String outputDrive) {
    // the default slew rate comes from the same default record as the output drive
    return getDefaultOutputDriveRecs(targetFamily, endpointType, iostd);
  }
  
  public String getDefaultSlewRate(String family, String endpointType, String iostd, String outputDrive) {
    String slew = "";
    List recs = getDefaultSlewRateRecs(family, endpointType, iostd, outputDrive);
    if (recs.size() > 0) {
      IOStandardRecord irec = (IOStandardRecord)recs.get(0);
      slew = irec.getSlewRate();
    }
    return slew;
  }
  
  private int indexOf(String[] strs, String str) {
    int idx = -1;
    for (int i = 0; i < strs.length; i++) {
      // Comparison is exact and case-sensitive, unlike the case-insensitive match in getEncoding;
      // a null str throws here.
      if (str.equals(strs[i])) {
	idx = i;
	break;
      }
    }
    return idx;
  }
  
  /**
   * True only if iostd exactly matches one of the names listed for the family and endpoint type.
   */
  public boolean isValidIOStandard(String family, String endpointType, String iostd) {
    String[] iostds = getIOStandards(family, endpointType);
    int idx = indexOf(iostds, iostd);
    if (idx == -1) {
      return false;
    } else {
      return true;
    }
  }
  
  public boolean isValidOutputDrive(String family, String endpointType, String iostd, String drive) {
    String[] drives = getOutputDrives(family, endpointType, iostd);
    int idx = indexOf(drives, drive);
    if (idx == -1) {
      return false;
    } else {
      return true;
    }
  }
  
  public boolean isValidSlewRate(String family, String endpointType, String iostd, String drive, String slew) {
    String[] slews = getSlewRates(family, endpointType, iostd, drive);
    int idx = indexOf(slews, slew);
    if (idx == -1) {
      return false;
    } else {
      return true;
    }
  }
  
  /**
   * Returns a List of IOStandardRecords whose family value indicates they are supported
   */
  private List getEndpointTypeRecs(String targetFamily) {
    List recs = null;
    // Same family test as the other queries, with no endpoint or standard filter, so every
    // supported row contributes its endpoint type.
    String fam = getFamilyAlias(targetFamily) + "=yes or " + getFamilyAlias(targetFamily)+"=default"; 
    
    recs = getRecordSet(fam);
    return recs;
  }
  
  /**
   * Returns an array of EndpointType names from the IO Standard Data file
   * that are valid on the given family.  The EndpointType names will not be
   * repeated in this list even though they may seem to be different because of
   * other details like IO standard, slew-rate, or output drive
   * @param family The String representing the FPGA Family
   * @return String[] An array of valid EndpointTypes on the given family
   */
  public String[] getEndpointTypes(String family) {
    String[] eptypes;
    List eptrecs = getEndpointTypeRecs(family);
    Vector v = new Vector();
    Iterator it = eptrecs.iterator();
    while (it.hasNext()) {
      IOStandardRecord rec = (IOStandardRecord)it.next();
      String str = rec.getEndpointType();
      if (v.contains(str) == false) {
	v.add(str);
      }
    }
    eptypes = (String[])v.toArray(new String[0]);
    return eptypes;
  }
  
  public boolean isValidEndpointType(String family, String endpointType) {
    String[] eptypes = getEndpointTypes(family);
    int idx = indexOf(eptypes, endpointType);
    if (idx == -1) {
      return false;
    } else {
      return true;
    }
  }
  
  public String getDefaultEndpointType(String family) {
    // The family argument does not affect the result.
    return "SINGLE-ENDED";
  }
  
  /**
   * Gets a list of all the supported endpoint types
   */
  public String[] getEndpointTypes() {
      // Returns the internal array itself, so a caller writing into it changes what later callers
      // see.
      return ENDPOINTTYPES;
  }   
  
  /**
   * Dumps to standard-out all of the records that meet the given value expression
   * @param expr The value expression
   */
  private static void dbgDump(String expr) {
    try {
      System.out.println("=================================================================");
      System.out.println("DUMPING EXPRESSION: "+expr);
      System.out.println("=================================================================");
      IOStandardManager cm = IOStandardManager.getInstance();
      List records = cm.getRecordSet(expr);
      CSVHeader header = cm.getHeader();
      System.out.println(header);
      for (Iterator it = records.iterator();it.hasNext();) {
	// Records are cast to CSVRecord; the printed text comes from that class.
	CSVRecord record = (CSVRecord)it.next();
	System.out.println(record);
      }
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }
  
  /**
   * The main method of the IOStandardManager class.  This
   * entry point is used only for testing/debugging purposes
   * @param args Ignored command-line arguments
   */
  public static void main(String[] args) {
    // for default finding
    dbgDump("(spartan2=yes or spartan2=default) and iostandard=lvcmos2");
    dbgDump("(\"virtex2\"=yes or virtex2=default) and iostandard=lvcmos25");
    dbgDump("(\"qpro virtex hi-rel\"=yes or \"qpro virtex hi-rel\"=default) and iostandard=lvttl");
    dbgDump("("+getFamilyAlias("qpro virtex hi-rel")+"=default) and iostandard=lvttl");
    dbgDump("("+getFamilyAlias("Virtex4")+"=default)");
    // Empty slew rate and drive only match rows whose slew and drive fields are themselves empty.
    int enc = getInstance().getEncoding("LVDS_25","DIFFERENTIAL","","");
    System.out.println("ENCODING should be 104; is " + enc);
  }
  
}

package com.ellarel.chipscope.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 *  This class is used to read signal data out of a ChipScope Core Inserter project file or a ChipScope
 *  Core Generator project file.  
 */
public class SignalReader	{
	/** used to validate the file type */
	static final String LI_HEADER_COMMENT  = "ChipScope Core Inserter Project File Version 3.0";
	static final String LEGACY_LI_HEADER_COMMENT  = "ChipScope 5.1i Core Inserter Project File Version 3.0";
	
	static final String LG_HEADER_COMMENT  = "ChipScope Core Generator Project File Version 3.0";
	static final String LEGACY_LG_HEADER_COMMENT  = "ChipScope 5.1i Core Generator Project File Version 3.0";
	
	static final String LEGACY_FE_HEADER_COMMENT  = "Certify ChipScope Pro Export 1.0";

	/** A string at the beginning of all ChipScope signal names */
	String prefix = "SignalExport.";
	
	/** The header comment of the export file */
	String headerComment = LG_HEADER_COMMENT;
	
	/** The name of the file, with signal data, to import */
	String readerFile;
	
	/** 
	 * ChipScope project files have a different naming convention 
	 * depending on where they are exported from
     */
	int fileType;

	/** the index of the device whose data is being read */
	int deviceIndex;
	
	public SignalReader(){}
	
	/** Creates a <code>SignalReader</code> object with the specified properties file.
	 *  @param readerFile the name of the ChipScope Core Generator project file
	 *  from which to import signal data. 
	 */
 	public SignalReader(String readerFile) throws FileNotFoundException {
		this.readerFile = readerFile;
		this.fileType = getFileType(readerFile);
	}
 	
 	/** Returns an int representation of the file type of the file used to create the 
 	 *  <code>SignalReader</code> object.
 	 */
 	public int getFileType(){
 		return this.fileType; 
 	}
	
 	/** @return an int representation of the file type of the file provided
 	 *  0 - Core Inserter project file - Project.unit&lt;0&gt;.&lt;port&gt;
 	 *  1 - Core Generator project file - SignalExport.&lt;port&gt;
 	 *  2 - Certify export file
 	 *  3 - any other (legacy) file - Project.unit.0.&lt;port&gt;
 	*/
 	public static int getFileType(String filename) throws FileNotFoundException {
 		try {
	 		//determine file type;
	       	BufferedReader in = new BufferedReader(new FileReader(filename));
			String sCurrentLine = in.readLine();
			in.close();
			// endsWith rather than equals, so the header line may carry a leading marker such as
			// "#" before the version text.
			if (sCurrentLine.endsWith(LI_HEADER_COMMENT)) {
				return(LI_FILE_TYPE);
			}
			if (sCurrentLine.endsWith(LEGACY_LI_HEADER_COMMENT)) {
				return(LI_FILE_TYPE);
			}			
			if (sCurrentLine.endsWith(LG_HEADER_COMMENT)) {
				return(LG_FILE_TYPE);
			}	
			if (sCurrentLine.endsWith(LEGACY_LG_HEADER_COMMENT)) {
				return(LG_FILE_TYPE);
			}
			if (sCurrentLine.endsWith(LEGACY_FE_HEADER_COMMENT)) {
				return(FE_FILE_TYPE);
			}
			// Any first line matching none of the known headers is treated as a legacy file,
			// including one that starts with "#".
			return(LEGACY_FILE_TYPE);
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException ee) {
			ee.printStackTrace();
		}
		// Only an IOException other than a missing file reaches here, and it is reported as a Core
		// Inserter file (type 0) rather than thrown.
		return(LI_FILE_TYPE);
 	}

	/** Returns a <code>List</code> of the devices that exist in this export file.
	 */
	public List getDevices(){
		return(getDevices(readerFile));
	}
	

	/** Returns a <code>List</code> of the devices that exist in this export file.
	 */
	public List getDevices(String filename){
		try {
			List list = new Vector();
			Properties properties = new Properties();
			properties.load(new FileInputStream(filename));
			int i = 0;
			String deviceName = "0";
			while (deviceName != null) {
				deviceName = properties.getProperty(
					"Project.device<"+i+++">.name");
				if (deviceName != null)
					list.add(deviceName);
			
			}
			return(list);
		} catch (Exception e){
			e.printStackTrace();
		}
		// Any failure, including a missing file, gives null rather than an empty list.
		return(null);	
	}
	/** Returns the number of units that have been specified in the ChipScope Core Inserter
	 *  or ChipScope Core Generator project file.
	 */
	public int numSpecifiedUnits(){
       return(numSpecifiedUnits(readerFile)); 
	}

	/**
	 * Counts units of one device by probing unit<0>..unit<15> for a dataEqualsTrigger key. It
	 * returns the index of the first unit without one, so a gap ends the count.
	 */
	public int numSpecifiedUnits(int deviceIndex) {
		try {
			Properties properties = new Properties();
			properties.load(new FileInputStream(readerFile));
			// At most 16 units per device are probed.
			for (int i = 0; i < 16; i++) {
				String triggerValue =
					new StringBuffer().append("Project.device<").append(
						deviceIndex).append(">.unit<").append(
						i).append(">.").toString();
				triggerValue = (String) properties.get(new StringBuffer().append(triggerValue).append("dataEqualsTrigger").toString());
				if (triggerValue == null) {
					return i;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Also reached when the file cannot be loaded.
		return 0;
	}


	/** Returns the number of units specified in the given export file,
	 *  or -1 if it cannot be determined.
	 *  @param filename the name of an export file
	 */
	public int numSpecifiedUnits(String filename){
		try{
			BufferedReader in = new BufferedReader(new FileReader(new File(filename)));  
			String sCurrentLine = in.readLine();
			if (sCurrentLine.endsWith(LI_HEADER_COMMENT) || sCurrentLine.endsWith(LEGACY_LI_HEADER_COMMENT)) {
				Properties properties = new Properties();
				properties.load(new FileInputStream(filename));
				// Units are Project.unit<i>. with no leading zeros and are counted up to the first
				// one with no type key. If all 16 have a type key, -1 is returned.
				for (int i = 0; i < 16; i++) {
					String baseString = "Project.unit<" + i + ">.";
					if (getProperty(properties, baseString + "type", (String) null) == null) {
						return(i);
					}
				}
				return(-1);
			}
			if (sCurrentLine.endsWith(LG_HEADER_COMMENT)) {
				return(1);
			}
			if (sCurrentLine.endsWith(LEGACY_LG_HEADER_COMMENT)) {
				return(1);
			}
			if (sCurrentLine.endsWith(LEGACY_FE_HEADER_COMMENT)) {
				int numPorts = 0;
				// The device list and the per-device counts come from readerFile, not from
				// filename, so this branch counts the file the reader was built with.
				List devices = getDevices();
				int devCount = devices.size();
				for (int i =0; i < devCount; i++){
					numPorts += numSpecifiedUnits(i);
				}
				return(numPorts);
			}
			
			// Legacy files count every unit among Project.unit.0. to Project.unit.15. that has a
			// type key, skipping gaps, unlike the Core Inserter branch above. A first line
			// starting with "#" that matched no header falls through to -1.
			if (!sCurrentLine.startsWith("#")){
				// is a legacy file
				Properties properties = new Properties();
				properties.load(new FileInputStream(filename));
				int numLaUnits = 0;
				for (int i = 0; i < 16; i++) {
					String baseString = "Project.unit." + i + ".";
					String dataChannel =
						getProperty(
							properties,
							baseString + "type",
							(String) null);
					if (dataChannel != null) {
						numLaUnits +=1;
					}
				}
				return(numLaUnits);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return(-1);
	}
	
	/**
	 * Sets prefix from the header to the key root of unit 0. Certify export files and unmatched
	 * "#" headers leave prefix as it was.
	 */
	private void extractPrefix(String filename){
		try {
				BufferedReader in = new BufferedReader(new FileReader(filename));  
				String sCurrentLine = in.readLine();
				if (sCurrentLine.endsWith(LI_HEADER_COMMENT)) {
					setPrefix("Project.unit<0>.");
				} else if (sCurrentLine.endsWith(LEGACY_LI_HEADER_COMMENT)) {
					setPrefix("Project.unit<0>.");
				} else if (sCurrentLine.endsWith(LG_HEADER_COMMENT)) {
					setPrefix("SignalExport.");
				} else if (sCurrentLine.endsWith(LEGACY_LG_HEADER_COMMENT)) {
					setPrefix("SignalExport.");
				} else if (!sCurrentLine.startsWith("#")){
					// is a legacy file
					setPrefix("Project.unit.0.");
				}
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
		}		
	}

	/** Returns a <code>SignalInfo</code> object that has been constructed from the
	 *  ChipScope Core Inserter or ChipScope Core Generator project file used to create this
	 *  <code>SignalReader</code>.
	 */
	public SignalInfo importFromFile(){
		return(importFromFile(readerFile));
	}

	/** Returns a <code>SignalInfo</code> object that has been constructed from the
	 *  given ChipScope Core Inserter or ChipScope Core Generator project file.
	 *  @param filename the name of a ChipScope Core Generator export file
	 */
	public SignalInfo importFromFile(String filename) {
		SignalInfo sigData = new SignalInfo();	
		try {
				Properties properties = new Properties();
				// Must run before importFromProperties, which builds every key from prefix.
				extractPrefix(filename);
				properties.load(new FileInputStream(filename));
				sigData = importFromProperties(properties);
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the caller gets an empty SignalInfo, never null.
			sigData = new SignalInfo();
		}
		return(sigData);
	}


	/** Returns an array of <code>SignalInfo</code> objects
	 *  that represent all the trigger units that were specified in the 
	 *  ChipScope Core Generator project file used to create this 
	 *  <code>SignalReader</code>.
	 */
	public SignalInfo[] importAllFromFile(){
		// When numSpecifiedUnits() returns -1, an empty array is returned.
		return(importFromFile(readerFile, Math.max(0, numSpecifiedUnits())));
	}

	/** Returns an array of <code>SignalInfo</code> objects
	 *  that represent all the trigger units that were specified in the 
	 *  ChipScope Core Generator project file.
	 *  @param filename the name of a ChipScope Core Generator export file
	 *  @param numDev the number of units to import
	 */
	public SignalInfo[] importFromFile(String filename, int numDev) {
		SignalInfo[] allUnits = new SignalInfo[numDev];
		try {
				Properties properties = new Properties();
				properties.load(new FileInputStream(filename));
				// prefix is rewritten per unit only for Core Inserter and legacy files. Other
				// types read every entry from the same prefix, so all entries hold the same unit's
				// data.
				for (int i = 0; i < numDev; i+=1) {
					if (fileType == LI_FILE_TYPE){
						prefix = "Project.unit<"+i+">.";
					} else if (fileType == LEGACY_FILE_TYPE){
						prefix = "Project.unit."+i+".";
					}
					allUnits[i] = importFromProperties(properties);
				}
		} catch (Exception e) {
			// On failure the array keeps its size but every entry is null.
			allUnits = new SignalInfo[numDev];
		}
		return(allUnits);
	}

	/** Returns an array of <code>SignalInfo</code> objects
	 *  that represent all the trigger units of the named device in the 
	 *  ChipScope Core Generator project file, or null if the device is not found.
	 *  @param deviceName the name of the device
	 */
	public SignalInfo[] importAllFromFile(String deviceName) {
		try {

			Properties properties = new Properties();
			properties.load(new FileInputStream(readerFile));
			int i = 0;
			int deviceIndex = -1;
			String name = "1";
			while (name != null) {
				// Device indices start at 0 and are matched on the name of unit<0>.
				// The scan ends at the first index with no such name. If several
				// devices share the name, the last one wins.
				name = properties.getProperty("Project.device<"+i+">.unit<0>.name");
				if (deviceName.equals(name)){
					deviceIndex = i;
				}
				i +=1;
			}
			if (deviceIndex == -1) return(null);
			// deviceIndex here is the local match, not the field of the same name.
			int numUnits = numSpecifiedUnits(deviceIndex);
			SignalInfo[] data = new SignalInfo[numUnits];
			for (i = 0; i < numUnits; i++) {
				prefix = "Project.device<"+deviceIndex+">.unit<"+i+">.";
				data[i] = importFromProperties(properties);
			}
			
			return(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return(null);
	}

	/** Returns, per device, an array of <code>SignalInfo</code> objects
	 *  that represent all the trigger units that were specified in the 
	 *  ChipScope Core Generator project file.
	 */
	public SignalInfo[][] importAllDevicesFromFile() {
		try {
			int numDevices = getDevices().size();
			SignalInfo[][] data = new SignalInfo[numDevices][];
			for (int deviceIndex1 = 0; deviceIndex1 < numDevices; deviceIndex1++) {
				data[deviceIndex1] = new SignalInfo[numSpecifiedUnits(deviceIndex1)];
			}
			Properties properties = new Properties();
			properties.load(new FileInputStream(readerFile));
			for (int deviceIndex1 = 0; deviceIndex1 < numDevices; deviceIndex1++) {
				for (int j=0; j<data[deviceIndex1].length; j++) {
					prefix = "Project.device<"+deviceIndex1+">.unit<"+j+">.";
					data[deviceIndex1][j] = importFromProperties(properties);
				}
			}
			return(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return(null);
	}

	/** Returns a <code>SignalInfo</code> object constructed from ChipScopeCore Generator 
	 *  export file properties.
	 *  @param properties ChipScopeCore Generator export file properties from which
	 *  a <code>SignalInfo</code> object is constructed
	 */
	public SignalInfo importFromProperties(Properties properties){
		String coreType = getProperty(properties, prefix + "type", (String) null);
		// Certify export files carry no usable type key, so they are always read as core type 0.
		if (fileType == FE_FILE_TYPE) {
			coreType = SignalExportConstants.CORE_TYPE_STRINGS[0];
		}
		// Checked before coreType is used, so legacy files are read without a type key.
		if (fileType == LEGACY_FILE_TYPE) return(importFromFedProperties(properties));
		if (coreType.equals(SignalExportConstants.CORE_TYPE_STRINGS[2])) return(importVioProperties(properties));
		if (coreType.equals(SignalExportConstants.CORE_TYPE_STRINGS[0]) || 
			coreType.equals(SignalExportConstants.CORE_TYPE_STRINGS[1]) ||
			coreType.equals(SignalExportConstants.CORE_TYPE_STRINGS[3]) ||
			coreType.equals(SignalExportConstants.CORE_TYPE_STRINGS[5])){
				return(importLaProperties(properties));
		}
		if (coreType.equals(SignalExportConstants.CORE_TYPE_STRINGS[4])){
			return(importAtc2Properties(properties));
		}

		// An unrecognised core type yields an empty SignalInfo.
		return (new SignalInfo());
	}

	/** Returns a <code>SignalInfo</code> object of the ATC2 type located
	 *  in properties.
	 *  @param properties ChipScopeCore Generator export file properties from which
	 *  a <code>SignalInfo</code> object is constructed
	 */
	public SignalInfo importAtc2Properties(Properties properties){
		SignalInfo sigInfo = new SignalInfo();
		sigInfo.setType(4);
		sigInfo.setClockSignal(getProperty(properties, prefix + "clockChannel", ""));
		sigInfo.setDataPortCount(getProperty(properties, prefix + "dataPortCount", 0));
		return(sigInfo);
	}
	
	/** Returns a <code>SignalInfo</code> object of the LA type located
	 *  in properties.
	 *  @param properties ChipScopeCore Generator export file properties from which
	 *  a <code>SignalInfo</code> object is constructed
	 */
	public SignalInfo importLaProperties(Properties properties){
		SignalInfo sigInfo;
		sigInfo = new SignalInfo();
		boolean isTrig1 = false;
		boolean isData1 = false;
		// A key ending in <000> means this file pads trigger-port indices to three digits. The
		// same padding is then used for every per-port key below.
		if (getProperty(properties, prefix + "triggerPortWidth<000>", (String) null) != null) {
			isTrig1 = true;
		}
		sigInfo.setType(0);
		int numData = 0;
		sigInfo.setClockSignal(getProperty(properties, prefix + "clockChannel", ""));
		boolean triggerEqualsData = getProperty(properties, prefix + "dataEqualsTrigger", true);
		sigInfo.setTriggerEqualsData(triggerEqualsData);
		int trigPortCount = getProperty(properties, prefix + "triggerPortCount", 0);
		sigInfo.setTriggerPortCount(trigPortCount);
		// The first pass totals only the widths of ports flagged as data, and only when data
		// equals trigger. This fixes the data port width before any signal is placed.
		for (int i=0; i<trigPortCount; i++) {
			String idex = Integer.toString(i);
			if (isTrig1) {
				idex = Util.getPaddedInt(i,3);
			}
			if (triggerEqualsData &&
				getProperty(properties, prefix + "triggerPortIsData<"+idex+">", false)) {
				numData += getProperty(properties, prefix + "triggerPortWidth<"+idex+">", 0);
			}
		}
		sigInfo.setDataPortWidth(numData);
		numData = 0;
		for (int i=0; i<trigPortCount; i++) {
 			String idex = Integer.toString(i);
			if (isTrig1) {
				idex = Util.getPaddedInt(i,3);
			}
			int numTrigInPort = getProperty(properties, prefix + "triggerPortWidth<"+idex+">", 0);
			sigInfo.setTriggerPortWidth(i,numTrigInPort);
			sigInfo.setTriggerPortName(i, getProperty(properties, prefix + "triggerPort<"+idex+">.name", (String)null));
			boolean isData = getProperty(properties, prefix + "triggerPortIsData<"+idex+">", false);

			sigInfo.setTriggerPortIsData(i, isData);
			// numData now includes this port, so data signals of this port start at numData -
			// numTrigInPort. For example, with data ports of width 4 then 8, the second port's
			// bits go to data indices 4 through 11.
			numData = triggerEqualsData && isData ? numData+numTrigInPort : numData;
			String trigSignal;
			// Once any port lacks an unpadded <i><0> channel key, isData1 stays true. From then
			// on, channel indices are padded to three digits for all later ports and for the
			// dataChannel keys below.
			if (getProperty(properties, prefix + "triggerChannel<"+idex+"><0>", (String) null) == null) {
				isData1 = true;
			}
			for (int j = 0; j<numTrigInPort; j++) {
				String jdex = Integer.toString(j);
				if (isData1) {
					jdex = Util.getPaddedInt(j,3);
				}
				trigSignal = getProperty(properties, prefix + "triggerChannel<"+idex+"><"+jdex+">", (String) null);
				sigInfo.setTriggerSignal(i, j, trigSignal);
				if (isData && triggerEqualsData) {
					sigInfo.setDataSignal(numData-numTrigInPort+j, trigSignal);
				}

			} 
		}
		// With separate data, the width is read from dataPortWidth, replacing the total from the
		// first pass.
		if (!triggerEqualsData){
			numData = getProperty(properties, prefix + "dataPortWidth", 0);
			sigInfo.setDataPortWidth(numData);
			for (int i = 0; i<numData; i++) {
				String idex = Integer.toString(i);
				if (isData1) {
					idex = Util.getPaddedInt(i,3);
				}
				String dataSignal = getProperty(properties, prefix + "dataChannel<"+idex+">",(String) null);
				sigInfo.setDataSignal(i, dataSignal);
			}
		}
		sigInfo = getBusses(properties, sigInfo, false);
		return(sigInfo);
	}

    /** Returns a <code>SignalInfo</code> object of the LA type as it is 
     *  stored in a legacy export file
     *  @param properties export file properties from which
     *  a <code>SignalInfo</code> object is constructed
     */

	public SignalInfo importFromFedProperties(Properties properties){
		SignalInfo sigInfo = new SignalInfo();
		sigInfo.setType(0);
		boolean triggerEqualsData = false;
		// Both widths default to 1 when missing or unparseable.
		int numData = getProperty(properties, prefix + "dataWidth", 1);
		int numTrig = getProperty(properties, prefix + "triggerWidth", 1);
		sigInfo.setTriggerPortCount(1);
		sigInfo.setTriggerPortWidth(0,numTrig);
		// A data width of 0 marks a unit whose data channels mirror its trigger channels. The data
		// width is then the trigger width.
		if (numData == 0) {
			triggerEqualsData = true;
			sigInfo.setDataPortWidth(numTrig);
		} else {
			sigInfo.setDataPortWidth(numData);
		}
		sigInfo.setTriggerEqualsData(triggerEqualsData);
		for (int i = 0; i<numTrig; i++) {
			String trigSig = getProperty(properties, prefix + "trigger<"+i+">",(String) null);
			// Missing trigger or data names are skipped, so those slots keep whatever SignalInfo
			// holds by default.
			if (trigSig != null) {
				sigInfo.setTriggerSignal(0, i, trigSig);
				if (triggerEqualsData) {
					sigInfo.setDataSignal(i, trigSig);
				}
			}
		}
		if (!triggerEqualsData){
			for (int i = 0; i<numData; i++) {
				String dataName = getProperty(properties, prefix + "data<"+i+">",(String) null);
				if (dataName != null) {
					sigInfo.setDataSignal(i, dataName);
				}
			}
		}
		return(sigInfo);
	}

	/** Returns a <code>SignalInfo</code> object of the VIO type located in
	 *  the properties.
	 *  @param properties ChipScopeCore Generator export file properties from which
	 *  a <code>SignalInfo</code> object is constructed
	 */
	public SignalInfo importVioProperties(Properties properties){
		SignalInfo sigInfo = new SignalInfo();
		sigInfo.setType(2);
		int numAsyncIn = getProperty(properties, prefix + "asyncInputWidth", 0);
		sigInfo.setAsyncInputWidth(numAsyncIn);
		int numAsyncOut = getProperty(properties, prefix + "asyncOutputWidth", 0);
		sigInfo.setAsyncOutputWidth(numAsyncOut);
		int numSyncIn = getProperty(properties, prefix + "syncInputWidth", 0);
		sigInfo.setSyncInputWidth(numSyncIn);
		int numSyncOut = getProperty(properties, prefix + "syncOutputWidth", 0);
		sigInfo.setSyncOutputWidth(numSyncOut);
		
		for (int i = 0; i<numAsyncIn; i++)
			sigInfo.setAsyncInputName(i, getProperty(properties, prefix + "asyncInput<"+Util.getPaddedInt(i,3)+">", (String) null));

		for (int i = 0; i<numAsyncOut; i++)
			sigInfo.setAsyncOutputName(i, getProperty(properties, prefix + "asyncOutput<"+Util.getPaddedInt(i,3)+">", (String) null));
		
		for (int i = 0; i<numSyncIn; i++)
			sigInfo.setSyncInputName(i, getProperty(properties, prefix + "syncInput<"+Util.getPaddedInt(i,3)+">", (String) null));

		for (int i = 0; i<numSyncOut; i++)
			sigInfo.setSyncOutputName(i, getProperty(properties, prefix + "syncOutput<"+Util.getPaddedInt(i,3)+">", (String) null));

		sigInfo = getBusses(properties, sigInfo, true);
		return(sigInfo);
	}
	
	/** private utility method to assist importing either LA or VIO trigger units */
	private SignalInfo getBusses(Properties properties, SignalInfo sigInfo, boolean isVio){
		// Padding is detected from bus<000>.name. If that key is absent, unpadded bus<0> is used
		// for the whole list.
		boolean padded = false;
		String paddedName = getProperty(properties, prefix + "bus<000>.name", "");
		String unpaddedName = getProperty(properties, prefix + "bus<0>.name", "");

		String name = paddedName;
		if (!paddedName.equals("")) padded = true;
		else name = unpaddedName;
		
		int i = 0;
		int radix, port = -1;
		double scaleFactor, offset;
		int precision;
		// Buses are read in order until the first index with no name, so a gap ends the list. If
		// no bus exists, none is added.
		while (!name.equals("")){
			String key2 = prefix + "bus<"+i+">.";
			if (padded){
				key2 = prefix + "bus<"+Util.getPaddedInt(i,3)+">.";
			}
			name = getProperty(properties, key2 + "name", "");
			String radixString = getProperty(properties, key2 + "radix", "Hex");
			String channelList = getProperty(properties, key2 + "channelList", "0");
			if (isVio) {
				// Only VIO buses carry a port. LA buses get -1.
				port = getProperty(properties, key2 + "port", -1);
			}
			precision = getProperty(properties, key2 + "precision", 0);
			scaleFactor = getProperty(properties, key2 + "scaleFactor", 1.0);
			offset = getProperty(properties, key2 + "offset", 0.0);
		
			// An unrecognised radix text falls back to 1. Matching ignores case.
			radix = 1;
			if (radixString.equalsIgnoreCase(SignalConstants.RADIX_TEXT[1])){
				radix = 1;
			} else if (radixString.equalsIgnoreCase(SignalConstants.RADIX_TEXT[0])){
				radix = 0;
			} else if (radixString.equalsIgnoreCase(SignalConstants.RADIX_TEXT[2])){
				radix = 2;
			} else if (radixString.equalsIgnoreCase(SignalConstants.RADIX_TEXT[5])){
				radix = 5;
			} else if (radixString.equalsIgnoreCase(SignalConstants.RADIX_TEXT[3])){
				radix = 3;
			} else if (radixString.equalsIgnoreCase(SignalConstants.RADIX_TEXT[4])){
				radix = 4;
			}
			
			sigInfo.addBus(name, radix, channelList, port, precision, scaleFactor, offset);
			// The loop looks ahead to the next index's name, and that name decides whether to
			// continue.
			String nextKey = prefix + "bus<"+(i+1)+">.";
			if (padded){
				nextKey = prefix + "bus<"+Util.getPaddedInt(i+1,3)+">.";
			}
			name = getProperty(properties, nextKey + "name", "");
			i++;
		}	
		return(sigInfo);
	}
	
	/** Sets the <code>String</code> that is prepended to all property keys read.
	 */
	public void setPrefix(String prefix){
		this.prefix = prefix;	
	}

	/** Sets the header comment.
	 */
	public void setHeaderComment(String headerComment){
		this.headerComment = headerComment;	
	}

	/** Returns the named property, or defaultValue if it is missing */
	protected String getProperty(Properties properties, String name, String defaultValue){
		// A non-String value makes the cast fail, and the default is returned.
		String out = defaultValue;
		try {
			out = (String) properties.get(name);
			if (out == null) out = defaultValue;
		} catch (Exception e) {
			out = defaultValue;
		}			
		return(out);
	}
	
	/** Returns the named property as a list, or a copy of defaultValue if it cannot be read */
	protected List getProperty(Properties properties, String name, List defaultValue){
		List out = null;
		
		try {
			out = (List) PropertyUtil.readObjectFromProperties(properties,name);
		} catch (Exception e) {
			out = null;
		}
		
		if (out == null && defaultValue != null) {
			// The default is copied into a new Vector, so callers may change the result without
			// touching defaultValue.
			out = new Vector(defaultValue);
    	}
									
		return(out);
	}
	
	/** Returns the named property as a double, or defaultValue if it is missing or invalid */
	protected double getProperty(Properties properties, String name, double defaultValue){
		double out = defaultValue;
		try {
			// A missing key gives null, which parseDouble rejects, so the default is returned. The
			// same holds for the float and int forms below.
			out = Double.parseDouble((String) properties.get(name));
		} catch (Exception e) {
			out = defaultValue;
		}			
		return(out);
	}
	
	/** Returns the named property as a float, or defaultValue if it is missing or invalid */
	protected float getProperty(Properties properties, String name, float defaultValue){
		float out = defaultValue;
		try {
			out = Float.parseFloat((String) properties.get(name));
		} catch (Exception e) {
			out = defaultValue;
		}			
		return(out);
	}

	/** Returns the named property as an int, or defaultValue if it is missing or invalid */
	protected int getProperty(Properties properties, String name, int defaultValue){
		int out = defaultValue;
		try {
			out = Integer.parseInt((String) properties.get(name));
		} catch (Exception e) {
			out = defaultValue;
		}			
		return(out);
	}
	
	/** Returns true if the named property is "true" (ignoring case), false if it has
	 *  any other value, or defaultValue if it is missing */
	protected boolean getProperty(Properties properties, String name, boolean defaultValue){
		boolean out = defaultValue;
		try {
			// A missing key makes val null, and the exception yields the default. Any present
			// value other than "true" gives false.
			String val = (String) properties.get(name);
			if (val.equalsIgnoreCase("true")){ 
				out = true;
			} else {
				out = false;
			}
		} catch (Exception e) {
			out = defaultValue;
		}			
		return(out);
	}

    /** Returns the object stored under the named property */
    protected Object getProperty(Properties properties, String name){
        return PropertyUtil.readObjectFromProperties(properties, name); 
    }
    

	/** Reads a fixed test file and prints the imported signal data.
	 */
	public static void main(String[] args){
		SignalReader reader;
		try{
			reader = new SignalReader("c:\\temp\\signalexport.txt");
		} catch (FileNotFoundException e){
			System.out.println("file not found!");
			return;
		}
		int numUnits = reader.numSpecifiedUnits();
		// More than one unit imports every unit. Zero, one or -1 imports only the unit selected by
		// extractPrefix.
		if (numUnits > 1) {
			SignalInfo[] multiSig =	reader.importAllFromFile();
			for (int i =0; i < multiSig.length; i++) {
				System.out.println(i+": "+multiSig[i]);
			}
		} else {
			SignalInfo[] data = new SignalInfo[1];
			data[0] = reader.importFromFile();
			System.out.println(data[0]);
		}
	}
	
	/**
	 * Values returned by getFileType and compared against fileType. They match the numbering in
	 * the getFileType comment.
	 */
	static final int LI_FILE_TYPE = 0;
	static final int LG_FILE_TYPE = 1;
	static final int FE_FILE_TYPE    = 2;
	static final int LEGACY_FILE_TYPE = 3;

}

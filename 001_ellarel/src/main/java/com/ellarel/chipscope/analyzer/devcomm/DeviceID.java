/*
 * Decodes an 8-hex-digit device ID into a family code, row count, IR length and display names,
 * using built-in family tables together with one shared Properties list. The static init loads
 * that list from data/deviceid.lst under a given directory and reads its MATCH_BITS entry. It must
 * run before IDs are built; otherwise every list lookup returns null and only the built-in names
 * and fixed IR lengths apply. The constructor parses the ID digits and looks the whole ID up as a
 * key for exact device names. Without an exact entry it falls back to a family name found by
 * prefix-bit matching, or else by the built-in switch. The query methods then classify the decoded
 * family for configuration.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * 
 * This class contains information and methods pertaining to a device ID. This
 * includes the device family, row count, IR length and the device names
 * looked up from the device ID list.
 * 
 */
@SuppressWarnings("all")
public class DeviceID {

    // constants
    public final static int BIT_LENGTH = 32;

    /**
     * Eight hex digits cover the 32 bits of BIT_LENGTH; the constructor replaces an ID of any
     * other length with all zeros.
     */
    public final static int HEX_CHAR_LENGTH = 8;

    /**
     * Compared against the last three hex digits of the ID. Only IDs ending in it are looked up as
     * exact device keys and decoded into family and row count.
     */
    public final static String ELLAREL_CODE = "093";

    public final static int VIRTEX_FAMILY = 3;

    public final static int VIRTEX_E_FAMILY = 5;

    public final static int VIRTEX_EM_FAMILY = 6;

    public final static int VIRTEX_II_FAMILY = 8;

    public final static int VIRTEX_II_PRO_FAMILY = 9;

    public final static int VIRTEX_II_PRO_X_FAMILY = 12;

    public final static int SPARTAN_3_FAMILY = 10;

    /**
     * Values returned by getConfigType: -1 for family codes it does not group, and 0 or 1 for its
     * two groups.
     */
    public final static int CONFIG_TYPE_UNKNOWN = -1;

    public final static int CONFIG_TYPE_VIRTEX = 0;

    public final static int CONFIG_TYPE_VIRTEX_II = 1;

    private final static String UNKNOWN = "Unknown";

    /**
     * Key of the list entry that holds comma-separated hex bit counts for family-name matching;
     * see setMatchBitLengths.
     */
    private final static String MATCH_BITS_NAME = "MATCH_BITS";


    // members

	public static boolean init(String path) {
		// Returns false when the file cannot be opened or read. In that case, list lookups see
		// only what an earlier call loaded. Loading again adds to the existing entries rather than
		// replacing them.
		boolean ret = true;
		try {
			String fileName = new StringBuffer().append(path).append(File.separator).append(DEVICE_ID_FILENAME).toString();
	        FileInputStream istream = new FileInputStream(fileName);
	        list.load(istream);
	        // Bit counts are read right after loading so getFamilyNameFromList can use them.
	        // Without a MATCH_BITS entry the previous array is kept, which is null at first.
	        setMatchBitLengths();
	        istream.close();
		}catch (IOException exp) {
			ret=false; 
		}
		return ret;
	}

	
    /**
     * Never null after construction: either the comma-split list value for the exact ID, or a
     * single family name.
     */
    private String[] names;

    /**
     * The argument when it has exactly 8 characters, otherwise all zeros.
     */
    private String id;
    private int family;
    private int rowCount;
    /**
     * Hex digits 1 to 4 of the ID as a 16-bit value. The bits above the low 9 are the family code,
     * and the low 9 bits are the row count.
     */
    private int familyWithRowCount;
    private int iRLength;
    /**
     * The last three hex digits as a 12-bit value; this is the third part of every match key.
     */
    private int manufactureCodePlusLastBit;

    /**
     * True only when the exact ID was found in the list.
     */
    private boolean possibleTarget = false;

    /**
     * Tried in order by getFamilyNameFromList; null until a list with a MATCH_BITS entry is
     * loaded.
     */
    private static int[] matchFamilyBitCount = null;

    private static final String FAMILY_ROW_SPACE_MANFACTURE_CODE_DELIMITER = ",";

    private static final int FAMILY_AND_ROW_BIT_LENGTH = 16;

    /**
     * Shared by all instances and filled by init. It holds exact-ID keys, match keys, MATCH_BITS,
     * and family-name keys whose values are hex IR lengths.
     */
    private static Properties list = new Properties();

    /**
     * Relative to the directory passed to init.
     */
    private static final String DEVICE_ID_FILENAME = new StringBuffer().append("data").append(File.separator).append("deviceid.lst").toString();

    // methods

	/*
	 * constructor which given a device id calculates the internal values
	 * 
	 * @param aID the device ID
	 */

    public DeviceID(String aID) {

        // A null or wrong-length ID is decoded as all zeros, which gives family 0 and row count 0.
        if (aID == null || aID.length() != HEX_CHAR_LENGTH)
            id = "00000000";
        else
            id = aID;

        // Digit 0 is never parsed, so it affects neither family, rows nor match keys. For example,
        // "10620093" gives 0x0620 and then 0x093. If a digit is not hex, the failing field stays
        // 0, and so does the second field when the first parse fails.
        try {
            familyWithRowCount = Integer.parseInt(id.substring(1, 5), 16);
            manufactureCodePlusLastBit = Integer.parseInt(id.substring(5, 8), 16);
        } catch (NumberFormatException e) {

        }

        // Family and row count are decoded only for IDs with this suffix. For any other ID the
        // family stays 0, so the built-in tables never apply and only list matching can name it.
        if (id.endsWith(ELLAREL_CODE)) {
            // get family and row count
            names = getTargetDeviceNames(id);
            possibleTarget = names != null;
            // Continuing the example, 0x0620 & 0x1FF gives 32 rows, and 0x0620 >>> 9 gives family
            // code 3.
            rowCount = familyWithRowCount & 0x1FF;
            family = familyWithRowCount >>> 9;
            setIRLength();
        }

        // Fallback when no exact entry exists: one name from getFamilyName, with the IR length set
        // only when that name is not Unknown. An exact entry whose value is empty yields an empty
        // array rather than null, so no fallback name is added.
        if (names == null) {
            names = new String[1];
            names[0] = getFamilyName();
            if (!UNKNOWN.equals(names[0]))
                setIRLength();
        }

    }

    public int getIRLength() {
        return iRLength;
    }

    public String[] getDeviceNames() {
        return names;
    }

    public boolean isPossibleTarget() {
        // Family codes 3, 5 and 6 always count as targets, even without a list entry; every other
        // family needs the exact-ID match.
        switch (family) {
            case VIRTEX_FAMILY:
                return true;
            case VIRTEX_E_FAMILY:
                return true;
            case VIRTEX_EM_FAMILY:
                return true;
            default:
                return possibleTarget;
        }
    }

    /**
     * Unlike isPossibleTarget, this depends only on the exact-ID list match.
     */
    public boolean isConfigurable() {
        return possibleTarget;
    }

    public boolean isSameFamilyAndSize(int comparingID) {
        // Takes the same 16 bits from an int ID: 0x10620093 >> 12 is 0x10620, which masks to
        // 0x0620 and so equals familyWithRowCount for "10620093". The top digit and the low 12
        // bits are ignored.
        return isPossibleTarget() && familyWithRowCount == (comparingID >> 12 & 0xFFFF);
    }

    public int getFamilyCode() {
        return family;
    }

    public int getConfigType() {
        // Codes 3, 5 and 6 form one group, and codes 8, 9, 12 and 10 form the other. Family 0,
        // which every ID without the suffix gets, is unknown.
        switch (family) {
            case VIRTEX_FAMILY:
            case VIRTEX_E_FAMILY:
            case VIRTEX_EM_FAMILY:
                return CONFIG_TYPE_VIRTEX;
            case VIRTEX_II_FAMILY:
            case VIRTEX_II_PRO_FAMILY:
            case VIRTEX_II_PRO_X_FAMILY:
            case SPARTAN_3_FAMILY:
                return CONFIG_TYPE_VIRTEX_II;
            default:
                return CONFIG_TYPE_UNKNOWN;
        }
    }

    public int getManufactureCodePlusLastBit() {
        return manufactureCodePlusLastBit;
    }

	/*
	 * route to change the info about what devices have bitstream IDs. Just
	 * change isVirtexIIConfigurationMethod as needed
	 * 
	 * @return a boolean describing whether the target can provide a bitstream
	 * ID
	 */
    public boolean isDeviceWithBitstreamID() {
        // This is the same family set as the second group of getConfigType.
        return isVirtexIIConfigurationMethod();
    }

    public String getFamilyName() {
        String res;

        // A name found in the list takes precedence over the built-in names below.
        res = getFamilyNameFromList();
        if (res != null)
            return res;

        switch (family) {
            case VIRTEX_FAMILY:
                return "Virtex";
            case VIRTEX_E_FAMILY:
                return "Virtex-E";
            case VIRTEX_EM_FAMILY:
                return "Virtex-EM";
            case VIRTEX_II_FAMILY:
                return "Virtex-II";
            case VIRTEX_II_PRO_FAMILY:
                return "Virtex-II Pro";
            case VIRTEX_II_PRO_X_FAMILY:
                return "Virtex-II Pro X";
            case SPARTAN_3_FAMILY:
                return "Spartan-3";
            default:
                return UNKNOWN;
        }
    }

    public int getRowCount() {
        return rowCount;
    }

    private static String[] getTargetDeviceNames(String dID) {
        String devicesString = null;
        String[] deviceArray = null;

        // The key is the upper-cased ID with its first digit forced to '0', so "a0608093" is
        // looked up as "00608093".
        StringBuffer buff = new StringBuffer(dID.toUpperCase());
        buff.setCharAt(0, '0');
        devicesString = list.getProperty(buff.toString(), null);
        if (devicesString != null) {
            devicesString = devicesString.trim();
            // Only the whole value is trimmed; spaces next to commas stay part of the names.
            StringTokenizer st = new StringTokenizer(devicesString, ",");
            deviceArray = new String[st.countTokens()];
            for (int i = 0; i < deviceArray.length; i++) {
                deviceArray[i] = st.nextToken();
            }
            return deviceArray;
        }
        return deviceArray;
    }

    private void setIRLength() {
        // Reset first, because the constructor can call this twice for the same ID.
        iRLength = 0;
        switch (family) {
            case VIRTEX_FAMILY:
                iRLength = 5;
                break;
            case VIRTEX_E_FAMILY:
                iRLength = 5;
                break;
            case VIRTEX_EM_FAMILY:
                iRLength = 5;
                break;
            case VIRTEX_II_FAMILY:
                iRLength = 6;
                break;
            case VIRTEX_II_PRO_X_FAMILY:
                iRLength = 10;
                break;
            case SPARTAN_3_FAMILY:
                iRLength = 6;
                break;
            default:
                // Look for the name in the device list
                String name = getFamilyNameFromList();
                try {
                    if (name != null) {
                        iRLength = Integer.parseInt(list.getProperty(name, "0"), 16);
                    }
                } catch (NumberFormatException nfe) {
                    iRLength = 0;
                }
        }
    }

    public String toString() {
        String nameString = "";
        for (int i = 0; i < names.length; i++) {
            nameString = nameString + " names" + i + ":" + names[i];
        }
        // Names are labelled by index, for example " names0:XCV300".
        return "id:" + id + nameString + " family:" + family + " rowCount:" + rowCount + " iRLength:" + iRLength + "\n";
    }

    // Read the bit counts used for matching the family name from the
    // MATCH_BITS entry of the device list
    private static void setMatchBitLengths() {
        String bitString = list.getProperty(MATCH_BITS_NAME, null);
        StringTokenizer st;

        // With no MATCH_BITS entry the current array is left unchanged.
        if (bitString == null)
            return;
        st = new StringTokenizer(bitString.trim(), ",");
        matchFamilyBitCount = new int[st.countTokens()];
        for (int i = 0; i < matchFamilyBitCount.length; i++) {
            try {
                // A token that is not hex leaves 0 at its position. A count of 0 makes match
                // compare only the last three digits, because the shifted prefix is then always 0.
                matchFamilyBitCount[i] = Integer.parseInt(st.nextToken(), 16);
            } catch (NumberFormatException nfe) {
                ;
            }
        }
    }

    private String getFamilyNameFromList() {
        int i;
        String name = null;

        if (matchFamilyBitCount != null) {
            i = 0;
            // The first count that yields a name wins, so the order of the MATCH_BITS entries sets
            // priority.
            while (name == null && i < matchFamilyBitCount.length) {
                name = match(matchFamilyBitCount[i], familyWithRowCount, manufactureCodePlusLastBit);
                i++;
            }
        }
        return name;
    }

    /**
     * 
     * @return The name of the family if a match with the hex family name check
     *         is found. Null if the check fails or if there is an error.
     */
    private String match(int matchFamilyBitCount, int familyWithRowCount, int manufactureCodePlusLastBit) {
        String returnString = null;

        // 16 is the number of bits used for the family name and row count
        int shiftAmount = 16 - matchFamilyBitCount;

        // Counts above 16 would need a negative shift, so they never match.
        if (shiftAmount < 0) {
            return null;
        }
        // the match bits length starts the key
        // so we can have multiple tables
        String key = Integer.toHexString(matchFamilyBitCount) + FAMILY_ROW_SPACE_MANFACTURE_CODE_DELIMITER
                + Integer.toHexString(familyWithRowCount >>> shiftAmount) + FAMILY_ROW_SPACE_MANFACTURE_CODE_DELIMITER
                + Integer.toHexString(manufactureCodePlusLastBit);
        // The key is "count,prefix,code" in upper-case hex with no leading zeros, so list keys
        // must be written the same way. Count 7 with 0x0620 and 0x093 gives "7,3,93"; count 16
        // gives "10,620,93".
        key = key.toUpperCase();
        // Null when the key is absent; a value that is found is trimmed.
        returnString = list.getProperty(key, null);
        if (returnString != null) {
            returnString = returnString.trim();
        }
        return returnString;
    }

    public boolean isAGHIGHInsertionNeededInsideConfigData() {
        // same as isDeviceWithBistreamID for now
        return isVirtexIIConfigurationMethod();
    }

    public boolean isVirtexIIConfigurationMethod() {
        switch (family) {
            case VIRTEX_II_FAMILY:
            case VIRTEX_II_PRO_FAMILY:
            case VIRTEX_II_PRO_X_FAMILY:
            case SPARTAN_3_FAMILY:
                return true;
            default:
                return false;
        }
    }


    // testing main
    public static void main(String[] inpString) throws IOException {
        int i;
        String Usage = "Usage: java DeviceID\n";

        // Accepts no arguments; any argument prints the usage text and exits.
        if (inpString.length != 0) {
            System.out.println(Usage);
            System.exit(0);
        }

        // read deviceid.lst findind out family and rows
        final String testIDs[] = {
                // ID Name,exp IR length
                "10620093", "XCV300,5", "a0608093", "XC2S015,5", "5060C093", "XC2S030,5", "10610093", "XCV50,5", "80614093", "XCV100,5", "10618093", "XCV150,5", "2061C093",
                "XCV200,5", "30620093", "XCV300,5", "40628093", "XCV400,5", "50630093", "XCV600,5", "60638093", "XCV800,5", "70640093", "XCV1000,5", "80A10093", "XCV50E,5",
                "90A14093", "XCV100E,5", "a0A1C093", "XCV200E,5", "b0A20093", "XCV300E,5", "c0A28093", "XCV400E,5", "d0A30093", "XCV600E,5", "e0A40093", "XCV1000E,5",
                "f0A48093", "XCV1600E,5", "g0A50093", "XCV2000E,5", "00A5C093", "XCV2600E,5", "10A68093", "XCV3200E,5", "20C28093", "XCV405E,5", "30C38093", "XCV812E,5",
                "11008093", "XC2V40,6", "21010093", "XC2V80,6", "31018093", "XC2V250,6", "41020093", "XC2V500,6", "51028093", "XC2V1000,6", "61030093",
                "XC2V1500,6", "71038093", "XC2V2000,6", "81040093", "XC2V3000,6", "91050093", "XC2V4000,6", "a1060093", "XC2V6000,6", "b1070093", "XC2V8000,6",
                "c1080093", "XC2V10000,6",
                "29508093", "XC9500,8", "19608093", "XC9500XL,8", "19708093", "XC9500XV,8",
                "25006093", "XC1800,8", "25024093", "XC18V00,8", "25034093", "XC18V00,8",
                "25044093", "XCF00S,8", "25045093", "XCF00S,8", "25046093", "XCF00S,8",

                "20218093", "XC4000XL/XLA,3",
                "20418093", "Spartan-XL,3",
                "00600093", "Virtex,5",
                "10A69093", "Virtex-E,5",
                "30C51093", "Virtex-EM,5",
                "b10a0093", "Virtex-II,6",
                "30E00093", "XC4000XV,3",
                "f1226093", "XC2VP2,10",
                "1123E093", "XC2VP4,10",
                "0124A093", "XC2VP7,10",
                "31266093", "XC2VP20,14",
                "0129E093", "XC2VP50,14",
                "012BA093", "XC2VP70,14",
                "012D6093", "XC2VP100,14",
                "012F2093", "XC2VP125,22",
                // cplds
                "0480002B", "XCR3000XL,5", "04800093", "XCR3000XL,5", "1080002B", "XCR3000A,4",
                "2008802B", "XCR3128,4", "3250802B", "XCR3320,5", "4268802B", "XCR3960,5", "5008002B", "XCR5128,4", "6001102B", "XCR5032C,4", "7005102B", "XCR5064C,4",
                "8009102B", "XCR5128C,4",

                "96D78093", "CoolRunner-II,8",
                "0140C093", "XC3S50,6", "01414093", "XC3S200,6", "0141C093", "XC3S400,6", "01428093", "XC3S1000,6", "01434093", "XC3S1500,6", "01440093", "XC3S2000,6",

                "21866093", "XC2VPX20,10",

                // IDs for testing
                "30C38092", UNKNOWN + ",0", "20218193", UNKNOWN + ",0"};


        // Loads from the current working directory; on failure the tests still run, against an
        // empty list.
        if (!init(".")) {
            System.out.println("failed to open file: " + DEVICE_ID_FILENAME);
        }

        // testIDs alternates an ID with its expected "name,IR length", so the loop steps by two.
        for (i = 0; i < testIDs.length - 1; i += 2) {
            testOne(testIDs[i + 1], testIDs[i]);
        }

    }

    static void testOne(String expected, String testID) {
        DeviceID testDevice = new DeviceID(testID);

        // Only the first name and the IR length, in decimal, are compared.
        String outString = "" + testDevice.names[0] + "," + testDevice.iRLength;
        String passStr = "pass,";

        if (!outString.equals(expected)) {
            passStr = "***FAIL,";
        }

        System.out.println(passStr + " code:" + testID + " expected:" + expected + " result:" + outString);

    }
}

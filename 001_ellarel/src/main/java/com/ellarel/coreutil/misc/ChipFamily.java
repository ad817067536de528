package com.ellarel.coreutil.misc;

import com.ellarel.coreutil.exception.InvalidPropertyException;
import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.message.MessageManager;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Chip family names, their numeric equivalents and the derivation rules between them,
 * plus the mapping of family names onto the supported architectures.
 */
public class ChipFamily
{
  // our local mikp search key
  public static final String mikp = "message.coreutil.misc.ChipFamily.";

  /**
   * by convention: our abstract family designation can be disambiguated from the flavors
   * by whether the string is "uppercase first character" or all lowercase.  But the check 
   * for derived should (and will) allow the caller "upper case", "lower case", "whatever" 
   */
  static final public String GENERIC = new String("generic");

  // Traditional FPGAs (X4000, XL, XV, XLA)
  static final public String X4K = new String("x4k");
  static final public String X4KE = new String("x4ke");
  static final public String X4KL = new String("x4kl");
  static final public String X4KEX = new String("x4kex");
  static final public String X4KXL = new String("x4kxl");
  static final public String X4KXV = new String("x4kxv");
  static final public String X4KXLA = new String("x4kxla");

  // Spartan (S, SXL)
  static final public String SPARTAN = new String("spartan");
  static final public String SPARTANXL = new String("spartanxl");

  // Virtex (V)
  static final public String SPARTAN2 = new String("spartan2");
  static final public String SPARTAN2E = new String("spartan2e");
  static final public String VIRTEX = new String("virtex");
  static final public String VIRTEXE = new String("virtexe");
  static final public String VIRTEX2 = new String("virtex2");
  static final public String VIRTEX2P = new String("virtex2p");

  static final public String SPARTAN3 = new String("spartan3");
  static final public String VIRTEX4 = new String("virtex4");

  /*
   * Legacy family names
   */
  static final public String FAMILY_X4K = "XC4000";
  static final public String FAMILY_SPARTAN = "Spartan";
  static final public String FAMILY_VIRTEX = "Virtex";
  static final public String FAMILY_SPARTAN2 = "Spartan2";
  static final public String FAMILY_VIRTEX2 = "Virtex2";
  static final public String FAMILY_VIRTEX2P = "Virtex2P";
  static final public String FAMILY_SPARTAN3 = "Spartan3";
  static final public String FAMILY_VIRTEX4 = "Virtex4";
  static final public String FAMILY_UNKNOWN = "Unknown";
  static final public String FAMILY_SPARTAN2E = "Spartan2E";
  static final public String FAMILY_VIRTEXE = "VirtexE";

  /**
   * Virtual family names which expandFamilies() replaces by one or more supported families
   */
  static public String FAMILY_VIRTEX_ALL   = "Virtex_all";
  static public String FAMILY_VIRTEX2_ALL  = "Virtex2_all";
  static public String FAMILY_VIRTEX2P_ALL = "Virtex2P_all";
  static public String FAMILY_SPARTAN2_ALL = "Spartan2_all";
  static public String FAMILY_SPARTAN3_ALL = "Spartan3_all";
  static public String FAMILY_VIRTEX4_ALL  = "Virtex4_all";

  public static final String[] supportedArchitectures = {
    FAMILY_VIRTEX, FAMILY_SPARTAN2, FAMILY_VIRTEX2,FAMILY_VIRTEX2P,
    FAMILY_SPARTAN3, FAMILY_VIRTEX4
  };

  public static final String[] supportedVirtexFamilies = {
    FAMILY_VIRTEX, FAMILY_VIRTEXE
  };

  public static final String[] supportedSpartan2Families = {
    FAMILY_SPARTAN2, FAMILY_SPARTAN2E
  };

  public static final String[] supportedVirtex2Families = {
    FAMILY_VIRTEX2
  };

  public static final String[] supportedVirtex2PFamilies = {
    FAMILY_VIRTEX2P
  };

  public static final String[] supportedSpartan3Families = {
    FAMILY_SPARTAN3
  };

  public static final String[] supportedVirtex4Families = {
    FAMILY_VIRTEX4
  };

  static final public String[][] supportedMajorAndSubFamilies = {
    supportedVirtexFamilies, supportedSpartan2Families, supportedVirtex2Families,
    supportedVirtex2PFamilies, supportedSpartan3Families, supportedVirtex4Families };

  /*
   * Internal numeric values for the chip families - they make it easier to build
   * the derived family lookup table.
   */

  // values used to make isValidFamily work
  static public final int intGENERIC        = 1000;
  private static final int MIN_FAMILY_VALUE = intGENERIC;

  // Traditional FPGAs (X4000, XL, XV, XLA)
  static public final int intX4K        = 2000;
  static public final int intX4KE       = 3000;
  static public final int intX4KL       = 4000;
  static public final int intX4KEX      = 5000;
  static public final int intX4KXL      = 6000;
  static public final int intX4KXV      = 7000;
  static public final int intX4KXLA     = 8000;

  // Spartan (S, SXL)
  static public final int intSPARTAN    = 9000;
  static public final int intSPARTANXL = 10000;

  // Virtex (V)
  static public final int intSPARTAN2  = 11000;
  static public final int intSPARTAN2E = 12000;
  static public final int intVIRTEX    = 13000;
  static public final int intVIRTEXE   = 14000;
  static public final int intVIRTEX2   = 15000;
  static public final int intVIRTEX2P  = 16000;
  static public final int intSPARTAN3  = 17000;
  static public final int intVIRTEX4   = 18000;

  // values used to make isValidFamily work
  private static final int MAX_FAMILY_VALUE = intVIRTEX4;

  /*
   * This is our definition of the derived rule set.  Think of it as a class table.  
   * 
   * The first item is the base class for the derivation.
   * Each entry derives from the entry to its left.
   */
  private static int[][] derivedRules = {
    { intGENERIC, intX4K, intSPARTAN, intSPARTANXL },       // Traditional FPGA Family
    { intGENERIC, intX4K, intX4KE, intX4KL },               // Ellarel 4000 Family
    { intGENERIC, intX4K, intX4KEX, intX4KXL, intX4KXV, intX4KXLA },    // Ellarel 4000 Family
    { intGENERIC, intVIRTEX, intSPARTAN2, intSPARTAN2E },   // Spartan2 Family
    { intGENERIC, intVIRTEX, intVIRTEXE },                  // Virtex Family
    { intGENERIC, intVIRTEX, intVIRTEX2, intSPARTAN3 },     // Spartan3 Family
    { intGENERIC, intVIRTEX, intVIRTEX2, intVIRTEX2P },     // Virtex2P Family
    { intGENERIC, intVIRTEX, intVIRTEX4 }                   // Virtex4 Family
  };

  /**
   * our architecture name map
   */
  private static final Properties architecturesP = new Properties();

  /**
   * Indexed by family value / 1000, so index 0 is unused and 18 is the largest (intVIRTEX4 =
   * 18000); a family value of 19000 or more would overrun it.
   */
  private static boolean[][] _derivedFamily = new boolean[19][19]; // it is a square based on 1000 - 18000

  static
  {
    //
    // setup the basic family/parent pairs
    //
    for (int i = 0; i < derivedRules.length; i++)
    {
      // Starts at 1 because the first entry of each rule has no parent within that rule.
      for (int j = 1; j < derivedRules[i].length; j++)
      {
        String  c = fromIntToString(derivedRules[i][j]);
        String  p = fromIntToString(derivedRules[i][j-1]);
        // The same family may appear in several rules (generic, x4k, virtex, virtex2), but it must
        // always sit under the same parent or class loading fails.
        if( null != architecturesP.get(c) && !((String)architecturesP.get(c)).equals(p) )
          throw new SWinconsistency("Multiple derivations (" + architecturesP.get(c) + ", " + p + ") defined for architecture (" + c + ")");
        architecturesP.put(c,p);
      }
    }
    /*
     * families without a parent map to themselves
     */
    for (int i = 0; i < derivedRules.length; i++)
    {
      for (int j = 0; j < derivedRules[i].length; j++)
      {
        // Only the root of each chain, "generic", is still unmapped here; mapping it to itself is
        // what makes parent() return null for it.
        if( null == architecturesP.get(fromIntToString(derivedRules[i][j])) )
          architecturesP.put(fromIntToString(derivedRules[i][j]),fromIntToString(derivedRules[i][j]));
      }
    }
    
    /*
     * build the values used by derived(int, int)
     */

    for (int i = 0; i < derivedRules.length; i++)
    {
      for (int j = 0; j < derivedRules[i].length; j++)
      {
        // Marks every family as derived from every family to its left, not only from its direct
        // parent. For example, the rule generic, virtex, virtex2, spartan3 sets [17][15], [17][13]
        // and [17][1].
        for (int k = j + 1; k < derivedRules[i].length; k++)
        {
          // we do the diff on the basics by dividing by 1000 
          int model = derivedRules[i][k] / 1000;
          int base  = derivedRules[i][j] / 1000;
          _derivedFamily[model][base] = true;
        }
      }
    }
  }

  /**
   * 
   * @param archName
   * @return the name as found (as given, upper or lower case) - returning null if that architecture is not supported
   */
  static public String locate(String archName)
  {
    // Tries the name as given, then all upper case, then all lower case. Mixed case such as
    // "Virtex" is found only through the lower-case try, because the map keys are lower case.
    if( null != architecturesP.getProperty(archName)) return archName;
    
    // Throws NullPointerException on a null name if the first lookup misses.
    archName = archName.toUpperCase();
    if( null != architecturesP.getProperty(archName)) return archName;
  
    archName = archName.toLowerCase();
    if( null != architecturesP.getProperty(archName)) return archName;
   
    return null;
  }
  
  /**
   * 
   * @param archName
   * @return the name of the parent class or null if this does not yet have one
   */
  static public String parent(String archName)
  {
    String  realArchName  = locate(archName);
    if( null == realArchName )
      throw new InvalidUsage("Unknown architecture (" + archName + ")");

    String             parent     = architecturesP.getProperty(realArchName);
    // A root's value equals its key, so comparing by value identifies the root whatever String
    // object locate() returns.
    return parent.equals(realArchName) ? null : parent;
  }
  
  /**
   * used for derivation processing
   * @param arch1       the architecture to test
   * @param arch2       the possible ancestor architecture
   * @return true if arch1 is or derives from arch2
   */
  static public boolean derived(String arch1, String arch2)
  {
    // An unknown arch2 becomes null, so equals() never matches and the result is false. An unknown
    // arch1 also gives false.
    arch1 = locate(arch1);
    arch2 = locate(arch2);

    while( null != arch1  )
    {
      if( arch1.equals(arch2) )
        return true;
      // Walks up the parent chain until the root, whose parent() is null.
      arch1 = parent(arch1);
    }

    return false;
  }
  
  /**
   * derived(String, String) on the lower case forms of both names
   * @param arch1
   * @param arch2
   * @return false if either name is null, else whether arch1 derives from arch2
   */
  static public boolean deriveIgnoreCase(String arch1, String arch2)
  {
    if ( arch1 == null || arch2 == null)
      return false;
    // Lower-casing first makes the lookup in locate() succeed on the first try.
    return derived(arch1.toLowerCase(),arch2.toLowerCase());
  }

  /**
   * Test for derivation based on the above table.
   */
  static public boolean derived(int child, int ancestor )
  {
    // Equal values count as derived even when they are not valid families.
    if (child == ancestor)
      return true;

    if (!isValidFamily(child) || !isValidFamily(ancestor))
      return false;

    /*
     * Translate to our base table
     */
    boolean r = _derivedFamily[child/1000][ancestor/1000];
    return r;
  }

  static final public int fromStringToInt(String family)
  {
    // Matching ignores case. The legacy name "XC4000" is also accepted as x4k; no other legacy
    // name is.
    if (family == null)
      throw new InvalidUsage("Unknown family");

    if (family.equalsIgnoreCase(VIRTEX))     return intVIRTEX;
    if (family.equalsIgnoreCase(VIRTEX2))    return intVIRTEX2;
    if (family.equalsIgnoreCase(VIRTEX2P))   return intVIRTEX2P;
    if (family.equalsIgnoreCase(VIRTEX4))    return intVIRTEX4;

    if (family.equalsIgnoreCase(GENERIC))    return intGENERIC;
    if (family.equalsIgnoreCase(X4K))        return intX4K;
    if (family.equalsIgnoreCase(FAMILY_X4K)) return intX4K;
    if (family.equalsIgnoreCase(VIRTEXE))    return intVIRTEXE;
    if (family.equalsIgnoreCase(SPARTAN2))   return intSPARTAN2;
    if (family.equalsIgnoreCase(SPARTAN2E))   return intSPARTAN2E;

    if (family.equalsIgnoreCase(SPARTAN))    return intSPARTAN;
    if (family.equalsIgnoreCase(SPARTANXL))  return intSPARTANXL;
    if (family.equalsIgnoreCase(SPARTAN3))   return intSPARTAN3;

    if (family.equalsIgnoreCase(X4KE))       return intX4KE;
    if (family.equalsIgnoreCase(X4KL))       return intX4KL;
    if (family.equalsIgnoreCase(X4KEX))      return intX4KEX;
    if (family.equalsIgnoreCase(X4KXL))      return intX4KXL;
    if (family.equalsIgnoreCase(X4KXV))      return intX4KXV;
    if (family.equalsIgnoreCase(X4KXLA))     return intX4KXLA;

    throw new InvalidUsage("Unknown family (" + family + ")");
  }

  static final public String fromIntToString(int family)
  {
    switch (family)
    {
      case intGENERIC:    return GENERIC;

      case intX4K:        return X4K;
      case intX4KE:       return X4KE;
      case intX4KL:       return X4KL;
      case intX4KEX:      return X4KEX;
      case intX4KXL:      return X4KXL;
      case intX4KXV:      return X4KXV;
      case intX4KXLA:     return X4KXLA;

      case intSPARTAN:    return SPARTAN;
      case intSPARTANXL:  return SPARTANXL;

      case intSPARTAN2:   return SPARTAN2;
      case intSPARTAN2E:  return SPARTAN2E;
      case intVIRTEX:     return VIRTEX;
      case intVIRTEXE:    return VIRTEXE;
      case intVIRTEX2:    return VIRTEX2;
      case intVIRTEX2P:   return VIRTEX2P;

      case intSPARTAN3:   return SPARTAN3;
      case intVIRTEX4:    return VIRTEX4;
    }

    // Any value that is not a defined family gives null, and callers such as the static block then
    // pass null on.
    return null;
  }
  /**
   * Check and see if the value passed in is valid
   * @param family The family value to check
   * @return true if family is valid, false otherwise.
   */
  public static final boolean isValidFamily( int family )
  {
      boolean isValid = false;
    
      // Valid values are 1000, 2000 and so on up to 18000. The modulus is MIN_FAMILY_VALUE only
      // because it happens to equal 1000.
      if ( family >= MIN_FAMILY_VALUE && family <= MAX_FAMILY_VALUE && 
           (family % MIN_FAMILY_VALUE) == 0 )
        isValid = true;
    
      return isValid;
  }

  // return the major architecture for the given sub architecture
  public static String getMajorArchitecture(String subArchitecture)
  {
    if (null == subArchitecture || subArchitecture.length() == 0)
      return null;
    // Returns the first entry of the group that contains the name. For example, "spartan2e" gives
    // "Spartan2", and a name that is in no group gives null.
    for (int i = 0; i < supportedMajorAndSubFamilies.length; i++)
      for (int j = 0; j < supportedMajorAndSubFamilies[i].length; j++)
        if (subArchitecture.equalsIgnoreCase(supportedMajorAndSubFamilies[i][j]))
          return supportedMajorAndSubFamilies[i][0];
    return null;
  }
  
  public static boolean[] expandFamilies(String chipFamilies) throws InvalidPropertyException {
    //
    // allocate return vector
    //
    String coregenSuppArch[] = supportedArchitectures;
    int numSupportedFamiles = coregenSuppArch.length;
    boolean cachedFamilies[] = new boolean[numSupportedFamiles];

    // Names may be separated by '+', spaces, or both. An empty string gives an all-false result
    // with no error.
    StringTokenizer  tokenizer = new StringTokenizer(chipFamilies, "+ ");

    //
    // we keep building the core supported family list as we expand 
    // any of the virtual names
    //
    Vector coreFamilyStrings = new Vector();

    //
    // tokens are validated one by one after the expansion
    //
    boolean foundRelicFamily = false;
    
    //
    // remember to eat the relics
    //
    while (tokenizer.hasMoreElements())
    {
      String coreSupportedFamily = tokenizer.nextToken();

      /*
       * replace the virtual names with the families they stand for
       */
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_VIRTEX_ALL))
      {
        // The Virtex_all name expands to both Virtex and Spartan2.
        coreFamilyStrings.addElement(FAMILY_VIRTEX);
        coreFamilyStrings.addElement(FAMILY_SPARTAN2);
        continue;
      }
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_SPARTAN2_ALL))
      {
        coreFamilyStrings.addElement(FAMILY_SPARTAN2);
        continue;
      }
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_VIRTEX2_ALL))
      {
        coreFamilyStrings.addElement(FAMILY_VIRTEX2);
        continue;
      }
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_VIRTEX2P_ALL))
      {
        coreFamilyStrings.addElement(FAMILY_VIRTEX2P);
        continue;
      }
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_SPARTAN3_ALL))
      {
        coreFamilyStrings.addElement(FAMILY_SPARTAN3);
        continue;
      }
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_VIRTEX4_ALL))
      {
        coreFamilyStrings.addElement(FAMILY_VIRTEX4);
        continue;
      }
      /*
       * relic families are not supported
       */
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_X4K))
      {
        foundRelicFamily = true;
        continue;
      }
      if (coreSupportedFamily.equalsIgnoreCase(FAMILY_SPARTAN))
      {
        foundRelicFamily = true;
        continue;
      }

      // not a virtual or relic name - validated below
      coreFamilyStrings.addElement(coreSupportedFamily);
    }

    /*
     * Match each remaining token (case insensitive) against the supported architectures
     */
    for (int i = 0; i < numSupportedFamiles; i++)
      cachedFamilies[i] = false;

    // Stops at the first unknown name and throws, so later names are never checked. Duplicate
    // names simply set the same flag again.
    for (int j = 0; j < coreFamilyStrings.size(); j++)
    {
      String coreSupportedFamily = (String) coreFamilyStrings.elementAt(j);
      boolean foundMatch = false;
      for (int i = 0; !foundMatch && i < numSupportedFamiles; i++)
      {
        String aCoregenSupportedFamily = coregenSuppArch[i];
        if (coreSupportedFamily.equalsIgnoreCase(aCoregenSupportedFamily))
        {
          // The index of the returned array lines up with supportedArchitectures.
          cachedFamilies[i] = true;
          foundMatch = true;
          break;
        }
      }
      if (!foundMatch)
      {
        if (foundRelicFamily)
        {
          MessageManager.displayMessage(
              mikp + "RelicFamily1",
              1,
              "Architecture XC4000/Spartan are not supported by the current revision of the application.");
          throw new InvalidPropertyException();
        }
        MessageManager.displayMessage(mikp + "UnknownFamily",
                                       1,
                                       "Unknown architecture <{0}>", coreSupportedFamily.replace('_', ' '));
        throw new InvalidPropertyException();
      }
    }
    return cachedFamilies;
  }
  //
  // debugging
  //
  static public void main(String[] args)
  {
    architecturesP.list(System.out);
    // Both calls here pass "vIrTeX"; the printed text mentions vIrTeX2, which does not match the
    // call.
    if( deriveIgnoreCase("vIrTeX","ViRtEx") )
      System.out.println("deriveIgnoreCase(vIrTeX2, ViRtEx) succeeds");
    else
      System.out.println("ERROR deriveIgnoreCase(vIrTeX2, ViRtEx) fails");

    /*
     * each base architecture against each another base arch to validate the translation to/from strings
     */
    for( int i = MIN_FAMILY_VALUE; i <= MAX_FAMILY_VALUE; i += 1000 )
    {
      for( int j = MIN_FAMILY_VALUE; j <= MAX_FAMILY_VALUE; j += 1000 )
      {
        if (!isValidFamily(i) || !isValidFamily(j))
          continue;
        if( derived(i,j) != derived(fromIntToString(i),fromIntToString(j)) )
        {
          System.out.println("ERROR: int and string representations do not match for " + 
                             fromIntToString(i) + " and " + fromIntToString(j)
                             );
          System.out.println("       int = " + derived(i,j) + " string = " + derived(fromIntToString(i),fromIntToString(j)));
        }
        else
          System.out.println(fromIntToString(i) + " and " + fromIntToString(j) + " matches and are " + derived(i,j) );
      }
    }
  }
}

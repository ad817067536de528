package com.ellarel.xinstaller.utility;

import com.ellarel.xinstaller.xinstaller.Log;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
   A collection of static utility methods.
*/

public class Utility {

  public static final String HEAD      = "head";
  public static final String NEAR_HEAD = "near_head";
  public static final String TAIL      = "tail";

  /* No constructor: */
  private Utility() { }

  /**
     @param position "head" to add increment to beginning of list.  "tail" will add it to end.
              "near_head" adds it right after the system root entries if the path starts with them,
              else it will be added at the end.
  */

  public static String augmentPath(String oldPath, char pathSep, String additonalPath,
				   String position) {
    Vector pathVector = Utility.vsplit(pathSep, oldPath);
    Vector newPathVector = new Vector();
    String path;
    for(Enumeration e = pathVector.elements(); e.hasMoreElements(); ) {

      path = (String)e.nextElement();

      /* Check for and add elements not equal to additonalPath.. */
      if(!path.equals(additonalPath))
	newPathVector.addElement(path);
    }

    /* Done determining position of additonalPath, now let's add it: */
    
    if(position.equals(TAIL))
      newPathVector.addElement(additonalPath);
    
    else if (position.equals(NEAR_HEAD) &&
	     newPathVector.size() >= 2 &&
	     ((String)newPathVector.get(0)).equals("%SystemRoot%\\system32") &&
	     ((String)newPathVector.get(1)).equals("%SystemRoot%"))
      newPathVector.add(2, additonalPath);
    
    else if (position.equals(NEAR_HEAD)) /* No SystemRoot in the path */
      newPathVector.addElement(additonalPath);
    
    else if (position.equals(HEAD))
      newPathVector.add(0, additonalPath);
    
    else
      Log.verify(false,
		 "don't know where to add path increment when position name is " + position);
    
    return join(String.valueOf(pathSep), newPathVector);
  }

  /**
   * Returns null for negative decimalPlaces. Example: 3.14159 with 1 gives "3.1"; grouping and
   * decimal separators come from the default locale.
   */
  public static String doubleToString(double d, int decimalPlaces) {

    if(decimalPlaces < 0)
        return null;

    DecimalFormat formatter = new DecimalFormat();
    formatter.setMaximumFractionDigits(decimalPlaces);
    formatter.setMinimumFractionDigits(decimalPlaces);
    return formatter.format(d);
  }

  /**
   * The output is sorted, so the same set always joins the same way whatever its iteration order.
   */
  public static String join(String joinString, HashSet strHS) { 

    // Handle an empty set:
    
    if (strHS.isEmpty()) {
      return(new String(""));
    }

    // Convert set to an array:

    String[] strSorted = new String[strHS.size()];

    int strLoc;
    String aString;

    strLoc = -1;
    for(Iterator i = strHS.iterator(); i.hasNext();) {

      strLoc = strLoc + 1;
      aString  = (String)i.next();
      strSorted[strLoc] = aString;
    }

    // Sort the array:
    Arrays.sort(strSorted);

    // Build the string:
    
    StringBuffer retBuffer = new StringBuffer(strSorted[0]);
    for (int j = 1; j < strSorted.length; j++)
      retBuffer.append(joinString + strSorted[j]);

    return(new String(retBuffer));
  }

  public static String join(String joinString, Vector strVec) {

    if(strVec.size() == 0)
      return "";

    StringBuffer retBuffer = new StringBuffer((String)strVec.elementAt(0));
    for(int i = 1; i < strVec.size(); i++)
      retBuffer.append(joinString + (String)strVec.elementAt(i));

    return new String(retBuffer);
  }

  public static String join(String joinString, String[] strArray) {

    if(strArray.length == 0)
      return "";

    StringBuffer retBuffer = new StringBuffer(strArray[0]);
    for(int i = 1; i < strArray.length; i++)
      retBuffer.append(joinString + strArray[i]);

    return new String(retBuffer);
  }

  /**
   * A string already starting and ending with a quote is left as is; a lone "\"" counts as quoted.
   */
  public static String quote(String str) {

    if(str.startsWith("\"") && str.endsWith("\""))
      return str;
    else
      return "\"" + str + "\"";
  } 

  public static String[] split(char splitChar, String str) {

    Vector foundStrings = vsplit(splitChar, str);
    String[] splitStrings = new String[foundStrings.size()];
    for (int i = 0; i < foundStrings.size(); i++)
      splitStrings[i] = (String)foundStrings.elementAt(i);

    return(splitStrings);
  }

  /**
   * Empty fields are kept: "a;;b" gives "a", "", "b", a trailing separator adds a final "", and an
   * empty input gives one "".
   */
  public static Vector vsplit(char splitChar, String str) {

    Vector foundStrings = new Vector();
    int splitCharLoc    = str.indexOf(splitChar);

    while(splitCharLoc != -1) {

      foundStrings.addElement(str.substring(0, splitCharLoc));

      // A separator in the last position leaves an empty remainder, which is still added after the
      // loop.
      if (splitCharLoc == str.length() - 1)
	str = "";
      else
	str = str.substring(splitCharLoc + 1);

      splitCharLoc = str.indexOf(splitChar);
    }

    /* Add the last string delimited by 'splitChar or the entire string if no splitChar occured to
       foundStrings: */

    foundStrings.addElement(str);

    return(foundStrings);
  }
} // Utility

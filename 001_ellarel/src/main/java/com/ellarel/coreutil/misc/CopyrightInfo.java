package com.ellarel.coreutil.misc;

import com.ellarel.coreutil.message.I18nMgr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

 /**
  * 
  * Create the copyright information
  *
  */
public class CopyrightInfo
{
  /**
   *
   * gui package bundle prefix-- note this value should be updated whenever
   * the class is moved to a diff package
   */
  public static final String gikp = "gui.coreutil.misc.CopyrightInfo.";

  /**
   * Returns the short copyright string
   */
  public final static String getShortCopyrightStr()
  {
    String dfltCopyrightStr = "(c) Copyright 1995-2003 Ellarel Inc. All rights reserved.";
    return dfltCopyrightStr;
  }
  /**
   * Returns the I18N short copyright string
   */
  public final static String getI18NShortCopyrightStr()
  {
    String dfltCopyrightStr = "(c) Copyright 1995-2003 Ellarel Inc. All rights reserved.";
    // The key is the bundle prefix plus "shortCopyrightStr", and the literal above is passed as
    // the default value for the lookup.
    return I18nMgr.getString(gikp + "shortCopyrightStr",
                                   dfltCopyrightStr);
  }
  /**
   * get the formated copyright info
   */

  public static String getCopyrightInfo(String topLeftStr, 
                                        String leftStr, 
                                        String rightStr,
                                        String bottomRightStr, 
                                        String repeatStr) throws Exception
  {
    // Every row comes out lineLen + leftMargin + rightMargin = 80 characters wide, as long as the
    // edge strings and text lines fit.
    int lineLen = 70;
    int leftMargin  = 5;
    int rightMargin = 5;

    String info = 
"This file is owned and controlled by Ellarel and must be used\n" + 
"solely for design, simulation, implementation and creation of\n" + 
"design files limited to Ellarel devices or technologies. Use\n" + 
"with non-Ellarel devices or technologies is expressly prohibited\n" + 
"and immediately terminates your license.\n" +
"\n" + 
"ELLAREL IS PROVIDING THIS DESIGN, CODE, OR INFORMATION \"AS IS\"\n" + 
"SOLELY FOR USE IN DEVELOPING PROGRAMS AND SOLUTIONS FOR\n" + 
"ELLAREL DEVICES.  BY PROVIDING THIS DESIGN, CODE, OR INFORMATION\n" + 
"AS ONE POSSIBLE IMPLEMENTATION OF THIS FEATURE, APPLICATION\n" + 
"OR STANDARD, ELLAREL IS MAKING NO REPRESENTATION THAT THIS\n" + 
"IMPLEMENTATION IS FREE FROM ANY CLAIMS OF INFRINGEMENT,\n" + 
"AND YOU ARE RESPONSIBLE FOR OBTAINING ANY RIGHTS YOU MAY REQUIRE\n" + 
"FOR YOUR IMPLEMENTATION.  ELLAREL EXPRESSLY DISCLAIMS ANY\n" + 
"WARRANTY WHATSOEVER WITH RESPECT TO THE ADEQUACY OF THE\n" + 
"IMPLEMENTATION, INCLUDING BUT NOT LIMITED TO ANY WARRANTIES OR\n" + 
"REPRESENTATIONS THAT THIS IMPLEMENTATION IS FREE FROM CLAIMS OF\n" + 
"INFRINGEMENT, IMPLIED WARRANTIES OF MERCHANTABILITY AND FITNESS\n" + 
"FOR A PARTICULAR PURPOSE.\n" +
"\n" + 
"Ellarel products are not intended for use in life support\n" + 
"appliances, devices, or systems. Use in such applications are\n" + 
"expressly prohibited.\n" + 
"\n" + 
"(c) Copyright 1995-2003 Ellarel, Inc.\n" + 
"All rights reserved.\n";


    StringWriter sw = new StringWriter();
    PrintWriter os = new PrintWriter(sw);
    StringReader sr = new StringReader(info);
    BufferedReader is = new BufferedReader (sr);

    String topLine = topLeftStr;
    // The border fill is whatever is left after the corner strings are taken off. With "#"
    // corners, the fill length is 80 - 1 - 1 = 78.
    int repLen = lineLen + leftMargin +rightMargin - topLeftStr.length() - rightStr.length();
    // The fill is whole copies of repeatStr plus a partial copy cut from its start. With a
    // 5-character repeatStr, 78 gives 15 copies and 3 extra characters, so 75 + 3 = 78. An empty
    // repeatStr makes this division throw ArithmeticException.
    int loopNum = repLen / repeatStr.length();
    int remainNum = repLen % repeatStr.length();
    for (int i=0; i < loopNum; i++) 
    {
      topLine = topLine +repeatStr;
    }
    topLine = topLine + repeatStr.substring(0,remainNum) + rightStr;
    os.println(topLine);

    String line = null;
    String leftMarginStr = "";
    for (int i=0; i < leftMargin; i++)
    {
      leftMarginStr = leftMarginStr + " ";
    }
    String rightMarginStr = "";
    for (int i=0; i < rightMargin; i++)
    {
      rightMarginStr = rightMarginStr + " ";
    }
    String fillEndStr;
    try
    {
      for (line = is.readLine();  line != null;  line = is.readLine() )
      {
        fillEndStr = "";
        // The padding brings each body row to the same 80 columns as the borders: leftStr + 5 +
        // line + pad + 5 + rightStr. For a line longer than the space left, the loop runs zero
        // times and the row becomes wider.
        loopNum = lineLen - leftStr.length() - line.length() - rightStr.length();
        for (int i=0; i < loopNum; i++)
        {
          fillEndStr = fillEndStr + " ";
        }
        line = leftStr + leftMarginStr + line + fillEndStr + rightMarginStr + rightStr;
        os.println(line);
      }
    }
    catch (IOException e)
    {
      // Read errors from the in-memory reader are rethrown as a plain Exception with a fixed
      // message.
      throw new Exception("string IO error");
    }
    String bottomLine = leftStr;
    // The bottom border mirrors the top one, but it starts with leftStr and ends with
    // bottomRightStr, so its fill is sized from those two strings.
    repLen = lineLen + leftMargin +rightMargin -leftStr.length() - bottomRightStr.length();
    loopNum = repLen / repeatStr.length();
    remainNum = repLen % repeatStr.length();
    for (int i=0; i < loopNum; i++) 
    {
      bottomLine = bottomLine +repeatStr;
    }
    bottomLine = bottomLine + repeatStr.substring(0,remainNum) + bottomRightStr;
    os.println(bottomLine);


    String retStr = sw.toString();
    return retStr;

  } 
	
	public static void main(String args[]) throws Exception
	{
    CopyrightInfo test = new CopyrightInfo();
    System.out.println(test.getCopyrightInfo("#", "#", "#", "#", "#"));
  }
}

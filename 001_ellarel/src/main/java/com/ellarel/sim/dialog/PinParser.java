/*
 * Keeps an ordered list of ports, held as inner Port objects, and converts it between three forms:
 * lines of a ".pin" text file, an XCO string, and the in-memory Vector. loadPinFile reads a file
 * line by line, has a fresh Port parse each line with parsePortStr, and appends it through addPin.
 * addPin reports duplicate ports in a popup instead of adding them. savePinFile and toString write
 * each Port's toString form back, one per line, and toXCOString and fromXCOString join ports with
 * ";" and fields with "|". Port is a non-static inner class, so ports are created from a PinParser
 * instance.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is a helper class for parsing port lists in files
 * named "filename.pin"
 */
public class PinParser
{

  /**
   * Prefix for message keys; each I18nMgr or MessageManager call appends a suffix such as
   * "message1009" and passes English text and arguments along with the key.
   */
  private static final String MIKP = "message.com.ellarel.sim.dialog.PinParser.";
  /**
   * loadPinFile skips any line containing this substring anywhere, so a port line whose name or
   * description contains it is skipped too.
   */
  private static final String ARCHITECTURESTR = "architecture"; // used for skipping bogus lines

  // for xco params
  public static final String INPUT = "input";
  public static final String OUTPUT = "output";
  public static final String INOUT = "inout";

  /**
   * Field prefixes of one port in XCO form; Port.fromXCOString identifies each field by which
   * prefix the token starts with.
   */
  public static final String XCOPORTNAME = "PORTNAME:";
  public static final String XCODIRECTION = "DIRECTION:";
  public static final String XCOLEFT = "LEFT:";
  public static final String XCORIGHT = "RIGHT:";
  public static final String XCODESCRIPTION = "DESCRIPTION:";
  /**
   * StringTokenizer splits on these characters, so a name or description containing ";" or "|" is
   * cut apart when the XCO string is read back.
   */
  public static final String XCOPORTSEPARATOR = ";";
  public static final String XCOPORTFIELDSEPARATOR = "|";
  /**
   * toXCOString writes this when there are no ports; fromXCOString matches it ignoring case and
   * clears the list.
   */
  public static final String XCOEMPTY = "EMPTY";

  /**
   * Ordered ports. loadPinFile, fromXCOString and replaceWith assign a new Vector rather than
   * clearing this one, so a Vector obtained earlier from getCurrentPins keeps the old contents.
   */
  Vector currentPins;

  public PinParser()
  {
    currentPins = new Vector();
  }

  //
  // returns an error message for the first port name used twice, null otherwise
  //
  public String verifyPins()
  {
    // Names are collected in list order, so the message names the first name seen a second time;
    // for ports A, B, A it reports A.
    ArrayList userPortNames = new ArrayList();

    Enumeration e = currentPins.elements();

    while (e.hasMoreElements())
    {
      Port port = (Port) e.nextElement();
      String portName = port.getPortName();
     
      if (userPortNames != null && userPortNames.contains(portName))
      {
        return I18nMgr.getString(MIKP + "message1009", "Portname: {0} cannot be used twice", portName);
      }
      else
      {
        userPortNames.add(portName);
      }
    }

    return null;
  }

  /**
   * Duplicates are found with getPinIndex(Port), which uses Port.equals over name, direction,
   * description and both bounds. Two ports with the same name but a different direction are both
   * added; only verifyPins catches that. Problems are reported by popup, and the return value is
   * null on every path.
   */
  public String addPin(Port pfe)
  {
    // check current pins to see if this value already exists in the vector
    // if it is not there, add it to currentPins
    // if it is there, report the duplicate

    if(pfe.hasName())
      {
	MessageManager.popupMessage(MIKP + "UnnamedPin", 1,
				    "A port has no name.  Please check the port list.");
      }
    else if (getPinIndex(pfe) != -1)
    {
      MessageManager.popupMessage(MIKP + "DuplicatePin", 1,
                                  "The port {0} is a duplicate.  Please check the port list.", pfe.getPortName());
    }
    else
    {
      currentPins.add(pfe);
    }
    return null;
  }

  public int getSize()
  {
    return currentPins.size();
  }

  public Port getPin(int index)
  {
    Port pfe = null;
    // Only the upper bound is checked; on failure a popup is shown and null is returned, so
    // callers must handle null.
    if (index < currentPins.size())
    {
      pfe = (Port) currentPins.get(index);
    }
    else
    {
      MessageManager.popupMessage(MIKP + "OutOfBounds", 1,
                                  "The port index {0} does not exist, there are only {1} ports defined.",
                                  Integer.toString(index), Integer.toString(currentPins.size()));
    }

    return pfe;
  }

  public Vector getCurrentPins()
  {
    // Returns the parser's own Vector, so changes made by the caller change this parser's pins.
    return currentPins;
  }

  public void replaceWith(PinParser source)
  {
    // Both parsers now share one Vector; a later addPin on either is seen by both.
    currentPins = source.getCurrentPins();
  }

  public int getPinIndex(String portName)
  {
    for (int i = 0; i < currentPins.size(); i++)
    {
      Port pfe = (Port) currentPins.get(i);
      // Exact, case-sensitive match; the first matching index is returned.
      if (portName.equals(pfe.getPortName()))
      {
        return i;
      }
    }
    return -1;
  }

  public int getPinIndex(Port pfe)
  {

    for (int i = 0; i < currentPins.size(); i++)
    {
      Port currentPFE = (Port) currentPins.get(i);

      // Matches by Port.equals, so every compared field must be equal, not just the name.
      if (pfe.equals(currentPFE))
      {
        return i;
      }
    }

    return -1;
  }

  /**
   * Returns null when the whole file was read, or a message for the first bad or repeated line;
   * ports read before that line stay in the list.
   */
  public String loadPinFile(String filePath)
  {
    MessageManager.debugMsg("PinParser::loadPinFile -- ENTER");
    BufferedReader br;
    String s = null;
    Port entry;

    String errMsg = null;
    File file = new File(filePath);

    if (file != null && file.exists())
    {
      try
      {
        br = new BufferedReader(new FileReader(file));
        // The list is replaced only after the file has been opened, so a path that does not exist
        // leaves the current ports untouched.
        currentPins = new Vector();

        while ((s = br.readLine()) != null)
        {
           // Each line gets a new Port because addPin stores the object itself.
           entry = new Port();
          if (s.indexOf(ARCHITECTURESTR) != -1) // skip architecture lines
          {
            // The two tokens of an architecture line are read but not kept.
            StringTokenizer tokens = new StringTokenizer(s);
            if (tokens.countTokens() == 2)
            {
              tokens.nextToken();
              tokens.nextToken().trim(); // Unused variable "modelName (architecture)"
            }
          }
          else if ((errMsg = entry.parsePortStr(s)) == null) // true if the line was parsed
          {
            // A line equal in every field to an earlier one ends loading with message1001.
            int index = getPinIndex(entry);//  checks for an identical pin already in the list

            if (index == -1)
              addPin(entry);
            else
            {
              errMsg = I18nMgr.getString(MIKP + "message1001", "Error parsing: {0}", s);
              return errMsg;
            }
          }
          else if (errMsg != null)
          {
            // parsePortStr failed; its own message is replaced with one quoting the whole line.
            errMsg = I18nMgr.getString(MIKP + "message1002", "Error parsing: {0}", s);
            return errMsg;
          }

        }
        br.close();
      }
      catch (FileNotFoundException fileNotFndEx)
      {
        // errMsg is still null on reaching either catch, so the method returns null and the popup
        // is the only notice.
        MessageManager.popupMessage(MIKP + "InvalidPinFile", 1,
                                    "The PIN file {0} does not exist as specified.  Please check the path.",
                                    file.getAbsolutePath());
      }
      catch (Exception e)
      {
        MessageManager.popupMessage(MIKP + "ErrReadingPinFile", 1,
                                    "An error occurred while reading PIN file {0}.", file.getAbsolutePath());
      }

      MessageManager.debugMsg("PinParser::loadPinFile(String) -- EXIT");
      return errMsg;
    }
    else  //  file is null or doesn't exist
    return I18nMgr.getString(MIKP + "message1000", "Couldn''t find file <{0}>", filePath);
  }

  public void savePinFile(String filePath)
  {
    MessageManager.debugMsg("PinParser::savePinFile(String) -- ENTER");
    PrintWriter pw;

    // A null or empty path is reported by popup and nothing is written.
    if (filePath == null || filePath.length() == 0)
    {
      MessageManager.popupMessage(MIKP + "NoFilePath", 0,
                                  "Unable to save to file: {0}", filePath);
    }
    else
    {
      // With no ports nothing is opened or written, so an existing file keeps its old content.
      if(currentPins != null && getSize() > 0 )
        {
          try
            {
              // FileWriter opened this way overwrites any existing file.
              pw = new PrintWriter(new FileWriter(filePath));
              for (int i = 0; i < getSize(); i++)
                {
                  Port entry = getPin(i);
                  // Writes Port.toString, the same "<direction> [bus] <name>; // description"
                  // layout that parsePortStr reads back.
                  pw.println(entry.toString());
                }
              
              pw.close();

            }
          catch (IOException ioe)
            {
              MessageManager.popupMessage(MIKP + "CreateErr", 1,
                                          "Unable to create file: {0}", filePath);
              MessageManager.debugMsg("\tError: " + ioe.getLocalizedMessage());
            }
          catch (Exception e)
            {
              MessageManager.popupMessage(MIKP + "SaveErr", 1,
                                          "Unable to save to file: {0}", filePath);
              MessageManager.debugMsg("\tError: " + e.getLocalizedMessage());
            }
        }
      MessageManager.debugMsg("PinParser::savePinFile(String) -- EXIT");
    }
  }

  public String[] getPortNames()
  {
    int numPorts = currentPins.size();
    // Names come in list order; with no ports an empty array is returned, never null.
    if (numPorts > 0)
    {
      Enumeration e = currentPins.elements();
      String userPortNames[] = new String[numPorts];
      int p = 0;

      while (e.hasMoreElements())
      {
        Port port = (Port) e.nextElement();
        String portName = port.getPortName();
        userPortNames[p++] = portName;
      }
      return userPortNames;
    }
    else
    {
      return new String[0];
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    // One port per line, each followed by "\n", including the last.
    for (int i = 0; i < getSize(); i++)
    {
      sb.append(getPin(i).toString());
      sb.append("\n");
    }

    return sb.toString();
  }

  public String toXCOString()
  {
    StringBuffer sb = new StringBuffer();
    // An empty list gives "EMPTY" rather than an empty string, so fromXCOString can tell it apart
    // from missing data.
    if (getSize() == 0)
    {
      return XCOEMPTY;
    }
    for (int i = 0; i < getSize(); i++)
    {
      sb.append(getPin(i).toXCOString());
      // The separator follows every port, including the last; one port gives
      // "PORTNAME:a|DIRECTION:input|LEFT:0|RIGHT:0|DESCRIPTION:x;".
      sb.append(XCOPORTSEPARATOR);
    }
    return sb.toString();
  }

  public void fromXCOString(String xcoString)
  {
    // A null string leaves the current list as it is.
    if (xcoString == null)
    {
      return;
    }
    if (xcoString.equalsIgnoreCase(XCOEMPTY))
    {
      currentPins = new Vector();
      return;
    }
    currentPins = new Vector();
    // StringTokenizer returns no empty tokens, so the trailing ";" from toXCOString yields no
    // extra port.
    StringTokenizer parser = new StringTokenizer(xcoString, XCOPORTSEPARATOR);
    while (parser.hasMoreTokens())
    {
      String token = parser.nextToken();
      Port tempPort = new Port();
      tempPort.fromXCOString(token);
      // Goes through addPin, so a port equal to an earlier one is dropped with a popup.
      addPin(tempPort);
    }
  }

  public static void main(String[] args)
  {
    // Demonstration run using fixed Windows paths; ports are built with pfh.new because Port needs
    // an enclosing PinParser.
    PinParser pfh = new PinParser();
    Port p1 = pfh.new Port();
    Port p2 = pfh.new Port();

    System.out.println(pfh.getSize());
    p1.parsePortStr("output [3:2] woof; // description");
    pfh.addPin(p1);
    System.out.println(pfh.getSize());
    System.out.println(pfh);
    pfh.savePinFile("H:\\test.pin");
    System.out.println(pfh.getSize());

    p2.parsePortStr("input [6:2] ben; // description");
    pfh.addPin(p2);
    System.out.println(pfh.getSize());
    pfh.savePinFile("H:\\test2.pin");
    System.out.println(pfh.getSize());
    System.out.println(pfh);
    System.out.println(pfh.toXCOString());
    pfh.loadPinFile("H:\\test.pin");
    System.out.println(pfh.getSize());
    System.out.println(pfh);
    System.out.println(pfh.toXCOString());

  }

  /**
   * One port: direction, name, bus bounds and description. The no-argument constructor starts the
   * bounds at -1, and parsePortStr sets them to 0 unless it finds a bus.
   */
  public class Port
  {

    private static final String MIKP = "message.com.ellarel.sim.dialog.PinParser.Port.";
    private static final String inputDirection = "input";
    private static final String outputDirection = "output";
    private static final String inoutDirection = "inout";
    private String portName;
    private short left;
    private short right;
    private String direction;
    private String description;
    /**
     * Once set to true it is never reset to false.
     */
    private boolean isBus = false;

    public Port()
    {
      portName = null;
      left = -1;
      right = -1;
      direction = null;
      description = null;
    }

    /**
     * An unknown direction becomes "input", and a known one is lowercased, so "OUTPUT" is stored
     * as "output". Unequal bounds mark the port as a bus.
     */
    public Port(String portName, String direction, short left, short right, String description)
    {
      this.portName = portName;
      this.left = left;
      this.right = right;
      this.description = description;
      if(left != right)
	isBus = true;
      if (!direction.equalsIgnoreCase(inputDirection) && !direction.equalsIgnoreCase(outputDirection) &&
          !direction.equalsIgnoreCase(inoutDirection))
      {
        this.direction = inputDirection;
      }
      else
      {
        this.direction = direction.toLowerCase();
      }
    }

    public String getPortName()
    {
      return portName;
    }

    public void setPortName(String portName)
    {
      this.portName = portName;
    }

    private boolean hasName()
    {
      // True when the trimmed name is empty; addPin reports an unnamed port in that case.
      return( portName.trim().length() == 0);
    }

    public String getDescription()
    {
      return description;
    }

    public void setDescription(String description)
    {
      this.description = description;
    }

    public String getDirection()
    {
      return direction;
    }

    public void setDirection(String direction)
    {
      // Stored as given, without the checks and lowercasing the constructor does.
      this.direction = direction;
    }

    public short getRight()
    {
      return right;
    }

    public void setRight(short right)
    {
      this.right = right;

    }

    public short getLeft()
    {
      return left;
    }

    public boolean isBus()
    {
      // The flag is sticky: a port that once had bounds 3 and 2 still reports a bus after both are
      // set to 3.
      if(left != right)
	isBus = true;

      return isBus;
    }
    
    public void setLeft(short left)
    {
      this.left = left;
    }

    // parse a string into fields
    // <direction> [bus] <port name>; // optional comments
    public String parsePortStr(String portStr)
    {
      // return null on success, an error message otherwise
      String errMsg = null;

      if ((portStr == null) || (portStr.length() == 0))
      {
	errMsg = I18nMgr.getString(MIKP + "message2000", "Attempted to parse empty line.");
        return errMsg;
      }

      short left = 0;
      short right = 0;
      String value;
      String descr = "";
      String dir = null; // direction
      String portName = null;
      // A StringTokenizer delimiter string is a set of characters, so each "/" splits. "output
      // [3:2] woof; // description" gives "output [3:2] woof; " and " description".
      StringTokenizer tokens = new StringTokenizer(portStr, "//");
      // split the port fields from the trailing comment
      StringTokenizer attribTokens = new StringTokenizer(tokens.nextToken().trim());

      // At least a direction and a name are required, so "woof;" alone is rejected.
      if (attribTokens.countTokens() < 2)
      {
        errMsg = I18nMgr.getString(MIKP + "message2001", "Could not parse: {0}", portStr);
        return errMsg;
      }

      // The first word is taken as the direction without checking it against the known directions.
      dir = attribTokens.nextToken().trim();
      while (attribTokens.hasMoreTokens())
      {
        value = attribTokens.nextToken().trim();
        if (value.startsWith("[") && value.endsWith("]"))
        {
          // "[]" has nothing between the brackets and is skipped, leaving the bounds at 0.
          if (value.length() < 3)
            continue;
          value = value.substring(1, value.length() - 1); // drop [ and ] around numbers
          StringTokenizer busTokens = new StringTokenizer(value, ":");
          // Only the "[left:right]" form is read; "[3]" gives one token and leaves both bounds at
          // 0.
          if (busTokens.countTokens() == 2)
          {
            try
            {
              String valStr1 = busTokens.nextToken().trim();
              String valStr2 = busTokens.nextToken().trim();
              // The casts to short keep only the low 16 bits, so values over 32767 wrap. "[3:2]"
              // gives left 3 and right 2.
              left = (short)Integer.parseInt(valStr1);
              right = (short)Integer.parseInt(valStr2);
            }
            catch(Exception e)
            {
              // After a number fails to parse, parsing goes on; bounds already read stay, so
              // "[3:x]" ends with left 3 and right 0.
              MessageManager.displayMessage(MIKP + "BusErrPortA", 0,
                                            "The bus format is incorrect in port line: {0}.", portStr);
            }
          }
        }
        else // must be the signal name
        {
          // The first word that is not in brackets is the name; the break ignores any words after
          // it. "woof;" becomes "woof".
          portName = value;
	  if(portName.endsWith(";"))
	    portName = portName.substring(0, portName.length() - 1); // drop ; if present
	  portName = portName.replace (' ', '_');
          break; // it had better be the last field!
        }
      }

      if (portName==null)
      {
        MessageManager.displayMessage(MIKP + "BusErrPortB", 0,
                                      "The format of port line is incorrect: {0}.\nFormat should be: <direction> [bus] <portName>; // comments", portStr);
        errMsg = I18nMgr.getString(MIKP + "message2002", "Could not parse: {0}", portStr);
        return errMsg;
      }
      // The description is the text up to the next "/", trimmed; anything after a further "/" is
      // dropped.
      if (tokens.hasMoreTokens())
      {
        descr = tokens.nextToken().trim();
      }
      // Fields are set only after every check passes; each error return leaves this Port as it
      // was.
      setPortName(portName);
      setDirection(dir);
      setLeft(left);
      setRight(right);
      setDescription(descr);

      return errMsg;
    }

    public String toString()
    {
      StringBuffer entry = new StringBuffer();

      entry.append(direction);
      entry.append(" ");
      // The bracket part is written only for a bus, so a one-bit port prints as "input a; // x".
      if(isBus())
	{
	  entry.append("[");
	  entry.append(left);
	  entry.append(":");
	  entry.append(right);
	  entry.append("] ");
	}
      entry.append(portName);
      entry.append("; // ");
      entry.append(description);

      return entry.toString();
    }

    public String toXCOString()
    {
      StringBuffer entry = new StringBuffer();
      // All five fields are always written, including the bounds of a port that is not a bus.
      entry.append(XCOPORTNAME);
      entry.append(portName);
      entry.append(XCOPORTFIELDSEPARATOR);

      entry.append(XCODIRECTION);
      entry.append(direction);
      entry.append(XCOPORTFIELDSEPARATOR);

      entry.append(XCOLEFT);
      entry.append(left);
      entry.append(XCOPORTFIELDSEPARATOR);

      entry.append(XCORIGHT);
      entry.append(right);
      entry.append(XCOPORTFIELDSEPARATOR);

      entry.append(XCODESCRIPTION);
      entry.append(description);

      return entry.toString();
    }


    public void fromXCOString(String xcoString)
    {
      String portName = null;
      // Fields missing from the string fall back to these defaults, and numbers that fail to parse
      // stay 0.
      String description = "";
      String direction = "";
      String strLeft = "";
      String strRight = "";
      String currentToken = "";
      int intLeft = 0;
      int intRight =0;
      // xcoString is something like
      // PORTNAME:nameOfPort|DIRECTION:dirOfPort|LEFT:leftNum|RIGHT:rightNum|DESCRIPTION:blahblah

      StringTokenizer parser = new StringTokenizer(xcoString, XCOPORTFIELDSEPARATOR);

      while(parser.hasMoreTokens())
        {
          currentToken = parser.nextToken();

          // Fields are matched by prefix, so they may come in any order.
          if(currentToken.startsWith(XCOPORTNAME))
            {
              portName = currentToken.substring(XCOPORTNAME.length());
            }
          else if(currentToken.startsWith(XCODIRECTION))
            {
              direction = currentToken.substring(XCODIRECTION.length());
            }
          else if(currentToken.startsWith(XCOLEFT))
            {
              strLeft = currentToken.substring(XCOLEFT.length());

              try
                {
                  intLeft = Integer.parseInt(strLeft);
                }
              catch(Exception e)
                {
                }
            }
          else if (currentToken.startsWith(XCORIGHT))
            {
              strRight = currentToken.substring(XCORIGHT.length());
              try
                {
                  intRight = Integer.parseInt(strRight);
                }
              catch(Exception e)
                {
                }
            }
          else if(currentToken.startsWith(XCODESCRIPTION))
            {
              description = currentToken.substring(XCODESCRIPTION.length());
            }

          // The setters run after every token, so fields not yet read are written with their
          // defaults; once the loop ends each field holds its parsed value or its default.
          this.setPortName(portName);
          this.setDirection(direction);
          this.setLeft((short)intLeft);
          this.setRight((short)intRight);
          this.setDescription(description);
        }
    }

    public boolean equals(Object obj)
    {
      // Compares name, direction, description and both bounds; the bus flag is not compared.
      if (obj != null && obj instanceof Port && this.portName.equals(((Port)obj).getPortName()) &&
          this.direction.equals(((Port)obj).getDirection()) && this.description.equals(((Port)obj).getDescription()) &&
          (this.left == (((Port)obj).getLeft())) && (this.right == (((Port)obj).getRight())))
      {
        return true;
      }
      else
        return false;
    }
  }
}

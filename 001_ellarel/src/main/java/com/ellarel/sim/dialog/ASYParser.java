package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.exception.SymbolFileException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Read and process an asy file, format for top level core symbols.
 */
public class ASYParser
{
  private Vector corePins;
  private Vector coreLines;
  private String asyFilePath;
  private BufferedReader readIn;
  private boolean inPinBlock;
  private boolean haveParseErrors;
  private PinGraphics currentPin;
  private boolean symbolIsRectangle;
  private double scaleFactor;
  private Vector xpoints;
  private Vector ypoints;
  private Vector asyStrings;

  public final static String mikp = "message.sim.dialog.ASYParser.";
  // Messages:
  // msgId0   Empty asy file path specified for core.
  // msgId1   Asy file {0} cannot be accessed.
  // msgId2   Failure to open asy file {0} for reading.
  // msgId3   Security problem detected using BufferedReader.
  // msgId4   IO problem detected using BufferedReader.
  //
  // processShape(...)
  // msgId5   Exception thrown by Tokenizer processing {0} statement.
  // msgId6   Illegal {0} statement syntax. Line width argument {1} is incorrect in statement {2}.
  // msgId7   Argument {0} is not an integer in {1} statement {2}.
  // msgId8   Incorrect number of arguments ({0}) for {1} statement {2}.
  // msgId9   Incorrect number of arguments for ({0}) {1} statement {2}.
  // msgId10  Illegal {0} statement syntax: {1}.
  // msgId11  Illegal statement type {0} detected in processShape(...).
  //
  // processPIN(...)
  // msgId12  Exception thrown by Tokenizer processing PIN statement.
  // msgId13  Argument {0} is not an integer in PIN statement {1}.
  // msgId14  Unknown value for pin name text justification {0}.
  // msgId15  Incorrect number of arguments (5) for PIN statement {0}.
  // msgId16  Ridiculous value <{0}> detected for pin text offset.
  //
  // processPINATTR(...)
  // msgId17  PINATTR statement found that is not preceeded by a PIN or PINATTR statement: {0}.
  // msgId18  Exception thrown by Tokenizer processing PINATTR statement.
  // msgId19  No reference to current PIN in this text block.
  // msgId20  Incorrect number of arguments (3) for PINATTR statement {0}.
  //
  // processSYMATTR(...)
  // msgId18A  Exception thrown by Tokenizer processing SYMATTR statement.
  // msgId18B  Scale factor argument {0} is not a double in statement {1}.
  // msgId21A  Incorrect number of arguments (3) for SYMATTR statement {0}.
  // msgId21B  scaleFactor specified in SYMATTR statement {0} is out of range.\nIt must lie in the range 0.2 to 2.0. The default value 0.5 will be used.

  // Constructor
  public ASYParser(String asyPath, Vector cPins, Vector cLines, Vector xpts, Vector ypts)
  {
    corePins = cPins;
    coreLines = cLines;
    xpoints = xpts;
    ypoints = ypts;
    readIn = null;
    asyFilePath = asyPath;
    currentPin = null;
    asyStrings = new Vector();
    symbolIsRectangle = false;
    scaleFactor = 0.5;
  }

  /**
   * The default is 0.5 unless a valid XilSymbolScale attribute has been read.
   */
  public double getScaleFactor()
  {
    return scaleFactor;
  }

  public boolean readSymbol() throws SymbolFileException
  {
    // Parse errors are collected over the whole file so every bad statement is reported before the
    // single failure at the end.
    haveParseErrors = false;

    try
    {
      openASYFile();
      processASYFile();
    }
    catch (SymbolFileException sfe)
    {
      throw sfe;
    }

    // The reader is closed only on success. If open or processing throws, the exception propagates
    // before this close is reached.
    try { readIn.close(); } catch (IOException ioe) {
      MessageManager.displayMessage( mikp+"msgId00", 1, "Failure to close Buffered Reader.");
    }

    // Any statement error rejects the whole symbol, even though objects from the valid lines were
    // already added to the caller's vectors.
    if (haveParseErrors)
    {
      MessageManager.displayMessage( mikp+"msgId01", 1, "Parsing errors found in asy file {0}. Core symbol will not be generated.", asyFilePath);
      throw new SymbolFileException();
    }

    // The return value is true when at least one RECTANGLE was larger than 64 units in both width
    // and height.
    return symbolIsRectangle;
  }

  private void openASYFile() throws SymbolFileException
  {
    File asyFile;
    if ((null != asyFilePath) && (0 != asyFilePath.length()))
    {
      asyFile = new File(asyFilePath);
    }
    else
    {
      MessageManager.displayMessage( mikp+"msgId0", 1, "Empty asy file path specified for core.");
      throw new SymbolFileException();
    }
    // The existence and readability checks give a separate message from the FileNotFoundException
    // path, which covers the file disappearing or failing to open after the check.
    if (true == (null != asyFile && asyFile.exists() && asyFile.canRead()))
    {
      try { readIn = new BufferedReader(new FileReader(asyFile)); }
      catch (FileNotFoundException fnfe)
      {
        MessageManager.displayMessage( mikp+"msgId2", 1, "Failure to open asy file {0} for reading.", asyFilePath);
        throw new SymbolFileException();
      }
    }
    else
    {
      MessageManager.displayMessage( mikp+"msgId1", 1, "Asy file {0} cannot be accessed.", asyFilePath);
      throw new SymbolFileException();
    }
  }

  public void processASYFile() throws SymbolFileException
  {
    String aLine = null;
    inPinBlock = false;

    // Read each line from the asy file and process it.
    try
    {
      // Each line is trimmed before the prefix tests, so leading indentation does not hide a
      // keyword.
      while (null != (aLine = readIn.readLine()))
      {
        aLine = aLine.trim();

        // PINATTR must be tested before PIN, since every PINATTR line also starts with "PIN" and
        // would otherwise be parsed as a pin statement.
        if (aLine.startsWith("PINATTR"))
        {
          processPINATTR(aLine);
          continue;
        }
        else if (aLine.startsWith("PIN"))
        {
          processPIN(aLine);
          // A successful PIN opens a pin block. A failed PIN still sets this flag, but currentPin
          // keeps its earlier value, which may be null or a previous pin.
          inPinBlock = true;
          continue;
        }
        else if (aLine.startsWith("LINE"))
        {
          processShape(aLine);
          inPinBlock = false;
          // Any shape ends the pin block, so a later PINATTR is reported as not following a PIN.
          currentPin = null;
          continue;
        }
        else if (aLine.startsWith("RECTANGLE"))
        {
          processShape(aLine);
          inPinBlock = false;
          currentPin = null;
          continue;
        }
        else if (aLine.startsWith("CIRCLE"))
        {
          processShape(aLine);
          inPinBlock = false;
          currentPin = null;
          continue;
        }
        else if (aLine.startsWith("ARC"))
        {
          processShape(aLine);
          inPinBlock = false;
          currentPin = null;
          continue;
        }
        else if (aLine.startsWith("SYMATTR"))
        {
          processSYMATTR(aLine);
          inPinBlock = false;
          currentPin = null;
          continue;
        }
        else
        {
          // Every line that is not a recognised statement, blank lines included, closes the pin
          // block. A blank line between PIN and PINATTR therefore makes the PINATTR an error.
          inPinBlock = false;
          currentPin = null;
          // Add the line to asyStrings so that labels will be included.
          asyStrings.addElement(aLine);
          continue;
        }
      }
    }
    catch (SecurityException see)
    {
      MessageManager.displayMessage( mikp+"msgId3", 1, "Security problem detected using BufferedReader.");
      throw new SymbolFileException();
    }
    catch (IOException ioe)
    {
      MessageManager.displayMessage( mikp+"msgId4", 1, "IO problem detected using BufferedReader.");
      throw new SymbolFileException();
    }
  }

  // Process a LINE, RECTANGLE, CIRCLE or ARC statement.
  private void processShape(String lLine)
  {
    int y4 = 0;
    int y3 = 0;
    int y2 = 0;
    int y1 = 0;
    int x4 = 0;
    int x3 = 0;
    int x2 = 0;
    int x1 = 0;
    int lwidth = 0;
    boolean foundTYPE = false;
    String typeStr = "UNKNOWN";

    // Tokenize the line on white space.
    int tokcnt = 0;
    StringTokenizer slicer = new StringTokenizer(lLine);
    while (slicer.hasMoreTokens())
    {
      String token = null;
      try { token = slicer.nextToken(); }
      catch (NoSuchElementException nsee)
      {
        MessageManager.displayMessage( mikp+"msgId5", 1, "Exception thrown by Tokenizer processing {0} statement.", typeStr);
        haveParseErrors = true;
        return;
      }

      // Token 0 is the statement keyword and token 1 the width. Only the first letter of the width
      // is checked, so "Normal", "n" and "wide" are all accepted.
      if (tokcnt == 0)
      {
        typeStr = token;
        tokcnt++;
        foundTYPE = true;
        continue;
      }
      else if (tokcnt == 1)
      {
        token = token.toLowerCase();
        if (token.startsWith("n"))
        {
          // "Normal" line width
          lwidth = 0;
        }
        else if (token.startsWith("w"))
        {
          // "Wide" line width
          lwidth = 1;
        }
        else
        {
          MessageManager.displayMessage( mikp+"msgId6", 1, "Illegal {0} statement syntax. Line width argument {1} is incorrect in statement {2}.", typeStr, token, lLine);
          haveParseErrors = true;
          return;
        }

        tokcnt++;
        continue;
      }
      else if (tokcnt >= 2)
      {
        // Assume we have an integer argument. Try to parse it.
        int tmpInt = 0;
        try
        {
          tmpInt = (Integer.parseInt(token));
        }
        catch (NumberFormatException nfe)
        {
          MessageManager.displayMessage( mikp+"msgId7", 1, "Argument {0} is not an integer in {1} statement {2}.", token, typeStr, lLine);
          haveParseErrors = true;
          return;
        }

        // Tokens beyond the ninth are parsed but not stored. They still raise tokcnt, so the count
        // check rejects them.
        if (tokcnt == 2)
        {
          x1 = tmpInt;
        }
        else if (tokcnt == 3)
        {
          y1 = tmpInt;
        }
        else if (tokcnt == 4)
        {
          x2 = tmpInt;
        }
        else if (tokcnt == 5)
        {
          y2 = tmpInt;
        }
        else if (tokcnt == 6)
        {
          x3 = tmpInt;
        }
        else if (tokcnt == 7)
        {
          y3 = tmpInt;
        }
        else if (tokcnt == 8)
        {
          x4 = tmpInt;
        }
        else if (tokcnt == 9)
        {
          y4 = tmpInt;
        }

        tokcnt++;
      }
    }

    // Now check for the correct number of arguments for this type of statement.
    if (!typeStr.equals("ARC") && (tokcnt != 6))
    {
      MessageManager.displayMessage( mikp+"msgId8", 1, "Incorrect number of arguments ({0}) for {1} statement {2}.", Integer.toString(tokcnt), typeStr, lLine);
      haveParseErrors = true;
      return;
    }
    if (typeStr.equals("ARC") && (tokcnt != 10))
    {
      MessageManager.displayMessage( mikp+"msgId9", 1, "Incorrect number of arguments for ({0}) {1} statement {2}.", Integer.toString(tokcnt), typeStr, lLine);
      haveParseErrors = true;
      return;
    }
    // foundTYPE is always set once any token is read, and the count checks above have already
    // rejected an empty statement, so this check is never reached with it false.
    if (!foundTYPE)
    {
      MessageManager.displayMessage( mikp+"msgId10", 1, "Illegal {0} statement syntax: {1}.", typeStr, lLine);
      haveParseErrors = true;
      return;
    }

    // Add the x,y coords to the vectors used to get the size of the core.
    xpoints.addElement(new Integer(x1));
    xpoints.addElement(new Integer(x2));
    ypoints.addElement(new Integer(y1));
    ypoints.addElement(new Integer(y2));

    // Create the object and add it to coreLines vector.
    if (typeStr.equals("LINE"))
    {
      SymLine sLine = new SymLine(lwidth, x1, y1, x2, y2);
      sLine.addASYString(lLine);
      coreLines.addElement(sLine);
    }
    else if (typeStr.equals("RECTANGLE"))
    {
      SymRectangle sRect = new SymRectangle(lwidth, x1, y1, x2, y2);
      sRect.addASYString(lLine);
      coreLines.addElement(sRect);

      // Determine if the symbol is a rectangular black box.
      if ((Math.abs(x2-x1) > 64) && (Math.abs(y2-y1) > 64))
      {
        symbolIsRectangle = true;
      }
    }
    else if (typeStr.equals("CIRCLE"))
    {
      SymCircle sCircle = new SymCircle(lwidth, x1, y1, x2, y2);
      sCircle.addASYString(lLine);
      coreLines.addElement(sCircle);
    }
    else if (typeStr.equals("ARC"))
    {
      // Add the other two x,y coords to the vectors used to get
      // the size of the core.
      xpoints.addElement(new Integer(x3));
      xpoints.addElement(new Integer(x4));
      ypoints.addElement(new Integer(y3));
      ypoints.addElement(new Integer(y4));

      SymArc sArc = new SymArc(lwidth, x1, y1, x2, y2, x3, y3, x4, y4);
      sArc.addASYString(lLine);
      coreLines.addElement(sArc);
    }
    else
    {
      MessageManager.displayMessage( mikp+"msgId11", 1, "Illegal statement type {0} detected in processShape(...).", typeStr);
      haveParseErrors = true;
      return;
    }
  }

  private void processPIN(String pLine)
  {
    int y1 = 0;
    int x1 = 0;
    int justify = 0;
    // The -1024 starting value is outside the accepted offset range of -200 to 200, but the count
    // check requires the offset token, so this value is always overwritten before the range test.
    int offset = -1024;

    // Tokenize the line on white space.
    int tokcnt = 0;
    StringTokenizer slicer = new StringTokenizer(pLine);
    while (slicer.hasMoreTokens())
    {
      String token = null;
      try { token = slicer.nextToken(); }
      catch (NoSuchElementException nsee)
      {
        MessageManager.displayMessage( mikp+"msgId12", 1, "Exception thrown by Tokenizer processing PIN statement.");
        haveParseErrors = true;
        return;
      }

      if (tokcnt == 0)
      {
        // Skip the PIN keyword.
        tokcnt++;
        continue;
      }
      else if (tokcnt == 1 || tokcnt == 2 || tokcnt == 4)
      {
        // Assume we have an integer argument. Try to parse it.
        int tmpInt = 0;
        try
        {
          tmpInt = (Integer.parseInt(token));
        }
        catch (NumberFormatException nfe)
        {
          MessageManager.displayMessage( mikp+"msgId13", 1, "Argument {0} is not an integer in PIN statement {1}.", token, pLine);
          haveParseErrors = true;
          return;
        }

        if (tokcnt == 1)
        {
          x1 = tmpInt;
        }
        else if (tokcnt == 2)
        {
          y1 = tmpInt;
        }
        else if (tokcnt == 4)
        {
          offset = tmpInt;
        }

        tokcnt++;
      }
      else if (tokcnt == 3)
      {
        // This should now be the justification info for the pin text.
        justify = SymText.justStrToInt(token);
        // justStrToInt returns -1 for an unknown justification word, and that is treated as a
        // parse error.
        if (justify == -1)
        {
          MessageManager.displayMessage( mikp+"msgId14", 1, "Unknown value for pin name text justification {0}.", token);
          haveParseErrors = true;
          return;
        }

        tokcnt++;
      }
    }

    // Now check for the correct number of arguments for this statement.
    if (tokcnt != 5)
    {
      MessageManager.displayMessage( mikp+"msgId15", 1, "Incorrect number of arguments (5) for PIN statement {0}.", pLine);
      haveParseErrors = true;
      return;
    }

    // Offsets from -200 to 200 inclusive are accepted, so 200 passes and 201 fails.
    if (offset > 200 || offset < -200)
    {
      // Ridiculous offsets undoubtedly have corresponding ridiculous coords.
      MessageManager.displayMessage( mikp+"msgId16", 1, "Ridiculous value <{0}> detected for pin text offset.", Integer.toString(offset));
      haveParseErrors = true;
      return;
    }

    // Add the x,y coords to the vectors used to get the size of the core.
    xpoints.addElement(new Integer(x1));
    ypoints.addElement(new Integer(y1));

    // Create the object and add it to corePins vector.
    // The pin name may be set later by a PINATTR statement.
    currentPin = new PinGraphics(x1, y1, justify, offset);
    currentPin.addASYString(pLine);
    corePins.addElement(currentPin);
  }

  private void processPINATTR(String pLine)
  {
    String pinName = null;

    // A PINATTR is accepted only directly after a PIN or another PINATTR, because every other line
    // clears inPinBlock.
    if (inPinBlock)
    {
      // We have a PINATTR statement that is in the PIN block.
      // Check to make sure the keyword PINNAME was specified with the statement.
      // We don't process any other PINATTR statements.

      // Tokenize the line on white space.
      int tokcnt = 0;
      StringTokenizer slicer = new StringTokenizer(pLine);
      while (slicer.hasMoreTokens())
      {
        String token = null;
        try { token = slicer.nextToken(); }
        catch (NoSuchElementException nsee)
        {
          MessageManager.displayMessage( mikp+"msgId18", 1, "Exception thrown by Tokenizer processing PINATTR statement.");
          haveParseErrors = true;
          return;
        }

        if (tokcnt == 0)
        {
          // Skip the PINATTR keyword.
          tokcnt++;
          continue;
        }
        else if (tokcnt == 1)
        {
          // This should be the KEYWORD
          if (token.equalsIgnoreCase("pinname"))
          {
            tokcnt++;
            if (currentPin == null)
            {
              MessageManager.displayMessage( mikp+"msgId19", 1, "No reference to current PIN in this text block.");
              haveParseErrors = true;
              return;
            }

            continue;
          }
          else
          {
            // We have a PINATTR statement that we will ignore.
            // Add the asy string to the current pin so that it will be saved, though.
            if (currentPin != null)
            {
              currentPin.addASYString(pLine);
            }
            return;
          }
        }
        else if (tokcnt == 2)
        {
          // This should now be the pin name
          pinName = token;
          tokcnt++;
        }
      }

      // Now check for the correct number of arguments for this statement.
      if (tokcnt != 3)
      {
        MessageManager.displayMessage( mikp+"msgId20", 1, "Incorrect number of arguments (3) for PINATTR statement {0}.", pLine);
        haveParseErrors = true;
        return;
      }

      // Update the pin name.
      currentPin.setPinName(pinName);
      // Add the asy string to the current pin so that it will be saved, too.
      currentPin.addASYString(pLine);
    }
    else
    {
      // We have a PINATTR statement that is not currently in the PIN block.
      MessageManager.displayMessage( mikp+"msgId17", 1, "PINATTR statement found that is not preceeded by a PIN or PINATTR statement: {0}.", pLine);
      haveParseErrors = true;
      return;
    }
  }

  private void processSYMATTR(String pLine)
  {
    // We just want to check to see whether or not the XilSymbolScale attribute was specified.
    // We don't process any other SYMATTR statements.

    // Tokenize the line on white space.
    int tokcnt = 0;
    StringTokenizer slicer = new StringTokenizer(pLine);
    while (slicer.hasMoreTokens())
    {
      String token = null;
      try { token = slicer.nextToken(); }
      catch (NoSuchElementException nsee)
      {
        MessageManager.displayMessage( mikp+"msgId18A", 1, "Exception thrown by Tokenizer processing SYMATTR statement.");
        haveParseErrors = true;
        return;
      }

      if (tokcnt == 0)
      {
        // Skip the SYMATTR keyword.
        tokcnt++;
        continue;
      }
      else if (tokcnt == 1)
      {
        // This should be the KEYWORD
        if (token.equalsIgnoreCase("XilSymbolScale"))
        {
          tokcnt++;
          continue;
        }
        else
        {
          // We have a SYMATTR statement that we will ignore.
          return;
        }
      }
      else if (tokcnt == 2)
      {
        // This should now be the scale factor
        // Try to parse a double from the string.
        Double tmpDub = null;
        try
        {
          tmpDub = Double.valueOf(token);
          // The parsed value is stored before the range check, so an out-of-range value is briefly
          // held here until it is replaced by 0.5 below.
          scaleFactor = tmpDub.doubleValue();
          tokcnt++;
        }
        catch (NumberFormatException nfe)
        {
          MessageManager.displayMessage( mikp+"msgId18B", 1, "Scale factor argument {0} is not a double in statement {1}.", token, pLine);
          haveParseErrors = true;
          return;
        }
      }
    }

    // Now check for the correct number of arguments for this statement.
    if (tokcnt != 3)
    {
      MessageManager.displayMessage( mikp+"msgId21A", 1, "Incorrect number of arguments (3) for SYMATTR statement {0}.", pLine);
      haveParseErrors = true;
      return;
    }

    // Check for the legal range of the scaleFactor.
    if ((scaleFactor < 0.2) || (scaleFactor > 2.0))
    {
      MessageManager.displayMessage( mikp+"msgId21B",
        1,
        "scaleFactor specified in SYMATTR statement {0} is out of range.\nIt must lie in the range 0.2 to 2.0. The default value 0.5 will be used.",
        pLine);
      scaleFactor = 0.5;
      haveParseErrors = true;
      return;
    }
  }

  // Returns the lines that were not processed as shapes, pins or attributes.
  public Vector getASYVector()
  {
    return asyStrings;
  }
}

/*
 * Loads memory-block definitions for an editor from .cgf, .mif or .csv text files and stores each
 * block as a Hashtable of "#key=" parameters plus a "#data=" Vector of address and word strings.
 * selectFile is the entry point: it finds a start directory, gets a file through a chooser or
 * dialog, checks it and passes it to parseCgfFile, parseMifFile or parseCsvFile. Each parser
 * clears and refills the shared static subscriberObject (block name to block) and nameOrder (names
 * in file order). Errors either stop the load (issueErrorAndExit, which shows a dialog) or are
 * only beeped and logged to textareaMsg while parsing goes on. parent, textareaMsg and cgfFilePath
 * must be set before selectFile is called, because the parsers and setDefalutPath use them without
 * null checks.
 */
package com.ellarel.iputils.memory.editor;

import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.iputils.memory.editor.dialogs.OkCancelDialog;
import com.ellarel.iputils.memory.editor.dialogs.OpenCGFPanel;
import com.ellarel.iputils.memory.editor.dialogs.SetCSVParamsPanel;
import com.ellarel.sim.base.BaseSim;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

public class ReadInData
{
  /**
   * Key prefix for GUI label strings looked up through I18nMgr.
   */
  public static final String gikp = "gui.iputils.memory.editor.ReadInData.";

  /**
   * Key prefix for message strings looked up through I18nMgr; every error and wait message in this
   * class uses it.
   */
  public static final String mikp = "message.iputils.memory.editor.ReadInData.";

  /**
   * Version string recorded in version after a MIF or CSV load, because those formats carry no
   * version line of their own.
   */
  public static final String VERSION = "version3.0";

  public static final String CGF = ".cgf";

  public static final String MIF = ".mif";

  public static final String CSV = ".csv";

  protected static final String guiOpenMemoryDefinition = I18nMgr.getString(
    gikp + "guiOpenMemoryDefinition", "Open Memory Definition");

  protected static final String guiMemoryEditorSettings = I18nMgr.getString(
    gikp + "guiMemoryEditorSettings", "Memory Editor Settings");

  public static final String guiOpen = I18nMgr.getString(
    gikp + "guiOpen", "Open");

  protected static final String guiCgfFile = I18nMgr.getString(
    gikp + "guiCgfFile", "CGF File (*.cgf)");

  protected static final String guiMifFile = I18nMgr.getString(
    gikp + "guiMifFile", "MIF File (*.mif)");

  protected static final String guiCsvFile = I18nMgr.getString(
    gikp + "guiCsvFile", "CSV File (*.csv)");

  public static final String strAddress = I18nMgr.getString(mikp
    + "strAddress", "Address");

  /**
   * Owner of every dialog and chooser opened here; also validated and repainted after a successful
   * load, so it must be a Dialog or a Frame.
   */
  static Window parent;

  /**
   * Log area that receives the loading notice and every error line, fatal or not.
   */
  static JTextArea textareaMsg;

  /**
   * Directory the choosers open in. It is replaced by the directory of each file picked, so the
   * next chooser opens where the user last looked.
   */
  static String cgfFilePath;

  /**
   * Absolute path of the last CGF file that parsed successfully; the MIF and CSV fields below work
   * the same way for their formats.
   */
  static String cgfFileName = "";

  static String mifFileName = "";

  static String csvFileName = "";

  /**
   * Simple name (no directory) of the last file loaded in any of the three formats.
   */
  static String fName;

  /**
   * For a CGF load this is the whole first line, including its leading "#"; otherwise it is
   * VERSION.
   */
  static String version = VERSION;

  /**
   * Block name to block Hashtable for the last load. It is cleared at the start of each parse, so
   * a failed load leaves it empty or partly filled.
   */
  static Hashtable subscriberObject = null;

  /**
   * Block names in the order they were read, since the Hashtable keeps no order.
   */
  static Vector nameOrder = null;

  static String validChars = "0123456789abcdef";

  static String specialChar = "@";

  static String legalChars = validChars + specialChar;

  /**
   * Remembers that the user agreed to convert older parameter names, so the confirm dialog is
   * asked at most once per block; parseCgfFile resets it at the start of the file and at each
   * "#end".
   */
  static boolean agreeConvertToFlint = false;

  /**
   * Choosers and dialogs are created lazily on first use and then reused, so their filters and
   * panels persist between loads.
   */
  static HackFileChooser cgfChooser;

  static HackFileChooser mifChooser;

  static HackFileChooser csvChooser;

  static OkCancelDialog dialogCSV;

  static OkCancelDialog dialogOpenCGF;

  /**
   * Returns true only when a file was chosen and parsed without a fatal error. An exception during
   * CGF parsing, or during checking or parsing of a MIF or CSV file, loops back to ask for a file
   * again; cancelling or an unknown extension returns false. For CGF, oldFileName is offered in
   * the open dialog if that file exists.
   */
  public static boolean selectFile(String oldFileName, String fileExtn)
  {
    setDefalutPath();
    while (true)
    {
      HackFileChooser chooser = null;
      if (fileExtn.equalsIgnoreCase(CGF))
      {
        String name = getCGFToOpen(oldFileName);
        if (name == null)
        {
          return false;
        }
        File f = new File(name);
        try
        {
          if (parseCgfFile(f))
          {
            cgfFileName = name;
            fName = f.getName();
            return true;
          }
          return false;
        }
        catch (Exception e)
        {
          continue;
        }
      }
      else if (fileExtn.equalsIgnoreCase(MIF))
      {
        chooser = getMifChooser();
      }
      else if (fileExtn.equalsIgnoreCase(CSV))
      {
        chooser = getCsvChooser();
      }
      else
      {
        return false;
      }
      // All three formats share cgfFilePath as their starting directory.
      File dir = new File(cgfFilePath);
      chooser.setCurrentDirectory(dir);
      int returnVal = chooser.showOpenDialog(parent);
      // Only CANCEL_OPTION leaves the loop here; any other result goes on to read the selected
      // file.
      if (returnVal == JFileChooser.CANCEL_OPTION)
      {
        return false;
      }
      try
      {
        File f = chooser.getSelectedFile();
        if (validImportedFileName(f, oldFileName, fileExtn))
        {
          return parseImportedFile(f, fileExtn);
        }
        return false;
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * If name is an existing file, the OpenCGFPanel dialog is shown filled with it and a return
   * value of 0 (OK) yields the panel's name and path; otherwise a plain CGF chooser is used.
   * Either way cgfFilePath is updated to the chosen directory, and null means the user cancelled.
   */
  private static String getCGFToOpen(String name)
  {
    File f = new File(name);
    if (f.exists())
    {
      ((OpenCGFPanel)getOpenCGFDialog().getMainPanel()).setCGFName(name);
      getOpenCGFDialog().createGUI();
      getOpenCGFDialog().pack();
      getOpenCGFDialog().setVisible(true);
      if (getOpenCGFDialog().getReturnValue() == 0)
      {
        cgfFilePath = ((OpenCGFPanel)getOpenCGFDialog().getMainPanel())
          .getCGFPath();
        return ((OpenCGFPanel)getOpenCGFDialog().getMainPanel()).getCGFName();
      }
      return null;
    }
    File dir = new File(cgfFilePath);
    getCgfChooser().setCurrentDirectory(dir);
    int returnVal = getCgfChooser().showOpenDialog(parent);
    if (returnVal == JFileChooser.CANCEL_OPTION)
    {
      return null;
    }
    f = getCgfChooser().getSelectedFile();
    cgfFilePath = f.getParent();
    return f.getAbsolutePath();
  }

  /**
   * Built once; the owner is cast according to the runtime type of parent, because OkCancelDialog
   * is constructed from either a Dialog or a Frame.
   */
  private static OkCancelDialog getOpenCGFDialog()
  {
    if (dialogOpenCGF != null)
    {
      return dialogOpenCGF;
    }
    if (parent instanceof Dialog)
    {
      dialogOpenCGF = new OkCancelDialog((Dialog)parent, new OpenCGFPanel());
    }
    else if (parent instanceof Frame)
    {
      dialogOpenCGF = new OkCancelDialog((Frame)parent, new OpenCGFPanel());
    }
    ((OpenCGFPanel)dialogOpenCGF.getMainPanel()).setParent(parent);
    dialogOpenCGF.setTitle(guiOpen);
    return dialogOpenCGF;
  }

  private static HackFileChooser getCgfChooser()
  {
    if (cgfChooser == null)
    {
      cgfChooser = new HackFileChooser(guiOpenMemoryDefinition);
      HackExtensionFileFilter filter = new HackExtensionFileFilter(guiCgfFile,
        "*.cgf");
      cgfChooser.addChoosableFileFilter(filter);
      cgfChooser.setFileFilter(filter);
      cgfChooser.setMultiSelectionEnabled(false);
    }
    return cgfChooser;
  }

  private static boolean parseCgfFile(File f)
    throws Exception
  {
    BufferedReader in = new BufferedReader(new FileReader(f));
    Hashtable tempBlock = initializeParamInListWithDefaults();
    Vector dataVector = new Vector();
    boolean isDataFound = false;
    // Starts true so the first "#memory_block_name=" is accepted; it goes false when a block opens
    // and true again at its "#end".
    boolean isEndFound = true;
    boolean isBlockCompleted = false;
    String subBlockName = "";
    int blockNumber = 0;
    String str = in.readLine();
    int lineCount = 1;
    agreeConvertToFlint = false;
    String waitMessage = I18nMgr.getString(mikp + "waitMessageLoading1",
      "Debug: Loading data from {0}...\n", f.getName());
    MessageManager.displayI18nedMessage(2, waitMessage);
    textareaMsg.append(waitMessage);
    // The previous load's blocks are dropped here, before anything in the new file is checked.
    if (subscriberObject == null)
    {
      subscriberObject = new Hashtable();
    }
    else
    {
      subscriberObject.clear();
    }
    if (nameOrder == null)
    {
      nameOrder = new Vector();
    }
    else
    {
      nameOrder.clear();
    }
    String error;
    if (str == null)
    {
      error = I18nMgr.getString(mikp + "messageEmptyFile",
        "This file is empty.\n");
      in.close();
      issueErrorAndExit(error);
      return false;
    }
    else if (!str.startsWith("#version"))
    {
      error = I18nMgr.getString(mikp + "messageErrorVersion",
        "Invalid Memory Editor file\n");
      in.close();
      issueErrorAndExit(error);
      return false;
    }
    // Only the "#version" prefix is checked; the rest of the line is kept as is.
    version = str;
    while ((str = in.readLine()) != null)
    {
      lineCount++;
      // Reset for every line, so isBlockCompleted survives to the end only when "#end" is the
      // final line; any line after it, even a blank one, is a fatal error because it is outside a
      // data section.
      isBlockCompleted = false;
      if (str.startsWith("#"))
      {
        // Rejects unknown keys and empty values; for older parameter names this may show a confirm
        // dialog, and a refusal comes back as a fatal error.
        error = validCommandSyntax(str, lineCount);
        if (error != null)
        {
          in.close();
          issueErrorAndExit(error);
          return false;
        }
        else if (str.equalsIgnoreCase("#data="))
        {
          // The name, depth and width have no defaults, so they must all appear before "#data=";
          // the other keys fall back to initializeParamInListWithDefaults.
          if (tempBlock.get("#memory_block_name=") == null)
          {
            error = msgParamMissing("#memory_block_name=", lineCount);
            in.close();
            issueErrorAndExit(error);
            return false;
          }
          else if (tempBlock.get("#block_depth=") == null)
          {
            error = msgParamMissing("#block_depth=", lineCount);
            in.close();
            issueErrorAndExit(error);
            return false;
          }
          else if (tempBlock.get("#data_width=") == null)
          {
            error = msgParamMissing("#data_width=", lineCount);
            in.close();
            issueErrorAndExit(error);
            return false;
          }
          isDataFound = true;
          // Conflicts between radix, signed, default word and width are only logged;
          // validInternalDependency may already have reset "#signed=" to false.
          error = validInternalDependency(tempBlock);
          if (error != null)
          {
            issueErrorMsgOnly(error);
          }
          continue;
        }
        else if (str.equalsIgnoreCase("#end"))
        {
          if (!isDataFound)
          {
            error = error = errorSyntaxMessage("#data=", lineCount);
            in.close();
            issueErrorAndExit(error);
            return false;
          }
          isDataFound = false;
          isEndFound = true;
          isBlockCompleted = true;
          agreeConvertToFlint = false;
          // Shallow clones are stored so that clearing dataVector and tempBlock for the next block
          // leaves the stored block intact.
          tempBlock.put("#data=", (Vector)dataVector.clone());
          subscriberObject.put(subBlockName, (Hashtable)tempBlock.clone());
          nameOrder.addElement(subBlockName);
          subBlockName = "";
          tempBlock.clear();
          tempBlock = initializeParamInListWithDefaults();
          dataVector.clear();
          continue;
        }
        // The param keeps its "=", matching the Hashtable keys; for "#block_depth=16" param is
        // "#block_depth=" and value is "16".
        String param = str.substring(0, str.indexOf("=") + 1);
        String value = str.substring(str.indexOf("=") + 1);
        if (str.toLowerCase().startsWith("#memory_block_name="))
        {
          blockNumber++;
          // A new name is only allowed once the previous block has reached "#end"; otherwise the
          // missing "#end" is fatal.
          if (isEndFound)
          {
            error = MemoryEditor_PRC.validBlockName(value);
            if (error != null)
            {
              // A blank name is fatal, while any other invalid name is only logged and kept.
              if ((value == null) || (value.length() == 0))
              {
                error = I18nMgr
                  .getString(
                    mikp + "errorBlankName",
                    "ERROR: Invalid command syntax <{0}>\nERROR: Errors occurred at line {1}.\nERROR: must enter a name\n",
                    str, Integer.toString(lineCount));
                in.close();
                issueErrorAndExit(error);
                return false;
              }
              issueErrorMsgOnly(error);
            }

            if (subscriberObject.get(value) != null)
            {
              error = I18nMgr
                .getString(
                  mikp + "errorDupName",
                  "ERROR: Invalid command syntax <{0}>\nERROR: Errors occurred at line {1}.\nERROR: Block name {2} is duplicated.\nA default block name \"{2}{1}\" has been set to the block.\n",
                  str, Integer.toString(lineCount), value);
              issueErrorMsgOnly(error);
              value = value + Integer.toString(lineCount);
            }
          }
          else
          {
            error = errorSyntaxMessage("#end", lineCount);
            in.close();
            issueErrorAndExit(error);

            return false;
          }
          isEndFound = false;
          subBlockName = value;
          tempBlock.put("#memory_block_name=", value);
          continue;
        }
        else
        {
          error = setParamInList(tempBlock, param, value);
          if (error != null)
          {
            issueErrorMsgOnly(error);
          }
        }
        continue;
      }
      // Any line not starting with "#" outside a "#data=" ... "#end" section is fatal.
      if (!isDataFound)
      {
        error = errorSyntaxMessage(str, lineCount);
        in.close();
        issueErrorAndExit(error);

        return false;
      }
      // "@1F" with "#address_radix=16" gives 31. A bad digit or a negative value is fatal, while
      // an address at or above the depth is only logged; the line is stored unchanged either way.
      if (str.startsWith("@"))
      {
        String adr = str.substring(1);
        Object o_adrRadix = tempBlock.get("#address_radix=");
        int adrRadix = Integer.parseInt(o_adrRadix.toString());
        if (Utilities.validValForRadix(strAddress, adr, adrRadix) != null)
        {
          error = errorValueMessage(str, lineCount);
          in.close();
          issueErrorAndExit(error);

          return false;
        }
        int i_adr = Integer.parseInt(adr, adrRadix);
        if (i_adr < 0)
        {
          error = errorValueMessage(str, lineCount);
          in.close();
          issueErrorAndExit(error);

          return false;
        }
        String upperLimit = tempBlock.get("#block_depth=").toString();
        // The upper-bound check is skipped when the depth itself is invalid, since it could not be
        // parsed.
        if ((MemoryEditor_PRC.validDepth(upperLimit) == null)
          && (i_adr >= Integer.parseInt(upperLimit)))
        {
          error = errorValueMessage(str, lineCount) + errorOutOfBoundAddr(adr);
          issueErrorMsgOnly(error);
        }
        dataVector.addElement(str);
      }
      else
      {
        // Word lines are checked against the block's signed flag, data radix and width; an invalid
        // word is logged but still stored as read.
        Object o_radix = tempBlock.get("#data_radix=");
        Object o_width = tempBlock.get("#data_width=");
        Object o_signed = tempBlock.get("#signed=");
        if (MemoryEditor_PRC.validMemoryData(str, Boolean.valueOf(
          o_signed.toString()).booleanValue(), Integer.parseInt(o_radix
          .toString()), o_width.toString()) != null)
        {
          error = errorValueMessage(str, lineCount);
          issueErrorMsgOnly(error);
        }
        dataVector.addElement(str);
      }
    }
    in.close();
    if (isBlockCompleted)
    {
      parent.validate();
      parent.repaint();
    }
    else
    {
      error = I18nMgr.getString(mikp + "errorReadIncompleted",
        "ERROR: {0} is not completed.", subBlockName);
      issueErrorAndExit(error);

      return false;
    }
    return true;
  }

  /**
   * Writes the reading-failure prefix and the error to the log, then shows the same text in a
   * modal error dialog. Parsing does not stop here; each caller returns false right after.
   */
  private static void issueErrorAndExit(String error)
  {
    textareaMsg.append(getFailureReadingGuiMsg());
    textareaMsg.append(error);

    stopReadingData(getFailureReadingGuiMsg() + error);
  }

  /**
   * Non-fatal report: beep, then log the error under the customization-failure prefix; the caller
   * keeps parsing.
   */
  private static void issueErrorMsgOnly(String error)
  {
    java.awt.Toolkit.getDefaultToolkit().beep();
    textareaMsg.append(getFailureCompleteGuiMsg());
    textareaMsg.append(error);
  }

  /**
   * Reads a MIF file as a single block named after the file in lower case without ".mif"
   * ("Data.mif" becomes "data"). Lines are trimmed; "-- " comments and blank lines are skipped;
   * WIDTH, DEPTH and radix lines fill the block, "CONTENT BEGIN" opens the data and "END;" stores
   * the block. Any syntax or address error breaks out of the loop, and the load fails unless
   * "END;" has already stored the block.
   */
  private static boolean parseMifFile(File f)
    throws Exception
  {
    BufferedReader in = new BufferedReader(new FileReader(f));
    Hashtable tempBlock = initializeParamInListWithDefaults();
    Vector dataVector = new Vector();
    boolean isDataFound = false;
    String subBlockName = f.getName().toLowerCase();
    String str = null;
    String error = null;
    // Counts every line read, including comments and blanks, so reported line numbers match the
    // file.
    int lineCount = 0;
    String waitMessage = I18nMgr.getString(mikp + "waitMessageLoading2",
      "Debug: Loading data from {0}...\n", f.getName());
    MessageManager.displayI18nedMessage(2, waitMessage);
    textareaMsg.append(waitMessage);
    if (subscriberObject == null)
    {
      subscriberObject = new Hashtable();
    }
    else
    {
      subscriberObject.clear();
    }
    if (nameOrder == null)
    {
      nameOrder = new Vector();
    }
    else
    {
      nameOrder.clear();
    }
    version = VERSION;
    while ((str = in.readLine()) != null)
    {
      lineCount++;
      str = str.trim();
      if (str.startsWith("-- "))
      {
        continue;
      }
      else if (str.trim().length() == 0)
      {
        continue;
      }
      else if (isMifParamLine(str))
      {
        // A syntax error skips the inner branches and reaches the break after this if-chain.
        error = validMifSyntax(str, lineCount);
        if (error == null)
        {
          if (str.equalsIgnoreCase("CONTENT BEGIN"))
          {
            // DEPTH and WIDTH have no defaults, so both must appear before "CONTENT BEGIN".
            if (tempBlock.get("#block_depth=") == null)
            {
              error = msgParamMissing("DEPTH=", lineCount);
              in.close();
              issueErrorAndExit(error);

              return false;
            }
            else if (tempBlock.get("#data_width=") == null)
            {
              error = msgParamMissing("WIDTH=", lineCount);
              in.close();
              issueErrorAndExit(error);

              return false;
            }
            isDataFound = true;
            error = validInternalDependency(tempBlock);
            if (error != null)
            {
              issueErrorMsgOnly(error);
            }
            continue;
          }
          else if (str.equalsIgnoreCase("END;"))
          {
            // "END;" without a prior "CONTENT BEGIN" records a syntax error and ends the loop.
            if (isDataFound)
            {
              // The block is named only when "END;" is reached, using the ".mif" suffix that
              // validFileExtension already required.
              subBlockName = subBlockName.substring(0, subBlockName
                .indexOf(MIF));
              tempBlock.put("#memory_block_name=", subBlockName);
              tempBlock.put("#data=", (Vector)dataVector.clone());
              subscriberObject.put(subBlockName, (Hashtable)tempBlock.clone());
              nameOrder.addElement(subBlockName);
              continue;
            }
            else
            {
              error = errorSyntaxMessage("CONTENT BEGIN", lineCount);
            }
          }
          else
          {
            String param = str.substring(0, str.indexOf("=") + 1);
            // The value runs from "=" up to the first ";", so "WIDTH=8;" gives "8".
            String value = str
              .substring(str.indexOf("=") + 1, str.indexOf(";"));
            error = setMifInList(tempBlock, param, value);
            if (error != null)
            {
              issueErrorMsgOnly(error);
            }
            continue;
          }
        }
      }
      else if (isMifDataLine(str))
      {
        // A data line before "CONTENT BEGIN", or one in a bad format, ends the loop.
        if (!isDataFound || !Utilities.validDataContentFormat(str))
        {
          error = errorSyntaxMessage(str, lineCount);
        }
        else
        {
          // A range address such as "[0..F]" is stored as its start address ("@0") followed by
          // the word once for each address of the range.
          String addrs = Utilities.getAddrs(str);
          String word = Utilities.getWord(str);
          String start = null;
          String end = null;
          int count = 1;
          Object o_adrRadix = tempBlock.get("#address_radix=");
          int adrRadix = Integer.parseInt(o_adrRadix.toString());
          String upperLimit = tempBlock.get("#block_depth=").toString();
          // With radix 16, "[2..5] : 0A;" stores "@2", then "A" four times, since count = 5 - 2 +
          // 1 = 4.
          if (addrs.startsWith("["))
          {
            start = Utilities.getStartAddr(addrs);
            end = Utilities.getEndAddr(addrs);
            if ((Utilities.validValForRadix(strAddress, start, adrRadix) != null)
              || (Utilities.validValForRadix(strAddress, end, adrRadix) != null))
            {
              error = errorValueMessage(str, lineCount);
              break;
            }
            int i_start = Integer.parseInt(start, adrRadix);
            int i_end = Integer.parseInt(end, adrRadix);
            // Negative or reversed ranges such as "[5..2]" end the loop; a range ending at or
            // beyond the depth is only logged.
            if ((i_start < 0) || (i_end < 0) || (i_start > i_end))
            {
              error = errorValueMessage(str, lineCount);
              break;
            }
            if ((MemoryEditor_PRC.validDepth(upperLimit) == null)
              && (i_end >= Integer.parseInt(upperLimit)))
            {
              error = errorValueMessage(str, lineCount)
                + errorOutOfBoundAddr(end);
              issueErrorMsgOnly(error);
            }

            dataVector.addElement("@" + start);
            count = i_end - i_start + 1;
          }
          else
          {
            if (Utilities.validValForRadix(strAddress, addrs, adrRadix) != null)
            {
              error = errorValueMessage(str, lineCount);
              break;
            }
            int i_addr = Integer.parseInt(addrs, adrRadix);
            if ((MemoryEditor_PRC.validDepth(upperLimit) == null)
              && (i_addr >= Integer.parseInt(upperLimit)))
            {
              error = errorValueMessage(str, lineCount)
                + errorOutOfBoundAddr(addrs);
              issueErrorMsgOnly(error);
            }

            dataVector.addElement("@" + addrs);
          }
          Object o_radix = tempBlock.get("#data_radix=");
          Object o_width = tempBlock.get("#data_width=");
          Object o_signed = tempBlock.get("#signed=");
          if (MemoryEditor_PRC.validMemoryData(word, Boolean.valueOf(
            o_signed.toString()).booleanValue(), Integer.parseInt(o_radix
            .toString()), o_width.toString()) == null)
          {
            // Leading zeros are stripped only from valid words, keeping one digit, so "000"
            // becomes "0"; an invalid word is logged and stored unchanged.
            while (word.startsWith("0") && (word.length() != 1))
            {
              word = word.substring(1);
            }
          }
          else
          {
            error = errorValueMessage(str, lineCount);
            issueErrorMsgOnly(error);
          }

          for (int i = 0; i < count; i++)
            dataVector.addElement(word);
          continue;
        }
      }
      else
      {
        error = errorSyntaxMessage(str, lineCount);
      }
      break;
    }
    in.close();
    // An empty nameOrder means "END;" never stored the block. A file with no lines at all gets the
    // empty-file message; otherwise the error that ended the loop is shown, or an incomplete-file
    // message when there was none.
    if (nameOrder.size() == 0)
    {
      if (lineCount == 0)
      {
        error = I18nMgr.getString(mikp + "messageEmptyFile2",
          "This file is empty.\n");
      }
      else if (error == null)
      {
        error = I18nMgr.getString(mikp + "errorReadIncompleted2",
          "This file is incompleted.\n");
      }
      textareaMsg.append(getFailureReadingGuiMsg());
      textareaMsg.append(error);

      stopReadingData(getFailureReadingGuiMsg() + error);

      return false;
    }

    parent.validate();
    parent.repaint();

    return true;
  }

  /**
   * Reads a CSV file as one block named after the file without ".csv". Parameters come from the
   * CSV settings dialog, which must already have been confirmed; the data starts with "@" plus the
   * dialog's start address, followed by one word per non-blank, non-";" line. Invalid words are
   * logged and stored anyway, so this returns true unless an exception is thrown.
   */
  private static boolean parseCsvFile(File f)
    throws Exception
  {
    BufferedReader in = new BufferedReader(new FileReader(f));
    Vector dataVector = new Vector();
    String subBlockName = f.getName().toLowerCase();
    String str = null;
    String error = null;
    int lineCount = 0;
    String word = "";
    String waitMessage = I18nMgr.getString(mikp + "waitMessageLoading3",
      "Debug: Loading data from {0}...\n", f.getName());
    MessageManager.displayI18nedMessage(2, waitMessage);
    textareaMsg.append(waitMessage);
    Hashtable tempBlock = initializeParamInListWithDefaults();
    setCSVParameters(tempBlock);
    if (subscriberObject == null)
    {
      subscriberObject = new Hashtable();
    }
    else
    {
      subscriberObject.clear();
    }
    if (nameOrder == null)
    {
      nameOrder = new Vector();
    }
    else
    {
      nameOrder.clear();
    }
    version = VERSION;
    dataVector.addElement("@"
      + ((SetCSVParamsPanel)getSetCSVDialog().getMainPanel())
        .getStartAddrTxt());
    while ((str = in.readLine()) != null)
    {
      lineCount++;
      str = str.trim();
      if (str.startsWith(";"))
      {
        continue;
      }
      else if (str.length() == 0)
      {
        continue;
      }
      else
      {
        word = convertCSVLineToWord(str);
        if (MemoryEditor_PRC
          .validMemoryData(word, ((SetCSVParamsPanel)getSetCSVDialog()
            .getMainPanel()).getSigned(), Integer
            .parseInt(((SetCSVParamsPanel)getSetCSVDialog().getMainPanel())
              .getDataRadixTxt()), ((SetCSVParamsPanel)getSetCSVDialog()
            .getMainPanel()).getWordWidthTxt()) != null)
        {
          error = errorValueMessage(str, lineCount);
          issueErrorMsgOnly(error);
        }
        dataVector.addElement(word);
      }
    }
    in.close();
    int index = subBlockName.indexOf(CSV);
    subBlockName = subBlockName.substring(0, index);
    tempBlock.put("#data=", (Vector)dataVector.clone());
    subscriberObject.put(subBlockName, (Hashtable)tempBlock.clone());
    nameOrder.addElement(subBlockName);
    parent.validate();
    parent.repaint();

    return true;
  }

  /**
   * Cuts the line at the first ";" and joins its comma-separated fields with their surrounding
   * spaces removed: "1, 0 ,1 ; x" becomes "101" and "1,,2" becomes "12". A line without commas is
   * returned after the cut.
   */
  private static String convertCSVLineToWord(String readin)
  {
    if (readin.length() == 0)
    {
      return readin;
    }
    int index_end = readin.indexOf(";");
    String word = "";
    if (index_end != -1)
    {
      readin = readin.substring(0, index_end);
      readin = readin.trim();
    }
    int index_sep = readin.indexOf(",");
    if (index_sep == -1)
    {
      return readin;
    }
    word = readin.substring(0, index_sep);
    readin = readin.substring(index_sep);
    word = word.trim();
    while (readin.startsWith(","))
    {
      readin = readin.substring(1);
      readin = readin.trim();
      index_sep = readin.indexOf(",");
      if (index_sep == -1)
      {
        word = word.concat(readin);
        break;
      }
      word = word.concat(readin.substring(0, index_sep));
      readin = readin.substring(index_sep);
      word = word.trim();
    }
    return word;
  }

  /**
   * Case-insensitive prefix test for the six MIF keywords; it runs before isMifDataLine, so a
   * keyword line is never treated as data.
   */
  private static boolean isMifParamLine(String readin)
  {
    if ((readin.toLowerCase().startsWith("WIDTH=".toLowerCase()))
      || (readin.toLowerCase().startsWith("DEPTH=".toLowerCase()))
      || (readin.toLowerCase().startsWith("ADDRESS_RADIX=".toLowerCase()))
      || (readin.toLowerCase().startsWith("DATA_RADIX=".toLowerCase()))
      || (readin.toLowerCase().startsWith("CONTENT BEGIN".toLowerCase()))
      || (readin.toLowerCase().startsWith("END;".toLowerCase())))
    {
      return true;
    }
    return false;
  }

  /**
   * A data line is any line containing ":" and ending in ";", such as "3 : FF;".
   */
  private static boolean isMifDataLine(String readin)
  {
    if ((readin.indexOf(":") != -1) && (readin.trim().endsWith(";")))
    {
      return true;
    }
    return false;
  }

  /**
   * "CONTENT BEGIN" and "END;" are accepted as exact matches, ignoring case. Any other keyword
   * line must end in ";" and have a non-empty value between "=" and the first ";", so "WIDTH=;" is
   * a syntax error.
   */
  private static String validMifSyntax(String readin, int lineNumber)
  {
    String paramValue = null;
    if ((readin.toLowerCase().equals("CONTENT BEGIN".toLowerCase()))
      || (readin.toLowerCase().equals("END;".toLowerCase())))
    {
      return null;
    }
    if (!readin.endsWith(";"))
    {
      return errorSyntaxMessage(readin, lineNumber);
    }
    paramValue = readin.substring(readin.indexOf("=") + 1, readin.indexOf(";"));
    if ((paramValue == null) || (paramValue.length() == 0))
    {
      return errorSyntaxMessage(readin, lineNumber);
    }
    return null;
  }

  /**
   * Maps MIF keys to the CGF keys the rest of the code reads. An invalid radix is replaced by 16
   * for data or 10 for addresses, while an invalid depth or width is stored as given; in all cases
   * the error is returned for logging.
   */
  private static String setMifInList(Hashtable block, String paramName,
    String paramValue)
  {
    String error = null;
    if (paramName.equalsIgnoreCase("DEPTH="))
    {
      paramName = "#block_depth=";
      error = MemoryEditor_PRC.validDepth(paramValue);
    }
    else if (paramName.equalsIgnoreCase("WIDTH="))
    {
      paramName = "#data_width=";
      error = MemoryEditor_PRC.validWidth(paramValue);
    }
    else if (paramName.equalsIgnoreCase("DATA_RADIX="))
    {
      paramName = "#data_radix=";
      error = MemoryEditor_PRC.validMifDataRadix(paramValue);
      if (error == null)
      {
        // A "DEC" data radix also marks the block as signed.
        if (paramValue.equalsIgnoreCase("DEC"))
        {
          block.put("#signed=", new Boolean(true).toString());
        }
        // The radix word becomes the numeric string that the data-line code later reads with
        // Integer.parseInt.
        paramValue = Utilities.convertTextToNumRadix(paramValue);
      }
      else
      {
        paramValue = Integer.toString(16);
      }
    }
    else if (paramName.equalsIgnoreCase("ADDRESS_RADIX="))
    {
      paramName = "#address_radix=";
      error = MemoryEditor_PRC.validMifAddressRadix(paramValue);
      if (error == null)
      {
        paramValue = Utilities.convertTextToNumRadix(paramValue);
      }
      else
      {
        paramValue = Integer.toString(10);
      }
    }
    block.put(paramName, paramValue);
    return error;
  }

  /**
   * Returns null for a known key with a non-empty value, or for "#data=" and "#end" exactly
   * (ignoring case). The five older key names need the user's consent to convert, asked at most
   * once per block through agreeConvertToFlint; a refusal returns an incompatibility error, and
   * any other unknown key is a syntax error.
   */
  private static String validCommandSyntax(String readin, int lineNumber)
  {
    String paramValue = null;
    if ((!readin.toLowerCase().startsWith("#memory_block_name="))
      && (!readin.toLowerCase().startsWith("#block_depth="))
      && (!readin.toLowerCase().startsWith("#data_width="))
      && (!readin.toLowerCase().startsWith("#default_word="))
      && (!readin.toLowerCase().startsWith("#default_pad_bit_value="))
      && (!readin.toLowerCase().startsWith("#pad_direction="))
      && (!readin.toLowerCase().startsWith("#data_radix="))
      && (!readin.toLowerCase().startsWith("#signed="))
      && (!readin.toLowerCase().startsWith("#address_radix="))
      && (!readin.toLowerCase().startsWith("#coe_radix="))
      && (!readin.toLowerCase().startsWith("#coe_data="))
      && (!readin.toLowerCase().equals("#data="))
      && (!readin.toLowerCase().equals("#end")))
    {
      if ((readin.toLowerCase().startsWith("#depth="))
        || (readin.toLowerCase().startsWith("#default_bit="))
        || (readin.toLowerCase().startsWith("#pad="))
        || readin.toLowerCase().startsWith("#radix_for_data=")
        || readin.toLowerCase().startsWith("#radix_for_address="))
      {
        paramValue = readin.substring(readin.indexOf("=") + 1);
        if (agreeConvertToFlint)
        {
          if ((paramValue == null) || (paramValue.length() == 0))
          {
            return errorSyntaxMessage(readin, lineNumber);
          }

        }
        else if (displayConvertToFlint())
        {
          agreeConvertToFlint = true;
          if ((paramValue == null) || (paramValue.length() == 0))
          {
            return errorSyntaxMessage(readin, lineNumber);
          }
        }
        else
        {
          return I18nMgr
            .getString(mikp + "errorEmeraldVer",
              "ERROR: This Emerald .CGF file is incompatible with Flint Memory Editor.\n");
        }
      }
      else
      {
        return errorSyntaxMessage(readin, lineNumber);
      }
    }
    else if ((!readin.toLowerCase().equals("#data="))
      && (!readin.toLowerCase().equals("#end")))
    {
      paramValue = readin.substring(readin.indexOf("=") + 1);
      if ((paramValue == null) || (paramValue.length() == 0))
      {
        return errorSyntaxMessage(readin, lineNumber);
      }

    }
    return null;
  }

  /**
   * Fresh block with defaults for every key except name, depth and width, which the file must
   * supply.
   */
  private static Hashtable initializeParamInListWithDefaults()
  {
    Hashtable block = new Hashtable();
    block.put("#default_word=", "0");
    block.put("#default_pad_bit_value=", "0");
    block.put("#pad_direction=", "left");
    block.put("#data_radix=", Integer.toString(16));
    block.put("#signed=", new Boolean(false).toString());
    block.put("#address_radix=", Integer.toString(10));
    block.put("#coe_radix=", "MEMORY_INITIALIZATION_RADIX");
    block.put("#coe_data=", "MEMORY_INITIALIZATION_VECTOR");
    return block;
  }

  /**
   * Reads depth, width, radix and signed values from the CSV settings panel, so that dialog must
   * have been confirmed first.
   */
  private static void setCSVParameters(Hashtable block)
  {
    block.put("#block_depth=", ((SetCSVParamsPanel)getSetCSVDialog()
      .getMainPanel()).getMemDepthTxt());
    block.put("#data_width=", ((SetCSVParamsPanel)getSetCSVDialog()
      .getMainPanel()).getWordWidthTxt());
    block.put("#data_radix=", ((SetCSVParamsPanel)getSetCSVDialog()
      .getMainPanel()).getDataRadixTxt());
    block.put(
      "#signed=",
      new Boolean(((SetCSVParamsPanel)getSetCSVDialog().getMainPanel())
        .getSigned()).toString());
    block.put("#address_radix=", ((SetCSVParamsPanel)getSetCSVDialog()
      .getMainPanel()).getAddrRadixTxt());
  }

  /**
   * Stores a CGF parameter under its main key, mapping the older aliases (for example "#depth=" to
   * "#block_depth="). For keys with a fallback, an invalid value is replaced by the default and
   * the error is still returned for logging; depth and width are stored as given, and
   * "#default_word=" is checked later in validInternalDependency.
   */
  private static String setParamInList(Hashtable block, String paramName,
    String paramValue)
  {
    String error = null;
    if ((paramName.equalsIgnoreCase("#block_depth="))
      || (paramName.equalsIgnoreCase("#depth=")))
    {
      paramName = "#block_depth=";
      error = MemoryEditor_PRC.validDepth(paramValue);
    }
    else if (paramName.equalsIgnoreCase("#data_width="))
    {
      paramName = "#data_width=";
      error = MemoryEditor_PRC.validWidth(paramValue);
    }
    else if (paramName.equalsIgnoreCase("#default_word="))
    {
      paramName = "#default_word=";
    }
    else if ((paramName.equalsIgnoreCase("#default_pad_bit_value="))
      || (paramName.equalsIgnoreCase("#default_bit=")))
    {
      paramName = "#default_pad_bit_value=";
      error = MemoryEditor_PRC.validDefaultBit(paramValue);
      if (error != null)
      {
        paramValue = "0";
      }
    }
    else if ((paramName.equalsIgnoreCase("#pad_direction="))
      || (paramName.equalsIgnoreCase("#pad=")))
    {
      paramName = "#pad_direction=";
      error = MemoryEditor_PRC.validPadDirection(paramValue);
      if (error != null)
      {
        paramValue = "left";
      }
    }
    else if ((paramName.equalsIgnoreCase("#data_radix="))
      || (paramName.equalsIgnoreCase("#radix_for_data=")))
    {
      paramName = "#data_radix=";
      error = MemoryEditor_PRC.validDataRadix(paramValue);
      if (error != null)
      {
        paramValue = Integer.toString(16);
      }
    }
    else if (paramName.equalsIgnoreCase("#signed="))
    {
      error = MemoryEditor_PRC.validDataSigned(paramValue);
      if (error != null)
      {
        paramValue = new Boolean(false).toString();
      }
    }
    else if ((paramName.equalsIgnoreCase("#address_radix="))
      || (paramName.equalsIgnoreCase("#radix_for_address=")))
    {
      paramName = "#address_radix=";
      error = MemoryEditor_PRC.validAddressRadix(paramValue);
      if (error != null)
      {
        paramValue = Integer.toString(10);
      }
    }
    else if (paramName.equalsIgnoreCase("#coe_radix="))
    {
      paramName = "#coe_radix=";
      error = MemoryEditor_PRC.validCoeRadix(paramValue);
      if (error != null)
      {
        paramValue = "MEMORY_INITIALIZATION_RADIX";
      }
    }
    else if (paramName.equalsIgnoreCase("#coe_data="))
    {
      paramName = "#coe_data=";
      error = MemoryEditor_PRC.validCoeData(paramValue);
      if (error != null)
      {
        paramValue = "MEMORY_INITIALIZATION_VECTOR";
      }
    }
    block.put(paramName, paramValue);
    return error;
  }

  /**
   * Checks the block as a whole once "#data=" is reached, and may reset "#signed=" to false. A
   * radix error alone or a default-word error alone is returned by itself, both are concatenated,
   * and the width fit of the default word is checked only when neither error occurred and the
   * width is valid. For example, radix 16 with signed true and word "FF" returns only the
   * signed-radix error.
   */
  private static String validInternalDependency(Hashtable block)
  {
    String error = null;
    String key = "#data_radix=";
    Object o_radix = block.get(key);
    int radix = Integer.parseInt(o_radix.toString());
    key = "#signed=";
    Object o_signed = block.get("#signed=");
    String value = o_signed.toString();
    boolean signed = Boolean.valueOf(value).booleanValue();
    if ((radix != 10) && (signed))
    {
      error = errorSignedRadixData(radix);
      signed = false;
      block.put("#signed=", new Boolean(false).toString());
    }

    key = "#default_word=";
    Object o_word = block.get(key);
    String word = o_word.toString();
    String errWord = MemoryEditor_PRC.validWord(word, radix, signed);
    if ((errWord == null) && (error != null))
    {
      return error;
    }
    else
    {
      if ((errWord != null) && (error == null))
      {
        return errWord;
      }
      // Reaching here means both errors are null or both are set, so this test is true only when
      // neither was found.
      if ((errWord == null) || (error == null))
      {
        key = "#data_width=";
        Object o_width = block.get(key);
        String width = o_width.toString();
        if (MemoryEditor_PRC.validWidth(width) == null)
        {
          return MemoryEditor_PRC
            .validWordForWidth(word, width, radix, signed);
        }
      }
      else
      {
        return error + errWord;
      }
    }
    return null;
  }

  private static HackFileChooser getMifChooser()
  {
    if (mifChooser == null)
    {
      mifChooser = new HackFileChooser(guiOpenMemoryDefinition);
      HackExtensionFileFilter filter = new HackExtensionFileFilter(guiMifFile,
        "*.mif");
      mifChooser.addChoosableFileFilter(filter);
      mifChooser.setFileFilter(filter);
      mifChooser.setMultiSelectionEnabled(false);
    }
    return mifChooser;
  }

  private static HackFileChooser getCsvChooser()
  {
    if (csvChooser == null)
    {
      csvChooser = new HackFileChooser(guiOpenMemoryDefinition);
      HackExtensionFileFilter filter = new HackExtensionFileFilter(guiCsvFile,
        "*.csv");
      csvChooser.addChoosableFileFilter(filter);
      csvChooser.setFileFilter(filter);
      csvChooser.setMultiSelectionEnabled(false);
    }
    return csvChooser;
  }

  /**
   * Acts only when cgfFilePath is the empty string: it tries the current project directory, then
   * the "user.dir" system property. If the lookup throws, a warning is shown and the path stays
   * empty.
   */
  private static void setDefalutPath()
  {
    if (cgfFilePath.equals(""))
    {
      try
      {
        BaseSim tmpSim = new BaseSim();
        cgfFilePath = tmpSim.getCurrProjDir();
        if (cgfFilePath == null)
        {
          cgfFilePath = System.getProperty("user.dir");
        }
      }
      catch (Exception exception)
      {
        EllarelOptionPane
          .showMessageDialog(
            parent,
            I18nMgr
              .getString(mikp + "MsgDidNotGetProjPath",
                "Failure to get PROJECT path\n"),
            I18nMgr.getString(mikp + "titleDidNotGetProjPath", "Warning"),
            JOptionPane.WARNING_MESSAGE);
      }
    }
  }

  /**
   * The chooser directory is updated before any check, so even a rejected file moves the next
   * chooser to its folder. Each failed check shows its own error popup and returns false.
   */
  private static boolean validImportedFileName(File f, String oldFileName,
    String fileExtn)
    throws Exception
  {
    String tmpFileName = f.getAbsolutePath();
    cgfFilePath = f.getParent();
    if (!validFileExtension(tmpFileName, fileExtn))
    {
      return false;
    }
    else if (!f.exists())
    {
      String msg = I18nMgr.getString(mikp + "messageNonExistedFile",
        "This file does not exist.\n");
      popupMessage(msg);
      return false;
    }
    else if (!f.canRead())
    {
      String msg = I18nMgr.getString(mikp + "messageNonReadableFile",
        "This file is not readable.\n");
      popupMessage(msg);
      return false;
    }
    return true;
  }

  /**
   * MIF files are parsed directly. Anything else is treated as CSV and first needs the settings
   * dialog; only a return value of 0 (OK) leads to parsing, and the file name is recorded only
   * after a successful parse.
   */
  private static boolean parseImportedFile(File f, String fileExtn)
    throws Exception
  {
    String tmpFileName = f.getAbsolutePath();
    if (fileExtn.equalsIgnoreCase(MIF))
    {
      if (parseMifFile(f))
      {
        mifFileName = tmpFileName;
        fName = f.getName();
        return true;
      }
    }
    else
    {
      ((SetCSVParamsPanel)getSetCSVDialog().getMainPanel())
        .guiInitialization();
      getSetCSVDialog().createGUI();
      getSetCSVDialog().pack();
      getSetCSVDialog().setVisible(true);
      if (getSetCSVDialog().getReturnValue() == 0)
      {
        if (parseCsvFile(f))
        {
          csvFileName = tmpFileName;
          fName = f.getName();
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The suffix test is case-sensitive, so "DATA.CSV" is rejected; any other extension argument
   * passes.
   */
  private static boolean validFileExtension(String fileName, String fileExtn)
  {
    if ((fileExtn.equalsIgnoreCase(MIF)) && (!fileName.endsWith(MIF)))
    {
      popupMessage(getWrongFileMsg(fileName, MIF));
      return false;
    }
    else if ((fileExtn.equalsIgnoreCase(CSV)) && (!fileName.endsWith(CSV)))
    {
      popupMessage(getWrongFileMsg(fileName, CSV));
      return false;
    }
    return true;
  }

  private static String getWrongFileMsg(String name, String fileExtn)
  {
    return I18nMgr.getString(mikp + "msgWrongFile",
      "Improper file specified {0}.  File must have a {1} extension.\n", name,
      fileExtn);
  }

  /**
   * Built once, with the panel's parent set before the dialog is constructed; the owner is cast as
   * in getOpenCGFDialog.
   */
  private static OkCancelDialog getSetCSVDialog()
  {
    if (dialogCSV != null)
    {
      return dialogCSV;
    }
    SetCSVParamsPanel panel = new SetCSVParamsPanel();
    panel.setParent(parent);
    if (parent instanceof java.awt.Dialog)
    {
      dialogCSV = new OkCancelDialog((java.awt.Dialog)parent, panel);
    }
    else if (parent instanceof Frame)
    {
      dialogCSV = new OkCancelDialog((Frame)parent, panel);
    }
    dialogCSV.setTitle(guiMemoryEditorSettings);
    return dialogCSV;
  }

  /**
   * Error popup for file selection problems; unlike stopReadingData it does not beep or refresh
   * parent.
   */
  private static void popupMessage(String message)
  {
    EllarelOptionPane.showMessageDialog(parent, I18nMgr.getString(mikp
      + "errorFileOpen", "{0}", message), I18nMgr.getString(mikp
      + "errorGeneral", "Error"), JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Beeps, shows the message in a modal error dialog and refreshes parent so the editor redraws
   * after the failed load.
   */
  private static void stopReadingData(String message)
  {
    java.awt.Toolkit.getDefaultToolkit().beep();
    EllarelOptionPane.showMessageDialog(parent, I18nMgr.getString(mikp
      + "messageErrorLoading", "{0}", message), I18nMgr.getString(mikp
      + "titleErrorLoading", "Error"), JOptionPane.ERROR_MESSAGE);
    parent.validate();
    parent.repaint();
  }

  private static String errorSignedRadixData(int radix)
  {
    return I18nMgr.getString(mikp + "errorSignedRadix",
      "ERROR: data radix {0} cannot be signed.\n", Integer.toString(radix));
  }

  /**
   * Line-numbered message used for bad addresses and data words.
   */
  private static String errorValueMessage(String param, int lineNumber)
  {
    return I18nMgr
      .getString(
        mikp + "errorAddress0",
        "ERROR: Illegal value <{0}>\nERROR: Errors occurred at line {1}.\n",
        param, Integer.toString(lineNumber));
  }

  private static String errorOutOfBoundAddr(String addr)
  {
    return I18nMgr.getString(mikp + "errorAddress1",
      "ERROR: Address <{0}> is out of bound.\n", addr);
  }

  /**
   * Line-numbered message for malformed or misplaced lines; several callers pass the expected
   * keyword, such as "#end", instead of the line itself.
   */
  private static String errorSyntaxMessage(String param, int lineNumber)
  {
    return I18nMgr
      .getString(
        mikp + "errorSyntax",
        "ERROR: Invalid command syntax <{0}>\nERROR: Errors occurred at line {1}.\n",
        param, Integer.toString(lineNumber));
  }

  /**
   * Reports a required parameter that was not set by the time the data section began.
   */
  private static String msgParamMissing(String param, int lineCount)
  {
    return I18nMgr
      .getString(
        mikp + "errorParamMissing",
        "ERROR: Command syntax <{0}> not found\nERROR: Errors occurred at line {1}.\n",
        param, Integer.toString(lineCount));
  }

  /**
   * True only for YES; NO or closing the dialog counts as a refusal.
   */
  private static boolean displayConvertToFlint()
  {
    int value = EllarelOptionPane
      .showConfirmDialog(
        parent,
        I18nMgr
          .getString(
            mikp + "msgEmeraldVersion",
            "This Emerald .CGF file cannot be read by the Flint tool.\nDo you want to convert it to a Flint CGF file?\n"),
        I18nMgr.getString(mikp + "titleEmeraldVersion", "Confirm"),
        JOptionPane.YES_NO_OPTION);
    if (value == JOptionPane.YES_OPTION)
    {
      return true;
    }
    return false;
  }

  /**
   * Prefix for non-fatal errors written by issueErrorMsgOnly.
   */
  private static String getFailureCompleteGuiMsg()
  {
    return I18nMgr.getString(mikp + "msgFailureCompleteGui",
      "ERROR: Failure to complete update of customization GUI fields\n");
  }

  /**
   * Prefix for fatal errors, used in both the log and the error dialog.
   */
  private static String getFailureReadingGuiMsg()
  {
    return I18nMgr.getString(mikp + "msgFailureReadingCmdFile",
      "ERROR: Failure of command interpreter to finish reading cmd file\n");
  }
}

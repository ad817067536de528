/*
 * Saves an editor's memory blocks in up to three formats: one combined CGF text file, and one COE
 * and one CSV file per block named after the CGF file. writeDataToFiles walks blockOrder, looks up
 * each block's field table in subscriberObject and hands it to the per-format writers. It then
 * reports the written names in textareaMsg and in a popup or dialog. The static parent,
 * textareaMsg and cgfFileName fields are shared by every call. The COE and CSV writers take their
 * base name from cgfFileName, not from the File argument.
 */
package com.ellarel.iputils.memory.editor;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;

import java.awt.Window;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTextArea;

public class WriteOutData {

  public final static String gikp = "gui.iputils.memory.editor.WriteOutData.";
  public final static String mikp = "message.iputils.memory.editor.WriteOutData.";

  protected final static String guiSaveCgfFile = I18nMgr.getString( mikp+"guiSaveCgfFile", "Save cgf file...");

  //Constant Strings
  public static final String CGF = ".cgf";
  public static final String MIF = ".mif";
  public static final String CSV = ".csv";
  public static final String COE = ".coe";
  public static final String VERSION = "version3.0";
  /**
   * When null, results and errors go to MessageManager.popupMessage instead of a modal dialog
   * owned by this window.
   */
  static Window parent = null;
  static JTextArea textareaMsg;
  static String cgfFilePath;
  static String cgfFileName;
  static String fileSeparator = System.getProperty("file.separator");
//***********************************************************************************************************************
//write out data
//***********************************************************************************************************************
  public static void writeDataToFiles(File f, Hashtable subscriberObject,Vector blockOrder,
      String version, boolean asCGF, boolean asCOE, boolean asCSV){
    try {
      RandomAccessFile raf = null;
      // The CGF file is opened only when CGF output is requested and there is at least one block
      // name; otherwise raf stays null and the close below is skipped.
      if( asCGF && blockOrder.size()>0 ) {
        raf = new RandomAccessFile(f, "rw");
        // Truncates existing content so that a shorter save leaves no tail from an earlier, longer
        // file.
        raf.setLength(0);
        // The version header is written only when subscriberObject holds at least one block table.
        if(subscriberObject.size() != 0) {
          raf.writeBytes("#" + WriteOutData.VERSION + "\n");
        }
      }
      for( int i=0;i<blockOrder.size();i++ ) {
        String blockName = (String) blockOrder.get(i);
        // Names in blockOrder with no table in subscriberObject are skipped in all three formats;
        // blockOrder alone fixes the order of sections in the CGF file.
        Hashtable aBlock = (Hashtable)subscriberObject.get( blockName );
        if( aBlock != null ) {
          if( asCGF ) writeToCgfMode(raf,aBlock);
          if( asCOE ) writeToCoeMode(cgfFileName,blockName,aBlock);
          if( asCSV ) writeToCsvMode(cgfFileName,blockName,aBlock);
        }
      }
      if( raf != null) raf.close();

      String name = f.getName();
      int index = name.indexOf(CGF);
      // Throws when the name lacks ".cgf" (index -1); the catch below then reports it as an error,
      // although the files are already written.
      String nameHead = name.substring(0,index);
      String message = "";
      if(asCGF) {
        message = I18nMgr.getString( mikp+"msgCgfSaved",
                                     "Current Memory configuration settings have been saved to {0}\n\n",
                                     name );
      }
      if(asCOE) {
        String coeList="";
        String thisCOE;
        for( int m=0;m<blockOrder.size();m++ ) {
          thisCOE = nameHead + "_" + (String) blockOrder.get(m) + COE;
          coeList = coeList.concat(thisCOE+"\n");
        }
        if(coeList.length() != 0 ) {
          message += I18nMgr.getString( mikp+"msgCoeSaved",
                              "The following COE files have been generated.\n{0}\n",
                              coeList );
        }
      }
      if(asCSV) {
        String csvList="";
        String thisCSV;
        for( int m=0;m<blockOrder.size();m++ ) {
          thisCSV = nameHead + "_" + (String) blockOrder.get(m) + CSV;
          csvList = csvList.concat(thisCSV+"\n");
        }
        if(csvList.length() != 0 ) {
          message += I18nMgr.getString( mikp+"msgCsvSaved",
                                       "The following CSV files have been generated.\n{0}",
                                       csvList );
        }
      }
      // Messages accumulate in the shared text area, so each save is appended after the reports of
      // earlier saves.
      textareaMsg.append(message);
      if (parent == null)  {
        MessageManager.popupMessage(2,message);
      } else {
        EllarelOptionPane.showMessageDialog(parent, 
                                           I18nMgr.getString( mikp+"msgInfo", "{0}", message ),
                                           I18nMgr.getString( mikp+"titleInfo", "Information" ),
                                           EllarelOptionPane.INFORMATION_MESSAGE);
      }
    } catch(Exception e){
      // Any exception from opening, writing or naming ends up here, including a
      // NumberFormatException from a non-numeric address radix in writeToCgfMode; the exception
      // text is appended after the localized message.
      String error = I18nMgr.getString( mikp+"msgWriteError",
                                        "Memory configuration could not be saved completely to {0}\n\n",
                                        String.valueOf(f) ) + e;
      if (parent == null)  {
        MessageManager.popupMessage(2,error);
      } else {
        EllarelOptionPane.showMessageDialog(parent,
                                           I18nMgr.getString( mikp+"msgError", "{0}", error ),
                                           I18nMgr.getString( mikp+"titleError", "Error" ),
                                           EllarelOptionPane.INFORMATION_MESSAGE);
      }
    }
  }

//**********************************************************************************************************************
//write out data to different file mode
//**********************************************************************************************************************
  private static void writeToCgfMode(RandomAccessFile raf, Hashtable aBlock) 
  throws Exception{
    // Writes one block section: the header fields present in aBlock in the fixed order of
    // fieldString, then a #data= line, the data with default words left out, and #end.
    String radixData = (String) aBlock.get("#data_radix=");
    String radixAddress = (String) aBlock.get("#address_radix=");
    String dWord = (String) aBlock.get("#default_word=");
    String signed = (String) aBlock.get("#signed=");
    
    Vector dataVector = (Vector) aBlock.get("#data=");
    String value;
    String fieldString[] =
    {"#memory_block_name=","#block_depth=","#data_width=","#default_word=",
     "#default_pad_bit_value=","#pad_direction=",
     "#data_radix=","#signed=","#address_radix=","#coe_radix=","#coe_data="};
    int i_radixAddress = Integer.parseInt(radixAddress);
    for(int j=0; j<fieldString.length; j++) {
      if(fieldString[j].equalsIgnoreCase("#signed=") && 
         !radixData.equals("10")) continue; //don't need output #signed= if radixData is not "10".
      if(fieldString[j].equalsIgnoreCase("#default_pad_bit_value=") && 
         radixData.equals("10") && Boolean.valueOf(signed).booleanValue()
        ) continue; //this field is skipped when radix is decimal and signed==true;
      if(fieldString[j].equalsIgnoreCase("#pad_direction=") && 
         radixData.equals("10") && Boolean.valueOf(signed).booleanValue()
        ) continue; //this field is skipped when radix is decimal and signed==true;
      // A field missing from the table is left out rather than written with an empty value.
      value = (String) aBlock.get( fieldString[j] );
      if( value != null) {
        raf.writeBytes(fieldString[j]+value+"\n");
      }
    }
    raf.writeBytes("#data=\n");
    // defaultData is true before the first entry and after each default word, so the next
    // non-default entry starts a run that needs an address line. For example, default word 0,
    // address radix 16 and data 0,0,5,7,0,3 give @2, 5, 7, @5, 3.
    boolean defaultData = true;
    for (int k=0; k < dataVector.size(); k++) {
      String dataEntry = (String) dataVector.elementAt(k);
      if (dataEntry.equals(dWord)) {
        defaultData = true;
      } else {
        if (defaultData) {
          defaultData=false;
          // An entry already beginning with @ is written as it is, with no generated address line
          // before it.
          if (!dataEntry.startsWith("@")) {	//Emit the address before a run of non-default entries
            // The index k is printed in the address radix; for example, k=26 in radix 16 gives
            // @1a.
            String adrs = Integer.toString(k,i_radixAddress);
            raf.writeBytes("@"+adrs+"\n");
          }
        }
        raf.writeBytes(dataEntry + "\n");
      }
    }
    raf.writeBytes("#end\n");
  }
  
  /**
   * Builds the COE name from the part of cgfFileName before .cgf; for example, mem.cgf and block
   * B0 give mem_B0.coe. Exactly #block_depth= rows are taken from binary_rectangular_data,
   * separated by commas, and the last row ends with a semicolon.
   */
  private static void writeToCoeMode(String cgfFileName, String blockName, Hashtable aBlock){
    int index = cgfFileName.indexOf(CGF);
    String sub = cgfFileName.substring(0,index);
    String coename = sub.concat( "_"+blockName+ COE );
    Vector binRecData = (Vector) aBlock.get("binary_rectangular_data=");
    int dataDepth = Integer.parseInt( (String) aBlock.get("#block_depth="));
    // Exceptions here, such as a row list shorter than the depth, are caught and not rethrown, so
    // writeDataToFiles still lists this file as generated.
    try {
      BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream( coename )));
      // The values stored under #coe_radix= and #coe_data= form the left-hand side of the two
      // header lines; the radix is always written as 2, whatever the table holds.
      out.write(aBlock.get("#coe_radix=")+"=2;\n");
      out.write(aBlock.get("#coe_data=")+"=\n");
      for(int i=0; i<dataDepth; i++) {
        String s=(String)binRecData.get(i);
        if( i==dataDepth-1 )
          out.write(s+";\n");
        else
          out.write(s+",\n"); 
      }
      out.close();
    } catch(Exception e){}
  }
  /**
   * Writes the first #block_depth= entries of #data= one per line to <base>_<block>.csv. Unlike
   * the CGF output, default words are kept, so each line's position is its address. Exceptions are
   * caught and not rethrown, as in writeToCoeMode.
   */
  private static void writeToCsvMode(String cgfFileName, String blockName, Hashtable aBlock) {
    int index = cgfFileName.indexOf(CGF);
    String sub = cgfFileName.substring(0,index);
    String coename = sub.concat("_"+blockName+ CSV);
    Vector dataVector = (Vector) aBlock.get("#data=");
    int dataDepth = Integer.parseInt( (String) aBlock.get("#block_depth="));
    try {
      BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream( coename )));
      for(int i=0; i<dataDepth; i++) {
        String s=(String)dataVector.get(i);
        out.write(s+"\n"); 
      }
      out.close();
    } catch(Exception e){}
  }

}

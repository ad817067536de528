/*
 * Encodes files into a native-library format and decodes them back, through a JNI library named by
 * ccLib; XilzipFile also provides a command-line driver in main. Every operation goes through
 * native methods that keep the open-file state on the native side. After a failed native call, the
 * Java code asks getErrorMsgN for the reason and wraps it in one of the package's exceptions.
 * Calls must follow a fixed order: load the library, open a file for read or write, stream lines
 * or byte blocks, then close. encryptFile and decryptFile bundle open, transfer and close into one
 * call each, moving data in 32 KB blocks.
 */
package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.exception.ExtLibLoadException;
import com.ellarel.coreutil.exception.InputFileReadException;
import com.ellarel.coreutil.exception.InputStreamException;
import com.ellarel.coreutil.exception.OutputFileWriteException;
import com.ellarel.coreutil.exception.OutputStreamException;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class XilzipFile
{
    /**
     * Name passed to openFileN by the no-argument open methods; the one-argument variants replace
     * it and close whatever file was open before.
     */
    private String      fileName;
    /**
     * Mode flag handed to openFileN, with true for writing encoded output and false for reading;
     * openFileForRead and openFileForWrite overwrite it, so the constructor value only lasts until
     * the first open.
     */
    private boolean     encodeOut;
    /**
     * Set only by loadExternalLib; openFileForRead and openFileForWrite refuse to run while it is
     * false.
     */
    private boolean     didLibLoad;

    /**
     * Base name for System.loadLibrary, which maps it to the platform's file name for a native
     * library and searches java.library.path.
     */
    static final String ccLib = "xilzipfile";

    /**
     * Block size for every read and write, 32 * 1024 = 32768 bytes; a read that returns fewer
     * bytes than this is taken as the last block.
     */
    static final int           LRGBUFSIZE = 32 * 1024;

    /**
     * Prefix shared by the message keys looked up for the static error strings below.
     */
    private static final String xzipKey        =
      "coreutil.toolkit.xilzip.";

    //---------------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------------

    public XilzipFile(String fName, boolean encodeMode)
    {
        // Only records the name and mode; the library is not loaded here, so loadExternalLib must
        // be called before any open method or native call.
        encodeOut = encodeMode;
        fileName = fName;
        didLibLoad = false;
    }

    /**
     * Constructor that loads C++ library
     *
     * @exception ExtLibLoadException thrown upon failure to load library
     */
    public XilzipFile() throws ExtLibLoadException
    {
        // Leaves fileName null and encodeOut false, so this constructor suits encryptFile and
        // decryptFile, which take their file names as arguments.
        loadExternalLib();
    }


    /**
     * Reads infileName with Java I/O and passes each block to writeDataN, which writes encoded
     * data to outfileName, opened natively in write mode; the library must already be loaded,
     * since no didLibLoad check is made here.
     */
    public void encryptFile(String infileName, String outfileName)
      throws OutputFileWriteException, OutputStreamException
    {
        // An exception is thrown only when the native side supplies a message; a failed open with
        // a null message lets the method go on.
        if (!openFileN(outfileName,true)) {
            String errMsg = getErrorMsgN();
            if (errMsg != null)
                throw new OutputFileWriteException(errMsg);
        }

        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(new File(infileName));
        }
        catch (FileNotFoundException fileNotFoundException) {
            String emsg = "File not found " + infileName;
            throw new OutputFileWriteException(emsg);
        }

        try {
            int rtnVal;
            byte  buffer[] = new byte[LRGBUFSIZE];
            // The loop ends on the first short read: a 70000-byte file is read as 32768, 32768 and
            // 4464 bytes. A 65536-byte file needs a third read that returns -1, and the rtnVal > 0
            // test skips writing that.
            do {
                rtnVal = inputFile.read(buffer, 0, LRGBUFSIZE);
                // writeDataN signals failure with -1, and only the rtnVal bytes actually read are
                // handed over, not the whole buffer.
                if (rtnVal > 0 && writeDataN(buffer,rtnVal) == -1) {
                    String errMsg = getErrorMsgN();
                    if (errMsg != null)
                        throw new OutputFileWriteException(errMsg);
                }
            } while (rtnVal >= LRGBUFSIZE);
        }
        catch (SecurityException e ) {
            String emsg = "Error reading file " + infileName;
            throw new OutputFileWriteException(emsg);
        }
        catch (IOException e) {
            String emsg = "Error reading file " + infileName;
            throw new OutputFileWriteException(emsg);
        }

        // Close the input file
        try {
            // The input stream is closed before closeFileN, so the native output is finalised only
            // after all data has been passed in.
            inputFile.close();
        }
        catch (IOException e ) {
            String emsg = "Error closing file " + infileName;
            throw new OutputFileWriteException(emsg);
        }

        closeFileN();
    }


    /**
     * Opens infileName natively for reading, collects decoded data in 32 KB blocks and returns it
     * as a single array whose length is the decoded byte count.
     */
    public byte[] decryptFile(String infileName)
     throws InputFileReadException, InputStreamException
    {
        if (!openFileN(infileName,false)) {
            String errMsg = getErrorMsgN();
            if (errMsg != null)
                throw new InputFileReadException(errMsg);
        }

        int     rtnVal;
        byte [] buffer = null;
        String  decryptLine = new String();
        // Holds one freshly allocated byte[] per readDataN call, because each buffer must stay
        // intact until the final copy.
        Vector  byteQueue = new Vector();

        byte [] returnBuffer = null;
        byte [] localBuffer;

        // As in encryptFile, a full block means more may follow: for exactly 32768 decoded bytes,
        // a second read is needed, and if it returns 0 the queue holds two blocks and the size is
        // 32768 + 0.
        do {
            buffer = new byte[LRGBUFSIZE];
            rtnVal = readDataN(buffer,LRGBUFSIZE);
            byteQueue.addElement(buffer);
        } while (rtnVal >= LRGBUFSIZE);

        // The result holds the full blocks plus the bytes of the last read count, so 40000 bytes
        // of data come back as 40000 bytes.
        returnBuffer = new byte[(byteQueue.size() - 1) *
          LRGBUFSIZE + (rtnVal > 0 ? rtnVal : 0)];

        // The inner bound on returnBuffer.length stops the copy partway through the last block, so
        // bytes past rtnVal in that buffer are never copied.
        for (int index = 0; index < byteQueue.size(); index++) {
            localBuffer = (byte []) byteQueue.elementAt(index);
            for (int index2 = 0; index2 < LRGBUFSIZE
              && index*LRGBUFSIZE+index2 < returnBuffer.length; index2++)
                returnBuffer[index*LRGBUFSIZE+index2] = localBuffer[index2];
        }

        closeFileN();

        return returnBuffer;

    }


    //---------------------------------------------------------------------------
    // loadExternalLib
    //---------------------------------------------------------------------------
    /**
     * This method is used to load the C++ library.
     *
     *
     * @exception ExtLibLoadException thrown when the C++ library library fails to load.
     */
    public void loadExternalLib() throws ExtLibLoadException
    {
        Runtime         rt     = null;
        String          osName = null;

        // The lower-cased OS name is computed, but the library is loaded the same way on every
        // platform.
        osName = (System.getProperty("os.name")).toLowerCase();

        try
        {
            // Loading the same library twice in one class loader is harmless, so calling this
            // after the no-argument constructor is allowed.
            System.loadLibrary(ccLib);
        }
        catch (SecurityException e)
        {
            throw new ExtLibLoadException("Security error trying to load C++ library load.\n");
        }
        catch (UnsatisfiedLinkError e)
        {
            throw new ExtLibLoadException(
                "Link error attempting to load C++ library. "
              + "Make sure library is in load path.\n");
        }

        // Reached only when loadLibrary returned normally; both failure paths throw before this
        // line.
        didLibLoad = true;
    }

    //---------------------------------------------------------------------------
    // openFileForRead
    //---------------------------------------------------------------------------
    /**
     * openFileForRead() opens the current file for reading.
     *
     * @exception InputFileReadException Thrown when an error occurs trying to open the local input file.
     */



    public void openFileForRead() throws InputFileReadException
    {
        // Forcing read mode here means a later openFileForWrite or openFileForRead call always
        // sets its own mode and never inherits the previous one.
        encodeOut = false;
        String errMsg = null;

        if (!didLibLoad)
            throw new InputFileReadException(
             "External library must be loaded before attempting to call any XilzipFile methods.\n");

        // As in the other open paths, a failed openFileN throws only if getErrorMsgN returns a
        // non-null message.
        if (!openFileN(fileName,encodeOut)) {
            errMsg = getErrorMsgN();
            if (errMsg != null)
                throw new InputFileReadException(errMsg);
        }

    }



    /**
     * Switches this object to a new input file: a null name is logged and rejected, the previous
     * file is closed if one was named, and then the no-argument open runs with the new name.
     */
    public void openFileForRead(String fName) throws InputFileReadException
    {
        if (fName == null)
        {
            MessageManager.internalMsg("NULL filename passed to " + fName);
            throw new InputFileReadException();
        }
        // This compares references, not contents, so an equal but distinct String closes the
        // current file and opens it again. Passing the very same object as the current name
        // also closes the file and opens it again for read.
        if (fName == fileName) {
            closeFileN();
            openFileForRead();
            return;
        }
        // When fileName is still null, for example after the no-argument constructor, there is
        // nothing to close.
        if (fileName != null)
            closeFileN();
        fileName = fName;
        openFileForRead();
    }



    public void openFileForWrite() throws OutputFileWriteException
    {
        // Sets write mode before opening, for the same reason openFileForRead sets read mode.
        encodeOut = true;
        String errMsg= null;

        if (!didLibLoad)
            throw new OutputFileWriteException(
              "External library must be loaded before attempting to call any XilzipFile methods.\n");

        if (!openFileN(fileName,encodeOut)) {
            errMsg = getErrorMsgN();
            if (errMsg != null)
                throw new OutputFileWriteException(errMsg);
        }


    }

    /**
     * Unlike the read variant, passing the same String object as the current name returns at once
     * without closing or reopening, whichever mode the file was opened in.
     */
    public void openFileForWrite(String fName) throws OutputFileWriteException
    {
        if (fName == null)
        {
            MessageManager.internalMsg("NULL filename passed to " + fName);
            throw new OutputFileWriteException();
        }
        if (fName == fileName)
            return;
        if (fileName != null)
            closeFileN();
        fileName = fName;
        openFileForWrite();
    }


    /**
     * Hands one string to printLineN for encoding into the open output file; any false return
     * becomes an OutputStreamException, even when the native message is null.
     */
    public void printEncodedString(String outputLine)
      throws OutputStreamException
    {
        String errMsg = null;
        if (!printLineN(outputLine)) {
            errMsg = getErrorMsgN();
            throw new OutputStreamException(errMsg);
        }

    }

    /**
     * Returns the next decoded line from readLineN; a null line with a null or empty message means
     * end of input and is passed back as null, while a null line with a message becomes an
     * InputStreamException.
     */
    public String readEncodedString() throws InputStreamException
    {
        String errMsg = null;
        String decryptLine = null;

        if ((decryptLine = readLineN()) == null) {
        errMsg = getErrorMsgN();
        if (errMsg != null && !errMsg.equals(""))
            throw new InputStreamException(errMsg);
        }

        return decryptLine;

    }

    public void closeFiles()
    {

        // The boolean result of closeFileN is dropped, so a failed close is not reported to
        // callers.
        closeFileN();

    }

  /**
   * Native entry points bound to the library loaded by loadExternalLib; calling any of them before
   * that load throws UnsatisfiedLinkError. Failure is shown by false, null or -1, and the reason
   * is then read through getErrorMsgN.
   */
  native public boolean printLineN(String inputLine);
  native public String readLineN();
  native public boolean openFileN(String fName, boolean encodeFlag);
  native public boolean closeFileN();
  native public String getErrorMsgN();
  native public int getErrorIdN();
  native public int writeDataN(byte [] outputBuffer,int size);
  native public int readDataN(byte [] outputBuffer,int size);
  native public int encodeMemN (byte [] outbuf, int outbufsize, byte [] inbuf, int insize);
  native public int decodeMemN (byte [] outbuf, int outbufsize, byte [] inbuf, int insize);

  // Library functions
  native public boolean isEllarelZipN();
  native public boolean isEllarelEncryptedN();
  native public int getNumCompressedBytesN();
  native public int getNumUncompressedBytesN();
  /**
   * These overloads take the file name as a byte array rather than a String, so the caller chooses
   * the byte encoding.
   */
  native public int getNumCompressedBytesN(byte [] fileName);
  native public int getNumUncompressedBytesN(byte [] fileName);
  native public int getNumHeaderBytesN();
  native public int getSizeofCompressedBuffer(int inSize, boolean useWinPtrs, boolean useUnixPtrs,
                                 boolean forceRle);
  native public int getSizeofUnCompressedBuffer(byte [] inputBuffer);


    /**
     * Each message string is resolved once, at class initialisation, from a key made of xzipKey
     * plus a suffix, together with an English text.
     */
    public static final String nullFilePathErr =
        I18nMgr.getString(xzipKey + "nullFilePath",
            "File path string is NULL.\n");
    public static final String mtFilePathErr =
        I18nMgr.getString(xzipKey + "mtFilePath",
            "File path is the empty string.\n");
    public static final String openFileReadErr =
        I18nMgr.getString(xzipKey + "openFileRead",
            "Failure to open input file for read.\n");
    public static final String fileReadPermErr =
        I18nMgr.getString(xzipKey + "fileReadPerm",
            "Input file does not have read permission.\n");
    public static final String fileExistErr =
        I18nMgr.getString(xzipKey + "fileExist",
            "File does not exist.\n");
    public static final String openFileWriteErr =
        I18nMgr.getString(xzipKey + "openFileWrite",
            "Failure to open file for writing.\n");
    public static final String fileWriteErr =
        I18nMgr.getString(xzipKey + "fileWrite",
            "Cannot write to file.\n");
    public static final String outStreamInitErr =
        I18nMgr.getString(xzipKey + "outStreamInit",
            "Output stream has not been initialized.\n");
    public static final String inStreamInitErr =
        I18nMgr.getString(xzipKey + "inStreamInit",
            "Input stream has not been initialized.\n");
    public static final String outStreamOrunErr =
        I18nMgr.getString(xzipKey + "outStreamOrun",
            "Output stream buffer overrun.\n");
    public static final String inStreamOrunErr =
        I18nMgr.getString(xzipKey + "inStreamOrun",
            "Input stream buffer overrun.\n");
    public static final String outStreamWriteErr =
        I18nMgr.getString(xzipKey + "outStreamWrite",
            "Encoded output stream write error.\n");
    public static final String inStreamReadErr =
        I18nMgr.getString(xzipKey + "inStreamRead",
            "Encoded input stream read error.\n");
    public static final String bufSizeErr =
        I18nMgr.getString(xzipKey + "bufsize",
            "Incorrect buffer sizes specified.\n");

    /**
     * Command-line test driver taking exactly four arguments: the encode flag true or false, an
     * input path, an output path, and a mode 0, 1 or 2 for text lines, data blocks or one
     * in-memory buffer. It exits with status 1 on any error it detects.
     */
    public static void main(String [] myArgs)
    {
        String infile=null;
        String outfile=null;
        BufferedReader inData = null;
        FileOutputStream fos = null;
        FileInputStream fileInputStream = null;
        XilzipFile xzip = null;
        boolean encodeOut = true;
        File   inFile = null;
        // One size serves the Java reads and the native buffer capacity, so the in-memory modes
        // handle at most one 32768-byte block.
        int    bufSize = LRGBUFSIZE;
        int    rtnVal = 0;
        int    nativeRtn = 0;

        byte [] inbuf = new byte[bufSize];
        byte [] outbuf = new byte[bufSize];

        // These locals are final and initialised with constants, which is what lets them appear as
        // case labels in the switches below.
        final int textMode = 0;
        final int dataMode = 1;
        final int memMode  = 2;
        int runMode = textMode;

        boolean argError = false;
        // Both a surplus and a shortage of arguments set argError, so the run stops before any
        // argument is indexed unless there are exactly four.
        int IndexLastPara = myArgs.length;
        if (IndexLastPara > 4)
        {
            argError = true;
            System.out.println("ERROR: Too many arguments given: "+IndexLastPara);
        }
        else if (IndexLastPara < 4)
        {
            argError = true;
            System.out.println("ERROR: Too few arguments given: "+IndexLastPara);
        }

        if (argError)
        {
            System.out.print("  args:");
            // The given arguments are echoed back before the exit, so the user can see what was
            // received.
            for (int bqcount=0; bqcount < IndexLastPara; bqcount++)
                System.out.print(" "+myArgs[bqcount]);
            System.out.println(" ");
            System.exit(1);
        }


       // Matching ignores case, so TRUE or False are accepted; any other word stops the run.
       if (myArgs[0].equalsIgnoreCase("true"))
       {
          encodeOut = true;
       }
       else if (myArgs[0].equalsIgnoreCase("false"))
       {
          encodeOut = false;
       }
       else
       {
          System.out.println("ERROR: First argument MUST be a boolean value: "+myArgs[0]);
          System.exit(1);
       }


       if (myArgs[3].equalsIgnoreCase("0")) {
           runMode = textMode;
       }
       else if (myArgs[3].equalsIgnoreCase("1")) {
           runMode = dataMode;
       }
       else if (myArgs[3].equalsIgnoreCase("2")) {
           runMode = memMode;
       }
       else {
          System.out.println("ERROR: 4th argument MUST be a value from 0-2: "+
            myArgs[3]);
          System.exit(1);
       }


       if (runMode == textMode)
           System.out.println("Text file processing....");
       else if (runMode == dataMode)
           System.out.println("Data file processing....");
       else
           System.out.println("In memory buffer processing....");


        infile  = myArgs[1];
        outfile = myArgs[2];

        // Encode branch: the input must exist and be readable, and the encoded output goes to
        // outfile.
        if (encodeOut)
       {
          // Check input file.
          inFile = new File(infile);

          if (!inFile.exists())
          {
              System.out.println("ERROR: Encoding input. Input source file "
                             +infile+" does not exist.");

              System.exit(1);
          }
          if (!inFile.canRead())
          {
              System.out.println("ERROR: Encoding input. Input source file "
                             +infile+" is not readable.");

              System.exit(1);
          }

          File outFile = null;

          // The output path becomes fileName here, because the no-argument openFileForWrite below
          // opens whatever name the object holds.
          xzip = new XilzipFile(outfile,encodeOut);
          try {
            xzip.loadExternalLib();
          }
          catch (ExtLibLoadException e)
          {
              System.out.println("ERROR: ExtLibLoadException caught: "
                +e.getMessage());
              System.exit(1);
              } // End of catch that returns from loadExternalLib.
          // The in-memory mode writes its own output with a FileOutputStream, so no native file is
          // opened for it.
          if (runMode != memMode) {
             System.out.println("Opening file " + outfile + "for write.");
             System.out.flush();
             try {
                 xzip.openFileForWrite();
             }
             catch (OutputFileWriteException e) {
                 System.out.println("ERROR: OutputFileWriteException caught: "
                   +e.getMessage());
                 System.exit(1);
             }
          }

          switch (runMode) {
            case textMode:
              // Perform text file run
              try
              {
                inData = new BufferedReader(new FileReader(inFile));
              }
              catch (FileNotFoundException exF)
              {
                System.out.println("ERROR: FileNotFound exception caught for new buffered reader.");
                System.exit(1);
              }
              String inputLine = null;
              try {
                // readLine strips line terminators, so a newline is appended before each line is
                // encoded so that line breaks survive the round trip.
                while ((inputLine = inData.readLine()) != null) {
                  // Go to new line.
                  inputLine = inputLine + "\n";
                  try {
                     xzip.printEncodedString(inputLine);
                 }
                 catch (OutputStreamException e) {
                     System.out.println("ERROR: OutputStreamException caught: "
                       +e.getMessage());
                     System.exit(1);
                 }
              }
              }
              catch (SecurityException e) {
                  System.out.println("ERROR Security: Failure to read a line.");
                  System.exit(1);
              }
              catch (IOException e ) {
                  System.out.println("ERROR IO: Failure to read a line.");
                  System.exit(1);
              }
              try {
                inData.close();;
              }
              catch (IOException e)
              {
                 System.out.println("ERROR IO: Failure to close reader.");
              }
              break;

            case dataMode:
              // Perform data file run.

              try
              {
                fileInputStream = new FileInputStream(inFile);
              }
              catch (FileNotFoundException exF)
              {
                System.out.println("ERROR: FileNotFound exception caught for new FileInputStream.");
                System.exit(1);
              }

              byte  buffer [] = new byte[bufSize];

              try {
                // rtnVal > bufSize - 1 is the same as rtnVal >= bufSize: the loop continues only
                // after a full 32768-byte block.
                do {
                  rtnVal = fileInputStream.read(buffer,0x0,bufSize);
                if (xzip.writeDataN(buffer,rtnVal) == -1) {
                  System.out.println("Error in writeDataN.");
                  System.exit(1);
                }
                } while (rtnVal > (bufSize - 1));

                // rtnVal holds the last read count here, so -1 means the final read found end of
                // file after a run of full blocks.
                if (rtnVal == -1)
                  System.out.println("Note: -1 returned from writeDataN.");
              }
              catch (SecurityException e ) {
                  System.out.println("ERROR Security: Failure to read 32K.");
                  System.exit(1);
              }
              catch (IOException e) {
                  System.out.println("ERROR IO: Failure to read 32K.");
                  System.exit(1);
              }
              try {
                fileInputStream.close();
              }
              catch (IOException e)
              {
                 System.out.println("ERROR IO: Failure to close reader.");
              }
              break;


            case memMode:
              // Perform memory buffer run.

              // Check output file.
              outFile = new File(outfile);

              // In memory mode the output file must not exist beforehand; the text and data modes
              // leave this to openFileN.
              if (outFile.exists())
              {
                  System.out.println("ERROR: Encoding output. Output file "
                                 +outfile+" already exists.");

                  System.exit(1);
              }

              try
              {
                fileInputStream = new FileInputStream(inFile);
              }
              catch (FileNotFoundException exF)
              {
                System.out.println("ERROR: FileNotFound exception caught for new FileInputStream.");
                System.exit(1);
              }

              try {
            // A single read fills inbuf; input longer than 32768 bytes is only warned about, and
            // just the first block is encoded.
            rtnVal = fileInputStream.read(inbuf,0x0,bufSize);
                System.out.println("Inmemory ENCODE. Before encodeMemN. rtnVal= "
                  + rtnVal);
                System.out.flush();
                if (rtnVal >= bufSize)
                  System.out.println("ERROR ERROR ERROR: Exceeded test case " +
                    "size for in memory buffer test by JAVA read.");
              }
              catch (SecurityException e ) {
                  System.out.println("ERROR Security: Failure to read 32K.");
                  System.exit(1);
              }
              catch (IOException e) {
                  System.out.println("ERROR IO: Failure to read 32K.");
                  System.exit(1);
              }
              // encodeMemN writes into outbuf, whose capacity is bufSize, and its return value is
              // used as the number of encoded bytes to write out.
              nativeRtn = xzip.encodeMemN(outbuf,bufSize,inbuf,rtnVal);
              String errMsg = xzip.getErrorMsgN();
              if (errMsg != null && !(errMsg.equals("")))
                System.out.println("ERROR encodeMemN: " + errMsg);
            // A result of bufSize or more means the encoded output may not have fitted in outbuf,
            // and a warning is printed.
            if (nativeRtn >= bufSize)
              System.out.println("ERROR ERROR ERROR: Exceeded test case " +
                "size for in memory buffer test by encodeMemN.");

              fos = null;

              try {
                fos = new FileOutputStream(outFile);
              }
              catch (IOException exF) {
                System.out.println("ERROR: Failure to open " +
                  "FileOutStream for " + outfile);
                System.exit(1);
              }

              System.out.println("Inmemory write. Before FileInputStream write: "+
                "nativeRtn = "+nativeRtn);
              System.out.flush();
              try {
                // Only nativeRtn bytes of outbuf are written, so unused buffer space does not
                // reach the file.
                fos.write(outbuf,0x0,nativeRtn);

              }
              catch (IOException exF) {
                System.out.println("ERROR: Failure to write out bytes " +
                  "using FileOutStream writer.");
                System.exit(1);
              }

              break;

              default:
                System.out.println("ERROR ERROR ERROR: Bogus case identifier.");
                break;
          } // End of switch.

          // Releases the native output after whichever mode ran; for memory mode no native file
          // was opened.
          xzip.closeFiles();
       }
       else // Decode xzip file.
       {
          // Check output file.
          File outFile = new File(outfile);

          // Decode branch: the output must not exist yet in any mode, so an existing file is never
          // overwritten.
          if (outFile.exists())
          {
              System.out.println("ERROR: Encoding output. Output file "
                             +outfile+" already exists.");

              System.exit(1);
          }

          // Here the input path becomes fileName, since decoding opens the encoded file with
          // openFileForRead.
          xzip = new XilzipFile(infile,encodeOut);
          try {
            xzip.loadExternalLib();
          }
          catch (ExtLibLoadException e)
          {
              System.out.println("ERROR: ExtLibLoadException caught: "
                +e.getMessage());
              System.exit(1);
              } // End of catch that returns from loadExternalLib.
          if (runMode != memMode) {
             try {
                 xzip.openFileForRead();
             }
             catch (InputFileReadException e) {
                 System.out.println("ERROR: InputFileReadException caught: "
                   +e.getMessage());
                 System.exit(1);
             }
          }

          switch (runMode) {
            case textMode:
              // Perform text file read and write
              PrintWriter output = null;
              try {
                // FileWriter creates the output file, which was checked above not to exist.
                output = new PrintWriter(new FileWriter(outFile));
              }
              catch (IOException exI)
              {
                System.out.println("ERROR: Failure to open " +
                  "PrintWriter for " + outfile);
                System.exit(1);
              }


              String decryptLine = null;

              // An InputStreamException is reported and ends the loop. A null line ends the loop.
              do {
                try {
                decryptLine = xzip.readEncodedString();
                }
                catch (InputStreamException e)

                {
                    System.out.println("ERROR: InputStreamException caught: "
                      +e.getMessage());
                    decryptLine = null;
                }

              if (decryptLine != null) {
                    // print adds no line terminator, so any line breaks come from the decoded text
                    // itself.
                    output.print(decryptLine);
                }
              } while (decryptLine != null);
              // Closing flushes the PrintWriter buffer; without this, the last decoded text might
              // never reach the file.
              output.close();
              break;

            case dataMode:
              // Perform data file read and write
              fos = null;
              try {
                fos = new FileOutputStream(outFile);
              }
              catch (IOException exF) {
                System.out.println("ERROR: Failure to open " +
                  "FileOutStream for " + outfile);
                System.exit(1);
              }

              byte  buffer [] = new byte[bufSize];

              // Each readDataN result is written straight out, and a short block ends the loop,
              // mirroring the block rule used when encoding.
              do {
                rtnVal = xzip.readDataN(buffer,bufSize);
                System.out.println("In data read: rtnSize= " + rtnVal);
                    System.out.flush();
                    try {
                    fos.write(buffer,0x0,rtnVal);
                }
                catch (IOException exF) {
                System.out.println("ERROR: Failure to write out bytes " +
                  "using FileOutStream writer.");
                System.exit(1);
                }
              } while (rtnVal >= bufSize);
              break;

            // Memory mode reads the encoded input with Java I/O, so the file checks skipped by the
            // native open are done here instead.
            case memMode:
              // Perform memory buffer run.

              File inFile1 = new File(infile);

              if (!inFile1.exists())
              {
            System.out.println("ERROR: Encoding input. Input source file "
                           +infile+" does not exist.");

                    System.exit(1);
              }
              if (!inFile1.canRead())
              {
            System.out.println("ERROR: Encoding input. Input source file "
                           +infile+" is not readable.");

                    System.exit(1);
              }

              try
              {
                fileInputStream = new FileInputStream(inFile1);
              }
              catch (FileNotFoundException exF)
              {
                System.out.println("ERROR: FileNotFound exception caught for new FileInputStream.");
                System.exit(1);
              }

              try {
            // As when encoding, only one block of at most 32768 bytes is read and passed to the
            // native decoder.
            rtnVal = fileInputStream.read(inbuf,0x0,bufSize);
                System.out.println("Inmemory DECODE. Before decodeMemN. rtnVal= "
                  + rtnVal);
                System.out.flush();
                if (rtnVal >= bufSize)
                  System.out.println("ERROR ERROR ERROR: Exceeded test case " +
                    "size for in memory buffer test by JAVA read.");
              }
              catch (SecurityException e ) {
                  System.out.println("ERROR Security: Failure to read 32K.");
                  System.exit(1);
              }
              catch (IOException e) {
                  System.out.println("ERROR IO: Failure to read 32K.");
                  System.exit(1);
              }
              // decodeMemN fills outbuf up to bufSize bytes and returns the decoded length, which
              // decides how many bytes reach the output file.
              nativeRtn = xzip.decodeMemN(outbuf,bufSize,inbuf,rtnVal);
              String errMsg = xzip.getErrorMsgN();
              if (errMsg!= null && !(errMsg.equals("")))
                System.out.println("ERROR decodeMemN: " + errMsg);
            if (nativeRtn >= bufSize)
              System.out.println("ERROR ERROR ERROR: Exceeded test case " +
                "size for in memory buffer test by encodeMemN.");

              fos = null;

              try {
                fos = new FileOutputStream(outFile);
              }
              catch (IOException exF) {
                System.out.println("ERROR: Failure to open " +
                  "FileOutStream for " + outfile);
                System.exit(1);
              }

              System.out.println("Inmemory DECODE. Before FileOutputStream write. "+
                "nativeRtn = "+nativeRtn);
              System.out.flush();
              try {
                fos.write(outbuf,0x0,nativeRtn);

              }
              catch (IOException exF) {
                System.out.println("ERROR: Failure to write out bytes " +
                  "using FileOutStream writer.");
                System.exit(1);
              }

              break;

            default:
                System.out.println("ERROR ERROR ERROR: Bogus case identifier.");
                break;
          } // End switch.

          // Closes the native input opened by openFileForRead in the text and data modes.
          xzip.closeFiles();
       }

        System.out.println("Succesfully completed Xilzip run...");
        // Status 0 is reached only when no earlier step called System.exit(1).
        System.exit(0);
    }
}

package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.exception.ExtLibLoadException;
import com.ellarel.coreutil.exception.InputFileReadException;
import com.ellarel.coreutil.exception.InputStreamException;
import com.ellarel.coreutil.exception.OutputFileWriteException;
import com.ellarel.coreutil.exception.OutputStreamException;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Wraps a native library that reads and writes files in the xilzip format, either line by line or
 * in 32768-byte blocks, and encodes or decodes whole in-memory buffers. The native methods only
 * work after loadExternalLib has run in this process.
 */
public class XilzipFile
{
    // Variable declaration
    private String fileName;
    /**
     * True when the file is opened to write encoded output, false when it is opened to read and
     * decode. openFileForRead and openFileForWrite set it themselves before opening.
     */
    private boolean encodeOut;
    /**
     * Set only by loadExternalLib, and only after both the library load and initialize have
     * succeeded. The openFileFor methods refuse to run while it is false.
     */
    private boolean didLibLoad;

    // CONSTANTS
    static final String ccLib = "xilzipfile";
    /**
     * Block size used for file transfers and for both in-memory buffers. A read that returns fewer
     * bytes than this is taken as the last block.
     */
    static final int LRGBUFSIZE = 32768;

    // Constructor 1- used in instances where the encoded nature of the
    // XilzipFile is known.
    public XilzipFile(String fName, boolean ecOut )
    {
        // This constructor does not load the native library. Call loadExternalLib before any open
        // or native call.
        encodeOut = ecOut;
        fileName = fName;
        didLibLoad = false;
    }

    // Constructor 2 - used in instances where the encoded nature of the
    // XilzipFile is not known apriori.
    public XilzipFile() throws ExtLibLoadException
    {
        // Constructor for general purposes. These are:
        // encrypting an existing opened file descriptor,
        // decrypting a buffer,
        // encrypting a buffer,
        loadExternalLib();
    }

    // HIGHEST Methods: FILE ENCRYPTION
    // This method must be invoked with the intended xilzip output file name.
    // If wanting to a la fopen, that is w/ an existing open file descriptor,
    // Use the standard constructor and call the openFileForWrite().
    public void encryptFile(String srcFile, String destFile)
        throws            OutputFileWriteException, OutputStreamException
    {
        // Check if we can open the outgoing file then
        // read in the srcFile
        boolean      rtnVal;
        String       errOut;

        // First open up Xilzip file to write encrypted
        rtnVal = openFileN ( destFile, true );
        // A false return with a null error message is not reported, and execution goes on to the
        // copy loop.
        if ( rtnVal == false ) {
            errOut = getErrorMsgN ();
            if (errOut != null) {
              throw new OutputFileWriteException (errOut );
            }
        }

        // Now, open the input srcFile (uncompressed) for read
        FileInputStream    srcReader = null;
        try {
          srcReader = new FileInputStream ( new File (srcFile) );
        } catch ( FileNotFoundException e) {
           String err =
           new StringBuffer().append("File not found ").append(srcFile).toString();
           throw new OutputFileWriteException ( err );
        }



        // Now that we have a stream to both the raw source file and the
        // xilzipFile, we can begin the data transfer

        // Alot a 32Kb buffer, read in the data from
        // srcReader and write to Xilzip mapper
        try {
          // Copies the source in 32768-byte blocks. The loop stops after the first read that
          // returns fewer than a full block. For example, a 70000-byte file is sent as blocks of
          // 32768, 32768 and 4464 bytes.
          byte [] byteBuf = new byte [LRGBUFSIZE];
          int rtnInt = 0;
          do  {
              rtnInt = srcReader.read( byteBuf, 0, LRGBUFSIZE);
              // A return of -1 from the native writer is treated as a failure, but it is reported
              // only when an error message is present.
              if (rtnInt > 0 && writeDataN (byteBuf, rtnInt) == -1) {
                errOut = getErrorMsgN ();
                if (errOut != null) {
                  throw new OutputFileWriteException (errOut);
                }
              }
          } while (rtnInt >= LRGBUFSIZE);
        } catch (SecurityException see) {
           String err =
           new StringBuffer().append("Error reading file ").append(srcFile).toString();
           throw new OutputFileWriteException ( err );
        } catch (IOException ioe) {
           String err =
           new StringBuffer().append("Error reading file ").append(srcFile).toString();
           throw new OutputFileWriteException ( err );
        }

        // The source stream is closed only after the whole copy succeeds. On an exception thrown
        // above it stays open.
        try {
          srcReader.close();
        } catch (IOException ioe) {
          String err =
          new StringBuffer().append("Error closing file ").append(srcFile).toString();
          throw new OutputFileWriteException ( err );
        }

        // Closes the native output file so that the encoded data is written out. Its return value
        // is not checked.
        closeFileN ();              // Close off the output descriptors

    }

    // Open up and decrypt the given fileSrc name entirely into
    // a buffer. This is not to be used for large input files.
    public byte[] decryptFile (String fileSrc)
        throws        InputFileReadException, InputStreamException
    {
        // Reads the whole decoded file into memory, so memory use grows with the decoded size of
        // the file.
        boolean rtnVal;
        byte    bytes[];
        String  errOut;

        // Open the file for reading
        rtnVal = openFileN ( fileSrc, false );
        if ( rtnVal == false ) {
            errOut = getErrorMsgN ();
            if (errOut != null) throw new InputFileReadException (errOut);
        }

        // now do the actual reading of the data in buffers and store
        // them in a vector.
        bytes = null;
        byte [] byteBuf = null;
        Vector byteStore = new Vector();
        int rtnSize = 0;
        // Each pass gets a new buffer because the Vector keeps a reference to every block. Reusing
        // one array would make every entry the same last block.
        do {
          byteBuf = new byte [LRGBUFSIZE];
          rtnSize = readDataN (byteBuf, LRGBUFSIZE);
          byteStore.addElement(byteBuf);        // Add that buffer of bytes from read
        } while (rtnSize >= LRGBUFSIZE);

        // Now have all the data buffers stored in the vector
        int bufsize = (byteStore.size() - 1) * LRGBUFSIZE + rtnSize;
        bytes  = new byte [ bufsize ];

        int kk, jj;
        byte [] tmpByte;
        int forLimit;
        for (kk = 0; kk < byteStore.size(); kk++) {
          tmpByte = (byte [] )byteStore.elementAt(kk);
          forLimit = LRGBUFSIZE;
          // Only the first rtnSize bytes of the last block are valid. The rest of that block is
          // not copied.
          if ( kk == (byteStore.size() - 1 ) )  forLimit = rtnSize;
          for (jj = 0; jj < forLimit; jj++) {
              bytes[kk * LRGBUFSIZE  + jj] = tmpByte[jj];
          }
        }

        // The native file is closed only on this normal path.
        closeFileN ();
        return bytes;
    }



    /**
     * Method to load in the external C++ library for ZipIO. This method should be run prior to
     * attempting any of the native methods in the I/O.
     * @exception ExtLibLoadException will be thrown if having difficulty with the
     * load of the external library.
     */
    public void loadExternalLib()
        throws  ExtLibLoadException
    {   String errStr = null;
        // The os value is not used when choosing the library. System.loadLibrary maps the name to
        // the platform form, such as libxilzipfile.so or xilzipfile.dll, and searches
        // java.library.path.
        String os = System.getProperty("os.name");
        os = os.toLowerCase();
        try {
          System.loadLibrary(ccLib);
          // initialize is called only after the load has succeeded. If either step throws,
          // didLibLoad stays false.
          initialize ();
        }
        catch (SecurityException sex) {
            // Both failures are turned into ExtLibLoadException so that callers handle only one
            // checked type.
            errStr = "Security error trying to load C++ library load.\n";
            throw new ExtLibLoadException (errStr);
        }
        catch (UnsatisfiedLinkError ulex) {
            errStr =
            "Link error attempting to load C++ library. Make sure library is in load path.\n";
            throw new ExtLibLoadException (errStr);
        }
        didLibLoad = true;
    }

    /**
     * Reopens fileName for decoding. Use the overload to switch to a different file.
     */
    public void openFileForRead()
        throws              InputFileReadException
    {
        encodeOut = false;
        String  errStr = null;

        boolean rtnVal;
        String  errOut;

        if (!didLibLoad) {
            errStr =
            "External library must be loaded before attempting to call any XilzipFile methods.\n";
            throw new InputFileReadException (errStr);
        }

        // Open the file for reading
        rtnVal = openFileN ( fileName, encodeOut );
        // As in the other open paths, a failed open with no error message returns without an
        // exception.
        if ( rtnVal == false ) {
            errOut = getErrorMsgN ();
            if (errOut != null) {
                throw new InputFileReadException (errOut);
            }
        }

    }


    /**
     * A null name is logged and rejected, so the message always ends with "null".
     */
    public void openFileForRead(String newFileName)
        throws                 InputFileReadException
    {
      if (newFileName == null) {
          MessageManager.internalMsg (
              new StringBuffer().append("NULL filename passed to ").append(newFileName).toString() );
          throw new InputFileReadException();
      }

      // This compares references, not contents. The same String object, like an equal but
      // distinct one, closes the current file and reopens it for read.
      if (newFileName == fileName) {
          closeFileN();
          openFileForRead();
          return;
      }

      // Check if that file was already opened
      if (fileName != null) {
          // Any file opened earlier is closed before the name changes, so only one native file is
          // open at a time.
          closeFileN();      // Close previously opened file
      }

      fileName = newFileName;     // Installation of the newFileName
      openFileForRead();
    }


    /**
     * Opens fileName for encoded output. The native side tracks this open file.
     */
    public void openFileForWrite()
        throws              OutputFileWriteException
    {
        encodeOut = true;
        String  errStr = null;

        boolean rtnVal;
        String  errOut;

        if (!didLibLoad) {
            errStr =
            "External library must be loaded before attempting to call any XilzipFile methods.\n";
            throw new OutputFileWriteException (errStr);
        }

        // Open the file for writing
        rtnVal = openFileN (fileName, encodeOut);
        if ( rtnVal == false ) {
            errOut = getErrorMsgN ();
            if (errOut != null) {
              throw new OutputFileWriteException (errOut);
            }
        }

    }

    /**
     * As in openFileForRead(String), null is rejected and an earlier file is closed first; the same
     * reference is ignored.
     */
    public void openFileForWrite(String newFileName)
        throws                 OutputFileWriteException
    {
      if (newFileName == null) {
          MessageManager.internalMsg (
              new StringBuffer().append("NULL filename passed to ").append(newFileName).toString() );
          throw new OutputFileWriteException();
      }

      if (newFileName == fileName) return;

      // Check if that file was already opened
      if (fileName != null) {
          closeFileN();      // Close previously opened file
      }

      fileName = newFileName;     // Installation of the newFileName
      openFileForWrite();
    }

    /**
     * Writes the string as it is. Callers add their own line endings, as main does with "\n".
     */
    public void printEncodedString( String oStr)
        throws                 OutputStreamException
    {
      String errOut = null;
      boolean rtnVal = true;

      // Unlike the open methods, a false return always throws, even when the error message is
      // null.
      rtnVal = printLineN( oStr);
      if (rtnVal == false) {
          errOut = getErrorMsgN();
          throw new OutputStreamException( errOut );
      }
    }

    /**
     * Returns null at end of input. Null together with a non-empty error message is a read failure
     * instead.
     */
    public String readEncodedString ()
       throws                  InputStreamException
    {
      String  errOut = null;

      // A null line with an error message means a read failure
      String aLine = readLineN ();
      if ( aLine == null )
      {
          errOut = getErrorMsgN ();
          if (errOut != null && ! errOut.equals("")) {
            throw new InputStreamException (errOut);
          }
      }
      return aLine;
    }

    /**
     * The output is sized from the encoded buffer through getSizeofUnCompressedBuffer. The limit
     * passed to the native decoder is dBufSize, the length of that output array.
     */
    public byte [] decryptBuf (byte eByteBuf [] )
    {
      byte [] dByteBuf = null;
      int dBufSize = getSizeofUnCompressedBuffer( eByteBuf );
      // Create an output buffer of the size required.
      dByteBuf = new byte [dBufSize];

      // The decoder's return value is ignored, and the full dBufSize array is returned.
      decodeMemN ( dByteBuf, dBufSize,  eByteBuf, eByteBuf.length );
      return dByteBuf;
    }

    /**
     * Encoded output is limited to a 32768-byte scratch buffer. retVal is the number of encoded
     * bytes that were produced.
     */
    public byte [] encryptBuf (byte [] dByteBuf)
    {
      // From data buffer to encoded buffer
      byte [] eByteBuf = new byte [LRGBUFSIZE];
      int retVal = encodeMemN( eByteBuf, LRGBUFSIZE, dByteBuf, dByteBuf.length );

      // Copy only the encoded bytes into the result
      ByteArrayOutputStream tmp = new ByteArrayOutputStream ();
      // Copies only the first retVal bytes, so the result is exactly as long as the encoded data.
      tmp.write ( eByteBuf, 0, retVal );
      return tmp.toByteArray ();
    }

    /**
     * Closes whichever native file is currently open, whether for read or write.
     */
    public void closeFiles ()
    {
      closeFileN ();
    }

    //  N A T I V E   M E T H O D S

    // FILE LEVEL HIGH METHODS
    // line-based high level methods
    public native boolean printLineN ( String line);

    /**
     * Returns null at end of input or on error. Use getErrorMsgN to tell these apart.
     */
    public native String readLineN();
    /**
     * encode true opens name for encoded writing, false opens it for decoding reads.
     */
    public native boolean openFileN ( String name, boolean encode);
    public native boolean closeFileN ();
    public native String getErrorMsgN ();
    public native int getErrorIdN ();
    /**
     * Returns -1 on failure. Callers then read getErrorMsgN.
     */
    public native int writeDataN (byte buf [], int size);
    /**
     * Returns the number of decoded bytes placed in buf. A value below size marks the last block
     * for the callers here.
     */
    public native int readDataN (byte buf [], int size);

    // BUFFER LEVEL METHODS
    public native int encodeMemN (byte outBuf[], int outSize, byte inBuf [], int inSize);
    /**
     * Returns the number of bytes written to outBuf. Both sizes must describe the arrays given.
     */
    public native int decodeMemN (byte outBuf[], int outSize, byte inBuf [], int inSize );

    // Additional Utility Methods
    public native boolean isEllarelZipN ();
    /**
     * The no-argument query methods refer to the native file currently open.
     */
    public native boolean isEllarelEncryptedN ();
    public native int getNumCompressedBytesN ();
    public native int getNumUncompressedBytesN ();
    /**
     * These overloads read the counts from an encoded buffer instead of from the open file.
     */
    public native int getNumCompressedBytesN (byte xzipBuf[]);
    public native int getNumUncompressedBytesN (byte xzipBuf[]);

    public native  int getNumHeaderBytesN ();
    /**
     * Returns the size needed for an encoded buffer, given the decoded size and the listed
     * options.
     */
    public native  int getSizeofCompressedBuffer( int uncBufsize, boolean hasHeader, boolean addrtnChk, boolean isString) ;
    /**
     * Used by decryptBuf to size its output array.
     */
    public native  int getSizeofUnCompressedBuffer( byte xzipBuf[] ) ;

    // Methods that cannot be called externally. Only internal use.
    private static native void initialize();
    /**
     * Prefix for the I18nMgr keys below. Each message falls back to the English text given when no
     * translation is found.
     */
    private static final String xzipKey = "message.coreutil.toolkit.xilzip.";
    // INTERNATIONALIZATION STRINGS
    static public final String
    nullFilePathErr = I18nMgr.getString(
      xzipKey + "nullFilePath",
      "File path string is NULL.\n"
    );
    static public final String
    mtFilePathErr = I18nMgr.getString(
      xzipKey + "mtFilePath",
      "File path is the empty string.\n"
    );
    static public final String
    openFileReadErr = I18nMgr.getString(
      xzipKey + "openFileRead",
      "Failure to open input file for read.\n"
    );
    static public final String
    fileReadPermErr = I18nMgr.getString(
      xzipKey + "fileReadPerm",
      "Input file does not have read permission.\n"
    );
    static public final String
    fileExistErr = I18nMgr.getString(
      xzipKey + "fileExist",
      "File does not exist.\n"
    );
    static public final String
    openFileWriteErr = I18nMgr.getString(
      xzipKey + "openFileWrite",
      "Failure to open file for writing.\n"
    );
    static public final String
    fileWriteErr = I18nMgr.getString(
      xzipKey + "fileWrite",
      "Cannot write to file.\n"
    );
    static public final String
    outStreamInitErr = I18nMgr.getString(
      xzipKey + "outStreamInit",
      "Output stream has not been initialized.\n"
    );
    static public final String
    inStreamInitErr = I18nMgr.getString(
      xzipKey + "inStreamInit",
      "Input stream has not been initialized.\n"
    );
    static public final String
    outStreamOrunErr = I18nMgr.getString(
      xzipKey + "outStreamOrun",
      "Output stream buffer overrun.\n"
    );
    static public final String
    inStreamOrunErr = I18nMgr.getString(
      xzipKey + "inStreamOrun",
      "Input stream buffer overrun.\n"
    );
    static public final String
    outStreamWriteErr = I18nMgr.getString(
      xzipKey + "outStreamWrite",
      "Encoded output stream write error.\n"
    );
    static public final String
    inStreamReadErr = I18nMgr.getString(
      xzipKey + "inStreamRead",
      "Encoded input stream read error.\n"
    );
    static public final String
    bufSizeErr = I18nMgr.getString(
      xzipKey + "bufsize",
      "Incorrect buffer sizes specified.\n"
    );

// Xilzip Test Mainline and all the variable declarations.

static public void main(String [] args) {
        // Create a test Xilzip data file from the given text file.
        // Test by then creating the original text file from the test created Xilzipped data file.


        int largeBuf = LRGBUFSIZE;
        // main is a round-trip test driver. Its arguments are: encode flag (true or false), input
        // file, output file, and test type (0 text, 1 data, 2 in-memory).
        byte [] bytesIn = null;
        byte [] bytesOut = null;

        // The in-memory test handles at most one block in each direction, so its input must be
        // smaller than 32768 bytes.
        bytesIn = new byte[largeBuf];
        bytesOut = new byte [largeBuf];

        final int TEXT_FILE =  0;
        final int DATA_FILE =  1;
        final int INMEM_BUFFER = 2;
        int testType = TEXT_FILE;

        // Declare local variables
        boolean encodeinput;
        String infilename;
        String outfilename;
        int rtnVal;
        int nativeRtn;
        String aLine;

        // Order of the 4 arguments:
        // 0. boolean encodeinput
        // 1. String file1name
        // 2. String file2name
        // 3. test case: 0 = text file, 1 = data file, 2 = in memory buffer
        boolean parseerror = false;
        // Exactly four arguments are required. Any other count prints them and exits with status
        // 1.
        int numargs = args.length;

        // verify that the number of arguments given by the tester is correct
        if ( numargs > 4 ) {
            parseerror = true;
            System.out.println ("ERROR: Too many arguments given: " + numargs);
        }
        else if ( numargs < 4 ) {
            parseerror = true;
            System.out.println ("ERROR: Too few arguments given: " + numargs );
        }

        if ( parseerror == true ) {
            // Print out the complete set of arguments given
            System.out.print( "  args:");
            for (int kk = 0; kk < numargs; kk++) {
                System.out.print(" " + args[kk]);
            }
            System.out.println(" ");
            System.exit(1);
        }

        encodeinput = true;
        if ( args[0].equalsIgnoreCase ("true") ) {
          encodeinput = true;
        }
        else if ( args[0].equalsIgnoreCase("false") ) {
          encodeinput = false;
        }
        else {
          System.out.println ("ERROR: First argument MUST be a boolean value: " + args[0]);
          System.exit(1);
        }

        // Determine the type
        if ( args[3].equalsIgnoreCase("0") ) {
          testType = TEXT_FILE;
        }
        else if ( args[3].equalsIgnoreCase("1") ) {
          testType = DATA_FILE;
        }
        else if ( args[3].equalsIgnoreCase("2") ) {
          testType = INMEM_BUFFER;
        }
        else {
          System.out.println ("ERROR: 4th argument MUST be a value from 0-2: " + args[3]);
          System.exit(1);
        }

        if (testType == TEXT_FILE) {
            System.out.println ("Text file processing....");
        } else if ( testType == DATA_FILE ) {
            System.out.println ("Data file processing....");
        } else {
            System.out.println ("In memory buffer processing....");
        }

        infilename = args[1];
        outfilename = args[2];


        aLine = null;

        if ( encodeinput == true ) {

            // Verify that source file exists
            File inFile = new File ( infilename );
            if ( inFile.exists() == false ) {
                System.out.println ("ERROR: Encoding input. Input source file " + infilename +
                                    " does not exist.");
                System.exit(1);
            }
            if ( inFile.canRead() == false ) {
                System.out.println ("ERROR: Encoding input. Input source file " + infilename +
                                    " is not readable.");
                System.exit(1);
            }

            // The library is loaded explicitly because this constructor does not load it.
            XilzipFile outZipper = new XilzipFile (outfilename, true );
            try { outZipper.loadExternalLib(); }
            catch ( ExtLibLoadException elle ) {
              System.out.println ("ERROR: ExtLibLoadException caught: " + elle.getMessage() );
              System.exit (1);
            }

            // DO NOT open the file in the constructor, the decode methods access file separately
            // for write and read purposes

            if (testType != INMEM_BUFFER) {
                // The in-memory test does not use the native output file. It writes bytesOut with
                // a plain FileOutputStream.
                System.out.println ("Opening file " + outfilename + "for write.");
                System.out.flush ();
                try { outZipper.openFileForWrite(); }
                catch ( OutputFileWriteException ofwe ) {
                  System.out.println ("ERROR: OutputFileWriteException caught: " +
                                      ofwe.getMessage() );
                  System.exit (1);
                }
            }

            // printLineN lines from infile to the outfile name given.
            switch (testType) {
              case TEXT_FILE: {
                  BufferedReader testInReader = null;
                  try { testInReader = new BufferedReader( new FileReader ( inFile ) ); }
                  catch (FileNotFoundException fnfe) {
                      System.out.println ("ERROR: FileNotFound exception caught for new buffered reader.");
                      System.exit (1);
                  }
                  do {
                      try { aLine = testInReader.readLine(); }
                      catch (SecurityException see) {
                          System.out.println ("ERROR Security: Failure to read a line.");
                          System.exit (1);
                      }
                      catch (IOException ioe) {
                          System.out.println ("ERROR IO: Failure to read a line.");
                          System.exit (1);
                      }
                      if (aLine == null) {
                          break;
                      }
                      // readLine removes the line terminator, so a newline is added back to keep
                      // line breaks when decoding.
                      aLine = aLine + "\n";
                      try { outZipper.printEncodedString (aLine); }
                      catch ( OutputStreamException ose ) {
                        System.out.println ("ERROR: OutputStreamException caught: " +
                                            ose.getMessage() );
                        System.exit (1);
                      }
                  } while (true);

                  try { testInReader.close(); }
                  catch (IOException ioe) {
                      System.out.println("ERROR IO: Failure to close reader.");
                  }

                  break;
              }
              case DATA_FILE: {
                  FileInputStream testInReader = null;
                  try { testInReader = new FileInputStream ( inFile ); }
                  catch (FileNotFoundException fnfe) {
                      System.out.println ("ERROR: FileNotFound exception caught for new FileInputStream.");
                      System.exit (1);
                  }
                  // Alot a 32Kb buffer
                  try {
                      byte [] byteBuf = new byte [largeBuf];
                      do  {
                          rtnVal = testInReader.read( byteBuf, 0, largeBuf);
                          if (outZipper.writeDataN (byteBuf, rtnVal) == -1) {
                              System.out.println ("Error in writeDataN.");
                              System.exit(1);
                          }
                      } while (rtnVal > (largeBuf-1));

                      // Check for any reading error
                      if (rtnVal == -1)
                          System.out.println ("Note: -1 returned from writeDataN.");

                  } catch (SecurityException see) {
                      System.out.println ("ERROR Security: Failure to read 32K.");
                      System.exit (1);
                  } catch (IOException ioe) {
                      System.out.println ("ERROR IO: Failure to read 32K.");
                      System.exit (1);
                  }

                  try { testInReader.close(); }
                  catch (IOException ioe) {
                      System.out.println("ERROR IO: Failure to close reader.");
                  }

                  break;
              }
              case INMEM_BUFFER: {

                  // The in-memory test refuses to overwrite an existing output file.
                  File outFile = new File ( outfilename );
                  if ( outFile.exists() == true ) {
                      System.out.println ("ERROR: Encoding output. Output file " + outfilename +
                                          " already exists.");
                      System.exit(1);
                  }

                  FileInputStream testInReader = null;
                  try { testInReader = new FileInputStream ( inFile ); }
                  catch (FileNotFoundException fnfe) {
                      System.out.println ("ERROR: FileNotFound exception caught for new FileInputStream.");
                      System.exit (1);
                  }

                  // Will use bytesIn and bytesOut
                  rtnVal = 0;
                  try {
                      rtnVal = testInReader.read( bytesIn, 0, largeBuf);
                      System.out.println ("Inmemory ENCODE. Before encodeMemN. rtnVal= "+rtnVal);
                      System.out.flush ();
                      // A full 32768-byte read means the input may have been cut short for this
                      // single-buffer test.
                      if (rtnVal >= largeBuf) {
                        System.out.println ("ERROR ERROR ERROR: Exceeded test case size for in memory buffer test by JAVA read.");
                      }
                  } catch (SecurityException see) {
                      System.out.println ("ERROR Security: Failure to read 32K.");
                      System.exit (1);
                  } catch (IOException ioe) {
                      System.out.println ("ERROR IO: Failure to read 32K.");
                      System.exit (1);
                  }

                  // Will use bytesOut to write out the data to a file for verification in postprocessing
                  nativeRtn = outZipper.encodeMemN( bytesOut, largeBuf, bytesIn, rtnVal);
                  String errmsg = outZipper.getErrorMsgN();
                  if (errmsg != null && ! errmsg.equals("") )
                      System.out.println ("ERROR encodeMemN: " + errmsg);

                  if (nativeRtn >= largeBuf) {
                  System.out.println ("ERROR ERROR ERROR: Exceeded test case size for in memory buffer test by encodeMemN.");
                  }
                  FileOutputStream dataWriter = null;
                  try { dataWriter = new FileOutputStream ( outFile ); }
                  catch (IOException ioe) {
                      System.out.println ("ERROR: Failure to open FileOutStream for "+outfilename);
                      System.exit (1);
                  }
                  System.out.println ("Inmemory write. Before FileInputStream write: nativeRtn = "+nativeRtn);
                  System.out.flush ();
                  try {
                    dataWriter.write (bytesOut, 0, nativeRtn);
                  } catch (IOException ioe) {
                      System.out.println ("ERROR: Failure to write out bytes using FileOutStream writer.");
                      System.exit (1);
                  }

                  break;
              }
              default:
                System.out.println ("ERROR ERROR ERROR: Bogus case identifier.");
                break;

            }
            outZipper.closeFiles();
        } else {

            // Verify that output file does not exist yet
            File outFile = new File ( outfilename );
            // When decoding, the output file must not exist yet, for every test type.
            if ( outFile.exists() == true ) {
                System.out.println ("ERROR: Encoding output. Output file " + outfilename +
                                    " already exists.");
                System.exit(1);
            }

            XilzipFile inZipper = new XilzipFile ( infilename, false );
            try { inZipper.loadExternalLib(); }
            catch ( ExtLibLoadException elle ) {
                System.out.println ("ERROR: ExtLibLoadException caught: " + elle.getMessage() );
                System.exit (1);
            }
            if (testType != INMEM_BUFFER) {
                // The in-memory decode reads its input with Java streams, so the native file is
                // not opened.
                try { inZipper.openFileForRead(); }
                catch (InputFileReadException ifre ) {
                    System.out.println ("ERROR: InputFileReadException caught: " +
                                        ifre.getMessage() );
                    System.exit (1);
                }
            }

            switch (testType) {
              case TEXT_FILE: {
                  // Write PrintWriter to outfile in non-compressed format
                  PrintWriter prite = null;
                  try { prite = new PrintWriter ( new FileWriter( outFile ) ); }
                  catch (IOException ioe) {
                      System.out.println ("ERROR: Failure to open PrintWriter for "+outfilename);
                      System.exit (1);
                  }
                  do {
                      try { aLine = inZipper.readEncodedString(); }
                      catch (InputStreamException ise) {
                          System.out.println ("ERROR: InputStreamException caught: " +
                          ise.getMessage());
                          aLine = null;
                      }
                      // A null line ends the text, and the PrintWriter is closed only on this
                      // path.
                      if (aLine == null) {
                          prite.close();
                          break;
                      }
                      prite.print(aLine);
                  } while (true);
                  break;
              }
              case DATA_FILE: {
                  // Basically reverse of Java read buffer from file.
                  FileOutputStream dataWriter = null;
                  try { dataWriter = new FileOutputStream ( outFile ); }
                  catch (IOException ioe) {
                      System.out.println ("ERROR: Failure to open FileOutStream for "+outfilename);
                      System.exit (1);
                  }
                  byte [] byteBuf = new byte [largeBuf];
                  int rtnSize = 0;
                  do {
                      rtnSize = inZipper.readDataN (byteBuf, largeBuf);
                      System.out.println ("In data read: rtnSize= "+rtnSize);
                      System.out.flush ();
                      try {dataWriter.write (byteBuf, 0, rtnSize);}
                      catch (IOException ioe) {
                          System.out.println ("ERROR: Failure to write out bytes using FileOutStream writer.");
                          System.exit (1);
                      }
                  } while ( rtnSize >= largeBuf );
                  break;
              }
              case INMEM_BUFFER: {

                  // Verify that source file exists
                  File inFile = new File ( infilename );
                  if ( inFile.exists() == false ) {
                      System.out.println ("ERROR: Encoding input. Input source file " + infilename +
                                          " does not exist.");
                      System.exit(1);
                  }
                  if ( inFile.canRead() == false ) {
                      System.out.println ("ERROR: Encoding input. Input source file " + infilename +
                                          " is not readable.");
                      System.exit(1);
                  }

                  FileInputStream testInReader = null;
                  try { testInReader = new FileInputStream ( inFile ); }
                  catch (FileNotFoundException fnfe) {
                      System.out.println ("ERROR: FileNotFound exception caught for new FileInputStream.");
                      System.exit (1);
                  }

                  // Will use bytesIn and bytesOut to create the buffer, then read into the buffer.
                  rtnVal = 0;
                  try {
                      rtnVal = testInReader.read( bytesIn, 0, largeBuf);
                      System.out.println ("Inmemory DECODE. Before decodeMemN. rtnVal= "+rtnVal);
                      System.out.flush ();
                      if (rtnVal >= largeBuf) {
                        System.out.println ("ERROR ERROR ERROR: Exceeded test case size for in memory buffer test by JAVA read.");
                      }
                  } catch (SecurityException see) {
                      System.out.println ("ERROR Security: Failure to read 32K.");
                      System.exit (1);
                  } catch (IOException ioe) {
                      System.out.println ("ERROR IO: Failure to read 32K.");
                      System.exit (1);
                  }

                  // Will use bytesOut to write out the data to a file for verification in postprocessing
                  nativeRtn = inZipper.decodeMemN( bytesOut, largeBuf, bytesIn, rtnVal);
                  String errmsg = inZipper.getErrorMsgN();
                  if (errmsg != null && ! errmsg.equals("") )
                      System.out.println ("ERROR decodeMemN: " + errmsg);

                  if (nativeRtn >= largeBuf) {
                  System.out.println ("ERROR ERROR ERROR: Exceeded test case size for in memory buffer test by encodeMemN.");
                  }
                  FileOutputStream dataWriter = null;
                  try { dataWriter = new FileOutputStream ( outFile ); }
                  catch (IOException ioe) {
                      System.out.println ("ERROR: Failure to open FileOutStream for "+outfilename);
                      System.exit (1);
                  }
                  System.out.println ("Inmemory DECODE. Before FileOutputStream write. nativeRtn = "+nativeRtn);
                  System.out.flush ();
                  try {
                    dataWriter.write (bytesOut, 0, nativeRtn);
                  } catch (IOException ioe) {
                      System.out.println ("ERROR: Failure to write out bytes using FileOutStream writer.");
                      System.exit (1);
                  }

                  break;
              }
              default:
                System.out.println ("ERROR ERROR ERROR: Bogus case identifier.");
                break;

            }

            // Closes the native file. In the in-memory cases no native file was opened.
            inZipper.closeFiles();
        }

        System.out.println ("Succesfully completed Xilzip run...");
        System.exit(0);
}



} // end of Class XilzipFile

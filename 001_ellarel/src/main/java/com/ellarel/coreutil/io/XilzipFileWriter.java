package com.ellarel.coreutil.io;

import com.ellarel.coreutil.exception.ExtLibLoadException;
import com.ellarel.coreutil.exception.OutputFileWriteException;
import com.ellarel.coreutil.exception.OutputStreamException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.XilzipFile;

import java.io.CharArrayWriter;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

/** Writer that writes its data encoded to a file through XilzipFile.
  */
public class XilzipFileWriter extends FilterWriter {

  /** Prefix I used for all language keys in this package. */
  public static final String MIKP=
            "message.coreutil.io.XilzipFileWriter.";

  /** XilzipFile used for writing data to the specified output file */
  private XilzipFile xzFile;

  /** Flag to indicate that the file should be encrypted. */
  private static boolean ENCRYPT = true;

  /** Construct a XilzipFileWriter and an XilzipFile
    * @param fname Name of the file to be encrypted as the output of the writer.
   */
   public XilzipFileWriter (String fname) {

     // The CharArrayWriter only satisfies FilterWriter's constructor; the write methods send data
     // to xzFile instead.
     super(new CharArrayWriter());

     // create an XilzipFile
     xzFile = new XilzipFile(fname, ENCRYPT);

     // try to load the native library and prepare for writing
     try {
       // The native library must be loaded before the file is opened. If either step fails, only a
       // message is shown, and later writes still go to xzFile.
       xzFile.loadExternalLib();
       xzFile.openFileForWrite();
     }
     catch (ExtLibLoadException elle) {
       MessageManager.displayMessage(MIKP+"msgId1",
         1,
         "XilzipFileWriter: Error loading external library.");
     }
     catch (OutputFileWriteException ofwe) {
       MessageManager.displayMessage(MIKP+"msgId2",
         1,
         "XilzipFileWriter: Error opening output file for writing.");
     }
   }

   /**
    * Leaves xzFile null, so the write and close methods pass the data unencoded to out.
    */
   public XilzipFileWriter(Writer out) {
     super(out);
   }

   public void write(int c) throws IOException {
     if (xzFile == null) {
       super.write(c);
       return;
     }
     // convert c to a String
     String charStr = String.valueOf((char)c);
     try {
       xzFile.printEncodedString(charStr);
     }
     catch (OutputStreamException ose) {
       MessageManager.displayMessage(MIKP+"msgId3",
         1,
         "XilzipFileWriter: Error occurred during write operation.");
       // Turns the output error into an IOException so Writer callers can handle it.
       throw new IOException(ose.getMessage());
     }
   }

   public void write(char[] chars,int off,int len)
          throws IOException {
     if(null==chars)
       throw new IOException("Null character array");

     int tlen=off+len;
     if(off<0 || len<0 || tlen>chars.length)
       throw new IOException("Invalid array offset/length");

     // no data; do nothing and return
     if(0==len)
       return;

     if (xzFile == null) {
       super.write(chars, off, len);
       return;
     }

     try {
       // Only the requested range, off to off+len, is encoded.
       xzFile.printEncodedString(new String(chars,off,len));
     }
     catch (OutputStreamException ose) {
       MessageManager.displayMessage(MIKP+"msgId4",
         1,
         "XilzipFileWriter: Error occurred during write operation.");
       throw new IOException(ose.getMessage());
     }
   }

   public void write(String text,int off,int len)
            throws IOException {
     if(null==text)
       throw new IOException("Null character array");

     int tlen=off+len;
     if(off<0 || len<0 || tlen>text.length())
       throw new IOException("Invalid string offset/length");

     // no data; do nothing and return
     if(0==len)
       return;

     if (xzFile == null) {
       super.write(text, off, len);
       return;
     }

     try {
       xzFile.printEncodedString(text.substring(off,tlen));
     }
     catch (OutputStreamException ose) {
       MessageManager.displayMessage(MIKP+"msgId5",
         1,
         "XilzipFileWriter: Error occurred during write operation.");
       throw new IOException(ose.getMessage());
     }
   }

   /** Close method for this object */
   public void close() throws IOException {
      // With xzFile, close() does not flush the unused inner writer.
      if (xzFile == null) {
        super.close();
        return;
      }
      xzFile.closeFiles();
   }

}

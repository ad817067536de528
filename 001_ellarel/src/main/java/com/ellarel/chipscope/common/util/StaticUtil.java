package com.ellarel.chipscope.common.util;

import com.ellarel.chipscope.common.gui.MessageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Vector;

public class StaticUtil {

    private StaticUtil(){}

    /**
     * Both bounds are included, so (2, 4) gives "2", "3", "4"; low greater than high gives an
     * empty Vector.
     */
    public static Vector getValueSequence( int low, int high ) {
        Vector values = new Vector();
        for ( int i = low;  i <= high; i++ ) {
            values.add( Integer.toString( i ) );
        }
        return values;
    }

    /**
     * Each stream is drained on its own thread so a process that fills one pipe while the other is
     * being read does not block; the threads end at end of stream and any read error ends them
     * silently.
     */
    public static void redirectCommandOutput( final Process process ) {
        final BufferedReader stdInput = new BufferedReader(new
                InputStreamReader( process.getInputStream() ));

        final BufferedReader stdError = new BufferedReader(new
                InputStreamReader( process.getErrorStream() ));

        new Thread( "Input Stream" ) {
            public void run () {
                try {
                    // read the output from the command
                    String s = null;
                    while ((s = stdInput.readLine()) != null) {
                        MessageManager.out.println("    " + s);
                    }
                } catch ( IOException e ) {
                    /* nothing */
                }
            }
        }.start();


        new Thread( "Error Stream" ) {
            public void run () {
                try {
                    // read any errors from the attempted command
                    String s = null;
                    while ((s = stdError.readLine()) != null) {
                        MessageManager.out.println("    " + s);
                    }
                } catch ( IOException e ) {
                    /* nothing */
                }
            }
        }.start();
    }

    /** Combines a directory and a filename into one path, as java.io.File does.
     *
     * @param directory parent part of the path
     * @param filename child part of the path
     * @return path string combination of directory and filename.
     * @see java.io.File#getPath()
     */
    public static String getPath(String directory, String filename) {
        return new File(directory, filename).getPath();
    }

    /** Tells whether the operating system the Java VM is running under is Windows.
     *
     *  Checks whether the os.name property starts with "windows", ignoring case.
     * @return whether the VM is running on a windows platform.
     */
    public static boolean runningWindows() {
        // The match ignores case and needs the first seven characters to be "windows"; a name
        // shorter than seven never matches.
        return System.getProperty("os.name").regionMatches(true, 0, "windows", 0, 7);
    }

    /** Extracts the 'filebase' of a filename, the part prior to . */
    public static String getFileBase(String filename) {
        // The last dot is used, so "a.b.c" gives base "a.b"; a dot in a directory name also counts
        // when the file part has none.
        int indexDot = filename.lastIndexOf(".");
        String base = filename;
        if (indexDot != -1) {
            base = filename.substring(0,indexDot);
        }
        return base;
    }

    /** Extracts the extension of a filename, the part after . */
    public static String getFileExt(String filename) {
        int indexDot = filename.lastIndexOf(".");
        // No dot gives an empty extension; a trailing dot also gives "".
        String ext = "";
        if (indexDot != -1) {
            ext = filename.substring(indexDot + 1);
        }
        return ext;
    }

    /** Sets a file's last modified time to the current time.
     *  If the file doesn't exist, nothing happens.
     * @param filename name of the file to touch.
     */
    public static void touch(String filename) {
        File f = new File(filename);
        if (f.exists()) {
            f.setLastModified((new Date()).getTime());
        }
    }

    /**
     * Copy the source file to the destination file
     * The destination file will overwrite any existing file
     * */
    public static void filecopy(String source, String dest)
            throws FileNotFoundException, IOException  {
        // Copies in 64 KB blocks; an existing destination is deleted first and missing parent
        // directories are created.
        int count;
        byte[] buffer = new byte[65536];

        // The source is opened before anything is deleted, so a missing source throws without
        // touching the destination.
        FileInputStream fIn = new FileInputStream(source);

        File fOut = new File(dest);
        if (fOut.exists()) {
            fOut.delete();
        }
        File parentDirectory = fOut.getParentFile();
        if (parentDirectory != null && parentDirectory.exists() == false) {
            parentDirectory.mkdirs();
        }

        FileOutputStream fOS = new FileOutputStream(dest);
        while((count=fIn.read(buffer)) != -1)
        {
            fOS.write(buffer,0,count);
        }

        // These streams are closed only on success; an exception during the copy leaves both open.
        fOS.close();
        fIn.close();
        MessageManager.out.println("copy " + source + " => " + dest);
    }

    /**
     * True when both are null or o1.equals(o2); one null and one not gives false, and an exception
     * from equals is printed and gives false.
     */
    public static boolean compareObjects(Object o1, Object o2) {

        boolean ret  = false;

        try {

            if(o1==null && o2==null)
                ret = true;

            if(o1!=null && o2!=null) {
                if(o1.equals(o2))
                    ret = true;
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
}

package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.uninstaller.DeleteDirInstruction;
import com.ellarel.xinstaller.uninstaller.DeleteFileInstruction;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

/** This class represents a jar.  It knows how to find out things about
    itself, like how big it is.  It can also expand itself into a
    directory.  Jars can remember which files are executable.
    You can tell inflate whether to save uninstructions to undo what
    it did and whether to record how much work is done.
   */

public class Jar {

    private File file;
    private JarFile jarFile;

    /** record how much work has been done as the jar is expanded */
    public static final String RECORD_PROGRESS = "record progress";

    /** don't record how much work has been done as the 
        jar is expanded */
    public static final String IGNORE_PROGRESS = "ignore progress";

    /** use an executables file to remember which files 
        are executable */
    public static final String REMEMBER_EXES = "remember exes";

    /** don't remember which files are executable */
    public static final String IGNORE_EXES = "ignore exes";
    private static final String EXECUTABLES = "executables";

    /** create a <code>Jar</code> backed by <code>aFile</code>
        @param aFile  the file which backs this jar.
        */

    public Jar(File aFile) throws IOException {
        file = aFile;
        jarFile = new JarFile(file);
    }

    /** create a <code>Jar</code> for the file named by <code>filename</code>
        @param filename relative or absolute path to file which backs 
         this jar.
        */

    public Jar(String filename) throws IOException {
        file = new File(filename);
        jarFile = new JarFile(file);
    }

    /** make a jar from a directory, remember which files are executable
        @param source directory to jar
        @param targetDir location to put jar
        @param jarName name of jar to make, should end with .jar
        @return true if everything worked
        */

    public static boolean deflate(File source, File targetDir,
                                  String jarName) {
        return deflate(source, targetDir, jarName, REMEMBER_EXES);
    }

    /** make a jar from a directory
        @param source directory to jar
        @param targetDir location to put jar
        @param jarName name of jar to make, should end with .jar
        @param mode so far only <code>REMEMBER_EXES</code> makes sense
        @return true if everything worked
        */

    public static boolean deflate(File source, File targetDir,
                                  String jarName,
                                  String mode) {
        Log.verify(source.exists(), "there is no " + source.getAbsolutePath());
        Log.verify(source.isDirectory(), source.getAbsolutePath() +
                   " is not a directory");
        FileTools.mkdir(targetDir);
        Log.verify(targetDir.exists(), "there is no " +
                   targetDir.getAbsolutePath());
        Log.verify(targetDir.isDirectory(), targetDir.getAbsolutePath() +
                   " is not a directory");

        // A name without the suffix gets ".jar" added, so "tools" becomes "tools.jar".
        if (!jarName.endsWith(".jar")) jarName += ".jar";
        // The same 10000 bytes size both the copy buffer and the stream buffers.
        int minFileSize = 10000;
        int readAmount = minFileSize;
        byte[] buf = new byte[readAmount];

        String jarFilename =
            FileTools.adjoinSeparator(targetDir.getAbsolutePath()) + jarName;

        // Entries from findAllFiles are treated as paths relative to source, so they are joined to
        // this prefix to reach the real file.
        String sourceDir = FileTools.adjoinSeparator(source.getAbsolutePath());

        BufferedInputStream inputStream;

        Vector files = null;
        try {
            files = FileTools.findAllFiles(source);
        }
        catch (IOException e) {
            Log.setGuiErrorMsg("trouble_making_jar", jarName);
            Log.reportError("couldn't find files in " +
                            source.getAbsolutePath() + ": " + e);
            return false;
        }


        // An empty directory is refused rather than producing a jar with no entries.
        if (files.size() == 0) {
            Log.setGuiErrorMsg("trouble_making_jar", jarName);
            Log.reportError("list of files to put in jar is empty");
            return false;
        }

        if (mode.equals(REMEMBER_EXES)) {
            // make list of executables and save it in a file
            files.remove(EXECUTABLES);
            Vector exes = new Vector();
            NativeCode nc = XInstaller.getNativeCode();
            Enumeration names = files.elements();
            while (names.hasMoreElements()) {
                String filename = (String)names.nextElement();
                File file = new File(sourceDir + filename);
                // Only non-directory files are tested; the stored names stay relative so inflate
                // can resolve them against any target directory.
                if (!file.isDirectory() && nc.isExecutable(file)) { 
                    exes.add(filename);
                }
            }
            try {
                // The list is written into the source directory itself and is left there after the
                // jar is made.
                FileTools.writeFile(new File(source, EXECUTABLES), exes);
            }
            catch (IOException e) {
                Log.setGuiErrorMsg("trouble_making_jar", jarName);
                Log.reportError("couldn't write executables file");
                return false;
            }
            // The executables file is added to the list last, so it becomes the final entry in the
            // jar.
            files.add(EXECUTABLES);
        }

        try {
            JarOutputStream outputStream = new JarOutputStream
                (new BufferedOutputStream(new FileOutputStream(jarFilename),
                                          minFileSize));


            Enumeration names = files.elements();
            while (names.hasMoreElements()) {
                String filename = (String)names.nextElement();
                File file = new File(sourceDir + filename);
                // Directory entries get a trailing separator and no data; their names mark them as
                // directories when the jar is read back.
                if (file.isDirectory()) {
                    JarEntry jarEntry = new JarEntry
                        (FileTools.adjoinSeparator(filename));
                    outputStream.putNextEntry(jarEntry);
                    outputStream.closeEntry();
                }
                else {
                    JarEntry jarEntry = new JarEntry(filename);
                    outputStream.putNextEntry(jarEntry);
                    inputStream = new BufferedInputStream
                        (new FileInputStream(file), minFileSize);
                    int bytesRead = inputStream.read(buf, 0, readAmount);
                    while (bytesRead != -1) {
                        outputStream.write(buf, 0, bytesRead);
                        bytesRead = inputStream.read(buf, 0, readAmount);
                    }
                    inputStream.close();
                    outputStream.closeEntry();
                }
            }
            outputStream.close();
        }
        catch (Exception e) {
            Log.setGuiErrorMsg("trouble_making_jar", jarName);
            Log.reportError("trouble making jar " + jarName + ": " + e);
            return false;
        }
        return true;
    }

    /** what are the jar's directories?
        @return a <code>Vector</code> of the jar's directories
        */

    public Vector getDirectories() {
        Vector result = new Vector();
        Enumeration entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry jarEntry = (JarEntry)entries.nextElement();
            if (jarEntry.isDirectory()) {
                result.addElement(jarEntry.getName());
            }
        }
        return result;
    }

    /** fill a hashtable with <code>Long</code> objects that record when
        each file in the jar was last modified. <code>Long</code>'s may
        have a value of -1 if the date-stamp isn't available.
        @return a Hashtable
        */

    public Hashtable getFileToTimestampMap() {
        Hashtable result = new Hashtable();
        Enumeration entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry jarEntry = (JarEntry)entries.nextElement();
            // Directory entries are skipped, so the map holds files only, keyed by their entry
            // names.
            if (!jarEntry.isDirectory()) {
                result.put(jarEntry.getName(), new Long(jarEntry.getTime()));
            }
        }
        return result;
    }

    /** what's the jar's name?
        @return a <code>String</code> 
        */


    public String getName() {
        return jarFile.getName();
    }
    
    /** how big is the jar (in bytes)?
        @return an <code>int</code> which is the jar's total size, in bytes
        */

    public int getSize() {
        int result = 0;
        JarEntry jarEntry;
        Enumeration entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            jarEntry = (JarEntry)entries.nextElement();
            // An entry whose size is unknown is logged and left out of the total, so the result
            // can be less than the real size.
            long size = jarEntry.getSize();
            if (size == -1) {
                Log.setGuiErrorMsg("trouble_measuring_jar",
                                   file.getAbsolutePath());
                Log.reportError("bad size for " + jarEntry.getName()
                                + " entry in " + jarFile.getName());
            }
            else {
                // The total is kept in an int, so contents over about 2 GB would overflow it.
                result += size;
            }
        }
        return result;
    }

    /** decompress the jar to <code>outDir</code>.  The jar files'
        dates are preserved.
        @param outDir name of directory to which to inflate jar
        @return true if inflating worked
        */

    public boolean inflate(File outDir) {
        return inflate(outDir, "save uninst instrs", RECORD_PROGRESS);
    }


    /** expand a jar to a directory
        @param outDir name of directory to which to inflate jar
        @param saveUninstInstructions "save uninst instrs" means add
        instructions to delete this jars' contents to
        the uninstallation script
        @param recordProgress <code>RECORD_PROGRESS</code> means
        record how much work was accomplished
        @return true if the jar files extracted OK.
        */

    public boolean inflate(File outDir, String saveUninstInstructions,
                           String recordProgress) {
        int minFileSize = 10000;
        int readAmount = minFileSize;
        byte[] buf = new byte[readAmount];

        // Uninstructions are saved for every entry before anything is extracted, so they are
        // recorded even if extraction fails part way.
        if (saveUninstInstructions.equals("save uninst instrs")) {
            Uninstaller uninstaller = XInstaller.getUninstaller();
            JarEntry jarEntry;
            Enumeration entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                jarEntry = (JarEntry)entries.nextElement();
                String name = outDir.getAbsolutePath() + File.separator +
                    jarEntry.getName();
                DeleteDirInstruction dinstruction;
                DeleteFileInstruction finstruction;
                if (jarEntry.isDirectory()) {
                    dinstruction = new DeleteDirInstruction(name);
                    uninstaller.saveInstruction(dinstruction);
                }
                else {
                    // The entry's timestamp goes with the delete instruction alongside its name.
                    long timestamp = jarEntry.getTime();
                    finstruction = new DeleteFileInstruction(name, timestamp);
                    uninstaller.saveInstruction(finstruction);
                }
            }
        }

        try {
            JarInputStream inputStream = new JarInputStream
                (new BufferedInputStream(new FileInputStream(file),
                                         minFileSize));
            JarEntry jarEntry = inputStream.getNextJarEntry();
            BufferedOutputStream outputStream;
            while (jarEntry != null) {
                File childFile = new File(outDir.getAbsolutePath() +
                                          File.separator + jarEntry.getName());
                // Each entry's canonical path must lie in or below outDir; a name that climbs out,
                // for example with "..", stops the whole inflate.
                if (!isWithin(outDir, childFile)) {
                    inputStream.close();
                    Log.setGuiErrorMsg("trouble_inflating_jar",
                                       file.getAbsolutePath());
                    Log.reportError("entry " + jarEntry.getName() +
                                    " lies outside " +
                                    outDir.getAbsolutePath());
                    return false;
                }

                // File entries are written straight into childFile; any parent directory has to
                // come from an earlier directory entry or already exist.
                if (!jarEntry.isDirectory()) { // make a file, not a directory
                    outputStream = new BufferedOutputStream
                        (new FileOutputStream(childFile), minFileSize);
                    int bytesRead = inputStream.read(buf, 0, readAmount);
                    while (bytesRead != -1) {
                        outputStream.write(buf, 0, bytesRead);
                        if (recordProgress.equals(RECORD_PROGRESS)) {
                            // Progress grows by the bytes actually read, so the total matches
                            // uncompressed size, the same measure getSize adds up.
                            XITaskMaster.setWorkCompleted(XITaskMaster.getWorkCompleted() + bytesRead);
                        }
                        bytesRead = inputStream.read(buf, 0, readAmount);
                    }
                    outputStream.close();
                    // A time of -1 means the jar has no date for the entry, and the file keeps its
                    // current modification time.
                    if (jarEntry.getTime() != -1) {
                        childFile.setLastModified(jarEntry.getTime());
                    }
                }
                else {
                    // Directories that already exist are left as they are; only a failed mkdirs
                    // ends the inflate.
                    if (!childFile.exists()) {
                        boolean result = childFile.mkdirs();
                        if (!result) {
                            Log.setGuiErrorMsg("trouble_making_directory",
                                               childFile.getCanonicalPath());
                            Log.reportError("couldn't make directory " +
                                            childFile.getCanonicalPath());
                            return false;
                        }
                    }
                }
                inputStream.closeEntry();
                jarEntry = inputStream.getNextJarEntry();
            }
            inputStream.close();
        }
        catch (IOException e) {
            Log.setGuiErrorMsg("trouble_inflating_jar",
                               file.getAbsolutePath() + "\n" + e.toString());
            Log.reportError(e.toString());
            return false;
        }

        // This file is written by deflate in REMEMBER_EXES mode; its lines are paths relative to
        // outDir.
        File exeFile = new File(outDir, EXECUTABLES);
        if (exeFile.isFile() && exeFile.canRead()) {
            NativeCode nc = XInstaller.getNativeCode();
            try {
                Vector exes = FileTools.readFile(exeFile);
                Vector realNames = new Vector();
                Enumeration names = exes.elements();
                while (names.hasMoreElements()) {
                    String filename = (String)names.nextElement();
                    realNames.add(outDir + File.separator + filename);
                }
                nc.makeFilesExecutable(realNames);
            }
            catch (IOException e) {
                Log.setGuiErrorMsg("couldnt_make_executables");
                Log.reportError("trouble making files executable: " + e);
                return false;
            }
        }
        // The executables file is deleted whether or not it was used, so it never stays among the
        // installed files.
        exeFile.delete();
        return true;
    }

    /** expand jar into <code>outDir</code>
        @param outDir String for place to put jar's contents
        @return true if everything worked
        */

    public boolean inflate(String outDir) {
        return inflate(new File(outDir));
    }

    /** does <code>child</code> lie in or below <code>dir</code>? */

    private static boolean isWithin(File dir, File child) throws IOException {
        String base = dir.getCanonicalPath();
        String path = child.getCanonicalPath();
        // Adding a separator to base keeps a sibling like "/opt/app2" from matching "/opt/app"; an
        // equal path counts as inside.
        return path.equals(base) ||
            path.startsWith(FileTools.adjoinSeparator(base));
    }
}

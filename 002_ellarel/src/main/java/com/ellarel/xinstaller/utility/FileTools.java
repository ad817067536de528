/*
 * Provides static file operations for an installer: sizing paths, copying single files, wildcard
 * sets and whole trees, reading and writing lists of lines, making directories and temp
 * directories, and arranging for files to be replaced or deleted on the next Windows reboot. All
 * copying ends in copyFile(File, File, String, long), which checks the source, creates parent
 * directories through mkdir and streams the bytes. Under the "save uninst instrs" policy, copyFile
 * records an uninstall instruction, and mkdir does the same for directories it creates. Most
 * failures are reported through Log and signalled by a false return; readFile, writeFile and
 * findAllFiles throw IOException instead. Reboot scheduling chooses a branch from
 * Platforms.getCurrentPlatform(): native calls on "nt", and edits to wininit.ini on win95 and
 * win98.
 */
package com.ellarel.xinstaller.utility;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.uninstaller.DeleteDirInstruction;
import com.ellarel.xinstaller.uninstaller.DeleteFileInstruction;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds only static members, so callers use it without an instance, and the two static fields
 * below are shared by all callers.
 */
public class FileTools {

	/**
	 * Path of install.log under the "targetdir" global; the four-argument copyFile rebuilds it on
	 * every call, together with logFile.
	 */
	private static String installLog = null;
	private static File logFile;

	/*
	 * given a path, return that path with a File.separator appended if it doesn't already end with one
	 */

	public static String adjoinSeparator(String path) {
		// Checks against the platform's File.separator, so on Windows "C:\dir" becomes "C:\dir\",
		// while a path ending in '/' still gets a backslash appended.
		if (path.endsWith(File.separator)) {
			return path;
		} else {
			StringBuffer sb = new StringBuffer(path);
			sb.append(File.separator);
			return sb.toString();
		}
	}

	/*
	 * calculates the number of bytes of a directory or file
	 */

	public static long byteCount(File file) {
		// A missing path counts as zero bytes, so sizing a list that has absent entries still sums
		// the entries that are present.
		if (!file.exists()) {
			return 0;
		}

		if (file.isFile()) {
			return file.length();
		}

		if (file.isDirectory()) {
			// Directories are summed recursively through the File[] overload, which calls back
			// here for each child.
			return byteCount(file.listFiles());
		}

		// if we get here, it's a file type we don't know how to handle

		Log.verify(false, "don't know how to calculate size of " + file.getAbsolutePath());

		// Reached only for an entry that exists but is neither a plain file nor a directory.
		return -1;
	}

	public static long byteCount(String file) {
		return byteCount(new File(file));
	}

	public static long byteCount(File[] files) {
		long total = 0;

		for (int i = 0; i < files.length; i++) {
			total += byteCount(files[i]);
		}

		return total;
	}

	public static long byteCount(String[] files) {
		// Converts each path string so that the File[] overload does the summing.
		File[] fileObj = new File[files.length];

		for (int i = 0; i < files.length; i++) {
			fileObj[i] = new File(files[i]);
		}

		return byteCount(fileObj);
	}

	/*
	 * copies the specified file to the specified location
	 */
	public static boolean copyFile(File srcFile, File targFile) {
		// Uses the default policy and a modtime of -1, which leaves the copy's timestamp as the
		// file system sets it.
		return copyFile(srcFile, targFile, "no uninst instrs", -1);
	}

	public static boolean copyFile(File srcFile, File targFile, long modtime) {
		return copyFile(srcFile, targFile, "no uninst instrs", modtime);
	}

	public static boolean copyFile(File srcFile, File targFile, String uninstPolicy) {
		return copyFile(srcFile, targFile, uninstPolicy, -1);
	}

	public static boolean copyFile(File srcFile, File targFile, String uninstPolicy, long modtime) {
		// The three source checks run before any target directory is created, so a bad source
		// leaves the target side untouched.
		if (!srcFile.exists()) {
			Log.setGuiErrorMsg("missing_source_file", srcFile.getAbsolutePath());
			Log.reportError("there is no " + srcFile.getAbsolutePath());
			return false;
		}

		if (!srcFile.isFile()) {
			Log.setGuiErrorMsg("trouble_copying_file", srcFile.getAbsolutePath());
			Log.reportError(srcFile.getAbsolutePath() + " is not a plain file");
			return false;
		}

		if (!srcFile.canRead()) {
			Log.setGuiErrorMsg("trouble_copying_file", srcFile.getAbsolutePath());
			Log.reportError(srcFile.getAbsolutePath() + " is not readable");
			return false;
		}

		String targParent = targFile.getParent();

		// A target with no parent component skips directory creation; otherwise mkdir builds the
		// whole chain with the default policy, so no uninstall instruction is saved for those
		// directories.
		if (targParent != null) {
			if (!mkdir(targParent)) {
				return false;
			}
		}

		// An existing read-only target blocks the copy unless the policy is exactly "OVERWRITE",
		// in which case the target is deleted first; a writable existing target is simply
		// overwritten by the stream below.
		if (targFile.exists() && !targFile.canWrite()) {
			if (uninstPolicy.equals("OVERWRITE")) {
				targFile.delete();
			} else {
				Log.setGuiErrorMsg("couldnt_write_file", targFile.getAbsolutePath());
				Log.reportError("uninstPolicy = " + uninstPolicy.toString());
				Log.reportError(targFile.getAbsolutePath() + " is not writable");
				return false;
			}
		}

		// Open a file to store the install log.
		installLog = Globals.get("targetdir") + "/install.log";

		logFile = new File(installLog);
		FileWriter logFileWriter;

		boolean installLogFound = false;
		// Looks for an exact "-installlog" among the globals "CmdLineArg0" through
		// "CmdLineArg<n-1>"; with a count of three, indices 0 to 2 are checked.
		if (Globals.contains("NumCmdLineArgs")) {
			int numArgs = Integer.parseInt(Globals.get("NumCmdLineArgs"));
			for (int i = 0; i < numArgs; i++) {
				if (Globals.get("CmdLineArg" + i).compareTo("-installlog") == 0) {
					installLogFound = true;
				}
			}
		}

		// copy the file
		try {

			// Appends when the log already exists, so earlier entries are kept; FileWriter creates
			// the file either way.
			logFileWriter = new FileWriter(installLog, logFile.exists());

			if (installLogFound) {
				logFileWriter.write("Copied File: " + targFile + "\n");
			}

			BufferedInputStream fin = new BufferedInputStream(new FileInputStream(srcFile));
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(targFile));

			// Copies one byte per read call; the buffered streams keep this from reaching the disk
			// for every byte.
			for (int ch = fin.read(); ch != -1; ch = fin.read()) {
				out.write(ch);
			}
			fin.close();
			out.close();

			logFileWriter.close();

			// Without -installlog, the log that was opened just above is removed again, so it
			// survives only when the option was given.
			if (!installLogFound && logFile.exists()) {
				logFile.delete();
			}

		} catch (IOException e) {
			Log.setGuiErrorMsg("trouble_copying_file", srcFile.getAbsolutePath());
			Log.reportError("couldn't copy " + srcFile.getAbsolutePath() + " to " + targFile.getAbsolutePath() + ": " + e);
			return false;
		}

		// apply the caller's modification time, if one was given
		if (modtime != -1) {
			// Runs after out.close(), because a later flush of buffered bytes would overwrite this
			// timestamp.
			targFile.setLastModified(modtime);
		}

		NativeCode nc = XInstaller.getNativeCode();

		// The executable flag is carried from the source to the target through the native layer.
		if (nc.isExecutable(srcFile)) {
			nc.makeFileExecutable(targFile);
		}

		// Recorded after setLastModified, so the instruction holds the final timestamp of the
		// installed copy.
		if (uninstPolicy.equals("save uninst instrs")) {
			XInstaller.getUninstaller()
					.saveInstruction(
							new DeleteFileInstruction(targFile.getAbsolutePath(), targFile.lastModified(), "ignore_lock", "no_use_count"));
		}

		return true;
	}

	public static boolean copyFile(String srcFile, String targFile) {
		return copyFile(new File(srcFile), new File(targFile), "no uninst instrs", -1);
	}

	public static boolean copyFile(String srcFile, String targFile, long modtime) {
		return copyFile(new File(srcFile), new File(targFile), "no uninst instrs", modtime);
	}

	public static boolean copyFile(String srcFile, String targFile, String uninstPolicy) {
		return copyFile(new File(srcFile), new File(targFile), uninstPolicy, -1);
	}

	/*
	 * copies a file, handles * wildcarding. normally, uninstPolicy is one of "save uninst instrs", "no uninst instrs". if "OVERWRITE", overwrites the
	 * existing target file the file to copy can include a single * wildcard character in its name; more than one is rejected
	 */

	public static boolean copyFiles(String src, String targDirStr, String uninstPolicy) {
		// The target directory is created first, even when the source later fails the checks
		// below.
		if (!mkdir(targDirStr)) {
			return false;
		}

		File srcFile = new File(src);
		String srcParentStr = srcFile.getParent();

		if (srcParentStr == null) {
			Log.setGuiErrorMsg("trouble_copying_file", src);
			Log.reportError("couldn't figure out what parent directory for " + src + " is");
			return false;
		}

		if (srcParentStr.indexOf('*') != -1) {
			Log.setGuiErrorMsg("trouble_copying_file", src);
			Log.reportError("wildcarding for " + src + " not supported");
			return false;
		}

		File srcParent = new File(srcParentStr);

		if (!srcParent.exists()) {
			Log.setGuiErrorMsg("trouble_copying_file", src);
			Log.reportError("there is no " + srcParentStr);
			return false;
		}

		if (!srcParent.isDirectory()) {
			Log.setGuiErrorMsg("trouble_copying_file", src);
			Log.reportError(srcParentStr + " is not a directory");
			return false;
		}

		if (!srcParent.canRead()) {
			Log.setGuiErrorMsg("trouble_reading_file", src);
			Log.reportError(srcParentStr + " is not readable");
			return false;
		}

		int numStars = 0;
		String srcFileName = srcFile.getName();
		StringBuffer before = new StringBuffer("");
		StringBuffer after = new StringBuffer("");

		// Splits the name around the star: "lib*.jar" gives before "lib" and after ".jar"; with no
		// star, the whole name lands in before.
		for (int i = 0; i < srcFileName.length(); i++) {
			char c = srcFileName.charAt(i);

			if (c == '*') {
				numStars++;
			} else if (numStars == 0) {
				before.append(c);
			} else {
				after.append(c);
			}
		}

		if (numStars > 1) {
			Log.setGuiErrorMsg("trouble_copying_file", src);
			Log.reportError("too many stars in " + src);
			return false;
		}

		String beforeStr = new String(before);
		String afterStr = new String(after);

		if (numStars == 0) {
			// Without a star, the single file keeps its name inside the target directory.
			return copyFile(src, targDirStr + File.separator + srcFileName, uninstPolicy);
		} else {
			// Matches by prefix and suffix, so "lib*.jar" also matches "lib.jar", where the star
			// stands for nothing. Matching subdirectories are skipped by the isFile check, and the
			// first failed copy ends the method.
			String[] fileNames = srcParent.list();

			for (int i = 0; i < fileNames.length; i++) {
				if (fileNames[i].startsWith(beforeStr) && fileNames[i].endsWith(afterStr)) {
					String loopSrc = srcParentStr + File.separator + fileNames[i];
					File loopFile = new File(loopSrc);

					if (loopFile.isFile()) {
						if (!copyFile(loopSrc, targDirStr + File.separator + fileNames[i], uninstPolicy)) {
							return false;
						}
					}
				}
			}
		}

		// if we're here, we're ok, return true

		return true;
	}

	/*
	 * copies a directory tree from one location to another normally, uninstPolicy is one of "save uninst instrs", "no uninst instrs"
	 */

	public static boolean copyTree(File src, File targ, String uninstPolicy) {
		// The target is created before the source checks and with the default policy, so
		// directories made here get no DeleteDirInstruction even under "save uninst instrs".
		if (!mkdir(targ)) {
			return false;
		}

		if (!src.exists()) {
			Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
			Log.reportError("there is no " + src);
			return false;
		}

		if (!src.isDirectory()) {
			Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
			Log.reportError("" + src + " is not a directory");
			return false;
		}

		if (!src.canRead()) {
			Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
			Log.reportError("" + src + " is not readable");
			return false;
		}

		String[] fileNames = src.list();

		// Each entry is handled by its kind: files through copyFile, directories through a
		// recursive copyTree, and anything else fails the whole copy; entries copied before a
		// failure stay in place.
		for (int i = 0; i < fileNames.length; i++) {
			String loopSrcName = src + File.separator + fileNames[i];
			String loopTargName = targ + File.separator + fileNames[i];
			File loopSrc = new File(loopSrcName);

			if (loopSrc.isFile()) {
				if (!copyFile(loopSrcName, loopTargName, uninstPolicy)) {
					return false;
				}
			} else if (loopSrc.isDirectory()) {
				if (!copyTree(loopSrcName, loopTargName, uninstPolicy)) {
					return false;
				}
			} else {
				Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
				Log.reportError("couldn't copy " + loopSrcName + " to " + loopTargName);
				return false;
			}
		}

		return true;
	}

	public static boolean copyTree(File src, String targStr, String uninstPolicy) {
		return copyTree(src, new File(targStr), uninstPolicy);
	}

	public static boolean copyTree(String srcStr, File targ, String uninstPolicy) {
		return copyTree(new File(srcStr), targ, uninstPolicy);
	}

	public static boolean copyTree(String srcStr, String targStr, String uninstPolicy) {
		return copyTree(new File(srcStr), new File(targStr), uninstPolicy);
	}

	/*
	 * deletes a directory and all its contents
	 */

	public static void destroyDirectory(File directory) {
		// Deletes depth first, because File.delete removes a directory only after it is empty.
		File[] subFiles = directory.listFiles();

		for (int i = 0; i < subFiles.length; i++) {
			File subFile = subFiles[i];

			if (subFile.isDirectory()) {
				destroyDirectory(subFile);
			} else if (!subFile.delete()) {
				Log.reportFatal("couldn't delete " + subFile.getAbsolutePath());
			}
		}

		if (!directory.delete()) {
			Log.reportFatal("couldn't delete " + directory.getAbsolutePath());
		}
	}

	/**
	 * Adds one parent per path, so two files in the same directory put that directory in the
	 * result twice; paths without a parent component are dropped.
	 */
	public static String[] extractDirectoryNames(HashSet paths) {
		// return the sorted parent directory names of the given paths

		Vector textResults = new Vector();

		for (Iterator i = paths.iterator(); i.hasNext();) {
			File next = new File((String) i.next());

			if (next.getParent() != null) {
				textResults.addElement(next.getParent());
			}
		}

		Object[] tempObjectArray = textResults.toArray();
		Arrays.sort(tempObjectArray);
		String[] results = new String[tempObjectArray.length];

		for (int i = 0; i < tempObjectArray.length; i++) {
			results[i] = (String) tempObjectArray[i];
		}

		return results;
	}

	public static boolean fileNameEndsWith(File file, String target) {
		if (file.getName() == null) {
			return false;
		}

		return file.getName().endsWith(target);
	}

	public static boolean fileNameEndsWith(String file, String target) {
		return fileNameEndsWith(new File(file), target);
	}

	public static Vector findAllFiles(File directory) throws IOException {
		// Gathers absolute paths, then cuts the start directory's absolute path and a separator
		// from each, giving sorted relative names; for /a holding b/c, the result is "b" and "b" +
		// separator + "c".
		Vector v = vFindAllFiles(directory);

		String dirName = directory.getAbsolutePath();

		if (!dirName.endsWith(File.separator)) {
			dirName += File.separator;
		}

		String[] tempStrings = new String[v.size()];

		for (int i = 0; i < v.size(); i++) {
			String loopString = (String) v.elementAt(i);
			tempStrings[i] = loopString.substring(dirName.length());
		}

		Arrays.sort(tempStrings);
		Vector allFiles = new Vector();

		for (int i = 0; i < tempStrings.length; i++) {
			allFiles.add(tempStrings[i]);
		}

		return allFiles;
	}

	/*
	 * given a file, get the directory that contains it if it's a directory, get that directory otherwise, return null
	 */

	public static File getParentDir(File file) {
		// A directory is its own result and a file maps to its parent; a path that does not exist
		// gives null.
		if (file.isDirectory()) {
			return file;
		}

		else if (file.isFile()) {
			File parent = file.getParentFile();

			if (parent.isDirectory()) {
				return parent;
			}
		}

		return null;
	}

	public static File getParentDir(String file) {
		return getParentDir(new File(file));
	}

	/*
	 * makes a temporary directory
	 */

	public static File getTempDir() {
		try {
			// createTempFile only reserves a unique name; that file is then deleted and the same
			// name is recreated as a directory.
			File tempFile = File.createTempFile("inst", null);

			if (!tempFile.delete()) {
				Log.reportFatal("couldn't delete " + tempFile.getAbsolutePath());
				return null;
			}

			if (!tempFile.mkdirs()) {
				Log.reportFatal("couldn't make temp dir " + tempFile.getAbsolutePath());
				return null;
			}

			// deleteOnExit can remove the directory only if it is empty at shutdown, so any
			// contents left in it keep it in place.
			tempFile.deleteOnExit();

			return tempFile;
		} catch (IOException e) {
			Log.reportFatal("trouble making temp directory");
			return null;
		}
	}

	public static boolean is8dot3(String name) {
		String base;
		String ext;
		// Splits on the last dot: "readme.txt" gives base "readme" and ext "txt" and passes, while
		// "setup.1.ext" has the base "setup.1", which contains a dot, and fails.
		int lastDot = name.lastIndexOf(".");

		if (lastDot == -1) {
			base = name;
			ext = "";
		} else {
			base = name.substring(0, lastDot);
			ext = name.substring(lastDot + 1);
		}

		if (base.length() > 8) {
			return false;
		}

		if (ext.length() > 3) {
			return false;
		}

		if (base.lastIndexOf(".") != -1) {
			return false;
		}

		if (ext.lastIndexOf(".") != -1) {
			return false;
		}

		return true;
	}

	/*
	 * makes a directory including all parents of that directory if necessary
	 */

	public static boolean mkdir(File dir) {
		return mkdir(dir, "no uninst instrs");
	}

	/**
	 * Saves a DeleteDirInstruction only when this call created the directory, and only for dir
	 * itself, not for parents that mkdirs created along the way.
	 */
	public static boolean mkdir(File dir, String uninstPolicy) {
		try {
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					Log.setGuiErrorMsg("trouble_making_directory", dir.getAbsolutePath());
					Log.reportError("couldn't make " + dir.getAbsolutePath());
					return false;
				} else {
					if (uninstPolicy.equals("save uninst instrs")) {
						XInstaller.getUninstaller().saveInstruction(new DeleteDirInstruction(dir.getAbsolutePath()));
					}
				}
			}

			return true;
		} catch (SecurityException e) {
			Log.setGuiErrorMsg("trouble_making_directory", dir.getAbsolutePath());
			Log.reportError("security exception when making " + dir.getAbsolutePath());
			return false;
		}
	}

	public static boolean mkdir(String dir) {
		return mkdir(new File(dir));
	}

	private static boolean ntScheduleFileDeletion(File file) {
		String fileName = file.getAbsolutePath();

		try {
			// Passes the literal "NULL" as the second argument of the native replacement call; the
			// debug line below reports this as a deletion after reboot.
			XInstaller.getNativeCode().scheduleFileReplacement(fileName, "NULL");

			Log.debug("scheduled " + fileName + " to be deleted after next reboot");

			return true;
		}

		catch (NativeCodeException e) {
			Log.setGuiErrorMsg("trouble_deleting_file", fileName);
			Log.reportError("couldn't schedule " + fileName + " to be deleted");
			return false;
		}
	}

	private static boolean ntScheduleOverwritingAfterRebooting(File srcFile, File targFile) {
		String srcFileName = srcFile.getAbsolutePath();
		String targFileName = targFile.getAbsolutePath();

		try {
			// Passes the source first and the target second, the reverse order of the
			// target=source line written on win9x.
			XInstaller.getNativeCode().scheduleFileReplacement(srcFileName, targFileName);

			Log.debug("scheduled " + targFileName + " to be replaced by " + srcFileName + " after next reboot");

			return true;
		}

		catch (NativeCodeException e) {
			Log.setGuiErrorMsg("trouble_copying_file", srcFileName);
			Log.reportError("couldn't schedule " + targFileName + " to be replaced by " + srcFileName + ": " + e.toString());
			return false;
		}
	}

	/*
	 * reads file
	 */

	public static Vector readFile(File file) throws IOException {
		// Lines come back without their terminators, and the whole file is held in memory.
		Vector v = new Vector();

		BufferedReader reader = new BufferedReader(new FileReader(file));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			v.addElement(line);
		}

		reader.close();

		return v;
	}

	public static Vector readFile(InputStream is) throws IOException {
		Vector v = new Vector();

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line = reader.readLine();

		while (line != null) {
			v.addElement(line);
			line = reader.readLine();
		}

		// Closing the reader also closes the caller's stream.
		reader.close();

		return v;
	}

	public static Vector readFile(String filePath) throws IOException {
		return readFile(new File(filePath));
	}

	/*
	 * copies files of a directory tree over the ones already present in the target tree. files missing from the target are not copied; with
	 * -installlog they are listed in notInstall.log. normally, uninstPolicy is one of "save uninst instrs", "no uninst instrs"
	 */

	public static boolean replaceTree(File src, File targ, String uninstPolicy) {
		// Unlike copyTree, this creates no target directory; the files of a missing target
		// subdirectory are treated as not installed.
		if (!src.exists()) {
			Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
			Log.reportError("there is no " + src);
			return false;
		}

		if (!src.isDirectory()) {
			Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
			Log.reportError("" + src + " is not a directory");
			return false;
		}

		if (!src.canRead()) {
			Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
			Log.reportError("" + src + " is not readable");
			return false;
		}

		boolean installLogFound = false;

		if (Globals.contains("NumCmdLineArgs")) {
			int numArgs = Integer.parseInt(Globals.get("NumCmdLineArgs"));
			for (int i = 0; i < numArgs; i++) {
				if (Globals.get("CmdLineArg" + i).compareTo("-installlog") == 0) {
					installLogFound = true;
				}
			}
		}
		String logFileLocation = Globals.get("targetdir");
		File notInstallFile;
		FileWriter notInstallWriter;

		try {
			logFileLocation = logFileLocation + "/notInstall.log";

			notInstallFile = new File(logFileLocation);

			// An existing notInstall.log is deleted and recreated empty, and every call, including
			// each recursive one, resets it this way.
			if (notInstallFile.exists()) {
				notInstallFile.delete();
				notInstallFile.createNewFile();
			}
			notInstallWriter = new FileWriter(logFileLocation, notInstallFile.exists());

			String[] fileNames = src.list();

			for (int i = 0; i < fileNames.length; i++) {
				String loopSrcName = src + File.separator + fileNames[i];
				String loopTargName = targ + File.separator + fileNames[i];
				File loopSrc = new File(loopSrcName);
				File loopTarg = new File(loopTargName);

				// a plain file, or a name containing a '$' variable
				if ((loopSrc.isFile() || fileNames[i].indexOf('$') > -1) && !loopSrc.isDirectory()) {
					// Copies a file only when the same name already exists in the target, or when
					// the name has a '$' and the target directory exists; other files are only
					// recorded in notInstall.log, and only under -installlog.
					if (!loopTarg.exists() && !(fileNames[i].indexOf('$') > -1 && (new File(targ.toString()).exists()))) {
						if (installLogFound) {
							notInstallWriter.write("File Not Installed: " + loopSrcName + "\n");
						}
					}
					else {
						Log.log("Replaced File:" + "\tsrc=" + loopSrcName + "\n" + "\t\ttgt=" + loopTargName);
						if (!copyFile(loopSrcName, loopTargName, uninstPolicy)) {
							return false;
						}
					}
				} else if (loopSrc.isDirectory()) {
					if (!replaceTree(loopSrc, loopTarg, uninstPolicy)) {
						return false;
					}
				} else {
					Log.setGuiErrorMsg("trouble_copying_tree", src.getAbsolutePath());
					Log.reportError("couldn't replace " + loopSrcName + " to " + loopTargName);
					return false;
				}
			}
			notInstallWriter.close();

			// Without -installlog, the log file is removed again.
			if (!installLogFound && notInstallFile.exists()) {
				notInstallFile.delete();
			}
		} catch (IOException ioee) {
			// An IOException from the log writer is only logged, and the method still returns
			// true.
			Log.log("exception writing tasklog.txt");
		}

		return true;
	}

	/*
	 * arranges for a file to be overwritten after rebooting the system. the replacement is copied next to the target under a numbered name, and the
	 * platform is told to move it over the target on the next reboot
	 */

	public static boolean scheduleOverwritingAfterRebooting(File overwriteOnRebootWithFile, File file, long lastModTime) {
		String parent = file.getParent();
		String name = file.getName();

		// The copy goes beside the target, with its extension replaced by the first free number:
		// for C:\win\setup.exe it tries setup.1, then setup.2 while earlier names exist.
		int lastDot = name.lastIndexOf(".");

		if (lastDot != -1) {
			name = name.substring(0, lastDot);
		}

		int i = 1;
		File doppelganger = new File(parent + File.separator + name + "." + String.valueOf(i));

		while (doppelganger.exists()) {
			i++;
			doppelganger = new File(parent + File.separator + name + "." + String.valueOf(i));
		}

		// Both names are checked against the 8.3 limits, because the numbered copy takes the
		// target's base name; a base longer than eight characters fails both checks.
		Log.verify(is8dot3(file.getName()), file.getName() + " does not satisfy 8.3 file name restrictions");
		Log.verify(is8dot3(doppelganger.getName()), doppelganger.getName() + " does not satisfy 8.3 file name restrictions");

		// The replacement is copied with the caller's timestamp and the default policy, so no
		// uninstall instruction is saved for the copy.
		if (!copyFile(overwriteOnRebootWithFile, doppelganger, lastModTime)) {
			return false;
		}

		Log.debug("copied " + overwriteOnRebootWithFile.getAbsolutePath() + " to doppelganger " + doppelganger.getAbsolutePath());

		// Only "nt", "win95" and "win98" are handled; any other platform fails the verify and
		// returns false.
		if (Platforms.getCurrentPlatform().equals("nt")) {
			return ntScheduleOverwritingAfterRebooting(doppelganger, file);
		} else if (Platforms.getCurrentPlatform().equals("win95") || Platforms.getCurrentPlatform().equals("win98")) {
			return win9xScheduleOverwritingAfterRebooting(doppelganger, file);
		} else {
			Log.verify(false, "can't schedule file overwriting on this platform");
			return false;
		}
	}

	/*
	 * schedules a file for removal the next time the computer is rebooted
	 */

	public static boolean scheduleRemovalAfterRebooting(File file) {
		if (Platforms.getCurrentPlatform().equals("nt")) {
			return ntScheduleFileDeletion(file);
		} else if (Platforms.getCurrentPlatform().equals("win95") || Platforms.getCurrentPlatform().equals("win98")) {
			return win9xScheduleFileDeletion(file);
		} else {
			Log.verify(false, "can't schedule file deletion on this platform");
			return false;
		}
	}

	/**
	 * Lists entries in pre-order: a directory's absolute path comes before its contents. Recursion
	 * enters only directories, so the checks above can throw only for the start directory.
	 */
	private static Vector vFindAllFiles(File startDir) throws IOException {
		if (!startDir.exists()) {
			throw new IOException("there is no " + startDir.getAbsolutePath());
		}

		if (!startDir.isDirectory()) {
			throw new IOException(startDir.getAbsolutePath() + " is not a directory");
		}

		Vector v = new Vector();

		File[] subDirs = startDir.listFiles();

		for (int i = 0; i < subDirs.length; i++) {
			File subDir = subDirs[i];
			v.addElement(subDir.getAbsolutePath());

			if (subDir.isDirectory()) {
				v.addAll(vFindAllFiles(subDir));
			}
		}

		return v;
	}

	/*
	 * returns true if the deletion was written to windir\wininit.ini successfully
	 */

	private static boolean win9xScheduleFileDeletion(File file) {
		Vector fileContents = new Vector();
		XInstaller.getNativeCode();

		// determine windows directory

		String windir = System.getProperty("windir");

		if (windir == null) {
			Log.setGuiErrorMsg("couldnt_find_windows_dir");
			Log.reportError("couldn't find name of Windows directory");

			return false;
		}

		// open windows dir's wininit.ini

		File wininit = new File(windir + File.separator + "wininit.ini");

		if (wininit.exists()) {
			try {
				fileContents = readFile(wininit);
			} catch (IOException e) {
				Log.setGuiErrorMsg("trouble_reading_file", wininit.getAbsolutePath());
				Log.reportError("couldn't read " + wininit.getAbsolutePath());
				return false;
			}
		}

		// add the delete instruction to wininit.ini
		// this string is case independent in wininit.ini

		String RENAME = "[rename]";
		// The appended header guarantees that the search below stops inside the vector.
		fileContents.addElement(RENAME);

		// find the [rename] entry. other stuff may follow it

		int i = 0;

		while (!((String) fileContents.elementAt(i)).equalsIgnoreCase(RENAME)) {
			i++;
		}

		// With the contents ["[boot]", "x=1"], the search stops at the appended header at index 2,
		// which is kept, and the entry goes at 3. With ["[Rename]", "a=b"], it stops at 0, the
		// appended copy is dropped, and the entry goes at 1.
		if (i < fileContents.size() - 1) {
			// a [rename] section already exists, so drop the one we appended

			fileContents.removeElementAt(fileContents.size() - 1);
		}

		// Steps past the header so that the new entry becomes the first line of the section.
		i++;

		fileContents.insertElementAt("NUL=" + file.getAbsolutePath() + "\n", i);

		// write the file back out

		try {
			writeFile(wininit, fileContents);
		} catch (IOException e) {
			Log.setGuiErrorMsg("couldnt_write_file", wininit.getAbsolutePath());
			Log.reportError("couldn't write " + wininit.getAbsolutePath());
			return false;
		}

		Log.debug("scheduled " + file.getAbsolutePath() + " to be deleted " + "after next reboot");

		return true;
	}

	/*
	 * returns true if the rename was written to windir\wininit.ini successfully
	 */

	private static boolean win9xScheduleOverwritingAfterRebooting(File overwriteOnRebootWithFile, File file) {
		Vector fileContents = new Vector();
		XInstaller.getNativeCode();

		// determine windows directory

		String windir = System.getProperty("windir");

		if (windir == null) {
			Log.setGuiErrorMsg("trouble_copying_file", overwriteOnRebootWithFile.getAbsolutePath());
			Log.reportError("couldn't find name of Windows directory");
			return false;
		}

		// open windows dir's wininit.ini

		File wininit = new File(windir + File.separator + "wininit.ini");

		if (wininit.exists()) {
			try {
				fileContents = readFile(wininit);
			} catch (IOException e) {
				Log.setGuiErrorMsg("trouble_copying_file", overwriteOnRebootWithFile.getAbsolutePath());
				Log.reportError("couldn't read " + wininit.getAbsolutePath());
				return false;
			}
		}

		// add the rename instruction to wininit.ini
		// this string is case independent in wininit.ini

		String RENAME = "[rename]";
		// Uses the same sentinel search as the deletion method, but writes the line
		// target=replacement instead of NUL=target.
		fileContents.addElement(RENAME);

		// find the [rename] entry. other stuff may follow it

		int i = 0;

		while (!((String) fileContents.elementAt(i)).equalsIgnoreCase(RENAME)) {
			i++;
		}

		if (i < fileContents.size() - 1) {
			// a [rename] section already exists, so drop the one we appended

			fileContents.removeElementAt(fileContents.size() - 1);
		}

		i++;

		fileContents.insertElementAt(file.getAbsolutePath() + "=" + overwriteOnRebootWithFile.getAbsolutePath() + "\n", i);

		// write the file back out

		try {
			writeFile(wininit, fileContents);
		} catch (IOException e) {
			Log.setGuiErrorMsg("trouble_copying_file", overwriteOnRebootWithFile.getAbsolutePath());
			Log.reportError("couldn't write " + wininit.getAbsolutePath());
			return false;
		}

		Log.debug("scheduled " + file.getAbsolutePath() + " to be replaced by " + overwriteOnRebootWithFile.getAbsolutePath()
				+ " after next reboot");

		return true;
	}

	/*
	 * writes file
	 */

	public static void writeFile(File file, Vector lines) throws IOException {
		writeFile(file, lines, false);
	}

	public static void writeFile(File file, Vector lines, boolean append) throws IOException {
		// With append false, the file is truncated first; println ends each line with the platform
		// line separator.
		PrintWriter output = new PrintWriter(new FileWriter(file.getAbsolutePath(), append));

		for (Enumeration e = lines.elements(); e.hasMoreElements();) {
			String nextLine = (String) e.nextElement();
			output.println(nextLine);
		}

		output.close();
	}

	public static void writeFile(String file, Vector lines) throws IOException {
		writeFile(new File(file), lines);
	}
}

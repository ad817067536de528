package com.ellarel.coreutil.util.files;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.util.system.SystemResources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * This file provides utility methods for obtaining information from and
 * extracting files from zip/jar files.
 */

public class ZipUtils {
	public static final int BUFFER_SIZE = 8192;

	// Message Key Prefix
	public static final String mikp = "message.coreutil.util.files.ZipUtils.";

	private static final String noRoute = I18nMgr.getString(mikp + "noRoute",
			"If you are within a firewall, please set the proxy host and set the proxy port if applicable.  If not, the router may be down.");
	// Definitions to determine size of zippedentry.
	private static int entryCount = 0;
	/**
	 * This lock guards the static entryCount. getUncompressedSize(ZipInputStream) resets and fills
	 * entryCount, and extractAllFilesFromURL reads it, so both steps must run under this lock or a
	 * concurrent call can overwrite the count between them.
	 */
	private static Integer syncEntryCount = new Integer(1);

	private Vector extractListeners = null;

	private boolean stop = false;

	public ZipUtils() {
		extractListeners = new Vector();
	}

	/**
	 * This method returns true if the file path refers to a zipped file found
	 * inside a zip or jar file.
	 * 
	 * @param filePath
	 *            the path of the file.
	 * @return true if entry is a zipped file.
	 */
	public static boolean isZippedEntryPath(String filePath) {
		// Consecutive '!' characters count as one delimiter, so "a.jar!!x" still yields two
		// tokens. With no '!', or with more than one separate '!', this returns false.
		StringTokenizer paths = new StringTokenizer(filePath, "!");
		if (paths.countTokens() != 2) {
			return false;
		}
		String base = paths.nextToken().toLowerCase();
		String fname = paths.nextToken();
		// See if filePath refers to a zip/jar file and a zipped file.
		if (!base.endsWith(".zip") && !base.endsWith(".jar")) {
			return false;
		}
		// StringTokenizer never returns an empty token, so this check never triggers after the
		// token count test above.
		if (fname.length() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * This method adds a listener for file extraction events.
	 * 
	 * @param l
	 *            the FileExtractionListener to add.
	 */
	public synchronized void addFileExtractionListener(FileExtractionListener l) {
		if (l != null && !extractListeners.contains(l)) {
			extractListeners.addElement(l);
		}
	}

	/**
	 * This method removes a listener for file extraction events.
	 * 
	 * @param l
	 *            the FileExtractionListener to remove.
	 */
	public synchronized void
			removeFileExtractionListener(FileExtractionListener l) {
		if (l != null && extractListeners.contains(l)) {
			extractListeners.removeElement(l);
		}
	}

	/**
	 * This method removes all FileExtractionListeners.
	 * 
	 */
	public synchronized void removeAllFileExtractionListeners() {
		extractListeners.removeAllElements();
	}

	/**
	 * This method allows you to stop the extraction in progress.
	 * 
	 */
	public void stopExtraction() {
		// stop is neither volatile nor read under the lock, so a call from another thread is not
		// guaranteed to be seen by a running extraction.
		stop = true;
	}

	/**
	 * This method uncompresses all files inside of zipFilePath to destPath.
	 * 
	 * @param zipFilePath
	 *            the path to the zipFile
	 * @param destPath
	 *            the path to uncompress the zip file
	 * @exception ZipException
	 *                if unable to uncompress zip file
	 * @throws ZipException
	 */
	public void extractAllFiles(String zipFilePath, String destPath)
			throws ZipException {
		if (!FileUtils.checkFile(zipFilePath)) {
			String errorStr =
					I18nMgr.getString(mikp
							+ "invalidFile",
							"Zip/Jar file, {0}, is not a valid file.",
							zipFilePath);
			throw new ZipException(errorStr);
		}
		try {
			int curNum = 1;
			// Clearing stop here means a stopExtraction() call made before this method starts has
			// no effect.
			stop = false;
			ZipFile zipFile = new ZipFile(zipFilePath);

			long uncompSize = 0L;
			// A -1 size means the archive is empty or unreadable. It is thrown without a message,
			// so the outer catch rethrows it with a null message.
			if ((uncompSize = getUncompressedSize(zipFile)) == -1L) {
				throw new ZipException();
			} else if (!SystemResources.hasAvailableDiskSpace(destPath,
					uncompSize)) {
				String errorStr =
						I18nMgr.getString(mikp + "noSpace",
								"Not enough disk space in path, {0}, to uncompress all files in ZIP/JAR file: {1}.",
								destPath, zipFilePath);
				throw new ZipException(errorStr);
			}

			FileExtractionEvent evt =
					new FileExtractionEvent(zipFile.getName(), 0, 0, null);
			// Send the start event
			notifyFileExtractionListeners(evt);
			// Event types used here: 0 marks the start, 4 carries the total entry count, 5 the
			// running entry number, 1 the end, and 6 an interruption. Listeners get the same event
			// object each time, mutated between calls.
			evt.setEventType(4);
			evt.setEventValue(Integer.toString(zipFile.size()));
			notifyFileExtractionListeners(evt);
			ZipEntry entry = null;
			InputStream input = null;
			for (Enumeration e = zipFile.entries(); e.hasMoreElements();) {
				// stop is checked before each entry, so a stop request takes effect only between
				// entries, never in the middle of one.
				if (stop) {
					// Send notice of an interruption
					evt =
							new FileExtractionEvent(zipFile.getName(), 0,
									6, null);
					notifyFileExtractionListeners(evt);
					break;
				} else {
					entry = (ZipEntry) e.nextElement();
					input = zipFile.getInputStream(entry);
					// Send current update number
					evt.setEventType(5);
					evt.setEventValue(Integer.toString(curNum++));
					notifyFileExtractionListeners(evt);

					extractEntry(input, entry, destPath);
					input.close();

				}
			}
			if (!stop) {
				// Send the end event
				evt.setEventType(1);
				evt.setEventValue(null);
				notifyFileExtractionListeners(evt);
			}
			zipFile.close();
		} catch (Exception e) {
			// Every failure, including the ZipExceptions thrown above, is rewrapped with only its
			// localized message, and the ZipFile is left open on that path.
			throw new ZipException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method uncompresses all files inside of urlPath to destPath.
	 * 
	 * @param urlPath
	 *            the url path to the zipFile
	 * @param destPath
	 *            the path to uncompress the zip file
	 * @exception ZipException
	 *                if unable to uncompress zip file
	 * @throws ZipException
	 */
	public void extractAllFilesFromURL(String urlPath, String destPath)
			throws ZipException {
		// boolean used to determine if a zip file is at the URL.
		boolean zipAtUrl = true;
		long uncompSize = 0L;
		ZipInputStream zipInput = null;
		ZipInputStream tmpInput = null;
		zipAtUrl = urlPath.toLowerCase().endsWith(".zip");
		try {
			int curNum = 1;
			int totalSize = 0;
			String errorStr = null;
			stop = false;
			FileExtractionEvent evt = null;
			try {
				URL zipUrl = new URL(urlPath);

				/*
				 * Send a connecting event while trying to open connection to
				 * zipUrl input stream.
				 */
				errorStr =
						I18nMgr.getString(mikp + "connecting",
								"Connecting to URL...");
				evt =
						new FileExtractionEvent(urlPath,
								0,
								3, errorStr);
				notifyFileExtractionListeners(evt);
				zipInput = new ZipInputStream(zipUrl.openStream());
				// A second stream is opened on the same URL because counting entries consumes a
				// ZipInputStream. tmpInput is read to the end for sizing, so zipInput is still at
				// its first entry for extraction.
				tmpInput = new ZipInputStream(zipUrl.openStream());

				// Update errorStr to reflect connection made.
				errorStr =
						I18nMgr.getString(mikp + "connGood",
								"Connected to URL.");
				evt.setEventValue(errorStr);
				notifyFileExtractionListeners(evt);
				errorStr = null;

			} catch (Exception e) {
				if (e instanceof NoRouteToHostException
						|| e instanceof ConnectException) {
					errorStr = noRoute;
				} else {
					errorStr =
							I18nMgr.getString(
									mikp + "badURL",
									"URL, {0}, is not a valid URL.", urlPath);
				}
			}
			if (errorStr != null) {
				throw new ZipException(errorStr);
			}

			synchronized (syncEntryCount) {
				// Obtain size of uncompressed files in the zip at the URL.
				if ((uncompSize = getUncompressedSize(tmpInput)) == -1L) {
					if (zipAtUrl) {
						throw new ZipException(
								"Error with size of compressed files.");
					}
				}

				totalSize = entryCount;
			}

			// A zero count is reported as "no data", so the extraction loop never starts on an
			// empty archive.
			if (totalSize == 0) {
				errorStr =
						I18nMgr.getString(mikp + "noEntries",
								"There is no data at URL, {0}.", urlPath);
				throw new ZipException(errorStr);
			}

			if (!SystemResources.hasAvailableDiskSpace(destPath, uncompSize)) {
				errorStr =
						I18nMgr.getString(mikp + "noSpace",
								"Not enough disk space in path, {0}, to uncompress all files in ZIP/JAR file: {1}.",
								destPath, urlPath);
				throw new ZipException(errorStr);
			}

			// Send the start event
			evt = new FileExtractionEvent(urlPath, 0, 0, null);
			notifyFileExtractionListeners(evt);
			evt.setEventType(4);
			evt.setEventValue(Integer.toString(totalSize));
			notifyFileExtractionListeners(evt);
			ZipEntry nextEntry = null;
			while ((nextEntry = zipInput.getNextEntry()) != null) {
				if (stop) {
					// Send notice of an interruption
					evt =
							new FileExtractionEvent(urlPath, 0,
									6, null);
					notifyFileExtractionListeners(evt);
					break;
				} else {
					// Send current update number for each entry extracted.
					evt.setEventType(5);
					evt.setEventValue(Integer.toString(curNum++));
					notifyFileExtractionListeners(evt);
					extractEntry(zipInput, nextEntry, destPath);
					zipInput.closeEntry();
				}
			}
			if (!stop) {
				// Send the end event
				evt.setEventType(1);
				evt.setEventValue(null);
				notifyFileExtractionListeners(evt);
			}
			tmpInput.close();
			zipInput.close();
		} catch (Exception e) {
			throw new ZipException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method uncompresses fileName inside of zipFilePath to destPath.
	 * 
	 * @param zipFilePath
	 *            the path to the zipFile
	 * @param fileName
	 *            the name of the entry to uncompress
	 * @param destPath
	 *            the path to uncompress the file
	 * @exception ZipException
	 *                if unable to uncompress file.
	 * @throws ZipException
	 */
	public void extractFile(String zipFilePath, String fileName, String destPath)
			throws ZipException {
		if (!FileUtils.checkFile(zipFilePath)) {
			throw new ZipException("Zip file, " + zipFilePath + ", is not "
					+ "a valid file.");
		}
		try {
			ZipFile zipFile = new ZipFile(zipFilePath);
			ZipEntry entry = null;
			File file1 = new File(fileName);

			// Find entry
			for (Enumeration e = zipFile.entries(); e.hasMoreElements();) {
				entry = (ZipEntry) e.nextElement();
				File file2 = new File(entry.getName());
				// Names are compared as absolute paths, so "a/b" and "./a/b" both match the same
				// entry. Only the first match is extracted.
				if (file1.getAbsolutePath().equals(file2.getAbsolutePath())) {
					long uncompSize = 0L;
					// getSize() of -1 means the size is unknown. The disk-space check needs a real
					// size, so such entries are refused.
					if ((uncompSize = entry.getSize()) == -1L) {
						throw new ZipException(
								"Error with uncompressed size of file: "
										+ fileName);
					} else if (!SystemResources.hasAvailableDiskSpace(destPath,
							uncompSize)) {
						throw new ZipException(
								"Not enough disk space in path, " + destPath
										+ ", to uncompress file: " + fileName);
					}

					InputStream input = zipFile.getInputStream(entry);
					extractEntry(input, entry, destPath);
					input.close();

					zipFile.close();
					return;
				}
			}

			// File was not found.
			zipFile.close();
			throw new ZipException("File, " + fileName + ", does not "
					+ "exist in the ZIP/JAR file, " + zipFilePath);
		} catch (Exception e) {
			throw new ZipException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method uncompresses fileName inside of urlPath to destPath.
	 * 
	 * @param urlPath
	 *            the URL to the zipFile
	 * @param fileName
	 *            the name of the entry to uncompress
	 * @param destPath
	 *            the path to uncompress the file
	 * @exception ZipException
	 *                if unable to uncompress zipped file.
	 * @throws ZipException
	 */
	public void extractFileFromURL(String urlPath, String fileName,
			String destPath) throws ZipException {
		long uncompSize = 0L;
		try {
			File file1 = new File(fileName);

			URL zipUrl = new URL(urlPath);
			ZipInputStream zipInput = new ZipInputStream(zipUrl.openStream());
			ZipEntry nextEntry = null;

			// Find entry
			while ((nextEntry = zipInput.getNextEntry()) != null) {
				File file2 = new File(nextEntry.getName());
				if (file1.getAbsolutePath().equals(file2.getAbsolutePath())) {
					// Found entry. Uncompress it.
					byte[] data = null;
					if ((uncompSize = nextEntry.getSize()) == -1L) {
						// Size is not in the stream header, so read the data to learn it.
						data = getUncompressedData(zipInput);
						uncompSize = data.length;
					}
					if (!SystemResources.hasAvailableDiskSpace(destPath,
							uncompSize)) {
						throw new ZipException(
								"Not enough disk space in path, " + destPath
										+ ", to uncompress file: " + fileName);
					}

					// extractEntry reads this entry's data from zipInput, which is positioned on
					// the matched entry, or from the data already read when the size was unknown.
					extractEntry(data != null ? new ByteArrayInputStream(data) : zipInput,
							nextEntry, destPath);
					zipInput.close();
					return;
				}
				// Non-matching entries are skipped with closeEntry so the stream moves on to the
				// next header.
				zipInput.closeEntry();
			}
			// File was not found.
			zipInput.close();
			throw new ZipException("File, " + fileName + ", does not exist "
					+ "in the ZIP/JAR file, " + urlPath);
		} catch (Exception e) {
			throw new ZipException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method takes a file path refering to an entry inside of a zip or jar
	 * file and extracts the entry to the system temporary area. It returns the
	 * path of the extracted file.
	 * 
	 * @param zipPath
	 *            the path to the zipped file inside the zip or jar file
	 * @return String path of where the file was extracted
	 * @exception ZipException
	 *                if unable to uncompress zip file
	 * @throws ZipException
	 */
	public String extractZippedEntryToTempArea(String zipPath)
			throws ZipException {
		// Make sure path is good and is actually a path to zipped file.
		if (!isZippedEntryPath(zipPath)) {
			return null;
		}
		// isZippedEntryPath has already shown there are exactly two tokens, so both nextToken
		// calls succeed.
		StringTokenizer paths = new StringTokenizer(zipPath, "!");
		String base = paths.nextToken();
		String fname = paths.nextToken();

		// First, see if you can find a root temp area for the OS.
		String tempDir = System.getProperty("java.io.tmpdir");
		if (!FileUtils.isDirWritable(tempDir)) {
			// Try obtaining a writable area within a temp directory
			File[] tempDirs = FileUtils.getUserTempDirs();
			tempDir = null;
			for (int i = 0; i < tempDirs.length; i++) {
				if (FileUtils.isDirWritable(tempDirs[i].getAbsolutePath())) {
					tempDir = tempDirs[i].getAbsolutePath();
					break;
				}
			}
			// Still have problems? Just use the user home directory
			if (tempDir == null) {
				tempDir = System.getProperty("user.home");
			}
		}

		// Found a writable temporary directory. Make new temporary
		// directory.
		String tempPath =
				tempDir + File.separator + "temp" + System.currentTimeMillis();
		File f = new File(tempPath);
		try {
			if (!f.mkdir()) {
				throw new ZipException(
						"Unable to create the temporary path: " + tempPath);
			}
			// If the canonical path cannot be resolved, or mkdir fails, the catch falls back to
			// the absolute path and continues without throwing.
			tempPath = f.getCanonicalPath();
		} catch (Exception ex) {
			tempPath = f.getAbsolutePath();
		}

		// Uncompress the zipped file to the new temporary directory
		if (base.toLowerCase().indexOf("file:") != -1) {
			// Zipped file is referenced by a URL
			extractFileFromURL(base, fname, tempPath);
		} else {
			// Zipped file is in a .jar or a .zip given by a plain path
			extractFile(base, fname, tempPath);
		}

		// The returned path joins tempPath and the entry name as written in zipPath, not the
		// canonical name stored in the archive.
		return tempPath + File.separator + fname;
	}

	/**
	 * This method returns a Vector of the contents inside of zipFilePath.
	 * 
	 * @param filePath
	 *            the path to the zipFile
	 * @return Vector containing names of the contents inside zipFilePath
	 * @exception ZipException
	 *                if unable to pull contents of zipFile
	 * @throws ZipException
	 * @see java.util.Vector
	 */
	public static Vector getContents(String filePath) throws ZipException {
		if (!FileUtils.checkFile(filePath)) {
			throw new ZipException("Zip file, " + filePath + ", is not "
					+ "a valid file.");
		}
		try {
			Vector files = new Vector();
			ZipFile zipFile = new ZipFile(filePath);
			for (Enumeration e = zipFile.entries(); e.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				files.addElement(entry.getName());
			}
			zipFile.close();
			return files;
		} catch (Exception e) {
			throw new ZipException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method returns a Vector of the contents inside of urlPath.
	 * 
	 * @param urlPath
	 *            the URL path to the zipFile
	 * @return Vector containing names of the contents inside urlPath
	 * @exception ZipException
	 *                if unable to pull contents of zipFile
	 * @throws ZipException
	 * @see java.util.Vector
	 */
	public static Vector getContentsFromURL(String urlPath)
			throws ZipException {
		try {
			Vector files = new Vector();
			URL zipUrl = new URL(urlPath);
			ZipInputStream zipInput = new ZipInputStream(zipUrl.openStream());
			ZipEntry nextEntry = null;
			while ((nextEntry = zipInput.getNextEntry()) != null) {
				files.addElement(nextEntry.getName());
			}
			zipInput.close();
			return files;
		} catch (Exception e) {
			throw new ZipException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method returns the size of file contained in zipFilePath.
	 * 
	 * @param zipFilePath
	 *            the path to the zipFile
	 * @param fileName
	 *            the file inside of zipFilePath to find size of
	 * @return long the uncompressed size of the file
	 * @exception ZipException
	 *                if unable to pull contents of zipFile or find fileName in
	 *                zipFilePath
	 * @throws ZipException
	 */
	public static long getUncompressedFileSize(String zipFilePath,
			String fileName) throws ZipException {
		if (!FileUtils.checkFile(zipFilePath)) {
			throw new ZipException("Zip file, " + zipFilePath + ", is not "
					+ "a valid file.");
		}
		try {
			ZipFile zipFile = new ZipFile(zipFilePath);
			long size = getUncompressedFileSize(zipFile, fileName);
			zipFile.close();
			return size;
		} catch (Exception e) {
			throw new ZipException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method returns the uncompressed size of all files inside
	 * zipFilePath.
	 * 
	 * @param zipFilePath
	 *            the path to the zipFile
	 * @return long Uncompressed size of all files in zipFilePath
	 * @exception ZipException
	 *                if unable to pull contents of zipFile or find fileName in
	 *                zipFilePath
	 * @throws ZipException
	 */
	public static long getUncompressedSize(String zipFilePath)
			throws ZipException {
		if (!FileUtils.checkFile(zipFilePath)) {
			throw new ZipException("Zip file, " + zipFilePath + ", is not "
					+ "a valid file.");
		}
		try {
			long size = 0L;
			ZipFile zipFile = new ZipFile(zipFilePath);
			size = getUncompressedSize(zipFile);
			zipFile.close();
			return size;
		} catch (Exception e) {
			throw new ZipException(e.getLocalizedMessage());
		}

	}

	/**
	 * This method uncompresses zipFile.
	 * 
	 * @param input
	 *            an input stream to the zipped file
	 * @param entry
	 *            the file to uncompress
	 * @param destPath
	 *            the path to uncompress the zip file
	 * @exception ZipException
	 *                if unable to uncompress zip file
	 * @throws ZipException
	 */
	protected static void extractEntry(InputStream input, ZipEntry entry,
			String destPath) throws ZipException {
		if (input == null) {
			throw new ZipException("extractEntry() -- zipFile is NULL");
		}
		if (entry == null) {
			throw new ZipException("extractEntry() -- entry is NULL");
		}

		String fileName = entry.getName();
		File destFile = new File(destPath, fileName);
		// With a null or empty destPath no containment check is made, and entries are resolved
		// against the current directory.
		if (destPath != null && destPath.length() > 0) {
			// Reject entries that would land outside of destPath.
			boolean outside;
			try {
				String destRoot = new File(destPath).getCanonicalPath();
				if (!destRoot.endsWith(File.separator)) {
					destRoot = destRoot + File.separator;
				}
				String destCanon = destFile.getCanonicalPath();
				// Appending the separator before the prefix test lets an entry that resolves to
				// destPath itself pass, while a sibling such as "dest2" still fails against
				// "dest/". Entries with ".." or absolute names that resolve elsewhere are rejected
				// here.
				outside = !(destCanon + File.separator).startsWith(destRoot);
			} catch (IOException e) {
				throw new ZipException(e.getLocalizedMessage());
			}
			if (outside) {
				throw new ZipException("Entry is outside of the target directory: "
						+ fileName);
			}
		}
		if (entry.isDirectory()) {
			// File is actually a directory.
			if (FileUtils.checkDirectory(destFile.getAbsolutePath(), true)) {
				return;
			} else {
				throw new ZipException("Could not create directory: "
						+ destFile.getAbsolutePath());
			}
		} else if (FileUtils.checkDirectory(destFile.getParent(), true)) {
			try {
				byte[] data = getUncompressedData(input);
				FileOutputStream fileOutput =
						new FileOutputStream(destFile);
				fileOutput.write(data);
				fileOutput.close();
			} catch (Exception e) {
				throw new ZipException(e.getLocalizedMessage());
			}
		} else {
			throw new ZipException("Could not create subdirectories for file, "
					+ destFile.getAbsolutePath());
		}
	}

	/**
	 * This method returns the data of a file in a zip input stream.
	 * 
	 * @param input
	 *            the input stream
	 * @exception Exception
	 *                if unable to pull data from zip input stream
	 * @throws Exception
	 */
	public static byte[] getUncompressedData(InputStream input)
			throws Exception {
		byte[] buf = new byte[BUFFER_SIZE];
		ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
		int read;
		// The loop ends only at end of stream (-1). A zero-length read is written as nothing and
		// the loop goes on. The whole entry is held in memory before it is written out.
		while ((read = input.read(buf)) > -1) {
			byteOutput.write(buf, 0, read);
		}

		return byteOutput.toByteArray();
	}

	/**
	 * This method returns the size of file contained in zipFile.
	 * 
	 * @param zipFile
	 *            the zip file
	 * @param fileName
	 *            the file inside of zipFile to find size of
	 * @return long the uncompressed size of the file, or -1 if unknown
	 */
	protected static long getUncompressedFileSize(ZipFile zipFile,
			String fileName) {
		// -1 stands for both a missing entry and an empty archive, and it can also be the entry's
		// own "unknown size" value from getSize().
		if (zipFile == null || zipFile.size() == 0) {
			return -1L;
		}
		ZipEntry entry;
		if ((entry = zipFile.getEntry(fileName)) == null) {
			return -1L;
		}
		return entry.getSize();
	}

	/**
	 * This method returns the uncompressed size of all files inside of zipFile.
	 * 
	 * @param zipFile
	 *            a zip file extracting
	 * @return long Uncompressed size of all files in zipFile, or -1 if the
	 *         zip file is null or empty
	 */
	protected static long getUncompressedSize(ZipFile zipFile) {
		long size = 0;
		if (zipFile == null || zipFile.size() == 0) {
			return -1L;
		}

		for (Enumeration e = zipFile.entries(); e.hasMoreElements();) {
			ZipEntry entry = (ZipEntry) e.nextElement();
			// Each entry adds its getSize(), so an entry with an unknown size of -1 reduces the
			// sum. For example, sizes 100, -1 and 50 total 149.
			size += entry.getSize();
		}
		return size;

	}

	/**
	 * This method returns the uncompressed size of all files inside zipInput.
	 * 
	 * @param zipInput
	 *            the input stream to zipped file
	 * @return long Uncompressed size of all files in zipInput
	 * @exception Exception
	 *                if unable to read the entries of zipInput
	 * @throws Exception
	 */
	protected static long getUncompressedSize(ZipInputStream zipInput)
			throws Exception {
		long size = 0L;
		// available() returning 0 is treated as an empty or unreadable stream and yields -1, the
		// same value callers take as a size error.
		if (zipInput == null || zipInput.available() == 0) {
			return -1L;
		}

		entryCount = 0;
		ZipEntry nextEntry = null;
		while ((nextEntry = zipInput.getNextEntry()) != null) {
			// getSize() is -1 for entries whose size is not yet known when read from a stream, so
			// the entry is read to its end first, which fills in its real size.
			zipInput.closeEntry();
			size += nextEntry.getSize();
			entryCount++;
		}
		return size;
	}

	/**
	 * get an entry from an input stream of a zip file
	 */
	public static InputStream getEntryFromInputStream(InputStream inStream,
			String entryName) throws Exception {
		if (inStream != null && entryName != null) {
			boolean isZipFile = false;
            ZipInputStream zipInput = new ZipInputStream(inStream);
            ZipEntry nextEntry = null;
            while ((nextEntry = zipInput.getNextEntry()) != null) {
            	isZipFile = true;
            	if (nextEntry.getName().equals(entryName)) {
            		// The returned stream is positioned at the start of the matched entry's data,
            		// and the caller owns it and must close it. A stream that reaches its end with
            		// no entries is reported as not a zip. A valid zip without the named entry
            		// returns null.
            		return zipInput;
            	} else {
            		zipInput.closeEntry();
            	}
            }
            if (!isZipFile) {
            	String notZipFile = I18nMgr.getString(
            			mikp + "notZipFile",
            			"The file specified does not appear to be in zip or jar format");
            	throw new ZipException(notZipFile);
            }
            return null;
		} else {
			String nullStream = I18nMgr.getString(
							mikp + "nullStream",
							"Input stream is null");
			throw new ZipException(nullStream);
		}
	}

	/**
	 * get an entry from a zip file
	 */
	public static InputStream getEntryFromZipFile(String zipFilePath,
			String entryName) throws ZipException {
		InputStream is = null;
		try {
			ZipFile zipFile = new ZipFile(zipFilePath);
			// getEntry matches the exact stored name, unlike extractFile, which compares absolute
			// paths.
			ZipEntry zipEntry = zipFile.getEntry(entryName);
			if (zipEntry == null) {
				return null;
			}
			is = zipFile.getInputStream(zipEntry);
		} catch (Exception e2) {
			String errorMsg =
					I18nMgr.getString(
							mikp + "invalidZipFile",
							"Can not read zip file {0}", zipFilePath
							);
			throw new ZipException(
					errorMsg);
		}
		// The ZipFile stays open while the returned stream is in use, and it is never closed here.
		return is;
	}

	/**
	 * copy a zipfile from url and place it in destDirPath
	 */
	public File copyFileFromUrl(URL url, String destDirPath)
			throws ZipException {
		String errorStr = null;
		byte[] buffer = new byte[BUFFER_SIZE];
		int numBytesRead = 0;
		File newFile = null;
		FileExtractionEvent evt = null;
		try {
			if (url == null || destDirPath == null) {
				return null;
			}

			File destDir = new File(destDirPath);
			if (destDir.exists()) {
				if (!destDir.isDirectory() || !destDir.canWrite()) {
					errorStr =
							I18nMgr.getString(
									mikp + "invalidDir",
									"Please make sure {0} is a writeable directory.",
									destDirPath);
					throw new ZipException(errorStr);
				}
			} else {
				if (!destDir.mkdirs()) {
					errorStr =
							I18nMgr.getString(mikp
									+ "createDirErr",
									"Can not create directory {0}.", destDirPath);
					throw new ZipException(errorStr);
				}
			}

			String fullZipName = url.getFile();
			int lastSlash = fullZipName.lastIndexOf('/');
			// A URL whose path ends in '/' has no file name after the last slash and is refused
			// below.
			if (lastSlash >= 0 && lastSlash + 1 < fullZipName.length()) {
				String zipName = fullZipName.substring(lastSlash + 1);

				newFile = new File(destDir, zipName);
				FileOutputStream fileOutput = new FileOutputStream(newFile);

				String connectingStr =
						I18nMgr.getString(
								mikp + "connectingStr",
								"Connecting to {0}...", url.toString());
				evt =
						new FileExtractionEvent(url.toString(),
								0,
								0, connectingStr);
				notifyFileExtractionListeners(evt);
				InputStream fileInput = url.openStream();
				int totalBytesRead = 0;
				while ((numBytesRead = fileInput.read(buffer, 0,
						buffer.length)) > -1) {
					fileOutput.write(buffer, 0, numBytesRead);
					// totalBytesRead is an int, so the running count in the status text overflows
					// once a download passes about 2 GB.
					totalBytesRead += numBytesRead;
					String downloadStatusStr =
							I18nMgr
									.getString(
											mikp
													+ "downloadStatusStr",
													"Downloaded {0} bytes from {1}",
													Integer
													.toString(totalBytesRead),
													zipName);
					notifyFileExtractionListeners(evt,
							5,
							downloadStatusStr);
				}
				fileInput.close();
				fileOutput.close();
			} else {
				errorStr =
						I18nMgr.getString(mikp
								+ "noZipNameErr",
								"Can not determine name of zipFile at {0}.",
								url.toString());
				throw new ZipException(errorStr);
			}
			return newFile;
		} catch (Exception e) {
			if (e instanceof NoRouteToHostException
					|| e instanceof ConnectException) {
				String downloadFail =
						I18nMgr.getString(
								mikp + "downloadFail",
								"Failed to download zip file from URL {0}",
								url.toString());
				// No separator is added between the two localized messages.
				errorStr = downloadFail + noRoute;
			} else {
				// Any message set before the throw, such as an invalid directory, is kept. Other
				// failures get the generic download message.
				if (errorStr == null) {
					errorStr =
							I18nMgr.getString(mikp
									+ "zipDownload",
									"Failed to download zip file from URL {0}",
									url.toString());
				}
			}
			// A type 2 event is sent only once a download event exists, so failures during
			// directory checks notify no one.
			if (evt != null) {
				String failStatus =
						I18nMgr.getString(
								mikp + "failStatus",
								"Failed to download {0}", url.toString());
				notifyFileExtractionListeners(evt,
						2, failStatus);
			}
			throw new ZipException(errorStr);
		}
	}

	/**
	 * This method fires the listeners when event e occurs.
	 * 
	 * @param e
	 *            the FileExtractionEvent
	 * @see FileExtractionEvent
	 */
	public void notifyFileExtractionListeners(FileExtractionEvent e) {
		synchronized (this) {
			// Iterating over an array copy lets a listener add or remove listeners during the
			// callback without breaking the loop. Holding this lock means callbacks run while it
			// is held.
			Object[] listeners = extractListeners.toArray();
			FileExtractionListener l;
			for (int i = 0; i < listeners.length; i++) {
				l = (FileExtractionListener) listeners[i];
				if (l != null) {
					(l).fileExtractionUpdated(e);
				}
			}
		}
	}

	/**
	 * This method fires the listeners when event e occurs.
	 * 
	 * @param e
	 *            the FileExtractionEvent
	 * @param eventType
	 *            sets the event type of e
	 * @param eventValue
	 *            sets the value of the event
	 * @see FileExtractionEvent
	 */
	public void notifyFileExtractionListeners(FileExtractionEvent e,
			int eventType, Object eventValue) {
		synchronized (this) {
			Object[] listeners = extractListeners.toArray();
			FileExtractionListener l;
			// Type and value are set under the same lock as the callbacks, so concurrent notifiers
			// sharing one event cannot interleave them.
			e.setEventType(eventType);
			e.setEventValue(eventValue);
			for (int i = 0; i < listeners.length; i++) {
				l = (FileExtractionListener) listeners[i];
				if (l != null) {
					(l).fileExtractionUpdated(e);
				}
			}
		}
	}

}

package com.ellarel.coreutil.ipcapt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a directory tree, plus extra files, into one archive. Entry names are relative to the
 * directory holding the zipped tree, as the tar archive of the same package holds them:
 * zipping OUT/coregen with the extra file OUT/README_x gives "coregen/..." and "README_x".
 */
public class ZipIt
{
	private File srcDir;
	private File zipFile;
	private Vector extraFiles = new Vector();

	public ZipIt(String srcPath, String zipFilePath)
	{
		srcDir = new File(srcPath);
		zipFile = new File(zipFilePath);
	}

	/**
	 * Adds a file outside the zipped tree; a file under the tree's parent keeps its relative
	 * path (e.g. META-INF/MANIFEST.MF), any other file goes in by its name.
	 */
	public void addExtraFile(String path)
	{
		// A null path is ignored.
		if (path != null)
			extraFiles.addElement(new File(path));
	}

	/**
	 * Writes the archive, replacing an existing one.
	 */
	public void startCompression() throws IOException
	{
		// FileOutputStream truncates an existing archive. The stream is closed in the finally
		// block even when a file fails.
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
		try {
			// Entry names are taken relative to the tree's parent, so they start with the tree's
			// own name. The absolute form keeps a relative srcPath from having no parent.
			File base = srcDir.getAbsoluteFile().getParentFile();
			addTree(out, srcDir.getAbsoluteFile(), base);
			for (int i = 0; i < extraFiles.size(); i++) {
				File f = ((File)extraFiles.elementAt(i)).getAbsoluteFile();
				addFile(out, f, entryName(f, base));
			}
		} finally {
			out.close();
		}
	}

	private void addTree(ZipOutputStream out, File f, File base) throws IOException
	{
		if (f.isDirectory()) {
			// listFiles gives no set order, so entry order may differ between platforms.
			File[] list = f.listFiles();
			// Each directory gets its own entry ending in "/", written before its contents, so
			// empty directories survive.
			out.putNextEntry(new ZipEntry(entryName(f, base) + "/"));
			out.closeEntry();
			for (int i = 0; i < list.length; i++)
				addTree(out, list[i], base);
		} else {
			addFile(out, f, entryName(f, base));
		}
	}

	private void addFile(ZipOutputStream out, File f, String name) throws IOException
	{
		out.putNextEntry(new ZipEntry(name));
		FileInputStream in = new FileInputStream(f);
		byte[] buf = new byte[8192];
		int n;
		// read returns -1 at the end. It can't return 0 for this non-empty buffer.
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
		in.close();
		out.closeEntry();
	}

	private static String entryName(File f, File base)
	{
		String path = f.getPath();
		// The trailing separator stops base OUT from matching OUTX/file as if it were under OUT.
		String basePath = base.getPath() + File.separator;
		if (path.startsWith(basePath))
			path = path.substring(basePath.length());
		else
			path = f.getName();
		// ZIP entry names use '/', so Windows backslashes are converted.
		return path.replace(File.separatorChar, '/');
	}
}

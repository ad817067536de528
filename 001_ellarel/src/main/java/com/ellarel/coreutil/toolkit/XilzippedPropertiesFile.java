package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.exception.ExtLibLoadException;
import com.ellarel.coreutil.message.MessageManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 *	This class implements setting properties from a xz archive.
 *
 *
 */
public class XilzippedPropertiesFile {

        public static final String MIKP = "message.coreutil.toolkit.XilzippedPropertiesFile.";

	/**
	 * This takes the name of the resource (almost certainly a .xz file) and
	 * using the coreClass, finds the resource and decrypts it. Then puts
	 * the decrypted values into a Properties object.
	 *
 	 * @param xzFileName - The name of the resource to decrypt
	 * @param coreClass - The Core class to find the resource in
	 * @return Properties - The decrypted properties
	 */
	public static Properties getProperties(String xzFileName, Class coreClass) {
		Properties props = new Properties();
		try {
			// The resource is looked up relative to coreClass's package unless the name starts
			// with "/".
			InputStream encryptedPropsStream =
			  coreClass.getResourceAsStream(xzFileName);
			if(encryptedPropsStream == null) {
				MessageManager.debugMsg("File <" + xzFileName + "> not found or cannot be read.");
				// A missing resource returns null, whereas the exception paths below return a
				// possibly empty Properties.
				return null;
			}
			// The stream is read until its end, so the full content is used.
			byte[] encBuf = toByteArray(encryptedPropsStream);
			ByteArrayInputStream decryptedPropsStream =
			  new ByteArrayInputStream(new XilzipFile().decryptBuf(encBuf));
			props.load(decryptedPropsStream);
		} catch(ExtLibLoadException elle) {
		        MessageManager.displayMessage
			  ("message.coreutil.toolkit.XilzippedPropertiesFile.msgId1",
			   1,
			   "XilzippedPropertiesFile: Error loading external library.");
		} catch(IOException ioe) {
		        MessageManager.displayMessage
			  ("message.coreutil.toolkit.XilzippedPropertiesFile.msgId2",
			   1,
			   "XilzippedPropertiesFile: IOException occurred.");
		}
		// After a caught exception this still holds whatever load() had read before failing,
		// usually nothing.
		return props;
	}

	/**
	 * This takes the path of the resource (almost certainly a .xz file),
	 * decrypts it, and puts the decrypted values into a Properties object.
	 *
 	 * @param xzFilePath - The path to the resource to decrypt
	 * @return Properties - The decrypted properties
	 */
	public static Properties getProperties(String xzFilePath) {
		Properties props = new Properties();
		try {
                        // A missing file throws FileNotFoundException, an IOException, so the null
                        // check below never returns.
                        FileInputStream encryptedPropsStream =
			  new FileInputStream(xzFilePath);
			if(encryptedPropsStream == null) {
				MessageManager.debugMsg("File <" + xzFilePath + "> not found or cannot be read.");
				return null;
			}
			byte[] encBuf =
			  new byte[encryptedPropsStream.available()];
			// The stream is never closed on any path.
			encryptedPropsStream.read(encBuf);
			ByteArrayInputStream decryptedPropsStream =
                          new ByteArrayInputStream(new XilzipFile().decryptBuf(encBuf));
			props.load(decryptedPropsStream);
		} catch(ExtLibLoadException elle) {
		        MessageManager.displayMessage
			  ("message.coreutil.toolkit.XilzippedPropertiesFile.msgId1",
			   1,
			   "XilzippedPropertiesFile: Error loading external library.");
		} catch(IOException ioe) {
		        MessageManager.displayMessage
			  ("message.coreutil.toolkit.XilzippedPropertiesFile.msgId2",
			   1,
			   "XilzippedPropertiesFile: IOException occurred.");
		}
		return props;
	}

	private static byte[] toByteArray(InputStream instream)
	  throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] byteBuf = new byte[4096];
		int n;
		while((n = instream.read(byteBuf)) != -1) {
			out.write(byteBuf, 0, n);
		}
		return out.toByteArray();
	}
}

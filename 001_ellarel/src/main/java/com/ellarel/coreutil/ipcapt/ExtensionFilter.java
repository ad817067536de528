package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.util.files.FileUtils;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.filechooser.FileFilter;

/**
 * The extension table, the count and the description text are held per filter instance,
 * and at most 10 extensions fit.
 */
public class ExtensionFilter extends FileFilter {

	String currentExtension [] = new String[10];

	String fileTypeText = null;

	int nbExtensions = 0;

	boolean directoryYes = false;
	
	public ExtensionFilter(String ext, String fileType) {
		fileTypeText = fileType;

		// "*" also passes through the tokenizer below, so nbExtensions becomes 1 and the
		// description reads "(**)".
		if (ext.equals("*")) {
			currentExtension[0] = "*";
		}

		if (!ext.equals("")) {      //$NON-NLS$
			StringTokenizer st = new StringTokenizer(ext, ",");
			int i = 0;
			while (st.hasMoreTokens()) {
				currentExtension[i++] = st.nextToken();
			}
			nbExtensions = i;
		} else {
			// An empty extension string marks a directory-only filter. With no extensions
			// stored, files match none and are rejected.
			directoryYes = true; //Only Directory
		}
	}

	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}

		if ("*".equals(currentExtension[0])) { //$NON-NLS$
			return true; // we don't care what the extension is.
		} else {
			String extension = FileUtils.getExtension(f.getName());

			if (extension != null) {
				for (int i = 0; i < nbExtensions; i++) {
					if (extension.equals(currentExtension[i])) {
						return true;
					}
				}
				return false;
			} else {
				return false;
			}
		}
	}

	public String getDescription() {
		String desc = new String();
		if (!directoryYes) {
			// For ext "gif,jpg" with type "Images", this gives "Images (*.gif, *.jpg)".
			desc = fileTypeText + " (";  //$NON-NLS$
			for(int i=0;i<nbExtensions;i++){
				desc = desc + "*." + currentExtension[i];  //$NON-NLS$
				if (i<nbExtensions-1) {
					desc = desc + ", ";  //$NON-NLS$
				}
			}
			desc = desc + ")";		//$NON-NLS$
			return desc;
		} else {
			desc = fileTypeText;  //$NON-NLS$
			return desc;
		}
	}
}

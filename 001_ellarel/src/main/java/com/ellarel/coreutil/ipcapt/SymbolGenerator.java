/*
 * Writes one symbol file for each selected architecture that has at least one port entry, and
 * returns the paths it wrote. The constructor rejects empty input; generateSymbolFiles then groups
 * the PortEntry list by architecture, comparing names in lower case, and calls generateSymbolFile
 * for each group. generateSymbolFile takes the file's lines from the DefaultSymbolGenerator.
 * setSymbolExtension and setSymbolRelativeDirectory must be called before generateSymbolFiles,
 * which builds the relative path once when it starts.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.files.FileUtils;
import com.ellarel.coreutil.util.strings.StringUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Vector;

//******************************************************************************
public class SymbolGenerator
{
    public static final String MIKP = "message.coreutil.ipcapt.SymbolGenerator";

    protected String SYM_RELDIR = "symbol";
    protected String SYM_EXT = "";
    private String coreName = null;
    private String basePath = null;
    private Vector data = null; 
    private Vector selArchs = null;
    private DefaultSymbolGenerator defSymGen = null;

    public SymbolGenerator(Vector selArchs,
                           Vector data,
                           String coreName,
                           String basePath,
                           DefaultSymbolGenerator defSymGen) throws CoreUtilException
    {
        // The checks run in order and stop at the first failure: they log an internal message and
        // throw a CoreUtilException without a message, leaving no fields set.
        if ((data == null) || (data.size() == 0))
        {
            MessageManager.internalMsg("\tNo pin list data to generate "+
                    "symbol files.");

            throw new CoreUtilException();
        }
        else
        if ((selArchs == null) || (selArchs.size() == 0))
        {
            MessageManager.internalMsg("\tNo architecture selected!");
            throw new CoreUtilException();
        }
        else
        if ((coreName == null) || (coreName.length() == 0))
        {
            MessageManager.internalMsg("\tNo core name passed.");
            throw new CoreUtilException();
        }
        else
        if ((basePath == null) || (basePath.length() == 0))
        {
            MessageManager.internalMsg("\tNo base path passed.");
            throw new CoreUtilException();
        }
        else
        if (defSymGen == null)
        {
            MessageManager.internalMsg("\tNo Default Symbol Generator passed.");
            throw new CoreUtilException();
        }       
        else
        {
            this.selArchs = selArchs;
            this.data = data;
            this.coreName = coreName;
            this.basePath = basePath;
            this.defSymGen = defSymGen;
        }
    }
    
    public Vector generateSymbolFiles() throws CoreUtilException
    {
        String arch, symRelPath, symPath;
        Vector dataWithArch, genSYMPaths = new Vector();
        PortEntry entry;

		File baseDir = new File(basePath);
		// The base directory is created with all missing parents; failure aborts the run before
		// any file is written.
		if (!baseDir.exists())
        {
			if (!baseDir.mkdirs())
				throw new CoreUtilException("Could not create path: "+basePath);
        }

        // Normalize lists to lower-case (case-insensitive comparing).
        selArchs = StringUtil.convertListToLowerCase(selArchs);

        // compute the symbol relative path and name
        symRelPath = getSymbolRelativePath();

        // The outer loop runs over selectedArchs, which was replaced just above with its
        // lower-case copy, so later calls see only lower-case names.
        for (int i=0; i<selArchs.size(); i++)
        {
            arch = selArchs.elementAt(i).toString();
            dataWithArch = new Vector();

            for (int j=0; j<data.size(); j++)
            {
                entry = (PortEntry)data.elementAt(j);

                // Each entry's architecture list is also lower-cased, so an entry listing "ArchA"
                // matches the selected "archa".
                if (StringUtil.convertListToLowerCase(entry.getArchList()).contains(arch))
                    dataWithArch.addElement(entry);
            }

            // Architectures with no matching entries produce no file and no returned path.
            if (dataWithArch.size() > 0)
            {
                // The symbol can be created for the architecture.
                symPath = basePath + File.separator + arch + File.separator + symRelPath;

                // Example: basePath "out", arch "archa", coreName "fifo" and the default settings
                // give "out/archa/symbol/fifo", using the platform separator in place of "/".
                if (generateSymbolFile(symPath, dataWithArch))
                    genSYMPaths.addElement(symPath);
            }
        }

        // Holds only the files that were written; empty symbol data or a caught write error leaves
        // a path out.
        return genSYMPaths;
    }

    public String getSymbolRelativePath()
    {
        // With SYM_RELDIR "symbol" and SYM_EXT "", core "fifo" gives "symbol" + separator +
        // "fifo".
        return SYM_RELDIR + File.separator + coreName + SYM_EXT;
    }

    // Used to override the symbol file extension used
	public void setSymbolExtension (String ext)
	{ SYM_EXT = ext; }

    // Used to override the symbol relative directories
    public void setSymbolRelativeDirectory(String dir)
    { SYM_RELDIR = dir; }

    // Creates a symbol file.
    protected boolean generateSymbolFile(String symPath, Vector data) throws CoreUtilException
    {
        File symFile = new File(symPath);
        String basePath = symFile.getParent();
		// This check is outside the try, so a directory that cannot be created throws to the
		// caller, while errors inside the try only return false.
		if (FileUtils.checkDirectory(basePath, true) == false)
        {
            // Could not get or create the directory.
            throw new CoreUtilException("Could not create path: "+basePath);
        }

		try {
			Vector symData = defSymGen.generateDefaultSymbol(data);

			// Empty or null symbol data returns false before the file is opened, so no empty file
			// is created.
			if ((symData == null) || (symData.size() == 0))
            {
				return false;
			}

            // FileWriter replaces any existing file at this path.
            PrintWriter pw = new PrintWriter(new FileWriter(symPath));

			for (int i = 0; i < symData.size(); i++)
			{
				String line = symData.elementAt(i).toString();
				pw.println(line);
			}

			pw.close();
			return true;
		}
        catch (Exception e)
        {
            // Errors from the symbol generator or from writing are shown to the user, and the
            // method falls through to return false.
            MessageManager.displayMessage(MIKP+"CreateSymErr",
                                          1,
                                          "An error occurred while generating the " +
                                          "symbol file <{0}>.", symPath);
		}

		return false;
    }
}
//******************************************************************************

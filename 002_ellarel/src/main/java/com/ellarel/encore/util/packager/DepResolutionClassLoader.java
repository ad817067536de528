/*
 * Loads a core's class in isolation and records every class it needs from other cores as a
 * dependency in that core's xcd file. CoreVerify sets the core with setCore, calls loadClass(name,
 * true), then sets the core back to null. Classes defined here resolve their own references
 * through this loader, so each one is looked up with CoreVerify.getCoreByClassName. A class owned
 * by another core gets a dependency entry and is loaded from that core's library. A class owned by
 * no core comes from the system class path, and the core's own classes are read from .class files.
 */
package com.ellarel.encore.util.packager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.exception.GetClassFileException;
import com.ellarel.encore.coremgr.library.Distributor;
import com.ellarel.encore.coremgr.main.IPCoreMgrLibrary;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.manager.FileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

public class DepResolutionClassLoader extends ClassLoader {
	public static final String mikp = "message.encore.util.packager.DepResolutionClassLoader.";
    /**
     * Class name to defined class; defineClass may not run twice for one name in one loader, so
     * this cache must be checked first.
     */
    private Hashtable                  classes = new Hashtable();
    private CoreVerify				ipVerify;
    /**
     * Core under verification; its xcd file receives the dependency entries, and loadClass
     * compares owners against it.
     */
    private IPCore						core;
    /**
     * True until the first dependency entry is written; that first entry replaces the list read
     * from the core instead of extending it.
     */
    private boolean						fwrite = true;


    public DepResolutionClassLoader(CoreVerify ipVerify) {
          setVerify(ipVerify);
    }

    public void setVerify(CoreVerify ipverify) {
        ipVerify = ipverify;
    }

    public CoreVerify getVerify() {
      return ipVerify;
    }

    public void setCore(IPCore icore) {
      core = icore;
    }
    
    public IPCore getCore() {
      return core;
    }

    // This function loads a class, recording dependencies on classes of other cores
    synchronized public Class loadClass(String name, boolean resolve)
                 throws ClassNotFoundException {

        //  Look for class in one of the usual places:
        IPCore depCore = ipVerify.getCoreByClassName(name);
    
        // Only a class owned by a different core counts as a dependency; control then falls
        // through, so the class is still loaded from that core's library.
        if (depCore != null && depCore != core) {
	        String depVersion = depCore.getValue("version");
	        writeDepEntry(name, depVersion);
        } else if (depCore == null) {
            //  Look for it in the system class path
            try {
                // Classes owned by no loaded core, such as java.lang ones, go to the system loader
                // and are not cached here.
                Class newClass = super.findSystemClass(name);
		        MessageManager.debugMsg(">> returning system class (in CLASSPATH) " + name);
		        return newClass;
            } catch (ClassNotFoundException e) {
                MessageManager.displayMessage(mikp + "msgId0", 1, 
                                    "Class {0} not found either in the "
                                    + "system class path or additional paths "
                                    + "provided. Please recheck command line "
                                    + "auguments '-a'", name);
                throw e;
            }
        }

        //  Check the local hashtable...
        Class newClass = (Class) classes.get(name);
        if (newClass != null) {
	        MessageManager.debugMsg(">> returning cached result.");
	        return newClass;
        }

        //  Get the class bytes from the class file or the library distribution
        byte data[] = loadClassBytes(name, depCore);
        if (data == null) {
            MessageManager.displayMessage(mikp + "msgId10", 1, "Class {0} not "
                                + "found either in the system class path or "
                                + "additional paths provided. Please recheck "
                                + "auguments '-a' to CoreVerify", name);
            throw new ClassNotFoundException();
        }

        //  Parse it into a class
        newClass = defineClass(data, 0, data.length);
        if (newClass == null) {
            MessageManager.displayMessage(mikp + "msgId11", 1, 
                                          "Invalid class file {0}.", name);
            throw new ClassFormatError();
        }
	
        // Resolve if necessary
        if (resolve)
            resolveClass(newClass);

        //  Store the data in the hashtable
        classes.put(name, newClass);
        MessageManager.debugMsg(">> Returning newly loaded class " + name);
        return newClass;
    }

    // Given a class name, convert it to a filename of the
    // class file, and then load the raw bytes from there.
    protected byte[] loadClassBytes(String className, IPCore depCore) {
        // loadClass returns or throws before this when depCore is null, so in practice this branch
        // handles other cores' classes through their library distribution.
        if(depCore == null || depCore != core) {
            IPCoreMgrLibrary lib = (IPCoreMgrLibrary)
                            ipVerify.getLibraryByClassName( className );

            // Get a distribution from which to pull the class.
            Distributor distribution = lib.getDistribution();
            byte data[] = null;
            try {
                data = distribution.GetClassFile(lib, className);
            } catch(GetClassFileException e) {
                MessageManager.displayMessage(mikp + "msgId2", 1,
                          "File {0} not found in library {1}.", className, 
                                  lib.getValue(IPLibrary.LIBRARYNAME));
                return null;
            }
            return data;
        }
        // The class name is turned back into a file path with ".class" appended; a relative path
        // resolves against the working directory.
        String itClassName  = FileManager.replaceClassWithFileSeparator( className );
        String fullFileName = itClassName + ".class";
        FileInputStream fis  = null;
        try {
            fis = new FileInputStream(fullFileName);
            byte c[] = new byte[fis.available()];
            fis.read(c);
            fis.close();
            return c;
        } catch (Exception e) {
            MessageManager.displayMessage(mikp + "msgId1", 1, 
                                     "File not found {0}.", fullFileName);
            return null;
        }
    }


    /**
     * Rewrites the whole xcd file with the dependencies key updated, keeping every other key as
     * loaded; an unwritable file is left alone and nothing is reported.
     */
    private void writeDepEntry( String depClass, String depVersion) {
	    String xcdFile = core.getValue(CoreVerify.XCDFILELOCATION);
	    File f = new File(xcdFile);
	    Properties p1, p2;
	    p1 = new Properties();
	
	    if (f.canWrite()) {
	        p2 = new Properties();
	        FileInputStream fis = null;
	        try {
	            fis = new FileInputStream(xcdFile);
	        }catch(FileNotFoundException e) {
	            MessageManager.displayMessage(mikp + "msgId3", 1, "File {0} not found.", xcdFile);
	            return;
	        }catch(IOException ex) {
	            MessageManager.displayMessage(mikp + "msgId4", 1, "Error accessing file {0}.", xcdFile);
	            return;
	        }
	        try {
	            p2.load(fis);
	        }catch(IOException p2e) {
	            MessageManager.displayMessage(mikp + "msgId5", 1, "Error reading file {0}.", xcdFile);
	            return;
	        }

		// Close the input stream so that it can be written as an output stream
		try {
		    fis.close();
		}catch(IOException e) {
		    MessageManager.displayMessage(mikp + "msgId6", 1, "Error closing file {0}.", xcdFile);
		}

	        FileOutputStream fos = null;
	        try {
	            // Opening the output stream truncates the file, which is why the properties were
	            // fully loaded and the input closed first.
	            fos = new FileOutputStream(xcdFile);
	        } catch (IOException e1) {
                    MessageManager.displayMessage(mikp + "msgId7", 1, "File {0} not found.", xcdFile);
	        } catch (SecurityException se) {
                    MessageManager.displayMessage(mikp + "msgId8", 1, "File {0} not writeable.", xcdFile);
	        }

	        // For example, the first entry for class a.B at version 1.0 gives " a.B|1.0"; a later
	        // entry c.D at 2.0 is appended with a space to the list the core then reports.
	        String deps = core.getValue("dependencies");
	        String newList = null;
		if (deps != null) {
		    if (!fwrite)
			newList = deps + " " + depClass + "|" + depVersion;
		    else {
			newList = " " + depClass + "|" + depVersion;
			fwrite = false;
		    }
		}
		else
		    if (deps == null)
			newList = " " + depClass + "|" + depVersion;
		// Cleared after either branch, so the replace-first rule applies once per loader, and
		// CoreVerify creates one loader per core.
		fwrite = false;

		// The new list goes both to the in-memory core and to the file, so the next call builds on
		// it.
		core.setPropertyValue("dependencies", newList);
	        p2.put("dependencies", newList);
	        // Properties.save writes a " " header comment and a date line before the entries.
	        p2.save(fos, " ");

	        try {
	            fos.close();
	        } catch(IOException ioe) {
			MessageManager.displayMessage(mikp + "msgId9", 1, "Error closing file {0}.", xcdFile);
	        }
	    }
    }
}

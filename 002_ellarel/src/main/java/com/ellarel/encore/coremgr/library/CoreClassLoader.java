/*
 * Loads IP classes that the system class loader cannot find. A class name is mapped to its library
 * through LibraryManager, the library is added to the shared Registry, and the shared Distributor
 * returns the class bytes, which are then defined and cached per loader. setRegistry and
 * setDistributor must be called before any such load, since both static references start as null.
 * Failures are reported through MessageManager and become ClassNotFoundException inside
 * loadClassBytes, while loadClass reports them and returns null when no class could be read or
 * defined.
 */
package com.ellarel.encore.coremgr.library;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.exception.GetClassFileException;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.main.IPCoreMgrLibrary;
import com.ellarel.encore.coremgr.main.Registry;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.library.IPProperty;
import com.ellarel.encore.util.manager.LibraryManager;

import java.util.Hashtable;

public class CoreClassLoader extends ClassLoader {
 
	/**
	 * The message key prefix for the class.
	 */
	public static final String mikp =
	"message.encore.coremgr.library.CoreClassLoader.";
	
    /**
     * Cache of the classes this loader has defined, keyed by fully qualified name; it is read only
     * after the system lookup fails.
     */
    private Hashtable classes = new Hashtable();

    // shared by all loaders; set through the static setters below
    private static transient Registry registry = null;
    /**
     * With no distributor set, loadClassBytes fails with a NullPointerException, which its
     * Throwable branch turns into ClassNotFoundException after an internal message.
     */
    private static transient Distributor distributor = null;


    // ------------------------------------------------
    //  the constructor 
    // ------------------------------------------------

    public CoreClassLoader(IPCore core) {
        // The no-argument ClassLoader constructor makes the system class loader the parent.
        super();
    }


    // ------------------------------------------------
    //  implementation of ClassLoader.loadClass()
    // ------------------------------------------------    

    public synchronized Class loadClass(String name, boolean resolve)
                                        throws ClassNotFoundException {
        // Returned as the method's result; it stays null when bytes cannot be read or defined,
        // because the catch below reports the failure instead of rethrowing it.
        Class result = null;

        try {
            // no need to try to load a system class
            try { 
                // System classes win: the system loader is asked first, so an IP library cannot
                // replace a class that loader already sees.
                return super.findSystemClass(name);
            } catch (ClassNotFoundException e) {
                // check cache, return instance if class previously loaded
                result = (Class) classes.get(name);
                // A cache hit skips reading and defining the bytes again; defining the same name
                // twice in one loader would raise a LinkageError.
                if (result != null) {
                    MessageManager.debugMsg("  >> found cached class " + name);
                    return result;
                }
            }
        } catch (Throwable e) {}
                
        try {
            byte [] data = loadClassBytes(name);
            // A null array means the name mapped to no library; the exception thrown here is
            // caught below and produces only the generic message.
            if (data == null) {
                // no library holds this class
        		throw new ClassNotFoundException();
            }
            // This defineClass overload takes the class name from the bytes themselves rather than
            // from the name argument.
            result = defineClass(data, 0, data.length);
            if (result == null) {
        		MessageManager.displayMessage(
        				"message.encore.coremgr.library.CoreClassLoader.msgId5", 1, 
        			"Invalid class file {0}.", name); 
            	throw new ClassFormatError();
            }
            MessageManager.debugMsg("  >> loaded IP class " + name);
            // Linking is done only when the caller asks for it, and the class is cached only after
            // definition and any requested linking succeed.
            if (resolve) {
                resolveClass(result);
            }
            // store in cache
            classes.put(name, result);
        } catch (Throwable e) {
    		// Every failure in the block, including the ClassNotFoundException and
    		// ClassFormatError thrown above, is reported once here and swallowed.
    		MessageManager.displayMessage(
    				"message.encore.coremgr.library.CoreClassLoader.msgLoadClassThrow", 
    				1, "Could not load/define class file {0}.", name);
        }

        return result;
    }



    // ------------------------------------------------
    //  load the raw bytes for an 'IP class'. 
    // ------------------------------------------------

    protected byte [] loadClassBytes(String className)
                                        throws ClassNotFoundException {

        IPCoreMgrLibrary lib = null;

    	// Each way of failing to find the library becomes ClassNotFoundException with its own
    	// message: LoadLibraryException, any other Exception such as a failed cast, and any other
    	// Throwable.
    	try {
			lib = (IPCoreMgrLibrary) getIPLibrary(className);
    	} catch (LoadLibraryException e) {
    		MessageManager.displayMessage(
    				"message.encore.coremgr.library.CoreClassLoader.msgId6", 1, 
    			"Error loading library for class {0}", className);
            throw new ClassNotFoundException();
    	} catch (Exception e) {
    		MessageManager.displayMessage(
    				"message.encore.coremgr.library.CoreClassLoader.msgId7", 1, 
    			"Error locating library for class {0}.", className); 
    		throw new ClassNotFoundException();
    	} catch (Throwable e) {
    		MessageManager.internalMsg(
				"Error loading library for class " + className);
	        throw new ClassNotFoundException(); 
    	}

        // A null library falls through to return null, which loadClass treats as class not found.
        if (lib != null) {
        	try {
        		Distributor dist = getDistributor();
        		return dist.GetClassFile(lib, className);
        	} catch (GetClassFileException e) {
        		// Names the library in the message, so the user can tell which library lacked the
        		// class file.
        		MessageManager.displayMessage(
        				"message.encore.coremgr.library.CoreClassLoader.msgId8", 1, 
        			"File {0} not found in library {1}.", className, 
					lib.getValue(IPLibrary.LIBRARYNAME));
	            throw new ClassNotFoundException();
        	} catch (Throwable e) {
        		MessageManager.internalMsg("Error loading file " + className + 
				" from library " + lib.getValue(IPLibrary.LIBRARYNAME));
	        	throw new ClassNotFoundException(); 
        	}
        }

        return null;                                       
    }


    /**
     * Maps a class name to its library resource name, then asks the shared Registry to add that
     * library and casts the result to IPCoreMgrLibrary.
     */
    public IPLibrary getIPLibrary (String ipName) throws LoadLibraryException {
	IPLibrary iplib = null;
	String libName = null;	

        try {
            libName = LibraryManager.getClassLibResource(ipName);
            // With no registry set, getRegistry() returns null and the NullPointerException is
            // reported by the generic branch as a failure to locate the library.
            iplib = (IPCoreMgrLibrary) getRegistry().addLibrary(libName);

        } catch (LoadLibraryException e) {        
    		MessageManager.displayMessage(
    				"message.encore.coremgr.library.CoreClassLoader.msgId0", 1, 
    			"Error loading library {0}.", libName);
            // The original LoadLibraryException is rethrown unchanged; any other exception is
            // replaced by a new LoadLibraryException that carries no message.
            throw e;

        } catch (Exception e) {        
    		MessageManager.displayMessage(
    				"message.encore.coremgr.library.CoreClassLoader.msgId1", 1, 
    				"Error locating library for class {0}.", ipName);
            throw new LoadLibraryException();
        }
        
        return(iplib);
    }

    // Registry and Distributor references are set from outside.
    public static void setRegistry(Registry regstry) {
        // Static, so one call configures every CoreClassLoader, including instances created
        // earlier.
        registry = regstry;
    }
    
    /**
     * These package-private accessors read the static fields, so no instance holds its own copy.
     */
    Registry getRegistry() {
        return registry;
    }

    public static void setDistributor(Distributor distributr) {
        distributor = distributr;
    }
    
    Distributor getDistributor() {
        return distributor;
    }

}

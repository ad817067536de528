package com.ellarel.encore.util.packager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.main.CoreManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.manager.FileManager;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Properties;
import java.util.Vector;

/** This tool allows the users of Ellarel CORE Generator to verify cores delivered by others
 ** for the Ellarel CORE Generator.
 ** 
 ** Method : The tool verifies a core by instantiating the class file of a core and runtime
 ** resolving its dependencies listed in xcd file. For this reason a class loader called
 ** DepResolutionClassLoader is used along with the tool usage implementation.
 */

public class CoreVerify {
    public static final String mikp = "message.encore.util.packager.CoreVerify.";
    Properties            prop;
    public static final String XCDFILELOCATION  = "location";
    public static final String CLASSPATH        = "classPath";
    /** store additional dir names specified by the '-a' tag on the commandline */
    Vector additionalDir = new Vector();
    /** store the core directory to load right away; empty without -d, the current directory */
    String coreDir = new String();
    private static final String VERSION = "1.0";
    private IdentityHashMap vLibs;

    /**
     * The whole tool runs from the constructor: parse arguments, load libraries, then verify.
     * Invalid arguments end the process in usage before any loading.
     */
    CoreVerify( String[] args ) {
        prop  = new Properties();
        vLibs = new IdentityHashMap();
        popupMessage();
        parseArgs( args );
        CoreManager mgr = new CoreManager();
        IPLibrary lib;
        lib = initialize( mgr );
        doVerify( lib );
    }

    /** popup the message */
    private void popupMessage() {
        MessageManager.displayMessage(mikp + "msgId18", 2, "Ellarel Core Verification and Dependency Resolution Tool");
        MessageManager.displayMessage(mikp + "msgId19", 2, "Version {0}", VERSION);
        MessageManager.displayMessage(mikp + "msgId20", 2,  "1999 Ellarel Inc. All right reserved.");
    }

    /** method to initialize the Core Manager with a library, and an xcd file
      * @param mgr the core manager to use and initialize
      * @return the library instance that is still loaded
      */
    private IPLibrary initialize( CoreManager mgr ) {
        /* First load core directory specified by user on command line */
        File f = new File( coreDir ).getAbsoluteFile();
        IPLibrary lib = null;
        try {
            // On a load failure lib stays null, which ends in a NullPointerException further on.
            lib = mgr.LoadCoreDirectory( f.getAbsolutePath() );
        } catch( EncoreException ee ) {
            MessageManager.displayMessage(mikp + "msgId0", 1, "Error loading libraries in {0}", f.getAbsolutePath() );
        }
        try {
            // The canonical path is recorded per library so setXCDProps can build each core's xcd
            // file location from it.
            vLibs.put( lib, f.getCanonicalPath() );
        }
        catch (IOException e) {
          MessageManager.displayMessage(mikp + "msgId1", 1, "Error loading libraries in {0}", f.getAbsolutePath() );
        }
        // Scans the directory tree for xcd files before setting core properties; the scan fails
        // with a NullPointerException if f is not a readable directory, since list returns null.
        registerXCDFiles( f );
        setXCDProps( lib );

        /* Secondly, load additional directories */
        Enumeration el = additionalDir.elements();
        while( el.hasMoreElements() ) {
            String sNextDir = (String) el.nextElement();
            File fAddDir = new File( sNextDir );
            IPLibrary alib = null;
            try {
                alib = mgr.LoadCoreDirectory(fAddDir.getAbsolutePath() );
            } catch( EncoreException ee ){
                MessageManager.displayMessage(mikp + "msgId2", 1, "Error loading libraries in {0}", fAddDir.getAbsolutePath() );
                continue;
            }
            try {
                vLibs.put( alib, fAddDir.getCanonicalPath() );
            }
            catch (IOException e) {
                MessageManager.displayMessage(mikp + "msgId3", 1, "Error loading libraries in {0}", f.getAbsolutePath() );
            }
            registerXCDFiles( fAddDir );
            setXCDProps( alib );
        }
        return lib;
    }


    /**
     * Method to parse commandline arguments.<p>
     * This method parses the command line arguments and sets global variables
     * <code>coreDir</code> and <code>additionalDir</code> otherwise displays
     * the <code>usage</code> message and exit.<p>
     *
     * @param arguments   The command line arguments
     * @see               #usage()
     */
    protected void parseArgs( String[] arguments ) {
        int i = 0x00;
        boolean valid = true, argMissing = false;
        for (; i < arguments.length ; i++) {
            // Arguments not starting with "-" are ignored, so a stray value does not stop parsing.
            if(! arguments[ i ].startsWith("-") )
                continue;

            if (arguments[i].compareTo("-h") == 0
            || arguments[i].compareTo("-help") == 0) {
                usage();
            }
            else if( arguments[ i ].compareTo("-a") == 0 ) {
                // The option's value is the next argument; when the option is last, parsing stops
                // and the missing-argument message names arguments[i - 1], that option.
                i++;
                if( i != arguments.length )
                    additionalDir.addElement( arguments[ i ] );
                else {
                    argMissing = true;
                    valid = false;
                    break;
                }
            }
            else if( arguments[ i ].compareTo("-d") == 0) {
                i++;
                if( i != arguments.length )
                    coreDir = arguments[ i ];
                else {
                    argMissing = true;
                    valid = false;
                    break;
                }
            }
            else {
                MessageManager.displayMessage(mikp + "msgId4", 1, "Unrecognized option {0}.", arguments[ i ] );
                usage();
            }
        }
        if( valid == false ) {
            if( argMissing == true )
                MessageManager.displayMessage(mikp + "msgId5", 1, "Missing arguments after {0}.", arguments[ i - 1 ] );
            MessageManager.displayMessage(mikp + "msgId6", 1, "Invalid Coregen command line syntax.");
            usage();
        }
    }


    /**
     * Displays command line syntax and exits.<p>
     */
    protected void usage() {
        MessageManager.displayMessage(mikp + "msgId8", 2, "Usage: coregen [-d <core_directory_name>]");
        MessageManager.displayMessage(mikp + "msgId9", 2, "               [-a <additional_core_file_dir>]");
        MessageManager.displayMessage(mikp + "msgId10", 2, "               [-h]");
        MessageManager.displayMessage(mikp + "msgId11", 2, "       Where:");
        MessageManager.displayMessage(mikp + "msgId12", 2, "               <core_directory_name> is the path to the Core directory "
        + "which contains the cores to be verified and dependencies ");
        MessageManager.displayMessage(mikp + "msgId13", 2, "               deduced and written to the xcd files.");
        MessageManager.displayMessage(mikp + "msgId14", 2, "               <additional_core_file_dir> is the path to additional IP "
        + "directories that could be additional dependent cores.");
        MessageManager.displayMessage(mikp + "msgId15", 2, "               -h displays this usage message.");
        // Exits with -1 after printing, so every call to usage ends the process.
        System.exit( -1 );
    }

    private void doVerify( IPLibrary lib ) {
        Enumeration eCores = lib.getAllCores().elements();
        IPCore core;
        while( eCores.hasMoreElements() ) {
            core = (IPCore) eCores.nextElement();
            Enumeration eProps = core.keys();
            String propName;
            Object propVal;
            String sMsg;
            while( eProps.hasMoreElements() ) {
                propName = (String) eProps.nextElement();
                propVal  = core.get( propName );
                sMsg = checkValidity( propName, (String) propVal );
                if( sMsg != null)
                    MessageManager.displayMessage(mikp + "msgId16", 1, "{0}", sMsg );
            }
            String cPath = core.getValue( CLASSPATH );
            String xcdLoc = core.getValue( XCDFILELOCATION );
            File xcd = xcdLoc == null ? null : new File( xcdLoc );
            // A core is only loaded when it names a class and its xcd file is writable, because
            // loading records dependencies into that file.
            if( cPath != null && xcd != null && xcd.canWrite() ) {
                cPath = FileManager.replaceFileWithClassSeparator( cPath );
                DepResolutionClassLoader cl = new DepResolutionClassLoader( this );
                cl.setCore( core );
                Class thisClass = null;
                try {
                    thisClass =cl.loadClass(cPath, true );
                } catch( ClassNotFoundException cnfe ) {
                    MessageManager.displayMessage(mikp + "msgId17", 1, "Error loading class {0}", cPath );
                }
                // The core is cleared after loading so the loader does not tie later lookups to
                // this core.
                cl.setCore( null );
            }
        }
    }

     public String checkValidity(String prop, String value) {
        return null;
     }


    private void registerXCDFiles(File f) {
        String contentArray[] = f.list();
        String newEntry;
        File contentFile;
        for(int cnt=0; cnt < contentArray.length; cnt++) {
            newEntry = f.getAbsolutePath() +File.separator +contentArray[cnt];
            contentFile = new File(newEntry);

            if(contentFile.isDirectory()) {
                // recursive call
                registerXCDFiles(contentFile);
            }else{
                // Matches any file whose path contains ".xcd", not only ones ending in it; files
                // are keyed by name, so a later file with the same name replaces an earlier one.
                if(newEntry.indexOf(".xcd") != -1) {
                    prop.put(contentArray[cnt], contentFile.getAbsolutePath());
                }
            }
        }
    }

    private void setXCDProps(IPLibrary lib) {
        Enumeration     coreEn = lib.getAllCores().elements();
        IPCore          core;
        String libName;
        while(coreEn.hasMoreElements()) {
            core = (IPCore) coreEn.nextElement();
            if( core.getValue(IPCore.XCDFILE) == null )
                continue;
            libName = (String) vLibs.get( lib );
            // For library path "/lib", root "a/" and file "c.xcd" this gives "/lib/a/c.xcd"; the
            // root is joined to the file with no separator added.
            core.put( XCDFILELOCATION, libName + File.separator + core.getValue( IPCore.XCDROOT ) + core.getValue( IPCore.XCDFILE ));
            if( core.getValue("class") != null ) {
                String xcd = (String)core.get( XCDFILELOCATION );
                // The class file is taken to sit beside the xcd file: "/lib/a/c.xcd" with class
                // "X.class" gives "/lib/a/X.class", then the separators become dots and ".class"
                // is dropped.
                xcd = xcd.substring( 0, xcd.lastIndexOf( File.separator ) );
                xcd += (File.separator + core.getValue("class"));
                xcd = FileManager.replaceFileWithClassSeparator(xcd);
                core.put( CLASSPATH, xcd.substring( 0, xcd.lastIndexOf(".class") ) );
            }
        }
    }

    public IPCore getCoreByClassName(String className) {
        Enumeration     libs = Collections.enumeration(vLibs.keySet());
        IPLibrary       lib;
        String cpath;
        while(libs.hasMoreElements()) {
            lib = (IPLibrary) libs.nextElement();
            Enumeration     coreEn = lib.getAllCores().elements();
            IPCore          core;
            while(coreEn.hasMoreElements()) {
                core = (IPCore) coreEn.nextElement();
                cpath = core.getValue( CLASSPATH );
                // Matching is by suffix, so a short name can match a longer classpath; the first
                // match in the table's order wins.
                if( cpath != null && cpath.endsWith( className ) )
                    return core;
            }
        }
        return null;
    }


    /**
     * Same suffix match as getCoreByClassName but returns the owning library.
     */
    public IPLibrary getLibraryByClassName(String className) {
        Enumeration libs = Collections.enumeration(vLibs.keySet());
        IPLibrary lib;
        String cpath;
        while(libs.hasMoreElements()) {
            lib = (IPLibrary) libs.nextElement();
            Enumeration coreEn = lib.getAllCores().elements();
            IPCore core;
            while(coreEn.hasMoreElements()) {
				core = (IPCore) coreEn.nextElement();
				cpath = core.getValue( CLASSPATH );
                if( cpath != null && cpath.endsWith( className ) )
                return lib;
            }
        }
        return null;
    }


    /** Main method for invoking CoreVerify directly.
    *
    * @param args used for parsing commandline invocation
    */
    public static void main(String[] args) {
        new CoreVerify(args);
    }


}

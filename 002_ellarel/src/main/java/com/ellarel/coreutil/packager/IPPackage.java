package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.exception.PackagingException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.XilzipFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

/**
 * This class is used to create a library jar file or a simple array of directories full of the
 * contents of each repository entry.
 */
public class IPPackage
{
    public static final String mikp = "message.encore.util.packager.IPPackage.";
    String libraryName;
    String libraryVersion;
    String libraryAuthor;
    String libraryDesc;
    
    // libFile is set with "-f" but not used by the packaging itself.
    String libFile;

    // Defines a path where the jar file will be created or core dirs will be copied.
    String libPath;

    String libraryRoot;
    String modifiedlibraryRoot;

    boolean fjarFile = false;
    boolean fEncodeXcds = false;
    private Vector dirs = new Vector();
    private Vector coreFiles = new Vector();

    FileWriter fWriter;
    FileOutputStream fOutStream;
    ZipOutputStream zStream;
    XilzipFile zip;
    
    private static final String VERSION = "1.0";
    
    /**
     * Constructs a new IPPackage with the options given in
     * <code>args</code>.
     *
     * @param args parameters to the Coregen. A space is used to separate parameters and arguments. <pre>
     * Options will always start with a hyphen (-).
     * "-n" = Specifies the name of the library.
     * "-a" = Specifies the author name.
     * "-p" = Specifies the name of the directory path where the jar file for the library will be created or the directory 
     *        with the contents of each repository entry in case jar is not required.
     * "-r" = Specifies the root of the library.
     * "-v" = Specifies the version number of the library and jar file.
     * "-h" = Displays the usage.
     * "-d" = Specifies the name of the directory path where core content resides. Can be used multiple times. In that case,
     *        contents of all the directories combined together form the core.
     * "-j" = Specifies that a jar file is to be packaged.
     * "-e" = Specifies that the xcd files are to be encoded.
     *
     * </pre>
     */
    public IPPackage( String [] args )
    {
		// Display the startup messages.
		popupMessage();

        // Parse the command line arguments.
        parseArgs( args );

	// Verify the XCD files.
        // --------------------
        XCDVerify verify;
        // Each -d directory is verified separately before anything is written; any invalid xcd set
        // ends the program with status -1.
        Enumeration dirsEnum1 = dirs.elements();

        while( dirsEnum1.hasMoreElements() )
        {
            String cpath = (String) dirsEnum1.nextElement();
            String[] params = new String[2];
            params[0] = "-d";
            params[1] = cpath;
            verify =  new XCDVerify(params);
            if ( !verify.isValidXCDs() )
            {
                MessageManager.displayMessage(
		  mikp + "msgIdXCDVEr",
		  1,
		  "Problems encountered when examining the xcd files. Please correct the errors and restart the packager" );

                terminate(-1);
            }
        }

        // libraryRoot keeps forward slashes because it is written into jar entry names and into
        // the libRoot line of library.xld.
        libraryRoot = libraryRoot.replace( '\\', '/' );
        modifiedlibraryRoot= libraryRoot.replace( '\\', File.separatorChar );
        // This replaces the result of the line above, so modifiedlibraryRoot is always built from
        // libraryRoot after backslashes have become '/', then '/' becomes the platform separator.
        // On Windows "a\b" becomes "a/b" and then "a\b"; on Unix it stays "a/b".
        modifiedlibraryRoot= libraryRoot.replace( '/', File.separatorChar );
        
        // The encryption library is loaded only when -e is given, so zip stays null otherwise, and
        // the encode paths below run only when this flag is set.
        if ( fEncodeXcds )
        {
        try
		{
		    zip = new XilzipFile();
		}
	    catch ( Exception e )
		{
			MessageManager.displayMessage(
			  mikp + "msgId0",
			  1,
			  "Unable to load encryption library" );

			terminate(-1);
		}
        }
        
        // Copy the directory to the external source area.
        try
        {
            // Without -j the core directories are copied into a directory tree and library.xld is
            // written as a plain file; with -j everything goes into one jar.
            if (!fjarFile)
            {
                Enumeration dirsEnum = dirs.elements();
                while( dirsEnum.hasMoreElements() )
                {
                    String cpath = (String) dirsEnum.nextElement();
                    getFiles( cpath );
                }
                
                // Create the library description file in the external source area.
                createLibDescFile();
            }
            else
            {
                createJarFile();
            }
        }
        catch (PackagingException e)
        {
            // The specific error message has already been shown where the PackagingException was
            // thrown, so only the exit remains.
            terminate( -1 );
        }
    }

    /**
     * Displays the startup messages.
     *
     */
    private void popupMessage()
	{
		MessageManager.displayMessage(
			mikp + "msgId1",
			2,
			"Ellarel Core Packager Tool" );

		MessageManager.displayMessage(
			mikp + "msgId2",
			2,
			"Version {0}", VERSION );

		MessageManager.displayMessage(
			mikp + "msgId3",
			2,
			"(c) Ellarel, Inc. 1999.  All rights reserved." );
	}
    
    /**
     * Parses the command line arguments.
     *
     */
    protected void parseArgs( String [] args )
    {
        // deferr stays true only if every option that needs a value got one and no bare argument
        // appeared.
        int i = 0;
        boolean deferr = true;

        /* Loop through the given arguments and get the individual options */
        for (i = 0; i < args.length; i++)
        {
            /* If an option, get the command value */
            if (args[i].startsWith( "-" ))
            {
                /* "-h" and "-help" display the usage and stop */
                if ( args[i].compareTo("-h") == 0 || args[i].compareTo("-help") == 0 )
                {
                    // usage() ends the program, so the rest of the arguments are never processed.
                    usage(); 
                } 

                /* "-n" refers to the name of the library */
                else if ( args[i].compareTo("-n")== 0 )
                {
                    i++;
                    // An option at the end with no value stops parsing and is reported below as
                    // invalid syntax.
                    if (i == args.length) { deferr = false; break; }
                    libraryName = args[i];
                }
              
                /* "-a" refers to the author name */
                else if ( args[i].compareTo("-a")== 0 )
                {
                    i++;
                    if (i == args.length) { deferr = false; break; }
                    libraryAuthor = args[i];
                }

                /* "-v" refers to the version of the library */
                else if ( args[i].compareTo("-v")== 0 )
                {
                    i++;
                    if (i == args.length) { deferr = false; break; }
                    libraryVersion = args[i];
                }

                /* "-d" refers to the directory path where the core content resides */
                else if ( args[i].compareTo("-d") == 0 )
                {
                    i++;
                    if (i == args.length) { deferr = false; break; }
                    dirs.addElement(args[i]);
                }

                /* "-f" refers to the library file */
                else if ( args[i].compareTo("-f") == 0 )
                {
                    i++;
                    if (i == args.length) { deferr = false; break; }
                    libFile = args[i];
                }

                /* "-p" refers to the name of the directory path where the jar file for the 
                   library will be created */
                else if ( args[i].compareTo("-p")== 0 )
                {
                    i++;
                    if (i == args.length) { deferr = false; break; }
                    libPath = args[i];
                }

                /* "-r" refers to the root of the jar file for the 
                   library */
                else if ( args[i].compareTo("-r")== 0 )
                {
                    i++;
                    if (i == args.length) { deferr = false; break; }
                    libraryRoot = args[i];
                }
                
                /* "-j" refers to the creation of the jar file. */
                else if ( args[i].compareTo("-j") == 0 )
                {
                    fjarFile = true;
                }
                
                else if ( args[i].compareTo("-e") == 0 )
                {
                    fEncodeXcds = true;
                }
                
                else
                {
                    MessageManager.displayMessage(
                        mikp + "msgId4",
                        1,
                        "Unrecognized option {0}.", args[i] );
                    usage();
                }
            }
            else 
            {
                // A bare word that is not an option value makes the whole command line invalid,
                // but parsing goes on.
                deferr = false;
            }
        }

        /* Check the validity of the arguments */
        if (!deferr || (libraryName == null) || (libraryRoot == null) || (libPath == null) || 
            (libraryVersion == null) || (dirs.isEmpty()) )
        {
            MessageManager.displayMessage(
                mikp + "msgId5",
                1,
                "Invalid Coregen command line syntax." );
            usage();
        }
    
        // check the validity of the arguments. Each element in the vector should be a 
        // valid dir or file.
        
        Enumeration dirsEnum = dirs.elements();
        // Every -d path must exist before any packaging starts; a missing one ends the program
        // through usage().
        while( dirsEnum.hasMoreElements() )
        {
            String cpath = (String)dirsEnum.nextElement();
            File file = new File( cpath );
            if ( !file.exists() )
            {
                // should display some error message. the user should not see stack trace
                MessageManager.displayMessage(
                                        mikp + "msgId6",
                                        1,
                                        "Invalid name specified as argument to '-d' flag. Dir/file does not exist {0}",
                                        cpath );

                usage();
            }
        }
    }

    /**
     * Prints the usage and exits.
     *
     */
    protected void usage()
    {
        MessageManager.displayMessage(
            mikp + "msgId7",
            2,
            "Usage: coregen [-a <library_author>]" );

        MessageManager.displayMessage(
            mikp + "msgId8",
            2,
	    "               [-n <library_name>]" );

        MessageManager.displayMessage(
            mikp + "msgId9",
            2,
	    "               [-v <library_version>]" );

        MessageManager.displayMessage(
            mikp + "msgId10",
            2,
	    "               [-h]" );

        MessageManager.displayMessage(
            mikp + "msgId11",
            2,
	    "               [-d <core_directory>]" );

        MessageManager.displayMessage(
            mikp + "msgId12",
            2,
	    "               [-p <library_path>]" );

        MessageManager.displayMessage(
            mikp + "msgId13",
            2,
	    "               [-r <library_root>]" );

        MessageManager.displayMessage(
            mikp + "msgId14",
            2,
	    "               [-j <create jar file>]" );
	            
	            MessageManager.displayMessage(
            mikp + "msgId47",
            2,
	    "               [-e <encode all xcd files>]" );

        // usage always exits with -1, even when it was asked for with -h.
        terminate(-1);
    }
    

    /**
     * Copy all the files in the directory represented by the <code>corePath</code>
     * to the library directory under the library path.
     *
     * @param corePath the file path where the files to be copied reside
     * 
     */
    private void getFiles ( String corePath ) throws PackagingException
    {
        String filePath;
        byte buf[] = null;
        File file = null;

        try
        {
            // Open a stream on the file.
            file = new File( corePath );

            
            // Determine if the file exists.
            if (!file.exists())
            {
                MessageManager.displayMessage(
		  mikp + "msgId15",
		  1,
		  "Directory does not exist{0}",  corePath );
                throw new PackagingException();
            }

            // Determine if the file is a directory.
            if (!file.isDirectory())
            {
                MessageManager.displayMessage(
		  mikp + "msgId16",
		  1,
		  "Path {0} not a directory",  corePath );
                throw new PackagingException();
            }
        }
        catch (SecurityException e)
        {
            MessageManager.displayMessage(
	      mikp + "msgId17",
	      1,
	      "Read Access to {0} denied",  corePath );
            throw new PackagingException();
        }

        // Get a list of the files.  Process each file depending on whether it is 
        // a file or a directory.
        String [] list = null;
        
        try
        {
            list = file.list();
        }
        catch (SecurityException e)
        {
                MessageManager.displayMessage(
		  mikp + "msgId18",
		  1,
		  "Read Access to directory {0} denied",  corePath );
            throw new PackagingException();
        }
        
        // list can be null if the directory cannot be read as a listing; it is used without a
        // check.
        for (int i = 0; i < list.length; i++)
        {    

            // Concatenate direcotry name with each file to form the full path.
            String fname = list[i];
            filePath = file.getAbsolutePath()+File.separator+fname;

            // Determine if the fiel under consideration is a File or a Directory
            // If a Directory then recurse.
            if ( new File(filePath).isDirectory() )
            {
                // Subdirectories are walked recursively; each leaf is placed by its position
                // relative to the library root.
                getFiles ( filePath );
            }
            else
            {
                // This is a leaf, Get the parent dir and copy to external source area.
                // From the file path get the path relative to one specified with libraryRoot
                // Store this as the directory in the library area

                int index1 = filePath.lastIndexOf ( modifiedlibraryRoot );
                String dirValue = fname;

                if ( index1 != -1 )
                {
                    // dirValue is the text between the end of the root and the last occurrence of
                    // the file name, normally beginning and ending with a separator, e.g.
                    // ".../lib/root/sub/x.v" with root "lib/root" gives "/sub/".
                    dirValue = filePath.substring ( index1+modifiedlibraryRoot.length(), filePath.lastIndexOf ( fname ) );
                }
                
                        String versionPath = libraryVersion.replace('.','_');
                        // Target layout is <libPath>/<name>_v<version>/<root><dirValue>, e.g. "-n
                        // fft -v 1.2" gives directory "fft_v1_2". dirValue already starts with a
                        // separator when the root was found, so none is added after the root.
                        String tempExtDir = libPath+File.separator+libraryName+"_v"+versionPath+File.separator+modifiedlibraryRoot+dirValue;
                        
		// Create the target directory.
		File libTempDir1 = new File( tempExtDir );
		// mkdirs creates all missing parents; its result is not checked, so a failure shows up
		// later as a write error in copy.
		libTempDir1.mkdirs();
                        // tempExtDir normally ends with a separator from dirValue, so the file
                        // name is appended directly.
                        String trgFile = tempExtDir+fname;

                if (fEncodeXcds)
                {
                            if (trgFile.endsWith( ".xcd" ))
                            {
                                // Encoded xcd files are written next to where the plain file would
                                // go, with ".enc" added, and the plain xcd is not copied.
                                String encFile = trgFile + ".enc";
                                try
                                {
                                    zip.encryptFile( filePath, encFile );
                                }
                                catch (Exception e)
                                {
                                    MessageManager.displayMessage(
                                      mikp + "msgId19",
                                      1,
                                      "Unable to encrypt file {0}",  filePath );

                                    throw new PackagingException();
                                }
                            }
                            else
                            {
                                copy( filePath, trgFile );
                            }
                        }
                        else
                        {
                            copy( filePath, trgFile );
                        }
                    }
                }
    }
            
    /**
     * Copies the file at <code>src</code> to the file <code>dest</code>.
     * <code>src</code> is not modified.
     *
     * @param src the file to copy
     * @param dest the destination of the copy
     *
     */
    private void copy( String src, String dest ) throws PackagingException
    {
        FileInputStream inStrm;
        byte []buf = null;
        int bytesAvail;
        FileOutputStream outStrm;

        try
        {
            inStrm = new FileInputStream( src );
            // The copy reads the whole file at once into a buffer sized by available(); the count
            // returned by read is not checked.
            bytesAvail = inStrm.available();
            buf = new byte[bytesAvail];
            inStrm.read(buf);

            // close thje inpit stream.
            inStrm.close();
        }
        catch (IOException e)
        {
                MessageManager.displayMessage(
                     mikp + "msgId20",
                     1,
		     "Unable to read file {0}",  src );
                throw new PackagingException();
        }

        try
        {
            File outFile = new File( dest );
            outStrm = new FileOutputStream( outFile );
            outStrm.write( buf );
            outStrm.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
                MessageManager.displayMessage(
                     mikp + "msgId21",
                     1,
		     "Unable to write file {0}",  dest );
                throw new PackagingException();
        }
    }

    /**
     * Creates the <i>Library Description</i> file (library.xld) in the catalog directory.  
     * This Library Description file contains information needed for the Coregen.
     *
     */
    private void createLibDescFile() throws PackagingException
    {
        // The xld file is written to the jar when zStream is open, which only happens in jar mode
        // after openJarOutputFile; otherwise it goes to a plain file under the versioned library
        // directory.
        PrintWriter outFile = null;
        
        // If the jar file is being written, add the library.xld file to the jar file
        // else just write out the file.
        if (zStream != null)
        {
            // This entry name uses '/', like the names used for core files.
            String fileName = libraryRoot+"/"+"library.xld";
            ZipEntry zFile = null;

            // create a entry with file name in the jar file
            try
            {
                zFile = new ZipEntry( fileName );
            }
            catch (NullPointerException e)
            {
                    MessageManager.displayMessage(
                         mikp + "msgId22",
                         1,
		         "Invalid file name {0}",  fileName );
                    throw new PackagingException();
            }
            catch (IllegalArgumentException e)
            {
                    MessageManager.displayMessage(
                         mikp + "msgId23",
                         1,
		         "Illegal file name {0}",  fileName );
                    throw new PackagingException();
            }

            // add this file to the library jar file
            try
            {
                zStream.putNextEntry( zFile );
                // In the jar the contents come from getLibDescBytes, which has no newline after
                // the last line; the plain file gets one after every line from println.
                byte buffer [] = this.getLibDescBytes();
                zStream.write( buffer );
            }
            catch (ZipException e)
            {
                    MessageManager.displayMessage(
                         mikp + "msgId24",
                         1,
		         "Zip format error occured when adding file library.xld" );
                    throw new PackagingException();
            }
            catch (IOException e)
            {
                    MessageManager.displayMessage(
                         mikp + "msgId25",
                         1,
		         "File io exception occured when adding file library.xld" );
                    throw new PackagingException();
            }

            // close the entry in the library jar file
            try
            {
                zStream.closeEntry();
            }
            catch (ZipException e)
            {
                    MessageManager.displayMessage(
                         mikp + "msgId26",
                         1,
		         "Zip format error occured when adding file library.xld" );
                    throw new PackagingException();
            }
            catch (IOException e)
            {
                    MessageManager.displayMessage(
                         mikp + "msgId27",
                         1,
		         "File io exception occured when adding file library.xld" );
                    throw new PackagingException();
            }
        }
        else
        {
                    String versionPath = libraryVersion.replace('.','_');
                    outFile = openOutputFile (libPath+File.separator+libraryName+"_v"+versionPath+File.separator+
                                              modifiedlibraryRoot+File.separator+"library.xld");	
                    addDescFileContents ( outFile );
                }
                
                // close the description file
                closeOutputFile( outFile );
    }

    /**
     * Writes the contents of the Library Description file.  
     *
     * @param outFile the <code>PrintWriter</code> to write to
     *
     */
    private void addDescFileContents( PrintWriter outFile ) throws PackagingException
    {
        if ( libraryName != null )
        {
            outFile.println("library=" + libraryName);
        }   
        
        if ( libraryAuthor != null )
        {
            outFile.println("author=" + libraryAuthor);
        }   

        if ( libraryVersion != null )
        {
            outFile.println("version=" + libraryVersion);
        }   

        if ( libraryRoot != null )
        {
            outFile.println("libRoot=" + libraryRoot);
        }   
    }

    /**
     * Returns the contents of the <i>Library Description</i> file 
     * as a byte buffer.
     *
     */
    private byte[] getLibDescBytes() throws PackagingException
    {
        StringBuffer str = new StringBuffer();

        // list the attributes that have a value.
        if ( libraryName != null )
        {
            str.append("library=" + libraryName + "\n");
        }

        if ( libraryAuthor != null )
        {
            str.append("author=" + libraryAuthor + "\n");
        }

        if ( libraryVersion != null )
        {
            str.append("version=" + libraryVersion + "\n");
        }

        if ( libraryRoot != null )
        {
            str.append("libRoot=" + libraryRoot );
        }

        // Bytes use the platform default charset.
        return str.toString().getBytes();
    }

    /**
     * Create a jar file with the name the same as that of the 
     * library name
     *
     */
    private void createJarFile() throws PackagingException
    {
        // Create the name of the library object.
        
        String versionPath = libraryVersion.replace('.','_');
        openJarOutputFile( 
                           libPath+File.separator+libraryName+"_v"+versionPath+".jar" );

        // add the contents of each core directory to the jar file.
        Enumeration dirsEnum = dirs.elements();
        while( dirsEnum.hasMoreElements() )
        {
            String cpath = (String)dirsEnum.nextElement();
            addToJarFile (cpath);
        }
        
        // create and add the library description file
        createLibDescFile();

        // close the jar file
        closeJarFile();
    }
    
    public void terminate(int exitStatus)
    {
        // runFinalizersOnExit asks that pending finalizers run before the JVM exits.
        System.runFinalizersOnExit( true );
        System.exit( exitStatus );
    }

    /**
     * Opens a <code>PrintWriter</code> on <code>fileName</code>.
     *
     * @param fileName the output file to open
     *
     * @return a <code>PrintWriter</code> open on <code>fileName</code>
     *
     */
    public PrintWriter openOutputFile( String fileName ) throws PackagingException
    {
        try
        {
            fWriter = new FileWriter( fileName );
        }
        catch (IOException e)
        {
                MessageManager.displayMessage(
                     mikp + "msgId28",
                     1,
		     "File error. Unable to create library description(.xld) file" );
                throw new PackagingException();
        }
        // The PrintWriter wraps fWriter, which closeOutputFile closes first before closing the
        // PrintWriter.
        return new PrintWriter( fWriter );
    }

    /**
     * Closes the <code>outFile</code>.
     *
     * @param outFile the file to close
     *
     */
    public void closeOutputFile( PrintWriter outFile ) throws PackagingException
    {
        try
        {
            if( fWriter != null )
            {
                // The underlying writer is closed before the PrintWriter, so anything still
                // buffered only in the PrintWriter is not flushed into the file.
                fWriter.close();
            }
        }
        catch (IOException e)
        {
                MessageManager.displayMessage(
                     mikp + "msgId29",
                     1,
		     "File close error during creation of library description(.xcd) file" );
                throw new PackagingException();
        }
        
        if( outFile != null ) outFile.close();
    }

    /**
     * Opens a <code>ZipOutputStream</code> on <code>fileName</code>.
     *
     * @param fileName the output file to open
     *
     * @return a <code>ZipOutputStream</code> open on <code>fileName</code>
     *
     */
    public ZipOutputStream openJarOutputFile( String fileName ) throws PackagingException
    {
        try
        {
            fOutStream = new FileOutputStream( fileName );
        }
        catch (IOException e)
        {
                MessageManager.displayMessage(
                     mikp + "msgId30",
                     1,
		     "Error creating library jar file {0}",  fileName );
                throw new PackagingException();
        }

        // zStream being non-null is what tells createLibDescFile to write into the jar.
        zStream = new ZipOutputStream( fOutStream );

        return zStream;
    }

    /**
     * Adds all the files in the directory represented by <code>corePath</code>,
     * recursing into subdirectories, to the jar file.
     *
     * @param corePath the file path where the files to be added to jar file reside.
     * 
     */
    public void addToJarFile( String corePath ) throws PackagingException
    {
        String filePath;
        byte buf[] = null;
        File file = null;

        try
        {
            // Open a stream on the file.
            file = new File( corePath );

            
            // Determine if the file exists.
            if (!file.exists())
            {
                MessageManager.displayMessage(
		  mikp + "msgId31",
		  1,
		  "Directory does not exist{0}",  corePath );
                throw new PackagingException();
            }

            // Determine if the file is a directory.
            if (!file.isDirectory())
            {
                MessageManager.displayMessage(
		  mikp + "msgId32",
		  1,
		  "Path {0} not a directory",  corePath );
                throw new PackagingException();
            }
        }
        catch (SecurityException e)
        {
            MessageManager.displayMessage(
	      mikp + "msgId33",
	      1,
	      "Read Access to {0} denied",  corePath );
            throw new PackagingException();
        }

        // Get a list of the files.  Process each file depending on whether it is 
        // a file or a directory.
        String [] list = null;
        
        try
        {
            list = file.list();
        }
        catch (SecurityException e)
        {
                MessageManager.displayMessage(
		  mikp + "msgId34",
		  1,
		  "Read Access to directory {0} denied",  corePath );
            throw new PackagingException();
        }
        
        for (int i = 0; i < list.length; i++)
        {    

            // Concatenate direcotry name with each file to form the full path.
            String fname = list[i];
            filePath = file.getAbsolutePath()+File.separator+fname;
            
            // Determine if the file under consideration is a File or a Directory
            // If a Directory then recurse.
            if ( new File(filePath).isDirectory() )
            {
                addToJarFile ( filePath );
            }
            else
            {
                // This is a leaf, Get the parent dir and add to external jar file.
                // From the file path get the path relative to one specified with libraryRoot
                // Store this as the directory in the library area

                int index1 = filePath.lastIndexOf ( modifiedlibraryRoot );
                String dirValue = fname;

                if ( index1 != -1 )
                {
                    dirValue = filePath.substring ( index1+modifiedlibraryRoot.length(), filePath.lastIndexOf ( fname ) );
                }

                if ( dirValue.startsWith ( "\\" ) )
                    dirValue = dirValue.substring( 1 );

                if ( dirValue.endsWith ( "\\" ) )
                    dirValue = dirValue.substring( 0, dirValue.length()-1 );

                if ( dirValue.startsWith ( "/" ) )
                    dirValue = dirValue.substring( 1 );

                if ( dirValue.endsWith ( "/" ) )
                    dirValue = dirValue.substring( 0, dirValue.length()-1 );
                
                // Zip entry names use '/' whatever the platform separator is.
                dirValue = dirValue.replace ( '\\', '/' );
                // An empty dirValue, for files directly under the root, adds no extra slash, e.g.
                // "root/x.v".
                String fileName = libraryRoot + "/" + (dirValue.length() == 0 ? "" : (String) dirValue + "/") + (String) fname;
                if (fEncodeXcds && fileName.endsWith( ".xcd" ))
                {
                    // With -e, xcd entries get the ".enc" suffix, and the encode branch below
                    // keys off this suffix rather than the original name.
                    fileName = fileName + ".enc";

                }
                ZipEntry zFile = null;

                // create a entry with file name in the jar file
                try
                {
                    zFile = new ZipEntry( fileName );
                }
                catch (NullPointerException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId35",
                             1,
		             "Invalid file name {0}",  fileName );
                        throw new PackagingException();
                }
                catch (IllegalArgumentException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId36",
                             1,
		             "Illegal file name {0}",  fileName );
                        throw new PackagingException();
                }

                // add this file to the library jar file
                try
                {
                    zStream.putNextEntry( zFile );
                }
                catch (ZipException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId37",
                             1,
		             "Zip format error occured when adding file {0}",  fileName );
                        throw new PackagingException();
                }
                catch (IOException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId38",
                             1,
		             "File io exception occured when adding file {0}",  fileName );
                        throw new PackagingException();
                }

                // read the file content into a buffer
                FileInputStream inFile;
                try
                {
                    inFile = new FileInputStream ( filePath );
                }
                catch (FileNotFoundException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId39",
                             1,
		             "File {0} not found",  filePath );
                        throw new PackagingException();
                }
                try
                {
                    // The whole file is read in one call into a buffer sized from available(); the
                    // number of bytes actually read in n is not checked, and the full buffer
                    // length is written.
                    byte [] buffer = new byte[inFile.available()];
                    int n = -1;
                    
                    n = inFile.read ( buffer );

                        // With -e off, xcd files are stored unencoded under their own names.
                        if( !fEncodeXcds )
                        {
                            zStream.write( buffer, 0, buffer.length );
                        }

                        if( fEncodeXcds )
                        {
                            // Entries without the ".enc" suffix are stored as read; only renamed
                            // xcd entries are encoded.
                            if (!fileName.endsWith( ".enc" ))
                            {
                                zStream.write( buffer, 0, buffer.length );
                            }

                            if (fileName.endsWith( ".enc" ))
                            {
                                // encode the xcd contents; the output buffer leaves room
                                // for the encoded data to grow
                                int bytesNeeded = 1010 * buffer.length/1000 + 64;
                                byte[] encBuf = new byte[bytesNeeded];
                                // The encode API takes the input length explicitly, so
                                // buffer.length is the whole file as read above.
                                int nBytes = zip.encodeMemN( encBuf, bytesNeeded, buffer, buffer.length );

                                // copy into zip file
                                zStream.write( encBuf, 0, nBytes );
                            }
                        }
                }
                catch (IOException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId40",
                             1,
		             "File io exception occured when reading file {0}",  filePath );
                        throw new PackagingException();
                }

                // close the entry in the library jar file
                try
                {
                    zStream.closeEntry();
                }
                catch (ZipException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId41",
                             1,
		             "Zip format error occured when adding file {0}",  fileName );
                        throw new PackagingException();
                }
                catch (IOException e)
                {
                        MessageManager.displayMessage(
                             mikp + "msgId42",
                             1,
		             "File io exception occured when adding file {0}",  fileName );
                        throw new PackagingException();
                }
            }
        }
    }

    /**
     * Closes the library jar file.
     *
     */
    public void closeJarFile() throws PackagingException
    {
        try
        {
            if( zStream != null )
            {
                // Closing the zip stream finishes the archive; fOutStream is then closed
                // separately.
                zStream.close();
            }
        }
        catch (ZipException e)
        {
                MessageManager.displayMessage(
                     mikp + "msgId43",
                     1,
		     "Zip format error occured when closing library jar file" );
                throw new PackagingException();
        }
        catch (IOException e)
        {
                MessageManager.displayMessage(
                     mikp + "msgId44",
                     1,
		     "IO error occured when closing library jar file" );
                throw new PackagingException();
        }
        
        try
        {
            // If the jar file was never opened there is nothing more to close.
            if( fOutStream == null ) return;
            fOutStream.close();
        }
        catch (IOException e)
        {
                MessageManager.displayMessage(
                     mikp + "msgId45",
                     1,
		     "Jar file close error during creation of library jar file" );
                throw new PackagingException();
        }
    }

    /**
     * Creates a new <code>IPPackage</code> with the
     * command line arguments.
     *
     * @param cmdArgs the command line arguments
     *
     */
    public static void main( String [] cmdArgs )
    {
	// All work, including exiting on errors, happens in the constructor.
	IPPackage c = new IPPackage( cmdArgs );
    }
}

/*
 * Builds a CORE package from command-line options and adds it to a directory repository. The
 * constructor parses and checks the arguments, then opens or creates the repository. It writes a
 * temporary zip transfer file, passes that file to the repository, and finally adjusts the
 * container's .xld file inside the repository. The transfer file is filled in a fixed order:
 * supplier files at its root, a directory named after the container, the container's .xld, and
 * then the core's XCD files and the rest of the core directory tree under the container and
 * package path. Every later step reads the fields that parseArgs sets, so parsing must come first.
 */
package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.coreserver.CoreRepository;
import com.ellarel.coreutil.coreserver.CoreRepositoryCreationException;
import com.ellarel.coreutil.coreserver.CoreRepositoryInitException;
import com.ellarel.coreutil.coreserver.CoreTransferFile;
import com.ellarel.coreutil.coreserver.DirectoryRepository;
import com.ellarel.coreutil.toolkit.XilzipFile;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class represents the utility that creates a CORE package.  A CORE 
 * package is made up of the following components:
 *        CORE traget components (origin XCD files)
 *        XCD metadata (synthesized XCD files)
 *        Container information (.xld file)
 *        CORE Supplier information (.cif files)
 */
public class IPPackage
{
    /** Name of the default unreleased container. */
    private static final String DEFAULTCONTAINER = "unreleased";
    
    /** Environment variable for default container info location **/
    private static final String XILENV = "XILENV";
    
    /** Environment directory (relative to REPO_ROOT). **/
    private static final String envDir = "env";
    
    /**
     * Directory-name endings that exempt files from encryption. encodeNonXCDFileFilter rejects any
     * file with an ancestor directory whose lowercased name ends in one of these. So
     * "rtl/mysimulation/top.v" is copied as plain text even when "v" is listed for encryption.
     */
    private static final String[] simDirList = { "simulation", "simmodels" };
    
    /** Root of the CORE repository. */
    private String repositoryPath = null;
    
    /** The path to a directory containing container information. */
    private String containerInfoDir = null;
    
    /** The core directory for transfer containing CORE content. */
    private String coreDirectory = null;
    
    /** The directory for containing core suppliers. */
    private String supplierDir = null;

    /** The name of the Core being packaged **/
    private String coreName = null;
    
    /** The Core version **/
    private String coreVersion = null;

    /** The Full Core Name as specified by the user **/
    private String fullCoreName = null;
    
    /** The root of the CORE in the source repository. **/
    private String classRoot = null;

    /** Enables verbose output and keeps the transfer file. **/
    private boolean debug = false;
    
    /** List of extensions of files to encrypt.  Comma-delimited string. **/
    private String extensionList = ",";
    
    /** List of encrypted extensions of files that will not have the extension
        changed. **/
    private String extensionHideList = ",";
    
    /** Flag for encoding files. */
    private boolean encodeFiles = false;

    /** Flag for whether any .xcd file will be renamed. **/
    private boolean hideEncryptXCD = false;
    
    /** XilzipFile object for encoding text files. */
    XilzipFile xzip = null;
    
    /* String appended to encrypted filenames whose extension is not hidden. */
    private static final String encSuffix = ".enc";
    
    
    /**
     * This is the constructor, when an IPPackage object is created command
     *  line arguments are parsed and an attempt to create the package
     *  is made.
     */
    public IPPackage (String [] args)
    {
        // The banner prints before parsing, so it appears even when parseArgs ends the program
        // with a usage message.
        displayProgramInfo();
        // parseArgs ends the JVM whenever a required option is missing or a directory can't be
        // resolved. The try block therefore only runs with coreDirectory, repositoryPath,
        // classRoot, containerInfoDir and supplierDir all set.
        parseArgs(args);
        
        try
        {
            CoreRepository repository = createDirectoryRepository(repositoryPath);
            // Any encrypted temporary files are created and removed while this transfer file is
            // built. The only file left behind is the zip itself.
            File transFile = createTransferFile(coreDirectory);
            // The repository reads the finished zip by its absolute path, so the transfer file
            // must already be closed by this point.
            repository.addCores(transFile.getAbsolutePath(),null);
            // This step must run after addCores. It looks in the repository directory for
            // <container>/<container>.xld, which only exists once the cores have been added.
            postProcessXLD(repositoryPath);
            // With -debug the transfer zip is kept and its location printed. Otherwise it is
            // deleted once the repository has taken the cores.
            if (debug)
                System.out.println("Packaged COREs stored in: " +
                                   transFile.getAbsolutePath());
            else
                transFile.delete(); 
        }
	catch (Exception e)
	{
	    // Any failure while creating the repository, packaging or post-processing the .xld ends
	    // the program with status 2, after a stack trace. Argument problems use status 1 instead.
	    System.err.println("Error: ");
            e.printStackTrace();
	    System.exit(2);
	}
    }    
    
    /**
     * This method takes the command line arguments and parses them.
     * Responsible for setting directories and files.
     */
    private void parseArgs (String [] args)
    {
        try{
            // Options are read left to right. Each option that takes a value consumes the next
            // element through curArg++. A trailing option with no value throws
            // IndexOutOfBoundsException, which is caught below. When a single-value option
            // repeats, the last value wins, while -encrypt and -hide_encrypt keep adding to their
            // lists.
            int curArg = 0;
            while (curArg < args.length)
            {
                String nextArg = args[curArg++];
                if (nextArg.equals("-a") || nextArg.equals("-j"))
                {
                    System.out.println("WARNING: \"" + nextArg + 
                                       "\" is no longer "+
                                       "used and will be ignored.");
                    // The skipped value is still consumed, so the options that follow stay
                    // aligned.
                    curArg++;
                }
                else if (nextArg.equals("-v"))
                    coreVersion = args[curArg++];
                else if (nextArg.equals("-n"))
                    coreName = args[curArg++];
		        else if (nextArg.equals("-full_core_name"))
		            fullCoreName = args[curArg++];
                else if (nextArg.equals("-d"))
                    coreDirectory = args[curArg++];
                else if (nextArg.equals("-p"))
                    repositoryPath = args[curArg++];
                else if (nextArg.equals("-c"))
                    containerInfoDir = args[curArg++];
                else if (nextArg.equals("-s"))
                    supplierDir = args[curArg++];
                else if (nextArg.equals("-r"))
                {
                    // The class root is normalised to slash form here. addCoreInfo later converts
                    // it back to the platform separator to find it inside the core directory path.
                    classRoot = args[curArg++];
                    //pre-process classRoot to take care of java/windows
                    //path issues.
                    classRoot = classRoot.replace(File.separatorChar,'/');
                    // Dots become slashes so that "com.ellarel.ip" and "com/ellarel/ip" are
                    // equivalent. This also turns any dot inside a directory name into a slash.
                    classRoot = classRoot.replace('.','/');
                }
                else if (nextArg.equals("-h"))
                    displayUsage();
                else if (nextArg.equals("-encrypt") ||
                         nextArg.equals("-hide_encrypt"))
                {
                    //Add "," to extensionlist to avoid doing "indexOf(".abc,")
                    String ext = args[curArg++];
                    // Each extension is lowercased and stored between commas. For example,
                    // "-encrypt V" followed by "-encrypt vhd" gives ",v,vhd,". A lookup for ",v,"
                    // then can't match the "vhd" entry.
                    extensionList = extensionList + ext.toLowerCase() + ",";
                    // -hide_encrypt also records the extension in the hide list. Encrypted files
                    // with that extension keep their original name instead of getting the ".enc"
                    // suffix. Both options turn on encodeFiles.
                    if (nextArg.equals("-hide_encrypt"))
                    {
                        extensionHideList = extensionHideList + 
                                            ext.toLowerCase() + ",";
                    }
                    encodeFiles = true;
                }
                else if (nextArg.equals("-e"))
                {
                    System.out.println("WARNING: -e option has been deprecated. Will implement as \"-encrypt xcd\".");
                    // Gives exactly the same result as "-encrypt xcd".
                    extensionList = extensionList + "xcd,";
                    encodeFiles = true;
                }
                else if (nextArg.equals("-x"))
                {
                    //Add "," to extensionlist to avoid doing "indexOf(".v,")
                    System.out.println("WARNING: -x option has been deprecated. Will implement as \"-encrypt class,v,vhd\".");
                    // Adds three extensions in one step, with the same comma framing as -encrypt.
                    extensionList = extensionList + "class,v,vhd,";
                    encodeFiles = true;
                }
                else if (nextArg.equals("-debug"))
                    debug = true;
                else {
                    // displayUsage exits, so parsing stops at the first unknown option.
                    System.err.println("Invalid argument: \"" + nextArg + 
                                       "\" specified.");
                    displayUsage();
                }
            }
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            // Reached when a value-taking option is the last argument. displayUsage then ends the
            // program.
            System.err.println("ERROR: Missing argument parameter.");
            displayUsage();
        }
        
        // These checks run in order and each one exits, so only the first missing required option
        // is reported.
        if (coreDirectory == null)
        {
            System.err.println("You must specify a CORE source directory (-d).");
            displayUsage();
        }
        
        if (repositoryPath == null)
        {    
            System.err.println("You must specify a path to a CORE repository (-p).");
            displayUsage();
        }
            
        if (classRoot == null)
        {
            System.err.println("You must specify the class root for COREs in this package (-r).");
            displayUsage();
        }

        // Besides checking the core directory, validateCoreDirectory fills in containerInfoDir and
        // supplierDir when -c or -s were not given.
        if (!validateCoreDirectory())
        {
            System.err.println("The CORE source directory \"" + 
                coreDirectory + "\"\n" +
                "cannot be read or the container information file location\n" +
                "cannot be guessed. Please make sure the directory can be\n" +
                "read and / or specify the -c <container_file> parameter. ");
            System.exit(1);
        }
            
        // This test looks for "xcd" as a plain substring, without the comma framing used
        // elsewhere. Any hidden extension containing "xcd" therefore sets hideEncryptXCD.
        if (extensionHideList.indexOf("xcd") != -1)
            hideEncryptXCD = true;
        if (debug)
        {
            System.out.println("> encryption ext list: " +
                               extensionList);
            System.out.println("> encryption hidden ext list: " +
                               extensionHideList);
        } 
    }

    /**
     * Validates the core directory.
     */
    private boolean validateCoreDirectory()
    {
        File coreDir = new File(coreDirectory);
        // The core directory must exist and be a directory. Values given through -c or -s are
        // accepted here without any check.
        if (!coreDir.exists() || !coreDir.isDirectory())
            return false;
            
        // Is containerInfoDir already set?
        if (containerInfoDir == null)
        {
            // The location is only guessed when -c was not given. If the guess fails, this method
            // returns false and parseArgs exits with status 1.
            containerInfoDir = findContainerInfoDir(coreDir);
            if (containerInfoDir == null)
                return false;
            System.out.println("Container info directory = " + 
                containerInfoDir);
        }
        
        // Is the supplierDir already set?
        if (supplierDir == null)
        {
            // Like the container directory, the supplier directory is only guessed when -s is
            // absent, and a failed guess stops the program.
            supplierDir = findSupplierDir(coreDir);
            if (supplierDir == null)
                return false;
            System.out.println("Supplier directory = " + supplierDir);
        }
        return true;
    }
    
    /**
     * Finds the container info directory.
     */
    private String findContainerInfoDir(File coreDir)
    {
        // The guess is a "data" directory beside the core directory. For example, a core directory
        // "/w/env/ip/fir" gives "/w/env/ip/data".
        File cid = new File(coreDir.getParentFile(), "data");
        String path = cid.getAbsolutePath();
        if (cid.exists() && cid.canRead())
            return path; 
        // getReferencePath returns its input unchanged when it can't map the path elsewhere. An
        // equal result, ignoring case, therefore means there is no other place to try.
        String referencePath = getReferencePath(path);
        if (!path.equalsIgnoreCase(referencePath))
        {
            File refFile = new File(referencePath);
            if (refFile.exists() && refFile.canRead())
                return referencePath;
        }
        return null;
    }
    
    /**
     * Finds the supplier directory
     */
    private String findSupplierDir(File coreDir)
    {
        // Same guess as findContainerInfoDir, but it uses the "data/suppliers" directory beside
        // the core directory.
        File suppDir = new File(coreDir.getParentFile(), "data/suppliers");
        String path = suppDir.getAbsolutePath();
        if (suppDir.exists() && suppDir.canRead()) 
            return path;
        // Falls back to the same location under XILENV that findContainerInfoDir would use, with
        // the suppliers subpath kept.
        String referencePath = getReferencePath(path);
        if (!path.equalsIgnoreCase(referencePath))
        {
            File refFile = new File(referencePath);
            if (refFile.exists() && refFile.canRead())
                return referencePath;
        }        
        return null;
    }
    
    /**
     * Get a reference path to default location.
     */
    private String getReferencePath(String path) 
    {
        Properties props = System.getProperties();
        CoreNative cn = CoreNative.getCoreNative();
        
        // Finds the first occurrence of "env" anywhere in the path. This includes matches inside
        // longer names, such as "environment".
        int envIndex = path.indexOf(envDir);
        
        if (envIndex < 0)
            return path;
        
        // XILENV is looked up first as a Java system property, then through CoreNative's
        // getEnvVariable. If both lookups fail, the original path is kept.
        String xilEnv = props.getProperty(XILENV);
        if (xilEnv == null)
            xilEnv = cn.getEnvVariable(XILENV);
        if (xilEnv == null)
            return path;
        // Everything after "env" is appended to XILENV. For example, path "/home/u/env/ip/data"
        // with XILENV "/opt/x" gives "/opt/x/ip/data".
        String relativePath = path.substring(envIndex + envDir.length(),
                                                path.length());
        String referencePath = xilEnv + relativePath;
        File test = new File(referencePath);
        // The mapped path is only used if it exists and is readable. Otherwise the caller gets the
        // original path back.
        if (test.exists() && test.canRead())
            return referencePath;
        return path;
    }
    
    /**
     * Prints banner to the system console.
     */
    private void displayProgramInfo()
    {
        System.out.println("Ellarel CORE Packager v.2.0");
        System.out.print("(c) Ellarel, Inc. 1999,2000-2001.");
        System.out.println("  All rights reserved.");
        System.out.print("\n");
    }
    
    /**
     * Prints usage statement to the system console.
     */
    private static void displayUsage()
    {
        // The options are printed, then the program exits with status 1. Every call, including one
        // from -h, ends the program.
        System.out.println("\nUsage: IPPackage -d <core_directory> -p <repository_path> \n"+
                           "                 -r <pkg_root> [-s <supplier_dir> ] \n"+
                           "                 [-c <container_info_directory>] [-h]\n" +
                           "         <core_directory> Is the directory containing XCD files.\n"+
                           "         <repository_path> Is the path to a repository.  If the\n"+
                           "             repository doesn't exist, it is created.\n"+
                           "         <pkg_root> Is the top of the core package. e.g. com.ellarel.ip\n"+
                           "         <supplier_dir> The directory containing CORE supplier files.\n"+
                           "         <container_info_file> File containing information about\n"+
                           "             the container the COREs should be placed in.\n"+
                           "         -h Displays this usage message.\n");
        System.exit(1);
    }

    /**
     * Opens the directory repository at the given path, creating it if needed.
     */
    private static CoreRepository createDirectoryRepository(String repositoryPath) 
        throws CoreRepositoryCreationException, CoreRepositoryInitException
    {
        File reposDir = new File(repositoryPath);
        String reposURL = null;
        
        try 
        {
            // The URL is built once, before the existence check. Opening an existing repository
            // and reopening a newly created one both use the same URL.
            reposURL = reposDir.toURL().toString();
        }
        catch (MalformedURLException mue)
        {
            System.out.println("ERROR: " + mue.toString());
            System.exit(2);
        }
        
        // An existing directory is first opened as a repository. If that fails with
        // CoreRepositoryInitException, the code falls through and creates a new repository at the
        // same path.
        if (reposDir.exists()) 
        {
            try 
            {
                CoreRepository cr = CoreRepository.forURL(reposURL);
                return cr;
            }
            catch (CoreRepositoryInitException crie) 
            {
                // we assume that an invalid directory repository exists
                // at the given path.
            }
        }

        // Exceptions from creating or reopening the repository are not caught here. They propagate
        // to the constructor, which exits with status 2.
        CoreRepository dr = new DirectoryRepository();
        dr.createNew(repositoryPath, null);
        // The repository is reopened by URL, so the caller always receives an instance obtained
        // from CoreRepository.forURL.
        CoreRepository cr = CoreRepository.forURL(reposURL);
        return cr;
    }
    
    /**
     * Returns the core to container mapping from coremap.txt.
     */
    private Properties getCoreMap () throws IOException
    {
        // coremap.txt is a properties file. The key "default" names the fallback container, and
        // the other keys are the core keys that getContainerName builds.
        String coreMapFile = containerInfoDir + 
                             File.separator + 
                             "coremap.txt";
        File mapFile = new File(coreMapFile);
        FileInputStream fis = null;
        Properties coreMap = new Properties();
        // When coremap.txt is missing, the map holds only default=unreleased, so every core goes
        // to that container.
        if (!mapFile.exists())
        {
            coreMap.setProperty("default",DEFAULTCONTAINER);
            System.out.println("The " + "coremap.txt file cannot be found " + "using \"" +
                                DEFAULTCONTAINER + "\" as the default " + "container.");
        } 
        else
        {
            try 
            {
                fis = new FileInputStream(mapFile);
            } 
            catch (FileNotFoundException fe)
            {
                // A file that exists but can't be opened still ends in an IOException, here one
                // without a message.
                throw new IOException();
            }
            coreMap.load(fis);
            fis.close();
        }
        return coreMap;
    }
    
    /**
     * Returns container properties
     */
    private Properties getContainerProperties (String containerName)
        throws IOException
    {
        // The container name and ".xld" are appended directly to containerInfoDir. For example,
        // "/w/data/" and "ip" give "/w/data/ip.xld".
        String containerInfoFile = containerInfoDir + 
                                   containerName + 
                                   ".xld";
        File infoFile = new File(containerInfoFile);
        System.out.println("containerInfoFile = " + containerInfoFile);
        FileInputStream fis = null;
        try
        { 
            fis = new FileInputStream(infoFile);
        } 
        catch (FileNotFoundException fe)
        {
            throw new IOException();
        }
        Properties containerProps = new Properties();
        containerProps.load(fis);
        fis.close();
        return containerProps;
    }
    
    /**
     * Returns searchpath given in container info file.
     */
    private String getContainerSearchPath(String containerName) 
        throws IOException
    {
        Properties containerProps = getContainerProperties(containerName);
        
        // An absent containerSearch key yields an empty string rather than null.
        return containerProps.getProperty("containerSearch", "");
    }
    
    /**
     * Returns the container name for the given corename and version.
     */
    private String getContainerName() throws IOException
    {
        Properties coreMap = getCoreMap();
        
        String defaultName = coreMap.getProperty("default",DEFAULTCONTAINER);
        // An explicit -full_core_name wins. Otherwise, when a version is given, the key is the
        // name plus "_v" plus the version with dots turned to underscores. For example, -n fir -v
        // 5.1 gives "fir_v5_1".
        String coreKey = fullCoreName;
        if(null==coreKey && null!=coreVersion)
            coreKey = coreName+ "_v" + coreVersion.replace('.','_');
        // With no key, or with a key missing from the map, the map's default is used. An absent
        // default falls back to "unreleased".
        String containerName = (null==coreKey) ? defaultName
                                               : coreMap.getProperty(coreKey,defaultName);

        return containerName;
    }
    
    /**
     * Creates the core transfer file.
     */
    private File createTransferFile(String coreDirectory) throws IOException 
    {
        // getContainerName rereads coremap.txt on every call. This method and postProcessXLD each
        // call it, so both resolve the same container as long as the file doesn't change in
        // between.
        String containerName = getContainerName();

        if (debug)
        {
            System.out.println("containerInfoDir <"+containerInfoDir+">");
            System.out.println("supplierDir <"+supplierDir+">");
            System.out.println("coreDirectory <"+coreDirectory+">");
            System.out.println("containerName <"+containerName+">");
        }
        
        // createTempFile reserves a unique name ending in "zip" with no dot. The file is deleted
        // and ".zip" is appended, so ".../xcp123zip" becomes ".../xcp123zip.zip".
        File transFile = File.createTempFile("xcp", "zip");
        transFile.delete();
        transFile = new File(transFile.getAbsolutePath() + ".zip");
        // open mode 1: write
        CoreTransferFile ctf = new CoreTransferFile(transFile.getAbsolutePath(),
                                                    1);
        File supDir = new File(supplierDir);

        // Supplier files go first, then the container directory entry. That entry is added before
        // any entry inside it, such as the .xld and the package tree.
        addCoreSuppliers(ctf, supDir);
        ctf.addDirectory(containerName);
        File cinfoDir = new File(containerInfoDir);
        addContainerInfo(ctf, containerName, cinfoDir);
        addCoreInfo(ctf, containerName, coreDirectory);
        
        // The zip must be closed before the repository reads it in the constructor.
        ctf.close();
        return transFile;
    }

    /**
     * Takes all of our supplier info and writes it to
     * suppliers directory in package. (File)
     */
    private void addCoreSuppliers(CoreTransferFile ctf, File supDir) 
        throws IOException
    {
        // A missing supplier directory is skipped without error. Only plain files are added, under
        // their bare names at the root of the zip. Subdirectories are ignored.
        if (!supDir.exists() || !supDir.isDirectory())
            return;

        File [] cifFiles = supDir.listFiles();
        
        for (int i = 0; i < cifFiles.length; i++)
        {
            if (!cifFiles[i].isDirectory())
            {
                FileInputStream fis = new FileInputStream(cifFiles[i]);
                ctf.addFile(cifFiles[i].getName(), fis);
                fis.close();
            }
        }
    }
    
    /**
     * Takes container info metadata and writes to package. (File)
     */
    private void addContainerInfo(CoreTransferFile ctf, 
                                  String containerName,
                                  File cinfoDir)
        throws IOException
    {    
        File [] cFiles = cinfoDir.listFiles(new ContainerDataFileFilter());
        
        for (int i = 0; i < cFiles.length; i++)
        {
            String fileName = cFiles[i].getName();
            // The container's .xld is matched by name ignoring case, and only the first match is
            // added. The entry keeps the file's own casing under the container directory.
            if (fileName.equalsIgnoreCase(containerName + ".xld"))
            {
                String entryName = containerName + "/" + fileName;
                FileInputStream fis = new FileInputStream(cFiles[i]);
                ctf.addFile(entryName, fis);
                fis.close();
                break; 
            }
        }
    }
    
    /**
     * Takes COREs to be packaged and creates directory structure in
     * transfer file. (File)
     */
    private void addCoreInfo(CoreTransferFile ctf, 
                             String containerName, 
                             String coreDirectory)
        throws IOException
    {
        File coreDir = new File(coreDirectory);
        File [] xcdFiles = coreDir.listFiles(new XCDFileFilter());
        Set packageXCDFiles = new HashSet();
        // The comma framing makes this an exact match, so "xcd" must have been listed through
        // -encrypt, -hide_encrypt or -e.
        boolean encryptXCDs = (extensionList.indexOf(",xcd,")!=-1);

        for (int i = 0; i < xcdFiles.length; i++) {
            File file = xcdFiles[i];
            File encfile = null;
            String absolutePath = file.getAbsolutePath();
        
            // An XCD with no "taxonomy" property is left out of the package. The warning about it
            // only appears in debug mode.
            if (!necessaryXCDFile(file)) {
                if (debug) {
                    System.out.println("WARNING: The file \"" + 
                                   absolutePath +
                                   "\"\nis not a necessary XCD file and can be removed.");
                }
            } 
            else 
            {
                if (debug) {
                    // In debug mode, each kept XCD is loaded and validated against its own
                    // directory. A failed validation prints an error, but packaging continues.
                    IPCoreVerify verify = new IPCoreVerify(false);
                    FileInputStream ip = new FileInputStream(file);
                    verify.load(ip);
                    ip.close();
                    if (!verify.validate(file.getParentFile().getAbsolutePath())) {
                        System.out.println("\nERROR: The packager failed to validate " + 
                            "the XCD file:  \"" + absolutePath);
                    }
                }

                // There are three outcomes. Without encryption, the original XCD is packaged. With
                // encryption and a hidden xcd, the same-named encrypted copy in the temp directory
                // is packaged. With encryption but no hiding, a ".xcd.enc" file is written beside
                // the source, and recursiveCopyNonXCDFiles later copies it because it no longer
                // ends in ".xcd".
                if (encryptXCDs) 
                    encfile = encrypt(file);
                if (encryptXCDs && hideEncryptXCD)
                    packageXCDFiles.add(encfile);
                else if (!encryptXCDs) 
                    packageXCDFiles.add(file);

                // After encryption the source XCD is deleted from the core directory, leaving only
                // encrypted copies behind.
                if (encryptXCDs)
                    removeFile(file);
            }
        }
        
        // Set up directory structure for core content.  Needs to be relative
        // to classRoot given by user.
        char separatorChar = File.separatorChar;
        // The slash-form class root is converted back to platform separators so it can be found in
        // coreDirectory as that string was given.
        String root = classRoot.replace('/',separatorChar);
        // The first occurrence of the separator-converted class root in the core directory path
        // marks where the package path starts. For example "com/ellarel/ip" with a core directory
        // of "/src/com/ellarel/ip/fir" gives the package "com/ellarel/ip/fir".
        int packageStart = coreDirectory.indexOf(root);
        if (packageStart == -1) 
            throw new IOException("Invalid class root specified");
  
        // pkg runs from the class root to the end of coreDirectory, so the package path includes
        // every directory below the root.
        String pkg = coreDirectory.substring(packageStart,coreDirectory.length());
    
        pkg = pkg.replace(File.separatorChar, '/');
 
        //add subdirectories to jar file if necessary.
        String current = containerName;
        // One directory entry is added per path component, parent first. For example, container
        // "unreleased" and pkg "lib/ip/fir" give "unreleased/lib", then "unreleased/lib/ip", then
        // "unreleased/lib/ip/fir".
        StringTokenizer st = new StringTokenizer(pkg, "/");
            
        while (st.hasMoreTokens()) 
        {
            String next = st.nextToken();
            current = current + "/" + next;  
            ctf.addDirectory(current);
        }

        //copy dependencies
        String ctfdir = containerName + "/" + pkg;
        // packageXCDFiles is a HashSet, so the order in which XCDs are added to the zip is not
        // fixed.
        for (Iterator XCDiterator = packageXCDFiles.iterator();  
                XCDiterator.hasNext(); ) {
            File next = (File)XCDiterator.next();
            String dst = ctfdir + "/" + next.getName();
            FileInputStream fis = new FileInputStream(next);
            ctf.addFile(dst, fis);
            fis.close();
        }

        // Everything else in the core directory tree goes under the same package directory. Nested
        // .xcd files are excluded at every depth.
        recursiveCopyNonXCDFiles(ctf, ctfdir, coreDir);
    }
    
    /**
     * Recursively copies non-XCD from the given directory to the
     * transfer file.
     */
    private void recursiveCopyNonXCDFiles(CoreTransferFile ctf, 
                                          String ctfdir, 
                                          File coreDir)
        throws IOException
    {
        File [] fileset = null;
        File [] filesetEncode = null;
        // In encryption mode, each directory listing is split by two complementary filters into
        // plain and to-be-encrypted entries. Without encryption, every non-XCD entry is copied as
        // plain.
        if (encodeFiles)
        {
            if (xzip == null)
            {
                // One XilzipFile is created lazily and reused for every directory in the
                // recursion. If it can't be created, packaging stops with an IOException.
                xzip = getXilzipFile();
            }
            if (xzip == null)
            {
                System.out.println("Can't get XilzipFile object. No encoding of core files will occur.");
                throw new IOException();
            }
            fileset = coreDir.listFiles(new nonEncodeNonXCDFileFilter(extensionList));
            filesetEncode = coreDir.listFiles(new encodeNonXCDFileFilter(extensionList));
        }
        else 
            fileset = coreDir.listFiles(new NonXCDFileFilter());
        
        for (int i=0; i< fileset.length; i++)
        {
            // Subdirectories get a directory entry before their contents are added. The recursion
            // then repeats the same filtering inside them.
            if (fileset[i].isDirectory()) {
                String nextdir = ctfdir + "/" + fileset[i].getName();
                ctf.addDirectory(nextdir);
                recursiveCopyNonXCDFiles(ctf, nextdir, fileset[i]);
            }
            else
            {
                String ctffile = ctfdir + "/" + fileset[i].getName();
                FileInputStream fis = new FileInputStream(fileset[i]);
                ctf.addFile(ctffile, fis);
                fis.close();
            }

        }
        if (encodeFiles)
        {
            for (int i=0; i< filesetEncode.length; i++)
            {
                // A directory whose name ends in a listed extension also lands in this set. It is
                // recursed into here rather than encrypted.
                if (filesetEncode[i].isDirectory()) {
                    String nextdir = ctfdir + "/" + filesetEncode[i].getName();
                    ctf.addDirectory(nextdir);
                    recursiveCopyNonXCDFiles(ctf, nextdir, filesetEncode[i]);
                }
                else
                {
                    // For example, "a.v" becomes "a.v.enc" beside the source, while a hidden
                    // "a.vhd" becomes "a.vhd" in the temp directory. Either way, the encrypted
                    // file's name becomes the zip entry name.
                    File encFile = encrypt(filesetEncode[i]);

                    String ctffile = ctfdir + "/" + encFile.getName();
                    FileInputStream fis = new FileInputStream(encFile);
                    ctf.addFile(ctffile, fis);
                    fis.close();

                    //remove the temporary (previously encoded) file
                    removeFile(encFile);
                }
            }
        }
    }
    
    /**
     * Removes the given file.  Used in cleanup for temporary files.
     */
    private void removeFile(File file)
        throws IOException
    {
        String destFilePath = file.toString();
        boolean didDelete = false;

        if (debug) System.out.println("> Removing file: " + destFilePath);
        try
        {
            // Failure is only reported on the console. Neither a SecurityException nor a false
            // result from delete stops packaging.
            didDelete = file.delete();
        }
        catch (SecurityException sex) 
        {
            System.out.println("ERROR: Failure to delete temporary encrypted file: " +
                    destFilePath);
            System.out.println(sex.toString());
        }
        if (didDelete == false) 
        {
            System.out.println("ERROR: Failure to delete temporary encrypted file: " +
                        destFilePath);
        }
    }
    
    /**
     * Create encrypted file.
     */
    private File encrypt(File file) 
        throws IOException
    {
        String fileName = file.getName();

        // A name without a dot always gets the ".enc" suffix. Otherwise the lowercased final
        // extension is checked against the hide list with comma framing.
        int extIndex = fileName.lastIndexOf(".");
        boolean sameName;
        String extension;
        if (extIndex==-1)
            sameName=false;
        else 
        {
            extension = fileName.substring(extIndex+1,
                                    fileName.length()).toLowerCase();
            sameName = (extensionHideList.indexOf("," + extension + ",")!=-1);
        }
        
        String destFilePath;
        String srcFilePath = file.getAbsolutePath();
        if (sameName)
        {
            // The temp file is created only to learn the system temp directory, and is deleted
            // right away. The encrypted copy keeps the original name there, so "a.vhd" becomes
            // "<tmp>/a.vhd".
            File tempFile = File.createTempFile("xcp", "zip");
            String parent = tempFile.getParent();
            
            destFilePath = parent + File.separatorChar + fileName; 
            tempFile.delete();
        }
        else 
        {
            // A non-hidden file is written next to its source with ".enc" appended, inside the
            // user's core directory.
            destFilePath = srcFilePath + encSuffix;
        }

        if (debug)
            System.out.println("encoding file: "+srcFilePath);

        if (xzip == null)
            xzip = getXilzipFile();
        try
        {
            // Every Exception or Throwable from encryption is printed, then rethrown as an
            // IOException without a message, which ends the packaging run.
            xzip.encryptFile(srcFilePath, destFilePath);
        }
        catch (Exception eex)
        {
            System.out.println("Failure to encrypt file <" +
                               srcFilePath + ">.  Exception: " +
                               eex.toString()); 
            throw new IOException(); 
        }
        catch (Throwable thr) 
        {
            System.out.println("Failure to encrypt file <" +
                               srcFilePath + ">.  Throwable: " +
                               thr.toString()); 
            throw new IOException(); 
        }
        
        return new File(destFilePath);
    }
    
    /**
     * Renames the container's .xld file in the repository to container.xld,
     * or generates a container.xld if none exists.
     */
    private void postProcessXLD(String reposDirectory) 
        throws IOException
    {        
        String containerName = getContainerName();
        // A container already named "container", in any case, is left as is. For any other name,
        // the repository's <name>/<name>.xld becomes container.xld.
        if (!containerName.equalsIgnoreCase("container"))
        {   
            File reposDir = new File(reposDirectory);
            File xldDir = new File(reposDir, containerName);
            File xldfrom = new File(xldDir, containerName + ".xld");
            File xld = new File(xldDir, "container.xld");
            // If no <name>.xld reached the repository, a minimal container.xld is generated. An
            // existing container.xld is never overwritten.
            if (!xldfrom.exists())
            {
                System.out.println(containerName + ".xld file not found");
                if (!xld.exists())
                {   
                    System.out.println("Generating container.xld");
                    generateXLD(xld,containerName);
                }
                else
                {
                    System.out.println("Previous container.xld being used.");
                }
            }
            else 
            {
                xldfrom.renameTo(xld);
            }
        } 
    }
    
    /**
     * Generate a default container.xld file.
     */
    private void generateXLD(File xldFile, String containerName)
        throws IOException
    {
        OutputStream stream = new FileOutputStream(xldFile);
        PrintWriter writer = new PrintWriter(stream);
        // The output is in properties format. The first line is a comment, and the creation date
        // uses Date.toString in the default time zone.
        writer.println("# container.xld generated by the packager");
        writer.println("containerName=" + containerName);
        writer.println("creationDate=" + new Date().toString());
        writer.close();
        stream.close();
    }
    
    /** Verifies whether an XCD is necessary from the metadata.
     *  @param xcdFile The XCD file to verify.
     *  @return Whether XCD should be packaged.
     */
    private boolean necessaryXCDFile(File xcdFile)
        throws IOException 
    {
        Properties xcdProps = new Properties();
        FileInputStream fis = new FileInputStream(xcdFile);
       
        // The XCD is read as a properties file. Only the presence of "taxonomy" matters, so an
        // empty value still counts as necessary.
        xcdProps.load(fis);
        fis.close();
       
        if ((xcdProps.getProperty("taxonomy") == null))
            return false;

        return true;
    }
    
    /**
     * file name filter for .xcd files.
     */
    private class XCDFileFilter implements FileFilter
    {
        public boolean accept(File filepath)
        {
            // The match ignores case, so ".XCD" files are picked up as well.
            String fname = (filepath.getName()).toLowerCase();
            if (fname.endsWith(".xcd"))
                return true;
            else
                return false;
        }
    }
    
    /**
     * file name filter for non .xcd files.
     */
    private class NonXCDFileFilter implements FileFilter
    {
        public boolean accept(File filepath)
        {
            String fname = (filepath.getName()).toLowerCase();
            // Directories pass this filter too, so the recursive copy can descend into them.
            return (!(fname.endsWith(".xcd")));
        }
    }
    
    /**
     * file name filter for non xcd files that are NOT an encoding file type.
     */
    private class nonEncodeNonXCDFileFilter implements FileFilter
    {
        private String extList = "";  
        nonEncodeNonXCDFileFilter(String ext)
        {
            extList = ext;
        }
        public boolean accept(File filepath)
        {
            String fname = (filepath.getName()).toLowerCase();

            if (fname.endsWith(".xcd")) return false;

            // This accepts exactly the non-XCD entries that the encoding filter rejects. Together
            // the two filters split every listing with no overlap.
            return (! (new encodeNonXCDFileFilter(extList).accept(filepath)) );
        }
    }

    /**
     * file name filter for non xcd files that are an encoding file type.
     */
    private class encodeNonXCDFileFilter implements FileFilter
    {
        private String extList = "";

        encodeNonXCDFileFilter(String ext)
        {
            extList = ext;
        }
        public boolean accept(File filepath)
        {
            String fname = (filepath.getName()).toLowerCase();
            int extIndex = fname.lastIndexOf(".");
            if (extIndex == -1) return false;

            String extension = fname.substring(extIndex + 1,
                                               fname.length());
            // Files already ending in ".enc", such as encrypted XCDs written earlier, are never
            // encrypted a second time.
            if (extension.equals("enc")) return false;
            
            if (extension.equals("xcd")) return false;

            File parentFile = filepath.getParentFile();
            // Every ancestor in the file's path is checked, up to the root of that path. A
            // relative core directory only has its relative ancestors checked.
            while (null!=parentFile)
            {
                String name = parentFile.getName().toLowerCase();

                for (int i=0;i<simDirList.length;i++) 
                {
                    if (name.endsWith(simDirList[i])) 
                        return false;
                }
                parentFile = parentFile.getParentFile();
            }
            // For example, list ",v,vhd," and file "top.V" produce the lookup ",v,", which is
            // found.
            return (extList.indexOf("," + extension + ",") != -1);
        }
    }
    
    /**
     * file name filter for container info metadata files.
     */
    private class ContainerDataFileFilter implements FileFilter
    {
        public boolean accept(File filepath)
        {
            String fname = (filepath.getName()).toLowerCase();
            if (fname.endsWith(".xld"))
                return true;
            else
                return false;
        }
    }
    
    /**
     * Get XiLZip object with which to encode files.
     */
    private XilzipFile getXilzipFile()
    {
        // The cached instance is shared with encrypt and recursiveCopyNonXCDFiles. Creation is
        // only attempted while the field is still null.
        if (xzip != null)
        {
            return xzip;
        }
        try
        {
            xzip = new XilzipFile();
        }
        catch (Exception eex)
        {
            System.out.println("Couldn't create new XilzipFile object: " +
                               eex.toString()); 
            // Returning null leaves the decision to the caller. recursiveCopyNonXCDFiles turns a
            // null into an IOException.
            return null; 
        }
        return xzip;
    }

    public static void main (String [] args)
    {
        // All the work happens inside the constructor, and the object itself is then discarded.
        new IPPackage(args); 
    }
}

/*
 * Builds and extends a directory repository under a project directory. initRepository creates
 * AddCoreRepository with CoreRepository.xrt and a single container, mycores. The container holds
 * container.xld, mycores.mnf, a CoreSuppliers folder with user_cif.properties and Supplier.mnf,
 * and an empty cores folder. addCore then derives a version from the .mpd path and creates
 * cores/<name>_v<version>. It writes a .xcd description there and appends that file's path to
 * mycores.mnf. initRepository must run first, because addCore creates only the core directory
 * itself and fails when its cores parent is missing.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.util.files.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/** manage a single directory-based repository in the project directory or project.
 * A project directory repository allows new cores
 * to be added to a project.
 */
public class ProjectDirRepositoryManager {
    /** name of repository under project directory */
    public static final String REPOSITORY_NAME = "AddCoreRepository";
    
    /** file with type of repo itself */
    private static final String XRT_FILE_NAME = "CoreRepository.xrt"; 
    /** container within repo for added core(s) */
    private static final String CONTAINER_NAME = "mycores"; 
    /** directory holding cores */
    private static final String CONTAINER_CORES_DIR = "cores"; 
    /** description file of the container */
    private static final String XLD_FILE_NAME = "container.xld";
    /** directory holding supplier information */
    private static final String CORE_SUPPLIERS_DIR = "CoreSuppliers";
    /** list of supplier CIF files */
    private static final String CORE_SUPPLIERS_MANIFEST = "Supplier.mnf";
    /** user company refernce used in coreservers's DirectoryDataRepositories */
    private static final String USER_COMPANY_REFERENCE_NAME = "user";
    /** user company name used Customize */
    public static final String USER_COMPANY_NAME = "My Core";
    /** Customize supplier details for any user supplied cores */
    private static final String USER_SUPPLIER_FILE_NAME = "user_cif.properties";
    
    /**
     * Path prefix for every file this class creates; checked once in the constructor to name an
     * existing directory.
     */
    private String _projectDirectory;
    
    /**
     * The assert only fires with assertions enabled; otherwise a null path reaches new File(null),
     * which throws NullPointerException.
     */
    public ProjectDirRepositoryManager( String projectDirectory) {
        assert projectDirectory != null : "ProjectDirRepositoryManager: " 
            + "projectDirectory has been set to null";
        _projectDirectory = projectDirectory;

        // test _projectDirectory
        File projDir = new File(_projectDirectory);
        if (projDir.exists() && projDir.isDirectory()) {
            return;
        }
        else {
            throw new SWinconsistency("Invalid project directory, "
                + "must exist and be directory");
        }
    }
    
    /** create a new repository if necessary
     */
    public void initRepository() throws IOException {
        String projRepositoryPath = _projectDirectory 
            + File.separator + REPOSITORY_NAME;
        File projRepository = new File(projRepositoryPath);
        // An existing directory is accepted as is; its contents are not checked or repaired.
        if (projRepository.exists() && projRepository.isDirectory()) {
            return; // repo already exists
        }
        else if (projRepository.exists() && ! projRepository.isDirectory()) {
            throw new SWinconsistency("Cannot create the project dir "
                + "repository " + projRepositoryPath
                + " because a file of the same "
                + "name exists");
        }
        else {
            // create repository directory 
            createRepositoryDir("" );
            
            // write .xrt file
            FileWriter xrtFW = new FileWriter(projRepositoryPath
                + File.separator + XRT_FILE_NAME);
            IndentingPrintWriter xrt = new IndentingPrintWriter(xrtFW);
            xrt.print("# Directory Repository type " 
                + "identification file\n");
            xrt.close();
            
            // Runs only on first creation, so container files are never rewritten over an existing
            // repository.
            createContainer(projRepositoryPath);
        }
     }
 
    /** add a core to the existing repository
     * structure and contents
     */
    public String addCore( String coreName,
                           String mpdFilePath,
                           String[] supportedFamilies, 
                           String coreConnectType) throws IOException {
        // The .mpd file is never opened; only its path string is used, for the version and the
        // mpdfilepath entry.
        assert supportedFamilies != null : 
            "Supported families list is null";
        String versionString = getVersionNumberFromCorePath(mpdFilePath);
        String xcdVersionString = toInternalVersionNumber(versionString);

        // The directory name keeps the underscore form, for example MyCore_v1_00_a, while the
        // returned and recorded version uses the internal form 1.00a.
        String coreDirName = createCoreDirName(coreName, versionString);
        
        File coreDir = new File(coreDirName);
        // mkdir does not create parents and fails if the directory exists, so adding the same core
        // and version twice, or calling before initRepository, throws SWinconsistency.
        if ( !coreDir.mkdir()) {
            throw new SWinconsistency("Could not create " + coreDirName);
        }

        createXcdFile(coreDirName, coreName, 
                      versionString, xcdVersionString, 
                      mpdFilePath, supportedFamilies, coreConnectType);
        
        addXcdFileToManifest(coreName, versionString);
        return xcdVersionString;
    }

    /** the core version number can be determined from the core path name 
     * 
     * @param mpdFilePath
     * @return [0-9]_[0-9]+[a-z]*_*[a-z]*_*[a-z]* pattern e.g. 1_00_a
     */
    private static String getVersionNumberFromCorePath(String mpdFilePath) {
        // The version is the text after the last "_v" in the directory two levels above the .mpd
        // file; "1_0" is used when the path has fewer than three components or that directory has
        // no "_v".
        String versionString = "1_0"; // default to 1_0 if unknown
        // Splits on both "/" and "\", so Windows and Unix paths give the same components; a
        // leading "/" adds an empty first component that is still counted.
        String[] mpdFilePathComponents = mpdFilePath.split("[\\\\/]");
        if (mpdFilePathComponents.length > 2) {
            // extract versionString from directory name
            String mpdCoreDirectory =
                mpdFilePathComponents[mpdFilePathComponents.length - 3];
            // For "testCoreDir1/MyCore_v1_00_a/data/MyCore_v2_1_0.mpd" the chosen component is
            // MyCore_v1_00_a, which splits into ["MyCore", "1_00_a"], giving "1_00_a".
            String[] mpdCoreNameComponents = mpdCoreDirectory.split("_v");
            if (mpdCoreNameComponents.length > 1) {
                versionString = 
                    mpdCoreNameComponents[mpdCoreNameComponents.length-1];
            }
        }
        return versionString;
    }

    /**
     * 
     * @param version [0-9]_[0-9]+[a-z]*_*[a-z]*_*[a-z]* pattern e.g. 1_00_a
     * @return [0-9]\.[0-9]+[a-z]* format version used internally e.g. 1.00a
     */
    private static String toInternalVersionNumber(String version) {
        // The first piece is kept, a dot follows, and the remaining pieces are joined without
        // separators: "1_00_a" becomes "1.00a" and "34_00_a_b_c" becomes "34.00abc"; a string with
        // no underscore is returned unchanged.
        String[] xcdVersionStringArray = version.split("_");
        StringBuffer xcdVersionString = null;
        if (xcdVersionStringArray.length > 1) {
            xcdVersionString = new StringBuffer(xcdVersionStringArray[0])
                .append(".");
            for (int i=1; i<xcdVersionStringArray.length; i++) { 
                xcdVersionString.append(xcdVersionStringArray[i]);
            }
        }
        else {
            xcdVersionString = new StringBuffer(version);
        }
        return xcdVersionString.toString();
    }
    

    /** create a directory in a repository.
     * @param subDir path and name of directory to be created inside the 
     * repository being created (e.g. mycores/CoreSuppliers)
     */
    private void createRepositoryDir(String subDir) {
        // subDir is relative to AddCoreRepository; with "" this names the repository root itself,
        // since File drops the trailing separator.
        String canonicalPath = _projectDirectory + File.separator
            + REPOSITORY_NAME + File.separator + subDir;
        File f = new File(canonicalPath);
        if (!f.exists()) {
            // An existing directory is accepted silently; any other mkdir failure, such as a
            // missing parent, throws SWinconsistency.
            if ( !f.mkdir() ) {
                throw new SWinconsistency("Could not create " + canonicalPath);
            }
        }
    }
    
    /**  within a root directory create a container
     * @param projRepositoryPath absolute path like
     * /project/myproject/AddCoreRepository
     */
    private void createContainer(String projRepositoryPath) 
    throws IOException {
        String containerPath = projRepositoryPath + File.separator
            + CONTAINER_NAME;
        
        // Parents are created before children because createRepositoryDir makes one level at a
        // time.
        createRepositoryDir(CONTAINER_NAME );

        // create supporting files
        createRepositoryDir(CONTAINER_NAME + File.separator 
                            + CORE_SUPPLIERS_DIR);
        createRepositoryDir(CONTAINER_NAME + File.separator 
                            + CONTAINER_CORES_DIR);
       
        // write the container XLD file
        FileWriter containerXldFW = new FileWriter(containerPath 
            + File.separator + XLD_FILE_NAME);
        IndentingPrintWriter containerXld = new IndentingPrintWriter(
            containerXldFW);
        containerXld.print("containerName=" + CONTAINER_NAME + "\n");
        // The date comes from Date.toString(), so it follows the JVM's default time zone.
        containerXld.print("creationDate=" + new Date().toString() + "\n");
        containerXld.close();
        
        // write the container .mnf file
        FileWriter manifestFW = new FileWriter(containerPath + File.separator
            + CONTAINER_NAME + ".mnf");
        // Starts with only a comment line; addXcdFileToManifest later appends one .xcd path per
        // added core.
        IndentingPrintWriter manifest = new IndentingPrintWriter(manifestFW);
        manifest.print("# " + CONTAINER_NAME + ".mnf" + "\n");
        manifest.close();

        // write the CIF file for the container
        FileWriter supplierFW = new FileWriter(containerPath + File.separator
            + CORE_SUPPLIERS_DIR + File.separator 
            + USER_SUPPLIER_FILE_NAME);
        IndentingPrintWriter supplierCif = new IndentingPrintWriter(supplierFW);
        supplierCif.print("companyName=" + USER_COMPANY_NAME + "\n");
        supplierCif.print("referenceKey=" + USER_COMPANY_REFERENCE_NAME +"\n");
        supplierCif.close();
        
        // write the manifest for the containers  CIFs
        FileWriter supplierMnfFW = new FileWriter(containerPath + File.separator
            + CORE_SUPPLIERS_DIR + File.separator 
            + CORE_SUPPLIERS_MANIFEST);
        IndentingPrintWriter supplierMnf = new IndentingPrintWriter(
            supplierMnfFW);
        // Drops the last 11 characters, the length of ".properties", so "user_cif.properties" is
        // listed as "user_cif".
        supplierMnf.print(USER_SUPPLIER_FILE_NAME.substring(0, 
            USER_SUPPLIER_FILE_NAME.length() - 11) + "\n");
        supplierMnf.close();
    }
    
    private String createCoreDirName(String coreName, String versionString) {
        // For core MyCore and version 1_00_a this gives
        // <project>/AddCoreRepository/mycores/cores/MyCore_v1_00_a.
        String rv = _projectDirectory + File.separator
            + REPOSITORY_NAME
            + File.separator + CONTAINER_NAME
            + File.separator + CONTAINER_CORES_DIR
            + File.separator + coreName + "_v" + versionString;
        return rv;
    }

    private void createXcdFile(String coreDirName, String coreName, 
                               String versionString, String xcdVersionString, 
                               String mpdFilePath,
                               String[] supportedFamilies, 
                               String coreConnectType) throws IOException {
        
        // Taken once, so coredescription and corecreationdate carry the same timestamp.
        String now = new Date().toString();
        String xcdName = coreDirName + File.separator 
            + coreName + "_v" + versionString + ".xcd";

        FileWriter xcdFW = new FileWriter(xcdName);
        // format mpdFilePath correctly for both windows and unix
        // change slashes in Windows path to forward slashes for compatibility
        // with both Windows and Unix
        mpdFilePath = mpdFilePath.replaceAll("\\\\", "/");
        IndentingPrintWriter xcd = new IndentingPrintWriter(xcdFW);
        xcd.print("# DirectoryRepositoryData updated core description\n");
        xcd.print("companyreference=" + USER_COMPANY_REFERENCE_NAME + "\n");
        xcd.print("module=" + coreName + "\n");
        xcd.print("mpdfilepath=" + mpdFilePath + "\n");
        xcd.print("corelogo=" + "myCore" + "\n");
        xcd.print("taxonomy=/My_Cores" + "\n");
        xcd.print("version=" + xcdVersionString + "\n");
        // Families are joined with single spaces; {"Virtex_all", "Virtex2_all"} gives "Virtex_all
        // Virtex2_all", and an empty array writes an empty chipfamily value.
        StringBuffer chipfamily = new StringBuffer();
        for (int i=0; i<supportedFamilies.length; i++) { 
            chipfamily.append(supportedFamilies[i]);
            if (i+1 < supportedFamilies.length) {
                chipfamily.append(" "); // multiple families are spaced
            }
        }
        xcd.print("chipfamily=" + chipfamily + "\n");
        // The coreConnectType line is written only when a type is given.
        if (coreConnectType != null) {
            xcd.print("coreConnectType=" + coreConnectType + "\n");
        }
        xcd.print("moduletype=LogiCORE" + "\n");
        xcd.print("coredescription=" + coreName 
            + " added on " + now + "\n");
        xcd.print("corecreationdate=" + now + "\n");
        xcd.print("spec=" + "\n");
        xcd.print("customizer=" + "Sim" + "\n");
        xcd.print("elaborator=" + "Sim" + "\n");
        xcd.print("internalmodulename=" 
            + coreName + "_v" + versionString + "\n");
        xcd.print("disablefootprint=" + "true" + "\n");
        xcd.close();
    }
    
    private void addXcdFileToManifest(String coreName, String versionString) 
        throws IOException {
        String containerPath = 
            _projectDirectory + File.separator 
            + REPOSITORY_NAME + File.separator + CONTAINER_NAME;
        // Opened in append mode, so each added core adds one line after the header written by
        // createContainer.
        FileWriter manifestFW = new FileWriter(containerPath + File.separator
            + CONTAINER_NAME + ".mnf", true);
        IndentingPrintWriter manifest = new IndentingPrintWriter(manifestFW);
        // Dots, if any, become underscores so the entry uses the same _v<version> form as the core
        // directory name.
        String versionStringWithUnderscores = 
            versionString.replaceAll("\\.","_");
        String coreNameAndVersion = coreName + "_v" 
            + versionStringWithUnderscores;
        // The entry is relative to the container and always uses "/", for example
        // cores/MyCore_v1_00_a/MyCore_v1_00_a.xcd.
        manifest.print(
            CONTAINER_CORES_DIR + "/" + coreNameAndVersion + "/" 
            + coreNameAndVersion + ".xcd" + "\n");
        manifest.close();
    }

// ---------- UnitTest class --------------------------------
    
    public static class UnitTest extends TestCase {
        public UnitTest(String name) {
            super(name);
        }
        
        public static void main(String[] args) {
            // Runs the tests in JUnit's Swing runner, so a display is needed.
            TestRunner.run(UnitTest.class);
        }
        
        public static Test suite() {
            TestSuite suite = new TestSuite();
            suite.setName("ProjectDirRepositoryManager");
            
            // add the UnitTests class defined above
            suite.addTest(new TestSuite(UnitTest.class));
            
            return suite;
        }
        
        public void setUp() {
        }
        
        public void tearDown() {
        }
        
        /**
         * Writes into the working directory and deletes any previous run first. Each mpd path
         * names its core directory with a version, so the two MyCore calls get the directories
         * MyCore_v1_00_a and MyCore_v1_00_b.
         */
        public void test_create_project_repository() 
        throws IOException {
            String[] families = {"Virtex_all", "Virtex2_all"};
            String coreConnectType = "opb";
            File projDir =
                new File("test_create_project_repository");
            // The old tree is removed first, because initRepository would otherwise keep an
            // existing repository and addCore would fail on core directories already there.
            FileUtils.recursiveDelete(projDir);
            projDir.mkdir();
            ProjectDirRepositoryManager pdrm = 
                new ProjectDirRepositoryManager("test_create_project_repository");
            pdrm.initRepository();
            // None of these .mpd paths has to exist; only their directory names are read.
            pdrm.addCore( "MyCore", "testCoreDir1/MyCore_v1_00_a/data/MyCore_v2_1_0.mpd", families, coreConnectType);
            pdrm.addCore( "MyCore", "testCoreDir2/MyCore_v1_00_b/data/MyCore_v2_1_0.mpd", families, coreConnectType);
            pdrm.addCore( "NiceCore", "testCoreDir3/NiceCore_v1_00_a/data/NiceCore_v2_1_0.mpd", families, coreConnectType);
        }
        
        public void test_getVersionNumberFromCorePath_1() {
            String version = getVersionNumberFromCorePath(
                "/my_core/path/is/core_v1_00_a/data/core_v2_1_0.mpd");
            Assert.assertTrue(version + " does not equal 1_00_a", 
                version.equals("1_00_a"));
        }
        
        public void test_getVersionNumberFromCorePath_2() {
            String version = getVersionNumberFromCorePath(
                "d:\\my_core\\path\\is\\core_v1_00_a\\data\\core_v2_1_0.mpd");
            Assert.assertTrue(version + " does not equal 1_00_a", 
                version.equals("1_00_a"));
        }
        
        public void test_getVersionNumberFromCorePath_3() {
            String version = getVersionNumberFromCorePath(
                "/my_core/path/is/core_1_00_a");
            Assert.assertTrue(version + " does not equal 1_0", 
                version.equals("1_0"));
        }
        
        public void test_getVersionNumberFromCorePath_4() {
            String version = getVersionNumberFromCorePath(
                "d:\\my_core\\path\\is\\core_1_00_a");
            Assert.assertTrue(version + " does not equal 1_0", 
                version.equals("1_0"));
        }
        
        public void test_getVersionNumberFromCorePath_5() {
            // Exactly three components, so index 0, core_v1_00_a, supplies the version.
            String version = getVersionNumberFromCorePath("core_v1_00_a/data/core_v2_1_0.mpd");
            Assert.assertTrue(version + " does not equal 1_00_a", 
                version.equals("1_00_a"));
        }
        
        public void test_toInternalVersionNumber_1() {
            String version = toInternalVersionNumber("1_00_a");
            Assert.assertTrue(version + " does not equal 1.00a", version.equals("1.00a"));
        }
        
        public void test_toInternalVersionNumber_2() {
            String version = toInternalVersionNumber("1_0");
            Assert.assertTrue(version + " does not equal 1.0", version.equals("1.0"));
        }
     
        public void test_toInternalVersionNumber_3() {
            String version = toInternalVersionNumber("34_00_a_b_c");
            Assert.assertTrue(version + " does not equal 34.00abc", version.equals("34.00abc"));
        }
    }
}

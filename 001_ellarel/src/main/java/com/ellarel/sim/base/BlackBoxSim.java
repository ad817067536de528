/*
 * Builds a black-box primitive sim whose contents come from an external handler class rather than
 * from child sims. The setters record type, name, file lists, libraries, options and handler data,
 * and most pass each string through paramSubstitute. implement names the sim, loads the handler by
 * class name, writes a bbs_lock file holding the project directory, clears any leftover
 * _generatecore_ directory, generates associated files and runs the handler. If _generatecore_
 * exists afterwards, each file in it goes to NetlisterAPI, and then the directory and the lock
 * file are removed.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.exception.SynthesisException;
import com.ellarel.sim.netlisters.NetlisterAPI;

import java.io.File;
import java.io.FileWriter;

public class BlackBoxSim extends ParametricSim implements BlackBoxSimSpec {
  /**
   * Prefix for message ids; suffixes such as "DataHandle" are appended directly to it.
   */
  public static final String mikp = "message.sim.base.BlackBoxSim";

  /**
   * True when the BBS_DEBUG system property is set to any value; it is read once at class load and
   * keeps _generatecore_ after netlisting.
   */
  private static boolean debug = System.getProperty ("BBS_DEBUG") != null;

  /**
   * Shared by all instances; when non-null, implement uses it as the component name instead of
   * generating one.
   */
  private static String alternativeCompName = null;

  private String BlackBoxType;
  private String BlackBoxName;
  private String[] BlackBoxPrimaryFiles;
  private String[] BlackBoxPrimaryFileLocators;
  private String[] BlackBoxOtherFiles;
  private String[] BlackBoxOtherFileLocators;
  private String[] BlackBoxLogicalLibraries;
  private String[] BlackBoxGeneratorOptions;
  private String BlackBoxVhdlPrimaryContextClause = null;
  private String[] BlackBoxAssociatedFilesGenerator = null;
  private String BlackBoxHandlerClassName = null;
  private Class  BlackBoxDataHandle = null;
  private String BlackBoxDataDirectory = null;
  private String BlackBoxCompName = null;
  /**
   * Shared by all instances: each constructor call and each generateName(Sim) call raises it, and
   * its current value becomes the suffix of generated names.
   */
  private static int count = 0;

  private static String generateCoreDir ="_generatecore_";

  public BlackBoxSim () {
    // Because the counter is shared, the suffix this sim later gets in implement is the count at
    // that time, not its own creation order.
    count++;
  }

  public static void setAlternativeCompName (String comp) {
    alternativeCompName = comp;
  }

  public void setBlackBoxType       (String type) {
    BlackBoxType          = paramSubstitute (type);
  }
  public void setBlackBoxName       (String name) {
    BlackBoxName          = name;
  }
  private static String generateName (Sim sim, String primName) {
        // For a project CompName of "proj", primName "fifo" and count 3, the result is
        // "proj_fifo_3".
        return sim.getEncoreProperty("Encore.Project.CompName")+"_"+primName+"_"+count;
  }
  private void setBlackBoxCompName () {
    if (alternativeCompName == null) {
        BlackBoxCompName = generateName (this, BlackBoxName);
    } else {
        BlackBoxCompName = alternativeCompName;
    }
  }
  /**
   * Package-private so FilesetHandler can replace the generated name with the plain block name.
   */
  void   setBlackBoxCompName (String name) {
    BlackBoxCompName      = name;
  }
  String getBlackBoxCompName () {
    return BlackBoxCompName;
  }
  public void setBlackBoxPrimaryFiles       (String[] fileNames) {
    // Each array setter builds a fresh array of substituted strings; an empty array gives an empty
    // array, and a null array throws NullPointerException at its length.
    BlackBoxPrimaryFiles = new String[fileNames.length];
    for (int i = 0; i < fileNames.length; i++) {
      BlackBoxPrimaryFiles[i] = paramSubstitute (fileNames[i]);
    }
  }
  public void setBlackBoxPrimaryFileLocators (String[] qclassNames) {
    BlackBoxPrimaryFileLocators = new String[qclassNames.length];
    for (int i = 0; i < qclassNames.length; i++) {
      BlackBoxPrimaryFileLocators[i] = paramSubstitute (qclassNames[i]);
    }
  }
  public void setBlackBoxOtherFileLocators (String[] qclassNames) {
    BlackBoxOtherFileLocators = new String[qclassNames.length];
    for (int i = 0; i < qclassNames.length; i++) {
      BlackBoxOtherFileLocators[i] = paramSubstitute (qclassNames[i]);
    }
  }
  public void setBlackBoxOtherFiles         (String[] fileNames) {
    BlackBoxOtherFiles = new String[fileNames.length];
    for (int i = 0; i < fileNames.length; i++) {
      BlackBoxOtherFiles[i] = paramSubstitute (fileNames[i]);
    }
  }
  public void setBlackBoxLogicalLibraries   (String[] libNames) {
    BlackBoxLogicalLibraries = new String[libNames.length];
    for (int i = 0; i < libNames.length; i++) {
      BlackBoxLogicalLibraries[i] = paramSubstitute (libNames[i]);
    }
  }
  public void setBlackBoxGeneratorOptions   (String[] options) {
    BlackBoxGeneratorOptions = new String[options.length];
    for (int i = 0; i < options.length; i++) {
      BlackBoxGeneratorOptions[i] = paramSubstitute (options[i]);
    }
  }
  public void setBlackBoxVhdlPrimaryContextClause (String dataStr) {
    BlackBoxVhdlPrimaryContextClause = paramSubstitute (dataStr);
  }
  public void setBlackBoxAssociatedFilesGenerator (String[] dataStr) {
    BlackBoxAssociatedFilesGenerator = new String[dataStr.length];
    for (int i = 0; i < dataStr.length; i++) {
      BlackBoxAssociatedFilesGenerator[i] = paramSubstitute (dataStr[i]);
    }
  }
  public void setBlackBoxHandlerClassName   (String handlerClassName) {
    BlackBoxHandlerClassName = paramSubstitute (handlerClassName);
  }
  public void setBlackBoxDataDirectory (String dir) {
    BlackBoxDataDirectory = dir;
  }
  public void setBlackBoxDataHandle         (Object dataHandle) {
    // Accepts a qualified class name, loaded with Class.forName, or a Class object; an unknown
    // name is reported and then aborts with a RuntimeException that has no message.
    if (dataHandle instanceof String) {
      try {
        BlackBoxDataHandle = Class.forName ((String) dataHandle);
      } catch (ClassNotFoundException e) {
        MessageManager.
            displayMessage (mikp+"DataHandle",
                            1,
                            "Class not found for DataHandle <{0}>",
                           dataHandle);
        throw new RuntimeException ();
      }
    } else {
      // A null argument clears the handle; any other non-String that is not a Class fails here
      // with ClassCastException.
      BlackBoxDataHandle = (Class) dataHandle;
    }
  }

  public String getBlackBoxType () {
    return BlackBoxType;
  }
  public String getBlackBoxName () {
    return BlackBoxName;
  }
  public String[] getBlackBoxPrimaryFiles () {
    return BlackBoxPrimaryFiles;
  }
  public String[] getBlackBoxPrimaryFileLocators() {
    return BlackBoxPrimaryFileLocators;
  }
  public String[] getBlackBoxOtherFiles () {
    return BlackBoxOtherFiles;
  }
  public String[] getBlackBoxLogicalLibraries () {
    return BlackBoxLogicalLibraries;
  }
  public String[] getBlackBoxGeneratorOptions () {
    return BlackBoxGeneratorOptions;
  }
  public String getBlackBoxVhdlPrimaryContextClause () {
    return BlackBoxVhdlPrimaryContextClause;
  }
  public Class getBlackBoxDataHandle () {
     // Falls back to the parent sim's class when no handle was set, and to null when there is no
     // parent.
     if (BlackBoxDataHandle != null) return BlackBoxDataHandle;
     else if(getParentSim() != null) return getParentSim().getClass();
     else return null;
  }
  public String getBlackBoxDataDirectory () {
    return BlackBoxDataDirectory;
  }

  public static void resetCount() { count = 0; }

  public void implement (String family) {
    // The component name is set before the handler is loaded, so the handler can read it or
    // replace it, as FilesetHandler does.
    setPrimitive (true);
    getPlaceInfo().hasValidRloc (false);
    setBlackBoxCompName          ();
    setName                      (getBlackBoxCompName ());

    if (BlackBoxHandlerClassName == null){
      // Default handler name is derived from the type, e.g. type "Fileset" loads
      // com.ellarel.sim.base.FilesetHandler.
      BlackBoxHandlerClassName = "com.ellarel.sim.base."+BlackBoxType+"Handler";
    }
    Object bbh = null;
    try {
      // Needs an accessible no-argument constructor; any failure, not only a missing class, is
      // reported as class not found and rethrown.
      bbh = Class.forName (BlackBoxHandlerClassName).newInstance ();
    } catch (Exception e) {
      MessageManager.
          displayMessage (mikp+"BlackBoxHandle",
                          1,
                          "Class not found for BlackBoxHandle <{0}>",
                         BlackBoxHandlerClassName);
      throw new RuntimeException ();
    }

    String projDir;
    try {
    // A failing lookup counts as an absent property; an absent or empty path falls back to ".".
    projDir = (String)getEncoreProperty("Encore.Project.Path");
    } catch(Exception e) {
        projDir = null;
    }
    if (projDir == null || projDir.equals("")) {
            projDir = ".";
    }

    // the lock file records the project directory while the core is generated
    File bbs_lock = new File("bbs_lock");
    try {
      // Created or overwritten in the working directory; if writing fails, implement returns
      // before the handler runs.
      FileWriter bbs_out = new FileWriter(bbs_lock);
      bbs_out.write(projDir +"\n");
      bbs_out.close();
    } catch (Exception e){
      MessageManager.
          displayMessage (mikp+"GENERATECORE",
                          1,
                          "IO error when generating core", null);
      System.out.println (e.getMessage());
      return;
    }

    File generatecore = new File(generateCoreDir);
    // A leftover directory is cleared first, so the existence check further down reflects what
    // this call produced.
    if (generatecore.exists()) {
      if(!generatecore.isDirectory()) {
        MessageManager.
            displayMessage (mikp+"GENERATECORE",
                            1,
                            "IO error when generating core", null);
        return;
      }
      try {
        String[] fileList = generatecore.list();
        // Only direct entries are deleted, one level deep, before the directory itself.
        for(int i=0; i<fileList.length; i++){
          File f = new File(generatecore, fileList[i]);
          f.delete();
        }
        generatecore.delete();
      } catch (Exception e) {
       MessageManager.
          displayMessage (mikp+"GENERATECORE",
                          1,
                          "IO error when generating core", null);
        System.out.println (e.getMessage());
        return;
     }
    }

    // Runs before the handler, with the generator list (null when never set) and the data handle
    // with its fallback.
    generateAssociatedFiles (family);

    // A handler returning false aborts with a SynthesisException and skips the netlisting and lock
    // removal below.
    if (!((BlackBoxHandlerSpec) bbh).implement (this, family)) {
      throw new SynthesisException ();
    }
    if (generatecore.exists() && generatecore.isDirectory() ) {
      // A netlisting failure is only reported; cleanup still runs and implement finishes normally.
      if(!generateCore(generatecore)) {
       MessageManager.
          displayMessage (mikp+"RUNGENERATECORE",
                          1,
                          "GenerateCore through NetlisterAPI failed!", null);
      }
      if (!debug) {
          cleanGenerateCore(generatecore);
      }
    }
    if(bbs_lock.exists()) {
        bbs_lock.delete();
    }
  }

  private void generateAssociatedFiles (String family) {
    generateAssociatedFiles (family,
                             BlackBoxAssociatedFilesGenerator,
                             getBlackBoxDataHandle());
  }

  /**
   * Any exception here is reported with the netlisting failure message.
   */
  private void cleanGenerateCore (File dir) {
    try {
       String[] fileList = dir.list();
       for(int i=0; i<fileList.length; i++){
          File f = new File(dir, fileList[i]);
          f.delete();
       }
       dir.delete();
    } catch (Exception e) {
       MessageManager.
          displayMessage (mikp+"RUNGENERATECORE",
                          1,
                          "GenerateCore through NetlisterAPI failed!", null);
        System.out.println (e.getMessage());
    }
  }

  public void implement(String family, int rowOffset, int colOffset, String locstr) {
    // placement offsets and location are ignored
    implement(family);
  }

  /**
   * Loads NetlisterAPI through the parent sim's class loader and runs a fresh instance on each
   * file, passing "-APIFile=" plus its absolute path. It returns false at the first failing file
   * or on any exception, such as a missing parent sim; the file order follows File.list, which is
   * unspecified.
   */
  private boolean generateCore(File generatecore) {
    try {
    System.out.println("run generateCore");
      String[] fileList = generatecore.list();
      for(int i=0; i<fileList.length; i++){
        File f = new File(generatecore, fileList[i]);
        ClassLoader cl = getParentSim().getClass().getClassLoader();
        Class nl = cl.loadClass("com.ellarel.sim.netlisters.NetlisterAPI");
        if(!((NetlisterAPI)nl.newInstance()).
                   netlist(  "-APIFile="+f.getAbsoluteFile()
                                        ,cl))
        {
            return false;
        }
      }
    } catch (Exception e){
        System.out.println(e.getMessage());
        return false;
    }
    return true;
  }

  public String checkParams (){
    return null;
  }
  public void addAllParams () {
  }

  /**
   * Built on the first call and reused: the inherited properties plus ulprimitive and
   * blackboxprimitive as "true" and ulibname as the name at that moment, so later renames do not
   * show here.
   */
  private CoreProperties staticCoreProperties =  null;
  public CoreProperties getCoreProperties() {
    if (staticCoreProperties == null) {
        staticCoreProperties = new CoreProperties(super.getCoreProperties());
        staticCoreProperties.addProperty(  CoreProperties.PROP_ULPRIMITIVE
            , true
        );
        staticCoreProperties.addProperty(  CoreProperties.PROP_BLACKBOXPRIMITIVE
            , true
        );
        staticCoreProperties.addProperty(CoreProperties.PROP_ULIBNAME, getName());
    }
    return staticCoreProperties;
 }
 /**
  * Raises the shared counter and keeps the last two components of the class name. For
  * com.ellarel.sim.base.FooSim with count 4, the backward scan passes the dot before FooSim, stops
  * at the one before base, and yields base_FooSim, so the result is CompName_base_FooSim_5. A name
  * with one dot or none is kept whole, with dots turned to underscores.
  */
 public static String generateName (Sim sim) {
   count++;
   String name = sim.getClass().getName();
   int ndx = -1;
   int cnt = 0;
   // keep only the last two components of the qualified class name
   for (int i = name.length()-1; i >= 0; i--) {
      if('.' == name.charAt(i)) cnt++;
      if(cnt > 1) {
          ndx = i+1;
          break;
      }
   }
   if(ndx > -1) name = name.substring(ndx);
   name = name.replace( '.', '_');
   return generateName (sim, name);
 }
}

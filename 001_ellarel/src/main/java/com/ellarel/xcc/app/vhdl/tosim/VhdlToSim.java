/*
 * Translates a list of VHDL files into generated Java sources and then compiles them with javac.
 * execute drives the run: readin parses each file into design_unit nodes, collects them, and in
 * make mode skips files whose derived .java and .class files are still current. analyze then runs
 * Pass1 and Pass2 over every collected unit, and generateSims runs SimGenerator over the units
 * read with primary set. The files returned by the control data's closeFiles are handed to
 * compile. Each pass adds its diagnostics to severityCounts, and those counts can stop
 * compilation; terminate runs the final pass last and then drops all references.
 */
package com.ellarel.xcc.app.vhdl.tosim;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.coreutil.util.system.RunExec;
import com.ellarel.xcc.app.vhdl.nodeobjects.DesignUnit;
import com.ellarel.xcc.app.vhdl.nodeutils.DesignUnitsCollectorVisitor;
import com.ellarel.xcc.app.vhdl.tosim.visitors.SimGenerator;
import com.ellarel.xcc.parser.vhdl.ParseException;
import com.ellarel.xcc.parser.vhdl.Parser;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_file;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.visitor.ParentingVisitor;
import com.ellarel.xcc.rt.misc.Severity;
import com.ellarel.xcc.rt.misc.SeverityUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

public class VhdlToSim {
  /**
   * Shared by every pass and by the make checks; it supplies the diagnostic generator, the Java
   * and class directories, the package name and the verbose and make flags.
   */
  private VhdlToSimCtrlData ctrlData;
  /**
   * One counter per severity level, indexed up to Severity.NumSeverityTypes. Each pass adds to it
   * through augment, and compile reads it to decide whether to skip javac.
   */
  private int [] severityCounts;

  /**
   * Every design_unit parsed in this run, from all files. Each node's appData is a DesignUnit that
   * records its source file name, which readin uses to detect a file read twice.
   */
  private Vector designUnitsV= new Vector(2);
  /**
   * Only the units from files read with primary set; generateSims visits these and nothing else.
   */
  private Vector translationDesignUnitsV= new Vector(2);

  /**
   * One instance is reused for every parsed design_file, and it runs before the units are
   * collected.
   */
  private ParentingVisitor parentingVisitor=new ParentingVisitor();
    // The key for getting the class root directory from the options
  private static final String ClassRootKey="ClassRoot";
    // The key for getting the Javaccompiler options from options
  private static final String JavaCompilerOptionsKey="JavaCompilerOptions";
    // The key for getting the disabling severity for java compilation
  private static final String JavaCompilerSeverityKey=
    "JavaCompilerDisableSeverity";
  
    // The vector containing the names of the vhdl files on the command line
  private Vector vhdlFileListV;
    // The vector of JAVA files to compile
  private Vector javaFilesToCompileV=new Vector(2);
    // The vector of VHDL files that have been "processed"
  private Vector processedFilesV= new Vector(2);




  /**
   * Only execute creates instances. The severity counters start at zero.
   */
  private VhdlToSim(VhdlToSimCtrlData ctrlData) {
    severityCounts= new int [Severity.NumSeverityTypes];
    this.ctrlData= ctrlData;
  }

  /**
   * Runs PassFinal before the fields are cleared, so it must be called once, after analysis. The
   * object cannot be used afterwards. execute calls it even after an exception, so the final pass
   * sees whatever units were collected.
   */
  public void terminate() {
    executePassFinal();
    ctrlData= null;
    severityCounts= null;
    parentingVisitor=null;
    translationDesignUnitsV= null;
    designUnitsV= null;
  }

  /**
   * Pass1 must finish over all units before Pass2 starts.
   */
  private void analyze() {
    executePass1();
    executePass2();
  }

  /**
   * With no units, the early return skips augment and terminate, so the severity counts stay
   * unchanged.
   */
  private void executePass1() {
    Pass1 pass1= new Pass1(ctrlData);
    for(int i= 0; i < designUnitsV.size(); i++)
      pass1.execute((design_unit)(designUnitsV.elementAt(i)));
    if(designUnitsV.isEmpty())return;
    pass1.augment(severityCounts);
    pass1.terminate();
  }

  /**
   * Same shape as Pass1: every unit is visited first, and the pass is augmented and terminated
   * only when at least one unit exists.
   */
  private void executePass2() {
    Pass2 pass2= new Pass2(ctrlData);
    for(int i= 0; i < designUnitsV.size(); i++)
      pass2.execute((design_unit)(designUnitsV.elementAt(i)));
    if(designUnitsV.isEmpty())return;
    pass2.augment(severityCounts);
    pass2.terminate();
  }

  /**
   * Invoked only from terminate; like the other passes it leaves the counts alone when there are
   * no units.
   */
  private void executePassFinal() {
    PassFinal passFinal= new PassFinal(ctrlData);
    for(int i= 0; i < designUnitsV.size(); i++)
      passFinal.execute((design_unit)designUnitsV.elementAt(i));
    if(designUnitsV.isEmpty())return;
    passFinal.augment(severityCounts);
    passFinal.terminate();
  }

  /**
   * Returns true only when the file was actually parsed. It returns false when the name was
   * already handled in this run, when the make check finds it current, or when an existing unit
   * already carries the same file name.
   */
  private boolean readin(String vhdlFname, Vector classPathEntries,
                         boolean primary, PrintWriter diagnosticWriter)
    throws FileNotFoundException, IOException, ParseException {
    diagnosticWriter.println("Reading file: "+vhdlFname+"...");
    if(processedFilesV.contains(vhdlFname)){
      diagnosticWriter.println("\t"+vhdlFname+" has already been processed");
      return false;
    }
    else{
      // The name is recorded before needsCompiled runs. needsCompiled can call readin again for
      // internal dependencies, and this stops a file from being re-entered through a dependency
      // cycle.
      processedFilesV.addElement(vhdlFname);
      // This may parse dependency files first, through internalDependenciesNeedCompiled, so their
      // units can land in designUnitsV before this file's units.
      if(needsCompiled(vhdlFname, classPathEntries, diagnosticWriter)){
        diagnosticWriter.println("\t"+vhdlFname+" needs compiled.");
      }
      else{
        diagnosticWriter.println("\t"+vhdlFname+" does not need compiled.");
        return false;
      }
    }
    // Compares the name against the file name stored in each unit's DesignUnit app-data.
    for(int i= 0; i < designUnitsV.size(); i++) {
      boolean fileNamesEqual=vhdlFname.equals(((DesignUnit)
        ((design_unit)designUnitsV.elementAt(i)).appData).fileName());
      if(fileNamesEqual) {
        String warningMessage= "Ignoring repeated file: " + vhdlFname;
        ctrlData.diagnosticGenerator().info(this, warningMessage);
        return false;
      }
    }
    ctrlData.diagnosticGenerator().info(this, "Processing: "+vhdlFname);
    FileInputStream fis= new FileInputStream(vhdlFname);
    Parser parser= new Parser(fis);
    // A syntax error throws ParseException, which propagates to execute.
    design_file designFile= parser.design_file();
    // Parent links are set up before the units are collected, so every collected node already has
    // them.
    designFile.accept(parentingVisitor);
    try {
      fis.close();
    }
    catch(IOException e) {
        // A failed close is reported as an internal inconsistency, not as an IOException.
        throw new SWinconsistency(e.getMessage());
    }
    // Marks where this file's units begin, so addVhdlFileNames tags only the new ones.
    int frIndex= designUnitsV.size();
    DesignUnitsCollectorVisitor.execute(designFile, designUnitsV);
    addVhdlFileNames(designUnitsV, frIndex, vhdlFname);
    // Primary reads also feed the generator's list, so those nodes are both analyzed and
    // translated.
    if(primary)
      DesignUnitsCollectorVisitor.execute(designFile,
                                          translationDesignUnitsV);
    return true;
  }

  /**
   * Returns true without running javac in several cases: the list is empty, the disabling severity
   * is negative, any count at or above that severity is nonzero, or the class root is missing or
   * blank. Example: with a threshold of 2 and severityCounts[3] equal to 1, the loop stops at
   * index 3 and the method returns true.
   */
  private boolean compile(Vector javaFilesV, Options options,
                          PrintWriter diagnosticWriter, PrintStream dstream) {
    if(javaFilesV.isEmpty()) {
      return true;
    }
    // The option must be present and hold an integer; otherwise trim or parseInt throws.
    String javaCompilerSeverityValue=options.getProperty(JavaCompilerSeverityKey);
    javaCompilerSeverityValue=javaCompilerSeverityValue.trim();
    int javaCompilerSeverity=Integer.parseInt(javaCompilerSeverityValue);
    if(javaCompilerSeverity<0){
        return true;
    }
    boolean skipCompile=false;
    for(int i=javaCompilerSeverity;i<severityCounts.length;i++){
        if(0!=severityCounts[i]){
            skipCompile=true;
            break;
        }
    }
    if(skipCompile){
        return true;
    }
    String classRoot=options.getProperty(ClassRootKey);
    if(null==classRoot){
        return true;
    }
    classRoot=classRoot.trim();
    if(0==classRoot.length()){
        return true;
    }
    Vector javacArgsV= new Vector(2);
    boolean runJavacExternally=false;
    // When the JDK_HOME system property is set, javac is run as a separate process from that
    // directory, and its path becomes the first argument. Otherwise the compiler is loaded
    // in-process.
    String jdk_home=System.getProperty("JDK_HOME");
    if(jdk_home!=null){
        javacArgsV.addElement(jdk_home.trim()+File.separatorChar+"javac");
        runJavacExternally=true;
    }
    if(ctrlData.verboseDiagnosticsOn()) javacArgsV.addElement("-verbose");
    // The current class path is passed on, except on runtimes whose version string starts with
    // "1.1".
    if(!System.getProperty("java.version").startsWith("1.1")) {
      javacArgsV.addElement("-classpath");
      javacArgsV.addElement(System.getProperty("java.class.path"));
    }
    javacArgsV.addElement("-d");
    javacArgsV.addElement(classRoot);
    // Extra compiler options from JavaCompilerOptions are appended after the file names. That
    // option must also be present, because it is trimmed without a null check.
    for(int i= 0; i < javaFilesV.size(); i++)
      javacArgsV.addElement(javaFilesV.elementAt(i));
    String javacOptions=options.getProperty(JavaCompilerOptionsKey);
    javacOptions=javacOptions.trim();
    if(0!=javacOptions.length()){
        StringTokenizer st=new StringTokenizer(javacOptions);
        while(st.hasMoreTokens()){
            javacArgsV.addElement(st.nextToken());
        }
    }
    if(ctrlData.verboseDiagnosticsOn()) {
      diagnosticWriter.println(constructJavacCommand(javacArgsV));
    }
        // The reflective call and RunExec both take a String array.
        String [] javacArgs= new String [javacArgsV.size()];
        javacArgsV.copyInto(javacArgs);
        diagnosticWriter.println("Compiling generated JAVA ...");
        boolean retval= false;
        if(runJavacExternally) {
          diagnosticWriter.println("Lauching javac externally from "+
              javacArgsV.get(0));
          try{
            RunExec exec= new RunExec(javacArgs, true);
            // Only exit code 0 counts as success. The captured stdout and stderr lines are copied
            // to the diagnostic writer afterwards, whatever the exit code.
            int execReturnVal= exec.execute();
            if(execReturnVal==0) retval= true;
            if(!exec.getStdOut().isEmpty()){
              Vector out= exec.getStdOut();
              for(int i=0; i < out.size(); i++)
                diagnosticWriter.println(out.get(i));
            }
            if(!exec.getStdErr().isEmpty()){
              Vector err= exec.getStdErr();
              for(int i=0; i < err.size(); i++)
                diagnosticWriter.println(err.get(i));
            }
          }
          catch(Exception e) {
            diagnosticWriter.println("Error: " + e.getMessage());
            // Any failure while running the process is treated as a failed compile; the stack
            // trace goes to standard error.
            e.printStackTrace();
            retval= false;
          }
        }
        else{
          diagnosticWriter.println("Invoking javac internally.");
          try {
            // Builds the compiler by reflection with the dstream output stream and the program
            // name "javac", then calls compile(String[]). That call returns a Boolean, which
            // becomes the result.
            Object compiler= ClassUtils.construct("sun.tools.javac.Main", 
                new String[] {"java.io.OutputStream", 
                              "java.lang.String"
                },
                new Object[] {dstream, "javac"},
                this.getClass().getClassLoader()
            );
            Object retobj= ClassUtils.execute("sun.tools.javac.Main", compiler,
                    "compile",
                    new String[] {"[Ljava.lang.String;"},
                    new Object[] { javacArgs},
                    this.getClass().getClassLoader()
                );
            retval= ((Boolean)retobj).booleanValue();
          }
          catch(Exception e) {
            // If the reflective call throws, retval stays false, so this path reports a failed
            // compilation.
            diagnosticWriter.println("Compilation Exception: " + 
                                             e.getMessage());
          }
        }
        if(retval)
          diagnosticWriter.println("Compilation succeeded");
        else
          diagnosticWriter.println("Compilation failed");
        return retval;
  }

  /**
   * Unlike the passes, augment and terminate run even when the list is empty.
   */
  private void generateSims() {
    SimGenerator simGenerator= new SimGenerator(ctrlData);
    for(int i= 0; i < translationDesignUnitsV.size(); i++)
      simGenerator.visit((design_unit)translationDesignUnitsV.elementAt(i));
    simGenerator.augment(severityCounts);
    simGenerator.terminate();
  }

  /**
   * Return codes: 1 means no input files, 2 means a severity of Error or higher was already
   * recorded while setting up the control data, 3 means compilation failed, and 0 means success. An
   * exception from reading, analysis or generation is rethrown, but only after the files are
   * closed and both objects are terminated. In that case compilation is skipped.
   */
  public static int execute(String[] vhdlFnames, Options options,
                             PrintWriter diagnosticWriter, PrintStream dstream) throws Exception {
    // Rejects an empty argument array before any control data is created.
    if(vhdlFnames.length < 1) {
      diagnosticWriter.println("At least one VHDL file required");
      return 1;
    }
    VhdlToSimCtrlData vhdlToSimCtrlData=
          new VhdlToSimCtrlData(diagnosticWriter, options);
    // The control data constructor may already have reported Error-level problems; in that case
    // nothing is read.
    if(SeverityUtils.severityEncountered(vhdlToSimCtrlData,
                                         Severity.Error)) {
      vhdlToSimCtrlData.terminate();
      return 2;
    }
    VhdlToSim xlator= new VhdlToSim(vhdlToSimCtrlData);
    Exception exception= null;
    // Computed once and reused for every make check in this run.
    Vector classPathEntries = getClassPathEntries();
    // Must come before readin, because needsCompiled uses this list to tell internal imports from
    // external ones.
    xlator.initFileList(vhdlFnames);
    try {
      for(int i= 0; i < vhdlFnames.length; i++) {
        boolean fileRead= xlator.readin(vhdlFnames[i], classPathEntries,
                                        true, diagnosticWriter);
        if(fileRead) {
          // The path keeps any directory part of the VHDL name. Example: "src/top.vhd" with Java
          // dir "gen" becomes "gen" + separator + "src/top.java".
          xlator.javaFilesToCompileV.addElement(xlator.ctrlData.getJavaDir()
                    + File.separatorChar +
                    convertToExt(vhdlFnames[i], ".java"));
        }
      }
      // This list is only reported and fed by dependency reads; compile uses the file list
      // returned by closeFiles instead.
      diagnosticWriter.println(
                    "Java files to be compiled:\n\t"+
                              xlator.javaFilesToCompileV.toString());
      xlator.analyze();
      xlator.generateSims();
    }
    catch(Exception e) {
      exception= e;
    }
    // Files are closed even after an exception.
    Vector filesV= vhdlToSimCtrlData.closeFiles();
    boolean compileSucceeded= true;
    if(null == exception) {
      compileSucceeded= xlator.compile(filesV, options, diagnosticWriter, dstream);
    }
    // Cleanup and the final pass run before any saved exception is rethrown.
    xlator.terminate();
    vhdlToSimCtrlData.terminate();
    if(null != exception)
      throw exception;
    if(compileSucceeded)
      return 0;
    else
      return 3;
  }


  /**
   * Tags each unit from frIndex onward with its source file. A node that already has app-data
   * throws, which keeps the rule that each node is tagged exactly once.
   */
  static void addVhdlFileNames(Vector designUnitsV, int frIndex,
                               String vhdlFname) {
    for(int i= frIndex; i < designUnitsV.size(); i++) {
      design_unit designUnitNode= (design_unit)designUnitsV.elementAt(i);
      if(null != designUnitNode.appData)
        throw new SWinconsistency("Design unit node already constains app-data");
      designUnitNode.appData= new DesignUnit(designUnitNode, vhdlFname);
    }
  }

    /**
     * Returns true when the VHDL file must be translated again. The checks are, in order: make
     * mode is off; the class file is missing or not newer than its .java file; the .java file is
     * missing or not newer than the VHDL file; an external com.ellarel.ip import has no class on
     * the classpath that is at least as old as this class file; or an internal dependency was
     * re-read or is queued for compilation.
     */
    private boolean needsCompiled(String vhdlFileName,
                                  Vector classPathEntries,
                                  PrintWriter diagnosticWriter)
        throws FileNotFoundException, IOException, ParseException{

        // rebuild if makeFunctionality is off //
        if( !ctrlData.makeFunctionalityOn()){
            return true;
        }

        // get file names //
        String classFileName = convertToExt(vhdlFileName, ".class");
        // convertToExt keeps any directory part of the VHDL name, so that part carries into both
        // derived paths.
        String javaFileName = convertToExt(vhdlFileName, ".java");
        String classRoot = ctrlData.getClassRoot();
        String javaDir = ctrlData.getJavaDir();
        String javaPackageName = ctrlData.getJavaPackageName().replace('.', File.separatorChar);
        // Generated classes are expected under the class root, in a subdirectory that mirrors the
        // package. Example: package "a.b", root "out" and file "top.vhd" give out/a/b/top.class.
        String myExportArea = new String(classRoot + File.separatorChar + javaPackageName);
        File vhdlFile = new File(vhdlFileName);
        File javaFile = new File(javaDir+File.separatorChar+javaFileName);
        File classFile = new File(myExportArea+File.separatorChar+classFileName);

        // rebuild if class file is missing or out of date //
        if(!isValidDerivedFile(classFile, javaFile, diagnosticWriter)){
            return true;
        }

        // rebuild if java file is missing or out of date //
        if(!isValidDerivedFile(javaFile, vhdlFile, diagnosticWriter)){
            return true;
        }

        // get list of imports from java file //
        Vector importantImports = getImportantImports(javaFile);
        Vector internalDepNames = new Vector(2);
        Vector internalDepPaths = new Vector(2);

        // check external dependencies //
        for(int i=0;i<importantImports.size();i++){
            String fullImportStatement = (String)importantImports.elementAt(i);
            String importFile = extractFileName(fullImportStatement);
            // separate external dependencies from internal ones //
            if(vhdlFileListV.contains(importFile)){
                internalDepNames.addElement(importFile);
                internalDepPaths.addElement(fullImportStatement);
            }
            else{
                // search every entry in class path for dependency //
                boolean needsCompiled = true;
                // The search stops at the first class-path entry holding a class file no newer
                // than this file's class. If no entry qualifies, the file is rebuilt.
                for(int indx=0; indx<classPathEntries.size()&&needsCompiled;indx++){
                    if(ctrlData.verboseDiagnosticsOn()&&indx==0){
                        diagnosticWriter.println("\t>>> Searching on classpath for dependency file: "+fullImportStatement+"...");
                    }
                    File importClassFile = classFilePath(fullImportStatement, (String)classPathEntries.elementAt(indx));
                    if(isValidDependencyFile(importClassFile, classFile, diagnosticWriter)){
                        needsCompiled = false;
                    }
                }
                if(needsCompiled){
                    return true;
                }
            }
        }

        // check internal dependencies //
        if(internalDependenciesNeedCompiled(internalDepNames, classPathEntries, diagnosticWriter)){
            return true;
        }
        // Each internal import's class must also exist under the class root and be no newer than
        // this class file.
        for(int i=0; i<internalDepPaths.size(); i++){
            String internalImport = (String) internalDepPaths.elementAt(i);
            if(!isValidDependencyFile(classFilePath(internalImport, classRoot), classFile, diagnosticWriter)){
                return true;
            }
        }

        // every condition for not rebuilding has been met //
        return false;
    }

    /**
     * Splits java.class.path on the path separator and adds a trailing file separator to each
     * entry. An empty entry between two separators stands for the current directory, so user.dir
     * is used. The segment after the last separator is added as well.
     */
    private static Vector getClassPathEntries(){
        // Example with ':' as the separator: "a:b" yields "a/" and "b/". A trailing "a:" yields
        // "a/" and then user.dir, because the final empty segment has start equal to end. An empty
        // class path yields only user.dir.
        String classPath = System.getProperty("java.class.path");
        Vector entries= new Vector(2);
        int start = 0;
        int end = classPath.indexOf(File.pathSeparatorChar);
        // Using <= lets the segment after the last separator, even an empty one, be processed
        // once.
        while(start<=classPath.length()){
            if(end<0)end=classPath.length();
            String cpEntry;
            if(start==end)cpEntry=System.getProperty("user.dir");
            else cpEntry=classPath.substring(start,end);
            if(cpEntry.charAt(cpEntry.length()-1)==File.separatorChar){
                entries.addElement(cpEntry);
            }
            else{
                entries.addElement(cpEntry+File.separatorChar);
            }
            start=end+1;
            end=classPath.indexOf(File.pathSeparatorChar, start);
        }
        return entries;
    }

    /**
     * The dependency file name is the bare name plus ".vhd", resolved against the current
     * directory. The first dependency that was parsed now, or whose .java file is already queued,
     * returns true. In that case the rest are not examined.
     */
    private boolean internalDependenciesNeedCompiled(Vector internalDepNames,
                                                     Vector classPathEntries,
                                                     PrintWriter diagnosticWriter)
        throws FileNotFoundException, IOException, ParseException{
        for(int i=0; i<internalDepNames.size(); i++){
            String importedVhdlFileName = convertToExt((String) internalDepNames.elementAt(i), ".vhd");
            // A successful read also queues the dependency's .java file for the compile list.
            if(readin(importedVhdlFileName, classPathEntries, true, diagnosticWriter)){
                javaFilesToCompileV.addElement(ctrlData.getJavaDir()+File.separatorChar+convertToExt(importedVhdlFileName, ".java"));
                return true;
            }
            else if(javaFilesToCompileV.contains(ctrlData.getJavaDir()+File.separatorChar+convertToExt(importedVhdlFileName, ".java"))){
                return true;
            }
        }
        return false;
    }

    private File classFilePath(String fName, String path){
        // turns a dotted import token (ending in ';') into a .class path under the given root
        return new File(path + File.separatorChar
                        + fName.replace('.', File.separatorChar).substring(0, fName.length()-1)
                        + ".class");
    }

    /**
     * Example: "a.b.C;" gives "C". The last character is assumed to be ';' and is dropped.
     */
    private String extractFileName(String importStatement){
        int fileNameStart = importStatement.lastIndexOf('.')+1;
        return importStatement.substring(fileNameStart, importStatement.length()-1);
    }

    /**
     * Equal timestamps count as current. A missing dependency is never valid.
     */
    private boolean isValidDependencyFile(File dependencyFile,
                                          File dependentFile,
                                          PrintWriter diagnosticWriter){
        if(!dependencyFile.exists()){
            if(ctrlData.verboseDiagnosticsOn()){
                diagnosticWriter.println("\t"+dependencyFile.toString()
                                         +" does not exist");
            }
            return false;
        }
        boolean valid = dependencyFile.lastModified() <= dependentFile.lastModified();
        if(ctrlData.verboseDiagnosticsOn()){
            if(valid){
                diagnosticWriter.println("\t"+dependencyFile.toString()
                                         +" exists and is current");
            }
            else{
                diagnosticWriter.println("\t"+dependencyFile.toString()
                                         +" has been modified more"
                                         +" recently than "
                                         +dependentFile.toString());
            }
        }
        return valid;
    }

    /**
     * The derived file must be strictly newer, so equal timestamps count as out of date. If the
     * source does not exist, File.lastModified returns 0, so any existing derived file passes.
     */
    private boolean isValidDerivedFile(File derivedFile,
                                          File sourceFile,
                                          PrintWriter diagnosticWriter){
        if(!derivedFile.exists()){
            if(ctrlData.verboseDiagnosticsOn()){
                diagnosticWriter.println("\t"+derivedFile.toString()
                                         +" does not exist");
            }
            return false;
        }
        boolean valid = derivedFile.lastModified() > sourceFile.lastModified();
        if(ctrlData.verboseDiagnosticsOn()){
            if(valid){
                diagnosticWriter.println("\t"+derivedFile.toString()
                                         +" exists and is current");
            }
            else{
                diagnosticWriter.println("\t"+sourceFile.toString()
                                         +" has been"
                                         +" modified more"
                                         +" recently than "
                                         +derivedFile.toString());
            }
        }
        return valid;
    }

    /**
     * Reads the file only up to the first '{', so only the package and import section is scanned.
     * Returns the tokens that start with "com.ellarel.ip". These are whitespace-separated tokens
     * and still carry their trailing ';'.
     */
    private Vector getImportantImports(File javaFile)
        throws FileNotFoundException, IOException{
        FileReader javaFileReader = new FileReader(javaFile);

        int chunkSize = 1000;
        int currentFileOffset = 0;
        StringBuffer importStatements = new StringBuffer();
        char[] readBuffer = new char[chunkSize];
        boolean loopDone = false;
        while(!loopDone){
            // Characters are appended until the first '{', which ends both loops.
            javaFileReader.read(readBuffer, currentFileOffset, chunkSize);
            for(int i=0; i<chunkSize; i++){
                importStatements.append(readBuffer[i]);
                if(readBuffer[i]=='{'){
                    loopDone=true;
                    break;
                }
            }
        }
        javaFileReader.close();
        StringTokenizer tokenizedImportStatements =
            new StringTokenizer(importStatements.toString());
        Vector importantImports = new Vector(2);
        while(tokenizedImportStatements.hasMoreTokens()){
            String currentToken = tokenizedImportStatements.nextToken();
            // After "package", the next token, the package name, is skipped, so the file's own
            // package is never reported even when it has the prefix.
            if(startsPackageDeclaration(currentToken)){
                tokenizedImportStatements.nextToken();
                currentToken = tokenizedImportStatements.nextToken();
            }
            if(isImportantImport(currentToken)){
                importantImports.addElement(currentToken);
            }
        }
        
        return importantImports;
    }

    private boolean startsPackageDeclaration(String token){
        return token.startsWith("package");
    }

    /**
     * Keywords such as "import" never match, so only the dotted names are kept.
     */
    private boolean isImportantImport(String token){
        return token.startsWith("com.ellarel.ip");
    }
  
    /**
     * Cuts at the last '.': "alu.vhd" becomes "alu", and a name with no dot is kept as is.
     */
    private Vector removeExtensions(String[] fNames) {
      Vector trimmed = new Vector(2);
      for(int i = 0; i < fNames.length; i++) {
        int lastFstop = fNames[i].lastIndexOf('.');
        if(lastFstop >= 0) {
          trimmed.addElement(fNames[i].substring(0,lastFstop));
        }
        else {
          trimmed.addElement(fNames[i]);
        }
      }
      return trimmed;
    }

    /**
     * The list that ends up stored is the extension-free one from removeExtensions; needsCompiled
     * matches import names against it.
     */
    private void initFileList(String[] fNames) {
      int numFiles = fNames.length;
      vhdlFileListV = new Vector(numFiles);
      for(int i=0; i<numFiles; i++) {
        vhdlFileListV.addElement(fNames[i]);
      }
      vhdlFileListV = removeExtensions(fNames);
    }
    
    /**
     * Replaces everything from the last '.' onward: ("top.vhd", ".java") gives "top.java". With no
     * dot, ("alu", ".vhd") gives "alu.vhd".
     */
    private static String convertToExt(String fName, String ext) {
      int startExt = fName.lastIndexOf('.');
      if(startExt >= 0) {
        StringBuffer temp=new StringBuffer(fName);
        temp.replace(startExt, fName.length(), ext);
        return temp.toString();
      }
      else {
        return fName + ext;
      }
    }
    
    /**
     * Used only for verbose output. Each argument that starts with '-' begins a new ">>> " line,
     * so an option prints on the same line as the values that follow it, such as "-d out".
     */
    private String constructJavacCommand(Vector javacArgsV) {
      String command = new String(">>> Compilation command:\n>>> javac");
      for(int i=0;i<javacArgsV.size();i++) {
        if(javacArgsV.elementAt(i).toString().startsWith("-")) {
          command = command+"\n>>> ";
        }
        command=command+" "+javacArgsV.elementAt(i).toString();
      }
      return command;
    }
}

/*
 * Holds the settings and shared state of one VHDL-to-Java translation run, built from an Options
 * object. The constructor reads every option into fields, then checks the target package name,
 * output directory and base HDL package class, reporting problems through one DiagnosticGenerator.
 * During translation, callers use the mapping tables to resolve VHDL library, package and
 * component names to loaded classes, get per-class Java writers that are cached by class name, and
 * may write XCD descriptor files. Resolving a package class also registers that class's APX client
 * once. terminate throws if any writer is still in the table, so closeFiles has to run first
 * whenever writers were opened.
 */
package com.ellarel.xcc.app.vhdl.tosim;

import com.ellarel.coreutil.exception.InvalidData;
import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.sim.base.Family;
import com.ellarel.xcc.rt.apx.ApxClient;
import com.ellarel.xcc.rt.misc.DiagnosticGenerator;
import com.ellarel.xcc.rt.misc.Severity;
import com.ellarel.xcc.rt.symtable.CompiledLibraryLocater;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Acts as the compiled-library locator for the translator, and as a Terminable whose terminate
 * releases the tables, ends the APX clients and ends the diagnostic generator.
 */
public class VhdlToSimCtrlData
    implements Terminable, Severity, CompiledLibraryLocater
{


    // General Data
    private Options options;
    /**
     * Each of these holds a trimmed option value; validate turns a blank javaDir or classRoot into
     * null.
     */
    private String javaPackageName, javaDir, classRoot, baseHdlPackage;
    private String[] vpackageClasses, componentPackages;
    private String[] ignoreGenericsBeginningWith;
    /**
     * These two instances serve as markers in ignoredGenericsH, and ignoreGeneric tests them by
     * identity, not with equals.
     */
    private static final Boolean Ignore = new Boolean(true);
    private static final Boolean Use = new Boolean(false);
    /**
     * Caches, for each generic name asked about, whether it matched an ignore prefix, so the
     * prefix scan runs once per name.
     */
    private Hashtable ignoredGenericsH = new Hashtable();
    /**
     * Each table is filled from a mapping option and stays unassigned if that option's text fails
     * to parse.
     */
    private Hashtable componentMapsH,
	architectureMapsH, libraryMapsH, packageMapsH;
    /**
     * The booleans change only when their option has a non-empty value; otherwise they keep Java's
     * default of false.
     */
    private boolean verbose, make, generateXcdFiles;
    private boolean ignoreUndefinedComponentDeclarations = false;
    private XcdData xcdData = new XcdData();
    private boolean generateSourceReferences = false;
    private boolean skipDefaultNameSpaces = false;
    private boolean implementTopCoreOnlyInterface = false;
    private HacksController hacksController = new HacksController();

    // Java Writing
    private Hashtable writersH = new Hashtable();

    // Diagnostics
    private DiagnosticGenerator diagnosticGenerator;

    // APX Interface
    private Hashtable apxClientH = new Hashtable();


    /**
     * The diagnostic generator must exist before interpOptions and validate run, because both of
     * them report through it.
     */
    public VhdlToSimCtrlData(PrintWriter diagnosticStream, Options options) {
	super();

	diagnosticGenerator = new DiagnosticGenerator(diagnosticStream);
	interpOptions(options);
	validate();
    }


    private void interpOptions(Options options)
    {
	this.options = options;
	// Unknown options only raise a warning; the names are joined with ", ", so unknown names a and
	// b give the text "a, b".
	String[] unknownOptions = options.determineUndefinedOptions();
	if(0 != unknownOptions.length) {
	    StringBuffer sb = new StringBuffer();
	    for(int i = 0; i< unknownOptions.length; i++) {
		if(0 != i) {
		    sb.append(", ");
		}
		sb.append(unknownOptions[i]);
	    }
	    diagnosticGenerator.warning(this,
				 "Unrecognized options ({0})",
				 new Object[] { sb });
	}
	// With format "lib.{0}" and work "mylib", MessageFormat gives "lib.mylib"; the name is formed
	// only when both values are non-empty.
	String javaPackageNameFormat =
	    options.getProperty("JavaPackageNameFormat").
	    trim();
	String work = options.getProperty("work").trim();
	if((null != javaPackageNameFormat) &&
	   (0 != javaPackageNameFormat.length()) &&
	   (null != work) &&
	   (0 != work.length())) {
	    javaPackageName =
		MessageFormat.format(javaPackageNameFormat, work);
	}
	// A non-empty explicit JavaPackageName overrides any name built from the format.
	String tmpJavaPackageName =
	    options.getProperty("JavaPackageName").
	    trim();
	if((null != tmpJavaPackageName) &&
	   (0 != tmpJavaPackageName.length())) {
	    javaPackageName = tmpJavaPackageName;
	}
	javaDir = options.getProperty("JavaDir").trim();
	classRoot = options.getProperty("ClassRoot").trim();
	baseHdlPackage =
	    options.getProperty("BaseHdlPackage").trim();
        String verboseOptionValue =
	    options.getProperty("Verbose").trim();
        if((null != verboseOptionValue) &&
	   (0 != verboseOptionValue.length())) {
  	    // Any capitalisation of "true" enables the flag, so "TRUE" counts; any other non-empty
  	    // value, such as "yes", sets it to false.
  	    verbose = (verboseOptionValue.equalsIgnoreCase("true") ?
		       true : false);
        }
        String makeOptionValue =
	    options.getProperty("Make").trim();
        if((null != makeOptionValue) &&
	   (0 != makeOptionValue.length())) {
  	    make = (makeOptionValue.equalsIgnoreCase("true") ?
		       true : false);
        }

	// List items are split on spaces, tabs, line breaks, colons and semicolons, so "a:b c" gives
	// three entries.
	vpackageClasses =
	    options.interpAggregateList("PackageClasses",
					" \t\r\n:;", null);

	// javaPackageName has to be settled before this call, because it is passed here as the third
	// argument.
	componentPackages =
	    options.interpAggregateList("ComponentPackages",
					" \t\r\n:;",
					new String[] {javaPackageName});

	ignoreGenericsBeginningWith =
	    options.
	    interpAggregateList("IgnoreGenericsBeginningWith",
					" \t\r\n:;", null);
	// The prefixes are stored in lower case; ignoreGeneric compares names against these stored
	// forms.
	for(int i = 0; i < ignoreGenericsBeginningWith.length; i++) {
	    ignoreGenericsBeginningWith[i] =
		ignoreGenericsBeginningWith[i].toLowerCase();
	}

	// If parsing throws InvalidData, an error names the option and its raw text, and the table is
	// left unassigned. ComponentMaps is the only mapping parsed with true as the last flag.
	try {
	    componentMapsH =
		options.
		interpAggregateMappingList("ComponentMaps",
					   " \t\n\r",
					   ':', true,
					   true);
	} catch (com.ellarel.coreutil.exception.InvalidData e) {
	    diagnosticGenerator.
		error(this,
		      "Invalid mapping ({0}={1})",
		      new Object[] {
			  "ComponentMaps",
			  options.
			  getProperty("ComponentMaps") });
	}
	try {
	    architectureMapsH =
		options.
		interpAggregateMappingList("ArchitectureMaps",
					   " \t\n\r",
					   ':', true,
					   false);
	} catch (com.ellarel.coreutil.exception.InvalidData e) {
	    diagnosticGenerator.
		error(this,
		      "Invalid mapping ({0}={1})",
		      new Object[] {
			  "ArchitectureMaps",
			  options.
			  getProperty("ArchitectureMaps") });
	}
	try {
	    libraryMapsH =
		options.
		interpAggregateMappingList("LibraryMaps",
					   " \t\n\r",
					   ':', true,
					   false);
	} catch (com.ellarel.coreutil.exception.InvalidData e) {
	    diagnosticGenerator.
		error(this,
		      "Invalid mapping ({0}={1})",
		      new Object[] {
			  "LibraryMaps",
			  options.
			  getProperty("LibraryMaps") });
	}
	try {
	    packageMapsH =
		options.
		interpAggregateMappingList("PackageMaps",
					   " \t\n\r",
					   ':', true,
					   false);
	} catch (com.ellarel.coreutil.exception.InvalidData e) {
	    diagnosticGenerator.
		error(this,
		      "Invalid mapping ({0}={1})",
		      new Object[] {
			  "PackageMaps",
			  options.
			  getProperty("PackageMaps") });
	}

	/////////////////////////////////////////////////
	// XCD Data
	/////////////////////////////////////////////////

	String optionValue =
	    options.getProperty("GenerateXcdFiles").trim();
        // Each XCD option below replaces its XcdData field only when non-empty, so an absent
        // option keeps the default value or null.
        if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    generateXcdFiles =
		(optionValue.equalsIgnoreCase("true") ? true : false);
        }
	optionValue =
	    options.getProperty("Xcd.version").trim();
        if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    xcdData.version = optionValue;
        }
	optionValue =
	    options.getProperty("Xcd.chipFamily").trim();
        if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    xcdData.chipFamily = optionValue;
        }
	optionValue =
	    options.getProperty("Xcd.companyName").trim();
        if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    xcdData.companyName = optionValue;
        }
	optionValue =
	    options.
	    getProperty("Xcd.coreDescription").
	    trim();
        if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    xcdData.coreDescription = optionValue;
        }
	optionValue =
	    options.getProperty("XcdSource").trim();
        if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    // XcdSource names a file whose text writeXcd copies unchanged for single-part class names.
  	    xcdData.source = optionValue;
        }
	optionValue =
	    options.
	    getProperty("GenerateSourceReferences").
	    trim();
        if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    generateSourceReferences =
		(optionValue.equalsIgnoreCase("true") ? true : false);
        }
	optionValue =
	    options.
	    getProperty("IgnoreUndefinedComponentDeclarations").
	    trim();
       if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    ignoreUndefinedComponentDeclarations =
		(optionValue.equalsIgnoreCase("true") ? true : false);
        }
	optionValue =
	    options.
	    getProperty("SkipDefaultNameSpaces").
	    trim();
   if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    skipDefaultNameSpaces =
		(optionValue.equalsIgnoreCase("true") ? true : false);
        }
	optionValue =
	    options.
	    getProperty("ImplementTopCoreOnlyInterface").
	    trim();
       if((null != optionValue) &&
	   (0 != optionValue.length())) {
  	    implementTopCoreOnlyInterface =
		(optionValue.equalsIgnoreCase("true") ? true : false);
        }
	optionValue =
	    options.
	    getProperty("HacksController.considerComponentPortMode").
	    trim();
       if((null != optionValue) &&
	  (0 != optionValue.length())) {
	   // This is the only setting HacksController holds, and callers read it through
	   // getHacksController.
	   hacksController.considerComponentPortMode =
	       (optionValue.equalsIgnoreCase("true") ? true : false);
       }

    }

    /**
     * Replaces each String value in place with the array of its parts split at ':'. For example
     * "a:b:c" becomes {"a","b","c"}, "a::b" becomes {"a","","b"}, and a value with no colon
     * becomes a one-element array. Only values change during the key enumeration, so the key set
     * stays intact. The one Vector is emptied after each key so that parts from one value never
     * carry into the next.
     */
    private static void modifyMapping(Hashtable mappingH)
    {
	Enumeration keysE = mappingH.keys();
	Vector elementsV = new Vector(2);
	while(keysE.hasMoreElements()) {
	    Object key = keysE.nextElement();
	    String value = (String) mappingH.get(key);
	    int lastNdx, ndx;
	    lastNdx = 0;
	    for(ndx = value.indexOf(':', lastNdx);
		0 <= ndx;
		ndx = value.indexOf(':', lastNdx)) {

		elementsV.addElement(value.substring(lastNdx, ndx));
		lastNdx = ndx + 1;
	    }
	    elementsV.addElement(value.substring(lastNdx));
	    String[] maps = new String[elementsV.size()];
	    elementsV.copyInto(maps);
	    elementsV.removeAllElements();
	    mappingH.put(key, maps);
	}
    }


    /**
     * Turns both slash kinds into the platform separator, returns at once if the directory exists,
     * and otherwise creates it with any missing parents. A failure is reported as an error and not
     * thrown.
     */
    private void ensureExistence(String dirName)
    {
	dirName = dirName.replace('/', File.separatorChar);
	dirName = dirName.replace('\\', File.separatorChar);
	File dirFile = new File(dirName);
	if(dirFile.isDirectory()) {
	    return;
	}
	try {
	    if(!dirFile.mkdirs()) {
		diagnosticGenerator.
		    error(this,
			  "Directory ({0}) cannot be created",
			  new Object[] { dirName });
	    }
	} catch (SecurityException e) {
	    diagnosticGenerator.
		error(this,
		      "Security Exception ({0}) creating directory ({1})",
		      new Object[] { e.getMessage(), dirName });
	}
    }

    /**
     * Runs after interpOptions. Errors are reported, never thrown, so construction always finishes
     * and callers check the diagnostic counts.
     */
    private void validate()
    {
	if((null == javaPackageName) ||
	   (0 == javaPackageName.length())) {
	    diagnosticGenerator.
		error(this, "Target JAVA/VHDL package name not specified");
		  // Resets an empty name to null, so "not set" has a single form for later readers.
		  javaPackageName = null;
	} 
	// A blank javaDir becomes null, and getFile then writes relative to the current working
	// directory.
	if((null == javaDir) ||
	   (0 == javaDir.trim().length())) {
	    javaDir = null;
	} else {
	    javaDir = javaDir.replace('/', File.separatorChar);
	    javaDir = javaDir.replace('\\', File.separatorChar);
	    File javaDirFile = new File(javaDir);
	    try {
		if((!javaDirFile.isDirectory()) && (!javaDirFile.mkdirs())) {
		    diagnosticGenerator.
			error(this,
			      "JAVA directory ({0}) cannot be created",
			      new Object[] { javaDir });
		}
	    } catch (SecurityException e) {
		diagnosticGenerator.
		    error(this,
			  "Security Exception ({0}) creating JAVA directory ({1})",
			  new Object[] { e.getMessage(), javaDir });
	    }
	}
	if((null == classRoot) ||
	   (0 == classRoot.trim().length())) {
	    classRoot = null;
	}
	// The base package class must both load and extend HdlPackage; each of these two failures gets
	// its own error.
	Class baseHdlPackageClass = getClass0(baseHdlPackage);
	if(null == baseHdlPackageClass) {
	    diagnosticGenerator.
		error(this,
		      "Base HDL Package Class ({0}) not found",
		      new Object[] { baseHdlPackage });
	} else {
	    if(!com.ellarel.xcc.rt.std.HdlPackage.class.
	       isAssignableFrom(baseHdlPackageClass)) {
		diagnosticGenerator.
		    error(this,
			  "Base HDL Package Class ({0}) must be derived from ({1})",
			  new Object[] { baseHdlPackage,
					 com.ellarel.xcc.rt.std.HdlPackage.class.getName() });
	    }
	}

    }

    /**
     * Looks for a public static field named apx_client_class on the package class; getField finds
     * only public fields. If that field is missing, not static or not reachable, the method
     * returns quietly and the class gets no client. Otherwise the field's value, through toString,
     * names a class that must load, implement ApxClient and allow no-argument construction. Each
     * failure is reported and nothing is stored.
     */
    private void registerApxClient(Class classObj)
    {
	Field     apxClientClassField;
	try {
	    apxClientClassField = classObj.getField("apx_client_class");
	    int modifiers = apxClientClassField.getModifiers();
	    if(!Modifier.isStatic(modifiers)) {
		return;
	    }
	} catch (NoSuchFieldException e) {
	    return;
	} catch (SecurityException e) {
	    return;
	}
	// getClass can resolve the same package class more than once; the client registered first is
	// kept.
	if(null != apxClientH.get(classObj)) {
	    // Already registered
	    return;
	}
	String apxClientClassName;
	try {
	    // Passing null to get works because the field is static; a null field value makes toString
	    // throw NullPointerException, which becomes InvalidUsage just like the access failures.
	    apxClientClassName = apxClientClassField.get(null).toString();
	} catch (IllegalAccessException e) {
	    throw new InvalidUsage(e.getMessage());
	} catch (IllegalArgumentException e) {
	    throw new InvalidUsage(e.getMessage());
	} catch (NullPointerException e) {
	    throw new InvalidUsage(e.getMessage());
	}
	Class apxClientClass = getClass0(apxClientClassName);
	if(null == apxClientClass) {
	    diagnosticGenerator.
		error(this,
		      "Unaccessible APX Client Class ({0}) for VHDL package ({1})",
		      new Object[] { apxClientClassName, classObj.getName() });
	    return;
	}
	if(!ApxClient.class.
	   isAssignableFrom(apxClientClass)) {
	    diagnosticGenerator.
		error(this,
		      "Specified APX Client ({0}) does not implement ({1})",
		      new Object[] { apxClientClassName,
				     ApxClient.class.getName()});
	    return;
	}
	Object apxClientInstance = null;
	String errMsg = null;
	try {
	    apxClientInstance = apxClientClass.newInstance();
	} catch (IllegalAccessException e) {
	    errMsg = e.getMessage();
	} catch (InstantiationException e) {
	    errMsg = e.getMessage();
	}
	if(null != errMsg) {
	    diagnosticGenerator.
		error(this,
		      "Cannot create instance of APX Client ({0}) because ({1})",
		      new Object[] { apxClientClassName, errMsg });
	    return;
	}
	((ApxClient) apxClientInstance).init(options);
	apxClientH.put(classObj, apxClientInstance);
    }

    /**
     * Ends every APX client before clearing the table, and ends the diagnostic generator last,
     * after the writer check.
     */
    public void terminate()
    {
	options = null;
	javaDir = null;
	classRoot = null;
	baseHdlPackage = null;
	javaPackageName = null;
	vpackageClasses = null;
	componentPackages = null;
	componentMapsH.clear();
	componentMapsH = null;
	architectureMapsH.clear();
	architectureMapsH = null;
	libraryMapsH.clear();
	libraryMapsH = null;
	packageMapsH.clear();
	packageMapsH = null;
	ignoreGenericsBeginningWith = null;
	ignoredGenericsH.clear();
	Enumeration apxClientsE = apxClientH.elements();
	while(apxClientsE.hasMoreElements()) {
	    ((ApxClient) apxClientsE.nextElement()).terminate();
	}
	apxClientH.clear();
	apxClientH = null;
	// A null writersH means closeFiles has already run, and an empty one means no writer was
	// opened; both pass.
	if((null != writersH) && (0 != writersH.size())) {
	    // Should have been closed
	    throw new InvalidUsage("Field (writersH) expected to be null or " +
				   "empty");
	}
	diagnosticGenerator.terminate();
    }

    /**
     * Both methods hand off to the diagnostic generator, so messages sent to the static Runtime
     * generator in writeXcd are handled there instead.
     */
    public int[] getCounts() { return diagnosticGenerator.getCounts(); }

    public void augment(int[] accumulator) {
	diagnosticGenerator.augment(accumulator);
    }


    /**
     * The first pass gathers and logs each file path, including javaDir through getFile; the
     * second pass closes the writers. After this writersH is null, so it is a one-time call and
     * getJavaClassWriter cannot follow it.
     */
    protected Vector closeFiles()
    {
	Vector filesV = new Vector(2);
	Enumeration writersE = writersH.keys();
	while(writersE.hasMoreElements()) {
	    String fileName = getFile(writersE.nextElement().toString(),
				      ".java").getPath();
	    filesV.addElement(fileName);
	    diagnosticGenerator.
		info(this,
		     "Writing file: {0}",
		     new Object[] { fileName });
	}
	writersE = writersH.elements();
	while(writersE.hasMoreElements()) {
	    ((IndentingPrintWriter) writersE.nextElement()).close();
	}
	writersH.clear();
	writersH = null;
	return filesV;
    }

    /**
     * Returns a copy with both slash kinds turned into the platform separator; on a system using
     * '/', "out\classes" becomes "out/classes".
     */
    public String getClassRoot()
    {
	String processedClassRoot = new String(classRoot);
	processedClassRoot = processedClassRoot.replace('/', File.separatorChar);
	processedClassRoot = processedClassRoot.replace('\\', File.separatorChar);
	return processedClassRoot;
    }

    public String getJavaDir() { return javaDir; }

    public String getJavaPackageName() { return javaPackageName; }

    public boolean verboseDiagnosticsOn() { return verbose; }

    public boolean makeFunctionalityOn() { return make; }

    public HacksController getHacksController() { return hacksController; }

    public boolean generateSourceReferences() {
	return generateSourceReferences;
    }

    public boolean implementTopCoreOnlyInterface() {
	return implementTopCoreOnlyInterface;
    }

    public boolean ignoreUndefinedComponentDeclarations() {
	return ignoreUndefinedComponentDeclarations;
    }

    /**
     * Writes a file only if XCD generation is on, or if an XcdSource is set and the name has
     * exactly one part. Name parts are joined with '$', so {"Top","Inner"} gives Top$Inner.xcd
     * under javaDir. A single-part name with a source gets a copy of that source; every other name
     * gets generated key = value lines.
     */
    public void
        writeXcd(Vector classNameVector,
		 String srcVersionId)
    {
	boolean doWrite =
	    generateXcdFiles ||
	    ((null != xcdData.source) && (classNameVector.size() == 1));

	if(!doWrite) {
  	    // No XCD file required
	    return;
	}
	StringBuffer classNameBuffer =
	    new StringBuffer((String) classNameVector.elementAt(0));
	for(int i = 1; i < classNameVector.size(); i++) {
	    classNameBuffer.append('$');
	    classNameBuffer.
		append((String) classNameVector.elementAt(i));
	}
	String className = classNameBuffer.toString();


	File file = getFile(className, ".xcd");
	PrintWriter writer;
	try {
	    writer =
		new PrintWriter(new BufferedWriter(new FileWriter(file)));
	} catch (IOException e) {
	    // These messages go to the static Runtime generator, not to this instance's generator.
	    com.ellarel.xcc.app.Runtime.DiagnosticGenerator.
		error(this,
		      "Opening XCD file {0}: {1}",
		      new Object[] { file.toString(), e.getMessage() });
	    return;
	}
	try {
	    if((null != xcdData.source) && (classNameVector.size() == 1)) {
		// Copy the given XCD source verbatim
		try {
		    Reader reader =
			new BufferedReader(new FileReader(xcdData.source));
		    int read;
		    while((read = reader.read()) >= 0) {
			writer.write((char) read);
		    }
		    reader.close();
		} catch (IOException e) {
		    com.ellarel.xcc.app.Runtime.DiagnosticGenerator.
			error(this,
			      "Opening XCD source file {0}: {1}",
			      new Object[] { xcdData.source, e.getMessage() });
		}
		// The return inside try still runs the finally block, so the output writer is closed after
		// the copy.
		return;
	    }
	    writer.println("module = " + className);
	    writer.println("internalModuleName = " + className);
	    writer.println("coreDescription = " + xcdData.coreDescription);
	    writer.println("companyName = " + xcdData.companyName);
	    // A missing chipFamily gives a warning, and the chipFamily line is left out.
	    if(null == xcdData.chipFamily) {
		com.ellarel.xcc.app.Runtime.DiagnosticGenerator.
		    warning(this,
			    "XCD data (Xcd.chipFamily) not specified for class ({0})",
			    new Object[] { className });
	    } else {
		writer.println("chipFamily = " + xcdData.chipFamily);
	    }
	    // Without Xcd.version the source file's version id is used if one is given; if not, no
	    // version line is written.
	    if(null == xcdData.version) {
		com.ellarel.xcc.app.Runtime.DiagnosticGenerator.
		    warning(this,
			    "XCD data (Xcd.version) not specified for class ({0})",
			    new Object[] { className });
		if(null != srcVersionId) {
		    com.ellarel.xcc.app.Runtime.DiagnosticGenerator.
			info(this, "Using version identifier of source file");
		    writer.println("version = " + srcVersionId);
		}
	    } else {
		writer.println("version = " + xcdData.version);
	    }
	    // The creation date is the current time in Date.toString form, so output differs on each
	    // run.
	    writer.println("coreCreationDate = " + (new Date()).toString());
	    writer.println("class = " + className + ".class");
	} finally {
	    writer.close();
	}
    }

    /**
     * Loads through this class's own loader. A class that is not found returns null silently,
     * while a failed static initializer is reported and the cause's stack trace printed before
     * null is returned.
     */
    private Class getClass0(String className)
    {
	ClassLoader classLoader = this.getClass().getClassLoader();
	try {
	    return ClassUtils.forName(className, classLoader);
	} catch (ExceptionInInitializerError e) {
	    Throwable cause = e.getException();
	    diagnosticGenerator.
		error(this,
		      "Error initializing class ({0})",
		      new Object[] { className });
	    cause.printStackTrace();
	} catch (ClassNotFoundException e) { }
	return null;
    }


    /**
     * Tries three routes in order. First, a LibraryMaps entry for the library prefixes the package
     * name, and that result is returned even when null, with no fallback. Second, "work", in any
     * case, resolves inside the target package. Third, each PackageClasses pattern is tried with
     * {0} as the library and {1} as the package: pattern "vhdl.{0}.{1}" with ieee and
     * std_logic_1164 tries vhdl.ieee.std_logic_1164. The first class found gets its APX client
     * registered.
     */
    public Class getClass(String libName, String pkgName)
    {
	Class classObj;

	String mappedLibName = (String) libraryMapsH.get(libName);
	if(null != mappedLibName) {
	    classObj = getClass0(mappedLibName + "." + pkgName);
	    if(null != classObj) {
		registerApxClient(classObj);
	    }
	    return classObj;
	}

	if(libName.equalsIgnoreCase("work")) {
	    // If the work package class is missing, control falls through to the pattern search
	    // instead of returning null.
	    classObj = getClass0(javaPackageName + "." + pkgName);
	    if(null != classObj) {
		registerApxClient(classObj);
		return classObj;
	    }
	}

	for(int i = 0; i < vpackageClasses.length; i++) {
	    classObj =
		getClass0(MessageFormat.
			  format(vpackageClasses[i],
				 new Object[] { libName, pkgName }));
	    if(null != classObj) {
		registerApxClient(classObj);
		return classObj;
	    }
	}

	return null;
    }

    /**
     * A PackageMaps entry for the full name wins and is final. Otherwise the name splits at its
     * last dot: "ieee.std_logic_1164" becomes library ieee and package std_logic_1164, and "a.b.c"
     * becomes library "a.b" and package "c". A name without a dot resolves to null.
     */
    public Class getClass(String vpkgName)
    {
	Class classObj;
	String mappedPkgName = (String) packageMapsH.get(vpkgName);
	if(null != mappedPkgName) {
	    classObj = getClass0(mappedPkgName);
	    if(null != classObj) {
		registerApxClient(classObj);
	    }
	    return classObj;
	}

	int ndx = vpkgName.lastIndexOf('.');
	if(ndx < 0) {
	    return null;
	}

	return getClass(vpkgName.substring(0, ndx),
			vpkgName.substring(ndx + 1,
					   vpkgName.length()));
    }

    /**
     * With no javaDir the path is relative to the working directory; class Top with ".java"
     * becomes Top.java or javaDir/Top.java.
     */
    private File getFile(String className, String extension)
    {
	if(null == javaDir) {
	    return new File(className + extension);
	} else {
	    return new File(javaDir, className + extension);
	}
    }

    /**
     * Returns the cached writer for a class name when there is one. Otherwise it creates the file,
     * writes the package line and the fixed import header, and caches the writer, so the header is
     * written once per class. An IOException while opening becomes SWinconsistency.
     */
    public IndentingPrintWriter
        getJavaClassWriter(String className)
    {
	IndentingPrintWriter
	    writer = (IndentingPrintWriter) writersH.get(className);
	if(null != writer) {
	    return writer;
	}

	File file = getFile(className, ".java");
	try {
	    writer = new IndentingPrintWriter(new FileWriter(file));
	} catch (IOException e) {
	    throw new SWinconsistency("IOException opening file (" +
				      e.getMessage() +
				      ")");
	}

	writer.println("package " + javaPackageName + ";");
	writer.println();
	writer.println("import java.util.Hashtable;");
	writer.println();
	writer.println("import com.ellarel.coreutil.exception.InvalidUsage;");
	writer.println();
	writer.println("import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;");
	writer.println("import com.ellarel.xcc.rt.symtable.*;");
	writer.println("import com.ellarel.xcc.rt.std.*;");
	// Module and Enum stand in java.lang too: name the runtime's own.
	writer.println("import com.ellarel.xcc.rt.std.Enum;");
	writer.println("import com.ellarel.xcc.rt.std.Module;");
	// With SkipDefaultNameSpaces set, the VHDL std wildcard import is left out of every generated
	// header.
	if(!skipDefaultNameSpaces()) {
	    writer.println("import com.ellarel.xcc.rt.vhdl.std.*;");
	}
	writer.println();
	writer.println("import com.ellarel.sim.base.*;");
	writersH.put(className, writer);
	return writer;
    }

    /**
     * Names come back in Hashtable key order, which is unspecified; the array is sized from the
     * table, so every slot gets filled.
     */
    public String[] getJavaFiles()
    {
	String[] javaFiles = new String[writersH.size()];
	int i= 0;
	Enumeration javaFilesE = writersH.keys();
	while(javaFilesE.hasMoreElements()) {
	    javaFiles[i++] = (String) javaFilesE.nextElement();
	}
	return javaFiles;
    }

    /**
     * Tries each ComponentPackages entry in list order and returns the first class that loads; a
     * not-found class or IllegalArgumentException moves on to the next package.
     */
    private Class locateComponent0(String componentName)
    {
	for(int i = 0; i < componentPackages.length; i++) {
	    try {
		String className =
		    componentPackages[i] + "." + componentName;
		return ClassUtils.forName(className,
					  this.getClass().getClassLoader());
	    } catch (ClassNotFoundException e) {
		continue;
	    } catch (IllegalArgumentException e) {
		continue;
	    }
	}
	return null;
    }

    /**
     * Tries the name as given, then in lower case, then in upper case: "Adder" tries Adder, adder
     * and ADDER in every package before giving up.
     */
    private Class locateComponent1(String componentName)
    {
	Class componentClass;
	componentClass = locateComponent0(componentName);
	if(null != componentClass) {
	    return componentClass;
	}
	
	componentClass = locateComponent0(componentName.toLowerCase());
	if(null != componentClass) {
	    return componentClass;
	}

	componentClass = locateComponent0(componentName.toUpperCase());
	if(null != componentClass) {
	    return componentClass;
	}

	return null;
    }

    /**
     * A direct lookup comes first; only if it fails is the lower-cased name looked up in
     * ComponentMaps, and the mapped name then goes through the same three-case search.
     */
    public Class 
        locateComponent(String componentName)
    {
	Class componentClass;

	componentClass = locateComponent1(componentName);
	if(null != componentClass) {
	    return componentClass;
	}

	componentName = (String) componentMapsH.get(componentName.toLowerCase());
	if(null != componentName) {
	    componentClass = locateComponent1(componentName);
	}
	if(null != componentClass) {
	    return componentClass;
	}

	return null;
    }

    /**
     * Builds the name in the target package without loading anything, so the class need not exist
     * yet.
     */
    public String 
        possibleComponentClassName(String componentName)
    {
	return javaPackageName + "." + componentName;
    }

    /**
     * Looks up the name exactly, then in lower case, in ArchitectureMaps; an unmapped name is
     * passed to Family.locate as it is.
     */
    public String locateArchitectureSpec(String archName)
    {
	String mappedName = null;
	mappedName = (String) architectureMapsH.get(archName);
	if(null == mappedName) {
	    mappedName = (String) architectureMapsH.get(archName.toLowerCase());
	}
	if(null == mappedName) {
	    mappedName = archName;
	}
	return Family.locate(mappedName);
    }

    /**
     * Returns null for a class with no registered client, including any class never resolved
     * through getClass.
     */
    public ApxClient getApxClient(Class classObj)
    {
	return (ApxClient) apxClientH.get(classObj);
    }

    /**
     * With no prefixes configured it returns false and caches nothing. Otherwise, with prefix
     * "sim_", "sim_delay" is stored as Ignore and gives true, while "width" is stored as Use and
     * gives false; later calls with the same name read the cache.
     */
    public boolean ignoreGeneric(String genericName)
    {
	if(0 == ignoreGenericsBeginningWith.length)  {
	    return false;
	}
	Object value = ignoredGenericsH.get(genericName);
	if(null != value) {
	    return (Ignore == value);
	}

	for(int i = 0; i < ignoreGenericsBeginningWith.length; i++) {
	    if(genericName.startsWith(ignoreGenericsBeginningWith[i])) {
		ignoredGenericsH.put(genericName, Ignore);
		return true;
	    }
	}

	ignoredGenericsH.put(genericName, Use);
	return false;
    }

    public String getBaseHdlPackage()
    {
	return baseHdlPackage;
    }

    public DiagnosticGenerator diagnosticGenerator()
    {
	return diagnosticGenerator;
    }

    boolean skipDefaultNameSpaces()
    {
	return skipDefaultNameSpaces;
    }

    /**
     * Values written to the XCD file: version, chipFamily and source start null, while companyName
     * and coreDescription carry defaults that are written when their options are absent.
     */
    static class XcdData
    {
	String version, chipFamily;
	String companyName = "Example Corp.";
	String coreDescription = "Internal module";
	String source;

	XcdData()
	{
	}
    }

    public static class HacksController
    {
	public boolean considerComponentPortMode = false;
    }

}

package com.ellarel.coreutil.misc;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Properties read from options files found along a search path,
 * chained through their defaults.
 */
public class Options extends Properties {

  public static final  String mikp = "message.coreutil.misc.Options.";

  // class
  private static final String FileSearchPath = "FileSearchPath";
  private static final String OptionsFile = "OptionsFile";

  // objects and methods
  private Options() {}

  private Options(Properties defaults) { super(defaults); } 

  /**
   * This constructor implements the basic semantics of what we want out of this
   * class.
   * @param optionsFile name of the file that options are read from.
   *        If the file can not be found, then NO options are created and the constructor
   *        returns with the Properties table empty (except of course for the <i>defaults</i>).
   *        This can be used for testing whether an options file is NOT present.
   * @exception IOException Any file access exception while reading a found file
   * is rethrown.
   */
  public Options(String optionsFile, String dirPath, String pathSeparator,
		 boolean prependCWD, Options defaults)
  throws IOException
  {
    // The defaults are set before the early returns, so a missing path or file name still yields a
    // chain that falls back to those defaults.
    this.defaults = defaults;
    if (dirPath == null) return;
    if (optionsFile == null) return;
    FileSearchPath fsp = new FileSearchPath(dirPath, pathSeparator);
    Options prop = this;
    boolean firstTime = true;
    InputStream is;

    // Each further options file found is loaded into a new Options
    // instance that becomes the defaults of the previous one.
    fsp.resetState();
    for (is = fsp.getNextInputStream(optionsFile, prependCWD);
	 is != null;
	 is = fsp.getNextInputStream(optionsFile, prependCWD))
    {
      // The first file found loads into this instance. Each later file loads into a new Options
      // inserted between the current node and the old defaults. Earlier path components therefore
      // take precedence over later ones.
      if (! firstTime) {
	prop.defaults = new Options(prop.defaults);
	prop = (Options) prop.defaults;
	firstTime = false;
      }
      BufferedInputStream bis = new BufferedInputStream(is);
      prop.load(bis);
      // The stream is closed only when load succeeds. An IOException propagates and leaves the
      // stream open.
      bis.close();
      firstTime = false;
    }
  }

  /** Stores "new" properties in <i>defaults</i>.
   * The new properties are obtained from <i>newProperties</i>.
   * Thus <i>newProperties</i> contains the names of the properties
   * that are considered valid. Anything not found there, is ignored.
   */
  public Options(Properties newProperties, Options defaults) {
    // Only keys already known to the defaults chain are copied. Any extra keys in newProperties
    // are ignored. A null defaults throws NullPointerException.
    this.defaults = defaults;
    Enumeration names = defaults.propertyNames();
    String label;
    while (names.hasMoreElements()) {
      label = (String)names.nextElement();
      String val = newProperties.getProperty(label);
      if (val != null) {
	put(label, val);
      }
    }
  }

  /** Collect all the keys and their value from the Options chain.
   * They are NOT unique keys.
   * Thus they need to be collected for all to be processed.
   */
  public String[] getPropertyValues(String key) {
    String val;
    Vector vec = new Vector(2);
    // The chain is walked from most to least specific, so vals[0] is the overriding value. A plain
    // Properties default ends the walk without being read.
    Hashtable tbl = this;
    while (tbl != null) {
      val = (String) tbl.get(key);
      tbl =  (tbl instanceof Options) 
	? ((Options)tbl).defaults
	: null;
      if (val != null)
	vec.addElement(val);
    }
    String [] vals = new String[vec.size()];
    vec.copyInto(vals);
    return vals;
  }

  private static String createCodebaseResourceName
    (Class dataClass, String optionsFileName) 
  {
    String className = dataClass.getName();
    int ndx = className.lastIndexOf('.');
    // Maps a class name to its package's data directory. For "a.b.C" with "opts", the result is
    // "a/b/data/opts".
    if (ndx < 0) return "data/" + optionsFileName;
    className = 
      className.substring(0,ndx).replace('.', '/') + 
      "/data/" + optionsFileName;
    return className;
  }

  /** For a class, return the default options instance.
   * It is instantiated by getting the options file using the codebase search
   * path and then following it with an options instance built from the
   * system properties. Further options overriding can be achieved using the
   * <code>overrideProps</code> paramater. It is used to override anything.
   * @param defaultOptionsFileName Name of the options file if the
   * commandline or properties do not specify a name.
   * @param overrideProps Properties that override any of the options.
   * @exception IOException IO exception can occur if there is an IO error with reading
   *                        the options file.
   *                        If no options file is found, no exception is raised.
   */
  public static Options locateOptions
    (Class dataClass, Properties overrideProps, String defaultOptionsFileName)
    throws IOException
  {
    // 1) try to open options file whose name is the codebase_optionsFileName
    // 2) get all FileSearchPath and OptionsFile elements
    // 3) use overrideProps, then system properties, as overriding FileSearchPath
    //    and OptionsFile elements of the ones read in from files

    String optionsFileNameDefault = createCodebaseResourceName
      (dataClass, defaultOptionsFileName);

    // the absolute most default options.
    // Allows -OptionsFile to be redirected.
    Options cbro = new Options
      (optionsFileNameDefault,
       System.getProperty("java.class.path"),
       System.getProperty("path.separator"),
       false, 
       null);

    // have all the low level default options (from the code base)
    String filePath = overrideProps.getProperty(FileSearchPath);
    // Precedence for the search path is override properties, then system properties, then the
    // codebase options file.
    if (filePath == null)
      filePath = System.getProperty(FileSearchPath);
    if (filePath == null) 
      // fall back to the codebase options file
      filePath = cbro.getProperty(FileSearchPath);

    String optionsFileName =  overrideProps.getProperty(OptionsFile);
    if (optionsFileName == null)
      optionsFileName = System.getProperty(OptionsFile);
    if (optionsFileName == null) 
      // fall back to the codebase options file
      optionsFileName = cbro.getProperty(OptionsFile);
    if (optionsFileName == null) 
      // Could be that it WAS not specified in codebase options file
      // or the codebase options file could not be found.
      optionsFileName = defaultOptionsFileName;

    // The semicolon separator is used here regardless of the platform. The current directory is
    // searched first, and the codebase options act as the final defaults.
    Options options = new Options(optionsFileName, filePath, ";", true, cbro);
    
    // Use whole precedence scheme on it (e.g overriding properties,
    // system properties, option file properties).
    options = new Options(System.getProperties(), options);
    options = new Options(overrideProps, options);

    return options;
  }
}

package com.ellarel.coreutil.misc;

import com.ellarel.coreutil.exception.InvalidData;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Options extends Properties
{
  public static final String MIKP = "message.coreutil.misc.Options.";

  private Options() {}
  private Options(Properties defaultP) { super(defaultP); }

  public Options(String fname, String searchPath, String pathSeparator, boolean cwdFirst, Options defaults) throws IOException
  {
    // The defaults are set before any file is loaded, so an Options with a null fname still falls
    // back to the given defaults.
    this.defaults = defaults;

    if (null == fname)
      return;

    FileSearchPath fileSearchPath;
    if (null != searchPath)
      fileSearchPath = new FileSearchPath(searchPath,pathSeparator);
    else
      fileSearchPath = new FileSearchPath();
    
    Options currentOptions = this;
    boolean allocate = false;

    fileSearchPath.resetState();
    // Each further file found on the search path goes into a new Options inserted below the
    // current one, so the first file found has the highest precedence and later files act as
    // defaults.
    for (InputStream inputStream = fileSearchPath.getNextInputStream(fname,cwdFirst);
         null != inputStream;
         inputStream = fileSearchPath.getNextInputStream(fname,cwdFirst)
         )
      {
        if (allocate)
          {
            // The new level takes over the old defaults, so the chain stays unbroken down to the
            // defaults passed in.
            currentOptions.defaults = new Options(currentOptions.defaults);
            currentOptions = (Options)currentOptions.defaults;
            allocate = false;
          }
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        currentOptions.load(bufferedInputStream);
        bufferedInputStream.close();
        
        allocate = true;
      }
  }

  /** Eliminates the non-default properties.
   */
  public Options(Properties properties, Options options)
  {
    defaults = options;
    // Only names known to the given options, including their defaults, are copied from properties;
    // all other keys in properties are ignored.
    for (Enumeration propertyNamesE = options.propertyNames();
         propertyNamesE.hasMoreElements();
         )
      {
        String propertyName = (String)propertyNamesE.nextElement();
        String value = properties.getProperty(propertyName);
        if (null == value)
          continue;
        put(propertyName,value);
      }
  }

  /** Gets all values that are defined for the specified key.
    * (for both the object and all of the defaults).
    */
  public String[] getPropertyValues(String key)
  {
    Vector valuesV = new Vector(2);
    // Walks from this object down through each defaults level, highest precedence first; a plain
    // Properties at the bottom ends the walk after its own values are read.
    for (Properties options = this; null != options; )
      {
        // get() rather than getProperty(), so each level gives only its own value and not one
        // inherited from deeper levels.
        String value = (String)options.get(key);
        options = options instanceof Options ? ((Options)options).defaults : null;
        if (null == value)
          continue;
        valuesV.addElement(value);
      }
    String[] retval = new String[valuesV.size()];
    valuesV.copyInto(retval);
    return retval;
  }

  /** This function is used to interpret an aggregate list of values. For example
    * PathList , each entry in this list is separated by the specified delimiters.
    * This list may be specified in multiple ways (for example command line and
    * options file).
    * <p>
    * A list of values is returned.
    */
  public String[] interpAggregateList(String optionName, String delimiters, String[] prepend)
  {
    String[] optionValues = getPropertyValues(optionName);
    Vector valuesV = new Vector(2);
    if (null != prepend)
      for (int i = 0; i < prepend.length; i++)
        valuesV.addElement(prepend[i]);
    for (int i = 0; i < optionValues.length; i++)
      {
        StringTokenizer st = new StringTokenizer(optionValues[i], delimiters);
        while (st.hasMoreTokens())
          valuesV.addElement(st.nextToken());
      }
    // Removes later duplicates in place, keeping first occurrences, so the prepended values come
    // first; j-- re-examines the element shifted into slot j.
    for (int i = 0; i < valuesV.size(); i++)
      for (int j = i + 1; j < valuesV.size(); j++)
        if (valuesV.elementAt(j).equals(valuesV.elementAt(i)))
          valuesV.removeElementAt(j--);

    String[] retval = new String[valuesV.size()];
    valuesV.copyInto(retval);
    return retval;
  }

  /** This function is used to interpret an aggregate list of from-to values
    * (Mappings). For example: EdifMapList, each entry in this list is
    * separated by the specified delimiters. Each entry must also be in the
    * form &lt;<i>mfrom</i>&gt;&lt;<i>mapdelimiter</i>&gt;&lt;<i>mto</i>&gt;.
    * This list may be specified in multiple ways (for example command line and
    * options file). Both <i>mfrom</i> and <i>mto</i> are mapping strings that are
    * optionally forced to lower case based on the user parameters.
    *
    * <p>
    * A Hashtable is returned with the key of each Hashtable entry being <i>mfrom</i>.
    * All Hashtable values are type String.
    */
  public Hashtable interpAggregateMappingList(String optionName, String delimiters, char mappingDelimiter, boolean toLowerCaseFrom, boolean toLowerCaseTo) throws InvalidData
  {
    String[] optionValues = getPropertyValues(optionName);
    Hashtable mapsH = new Hashtable();
    for (int i = 0; i < optionValues.length; i++)
      {
        StringTokenizer st = new StringTokenizer(optionValues[i], delimiters);
        while (st.hasMoreTokens())
          {
            String map = st.nextToken();
            // The split is at the first mapping delimiter, so "a=b=c" with '=' maps "a" to "b=c".
            int ndx = map.indexOf(mappingDelimiter);
            if (ndx < 0)
              throw new InvalidData(MessageFormat.format("Invalid map ({0}) for mapping ({1})", map, optionName));
            String from = map.substring(0,ndx);
            String to = map.substring(ndx+1);
            if (toLowerCaseFrom)
              from = from.toLowerCase();
            if (toLowerCaseTo)
              to = to.toLowerCase();
            // The first mapping for a key wins, and higher precedence levels are read first;
            // lowercasing is applied before this check, so "A" and "a" collide when it is enabled.
            if (null != mapsH.get(from))
              continue;
            mapsH.put(from,to);
          }
      }
    return mapsH;
  }

  private void determineUndefinedOptions(Properties otherP, Properties collectP)
  {
    for (Enumeration keysE = keys();
         keysE.hasMoreElements();
         )
      {
        String propertyName = (String)keysE.nextElement();
        String value = otherP.getProperty(propertyName);

        /* The value is not explicitly specified in the other options set.
         */
        if (null != value)
          continue;

        // The key is stored as its own value because only the set of names is used later.
        collectP.put(propertyName, propertyName);
      }
  }

  public String[] determineUndefinedOptions()
  {
    Properties underlyingP;

    /* Find underlying data store.
     */
    for (underlyingP = this; underlyingP instanceof Options; )
      {
        Properties defP = ((Options)underlyingP).defaults;
        if (null == defP)
          break;
        underlyingP = defP;
      }

    Properties collectP = new Properties();
    // Collects keys set on any upper level but absent from the bottom level, for example names
    // given on the command line that no options file defines.
    for (Options checkP = this; checkP != underlyingP; checkP = (Options)checkP.defaults)
      checkP.determineUndefinedOptions(underlyingP,collectP);

    int size = collectP.size();
    String[] retval = new String[size];
    int i = 0;
    for (Enumeration propertyNamesE = collectP.propertyNames();
         propertyNamesE.hasMoreElements();
         )
      retval[i++] = (String)propertyNamesE.nextElement();
    return retval;
  }

  private static final String FileSearchPath = "FileSearchPath";
  private static final String OptionsFile = "OptionsFile";

  private static String createCodebaseResourceName(Class classObj, String resourceName)
  {
    /* Construct the codebase equiv...
     */
    String className = classObj.getName();
    int ndx = className.lastIndexOf('.');
    if (ndx < 0)
      return new StringBuffer().append("data/").append(resourceName).toString();
    className = className.substring(0,ndx);
    className = className.replace('.','/');
    return new StringBuffer().append(className).append("/data/").append(resourceName).toString();
  }

  
  /*
   * This implements the correct default code base processing for misc options.
   *
   * Note: The chronological order files are opened ensures the proper precedence.
   */
  public static Options locateOptions(Class classObj, Properties topLevelP, String optionsFname) throws IOException
  {
    /* Get the default file,
     */
    String optionsResource = createCodebaseResourceName(classObj,optionsFname);
    // The built-in defaults are searched for along the Java class path, in class-path order.
    Options options = new Options(optionsResource, System.getProperty("java.class.path"), System.getProperty("path.separator"), false, null);

    /* Evaluate the FileSearchPath...
     */
    String fileSearchPath = topLevelP.getProperty(Options.FileSearchPath);
    // Each lookup prefers the caller's properties, then system properties, then the built-in
    // defaults.
    if (null == fileSearchPath)
      fileSearchPath = System.getProperty(Options.FileSearchPath);
    if (null == fileSearchPath)
      fileSearchPath = options.getProperty(Options.FileSearchPath);

    /* Evaluate the option file.
     */
    String optionsFile = topLevelP.getProperty(Options.OptionsFile);
    if (null == optionsFile)
      optionsFile = System.getProperty(Options.OptionsFile);
    if (null == optionsFile)
      optionsFile = options.getProperty(Options.OptionsFile);
    if (null == optionsFile)
      optionsFile = optionsFname;

    /* Process the resource files that are base on the FileSearchPath.
     */
    options = new Options(optionsFile, fileSearchPath, ";", true, options);

    /* All options explicitely specified as system properties.
     */
    options = new Options(System.getProperties(),options);

    /* All options explicitely specified on the command line.
     */
    options = new Options(topLevelP,options);

    /* All options resolved.
     */
    return options;
  }
}

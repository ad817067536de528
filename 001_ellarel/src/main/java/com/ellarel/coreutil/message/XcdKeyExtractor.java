/*
 * Walks a directory tree, picks files of one kind, and copies selected entries from each into this
 * object, which is itself a Properties. It then writes those entries to a single output file. The
 * constructor runs the whole job in order: getOpts sets the mode, search directory and output
 * file. extractKeys then recurses through the tree and passes each matching file to the extractor
 * for the active mode, which adds entries to this object. save writes the result. Bad options or a
 * missing path end the process through System.exit.
 */
package com.ellarel.coreutil.message;

import com.ellarel.coreutil.misc.Args;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class XcdKeyExtractor extends Properties{

    /**
     * At most one of these three flags is true after getOpts, because it tests them in an else-if
     * chain.
     */
    private boolean toolMode = false;
    private boolean xcdMode = false;
    private boolean cifMode = false;
    /**
     * dKey and sKeys are set only in xcd mode and read only by extractXcdKeys.
     */
    private String dKey;
    private String[] sKeys;
    private File    searchDir;
    private File    outputFile;

    private static final String DEFAULTXCDFILE = "xcd.properties";
    private static final String DEFAULTTOOLFILE = "tools.properties";
    private static final String DEFAULTCIFFILE = "cif.properties";
    private static final String TOOLKEY = "i18n_name_key";
    private static final String UGKEY = "i18n_ug_key";
    private static final String TOOLVALUE = "name";
    private static final String UGVALUE = "ugkey";
    private static final String CIFKEY = "referencekey";

    /**
     * Passed to listFiles to choose which children of a directory are visited.
     */
    private final XcdFileFilter xcdFileFilter;

    private static final String Usage =
        "Usage:\n" +
        "\t[-help]\n" +
        "\t-dir=<topLevelDir to search>\n" +
        "\t[ -output=<outputFileName> ]\n"+
        "\t[ -tool ]\n" +
        "\t[ -cif ]\n" +
        "\t[-xcd\n"+
        "\t -dkey=<distinguishedKey> (must be in all lowercase)\n" +
        "\t -skeys=<specialKey1,specialKey2,...> (must be in all lowercase with no spaces)\n" +
        "\t]\n" +
        "\tNote that one of -xcd, -tool, or -cif is required!\n";


    public XcdKeyExtractor(String[] args){
        xcdFileFilter = new XcdFileFilter();
        // getOpts must run first: extractKeys needs searchDir and the mode, and save needs
        // outputFile.
        getOpts(args);
        extractKeys(searchDir);
        save();

    }

    public void getOpts(String[] args){
        // Args strips the leading '-' and splits at the first '='. A bare flag like -xcd maps to
        // "", so the mode checks below test for null rather than for a value.
        Properties optionsP = Args.getOptionsAsProperties(args);
            // Check to see if we've got parameters to write usage message
        String help = optionsP.getProperty("help");
        // Any -help, even -help=x, prints usage and exits with status 1 before other options are
        // checked.
        if( help!=null ) {
            System.out.println(Usage);
            System.exit(1);
        }

            // Determine whether we are in xcd, tool or cif mode
        if( optionsP.getProperty("xcd")!=null ){
            // xcd is checked first, so "-xcd -tool" runs in xcd mode and -tool is ignored.
            xcdMode = true;
        }
        else if( optionsP.getProperty("tool")!=null ){
            toolMode=true;
        }
        else if( optionsP.getProperty("cif")!=null ){
            cifMode=true;
        }
        else {
                // Must provide xcd, tool or cif option!
            System.out.println("ERROR: Must have at least one of -xcd or -tool or -cif option!\n");
            System.out.println(Usage);
            System.exit(1);
        }

            // Get the search dir
        String searchPath = optionsP.getProperty( "dir" );
        // "-dir=" yields an empty string and is rejected the same as a missing option.
        if( searchPath==null || searchPath.length()==0 ){
            System.out.println("ERROR: Must specify a search dir!\n");
            System.out.println(Usage);
            System.exit(1);
        }
        searchDir = new File( searchPath );

            // Check if we are provided with a output file name if we have one get it else provide a default one
        String outputFilename = optionsP.getProperty( "output" );
        // One mode is always set by this point, since the else branch above exits, so exactly one
        // default name is chosen.
        if( outputFilename == null || outputFilename.length()==0 ) {
            if( xcdMode ) {
                outputFile = new File( DEFAULTXCDFILE );
            }
            else if( toolMode ){
                outputFile = new File( DEFAULTTOOLFILE );
            }
            else if( cifMode ) {
                outputFile = new File( DEFAULTCIFFILE );
            }
        } else {
            outputFile = new File( outputFilename );
        }


            // In xcd mode, make sure we've got
            // our distinguished and special keys.
        if( xcdMode ) {
            dKey = optionsP.getProperty("dkey");
            // The key is not lowercased here, yet it is looked up in lowercased file properties,
            // so a mixed-case -dkey never matches.
            if( dKey==null || dKey.length()==0 ){
                System.out.println("ERROR: Must specify -dkey with -xcd option!\n");
                System.out.println(Usage);
                System.exit(1);
            }
            String sKeysArg = optionsP.getProperty("skeys");
            if( sKeysArg==null || sKeysArg.length()==0 ) {
                System.out.println("ERROR: Must specify -skeys with -xcd option!\n");
                System.out.println(Usage);
                System.exit(1);
            }
            // StringTokenizer skips empty tokens, so "a,,b" gives {"a","b"}. Spaces are kept, so
            // in "a, b" the second key is " b".
            StringTokenizer st = new StringTokenizer(sKeysArg,",");
            Vector sKeyV = new Vector(2);
            while( st.hasMoreElements() ) sKeyV.addElement((String)st.nextElement());
            sKeys = new String[sKeyV.size()];
            sKeyV.copyInto(sKeys);
        }

    }

    public void extractKeys(File topDir){
        // Exits with status 1 here; this also applies to any child that disappears while the walk
        // is running.
        if( !topDir.exists() ){
            System.out.println("ERROR: " + topDir + " does not exist!");
            System.exit(1);
        }

        if( topDir.isDirectory() ) {
            File[] children = topDir.listFiles(xcdFileFilter);
            for(int i=0;i<children.length;i++) {
                extractKeys(children[i]);
            }
            return;
        }

        // Files are matched only by name suffix, and files that don't fit the active mode are
        // skipped silently. In cif mode any name ending in "cif.properties", such as
        // "mycif.properties", matches.
        if( xcdMode && topDir.getName().endsWith(".xcd") ) {
            extractXcdKeys(topDir);
            return;
        }

        if( toolMode && topDir.getName().endsWith(".tool")) {
            extractToolKeys(topDir);
            return;
        }

        if( cifMode && topDir.getName().endsWith("cif.properties")) {
            extractCifKeys(topDir);
            return;
        }

    }

    private void extractXcdKeys(File inputFile){
        Properties inputProperties = new Properties();

        try {
            inputProperties.load(new FileInputStream(inputFile));
        } catch (IOException e) {
            // After a failed load the method carries on with whatever was read. With no entries,
            // dValue is null and the method returns.
            System.out.println("WARNING: Could not open "+inputFile+"!\n");
        }
        // Only keys are lowercased; values keep their case.
        Properties xcdProperties = toLowerCase(inputProperties);
        String dValue = xcdProperties.getProperty( dKey );
        if( dValue==null || dValue.length()==0  )return;
        for( int i=0; i<sKeys.length; i++ ){
            String sValue = xcdProperties.getProperty( sKeys[i] );
            if( sValue==null )continue;
            // Example: with -dkey=name -skeys=color, a file holding Name=Editor and Color=blue
            // adds "xcd.Editor.color=blue". dValue keeps its case.
            String newKey = "xcd." + dValue + "." + sKeys[i];
            // A later file that yields the same key overwrites the earlier value without warning.
            setProperty( newKey, sValue );
        }
    }

    private void extractToolKeys(File inputFile){
        Properties inputProperties = new Properties();

        try {
            inputProperties.load(new FileInputStream(inputFile));
        } catch (IOException e) {
            System.out.println("WARNING: Could not open "+inputFile+"!\n");
        }
        Properties toolProperties = toLowerCase(inputProperties);

        String newToolKey = toolProperties.getProperty( TOOLKEY );
        if( newToolKey == null  || newToolKey.length() == 0) {
            return;
        }
        // "tools.edit" becomes "message.tools.edit". A key that already starts with "message"
        // (including "messages.x") is left unchanged.
        if( !newToolKey.startsWith("message") ) {
            newToolKey = "message." + newToolKey;
        }
        String newToolValue = toolProperties.getProperty( TOOLVALUE );
        if( newToolValue == null  || newToolValue.length() == 0) {
            // A missing name only warns; the user-guide key below is still processed.
            System.out.println("WARNING: No name for tool for : " +TOOLKEY);
        }
        else {
            setProperty(newToolKey, newToolValue);
        }

        newToolKey = toolProperties.getProperty( UGKEY );
        if( newToolKey == null  || newToolKey.length() == 0) {
            System.out.println("WARNING: Did not find key: "+UGKEY);
            return;
        }
        if( !newToolKey.startsWith("message") ) {
            newToolKey = "message." + newToolKey;
        }
        newToolValue = toolProperties.getProperty( UGVALUE );
        if( newToolValue == null  || newToolValue.length() == 0) {
            System.out.println("WARNING: No new tool value for "+UGVALUE);
            return;
        }
        setProperty(newToolKey, newToolValue);

    }

    private void extractCifKeys(File inputFile) {
        Properties cifProperties = new Properties();

        try {
            cifProperties.load(new FileInputStream(inputFile));
        } catch (IOException e) {
            System.out.println("WARNING: Could not open "+inputFile+"!\n");
            // Unlike the xcd and tool extractors, a file that fails to load is skipped entirely.
            return;
        }


        // Keys here are not lowercased, so only the exact key "referencekey" is found, while the
        // skip test below ignores case.
        String refKey = cifProperties.getProperty( CIFKEY );
        if( refKey == null  || refKey.length() == 0) {
            return;
        }
        Enumeration cifEnum = cifProperties.propertyNames();
        while (cifEnum.hasMoreElements() ) {
            String nextKey = (String) cifEnum.nextElement();
            if( nextKey.equalsIgnoreCase(CIFKEY) || nextKey.equalsIgnoreCase("logo") ) {
                continue;
            }
            String nextValue = cifProperties.getProperty( nextKey );
            // Example: referencekey=Main and Title=Home give "cif.main.title=Home". The whole key
            // is lowercased before storing, and the value is kept as is.
            String newKey = "cif." +refKey + "." + nextKey;
            setProperty( newKey.toLowerCase(), nextValue );
        }
        return;
    }

    /**
     * If two keys differ only in case, the one enumerated last wins. That order follows the hash
     * table, so which value survives is not fixed.
     */
    public static Properties toLowerCase(Properties prop){
        Properties lowerCaseProp = new Properties();
        Enumeration keyList = prop.propertyNames();
        while(keyList.hasMoreElements() ) {
            String nextKey = (String)keyList.nextElement();
            String nextValue = prop.getProperty( nextKey );
            lowerCaseProp.setProperty( nextKey.toLowerCase(), nextValue );
        }
        return lowerCaseProp;
    }

    public void save(){
        // An empty result exits with status 0, and no file is written.
        if( isEmpty() ) {
            System.out.println("WARNING: No distinguished or special keys found anywhere!");
            System.out.println("         "+outputFile+" not generated");
            System.exit(0);
        }
        try {
            PrintWriter out = new PrintWriter(new FileWriter(outputFile));
            Enumeration keys = propertyNames();
            while(keys.hasMoreElements()) {
                String nextKey = (String)keys.nextElement();
                // Written as key=value in hash order; backslashes and line breaks in values are
                // escaped so they survive a reload.
                out.println(nextKey + "=" + escapeValue(getProperty(nextKey)));
            }
            out.close();
        } catch (IOException e) {
            System.out.println("ERROR: Could not open "+outputFile+" for writing!\n");
        }
    }

    /**
     * Only backslash, newline and carriage return are escaped. For example, a value holding a\b is
     * written as a\\b, and a line break is written as the two characters \n.
     */
    private static String escapeValue(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\') sb.append("\\\\");
            else if (c == '\n') sb.append("\\n");
            else if (c == '\r') sb.append("\\r");
            else sb.append(c);
        }
        return sb.toString();
    }


    public static void main(String[] args) {
        // All the work happens inside the constructor, so the new object is not kept.
        new XcdKeyExtractor(args);

    }


}

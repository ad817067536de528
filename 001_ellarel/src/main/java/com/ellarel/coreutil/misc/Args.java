package com.ellarel.coreutil.misc;

import java.util.Properties;
import java.util.Vector;

/*----------------------------------------------------------------------*
 * Args -- class that allows separation of args into option args and    *
 *         other args.  Option args are given like:                     *
 *            europa -in=file.java -v -n=10                             *
 *----------------------------------------------------------------------*/
public final class Args {
    /**
     * Prefix used for message keys belonging to this class.
     */
    public static final String MIKP = "message.coreutil.misc.Args.";

    private static final char OptionChar = '-';
    private static final char SeparatorChar = '=';
    

    public static final String NoValue = "";
    

    /** Get all the non-option args
     */
    public static String[] getNonOptionArgs(String[] args) {

        Vector argsV = new Vector(2);

        for( int i=0; i<args.length; i++ ){
            if( OptionChar != args[i].charAt(0) ) {
                // not an option arg, add to list
                argsV.addElement(args[i]);
            }
        }
        String[] nonOptionArgs = new String[argsV.size()];
        argsV.copyInto(nonOptionArgs);
        return nonOptionArgs;
    }


     
    /** Convert all the option args into a properties object.
     */
    public static Properties getOptionsAsProperties(String[] args){
        // Only arguments starting with '-' count; the leading dash is removed, e.g. "-n=10" gives
        // n -> "10" and "-v" gives v -> "".
        Properties optionsP = new Properties();

            // Build the properties for all of the option args
            // Option Args are extracted from:
            // name1=value1 name2=value2
            // name1=value1
            // name1                        // this puts a NoValue string ( "" ) 
                                            // as the value
        String value;
        String name;
        int sepNdx;
        for( int i=0; i<args.length; i++ ){
            if( OptionChar == args[i].charAt(0) ) {
                // We have an option arg

                // If we have name=value store value in props with no beginning '-'
                sepNdx = args[i].indexOf(SeparatorChar,1);
                if( sepNdx >= 0 ){

                    // This is an all inclusive option like
                    // name=value, we must separate to name and value
                    value = args[i].substring(sepNdx+1);
                    name = args[i].substring(1,sepNdx);
                }else{

                    // The option is just the name; a following
                    // parameter is not taken as its value
                    value = NoValue;
                    name = args[i].substring(1);
                }

                // finally we add the option...
                optionsP.put(name,value);
            }
        }
        return optionsP;
    }

}

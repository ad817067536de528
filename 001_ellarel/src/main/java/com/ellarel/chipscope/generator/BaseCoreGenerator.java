/*
 * Abstract base class for generators: subclasses implement generate(), and the argument
 * constructor switches on quiet mode of the shared MessageManager output. The static println and
 * replace helpers handle output and literal text substitution.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.MessageManager;

public abstract class BaseCoreGenerator
{
    public abstract void generate() throws Exception;
       
    public static void println(String s)
    {
        MessageManager.out.println(s);
    }
           
    
    public BaseCoreGenerator()
    {

    }
    
    public BaseCoreGenerator(String args[]) throws InvalidArgumentException
    {        
        for (int i=0; i<args.length; i++) {
            // Any argument matching -quiet, in any letter case, sets the flag; every other
            // argument is ignored here.
            if (args[i].equalsIgnoreCase("-quiet")) {
                MessageManager.out.quiet = true;
            }
        }
    }   
    
    public static String replace(String inStr, String key, String value) {
        
        String result = inStr;
        int startIdx = result.indexOf(key);
        while (startIdx != -1) {
            int endIdx = startIdx + key.length();
            // Splices the value in place of each match; for example, replace("aXbX","X","YY")
            // gives "aYYbYY".
            result = result.substring(0,startIdx)+
                value + 
                result.substring(endIdx,result.length());
            // continue searching right after the inserted value
            startIdx = result.indexOf(key,startIdx + String.valueOf(value).length());  
        }     
       
        return result;
    }     
    
    
}

package com.ellarel.edif2java.sim2java;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * This is a base output class. User can write to file easily.
 * The default comment string is "##" and default ext string is ".c"
 *
 */

public abstract class SimOutput
{
    private String outputDirectory = ".";
    private String commentStr = "##";
    private String extStr = ".c";
    private String outname = "test";
    private String tabs = "";
    private PrintWriter output = null;;

    /**
     * Constructor 1.
     * It will just take a filename. All other default.
     * @param filename the name of the file
     */
    public SimOutput(String filename) throws IOException
    {
        newOutput(filename);
    }

    /**
     * Constructor 2.
     * This will take a filename and a comment. All other default.
     * @param filename the name of the file
     * @param comment the comment string
     */
    public SimOutput(String filename, String comment) throws IOException
    {
        setComment(comment);
        newOutput(filename);
    }

    /**
     * Constructor 3.
     * This will take a filename, a comment and a extension string. All other default.
     * @param filename the name of the file
     * @param comment the comment string
     * @param ext the ext string for the file name
     */
    public SimOutput(String filename, String comment, String ext) throws IOException
    {
        setComment(comment);
        setExtension(ext);
        newOutput(filename);
    }

    /**
     * Constructor 4.
     * This will take all options for the output file.
     * @param directory the name of the directory for output file saving
     * @param filename the name of the file
     * @param comment the comment string
     * @param ext the ext string for the file name
     */
    public SimOutput(String directory, String filename, String comment,
            String ext) throws IOException
    {
        setDirectory(directory);
        setComment(comment);
        setExtension(ext);
        newOutput(filename);
    }

    private void newOutput(String filename) throws IOException
    {
        // The sanitized name, not the raw argument, decides both the file name and getOutName, so
        // callers must pass the same raw name to getGoodName to match it.
        filename = getGoodName(filename);
        setOutName(filename);
        // test whether the file allready exists
        File f = new File(outputDirectory+"/"+filename+extStr);
        //
        //-- Used the Date and Time function to get the present system 
        //   date and time and paste it with the top comment.
        Date date = new Date();
        // An existing file is only reported on stderr and then truncated by the FileWriter below.
        if (f.exists()) {
             System.err.println("SimOutput: File "+f.toString()+" allready exists. Overwriting\n");  
        } 
            output = new PrintWriter(new FileWriter(outputDirectory +"/"
               +filename+extStr));
            comment("New SIM:"+getOutName());
            comment("Created by SimOutput. " +date.toString());
    }

    /**
     * Each "/" is removed and the following character is upper-cased, e.g. "top/sub" becomes
     * "TopSub". A trailing "/" or an empty string throws StringIndexOutOfBoundsException.
     */
    public String getGoodName(String s) {
        String name = s;
        int i = name.indexOf("/");
        name = Character.toUpperCase(name.charAt(0)) + name.substring(1, name.length());
        while (i!=-1) {
            name = name.substring(0,i) + Character.toUpperCase(name.charAt(i+1)) + name.substring(i+2, name.length());
            i = name.indexOf("/");
        }
        name = name.replace('&', '$');
        name = name.replace('[', '_');
        name = name.replace(']', '_');
        name = name.replace('.', '_');
        name = name.replace('+', 'P');
        name = name.replace('-', 'M');
        name = name.replace('*', 'T');
        // A class named String would shadow java.lang.String in the generated code, so it is
        // prefixed with "$".
        if (name.equals("String")) {
            name = "$"+name;
        }
        return name;
    }

    private void setExtension(String s)
    {
        extStr = s;
    }

    private void setComment(String s)
    {
        commentStr = s;
    }

    private void setDirectory(String s)
    {
        outputDirectory = s;
    }

    private void setOutName(String s)
    {
        outname = s;
    }

    /**
     * get the name of this output file
     */
    public String getOutName()
    {
        return outname;
    }

    /**
     * get the extension string
     */
    public String getExtstr()
    {
        return extStr;
    }

    /**
     * write the comment into the file
     * @param String comment string
     */
    public void comment(String s) {
        String ret = commentStr+" ";
        while (s.indexOf("\n")!=-1) {
            ret += s.substring(0, s.indexOf("\n")) + "\n";
            s = commentStr + " " + s.substring(s.indexOf("\n")+1, s.length());
        }
        write(ret+s);
    }

    /**
     * write "}" into the file and reduce the tab number
     */
    public void endBlock()
    {
        remtab();
        write("}");
    }

    /**
     * writes a line into the file
     * if the exception occurs, close the file
     * @param String to print to the file
     */
    public void write(String s)
    {
        try {
            // The indent string is printed twice, so each addtab level indents by two spaces;
            // gettab mirrors this.
            output.print(tabs);
            output.print(tabs);
            output.println(s);
        } catch (Exception e) {
            e.printStackTrace();
            output.close();
        }
    }

    public void addtab()
    {
        tabs = tabs + " ";
    }

    public void remtab()
    {
        // Throws if called more often than addtab, so block opens and closes must stay balanced.
        tabs = tabs.substring(1);
    }

    public String gettab()
    {
        return tabs+tabs;
    }

    public void closeOutput()
    {
        output.close();
    }
}

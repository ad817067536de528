/*
 * Debug logging helpers for the delivery code. setPath moves the log file to log.txt under a given
 * directory, and clean truncates that file and writes a dated banner. Both log methods hand their
 * text to MessageManager.debugMsg and do not use logFileStr. Every method catches its own
 * exceptions, so none of them throws to the caller.
 */
package com.ellarel.sim.swdelivery;

import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

/**
 *
 * <p>Title: SWDebug</p>
 * <p>Description:
 * get the log information from the software
 * </p>
 */
public class SWDebug {
    private static FileOutputStream logStream=null;
    private static String logFileStr="/home/devuser/tmp/log.txt";

    /**
     * Only the file name is fixed and the directory comes from the caller. Parent directories are
     * created when the file is missing, so a later clean can open it.
     */
    public static void setPath(String path){
        try{
            logFileStr=path+File.separatorChar+"log.txt";
            File f=new File(logFileStr);
            if(!f.exists()){
                f.getParentFile().mkdirs();
            }
        }catch(Exception e){
            System.out.println("Can not set path for log info");
        }
    }

    public static void clean(){
        try{
            // Opening without append mode empties any earlier log before the banner is written.
            logStream = new
            FileOutputStream(logFileStr);
            SimpleDateFormat
            formatter = new SimpleDateFormat(
                "==================yyyy/MM/dd/HH:mm==================");
            Date currentTime = new Date();
            String dateString = formatter.format(currentTime);
            PrintWriter os = new PrintWriter(logStream);
            os.println(dateString);
            os.flush();
            logStream.close();
        }catch(Exception e){
            System.out.println("Can not clean log info");
        }
    }

    public static void log(String s){
        MessageManager.debugMsg(s);
    }

    /**
     * Builds one message from the title and one tab-indented "key = value" line for each name that
     * propertyNames returns, which includes defaults. Any exception is silently dropped.
     */
    public static void log(Properties p,String title){
        try{
            String logStr=title+"\n";
            Enumeration e=p.propertyNames();
            while(e.hasMoreElements()){
                String key=(String) e.nextElement();
                String val=p.getProperty(key);
                logStr=logStr+"\t"+key+" = "+val+"\n";
            }
            MessageManager.debugMsg(logStr);
        }
        catch(Exception ee){
        }
    }
}

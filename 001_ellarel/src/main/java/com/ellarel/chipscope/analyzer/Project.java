/*
 * Holds the open project's settings as one static table of strings whose keys are a section prefix
 * joined directly to a key. It offers typed getters and setters, a dirty flag, and reading and
 * writing of a properties file. A setter marks the project dirty only when asked to and when the
 * stored text actually changes; reset and a successful save clear the flag. Observers register per
 * unit name in a second table, and saving notifies every one of them before writing the table
 * under a version header that reading checks before loading.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.common.util.SortedProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observer;

public class Project
{
    public static final String FILE_EXTENSION       = ".cpj" ;
    public static final String FILE_EXTENSION_UC    = ".CPJ" ;
    /**
     * Used to strip a project extension from a file name; it serves the upper-case form too
     * because both extensions have the same length.
     */
    public static final int    FILE_EXTENSION_LEN   = FILE_EXTENSION.length() ;
    public static final String PROJECT_NAME_FILTER  = "*"+ FILE_EXTENSION ;

    public static final String PROJECT_INI_FILENAME = "ChipScope.ini";

    /**
     * Written as the comment line of each saved file and searched for in the first 200 bytes on
     * reading, so changing this text makes earlier files fail the version check.
     */
    private static final String HEADER =
        "ChipScope Pro Analyzer Project File, Version 3.0" ;

    /**
     * All project settings, keyed by section prefix plus key, with every value stored as text and
     * booleans stored as "1" or "0".
     */
    private static SortedProperties propList = new SortedProperties() ;
    /**
     * Passed as the lookup default so the typed getters can tell a missing key from a stored
     * value; a stored value equal to this text is treated as missing.
     */
    private static final String DEFAULT = "dEfAuLt" ;
    /**
     * Set by the setters when beDirty is true and a value changes; cleared only by reset and by a
     * successful saveFile.
     */
    private static boolean      dirtyFlag = false ;
    /**
     * Observer key that reset(true) keeps registered while every per-unit entry is dropped.
     */
    public static final String GLOBAL = "" ;

    /**
     * Empties all settings and clears the dirty flag; with nonGlobalOnly true the observers under
     * GLOBAL survive, otherwise every observer entry is removed.
     */
    public static void reset( boolean nonGlobalOnly )
    {
        dirtyFlag = false ;
        propList.clear() ;

        if(nonGlobalOnly == true)
            deleteAllNonGlobalObservers();
        else
            obsTable.clear() ;
    }

    /**
     * Builds the key prefix for one unit, e.g. device 0 and unit 1 give "unit.0.1."; the trailing
     * dot keeps that prefix from matching keys of unit 10 ("unit.0.10.") in filterOut.
     */
    public static String makeUnitName(int deviceNumber, int ilaNumber)
    {
        StringBuffer sb = new StringBuffer() ;
        sb.append("unit.") ;
        sb.append(deviceNumber) ;
        sb.append(".") ;
        sb.append(ilaNumber) ;
        sb.append(".") ;

        return sb.toString() ;
    }

    /**
     * Builds the key prefix for one device, e.g. device 2 gives "device.2.".
     */
    public static String makeDeviceName(int deviceNumber)
    {
        StringBuffer sb = new StringBuffer() ;
        sb.append("device.") ;
        sb.append(deviceNumber) ;
        sb.append(".") ;

        return sb.toString() ;
    }

    /**
     * Section and key are joined with no separator, so section "unit.0.1." and key "name" look up
     * "unit.0.1.name"; a missing key returns dft.
     */
    public static String getProperty( String sectionName,
                                      String key,
                                      String dft )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;
        return propList.getProperty(temp, dft) ;
    }

    /**
     * Only the stored text "1" reads as true and any other stored text reads as false; a missing
     * key gives dft.
     */
    public static boolean getProperty( String sectionName,
                                       String key,
                                       boolean dft )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;
        temp = propList.getProperty(temp, DEFAULT) ;
        if (temp.equals(DEFAULT)) return dft ;
        else return (temp.equals("1")) ? true : false ;
    }

    /**
     * A missing key yields dft, while a stored value that does not parse as an int yields 0.
     */
    public static int getProperty( String sectionName,
                                   String key,
                                   int dft )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;
        temp = propList.getProperty(temp, DEFAULT) ;

        try
        {
            if (temp.equals(DEFAULT)) return dft ;
            else return Integer.parseInt(temp) ;
        }
        catch (Exception ex)
        {
            return 0 ;
        }
    }

    /**
     * Same lookup as the int version: a missing key gives dft and an unparsable value gives 0.
     */
    public static long getProperty( String sectionName,
                                    String key,
                                    long dft )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;
        temp = propList.getProperty(temp, DEFAULT) ;

        try
        {
            if (temp.equals(DEFAULT)) return dft ;
            else return Long.parseLong(temp) ;
        }
        catch (Exception ex)
        {
            return 0L ;
        }
    }

    /**
     * A missing key gives dft and an unparsable value gives 0.0.
     */
    public static double getProperty( String sectionName,
                                      String key,
                                      double dft )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;
        temp = propList.getProperty(temp, DEFAULT) ;

        try
        {
            if (temp.equals(DEFAULT)) return dft ;
            else return Double.parseDouble(temp) ;
        }
        catch (Exception ex)
        {
            return 0L ;
        }
    }

    /**
     * Unlike the other numeric getters, an unparsable stored value here gives dft.
     */
    public static float getProperty( String sectionName,
                                     String key,
                                     float dft )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;
        temp = propList.getProperty(temp, DEFAULT) ;

        try
        {
            if (temp.equals(DEFAULT)) return dft ;
            else return Float.parseFloat(temp) ;
        }
        catch (NumberFormatException nfe)
        {
            return dft ;
        }
    }

    /**
     * The value is always stored; the dirty flag is set only when beDirty is true, the flag is
     * still clear and s differs from the previous value, so rewriting an unchanged value leaves a
     * clean project clean.
     */
    public static void setProperty( String sectionName,
                                    String key,
                                    String s,
                                    boolean beDirty )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;
        String oldProperty = (String) propList.put(temp, s) ;

        if (beDirty)
        {
            if ( dirtyFlag == false )
            {
                if ( s != null && !s.equals(oldProperty) )
                    dirtyFlag = true ;
            }
        }
    }

    public static void setProperty( String sectionName,
                                    String key,
                                    boolean b,
                                    boolean beDirty )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;

        // Stored as "1" or "0", the forms the boolean getter reads.
        String s = b ? "1" : "0";
        String oldProperty = (String) propList.put(temp, s) ;

        if (beDirty)
        {
            if ( dirtyFlag == false )
            {
                if ( !s.equals(oldProperty) )
                {
                    dirtyFlag = true ;
                }
            }
        }
    }

    public static void setProperty( String sectionName,
                                    String key,
                                    int i,
                                    boolean beDirty )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;

        // Compared as decimal text, so writing 5 over a stored "5" is no change and does not mark
        // the project dirty.
        String s = Integer.toString(i) ;
        String oldProperty = (String) propList.put(temp, s) ;

        if (beDirty)
        {
            if ( dirtyFlag == false )
            {
                if ( !s.equals(oldProperty) )
                {
                    dirtyFlag = true ;
                }
            }
        }
    }

    public static void setProperty( String sectionName,
                                    String key,
                                    long l,
                                    boolean beDirty )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;

        String s = Long.toString(l) ;
        String oldProperty = (String) propList.put(temp, s) ;

        if (beDirty)
        {
            if ( dirtyFlag == false )
            {
                if ( !s.equals(oldProperty) )
                {
                    dirtyFlag = true ;
                }
            }
        }
    }

    public static void setProperty( String sectionName,
                                    String key,
                                    double d,
                                    boolean beDirty )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;

        // Compared as text, so writing 1.0 over a stored "1.0" is no change, but over a stored "1"
        // it counts as a change.
        String s = Double.toString(d) ;
        String oldProperty = (String) propList.put(temp, s) ;

        if (beDirty)
        {
            if ( dirtyFlag == false )
            {
                if ( !s.equals(oldProperty) )
                {
                    dirtyFlag = true ;
                }
            }
        }
    }

    public static void setProperty( String sectionName,
                                    String key,
                                    float f,
                                    boolean beDirty )
    {
        StringBuffer sb = new StringBuffer().append(sectionName) ;
        sb.append(key) ;
        String temp = sb.toString() ;

        String s = Float.toString(f) ;
        String oldProperty = (String) propList.put(temp, s) ;

        if (beDirty)
        {
            if ( dirtyFlag == false )
            {
                if ( !s.equals(oldProperty) )
                {
                    dirtyFlag = true ;
                }
            }
        }
    }

    public static boolean isDirty()
    {
        return dirtyFlag ;
    }

    /**
     * Moves every entry whose key starts with sectionName out of the project into a new table with
     * the prefix stripped, e.g. "unit.0.1.name" becomes "name" under prefix "unit.0.1."; the dirty
     * flag is not touched.
     */
    public static SortedProperties filterOut(String sectionName)
    {
        int numChars = sectionName.length() ;
        SortedProperties subSet = new SortedProperties() ;

        String key, newKey, value ;

        for ( Enumeration keyEnum = propList.propertyNames();
              keyEnum.hasMoreElements(); )
        {
            key = (String) keyEnum.nextElement() ;
            if (key.startsWith(sectionName))
            {
                newKey = key.substring(numChars) ;
                value = (String) propList.remove(key) ;
                subSet.setProperty(newKey, value) ;
            }
        }

        return subSet;
    }

    /**
     * Copies each entry into the project with sectionName prepended, overwriting existing keys of
     * the same name and leaving the dirty flag alone; filterOut followed by this call with another
     * prefix moves a section.
     */
    public static void addPropertiesToProject
        ( String sectionName, SortedProperties properties )
    {
        String key, newKey, value ;

        for ( Enumeration keyEnum = properties.propertyNames();
              keyEnum.hasMoreElements(); )
        {
            key = (String) keyEnum.nextElement() ;

            newKey = sectionName + key ;

            value = properties.getProperty(key) ;

            propList.setProperty(newKey, value) ;
        }
    }

    // ----- Observers, one observable per unit name -------

    private static Hashtable obsTable = new Hashtable(5) ;

    /**
     * The unit's observable is created on first registration, so observers can register before
     * anything has been notified for that name.
     */
    public static void addUpdateObserver( String ilaUnitName, Observer obs )
    {
        ProjectObservable po = null ;

        po = (ProjectObservable) obsTable.get(ilaUnitName) ;
        if (po == null)
        {
            po = new ProjectObservable(ilaUnitName) ;
            obsTable.put(ilaUnitName, po) ;
        }

        po.addObserver(obs) ;
    }

    /**
     * Unknown names are ignored, and the unit's observable stays in the table even after its last
     * observer is removed.
     */
    public static void deleteUpdateObserver( String ilaUnitName, Observer obs )
    {
        ProjectObservable po = null ;

        po = (ProjectObservable) obsTable.get(ilaUnitName) ;
        if (po != null)
        {
            po.deleteObserver(obs) ;
        }
    }

    /**
     * Removes the unit's entry along with its observers, so a later addUpdateObserver starts with
     * a fresh observable.
     */
    public static void deleteAllUpdateObserversForUnit( String ilaUnitName )
    {
        ProjectObservable po = null ;

        po = (ProjectObservable) obsTable.remove(ilaUnitName) ;
        if (po != null)
        {
            po.deleteObservers() ;
        }
    }

    /**
     * Drops every unit entry except the one keyed by GLOBAL.
     */
    public static void deleteAllNonGlobalObservers()
    {
        String unitName;
        for(Enumeration unitEnum = obsTable.keys(); unitEnum.hasMoreElements();)
        {
            unitName = unitEnum.nextElement().toString();
            if(!GLOBAL.equals(unitName))
                deleteAllUpdateObserversForUnit(unitName);
        }
    }

    /**
     * Each observer of the unit receives the unit name as the update argument; an unregistered
     * name does nothing.
     */
    public static void notifyObservers( String ilaUnitName )
    {
        ProjectObservable po = null ;

        po = (ProjectObservable) obsTable.get(ilaUnitName) ;
        if (po != null)
        {
            po.notifyObservers() ;
        }
    }

    /**
     * Called by saveFile before the table is written.
     */
    public static void notifyAllObservers()
    {
        for ( Enumeration obsEnum = obsTable.elements();
            obsEnum.hasMoreElements(); )
        {
            ((ProjectObservable)obsEnum.nextElement()).notifyObservers() ;
        }
    }

    // ----- File Input/Output methods ----------

    public static int readFile( File file )
    {
        // Returns 0 on success and -1 when the file cannot be read or fails the version check; pc
        // holds the progress code reported in finally, after the started code.
        int rc = 0 ;
        int pc = 100 ;     // progress code: finished
        FileInputStream inStream ;

        try
        {
            inStream = new FileInputStream(file) ;
            // Only the first 200 bytes are checked for the header, which Properties.store writes
            // as the first comment line.
            byte[] temp = new byte[200] ;
            Msg.report(5, "Reading project file: " + file.getAbsolutePath()) ;
            Msg.showProgress(102);     // progress code: started

            inStream.read(temp) ;
            inStream.close() ;

            // Reopened so loading starts at the beginning of the file, since the version check
            // already consumed bytes from the first stream.
            inStream = new FileInputStream(file) ;

            String s = new String(temp) ;
            boolean versionOK = checkVersion(s, file.getAbsolutePath()) ;

            if (versionOK)
            {
                // Loads on top of the current entries without clearing them and without changing
                // the dirty flag.
                propList.load(inStream) ;
            }
            else
            {
                pc = 101;     // progress code: error
                rc = -1 ;
            }

            inStream.close() ;
        }
        catch (IOException ioe)
        {
            pc = 101;
            rc = -1 ;
            Msg.report(1, "Failed reading project file: " +
                          file.getAbsolutePath()) ;
        }
        finally
        {
            Msg.showProgress(pc);
        }

        return rc ;
    }

    private static boolean checkVersion(String checkString, String fileName)
    {
        // Passes when HEADER occurs anywhere in the checked text; in the file it appears after a
        // "#", as the message shows.
        boolean result =
            (checkString != null) &&
            (checkString.indexOf(HEADER) >= 0) ;

        if (!result)
        {
            Msg.report(1, "Project File '" + fileName + "' is of wrong format" +
                          "\n   Expected first line to show:" +
                          "\n   '#" + HEADER +
                          "'") ;
        }

        return result ;
    }

    public static int saveFile(File file)
    {
        // Returns 0 on success and 1 on a write failure; only success clears the dirty flag.
        int rc = 0 ;
        int pc = 100 ;     // progress code: finished

        Msg.report(5, "Writing project file: " + file.getAbsolutePath()) ;
        Msg.showProgress(102);     // progress code: started
        // Observers are notified before writing, so any properties they set in response end up in
        // the saved file.
        notifyAllObservers();

        FileOutputStream fos;

        try
        {
            fos = new FileOutputStream(file) ;
            // HEADER becomes the comment line that readFile later checks for.
            propList.store(fos, HEADER) ;
            fos.close() ;
        }
        catch(IOException ioe)
        {
            pc = 101;     // progress code: error
            rc = 1 ;
            Msg.report(1, "Failed writing project file: " +
                          file.getAbsolutePath()) ;
        }
        finally
        {
            Msg.showProgress(pc);
        }

        if(rc == 0){
            dirtyFlag = false ;
            return 0 ;
        }
        else{
            return 1 ;
        }
    }
}

/*
 * Provides the default, mostly do-nothing versions of the platform operations the installer calls:
 * disk space, environment variables, file permissions, registry entries, program folders, icons
 * and processes. Platform subclasses override the instance methods with real work. Most defaults
 * return null, false or -1, or do nothing. A few answer differently: isLocked reports every file
 * as locked, makeDirectoryWritable claims success, and makeDirectoryReadOnly really changes the
 * directory.
 */
package com.ellarel.xinstaller.nativecode;

import java.io.File;
import java.util.Vector;

/**
 * Native methods standard to all platforms.
 * Actual implementations are in platform specific
 * subclasses.
 */
public class NativeCode {


    public NativeCode() { }

    /**
     * Callers treat a negative result as "size unknown", which is all this default can report.
     */
    public double getAvailableDisk(String path) {
	//return -1 if cannot get value
	return -1;
    }

    public Vector activeProcesses() {
	return null;
    }

    public String getVariableValue(String key) {
	return null;
    }

    public String getVariableValue(String key, Integer apply_all_users_env) {
	return null;
    }

    /**
     * Defaults to true, so on a platform without an override every file counts as locked.
     */
    public boolean isLocked(String filepath) {
	return true;
    }

    public boolean isExecutable(File file) {
	return false;
    }

    /**
     * Static, so a call is bound to the class named at compile time; a call through a NativeCode
     * type reaches this version, which reports success without touching the directory.
     */
    public static boolean makeDirectoryWritable(String dirPath) {
	return true;
    }

    /**
     * Works on every platform through java.io.File. It returns false for a missing path or a plain
     * file; otherwise it returns whatever setReadOnly reports.
     */
    public static boolean makeDirectoryReadOnly(String dirPath) {
			boolean success = false;
			File dir = new File(dirPath);
			if (dir.exists() && dir.isDirectory())
			  success = dir.setReadOnly();
			return success;
	}

    public void makeFileExecutable(File file) {
    }

    public void makeFileExecutable(String filepath) {
    }

    public void makeFilesExecutable(Vector filepaths) {
    }

    public Object getRegistryValue(int hkey_loc, String Regpath, String Key) {
	return null;
    }

    public String[] getProgramFolderNames(Integer kind) {
	return null;
    }

    public boolean reboot() {
	return false;
    }

    public String getVersion(String filepath) {
	return null;
    }

           public String getWindowsDir(){
				return null;
			}
    
    public void destroyRegistryKey(int hkey_loc, String Key) {
    }

    public void destroyRegistryValue(int hkey_loc, String Regpath, String Key) {
    }

    /**
     * Because this overload passes type 0 to the five-argument form, a subclass only needs to
     * override that form to handle both.
     */
    public String[] setRegistryValue( int hkey_loc,
				      String Regpath,
				      String Key,
				      Object obj ) {

	// Passes type 0 as the default type.
	return setRegistryValue( hkey_loc,
				 Regpath,
				 Key,
				 obj,
				 0 );
    }

            public String[] setRegistryValue( int hkey_loc,
				  String Regpath,
				  String Key,
				  Object obj,
				  int type ) {

    	return null;
    }

    public boolean registryKeyExists(int hkey_loc, String Key) {
	return false;
    }
    
    public boolean registryValueExists(int hkey_loc, String Regpath, String Key) {
	return false;
    }
    
    public boolean programFolderExists(Integer folderId, Integer type, String name) {
	return false;
    }

    public boolean createProgramFolder(Integer folderId, Integer type, String name) {
	return false;
    }

    public String getSpecialFolderLocation(Integer folderId, Integer type) {
	return null;
    }

    public boolean destroyProgramFolder(Integer folderId, Integer type, String name) {
	return false;
    }

    public boolean createIcon( Integer folderId, Integer type, String programGroup, String iconName, String exePath,
			       String args, String workingDirectory, String description, int descrIndex, int showCommand ) {
	return false;
    }
    
    public boolean iconExists(Integer folderId, Integer type, String programGroup, String iconName) {
	return false;
    }
    
    public boolean destroyIcon(Integer folderId, Integer type, String programGroup, String iconName) {
	return false;
    }

    /**
     * The Integer return lets null mean "no exit status", which is all this default gives.
     */
    public Integer waitForProcess( int processID, int timeout ) {
	return null;
    }

    public void registerLibrary(String libraryPath) {
    }

    public void scheduleFileReplacement(String source, String dest) { 
    }

    public void sendSettingChangeMessage(String env) {
    }
}

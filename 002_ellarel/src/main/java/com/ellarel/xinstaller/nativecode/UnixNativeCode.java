/*
 * Implements the Unix-specific operations by running system commands and reading their exit status
 * or output. Disk space comes from parsing df -k. Environment lookups read /bin/env once and then
 * answer from a cached Properties. Execute and write permissions are tested or changed with test
 * and chmod. Failures go to Log, often with a GUI message key, and the methods return -1, null or
 * false instead of throwing. makeFilesExecutable splits large lists into chmod runs of at most
 * twenty paths.
 */
package com.ellarel.xinstaller.nativecode;

import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Native methods specific to Unix platforms.
 */
public class UnixNativeCode extends NativeCode {
    
    /**
     * Cache of the environment, filled on the first getVariableValue call and reused after that.
     */
    Properties env = null;

    public UnixNativeCode() {
    }

    /**
     * Returns megabytes in powers of ten, computed from df's kilobyte count. For example, 2000000
     * KB available gives 2000000*1024/1000000 = 2048.0. A missing path, a plain file, a failing df
     * or an unknown platform all give -1.
     */
    public double getAvailableDisk(String path) {
	double amt = -1;    	    // magic number for failure!

	File f = new File(path);
	if ( !f.exists() || !f.isDirectory() ) {
	    return -1;
	}

	// The path is passed as its own argument, so paths with spaces reach df intact.
	String[] cmd = { "/usr/bin/df", "-k", f.getAbsolutePath() };

	Vector lines = null;
	try {
	    Process process = Runtime.getRuntime().exec(cmd);
	    InputStream input_stream = process.getInputStream();
	    lines = FileTools.readFile(input_stream);
	    input_stream.close();

	    // The output is read fully before waitFor, so df is not left blocked on a full pipe.
	    int result = process.waitFor();
	    if ( result != 0 ) {
		return -1;
	    }
	}
	catch ( Exception e ) {
	    Log.setGuiErrorMsg("trouble_finding_disk_space");
	    String error = "trouble running df -k "+e;
	    Log.reportError(error);
	    return -1;
	}

	String plat = Platforms.getCurrentPlatform();

	if ( plat.equals("sol") || plat.equals("unix") ) {
	    // Line 0 is the df header; line 1 holds the figures for the filesystem (the same
	    // columns on Linux, which Platforms calls unix), continued on line 2 when a long
	    // device name makes df wrap.
	    String figures = (String)lines.elementAt(1);
	    if ( lines.size() > 2 )
		figures += " "+(String)lines.elementAt(2);
	    StringTokenizer tokens = new StringTokenizer( figures );
	    // Skips the filesystem, size and used columns, leaving the available-space column as the
	    // next token.
	    for ( int i=0; i<3; i++ )
		tokens.nextToken();
	    amt = Double.parseDouble( tokens.nextToken() )*1024/1000000;
	} else if ( plat.equals("hp") ) {
	    // On hp the first token of df's second line is read as the kilobyte figure.
	    StringTokenizer tokens = new StringTokenizer( (String)lines.elementAt(1) );
	    amt = Double.parseDouble( tokens.nextToken() )*1024/1000000;
	} else {
	    Log.setGuiErrorMsg("trouble_finding_disk_space");
	    String error = "don't know how to parse df -k results for "+plat;
	    Log.reportError(error);
	    return -1;
	}
	return amt;
    }

    public String getVariableValue(String key) {
	String value = null;

	// env is assigned before the command runs, so a failed run leaves an empty cache; later calls
	// then return null without running /bin/env again.
	if ( env == null ) {

	    env = new Properties();

	    try {
		String cmd = "/bin/env";
		Runtime r = Runtime.getRuntime();
		Process p = r.exec(cmd);
		InputStream stream = p.getInputStream();
		// Properties.load splits each NAME=VALUE line at the first '='. It also treats ':' as a
		// separator and backslashes as escapes.
		env.load(stream);
	    }
	    catch ( Exception e ) {
		Log.verify( false, "couldn't run /bin/env" );
		return null;
	    }
	}

	value = env.getProperty(key);

	return value;
    }
    
    /**
     * Unix has one environment, so the extra argument is ignored.
     */
    public String getVariableValue(String key, Integer apply_all_users_env) {
	return getVariableValue( key );
    }

    public boolean isExecutable(File file) {
	boolean result = false;
	// test -x exits with status 0 only when the file is executable by the running user.
	String[] cmd = { "/usr/bin/test", "-x", file.getAbsolutePath() };
	Runtime r = Runtime.getRuntime();
	try {
	    Process p = r.exec(cmd);
	    int status = p.waitFor();
	    result = (status == 0);
	}
	catch ( Exception e ) {
	    Log.setGuiErrorMsg("couldnt_query_file",file.getAbsolutePath());
	    String error = "couldn't determine whether or not "+file.getAbsolutePath()+
		" is executable";
	    Log.reportError(error);
	    result = false;
	}
	return result;
    }

    /**
     * Static, so it is reached by naming UnixNativeCode rather than through a NativeCode
     * reference. Success needs chmod to exit with 0 and the directory to be writable afterwards.
     */
    public static boolean makeDirectoryWritable(String dirPath) {
	boolean success = false;
	File dir = new File(dirPath);
	String[] cmd = { "/usr/bin/chmod", "777", dir.getAbsolutePath() };
	Runtime r = Runtime.getRuntime();
	try {
	    Process p = r.exec(cmd);
	    int result = p.waitFor();
	    if ( result != 0 ) {
		String error = "trouble making "+dir.getAbsolutePath()+" executable";
		Log.reportError(error);
	    } else {
		success = dir.canWrite();
	    }
	}
	catch ( Exception e ) {
	    String error = "exception when trying to make "+dir.getAbsolutePath()+
		" executable:"+e;
	    Log.reportError(error);
	}
	return success;
    }

    public void makeFileExecutable(File file) {
	makeFileExecutable(file.getAbsolutePath());
    }

    public void makeFileExecutable( String filepath ) {
	// Mode 755 gives the owner full rights and everyone else read and execute. A nonzero exit or
	// an exception is logged, not thrown.
	String[] cmd = { "/usr/bin/chmod", "755", filepath };
	Runtime r = Runtime.getRuntime();
	try {
	    Process p = r.exec(cmd);
	    int result = p.waitFor();
	    if ( result != 0 ) {
		Log.setGuiErrorMsg("couldnt_make_executable",filepath);
		String error = "trouble making "+filepath+" executable";
		Log.reportError(error);
	    }
	}
	catch ( Exception e ) {
	    Log.setGuiErrorMsg("couldnt_make_executable",filepath);
	    String error = "exception when trying to make "+filepath+
		" executable: "+e;
	    Log.reportError(error);
	    Log.printExceptionStackTrace(e);
	    // The memory figures are logged next to the exception, since exec can fail when the JVM is
	    // short of memory.
	    long total = r.totalMemory();
	    long free = r.freeMemory();
	    Log.debug("total memory: "+total);
	    Log.debug("free memory: "+free);
	}
    }

    /**
     * An empty list runs nothing. A list over twenty is split into its first twenty and the rest,
     * and each part goes back through this method, which splits again as needed. For example, 45
     * paths give runs of 20, 20 and 5.
     */
    public void makeFilesExecutable(Vector files) {
	// can flood java.lang.Runtime.exec if we send too many filenames
	// to chmod; so if necessary make them in batches
	int max_batch_size = 20;
	if ( files.size() == 0 ) {
	    return;
	} else if ( files.size() > max_batch_size ) {
	    Vector batch = new Vector();
	    int index = 0;
	    while ( index < max_batch_size ) {
		batch.add( files.get(index) );
		index++;
	    }
	    // make chmod first batch
	    makeFilesExecutable(batch);

	    // chmod the remaining files
	    batch.clear();

	    while ( index < files.size() ) {
		batch.add( files.get(index) );
		index++;
	    }
	    // chmod last batch
	    makeFilesExecutable(batch);

	    return;
	}

	// Each path is passed to chmod as its own argument; the space-joined form is used only in
	// messages.
	String filepaths = Utility.join(" ",files);
	// Two slots for the command and mode, then one per path, in list order.
	String[] cmd = new String[files.size()+2];
	cmd[0] = "/usr/bin/chmod";
	cmd[1] = "755";
	for ( int i=0; i<files.size(); i++ )
	    cmd[i+2] = files.get(i).toString();
	Runtime r = Runtime.getRuntime();
	try {
	    Process p = r.exec(cmd);
	    int result = p.waitFor();
	    if ( result != 0 ) {
		Log.setGuiErrorMsg("couldnt_make_executable",filepaths);
		String error = "trouble making "+filepaths+" executable";
		Log.reportError(error);
	    }
	}
	catch ( Exception e ) {
	    Log.setGuiErrorMsg("couldnt_make_executable",filepaths);
	    String error = "exception when trying to make "+filepaths+
		" executable: "+e;
	    Log.reportError(error);
	    Log.printExceptionStackTrace(e);
	    long total = r.totalMemory();
	    long free = r.freeMemory();
	    Log.debug("total memory: "+total);
	    Log.debug("free memory: "+free);
	}
    }
}

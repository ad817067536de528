package com.ellarel.xinstaller.xitaskmaster;

import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.uninstaller.DeleteRegKeyInstruction;
import com.ellarel.xinstaller.uninstaller.DeleteRegValueInstruction;
import com.ellarel.xinstaller.uninstaller.Uninstaller;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;

import java.io.File;

/** This class queries the Win32 registry and updates it. */

public abstract class RegistryUpdaterXITask extends AtomicXITask {

    public static final String HEAD = "head";

    public static final String NEAR_HEAD = "near_head";

    public static final String TAIL = "tail";

    public RegistryUpdaterXITask(String title) {
        super(title);
    }

    /** destroy a registry key.
        @param root is <code>HKEY_CURRENT_USER</code>, 
                    <code>HKEY_LOCAL_MACHINE</code>
                    <code>HKEY_CLASSES_ROOT</code>or
                    <code>HKEY_USERS</code>
        @param keyname the name that the key to be destroyed is listed as.
        */
    public void destroyRegistryKey(int root, String keyname) {
        NativeCode nativeCode = XInstaller.getNativeCode();
        try {
            nativeCode.destroyRegistryKey(root, keyname);
        }
        catch (NativeCodeException e) {
            Log.setGuiErrorMsg("trouble_destroying_registry_key",
                               Win32NativeCode.getRootName(root) + 
                               File.separator + keyname);
            Log.reportError("destroyRegistryKey call failed: " + e.toString());
            // A failure is counted and logged instead of thrown, so callers must check errorCount
            // to notice it.
            errorCount++;
        }
    }

    /** remove <code>keyname\valuename</code> registry
        value
        @param root
        @param keyname string name of key in which the value resides
        @param valuename string name of value to remove
        */

    public void destroyRegistryValue(int root, String keyname,
                                     String valuename) {
        NativeCode nativeCode = XInstaller.getNativeCode();
        try {
            nativeCode.destroyRegistryValue(root, keyname, valuename);
        }
        catch (NativeCodeException e) {
            Log.setGuiErrorMsg("trouble_destroying_registry_value",
                               Win32NativeCode.getRootName(root) + 
                               File.separator + keyname + File.separator +
                               valuename);
            Log.reportError("destroyRegistryValue call failed: " +
                            e.toString());
            errorCount++;
        }
    }


    /** get <code>keyname\valuename</code> registry
        value
        @param root
        @param keyname string name of key in which the value resides
        @param valuename string name of value to read
        @return the desired registry value, or null if it couldn't be read
        */

    public Object getRegistryValue(int root, String keyname, String valuename) {
        NativeCode nativeCode = XInstaller.getNativeCode();
        try {
            return nativeCode.getRegistryValue(root, keyname, valuename);
        }
        catch (NativeCodeException e) {
            Log.setGuiErrorMsg("trouble_getting_registry_value",
                               Win32NativeCode.getRootName(root) + 
                               File.separator + keyname + File.separator +
                               valuename);
            Log.reportError("getRegistryValue call failed: " + e.toString());
            errorCount++;
        }
        // Null is returned only when the read throws; the value itself may also be null if the
        // native code returns that.
        return null;
    }

    /** does the registry key exist?
        @return a <code>boolean</code>
        */

    public boolean registryKeyExists(int root, String keyname) {
        NativeCode nativeCode = XInstaller.getNativeCode();
        // Unlike the other calls, this one does not catch NativeCodeException or count an error.
        return nativeCode.registryKeyExists(root, keyname);
    }

    /** does the registry key/value exist?
        @return a <code>boolean</code>
        */

    public boolean registryValueExists(int root, String keyname, 
                                       String valuename) {
        NativeCode nativeCode = XInstaller.getNativeCode();
        return nativeCode.registryValueExists(root, keyname, valuename);
    }

    /** modify <code>keyname\valuename</code> registry
        value noting which keys we added in the uninstaller
        @param root
        @param keyname string name of key in which the value resides
        @param valuename string name of value to modify
        @param value
        @return a <code>String[]</code> representing the keys created
        */

    public String[] setRegistryValue(int root, String keyname,
                                     String valuename, Object value) {
        String[] keysCreated = null;
        NativeCode nativeCode = XInstaller.getNativeCode();
        try {
            keysCreated =
                nativeCode.setRegistryValue(root, keyname, valuename, value);
            Uninstaller uninstaller = XInstaller.getUninstaller();
            // One delete instruction is saved for each key the native call reports creating.
            for (int i=0; i<keysCreated.length; i++) {
                uninstaller.saveInstruction
                    (new DeleteRegKeyInstruction(root, keysCreated[i]));
            }
            // The value's delete instruction is saved after those for its keys.
            uninstaller.saveInstruction
                (new DeleteRegValueInstruction(root, keyname, valuename));
        }
        catch (NativeCodeException e) {
            Log.setGuiErrorMsg("trouble_setting_registry_value",
                               Win32NativeCode.getRootName(root) + 
                               File.separator + keyname + File.separator +
                               valuename);
            Log.reportError("setRegistryValue call failed: " + e.toString());
            errorCount++;
        }
        // On failure this returns null, not an empty array, so callers must check for null before
        // reading it.
        return keysCreated;
    }

    /** modify <code>keyname\valuename</code> registry
        value noting which keys we added in the uninstaller
        @param root
        @param keyname string name of key in which the value resides
        @param valuename string name of value to modify
        @param value
        @param type the registry value type, passed on to the native code
        @return a <code>String[]</code> representing the keys created
        */

    public String[] setRegistryValue(int root, String keyname,
                                     String valuename, Object value,
                                     int type) {
        String[] keysCreated = null;
        NativeCode nativeCode = XInstaller.getNativeCode();
        try {
            keysCreated =
                nativeCode.setRegistryValue(root, keyname, valuename, value,
                                           type);
            Uninstaller uninstaller = XInstaller.getUninstaller();
            // Same bookkeeping as the four-argument version; type is only passed on to the native
            // code.
            for (int i=0; i<keysCreated.length; i++) {
                uninstaller.saveInstruction
                    (new DeleteRegKeyInstruction(root, keysCreated[i]));
            }
            uninstaller.saveInstruction
                (new DeleteRegValueInstruction(root, keyname, valuename));
        }
        catch (NativeCodeException e) {
            Log.setGuiErrorMsg("trouble_setting_registry_value",
                               Win32NativeCode.getRootName(root) + 
                               File.separator + keyname + File.separator +
                               valuename);
            Log.reportError("setRegistryValue call failed: " + e.toString());
            errorCount++;
        }
        // Null on failure, as in the four-argument version.
        return keysCreated;
    }
}

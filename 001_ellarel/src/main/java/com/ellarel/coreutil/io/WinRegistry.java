package com.ellarel.coreutil.io;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;

import java.util.Hashtable;

/** This class provides access to the Windows Registry
  * through native calls.
  */
public class WinRegistry
{
  /** Prefix I used for all language keys in this package. */
  public static final String MIKP=
            "message.coreutil.io.WinRegistry.";

  /** constants for hkey root */
  public static final int HKEY_CLASSES_ROOT = 0x80000000;
  /**
   * Root handles passed to the native calls; verifyRegistryRoot() accepts only these three values.
   */
  public static final int HKEY_CURRENT_USER = 0x80000001;
  public static final int HKEY_LOCAL_MACHINE = 0x80000002;
  
  /**
   * Holds the text of the most recent failure from the methods that return false or a default
   * value; it is not cleared after a success.
   */
  protected String lastDebugMessage = new String();

  /**
   * Name of the native library; System.loadLibrary maps it to the platform file name.
   */
  private static final String libName = "registrysearch";

  /**
   * Standard constructor
   * @throws UnsatisfiedLinkError If it cannot load the registrysearch library
   * @throws SecurityException If loading the library is not permitted
   * @throws CoreUtilException If WinRegistry class is instantiated on non-Windows 
   *                           platform
   */
  public WinRegistry()
    throws UnsatisfiedLinkError, SecurityException, CoreUtilException
  {
    // Loading happens in every constructor call, and on any other platform no instance can be
    // made.
    if (CurPlatform.isWindows()) {
      try {
        System.loadLibrary(libName);
      }
      catch (UnsatisfiedLinkError lnkerr) {
        // The error is logged and then rethrown, so construction fails.
        MessageManager.debugMsg("Unsatisfied Link Error loading " + libName);
        throw lnkerr;
      }
      catch (SecurityException e) {
        MessageManager.debugMsg("Security exception when loading " + libName);
        throw e;
      }
    }
    else {
      throw new CoreUtilException("Unable to load Windows Registry library on non-Windows platform.");
    }
  }
  
  public String getLastDebugMessage()
  {
    return lastDebugMessage;
  }
  
  /**
   * Method to read a registry value from a specified key in the WinRegistry
   *
   * @param root The root HKEY
   * @param key The registry key path for the given root key
   * @param name The value name in the given key
   *
   * @return A data type corresponding to the registry data type that
   *         was found
   * @exception CoreUtilException If a Registry root or key does not exist.
   */
  public Object getRegistryValue(int root, String key, String name)
               throws CoreUtilException
  {
    // Rejects unknown roots before the native code is called.
    if (!verifyRegistryRoot(root)) {
      throw new CoreUtilException("Invalid registry root.");
    }
    if (key == null) {
      throw new CoreUtilException("Invalid key (null).");
    }
    // clean up the key
    String regkey = cleanUpKey(key);
    return nativeGetRegistryValue(root, regkey, name);
  }
  
  /** Method to read a registry value from a specified key in the WinRegistry
    *
    * @param root The root HKEY
    * @param key The registry key path for the given root key
    * @param name The value name in the given key
    * @param defval The Object to return if the registry key does not exist
    *
    * @return A data type corresponding to the registry data type that
    *         was found or the specified default value of any other error
    *         occurs.
    */
  public Object getRegistryValue(int root, String key, String name,
                                 Object defval)
  {
    try {
      // Any CoreUtilException, including one from the native lookup, gives defval instead.
      return getRegistryValue(root, key, name);
    }
    catch (CoreUtilException e) {
      lastDebugMessage = e.getMessage();
      return defval;
    }
  }
  
  /** Method to read all values from a registry key of the given root.
    *
    * @param root The root HKEY
    * @param key The registry key path for the given root key
    * 
    * @return Hashtable of any key value pairs that were found
    */
  public Hashtable getRegistryValues(int root, String key) 
                  throws CoreUtilException
  {
    if (!verifyRegistryRoot(root)) {
      throw new CoreUtilException("Invalid registry root.");
    }
    if (key == null) {
      throw new CoreUtilException("Invalid key (null).");
    }
    
    // clean up the key
    String regkey = cleanUpKey(key);
    return nativeGetRegistryValues(root, regkey);
  }
  
  /** Method to set a registry key value.
    *
    * @param root The root HKEY
    * @param key The registry key path to create or access
    * @param name The value name in the given key
    * @param value The data, which can be either a String or byte array
    *
    * @return True for success or false for a failure
    */
  public boolean setRegistryValue(int root, String key, String name, Object value)
  {
    // The setters and deleters never throw CoreUtilException; they report failure as false and
    // leave the reason in lastDebugMessage.
    if (!verifyRegistryRoot(root)) {
      lastDebugMessage = "Invalid registry root.";
      return false;
    }
    
    // A null key here causes a NullPointerException in cleanUpKey(), which is not caught.
    try {
      String regkey = cleanUpKey(key);
      nativeSetRegistryValue(root, regkey, name, value);
    }
    catch (CoreUtilException e) {
      lastDebugMessage = e.getMessage();
      return false;
    }
    
    return true;
  }
  
  /** Method set multiple name/value pairs in a key of the given name relative 
    * to a root key.
    *
    * @param root The root HKEY
    * @param key The registry key path to create or access
    * @param values A Hashtable containing name/value pairs, name being a string
    *               value being a string or array of bytes, see setRegistryValue
    *               above.
    *
    * @return True for success or false for a failure
    */
  public boolean setRegistryValues(int root, String key, Hashtable values)
  {
    if (!verifyRegistryRoot(root)) {
      lastDebugMessage = "Invalid registry root.";
      return false;
    }
    
    try {
      String regkey = cleanUpKey(key);
      nativeSetRegistryValues(root, regkey, values);
    }
    catch (CoreUtilException e) {
      lastDebugMessage = e.getMessage();
      return false;
    }
    
    return true;
  }
  
  /** Method to delete a name/value pair in a key of the given name relative to a
    * root key.
    *
    * @param root The root HKEY
    * @param key The registry key path to create or access
    * @param name The value name in the given key
    *
    * @return True for success or false for a failure
    */
  public boolean deleteRegistryValue(int root, String key, String name)
  {
    if (!verifyRegistryRoot(root)) {
      lastDebugMessage = "Invalid registry root.";
      return false;
    }
    try {
      String regkey = cleanUpKey(key);
      nativeDeleteRegistryValue(root, regkey, name);
    }
    catch (CoreUtilException e) {
      lastDebugMessage = e.getMessage();
      return false;
    }
    
    return true;
  }
  
  /** Method to delete a key in the registry.
  *
  * @param root The root HKEY
  * @param key The registry key path to create or access
  * @param recurse Flag to indicate whether key should be removed recursively
  *
  * @return True for success or false for a failure
  */
  public boolean deleteRegistryKey(int root, String key, boolean recurse) {
    if (!verifyRegistryRoot(root)) {
      lastDebugMessage = "Invalid registry root.";
      return false;
    }
    try {
      String regkey = cleanUpKey(key);
      nativeDeleteRegistryKey(root, regkey, recurse);
    }
    catch (CoreUtilException e) {
      lastDebugMessage = e.getMessage();
      return false;
    }
    
    return true;
  }

  /** Method to delete a key and all of its subkeys in the registry.
  *
  * @param root The root HKEY
  * @param key The registry key path to create or access
  *
  * @return True for success or false for a failure
  */
  public boolean deleteRegistryKey(int root, String key) {
    // Defaults to recursive deletion, so the key's subkeys are removed as well.
    return deleteRegistryKey(root, key, true);
  }

  /** Protected method to verify that root key parameter is valid
    *
    * @param root The root to verify
    *
    * @return True for valid or False for invalid
    */
  protected boolean verifyRegistryRoot(int root)
  {
    if (root != HKEY_CLASSES_ROOT &&
        root != HKEY_CURRENT_USER &&
        root != HKEY_LOCAL_MACHINE) {
      return false;
    }
    
    return true;
  }
  
  /** Protected method to clean up the key value passed in by the user
    * removing leading and trailing '\\' chars
    */
  protected String cleanUpKey(String key)
  {
    int beginchar = 0;
    // An empty key or a single "\\" gives an empty substring, because both ends are trimmed only
    // when the length allows it.
    int endchar = key.length();
    if (key.endsWith("\\")) {
      endchar--;
    }
    if (key.startsWith("\\") && beginchar < endchar) {
      beginchar++;
    }
    return key.substring(beginchar,endchar);
  }
  
  /** Native method to get a value from the registry.
    *
    * @param root The root HKEY as an int
    * @param key The key path as a string
    * @param name The name of the value as a string
    *
    * @return A data type corresponding to the registry data type that
    *         was found.
    */
  private native Object nativeGetRegistryValue(int root, String key,
                                               String name)
    throws CoreUtilException;
    
  /** Method to read all values from a registry key of the given root.
    *
    * @param root The root HKEY
    * @param key The registry key path for the given root key
    * 
    * @return Hashtable of any key value pairs that were found
    */
  private native Hashtable nativeGetRegistryValues(int root, String key)    
    throws CoreUtilException;

  /**
   * value may be a String or a byte array.
   */
  private native void nativeSetRegistryValue(int root, String key, String name,
                                             Object value)
    throws CoreUtilException;
  
  private native void nativeSetRegistryValues(int root, String key, Hashtable values)
    throws CoreUtilException;
  
  private native void nativeDeleteRegistryValue(int root, String key, String name)
    throws CoreUtilException;
  
  private native void nativeDeleteRegistryKey(int root, String key, boolean recurse)
    throws CoreUtilException;
}

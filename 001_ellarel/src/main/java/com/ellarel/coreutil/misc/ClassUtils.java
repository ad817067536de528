package com.ellarel.coreutil.misc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * various utilities for handling classes and class loading.
 */
public final class ClassUtils
{
  public static final String MIKP = "message.coreutil.misc.ClassUtils.";

  /**
   * Short-hand form of the <code>Class.forName()</code>. Uses the specified
   * <code>ClassLoader</code> instead of always using the system class loader.
   * A null loader stands for the loader of these classes.
   * <p>The Class will be initialized.</p>
   * @param className the fully qualified class name
   * @param loader loader used to load the class
   */
  static public Class forName( String className, ClassLoader loader ) throws ClassNotFoundException
  {
      return Class.forName(className,true,loader != null ? loader : ClassUtils.class.getClassLoader());
  }
  
 /**
  * Loads the class and either invokes the named declared method on the given instance
  * or, if methodName is null, calls the matching public constructor.
  * @param className
  * @param instance
  * @param methodName
  * @param paraTypes class names of the parameter types
  * @param parms
  * @param loader
  * @return the value returned by the method, or the new object
  */
 static public Object execute(String className, Object instance, String methodName,String[] paraTypes, Object[] parms, ClassLoader loader)
            throws ClassNotFoundException,
						  NoSuchMethodException,
						  IllegalAccessException,
              InvocationTargetException,
              InstantiationException
 {
     // The class is initialized here, so any static initializer runs before the method is looked
     // up.
     Class clazz = forName( className, loader );

     //
     // this is the array of parameter types, loaded through the same loader
     //
     Class[] classParms = new Class[paraTypes.length];
     for( int j = 0; j < paraTypes.length; j++)
     {
         classParms[j] = forName( paraTypes[j], loader);
     }

     Object retval = null;
     if( null != methodName )
     {
         // getDeclaredMethod finds only methods declared in this class, not inherited ones, but it
         // does include non-public methods. A non-public method still fails at invoke with
         // IllegalAccessException.
         Method method = clazz.getDeclaredMethod(methodName, classParms);
       // The instance is ignored for static methods and may then be null.
       retval = method.invoke(instance, parms);
     }
     else
     {
       // Only a public constructor is accepted here.
       Constructor c = clazz.getConstructor(classParms);
       retval = c.newInstance(parms);
     }
     return retval;
 }

 /**
  * Creates an instance of the class through the constructor matching the given parameter types.
  * @param className
  * @param paraTypes class names of the parameter types
  * @param parms
  * @param loader
  * @return the new object
  */
 static public Object construct(String className,String[] paraTypes, Object[] parms, ClassLoader loader)
            throws ClassNotFoundException,
						  NoSuchMethodException,
						  IllegalAccessException,
              InvocationTargetException,
              InstantiationException
            
 {
   return execute(className, null, null, paraTypes, parms, loader);
 }
 //Load Coregen's native    
  private static boolean lib_En_CoregenJNI_Loaded   = false;
  private static String  lib_En_CoregenJNI_Name     = "En_CoregenJNI";

  /**
   * Load the native library that provides the link between JNI and coregen
   */
  public static void loadCoregenNativeInterface()
  {
    //Do this only once
    if(lib_En_CoregenJNI_Loaded) 
      return;
    
    if (CurPlatform.isWindows())
      System.loadLibrary("lib" + lib_En_CoregenJNI_Name) ; //on Windows the library name carries a "lib" prefix
    else
      System.loadLibrary(lib_En_CoregenJNI_Name);

    // Set only after loading succeeds, so a failed load is tried again on the next call.
    lib_En_CoregenJNI_Loaded   = true;
  }

}

package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.coreutil.toolkit.XilzipFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * The class loader used for dynamically loading core classes.
 * This loader is created for each CoreContainer.  Classes not found
 * in its URLs are looked up as encoded ".class.enc" files and then
 * through the container's own class path.
 */
public class ContainerClassLoader extends URLClassLoader
{
   /**
    * parent container
    */
   DirectoryCoreContainer container = null;

   /**
    * used to detect a recursive lookup of the same class
    */
   String lastClass = null;

   private XilzipFile enczip = null;

   /**
    * Prefix for message keys passed to MessageManager; the key suffix is appended at each use.
    */
   public static final String mikp =
      "message.coreutil.coreserver.ContainerClassLoader.";

   /**
    * Creates a new <code>ContainerClassLoader</code> instance.
    *
    * @param urls a <code>URL[]</code> value
    * @param aContainer a <code>DirectoryCoreContainer</code> value
    */
   ContainerClassLoader(URL[] urls, DirectoryCoreContainer aContainer)
   {
      super(urls);

      container = aContainer;
   }

   /**
    * Loads the named class and resolves it.
    */
   public Class loadClass(String name) throws ClassNotFoundException
   {
      // Always resolves (links) the class, unlike the two-argument form called with false.
      return super.loadClass(name, true);
   }

   protected Class findClass(String name) throws ClassNotFoundException
   {
      Class newClass;

      MessageManager.debugMsg("ClassLoader called for container " +
         container.getName(), "repos");
      MessageManager.debugMsg("Class name is:  " + name, "repos");

      // The debug messages above already dereference container, so a null container fails there
      // before reaching this check.
      if (name == null || container == null)
      {
         throw new ClassNotFoundException();
      }
      else if (lastClass != null && lastClass.compareTo(name) == 0)
      {
         // second time thru, recursive failure
         MessageManager.debugMsg("Recursion failure on container " +
            container.getName(), "repos");
         throw new ClassNotFoundException();
      }

      // The previous name is saved and restored in finally, so nested lookups of different classes
      // each see the right outer name and a failed lookup never leaves a stale marker.
      String previousClass = lastClass;
      lastClass = name;

      newClass = null;
      try
      {
         newClass = super.findClass(name);
      }
      catch (ClassNotFoundException cnfe)
      {
         // not in the URLs of the container, continue looking
         newClass = getEncodedClass(name);

         if (newClass == null)
         {
            // no encoded class either, check the container's paths
            newClass = container.getCoreClassFromPath(name);
         }
      }
      finally
      {
         lastClass = previousClass;
      }

      if (newClass == null)
      {
         throw new ClassNotFoundException();
      }

      return newClass;
   }

   public InputStream getResourceAsStream(String name)
   {
      InputStream is = super.getResourceAsStream(name);
      byte[] classBytes = null;

      // Names already ending in ".enc" are not retried, so no ".enc.enc" lookup is ever made.
      if (is == null && !name.endsWith(".enc"))
      {
         // we have not found the named resource
         // check if there is an encoded file with the same name and
         // try to decode it

         String encodeName = name + ".enc";
         try
         {
            // Any failure, including a missing file, is reported as a null stream, matching the
            // usual contract of getResourceAsStream.
            classBytes = getDecodedByteArray(encodeName);
         }
         catch (Exception e)
         {
            MessageManager.debugMsg(e.toString(), "classloader");

            return null;
         }

         if (classBytes == null || classBytes.length == 0)
         {
            return null;
         }

         // found an encoded file corresponding to the "name" resource
         // send it back as a stream
         return new ByteArrayInputStream(classBytes);
      }
      else
      {
         return is;
      }
   }

   /**
    * Decrypts a resource found on this loader's URLs. Throws if it is missing, not a file URL,
    * cannot be decrypted or decrypts to zero bytes, so a successful return is never empty.
    */
   private byte[] getDecodedByteArray(String encPath) throws Exception
   {
      URL encURL = findResource(encPath);
      if (encURL == null)
      {
         throw new Exception("No encoded class located");
      }

      String urlType = encURL.getProtocol();

      byte[] classBytes = null;

      // we just handle file type URLs
      if (urlType != null && urlType.equalsIgnoreCase("file"))
      {
         // get hold of the Decryption object
         enczip = getXilzipObject();
         if (enczip == null)
         {
            throw new Exception("Unable to get Xilzip Object");
         }

         // take only the file portion from the URL object
         String encURLStr = encURL.getFile();
         // On Windows, URL.getFile() gives "/C:/dir/x" and the leading slash is removed to get
         // "C:/dir/x".
         if (CurPlatform.isWindows() && encURLStr.startsWith("/"))
         {
            encURLStr = encURLStr.substring(1);
         }

         // do the actual decryption
         try
         {
            classBytes = enczip.decryptFile(encURLStr);
         }
         catch (Exception ex)
         {
            throw new Exception("Can't decrypt encoded file: " + encURLStr +
               " - " + ex.toString());
         }
      }
      else
      {
         throw new Exception("Wrong file type <" + urlType +
            "> for resource: " + encPath);
      }

      // If decryptFile returned null, this line throws NullPointerException, which callers catch
      // along with their other exceptions.
      if (classBytes.length == 0)
      {
         throw new Exception("Decrypted file is empty...");
      }
      else
      {
         return classBytes;
      }
   }

   /**
    * Turns a class name into a relative path, for example "a.b.C" becomes "a/b/C.class.enc"
    * ("a\b\C.class.enc" on Windows), then decrypts and defines it.
    */
   private Class getEncodedClass(String classPath)
   {
      Class encClass;

      // replace . with the platform file separator
      String encPath = classPath.replace('.', File.separatorChar);
      // add the ".class.enc" clause to it
      encPath = encPath + ".class.enc";
      
      byte[] classBytes = null;
      // try and retrieve the class as byte[]
      try
      {
         classBytes = getDecodedByteArray(encPath);

         encClass = null;
      }
      catch (Exception e)
      {
         MessageManager.debugMsg(e.toString(), "classloader");

         return null;
      }

      // and send the byte[] to the defineClass classloader method

      try
      {
         int byteSize = classBytes.length;

         // Passing no name lets defineClass take it from the bytes. Errors such as
         // ClassFormatError or LinkageError are caught below and give null.
         encClass = defineClass(classBytes, 0, byteSize);
      }
      catch (Error err)
      {
         // class format errors and the like are reported here
         MessageManager.debugMsg("Container Classloader: defineClass() " +
            "failed: " + err.toString());

         return null;
      }

      if (encClass == null)
      {
         MessageManager.debugMsg("Container Classloader: defineClass() " +
            "failed. Returned class is NULL");

         return null;
      }

      // link the class before handing it back
      resolveClass(encClass);

      // send the class back to the findclass method - job done
      return encClass;
   }

   /**
    * Creates the decryptor at most once per loader and caches it. If construction fails, a message
    * is shown and null is returned, and the next call tries again.
    */
   private XilzipFile getXilzipObject()
   {
      if (enczip != null)
      {
         // already created object for this ClassLoader, send it back
         return enczip;
      }
      else
      {
         // first call for this ClassLoader, create a new object
         try
         {
            enczip = new XilzipFile();
         }
         catch (Exception ex)
         {
            MessageManager.displayMessage(mikp + "noEncZipFile",
               1,
               "Unable to load JNI decryption library: {0}", ex.toString());
            
            return null;
         }

         return enczip;
      }
   }
}

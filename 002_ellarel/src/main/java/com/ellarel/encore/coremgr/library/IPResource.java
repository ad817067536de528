package com.ellarel.encore.coremgr.library;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.main.IPCoreMgrLibrary;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.manager.FileManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This class represents a collection of IP resources.
 */
public class IPResource
{
   /**
    * Prefix shared by the message ids reported by this class.
    */
   public static final String mikp = "message.encore.coremgr.library.IPResource.";

   /**
    * Create access to the named library.   
    * Create one of two types of libraries depending on the path of the library.
    * If the path is a directory, then the resource is a DirResource.  
    * If the path points to a file, then it is a JarResource.
    * @return An IPResource object.
    **/
   public static IPResource getIPResource(String libraryName) throws EncoreException
   {
	   //--- does this point to a file or directory?
       libraryName = FileManager.replaceFileSeparator(libraryName);
       File tmpfile = null;
       try {
           tmpfile = new File(libraryName);
           // The check throws LoadLibraryException, a subtype of EncoreException as the throws
           // clause requires, so the caller learns of a missing path whether or not it checked
           // first.
           if ( !tmpfile.exists() ) {
               MessageManager.displayMessage("message.encore.coremgr.library.IPResource.msgId0",
                   1, "Library {0} does not exist.", libraryName);
               throw new LoadLibraryException();
           }
       }
       catch(SecurityException se) {
           MessageManager.displayMessage("message.encore.coremgr.library.IPResource.msgId1",
               1, "{0} read access denied.", libraryName);
           throw new LoadLibraryException();
       }

       // A directory becomes a DirResource; a plain file is treated as a JAR and read as a zip
       // archive.
       if (tmpfile.isDirectory()) {  // dir resource
           try {
               return new DirResource(libraryName);
           }
           catch (FileNotFoundException ex) {
               // This test is always true inside this catch.
               if (ex instanceof FileNotFoundException) {
                   MessageManager.displayMessage(
                       "message.encore.coremgr.library.IPResource.msgId2", 1,
                       "Library {0} not found.", libraryName);
               }
               throw new LoadLibraryException();
           } catch(java.io.IOException e2) {
               MessageManager.displayMessage(
                   "message.encore.coremgr.library.IPResource.msgId3", 1,
                   "Error reading library {0}.", libraryName);
               throw new LoadLibraryException();
           }
       }
       else if (tmpfile.isFile()) { // JAR resource
           try {
               return new JarResource(libraryName);
           }
           catch (java.io.FileNotFoundException e3) {
               MessageManager.displayMessage(
                   "message.encore.coremgr.library.IPResource.msgId4", 1,
                   "JAR Library {0} not found.", libraryName);
               throw new LoadLibraryException();
           } catch(java.io.IOException e4) {
               MessageManager.displayMessage(
                   "message.encore.coremgr.library.IPResource.msgId5", 1,
                   "Error reading JAR library {0}.", libraryName);
               throw new LoadLibraryException();
           }
       }
       else {  // not a library
           MessageManager.displayMessage(
               "message.encore.coremgr.library.IPResource.msgId6", 1,
               "{0} is not a valid library.", libraryName);
           throw new LoadLibraryException();
       }
   }

   /**
    * Default constructor.
    **/
   protected IPResource()
   {
   }

   /**
    * Return a byte array for the given filename.  
    * @param fileName the name of the file
    * @return the file contents as a byte array.
    * @throws java.io.FileNotFoundException if the requested file is not
    * found.
    * @throws java.io.IOException if an error occurs.
    **/
   public byte[] getResource(String fileName) 
   	throws  java.io.FileNotFoundException, java.io.IOException
   {
       // The base class holds no content and returns null, which makes Distributor.GetFile throw
       // from the stream constructor; subclasses override this.
       return null;
   }

   /**
    * Return a byte array for the given filename.
    * This is identical to getResource except it is used for class file.
    *
    * The caller should do the class to file names.
    * If one wants to get the x.y.ExampleClass like
    * Resource.getClassResrouce("x.y.ExampleClass")
    * Then the class name has to be converted to the
    * x/y/ExampleClass.class (file name format) first.
    * This method does not make any change.
    * @param fileName the name of the file.
    * @return the file contents as a byte array.
    * @throws java.io.FileNotFoundException if the requested file is not
    * found.
    * @throws java.io.IOException if an error occurs.
    **/
   public byte[] getClassResource(String fileName) 
   throws java.io.FileNotFoundException, java.io.IOException
   {
       // Class files are fetched the same way as any other resource unless a subclass overrides
       // this.
       return getResource(fileName);
   }

   /**
    * Returns a File for the specified file in the library.
    * The fileName must be relative from the library root.
    */
   public File getFileObj(String fileName) 
   	        throws java.io.FileNotFoundException
   {
       // The base class supplies no file; subclasses override this.
       return null;
   }

   /**
    * Initialize the IPResource so that it can be used.
    * 
    * @throws java.io.FileNotFoundException
    * @throws java.io.IOException
    */
   protected void init() throws java.io.FileNotFoundException, java.io.IOException
   {
   }

   /**
    * Load all the core description files in the IPResource to the
    * given IPCoreMgrLibrary.
    * @param lib the library to which all core description files will be loaded
    * @throws com.ellarel.encore.coremgr.exception.LoadLibraryException if an
    * error occurs.
    * @see IPCoreMgrLibrary#loadCore(java.io.InputStream)
    **/
   public void loadCoreDescFiles(IPCoreMgrLibrary lib) 
   throws LoadLibraryException 
   { 
   }

   /**
    * This method should be called when an IPResource is available for closing,
    * so that the resources it holds get released.
    **/
   public void Unload()
   {
   }

   /**
    * The fullname of the resource.  For a library this will be library name
    */
   protected String pathName = null;  
}

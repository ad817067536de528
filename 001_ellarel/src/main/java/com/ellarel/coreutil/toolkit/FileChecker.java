package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.corenative.CoreNative;

/**
   FileChecker will check if a file is in current PATH
*/
public class FileChecker {

   public static final String MIKP 
      = "message.coreutil.toolkit.FileChecker.";
 
   private String execName = null;

   public FileChecker(String ename) {
      this.execName = ename;
   }

   /**
    * True when the native layer can resolve a path for the executable name, for example a command
    * found on the system PATH.
    */
   public boolean execInPath() 
   {
      CoreNative cn = CoreNative.getCoreNative();
      if (cn.getCommandPath(execName) != null)
         return true;
      return false;
   }


   /**
      Just a test of class by providing a short main program.
      
         java com.ellarel.coreutil.toolkit.FileChecker [exec]
      
      Where exec is the file to check.
   
   */
   public static void main(String[] args) {
      String execName;

      if (args.length == 0) {
         System.out.println("No argument given to FileChecker main()");
         return;
      }

      execName = args[0];
      if((execName == null) || (execName.length() == 0)) {
          System.out.println("Bad argument given to FileChecker main()");
          return;
      }

      FileChecker fck = new FileChecker(execName);

      boolean inPath = fck.execInPath(); 
      if (inPath)
          System.out.println(execName + " is in current path");
      else
          System.out.println(execName + " is NOT in current path");
   }
}

package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.util.ArrayList;

/**
 * ChipScope Inserter connection to the native DLL
 */
public final class InserterNative {

  static {
    // Runs once on first use of the class; a load failure prints setup hints and exits with status
    // 2.
    final String dllPath = InserterGlobals.INSERTERDLL;
    //Shutdown hook deletes the native inserter object on shutdown
    Thread shutdownHook = new Thread() {
      public void run() {
        delete_inserter();
      }
    };

    try {
      System.load(dllPath);

      //Create a new inserter object - the shutdown hook deletes it on termination
      create_inserter();
      // Passes the level current at class load; callers that set it later must call
      // set_debug_level again.
      set_debug_level(InserterUtil.getDebugLevel());

      //Forward native messages to the MessageManager
      InserterNative.set_message_callback(MessageManager.out);

      //Register the shutdown hook
      Runtime.getRuntime().addShutdownHook(shutdownHook);
    } catch (UnsatisfiedLinkError e) {

      System.out.println("===========================================");
      System.out.println("ERROR:ChipScope:LOADING DLL: " + dllPath);
      System.out.println("");
      System.out.println("1. Check ELLAREL environment variable setting. Make sure");
      System.out.println("   it points to a valid Ellarel tool installation");
      System.out.println("");
      System.out.println("2. Verify that you are using Ellarel ISE " + InserterGlobals.MIN_VERSION_STRING + " tools.");
      System.out.println("");

      if (StaticUtil.runningWindows()) {
        System.out.println("3. Check PATH environment variable. Make sure that");
        System.out.println("   %XILINX%\\bin\\nt is located in the path.");
      } else {
        System.out.println("3. Check LD_LIBRARY_PATH environment variable. Make sure that");
        System.out.println("   $ELLAREL/bin/sol is located in the variable.");

        System.out.println("");
        System.out.println("4. Check path variable. Make sure that");
        System.out.println("   $ELLAREL/bin/sol is located in the path.");
      }
      System.out.println("");
      System.out.println("===========================================");
      e.printStackTrace();
      System.out.println("===========================================");
      System.exit(2);
    }
  }

  //Not instantiable
  private InserterNative() {
  }

  //This call must be invoked at least once prior to using any native inserter calls.  It is safe to call this
  //multiple times.
  
  public static void initializeClass() {
  }

  //Block and Signal information
  public static native ArrayList getBlocks(String blockType);

  public static native String getBlockType(String blockName);

  public static native ArrayList getSignals(String blockType);

  public static native String getRootBlock();

  //XDM access
  public static native int readXdm(String edfPath);
  public static native int openXdm(String tab, String blockType);
  public static native int closeXdm();

  //ngd icon stuff
  public static native int set_ngd_icon(String iconType);
  public static native int set_ngd_ila(String ilaType, int unit);

  //Insert values
  public static native int instantiate_core();
  public static native int hookup_ila_signal(String type, String signalName);

  //Construction and Destruction
  public static native int create_inserter();
  public static native int delete_inserter();

  //Misc
  public static native void set_debug_level(int level);
  public static native int is_valid_design(String designfile);
  public static native void set_message_callback(MessageManager mgr);

  //Source information of a block
  public static native String getSourcePrimitive(String blockName);

  public static native String getSourceComponent(String blockName);

  public static native String getSourceInstance(String blockName);

  public static native ArrayList getBlockData(String blockName);
}

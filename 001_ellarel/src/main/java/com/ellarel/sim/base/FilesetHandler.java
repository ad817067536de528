/*
 * Handles a black box by renaming the sim to its plain block name and copying its source files
 * into the project directory through the inherited copySourceFiles. The project path gets a
 * trailing separator, with "." plus the separator used when it is unset or empty. The
 * xlppProcessingReqd flag is set unless the type equals "Fileset", ignoring case. Any failure,
 * including a null type, is rethrown as a RuntimeException with its message; otherwise the method
 * returns true.
 */
package com.ellarel.sim.base;

import java.io.File;

public class FilesetHandler extends SynthesisToolHandler implements BlackBoxHandlerSpec  {
  public static final String mikp = "message.sim.base.FilesetHandler.";
  
  public FilesetHandler(){ 
    writeRelPaths = false;
  };

  public boolean implement  (BlackBoxSimSpec blackBoxSim , String targetFamily){
    updateDebugFlag();
    family = targetFamily;
    bbs    = (BlackBoxSim) blackBoxSim;
    bbs.setBlackBoxCompName (bbs.getBlackBoxName ());
    bbs.     setName (bbs.getBlackBoxCompName ());
    String projDir;
    projDir = (String)bbs.getEncoreProperty("Encore.Project.Path");
    if (projDir == null || projDir.equals("")) {
            projDir = "."+File.separator;
    } else {
            projDir = projDir + File.separator;
    }
    
    try{
      boolean xlppProcessingReqd = !bbs.getBlackBoxType().equalsIgnoreCase( "Fileset" );
      copySourceFiles(projDir, false, xlppProcessingReqd);
    } catch (Exception e) {
      if (debug) {
        e.printStackTrace();
        System.err.println( e.getMessage());
      }
      throw new RuntimeException (e.getMessage ());
    }
    return true;
  }
  
  
}

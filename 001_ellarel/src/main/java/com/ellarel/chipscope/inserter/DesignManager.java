/*
 * Keeps one design's converted netlist database current and answers hierarchy queries about it.
 * The singleton starts a background thread that, about once a second while enabled, calls makeNgo:
 * it compares the netlist, the database file and a version stamp file in the output directory,
 * then rebuilds the database with a configured external command (or a plain copy for NGC input),
 * loads it through InserterNative and clears the query caches. The query methods return null until
 * validNGO is set, and cache per-path results from the native calls, most of them filled together
 * by getSignals. Progress events go to registered ActionListeners on the Swing event thread.
 * Callers set the netlist and output directory before enabling the loop.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Manages a single design (EDIF file)
 */
public class DesignManager {
  /**
   * Created on the first getInstance call; construction also starts the background thread.
   */
  private static DesignManager instance = null;
  private Thread designManagerThread;
  /**
   * Read before each pass of the loop; setting it true ends the loop after the pass in progress
   * finishes its sleep.
   */
  boolean stopDesignManagerThread = false;
  
  // File data
  private String ngoFilename = "";
  /**
   * Empty until setEdifFile is called; while empty, isValidNetlist returns false.
   */
  private String sourceNetlistFilename = "";
  /**
   * Default is the process working directory.
   */
  private String outputDirectory = ".";
  /**
   * Keeps the unreadable-netlist error to a single message until a later makeNgo finds the file
   * readable again.
   */
  private boolean edifErrorDisplayed = false;
  /**
   * Gates every query method; true only after makeNgo finds the database current or loads it.
   */
  private boolean validNGO = false;
  private boolean autoNGOUpdate = true;
    
  private Vector actionListenerList = new Vector();
  
  // Command data
  private boolean firstNGOCreation = true;
  
  /**
   * Starts paused, so the loop only sleeps until enableDesignManager(true).
   */
  private boolean designManagerPaused = true;
  
  // Data cache
  private Hashtable signalCache = new Hashtable();
  /**
   * Keyed by space-separated block path; filled together with signalCache from one native call in
   * getSignals.
   */
  private Hashtable instanceCache = new Hashtable();
  private Hashtable componentCache = new Hashtable();
  private Hashtable primitiveCache = new Hashtable();
  private Hashtable blockTypeCache = new Hashtable();
  private Hashtable blockCache = new Hashtable();
  /**
   * Keyed by full signal path, block path and signal name separated by a space; FALSE is cached
   * for names that were looked up and not found.
   */
  private Hashtable validSignalCache = new Hashtable();
  private Hashtable sourcePrimitiveCache = new Hashtable();
  private Hashtable sourceComponentCache = new Hashtable();
  private Hashtable sourceInstanceCache = new Hashtable();
  
  // Ellarel Version filename info
  private String ellarelVersion = VersionNative.getISEVersion();
  private String versionFilename = "";  
  
  /**
   * Built lazily by getDesign and dropped whenever the netlist, output directory or caches change.
   */
  private DesignComponentNode designRootNode = null;
  
  // Event types
  public static final String MSG_EDIF_CHANGED = "EDIF_CHANGED";
  public static final String MSG_BEGIN_EDIF2NGD = "BEGIN_EDIF2NGD";
  public static final String MSG_END_EDIF2NGD = "END_EDIF2NGD";
  public static final String MSG_BAD_EDIF_TIMESTAMP = "BAD_EDIF_TIMESTAMP";
			
  private DesignManager() {
    designManagerThread = new Thread() {
      public void run() {
        try {
          // Any exception ends the loop, after which no further automatic rebuilds take place.
          while (!stopDesignManagerThread) {
            eventLoop();
          }
        } catch (Exception ex) {
          // Catch all stray exceptions
          MessageManager.out.println(1, ex.toString());
        }
      }
    };
    
    designManagerThread.setName("DesignManager MakeNGO Loop");
    designManagerThread.start();
        
  }
  
  public synchronized static DesignManager getInstance() {
    if (instance == null)
      instance = new DesignManager();
    return instance;
  }
  
  public void enableDesignManager(boolean enable) {
    designManagerPaused = !enable;    
  }
  
  /**
   * Checks for an updated file
   * @return true if sourceFile is updated
   * @return false if sourceFile is not updated
   */  
  public static boolean testFileModification(File sourceFile, File updateFile)
    throws FileNotFoundException {
    // Equal times count as updated: source at 1000 and update at 1000 returns true. A missing file
    // throws instead of returning false.
    if (sourceFile.exists() && updateFile.exists()) {
      long sourceFileModTime = sourceFile.lastModified();
      return (updateFile.lastModified() >= sourceFileModTime);
    } else {
      throw new FileNotFoundException("Error checking netlist modification time");
    }    
  }
  
  public synchronized boolean isValidNetlist() {
    if (sourceNetlistFilename == null || sourceNetlistFilename.length() == 0)      
      return false;
    if (ngoFilename == null || ngoFilename.length() == 0)
      return false;
    File edifFile = new File(sourceNetlistFilename);
    if (!edifFile.exists())
      return false;
    File ngoFile = new File(outputDirectory, ngoFilename);
    if (ngoFile.exists()) {
      long edifLastModTime = edifFile.lastModified();
      // The database must be at least as new as the netlist and the native check must return a
      // positive value.
      if (ngoFile.lastModified() >= edifLastModTime && 
          InserterNative.is_valid_design( ngoFile.getAbsolutePath() ) > 0) {
        return true;
      }
    }
    return false;
  }
   
  /**
   * Gets the absolute path of the ngo file.
   */
  public synchronized String getNGOFile() {
    return new File(outputDirectory, ngoFilename).getAbsolutePath();
  }
  
  /**
   * Returns null when the database is missing, older than the netlist or rejected by the native
   * check; otherwise builds the root node once and keeps it.
   */
  public synchronized DesignComponentNode getDesign() {
    if (!isValidNetlist()) {
      designRootNode = null;
      
      // Try to post the warning message to the user if the source EDIF is out of date
      try {
        // False means the database is older than the netlist; the exception thrown when either
        // file is missing is swallowed, so no warning is sent then.
        if (!testFileModification(new File(sourceNetlistFilename), new File(outputDirectory, ngoFilename))) {
          sendMessage(MSG_BAD_EDIF_TIMESTAMP);
        }
      } catch (Exception ex) { }
    }
      
    if (isValidNetlist()) {
      if (designRootNode == null) {
        String rootBlock = InserterNative.getRootBlock();
        // The root's type is looked up with the empty path, the same path loadChildren uses for
        // the root's children.
        String blockType = InserterNative.getBlockType("");
        if (rootBlock != null && rootBlock.length() > 0)
          designRootNode = new DesignComponentNode(rootBlock, blockType, false);
      }
    } else {
      designRootNode = null;
    }
    return designRootNode;
  }
  
  /**
   * Autmatically refresh the NGO file if EDIF is modified
   * @param enable true to enable auto NGO update
   */
  public synchronized void setAutoNGOUpdate(boolean enable) {
    autoNGOUpdate = enable;
  }
  
  /**
   * Listeners on the Swing event thread are called directly; from any other thread, such as the
   * loop, each call is queued with invokeLater so listeners always run on the event thread.
   */
  private synchronized void sendMessage(String evt) {
    MessageManager.out.println(102, "DesignManager::sendMessage(" + evt + ")");
    final ActionEvent faEvt = new ActionEvent(this,0,evt);
    Enumeration en = actionListenerList.elements();
    while (en.hasMoreElements()) {
      final ActionListener listener = (ActionListener) en.nextElement();
      if (SwingUtilities.isEventDispatchThread()) {
        listener.actionPerformed(faEvt);
      } else {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            listener.actionPerformed(faEvt);
          }
        });
      }
    }
  }
  
  public synchronized void removeAllActionListeners() {
    actionListenerList.removeAllElements();
  }
  
  public synchronized void removeActionListener(ActionListener listener) {
    actionListenerList.removeElement(listener);
  }
  
  public synchronized void addActionListener(ActionListener listener) {
    actionListenerList.addElement(listener);
  }
  
  /**
   * Derives both file names from the netlist's base name: "/d/top.edf" gives
   * "top_signalbrowser.ngo" and "top_signalbrowser.ver". A name with no dot leaves both empty,
   * which keeps isValidNetlist false. Passing the current name again changes nothing.
   */
  public synchronized void setEdifFile( String filename ) {
    if (filename == null) return;
    if (!sourceNetlistFilename.equals(filename)) {
      sourceNetlistFilename = filename;
      File f = new File(sourceNetlistFilename);
      String truncFilename = f.getName();
      int i = truncFilename.lastIndexOf(".");
      if (i != -1) {
        String prefix = truncFilename.substring(0,i);
        ngoFilename = prefix + "_signalbrowser.ngo";
        versionFilename = prefix + "_signalbrowser.ver";
      } else {
        ngoFilename = "";
        versionFilename = "";
      }
      
      validNGO = false;
      // Forces the next makeNgo to clear the caches and reload the database even when the file on
      // disk is current.
      firstNGOCreation = true;
      designRootNode = null;
    }
  }
  
  /**
   * Sets the output working directory of the generated files from DesignManager (NGO file)
   */
  public synchronized void setOutputDirectory( String path ) {
    if (path == null) return;
    if (!outputDirectory.equals(path)) {
      outputDirectory = path;
      validNGO = false;
      designRootNode = null;
    }
  }
      
  /**
   * The last token of the space-separated signal is its name and the tokens before it form the
   * block path: for "u1 u2 clk", getSignals("u1 u2") marks every signal of that block, and the
   * second lookup then finds "u1 u2 clk" or misses.
   */
  public synchronized boolean isValidSignal(String signal) {
    if (!validNGO) return false;
    if (signal == null || signal.length() == 0) return false;
    
    Boolean isValid = (Boolean) validSignalCache.get(signal);
    if (isValid == null) {
      String blockPath = "";
      String busSelect = "";
      StringTokenizer st = new StringTokenizer(signal);
      int numTokens = st.countTokens();
      if (numTokens > 0) {
        for (int i = 0; i < numTokens-1; i++) {
          blockPath = blockPath + " " + st.nextToken();
        }
        blockPath = blockPath.trim();
        busSelect = st.nextToken();
        // This call updates the cache
        getSignals(blockPath);
      }
      
      isValid = (Boolean) validSignalCache.get(signal);
      if (isValid == null) {
        // Doesn't exist in cache, then return false its an invalid signal
        MessageManager.out.println(103, "    isValidSignal::signal does not exist, return false");
        // Misses are cached too, so repeated checks of an unknown name skip the native call until
        // clearCache.
        validSignalCache.put(signal, Boolean.FALSE);
        return false;
      }
    }
    
    return isValid.booleanValue();    
  }
    
  public synchronized String getRootBlock() {
    if (!validNGO) return null;    
    return InserterNative.getRootBlock();
  }

  /**
   * Hashtable refuses null values, so a null from the native call makes put throw.
   */
  public synchronized ArrayList getBlocks(String filePath) {
    if (!validNGO) return null;
    ArrayList o = (ArrayList)blockCache.get(filePath);
    if (o == null) {
      o = InserterNative.getBlocks(filePath);
      blockCache.put(filePath, o);
    }
    return o;
  }

  public synchronized String getBlockType(String filePath) {
    if (!validNGO) return null;
    String blockType = (String)blockTypeCache.get(filePath);
    if (blockType == null) {
      blockType = InserterNative.getBlockType(filePath);
      blockTypeCache.put(filePath, blockType);
    }
    return blockType;
  }

  public synchronized String getSourcePrimitive(String filePath) {
    if (!validNGO) return null;
    String sourcePrimitive = (String)sourcePrimitiveCache.get(filePath);
    if (sourcePrimitive == null) {
      sourcePrimitive = InserterNative.getSourcePrimitive(filePath);
      // Empty string is stored in place of null because Hashtable refuses null values; an empty
      // result is then cached and not queried again.
      if (sourcePrimitive == null) sourcePrimitive = "";
      sourcePrimitiveCache.put(filePath, sourcePrimitive);
    }
    return sourcePrimitive;
  }

  public synchronized String getSourceComponent(String filePath) {
    if (!validNGO) return null;
    String sourceComponent = (String)sourceComponentCache.get(filePath);
    if (sourceComponent == null) {
      sourceComponent = InserterNative.getSourceComponent(filePath);
      if (sourceComponent == null) sourceComponent = "";
      sourceComponentCache.put(filePath, sourceComponent);
    }
    return sourceComponent;
  }

  public synchronized String getSourceInstance(String filePath) {
    if (!validNGO) return null;
    String sourceInstance = (String)sourceInstanceCache.get(filePath);
    if (sourceInstance == null) {
      sourceInstance = InserterNative.getSourceInstance(filePath);
      if (sourceInstance == null) sourceInstance = "";
      sourceInstanceCache.put(filePath, sourceInstance);
    }
    return sourceInstance;
  }

  /**
   * This list and the component and instance lists are never fetched on their own; a miss runs
   * getSignals, which fills all four caches from one native call.
   */
  public synchronized ArrayList getPrimitives(String filePath) {
    if (!validNGO) return null;
    ArrayList o = (ArrayList)primitiveCache.get(filePath);
    if (o == null) {
      getSignals(filePath);
      o = (ArrayList)primitiveCache.get(filePath);
    }
    return o;
  }

  public synchronized ArrayList getComponents(String filePath) {
    if (!validNGO) return null;
    ArrayList o = (ArrayList)componentCache.get(filePath);
    if (o == null) {
      getSignals(filePath);
      o = (ArrayList)componentCache.get(filePath);
    }
    return o;
  }

  public synchronized ArrayList getInstances(String filePath) {
    if (!validNGO) return null;
    ArrayList o = (ArrayList)instanceCache.get(filePath);
    if (o == null) {
      getSignals(filePath);
      o = (ArrayList)instanceCache.get(filePath);
    }
    return o;
  }
  
  /**
   * Expects the native result to hold four lists in the order signals, instances, components,
   * primitives, aligned entry for entry. Each signal is also registered as valid under its full
   * path: "clk" at the empty root path stays "clk", and at "u1" becomes "u1 clk".
   */
  public synchronized ArrayList getSignals(String filePath) {
    if (!validNGO) return null;
    ArrayList signals = (ArrayList)signalCache.get(filePath);
    if (signals == null) {
      // Get data
      ArrayList result = InserterNative.getBlockData(filePath);
      signals = (ArrayList) result.get(0);
      ArrayList instances = (ArrayList) result.get(1);
      ArrayList components = (ArrayList) result.get(2);
      ArrayList primitives = (ArrayList) result.get(3);
      
      signalCache.put(filePath, signals);
      instanceCache.put(filePath, instances);
      componentCache.put(filePath, components);
      primitiveCache.put(filePath, primitives);

      Iterator signalIter = signals.iterator();
      while (signalIter.hasNext()) {
        String fullPath;
        if (filePath.equals("")) {
          fullPath = signalIter.next().toString();
        } else {
          StringBuffer sb = new StringBuffer();
          sb.append(filePath).append(" ").append(signalIter.next().toString());
          fullPath = sb.toString();
        }
        validSignalCache.put(fullPath, Boolean.TRUE);
      }
      return signals;
    }
    return signals;
  }
  
  /**
   * Reads standard output and standard error on their own threads so the child process cannot
   * stall on a full pipe while the caller waits for it; each line is echoed to the log.
   */
  private static void discardCommandOutput(final Process p) {
    final BufferedReader inputStream = new BufferedReader(new InputStreamReader(p.getInputStream()));
    final BufferedReader errorStream = new BufferedReader(new InputStreamReader(p.getErrorStream()));
    
    Thread th = new Thread("Input Stream") {
      public void run() {
        try {
          String line;
          while (( line = inputStream.readLine() ) != null) {
            MessageManager.out.println("    " + line);
          }
        } catch (IOException ioe) {}
      }
    };
    th.start();    
    
    th = new Thread("Error Stream") {
      public void run() {
        try {
          String line;
          while (( line = errorStream.readLine() ) != null) {
            MessageManager.out.println("    " + line);
          }
        } catch (IOException ioe) {}        
      }
    };
    th.start();    
  }
    
  /**
   * Blocks in waitFor while holding this object's monitor, so every other synchronized method
   * waits until the command ends.
   */
  private synchronized void executeEdif2Ngd() throws IOException, InterruptedException {
    String edif2ngdCommand = PreferencesModel.getInstance().getEdif2ngdCommand();
    String edif2ngdArguments = PreferencesModel.getInstance().getEdif2ngdArguments();;    
    String outputNGO = new File(outputDirectory, ngoFilename).getAbsolutePath();
    String cmd = "";
    if (StaticUtil.runningWindows()) {
      // On Windows both file paths are quoted so paths containing spaces stay single arguments.
      cmd = edif2ngdCommand + " " + edif2ngdArguments + " " + "\"" + sourceNetlistFilename + "\"" + " " + "\"" + outputNGO + "\"";                    
    } else {
      cmd = edif2ngdCommand + " " + edif2ngdArguments + " " + sourceNetlistFilename + " " + outputNGO;
    }    
    Process p = InserterUtil.exec(cmd);
    MessageManager.out.println(cmd);
    discardCommandOutput(p);
    p.waitFor();
  }
  
  /**
   * Makes the NGO file, checks the timestamp against the .EDIF file
   */
  public void makeNgo() {
    makeNgo(true);
  }
  
  /**
   * Makes the NGO file, does not check the timestamp against the .EDIF file
   */
  public void refreshNgo() {
    // Skips the timestamp comparison, so generateNGO stays true and the database is rebuilt even
    // when it is newer than the netlist.
    makeNgo(false);
  }
  
  private synchronized void updateVersionFile() throws FileNotFoundException, IOException {
    File verFile = new File(outputDirectory, versionFilename);
    FileOutputStream fos = new FileOutputStream(verFile);
    PrintWriter pw = new PrintWriter(fos);
    pw.println(ellarelVersion);
    pw.close();
    fos.close();
  }
  
  /**
   * Any failure counts as a mismatch: a missing stamp file, or an empty one whose null first line
   * makes equals throw, returns false.
   */
  private synchronized boolean validVersion() {
    boolean result = false;
    try {
      File verFile = new File(outputDirectory, versionFilename);
      FileReader fr = new FileReader(verFile);
      BufferedReader br = new BufferedReader(fr);
      String ellarelVersionStamp = br.readLine();
      if (ellarelVersionStamp.equals(ellarelVersion)) {
        result = true;
      }
      br.close();
      fr.close();
    } catch (Exception ex) {
    }
    return result;
  }
  
  private synchronized void makeNgo(boolean checkForEdifModification) {
    MessageManager.out.println(103, "makeNgo(checkTimestamp=" +checkForEdifModification+")");
    // Cleared first so that every early return leaves the query methods returning null.
    validNGO = false;
    if (sourceNetlistFilename == null) {
      MessageManager.out.println(102, "makeNgo::invalid edif filename");
      return;
    }
    if (ngoFilename == null) {
      MessageManager.out.println(102, "makeNgo::invalid ngo filename");
      return;
    }
    
    File sourceEdif = new File(sourceNetlistFilename);
    if (!sourceEdif.exists() || !sourceEdif.canRead()) {
      // If ERROR message has not been displayed to the user, then display the message
      if (!edifErrorDisplayed) {
        MessageManager.out.println(1, "ERROR: Netlist File " + 
                                   sourceNetlistFilename + 
                                   " does not exist or can not be read!");
        edifErrorDisplayed = true;
      }
      return;
    }
    
    edifErrorDisplayed = false;
    // Create NGO if source Edif is modified
    boolean generateNGO = true;
    File ngoFile = new File(outputDirectory, ngoFilename);
    // A stamp written by a different tool version deletes the database so it is regenerated below.
    if ( ngoFile.exists() && !validVersion() ) {
      MessageManager.out.println(2, "WARNING: Ellarel tool version change detected. Rebuilding design database...");
      generateNGO = true;
      ngoFile.delete();
    } else {
      // Get EDIF last modification time
      if (checkForEdifModification && ngoFile.exists()) {
        long edifLastModTime = sourceEdif.lastModified();
        long ngoLastModTime = ngoFile.lastModified();
        MessageManager.out.println(103, "makeNgo::edifmodtime=" + edifLastModTime + " ngomodtime=" + ngoLastModTime);      
        // Already current: no conversion, though on the first pass after a netlist change the
        // block below still clears the caches and loads the file.
        if (ngoLastModTime >= edifLastModTime) {
          generateNGO = false;
          validNGO = true;
        } else {
          sendMessage(MSG_EDIF_CHANGED);
        }
      }
    }
    
    MessageManager.out.println(103, "makeNgo::generateNGO=" + generateNGO + "  firstNGOCreation=" + firstNGOCreation);
    if (generateNGO || firstNGOCreation) {
      // Clear design cache
      clearCache();
      
      // Start edif2ngd
      sendMessage(MSG_BEGIN_EDIF2NGD);
      firstNGOCreation = false;
      
      try {
        // With a current database on the first pass, validNGO is already true here, so conversion
        // is skipped and the file is only loaded.
        if (generateNGO || !validNGO) {
          int i = sourceNetlistFilename.lastIndexOf(".");
          // A netlist name without a dot is neither converted nor stamped; an existing database is
          // still loaded below.
          if( i != -1 ) {
            String extension = sourceNetlistFilename.substring(i+1);
            // Automatically try converting the binary netlist
            if( extension.equalsIgnoreCase( "NGC" ) ) {
              StaticUtil.filecopy( sourceNetlistFilename, ngoFile.getAbsolutePath() );
            } else {
              executeEdif2Ngd();            
            }
            updateVersionFile();
          }          
        }
        // Checked again after conversion because the command can finish without producing the
        // file.
        ngoFile = new File(outputDirectory, ngoFilename);
        if (ngoFile.exists()) {
          validNGO = true;
          MessageManager.out.println(102, "makeNgo::readXdm " + ngoFile.getAbsolutePath());
          InserterNative.readXdm(ngoFile.getAbsolutePath());
        }
      } catch (Exception ex) {
        validNGO = false;
        MessageManager.out.println(1, ex.toString());
      } finally {
        // Runs on success and failure alike, so every BEGIN event is followed by an END event.
        sendMessage(MSG_END_EDIF2NGD);
      }
    }    
  }
   
  private synchronized void clearCache() {
    validSignalCache.clear();
    signalCache.clear();
    instanceCache.clear();
    componentCache.clear();
    primitiveCache.clear();
    blockTypeCache.clear();
    blockCache.clear();
    sourcePrimitiveCache.clear();
    sourceComponentCache.clear();
    sourceInstanceCache.clear();
    // The root node is dropped as well, since its child nodes hold lists from the cleared caches.
    designRootNode = null;
  }
  
  /**
   * Spin on the mode change loop.
   */
  final void eventLoop() {
    if (!designManagerPaused) {
      makeNgo();     
    }
    try {
      Thread.sleep(1000);
    } catch (InterruptedException ex) {
      MessageManager.out.println(1, ex.toString());
    }    
  }
}

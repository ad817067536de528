package com.ellarel.sim.base;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.LicenseFile;
import com.ellarel.sim.cad.pldir.PlaceInfo_v1;
import com.ellarel.sim.cad.pldir_v2.PlaceInfo_v2;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.sim.info.PlaceInfoInterface;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/* This class specifies the primary attributes of CoreGen component simulation
 * structures. All elements of a structure hierarchy derive from this object.
 * <P>
 * Objects derived from this base class which are primitives must return true
 * from the isPrimitive() method.
 *
 */
public class BaseSim implements Serializable
{
    /** reserved name for the global settings table */
    public static final String GLOBAL_SETTINGS = "global settings";

    /** reserved attribute key for forcing rpm grid coordinates */
    public static final String FORCE_RPM_GRID = "force_rpm_grid_coordinates";

    /**
     * Shared by all sims; ids are only unique until initForImplement resets the count.
     */
    private static int baseSimCounter = 0;

    /** Unique Id Specific to the Coregen lang */
    private int _id;

    /*
     * Resets the sim and net counters so that ids start over.
     */
    public static void initForImplement() {
	// Net ids are reset at the same time so both id sequences start from 1 again.
	baseSimCounter = 0;
	BaseNet.resetBaseNetCounter();
     }

    // Reads the current project from the last SETPROJECT line of coregen.log
    public String getCurrProjDir()
    {
	String currProject = null;
	try {
	    // The log is looked up in the process working directory, not the project directory.
	    String workingDir = System.getProperty("user.dir");
	    File logFile =
		new File(workingDir+java.io.File.separator+"coregen.log");
	    BufferedReader logReader = new BufferedReader(new FileReader(logFile));
	    String s;
	    // Every SETPROJECT line overwrites the last one, so the final one in the file wins.
	    while (null != (s = logReader.readLine())) {
		String aLine = s.trim();
		if (aLine.startsWith("SETPROJECT")) {
		    StringTokenizer strTok = new StringTokenizer(aLine);
		    strTok.nextToken();
		    // A SETPROJECT line with no argument throws NoSuchElementException, which the catches
		    // below do not cover.
		    currProject = strTok.nextToken();
		}
	    }
	    logReader.close();
	} catch (java.io.FileNotFoundException fnfe) {
	} catch (java.io.IOException ioe) {
	} 
	// Null when the log is missing or unreadable, or has no SETPROJECT line.
	return currProject;
    }
    public static final String UNNAMED = "newSim";
    /**
     * One shared empty vector is handed out for childless sims; callers must not add to it.
     */
    private static final java.util.Vector emptyVector =
     	new java.util.Vector(1);
    protected static java.util.Vector getEmptyVector() {
	return emptyVector;
    }
    /**
     * Default constructor - will generate a unique name as well.
     */
     public BaseSim()
    {
    	// set the Id
    	baseSimCounter++;
    	this._id = baseSimCounter;
    	// Default name is UNNAMED followed by the id, for example newSim7 for the seventh sim.
    	_name = new String(UNNAMED+_id);
    }

    /**
     * @return int  unique ID of this BaseSim.
     */
    public final int getId() { return _id; }

    /**
     *  parent
     */
    private BaseSim _parent = null;

    /**
     * @return BaseSim  parent BaseSim or null.
     */
    public final BaseSim getParentBaseSim() { return _parent; }

    /**
     * @return boolean  does this sim really have this ancestor
     */
     public final boolean hasAncestorOf(BaseSim simArg)
     {
	    BaseSim sim = this;
	    while ( sim != null )
		{
		// Identity, not equals, and this sim counts as its own ancestor.
		if ( sim == simArg )	return true;
		sim = sim._parent;
	    }
	    return false;
     }
   /**
     *  array of BaseSim pointer's
     */
    private java.util.Vector _children = null;
    /**
     * @return int  number of children of this sim
     */
    public final int getNumBaseSims() { return ( _children == null ) ? 0 :
										_children.size(); }
    /**
     * @return Enumueration  enumeration of the children
     */
    public final Enumeration baseSimElements()
     { return (_children == null ?
					     getEmptyVector().elements() :
					     _children.elements());
     }
    /**
     * @param     BaseSim childBaseSim set the baseSim (insurance prevents elements
     *                            from having more than one parent)
     * @return BaseSim            reference to the added child for convenience.
     */
    public final BaseSim addChildBaseSim(BaseSim childBaseSim )
    {
	// A sim may have only one parent; detach it with deleteChild first.
	if ( childBaseSim._parent != null )
	{
	    MessageManager.internalMsg("Attempt to give {0} an additional parent of {1}.",
	    childBaseSim.getHierName(), this.getHierName());
	    throw new RuntimeException();
	}
	if ( _children == null )	_children = new java.util.Vector();

	_children.addElement( childBaseSim );
	childBaseSim._parent = this;

    return childBaseSim;
    }

    /**
     * @param int i  index of the addressed child
     * @return BaseSim child at the provided index
     */
    public final BaseSim childAt(int i)
    { return (_children == null) ? null : (BaseSim) _children.elementAt(i);
    }

    /**
     * @param BaseSim pSim   potential child
     * @return boolean   does a has b as a child?
     */
    public final boolean contains(BaseSim pSim)
    { return (_children == null) ? false : _children.contains(pSim);
    }

    /**
     * Remove the given child.
     * @param pSim  object to remove
     * @return true on success
     * @exception RuntimeException if object is not a child
     */
    public boolean deleteChild(BaseSim pSim)
    {
	if ( ( _children != null ) &&
	     ( _children.removeElement( pSim ) == true ) )
	{
	    pSim._parent = null;
	}
	else
	{
	    MessageManager.internalMsg("Cannot remove {0} from its non-parent {1}.",
	    pSim.getHierName(), this.getHierName());
	    throw new RuntimeException();
	}

	return true;
    }

    /**
     * @param int i     index of item to remove
     * @return boolean  success of operation
     */
    public boolean deleteChildAt( int i)
    {
	BaseSim pBaseSim = null;
	if( _children == null )		return false;
	pBaseSim = (BaseSim) _children.elementAt( i );
	pBaseSim._parent = null;
	_children.removeElementAt( i );
	return true;
    }

    /**
     * Remove all children.
     */

    public void deleteAllChildren()
    {
	if ( _children != null )
	{
	    for ( Enumeration e  = baseSimElements(); e.hasMoreElements(); )
	    {
		BaseSim child = (BaseSim) e.nextElement();
		child._parent = null;
	    }
	    _children.removeAllElements();
	}
    }

    /**
     * First object in the children list.
     * @return BaseSim  the BaseSim
     */
    public BaseSim firstChild()
    { return _children == null ? null : (BaseSim) _children.firstElement();
    }

    /**
     * Do we have any children?
     */
    public final boolean hasBaseSimChildren()
    {
	return _children != null && _children.size() > 0;
    }

    /** Find index of the given child.
     */
    public final int indexOf(BaseSim pSim)
    { return (_children == null) ? -1 : _children.indexOf(pSim);
    }

    /** Insert child at given index.
     */
    public  boolean insert( BaseSim pChildSim, int index )
    {
	// Unlike addChildBaseSim, this does not check for an existing parent, so a sim can end up
	// listed under two parents.
	pChildSim._parent = this;

	if( _children == null )	_children = new java.util.Vector( );
	_children.insertElementAt( pChildSim, index );
	return true;
    }

    /** Last object in the children list.
     */
    public BaseSim lastChild()
    { return _children  == null ? null : (BaseSim) _children.lastElement();
    }

    /** Exchange two children.
     */
    public final void swapChildren( int i, int j)
      {
	BaseSim iChild = childAt( i );
	BaseSim jChild = childAt( j );
	// Throws NullPointerException if there are no children, because childAt returned null without
	// touching the vector.
	_children.setElementAt( jChild, i );
	_children.setElementAt( iChild, j );
     }

    /**
     * Reduce any extra member array overhead
     */
    public void compactMemory()
    {
	if( _children != null )		_children.trimToSize( );
    }

    /**
     * This method returns true if the given BaseSim is this BaseSim or is
     * found anywhere in its child tree, and false otherwise.
     *
     * @param simArg The child to search for
     *
     * @return boolean boolean found.
     */
    public final boolean hasDescendantOf(BaseSim simArg)
    {
    	// A sim counts as its own descendant; the search is depth first over the whole subtree.
    	if ( simArg == this ) return true;
    	for ( Enumeration e  = baseSimElements(); e.hasMoreElements();)
    	{
	    BaseSim child = (BaseSim) e.nextElement();
	    if ( child.hasDescendantOf( simArg ) == true )	return true;
	}
    	return false;
    }

    /** SimName might change during a lang.  But the corresponding leaf
     * NetList will only be generated based on the simName value at the time
     * of generation
     */
    private String _name = "newSim";
    private String _hierName = null;
    /**
     * This is a general-purpose name which may or may not be unique --
     * it is simply what the user has indicated as a name for the simulation
     * structure.  If an external name is required, use getNetlistName().
     */
    public void setName(String name) { _name = name; }
    public void clearName()	     { _name = null; }
    public String getName()	     { return _name; }

    /**
     * The following two routines will assign and forget hierarchical names
     * based on names stored within each object.
     *
     * The hierarchical name is the parent's hierarchical name and this
     * object's name joined with '/'.
     */
    public final void assignHierNames()
    {
	// first we calculate ourselves,
	BaseSim parent = (BaseSim) getParentBaseSim();
	// A root's hierarchical name is just its own name; children must be named after their parent,
	// hence the recursion below comes last.
	if ( parent == null )
	{ _hierName = getName();
	}
	else {
	    String parentHierName =parent.getHierName();
	    String myName = (String) getName();
	    // Exact size of parent + '/' + name, for example "top" and "u1" give 6 for "top/u1".
	    int length = parentHierName.length() + 1 + myName.length();
	    StringBuffer buffer = new StringBuffer(length);
	    buffer.append(parentHierName);
	    buffer.append('/');
	    buffer.append(myName);
	    _hierName = buffer.toString();
	}

	// then each of our children.
	int n = getNumBaseSims();
	for (int i=0; i<n; i++) {
	    BaseSim child = (BaseSim) childAt(i);
	    child.assignHierNames();
	}
    }

    public final void forgetHierNames()
    {
	_hierName = null;
	int n = getNumBaseSims();
	for (int i=0; i<n; i++) {
	    BaseSim child = (BaseSim) childAt(i);
	    child.forgetHierNames();
	}
    }
     /**
     * Get hierarchical name of object, using the assigned one if present
     */
    public final String getHierName()
      {
	  // The cached name from assignHierNames wins even if names changed since; call
	  // forgetHierNames to drop it.
	  return (_hierName != null) ? _hierName : getHierName("/");
    }

    /**
     * Get hierarchical name of object using given separator
     */
    public final String getHierName(String separator)
    {
	StringBuffer buf = new StringBuffer(64);
	if (_parent != null) {
	    _parent.getHierName(buf, separator);
	    buf.append(separator);
	}
	buf.append(getName());
	return buf.toString();
    }

    private final void getHierName(StringBuffer buf, String separator)
    {
	if (_parent != null) {
	    _parent.getHierName(buf, separator);
	    buf.append(separator);
	}
	buf.append(getName());
    }

    /**
     * This name is 'hard-coded' based on some criteria external to the lang
     * itself.  It is intended to be used where the name value is necessary
     * to reflect the necessary netlist handling.  NULL is allowed.
     */
    private String _netlistName = null;
    public final String getNetlistName()	{ return _netlistName; }

    public final void setNetlistName(String netlistName)
    { _netlistName = netlistName;
    }


    /**
     * This flag should be avaialable to all derivative instances of BaseSim.
     */
    private boolean _isPrimitive = false;
    protected final void          setPrimitive(boolean prim) { _isPrimitive = prim; }
    public final  boolean         isPrimitive() { return _isPrimitive; }

    /**
     * Attributes of BaseSim
     */

    private Hashtable _baseSimAttribs = null;

    public final Hashtable getAttribs()
    {
	if (_baseSimAttribs == null) {
	    _baseSimAttribs = new Hashtable(11);
	}
	return _baseSimAttribs;
    }


    /**
     *  Placement information of this structure, created lazily; its
     *  version follows the highest placement version among the children.
     */
    private PlaceInfoInterface _placeInfo = null;
    private int _placeInfoVersion = 1;

    public final void setPlacementVersion(int p) {
        // Only versions 1 and 2 are accepted; any other value is silently ignored.
        if(p == 1){
            _placeInfoVersion = 1;
        }
        else if(p == 2){
            _placeInfoVersion = 2;
        }
    }

    public final int getPlacementVersion() {
        return _placeInfoVersion;
    }

    public final PlaceInfoInterface getPlaceInfo()
    {
	// Created once; later changes to children's versions do not change an existing placement
	// object.
	if (_placeInfo == null) {
            if(_placeInfoVersion == 1){
                int maxSimVer = 1;
                for(int iChild=0;iChild < getNumBaseSims(); iChild++){
                    if(childAt(iChild).getPlacementVersion() > maxSimVer)
                        maxSimVer = childAt(iChild).getPlacementVersion();
                }
                // Version 1 stays only if every child is version 1; one version 2 child moves this
                // sim to version 2.
                if(maxSimVer == 1){
                    _placeInfo = new PlaceInfo_v1(this, Family.X4KE, 0, 0, null);
                }else{
                    /* You can have v1 and v2 sims */
                    setPlacementVersion(2); 
                    _placeInfo = new PlaceInfo_v2(this, Family.VIRTEX, 0, 0, null);
                }
            } else {
                _placeInfo = new PlaceInfo_v2(this, Family.VIRTEX, 0, 0, null);
            }
        }
	return _placeInfo;
    }

    /**
     * This method goes through the entire tree and calls
     * the getPlaceInfo method on each BaseSims if it does
     * not already have one instantiated.
     *
     */
    public void touchPlaceInfos() {
        // Children are touched first so their versions are settled before this sim picks its own.
        for (int i=0, n=getNumBaseSims(); i<n; i++) {
            childAt(i).touchPlaceInfos();
        }
        getPlaceInfo();
    }

    /**
     * Prints the structure of the entire object to stdout.
     */
    public void printTree()
    {
        printTree(0);
    }
    private void printTree(int indent)
    {
        System.out.println(getPlaceInfo().getArrangementString(indent));
        for (Enumeration e = baseSimElements(); e.hasMoreElements();)
        {
            BaseSim child = (BaseSim) e.nextElement();
            child.printTree(indent+4);
        }
    }

    public static final String ParamNotOnCore = "param_not_on_core"; // only be set in sub-top level when the core has no such param.
    public static final String PortTieOffKey = "port_tie_off_key";    // Iff a core port is defined in an exclusive tie_off set

     /**
     * Static attribute store, keyed by sim; each sim maps to its own
     * attribute table.
     */

    private static Hashtable attrsH = null;

    public static final Vector getAttributeKeys() {
	if (null == attrsH) return null;
	// Keys are sims plus the GLOBAL_SETTINGS string; the order follows the Hashtable and is not
	// stable.
	Vector keysV = new Vector(2);
	Enumeration keysE = attrsH.keys();
	while (keysE.hasMoreElements()) {
	    keysV.addElement(keysE.nextElement());
	}
	return keysV;
    }

    public static final void deleteAttributeKeys(Vector excludedKeysV) {
	if (null == attrsH) return;
	if (null == excludedKeysV) {
	    attrsH.clear();
	    return;
	}
	Enumeration keysE = attrsH.keys();
	while (keysE.hasMoreElements()) {
	    Object key = keysE.nextElement();
	    // Keys listed in excludedKeysV are kept; every other sim's attributes are dropped.
	    if (excludedKeysV.contains(key)) continue;
	    attrsH.remove(key);
	}
    }

    /**
     *
     * Whenever the key exists,  the previous value will be returned.
     */
    private final Object setAttribute(Object key, Object value, boolean overwrite) {
	if (null == attrsH) {
	    attrsH = new Hashtable();
	}
	// The store is static and keyed by sim, so attributes stay alive as long as the sim is a key
	// here.
	Hashtable simAttrsH = (Hashtable) attrsH.get(this);
	if (null == simAttrsH) {
	    simAttrsH = new Hashtable();
	    attrsH.put(this, simAttrsH);
	}
	Object retval = simAttrsH.get(key);
	// With overwrite off, an existing value is kept and returned; Hashtable rejects a null value
	// in either case.
	if (overwrite || (retval == null)) {
	    simAttrsH.put(key, value);
	}
	return retval;
    }

    protected final Object setAttribute(Object key, Object value) {
	return setAttribute(key, value, true);
    }

    public final Object secureSetAttribute(Object key, Object value) {
	return setAttribute(key, value, false);
    }

    public final Object secureSetAttribute(Object key, Object attribute, Object value) {
      Hashtable attributeTable = (Hashtable)getAttribute(key,false);
      if(attributeTable==null){
          attributeTable=new Hashtable();
          // The new table is stored without overwrite, so a concurrent existing entry would be
          // kept instead of this one.
          secureSetAttribute(key,attributeTable);
      }
      attributeTable.put(attribute,value);
      return attributeTable;
    }
    public final Object setGlobalAttribute(Object attribute, Object value) {
      Hashtable globalAttributeTable = (null == attrsH) ? null : (Hashtable) attrsH.get(GLOBAL_SETTINGS);
      if(globalAttributeTable == null) {
          globalAttributeTable = new Hashtable();
          if (null == attrsH) {
              attrsH = new Hashtable();
          }
          // Stored directly in the static store because setAttribute would place it under this
          // sim, not under the global name.
          attrsH.put(GLOBAL_SETTINGS , globalAttributeTable );
      }
      globalAttributeTable.put(attribute,value);
      return globalAttributeTable;
    }
    public final Object getGlobalAttribute(Object attribute) {
      if (null == attrsH) return null;    
      Hashtable globalAttributeTable = (Hashtable)attrsH.get(GLOBAL_SETTINGS);
      if (globalAttributeTable == null) return null;
      Object returnValue = globalAttributeTable.get(attribute);
      return returnValue;
    }

    /**
     * This method removes the given key from this sim's attributes
     *
     * @param key attribute key
     *
     * @return Object Oject - old value.
     */
    protected final Object removeAttribute(Object key) {
	if (null == attrsH) return null;
	Hashtable simAttrsH = (Hashtable) attrsH.get(this);
	if (null == simAttrsH) return null;
	return simAttrsH.remove(key);
    }

    public final Object getAttribute(Object key, boolean searchParents) {
	if (null == attrsH) return null;
	Hashtable simAttrsH = (Hashtable) attrsH.get(this);
	if (null != simAttrsH) {
	    Object value = simAttrsH.get(key);
	    if (null != value) return value;
	}
        // Falls back to the parent whether or not searchParents is set; the flag is only passed
        // along.
        return (getParentBaseSim() != null ?
		getParentBaseSim().getAttribute(key, searchParents) : null);
    }
    public final Object getAttribute(Object key, Object attributeName, boolean searchParents) {
      Object value = null;
      Hashtable attributes = (Hashtable)getAttribute(key,false);
      if(attributes!=null){
        value = attributes.get(attributeName);
      }
      return value;
   }
   
// encore properties are staticly maintained between their Sets & Gets
    private static Hashtable encoreProperties = null;
    public final Hashtable setEncoreProperties(Hashtable pHT)
    {
	if (null != encoreProperties) {
	    MessageManager.debugMsg("Overwriting Encore Properties");
	}

	Hashtable last = encoreProperties;

	// Encore properties are static, so setting them on any sim replaces them for all.
	encoreProperties = pHT;

	return last;
    }
    public final Hashtable removeEncoreProperties()
    {
	Hashtable last = encoreProperties;

	encoreProperties = null;

	return last;
    }
    public final Object getEncoreProperty(Object key)
    {
	if (null == encoreProperties) return null;
	return encoreProperties.get(key);
    }

   /*
     * A method to return an absolute path for a given directory path, assuming
     * it is relative to the current Encore Project Directory.
     *
     * The dir input is assumed to be relative to the current Project Directory.
     * If the dir input already starts with the absolute Project Directory,
     * then it will be returned unchanged.
     *
     * The directory name returned has no terminating slash.
     */
    public final String qualifyByProjectDir(String str) {
	String encoreProjDir = (String) getEncoreProperty("Encore.Project.ProjectDir");
	if (null == encoreProjDir) return str;
	// An absolute path, also one already under the project directory, is returned unchanged to
	// avoid prefixing it twice.
	if (new File(str).isAbsolute()) return str;
	return new File(encoreProjDir, str).getAbsolutePath();
    }

    public final String qualifyByElaborationDir(String str) {
	String encoreElabDir = (String) getEncoreProperty("Encore.Project.ElaborationDir");
	if (null == encoreElabDir) return str;
	if (new File(str).isAbsolute()) return str;
	return new File(encoreElabDir, str).getAbsolutePath();
    }

    /**
     * Method to handle copying a collection of files delivered with this sim.
     *
     * @param assocFiles A string array of resource names naming the files for
     *                   this sim. A null indicates no associated files.
     * @param assocDestFiles A string array of file names to give the associated
     *                  files in the destination directory. If null, the file
     *                  name will be preserved; otherwise this array must be the
     *                  same size as assocFiles (and may have null entries to
     *                  preserve the file name).
     * @param assocFileLocators A string array of class names naming the class
     *                  to use to retrieve the associated file data. If the
     *                  array itself is null or individual elements are null,
     *                  it is assumed the file can be obtained from this class.
     */
    protected void deliverAssociatedFiles(
				    String[] assocFiles,
				    String[] assocDestFiles,
				    String[] assocFileLocators) {
	if (assocFiles == null) return;

	// Size checks run before any copy, so a mismatch writes no files.
	if (( (assocDestFiles != null) &&
	      (assocFiles.length != assocDestFiles.length)) ||
	    ( (assocFileLocators != null) &&
	      (assocFiles.length != assocFileLocators.length)) ) {
	    MessageManager.internalMsg("Associated files attribute arrays differ in size.");
	    throw new SWinconsistency("Inconsistent associated file data.");
	 }

	// With no project directory set, the empty string is returned and files go to the working
	// directory.
	String projDir = qualifyByProjectDir("");
	for (int i = 0; i < assocFiles.length; i++) {
	    try {
		Class dataHandle;
		if ( (assocFileLocators != null) &&
		     (assocFileLocators[i] != null) &&
		     (assocFileLocators[i].length() > 0) ) {
		    // A named locator class loads the resource from its own class loader and package
		    // instead of this sim's class.
		    dataHandle = Class.forName(assocFileLocators[i]);
		}
		else {
		    dataHandle = getClass();
		}
		InputStream instream = dataHandle.getResourceAsStream(assocFiles[i]);
		if (instream == null) {
		    throw new FileNotFoundException(assocFiles[i]);
		}
		BufferedInputStream srcFileStr =
		    new BufferedInputStream(instream);
		String destFileName;
		if ( (assocDestFiles != null) &&
		     (assocDestFiles[i] != null) &&
		     (assocDestFiles[i].length() > 0) ) {
		    destFileName = assocDestFiles[i];
		}
		else {
		    destFileName = assocFiles[i];
		}
		File destFile = new File(projDir, destFileName);
		File destDir = destFile.getParentFile();
		// Missing parent directories are created; a destination name with no parent part gives a
		// null destDir here.
		if (!destDir.isDirectory() && !destDir.mkdirs()) {
		    throw new IOException("Cannot create directory: " + destDir.getPath());
		    }
		BufferedOutputStream destFileStr =
		    new BufferedOutputStream(new FileOutputStream(destFile));
		byte[] buf = new byte[5120];
		int read;
		// Copies in 5120-byte blocks until end of stream; the source stream itself is not closed.
		while ((read = srcFileStr.read(buf, 0, buf.length)) >= 0) {
		    destFileStr.write(buf, 0, read);
		}
		destFileStr.close();
	    }
	    catch (FileNotFoundException fnfe)
	    {
		MessageManager.internalMsg("Associated file <{0}> could not be found.",
		fnfe.getMessage());
		throw new ElaborationException("Error occurred during genration of associated files.");
	    }
	    catch (ClassNotFoundException cnfe)
	    {
		MessageManager.internalMsg(
		    "Associated file locator class <{0}> could not be found. ",
		    cnfe.getMessage());
		throw new ElaborationException("Error occurred during genration of associated files.");
	    }
	    catch (Exception e)
	    {
		MessageManager.internalMsg("Error <{0}> occurred while attempting to copy associated file <{1}>.",
		e.getMessage(), assocFiles[i]);
		throw new ElaborationException("Error occurred during generation of associated files.");
	    }
	}
    }

    private static final String TemporaryFiles = "TemporaryFiles";

    private static final void deleteFile(String fname) {
	if (new File(fname).delete()) return;
	MessageManager.internalMsg("Cannot delete temporary file ({0})", fname);
    }


    public final void allowTemporaryFiles() {
	Vector tmpFilesV = (Vector) getAttribute(TemporaryFiles, false);
	if (null != tmpFilesV) return;
	setAttribute(TemporaryFiles, new Vector(2));
    }

    public final void removeTemporaryFiles() {
	Vector tmpFilesV = (Vector) removeAttribute(TemporaryFiles);
	if (null == tmpFilesV) return;
	// Deleted last first, and failed deletes are only reported, so the rest still get removed.
	for (int i = tmpFilesV.size()-1; i >= 0; i--) {
	    deleteFile((String)tmpFilesV.elementAt(i));
	}
	tmpFilesV.removeAllElements();
    }

    protected final void addTemporaryFile(String fname) {
	// Parents are searched, so a child can add files to an ancestor's list enabled with
	// allowTemporaryFiles.
	Vector tmpFilesV = (Vector) getAttribute(TemporaryFiles, true);
	if (null == tmpFilesV) throw new InvalidUsage("This call is invalid before temporary files handling has been enabled");
	tmpFilesV.addElement(fname);
    }

    private static final String TmpFileName = "ctmp";
    private static int tmpFileCount = 0;
    public String generateTemporaryFileName(String extn) {
	String inDir = (String) getEncoreProperty("Encore.Project.Path");
	if (null == inDir) inDir = ".";
	// The count is static and never reset, for example ctmp0.vhd, ctmp1.vhd across all sims.
	File f = new File(inDir, TmpFileName + (tmpFileCount++) + extn);
	String path = f.getAbsolutePath();
	addTemporaryFile(path);
	return path;
    }

    public final String replicateResource(String resourceName) throws SWinconsistency {
        InputStream inputStream = getClass().getResourceAsStream(resourceName);
	if (null == inputStream) return null;
	int extNdx = resourceName.lastIndexOf(".");
	// Keeps the resource's extension with its dot, for example ".edn"; none if it has no dot.
	String extn = (extNdx < 0) ? "" : resourceName.substring(extNdx);
	String tmpFileName = generateTemporaryFileName(extn);
	BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
	BufferedOutputStream bufferedWriter = null;
	String problem = null;
	try {
	    bufferedWriter = new BufferedOutputStream(new FileOutputStream(tmpFileName));
	    int read;
	    // Bytes are written through a byte stream, so the copy matches the resource exactly.
	    while ((read = bufferedInputStream.read()) >= 0) {
		bufferedWriter.write(read);
	    }
	} catch (IOException e) {
	    problem = e.getMessage();
	}
	// Both streams are closed even after a copy error; close errors are ignored and only the copy
	// error is raised.
	try {
	    if (null != bufferedWriter) {
		bufferedWriter.close();
		bufferedWriter = null;
	    }
	    bufferedInputStream.close();
	    bufferedInputStream = null;
	} catch (IOException e) {}
	if (null == problem) return tmpFileName;
	throw new SWinconsistency(problem);
     }

    /**
     * Checks the license key contained in the given value. The check is
     * skipped for a TopCoreOnlyInterface sim that does not build its
     * children.
     *
     * @param val The value of the license property.
     */
    public final void checkLicense(Object val)
    {
	// A top-only sim that does not build its children skips the license check.
	if ((this instanceof TopCoreOnlyInterface) &&
	!(((TopCoreOnlyInterface)this).buildChildren())) return;
	new LicenseFile(val.toString()).validate();
    }

    public int getLicenseStatusType() {
        LicenseFile license = getLicenseFile();
        int statusType = license.getLicenseStatusType();
        return statusType;
    }

     public LicenseFile getLicenseFile() {
        // Reads the check_license attribute of this sim or its ancestors; a cast fails if it is
        // not a String.
        String licenseKey = (String)getAttribute("check_license",false);
        return new LicenseFile(licenseKey);
    }
    
    public int pldir_get_height() {
        PlaceInfoInterface vhdlPlaceInfo = getPlaceInfo();
        // Directives are evaluated before reading the size, so height and width reflect the
        // current placement.
        vhdlPlaceInfo.evalPlacementDirectives();
        return vhdlPlaceInfo.getHeight();
    }

    public int pldir_get_width() {
        PlaceInfoInterface vhdlPlaceInfo = getPlaceInfo();
        vhdlPlaceInfo.evalPlacementDirectives();
        return vhdlPlaceInfo.getWidth();
    }



}

/*
 * Represents one block in a design hierarchy tree and fills in its children on first use.
 * loadChildren walks parent links up to the root to build this block's path, asks DesignManager
 * for the sub-blocks and per-signal data at that path, and creates child component and signal
 * nodes linked back to this node. Each count, list and iterator accessor runs that load first, so
 * the tree grows one level at a time as it is browsed.
 */
package com.ellarel.chipscope.inserter;

import java.util.ArrayList;
import java.util.Iterator;

public final class DesignComponentNode extends DesignNodeBase {
  // Child data
  protected boolean childrenLoaded = false;
  
  /**
   * A node counts as the root until setParent attaches it, so only a node built and never
   * attached, such as the one from DesignManager.getDesign, stays root.
   */
  private boolean isRoot = true;
  private boolean isPrimitive;
  
  private ArrayList childComponentList = new ArrayList();
  private ArrayList childSignalList = new ArrayList();
  // Strings to get children
  private ArrayList childPrimitiveStringList = null;
  private ArrayList childComponentStringList = null;
  private ArrayList childInstanceStringList = null;
  private ArrayList childSignalStringList = null;
  
  private DesignComponentNode root = null;
  
  public DesignComponentNode(String name, String sourceComponent, boolean isPrimitive) {
    super(name);
    this.isPrimitive = isPrimitive;
    this.sourceComponent = sourceComponent;
  }
  
  public void loadChildren() {
    if (childrenLoaded) {
      return;
    }
    // Set before any query so any later call returns at once instead of loading the children a
    // second time.
    childrenLoaded = true;
    
    // Get path - hierarchy path starts from View Root
    String path = new String("");
    // The root's own name is left out; for node C under B under the root, the loop yields "B C ",
    // each name followed by a space.
    DesignComponentNode dcn = this;
    while (!dcn.isRoot()) {
      path = new String(dcn.getName() + " " + path);
      dcn = (DesignComponentNode)dcn.getParent();
    }    
    ArrayList blocks = DesignManager.getInstance().getBlocks(path);
    for (String blockName : (ArrayList<String>)blocks) {
      String fullPath = path + " " + blockName;
      String sourceComponent = DesignManager.getInstance().getBlockType(fullPath);
      DesignComponentNode child = new DesignComponentNode(blockName, sourceComponent, false);
      childComponentList.add(child);
      child.setParent(this);
    }
    childSignalStringList = DesignManager.getInstance().getSignals(path);
    childInstanceStringList = DesignManager.getInstance().getInstances(path);
    ArrayList components = DesignManager.getInstance().getComponents(path);
    childPrimitiveStringList = DesignManager.getInstance().getPrimitives(path);
    // The signal, instance, component and primitive lists are read with the same index, so entry i
    // of each must describe the same signal.
    for (int i = 0; i < childSignalStringList.size(); i++) {
      String signalName = (String) childSignalStringList.get(i);                
      String instance = (String) childInstanceStringList.get(i);                
      String component = (String) components.get(i);                
      String primitive = (String) childPrimitiveStringList.get(i);                
      DesignSignalNode signalNode = new DesignSignalNode(signalName);
      signalNode.setSourceComponent(component);
      signalNode.setSourcePrimitive(primitive);
      signalNode.setSourceInstance(instance);
      childSignalList.add(signalNode);
      signalNode.setParent(this);
    }            
  }
    
  /**
   * Attaching any parent clears the root flag, which stops the path walk in loadChildren at the
   * first unattached node.
   */
  protected void setParent(DesignNodeBase parent) {
    super.setParent(parent);
    isRoot = false;
  }
  
  public boolean isRoot() { return isRoot; }
  
  /**
   * Gets the number of children components to this node
   */
  public int getComponentCount() { 
    if (!childrenLoaded) loadChildren();
    return childComponentList.size();    
  }
  
  /**
   * Gets the number of children signals to this node
   */
  public int getSignalCount() { 
    if (!childrenLoaded) loadChildren();
    return childSignalList.size(); 
  }
  
  /**
   * Iterates over children componnets
   */
  public Iterator getComponentIterator() { 
    if (!childrenLoaded) loadChildren();
    return childComponentList.iterator();
  }
  
  /**
   * Gets children signal list
   */
  public ArrayList getSignalList() { 
    if (!childrenLoaded) loadChildren();
    // Returns the node's own list, so changes made by a caller show up in this node.
    return childSignalList; 
  }
  
  /**
   * Gets children signal string list
   */
  public ArrayList getSignalStringList() { 
    if (!childrenLoaded) loadChildren();
    return childSignalStringList; 
  }
    
  /**
   * Iterates over children signal names
   */
  public Iterator getSignalIterator() { 
    if (!childrenLoaded) loadChildren();
    return childSignalList.iterator(); 
  }
  
  public String toString() { 
    // The root prints as "/" instead of its block name.
    if (isRoot) return "/ [" + sourceComponent + "]";
    return name + " [" + sourceComponent + "]"; 
  }
}

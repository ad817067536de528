/*
 * Named symbol-table entry that carries bit flags and may be tied to a parse-tree Node. register
 * stores the object in the node's appData, so code that walks nodes, such as Subprogram.locate,
 * can find it, and terminate undoes that link only if register ran. The parent scope can be set
 * only once, and subclasses chain flagsToStringBuffer to render their own flags.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.parser.Node;

public abstract class ScopedObject extends BitFlagsUser implements Terminable {
  private static int   shift  = 0;
  public static final int Public    = 1<<(++shift);
  public static final int Placeholder = 1<<(++shift);

  /**
   * Public is 2 and Placeholder is 4, so lastMask is 4 and subclasses start their bits by shifting
   * it.
   */
  protected static final int lastMask = 1<<shift;

  protected ScopedObject(String name, Node node)
  {
    super();
    if (null == node) throw new InvalidUsage("Constructor requires non-null node reference");
    this.name = name;
    node(node);
  }

  /**
   * Leaves node null, so register throws until node(...) is called.
   */
  protected ScopedObject(String name)
    { this.name = name; }

  public void node(Node node)
    { this.node = node; }

  public void register() {
    if (null == node) throw new InvalidUsage("Scoped objects not associated with a node cannot be registered");
    // A node can hold only one registered object.
    if (null != node.appData) throw new SWinconsistency("ScopedObject node already has app-data");
    node.appData = this;
    registered = true;
  }

  protected void parentScope(Scope parentScope) {
    // Passing null leaves the field unset, so a later call can still set it.
    if (null != this.parentScope) {
      throw new InvalidUsage("Attempt to set field ("
                             + "parentScope"
                             + ") for scoped object ("
                             + name
                             + ") multiple times"
                             );
    }
    this.parentScope = parentScope;
  }

  public void terminate() {
    // Only clears appData this object set itself.
    if (registered) node.appData = null;
    node = null;
    parentScope = null;
    name = null;
  }

  public Scope parentScope()
    { return parentScope; }

  public String name()
    { return name; }

  public Node node()
    { return node; }

  public String javaName()
    { return name(); }

  private Scope parentScope;
  private Node node;
  private String name;

  private boolean registered = false;

  //-- Flags support

  protected void append(StringBuffer stringBuffer, String separator, String name) {
    // The separator goes only between entries, so there is none before the first name.
    if (stringBuffer.length() > 0) stringBuffer.append(separator);
    stringBuffer.append(name);
  }

  public StringBuffer flagsToStringBuffer(StringBuffer stringBuffer
                                         , String separator) {
    // A null buffer starts a fresh one, which subclasses also rely on through super.
    if (null == stringBuffer) stringBuffer = new StringBuffer();

    if (flagsSet(Public)) append(stringBuffer, separator, "Public");
    if (flagsSet(Placeholder)) append(stringBuffer, separator, "Placeholder");

    return stringBuffer;
  }

  public StringBuffer flagsToStringBuffer(StringBuffer stringBuffer)
    { return flagsToStringBuffer(stringBuffer, ","); }

  public StringBuffer flagsToStringBuffer()
    { return flagsToStringBuffer(null, ","); }

  public String toString() {
    String nodeStr = "null";
    if (null != node) nodeStr = node.toString();
    return name()
         + "["
         + "Node="
         + nodeStr
         + ","
         + "Flags="
         + flagsToStringBuffer().toString()
         + "]";
  }
}

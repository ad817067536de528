package com.ellarel.coreutil.misc;

import java.awt.Component;
import java.awt.Container;

/**
 *	Provides various utility methods for debugging Java GUIs.
 */
public class GuiDebugUtils
{
  /**
   *	The constructor is protected so subclassing works, but direct
   *   instantiation does not. Only the static methods should be used.
   */
  protected GuiDebugUtils()
  {
  }

  /**
   *	Dumps the hierarchy of GUI components for the specified container.
   */
  public static void dumpComponentHierarchy(Container container)
  {
    System.out.println("|==============================================================================");
    System.out.println("| Hierarchy Dump for " + container.getClass().getName());
    System.out.println("|------------------------------------------------------------------------------");
    printComponentHierarchy(container);
    System.out.println("|==============================================================================");
  }

  /**
   *	Prints the hierarchy of GUI components for the specified container.
   */
  public static void printComponentHierarchy(Container container)
  {
    printComponentHierarchy(container, "");
  }
  
  /**
   *	Prints the hierarchy of GUI components for the specified container using the specified indent formatting.
   */
  public static void printComponentHierarchy(Container container, String indent)
  {
    // Recurses depth-first, so each child is printed directly under its parent with two more
    // spaces of indent than the parent.
    int numTopLevelComponents = container.getComponentCount();
    for (int i = 0; i < numTopLevelComponents; i++) {
      Component comp = container.getComponent(i);
      String compClassName = comp.getClass().getName();
      
      // Anonymous inner classes (e.g. Outer$1) also show the name of their superclass.
      int indexOfDollarSign = compClassName.lastIndexOf('$');
      // Only names ending in a digit after the last '$' count as anonymous; a named nested class
      // such as Outer$Inner keeps just its own name.
      if (indexOfDollarSign != -1) {
        char lastChar = compClassName.charAt(compClassName.length() - 1);
        if (lastChar >= '0' && lastChar <= '9') {
          // An anonymous class always has a superclass, at least Object, so getSuperclass() cannot
          // return null here.
          String compSuperclassName = comp.getClass().getSuperclass().getName();
          compClassName += ", [" + compSuperclassName + "]";
        }
      }
      
      System.out.println(indent + i + ": " + compClassName);
      
      // If container, recursively print out the contents.
      if (comp instanceof Container && ((Container) comp).getComponentCount() > 0) {
        printComponentHierarchy((Container) comp, indent + "  ");
      }
    }
  }
}

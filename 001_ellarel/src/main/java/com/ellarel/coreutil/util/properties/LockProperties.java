package com.ellarel.coreutil.util.properties;

import com.ellarel.coreutil.exception.InvalidPropertyException;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * This class extends Properties, and logically extends expected
 * property lists by introducing two new ideas. <I>Locking</I> and
 * <I>Unlocking</I>. An invalid property exception is thrown when
 * the user wants to set a state method on a property unknown to the
 * property list.
 *
 * @see Properties
 * @see InvalidPropertyException
 */

public class LockProperties extends Properties {

  /**
   * check if a property is in the collection
   *
   * @param prop The key of the property to test
   */
  public boolean containsProperty(String prop) {
    // Keys are upper-cased both here and when set, so lookups ignore case. A null prop throws.
    String val = getProperty(prop.toUpperCase());
    if (val == null) {
      return false;
    }
    return true;
  }

  /**
   * Get all the locked properties from the instance variable
   * collection.
   *
   * @return The list of property keys in the locked state
   *
   * @see #getUnlockedList
   */
  public Vector getLockedList() {
    Vector list = new Vector();
    String prop = "";
    String val = "";
    // browse each property in search of locked properties
    for (Enumeration props = propertyNames(); props.hasMoreElements();) {
      prop = (String) props.nextElement();
      // Keys set through setProperty or lockProperty are already upper case. The key is looked up
      // as enumerated, so properties loaded or put with lower-case keys are found too.
      val = getProperty(prop);
      // Only "true", in any case, means locked; any other value lists the key as unlocked.
      if (val.equalsIgnoreCase("true")) {
        // copy the locked names into the vector
        list.addElement(prop);
      }
    }
    return list;
  }

  /**
   * Get all the unlocked properties from the instance variable
   * collection.
   *
   * @return The list of property keys in the unlocked state
   *
   * @see #getLockedList
   */
  public Vector getUnlockedList() {
    Vector list = new Vector();
    String prop = "";
    String val = "";
    // browse each property in search of unlocked properties
    for (Enumeration props = propertyNames(); props.hasMoreElements();) {
      prop = (String) props.nextElement();
      val = getProperty(prop);
      if (!val.equalsIgnoreCase("true")) {
        // copy the unlocked names into the vector
        list.addElement(prop);
      }
    }
    return list;
  }

  /**
   * Get the state of the property as it is locked or not this method
   * stands on its own as a check test on the validity of the
   * name as well as the state. This could be combined with
   * the <code>containsProperty</code> method.
   *
   * @param prop The string key of the property to test
   */
  public boolean isPropertyLocked(String prop) throws InvalidPropertyException {
    if (!containsProperty(prop)) {
      // An unknown name throws rather than reporting unlocked, so unknown and unlocked stay
      // distinct.
      throw new InvalidPropertyException();
    }
    String val = getProperty(prop.toUpperCase());
    return (val.equalsIgnoreCase("true"));
  }

  /**
   * Lock all the properties in the collection
   */
  public void lockAllProperties() {
    String prop = "";
    // browse each property and lock it
    for (Enumeration props = propertyNames(); props.hasMoreElements();) {
      prop = (String) props.nextElement();
      // The key is used as enumerated, without upper-casing, so existing keys keep their stored
      // spelling and no new entries are added.
      super.setProperty(prop, "true");
    }
  }

  /**
   * Lock the property in the collection
   *
   * @param prop The property to lock
   */
  public void lockProperty(String prop) throws InvalidPropertyException {
    // Locking needs an existing entry; new properties enter only through setProperty(String,
    // boolean).
    if (!containsProperty(prop)) {
      throw new InvalidPropertyException();
    }
    super.setProperty(prop.toUpperCase(), "true");
  }

  /**
   * Set the property locked or unlocked.
   *
   * @param prop The string key of the property to set
   * @param val The boolean value to which to set the property
   */
  public void setProperty(String prop, boolean val) {
    // This boolean form is the only public way to add an entry; values are stored as "true" or
    // "false" under the upper-cased key.
    if (val) {
      super.setProperty(prop.toUpperCase(), "true");
    }
    else {
      super.setProperty(prop.toUpperCase(), "false");
    }
  }

  /**
   * Ignores any plain string value; nothing is stored.
   *
   * @return null
   */
  public Object setProperty(String key, String value) {
    // don't allow anyone to set the value, without thinking...
    return null;
  }

  /**
   * Unlock all the properties in the collection
   */
  public void unlockAllProperties() {
    String prop = "";
    // browse each property and unlock it
    for (Enumeration props = propertyNames(); props.hasMoreElements();) {
      prop = (String) props.nextElement();
      super.setProperty(prop, "false");
    }
  }

  /**
   * Set the property unlocked in the collection
   *
   * @param prop The property to unlock
   */
  public void unlockProperty(String prop) throws InvalidPropertyException {
    // As with locking, an unknown name throws instead of creating an entry.
    if (!containsProperty(prop)) {
      throw new InvalidPropertyException();
    }
    super.setProperty(prop.toUpperCase(), "false");
  }
}

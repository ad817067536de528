/*
 * Defines the fixed set of panel type names as string constants and registers each of them in a
 * static set. A type string can then be checked with contains, and the whole set can be walked
 * with iterator. The private constructor keeps the class from being instantiated, so all access is
 * static.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.HashSet;
import java.util.Iterator;

public class XIPanelTypes {
  public static final String BROWSER_LOCATION = "browser_location";
  public static final String CHECKBOX_LIST = "checkbox_list";
  public static final String COMPONENT_LIST = "component_list";
  public static final String DIRECTORY_CHOOSER = "directory_chooser";
  public static final String ERROR_BOX = "error_box";
  public static final String INSTALLATION_COMPLETE = "installation_complete";
  public static final String INSTALLER = "installer";
  public static final String LICENSE_AGREEMENT = "license_agreement";
  public static final String METAPANEL = "metapanel";
  public static final String PROGRAM_FOLDER_LIST = "program_folder_list";
  public static final String RADIOBUTTON_LIST = "radiobutton_list";
  public static final String README = "readme";
  public static final String SHOW_SETTINGS = "show_settings";
  public static final String TEXT_BOX = "text_box";
  public static final String TEXT_ENTRY_LIST = "text_entry_list";
  public static final String UNINSTALLER = "uninstaller";
  public static final String WARNING_BOX = "warning_box";
  public static final String WELCOME = "welcome";
  /**
   * Filled once by the static block below. A new constant is only accepted by contains if it is
   * also added there.
   */
  private static HashSet values = new HashSet();
  static {
    values.add(BROWSER_LOCATION);
    values.add(CHECKBOX_LIST);
    values.add(COMPONENT_LIST);
    values.add(DIRECTORY_CHOOSER);
    values.add(ERROR_BOX);
    values.add(INSTALLATION_COMPLETE);
    values.add(INSTALLER);
    values.add(LICENSE_AGREEMENT);
    values.add(METAPANEL);
    values.add(PROGRAM_FOLDER_LIST);
    values.add(RADIOBUTTON_LIST);
    values.add(README);
    values.add(SHOW_SETTINGS);
    values.add(TEXT_BOX);
    values.add(TEXT_ENTRY_LIST);
    values.add(UNINSTALLER);
    values.add(WARNING_BOX);
    values.add(WELCOME);
  }

  private XIPanelTypes() { }

  /**
   * Matching is exact and case-sensitive, since HashSet compares with String.equals. A null
   * argument returns false.
   */
  public static boolean contains(String type) { return values.contains(type); }

  /**
   * The iteration order follows HashSet hashing, not the order in which the constants are declared
   * above.
   */
  public static Iterator iterator() { return values.iterator(); }
}

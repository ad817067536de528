/*
 * Lists the fragment type names a storyboard can use, as string constants that the constructor
 * registers into the inherited values collection. Most names mirror the spellings noted beside
 * CupSymbols codes. Others, such as boolean, double, string and codesnippet, are value kinds with
 * no token code of their own.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

import com.ellarel.xinstaller.compiler.FragmentTypes;

class StoryboardFragmentTypes extends FragmentTypes {

  /**
   * Where a CupSymbols code shares the constant's name, the string here matches the spelling in
   * that code's comment, e.g. CHECKBOX is "checkBox" for code 10.
   */
  static final String AREYOUSUREMSG = "areYouSureMsg";
  static final String BILLBOARD = "billboard";
  static final String BOOLEAN = "boolean";
  static final String BOTTOMTEXT = "bottomtext";
  static final String BUTTON = "button";
  static final String CHECKBOX = "checkBox";
  static final String CODESNIPPET = "codesnippet";
  static final String DESTINATION = "destination";
  static final String DISKAVAILABLE = "diskAvailable";
  static final String DISKAVAILABLEMSG = "diskAvailableMsg";
  static final String DISKNEEDEDMSG = "diskNeededMsg";
  static final String DOUBLE = "double";
  static final String FILEKIND = "filekind";
  static final String FILTER = "filter";
  static final String INITVAL = "initval";
  static final String JUSTIFICATION = "justification";
  static final String LABEL = "label";
  static final String MIDDLETEXT = "middletext";
  static final String PICTURE = "picture";
  static final String RADIOBUTTON = "radioButton";
  static final String SETUP = "setup";
  static final String SIZE = "size";
  static final String STATE = "state";
  static final String STRING = "string";
  static final String SUBPANEL = "subpanel";
  static final String TASK = "task";
  static final String TASKNAME = "taskname";
  static final String TEXTENTRY = "textEntry";
  static final String TITLE = "title";
  static final String TOPTEXT = "toptext";
  static final String TYPE = "type";
  static final String UNINSTALLINGFAILEDMSG = "uninstallingFailedMsg";
  static final String UNINSTALLINGMSG = "uninstallingMsg";
  static final String UNINSTALLINGSUCCEEDEDMSG = "uninstallingSucceededMsg";
  static final String UNKNOWNDISKAVAILABLEMSG = "unknownDiskAvailableMsg";
  static final String UNKNOWNDISKNEEDEDMSG = "unknownDiskNeededMsg";
  static final String VISIBLE = "visible";
  static final String WRAPUP = "wrapup";

  /**
   * These seven values start with a space, and the space is part of each string, so any equality
   * test against them must include it. They pair with CupSymbols codes 53 through 59.
   */
  static final String CANCELBUTTONTEXT = " cancelButtonText";
  static final String DIRECTORYNAME = " directoryName";
  static final String HOMEDIRECTORYTOOLTIP = " homeDirectoryToolTip";
  static final String LOOKIN = " lookIn";
  static final String NEWDIRECTORYTOOLTIP = " newDirectoryToolTip";
  static final String OPENBUTTONTEXT = " openButtonText";
  static final String UPDIRECTORYTOOLTIP = " upDirectoryToolTip";

  /**
   * Registers the names into the inherited values field, with the space-prefixed group after the
   * rest. Whether values keeps order or allows repeats is decided by FragmentTypes.
   */
  StoryboardFragmentTypes() {
    values.add(AREYOUSUREMSG);
    values.add(BILLBOARD);
    // boolean, double and string, like codesnippet, are value kinds rather than words with a
    // CupSymbols code.
    values.add(BOOLEAN);
    values.add(BOTTOMTEXT);
    values.add(BUTTON);
    values.add(CHECKBOX);
    values.add(CODESNIPPET);
    values.add(DESTINATION);
    values.add(DISKAVAILABLE);
    values.add(DISKAVAILABLEMSG);
    values.add(DISKNEEDEDMSG);
    values.add(DOUBLE);
    values.add(FILEKIND);
    values.add(FILTER);
    values.add(INITVAL);
    values.add(JUSTIFICATION);
    values.add(LABEL);
    values.add(MIDDLETEXT);
    values.add(PICTURE);
    values.add(RADIOBUTTON);
    values.add(SETUP);
    values.add(SIZE);
    values.add(STATE);
    values.add(STRING);
    values.add(SUBPANEL);
    values.add(TASK);
    values.add(TEXTENTRY);
    values.add(TITLE);
    values.add(TOPTEXT);
    values.add(TYPE);
    values.add(UNINSTALLINGFAILEDMSG);
    values.add(UNINSTALLINGMSG);
    values.add(UNINSTALLINGSUCCEEDEDMSG);
    values.add(UNKNOWNDISKAVAILABLEMSG);
    values.add(UNKNOWNDISKNEEDEDMSG);
    values.add(VISIBLE);
    values.add(WRAPUP);

    // The space-prefixed names go in with their leading space, so values holds " lookIn" rather
    // than "lookIn".
    values.add(CANCELBUTTONTEXT);
    values.add(DIRECTORYNAME);
    values.add(HOMEDIRECTORYTOOLTIP);
    values.add(LOOKIN);
    values.add(NEWDIRECTORYTOOLTIP);
    values.add(OPENBUTTONTEXT);
    values.add(UPDIRECTORYTOOLTIP);
  }
}

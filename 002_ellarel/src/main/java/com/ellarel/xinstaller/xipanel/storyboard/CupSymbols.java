/*
 * Fixes the integer token codes that StoryboardScanner maps storyboard keywords, punctuation
 * characters and literal kinds onto. The codes run from 0 through 59 and each value is used
 * exactly once, so a new token needs 60 or another unused number. The trailing comments give the
 * spelling each code stands for. These spellings match the like-named strings in
 * StoryboardFragmentTypes.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

public class CupSymbols {

  //terminal
  static final int MIDDLETEXT           = 26; //"middletext"
  static final int DISKNEEDEDMSG        = 15; //"diskNeededMsg"
  static final int JUSTIFICATION        = 22; //"justification"
  static final int CHECKBOX             = 10; //"checkBox"
  static final int FILEKIND             = 18; //"filekind"
  static final int PICTURE              = 29; //"picture"
  static final int UNINSTALLINGFAILEDMSG = 45;//"uninstallingFailedMsg"
  /**
   * The spellings noted for codes 53 through 59 begin with a space, as do the equal constants in
   * StoryboardFragmentTypes, while the scanner's keywords for these codes have no space.
   */
  static final int LOOKIN                = 53;//" lookIn"
  static final int TEXTENTRY            = 40; //"textEntry"
  static final int FALSE                = 17; //"false"
  static final int HOMEDIRECTORYTOOLTIP = 56; //" homeDirectoryToolTip"
  /**
   * Codes 0 to 5 have no fixed spelling. The scanner copies CODE_STRING, INTEGER_LITERAL,
   * STRING_LITERAL, IDENTIFIER and EOF into its own fields, and error is not referenced there.
   */
  static final int CODE_STRING          = 2;
  static final int TYPE                 = 44; //"type"
  static final int CANCELBUTTONTEXT     = 54; //" cancelButtonText"
  /**
   * STAR and DOT come only from the characters '*' and '.'; the scanner gives them no keyword
   * spelling.
   */
  static final int STAR                 = 35; //"*"
  static final int STATE                = 37; //"state"
  static final int RADIOBUTTON          = 30; //"radioButton"
  static final int INTEGER_LITERAL      = 4;
  static final int TRUE                 = 43; //"true"
  static final int BUTTON               = 9;  //"button"
  static final int TOPTEXT              = 42; //"toptext"
  static final int WITH                 = 51; //"with"
  static final int SIZE                 = 34; //"size"
  static final int UNKNOWNDISKNEEDEDMSG = 49; //"unknownDiskNeededMsg"
  static final int CODE                 = 11; //"code"
  static final int BOTTOMTEXT           = 8;  //"bottomtext"
  static final int INITVAL              = 21; //"initval"
  static final int OPENBUTTONTEXT       = 58; //" openButtonText"
  static final int SETUP                = 33; //"setup"
  static final int SUBPANEL             = 38; //"subpanel"
  static final int NEWDIRECTORYTOOLTIP  = 57; //" newDirectoryToolTip"
  static final int UNINSTALLINGSUCCEEDEDMSG= 47; //"uninstallingSucceededMsg"
  static final int EOF                  = 0;
  /**
   * LEFT_BRACE, RIGHT_BRACE and SEMICOLON are reached both from their single characters and from
   * the words left_brace, right_brace and semicolon.
   */
  static final int LEFT_BRACE           = 24; //"{"
  static final int FILTER               = 19; //"filter"
  static final int DISKAVAILABLE        = 13; //"diskAvailable"
  static final int AREYOUSUREMSG        = 6;  //"areYouSureMsg"
  static final int PACKAGE              = 27; //"package"
  static final int error                = 1;
  static final int VISIBLE              = 50; //"visible"
  static final int TASK                 = 39; //"task"
  static final int WRAPUP               = 52; //"wrapup"
  static final int PANEL                = 28; //"panel"
  static final int IMPORT               = 20; //"import"
  static final int MB                   = 25; //"mb"
  static final int TITLE                = 41; //"title"
  static final int START                = 36; //"start"
  static final int IDENTIFIER           = 3;
  static final int DESTINATION          = 12; //"destination"
  static final int UPDIRECTORYTOOLTIP   = 59; //" upDirectoryToolTip"
  static final int BILLBOARD            = 7;  //"billboard"
  static final int DISKAVAILABLEMSG     = 14; //"diskAvailableMsg"
  static final int UNINSTALLINGMSG      = 46; //"uninstallingMsg"
  static final int UNKNOWNDISKAVAILABLEMSG= 48;//"unknownDiskAvailableMsg"
  static final int DIRECTORYNAME        = 55; //" directoryName"
  static final int DOT                  = 16; //"."
  static final int RIGHT_BRACE          = 31; //"}"
  static final int SEMICOLON            = 32; //";"
  static final int STRING_LITERAL       = 5;
  static final int LABEL                = 23; //"label"

}

/*
 * Configures the generic Scanner for the storyboard language by filling its inherited tables with
 * token codes from CupSymbols. Keywords go into keywords and single punctuation characters into
 * charSymbols. The codes for code strings, integer and string literals, identifiers and end of
 * input replace the inherited fields. All of this happens in the constructor, before any other
 * method can be called on the instance. The input name given is passed to a new Lines object.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

import com.ellarel.xinstaller.compiler.Lines;
import com.ellarel.xinstaller.compiler.Scanner;

public class StoryboardScanner extends Scanner {

  public StoryboardScanner() {
    // Delegates with a null input name, so both constructors share one setup path.
    this(null);
  }

  public StoryboardScanner(String iname) {
    super();
    // Assigned after super(), so the Lines built from iname is the one this instance keeps.
    lines = new Lines(iname);

    //Cup symbols ... keywords
    keywords.put("areyousuremsg",           new Integer(CupSymbols.AREYOUSUREMSG       ));
    // Keys are all lower case, unlike the camel-case spellings in StoryboardFragmentTypes. Each
    // key maps one word to its CupSymbols code, e.g. "billboard" to 7.
    keywords.put("billboard",               new Integer(CupSymbols.BILLBOARD           ));
    keywords.put("bottomtext",              new Integer(CupSymbols.BOTTOMTEXT          ));
    keywords.put("button",                  new Integer(CupSymbols.BUTTON              ));
    keywords.put("checkbox",                new Integer(CupSymbols.CHECKBOX            ));
    keywords.put("code",                    new Integer(CupSymbols.CODE                ));
    keywords.put("destination",             new Integer(CupSymbols.DESTINATION         ));
    keywords.put("diskavailable",           new Integer(CupSymbols.DISKAVAILABLE       ));
    keywords.put("diskavailablemsg",        new Integer(CupSymbols.DISKAVAILABLEMSG    ));
    keywords.put("diskneededmsg",           new Integer(CupSymbols.DISKNEEDEDMSG       ));
    keywords.put("false" ,                  new Integer(CupSymbols.FALSE               ));
    keywords.put("filekind",                new Integer(CupSymbols.FILEKIND            ));
    keywords.put("filter",                  new Integer(CupSymbols.FILTER              ));
    // The keywords code, false, import, mb, package, panel, start, true and with have no fragment
    // type name in StoryboardFragmentTypes.
    keywords.put("import",                  new Integer(CupSymbols.IMPORT              ));
    keywords.put("initval",                 new Integer(CupSymbols.INITVAL             ));
    keywords.put("justification",           new Integer(CupSymbols.JUSTIFICATION       ));
    keywords.put("label",                   new Integer(CupSymbols.LABEL               ));
    // left_brace, right_brace and semicolon are word forms of the brace and semicolon tokens,
    // giving codes 24, 31 and 32 just as the characters do.
    keywords.put("left_brace",              new Integer(CupSymbols.LEFT_BRACE          ));
    keywords.put("mb" ,                     new Integer(CupSymbols.MB                  ));
    keywords.put("middletext",              new Integer(CupSymbols.MIDDLETEXT          ));
    keywords.put("package",                 new Integer(CupSymbols.PACKAGE             ));
    keywords.put("panel",                   new Integer(CupSymbols.PANEL               ));
    keywords.put("picture",                 new Integer(CupSymbols.PICTURE             ));
    keywords.put("radiobutton",             new Integer(CupSymbols.RADIOBUTTON         ));
    keywords.put("right_brace",             new Integer(CupSymbols.RIGHT_BRACE         ));
    keywords.put("semicolon",               new Integer(CupSymbols.SEMICOLON           ));
    keywords.put("setup",                   new Integer(CupSymbols.SETUP               ));
    keywords.put("size",                    new Integer(CupSymbols.SIZE                ));
    keywords.put("start",                   new Integer(CupSymbols.START               ));
    keywords.put("state",                   new Integer(CupSymbols.STATE               ));
    keywords.put("subpanel",                new Integer(CupSymbols.SUBPANEL            ));
    keywords.put("task",                    new Integer(CupSymbols.TASK                ));
    keywords.put("textentry",               new Integer(CupSymbols.TEXTENTRY           ));
    keywords.put("title",                   new Integer(CupSymbols.TITLE               ));
    keywords.put("toptext",                 new Integer(CupSymbols.TOPTEXT             ));
    keywords.put("true",                    new Integer(CupSymbols.TRUE                ));
    keywords.put("type",                    new Integer(CupSymbols.TYPE                ));
    keywords.put("uninstallingfailedmsg",   new Integer(CupSymbols.UNINSTALLINGFAILEDMSG));
    keywords.put("uninstallingmsg",         new Integer(CupSymbols.UNINSTALLINGMSG     ));
    keywords.put("uninstallingsucceededmsg",new Integer(CupSymbols.UNINSTALLINGSUCCEEDEDMSG));
    keywords.put("unknowndiskavailablemsg", new Integer(CupSymbols.UNKNOWNDISKAVAILABLEMSG));
    keywords.put("unknowndiskneededmsg",    new Integer(CupSymbols.UNKNOWNDISKNEEDEDMSG));
    keywords.put("visible",                 new Integer(CupSymbols.VISIBLE             ));
    keywords.put("with",                    new Integer(CupSymbols.WITH));
    keywords.put("wrapup",                  new Integer(CupSymbols.WRAPUP              ));

    // These seven keywords produce codes 53 through 59. Their fragment type strings carry a
    // leading space, but the keys here do not.
    keywords.put("lookin",                  new Integer(CupSymbols.LOOKIN              ));
    keywords.put("cancelbuttontext",        new Integer(CupSymbols.CANCELBUTTONTEXT    ));
    keywords.put("directoryname",           new Integer(CupSymbols.DIRECTORYNAME       ));
    keywords.put("homedirectorytooltip",    new Integer(CupSymbols.HOMEDIRECTORYTOOLTIP));
    keywords.put("newdirectorytooltip",     new Integer(CupSymbols.NEWDIRECTORYTOOLTIP ));
    keywords.put("openbuttontext",          new Integer(CupSymbols.OPENBUTTONTEXT      ));
    keywords.put("updirectorytooltip",      new Integer(CupSymbols.UPDIRECTORYTOOLTIP  ));

    //Cup symbols ... characters
    charSymbols.put(new Integer('*'), new Integer(CupSymbols.STAR));
    // Keys are character codes boxed as Integer. For example, '*' is stored under 42 and maps to
    // STAR (35), '.' under 46 maps to DOT (16), and '{' under 123 maps to LEFT_BRACE (24).
    charSymbols.put(new Integer('.'), new Integer(CupSymbols.DOT));
    charSymbols.put(new Integer(';'), new Integer(CupSymbols.SEMICOLON));
    charSymbols.put(new Integer('{'), new Integer(CupSymbols.LEFT_BRACE));
    charSymbols.put(new Integer('}'), new Integer(CupSymbols.RIGHT_BRACE));

    // These five kinds have no fixed spelling to put in either table. Copying their codes into the
    // inherited fields ties them to this grammar's numbering, e.g. IDENTIFIER becomes 3 and EOF
    // becomes 0.
    CODE_STRING = CupSymbols.CODE_STRING;
    INTEGER_LITERAL = CupSymbols.INTEGER_LITERAL;
    STRING_LITERAL = CupSymbols.STRING_LITERAL;
    IDENTIFIER = CupSymbols.IDENTIFIER;
    EOF = CupSymbols.EOF;
  }
}

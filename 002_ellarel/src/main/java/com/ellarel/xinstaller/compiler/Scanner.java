package com.ellarel.xinstaller.compiler;

import com.ellarel.xinstaller.xinstaller.Log;

import java.io.IOException;
import java.util.Hashtable;

/**
 * <p>
 * This abstract class reads a sequence of characters from {@link Lines} and extracts tokens from them.
 * It can also call for error messages when tokens can't be built from the input.
 * The keyword and character symbol tables and the token codes are meant to be filled in by
 * concrete implementations that subclass this class.
 * </p>
 */

public abstract class Scanner {

	   /** EOF -- the token code indicating the end of the file. */
       public int EOF;

       /** The IDENTIFIER constant. */
       public int IDENTIFIER;

       /** The INTEGER_LITERAL constant. */
       public int INTEGER_LITERAL;

       /** The CODE_STRING constant. */
       public int CODE_STRING;

       /** The STRING_LITERAL constant. */
       public int STRING_LITERAL;

       /** A count of the number of errors detected. */
       protected int errorCount = 0;

       /** A Hashtable of keywords (represented as a String) that maps keywords to codes */
       protected Hashtable keywords = new Hashtable();

       /** A Hashtable of character symbols (represented as Integers) that maps the
           character used to code */
       protected Hashtable charSymbols = new Hashtable();

       /** The lines of the file being scanned. */
       protected Lines lines;

       //-------------------------
       // public methods
       //-------------------------

       /** Report a token's spelling for debugging purposes. This goes to System.out. */

       public XSymbol debugNextToken() throws IOException {
             // Use in place of nextToken() to trace every token on System.out.
             XSymbol t = nextToken();
             System.out.println("scanned " + t.toString());
             return t;
       }

       /**
        * Skip characters up to the start of a new line or
        * the end of the file. Doesn't advance past this point.
        */

       private void discardComment() throws IOException {
             // The '\n' is left as the next char so the whitespace branch of nextToken() consumes
             // it.
             while (lines.getNextChar() != '\n' && lines.getNextChar() != Lines.EOFCHAR) {
                   lines.advance();
             }
       }

       /** A way for the Scanner to report error messages through the Log class. */

       public void error(String s) {
             // Errors are reported at the current Lines position, which may already be past the
             // offending char.
             Log.reportError(lines, s);
             errorCount++;
       }

       /** Get the number of errors. */

       public int getErrorCount() {
             return errorCount;
       }

       /** Determine whether a character can occur within an identifier.
           They consist of letters, digits, dashes, and underscores. */

       private boolean isIdChar(int c) {
             // The dash allows names like "a-b"; a dash can never start an identifier.
             return
               (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') ||
               (c >= '0' && c <= '9') || c == '_' || c == '-';
       }

       /** Determine whether a character can start an identifier.
           That is, it must be a letter or an underscore. */

       private boolean isIdStartChar(int c) {
             return
               (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_';
       }

       /** Determine whether a character is a one-char token,
           that is, whether it is in the character symbol table. */

       private boolean isSingleCharToken(int c) {
             // Keys are Integer char codes, so subclasses must fill charSymbols with Integer keys.
             return charSymbols.containsKey(new Integer(c));
       }

       /** Get the next token from the lines. */

       public XSymbol nextToken() throws IOException {
             // Loops until a token is returned; whitespace, comments and bad characters all loop
             // again.
             while (true) {

                   // Ignore whitespace.

                   if (lines.getNextChar() == ' ' || lines.getNextChar()  == '\t' ||
                       lines.getNextChar()  == '\n' || lines.getNextChar()  == '\f'  ||
                       lines.getNextChar()  == '\r') {
                         lines.advance();

                   // Skip comments. A "/" is interpreted as the start of a comment only if it's followed
                   // immediately by another "/".

                   } else {

                         // Get potentially significant characters.

                         if (isIdStartChar(lines.getNextChar())) {

                               // Takes priority over the switch, so letters and '_' never reach
                               // the single-char table.
                               return scanIdentifier();

                         } else switch (lines.getNextChar())  {

                               case Lines.EOFCHAR:
                                 return new XSymbol("EOF", EOF);
                               // The '{' has already been consumed when the ':' is tested, so
                               // scanCodeString starts on the ':'.
                               case '{':

                                 // in case we have a code string "{: ... :}"
                                 lines.advance();
                                 if (lines.getNextChar() == ':') {
                                       return scanCodeString();
                                 } else if (isSingleCharToken('{')) {
                                       return scanSingleChar('{');
                                 } else {
                                       error("bad character");
                                 }
                                 break;
                               // As with '{', the '/' is consumed before lookahead; a single '/'
                               // is a token only if it is in charSymbols.
                               case '/':

                                 // in case we have a comment "//"
                                 lines.advance();
                                 if (lines.getNextChar() == '/') {
                                       discardComment();
                                 } else if (isSingleCharToken('/')) {
                                       return scanSingleChar('/');
                                 } else {
                                       error("bad character");
                                 }
                                 break;

                               // Only a leading digit starts a number; a sign is scanned
                               // separately as a char symbol, if present.
                               case '0': case '1': case '2': case '3': case '4': case '5':
                               case '6': case '7': case '8': case '9':
                                 return scanInteger();
                               case '"':
                                 return scanString();
                               // The char is consumed before the check, so a bad character is
                               // skipped and scanning continues.
                               default:

                                 /* something else */
                                 int nextChar = lines.getNextChar();
                                 lines.advance();
                                 if (isSingleCharToken(nextChar)) {
                                       return scanSingleChar(nextChar);
                                 } else {
                                       error("bad character");
                                 }
                         }

                   }
             }

       }

       private static final int BEGINCODESTRING = 1;
       private static final int AFTERCODESTRING = 2;

       /** A way for the scanner to scan a code string. This starts at the ":" after "{".
        *  It ends with ":}". It uses a small state machine.
        *  The basic states of the finite state machine are:
        *
        *  getting codeString   - stay in this state until we get a ':'
        *  after :              - if the next char is '}' then we're done; otherwise move to the above state.
       */

       private XSymbol scanCodeString() {
             // Skips the ':' of the opening "{:"; the code text starts after it.
             lines.advance();
             StringBuffer code = new StringBuffer();
             int currentState = BEGINCODESTRING;
             while (true) {
                   int c = lines.getNextChar();
                   switch (currentState) {
                         case BEGINCODESTRING:
                               if (c == Lines.EOFCHAR) {
                                     error("runaway code string");
                                     return new XSymbol("EOF", EOF);
                               } else if (c == ':') {
                                     // A ':' is held back until the next char shows whether it
                                     // ends the code string.
                                     currentState = AFTERCODESTRING;
                                     lines.advance();   // eat colon
                               } else {
                                     code.append((char)c);
                                     lines.advance();   // eat character
                               }
                               break;
                         case AFTERCODESTRING:
                               if (c == Lines.EOFCHAR) {
                                     error("runaway code string");
                                     return new XSymbol("EOF", EOF);
                               } else if (c == '}') {
                                     lines.advance(); // eat close brace
                                     // The value carries only the inner code text, without the
                                     // "{:" and ":}" delimiters.
                                     return new XSymbol("code string {: " + new String(code) + ":}", CODE_STRING, new String(code));
                               } else {
                                     // A ':' not followed by '}' is restored along with the char
                                     // after it. The char after is not rechecked, so in "::}" the
                                     // second ':' is taken as text and the "}" does not close.
                                     code.append(':');
                                     code.append((char)c);
                                     currentState = BEGINCODESTRING;
                                     lines.advance();   // eat character
                               }
                               break;
                   }
             }
       }

       /** A way for the scanner to scan an identifier or keyword. */

       private XSymbol scanIdentifier() throws IOException {

             // Get all the characters of the identifier (and not of the following whitespace).

             StringBuffer name = new StringBuffer("");
             name.append((char)lines.getNextChar());
             lines.advance();
             while (isIdChar(lines.getNextChar())) {
                   name.append((char)lines.getNextChar());
                   lines.advance();
             }

             // Convert to lowercase and see if it's a keyword.

             String s = new String(name);
             // Keywords are matched case-insensitively, but an identifier keeps its original
             // spelling.
             String keyword = s.toLowerCase();
             Integer spellingValue = (Integer)keywords.get(keyword);
             if (spellingValue == null) {
                   return new XSymbol("identifier \"" + s + "\"", IDENTIFIER, s);
             } else {
                   return new XSymbol("keyword \"" + keyword + "\"", spellingValue.intValue());
             }

       }

       /**
        * 214748364: any larger value times 10 overflows int.
        */
       private static final int maxLargestInt = Integer.MAX_VALUE/10;

       /** A way for the scanner to scan an integer. There can't be a leading "+" or "-".
           The maximum value is the Java limit for ints; larger numbers are reported as errors. */

       private XSymbol scanInteger() throws IOException {

             // Compute each digit separately. Report input numbers that are too big.

             int value = 0;
             StringBuffer identifier = new StringBuffer("integer \"");
             do {
                   // Errors are reported but scanning goes on, so an oversized number yields a
                   // wrapped value and several errors.
                   if (value > maxLargestInt) {
                         error("number is too big");
                   }
                   int x = value * 10;
                   int y = ((char)lines.getNextChar() - '0');
                   // Checks value*10 + digit against Integer.MAX_VALUE, e.g. 214748364*10 + 8
                   // overflows while + 7 fits.
                   if (x > Integer.MAX_VALUE - y) {
                         error("number is too big");
                   }
                   value = x + y;
                   identifier.append((char)lines.getNextChar());
                   lines.advance();
             } while (lines.getNextChar() >= '0' && lines.getNextChar() <= '9');

             return new XSymbol(new String(identifier) + "\"", INTEGER_LITERAL, new java.lang.Integer(value));

       }

       /** A way for the scanner to scan a one-character symbol, whose token code comes
           from the character symbol table. */

       private XSymbol scanSingleChar(int c) {

             // Callers must first check the char is in charSymbols; otherwise keyColumn is null
             // and intValue() throws.
             Integer keyColumn = (Integer)charSymbols.get(new Integer(c));
             Character v = new Character((char)c);
             return new XSymbol(v.toString(), keyColumn.intValue());

       }

       /** A way for the scanner to scan a string. */

       private static final int BEGINSTRING = 1;
       private static final int BACKSLASH = 2;

       private XSymbol scanString() throws IOException {
             int currentState;

             // Get all the characters of the string and store them in the string buffer.

             StringBuffer s = new StringBuffer("");
             lines.advance();    // eat open quote
             currentState = BEGINSTRING;
             while (true) {
                   switch (currentState) {
                         case BEGINSTRING:
                               switch (lines.getNextChar()) {
                                     case Lines.EOFCHAR:
                                           error("runaway string");
                                           return new XSymbol("EOF", EOF);
                                     // An unescaped line break is reported and skipped, and the
                                     // string continues on the next line.
                                     case '\n': case '\r': case '\f':
                                           error("runaway string");
                                           lines.advance();
                                           break;
                                     // The backslash is dropped; the next char decides what is
                                     // appended.
                                     case '\\':
                                           currentState = BACKSLASH;
                                           lines.advance();
                                           break;
                                     case '"':
                                           lines.advance();   // eat close quote
                                           return new XSymbol("string \"" + new String(s) + "\"", STRING_LITERAL, new String(s));
                                     default:
                                           s.append((char)lines.getNextChar());
                                           lines.advance();
                                           break;
                               }
                               break;
                         case BACKSLASH:
                               switch (lines.getNextChar()) {
                                     case Lines.EOFCHAR:
                                           error("runaway string");
                                           return new XSymbol("EOF", EOF);
                                     // A backslash at the end of a line reports an error but keeps
                                     // the BACKSLASH state, so the first char of the next line is
                                     // still escaped.
                                     case '\n': case '\r': case '\f':
                                           error("runaway string");
                                           lines.advance();
                                           break;
                                     case 'n':
                                           s.append('\n');
                                           lines.advance();
                                           currentState = BEGINSTRING;
                                           break;
                                     case 'r':
                                           s.append('\r');
                                           lines.advance();
                                           currentState = BEGINSTRING;
                                           break;
                                     case 'f':
                                           s.append('\f');
                                           lines.advance();
                                           currentState = BEGINSTRING;
                                           break;
                                     case 't':
                                           s.append('\t');
                                           lines.advance();
                                           currentState = BEGINSTRING;
                                           break;
                                     // Any other escaped char is kept as is, so \" and \\ give '"'
                                     // and '\'.
                                     default:
                                           s.append((char)lines.getNextChar());
                                           lines.advance();
                                           currentState = BEGINSTRING;
                                           break;
                               }
                               break;
                   }
             }

       }

}

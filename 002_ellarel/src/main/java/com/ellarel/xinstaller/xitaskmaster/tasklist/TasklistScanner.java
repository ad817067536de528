/*
 * Configures the inherited Scanner for task-list text: the input string is wrapped in Lines, each
 * reserved word and each single punctuation character is registered with its CupSymbols code, and
 * the codes for integer, string and code literals, identifiers and end of input are set. The
 * no-argument constructor delegates with null input.
 */
package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.compiler.Lines;
import com.ellarel.xinstaller.compiler.Scanner;

public class TasklistScanner extends Scanner
{
  public TasklistScanner()
  {
    this (null);
  }
  
  public TasklistScanner (String str)
  {
    lines = new Lines (str);
    
    keywords.put ("code", new Integer (CupSymbols.CODE));
    keywords.put ("false", new Integer (CupSymbols.FALSE));
    keywords.put ("import", new Integer (CupSymbols.IMPORT));
    keywords.put ("level", new Integer (CupSymbols.LEVEL));
    keywords.put ("package", new Integer (CupSymbols.PACKAGE));
    keywords.put ("start", new Integer (CupSymbols.START));
    keywords.put ("true", new Integer (CupSymbols.TRUE));
    keywords.put ("with", new Integer (CupSymbols.WITH));
    keywords.put ("workload", new Integer (CupSymbols.WORKLOAD));

    
    // Punctuation is keyed by the character's int value boxed as Integer, not by a Character
    // object.
    charSymbols.put (new Integer ('*'), new Integer (CupSymbols.STAR));
    charSymbols.put (new Integer ('('), new Integer (CupSymbols.LEFT_PAREN));
    charSymbols.put (new Integer (')'), new Integer (CupSymbols.RIGHT_PAREN));
    charSymbols.put (new Integer ('.'), new Integer (CupSymbols.DOT));
    charSymbols.put (new Integer (','), new Integer (CupSymbols.COMMA));
    charSymbols.put (new Integer (';'), new Integer (CupSymbols.SEMICOLON));

    INTEGER_LITERAL  = CupSymbols.INTEGER_LITERAL;
    STRING_LITERAL   = CupSymbols.STRING_LITERAL;
    CODE_STRING      = CupSymbols.CODE_STRING;
    IDENTIFIER       = CupSymbols.IDENTIFIER;
    EOF              = CupSymbols.EOF;
  }
}

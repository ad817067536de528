/*
 * Loads a text file as a vector of lines, edits it in memory and writes it out again. Callers fill
 * the template with addToSection and replacePattern, in any order, before calling write. getText
 * returns the same vector that these edits change.
 */
package com.ellarel.xinstaller.utility;

import com.ellarel.xinstaller.xinstaller.Log;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class Template {

  private Vector templateVector;
  
  public Template(String templateFileName) throws IOException {
    
    Log.verify(templateFileName != null,
	       "template file name is null");
    File templateFile = new File(templateFileName);
    Log.verify(templateFile.exists(),
	       "there is no " + templateFileName);
    templateVector = FileTools.readFile(templateFile);
  }

  /**
     @param section Section name _without_ brackets (i.e., "section name").
  */

  public boolean addToSection(String section, String text) {

    // A line matches only as a whole, ignoring case, so a name of "paths" matches a "[Paths]" line
    // but not one with trailing spaces.
    section = "[" + section + "]";

    for(int i = 0; i < templateVector.size(); i++) {
      if (((String)templateVector.get(i)).equalsIgnoreCase(section)) {
	// Text goes right after the first matching header, so repeated calls place each new text above
	// the ones added earlier.
	templateVector.insertElementAt(text, i + 1);
	return true;
      }
    }

    return false;
  }

  public Vector getText() { 
    // Returns the live vector, so changes the caller makes to it also reach later edits and
    // writes.
    return templateVector;
  }

  public void replacePattern(String pattern, String replaceWithPattern) {

    int currPatternIndex;
    String oldText, currText, beforePattern, afterPattern;
    
    /* Iterate through the vector and look for instances of pattern, replacing
       them with replaceWithPattern: */
    
    for(int i = 0; i < templateVector.size(); i++) {

      currText = (String)templateVector.get(i);

      currPatternIndex = currText.indexOf(pattern, 0);

      while(currPatternIndex != -1) {

	/* Substitute replaceWithPattern for pattern: */
	beforePattern = currText.substring(0, currPatternIndex);
	afterPattern = currText.substring(currPatternIndex + pattern.length());
	// The next search starts just past the inserted replacement, so a replacement that contains
	// the pattern is not replaced again; e.g. "$D/$D" with "$D" replaced by "x$D" becomes
	// "x$D/x$D".
	currText = beforePattern + replaceWithPattern + afterPattern;

	/* Look for the next instance of pattern: */
	currPatternIndex = currText.indexOf(pattern, currText.length() - afterPattern.length());
      }

      templateVector.setElementAt(currText, i);

    } // for
  }

  public void write(File outputFile) throws IOException {
    FileTools.writeFile(outputFile, templateVector);
  }

  public void write(String outputFileName) throws IOException {
    write(new File(outputFileName));
  }

} // Template

package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/** BehaviorGenerator creates a template-driven VHDL or Verilog behavioral model
 *  output file for a core.  Subclasses supply the template through getHDLTemplate()
 *  and, optionally, the reserved keywords of the target HDL through getReservedKeyWords().
 *  The substitution list is built either from the elaborator's behavior map, whose
 *  entries take the form "DISPLAY NAME|TAG NAME", or, when there is no behavior map,
 *  from the sim property names.  Values come from the sim properties.
 *  Each template line is tailored with modifyStr(); if a "$" token is still present
 *  after tailoring (ahead of any comment), and it isn't a reserved keyword, a message
 *  is broadcast.
 */


public class BehaviorGenerator extends Generator {

   /** message identifier prefix for this object. */
   public static final String mikp = "message.encore.coregen.elaborate.BehaviorGenerator.";

   /** full path of output file. */
   protected String outFilePath;

   /** tailored file after expansion */
   protected Vector expandedFile;

   /** Module tailor list object. */
   protected ModuleTailorElementList mteList;

   /** deliminiter for items in behavior map */
   public static final String behaviorMapSubDelimiter = "|";

   /** String of HDL comment delimiter type to use: in VHDL this will be "-- " */
   String commentChars;
   
   /** Create the BehaviorGenerator.
    *  @param elab Elaborator instance
    */
   public BehaviorGenerator(Elaborator elab) {
      super(elab);
   }

   /** Not supported by this generator; always fails.
    *  @param files Vector of file descriptors.
    */
   public void getFilesToGenerate(Vector files) throws GenerateException {
      // This generator writes a single file from generate() and does not take part in file-list
      // collection.
      MessageManager.displayMessage(mikp+"msgId0", 1, "This should NEVER be called!");
      throw new GenerateException();
   }

   /** Generate output products, by calling getExpandedBehavioralFile. */
   public void generate() throws GenerateException {
      // The order matters: the elements are created first, then filled with sim values and
      // verified, and only then used to tailor the template.
      createMTEList();
      updateWithSimParams();
      expandedFile  = getExpandedBehavioralFile(getReservedKeyWords());
      PrintWriter outVHDL = null; // Output VHDL rendition of params.
      try {
         // The template is expanded before the output file is opened, so a failure during
         // expansion leaves any existing file untouched. FileWriter truncates the file once it
         // opens.
         outVHDL = new PrintWriter(new FileWriter(outFilePath));
      }
      catch (IOException e) 
      {
         MessageManager.displayMessage(mikp+"msgId1", 1, "VHDL Behavioral file generator: Failure to open output file for core {0}.", myElab.getCompName());
         throw new GenerateException();
      }
      int numLines = expandedFile.size();
      for (int i = 0; i < numLines; i++) {
         outVHDL.println(expandedFile.elementAt(i));
      }
      // Closing the writer flushes the buffered lines to disk.
      outVHDL.close();
   }

   /** Set the comment character(s) that define HDL commenting.
    *  @param cmtChars_ Expected to be "-- " or "// "; anything else is reported but still set.
    */
   protected void setCommentChars(String cmtChars_) {
      // An unexpected value is only reported and is still stored.
      if ((cmtChars_ == null) || (cmtChars_.equals("")) ||
          ((!cmtChars_.equals("-- ")) && (!cmtChars_.equals("// ")))
         ) {
          MessageManager.displayMessage(mikp+"msgId2", 1, "Illegal comment chars passed to Bahavioral Module Tailor constructor: {0}", cmtChars_);
      }
      commentChars = cmtChars_;
   }

   /** Create a filled module tailor element list based on the behavior map if that exists;
    *  otherwise pull comp. variable references from the sim properties.
    */
   private void createMTEList() throws GenerateException {
      mteList = new ModuleTailorElementList(); // List of template entries to change
      if (myElab.getBehaviorMap() == null) { getParamsFromSim();      
      } else { readBehaviorMap();  }
   }

   /** Fill mteList with the sim property values; fails if the list doesn't verify.
    */
   private void updateWithSimParams() throws GenerateException {
      addPropsToMTEList();
      // If verification fails, generation stops before any output file is opened.
      if (mteList.verifyList() == false) {
         throw new GenerateException();
      }
   }

   /** Read the behavior map which takes the form <displayedName>|<Tag name in HDL> for each comp. var. involved.
    *  Each "<...>|<...>" chunk is separated by spaces.
    */
   private void readBehaviorMap() throws GenerateException {
      String tokenstr, bMapStr;
      String keyName, displayName;
      bMapStr = myElab.getBehaviorMap();
      MessageManager.debugMsg("BehaviorGenerator.readBebaviorMap: "+bMapStr);
      PropertyManager.dumpCoreProperties();
      int splitIndx;
      MessageManager.debugMsg("\n...Behavior Map Dump:\n ");
      for (StringTokenizer myTokenizer = new StringTokenizer(bMapStr); myTokenizer.hasMoreTokens(); ) {
         tokenstr = myTokenizer.nextToken();
         // Tokens are split on whitespace, and each is split at its first "|". For example,
         // "Data_Width|$WIDTH" gives displayname "data_width" and elemname "$WIDTH"; the key keeps
         // its case and any further "|" characters. An empty map adds no elements.
         if ((splitIndx = tokenstr.indexOf(behaviorMapSubDelimiter)) == -1) {
             MessageManager.displayMessage(mikp+"msgId3", 1, "Illegal syntax detected in behaviorMap property string: {0}", bMapStr);
             throw new GenerateException();
         }
         keyName = tokenstr.substring(splitIndx+1); displayName = tokenstr.substring(0, splitIndx);
         MessageManager.debugMsg("...displayName: "+displayName+" keyName: "+keyName);
         ModuleTailorElement newMte = new ModuleTailorElement();
         newMte.elemname = keyName; newMte.displayname = displayName.toLowerCase();
         mteList.add_mte(newMte);
      }
   }

   /** Build module tailor elements from the formal simulation parameter names.
    */
   private void getParamsFromSim() throws GenerateException {
      // Add in simulation properties, which are not dependent on a behavior map.
      MessageManager.debugMsg("BehaviorGenerator: Obtaining formal params from SIM Properties...");
      String formalParamName;
      for (Enumeration e = PropertyManager.getSimPropertyEnumeration(); e.hasMoreElements(); ) {
         formalParamName = (String) e.nextElement();
         ModuleTailorElement newMte = new ModuleTailorElement();
         // Each sim property name becomes a tag. For example, "width" gives elemname "$WIDTH" and
         // displayname "width".
         newMte.elemname = "$"+formalParamName.toUpperCase();
         newMte.displayname = formalParamName.toLowerCase();
         mteList.add_mte(newMte);
      }
   }

   /** Update mteList where possible with the sim property values.
    */
   private void addPropsToMTEList() {
      String simPropertyValue, templateToken;
      // Iterate through all simproperties, get values, and look for them in the mteList.
      for (Enumeration e = PropertyManager.getSimPropertyEnumeration(); e.hasMoreElements(); ) {
         templateToken = (String) e.nextElement();
         simPropertyValue = PropertyManager.getSimProperty(templateToken);
         // Null or empty values are skipped with a warning, so their tags stay untailored. The raw
         // property name is passed as the lookup key.
         if ((simPropertyValue != null) && (!(simPropertyValue.equals("")))) {
            mteList.addval(templateToken, simPropertyValue);
         } else {
            MessageManager.displayMessage(mikp+"msgId4", 1, "WARNING: Property key {0} has null value for behavioral HDL file tailoring.", templateToken);
         }
      }
   }

   /** Read lines from the template file of your choosing (getHDLTemplate method), place into vector record.
    *  It's probably for the best if the passed Vector is obtained from getReservedKeyWords(); it's the responsibility of the client
    *  over-riding getReservedKeyWords() to make sure this is valid and that it should be called for this generator.
    *  @param reservedWords if non-null, expects a Vector of appropriate keywords of the target HDL. If not null, a check is
    *  made to make sure that tags haven't slipped by the tailor phase: If they have, it's checked against the passed Vector to
    *  make sure the tag isn't a reserved keyword in the destination language. The comparison is case-sensitive.
    *  @return Vector of String lines to place in file.
    */
   private Vector getExpandedBehavioralFile(Vector reservedWords) throws GenerateException {
      String line, modLine = null;
      int tagIndx, braceIndx;
      boolean foundReservedWord = false;
      // Read in expanded module template line by line to modify elements in mteList.
      InputStream templateStream = getHDLTemplate();
      BufferedReader inMod  = new BufferedReader(new InputStreamReader(templateStream));
      if (inMod == null) {
          MessageManager.displayMessage(mikp+"msgId5", 1, "Failure to create buffered reader for HDL behavioral template.");
          throw new GenerateException();
      }
      Vector outpro = new Vector();
      // commentChars must be set through setCommentChars before generate(). It prefixes this
      // header line and also marks where comments start during the "$" scan.
      outpro.addElement(commentChars+"Output of CoreGen module generator");
      try {
         while ((line = inMod.readLine()) != null) {
            // A null result from modifyStr is reported and the line is left out of the output, so
            // the output can have fewer lines than the template.
            if ((modLine = mteList.modifyStr(line)) == null) { MessageManager.displayMessage(mikp+"msgId6", 1, "Null line returned by modifyStr() in HDL behavioral file tailor. Will continue creating output product but HDL behavioral file may be corrupt."); continue; }
            else { // Check for corrupted file.
               int commentDelimIndex = -1;
               // A leftover "$" is checked only when it sits before the first comment delimiter on
               // the line, or when the line has no comment at all. A "$" inside a trailing comment
               // is accepted as is.
               if ( ((tagIndx = modLine.indexOf('$')) != -1) && (((commentDelimIndex = modLine.indexOf(commentChars)) == -1) || (commentDelimIndex > tagIndx)) ) {
                  // If the text after the last "$" starts with a reserved word don't complain.
                  foundReservedWord = false;
                   // This block runs only if a "$" is present ahead of where a comment would start if there was one.
                   if (reservedWords != null) {
                    String searchString = null;
                    if (commentDelimIndex != -1) { searchString = modLine.substring(0, commentDelimIndex); }
                    else                         { searchString = modLine; }
                    // Every "$" in the code part of the line is tested, but foundReservedWord is
                    // reset for each one, so only the last "$" decides whether the line is
                    // reported. For "a $X b $Y" with reserved word "$Y", nothing is reported, even
                    // though "$X" is still there.
                    while ( (tagIndx = searchString.indexOf('$')) != -1) {
                       foundReservedWord = false;
                       for (int revkey = 0; revkey < reservedWords.size(); revkey++) {
                          // The check runs on the text starting at the "$" itself, so reserved
                          // entries must include the leading "$" to ever match. The match is a
                          // case-sensitive prefix test, so "$IF" also accepts "$IFX".
                          if (searchString.substring(tagIndx).startsWith( (String) (reservedWords.elementAt(revkey)) )) {
                             foundReservedWord = true;
                             break;
                          }
                       }
                       // Dropping everything up to and including this "$" moves the search forward
                       // and ends the loop once no "$" remains.
                       searchString = searchString.substring(tagIndx+1);
                    }
                  }

                  // When reservedWords is null, any leftover "$" ahead of a comment is reported.
                  // The report is only a message: the line is still written.
                  if (!foundReservedWord) {
                     MessageManager.displayMessage(mikp+"msgId7", 1, "File expansion failed for {0} at line {1}", outFilePath, modLine);
                  }
               }
            }
            outpro.addElement(modLine);
         }
      }
      catch (IOException e) {
         MessageManager.displayMessage(mikp+"msgId8", 1, "Failure of buffered reader to get new line for HDL tailoring.");
         throw new GenerateException();
      }
      // A failure to close is reported but does not stop generation; the lines already read are
      // returned.
      try { inMod.close(); templateStream.close(); }
      catch (IOException e) {
         MessageManager.displayMessage(mikp+"msgId9", 1, "Failure to close buffered reader or stream for HDL template file. {0}", e.toString());
      }
      return(outpro);
   }

   /** Answer the HDL template stream to tailor.
    *  Subclasses must override; the base implementation always fails.
    *  @return Stream of the HDL template.
    */
   protected InputStream getHDLTemplate() throws GenerateException {
      MessageManager.displayMessage(mikp+"msgId10", 1, "Attempt to call BehaviorGenerator.BufferedReader.");
      throw new GenerateException();
   }

   /** Answer a list of reserved keywords used to accept "$" tokens left after tailoring.
    * Destination language constructs in this vector should be in all CAPS.
    * @return null.
    */
   protected Vector getReservedKeyWords() { return(null); }

}   /* end BehaviorGenerator */

/*
 * Turns black-box attributes into Java source text for an APX client and writes it through an
 * IndentingPrintWriter. Only the six-argument processAttributes does any work; it routes to one of
 * three generators by entity class. Component attributes become field assignments, and
 * instance-label attributes become setter calls. Architecture attributes become a guarded call
 * that copies associated files. All three pass each attribute value through writeAttributeValue,
 * which wraps the expression text in a string or string-array conversion.
 */
package com.ellarel.xcc.apxclient.xcc;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.xcc.rt.apx.ApxClient;
import com.ellarel.xcc.rt.apx.ApxDiagnosticGenerator;
import com.ellarel.xcc.rt.apx.ApxUtils;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds no state, so one instance can serve any number of calls in any order.
 */
public class BlackBoxApxClient implements ApxClient
{

  public BlackBoxApxClient()
  {
  }

  /**
   * No options are read; the empty init and terminate mean the instance needs no setup or cleanup
   * around the calls below.
   */
  public void init(Options options)
  {
  } // init()
  
  public void terminate()
  {
  } // terminate()

  /**
   * Component declarations are not handled by this client, so calling this is always an internal
   * inconsistency.
   */
  public void processComponent(IndentingPrintWriter codeWriter,
                               String componentType,
                               Node componentLabel,
                               Hashtable genericsH,
                               Hashtable attributesH,
                               ApxDiagnosticGenerator dg,
                               Object callContext)
  {
    throw new SWinconsistency("Call not valid for this APX client");
  } // processComponent()


  /**
   * Only the overload that takes an entity class and a diagnostic generator is supported; this one
   * always throws.
   */
  public void processAttributes(IndentingPrintWriter cw,
                                String componentLabel,
                                Hashtable attributesH,
                                Object callContext)
  {
    throw new SWinconsistency("Call not valid for this APX client");
  } // processAttributes()



  public void processAttributes(IndentingPrintWriter cw,
                                Object entityClass, // component, label, etc.
                                String entityName, 
                                Hashtable attributesH,
                                ApxDiagnosticGenerator dg,
                                Object callContext)
  {
    // The match uses reference identity, not equals, so the caller must pass the same interned
    // string literals; an equal but separately built string falls through to the unsupported
    // branch.
    if ( "component" == entityClass ) {
      processAttributesOnComponent(cw,entityName,attributesH,dg);
      return;
    } else if ( "label" == entityClass ) {
      processAttributesOnInstance(cw,entityName,attributesH,dg);
      return;
    } else if ( "architecture" == entityClass ) {
      processAttributesOnArchitecture(cw,
                                      entityName,
                                      attributesH,
                                      dg,
                                      callContext);
      return;
    } else {
      // For now treat all of those as error
      if ( 0 == attributesH.size() ) {
        return;
      }
      dg.error(this,
               "Attributes on entities of class ({0}) on ({1}) not supported by this package",
               new Object[] {
                 entityClass.toString(),
                 entityName
               });
      // After the error, every offending key and value is listed as info, so the user sees exactly
      // what was rejected.
      Enumeration e = attributesH.keys();
      while (e.hasMoreElements()) {
        String key = (String) (e.nextElement());
        dg.info(this,
                "\t{0}:{1}",
                new String[] {
                  key,
                  attributesH.get(key).toString()
                });
      }
      // Prints the current call stack to standard error to show which caller reached this branch;
      // no exception is thrown, so processing continues.
      new Exception().printStackTrace();
      return;
    }
  }

  /**
   * Emits one assignment statement per attribute onto the generated component object. For example,
   * black_box_name with value text X produces "component.blackBoxName = Services.to_String((Array)
   * X);". Hashtable enumeration order is unspecified, so the order of the statements may vary. An
   * unknown key throws after earlier statements were already printed, leaving partial output.
   */
  private void processAttributesOnComponent(IndentingPrintWriter cw,
                                            String entityName,
                                            // componant component_name
                                            Hashtable attributesH,
                                            ApxDiagnosticGenerator dg)
  {
    
    // String 
    final int STR = 0;
    // StringsVector
    final int SV = 1;
    
    // Values are cast to String, so a non-String value in the map fails with ClassCastException.
    Enumeration keysE = attributesH.keys();
    while ( keysE.hasMoreElements() ) {
      String attributeName = (String) keysE.nextElement();
      int restType = STR;

      
      if ( attributeName.equals("black_box_type") ) {
        cw.print("component.blackBoxType = ");
        restType = STR;
      } else if ( attributeName.equals("black_box_name") ) {
        cw.print("component.blackBoxName = ");
        restType = STR;
      } else if ( attributeName.equals("black_box_primary_files") ) {
        cw.print("component.blackBoxPrimaryFiles = ");
        restType = SV;
      } else if ( attributeName.equals("black_box_primary_file_locators") ) {
        cw.print("component.blackBoxPrimaryFileLocators = ");
        restType = SV;
      } else if ( attributeName.equals("black_box_other_files") ) {
        cw.print("component.blackBoxOtherFiles = ");
        restType = SV;
      } else if ( attributeName.equals("black_box_other_file_locators") ) {
        cw.print("component.blackBoxOtherFileLocators = ");
        restType = SV;
      } else if ( attributeName.equals("black_box_logical_libraries") ) {
        cw.print("component.blackBoxLogicalLibraries = ");
        restType = SV;
      } else if ( attributeName.equals("black_box_generator_options") ) {
        cw.print("component.blackBoxGeneratorOptions = ");
        restType = SV;
      } else if ( attributeName.equals("black_box_vhdl_primary_context_clause") ) {
        cw.print("component.blackBoxVhdlPrimaryContextClause = ");
        restType = STR;
      } else if ( attributeName.equals("black_box_associated_files_generator") ) {
        cw.print("component.blackBoxAssociatedFilesGenerator = ");
        restType = SV;
      } else if ( attributeName.equals("black_box_handler_class_name") ) {
        cw.print("component.blackBoxHandlerClassName = ");
        restType = STR;
      } else {
        // Any key outside this list aborts generation for the whole entity rather than being
        // skipped.
        throw new UnimplementedSpec("Attribute ("+attributeName+") not implemented yet");
      }

      writeAttributeValue(cw,(String)attributesH.get(attributeName),restType);
      cw.println(";");
    }
  }

  /**
   * Like the component case, but emits a setter call on the instance label. For example,
   * black_box_type with value X produces "lbl.setBlackBoxType(Services.to_String((Array) X));".
   * black_box_vhdl_primary_context_clause is not in this list, so on a label it reaches the
   * throwing branch.
   */
  private void processAttributesOnInstance(IndentingPrintWriter cw,
                                           String entityName, //  Label in the instance declaration
                                           Hashtable attributesH,
                                           ApxDiagnosticGenerator dg)
  {
    // String 
    final int STR = 0;
    // StringsVector
    final int SV = 1;

    
    Enumeration keysE = attributesH.keys();
    while ( keysE.hasMoreElements() ) {
      String attributeName = (String) keysE.nextElement();
      int restType = STR;
      if ( attributeName.equals("black_box_type") ) {
        cw.print(entityName+".setBlackBoxType(");
        restType = STR;
      } else if ( attributeName.equals("black_box_name") ) {
        cw.print(entityName+".setBlackBoxName(");
        restType = STR;
      } else if ( attributeName.equals("black_box_primary_files") ) {
        cw.print(entityName+".setBlackBoxPrimaryFiles(");
        restType = SV;
      } else if ( attributeName.equals("black_box_primary_file_locators") ) {
        cw.print(entityName+".setBlackBoxPrimaryFileLocators(");
        restType = SV;
      } else if ( attributeName.equals("black_box_other_files") ) {
        cw.print(entityName+".setBlackBoxOtherFiles(");
        restType = SV;
      } else if ( attributeName.equals("black_box_other_file_locators") ) {
        cw.print(entityName+".setBlackBoxOtherFileLocators(");
        restType = SV;
      } else if ( attributeName.equals("black_box_logical_libraries") ) {
        cw.print(entityName+".setBlackBoxLogicalLibraries(");
        restType = SV;
      } else if ( attributeName.equals("black_box_generator_options") ) {
        cw.print(entityName+".setBlackBoxGeneratorOptions(");
        restType = SV;
      } else if ( attributeName.equals("black_box_associated_files_generator") ) {
        cw.print(entityName+".setBlackBoxAssociatedFilesGenerator(");
        restType = SV;
      } else if ( attributeName.equals("black_box_handler_class_name") ) {
        cw.print(entityName+".setBlackBoxHandlerClassName(");
        restType = STR;
      } else {
        throw new UnimplementedSpec("Attribute ("+attributeName+") not implemented yet");
      }
      
      writeAttributeValue(cw,(String)attributesH.get(attributeName),restType);
      cw.println(");");
    }
  }

  // Order in which the file set arguments are written to the generated call
  private static String[] archAttributesAccessOrder = {
                 "black_box_logical_libraries",
                 "black_box_primary_files",
                 "black_box_primary_file_locators",
                 "black_box_destination_files"}; 


  /**
   * Generates code only when called in method context and when black_box_associated_file_set is
   * present. The generated code copies the files at elaboration time if child building is on and
   * that attribute evaluates to true. Indent changes are paired: three steps in for if, try and
   * call arguments, two out for catch, then one out to close the if.
   */
  private void processAttributesOnArchitecture(IndentingPrintWriter cw,
                                               String entityName, // architecture's name
                                               Hashtable attributesH,
                                               // not necessarily an attribute of architecture
                                               // it may be everybody of more or less general scope
                                               ApxDiagnosticGenerator dg,
                                               Object callContext)
  { 
    // Compared by identity against the shared context marker, so other contexts produce nothing,
    // even when the attribute is set.
    if ( ApxUtils.InMethodContext != callContext ) {
      return; // Not interrested
    }
    Object reqValue = attributesH.get("black_box_associated_file_set");
    if ( null  == reqValue ) {
      // Not associated files
      return;
    }
    
    cw.println();
    cw.println("// Outputting associated files");
    cw.println("if ( buildChildren() && "+
               "Services.to_boolean("+reqValue+")"+
               " ) {");
    cw.changeIndentBy(1);
    cw.println("try {");
    cw.changeIndentBy(1);
    cw.println("FilesetHandler.copySourceFiles(");
    cw.changeIndentBy(1);
    // When the key is absent, the generated call defaults to not keeping relative paths.
    reqValue = attributesH.get("black_box_keep_relative_paths");
    cw.println("// black_box_keep_relative_paths");
    cw.println(
      (null != reqValue)
      ?
      ("Services.to_boolean("+reqValue+"),")
      :
      "false,"
      );
    cw.println("this.getClass(),");
    cw.println("// data directory");
    cw.println("null,");

    // Positional arguments follow the array order. An absent attribute becomes a literal null, and
    // a present one is converted as a string list. Each argument is preceded by a comment naming
    // it, so the generated call stays readable.
    for (int i=0; i<archAttributesAccessOrder.length ; i++) {
      reqValue = attributesH.get(archAttributesAccessOrder[i]);
      cw.println("// "+archAttributesAccessOrder[i]);
      if ( null == reqValue ) {
        cw.print("null");
      } else {
        cw.print("paramSubstitute(");
        // Passes 1, the string-list form, matching SV in the other generators.
        writeAttributeValue(cw,(String)reqValue,1);
        cw.print(")");
      }
      cw.println(",");
    }

    cw.println("// Destination directory");
    cw.println("qualifyByElaborationDir(\"\"),");
    // Decided at generation time by the key's presence alone, not by its value; any
    // logical-libraries attribute, even an empty list, yields true.
    reqValue = attributesH.get("black_box_logical_libraries");
    cw.println("// Create library directory if logical libraries are set");
    cw.print( (null == reqValue) ? "false" : "true" );
    cw.println(",");
    cw.println("// Do not ignore files that cannot be located");
    cw.println("false");
    cw.println(");");
    // Steps back out of the argument list and the try body together, so the catch lines up with
    // the try.
    cw.changeIndentBy(-2);
    cw.println("} catch ( java.io.IOException e ) {");
    cw.changeIndentBy(1);
    // The IOException from the copy is rethrown as an elaboration exception that keeps the
    // original message.
    cw.println("throw new com.ellarel.sim.exception.ElaborationException(\"Setting generic parameters: \" + e.getMessage());");
    cw.changeIndentBy(-1);
    cw.println("} // try-catch");
    cw.changeIndentBy(-1);
    cw.println("} // if");
    cw.println();
  } // processAttributesOnArchitecture()

  /**
   * The value is printed verbatim, so it must already be valid expression text in the generated
   * code, such as a quoted literal. Type 0 yields a single string, and type 1 splits into an array
   * using the package's list separator.
   */
  private void writeAttributeValue(IndentingPrintWriter cw,String attributeValue,int restType)
  {
    // Maybe put a check to see if it starts with '"'
    switch (restType) {
    case 0: // STR
      cw.print("Services.to_String("+"(Array) ");
      cw.print(attributeValue);
      cw.print(")");
      break;
    case 1: // SV
      cw.print("Services.to_StringsArray(");
      cw.print("(Array) ");
      cw.print(attributeValue);
      cw.print(", com.ellarel.xcc.apxclient.xcc");
      cw.print(".black_box.list_separator.toString())");
      break;
    default:
      // Only 0 and 1 are passed by the callers in this class, so any other type is an internal
      // inconsistency.
      throw new SWinconsistency("Code not supposed to be reachable");
    }
  } // writeAttributeValue()

}

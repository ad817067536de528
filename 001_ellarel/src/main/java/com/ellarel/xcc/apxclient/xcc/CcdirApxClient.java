/*
 * Turns VHDL attribute tables into Java source statements and writes them through an
 * IndentingPrintWriter into the emitted CC file. init stores the customizer GUI option, and
 * terminate clears it. processComponent handles attributes on a component instance and aborts on
 * any name it does not know. processAttributes picks a case from both the entity class and the
 * attribute name; many cases write output only when callContext is ApxUtils.InMethodContext, and
 * names not matched by any case fall to a generic secureSetAttribute call. Entity-level cases emit
 * setAttribute, while the matching architecture cases emit secureSetAttribute.
 */
package com.ellarel.xcc.apxclient.xcc;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.rt.apx.ApxClient;
import com.ellarel.xcc.rt.apx.ApxDiagnosticGenerator;
import com.ellarel.xcc.rt.apx.ApxUtils;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * ccdir's apx client.
 */
public class CcdirApxClient implements ApxClient {
  // Attributes
  /**
   * Name of customizer gui format, taken from the
   * <code>CustomizerGuiClassName</code> option.
   */
  private String customizerGuiFormat;

  // Methods
  /**
   * Initialize the APX client.
   * 
   * @param options
   *            the options passed into the APX client.
   */
  public void init(Options options) {
    // Read once here and used only by the ccdir_customizable_component case in processAttributes;
    // terminate sets it back to null, so init must run again before that case is reached.
    customizerGuiFormat = options.getProperty("CustomizerGuiClassName");
  }

  /**
   * Generate the attributes for this component to the CC file.
   * 
   * @param cw
   *            the writer to write the code fragment to the emitted CC file.
   * @param componentType
   *            string to use as the fully-qualified java class name for the
   *            component.
   * @param componentLabel
   *            the java name use to represent this object in the CC file.
   * @param genericsH
   *            the generics for this component.
   * @param attributesH
   *            a map of attributes-name -> attributes-value (both CC-Legal
   *            strings).
   * @param dg
   *            the diagnostic generator.
   * @param callContext
   *            the context from which this call has originated.
   */
  public void processComponent(IndentingPrintWriter cw, String componentType,
      Node componentLabel, Hashtable genericsH, Hashtable attributesH,
      ApxDiagnosticGenerator dg, Object callContext) {

    // The cast requires the label to be the parser's identifier node; any other Node type raises
    // ClassCastException before anything is written.
    String componentLabelName = Identifier.toString((identifier) componentLabel);

    // Hashtable enumeration order is unspecified, so the generated statements follow hash order
    // rather than the order the attributes were declared in.
    Enumeration keysE = attributesH.keys();

    while (keysE.hasMoreElements()) {
      String attributeName = (String) keysE.nextElement();

      // The testing attribute writes only a Java line comment into the generated file and sets
      // nothing.
      if (attributeName.equals("testing")) {
        cw.println("// found attribute testing in context = component"
            + " with value " + attributesH.get(attributeName));
      }
      else if (attributeName.equals("bmm_block")
          || attributeName.equals("address_top")
          || attributeName.equals("address_bottom")
          || attributeName.equals("address_top_offset")
          || attributeName.equals("address_bottom_offset")
          || attributeName.equals("bit_left")
          || attributeName.equals("bit_right")) {

        // The converted label name is used directly as the receiver
        // variable in the generated code.
        cw.print("" + componentLabelName + ".secureSetAttribute(\"");
        // For label u1 and address_top with value 15 this writes
        // u1.secureSetAttribute("address_top", Services.to_String(15)); so the value text is
        // passed unquoted as a Java expression.
        cw.print(attributeName);
        cw.print("\", Services.to_String(");
        cw.print(attributesH.get(attributeName));
        cw.print("));");
        cw.println();
      } // if
      else if (attributeName.equals("generate_bmm_file")) {
        // The cast requires the stored value to be a String, because it is written out as the
        // condition of a generated if statement.
        String generateBmmFile
            = (String) attributesH.get("generate_bmm_file");

        // When the value is present, it becomes the runtime condition. For value flag the output
        // is if ( flag ) {, then the indented call setting generate_bmm_file to the literal
        // "true", then } // if.
        if ( null != generateBmmFile ) {
          cw.print("if ( ");
          cw.print(generateBmmFile);
          cw.println(" ) {");
          
          // Indents only the guarded statement. The -1 below must balance it, or every later line
          // written through cw would stay shifted.
          cw.changeIndentBy(1);

          cw.print("" + componentLabelName + ".secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_String(\"");
          cw.print("true");
          cw.print("\"));");
          cw.println();
        
          cw.changeIndentBy(-1);

          cw.println("} // if");
        } // if
      } // if/else
      else {
        // The first unknown name aborts the whole call. Statements already printed for earlier
        // keys stay in cw.
        throw new UnimplementedSpec("Attribute (" + attributeName
            + ") not implemented yet");
      } // if/else
    } // while
  }

  /**
   * Not supported by this APX client.
   * 
   * @param cw
   *            the writer to write the code fragment to the emitted CC file.
   * @param componentLabel
   *            the name component that has the attributes to be qualified.
   * @param attributesH
   *            a map of attributes-name -> attributes-value (both CC-Legal
   *            strings).
   * @param callContext
   *            the context from which this call has originated.
   */
  public void processAttributes(IndentingPrintWriter cw, String componentLabel,
      Hashtable attributesH, Object callContext) {
    // This overload has no valid use for this client and always throws, whatever arguments are
    // passed.
    throw new SWinconsistency("Call not valid for this APX client");
  }

  /**
   * Generate the attributes for this component to the CC file.
   * 
   * @param cw
   *            the writer to write the code fragment to the emitted CC file.
   * @param entityClass
   *            the type of entity that the attribute is applied.
   * @param entityName
   *            the name of entity that the attribute is applied.
   * @param attributesH
   *            a map of attributes-name -> attributes-value (both CC-Legal
   *            strings).
   * @param dg
   *            the diagnostic generator.
   * @param callContext
   *            the context from which this call has originated.
   */
  public void processAttributes(IndentingPrintWriter cw, Object entityClass,
      String entityName, Hashtable attributesH, ApxDiagnosticGenerator dg,
      Object callContext) {

    // As in processComponent, output order follows the Hashtable's key order, and each key is
    // matched against the chain below; the first matching case wins.
    Enumeration keysE = attributesH.keys();

    while (keysE.hasMoreElements()) {
      String attributeName = (String) keysE.nextElement();
      // Each test compares entityClass by reference with a string literal, so a case matches only
      // when the caller passes that same String instance; an equal but distinct String object
      // skips every such case and ends in the final else.
      if ("constant" == entityClass
          && attributeName.equals("ccdir_visible_parameter")) {
        // The value is written unquoted as the second argument, so it must already be valid Java
        // source text; only the parameter name is quoted.
        cw.println("setParamDisplayable(\""
            + ApxUtils.preunclash(entityName) + "\", "
            + attributesH.get(attributeName) + ");");
      } else if ("constant" == entityClass
          && (attributeName.equals("ccdir_integer_range") || attributeName
              .equals("ccdir_real_range"))) {
        cw.println("setParameterRange(\"" + ApxUtils.preunclash(entityName) + "\", "
            + attributesH.get(attributeName) + ");");
      }
      else if ("constant" == entityClass
          && attributeName.equals("qualified_by_project_dir")) {
        // Unlike the two cases above, the preunclashed entity name is written without quotes here,
        // so it appears in the generated code as an identifier rather than a string.
        cw.println("qualifyByElaborationDir("
            + ApxUtils.preunclash(entityName) + ", "
            + attributesH.get(attributeName) + ");");
      } else if ("constant" == entityClass
          && attributeName.equals("qualified_by_class_location")) {
        cw.println("qualifyByClassLocation("
            + ApxUtils.preunclash(entityName) + ", "
            + attributesH.get(attributeName) + ");");
      } else if ("constant" == entityClass
          && attributeName.equals("license_get_status_type")) {
        cw.println("getLicenseStatusType("
            + ApxUtils.preunclash(entityName) + ", "
            + attributesH.get(attributeName) + ");");
        // only processes method attributes
      } else if ("entity" == entityClass
          && attributeName.equals("license_get_entity_status")) {
        // Outside method context this attribute writes nothing, and because it has matched this
        // case it never reaches the generic else either.
        if (ApxUtils.InMethodContext == callContext) {
          String valuePrefix
              = "(com.ellarel.xcc.rt.vhdl.std.Standard.VhdlString) new com.ellarel.xcc.rt.vhdl.std.Standard.VhdlString().init().resetNdx().assign(";
          String valueSuffix
              = ".resetNdx())";
          // The value is expected to be the expression text produced for a VHDL string assignment,
          // so it is cast to String and checked against the fixed prefix and suffix below.
          String value = (String) attributesH.get(attributeName);

          // assign the result of getLicenseStatusType() to the string
          // if the value is a string assignment expression.
          if (value.startsWith(valuePrefix) && value.endsWith(valueSuffix)) {
            // The target expression sits between the prefix and the last occurrence of the suffix.
            // For value prefix + "s" + suffix, start is the prefix length and end is where the
            // suffix begins, so the substring is s.
            int start = valuePrefix.length();
            int end = value.lastIndexOf(valueSuffix);

            value = value.substring(start, end);

            // For the extracted target s this writes s.assign(new
            // Integer(getLicenseStatusType()).toString()); so the string receives the status
            // number as decimal text.
            cw.println("" + value + ".assign(" + "new Integer("
                + "getLicenseStatusType())" + ".toString());");
          } // if
          else {
            // Reached when the value does not have exactly the expected wrapper, for example a
            // plain literal. No statement is written for this attribute in that case.
            throw new SWinconsistency(
                "Unable to extract the value of the attribute "
                    + "\"license_get_entity_status\"."
                    + System.getProperty("line.separator")
                    + "\tThis is probably because of a change in the "
                    + "construction of the value Prefix "
                    + "in ExpressionAnalyzerVisior."
                    + System.getProperty("line.separator")
                    + "\tSee CcdirApxClient.processAttributes(..)");
          } // if/else
        } // if
      } // if
      else if ("entity" == entityClass
          && attributeName.equals("ccdir_customizable_component")) {
        // only process attribute if not in method context
        if (ApxUtils.InMethodContext != callContext) {
          // A whole method declaration is emitted here, so it is written only outside method
          // context; the blank line separates it from the previous member.
          cw.println();
          cw.println("public java.awt.Container getCustomizerPanel()");
          cw.println("{");
          cw.changeIndentBy(1);
          // The option value is written unquoted. With option MyGui the body becomes return
          // super.getCustomizerGui(MyGui); so the option must hold valid source text, and a null
          // field prints as null.
          cw.println("return super.getCustomizerGui("
              + customizerGuiFormat + ");");

          cw.changeIndentBy(-1);
          cw.println("} // Container getCustomizerPanel()");
        }
      }
      // cases that require support for generating function calls
      else if ("entity" == entityClass
          && attributeName.equals("check_license")) {
        // Two statements are emitted from the same value text: one stores it as a runtime
        // attribute, and one passes it to checkLicense. An expression with side effects is
        // therefore evaluated twice in the generated code.
        if (ApxUtils.InMethodContext == callContext) {
          // store the attribute value as a runtime attribute
          // setAttribute("attribute", value)
          cw.print("setAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_String(");
          cw.print(attributesH.get(attributeName));
          cw.print("));");
          cw.println();

          // building function call
          // checkLicense(expression)
          cw.print("checkLicense(");
          cw.print(attributesH.get(attributeName));
          cw.print(");");
          cw.println();
        }
      } else if ("architecture" == entityClass
          && attributeName.equals("check_license")) {
        // This is the same two-statement sequence as the entity case, except that the value is
        // stored through secureSetAttribute.
        if (ApxUtils.InMethodContext == callContext) {
          // store the attribute value as a runtime attribute
          // secureSetAttribute("attribute", value)
          cw.print("secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_String(");
          cw.print(attributesH.get(attributeName));
          cw.print("));");
          cw.println();

          // building function call
          // checkLicense(expression)
          cw.print("checkLicense(");
          cw.print(attributesH.get(attributeName));
          cw.print(");");
          cw.println();
        } // if
      } // if/else
      // call without protection from outside manipulation
      else if ("entity" == entityClass
          && (attributeName.equals("secure_bitstream")
              || attributeName.equals("secure_netlist") || attributeName
              .equals("secure_config"))) {
        // These three names produce a single setAttribute statement at entity level and only in
        // method context; the architecture case below uses secureSetAttribute instead.
        if (ApxUtils.InMethodContext == callContext) {
          // building runtime attribute set call
          // setAttribute("attribute_name", to_String("encryption_token"));
          cw.print("setAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_String(");
          cw.print(attributesH.get(attributeName));
          cw.print("));");
          cw.println();
        } // if
      } // if/else
      // call with protection from outside manipulation
      else if ("architecture" == entityClass
          && (attributeName.equals("secure_bitstream")
              || attributeName.equals("secure_netlist") || attributeName
              .equals("secure_config"))) {
        if (ApxUtils.InMethodContext == callContext) {
          // building runtime secure attribute set call
          // secureSetAttribute("attribute_name", to_String("encryption_token"));
          cw.print("secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_String(");
          cw.print(attributesH.get(attributeName));
          cw.print("));");
          cw.println();
        } // if
      } // if/else
      // calls without protection from outside manipulation
      else if ("entity" == entityClass
          && (attributeName.equals("ccdir_associated_files")
              || attributeName.equals("ccdir_associated_dest_files")
              || attributeName.equals("ccdir_associated_file_locators") || attributeName
              .equals("ccdir_associated_files_generator"))) {
        // In method context the value is treated as an array expression, split into strings using
        // ccdir.list_separator, and passed through paramSubstitute before being stored.
        if (ApxUtils.InMethodContext == callContext) {
          cw.print("setAttribute(\"");
          cw.print(attributeName);
          cw.print("\", paramSubstitute(");
          // For value files the full output is setAttribute("ccdir_associated_files",
          // paramSubstitute(Services.to_StringsArray((Array) files,
          // ccdir.list_separator.toString())));
          cw.print("Services.to_StringsArray((Array) ");
          cw.print(attributesH.get(attributeName));
          cw.print(", ccdir.list_separator.toString())");
          cw.print("));");
          cw.println();
        } // if
      } else if ("architecture" == entityClass
          && (attributeName.equals("ccdir_associated_files")
              || attributeName.equals("ccdir_associated_dest_files")
              || attributeName.equals("ccdir_associated_file_locators") || attributeName
              .equals("ccdir_associated_files_generator"))) {
        if (ApxUtils.InMethodContext == callContext) {
          cw.print("secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", paramSubstitute(");
          cw.print("Services.to_StringsArray((Array) ");
          cw.print(attributesH.get(attributeName));
          cw.print(", ccdir.list_separator.toString())");
          cw.print("));");
          cw.println();
        } // if
      } // if/else
      else if ("entity" == entityClass
          && attributeName.equals("ccdir_associated_files_generator")) {
        if (ApxUtils.InMethodContext == callContext) {
          cw.print("setAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_StringsArray((Array) ");
          cw.print(attributesH.get(attributeName));
          cw.print(", ccdir.list_separator.toString())");
          cw.print(");");
          cw.println();
        } // if
      } else if ("architecture" == entityClass
          && attributeName.equals("ccdir_associated_files_generator")) {
        if (ApxUtils.InMethodContext == callContext) {
          cw.print("secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_StringsArray((Array) ");
          cw.print(attributesH.get(attributeName));
          cw.print(", ccdir.list_separator.toString())");
          cw.print(");");
          cw.println();
        } // if
      } // if/else
      else if ("signal" == entityClass
          && attributeName.equals("ccdir_required")) {
        // Signal attributes ignore callContext: this line is written on every call, and it targets
        // the port found by its preunclashed name.
        cw.println("getPortByName(\"" + ApxUtils.preunclash(entityName)
            + "\").setRequired(" + attributesH.get(attributeName) + ");");
      } else if ("signal" == entityClass
          && attributeName.equals("port_tie_off_key")) {
        Object value = attributesH.get(attributeName);
        // secureSetAttribute(getPortByName("port"), "port_tie_off_key", value)
        cw.print("secureSetAttribute(");
        cw.print("getPortByName(\"");
        cw.print(ApxUtils.preunclash(entityName));
        cw.print("\"), \"");
        cw.print(ApxUtils.preunclash(attributeName));
        cw.print("\", ");
        // port_tie_off_key writes its value unquoted as an expression, unlike the two add_pads
        // cases below.
        cw.print(value);
        cw.print(");");
        cw.println();
      }
      else if ("signal" == entityClass
          && attributeName.equals("add_pads_do_not_pad")) {
        Object value = attributesH.get(attributeName);
        // secureSetAttribute(getPortByName("port"), "add_pads_do_not_pad", "value")
        cw.print("secureSetAttribute(");
        cw.print("getPortByName(\"");
        cw.print(ApxUtils.preunclash(entityName));
        cw.print("\"), \"");
        cw.print(ApxUtils.preunclash(attributeName));
        // Here the value is wrapped in quotes, so a value of true reaches the generated call as
        // the string literal "true".
        cw.print("\", \"");
        cw.print(value);
        cw.print("\");");
        cw.println();
      } else if ("signal" == entityClass
          && attributeName.equals("add_pads_is_clock_port")) {
        Object value = attributesH.get(attributeName);
        // secureSetAttribute(getPortByName("port"), "add_pads_is_clock_port", "value")
        cw.print("secureSetAttribute(");
        cw.print("getPortByName(\"");
        cw.print(ApxUtils.preunclash(entityName));
        cw.print("\"), \"");
        cw.print(ApxUtils.preunclash(attributeName));
        cw.print("\", \"");
        cw.print(value);
        cw.print("\");");
        cw.println();
      } // if
      // netlisting attributes, generated from method context
      else if ("entity" == entityClass
          && attributeName.equals("netlister_disable_obfuscation")) {
        // Written only in method context; the value is quoted, so the generated code always
        // receives a string literal.
        if (ApxUtils.InMethodContext == callContext) {
          Object value = attributesH.get(attributeName);
          // secureSetAttribute("netlister_disable_obfuscation", "value")
          cw.print("secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", \"");
          cw.print(value);
          cw.print("\");");
          cw.println();
        }
      } else if ("entity" == entityClass
          && attributeName.equals("force_rpm_grid_coordinates")) {
        if (ApxUtils.InMethodContext == callContext) {
          Object value = attributesH.get(attributeName);
          // setGlobalAttribute("force_rpm_grid_coordinates", "value")
          cw.print("setGlobalAttribute(\"");
          cw.print(attributeName);
          cw.print("\", \"");
          cw.print(value);
          cw.print("\");");
          cw.println();
        }
      } // if
      else if ("entity" == entityClass
          && attributeName.equals("add_pads_do_not_rename_ports")) {
        if (ApxUtils.InMethodContext == callContext) {
          Object value = attributesH.get(attributeName);
          // secureSetAttribute("add_pads_do_not_rename_ports", "value")
          cw.print("secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", \"");
          cw.print(value);
          cw.print("\");");
          cw.println();
        } // if
      }
      else if ("label" == entityClass
          && attributeName.equals("ccdir_orphan")) {
        // Written regardless of callContext; the orphan steps run only when the generated code
        // finds the value true at runtime.
        cw.println();
        cw.println("// Orphan this child");
        cw.println("if ( Services.to_boolean("
            + attributesH.get(attributeName) + ") ) {");
        cw.changeIndentBy(1);
        cw.println("// Reset name of child to non hierarchical name");
        // hard coded to
        // entityName.setName(entityName)
        cw.println(ApxUtils.preunclash(entityName) + ".setName(\""
            + ApxUtils.preunclash(entityName) + "\");");
        // Emitted after the rename and before deleteChild, so the netlist call receives the child
        // under its reset name.
        cw
            .println("com.ellarel.sim.netlisters.NetlisterAPI.netlist"
                + "(getClass().getClassLoader(), targetDeviceFamily, "
                + ApxUtils.preunclash(entityName) + ");");

        // The same preunclashed name is used as a variable for setName, netlist and deleteChild,
        // so the instance must be declared under that name in the generated class.
        cw.println("deleteChild(" + ApxUtils.preunclash(entityName)
            + ");");
        cw.changeIndentBy(-1);
        cw.println("} // if instance is an orphan");
      } else if ("label" == entityClass
          && attributeName.equals("ccdir_black_box")) {
        cw.println();
        cw.println("// BlackBox this child");
        cw.println("if ( Services.to_boolean("
            + attributesH.get(attributeName) + ") ) {");
        cw.changeIndentBy(1);
        // The black-box sequence gives the child a generated name, netlists it under that name,
        // and then marks it, all inside the runtime guard.
        cw.println("String bbs_name = BlackBoxSim.generateName("
            + ApxUtils.preunclash(entityName) + ");");
        cw.println(ApxUtils.preunclash(entityName) + ".setName(bbs_name);");
        cw
            .println("com.ellarel.sim.netlisters.NetlisterAPI.netlist"
                + "(getClass().getClassLoader(), targetDeviceFamily, "
                + ApxUtils.preunclash(entityName) + ");");
        cw.println(ApxUtils.preunclash(entityName)
            + ".designateAsBlackBox();");
        cw.changeIndentBy(-1);
        cw.println("} // if instance is a black box");
      } else if (attributeName.equals("testing")) {
        // Any entity class reaches this case for testing, because no earlier case tests that name.
        // For example, entityClass signal with value 1 writes // found attribute testing in
        // context = signal with value 1.
        cw.println("// found attribute testing in context = " + entityClass
            + " with value " + attributesH.get(attributeName));
      }
      else if ("label" == entityClass
          && (attributeName.equals("bmm_block")
              || attributeName.equals("address_top")
              || attributeName.equals("address_bottom")
              || attributeName.equals("address_top_offset")
              || attributeName.equals("address_bottom_offset")
              || attributeName.equals("bit_left") || attributeName
              .equals("bit_right"))) {
        // Unlike most label cases, the receiver here is the raw entityName without preunclash, so
        // it must already be the generated variable name.
        cw.print("" + entityName + ".secureSetAttribute(\"");
        cw.print(attributeName);
        cw.print("\", Services.to_String(");
        cw.print(attributesH.get(attributeName));
        cw.print("));");
        cw.println();
      } // if
      else if ("label" == entityClass
          && attributeName.equals("generate_bmm_file")) {
        // The value is placed inside quotes and passed to to_String, so value X becomes
        // Services.to_String("X") rather than the runtime if guard used for components.
        cw.print("" + entityName + ".secureSetAttribute(\"");
        cw.print(attributeName);
        cw.print("\", Services.to_String(\"");
        cw.print(attributesH.get(attributeName));
        cw.print("\"));");
        cw.println();
      } // if
      else if ("architecture" == entityClass
          && (attributeName.equals("bmm_block")
              || attributeName.equals("address_top")
              || attributeName.equals("address_bottom")
              || attributeName.equals("address_top_offset")
              || attributeName.equals("address_bottom_offset")
              || attributeName.equals("bit_left") || attributeName
              .equals("bit_right"))) {
        // The architecture form sets the attribute on the generated object itself and is written
        // only in method context.
        if (ApxUtils.InMethodContext == callContext) {
          cw.print("secureSetAttribute(\"");
          cw.print(attributeName);
          cw.print("\", Services.to_String(");
          cw.print(attributesH.get(attributeName));
          cw.print("));");
          cw.println();
        } // if
      } // if
      else if ("architecture" == entityClass
          && attributeName.equals("generate_bmm_file")) {
        if (ApxUtils.InMethodContext == callContext) {
          String generateBmmFile
              = (String) attributesH.get("generate_bmm_file");

          // This mirrors the component case: a present value becomes the condition of a generated
          // if, and the stored attribute is always the literal "true".
          if ( null != generateBmmFile ) {
            cw.print("if ( ");
            cw.print(generateBmmFile);
            cw.println(" ) {");
          
            cw.changeIndentBy(1);

            cw.print("secureSetAttribute(\"");
            cw.print(attributeName);
            cw.print("\", Services.to_String(\"");
            cw.print("true");
            cw.print("\"));");
            cw.println();
          
            cw.changeIndentBy(-1);

            cw.println("} // if");
          } // if
        } // if
      } else if ("constant" == entityClass
          && attributeName.equals("param_not_on_core")) {
        // Unlike the generic else below, this case wraps the value in new Boolean(...). For value
        // true it writes secureSetAttribute("p", "param_not_on_core", new Boolean(true)); where p
        // is the preunclashed constant name.
        Object value = attributesH.get(attributeName);

        cw.print("secureSetAttribute(\"");
        cw.print(ApxUtils.preunclash(entityName));
        cw.print("\", \"");
        cw.print(ApxUtils.preunclash(attributeName));
        cw.print("\", ");
        cw.print("new Boolean(");
        cw.print(value);
        cw.print(")");
        cw.print(");");
        cw.println();
      } else {
        // Every class and name pair not matched above, including names this client does not list,
        // ends here instead of throwing as processComponent does. Both the entity name and the
        // attribute name are preunclashed and quoted, and the value is converted with to_String.
        Object value = attributesH.get(attributeName);
        // secureSetAttribute("entity", "attribute", Services.to_String(value));
        cw.print("secureSetAttribute(\"");
        cw.print(ApxUtils.preunclash(entityName));
        cw.print("\", \"");
        cw.print(ApxUtils.preunclash(attributeName));
        cw.print("\", ");

        cw.print("Services.to_String(");
        cw.print(value);
        cw.print(")");

        cw.print(");");
        cw.println();
      }
    }
  }

  /**
   * Terminate the APX client. This method is call when client should dispose of
   * and reclaim any held resources.
   */
  public void terminate() {
    // After this runs, any customizer panel emitted before the next init would read null for the
    // GUI class name.
    customizerGuiFormat = null;
  }
}

/*
 * An ApxClient that turns one identifier's attribute table into lines of generated Java source.
 * init stores the customizer GUI format from the options, processAttributes prints one call for
 * each attribute, chosen by entity class and attribute name, and terminate clears the stored
 * format. Both processComponent and the three-argument processAttributes throw SWinconsistency, so
 * callers can use only the entity-class form of processAttributes.
 */
package com.ellarel.xcc.apxclient.xcc;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.xcc.rt.apx.ApxClient;
import com.ellarel.xcc.rt.apx.ApxDiagnosticGenerator;
import com.ellarel.xcc.rt.apx.ApxUtils;

import java.util.Enumeration;
import java.util.Hashtable;

public class CcdirApxClient implements ApxClient
{
  /**
   * Text pasted unchanged between the parentheses of the generated getCustomizerGui call; it is
   * null before init and after terminate, and StringBuffer then writes the word null.
   */
  private String customizerGuiFormat;

  public void init(Options options)
  {customizerGuiFormat = options.getProperty("CustomizerGuiClassName");}

  public void processComponent(IndentingPrintWriter out,
			       String libraryName,
			       String componentName,
			       Hashtable libraryNames,
			       Hashtable generics,
			       ApxDiagnosticGenerator apxDiagnosticGenerator)
  {throw new SWinconsistency("Call not valid for this APX client");}

  public void processAttributes(IndentingPrintWriter out,
				String componentName,
				Hashtable attributeNames)
  {throw new SWinconsistency("Call not valid for this APX client");}

  public void processAttributes(IndentingPrintWriter out,
				Object entity_class,
				String identifierName,
				Hashtable attributeNames,
				ApxDiagnosticGenerator apxDiagnosticGenerator)
  {
    // Hashtable key order is unspecified, so the printed calls can come out in any order; an
    // unmatched key throws UnimplementedSpec, possibly after earlier calls were already written to
    // out.
    for (Enumeration attributeKeys = attributeNames.keys(); attributeKeys.hasMoreElements();) {
      String attributeName = (String) attributeKeys.nextElement();
      // entity_class is compared by reference, so it matches only the very object
      // ApxUtils.Constant, such as getEntityClassId returns. The value is inserted unquoted and
      // must already be Java source text, e.g. true gives setParamDisplayable("name", true);
      if (entity_class == ApxUtils.Constant && attributeName.equals("ccdir_visible_parameter")) {
	out.println((new StringBuffer()).append("setParamDisplayable(\"").
		    append(ApxUtils.preunclash(identifierName)).
		    append("\", ").append(attributeNames.get(attributeName)).append(");").
		    toString());
      } else if (entity_class == ApxUtils.Constant && (attributeName.equals("ccdir_integer_range")|| attributeName.equals("ccdir_real_range"))) {
	// Integer and real ranges produce the same call, with the attribute value pasted as the second
	// argument.
	out.println((new StringBuffer()).append("setParameterRange(\"").
		    append(ApxUtils.preunclash(identifierName)).
		    append("\", ").append(attributeNames.get(attributeName)).append(");").
		    toString());
      } else if (entity_class == ApxUtils.Entity && attributeName.equals("ccdir_customizable_component")) {
	// Writes a whole method one indent level deeper; changeIndentBy(-1) must follow so that later
	// output keeps its indent. identifierName and the attribute value are not used in this branch.
	out.println();
	out.println("public java.awt.Panel getCustomizerPanel()");
	out.println("{");
	out.changeIndentBy(1);
	out.println((new StringBuffer()).append("return super.getCustomizerGui(").
		    append(customizerGuiFormat).append(");").toString());
	out.changeIndentBy(-1);
	out.println("} // Panel getCustomizerPanel()");
      } else if (entity_class == ApxUtils.Signal && attributeName.equals("ccdir_required")) {
	// For signals the preunclashed identifier is looked up as a port name, and the attribute value
	// is passed to setRequired.
	out.println((new StringBuffer()).append("getPortByName(\"").
		    append(ApxUtils.preunclash(identifierName)).
		    append("\").setRequired(").append(attributeNames.get(attributeName)).append(");").
		    toString());
      } else
	throw new UnimplementedSpec((new StringBuffer()).append("Attribute (").
				    append(attributeName).append(") not implemented yet").
				   toString());
    }
  }

  public void terminate()
  {customizerGuiFormat = null;}
}

/*
 * Contract for clients that write generated text to an IndentingPrintWriter, either for a whole
 * component or for one identifier's attributes. init takes the options and terminate takes no
 * arguments, so the two bracket that work.
 */
package com.ellarel.xcc.rt.apx;

import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.misc.Options;

import java.util.Hashtable;

public interface ApxClient
{
  public void init(Options options);

  public void processComponent(IndentingPrintWriter out,
			       String libraryName,
			       String componentName,
			       Hashtable libraryNames,
			       Hashtable generics,
			       ApxDiagnosticGenerator apxDiagnosticGenerator);

  public void processAttributes(IndentingPrintWriter out,
				Object entity_class,
				String identifierName,
				Hashtable attributeNames,
				ApxDiagnosticGenerator apxDiagnosticGenerator);

  public void terminate();
}

/*
 * Generates Java source text that builds placement-directive components as BaseSim objects.
 * processComponent handles a pldir_* component instance: it declares a BaseSim named after the
 * label, sets its name and placement version, declares a layout variable chosen by the component
 * type, then writes one statement per attribute. processAttributes writes the same kind of
 * statements for attributes attached to an existing label. Both calls store the writer, diagnostic
 * generator and label in fields that the private helpers read, so the helpers work only during one
 * of those calls. A static flag records whether a container attribute already attached the
 * component, which decides whether the default addChildBaseSim statement is written.
 */
package com.ellarel.xcc.apxclient.pldir;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.rt.apx.ApxClient;
import com.ellarel.xcc.rt.apx.ApxDiagnosticGenerator;
import com.ellarel.xcc.rt.parser.Node;
import com.ellarel.xcc.rt.symtable.Label;
import com.ellarel.xcc.rt.symtable.PrecompiledType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

public class PldirApxClient implements ApxClient {

	/**
	 * Namespace string placed into the generated putKeyedData and getKeyedData calls, so a
	 * container registered through pldir_identifier can later be found by a
	 * pldir_identified_container lookup that uses the same key text.
	 */
	private final static String PldirContainerIdentifierKey = "PldirContainerIdentifierKey";
	/**
	 * Writer, diagnostic generator and label are set again at the start of processComponent and
	 * processAttributes and are cleared by terminate; every helper below reads them instead of
	 * taking parameters.
	 */
	private IndentingPrintWriter codeWriter;
	private ApxDiagnosticGenerator diagnostic;
	private String compLabel;
    /**
     * Static, so one flag is shared by every instance; processComponent clears it first, and
     * writeContainerAttrCode sets it when the emitted code adds the component to an explicit
     * container, which suppresses the final addChildBaseSim statement.
     */
    private static boolean curComponentHasContainer = false;

	/**
	 * Appended to the label to name the generated layout variable, for example label u1 gives the
	 * variable u1_layout_, which the layout-level attribute helpers then call methods on.
	 */
	private static final String layoutSuffix = "_layout_";
	private static final String getPlaceInfo = ".getPlaceInfo()";
	private static final String getArrangement = ".getArrangement()";

	/**
	 * Fully qualified names of constants in com.ellarel.sim.cad.base.Constants, kept as source
	 * text rather than as values.
	 */
	private static final String LEFT = "com.ellarel.sim.cad.base.Constants.LEFT";
	private static final String RIGHT = "com.ellarel.sim.cad.base.Constants.RIGHT";
	private static final String TOP = "com.ellarel.sim.cad.base.Constants.TOP";
	private static final String BOTTOM = "com.ellarel.sim.cad.base.Constants.BOTTOM";
	private static final String FROM_LEFT = "com.ellarel.sim.cad.base.Constants.FROM_LEFT";
	private static final String FROM_RIGHT = "com.ellarel.sim.cad.base.Constants.FROM_RIGHT";
	private static final String FROM_TOP = "com.ellarel.sim.cad.base.Constants.FROM_TOP";
	private static final String FROM_BOTTOM= "com.ellarel.sim.cad.base.Constants.FROM_BOTTOM";
	private static final String ANY= "com.ellarel.sim.cad.base.Constants.ANY";
	private static final String ROW = "com.ellarel.sim.cad.base.Constants.ROW";
	private static final String COLUMN = "com.ellarel.sim.cad.base.Constants.COLUMN";
	private static final String UNPROTECTED = "com.ellarel.sim.cad.base.Constants.UNPROTECTED";
	private static final String BEL = "com.ellarel.sim.cad.base.Constants.BEL";
	private static final String LE = "com.ellarel.sim.cad.base.Constants.LE";
	private static final String SLICE = "com.ellarel.sim.cad.base.Constants.SLICE";
	private static final String CLB = "com.ellarel.sim.cad.base.Constants.CLB";


	/**
	 * Fully qualified interface names written as the declared type of the generated layout
	 * variable, one for each supported component type.
	 */
	private static final String FLEXIBLE_LAYOUT = 
	"com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface";
	private static final String INDIVISIBLE_LAYOUT = 
	"com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface";
	private static final String RESERVED_LAYOUT = 
	"com.ellarel.sim.cad.pldirInterfaces.ReservedLayoutInterface";
	private static final String RPM = 
	"com.ellarel.sim.cad.pldirInterfaces.RelationallyPlacedMacroInterface";
	private static final String VECTOR_TEMPLATE = 
	"com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface";
	private static final String OVERLAP_TEMPLATE = 
	"com.ellarel.sim.cad.pldirInterfaces.OverlapTemplateInterface";
	private static final String INTERLEAVE_TEMPLATE = 
	"com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface";
	static {
		// verify that the pldir_* constants match the simulator's Constants
		final Class pldirConstantsClass = 
					pldir.class;
		// Runs once when the class is initialized: each public static final int field of pldir
		// whose name starts with pldir_ must equal the Constants field named by the rest of the
		// name in upper case, so a field named pldir_xyz is compared with Constants.XYZ.
		final Field[] fields = pldirConstantsClass.getFields();
		final String fieldPrefix = "pldir_";
		final int fieldPrefixLength = fieldPrefix.length();

		// Collects every failing field name, so a single exception reports all mismatches at once
		// instead of only the first.
		final Vector badFieldsV = new Vector(1);
		for (int i=0;  i < fields.length;  i++) {
			// Fields that are not public static final int are skipped quietly rather than counted
			// as bad.
			final int modifier = fields[i].getModifiers();
			if ( !Modifier.isPublic(modifier) 
				|| !Modifier.isStatic(modifier)
				|| !Modifier.isFinal(modifier)
				|| int.class != fields[i].getType() )
				continue;
			final String vhdlName = fields[i].getName();
			// indexOf must return exactly 0, so the prefix has to start the name; a name merely
			// containing pldir_ elsewhere is skipped.
			if ( 0 != vhdlName.indexOf(fieldPrefix) )
				continue;
			int vhdlValue;
			try {
				// The null receiver is allowed because the modifier check above has already
				// ensured the field is static.
				vhdlValue = fields[i].getInt(null);  // static field
			}
			catch (IllegalAccessException e) {
				badFieldsV.addElement(vhdlName);
				continue;
			}
			catch (IllegalArgumentException e) {
				badFieldsV.addElement(vhdlName);
				continue;
			}

			int javaValue;
			// Strips the prefix and upper-cases the remainder to form the Constants field name.
			final String javaName = 
						vhdlName.substring(fieldPrefixLength).toUpperCase();
			try {
				javaValue = com.ellarel.sim.cad.base.Constants.class.getField(javaName).getInt(null);
							            // static field
			}
			catch (NoSuchFieldException e) {
				// A missing counterpart in Constants counts as a mismatch, as does any access
				// failure, so every pldir_ constant must have a match with an equal value.
				badFieldsV.addElement(vhdlName);
				continue;
			}
			catch (IllegalAccessException e) {
				badFieldsV.addElement(vhdlName);
				continue;
			}
			catch (IllegalArgumentException e) {
				badFieldsV.addElement(vhdlName);
				continue;
			}
			if ( javaValue != vhdlValue )
				badFieldsV.addElement(vhdlName);
		}

		// With any bad field the class fails to initialize, so no component can be processed until
		// the two constant sets agree.
		if ( 0 != badFieldsV.size() ) {
			// Builds a comma-separated list; the first name seeds the buffer, so with two bad
			// fields a and b the message contains "(a, b)".
			StringBuffer badFields = new StringBuffer(
											badFieldsV.elementAt(0).toString()
										);
			for (int i=1;  i < badFieldsV.size();  i++)
				badFields.append(", "). append(badFieldsV.elementAt(i).toString());
			throw new SWinconsistency( "Unexpected mismatch of fields (" +
										  badFields + ") in pldir.vhd and " +
										  com.ellarel.sim.cad.base.Constants.class.getName()
									 );
		}
	}

	public void init(Options options) {
	}
	public void processComponent(IndentingPrintWriter codeWriter,
								String componentType,
								Node componentLabel,
								Hashtable genericsH,
								Hashtable attributesH,
								ApxDiagnosticGenerator diagnostic,
								Object callContext ) {
		// Must be reset here because the flag is static and still holds the previous component's
		// value.
		curComponentHasContainer = false;
		this.codeWriter = codeWriter;
		this.diagnostic = diagnostic;
		// componentLabel is cast to identifier, so the caller must pass a node of that parser
		// type.
		compLabel = Identifier.toString((identifier)componentLabel);
		// set label's type to BaseSim if we can find the label
		final Label label = Label.locate(compLabel, componentLabel);
		if ( null != label ) {
			label.setType(
				PrecompiledType.get(com.ellarel.sim.base.BaseSim.class)
							);
		}
		// write call to BaseSim constructor for this component
		codeWriter.println(
		    "BaseSim " + compLabel + " = new BaseSim();"
						  );
		// write call to BaseSim.setName() to set name to this component
		codeWriter.println(
		    compLabel + ".setName(" + "\"" + compLabel + "\");"
						  );
		// do handling that is universal across placement directive
		//   components based on attribute list
		processPlacementVersion(attributesH);
		// write method for component type
		if( componentType.equals("pldir_flexible") ) {
			processFlexible(attributesH);
		}
		 
		else if( componentType.equals("pldir_indivisible") ) {
			processIndivisible(attributesH);
		}
		else if( componentType.equals("pldir_reserved") ) {
			processReserved(attributesH);
		}
		else if( componentType.equals("pldir_rpm") ) {
			processRPM(attributesH);
		}
		else if( componentType.equals("pldir_vector") ) {
			processVector(attributesH);
		}
		else if( componentType.equals("pldir_overlap") ) {
			processOverlap(attributesH);
		}
		else if( componentType.equals("pldir_interleave") ) {
			processInterleave(attributesH);
		}
		else {
			diagnostic.error(
			  this, "unrecognized place directives component type of \"" +
					componentType +
					"\""
							);
		}

        // attach component to parent BaseSim if the component
        // hasn't been added to a container
        if ( !curComponentHasContainer )
		    codeWriter.println(
		        "addChildBaseSim(" + compLabel + ");"
						  );

	}
	/**
	 * Handles attributes attached to a label rather than to a placement-directive component
	 * instance; layout-level attributes here write calls on the variable label_layout_, so they
	 * rely on that variable being declared earlier in the same generated scope.
	 */
	public void processAttributes(IndentingPrintWriter codeWriter,
								 Object entityClass,
								 String entityName,
								 Hashtable attributesH,
								 ApxDiagnosticGenerator diagnostic,
								 Object callContext ) {
		this.codeWriter = codeWriter;
		this.diagnostic = diagnostic;
		compLabel = entityName;
		// Only the "label" entity class is accepted; any other class reports one error and writes
		// no code.
		if (entityClass != "label") {
			diagnostic.error(
			  this, 
			  "placement directive attributes have been attached to "+
									 '\"' + entityName +
									 '\"' + ", which is not a component label"
							);
			return;
		}
		// When present, its value is pasted in as a Java condition, and every statement written
		// for the other attributes is enclosed in that if block, for example value en produces if
		// ( en ) { ... } // if.
		final String enableRlocs = (String) attributesH.get("pldir_enable_rlocs");
		if ( null != enableRlocs ) {
			codeWriter.print("if ( ");
			codeWriter.print(enableRlocs);
			codeWriter.println(" ) {");
			codeWriter.changeIndentBy(+1);
		}
		// Hashtable enumeration order is unspecified, so the order of the emitted statements need
		// not follow the order the attributes were declared in.
		final Enumeration keysE = attributesH.keys();
		while ( keysE.hasMoreElements() ) {
			String attrName = (String) keysE.nextElement();
			String attrValue = (String) attributesH.get(attrName);
			// Already handled before the loop; the branch keeps it from reaching
			// cannotAttachError.
			if ( attrName.equals("pldir_enable_rlocs") ) {
				// wrote code above
			}
			else if ( processUniversalAttr(attrName, attrValue) ) {
			}
			else if ( processReservedAttr(attrName, attrValue) )
				continue;
			else if ( processVectorAttr(attrName, attrValue) )
				continue;
			else if ( processInterleaveAttr(attrName, attrValue) )
				continue;
			else {
				cannotAttachError(attrName, null);
				continue;
			}
			
		}
		// Closes the block opened above and restores the indentation, so the indent changes
		// balance out.
		if ( null != enableRlocs ) {
			codeWriter.changeIndentBy(-1);
			codeWriter.println("} // if");
		}
	return;
	}
	/**
	 * Drops the per-call references; a later processComponent or processAttributes call sets them
	 * again.
	 */
	public void terminate() {
		codeWriter = null;
		diagnostic = null;
		compLabel = null;
	}

	/*
	 * The following methods implement logical functions that are used
	 *  by processComponent and processAttributes.
	 */

	private void processPlacementVersion(Hashtable attributesH) {
		String placementVersion = "1";
		if ( attributesH != null ) {
			String attributeValue = (String) attributesH.get("pldir_version");
			if ( null != attributeValue )
				placementVersion = attributeValue;
		}
		codeWriter.println(
		    compLabel + ".setPlacementVersion(" + placementVersion + ");"
						  );
	}
	/**
	 * Declares label_layout_ with the flexible-layout type, for example FlexibleLayoutInterface
	 * u1_layout_ = u1.getPlaceInfo().applyFlexibleLayout(); then writes statements for the
	 * attributes this type accepts; the other process* type methods follow the same pattern with
	 * their own accepted sets.
	 */
	private void processFlexible(Hashtable attributesH) {
		// write call to BaseSim.apply...
		codeWriter.println(
		    FLEXIBLE_LAYOUT + ' ' + 
			compLabel + layoutSuffix + " = " +
		    compLabel + getPlaceInfo + ".applyFlexibleLayout();"
						);
		// process universal attributes
		if ( attributesH != null ) {
			final Enumeration keysE = attributesH.keys();
			while ( keysE.hasMoreElements() ) {
				String attrName = (String) keysE.nextElement();
				String attrValue = (String) attributesH.get(attrName);
				if ( processUniversalAttr(attrName, attrValue) ){
				}
				else if ( processContainerAttr(attrName, attrValue) )
					continue;
				else {
					// Any attribute outside the universal and container sets is reported with the
					// type name, and the remaining attributes are still processed.
					cannotAttachError(attrName, "flexible");
					continue;
				}
			}
		}
		return;
	}

	/**
	 * Accepts universal and container attributes only, like the flexible case, but declares an
	 * indivisible layout.
	 */
	private void processIndivisible(Hashtable attributesH) {
		// write call to BaseSim.apply...
		codeWriter.println(
		    INDIVISIBLE_LAYOUT + ' ' + 
			compLabel + layoutSuffix + " = " +
		    compLabel + ".getPlaceInfo()" + ".applyIndivisibleLayout();"
						);
		// process universal attributes
		if ( attributesH != null ) {
			final Enumeration keysE = attributesH.keys();
			while ( keysE.hasMoreElements() ) {
				String attrName = (String) keysE.nextElement();
				String attrValue = (String) attributesH.get(attrName);
				if ( processUniversalAttr(attrName, attrValue) ) {
				}
				else if ( processContainerAttr(attrName, attrValue) )
					continue;
				else {
					cannotAttachError(attrName, "indivisible");
					continue;
				}
			}
		}
		return;
	}

	/**
	 * The reserved layout also accepts pldir_width and pldir_height, which write calls on the
	 * layout variable.
	 */
	private void processReserved(Hashtable attributesH) {
		// write call to BaseSim.apply...
		codeWriter.println(
		    RESERVED_LAYOUT + ' ' + 
			compLabel + layoutSuffix + " = " +
		    compLabel + ".getPlaceInfo()" + ".applyReservedLayout();"
						);
		// process universal attributes
		if ( attributesH != null ) {
			final Enumeration keysE = attributesH.keys();
			while ( keysE.hasMoreElements() ) {
				String attrName = (String) keysE.nextElement();
				String attrValue = (String) attributesH.get(attrName);
				if ( processUniversalAttr(attrName, attrValue) ) {
				}
				else if ( processContainerAttr(attrName, attrValue) )
					continue;
				else if ( processReservedAttr(attrName, attrValue) )
					continue;
				else {
					cannotAttachError(attrName, "reserved");
					continue;
				}
			}
		}
		return;
	}

	/**
	 * The relationally placed macro layout accepts universal and container attributes only.
	 */
	private void processRPM(Hashtable attributesH) {
		// write call to BaseSim.apply...
		codeWriter.println(
		    RPM + ' ' + 
			compLabel + layoutSuffix + " = " +
		    compLabel + getPlaceInfo + ".applyRPM();"
						);
		// process universal attributes
		if ( attributesH != null ) {
			final Enumeration keysE = attributesH.keys();
			while ( keysE.hasMoreElements() ) {
				String attrName = (String) keysE.nextElement();
				String attrValue = (String) attributesH.get(attrName);
				if ( processUniversalAttr(attrName, attrValue) ) {
				}
				else if ( processContainerAttr(attrName, attrValue) )
					continue;
				else {
					cannotAttachError(attrName, "RPM");
					continue;
				}
			}
		}
		return;
	}

	/**
	 * The vector template also accepts the orientation, direction, fold, offset, stride and zigzag
	 * attributes.
	 */
	private void processVector(Hashtable attributesH) {
		// write call to BaseSim.apply...
		codeWriter.println(
		    VECTOR_TEMPLATE + ' ' + 
			compLabel + layoutSuffix + " = " +
		    compLabel + getPlaceInfo + ".applyVectorTemplate();"
						);
		// process universal attributes
		if ( attributesH != null ) {
			final Enumeration keysE = attributesH.keys();
			while ( keysE.hasMoreElements() ) {
				String attrName = (String) keysE.nextElement();
				String attrValue = (String) attributesH.get(attrName);
				if ( processUniversalAttr(attrName, attrValue) ) {
				}
				else if ( processContainerAttr(attrName, attrValue) )
					continue;
				else if ( processVectorAttr(attrName, attrValue) )
					continue;
				else {
					cannotAttachError(attrName, "vector");
					continue;
				}
			}
		}
		return;
	}

	/**
	 * The overlap template accepts universal and container attributes only.
	 */
	private void processOverlap(Hashtable attributesH) {
		// write call to BaseSim.apply...
		codeWriter.println(
		    OVERLAP_TEMPLATE + ' ' + 
			compLabel + layoutSuffix + " = " +
		    compLabel + getPlaceInfo + ".applyOverlapTemplate();"
						);
		// process universal attributes
		if ( attributesH != null ) {
			final Enumeration keysE = attributesH.keys();
			while ( keysE.hasMoreElements() ) {
				String attrName = (String) keysE.nextElement();
				String attrValue = (String) attributesH.get(attrName);
				if ( processUniversalAttr(attrName, attrValue) ) {
				}
				else if ( processContainerAttr(attrName, attrValue) )
					continue;
				else {
					cannotAttachError(attrName, "overlap");
					continue;
				}
			}
		}
		return;
	}

	/**
	 * The interleave template accepts vector attributes plus pldir_pattern, so it is the widest
	 * accepted set of the seven types.
	 */
	private void processInterleave(Hashtable attributesH) {
		// write call to BaseSim.apply...
		codeWriter.println(
		    INTERLEAVE_TEMPLATE + ' ' + 
			compLabel + layoutSuffix + " = " +
		    compLabel + getPlaceInfo + ".applyInterleaveTemplate();"
						);
		// process universal attributes
		if ( attributesH != null ) {
			final Enumeration keysE = attributesH.keys();
			while ( keysE.hasMoreElements() ) {
				String attrName = (String) keysE.nextElement();
				String attrValue = (String) attributesH.get(attrName);
				if ( processUniversalAttr(attrName, attrValue) ) {
				}
				else if ( processContainerAttr(attrName, attrValue) )
					continue;
				else if ( processVectorAttr(attrName, attrValue) )
					continue;
				else if ( processInterleaveAttr(attrName, attrValue) )
					continue;
				else {
					cannotAttachError(attrName, "interleave");
					continue;
				}
			}
		}
		return;
	}

	/**
	 * Returns true when the name is one of the attributes allowed on every component type and its
	 * statement has been written; false lets the caller try the narrower sets.
	 */
	private boolean processUniversalAttr(String attrName, String attrValue) {
		// Matched so it is not reported, but writes nothing here: processAttributes wraps the code
		// in an if, and processComponent ignores it.
		if ( attrName.equals("pldir_enable_rlocs") ) {
		}
		else if ( attrName.equals("pldir_version") ) {
			// handled by processPlacementVersion
		}
		else if ( attrName.equals("pldir_container") ) {
			processContainerAttr(attrValue);
		}
		else if ( attrName.equals("pldir_identified_container") ) {
			processIdentifiedContainerAttr(attrValue);
		}
		else if ( attrName.equals("pldir_spacer") ) {
			processSpacerAttr(attrValue);
		}
		else if ( attrName.equals("pldir_use_rloc") ) {
			processUseRlocAttr(attrValue);
		}
		else if ( attrName.equals("pldir_x_coord") ) {
			processXCoordAttr(attrValue);
		}
		else if ( attrName.equals("pldir_y_coord") ) {
			processYCoordAttr(attrValue);
		}
		else if ( attrName.equals("pldir_index") ) {
			processIndexAttr(attrValue);
		}
		else if ( attrName.equals("pldir_row_alignment") ) {
			processRowAlignmentAttr(attrValue);
		}
		else if ( attrName.equals("pldir_col_alignment") ) {
			processColAlignmentAttr(attrValue);
		}
		else if ( attrName.equals("pldir_use_parent_container") ) {
			processUseParentContainerAttr(attrValue);
		}
		else if ( attrName.equals("pldir_protection") ) {
			processProtectionAttr(attrValue);
		}
		else if ( attrName.equals("pldir_rpmgrid_horizontal_rloc") ) {
			processRPMGridHorizontalRLOCAttr(attrValue);
		}
		else if ( attrName.equals("pldir_rpmgrid_vertical_rloc") ) {
			processRPMGridVerticalRLOCAttr(attrValue);
		}
		else
			return false;
		return true;
	}

	/**
	 * Name and value overload; handles only pldir_identifier, which registers this component under
	 * a runtime key so other components can name it as their container.
	 */
	private boolean processContainerAttr(String attrName, String attrValue) {
		if ( attrName.equals("pldir_identifier") ) {
			// Braces scope the generated local variable key, so several components in the same
			// generated method can each declare it.
			codeWriter.println("{");
			codeWriter.changeIndentBy(+1);
			  codeWriter.print("final String key = ( ");
			    codeWriter.print(attrValue);
                codeWriter.println(").toString();");
              // putKeyedData returning non-null means the key was already registered, so the
              // generated code reports a duplicate identifier at run time.
              codeWriter.print("if ( null != putKeyedData(\"");
                codeWriter.print(PldirContainerIdentifierKey);
                codeWriter.print("\", ");
                codeWriter.print("key, ");
                codeWriter.print(compLabel);
                codeWriter.println(") )");
                codeWriter.changeIndentBy(+1);
                 codeWriter.println(
                                    "com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error("
                                  );
                 codeWriter.changeIndentBy(+1);
                  codeWriter.println("this,");
                  codeWriter.println(
                                     "\"Multiple containers for identifier ({0})\","
                                   );
                  codeWriter.println("new Object[] { key }");
                 codeWriter.println(");");
                codeWriter.changeIndentBy(-1);
               // Three decrements undo the three increments above, so the closing brace returns to
               // the indentation of the opening one.
               codeWriter.changeIndentBy(-1);
              codeWriter.changeIndentBy(-1);
            codeWriter.println("}");
			return true;
		}
		return false;
	}

	private boolean processReservedAttr(String attrName, String attrValue) {
		if ( attrName.equals("pldir_width") ) {
			processWidthAttr(attrValue);
		}
		else if ( attrName.equals("pldir_height") ) {
			processHeightAttr(attrValue);
		}
		else {
			return false;
		}
		return true;
	}

	/**
	 * pldir_get_width and pldir_get_height are accepted and return true but write nothing.
	 */
	private boolean processVectorAttr(String attrName, String attrValue) {
		if ( attrName.equals("pldir_orientation") ) {
			processOrientationAttr(attrValue);
		}
		else if ( attrName.equals("pldir_row_direction") ) {
			processRowDirectionAttr(attrValue);
		}
		else if ( attrName.equals("pldir_col_direction") ) {
			processColDirectionAttr(attrValue);
		}
		else if ( attrName.equals("pldir_row_fold") ) {
			processRowFoldAttr(attrValue);
		}
		else if ( attrName.equals("pldir_col_fold") ) {
			processColFoldAttr(attrValue);
		}
		else if ( attrName.equals("pldir_fold_size") ) {
			processFoldSizeAttr(attrValue);
		}
		else if ( attrName.equals("pldir_fold_length") ) {
			processFoldLengthAttr(attrValue);
		}
		else if ( attrName.equals("pldir_offset") ) {
			processOffsetAttr(attrValue);
		}
		else if ( attrName.equals("pldir_stride") ) {
			processStrideAttr(attrValue);
		}
		else if ( attrName.equals("pldir_zigzag") ) {
			processZigzagAttr(attrValue);
		}
		else if ( attrName.equals("pldir_get_width") ) {
			return true;
		}
		else if ( attrName.equals("pldir_get_height") ) {
			return true;
		}
		else {
			return false;
		}
		return true;
	}

	private boolean processInterleaveAttr(String attrName, String attrValue) {
		if ( attrName.equals("pldir_pattern") ) {
			processPatternAttr(attrValue);
		}
		else {
			return false;
		}
		return true;
	}

	/*
	 * The following method implement write routines for
	 * attributes that are specified for more than one component
	 *   type.  They are called both from structured components and
	 *   user-visible attributes
	 */

	private void processContainerAttr(String attrValue) {
		int first = attrValue.indexOf("\"") + 1;
		int last = attrValue.lastIndexOf("\"");
		String container = attrValue.substring(first, last);
		writeContainerAttrCode(container);
		return;
	}

	/**
	 * Looks the container up at run time by the same key namespace pldir_identifier writes,
	 * reports an error when nothing was registered under it, then adds the component to the local
	 * variable container.
	 */
	private void processIdentifiedContainerAttr(String attrValue) {
		codeWriter.println("{");
		codeWriter.changeIndentBy(+1);
		 codeWriter.print("final String key = (");
		   codeWriter.print(attrValue);
		 codeWriter.println(").toString();");
		 codeWriter.print("final BaseSim container = (BaseSim) getKeyedData(\"");
		   codeWriter.print(PldirContainerIdentifierKey);
		 codeWriter.println("\", key);");
		 codeWriter.println("if ( null == container )");
		codeWriter.changeIndentBy(+1);
		 codeWriter.println(
		                    "com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error("
		                   );
		codeWriter.changeIndentBy(+1);
		 codeWriter.println("this,");
		 codeWriter.println("\"Container identified by ({0}) not found\",");
		 codeWriter.println("new Object[] { key }");
		codeWriter.println(");");
		codeWriter.changeIndentBy(-1);
		codeWriter.changeIndentBy(-1);
		codeWriter.println();
		// Passes the name of the generated local variable, not a component label, so the
		// addChildBaseSim call targets whatever getKeyedData returned.
		writeContainerAttrCode("container");
		codeWriter.changeIndentBy(-1);
		codeWriter.println("}");
	}

	/**
	 * Setting the flag here covers both container forms, so processComponent will not also write
	 * the default addChildBaseSim.
	 */
	private void writeContainerAttrCode(String containerId) {
		// check for parent before adding
		curComponentHasContainer = true; // this routine handles adding
		 // write call to addChild() routine
		 codeWriter.println(
		     "if ( null != " + compLabel + ".getParentBaseSim() )"
							);
		codeWriter.changeIndentBy(+1);
		 // A component that already has a parent BaseSim is first removed with deleteChild, and
		 // only then added to the named container.
		 codeWriter.println("deleteChild(" + compLabel + ");");
		codeWriter.changeIndentBy(-1);
		 codeWriter.println(
		     containerId + ".addChildBaseSim(" + compLabel + ");"
							);
	return;
	}

	/**
	 * Arrangement setters below all write label.getPlaceInfo().getArrangement().name(value); the
	 * value is pasted as Java source, so it must be a valid expression in the generated code.
	 */
	private void processIndexAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement + 
			".index(" + attrValue  + ");"
						  );
	}

	private void processXCoordAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement + 
			".xCoord(" + attrValue  + ");"
						  );
	}

	private void processYCoordAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement + 
			".yCoord(" + attrValue  + ");"
						  );
	}

	/**
	 * RLOC grid setters call PlaceInfo directly, without getArrangement.
	 */
	private void processRPMGridHorizontalRLOCAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + 
			".setHorizontalRPMGridRLOC(" + attrValue  + ");"
						  );
	}

	private void processRPMGridVerticalRLOCAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + 
			".setVerticalRPMGridRLOC(" + attrValue  + ");"
						  );
	}

	private void processRowAlignmentAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement + 
			".rowAlignment(" + attrValue  + ");"
						  );
	}

	private void processColAlignmentAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement + 
			".colAlignment(" + attrValue  + ");"
						  );
	}

	private void processUseParentContainerAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement + 
			".useParentContainer(" + attrValue  + ");"
						  );
	}

	private void processSpacerAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement +
			".isSpacer(" + attrValue  + ");"
						  );
	}

	/**
	 * pldir_use_rloc maps to the method hasValidRloc on the PlaceInfo object.
	 */
	private void processUseRlocAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo +
			".hasValidRloc(" + attrValue  + ");"
						  );
	}

	/**
	 * Layout setters below write calls on the label_layout_ variable, so they need the declaration
	 * written by the type-specific method or by earlier generated code, for example
	 * u1_layout_.width(4);.
	 */
	private void processWidthAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".width(" + attrValue  + ");"
						  );
	}

	private void processHeightAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".height(" + attrValue  + ");"
						  );
	}

	private void processOrientationAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".orientation(" + attrValue  + ");"
						  );
	}

	private void processRowDirectionAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".rowDirection(" + attrValue  + ");"
						  );
	}

	private void processColDirectionAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".colDirection(" + attrValue  + ");"
						  );
	}

	private void processRowFoldAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".rowFold(" + attrValue  + ");"
						  );
	}

	private void processColFoldAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".colFold(" + attrValue  + ");"
						  );
	}

	private void processFoldSizeAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".foldSize(" + attrValue  + ");"
						  );
	}

	private void processFoldLengthAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".foldLength(" + attrValue  + ");"
						  );
	}

	private void processOffsetAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".offset(" + attrValue  + ");"
						  );
	}

	private void processStrideAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".stride(" + attrValue  + ");"
						  );
	}

	private void processZigzagAttr(String attrValue) {
		codeWriter.println(
		    compLabel + layoutSuffix +
			".zigzag(" + attrValue  + ");"
						  );
	}

	private void processProtectionAttr(String attrValue) {
		codeWriter.println(
		    compLabel + getPlaceInfo + getArrangement + 
			".protection(" + attrValue  + ");"
						  );
	}

	/*
	 * The following method implement write routines for
	 * attributes that are specified for only one component
	 *   type.
	 */

    private void processPatternAttr(String attrValue) {
        // Unlike the other setters, the value is wrapped in double quotes, so it becomes a Java
        // string literal: value ab gives .pattern("ab");.
        codeWriter.println(
            compLabel + layoutSuffix + 
			".pattern(\"" + attrValue + "\");"
                  );
    }

	/*
	 * miscellaneous private supporting methods
	 *
	 */

	private void cannotAttachError(String attrName, String compType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("cannot attach \"");
		buffer.append(attrName);
		buffer.append("\" attribute to ");
		if ( compType != null) {
			buffer.append(compType);
			buffer.append(" ");
		}
		buffer.append("component \"");
		buffer.append(compLabel);
		buffer.append("\"");
		diagnostic.error(
						this, buffer.toString()
						);
	}

		/**
		 * Prints each key and its value to standard output, one line per entry; a null table
		 * prints nothing.
		 */
		private static void printHashtable(Hashtable ht) {
				if (ht != null) {
						for(Enumeration keys = ht.keys();
										keys.hasMoreElements(); ) {
								String k = (String)keys.nextElement();
								System.out.print("    key: " + k + ",  ");
								try {
										String v = (String)ht.get(k);
										System.out.println("value: " + v);
								} catch (NoSuchElementException e) {
										System.out.println("value: null");
								}
						}
				}
		}
}

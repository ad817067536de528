package com.ellarel.sim.netlisters.netlisters;

import com.ellarel.coreutil.toolkit.Sort;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.base.PrintBuffer;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.HdlTypesHelper;
import com.ellarel.sim.parameters.ObjectParam;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Verilog netlister that instantiates behavioural models. Parameters are
 * written either as a sorted instance parameter list or as defparam
 * statements.
 */
public class VerilogBehaviouralNetlister extends VerilogUnisimNetlister {

	/**
	 * Write a comment listing the behavioural models instantiated.
	 */
	void outputLibraryDeclarations() {
		PrintBuffer libraries = new PrintBuffer();
		libraries.append(_nl).append("/* Behavioural components "
				+ "instantiated:").append(_nl);
		Enumeration keys = _modelSearchResults.keys();
		while (keys.hasMoreElements()) {
			String libraryName = (String) keys.nextElement();
			boolean hasModel = ((Boolean) _modelSearchResults.get(libraryName))
					.booleanValue();
			if (hasModel == true) {
				String name = (String) _behaviouralModelNames.get(
								libraryName.toString());
				libraries.append(name).append(_nl);
			}
		}
		libraries.append("*/").append(_nl);
		print(libraries);
		libraries = null;
	}

	/**
	 * Append an instantiation of a component.
	 * 
	 * @param sim		component to instantiate
	 * 
	 * @param buffer	buffer to append instantiation to
	 * 
	 * @return a PrintBuffer containing the buffer.
	 */
	PrintBuffer appendInstantiation(Sim sim, PrintBuffer buffer) {
		// Parameters default to a sorted "#(...)" list after the module name; only the "upper"
		// convention switches to defparam statements.
		boolean sortParams = true;
		String paramCon = null;
		Properties props = getXcdProperties(sim);
		if (props != null) {
			paramCon = props.getProperty("verilogParamConvention");
			// we need to get rid of the sorting if we use upper
			// case for the parameters.
			// The sorting results in alphabetical ordering
			if (paramCon != null && (paramCon.equalsIgnoreCase("upper") || 
				paramCon.equalsIgnoreCase("upper"))) {
				sortParams = false;
			}   		
		}
		// without sorting, or for a prim, append the parameters as
		// defparams up here.
		// Tested ULPrims here to handle FDCP:FD
		if (sortParams == false || isULPrimitive(sim) == true || 
		   isHDLPrimitive(sim) == true) {
			// Defparams are emitted before the wire block and the instance line, so they appear
			// ahead of the instantiation they target.
			appendInstantiationGenericMap(sim, buffer, paramCon);
		}
		appendWireMapping(sim, buffer);
		buffer.append(_indent[2]);
		PrintBuffer upperCaseLibraryName = new PrintBuffer();
		appendLibraryName(sim, upperCaseLibraryName);
		// The module name is always upper-cased here, whatever the parameter convention, including
		// a model name substituted by appendLibraryName.
		upperCaseLibraryName = toUpperCase(upperCaseLibraryName);
		buffer.append(upperCaseLibraryName).append(" ");
      
		// with sorting, map the parameters down here.
		if (sortParams == true) {
			// With sorting on, the "#(...)" list sits between the module name and the instance
			// name, so the next line re-indents before the instance name.
			appendInstanceParameterValues(sim, buffer);
			buffer.append(_indent[2]);
		}
      
		appendInstanceName(sim, buffer).append("(").append(_nl);
		appendInstantiationPortMap(sim, buffer);
		buffer.append(_nl);
		
		return buffer;
	}

	/**
	 * Output the generic map as defparam statements.
	 * 
	 * Components without a behavioural model, black box or behavioural
	 * XCD entries are handled by the parent.
	 * 
	 * @param sim component to extract parameters from
	 * 
	 * @param buffer buffer to append the map to
	 * 
	 * @param parameterConvention case convention for parameter names, or null
	 * 
	 * @return a PrintBuffer containing outputted map
	 */
	PrintBuffer appendInstantiationGenericMap(Sim sim, PrintBuffer buffer,
			String parameterConvention) {
		// Only components with a behavioural model, a black box or behavioural XCD entries use
		// this override's ParamParam path; the rest fall back to the parent's INIT and
		// string-parameter defparams.
		if (!hasBehaviouralModel(sim) && !isBlackBoxPrimitive(sim) &&
			   !hasBehavioralXCDEntries(sim)) {
			super.appendInstantiationGenericMap(sim, buffer);
		} else {
			Vector genericParameters = getGenericParameters(sim);
			// Some things that are primitives have parameters not used
			// in behavioural models to clean up the map
			genericParameters = removeUnwantedParameters(sim, genericParameters);
	
			if (genericParameters.size() > 0) {
				for (int i=0; i<genericParameters.size(); i++) {
					ParamParam param = (ParamParam) genericParameters.get(i);
	
					buffer = 
						appendParameter(param, buffer, sim, parameterConvention);
				}
			} else {
				return buffer;
			}
		}
		return buffer;
	}
  
	// Generate the defparam code
	//
	// defparam INII00294.INIT = 4'h0;
	//
	private PrintBuffer appendParameter(ParamParam param, 
			PrintBuffer buffer, Sim sim, String parameterConvention) {
		String paramName = param.getDisplayName();
		// A null convention, or one that is neither "upper" nor "lower", keeps the display name
		// unchanged.
		if (parameterConvention != null && parameterConvention != null) {
			if (parameterConvention.equalsIgnoreCase("upper")) {
				PrintBuffer name = new PrintBuffer(paramName);
				toUpperCase(name);
				paramName = name.toString();
			} else if (parameterConvention.equalsIgnoreCase("lower")) {
				PrintBuffer name = new PrintBuffer(paramName);
				toLowerCase(name);
				paramName = name.toString();
			}
		}
		buffer.append(_indent[2]).append("defparam ");
		appendInstanceName(sim, buffer).append(".");
		buffer.append(paramName).append(" = ");
		appendParameterValue(param, buffer);
		buffer.append(";").append(_nl);
		return buffer;
	}
  
	/**
	 * Appends the parameter list of an instantiation, sorted by
	 * upper-cased parameter name.
	 * 
	 * @param sim the sim we are Adding params for. To extract model 
	 * and parameters from.
	 * 
	 * @param buffer the buffer to append params to
	 */
	private PrintBuffer appendInstanceParameterValues(Sim sim, 
			PrintBuffer buffer) {
		if (!hasBehaviouralModel(sim) && !hasBehavioralXCDEntries(sim)) {
			return buffer;
		}      
	
		Vector genericParameters = getGenericParameters(sim);
		// Some things that are primitives have parameters not used in behavioural
		// models to clean up the map
		genericParameters = removeUnwantedParameters(sim, genericParameters);
	
		if (genericParameters.size() > 0) {
			// The comparison upper-cases both names, so "init" and "INIT" sort as equal and
			// ordering ignores case.
			Sort nameSort = new Sort() {
				protected int compare(Object first, Object second) {
					String s1 = ((ParamParam)first).getDisplayName();
					String s2 = ((ParamParam)second).getDisplayName();
					s1 = VerilogBehaviouralNetlister.this.toUpperCase(new PrintBuffer(s1)).toString();
					s2 = VerilogBehaviouralNetlister.this.toUpperCase(new PrintBuffer(s2)).toString();
					return s1.compareTo(s2);
				}
			};
			nameSort.quicksort(genericParameters);
			
			// The list is positional: each entry is the value alone, with its name only in a
			// trailing comment, so the sort order must match the model's parameter order.
			buffer.append("#(").append(_nl);
			
			for (int i=0; i<genericParameters.size(); i++) {
				// A comma separates entries, so the last entry has no trailing comma.
				if (i > 0) {
					buffer.append(",").append(_nl);
				}
				ParamParam param = (ParamParam) genericParameters.get(i);
				buffer = 
					appendInstanceParameter(param, buffer, sim);
			}
			
			buffer.append(_nl);
			buffer.append(_indent[2]).append(")").append(_nl);
		} else{
			// With no parameters the "#(...)" block is left out, but the caller still adds an
			// indent before the instance name.
			return buffer;
		}
		return buffer;
	}
  
	private PrintBuffer appendInstanceParameter(ParamParam param, 
			PrintBuffer buffer,
			Sim sim) {
		String paramName = param.getDisplayName();
		buffer.append(_indent[3]);
		appendParameterValue(param, buffer);
		// The name is written only as a Verilog block comment, so it has no effect on the binding.
		buffer.append("    /* ").append(paramName); 
		buffer.append("*/");
		return buffer;
	}

	/*
	 * The file extension of the behavioural models; the Behavioural
	 * Verilog Netlister uses .v.
	 */
	String _behavModelFileExtension = ".v";
	String getBehavModelFileExtension() {
		return _behavModelFileExtension;
	}

	/**
	 * Used to append the Library name of a sim object to a buffer.
	 * 
	 * @param sim sim to get the library name from
	 */
	PrintBuffer appendLibraryName(Sim sim, PrintBuffer pb) {
		PrintBuffer libraryName = new PrintBuffer();
		super.appendLibraryName(sim, libraryName);
		// The entry is looked up by the name the parent produces; if it is missing or false, that
		// name is kept.
		Object entry = _modelSearchResults.get(libraryName.toString());
		if (entry != null) {
			boolean hasModel = ((Boolean) _modelSearchResults.
					get(libraryName.toString())).booleanValue();
			if (hasModel) {
				String name = (String) _behaviouralModelNames.
						get(libraryName.toString());
				libraryName = new PrintBuffer(name);
			}
		}
		pb.append(libraryName);
		libraryName = null;
		return pb;
	}

	/**
	 * Test if a component is a primitive. If it is it will need to be
	 * handled slightly differently.
	 * 
	 * @param sim component to inspect
	 */
	boolean isPrimitive(Sim sim) {
		if (isSOBPrimitive(sim)) {
			return true;
		} 

		return super.isPrimitive(sim);
	}

	/**
	 * Used to appended using correct format from a parameter.
	 * 
	 * @param param param to append
	 * 
	 * @param buffer buffer to append param to
	 * 
	 * @return buffer containing the appended parameter.
	 */
	private PrintBuffer appendParameterValue(ParamParam param, 
			PrintBuffer buffer) {
		String paramName = param.getDisplayName();
		if (param instanceof ObjectParam) {
			// Object values are formatted by HdlTypesHelper.GetVerilogInitString.
			buffer.append(HdlTypesHelper.GetVerilogInitString(
					((ObjectParam)param).getValue()));
		} else if (param instanceof StringParam) {
			String value = param.getValueString();
			// A string INIT is written as an unsized hex literal, for example "'h" plus "8000"
			// gives 'h8000, without quotes.
			if (paramName.equalsIgnoreCase("INIT")) {
				buffer.append("'h").append(value);
			} else { 
				String dir = getWriteDirectory();
				if (value != null) {
					if (dir.length() > 0) {
						// A path starting with the write directory is made relative by also
						// dropping the separator after it, for example "out" and "out/a.mif" give
						// "a.mif".
						if (value.startsWith(dir) && value.length() > dir.length() + 1
								&& (value.charAt(dir.length()) == '/'
								|| value.charAt(dir.length()) == File.separatorChar)) {
							value = value.substring(dir.length()+1);
						}
					}
				}
				buffer.append("\"").append(value);
				buffer.append("\"");
			}
		} else if (param instanceof BooleanParam) {
			// Only the exact string "false" maps to 0; any other value maps to 1.
			if (param.getValueString().equals("false")) {
				buffer.append("0");
			} else {
				buffer.append("1");
			}
		} else {
			buffer.append(param.getValueString());
		}
		return buffer;
	}

	/**
	 * Test if a component is a netlistable primitive
	 */
	public boolean isNetlistPrimitive(Sim sim) {
		return isPrimitive(sim);
	}
  
	/**
	 * Test if a component is a simulatable primitive
	 */
	public boolean isSimPrimitive(Sim sim) {
		return isPrimitive(sim);
	}
}

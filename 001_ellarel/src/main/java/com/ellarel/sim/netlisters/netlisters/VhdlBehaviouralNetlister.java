/*
 * Extends the Unisim VHDL netlister so that cells with a behavioural model are netlisted against a
 * replacement core library. The library header gets one LIBRARY clause plus a USE clause for each
 * library whose model search result is true. Instances from such libraries have their library name
 * swapped for the behavioural model name and get a generic map. Primitive checks add an SOB test
 * before falling back to the superclass.
 */
package com.ellarel.sim.netlisters.netlisters;

import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.base.PrintBuffer;

import java.util.Enumeration;

public class VhdlBehaviouralNetlister extends VhdlUnisimNetlister
{           
    void outputLibraryDeclarations()
    {
        // The superclass declarations are printed first, so these clauses always follow them.
        super.outputLibraryDeclarations();
        
        PrintBuffer libraries = new PrintBuffer();

        // Need to replace the ellarel library core name
        String xilCoreLib = getReplacementLibraryName("EllarelCoreLib");

        libraries.append(_nl).append("LIBRARY ").append(xilCoreLib);
        libraries.append(";").append(CommonNetlister._nl);
       
        // USE clauses come out in the order the map's enumeration yields, so they are not sorted.
        Enumeration keys = _modelSearchResults.keys();
                
        while (keys.hasMoreElements()) {
            String libraryName = (String)keys.nextElement();
            // Every key must map to a non-null Boolean, or this unboxing fails.
            boolean hasModel = ((Boolean)_modelSearchResults.get(libraryName)).booleanValue();
            if(hasModel) {     
                String name = (String)_behaviouralModelNames.get(libraryName.toString());                                       
                // With core library X and model name foo, this writes "USE X.foo_comp.ALL;".
                libraries.append("USE ").append(xilCoreLib).append(".").append(name);           
                libraries.append("_comp.ALL").append(";").append(CommonNetlister._nl);               
            }
        }             
        print(libraries);
        libraries = null;   
    }
    
    PrintBuffer appendInstantiationGenericMap(Sim sim, PrintBuffer buffer)
    {            
	    boolean hasBehaviouralModel = hasBehaviouralModel(sim);
	    // Cells with a behavioural model get their generic map written directly, followed by a
	    // newline; the rest use the Unisim form.
	    if(hasBehaviouralModel) {
	        appendGenericMap(sim, buffer);
	        buffer.append(CommonNetlister._nl);
	    }
	    else super.appendInstantiationGenericMap(sim, buffer);
	    return buffer;                
    }
    
    String _behavModelFileExtension = ".vhd";
    String getBehavModelFileExtension()
    {
        return _behavModelFileExtension;
    }
    
    PrintBuffer appendLibraryName(Sim sim, PrintBuffer pb)
    {
        // The library name is rendered into a scratch buffer first so its text can serve as the
        // lookup key.
        PrintBuffer libraryName = new PrintBuffer(); 
        super.appendLibraryName(sim,libraryName);
        
        Object entry = _modelSearchResults.get(libraryName.toString());
        // Libraries never searched have no entry and keep the name the superclass produced.
        if(entry != null) {
	        boolean hasModel = ((Boolean)_modelSearchResults.get(libraryName.toString())).booleanValue();
	        if(hasModel) {           
		        String name = (String)_behaviouralModelNames.get(libraryName.toString());                
		        libraryName = new PrintBuffer(name);
	        }
        }
        pb.append(libraryName);
        libraryName = null;
                
        return pb; 
    }    

   /*
    * Refer to documentation in superclass.
    */
    boolean isPrimitive(Sim sim)
    {               
        // An SOB primitive counts as primitive even if the superclass would not say so.
        if(isSOBPrimitive(sim))
            return true;
       
        return super.isPrimitive(sim);
    }

    /*
     * Refer to documentation in superclass.
     */
     public boolean isNetlistPrimitive(Sim sim)
     {               
	     // Netlist and simulation primitive checks give the same answer.
	     return isPrimitive(sim);
     }
    
     public boolean isSimPrimitive(Sim sim)
     {
        return isPrimitive(sim);
     }    
}

package com.ellarel.encore.coregen.elaborate;

import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.sim.base.ParametricSim;

import java.util.Vector;

/*
 * ImpNetlistGenerator
 *
 * This class controls implementation type netlist generation by
 * delegating to the sub-generators registered with it.
 *
 */

public class ImpNetlistGenerator extends Generator {
    public static final String mikp = "message.encore.coregen.elaborate.ImpNetlistGenerator.";
    private Vector subGenerators;  // ref to each type of generator
    /**
     * Handed to each sub-generator when it is registered.
     */
    private ParametricSim coreSim;  // ref to core model ref class

    /**
     *  Constructor
     * @Param Elaborator ref
     * @Param core ParametricSim ref
     */
    public ImpNetlistGenerator(Elaborator elab, ParametricSim coreSim){
        super(elab);
        this.coreSim = coreSim;
	subGenerators = new Vector();
        outputProduct = "ImpNetlist";
    }// end Constructor

    /**
     * @see Generator#getFilesToGenerate(Vector)
     */
    public void getFilesToGenerate(Vector filesList) throws GenerateException {
        // Runs in registration order; an exception from one sub-generator stops the rest.
        for(int i=0; i < subGenerators.size(); i++){
            ((Generator)subGenerators.elementAt(i)).getFilesToGenerate(filesList);
        }//endfor
    }// end getFilesToGenerate()

    /**
     * @see Generator#generate()
     */
    public void generate() throws GenerateException {
        // Same order as getFilesToGenerate(); the first failure skips the remaining
        // sub-generators.
        for(int i=0; i < subGenerators.size(); i++){
            ((Generator)subGenerators.elementAt(i)).generate();
        }//endfor
	// Cleared only after every sub-generator succeeds. Generators registered after this point
	// receive a null core reference.
	coreSim = null; // discard reference to core for gc
    }// generate()


    // Package methods

    /* This is called by the Elaborator object to register a netlist
     * Generator delegate with the IMP Netlist Generator. Registered
     * generators are run in order of registration by generate().
     */
    void addNetlistGenerator() {
        // Captures coreSim as it is now, so registration must happen before generate().
        SimNetlistGenerator ngen = new SimNetlistGenerator(myElab, coreSim);
        subGenerators.addElement(ngen);
    }// addNetlistGenerator()


    /**
     * Same as above, only this registers a VHX Generator.
     */
    void addVHXGenerator() {
        ViewVHXGenerator vgen = new ViewVHXGenerator(myElab, coreSim);
        subGenerators.addElement(vgen);
    }// addVHXGenerator()

    /**
     * Same as above, only this registers an XSF Generator.
     */
    void addXSFGenerator() {
        FoundXSFGenerator fgen = new FoundXSFGenerator(myElab, coreSim);
        subGenerators.addElement(fgen);
    }// addXSFGenerator()


} // end class ImpNetlistGenerator

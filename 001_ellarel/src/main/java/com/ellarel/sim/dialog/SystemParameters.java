package com.ellarel.sim.dialog;

import java.util.Vector;

/*

This class provides information regarding system parameters.
The system parameters are:

 c_family
 c_dev_blk_id
 c_kind_of_intr
 c_kind_of_lvl
 c_kind_of_edge
 c_num_intr_inputs
 c_dcr_num_slaves
 c_dcr_awidth
 c_dcr_dwidth
 c_lmb_num_slaves
 c_lmb_awidth
 c_lmb_dwidth
 c_mask
 c_plb_num_masters
 c_plb_num_slaves
 c_plb_mid_width
 c_plb_awidth
 c_plb_dwidth
 c_opb_num_masters
 c_opb_num_slaves
 c_opb_awidth
 c_opb_dwidth
 c_num_masters
 c_num_slaves
*/

public class SystemParameters {


    /**
     * Callers of getSystemParameters receive this array in this order. Lookups lowercase the name
     * before comparing, so every entry must stay lowercase.
     */
    public static final String [] SYSTEM_PARAMETERS = new String [] {
        "c_family",
        "c_dev_blk_id",
        "c_kind_of_intr",
        "c_kind_of_lvl",
        "c_kind_of_edge",
        "c_num_intr_inputs",
        "c_dcr_num_slaves",
        "c_dcr_awidth",
        "c_dcr_dwidth",
        "c_lmb_num_slaves",
        "c_lmb_awidth",
        "c_lmb_dwidth",
        "c_mask",
        "c_plb_num_masters",
        "c_plb_num_slaves",
        "c_plb_mid_width",
        "c_plb_awidth",
        "c_plb_dwidth",
        "c_opb_num_masters",
        "c_opb_num_slaves",
        "c_opb_awidth",
        "c_opb_dwidth",
        "c_num_masters",
        "c_num_slaves"
    };


    /**
     * Each vector is built on first use by its init method; null means it has not been built yet.
     */
    static Vector systemParameters = null;
    static Vector masterSlaveNumberParameters = null;
    static Vector interruptTypeParameters = null;



    /**
     * Copies SYSTEM_PARAMETERS only once. Later calls leave the vector as it is, so changes to the
     * array after the first call do not show up here.
     */
    static void initSystemParametersVector() {

        if (systemParameters == null) {
            systemParameters = new Vector(SystemParameters.SYSTEM_PARAMETERS.length);

            for (int i=0; i< SystemParameters.SYSTEM_PARAMETERS.length; i++) {
                systemParameters.add(SystemParameters.SYSTEM_PARAMETERS[i]);
            }
    }

    }


    /**
     * A subset of SYSTEM_PARAMETERS that holds the bus master and slave counts. Entries must be
     * lowercase to match the lowercased lookup.
     */
    static void initMasterSlaveNumberParametersVector() {
        if (masterSlaveNumberParameters == null) {
            masterSlaveNumberParameters = new Vector(8);
            masterSlaveNumberParameters.add("c_dcr_num_slaves");
            masterSlaveNumberParameters.add("c_lmb_num_slaves");
            masterSlaveNumberParameters.add("c_plb_num_masters");
            masterSlaveNumberParameters.add("c_plb_num_slaves");
            masterSlaveNumberParameters.add("c_opb_num_masters");
            masterSlaveNumberParameters.add("c_opb_num_slaves");
            masterSlaveNumberParameters.add("c_num_masters");
            masterSlaveNumberParameters.add("c_num_slaves");
        }

    }


    /**
     * The interrupt kind parameters. c_num_intr_inputs is left out; isInterruptNumberParameter
     * tests it on its own.
     */
    static void initInterruptTypeParametersVector() {
        if (interruptTypeParameters == null) {
            interruptTypeParameters = new Vector(3);
            interruptTypeParameters.add("c_kind_of_intr");
            interruptTypeParameters.add("c_kind_of_lvl");
            interruptTypeParameters.add("c_kind_of_edge");
        }

    }



    /**
     * Returns the shared array itself, not a copy, so writing into it changes what every caller
     * sees.
     */
    public static String [] getSystemParameters() {
        return SystemParameters.SYSTEM_PARAMETERS;
    }



    /**
     * Returns a vector of system parameters.
     */
    public static Vector getSystemParametersVector() {

        SystemParameters.initSystemParametersVector();
        return systemParameters;
    }


    /**
     * Returns a vector of Master/Slave number parameters, such as 'c_dcr_num_slaves'.
     */
    public static Vector getMasterSlaveNumberParametersVector() {

        SystemParameters.initMasterSlaveNumberParametersVector();
        return masterSlaveNumberParameters;
    }




    /**
     * Returns a vector of interrupt type parameters.
     * interrupt type parameters are c_kind_of_intr, c_kind_of_lvl, and
     * c_kind_of_edge.
     */
    public static Vector getInterruptTypeParametersVector() {

        SystemParameters.initInterruptTypeParametersVector();
        return interruptTypeParameters;
    }





    /**
     * Case-insensitive membership test, because the name is lowercased before the lookup. A null
     * name throws NullPointerException here, unlike isInterruptNumberParameter.
     */
    public static boolean isSystemParameter(String parameterName) {

        boolean result = false;

        SystemParameters.initSystemParametersVector();

        if (systemParameters.contains(parameterName.toLowerCase())) {
            result = true;
        }

        return result;
    }



    /**
     * Case-insensitive, like isSystemParameter. A null name throws NullPointerException.
     */
    public static boolean isMasterSlaveNumberParameter(String parameterName) {

        boolean result = false;

        SystemParameters.initMasterSlaveNumberParametersVector();

        if (masterSlaveNumberParameters.contains(parameterName.toLowerCase())) {
            result = true;
        }

        return result;
    }






    /**
     * This method checks to see if 'parameterName' is a name of an interrupt
     * type parameter.  (c_kind_of_intr, c_kind_of_lvl, c_kind_of_edge)
     */
    public static boolean isInterruptTypeParameter(String parameterName) {

        boolean result = false;

        SystemParameters.initInterruptTypeParametersVector();

        if (interruptTypeParameters.contains(parameterName.toLowerCase())) {
            result = true;
        }

        return result;
    }






    /**
     * This method checks to see if 'parameterName' is the c_num_intr_inputs
     * parameter name.
     */
    public static boolean isInterruptNumberParameter(String parameterName) {

        boolean result = false;

        // A null name gives false rather than throwing.
        if (parameterName != null) {

            result = parameterName.equalsIgnoreCase("c_num_intr_inputs");
        }

        return result;
    }




}

package com.ellarel.encore.coregen.elaborate;

/**
 * This is the object created by the Elaborator
 * to contain the module definition of the ILAN HDL
 * that provides component port data like direction,
 * size, etc.
 *
 */
public class PortDef{
    public static final String mikp = "message.encore.coregen.elaborate.PortDef.";
    String name; 	 // Port name (non-bus)
    String direction;// port direction
    boolean isBus;
    /**
     * upper and lower are meaningful only when isBus; otherwise they stay 0.
     */
    int upper;       // not used for non-bus
    int lower;       // not used for non-bus
    
    
    
    public PortDef (String s, String d){
        name = s; 
        direction = d;
        isBus = false;
    }; // end constructor
    
    /**
     * Unboxes u and l, so a null Integer throws. Direction stays "undefined" until setDirection()
     * is called.
     */
    public PortDef (String s, Integer u, Integer l){
        name = s; 
        direction = "undefined";
        isBus = true;
        upper = u;
        lower = l;
    }; // end constructor
    
    public void setDirection(String in){
        direction = in;
    }; // end setDirection
    
    public String getName(){
        return(name);
    }; // end name
    
    public boolean isBus(){
        return(isBus);
    }; // end isBus
    
    public int getUpper(){
        return(upper);
    }; // end getUpper
    
    public int getLower(){
        return(lower);
    }; // end getLower
    
    /**
     * Gives "data[7:0]->in" for a bus and "clk->in" for a scalar port.
     */
    public String toString(){
        String name2ret = name;
        if(isBus){
            name2ret = name2ret +"[" + upper;
            name2ret = name2ret +":" + lower;
            name2ret = name2ret +"]";
        }
        name2ret = name2ret +"->" + direction;
        return(name2ret);
    }; // end toString
    
}; // end class PortDef

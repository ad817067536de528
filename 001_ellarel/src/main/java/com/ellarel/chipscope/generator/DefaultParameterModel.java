/*
 * Keeps named parameters in a Hashtable, where storing null deletes the key, so unset and cleared
 * names both read back as null. When debug is on, each get and set is printed to standard output.
 */
package com.ellarel.chipscope.generator;

import java.util.Hashtable;

public class DefaultParameterModel implements ParameterModel {

    Hashtable paramList = new Hashtable();
    boolean debug = false;


    public DefaultParameterModel(){

    }
    

    public Object getParameter(String parm){
        // "NULL" only appears in the debug trace; the method still returns null for missing keys.
        String result = "NULL";
        Object r = paramList.get(parm);
        if (debug) {
            if (r != null) result = r.toString();
            System.out.println("getParameter("+parm+")  result="+result);
        }
        return r;
    }

    public void setParameter(String key, Object obj){
        if (obj != null){
            if (debug) System.out.println("setParameter  key="+key+"   val="+obj);
                paramList.put(key,obj);
        }
        else {
            if (debug) System.out.println("setParameter  key="+key+"   val="+"NULL");
                paramList.remove(key);
        }
    }

    public void setParameter(String key, boolean  obj){
        setParameter(key, new Boolean(obj));
    }

    public boolean getBooleanParameter(String key) {
        Object obj = getParameter(key);
        // A missing key or any non-Boolean value counts as false.
        if (obj instanceof Boolean) return  ((Boolean)obj).booleanValue();
        return false;
    }


}

/*
 * Copies one record into another field by field, using reflection over the public fields of this
 * record's class and reading the same Field objects from the source. Primitive fields are set
 * directly. Array, Enum, PhysicalType and HdlRecord fields use their own assign, which goes down
 * into nested records. A field pair that matches none of these cases raises
 * IllegalAccessException, which assign throws again as UnimplementedSpec.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.UnimplementedSpec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class HdlRecord {

    public HdlRecord init(){
	return this;
    }

    private void doAssign(HdlRecord from) throws IllegalAccessException{
	// getFields includes inherited public fields. If from is not an instance of a field's
	// declaring class, field.get throws IllegalArgumentException.
	Field[] fields = getClass().getFields();
	for (int i = 0; i < fields.length; i++){
	    Field field = fields[i];
	    int modifiers = field.getModifiers();
	    if (Modifier.isStatic(modifiers))
		continue;
	    Class fieldType = field.getType();
	    if (fieldType.isPrimitive()){
		field.set(this, field.get(from));
		continue;
	    }
	    boolean succeded = false;
	    Object fr = field.get(from);
	    Object to = field.get(this);
	    // A null destination field matches none of the branches, so the succeded check below
	    // rejects it.
	    if (to instanceof Array){
		succeded = true;
		Array toArray = ((Array) to).resetNdx();
		if (fr instanceof Array)
		    toArray.assign(((Array) fr).resetNdx());
		else if (fr instanceof Enum)
		    toArray.assign((Enum) fr);
		else if (fr instanceof PhysicalType)
		    toArray.assign((PhysicalType) fr);
		else if (fr instanceof HdlRecord)
		    toArray.assign((HdlRecord) fr);
		else
		    succeded = false;
	    }else if (to instanceof Enum) {
		if (fr instanceof Enum){
		    succeded = true;
		    ((Enum) to).assign((Enum) fr);
		}
	    } else if (to instanceof PhysicalType) {
		if (fr instanceof PhysicalType){
		    succeded = true;
		    ((PhysicalType) to).assign((PhysicalType) fr);
		}
	    } else if (to instanceof HdlRecord) 
		if (fr instanceof HdlRecord){
		    succeded = true;
		    ((HdlRecord) to).assign((HdlRecord) fr);
		}
	    if (!succeded)
		throw new IllegalAccessException("Cannot assign field ("
						 + field.getName()
						 + ") in class ("
						 + getClass().getName()
						 + ") from identically named field in class ("
						 + from.getClass().getName()
						 + ")"); 
	}
    }

    public HdlRecord assign(HdlRecord from){
	try {
	    doAssign(from);
	    return this;
	} catch (IllegalAccessException iae) {
	    throw new UnimplementedSpec(iae.getMessage());
	}
    }

    public HdlRecord assign(Array from){
	// The Array's object element must be an HdlRecord, or the cast throws ClassCastException.
	return assign((HdlRecord) from.objectValue());
    }
}

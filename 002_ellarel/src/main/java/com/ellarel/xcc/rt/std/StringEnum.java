/*
 * Maps string literals to ordinals through the table the subclass returns from enum_. A literal's
 * ordinal is its position in that table. assign stores the ordinal, and compare orders by
 * position, so a later entry is greater. toString goes the other way, and a negative ordinal
 * prints as "Undefined".
 */
package com.ellarel.xcc.rt.std;

public abstract class StringEnum extends Enum
{
    // Methods that need to be overloaded in derived class

    protected abstract String[] enum_();

    // Private methods

    private int findOrdinal(String sval) {
        String ea[] = enum_();

        for (int i = 0; i < ea.length; i++)
            if (sval.equals(ea[i]))
                return i;

        // An unknown literal throws, so assign and compare never act on a missing entry.
        throw new InvalidValueException(this, sval);
    }


    // Public methods

    public Enum assign(String sval) {setOrdinal(findOrdinal(sval)); return this;}
    public boolean compare(int opc, String val) {return Services.compare(opc, ordinal(), findOrdinal(val));}
    public String toString() {return (ordinal() < 0) ? "Undefined" : enum_()[ordinal()];}
}

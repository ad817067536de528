/*
 * Enumeration whose literals are single characters returned by enum_(). Assignment and comparison
 * both go through findOrdinal, which by default also accepts the upper- or lower-case form of the
 * input and throws InvalidValueException when nothing matches.
 */
package com.ellarel.xcc.rt.std;

// The default mapping from the enum values to ordinals is the
// sequence number of the list of items.
public abstract class CharEnum
extends Enum
{
  protected boolean ignoreCase = true;

  protected abstract char [] enum_();

  private int findOrdinal(char citem)
  {
    char [] enum_ = enum_();
    // The scan runs from index 0 and the first match wins; with ignoreCase on, an input of 'a'
    // matches a stored 'A' at that element.
    for (int elem = 0; elem<enum_.length; elem++)
      if (citem==enum_[elem])
	return elem;
    else if (ignoreCase &&
	     Character.toUpperCase(citem)==enum_[elem])
      return elem;
    else if (ignoreCase &&
	     Character.toLowerCase(citem)==enum_[elem])
      return elem;
    throw new InvalidValueException(this, citem);
  }

  public Enum assign(char rhsValue)
  {
    setOrdinal(findOrdinal(rhsValue));
    return this;
  }

  /**
   * Compares ordinals, not characters, so the order follows position in enum_(); an unknown
   * rhsValue throws.
   */
  public boolean compare(int operator, char rhsValue)
  {return Services.compare(operator, ordinal(), findOrdinal(rhsValue));}

  /**
   * Prints the literal at the current ordinal as a one-character string.
   */
  public String toString()
  {return new String((new Character(enum_()[ordinal()])).toString());}
}

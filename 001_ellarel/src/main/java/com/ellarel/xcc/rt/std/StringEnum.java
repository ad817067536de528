package com.ellarel.xcc.rt.std;

/**
 * Class intended for converting enumerated types to Strings and vice versa. It
 * is implemented using String arrays holding enumerated values.
 */
public abstract class StringEnum extends Enum {
	/**
	 * Must be implemented in an extending enumerated types to return their value
	 * strings
	 */
	protected abstract String[] enum_();

	/**
	 * Matching is exact and case sensitive; an unknown name throws InvalidValueException instead
	 * of returning a sentinel.
	 */
	private int findOrdinal(String data) {
		String[] evalues = enum_();
		for (int i = 0; i < evalues.length; i++)
			if (data.equals(evalues[i]))
				return i;
		throw new InvalidValueException(this, data);
	}

	public Enum assign(String data) {
		setOrdinal(findOrdinal(data));
		return this;
	}

	public boolean compare(int opcode, String data) {
		// Comparison is by declaration order of the value strings, not alphabetical order.
		return Services.compare(opcode, ordinal(), findOrdinal(data));
	}
	public String toString(){
		// A negative ordinal means no value has been assigned yet.
		if (ordinal() < 0) return "Undefined";
		return enum_()[ordinal()];
	}
}

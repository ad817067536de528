package com.ellarel.sim.parameters;

// This is the exception which can be thrown by the modification methods
// of the parameters, like setValue() and setRange(). It indicates that an
// illegal or uninterpretable value of some sort was passed as a parameter
// to the modifying method. If warranted by the situation, the modification
// method can emit a message, and then still terminate by throwing
// an IllegalValueException. Callers of the modification methods would
// therefore have to wrap these calls in their own try/catch block.
//
public class IllegalValueException extends Exception {
}

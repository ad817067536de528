package com.ellarel.sim.parameters;

// This is an exception which can be thrown by the modification methods
// of the parameters, like setValue(), if the parameter has been
// declared unchangeable. It indicates that the constant parameter cannot
// be modified. If warranted by the situation, the modification method can
// emit a constantParamMsg(), and then still terminate by throwing a
// ConstantModificationException. Callers of the modification methods would
// therefore have to wrap these calls in their own try/catch block.
//
public class ConstantModificationException extends Exception {
}

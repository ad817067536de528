/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package com.ellarel.xcc.rt.std;

public class ArrayElementNotArrayException extends RuntimeException {}

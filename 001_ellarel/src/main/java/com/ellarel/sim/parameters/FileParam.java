/*
 * A StringParam with no behavior of its own beyond its type.
 */
package com.ellarel.sim.parameters;

public class FileParam extends StringParam {
public FileParam(String displayName, String value) {
  super(displayName, value);
}
}

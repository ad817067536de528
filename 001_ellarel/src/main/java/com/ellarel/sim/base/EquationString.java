/*
 * Getter and setter pair for a held equation string.
 */
package com.ellarel.sim.base;

public interface EquationString {

  String getEquationString();
  void setEquationString( String newStr );

}

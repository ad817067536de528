/*
 * Holds one shared StaticParameterModel, created when the class is loaded and returned by every
 * getInstance call.
 */
package com.ellarel.chipscope.generator;

public class StaticParameterModel extends DefaultParameterModel {
  private static StaticParameterModel model = new StaticParameterModel();
  
  public static StaticParameterModel getInstance() {
    return model;
  }
}

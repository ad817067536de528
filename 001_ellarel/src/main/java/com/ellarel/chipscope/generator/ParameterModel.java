/*
 * Name-keyed get and set access to parameter values held as plain Objects.
 */
package com.ellarel.chipscope.generator;

public interface ParameterModel {
    Object getParameter(String name);
    void setParameter(String name, Object obj);
}

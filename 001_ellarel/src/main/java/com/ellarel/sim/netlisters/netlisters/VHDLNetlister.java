/*
 * Declares a public class with no fields, methods or declared supertype.
 */
package com.ellarel.sim.netlisters.netlisters;

public class VHDLNetlister
{
}

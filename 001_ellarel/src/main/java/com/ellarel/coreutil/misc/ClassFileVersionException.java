package com.ellarel.coreutil.misc;

/**
 * This is the exception if the found class file version flawed
 * (blank for the moment)
 */
public class ClassFileVersionException extends Exception
{
}

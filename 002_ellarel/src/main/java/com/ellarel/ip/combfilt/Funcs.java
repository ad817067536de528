/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ellarel.ip.combfilt;

class Funcs {
    
}

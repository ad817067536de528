/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ellarel.xinstaller.xinstaller;

class Fake {
}

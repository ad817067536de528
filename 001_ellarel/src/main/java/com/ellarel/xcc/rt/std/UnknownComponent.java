/*
 * A final class with no fields or methods, so it cannot be subclassed.
 */
package com.ellarel.xcc.rt.std;

public final class UnknownComponent {
}

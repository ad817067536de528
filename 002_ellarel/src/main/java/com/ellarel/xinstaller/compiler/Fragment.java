package com.ellarel.xinstaller.compiler;

/**
 *    A Fragment is one typed piece of a scanned script: its type (one of a
 * {@link FragmentTypes}) and its value.
 */
public class Fragment {

      /**
       * Type and value are set once, in the constructor, and never change.
       */
      private Object type;

      private Object value;

      public Fragment (Object type, Object value) {
	    this.type = type;
	    this.value = value;
      }

      public Object getType() {
	    return type;
      }

      public Object getValue() {
	    return value;
      }
}

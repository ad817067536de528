package com.ellarel.coreutil.message;

/**
 * <p>A class used to assert that conditions hold, particularly in the context of debugging.
 * For example:
 * <pre>
 *    DesignDataBase db = DesignDataBase.getDatabase(); // may be null
 *    Assert.notNull(db);
 *    [when db is null, "null argument" is printed to stderr, followed by a stack trace]
 * </pre>
 *
 * <p>
 * We may also use the variable called ENABLED to disable this class.
 * </p>
 */
public final class Assert {

   /** run-time constant: whether to enable assertion checking */
   private static final boolean ENABLED = true;
   /**
    * When set, any failed assertion ends the process with exit status 1 after printing; when
    * clear, execution continues past the failed check.
    */
   private static boolean FATAL = false;

   public static void setFatal(boolean val) {
      FATAL = val;
   }

   /**
    * Prints the message, then a stack trace built from a fresh exception so the trace shows the
    * caller of the assertion; exit comes last so both are written first.
    */
   private static void doAction(String s) {
      System.err.println(s);
      Exception e = new Exception();
      e.printStackTrace();
      if (FATAL) {
         System.exit(1);
      }
   }

   /**
    * Asserts that a boolean expression is not false.
    *
    * <pre>
    *        Assert.notFalse(x &gt; 0);
    * </pre>
    *
    * @param b  the boolean expression to test
    */
   public static void notFalse(final boolean b) {
      // ENABLED is a compile-time constant, so when false the check and the message cost nothing.
      if (ENABLED && !b) {
         doAction("boolean expression false");
      }
   }

   /**
    * Asserts that a boolean expression is not false.
    *
    * <pre>
    *        Assert.notFalse(false,"Something is wrong.");
    * </pre>
    *
    * @param b  the boolean expression to test
    * @param s  string to show
    */
   public static void notFalse(final boolean b, String s) {
      if (ENABLED && !b) {
         doAction(s);
      }
   }


   /**
    * Asserts that an object is not null.
    *
    * <pre>
    *        Assert.notNull(xxx);
    * </pre>
    *
    * @param obj  the object to check for null
    */
   public static void notNull(final Object obj) {
      if (ENABLED && obj == null) {
         doAction("null argument");
      }
   }

   /**
    * Asserts that an object is not null.
    *
    * <pre>
    *        Assert.notNull(xxx,"Something is wrong.");
    * </pre>
    *
    * @param obj  the object to check for null
    * @param s string to show
    */
   public static void notNull(final Object obj, String s) {
      // The message is printed as given; a null message prints "null".
      if (ENABLED && obj == null) {
         doAction(s);
      }
   }

}

/*
 * Checked exception with a message; it extends Exception directly, not CoreUtilException.
 */
package com.ellarel.coreutil.exception;

public class ExpressionEvaluationException extends Exception {
    public ExpressionEvaluationException(String s) {
      super(s);
    }
}

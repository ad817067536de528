package com.ellarel.coreutil.coreserver;

/**
 * Thrown when a core supplier cannot be found.
 */
class SupplierNotFoundException extends Exception { }

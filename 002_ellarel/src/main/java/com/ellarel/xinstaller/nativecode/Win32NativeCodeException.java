/*
 * Defines the exception for failures in the Win32 native code, passing an optional message and
 * numeric code on to NativeCodeException. The constants are Windows system error codes, and the
 * static block registers a short text for each one in the inherited errorMsgs table, keyed by the
 * boxed code. That registration happens when this class is first initialized, so the texts are
 * present only once it has been loaded.
 */
package com.ellarel.xinstaller.nativecode;

/** signals error conditions associated with the Win32NativeCode module
 */
class Win32NativeCodeException extends NativeCodeException {
    /**
     * Each constant here has a matching entry in the static block below. A new code needs both a
     * constant and a put there before its text is registered.
     */
    public static final int ERROR_SUCCESS = 0;
    public static final int ERROR_FILE_NOT_FOUND = 2;
    public static final int ERROR_ACCESS_DENIED = 5;
    public static final int ERROR_INVALID_HANDLE = 6;
    public static final int ERROR_INVALID_PARAMETER = 87;
    public static final int ERROR_CALL_NOT_IMPLEMENTED = 120;
    public static final int ERROR_INSUFFICIENT_BUFFER = 122;
    public static final int ERROR_LOCK_FAILED = 167;
    public static final int ERROR_TRANSFER_TOO_LONG = 222;
    public static final int ERROR_MORE_DATA = 234;
    public static final int ERROR_NO_MORE_ITEMS = 259;
    public static final int ERROR_BADDB = 1009;
    public static final int ERROR_BADKEY = 1010;
    public static final int ERROR_CANTOPEN = 1011;
    public static final int ERROR_CANTREAD = 1012;
    public static final int ERROR_CANTWRITE  = 1013;
    public static final int ERROR_REGISTRY_RECOVERED = 1014;
    public static final int ERROR_REGISTRY_CORRUPT = 1015;
    public static final int ERROR_REGISTRY_IO_FAILED = 1016;
    public static final int ERROR_NOT_REGISTRY_FILE = 1017;
    public static final int ERROR_KEY_DELETED = 1018;

    /** constructor
     */
    public Win32NativeCodeException () {
        super();
    }

    /** constructor
     * @param msg description of the exception
     */
    public Win32NativeCodeException (String msg) {
        super(msg);
    }

    /** constructor
     * @param msg description of the exception
     * @param code numeric error code
     */
    public Win32NativeCodeException (String msg, int code) {
        // Passes both the message and the numeric code, either one of the constants above or any
        // other Windows error code, to the superclass.
        super(msg, code);
    }

    static {
        // Keys are boxed Integers because the table holds objects. The order of the puts does not
        // matter, but a repeated key would overwrite the earlier text.
        errorMsgs.put(new Integer(ERROR_ACCESS_DENIED),"access denied");
        errorMsgs.put(new Integer(ERROR_BADDB),"bad db");
        errorMsgs.put(new Integer(ERROR_BADKEY),"bad key");
        errorMsgs.put(new Integer(ERROR_CALL_NOT_IMPLEMENTED),"call not implemented");
        errorMsgs.put(new Integer(ERROR_CANTOPEN),"can't open");
        errorMsgs.put(new Integer(ERROR_CANTREAD),"can't read");
        errorMsgs.put(new Integer(ERROR_CANTWRITE),"can't write");
        errorMsgs.put(new Integer(ERROR_FILE_NOT_FOUND),"file not found");
        errorMsgs.put(new Integer(ERROR_INSUFFICIENT_BUFFER),"insufficient buffer");
        errorMsgs.put(new Integer(ERROR_INVALID_HANDLE),"invalid handle");
        errorMsgs.put(new Integer(ERROR_INVALID_PARAMETER),"invalid parameter");
        errorMsgs.put(new Integer(ERROR_KEY_DELETED),"key deleted");
        errorMsgs.put(new Integer(ERROR_LOCK_FAILED),"lock failed");
        errorMsgs.put(new Integer(ERROR_MORE_DATA),"more data");
        errorMsgs.put(new Integer(ERROR_NOT_REGISTRY_FILE),"not registry file");
        errorMsgs.put(new Integer(ERROR_NO_MORE_ITEMS),"no more items");
        errorMsgs.put(new Integer(ERROR_REGISTRY_CORRUPT),"registry corrupt");
        errorMsgs.put(new Integer(ERROR_REGISTRY_IO_FAILED),"registry io failed");
        errorMsgs.put(new Integer(ERROR_REGISTRY_RECOVERED),"registry recovered");
        errorMsgs.put(new Integer(ERROR_SUCCESS),"success");
        errorMsgs.put(new Integer(ERROR_TRANSFER_TOO_LONG),"transfer too long");
    }
}

package com.ellarel.xcc.rt.misc;

/**
 * The Severity interface defines constants for the various levels of
 * diagnostic severity.
 */
public interface Severity {
    /** Message which is largely informational in nature (and needs
     * no immediate action).  This is the least severe message
     * category.
     */
    public final static int Info = 0;

    /** Warning message.
     */
    public final static int Warning = Info + 1;

    /** Issued on notification of operations which have been deemed
     * obsolete.
     */
    public final static int Deprecated = Warning + 1;

    /** An error which probably leads to failure.
     */
    public final static int Error = Deprecated + 1;

    /** A failure; the most severe message category.
     */
    public final static int Failure = Error + 1;

    /**
     * Prefixes indexed by severity value, from Info at 0 to Failure at 4. Info has an empty
     * prefix, so informational lines print bare.
     */
    public final static String [] typeName = {
         ""
        ,"Warning: "
        ,"Deprecated: "
        ,"ProbableError: "
        ,"Failure: "
    };


    /** The number of different types of diagnostic severities
     */
    public final static int NumSeverityTypes = typeName.length;
    
    /**
     * Count per severity, indexed like typeName; SeverityUtils treats a null result as nothing
     * recorded.
     */
    public int [] getCounts();
    
    public void augment(int [] accumulator);
}

package com.ellarel.xcc.rt.apx;

/**
 * Reports diagnostics at five levels, from failure down to info; the node argument is an Object so
 * callers can pass any parser node, and each level comes with and without message arguments.
 */
public interface ApxDiagnosticGenerator {
    /** @level failure
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     * @param args      - message arguments
     */
    void failure(Object node, String messageID, Object[] args);

    /** @level error
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     * @param args      - message arguments
     */
    void error(Object node, String messageID, Object[] args);

    /** @level deprecated
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     * @param args      - message arguments
     */
    void deprecated(Object node, String messageID, Object[] args);

    /** @level warning
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     * @param args      - message arguments
     */
    void warning(Object node, String messageID, Object[] args);

    /** @level information
     * Just informative
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     * @param args      - message arguments
     */
    void info(Object node, String messageID, Object[] args);

    /** @level failure
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     */
    void failure(Object node, String messageID);

    /** @level error
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     */
    void error(Object node, String messageID);

    /** @level deprecated
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     */
    void deprecated(Object node, String messageID);

    /** @level warning
     *
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     */
    void warning(Object node, String messageID);

    /** @level information
     * Just informative
     * @param node     - (xcc) parser node
     * @param messageID - message identifier
     */
    void info(Object node, String messageID);

} // interface ApxDiagnosticGenerator

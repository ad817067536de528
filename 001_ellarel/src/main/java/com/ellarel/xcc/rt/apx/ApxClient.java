package com.ellarel.xcc.rt.apx;

import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Hashtable;

/** ApxClient is the interface to an APX back-end client.
 * 
 */
public interface ApxClient {
    /** Initialization
     * 
     */
    void init(Options options);

    /** Process a component code
     *
     * @arg pw - output file writer
     * @arg nm - name of the component
     * @arg nd - code node
     * @arg dcl - evaluations table
     * @arg attr - attributes
     * @arg dg - diagnostic generator
     * @arg obj - over-writeable client object (free slot)
     */
    void processComponent(IndentingPrintWriter pw, String nm, Node nd, Hashtable dcl, Hashtable attr, ApxDiagnosticGenerator dg, Object obj);

    /** Process the attribute mapping
     *
     * @arg pw - output file writer
     * @arg item - attributed item
     * @arg nm - name of the component
     * @arg attr - attributes
     * @arg dg - diagnostic generator
     * @arg obj - over-writeable client object (free slot)
     */
    void processAttributes(IndentingPrintWriter pw, Object item, String nm, Hashtable attr, ApxDiagnosticGenerator dg, Object obj);

    /** Termination
     */
    void terminate();

} // interface ApxClient

/*
 * Collects the associations of a port or generic map into a caller-supplied Hashtable without
 * writing generated code. For each association_element it works out a formal name, used as the
 * key, and a formal expression string. It then analyses the actual part and appends the String
 * pair {formal expression, actual text} to a Vector stored under that key, so repeated formal
 * names accumulate in source order. The two formal strings are per-element scratch fields filled
 * by visit(formal_part) and visit(formal_designator) and cleared after each element. A traversal
 * must start with resetState(Hashtable).
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.parser.vhdl.syntaxtree.association_element;
import com.ellarel.xcc.parser.vhdl.syntaxtree.formal_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.formal_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_name;

import java.util.Hashtable;
import java.util.Vector;

class MapAspectVisitor extends OutputtingVisitor
{
    MapAspectVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    /**
     * One analyzer is created with this visitor and reset before each actual part.
     */
    private ExpressionAnalyzerVisitor expressionAnalyzerVisitor =
        new ExpressionAnalyzerVisitor(this);

    /**
     * Throws if either formal string is still set, since each completed association clears both.
     */
    public void terminate() {
        mapsH = null; 
        if( null != formalDesignatorStr ) {
            throw new SWinconsistency("Field (formalDesignatorStr)" +
                                      " expected to be null" +
                                      " instead of (" +formalDesignatorStr+
                                      ")");
        }
        if( null != formalDesignatorExprStr ) {
            throw new SWinconsistency("Field (formalDesignatorExprStr)" +
                                      " expected to be null" +
                                      " instead of (" +formalDesignatorExprStr+
                                      ")");
        }
        expressionAnalyzerVisitor.terminate();
        expressionAnalyzerVisitor = null;
        super.terminate();
    }

    /**
     * Call it before traversing an association list subtree.
     */
    void resetState(Hashtable mapsH) {
        super.resetState();
        // This is the table that add() fills. Entries are keyed by formal name and hold Vectors of
        // String pairs.
        this.mapsH = mapsH;
    }

    protected void resetState() {
        throw new InvalidUsage("Disallowd method (resetState())"+
                               " for this class,"+
                               " use ( resetState("+
                               "Hashtable mapsH"+
                               ") ) instead.");
    }
    // -------------- Visitor implementation
    public void visit(association_element n) {
        /*
         * association_element :: (formal_part "=>")?
         *                         actual_part
         */
        if( ! n.f0.present() ) {
            // A missing formal part is reported, and "UNKNOWN" is used for both strings. The
            // actual is still recorded, under the key "UNKNOWN", instead of with a null key, which
            // a Hashtable rejects with a NullPointerException.
            this.sg.diagnosticGenerator().
                error(this, n, "Formal part required");
            
            this.formalDesignatorStr     = "UNKNOWN";
            this.formalDesignatorExprStr = "UNKNOWN";

        } else {
            // formal part
            n.f0.accept(this);
        }

        // The actual part is analysed first, and then its string representation becomes the second
        // element of the stored pair.
        expressionAnalyzerVisitor.resetState();
        n.f1.accept(expressionAnalyzerVisitor);

        this.add(ExpressionNodeObject.
                 stringRepresentation(n.f1));
        
        // Cleared so the next element starts without a formal and terminate's checks pass.
        this.formalDesignatorStr     = null;
        this.formalDesignatorExprStr = null;
    }

    private void add(String actualPartRep) {
        // Looks up the Vector for the current formal name and creates it on first use. Two
        // associations with the same formal name therefore end up as two pairs in one Vector, in
        // the order visited.
        Vector actualPartsV = 
            (Vector)this.mapsH.
            get(formalDesignatorStr);
        if( null == actualPartsV ) {
            actualPartsV = new Vector(1);
            this.mapsH.put(formalDesignatorStr, actualPartsV);
        }
        actualPartsV.
            addElement(
                       new String[] {
                                     formalDesignatorExprStr,
                                     actualPartRep});
    }
    
    public void visit(formal_part n) {
        /*
        formal_part :: formal_designator
        | explicit_dereference
        | function_call
        | type_conversion
        */
        switch(n.f0.which) {
        case 2: //  | function_call
            n.f0.accept(this);
            break;
            
        default:
            sg.diagnosticGenerator().
                error(this, n.f0, 
                      "Formal part of type ({0}) not supported",
                      new Object[] {
                            Integer.toString(n.f0.which)
                                    });
            break;
        }
        // A formal name set during the traversal above is kept. Otherwise both strings fall back
        // to the text of the whole formal part.
        if( null != formalDesignatorStr )
            return;
        formalDesignatorStr = sg.stringRepresentation(n);
        formalDesignatorExprStr = formalDesignatorStr;
    }

    public void visit(formal_designator n) {
        /*
         *  formal_designator :: generic_name
         *                     | port_name
         *                     | parameter_name
         * generic_name :: name
         * port_name :: name
         * parameter_name :: name
         * name :: simple_name
         *       | attribute_name 
         * // TODO: take attribute names into consideration.
         */
        name nameNode;

        // Generic, port and parameter names all wrap a name node in f0, so each case extracts that
        // node. Any other alternative throws.
        switch(n.f0.which) {
        case 0: //   | generic_name
            nameNode = ((generic_name)n.f0.choice).f0;
            break;
        case 1: //   | port_name
            nameNode = ((port_name)n.f0.choice).f0;
            break;
        case 2: //  | parameter_name
            nameNode = ((parameter_name)n.f0.choice).f0;
            break;
            
        default:
            throw new SWinconsistency("Unexpected choice (" +
                                      n.f0.which +
                                      ") for formal designator");
        }

        // Decorators such as a partial segment only trigger a deprecation diagnostic, and the name
        // is still processed.
        if( nameNode.f1.present() ) {
            // whole == ( decorators ) function_call;
            //           ^^^^^^^^^^^^^^^^^^^^^^^^^^^
            //              decorators.present()
            sg.diagnosticGenerator().
                deprecated(this, nameNode.f1,
                           "Partial segment of port/generic not supported well");
        }
        simple_name simpleNameNode = null;
        
        // Only the simple_name alternative is accepted. The others report an error and leave the
        // strings unset, so visit(formal_part) falls back to the whole formal part.
        switch(nameNode.f0.which) {
        case 0: 
             //   name :: simple_name
            simpleNameNode = (simple_name)nameNode.f0.choice;
            break;
            
        default:
            sg.diagnosticGenerator().
                error(this, nameNode.f0.choice,
                      "Name node of type ({0}) not supported in this context",
                      new Object[] {
                            Integer.toString(nameNode.f0.which)
                                    });
            break;
        }

        if( null == simpleNameNode )
            return;
        
        // The key is the bare simple name. The expression string is the full decorated name when
        // decorators exist, so partial associations of one port share a key but keep distinct
        // expressions.
        this.formalDesignatorStr =
            sg.stringRepresentation(simpleNameNode, false); // expression=false
        
        if( nameNode.f1.present() ) {
            // whole == ( decorators ) function_call;
            //           ^^^^^^^^^^^^^^^^^^^^^^^^^^^
            //              decorators.present()
            this.formalDesignatorExprStr =
                sg.stringRepresentation(nameNode, false); // expression=false
        } else {
            this.formalDesignatorExprStr =
                this.formalDesignatorStr;
        }
    }

    // ---------------- member fields and methods
    
    private Hashtable mapsH; // field, "traversal"
    private String formalDesignatorStr, // set during traversal
    formalDesignatorExprStr;
}

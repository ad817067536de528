/*
 * Writes one public Java field declaration for each identifier in each element declaration of a
 * record type. For each element_declaration it first visits the subtype to compute an initializer
 * string and then visits the identifier list. There, visit(identifier) looks up each name in the
 * record Type and prints the field's Java type, Java name and optional initializer.
 * inElementDeclarationContext and subtypeIndicationExprStr carry data between these visits and are
 * cleared after each element, and terminate throws if either is still set. resetState(Type) must
 * supply the record type before traversal.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Type;

class RecordTypeDefinitionVisitor extends OutputtingVisitor
{
    RecordTypeDefinitionVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    public void terminate() {
        recordType = null;
        if( null != subtypeIndicationExprStr ) {
            throw new SWinconsistency("Field (subtypeIndicationExprStr)" +
                                      " expected to be null");
        }
        if( inElementDeclarationContext ) {
            throw new SWinconsistency("Field (inElementDeclarationContext)" +
                                      " expected to be false");
        }
        if( null != subtypeIndicationVisitor ) {
            subtypeIndicationVisitor.terminate();
            subtypeIndicationVisitor = null;
        }

        super.terminate();
    }

    /**
     * Call it before traversing a record type definition subtree.
     */
    public void resetState(Type recordType) {
        // The record type set here is where visit(identifier) looks up every field.
        super.resetState();
        this.recordType = recordType;
    }

    protected void resetState() {
        throw new InvalidUsage("Disallowd method (resetState())"+
                               " for this class,"+
                               " use ( resetState("+
                               "Type recordType"+
                               ") ) instead.");
    }
    // ------------------ Visitor implementation
    public void visit(element_declaration n) {
        /*
        element_declaration :: identifier_list
                             ":" element_subtype_definition ";"
        */
        if( null == subtypeIndicationVisitor )
            subtypeIndicationVisitor = new SubtypeIndicationVisitor(this);

        
        // fields are implicit parameters to call of
        // the identifer_list node visit method
        this.inElementDeclarationContext = true;

        // The subtype is visited before the identifiers so the initializer exists when each field
        // is printed. Reversing the order would print the fields without an initializer.
        n.f2.accept(this); // element_subtype_definition
        n.f0.accept(this); // identifier_list
        
        this.inElementDeclarationContext = false;
        // Both values are cleared so the next element does not inherit this initializer and
        // terminate's checks pass.
        this.subtypeIndicationExprStr = null;
    }

    public void visit(subtype_indication n) {
        subtypeIndicationVisitor.resetState();
        n.accept(subtypeIndicationVisitor);

        // The initializer comes from the SubtypeIndicationVisitor after its reset and traversal. A
        // null result means the field is printed without one.
        this.subtypeIndicationExprStr =
            subtypeIndicationVisitor.generateInitializer(n, null, true);
    }
    
    public void visit(identifier n) {
        // Identifiers met outside an element declaration are ignored.
        if( ! this.inElementDeclarationContext )
            return;
        // it is not of interest 
        
        Field field = 
            recordType.
            locateField(Identifier.toString(n),
                        false); // implicitlyPrefixedId=false
        // A name missing from the record type is reported as a failure and skipped. The remaining
        // identifiers in the list are still printed.
        if( null == field ) {
            sg.diagnosticGenerator().
                failure(this, n,
                        "Field ({0}) not found in type ({1})",
                        new Object[] {
                              Identifier.toString(n),
                              recordType.name() });
            return;
        }

        // field definition
        sg.writeSourceReference(n);
        // For "a, b : T;" this runs once per name and prints "public <T's Java name> <a's Java
        // name>", then the initializer if any, then ";", and the same for b.
        sg.writer().
            print("public "+
                  field.type().javaName()+
                  " "+
                  field.javaName());
        if( null != subtypeIndicationExprStr ) {
            sg.writer().print(" " + subtypeIndicationExprStr);
        }
        
        sg.writer().println(";");
    }

    // ---------------- member fields and methods

    private SubtypeIndicationVisitor subtypeIndicationVisitor; // traversal-wide
    // .. this field is set during traversal
    private Type recordType;
    private String subtypeIndicationExprStr;
    private boolean inElementDeclarationContext;
}

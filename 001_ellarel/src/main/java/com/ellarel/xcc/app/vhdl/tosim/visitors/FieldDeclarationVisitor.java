/*
 * Translates VHDL object declarations (file, variable, constant, interface constant, interface
 * signal and signal) into Java field declarations written through sg.writer(). Each visit method
 * stores the declaration's subtype indication, identifier list and optional initial expression in
 * scratch fields, calls process(), then clears them. process() resolves the type, writes any
 * modifiers and the Java type name, and builds one initializer string. It then visits the
 * identifier list, which writes each name followed by that initializer. When resetState is given a
 * component, nothing is written and the names are only checked as ports or parameters; resetState
 * and terminate both require the two collection vectors to have been emptied by the caller.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.app.vhdl.nodeobjects.SubtypeIndication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.static_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_declaration;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Type;

import java.util.Vector;

/**
 * Owns one SubtypeIndicationVisitor for its whole lifetime and creates an
 * ExpressionAnalyzerVisitor only when a declaration with an initial expression first reaches
 * generateInitializer.
 */
class FieldDeclarationVisitor extends OutputtingVisitor {
    FieldDeclarationVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    /**
     * Returns the live vector of signal identifier nodes, not a copy; it is filled only while
     * CollectSignals is set and must be emptied by the caller before the next resetState or
     * terminate.
     */
    Vector getDefinedSignals() {
        return signalsV;
    }

    /**
     * Returns the live vector of identifiers whose declaration had an initial expression; it is
     * filled only while CollectInitializedFields is set and must likewise be emptied by the
     * caller.
     */
    Vector getInitializedFields() {
        return initFieldsV;
    }

    /**
     * Throws SWinconsistency if a declaration is still half processed or a result vector was not
     * emptied, then releases the child visitors before the superclass. component is cleared
     * without a check because neither resetStateVariables nor process() clears it between
     * declarations.
     */
    public void terminate() {
        if ( null != accessModifiers ) {
            throw new SWinconsistency(
                "Field (accessModifiers) expected to be null instead of (" +
                accessModifiers + ")");
        }

        if ( 0 != signalsV.size() ) {
            throw new SWinconsistency(
                "Field (signalsV) expected to contain no objects but it contains (" +
                signalsV.size() + ") objects");
        }
        signalsV = null;

        if ( 0 != initFieldsV.size() ) {
            throw new SWinconsistency(
                "Field (initFieldsV) expected to contain no objects but it contains (" +
                initFieldsV.size() + ") objects");
        }
        initFieldsV = null;

        component = null;

        if ( null != identifierListNode ) {
            throw new SWinconsistency(
                "Field (identifierListNode) expected to be null instead of (" +
                identifierListNode + ")");
        }

        if ( null != subtypeIndicationNode ) {
            throw new SWinconsistency(
                "Field (subtypeIndicationNode) expected to be null instead of (" +
                subtypeIndicationNode + ")");
        }

        if ( null != expressionNode ) {
            throw new SWinconsistency(
                "Field (expressionNode) expected to be null instead of (" +
                expressionNode + ")");
        }

        if ( null != initializer ) {
            throw new SWinconsistency(
                "Field (initializer) expected to be null instead of (" +
                initializer + ")");
        }

        // Stays null when no processed declaration had an initial expression that reached
        // generateInitializer.
        if ( null != expressionAnalyzerVisitor ) {
            expressionAnalyzerVisitor.terminate();
            expressionAnalyzerVisitor = null;
        }

        subtypeIndicationVisitor.terminate();
        subtypeIndicationVisitor = null;

        super.terminate();
    }

    /**
     * A non-null component selects component mode, in which names are only looked up and nothing
     * is written; flags is a bitwise OR of the static flag constants. Throws if the previous
     * results were not taken out of the vectors.
     */
    protected void resetState(Component component, int flags,
                              String accessModifiers) {
        super.resetState();
        this.component = component;
        this.flags = flags;
        this.accessModifiers = accessModifiers;

        if ( 0 != signalsV.size() ) {
            throw new SWinconsistency(
                "Field (signalsV) expected to contain no objects but it contains (" +
                signalsV.size() + ") objects");
        }

        if ( 0 != initFieldsV.size() ) {
            throw new SWinconsistency(
                "Field (initFieldsV) expected to contain no objects but it contains (" +
                initFieldsV.size() + ") objects");
        }
    }

    protected void resetState(int flags, String accessModifiers) {
        resetState(null, flags, accessModifiers);
    }

    /**
     * Default mode with no component: flags 2|4|8|16 = 30, so modifiers, the type and the
     * initializer are written and every written identifier is collected as a signal.
     */
    protected void resetState() {
        resetState(null,
                   OutputModifier |
                   OutputType |
                   OutputInitializer |
                   CollectSignals,
                   null);
    }

    /**
     * accessModifiers is cleared here too, so modifiers passed to resetState apply only to the
     * first declaration visited afterwards; terminate throws while they are still pending.
     */
    private void resetStateVariables() {
        accessModifiers = null;
        subtypeIndicationNode = null;
        identifierListNode = null;
        expressionNode = null;
        isConstant = false;
    }

    /*
     * file_declaration ::= FILE identifier_list COLON subtype_indication [ file_open_information ] SEMI
     */
    public void visit(file_declaration node) {
        subtypeIndicationNode = node.f3;
        identifierListNode = node.f1;

        // Open information is reported through the diagnostic generator, and nothing from f4 is
        // passed on to process().
        if ( node.f4.present() ) {
            sg.diagnosticGenerator().failure(this, node,
                "File open information not supported");
        }

        process();
        resetStateVariables();
    }

    /*
     * variable_declaration ::= [ SHARED ] VARIABLE identifier_list
     *  COLON subtype_indication [ COLONEQ expression ] SEMI
     */
    public void visit(variable_declaration node) {
        if ( node.f0.present() ) {
            sg.diagnosticGenerator().failure(this, node,
                "SHARED variables not supported");
        }

        subtypeIndicationNode = node.f4;
        identifierListNode = node.f2;

        if ( node.f5.present() ) {
            // The optional part is a sequence of the assignment token and the expression, so
            // element 1 is the expression itself.
            expressionNode = (expression) ((NodeSequence) node.f5.node).elementAt(1);
        }

        process();
        resetStateVariables();
    }

    /*
     * constant_declaration ::= CONSTANT identifier_list
     *  COLON subtype_indication [ VARASGN expression ] SEMI
     */
    public void visit(constant_declaration node) {
        subtypeIndicationNode = node.f3;
        identifierListNode = node.f1;

        if ( node.f4.present() ) {
            expressionNode = (expression) ((NodeSequence) node.f4.node).elementAt(1);
        }

        // Makes process() write the final modifier when OutputModifier is set.
        isConstant = true;

        process();
        resetStateVariables();
    }

    public void visit(interface_constant_declaration node) {
        subtypeIndicationNode = node.f4;
        identifierListNode = node.f1;

        if ( node.f5.present() ) {
            // Interface defaults are static_expression nodes; their f0 child is unwrapped to the
            // plain expression form the other declaration kinds store.
            expressionNode = ((static_expression) ((NodeSequence) node.f5.node).elementAt(1)).f0;
        }

        // The final modifier is used only when the optional first element f0 of the interface
        // declaration is present.
        if ( node.f0.present() ) {
            isConstant = true;
        }

        process();
        resetStateVariables();
    }

    public void visit(interface_signal_declaration node) {
        subtypeIndicationNode = node.f4;
        identifierListNode = node.f1;

        // Elements f5 and earlier optional parts are not read here; only the default value in f6
        // is used.
        if ( node.f6.present() ) {
            expressionNode = ((static_expression) ((NodeSequence) node.f6.node).elementAt(1)).f0;
        }

        process();
        resetStateVariables();
    }

    /*
     * signal_declaration ::= SIGNAL identifier_list
     *  COLON subtype_indication [ signal_kind ] [ VARASGN expression ] SEMI
     */
    public void visit(signal_declaration node) {
        subtypeIndicationNode = node.f3;
        identifierListNode = node.f1;

        // The optional signal kind in f4 is not read; only the initial expression in f5 is used.
        if ( node.f5.present() ) {
            expressionNode = (expression) ((NodeSequence) node.f5.node).elementAt(1);
        }

        process();
        resetStateVariables();
    }

    /*
     * identifier_list ::= identifier ( COMMA identifier )*
     */
    public void visit(identifier_list node) {
        // Reached from process() through identifierListNode.accept(this); the component passed to
        // resetState decides between checking names and writing them.
        if (null != component) {
            System.err.println("This CODE is not dead");
            processInComponentContext(node);
        }
        else {
            processInNonComponentContext(node);
        }
    }

    /**
     * Looks the name up among the component's ports when ProcessAsPort is set, otherwise among its
     * parameters, and throws SWinconsistency if it is absent.
     */
    private void processInComponentContext(identifier node) {
        String fieldName = Identifier.toString(node);
        ComponentField field = null;

        if ( ProcessAsPort == (flags & ProcessAsPort) ) {
            field = component.getPort(fieldName);
        }
        else {
            field = component.getParameter(fieldName);
        }

        if ( null != field ) {
            return;
        }

        throw new SWinconsistency("Port/Parameter (" + fieldName +
            ") cannot be located");
    }

    private void processInComponentContext(identifier_list node) {
        // return if initializer has not been set
        if ( null == initializer ) {
            return;
        }
        processInComponentContext(node.f0);
        // check if other identifiers present
        if ( ! node.f1.present() ) {
            return;
        }
        for ( int i = 0; i < node.f1.size(); ++i ) {
            // Each repeated element is a sequence of the comma and an identifier, so element 1 is
            // the identifier.
            identifier identifierNode = (identifier)
                ((NodeSequence) node.f1.elementAt(i)).elementAt(1);
            processInComponentContext(identifierNode);
        }

    }

    /*
     * This method is responsible for outputting any separator for an
     * identifier itself.  An initializer if set is also output by this
     * method.
     */
    private boolean output(identifier node, boolean first) {
        // An ignored generic is neither collected nor written, and it does not clear the first
        // state for the next name.
        if ( ignore(node) ) {
            return false;
        }

        if ( CollectSignals == (flags & CollectSignals) ) {
            signalsV.addElement(node);
        }
        if ( CollectInitializedFields == (flags & CollectInitializedFields) ) {
            if ( null != expressionNode ) {
                initFieldsV.addElement(node);
            }
        }

        // Check if at least one identifier has been outputted to
        // determine whether an extra separator needs to be generated.
        if ( ! first ) {
            // depending on whether we are outputting the type or not
            // we have to output different separators
            if ( OutputType == (flags & OutputType) ) {
                // With a type prefix the names form one Java declaration list separated by commas;
                // without it each name is its own statement, ended by a semicolon here or, for the
                // last name, by process().
                sg.writer().println(",");
            }
            else {
                sg.writer().println(";");
            }
        }

        sg.writer().print(Identifier.toString(node));

        // Every name repeats the same initializer string, which generateInitializer computes once
        // per declaration.
        if ( null != initializer ) {
            sg.writer().print(" " + initializer);
        }

        return true;
    }

    /**
     * Writes the names indented one level below the type when OutputType is set. outputted records
     * whether any name has been written yet, so the first name that is not ignored, which is not
     * always f0, gets no leading separator.
     */
    private void processInNonComponentContext(identifier_list node) {
        // Start called to get ready for type prefix if any
        if ( OutputType == (flags & OutputType) ) {
            sg.writer().println();
            sg.writer().changeIndentBy(1);
        }

        boolean outputted = output(node.f0, true);

        // check if other identifiers present
        if ( node.f1.present() ) {
            for ( int i = 0; i < node.f1.size(); ++i ) {
                identifier identifierNode = (identifier)
                    ((NodeSequence) node.f1.elementAt(i)).elementAt(1);
                boolean outputtedNow = output(identifierNode, ! outputted);
                // Once true, outputted stays true; for example, if f0 is an ignored generic and
                // the second name is written, the third name is the first to get a separator.
                if ( ! outputted & outputtedNow ) {
                    outputted = outputtedNow;
                }
            }
        }

        if ( OutputType == (flags & OutputType) ) {
            sg.writer().println();
            sg.writer().changeIndentBy(-1);
        }
    }

    /**
     * Handles one declaration from start to end. A list in which every name is an ignored generic
     * produces no output and no diagnostics.
     */
    private void process() {
        if ( ignore(identifierListNode) ) {
            return;
        }

        // process the subtype indication
        Type type;
        // appData holds the SubtypeIndication attached by an earlier pass. Without it, the type
        // text is reported as unknown and Type.generatePlaceholder builds a type from that text so
        // output can continue. That placeholder flag also keeps generateInitializer from reporting
        // the same declaration twice.
        if ( null != subtypeIndicationNode.appData ) {
            type = ((SubtypeIndication) subtypeIndicationNode.appData).type();
        }
        else {
            sg.stringGenerator().resetState();
            subtypeIndicationNode.accept(sg.stringGenerator());
            sg.diagnosticGenerator().error(this, subtypeIndicationNode,
                "Unknown type ({0})",
                new Object[] { sg.stringGenerator().toString() });
            type = Type.generatePlaceholder(sg.stringGenerator().toString());
        }

        // The type prefix is not needed if this is within a
        // component context. It is printed only outside a component
        // context and when OutputType is set.
        if ( null == component ) {
            if ( OutputType == (flags & OutputType) ) {
                sg.writeSourceReference(subtypeIndicationNode);
                if ( OutputModifier == (flags & OutputModifier) ) {
                    // public is written only if every name in the list is a public field, because
                    // all names share one modifier list.
                    if ( isPublic(identifierListNode) ) {
                        sg.writer().print("public ");
                    }
                    if ( null != accessModifiers ) {
                        sg.writer().print(accessModifiers + " ");
                    }
                    if ( isConstant ) {
                        sg.writer().print("final ");
                    }
                }
                sg.writer().print(type.javaName());
            }
        }

        // Must run before the identifier list is visited, since output() reads the initializer
        // this sets.
        generateInitializer(type);

        // accept identifier list
        identifierListNode.accept(this);
        // Cleared after the names are written so terminate's null check passes and the next
        // declaration starts without a value.
        initializer = null;

        // The trailing separator is not needed if this is within a
        // component context.
        if ( null == component ) {
            if ( OutputType == (flags & OutputType) ) {
                // The semicolon is written at the names' indentation, one level below the type.
                sg.writer().changeIndentBy(1);
            }
            if ( CollectSignals == (flags & CollectSignals) ) {
                sg.writer().println("; // signal");
            }
            else {
                sg.writer().println(";");
            }
            if ( OutputType == (flags & OutputType) ) {
                sg.writer().changeIndentBy(-1);
            }

        }
    }

    /**
     * Outside a component this runs only when OutputInitializer is set; in component mode it
     * always runs, and the initializer is just the expression's string form. The subtype
     * indication and any expression are visited before the initializer is built from them.
     */
    private void generateInitializer(Type type) {
        if ( null == component && OutputInitializer != (flags & OutputInitializer) ) {
            return;
        }

        // call subtype indication visitor
        subtypeIndicationVisitor.resetState();
        subtypeIndicationNode.accept(subtypeIndicationVisitor);

        // process the expressions if any
        if ( null != expressionNode ) {
            if ( null == expressionAnalyzerVisitor ) {
                expressionAnalyzerVisitor = new ExpressionAnalyzerVisitor(this);
            }
            // Only array types hand the declared type to the analyzer; every other type resets it
            // with null.
            if ( type.effectiveType().flagsSet(Type.Array) ) {
                expressionAnalyzerVisitor.resetState(type);
            }
            else {
                expressionAnalyzerVisitor.resetState(null);
            }
            expressionNode.accept(expressionAnalyzerVisitor);
        }

        if ( null != component ) {
            initializer = null != expressionNode ?
                ExpressionNodeObject.stringRepresentation(expressionNode) : null;
        }
        else {
            // The third argument is true for array types or when ForceInitialization is set; with
            // the default flags 30 and a non-array type it is false.
            initializer = subtypeIndicationVisitor.generateInitializer(
                subtypeIndicationNode, expressionNode,
                type.effectiveType().flagsSet(Type.Array) ||
                ForceInitialization == (flags & ForceInitialization)
            );
        }

        // A missing initializer is reported only when ForceInitialization demanded one and the
        // type was resolved, because an unknown type was already reported in process().
        if ( null != initializer ) {
            return;
        }

        // do not guess what the initializer is
        if ( ForceInitialization != (flags & ForceInitialization) ) {
            return;
        }

        // If an error has already been reported then do not report it again
        if ( type.flagsSet(Type.Placeholder) ) {
            return;
        }
        sg.diagnosticGenerator().failure(this, subtypeIndicationNode,
            "Cannot handle this type of subtype indication");
    }

    /*
     * This method determines whether the whole identifier list
     * corresponds to a public field.
     */
    private boolean isPublic(identifier_list node) {
        // The first private or unknown name ends the check with false.
        if ( ! isPublic(node.f0) ) {
            return false;
        }
        if ( ! node.f1.present() ) {
            return true;
        }
        for ( int i = 0; i < node.f1.size(); ++i ) {
            identifier identifierNode = (identifier)
                ((NodeSequence) node.f1.elementAt(i)).elementAt(1);
            if ( ! isPublic(identifierNode) ) {
                return false;
            }
        }
        return true;
    }

    /*
     * This method returns whether the named field is public or
     * private (similar to default private in Java).
     */
    private boolean isPublic(identifier node) {
        String fieldName = Identifier.toString(node);
        Field field = Field.locate(fieldName, node);
        if ( null == field ) {
            // A name without a field is reported as an error and counts as not public, so the list
            // is written without the public modifier.
            sg.diagnosticGenerator().error(this, node,
                                                   "Field ({0}) not found", new Object[] {fieldName});
            return false;
        }

        return field.flagsSet(Field.Public);
    }

    /**
     * Returns true only when every name is ignored; a single kept name makes process() handle the
     * whole declaration, while output() still skips the ignored names.
     */
    private boolean ignore(identifier_list node) {
        if ( ! ignore(node.f0) ) {
            return false;
        }
        if ( ! node.f1.present() ) {
            return true;
        }
        for ( int i = 0; i < node.f1.size(); ++i ) {
            identifier identifierNode = (identifier)
                ((NodeSequence) node.f1.elementAt(i)).elementAt(1);
            if ( ! ignore(identifierNode) ) {
                return false;
            }
        }
        return true;
    }

    private boolean ignore(identifier node) {
        // if IgnoreGenerics has not been set, nothing is ignored
        if ( IgnoreGenerics != (IgnoreGenerics & flags) ) {
            return false;
        }

        return sg.ctrlData().ignoreGeneric(
                   Identifier.preUnclashedName(node));
    }

    /**
     * Reset for each declaration in generateInitializer. terminate calls its terminate without a
     * null check, so terminate can run only once.
     */
    private SubtypeIndicationVisitor subtypeIndicationVisitor =
        new SubtypeIndicationVisitor(this);
    private ExpressionAnalyzerVisitor expressionAnalyzerVisitor;
    private Component component;
    private String accessModifiers;

    /**
     * Set by resetState and read by every output decision for the following declarations.
     */
    private int flags;
    private static final int bitmask = 1;
    private static int shift = 0;
    /**
     * shift is pre-incremented before each constant in textual order, giving OutputModifier 2,
     * OutputType 4, OutputInitializer 8, CollectSignals 16, ProcessAsPort 32,
     * CollectInitializedFields 64, ForceInitialization 128 and IgnoreGenerics 256.
     */
    static final int OutputModifier = (1 << ++shift);
    static final int OutputType = (1 << ++shift);
    // Outside a component context initializers are generated only
    // if this flag is set.
    static final int OutputInitializer = (1 << ++shift);
    static final int CollectSignals = (1 << ++shift);
    static final int ProcessAsPort = (1 << ++shift);
    static final int CollectInitializedFields = (1 << ++shift);
    static final int ForceInitialization = (1 << ++shift);
    // Indicates that generics marked as ignored in the control data
    // should be skipped
    static final int IgnoreGenerics = (1 << ++shift);

    /**
     * Results handed out by the getters; both must be empty again before resetState or terminate.
     */
    private Vector signalsV = new Vector(2);
    private Vector initFieldsV = new Vector(2);
    // scratch pad to pass information between calls
    private identifier_list identifierListNode;
    private subtype_indication subtypeIndicationNode;
    private expression expressionNode;
    /**
     * True only for constant declarations and for interface constants with f0 present; it adds the
     * final modifier.
     */
    private boolean isConstant;
    /**
     * Built by generateInitializer and written after each name by output(); null when the
     * declaration has no initializer.
     */
    private String initializer;
}

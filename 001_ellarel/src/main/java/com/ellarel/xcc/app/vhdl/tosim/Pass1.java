/*
 * First pass over each parsed design unit: a depth-first walk gives every identifier node an
 * Identifier object, then records entities, packages, architectures and package bodies by the name
 * text that sg generates. The two name tables last across execute calls, so units in different
 * design units can be matched in either order. An architecture or package body seen before its
 * declaration creates a name-only placeholder, which the declaration fills in later. Each record
 * is tied to the DesignUnit in the appData of the unit that execute is walking, and duplicate
 * bodies are reported through the diagnostic visitor.
 */
package com.ellarel.xcc.app.vhdl.tosim;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.app.vhdl.nodeobjects.ArchitectureBody;
import com.ellarel.xcc.app.vhdl.nodeobjects.DesignUnit;
import com.ellarel.xcc.app.vhdl.nodeobjects.EntityDeclaration;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.app.vhdl.nodeobjects.PackageBody;
import com.ellarel.xcc.app.vhdl.nodeobjects.PackageDeclaration;
import com.ellarel.xcc.app.vhdl.nodeutils.DiagnosticGeneratorVisitor;
import com.ellarel.xcc.app.vhdl.nodeutils.StringGeneratorVisitor;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declaration;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;
import com.ellarel.xcc.rt.misc.Severity;

import java.util.Hashtable;

class Pass1
    extends DepthFirstVisitor
    implements Terminable, Severity {
    /* Fields                                                               */
    /*----------------------------------------------------------------------*/
    private VhdlToSimCtrlData ctrlData;
    /**
     * Entity records keyed by entity name; they outlive a single execute call and are dropped only
     * by terminate.
     */
    private Hashtable entityDeclarationH      = new Hashtable();
    private Hashtable packageDeclarationH     = new Hashtable();

    /* Constructor                                                          */
    /*----------------------------------------------------------------------*/
    Pass1(VhdlToSimCtrlData ctrlData) {
        this.ctrlData = ctrlData;
        // diagnosticGenerator is declared further down, but field initializers run before the
        // constructor body, so it already exists here; this points it at the control data's
        // diagnostic writer.
        diagnosticGenerator.set(this.ctrlData.diagnosticGenerator().printWriter());
    }

    /* Fields                                                               */
    /*----------------------------------------------------------------------*/
    private StringGeneratorVisitor              sg = new StringGeneratorVisitor();
    private DiagnosticGeneratorVisitor diagnosticGenerator = new DiagnosticGeneratorVisitor();
    /**
     * Design unit currently being walked; set only inside execute, read by the visit methods for
     * its appData, and required to be null again by terminate.
     */
    private design_unit                designUnit;

    /* Methods                                                              */
    /*----------------------------------------------------------------------*/
    public void terminate() {
        if (null != designUnit) {
            throw new SWinconsistency("Field (design_unit) expected to be null");
        }
        entityDeclarationH      = null;
        packageDeclarationH     = null;
        diagnosticGenerator.terminate();
        diagnosticGenerator = null;
        sg.terminate();
        ctrlData = null;
    }
    public int[] getCounts() {
        return diagnosticGenerator.getCounts();
    }
    public void augment(int[] accumulator) {
        diagnosticGenerator.augment(accumulator);
    }
    /* Methods (visitor)                                                    */
    /*----------------------------------------------------------------------*/

    /* identifier */
    /**
     * visit - ensure every identifier has an associated {@link
     * com.ellarel.xcc.app.vhdl.nodeobjects.Identifier Identifier} object.
     */
    public void visit(identifier node) {
        // This overrides the default traversal, so the identifier's children are not walked, and
        // any earlier appData on the node is replaced.
        node.appData = new Identifier(node);
    }

    public void visit(entity_declaration node) {
        // Children are walked first, so identifiers inside the declaration already carry
        // Identifier objects before the record is built.
        super.visit(node);
        sg.resetState();
        // The text generated from f1 becomes the entity name and lookup key; resetState comes
        // first so text from a previous name is not carried over.
        node.f1.accept(sg);
        String entityIdentifier = sg.toString();
        EntityDeclaration entityDeclaration = (EntityDeclaration)
            entityDeclarationH.get(entityIdentifier);
        // The first time a name is seen, the entity is created and attached to the current design
        // unit; a placeholder made earlier by an architecture gets the declaration node and the
        // current design unit.
        if (null == entityDeclaration) {
            entityDeclaration = new EntityDeclaration(entityIdentifier,node);
            // Default name spaces are added only when a record is created, so a placeholder made
            // by an architecture already has them.
            if (!ctrlData.skipDefaultNameSpaces()) {
                entityDeclaration.addDefaultNameSpaces(ctrlData);
            }
            entityDeclarationH.put(entityIdentifier,entityDeclaration);
            // Casts the appData of the design unit set by execute; if this visitor runs outside
            // execute, designUnit is null and the call fails here.
            entityDeclaration.designUnit((DesignUnit) designUnit.appData);
        }
        else {
            entityDeclaration.node(node);
            entityDeclaration.designUnit((DesignUnit) designUnit.appData);
        }
        entityDeclaration.register();
    }

    public void visit(package_declaration node) {
        super.visit(node);
        sg.resetState();
        node.f1.accept(sg);
        String packageIdentifier = sg.toString();
        PackageDeclaration packageDeclaration = (PackageDeclaration)
            packageDeclarationH.get(packageIdentifier);
        // Same create-or-fill logic as for entities: a placeholder made by an earlier package body
        // receives this node and design unit.
        if (null == packageDeclaration) {
            packageDeclaration = new PackageDeclaration(packageIdentifier,node);
            if (!ctrlData.skipDefaultNameSpaces()) {
                packageDeclaration.addDefaultNameSpaces(ctrlData);
            }
            packageDeclarationH.put(packageIdentifier,packageDeclaration);
            packageDeclaration.designUnit((DesignUnit) designUnit.appData);
        }
        else {
            packageDeclaration.node(node);
            packageDeclaration.designUnit((DesignUnit) designUnit.appData);
        }
        packageDeclaration.register();
    }

    public void visit(architecture_body node) {
        super.visit(node);
        sg.resetState();
        node.f1.accept(sg);
        String architectureIdentifier = sg.toString();
        sg.resetState();
        // f1 gives the architecture name and f3 the name of the entity it is matched against; sg
        // is reset between the two so the names don't run together.
        node.f3.accept(sg);
        String entityIdentifier = sg.toString();
        EntityDeclaration entityDeclaration = (EntityDeclaration)
            entityDeclarationH.get(entityIdentifier);
        // Entity not declared yet: a name-only placeholder is stored, so a later entity
        // declaration with this name picks up this architecture.
        if (null == entityDeclaration) {
            entityDeclaration = new EntityDeclaration(entityIdentifier);
            if (!ctrlData.skipDefaultNameSpaces()) {
                entityDeclaration.addDefaultNameSpaces(ctrlData);
            }
            entityDeclarationH.put(entityIdentifier,entityDeclaration);
        }
        ArchitectureBody architectureBody = new ArchitectureBody(architectureIdentifier,node);
        architectureBody.register();
        architectureBody.designUnit((DesignUnit) designUnit.appData);
        architectureBody.entityDeclaration(entityDeclaration);
        // Checks whether the entity already holds an architecture under this name; for example,
        // two bodies named rtl for entity cpu report "Architecture (rtl) multiply defined for
        // entity (cpu)" on the second.
        if (null != entityDeclaration.architectureBody(architectureBody.name())) {
            diagnosticGenerator.error(this,node,
                                "Architecture ({0}) multiply defined for entity ({1})",
                                new Object[] {architectureBody.name(),entityDeclaration.name()});
        }
        // Stored under its name whether or not the duplicate error was reported.
        entityDeclaration.architectureBody(architectureBody.name(),architectureBody);
    }

    public void visit(package_body node) {
        super.visit(node);
        sg.resetState();
        node.f2.accept(sg);
        String packageIdentifier = sg.toString();
        PackageDeclaration packageDeclaration = (PackageDeclaration)
            packageDeclarationH.get(packageIdentifier);
        if (null == packageDeclaration) {
            packageDeclaration = new PackageDeclaration(packageIdentifier);
            if (!ctrlData.skipDefaultNameSpaces()) {
                packageDeclaration.addDefaultNameSpaces(ctrlData);
            }
            packageDeclarationH.put(packageIdentifier,packageDeclaration);
        }
        PackageBody packageBody = new PackageBody(packageIdentifier,node);
        packageBody.register();
        packageBody.designUnit((DesignUnit) designUnit.appData);
        packageBody.packageDeclaration(packageDeclaration);
        // A package holds a single body; any second body with the same name is reported here and
        // is then still passed to packageBody.
        if (null != packageDeclaration.packageBody()) {
            diagnosticGenerator.error(this,node,
                                "Multiple bodies defined for package ({0})",
                                new Object[] {packageDeclaration.name()});
        }
        packageDeclaration.packageBody(packageBody);
    }

    /* Methods (drivers)                                                    */
    /*----------------------------------------------------------------------*/
    /**
     *  execute - perform 1st pass for the supplied design unit
     */
    void execute(design_unit designUnit) {
        // designUnit is kept only during the walk; if accept throws, it stays set and a later
        // terminate throws.
        this.designUnit = designUnit;
        designUnit.accept(this);
        this.designUnit = null;
    }

}

/*
 * Sends every item of a package body's declarative part to one DeclarativeItemVisitor and then
 * asks it to output the declarations. The child is created on first use, reset once per
 * declarative part rather than per item, and terminated along with this visitor.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body_declarative_part;

class PackageBodyDeclarativePartVisitor extends OutputtingVisitor
{
    PackageBodyDeclarativePartVisitor(OutputtingVisitor parent) {
        super(parent);
    }

    public void terminate() {
        if( null != declarativeItemVisitor ) {
            declarativeItemVisitor.terminate();
            declarativeItemVisitor = null;
        }

        super.terminate();
    }

    public void visit(package_body_declarative_part n) {
        /*
         * package_body_declarative_part::
         *   (package_body_declarative_item)*
         */
        if( null == declarativeItemVisitor )
            declarativeItemVisitor = new DeclarativeItemVisitor(this);
        declarativeItemVisitor.resetState();
        n.f0.accept(this);
        // Output is deferred until every item in n.f0 has been passed to the child through
        // visit(package_body_declarative_item).
        declarativeItemVisitor.outputDeclarations();
    }

    public void visit(package_body_declarative_item n) {
        n.accept(declarativeItemVisitor);
    }

    // ---------------- member fields and methods

    private DeclarativeItemVisitor declarativeItemVisitor;
}

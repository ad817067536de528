/*
 * Walks a parsed symbol syntax tree and turns its statements into drawable objects and preserved
 * text, appending to vectors that the caller passes to the constructor. Each symbol statement is
 * first rendered to raw lines by a separate AsyTextVisitor5. The typed visits then build an arc,
 * circle, line, rectangle, pin or display-text object and attach those lines to it, or move the
 * lines into the static list when nothing could be built. Child visits pass their parsed values
 * upward through each node's appData field, and the parent reads them back only after visiting
 * that child. The current shape, pin, display text and raw lines are reset per statement, while
 * the error flag, scale factor and rectangle flag build up over the whole tree. Visiting a
 * ReadSymbol root ends with a pass that links display text to pins by name.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.asy.AsyTextVisitor5;
import com.ellarel.coreutil.asy.syntaxtree5.AlignmentStatement;
import com.ellarel.coreutil.asy.syntaxtree5.AlignmentValue;
import com.ellarel.coreutil.asy.syntaxtree5.ArcData;
import com.ellarel.coreutil.asy.syntaxtree5.ArcStatement;
import com.ellarel.coreutil.asy.syntaxtree5.AttributeTrait;
import com.ellarel.coreutil.asy.syntaxtree5.AttributeTraits;
import com.ellarel.coreutil.asy.syntaxtree5.BeginArcStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BeginCircleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BeginDisplayStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BeginLineStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BeginPinAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BeginRectStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BeginSymAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BeginSymPinStatement;
import com.ellarel.coreutil.asy.syntaxtree5.BitValueDecl;
import com.ellarel.coreutil.asy.syntaxtree5.BitVectorDecl;
import com.ellarel.coreutil.asy.syntaxtree5.BitVectorLength;
import com.ellarel.coreutil.asy.syntaxtree5.BitVectorValueBase;
import com.ellarel.coreutil.asy.syntaxtree5.CircleData;
import com.ellarel.coreutil.asy.syntaxtree5.CircleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.ColorValue;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundArcStatement;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundCircleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundDisplayStatement;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundLineStatement;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundPinAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundRectStatement;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundSymAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.CompoundSymPinStatement;
import com.ellarel.coreutil.asy.syntaxtree5.DeleteStatement;
import com.ellarel.coreutil.asy.syntaxtree5.DisplayData;
import com.ellarel.coreutil.asy.syntaxtree5.DisplayPinAttrData;
import com.ellarel.coreutil.asy.syntaxtree5.DisplayStatement;
import com.ellarel.coreutil.asy.syntaxtree5.DisplaySymAttrData;
import com.ellarel.coreutil.asy.syntaxtree5.DisplayTextData;
import com.ellarel.coreutil.asy.syntaxtree5.EditNameStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EditTraitStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EditValueStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndArcStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndCircleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndDisplayStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndLineStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndPinAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndRectStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndSymAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.EndSymPinStatement;
import com.ellarel.coreutil.asy.syntaxtree5.FillColorStatement;
import com.ellarel.coreutil.asy.syntaxtree5.FillStyleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.FillStyleValue;
import com.ellarel.coreutil.asy.syntaxtree5.FloatLowerBounds;
import com.ellarel.coreutil.asy.syntaxtree5.FloatUpperBounds;
import com.ellarel.coreutil.asy.syntaxtree5.FloatValueDecl;
import com.ellarel.coreutil.asy.syntaxtree5.FontStatement;
import com.ellarel.coreutil.asy.syntaxtree5.FontTrait;
import com.ellarel.coreutil.asy.syntaxtree5.FontTraits;
import com.ellarel.coreutil.asy.syntaxtree5.Int;
import com.ellarel.coreutil.asy.syntaxtree5.IntegerLowerBounds;
import com.ellarel.coreutil.asy.syntaxtree5.IntegerUpperBounds;
import com.ellarel.coreutil.asy.syntaxtree5.IntegerValueDecl;
import com.ellarel.coreutil.asy.syntaxtree5.LineColorStatement;
import com.ellarel.coreutil.asy.syntaxtree5.LineData;
import com.ellarel.coreutil.asy.syntaxtree5.LineStatement;
import com.ellarel.coreutil.asy.syntaxtree5.LineStyleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.LineStyleValue;
import com.ellarel.coreutil.asy.syntaxtree5.LineTrait;
import com.ellarel.coreutil.asy.syntaxtree5.LineTraits;
import com.ellarel.coreutil.asy.syntaxtree5.Node;
import com.ellarel.coreutil.asy.syntaxtree5.NodeList;
import com.ellarel.coreutil.asy.syntaxtree5.NodeListOptional;
import com.ellarel.coreutil.asy.syntaxtree5.NodeOptional;
import com.ellarel.coreutil.asy.syntaxtree5.NodeSequence;
import com.ellarel.coreutil.asy.syntaxtree5.NodeToken;
import com.ellarel.coreutil.asy.syntaxtree5.Numeric;
import com.ellarel.coreutil.asy.syntaxtree5.PinAttrData;
import com.ellarel.coreutil.asy.syntaxtree5.PinAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.PinAttrStatements;
import com.ellarel.coreutil.asy.syntaxtree5.PinAttrTraits;
import com.ellarel.coreutil.asy.syntaxtree5.PinAttrValue;
import com.ellarel.coreutil.asy.syntaxtree5.PinData;
import com.ellarel.coreutil.asy.syntaxtree5.PinDirection;
import com.ellarel.coreutil.asy.syntaxtree5.ProgramTag;
import com.ellarel.coreutil.asy.syntaxtree5.ProgramTags;
import com.ellarel.coreutil.asy.syntaxtree5.Pt;
import com.ellarel.coreutil.asy.syntaxtree5.ReadSymbol;
import com.ellarel.coreutil.asy.syntaxtree5.RectData;
import com.ellarel.coreutil.asy.syntaxtree5.RectKeyword;
import com.ellarel.coreutil.asy.syntaxtree5.RectangleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimpleArcStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimpleCircleStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimpleDisplayStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimpleLineStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimplePinAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimpleRectStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimpleSymAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SimpleSymPinStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SolidTrait;
import com.ellarel.coreutil.asy.syntaxtree5.SolidTraits;
import com.ellarel.coreutil.asy.syntaxtree5.StringExprList;
import com.ellarel.coreutil.asy.syntaxtree5.StringList;
import com.ellarel.coreutil.asy.syntaxtree5.StringValueDecl;
import com.ellarel.coreutil.asy.syntaxtree5.StringValueList;
import com.ellarel.coreutil.asy.syntaxtree5.SymAttrData;
import com.ellarel.coreutil.asy.syntaxtree5.SymAttrDataValue;
import com.ellarel.coreutil.asy.syntaxtree5.SymAttrStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SymAttrTraits;
import com.ellarel.coreutil.asy.syntaxtree5.SymPinStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolBeginStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolBlock;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolBody;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolEndStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolStatements;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolTypeStatement;
import com.ellarel.coreutil.asy.syntaxtree5.SymbolTypeValue;
import com.ellarel.coreutil.asy.syntaxtree5.TextColorStatement;
import com.ellarel.coreutil.asy.syntaxtree5.TextTrait;
import com.ellarel.coreutil.asy.syntaxtree5.TextTraits;
import com.ellarel.coreutil.asy.syntaxtree5.TimeStamp;
import com.ellarel.coreutil.asy.syntaxtree5.ValueTypeDecl;
import com.ellarel.coreutil.asy.syntaxtree5.ValueTypeStatement;
import com.ellarel.coreutil.asy.syntaxtree5.VerilogStatement;
import com.ellarel.coreutil.asy.syntaxtree5.VerilogTag;
import com.ellarel.coreutil.asy.syntaxtree5.VerilogTags;
import com.ellarel.coreutil.asy.syntaxtree5.VersionStatement;
import com.ellarel.coreutil.asy.syntaxtree5.VhdlStatement;
import com.ellarel.coreutil.asy.syntaxtree5.VhdlTag;
import com.ellarel.coreutil.asy.syntaxtree5.VhdlTags;
import com.ellarel.coreutil.asy.syntaxtree5.ViewStatement;
import com.ellarel.coreutil.asy.syntaxtree5.WidthValue;
import com.ellarel.coreutil.asy.visitor5.Visitor;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Implements the generated Visitor interface for this syntax tree. Only the constructor ever
 * clears the error flag and the rectangle flag, and only the constructor or a rejected scale
 * attribute resets the scale factor, so a second tree visited with the same instance inherits the
 * first tree's state.
 */
public class AsyVisitor5 implements Visitor {
	/** Prefix of the message ids used by this visitor. */
	public static final String MESSAGE_BUNDLE = 
		"message.sim.dialog.AsyTextVisitor5";

        /**
         * Attribute name that visit(SymAttrData) compares case-insensitively to pick up the scale
         * factor, so a spelling such as XILSYMBOLSCALE matches as well.
         */
        public static final String SYMBOLSCALE_KEYWORD = "XilSymbolScale";

        /**
         * Caller-owned output lists, filled in statement order: PinGraphics objects go to
         * corePins, and SymArc, SymCircle, SymLine or SymRectangle objects go to coreLines.
         */
        private Vector corePins, coreLines;
        /**
         * Each point of each built shape or pin adds one x to xpoints and one y to ypoints in the
         * same visit, so index i of both vectors always describes the same point.
         */
        private Vector xpoints, ypoints;
        /**
         * staticLines collects raw lines kept verbatim, such as headers, attributes and any
         * statement that produced no object. textBlock holds the raw lines of the symbol statement
         * now being visited and is quoted in error messages.
         */
        private Vector staticLines, textBlock;
        /**
         * SymText objects from display statements. This is the only list the visitor creates
         * itself, and it is read by printMe and completeProcess.
         */
        private Vector displayLines;
        /**
         * Set to null at the start of each display statement; visit(DisplayPinAttrData) fills it
         * only for a PinName attribute with a valid point, and the text, alignment and font visits
         * change it only when it is non-null.
         */
        private SymText displayText;
        /**
         * Set to null at the start of each shape statement and filled by a data visit only when
         * every value of that data parsed. The style and color visits change it only when it is
         * non-null.
         */
        private SymFrag shape;
        /**
         * Set to null at the start of each pin statement and filled by visit(PinData) only when
         * both point and direction parsed; a null after the visit sends the statement to
         * staticLines.
         */
        private PinGraphics currentPin;
        /**
         * Each flag only changes from false to true. haveParseErrors is set by any value visit
         * that rejects its input. symIsRectangle is set by the first rectangle larger than 64 in
         * both directions.
         */
        private boolean haveParseErrors, symIsRectangle;
        /**
         * Starts at DEF_SCALE_FACTOR and is overwritten by every XilSymbolScale attribute that
         * carries a value, so the last one visited wins.
         */
        private double scaleFactor;

        // Defaults and limits
        public static final int DEF_FONT_SIZE = 12;
        /**
         * Fallback used when the scale attribute is not a float or lies outside MIN_SCALE_FACTOR
         * to MAX_SCALE_FACTOR; both bounds are inclusive, so 0.2 and 2.0 are accepted.
         */
        public static final double DEF_SCALE_FACTOR = 0.50;
        public static final double MAX_SCALE_FACTOR = 2.00;
        public static final double MIN_SCALE_FACTOR = 0.20;
        /**
         * Inclusive range for each RGB component; validHueValue checks it before visit(ColorValue)
         * builds a Color.
         */
        public static final int MAX_HUE_VALUE = 255;
        public static final int MIN_HUE_VALUE = 0;

        /*****************
         * Constructor
         *
         *****************/
        public AsyVisitor5(Vector cPins, Vector cLines, Vector xpts,
                           Vector ypts, Vector sLines){

                // The vectors are stored by reference, so the caller sees every element that the
                // visits append.
                corePins = cPins;
                coreLines = cLines;
                xpoints = xpts;
                ypoints = ypts;
                staticLines = sLines;
                displayText = null;
                shape = null;
                currentPin = null;
                haveParseErrors = false;
                symIsRectangle = false;
                scaleFactor = DEF_SCALE_FACTOR;
                // textBlock is left null until the first SymbolStatement is visited, so error
                // messages raised before then quote an empty block.
                displayLines = new Vector();

        }//end constructor

        /***********************
         * getScaleFactor
         *
         ***********************/
        public double getScaleFactor(){
                // Until a tree has been visited this returns DEF_SCALE_FACTOR; afterwards it is
                // either a value that passed the range check or the default.
                return scaleFactor;

        }//end getScaleFactor

        /***********************
         * haveErrors
         *
         ***********************/
        public boolean haveErrors(){
                // True if any value anywhere in the tree was rejected. Pin names in
                // completeProcess that match no pin do not set it.
                return haveParseErrors;

        }//end haveErrors

        /***********************
         * isSymbolRectangle
         *
         ***********************/
        public boolean isSymbolRectangle(){
                // Becomes true once any rectangle exceeds 64 units in both width and height; see
                // visit(RectData).
                return symIsRectangle;

        }//end isSymbolRectangle

        /******************
         * printMe
         *
         ******************/
        public void printMe(){
                // Debug dump to standard output. It only reads state, so it can be called at any
                // point, though before a visit the lists hold only what the caller put in them.
                System.out.println("Size of cPins:  " + corePins.size());
                System.out.println("Size of cLines: " + coreLines.size());

                SymFrag sym;
                Vector data;
                for(int i=0; i<coreLines.size(); i++){
                        // The cast holds for everything this visitor adds, because each shape was
                        // first stored in the SymFrag field shape.
                        sym = (SymFrag)coreLines.elementAt(i);
                        // Shows the raw statement lines that the shape visit attached through
                        // addASYString.
                        data = sym.getASYStrings();
                        sym.printMe();
                        System.out.println("\tShape Data:");
                        for(int j=0; j<data.size(); j++){
                                System.out.println("\t\tLine " + (j+1) + ": " +
                                                   (String)data.elementAt(j));
                        }//end for data

                }//end for coreLines

                for(int i=0; i<corePins.size(); i++){
                        // Each element here was added from currentPin, so the cast holds for all
                        // pins that the visitor appended.
                        PinGraphics pin = (PinGraphics)corePins.elementAt(i);
                        data = pin.getASYStrings();
                        pin.printMe();
                        System.out.println("\tShape Data:");
                        for(int j=0; j<data.size(); j++){
                                System.out.println("\t\tLine " + (j+1) + ": " +
                                                   (String)data.elementAt(j));
                        }//end for data
                        System.out.println("\t\tPin Name: " +
                                           pin.getPinName());
                }//end for cPins

                System.out.println("Size of xpts:   " + xpoints.size());
                System.out.println("Size of ypts:   " + ypoints.size());
                System.out.println("Scale factor: " + getScaleFactor());

		//Print out the display lines
		System.out.println("Display Lines: ");
                for(int i=0; i<displayLines.size(); i++){
			// sym is declared as SymFrag, so this assignment compiles only because SymText is a
			// SymFrag; the printMe call then runs the SymText version.
			sym = (SymText)displayLines.elementAt(i);
			sym.printMe();
                }//end for displayLines

		//Print out the static lines
		System.out.println("Static Lines: ");
                for(int i=0; i<staticLines.size(); i++){
			System.out.println("\t" +
                                           (String)staticLines.elementAt(i));
                }//end for staticLines

        }//end printMe

        /**************
         * visit(NodeList)
         *
         **************/
        public void visit(NodeList n){
                // Visits each element in list order, so symbol statements are processed in the
                // order in which they appear in the file.
                Enumeration e = n.elements();
                while(e.hasMoreElements()){
                        ((Node)(e.nextElement())).accept(this);

                }//end while

        }//end visit(NodeList)

        /**************
         * visit(NodeListOptional)
         *
         **************/
        public void visit(NodeListOptional n){
                // An absent optional list is skipped; a present list with no elements simply does
                // nothing.
                if(n.present()){
                        Enumeration e = n.elements();
                        while(e.hasMoreElements()){
                                ((Node)(e.nextElement())).accept(this);

                        }//end while
                }
		
        }//end visit(NodeListOptional)

        /**************
         * visit(NodeOptional)
         *
         **************/
        public void visit(NodeOptional n){
                if(n.present()){
                        // When the node is absent, the child is not visited and its appData is
                        // never set, so parents that read it check present() first, as
                        // visit(SymAttrData) does.
                        n.node.accept(this);

                }

        }//end visit(NodeOptional)

        /**************
         * visit(NodeSequence)
         *
         **************/
        public void visit(NodeSequence n){
                Enumeration e = n.elements();
                while(e.hasMoreElements()){
                        ((Node)(e.nextElement())).accept(this);

                }//end while

        }//end visit(NodeSequence)

	/**************
         * visit(NodeToken)
         *
         **************/
        public void visit(NodeToken n){
		// Each token stores its own text as appData, so a parent that visits a chosen token can
		// read the string back; visit(SymAttrDataValue) relies on this.
		n.appData=n.toString();

        }//end visit(NodeToken)


        /**************
         * visit(ReadSymbol)
         *
         **************/
        public void visit(ReadSymbol n){
                // Children are visited in order, so the version and timestamp lines enter
                // staticLines before any line from the statements.
                n.f0.accept(this); //Version statement
                n.f1.accept(this); //TimeStamp
                n.f2.accept(this);

                // Must run last because it matches every collected display line against every
                // collected pin, and both lists are complete only after the whole tree has been
                // visited.
                completeProcess();

        }//end visit(ReadSymbol)

        /**************
         * visit(VersionStatement)
         *
         **************/
        public void visit(VersionStatement n) {
                //Use the text visitor
                n.accept(new AsyTextVisitor5());
                // Takes the Vector of line strings that the text visitor left in appData; a null
                // result adds nothing and is not flagged as an error.
                Vector block = (Vector)(n.appData);
                if(block != null) staticLines.addAll(block);

        }//end visit(VersionStatement)

        /**************
         * visit(SymbolBlock)
         *
         **************/
        public void visit(SymbolBlock n) {
                // Begin, body and end are visited in this order, so their static lines keep the
                // file's sequence around the body's lines.
                n.f0.accept(this);  //SymbolBeginStatement
                n.f1.accept(this);  //SymbolBody
                n.f2.accept(this);  //SymbolEndStatement

        }//end visit(SymbolBlock)

        /**************
         * visit(SymbolBeginStatement)
         *
         **************/
        public void visit(SymbolBeginStatement n) {
                //Use the text visitor
                n.accept(new AsyTextVisitor5());
                // Like the version statement, these lines go straight to staticLines and are not
                // parsed.
                Vector block = (Vector)(n.appData);
                if(block != null) staticLines.addAll(block);

        }//end visit(SymbolBeginStatement)

        /**************
         * visit(SymbolEndStatement)
         *
         **************/
        public void visit(SymbolEndStatement n) {
                //Use the text visitor
                n.accept(new AsyTextVisitor5());
                // Closing lines are appended after every static line from the body.
                Vector block = (Vector)(n.appData);
                if(block != null) staticLines.addAll(block);

        }//end visit(SymbolEndStatement)

        /**************
         * visit(SymbolBody)
         *
         **************/
        public void visit(SymbolBody n) {
                n.f0.accept(this);

        }//end visit(SymbolBody)

        /**************
         * visit(SymbolStatements)
         *
         **************/
        public void visit(SymbolStatements n) {
                n.f0.accept(this);

        }//end visit(SymbolStatements)

        /**************
         * visit(SymbolStatement)
         *
         **************/
        public void visit(SymbolStatement n) {
                // Cleared first, so that a failed render cannot leave the previous statement's
                // lines in place for this statement's shape or error messages.
                textBlock = null;
                //Use the text visitor
                n.accept(new AsyTextVisitor5());
                // The raw lines of the whole statement are captured before any sub-visit, so every
                // value visit below can quote them through createStatementBlock.
                textBlock = (Vector)(n.appData);

                //If there were no lines return, there probably was some
                //problem reading the ASY file
                if(textBlock == null || textBlock.size() == 0){
                        // The statement is still dispatched after this error. With a null block,
                        // any object built is dropped, because the shape visits require a non-null
                        // textBlock. With an empty block, an object is still added but carries no
                        // raw lines.
                        System.out.println("ERROR: No text data retrieved!");
                        haveParseErrors = true;
                }

                // Dispatches to the concrete statement visit, which reads the textBlock set above.
                n.f0.accept(this);

        }//end visit(SymbolStatement)

        /**************
         * visit(ArcStatement)
         *
         **************/
        public void visit(ArcStatement n) {
                String text;
                // Reset so that a shape from an earlier statement cannot be added again. It
                // becomes non-null again only if a data visit below parses all of its values.
                shape = null;
                n.f0.accept(this);
		SymArc arc;

                // Both are needed: the shape holds the parsed geometry, and textBlock supplies the
                // raw lines stored with it.
                if(shape != null && textBlock != null){
                        for(int i=0; i<textBlock.size(); i++){
                                text = (String)(textBlock.elementAt(i));
                                // Each raw line of the statement, comments included, is stored on
                                // the shape in its original order.
                                shape.addASYString(text);
                        }//end for textBlock

                        //Now place the shape object in the coreLines vector
                        arc = (SymArc)shape;
                        // The arc goes only to coreLines; its raw lines do not also enter
                        // staticLines.
                        coreLines.addElement(arc);
                }
                else{
                        //TextBlock is added to the staticLines since this
			//statment can't be rendered
                        if(textBlock != null) staticLines.addAll(textBlock);
                }

        }//end visit(ArcStatement)

        /**************
         * visit(CircleStatement)
         *
         **************/
        public void visit(CircleStatement n) {
                String text;
                // Reset for the same reason as in visit(ArcStatement): only a successful circle
                // data visit can set it again.
                shape = null;
                n.f0.accept(this);
		SymCircle circle;

                // Same rule as for arcs: without both a circle and its text, the raw lines are
                // kept as static text.
                if(shape != null && textBlock != null){
                        for(int i=0; i<textBlock.size(); i++){
                                text = (String)(textBlock.elementAt(i));
                                shape.addASYString(text);
                        }//end for textBlock

                        //Now place the shape object in the coreLines vector
                        circle = (SymCircle)shape;
                        // Appended after any earlier shapes, which keeps coreLines in statement
                        // order.
                        coreLines.addElement(circle);
                }
                else{
                        //TextBlock is added to the staticLines since this
			//statment can't be rendered
                        if(textBlock != null) staticLines.addAll(textBlock);
                }

        }//end visit(CircleStatement)

        /**************
         * visit(DisplayStatement)
         *
         **************/
        public void visit(DisplayStatement n) {
                // Reset so that a pin name from an earlier display statement is not added a second
                // time.
                displayText = null;
                n.f0.accept(this);
		 // Unlike shapes, a display statement's raw lines always go to staticLines; the SymText
		 // below is an extra drawable object for a pin name.
		 if(textBlock != null) staticLines.addAll(textBlock);

		//Now place the text object in the displayLines vector
		if(displayText != null) displayLines.addElement(displayText);

        }//end visit(DisplayStatement)

        /**************
         * visit(LineStatement)
         *
         **************/
        public void visit(LineStatement n) {
                String text;
                // Reset so that only this statement's line data can supply shape.
                shape = null;
                n.f0.accept(this);
		SymLine line;
                // A line whose data failed to parse keeps its text in staticLines, so nothing is
                // lost from the output.
                if(shape != null && textBlock != null){
                        for(int i=0; i<textBlock.size(); i++){
                                text = (String)(textBlock.elementAt(i));
                                shape.addASYString(text);
                        }//end for textBlock

                        //Now place the shape object in the coreLines vector
                        line = (SymLine)shape;
                        // Added as a SymLine; the cast holds whenever shape was set by
                        // visit(LineData).
                        coreLines.addElement(line);
                }
                else{
                        //TextBlock is added to the staticLines since this
			//statment can't be rendered
                        if(textBlock != null) staticLines.addAll(textBlock);
                }

        }//end visit(LineStatement)

        /**************
         * visit(SymPinStatement)
         *
         **************/
        public void visit(SymPinStatement n) {
                String text;
                // Reset here. visit(PinData) sets it only when point and direction both parsed, so
                // an invalid direction keeps the whole statement as text.
                currentPin = null;
                n.f0.accept(this);

                // A built pin keeps its raw lines on the PinGraphics object and is not copied to
                // staticLines.
                if(currentPin != null && textBlock != null){
                        for(int i=0; i<textBlock.size(); i++){
                                text = (String)(textBlock.elementAt(i));
                                currentPin.addASYString(text);
                        }// end for textBlock

			//Add the vector of pin objects
                        corePins.addElement(currentPin);
                }
                else{
		  //TextBlock is added to the staticLines since this
		  //statment can't be rendered
                  if(textBlock != null) staticLines.addAll(textBlock);
                }

        }//end visit(SymPinStatement)

        /**************
         * visit(SymAttrStatement)
         *
         **************/
        public void visit(SymAttrStatement n) {
                // The attribute data is visited only for its effect on scaleFactor; the
                // statement's text is kept whatever the attribute is.
                n.f0.accept(this);

                if(textBlock != null) staticLines.addAll(textBlock);

        }//end visit(SymAttrStatement)

        /**************
         * visit(RectangleStatement)
         *
         **************/
        public void visit(RectangleStatement n) {
                String text;
                // Reset so that only this statement's rectangle data can set shape.
                shape = null;
                n.f0.accept(this);
		SymRectangle rect;
                // As with the other shapes, a rectangle that failed to parse is kept only as raw
                // text.
                if(shape != null && textBlock != null){
                        for(int i=0; i<textBlock.size(); i++){
                                text = (String)(textBlock.elementAt(i));
                                shape.addASYString(text);
                        }//end for textBlock

                        //Now place the shape object in the coreLines vector
                        rect = (SymRectangle)shape;
                        // Added as a SymRectangle; the cast holds whenever shape was set by
                        // visit(RectData).
                        coreLines.addElement(rect);
                }
                else{
                        //TextBlock is added to the staticLines since this
			//statment can't be rendered
                        if(textBlock != null) staticLines.addAll(textBlock);
                }

        }//end visit(RectangleStatement)

        /**************
         * visit(TimeStamp)
         *
         **************/
        public void visit(TimeStamp n) {
                //Use the text visitor
                n.accept(new AsyTextVisitor5());
                // The timestamp is kept only as text; no date value is parsed from it.
                Vector block = (Vector)(n.appData);
                if(block != null) staticLines.addAll(block);

        }//end visit(TimeStamp)

        /**************
         * visit(SimpleArcStatement)
         *
         **************/
        public void visit(SimpleArcStatement n) {
                // Only f1 is visited, so no other child of a simple arc statement can build or
                // change the shape.
                n.f1.accept(this);

        }//end visit(SimpleArcStatement)

        /**************
         * visit(CompoundArcStatement)
         *
         **************/
        public void visit(CompoundArcStatement n) {
                // Order matters: visits such as visit(LineStyleStatement) change shape only when
                // it is already non-null, so the arc data must be visited before any trait that
                // should apply to it.
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(CompoundArcStatement)

        /**************
         * visit(BeginArcStatement)
         *
         **************/
        public void visit(BeginArcStatement n) {
                n.f2.accept(this);

        }//end visit(BeginArcStatement)

        /**************
         * visit(EndArcStatement)
         *
         **************/
        public void visit(EndArcStatement n) {

        }//end visit(EndArcStatement)

        /**************
         * visit(ArcData)
         *
         **************/
        public void visit(ArcData n) {
                // All five children are visited first, so each has stored its parsed value in
                // appData before it is read.
                n.f0.accept(this);             //Int
                n.f1.accept(this);             //Pt
                n.f2.accept(this);             //Pt
                n.f3.accept(this);             //Pt
                n.f4.accept(this);             //Pt

                // A null value here means that child's own visit already reported the problem and
                // set haveParseErrors.
                Integer widthInt=(Integer)(n.f0.appData);
                Point p1=(Point)(n.f1.appData);
                Point p2=(Point)(n.f2.appData);
                Point p3=(Point)(n.f3.appData);
                Point p4=(Point)(n.f4.appData);

                // All five values must be present; otherwise shape stays null and
                // visit(ArcStatement) keeps the statement as text.
                if(widthInt != null && p1 != null && p2 != null &&
                   p3 != null && p4 != null){
                        shape = new SymArc(widthInt, p1.x, p1.y, p2.x, p2.y,
					   p3.x, p3.y, p4.x, p4.y);
 			// Coordinates are recorded only for a built arc, so rejected statements never add
 			// points. The four points add four entries to each of xpoints and ypoints.
 			xpoints.addElement(new Integer(p1.x));
			xpoints.addElement(new Integer(p2.x));
			xpoints.addElement(new Integer(p3.x));
			xpoints.addElement(new Integer(p4.x));
			ypoints.addElement(new Integer(p1.y));
			ypoints.addElement(new Integer(p2.y));
			ypoints.addElement(new Integer(p3.y));
			ypoints.addElement(new Integer(p4.y));
                }

        }//end visit(ArcData)

        /**************
         * visit(SimpleCircleStatement)
         *
         **************/
        public void visit(SimpleCircleStatement n) {
                n.f1.accept(this);

        }//end visit(SimpleCircleStatement)

        /**************
         * visit(CompoundCircleStatement)
         *
         **************/
        public void visit(CompoundCircleStatement n) {
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(CompoundCircleStatement)

        /**************
         * visit(BeginCircleStatement)
         *
         **************/
        public void visit(BeginCircleStatement n) {
                n.f2.accept(this);

        }//end visit(BeginCircleStatement)

        /**************
         * visit(EndCircleStatement)
         *
         **************/
        public void visit(EndCircleStatement n) {

        }//end visit(EndCircleStatement)

        /**************
         * visit(CircleData)
         *
         **************/
        public void visit(CircleData n) {
                // Both children and the width are visited before any value is read, as for arcs.
                n.f0.accept(this);             //Int
                n.f1.accept(this);             //Pt
                n.f2.accept(this);             //Pt

                Integer widthInt=(Integer)(n.f0.appData);
                Point p1=(Point)(n.f1.appData);
                Point p2=(Point)(n.f2.appData);

                // For points (10,20) and (30,40), this appends 10 and 30 to xpoints and 20 and 40
                // to ypoints.
                if(widthInt != null && p1 != null && p2 != null){
                        shape = new SymCircle(widthInt, p1.x, p1.y, p2.x, p2.y);
                        xpoints.addElement(new Integer(p1.x));
                        xpoints.addElement(new Integer(p2.x));
                        ypoints.addElement(new Integer(p1.y));
                        ypoints.addElement(new Integer(p2.y));
                }

        }//end visit(CircleData)

        /**************
         * visit(SimpleDisplayStatement)
         *
         **************/
        public void visit(SimpleDisplayStatement n) {
                n.f1.accept(this);

        }//end visit(SimpleDisplayStatement)

        /**************
         * visit(CompoundDisplayStatement)
         *
         **************/
        public void visit(CompoundDisplayStatement n) {
                // Visits f0, then f1; the text, alignment and font visits act only once
                // displayText has been set.
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(CompoundDisplayStatement)

        /**************
         * visit(BeginDisplayStatement)
         *
         **************/
        public void visit(BeginDisplayStatement n) {
                n.f2.accept(this);

        }//end visit(BeginDisplayStatement)

        /**************
         * visit(EndDisplayStatement)
         *
         **************/
        public void visit(EndDisplayStatement n) {

        }//end visit(EndDisplayStatement)

        /**************
         * visit(DisplayData)
         *
         **************/
        public void visit(DisplayData n) {
                // Of the display data visits, only visit(DisplayPinAttrData) builds anything; the
                // text and symbol attribute forms have empty bodies.
                n.f0.accept(this);
        }//end visit(DisplayData)

        /**************
         * visit(DisplayTextData)
         *
         **************/
        public void visit(DisplayTextData n) {

        }//end visit(DisplayTextData)

        /**************
         * visit(DisplaySymAttrData)
         *
         **************/
        public void visit(DisplaySymAttrData n) {

        }//end visit(DisplaySymAttrData)

        /**************
         * visit(DisplayPinAttrData)
         *
         **************/
        public void visit(DisplayPinAttrData n) {
                // Point built by visit(Pt), or null if either coordinate was not an integer.
                n.f0.accept(this); // Point
		Point pt=(Point)(n.f0.appData);

		// Both strings are read as raw node text without being visited, so no check is made on
		// them.
		String pinName=n.f2.toString();
		String pinAttr=n.f4.toString();

		// Only a PinName attribute, compared case-insensitively, produces display text. Any other
		// pin attribute leaves displayText null, so the statement stays as text only. The SymText
		// takes the pin name as its text, and completeProcess later uses that text as the key to
		// find its pin.
		if(pt != null && pinAttr.equalsIgnoreCase("PinName"))
		  displayText=new SymText(pinName, pt.x, pt.y);
        }//end visit(DisplayPinAttrData)

        /**************
         * visit(SimpleLineStatement)
         *
         **************/
        public void visit(SimpleLineStatement n) {
                n.f1.accept(this);

        }//end visit(SimpleLineStatement)

        /**************
         * visit(CompoundLineStatement)
         *
         **************/
        public void visit(CompoundLineStatement n) {
                // Three children are visited in order, unlike the two of the other compound forms.
                // As for arcs, the data must come first so that style visits find shape non-null.
                n.f0.accept(this);
                n.f1.accept(this);
                n.f2.accept(this);

        }//end visit(CompoundLineStatement)

        /**************
         * visit(BeginLineStatement)
         *
         **************/
        public void visit(BeginLineStatement n) {
                n.f2.accept(this);

        }//end visit(BeginLineStatement)

        /**************
         * visit(EndLineStatement)
         *
         **************/
        public void visit(EndLineStatement n) {

        }//end visit(EndLineStatement)

        /**************
         * visit(LineData)
         *
         **************/
        public void visit(LineData n) {
                // Visited before reading, so the width Integer and both Points are available in
                // appData.
                n.f0.accept(this);
                n.f1.accept(this);
                n.f2.accept(this);

                Integer widthInt=(Integer)(n.f0.appData);
                Point p1=(Point)(n.f1.appData);
                Point p2=(Point)(n.f2.appData);

                // A missing width or point leaves shape null, so visit(LineStatement) keeps the
                // statement as text.
                if(widthInt != null && p1 != null && p2 != null){

		  // For points (0,0) and (40,0), this adds 0 and 40 to xpoints and 0 and 0 to ypoints.
		  shape = new SymLine(widthInt, p1.x, p1.y, p2.x, p2.y);
		  xpoints.addElement(new Integer(p1.x));
		  xpoints.addElement(new Integer(p2.x));
		  ypoints.addElement(new Integer(p1.y));
		  ypoints.addElement(new Integer(p2.y));
                }

        }//end visit(LineData)

        /**************
         * visit(SimpleSymPinStatement)
         *
         **************/
        public void visit(SimpleSymPinStatement n) {
                n.f1.accept(this);

        }//end visit(SimpleSymPinStatement)

        /**************
         * visit(CompoundSymPinStatement)
         *
         **************/
        public void visit(CompoundSymPinStatement n) {
                // Visits f0, then f1; unlike shapes, no visit here changes currentPin after
                // visit(PinData) has set it.
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(CompoundSymPinStatement)

        /**************
         * visit(BeginSymPinStatement)
         *
         **************/
        public void visit(BeginSymPinStatement n) {
                n.f2.accept(this);

        }//end visit(BeginSymPinStatement)

        /**************
         * visit(EndSymPinStatement)
         *
         **************/
        public void visit(EndSymPinStatement n) {

        }//end visit(EndSymPinStatement)

        /**************
         * visit(PinData)
         *
         **************/
        public void visit(PinData n) {
                // All three children are visited, so the Point and the direction Integer are in
                // appData before they are read.
                n.f0.accept(this);
                n.f1.accept(this);
                n.f2.accept(this);

                Point pt =(Point)(n.f0.appData);
                Integer pinDir =(Integer)(n.f1.appData);
                // The name is the child's raw text and is not checked here. It becomes the key
                // that completeProcess compares with display text.
                String pinName = n.f2.toString();

                // A pin needs a parsed point and a valid direction; an empty or odd name does not
                // block it.
                if(pt != null && pinDir != null){
                        currentPin = new PinGraphics(pt.x, pt.y, pinDir.intValue(),
                                                     pinName);
                        // A pin adds exactly one point to the coordinate lists.
                        xpoints.addElement(new Integer(pt.x));
                        ypoints.addElement(new Integer(pt.y));
                }

        }//end visit(PinData)

        /**************
         * visit(PinDirection)
         *
         **************/
        public void visit(PinDirection n) {
                // Only the first letter after upper-casing counts: "out" becomes "OUT" and maps to
                // 2, "in" maps to 1, and any word starting with B maps to 0.
                String dirStr = ((n.f0.choice).toString()).toUpperCase();
                Integer dirInt;
                if(dirStr.startsWith("B")) dirInt = new Integer(0);
                else if(dirStr.startsWith("I")) dirInt = new Integer(1);
                else if(dirStr.startsWith("O")) dirInt = new Integer(2);
                else{
                        // Reported both to standard output and through MessageManager, as most
                        // error paths in this class are.
                        System.out.println("Invalid pin direction, \""+dirStr+
                                           "\" in " +"statement:\n\t"+
                                           createStatementBlock(textBlock));
                        MessageManager.displayMessage(
                                "message.sim.dialog.AsyTextVisitor5msgId00",
                                1,
                                "Invalid pin direction \"{0}\" in statement:\n {1}",
                                dirStr,
                                createStatementBlock(textBlock));
                        // A null direction makes visit(PinData) skip the pin, so the statement
                        // falls back to staticLines.
                        dirInt = null;
                        haveParseErrors = true;
                }

                // The parent reads this value back after the visit returns.
                n.appData = dirInt;

        }//end visit(PinDirection)

        /**************
         * visit(PinAttrStatements)
         *
         **************/
        public void visit(PinAttrStatements n) {
                n.f0.accept(this);

        }//end visit(PinAttrStatements)

        /**************
         * visit(PinAttrStatement)
         *
         **************/
        public void visit(PinAttrStatement n) {
                n.f0.accept(this);

        }//end visit(PinAttrStatement)

        /**************
         * visit(SimplePinAttrStatement)
         *
         **************/
        public void visit(SimplePinAttrStatement n) {
                n.f1.accept(this);

        }//end visit(SimplePinAttrStatement)

        /**************
         * visit(CompoundPinAttrStatement)
         *
         **************/
        public void visit(CompoundPinAttrStatement n) {
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(CompoundPinAttrStatement)

        /**************
         * visit(BeginPinAttrStatement)
         *
         **************/
        public void visit(BeginPinAttrStatement n) {
                // Only f2 is visited, and visit(PinAttrData) has an empty body, so pin attributes
                // never change currentPin.
                n.f2.accept(this);

        }//end visit(BeginPinAttrStatement)

        /**************
         * visit(EndPinAttrStatement)
         *
         **************/
        public void visit(EndPinAttrStatement n) {

        }//end visit(EndPinAttrStatement)

        /**************
         * visit(PinAttrData)
         *
         **************/
        public void visit(PinAttrData n) {

        }//end visit(PinAttrData)

        /**************
         * visit(PinAttrValue)
         *
         **************/
        public void visit(PinAttrValue n) {
                n.f0.accept(this);

        }//end visit(PinAttrValue)

        /**************
         * visit(PinAttrTraits)
         *
         **************/
        public void visit(PinAttrTraits n) {

        }//end visit(PinAttrTraits)

        /**************
         * visit(SimpleRectStatement)
         *
         **************/
        public void visit(SimpleRectStatement n) {
                n.f1.accept(this);

        }//end visit(SimpleRectStatement)

        /**************
         * visit(CompoundRectStatement)
         *
         **************/
        public void visit(CompoundRectStatement n) {
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(CompoundRectStatement)

        /**************
         * visit(BeginRectStatement)
         *
         **************/
        public void visit(BeginRectStatement n) {
                n.f2.accept(this);

        }//end visit(BeginRectStatement)

        /**************
         * visit(EndRectStatement)
         *
         **************/
        public void visit(EndRectStatement n) {

        }//end visit(EndRectStatement)

        /**************
         * visit(RectKeyword)
         *
         **************/
        public void visit(RectKeyword n) {
                n.f0.accept(this);

        }//end visit(RectKeyword)

        /**************
         * visit(RectData)
         *
         **************/
        public void visit(RectData n) {
                // All three children are visited before reading, as for lines and circles.
                n.f0.accept(this);             //Int
                n.f1.accept(this);             //Pt
                n.f2.accept(this);             //Pt

                Integer widthInt=(Integer)(n.f0.appData);
                Point p1=(Point)(n.f1.appData);
                Point p2=(Point)(n.f2.appData);

                // A failed width or point leaves shape null, and visit(RectangleStatement) then
                // keeps the text.
                if(widthInt != null && p1 != null && p2 != null){
                        // The rectangle is built whatever its size; only the flag below depends on
                        // size. For example, (0,0)-(100,80) sets symIsRectangle because both 100
                        // and 80 exceed 64, while (0,0)-(100,64) does not; once set, the flag is
                        // never cleared.
                        shape = new SymRectangle(widthInt, p1.x, p1.y, p2.x, p2.y);
                        xpoints.addElement(new Integer(p1.x));
                        xpoints.addElement(new Integer(p2.x));
                        ypoints.addElement(new Integer(p1.y));
                        ypoints.addElement(new Integer(p2.y));

			//A rectangle wider and taller than 64 marks the
			//symbol as rectangular
			if(Math.abs(p2.x - p1.x) > 64 &&
			   Math.abs(p2.y - p1.y) > 64)
			  symIsRectangle = true;
                }

        }//end visit(RectData)

        /**************
         * visit(SymbolTypeStatement)
         *
         **************/
        public void visit(SymbolTypeStatement n) {
                //Symbol type statements are kept as static text
                n.accept(new AsyTextVisitor5());
                // SymbolTypeValue's visit has an empty body, so no symbol type is parsed; only the
                // text is kept.
                Vector block = (Vector)(n.appData);
                if(block != null) staticLines.addAll(block);

        }//end visit(SymbolTypeStatement)

        /**************
         * visit(SymbolTypeValue)
         *
         **************/
        public void visit(SymbolTypeValue n) {

        }//end visit(SymbolTypeValue)

        /**************
         * visit(SimpleSymAttrStatement)
         *
         **************/
        public void visit(SimpleSymAttrStatement n) {
                n.f1.accept(this);

        }//end visit(SimpleSymAttrStatement)

        /**************
         * visit(CompoundSymAttrStatement)
         *
         **************/
        public void visit(CompoundSymAttrStatement n) {
                // Both children are visited in order so that the attribute data reaches
                // visit(SymAttrData).
                n.f0.accept(this);
                n.f1.accept(this);


        }//end visit(CompoundSymAttrStatement)

        /**************
         * visit(BeginSymAttrStatement)
         *
         **************/
        public void visit(BeginSymAttrStatement n) {
                n.f2.accept(this);

        }//end visit(BeginSymAttrStatement)

        /**************
         * visit(EndSymAttrStatement)
         *
         **************/
        public void visit(EndSymAttrStatement n) {

        }//end visit(EndSymAttrStatement)

        /**************
         * visit(SymAttrData)
         *
         **************/
        public void visit(SymAttrData n) {
                //Get scale factor from here
                String attr = n.f0.toString(), val =null;
                // The optional value is visited so its appData is filled before it is read; the
                // attribute name is taken as raw text.
                n.f1.accept(this);

                // An absent value leaves val null, which skips the scale logic, so a bare
                // XilSymbolScale keeps the current factor.
                if(n.f1.present())
                        val = (String)(n.f1.node.appData);

                // Any other attribute name changes nothing here; visit(SymAttrStatement) still
                // keeps the statement's text.
                if(attr.equalsIgnoreCase(SYMBOLSCALE_KEYWORD) && val != null){
                        try{
                                // Parsed as a float and widened into the double field. For
                                // example, "0.75" gives 0.75, which then passes the range check.
                                scaleFactor = Float.parseFloat(val);
                        }
                        catch(NumberFormatException ex){
                                System.out.println("Unparsable float value: " +
                                        val + "in statement: " +
                                        createStatementBlock(textBlock));

                                MessageManager.displayMessage(
                                        "message.sim.dialog.AsyTextVisitor5msgId01",
                                        1,
                                        "ScaleFactor argument \"{0}\" is not " +
                                        "valid float value in statement block:"+
                                        "\n {1}.\nThe default value {2} will be used.",
                                        val,
                                        createStatementBlock(textBlock),
                                        new Double(DEF_SCALE_FACTOR));

                                // After a bad number the default is stored, and the range check
                                // below then passes because 0.5 lies between 0.2 and 2.0, so only
                                // one message is shown.
                                scaleFactor = DEF_SCALE_FACTOR;
                        }
                        // Both bounds are inclusive, so 0.2 and 2.0 are kept. For example, "3"
                        // parses to 3.0, fails this check and is replaced by 0.5.
                        if(scaleFactor < MIN_SCALE_FACTOR ||
                           scaleFactor > MAX_SCALE_FACTOR){
                                System.out.println("ScaleFactor " + val +
                                                   " specified in " +
                                                   "SYMATTR statement:\n" +
                                                   createStatementBlock(textBlock) +
                                                   "\nis out " +
                                                   "of range. It must lie in the range " +
                                                   MIN_SCALE_FACTOR + " to " +
                                                   MAX_SCALE_FACTOR +
                                                   ". The default value 1.0 will be used.");

                                // The message receives the rejected value and the default as
                                // Double arguments.
                                MessageManager.displayMessage(
                                        "message.sim.dialog.AsyTextVisitor5msgId02",
                                        1,
                                        "ScaleFactor \"{0}\" specified in SYMATTR statement is out " +
                                        "of range.\nIt must lie in the range 0.2 to 2.0." +
                                        " The default value {1} will be used.",
                                        new Double(scaleFactor),
                                        new Double(DEF_SCALE_FACTOR));

                                scaleFactor = DEF_SCALE_FACTOR;

                        }//end if scale factor value out of range
                }//end if SymBolScale

        }//end visit(SymAttrData)

        /**************
         * visit(SymAttrDataValue)
         *
         **************/
        public void visit(SymAttrDataValue n) {
                // Visits the chosen child, then copies that child's appData up. For tokens and
                // Numeric nodes the visits here store strings, which visit(SymAttrData) casts to
                // String.
                n.f0.accept(this);
                n.appData = n.f0.choice.appData;
        }//end visit(SymAttrDataValue)

        /**************
         * visit(SymAttrTraits)
         *
         **************/
        public void visit(SymAttrTraits n) {

        }//end visit(SymAttrTraits)

        /**************
         * visit(LineTraits)
         *
         **************/
        public void visit(LineTraits n) {
                n.f0.accept(this);

        }//end visit(LineTraits)

        /**************
         * visit(LineTrait)
         *
         **************/
        public void visit(LineTrait n) {
                n.f0.accept(this);

        }//end visit(LineTrait)

        /**************
         * visit(LineStyleStatement)
         *
         **************/
        public void visit(LineStyleStatement n) {
                // The style applies only when shape already exists, meaning the statement's data
                // parsed. Otherwise the value is still checked and reported, then dropped.
                n.f1.accept(this);

                Integer styleInt = (Integer)(n.f1.appData);
                if(styleInt != null && shape != null){

		  shape.setStrokeStyle(styleInt);
		}
        }//end visit(LineStyleStatement)

        /**************
         * visit(LineStyleValue)
         *
         **************/
        public void visit(LineStyleValue n) {
                // The chosen alternative's text is looked up through SymFrag.strokeStyleStrToInt,
                // whose result of -1 is treated as unknown.
                String styleStr = (n.f0.choice).toString();
                Integer styleInt;
                int style = SymFrag.strokeStyleStrToInt(styleStr);
		if(style != -1)
                        styleInt = new Integer(style);
		else{
                        MessageManager.displayMessage(
                                "message.sim.dialog.AsyTextVisitor5msgId03",
                                1,
                                "LINESTYLE argument \"{0}\" is incorrect in statement block: \n{1}.",
                                styleStr,
                                createStatementBlock(textBlock));
                        System.out.println("LINESTYLE value, "+styleStr+
                                           ", is incorrect in statement block:\n\t"+
                                           textBlock);
			// A null style makes visit(LineStyleStatement) leave the shape's stroke unchanged.
			styleInt = null;
			haveParseErrors = true;
                }

                n.appData = styleInt;
        }//end visit(LineStyleValue)

        /**************
         * visit(LineColorStatement)
         *
         **************/
        public void visit(LineColorStatement n) {
                n.f1.accept(this);

		// Null when any component was missing or out of range; visit(ColorValue) has already
		// reported it.
		Color c = (Color)(n.f1.appData);

                // A color applies only to a built shape and only when all three components were
                // valid.
                if(shape != null && c != null){
                  shape.setColor(c);
		}
        }//end visit(LineColorStatement)

        /**************
         * visit(ColorValue)
         *
         **************/
        public void visit(ColorValue n) {
                // All three components are visited as Int nodes first, so each has an Integer or
                // null in appData.
                n.f0.accept(this);
                n.f1.accept(this);
                n.f2.accept(this);

		Integer red = (Integer)(n.f0.appData);
		Integer grn = (Integer)(n.f1.appData);
		Integer blu = (Integer)(n.f2.appData);

		Color c=null;
		// The checks run left to right and stop at the first failure, so at most one component is
		// reported. For 255 300 0, red passes, green fails with a message, and blue is not
		// checked.
		if(red == null||grn==null||blu==null||
                                !validHueValue(red .intValue(),"RED")||
		   !validHueValue(grn .intValue(),"GREEN")||
                                !validHueValue(blu .intValue(),"BLUE"))
                        c = null;
		else
		  c = new Color((int)red.intValue(), (int)grn.intValue(),
				(int)blu.intValue());
		// Covers both missing integers, already reported by visit(Int), and out-of-range ones.
		if(c == null)
                        haveParseErrors = true;
                n.appData = c;
        }//end visit(ColorValue)

        /**************
         * visit(SolidTraits)
         *
         **************/
        public void visit(SolidTraits n) {
                n.f0.accept(this);

        }//end visit(SolidTraits)

        /**************
         * visit(SolidTrait)
         *
         **************/
        public void visit(SolidTrait n) {
                n.f0.accept(this);

        }//end visit(SolidTrait)

        /**************
         * visit(FillStyleStatement)
         *
         **************/
        public void visit(FillStyleStatement n) {
             n.f1.accept(this);

		// Null when the fill style word was unknown; in that case the shape's fill style stays as
		// it was.
		Integer styleInt = (Integer)(n.f1.appData);

                if(shape != null && styleInt != null){
		  shape.setFillStyle(styleInt);
		}

        }//end visit(FillStyleStatement)

        /**************
         * visit(FillStyleValue)
         *
         **************/
        public void visit(FillStyleValue n) {
                String styleStr = (n.f0.choice).toString();
                // A result of -1 from SymFrag.fillStyleStrToInt marks an unknown style word.
                int style = SymFrag.fillStyleStrToInt(styleStr);
                Integer styleInt;
		if(style != -1)
                        styleInt = new Integer(style);
		else{
                        styleInt = null;
                        MessageManager.displayMessage(
                                "message.sim.dialog.AsyTextVisitor5msgId04",
                                1,
                                "FILLSTYLE argument \"{0}\" is incorrect in statement block: \n{1}.",
                                styleStr,
                                createStatementBlock(textBlock));
                        System.out.println("Fill style value, " + styleStr +
                                           ", is incorrect in statement block:\n\t" +
                                           textBlock);
			haveParseErrors = true;
                }

                // visit(FillStyleStatement) reads this value back and applies it only when shape
                // is non-null.
                n.appData = styleInt;
        }//end visit(FillStyleValue)

        /**************
         * visit(FillColorStatement)
         *
         **************/
        public void visit(FillColorStatement n) {
                n.f1.accept(this);

		Color c = (Color)(n.f1.appData);

                // A fill color is applied as the shape's background color and is dropped when no
                // shape was built.
                if(shape != null && c != null)
		  shape.setBGColor(c);

        }//end visit(FillColorStatement)

        /**************
         * visit(TextTraits)
         *
         **************/
        public void visit(TextTraits n) {
                n.f0.accept(this);

        }//end visit(TextTraits)

        /**************
         * visit(TextTrait)
         *
         **************/
        public void visit(TextTrait n) {
                n.f0.accept(this);

        }//end visit(TextTrait)

        /**************
         * visit(TextColorStatement)
         *
         **************/
        public void visit(TextColorStatement n) {
                n.f1.accept(this);

		Color c = (Color)(n.f1.appData);

                // displayText is null unless this display statement was a PinName attribute with a
                // valid point, so the color is dropped in every other case.
                if(c != null && displayText != null)
		  displayText.setColor(c);

        }//end visit(TextColorStatement)

        /**************
         * visit(AlignmentStatement)
         *
         **************/
        public void visit(AlignmentStatement n) {
                n.f1.accept(this);

		Integer alignInt = (Integer)(n.f1.appData);

                // Alignment is applied only to this statement's display text and is discarded
                // otherwise.
                if(displayText != null && alignInt != null) displayText.setAlignment(alignInt);

        }//end visit(AlignmentStatement)

        /**************
         * visit(AlignmentValue)
         *
         **************/
        public void visit(AlignmentValue n) {
                // Two-letter codes are first expanded by checkAlignValue, then converted by
                // SymText.justStrToInt. For example, "VC" becomes "VCENTER" before the lookup.
                String alignStr = (n.f0.choice).toString();
                alignStr = checkAlignValue(alignStr);
                int align = SymText.justStrToInt(alignStr);
                Integer alignInt;			
                // A result of -1 marks an unrecognized string. Because alignStr was reassigned
                // above, the message shows the expanded form.
                if(align == -1){
                        System.out.println("Argument \""+alignStr+"\" is invalid " +
                                           "align value in statement:\n" +
                                           createStatementBlock(textBlock));

                        MessageManager.displayMessage(
                                "message.sim.dialog.AsyTextVisitor5msgId05",
                                1,
                                "Argument \"{0}\" is invalid align value in statement: ",
                                alignStr,
                                createStatementBlock(textBlock));
                        alignInt = null;
                        haveParseErrors = true;
                }
                else
                        alignInt = new Integer(align);

                n.appData = alignInt;
        }//end visit(AlignmentValue)

        /**************
         * visit(FontStatement)
         *
         **************/
        public void visit(FontStatement n) {
                // Only f1 and f3 are visited; f2 is read as raw text just below.
                n.f1.accept(this);
                n.f3.accept(this);
                Integer sizeInt = (Integer)(n.f1.appData);
                String fontName = n.f2.toString();
                Vector styles = (Vector)(n.f3.appData);
                // Style bits add up as in java.awt.Font, with BOLD adding 1 (Font.BOLD) and ITALIC
                // adding 2 (Font.ITALIC). Repeated words count once, so "ITALIC BOLD ITALIC" gives
                // 3.
                int fontStyle = 0;
		boolean bolded=false, italicized=false;
                // A null list means a plain font, and words other than BOLD and ITALIC are skipped
                // without a message.
                if(styles != null){
                        String styleStr;
                        for(int i=0; i<styles.size(); i++){
                                styleStr = (String)(styles.elementAt(i));
                                if(styleStr.equalsIgnoreCase("BOLD") && !bolded){
                                        fontStyle++;
					bolded=true;
                                }
                                else if(styleStr.equalsIgnoreCase("ITALIC") && !italicized){
                                        fontStyle+=2;
					italicized=true;
                                }
                        }//end for number of font styles
                }
                // A missing or unparsable size falls back to DEF_FONT_SIZE, which is 12.
                if(sizeInt == null) sizeInt = new Integer(DEF_FONT_SIZE);

                // Without current display text, the font is parsed and then discarded.
                if(displayText != null && fontName != null){
                        // Drops the first and last character of the raw name, so the raw text
                        // "Arial" wrapped in quotes yields Arial.
                        fontName = fontName.substring(1, fontName.length()-1);

                        Font font = new Font(fontName, fontStyle, sizeInt.intValue());
                        displayText.setFont(font);
                }
        }//end visit(FontStatement)

        /**************
         * visit(FontTraits)
         *
         **************/
        public void visit(FontTraits n) {
                // The children are visited first, so each FontTrait has stored its word in appData
                // before the loop below reads it.
                n.f0.accept(this);
		// FontTraits collects the style words of its FontTrait children into a Vector;
		// FontStatement treats null as "no styles".
		Vector styles = new Vector();
		Enumeration e = n.f0.elements();
		while(e.hasMoreElements()){
			Object style = ((Node)(e.nextElement())).appData;
			if(style != null) styles.addElement(style);
		}
		n.appData = styles;

        }//end visit(FontTraits)

        /**************
         * visit(FontTrait)
         *
         **************/
        public void visit(FontTrait n) {
		// Stores the chosen word as it appears in the file; visit(FontStatement) compares it with
		// equalsIgnoreCase, so case does not matter.
		n.appData=((n.f0.choice).toString());
        }//end visit(FontTrait)

        /**************
         * visit(AttributeTraits)
         *
         **************/
        public void visit(AttributeTraits n) {
                n.f0.accept(this);

        }//end visit(AttributeTraits)

        /**************
         * visit(AttributeTrait)
         *
         **************/
        public void visit(AttributeTrait n) {
                n.f0.accept(this);

        }//end visit(AttributeTrait)

        /**************
         * visit(DeleteStatement)
         *
         **************/
        public void visit(DeleteStatement n) {
                // Both children are traversed, but no value is read back; the statement's effect
                // is limited to the raw text kept by its enclosing statement visit.
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(DeleteStatement)

        /**************
         * visit(ProgramTags)
         *
         **************/
        public void visit(ProgramTags n) {
                n.f0.accept(this);

        }//end visit(ProgramTags)

        /**************
         * visit(ProgramTag)
         *
         **************/
        public void visit(ProgramTag n) {
                n.f0.accept(this);

        }//end visit(ProgramTag)

        /**************
         * visit(EditNameStatement)
         *
         **************/
        public void visit(EditNameStatement n) {
                // Edit statements are traversed without any result being read back.
                n.f0.accept(this);             //EDITNAME
                n.f1.accept(this);             //StringList

        }//end visit(EditNameStatement)

        /**************
         * visit(EditTraitStatement)
         *
         **************/
        public void visit(EditTraitStatement n) {
                n.f0.accept(this);             //EDITTRAIT
                n.f1.accept(this);             //StringList

        }//end visit(EditTraitStatement)

        /**************
         * visit(EditValueStatement)
         *
         **************/
        public void visit(EditValueStatement n) {
                n.f0.accept(this);             //EDITVALUE
                n.f1.accept(this);             //StringList

        }//end visit(EditValueStatement)

        /**************
         * visit(ViewStatement)
         *
         **************/
        public void visit(ViewStatement n) {
                // Traversed for completeness; no view data is stored.
                n.f0.accept(this); //IntegerList
                n.f1.accept(this); //StringExprList

        }//end visit(ViewStatement)

        /**************
         * visit(VerilogStatement)
         *
         **************/
        public void visit(VerilogStatement n) {
                // Verilog and VHDL statements are walked only through the generic node visits, and
                // nothing is collected from them.
                n.f0.accept(this);  //Keyword
                n.f1.accept(this);  //StringExprList

        }//end visit(VerilogStatement)

        /**************
         * visit(VerilogTags)
         *
         **************/
        public void visit(VerilogTags n) {
                n.f0.accept(this);

        }//end visit(VerilogTags)

        /**************
         * visit(VerilogTag)
         *
         **************/
        public void visit(VerilogTag n) {
                n.f0.accept(this);

        }//end visit(VerilogTag)

        /**************
         * visit(VhdlStatement)
         *
         **************/
        public void visit(VhdlStatement n) {
                n.f0.accept(this);  //Keyword
                n.f1.accept(this);  //StringExprList

        }//end visit(VhdlStatement)

        /**************
         * visit(VhdlTags)
         *
         **************/
        public void visit(VhdlTags n) {
                n.f0.accept(this);

        }//end visit(VhdlTags)

        /**************
         * visit(VhdlTag)
         *
         **************/
        public void visit(VhdlTag n) {
                n.f0.accept(this);

        }//end visit(VhdlTag)

        /**************
         * visit(ValueTypeStatement)
         *
         **************/
        public void visit(ValueTypeStatement n) {
                // The value type statement is visited without any value being read back.
                n.f0.accept(this);             //Keyword
                n.f1.accept(this);             //ToEOL token

        }//end visit(ValueTypeStatement)

        /**************
         * visit(ValueTypeDecl)
         *
         **************/
        public void visit(ValueTypeDecl n) {
                n.f0.accept(this);

        }//end visit(ValueTypeDecl)

        /**************
         * visit(StringValueDecl)
         *
         **************/
        public void visit(StringValueDecl n) {
                n.f0.accept(this);

        }//end visit(StringValueDecl)

        /**************
         * visit(StringValueList)
         *
         **************/
        public void visit(StringValueList n) {
                n.f0.accept(this);
                n.f1.accept(this);

        }//end visit(StringValueList)

        /**************
         * visit(StringExprList)
         *
         **************/
        public void visit(StringExprList n) {
                n.f0.accept(this);  //StringValueList
                n.f1.accept(this);  //ExprListOpt

        }//end visit(StringExprList)

        /**************
         * visit(StringList)
         *
         **************/
        public void visit(StringList n) {
                n.f0.accept(this);

        }//end visit(StringList)

        /**************
         * visit(IntegerValueDecl)
         *
         **************/
        public void visit(IntegerValueDecl n) {
                n.f0.accept(this);

        }//end visit(IntegerValueDecl)

        /**************
         * visit(IntegerLowerBounds)
         *
         **************/
        public void visit(IntegerLowerBounds n) {
                n.f0.accept(this);

        }//end visit(IntegerLowerBounds)

        /**************
         * visit(IntegerUpperBounds)
         *
         **************/
        public void visit(IntegerUpperBounds n) {
                n.f0.accept(this);

        }//end visit(IntegerUpperBounds)

        /**************
         * visit(FloatValueDecl)
         *
         **************/
        public void visit(FloatValueDecl n) {
                n.f0.accept(this);

        }//end visit(FloatValueDecl)

        /**************
         * visit(FloatLowerBounds)
         *
         **************/
        public void visit(FloatLowerBounds n) {
                n.f0.accept(this);

        }//end visit(FloatLowerBounds)

        /**************
         * visit(FloatUpperBounds)
         *
         **************/
        public void visit(FloatUpperBounds n) {
                n.f0.accept(this);

        }//end visit(FloatUpperBounds)

        /**************
         * visit(BitValueDecl)
         *
         **************/
        public void visit(BitValueDecl n) {
                n.f0.accept(this);

        }//end visit(BitValueDecl)

        /**************
         * visit(BitVectorDecl)
         *
         **************/
        public void visit(BitVectorDecl n) {
                n.f0.accept(this);  //BitVector Length
                n.f1.accept(this);  //")"
                n.f2.accept(this);  //BitVectorValueBase

        }//end visit(BitVectorDecl)

        /**************
         * visit(BitVectorLength)
         *
         **************/
        public void visit(BitVectorLength n) {
                n.f0.accept(this);

        }//end visit(BitVectorLength)

        /**************
         * visit(BitVectorValueBase)
         *
         **************/
        public void visit(BitVectorValueBase n) {
                n.f0.accept(this);

        }//end visit(BitVectorValueBase)

        /**************
         * visit(WidthValue)
         *
         **************/
        public void visit(WidthValue n) {
                // Only the first letter after upper-casing matters: any word starting with N maps
                // to 0 and any word starting with W maps to 1, so "narrow" gives 0.
                String widthStr = (n.f0.choice).toString();
                widthStr = widthStr.toUpperCase();
                Integer widthInt;
                if(widthStr.startsWith("N")) widthInt = new Integer(0);
                else if(widthStr.startsWith("W")) widthInt = new Integer(1);
                else{
                        // A null width makes the enclosing data visit skip the shape, so the
                        // statement is kept as text.
                        widthInt = null;

                        MessageManager.displayMessage(
                                "message.sim.dialog.AsyTextVisitor5msgId06",
                                1,
                                "Line width argument \"{0}\" is incorrect in statement block: \n{1}.",
                                widthStr,
                                createStatementBlock(textBlock));

                        System.out.println("Line width argument, \""+widthStr+"\", is incorrect " +
                                           "in statement block:\n\t"+createStatementBlock(textBlock));
			haveParseErrors = true;
                }
		// The data visits read this value back as the Integer width passed to the shape
		// constructor.
		n.appData = widthInt ;
        }//end visit(WidthValue)

        /**************
         * visit(Pt)
         *
         **************/
        public void visit(Pt n) {
                // Both coordinates are visited as Int nodes before they are read; for example, 10
                // and -5 give Point(10,-5).
                n.f0.accept(this);             //Int
                n.f1.accept(this);             //Int

                Integer x = (Integer)(n.f0.appData);
                Integer y = (Integer)(n.f1.appData);
                Point pt;
                // If either integer failed, visit(Int) has already reported it. This path adds a
                // second report to the console only and stores a null Point.
                if(x != null && y != null){
                        pt = new Point(x.intValue(), y.intValue());
                }
		else{
                        pt = null;
                        System.out.println("Invalid Integer data in statement block: " +
                                           createStatementBlock(textBlock));
			haveParseErrors = true;
                }

                n.appData = pt;

        }//end visit(Pt)

        /**************
         * visit(Int)
         *
         **************/
        public void visit(Int n) {
                // "-12" parses to -12, while "12.5", or a value outside the int range, throws
                // NumberFormatException and yields null.
                String valStr = (n.f0.toString());
                Integer valInt;
                try{
                        valInt = new Integer(valStr);
                }
                catch(NumberFormatException ex){
                        valInt = null;
                        MessageManager.displayMessage(
                                "message.sim.dialog.AsyTextVisitor5msgId07",
                                1,
                                "Argument \"{0}\" is NOT integer value in statement block: \n{1}.",
                                valStr,
                                createStatementBlock(textBlock));

                        System.out.println("Integer argument, \""+valStr+"\", is incorrect " +
                                           "in statement block:\n\t"+createStatementBlock(textBlock));
			haveParseErrors = true;
                }

                // Read back by visit(Pt) and the data visits; a null value stops them from
                // building an object.
                n.appData = valInt;

        }//end visit(Int)

        /**************
         * visit(Numeric)
         *
         **************/
        public void visit(Numeric n) {
                n.f0.accept(this);
                // Stores the chosen alternative's text without parsing it, so any number
                // conversion is left to the reader, as visit(SymAttrData) does with
                // Float.parseFloat.
                n.appData = (n.f0.choice).toString();

        }//end visit(Numeric)

        /**************
         * checkAlignValue
         *
         **************/
        private String checkAlignValue(String alignStr){
                // Case-insensitive expansion of two-letter codes. Anything else, including full
                // names, passes through unchanged: "ri" becomes "RIGHT", while "Top" stays "Top".
                if(alignStr.equalsIgnoreCase("CE")) return "CENTER";
                else if(alignStr.equalsIgnoreCase("LE")) return "LEFT";
                else if(alignStr.equalsIgnoreCase("RI")) return "RIGHT";
                else if(alignStr.equalsIgnoreCase("VC")) return "VCENTER";
                else if(alignStr.equalsIgnoreCase("VL")) return "VLEFT";
                else if(alignStr.equalsIgnoreCase("VR")) return "VRIGHT";
                else return alignStr;

        }//end checkAlignValue

        /**************
         * completeProcess
         *
         **************/
        private void completeProcess(){
                SymText textObj;
                PinGraphics pin;
                boolean pinFound;

                //Check to see if there is a corresponding Pin object
                //for every pin name added
                for(int i=0; i<displayLines.size(); i++){
                        // Each display line is checked against the whole pin list, so the cost
                        // grows with display lines times pins.
                        textObj = (SymText)(displayLines.elementAt(i));
                        pinFound = false;

                        for(int j=0; j<corePins.size(); j++){
                                pin = (PinGraphics)(corePins.elementAt(j));
                                // The match is exact and case-sensitive, and the first pin with
                                // that name receives the SymText; a later pin with the same name
                                // never gets one.
                                if(pin.getPinName().equals(textObj.getText())){
                                        pin.setPinName(textObj);
                                        pinFound = true;
                                        break;
                                }
                        }

                        // An unmatched name is reported but does not set haveParseErrors, and its
                        // SymText stays in displayLines.
                        if(!pinFound){
                                System.out.println("There is no corresponding PIN " +
                                                   "to the pin name SymText object!");

                                MessageManager.displayMessage(
                                        "message.sim.dialog.AsyTextVisitor5msgId08",
                                        1,
                                        "Can not display PinName \"{0}\" since " +
                                        "there are no corresponding Pin object created.",
                                        textObj.getText());
                        }

                }//end for displayTextBlocks

        }//end completeProcess

        /**************
         * create Statement Block
         *
         *  @param textBlock The vector to print
         *  @return The statement block as 1 line of text
         **************/

        private String createStatementBlock(Vector textBlock){
                StringBuffer text = new StringBuffer();

                // A null block yields an empty string, so messages raised before any symbol
                // statement is visited still format.
                if(textBlock == null)
		  return text.toString();

                String str;
                for(int i=0; i<textBlock.size(); i++){
                        str = (String)(textBlock.elementAt(i));
                        if(!str.startsWith("#"))
                                text.append(str+"; ");
                }

                return text.toString();
        }//end createStatementBlock

        /**************
         * valid Hue Value
         * Returns true if the hue value is valid
         **************/

        private boolean validHueValue(int hueVal, String hueStr){

		// Both bounds are inclusive: 0 and 255 pass, while -1 and 256 are reported with the
		// component's label.
		if(hueVal >= MIN_HUE_VALUE &&
		   hueVal <= MAX_HUE_VALUE)
		  return true;
                System.out.println("Out of range " + hueStr + " hue value, \"" +
                                   hueVal + "\", in statement block:\n" +
			       createStatementBlock(textBlock));

                MessageManager.displayMessage(
                        "message.sim.dialog.AsyTextVisitor5msgId09",
                        1,
                        "Out of range {0} hue value: {1} in statement block: {2}.",
                        hueStr,
                        new Integer(hueVal),
                        createStatementBlock(textBlock));

                // A false result makes visit(ColorValue) store a null Color and set
                // haveParseErrors.
                return false;

        }//end validHueValue

}//end class AsyVisitor5

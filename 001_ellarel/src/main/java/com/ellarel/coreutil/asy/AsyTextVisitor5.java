package com.ellarel.coreutil.asy;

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

import java.util.Enumeration;
import java.util.Vector;

/**
 * Visitor that constructs a text block of an Asy file corresponding
 * to the syntax tree. Each visited node stores its text in its appData.
 */
public class AsyTextVisitor5 implements Visitor {

	/**
	 * Visit each node of the NodeList and call the accept method for each
	 * node by specifying this class as parameter.
	 * The appData of each node is collected into a vector stored in
	 * the appData of the list.
	 */
	public void visit(NodeList n) {
        	// Each element's text is spliced in flat, so a child that yields a Vector adds its
        	// lines and not a nested list; callers can treat the result as a flat list of strings.
        	Vector values= new Vector();
		for ( Enumeration e = n.elements(); e.hasMoreElements(); ) {
		    Node node= (Node)e.nextElement();
		    node.accept(this);
		    Object obj= node.appData;
		    // A child may yield either a single string or a Vector of lines, depending on its node
		    // type; both shapes must be accepted here.
		    if (obj instanceof Vector) {
        		values.addAll((Vector)obj);
		    } else {
		        values.addElement(node.appData);
		    }
		}
        	n.appData= values;
	}

	/**
	 * Visit each node of the NodeListOptional and call the accept method for each
	 * node by specifying this class as parameter.
	 * The appData of each node is collected into a vector stored in
	 * the appData of the list.
	 */
	public void visit(NodeListOptional n) {
        	// The Vector is created even when nothing is present, so an absent list yields an
        	// empty Vector and callers can addAll it without a null check.
        	Vector values= new Vector();
		if ( n.present() ) {
		  for ( Enumeration e = n.elements(); e.hasMoreElements(); ) {
		    Node node= (Node)e.nextElement();
		    node.accept(this);
		    Object obj= node.appData;
		    if (obj instanceof Vector) {
        		values.addAll((Vector)obj);
		    } else {
		        values.addElement(obj);
		    }
		  }
		}
        	n.appData= values;
	}
	/**
	 * Visit the optional node, if present, and store its appData in a
	 * vector in the appData of this node.
	 */
	public void visit(NodeOptional n) {
        	// An absent optional node yields an empty Vector, never null, so callers may cast and
        	// addAll unconditionally.
        	Vector values= new Vector();
		if ( n.present() ) {
		    n.node.accept(this);
		    Object obj= n.node.appData;
		    if (obj instanceof Vector) {
        		values.addAll((Vector)obj);
		    } else {
		        values.addElement(obj);
		    }
		}
        	n.appData= values;
	}
	/**
	 * Visit each node of the NodeSequence and call the accept method for each
	 * node by specifying this class as parameter.
	 * The appData of each node is collected into a vector stored in
	 * the appData of the sequence.
	 */
	public void visit(NodeSequence n) {
        	// Sequence elements are flattened in order; a sequence of plain tokens becomes a
        	// Vector of their strings, e.g. three tokens give three elements.
        	Vector values= new Vector();
		  for ( Enumeration e = n.elements(); e.hasMoreElements(); ) {
		    Node node= (Node)e.nextElement();
		    node.accept(this);
		    Object obj= node.appData;
		    if (obj instanceof Vector) {
        		values.addAll((Vector)obj);
		    } else {
		        values.addElement(obj);
		    }
		  }
        	n.appData= values;
	}

	/**
	 * The appData is the token string.
	 */
	public void visit(NodeToken n) {
		// A token's appData is its bare image; comments attached to it as special tokens are not
		// included here and are emitted separately by getComments.
		n.appData= n.toString();
	}

	/**
	 * The appData is a vector of strings
	 */
	public void visit(ReadSymbol n) {
		Vector textBlock= new Vector();

		// f2 is visited but its text is not added to the block, so the output holds only the
		// version statement and the symbol block.
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);

		n.appData= textBlock;
	}

	/**
	 * < VERSION >
	 * The appData is a vector of strings.
	 */
	public void visit(VersionStatement n) {
	  StringBuffer text= new StringBuffer();
	  Vector textBlock= new Vector();

	  // Comments attached to the keyword are added before the statement line so they stay above it
	  // in the output.
	  getComments(n.f0, textBlock);

	  text.append(n.f0.toString());
	  // Each field is joined with a single space, whatever spacing the input had.
	  text.append(" "+n.f1.toString());
	  textBlock.addElement(text.toString());

	  n.appData= textBlock;

	}

	/**
	 * < SYMBOL_BLOCK >
	 * The appData is a vector of strings.
	 */
	public void visit(SymbolBlock n) {
		Vector textBlock= new Vector();

		// The begin, body and end texts are concatenated in that order; each must already be a
		// Vector of strings or the casts below fail.
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}

	/**
	 * < SYMBOL_BEGIN_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(SymbolBeginStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		// The trailing field is optional and is written only when present, so no dangling space is
		// added.
		if (n.f2.present()) {
			text.append(" "+n.f2.node.toString() );
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;

	}

	/**
	 * < SYMBOL_END_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(SymbolEndStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());
		n.appData= textBlock;
	}

	/**
	 * < SYMBOL_BODY >
	 */
	public void visit(SymbolBody n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}

	/**
	 * < SYMBOL_STATEMENTS >
	 */
	public void visit(SymbolStatements n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}

	/**
	 * < SYMBOL_STATEMENT >
	 * The appData is always a vector; a single value is wrapped in one.
	 */
	public void visit(SymbolStatement n) {
		n.f0.accept(this);
		// Some chosen statements yield a single string instead of a Vector; wrapping keeps
		// SymbolStatement output uniform so enclosing lists can always flatten it.
		if (n.f0.choice.appData instanceof Vector) {
			n.appData= n.f0.choice.appData;
		} else {
			Vector block= new Vector();
			block.addElement(n.f0.choice.appData);
			n.appData= block;
		}
	}

	/**
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(ArcStatement n) {
		n.f0.accept(this);
		// The choice is visited through f0, so its appData is set before it is read here.
		n.appData= n.f0.choice.appData;
	}

	/**
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(CircleStatement n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(DisplayStatement n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(LineStatement n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(SymPinStatement n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(SymAttrStatement n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(RectangleStatement n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * < TIME >
	 */
	public void visit(TimeStamp n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		// The time statement is rebuilt from seven tokens; for example the keyword followed by six
		// fields gives one line of seven space-separated parts.
		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		text.append(" "+n.f2.toString());
		text.append(" "+n.f3.toString());
		text.append(" "+n.f4.toString());
		text.append(" "+n.f5.toString());
		text.append(" "+n.f6.toString());
		textBlock.addElement(text.toString());
		n.appData= textBlock;
	}

	/**
	 * < ARC >
	 * The appData is a vector of strings.
	 */
	public void visit(SimpleArcStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();
		// The data node is visited before its appData is read; that appData must be a String or
		// the cast below fails.
		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString()) ;
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());
		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_ARC_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundArcStatement n) {
		Vector textBlock= new Vector();

		// A compound statement is begin, trait statements and end; each part yields a Vector, so
		// the result is their lines in order.
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}
	/**
	 * < BEGIN_ARC >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginArcStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		// f2 is visited to build its text, while f1 is a plain token used directly.
		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_ARC >
	 * The appData is a vector of strings.
	 */
	public void visit(EndArcStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());

		n.appData= textBlock;

	}

	/**
	 * <ARCDATA>
	 * The appData is a string.
	 */
	public void visit(ArcData n) {
		// All five parts must be visited first because their appData is read right after; the
		// result is one line, e.g. "p1 p2 p3 p4 p5" with single spaces.
		StringBuffer text= new StringBuffer();
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);
		n.f3.accept(this);
		n.f4.accept(this);
		text.append( (String)n.f0.appData );
		text.append( " "+ (String)n.f1.appData );
		text.append( " "+ (String)n.f2.appData );
		text.append( " "+ (String)n.f3.appData );
		text.append( " "+ (String)n.f4.appData );
		n.appData= text.toString();
	}

	/**
	 * < Circle >
	 * The appData is a vector of strings.
	 */
	public void visit(SimpleCircleStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_CIRCLE_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundCircleStatement n) {
		Vector textBlock= new Vector();

		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}

	/**
	 * < BEGIN_CIRCLE >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginCircleStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_CIRCLE >
	 * The appData is a vector of strings.
	 */
	public void visit(EndCircleStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * <CIRCLEDATA>
	 * The appData is a string
	 */
	public void visit(CircleData n) {
		// Three parts are joined with single spaces into one string, not a Vector.
		StringBuffer text= new StringBuffer();
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);
		text.append( (String)n.f0.appData );
		text.append( " "+ (String)n.f1.appData );
		text.append( " "+ (String)n.f2.appData );
		n.appData= text.toString();
	}

	/**
	 * < Display >
	 * The appData is a vector of strings.
	 */
	public void visit(SimpleDisplayStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_DISPLAY_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundDisplayStatement n) {
		Vector textBlock= new Vector();

		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}

	/**
	 * < BEGIN_DISPLAY >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginDisplayStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_DISPLAY >
	 * The appData is a vector of strings.
	 */
	public void visit(EndDisplayStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < DISPLAYDATA >
	 * The appData is the appData of the chosen data.
	 */
	public void visit(DisplayData n) {
		// The chosen data yields a single string, so the enclosing statement can append it to the
		// keyword.
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * < DISPLAYTEXTDATA >
	 * The appData is a string
	 */
	public void visit(DisplayTextData n) {
		StringBuffer text= new StringBuffer();
		// Only f0 needs a visit; f1 and f2 are tokens whose text is taken directly.
		n.f0.accept(this);
		text.append( (String)n.f0.appData);
		text.append( " "+n.f1.toString());
		text.append( " "+n.f2.toString());
		n.appData= text.toString();
	}

	/**
	 * < DISPLAYSYMATTRDATA >
	 * The appData is a string
	 */
	public void visit(DisplaySymAttrData n) {
		StringBuffer text= new StringBuffer();
		n.f0.accept(this);
		text.append( (String)n.f0.appData);
		text.append( " "+n.f1.toString());
		text.append( " "+n.f2.toString());
		n.appData= text.toString();
	}
	/**
	 * < DISPLAYPINATTRDATA >
	 * The appData is a string
	 */
	public void visit(DisplayPinAttrData n) {
		StringBuffer text= new StringBuffer();
		// Only f0 is visited; the remaining four fields are plain tokens appended in order.
		n.f0.accept(this);
		text.append( (String)n.f0.appData);
		text.append( " "+n.f1.toString());
		text.append( " "+n.f2.toString());
		text.append( " "+n.f3.toString());
		text.append( " "+n.f4.toString());
		n.appData= text.toString();
	}
	/**
	 * < Line >
	 * The appData is a vector of strings.
	 */
	public void visit(SimpleLineStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_LINE_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundLineStatement n) {
		Vector textBlock= new Vector();

		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}
	/**
	 * < BEGIN_LINE >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginLineStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_LINE >
	 * The appData is a vector of strings.
	 */
	public void visit(EndLineStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * <LINEDATA>
	 * The appData is a string
	 */
	public void visit(LineData n) {
		StringBuffer text= new StringBuffer();
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);
		text.append( (String)n.f0.appData);
		text.append( " "+ (String)n.f1.appData);
		text.append( " "+ (String)n.f2.appData);
		n.appData= text.toString();
	}

	/**
	 * < SymPin >
	 * The appData is a vector of strings.
	 */
	public void visit(SimpleSymPinStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_SYMPIN_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundSymPinStatement n) {
		Vector textBlock= new Vector();

		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}
	/**
	 * < BEGIN_SYMPIN >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginSymPinStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_SYMPIN >
	 * The appData is a vector of strings.
	 */
	public void visit(EndSymPinStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < PIN >
	 * The appData is a string.
	 */
	public void visit(PinData n) {
		// f2 is a token and is appended by its image without a visit.
		StringBuffer text= new StringBuffer();
		n.f0.accept(this);
		n.f1.accept(this);
		text.append( (String)n.f0.appData );
		text.append( " "+ (String)n.f1.appData );
		text.append( " "+ n.f2.toString() );
		n.appData= text.toString();
	}
	/**
	 * < PINDIR >
	 * The appData is a string.
	 */
	public void visit(PinDirection n) {
		// The direction is taken from the chosen token's text; the choice itself is not visited.
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < PIN_ATTR_STATEMENTS >
	 */
	public void visit(PinAttrStatements n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}

	/**
	 * < PIN_ATTR_STATEMENT >
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(PinAttrStatement n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * < PINATTR >
	 * The appData is a vector of strings.
	 */
	public void visit(SimplePinAttrStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_PINATTR_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundPinAttrStatement n) {
		Vector textBlock= new Vector();

		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}
	/**
	 * < BEGIN_PINATTR >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginPinAttrStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_PINATTR >
	 * The appData is a vector of strings.
	 */
	public void visit(EndPinAttrStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * <PINATTRDATA>
	 * The appData is a string
	 */
	public void visit(PinAttrData n) {
		StringBuffer text= new StringBuffer();
		// The traits must be visited before their Vector is read.
		n.f1.accept(this);

		text.append(n.f0.toString());

		Vector textBlock= (Vector)n.f1.appData;
		// Each trait string is appended with a leading space; with no traits only the keyword text
		// remains.
		if ( textBlock!=null ) {
			for (int i=0; i<textBlock.size(); i++) {
				text.append(" "+ (String)textBlock.elementAt(i) );
			}
		}
		n.appData= text.toString();
	}

	/**
	 * <PINATTRVALUE>
	 * Only the second choice is visited; any other choice is taken as its string.
	 */
	public void visit(PinAttrValue n) {
		// Only choice index 1 is visited and may carry structured appData; every other choice is
		// used as its token text.
		if (n.f0.which == 1) {
			n.f0.accept(this);
			n.appData= n.f0.choice.appData;
		} else {
			n.appData= n.f0.choice.toString();
		}
	}
	/**
	 * < PINATTRTRAITS >
	 * The appData is a vector.
	 */
	public void visit(PinAttrTraits n) {
		// A fresh Vector is returned even when the child gave none, so callers never see null.
		Vector block= new Vector();
		n.f0.accept(this);
		Vector data= (Vector)n.f0.appData;
		if (data!=null) {
			block.addAll(data);
		}
		n.appData= block;
	}

	/**
	 * < RECTANGLE >
	 * The appData is a vector of strings.
	 */
	public void visit(SimpleRectStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		// RectKeyword puts the chosen NodeToken itself, not a string, into appData; it is cast
		// back so its comments can be read and its text written.
		n.f0.accept(this);
		n.f1.accept(this);

		// Comments hang off the chosen keyword token, not off this node, so they are read from
		// f0's appData.
		getComments( (NodeToken)n.f0.appData, textBlock);
		text.append( ((NodeToken)n.f0.appData).toString() );
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_RECT_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundRectStatement n) {
		Vector textBlock= new Vector();

		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}
	/**
	 * < BEGIN_RECT >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginRectStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		// f1 is a RectKeyword and must be visited so its appData holds the NodeToken that is cast
		// below.
		n.f1.accept(this);
		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+ ((NodeToken)n.f1.appData).toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_RECT >
	 * The appData is a vector of strings.
	 */
	public void visit(EndRectStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		// Same as the begin statement: the keyword node must be visited before its NodeToken
		// appData is read.
		n.f1.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+ ((NodeToken)n.f1.appData).toString() );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < K_RECT >
	 * The appData is the chosen NodeToken.
	 */
	public void visit(RectKeyword n) {
		// This stores the token object rather than its text, unlike the other keyword visitors;
		// readers must cast to NodeToken.
		n.appData= (NodeToken)n.f0.choice;
	}
	/**
	 * < RECTDATA >
	 * The appData is a string.
	 */
	public void visit(RectData n) {
		StringBuffer text= new StringBuffer();
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);
		text.append( (String)n.f0.appData);
		text.append( " "+ (String)n.f1.appData);
		text.append( " "+ (String)n.f2.appData);
		n.appData= text.toString();
	}

	/**
	 * < SYMBOLTYPE >
	 * The appData is a vector of strings.
	 */
	public void visit(SymbolTypeStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());
		n.appData= textBlock;
	}

	/**
	 * < SYMBOLTYPEVALUE >
	 * The appData is a string.
	 */
	public void visit(SymbolTypeValue n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < SYMATTR >
	 * The appData is a vector of strings.
	 */
	public void visit(SimpleSymAttrStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);
		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COMPOUND_SYMATTR_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(CompoundSymAttrStatement n) {
		Vector textBlock= new Vector();

		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);

		textBlock.addAll((Vector)n.f0.appData);
		textBlock.addAll((Vector)n.f1.appData);
		textBlock.addAll((Vector)n.f2.appData);

		n.appData= textBlock;
	}
	/**
	 * < BEGIN_SYMATTR >
	 * The appData is a vector of strings.
	 */
	public void visit(BeginSymAttrStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f2.accept(this);

		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+n.f1.toString() );
		text.append(" "+ (String)n.f2.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < END_SYMATTR >
	 * The appData is a vector of strings.
	 */
	public void visit(EndSymAttrStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+n.f1.toString());
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < SYMATTRDATA >
	 * The appData is a string.
	 */
	public void visit(SymAttrData n) {
		StringBuffer text= new StringBuffer();
		// The optional value is visited even when absent; its text is appended only when present,
		// so the output has no trailing space.
		n.f1.accept(this);
		text.append(n.f0.toString());
		if (n.f1.present()) {
			text.append(" "+ (String)n.f1.node.appData );
		}
		n.appData= text.toString();
	}

	/**
	 * < SYMATTRDATAVALUE >
	 * The appData is the appData of the chosen value.
	 */
	public void visit(SymAttrDataValue n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * < SYMATTRTRAITS >
	 * The appData is a vector.
	 */
	public void visit(SymAttrTraits n) {
		Vector block= new Vector();
		n.f0.accept(this);
		// A null child result is treated as no traits, giving an empty Vector.
		Vector data= (Vector)n.f0.appData;
		if (data!=null) {
			block.addAll(data);
		}
		n.appData= block;

	}
	/**
	 * < LINETRAITS >
	 */
	public void visit(LineTraits n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < LINETRAIT >
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(LineTrait n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * < LINESTYLESTATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(LineStyleStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);
		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < LINESTYLEVALUE >
	 * The appData is a string.
	 */
	public void visit(LineStyleValue n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < LINECOLORSTATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(LineColorStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);
		getComments(n.f0, textBlock);

		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < COLORVALUE >
	 * The appData is a string.
	 */
	public void visit(ColorValue n) {
		StringBuffer text= new StringBuffer();
		n.f0.accept(this);
		n.f1.accept(this);
		n.f2.accept(this);
		text.append( (String)n.f0.appData);
		text.append( " "+ (String)n.f1.appData);
		text.append( " "+ (String)n.f2.appData);
		n.appData= text.toString();
	}
	/**
	 * < SOLIDTRAITS >
	 */
	public void visit(SolidTraits n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < SOLIDTRAIT >
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(SolidTrait n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}
	/**
	 * < FILLSTYLESTATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(FillStyleStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);
		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < FILLSTYLEVALUE >
	 * The appData is a string.
	 */
	public void visit(FillStyleValue n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < FILLCOLORSTATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(FillColorStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);
		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < TEXTTRAITS >
	 */
	public void visit(TextTraits n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < TEXTTRAIT >
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(TextTrait n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}
	/**
	 * < TEXTCOLORSTATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(TextColorStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);
		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < ALIGNMENTSTATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(AlignmentStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);
		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}
	/**
	 * < ALIGNMENTVALUE >
	 * The appData is a string.
	 */
	public void visit(AlignmentValue n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < FONTSTATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(FontStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		// f1 and f3 need a visit because their appData is read below; f2 is a token used directly.
		n.f1.accept(this);
		n.f3.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		text.append(" "+ n.f2.toString() );

		// No null check here: the traits Vector is always set because the optional-list visitors
		// always store a Vector.
		Vector traits= (Vector)n.f3.appData;
		for (int i=0; i<traits.size(); i++) {
			text.append(" "+ (String)traits.elementAt(i) );
		}

		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < FONTTRAITS >
	 */
	public void visit(FontTraits n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < FONTTRAIT >
	 * The appData is a string.
	 */
	public void visit(FontTrait n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < ATTRIBUTETRAITS >
	 */
	public void visit(AttributeTraits n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < ATTRIBUTETRAIT >
	 * The appData is the appData of the chosen statement.
	 */
	public void visit(AttributeTrait n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * < DELETE_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(DeleteStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());

		// The tags arrive as a flat Vector of strings and are written after the keyword, one space
		// apart.
		Vector tags= (Vector)n.f1.appData;
		if (tags!=null) {
			for (int i=0; i<tags.size(); i++) {
				text.append(" "+ (String)tags.elementAt(i) );
			}
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < PROGRAMTAGS >
	 */
	public void visit(ProgramTags n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < PROGRAMTAG >
	 * The appData is a string.
	 */
	public void visit(ProgramTag n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < EDIT_NAME_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(EditNameStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());

		Vector tags= (Vector)n.f1.appData;
		if (tags!=null) {
			for (int i=0; i<tags.size(); i++) {
				text.append(" "+ (String)tags.elementAt(i) );
			}
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < EDIT_TRAIT_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(EditTraitStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());

		Vector tags= (Vector)n.f1.appData;
		if (tags!=null) {
			for (int i=0; i<tags.size(); i++) {
				text.append(" "+ (String)tags.elementAt(i) );
			}
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < EDIT_VALUE_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(EditValueStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());

		Vector tags= (Vector)n.f1.appData;
		if (tags!=null) {
			for (int i=0; i<tags.size(); i++) {
				text.append(" "+ (String)tags.elementAt(i) );
			}
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < VIEW_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(ViewStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());

		Vector tags= (Vector)n.f1.appData;
		if (tags!=null) {
			for (int i=0; i<tags.size(); i++) {
				text.append(" "+ (String)tags.elementAt(i) );
			}
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < VERILOG_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(VerilogStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());

		Vector tags= (Vector)n.f1.appData;
		if (tags!=null) {
			for (int i=0; i<tags.size(); i++) {
				text.append(" "+ (String)tags.elementAt(i) );
			}
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < VERILOG_TAGS >
	 */
	public void visit(VerilogTags n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < VERILOG_TAG >
	 * The appData is a string.
	 */
	public void visit(VerilogTag n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < VHDL_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(VhdlStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());

		Vector tags= (Vector)n.f1.appData;
		if (tags!=null) {
			for (int i=0; i<tags.size(); i++) {
				text.append(" "+ (String)tags.elementAt(i) );
			}
		}
		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < VHDL_TAGS >
	 */
	public void visit(VhdlTags n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < VHDL_TAG >
	 * The appData is a string.
	 */
	public void visit(VhdlTag n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < VALUE_TYPE_STATEMENT >
	 * The appData is a vector of strings.
	 */
	public void visit(ValueTypeStatement n) {
		StringBuffer text= new StringBuffer();
		Vector textBlock= new Vector();

		n.f1.accept(this);

		getComments(n.f0, textBlock);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );

		textBlock.addElement(text.toString());

		n.appData= textBlock;
	}

	/**
	 * < VALUE_TYPE_DECL >
	 * The appData is the appData of the chosen declaration.
	 */
	public void visit(ValueTypeDecl n) {
		n.f0.accept(this);
		n.appData= n.f0.choice.appData;
	}

	/**
	 * < STRING_VALUE_DECL >
	 * The appData is a string.
	 */
	public void visit(StringValueDecl n) {
		n.f0.accept(this);
		// Choice 2 is taken as its token text; other choices yield a Vector of strings joined with
		// a trailing space after each, e.g. "a" and "b" give "a b ".
		if (n.f0.which == 2) {
			n.appData= n.f0.choice.toString();
		} else {
			StringBuffer text= new StringBuffer();
			Vector nodes= (Vector)n.f0.choice.appData;
			if (nodes != null) {
				for (int i=0; i<nodes.size();i++) {
					text.append((String)nodes.elementAt(i)+" ");
				}
			}
			n.appData= text.toString();

		}
	}

	/**
	 * < STRING_VALUE_LIST >
	 * The appData is a string.
	 */
	public void visit(StringValueList n) {
		StringBuffer text= new StringBuffer();
		Vector list= new Vector();
		// The list must be visited before its Vector is read; the keyword comes first and then
		// each item with a leading space.
		n.f1.accept(this);

		text.append(n.f0.toString());

		list= (Vector)n.f1.appData;
		if (list != null) {
			for (int i=0; i< list.size(); i++) {
				text.append(" "+ (String)list.elementAt(i) );
			}
		}
		n.appData= text.toString();
	}
	/**
	 * < STRING_EXPR_LIST >
	 * The appData is a string.
	 */
	public void visit(StringExprList n) {
		StringBuffer text= new StringBuffer();
		Vector list= new Vector();
		n.f1.accept(this);

		text.append(n.f0.toString());

		list= (Vector)n.f1.appData;
		if (list != null) {
			for (int i=0; i< list.size(); i++) {
				text.append(" "+ (String)list.elementAt(i) );
			}
		}
		n.appData= text.toString();
	}
	/**
	 * < STRING_LIST >
	 */
	public void visit(StringList n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}

	/**
	 * < INTEGER_VALUE_DECL >
	 * The appData is a string.
	 */
	public void visit(IntegerValueDecl n) {
		n.f0.accept(this);
		// Choice 0 yields a Vector that is joined with a trailing space after each element; any
		// other choice is its token text.
		if (n.f0.which == 0) {
			StringBuffer text= new StringBuffer();
			Vector nodes= (Vector)n.f0.choice.appData;
			if (nodes != null) {
				for (int i=0; i<nodes.size();i++) {
					text.append((String)nodes.elementAt(i)+" ");
				}
			}
			n.appData= text.toString();
		} else {
			n.appData= n.f0.choice.toString();
		}
	}

	/**
	 * < INTEGER_LOWER_BOUNDS >
	 */
	public void visit(IntegerLowerBounds n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}

	/**
	 * < INTEGER_UPPER_BOUNDS >
	 */
	public void visit(IntegerUpperBounds n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}
	/**
	 * < FLOAT_VALUE_DECL >
	 * The appData is a string.
	 */
	public void visit(FloatValueDecl n) {
		n.f0.accept(this);
		// Same rule as the integer declaration: choice 0 is joined from a Vector, other choices
		// are their token text.
		if (n.f0.which == 0) {
			StringBuffer text= new StringBuffer();
			Vector nodes= (Vector)n.f0.choice.appData;
			if (nodes != null) {
				for (int i=0; i<nodes.size();i++) {
					text.append((String)nodes.elementAt(i)+" ");
				}
			}
			n.appData= text.toString();
		} else {
			n.appData= n.f0.choice.toString();
		}
	}

	/**
	 * < FLOAT_LOWER_BOUNDS >
	 * The appData is a string.
	 */
	public void visit(FloatLowerBounds n) {
		n.appData= n.f0.toString();
	}

	/**
	 * < FLOAT_UPPER_BOUNDS >
	 * The appData is a string.
	 */
	public void visit(FloatUpperBounds n) {
		n.appData= n.f0.toString();
	}

	/**
	 * < BIT >
	 * The appData is a string.
	 */
	public void visit(BitValueDecl n) {
		n.appData= n.f0.toString();
	}

	/**
	 * < BIT_VECTOR_DECL >
	 * The appData is a string.
	 */
	public void visit(BitVectorDecl n) {
		StringBuffer text= new StringBuffer();
		// Both parts are visited first so their string appData is set before being appended after
		// the keyword.
		n.f1.accept(this);
		n.f2.accept(this);
		text.append(n.f0.toString());
		text.append(" "+ (String)n.f1.appData );
		text.append(" "+ (String)n.f2.appData );

		n.appData= text.toString();
	}

	/**
	 * < BIT_VECTOR_LENGTH >
	 */
	public void visit(BitVectorLength n) {
		n.f0.accept(this);
		n.appData= n.f0.appData;
	}

	/**
	 * < BIT_VECTOR_VALUE_BASE >
	 * The appData is a string.
	 */
	public void visit(BitVectorValueBase n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < WIDTH_VALUE >
	 * The appData is a string.
	 */
	public void visit(WidthValue n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * < PT >
	 * The appData is a string.
	 */
	public void visit(Pt n) {
		StringBuffer text= new StringBuffer();
		// A point is two numbers joined with one space, e.g. "16 32".
		n.f0.accept(this);
		n.f1.accept(this);
		text.append( (String)n.f0.appData);
		text.append( " "+ (String)n.f1.appData);
		n.appData= text.toString();
	}

	/**
	 * < INT >
	 * The appData is a string.
	 */
	public void visit(Int n) {
		n.appData= n.f0.toString();
	}
	/**
	 * < NUMERIC >
	 * The appData is a string.
	 */
	public void visit(Numeric n) {
		n.appData= n.f0.choice.toString();
	}

	/**
	 * Adds the special tokens (comments) preceding the given token, trimmed,
	 * to the block.
	 * @param n NodeToken object containing comments
	 * @param block Vector where the comments are added
	 */
	public void getComments(NodeToken n, Vector block) {
		// A missing token or block adds nothing instead of throwing.
		if (n==null || block==null) {
			return;
		}
		int numComments= n.numSpecials();
		for (int i=0; i<numComments; i++) {
			NodeToken token = n.getSpecialAt(i);
			// Each special token is trimmed and becomes its own line, so line breaks around
			// comments are dropped and rebuilt by whoever writes the block.
			block.addElement(token.toString().trim());
		}
	}
}

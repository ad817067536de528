package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.Aggregate;
import com.ellarel.xcc.app.vhdl.nodeobjects.ElementAssociation;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeData;
import com.ellarel.xcc.app.vhdl.nodeobjects.ExpressionNodeObject;
import com.ellarel.xcc.app.vhdl.nodeobjects.NameExtension;
import com.ellarel.xcc.app.vhdl.nodeutils.StringGeneratorVisitor;
import com.ellarel.xcc.app.vhdl.tosim.JavaMap;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeChoice;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;
import com.ellarel.xcc.parser.vhdl.syntaxtree.actual_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.actual_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.adding_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.aggregate;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.boolean_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.choices;
import com.ellarel.xcc.parser.vhdl.syntaxtree.condition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.direction;
import com.ellarel.xcc.parser.vhdl.syntaxtree.discrete_range;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_association;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.factor;
import com.ellarel.xcc.parser.vhdl.syntaxtree.function_call;
import com.ellarel.xcc.parser.vhdl.syntaxtree.literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.logical_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.multiplying_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name_extension;
import com.ellarel.xcc.parser.vhdl.syntaxtree.numeric_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.physical_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.primary;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_call;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range_attribute_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.relation;
import com.ellarel.xcc.parser.vhdl.syntaxtree.relational_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.shift_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.shift_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signature;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.suffix;
import com.ellarel.xcc.parser.vhdl.syntaxtree.target;
import com.ellarel.xcc.parser.vhdl.syntaxtree.term;
import com.ellarel.xcc.parser.vhdl.syntaxtree.terminal_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_mark;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_name;
import com.ellarel.xcc.rt.symtable.ArgsSignature;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Label;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.Subprogram;
import com.ellarel.xcc.rt.symtable.Type;

import java.util.Hashtable;
import java.util.Vector;

/**
Calculates the Java expression for the visited nodes and stores it in
their ExpressionNodeData
*/
class ExpressionAnalyzerVisitor extends com.ellarel.xcc.app.vhdl.tosim.visitors.OutputtingVisitor {


///////////////////////////////////////////////////////////////////////////////
// 
// P R I V A T E   D A T A
// 
///////////////////////////////////////////////////////////////////////////////

/** The debug level - Do not set to anything other than 0 in production */

private static int debug = 0;

/**
 * This table is static, so one alias table is shared by every instance. It maps a name's string
 * form to the aliased name node.
 */
private static Hashtable aliasTable = null;

///////////////////////////////////////////////////////////////////////////////
// 
// STATE PRESERVING variables
// 
///////////////////////////////////////////////////////////////////////////////

	/** The expected array type, null if unknown */
private Type arrayType;

/////////////////////////////////////////////////////////////////////////
///
/// aggregates
///

/**
<P>
The level of recursion with respect to nested aggregates. It's starting 
value is (-1)
<P>
*/

private int nestingLevel = -1;


///////////////////////////////////////////////////////////////////////////////
// 
// S T A T E   D E P E N D E N T   V A R I A B L E S
// 
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Vector characterizing the expected array type. The
top-level array is kept in <CODE>arrayTypeV[0]</CODE>, 
its base type in <CODE>arrayTypeV[1]</CODE> and so on
<P>
*/

private Vector arrayTypeV;

/** TRUE if handing left-hand side */

private boolean isLhs;

/**
<P>
Completion of a <CODE>setNdx(</CODE> call -- initialized to 
<CODE>").sclone()"</CODE> when handling the left-hand side, to
<CODE>")"</CODE> otherwise
<P>
*/

private String setNdxCompletionStr;

/**
<P>
Reusable signature argument
<P>
*/

private ArgsSignature argsSignature;

///////////////////////////////////////////////////////////////////////////////
// 
// C O N S T R U C T O R S   A N D   T E R M I N A T I O N   S T R A T E G Y
// 
///////////////////////////////////////////////////////////////////////////////

/** Constructor */

ExpressionAnalyzerVisitor(OutputtingVisitor parent) {
super(parent);
} // Constructor



////////////////////////////////////////////////////////////////////////////////
//
//
// t e r m i n a t e
//
//
////////////////////////////////////////////////////////////////////////////////

/**
<P>
Called to release the internal data structures. Peculiar to ExpressionAnalyzerVisitor
<P>
*/

public void terminate() {

// Mandatory terminations

arrayType               = null;
setNdxCompletionStr     = null;

// Conditional and optional terminations

if (-1 != nestingLevel) {
// A nestingLevel other than -1 means an aggregate was entered without being left.
throw new SWinconsistency("Field (nestingLevel) expected to be (-1)"+
								" instead if ("+nestingLevel+")");
}

// The Vector is emptied before being released.
if (null != arrayTypeV) {
arrayTypeV.removeAllElements();
arrayTypeV = null;
} // else ignore

if (null != argsSignature) {
argsSignature.terminate();
argsSignature = null;
} // else ignore

// The parent terminates after local state is cleared.
super.terminate();

} // terminate


////////////////////////////////////////////////////////////////////////////////
//
//
// r e s e t S t a t e  
//
//
////////////////////////////////////////////////////////////////////////////////

/**
<P>
Reinitializes that data that has state. Peculiar to ExpressionAnalyzerVisitor.
<P>
<B>Invariants</B>:
<UL>
<LI> Upon entry state is initialized
<LI> Must be called to initialize new state or to reinitialize same state
</UL>
<P>
@param arrayType The type characterizing the array expected. Must be a valid
array type or null if unknown.
<P>
*/

protected void resetState(Type arrayType,
								  boolean isLhs) {
super.resetState();

this.isLhs = isLhs;
// The setNdx completion is chosen once per state. Left-hand-side indexing gets ".sclone()"
// appended.
setNdxCompletionStr = (this.isLhs)? ").sclone()" : ")";

this.arrayType = arrayType; 

// nestingLevel must be -1 here. A different value means an aggregate visit did not unwind.
if (-1 != nestingLevel) {
throw new SWinconsistency("Field (nestingLevel) expected to be (-1)"+
								" instead if ("+nestingLevel+")");
} // else ok
nestingLevel = -1;

// Without an expected array type, arrayTypeV keeps nothing useful and aggregates do not track
// nesting.
if (null == arrayType) {
return;
} // else

if (null == arrayTypeV) {
arrayTypeV = new Vector(3);
} // else reuse
arrayTypeV.removeAllElements();

// Checked before the Vector is filled, so a non-array type leaves arrayTypeV empty.
if (! arrayType.effectiveType().flagsSet(Type.Array)) {
throw new InvalidUsage("Indicated type ("+arrayType
									+") is not an array type");
}

// The nested array levels are recorded outermost first. For an array of arrays of T, arrayTypeV
// holds [outer, inner] and stops once the base type is no longer an array.
Type       baseType;
for (baseType  = arrayType;
	  baseType.effectiveType().flagsSet(Type.Array); 
	  baseType= baseType.baseType()) { 

	arrayTypeV.addElement(baseType);
}

} // resetState


protected void resetState(boolean isLhs) {
resetState(null,isLhs);

} // resetState (boolean)

/**
<P>
Reused method that invokes parametrized version for the right-hand side
<P>
*/

protected void resetState(Type arrayType) {
resetState(arrayType,false);
} // resetState (Type)

/**
<P>
Reused method that invokes parametrized version with null
argument
<P>
*/

protected void resetState() {
resetState(null,false);

} // resetState ()


///////////////////////////////////////////////////////////////////////////////
// 
// N o n T e r m i n a l   M e t h o d s
// 
///////////////////////////////////////////////////////////////////////////////


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (actual_part)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(actual_part node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

String exprStr        = null;
boolean isPrimitive   = false;
boolean isAggregate   = false;

switch (node.f0.which) {
case 0: // function name

sg.diagnosticGenerator().failure(this,node, 
 "Function name not implemented yet in the  actual part context"
);
break;


case 1: // type mark

sg.diagnosticGenerator().failure(this,node, 
 "Type mark not implemented yet in the  actual part context"
);
break;


case 2: // actual designator
exprStr        = getStringRepresentation(node.f0.choice);
isPrimitive     = isPrimitive(node.f0.choice);
isAggregate     = isAggregate(node.f0.choice);
break;

default:
throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for actual_part");
} // end switch-case

expressionNodeData.set(exprStr,isPrimitive,isAggregate,null);

} // v i s i t (actual_part)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (actual_designator)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(actual_designator node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

ExpressionNodeData      subExpressionNodeData = null;

switch (node.f0.which) {
case 0: // expression
subExpressionNodeData = getAppData((expression)node.f0.choice,DoNotAllocate);
break;


case 1: // signal name
subExpressionNodeData = getAppData(((signal_name)node.f0.choice).f0,DoNotAllocate);
break;


case 2: // variable name
subExpressionNodeData = getAppData(((variable_name)node.f0.choice).f0,DoNotAllocate);
break;


case 3: // file name

sg.diagnosticGenerator().failure(this,node, 
 "File name not implemented yet in the  actual designator context"
);
break;


case 4: // open
break;


case 5: // terminal name
subExpressionNodeData = getAppData(((terminal_name)node.f0.choice).f0,DoNotAllocate);
break;


case 6: // quantity name

sg.diagnosticGenerator().failure(this,node, 
 "Quantity name not implemented yet in the  actual designator context"
);
break;

default:
throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for actual_designator");
} // end switch-case

// An open actual, or a kind that is not supported, leaves the node's data as reset.
if (null == subExpressionNodeData) {
return;
} // else

expressionNodeData.set(subExpressionNodeData);

} // v i s i t (actual_designator)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (condition)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(condition node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

expressionNodeData.set(getStringRepresentation(node.f0),isPrimitive(node.f0),false/*aggr*/,scalingOp(node.f0));


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"Condition: "+expressionNodeData);
} // else

} // v i s i t (condition)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (boolean_expression)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(boolean_expression node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

expressionNodeData.set(getStringRepresentation(node.f0),isPrimitive(node.f0),false/*aggr*/,scalingOp(node.f0));


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"BooleanExpression: "+expressionNodeData);
} // else

} // v i s i t (boolean_expression)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (expression)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(expression node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

String exprStr        = getStringRepresentation(node.f0);
boolean isPrimitive    = isPrimitive(node.f0);
boolean isAggregate    = isAggregate(node.f0);
String scalingOp       = scalingOp(node.f0);

NodeSequence nodeSequence;
logical_operator logicalOperatorNode;
relation relation2Node;
// Operators are folded left to right. Each step formats the accumulated text as the left operand,
// so "a and b and c" nests as ((a and b) and c). Primitiveness follows the last format applied.
for (int i =0; node.f1.present() && i < node.f1.size(); i++) {
    nodeSequence       = (NodeSequence)node.f1.elementAt(i);
    logicalOperatorNode  = (logical_operator)nodeSequence.elementAt(0);
    relation2Node        = (relation)nodeSequence.elementAt(1);


JavaMap.ExpressionFormat exprFormat = 
						sg.javaMap().getOperatorMap(JavaMap.LogicalOp,						// Logical operator
										getStringRepresentation(logicalOperatorNode),
										isPrimitive,
										isPrimitive(relation2Node));
// A missing mapping is reported and a placeholder is used, so translation continues and produces
// text for the rest.
if (null == exprFormat) {
	sg.diagnosticGenerator().error(this,logicalOperatorNode,sg.javaMap().diagnostic());
	// Try to recover by providing a place holder expression
	exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(logicalOperatorNode));
} // else ok -- got the format

// Fill in the blanks
 exprStr = exprFormat.format(
															new Object[] {exprStr,		// The left-hand side
																getStringRepresentation(relation2Node)});
isPrimitive = exprFormat.isPrimitive();
isAggregate = false;

} // for each node element f 1

expressionNodeData.set(exprStr,isPrimitive,isAggregate,scalingOp);


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"Expression: "+expressionNodeData);
} // else

} // v i s i t (expression)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (relation)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(relation node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

String exprStr        = getStringRepresentation(node.f0);
boolean isPrimitive    = isPrimitive(node.f0);
boolean isAggregate    = isAggregate(node.f0);
String scalingOp       = scalingOp(node.f0);

NodeSequence nodeSequence;
relational_operator relationalOperatorNode;
shift_expression shiftExpression2Node;
// A relation has at most one relational operator, so no folding is needed.
if (node.f1.present()) {
    nodeSequence                       = (NodeSequence)node.f1.node;
    relationalOperatorNode               = (relational_operator)nodeSequence.elementAt(0);
    shiftExpression2Node                = (shift_expression)nodeSequence.elementAt(1);


JavaMap.ExpressionFormat exprFormat = 
						sg.javaMap().getOperatorMap(JavaMap.RelationalOp,						// Relational operator
										getStringRepresentation(relationalOperatorNode),
										isPrimitive,
										isPrimitive(shiftExpression2Node));
if (null == exprFormat) {
	sg.diagnosticGenerator().error(this,relationalOperatorNode,sg.javaMap().diagnostic());
	// Try to recover by providing a place holder expression
	exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(relationalOperatorNode));
} // else ok -- got the format

// Fill in the blanks
 exprStr = exprFormat.format(
															new Object[] {exprStr,		// The left-hand side
																getStringRepresentation(shiftExpression2Node)});
isPrimitive = exprFormat.isPrimitive();
isAggregate = false;

} // if f 1 present();

expressionNodeData.set(exprStr,isPrimitive,isAggregate,scalingOp);


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"Relation: "+expressionNodeData);
} // else

} // v i s i t (relation)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (shift_expression)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(shift_expression node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

String exprStr        = getStringRepresentation(node.f0);
boolean isPrimitive    = isPrimitive(node.f0);
boolean isAggregate    = isAggregate(node.f0);
String scalingOp       = scalingOp(node.f0);

NodeSequence nodeSequence;
shift_operator shiftOperatorNode;
simple_expression simpleExpression2Node;
if (node.f1.present()) {
    nodeSequence                       = (NodeSequence)node.f1.node;
    shiftOperatorNode                   = (shift_operator)nodeSequence.elementAt(0);
    simpleExpression2Node               = (simple_expression)nodeSequence.elementAt(1);


// Without folding, the left primitiveness comes straight from f0, the same as the local
// isPrimitive.
JavaMap.ExpressionFormat exprFormat = 
						sg.javaMap().getOperatorMap(JavaMap.ShiftOp,						// Shift operator
										getStringRepresentation(shiftOperatorNode),
										isPrimitive(node.f0),
										isPrimitive(simpleExpression2Node));
if (null == exprFormat) {
	sg.diagnosticGenerator().error(this,shiftOperatorNode,sg.javaMap().diagnostic());
	// Try to recover by providing a place holder expression
	exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(shiftOperatorNode));
} // else ok -- got the format

// Fill in the blanks
 exprStr = exprFormat.format(
															new Object[] {exprStr,		// The left-hand side
																getStringRepresentation(simpleExpression2Node)});
isPrimitive = exprFormat.isPrimitive();
isAggregate = false;

} // if f 1 present();

expressionNodeData.set(exprStr,isPrimitive,isAggregate,scalingOp);


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"ShiftExpression: "+expressionNodeData);
} // else

} // v i s i t (shift_expression)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (simple_expression)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(simple_expression node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

String exprStr        = getStringRepresentation(node.f1);
boolean isPrimitive    = isPrimitive(node.f1);
boolean isAggregate    = isAggregate(node.f1);
String scalingOp       = scalingOp(node.f1);

NodeSequence nodeSequence;
adding_operator addingOperatorNode;
term term2Node;
for (int i =0; node.f2.present() && i < node.f2.size(); i++) {
    nodeSequence       = (NodeSequence)node.f2.elementAt(i);
    addingOperatorNode  = (adding_operator)nodeSequence.elementAt(0);
    term2Node           = (term)nodeSequence.elementAt(1);


JavaMap.ExpressionFormat exprFormat = 
						sg.javaMap().getOperatorMap(JavaMap.AddingOp,						// Adding operator
										getStringRepresentation(addingOperatorNode),
										isPrimitive,
										isPrimitive(term2Node));
if (null == exprFormat) {
	sg.diagnosticGenerator().error(this,addingOperatorNode,sg.javaMap().diagnostic());
	// Try to recover by providing a place holder expression
	exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(addingOperatorNode));
} // else ok -- got the format

// Fill in the blanks
 exprStr = exprFormat.format(
															new Object[] {exprStr,		// The left-hand side
																getStringRepresentation(term2Node)});
isPrimitive = exprFormat.isPrimitive();
isAggregate = false;

} // for each node element f 2

// The sign is prefixed after all adding operators are applied, so "-a + b" becomes "-" followed by
// the whole mapped sum text.
if (node.f0.present()) {
// Prefix with the sign
exprStr = getStringRepresentation(node.f0.node)+exprStr;
} // else no prefix

expressionNodeData.set(exprStr,isPrimitive,isAggregate,scalingOp);


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"SimpleExpression: "+expressionNodeData);
} // else

} // v i s i t (simple_expression)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (term)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(term node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

String exprStr        = getStringRepresentation(node.f0);
boolean isPrimitive    = isPrimitive(node.f0);
boolean isAggregate    = isAggregate(node.f0);
String scalingOp       = scalingOp(node.f0);

NodeSequence nodeSequence;
multiplying_operator multiplyingOperatorNode;
factor factor2Node;
for (int i =0; node.f1.present() && i < node.f1.size(); i++) {
    nodeSequence                   = (NodeSequence)node.f1.elementAt(i);
    multiplyingOperatorNode         = (multiplying_operator)nodeSequence.elementAt(0);
    factor2Node                     = (factor)nodeSequence.elementAt(1);


JavaMap.ExpressionFormat exprFormat = 
						sg.javaMap().getOperatorMap(JavaMap.MultiplyingOp,						// Multiplying operator
										getStringRepresentation(multiplyingOperatorNode),
										isPrimitive,
										isPrimitive(factor2Node));
if (null == exprFormat) {
	sg.diagnosticGenerator().error(this,multiplyingOperatorNode,sg.javaMap().diagnostic());
	// Try to recover by providing a place holder expression
	exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(multiplyingOperatorNode));
} // else ok -- got the format

// Fill in the blanks
 exprStr = exprFormat.format(
															new Object[] {exprStr,		// The left-hand side
																getStringRepresentation(factor2Node)});
isPrimitive = exprFormat.isPrimitive();
isAggregate = false;

} // for each node element f 1

expressionNodeData.set(exprStr,isPrimitive,isAggregate,scalingOp);


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"Term: "+expressionNodeData);
} // else

} // v i s i t (term)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (factor)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(factor node) {  
ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

String exprStr        = null;
boolean isPrimitive;
boolean isAggregate;
String scalingOp       = null;

NodeSequence      nodeSequence;
nodeSequence     = (NodeSequence)node.f0.choice;
NodeToken tokenNode;

switch (node.f0.which) {
// Choices 0 and 1 are unary forms, with the operator token first and the operand primary second.
// They use the one-operand form of the FactorOp operator map.
case 0: // unary operator and primary
case 1: {
tokenNode          = (NodeToken)nodeSequence.elementAt(0);
primary             primaryNode        = (primary)nodeSequence.elementAt(1);
isPrimitive                       = isPrimitive(primaryNode);
scalingOp                         = scalingOp(primaryNode);


JavaMap.ExpressionFormat exprFormat = 
	      sg.javaMap().getOperatorMap(JavaMap.FactorOp,
	                                  getStringRepresentation(tokenNode),
	                                  isPrimitive);
if (null == exprFormat) {
	sg.diagnosticGenerator().error(this,tokenNode,sg.javaMap().diagnostic());

	// Try to recover by providing a place holder expression
	exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(tokenNode));
} // else ok -- got the format

exprStr = exprFormat.format(
										new Object[] {getStringRepresentation(primaryNode)});
isPrimitive = exprFormat.isPrimitive();
isAggregate = false;
break;
}


// Exponentiation uses map 5 with two operands. Without it, the primary's data passes through
// unchanged.
case 2: { // primary with optional exponentiation
primary             primary1Node       = (primary)nodeSequence.elementAt(0);
exprStr                              = getStringRepresentation(primary1Node);
isPrimitive                          = isPrimitive(primary1Node);
isAggregate                          = isAggregate(primary1Node);
scalingOp                            = scalingOp(primary1Node);

NodeOptional nodeOptional;
nodeOptional                       = (NodeOptional)nodeSequence.elementAt(1);
if (nodeOptional.present()) {
    NodeSequence moreNodes;
    moreNodes                        = (NodeSequence)nodeOptional.node;
    tokenNode                        = (NodeToken)moreNodes.elementAt(0);
    primary                           primary2Node  = (primary)moreNodes.elementAt(1);
    

JavaMap.ExpressionFormat exprFormat = 
	     sg.javaMap().getOperatorMap(JavaMap.FactorOp,
	                                 getStringRepresentation(tokenNode),
	                                 isPrimitive(primary1Node),
    	                              isPrimitive(primary2Node));

if (null == exprFormat) {
	sg.diagnosticGenerator().error(this,tokenNode,sg.javaMap().diagnostic());

	// Try to recover by providing a place holder expression
	exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(tokenNode));
} // else ok -- got the format

exprStr = exprFormat.format(
										new Object[] {exprStr,		// The left-hand side
										getStringRepresentation(primary2Node)});
isPrimitive = exprFormat.isPrimitive();
isAggregate = false;

} // Optional operand present

break;
}

default:
throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for factor");

} // end switch-case

expressionNodeData.set(exprStr,isPrimitive,isAggregate,scalingOp);


// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"Factor: "+expressionNodeData);
} // else

} // v i s i t (factor)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (primary)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(primary node) {  
ExpressionNodeData   expressionNodeData = getAppData(node,AllocateIfNecessary);
expressionNodeData.resetState();
super.visit(node);

switch (node.f0.which) {
case 0:

somehowHandlePrimary(node,expressionNodeData);
break;


case 1: // nested expression data
expressionNodeData.set(getAppData(node.f0.choice,DoNotAllocate));
break;


// name is expected to be consumed by the function_call choice. It is still translated via the raw
// source fallback.
case 2: // name
sg.diagnosticGenerator().failure(this,node,"Choice (name()) not expected as "+
														"it is subsumed by choice (function_call())");

somehowHandlePrimary(node,expressionNodeData);

break;


case 3: // literal
expressionNodeData.set(getAppData(node.f0.choice,DoNotAllocate));

break;


case 4: // aggregate

processAggregateInPrimary(node, expressionNodeData);
break;


case 5: // parenthesized expression
processExpressionInPrimary((expression)  ((NodeSequence)(node.f0.choice)).elementAt(1),expressionNodeData);

break;

default:

somehowHandlePrimary(node,expressionNodeData);
break;

} // end switch-case

// Utility debugging code
if (debug > 5) {
    sg.diagnosticGenerator().info(this,node,"Primary: "+expressionNodeData);
} // else

} // v i s i t (primary)


///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s E x p r e s s i o n I n P r i m a r y
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Processes a parenthesized expression in a primary
<P>
*/

private void processExpressionInPrimary(expression node, 
							// Node to process
 ExpressionNodeData    primaryNodeData) {
   ExpressionNodeData nodeData = getAppData(node,DoNotAllocate);

 	// Parentheses are added with spaces around the operand. The operand's flags and scaling pass
 	// through unchanged.
 	primaryNodeData.set("( "+nodeData.stringRepresentation()+" )",
 								nodeData.isPrimitive(),
 								nodeData.isAggregate(), 
 								nodeData.scalingOp());
}

///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s A g g r e g a t e I n P r i m a r y
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Processes certain specific special cases of aggregates 
<P>
*/

private void processAggregateInPrimary(primary node, 
							// Node to process
 ExpressionNodeData    primaryNodeData) {

 Aggregate aggregateData = getAppData((aggregate)(node.f0.choice),DoNotAllocate);

 // Check for (... ) forms -- these are used to improve 
 // readability of code for multiple fields
 //
 if (1 == aggregateData.size()) {
 	 ElementAssociation elementAssociation = getAppData(aggregateData.elementAt(0),DoNotAllocate);
    if (null == elementAssociation.choice()) {
       processExpressionInPrimary(elementAssociation.expression(), primaryNodeData);
       return; // ...the simple way !
    } // else
 } // else

String exprStr         = "";

ElementAssociation elementAssociation;
ExpressionNodeData expressionNodeData;

// Inside a nested aggregate, a new element of the next array level is created.
// arrayTypeV[nestingLevel+1] is used because level 0 is the outermost aggregate and arrayTypeV[0]
// is the whole array, so level 0 builds elements of type arrayTypeV[1].
if (nestingLevel >= 0) {
  exprStr += System.getProperty("line.separator")+
			    "new "+((Type)arrayTypeV.elementAt(nestingLevel+1)).javaName()+
             	"()"+											  
    		    ".init()" +
    		    ".resetNdx()"+
    		    System.getProperty("line.separator");
}

for (int i = 0; i < aggregateData.size(); i++) {

	elementAssociation = getAppData(aggregateData.elementAt(i),DoNotAllocate);
	if (null != elementAssociation.choice()) {
		// Named association -- move to set up the index
		exprStr += ".setNdx("+elementAssociation.choice()+setNdxCompletionStr;
	} // named association
	else {
		// Positional elements use firstNdx for the first association and nextNdx after it, so with
		// "(a, b, c)" the three values go to consecutive indices.
		if (0 != i ) {
			// Not the first position -- just move next
			exprStr += ".nextNdx()";
		} // else
		else {
			// First positional association -- use first index
			exprStr += ".firstNdx()";
		}
	} // move-to-next

	expressionNodeData = getAppData(elementAssociation.expression(),DoNotAllocate);
	// Store the associated value
	exprStr += ".assign("+expressionNodeData.stringRepresentation()+")";
	//
	// Restore the index after a named association
	//
	if (null != elementAssociation.choice()) {
		exprStr += ".resetNdx()";
	} // else no need
	exprStr += System.getProperty("line.separator");
} // for each expression fragment

// The final resetNdx leaves the built value positioned at its start for whatever consumes it.
exprStr += ".resetNdx()";
exprStr += System.getProperty("line.separator");

// The result is marked aggregate and non-primitive, so enclosing operators choose object forms.
primaryNodeData.set(exprStr, false, true, null);

} // p r o c e s s A g g r e g a t e I n P r i m a r y


///////////////////////////////////////////////////////////////////////////////
//
//
// i n C o n d i t i o n C o n t e x t
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Determines if the node or one of its ancestors is a condition
<P>
@return true if a condition ancestor is found, false if not
<P>
*/

private boolean inConditionContext(Node node) {
for ( ; null != node; node = (Node)(node.parent()))                 {
	 if (node instanceof condition     ) return true;     }

return false;

} // inConditionContext


///////////////////////////////////////////////////////////////////////////////
//
//
// s o m e h o w H a n d l e P r i m a r y
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Handle primary in non-conventional manner
<P>
*/

private void somehowHandlePrimary(primary    node, 
             // Node to process

								ExpressionNodeData primaryNodeData) {

  // The fallback reports a failure and emits the raw source text marked as primitive.
  sg.diagnosticGenerator().failure(this,node,"Primary expression type ({0}) not"+
													" handled properly", new Object[]{new Integer(node.f0.which)});

  sg.stringGenerator().resetState();
  node.accept(sg.stringGenerator());

  primaryNodeData.set(sg.stringGenerator().toString(),true,false,null);
} // somehowHandlePrimary


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (function_call)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression. A function call may behave as
a based literal if it meets the criteria, otherwise it behaves like an 
array
<P>
*/

public void visit(function_call node) {  
    //
    // Check to see whether this is a based literal
    //
    if (processAsBasedLiteral(node)) {
        return;          // ... effectively processed
    } // else
    //
    ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
    expressionNodeData.resetState();
    super.visit(node);

    ExpressionNodeData      nameNodeData  = getAppData(node.f0.f0,DoNotAllocate);
    expressionNodeData.set(nameNodeData);

    // Only the name part is used. An actual parameter part is reported but ignored.
    if (node.f1.present()) { 
       // Actual parameter part is present
       sg.diagnosticGenerator().error(this,node,"Parameter associations not handled for functions");
    } 
} // v i s i t (function_call)

/**
 * Process this as a based literal and return true if it is so. Return false
 * otherwise
 */

private boolean processAsBasedLiteral(function_call node) {
	
    // Check if there are parameters

    if (! node.f1.present()) { 
		return false; 
    } // else optional parameters present
	
    // Only choice 1 of the optional part can be a based literal. Anything else goes on as a call
    // or indexed name.
    boolean ok = (1 == ((NodeChoice)(node.f1.node)).which);
    if (! ok) {
		return false;
    } // else
	
    // The prefix and the parameter part are joined and re-read as one literal, and the result is
    // emitted as a quoted Java string.
    String stringLiteral = StringGeneratorVisitor.toStringLiteral(sg.stringRepresentation(node.f0)+
						  sg.stringRepresentation(node.f1));
    if (null == stringLiteral) {
		sg.diagnosticGenerator().error(this,node,"Unexpected based"+
						    " literal ({0})",new Object[]{sg.stringRepresentation(node)});
		return false;
    } // else ok
	
    ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
    expressionNodeData.set("\""+stringLiteral+"\"",true,false,null);
    return true; // ...was / is / will remain a based literal
} // processAsBasedLiteral

/**
 * Return the context of the specified name
 */

private static final int NameInTypeMark     = 1;
private static final int NameInExpression   = 2;

private int determineContext(name         node) {
	// The nearest qualifying ancestor decides the context. A name inside a type mark that is
	// itself inside an expression counts as a type mark.
	for (Node at = (Node)(node.parent());
		  null != at;
		  at = (Node)(at.parent())) {
		if (at instanceof type_mark         ) { return NameInTypeMark         ; } // else
		if (at instanceof simple_expression ||
			 at instanceof expression        ||
			 at instanceof target            || 
			 at instanceof procedure_call) 	 { return NameInExpression       ; } // else
	} // for each ancestor of interest
	
	// A name with no type mark, expression, target or procedure call ancestor is treated as a
	// usage error.
	sg.diagnosticGenerator().failure(this,node,"Invalid name context search");

	throw new InvalidUsage();
} // determineContext

///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (name)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and generates the expression
<P>
*/

public void visit(name node) {
	ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
	expressionNodeData.resetState();
	super.visit(node);

	sg.stringGenerator().resetState();
	node.f0.accept(sg.stringGenerator());
	String strRep = sg.stringGenerator().toString();

	name aliasNode = null;
	// Check if this name is an alias
	if (aliasTable != null && aliasTable.containsKey(strRep)) {
		aliasNode = (name)aliasTable.get(strRep);
	} // else not an alias

	if (aliasNode != null) {
		// Decode the name of this node to remove the alias-name
		decodeAliasInName(node, aliasNode);
		// Compute the strRep ...
		sg.stringGenerator().resetState();
		node.f0.accept(sg.stringGenerator());
		strRep = sg.stringGenerator().toString();
	} // Alias present

	if (! node.f1.present()) { 
		processUnextendedName(node, strRep);
		return;
	} // else name extension present

	processNameExtension(node, strRep);
} // name

///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s U n e x t e n d e d N a m e
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Determine the type of the name if it is not extended
<P>
*/

private void processUnextendedName(name node,     String nameStr) {

	if (node.f1.present()) { 
		// This code is for unextended names only
		throw new InvalidUsage("Can only be used for names without extensions");
	} // else

	ExpressionNodeData expressionNodeData = 
													getAppData(node,DoNotAllocate);

	int context = determineContext(node);
	switch (context) {

	case NameInTypeMark:
		Type type = Type.locate(nameStr,node);
		if (null == type) {
			sg.diagnosticGenerator().error(this,node,"Unknown type ({0})",
													 new Object[]{nameStr});

			 // An unknown type keeps its source spelling, so output can continue after the error.
			 expressionNodeData.set(nameStr,false,false,null);

		} // unknown type identifier
		else {
			// In a type mark, only primitiveness is recorded and the string is null. Consumers of
			// a type mark read the type, not an expression.
			expressionNodeData.set(null,
											type.effectiveType().flagsSet(Type.Primitive),
											false, null);
		} // known type
		break;

	case NameInExpression          :
		boolean isPrimitive 			= false;
		String javaName  = nameStr;

		// Choice 1 of the name prefix is treated as primitive without any symbol lookup.
		if (1 == node.f0.which) {
			isPrimitive = true; // Simple names are primitive
		} // else need to check if field
		else {
			// A name that is not a field is tried as a parameterless subprogram call, with "()"
			// appended. An array result is reset.
			Field field = Field.locate(nameStr, node);
			if (null == field                                   ) {
				// Subprogram
				if (null == argsSignature) {
					argsSignature = new ArgsSignature();
				} // else reuse
				argsSignature.resetState();
 
				Subprogram      subprogram = Subprogram.locate(nameStr,			// by name
																			 argsSignature,
																			 node);
				if (null != subprogram) {
					javaName = subprogram.javaName();
					// function call 
					javaName += "()";

					// if the return type is an array, 
					// do resetNdx on that return value
		         Type          subprogramReturnType = subprogram.returnType();
		         
		         if (null != subprogramReturnType) {
						isPrimitive = subprogramReturnType.effectiveType().flagsSet(Type.Primitive);
	              
	              if (subprogramReturnType.effectiveType().flagsSet(Type.Array)) {
	            	  javaName += ".resetNdx()";
	              } // else not interested in arrays
		         } // else return type not present
				} // else subprogram exists
				else {
					sg.diagnosticGenerator().error(this,node,
					"Undefined field/subprogram ({0})",
						new Object[]{nameStr});

					isPrimitive = false;
				} // else undeclared subprogram
			} // else
			else {	
	      	if ((null == field) || (null == field.type()) || (null == field.type().effectiveType()) ) {
	      		sg.diagnosticGenerator().info(this,node,"Problem here");
				} // else

				isPrimitive = field.type().effectiveType().flagsSet(Type.Primitive);
				javaName = field.javaName();

				    // Array-typed fields are reset so element access starts from the first index.
				    if (field.type().effectiveType().flagsSet(Type.Array) || 
				    	  field.type().effectiveType().flagsSet(Type.Array)) {
	            	  javaName += ".resetNdx()";
           }


			} // else defined field
		} // end check if field

		expressionNodeData.set(javaName,isPrimitive,false, null);

		break;
	default:
		throw new SWinconsistency("Unexpected name context");
	} // switch determine context
} // processUnextendedName


////////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s N a m e E x t e n s i o n
//
//
////////////////////////////////////////////////////////////////////////////////


private void processNameExtension(name          node, 
											 String        strRep) {

	NameExtension  nameExtensionData = getAppData(
											(name_extension)node.f1.node,DoNotAllocate);

	// The order matters, because subprogram calls and indexed names both have type 1 (a
	// parenthesized list). A call is tried first, and the name falls back to indexing only when no
	// subprogram matches the argument signature.
	if (processAsSubprogram(node,strRep,nameExtensionData)    ) { return; } // else
	if (processAsIndexed   (node,strRep,nameExtensionData)    ) { return; } // else
	if (processAsSelected  (node,strRep,nameExtensionData)    ) { return; } // else
	if (processAsSlice     (node,strRep,nameExtensionData)    ) { return; } // else
	if (processAsAttribute (node,strRep,nameExtensionData)    ) { return; } // else

	sg.diagnosticGenerator().failure(this,node,"Unexpected type ({0}) for name extension",
				new Object[]{new Integer(nameExtensionData.type())});

	// Reaching here means the extension type is outside 0 to 3, which none of the handlers accept.
	throw new SWinconsistency();
} // processNameExtension


///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s A s S u b p r o g r a m
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Process the name in the name extension as a subprogram name
<P>
@return true if it was processed as a subprogram name, false otherwise
<P>
*/

private boolean  processAsSubprogram(name          node, 
												 String        nameStr, 
												 NameExtension nameExtensionData) {
	if (1 != nameExtensionData.type()) { // parenthesized list
		return false;
	} // else

   ExpressionNodeData   expressionNodeData = getAppData(node,DoNotAllocate);

	Vector expressionNodesV = nameExtensionData.expressionNodesV(); 
	if (null == argsSignature) {
      argsSignature = new ArgsSignature();
	} // else reuse
	argsSignature.resetState();

   for (int i = 0; i < expressionNodesV.size(); i++) { 
      Node         parameterNode      	   = (Node)expressionNodesV.elementAt(i);
      
		// The signature is built only from whether each actual is primitive, so overloads are told
		// apart on that alone.
		argsSignature.set(i, isPrimitive(parameterNode));
	} // for

   Subprogram      subprogram = Subprogram.locate(nameStr,		// by name
																  argsSignature,
																  node); 

	// Returning false lets processNameExtension fall through to processAsIndexed for the same
	// extension.
	if (null == subprogram) {
		return false;
	} // else processable as subprogram

	Type          subprogramReturnType = subprogram.returnType();
	StringBuffer  strRep                  = new StringBuffer(subprogram.javaName());

	strRep.append("("); // parameter list

   for (int i = 0; i < expressionNodesV.size(); i++) { 
      Node         parameterNode      	= (Node)expressionNodesV.elementAt(i);
      ExpressionNodeData       parameterNodeData = getAppData(parameterNode,DoNotAllocate); 

		if (0 != i) { 
			strRep.append(", "); 
		}

		Type    parameterType  = subprogram.getParameter(i).type();
		boolean pa             = parameterNodeData.isPrimitive();
		boolean pp             = parameterType.effectiveType().flagsSet(Type.Primitive);
		String argStr     = parameterNodeData.stringRepresentation();

		// Actuals are adapted to the formal. Primitive to primitive is passed as is. For an object
		// passed to a primitive formal whose javaName is T, "x" becomes "x.TValue()". An object
		// formal of type T gets "(T) new T().assign(x)", so the callee receives a fresh copy.
		if (pa &&  pp) {
			strRep.append(argStr);
		} //
		else if (! pa  &&  pp) { 
			strRep.append(argStr).append(".").append(parameterType.javaName())
									   .append("Value()");
		} // primitive parameter expected, but is not
		else { // expecting non-primitive parameter (an object)
			strRep.append("(")
				   .append(parameterType.javaName())
				   .append(") new ")
			      .append(parameterType.javaName()).append("().assign(")
			      .append(argStr)
			      .append(")");
		} // else expect non primitive parameter
	} // for each parameter

	strRep.append(")");

	// Reference parameters...
	//
	if ((null == subprogramReturnType) &&
		subprogram.referenceParametersPresent()) {
		for (int i = 0; i < expressionNodesV.size(); i++) { 
			if (! subprogram.getParameter(i).flagsSet(Field.Reference)) {
				continue; // next parameter
			} // else parameter of interest

			Node         parameterNode      	= (Node)expressionNodesV.elementAt(i);
			ExpressionNodeData       parameterNodeData = getAppData(parameterNode,DoNotAllocate); 
			strRep.append("; ");	
	
			Type    parameterType  = subprogram.getParameter(i).type();
			boolean pa             = parameterNodeData.isPrimitive();
			boolean pp             = parameterType.effectiveType().flagsSet(Type.Primitive);
			String argStr     = parameterNodeData.stringRepresentation();
			JavaMap.ExpressionFormat exprFormat = sg.javaMap().getOperatorMap(JavaMap.OtherOp,
					"Assignment", 
					pa,
					pp);
	
			strRep.append(
			exprFormat.format(new Object[]{argStr, subprogram.getParameter(i).javaName()})
			);

		} // for each actual parameter 
	} // else no reference parameters
	else if ((null != subprogramReturnType) &&
		  	  subprogramReturnType.effectiveType().flagsSet(Type.Array)) {
		strRep.append(".resetNdx()");
	} // else nothing to be done

	// Selection for subprogram call

	name_extension  nameExtensionNode = nameExtensionData.nameExtensionNode();
	// Both slots start as the return type, so extensions after the call are applied to the
	// returned value. The extension context is NameInExpression.
	Type[]         resolvedType     = { subprogramReturnType, subprogramReturnType};
	if (null != nameExtensionNode) {
      nameExtensionData = getAppData(nameExtensionNode,DoNotAllocate);
		processNameExtension(NameInExpression, resolvedType, strRep.toString(), strRep, nameExtensionData);
	} // processing names
	
	store(expressionNodeData, resolvedType, strRep);
	return true;
} // processAsSubprogram

///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s A s S e l e c t e d
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Process the name in the name extension as a selected name
<P>
@return true if it was processed as a selected name, false otherwise
<P>
*/

private boolean  processAsSelected(name          node, 
											  String        nameStr, 
											  NameExtension nameExtensionData) {
	if (0 != nameExtensionData.type()) { // selection
		return false;
	} // else

   ExpressionNodeData    expressionNodeData = getAppData(node,DoNotAllocate);

	int context = determineContext(node);
	Type     type = null;
	StringBuffer ndxStrRep = new StringBuffer();

	switch (context) {
		case NameInExpression          :
			Field    field = Field.locate(nameStr,node);

			if (null == field) {
				sg.diagnosticGenerator().error(this,node,"Unknown field ({0})",
																new Object[]{nameStr});
				ndxStrRep.append(nameStr);   
			} // unknown field
			else {
				type = field.type();
            ndxStrRep.append(field.javaName());
			} // else found in current scope

			// This is a check for record-ness
			//
			boolean warning = false;
			if (null != field) {
				warning = ! field.type().effectiveType().flagsSet(Type.Record);
			} // else
			if (warning) {
				sg.diagnosticGenerator().warning(this,node,
					 "Field ({0}) of type ({1}) does not seem to be a record",
					new Object[] {nameStr,field.type().name()});
			} // else we have a record

			Type[] resolvedType = { type, type };
			processNameExtension(context, resolvedType, ndxStrRep.toString(), ndxStrRep,  nameExtensionData);
			
			store(expressionNodeData, resolvedType, ndxStrRep);
			return true;

		default:
			throw new SWinconsistency("Unexpected name context");

	} // of context
} // processAsSelected


///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s A s S l i c e
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Process the name in the name extension as a slice
<P>
@return true if it was prosessed as a slice, false otherwise
<P>
*/

private boolean  processAsSlice(name          		node, 
										 String        		nameStr, 
										 NameExtension        nameExtensionData) {
	if (2 != nameExtensionData.type()) { // slice
		return false;
	} // else
	// It must be on an array type -- not enforcing this for the moment
				
   ExpressionNodeData expressionNodeData = getAppData(node,DoNotAllocate);
	String      prefix    = nameStr;
	String      completion = "";

	int context = determineContext(node);
	switch (context) {
		case NameInTypeMark            :
			Type       type = Type.locate(nameStr,node);
			if (null == type) {
				sg.diagnosticGenerator().error(this,node,"Unknown type ({0})",
														 new Object[]{nameStr});
			 	// Go with prefix
			} // unknown type identifier
			else {
			 	prefix = ""; // Nothing to prefix
			} // else known type
			break;

		case NameInExpression          :
			Field      field = Field.locate(nameStr,node);
			if (null != field) {
				prefix = field.javaName();
			} // else go with the name
			prefix += ".setNdx(";
			completion = setNdxCompletionStr;
			break;
		default:
			throw new SWinconsistency("Unexpected name context");
	} // case

   // Only the first expression node is used. A known type in a type mark gets no prefix, while in
   // an expression the field's Java name is prefixed and the range is passed to setNdx.
   expressionNodeData.set(prefix+getStringRepresentation((Node)nameExtensionData.expressionNodesV().elementAt(0))+completion,
      false,false,null);

	if (null != nameExtensionData.nameExtensionNode()) {
			sg.diagnosticGenerator().failure(this,nameExtensionData.nameExtensionNode(),
			"Name extension to name extensions interpreted "+
				" as slice is not acceptable");
		
	} // else no further extension

	return true;
} // processAsSlice


///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s A s I n d e x e d
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Process the name in the name extension as an indexed name
<P>
@return true if it was prosessed as an indexed name, false otherwise
<P>
*/

private boolean  processAsIndexed(name          node, 
											 String        nameStr, 
											 NameExtension nameExtensionData) {

	if (1 != nameExtensionData.type()) { // parenthesized list
		return false;
	} // else

   ExpressionNodeData    expressionNodeData = getAppData(node,DoNotAllocate);

	int context = determineContext(node);
	Type     type = null;
	StringBuffer ndxStrRep  = new StringBuffer();

	// Need array type
	//
	switch (context) {

		case NameInTypeMark            :
			type = Type.locate(nameStr,node);
			if (null == type) {
				sg.diagnosticGenerator().error(this,node,"Unknown type ({0})",
														 new Object[]{nameStr});
			 	ndxStrRep.append(nameStr);
			} // unknown type identifier
			else {
			 	ndxStrRep.append(type.javaName());
			} // known type
			break;

		case NameInExpression          :
			Field    field = Field.locate(nameStr,node);

			if (null == field) {
				sg.diagnosticGenerator().error(this,node,"Unknown field ({0})",
																new Object[]{nameStr});
				ndxStrRep.append(nameStr);
			} // unknown field
			else {
				type = field.type();
           	ndxStrRep.append(field.javaName());
			} // else found in current scope

			boolean warning = false;
			if (null != field) {
				warning = ! field.type().effectiveType().flagsSet(Type.Array);
			} // else
			if (warning) {
				sg.diagnosticGenerator().warning(this,node,
					 "Field ({0}) of type ({1}) does not seem to be an array",
						new Object[]{nameStr,field.type().name()});
			} // else array type

			//
			// Setup to select the first element
			//
			ndxStrRep.append(".resetNdx()");
			break;

		default:
			throw new SWinconsistency("Unexpected name context");

	} // of context


	Type[] resolvedType = { type, type };
	processNameExtension(context, resolvedType, ndxStrRep.toString(), ndxStrRep, nameExtensionData);
	
	store(expressionNodeData, resolvedType, ndxStrRep);

	return true; // ...current case
} // processAsIndexed


///////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s A s A t t r i b u t e
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Process the name in the name extension as an attribute name
<P>
@return true if it was prosessed as an attribute name, false otherwise
<P>
*/

private boolean  processAsAttribute(name          node, 
												String        nameStr, 
												NameExtension		nameExtensionData) {
	if (3 != nameExtensionData.type()) { // attribute
		return false;
	} // else

	Vector expressionNodesV = nameExtensionData.expressionNodesV(); 
	if (1 != expressionNodesV.size()) {
		throw new SWinconsistency("Unexpected number ("+expressionNodesV.size()+") of extension"+
														" nodes in attribute extension");
	} // else 
	
   ExpressionNodeData      expressionNodeData = getAppData(node,DoNotAllocate);

	NodeSequence            nodeSequence         = (NodeSequence)expressionNodesV.elementAt(0);
	signature               signatureNode   = (signature)nodeSequence.elementAt(0);
	attribute_designator    attributeDesignatorNode  = (attribute_designator)nodeSequence.elementAt(2);
	expression             expressionNode  = null;
	// The optional attribute argument is the second element of its sequence. Its presence selects
	// the one-argument form of attributeType and of the emitted call.
	if (((NodeOptional)nodeSequence.elementAt(3)).present()) { // expr present
		expressionNode = (expression)(((NodeSequence)(((NodeOptional)nodeSequence.elementAt(3)).node)).elementAt(1));
	} // else

	// Get the string representation of the signature and ensure it is
	// null
	//
	sg.stringGenerator().resetState();
	signatureNode.accept(sg.stringGenerator());

	String signatureString = sg.stringGenerator().toString();

	// Any non-null string generated from the signature node is reported and then dropped.
	if (null != signatureString) {
		sg.diagnosticGenerator().error(this,node,"Signature ({0}) will be ignored",
													      new Object[]{signatureString});
	} // else no signature

	// Record the right string

	sg.stringGenerator().resetState();
	attributeDesignatorNode.accept(sg.stringGenerator());

	String attributeDesignatorString = sg.stringGenerator().toString();

	String   javaTypeIdName    = nameStr;
	Field    field               = Field.locate(nameStr,node);
	Type     type            = null;

	// The name is resolved as a field first, then as a type, then as a label. A precompiled type
	// is referenced through its Java class name.
	if (null != field) {
		type = field.type();
	} // is a field
	else {
		type = Type.locate(nameStr,node);
		if ((null != type) && (type instanceof PrecompiledType)) {
			javaTypeIdName = ((PrecompiledType)type).javaClassName();
		} // else javaTypeIdName left alone
	} // else must be a type name

	if (type == null) {
		Label label = Label.locate(nameStr,node);
		type = (null == label) ? null : label.type();
		if (type == null) {
			sg.diagnosticGenerator().error(this,node,
					  "Undefined field/type ({0})",
					new Object[]{nameStr});
		}
	}

	Class  attributeType = null;

	if (null != type) {
		attributeType = type.attributeType(attributeDesignatorString,
														(null == expressionNode)?0:1);
		if (null == attributeType) {
			sg.diagnosticGenerator().error(this,node,
					 "Atribute ({0}) not available for ({1})",
					new Object[]{attributeDesignatorString,type.name()});
		} // looks ok
	} // else
	//
	if (null == expressionNode) {
		// Attributes become method calls on the prefix, for example "x'len" becomes "x.len()".
		nameStr = javaTypeIdName+
					 "."+attributeDesignatorString+"()";
	} // else argument form
	else {
		nameStr = javaTypeIdName+
					 "."+attributeDesignatorString+
					 "("+getStringRepresentation(expressionNode)+
					 ")";
	} // else ok !

	boolean isPrimitive = false;
	// Primitiveness follows the Java class the type reports for the attribute. It is false when
	// that class is unknown.
	if ((null != attributeType) && (attributeType.isPrimitive())) {
		isPrimitive = true;
	} // else...

	expressionNodeData.set(nameStr, isPrimitive, false, null);

	// Ensure that any name extentions to this one are reported properly
	if (null != nameExtensionData.nameExtensionNode()) {
			sg.diagnosticGenerator().failure(this,nameExtensionData.nameExtensionNode(),
			"Name extension to name extensions interpreted"+
				" as attribute names is not acceptable");
	} // else no further extension

	return true; // ...always true
} // processAsAttribute


////////////////////////////////////////////////////////////////////////////////
//
//
// p r o c e s s N a m e E x t e n s i o n
//
//
////////////////////////////////////////////////////////////////////////////////

/**
<P>
Process the name extensions -- previous portion of the name exists in 
<CODE>nameStr</CODE>.
<P>
@param context Either NameInTypeMark or NameInExpression
<P>
@param resolvedType Type array (with array form in [1] and resolved type in [0])
<P>
@param nameStr String representation of the part of the name resolved thusfar.
<P>
@param extStrRep The final character string representation of that portion of 
the name that has been incorporated into the name represented by 
<CODE>nameExtensionData</CODE> is returned by this method in this
StringBuffer
<P>
@param nameExtensionData The name extension data (f1) to be processed 
<P>
*/

private void processNameExtension(int context, 
											 Type         resolvedType [],				
											 String       nameStr,
											 StringBuffer extStrRep,
											 NameExtension nameExtensionData) {
	// Initialization
	extStrRep.setLength(0);
	extStrRep.append(nameStr); 

	StringBuffer    subStrRep        = new StringBuffer();
	name_extension  nameExtensionNode;	
	boolean			ofArrayForm      = false; // (implies scalar form)
	int            count              = 0;

	// The chain is followed through nameExtensionNode links until one is absent. extStrRep is
	// rebuilt from nameStr at entry, so the caller's buffer contents are replaced.
	while (null != nameExtensionData) {
		//
		resolvedType[1] = resolvedType[0]; // step forward type
		// The previous extension was an index, so the text so far names an array element object.
		// It is turned into a typed value before the next extension applies. For an effective type
		// whose javaName is T and text "a.setNdx(i)", the result is "( ( T ) (
		// a.setNdx(i).TValue() ) )", or ".objectValue()" in place of ".TValue()" for non-primitive
		// types. The inserts run in reverse order because each one goes to position 0.
		if (ofArrayForm) {
			// A fragment is required to ensure that the expression
			// has primitive value
			//
			Type         effectiveType = resolvedType[1].effectiveType();
			if (effectiveType.flagsSet(Type.Primitive)) {
				extStrRep.append(".").append(effectiveType.javaName()).append("Value()");
			} // else
			else {
				extStrRep.append(".objectValue()");
			} // else

			extStrRep.append(" )") // allows for termination of clause
							 .insert(0," ) ( ")
							 .insert(0,effectiveType.javaName())
							 .insert(0,"( ( ")
							 .append(" )");
		} // else not of array form

		nameExtensionData.expressionNodesV().size();
		switch (nameExtensionData.type()) {
		
			case 0: // selection
				resolvedType[0] = processAsSelected(resolvedType[1],
																subStrRep, 
																nameExtensionData);

				ofArrayForm = false;
				extStrRep.append(".").append(subStrRep);

				// Reset ndx if an array of it is...
				if (null != resolvedType[0] && resolvedType[0].effectiveType().flagsSet(Type.Array)) {
					// A selected field of array type is reset, so later positional access starts
					// from the first index.
					extStrRep.append(".resetNdx()");
				} // else no need
				break;

			case 1: // indexing
				resolvedType[0] = processAsIndexed(resolvedType[1],subStrRep, nameExtensionData);
				// ofArrayForm makes the next loop pass wrap this indexed element into a typed
				// value.
				ofArrayForm = true; // takes into account the subsequent scalar form

				// Only the first extension of a name inside a type mark is a range constraint. It
				// replaces the prefix entirely, so "v(0 to 7)" becomes "setRange(...)" rather than
				// "v.setNdx(...)".
				if ((0 == count) && (NameInTypeMark == context)) {
					// We set a range
					extStrRep.setLength(0);
					extStrRep.append("setRange(").append(subStrRep).append(")");
				} // first extension in a type mark
				else {
					// setNdxCompletionStr adds ".sclone()" on the left-hand side, so writing
					// through the selected element does not alias it.
					extStrRep.append(".setNdx(").append(subStrRep).append(setNdxCompletionStr);
				} 
				break;

			case 2: // slice
				resolvedType[0] = processAsSlice(resolvedType[1], subStrRep, nameExtensionData); 
				// A slice keeps the type it was given, so ofArrayForm is false and the next
				// extension gets no primitive-value cast.
				ofArrayForm = false;
				extStrRep.append(".setNdx(").append(subStrRep).append(setNdxCompletionStr);
				break;

			default:
				// A null type stops further type-dependent conversions for the rest of the chain;
				// later steps see null.
				resolvedType[0] = null;
				Node           at          = nameExtensionData.nameExtensionNode();
				if (null == at) { at = nameExtensionData.node(); } // else
				sg.diagnosticGenerator().failure(this,at,
					"Failed to process name extension");
				break;
		} // end switch process type

		nameExtensionNode = nameExtensionData.nameExtensionNode();
      nameExtensionData = (null == nameExtensionNode) ? 
																					 null:
					                            								 getAppData(nameExtensionNode,DoNotAllocate);
	   count ++;
	} // for each name extension
} // processNameExtension

	
private Type processAsSlice(Type     			 type, 
									 StringBuffer      strRep, 
									 NameExtension     nameExtensionData) {
	// Setup subexpression string
	strRep.setLength(0);
	strRep					.append(getStringRepresentation((Node)nameExtensionData.expressionNodesV().elementAt(0)));

	return type; // ... for further processing
} // processAsSlice

/**
<P>
Generates the index list of an indexed name extension into <CODE>strRep</CODE>
<P>
@return The element type if all indices are primitive, the array type if
the last index is not, null if <CODE>type</CODE> is not an array type
<P>
*/

private Type processAsIndexed(Type              type, 
									   StringBuffer      strRep, 
									   NameExtension     nameExtensionData) {
	Vector expressionNodesV = nameExtensionData.expressionNodesV();
	if (expressionNodesV.size() < 1) {
		throw new SWinconsistency("Unexpected number ("+expressionNodesV.size()+") of indices"+
														" in indexed name");
	} // else

	strRep.setLength(0);

	int nonPrimitiveCount = 0;
	int lastNdx           = expressionNodesV.size() - 1;
	for (int i = 0; i <= lastNdx; i++) {
		Node                 parameterNode     = (Node)expressionNodesV.elementAt(i);
		ExpressionNodeData   parameterNodeData = getAppData(parameterNode,DoNotAllocate);
		if (! parameterNodeData.isPrimitive()) {
			nonPrimitiveCount++;
			// Only the last index may be non-primitive. Earlier ones are reported but still
			// emitted.
			if (i != lastNdx) {
				sg.diagnosticGenerator().error(this,parameterNode,"Cannot handle indexed arrays of this type");
			} // else only the last index may be a range
		} // else primitive index

		if (0 != i) {
			strRep.append(", ");
		}
		strRep.append(parameterNodeData.stringRepresentation());
	} // for each index

	if ((null != type) && type.effectiveType().flagsSet(Type.Array)) {
		// If every index is primitive, one element is selected and the element type is returned.
		// If the last index is a non-primitive value (a range), the result is still the array
		// type.
		return (nonPrimitiveCount <= 0) ? type.baseType() : type;
	} // else

	sg.diagnosticGenerator().error(this,nameExtensionData.node(),"Array type expected");
	return null;
} // processAsIndexed

/**
<P>
Generates the selected field name into <CODE>strRep</CODE>
<P>
@return The type of the selected field, null if it cannot be resolved
<P>
*/

private Type processAsSelected(Type              type, 
									    StringBuffer      strRep, 
									    NameExtension     nameExtensionData) {
	Vector expressionNodesV = nameExtensionData.expressionNodesV();
	if (expressionNodesV.size() != 1) {
		throw new SWinconsistency("Unexpected number ("+expressionNodesV.size()+") of indices"+
														" in indexed name");
	} // else

	strRep.setLength(0);
	String suffixStr = sg.stringRepresentation((suffix)expressionNodesV.elementAt(0));
	strRep.append(suffixStr);

	if ((null != type) && type.effectiveType().flagsSet(Type.Record)) {
		Field field = type.locateField(suffixStr, false);
		if (null == field) {
			sg.diagnosticGenerator().error(this,(suffix)expressionNodesV.elementAt(0),
					"Cannot locate field ({0}) in type ({1})",
					new Object[]{suffixStr,type.name()});
			return null;
		} // else
		return field.type();
	} // else not a record

	String typeName = (null != type) ? type.name() : "UNKNOWN";
	sg.diagnosticGenerator().error(this,nameExtensionData.node(),
			"Record expected, found non-record type ({0})",
			new Object[]{typeName});
	return null;
} // processAsSelected

/**
<P>
Stores the resolved name into the node data, converting array elements 
to primitive values unless they are assigned to
<P>
*/

private void store(ExpressionNodeData expressionNodeData, 
						 Type               resolvedType[], 
						 StringBuffer       strRep) {
	// On the left-hand side, a primitive element of an array stays an element object and no
	// Value() accessor is appended, because it is assigned to rather than read. It is marked
	// non-primitive.
	if (isLhs && (null != resolvedType[1]) && resolvedType[1].effectiveType().flagsSet(Type.Array)
			&& (null != resolvedType[0]) && resolvedType[0].effectiveType().flagsSet(Type.Primitive)) {
		expressionNodeData.set(strRep.toString(), false, false, null);
	} // primitive element on the left-hand side
	else {
		// On the right-hand side, a primitive element read from an array gets its accessor. For
		// example, "a.resetNdx().setNdx(i)" with an element javaName of T becomes
		// "...setNdx(i).TValue()".
		expressionNodeData.set(nonPrim2Prim(resolvedType[1], resolvedType[0], strRep).toString(),
				(null == resolvedType[0]) ? false : resolvedType[0].effectiveType().flagsSet(Type.Primitive),
				false,
				null);
	} // else
} // store

/**
<P>
Appends the primitive value accessor when a primitive element is obtained
from an array
<P>
*/

private StringBuffer nonPrim2Prim(Type         arrayType, 
											 Type         resultType, 
											 StringBuffer strRep) {
	// Each guard returns the text unchanged. The accessor is appended only when reading a
	// primitive out of an array, and never when either type is unresolved.
	if (null == arrayType) {
		return strRep;
	} // else
	if (null == resultType) {
		return strRep;
	} // else
	if (! arrayType.effectiveType().flagsSet(Type.Array)) {
		return strRep;
	} // else
	if (! resultType.effectiveType().flagsSet(Type.Primitive)) {
		return strRep;
	} // else
	return strRep.append(".").append(resultType.javaName()).append("Value()");
} // nonPrim2Prim


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (name_extension)
//
//
///////////////////////////////////////////////////////////////////////////////

/**
<P>
Visits the node and records the kind of extension and its expression nodes
<P>
*/

public void visit(name_extension node) {
	super.visit(node);

	NameExtension nameExtensionData = getAppData(node,AllocateIfNecessary);
	Vector        expressionNodesV  = new Vector(1);

	switch (node.f0.which) {
		// Extension kinds are renumbered here: attribute 3, selection 0, expression list 1, slice
		// 2. The processAs methods test these numbers.
		case 0: // attribute
			nameExtensionData.type(3);
			expressionNodesV.addElement(node.f0.choice);
			nameExtensionData.expressionNodesV(expressionNodesV);
			break;

		case 1: // selection
			nameExtensionData.type(0);
			expressionNodesV.addElement(((NodeSequence)node.f0.choice).elementAt(1));
			nameExtensionData.expressionNodesV(expressionNodesV);
			break;

		case 2: { // expression list
			nameExtensionData.type(1);
			expression_list expressionListNode = (expression_list)node.f0.choice;
			// Every expression of the list is collected in order, the first from f1 and each
			// further one from the second element of its sequence.
			expressionNodesV.addElement(expressionListNode.f1);
			if (expressionListNode.f2.present()) {
				for (int i = 0; i < expressionListNode.f2.size(); i++) {
					expressionNodesV.addElement(((NodeSequence)expressionListNode.f2.elementAt(i)).elementAt(1));
				} // for each further expression
			} // else single expression
			nameExtensionData.expressionNodesV(expressionNodesV);
			break;
		}

		case 3: // slice
			nameExtensionData.type(2);
			expressionNodesV.addElement(((NodeSequence)node.f0.choice).elementAt(1));
			nameExtensionData.expressionNodesV(expressionNodesV);
			break;

		default:
			throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for name_extension()");
	} // end switch-case

	// The following extension is linked rather than visited here. processNameExtension follows
	// these links.
	if (node.f1.present()) {
		nameExtensionData.nameExtensionNode((name_extension)node.f1.node);
	} // else last extension
} // v i s i t (name_extension)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (discrete_range)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(discrete_range node) {
	ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
	expressionNodeData.resetState();
	super.visit(node);

	switch (node.f0.which) {
		case 0:
		case 1:
			expressionNodeData.set(getAppData(node.f0.choice,DoNotAllocate));
			return;

		default:
			throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for discrete_range()");
	} // end switch-case
} // v i s i t (discrete_range)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (range)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(range node) {
	ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
	expressionNodeData.resetState();
	super.visit(node);

	String  exprStr;
	boolean isPrimitive;

	switch (node.f0.which) {
		case 0: { // explicit range
			simple_expression simpleExpression1Node = (simple_expression)((NodeSequence)node.f0.choice).elementAt(0);
			simple_expression simpleExpression2Node = (simple_expression)((NodeSequence)node.f0.choice).elementAt(2);
			direction         directionNode         = (direction)((NodeSequence)node.f0.choice).elementAt(1);

			// The LogicalOp operator map is also used for the range direction, so "to" and "downto"
			// are looked up among the logical-operator formats.
			JavaMap.ExpressionFormat exprFormat = 
						sg.javaMap().getOperatorMap(JavaMap.LogicalOp,
										getStringRepresentation(directionNode),
										isPrimitive(simpleExpression1Node),
										isPrimitive(simpleExpression2Node));
			if (null == exprFormat) {
				sg.diagnosticGenerator().error(this,directionNode,sg.javaMap().diagnostic());
				// Try to recover by providing a place holder expression
				exprFormat = JavaMap.getPlaceholderMap(getStringRepresentation(directionNode));
			} // else ok -- got the format

			exprStr = exprFormat.format(
								new Object[] {getStringRepresentation(simpleExpression1Node),
												  getStringRepresentation(simpleExpression2Node)});
			isPrimitive = exprFormat.isPrimitive();
			break;
		}

		case 1: // range attribute name
			exprStr     = getStringRepresentation(((range_attribute_name)node.f0.choice).f0);
			isPrimitive = isPrimitive(((range_attribute_name)node.f0.choice).f0);
			break;

		default:
			throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for range()");
	} // end switch-case

	expressionNodeData.set(exprStr,isPrimitive,false,null);
} // v i s i t (range)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (aggregate)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(aggregate node) {
	Aggregate nodeData = getAppData(node,AllocateIfNecessary);
	nodeData.resetState();

	// The level is raised before children are visited, so nested aggregates see a deeper level.
	// unnestLevel restores it afterwards, which terminate and resetState depend on by requiring
	// -1.
	nestLevel(node);
	super.visit(node);

	nodeData.add(node.f1);
	for (int i = 0; node.f2.present() && i < node.f2.size(); i++) {
		NodeSequence nodeSequence = (NodeSequence)node.f2.elementAt(i);
		nodeData.add((element_association)nodeSequence.elementAt(1));
	} // for each further element association

	unnestLevel(node);
} // v i s i t (aggregate)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (element_association)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(element_association node) {
	ElementAssociation nodeData = getAppData(node,AllocateIfNecessary);
	super.visit(node);

	// The choice is null for a positional association. processAggregateInPrimary relies on this to
	// tell positional from named associations.
	nodeData.set(node.f0.present() ? process((choices)((NodeSequence)node.f0.node).elementAt(0)) : null,
					 node.f1);
} // v i s i t (element_association)

/**
<P>
Returns the string representation of the choice of an element association
<P>
*/

private String process(choices node) {
	// Multiple choices are reported and emitted as their raw source text.
	if (node.f1.present()) {
		sg.diagnosticGenerator().error(this,node,"Multiple choices not supported in the context of expressions");
		sg.stringGenerator().resetState();
		node.accept(sg.stringGenerator());
		return sg.stringGenerator().toString();
	} // else single choice

	switch (node.f0.f0.which) {
		case 0:
		case 1:
			return getStringRepresentation(node.f0.f0.choice);

		case 2: // element simple name
			sg.diagnosticGenerator().error(this,node,"Element simple name not supported for choicein context of expressions");
			sg.stringGenerator().resetState();
			node.f0.f0.choice.accept(sg.stringGenerator());
			return sg.stringGenerator().toString();

		case 3: // others
			// An "others" choice is emitted as Array.Others and passed to setNdx like any other
			// index.
			return "Array.Others";

		default:
			throw new SWinconsistency("Unexpected choice ("+node.f0.f0.which+") for choice");
	} // end switch-case
} // process

/**
 * The level changes only when an expected array type was given. This keeps nestingLevel at -1
 * without one, and nestLevel and unnestLevel stay balanced either way.
 */
private void nestLevel(aggregate node) {
	if (null == arrayType) {
		return;
	} // else
	nestingLevel++;
} // nestLevel

private void unnestLevel(aggregate node) {
	if (null == arrayType) {
		return;
	} // else
	nestingLevel--;
} // unnestLevel


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (target)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(target node) {
	ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
	expressionNodeData.resetState();
	super.visit(node);

	switch (node.f0.which) {
		case 0: // name
			expressionNodeData.set(getStringRepresentation(node.f0.choice),isPrimitive(node.f0.choice),
										  isAggregate(node.f0.choice),scalingOp(node.f0.choice));
			break;

		case 1: // aggregate
			sg.diagnosticGenerator().failure(this,node,"Aggregate target not implemented yet");
			break;

		default:
			throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for choice");
	} // end switch-case
} // v i s i t (target)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (literal)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(literal node) {
	ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
	expressionNodeData.resetState();
	super.visit(node);

	switch (node.f0.which) {
		case 0:
			expressionNodeData.set(getAppData(node.f0.choice,DoNotAllocate));
			break;

		default:
			expressionNodeData.set(sg.stringRepresentation(node.f0.choice),true,false,null);
			break;
	} // end switch-case
} // v i s i t (literal)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (numeric_literal)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(numeric_literal node) {
	ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
	expressionNodeData.resetState();
	super.visit(node);

	switch (node.f0.which) {
		case 0:
			expressionNodeData.set(getAppData(node.f0.choice,DoNotAllocate));
			break;

		case 1:
			expressionNodeData.set(sg.stringRepresentation(node.f0.choice),true,false,null);
			break;

		default:
			throw new SWinconsistency("Unexpected choice ("+node.f0.which+") for choice");
	} // end switch-case
} // v i s i t (numeric_literal)


///////////////////////////////////////////////////////////////////////////////
//
//
// v i s i t (physical_literal)
//
//
///////////////////////////////////////////////////////////////////////////////

public void visit(physical_literal node) {
	ExpressionNodeData expressionNodeData = getAppData(node,AllocateIfNecessary);
	expressionNodeData.resetState();

	String  exprStr     = null;
	boolean isPrimitive = true;
	boolean isAggregate = false;
	String  scalingOp   = null;

	if (node.f0.present()) {
		exprStr = sg.stringRepresentation(node.f0);
	} // else no abstract literal

	// The unit becomes the scaling operation
	scalingOp = ".scale(\""+sg.stringRepresentation(node.f1)+"\")";

	expressionNodeData.set(exprStr,isPrimitive,isAggregate,scalingOp);
} // v i s i t (physical_literal)


///////////////////////////////////////////////////////////////////////////////
// 
// D e l e g a t e   t o   E x p r e s s i o n N o d e O b j e c t
// 
///////////////////////////////////////////////////////////////////////////////

protected static final int AllocateIfNecessary = 0;
protected static final int DoNotAllocate       = 1;

////////////////////////////////////////////////////////////////////////////////
//
//
// g e t A p p D a t a ( Node node, int allocationDirective )
//
//
////////////////////////////////////////////////////////////////////////////////

/**
<P>
Obtains application associated data for any specified node -- this ensures
that casting and allocation for that case are handled
<P>
@param allocationDirective Either AllocateIfNecessary or DoNotAllocate
<P>
@return The appData attached to the node
<P>
*/

protected ExpressionNodeData getAppData(Node       node,
														int        allocationDirective) {

	// Existing data is returned as is. AllocateIfNecessary creates an ExpressionNodeObject only
	// when none is attached.
	if (null != node.appData) {
		return (ExpressionNodeData)node.appData;
	} // else try based on allocate option
	
	switch (allocationDirective) {
		case AllocateIfNecessary   : return new ExpressionNodeObject(node);		
		case DoNotAllocate         : return null;
		default           : throw new InvalidUsage("Unexpected directive ("+
														  								allocationDirective+")");
	}
} // getAppData

/**
<P>
Returns the associated visitor data appropriately cast
<P>
@param allocationDirective Either AllocateIfNecessary or DoNotAllocate
<P>
@return Cast visitor data
<P>
*/

private NameExtension getAppData(name_extension node, 
													int      allocationDirective) {
	if (null != node.appData) {
		return (NameExtension )node.appData;
	} // else try based on allocate option
	
	switch (allocationDirective) {
		case AllocateIfNecessary   : return new NameExtension (node);		
		case DoNotAllocate         : return null;
		default           : throw new InvalidUsage("Unexpected directive ("+
														  								allocationDirective+")");
	}
} // getAppData

/**
<P>
Returns the associated visitor data appropriately cast
<P>
@param allocationDirective Either AllocateIfNecessary or DoNotAllocate
<P>
@return Cast visitor data
<P>
*/

private ElementAssociation getAppData(element_association      node, 
													       int   allocationDirective) {
	if (null != node.appData) {
		return (ElementAssociation )node.appData;
	} // else try based on allocate option
	
	switch (allocationDirective) {
		case AllocateIfNecessary   : return new ElementAssociation (node);		
		case DoNotAllocate         : return null;
		default           : throw new InvalidUsage("Unexpected directive ("+
														  								allocationDirective+")");
	}
} // getAppData

/**
<P>
Returns the appData, as appropriate, to the specified node 
<P>
@param allocationDirective Either AllocateIfNecessary or DoNotAllocate
<P>
*/

private Aggregate getAppData(aggregate  node, 
													int   allocationDirective) {
	if (null != node.appData) {
		return (Aggregate )node.appData;
	} // else try based on allocate option
	
	switch (allocationDirective) {
		case AllocateIfNecessary   : return new Aggregate (node);		
		case DoNotAllocate         : return null;
		default           : throw new InvalidUsage("Unexpected directive ("+
														  								allocationDirective+")");
	}
} // getAppData

/**
<P>
Returns the associated appData cast to a string
<P>
@return The String representation
<P>
*/

protected String getStringRepresentation(Node node) {
	ExpressionNodeData           expressionNodeData  = getAppData(node,DoNotAllocate);
	if (null != expressionNodeData) {
		return expressionNodeData.stringRepresentation();
	} // expression node data present
	// Fall back to the generated string
	//
	sg.stringGenerator().resetState();
	node.accept(sg.stringGenerator());
	return  sg.stringGenerator().toString();
} // getStringRepresentation

/**
<P>
Returns the state corresponding to whether it is primitive
<P>
@return true if primitive or if no data is attached
<P>
*/

protected boolean isPrimitive(Node node) {
	ExpressionNodeData           expressionNodeData  = getAppData(node,DoNotAllocate);
	// No data means primitive, so unanalysed leaves such as tokens choose primitive operator
	// formats.
	return (null == expressionNodeData)?true
	                         :expressionNodeData.isPrimitive();
} // isPrimitive

/**
<P>
Returns the state corresponding to whether it is aggregate
<P>
@return true if aggregate, false if not or if no data is attached
<P>
*/

protected boolean isAggregate(Node node) {
	ExpressionNodeData           expressionNodeData  = getAppData(node,DoNotAllocate);
	return (null == expressionNodeData)?false
	                         :expressionNodeData.isAggregate();
} // isAggregate

/**
<P>
Returns the preferred scaling operator if present or the character
representation of this node if no node data is attached
<P>
@return The String representation
<P>
*/

protected String scalingOp(Node node) {
	ExpressionNodeData           expressionNodeData  = getAppData(node,DoNotAllocate);
	if (null != expressionNodeData) {
		return expressionNodeData.scalingOp();
	} // expression node data present
	// Fall back to the generated string
	//
	return sg.stringRepresentation(node);
} // scalingOp

/**
<P>
Handles recursive turning of structures
<P>
@param nodeToDecode 	The name node that needs to be decoded with
				identifier that is an alias
@param aliasNameNode	The name node that was the alias for the id
@return 		name node to set up the extended decoded structure
<P>
*/

protected name decodeAliasInName(name nodeToDecode, 
						name aliasNameNode) {

	// This mutates nodeToDecode. The alias's extension chain is linked in front, and the original
	// extension is appended at the end of that chain, so "al(i)" with "al" standing for "r.f"
	// becomes "r.f(i)".
	nodeToDecode.f0 = aliasNameNode.f0;
	name_extension aliasNameExtension = (name_extension)nodeToDecode.f1.node;
	if (aliasNameNode.f1.present()) {
		nodeToDecode.f1 = aliasNameNode.f1;
	} // else keep the use's own extension
						
	if (aliasNameNode.f1.node != null) {

		//Now follow the alias's own structure till its last extension
		name_extension nameExtensionNode = (name_extension)aliasNameNode.f1.node;
		while (nameExtensionNode.f1.present()) {
			nameExtensionNode = (name_extension)nameExtensionNode.f1.node;
		} // for each name extension of the alias

		// The original extension is attached to the alias's last extension, replacing any link
		// set by an earlier use of the alias.
		NameExtension nameExtensionData = getAppData(nameExtensionNode,AllocateIfNecessary);
		nameExtensionData.nameExtensionNode(aliasNameExtension);
	}

	return nodeToDecode;
} //decodeAliasInName

/**
<P>
Returns the alias table
<P>
*/
public Hashtable getAliasTable() {
	return aliasTable;
}
/**
<P>
Sets the alias table
<P>
@param aliasTab - Alias Table to be initialized
*/
public void setAliasTable(Hashtable aliasTab){
	aliasTable	 = aliasTab;
}

} // end class ExpressionAnalyzerVisitor

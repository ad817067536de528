/*
 * Declares the contract for walking the syntax tree built from the syntaxtree5 node classes: one
 * void visit overload per node class, so an implementing class gives each node kind its own
 * handler. Java picks the overload from the compile-time type of the argument. No method returns a
 * value, so whatever a traversal computes has to be kept in fields of the implementing visitor and
 * read once the walk finishes. None of the declarations has a default body, so every implementing
 * class must define all of them.
 */
package com.ellarel.coreutil.asy.visitor5;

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

/**
 * Visitor用インタフェース.
 */
public interface Visitor {
  /**
   * The first five overloads take NodeList, NodeListOptional, NodeOptional, NodeSequence and
   * NodeToken, which are not tied to any single statement kind. All parameter types in this
   * interface are distinct classes, so a bare null argument to visit matches every overload and
   * fails to compile as ambiguous. A caller holding a node that may be null has to test it or cast
   * it to the wanted node class first.
   */
  public void visit(NodeList n);
  public void visit(NodeListOptional n);
  public void visit(NodeOptional n);
  public void visit(NodeSequence n);
  public void visit(NodeToken n);
  public void visit(ReadSymbol n);
  public void visit(VersionStatement n);
  /**
   * SymbolBlock, SymbolBeginStatement and SymbolEndStatement have separate overloads, so an
   * implementation can act on entering and on leaving a symbol block through two different methods
   * instead of inspecting one combined node.
   */
  public void visit(SymbolBlock n);
  public void visit(SymbolBeginStatement n);
  public void visit(SymbolEndStatement n);

  /**
   * Where one imported node class extends another, Java still resolves visit by the declared type
   * of the expression passed in, not by the runtime class. A node held in a variable of the
   * broader type therefore reaches the broader overload, and an implementation that relies on the
   * specific handler must be called with the specific static type.
   */
  public void visit(SymbolBody n);
  public void visit(SymbolStatements n);
  public void visit(SymbolStatement n);
  /**
   * The seven overloads from ArcStatement to SymPinStatement give each statement family one
   * general entry point of its own. This entry point sits apart from the Simple, Compound, Begin
   * and End forms declared after it.
   */
  public void visit(ArcStatement n);
  public void visit(CircleStatement n);
  public void visit(DisplayStatement n);
  public void visit(LineStatement n);
  public void visit(RectangleStatement n);
  public void visit(SymAttrStatement n);
  public void visit(SymPinStatement n);
  /**
   * From here, eight families (arc, circle, display, line, symbol pin, pin attribute, rectangle
   * and symbol attribute) each declare Simple, Compound, Begin and End overloads plus a data
   * overload. Adding a new form to one family means adding a declaration here and implementing it
   * in every visitor class, or those classes stop compiling.
   */
  public void visit(SimpleArcStatement n);
  public void visit(CompoundArcStatement n);
  public void visit(BeginArcStatement n);
  public void visit(EndArcStatement n);
  public void visit(ArcData n);
  public void visit(SimpleCircleStatement n);
  public void visit(CompoundCircleStatement n);
  public void visit(BeginCircleStatement n);
  public void visit(EndCircleStatement n);
  public void visit(CircleData n);
  public void visit(SimpleDisplayStatement n);
  public void visit(CompoundDisplayStatement n);
  public void visit(BeginDisplayStatement n);
  public void visit(EndDisplayStatement n);
  public void visit(DisplayData n);
  /**
   * DisplayData is followed by three further display data overloads, for text, symbol attribute
   * and pin attribute data. A visitor handling display content may therefore need up to four data
   * handlers, not one.
   */
  public void visit(DisplayTextData n);
  public void visit(DisplaySymAttrData n);
  public void visit(DisplayPinAttrData n);
  public void visit(SimpleLineStatement n);
  public void visit(CompoundLineStatement n);
  public void visit(BeginLineStatement n);
  public void visit(EndLineStatement n);
  public void visit(LineData n);
  public void visit(SimpleSymPinStatement n);
  public void visit(CompoundSymPinStatement n);
  public void visit(BeginSymPinStatement n);
  public void visit(EndSymPinStatement n);
  public void visit(PinData n);
  public void visit(PinDirection n);
  /**
   * Pin attributes have both a PinAttrStatements overload and a PinAttrStatement overload, so the
   * collection and each single entry reach different methods. Per-entry work belongs in the
   * singular handler.
   */
  public void visit(PinAttrStatements n);
  public void visit(PinAttrStatement n);
  public void visit(SimplePinAttrStatement n);
  public void visit(CompoundPinAttrStatement n);
  public void visit(BeginPinAttrStatement n);
  public void visit(EndPinAttrStatement n);
  public void visit(PinAttrData n);
  public void visit(PinAttrValue n);
  public void visit(PinAttrTraits n);
  public void visit(SimpleRectStatement n);
  public void visit(CompoundRectStatement n);
  public void visit(BeginRectStatement n);
  public void visit(EndRectStatement n);
  /**
   * RectKeyword has its own overload next to RectData, so logic keyed on that keyword node is kept
   * apart from the data handler.
   */
  public void visit(RectKeyword n);
  public void visit(RectData n);
  public void visit(SymbolTypeStatement n);
  public void visit(SymbolTypeValue n);
  public void visit(TimeStamp n);
  public void visit(SimpleSymAttrStatement n);
  public void visit(CompoundSymAttrStatement n);
  public void visit(BeginSymAttrStatement n);
  public void visit(EndSymAttrStatement n);
  public void visit(SymAttrData n);
  public void visit(SymAttrDataValue n);
  public void visit(SymAttrTraits n);
  /**
   * Trait nodes come in plural and singular pairs for line, solid, text, font and attribute
   * traits, each with its own method. PinAttrTraits and SymAttrTraits appear only in the plural
   * form.
   */
  public void visit(LineTraits n);
  public void visit(LineTrait n);
  public void visit(LineStyleStatement n);
  public void visit(LineStyleValue n);
  public void visit(LineColorStatement n);
  public void visit(ColorValue n);
  public void visit(SolidTraits n);
  public void visit(SolidTrait n);
  public void visit(FillStyleStatement n);
  public void visit(FillStyleValue n);
  public void visit(FillColorStatement n);
  public void visit(TextTraits n);
  public void visit(TextTrait n);
  public void visit(TextColorStatement n);
  /**
   * Alignment, font, line style and fill style each have a statement overload and a separate value
   * or trait overload. A handler needing the parsed value therefore gets it through a different
   * method than the statement that holds it.
   */
  public void visit(AlignmentStatement n);
  public void visit(AlignmentValue n);
  public void visit(FontStatement n);
  public void visit(FontTraits n);
  public void visit(FontTrait n);
  public void visit(AttributeTraits n);
  public void visit(AttributeTrait n);
  public void visit(DeleteStatement n);
  public void visit(ProgramTags n);
  public void visit(ProgramTag n);
  /**
   * Name, trait and value edits are three unrelated overloads rather than one edit method with a
   * kind flag. A visitor that treats all edits alike has to repeat or share the logic across the
   * three.
   */
  public void visit(EditNameStatement n);
  public void visit(EditTraitStatement n);
  public void visit(EditValueStatement n);
  public void visit(ViewStatement n);
  /**
   * The Verilog and VHDL groups each follow the same statement, tags and tag pattern as
   * ProgramTags and ProgramTag. A change to one group's handling is often mirrored in the other
   * two.
   */
  public void visit(VerilogStatement n);
  public void visit(VerilogTags n);
  public void visit(VerilogTag n);
  public void visit(VhdlStatement n);
  public void visit(VhdlTags n);
  public void visit(VhdlTag n);
  /**
   * ValueTypeStatement and ValueTypeDecl are followed by separate declaration overloads for
   * string, integer, float, bit and bit vector values. Integer and float bounds each split into
   * lower and upper overloads, so a visitor checking a range gets the two bounds through different
   * methods and must keep the first to compare with the second.
   */
  public void visit(ValueTypeStatement n);
  public void visit(ValueTypeDecl n);
  public void visit(StringValueDecl n);
  public void visit(StringValueList n);
  /**
   * StringValueList, StringExprList and StringList are three distinct parameter types. A handler
   * written for one list form is not selected for the others.
   */
  public void visit(StringExprList n);
  public void visit(StringList n);
  public void visit(IntegerValueDecl n);
  public void visit(IntegerLowerBounds n);
  public void visit(IntegerUpperBounds n);
  public void visit(FloatValueDecl n);
  public void visit(FloatLowerBounds n);
  public void visit(FloatUpperBounds n);
  public void visit(BitValueDecl n);
  /**
   * BitVectorDecl has companion overloads for BitVectorLength and BitVectorValueBase, so the
   * length and the base come to a visitor through calls separate from the declaration itself.
   */
  public void visit(BitVectorDecl n);
  public void visit(BitVectorLength n);
  public void visit(BitVectorValueBase n);
  public void visit(WidthValue n);
  /**
   * Pt, Int and Numeric close the interface. Because visit returns void, a visitor that reads a
   * number from one of these must store it in its own state for the handler that wants it. If that
   * state is a single field, the next such visit overwrites it unless the earlier value was copied
   * first.
   */
  public void visit(Pt n);
  public void visit(Int n);
  public void visit(Numeric n);
}

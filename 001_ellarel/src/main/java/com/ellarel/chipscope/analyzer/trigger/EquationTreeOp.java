package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.common.util.ReturnInt;

import java.util.Vector;

//Represents a non-Leaf Node (op node) in the EquationTree. OP is AND, OR, or NOT (require Left-Child)
public class EquationTreeOp extends EquationTree
{
  private int op;
  private EquationTree left;
  private EquationTree right;

  private TriggerConditionTable lowerTableToForwardUp;
  private int lowerTableGroupIndexToForwardUp;
  
  public static final int AND=0;
  public static final int OR=1;
  public static final int NOT=2;
  public static final int PARENTHESIS=3;
  public static final int SEQUENCE=4;
  public static final String[] OP_NAMES={"&&","||"," !","PAREN","-->"};
  
  public EquationTreeOp(int op,EquationTree left,EquationTree right)
  {
    super(null);
    this.op=op;
    this.left=left;
    this.right=right;
  }

  public EquationTreeOp(int op,EquationTree left,EquationTree right,TriggerConditionTable factoryTable)
  {
    super(factoryTable);
    this.op=op;
    this.left=left;
    this.right=right;
  }

  public EquationTree getLeft()
  {
    return left;
  }

  public EquationTree getRight()
  {
    return right;
  }
  
  public EquationTreeOp isOp()
  {
    return this;
  }
  
  public boolean isOp(int oper)
  {
    return this.op==oper;
  }

  public EquationTreeLeaf isLeaf()
  {
    return null;
  }

  public EquationTree cloneTree()
  {
    // Right may be null for NOT and PARENTHESIS, while left is always recursed into.
    return new EquationTreeOp(op,left.cloneTree(),right==null?null:right.cloneTree(),getFunctionTable());
  }

  public boolean treeHasOp(int oper)
  {
    // Only right is checked for null; left is assumed present for every operator.
    return this.op==oper||left.treeHasOp(oper)||(right!=null&&right.treeHasOp(oper));
  }

  protected void getFunctionTables(TriggerConditionTable tables[])
  {
    if (functionTable==null)
    {
      // SEQUENCE has no table of its own; each state keeps its own slot.
      left.getFunctionTables(tables);
      right.getFunctionTables(tables);
    }
    else if (functionTable.isTopTable())
    {
      // The children fill their slots first, so setting slot 0 last lets this node's table win
      // over any top table found lower down.
      left.getFunctionTables(tables);
      if (right!=null)
      {
        right.getFunctionTables(tables);
      }
      tables[0]=functionTable;
    }
    else
    {
      tables[functionTable.getOutputIndex()+1]=functionTable;
    }
    // A forwarded lower table keeps its own output slot, even though this node has merged it into
    // a top table.
    if (lowerTableToForwardUp!=null)
    {
      tables[lowerTableToForwardUp.getOutputIndex()+1]=lowerTableToForwardUp;
    }
    return;
  }

  void prepareMergeFunctionTables(EquationTree parentEqTree,ReturnInt upperGroupIndex)
  {
    if (parentEqTree==null)
    //this is the Topmost tree
    { // use -1 so indicate no 2nd tables to forward.
      // -1 at the root means there is no group yet, so the root never forwards a table.
      upperGroupIndex.i=-1;
    }
    if (left!=null)
    {
      left.prepareMergeFunctionTables(this,upperGroupIndex);
    }
    // The group is taken after left has run, so it is the output index that the left subtree
    // leaves behind.
    lowerTableGroupIndexToForwardUp=upperGroupIndex.i;
    if (right!=null)
    {
      right.prepareMergeFunctionTables(this,upperGroupIndex);
    }
    return;
  }

  public void mergeFunctionTables()
  {
    TriggerConditionTable table=null;
    TriggerConditionTable t1;
    TriggerConditionTable t2=null;
    boolean mustConvert;
    // Children are merged first, because the tables of this node are built from theirs.
    left.mergeFunctionTables();
    t1=left.getFunctionTable();
    if (right!=null)
    {
      right.mergeFunctionTables();
      t2=right.getFunctionTable();
    }
    if (op==SEQUENCE)
    {
      table=null;
      //nothing to do here, actual operation while handled by "getHexTriggerArgs()"
    }
    else if (right==null)
    {
      if (op==PARENTHESIS)
      {
        table=t1;
      }
      else if (op==NOT)
      {
        table=(TriggerConditionTable)t1.not();
      }
    }
    else
    {
      // tables of different kinds cannot be merged directly: replace non-top tables by top tables referencing their output
      mustConvert=!t1.isSameKindOkToMerge(t2);
      if (mustConvert&&!t1.isTopTable())
      {
        t1=TriggerConditionTable.create(true,t1.getOutputIndex(),true);
      }
      if (mustConvert&&!t2.isTopTable())
      {
        t2=TriggerConditionTable.create(true,t2.getOutputIndex(),true);
      }
      switch (op)
      { //"table" is not a factory, while t1 and t2 may be.
      case AND: table=(TriggerConditionTable)t1.and(t2);break;
      case OR: table=(TriggerConditionTable)t1.or(t2);break;
      }
    }
    // For SEQUENCE the table stays null, so the isTopTable check just below is skipped for it.
    setFunctionTable(table);
    
    // A top table hides the lower tables it reads, so one lower table of the recorded group is
    // carried upward to keep its own slot.
    if (table!=null&&table.isTopTable()&&lowerTableGroupIndexToForwardUp>=0)
    //if table is top table... other table must be forwarded up the tree.
    //If more than one table is generated in a group and this tree combines them into one.
    //then do not forward.
    {
      TriggerConditionTable rightChanceOfForwardUpTable=null;
      TriggerConditionTable leftChanceOfForwardUpTable=null;
      EquationTreeOp rightOp=null;
      
      rightOp=right==null?null:right.isOp();
      if (!left.functionTable.isTopTable()&&left.functionTable.getOutputIndex()==lowerTableGroupIndexToForwardUp)
      {
        leftChanceOfForwardUpTable=left.functionTable;
      }
      
      if (rightOp!=null&&rightOp.lowerTableToForwardUp!=null&&rightOp.lowerTableToForwardUp.getOutputIndex()==lowerTableGroupIndexToForwardUp)
      {
        rightChanceOfForwardUpTable=rightOp.lowerTableToForwardUp;
      }
      if (leftChanceOfForwardUpTable==null)
      {
        if (rightChanceOfForwardUpTable!=null)
        {
          lowerTableToForwardUp=rightChanceOfForwardUpTable;
        }
      }
      else if (rightChanceOfForwardUpTable==null)
      {
        lowerTableToForwardUp=leftChanceOfForwardUpTable;
      }
      else //both (left, and right) are tables in the lowerTable group
       //=> forward them after combining them with this operator
      {
        // When both sides hold a table of the group, they are combined with this node's operator;
        // other operators forward nothing.
        switch (op)
        {
        case AND:
          lowerTableToForwardUp=(TriggerConditionTable)(leftChanceOfForwardUpTable).and(rightChanceOfForwardUpTable);
          break;
        case OR:
          lowerTableToForwardUp=(TriggerConditionTable)leftChanceOfForwardUpTable.or(rightChanceOfForwardUpTable);
          break;
        default:
        }
      }
    }
    return;
  }

  public String toDebugString(int indentLevel,boolean displayAsText)
  {
    String leftStr=left==null?""+indent(indentLevel)+"null":left.toDebugString(indentLevel+1,displayAsText);
    String rightStr=right==null?"":right.toDebugString(indentLevel+1,displayAsText);
    String leftForwardUpStr;
    leftForwardUpStr=lowerTableToForwardUp!=null?
                              ""+indent(indentLevel)+"2nd table (outputIndex:"+lowerTableToForwardUp.getOutputIndex()+"):"+lowerTableToForwardUp.toHexString():"";
    return "\n"+indent(indentLevel)+"operator:"+OP_NAMES[op]+
      super.toDebugString(indentLevel,displayAsText)+leftForwardUpStr+leftStr+rightStr;
  }
  
  public String getSimpleSequenceCommandString()
  {   
    switch (op) {
    // Only SEQUENCE, NOT and leaves form a simple sequence command; any other operator gives
    // "ERROR".
    case PARENTHESIS: break;
    case SEQUENCE: return left.getSimpleSequenceCommandString()+" "+OP_NAMES[op]+" "+right.getSimpleSequenceCommandString();
    case OR: break;
    case AND: break;
    case NOT: return OP_NAMES[op]+" "+left.getSimpleSequenceCommandString();
    }
    return "ERROR";
  }
  
  public String toString()
  {
    return ""+"\noperator:"+OP_NAMES[op]+super.toString();
  }

  public String toEquationString()
  {   
    switch (op) {
    case PARENTHESIS: return "("+left.toEquationString()+")";
    case SEQUENCE:
    case OR:
    case AND: return left.toEquationString()+" "+OP_NAMES[op]+" "+right.toEquationString();
    case NOT: return OP_NAMES[op]+" "+left.toEquationString();
    }
    return "";
  }

  public void getTriggerFunctionsUsed(Vector vector,TriggerFunctionList allFunctions)
  {
    left.getTriggerFunctionsUsed(vector,allFunctions);
    if (right!=null)
    {
      right.getTriggerFunctionsUsed(vector,allFunctions);
    }
  }
  
}

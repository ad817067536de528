package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.corecomm.BooleanFunctionTable;
import com.ellarel.chipscope.common.util.ReturnInt;

import java.util.Vector;

//Represents a TriggerConfiguration(trigger equation) as a tree of EquationTreeNodes(Nodes or Leaves)

public abstract class EquationTree
{
  protected TriggerConditionTable functionTable=null;

  protected EquationTree(TriggerConditionTable functionTable)
  {
    this.functionTable=functionTable;
  }

  public abstract EquationTree getLeft();
  public abstract EquationTree getRight();
  public abstract EquationTreeOp isOp();
  public abstract boolean isOp(int op);
  public abstract boolean treeHasOp(int op);
  public abstract EquationTreeLeaf isLeaf();

  public abstract EquationTree cloneTree();

  abstract void prepareMergeFunctionTables(EquationTree parentEqTree,ReturnInt outputNumber);

  public abstract void mergeFunctionTables();

  //leftMostNodeFirst table array order
  protected abstract void getFunctionTables(TriggerConditionTable tables[]);

  public void setFunctionTable(TriggerConditionTable functionTable)
  {
    this.functionTable=functionTable;
  }

  public TriggerConditionTable getFunctionTable()
  {
    return functionTable;
  }

  public String toString()
  {
    return "\n"+(functionTable!=null?functionTable.toString():"null");
  }

  public abstract String getSimpleSequenceCommandString();

  public abstract String toEquationString();

  public String toDebugString(int indentLevel,boolean displayAsText)
  {
    return ""+indent(indentLevel)+
      (functionTable==null?"null":displayAsText?functionTable.toString():functionTable.toHexString());
  }

  protected String indent(int indentLevel)
  {
    StringBuffer sb=new StringBuffer("\n");
    for (int i=0;i<indentLevel;i++)
    {
      sb.append("    ");
    }
    return sb.toString();
  }

  //NOTE: array returned indexed by "leftMostFirst" conditions, (because Condition 0 is last table)
  //i.e. sequence 0 is stored in tables[1],sequence 1 is stored in tables[2], etc.
  //tables[0] is always the table that leads to the match equation.
  //if tables[0] is null then there is no match equation, and the level must reach the count before advancing. 
  public static TriggerConditionTable[] getFunctionTables(EquationTree topNode)
  {
    // Slot 0 holds the match table and slots 1 to 4 hold conditions 0 to 3, so output indexes
    // above 3 would overflow the array.
    TriggerConditionTable tables[]=new TriggerConditionTable[5];
    // A tree that was never merged is prepared and merged here first, so callers may pass either a
    // merged or an unmerged tree.
    if (topNode.functionTable==null)
    {
      topNode.prepareMergeFunctionTables(null,new ReturnInt());
      topNode.mergeFunctionTables();
    }
    topNode.getFunctionTables(tables);
    if (tables[0]==null)
    //there is no match equation, and the level must reach the count before advancing
    {
      // With no match table, the placeholder is built from the present condition tables: each one
      // sets its output variable true in table 0.
      tables[0]=TriggerConditionTable.createEmpty(true,0);//create placeholder, cannot be NULL. It is internal and not set by user
      for (int i=1;i<tables.length;i++)
      {
        if (tables[i]==null)
        {
          // A missing condition gets an all-false table with base index (i-1)*4, e.g. slot 3 gets
          // base 8.
          tables[i]=TriggerConditionTable.createEmpty(false,(i-1)*4);
          //NOTE: if any table is null a table full of false's will be created
        }
        else
        {
          tables[0].setVariableTrue(tables[i].getOutputIndex());
        }
      }
    }
    return tables;  
  }

  public abstract void getTriggerFunctionsUsed(Vector vector,TriggerFunctionList allFunctions);

  /**
   * With no tree, every level gets the same default 4-input table, joined by single spaces, one
   * per level.
   */
  public static String getHexTriggerArgs(int levelCount,EquationTree topNode)
  {
    if (topNode==null)
    {
      String hex=(new BooleanFunctionTable(4)).toHexString();
      String hexArgs=""+hex;
      for (int i=1;i<levelCount;i++)
      {
        hexArgs=hexArgs+" "+hex;
      }
      return hexArgs;
    }
    TriggerConditionTable tables[]=getFunctionTables(topNode);
    String hexArgs="";
    Msg.report(7,"TC: "+topNode.toDebugString(0,false));
    //no need to test for what funciton is used here (sequence vs simple)
    //sequence is just a degenerate case of a simple trigger.
    if (levelCount==1)
    {
      // A single level sends only condition 0 and no match table.
      hexArgs=tables[1].toHexString();
    }
    else
    {
      for (int i=1;i<levelCount;i++)
      //need to encode each condition
      {
        if (tables[i]==null)
        {
          // With several levels, the conditions come first, in order, and the match table comes
          // last; an empty slot is sent as "0000".
          hexArgs=hexArgs+"0000 ";
        }
        else
        {
          hexArgs=hexArgs+tables[i].toHexString()+" ";
        }
      }
      //match param is the last parameter.
      hexArgs=hexArgs+tables[0].toHexString();
    }
        
    return hexArgs;
  }

  public static String getHexTriggerRunNowArgs(int levelCount)
  {
    String hexArgs="";
    // Run-now loads the negated default table into every level, one more than the condition count
    // when levelCount is above 1.
    String hex=(new BooleanFunctionTable(4)).not().toHexString();
    if (levelCount==1)
    {
      hexArgs=hex;
    }
    else
    {
      for (int i=1;i<levelCount;i++)
      {
        hexArgs=hexArgs+hex+" ";
      }
      hexArgs=hexArgs+hex;
    }
    return hexArgs;
  }


  //test Main
  public static void main(String args[])
  {
    TriggerConditionTable factory0=TriggerConditionTable.create(false,0,true);
    TriggerConditionTable factory5=TriggerConditionTable.create(false,5,true);
    TriggerConditionTable factory8=TriggerConditionTable.create(false,8,false);
    TriggerConditionTable factory9=TriggerConditionTable.create(false,9,true);
    TriggerConditionTable factory11=TriggerConditionTable.create(false,11,true);
    TriggerConditionTable factory12=TriggerConditionTable.create(false,12,true);
    
    EquationTreeLeaf tree0=new EquationTreeLeaf(new TriggerFunction("a0"),factory0);
    EquationTreeLeaf tree1=new EquationTreeLeaf(new TriggerFunction("a5"),factory5);
    EquationTreeLeaf tree2=new EquationTreeLeaf(new TriggerFunction("a8B"),factory8);
    EquationTreeLeaf tree3=new EquationTreeLeaf(new TriggerFunction("a9"),factory9);
    EquationTreeLeaf tree4=new EquationTreeLeaf(new TriggerFunction("a11"),factory11);
    EquationTreeLeaf tree5=new EquationTreeLeaf(new TriggerFunction("a12"),factory12);
    EquationTreeOp treeOp0=new EquationTreeOp(EquationTreeOp.OR,tree4,tree5);
    EquationTreeOp treeOp1=new EquationTreeOp(EquationTreeOp.OR,tree2,tree3);
    EquationTreeOp treeOp2=new EquationTreeOp(EquationTreeOp.OR,treeOp1,treeOp0);
    EquationTreeOp treeOp3=new EquationTreeOp(EquationTreeOp.AND,tree0,tree1);
    EquationTreeOp treeOp4=new EquationTreeOp(EquationTreeOp.NOT,treeOp3,null);
    EquationTreeOp treeOp5=new EquationTreeOp(EquationTreeOp.OR,treeOp4,treeOp2);
    
    treeOp5.prepareMergeFunctionTables(null,new ReturnInt());
    treeOp5.mergeFunctionTables();
    TriggerConditionTable tables[]=EquationTree.getFunctionTables(treeOp5);
  
    System.out.println("\n ! (a0 && a5) || (( !a8 ||a9) || (a11 || a12))");
    System.out.println(treeOp5.toDebugString(0,false));
  
    for (int i=0;i<tables.length;i++)
    {
      System.out.println("\ntable "+i+"\n"+tables[i].toString());
    }
  
    System.out.println("\n\n=====================\n"+treeOp5.toDebugString(0,true));
  }
}

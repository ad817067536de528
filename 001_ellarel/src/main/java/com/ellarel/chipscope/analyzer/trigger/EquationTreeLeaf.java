/*
 * A terminal node of the trigger equation tree that pairs one trigger function with the condition
 * table it was built with. Every recursive tree walk stops here. There are no children, merging
 * has nothing to combine, and the table is simply reported into its slot or passed upward.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.common.util.ReturnInt;

import java.util.Vector;

//Represents a Leaf (termial node) in the EquationTree. Has No Children.
//Contains a reference to a simple trigger function.
public class EquationTreeLeaf extends EquationTree
{
  TriggerFunction triggerFunction;
  
  public EquationTreeLeaf(TriggerFunction triggerFunction,TriggerConditionTable factoryTable)
  {
    super(factoryTable);
    this.triggerFunction=triggerFunction;
  }

  public EquationTree getLeft()
  {
    return null;
  }

  public EquationTree getRight()
  {
    return null;
  }

  public EquationTreeOp isOp()
  {
    return null;
  }
  
  public boolean isOp(int oper)
  {
    return false;
  }

  public EquationTreeLeaf isLeaf()
  {
    return this;
  }

  public boolean treeHasOp(int oper)
  {
    return false;
  }

  public EquationTree cloneTree()
  {
    // The clone shares the same TriggerFunction and table objects; only the node itself is new.
    return new EquationTreeLeaf(triggerFunction,getFunctionTable());
}

  void prepareMergeFunctionTables(EquationTree parentEqTree,ReturnInt outputNumber)
  {
    // The leaf passes its table's output index back to the caller through outputNumber and ignores
    // the parent.
    outputNumber.i=functionTable.getOutputIndex();
  }

    public void mergeFunctionTables()
  {
  }

  protected void getFunctionTables(TriggerConditionTable tables[])
  {
    // A top table fills slot 0, and any other table goes to its output index plus one, e.g. output
    // index 2 is stored in tables[3].
    if (functionTable.isTopTable())
    {
      tables[0]=functionTable;
    }
    else
    {
      tables[functionTable.getOutputIndex()+1]=functionTable;
    } 
  }
  
  public String toDebugString(int indentLevel,boolean displayAsText)
  {
    return ""+indent(indentLevel)+
      getName()+super.toDebugString(indentLevel,displayAsText);
  }

  public String toString()
  {
    return ""+super.toString()+"name:"+getName();
  }

  public String getName()
  {
    return triggerFunction.getName();
  }

  public String getSimpleSequenceCommandString()
  {
    return triggerFunction.getNameForSimpleSequenceCommand();
  }

  public String toEquationString()
  {
    return triggerFunction.getName();
  }

  public void getTriggerFunctionsUsed(Vector vector,TriggerFunctionList allFunctions)
  {
    // Each trigger function is added once, however many leaves use it; the test relies on the
    // vector's contains check.
    if (!vector.contains(triggerFunction))
    {
      vector.add(triggerFunction);
    }
  }
  
}

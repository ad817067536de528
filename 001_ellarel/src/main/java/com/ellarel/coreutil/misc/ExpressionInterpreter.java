package com.ellarel.coreutil.misc;

import com.ellarel.coreutil.exception.ExpressionEvaluationException;

import java.util.EmptyStackException;
import java.util.Hashtable;
import java.util.Stack;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

/**
<H1> <FONT COLOR="#0000A0"> Expression Interpretor (parser) </FONT> </H1>

<PRE>

Purpose:
  Parses expressions within java.
  Includes a constructor to take the equation, and
  an evaluate function which will evaluate the equation
  for the current hashtable of constants.

Limitations:
  Is limited to integer arithmetic.
  Only takes (  ) + - * and /

Notes:
  Uses Reverse Polish Notation internally to perform the
  calculations.
</PRE>

<H2> <FONT COLOR="#0000A0">
Problems/Issues/Bugs:
</FONT> </H2>
Only integer.
Throws a RuntimeException on input format error (bad character).
*/
public class ExpressionInterpreter
{
   /** This constant indicates that the next token is a integer */
   private static final int CONSTANT     = 0;
   /** This constant indicates that the next token is the addition function */
   private static final int ADD          = 1;
   /** This constant indicates that the next token is the subtraction function */
   private static final int SUBTRACT     = 2;
   /** This constant indicates that the next token is the multiply function */
   private static final int MULTIPLY     = 3;
   /** This constant indicates that the next token is the division function */
   private static final int DIVIDE       = 4;
   /** This constant indicates that the next token is the power function */
   private static final int POWER        = 5;
   /** This constant indicates that the next token is an open bracket */
   private static final int OPEN_PAREN   = 6;
   /** This constant indicates that the next token is a close bracket */
   private static final int CLOSE_PAREN  = 7;
   /** This constant indicates that the next token is a variable */
   private static final int VARIABLE     = 8;
   /** This constant indicates that the next token is null */
   private static final int NULL         = 9;

   /** infixOrdering - Stack of the infix ordered tokens */
   private Stack infixOrdering;

   /** postfixOrdering - Stack of the postfix ordered tokens */
   private Stack postfixOrdering;

   /**
     Token class.
     Holds the type, value/variable name (for constant and variable).

   */
   private class Token
   {
      /** Token type */
      private int type;
      /** Token value - only used for CONSTANT */
      int value = 0;
      /** Token variable - only used for VARIABLE */
      String variable;

      /** Token constructor - sets the type of token */
      Token ( int type )
      {
          this.type = type;
      }
      /** Token constructor - sets the type of token and value */
      Token ( int type, int value )
      {
          this.type = type;
          this.value = value;
      }
      /** Token constructor - sets the type of token and variable */
      Token ( int type, String variable )
      {
          this.type = type;
          this.variable = variable;
      }

      /** This returns the token type. */
      public int getType()
      {
          return type;
      }
      /** This returns the token value. */
      public int getValue()
      {
          return value;
      }
      /** This returns the token variable. */
      public String getVariable()
      {
          return variable;
      }

       /** This returns the token and its value. */
       public String toString()
       {
           StringBuffer s = new StringBuffer("[");
           switch(type)
           {
               case CONSTANT :
                   s.append( value );
                   break;
               case ADD :
                   s.append( "+" );
                   break;
               case SUBTRACT :
                   s.append( "-" );
                   break;
               case MULTIPLY :
                   s.append( "*" );
                   break;
               case DIVIDE :
                   s.append( "/" );
                   break;
               case OPEN_PAREN :
                   s.append( "(" );
                   break;
               case CLOSE_PAREN :
                   s.append( ")" );
                   break;
               case VARIABLE :
                   s.append( variable );
                   break;
               case NULL :
                   s.append( "null" );
                   break;
           }
           s.append( "]" );
           return s.toString();
       }
   }

   /** This is the public constructor. Only include expression. */
   public ExpressionInterpreter( String expression )
   {
      // First parse string
      parseExpression( expression );
      // Now convert infix to postfix - done once in the constructor
      infix2postfix();
   }

   /** This function will evaluate the expression stored in postfixOrdering.
   Uses the hashtable to hold the values of the variables. */
   public int evaluate( Hashtable variables )
                 throws ExpressionEvaluationException
   {
      // Make a copy of the stack
      Stack postfix = (Stack)postfixOrdering.clone();

      // Create a stack to keep things in
      Stack workingStack = new Stack();

      // Work through the Stack - evaluate the equation
      // Go from back to the front (stack backwards).
      while(!postfix.empty())
      {
         // The postfix stack has the first token on top, so popping reads tokens left to right;
         // operands pile up on workingStack until an operator consumes two.
         Token current = (Token)postfix.pop();
         if ( current.getType() == CONSTANT )
         {
             workingStack.push( new Token( CONSTANT, current.getValue() ) );
         }
         else if( current.getType() == VARIABLE && variables != null )
         {
             // Only Integer values are accepted; another value type for a name fails with
             // ClassCastException. A name missing from the table throws the checked exception.
             Integer i = (Integer) variables.get(current.getVariable());
             if( i == null )
                throw new ExpressionEvaluationException("Unknown variable " + current.getVariable());
             int variableValue = i;
             workingStack.push( new Token( CONSTANT, variableValue ) );
         }
         else if( current.getType() == ADD )
         {
             // The right operand is on top, so it is popped first; for "7-2" input1 is 7 and
             // input2 is 2, giving 5.
             Token input2 = (Token)workingStack.pop();
             Token input1 = (Token)workingStack.pop();
             int res = input1.getValue() + input2.getValue();
             workingStack.push( new Token( CONSTANT, res ) );
         }
         else if( current.getType() == SUBTRACT )
         {
             Token input2 = (Token)workingStack.pop();
             Token input1 = (Token)workingStack.pop();
             int res = input1.getValue() - input2.getValue();
             workingStack.push( new Token( CONSTANT, res ) );
         }
         else if( current.getType() == MULTIPLY )
         {
             Token input2 = (Token)workingStack.pop();
             Token input1 = (Token)workingStack.pop();
             int res = input1.getValue() * input2.getValue();
             workingStack.push( new Token( CONSTANT, res ) );
         }
         else if( current.getType() == DIVIDE )
         {
             Token input2 = (Token)workingStack.pop();
             Token input1 = (Token)workingStack.pop();
             // Integer division truncates toward zero, so 7/2 gives 3 and -7/2 gives -3; a zero
             // divisor throws ArithmeticException.
             int res = input1.getValue() / input2.getValue();
             workingStack.push( new Token( CONSTANT, res ) );
         }
      }
      // The result will be the first element on the stack.
      return ((Token)workingStack.pop()).getValue();
   }

   /**
     This method will parse the input string expression and place the tokens in the
     infixOrdering stack. It is only called by the constructor, since
     subsequent evaluations only will need the postfixOrdering stack.

   */
   private void parseExpression ( String exp )
   {
      // A blank string passes this check, gives no tokens, and fails at evaluation time when the
      // empty working stack is popped.
      if( exp == null )
         throw new RuntimeException( "Null expression" );

      Stack tmpStack = new Stack();
      // type of word: CONSTANT or VARIABLE
      int currentWordType = CONSTANT;
      char tmpChar;
      StringBuffer currentWord = new StringBuffer();

      int i = 0;
      int length = exp.length();

      while(i < length)
      {
         tmpChar = exp.charAt(i++); // get the next character
         // Skip white space
         switch( tmpChar )
         {
            case ' ':
            case '\t':
            case '\r':
            case '\n':
               continue;

            // Insert operators in to stack
            case '(':
               tmpStack.push( new Token(OPEN_PAREN) );
               break;
            case ')':
               tmpStack.push( new Token(CLOSE_PAREN) );
               break;
            case '+':
               tmpStack.push( new Token(ADD) );
               break;
            case '-':
               // A minus sign is always binary subtraction; a leading or unary minus such as "-3"
               // leaves too few operands at evaluation time.
               tmpStack.push( new Token(SUBTRACT) );
               break;
            case '*':
               tmpStack.push( new Token(MULTIPLY) );
               break;
            case '/':
               tmpStack.push( new Token(DIVIDE) );
               break;

            // Build up number into a token and push on the stack.
            default:
               // Create a variable or a number to put on the stack.
               // Work out if this character is a letter or a digit
               if( Character.isLetterOrDigit(tmpChar) )
               {
                  // If the first character is a letter, then this is a variable
                  if( Character.isLetter(tmpChar) )
                     currentWordType = VARIABLE;
                  else if( Character.isDigit(tmpChar) )
                     currentWordType = CONSTANT;

                  currentWord.append(tmpChar);

                  // Keep checking future characters, appending them onto the
                  // current word until they are not alphanumerical or '_', or
                  // the end of the expression is reached.
                  while ( (i < length) && (Character.isLetterOrDigit(exp.charAt(i)) || exp.charAt(i) == '_'))
                  {
                     tmpChar = exp.charAt(i);
                     currentWord.append( tmpChar );
                     i++;
                  }
                  if( currentWord.length() > 0 )
                  {
                     if( currentWordType == VARIABLE )
                     {
                        tmpStack.push( new Token( VARIABLE, currentWord.toString() ) );
                     }
                     else  // CONSTANT
                     {
                        String constant = currentWord.toString();
                        // A digit run beyond the int range makes the Integer parser throw
                        // NumberFormatException.
                        int value = new Integer( constant );
                        tmpStack.push( new Token( CONSTANT, value ) );
                     }
                     currentWord = new StringBuffer();
                  }
                  // Clear up before the next iteration.
                  currentWordType = CONSTANT;
               }
               else
                  throw new RuntimeException("bad character");
               break;
         }
      }
      // Reverse the stack so the first token is on top
      infixOrdering = new Stack();
      // tmpStack has the last token on top, so reversing it puts the first token on top of
      // infixOrdering, ready for left-to-right popping.
      while ( !tmpStack.empty() )
      {
         infixOrdering.push( tmpStack.pop() );
      }
   }

   /**
     This will convert the infix arrangement of tokens into postfix order, and
     place the resulting tokens into the postfixOrdering stack.

   */
   private void infix2postfix()
   {
      // Despite its name, prefixOrdering gathers output in postfix order, last item on top; it is
      // reversed at the end.
      Stack prefixOrdering = new Stack();
      Stack tmpStack = new Stack();

      // Initialise with null token (type NULL)
      tmpStack.push( new Token( NULL ) );

      try
      {
         while(!infixOrdering.empty())
         {
            Token tok = (Token)infixOrdering.pop();

            // Multiply and divide pop pending equal-precedence operators first, so "8/2*2" comes
            // out as (8/2)*2 = 8; add and subtract pop them too, giving left-to-right order.
            if( tok.getType() == OPEN_PAREN )
               tmpStack.push( tok );
            else if( tok.getType() == MULTIPLY || tok.getType() == DIVIDE )
            {
               while( ((Token)tmpStack.peek()).getType() == MULTIPLY ||
                      ((Token)tmpStack.peek()).getType() == DIVIDE )
                  prefixOrdering.push( tmpStack.pop() );
               tmpStack.push( tok );
            }
            else if( tok.getType() == CONSTANT || tok.getType() == VARIABLE )
               prefixOrdering.push( tok );
            else if( tok.getType() == ADD || tok.getType() == SUBTRACT)
            {
               Token peekTok = (Token)tmpStack.peek();
               // Before + or -, every pending operator of equal or higher precedence goes out;
               // this stops at an OPEN_PAREN or at the NULL sentinel.
               while( peekTok.getType() == MULTIPLY || peekTok.getType() == DIVIDE ||
                      peekTok.getType() == ADD || peekTok.getType() == SUBTRACT )
               {
                  prefixOrdering.push( tmpStack.pop() );
                  peekTok = (Token)tmpStack.peek();
               }
               tmpStack.push( tok );
            }
            else if( tok.getType() == CLOSE_PAREN )
            {
               // Pops operators up to the matching open paren, which is discarded; an unmatched
               // ')' pops the sentinel and then hits an empty stack.
               Token tmpTok = (Token)tmpStack.pop();
               while( tmpTok.getType() != OPEN_PAREN )
               {
                  prefixOrdering.push( tmpTok );
                  tmpTok = (Token)tmpStack.pop();
               }
            }
            else
               System.out.println( "Unrecognised token in equation" );
         }

         // Copy remaining tokens from tmpStack onto the prefixOrdering stack
         while(!tmpStack.empty() && ((Token)tmpStack.peek()).getType() != NULL)
            prefixOrdering.push( tmpStack.pop() );

         // Reverse the ordering so the first postfix token is on top
         postfixOrdering = new Stack();
         // Reversing puts the first postfix token on top; for "(1+2)*(3+4)" the order is 1 2 + 3 4
         // + *.
         while(!prefixOrdering.empty())
            postfixOrdering.push( prefixOrdering.pop() );
      }
      catch(EmptyStackException e)
      {
         // An empty stack from bad brackets is printed and then reported as an input format error.
         System.err.println( "Exception caught: " + e.getMessage() );
         e.printStackTrace();
         throw new RuntimeException( "Unmatched bracket" );
      }
   }

   public static class UnitTest extends TestCase
   {
    public UnitTest(String name) {
          super(name);
      }

    public static void main( String[] args) {
        TestRunner.run(ExpressionInterpreter.UnitTest.class);
      }

    public static Test suite() {
      TestSuite suite = new TestSuite();
      suite.setName("ExpressionInterpreter");
      suite.addTest(new TestSuite(ExpressionInterpreter.UnitTest.class));
      return suite;
    }

    public void setUp() {}

    public void tearDown() {}

    public void test_constant() {
      try {
        ExpressionInterpreter mpwi;
        int result;
        /////////////////////////////////////
        //  Simple single number evaluation
        /////////////////////////////////////
        mpwi = new ExpressionInterpreter("34");
        result = mpwi.evaluate(null);
        System.out.println("34 -> "+mpwi.postfixOrdering+" = "+result);
        Assert.assertTrue("incorrect result", result==34);
      } catch (Exception e)
      {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
      }
    }

    public void test_constant_addition() {
      try {
        ExpressionInterpreter mpwi;
        int result;
        /////////////////////////////////////
        // Simple integer addition of constants
        /////////////////////////////////////
        mpwi = new ExpressionInterpreter("12+34");
        result = mpwi.evaluate(null);
        System.out.println("12+34 -> "+mpwi.postfixOrdering+" = "+result);
        Assert.assertTrue("incorrect result", result==46);
      } catch (Exception e)
      {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
      }
    }

    public void test_constant_parenthesis() {
      try {
        ExpressionInterpreter mpwi;
        int result;
        /////////////////////////////////////
        // addition of constants using parenthesis
        /////////////////////////////////////
        mpwi = new ExpressionInterpreter("(1+2)*(3+4)");
        result = mpwi.evaluate(null);
        System.out.println("(1+2)*(3+4) -> "+mpwi.postfixOrdering+" = "+result);
        Assert.assertTrue("incorrect result", result==21);
      } catch (Exception e)
      {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
      }
    }

    public void test_constant_complex() {
      try {
        ExpressionInterpreter mpwi;
        int result;
        /////////////////////////////////////
        // More complex parenthesis constant evaluations
        /////////////////////////////////////
        mpwi = new ExpressionInterpreter("(100/5)+5-(12*5)");
        result = mpwi.evaluate(null);
        System.out.println("(100/5)+5-(12*5) -> "+mpwi.postfixOrdering+" = "+result);
        Assert.assertTrue("incorrect result", result==-35);
      } catch (Exception e)
      {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
      }
    }

    public void test_variable_addition() {
      try {
        ExpressionInterpreter mpwi;
        int result;
        /////////////////////////////////////
        // Simple variable substitution
        /////////////////////////////////////
        mpwi = new ExpressionInterpreter("a+b");
        int a = 10;
        int b = 20;
        Hashtable ht = new Hashtable();
        ht.put("a", new Integer(a));
        ht.put("b", new Integer(b));
        result = mpwi.evaluate(ht);
        System.out.println("a+b -> "+mpwi.postfixOrdering+" = "+result);
        Assert.assertTrue("incorrect result", result==(a+b));
      } catch (Exception e)
      {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
      }
    }

    public void test_parameter_variable_addition() {
      try {
        ExpressionInterpreter mpwi;
        int result;
        /////////////////////////////////////
        // As the above, but the parameters may be longer than just one letter
        /////////////////////////////////////
        mpwi = new ExpressionInterpreter("c_a+c_b");
        int c_a = 10;
        int c_b = 20;
        Hashtable ht = new Hashtable();
        ht.put("c_a", new Integer(c_a));
        ht.put("c_b", new Integer(c_b));
        result = mpwi.evaluate(ht);
        System.out.println("c_a+c_b -> "+mpwi.postfixOrdering+" = "+result);
        Assert.assertTrue("incorrect result", result==(c_a+c_b));
      } catch (Exception e)
      {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
      }
    }

   }

}

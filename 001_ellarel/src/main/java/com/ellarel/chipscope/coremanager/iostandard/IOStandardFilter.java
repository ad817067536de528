package com.ellarel.chipscope.coremanager.iostandard;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Filter used to match an IOStandardRecord.
 * @see #match(IOStandardRecord)
 *
 */
public class IOStandardFilter
{
    public static class BadFilterException extends Exception
    {
        public BadFilterException (String msg)
        {
            super(msg);
        }
    }
    private String infixFilterString = "";
    private Vector postfixFilter = new Vector();

    
    
    public IOStandardFilter()
    {
        //Do nothing
    }
    public IOStandardFilter(String filter)
    {
        parseFilter(filter);
    }
    
    private void parseFilter(String filter)
    {
        if (filter == null) {
            this.infixFilterString = "";             
        } else {
            this.infixFilterString = filter;
        }            
        this.postfixFilter = infixToPostFix(this.infixFilterString);
    }
    
    /**
     * Test the item to see if it passes the filter tests that 
     * have been defined.
     * @param fields the item to test.
     * @return true if it matches this filter.
     */
    private boolean match(IOStandardRecord fields) throws BadFilterException
    {
        // if infix string is empty then default to match all
        if (infixFilterString.length() == 0) return true;
        Stack eval = new Stack();
        
        Iterator iter = postfixFilter.iterator();
        
        while (iter.hasNext()){
            
            String token = (String)iter.next();        
            if (getPrecedence(token) == -1) {
                boolean result = processExpression(fields,token);
                eval.push(new Boolean(result));                
            } else {
                evaluate(fields,eval,token);
            }            
        }
        
        // An empty stack here throws EmptyStackException rather than BadFilterException. Leftover
        // values mean there were too many operands.
        Boolean result = (Boolean)eval.pop();
        if (!eval.empty()) {
            throw new BadFilterException("Unbalanced equation: " + infixFilterString);
        }

        return result.booleanValue();               
    }
    
    /**
     * Evaluate an operator, and perform any necessary 
     * operator operations.
     * @param fields the fields we're considered
     * @param eval the stack of booleans.
     * @param token the token to evaluate.
     */
    private void evaluate(IOStandardRecord fields, Stack eval, String token)        
    {        
        boolean negate = false;
        
        if (token.equalsIgnoreCase("NOT")) {
            negate = !((Boolean)eval.pop()).booleanValue();
            eval.push(new Boolean(negate));
        }
        if (token.equalsIgnoreCase("AND")) {            
            // Operands come off in reverse order. This has no effect for AND or OR, which are
            // commutative.
            boolean x = ((Boolean)eval.pop()).booleanValue();
            boolean y = ((Boolean)eval.pop()).booleanValue();                                
            boolean result = x && y;
            eval.push(new Boolean(result));
        }                

        if (token.equalsIgnoreCase("OR")) {            
            boolean x = ((Boolean)eval.pop()).booleanValue();
            boolean y = ((Boolean)eval.pop()).booleanValue();                                
            boolean result = x || y;
            eval.push(new Boolean(result));
        }       
        
    }   
    /**
     * Return the given string with any quotes removed.
     * @param str the string to format.
     * @return the formatted string
     */
    private String removeQuotes(String str)
    {
        String formattedStr = "";                
        // Every double quote is dropped, wherever it appears, not just at the ends.
        StringTokenizer tok = new StringTokenizer(str,"\"");
        
        while(tok.hasMoreTokens()) {
            formattedStr = formattedStr + tok.nextToken();
        }
        return formattedStr;
    }
    /**
     * Check a "field=value" expression against the given record.
     * @param fields the record to check
     * @param token the expression
     * @return true if the record's field equals the value, ignoring case
     */
    private boolean processExpression(IOStandardRecord fields, String token)
    {
        boolean matched = false;
        token = token.trim();
        if (token.length() > 0) {                                                    
            // Splits at the first '=', so the value part may itself contain '='. A token without
            // '=' never matches.
            int index = token.indexOf("=");            
            if (index != -1) {                
                String X = removeQuotes(token.substring(0,index).trim());
                String Y = removeQuotes(token.substring(index+1).trim());                
                // An unknown field name gives "", which matches only an empty value.
                String provideValue = fields.getField(X).trim();            
                if (Y.equalsIgnoreCase(provideValue)) {
                    matched = true;
                }                                                
            }                
        }       
        return matched;
    }
    /**
     * Filter the given records append any that match this filter to a new list
     * which is returned to the caller.
     * @param records the list of IOStandardRecords to check.
     */
    public List filter(List records) throws BadFilterException
    {
        List matchingRecords = new ArrayList();
        Iterator iter = records.iterator();
        while (iter.hasNext()) {
            IOStandardRecord rec = (IOStandardRecord)iter.next();
            if (match(rec)) {
                matchingRecords.add(rec);
            }
        }
        return matchingRecords;
    }
    
    private int getPrecedence(String token) 
    {
        int precedence = -1;
        // Parentheses get the lowest precedence, so they stop the pops in processOperator.
        if (token.equals("(") || token.equals(")")) {
            precedence = 0;
        } else if (token.equalsIgnoreCase("NOT")) {
            precedence = 2;
        } else if (token.equalsIgnoreCase("AND") || token.equalsIgnoreCase("OR")){
            precedence = 1;
        }
        return precedence;        
    }
    /**
     * Process the given operator.
     */
    private void processOperator(Vector postFixExpression, Stack opStack,String token)
    {
        if (token.equals("(")){                                                
            opStack.push(token);
        } else if (token.equals(")")) {                    
        // pop all operators until we find the open parenthesis or the stack is empty
            while (!opStack.empty()){                                                                                                                                                 
                String op = (String)opStack.pop();                                            
                if (op.equals("(")) {
                    break;                
                } else {                    
                    postFixExpression.add(op);
                }
            }
        
        } else {
            
            if (!opStack.empty()) {
                // move operators to the output until we find one with lower precedence
                // than the given token, or an open parenthesis.
                while (!opStack.empty()) {
                    String op = (String)opStack.pop();                    
                    int opPrecedence = this.getPrecedence(op);
                    int tokenPrecedence = this.getPrecedence(token);
                    if (op.equals("(")) {
                        opStack.push(op);
                        break;
                    } else if (opPrecedence < tokenPrecedence) {
                        opStack.push(op);
                        break;
                    } else { // add to post fix
                        postFixExpression.add(op);
                    }                                                                          
                }//while
                opStack.push(token);
                                        
            } else { // no operators so just push
                opStack.push(token);
            }
        }//else        
    }
    /**
     * Convert the given infix filter string to post fix form
     * @param infixFilterString the string to convert
     */
    private Vector infixToPostFix(String infixFilterString)
    {
        String filterEntry = "";
        Vector tokens = new Vector();
        Stack opStack = new Stack();
        Vector postFixExpression = new Vector();
        
        // Spaces and parentheses are returned as tokens so that grouping survives. Space tokens
        // are trimmed to empty and dropped below.
        StringTokenizer tokenizer = new StringTokenizer(infixFilterString," ()",true);
        // build token array
        while (tokenizer.hasMoreTokens()) {                        
            // if theres quotes then it means that we should get the rest of them.
            String token = tokenizer.nextToken();
            int index = token.indexOf("\"");
            if (index != -1) {
                int index2 = token.indexOf("\"",index+1);
                // Joins tokens until a closing quote appears, so quoted values may contain spaces
                // or parentheses. The join loses the separators, though, so spaces inside quotes
                // are removed. An unclosed quote throws NoSuchElementException.
                while (index2 == -1) {
                    token = token + tokenizer.nextToken(); 
                    index2 = token.indexOf("\"",index+1);
                }                
            }     
            token = token.trim();
            if (token.length() > 0) tokens.add(token);
        }       
                
        // convert infix expression to postfix expression
        Enumeration tokenEnum = tokens.elements();
        
        while (tokenEnum.hasMoreElements()) {            
            String token = tokenEnum.nextElement().toString().trim();            
            if (token.length() > 0) {
                if ("AND".equalsIgnoreCase(token)) {
                    processOperator(postFixExpression,opStack,token);                    
                } else if ("OR".equalsIgnoreCase(token)) {                    
                    processOperator(postFixExpression,opStack,token);
                } else if ("NOT".equalsIgnoreCase(token)) {                    
                    processOperator(postFixExpression,opStack,token);
                } else if ("(".equalsIgnoreCase(token)) {                    
                    processOperator(postFixExpression,opStack,token);
                } else if (")".equalsIgnoreCase(token)) {                                                  
                    processOperator(postFixExpression,opStack,token);
                } else { // must be a comparison                  
                    postFixExpression.add(token);
                }
            }           
        }   // while there's tokens
        // Any operators still on the stack are appended. An unmatched "(" also ends up here as an
        // operand-like token.
        while (!opStack.empty()) {                                              
            postFixExpression.add(opStack.pop());
        }        
        return postFixExpression;        
    }    
}

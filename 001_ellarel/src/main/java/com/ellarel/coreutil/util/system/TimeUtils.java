/*
 * Builds a tree of DOM elements from nested enter and exit calls held in static state, so one tree
 * is tracked per JVM and calls must pair up. enter adds a child under the current element and
 * stamps its start; exit stamps the end and climbs to the parent, saving the element once it has
 * no parent. displayTimes turns the stamps on the saved tree into seconds and prints it.
 */
package com.ellarel.coreutil.util.system;

import com.ellarel.coreutil.util.XMLUtils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Records nested timing sections as a tree of XML elements.
 */
public class TimeUtils
{
    public static final String START_TIME = "START_TIME";
    public static final String END_TIME = "END_TIME";
    public static final String TOTAL_TIME = "TOTAL_TIME";
    public static final String CHILDREN_TIME = "CHILDREN_TIME";
    private static long startTime = System.currentTimeMillis();
    private static long duration = 0;
    /**
     * curNode is the element the next enter nests under; saveNode is the parentless element kept
     * for displayTimes.
     */
    private static Element curNode = null;
    private static Element saveNode = null;

    public static void initialize()
    {

	XMLUtils.createElement("TEST");
	startTime = System.currentTimeMillis();
	System.out.println("TIME- 0 : Begin...");
    }

    public static void enter(String msgStr)
    {
	if (msgStr == null)
	{
	    return;
	}

	if (curNode == null)
	{
	    curNode = XMLUtils.createElement(msgStr);
	}
	else
	{
	    Element lastNode = curNode;
	    curNode = XMLUtils.createElement(msgStr);
	    
	    try{
		lastNode.appendChild(curNode);
	    } catch ( Exception ex) { ex.printStackTrace();}
	}

	curNode.setAttribute(START_TIME, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * At a parentless element curNode stays put, so a later enter nests under that same element.
     */
    public static void exit()
    {
	if (curNode != null) {
	    curNode.setAttribute(END_TIME, String.valueOf(System.currentTimeMillis()));
	    if (curNode.getParentNode() != null) {
		curNode = (Element) curNode.getParentNode();
	    }
	    else
	    {
	        saveNode = curNode;
	    }
	}
    }

    public static void displayTimes()
    {
	if (saveNode == null)
	{
		return;
	}

	calculateTimes(saveNode);
	System.out.println(saveNode);
    }

    /**
     * Recursively calc the times for the nodes
     * These methods have the side effect of removing 
     * the START_TIME and END_TIME attributes
     * and setting the delta between then as TOTAL_TIME
     * Then it finds the sum of the times of the
     * children nodes and sets it as CHILDREN_TIME
     */

     protected static void calculateTimes(Element node)
     {
        if (node == null)
        {
                return;
        }

    	String startTimeStr = node.getAttribute(START_TIME);
    	String endTimeStr = node.getAttribute(END_TIME);

    	node.removeAttribute(START_TIME);
    	node.removeAttribute(END_TIME);

	// Example: START_TIME 1000 and END_TIME 3500 give TOTAL_TIME 2.5 seconds; if either cannot be
	// parsed the catch swallows it and TOTAL_TIME is not set.
	try {
		long startTime = Long.parseLong(startTimeStr);
		long endTime = Long.parseLong(endTimeStr);

		long delta = endTime - startTime;
		double total = delta/1000.0;
    		node.setAttribute(TOTAL_TIME, String.valueOf(total));
	} catch (Exception ex) {}
	double sum = 0;
	Element cNode = null;
	NodeList list = node.getChildNodes();
	int size = list.getLength();
	// Children are handled depth first, so each child's TOTAL_TIME exists before it is added;
	// children of 1.0 and 0.5 give CHILDREN_TIME 1.5.
	for(int i=0; i<size; i++) {
		cNode = (Element) list.item(i);
		calculateTimes(cNode);
	    	sum += Double.parseDouble(cNode.getAttribute(TOTAL_TIME));
	}
	node.setAttribute(CHILDREN_TIME, String.valueOf(sum));
     }


    public static void printDeltaTime(String msgStr)
    {
        // Milliseconds since initialize, or since class load if it was never called, shown in
        // seconds: 1500 ms prints "TIME- 1.5".
        long delTime = System.currentTimeMillis() - startTime;
        System.out.println("TIME- " + (delTime/1000.0f) + " : " + msgStr);
    }

    private static String formatTime(long time)
    {
        Float seconds = new Float(time/1000);
        return seconds.toString(); 
    }
}

/*
 * Holds one view-options change: the detail flag given to the inherited setShowDetail and nine
 * display flags that start true, each with its own setter and getter. Like the other view-options
 * messages, ViewMediator sends it straight to its observers.
 */
package com.ellarel.coreplanner.model;

public class XvkViewOptionsChangedMessage extends AbstractViewOptionsChangedMessage{
	
	public XvkViewOptionsChangedMessage(boolean detail){
		setShowDetail(detail);
	}
	
	/**
	 * These defaults apply before the constructor body runs, so a flag reads true unless a setter
	 * clears it.
	 */
	private boolean showF	= true;
	private boolean showG	= true;
	private boolean showFFX = true;
	private boolean showFFY = true;
	private boolean showMuxCy  = true;
	private boolean showXorCy  = true;
	private boolean showMultAnd= true;
	private boolean showMuxF5  =	 true;
	private boolean showMuxF6  =	 true;
	
	
	/**
	 * Setters notify nobody; set the flags before the message is sent.
	 */
	public void setF(boolean b)		{ showF 		= b; }
	public void setG(boolean b)		{ showG 		= b; }
	public void setFFX(boolean b)	{ showFFX		= b; }
	public void setFFY(boolean b)	{ showFFY		= b; }
	public void setMuxCy(boolean b) { showMuxCy		= b; }
	public void setXorCy(boolean b)	{ showXorCy		= b; }
	public void setMultAnd(boolean b){ showMultAnd	= b; }
	public void setMuxF5(boolean b)	{ showMuxF5		= b; }
	public void setMuxF6(boolean b) { showMuxF6		= b; }
	
	public boolean getF()		{ return showF; }
	public boolean getG()		{ return showG; }
	public boolean getFFX()		{ return showFFX; }
	public boolean getFFY()		{ return showFFY; }
	public boolean getMuxCy()	{ return showMuxCy;	}
	public boolean getXorCy()	{ return showXorCy; }
	public boolean getMultAnd()	{ return showMultAnd;}
	public boolean getMuxF5()	{ return showMuxF5; }
	public boolean getMuxF6()	{ return showMuxF6; }
}

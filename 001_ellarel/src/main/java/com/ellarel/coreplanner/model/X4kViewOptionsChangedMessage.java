/*
 * Holds one view-options change: the detail flag given to the inherited setShowDetail, plus six
 * display flags that start true and are set and read in pairs.
 */
package com.ellarel.coreplanner.model;

public class X4kViewOptionsChangedMessage	extends AbstractViewOptionsChangedMessage{
	
	public X4kViewOptionsChangedMessage(boolean detail){
		setShowDetail(detail);
	}
	
	/**
	 * Field initializers run before the constructor body, so every flag stays true until its
	 * setter clears it.
	 */
	private boolean showF	= true;
	private boolean showG	= true;
	private boolean showH	= true;
	private boolean showFFY = true;
	private boolean showFFX = true;
	private boolean showCY4 = true;
	
	public void setF(boolean set)  	{ showF 	= set; }
	public void setG(boolean set)	{ showG 	= set; }
	public void setH(boolean set)	{ showH		= set; }
	public void setFFX(boolean set)	{ showFFX	= set; }
	public void setFFY(boolean set)	{ showFFY	= set; }
	public void setCY4(boolean set)	{ showCY4	= set; }
	
	public boolean getF()    { return showF; }
	public boolean getG()  	 { return showG; }
	public boolean getH()    { return showH; }
	public boolean getFFX()  { return showFFX; }
	public boolean getFFY()  { return showFFY; }
	public boolean getCY4()  { return showCY4; }	
}

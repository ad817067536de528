/*
 * Holds one view-options change: the detail flag passed to the inherited setShowDetail and eleven
 * display flags, all starting true, each with its own setter and getter.
 * ViewMediator.notifyObservers hands any such message straight to the mediator's own observers
 * through update, without going through the Model.
 */
package com.ellarel.coreplanner.model;

public class Xvk2ViewOptionsChangedMessage extends AbstractViewOptionsChangedMessage{
	
	/**
	 * Only the detail flag is set here; the other flags keep their true defaults, since field
	 * initializers run before this body.
	 */
	public Xvk2ViewOptionsChangedMessage(boolean detail){
		setShowDetail(detail);
	}
	
	private boolean showF		= true;
	private boolean showG		= true;
	private boolean showFFX		= true;
	private boolean showFFY		= true;
	private boolean showMuxCy	= true;
	private boolean showXorCy	= true;
	private boolean showMultAnd	= true;
	private boolean showMuxF5	= true;
	private boolean showMuxF6	= true;
	private boolean showMuxF7	= true;
	private boolean showMuxF8	= true;
	
	/**
	 * Setters only store the value and notify nobody, so set every flag before the message is
	 * sent.
	 */
	public void setF(boolean b)		{ showF 	= b; }
	public void setG(boolean b)		{ showG 	= b; }
	public void setFFX(boolean b)	{ showFFX	= b; }
	public void setFFY(boolean b)	{ showFFY	= b; }
	public void setMuxCy(boolean b) { showMuxCy	= b; }
	public void setXorCy(boolean b)	{ showXorCy	= b; }
	public void setMultAnd(boolean b){ showMultAnd=b; }
	public void setMuxF5(boolean b)	{ showMuxF5	= b; }
	public void setMuxF6(boolean b) { showMuxF6	= b; }
	public void setMuxF7(boolean b) { showMuxF7	= b; }
	public void setMuxF8(boolean b) { showMuxF8	= b; }
	
	public boolean getF()		{ return showF; }
	public boolean getG()		{ return showG; }
	public boolean getFFX()		{ return showFFX; }
	public boolean getFFY()		{ return showFFY; }
	public boolean getMuxCy()	{ return showMuxCy;	}
	public boolean getXorCy()	{ return showXorCy; 	}
	public boolean getMultAnd()	{ return showMultAnd;}
	public boolean getMuxF5()	{ return showMuxF5; 	}
	public boolean getMuxF6()	{ return showMuxF6; 	}
	public boolean getMuxF7()	{ return showMuxF7; 	}
	public boolean getMuxF8()	{ return showMuxF8; 	}
}

package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * Three-input primitive with output O; INIT holds eight table bits, stored as exactly two hex
 * digits.
 */
public final class LUT3 extends UnisimPrim implements InitString
{
	// CONSTANTS
	public static final String P_I0 = "I0";
	public static final String P_I1 = "I1";
	public static final String P_I2 = "I2";
	public static final String P_O 	= "O";
	
	// CONSTRUCTOR
	public LUT3( String init, Net I0, Net I1, Net I2, Net O )
	{	
		// PORTS
		addPort( P_I0, 0, 1, I0, true );
		addPort( P_I1, 0, 1, I1, true ); 
		addPort( P_I2, 0, 1, I2, true ); 
		addPort( P_O, 1, 1, O, true ); 
		
		// INIT STRING
		init_ = getHexInitString( init );
	}
	
	// CONSTRUCTOR
	public LUT3()
	{
		// The four-digit default is in range because its value is zero, and it pads to "00".
		this( "0x0000", null, null, null, null );
	}
	
	// CONVERT BINARY OR HEX INIT STRING TO HEX
	private String getHexInitString( String init )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer buf_ 	= null;
		
		// Binary parse comes first, so "11" is binary three, not hex seventeen.
		try
		{	int		tmp	=Integer.parseInt(init,2);
		
			// Three inputs give eight entries, so the value must be below 256.
			if((tmp<0) || (tmp>=(1<<8)))
			{	throw new BadArgumentException("LUT3","constructor",
											   "init", init);	}
			
			buf_	=new StringBuffer(Integer.toHexString(tmp));
		}
		catch( Exception e1 )
		{
			// ENSURE HEXADECIMAL STRING INPUT INIT TOO
			try
			{	int		tmp	=Integer.parseInt(init.substring(2),16);

				// The hex path requires a 0x or 0X prefix and a value below 256; "0x100" is
				// rejected.
				if((!init.startsWith("0x") && !init.startsWith("0X")) ||
				   ((tmp<0) || (tmp >= (1<<8))))
				{	throw new BadArgumentException("LUT3","constructor",
												   "init", init );	}

				buf_	=new StringBuffer(Integer.toHexString(tmp));
			}
			catch( Exception e2 )
			{
				// Null, unparsable and out-of-range input all end in this one exception.
				throw new BadArgumentException("LUT3","constructor",
											   "init", init );
			}
		}
		
		// PREPEND ZEROS SO STRING LENGTH EQUALS 2
		for(int v_len=2-buf_.length(); v_len>0; v_len--)
		{	buf_.insert(0,'0');	}
		// SET INIT STRING
		return buf_.toString();
	}
	
	// PLACEMENT 
	private static final int[] sites_ = new int[]{ 0 };
	
	// INIT STRING
	private String	init_;
	
	// GETTER INIT STRING
	public String getInitString()
	{
		return init_;
	}
	
	// SETTER INIT STRING
	public void setInitString( String init )
	{
		// PROCESS INPUT BINARY EDIF STRING
		init_ = getHexInitString( init );
	}

	// RETURN NUMBER OF RESOURCE SITES
	public int getNumResources( )
	{	
		return sites_.length;
	}
	
	// RETURN RESOURCE LOCATION
	public int getResource( int i )
	{	
		// Only index 0 exists.
		return sites_[i];
	}
	
	
    // MAIN TESTCASE BEGINS HERE
    public static void main( String[] args )
    {
     	String arg;
    	if ( 1 == args.length )
    		arg = args[0];
    	else
    		arg = "0x02";
    	
        // INSTANTIATE PRIMITIVE
        LUT3	sim = new LUT3( arg, null, null, null, null );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
        
        // DISPLAY SIMULATION TREE
        sim.printTree();
    }
}

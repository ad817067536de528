package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * Three-input primitive with only LO; INIT is eight bits, normalised to two hex digits.
 */
public final class LUT3_L extends UnisimPrim implements InitString
{
	// CONSTANTS
	public static final String P_I0 = "I0";
	public static final String P_I1 = "I1";
	public static final String P_I2 = "I2";
	public static final String P_LO = "LO";
	
	// CONSTRUCTOR
	public LUT3_L( String init, Net I0, Net I1, Net I2, Net LO )
	{	
		// PORTS
		addPort( P_I0, 0, 1, I0, true );
		addPort( P_I1, 0, 1, I1, true ); 
		addPort( P_I2, 0, 1, I2, true ); 
		addPort( P_LO, 1, 1, LO, true );
		
		// INIT STRING
		init_ = getHexInitString( init );
	}
	
	// CONSTRUCTOR
	public LUT3_L()
	{
		// The zero default passes the range check and gives "00".
		this( "0x0000", null, null, null, null );
	}
	
	// CONVERT BINARY OR HEX INIT STRING TO HEX
	private String getHexInitString( String init )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer buf_ 	= null;
		
		// Binary is tried before hex, so "10" means two.
		try
		{	int		tmp	=Integer.parseInt(init,2);
		
			// The range is 0..255 for eight table entries.
			if((tmp<0) || (tmp>=(1<<8)))
			{	throw new BadArgumentException("LUT3_L","constructor",
											   "init", init);	}
			
			buf_	=new StringBuffer(Integer.toHexString(tmp));
		}
		catch( Exception e1 )
		{
			// ENSURE HEXADECIMAL STRING INPUT INIT TOO
			try
			{	int		tmp	=Integer.parseInt(init.substring(2),16);

				// The prefix check runs after parsing, so "1xFF" reaches it and is rejected.
				if((!init.startsWith("0x") && !init.startsWith("0X")) ||
				   ((tmp<0) || (tmp >= (1<<8))))
				{	throw new BadArgumentException("LUT3_L","constructor",
												   "init", init );	}

				buf_	=new StringBuffer(Integer.toHexString(tmp));
			}
			catch( Exception e2 )
			{
				// Every failure, including null, becomes one BadArgumentException.
				throw new BadArgumentException("LUT3_L","constructor",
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
        LUT3_L	sim = new LUT3_L( arg, null, null, null, null );
        
        // EVAL PLACEMENT DIRECTIVES
        sim.getPlaceInfo().evalPlacementDirectives();
        
        // DISPLAY SIMULATION TREE
        sim.printTree();
    }
}

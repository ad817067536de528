package com.ellarel.ip.unisim;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.netlisters.NetlistParameters;

/**
 * Base for LUT primitives that reports INIT as the single netlist parameter; the table size comes
 * from the subclass name.
 */
public abstract class LUTn extends UnisimPrim implements NetlistParameters
{
	// PLACEMENT 
	private static final int[] sites_ = new int[]{ 0 };
	
	// INIT STRING
	String	init_;
	
	// GETTER INIT STRING
	public String getInitString()
	{
		return init_;
	}
	
	// SETTER INIT STRING
	public void setInitString( String init )
	{
		// LUT SIZE IS THE DIGIT FOLLOWING "com.ellarel.ip.unisim.LUT" IN THE CLASS NAME
		final String className  = this.getClass().getName();
		// Index 25 is the first character after the 25-character "com.ellarel.ip.unisim.LUT", so a
		// subclass outside this package or not named LUTn reads the wrong character.
		char n = className.charAt(25);
		// For any digit other than 1 to 4 no case matches and init_ stays unchanged, with no
		// error.
		switch ( n )
		{
			case '1':
				init_ = getHexInitString1( init, className );
				break;
			case '2':
				init_ = getHexInitString2( init, className );
				break;
			case '3':
				init_ = getHexInitString3( init, className );
				break;
			case '4':
				init_ = getHexInitString4( init, className );
				break;
		}
	}
	
	// CONVERT BINARY OR HEX INIT STRING TO HEX
	static final String getHexInitString1( String init, String name )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer	buf_	= null;
		
		try
		{	int		tmp	= Integer.parseInt(init,2);
			// One input gives two table entries, so only 0..3 fit, in two bits.
			if( ( tmp < 0 ) || ( tmp >= ( 1 << 2 ) ) )
			{	
			    throw new BadArgumentException( name,"constructor", "init", init);	
			}
			buf_	=	new StringBuffer(Integer.toHexString(tmp));
		}
		catch( Exception e1 )
		{
			// ENSURE HEXADECIMAL STRING INPUT INIT TOO
			try
			{
			    // The substring runs before the prefix check; input shorter than two characters
			    // throws there and is caught below.
			    int	tmp	= Integer.parseInt( init.substring( 2 ), 16 );
				if ((!init.startsWith("0x") && !init.startsWith("0X")) ||
				   ((tmp < 0 ) || ( tmp >= ( 1 << 2 ) ) ) )
				{
				    throw new BadArgumentException( name,"constructor", "init", init );
				}
				buf_	=	new StringBuffer(Integer.toHexString(tmp));
			}
			catch( Exception e2 )
			{
				throw new BadArgumentException( name,"constructor", "init", init );
			}
		}
		// Unpadded: binary "11" gives "3".
		return buf_.toString();
	}
	
	/**
	 * Two-input table: four bits, range 0..15, unpadded result.
	 */
	static final String getHexInitString2( String init, String name )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer	buf_	= null;
		
		try
		{	int		tmp	= Integer.parseInt(init, 2);
			if( ( tmp < 0 ) || ( tmp >= ( 1 << 4 ) ) )
			{	
			    throw new BadArgumentException( name,"constructor",
											   "init", init);	}
			
			buf_	=	new StringBuffer(Integer.toHexString(tmp));
		}
		catch( Exception e1 )
		{
			// ENSURE HEXADECIMAL STRING INPUT INIT TOO
			try
			{
			    int	tmp	= Integer.parseInt( init.substring( 2 ), 16 );
				if( ( !init.startsWith( "0x" ) && !init.startsWith( "0X" ) ) ||
					( ( tmp < 0 ) || ( tmp >= ( 1 << 4 ) ) ) )
				{	throw new BadArgumentException(name,"constructor",
					                               "init", init );
				}
				buf_ = new StringBuffer( Integer.toHexString( tmp ) );
			}
			catch( Exception e2 )
			{
				throw new BadArgumentException( name,
				                                "constructor", "init", init );
			}
		}
		
		// SET INIT STRING
		return buf_.toString();
	}
	
	/**
	 * Three-input table: eight bits, range 0..255, padded to two hex digits.
	 */
	static final String getHexInitString3( String init, String name )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer buf_ 	= null;
		
		try
		{	int		tmp	=Integer.parseInt(init,2);
		
			if((tmp<0) || (tmp>=(1<<8)))
			{	throw new BadArgumentException(name,"constructor",
											   "init", init);	}
			
			buf_	=new StringBuffer(Integer.toHexString(tmp));
		}
		catch( Exception e1 )
		{
			// ENSURE HEXADECIMAL STRING INPUT INIT TOO
			try
			{	int		tmp	=Integer.parseInt(init.substring(2),16);

				if((!init.startsWith("0x") && !init.startsWith("0X")) ||
				   ((tmp<0) || (tmp >= (1<<8))))
				{	throw new BadArgumentException(name,"constructor",
												   "init", init );	}

				buf_	=new StringBuffer(Integer.toHexString(tmp));
			}
			catch( Exception e2 )
			{
				throw new BadArgumentException(name,"constructor",
											   "init", init );
			}
		}
		
		// PREPEND ZEROS SO STRING LENGTH EQUALS 2
		for(int v_len=2-buf_.length(); v_len>0; v_len--)
		{	buf_.insert(0,'0');	}
		// SET INIT STRING
		return buf_.toString();
	}
	
	/**
	 * Four-input table: format chosen by length, 6-character 0x hex or 16-character binary, padded
	 * to four digits.
	 */
	static final String getHexInitString4( String init, String name )
	{
		// PROCESS INPUT BINARY EDIF STRING
		StringBuffer buf_ 	= null;
		
		try
		{	int length = init.length( );
		    int tmp_;
		    // STRIP HEX INPUT 
			if ( ( 6 == length ) && ( init.startsWith("0x") || init.startsWith("0X") ) )
			{
				// Four hex digits cannot exceed 65535, so no range check is made.
				tmp_ = Integer.parseInt( init.substring( 2 ), 16 );
				buf_ = new StringBuffer( Integer.toHexString( tmp_ ) ); 
			}
			// THIS MIGHT BE THE BINARY STRING INPUT, IF SO TRANSFORM TO HEX
			else if ( 16 == length )
			{
				tmp_ = Integer.parseInt( init,  2 );
				buf_ =  new StringBuffer( Integer.toHexString( tmp_ ) );
			}
			else 
			{
				throw new BadArgumentException(name,"constructor",
											   "init", init);
			}
		}
		catch( Exception e1 )
		{
            throw new BadArgumentException(name,"constructor",
											   "init", init);
		}
		
		// PREPEND ZEROS SO STRING LENGTH EQUALS 4
		for(int v_len=4-buf_.length(); v_len>0; v_len--)
		{	buf_.insert(0,'0');	}
		// SET INIT STRING
		return buf_.toString();
	}
	
	// RETURN NUMBER OF RESOURCE SITES
	public int getNumResources( )
	{	
		return sites_.length;
	}
	
	// RETURN RESOURCE LOCATION
	public int getResource( int i )
	{	
		return sites_[i];
	}
	
	// PRIVATE UTILITY
	private void throwIllegalValueException() throws IllegalValueException
	{
		// The message shows the valid half-open index range, "[0, 1)".
		throw new IllegalValueException( "[0, "+getNumberOfParameters()+")" );
	}
	
    /**
     * @return the number of parameters of this leaf.
     */
	public int getNumberOfParameters()
	{
	    // ONLY ONE PARAMETER
		return 1;
	}
	
	/**
	 * Only index 0 is valid in practice, since a positive index throws.
	 */
	public String getParameterName( int i ) throws IllegalValueException
	{
	    // ONLY ONE PARAMETER
		if ( i > 0 )
		{	throwIllegalValueException();	}
		
		return "INIT";
	}

	/**
	 * Returns the normalised hex string, not the original input.
	 */
	public Object getParameterValue( int i ) throws IllegalValueException
	{
	    // ONLY ONE PARAMETER
		if ( i > 0 )
		{	throwIllegalValueException();	}
		
		return getInitString();
	}
}

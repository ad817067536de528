package com.ellarel.ip.ulfuncs;

public class ULMath {
	
	public static int SIGN(int x) {
		if (x > 0)
			return 1;
		else if (x < 0)
			return -1;
		else
			return 0;
	}
	
	public static int CEILING( double r0) {
		
		int  r2 = (int) Math.abs(r0);
		// Magnitudes of at least half of Integer.MAX_VALUE skip rounding and are truncated toward
		// zero.
		if (r2 >= java.lang.Integer.MAX_VALUE*0.5){
			return (int) r0;
		} else {
			int r1 = (int) r0;
			int r  = 0;    
		
			// The cast truncates toward zero, so positive fractions need +1: 2.3 gives 3, and -2.3
			// gives -2 unchanged.
			if(r0 > 0.0) {
				if(r1 >= r0)
					r = r1;
				else
					r = r1+1;
			} else if(r0 == 0.0) {
				r = 0;
			} else {
				if(r1 >= r0)
					r = r1;
				else
					r = r1-1;
			}
				
			return r;   
		}
	}
	

	/**
	* The CEILING_RAT subroutine implements the function ceiling between two numbers
	* passed as arguments.
	*
	* @param  arg0 The dividend.
	* @param  arg1 The divisor; the function calculates the ceiling of the quotient
	*         of dividing arg0 / arg1.
	*
	* @return   The ceiling of the quotient of the CEILING_RAT function.
	*
	*/

	public static int CEILING_RAT( double arg0, double arg1 ) {
		// Truncates toward zero; only same-sign inexact quotients get +1, so 7/2 gives 4 and -7/2
		// gives -3.
		int r0 = (int) (arg0 / arg1);
		double check = arg1 * r0;
		// Forces -0.0/x and similar zero dividends to 0.
		if( arg0 == 0.0 )
			r0 = 0;
		// Adjustment factor correponding the ceiling of the quotient.                
		if (   ( (arg0 > 0.0) && (arg1 > 0.0) )
			|| ( (arg0 < 0.0) && (arg1 < 0.0) ) ) {
			if( check != arg0 ) {
				r0 = r0 + 1;
			}
		}
		return r0;
	}


	public static int FLOOR(double r0){
		int r  = 0;  
		int r1 = 0;
		// Any magnitude of at least 2^30 returns +2^30, even for negative input.
		int limit = 1073741824;
		if (Math.abs(r0) >= limit) {
			r = limit;
			return r;
		} else {
			r1 = (int) r0;  
			// For positive input truncation already equals floor, so 2.7 gives 2.
			if(r0 > 0.0) {
				if(r1 <= r0)
					r = r1;
				else
					r = r1-1;
			} else if(r0 == 0.0) {
				r = 0;
			} else {
				// For negative input truncation rounds up, so fractions need -1: -2.3 gives -3.
				if(r1 <= r0)
					r = r1;
				else
					r = r1-1;
			}
			return r;
		}	
	}    
	
	
	/**
	* The IMAX subroutine compares two integer numbers passed as arguments and indicates which one
	* has the highest value.
	*
	* @param  a   One of the two numbers to compare.  (the first operand)
	* @param  b   One of the two numbers to compare.  (the second operand)
	*
	* @return   The number with the highest value.
	*
	*/

	public static int IMAX(int a, int b){
		if(a > b)
			return a;
		else
			return b;    
	}    

	/**
	* The IMIN subroutine compares two integer numbers passed as arguments and indicates, which one
	* has the lowest value.
	*
	* @param  a  One of the two numbers to compare.   (the first operand)
	* @param  b  One of the two numbers to compare.   (the second operand)
	*
	* @return   The number with the lowest value.
	*
	*/

	public static int IMIN(int a, int b){
		if(a < b)
			return a;
		else
			return b;    
	}
}

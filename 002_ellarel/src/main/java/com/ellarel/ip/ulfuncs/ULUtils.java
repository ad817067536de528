/*
 * Static helpers for bit-vector strings and placement-location strings. Bit vectors are
 * StringBuffers of '0'/'1' stored least significant bit first at index 0, with 'L', 'H' and other
 * characters mapped through rat; int_2_StringBuffer(int,int) and two_comp build them, while
 * StringBuffer_2_int, StringBuffer_2_posint and extend read or widen them. The *_rloc methods
 * build "R<p1>C<p0>" text with an optional suffix picked by the selector constants.
 */
package com.ellarel.ip.ulfuncs;

public class ULUtils {
	
/**
 * Selector values for flop_rloc's p2: ff_x adds ".FFX", ff_y adds ".FFY", and ff_dont_care, the
 * default, adds no suffix.
 */
public static final int ff_x = 0;
public static final int ff_y = 1;
public static final int ff_dont_care = 2;
public static final int default_ffselect = ff_dont_care;

/**
 * Selector values for func_rloc's p2, giving ".F", ".G" or, for fg_dont_care, no suffix.
 */
public static final int fg_f = 0;
public static final int fg_g = 1;
public static final int fg_dont_care = 2;
public static final int default_fgselect = fg_dont_care;

/**
 * Selector values for tbuf_rloc's p2, giving ".1", ".2" or no suffix.
 */
public static final int tb_1 = 0;
public static final int tb_2 = 1;
public static final int tb_dont_care = 2;
public static final int default_tbselect = tb_dont_care;

public static final boolean no_rpm = false;
public static final boolean yes_rpm = true;
public static final boolean default_userpm = no_rpm;

/**
 * form_huset falls back to the same text "MOD", written there as a literal.
 */
public static final String default_huset = "MOD";
public static final boolean no_huset = false;
public static final boolean yes_huset = true;
public static final boolean default_usehuset = no_huset;

public static final String default_2input_mask = "00";
public static final String default_3input_mask = "000";
public static final String default_4input_mask = "0000";
public static final String default_5input_mask = "00000";

/**
 * The _ce defaults are PowerNet.VCC; the _clr and _pre defaults are PowerNet.GND.
 */
public static final com.ellarel.sim.base.Net default_fdce_ce = com.ellarel.sim.base.PowerNet.VCC;

public static final com.ellarel.sim.base.Net default_fdce_clr = com.ellarel.sim.base.PowerNet.GND;

public static final com.ellarel.sim.base.Net default_fdpe_pre = com.ellarel.sim.base.PowerNet.GND;

public static final com.ellarel.sim.base.Net default_fdpe_ce = com.ellarel.sim.base.PowerNet.VCC;

public static final int default_rloc = 0;

public static final int default_raminitval = 0;





/**
 * Doubles 1 i times; i of 0 or below gives 1, i of 31 overflows to Integer.MIN_VALUE and 32 or
 * more gives 0.
 */
public static int pow2(int i){
	int result  = 1;
	int counter = i;
	if (i <= 0)
		return 1;
	else{
		while (counter > 0){
			counter--;
			result = 2 * result;
		}  
		return result;
			}    
}


/**
 * Clamps p0 into [p1, p2], testing the upper bound first: range_check(9, 0, 7) gives 7 and
 * range_check(-2, 0, 7) gives 0.
 */
public static int range_check(int p0, int p1, int p2){
	if (p0 > p2) return p2;
	else if (p0 < p1) return p1;
	else return p0;
}

/**
 * Subtracts powers of two from the highest bit down and sums each set bit's weight within its
 * nibble, writing one hex digit whenever i reaches a multiple of 4; digits start at index 1, most
 * significant first. For 43 with range 8, bits 5 and 4..0 give "2" then "B".
 */
public static StringBuffer int_2_hex(int input, int range){
	int max   = range;
	String hex_values = "0123456789ABCDEF";
	int    value = input;
	int    cntr  = 0;
	int    idx   = 1;
	StringBuffer str   = new StringBuffer(max/4+1);
	str.setLength(max/4+1);
	for(int i = max-1; i >= 0; i--){
		if(((int) pow2(i)) <= value){
			value = value-pow2(i);
			cntr = cntr+pow2(i%4);            
		}
		if(i%4 == 0){
			str.setCharAt(idx,hex_values.charAt(cntr));
			cntr = 0; 
			idx = idx+1;       
		}
	}
	return str;  
}

/**
 * Writes range bits, least significant at index 0; a negative input is encoded from its magnitude
 * and then negated with two_comp. For example, 6 with range 4 gives "0110", and -6 gives "0101".
 */
public static StringBuffer int_2_StringBuffer(int input, int range){
	int max   = range;
	int value = input;
	StringBuffer str = new StringBuffer(max-1+1);
	int idx = 0;
	str.setLength(max-1+1);
	if(input < 0) value = -1*value;
	for(idx = 0; idx <= max-1; idx++){
		if(value % 2 == 0)
			str.setCharAt(idx,'0');
		else str.setCharAt(idx,'1');
		value = value/2;
	}
	if(input < 0){
		return two_comp(str);}
	else{    
		return str;}    
}
/**
 * Copies bits from index 0 up to and including the first '1', then inverts every later bit, which
 * negates an LSB-first vector: "0110" becomes "0101".
 */
public static StringBuffer two_comp(StringBuffer str){
	int idx   = 0;
	int flag = 0;    
	StringBuffer tmp_str = new StringBuffer(str.length()-1+1);
	tmp_str.setLength(str.length());
	while(idx <= str.length()-1){
		if(flag == 1)
			if(str.charAt(idx) == '0')
				tmp_str.setCharAt(idx,'1');
			else     
				tmp_str.setCharAt(idx,'0');
		else{
			tmp_str.setCharAt(idx,str.charAt(idx));
			if(str.charAt(idx) == '1') flag = 1;
		}
		idx = idx+1;
	}    
	return tmp_str;    
}

/**
 * For p0 3, p1 2 and p2 fg_g the result is "R2C3.G"; any p2 other than fg_f or fg_g leaves no
 * suffix.
 */
public static StringBuffer func_rloc(int p0, int p1, int p2){
	int index;
	StringBuffer str;

	index = p2;
	switch(index){
	case fg_f:
		str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0)).append(".F");
		break;
	case fg_g:
		str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0)).append(".G");
		break;
	default:
		str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0));
		break;
	}
	return str;
}

/**
 * Same "R<p1>C<p0>" form as the _rloc methods, with no suffix.
 */
public static StringBuffer hfunc_rloc(int p0, int p1){
	
	StringBuffer str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0));
	return str;
}

public static StringBuffer flop_rloc(int p0, int p1, int p2){
	int index;
	StringBuffer str;

	index = p2;
	switch(index){
		case ff_x:
			str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0)).append(".FFX");
			break;
		case ff_y:
			str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0)).append(".FFY");
			break;
		default:
			str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0));
			break;
	}
	return str;
}

public static StringBuffer tbuf_rloc(int p0, int p1, int p2){
	int index;
	StringBuffer str;

	index  = p2;
	switch(index){
		case tb_1:
			// Here "C", p0 and ".1" are appended inside the first append, which yields the same
			// text as the other branches.
			str = new StringBuffer("R").append(int_2_StringBuffer(p1).append("C").append(int_2_StringBuffer(p0)).append(".1"));
			break;
		case tb_2:
			str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0)).append(".2");
			break;
		default:
			str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0));
			break;
	}
	return str;
}

public static StringBuffer cy4_rloc(int p0, int p1){
	StringBuffer str = new StringBuffer("R").append(int_2_StringBuffer(p1)).append("C").append(int_2_StringBuffer(p0));
	return str;
}

/**
 * Returns p0 itself when it has text, otherwise a new "MOD" buffer.
 */
public static StringBuffer form_huset(StringBuffer p0){
	if((p0 == null) || p0.length() == 0){
		return new StringBuffer("MOD");
	}else return p0;
}


/**
 * The result is the three-digit, zero-padded form of inext from int_2_StringBuffer3.
 */
public static StringBuffer huset_name(StringBuffer p0, int inext){
	StringBuffer str1 = int_2_StringBuffer3(inext); 
	return str1;
}

/**
 * Decimal text for 0 to 99999, built by filling digits from the right.
 */
public static StringBuffer int_2_StringBuffer(int p0){
	int value = p0;
	String decimal_values = "0123456789";
	StringBuffer str = new StringBuffer(5);
	int digits;

	// A negative input prints a message and returns "0".
	if(p0 < 0){
		System.out.println("Function int_2_StringBuffer must receive a positive int.");
		p0 = 0;}
	if(p0 == 0) return new StringBuffer("0");
	if(p0 < 10) digits = 1;
	else if(p0 < 100) digits = 2;
	else if(p0 < 1000) digits = 3;
	else if(p0 < 10000) digits = 4;
	else if(p0 < 100000) digits = 5;
	else{
		// Inputs of 100000 or more leave digits at 0, so an empty buffer is returned.
		System.out.println("Function int_2_StringBuffer must receive an int < 100,000.");
		digits = 0;
	}
	if(digits > 0){
		str.setLength(digits);
		int len = digits-1;
		while(value!=0){
			str.setCharAt(len,decimal_values.charAt(value % 10));
			value = value / 10;
			len   = len-1;
		}
		return str;
	}
	return str;
}

/**
 * Zero-padded three-digit decimal: 7 gives "007", negatives become "000" and values above 999
 * become "999", each with a printed message.
 */
public static StringBuffer int_2_StringBuffer3(int p0){
	int maxlen = 3;
	int value  = p0;
	int len    = maxlen-1;
	String decimal_values = "0123456789";
	StringBuffer str      = new StringBuffer("000");

	if(value < 0){
		System.out.println("Function int_2_StringBuffer3 must receive a positive int.");
		value = 0;}
	else if(p0 > 999){ value = 999;
	System.out.println("Function int_2_StringBuffer3 must receive an int < 999.");
	}
	if(value == 0) return str;
	else{
		while(value!=0){
			str.setCharAt(len,decimal_values.charAt(value % 10)); 
			value = value / 10;
			len   = len-1;
		}
		return str;}
}

/**
 * Greedy subtraction from bit inext-1 down stores bit i at index i+1, so positions 1..inext are
 * written and index 0 is not. For inmax 5 and inext 3, indices 1, 2 and 3 hold '1', '0' and '1'.
 */
public static StringBuffer int_2_logic_StringBuffer(int inmax, int inext){
	int value   = inmax;
	int max     = inext;  
	StringBuffer str = new StringBuffer(max+1);
	str.setLength(max+1);
	String logic_values = "01";
	for(int i = max-1; i >= 0; i--){
		if(((int) pow2(i)) > value){
			str.setCharAt(i+1, logic_values.charAt(0));
		}
		else  {
			str.setCharAt(i+1, logic_values.charAt(1));
			value = value - pow2(i);
		}
	}
	return str;
}
/**
 * The last index is the most significant bit. Each step doubles the running sum before adding the
 * next bit, so "011" reads as 6. 'H' counts as 1, and 'L' or any other character counts as 0.
 */
public static int StringBuffer_2_posint(StringBuffer p0){
	int result2 = 0;
		for(int inumpos = p0.length()-1; inumpos >= 0; inumpos--){
			result2 = 2*result2;
			if(rat(p0.charAt(inumpos)) == '1'){
				result2 = result2+1;
			}else{
				if(rat(p0.charAt(inumpos)) != '0')
					System.out.println("Treating a non 0-1 StringBuffer as 0 in StringBuffer_2_posint");           
			}	
		}
	return result2;
	}
/**
 * Reads exactly indices 15 down to 0 without rat, so vector needs at least 16 characters and
 * 'H'/'L' count as 0 with a message.
 */
public static int mem_vector_2_int(StringBuffer vector){
	int result = 0;
	for(int i = 15; i >= 0; i--){
		result = 2*result;
		if(vector.charAt(i) == '1'){
			result = result+1;
		}else{
			if(vector.charAt(i) != '0')
			System.out.println("Treating a non 0-1 StringBuffer as 0 in mem_vec_2_int");
		}    
	}
	return result;
}
/**
 * Keeps the first p1 characters; p0 must have at least p1.
 */
public static StringBuffer trim(StringBuffer p0, int p1){
	StringBuffer str = new StringBuffer(p1-1+1);
	str.setLength(p1-1+1);
	int len = p1;
	for(int i = 0; i < len; i++){
		str.setCharAt(i,p0.charAt(i));
	}
	return str;
}
	
/**
 * Copies p0 and pads with its last character, the most significant bit, so "01" to width 4 becomes
 * "0111"; a smaller p1 truncates.
 */
public static StringBuffer extend(StringBuffer p0, int p1){
	StringBuffer str = new StringBuffer(p1-1+1);
	str.setLength(p1-1+1);    
	int     len = p1;
	for(int i = 0; i <= len-1; i++){
		if(i <= p0.length()-1) str.setCharAt(i,p0.charAt(i));
		else    str.setCharAt(i,p0.charAt(p0.length()-1));
	}
	return str;
}
	
/**
 * Copies all of p0, so p1 must be at least p0's length; the padding repeats the top bit when p2 is
 * true and is '0' otherwise.
 */
public static StringBuffer extend(StringBuffer p0, int p1, boolean p2){
	StringBuffer str = new StringBuffer (p1);
	str.setLength(p1);
	boolean sign = p2;
	for(int i = 0; i < p0.length(); i++){
		str.setCharAt(i,p0.charAt(i));
	}
	for(int i = p0.length()-1+1; i <= str.length()-1; i++){
		if(sign) str.setCharAt(i,p0.charAt(p0.length()-1));
		else str.setCharAt(i,'0');
	}
	return str;
}

public static int eval(boolean p0){
	if(p0)
		return 1;
	else return 0;
}

/**
 * Adds the remainder to the halved value: 7 gives 4, and -7 gives -4 because the remainder is
 * negative.
 */
public static int div2roundup(int p0){
	int rounded = p0/2;
	rounded = rounded+(p0%2);
	return rounded;
}	
	
/**
 * Returns i+1 for the highest i from 30 down with p0 >= 2^i, so 5 gives 3; 0 or negative inputs
 * give 1.
 */
public static int bitsneededtorepresent(int p0){
	int numberOfBits = 1;
	for(int i = 30; i >= 0; i--){
		if(p0 >= pow2(i)){
			numberOfBits = i+1;
			return numberOfBits;
			}
		}
	return numberOfBits;
}
	
/**
 * '0' and '1' pass unchanged, 'L' and 'H' map to '0' and '1', and anything else maps to 'X'.
 */
public static char rat(char p0){
	
	switch(p0){
		case '0': return p0;
		case '1': return p0;
		case 'L': return '0';
		case 'H': return '1';
		default: return 'X';
		}
	}
	
/**
 * When the top bit is '1', the value is read from the two_comp magnitude and negated: "0101" gives
 * -6.
 */
public static int StringBuffer_2_int(StringBuffer p0){
	int result1 = 0;
	StringBuffer str1  = new StringBuffer(p0.length()-1+1);    
	str1.setLength(p0.length());
	if(rat(p0.charAt(p0.length()-1)) == '1')
		str1 = two_comp(p0);
	else str1 = p0;
	for(int inum = p0.length()-1; inum >= 0; inum--){
		result1 = 2*result1;
		if(rat(str1.charAt(inum)) == '1'){
			result1 = result1+1;
		}else{
			if(rat(str1.charAt(inum)) != '0')
				System.out.println("Treating a non 0-1 StringBuffer as 0 in StringBuffer_2_int");           
		}	
	}
	if(rat(p0.charAt(p0.length()-1)) == '1')
		result1 = -1*result1;   
	return result1;
}
	
/**
 * Returns a new buffer with every character normalised through rat.
 */
public static StringBuffer StringBuffer_2_var(StringBuffer p0){
	StringBuffer str = new StringBuffer(p0.length()-1+1);
	str.setLength(p0.length());
	for(int i = 0; i < p0.length(); i++){
		str.setCharAt(i,rat(p0.charAt(i)));
	}
	return str;
}
	
/**
 * Any character outside 0, 1, L and H counts as X.
 */
public static boolean anyX( StringBuffer p0){
	for(int i = 0; i < p0.length(); i++){
		if (rat(p0.charAt(i)) == 'X') return true;
	}
	return false;
}


	
/**
 * Both '0' and 'L' count as zero here.
 */
public static boolean any0( StringBuffer p0){
	for(int i = 0; i < p0.length(); i++){
		if (rat(p0.charAt(i)) == '0') return true;
	}
	return false;
}
	
/**
 * p0 of 0 yields an empty buffer; a negative p0 makes setLength throw.
 */
public static StringBuffer setallX( int p0){
	StringBuffer str = new StringBuffer (p0-1+1);
	str.setLength(p0);
	for(int i = 0; i <= p0-1; i++){
		str.setCharAt(i, 'X');
	}
	return str;
}
	
public static StringBuffer setall0( int p0){
	StringBuffer str = new StringBuffer (p0-1+1);
	str.setLength(p0);
	for(int i = 0; i <= p0-1; i++){
		str.setCharAt(i, '0');
	}
	return str;
}

}

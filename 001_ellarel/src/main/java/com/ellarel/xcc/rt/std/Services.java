/*
 * Static runtime helpers for generated HDL code. They cover identity and narrowing conversions,
 * conversion of Array results to Java strings and arrays, and string splitting. They also provide
 * integer and real arithmetic with sign-aware mod and rem, comparisons and logic chosen by
 * HdlDataObject opcodes, and a reflective lookup of return types. The mixed-type compare overloads
 * coerce one operand and delegate to the four same-type forms, and char logic is routed through
 * the boolean operate. RangeIterator supplies the init, more and next steps that toJavaArray uses
 * to walk an array from left to right in either direction.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.UnimplementedSpec;

import java.lang.reflect.Method;

public abstract class Services{
	public static int to_int(int data){return data;}
	public static boolean to_boolean(boolean data){return data;}
	public static char to_char(char data){return data;}
	public static float to_float(float data){return data;}
	public static double to_double(double data){return data;}
	public static String to_String(String data){return data;}
	public static String to_String(int data){return String.valueOf(data);}
	
	public static String to_String(Array data){
		return null == data ? null : data.toString();
	}
	//Integer 0 is defined as logical "false"
	public static boolean to_boolean(int data){return 0 != data;}
	//char 0 is defined as logical "false"
	public static boolean to_boolean(char data){return '0' != data;}
	/**
		* Converts input object (which is the result of method invocation) to an object of given output class.
		* <ul>
		* <li> HDL array objects are replaced by their native Java equivalents.
		* <li> An HDL array is converted to String if String is requested
		* <li> An array is not converted to scalar object
		* <li> Objects of all other types are returned as is
		* </ul>
		* @return Resultant object obtained by HDL to Java object mapping
	 */
	public static Object to_Object(Class toClass, Object data, boolean[] reverseSense){
		if (null == data) return null;
		// Any value that is not an Array passes through unchanged, whatever toClass asks for.
		if (!Array.class.isAssignableFrom(data.getClass())) return data;
		if (String.class == toClass){
				String retval = to_String((Array)data);
				// Only reverseSense[0] applies to a String result. When it is true, the characters
				// are reversed, so an array that prints as "0011" becomes "1100".
				if (reverseSense[0]) return new StringBuffer(retval).reverse().toString();
				else return retval;
		}
		// A scalar target leaves the Array unconverted instead of failing.
		if (!toClass.isArray()) return data;
		return toJavaArray(toClass, (Array)data, reverseSense, 0);
	}
	/**
	 * Builds a Java array of toClass from an HDL Array and recurses into nested arrays.
	 * useReverseSenseElement picks the reverseSense flag for the current nesting depth, so
	 * reverseSense needs one entry for each level reached.
	 */
	private static Object toJavaArray(Class toClass, Array data, boolean[] reverseSense, int useReverseSenseElement){
		if (null == data) return null;
		if (String.class == toClass){
			String retval = to_String(data);
			if (reverseSense[useReverseSenseElement]) return new StringBuffer(retval).reverse().toString();
			else return retval;
		}
		// This is reached only through recursion, when a nested element type is neither String nor
		// an array type.
		if (!toClass.isArray()) throw new UnimplementedSpec("Cannot convert object of class(" + data.getClass().getName() + ") to object of class (" + toClass.getName() + ")");
		Class elementClass = toClass.getComponentType();
		Object tdata = java.lang.reflect.Array.newInstance(elementClass, data.length());
		// i walks the HDL indices from left to right in the array's own direction, while j counts
		// Java positions from 0. For example, a descending array 3 downto 0 visits i = 3, 2, 1, 0
		// with j = 0 to 3.
		for (int i = RangeIterator.init(data.left()),j = 0; RangeIterator.more(i, data.left(), data.right(), data.ascending()); i = RangeIterator.next(i, data.ascending()), j++){
			// With the flag set, position j maps to length-1-j, so the leftmost HDL element lands
			// in the last Java slot.
			int toNdx = reverseSense[useReverseSenseElement] ? (data.length()-j-1) : j;
			// int, boolean and char elements are read after selecting index i with setNdx. Every
			// other component type is treated as a nested array and converted recursively with the
			// next reverseSense entry.
			if (int.class == elementClass)
				java.lang.reflect.Array.setInt(tdata,toNdx,data.setNdx(i).intValue());
			else if (boolean.class == elementClass)
				java.lang.reflect.Array.setBoolean(tdata,toNdx,data.setNdx(i).booleanValue());
			else if (char.class == elementClass)
				java.lang.reflect.Array.setChar(tdata,toNdx,data.setNdx(i).charValue());
			else
				java.lang.reflect.Array.set(tdata,toNdx,toJavaArray(elementClass, data.resetNdx().setNdx(i).arrayValue(), reverseSense, 1+useReverseSenseElement));
		}
		return tdata;
	}
	public static String javaName(Class classObj){
		// Array classes get source-style names, so int[][].class gives "int[][]" instead of the
		// JVM name "[[I".
		if (!classObj.isArray()) return classObj.getName();
		int dimensions = 0;while (classObj.isArray()){ dimensions++; classObj = classObj.getComponentType();}
		StringBuffer javaName = new StringBuffer(classObj.getName());
		for (int i = 0; i < dimensions; i++) javaName.append("[]");
		return javaName.toString();
	}
	/**
	* Splits the string form of "instr" into a String array at each occurrence of "sep". 
	* If "sep" is null or empty, an array with a single element string of "instr" is returned.
	*/
	public static String[] to_StringsArray(Object instr, String sep){
		if (null == instr) return new String[0];
		String str = instr.toString();
		if (null == sep || 0 == sep.length()) return new String[]{str};
		// Two passes are made: the first counts the pieces and the second fills an array of
		// exactly that size.
		for (int strCount = 0, frLoc = 0; ; ){
			int toLoc = str.indexOf(sep, frLoc);
			if (0 <= toLoc){
				strCount++; frLoc = toLoc + sep.length();
				continue;
			}
			//Last element
			if (frLoc < str.length()) strCount++;
			String[] retval = new String[strCount];
			for (strCount = 0, frLoc = 0; ; ){
				int toLoc1 = str.indexOf(sep, frLoc);
				if (0 <= toLoc1){
					retval[strCount++] = str.substring(frLoc, toLoc1); frLoc = toLoc1 + sep.length();
					continue;
				}
				//Last element
				if (frLoc < str.length()) retval[strCount++] = str.substring(frLoc);
				return retval;
			}
		}
	}
	/*
	 * Constants and Functions
	 */
	public static int integer(double r){return (int)r;}
	public static double real(int i){return i;}
	public static double abs(double f){return f < 0.0 ? -f : f;}
	public static double pow(double a, double b){return Math.pow(a,b);}
	public static int abs(int f){return f < 0 ? -f : f;}
	//pow(a,b) = a**b
	public static int pow(int a, int b){return (int)Math.pow(a,b);}
	/**
	 * Java % keeps the dividend's sign, so rem(-7, 3) is -1. A b of 0 throws ArithmeticException.
	 */
	public static int rem(int a, int b){
		return a % b;
	}
	public static double rem(double a, double b){
		return a % b;
	}
	/**
	 * The result takes the divisor's sign. mod(-7, 3) computes -7 % 3 = -1 and adds 3 to give 2,
	 * while mod(7, -3) gives 1 + -3 = -2. The quotient is tested in double so that, for example,
	 * -1/3 counts as negative rather than 0. A b of 0 still reaches a % b and throws.
	 */
	public static int mod(int a, int b){
		if (a/(double)b >= 0.0){
			return a % b;
		} else {
			// When a is an exact multiple of b and the quotient is negative, this returns 0; for
			// example, mod(-6, 3) is 0.
			return (0 == a % b) ? 0 : (a % b) + b;
		}
	}
	/**
	 * The same sign rule as the int form; a b of 0.0 makes a % b NaN, which is returned.
	 */
	public static double mod(double a, double b){
		if (a/b >= 0.0){
			return a % b;
		} else {
			return (0.0 == a % b) ? 0.0 : (a % b) + b;
		}
	}
	//	Basic compare methods		
	public static boolean compare(int opcode, boolean op1, boolean op2){
		// false orders below true, so Gt holds only for (true, false) and Lt only for (false,
		// true).
		switch (opcode){
			case HdlDataObject.Eq: return op1 == op2;
			case HdlDataObject.Gt: return op1 && !op2;
			case HdlDataObject.Lt: return !op1 && op2;
			case HdlDataObject.Ge: return op1 == op2 || op1 && !op2;
			case HdlDataObject.Le: return op1 == op2 || !op1 && op2;
			default: throw new UnimplementedSpec("Cannot handle operation " + HdlDataObject.getOpcodeName(opcode) + "(boolean, boolean)");
		}
	}
	public static boolean compare(int opcode, char op1, char op2){
		switch (opcode){
			case HdlDataObject.Eq: return op1 == op2;
			case HdlDataObject.Gt: return op1 > op2;
			case HdlDataObject.Lt: return op1 < op2;
			case HdlDataObject.Ge: return op1 >= op2;
			case HdlDataObject.Le: return op1 <= op2;
			default: throw new UnimplementedSpec("Cannot handle operation " + HdlDataObject.getOpcodeName(opcode) + "(char, char)");
		}
	}
	public static boolean compare(int opcode, int op1, int op2){
		switch (opcode){
			case HdlDataObject.Eq: return op1 == op2;
			case HdlDataObject.Gt: return op1 > op2;
			case HdlDataObject.Lt: return op1 < op2;
			case HdlDataObject.Ge: return op1 >= op2;
			case HdlDataObject.Le: return op1 <= op2;
			default: throw new UnimplementedSpec("Cannot handle operation " + HdlDataObject.getOpcodeName(opcode) + "(int, int)");
		}
	}
	/**
	 * A NaN operand makes every listed comparison false.
	 */
	public static boolean compare(int opcode, double op1, double op2){
		switch (opcode){
			case HdlDataObject.Eq: return op1 == op2;
			case HdlDataObject.Gt: return op1 > op2;
			case HdlDataObject.Lt: return op1 < op2;
			case HdlDataObject.Ge: return op1 >= op2;
			case HdlDataObject.Le: return op1 <= op2;
			default: throw new UnimplementedSpec("Cannot handle operation " + HdlDataObject.getOpcodeName(opcode) + "(double, double)");
		}
	}
	//	Operands-enhanced compare methods
	public static boolean compare(int opcode, boolean op1, char op2){return compare(opcode, op1, to_boolean(op2));}
	/**
	 * The mixed overloads coerce to a common type. A number is true when it is non-zero, a char
	 * goes through to_boolean, and an int meets a double as a double. For example, compare(Eq,
	 * true, 5) is true.
	 */
	public static boolean compare(int opcode, boolean op1, int op2){return compare(opcode, op1, op2 != 0);}
	public static boolean compare(int opcode, boolean op1, double op2){ return compare(opcode, op1, op2 != 0.0);	}
	public static boolean compare(int opcode, char op1, boolean op2){return compare(opcode, to_boolean(op1), op2);}
	/**
	 * A char is compared by its code, so compare(Eq, '1', 1) is false because '1' is 49.
	 */
	public static boolean compare(int opcode, char op1, int op2){return compare(opcode, (int)op1, op2);}
	public static boolean compare(int opcode, int op1, boolean op2){ return compare(opcode, op1 != 0, op2);	}
	public static boolean compare(int opcode, int op1, char op2){return compare(opcode, op1, (int)op2);}
	public static boolean compare(int opcode, int op1, double op2){ return compare(opcode, (double)op1, op2);}
	public static boolean compare(int opcode, double op1, boolean op2){ return compare(opcode, op1 != 0.0, op2);}
	public static boolean compare(int opcode, double op1, int op2){ return compare(opcode, op1, (double)op2);}
	public static double operate(int opcode, double op1, double op2){
		switch (opcode){
			case HdlDataObject.Add:
			case HdlDataObject.C_Add: return op1 + op2;
			case HdlDataObject.Sub: return op1 - op2;
			// The C_ opcodes are the reversed-operand forms; for example, C_Sub gives op2 - op1.
			case HdlDataObject.C_Sub: return op2 - op1;
			case HdlDataObject.Mul:
			case HdlDataObject.C_Mul: return op1 * op2;
			case HdlDataObject.Div: return op1 / op2;
			case HdlDataObject.C_Div: return op2 / op1;
			case HdlDataObject.Mod: return mod(op1, op2);
			case HdlDataObject.C_Mod: return mod(op2, op1);
			case HdlDataObject.Rem: return rem(op1, op2);
			case HdlDataObject.C_Rem: return rem(op2, op1);
			// Abs uses only op1 and ignores op2.
			case HdlDataObject.Abs: return abs(op1);
			case HdlDataObject.Pow: return pow(op1, op2);
			case HdlDataObject.C_Pow: return pow(op2, op1);
			default: throw new UnimplementedSpec("Cannot handle operation " + HdlDataObject.getOpcodeName(opcode) + "(double, double)");
		}
	}
	/**
	 * Add, Sub and Mul wrap on overflow, and Div truncates toward zero. Pow goes through Math.pow
	 * and a cast, so pow(2, 31) clamps to Integer.MAX_VALUE.
	 */
	public static int operate(int opcode, int op1, int op2){
		switch (opcode){
			case HdlDataObject.Add:
			case HdlDataObject.C_Add: return op1 + op2;
			case HdlDataObject.Sub: return op1 - op2;
			case HdlDataObject.C_Sub: return op2 - op1;
			case HdlDataObject.Mul:
			case HdlDataObject.C_Mul: return op1 * op2;
			case HdlDataObject.Div: return op1 / op2;
			case HdlDataObject.C_Div: return op2 / op1;
			case HdlDataObject.Mod: return mod(op1, op2);
			case HdlDataObject.C_Mod: return mod(op2, op1);
			case HdlDataObject.Rem: return rem(op1, op2);
			case HdlDataObject.C_Rem: return rem(op2, op1);
			case HdlDataObject.Abs: return abs(op1);
			case HdlDataObject.Pow: return pow(op1, op2);
			case HdlDataObject.C_Pow: return pow(op2, op1);
			default: throw new UnimplementedSpec("Cannot handle operation " + HdlDataObject.getOpcodeName(opcode) + "(int, int)");
		}
	}
	/**
	* Char logic is implemented using the boolean logic, with the result unified to '1' or '0' only.
	*/
	public static char operate(int opcode, char op1, char op2){
		// Any char other than '0' counts as true, so operate(And, '1', 'x') gives '1'.
		boolean bop1 = to_boolean(op1);
		boolean bop2 = to_boolean(op2);
		return operate(opcode, bop1, bop2) ? '1' : '0';
	}
	public static char operate(int opcode, char op1){
		boolean bop1 = to_boolean(op1);
		// Binary opcodes are applied with false as the second operand: Or returns op1 and And
		// returns '0'.
		return operate(opcode, bop1, false) ? '1' : '0';
	}
	public static boolean operate(int opcode, boolean op1, boolean op2){
		switch (opcode){
			case HdlDataObject.And: return op1 && op2;
			case HdlDataObject.Or: return op1 || op2;
			case HdlDataObject.Nand: return !op1 || !op2;
			case HdlDataObject.Nor: return !op1 && !op2;
			case HdlDataObject.Xor: return op1 ^ op2;
			case HdlDataObject.Xnor: return !(op1 ^ op2);
			// Not reads only op1, which is why the single-operand overloads can pass false as a
			// placeholder.
			case HdlDataObject.Not: return !op1;
			default: throw new UnimplementedSpec("Cannot handle operation " + HdlDataObject.getOpcodeName(opcode) + "(int, int)");
		}
	}
	public static boolean operate(int opcode, boolean op1){ return operate(opcode, op1, false);	}
	
	public static Class methodReturnType(Class targetClass, String methodName, int numParams){
		// This returns the return type of the first public method, including inherited ones, that
		// matches the name and parameter count. Overloads with the same count are not told apart,
		// and the order of getMethods is unspecified.
		Method[] methods = targetClass.getMethods();
		if (0 == methods.length) return null;
		for (int i = 0; i < methods.length; i++){
			if (methods[i].getName().equals(methodName)){
				Class[] parameterTypes = methods[i].getParameterTypes();
				if (numParams == parameterTypes.length) return methods[i].getReturnType();
			}
		}
		return null;
	}
	/**
	 * Both bounds are inclusive and steps are of size 1, so left 2, right 0, descending yields 2,
	 * 1, 0.
	 */
	public static class RangeIterator{
		public static int init(int bgn){return bgn;}
		public static boolean more(int iter, int bgn, int end, boolean ascending){
			if (ascending) return iter <= end;
			else return iter >= end;
		}
		public static int next(int iter, boolean ascending){ if (ascending) return iter+1; else return iter-1;	}
		public static int init(Range range){return init(range.left());}
		public static boolean more(int iter, Range range){ return more(iter, range.left(), range.right(), range.ascending());	}
		public static int next(int iter, Range range){ return next(iter, range.ascending());	}
	}
}

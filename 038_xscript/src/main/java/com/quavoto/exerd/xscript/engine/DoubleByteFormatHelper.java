/*
 * Works like String.format but lets double-width text fill a field width correctly. Each argument
 * other than a number or boolean becomes text with a U+3000 filler after every char above 255, and
 * all fillers are stripped after formatting. For example, %10s with two Hangul chars pads 4 chars
 * to 10, leaving 6 spaces before them.
 */
package com.quavoto.exerd.xscript.engine;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DoubleByteFormatHelper {
	private static final char filler = '\u3000';
	// A format specifier as java.util.Formatter reads it: index, flags, width, precision, conversion.
	private static final Pattern specifier = Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])");
	
	public static String format(String format,Object...args){
		Object[] newArgs = new Object[args.length];
		// Indexes of the arguments that a floating-point conversion takes.
		Set<Integer> floating = new HashSet<Integer>();
		Matcher m = specifier.matcher(format);
		for( int next = 0, last = -1; m.find(); ){
			// %% and %n take no argument, so they do not advance the index.
			if( "%n".contains(m.group(6)) ) continue;
			// An explicit 2$ means index 1, the < flag reuses the previous index, and anything
			// else takes the next ordinal. In %s %<f, the f marks index 0 as floating.
			last = m.group(1) != null ? Integer.parseInt(m.group(1).replace("$", "")) - 1 : m.group(2).contains("<") ? last : next++;
			if( m.group(5) == null && "eEfgGaA".contains(m.group(6)) ) floating.add(last);
		}
		for( int i = 0 ; i<args.length;i++ ){
			Object each = args[i];			
			// A null argument is passed on as the text null.
			if( each == null ) each= "null";			
			if( isTransformTarget(each) ){
				each = transform(each.toString());
			}
			else if( each instanceof Double ) {
				Double dValue = (Double)each;
				// A whole-valued Double that no floating-point conversion takes becomes a BigInteger,
				// so %d takes it and %s prints 3 rather than 3.0.
				if(dValue%1 == 0 && !floating.contains(i)) {
					each = new BigDecimal(dValue.doubleValue()).toBigInteger();
				}					
			}
			else if( each instanceof Boolean ) {
				Boolean bValue = (Boolean) each;
				each = bValue.booleanValue();				
			}
			newArgs[i]=each;
		}
		
		String phase1 = String.format(format, newArgs);
		// Stripping also removes any U+3000 that was already in the format or the arguments.
		return phase1.replace(""+filler, "");
	}
	
	private static boolean isTransformTarget( Object o ){
		if( o instanceof Number ) return false;
		if( o instanceof Boolean) return false;
		if( o.getClass().isPrimitive() ) return false;
		
		return true;
	}
	
	
	private static String transform(String str){
		StringBuffer buffer = new StringBuffer();
		StringReader reader = new StringReader(str);
		try {
			int data = -1;
			while( ( data = reader.read() ) != -1) {
				char c = (char) data;
				buffer.append(c);
				// 한글 뿐만 아니라 2바이트 언어 특수기호까지 포함. 
				if(data > 255) buffer.append(filler);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return buffer.toString();
	}
	
	/**
	 * Prints a sample through plain String.format, not through format.
	 */
	public static void main(String[] args) {
		System.out.println( String.format("%10s뽕야\n%10s뽕야\n%10s뽕야%b", "한글이다","ㅋㅋㅋ","english", false) );
	}
 
}

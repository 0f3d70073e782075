/*
 * Converts command parameter values between text of the form "r, g, b" and SWT RGB objects, with
 * "none" standing for null in both directions; parse failures are printed and give null instead of
 * a conversion exception.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.library.java.StringUtil;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Scanner;

import org.eclipse.core.commands.AbstractParameterValueConverter;
import org.eclipse.core.commands.ParameterValueConversionException;
import org.eclipse.swt.graphics.RGB;

/**
 * 파라메터 타입 변환기 - 문자열을 RGB 객체로, 또는 그 반대로 변환
 * 
 */
public class RGBParamTypeConverter extends AbstractParameterValueConverter {

	@Override
	public Object convertToObject(String parameterValue) throws ParameterValueConversionException {
		if(StringUtil.areSame(parameterValue,  "none")) {
			return null;
		}
		
		// parameterValue 형식: "num, num, num"
		try {
			Scanner sc = new Scanner(parameterValue);
			sc.useLocale(Locale.ENGLISH); // 로케일에 따라 숫자 해석이 달라지지 않도록 고정
			// The delimiter is a comma plus optional whitespace, so "255, 0, 10" and "255,0,10"
			// both give RGB(255, 0, 10); text after the third number is never read.
			sc.useDelimiter("\\,\\s*");
			int r = sc.nextInt();
			int g = sc.nextInt();
			int b = sc.nextInt();
			return new RGB(r,g,b);
		} catch(Exception err) {
			System.out.println(parameterValue);
			err.printStackTrace();
		}
		// Reached only after parsing threw, for example when fewer than three numbers are present.
		return null;
	}
	
	@Override
	public String convertToString(Object parameterValue) throws ParameterValueConversionException {
		if(parameterValue instanceof String) {
			return (String) parameterValue;
		}
		if(parameterValue == null) {
			// "none" is what convertToObject maps back to null.
			return "none";
		}
		RGB c = (RGB) parameterValue;
		return MessageFormat.format("{0},{1},{2}", c.red, c.green, c.blue);
	}
}

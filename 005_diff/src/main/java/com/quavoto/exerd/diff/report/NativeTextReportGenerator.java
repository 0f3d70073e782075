/*
 * Picks the report template by the default locale's language: "ko" uses TextReportGenerator, and
 * any other language uses TextReportGeneratorEN with the same argument.
 */
package com.quavoto.exerd.diff.report;

import java.util.Locale;

public class NativeTextReportGenerator {
	public String generate( Object argument ) {
		String language = Locale.getDefault().getLanguage();
		if( "ko".equals( language ) ) {
			TextReportGenerator generator = new TextReportGenerator();
			return generator.generate( argument );
		} else {
			TextReportGeneratorEN generator = new TextReportGeneratorEN();
			return generator.generate( argument );
		}
	}
}

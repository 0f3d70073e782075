/*
 * Supplies the English title and table section headings that the inherited text report generator
 * asks for through its overridable heading methods.
 */
package com.quavoto.exerd.diff.report;

/**
 * {@link TextReportGenerator} with English headings.
 */
public class TextReportGeneratorEN extends TextReportGenerator {

	@Override
	protected String title() {
		return "Model Change Report"; //$NON-NLS-1$
	}

	@Override
	protected String addedTablesHeading() {
		return "Added tables"; //$NON-NLS-1$
	}

	@Override
	protected String removedTablesHeading() {
		return "Removed tables"; //$NON-NLS-1$
	}

	@Override
	protected String changedTablesHeading() {
		return "Changed tables"; //$NON-NLS-1$
	}
}

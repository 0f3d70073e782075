/*
 * Implements the printer-setting hook as a no-op, leaving printer data and print settings exactly
 * as passed.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.swt.printing.PrinterData;

public class NullPrintManager implements OSPrinterManager {

	@Override
	public void fixPrinterSetting(PrinterData printerData, PrintSettings printSettings) {
	}
}

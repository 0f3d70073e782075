package com.quavoto.exerd.print;

import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.swt.printing.PrinterData;

/**
 * Platform dependent printer manager.
 *
 */
public interface OSPrinterManager {
	
	/**
	 * Patches printer setting.
	 * 
	 * @param printerData - SWT/JFace mechanism printer data
	 * @param settings - print settings
	 */
	public void fixPrinterSetting(PrinterData printerData, PrintSettings settings);
}

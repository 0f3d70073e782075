package com.quavoto.exerd.print;

import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.swt.graphics.GC;

/**
 * Scaled graphics on a printer GC. The global scale hint (default 1.0) and the print settings are
 * only stored here for painters to read; this class applies neither.
 */
public class PrinterGraphics extends ScaledGraphics {
	private double globalScaleHint=1.0;
	private PrintSettings printSettings;

	public PrinterGraphics(GC gc) {
		super(new SWTGraphics(gc));
	}
	/**
	 * @return the globalScaleHint
	 */
	public double getGlobalScaleHint() {
		return globalScaleHint;
	}
	/**
	 * @param globalScale the globalScaleHint to set
	 */
	public void setGlobalScaleHint(double globalScale) {
		this.globalScaleHint = globalScale;
		
	}
	/**
	 * @return the printSettings
	 */
	public PrintSettings getPrintSettings() {
		return printSettings;
	}
	/**
	 * @param printSettings the printSettings to set
	 */
	public void setPrintSettings(PrintSettings printSettings) {
		this.printSettings = printSettings;
		
	}

}

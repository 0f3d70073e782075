/*
 * Converts a diagram's print settings between millimetres, inches, monitor pixels and printer
 * pixels, and derives a page's printable area from paper size, orientation and margins.
 * computePrintAreaInMills is the base for the page size in monitor pixels and for the page image.
 * getPhysicalContentArea builds the same cropped area in printer pixels for a given Printer, and
 * transposes it when the printer's orientation differs from the settings. Every monitor-pixel
 * conversion goes through getMonitorPPI, so the PPI preference and the settings' scale affect each
 * pixel result. The settings object is held by reference and can be swapped with setPrintSettings.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.subscription.SubscriptionManager;
import com.quavoto.exerd.model.exerd.PaperOrientation;
import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.widgets.Display;

public class PrintingHelper {
	
	// scale applied to the page image; high value means more high quality printing.
	private double quality = 2.0;
	
	/**
	 * mills needed for one inch.
	 */
	private static final double MILLS_FOR_ONE_INCH = 25.4;
	
	/**
	 * inches needed for one mill.
	 */
	private static final double INCHIES_FOR_ONE_MILL = 0.0393700787;
	
	private PrintSettings printSettings;
	
	public static void main(String[] args){
	}
	
	public PrintingHelper(PrintSettings settings){
		this.printSettings = settings;
	
	}

	/**
	 * return print area in Mills.
	 */
	public PrecisionRectangle computePrintAreaInMills(){
		// Paper bounds are in millimetres. For landscape, width and height are swapped, and
		// updateInts then brings the integer fields in line with the precise ones.
		PrecisionRectangle paperSize = printSettings.getPaperKind().getBounds();
		if(printSettings.getPaperOrientation() == PaperOrientation.LANDSCAPE){
			double bw = paperSize.preciseWidth;
			paperSize.preciseWidth = paperSize.preciseHeight;
			paperSize.preciseHeight = bw;
		}
		paperSize.updateInts();
		
		Insets marginInsetInMills = getMarginInsetInMills();		
		
		// Without a valid serial the top margin is raised to at least 10 mm. For example, a 5 mm
		// top margin becomes 10 mm, while larger margins are kept.
		if(!SubscriptionManager.INSTANCE.getSubscription().isValidSerial() && marginInsetInMills.top < 10){
			marginInsetInMills.top = 10;
		}
		paperSize.crop(marginInsetInMills);
		
		return paperSize;	
	}
	
	public Image createImageForPage(){
		Rectangle areaInMills = computePrintAreaInMills();
		// The millimetre area becomes monitor pixels, with each value truncated, and is then
		// multiplied by quality. At 96 PPI, scale 1 and quality 2, a 190 mm wide area gives 718 px
		// and then 1436 px.
		Rectangle pixelArea =  millsToPixels(areaInMills);
		pixelArea.scale(quality);
		
		Image i = new Image(Display.getDefault(),pixelArea.width,pixelArea.height);
		
		return i;
	}
	
	public Insets getMarginInsetInMills(){
		// Insets take their sides in the order top, left, bottom, right, and the settings' margins
		// are treated as millimetres.
		return new Insets(printSettings.getMarginTop(),printSettings.getMarginLeft(),printSettings.getMarginBottom(),printSettings.getMarginRight());
	}
	
	public Insets getMarginInsetInPixels(){
		return millsToPixels(getMarginInsetInMills());
	}
	
	/**
	 * get monitor PPI from Preference, divided by the print scale.
	 */
	public double getMonitorPPI(){
		double ppi = 0;
		
		ppi = ExerdCore.getDefault().getPreferenceStore().getDouble("com.quavoto.exerd.preference.PrintPrefConstants.PPI");
		
		// The result is pixels per inch at the print scale. With a preference of 96 and a scale of
		// 2 this returns 48, so the same millimetres map to half as many pixels.
		return ppi / printSettings.getScale();
	}
	
	public double getOSDefaultPPI(){
		
		// Returns 72 on macOS, and 96 on other systems or when the Eclipse platform is not
		// running.
		if(!Platform.isRunning()){
			return 96;
		} else if(Platform.getOS().equals(Platform.OS_MACOSX)){
			return 72;
		}else{
			return 96;
		}		
	}

	/**
	 * get usable print area with paper margin, in printer pixels.
	 */
	public PrecisionRectangle getPhysicalContentArea(Printer p){
		// compute printable region from the Document.
		PrecisionRectangle paperSize = printSettings.getPaperKind().getBounds();
		if(printSettings.getPaperOrientation() == PaperOrientation.LANDSCAPE){
			double bw = paperSize.preciseWidth;
			paperSize.preciseWidth = paperSize.preciseHeight;
			paperSize.preciseHeight = bw;	
			paperSize.updateInts();	
		}
		
		// Printer orientation is inferred from its page bounds: wider than tall counts as
		// landscape, and a square page counts as portrait.
		PaperOrientation printerOrientation = (p.getBounds().width > p.getBounds().height )? PaperOrientation.LANDSCAPE : PaperOrientation.PORTRAIT;
		
		Insets crop = getMarginInsetInMills();
		if(!SubscriptionManager.INSTANCE.getSubscription().isValidSerial() && crop.top < 10){
			crop.top = 10;
		}
		
		// rotate paper and margins when the printer orientation differs.
		if(printSettings.getPaperOrientation() != printerOrientation){
			// Transposes the paper rectangle and turns the margins a quarter turn. The left margin
			// becomes the top, the top becomes the right, the right becomes the bottom and the
			// bottom becomes the left.
			PrecisionRectangle copy = paperSize.getPreciseCopy();
			paperSize.preciseX = copy.preciseY;
			paperSize.preciseY = copy.preciseX;
			paperSize.preciseWidth = copy.preciseHeight;
			paperSize.preciseHeight = copy.preciseWidth;
			paperSize.updateInts();
			Insets rCrop = new Insets();			
			rCrop.top    = crop.left;
			rCrop.right  = crop.top;
			rCrop.bottom = crop.right;
			rCrop.left   = crop.bottom;
						
			crop = rCrop;		
		}
		
		paperSize.crop(crop);	
		
		
		// convert to inches, then scale by printer DPI.
		PrecisionRectangle pritArea = millsToInchies(paperSize);
		Point dpi =new Point(p.getDPI());
		pritArea.performScale(dpi.x);
				
		pritArea.updateInts();
		return pritArea;
		
	}
	
	//////////////////////////////////////////////////////////////////
	// following methods for unit conversion.
	
	public double inchToMills(double inch){
		return inch * MILLS_FOR_ONE_INCH;
	}
	
	public double millsToInchies(double mills){
		return mills * INCHIES_FOR_ONE_MILL;
	}
	
	public PrecisionRectangle millsToInchies(PrecisionRectangle r){
		PrecisionRectangle result = r.getPreciseCopy();
		result.performScale(INCHIES_FOR_ONE_MILL);
		return result;
	}
	
	public double millsToPixels(double mills){
		// 25.4 mm is one inch, so at an effective PPI of 96 it becomes 96 px.
		return getMonitorPPI() * millsToInchies(mills);
	}
	
	public Insets millsToPixels(Insets inset){
		// Rounds each side to the nearest pixel, so 10.6 px becomes 11.
		return new Insets((int)Math.round(millsToPixels(inset.top)),
						(int)Math.round(millsToPixels(inset.left)),
						(int)Math.round(millsToPixels(inset.bottom)),
						(int)Math.round(millsToPixels(inset.right)));
	}

	public PrecisionRectangle millsToPixels(Rectangle r){
		// Unlike the Insets overload, each value is truncated, so 10.6 px becomes 10 and the
		// result holds only whole pixels.
		Rectangle result = new Rectangle((int)millsToPixels(r.x),(int)millsToPixels(r.y),(int)millsToPixels(r.width),(int)millsToPixels(r.height));
		return new PrecisionRectangle(result);
	}
	
	public double pixelsToMills(double pixels){
		// Inverse of millsToPixels: 96 px at an effective PPI of 96 gives 25.4 mm.
		return inchToMills(pixels / getMonitorPPI());
	}
	
	///////////////////////////////////////////////////
	///////////////// getter and setter
	public PrintSettings getPrintSettings(){
		return printSettings;
	}
	
	public void setPrintSettings(PrintSettings printSettings){
		this.printSettings = printSettings;
	}
	

}

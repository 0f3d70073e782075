/*
 * Prints the current diagram by tiling the bounds of its figures across a grid of pages, where
 * each page is the printable area measured in monitor pixels. run works on the display thread: it
 * recreates the printer, starts a job and calls printPage for each copy and each page inside the
 * requested range. printPage scales monitor pixels up to printer pixels and draws the header and
 * footer, plus the watermark when the serial is not valid. It then paints the print layer, shifted
 * so that the page's grid cell lands in the printable area. The printer and a lazily loaded
 * watermark image are shared fields that run disposes when it finishes or is cancelled.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.core.subscription.SubscriptionManager;
import com.quavoto.exerd.core.subscription.TrialPeriodManager;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.model.ui.SharedFont;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RootPart;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;

/**
 * print job of ExerdEditor.
 * 
 *
 */
public class PrintingJob extends ExerdInternalJob {

	/**
	 * Created in the constructor and replaced at the start of run; it is null once run ends.
	 */
	private Printer printer;
	/**
	 * Built from the print settings of the diagram that is current at construction, and the source
	 * of all page geometry.
	 */
	private PrintingHelper helper;
	private final PrinterData printerData;
	/**
	 * Loaded on first use by getWatermark and disposed at the end of run.
	 */
	private Image watermark;
	
	/**
	 * true if use UI thread to print page.
	 */
	private boolean useUIThread = true;
	
	public PrintingJob(String name,ExerdEditDomain editDomain,PrinterData printerData) {
		super(editDomain,name);
		this.printerData = printerData;
		printer = new Printer(printerData);
		helper = new PrintingHelper(editDomain.getCurrentDiagram().getPrintSettings());
	}
	
	private Rectangle computeContentBounds(){
		DiagramEditPart diagramPart = getDiagramEditPart();
		// Starts from an empty rectangle at the origin. With no children the result stays 0,0,0,0,
		// which yields zero pages.
		Rectangle bounds = new Rectangle(0,0,0,0);
		for(ICommonEditPart eachChild : diagramPart.getCastChildren()){
			bounds.union(eachChild.getFigure().getBounds());
		}
		return bounds;
	}
	
	private Page[] computePages(){
		PrecisionRectangle pageBoundsInMills = helper.computePrintAreaInMills();
		PrecisionRectangle pageBoundsInPixel = helper.millsToPixels(pageBoundsInMills);
		Rectangle contentBoundsInPixel = computeContentBounds();
		// Columns run from floor(left / pageWidth) up to but not including ceil(right /
		// pageWidth). With content at x=100, width 1500 and page width 700, the start is 0 and the
		// end is ceil(1600/700)=3, giving three columns; rows follow the same rule on y and
		// height.
		int cNum = (int)Math.ceil((double)(contentBoundsInPixel.x + contentBoundsInPixel.width) / pageBoundsInPixel.width);
		int rNum = (int)Math.ceil((double)(contentBoundsInPixel.y + contentBoundsInPixel.height) / pageBoundsInPixel.height);
		int cStartNum = (int)Math.floor((double)contentBoundsInPixel.x / pageBoundsInPixel.width);
		int rStartNum = (int)Math.floor((double)contentBoundsInPixel.y / pageBoundsInPixel.height);
		// Only grid cells that touch the content get a page, and pages are numbered row by row
		// from 0.
		Page[] result = new Page[(cNum-cStartNum)*(rNum-rStartNum)];
		int i=0;
		
		for(int r=rStartNum;r<rNum;r++){
			for(int c=cStartNum;c<cNum;c++){
				Page eachPage = new Page();
				eachPage.colIndex = c;
				eachPage.rowIndex = r;
				eachPage.pageNum = i++;
				result[eachPage.pageNum] = eachPage;
			}
		}
		
		return result;
	}
	
	
	private void drawHeaderAndFooter(Page[] pages,Page page, PrecisionRectangle pageBoundsInPixel, PrinterGraphics g){
		g.pushState();
				
		// fix scaling so that text height is 3mm.
		int desireHeight = (int)(helper.millsToPixels(3)+0.5);
		Dimension testSize = FigureUtilities.getTextExtents("TEST", g.getFont());
		
		// The ratio makes the height of the sample text in the current font equal 3 mm in monitor
		// pixels; a target of 11 px against a 22 px text height gives 0.5. The page bounds are
		// scaled by the inverse on a copy, so points taken from them land on the same spot after
		// g.scale.
		double fixRatio = (double)desireHeight / testSize.height;
		// set scaling Here.
		g.scale(fixRatio);
		pageBoundsInPixel = pageBoundsInPixel.getPreciseCopy();
		pageBoundsInPixel.scale(1.0/fixRatio);
		
		
		String text = getTemplateText(pages,page,getEditDomain().getCurrentDiagram().getPrintSettings().getHeader());
		Dimension textExtents = FigureUtilities.getTextExtents(text, g.getFont());
		Point offset =  pageBoundsInPixel.getTopLeft();
		// The header's bottom edge rests on the top-left corner of the printable area, so the text
		// prints just above it.
		g.drawText(text, offset.getTranslated(0, -textExtents.height));
		
		String footerText = getTemplateText(pages,page,getEditDomain().getCurrentDiagram().getPrintSettings().getFootter());
		textExtents = FigureUtilities.getTextExtents(footerText, g.getFont());
		offset =  pageBoundsInPixel.getBottomRight();
		int width  = textExtents.width + 20 ;
		// The footer is right-aligned 20 px in from the bottom-right corner, with its top on the
		// area's bottom edge, so it prints just below the area.
		Point translated = offset.getTranslated(-width,0);
		g.drawText(footerText, translated);
				 
		// in case of trial version
		if(!SubscriptionManager.INSTANCE.getSubscription().isValidSerial()){
			// Without a valid serial, two right-aligned lines are drawn above the top-right
			// corner. The first holds the remaining trial days, or a fixed message when none are
			// left; the second message sits one text height higher.
			final TrialPeriodManager m = TrialPeriodManager.INSTANCE;
			if(TrialPeriodManager.INSTANCE.isLeftTrialTime()){
				text = MessageFormat.format(Messages.PrintingJob_1, m.getLeftTrialDay());
			}else{
				text = Messages.PrintingJob_2;
			}
			
			textExtents = FigureUtilities.getTextExtents(text, g.getFont());
			offset = pageBoundsInPixel.getTopRight();  
			g.drawText(text, offset.getTranslated(-textExtents.width, -textExtents.height));
			
			text = Messages.PrintingJob_3;
			textExtents = FigureUtilities.getTextExtents(text, g.getFont());
			offset = pageBoundsInPixel.getTopRight();  
			g.drawText(text, offset.getTranslated(-textExtents.width, -textExtents.height*2));
		}

		// Restores the state from before the text scaling, so the caller's printer scaling applies
		// again.
		g.popState();
	}

	private DiagramEditPart getDiagramEditPart(){
		// The diagram's edit part is found in the primary viewer's registry, keyed by the current
		// diagram model.
		DiagramEditPart diagramPart = (DiagramEditPart)getEditDomain().getPrimaryViewer().getEditPartRegistry().get(getEditDomain().getCurrentDiagram());
		return diagramPart;
	}

	private String getTemplateText(Page[] pages,Page currentPage,String template){
		// A null template prints nothing.
		if(template == null) return ""; //$NON-NLS-1$
		
		String result = template.replace(PrintKeywords.DIAGRAM.getVarExpresion(),getEditDomain().getCurrentDiagram().getLogicalName());
		result = result.replace(PrintKeywords.FILE.getVarExpresion(), getEditDomain().getCastEditorPart().getPartName());
		// Page numbers are shown 1-based. The full count is every page in the grid, including
		// pages outside the requested range.
		result = result.replace(PrintKeywords.PAGENUM.getVarExpresion(), Integer.toString(currentPage.pageNum + 1));
		result = result.replace(PrintKeywords.FULLPAGE.getVarExpresion(), Integer.toString(pages.length));
				
		// The date and time are taken when each page is printed. Calendar months are 0-based,
		// hence +1, and %2d pads with a space, so May gives " 5".
		GregorianCalendar calendar = new GregorianCalendar();
		result = result.replace(PrintKeywords.YEAR.getVarExpresion(), String.format("%4d",calendar.get(Calendar.YEAR))); //$NON-NLS-1$
		result = result.replace(PrintKeywords.MONTH.getVarExpresion(),String.format("%2d",calendar.get(Calendar.MONTH)+1)); //$NON-NLS-1$
		result = result.replace(PrintKeywords.DAY.getVarExpresion(), String.format("%2d",calendar.get(Calendar.DAY_OF_MONTH))); //$NON-NLS-1$
		result = result.replace(PrintKeywords.HOUR.getVarExpresion(),String.format("%2d",calendar.get(Calendar.HOUR_OF_DAY))); //$NON-NLS-1$
		result = result.replace(PrintKeywords.MINUTE.getVarExpresion(), String.format("%2d",calendar.get(Calendar.MINUTE))); //$NON-NLS-1$
		result = result.replace(PrintKeywords.SECOND.getVarExpresion(), String.format("%2d",calendar.get(Calendar.SECOND))); //$NON-NLS-1$
		
		return result;
	}

	public Image getWatermark() {
		
		if(watermark == null){
			// The image is created on the printer device from watermark.png beside this class and
			// is cached until run disposes it.
			watermark = new Image(printer,new ImageData(PrintingJob.class.getResourceAsStream("watermark.png")));
		}
		
		return watermark;
	}

	private void printPage(Page[] pages,int current) {
		Page page = pages[current];
		IFigure figure = getPrintLayer();
		// This is the printable area in monitor pixels, and the next line gives the same area in
		// printer pixels; the ratio of their widths maps one onto the other.
		PrecisionRectangle pageBoundsInPixel = helper.millsToPixels(helper.computePrintAreaInMills());
		PrecisionRectangle pageAreaInPrinter = helper.getPhysicalContentArea(printer);
		
		// A new GC and graphics wrapper are made for every page and disposed after endPage.
		GC nativeGC = new GC(printer);
		PrinterGraphics g = new PrinterGraphics(nativeGC);
		g.setPrintSettings(helper.getPrintSettings());
		g.setForegroundColor(ColorConstants.black);
		g.setFont(SharedFont.getDefaultFont());
			
		g.pushState();
		
		printer.startPage();
				
		// A page 700 monitor px wide against 4724 printer px gives about 6.75, so everything drawn
		// afterwards in monitor pixels fills the printer area.
		double scaleFactor = (double)pageAreaInPrinter.width / pageBoundsInPixel.width;
		g.scale(scaleFactor);
		g.setGlobalScaleHint(scaleFactor);
		
		// Header and footer are drawn before the clip is set, because they lie outside the
		// printable area.
		drawHeaderAndFooter(pages,page,pageBoundsInPixel,g);
				
		g.setClip(pageBoundsInPixel);
		
	    // in case of trial version
		if(!SubscriptionManager.INSTANCE.getSubscription().isValidSerial()){
			printWaterMark(g,pageBoundsInPixel);
		}
		
		// Shifts the diagram left and up by whole pages so that the cell at (colIndex, rowIndex)
		// starts at the origin; column 2 of 700 px pages shifts by -1400.
		int dx = page.colIndex * (-pageBoundsInPixel.width);
		int dy = page.rowIndex * (-pageBoundsInPixel.height);
	
		g.translate(dx,dy);
		
		// Offsets by the area's top-left, the margin position, so the cell falls inside the
		// clipped printable area.
		g.translate(pageBoundsInPixel.getLocation());
		figure.paint(g);
		g.popState();
		
		// The earlier popState removed the scale, clip and translation, so this frame is drawn in
		// raw printer pixels around pageAreaInPrinter. It is skipped on macOS.
		if(!Platform.getOS().equals(Platform.OS_MACOSX)){ 
			g.drawRectangle(pageAreaInPrinter);
		}
		
		printer.endPage();
		g.dispose();
		nativeGC.dispose();
		
	}
	
	private IFigure getPrintLayer() {
		RootPart rootPart = (RootPart)getEditDomain().getPrimaryViewer().getRootEditPart();
		// The figure painted on each page is the root edit part's layer with this name.
		IFigure figure = rootPart.getLayer("Printable Layers");
		return figure;
	}
	
	private void printWaterMark(PrinterGraphics g,PrecisionRectangle pageBoundsInPixel){
		
		g.pushState();
		
		// SWT alpha runs from 0 to 255, so 60 draws the watermark at roughly a quarter opacity.
		g.setAlpha(60);
		
		Image watermark = getWatermark();
		ImageData imageData = watermark.getImageData();
		
		// Each tile is 100 mm wide in monitor pixels and keeps the image's aspect ratio. At 96 PPI
		// and scale 1 that is 377 px, and a 400x200 image gives tiles 188 px high.
		int width  = (int)helper.millsToPixels(100);
		int height = (int)((double)width / imageData.width * imageData.height);
		// Tiling starts at the area's top-left, and tiles that run past the right or bottom edge
		// are cut off by the clip set in printPage.
		for(int x = pageBoundsInPixel.x;x< pageBoundsInPixel.x + pageBoundsInPixel.width; x+= width){
			for(int y = pageBoundsInPixel.y; y<pageBoundsInPixel.y + pageBoundsInPixel.height; y+= height){
				g.drawImage(watermark, 0, 0, imageData.width, imageData.height, x, y, width, height);
			}
		}
		
		g.popState();
	}
	
	/**
	 * This method will be called from outside to execute this job.
	 * 
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				
		// All work runs synchronously on the display thread, so run returns only after printing
		// ends or is cancelled.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
			
				final Page[] pages = computePages();
				// Total work is pages times copies, but skipped pages never report any work.
				monitor.beginTask(getName(), pages.length * printerData.copyCount);
				
				// The printer made in the constructor is discarded, and a fresh one built from the
				// same data serves this job.
				if(printer != null && !printer.isDisposed()){
					printer.dispose();
				}
				printer = new Printer(printerData);
				printer.startJob(MessageFormat.format(Messages.PrintingJob_11,getEditDomain().getCurrentDiagram().getName()));
				
				for(int copy=0;copy<printerData.copyCount;copy++){
					for(int i=0;i<pages.length;i++){
						
						monitor.subTask(MessageFormat.format(Messages.PrintingJob_12, (i+1)));
												
						// Pages are matched 1-based against the requested range. A positive
						// startPage skips earlier pages in any scope, while endPage applies only
						// in PAGE_RANGE scope; a start of 2 and end of 3 print pages 2 and 3 of
						// each copy.
						if((printerData.startPage > 0) && ((i+1 < printerData.startPage))){
							continue;
						}
						
						if(printerData.scope == PrinterData.PAGE_RANGE && printerData.endPage > 0 && printerData.endPage < i+1 ){
							continue;
						}
						
						if(useUIThread){
							// The loop index is wrapped because the inner runnable cannot capture
							// the changing i. syncExec called on the display thread runs the
							// runnable at once.
							final ObjectWrap<Integer> page = new ObjectWrap<Integer>(i);
							Display.getDefault().syncExec(new Runnable(){
								public void run() {
									printPage(pages, page.getValue());
								}							
							});
							
						}else{
							printPage(pages,i);
						}
						// advance 1 page 
						monitor.worked(1);
						
						// Cancellation is checked only after a page is printed. It ends the job,
						// frees the printer and watermark, and drops the remaining pages and
						// copies.
						if(monitor.isCanceled()){
							printer.endJob();
							printer.dispose();
							printer = null;
							if(watermark != null && !watermark.isDisposed()){
								watermark.dispose();
								watermark = null;
							}
							return;
						}
					}
				}
				printer.endJob();
				printer.dispose();
				printer = null;
				
				if(watermark != null){
					watermark.dispose();
					watermark = null;
				}
				
			}
		});
		// Reached both after a normal finish and after a cancel.
		monitor.done();
	}

}

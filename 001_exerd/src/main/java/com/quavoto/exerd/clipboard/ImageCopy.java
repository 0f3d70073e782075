package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.figure.TablePartExpander;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.NoteEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.print.PrinterGraphics;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

/**
 * Paints the selected parts, plus their relations, into a single image and hands it over through
 * ImageTransfer.
 */
public class ImageCopy {
	private static ImageCopy INSTNACE;
	
	public static ImageCopy getInstance() {
		if(INSTNACE == null) {
			INSTNACE = new ImageCopy();
		}
		return INSTNACE;
	}

	public CopyEntry copyImage(ExerdEditPartSelection selection, IProgressMonitor progressMonitor) {

		// A missing monitor is replaced, so the progress calls below never need null checks.
		final IProgressMonitor monitor = (progressMonitor != null) ? progressMonitor 
				: new NullProgressMonitor();
		
		ExerdEditPartSelection copy = selection.getCopy();
		
		/* append all relation edit parts */
		copy.appendRelationEditParts();
		
		/* here we will calculate the boundings */
		Rectangle totalBounds = null;

		// First bounds pass, taken before tables are expanded. It allows an early memory check
		// before the expansion work starts.
		for(ICommonEditPart eachSelected: copy) {
			IFigure eachFigure = eachSelected.getFigure();

			if (totalBounds == null)
				/* if there are no bounds yet we take the bounds of that 	 */
				/* element               									 */
				totalBounds = computeBounds(eachSelected, eachFigure);
			else
				/* if there are bounds we take the union of them and the 	 */
				/* bounds of the selected element        					 */
				totalBounds = totalBounds.getUnion(eachFigure.getBounds());
		}

		// An empty selection leaves totalBounds null here.
		checkMemory(totalBounds);
		
		final ExerdEditPartSelection toExpand = copy.getCopy();
		
		// Only table parts are expanded. Notes and relations are painted as they are.
		toExpand.filter(new InstanceOf<TableDiagramEditPart>(TableDiagramEditPart.class));
		
		for(ICommonEditPart eachPart: toExpand) {
			TableDiagramEditPart eachTablePart = (TableDiagramEditPart)eachPart;
			TablePartExpander.INSTANCE.schedule(eachTablePart);
		}
		
		monitor.subTask(Messages.ImageCopy_PREPARING_IMAGE);
		// Blocks until every scheduled expansion has finished. The bounds are then measured again,
		// because the image must fit the expanded figures.
		TablePartExpander.INSTANCE.waitForExpanding();
				
		// One unit of work per part, matching monitor.worked(1) in the paint loop.
		monitor.beginTask(Messages.ImageCopy_COPYING_IMAGE, copy.size());
		
		/* here we will calculate the boundings */
		totalBounds = null;

		/* at first we have to determine the size of the whole image */
		for(ICommonEditPart eachSelected: copy) {
			IFigure eachFigure = eachSelected.getFigure();

			if (totalBounds == null) {
				/* if there are no bounds yet we take the bounds of that 	 */
				/* element               									 */
				totalBounds = computeBounds(eachSelected, eachFigure);
			} else {
				/* if there are bounds we take the union of them and the 	 */
				/* bounds of the selected element        					 */
				totalBounds = totalBounds.getUnion(computeBounds(eachSelected, eachFigure));
			}
		}
		
		checkMemory(totalBounds);
		
		Image wholeImage = null;

		/* now the image can be created from that size   */
		wholeImage =  new Image(Display.getDefault(), totalBounds.width, totalBounds.height);
		
		final GC gc = new GC(wholeImage);
		final PrinterGraphics g = new PrinterGraphics(gc);
		
		g.setGlobalScaleHint(1d);
		g.setAntialias(SWT.ON);
		
		ITheme currentTheme = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme();
        FontRegistry fontRegistry = currentTheme.getFontRegistry();
        g.setFont(fontRegistry.get("com.quavoto.exerd.core.font.default"));
		
		/* we move the origin of the graphics to the top left corner of the bounds */
		g.translate(totalBounds.getLocation().getNegated());

		for(final ICommonEditPart eachPart: copy) {			
			// Each part starts from the same graphics state. popState undoes whatever the paint
			// call changed.
			g.pushState();
			final IFigure figure = eachPart.getFigure();
			// syncExec runs the painting on the display thread and waits for it, so popState runs
			// only after the part is fully painted.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					paint(g, eachPart, figure);
				}
			});
			
			g.popState();			
			monitor.worked(1);
		}

		// The Graphics wrapper is disposed before the GC it draws on.
		g.dispose();
		gc.dispose();
		monitor.done();

		ImageData imageData = null;

		// ImageData is a device-independent copy, so the image can be disposed right after.
		imageData = wholeImage.getImageData();
		wholeImage.dispose();

		CopyEntry result = new CopyEntry();
		result.transfer = ImageTransfer.getInstance();
		result.data = imageData;
		
		return result;
	}

	/*
	 * this method will check if there is enough memory
	 * if there is not there will be a OOM ERROR
	 */
	private void checkMemory(Rectangle totalBounds) {
		/* free memory that is not referenced */
		Runtime.getRuntime().gc();
		
		/* safety margin in bytes */
		final long BUFFER = 20971520L;
		
		/* bits per pixel for image */  				
		long bpp = 32;
		/* determine current memory usage */
		long memUsed = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
		/* get current free memory */
		long freeMem = Runtime.getRuntime().maxMemory() - memUsed;
		/* calculate the memory that is needed in bytes */
		long neededMem = (long) totalBounds.width * totalBounds.height * bpp / 8 * 2;

		/* here we calculate the amount of memory that will
		 * probably be needed at max. for the copy operation
		 * multiplied by 2 because we need two * images in max */
		neededMem *= 2;
		// Estimate is width*height*4 bytes, doubled twice, plus 20971520 bytes. For 1000x500 that
		// is 2,000,000, then 8,000,000, then 28,971,520 bytes.
		neededMem += BUFFER; 
		// Free memory is the maximum heap minus what is in use after the gc request above.
		if(neededMem > freeMem) {
			// Thrown before any image is allocated. Callers must catch OutOfMemoryError to report
			// it.
			throw new OutOfMemoryError("Available Memory: " + MessageFormat.format("{0} Bytes", freeMem) + ", Required Memory: " +  MessageFormat.format("{0} Bytes", neededMem));
		}
	}
	
	
	private Rectangle computeBounds(ICommonEditPart editPart,
			IFigure eachFigure) {
		// Works on a copy, so the union below never changes the figure's own bounds.
		Rectangle result = eachFigure.getBounds().getCopy();
		if (editPart instanceof NoteEditPart) {
			/* a note's baloon tail sticks out sometimes */
			NoteEditPart notePart = (NoteEditPart)editPart;
			// A note's tail can reach past the note's body, so it is added to the bounds.
			result.union(notePart.getBaloonTail().getBounds());
		}
		
		return result;
	}
	
	private void paint(Graphics g, ICommonEditPart editPart, IFigure figure) {
		if(editPart instanceof NoteEditPart) {
			// The tail is painted first, so the note body is drawn over it.
			NoteEditPart notePart = (NoteEditPart)editPart;
			notePart.getBaloonTail().paint(g);
		}
		figure.paint(g);
	}
	
	public static void main(String[] args) {
		long bpp = 24;
		long l1 = 13977;
		long l2 = 12537;
		long needed = (l1*l2*bpp)/8;
		System.out.println(needed);
	}

}

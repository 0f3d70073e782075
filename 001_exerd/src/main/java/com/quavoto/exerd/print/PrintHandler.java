/*
 * Prints the current diagram by cutting the union of its top-level figure bounds into page-sized
 * tiles. Each tile is painted into an offscreen page image and sent to the printer as its own
 * page. doExecute asks for a printer, takes the tile size in pixels from the diagram's print
 * settings through PrintingHelper, and walks the tiles column by column. Each tile is painted in a
 * fixed order: the under-decoration layer, then the diagram figure, then every relation figure, so
 * relations land on top. flip rotates a page whose paper orientation differs from the printer's,
 * and transferImageToPrinter stretches the image into the printable area block by block.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.ImageTool;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PaperOrientation;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.RelationEditPart;
import com.quavoto.exerd.part.RootPart;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;

/**
 * 사용하지 않고, PrintHandler2 로 대체
 *
 */
@Deprecated
public class PrintHandler extends ExerdHandler {

	/**
	 * Starts from an empty rectangle at the origin, so the union also spans (0,0); children lying
	 * only at x 200..500 still yield bounds from x 0 to 500.
	 */
	private Rectangle computeContentBounds(DiagramEditPart diagramPart) {
		Rectangle bounds = new Rectangle(0, 0, 0, 0);
		for (ICommonEditPart eachChild : diagramPart.getCastChildren()) {
			bounds.union(eachChild.getFigure().getBounds());
		}
		return bounds;
	}

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		PrintDialog dialog = new PrintDialog(Display.getDefault().getActiveShell());
		// SWT returns null when the dialog is cancelled; nothing has been allocated yet, so
		// returning needs no cleanup.
		PrinterData pData = dialog.open();
		if (pData == null) {
			return null;
		}

		// Created before the try so the finally block disposes the printer on every path,
		// including exceptions thrown while painting.
		Printer p = new Printer(pData);
		try {
		Diagram diagram = getEditDomain().getCurrentDiagram();
		PrintSettings printSettings = diagram.getPrintSettings();

		// A diagram without stored print settings is printed with fresh factory defaults.
		if (printSettings == null) {
			printSettings = ExerdFactory.eINSTANCE.createDefaultPrintSettings();
		}
		PrintingHelper vp = new PrintingHelper(printSettings);
		// The helper's print area in Mills units becomes a pixel rectangle whose width and height
		// are the step between tiles.
		PrecisionRectangle printAreaInMills = vp.computePrintAreaInMills();
		PrecisionRectangle millsToPixels = vp.millsToPixels(printAreaInMills);

		DiagramEditPart diagramPart = (DiagramEditPart) getGraphicalViewer().getEditPartRegistry().get(diagram);
		Rectangle contentBounds = computeContentBounds(diagramPart);

		p.startJob(diagram.getLogicalName());

		GC printerGC = new GC(p);
		SWTGraphics gc = new SWTGraphics(printerGC);

		// The printer counts as landscape only when its page bounds are wider than tall.
		PaperOrientation printerOrientation = (p.getBounds().width > p.getBounds().height) ? PaperOrientation.LANDSCAPE : PaperOrientation.PORTRAIT;
		// The first tile is snapped down to a multiple of the tile size. With tiles 800 wide and
		// content x -150, width 1700, x starts at floor(-0.1875) * 800 = -800 and visits -800, 0
		// and 800, stopping at 1600 because the right edge is 1550.
		for (int x = (int) (Math.floor(contentBounds.x / (double) millsToPixels.width) * millsToPixels.width); x < contentBounds.x + contentBounds.width; x += millsToPixels.width) {
			for (int y = (int) (Math.floor(contentBounds.y / (double) millsToPixels.height) * millsToPixels.height); y < contentBounds.y + contentBounds.height; y += millsToPixels.height) {

				Rectangle pageArea = new Rectangle(x, y, millsToPixels.width, millsToPixels.height);

				//한 페이지 그리기
				Image image = vp.createImageForPage();

				Graphics g = new PrinterGraphics(new GC(image));

				// Maps the tile width onto the image width; a 2400-pixel image for an 800-pixel
				// tile gives 3.0. Scaling first and then translating by the tile origin puts the
				// tile's top-left corner at image (0,0).
				double scale = (double) image.getImageData().width / pageArea.width;

				g.scale(scale);
				g.translate(-pageArea.x, -pageArea.y);

				RootPart rootPart = diagramPart.getRoot();

				// we need to paint the "under decoration" layer ourselves.
				IFigure layer = rootPart.getLayer(LayerConstants.UNDER_DECORATION);
				// Layer first, then the diagram, then relations, so later figures paint over
				// earlier ones.
				layer.paint(g);
				diagramPart.getFigure().paint(g);

				for (RelationEditPart eachRelation : rootPart.getRelationEditParts()) {
					eachRelation.getFigure().paint(g);
				}

				g.dispose();

				// The page starts only after the tile image is complete, so each printer page
				// carries exactly one tile.
				p.startPage();

				//용지 방향이 프린터 방향과 다르면 이미지를 회전한다.
				if (printerOrientation != printSettings.getPaperOrientation()) {
					image = flip(image);
				}
				// The content area is in printer device pixels and is both the target of the image
				// and the frame drawn below.
				PrecisionRectangle contentArea = vp.getPhysicalContentArea(p);
				transferImageToPrinter(gc, image, contentArea);

				//인쇄경계선을 표시한다.
				gc.drawRectangle(contentArea.getResized(-1, -1));
				// flip has already disposed any earlier image, so this frees the only live page
				// image.
				image.dispose();

				p.endPage();
			}
		}

		// Graphics and GC are released before the job ends; the printer itself is disposed in the
		// finally block.
		gc.dispose();
		printerGC.dispose();
		p.endJob();
		} finally {
			p.dispose();
		}

		return null;
	}

	// rotates the page image; the given image is disposed
	private Image flip(Image image) {
		// The pixel data is read out before the source image is disposed, and the rotated data
		// becomes a new image on the default display.
		ImageData imageData = image.getImageData();
		image.dispose();
		ImageData newData = ImageTool.rotate(imageData, SWT.RIGHT);
		image = new Image(Display.getDefault(), newData);
		return image;
	}

	/**
	 * Draws the page image stretched to the content area into a buffer whose sides are rounded up
	 * to multiples of box, then sends it to the printer in box-by-box pieces while the printer
	 * clip is limited to the content area.
	 */
	private void transferImageToPrinter(SWTGraphics printerGC, Image image, PrecisionRectangle contentArea) {
		int box = 1000;
		Rectangle oldClip = printerGC.getClip(new Rectangle());

		printerGC.setClip(contentArea);
		ImageData imageData = image.getImageData();
		int bufferWidth = contentArea.width;
		// Rounds up to a whole number of blocks: a width of 2350 leaves 350, so 650 is added for a
		// buffer 3000 wide.
		if (bufferWidth % box != 0) {
			bufferWidth += (box - bufferWidth % box);
		}

		int bufferHeight = contentArea.height;
		if (bufferHeight % box != 0) {
			bufferHeight += (box - bufferHeight % box);
		}
		Image buffer = new Image(Display.getDefault(), bufferWidth, bufferHeight);

		GC bufferGC = new GC(buffer);
		bufferGC.drawImage(image, 0, 0, imageData.width, imageData.height, 0, 0, contentArea.width, contentArea.height);

		bufferGC.dispose();
		// For a width of 2350, x visits 0, 1000 and 2000; the last piece reaches past the content
		// edge and the clip trims it on the printer.
		for (int x = 0; x <= contentArea.width; x += box) {
			for (int y = 0; y <= contentArea.height; y += box) {
				Image part = new Image(Display.getDefault(), box, box);
				GC partGC = new GC(part);
				try {
					// A failed copy is only printed, and the piece is still sent, so one bad block
					// does not stop the page.
					partGC.drawImage(buffer, x, y, box, box, 0, 0, box, box);
				} catch (Exception e) {
					e.printStackTrace();
				}
				partGC.dispose();
				printerGC.drawImage(part, x + contentArea.x, y + contentArea.y);
				part.dispose();
			}
		}
		buffer.dispose();
		// Restores the clip saved on entry so later drawing on the printer graphics is not limited
		// to this area.
		printerGC.setClip(oldClip);
	}
}

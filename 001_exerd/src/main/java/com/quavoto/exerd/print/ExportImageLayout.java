/*
 * Works out the nested rectangles for exporting a diagram as an image and paints the decorations
 * around the diagram figures. Content bounds are the union of the diagram's child figures and
 * connection figures. Print bounds grow that upward by a band for the header and subscription
 * message and downward by a band for the footer. Layout bounds then add a 10-pixel margin on every
 * side. Each rectangle is computed on first request and cached, and each depends on the one inside
 * it. paintUnder tiles a half-transparent watermark over the content, and paintOver draws the
 * header, footer and subscription text.
 */
package com.quavoto.exerd.print;

import com.google.common.collect.Iterables;
import com.quavoto.exerd.core.subscription.SubscriptionManager;
import com.quavoto.exerd.core.subscription.TrialPeriodManager;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.RootPart;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * None of the cached bounds fields is ever reset, so the rectangles reflect the diagram as it was
 * when first requested.
 */
public class ExportImageLayout {

	private Rectangle fContentBounds;

	private Rectangle fPrintBounds;

	private Rectangle fLayoutBounds;

	private ExerdEditDomain fEditDomain;

	private RootPart fRootPart;

	/**
	 * When true, both paint methods also draw colored outlines of tiles and bounds.
	 */
	private boolean fVisualDebug = false;

	/**
	 * The same 10 pixels apply on all four sides, so print bounds (0,0,200,100) give layout bounds
	 * (-10,-10,220,120).
	 */
	private Insets fLayoutMargins = new Insets(10);

	/**
	 * Created on first use by getWatermarkImage and released by dispose.
	 */
	private Image fWatermarkImage;

	public ExportImageLayout(ExerdEditDomain editDomain, RootPart rootPart) {
		super();
		fEditDomain = editDomain;
		fRootPart = rootPart;
	}

	public Rectangle getLayoutBounds() {
		if(fLayoutBounds == null)
			fLayoutBounds = computeLayoutBounds();
		return fLayoutBounds;
	}

	/**
	 * Clearing the field lets a later getWatermarkImage load a fresh image instead of using a
	 * disposed one.
	 */
	public Image dispose() {
		if(fWatermarkImage != null)
			fWatermarkImage.dispose();
		fWatermarkImage = null;
		return null;
	}

	public void paintUnder(Graphics graphics, Rectangle rectangle) {
		graphics.pushState();
		try {
			// Clipping to both the requested area and the content bounds keeps the watermark off
			// the header, footer and margins.
			Rectangle intersection = rectangle.getIntersection(getContentBounds());
			graphics.setClip(intersection);
			// 128 of 255 makes the images drawn below half transparent, and popState restores the
			// previous alpha.
			graphics.setAlpha(128); // 半透明の設定
			// Tiles are drawn only when needsToPrintSubscriptionMessages returns false, that is,
			// when the serial is not valid.
			if(!needsToPrintSubscriptionMessages()) {
				// Tile the watermark image over the content area
				ImageData watermarkImageData = getWatermarkImage().getImageData();
				// Tiles start at the content's top-left and step by the image size, and the
				// inclusive bound lets a tile start on the edge, e.g. x from 0 with width 250 and
				// 100-pixel tiles gives 0, 100, 200; overhang is cut by the clip.
				for(int x = getContentBounds().x; x <= getContentBounds().right(); x += watermarkImageData.width) {
					for(int y = computeContentBounds().y; y <= getContentBounds().bottom(); y += watermarkImageData.height) {
						Rectangle watermarkRect = new Rectangle(x, y, watermarkImageData.width, watermarkImageData.height);
						// Tiles outside the clipped area are skipped rather than drawn and
						// discarded.
						if(intersection.intersects(watermarkRect)) {
							graphics.drawImage(getWatermarkImage(), watermarkRect.getLocation());
							if(fVisualDebug) {
								graphics.setForegroundColor(ColorConstants.cyan);
								graphics.drawRectangle(x, y, watermarkImageData.width, watermarkImageData.height);
								graphics.drawLine(x, y, x + watermarkImageData.width, y + watermarkImageData.height);
							}
						}
					}
				}
			}
		} finally {
			graphics.popState();
		}
	}

	public void paintOver(Graphics graphics, Rectangle rectangle) {
		graphics.pushState();
		try {
			if(fVisualDebug) {
				graphics.setForegroundColor(ColorConstants.blue);
				graphics.drawRectangle(getPrintBounds());
				graphics.setForegroundColor(ColorConstants.orange);
				graphics.drawRectangle(getContentBounds());
				graphics.setForegroundColor(ColorConstants.red);
				graphics.drawRectangle(rectangle);
			}
			graphics.setForegroundColor(ColorConstants.black);
			// The root figure's font is used here and in every height measurement, so the reserved
			// bands fit the drawn text.
			graphics.setFont(getDiagramFont());
			{
				Diagram diagram = fEditDomain.getCurrentDiagram();
				PrintSettings printSettings = diagram == null ? null : diagram.getPrintSettings();
				String headerTemplate = printSettings == null ? null : printSettings.getHeader();
				// A missing diagram, missing settings or empty template all skip the header.
				if(StringExtensions.isNullOrEmpty(headerTemplate) == false) {
					String headerText = resolveTemplateText(headerTemplate);
					// The header sits at the top-left of the print bounds, inside the band
					// computePrintBounds reserved above the content.
					graphics.drawText(headerText, getPrintBounds().getTopLeft());
				}
			}
			{
				Diagram diagram = fEditDomain.getCurrentDiagram();
				PrintSettings printSettings = diagram == null ? null : diagram.getPrintSettings();
				String footerTemplate = printSettings == null ? null : printSettings.getFootter();
				if(StringExtensions.isNullOrEmpty(footerTemplate) == false) {
					String footerText = resolveTemplateText(footerTemplate);

					Dimension extents = FigureUtilities.getTextExtents(footerText, getDiagramFont());
					// Shifting up by the text height puts the footer's bottom on the print bounds'
					// bottom, e.g. bottom 500 and height 14 draw at y 486.
					graphics.drawText(footerText, getPrintBounds().getBottomLeft()
							.getTranslated(0, -extents.height));
				}
			}
			if(!needsToPrintSubscriptionMessages()) {
				String message = getSubscriptionMessage();
				Display display = Display.getDefault();
				TextLayout textLayout = new TextLayout(display);
				textLayout.setText(message);
				// Fixing the width to the text's own widest line lets right alignment line up
				// shorter lines against the longest one.
				textLayout.setWidth(textLayout.getBounds().width);
				textLayout.setAlignment(SWT.RIGHT);
				org.eclipse.swt.graphics.Rectangle textBounds = textLayout.getBounds();
				// The text's right edge meets the print bounds' right edge on the same row as the
				// header.
				int textX =  getPrintBounds().right() - textBounds.width;
				graphics.drawTextLayout(textLayout, textX, getPrintBounds().y);
				// TextLayout holds native resources, so it is disposed after each paint.
				textLayout.dispose();
			}
		} finally {
			graphics.popState();
		}
	}

	public Rectangle getContentBounds() {
		if(fContentBounds == null)
			fContentBounds = computeContentBounds();
		return fContentBounds;
	}

	public Rectangle getPrintBounds() {
		if(fPrintBounds == null)
			fPrintBounds = computePrintBounds();
		return fPrintBounds;
	}

	/**
	 * Returns the union of the bounds of every diagram child and every connection. It returns an
	 * empty rectangle when both are empty.
	 */
	private Rectangle computeContentBounds() {
		// The root contents must be a DiagramEditPart, otherwise the cast throws
		// ClassCastException.
		IFigure diagramFigure = ((DiagramEditPart) fRootPart.getContents()).getFigure();

		// Connections live in their own layer rather than under the diagram figure, so their
		// bounds are joined separately.
		IFigure connectionLayer = fRootPart.getLayer("Connection Layer");
		Rectangle result = null;
		for(IFigure figure : Iterables.filter(diagramFigure.getChildren(), IFigure.class)) {
			if(result == null)
				result = figure.getBounds().getCopy();
			else
				result.union(figure.getBounds());
		}
		for(IFigure figure : Iterables.filter(connectionLayer.getChildren(), IFigure.class)) {
			result.union(figure.getBounds());
		}
		return result == null ? new Rectangle() : result;
	}

	private boolean needsToPrintSubscriptionMessages() {
		return SubscriptionManager.INSTANCE.getSubscription().isValidSerial();
	}

	/**
	 * Returns null when the serial is valid; otherwise the first line is followed by either the
	 * remaining trial days formatted into PrintingJob_1 or the PrintingJob_2 line.
	 */
	private String getSubscriptionMessage() {
		if(needsToPrintSubscriptionMessages())
			return null;
		ArrayList<String> result = new ArrayList<>();
		result.add(Messages.PrintingJob_3);
		if(TrialPeriodManager.INSTANCE.isLeftTrialTime()) {
			String trialMessage = MessageFormat.format(Messages.PrintingJob_1,
					TrialPeriodManager.INSTANCE.getLeftTrialDay());
			result.add(trialMessage);
		} else {
			result.add(Messages.PrintingJob_2);
		}
		return IterableExtensions.join(result, "\n");
	}

	private Rectangle computePrintBounds() {
		// Only top and bottom are ever grown, so the print bounds keep the content's x and width.
		Insets insets = new Insets(0);

		boolean include = false;
		// Without a valid serial the subscription message is painted, so the band is reserved.
		if(!needsToPrintSubscriptionMessages())
			include = true;
		else {
			Diagram diagram = fEditDomain.getCurrentDiagram();
			PrintSettings printSettings = diagram == null ? null : diagram.getPrintSettings();
			String headerTemplate = printSettings.getHeader();
			include = !StringExtensions.isNullOrEmpty(headerTemplate);

		}
		if(include) {
			int headerTextHeight = 0;
			int subscriptionHeight = 0;
			// The top band is a 10-pixel gap plus the taller of header and message, e.g. header 14
			// and a two-line message 30 give 40.
			insets.top += 10; // スペース
			Diagram diagram = fEditDomain.getCurrentDiagram();
			PrintSettings printSettings = diagram == null ? null : diagram.getPrintSettings();
			headerTextHeight = computeTemplateHeight(printSettings.getHeader());
			String subscriptionMessage = getSubscriptionMessage();
			if(StringExtensions.isNullOrEmpty(subscriptionMessage))
				subscriptionHeight = 0;
			else
				subscriptionHeight = FigureUtilities.getTextExtents(subscriptionMessage, getDiagramFont()).height;
			// Header and message share one row, left and right, so the band only needs the taller
			// of the two.
			insets.top += Math.max(headerTextHeight, subscriptionHeight);
		}

		Diagram footerDiagram = fEditDomain.getCurrentDiagram();
		PrintSettings footerSettings = footerDiagram == null ? null : footerDiagram.getPrintSettings();
		String footerTemplate = footerSettings == null ? null : footerSettings.getFootter();
		if(StringExtensions.isNullOrEmpty(footerTemplate) == false) {
			// The bottom band is likewise a 10-pixel gap plus the resolved footer's height.
			insets.bottom += 10; // スペース
			insets.bottom += computeTemplateHeight(fEditDomain.getCurrentDiagram()
					.getPrintSettings().getFootter());
		}

		// Content (0,0,300,200) with top 40 and bottom 24 gives print bounds (0,-40,300,264).
		return getContentBounds().getExpanded(insets);
	}

	private Rectangle computeLayoutBounds() {
		return getPrintBounds().getExpanded(fLayoutMargins);
	}

	private Image getWatermarkImage() {
		if(fWatermarkImage == null) {
			Display display = Display.getDefault();
			// The image is read from watermark.png next to PrintingJob, and the stream is closed
			// whether or not decoding succeeds.
			InputStream resourceAsStream = PrintingJob.class.getResourceAsStream("watermark.png");
			ImageData imageData;
			try {
				imageData = new ImageData(resourceAsStream);
			} finally {
				try {
					if(resourceAsStream != null)
						resourceAsStream.close();
				} catch(IOException e) {
					// ignore
				}
			}
			// The image is bound to the default display and holds native resources until dispose
			// is called.
			Image image = new Image(display, imageData);
			fWatermarkImage = image;
		}
		return fWatermarkImage;
	}

	/**
	 * Each keyword's variable expression is replaced everywhere it occurs; an empty or null
	 * template gives an empty string.
	 */
	private String resolveTemplateText(String template) {
		if(StringExtensions.isNullOrEmpty(template))
			return "";
		String result = template;
		result = result.replace(PrintKeywords.DIAGRAM.getVarExpresion(),
				fEditDomain.getCurrentDiagram().getLogicalName());
		result = result.replace(PrintKeywords.FILE.getVarExpresion(),
				fEditDomain.getCastEditorPart().getPartName());
		{
			// One calendar read gives all date and time fields the same instant.
			GregorianCalendar calendar = new GregorianCalendar();
			result = result.replace(PrintKeywords.YEAR.getVarExpresion(),
					String.format("%4d", calendar.get(Calendar.YEAR)));
			result = result.replace(PrintKeywords.MONTH.getVarExpresion(),
					String.format("%2d", calendar.get(Calendar.MONTH) + 1));
			result = result.replace(PrintKeywords.DAY.getVarExpresion(),
					String.format("%2d", calendar.get(Calendar.DAY_OF_MONTH)));
			result = result.replace(PrintKeywords.HOUR.getVarExpresion(),
					String.format("%2d", calendar.get(Calendar.HOUR_OF_DAY)));
			result = result.replace(PrintKeywords.MINUTE.getVarExpresion(),
					String.format("%2d", calendar.get(Calendar.MINUTE)));
			result = result.replace(PrintKeywords.SECOND.getVarExpresion(),
					String.format("%2d", calendar.get(Calendar.SECOND)));
		}
		return result;
	}

	private Font getDiagramFont() {
		return fRootPart.getCastFigure().getFont();
	}

	/**
	 * Height is measured on the resolved text, since substituted names change it, and a multi-line
	 * template yields the height of all its lines.
	 */
	private int computeTemplateHeight(String template) {
		if(StringExtensions.isNullOrEmpty(template))
			return 0;
		String text = resolveTemplateText(template);
		Dimension textSize = FigureUtilities.getTextExtents(text, getDiagramFont());
		return textSize.height;
	}
}

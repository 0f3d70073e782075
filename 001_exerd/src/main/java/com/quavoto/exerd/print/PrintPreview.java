/*
 * Shows a scaled preview of one printed page of the current diagram, with arrow buttons that step
 * through a grid of pages. computeOperands derives the grid: PrintingHelper gives the page size in
 * pixels, and the union of top-level figure bounds gives the first and last column and row. The
 * results stay cached until invalidate clears helper. setInput hooks a NotificationAdapter on the
 * diagram's print settings, and each change recomputes, repaints and updates the buttons. navigate
 * animates colIndex and rowIndex through fractional values, and paint shifts the diagram by those
 * values, so the view slides between pages.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.gefviewers.shared.AnimateJob;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.NotificationAdapter;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;

import java.text.MessageFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class PrintPreview implements INotificationListener {
	private Canvas canvas;
	private ExerdEditDomain input;
	private NotificationAdapter adapter;

	/**
	 * 보여지고 있는 페이지의 col, row
	 */
	private double rowIndex = 0;
	/**
	 * Doubles so the animation can hold in-between positions; at rest they hold whole page
	 * indices.
	 */
	private double colIndex = 0;
	/**
	 * Exclusive upper bound of page columns; rEndNum is the same for rows.
	 */
	private int cEndNum = 1;
	private int rEndNum = 1;
	/**
	 * First page column, negative when content lies left of the origin; rStartNum is the same for
	 * rows.
	 */
	private int cStartNum = 0;
	private int rStartNum = 0;
	private int pageCount = 0;

	/**
	 * Null helper marks these cached values as stale.
	 */
	private PrecisionRectangle pageBoundsInPixel;
	private Rectangle contentBoundsInPixel;
	private PrintingHelper helper;

	private Button up;
	private Button left;
	private Button right;
	private Button down;
	private Composite composite;

	public PrintPreview(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		// Three columns: up spans the first row, left, canvas and right share the middle row, and
		// down spans the last row.
		composite.setLayout(new GridLayout(3, false));
		up = new Button(composite, SWT.ARROW | SWT.UP);
		up.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));

		left = new Button(composite, SWT.ARROW | SWT.LEFT);
		left.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));

		canvas = new Canvas(composite, SWT.DOUBLE_BUFFERED);
		GridData canvasLD = new GridData(GridData.FILL_BOTH);
		canvasLD.minimumWidth = 300;
		canvasLD.minimumHeight = 200;
		canvas.setLayoutData(canvasLD);

		right = new Button(composite, SWT.ARROW | SWT.RIGHT);
		right.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));

		down = new Button(composite, SWT.ARROW | SWT.DOWN);
		down.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));

		canvas.addListener(SWT.Paint, new Listener() {
			@Override
			public void handleEvent(Event event) {
				paint(event.gc);
			}
		});

		// Disposing the canvas unhooks the adapter from the print settings.
		canvas.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				releaseResource();
			}

		});

		// The adapter forwards print-settings notifications to notifyChanged on this object.
		adapter = new NotificationAdapter(Messages.PrintPreview_0, this);

		up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Each arrow asks navigate for the neighbouring page; navigate rejects targets at
				// or past the end.
				navigate(colIndex, rowIndex - 1);
			}
		});
		down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				navigate(colIndex, rowIndex + 1);
			}
		});
		left.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				navigate(colIndex - 1, rowIndex);
			}
		});
		right.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				navigate(colIndex + 1, rowIndex);
			}
		});

	}

	private Rectangle computeContentBounds() {
		DiagramEditPart diagramPart = getDiagramEditPart();
		Rectangle bounds = new Rectangle(0, 0, 0, 0);
		for (ICommonEditPart eachChild : diagramPart.getCastChildren()) {
			bounds.union(eachChild.getFigure().getBounds());
		}
		return bounds;
	}

	/**
	 * 페이지 크기, 페이지 범위와 전체 페이지 수를 계산한다.
	 */
	private void computeOperands() {
		// Returns at once while the cached grid is valid; invalidate sets helper to null to force
		// a rebuild.
		if (helper != null) {
			return;
		}
		PrintSettings ps = input.getCurrentDiagram().getPrintSettings();
		helper = new PrintingHelper(ps);
		pageBoundsInPixel = helper.millsToPixels(helper.computePrintAreaInMills());
		contentBoundsInPixel = computeContentBounds();

		// With a page width of 800 and content x = -150, width 1700: cEndNum = ceil(1.9375) = 2 and
		// cStartNum = floor(-0.1875) = -1.
		cEndNum = (int) Math.ceil((double) (contentBoundsInPixel.x + contentBoundsInPixel.width) / pageBoundsInPixel.width);
		rEndNum = (int) Math.ceil((double) (contentBoundsInPixel.y + contentBoundsInPixel.height) / pageBoundsInPixel.height);
		cStartNum = (int) Math.floor((double) contentBoundsInPixel.x / pageBoundsInPixel.width);
		rStartNum = (int) Math.floor((double) contentBoundsInPixel.y / pageBoundsInPixel.height);

		// Starts on the first page, clamped to the last column or row when the start would not lie
		// below the end.
		colIndex = cStartNum;
		rowIndex = rStartNum;

		//init colIndex, rowIndex
		colIndex = Math.min(cEndNum - 1, colIndex);
		rowIndex = Math.min(rEndNum - 1, rowIndex);

		// For cStartNum -1 and cEndNum 2 this counts 3 columns, matching columns -1, 0 and 1.
		pageCount = (Math.abs(cStartNum) + cEndNum) * (Math.abs(rStartNum) + rEndNum);
	}

	public Control getControl() {
		return composite;
	}

	/**
	 * DiagramEditPart 를 찾아서 돌려준다.
	 * @return
	 */
	private DiagramEditPart getDiagramEditPart() {
		DiagramEditPart diagramPart = (DiagramEditPart) input.getPrimaryViewer().getEditPartRegistry().get(input.getCurrentDiagram());
		return diagramPart;
	}

	public ExerdEditDomain getInput() {
		return input;
	}

	/**
	 * Only marks the grid stale; the next computeOperands rebuilds it.
	 */
	public void invalidate() {
		helper = null;
	}

	/**
	 * Only upper bounds are checked here; updateButtonEnability hides the left and up buttons at
	 * the start of the grid. Buttons stay disabled during the animation and are re-evaluated in
	 * onEnd.
	 */
	protected void navigate(double tC, double tR) {

		if (tC == colIndex && tR == rowIndex) {
			return;
		}

		if (tC >= cEndNum || tR >= rEndNum) {
			return;
		}

		up.setEnabled(false);
		down.setEnabled(false);
		left.setEnabled(false);
		right.setEnabled(false);

		final double fromC = colIndex;
		final double fromR = rowIndex;

		AnimateJob job = new AnimateJob() {

			@Override
			protected void doAnimate(double p) {

				// Linear interpolation: moving from column 0 to 1, p = 0.5 gives colIndex 0.5.
				colIndex = (tC - fromC) * p + fromC;
				rowIndex = (tR - fromR) * p + fromR;
				try {
					canvas.redraw();
				} catch (Exception e) {

				}

			}

			@Override
			protected void onEnd() {
				updateButtonEnability();
			}
		};

		job.setLength(200);
		job.schedule();

	}

	/**
	 * Recomputes eagerly rather than waiting for paint, so the button state below sees the new
	 * grid.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		invalidate();
		computeOperands();
		canvas.redraw();
		updateButtonEnability();
	}

	/**
	 * Draws one page: the diagram is rendered into an image the size of the scaled page, then
	 * placed centred on paper inside the margins, with the page number underneath.
	 */
	private void paint(GC gc) {
		gc.setAntialias(SWT.ON);

		org.eclipse.swt.graphics.Rectangle area = canvas.getClientArea();

		// With no input only antialiasing is set and the canvas stays blank.
		if (input == null) {
			return;
		}

		computeOperands();

		Dimension pageSize = pageBoundsInPixel.getSize();
		// Fits the page to the tighter axis. A page of 800x1100 in a 400x300 area gives 2.0
		// against 3.67, so height fits, with fixRatio 300/1100 ≈ 0.27 and a page about 218x300.
		boolean fitToWidth = (double) pageSize.width / area.width > (double) pageSize.height / area.height;

		double fixRatio = 1.0d;
		if (fitToWidth) {
			fixRatio = (double) area.width / pageSize.width;
		} else {
			fixRatio = (double) area.height / pageSize.height;
		}
		pageSize.scale(fixRatio);

		Image image = new Image(canvas.getDisplay(), pageSize.width, pageSize.height);
		DiagramEditPart diagramEditPart = (DiagramEditPart) input.getPrimaryViewer().getEditPartRegistry().get(input.getCurrentDiagram());

		GC igc = new GC(image);
		PrinterGraphics g = new PrinterGraphics(igc);
		g.setPrintSettings(input.getCurrentDiagram().getPrintSettings());

		g.setClip(new Rectangle(0, 0, pageSize.width, pageSize.height));
		// Translating before scaling keeps the offset in image pixels; colIndex 1.5 shifts by one
		// and a half scaled pages, and negative indices shift right.
		g.translate((int) (-pageSize.width * colIndex), (int) (-pageSize.height * rowIndex));

		g.scale(fixRatio);
		diagramEditPart.getFigure().paint(g);

		igc.dispose();
		g.dispose();

		ImageData id = image.getImageData();

		// Fits the page image into the canvas and centres it; this rectangle is the paper.
		double ratio = Math.max((double) id.width / area.width, (double) id.height / area.height);
		org.eclipse.swt.graphics.Rectangle r = new org.eclipse.swt.graphics.Rectangle(0, 0, (int) (id.width / ratio), (int) (id.height / ratio));
		r.x = (area.width - r.width) / 2;
		r.y = (area.height - r.height) / 2;

		//paper
		gc.setBackground(Colors.allMostWhite);
		gc.fillRectangle(r);

		gc.setForeground(ColorConstants.gray);
		gc.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);

		// margin 적용
		Insets inset = helper.millsToPixels(helper.getMarginInsetInMills());

		r.x += inset.left * fixRatio;
		r.y += inset.top * fixRatio;

		r.width -= (inset.left + inset.right) * fixRatio;
		r.height -= (inset.top + inset.bottom) * fixRatio;

		gc.drawImage(image, 0, 0, id.width, id.height, r.x, r.y, r.width, r.height);
		image.dispose();

		// Row-major numbering. With columns -1..1 and rStartNum 0, column 0 of row 1 is (1 - 0) *
		// 3 + (0 + 1) + 1 = 5; during animation the cast truncates fractions.
		int page = (int) ((rowIndex - rStartNum) * (Math.abs(cStartNum) + cEndNum) + (colIndex - cStartNum)) + 1;

		String pageText = MessageFormat.format(Messages.PrintPreview_PAGE_COUNT, page, pageCount);
		Dimension textExtents = FigureUtilities.getTextExtents(pageText, gc.getFont());
		gc.setBackground(ColorConstants.white);
		gc.setForeground(ColorConstants.black);
		// Centred horizontally on the bottom edge of the margin rectangle.
		gc.drawText(pageText, r.x + (r.width - textExtents.width) / 2, r.y + r.height - textExtents.height);

	}

	/**
	 * Unhooks from the current diagram's print settings; with no input there is nothing to unhook.
	 */
	public void releaseResource() {

		if (input != null) {
			adapter.unhook(input.getCurrentDiagram().getPrintSettings());
		}
	}

	public void setInput(ExerdEditDomain input) {
		// Setting the same input again does nothing.
		if (this.input == input) {
			return;
		}

		if (this.input != null) {
			// Detaches the adapter from the previous input's print settings before hooking the new
			// ones.
			this.input.getCurrentDiagram().getPrintSettings().eAdapters().remove(adapter);
		}
		this.input = input;
		adapter.hook(this.input.getCurrentDiagram().getPrintSettings());
		canvas.redraw();
		// The button update is deferred to the event loop instead of running immediately after the
		// redraw request.
		canvas.getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				updateButtonEnability();
			}
		});

	}

	/**
	 * Visibility and enablement follow the same four tests: with columns -1..1 and colIndex 1,
	 * right is hidden because 1 < 1 is false.
	 */
	private void updateButtonEnability() {

		left.setVisible(colIndex > cStartNum);
		right.setVisible(colIndex < (cEndNum - 1));
		up.setVisible(rowIndex > rStartNum);
		down.setVisible(rowIndex < (rEndNum - 1));

		left.setEnabled(colIndex > cStartNum);
		right.setEnabled(colIndex < (cEndNum - 1));
		up.setEnabled(rowIndex > rStartNum);
		down.setEnabled(rowIndex < (rEndNum - 1));
	}

}

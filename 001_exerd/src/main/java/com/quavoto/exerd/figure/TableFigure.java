/*
 * Figure for a whole table: a title label above a content pane that holds the columns, optionally
 * followed by a trailing figure, all laid out in a grid inside a rounded border. In validate, the
 * table always sizes itself to its preferred size, which is estimated from a column count hint
 * when one is given. Painting depends on the target. Thumbnails get a block in a lightened border
 * color. The on-screen editor below 50% zoom gets the border color and the table name. Otherwise
 * normal painting runs, and one-shot listeners are told just before each full on-screen paint.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.figure.helper.CGridData;
import com.quavoto.exerd.figure.helper.CGridLayout;
import com.quavoto.exerd.figure.helper.Colors;
import com.quavoto.exerd.figure.helper.RoundedBorder;
import com.quavoto.exerd.figure.helper.TableContentLayout;
import com.quavoto.exerd.library.IZoomProvider;
import com.quavoto.exerd.print.ImageGraphics;
import com.quavoto.exerd.print.PrinterGraphics;
import com.quavoto.exerd.thumbnail.ThumbnailGraphics;

import java.util.HashSet;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class TableFigure extends CFigure {

	/**
	 * The title colors come from preference color keys, and the title gradient runs from a lighter
	 * shade of the title color down to the title color itself.
	 */
	static RGB rgb2 = Colors
			.getRGB("com.quavoto.exerd.pref.ColorKey.Table.Title.BACKGROUND_COLOR");
	static RGB rgb1 = Colors.getLighter(rgb2);
	private static final Color BORDER_COLOR = Colors
			.getColor("com.quavoto.exerd.pref.ColorKey.Table.BORDER_COLOR");
	private static final Gradient LABEL_BACKGROUND_DECO = new Gradient(rgb1,
			rgb2);
	/**
	 * One TextLayout shared by all tables, built on first use and used only to draw the table name
	 * at small zoom.
	 */
	private static TextLayout sharedTextLayout;

	/**
	 * @return the textLayout
	 */
	public static TextLayout getSharedTextLayout() {
		boolean isNull = (TableFigure.sharedTextLayout == null);
		if (isNull) {
			Display _default = Display.getDefault();
			TextLayout _textLayout = new TextLayout(_default);
			TableFigure.sharedTextLayout = _textLayout;
		}
		return TableFigure.sharedTextLayout;
	}

	/**
	 * When above zero, getPreferredSize estimates the size from this count instead of asking the
	 * layout.
	 */
	private int fColumnCountHint = 0;

	private CacheFigure fContentPane;

	private TableLabelFigure fLabel;

	/**
	 * Stays null until the first listener is added, and notifyAboutToPaint and
	 * removeTableFigureListener both check for that.
	 */
	private HashSet<TableFigureListener> fTableFigureListeners;

	private IZoomProvider fZoomProvider;

	private IFigure fTrailFigure;

	public TableFigure(final IZoomProvider zoomProvider) {
		fZoomProvider = zoomProvider;
		setSize(50, 40);
		setOpaque(false);
		CGridLayout gridLayout = new CGridLayout();
		CGridLayout _doubleArrow = ObjectExtensions.<CGridLayout> operator_doubleArrow(
				gridLayout, new Procedures.Procedure1<CGridLayout>() {
					@Override
					public void apply(CGridLayout it) {
						// There are no margins and no vertical gaps, so the label, content and
						// trailing figure sit flush, with 20 pixels between grid columns.
						it.marginHeight = 0;
						it.marginWidth = 0;
						it.verticalSpacing = 0;
						it.horizontalSpacing = 20;
					}
				});
		setLayoutManager(_doubleArrow);
		RoundedBorder _roundedBorder = new RoundedBorder(BORDER_COLOR, 1);
		setBorder(_roundedBorder);
		TableLabelFigure _tableLabelFigure = new TableLabelFigure();
		TableLabelFigure _doubleArrow_1 = ObjectExtensions
				.<TableLabelFigure> operator_doubleArrow(_tableLabelFigure,
						new Procedures.Procedure1<TableLabelFigure>() {
							@Override
							public void apply(TableLabelFigure it) {
								it.setOpaque(true);
								it.setBackgroundGradient(LABEL_BACKGROUND_DECO);
								Color color = Colors
										.getColor("com.quavoto.exerd.pref.ColorKey.Table.Title.TEXT_COLOR");
								it.setForegroundColor(color);
							}
						});
		fLabel = _doubleArrow_1;
		final TableContentLayout contentLayout = new TableContentLayout();
		CacheFigure _cacheFigure = new CacheFigure();
		CacheFigure _doubleArrow_2 = ObjectExtensions.<CacheFigure> operator_doubleArrow(
				_cacheFigure, new Procedures.Procedure1<CacheFigure>() {
					@Override
					public void apply(CacheFigure it) {
						it.setOpaque(true);
						it.setLayoutManager(contentLayout);
					}
				});
		fContentPane = _doubleArrow_2;
		// The label only spans the width, while the content pane fills both directions.
		CGridData _annotatedTH = new CGridData(GridData.FILL_HORIZONTAL);
		add(fLabel, _annotatedTH);
		CGridData _annotatedBGVF = new CGridData(GridData.FILL_BOTH);
		add(fContentPane, _annotatedBGVF);
	}

	public void addTableFigureListener(final TableFigureListener listener) {
		boolean _equals = (fTableFigureListeners == null);
		if (_equals) {
			HashSet<TableFigureListener> _hashSet = new HashSet<TableFigureListener>();
			fTableFigureListeners = _hashSet;
		}
		fTableFigureListeners.add(listener);
	}

	public void bringItFront() {
		IFigure parent = this.getParent();
		if ((parent != null)) {
			// Moving this figure to the end of its parent's child list makes draw2d paint it last,
			// on top. If it is already last, nothing changes.
			int _indexOf = parent.getChildren().indexOf(this);
			int _size = parent.getChildren().size();
			int _minus = (_size - 1);
			boolean _notEquals = (_indexOf != _minus);
			if (_notEquals) {
				parent.remove(this);
				parent.add(this);
			}
		}
	}

	@Override
	public void dispose() {
		boolean _notEquals = (fContentPane != null);
		if (_notEquals) {
			// Disposes only the content pane and clears the field, so a second call does nothing.
			fContentPane.dispose();
			fContentPane = null;
		}
	}

	private Color getBorderColor() {
		Border border = getBorder();
		// Handles a plain LineBorder as well as the RoundedBorder set in the constructor. Any
		// other border, or none, gives null.
		if (border instanceof LineBorder) {
			return ((LineBorder) border).getColor();
		}
		if (border instanceof RoundedBorder) {
			return ((RoundedBorder) border).getBorderColor();
		}
		return null;
	}

	/**
	 * @return the columnCountHint
	 */
	public int getColumnCountHint() {
		return fColumnCountHint;
	}

	public CacheFigure getContentPane() {
		return fContentPane;
	}

	public TableLabelFigure getLabelFigure() {
		return fLabel;
	}

	@Override
	public Dimension getPreferredSize(final int wHint, final int hHint) {
		if (fColumnCountHint > 0) {
			Dimension _dimension = new Dimension();
			Dimension size = _dimension;
			size.expand(this.getLabelFigure().getPreferredSize());
			// Allows 17 pixels per column row, and the hints are ignored. Example: a label
			// preferring 120 by 20 with a hint of 3 gives 120 by 71.
			size.expand(0, (17 * fColumnCountHint));
			return size;
		}
		return super.getPreferredSize(wHint, hHint);
	}

	public IFigure getTrailFigure() {
		return fTrailFigure;
	}

	/**
	 * @see org.eclipse.draw2d.IFigure#invalidate()
	 */
	@Override
	public void invalidate() {
		super.invalidate();
	}

	protected void notifyAboutToPaint() {
		boolean _equals = (fTableFigureListeners == null);
		if (_equals) {
			return;
		}
		TableFigureListener[] _array = fTableFigureListeners
				.toArray(new TableFigureListener[fTableFigureListeners.size()]);
		// Iterates over a snapshot so that removing each listener from the set inside the loop is
		// allowed. Listeners are one-shot, called once and then dropped.
		TableFigureListener[] _cloneArray = _array.clone();
		for (final TableFigureListener it : _cloneArray) {
			{
				it.aboutToPaint();
				fTableFigureListeners.remove(it);
			}
		}
	}

	/**
	 * Clients must call this method to align the parts to accomodate constraint or
	 * dimension changes
	 */
	public void pack() {
		invalidateTree();
	}

	@Override
	public void paint(Graphics g) {
		// Thumbnails get the border plus a fill with each border channel multiplied by 1.5 and
		// capped at 255. For example, a border of 100,150,200 fills with 150,225,255. The
		// temporary color is disposed right after the fill.
		if (g instanceof ThumbnailGraphics) {
			paintBorder(g);
			Color borderColor = getBorderColor();
			boolean _notEquals2 = (borderColor != null);
			if (_notEquals2) {
				int _red = borderColor.getRed();
				double _multiply = (_red * 1.5);
				int _min = Math.min(((int) _multiply), 255);
				int _green = borderColor.getGreen();
				double _multiply_1 = (_green * 1.5);
				int _min_1 = Math.min(((int) _multiply_1), 255);
				int _blue = borderColor.getBlue();
				double _multiply_2 = (_blue * 1.5);
				int _min_2 = Math.min(((int) _multiply_2), 255);
				Device _device = borderColor.getDevice();
				Color newColor = new Color(_device, _min, _min_1, _min_2);
				((ThumbnailGraphics) g).setBackgroundColor(newColor);
				((ThumbnailGraphics) g).fillRectangle(this.getBounds());
				newColor.dispose();
			}
		} else {
			// drawing into the editor itself, not for printing, thumbnails or images
			boolean _and_1 = false;
			// _and_1 ends up true only for on-screen graphics, meaning ones that are not printer,
			// thumbnail or image graphics.
			if ((g instanceof PrinterGraphics)) {
				_and_1 = false;
			} else {
				if ((g instanceof ThumbnailGraphics)) {
					_and_1 = false;
				} else {
					_and_1 = !(g instanceof ImageGraphics);
				}
			}
			double zoom = fZoomProvider.getZoom();
			// Below 50% zoom on screen, the children are skipped and the listeners are not
			// notified.
			boolean _and = ((zoom < 0.5) && _and_1);
			if (_and) {
				paintSmallSizeTable(g, zoom);
			} else {
				if (_and_1) {
					// Listeners are notified only for full on-screen paints, never for printing or
					// image export.
					notifyAboutToPaint();
				}
				super.paint(g);
			}
		}
	}

	private void paintSmallSizeTable(Graphics g, double zoom) {
		g.pushState();
		try {
			paintBorder(g);
			g.setBackgroundColor(this.getBorderColor());
			g.fillRectangle(getBounds());
			g.setForegroundColor(ColorConstants.white);
			// Translates to the table's corner, then undoes the zoom with 1/zoom so the name
			// appears at normal pixel size. The wrap width is scaled by zoom to match. For
			// example, at zoom 0.25 a 200-wide table wraps at 50, which scaling by 4 stretches
			// back over 200.
			g.translate(getLocation());
			g.scale((1 / zoom));
			TextLayout _sharedTextLayout = TableFigure.getSharedTextLayout();
			TextLayout layout = _sharedTextLayout;
			layout.setWidth(((int) ((this.getBounds().width) * zoom)));
			layout.setText(getLabelFigure().getMainLabel().getText());
			g.drawTextLayout(layout, 0, 0);
		} finally {
			// Restores the translation, scale and colors even if drawing throws.
			g.popState();
		}
	}

	public void removeTableFigureListener(final TableFigureListener listener) {
		boolean _notEquals = (fTableFigureListeners != null);
		if (_notEquals) {
			fTableFigureListeners.remove(listener);
		}
	}

	/**
	 * @see org.eclipse.draw2d.IFigure#setBounds(org.eclipse.draw2d.geometry.Rectangle)
	 */
	@Override
	public void setBounds(Rectangle rect) {
		super.setBounds(rect);
	}

	public void setColumnCountHint(int columnCountHint) {
		fColumnCountHint = columnCountHint;
	}

	public void setTrailFigure(IFigure trailFigure) {
		// Setting the same figure again returns early. Otherwise the old trailing figure is
		// removed first, and null leaves none. pack then re-lays out the table.
		boolean _equals = (fTrailFigure == trailFigure);
		if (_equals) {
			return;
		}
		boolean _notEquals = (fTrailFigure != null);
		if (_notEquals) {
			remove(fTrailFigure);
		}
		fTrailFigure = trailFigure;
		boolean _notEquals_1 = (trailFigure != null);
		if (_notEquals_1) {
			CGridData _cGridData = new CGridData(GridData.FILL_HORIZONTAL);
			add(trailFigure, _cGridData);
		}
		pack();
	}

	@Override
	public void validate() {
		boolean _isValid = this.isValid();
		if (_isValid) {
			return;
		}
		// The figure is marked valid first, then sized to its preferred size before laying out.
		// This makes the table's bounds follow its content, whatever size the parent set. The
		// children are validated after this figure's own layout.
		setValid(true);
		Dimension _preferredSize = this.getPreferredSize();
		setSize(_preferredSize);
		layout();
		for (int i = 0; (i < this.getChildren().size()); i++) {
			Object _get = this.getChildren().get(i);
			((IFigure) _get).validate();
		}
	}
}

/*
 * Builds a small, fixed ER-diagram sample that serves as a workbench theme preview: one table
 * figure with three column rows and two relation lines leaving its right edge. Each kept cell
 * shows one style the theme controls, such as key, foreign key, derived, error, disabled and
 * not-null. createControl builds the figures once and then calls update, which reads fonts and
 * colors under the "com.quavoto.exerd.core" prefix from the current theme and lays the relations
 * out again. The preview listens to the theme, and any change to a property with that prefix runs
 * update again. dispose frees the three created images and removes the listener, so it must follow
 * createControl.
 */
package com.quavoto.exerd.theme;

import com.quavoto.exerd.figure.AntialiasedLayeredPane;
import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.figure.ColumnFigure;
import com.quavoto.exerd.figure.CrowFootAnchor;
import com.quavoto.exerd.figure.TableFigure;
import com.quavoto.exerd.figure.decoration.ShadowDecoration2;
import com.quavoto.exerd.figure.relation.CrowFootSourceDecoration;
import com.quavoto.exerd.figure.relation.RelationFigure;
import com.quavoto.exerd.library.IZoomProvider;
import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.model.ui.ExerdModelWorkbenchAdapter;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.RootPart;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemePreview;

public class ThemePreview implements IThemePreview, IPropertyChangeListener {

	// Theme Info
	private static final String THEME_PROPERTY_PREFIX = "com.quavoto.exerd.core";

	// Context
	private ITheme currentTheme;

	// Control
	private AntialiasedLayeredPane pane;
	/**
	 * The single table in the preview; its bounds drive the position of both relation lines.
	 */
	private TableFigure tableFigure;

	/**
	 * Cells that update restyles are kept as fields; cells with fixed styling are added without a
	 * reference.
	 */
	private CLabel2 pkNameCell;
	private CLabel2 fkNameCell;
	private CLabel2 derivedValueCell;
	private CLabel2 overridenValueCell;
	private CLabel2 normalNameCell;
	private CLabel2 disabledCell;
	private CLabel2 notNullCell;
	private CLabel2 nullCell;
	private CLabel2 derivedNotNullCell;

	/**
	 * Both relations start from the same anchor on the table's right side and differ only in their
	 * vertical offset and cardinality.
	 */
	private RelationFigure identifyRelation;
	private RelationFigure nonIdentifyRelation;

	/**
	 * Created by createImage in createControl, so this class owns them and must dispose them.
	 */
	private Image pkImage;
	private Image fkImage;
	private Image normalColumnImage;

	@Override
	public void createControl(Composite parent, ITheme currentTheme) {
		// Stored first, because update, which is called at the end of this method, reads the theme
		// from this field.
		this.currentTheme = currentTheme;

		FigureCanvas canvas = new FigureCanvas(parent, SWT.BORDER);
		canvas.setBackground(ColorConstants.white);

		RootPart rootPart = new RootPart();

		// The figures go into named layers of this pane, such as "Primary Layer" and "Connection
		// Layer".
		pane = rootPart.getCastPrintableLayers();
		pane.setFont(canvas.getFont());

		rootPart.getGridLayer().setInteractionMode(InteractionMode.LOGICAL);

		// Gives the table figure a constant zoom of 1, so the preview always draws at actual size.
		IZoomProvider zoomProvider = new IZoomProvider() {
			@Override
			public double getZoom() {
				return 1;
			}
		};

		tableFigure = new TableFigure(zoomProvider);
		tableFigure.getContentPane().setUseCache(false);

		tableFigure.getLabelFigure().getMainLabel().setText(Messages.ThemePreview_1);
		tableFigure.getLabelFigure().setBackgroundImage(TableTheme.DEFAULT.getLabelBackgroundImage());
		pane.getLayer("Primary Layer").add(tableFigure);
		tableFigure.setLocation(new Point(20, 20));

		{
			// Each block builds one row of four cells and adds it to the table's content pane in
			// display order.
			ColumnFigure columnFigure = new ColumnFigure();

			pkNameCell = new CLabel2(Messages.ThemePreview_2);
			pkImage = ExerdModelWorkbenchAdapter.INSTANCE.getPKColumnImageDescriptor().createImage();
			pkNameCell.setIcon(pkImage);
			columnFigure.add(pkNameCell);
			columnFigure.add(new CLabel2(Messages.ThemePreview_3));

			derivedValueCell = new CLabel2(Messages.ThemePreview_4);
			columnFigure.add(derivedValueCell);

			notNullCell = new CLabel2(Messages.ThemePreview_5);
			columnFigure.add(notNullCell);
			tableFigure.getContentPane().add(columnFigure);

		}

		{
			ColumnFigure columnFigure = new ColumnFigure();

			fkNameCell = new CLabel2(Messages.ThemePreview_6);
			fkImage = ModelImages.getImageDescriptor("icon/model/fk-column.gif").createImage();
			fkNameCell.setIcon(fkImage);
			columnFigure.add(fkNameCell);
			columnFigure.add(new CLabel2(Messages.ThemePreview_7));

			overridenValueCell = new CLabel2(Messages.ThemePreview_8);
			columnFigure.add(overridenValueCell);

			nullCell = new CLabel2(Messages.ThemePreview_9);
			columnFigure.add(nullCell);
			tableFigure.getContentPane().add(columnFigure);
		}

		{
			ColumnFigure columnFigure = new ColumnFigure();

			normalNameCell = new CLabel2(Messages.ThemePreview_10);
			normalColumnImage = ExerdModelWorkbenchAdapter.INSTANCE.getNormalColumnImageDescriptor().createImage();
			normalNameCell.setIcon(normalColumnImage);
			columnFigure.add(normalNameCell);

			disabledCell = new CLabel2(Messages.ThemePreview_11);
			columnFigure.add(disabledCell);

			columnFigure.add(new CLabel2(Messages.ThemePreview_12));

			derivedNotNullCell = new CLabel2(Messages.ThemePreview_13);
			columnFigure.add(derivedNotNullCell);
			tableFigure.getContentPane().add(columnFigure);
		}

		// The table is sized only after all three rows exist, so its size covers every cell.
		tableFigure.setSize(tableFigure.getPreferredSize());

		ShadowDecoration2 shadow = new ShadowDecoration2();
		shadow.setTargetFigure(tableFigure);
		// The shadow goes into the UNDER_DECORATION layer, so it follows the table's bounds and is
		// drawn beneath it.
		rootPart.getLayer(LayerConstants.UNDER_DECORATION).add(shadow);

		// Forces pending validation now, so the table bounds are settled before the relation
		// points are computed from them.
		tableFigure.getUpdateManager().performUpdate();

		identifyRelation = new RelationFigure();
		identifyRelation.setLineWidth(2);

		// both relations share one anchor
		CrowFootAnchor anchor = new CrowFootAnchor(tableFigure);
		anchor.setDirection(CrowFootAnchor.RIGHT);

		{
			identifyRelation.setSourceAnchor(anchor);
			identifyRelation.setSourceDecoration(new CrowFootSourceDecoration(identifyRelation));
			// Only the identifying relation sets ONE_OR_MORE; the other relation's decoration
			// keeps its default cardinality.
			identifyRelation.getCastSourceDecoration().setCardinalityType(CardinalityType.ONE_OR_MORE);
		}

		nonIdentifyRelation = new RelationFigure();
		nonIdentifyRelation.setLineWidth(2);

		{
			nonIdentifyRelation.setSourceAnchor(anchor);
			nonIdentifyRelation.setSourceDecoration(new CrowFootSourceDecoration(nonIdentifyRelation));
			nonIdentifyRelation.setSourceDecoration(new CrowFootSourceDecoration(nonIdentifyRelation));
		}

		pane.getLayer("Connection Layer").add(identifyRelation);
		pane.getLayer("Connection Layer").add(nonIdentifyRelation);

		canvas.setContents(rootPart.getFigure());

		// Applies the current theme once before listening starts, so the first paint already shows
		// the theme's fonts and colors.
		update();

		// This registration must be matched by the removal in dispose, or the theme keeps a
		// reference to a disposed preview.
		currentTheme.addPropertyChangeListener(this);

		// The root figure is cast to FreeformViewport and fixed at 399 by 123, which sets the size
		// of the preview area.
		FreeformViewport vport = (FreeformViewport) rootPart.getFigure();
		vport.setSize(399, 123);
		vport.setPreferredSize(399, 123);
	}

	/**
	 * Redraws both relation lines from the table's current bounds; the table is resized first
	 * because a font change alters its preferred size.
	 */
	private void reallocateRelation() {
		tableFigure.setSize(tableFigure.getPreferredSize());

		// update identify relation
		PointList identifyPointList = identifyRelation.getPoints();
		identifyPointList.removeAllPoints();

		// Starts at the middle of the table's right edge, shifted by CrowFootAnchor.RIGHT, then
		// converted to absolute coordinates.
		Point p = tableFigure.getBounds().getRight().getTranslated(CrowFootAnchor.RIGHT);
		tableFigure.translateToAbsolute(p);
		identifyPointList.addPoint(p);
		// Each line runs 500 pixels to the right; for a start of (200, 60), the identifying line
		// goes from (200, 50) to (700, 50) after the shift up.
		identifyPointList.addPoint(p.getTranslated(500, 0));
		identifyPointList.translate(0, -10);

		// update non identify relation
		PointList nonIdentifyPointList = nonIdentifyRelation.getPoints();
		nonIdentifyPointList.removeAllPoints();

		Point p2 = tableFigure.getBounds().getRight();
		tableFigure.translateToAbsolute(p2);
		nonIdentifyPointList.addPoint(p);
		nonIdentifyPointList.addPoint(p.getTranslated(500, 0));
		// The shift down of 10 puts this line at y 70 in the same example, so the two lines sit 20
		// pixels apart.
		nonIdentifyPointList.translate(0, 10);
	}

	/**
	 * Re-applies every themed font and color, not just the one that changed, and then lays out the
	 * relations again.
	 */
	private void update() {
		// The default font is set on the pane and on the content pane; cells with no font of their
		// own inherit it from their parent figure.
		pane.setFont(currentTheme.getFontRegistry().get(THEME_PROPERTY_PREFIX + ".font.default"));
		tableFigure.getContentPane()
				.setFont(currentTheme.getFontRegistry().get(THEME_PROPERTY_PREFIX + ".font.default"));
		tableFigure.getLabelFigure().setFont(currentTheme.getFontRegistry().get(THEME_PROPERTY_PREFIX + ".font.table"));

		pkNameCell.setFont(currentTheme.getFontRegistry().get(THEME_PROPERTY_PREFIX + ".font.pk"));
		pkNameCell.setForegroundColor(currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.pk"));

		// The not-null font is shared by two cells, and derivedNotNullCell also gets the derive
		// color below, so it shows both styles at once.
		notNullCell.setFont(currentTheme.getFontRegistry().get(THEME_PROPERTY_PREFIX + ".font.not-null"));

		derivedNotNullCell.setFont(currentTheme.getFontRegistry().get(THEME_PROPERTY_PREFIX + ".font.not-null"));

		fkNameCell.setFont(currentTheme.getFontRegistry().get(THEME_PROPERTY_PREFIX + ".font.fk"));
		fkNameCell.setForegroundColor(currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.fk"));

		derivedValueCell
				.setForegroundColor(currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.derive"));

		derivedNotNullCell
				.setForegroundColor(currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.derive"));

		overridenValueCell
				.setForegroundColor(currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.error"));

		disabledCell.setForegroundColor(currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.none"));

		identifyRelation.setForegroundColor(
				currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.identifyRealtion"));
		nonIdentifyRelation.setForegroundColor(
				currentTheme.getColorRegistry().get(THEME_PROPERTY_PREFIX + ".color.nonIdentifyRelation"));

		// update relation
		reallocateRelation();

		// Invalidates the whole figure tree, so every figure is laid out again with its new font.
		pane.invalidateTree();
	}

	@Override
	public void dispose() {
		// Only these three images are disposed here, because they are the only ones this class
		// created.
		fkImage.dispose();
		pkImage.dispose();
		normalColumnImage.dispose();

		currentTheme.removePropertyChangeListener(this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only properties under the prefix trigger a refresh; for example,
		// "com.quavoto.exerd.core.font.pk" runs update, while other theme keys are ignored.
		if (event.getProperty().startsWith(THEME_PROPERTY_PREFIX))
			update();
	}
}

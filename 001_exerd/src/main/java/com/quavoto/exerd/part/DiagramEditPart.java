/*
 * Controller for one Diagram, whose child parts come from the diagram's entries. When activated it
 * hooks the diagram, its view and print settings, the owning document and its configuration, and
 * it listens to the workbench theme and the plugin preference store. Model notifications become
 * scheduled refreshes: a full or visual refresh, or a refresh of all relations when table entries
 * or filtered relations change. Configuration changes are pushed to the whole subtree.
 * executeRefreshSchdules then refreshes the table parts and runs the relation router's scheduled
 * routing. The part also decides which relations of a table are shown: both tables must be in this
 * diagram, the parent must not be a key table, and the relation must not be filtered.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.figure.DiagramFigure;
import com.quavoto.exerd.gefviewers.shared.FigureUtility;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.policy.DiagramLayoutEditPolicy;
import com.quavoto.exerd.policy.DiagramTravasalPolicy;
import com.quavoto.exerd.policy.helper.DiagramEditPartSnapFeedbackPolicy;
import com.quavoto.exerd.preference.Quality;
import com.quavoto.exerd.print.PrintingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FanRouter;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

public class DiagramEditPart extends CommonEditPart implements IPropertyChangeListener {

	private Document document;

	/**
	 * Set when a TableDiagram entry is added or removed, or when the filtered relations change;
	 * consumed by executeRefreshSchdules and cleared by a flush.
	 */
	private boolean hasToRefreshAllRealtions;

	/**
	 * Created in createFigure, so it is null until the figure has been built.
	 */
	private RelationFigureRouter relationFigureRouter;

	/**
	 * Returned as the live map by getTableDiagramIndex, so callers share it and may change it.
	 */
	private Map<Table, TableDiagram> tableDiagramIndex = new HashedMap<Table, TableDiagram>();

	/**
	 * Cached preference value, read at activation and again whenever the snapping preference
	 * changes.
	 */
	private boolean useSnapping;

	public DiagramEditPart() {
	}

	@Override
	public void activate() {
		super.activate();

		// The document is cached so deactivate can unhook it; each of the five objects hooked here
		// is unhooked there in reverse order.
		document = getCastModel().getDocument();
		hookModel(getCastModel());
		hookModel(getCastModel().getViewSettings());
		hookModel(getCastModel().getPrintSettings());

		hookModel(document);
		hookModel(document.getConfiguration());

		// Both listeners must be removed in deactivate, or the theme and the preference store keep
		// this part referenced.
		getTheme().addPropertyChangeListener(this);
		ExerdCore.getDefault().getPreferenceStore().addPropertyChangeListener(this);

		// Current preference values are read once now, because the listeners only react to later
		// changes.
		updateUseSnappingSetting();
		updateDiagramTheme();

	}

	private void configConnectionRouter(DiagramFigure figure) {
		// The fan router spreads connections that share the same endpoints 15 pixels apart, then
		// hands routing on to the RelationFigureRouter that this part keeps.
		ConnectionLayer layer = (ConnectionLayer) getLayer("Connection Layer");
		FanRouter router = new FanRouter();
		router.setSeparation(15);
		relationFigureRouter = new RelationFigureRouter(figure);
		router.setNextRouter(relationFigureRouter);
		layer.setConnectionRouter(router);
	}

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		// Child figures are inserted into the content pane at the model index without a layout
		// constraint.
		IFigure child = ((GraphicalEditPart) childEditPart).getFigure();
		IFigure parent = getContentPane();
		parent.add(child, index);

	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.CONTAINER_ROLE, new DiagramLayoutEditPolicy());
		installEditPolicy("Snap Feedback", new DiagramEditPartSnapFeedbackPolicy()); // $NON-NLS-1$
		installEditPolicy("TRAVASAL_POLICY", new DiagramTravasalPolicy());
	}

	@Override
	protected IFigure createFigure() {
		DiagramFigure figure = new DiagramFigure();

		configConnectionRouter(figure);

		return figure;
	}

	@Override
	public void deactivate() {

		// Listeners are removed first so no preference or theme event reaches a part that is being
		// torn down.
		ExerdCore.getDefault().getPreferenceStore().removePropertyChangeListener(this);
		getTheme().removePropertyChangeListener(this);
		if (document != null) {
			unhookModel(document.getConfiguration());
		}
		unhookModel(document);
		unhookModel(getCastModel().getPrintSettings());
		unhookModel(getCastModel().getViewSettings());
		unhookModel(getCastModel());

		super.deactivate();
		// Runs after super.deactivate, which has already removed decorations and disposed a
		// Disposable figure.
		FigureUtility.clearChild(getFigure());
	}

	/**
	 * Every descendant gets the notification, each child before its own subtree; relation parts
	 * from the root are notified only on the outermost call, so each gets it once.
	 */
	private void dispatchConfigurationChangingToChildrens(ICommonEditPart parent, Notification n) {
		for (ICommonEditPart each : parent.getCastChildren()) {
			each.notifyChanged(n);
			dispatchConfigurationChangingToChildrens(each, n);
		}
		if (parent == this) {
			RootPart rootPart = getRoot();
			for (RelationEditPart eachRelationPart : rootPart.getRelationEditParts()) {
				eachRelationPart.notifyChanged(n);
			}
		}
	}

	@Override
	public void executeRefreshSchdules() {
		// Child parts refresh first, so table parts are up to date before relations are refreshed
		// and routed.
		super.executeRefreshSchdules();
		if (hasToRefreshAllRealtions) {
			refreshAllRelations();
		}
		getFigure().getUpdateManager().runWithUpdate(new Runnable() {
			public void run() {
				relationFigureRouter.executeScheduledRouting();
			}
		});
		relationFigureRouter.executeScheduledRouting();
	}

	/**
	 * Linear search over direct children only, matching the table by identity; returns null when
	 * no table part shows it.
	 */
	public TableDiagramEditPart findTableDiagramEditPart(Table table) {
		TableDiagramEditPart result = null;
		for (ICommonEditPart each : getCastChildren()) {
			if (each instanceof TableDiagramEditPart) {
				if (((TableDiagramEditPart) each).getCastModel().getTable() == table) {
					result = (TableDiagramEditPart) each;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public void flushRefreshSchedules() {
		hasToRefreshAllRealtions = false;
		super.flushRefreshSchedules();
	}

	public Diagram getCastModel() {
		return (Diagram) getModel();
	}

	@Override
	protected List<?> getModelChildren() {
		// GEF creates one child part for each entry in the diagram's entry list, in the same
		// order.
		return getCastModel().getDiagramEntry();
	}

	public RelationFigureRouter getRelationFigureRouter() {
		return relationFigureRouter;
	}

	public RelationManager getRelationManager() {
		// Assumes the diagram is contained directly in a Document.
		Document document = (Document) getCastModel().eContainer();
		return document.getRelationManager();
	}

	@Override
	public RootPart getRoot() {
		return (RootPart) super.getRoot();
	}

	/**
	 * Example: a table with relations to B (in this diagram) and C (not in it) yields only the
	 * relation to B, and none at all if that relation is in the diagram's filtered list; the
	 * result is read-only.
	 */
	public List<Relation> getSourceRelation(TableDiagram parentTableDiagram) {
		EList<Relation> sourceRelation = parentTableDiagram.getTable()
				.getSourceRelation();
		ArrayList<Relation> result = new ArrayList<Relation>();
		for (Relation each : sourceRelation) {
			if (isContainedRelationInDiagram(each)) {
				result.add(each);
			}
		}

		Diagram diagram = (Diagram) getModel();
		result.removeAll(diagram.getFilteredRelations());

		return Collections.unmodifiableList(result);
	}

	/**
	 * A tab matches when its data is this diagram object itself; returns null if no tab in the
	 * editor's folder holds it.
	 */
	private CTabItem getTabItem() {
		DiagramEditor editorPart = getCastViewer().getCastEditDomain().getCastEditorPart();

		CTabItem[] items = editorPart.getFolder().getItems();
		for (CTabItem each : items) {
			if (each.getData() == getModel()) {
				return each;
			}
		}
		return null;
	}

	public Map<Table, TableDiagram> getTableDiagramIndex() {
		return tableDiagramIndex;
	}

	/**
	 * Only TableDiagram entries contribute, and a new read-only list is built on each call.
	 */
	public List<Table> getTablesInDiagram() {
		ArrayList<Table> result = new ArrayList<Table>();
		for (DiagramEntry each : getCastModel().getDiagramEntry()) {
			if (each instanceof TableDiagram) {
				result.add(((TableDiagram) each).getTable());
			}
		}

		return Collections.unmodifiableList(result);
	}

	/**
	 * Same filter as getSourceRelation, applied to relations where this table is the target; this
	 * list is returned modifiable.
	 */
	public List<Relation> getTargetRelation(TableDiagram tableDiagram) {
		ArrayList<Relation> result = new ArrayList<Relation>();
		EList<Relation> targetRelations = tableDiagram.getTable()
				.getTargetRelation();
		for (Relation each : targetRelations) {
			if (isContainedRelationInDiagram(each)) {
				result.add(each);
			}
		}

		Diagram diagram = (Diagram) getModel();
		result.removeAll(diagram.getFilteredRelations());

		return result;
	}

	private ITheme getTheme() {
		return PlatformUI.getWorkbench().getThemeManager()
				.getCurrentTheme();
	}

	private boolean isContainedRelationInDiagram(Relation relation) {
		// The child table is the container of the foreign-key column group, and the parent is that
		// group's parent table.
		Table childTable = (Table) relation.getForeignKeyColumnGroup().eContainer();
		Table parentTable = relation.getForeignKeyColumnGroup().getParentTable();
		// A relation whose parent is a key table is never shown, whatever tables the diagram
		// holds.
		if (parentTable.isKeyTable()) {
			return false;
		}
		// The table list is rebuilt for every relation checked, so the cost grows with the number
		// of diagram entries.
		List<Table> tablesInDiagram = getTablesInDiagram();
		if (tablesInDiagram.contains(parentTable)
				&& tablesInDiagram.contains(childTable)) {
			return true;
		}
		return false;
	}

	public boolean isUseSnapping() {
		return useSnapping;
	}

	@Override
	public void notifyChanged(Notification n) {
		// Touch notifications change no value, so they schedule nothing.
		if (n.isTouch()) {
			return;
		}
		EStructuralFeature feature = (EStructuralFeature) n.getFeature();

		if (feature == ExerdPackage.eINSTANCE.getDiagram_DiagramEntry()) { // #diagramEntry
			Object newValue = n.getNewValue();

			Object oldValue = n.getOldValue();
			// Only adding or removing a TableDiagram entry triggers the relation refresh; other
			// entry types get just the refresh below.
			if (newValue instanceof TableDiagram || oldValue instanceof TableDiagram) {
				scheduleRefreshAllRelations();
			}
		}

		if (feature == ExerdPackage.eINSTANCE.getDiagram_FilteredRelations()) {
			scheduleRefreshAllRelations();
		}

		// Changes to the configuration or to this diagram's view settings are pushed to every
		// descendant and relation part, besides the refresh scheduled below.
		if (n.getNotifier() instanceof Configuration || n.getNotifier() == getCastModel().getViewSettings()) {
			dispatchConfigurationChangingToChildrens(this, n);
		}

		// For example, adding an entry schedules a full refresh, while a SET on a diagram
		// attribute schedules only a visual refresh.
		if (isStructualChange(n)) {
			scheduleRefresh();
		} else {
			scheduleRefreshVisual();
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		if (event.getProperty().equals("RENDER_QUALITY")) {

			int newQuality = ExerdCore.getDefault().getPreferenceStore()
					.getInt("RENDER_QUALITY");
			// Antialiasing is on only when the stored quality is at least Quality.BEST's value.
			boolean useAntialias = newQuality >= Quality.BEST.getValue();
			getRoot().getCastPrintableLayers().setUseAntialias(useAntialias);

		} else if (event.getProperty().equals("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME")) {
			updateDiagramTheme();
		} else if (event.getProperty().equals("com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING")) {
			updateUseSnappingSetting();
		} else if (event.getProperty().startsWith("com.quavoto.exerd.core") ||
				event.getProperty().equals("com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN")) {
			CommonEditPartTreeIterator iterator = getIterator();
			while (iterator.hasNext()) {
				ICommonEditPart each = iterator.next();
				each.refreshVisuals();
			}
		}

	}

	private void updateDiagramTheme() {
		String themeLiteral = ExerdCore.getDefault().getPreferenceStore()
				.getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME");
		getRoot().getGridLayer().setTheme(DiagramTheme.get(themeLiteral));

	}

	public void refreshAllRelations() {

		// Only active TableDiagramEditPart children are refreshed, and GEF's refresh re-reads each
		// one's connections; other child types are left alone.
		List<CommonEditPart> childParts = getChildren();

		for (ICommonEditPart each : childParts) {
			if (each.isActive()) {
				if (each instanceof TableDiagramEditPart) {
					((TableDiagramEditPart) each).refresh();
				}
			}
		}
		hasToRefreshAllRealtions = false;
	}

	@Override
	public void refreshVisuals() {
		CTabItem tabItem = getTabItem();

		// The editor must hold a tab for this diagram; otherwise the assertion throws an
		// AssertionFailedException before anything is updated.
		Assert.isNotNull(tabItem);
		String text = getCastViewer().getSharedLabelProvider().getText(getModel());

		tabItem.setText(text);
		RootPart rootPart = getRoot();
		PrintSettings settings = getCastModel().getPrintSettings();

		// When the diagram has no print settings, default ones are created so that a page size can
		// still be computed.
		if (settings == null) {
			settings =
					ExerdFactory.eINSTANCE.createDefaultPrintSettings();
		}

		if (settings != null) {
			PrintingHelper printingHelper = new PrintingHelper(settings);
			// The print area computed by PrintingHelper is converted with millsToPixels, and its
			// size becomes the page size drawn by the grid layer.
			Rectangle pixelArea =
					printingHelper.millsToPixels(printingHelper.computePrintAreaInMills());
			Dimension size = pixelArea.getSize();
			rootPart.getGridLayer().setPrintingPageSize(size);
		} else {
			rootPart.getGridLayer().setPrintingPageSize(null);
		}

		DiagramFigure figure = (DiagramFigure) getFigure();
		// The diagram font is looked up in the current theme's font registry each time visuals
		// refresh.
		Font font = getTheme().getFontRegistry().get("com.quavoto.exerd.core.font.default");
		figure.setFont(font);
	}

	private void scheduleRefreshAllRelations() {
		hasToRefreshAllRealtions = true;
	}

	private void setUseSnapping(boolean useSnapping) {
		this.useSnapping = useSnapping;
	}

	private void updateUseSnappingSetting() {
		setUseSnapping(ExerdCore.getDefault().getPreferenceStore()
				.getBoolean("com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING"));
	}
}

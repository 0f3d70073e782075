/*
 * Presents one table of an ER diagram as a GEF edit part: it builds a TableFigure, fills it with
 * comment, header and column children, and keeps it in step with EMF notifications from the
 * TableDiagram, its Table and the view settings. Column children stay empty until forceRefresh
 * marks the part shown; until then the figure only gets a count hint. The column filter in effect
 * comes from the view settings, from the diagram, or from a temporary show-all override.
 * forceShowAllColumns sets that override and registers a selection watcher, and a background job
 * later calls lostConcern to restore the filter once the selection leaves the table and its
 * relations. Each filter switch first captures the current bounds so that refreshVisuals can
 * animate the resize.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.figure.CacheFigure;
import com.quavoto.exerd.figure.TableFigure;
import com.quavoto.exerd.figure.TableFigureListener;
import com.quavoto.exerd.figure.TableLabelFigure;
import com.quavoto.exerd.figure.TablePartExpander;
import com.quavoto.exerd.figure.decoration.RectangleAnimation;
import com.quavoto.exerd.figure.helper.DashLineBorderExtension;
import com.quavoto.exerd.figure.helper.DashRoundedBorder;
import com.quavoto.exerd.figure.helper.LineBorderExtension;
import com.quavoto.exerd.figure.helper.RoundedBorder;
import com.quavoto.exerd.gefviewers.shared.FigureUtility;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.part.helper.ShowAllButton;
import com.quavoto.exerd.part.helper.TableHeader;
import com.quavoto.exerd.policy.ShadowPolicy;
import com.quavoto.exerd.policy.TableDiagramComponentEditPolicy;
import com.quavoto.exerd.policy.TableDiagramConnectionPolicy;
import com.quavoto.exerd.policy.TableDiagramLayoutPolicy;
import com.quavoto.exerd.policy.TableDiagramSelectionEditPolicy;
import com.quavoto.exerd.policy.TableDirectEditPolicy;
import com.quavoto.exerd.policy.TableTravasalPolicy;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class TableDiagramEditPart extends CommonEditPart implements 
		IAlignmentEditPart, TableFigureListener {
	
	/**
	 * Background system job, hidden from progress UI, that only forwards to lostConcern;
	 * UserConcernWatcher schedules it on lost selection and cancels it on regained selection.
	 */
	private class LostConcernJob extends Job {
		public LostConcernJob() {
			super("lost");
			this.setSystem(true);
		}
		protected IStatus run(IProgressMonitor monitor) {
			// Runs on the job thread, so lostConcern itself defers the refresh to the display
			// thread.
			lostConcern();
			return Status.OK_STATUS;
		}
	}
	
	/**
	 * Accepts only columns that belong to at least one primary-key or foreign-key group, judged by
	 * the keys of the column's membership map; every other model element is rejected.
	 */
	private class PKFKRule extends ExerdSelectionRule<ExerdModel> {
		public boolean matches(ExerdModel element) {
			if(!(element instanceof Column)) return false;
			
			Column column = (Column)element;
			for(ColumnGroup group : column.getMemberships().keySet()) {
				if(group instanceof ForeignKeyColumnGroup || group instanceof PrimaryKeyColumnGroup) return true;
			}
			return false;
		}
	}

	/**
	 * Watches viewer selection while the show-all override is active, deciding whether the user
	 * still cares about this table.
	 */
	private class UserConcernWatcher implements ISelectionChangedListener {
		private boolean isSelected(ExerdEditPartSelection selection) {
			// First checks each edit part yielded by getIterator, so selecting a column or other
			// part reached by that iterator keeps the columns expanded.
			CommonEditPartTreeIterator iter = getIterator();
			while(iter.hasNext()) {
				ICommonEditPart eachContent = iter.next();
				if(selection.contains(eachContent)) return true;
			}
			
			Table table = getCastModel().getTable();
			ExerdModelSelection modelSelection = selection.toModelSelection();
			// Selecting a relation that starts or ends at this table also counts as interest.
			if(modelSelection.containsAny(table.getSourceRelation())
				|| modelSelection.containsAny(table.getTargetRelation())) {
				return true;
			}
			
			return false;
		}
		public void selectionChanged(SelectionChangedEvent event) {
			ExerdEditPartSelection selection = new ExerdEditPartSelection(event.getSelection());
			if(!isSelected(selection)) {
				// Each selection change either queues the hide job or cancels a queued one, so
				// quickly reselecting the table stops the columns from collapsing.
				lostConcernJob.schedule();
			} else {
				lostConcernJob.cancel();
			}
		}
	}

	/**
	 * Job that hides the extra columns again once the table is no longer selected.
	 */
	private LostConcernJob lostConcernJob = new LostConcernJob();
	
	/**
	 * Created lazily by getShowAllButton and reused for every refresh.
	 */
	private ShowAllButton showAllButton;
	/**
	 * Cached on first use by getCommentModel from the table bound at that time.
	 */
	private ObjectAttribute<String> commentModel;
	/**
	 * False until forceRefresh runs; while false getModelChildren returns no children and only a
	 * column count hint.
	 */
	private boolean isShown = false;
	/**
	 * Temporary override that makes getCurrentColumnFilter return ALL; set by forceShowAllColumns
	 * and cleared by lostConcern.
	 */
	private boolean needsToShowAllColumn = false;
	/**
	 * Created lazily and reused, so the instance removed from the viewer is the same one that was
	 * added.
	 */
	private UserConcernWatcher userConcernWatcher;
	
	/**
	 * bounds animation from.
	 */
	private Rectangle animateBoundsFrom;
	
	/**
	 * Listener callback: the part unregisters itself first, so it is handed to TablePartExpander
	 * once per registration.
	 */
	public void aboutToPaint() {
		this.getFigure().removeTableFigureListener(this);
		TablePartExpander.INSTANCE.schedule(this);
	}

	@Override
	public void activate() {
		super.activate();
		hookModel(getCastModel());
		hookModel(getCastModel().getTable());
		// Registers this diagram in the diagram's index under its table; deactivate removes the
		// same key.
		getDiagramEditPart().getTableDiagramIndex().put(getCastModel().getTable(), getCastModel());
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new TableDiagramSelectionEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new TableDiagramComponentEditPolicy());
		installEditPolicy(EditPolicy.CONTAINER_ROLE, new TableDiagramLayoutPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new TableDiagramConnectionPolicy());
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new TableDirectEditPolicy());
		installEditPolicy(ShadowPolicy.class, new ShadowPolicy());
		// The traversal policy is installed under a plain string key rather than a predefined
		// role.
		installEditPolicy("TRAVASAL_POLICY", new TableTravasalPolicy());
	}

	@Override
	protected IFigure createFigure() {
		final RootPart root = (RootPart)this.getRoot();
		final TableFigure tableFigure = new TableFigure(root);
		// The part listens to its own figure so that aboutToPaint fires for it.
		tableFigure.addTableFigureListener(this);
		return tableFigure;
	}
	
	@Override
	public void deactivate() {
		super.deactivate();
		// Teardown mirrors activate, plus removal of the selection watcher, which is only
		// registered while the show-all override is set.
		getDiagramEditPart().getTableDiagramIndex().remove(getCastModel().getTable());
		getFigure().removeTableFigureListener(this);
		if(needsToShowAllColumn) {
			getViewer().removeSelectionChangedListener(getUserConcernWatcher());
		}
		unhookModel(getCastModel().getTable());
		unhookModel(getCastModel());
		// Child figures are cleared before the table figure is disposed.
		FigureUtility.clearChild(getFigure());
		getCastFigure().dispose();
	}

	public void forceRefresh() {
		// Runs at most once; later calls return early because isShown stays true.
		if(isShown) return;
		
		/* Force refresh */
		isShown = true;
		// The paint listener is no longer needed once the part is shown, so a later aboutToPaint
		// cannot hand it to the expander again.
		getFigure().removeTableFigureListener(this);
		refresh();
	}
	
	public void forceShowAllColumns(boolean immediate) {
		// A pending hide job is cancelled first so it cannot undo the expansion that is starting.
		this.lostConcernJob.cancel();
		// Does nothing if the override is already on, the part is inactive, the model has no
		// document, or every column is already visible.
		if(this.needsToShowAllColumn || !isActive()) return;
		if(this.getCastModel().getDocument() == null) return;
		if(getCurrentColumnFilter() == ColumnFilter.ALL) return;
		
		// Bounds are captured before the flag changes, so the next refreshVisuals animates from
		// the collapsed size.
		this.scheduleBoundsAnimation();
		this.needsToShowAllColumn = true;
		getViewer().addSelectionChangedListener(getUserConcernWatcher());
		
		// Immediate mode refreshes now and reroutes relation lines in the next update pass;
		// otherwise both wait for the scheduled refresh.
		if(immediate) {
			final DiagramEditPart diagramEditPart = findParent(DiagramEditPart.class);
			refresh();
			this.getFigure().getUpdateManager().runWithUpdate(new Runnable() {
				public void run() {
					diagramEditPart.getRelationFigureRouter().executeScheduledRouting();
				}
			});
		} else {
			scheduleRefresh();
		}
	}

	public TableFigure getCastFigure() {
		return getFigure();
	}
	
	public TableDiagram getCastModel() {
		return (TableDiagram)getModel();
	}
	
	/**
	 * 子の {@link ColumnEditPart} を全て返却します。
	 * {@link #getChildren()} と違いカラム以外の子は
	 * 含まれません。
	 * @return
	 */
	public ExerdSelection<ColumnEditPart> getColumnEditParts() {
		ExerdSelection<ColumnEditPart> columnEditParts = new ExerdSelection<ColumnEditPart>();
		for(Object eachChild : getChildren()) {
			if(!(eachChild instanceof ColumnEditPart)) continue;
			columnEditParts.add((ColumnEditPart)eachChild);
		}
		return columnEditParts;
	}
	
	/**
	 * コメントモデルを返却します。
	 * @return
	 */
	private ExerdModel getCommentModel() {
		// Looked up once from the table's comment feature and reused, so the same attribute object
		// is returned as a child on every refresh.
		if(this.commentModel == null) {
			this.commentModel = getCastModel().getTable().
				getObjectAttribute(ExerdPackage.eINSTANCE.getCommentOwner_Comment());
		}
		return this.commentModel;
	}

	
	@Override
	public CacheFigure getContentPane() {
		return getCastFigure().getContentPane();
	}
	
	private ColumnFilter getCurrentColumnFilter() {
		// Precedence: override, then view settings, then diagram. For example, view settings
		// PK_FK_ONLY give PK_FK_ONLY; view settings ALL with diagram TABLE_ONLY give TABLE_ONLY.
		if(this.needsToShowAllColumn) return ColumnFilter.ALL;
		
		ColumnFilter filterFromViewSettings = getViewSettings().getColumnFilter();
		if(filterFromViewSettings == ColumnFilter.ALL) {
			/* Inherits from diagram. */
			return getCastModel().getColumnFilter();
			
		} else {		
			return filterFromViewSettings;
		}
	}

	/**
	 * Search for a diagram edit part.
	 * @return 
	 */
	public DiagramEditPart getDiagramEditPart() {
		EditPart finger = this;
		// Climbs parents until a DiagramEditPart or the top part is reached; the result is cast,
		// so a DiagramEditPart must be an ancestor.
		while(!(finger instanceof DiagramEditPart) && finger.getParent() != null) {
			finger = finger.getParent();
		}
		return (DiagramEditPart)finger;
	}
	
	/**
	 * This edit part requires a {@link TableDiagramDragTracker}.
	 */
	@Override
	public DragTracker getDragTracker(Request request) {
		return new TableDiagramDragTracker(this);
	}

	public TableFigure getFigure() {
		return (TableFigure)super.getFigure();
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List<?> getModelChildren() {
		ViewSettings viewSettings = getViewSettings();
		
		/* コンテンツの取得 */
		ArrayList<ExerdModel> result = new ArrayList<ExerdModel>();
		
		/* テーブルコメントの表示 */
		if(viewSettings.isShowTableComment()) {
			// Child order is comment, then header, then columns, matching how the figure stacks
			// them.
			result.add(getCommentModel());
		}
		
		/* カラムヘッダの表示 */
		if(viewSettings.isShowColumnHeader()) {
			((ArrayList)result).add(new TableHeader(getCastModel().getTable()));
		}

		/* カラムの表示 */
		ExerdModelSelection list = new ExerdModelSelection(getCastModel().getTable().getColumns());
		ColumnFilter filter = getCurrentColumnFilter();
		// ALL keeps every column, PK_FK_ONLY keeps only columns accepted by PKFKRule, and any
		// other filter, TABLE_ONLY included, adds no columns.
		if(filter == ColumnFilter.ALL) {
			result.addAll(list);
			
		} else {
			switch(filter) {
			case PK_FK_ONLY:
				list.filter(new PKFKRule());
				result.addAll(list);
				break;
			default:
				break;
			}
		}
		
		// Before the first show, only the count is passed to the figure. For example, comment plus
		// header plus 5 columns gives a hint of 7 and no child parts; once shown, the hint is -1.
		if(!isShown) {
			getFigure().setColumnCountHint(result.size());
			result.clear();
		} else {
			getFigure().setColumnCountHint(-1);
		}
		return result;
	}
	
	@Override
	protected List<?> getModelSourceConnections() {
		// Relations come from the diagram part's lookup for this table diagram, not straight from
		// the Table model.
		return getDiagramEditPart().getSourceRelation(getCastModel());
	}
	
	@Override
	protected List<?> getModelTargetConnections() {
		return getDiagramEditPart().getTargetRelation(getCastModel());
	}
	
	public DiagramEditPart getParent() {
		return (DiagramEditPart)super.getParent();
	}
	
	public ShowAllButton getShowAllButton() {
		if(this.showAllButton == null) {
			this.showAllButton = new ShowAllButton();
			// Pressing the button expands immediately, so the table grows and relations are
			// rerouted in the same update.
			this.showAllButton.addMouseListener(new MouseListener.Stub() {
				public void mousePressed(MouseEvent me) {
					forceShowAllColumns(true);
				}
			});
		}
		return this.showAllButton;
	}
	
	private UserConcernWatcher getUserConcernWatcher() {
		if(this.userConcernWatcher == null) {
			this.userConcernWatcher = new UserConcernWatcher();
		}
		return this.userConcernWatcher;
	}
	
	/**
	 * 一回でも表示されたことがあるかを返却します。
	 * @return
	 */
	public boolean isShown() {
		return isShown;
	}
	
	private void lostConcern() {
		// Does nothing unless the override is active, so repeated job runs are harmless.
		if(!this.needsToShowAllColumn) return;
		
		this.getViewer().removeSelectionChangedListener(getUserConcernWatcher());
		if(isActive()) {
			// The refresh is posted to the display thread because this method runs on the job
			// thread; the runnable checks again that the part is still active.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					if(!isActive()) return;
					
					DiagramEditPart diagramEditPart = findParent(DiagramEditPart.class);
					if(diagramEditPart == null) return;

					final RelationFigureRouter router = diagramEditPart.getRelationFigureRouter();
					TableDiagramEditPart.this.refresh();
					TableDiagramEditPart.this.getFigure().getUpdateManager().runWithUpdate(new Runnable() {
						public void run() {
							router.executeScheduledRouting();
						}						
					});
				}
			});
		}
		// Clearing the flag makes later refreshes use the view-settings or diagram filter again,
		// and the captured bounds animate the shrink.
		this.needsToShowAllColumn = false;
		this.scheduleBoundsAnimation();
	}
	
	/**
	 * Runs the runnable with the update manager of this figure.
	 * @param runnable
	 */
	public void schedule(Runnable runnable) {
		// The runnable is queued with this figure's draw2d update manager and runs with the next
		// update pass.
		getFigure().getUpdateManager().runWithUpdate(runnable);
	}
		
	public void notifyChanged(Notification notification) {
		// Touch notifications change no value and are ignored.
		if(notification.isTouch()) return;
		
		EStructuralFeature feature = (EStructuralFeature)notification.getFeature();

		/* 見た目に関係するフィーチャ */
		if(notification.getNotifier() instanceof ViewSettings 
				&& notification.getFeature() == ExerdPackage.eINSTANCE.getViewSettings_CellsToShow()) {
			scheduleRefresh();
			
		} else if(notification.getNotifier() instanceof ViewSettings 
				&& notification.getFeature() == ExerdPackage.eINSTANCE.getViewSettings_ShowColumnHeader()) {
			scheduleRefresh();
			
		} else if(notification.getNotifier() instanceof ViewSettings 
				&& notification.getFeature() == ExerdPackage.eINSTANCE.getViewSettings_ShowTableComment()) {
			scheduleRefresh();
		
		} else if(notification.getNotifier() instanceof ViewSettings 
				&& notification.getFeature() == ExerdPackage.eINSTANCE.getViewSettings_ColumnFilter()) {
			scheduleRefresh();
		
		/* テーブルの変更 */
		} else if(feature == ExerdPackage.eINSTANCE.getTableDiagram_Table() && notification.getNotifier() == getCastModel()) {
			// When the diagram points at another table, listeners move from the old table to the
			// new one before the refresh.
			rehookTable(notification);
			scheduleRefresh();
		
			
		} else if(feature == ExerdPackage.eINSTANCE.getTable_Columns()
			|| feature == ExerdPackage.eINSTANCE.getTable_ColumnGroups()) {
			// Adding or changing columns or column groups expands the table, so the edited columns
			// are visible even under a filter.
			this.forceShowAllColumns(false);
			scheduleRefresh();
			
		} else if(feature == ExerdPackage.eINSTANCE.getTable_SourceRelation()) {
			// Relation changes refresh only the affected connection side and the visuals, since
			// the border and column markers depend on relations.
			scheduleRefreshSourceConnection();
			scheduleRefreshVisual();

		} else if(feature == ExerdPackage.eINSTANCE.getTable_TargetRelation()) {
			scheduleRefreshTargetConnection();
			scheduleRefreshVisual();
			
		} else if(feature == ExerdPackage.eINSTANCE.getTableDiagram_ColumnFilter()) {
			scheduleRefresh();
			
		} else {
			// Any other change, such as name, location or theme, refreshes only visuals.
			scheduleRefreshVisual();
		}
	}

	/**
	 * Override so that TargetConnectionEP visual is refreshed recursively.
	 */
	@SuppressWarnings("unchecked")
	protected void refreshTargetConnections() {
		// The inherited refresh only syncs the list of connection parts; each existing target
		// relation is also redrawn.
		super.refreshTargetConnections();
		
		List<RelationEditPart> relationEditParts = getTargetConnections();
		for(RelationEditPart eachEditPart : relationEditParts) {
			eachEditPart.refreshVisuals();
		}
	}
		
	public void refreshVisuals() {
		DecoratingLabelProvider labelProvider = getCastViewer().getSharedLabelProvider();
		
		ViewSettings viewSettings = getViewSettings();
		TableDiagram tableDiagram = getCastModel();
		TableTheme theme = tableDiagram.getTheme();
		Table table = tableDiagram.getTable();
		TableFigure tableFigure = getCastFigure();
		tableFigure.setLocation(tableDiagram.getLocation());
		
		// Tables with incoming relations get the rounded border variants; dashed borders mark
		// reference tables, solid ones the rest.
		if(table.getTargetRelation().size() > 0){
			if(isReferenceTable()){
			    tableFigure.setBorder(new DashRoundedBorder(theme.getBorderColor(), 2, 5));
			} else {
			    tableFigure.setBorder(new RoundedBorder(theme.getBorderColor(), 1, 5));
			}
		} else {
			if(isReferenceTable()){
			    tableFigure.setBorder(new DashLineBorderExtension(theme.getBorderColor(), 2));
			} else {
			    tableFigure.setBorder(new LineBorderExtension(theme.getBorderColor(), 1));
			}
			
			
		}
		tableFigure.getLabelFigure().setBackgroundImage(theme.getLabelBackgroundImage());
		TableLabelFigure label = tableFigure.getLabelFigure();
		Font newTableFont = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getFontRegistry().get("com.quavoto.exerd.core.font.table");
		label.setFont(newTableFont);
		String labelText = labelProvider.getText(table);
		label.getMainLabel().setText(labelText);
		String subText = "";
		
		if(viewSettings.isShowAltTableName()) {
			// The alternate name is the opposite of the interaction mode: the logical name in
			// PHYSICAL mode, otherwise the physical name.
			if(getCastModel().getDocument().getConfiguration().getInteractionMode() == InteractionMode.PHYSICAL) {
				subText = table.getLogicalName();

			} else {
				subText = table.getPhysicalName();
			}
		}
		
		// The column count is added only when the view settings themselves filter columns and the
		// count option is on.
		if(viewSettings.getColumnFilter() != ColumnFilter.ALL && viewSettings.isShowColumnCount()) {
			subText += MessageFormat.format(
					Messages.TableDiagramEditPart_3, table.getColumns().size());
		}
		label.getSubLabel().setText(subText);
		
		if(table.getIcon() != null) {
			label.getMainLabel().setIcon(labelProvider.getImage(table));

		} else {
			label.getMainLabel().setIcon(null);
		}
		
		String tableAlign = ExerdCore.getDefault().getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN");
		// Only the preference value "center" selects align mode 0; any other value, including an
		// unset one, selects 1.
		if("center".equals(tableAlign)){
			label.setAlignMode(0);
		} else {
			label.setAlignMode(1);
		}
		
		String comment = table.getComment();
		// A null or blank comment removes the tooltip; otherwise the trimmed comment is shown.
		if(comment == null || comment.trim().length() <= 0) {
			label.setToolTip(null);

		} else {
			label.setToolTip(new Label(comment.trim()));		
		}	
		label.repaint();
		// The figure is packed after the label changes, so the bounds used by the button and the
		// animation are current.
		tableFigure.pack();
		
		renderShowAllButton(viewSettings);
		
		if(animateBoundsFrom != null) animateBounds();
	}

	/**
	 * 参照テーブルかチェック
	 *  
	 * @return 　true: 参照テーブル, false: それ以外
	 */
	private boolean isReferenceTable() {
		TableDiagram tableDiagram = getCastModel();
		Table table = tableDiagram.getTable();
		// A table counts as a reference table when the business area holding this diagram is not
		// the same object as the table's own business area; if both are null it does not count.
		BusinessArea diagramArea = tableDiagram.findContainer(BusinessArea.class);
		BusinessArea tableArea = new TableExtensions().getBusinessArea(table);

		if (diagramArea != tableArea) {
			return true;
		}
		
		return false;
	}
	
	private void renderShowAllButton(ViewSettings viewSettings) {
		ShowAllButton saBtn = this.getShowAllButton();
		// The button appears only when the view settings inherit the filter (ALL) and the filter
		// in effect still hides columns.
		if(viewSettings.getColumnFilter() != ColumnFilter.ALL || this.getCurrentColumnFilter() == ColumnFilter.ALL) {
			getCastFigure().setTrailFigure(null);
			
		} else {
			/* カウント対象：フィルタで非表示になっているカラム */
			int hiddenCount = 0;
			EList<Column> allColumns = getCastModel().getTable().getColumns();
			// TABLE_ONLY hides every column; PK_FK_ONLY hides the rest. For example, 8 columns
			// with 3 in key groups give 5. Other filters count 0.
			if(this.getCurrentColumnFilter() == ColumnFilter.TABLE_ONLY) {
				hiddenCount = allColumns.size();

			} else if(this.getCurrentColumnFilter() == ColumnFilter.PK_FK_ONLY) {
				ExerdModelSelection selection = new ExerdModelSelection(allColumns);
				selection.invertFilter(new PKFKRule());
				hiddenCount = selection.size();
			}
			
			// With nothing hidden the button is removed, so an expand with no effect is never
			// offered.
			if(hiddenCount > 0) {
				saBtn.setToolTip(new Label(MessageFormat.format(Messages.TableDiagramEditPart_5, hiddenCount)));
				getCastFigure().setTrailFigure(saBtn);
				
			} else {
				getCastFigure().setTrailFigure(null);
			}
		}		
	}
	
	/**
	 * Animate bounds from {@link #scheduleBoundsAnimation()} to 
	 * current bounds.
	 */
	private void animateBounds() {
		// The start rectangle is copied and the field cleared now, so a capture made while the
		// animation waits starts a fresh one.
		final Rectangle from = animateBoundsFrom.getCopy();
		this.animateBoundsFrom = null;
		
		Runnable animationTask = new Runnable() {
			public void run() {
				// The end rectangle is read inside the update pass, after layout has applied the
				// new size.
				Rectangle to = getCastFigure().getBounds();
				RectangleAnimation animation = new RectangleAnimation(from, to);
				animation.setLineWidth(1);
				animation.setForegroundColor(getCastModel().getTheme().getBorderColor());
				addDecoration(LayerConstants.HOVER_DECORATION, animation);
				TableDiagramEditPart.this.animateBoundsFrom = null;
			}
		};
		schedule(animationTask);
	}

	private void rehookTable(Notification notification) {
		// Both values must be Table instances, because the listener is moved from the old one to
		// the new one.
		Assert.isTrue(notification.getOldValue() instanceof Table);
		Assert.isTrue(notification.getNewValue() instanceof Table);
		unhookModel((EObject)notification.getOldValue());
		hookModel((EObject)notification.getNewValue());
	}
	
	/**
	 * Schedule an animation that starts from the currently displayed
	 * bounds. 
	 */
	private void scheduleBoundsAnimation() {
		// Keeps the earliest pending capture, so several quick switches animate from the size
		// first shown.
		if(this.animateBoundsFrom != null) return;
		
		this.animateBoundsFrom = this.getCastFigure().getBounds().getCopy();
	}

	public void scheduleRefresh() {
		// Public entry point that forwards to the inherited scheduled refresh.
		super.scheduleRefresh();
	}
}

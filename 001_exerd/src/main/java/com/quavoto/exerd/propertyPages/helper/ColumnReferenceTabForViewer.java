/*
 * Builds a property tab that shows one foreign key's column mapping: the referenced schema and
 * table names, a tree of parent and child columns, and two combos for the relation's parent and
 * child cardinality. createContents must run before selectionChanged, because selectionChanged
 * writes into the widgets it creates. On each selection change, a shared content adapter is moved
 * from the previously shown ForeignKeyColumnGroup to the new one. The new group's tables, relation
 * and the group itself are then fed into the column contents, the combos and the tree. The adapter
 * refreshes the tree on the UI thread after model changes, and the tree's dispose listener
 * detaches it.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ColumnReferenceTabForViewer extends PropertyTab implements DisposeListener {
	private Text parentSchemaText;
	private Text parentTableText;
	private TreeViewer viewer;
	/**
	 * Supplies the parent-side columns of the tree; it gets its table from selectionChanged, not
	 * at construction.
	 */
	private ParentColumnViewerColumnContents parentColumnViewerColumnContents;
	/**
	 * Supplies the child-side columns; unlike the parent side it is built with the command stack,
	 * so edits made through it go through commands.
	 */
	private ChildColumnViewerColumnContents childColumnViewerColumnContents;
	private EcoreComboFieldEditor parentCardinalityFieldEditor;
	private EcoreComboFieldEditor childCardinalityFieldEditor;

	public ColumnReferenceTabForViewer() {
	}

	/**
	 * Created lazily and then reused, so the instance added to a group's adapters is the same one
	 * later found and removed by contains and remove.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Read by createContents to set the tree's starting enabled state before any selection
	 * arrives; selectionChanged enables or disables the tree directly.
	 */
	private boolean enabled;
	/**
	 * Taken from the current group and kept when a later selection is empty; used only to reach
	 * the relation manager.
	 */
	private Document document;


	public boolean isEnabled() {
		return enabled;
	}

	@Override
	protected void createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(removeMarginAndSpacing(new GridLayout()));
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		createParentSection(container);
		createViewer(container);
		Group cardinalityGroup = new Group(container, SWT.NONE);
		cardinalityGroup.setLayout(new GridLayout(2, true));
		GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		cardinalityGroup.setLayoutData(layoutData);
		cardinalityGroup.setText(Messages.ColumnReferenceTabForViewer_0);
		createParentCardinality(cardinalityGroup);
		createChildCardinality(cardinalityGroup);
		// The tree starts in the state given by enabled, so it stays inert until a single foreign
		// key is selected.
		viewer.getControl().setEnabled(enabled);
	}

	private void createParentSection(Composite parent) {
		// ペアレントテーブルセクション作成
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, true);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		container.setLayoutData(layoutData);
		// スキーマラベル入力
		Composite schemaContainer = new Composite(container, SWT.NONE);
		schemaContainer.setLayout(new GridLayout(2, false));
		schemaContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		Label schemaLabel = new Label(schemaContainer, SWT.NONE);
		schemaLabel.setText(Messages.ColumnReferenceTabForViewer_1);
		parentSchemaText = new Text(schemaContainer, SWT.BORDER | SWT.READ_ONLY);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		parentSchemaText.setLayoutData(layoutData);
		// テーブルラベルの入力
		Composite tableContainer = new Composite(container, SWT.NONE);
		tableContainer.setLayout(new GridLayout(2, false));
		tableContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		Label tableLabel = new Label(tableContainer, SWT.NONE);
		tableLabel.setText(Messages.ColumnReferenceTabForViewer_2);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		parentTableText = new Text(tableContainer, SWT.BORDER | SWT.READ_ONLY);
		parentTableText.setLayoutData(layoutData);
	}

	private void createViewer(Composite parent) {
		viewer = new TreeViewer(parent, SWT.FULL_SELECTION | SWT.BORDER
				| SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		// Ties adapter cleanup to the tree's lifetime: when the tree is disposed, widgetDisposed
		// detaches the refresher from the shown group.
		viewer.getControl().addDisposeListener(this);
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		viewer.getControl().setLayoutData(layoutData);
		viewer.getTree().setLinesVisible(true);
		viewer.getTree().setHeaderVisible(true);
		// Both column contents install into this same viewer, and they share the one content
		// provider set here.
		viewer.setContentProvider(new MembershipContentProvider());
		parentColumnViewerColumnContents = new ParentColumnViewerColumnContents();
		childColumnViewerColumnContents = new ChildColumnViewerColumnContents(
				getCommandStack());
		parentColumnViewerColumnContents.install(viewer);
		childColumnViewerColumnContents.install(viewer);
	}

	/**
	 * Any model change that is not a touch notification posts a refresh of the tree; touch
	 * notifications report no real change and are skipped.
	 */
	protected TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter(
					Messages.ColumnReferenceTabForViewer_3) {

				@Override
				public void notifyChanged(Notification msg) {
					super.notifyChanged(msg);

					if (msg.isTouch()) {
						return;
					}

					// The refresh is posted to the UI thread with asyncExec, because notifications
					// can arrive on other threads and SWT widgets may only be used on the display
					// thread.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							TreeViewer viewer = ColumnReferenceTabForViewer.this.viewer;
							// By the time the posted runnable runs, the tab may already be closed,
							// so a disposed tree is left untouched.
							if (viewer.getControl() != null
									&& !viewer.getControl().isDisposed()) {
								viewer.refresh();
							}
						}
					});
				}

			};
		}
		return refresher;
	}

	/**
	 * Zeroes all margins and spacing on the given layout and returns that same object, so it can
	 * be applied inline.
	 */
	private GridLayout removeMarginAndSpacing(GridLayout layout) {
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		return layout;
	}

	/**
	 * The group now shown; it is null when the selection is empty or holds more than one item.
	 */
	private ForeignKeyColumnGroup element;

	public ForeignKeyColumnGroup getElement() {
		return element;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		ForeignKeyColumnGroup eOldInput = getElement();
		IStructuredSelection selection = (IStructuredSelection) event
				.getSelection();
		ForeignKeyColumnGroup eNewInput = null;
		// Only a single selection is shown; if it is empty or holds two constraints, eNewInput
		// stays null and the tab is cleared and disabled. The single element must be a
		// ForeignKeyConstraint, or the cast fails.
		if (selection.size() == 1) {
			ForeignKeyConstraint constraint = (ForeignKeyConstraint) selection
					.getFirstElement();
			eNewInput = (ForeignKeyColumnGroup) constraint
					.findContainer(ForeignKeyColumnGroup.class);
		}
		// 古いアダプタの処理
		if (eOldInput != null) {
			// The adapter is removed from the old group before it is added to the new one, so the
			// refresher never listens to two groups at once.
			if (eOldInput.eAdapters().contains(getRefresher())) {
				eOldInput.eAdapters().remove(getRefresher());
			}
		}
		// 新しい入力を処理
		element = eNewInput;
		// Both texts are cleared first, so a selection with no parent schema does not keep the
		// previous names.
		parentSchemaText.setText(""); //$NON-NLS-1$
		parentTableText.setText(""); //$NON-NLS-1$
		boolean available = eNewInput != null;
		if (available) {
			// 新しい入力を処理
			eNewInput.eAdapters().add(getRefresher());
			// Document
			document = (Document) eNewInput.getDocument();
			// Later steps need the document's relation manager, so a group that has no document is
			// rejected here.
			Assert.isNotNull(document);
			// 親テーブルのスキーマ名を表示
			Table parentTable = eNewInput.getParentTable();
			// With no parent table, or no parent schema, the texts stay empty (and without a table
			// the column contents keep what the previous selection set).
			if (parentTable != null) {
				Schema parentSchema = parentTable.findContainer(Schema.class);
				parentColumnViewerColumnContents.setParentTable(parentTable);
				// The child table is the group's direct container, so a group held by anything
				// other than a Table fails this cast.
				childColumnViewerColumnContents
						.setChildTable((Table) eNewInput.eContainer());
				if (parentSchema != null) {
					// Each text shows the logical name with the physical name in parentheses:
					// logical "Orders" and physical "ORD" give "Orders (ORD)".
					parentSchemaText.setText(MessageFormat.format("{0} ({1})",
							parentSchema.getLogicalName(),
							parentSchema.getPhysicalName()));
					parentTableText.setText(MessageFormat.format("{0} ({1})",
							parentTable.getLogicalName(),
							parentTable.getPhysicalName()));
				}
			}

			// 親子関係の取得
			Relation relation = null;
			RelationManager relationManager = document.getRelationManager();
			// The relation is looked up in the manager's map, keyed by this column group. Both
			// combos are bound to its cardinality features, so a choice in a combo edits the
			// relation through the command stack.
			relation = relationManager.getRelation().get(eNewInput);
			parentCardinalityFieldEditor.setInput(relation,
					ExerdPackage.eINSTANCE.getRelation_ParentCardinalityType());
			childCardinalityFieldEditor.setInput(relation,
					ExerdPackage.eINSTANCE.getRelation_ChildCardinalityType());
			viewer.getControl().setEnabled(true);
		} else {
			// Binding both combos to null detaches them from the previous relation, so a stale
			// relation cannot be edited.
			parentCardinalityFieldEditor
					.setInput(null,
							ExerdPackage.eINSTANCE.getRelation_ParentCardinalityType());
			childCardinalityFieldEditor
					.setInput(null,
							ExerdPackage.eINSTANCE.getRelation_ChildCardinalityType());
			viewer.getControl().setEnabled(false);
		}
		// Set last, after the column contents hold the new tables, so the tree is rebuilt against
		// the current parent and child tables.
		viewer.setInput(eNewInput);
	}

	/**
	 * 親側のRelation定義
	 * 
	 * @param parent
	 */
	private void createParentCardinality(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite.setLayoutData(layoutData);
		// ラベル
		Label parentCardinalityLabel = new Label(composite, SWT.NONE);
		parentCardinalityLabel.setText(Messages.ColumnReferenceTabForViewer_6);
		parentCardinalityFieldEditor = new EcoreComboFieldEditor(composite,
				SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		// The combo's items come from CardinalityType.VALUES. The labels below are built from the
		// same list in the same order, so each label sits at the index of its value.
		parentCardinalityFieldEditor
				.setEditingSupport(new AbstractEcoreComboEditingSupport(false) {

					@Override
					protected List<?> getItems() {
						return CardinalityType.VALUES;
					}
				});
		parentCardinalityFieldEditor.setItems(getParentCardinality());
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		parentCardinalityFieldEditor.getControl().setLayoutData(layoutData);

	}

	/**
	 * 子側のRelation定義
	 * 
	 * @param parent
	 */
	private void createChildCardinality(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite.setLayoutData(layoutData);
		// ラベル
		Label childCardinalityLabel = new Label(composite, SWT.NONE);
		childCardinalityLabel.setText(Messages.ColumnReferenceTabForViewer_7);
		childCardinalityFieldEditor = new EcoreComboFieldEditor(composite,
				SWT.BORDER | SWT.READ_ONLY, getCommandStack());
		childCardinalityFieldEditor
				.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {

					@Override
					protected List<?> getItems() {
						return CardinalityType.VALUES;
					}
				});
		// The child combo shows the same labels as the parent combo, because getChildCardinality
		// returns the parent list.
		childCardinalityFieldEditor.setItems(getChildCardinality());
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		childCardinalityFieldEditor.getControl().setLayoutData(layoutData);
	}

	private String[] getChildCardinality() {
		return getParentCardinality();
	}

	/**
	 * Collects each CardinalityType literal in VALUES order into a new array. With n values the
	 * array has n entries, and entry i is the literal of VALUES[i].
	 */
	private String[] getParentCardinality() {
		List<String> cardinality = new ArrayList<String>();
		for (CardinalityType action : CardinalityType.VALUES) {
			cardinality.add(action.getLiteral());
		}
		return cardinality.toArray(new String[cardinality.size()]);
	}

	@Override
	public void widgetDisposed(DisposeEvent e) {
		// Nothing was attached if no group was ever shown, so null is skipped; otherwise the
		// refresher is removed so the model stops refreshing a disposed tree.
		if (element != null) {
			element.eAdapters().remove(getRefresher());
		}
	}
}

/*
 * Wizard page where the user reviews suggestions whose key name has several possible target names,
 * edits the new name, and ticks which ones to apply. createControl must run first because it
 * builds the checkable tree, the column fields and the message label. modelChanged then feeds a
 * BatchTermRequest into the tree and relabels the columns by change target: LOGICAL swaps the
 * roles of physical and logical names. Tick events and the two bulk buttons write into each
 * AmbiguousSuggestion's checked flag, which the viewer is then synced from. Opening a row asks the
 * reveal manager to show that suggestion's column.
 */
package com.quavoto.exerd.term.ui.batch;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.IRevealManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.term.ui.SharedImages;
import com.quavoto.exerd.term.ui.batch.internal.ASContentProvider;
import com.quavoto.exerd.term.ui.batch.internal.ASPhysicalNameEditingSupport;
import com.quavoto.exerd.term.ui.batch.internal.AbstractCellLabelProvider;
import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;

import java.text.MessageFormat;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

public class AmbiguousPage extends BatchTermWizardPage {

	/**
	 * Used only by reveal, to bring the chosen suggestion's column into view.
	 */
	@Inject
	private IRevealManager revealManager;

	/**
	 * Its value is passed to the editing support inside createControl, so it must already be
	 * injected when that method runs.
	 */
	@Inject
	private ExerdEditDomain editDomain;

	private Label messageLabel;
	
	private ContainerCheckedTreeViewer treeViewer;

	/**
	 * The columns are kept as fields so that modelChanged can retitle their headers when the
	 * change target switches.
	 */
	private TreeViewerColumn keyNameColumn;
	private TreeViewerColumn currentTargetNameColumn;
	private TreeViewerColumn newTargetNameColumn;
	private TreeViewerColumn locationColumn;

	public AmbiguousPage() {
		super(Messages.AmbiguousPage_애매_모호성_확인);
		setTitle(Messages.AmbiguousPage_애매_모호성_확인);
		setDescription(Messages.AmbiguousPage_다음_단어들은_여러개의_적용가능한_물리명이_있습니다_검토해_주십시오);
		setImageDescriptor(SharedImages
				.getImageDescriptor("icons/ambiguous.png")); //$NON-NLS-1$
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		setControl(container);
		// Three grid cells: the message label, the legend swatch and the legend text. The tree and
		// the button bar below each span all three.
		container.setLayout(new GridLayout(3, false));

		messageLabel = new Label(container, SWT.NONE);
		messageLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Placeholder text only; modelChanged replaces it with the real count.
		messageLabel.setText(Messages.AmbiguousPage_XXX개의_논리명에_대해_자동으로_물리명_적용이_가능합니다);

		// 편집 영역의 배경색을 보여주는 범례
		Canvas canvas = new Canvas(container, SWT.BORDER);
		// Fills the swatch with the same system info background that the editable column paints on
		// its cells, so the legend matches those cells.
		canvas.addListener(SWT.Paint, new Listener() {
			@Override
			public void handleEvent(Event event) {
				event.gc.setBackground(getControl().getDisplay()
						.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
				event.gc.fillRectangle(event.x, event.y, event.width,
						event.height);
			}
		});

		canvas.setLayoutData(new GridData(16, 16));

		
		new Label(container, SWT.NONE).setText(Messages.AmbiguousPage_편집_영역);
		treeViewer = new ContainerCheckedTreeViewer(container,
				SWT.FULL_SELECTION | SWT.BORDER);
		treeViewer.getTree().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		// Lets the viewer find tree items by element hash, which the repeated setChecked calls in
		// updateCheckState benefit from.
		treeViewer.setUseHashlookup(true);

		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLinesVisible(true);

		treeViewer.setContentProvider(new ASContentProvider());

		keyNameColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		keyNameColumn.getColumn().setText(Messages.AmbiguousPage_논리명);
		keyNameColumn.getColumn().setWidth(150);
		// Key column: shows the physical name when the change target is LOGICAL, otherwise the
		// logical name. It reads the viewer input on every call, so it follows modelChanged
		// without new providers.
		keyNameColumn.setLabelProvider(new AbstractCellLabelProvider<AmbiguousSuggestion>() {
			@Override
			protected String getText(AmbiguousSuggestion t) {
				BatchTermRequest request = (BatchTermRequest) treeViewer.getInput();
				if (request.getChangeTarget() == ChangeTarget.LOGICAL) {
					return t.getColumn().getPhysicalName();
				}
				return t.getColumn().getLogicalName();
			}
		});

		currentTargetNameColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		currentTargetNameColumn.getColumn().setText(Messages.AmbiguousPage_현재_물리명);
		currentTargetNameColumn.getColumn().setWidth(150);
		// Shows the current value of the name that will be replaced, the opposite of what the key
		// column shows.
		currentTargetNameColumn.setLabelProvider(new AbstractCellLabelProvider<AmbiguousSuggestion>() {
			@Override
			protected String getText(AmbiguousSuggestion t) {
				BatchTermRequest request = (BatchTermRequest) treeViewer.getInput();
				if (request.getChangeTarget() == ChangeTarget.LOGICAL) {
					return t.getColumn().getLogicalName();
				}
				return t.getColumn().getPhysicalName();
			}
		});

		newTargetNameColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		newTargetNameColumn.getColumn().setText(Messages.AmbiguousPage_새_물리명__편집가능__);
		newTargetNameColumn.getColumn().setWidth(150);
		// A plain CellLabelProvider is used so that update can set the cell background as well as
		// its text.
		newTargetNameColumn.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				AmbiguousSuggestion as = (AmbiguousSuggestion) cell
						.getElement();
				// A null target name shows an empty text. The background is painted either way
				// to mark the cell as editable.
				cell.setText(as.getTargetName() != null ? as.getTargetName() : ""); //$NON-NLS-1$
				cell.setBackground(getControl().getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
			}
		});
		// This is the only column given editing support, which receives both the edit domain and
		// the viewer.
		newTargetNameColumn.setEditingSupport(new ASPhysicalNameEditingSupport(editDomain, treeViewer));
		
		locationColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		locationColumn.getColumn().setText(Messages.AmbiguousPage_위치);
		locationColumn.getColumn().setWidth(150);
		// Rows that have children show how many locations they group, for example 3 children give
		// the count-of-locations message with 3. Leaf rows show the logical name of the table that
		// contains the column.
		locationColumn.setLabelProvider(new AbstractCellLabelProvider<AmbiguousSuggestion>() {
			@Override
			protected String getText(AmbiguousSuggestion t) {
				int size = t.getChildren().size();
				if (size > 0) {
					return MessageFormat.format(Messages.AmbiguousPage_0_개의_위치, size);	
				} else {
					return t.getColumn().findContainer(Table.class).getLogicalName();
				}
			}
		});
		
		// Routes each tick to handleCheck so that the model flags follow what the tree shows.
		treeViewer.addCheckStateListener(new ICheckStateListener() {
			
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				handleCheck(event);
			}
		});
		
		// An open event, such as a double click, reveals the first selected suggestion. An empty
		// selection does nothing.
		treeViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {

				IStructuredSelection selection = (IStructuredSelection) treeViewer
						.getSelection();
				if(selection.getFirstElement() != null) {
					reveal((AmbiguousSuggestion)selection.getFirstElement());
				}
			}
		});

		createButtonBar(container);
	}

	protected void reveal(AmbiguousSuggestion firstElement) {
		revealManager.reveal(firstElement.getColumn());
	}

	/**
	 * Copies the new state to the ticked suggestion and to its direct children only. Checking a
	 * group with 3 children sets 4 flags, and deeper levels are not visited.
	 */
	protected void handleCheck(CheckStateChangedEvent event) {
		AmbiguousSuggestion as = (AmbiguousSuggestion) event.getElement();
		as.setChecked(event.getChecked());
		for (AmbiguousSuggestion each : as.getChildren()) {
			each.setChecked(event.getChecked());
		}
	}

	@Override
	public void modelChanged(BatchTermRequest newModel) {
		treeViewer.setInput(newModel);
		int size = newModel != null ? newModel.getAmbiguousSuggestions()
				.size() : 0;

		// Only an explicit LOGICAL target swaps the headers. Any other target, or a null model,
		// keeps the logical-to-physical wording.
		if (newModel != null && newModel.getChangeTarget() == ChangeTarget.LOGICAL) {
			setDescription(Messages.AmbiguousPage_다음_단어들은_여러개의_적용가능한_논리명이_있습니다_검토해_주십시오);
			messageLabel.setText(MessageFormat.format(Messages.AmbiguousPage__0_개의_물리명에_대해_각각_여러_논리명이_정의_되어_있습니다, size));
			keyNameColumn.getColumn().setText(Messages.AmbiguousPage_물리명);
			currentTargetNameColumn.getColumn().setText(Messages.AmbiguousPage_현재_논리명);
			newTargetNameColumn.getColumn().setText(Messages.AmbiguousPage_새_논리명__편집가능__);
		} else {
			setDescription(Messages.AmbiguousPage_다음_단어들은_여러개의_적용가능한_물리명이_있습니다_검토해_주십시오);
			messageLabel.setText(MessageFormat.format(Messages.AmbiguousPage__0_개의_논리명에_대해_각각_여러_물리명이_정의_되어_있습니다, size));
			keyNameColumn.getColumn().setText(Messages.AmbiguousPage_논리명);
			currentTargetNameColumn.getColumn().setText(Messages.AmbiguousPage_현재_물리명);
			newTargetNameColumn.getColumn().setText(Messages.AmbiguousPage_새_물리명__편집가능__);
		}
	}

	/**
	 * Right-aligned bar spanning all three grid cells, with no margins, so its two buttons line up
	 * with the tree edge.
	 */
	private void createButtonBar(Composite container) {
		Composite buttonBar = new Composite(container, SWT.NONE);
		buttonBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false,
				3, 1));
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		buttonBar.setLayout(layout);

		// check all button
		Button checkAllButton = new Button(buttonBar, SWT.PUSH);
		checkAllButton.setText(Messages.AmbiguousPage_모두_선택);
		checkAllButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				setAllCheckedState(true);
			}
		});

		// uncheck all button
		Button uncheckAllButton = new Button(buttonBar, SWT.PUSH);
		uncheckAllButton.setText(Messages.AmbiguousPage_모두_선택_해제);
		uncheckAllButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				setAllCheckedState(false);
			}
		});
	}

	/**
	 * Walks every nested object of the wizard's request, not just the top-level list, and pushes
	 * each AmbiguousSuggestion's flag into the viewer.
	 */
	protected void updateCheckState() {
		BatchTermRequest request = getWizard().getRequest();
		TreeIterator<EObject> eAllContents = request.eAllContents();
		while (eAllContents.hasNext()) {
			EObject next = eAllContents.next();
			if (next instanceof AmbiguousSuggestion) {
				AmbiguousSuggestion as = (AmbiguousSuggestion) next;
				treeViewer.setChecked(as, as.isChecked());
			}
		}
	}

	/**
	 * Flags are set in the model first and pushed to the viewer afterwards. The model, not the
	 * tree, is the source of the check state.
	 */
	private void setAllCheckedState(boolean state) {
		BatchTermRequest request = getWizard().getRequest();
		TreeIterator<EObject> eAllContents = request.eAllContents();
		while (eAllContents.hasNext()) {
			EObject next = eAllContents.next();
			if (next instanceof AmbiguousSuggestion) {
				((AmbiguousSuggestion) next).setChecked(state);
			}
		}
		updateCheckState();
	}
}

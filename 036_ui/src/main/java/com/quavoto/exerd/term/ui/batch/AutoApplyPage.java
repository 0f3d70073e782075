/*
 * Wizard page listing the suggestions that can be applied without a choice: each has a single
 * target name, shown read-only. modelChanged sets the tree input, syncs ticks from the
 * PerfectSuggestion flags, and retitles the page and columns by change target. The page counts as
 * complete whenever a model is present. Ticks and the bulk buttons write the flags,
 * updateCheckState copies them back into the viewer, and opening a row reveals its column through
 * the reveal manager.
 */
package com.quavoto.exerd.term.ui.batch;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.IRevealManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.term.ui.SharedImages;
import com.quavoto.exerd.term.ui.batch.internal.AbstractCellLabelProvider;
import com.quavoto.exerd.term.ui.batch.internal.PSContentProvider;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;
import com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion;

import java.text.MessageFormat;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

/**
 * 자동 적용 계획을 보여준다
 * 
 */
public class AutoApplyPage extends BatchTermWizardPage {

	@Inject
	private ExerdEditDomain editDomain;

	/**
	 * Used only by reveal, to show the chosen suggestion's column in the editor.
	 */
	@Inject
	private IRevealManager revealManager;

	private ContainerCheckedTreeViewer treeViewer;
	private Label messageLabel;

	/**
	 * The columns are kept so that modelChanged can swap their header texts between logical and
	 * physical wording.
	 */
	private TreeViewerColumn keyNameColumn;
	private TreeViewerColumn currentTargetNameColumn;
	private TreeViewerColumn newTargetNameColumn;
	private TreeViewerColumn locationColumn;

	public AutoApplyPage() {
		super(Messages.AutoApplyPage_자동_적용);
		setTitle(Messages.AutoApplyPage_물리명_자동_적용_계획);
		setDescription(Messages.AutoApplyPage_자동_적용_가능한_물리명에_대한_계획을_검토해_주십시오);

		setImageDescriptor(SharedImages
				.getImageDescriptor("icons/perfect.png")); //$NON-NLS-1$
	}

	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		setControl(container);
		// Single-column grid, so the label, the tree and the button bar stack vertically.
		container.setLayout(new GridLayout());

		messageLabel = new Label(container, SWT.NONE);
		messageLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Placeholder text; modelChanged replaces it with the count or with the no-suggestions
		// message.
		messageLabel.setText(Messages.AutoApplyPage_XXX개의_논리명에_대해_자동으로_물리명_적용이_가능합니다);

		treeViewer = new ContainerCheckedTreeViewer(container,
				SWT.FULL_SELECTION | SWT.BORDER);
		treeViewer.setUseHashlookup(true);
		treeViewer.getControl().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLinesVisible(true);
		treeViewer.setContentProvider(new PSContentProvider());

		new ParentItemDecorator(treeViewer.getTree());

		keyNameColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		keyNameColumn.getColumn().setText(Messages.AutoApplyPage_논리명);
		keyNameColumn.getColumn().setWidth(150);
		// Shows the physical name as the key when the change target is LOGICAL, otherwise the
		// logical name. The input is read on each call.
		keyNameColumn
				.setLabelProvider(new AbstractCellLabelProvider<PerfectSuggestion>() {
					@Override
					protected String getText(PerfectSuggestion t) {
						BatchTermRequest request = (BatchTermRequest) treeViewer
								.getInput();
						if (request.getChangeTarget() == ChangeTarget.LOGICAL) {
							return t.getColumn().getPhysicalName();
						}
						return t.getColumn().getLogicalName();
					}
				});

		currentTargetNameColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		currentTargetNameColumn.getColumn().setText(Messages.AutoApplyPage_현재_물리명);
		currentTargetNameColumn.getColumn().setWidth(150);
		currentTargetNameColumn
				.setLabelProvider(new AbstractCellLabelProvider<PerfectSuggestion>() {
					@Override
					protected String getText(PerfectSuggestion t) {
						BatchTermRequest request = (BatchTermRequest) treeViewer
								.getInput();
						if (request.getChangeTarget() == ChangeTarget.LOGICAL) {
							return t.getColumn().getLogicalName();
						}
						return t.getColumn().getPhysicalName();
					}
				});

		newTargetNameColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		newTargetNameColumn.getColumn().setText(Messages.AutoApplyPage_새_물리명);
		newTargetNameColumn.getColumn().setWidth(150);
		// No editing support is set, so the proposed target name is display-only on this page.
		newTargetNameColumn
				.setLabelProvider(new AbstractCellLabelProvider<PerfectSuggestion>() {
					@Override
					protected String getText(PerfectSuggestion t) {
						return t.getTargetName();
					}
				});

		locationColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		locationColumn.getColumn().setText(Messages.AutoApplyPage_위치);
		locationColumn.getColumn().setWidth(150);
		// Group rows show their number of locations, for example 2 children give the message with
		// 2. Leaf rows show the logical name of the table that contains the column.
		locationColumn
				.setLabelProvider(new AbstractCellLabelProvider<PerfectSuggestion>() {
					@Override
					protected String getText(PerfectSuggestion t) {
						int size = t.getChildren().size();
						if (size > 0) {
							return MessageFormat.format(
									Messages.AutoApplyPage_0_개의_위치, size);
						} else {
							return t.getColumn().findContainer(
									Table.class).getLogicalName();
						}
					}
				});
		// Keeps the model flags in step with the tree ticks.
		treeViewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				handleCheck(event);
			}
		});

		// Reveals the first selected suggestion on open, and does nothing when the selection is
		// empty.
		treeViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) treeViewer
						.getSelection();
				if (selection.getFirstElement() != null) {
					reveal((PerfectSuggestion) selection.getFirstElement());
				}
			}
		});

		createButtonBar(container);
	}

	private void createButtonBar(Composite container) {
		Composite buttonBar = new Composite(container, SWT.NONE);
		// Right-aligned in the single grid column, below the tree.
		buttonBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false));
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		buttonBar.setLayout(layout);

		// check all button
		Button checkAllButton = new Button(buttonBar, SWT.PUSH);
		checkAllButton.setText(Messages.AutoApplyPage_모두_선택);
		checkAllButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				setAllCheckedState(true);
			}
		});

		// uncheck all button
		Button uncheckAllButton = new Button(buttonBar, SWT.PUSH);
		uncheckAllButton.setText(Messages.AutoApplyPage_모두_선택_해제);
		uncheckAllButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				setAllCheckedState(false);
			}
		});
	}

	/**
	 * Sets the flag on every nested PerfectSuggestion in the wizard's request, then resyncs the
	 * viewer from those flags.
	 */
	private void setAllCheckedState(boolean state) {
		BatchTermRequest request = getWizard().getRequest();
		TreeIterator<EObject> eAllContents = request.eAllContents();
		while (eAllContents.hasNext()) {
			EObject next = eAllContents.next();
			if (next instanceof PerfectSuggestion) {
				((PerfectSuggestion) next).setChecked(state);
			}
		}
		updateCheckState();
	}

	private void reveal(PerfectSuggestion firstElement) {
		revealManager.reveal(firstElement.getColumn());
	}

	/**
	 * Writes the tick to the suggestion and, for a group, to its direct children. A leaf returns
	 * early because it has no children to update.
	 */
	protected void handleCheck(CheckStateChangedEvent event) {
		PerfectSuggestion ps = (PerfectSuggestion) event.getElement();
		ps.setChecked(event.getChecked());
		if (ps.getChildren().size() == 0) {
			return;
		}
		for (PerfectSuggestion each : ps.getChildren()) {
			each.setChecked(event.getChecked());
		}
	}

	@Override
	public void modelChanged(BatchTermRequest newModel) {
		setPageComplete(newModel != null);
		if (newModel == null) {
			return;
		}
		treeViewer.setInput(newModel);
		// Must come after setInput, because updateCheckState reads the viewer input. It restores
		// ticks from flags that were set before this call.
		updateCheckState();

		int size = newModel.getPerfectSuggestions().size();

		if (newModel.getChangeTarget() == ChangeTarget.LOGICAL) {
			setTitle(Messages.AutoApplyPage_논리명_자동_적용_계획);
			setDescription(Messages.AutoApplyPage_자동_적용_가능한_논리명에_대한_계획을_검토해_주십시오);
			// A count of 0 shows a dedicated message instead of formatting the number 0 into the
			// count text.
			if (size == 0) {
				messageLabel.setText(Messages.AutoApplyPage_자동_적용_가능한_논리명이_없습니다);
			} else {
				messageLabel.setText(MessageFormat.format(
						Messages.AutoApplyPage_0_개의_물리명에_대해_자동으로_논리명을_적용_할_수_있습니다,
						size));
			}
			keyNameColumn.getColumn().setText(Messages.AutoApplyPage_물리명);
			currentTargetNameColumn.getColumn().setText(Messages.AutoApplyPage_현재_논리명);
			newTargetNameColumn.getColumn().setText(Messages.AutoApplyPage_새_논리명);
		} else {
			setTitle(Messages.AutoApplyPage_물리명_자동_적용_계획);
			setDescription(Messages.AutoApplyPage_자동_적용_가능한_물리명에_대한_계획을_검토해_주십시오);
			if (size == 0) {
				messageLabel.setText(Messages.AutoApplyPage_자동_적용_가능한_물리명이_없습니다);
			} else {
				messageLabel.setText(MessageFormat.format(
						Messages.AutoApplyPage_0_개의_논리명에_대해_자동으로_물리명을_적용_할_수_있습니다,
						size));
			}
			keyNameColumn.getColumn().setText(Messages.AutoApplyPage_논리명);
			currentTargetNameColumn.getColumn().setText(Messages.AutoApplyPage_현재_물리명);
			newTargetNameColumn.getColumn().setText(Messages.AutoApplyPage_새_물리명);
		}
		
	}

	/**
	 * Reads the viewer's own input rather than the wizard request, and does nothing until an input
	 * has been set.
	 */
	private void updateCheckState() {
		BatchTermRequest input = (BatchTermRequest) treeViewer.getInput();
		if (input == null) {
			return;
		}
		TreeIterator<EObject> iter = input.eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			if (next instanceof PerfectSuggestion) {
				treeViewer.setChecked(next,
						((PerfectSuggestion) next).isChecked());
			}
		}
	}
}

/*
 * Builds a wizard page that shows NoMatchSuggestion rows from a BatchTermRequest in a five-column
 * tree, where the user can tick rows, edit names, and reveal a row's column by opening it.
 * createControl lays out the widgets and then posts prepareModel to run later on the UI thread.
 * prepareModel runs a PrepareJob in the wizard container with progress and stores the job's
 * request on the TermReverseWizard. modelChanged gives a request to the viewer and replaces the
 * status text with a count. Check state lives on each NoMatchSuggestion, and the label providers
 * read it back on each refresh to draw the checkbox images.
 */
package com.quavoto.exerd.term.ui.reverse;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.IRevealManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.term.ui.SharedImages;
import com.quavoto.exerd.term.ui.TermUI;
import com.quavoto.exerd.term.ui.batch.PrepareJob;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;
import com.quavoto.exerd.term.ui.reverse.internal.DNameEditingSupport;
import com.quavoto.exerd.term.ui.reverse.internal.NoMatchContentProvider;
import com.quavoto.exerd.term.ui.reverse.internal.PDNameEditingSupport;
import com.quavoto.exerd.term.ui.reverse.internal.PNameEditingSupport;

import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class TermReverseWizardPage extends WizardPage {

	/**
	 * Passed to ExerdInjectiveFactory when prepareModel creates the PrepareJob.
	 */
	@Inject
	private ExerdEditDomain editDomain;

	/**
	 * Used when a row is opened, to reveal that row's model column.
	 */
	@Inject
	private IRevealManager revealManager;

	private TreeViewer viewer;

	private CLabel messageLabel;
	private Label assistLabel;

	/**
	 * Set by createLogicalNameColumn; this column comes first, so it has index 0, and handleCheck
	 * hit-tests its image.
	 */
	private TreeViewerColumn logicalNameColumn;

	protected TermReverseWizardPage() {
		// The same message is used as both the page name and the title.
		super(Messages.TermReverseWizardPage_용어사전_역공학);

		setTitle(Messages.TermReverseWizardPage_용어사전_역공학);
		setDescription(Messages.TermReverseWizardPage_다이어그램에_있는_컬럼_중_용어사전에_등록되지_않은_컬럼을_등록합니다);
		setImageDescriptor(SharedImages.getImageDescriptor("icons/createpatch_wizban.png"));
	}

	public void createControl(Composite parent) {

		final Composite container = new Composite(parent, SWT.NONE);

		// Three grid columns: the first row holds the status label, the legend swatch and its
		// label; the tree and the button bar each span all three.
		container.setLayout(new GridLayout(3, false));

		setHelp(container);
		setControl(container);

		createMessage(container);

		createEditArea(container);

		// Must run before addViewListeners, which attaches listeners to the viewer created here.
		createTreeViewer(container);

		createButtonBar(container);

		// Only posts the work, so createControl returns before the job starts.
		schedulePrepareModel();

		addViewListeners();
	}

	private void addViewListeners() {
		// Opening a row (usually by double-click) reveals the first selected suggestion; an empty
		// selection does nothing.
		viewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				if (selection.getFirstElement() != null) {
					reveal((NoMatchSuggestion) selection.getFirstElement());
				}
			}
		});

		// The tree has no SWT.CHECK style, so ticking is done by hit-testing raw mouse-down points
		// against the checkbox image.
		viewer.getTree().addListener(SWT.MouseDown, new Listener() {
			@Override
			public void handleEvent(Event e) {
				handleCheck(e);
			}
		});
	}

	private TreeViewerColumn createLocationNameColumn() {
		final TreeViewerColumn locationNameColumn = new TreeViewerColumn(viewer, SWT.CENTER);

		locationNameColumn.getColumn().setText(Messages.TermReverseWizardPage_테이블_위치);
		locationNameColumn.getColumn().setWidth(100);
		locationNameColumn.getColumn().setMoveable(true);
		locationNameColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				NoMatchSuggestion nms = (NoMatchSuggestion) element;

				int size = nms.getChildren().size();
				// A row with children shows their count; for example, 3 children format the count
				// message with 3. A leaf row shows the logical name of the Table that holds its
				// column.
				if (size > 0) {
					return MessageFormat.format(Messages.TermReverseWizardPage_0_개, size);
				}

				return nms.getColumn().findContainer(Table.class).getLogicalName();
			}
		});

		return locationNameColumn;
	}

	private TreeViewerColumn createPhysicalNameDescNameColumn() {
		final TreeViewerColumn physicalDescNameColumn = new TreeViewerColumn(viewer, SWT.CENTER);

		physicalDescNameColumn.getColumn().setText(Messages.TermReverseWizardPage_물리설명);
		physicalDescNameColumn.getColumn().setWidth(150);
		physicalDescNameColumn.getColumn().setMoveable(true);
		physicalDescNameColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public String getToolTipText(Object element) {
				if (element == null) {
					return super.getToolTipText(element);
				}

				NoMatchSuggestion nms = (NoMatchSuggestion) element;

				// Only rows that have children get this tooltip; the default result shows no
				// tooltip.
				if (nms.getChildren().size() == 0) {
					return super.getToolTipText(element);
				}

				return Messages.TermReverseWizardPage_물리_설명_공백시_공란으로_등록;
			}

			@Override
			public void update(ViewerCell cell) {
				NoMatchSuggestion nms = (NoMatchSuggestion) cell.getElement();
				cell.setText(nms.getTargetDescription());

				// 편집 영역은 노란 배경색
				if (nms.eContainer() instanceof BatchTermRequest) {
					// Only rows whose eContainer is the request are shaded, which matches the
					// legend swatch drawn by createEditArea.
					cell.setBackground(getControl().getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
				}
			}
		});
		physicalDescNameColumn.setEditingSupport(new PDNameEditingSupport(viewer));
		return physicalDescNameColumn;
	}

	private TreeViewerColumn createdescriptionNameColumn() {
		final TreeViewerColumn descriptionNameColumn = new TreeViewerColumn(viewer, SWT.CENTER);

		descriptionNameColumn.getColumn().setText(Messages.TermReverseWizardPage_설명);
		descriptionNameColumn.getColumn().setWidth(150);
		descriptionNameColumn.getColumn().setMoveable(true);
		descriptionNameColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public String getToolTipText(Object element) {
				if (element == null) {
					return super.getToolTipText(element);
				}

				NoMatchSuggestion nms = (NoMatchSuggestion) element;
				// The tooltip only appears on rows held directly by the request.
				if (!(nms.eContainer() instanceof BatchTermRequest)) {
					return super.getToolTipText(element);
				}

				return Messages.TermReverseWizardPage_논리_설명_공백시_공란으로_등록;
			}

			@Override
			public void update(ViewerCell cell) {
				NoMatchSuggestion nms = (NoMatchSuggestion) cell.getElement();
				cell.setText(nms.getDescription());

				// 편집 영역은 노란 배경색
				if (nms.eContainer() instanceof BatchTermRequest) {
					cell.setBackground(getControl().getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
				}
			}
		});
		descriptionNameColumn.setEditingSupport(new DNameEditingSupport(viewer));
		return descriptionNameColumn;
	}

	private TreeViewerColumn createPhysicalNameColumn() {
		final TreeViewerColumn physicalNameColumn = new TreeViewerColumn(viewer, SWT.CENTER);

		physicalNameColumn.getColumn().setText(Messages.TermReverseWizardPage_물리명);
		physicalNameColumn.getColumn().setWidth(120);
		physicalNameColumn.getColumn().setMoveable(true);
		physicalNameColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public String getToolTipText(Object element) {
				if (element == null) {
					return super.getToolTipText(element);
				}

				NoMatchSuggestion nms = (NoMatchSuggestion) element;
				if (!(nms.eContainer() instanceof BatchTermRequest)) {
					return super.getToolTipText(element);
				}

				if (nms.getChildren().size() == 0) {
					return super.getToolTipText(element);
				}

				// Shows the tooltip once any child's physical name differs from the row's,
				// ignoring case. For example, a row USER_ID with children user_id and USERID: the
				// first child matches and is skipped, the second differs, so the message is
				// returned.
				for (NoMatchSuggestion each : nms.getChildren()) {

					if (nms.getColumn().getPhysicalName().equalsIgnoreCase(each.getColumn().getPhysicalName())) {
						continue;
					}

					return Messages.TermReverseWizardPage_물리명_대표_물리명_선택_그_외_물리명들은_동의어로_등록;
				}

				return super.getToolTipText(element);
			}

			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				NoMatchSuggestion nms = (NoMatchSuggestion) element;

				cell.setText(nms.getColumn().getPhysicalName());

				// Leaf rows are never shaded; a parent is shaded only when getPhysicalSynonyms
				// returns more than one entry for it against the current viewer input.
				boolean hasSynonyms = nms.getChildren().size() > 0;
				if (hasSynonyms) {

					Collection<?> synonyms = TermReverseUtil.getPhysicalSynonyms(element, viewer.getInput());
					int diffPhysicalName = synonyms.size();

					if (diffPhysicalName > 1) {
						// 대표 물리명을 골라야 하면 노란 배경색
						cell.setBackground(getControl().getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
					}
				}
			}
		});

		physicalNameColumn.setEditingSupport(new PNameEditingSupport(viewer));

		return physicalNameColumn;
	}

	private TreeViewerColumn createLogicalNameColumn() {
		logicalNameColumn = new TreeViewerColumn(viewer, SWT.CENTER);

		logicalNameColumn.getColumn().setText(Messages.TermReverseWizardPage_논리명);
		logicalNameColumn.getColumn().setWidth(120);
		logicalNameColumn.getColumn().setMoveable(true);
		logicalNameColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public Image getImage(Object element) {
				if (element instanceof NoMatchSuggestion) {
					NoMatchSuggestion nms = (NoMatchSuggestion) element;
					// Only rows held by the request get a checkbox; all other rows fall back to
					// the default image, which is none.
					if (!(nms.eContainer() instanceof BatchTermRequest)) {
						return super.getImage(element);
					}

					if (nms.isChecked()) {
						return SharedImages.getImage("icons/checkbox-checked.png");
					}

					return SharedImages.getImage("icons/checkbox-unchecked.png");
				}
				return super.getImage(element);
			}

			@Override
			public String getText(Object element) {
				return ((NoMatchSuggestion) element).getColumn().getLogicalName();
			}
		});

		return logicalNameColumn;
	}

	private void createTreeViewer(Composite container) {
		final Composite viewerContainer = new Composite(container, SWT.NONE);
		viewerContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		viewerContainer.setLayout(layout);

		// No SWT.CHECK style; check state is drawn as images in the logical-name column.
		viewer = new TreeViewer(viewerContainer, SWT.FULL_SELECTION | SWT.BORDER);

		final Tree tree = viewer.getTree();
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));

		viewer.setContentProvider(new NoMatchContentProvider());

		// Required for the getToolTipText overrides in the column label providers to take effect.
		ColumnViewerToolTipSupport.enableFor(viewer);

		// Creation order sets the column indexes, and handleCheck relies on the logical-name
		// column being index 0.
		createLogicalNameColumn();
		createPhysicalNameColumn();
		createdescriptionNameColumn();
		createPhysicalNameDescNameColumn();
		createLocationNameColumn();

	}

	private void createEditArea(Composite container) {
		Canvas canvas = new Canvas(container, SWT.BORDER);
		// Paints the whole swatch with the same info background used for editable cells, so it
		// acts as a legend for them.
		canvas.addListener(SWT.Paint, new Listener() {

			@Override
			public void handleEvent(Event event) {
				event.gc.setBackground(getControl().getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
				event.gc.fillRectangle(event.x, event.y, event.width, event.height);
			}
		});

		canvas.setLayoutData(new GridData(16, 16));

		assistLabel = new Label(container, SWT.NONE);
		assistLabel.setText(Messages.TermReverseWizardPage_편집_영역);
	}

	private void createMessage(Composite container) {
		messageLabel = new CLabel(container, SWT.NONE);
		messageLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		messageLabel.setImage(SharedImages.getImage("icons/info.gif"));
		// This placeholder stays until modelChanged replaces it with the found count.
		messageLabel.setText(Messages.TermReverseWizardPage_찾는_중입니다);
	}

	private void setHelp(Composite container) {
		// The context id is the plug-in's bundle symbolic name followed by ".termReverse"; for
		// example, bundle a.b gives a.b.termReverse.
		PlatformUI.getWorkbench().getHelpSystem()
						.setHelp(
										/* composite = */ container,
										/* contextId = */ MessageFormat.format("{0}.termReverse", //$NON-NLS-1$
														TermUI.getDefault().getBundle().getSymbolicName()));
	}

	private void createButtonBar(Composite container) {
		final Composite buttonBar = new Composite(container, SWT.NONE);
		buttonBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false, 3, 1));
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		buttonBar.setLayout(layout);

		Button checkAllButton = new Button(buttonBar, SWT.PUSH);
		checkAllButton.setText(Messages.TermReverseWizardPage_모두_선택);

		checkAllButton.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				setAllCheckedState(true);
			}
		});

		Button uncheckAllButton = new Button(buttonBar, SWT.PUSH);
		uncheckAllButton.setText(Messages.TermReverseWizardPage_모두_선택_해제);

		uncheckAllButton.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				setAllCheckedState(false);
			}
		});

	}

	private void setAllCheckedState(boolean state) {
		// Touches only the suggestions listed directly on the request, not their children, so it
		// depends on prepareModel having stored a request on the wizard.
		BatchTermRequest request = ((TermReverseWizard) getWizard()).getRequest();
		for (NoMatchSuggestion each : request.getNoMatchSuggestions()) {
			each.setChecked(state);
		}

		// A full refresh is needed because the checkbox images are recomputed from each
		// suggestion's state only when the viewer relabels.
		updateCheckState();
	}

	protected void handleCheck(Event e) {
		Point pt = new Point(e.x, e.y);
		// Tests each selected item against the click point, using the bounds of column 0's image.
		for (final TreeItem item : viewer.getTree().getSelection()) {

			if (item.getImage() != null) {
				int x = item.getImageBounds(0).x;
				int y = item.getImageBounds(0).y;

				// The comparisons are strict, so edge pixels miss; with an image at x=20 and width
				// 16, only clicks at x 21 to 35 count. The y test works the same way.
				if (pt.x <= x || pt.x >= x + item.getImage().getBounds().width) {
					continue;
				}

				if (pt.y <= y || pt.y >= y + item.getImage().getBounds().height) {
					continue;
				}

				// The toggle applies to the viewer's first selected element, and only that element
				// is refreshed.
				IStructuredSelection structuredSelection = (IStructuredSelection) viewer.getSelection();
				NoMatchSuggestion nms = (NoMatchSuggestion) structuredSelection.getFirstElement();

				if (nms.isChecked()) {
					nms.setChecked(false);
				} else {
					nms.setChecked(true);
				}

				viewer.refresh(nms);
			}
		}
	}

	protected void reveal(NoMatchSuggestion firstElement) {
		revealManager.reveal(firstElement.getColumn());
	}

	private void schedulePrepareModel() {
		// asyncExec queues this run on the UI thread after the current event finishes, so the job
		// starts only once the page's controls exist.
		getShell().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				prepareModel();
			}
		});
	}

	protected void prepareModel() {
		PrepareJob job = ExerdInjectiveFactory.create(editDomain, PrepareJob.class);
		try {
			// Runs forked and cancelable; a cancel surfaces as an exception here too, so both
			// cancel and failure leave the page incomplete, the request unset and the "searching"
			// message unchanged. A failure is shown in an error dialog.
			getContainer().run(true, true, job.toRunnableWithProgress());
		} catch (Exception e) {
			setPageComplete(false);
			// A cancel shows no dialog.
			if (!(e instanceof InterruptedException)) {
				// Forked runs wrap the job's own exception, so its cause is unwrapped when
				// present, and its string form becomes the dialog text.
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				MessageDialog.openError(getContainer().getShell(), Messages.TermReverseWizardPage_용어사전_역공학, String.valueOf(cause));
			}
			return;
		}

		((TermReverseWizard) getWizard()).setRequest(job.getRequest());
	}

	/**
	 * Replaces the whole viewer input and shows how many suggestions sit directly on the request;
	 * for example, 5 formats the count message with 5.
	 */
	public void modelChanged(BatchTermRequest newModel) {
		viewer.setInput(newModel);
		int size = newModel.getNoMatchSuggestions().size();
		messageLabel.setText(MessageFormat.format(Messages.TermReverseWizardPage_용어사전에_없는_컬럼_0_개를_찾았습니다, size));
	}

	private void updateCheckState() {
		// Relabels every row, so the checkbox images and shading are recomputed from the model.
		viewer.refresh();
	}
}

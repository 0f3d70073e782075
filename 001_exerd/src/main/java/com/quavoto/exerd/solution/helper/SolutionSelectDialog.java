/*
 * A modal title-area dialog that shows the solutions for one ISituation in a GEF graphical viewer
 * and lets the user pick one, plus how widely to apply it. Callers must call setInput (and usually
 * setPrompt) before open. open records the focused control, createDialogArea builds the widgets
 * through fillContent, and an asynchronous init then preselects the recommended or first solution.
 * Every viewer selection change goes through handleSelection, which enables OK and records the
 * chosen model. OK copies the radio states into applyForSession and applyForAll and stores the
 * scope index in the plugin's dialog settings; cancel and Escape clear the choice. close disposes
 * the title image and hands focus back to the recorded control.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.solution.ISituation;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class SolutionSelectDialog extends TitleAreaDialog {

	/**
	 * Preference page that the link under the scope buttons opens on top of this dialog.
	 */
	private static final String PREFERENCE_PAGE_ID = "com.quavoto.exerd.ui.preferencePages.category.main";

	/**
	 * Under this key storeLastUsedState writes the index of the selected radio button: 0 this time
	 * only, 1 session, 2 always.
	 */
	private static final String DIALOG_SETTING_KEY_APPLY_SCOPE = "applyScope";
	/**
	 * Name of the section in ExerdCore's dialog settings, and of the default section created when
	 * none exists.
	 */
	private static final String DIALOG_SETTING_NAME = "solutionSelectionDialog";

	private ISituation input;
	private Button applyAlwaysButton;
	private Button applySessionButton;
	/**
	 * Holds the model of the single selected part; it is null while zero or several parts are
	 * selected, and after cancel or Escape.
	 */
	private ISolution userChoosedSolution;
	/**
	 * Set only in okPressed from the session radio button, so it stays false when the dialog is
	 * cancelled.
	 */
	private boolean applyForSession;
	/**
	 * Set only in okPressed from the "always" radio button; when "this time only" is chosen, both
	 * flags are false.
	 */
	private boolean applyForAll;
	/**
	 * Created from the input's image descriptor for the title area; the dialog owns it and
	 * disposes it in close.
	 */
	private Image image;
	private GraphicalViewer solutionViewer;
	private Button applyThisTimeOnlyButton;

	private String prompt;

	/**
	 * Control that had focus when open was called; close returns focus to it.
	 */
	private Control focusControl;
	
	public SolutionSelectDialog(Shell parentShell) {
		super(parentShell);
		setShellStyle(SWT.RESIZE | SWT.TITLE | SWT.APPLICATION_MODAL);
		setHelpAvailable(false);
	}

	private void applyLastUsedState() {
		// Runs from init after the preselection; fillContent has already cleared the other two
		// radio buttons, so session scope is the one shown.
		this.applySessionButton.setSelection(true);
	}

	/**
	 * Notifies that the cancel button of this dialog has been pressed.
	 * <p>
	 * The <code>Dialog</code> implementation of this framework method sets this
	 * dialog's return code to <code>Window.CANCEL</code> and closes the dialog.
	 * Subclasses may override if desired.
	 * </p>
	 */
	@Override
	protected void cancelPressed() {
		// Clearing this matters because init preselects a solution, so without it a cancelled
		// dialog would still report a choice.
		this.userChoosedSolution = null;
		super.cancelPressed();
	}

	@Override
	public boolean close() {
		if (this.image != null && !this.image.isDisposed()) {
			this.image.dispose();
		}
		// Deferred so that it runs after the dialog shell is gone. The disposed check covers a
		// control destroyed in the meantime.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (focusControl != null && !focusControl.isDisposed()) {
					focusControl.setFocus();
				}
			}
		});
		return super.close();
	}

	/**
	 * Creates the dialog, then sizes it to its contents and positions it.
	 */
	@Override
	public void create() {
		super.create();

		// follow to upper element (for contents-area)
		getShell().pack();
		// The location is recomputed from the packed size, so placement uses the final size rather
		// than the one from before packing.
		getShell().setLocation(getInitialLocation(getShell().getSize()));
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.quavoto.exerd.core.solution");
		final GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setFont(parent.getFont());

		Label titleBarSeparator = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		titleBarSeparator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The input must already be set through setInput; otherwise this assertion fails before
		// any content is built.
		Assert.isNotNull(this.input, Messages.SolutionSelectDialog_4);
		Composite internal = new Composite(composite, SWT.NONE);
		GridLayout internalLayout = new GridLayout();
		internal.setLayout(internalLayout);
		internal.setLayoutData(new GridData(GridData.FILL_BOTH));

		fillContent(internal);

		Label footerSeperator = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		footerSeperator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Deferred because the button bar is created after the dialog area, and the selection that
		// init triggers reaches handleSelection, which calls getButton(OK).
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				init();
			}
		});

		return composite;
	}

	private void fillContent(Composite composite) {

		Composite parent = new Composite(composite, SWT.BORDER);
		parent.setLayout(new FillLayout());
		GridData gridData = new GridData(GridData.FILL_BOTH);
		parent.setLayoutData(gridData);

		// SolutionEditPartFactory builds the parts. Up/down navigation assumes that a selected
		// part's parent is a SituationPart whose children are the solution parts.
		this.solutionViewer = new ScrollingGraphicalViewer();
		this.solutionViewer.createControl(parent);
		org.eclipse.gef.EditDomain editDomain = new org.eclipse.gef.EditDomain();
		solutionViewer.setEditDomain(editDomain);
		// The arrow keys move the selection between sibling solution parts. Returning false leaves
		// other keys, and moves past either end, unconsumed.
		solutionViewer.setKeyHandler(new KeyHandler() {
			@Override
			public boolean keyPressed(KeyEvent event) {
				if (event.keyCode == SWT.ARROW_UP) {
					return selectUpperSolution();
				} else if (event.keyCode == SWT.ARROW_DOWN) {
					return selectBelowSolution();
				} else {
					return false;
				}
			}
		});

		solutionViewer.setEditPartFactory(new SolutionEditPartFactory());

		solutionViewer.setContents(this.input);
		((AbstractGraphicalEditPart) solutionViewer.getRootEditPart()).getFigure().invalidateTree();
		((AbstractGraphicalEditPart) solutionViewer.getRootEditPart()).getFigure().repaint();

		// Both user clicks and the programmatic selection made in init arrive here.
		solutionViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelection(solutionViewer.getSelectedEditParts());
			}

		});

		// The three radio buttons share one composite, so they form one exclusive group. Their
		// order matches the indices in getApplyScopeButtonArray.
		this.applyThisTimeOnlyButton = new Button(composite, SWT.RADIO);
		GridData applyThisTimeOnlyButtonLayout = new GridData();
		applyThisTimeOnlyButtonLayout.verticalIndent = 10;
		applyThisTimeOnlyButton.setLayoutData(applyThisTimeOnlyButtonLayout);
		applyThisTimeOnlyButton.setText(Messages.SolutionSelectDialog_5);
		this.applySessionButton = new Button(composite, SWT.RADIO);
		applySessionButton.setText(Messages.SolutionSelectDialog_6);
		this.applyAlwaysButton = new Button(composite, SWT.RADIO);
		applyAlwaysButton.setText(Messages.SolutionSelectDialog_7);

		final Link link = new Link(composite, SWT.NONE);
		link.setText(Messages.SolutionSelectDialog_8);
		GridData linkLayout = new GridData(SWT.RIGHT, SWT.FILL, true, false, 1, 1);
		linkLayout.verticalIndent = 10;
		link.setLayoutData(linkLayout);
		link.setForeground(ColorConstants.gray);
		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PreferenceDialog pref = PreferencesUtil.createPreferenceDialogOn(getShell(),
						PREFERENCE_PAGE_ID, null, null);
				if (pref != null) {
					pref.open();
				}
			}
		});

		this.solutionViewer.getControl().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Double-click acts as OK only when exactly one solution is selected, because
				// handleSelection enables OK only then.
				if (getButton(IDialogConstants.OK_ID).isEnabled()) {
					okPressed();
				}
			}
		});

		ImageDescriptor imageDescriptor = this.input.getImageDescriptor();
		if (imageDescriptor != null) {
			this.image = imageDescriptor.createImage();
			this.setTitleImage(this.image);
		}

		// The input's title is formatted into the message pattern for the shell's title bar.
		getShell().setText(
				KoreanMessageFormat.format(Messages.SolutionSelectDialog_9, new Object[] { this.input.getTitle() }));
		setTitle(this.prompt);
		setMessage(this.input.getDescription());

		getShell().addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {

				// Escape clears the choice here, before the dialog's own cancel handling runs.
				if (e.keyCode == SWT.ESC) {
					userChoosedSolution = null;
				}

			}

		});

		this.applyThisTimeOnlyButton.setSelection(false);
		// Session scope is the initial default; init selects it again later.
		this.applySessionButton.setSelection(true);
		this.applyAlwaysButton.setSelection(false);

		// Focus goes to the viewer so the arrow-key handler works at once.
		this.solutionViewer.getControl().setFocus();

	}

	/**
	 * The array order defines the values stored under DIALOG_SETTING_KEY_APPLY_SCOPE.
	 */
	private Button[] getApplyScopeButtonArray() {
		Button[] applyButtons = new Button[3];
		applyButtons[0] = this.applyThisTimeOnlyButton;
		applyButtons[1] = this.applySessionButton;
		applyButtons[2] = this.applyAlwaysButton;
		return applyButtons;
	}

	private IDialogSettings getDefaultDialogSettings() {
		IDialogSettings result = new DialogSettings(DIALOG_SETTING_NAME);
		// The fallback value 1 corresponds to the session button.
		result.put(DIALOG_SETTING_KEY_APPLY_SCOPE, 1);
		return result;
	}

	private IDialogSettings getDialogSection() {
		// When the section is missing, a default section is created and registered once, so later
		// puts land in the plugin's persisted settings.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(DIALOG_SETTING_NAME);
		if (section == null) {
			section = getDefaultDialogSettings();
			ExerdCore.getDefault().getDialogSettings().addSection(section);
		}
		return section;
	}

	public ISituation getInput() {
		return this.input;
	}

	public String getPrompt() {
		return this.prompt;
	}

	public ISolution getUserChoosedSolution() {
		return this.userChoosedSolution;
	}

	protected void handleSelection(List<SolutionPart> selectedSolutionEditParts) {
		// For example, two selected parts disable OK and clear the choice; exactly one part
		// enables OK, and its model is cast to ISolution.
		if (selectedSolutionEditParts.size() != 1) {
			this.getButton(IDialogConstants.OK_ID).setEnabled(false);
			this.userChoosedSolution = null;
		} else {
			this.getButton(IDialogConstants.OK_ID).setEnabled(true);
			this.userChoosedSolution = (ISolution) selectedSolutionEditParts.get(0).getModel();
		}
	}

	private void init() {
		// The first solution flagged as recommended, in the order the service returns them, wins;
		// otherwise the first solution is used.
		ISolution[] solutions = ISolutionService.INSTANCE.getSolutionsFor(input);
		/* 추천 솔루션을 찾습니다. */
		ISolution selected = null;
		for (ISolution each : solutions) {
			if (each.isRecommanded()) {
				selected = each;
				break;
			}
		}
		/* 추천 솔루션을 찾지 못한 경우, 첫번째 것을 사용합니다. */
		if (selected == null) {
			selected = solutions[0];
		}
		// The registry maps each model to its edit part. Selecting that part fires
		// handleSelection, which enables OK.
		Object firstPart = this.solutionViewer.getEditPartRegistry().get(selected);
		this.solutionViewer.setSelection(new StructuredSelection(firstPart));

		applyLastUsedState();
	}

	public boolean isApplyForAll() {
		return this.applyForAll;
	}

	public boolean isApplyForSession() {
		return this.applyForSession;
	}

	@Override
	protected void okPressed() {
		// The radio states must be read before super.okPressed closes the dialog and disposes the
		// buttons.
		this.applyForSession = this.applySessionButton.getSelection();
		this.applyForAll = this.applyAlwaysButton.getSelection();
		storeLastUsedState();

		super.okPressed();
	}

	@Override
	public int open() {
		// Captured before the dialog opens and takes focus.
		focusControl = Display.getDefault().getFocusControl();
		return super.open();
	}

	protected boolean selectBelowSolution() {
		List<SolutionPart> selection = solutionViewer.getSelectedEditParts();
		// With three children and index 2 selected, this returns false; with index 0 it selects
		// index 1. A true result tells the key handler that the key was consumed.
		if (selection.size() != 1)
			return false;
		SituationPart situationPart = (SituationPart) selection.get(0).getParent();
		int index = situationPart.getChildren().indexOf(selection.get(0));
		if (index == situationPart.getChildren().size() - 1)
			return false;
		solutionViewer.select((EditPart) situationPart.getChildren().get(index + 1));
		return true;
	}

	protected boolean selectUpperSolution() {
		List<SolutionPart> selection = solutionViewer.getSelectedEditParts();
		// Mirrors selectBelowSolution: index 0 returns false, and index 2 selects index 1.
		if (selection.size() != 1)
			return false;
		SituationPart situationPart = (SituationPart) selection.get(0).getParent();
		int index = situationPart.getChildren().indexOf(selection.get(0));
		if (index == 0)
			return false;
		solutionViewer.select((EditPart) situationPart.getChildren().get(index - 1));
		return true;
	}

	public void setInput(ISituation input) {
		// A null input is rejected at once rather than failing later in createDialogArea.
		Assert.isLegal(input != null);
		this.input = input;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	private void storeLastUsedState() {
		// Writes the index of the first selected button; for example, "always" stores 2. Nothing
		// is written if no button is selected.
		for (int i = 0; i < getApplyScopeButtonArray().length; i++) {
			Button button = getApplyScopeButtonArray()[i];
			if (button.getSelection()) {
				getDialogSection().put(DIALOG_SETTING_KEY_APPLY_SCOPE, i);
				break;
			}
		}
	}

}

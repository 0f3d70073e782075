/*
 * Modeless dialog listing why a push failed. The table's content provider reads the reasons from
 * the PushException set with setInput. A filter hides every reason whose canFixAutomatically
 * reports it as fixable under the exception's merging context. setInput must be called before
 * open, because createDialogArea hands the input to the table only if it is already set. Dialog
 * bounds are stored in a section of the plugin's dialog settings.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.diff.DiffPlugin;
import com.quavoto.exerd.diff.merge.model.FailReason;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * 밀치기 실패 사유 대화상자
 *
 */
public class PushFailReasonViewer extends TrayDialog {

	/** table viewer */
	private TableViewer viewer;
	/** input object */
	private PushException input;
	
	protected PushFailReasonViewer(Shell shell) {
		super(shell);
		// Modeless and resizable, so the rest of the workbench stays usable while the dialog is
		// open.
		setShellStyle(SWT.CLOSE | SWT.MODELESS | SWT.RESIZE | SWT.TITLE | SWT.MIN | SWT.MAX);
	}
	
	@Override
	public void create() {
		super.create();
		getShell().setText(Messages.PushFailReasonViewer_밀치기_실패);		
	}
	
	/*
	 * Overrides method from TrayDialog
	 */
	protected IDialogSettings getDialogBoundsSettings() {
		// The section is keyed by this class's canonical name and created on first use so the
		// bounds can be saved.
		IDialogSettings section = DiffPlugin.getInstance()
				.getDialogSettings().getSection(getClass().getCanonicalName());
		if (section == null) {
			section = DiffPlugin
					.getInstance()
					.getDialogSettings()
					.addNewSection(getClass().getCanonicalName());
		}
		return section;
	}

	/*
	 * Overrides method from Window
	 */
	protected Control createDialogArea(Composite parent) {

		Composite composite = (Composite) super.createDialogArea(parent);

		PlatformUI.getWorkbench().getHelpSystem()	.setHelp(composite, "com.quavoto.exerd.diff.push"); //$NON-NLS-1$

		// top description
		new Label(composite, SWT.NONE)	.setText(Messages.PushFailReasonViewer_다음의_이유로_밀치기를_수행_할_수_없었습니다 + ":"); //$NON-NLS-1$

		// viewer
		viewer = new TableViewer(composite);
		viewer.setContentProvider(new IStructuredContentProvider() {

			public void dispose() {
			}

			public Object[] getElements(Object inputElement) {
				// Ignores inputElement and reads the field, so the table shows the reasons of the
				// exception held by this dialog.
				return input.getReasons().toArray();
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
		});

		viewer.setLabelProvider(new FailReasonLabelProvider());

		viewer.addFilter(new ViewerFilter() {

		    /**
		     * 자동해결이 가능한 항목만 숨기기위한 필터
		     * @see org.eclipse.jface.viewers.ViewerFilter#select(Viewer, Object,
		     * Object)
		     */
		    public boolean select(Viewer viewer, Object parentElement, Object element) {
		        FailReason reason = (FailReason) element;
		       return ! reason.canFixAutomatically(input.getMergingContext());
		    }
		});

		GridData layoutData = new GridData(SWT.FILL,
				SWT.FILL, true, true);
		layoutData.widthHint = 500;
		layoutData.heightHint = 300;
		viewer.getControl().setLayoutData(layoutData);

		// With no input the table stays empty.
		if (input != null)
			viewer.setInput(input);

		// Added to parent rather than composite, so the separator sits below the dialog area.
		new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		return composite;
	}

	/**
	 * Input object를 반환한다.
	 * 
	 * @return
	 */
	public PushException getInput() {
		return input;
	}

	/**
	 * Input object를 설정한다.
	 * 
	 * @param input
	 */
	public void setInput(PushException input) {
		this.input = input;
	}
}

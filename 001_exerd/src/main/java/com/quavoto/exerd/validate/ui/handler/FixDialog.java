/*
 * Modal dialog that lets the user pick a fix for one validation result. It builds a header with
 * the result's icon and keyword-marked description, a table of fixes, a page book for a fix's own
 * settings control, and a browser for the fix's description. It then starts a background thread
 * that asks the validation service for fixes and posts them back to the UI thread, where the first
 * fix is selected. Selecting a fix moves the dialog's property listener onto it, shows its
 * description and settings UI, and enables OK only while it reports it can execute; callers read
 * the chosen fix after OK.
 */
package com.quavoto.exerd.validate.ui.handler;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.TooltipHTMLGenerator;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.SimpleProgressMonitor;
import com.quavoto.exerd.library.ui.swt.StyledLabel;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;
import com.quavoto.exerd.validate.IValidationService;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.PageBook;

@SuppressWarnings("restriction")
public class FixDialog extends TrayDialog implements PropertyChangeListener {
	/**
	 * Background thread that fetches the fixes; it touches widgets only through asyncExec, and
	 * each posted runnable checks for disposal first because the dialog may be closed before it
	 * runs.
	 */
	private class ProduceAssistJob extends Thread {
		@Override
		public void run() {
			try {
				// Blocks this thread, not the UI, while the service works; the shared monitor
				// drives the progress bar and carries cancellation from cancelPressed.
				assists = IValidationService.INSTANCE.getAssist(editDomain, input, monitor);
			} catch (Exception e) {
				e.printStackTrace();
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (description.isDisposed()) {
							return;
						}
						showError();
					}
				});
				return;
			}
			
			// After Cancel nothing is posted back. Otherwise the table is filled and its first fix
			// is selected, which reaches setCurrentAssist through the selection listener; an empty
			// list shows the no-fix page instead.
			if (!monitor.isCanceled()) {
				monitor.done();
				if (getShell() != null && !getShell().isDisposed()) {
					getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (assistViewer.getControl().isDisposed()) {
								return;
							}
							assistViewer.setInput(input);
							if (assists.size() > 0) {
								IValidationResultAssist autoSelection = assists.get(0);
								assistViewer.setSelection(new StructuredSelection(autoSelection));
							} else {
								showError();
							}
						}
					});				
				}
			}
		}
	}
	
	/**
	 * Workbench label provider used both for the header icon and for the table rows.
	 */
	private final DecoratingLabelProvider renderer;
	private IValidationResult input;
	/**
	 * Null until the background thread assigns it; the content provider reads it, so the table
	 * input is set only after that assignment.
	 */
	private List<IValidationResultAssist> assists;
	private TableViewer assistViewer;
	private ProgressBar progressBar;
	/**
	 * Fix currently selected in the table; the dialog is registered as its property listener, and
	 * it is what callers read after OK.
	 */
	private IValidationResultAssist selectedAssist;

	private Browser description;
	/**
	 * Created in fillContent, so cancelPressed relies on the dialog area having been built.
	 */
	private IProgressMonitor monitor;
	private final ExerdEditDomain editDomain;
	private PageBook pageBook;
	/**
	 * Settings control per fix, so createUI runs once per fix and reselecting a fix reuses its
	 * control.
	 */
	private Map<IValidationResultAssist, Control> assistUIMap;
	private Composite left;
	private Label defaultUI;
	
	public FixDialog(Shell parent, ExerdEditDomain editDomain, IValidationResult input) {
		super(parent);
		this.editDomain = editDomain;
		this.input = input;
		
		renderer = (DecoratingLabelProvider) WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

		// Resizable, and modal to the whole application.
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		setHelpAvailable(false);
	}
	
	@Override
	protected void cancelPressed() {
		// Flags the monitor so that the background thread, when the service returns, skips filling
		// the table.
		monitor.setCanceled(true);
		super.cancelPressed();
	}
	
	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		// Each time the shell is activated the table takes keyboard focus, deferred with asyncExec
		// so it runs after the activation has finished.
		newShell.addShellListener(new ShellAdapter() {
			@Override
			public void shellActivated(ShellEvent e) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						assistViewer.getControl().forceFocus();
					}
				});
			}
		});
		
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// updateStatus has to come after super builds the button bar, since before that the OK
		// button does not exist yet.
		Composite result = (Composite) super.createContents(parent);
		updateStatus();
		return result;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		fillContent(composite);
		
		// The separator goes on the parent, not on the dialog area, so it sits between the area
		// and the button bar.
		new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Tearing down the area removes the dialog's listener from the selected fix.
		composite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		
		getShell().setText(Messages.FixDialog_0);
		
		return composite;
	}
	
	/**
	 * Builds the white bordered box with the result's icon and marked description, then the label
	 * above the fix table.
	 */
	private void createHeader(Composite composite) {
		Composite messageComp = new Composite(composite, SWT.BORDER);
		messageComp.setCapture(false);
		messageComp.setBackground(ColorConstants.white);
		messageComp.setBackgroundMode(SWT.INHERIT_FORCE);
		GridLayout messageLayout = new GridLayout(2, false);
		messageLayout.marginHeight = 10;
		messageLayout.marginWidth = 10;
		messageComp.setLayout(messageLayout);
		
		Label icon = new Label(messageComp, SWT.NONE);
		icon.setImage(renderer.getImage(input));
		
		StyledLabel message = new StyledLabel(messageComp, SWT.WRAP);
		GridData data = new GridData();
		message.setLayoutData(data);
		
		messageComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		String description = input.getDescription();
		ArrayList<String> keywords = new ArrayList<String>(input.getKeywords());
		// Longest keywords first, so shorter ones contained in them are not marked before them
		Collections.sort(keywords, new Comparator<String>() {
			// Example: for keywords of length 10 and 3, compare returns 3 - 10 = -7, so the
			// 10-character keyword sorts first.
			@Override
			public int compare(String o1, String o2) {
				return o2.length() - o1.length();
			}
		});
		
		for (String eachKeyword : keywords) {
			// Each occurrence of a keyword in the description is wrapped in asterisks before the
			// text reaches the StyledLabel.
			description = description.replace(eachKeyword, "*" + eachKeyword + "*");
		}
		
		// Results with children use the FixDialog_3 pattern, given the marked description and the
		// child count; others show the description alone.
		if (input.getChildren().size() > 0) {
			message.setText(MessageFormat.format(Messages.FixDialog_3, description, input.getChildren().size()));
		} else {
			message.setText(description);
		}
		
		new Label(composite, SWT.NONE).setText(Messages.FixDialog_4);
	}
	
	/**
	 * Called from the dispose listener, so a fix that is still selected does not keep this closed
	 * dialog as a listener.
	 */
	protected void dispose() {
		if (selectedAssist != null) {
			selectedAssist.removePropertyChangeListener(this);
		}
	}
	
	@Override
	public int open() {
		// Queued before super.open blocks in its event loop, so it runs once the dialog is up and
		// puts focus on the table.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				assistViewer.getControl().forceFocus();
			}
		});
		
		return super.open();
	}
	
	/**
	 * Lays out the header, a 40/60 split of the fix list and settings page against the description
	 * browser, and a progress bar. It then starts the background fetch, so the monitor must exist
	 * before the thread starts.
	 */
	private void fillContent(Composite composite) {
		createHeader(composite);
		
		SashForm sashForm = new SashForm(composite, SWT.HORIZONTAL);
		sashForm.setSashWidth(6);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.heightHint = 300;
		layoutData.widthHint = 600;
		sashForm.setLayoutData(layoutData);
		
		left = new Composite(sashForm, SWT.NONE);
		GridLayout leftLayout = new GridLayout();
		left.setLayout(leftLayout);
		leftLayout.marginHeight = 0;
		leftLayout.marginWidth = 0;
		
		assistViewer = new TableViewer(left, SWT.FULL_SELECTION | SWT.BORDER);
		assistViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		assistViewer.setLabelProvider(renderer);
		// Ignores the viewer input and returns the fetched list; setting the input only triggers
		// the refresh.
		assistViewer.setContentProvider(new IStructuredContentProvider() {
			public void dispose() {
			}
			
			public Object[] getElements(Object inputElement) {
				return assists.toArray();
			}
			
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
		});
		
		assistViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			// Every selection change, including the automatic first one, goes through
			// setCurrentAssist; an empty selection passes null.
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) assistViewer.getSelection();
				IValidationResultAssist selectedAssist = (IValidationResultAssist) selection.getFirstElement();
				
				setCurrentAssist(selectedAssist);
				
			}
		});
		
		// Page book under the table; it shows either the blank default label or the selected fix's
		// own control.
		pageBook = new PageBook(left, SWT.NONE);
		pageBook.setBackground(ColorConstants.orange);
		pageBook.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		defaultUI = new Label(pageBook, SWT.NONE);
		pageBook.showPage(defaultUI);
		
		Composite wrap = new Composite(sashForm, SWT.BORDER);
		wrap.setLayout(new FillLayout());
		// The browser shows the FixDialog_5 text until a fix is selected or the no-fix page is
		// loaded.
		description = new Browser(wrap, SWT.NONE);
		description.setText(Messages.FixDialog_5);
		sashForm.setWeights(new int[] { 40, 60 });
		
		progressBar = new ProgressBar(composite, SWT.NONE);
		progressBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		monitor = new SimpleProgressMonitor(progressBar);
		(new ProduceAssistJob()).start();
		
		assistViewer.addDoubleClickListener(new IDoubleClickListener() {
			// Double-click accepts only when OK is enabled, that is, when the selected fix can
			// execute.
			public void doubleClick(DoubleClickEvent event) {
				if (getButton(IDialogConstants.OK_ID).isEnabled())
					okPressed();
			}
		});

	}

	public Map<IValidationResultAssist, Control> getAssistUIMap() {
		// The per-fix control cache is created on first use.
		if (assistUIMap == null) {
			assistUIMap = new HashMap<IValidationResultAssist, Control>();
		}
		
		return assistUIMap;
	}
	
	public IValidationResultAssist getSelectedAssist() {
		return selectedAssist;
	}

	@Override
	protected void okPressed() {
		super.okPressed();
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		updateStatus();
	}
	
	private void setCurrentAssist(IValidationResultAssist assist) {
		// Selecting the same fix again does nothing. Otherwise the property listener moves from
		// the old fix to the new one, so propertyChange refreshes the OK button only for the fix
		// on display.
		if (selectedAssist == assist) {
			return;
		}
		
		if (selectedAssist != null) {
			selectedAssist.removePropertyChangeListener(this);
		}
		
		selectedAssist = assist;

		if (selectedAssist != null) {
			selectedAssist.addPropertyChangeListener(this);
		}
		
		if (selectedAssist != null) {
			updateDescription();
			
			// exclude takes the page book out of the grid layout when the fix has no settings UI,
			// so the table gets the full height; left.layout applies the change.
			GridData layoutData = (GridData) pageBook.getLayoutData();
			
			if (selectedAssist.hasUI()) {
				Control control = getAssistUIMap().get(selectedAssist);
				
				// On the first selection of this fix, its control is created inside the page book
				// and cached.
				if (control == null) {
					control = selectedAssist.createUI(pageBook);
					getAssistUIMap().put(selectedAssist, control);
				}
				pageBook.showPage(control);
				layoutData.exclude = false;
			} else {
				pageBook.showPage(defaultUI);
				layoutData.exclude = true;
			}
			
			left.layout(true);
		} else {
			// With no selection the default page is shown, but exclude keeps whatever value it
			// last had.
			pageBook.showPage(defaultUI);
		}
		
		updateStatus();
	}

	/**
	 * Replaces the result, but the header is built from input only while the dialog area is
	 * created; the background thread reads input when it runs.
	 */
	public void setInput(IValidationResult result) {
		this.input = result;
	}

	/**
	 * Loads the no-fix HTML page into the browser: the Korean page when the default locale's
	 * language is ko, the English one otherwise.
	 */
	private void showError() {
		String language = Locale.getDefault().getLanguage();
		
		URL resource = FixDialog.class.getResource("no-assist.html"); //$NON-NLS-1$
		if (!language.equals("ko")) { //$NON-NLS-1$
			resource = FixDialog.class.getResource("no-assist_en.html"); //$NON-NLS-1$
		}
		
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		
		try {
			InputStream is = resource.openStream();
			try {
				// Copies the resource in 512-byte chunks, then decodes the whole buffer as UTF-8;
				// on an I/O error the browser keeps its previous text.
				byte[] b = new byte[512];
				int len = -1;
				while((len = is.read(b)) != -1) {
					buffer.write(b, 0, len);
				}
			} finally {
				is.close();
			}
			
			description.setText(new String(buffer.toByteArray(), "utf-8")); //$NON-NLS-1$
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void updateDescription() {
		String descriptionString = selectedAssist.getDescription();
		// HTML descriptions go to the browser unchanged; plain text is first turned into HTML by
		// TooltipHTMLGenerator.
		if (StringUtil.isHTMLString(descriptionString)) {
			description.setText(descriptionString);
		} else {
			TooltipHTMLGenerator g = new TooltipHTMLGenerator();
			String html = g.generate(descriptionString);
			description.setText(html);
		}
	}
	
	/**
	 * OK is enabled only while a fix is selected and its canExecute returns true; this also runs
	 * on each property change of that fix.
	 */
	public void updateStatus() {
		if (selectedAssist != null) {
			getButton(IDialogConstants.OK_ID).setEnabled(selectedAssist.canExecute());
		} else {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}

	/**
	 * Fixed starting size, larger than the 600x300 size hints of the split pane.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
}

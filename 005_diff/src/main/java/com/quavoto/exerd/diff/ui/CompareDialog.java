/*
 * Builds a wizard-style dialog for choosing the two sides of a model comparison, each side being
 * one ICompareExtension picked by radio button, plus identification and visual-change options
 * stored in a shared CompareStrategy. Callers register extension classes with addExtension before
 * the dialog area is created, since each side's group asserts that its list is not empty. Radio
 * selections swap the active extension, show its page, force strategy values the extension cannot
 * support, then refresh the buttons and completion state. On finish both extensions build their
 * resources and a FileCompareEditorInput is created and opened later on the UI thread.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.FileCompareEditorInput;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.ui.jface.dialog.AbstractExerdWizardDialog;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareUI;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.PageBook;

public class CompareDialog extends AbstractExerdWizardDialog implements IContextProvider, PropertyChangeListener {
	/**
	 * Ordered pair of an extension class and its instance; a list of these is used instead of a
	 * map so the radio buttons follow registration order.
	 */
	protected class ExtensionEntry {
		private Class<? extends ICompareExtension> key;
		private ICompareExtension value;
		
		public ExtensionEntry(Class<? extends ICompareExtension> key, ICompareExtension value) {
			this.key = key;
			this.value = value;
		}
		
		public Class<? extends ICompareExtension> getKey() {
			return key;
		}
		
		public ICompareExtension getValue() {
			return value;
		}
	}
	
	/**
	 * Parallel lists holding one separate instance per class for each side, so the from and to
	 * panels keep independent state and controls.
	 */
	private List<ExtensionEntry> compareFromExtensionList = new ArrayList<>();
	private List<ExtensionEntry> compareToExtensionList = new ArrayList<>();
	/**
	 * Shared by every option listener and by the editor input built in performFinish; listeners
	 * read this field at event time.
	 */
	private CompareStrategy strategy = DiffFactory.eINSTANCE.createCompareStrategy();
	private ICompareExtension compareFromExtension;
	private ICompareExtension compareToExtension;
	
	private Group compareFromGroup;
	private Group compareToGroup;
	
	private Group identificationGroup;
	private Group etcGroup;
	
	private Button useUUIDButton;
	private Button useNameButton;
	private Button useLogicalNameButton;
	private Button usePhysicalNameButton;
	private Button ignoreVisualChangeButton;
	
	private FileCompareEditorInput compareEditorInput;

	public CompareDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Moves this dialog's property listener from the old extension to the new one, so only the two
	 * active extensions can trigger validate(); the argument must not be null.
	 */
	private void setCompareFromExtension(ICompareExtension compareFromExtension) {
		if(this.compareFromExtension != null) {
			this.compareFromExtension.getPropertyChangeSupport().removePropertyChangeListener(this);
		}
		this.compareFromExtension = compareFromExtension;
		this.compareFromExtension.getPropertyChangeSupport().addPropertyChangeListener(this);
	}
	
	private void setCompareToExtension(ICompareExtension compareToExtension) {
		if(this.compareToExtension != null) {
			this.compareToExtension.getPropertyChangeSupport().removePropertyChangeListener(this);
		}
		this.compareToExtension = compareToExtension;
		this.compareToExtension.getPropertyChangeSupport().addPropertyChangeListener(this);
	}

	/**
	 * Duplicates are detected by Class identity against the from list only, and throw a
	 * RuntimeException. Two instances are created so each side gets its own object.
	 */
	public void addExtension(Class<? extends ICompareExtension> extension) throws InstantiationException, IllegalAccessException {
		for(ExtensionEntry entry : compareFromExtensionList) {
			if(entry.getKey() == extension) throw new RuntimeException("Already contains extension: " + extension.getCanonicalName());
		}
		
		ICompareExtension compareFromInstance = extension.newInstance();
		compareFromExtensionList.add(new ExtensionEntry(extension, compareFromInstance));
		
		ICompareExtension compareToInstance = extension.newInstance();
		compareToExtensionList.add(new ExtensionEntry(extension, compareToInstance));
	}
	
	/**
	 * The class need not be registered: the lookup below creates and appends it to this side's
	 * list only.
	 */
	public void setCompareFrom(Class<? extends ICompareExtension> extension) throws InstantiationException, IllegalAccessException {
		setCompareFromExtension(getCompareFromExtensionValue(extension));
	}
	
	public void setCompareTo(Class<? extends ICompareExtension> extension) throws InstantiationException, IllegalAccessException {
		setCompareToExtension(getCompareToExtensionValue(extension));
	}
	
	/**
	 * Scans the whole list without stopping, so if a class appears more than once the last entry
	 * wins; a missing class is instantiated and registered here.
	 */
	private ICompareExtension getCompareFromExtensionValue(Class<? extends ICompareExtension> extension) throws InstantiationException, IllegalAccessException {
		ICompareExtension instance = null;
		for(ExtensionEntry entry : compareFromExtensionList) {
			if(entry.getKey() == extension) instance = entry.getValue();
		}
		
		if(instance == null) {
			instance = extension.newInstance();
			compareFromExtensionList.add(new ExtensionEntry(extension, instance));
		}
		return instance;
	}
	
	private ICompareExtension getCompareToExtensionValue(Class<? extends ICompareExtension> extension) throws InstantiationException, IllegalAccessException {
		ICompareExtension instance = null;
		for(ExtensionEntry entry : compareToExtensionList) {
			if(entry.getKey() == extension) instance = entry.getValue();
		}
		
		if(instance == null) {
			instance = extension.newInstance();
			compareToExtensionList.add(new ExtensionEntry(extension, instance));
		}
		return instance;
	}
	
	/**
	 * Requires an active from extension, which exists only after setCompareFrom or after the from
	 * group has been created.
	 */
	public void setCompareFromInput(ICompareExtensionInput input) {
		this.compareFromExtension.setInput(input);
	}
	
	public void setCompareToInput(ICompareExtensionInput input) {
		this.compareToExtension.setInput(input);
	}

	@Override
	public Control createDialogAreaControl(Composite parent) {
		// The container reuses the parent's style bits so it blends with the dialog area.
		Composite container = new Composite(parent, parent.getStyle());
		container.setLayout(new GridLayout());
		// Contents must exist before update(), which sets every option button, and before
		// validate(), which needs both active extensions that the group builders assign.
		createContents(container);
		update();
		validate();
		
		setWindowTitle("Compare");
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.setHelp(getShell(), getHelpContextId());
		return container;
	}

	protected void createContents(Composite parent) {
		compareFromGroup = createCompareFromGroup(parent);
		compareToGroup = createCompareToGroup(parent);
		identificationGroup = createIdentificationGroup(parent);
		etcGroup = createEtcGroup(parent);
	}

	protected Group getCompareFromGroup() {
		return compareFromGroup;
	}
	
	protected Group getCompareToGroup() {
		return compareToGroup;
	}
	
	protected Group getIdentificationGroup() {
		return identificationGroup;
	}
	
	protected Group getEtcGroup() {
		return etcGroup;
	}

	/**
	 * Builds a row of radio buttons, one per registered extension, above a PageBook that shows one
	 * extension control at a time.
	 */
	protected Group createCompareFromGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);

		group.setText("Compare from:");
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		group.setLayout(new GridLayout());
		
		Assert.isLegal(!compareFromExtensionList.isEmpty());
		// With no earlier setCompareFrom call, the first registered extension becomes the default.
		if(compareFromExtension == null) setCompareFromExtension(compareFromExtensionList.get(0).getValue());
		
		Composite radioContainer = new Composite(group, SWT.NONE);
		// One grid column per extension, so all radio buttons sit in a single row; for three
		// extensions the layout has three columns.
		radioContainer.setLayout(new GridLayout(compareFromExtensionList.size(), false));
		radioContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		PageBook extensionContainer = new PageBook(group, SWT.BORDER);
		extensionContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		for(ExtensionEntry entry : compareFromExtensionList) {
			ICompareExtension compareExtension = entry.getValue();
			
			Button button = new Button(radioContainer, SWT.RADIO);
			button.setText(entry.getValue().getType());
			button.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					// SWT sends this event to the button losing selection as well, so only the
					// newly selected button acts.
					if(button.getSelection()) {
						setCompareFromExtension(compareExtension);
						extensionContainer.showPage(compareExtension.getControl());
						// An extension without identification support cannot use UUIDs, so
						// identification is forced to names; one that cannot ignore mirror visual
						// changes forces visual changes to be compared.
						if(! compareExtension.supportIdentificationStrategy()) {
							strategy.setUseUUID(false);
						}
						if(! compareExtension.supportIgnoreMirrorVisualChanges()) {
							strategy.setCompareVisualChange(true);
						}
						update();
						validate();
					}
				}
				
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}
			});
			
			// Every extension's control is created up front as a page of the PageBook, so
			// switching sides only changes the visible page.
			compareExtension.createControl(extensionContainer);
			
			// The preselected extension gets the same forced strategy values as a click would, but
			// update() is skipped here because the option buttons are built later.
			if(compareExtension == compareFromExtension) {
				button.setSelection(true);
				extensionContainer.showPage(compareExtension.getControl());
				if(! compareExtension.supportIdentificationStrategy()) {
					strategy.setUseUUID(false);
				}
				if(! compareExtension.supportIgnoreMirrorVisualChanges()) {
					strategy.setCompareVisualChange(true);
				}
			}
		}
		
		return group;
	}

	/**
	 * Mirrors createCompareFromGroup for the right-hand side, using the to list and the active to
	 * extension.
	 */
	protected Group createCompareToGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);

		group.setText("Compare to:");
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		group.setLayout(new GridLayout());
		
		Assert.isLegal(!compareToExtensionList.isEmpty());
		// With no earlier setCompareTo call, the first registered extension becomes the default.
		if(compareToExtension == null) setCompareToExtension(compareToExtensionList.get(0).getValue());
		
		Composite radioContainer = new Composite(group, SWT.NONE);
		radioContainer.setLayout(new GridLayout(compareToExtensionList.size(), false));
		radioContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		PageBook extensionContainer = new PageBook(group, SWT.BORDER);
		extensionContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		for(ExtensionEntry entry : compareToExtensionList) {
			ICompareExtension compareExtension = entry.getValue();
			
			Button button = new Button(radioContainer, SWT.RADIO);
			button.setText(entry.getValue().getType());
			button.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					Button button = (Button) e.getSource();
					if(button.getSelection()) {
						setCompareToExtension(compareExtension);
						extensionContainer.showPage(compareExtension.getControl());
						if(! compareExtension.supportIdentificationStrategy()) {
							strategy.setUseUUID(false);
						}
						if(! compareExtension.supportIgnoreMirrorVisualChanges()) {
							strategy.setCompareVisualChange(true);
						}
						update();
						validate();
					}
				}
				
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}
			});
			
			compareExtension.createControl(extensionContainer);
			
			if(compareExtension == compareToExtension) {
				button.setSelection(true);
				extensionContainer.showPage(compareExtension.getControl());
				if(! compareExtension.supportIdentificationStrategy()) {
					strategy.setUseUUID(false);
				}
				if(! compareExtension.supportIgnoreMirrorVisualChanges()) {
					strategy.setCompareVisualChange(true);
				}
			}
		}
		
		return group;
	}

	protected Group createIdentificationGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);

		group.setText("Identification");
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Two columns: the UUID radio takes the first cell and the name radio spans both, so it
		// starts a new row.
		group.setLayout(new GridLayout(2, false));
		
		createIdentificationContents(group);

		return group;
	}

	protected void createIdentificationContents(Group parent) {
		useUUIDButton = new Button(parent, SWT.RADIO);
		useUUIDButton.setText("Identify using the UUID.");
		useUUIDButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				strategy.setUseUUID(useUUIDButton.getSelection());
			}
		});
		
		// This radio shares its parent with the UUID radio, so SWT keeps the two mutually
		// exclusive.
		useNameButton = new Button(parent, SWT.RADIO);
		useNameButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		useNameButton.setText("Identify using the name.");
		useNameButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Reads the UUID radio rather than this one; when the name radio is chosen, the
				// UUID radio is off, so UUID use is set to false. The event also fires when this
				// radio is deselected, so choosing UUID disables the name radios.
				strategy.setUseUUID(useUUIDButton.getSelection());
				updateNameGroupEnablement();
			}
		});
		
		// A separate composite, so the logical and physical radios form their own exclusive set
		// apart from the UUID/name pair.
		Group group = new Group(parent, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		group.setText("Used name");
		group.setLayout(new GridLayout(2, false));
		
		useLogicalNameButton = new Button(group, SWT.RADIO);
		useLogicalNameButton.setText("Identify using logical name.");
		useLogicalNameButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				strategy.setUseLogicalName(useLogicalNameButton.getSelection());
			}
		});
		
		usePhysicalNameButton = new Button(group, SWT.RADIO);
		usePhysicalNameButton.setText("Identify using physical name.");
		usePhysicalNameButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Choosing physical deselects the logical radio, so this stores false for
				// logical-name use.
				strategy.setUseLogicalName(useLogicalNameButton.getSelection());
			}
		});
	}

	protected Group createEtcGroup(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		group.setText("Etc.");
		// The outer parent is passed so the separator can be placed below the group rather than
		// inside it.
		createEtcContents(parent, group);
		return group;
	}

	protected void createEtcContents(Composite parent, Group group) {
		ignoreVisualChangeButton = new Button(group, SWT.CHECK);
		ignoreVisualChangeButton.setText("Ignore mirror visual changes.");
		ignoreVisualChangeButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The checkbox has inverted meaning: checked means visual changes are not
				// compared.
				strategy.setCompareVisualChange(!ignoreVisualChangeButton.getSelection());
			}
		});
		
		Label dummyLabel = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Grabs the leftover vertical space and anchors the line at the bottom, separating the
		// options from the dialog buttons.
		dummyLabel.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, true, 1, 1));
	}
	
	//-------------------------------------------------
	//IContextProvider methods
	//-------------------------------------------------
	@Override
	public IContext getContext(Object target) {
		return getHelpContext();

	}

	@Override
	public int getContextChangeMask() {
		// SWT.NONE is zero, which reports that the help context does not change with selection.
		return SWT.NONE;
	}
	
	private IContext getHelpContext() {
		IContext ctx = HelpSystem.getContext(getHelpContextId());
		return ctx;
	}
	
	private String getHelpContextId() {
		return "com.quavoto.exerd.diff.compareModel"; //$NON-NLS-1$
	}

	@Override
	public String getSearchExpression(Object target) {
		return "Compare model";
	}
	
	public CompareStrategy getStrategy() {
		return strategy;
	}

	/**
	 * Listeners pick up the new object on their next event, but the buttons show its values only
	 * after the next update().
	 */
	public void setStrategy(CompareStrategy strategy) {
		this.strategy = strategy;
	}
	
	public FileCompareEditorInput getCompareEditorInput() {
		return compareEditorInput;
	}

	protected void setCompareEditorInput(FileCompareEditorInput compareEditorInput) {
		this.compareEditorInput = compareEditorInput;
	}

	/**
	 * Pushes strategy values into the buttons; updateIdentification also refreshes the enablement
	 * of both the identification and the etc options.
	 */
	protected void update() {
		updateIdentification();
		updateEtc();
	}

	protected void updateEtc() {
		ignoreVisualChangeButton.setSelection(! strategy.isCompareVisualChange());
	}

	protected void updateIdentification() {
		useUUIDButton.setSelection(strategy.isUseUUID());
		useNameButton.setSelection(! strategy.isUseUUID());
		useLogicalNameButton.setSelection(strategy.isUseLogicalName());
		usePhysicalNameButton.setSelection(! strategy.isUseLogicalName());
		
		updateIdentificationEnablement();
		updateEtcEnablement();
	}

	protected void updateIdentificationEnablement() {
		// The UUID radio is enabled only when both active extensions support identification; the
		// name radio stays enabled.
		boolean supportIdentification = (compareFromExtension.supportIdentificationStrategy() && compareToExtension.supportIdentificationStrategy());
		
		useUUIDButton.setEnabled(supportIdentification);
		updateNameGroupEnablement();
	}
	
	protected void updateNameGroupEnablement() {
		useLogicalNameButton.setEnabled(useNameButton.getSelection());
		usePhysicalNameButton.setEnabled(useNameButton.getSelection());
	}	

	protected void updateEtcEnablement() {
		// The checkbox is enabled only when both sides can ignore mirror visual changes.
		boolean supportIgnoreMinnorVisualChanges = (compareFromExtension.supportIgnoreMirrorVisualChanges() && compareToExtension.supportIgnoreMirrorVisualChanges());
		
		ignoreVisualChangeButton.setEnabled(supportIgnoreMinnorVisualChanges);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		validate();
	}
	
	private void validate() {
		boolean isValid = compareFromExtension.isValid();
		// The non-short-circuit &= always calls the second isValid, so both sides refresh their
		// own error decorations even when the first is invalid.
		isValid &= compareToExtension.isValid();
		
		setComplete(isValid);
	}

	@Override
	public boolean performFinish() {
		try {
			// Builds the resources through the dialog's run method with a progress monitor of
			// unknown length.
			this.run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask("Prepare resource...", IProgressMonitor.UNKNOWN);
					
					// From builds before to, and each receives the other side. A false result
					// throws with a side-specific message.
					if(! compareFromExtension.build(monitor, compareToExtension)) throw new InterruptedException("Resource creation failed for compare from...");
					if(! compareToExtension.build(monitor, compareFromExtension)) throw new InterruptedException("Resource creation failed for compare to...");
					
					// From becomes the left side and to the right; the strategy goes both to the
					// input and into the configuration under the STRATEGY key.
					compareEditorInput = new FileCompareEditorInput(strategy, compareFromExtension.getPath(), compareToExtension.getPath());
					CompareConfiguration config = compareEditorInput.getCompareConfiguration();
					config.setProperty("STRATEGY", strategy);
					config.setLeftLabel(compareFromExtension.getURL());
					config.setRightLabel(compareToExtension.getURL());
					compareEditorInput.setTitle(KoreanMessageFormat.format("Compare ({0} - {1})", new Object[] {compareFromExtension.getLabel(), compareToExtension.getLabel()}));
					
					monitor.done();
				}
			});
		} catch (Exception e) {
			// Any exception from the run call is printed and shown in an error dialog with its
			// message, and finish returns false.
			e.printStackTrace();
			this.showAsyncMessageDialog(MessageDialog.ERROR, e.getMessage());
			return false;
		}
		
		// Opening is queued on the display thread, so the editor opens after this method returns
		// true.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				CompareUI.openCompareEditor(compareEditorInput);
			}
		});
		
		return true;
	}
	
}

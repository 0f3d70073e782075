/*
 * Provides the first page of the export wizard, where the user picks a stored template, edits its
 * text, manages templates (copy, remove, rename, import, export) and chooses between clipboard and
 * file output. The page publishes its choices into the shared WizardContext under
 * "templateSource", "sendType" and "destinationPath", and ExportPage2 listens for
 * "templateSource". Selecting a template in the chooser loads its content into the editor and sets
 * whether it can be edited. Editing a non-built-in template writes the text back into that
 * template object. init restores the last template and destination from dialog settings once the
 * widgets exist, and dispose stores them again and saves the template manager.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.java.StringUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.PlatformUI;

public class ExportPage1 extends WizardPage {

	/**
	 * Serves both as the dialog-settings key and as the wizard-context key for the chosen
	 * destination path.
	 */
	private static final String KEY_DESTINATION_PATH = "destinationPath";
	/**
	 * Stored under KEY_SEND_TYPE for clipboard output; the file choice is written as the literal
	 * "file" wherever it is set.
	 */
	private static final String VALUE_CLIPBOARD = "clipboard";
	private static final String KEY_SEND_TYPE = "sendType";
	private static final String KEY_TEMPLATE_NAME = "lastUsedTemplateName";
	private String templateSource;
	private ExportTemplateEditor editor;
	private TemplateChooser templateChooser;
	private IAction addAction;
	private IAction removeAction;
	private IAction importAction;
	private IAction exportAction;
	private IAction renameAction;
	/**
	 * Holds the first element of the chooser's latest selection, so it is null when the selection
	 * is empty.
	 */
	private StoredTemplate currentTemplate;
	/**
	 * Shared with the other wizard pages, which read the values this page puts into it.
	 */
	private final WizardContext wizardContenxt;
	private Button sendToClipboardButton;
	private Button sendToFile;
	private FileFieldEditor destinationFileEditor;

	/**
	 * Sets the page name, title and description from Messages and loads the banner image from
	 * export_template_wizard.gif, resolved relative to this class.
	 */
	public ExportPage1(WizardContext wizardContenxt) {
		super(Messages.ExportPage1_4);
		this.wizardContenxt = wizardContenxt;
		setTitle(Messages.ExportPage1_0);
		setDescription(Messages.ExportPage1_5);
		setImageDescriptor(ImageDescriptor.createFromURL(getClass().getResource(
				"export_template_wizard.gif")));
	}

	/**
	 * Lays the page out top to bottom: a toolbar row holding the chooser and the action buttons,
	 * the template editor that fills the remaining space, and then the destination group.
	 */
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		container.setLayout(new GridLayout());

		Composite toolComposite = new Composite(container, SWT.NONE);
		toolComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createToolbar(toolComposite);

		createEditor(container);

		createDestination(container);

		return container;
	}

	@Override
	public void createControl(Composite parent) {
		Control control = createContents(parent);
		setControl(control);
		setHelp(parent);
		init(); // init must be called after control created
	}

	/**
	 * Uses a help context id built from the core bundle's symbolic name followed by
	 * ".templateWizard".
	 */
	private void setHelp(Composite parent) {
        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, MessageFormat.format("{0}.templateWizard", ExerdCore.getDefault().getBundle().getSymbolicName()));
	}

	/**
	 * SWT sends a selection event to both the radio button that is turned off and the one that is
	 * turned on, so each listener writes the send type only when its own button is now selected.
	 */
	private void createDestination(Composite container) {
		Group composite = new Group(container, SWT.NONE);
		composite.setText(Messages.ExportPage1_6);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		composite.setLayout(new GridLayout(1, false));

		sendToClipboardButton = new Button(composite, SWT.RADIO);
		sendToClipboardButton.setText(Messages.ExportPage1_7);

		sendToClipboardButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (sendToClipboardButton.getSelection())
					wizardContenxt.put(KEY_SEND_TYPE, VALUE_CLIPBOARD);
			}
		});

		sendToFile = new Button(composite, SWT.RADIO);
		sendToFile.setText(Messages.ExportPage1_10);
		sendToFile.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (sendToFile.getSelection())
					wizardContenxt.put(KEY_SEND_TYPE, "file");
				// Runs on both selection and deselection of the file button, so the path field is
				// enabled or disabled to match either state.
				updateFileEditorEnablement();
			}
		});

		destinationFileEditor = new FileFieldEditor(composite);
		destinationFileEditor.getControl().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));
		// Each change to the field's "value" property goes straight into the context, so the path
		// is available before the page is disposed.
		destinationFileEditor.addPropertyChangeListener("value",
				new PropertyChangeListener() {

					@Override
					public void propertyChange(PropertyChangeEvent evt) {
						wizardContenxt.put(KEY_DESTINATION_PATH,
								evt.getNewValue());
					}
				});
	}

	private void createEditor(Composite container) {
		editor = new ExportTemplateEditor(container);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Gives the editor a preferred height of 300 pixels, while FILL with grab lets it grow
		// beyond that.
		gridData.heightHint = 300;
		editor.getControl().setLayoutData(gridData);

		// Cancelling every traversal keeps keys such as Tab and Return inside the editor, so they
		// do not move focus or trigger the wizard's default button.
		editor.getControl().addTraverseListener(new TraverseListener() {

			@Override
			public void keyTraversed(TraverseEvent e) {
				e.doit = false;
			}
		});

		// On every edit, the full text is published as "templateSource", and when exactly one
		// non-built-in template is selected the text is also copied into that template's content
		// so the change is kept in the manager.
		editor.getSourceViewer().getDocument()
				.addDocumentListener(new IDocumentListener() {

					@Override
					public void documentChanged(DocumentEvent event) {
						wizardContenxt.put("templateSource", editor
								.getSourceViewer().getDocument().get());
						IStructuredSelection sel = (IStructuredSelection) templateChooser
								.getSelection();
						if (sel.size() == 1) {
							StoredTemplate template = (StoredTemplate) sel
									.getFirstElement();
							if (!template.isBuiltIn)
								template.content = event.getDocument().get();
						}
					}

					@Override
					public void documentAboutToBeChanged(DocumentEvent event) {

					}
				});
	}

	private void createTemplateChooser(Composite toolComposite) {
		templateChooser = new TemplateChooser(toolComposite);
		templateChooser.getControl().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));

		templateChooser
				.addSelectionChangedListener(new ISelectionChangedListener() {

					@Override
					public void selectionChanged(SelectionChangedEvent event) {
						handleTemplateSelectionChanged();
					}
				});
	}

	/**
	 * Uses two columns with no margins, so the chooser created first takes the stretching first
	 * column and the toolbar sits at the right.
	 */
	private void createToolbar(Composite toolComposite) {

		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		toolComposite.setLayout(gridLayout);

		createTemplateChooser(toolComposite);

		ToolBarManager manager = new ToolBarManager();
		fillToolBar(manager);
		manager.createControl(toolComposite);
	}

	/**
	 * Saves the name of the single selected template, the send type and the destination path, then
	 * asks the template manager to save before the page itself is disposed.
	 */
	@Override
	public void dispose() {
		IStructuredSelection sel = (IStructuredSelection) templateChooser
				.getSelection();
		if (sel.size() == 1) {
			StoredTemplate firstElement = (StoredTemplate) sel
					.getFirstElement();
			getDialogSettings().put(KEY_TEMPLATE_NAME, firstElement.name);
		}
		storeLastUsedDestination();
		IStoredTemplateManager.INSTANCE.save();
		super.dispose();
	}

	/**
	 * Prefills the dialog with the Messages.ExportPage1_COPY_OF pattern applied to the source
	 * name. The validator rejects blank names and names that match a stored template. If the
	 * dialog is cancelled, nothing changes. Otherwise the copy takes the source's current content,
	 * is added to the manager's list and becomes the chooser's selection.
	 */
	public void doAddCopy(StoredTemplate template) {
		IInputValidator validator = getTemplateNameValidator();
		InputDialog inputDialog = new InputDialog(getShell(),
				Messages.ExportPage1_16, Messages.ExportPage1_17,
				MessageFormat.format(Messages.ExportPage1_COPY_OF,
						template.name), validator);
		inputDialog.open();
		if (inputDialog.getReturnCode() != Window.OK)
			return;
		String newName = inputDialog.getValue();
		StoredTemplate newOne = new StoredTemplate(newName, template.content, false);
		IStoredTemplateManager.INSTANCE.getTemplates().add(newOne);
		templateChooser.refresh();
		templateChooser.setSelection(new StructuredSelection(newOne));
		
	}

	/**
	 * Writes the content of the single selected template as UTF-8 bytes to the file chosen in a
	 * save dialog. A cancelled dialog returns null, which does nothing, and any exception is only
	 * printed. The local currentTemplate hides the field of the same name and leaves it unchanged.
	 */
	protected void doExport() {
		IStructuredSelection sel = (IStructuredSelection) templateChooser
				.getSelection();
		if (sel.size() != 1)
			return;

		StoredTemplate currentTemplate = (StoredTemplate) sel.getFirstElement();
		FileDialog fileDialog = new FileDialog(getShell(), SWT.SAVE);
		fileDialog.setFilterExtensions(new String[] {
				Messages.ExportPage1_19, Messages.ExportPage1_20});
		fileDialog.setFilterNames(new String[] { Messages.ExportPage1_21,
				Messages.ExportPage1_22});
		String fileName = fileDialog.open();
		if (fileName != null) {
			try {
				FileOutputStream fos = new FileOutputStream(new File(fileName));
				try {
					byte[] bytes = currentTemplate.getContent().getBytes("UTF-8");
					fos.write(bytes);
				} finally {
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Reads the whole chosen file in 512-byte chunks and decodes it as UTF-8.
	 */
	protected void doImport() {
		FileDialog dlg = new FileDialog(getShell(), SWT.OPEN);
		dlg.setFilterExtensions(new String[] { Messages.ExportPage1_24,
				Messages.ExportPage1_25 });
		dlg.setFilterNames(new String[] { Messages.ExportPage1_26,
				Messages.ExportPage1_27 });
		String file = dlg.open();
		if (file == null)
			return;
		try {
			FileInputStream is = new FileInputStream(file);
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[512];
				int len = -1;
				while ((len = is.read(buffer)) != -1) {
					os.write(buffer, 0, len);
				}
				os.close();
			} finally {
				is.close();
			}
			String content = new String(os.toByteArray(), "utf8");
			// Proposes the part after the last separator as the name, so "/tmp/a.xml" gives
			// "a.xml". A path with no separator gives lastIndexOf -1, so +1 yields 0 and the whole
			// string.
			String newName = file.substring(file.lastIndexOf(File.separatorChar) + 1);
			InputDialog nameDlg = new InputDialog(getShell(),
					Messages.ExportPage1_29, Messages.ExportPage1_30, newName,
					getTemplateNameValidator());
			// Cancelling here discards the content that was read, and no template is added.
			if (nameDlg.open() == Window.OK) {
				newName = nameDlg.getValue();
				StoredTemplate newTemplate = new StoredTemplate(newName, content, false);
				IStoredTemplateManager.INSTANCE.getTemplates().add(newTemplate);
				templateChooser.refresh();
				templateChooser.setSelection(new StructuredSelection(newTemplate));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Renames the single selected template in place and refreshes the chooser. Because the
	 * validator checks every stored template, including this one, a name that StringUtil.areSame
	 * matches to the current name is rejected as well.
	 */
	protected void doRename() {
		IStructuredSelection selection = (IStructuredSelection) templateChooser
				.getSelection();
		if (selection.size() != 1)
			return;
		StoredTemplate currentTemplate = (StoredTemplate) selection
				.getFirstElement();
		InputDialog inputDialog = new InputDialog(getShell(), Messages.ExportPage1_31,
				Messages.ExportPage1_32, currentTemplate.name,
				getTemplateNameValidator());
		if (inputDialog.open() == InputDialog.OK) {
			currentTemplate.name = inputDialog.getValue();
			templateChooser.refresh();
		}
	}

	/**
	 * Builds five actions in order: copy, remove and rename, then a separator, then import and
	 * export. Copy and remove act only when exactly one template is selected, while rename and
	 * export make the same check inside their do methods.
	 */
	private void fillToolBar(ToolBarManager manager) {
		addAction = new Action(Messages.ExportPage1_33, PlatformUI.getWorkbench().getSharedImages()
				.getImageDescriptor("IMG_TOOL_COPY")) {
			@Override
			public void run() {
				IStructuredSelection sel = (IStructuredSelection) templateChooser
						.getSelection();
				if (sel.size() == 1)
					doAddCopy((StoredTemplate) sel.getFirstElement());
			}
		};
		manager.add(addAction);

		removeAction = new Action(Messages.ExportPage1_34,
				ExerdImages3.getImageDescriptor("icon/common/delete_template.gif")) {
			@Override
			public void run() {
				IStructuredSelection sel = (IStructuredSelection) templateChooser
						.getSelection();
				if (sel.size() == 1)
					removeTemplate((StoredTemplate) sel.getFirstElement());
			}
		};
		manager.add(removeAction);

		renameAction = new Action(Messages.ExportPage1_35, ExerdImages3
				.getImageDescriptor("icon/common/rename_template.gif")) {
			@Override
			public void run() {
				doRename();
			}
		};
		manager.add(renameAction);

		manager.add(new Separator());

		importAction = new Action(Messages.ExportPage1_36, ExerdImages3
				.getImageDescriptor("icon/common/open_file.gif")) {
			@Override
			public void run() {
				doImport();
			}
		};
		manager.add(importAction);

		exportAction = new Action(Messages.ExportPage1_37, ExerdImages3
				.getImageDescriptor("icon/common/save_as.gif")) {
			@Override
			public void run() {
				doExport();
			}
		};
		manager.add(exportAction);
	}

	/**
	 * Returns the dialog settings section used to save the bounds of this page,
	 * creating and registering a new section when none is found.
	 * 
	 * @return IDialogSettings the dialog settings in which to save the size/location
	 */
	protected IDialogSettings getDialogBoundsSettings() {
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings()
				.getSection(ExportModelWizard.class.getCanonicalName());
		if (section == null) {
			section = new DialogSettings(ExportPage1.class.getCanonicalName());
			ExerdCore.getDefault().getDialogSettings().addSection(section);
		}
		return section;
	}

	/**
	 * Returns an error message for null or blank input, or for input that StringUtil.areSame
	 * matches against any name in the manager's list. Returning null tells InputDialog the input
	 * is valid.
	 */
	private IInputValidator getTemplateNameValidator() {
		IInputValidator validator = new IInputValidator() {
			@Override
			public String isValid(String newText) {
				if (newText == null || newText.trim().length() == 0)
					return Messages.ExportPage1_38;
				for (StoredTemplate each : IStoredTemplateManager.INSTANCE
						.getTemplates()) {
					if (StringUtil.areSame(newText, each.name)) {
						return Messages.ExportPage1_39;
					}
				}
				return null;
			}
		};
		return validator;
	}

	public String getTemplateSource() {
		return templateSource;
	}

	/**
	 * An empty selection leaves the editor text as it is. Otherwise built-in templates become
	 * read-only with the button background color, and others become editable with a white
	 * background.
	 */
	private void handleTemplateSelectionChanged() {
		IStructuredSelection selection = (IStructuredSelection) templateChooser
				.getSelection();
		currentTemplate = (StoredTemplate) selection.getFirstElement();
		if (currentTemplate != null) {
			editor.setTemplate(currentTemplate.content);
			boolean editable = !currentTemplate.isBuiltIn;
			editor.getSourceViewer().getTextWidget().setEditable(editable);
			if (!editable) {
				editor.getSourceViewer().getTextWidget()
						.setBackground(ColorConstants.button);
			} else {
				editor.getSourceViewer().getTextWidget()
						.setBackground(ColorConstants.white);
			}
		}
		// Clearing the undo history stops an undo from bringing back the previous template's text
		// into the one just loaded.
		editor.clearUndoHistory();
		updateActions(currentTemplate);
	}

	/**
	 * Runs in this order because updateFileEditorEnablement reads the radio state that
	 * restoreLastUsedDestination sets.
	 */
	private void init() {
		restoreLastUsedTemplate();
		restoreLastUsedDestination();
		updateFileEditorEnablement();
	}

	/**
	 * If the template being removed is the one selected, the built-in HTML template is selected
	 * first so the editor does not keep showing the removed template. The removal reaches storage
	 * only when dispose saves the manager.
	 */
	protected void removeTemplate(StoredTemplate template) {
		IStructuredSelection sel = (IStructuredSelection) templateChooser
				.getSelection();
		if (sel.getFirstElement() == template) {
			templateChooser.setSelection(new StructuredSelection(
					StoredTemplate.BUILT_IN_HTML));
		}
		IStoredTemplateManager.INSTANCE.getTemplates().remove(template);
		templateChooser.refresh();
	}

	/**
	 * A missing send type defaults to the clipboard, and any other stored value counts as file.
	 * Button.setSelection fires no selection event, so the context is written here directly
	 * instead of through the radio listeners.
	 */
	private void restoreLastUsedDestination() {
		String destination = getDialogSettings().get(KEY_DESTINATION_PATH);
		if (destination != null) 
			destinationFileEditor.setValue(new Path(destination));

		String sendType = getDialogSettings().get(KEY_SEND_TYPE);
		if (sendType == null)
			sendType = VALUE_CLIPBOARD;
		if (sendType.equals(VALUE_CLIPBOARD)) {
			sendToClipboardButton.setSelection(true);
			sendToFile.setSelection(false);
			wizardContenxt.put(KEY_SEND_TYPE, VALUE_CLIPBOARD);
		} else {
			sendToClipboardButton.setSelection(false);
			sendToFile.setSelection(true);
			wizardContenxt.put(KEY_SEND_TYPE, "file");
		}
		String destinationPath = getDialogSettings().get(KEY_DESTINATION_PATH);
		// storeLastUsedDestination writes "" when no path was set, so a blank value is skipped
		// here and never reaches the context.
		if (destinationPath != null && destinationPath.trim().length() != 0) {
			destinationFileEditor.setValue(new Path(destinationPath));
			wizardContenxt.put(KEY_DESTINATION_PATH, destinationFileEditor.getValue());
		}
	}

	/**
	 * Looks the stored name up first in the template manager, then among the built-in templates
	 * using StringUtil.areSame, and finally falls back to the built-in HTML template. For example,
	 * with no stored name the HTML template is selected.
	 */
	private void restoreLastUsedTemplate() {
		String name = getDialogSettings().get(KEY_TEMPLATE_NAME);
		StoredTemplate lastUsed = null;
		if (name != null) {
			lastUsed = IStoredTemplateManager.INSTANCE.get(name);
		}
		if (lastUsed == null && name != null) {
			for (StoredTemplate eachBuiltIn : StoredTemplate.BUILT_IN_TEMPLATES) {
				if (StringUtil.areSame(name, eachBuiltIn.name)) {
					lastUsed = eachBuiltIn;
					break;
				}
			}
		}
		if (lastUsed == null)
			lastUsed = StoredTemplate.BUILT_IN_HTML;
		templateChooser.setSelection(new StructuredSelection(lastUsed));
	}

	/**
	 * Any state other than a selected clipboard button is stored as "file". A missing path is
	 * stored as the empty string.
	 */
	private void storeLastUsedDestination() {
		if (sendToClipboardButton.getSelection()) {
			getDialogSettings().put(KEY_SEND_TYPE, VALUE_CLIPBOARD);
		} else
			getDialogSettings().put(KEY_SEND_TYPE, "file");
		IPath value = destinationFileEditor.getValue();
		String exp = value != null ? value.toPortableString() : "";
		getDialogSettings().put(KEY_DESTINATION_PATH, exp);
	}

	/**
	 * Built-in templates cannot be removed or renamed, while copy, import and export stay enabled.
	 * A null template leaves the current enablement unchanged.
	 */
	protected void updateActions(StoredTemplate template) {
		if (template == null)
			return;

		removeAction.setEnabled(!template.isBuiltIn);
		renameAction.setEnabled(!template.isBuiltIn);
	}

	protected void updateFileEditorEnablement() {
		destinationFileEditor.setEnable(sendToFile.getSelection());
	}
}

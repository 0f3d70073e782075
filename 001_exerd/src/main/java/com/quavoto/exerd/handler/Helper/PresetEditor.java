/*
 * Builds a row containing a label, a combo of view settings and add, edit and remove buttons for
 * one Diagram. The combo lists the diagram's own view settings first, followed by the document
 * configuration's presets. A selection change notifies every registered listener with the selected
 * settings and then updates the button states. create must run before setInput, because setInput
 * drives presetViewer. The label provider, the add and remove handlers and updateButtonStates all
 * compare against input, so they rely on setInput having been called.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;

import java.util.ArrayList;
import java.util.HashSet;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class PresetEditor {

	/**
	 * Receives the view settings chosen in the combo.
	 */
	public static interface PresetEditorListener {
		public void presetChanged(ViewSettings presetInEffect);
	}

	private ComboViewer presetViewer;
	private Button add;
	private Button edit;
	private Button remove;

	/**
	 * Being a HashSet, it holds each listener only once and notifies them in no set order.
	 */
	private HashSet<PresetEditorListener> listeners = new HashSet<PresetEditorListener>();

	private Diagram input;

	public void addListner(PresetEditorListener listener) {
		this.listeners.add(listener);
	}

	public void create(Composite composite) {

		Composite container = new Composite(composite, SWT.NONE);
		// Five columns hold the label, the combo and the three buttons.
		container.setLayout(new GridLayout(5, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.PresetEditor_0);

		presetViewer = new ComboViewer(container);
		presetViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));
		presetViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				for (PresetEditorListener eachListener : listeners) {
					// The selection is read again for each listener. An empty selection passes
					// null to every listener.
					IStructuredSelection selection = (IStructuredSelection) presetViewer.getSelection();
					eachListener.presetChanged((ViewSettings) selection.getFirstElement());
				}

				updateButtonStates();
			}
		});
		presetViewer.setLabelProvider(new LabelProvider() {

			@Override
			public Image getImage(Object element) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_BACK);
			}

			@Override
			public String getText(Object element) {
				// The diagram's own settings are matched by identity and shown with a fixed label
				// instead of their name.
				if (element == input.getViewSettings()) {
					return Messages.PresetEditor_1;
				} else {
					return ((ViewSettings) element).getName();
				}
			}
		});
		presetViewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public void dispose() {
			}

			@Override
			public Object[] getElements(Object inputElement) {
				ArrayList<ViewSettings> result = new ArrayList<ViewSettings>();
				Diagram diagram = (Diagram) inputElement;

				Configuration configuration = diagram.getDocument().getConfiguration();
				// The diagram's own settings always take the first combo slot, and the presets
				// follow in configuration order.
				result.add(diagram.getViewSettings());
				result.addAll(configuration.getViewSettingsPreset());

				return result.toArray();
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

			}
		});

		add = new Button(container, SWT.PUSH | SWT.FLAT);
		add.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_NEW_WIZARD));
		add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		add.setToolTipText(Messages.PresetEditor_2);
		edit = new Button(container, SWT.PUSH);
		edit.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE));
		edit.setToolTipText(Messages.PresetEditor_3);
		remove = new Button(container, SWT.PUSH);
		remove.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_DELETE));
		remove.setToolTipText(Messages.PresetEditor_4);

		add.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAdd();
			}
		});
		edit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleEdit();
			}
		});
		remove.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRemove();
			}
		});
	}

	private ViewSettings getCurrentViewSettings() {
		IStructuredSelection selection = (IStructuredSelection) presetViewer.getSelection();
		ViewSettings settings = (ViewSettings) selection.getFirstElement();
		return settings;
	}

	protected void handleAdd() {
		ViewSettings viewSettings = getCurrentViewSettings();
		// Copies whichever settings are selected, whether the diagram's own or a preset. A copy of
		// the diagram's own settings is named PresetEditor_5, and a copy of a preset gets
		// PresetEditor_6 formatted with the source name.
		ViewSettings newSettings = (ViewSettings) ExerdUtil2.copy(viewSettings);

		if (input.getViewSettings() == viewSettings) {
			newSettings.setName(Messages.PresetEditor_5);
		} else {
			newSettings.setName(KoreanMessageFormat.format(Messages.PresetEditor_6,
					new Object[] { viewSettings.getName() }));
		}

		// The new preset is appended to the end of the configuration's preset list.
		this.input.getDocument().getConfiguration().getViewSettingsPreset().add(newSettings);

		presetViewer.refresh();
		// The new preset is selected so that the handleEdit call that follows renames it.
		presetViewer.setSelection(new StructuredSelection(newSettings));

		handleEdit();
	}

	protected void handleEdit() {
		// The dialog is pre-filled with the current name and has no validator. Cancelling leaves
		// the name unchanged.
		InputDialog dialog = new InputDialog(presetViewer.getControl().getShell(), Messages.PresetEditor_7,
				Messages.PresetEditor_8, getCurrentViewSettings().getName(), null);
		if (dialog.open() == Dialog.OK) {
			getCurrentViewSettings().setName(dialog.getValue());
			presetViewer.refresh();
		}

	}

	protected void handleRemove() {
		ViewSettings currentViewSettings = getCurrentViewSettings();

		// This index counts positions in the preset list only, one less than the combo position.
		// With presets [A, B, C], removing B at index 1 selects A, and removing A at index 0
		// selects the diagram's own settings.
		int index = this.input.getDocument().getConfiguration().getViewSettingsPreset().indexOf(currentViewSettings);
		if (index == 0) {
			// The selection moves before the removal, so the selection listeners are told about
			// the neighbour that stays.
			presetViewer.setSelection(new StructuredSelection(input.getViewSettings()));
		} else {
			presetViewer.setSelection(new StructuredSelection(
					(Object) input.getDocument().getConfiguration().getViewSettingsPreset().get(index - 1)));
		}
		this.input.getDocument().getConfiguration().getViewSettingsPreset().remove(currentViewSettings);
		presetViewer.refresh();

	}

	public void removeListner(PresetEditorListener listener) {
		this.listeners.remove(listener);
	}

	public void setInput(Diagram diagram) {
		this.input = diagram;
		// Setting the input makes the content provider rebuild the combo items from this diagram.
		presetViewer.setInput(diagram);
		// Starts on the diagram's own settings. The selection change this fires notifies the
		// listeners and sets the button states.
		presetViewer.setSelection(new StructuredSelection(input.getViewSettings()));
	}

	private void updateButtonStates() {
		ViewSettings settings = getCurrentViewSettings();
		// Edit and remove are disabled while the diagram's own settings are selected, and add is
		// never disabled here.
		remove.setEnabled(settings != this.input.getViewSettings());
		edit.setEnabled(settings != this.input.getViewSettings());
	}
}

/*
 * Shows a title-area dialog that stacks a preset editor, a table-settings editor and a
 * cell-display editor. Choosing a preset in the first editor feeds that ViewSettings to the other
 * two and records it for getChoosedPreset.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ViewSettings;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class CustomizeCellDialog extends TitleAreaDialog {
	private CellToShowEditor cellToShowEditor;
	private TableSettingsEditor tableSettingsEditor;
	private PresetEditor presetEditor;

	/**
	 * Null until the preset listener has fired at least once.
	 */
	private ViewSettings choosedPreset;

	private final Diagram diagram;

	public CustomizeCellDialog(Shell shell, Diagram diagram) {
		super(shell);

		this.diagram = diagram;
	}

	private void configShell(Shell shell) {
		shell.setText(Messages.CustomizeCellDialog_0);
		// Title and message go into the title area that super.createDialogArea has just built, so
		// configShell must run after that call.
		setTitle(Messages.CustomizeCellDialog_1);
		setMessage(Messages.CustomizeCellDialog_2);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite comp = (Composite) super.createDialogArea(parent);
		configShell(getShell());

		Composite internal = new Composite(comp, SWT.NONE);
		internal.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 10;
		layout.marginBottom = 10;
		internal.setLayout(layout);

		presetEditor = new PresetEditor();
		presetEditor.create(internal);
		// The listener dereferences the other two editors, which are created just below, so no
		// preset event may reach it before they exist.
		presetEditor.addListner(new PresetEditor.PresetEditorListener() {
			@Override
			public void presetChanged(ViewSettings newPreset) {
				cellToShowEditor.setInput(newPreset);
				choosedPreset = newPreset;
				tableSettingsEditor.setInput(newPreset);
			}
		});

		tableSettingsEditor = new TableSettingsEditor();
		tableSettingsEditor.create(internal);

		cellToShowEditor = new CellToShowEditor();
		cellToShowEditor.create(internal);

		// Added to parent rather than to comp, so it sits after the whole dialog area instead of
		// inside it.
		Label sep = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		sep.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Runs last, after both dependent editors exist, so any preset change it causes can be
		// forwarded safely.
		presetEditor.setInput(diagram);

		return comp;
	}

	public ViewSettings getChoosedPreset() {
		return choosedPreset;
	}

}

/*
 * Shows a modal, resizable dialog for editing the current diagram's print settings beside a print
 * preview. The caller must pass an edit domain through setInput before open, and open asserts that
 * it did. createDialogArea then reads the current diagram from that domain to fill the settings
 * form, the background checkboxes, the preview and the title. The title image is loaded from a
 * classpath resource while the area is built and released in close. The dialog's size and position
 * are kept in a section of the plug-in's dialog settings keyed by the class name.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.solution.helper.FallInWater;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class PrintSettingsEditorDialog extends TitleAreaDialog {
	private PrintSettingsEditor editor;
	private PrintPreview preview;
	private ExerdEditDomain input;
	private Image image;

	public PrintSettingsEditorDialog(Shell parentShell) {
		super(parentShell);
		// SHELL_TRIM adds a title bar plus close, minimize, maximize and resize to the shell.
		// APPLICATION_MODAL blocks the rest of the application while the dialog is open.
		setShellStyle(SWT.APPLICATION_MODAL | SWT.SHELL_TRIM);
	}

	@Override
	public boolean close() {
		// SWT images hold operating system resources that garbage collection does not reclaim, so
		// the image loaded in createDialogArea is freed here before the shell closes.
		image.dispose();
		final boolean result = super.close();
		return result;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		final Composite container = new Composite(composite, SWT.NONE);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Two columns: the settings form on the left at its natural width, and on the right a
		// column that grows with the dialog. That right column holds the background options, the
		// preview and the link.
		container.setLayout(new GridLayout(2, false));
		editor = new PrintSettingsEditor(container);
		editor.getControl().setLayoutData(new GridData(GridData.FILL_VERTICAL));
		final Composite sub = new Composite(container, SWT.NONE);
		sub.setLayoutData(new GridData(GridData.FILL_BOTH));
		sub.setLayout(new GridLayout());
		
		// 背景色编辑
		createBackgroundColorOption(sub);
		
		// 预览界面
		preview = new PrintPreview(sub);
		preview.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Only taken when setInput ran before the area was built; later calls to setInput reach
		// the preview directly.
		if (input != null) {
			preview.setInput(input);
		}
		Link link = new Link(sub, SWT.NONE);

		link.setText(Messages.PrintSettingsEditorDialog_0);
		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Opens the PPI dialog over this dialog's shell through the shared helper.
				PPIDialog dialog = new PPIDialog(getShell());
				FallInWater.showDialog(dialog);
			}
		});
		editor.setInput(input.getCurrentDiagram().getPrintSettings());
		// Added to the outer parent rather than the area composite, so the line falls between the
		// dialog area and the button bar.
		final Label seperator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		seperator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setTitle(MessageFormat.format(Messages.PrintSettingsEditorDialog_1, input.getCurrentDiagram().getName()));
		getShell().setText(Messages.PrintSettingsEditorDialog_2);
		// Resolved relative to this class's package on the classpath.
		final InputStream imageStream = PrintSettingsEditorDialog.class
				.getResourceAsStream("printsetup.png");//$NON-NLS-1$
		try {
			image = new Image(getShell().getDisplay(), new ImageData(imageStream));
		} finally {
			if (imageStream != null) {
				try {
					imageStream.close();
				} catch (IOException e) {
					// The image data has already been read; nothing more to do.
				}
			}
		}
		setTitleImage(image);
		return composite;
	}
	
	
	/**
	 * 创建打印图表时的背景色选项配置
	 */
	private void createBackgroundColorOption(Composite sub){
		// Each checkbox below starts from its flag in these settings and writes its new state back
		// as soon as it is toggled.
		final PrintSettings printSettings = input.getCurrentDiagram().getPrintSettings();
		final Group backgroundColorOption = new Group(sub, SWT.NONE);
		backgroundColorOption.setText(Messages.PrintSettingsEditorDialog_3);
		// Two columns lay the six checkboxes out in three rows of two.
		backgroundColorOption.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData();
		layoutData.widthHint = 300;
		backgroundColorOption.setLayoutData(layoutData);
		
		// 表名区域背景色
		final Button tableButton = new Button(backgroundColorOption, SWT.CHECK);
		tableButton.setText(Messages.PrintSettingsEditorDialog_5);
		tableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		tableButton.setSelection(printSettings.isUseTableNameBackground());
		tableButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				printSettings.setUseTableNameBackground(tableButton.getSelection());
			}
		});
		
		// 列区域背景色
		final Button columnButton = new Button(backgroundColorOption, SWT.CHECK);
		columnButton.setText(Messages.PrintSettingsEditorDialog_6);
		columnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		columnButton.setSelection(printSettings.isUseColumnBackground());
		columnButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				printSettings.setUseColumnBackground(columnButton.getSelection());
			}
		});
		
		// 列头区域背景色
		final Button tableHeaderButton = new Button(backgroundColorOption, SWT.CHECK);
		tableHeaderButton.setText(Messages.PrintSettingsEditorDialog_7);
		tableHeaderButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		tableHeaderButton.setSelection(printSettings.isUseTableHeaderBackground());
		tableHeaderButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				printSettings.setUseTableHeaderBackground(tableHeaderButton.getSelection());
			}
		});
		
		// 注释区域背景色
		final Button noteButton = new Button(backgroundColorOption, SWT.CHECK);
		noteButton.setText(Messages.PrintSettingsEditorDialog_8);
		noteButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		noteButton.setSelection(printSettings.isUseNoteBackground());
		noteButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				printSettings.setUseNoteBackground(noteButton.getSelection());
			}
		});
		
		// 表边框颜色
		final Button tableBorderButton = new Button(backgroundColorOption, SWT.CHECK);
		tableBorderButton.setText(Messages.PrintSettingsEditorDialog_9);
		tableBorderButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		tableBorderButton.setSelection(printSettings.isUseTableLineBorderColor());
		tableBorderButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				printSettings.setUseTableLineBorderColor(tableBorderButton.getSelection());
			}
		});
		
		// 清除表名
		final Button clearTableName = new Button(backgroundColorOption, SWT.CHECK);
		clearTableName.setText(Messages.PrintSettingsEditorDialog_10);
		clearTableName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		clearTableName.setSelection(printSettings.isUseClearTableName());
		clearTableName.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				printSettings.setUseClearTableName(clearTableName.getSelection());
			}
		});
	}

	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		// Looks up a section named after this class. On first use the section is created and
		// registered, so later openings find it and restore the saved bounds.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings()
				.getSection(PrintSettingsEditorDialog.class.getName());
		if (section == null) {
			section = new DialogSettings(PrintSettingsEditorDialog.class.getName());
			ExerdCore.getDefault().getDialogSettings().addSection(section);
		}
		return section;
	}

	@Override
	public int open() {
		// Fails fast when no edit domain was set, since building the dialog area reads the current
		// diagram from it.
		Assert.isNotNull(input,Messages.PrintSettingsEditorDialog_4);
		return super.open();
	}

	public void setInput(final ExerdEditDomain input) {
		// Setting the same domain again changes nothing. Otherwise the preview is refreshed only
		// if createDialogArea has already created it.
		if (this.input == input) {
			return;
		}
		this.input = input;
		if (preview != null) {
			preview.setInput(input);
		}
	}
}

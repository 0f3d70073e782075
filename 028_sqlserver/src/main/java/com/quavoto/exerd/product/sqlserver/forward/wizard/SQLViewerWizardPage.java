/*
 * Shows SQL Server DDL generated from a ForwardContext in a read-only SQL editor, with toolbar
 * buttons to copy the text to the clipboard or save it to a file. createControl builds a header
 * row holding the toolbar, then a text area with a checkbox bound to a configuration flag. It then
 * attaches one shared content adapter to the context and its configuration, and asks for a
 * refresh. The adapter reacts to models added to or removed from the context, to the context's
 * configuration being replaced, and to any change on the configuration, by scheduling refresh on
 * the UI thread. refresh asks a lazily created DeferredUpdater, built around this page as its
 * IUpdatable, to update; update regenerates the DDL and replaces the editor text. dispose frees
 * the font and detaches the adapter from both objects.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.product.sqlserver.forward.DDLScanner;
import com.quavoto.exerd.product.sqlserver.forward.SQLServerForwardEngineeringActivator;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

public class SQLViewerWizardPage extends WizardPage implements IUpdatable {
	/**
	 * May be null; hookContext then attaches nothing and the checkbox gets no input.
	 */
	private ForwardContext context;
	/**
	 * The configuration currently being listened to; it is swapped when the context's
	 * configuration feature is set, so the adapter can be moved with it.
	 */
	private ForwardConfiguration configuration;
	private SQLTextEditor sqlEditor;
	private Font font;
	private DDLGenerator ddlGenerator;
	private DeferredUpdater deferredUpdater;
	/**
	 * A single adapter instance is shared by context and configuration, so the contains/remove
	 * checks in dispose and in the listener find the same object.
	 */
	private TracableEContentAdapter refresher;
	private EcoreButtonFieldEditor showDescriptionButton;

	/**
	 * Only stores the context; widgets and listeners are created later in createControl.
	 */
	protected SQLViewerWizardPage(ForwardContext context) {
		super("com.quavoto.exerd.product.sqlserver.forward.ddlViewerPage", Messages.DDL_결과, null);
		this.context = context;
	}

	/**
	 * Reads an image from this plugin's bundle. On any failure, including a missing resource whose
	 * null URL makes openStream throw, it prints the trace and returns the workbench's shared
	 * error image, which callers must not dispose.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = SQLServerForwardEngineeringActivator.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				return new Image(null, stream);
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns whatever the editor holds, generated DDL or loaded file text; createControl must
	 * have run first or sqlEditor is null.
	 */
	public String getSQL() {
		return sqlEditor.getText();
	}

	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		// Order sets the single-column grid: header row with label and toolbar first, text area
		// below.
		createFile(container);
		createSqlTextArea(container);

		setControl(container);
	}

	private void createFile(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		Label sqlLabel = new Label(composite, SWT.NONE);
		sqlLabel.setText(Messages.DDL + ":"); //$NON-NLS-1$
		
		ToolBar toolBar = new ToolBar(composite, SWT.NONE);
		toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, true, 1, 1));
		fillToolbar(toolBar);
	}

	private void createSqlTextArea(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		// The checkbox records its edits on a fresh CommandStack used by nothing else in this
		// class.
		showDescriptionButton = new EcoreButtonFieldEditor(container, SWT.CHECK, new CommandStack());
		showDescriptionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		showDescriptionButton.setText(Messages.주석_보기);
		
		sqlEditor = new SQLTextEditor(container, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.READ_ONLY,
				new DDLConfigure(new DDLScanner()));
		// The page owns this font and releases it in dispose.
		font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		sqlEditor.getSourceViewer().getTextWidget().setFont(font);
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// hookContext must come after the checkbox exists because it sets the checkbox input;
		// refresh must come after the editor exists because update writes into it.
		hookContext();
		refresh();
	}
	
	private void hookContext() {
		if(context != null){
			context.eAdapters().add(getRefresher());
			configuration = context.getConfiguration();
		}
		if(configuration != null){
			configuration.eAdapters().add(getRefresher());
			showDescriptionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_ShowLogicanNameToDescription());
		}
	}

	private void fillToolbar(ToolBar toolBar) {
		final ToolItem copyItem = new ToolItem(toolBar, SWT.PUSH);
		final Image copyImage = loadImage("icon/copy.gif"); //$NON-NLS-1$
		copyItem.setText(Messages.클립보드로_복사);
		copyItem.setImage(copyImage);
		copyItem.setToolTipText(Messages.클립보드로_전체_내용_복사);
		copyItem.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// Compared against the shared error image so a fallback from loadImage is never
				// disposed; only images this page created are released.
				if (copyImage != PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK")) copyImage.dispose(); //$NON-NLS-1$
			}
		});
		copyItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the entire editor text, not a selection.
				copy(sqlEditor.getText());
				MessageDialog.openInformation(getShell(), Messages.클립보드로_전체_내용_복사,
						Messages.DDL_구문이_클립보드로_복사되었습니다);
			}
		});

		final ToolItem saveItem = new ToolItem(toolBar, SWT.PUSH);
		final Image saveImage = loadImage("icon/save.gif"); //$NON-NLS-1$
		saveItem.setText(Messages.DDL_저장);
		saveItem.setImage(saveImage);
		saveItem.setToolTipText(Messages.DDL_저장해_두기);
		saveItem.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (saveImage != PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK")) saveImage.dispose(); //$NON-NLS-1$
			}
		});
		saveItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					showDialogAndSaveSql();
				} catch (IOException e1) {
					// Write failures surface as an error dialog; a cancelled file dialog shows
					// nothing.
					MessageDialog.openError(getShell(), Messages.파일_쓰기_오류, e1.getLocalizedMessage());
				}
			}
		});
	}

	/**
	 * The clipboard holds a native resource, so it is disposed in finally even if setContents
	 * throws.
	 */
	protected void copy(String ddl) {
		Clipboard clipboard = new Clipboard(getShell().getDisplay());
		try {
			clipboard.setContents(new Object[] { ddl }, new Transfer[] { TextTransfer.getInstance() });
		} finally {
			clipboard.dispose();
		}
	}

	/**
	 * Reads the chosen file line by line, appending the platform line separator after each line,
	 * so a file lacking a trailing newline gains one. The loaded text replaces the editor content
	 * until the next update regenerates it.
	 */
	protected void showDialogAndLoadSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		dialog.setText(Messages.DDL_불러오기);
		// One filter entry that matches .txt, .sql or any file.
		dialog.setFilterExtensions(new String[] { "*.txt;*.sql;*.*" }); //$NON-NLS-1$
		String filename = dialog.open();

		// A null filename means the user cancelled the dialog.
		if (filename == null) {
			return;
		}

		FileReader fileReader = new FileReader(filename);
		BufferedReader bufferedReader = new BufferedReader(fileReader);
		StringBuffer buffer = new StringBuffer();

		try {
			while (bufferedReader.ready()) {
				buffer.append(bufferedReader.readLine());
				buffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
			}
		} finally {
			bufferedReader.close();
			fileReader.close();
		}

		sqlEditor.setText(buffer.toString());
		setMessage(MessageFormat.format(Messages.filename_파일을_읽어_왔습니다, filename), IMessageProvider.INFORMATION);
	}

	/**
	 * Writes the editor text unchanged to the chosen file. The nested finally makes sure the
	 * FileWriter close still runs if closing the BufferedWriter throws. It then reports success
	 * and offers to open the file.
	 */
	protected void showDialogAndSaveSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
		dialog.setText(Messages.DDL_저장);
		dialog.setFilterExtensions(new String[] { "*.txt;*.sql;*.*" }); //$NON-NLS-1$
		String filename = dialog.open();

		if (filename == null) {
			return;
		}

		FileWriter fileWriter = new FileWriter(filename);
		BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
		try {
			bufferedWriter.append(sqlEditor.getText());
		} finally {
			try {
				bufferedWriter.close();
			} finally {
				fileWriter.close();
			}
		}

		setMessage(MessageFormat.format(Messages.Data_Definition_Language의_내용을_filename_파일로_저장_하였습니다, filename),
				IMessageProvider.INFORMATION);
		MessageDialog msgDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.DDL_저장, null,
				Messages.DDL문을_저장하였습니다 + "\n" + filename, MessageDialog.INFORMATION, //$NON-NLS-1$
				new String[] { Messages.확인, Messages.저장한_DDL_파일을_시스템_편집기로_열기 }, 0);
		int returnCode = msgDialog.open();
		// Index 1 is the second button, which opens the saved file in the system's associated
		// application; index 0 is the default OK button.
		if (returnCode == 1) {
			try {
				Desktop.getDesktop().open(new File(filename));
			} catch (IOException e) {
				// Falls back from the localized message to the plain message, and then to a fixed
				// text when both are null.
				String exceptionMessage = e.getLocalizedMessage() == null ? e.getMessage() == null ? Messages.저장한_DDL_파일_열기_명령을_수행하지_못하였습니다
						: e.getMessage() : e.getLocalizedMessage();
				MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.DDL_저장, exceptionMessage);
			}
		}
	}

	public void refresh() {
		getUpdator().update();
	}

	/**
	 * Created once and reused, so repeated refreshes go through the same updater.
	 */
	private DeferredUpdater getUpdator() {
		if (deferredUpdater == null) {
			deferredUpdater = new DeferredUpdater(this);
		}
		return deferredUpdater;
	}

	private DDLGenerator getDDLGenerator() {
		if (ddlGenerator == null) {
			ddlGenerator = new DDLGenerator();
		}
		return ddlGenerator;
	}

	@Override
	public void dispose() {
		// The font is null if createControl never ran, hence the guard.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		// The contains check avoids removing an adapter that was never added, for example when the
		// context was null at hook time.
		if (context != null && context.eAdapters().contains(getRefresher())) {
			context.eAdapters().remove(getRefresher());
		}
		
		if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
			configuration.eAdapters().remove(getRefresher());
		}
	}

	protected TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					// Touch notifications report no actual value change, so they never trigger
					// regeneration.
					if (notification.isTouch()) {
						return;
					}

					// Example: an ADD on the ForwardContext leaves this true; the same ADD on any
					// other notifier turns it false through the &= on the notifier type.
					boolean changedContextModels = notification.getEventType() == Notification.ADD;
					changedContextModels |= notification.getEventType() == Notification.ADD_MANY;
					changedContextModels |= notification.getEventType() == Notification.REMOVE;
					changedContextModels |= notification.getEventType() == Notification.REMOVE_MANY;
					changedContextModels &= notification.getNotifier() instanceof ForwardContext;
					
					boolean changedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
					changedContextConfiguration &= notification.getEventType() == Notification.SET;
					changedContextConfiguration &= notification.getFeature() == SQLServerForwardPackage.eINSTANCE.getForwardContext_Configuration();
					// Only a SET of the context's configuration feature moves the listener; other
					// context events are handled by the flags above.
					if(changedContextConfiguration){
						// Move the listener from the old configuration to the newly set one
						if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}
						
						// The new value may be null when the configuration is unset; then no
						// configuration is listened to until another one is set.
						configuration = (ForwardConfiguration) notification.getNewValue();
						
						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}
					// Any non-touch notification from a configuration counts, whatever feature
					// changed.
					boolean changedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
					
					if (!changedContextModels && !changedContextConfiguration && !changedConfiguration) {
						return;
					}
					// The refresh is posted to the UI thread rather than run inside the
					// notification, so widget access happens on the display thread after the
					// current event finishes.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							refresh();
						}
					});
				}
			};
		}
		return refresher;
	}

	@Override
	public void update() {
		// The generator is handed the context on each update, so it always works from the current
		// models and configuration. The separator is the platform line separator followed by GO;
		// on Windows it is "\r\nGO".
		getDDLGenerator().setRequest(context);
		sqlEditor.setText(getDDLGenerator().generateDDLWithSeparator(
				System.getProperty("line.separator") + "GO"));
	}
}

/*
 * A wizard page that shows the generated change DDL for the shared context in a read-only SQL
 * editor, with toolbar buttons to copy it to the clipboard or save it to a file. One EMF adapter,
 * attached to the context and to its configuration, watches for changes that affect the output. On
 * a relevant change it schedules refresh on the UI thread. refresh goes through a DeferredUpdater,
 * and update fills the editor from DiffDDLGenerator.generateWithSeparator. The page owns the
 * editor font, the toolbar images and the adapter attachments, and releases them when it or its
 * tool items are disposed.
 */
package com.quavoto.exerd.product.mysql.difference.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.mysql.forward.DDLScanner;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;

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

@SuppressWarnings("restriction")
public class SQLViewerWizardPage extends WizardPage implements IUpdatable {

	private DifferenceContext context;
	/**
	 * Kept so the adapter can be detached when the context's configuration is replaced and again
	 * in dispose.
	 */
	private DifferenceConfiguration configuration;

	private SQLTextEditor sqlEditor;
	/**
	 * Created in createSqlTextArea and disposed in dispose; null if the control was never built.
	 */
	private Font font;

	/**
	 * Created lazily once and reused for every regeneration.
	 */
	private DiffDDLGenerator ddlGenerator;

	private DeferredUpdater deferredUpdater;
	/**
	 * A single adapter instance is attached to both the context and its configuration, so contains
	 * and remove in dispose and in the configuration swap find the same object.
	 */
	private TracableEContentAdapter refresher;

	public SQLViewerWizardPage(DifferenceContext context) {
		super("com.quavoto.exerd.product.mysql.forward.ddlViewerPage", "DDL 결과", null);

		this.context = context;
	}

	/**
	 * Loads an image from this plug-in's bundle. On any failure it prints the trace and returns a
	 * copy of the workbench error icon. Because the fallback is a copy, callers may dispose it
	 * without disposing the shared workbench image.
	 */
	private static Image loadImage(String key) {
		Image image = null;
		try {
			URL resource = MySQLActivator.getDefault().getBundle().getResource(key);
			InputStream in = resource.openStream();
			try {
				image = new Image(null, in);
			} finally {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			image = new Image(null, PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK), SWT.IMAGE_COPY);
		}
		return image;
	}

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

		// The header row with the label and toolbar sits above the editor in the single-column
		// grid.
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
		sqlLabel.setText("DDL :");

		ToolBar toolBar = new ToolBar(composite, SWT.NONE);
		// The toolbar grabs the spare width and aligns right, which pushes the buttons to the far
		// end of the row after the label.
		toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, true, 1, 1));
		fillToolbar(toolBar);
	}

	private void createSqlTextArea(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getProductId());
		sqlEditor = new SQLTextEditor(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
		{
			// This font is owned by the page and released in dispose.
			font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
			sqlEditor.getSourceViewer().getTextWidget().setFont(font);
		}

		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// The editor must be assigned before this point, because update writes into it once the
		// listeners or refresh fire.
		hookContext();
		refresh();
	}

	private void hookContext() {
		if (context != null) {
			context.eAdapters().add(getRefresher());
			// The configuration is captured here so the adapter can later be detached from it.
			configuration = context.getConfiguration();
		}
		if (configuration != null) {
			configuration.eAdapters().add(getRefresher());
		}

	}

	/**
	 * Each button loads its own image and disposes it when its tool item is disposed, since
	 * loadImage returns a new image on every call.
	 */
	private void fillToolbar(ToolBar toolBar) {
		{
			final ToolItem copyItem = new ToolItem(toolBar, SWT.PUSH);
			final Image copyImage = loadImage("icon/copy.gif");
			copyItem.setText("클립보드로 복사");
			copyItem.setImage(copyImage);
			copyItem.setToolTipText("클립보드로 전체 내용 복사");
			copyItem.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					copyImage.dispose();
				}
			});

			copyItem.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// Copies the whole editor text, not the current selection.
					copy(sqlEditor.getText());
					MessageDialog.openInformation(getShell(), "클립보드로 전체 내용 복사", "DDL 구문이 클립보드로 복사되었습니다.");
				}

			});
		}

		{
			final ToolItem saveItem = new ToolItem(toolBar, SWT.PUSH);
			final Image saveImage = loadImage("icon/save.gif");

			saveItem.setText("DDL 저장");
			saveItem.setImage(saveImage);
			saveItem.setToolTipText("DDL 저장해 두기");
			saveItem.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					saveImage.dispose();
				}
			});

			saveItem.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					try {
						showDialogAndSaveSql();
					} catch (IOException e1) {
						MessageDialog.openError(getShell(), "파일 쓰기 오류", e1.getLocalizedMessage());
					}
				}
			});
		}
	}

	protected void copy(String ddl) {
		// The clipboard is disposed in finally, even if setting the contents fails; TextTransfer
		// puts the DDL there as plain text.
		Clipboard clipboard = new Clipboard(getShell().getDisplay());
		try {
			clipboard.setContents(new Object[] { ddl }, new Transfer[] { TextTransfer.getInstance() });
		} finally {
			clipboard.dispose();
		}
	}

	/**
	 * Returns quietly when the dialog is cancelled. Otherwise it reads the file line by line, ends
	 * each line with the platform separator and replaces the editor text. A later refresh
	 * overwrites the text again with generated DDL.
	 */
	protected void showDialogAndLoadSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		dialog.setText("DDL 불러오기");
		dialog.setFilterExtensions(new String[] { "*.txt;*.sql;*.*" });
		String filename = dialog.open();
		if (filename == null) {
			return;
		}

		FileReader fileReader = new FileReader(filename);

		BufferedReader bufferedReader = new BufferedReader(fileReader);
		StringBuffer buffer = new StringBuffer();
		while (bufferedReader.ready()) {
			buffer.append(bufferedReader.readLine()).append(System.getProperty("line.separator"));
		}

		bufferedReader.close();
		fileReader.close();

		sqlEditor.setText(buffer.toString());

		setMessage(MessageFormat.format("{0} 파일을 읽어 왔습니다.", filename), INFORMATION);
	}

	/**
	 * Cancelling the dialog writes nothing; otherwise the chosen file is overwritten with the full
	 * editor text, and both writers are closed in finally.
	 */
	protected void showDialogAndSaveSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
		dialog.setText("DDL 저장");
		dialog.setFilterExtensions(new String[] { "*.txt;*.sql;*.*" });
		String filename = dialog.open();
		if (filename == null) {
			return;
		}

		FileWriter fileWriter = new FileWriter(filename);

		BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

		try {
			bufferedWriter.append(sqlEditor.getText());
		} finally {
			bufferedWriter.close();
			fileWriter.close();
		}
		setMessage(MessageFormat.format("Data Definition Language의 내용을 {0} 파일로 저장 하였습니다", filename), INFORMATION);
		
		// The button order sets the return code: 0 is the confirm button, which is also the
		// default, and 1 is the button that opens the file.
		MessageDialog msgDialog = new MessageDialog(Display.getDefault().getActiveShell(), "DDL 저장", null, new StringBuilder("DDL문을 저장하였습니다\n").append(filename).toString(), MessageDialog.INFORMATION, new String[]{"확인","저장한 DDL 파일을 시스템 편집기로 열기"}, 0 ); 
		int returnCode = msgDialog.open();
		if(returnCode == 1){
			try{
				Desktop.getDesktop().open(new File(filename));
			}catch (IOException e){
				// The message falls back from the localized text to the plain message, then to a
				// fixed text when both are null.
				String exceptionMessage = e.getLocalizedMessage() == null
											?e.getMessage() == null
												?"저장한 DDL 파일 열기 명령을 수행하지 못하였습니다."
												:e.getMessage()
											:e.getLocalizedMessage();
				MessageDialog.openError(Display.getDefault().getActiveShell(), "DDL 저장", exceptionMessage);
			}
		}

	}

	public void refresh() {
		getUpdator().update();
	}

	/**
	 * Created lazily with this page as its IUpdatable, whose update method performs the
	 * regeneration.
	 */
	private DeferredUpdater getUpdator() {
		if (deferredUpdater == null)
			deferredUpdater = new DeferredUpdater(this);

		return deferredUpdater;
	}

	private DiffDDLGenerator getDDLGenerator() {
		if (ddlGenerator == null)
			ddlGenerator = new DiffDDLGenerator();
		return ddlGenerator;
	}

	@Override
	public void dispose() {
		if (font != null && !font.isDisposed())
			font.dispose();

		// Removing the adapter from both objects stops notifications from scheduling refreshes for
		// a page that is gone.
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
					// Touch notifications carry no real value change and cause no regeneration.
					if (notification.isTouch())
						return;

					// True only for list add or remove events whose notifier is the context
					// itself; a REMOVE on a configuration yields false here and is caught by
					// changedConfiguration instead.
					boolean changedContextModels = (notification.getEventType() == Notification.ADD);
					changedContextModels |= (notification.getEventType() == Notification.ADD_MANY);
					changedContextModels |= (notification.getEventType() == Notification.REMOVE);
					changedContextModels |= notification.getEventType() == Notification.REMOVE_MANY;
					changedContextModels &= notification.getNotifier() instanceof DifferenceContext;

					// True only when the context's configuration reference is SET; the adapter
					// then moves to the new object, so later edits to it still trigger refreshes.
					boolean changedContextConfiguration = notification.getNotifier() instanceof DifferenceContext;
					changedContextConfiguration &= notification.getEventType() == Notification.SET;
					changedContextConfiguration &= notification.getFeature() == MySQLDifferencePackage.eINSTANCE.getDifferenceContext_Configuration();
					if (changedContextConfiguration) {
						// move the listener from the old configuration to the new one
						if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}

						// The new value may be null when the configuration is cleared, and then
						// the adapter is not attached anywhere new.
						configuration = (DifferenceConfiguration) notification.getNewValue();

						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}

					// Any non-touch notification from a configuration counts, whatever the
					// feature.
					boolean changedConfiguration = notification.getNotifier() instanceof DifferenceConfiguration;

					if (!changedContextModels && !changedContextConfiguration && !changedConfiguration)
						return;

					// asyncExec runs refresh on the UI thread, because update writes into the
					// editor widget.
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
		// The context is set again on every pass so the generator uses the current one; the
		// generated text replaces the editor's entire content.
		getDDLGenerator().setContext(context);
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}
}

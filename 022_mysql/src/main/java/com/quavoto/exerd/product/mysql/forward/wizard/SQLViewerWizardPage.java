/*
 * Shows the MySQL DDL generated for a forward context in a read-only, syntax-highlighted editor on
 * a wizard page, with toolbar buttons to copy it to the clipboard or save it to a file. A refresh
 * goes through a lazily built DeferredUpdater, which is given this page as its IUpdatable. The
 * page's update method then sets the generator's context and replaces the editor text. One content
 * adapter is attached to the context and to its current configuration, so model changes queue a
 * refresh on the UI thread. Dispose frees the font and detaches that adapter. createControl must
 * run before getSQL, refresh or update, because they use the editor.
 */
package com.quavoto.exerd.product.mysql.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.mysql.forward.DDLScanner;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;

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

public class SQLViewerWizardPage extends WizardPage implements IUpdatable {
	private ForwardContext context;
	/**
	 * Held in its own field so the refresher can move from an old configuration to a new one, and
	 * dispose can detach from it.
	 */
	private ForwardConfiguration configuration;
	private SQLTextEditor sqlEditor;
	private Font font;
	private DDLGenerator ddlGenerator;
	private DeferredUpdater deferredUpdater;
	private TracableEContentAdapter refresher;
	
	/**
	 * Sets the page id and title with no page image, and stores the context that update later
	 * hands to the generator.
	 */
	protected SQLViewerWizardPage(ForwardContext context) {
		super("com.quavoto.exerd.product.mysql.forward.ddlViewerPage", Messages.DDL_결과, null);
		this.context = context;
		
		Debug.log("MySQL SQLViewerWizardPage 열림");
	}
	
	/**
	 * The caller owns the returned image and must dispose it. Any exception, such as a missing
	 * resource leaving the URL null, falls back to the copied error icon, so a usable image is
	 * always returned.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = MySQLActivator.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				return new Image(null, stream);
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// On failure a copy of the shared workbench error icon is returned as a new image.
			return new Image(null, PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK"), SWT.IMAGE_COPY);
		}
	}
	
	/**
	 * Returns whatever the editor currently holds, which may be a loaded file rather than
	 * generated DDL. Valid only after createControl has built the editor.
	 */
	public String getSQL() {
		return sqlEditor.getText();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		// Zero margins and spacing keep the header row and the bordered text area flush with the
		// page edges.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		// The single-column grid stacks children in creation order, so the header row with the
		// toolbar sits above the SQL area.
		createFile(container);
		createSqlTextArea(container); // SQL
		
		setControl(container);
	}
	private void createFile(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Two columns: the label on the left, and the toolbar on the right, which grabs the spare
		// width and aligns right.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		
		Label sqlLabel = new Label(composite, SWT.NONE);
		sqlLabel.setText(Messages.DDL + ":");
		
		ToolBar toolBar = new ToolBar(composite, SWT.NONE);
		toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, true, 1, 1));
		fillToolbar(toolBar);
	}
	
	private void createSqlTextArea(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// The scanner is built for the product named by the document, so highlighting follows that
		// product.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY,
				new DDLConfigure(new DDLScanner(product)));
		// The page owns this font and disposes it in dispose.
		font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		sqlEditor.getSourceViewer().getTextWidget().setFont(font);
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// The adapters are attached before the first refresh, so model changes from this point on
		// schedule later refreshes.
		this.hookContext();
		
		this.refresh();
	}
	
	/**
	 * Adds the same refresher instance to the context and, if it has one, to its configuration.
	 * When the context is null, the configuration field is left unchanged.
	 */
	private void hookContext() {
		if (this.context != null) {
			this.context.eAdapters().add(this.getRefresher());
			this.configuration = this.context.getConfiguration();
		}
		if (this.configuration != null) {
			this.configuration.eAdapters().add(this.getRefresher());
		}
	}
	
	private void fillToolbar(ToolBar toolBar) {
		ToolItem copyItem = new ToolItem(toolBar, SWT.PUSH);
		// loadImage always creates a new Image, so each image is disposed together with the
		// tool item that shows it.
		final Image copyImage = loadImage("icon/copy.gif");
		copyItem.setText(Messages.클립보드로_복사);
		copyItem.setImage(copyImage);
		copyItem.setToolTipText(Messages.클립보드로_전체_내용_복사);
		copyItem.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				copyImage.dispose();
			}
		});
				
		// Copies the full editor text, then confirms in an information dialog.
		copyItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				copy(sqlEditor.getText());
				MessageDialog.openInformation(getShell(), Messages.클립보드로_전체_내용_복사, 
						Messages.DDL_구문이_클립보드로_복사되었습니다);
			}
		});
		
		ToolItem saveItem = new ToolItem(toolBar, SWT.PUSH);
		final Image saveImage = loadImage("icon/save.gif");
		saveItem.setText(Messages.DDL_저장);
		saveItem.setImage(saveImage);
		saveItem.setToolTipText(Messages.DDL_저장해_두기);
		saveItem.addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				saveImage.dispose();
			}
		});
		// An IOException from saving is shown as an error dialog with the exception's localized
		// message instead of propagating into SWT.
		saveItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					showDialogAndSaveSql();
				} catch (IOException e1) {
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
		Clipboard clipboard = new Clipboard(this.getShell().getDisplay());
		try {
			clipboard.setContents(new Object[] {ddl}, new Transfer[]{TextTransfer.getInstance()});
		} finally {
			clipboard.dispose();
		}
	}
	
	protected void showDialogAndLoadSql() throws IOException {
		FileDialog dialog = new FileDialog(this.getShell(), SWT.OPEN);
		dialog.setText(Messages.DDL_불러오기);
		// One filter entry that joins three patterns; the *.* pattern keeps every file visible.
		dialog.setFilterExtensions(new String[]{"*.txt;*.sql;*.*"});
		String filename = dialog.open();
		if (filename == null) {
			return;  // cancel
		}
		
		// Each line read gets the platform line separator appended, so a file whose last line has
		// no newline gains one. The loaded text replaces the editor content until the next refresh
		// regenerates it.
		FileReader fileReader = new FileReader(filename);
		BufferedReader bufferedReader = new BufferedReader(fileReader);
		StringBuffer buffer = new StringBuffer();
		try {
			while (bufferedReader.ready()) {
				buffer.append(bufferedReader.readLine());
				buffer.append(System.getProperty("line.separator"));
			}
		} finally {
			bufferedReader.close();
			fileReader.close();
		}
		sqlEditor.setText(buffer.toString());
		this.setMessage(MessageFormat.format(Messages.filename_파일을_읽어_왔습니다, filename), WizardPage.INFORMATION);
	}	
	
	protected void showDialogAndSaveSql() throws IOException {
		FileDialog dialog = new FileDialog(this.getShell(), SWT.SAVE);
		dialog.setText(Messages.DDL_저장);
		dialog.setFilterExtensions(new String[]{"*.txt;*.sql;*.*"});
		String filename = dialog.open();
		if (filename == null) {
			return;  // cancel
		}
		// FileWriter truncates an existing file and writes with the platform default charset.
		FileWriter fileWriter = new FileWriter(filename);
		BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
		try {
			bufferedWriter.append(sqlEditor.getText());
		} finally {
			// The nested finally still closes the FileWriter if closing the BufferedWriter, which
			// flushes it, throws.
			try {
				bufferedWriter.close();
			} finally {
				fileWriter.close();
			}
		}
		this.setMessage(MessageFormat.format(Messages.Data_Definition_Language의_내용을_filename_파일로_저장_하였습니다, filename), WizardPage.INFORMATION);
		
		// 저장된 DDL 파일을 시스템 편집기로 열기
		MessageDialog msgDialog = new MessageDialog(Display.getDefault().getActiveShell(),
				Messages.DDL_저장, null, Messages.DDL문을_저장하였습니다 + "\n" + filename, MessageDialog.INFORMATION,
				new String[] {Messages.확인, Messages.저장한_DDL_파일을_시스템_편집기로_열기}, 0);
		// Button index 0 is the default OK button; only index 1 opens the saved file.
		int returnCode = msgDialog.open();
		if (returnCode == 1) {
			try {
				// Opens the specified file in an application associated with the file type.
				Desktop.getDesktop().open(new File(filename));
			} catch (IOException e) {
				// Tries the localized message, then the plain message, then a fixed text, so the
				// error dialog never gets a null message.
				String exceptionMessage = e.getLocalizedMessage() == null 
						? (e.getMessage() == null ? Messages.저장한_DDL_파일_열기_명령을_수행하지_못하였습니다
						: e.getMessage()) : e.getLocalizedMessage();
				MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.DDL_저장, exceptionMessage);
			}
		}
	}
	
	/**
	 * Called from createSqlTextArea and from the refresher's queued runnable. All calls share one
	 * updater.
	 */
	public void refresh() {
		this.getUpdator().update();
	}
	
	/**
	 * Created lazily so every refresh goes through the same DeferredUpdater instance.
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
	
	/**
	 * Uses contains before remove so a context or configuration that never got the adapter is left
	 * alone.
	 */
	@Override
	public void dispose() {
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		if (this.context != null && this.context.eAdapters().contains(this.getRefresher())) {
			this.context.eAdapters().remove(this.getRefresher());
		}
		if (this.configuration != null && this.configuration.eAdapters().contains(this.getRefresher())) {
			this.configuration.eAdapters().remove(this.getRefresher());
		}
	}

	/**
	 * A single lazily created adapter, so the instance added in hookContext is the one that
	 * dispose and the configuration swap later find and remove.
	 */
	protected TracableEContentAdapter getRefresher() { 
		if (refresher == null) {
			refresher = new TracableEContentAdapter("DDLViewer"){
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					
					// Touch notifications report no real value change, so they never cause a
					// refresh.
					if (notification.isTouch()) {
						return;
					}

					// Context의 변화
					boolean changedContextModels = notification.getEventType() == Notification.ADD;
					changedContextModels |= notification.getEventType() == Notification.ADD_MANY;
					changedContextModels |= notification.getEventType() == Notification.REMOVE;
					changedContextModels |= notification.getEventType() == Notification.REMOVE_MANY;
					changedContextModels &= notification.getNotifier() instanceof ForwardContext;
					
					// Context의 Configuration 변화
					boolean changedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
					changedContextConfiguration &= notification.getEventType() == Notification.SET;
					changedContextConfiguration &= notification.getFeature() == MySQLForwardPackage.eINSTANCE.getForwardContext_Configuration();
					if (changedContextConfiguration) {
						if (configuration != null 
								&& configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}
						configuration = (ForwardConfiguration) notification.getNewValue();
						if (configuration != null) { 
							configuration.eAdapters().add(getRefresher());
						}
					}
					
					// Configuration의 변화
					boolean changedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
					
					if (!(changedContextModels 
							|| changedContextConfiguration 
							|| changedConfiguration)) {
						return;
					}
					
					// asyncExec runs the refresh on the UI thread after this notification returns.
					// Several quick changes each queue their own refresh.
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
	
	/**
	 * Sets the context again on every call, so the generator always works from the current
	 * context. The generated text overwrites the whole editor, including any loaded file.
	 */
	@Override
	public void update() {
		getDDLGenerator().setContext(context);
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}
}

/*
 * Shows DDL text generated from a forward-engineering context in a read-only SQL editor, with
 * toolbar buttons to copy it to the clipboard or save it to a file. createControl builds a toolbar
 * row above the editor, then attaches one shared change adapter to the context and its
 * configuration and fills the editor for the first time. When that adapter sees a relevant model
 * change, it schedules refresh on the UI thread, and update regenerates the whole text through
 * DDLGenerator. The adapter moves to a new configuration when the context's configuration is
 * replaced. dispose frees the font and detaches the adapter.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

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
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class SQLViewerWizardPage extends WizardPage implements IUpdatable {
	private ForwardContext context;
	/**
	 * Configuration the refresher is currently attached to; kept so the adapter can be removed
	 * from it when the context switches configurations or the page is disposed.
	 */
	private ForwardConfiguration configuration;
	private SQLTextEditor sqlEditor;
	private Font font;
	private DDLGenerator ddlGenerator;
	private DeferredUpdater deferredUpdater;
	/**
	 * A single adapter instance is attached to both context and configuration, so the
	 * contains/remove checks elsewhere depend on getRefresher returning this same object every
	 * time.
	 */
	private TracableEContentAdapter refresher;

	protected SQLViewerWizardPage(ForwardContext context) {
		super(SQLViewerWizardPage.class.getName(), Messages.DDL_결과, null);
		this.context = context;
		Debug.log("Cubrid 9.X SQLViewerWizardPage 열림");
	}

	/**
	 * Loads an icon from the plug-in bundle. On any failure it prints the stack trace and falls
	 * through to a copy of the workbench error icon, so callers always get an image they own and
	 * must dispose.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = CubridActivator.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				Image image = new Image(null, stream);
				return image;
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Image image = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		// Shared workbench images must not be disposed; copying lets the toolbar's dispose
		// listener free this image like a bundle-loaded one.
		return new Image(null, image, SWT.IMAGE_COPY);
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

		// Order matters in the single-column grid: the label and toolbar row is created first so
		// it sits above the editor.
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
		sqlLabel.setText(Messages.DDL + ":");

		ToolBar toolBar = new ToolBar(composite, SWT.NONE);
		// The toolbar grabs the spare width and aligns right, which keeps the label at the left
		// edge and the buttons at the right.
		toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, true, 1, 1));

		fillToolbar(toolBar);
	}

	private void createSqlTextArea(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());

		sqlEditor = new SQLTextEditor(container, SWT.READ_ONLY | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,
				new DDLConfigure(new DDLScanner(product)));

		// The page creates this font, so it also frees it in dispose.
		font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		sqlEditor.getSourceViewer().getTextWidget().setFont(font);
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// The editor must exist before refresh, because update reads sqlEditor; hookContext also
		// sets configuration before the first generation.
		hookContext();

		refresh();
	}

	private void hookContext() {
		// With a null context no adapter is added and configuration stays null, so the second
		// check also does nothing.
		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			this.configuration = this.context.getConfiguration();
		}
		if (this.configuration != null) {
			this.configuration.eAdapters().add(getRefresher());
		}
	}

	private void fillToolbar(ToolBar toolBar) {
		ToolItem copyItem = new ToolItem(toolBar, SWT.PUSH);
		final Image copyImage = loadImage("icon/copy.gif");
		copyItem.setText(Messages.클립보드로_복사);
		copyItem.setImage(copyImage);
		copyItem.setToolTipText(Messages.클립보드로_전체_내용_복사);
		// Each button's image is freed together with its tool item.
		copyItem.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				copyImage.dispose();
			}
		});
		copyItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the entire editor text, not a selection.
				SQLViewerWizardPage.this.copy(sqlEditor.getText());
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
					MessageDialog.openError(getShell(), Messages.파일_쓰기_오류, e1.getLocalizedMessage());
				}
			}
		});
	}

	protected void copy(String ddl) {
		// The clipboard holds native resources, so it is disposed in finally even if setContents
		// throws.
		Clipboard clipboard = new Clipboard(getShell().getDisplay());
		try {
			clipboard.setContents(new Object[] { ddl }, new Transfer[] { TextTransfer.getInstance() });
		} finally {
			clipboard.dispose();
		}
	}

	/**
	 * Reads the chosen file line by line while the reader reports ready, adding the platform line
	 * separator after every line. For example, lines "a" and "b" become "a" + sep + "b" + sep. The
	 * result replaces the editor text. A cancelled dialog returns null and leaves the editor
	 * unchanged.
	 */
	protected void showDialogAndLoadSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		dialog.setText(Messages.DDL_불러오기);
		dialog.setFilterExtensions(new String[] { "*.txt;*.sql;*.*" });

		String filename = dialog.open();
		if (filename == null) {
			return;
		}
		FileReader fileReader = new FileReader(filename);
		BufferedReader bufferedReader = new BufferedReader(fileReader);
		StringBuffer buffer = new StringBuffer();
		while (bufferedReader.ready()) {
			buffer.append(bufferedReader.readLine());
			buffer.append(System.getProperty("line.separator"));
		}
		bufferedReader.close();
		fileReader.close();
		sqlEditor.setText(buffer.toString());
		setMessage(MessageFormat.format(Messages.filename_파일을_읽어_왔습니다, filename), IMessageProvider.INFORMATION);
	}

	protected void showDialogAndSaveSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
		dialog.setText(Messages.DDL_저장);
		dialog.setFilterExtensions(new String[] { "*.txt;*.sql;*.*" });

		String filename = dialog.open();
		if (filename == null) {
			return;
		}

		// FileWriter overwrites any existing file and uses the platform default charset. Both
		// writers are closed in finally, and an IOException goes to the caller, which shows an
		// error dialog.
		FileWriter fileWriter = new FileWriter(filename);
		BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
		try {
			bufferedWriter.append(sqlEditor.getText());
		} finally {
			bufferedWriter.close();
			fileWriter.close();
		}

		setMessage(MessageFormat.format(Messages.Data_Definition_Language의_내용을_filename_파일로_저장_하였습니다, filename),
				IMessageProvider.INFORMATION);
		MessageDialog msgDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.DDL_저장,
				null, new StringBuilder(String.valueOf(Messages.DDL문을_저장하였습니다)).append("\n").append(filename).toString(),
				MessageDialog.INFORMATION, new String[] { Messages.확인, Messages.저장한_DDL_파일을_시스템_편집기로_열기 }, 0);
		int returnCode = msgDialog.open();
		// Button index 1 is the second label in the array, so the file opens with the system
		// editor only when that button is chosen; index 0 or closing the dialog does nothing more.
		if (returnCode == 1) {
			try {
				Desktop.getDesktop().open(new File(filename));
			} catch (IOException e) {
				String exceptionMessage;
				// Falls back from the localized message to the plain message, then to a fixed
				// text, so the error dialog never shows null.
				if (e.getLocalizedMessage() == null) {
					if (e.getMessage() == null) {
						exceptionMessage = Messages.저장한_DDL_파일_열기_명령을_수행하지_못하였습니다;
					} else {
						exceptionMessage = e.getMessage();
					}

				} else {
					exceptionMessage = e.getLocalizedMessage();
				}
				MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.DDL_저장, exceptionMessage);
			}
		}
	}

	public void refresh() {
		this.getUpdator().update();
	}

	/**
	 * Created lazily with this page as its IUpdatable target; refresh always goes through this one
	 * instance.
	 */
	private DeferredUpdater getUpdator() {
		if (this.deferredUpdater == null) {
			this.deferredUpdater = new DeferredUpdater(this);
		}
		return this.deferredUpdater;
	}

	private DDLGenerator getDDLGenerator() {
		if (this.ddlGenerator == null) {
			this.ddlGenerator = new DDLGenerator();
		}
		return this.ddlGenerator;
	}

	@Override
	public void dispose() {
		if ((this.font != null) && (!this.font.isDisposed())) {
			this.font.dispose();
		}
		// getRefresher creates an adapter if none existed yet. A new adapter is not in either
		// list, so nothing is removed.
		if ((this.context != null) && (this.context.eAdapters().contains(getRefresher()))) {
			this.context.eAdapters().remove(getRefresher());
		}
		if ((this.configuration != null) && (this.configuration.eAdapters().contains(getRefresher()))) {
			this.configuration.eAdapters().remove(getRefresher());
		}
	}

	protected TracableEContentAdapter getRefresher() {
		if (this.refresher == null) {
			this.refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);

					// Touch notifications report no actual value change and never trigger
					// regeneration.
					if (notification.isTouch()) {
						return;
					}

					// EMF event types 3 to 6 are ADD, REMOVE, ADD_MANY and REMOVE_MANY. For
					// example, an ADD (3) from a ForwardContext sets the flag, while the same ADD
					// from any other notifier is cleared by the instanceof check below.
					boolean changedContextModels = (notification.getEventType() == 3);
					changedContextModels |= (notification.getEventType() == 5);
					changedContextModels |= (notification.getEventType() == 4);
					changedContextModels |= (notification.getEventType() == 6);
					changedContextModels &= (notification.getNotifier() instanceof ForwardContext);

					// True only for a SET (type 1) of the context's configuration feature, meaning
					// the whole configuration object was replaced.
					boolean changedContextConfiguration = (notification.getNotifier() instanceof ForwardContext);
					changedContextConfiguration &= (notification.getEventType() == 1);
					changedContextConfiguration &= (notification.getFeature() == CubridForwardPackage.eINSTANCE
							.getForwardContext_Configuration());
					// Moves the adapter from the old configuration to the new one; without this,
					// edits to the new configuration would not refresh the text. A null new value
					// simply leaves nothing attached.
					if (changedContextConfiguration) {
						if (SQLViewerWizardPage.this.configuration != null) {
							if (SQLViewerWizardPage.this.configuration.eAdapters().contains(getRefresher())) {
								SQLViewerWizardPage.this.configuration.eAdapters().remove(getRefresher());
							}
						}
						SQLViewerWizardPage.this.configuration = ((ForwardConfiguration) notification.getNewValue());
						if (SQLViewerWizardPage.this.configuration != null) {
							SQLViewerWizardPage.this.configuration.eAdapters().add(getRefresher());
						}
					}

					// Any non-touch change reported by a configuration counts, whatever its event
					// type.
					boolean changedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;

					if ((!changedContextModels) && (!changedContextConfiguration) && (!changedConfiguration)) {
						return;
					}

					// The refresh is queued on the default display's UI thread and runs after this
					// notification handler returns.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							refresh();
						}
					});
				}
			};
		}
		return this.refresher;
	}

	@Override
	public void update() {
		// The asynchronous refresh can run after the page's widgets are gone, so a disposed editor
		// is skipped.
		if (sqlEditor.getControl().isDisposed()) {
			return;
		}
		// The context is passed to the lazily created generator before each generation, so the
		// text reflects the current context object.
		getDDLGenerator().setContext(this.context);

		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}

}

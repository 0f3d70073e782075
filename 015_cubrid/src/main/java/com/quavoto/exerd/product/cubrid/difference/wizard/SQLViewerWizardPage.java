/*
 * Wizard page that shows the difference DDL in a read-only editor and generates it again whenever
 * the context or its configuration changes. One EMF adapter is attached to both the context and
 * its current configuration. When it sees a relevant change, it posts refresh to the UI thread.
 * refresh goes through a DeferredUpdater created with this page as its IUpdatable, and update is
 * where the text is regenerated. The toolbar copies the text to the clipboard or saves it to a
 * file, and dispose detaches the adapter and frees the editor font.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferencePackage;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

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

/**
 * {@link SQLViewerWizardPage}
 * - Cubrid Configuration 이 변경되면 SQL 을 다시 생성한다.
 * 
 */
public class SQLViewerWizardPage extends WizardPage implements IUpdatable {
	private DifferenceContext context;
	/**
	 * The configuration the refresher is currently attached to; replaced when the context's
	 * configuration reference is set to another object.
	 */
	private DifferenceConfiguration configuration;
	private SQLTextEditor sqlEditor;
	/**
	 * Created in createSqlTextArea and owned by this page, so dispose must release it.
	 */
	private Font font;
	/**
	 * Created on first use and reused; each update sets the context again before generating.
	 */
	private DiffDDLGenerator ddlGenerator;
	
	/** Defferent Updater */
	private DeferredUpdater deferredUpdater;
	/** Refresher */
	private TracableEContentAdapter refresher;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public SQLViewerWizardPage(DifferenceContext context) {
		super(
			"com.quavoto.exerd.product.cubrid.forward.ddlViewerPage",
			"DDL 결과",
			null
		);

		this.context = context;
	}

	/**
	 * 이미지를 로드함
	 * 
	 * @param image
	 *            번들 기준의 상대 이미지 경로
	 * @return 로드한 {@link Image}
	 */
	private static Image loadImage(String image) {
		// Both branches return a new Image that the caller owns; fillToolbar disposes each one
		// together with its tool item.
		try {
			URL url = CubridActivator.getDefault()
				.getBundle()
				.getResource(image);

			// A null device makes SWT use the current or default display. If the resource is
			// missing, url is null, and the exception leads to a copy of the shared error icon
			// being returned.
			InputStream in = url.openStream();
			try {
				Image result = new Image(null, in);
				return result;
			} finally {
				// Closes the stream once decoding has finished, whether or not it succeeded.
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// IMAGE_COPY makes a separate image, so disposing it later leaves the shared workbench
			// icon intact.
			return new Image(null, PlatformUI.getWorkbench().getSharedImages().getImage(
				ISharedImages.IMG_OBJS_ERROR_TSK), SWT.IMAGE_COPY);
		}
	}

	public String getSQL() {
		// Valid only after createControl, since sqlEditor is created there.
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
		
		// File Zone
		createFile(container);
		
		// SQL Text Zone
		createSqlTextArea(container);

		setControl(container);
	}

	private void createFile(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Create the layout
		GridLayout layout = new GridLayout(2, false);
		// Zero margins keep the label and toolbar flush with the page edges.
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		// Create the label
		Label sqlLabel = new Label(composite, SWT.NONE);
		sqlLabel.setText("DDL :");
		
		// Create the toolbar
		ToolBar toolBar = new ToolBar(composite, SWT.NONE);
		// Right-aligned and grabbing extra space, so the buttons sit at the far end of the row,
		// opposite the label.
		toolBar.setLayoutData(new GridData(SWT.RIGHT,
				SWT.FILL, true, true, 1, 1));
		fillToolbar(toolBar);
	}
	
	private void createSqlTextArea(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getProductId());
		
		// Read-only for the user; the text changes only through setText calls in this class.
		sqlEditor = new SQLTextEditor(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY, 
		    new DDLConfigure(
    			new DDLScanner(product)
    		));
		
		// Fixed-width font for the DDL text; it is released in dispose.
		font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		sqlEditor.getSourceViewer().getTextWidget().setFont(font);
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Listeners are attached before the first generation, so any later change to the context
		// or configuration triggers regeneration.
		hookContext();
		// Produces the initial DDL text.
		refresh();
	}
	
	
	
	/**
   * Context 의 Configuration 이 바뀔때
   * SQL 을 다시 생성하므로
   * Context 와 Configuration 느 Listen 한다.
   */
  private void hookContext() {
  	// With a null context nothing is hooked and configuration stays null.
  	if (context != null) {
  		context.eAdapters().add(getRefresher());
  		// Remembers which configuration received the adapter, so the refresher and dispose can
  		// detach it later.
  		configuration = context.getConfiguration();
  	}
  	
  	if (configuration != null) {
  		configuration.eAdapters().add(getRefresher());
  	}
  }
	

	private void fillToolbar(ToolBar toolBar) {
		//Copy
		ToolItem copyItem = new ToolItem(toolBar, SWT.PUSH);
		// The image is disposed when its tool item is disposed, because loadImage always returns a
		// new Image.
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
				// Copies the whole editor text, not just a selection.
				copy(sqlEditor.getText());
				MessageDialog.openInformation(SQLViewerWizardPage.this.getShell(),
						"클립보드로 전체 내용 복사",
						"DDL 구문이 클립보드로 복사되었습니다.");
			}
		});
		
		// Save
		ToolItem saveItem = new ToolItem(toolBar, SWT.PUSH);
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
					// Only write errors reach this handler; a cancelled dialog returns quietly.
					showDialogAndSaveSql();
				} catch (IOException e1) {
					MessageDialog.openError(
							SQLViewerWizardPage.this.getShell(),
							"파일 쓰기 오류",
							e1.getLocalizedMessage());
				}
			}
		});
	}
	
	/**
	 * 특정 문자열 클립보드 복사
	 * @param ddl
	 */
	protected void copy(String ddl) {
		// A new clipboard is made for each copy and disposed right after its contents are set; the
		// text is offered as plain text only.
		Clipboard clipboard = new Clipboard(getShell().getDisplay());
		try {
			clipboard.setContents(new Object[] { ddl }, new Transfer[] { TextTransfer.getInstance() });
		} finally {
			clipboard.dispose();
		}
	}
	
	
	protected void showDialogAndLoadSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		
		dialog.setText("DDL 불러오기");
		// A single filter entry lists all three patterns together.
		dialog.setFilterExtensions(new String[] {"*.txt;*.sql;*.*"});

		String filename = dialog.open();
		// Cancel returns null and leaves the editor unchanged.
		if (filename == null) {
			return;
		}
		
		FileReader fileReader = new FileReader(filename);
		BufferedReader bufferedReader = new BufferedReader(fileReader);
		
		StringBuffer buffer = new StringBuffer();
		while(bufferedReader.ready()) {
			buffer.append(bufferedReader.readLine());
			// Every line, the last one included, gets the platform line separator, so the loaded
			// text always ends with a line break.
			buffer.append(System.getProperty("line.separator"));
		}

		bufferedReader.close();
		fileReader.close();
		
		sqlEditor.setText(buffer.toString());
		
		setMessage(MessageFormat.format("{0} 파일을 읽어 왔습니다.", filename),
				IMessageProvider.INFORMATION);
	}
	
	/**
	 * DDL 을 파일로 저장
	 * 
	 * @throws IOException
	 */
	protected void showDialogAndSaveSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
		dialog.setText("DDL 저장");
		dialog.setFilterExtensions(new String[]{"*.txt;*.sql;*.*"});
		
		String filename = dialog.open();
		
		if (filename == null) return;
		
		// FileWriter replaces an existing file's contents and writes in the platform default
		// charset.
		FileWriter fileWriter = new FileWriter(filename);
		BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
		
		try {
			bufferedWriter.append(sqlEditor.getText());
			
			// Closing the buffered writer flushes the text; the finally block then closes the
			// underlying writer, which has no effect if it is already closed.
			bufferedWriter.close();
		} finally {
			fileWriter.close();
		}
		
		setMessage(MessageFormat.format("Data Definition Language의 내용을 {0} 파일로 저장 하였습니다", filename),
				IMessageProvider.INFORMATION);
		// Saved 파일 열기
		MessageDialog msgDialog = new MessageDialog(
				Display.getDefault().getActiveShell(), 
				"DDL 저장", 
				null,
                new StringBuilder("DDL문을 저장하였습니다\n")
                .append(filename)
                .toString(),
				MessageDialog.INFORMATION, 
				new String[] {"확인", "저장한 DDL 파일을 시스템 편집기로 열기"}, 0);
		
		// The return code is the index of the pressed button, so 1 means the second button, which
		// opens the file in the system editor.
		int returnCode = msgDialog.open();
		if (returnCode == 1) {
			try {
				Desktop.getDesktop().open(new File(filename));
			} catch (IOException e) {
				// Prefers the localized message, then the plain message, and uses a fixed text
				// when both are null.
				String exceptionMessage = (e.getLocalizedMessage() == null) ? 
						((e.getMessage() == null) ? "저장한 DDL 파일 열기 명령을 수행하지 못하였습니다." : e.getMessage()) : 
							e.getLocalizedMessage();
				MessageDialog.openError(Display.getDefault().getActiveShell(), "DDL 저장", exceptionMessage);
			} 
			
		}
	}
	
	 /**
	  * @see {@link IUpdatable#update()}
	  */
	 public void refresh() {
			// Goes through the deferred updater rather than calling update directly.
			getUpdator().update();
	}
	 
	 private DeferredUpdater getUpdator() {
			// The updater is created once, on first use, with this page as its target.
			if (deferredUpdater == null) {
				deferredUpdater = new DeferredUpdater(this);
			}
			
			return deferredUpdater;
		}
		
		/**
		 * 최초에 한번만 얻어와야 하는 것은 아니지만 구현되기 전까지 (@see {@link DiffDDLGenerator#setContext(DifferenceContext)} 함수 
		 * 호출전까지) 갖지 않아야 하기 때문에 만듬
		 * @return {@link DiffDDLGenerator}
		 */
		private DiffDDLGenerator getDDLGenerator() {
			if (ddlGenerator == null) {
				ddlGenerator = new DiffDDLGenerator();
			}
			
			return ddlGenerator;
		}
		
		@Override
		public void dispose() {
			// The checks allow dispose to run even if the font was never created or was already
			// released.
			if (font != null && !font.isDisposed()) {
				font.dispose();
			}
			// Detaches the single shared adapter from both objects it may be attached to;
			// getRefresher creates it if needed, and contains then simply reports false.
			if (context != null && context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
				configuration.eAdapters().remove(getRefresher());
			}
		}
	 
	 /**
	   * Context 와 Configuration 변경 시 SQL 을 다시 생성하는 adapter
	   * @return {@link TracableEContentAdapter}
	   */
	  protected TracableEContentAdapter getRefresher() {
	  	if (refresher == null) {
	  		refresher = new TracableEContentAdapter("DDLViewer") {
	  			public void notifyChanged(Notification notification) {
	  				super.notifyChanged(notification);
	  				// Touch notifications report no real change, so they are dropped after the
	  				// base adapter has processed them.
	  				if (notification.isTouch()) return;
	  				
	  				// True only for list additions or removals whose notifier is the context
	  				// itself; the same events from a configuration are caught by
	  				// changedConfiguration below.
	  				boolean changedContextModels = (notification.getEventType() == Notification.ADD);
	  				changedContextModels |= (notification.getEventType() == Notification.REMOVE);
	  				changedContextModels |= (notification.getEventType() == Notification.ADD_MANY);
	  				changedContextModels |= (notification.getEventType() == Notification.REMOVE_MANY);
	  				changedContextModels &= (notification.getNotifier() instanceof DifferenceContext);

	  				
	  				// True only when the context's configuration reference itself is set, so that
	  				// a replaced configuration can be hooked again.
	  				boolean changedContextConfiguration = (notification.getNotifier() instanceof DifferenceContext);
	  				changedContextConfiguration &= (notification.getEventType() == Notification.SET);
	  				changedContextConfiguration &= (notification.getFeature() == CubridDifferencePackage.eINSTANCE.getDifferenceContext_Configuration());

	  				if (changedContextConfiguration) {
	  					// Moves the adapter from the old configuration to the new one, so edits to
	  					// the new object trigger regeneration and edits to the old one no longer
	  					// do.
	  					if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
	  						configuration.eAdapters().remove(getRefresher());
	  					}
	  					configuration = (DifferenceConfiguration) notification.getNewValue();
	  					if (configuration != null) {
	  						configuration.eAdapters().add(getRefresher());
	  					}
	  				}
	  				
	  				// Any notification from a configuration object counts, whatever its event
	  				// type.
	  				boolean changedConfiguration = notification.getNotifier() instanceof DifferenceConfiguration;
					
					// Notifications matching none of the three cases cause no regeneration.
					if (!changedContextModels && !changedContextConfiguration && !changedConfiguration) {
						return;
					}
					
					// ui 갱신은 여기에 해준다.
	  				Display.getDefault().asyncExec(new Runnable() {
	  					// asyncExec runs refresh later on the UI thread, so the editor is touched
	  					// only from that thread and not while the model is still notifying.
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
		// A change can arrive after the page's widgets are gone; this check stops a write to a
		// disposed editor.
		if (sqlEditor.getControl().isDisposed()) {
			return;
		}
		// The context is set again before every generation, so the generator always works from the
		// page's current context.
		getDDLGenerator().setContext(context);
		// The preview uses generateWithSeparator, while DifferenceWizard's finish step calls
		// generate() to get the statement objects it executes.
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}
	 
}

/*
 * Shows Tibero DDL generated from a ForwardContext in a read-only, syntax-highlighted editor, with
 * toolbar buttons to copy the text to the clipboard or save it to a file. createControl builds a
 * header row (label and toolbar) above the editor area. Building the editor area attaches one
 * shared refresher adapter to the context and its configuration, then calls refresh. refresh goes
 * through a DeferredUpdater built around this page, and the page's IUpdatable update() regenerates
 * the DDL into the editor. Model notifications about context list changes, a replaced
 * configuration or configuration edits schedule another refresh on the UI thread. dispose releases
 * the font and detaches the adapter.
 */
package com.quavoto.exerd.product.tibero.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.tibero.core.TiberoCoreActivator;
import com.quavoto.exerd.product.tibero.forward.DDLScanner;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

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
	/**
	 * The model whose changes drive regeneration; it is handed to the generator again on every
	 * update.
	 */
	private ForwardContext context;
	
	/**
	 * The configuration the refresher is currently attached to; it is reassigned whenever the
	 * context's Configuration feature is set.
	 */
	private ForwardConfiguration configuration;
	
	/** SQL 표시 텍스트 영역 */
	private SQLTextEditor sqlEditor;
	/** SQL에 사용되는 폰트 */
	private Font font;

	/** Data Definition Language 생성기 */
	private DDLGenerator ddlGenerator;
	/** Data Definition Language 구문 갱신기 */
	private DeferredUpdater deferredUpdater;
	/**
	 * One adapter instance is shared by context and configuration and created lazily, so the
	 * contains/remove checks in dispose compare against the same object that was added.
	 */
	private TracableEContentAdapter refresher;

	/**
	 * Both images come from loadImage and are disposed by their tool item's dispose listener.
	 */
	private Image copyImage;
	private Image saveImage;
	
	/**
	 * SQLViewerWizardPage 생성
	 * @param context DDL 생성을 위한 Context
	 */
	protected SQLViewerWizardPage(ForwardContext context) {
		super("com.quavoto.exerd.product.tibero.ddlViewerPage", //$NON-NLS-1$
		    "DDL 결과", //$NON-NLS-1$
		    null);
		
		this.context = context;
	}
	
	/**
	 * The key is a path inside the core bundle. Any failure, including a missing resource, falls
	 * back to a copy of the workbench's shared error image.
	 */
	private static Image loadImage(String key) {
		// Bundle.getResource returns null for a missing entry, so openStream then throws and
		// control reaches the catch below.
		Image image;
		try {
			URL resource = TiberoCoreActivator.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				// A null device makes SWT use the current display.
				image = new Image(null, stream);
			} finally {
				stream.close();
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			// IMAGE_COPY gives the page its own image, so the tool item dispose listeners never
			// dispose the workbench's shared image.
			image = new Image(null, PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK"), SWT.IMAGE_COPY);
		}
		return image;
	}
	
	/**
	 * Returns whatever the editor currently shows: generated DDL, or text loaded from a file.
	 */
	public String getSQL() {
		return sqlEditor.getText();
	}
	
	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout();
		// Zero margins and spacing keep the header row and text area flush against the page edges.
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		// In the single-column grid, the header row is created first, so the toolbar sits above
		// the editor.
		createFile(container);
		createSqlTextArea(container);
		
		setControl(container);
	}
	
	private void createFile(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Two columns: the label on the left and the toolbar on the right, taking the remaining
		// width.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		
		Label sqlLabel = new Label(container, SWT.NONE);
		sqlLabel.setText("DDL: "); //$NON-NLS-1$
		
		ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, true, 1, 1));

		fillToolbar(toolBar);
	}
	
	private void createSqlTextArea(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER);
		
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// The scanner is built from the product found by the document's product id, so
		// highlighting follows that product.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// READ_ONLY means the text changes only through setText, either from update() or from a
		// file load.
		sqlEditor = new SQLTextEditor(container, SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL |SWT.BORDER, new DDLConfigure(new DDLScanner(product)));
		// The page owns this font and releases it in dispose.
		font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		sqlEditor.getSourceViewer().getTextWidget().setFont(font);
		sqlEditor.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// The adapter is attached before the first refresh, which fills the initial text; the
		// editor must already exist because update() writes into it.
		hookContext();

		refresh();
	}
	
	private void hookContext() {
		// The configuration is read from the context only when a context is present.
		if(context != null) {
			context.eAdapters().add(getRefresher());
			this.configuration = context.getConfiguration();
		}
		if(configuration != null) configuration.eAdapters().add(getRefresher());
	}
	
	/**
	 * DDL 생성 도구의 기능을 구현하는 ToolBar를 생성한다.
	 * @param toolBar ToolBar를 채워 넣을 도구 모음
	 */
	private void fillToolbar(ToolBar toolBar) {
		/* 클립보드로 복사하기 도구 버튼 */
		ToolItem copyItem = new ToolItem(toolBar, SWT.PUSH);
		copyImage = loadImage("icons/copy.gif");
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
				// Copies the full editor text, not a selection, then confirms with a dialog.
				copy(sqlEditor.getText());
				MessageDialog.openInformation(getShell(), 
						"클립보드로 전체 내용 복사", 
			            "DDL 구문이 클립보드로 복사되었습니다."); //$NON-NLS-1$
			}
			
		});
		
		/* DDL 저장 도구 버튼 */
		ToolItem saveItem = new ToolItem(toolBar, SWT.PUSH);
		saveImage = loadImage("icons/save.gif");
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
				// Cancelling the save dialog returns normally with no message; only IOExceptions
				// from writing reach this error dialog.
				try {
					showDialogAndSaveSql();
				} catch (IOException e1) {
					MessageDialog.openError(getShell(), 
							"파일 쓰기 오류", 
							e1.getLocalizedMessage());
				}
			}
			
		});
	}
	
	/**
	 * DDL 문자열을 시스템 클립보드로 복사한다.
	 * @param ddl 전체 DDL 문자열
	 */
	protected void copy(String ddl) {
		// A new clipboard is made for each call and is disposed in finally, even if setContents
		// throws.
		Clipboard clipboard = new Clipboard(getShell().getDisplay());
		try {
			clipboard.setContents(new Object[] {ddl},
					new Transfer[] {TextTransfer.getInstance()});
		} finally {
			clipboard.dispose();
		}
	}
	
	/**
	 * 파일 선택 다이얼로그를 호출하여 선택한 SQL 파일을 읽어온다.
	 */
	protected void showDialogAndLoadSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		dialog.setText("DDL 불러오기"); //$NON-NLS-1$
		// A single filter entry that combines three patterns separated by semicolons.
		dialog.setFilterExtensions(new String[] {"*.txt;*.sql;*.*"}); //$NON-NLS-1$
		String filename = dialog.open();
		//사용자가 파일을 선택하였는지 검사
		if(filename == null) { //null 값이 반환되는 경우 사용자가 취소를 누른 것임 
			return;
		}

		// 파일 읽기
		FileReader fileReader = new FileReader(filename); // 파일 읽기
		BufferedReader bufferedReader = new BufferedReader(fileReader); // 버퍼로 래핑
		StringBuffer buffer = new StringBuffer();
		try {
			// readLine strips each line's terminator and the loop appends the platform separator,
			// so the loaded text always ends with one separator and CRLF files become
			// platform-native.
			while(bufferedReader.ready()) {
				buffer.append(bufferedReader.readLine());
				buffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
			}
		} finally {
			bufferedReader.close();
			fileReader.close();
		}
		// 에디터 내용 갱신
		this.sqlEditor.setText(buffer.toString());
		setMessage(filename + " 파일을 읽어 왔습니다.", INFORMATION);
	}

	/**
	 * 파일 선택 도구를 띄우고 현재 DDL 문을 파일로 저장한다.
	 * @throws IOException 파일 열기 또는 쓰기 과정에서의 오류 발생
	 */
	protected void showDialogAndSaveSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
		dialog.setText("DDL 저장"); //$NON-NLS-1$
		dialog.setFilterExtensions(new String[]{"*.txt;*.sql;*.*"}); //$NON-NLS-1$
		String filename = dialog.open();
		//사용자가 파일을 선택하였는지 검사
		if(filename == null) { //null 값이 반환되는 경우 사용자가 취소를 누른 것임 
			return;
		}
		// 파일 쓰기
		FileWriter fileWriter = new FileWriter(filename); // 파일 쓰기용 도구
		BufferedWriter bufferedWriter = new BufferedWriter(fileWriter); // 버퍼로 래핑
		try {
			// The text is written exactly as shown in the editor, in the platform default charset
			// used by FileWriter.
			bufferedWriter.append(sqlEditor.getText());
		} finally {
			//스트림 닫기
			bufferedWriter.close();
			fileWriter.close();
		}
		//사용자 알림
		setMessage("Data Definition Language의 내용을 " + filename + " 파일로 저장 하였습니다.", INFORMATION);
		
		// Button index 0 ("OK") is the default; index 1 offers to open the saved file.
		MessageDialog msgDialog = new MessageDialog(Display.getDefault().getActiveShell(), 
				"DDL 저장", 
				null, 
				"DDL문을 저장하였습니다.\n" + filename, 
				MessageDialog.INFORMATION, 
				new String[]{"확인", "저장한 DDL 파일을 시스템 편집기로 열기"}, 
				0); // 기본 선택 버튼은 "확인"
		int returnCode = msgDialog.open();
		// Only the second button, index 1, launches the system application associated with the
		// file.
		if(returnCode == 1) {
			try {
				Desktop.getDesktop().open(new File(filename));
			}
			catch (IOException e) {
				// Falls back from the localized message to the plain message, and then to a fixed
				// text when both are null.
				String exceptionMessage = (e.getLocalizedMessage() == null) ? ((e.getMessage() == null) ? "저장한 DDL 파일 열기 명령을 수행하지 못하였습니다." : e.getMessage()) : e.getLocalizedMessage(); 
				MessageDialog.openError(Display.getDefault().getActiveShell(), "DDL 저장", exceptionMessage);
			}
		}
	}

	/**
	 * Data Definition Language 문자열을 갱신한다. 실제 갱신은 Deferred Updater를 통해 수행된다.
	 */
	public void refresh() {
		getUpdator().update();
	}

	/**
	 * Data Definition Language 문자열을 갱신하는 데 사용되는 Deferred Updater를 반환한다.
	 * @return Data Definition Language를 갱신하는 데 사용되는 Deferred Updater
	 */
	private DeferredUpdater getUpdator() {
		// Created once and reused, so repeated refresh calls go through the same updater.
		if(deferredUpdater == null) deferredUpdater = new DeferredUpdater(this);
		return deferredUpdater;
	}
	
	/**
	 * Data Definition Language를 생성해내는 DDL Generator를 반환한다.
	 * @return Data Definition Language를 생성해내는 DDL Generator
	 */
	private DDLGenerator getDDLGenerator() {
		// The generator is reused across updates; its context is reset before each generate.
		if(ddlGenerator == null) {
			ddlGenerator = new DDLGenerator();
		}
		return ddlGenerator;
	}
	
	/**
	 * 위저드 페이지를 dispose 한다. 폰트를 dispose 하고 모델에 등록된 갱신 어댑터를 제거한다.
	 */
	@Override
	public void dispose() {
		//FontDispose
		if(font != null && font.isDisposed() == false) font.dispose();
		
		// Removes the same shared adapter from both objects; the contains check skips objects it
		// was never added to.
		if(context != null && context.eAdapters().contains(getRefresher())) context.eAdapters().remove(getRefresher());
		
		if(configuration != null && configuration.eAdapters().contains(getRefresher()))  configuration.eAdapters().remove(getRefresher());
	}
	
	protected TracableEContentAdapter getRefresher() {
		if(refresher == null) refresher = new TracableEContentAdapter("DDLViewer") {
			@Override
			public void notifyChanged(Notification notification) {
				// The base adapter's handling runs first for every notification, whether or not
				// this page refreshes.
				super.notifyChanged(notification);
				
				// Touch notifications carry no value change, so they never trigger regeneration.
				if(notification.isTouch()) return;
				
				boolean changedContextModels = notification.getEventType() == Notification.ADD;
				changedContextModels |= notification.getEventType() == Notification.ADD_MANY;
				changedContextModels |= notification.getEventType() == Notification.REMOVE; 
				changedContextModels |= notification.getEventType() == Notification.REMOVE_MANY;
				// List changes count only when the notifier is the ForwardContext itself; for
				// example, a REMOVE sent by another object is dropped by this instanceof test.
				changedContextModels &= (notification.getNotifier() instanceof ForwardContext);
				
				/* ForwardContext의 Configuration 변경을 추적한다. */
				boolean changedContextConfiguration = notification.getNotifier() instanceof ForwardContext; 
				changedContextConfiguration &= notification.getEventType() == Notification.SET;
				changedContextConfiguration &= notification.getFeature() == TiberoForwardPackage.eINSTANCE.getForwardContext_Configuration(); 
				if(changedContextConfiguration) { //변경된 경우
					// Moves the adapter from the old configuration to the new one, so edits to the
					// replaced configuration stop refreshing and edits to the new one start.
					if(configuration != null && configuration.eAdapters().contains(getRefresher())) {
						configuration.eAdapters().remove(getRefresher());
					}
					configuration = (ForwardConfiguration) notification.getNewValue();
					if(configuration != null) {
						configuration.eAdapters().add(getRefresher());
					}
				}
				
				// Any non-touch notification from a ForwardConfiguration counts, whatever its
				// event type.
				boolean changedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
				
				if(changedContextModels || changedContextConfiguration || changedConfiguration) {
					// asyncExec defers the refresh to the UI thread until after the current
					// notification has been handled.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							refresh();
						}
					});
				}
			}
		};
		return refresher;
	}
	
	@Override
	public void update() {
		// The context is set on every update, so the generator always works on the page's current
		// context.
		getDDLGenerator().setContext(context);
		sqlEditor.setText(getDDLGenerator().generate());
	}
}

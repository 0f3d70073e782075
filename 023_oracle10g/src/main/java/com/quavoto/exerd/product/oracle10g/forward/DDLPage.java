package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ISQLTextEditor;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gDdlViewer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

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
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * DDL이 표시되어질 Page 클래스
 */
public class DDLPage extends WizardPage {
	/** 포워드 컨텍스트 */
	private final ForwardContext context;
	/** SQL 구문을 표시하기 위한 에디터 */
	private ISQLTextEditor sqlEditor;
	/** 폰트 */
	private Font font;

	/**
	 * Loads an image from this plugin's bundle. On any failure, including a missing resource, it
	 * prints the trace and returns a copy of the workbench's shared error icon instead of throwing.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = Oracle10gPlugin.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				Image image = new Image(null, stream);
				return image;
			} finally {
				stream.close();
			}
		} catch(Exception e) {
			e.printStackTrace();
			return new Image(null, PlatformUI.getWorkbench().getSharedImages().
    	    	getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK), SWT.IMAGE_COPY);
		}
	}

	/**
	 * 생성자
	 * @param context 포워드 컨텍스트
	 */
	public DDLPage(ForwardContext context) {
		// The first argument is the page name the wizard uses to identify this page. No title
		// image is given.
		super("com.quavoto.exerd.forward.ddlPage", "DDL", null); //$NON-NLS-1$ //$NON-NLS-2$
		this.context = context;
	}

	/** 
	 * Creates the top level control for this dialog page under the given parent
	 * composite. 
	 * The creator is responsible for creating the actual dialog page control 
	 * (usually an instance of <code>Composite<code>), 
	 * configuring it appropriately, and wiring up whatever event listeners 
	 * are necessary to implement the page functionality.
	 * &lt;p>
	 * The page implementor should call <code>setControl</code> with the
	 * nearly created page control before this method returns, as well as
	 * setting the help context on the control. 
	 * See <code>Dialog.createDialogArea</code> for an example.
	 * &lt;p>
	 * This method must be called by the container before the page is made visible.
	 * The result of any previous calls to <code>getControl</code> is no longer valid.
	 * </p>
	 *
	 * @param parent the parent composite
	 * @see #setControl
	 * @see Dialog#createDialogArea
	 */
	public void createControl(Composite parent) {
		setTitle("Data Definition Language"); //$NON-NLS-1$
		setMessage(Messages.DDLPage_아래_내용을_이용하여_포워드_엔지니어링을_적용_합니다); 

		// Zero margins and spacing keep the toolbar row and the editor flush with the page edges.
		Composite container = new Composite(parent, SWT.NONE); 
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		// This is a single-column grid, so creation order sets vertical order: the toolbar row
		// goes above the editor. setControl must run before this method returns.
		createFile(container);
		createSqlTextArea(container);
		setControl(container);
	}
	
	/**
	 * 컨테이너에 구분선을 추가하는 메소드
	 * @param parent 구분선을 추가할 부모 컨테이너
	 */
	protected void addSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		separator.setLayoutData(gridData);
	}

	/**
	 * DDL 레이블과 툴바를 생성하는 메소드
	 * @param parent 레이블과 툴바가 추가될 부모 컴포짓
	 */
	private void createFile(Composite parent) {
		// Two columns: the "DDL:" label on the left and the toolbar on the right.
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		Label sqlLabel = new Label(composite, SWT.NONE);
		sqlLabel.setText("DDL:"); //$NON-NLS-1$
		ToolBar toolBar = new ToolBar(composite, SWT.NONE);
		// END alignment, with the cell grabbing the extra width, pushes the toolbar to the right
		// edge.
		toolBar.setLayoutData(new GridData(GridData.END, GridData.FILL, true, true, 1, 1));
		fillToolbar(toolBar);
	}

	/**
	 * SQL 문을 표시하는 텍스트 영역을 생성하는 메소드
	 * @param parent SWT 텍스트 영역이 추가될 부모 컨테이너
	 */
	private void createSqlTextArea(Composite parent) {
		// The 800x400 hints set the initial preferred size of the page. FILL_BOTH lets the editor
		// grow with the dialog.
		Composite composite = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.widthHint = 800; 
		layoutData.heightHint = 400;
		composite.setLayoutData(layoutData);

		this.sqlEditor = new Oracle10gDdlViewer();
		// The viewer is read-only, so its text changes only through refresh, setText or loading a
		// file.
		sqlEditor.createViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY);

		layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.widthHint = 800; 
		layoutData.heightHint = 400;
		sqlEditor.getSourceViewer().getTextWidget().setLayoutData(layoutData);

		layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.widthHint = 800; 
		layoutData.heightHint = 400;
		sqlEditor.getControl().setLayoutData(layoutData);
		
		// This page creates and owns the font, and releases it in dispose.
		font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		sqlEditor.getSourceViewer().getTextWidget().setFont(font);
		
		// Must come after sqlEditor is assigned, because refresh writes into it. The DDL is
		// therefore generated when the page is first built.
		refresh();
	}
	
	/**
	 * 클립보드 복사 버튼과 DDL 저장 버튼을 생성하는 메소드
	 * @param toolBar 버튼을 추가할 툴바
	 */
	private void fillToolbar(ToolBar toolBar) {
		ToolItem copyItem = new ToolItem(toolBar, SWT.PUSH);
		final Image copyImage = loadImage("icons/copy.gif");
		copyItem.setText(Messages.DDLPage_클립보드로_복사); 
		copyItem.setImage(copyImage);
		copyItem.setToolTipText(Messages.DDLPage_클립보드로_전체_내용_복사);
		// SWT images hold OS resources, so each toolbar image is disposed together with the item
		// that shows it.
		copyItem.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				copyImage.dispose();
			}
		});
		copyItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				copy(sqlEditor.getText());
				MessageDialog.openInformation(getShell(), Messages.DDLPage_클립보드로_전체_내용_복사, Messages.DDLPage_DDL_구문이_클립보드로_복사되었습니다); 
			}
		});

		ToolItem saveItem = new ToolItem(toolBar, SWT.PUSH);
		final Image saveImage = loadImage("icons/save.gif");
		saveItem.setText(Messages.DDLPage_DDL_저장); 
		saveItem.setImage(saveImage);
		saveItem.setToolTipText(Messages.DDLPage_DDL_저장해_두기);
		saveItem.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				saveImage.dispose();
			}
		});
		// I/O failures are shown as an error dialog rather than propagating out of the listener.
		saveItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					showDialogAndSaveSql();
				} catch (IOException e1) {
					MessageDialog.openError(getShell(), Messages.DDLPage_파일_쓰기_오류, e1.getLocalizedMessage());
				}
			}
		});
	}

	/**
	 * 주어진 텍스트를 클립보드에 복사하도록 하는 메소드
	 * @param ddl 클립보드에 복사할 DDL 구문
	 */
	protected void copy(String ddl) {
		Clipboard clipboard = new Clipboard(getShell().getDisplay());
		try {
			clipboard.setContents(new Object[] {ddl}, new Transfer[] {TextTransfer.getInstance()});
		} finally {
			clipboard.dispose();
		}
	}
	
	/**
	 * DDL SQL 구문을 반환하는 메소드
	 * @return DDL SQL 구문
	 */
	public String getDDL() {
		// Returns the text currently shown, which is a loaded file's content if one was loaded
		// after the last refresh.
		return sqlEditor.getText();
	}
	
	/**
	 * Show a dialog and Load a SQL as DDL file
	 */
	protected void showDialogAndLoadSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		dialog.setText(Messages.DDLPage_DDL_불러오기); 
		dialog.setFilterExtensions(new String[] {"*.txt;*.sql;*.*"}); //$NON-NLS-1$
		String filename = dialog.open();
		// A null result means the user cancelled the dialog; the editor and message stay
		// unchanged.
		if(filename == null) return;
		
		FileReader fileReader = new FileReader(filename);
		BufferedReader bufferedReader = new BufferedReader(fileReader);
		StringBuffer buffer = new StringBuffer();
		// Every line, including the last one, is re-terminated with the platform line separator,
		// so line endings are normalised.
		try {
			while(bufferedReader.ready()) {
				buffer.append(bufferedReader.readLine());
				buffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
			}
		} finally {
			try {
				bufferedReader.close();
			} finally {
				fileReader.close();
			}
		}
		
		sqlEditor.setText(buffer.toString());
		setMessage(KoreanMessageFormat.format(Messages.DDLPage__0__파일을_읽어_왔습니다, new Object[] {filename}), INFORMATION); 
	}
	
	/**
	 * Show a dialog and Save a SQL to a file
	 */
	protected void showDialogAndSaveSql() throws IOException {
		FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
		dialog.setText(Messages.DDLPage_DDL_저장); 
		dialog.setFilterExtensions(new String[] {"*.txt;*.sql;*.*"}); //$NON-NLS-1$
		String filename = dialog.open();
		if(filename == null) return;
		
		// FileWriter replaces any existing file and writes with the platform default charset.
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

		MessageDialog.openInformation(getShell(), Messages.DDLPage_DDL_저장, KoreanMessageFormat.format(Messages.DDLPage__0__파일로_DDL문을_저장하였습니다, new Object[] {filename}));
		setMessage(KoreanMessageFormat.format(Messages.DDLPage_Data_Definition_Language의_내용을__0__파일로_저장_하였습니다, new Object[] {filename}), INFORMATION); 
	}
	
	/**
	 * Regenerates from the context and replaces whatever text is shown, including loaded text.
	 */
	public void refresh() {
		sqlEditor.setText(generateDDL(this.context));
	}
	
	/**
	 * DDL을 생성하는 메소드
	 * @return 생성된 DDL 구문
	 */
	private String generateDDL(ForwardContext context) {
		// Statements are joined with ";" for display. generateDDLForApplying returns separate
		// DDLObjects instead.
		ForwardRequest req = RequestTranslator.translator(context);
		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setRequest(req);
		String generateDDLWithSeparator = ddlGenerator.generateDDLWithSeparator(";"); //$NON-NLS-1$
		return generateDDLWithSeparator;
	}
	
	/**
	 * 설명(description) 정보를 제외하고 DDL을 생성하는 메소드.
	 * 데이터베이스에 적용하기 위한 포워드 엔지니어링 수행시에 사용된다.
	 * 
	 * @return 생성된 DDL 구문 리스트
	 */
	public List<DDLObject> generateDDLForApplying() {
		ForwardRequest req = RequestTranslator.translator(context);
		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setRequest(req);
		// Descriptions are turned off only while generate runs, and the request's previous option
		// is put back afterward.
		DescriptionOption oldDescriptionOption = req.getUseDescription();
		req.setUseDescription(DescriptionOption.NONE);
		List<DDLObject> generate = ddlGenerator.generate();
		req.setUseDescription(oldDescriptionOption);
		return generate;
	}

	/**
	 * @see org.eclipse.jface.wizard.WizardPage#dispose()
	 */
	@Override
	public void dispose() {
		// The check means a second dispose call does nothing.
		if(font != null && !font.isDisposed()) font.dispose();
	}
}

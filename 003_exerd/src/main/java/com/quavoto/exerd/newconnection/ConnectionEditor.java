package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.ConnectionPlugin;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.internal.TextFieldHook;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * <p>
 * 데이터베이스 연결에 대한 정보를 시스템 내부에서 하나의 형태로 만들기 위한 컨트롤이다. {@link IConnectDescription} 인스턴스에
 * 데이터베이스의 연결에 대한 기본 정보를 설정하고 접근할 수 있도록 GUI를 제공한다.
 * </p>
 * 
 */
public class ConnectionEditor {

	/**
	 * 편집기의 최상위 컨트롤 GUI
	 */
	private final Control control;

	/**
	 * 현재 편집되는 사용자 연결 이름[사용자 입력]를 보여주기 위한 GUI
	 */
	private Text nameText;

	/**
	 * 데이터베이스 연결 드라이버[*.jar,*.zip]의 경로[사용자 입력]를 보여주기 위한 GUI
	 */
	private Text driverJarText;

	/**
	 * 사용자 JDBC 연결 드라이버 파일 정보를 선택하기 위한 GUI
	 */
	private Button browserButton;

	/**
	 * JDBC 연결 드라이브의 클래스[사용자 입력 / 콤보박스]를 보여주기 위한 GUI
	 */
	private Combo driverClassCombo;

	/**
	 * 데이터베이스 연결 URL[사용자 입력]를 보여주기 위한 GUI
	 */
	private Text urlText;

	/**
	 * 편집 된 연결 정보를 기준으로 물리적 데이터베이스와 연결이 가능한지 테스트 한다.
	 */
	private Button testButton;

	/**
	 * 사용자 연결 정보 내부 저장 인스턴스
	 */

	private final IConnectDescription desc;

	/**
	 * 최상위 제어 레이아웃
	 */

	private final Shell shell;
	/**
	 * May be null. When set, it replaces the vendor control's extended properties before that
	 * control is created.
	 */
	private Map<Object, Object> options;
	/**
	 * Owned by this editor and released in dispose().
	 */
	private Image openIcon;

	/**
	 * 벤더 별 힌트 정보를 제공한다.
	 */
	private IConnectionControl connectionControl;

	public Control getControl() {
		return control;
	}

	/**
	 * 연결 정보 편집기 생성
	 * 
	 * @param parent 컨트롤을 생성하고 있는 최상단 객체
	 * @param initialInput 최초 연결 정보를 나타내는 인스턴스
	 * @param options 벤더 별 컨트롤에 전달할 확장 속성
	 */
	public ConnectionEditor(Composite parent, IConnectDescription initialInput, Map<Object, Object> options) {
		this.options = options;

		// A product id and name are required because createSpecificInfo looks up the product from
		// this description.
		Assert.isNotNull(initialInput);
		Assert.isNotNull(initialInput.getProductId());
		Assert.isNotNull(initialInput.getProductName());

		shell = parent.getShell();
		desc = initialInput;

		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;

		composite.setLayout(layout);

		// create must run before refresh. refresh writes into the widgets and connectionControl
		// that create builds.
		create(composite);
		refresh();

		control = composite;
		// Frees the icon image together with the composite.
		control.addDisposeListener(new DisposeListener() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.DisposeListener#widgetDisposed(org.eclipse
			 * .swt.events.DisposeEvent)
			 */
			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});

		// Runs last so that every text field already exists when it is hooked.
		new TextFieldHook().hookFields(composite);
	}

	public ConnectionEditor(Composite parent, IConnectDescription initialInput) {
		this(parent, initialInput, null);
	}

	/**
	 * 리소스의 해제를 진행한다.
	 */
	public void dispose() {
		// The guard makes a second dispose call harmless, and also covers an icon that failed to
		// load.
		if (openIcon != null && !openIcon.isDisposed()) {
			openIcon.dispose();
		}
	}

	/**
	 * {@link Shell} 객체의 반환
	 * 
	 * @return 기반 {@link Shell} 객체
	 */
	protected Shell getShell() {
		return shell;
	}

	/**
	 * 편집기의 GUI를 생성한다.
	 * 
	 * @param parent 최상위{@link Composite }객체
	 */
	protected void create(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite internalComposite = new Composite(composite, SWT.NONE);
		internalComposite.setLayout(new GridLayout(2, false));
		internalComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		createNameText(internalComposite);
		createDatabaseInfo(internalComposite);

		// This builds connectionControl, which apply() and refresh() use afterwards.
		createSpecificInfo(composite);
		createTestConnection(composite);

		nameText.setFocus();
	}

	/**
	 * {@link Text} 컨트롤 사용자 연결 이름에 대한 정보 설정[사용자 입력]
	 * 
	 * @param parent 최상위{@link Composite }객체
	 */
	private void createNameText(Composite parent) {
		Label label = new Label(parent, SWT.NONE);

		label.setText(Messages.이름 + ": ");
		nameText = new Text(parent, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		nameText.setLayoutData(data);
	}

	/**
	 * 연결 테스트를 실행하는 GUI
	 * 
	 * @param parent 최상위{@link Composite }객체
	 */
	private void createTestConnection(Composite parent) {
		testButton = new Button(parent, SWT.PUSH);
		testButton.setText(Messages.연결_테스트);
		testButton.addSelectionListener(new SelectionAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse
			 * .swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				doApplyAndTestConnection();
			}
		});
	}

	/**
	 * 데이터베이스 JDBC 드라이버 및 드라이버 클래스의 GUI를 생성한다.
	 * 
	 * @param parent 최상위{@link Composite }객체
	 */
	private void createDatabaseInfo(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(Messages.JDBC_드라이버 + ": ");

		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 10;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(data);

		driverJarText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		data = new GridData(GridData.FILL_HORIZONTAL);
		driverJarText.setLayoutData(data);

		browserButton = new Button(composite, SWT.PUSH);
		browserButton.setToolTipText(Messages.드라이버_파일을_선택합니다);
		browserButton.setText(Messages.파일_선택);

		// open icon
		URL url = ConnectionPlugin.getDefault().getBundle().getResource("icons/open.gif");

		try (InputStream in = url.openStream()) {
			// A null device makes SWT use the current display. On IOException the button has no
			// icon and openIcon stays null.
			this.openIcon = new Image(null, in);
			browserButton.setImage(openIcon);
		} catch (IOException e) {

			e.printStackTrace();
		}

		browserButton.addSelectionListener(new SelectionAdapter() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse
			 * .swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent event) {
				FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
				// The first filter accepts both extensions, and the other two narrow the choice to
				// one.
				dialog.setFilterExtensions(new String[] { "*.jar;*.zip", "*.jar", "*.zip" });

				String path = dialog.open();
				if (path != null) {
					driverJarText.setText(path);
					try {
						String[] items = ConnectionManager.INSTANCE.getDriverClasses(path);
						driverClassCombo.setItems(items);
						// If the file lists no driver classes, getItem(0) throws. The catch below
						// then shows the error box.
						driverClassCombo.setText(driverClassCombo.getItem(0));
					} catch (Exception e) {
						MessageBox box = new MessageBox(getShell());
						box.setText(Messages.오류);
						box.setMessage(Messages.데이터베이스_드라이버_파일을_얻는_중_오류가_발생_하였습니다 + "\n" + e.getLocalizedMessage());
						box.open();
					}

					// Runs even after a failed class lookup, so the chosen jar path is still
					// stored in desc.
					apply();
				}
			}
		});

		label = new Label(parent, SWT.NONE);
		label.setText(Messages.드라이버_클래스 + ": ");

		driverClassCombo = new Combo(parent, SWT.BORDER | SWT.READ_ONLY);
		data = new GridData(GridData.FILL_HORIZONTAL);
		driverClassCombo.setLayoutData(data);

		// A failed or null lookup leaves only the stored class from desc in the combo.
		String[] items = null;
		try {
			items = ConnectionManager.INSTANCE.getDriverClasses(desc.getDriverJar());
		} catch (Exception e) {

		}
		if (items == null) {
			items = new String[] {};
		}

		driverClassCombo.setItems(items);
		if (desc.getDriverClass() != null && driverClassCombo.indexOf(desc.getDriverClass()) < 0) {
			driverClassCombo.add(desc.getDriverClass());
		}
		driverClassCombo.setText(getEnsureString(desc.getDriverClass()));

		data = new GridData(GridData.FILL_HORIZONTAL);
		driverClassCombo.setLayoutData(data);
	}

	/**
	 * 연결 URL 및 벤더 별 연결 정보의 GUI를 생성한다.
	 * 
	 * @param parent 최상위{@link Composite }객체
	 */
	private void createSpecificInfo(Composite parent) {
		IDBProduct product = ConnectionManager.INSTANCE.getProduct(desc);
		Assert.isNotNull(product);
		Assert.isNotNull(product.getConnectionTemplate());

		connectionControl = product.getConnectionTemplate().createConnectionControl();

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(data);

		Label label = new Label(composite, SWT.NONE);

		label.setText(Messages.URL + ": ");
		urlText = connectionControl.createURLText(composite);
		data = new GridData(GridData.FILL_HORIZONTAL);
		urlText.setLayoutData(data);

		// Clearing first makes options the complete set of extended properties rather than a merge
		// with older entries.
		if (options != null) {
			connectionControl.getExtendedProperties().clear();
			for (Map.Entry<Object, Object> option : options.entrySet()) {
				connectionControl.getExtendedProperties().put(option.getKey(), option.getValue());
			}
		}
		// The vendor control is added to the outer composite, below the URL row.
		connectionControl.create(parent);
		data = new GridData(GridData.FILL_BOTH);
		connectionControl.getControl().setLayoutData(data);
	}

	/**
	 * 편집 내용을 적용한 뒤 데이터베이스 연결을 테스트하고 결과를 보여준다.
	 * 
	 * @return 연결에 성공하면 true
	 */
	public boolean doApplyAndTestConnection() {
		boolean result = false;
		// Runs first so the checks below see the current widget text, with blank fields already
		// turned into null.
		apply();
		if (desc.getDriverJar() == null || desc.getDriverJar().trim().isEmpty()) {
			MessageDialog.openError(getShell(), Messages.연결_테스트, Messages.연결_실패_JDBC_드라이버가_지정되지_않았습니다);
		} else if (desc.getDriverClass() == null || desc.getDriverClass().trim().isEmpty()) {
			MessageDialog.openError(getShell(), Messages.연결_테스트, Messages.연결_실패_드라이버_클래스가_지정되지_않았습니다);
		} else if (connectionControl.validate() != null) {

			String validateMessage = connectionControl.validate();
			MessageDialog.openError(getShell(), Messages.연결_테스트, MessageFormat.format(Messages.연결_실패_validateMessage, validateMessage));
		} else {
			Connection connection = null;
			try {
				connection = ConnectionManager.INSTANCE.getConnection(desc);

				// A null connection without an exception counts as a failed test.
				if (connection != null) {
					MessageBox box = new MessageBox(getShell());
					box.setText(Messages.연결_테스트);
					box.setMessage(Messages.연결_성공);
					box.open();
					result = true;
				} else {
					MessageDialog.openError(getShell(), Messages.연결_테스트, Messages.연결_실패_주어진_정보로_데이터베이스에_연결_할_수_없습니다);
				}
			} catch (Exception e) {
				MessageDialog.openError(getShell(), Messages.연결_테스트, MessageFormat.format(Messages.연결_실패_exceptionMessage, e.getLocalizedMessage()));
				result = false;
			}

			// The connection is only opened for testing and is always closed. A failure to close
			// turns the result to false.
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {

					MessageDialog.openError(getShell(), Messages.연결_테스트, e.getLocalizedMessage());
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * {@link IConnectDescription} 인스턴스 반환
	 * 
	 * @return {@link IConnectDescription} 인스턴스
	 */
	public IConnectDescription getDescription() {
		return desc;
	}

	/**
	 * GUI 에디터의 정보를 연결 정보에 아래와 같이 설정한다.
	 * <ul>
	 * <li>공백뿐이거나 길이가 0인 문자열인 경우는 null을 설정한다.</li>
	 * <li>그 밖의 경우에는 입력된 문자열을 그대로 설정한다.</li>
	 * </ul>
	 */
	public void apply() {
		desc.setName(getEmptyToNullString(nameText.getText()));
		desc.setDriverJar(getEmptyToNullString(driverJarText.getText()));
		desc.setDriverClass(getEmptyToNullString(driverClassCombo.getText()));
		desc.setURL(getEmptyToNullString(urlText.getText()));
		connectionControl.apply();
	}

	/**
	 * <p>
	 * 주어진 문자열이 null이 아니고 공백뿐이거나 길이가 0인 문자열인 경우 null을 반환한다
	 * <p>
	 * 
	 * @param text 수정하고자 하는 문자열
	 * @return null이거나 공백이 아닌 문자를 포함한 문자열
	 */
	private String getEmptyToNullString(String text) {
		// For example, "  " and "" become null. Null is returned unchanged, and any other text is
		// kept untrimmed.
		if (text != null && text.trim().isEmpty()) {
			return null;
		}
		return text;
	}

	/**
	 * 전체 컨트롤을 다시 초기화한다.
	 */
	private void refresh() {
		// setInput comes first so that the URL read below reflects desc.
		connectionControl.setInput(desc);
		nameText.setText(getEnsureString(desc.getName()));
		driverJarText.setText(getEnsureString(desc.getDriverJar()));
		driverClassCombo.setText(getEnsureString(desc.getDriverClass()));

		urlText.setText(getEnsureString(connectionControl.getURL()));
	}

	private String getEnsureString(String string) {
		return (string == null) ? "" : string;
	}

}

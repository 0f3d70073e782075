/*
 * Supplies the connection settings form: host, port, SID, user and password fields plus a
 * read-only URL preview, all backed by the Properties of an IConnectDescription. setInput must run
 * before refresh, apply or validate because they all read desc, and create must run before refresh
 * or apply because those touch the Text widgets. createURLText must also exist before any edit,
 * since the modify listeners rebuild the preview. Host, port and SID edits are copied into the
 * description at once, while user and password only reach it through apply. validate checks the
 * stored properties in a fixed order and returns the first error message, or null.
 */
package com.quavoto.exerd.product.tibero.core.service;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TiberoConnectionControl implements IConnectionControl {

	/**
	 * Property keys in the description; DATABASE_NAME holds the value the form labels SID.
	 */
	public static final String HOST = "host";
	
	public static final String PORT = "port";

	public static final String DATABASE_NAME = "databaseName";
	
	public static final String USER = "user";

	public static final String PASSWORD = "password";
	
	/**
	 * 호스트 PlainText
	 */
	private Text hostText;
	
	/**
	 * 포트 PlainText
	 */
	private Text portText;

	/**
	 * SID
	 */
	private Text sIdText;
	
	/**
	 * user Text
	 */
	private Text userText;

	/**
	 * password text
	 */
	private Text passwordText;
	
	/**
	 * The outer composite built by create and returned by getControl; null until create runs.
	 */
	private Control control;
	
	private Text urlText;
	
	private IConnectDescription desc;
	
	/**
	 * Created lazily by getExtendedProperties; setInput reads a "FOR_CREATE" flag from it, so the
	 * flag must be set before setInput is called.
	 */
	private HashMap<Object, Object> extendedProperties;
	
	
	@Override
	public void apply() {
		// Re-copies host, port and SID so the description matches the fields even if no modify
		// event fired.
		updateHostProperty();
		updatePortProperty();
		updateSIDProperty();	
		
		// User and password have no modify listeners, so this is the only place their field values
		// reach the description.
		desc.getProperties().put(USER, userText.getText());
		desc.getProperties().put(PASSWORD, passwordText.getText());
	}

	@Override
	public void create(Composite parent) {
		
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		
		createProperties(composite);
		
		// Each listener writes the edited field into the description first and then rebuilds the
		// URL, so getURL reads the new value.
		hostText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateHostProperty();
				updateUrlText();
			}
		});

		portText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updatePortProperty();
				updateUrlText();
			}
		});
		
		sIdText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateSIDProperty();
				updateUrlText();
			}
		});		
		
		
		control = composite;
	}

	protected void updateHostProperty() {
		desc.getProperties().put(HOST, hostText.getText());
	}

	private void updatePortProperty() {
		desc.getProperties().put(PORT, portText.getText());
	}
	
	private void updateSIDProperty() {
		desc.getProperties().put(DATABASE_NAME, sIdText.getText());
	}
	
	protected void updateUrlText() {
		urlText.setText(getURL());
	}
	
	private void createProperties(Composite parent) {
		Composite mainComposite = new Composite(parent, SWT.NONE);
		// Two columns: a label on the left and its input on the right.
		mainComposite.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		mainComposite.setLayoutData(gridData);
		
		Label hostLabel = new Label(mainComposite, SWT.NONE);
		hostLabel.setText("호스트: ");
		
		Composite hostComposite = new Composite(mainComposite, SWT.NONE);
		// Five columns put host text, port label, port text, SID label and SID text on one line in
		// the right-hand cell.
		GridLayout hostLayout = new GridLayout(5, false);
		hostLayout.marginWidth = 0;
		hostLayout.marginHeight = 0;
		hostLayout.horizontalSpacing = 10;
		hostLayout.verticalSpacing = 0;
		hostComposite.setLayout(hostLayout);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		hostComposite.setLayoutData(gridData);
		
		hostText = new Text(hostComposite, SWT.BORDER);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.minimumWidth = 160;
		hostText.setLayoutData(gridData);
		
		Label portLabel = new Label(hostComposite, SWT.NONE);
		gridData = new GridData();
		gridData.horizontalIndent = 20;
		portLabel.setLayoutData(gridData);
		portLabel.setText("포트: ");
		
		portText = new Text(hostComposite, SWT.BORDER);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.widthHint = 50;
		portText.setLayoutData(gridData);
		
		Label sidLabel = new Label(hostComposite, SWT.NONE);
		gridData = new GridData();
		sidLabel.setLayoutData(gridData);
		sidLabel.setText("SID: ");
		
		sIdText = new Text(hostComposite, SWT.BORDER);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		sIdText.setLayoutData(gridData);
		
		Label userLabel = new Label(mainComposite, SWT.NONE);
		userLabel.setText("사용자: ");
		userText = new Text(mainComposite, SWT.BORDER);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		userText.setLayoutData(gridData);
		
		Label passwordLabel = new Label(mainComposite, SWT.NONE);
		passwordLabel.setText("비밀번호: ");
		// SWT.PASSWORD masks the typed characters.
		passwordText = new Text(mainComposite, SWT.BORDER | SWT.PASSWORD);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		passwordText.setLayoutData(gridData);
	}

	@Override
	public Text createURLText(Composite parent) {
		// Read-only, so its text changes only through updateUrlText.
		urlText = new Text(parent, SWT.BORDER | SWT.READ_ONLY);
		urlText.setText(getURL());
		return urlText;
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public Control getControl() {
		return this.control;
	}

	@Override
	public IConnectDescription getDescription() {
		return this.desc;
	}

	@Override
	public Map<Object, Object> getExtendedProperties() {
		if (extendedProperties == null)
			extendedProperties = new HashMap<Object, Object>();
		return extendedProperties;
	}
	@Override
	public String getURL() {
		
		String host = null;
		String port = null;
		String databaseName = null;		
		if (desc != null) {
			host = desc.getProperties().getProperty(HOST);
			port = desc.getProperties().getProperty(PORT);
			databaseName = desc.getProperties().getProperty(DATABASE_NAME);
		}
		// Null, blank or whitespace-only values become placeholders so the preview always shows
		// all three parts; for example host "db1", port "8629" and an empty SID give the protocol
		// prefix followed by "db1:8629:<DatatbaseName>", and a null desc gives three placeholders.
		if (isEmptyString(host))
			host = "<host>";
		if (isEmptyString(port))
			port = "<port>";
		if (isEmptyString(databaseName))
			databaseName = "<DatatbaseName>";
		return new StringBuilder(getProtocol()).append(host).append(":").append(port).append(":").append(databaseName).toString();
	}

	private String getProtocol() {
		return "jdbc:tibero:thin:@";
	}

	private boolean isEmptyString(String string) {
		if (string == null || string.trim().isEmpty())
			return true;
		else
			return false;
	}
	
	@Override
	public void refresh() {
		// Null properties become empty strings because SWT Text.setText rejects null; these calls
		// can also fire the modify listeners, which write the same values back and refresh the
		// URL.
		hostText.setText(getEnsureString(desc.getProperties().getProperty(HOST)));
		portText.setText(getEnsureString(desc.getProperties().getProperty(PORT)));
		sIdText.setText(getEnsureString(desc.getProperties().getProperty(DATABASE_NAME)));
		userText.setText(getEnsureString(desc.getProperties().getProperty(USER)));
		passwordText.setText(getEnsureString(desc.getProperties().getProperty(PASSWORD)));
	}

	private String getEnsureString(String string) {
		return (string == null ? "" : string);
	}

	@Override
	public void setInput(IConnectDescription desc) {
		this.desc = desc;
		// Compares by reference, so the flag only matches when stored as the Boolean.TRUE
		// instance, as autoboxing of true produces.
		if (getExtendedProperties().get("FOR_CREATE") == Boolean.TRUE) {
			// 생성모드일 경우에만 초기값 세팅. 편집모드일 경우에는 필요 없다.
			desc.getProperties().setProperty(PORT, "8629");
		}

		// Runs last so the fields show the default port just written.
		refresh();
	}

	@Override
	public String validate() {
		// Checks host, port, port format, SID, user and password in that order and returns at the
		// first failure.
		String host = desc.getProperties().getProperty(HOST);
		if (host == null || host.trim().isEmpty()) {
			return "호스트가 지정되지 않았습니다.";
		}
		String port = desc.getProperties().getProperty(PORT);
		if (port == null || port.trim().isEmpty()) {
			return "포트가 지정되지 않았습니다.";
		}
		try {
			// Only checks that the port parses as an int: "8629" and even "-1" pass, while "86a9"
			// or " 8629" with a space fail, since parseInt does not trim.
			Integer.parseInt(port);
		} catch (Exception e) {
			return "포트 형식이 올바르지 않습니다.";
		}
		
		String databaseName = desc.getProperties().getProperty(DATABASE_NAME);
		if (databaseName == null || databaseName.trim().isEmpty()) {
			return "SID가 지정되지 않았습니다.";
		}
		
		String user = desc.getProperties().getProperty(USER);
		if (user == null || user.trim().isEmpty()) {
			return "사용자가 지정되지 않았습니다.";
		}		
		
		String password = desc.getProperties().getProperty(PASSWORD);
		// A password made only of spaces is rejected like an empty one.
		if (password == null || password.trim().isEmpty()) {
			return "비밀번호가 지정되지 않았습니다.";
		}
		return null;
	}

}

/*
 * Builds the SWT form for SQL Server connection settings and keeps it in step with an
 * IConnectDescription's properties and a read-only JDBC URL preview. The widgets from create and
 * the field from createURLText must exist before setInput. setInput calls refresh, and each
 * setText there fires the modify listeners, which write the field back into the description and
 * rebuild the URL. Host, port, instance name, database name and the integrated-security flag are
 * stored as the user edits. User and password reach the description only through apply, and
 * validate reads them from there.
 */
package com.quavoto.exerd.product.sqlserver.core.service;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class SQLServerConnectionControl implements IConnectionControl {
	/**
	 * Keys under which the settings are stored in the description's properties. refresh, getURL,
	 * validate and the update methods all read and write these same keys.
	 */
	public static final String HOST = "host"; //$NON-NLS-1$
	public static final String PORT = "port"; //$NON-NLS-1$
	public static final String DATABASE_NAME = "databaseName"; //$NON-NLS-1$
	public static final String INSTANCE_NAME = "instanceName"; //$NON-NLS-1$
	public static final String INTEGRATED_SECURITY = "integratedSecurity"; //$NON-NLS-1$
	public static final String USER	= "user"; //$NON-NLS-1$
	public static final String PASSWORD = "password"; //$NON-NLS-1$
	
	private Control control;
	private Text hostText;
	private Text portText;
	private Text databaseNameText;
	private Button instanceNameButton;
	private Text instanceNameText;
	private Text userText;
	private Text passwordText;
	private Button integeratedSecurityButton;
	/**
	 * Mirrors the instance-name checkbox and decides whether the port or the instance name goes
	 * into the URL and the description. refresh resets it from the stored instance name.
	 */
	private boolean useInstanceName = false;
	private Text urlText;
	private IConnectDescription desc;
	private Map<Object, Object> extendedProperties;
	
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
		
		// Each text listener writes its field to the description before rebuilding the URL,
		// because getURL reads the description rather than the widgets.
		hostText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				updateHostProperty();
				updateUrlText();
			}
		});
		
		portText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updatePortProperty();
				updateUrlText();
			}
		});
		
		instanceNameButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The flag is set before the other field is cleared, so the modify listener fired
				// by that clearing sees the new mode and removes the now unused port or instance
				// name from the description.
				useInstanceName = instanceNameButton.getSelection();
				portText.setEnabled(!useInstanceName);
				instanceNameText.setEnabled(useInstanceName);
				
				if (!useInstanceName) {
					instanceNameText.setText(""); //$NON-NLS-1$
				} else {
					portText.setText(""); //$NON-NLS-1$
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		instanceNameText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				updateInstanceNameProperty();
				updateUrlText();
			}
		
		});
		
		databaseNameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				updateDatabaseNameProperty();
				updateUrlText();
			}
		});
		
		integeratedSecurityButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean useIntegratedSecurity = integeratedSecurityButton.getSelection();
				userText.setEnabled(!useIntegratedSecurity);
				passwordText.setEnabled(!useIntegratedSecurity);
				
				// Credentials are cleared when integrated security is switched on; switching it
				// off only re-enables the empty fields.
				if (useIntegratedSecurity) {
					userText.setText(""); //$NON-NLS-1$
					passwordText.setText(""); //$NON-NLS-1$
				}
				
				updateIntegratedSecurityProperty();
				updateUrlText();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		control = composite;
	}

	private void createProperties(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		// Four-column grid: host and port share the first row, database and the instance checkbox
		// share the second, user and password each span three columns, and the integrated-security
		// row spans all four.
		GridLayout layout = new GridLayout(4, false);
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		Label hostLabel = new Label(container, SWT.NONE);
		hostLabel.setText(Messages.호스트 + ": "); //$NON-NLS-1$
		hostText = new Text(container, SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		hostText.setLayoutData(layoutData);
		
		Label portLabel = new Label(container, SWT.NONE);
		layoutData = new GridData();
		layoutData.horizontalIndent = 20;
		portLabel.setLayoutData(layoutData);
		portLabel.setText(Messages.포트 + ": "); //$NON-NLS-1$
		portText = new Text(container, SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		portText.setLayoutData(layoutData);

		Label databaseNameLabel = new Label(container, SWT.NONE);
		databaseNameLabel.setText(Messages.데이터베이스 + ": "); //$NON-NLS-1$
		databaseNameText = new Text(container, SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		databaseNameText.setLayoutData(layoutData);
		
		instanceNameButton = new Button(container, SWT.CHECK);
		layoutData = new GridData();
		layoutData.horizontalIndent = 20;
		instanceNameButton.setLayoutData(layoutData);
		instanceNameButton.setText(Messages.인스턴스 + ": "); //$NON-NLS-1$
		instanceNameText = new Text(container, SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		instanceNameText.setLayoutData(layoutData);
		

		Label userLabel = new Label(container, SWT.NONE);
		userLabel.setText(Messages.사용자 + ": "); //$NON-NLS-1$
		userText = new Text(container, SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 3;
		userText.setLayoutData(layoutData);
		
		Label passwordLabel = new Label(container, SWT.NONE);
		passwordLabel.setText(Messages.비밀번호 + ": "); //$NON-NLS-1$
		passwordText = new Text(container, SWT.BORDER | SWT.PASSWORD);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 3;
		passwordText.setLayoutData(layoutData);
		
		Composite integratedSecurityContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 4;
		integratedSecurityContainer.setLayout(layout);
		integratedSecurityContainer.setLayoutData(layoutData);
		integeratedSecurityButton = new Button(integratedSecurityContainer, SWT.CHECK);
		integeratedSecurityButton.setText(Messages.윈도우즈_인증);
		Link link = new Link(integratedSecurityContainer, SWT.NONE);
		String text = Messages.SQLServerConnectionControl_도움말_통합_인증으로_연결;
		String siteAddress = Messages.SQLServerConnectionControl_siteAddress;
		// The href is the help address from the messages. The click handler opens the href
		// reported by the event in the external browser; a malformed address or a browser failure
		// is only printed.
		link.setText("(<a href=\"" + siteAddress + "\" target=\"_blank\">" + text + "</a>)"); //$NON-NLS-1$ //$NON-NLS-2$
		link.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser()
							.openURL(new URL(e.text));
				} catch (PartInitException e1) {
					e1.printStackTrace();
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
	}
	
	@Override
	public Text createURLText(Composite parent) {
		// Kept in a field so updateUrlText can rewrite it; it starts with the URL built from the
		// current description.
		urlText = new Text(parent, SWT.BORDER | SWT.READ_ONLY);
		urlText.setText(getURL());
		return urlText;
	}

	@Override
	public String getURL() {
		// With no description yet, every part falls back to a placeholder: a blank host or
		// database name is replaced by a placeholder message.
		String host = null;
		String port = null;
		String databaseName = null;
		String instanceName = null;
		boolean integratedSecurity = false;
		
		if (desc != null) {
			host = desc.getProperties().getProperty(HOST);
			port = desc.getProperties().getProperty(PORT);
			databaseName = desc.getProperties().getProperty(DATABASE_NAME);
			instanceName = desc.getProperties().getProperty(INSTANCE_NAME);
			// Only the text true, in any letter case, turns this on; a missing property reads as
			// false.
			integratedSecurity = Boolean.parseBoolean(desc.getProperties().getProperty(INTEGRATED_SECURITY)); 
		}
		
		if (isEmptyString(host)) {
			host = Messages.변수_호스트;
		}
		String url = getProtocol() + host;
		
		if (!useInstanceName && !isEmptyString(port)) {
			url += ":" + port; //$NON-NLS-1$
		} else if (useInstanceName && !isEmptyString(instanceName)) {
			url += ";instanceName=" + instanceName; //$NON-NLS-1$
		}
		
		if (isEmptyString(databaseName)) {
			databaseName = Messages.변수_데이터베이스_이름;
		}
		url += ";databaseName=" + databaseName; //$NON-NLS-1$
		
		if (integratedSecurity) {
			url += ";integratedSecurity=true"; //$NON-NLS-1$
		}
		return url;
	}

	@Override
	public Control getControl() {
		return control;
	}

	@Override
	public void setInput(IConnectDescription desc) {
		this.desc = desc;
		
		// The check compares by identity, so the flag must be the Boolean.TRUE instance, which
		// autoboxing true produces. When the flag is set, port 1433 overwrites any stored port
		// before refresh fills the fields.
		if (getExtendedProperties().get("FOR_CREATE") == Boolean.TRUE) { //$NON-NLS-1$
			desc.getProperties().setProperty(PORT, "1433"); //$NON-NLS-1$
		}
		
		refresh();
	}
	
	@Override
	public IConnectDescription getDescription() {
		return desc;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void apply() {
		updateHostProperty();
		updatePortProperty();
		updateDatabaseNameProperty();
		updateInstanceNameProperty();
		updateIntegratedSecurityProperty();
		// User and password have no modify listeners, so this is the only place they are written
		// to the description.
		desc.getProperties().put(USER, userText.getText());
		desc.getProperties().put(PASSWORD, passwordText.getText());
	}
	
	private void updateIntegratedSecurityProperty() {
		desc.getProperties().put(INTEGRATED_SECURITY, Boolean.toString(integeratedSecurityButton.getSelection()));
	}
	
	private void updateDatabaseNameProperty() {
		desc.getProperties().put(DATABASE_NAME, databaseNameText.getText());
	}

	private void updateInstanceNameProperty() {
		// An instance name is kept only while the box is ticked and the text is non-blank, and a
		// port only in the opposite mode. Since both checks use the same flag, apply never leaves
		// both keys in place.
		if (useInstanceName && !isEmptyString(instanceNameText.getText())) {
			desc.getProperties().put(INSTANCE_NAME, instanceNameText.getText());
		} else {
			desc.getProperties().remove(INSTANCE_NAME);
		}
	}

	private void updatePortProperty() {
		if (!useInstanceName && !isEmptyString(portText.getText())) {
			desc.getProperties().put(PORT, portText.getText());			
		} else {
			desc.getProperties().remove(PORT);
		}
	}

	private void updateHostProperty() {
		desc.getProperties().put(HOST, hostText.getText());
	}
	
	private boolean isEmptyString(String text) {
		// Null and whitespace-only text both count as empty; for example, a host of three spaces
		// is treated as missing.
		if (text == null || text.trim().isEmpty()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void refresh() {
		hostText.setText(getEnsureString(desc.getProperties().getProperty(HOST)));
		// getEnsureString turns missing values into empty strings. The checkbox therefore ends up
		// ticked exactly when the stored instance name is non-blank. If both a port and an
		// instance name are stored, the instance name wins.
		String port = getEnsureString(desc.getProperties().getProperty(PORT));
		String instanceName = getEnsureString(desc.getProperties().getProperty(INSTANCE_NAME));
		boolean usePort = port != null && !port.trim().isEmpty();
		useInstanceName = instanceName != null && !instanceName.trim().isEmpty();
		
		boolean integratedSecurity = Boolean.parseBoolean(desc.getProperties().getProperty(INTEGRATED_SECURITY));
		
		if (!usePort && !useInstanceName) {
			// 포트 번호와 인스턴스명이 모두 없는 경우에는 포트 번호를 사용하는 것이 기본 값이다.
			useInstanceName = false;
		}
		instanceNameButton.setSelection(useInstanceName);
		portText.setEnabled(!useInstanceName);
		instanceNameText.setEnabled(useInstanceName);
		// The setText calls below fire modify listeners that use the flag just computed. The
		// cleared field's property is therefore also removed from the description, and the URL is
		// rebuilt.
		if (useInstanceName) {
			instanceNameText.setText(instanceName);
			portText.setText(""); //$NON-NLS-1$
		} else {
			portText.setText(port);
			instanceNameText.setText(""); //$NON-NLS-1$
		}
		databaseNameText.setText(getEnsureString(desc.getProperties().getProperty(DATABASE_NAME)));
		userText.setText(getEnsureString(desc.getProperties().getProperty(USER)));
		passwordText.setText(getEnsureString(desc.getProperties().getProperty(PASSWORD)));
		
		// Integrated security disables the credential fields but, unlike the checkbox handler,
		// leaves their stored text shown.
		userText.setEnabled(!integratedSecurity);
		passwordText.setEnabled(!integratedSecurity);
		integeratedSecurityButton.setSelection(integratedSecurity);
	}
	
	private String getEnsureString(String string) {
		return string == null ? "" : string; //$NON-NLS-1$
	}
	
	private void updateUrlText() {
		urlText.setText(getURL());
	}
	
	/**
	 * Start of every URL that getURL builds.
	 */
	public String getProtocol() {
		return "jdbc:sqlserver://"; //$NON-NLS-1$
	}

	@Override
	public String validate() {
		// Checks the description, not the widgets, and returns the message for the first failing
		// rule, or null when every rule passes.
		String host = desc.getProperties().getProperty(HOST);
		if (host == null || host.trim().isEmpty()) {
			return Messages.호스트가_지정되지_않았습니다;
		}

		String port = desc.getProperties().getProperty(PORT);
		// The port is checked only in port mode and only when present. Integer.parseInt does not
		// trim, so 1433 passes, while a leading space or 14a3 returns the port-format message.
		if (!useInstanceName && port != null && !port.trim().isEmpty()) {
			try {
				Integer.parseInt(port);
			} catch (Exception e) {
				return Messages.포트_형식이_올바르지_않습니다;
			}
		}
		
		String databaseName = desc.getProperties().getProperty(DATABASE_NAME);
		if (databaseName == null || databaseName.trim().isEmpty()) {
			return Messages.데이터베이스_이름이_지정되지_않았습니다;
		}
		
		boolean integratedSecurity = Boolean.parseBoolean(desc.getProperties().getProperty(INTEGRATED_SECURITY));
		// A user is required only without integrated security; the password is never checked.
		if (!integratedSecurity) {
			String user = desc.getProperties().getProperty(USER);
			if (user == null || user.trim().isEmpty()) {
				return Messages.사용자가_지정되지_않았습니다;
			}
		}
		
		return null;
	}

	@Override
	public Map<Object, Object> getExtendedProperties() {
		// The map is created lazily, so callers can put flags such as FOR_CREATE into it before
		// setInput reads them.
		if (extendedProperties == null) {
			extendedProperties = new HashMap<Object, Object>();
		}
		return extendedProperties;
	}
}

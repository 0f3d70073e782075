/*
 * Builds the SWT form for a PostgreSQL connection and keeps its fields in step with the properties
 * of an IConnectDescription. The intended order is create for the widgets, then createURLText for
 * the read-only URL preview, then setInput. setInput stores the description, applies the
 * create-mode port default and copies properties into the fields. Edits to host, port and database
 * are written to the description at once and rebuild the URL, while user and password are copied
 * only by apply. validate checks the stored properties and returns the first error message, or
 * null.
 */
package com.quavoto.exerd.product.postgresql.service;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * This class represents the connection control provider.
 */
public class PostgreSQLConnectionControl implements IConnectionControl {

	/**
	 * The host property key.
	 */
	public static final String HOST = "host"; //$NON-NLS-1$

	/**
	 * The port property key.
	 */
	public static final String PORT = "port"; //$NON-NLS-1$

	/**
	 * The database name property key.
	 */
	public static final String DATABASE_NAME =  "databaseName"; //$NON-NLS-1$

	/**
	 * The user name property key.
	 */
	public static final String USER = "user"; //$NON-NLS-1$

	/**
	 * The password property key.
	 */
	public static final String PASSWORD = "password"; //$NON-NLS-1$

	/**
	 * The container built by create; null until create runs.
	 */
	private Control control;
	private Text urlText;
	/**
	 * The caller's description, changed in place by the update methods and apply.
	 */
	private IConnectDescription description;

	private Text databaseTextField;

	private Text portTextField;

	private Text hostTextField;

	private Text userTextField;

	private Text passwordTextField;

	/**
	 * Created lazily; callers put flags here, such as FOR_CREATE, before calling setInput.
	 */
	private Map<Object, Object> extendedProperties;

	/**
	 * {@inheritDoc}
	 */
	public Control getControl() {
		return control;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setInput(IConnectDescription description) {
		this.description = description;
		
		// set defaults (for create)
		if (getExtendedProperties().get("FOR_CREATE") == Boolean.TRUE) { //$NON-NLS-1$
			// Only when FOR_CREATE holds Boolean.TRUE is the port preset to 5432, PostgreSQL's
			// default, overwriting any port already stored.
			description.getProperties().setProperty(PORT, "5432"); //$NON-NLS-1$
		}
		// Refresh runs after the default is set, so the port field shows it.
		refresh();
	}

	/**
	 * {@inheritDoc}
	 */
	public IConnectDescription getDescription() {
		return this.description;
	}

	/**
	 * {@inheritDoc}
	 */
	public void apply() {
		// Host, port and database are also kept current by the Modify listeners, so only user and
		// password get new values here.
		updateHostProperty();
		updatePortProperty();
		updateDatabaseNameProperty();
		description.getProperties().put(USER, userTextField.getText());
		description.getProperties().put(PASSWORD, passwordTextField.getText());
	}

	/**
	 * {@inheritDoc}
	 */
	public void refresh() {
		// Requires create and setInput first. Each setText fires the Modify listeners, which write
		// host, port and database back and rebuild the URL, so urlText must exist by then.
		hostTextField.setText(getEnsureString(description.getProperties().getProperty(HOST)));
		portTextField.setText(getEnsureString(description.getProperties().getProperty(PORT)));
		databaseTextField.setText(getEnsureString(description.getProperties().getProperty(DATABASE_NAME)));
		userTextField.setText(getEnsureString(description.getProperties().getProperty(USER)));
		passwordTextField.setText(getEnsureString(description.getProperties().getProperty(PASSWORD)));
	}

	private String getEnsureString(String string) {
		// Maps null to an empty string, since SWT Text.setText rejects a null argument.
		return (string == null) ? "" : string; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
	}

	/**
	 * {@inheritDoc}
	 */
	public void create(Composite parent) {
		// initialize
		Composite container = createFields(parent);
		// add listener
		hostTextField.addListener(SWT.Modify, new Listener() {
			// Writes the field into the description on every keystroke, then rebuilds the URL
			// preview.
			public void handleEvent(Event event) {
				updateHostProperty();
				updateUrlText();
			}
		});
		databaseTextField.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				updateDatabaseNameProperty();
				updateUrlText();
			}
		});
		portTextField.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				updatePortProperty();
				updateUrlText();
			}
		});
		// Stored last, so getControl returns null until all widgets and listeners exist.
		control = container;
	}

	private Composite createFields(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		// Four columns: host and port labels and fields share the first row. Database, user and
		// password fields span three columns, so each takes its own row after its label.
		container.setLayout(new GridLayout(4, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// host
		Label hostLabel = new Label(container, SWT.NONE);		
		hostLabel.setText(Messages.PostgreSQLConnectionControl_1 + ":"); //$NON-NLS-1$
		hostTextField = new Text(container, SWT.BORDER);
		hostTextField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// port
		Label portLabel = new Label(container, SWT.NONE);		
		portLabel.setText(Messages.PostgreSQLConnectionControl_3+ ":"); //$NON-NLS-1$
		portTextField = new Text(container, SWT.BORDER);
		portTextField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// database name
		Label databaseLabel = new Label(container, SWT.NONE);		
		databaseLabel.setText(Messages.PostgreSQLConnectionControl_5+ ":"); //$NON-NLS-1$
		databaseTextField = new Text(container, SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 3;
		databaseTextField.setLayoutData(gridData);
		// user
		Label userLabel = new Label(container, SWT.NONE);		
		userLabel.setText(Messages.PostgreSQLConnectionControl_7+ ":"); //$NON-NLS-1$
		userTextField = new Text(container, SWT.BORDER);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 3;
		userTextField.setLayoutData(gridData);
		// password
		Label passwordLabel = new Label(container, SWT.NONE);		
		passwordLabel.setText(Messages.PostgreSQLConnectionControl_9+ ":"); //$NON-NLS-1$
		// SWT.PASSWORD masks the typed characters.
		passwordTextField = new Text(container, SWT.BORDER | SWT.PASSWORD);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 3;
		passwordTextField.setLayoutData(gridData);
		// done
		return container;
	}

	/**
	 * {@inheritDoc}
	 */
	public Text createURLText(Composite parent) {
		// Read-only, so the URL is only a preview derived from the properties, and it starts from
		// their current values.
		urlText = new Text(parent, SWT.READ_ONLY | SWT.BORDER);
		urlText.setText(getURL());
		return urlText;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getURL() {
		String host = null;
		String port = null;
		String databaseName = null;
		if (description != null) {
			host = description.getProperties().getProperty(HOST);
			port = description.getProperties().getProperty(PORT);
			databaseName = description.getProperties().getProperty(DATABASE_NAME);
		}
		if(StringUtil.isNullOrBlank(host)) {
			host = "<host>"; //$NON-NLS-1$
		}
		if(StringUtil.isNullOrBlank(port)) {
			port = "<port>"; //$NON-NLS-1$
		}
		if(StringUtil.isNullOrBlank(databaseName)) {
			databaseName = "<databaseName>"; //$NON-NLS-1$
		}
		return getProtocol() + host + ":" + port + "/" + databaseName; //$NON-NLS-1$
	}

	private String getProtocol() {
		return "jdbc:postgresql://"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public String validate() {

		/** host validation **/
		String host = description.getProperties().getProperty(HOST);
		// Checks run in field order and return on the first failure, so only one message is
		// reported at a time.
		if (host == null || host.trim().isEmpty()) {
			return Messages.PostgreSQLConnectionControl_14;
		}

		/** port validation **/
		String port = description.getProperties().getProperty(PORT);
		if (port == null || port.trim().isEmpty()) {
			return Messages.PostgreSQLConnectionControl_15;
		}
		try {
			// The blank test trims but the parse does not, so " 5432" or a value past int range
			// returns the invalid-port message.
			Integer.parseInt(port);
		} catch (Exception e) {
			return Messages.PostgreSQLConnectionControl_16;
		}

		/** database name validation **/
		String databaseName = description.getProperties().getProperty(DATABASE_NAME);
		if (databaseName == null || databaseName.trim().isEmpty()) {
			return Messages.PostgreSQLConnectionControl_17;
		}

		/** user validation **/
		String user = description.getProperties().getProperty(USER);
		// User and password are read from the description, so they reflect the last apply or
		// setInput rather than the current text.
		if (user == null || user.trim().isEmpty()) {
			return Messages.PostgreSQLConnectionControl_18;
		}

		/** password validation **/
		String password = description.getProperties().getProperty(PASSWORD);
		if (password == null || password.trim().isEmpty()) {
			return Messages.PostgreSQLConnectionControl_19;
		}

		// Null means every check passed.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public Map<Object, Object> getExtendedProperties() {
		// Created on first use, so this never returns null.
		if (extendedProperties == null) {
			extendedProperties = new HashMap<Object, Object>();
		}
		return extendedProperties;
	}

	/**
	 * Updates the model object from the control.
	 */
	private void updateDatabaseNameProperty() {
		description.getProperties().put(DATABASE_NAME, databaseTextField.getText());
	}

	/**
	 * Updates the model object from the control.
	 */
	private void updatePortProperty() {
		description.getProperties().put(PORT, portTextField.getText());
	}

	/**
	 * Updates the model object from the control
	 */
	private void updateHostProperty() {
		// Requires setInput first, because description is dereferenced.
		description.getProperties().put(HOST, hostTextField.getText());
	}

	/**
	 * Updates the text of URL text.
	 */
	private void updateUrlText() {
		// Requires createURLText first, because urlText is dereferenced.
		urlText.setText(getURL());
	}
}

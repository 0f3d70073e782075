/*
 * Builds the SWT form for an Oracle thin-driver connection and keeps it in step with an
 * IConnectDescription. The user either fills in host, port and SID, or ticks a checkbox to type a
 * free connection string, and a page book shows one of these at a time. Every edit is written
 * straight into the description, so the read-only URL preview, which is computed from the
 * description, stays current. createURLText must run before create, and setInput only after both,
 * since create and refresh touch widgets made there. apply copies the widget values, including
 * user, password and logon role, back into the description.
 */
package com.quavoto.exerd.product.oracle10g.service;

import com.quavoto.exerd.library.ui.swt.ShellPacker;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;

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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.PageBook;

/**
 * jdbc:oracle:thin:@[HOST][:PORT]:SID
 */
public class Oracle10gConnectionControl implements IConnectionControl {

	/**
	 * Key for the checkbox state, kept in the description's extended properties as the string
	 * "true" or "false". Host, port, SID, user and password live in the description's Properties
	 * instead.
	 */
	private static final String USE_CONNECTION_STRING = "useConnectionString";
	public static final String HOST = "host";
	public static final String PORT = "port";
	public static final String SID = "sId";
	private static final String CONNECTION_STRING = "connectionString";
	public static final String USER = "user";
	public static final String PASSWORD = "password";
	/**
	 * Property key for the logon role. apply writes one of the three values below from the radio
	 * buttons, and refresh reads it back, falling back to NORMAL for a missing or unknown value.
	 */
	public static final String INTERNAL_LOGON = "internal_logon";
	public static final String INTERNAL_LOGON_NORMAL = "normal";
	public static final String INTERNAL_LOGON_SYSDBA = "sysdba";
	public static final String INTERNAL_LOGON_SYSOPER = "sysoper";
	private Control control;

	/**
	 * Created in createURLText, not in createProperties, so create and refresh fail if
	 * createURLText has not run first.
	 */
	private Button useConnectionStringButton;
	/**
	 * Stacks connectionOptionComposite and connectionStringText, and updatePageBook decides which
	 * one is visible.
	 */
	private PageBook pageBook;
	private Label hostLabel;

	// host, port, SID edit 영역
	private Composite connectionOptionComposite;
	private Text hostText;
	private Text portText;
	private Text sIdText;

	// connection string edit 영역
	private Text connectionStringText;

	// common properties
	private Text userText;
	private Text passwordText;

	private Button normalButton;

	private Button sysdbaButton;

	private Button sysoperButton;

	private Text urlText;

	/**
	 * The description being edited. It is null until setInput, and every listener and apply
	 * dereference it.
	 */
	private IConnectDescription desc;

	/**
	 * Lazily created map that belongs to this control and is separate from the description's
	 * extended properties; setInput looks here for a FOR_CREATE flag.
	 */
	private Map<Object, Object> extendedProperties;

	public String getProtocol() {
		return "jdbc:oracle:thin:@"; //$NON-NLS-1$;
	}

	@Override
	public void create(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		{
			GridLayout layout = new GridLayout(2, false);
			GridData layoutData = new GridData(GridData.FILL_BOTH);

			composite.setLayout(layout);
			composite.setLayoutData(layoutData);
		}

		createProperties(composite);

		// Toggling the checkbox swaps the visible page, records the new flag, stores the current
		// connection string text and refreshes the preview. The flag must be stored before
		// updateUrlText runs, because getURL reads it from the description.
		useConnectionStringButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				updatePageBook(useConnectionStringButton.getSelection());
				updateUseConnectionStringProperty();
				updateConnectionStringProperty();
				updateUrlText();
			}
		});

		// Each field edit is pushed into the description at once and the preview is recomputed.
		// SWT also fires these listeners when refresh calls setText, so refresh can write the
		// displayed values back into the description.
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

		sIdText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				updateSIDProperty();
				updateUrlText();
			}
		});

		connectionStringText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				updateConnectionStringProperty();
				updateUrlText();
			}
		});

		this.control = composite;
	}

	/**
	 * Builds a fresh GridData on every call, so the 80-pixel height hint for the multi-line
	 * connection string does not carry over when switching back to the host fields. It then hands
	 * the shell to ShellPacker.packShellHeight after the layout change.
	 */
	protected void updatePageBook(boolean useConnectionString) {
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);

		if (useConnectionString) {
			pageBook.showPage(connectionStringText);
			hostLabel.setText(Messages.Oracle10gConnectionControl_연결_문자 + ": ");
			layoutData.heightHint = 80;
		} else {
			pageBook.showPage(connectionOptionComposite);
			hostLabel.setText(Messages.Oracle10gConnectionControl_호스트 + ": ");
		}

		pageBook.setLayoutData(layoutData);
		ShellPacker.packShellHeight(pageBook.getShell());
	}

	private void createProperties(Composite parent) {
		GridData layoutData = null;

		hostLabel = new Label(parent, SWT.NONE);
		hostLabel.setText(Messages.Oracle10gConnectionControl_호스트 + ": ");
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		layoutData.widthHint = 60;
		hostLabel.setLayoutData(layoutData);

		pageBook = new PageBook(parent, SWT.NONE);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		pageBook.setLayoutData(layoutData);
		{

			connectionOptionComposite = new Composite(pageBook, SWT.NONE);
			{
				// Five columns in one row: host text, port label, port text, SID label and SID
				// text.
				GridLayout layout = new GridLayout(5, false);
				layout.marginWidth = 0;
				layout.marginHeight = 0;
				layout.horizontalSpacing = 10;
				layout.verticalSpacing = 0;

				connectionOptionComposite.setLayout(layout);
				layoutData = new GridData(GridData.FILL_HORIZONTAL);
				connectionOptionComposite.setLayoutData(layoutData);
			}

			{
				hostText = new Text(connectionOptionComposite, SWT.BORDER);
				layoutData = new GridData(GridData.FILL_HORIZONTAL);
				layoutData.minimumWidth = 160;
				hostText.setLayoutData(layoutData);
			}

			{
				Label portLabel = new Label(connectionOptionComposite, SWT.NONE);
				layoutData = new GridData();
				layoutData.horizontalIndent = 20;
				portLabel.setLayoutData(layoutData);
				portLabel.setText(Messages.Oracle10gConnectionControl_포트 + ": ");
			}

			{
				portText = new Text(connectionOptionComposite, SWT.BORDER);
				layoutData = new GridData(GridData.FILL_HORIZONTAL);
				layoutData.widthHint = 50;
				portText.setLayoutData(layoutData);
			}

			{
				Label sIdLabel = new Label(connectionOptionComposite, SWT.NONE);
				layoutData = new GridData();
				sIdLabel.setLayoutData(layoutData);
				sIdLabel.setText("SID: ");

				sIdText = new Text(connectionOptionComposite, SWT.BORDER);
				layoutData = new GridData(GridData.FILL_HORIZONTAL);
				sIdText.setLayoutData(layoutData);
			}

			connectionStringText = new Text(pageBook, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
			layoutData = new GridData(GridData.FILL_BOTH);
			connectionStringText.setLayoutData(layoutData);
		}

		{
			Label userLabel = new Label(parent, SWT.NONE);
			userLabel.setText(Messages.Oracle10gConnectionControl_사용자 + ": ");

			userText = new Text(parent, SWT.BORDER);
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			userText.setLayoutData(layoutData);
		}

		{
			Label passwordLabel = new Label(parent, SWT.NONE);
			passwordLabel.setText(Messages.Oracle10gConnectionControl_비밀번호 + ": ");

			passwordText = new Text(parent, SWT.BORDER | SWT.PASSWORD);
			layoutData = new GridData(GridData.FILL_HORIZONTAL);
			passwordText.setLayoutData(layoutData);
		}
		{
			Label label = new Label(parent, SWT.NONE);
			label.setText("Connect as ");

			Composite connectASComposite = new Composite(parent, SWT.NONE);
			connectASComposite.setLayout(new GridLayout(4, false));
			connectASComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			// The three radio buttons share one parent composite, so SWT keeps at most one of them
			// selected.
			normalButton = new Button(connectASComposite, SWT.RADIO);
			normalButton.setText("NORMAL");

			sysdbaButton = new Button(connectASComposite, SWT.RADIO);
			sysdbaButton.setText("SYSDBA");

			sysoperButton = new Button(connectASComposite, SWT.RADIO);
			sysoperButton.setText("SYSOPER");
		}
	}

	/**
	 * Also creates the direct-entry checkbox next to the preview. With no description set yet, the
	 * preview shows only the protocol prefix.
	 */
	public Text createURLText(Composite parent) {
		Composite urlComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		urlComposite.setLayout(layout);
		urlComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		urlText = new Text(urlComposite, SWT.BORDER | SWT.READ_ONLY);
		urlText.setText(getURL());
		useConnectionStringButton = new Button(urlComposite, SWT.CHECK);
		useConnectionStringButton.setText(Messages.Oracle10gConnectionControl_직접_입력);
		return urlText;
	}

	@Override
	public String getURL() {
		if (desc == null)
			return getProtocol();

		if(Boolean.valueOf(desc.getExtendedProperties().get(USE_CONNECTION_STRING))) {
			return getCustomURL();
		}
		return getCommonURL();
	}

	private String getCustomURL() {
		// The typed text is appended unchanged after the protocol, e.g. "//db1:1521/orcl" gives
		// "jdbc:oracle:thin:@//db1:1521/orcl". A null or blank entry shows a placeholder instead.
		String connectionString = desc.getExtendedProperties().get(CONNECTION_STRING);
		if (isEmptyString(connectionString))
			connectionString = "<connectionString>";

		return getProtocol() + connectionString;
	}

	private String getCommonURL() {
		String host = null;
		String port = null;
		String sId = null;

		if (desc != null) {
			host = desc.getProperties().getProperty(HOST);
			port = desc.getProperties().getProperty(PORT);
			sId = desc.getProperties().getProperty(SID);
		}

		// Blank parts are shown as placeholders. For example, host "db1", an empty port and SID
		// "ORCL" give "jdbc:oracle:thin:@db1:<port>:ORCL", while db1, 1521 and ORCL give
		// "jdbc:oracle:thin:@db1:1521:ORCL".
		if (isEmptyString(host)) {
			host = "<host>";
		}

		if (isEmptyString(port)) {
			port = "<port>";
		}

		if (isEmptyString(sId)) {
			sId = "<SID>";
		}

		return getProtocol() + host + ":" + port + ":" + sId;
	}

	@Override
	public Control getControl() {
		return this.control;
	}

	@Override
	public void setInput(IConnectDescription desc) {
		// desc must not be null, since both the default-port step and refresh dereference it.
		this.desc = desc;

		// if forCreate
		if (getExtendedProperties().get("FOR_CREATE") == Boolean.TRUE) {
			// Applies only when this control's FOR_CREATE entry is the Boolean.TRUE instance
			// itself, which an autoboxed true is. The port is then set to 1521 even if the
			// description already had one.
			desc.getProperties().setProperty(PORT, "1521");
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

		// Only the fields of the visible mode are written, so the hidden mode's values stay as
		// they were in the description. The checkbox flag itself is written by the checkbox
		// listener, not here.
		if (useConnectionStringButton.getSelection()) {
			updateConnectionStringProperty();
		} else {
			updateHostProperty();
			updatePortProperty();
			updateSIDProperty();
		}

		desc.getProperties().put(USER, userText.getText());
		desc.getProperties().put(PASSWORD, passwordText.getText());

		// If no radio button is selected, the stored logon role is left unchanged; after refresh,
		// one button is always selected.
		if (normalButton.getSelection()) {
			desc.getProperties().put(INTERNAL_LOGON, Oracle10gConnectionControl.INTERNAL_LOGON_NORMAL);
		} else if (sysdbaButton.getSelection()) {
			desc.getProperties().put(INTERNAL_LOGON, Oracle10gConnectionControl.INTERNAL_LOGON_SYSDBA);
		} else if (sysoperButton.getSelection()) {
			desc.getProperties().put(INTERNAL_LOGON, Oracle10gConnectionControl.INTERNAL_LOGON_SYSOPER);
		}
	}

	private void updateUseConnectionStringProperty() {
		// Stored as "true" or "false" text, which getURL and refresh read back with
		// Boolean.valueOf.
		desc.getExtendedProperties().put(USE_CONNECTION_STRING, Boolean.toString(useConnectionStringButton.getSelection()));
	}

	private void updateConnectionStringProperty() {
		desc.getExtendedProperties().put(CONNECTION_STRING, connectionStringText.getText());
	}

	private void updateSIDProperty() {
		desc.getProperties().put(SID, sIdText.getText());
	}

	private void updatePortProperty() {
		desc.getProperties().put(PORT, portText.getText());
	}

	private void updateHostProperty() {
		desc.getProperties().put(HOST, hostText.getText());
	}

	@Override
	public String validate() {

		return null;
	}

	/**
	 * Returns true for null, empty and whitespace-only text such as "  ".
	 */
	private boolean isEmptyString(String text) {

		if (text == null || text.trim().isEmpty()) {
			return true;
		}

		return false;
	}

	@Override
	public void refresh() {

		// Pages are switched before the checkbox is set. setSelection does not fire the selection
		// listener, so the flag is not written back here.
		Boolean useConnectionString = Boolean.valueOf(desc.getExtendedProperties().get(USE_CONNECTION_STRING));
		updatePageBook(useConnectionString);
		useConnectionStringButton.setSelection(useConnectionString);

		hostText.setText(getEnsureString(desc.getProperties().getProperty(HOST)));
		portText.setText(getEnsureString(desc.getProperties().getProperty(PORT)));
		sIdText.setText(getEnsureString(desc.getProperties().getProperty(SID)));

		connectionStringText.setText(getEnsureString(desc.getExtendedProperties().get(CONNECTION_STRING)));

		userText.setText(getEnsureString(desc.getProperties().getProperty(USER)));
		passwordText.setText(getEnsureString(desc.getProperties().getProperty(PASSWORD)));

		// All three buttons are cleared first and then exactly one is selected, NORMAL when the
		// stored role is absent or unrecognised.
		this.normalButton.setSelection(false);
		this.sysdbaButton.setSelection(false);
		this.sysoperButton.setSelection(false);

		if (INTERNAL_LOGON_NORMAL.equals(desc.getProperties().getProperty(INTERNAL_LOGON))) {
			this.normalButton.setSelection(true);
		} else if (INTERNAL_LOGON_SYSDBA.equals(desc.getProperties().getProperty(INTERNAL_LOGON))) {
			this.sysdbaButton.setSelection(true);
		} else if (INTERNAL_LOGON_SYSOPER.equals(desc.getProperties().getProperty(INTERNAL_LOGON))) {
			this.sysoperButton.setSelection(true);
		} else {
			this.normalButton.setSelection(true);
		}
	}

	/**
	 * SWT rejects null in Text.setText, so missing properties are shown as empty text.
	 */
	private String getEnsureString(String string) {
		return string == null ? "" : string;
	}

	private void updateUrlText() {
		urlText.setText(getURL());
	}

	@Override
	public Map<Object, Object> getExtendedProperties() {

		if (extendedProperties == null)
			extendedProperties = new HashMap<Object, Object>();

		return extendedProperties;
	}
}

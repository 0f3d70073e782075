/*
 * Builds the SWT form for editing a MySQL connection description: dedicated widgets for host,
 * port, character encoding, database, user and password, plus a key/value table with add and
 * remove buttons for every other property. setInput copies the non-field properties of the
 * description into a private Properties table, and refresh pushes the description's field values
 * into the widgets. Host, port, encoding and database edits are written into the description at
 * once and rebuild the read-only URL text, while user, password and table changes reach the
 * description only in apply. create must run before setInput, and createURLText must run before
 * anything changes those four widgets, because their listeners write the URL text.
 */
package com.quavoto.exerd.product.mysql.service;

import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.PropertyDialog;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.mysql.propertypage.internal.CollationCharacterSetLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.FocusCellHighlighter;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class MySQLConnectionControl implements IConnectionControl {
	/**
	 * Property keys shared by the widgets, the description and the URL; these six are matched
	 * case-insensitively when deciding which keys get a dedicated field instead of a table row.
	 */
	public final static String HOST = "host";
	public final static String PORT = "port";
	public final static String ENCODING = "characterEncoding";
	public final static String DATABASE_NAME = "databaseName";
	public final static String USER = "user";
	public final static String PASSWORD = "password";

	/**
	 * Root composite built by create and returned by getControl; null until create runs.
	 */
	private Control control;
	/**
	 * Character-set list loaded lazily by getDefinition and kept for later calls.
	 */
	private CollationCharacterSetDefinition definition;

	// widgets
	private Text hostText, portText, databaseNameText, userText,
			passwordText;
	private Combo encodingCombo;
	private TableViewer propertiesViewer;
	private Text urlText;

	/**
	 * Description being edited; set by setInput and written by the update methods and apply, which
	 * dereference it without a null check.
	 */
	private IConnectDescription desc;

	@Override
	public void create(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		// The fields row comes first, with the table and its buttons below it in a two-column
		// grid; the 150-pixel height hint sets the grid's preferred size while it still fills
		// spare space.
		createProperties(container);

		Composite propertiesContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(2, false);
		propertiesContainer.setLayout(layout);
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		layoutData.heightHint = 150;
		propertiesContainer.setLayoutData(layoutData);

		createPropertiesViewer(propertiesContainer);

		createEditButtons(propertiesContainer);

		// listeners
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
		encodingCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateEncodingProperty();
				updateUrlText();
			}
		});
		databaseNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateDatabaseNameProperty();
				updateUrlText();
			}
		});

		this.control = container;
	}

	private void createProperties(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// The four columns hold host and port as two label/field pairs on one row; every later
		// field spans three columns to fill its own row.
		composite.setLayout(new GridLayout(4, false));
		GridData layoutData;
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite.setLayoutData(layoutData);

		Label hostLabel = new Label(composite, SWT.NONE);
		layoutData = new GridData();
		hostLabel.setLayoutData(layoutData);
		hostLabel.setText(Messages.호스트 + ": ");
		hostText = new Text(composite, SWT.BORDER);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		hostText.setLayoutData(layoutData);

		Label portLabel = new Label(composite, SWT.NONE);
		layoutData = new GridData();
		portLabel.setLayoutData(layoutData);
		portLabel.setText(Messages.포트 + ": ");
		portText = new Text(composite, SWT.BORDER);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.widthHint = 60;
		layoutData.grabExcessHorizontalSpace = false;
		layoutData.minimumWidth = 10;
		portText.setLayoutData(layoutData);

		Label encodingLabel = new Label(composite, SWT.NONE);
		layoutData = new GridData();
		encodingLabel.setLayoutData(layoutData);
		encodingLabel.setText(Messages.문자_인코딩 + ": ");
		encodingCombo = new Combo(composite, SWT.BORDER);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.horizontalSpan = 3;
		encodingCombo.setLayoutData(layoutData);
		// The item list starts with an empty entry so that no encoding can be chosen; the combo is
		// not read-only, so other names can also be typed.
		encodingCombo.setItems(getCharacterSetNameLiterals());

		Label databaseNameLabel = new Label(composite, SWT.NONE);
		databaseNameLabel.setText(Messages.데이터베이스 + ": ");
		databaseNameText = new Text(composite, SWT.BORDER);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.horizontalSpan = 3;
		databaseNameText.setLayoutData(layoutData);

		Label userLabel = new Label(composite, SWT.NONE);
		userLabel.setText(Messages.사용자 + ": ");
		userText = new Text(composite, SWT.BORDER);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.horizontalSpan = 3;
		userText.setLayoutData(layoutData);

		Label passwordLabel = new Label(composite, SWT.NONE);
		passwordLabel.setText(Messages.비밀번호 + ": ");
		passwordText = new Text(composite, SWT.BORDER | SWT.PASSWORD);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		layoutData.horizontalSpan = 3;
		passwordText.setLayoutData(layoutData);
	}

	private void createPropertiesViewer(Composite parent) {
		propertiesViewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.VIRTUAL);
		propertiesViewer.getControl().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true));
		// Rows are the entries of the Properties input, one per key; any other input yields null.
		propertiesViewer.setContentProvider(new IStructuredContentProvider() {
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}

			public void dispose() {
			}

			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof Properties) {
					Properties properties = (Properties) inputElement;
					return properties.entrySet().toArray();
				}

				return null;
			}
		});

		propertiesViewer.getTable().setHeaderVisible(true);
		propertiesViewer.getTable().setLinesVisible(true);
		propertiesViewer.setUseHashlookup(true);

		// key column
		TableViewerColumn keyColumn = new TableViewerColumn(propertiesViewer,
				SWT.NONE);
		keyColumn.getColumn().setText(Messages.키);
		keyColumn.getColumn().setWidth(100);
		keyColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Entry) {
					Entry<?, ?> entry = (Entry<?, ?>) element;
					return entry.getKey().toString();
				}

				return super.getText(element);
			}
		});

		// value column
		TableViewerColumn valueColumn = new TableViewerColumn(propertiesViewer,
				SWT.NONE);
		valueColumn.getColumn().setText(Messages.값);
		valueColumn.getColumn().setWidth(280);
		valueColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Entry) {
					Entry<?, ?> entry = (Entry<?, ?>) element;
					// A key equal to PASSWORD in any case shows one asterisk per character, e.g.
					// "abc" shows as "***", so the length stays visible but not the text.
					if (PASSWORD.equalsIgnoreCase(entry.getKey().toString())) {
						return entry.getValue().toString().replaceAll("[^*]",
								"*");
					}

					return entry.getValue().toString();
				}

				return super.getText(element);
			}
		});

		valueColumn.setEditingSupport(new EditingSupport(propertiesViewer) {
			// A single text editor is created on first use and reused for every row.
			private TextCellEditor cellEditor;

			@Override
			protected void setValue(Object element, Object value) {
				Assert.isTrue(element instanceof Entry);
				@SuppressWarnings("unchecked")
				Entry<Object, Object> entry = (Entry<Object, Object>) element;
				// Sets the new text on the row's entry object, then the outer refresh reloads the
				// field widgets from the description and redraws the table.
				entry.setValue(value);
				refresh();
			}

			@Override
			protected Object getValue(Object element) {
				Assert.isTrue(element instanceof Entry);
				@SuppressWarnings("unchecked")
				Entry<Object, Object> entry = (Entry<Object, Object>) element;
				// A password row hands the editor the masked text, the same text the label shows.
				if (PASSWORD.equalsIgnoreCase(entry.getKey().toString())) {
					return entry.getValue().toString().replaceAll("[^*]", "*");
				}
				return entry.getValue().toString();
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				if (element instanceof Entry) {
					if (cellEditor == null) {
						cellEditor = new TextCellEditor(
								(Composite) getViewer().getControl(),
								SWT.BORDER);
					}
					return cellEditor;
				}

				return null;
			}

			@Override
			protected boolean canEdit(Object element) {
				return element instanceof Entry<?, ?>;
			}
		});

		// The focus-cell manager and CommonActivationStrategy are handed to TableViewerEditor,
		// which uses them to track the focused cell and decide when its editor opens.
		FocusCellHighlighter focusCellHighlighter = new FocusCellOwnerDrawHighlighter(
				propertiesViewer);
		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(
				propertiesViewer, focusCellHighlighter);

		ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(
				propertiesViewer);

		TableViewerEditor.create(propertiesViewer, focusCellManager,
				editorActivationStrategy, 32);
	}

	private void createEditButtons(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		GridData layoutData = new GridData(SWT.BEGINNING, SWT.FILL, false, true);
		container.setLayoutData(layoutData);

		Button addButton = new Button(container, SWT.PUSH);
		addButton.setText(Messages.속성_추가);
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				PropertyDialog dialog = new PropertyDialog(getControl()
						.getShell());
				dialog.open();

				// Cancelling or closing the dialog leaves the table unchanged.
				if (dialog.getReturnCode() != Dialog.OK) {
					return;
				}

				// Blank and whitespace-only keys are rejected, and so are table keys and the keys of
				// the dedicated fields.
				if (dialog.getKey() == null || dialog.getKey().trim().isEmpty()) {
					MessageDialog.openError(getControl().getShell(),
							Messages.속성_추가,
							Messages.빈_문자열은_키로_사용할_수_없습니다);
					return;
				} else if (viewerInput.containsKey(dialog.getKey()) || isFieldKey(dialog.getKey())) {
					MessageDialog.openError(getControl().getShell(),
							Messages.속성_추가,
							Messages.추가하려고_하는_키가_이미_존재합니다);
					return;
				}

				// The key goes only into the table; the description gains it when apply calls
				// updateProperties.
				viewerInput.put(dialog.getKey(), dialog.getValue());
				refresh();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Button removeButton = new Button(container, SWT.PUSH);
		removeButton.setText(Messages.속성_삭제);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		removeButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// The table allows a single selection, so at most one entry is removed, and
				// non-entry elements are skipped. Removing a row from the table alone leaves the
				// description unchanged until apply drops the key.
				IStructuredSelection selection = (IStructuredSelection) propertiesViewer
						.getSelection();
				for (Object element : selection.toArray()) {
					if (element instanceof Entry<?, ?>) {
						@SuppressWarnings("unchecked")
						Entry<Object, ?> entry = (Entry<Object, ?>) element;
						viewerInput.remove(entry.getKey());
					}
				}

				refresh();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	@Override
	public Text createURLText(Composite parent) {
		urlText = new Text(parent, SWT.BORDER | SWT.READ_ONLY);
		// The initial URL comes from the description's current values, with placeholders for
		// missing parts.
		urlText.setText(getURL());
		return urlText;
	}

	@Override
	public String getURL() {
		String host = null;
		String port = null;
		String encoding = null;
		String databaseName = null;
		// With no description yet, every part falls back to its placeholder.
		if (desc != null) {
			host = desc.getProperties().getProperty(HOST);
			port = desc.getProperties().getProperty(PORT);
			encoding = desc.getProperties().getProperty(ENCODING);
			databaseName = desc.getProperties().getProperty(DATABASE_NAME);
		}

		if (isEmptyString(host)) {
			host = "<host>";
		}

		if (isEmptyString(port)) {
			port = "<port>";
		}

		if (isEmptyString(databaseName)) {
			databaseName = "<databaseName>";
		}

		String url = getProtocol() + host + ":" + port + "/" + databaseName;
		if (!isEmptyString(encoding)) {
			url += "?" + "characterEncoding=" + encoding;
		}
		return url;
	}

	@Override
	public Control getControl() {
		return control;
	}

	/**
	 * Non-field properties shown in the table; setInput refills it, and only apply copies it into
	 * the description.
	 */
	private Properties viewerInput = new Properties();
	/**
	 * Caller-supplied flags, created empty on first access; setInput reads the FOR_CREATE key.
	 */
	private Map<Object, Object> extendedProperties;

	@Override
	public void setInput(IConnectDescription desc) {
		this.desc = desc;

		// Requires create to have run, since propertiesViewer is used below, and a non-null desc.
		viewerInput.clear();
		// The identity check matches only the Boolean.TRUE instance stored in the map; when it
		// matches, port 3306 and encoding utf8 are written into the description, replacing any
		// values it had.
		if (getExtendedProperties().get("FOR_CREATE") == Boolean.TRUE) {
			desc.getProperties().setProperty(PORT, "3306");
			desc.getProperties().setProperty(ENCODING, "utf8");
		}
		// Keys of the six dedicated fields, in any case, are skipped here, and refresh shows them
		// in the widgets instead.
		for (Entry<?, ?> entry : this.desc.getProperties().entrySet()) {
			boolean isSupportByField = false;
			isSupportByField |= USER.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= PASSWORD.equalsIgnoreCase(entry.getKey()
					.toString());
			isSupportByField |= DATABASE_NAME.equalsIgnoreCase(entry.getKey()
					.toString());
			isSupportByField |= HOST.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= PORT.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= ENCODING
					.equalsIgnoreCase(entry.getKey().toString());

			if (isSupportByField) {
				continue;
			}

			viewerInput.put(entry.getKey(), entry.getValue());
		}
		propertiesViewer.setInput(viewerInput);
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
		// Field values are written first, then user and password, and the table entries last,
		// which updateProperties merges into the description.
		updateHostProperty();
		updatePortProperty();
		updateEncodingProperty();
		updateDatabaseNameProperty();

		desc.getProperties().put(USER, userText.getText());
		desc.getProperties().put(PASSWORD, passwordText.getText());
		updateProperties();
	}

	private void updateDatabaseNameProperty() {
		desc.getProperties().put(DATABASE_NAME, databaseNameText.getText());
	}

	private void updatePortProperty() {
		desc.getProperties().put(PORT, portText.getText());
	}

	/**
	 * An empty or blank combo removes the key, so getURL drops the encoding query and validate
	 * does not require it.
	 */
	private void updateEncodingProperty() {
		if (isEmptyString(encodingCombo.getText())) {
			desc.getProperties().remove(ENCODING);
		} else {
			desc.getProperties().put(ENCODING, encodingCombo.getText());
		}
	}

	private void updateHostProperty() {
		desc.getProperties().put(HOST, hostText.getText());
	}

	private void updateProperties() {
		// Puts the table keys, and removes from desc every key without a field that was deleted
		// from the table.
		if (desc == null || viewerInput == null) {
			return;
		}

		// Keys are copied to a list so that removing from the description does not disturb the set
		// being iterated. Example: a description holding {host, timeout} with a table holding
		// {ssl} ends as {host, ssl}.
		for (Object key : new ArrayList<Object>(desc.getProperties().keySet())) {
			if (!isFieldKey(key.toString()) && !viewerInput.containsKey(key)) {
				desc.getProperties().remove(key);
			}
		}
		for (Entry<?, ?> entry : viewerInput.entrySet()) {
			desc.getProperties().put(entry.getKey(), entry.getValue());
		}
	}

	private boolean isFieldKey(String key) {
		return USER.equalsIgnoreCase(key) || PASSWORD.equalsIgnoreCase(key) || DATABASE_NAME.equalsIgnoreCase(key)
				|| HOST.equalsIgnoreCase(key) || PORT.equalsIgnoreCase(key) || ENCODING.equalsIgnoreCase(key);
	}

	private boolean isEmptyString(String text) {
		return text == null || text.trim().isEmpty();
	}

	@Override
	public void refresh() {
		// Each setText fires that widget's modify listener where one exists, so the four listened
		// fields write their value straight back into the description and refresh the URL text; a
		// null property becomes an empty string. The URL text must already exist.
		hostText.setText(getEnsureString(desc.getProperties().getProperty(
				MySQLConnectionControl.HOST)));
		portText.setText(getEnsureString(desc.getProperties().getProperty(
				MySQLConnectionControl.PORT)));
		encodingCombo.setText(getEnsureString(desc.getProperties().getProperty(
				MySQLConnectionControl.ENCODING)));
		databaseNameText.setText(getEnsureString(desc.getProperties()
				.getProperty(MySQLConnectionControl.DATABASE_NAME)));
		userText.setText(getEnsureString(desc.getProperties().getProperty(
				MySQLConnectionControl.USER)));
		passwordText.setText(getEnsureString(desc.getProperties().getProperty(
				MySQLConnectionControl.PASSWORD)));
		// Redraws the table from viewerInput, the same object that setInput gave the viewer as
		// input.
		propertiesViewer.refresh();

	}

	private String getEnsureString(String string) {
		return string == null ? "" : string;
	}

	private void updateUrlText() {
		urlText.setText(getURL());
	}

	public String getProtocol() {
		return "jdbc:mysql://";
	}

	@Override
	public String validate() {
		String host = desc.getProperties().getProperty(HOST);
		if (host == null || host.trim().isEmpty()) {
			return Messages.호스트가_지정되지_않았습니다;
		}

		String port = desc.getProperties().getProperty(PORT);
		if (port == null || port.trim().isEmpty()) {
			return Messages.포트가_지정되지_않았습니다;
		}
		
		try{
			// parseInt gets the untrimmed text, so "3306" passes but " 3306" fails here even
			// though it passed the blank check.
			Integer.parseInt(port);
		}
		catch(Exception e){
			return Messages.포트_형식이_올바르지_않습니다;
		}

		String databaseName = desc.getProperties().getProperty(DATABASE_NAME);
		if (databaseName == null || databaseName.trim().isEmpty()) {
			return Messages.데이터베이스_이름이_지정되지_않았습니다;
		}

		String user = desc.getProperties().getProperty(USER);
		if (user == null || user.trim().isEmpty()) {
			return Messages.사용자가_지정되지_않았습니다;
		}

		String password = desc.getProperties().getProperty(PASSWORD);
		if (password == null || password.trim().isEmpty()) {
			return Messages.비밀번호가_지정되지_않았습니다;
		}

		return null;
	}

	@Override
	public Map<Object, Object> getExtendedProperties() {
		if (extendedProperties == null) {
			extendedProperties = new HashMap<Object, Object>();
		}
		return extendedProperties;
	}

	private CollationCharacterSetDefinition getDefinition() {
		// Loaded on the first call; on IOException the stack trace is printed, null is returned
		// and the next call tries again.
		if (definition == null) {
			try {
				definition = CollationCharacterSetLoader.load();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return definition;
	}

	private String[] getCharacterSetNameLiterals() {
		List<String> characterSetNameLiteralList = new ArrayList<String>();

		// The leading empty item is the "no encoding" choice that updateEncodingProperty handles.
		characterSetNameLiteralList.add("");

		for (CharacterSet characterSet : getDefinition().getCharacterSets()) {
			characterSetNameLiteralList.add(characterSet.getName());
		}
		return characterSetNameLiteralList
				.toArray(new String[characterSetNameLiteralList.size()]);

	}
}

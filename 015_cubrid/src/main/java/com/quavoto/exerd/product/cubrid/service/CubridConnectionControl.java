/*
 * Builds an SWT form for editing a CUBRID connection: six fixed fields (host, port, charset,
 * database name, user, password), a table of extra key/value properties with add and remove
 * buttons, and a read-only JDBC URL preview. setInput splits the description's Properties: field
 * keys are shown in the fields, and every other key is copied into viewerInput, which is the
 * table's input. Field edits are written straight into the description and rebuild the URL. Table
 * edits only change viewerInput until updateProperties merges them back, on a table selection
 * change or in apply. create, then createURLText, must run before setInput, because setInput and
 * the field listeners use those widgets without null checks.
 */
package com.quavoto.exerd.product.cubrid.service;

import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.PropertyDialog;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.cubrid.propertypage.internal.CollationCharacterSetLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.FocusCellHighlighter;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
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

@SuppressWarnings("restriction")
public class CubridConnectionControl implements IConnectionControl {

	/**
	 * Keys under which the fixed fields live in the description's Properties. setInput, isFieldKey
	 * and updateProperties compare keys against them ignoring case, while reads and writes use
	 * them exactly.
	 */
	public static final String HOST = "host";
	public static final String PORT = "port";
	/**
	 * Also used as the query parameter name in the URL that getURL builds, e.g. "?charset=utf8".
	 */
	public static final String ENCODING = "charset";
	public static final String DATABASE_NAME = "databaseName";
	public static final String USER = "user";
	public static final String PASSWORD = "password";
	
	/**
	 * Root composite, assigned at the end of create; the add button uses its shell as the parent
	 * for dialogs.
	 */
	private Control control;

	/**
	 * Loaded on first use by getDefinition, and left null if loading fails.
	 */
	private CollationCharacterSetDefinition definition;
	
	private Text hostText;
	private Text portText;
	private Combo encodingCombo;
	private Text databaseNameText;
	private Text userText;
	private Text passwordText;
	
	/**
	 * Its rows are the live Map.Entry objects of viewerInput, so editing a row changes viewerInput
	 * directly.
	 */
	private TableViewer propertiesViewer;
	
	/**
	 * Assigned by createURLText; updateUrlText writes to it without a null check.
	 */
	private Text urlText;
    /**
     * Assigned by setInput. getURL and updateProperties check it for null, but refresh and the
     * field update methods do not.
     */
    private IConnectDescription desc;

	@SuppressWarnings("unchecked")
	private void createProperties(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayout(new GridLayout(4, false));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(layoutData);
		
		Label label = new Label(composite, SWT.NULL);
		layoutData = new GridData();
		label.setLayoutData(layoutData);
		label.setText(Messages.호스트 + ": ");
		
		hostText = new Text(composite, SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		hostText.setLayoutData(layoutData);
		
		label = new Label(composite, SWT.NULL);
		layoutData = new GridData();
		label.setLayoutData(layoutData);
		label.setText(Messages.포트 + ": ");
		
        portText = new Text(composite, SWT.BORDER);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        // The fixed width hint and no excess grab keep the port box narrow, so the host box takes
        // the remaining width of the row.
        layoutData.widthHint = 60;
        layoutData.grabExcessHorizontalSpace = false;
        layoutData.minimumWidth = 10;
        portText.setLayoutData(layoutData);
        
        label = new Label(composite, SWT.NULL);
        layoutData = new GridData();
        label.setLayoutData(layoutData);
        label.setText(Messages.문자_인코딩 + ": ");
        
        // The combo is not read-only, so text typed into it is stored as the charset just like a
        // listed item.
        encodingCombo = new Combo(composite, SWT.BORDER);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.horizontalSpan = 3;
        encodingCombo.setLayoutData(layoutData);
        // Filling the items may be the first call to getDefinition, which loads the charset
        // definition here.
        encodingCombo.setItems(getCharacterSetNameLiterals());
		
		label = new Label(composite, SWT.NULL);
		label.setText(Messages.데이터베이스 + ": ");
		
		databaseNameText = new Text(composite, SWT.BORDER);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.horizontalSpan = 3;
        databaseNameText.setLayoutData(layoutData);
		
		label = new Label(composite, SWT.NULL);
		label.setText(Messages.사용자 + ": ");
		
		userText = new Text(composite, SWT.BORDER);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.horizontalSpan = 3;
		userText.setLayoutData(layoutData);

		label = new Label(composite, SWT.NULL);
		label.setText(Messages.비밀번호 + ": ");
		
		passwordText = new Text(composite, SWT.PASSWORD | SWT.BORDER);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.horizontalSpan = 3;
		passwordText.setLayoutData(layoutData);
	}
	

	@SuppressWarnings("unchecked")
	private void createPropertiesViewer(Composite parent) {
		propertiesViewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.VIRTUAL);
		propertiesViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		propertiesViewer.setContentProvider(
				new IStructuredContentProvider() {
					public void inputChanged(Viewer viewer, Object oldInput,
							Object newInput) {
					}
					public void dispose() {
					}
					// Properties entries are live views of the map, so the value set in setValue
					// below lands directly in viewerInput; any input that is not a Properties
					// yields null.
					public Object[] getElements(Object inputElement) {
						if (inputElement instanceof Properties) {
							Properties properties = (Properties)inputElement;
							return properties.entrySet().toArray();
						}
						return null;
					}
				}
		);
		propertiesViewer.getTable().setHeaderVisible(true);
		propertiesViewer.getTable().setLinesVisible(true);
		propertiesViewer.setUseHashlookup(true);

		TableViewerColumn keyColumn = new TableViewerColumn(propertiesViewer, SWT.NULL);
		keyColumn.getColumn().setText(Messages.키);
		keyColumn.getColumn().setWidth(100);
		keyColumn.setLabelProvider(
				new ColumnLabelProvider() {
					@SuppressWarnings("unchecked")
					public String getText(Object element) {
						if (element instanceof Map.Entry) {
							Map.Entry<?, ?> entry = (Map.Entry<?, ?>)element;
							return entry.getKey().toString();
						}
						return super.getText(element);
					}
				}
		);

		TableViewerColumn valueColumn = new TableViewerColumn(propertiesViewer, SWT.NULL);
		valueColumn.getColumn().setText(Messages.값);
		valueColumn.getColumn().setWidth(280);
		valueColumn.setLabelProvider(
				new ColumnLabelProvider() {
					@SuppressWarnings("unchecked")
					public String getText(Object element) {
						if (element instanceof Map.Entry) {
							Map.Entry<?, ?> entry = (Map.Entry<?, ?>)element;
							// The password value is masked by turning every non-'*' character into
							// '*', keeping its length: "abc" shows as "***".
							if (PASSWORD.equalsIgnoreCase(entry.getKey().toString())) {
								return entry.getValue().toString().replaceAll("[^*]", "*");
							} else {
								return entry.getValue().toString();
							}
						}
						return super.getText(element);
					}
				}
		);
		valueColumn.setEditingSupport(
				new EditingSupport(propertiesViewer) {
					private TextCellEditor cellEditor;
					@SuppressWarnings("unchecked")
					protected void setValue(Object element, Object value) {
						Assert.isTrue(element instanceof Map.Entry);
						Map.Entry entry = (Map.Entry)element;
						entry.setValue(value);
						CubridConnectionControl.this.refresh();
					}
					@SuppressWarnings("unchecked")
					protected Object getValue(Object element) {
						Assert.isTrue(element instanceof Map.Entry);
						Map.Entry entry = (Map.Entry)element;
						// For the password row the editor starts from the masked text, and
						// setValue stores whatever text the editor returns.
						if (PASSWORD.equalsIgnoreCase(entry.getKey().toString())) {
							return entry.getValue().toString().replaceAll("[^*]", "*");
						} else {
							return entry.getValue().toString();
						}
					}
					protected CellEditor getCellEditor(Object element) {
						if (element instanceof Map.Entry) {
							// One TextCellEditor is created on first use and shared by every row.
							if (cellEditor == null) {
								cellEditor = new TextCellEditor((Composite)getViewer().getControl(), SWT.BORDER);
							}
							return cellEditor;
						}
						return null;
					}
					protected boolean canEdit(Object element) {
						return element instanceof Map.Entry;
					}
				}
		);

		// Cell focus moves by keyboard, and editing starts under CommonActivationStrategy or by
		// keyboard activation.
		FocusCellHighlighter focusCellHighlighter = new FocusCellOwnerDrawHighlighter(propertiesViewer);
		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(propertiesViewer,
		                                                                               focusCellHighlighter);
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(propertiesViewer);
		TableViewerEditor.create(propertiesViewer, focusCellManager, editorActivationStrategy, ColumnViewerEditor.KEYBOARD_ACTIVATION);
	}
	
	/**
	 * Places the Add and Remove buttons in a single column beside the table, aligned to the top.
	 */
	private void createEditButtons(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_VERTICAL);
		container.setLayoutData(layoutData);
		
		Button addButton = new Button(container, SWT.PUSH);
		addButton.setText(Messages.속성_추가);
		addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addButton.addSelectionListener(
				new SelectionListener() {
					@SuppressWarnings("unchecked")
					public void widgetSelected(SelectionEvent e) {
						// A cancelled dialog changes nothing. A blank key is rejected. A key is
						// also rejected if the table already has it (exact match) or if it names a
						// fixed field ignoring case, so "Host" is refused.
						PropertyDialog dialog = new PropertyDialog(getControl().getShell());
						dialog.open();
						if (dialog.getReturnCode() != Window.OK) return;
						if (dialog.getKey() == null || dialog.getKey().trim().isEmpty()) {
							MessageDialog.openError(getControl().getShell(), Messages.속성_추가, Messages.빈_문자열은_키로_사용할_수_없습니다);
						} else if (viewerInput.containsKey(dialog.getKey()) || isFieldKey(dialog.getKey())) {
							MessageDialog.openError(getControl().getShell(), Messages.속성_추가, Messages.추가하려고_하는_키가_이미_존재합니다);
						} else {
							// The new pair goes only into viewerInput; the description gets it
							// when updateProperties next runs.
							viewerInput.put(dialog.getKey(), dialog.getValue());
							CubridConnectionControl.this.refresh();
						}
					}
					public void widgetDefaultSelected(SelectionEvent e) {
						widgetSelected(e);
					}
				}
		);
		Button removeButton = new Button(container, SWT.PUSH);
		removeButton.setText(Messages.속성_삭제);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeButton.addSelectionListener(
				new SelectionListener() {
					@SuppressWarnings("unchecked")
					public void widgetSelected(SelectionEvent e) {
						// Removes every selected entry from viewerInput. The description keeps
						// these keys until updateProperties drops any key that is neither a field
						// key nor still in the table.
						IStructuredSelection selection = (IStructuredSelection)propertiesViewer.getSelection();
						for (Object element: selection.toArray()) {
							if (element instanceof Map.Entry) {
								Map.Entry<?, ?> entry = (Map.Entry<?, ?>)element;
								viewerInput.remove(entry.getKey());
							}
						}
						CubridConnectionControl.this.refresh();
					}
					public void widgetDefaultSelected(SelectionEvent e) {
						widgetSelected(e);
					}
				}
		);
	}

	/**
	 * Builds the whole form: a margin-free single-column container holds the field grid and, below
	 * it, a two-column composite with the table and buttons, 150 pixels high by hint. Listeners
	 * are attached only after all widgets exist.
	 */
	public void create(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		createProperties(container);
		Composite propertiesContainer = new Composite(container, SWT.NULL);
		layout = new GridLayout(2, false);
		propertiesContainer.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.heightHint = 150;
		propertiesContainer.setLayoutData(layoutData);
		createPropertiesViewer(propertiesContainer);
		createEditButtons(propertiesContainer);
		
		// Each field listener writes its one property into desc and then rebuilds the URL, so desc
		// tracks the field text as the user types. The setText calls in refresh can trigger these
		// listeners too, which is why urlText and desc must already be set.
		hostText.addModifyListener(
				new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						updateHostProperty();
						updateUrlText();
					}
				}
		);
		
		portText.addModifyListener(
				new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						updatePortProperty();
						updateUrlText();
					}
				}
		);
		
		encodingCombo.addModifyListener(
                new ModifyListener() {
                    public void modifyText(ModifyEvent e) {
                        updateEncodingProperty();
                        updateUrlText();
                    }
                }
        );

		databaseNameText.addModifyListener(
				new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						updateDatabaseNameProperty();
						updateUrlText();
					}
				}
		);
		
		userText.addModifyListener(
				new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						updateUserIdProperty();
						updateUrlText();
					}
				}
		);

		passwordText.addModifyListener(
				new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						updateUserPwProperty();
						updateUrlText();
					}
				}
		);
		
		// Table edits reach the description only through this listener or apply, by merging
		// viewerInput via updateProperties.
		propertiesViewer.addSelectionChangedListener(
				new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						updateProperties();
						updateUrlText();
					}
				}
		);
		
		control = container;
	}

	/**
	 * Creates the read-only URL preview and fills it once. Later updates come from updateUrlText.
	 */
	public Text createURLText(Composite parent) {
		urlText = new Text(parent, SWT.READ_ONLY | SWT.BORDER);
		urlText.setText(getURL());
		
		return urlText;
	}

	/**
	 * Builds "jdbc:cubrid:host:port:db:user:password:" and appends an optional charset query and
	 * the extra properties. With host "h", port "33000", db "demo", user "dba", password "pw",
	 * charset "utf8" and one extra pair a=1, the result is
	 * "jdbc:cubrid:h:33000:demo:dba:pw:?charset=utf8&a=1". With desc null, every slot shows its
	 * placeholder and no query is added.
	 */
	public String getURL() {
		String host = null;
		String port = null;
		String encoding = null;
		String databaseName = null;
		String userId = null;
		String userPassword = null;
		ArrayList<String> propertyKey = new ArrayList<String>();
		ArrayList<String> propertyValue = new ArrayList<String>();

		// Fields are read from desc, but extra properties are read from viewerInput, so table
		// edits show in the URL before they are merged into desc.
		if (desc != null) {
			host = desc.getProperties().getProperty(HOST);
			port = desc.getProperties().getProperty(PORT);
			encoding = desc.getProperties().getProperty(ENCODING);
			databaseName = desc.getProperties().getProperty(DATABASE_NAME);
			userId = desc.getProperties().getProperty(USER);
			userPassword = desc.getProperties().getProperty(PASSWORD);
			for (Map.Entry<Object, Object> entry: viewerInput.entrySet()) {
				propertyKey.add(propertyKey.size(), entry.getKey().toString());
				propertyValue.add(propertyValue.size(), entry.getValue().toString());
			}
		}

		// Blank or whitespace-only values become angle-bracket placeholders, so the preview still
		// shows the URL's shape.
		if (isEmptyString(host)) {
			host = "<host>";
		}
		
		if (isEmptyString(port)) {
			port = "<port>";
		}
		
		if (isEmptyString(databaseName)) {
			databaseName = "<databaseName>";
		}
		
		if (isEmptyString(userId)) {
			userId = "<userId>";
		}
		
		if (isEmptyString(userPassword)) {
			userPassword = "<userPassword>";
		}
		
		// The charset is the only part left out entirely when blank, and when present it opens the
		// query string.
		if (isEmptyString(encoding)) {
			encoding = "";
        } else {
            encoding = "?" + ENCODING + "=" + encoding;
        }
		
		String url = getProtocol() + host + ":" + port + ":" + databaseName + ":" + userId + ":" + userPassword + ":" + encoding;

		// Extra properties are added as "&key=value" in the Properties iteration order, the first
		// as "?key=value" when there is no encoding.
		if (propertyKey.size() == 0 || propertyValue.size() == 0) {
			return url;
		} else {
			for (int i = 0; i < propertyKey.size(); i ++) {
				url = url + (i == 0 && encoding.isEmpty() ? "?" : "&") + propertyKey.get(i) + "=" + propertyValue.get(i);
			}
		}

		return url;
	}

	public Control getControl() {
		return control;
	}
	
	/**
	 * Holds the extra properties apart from the description. setInput and the add button keep
	 * field keys out of it.
	 */
	private Properties viewerInput = new Properties();

	/**
	 * Resets the table copy from a new description. When the extended property FOR_CREATE is the
	 * Boolean.TRUE instance (checked by identity), port 33000 and charset utf8 are first written
	 * into desc, overwriting any values already there. That flag must therefore be put into
	 * getExtendedProperties before this call.
	 */
	public void setInput(IConnectDescription desc) {
		this.desc = desc;
		viewerInput.clear();
		
		if (getExtendedProperties().get("FOR_CREATE") == Boolean.TRUE) {
			desc.getProperties().setProperty(PORT, "33000");
			desc.getProperties().setProperty(ENCODING, "utf8");
		}
		
		// Keys matching a field, ignoring case, are skipped because the fields show them.
		// Everything else is copied into the table.
		for (Map.Entry<?, ?> entry: this.desc.getProperties().entrySet()) {
			boolean isSupportByField = false;
			isSupportByField |= USER.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= PASSWORD.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= DATABASE_NAME.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= HOST.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= PORT.equalsIgnoreCase(entry.getKey().toString());
			isSupportByField |= ENCODING.equalsIgnoreCase(entry.getKey().toString());
			if (isSupportByField) continue;
			viewerInput.put(entry.getKey(), entry.getValue());
		}
		propertiesViewer.setInput(viewerInput);

		// Fills the fields from desc. Through their modify listeners this can also write the field
		// values back into desc and refresh the URL.
		refresh();
	}
	
	public IConnectDescription getDescription() {
		return desc;
	}

	public void dispose() {
	}

	/**
	 * Writes every field and the table back into desc, because table changes are otherwise merged
	 * only on a selection change.
	 */
	public void apply() {
		updateHostProperty();
        updateEncodingProperty();
		updateDatabaseNameProperty();
		updatePortProperty();
		updateUserIdProperty();
		updateUserPwProperty();
		updateProperties();
	}
	
	private void updateHostProperty() {
		desc.getProperties().put(HOST, hostText.getText());
	}
	
    /**
     * A blank charset removes the key instead of storing an empty string, so getURL then leaves
     * out the "?charset=" part. The other fields store their text even when empty.
     */
    private void updateEncodingProperty() {
        if (isEmptyString(encodingCombo.getText())) {
            desc.getProperties().remove(ENCODING);
        } else {
            desc.getProperties().put(ENCODING, encodingCombo.getText());
        }
    }

	private void updateDatabaseNameProperty() {
		desc.getProperties().put(DATABASE_NAME, databaseNameText.getText());
	}
	
	private void updatePortProperty() {
		desc.getProperties().put(PORT, portText.getText());
	}

	private void updateUserIdProperty() {
		desc.getProperties().put(USER, userText.getText());
	}

	private void updateUserPwProperty() {
		desc.getProperties().put(PASSWORD, passwordText.getText());
	}

	/**
	 * Adds or overwrites keys, and removes from the description every key without a field that
	 * was deleted from the table.
	 */
	private void updateProperties() {
		if (desc == null || viewerInput == null) return;
		// Iterates over a copy of the key set, so removing keys from the live Properties during
		// the loop is allowed.
		for (Object key: new ArrayList<Object>(desc.getProperties().keySet())) {
			if (!isFieldKey(key.toString()) && !viewerInput.containsKey(key)) {
				desc.getProperties().remove(key);
			}
		}
		// Table entries are then put in, overwriting description values with the same key.
		for (Map.Entry<?, ?> entry: viewerInput.entrySet()) {
			desc.getProperties().put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Whitespace-only text counts as empty, e.g. "  " is treated like null.
	 */
	private boolean isEmptyString(String text) {
		return (text == null || text.trim().isEmpty());
	}

	/**
	 * Case-insensitive, so "PORT" and "Port" both count as the port field.
	 */
	private boolean isFieldKey(String key) {
		return USER.equalsIgnoreCase(key) || PASSWORD.equalsIgnoreCase(key) || DATABASE_NAME.equalsIgnoreCase(key)
				|| HOST.equalsIgnoreCase(key) || PORT.equalsIgnoreCase(key) || ENCODING.equalsIgnoreCase(key);
	}


	/**
	 * Re-reads all six fields from desc and redraws the table. desc must be non-null here.
	 */
	public void refresh() {
		hostText.setText(getEnsureString(desc.getProperties().getProperty(HOST)));
		portText.setText(getEnsureString(desc.getProperties().getProperty(PORT)));
        encodingCombo.setText(getEnsureString(desc.getProperties().getProperty(ENCODING)));
		databaseNameText.setText(getEnsureString(desc.getProperties().getProperty(DATABASE_NAME)));
		userText.setText(getEnsureString(desc.getProperties().getProperty(USER)));
		passwordText.setText(getEnsureString(desc.getProperties().getProperty(PASSWORD)));
		propertiesViewer.refresh();
	}
	
	private String getEnsureString(String string) {
		return string == null ? "" : string;
	}

	private void updateUrlText() {
		urlText.setText(getURL());
	}

	public String getProtocol() {
		return "jdbc:cubrid:";
	}

	/**
	 * Checks the fields in a fixed order and returns the message for the first problem, or null
	 * when all pass. Blank checks trim, but the port is parsed as given, so " 33000" passes the
	 * blank check and then fails parsing with the format message. The charset and extra properties
	 * are not checked.
	 */
	public String validate() {
		String host = desc.getProperties().getProperty(HOST);
		if (host == null || host.trim().isEmpty()) {
			return Messages.호스트가_지정되지_않았습니다;
		}
		
		String port = desc.getProperties().getProperty(PORT);
		if (port == null || port.trim().isEmpty()) {
			return Messages.포트가_지정되지_않았습니다;
		}
		try {
			Integer.parseInt(port);
		} catch (Exception e) {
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

	private Map<Object, Object> extendedProperties;

	/**
	 * Created empty on first access. setInput reads its FOR_CREATE entry, so callers fill it
	 * before calling setInput.
	 */
	public Map<Object, Object> getExtendedProperties() {
		if (extendedProperties == null) {
			extendedProperties = new HashMap<Object, Object>();
		}
		return extendedProperties;
	}

    /**
     * Loads the definition once and caches it. After an IOException the field stays null, so the
     * next call tries to load it again.
     */
    private CollationCharacterSetDefinition getDefinition() {
        if (definition == null) {
            try {
                definition = CollationCharacterSetLoader.load();
            } catch (IOException e) {
            	// FIXME logging이 아니라 다른 방식의 메시지 출력을 고려할 것
                e.printStackTrace();
            }
        }
        return definition;
    }
    
    /**
     * The leading empty entry lets the user choose no charset, which updateEncodingProperty turns
     * into removing the key.
     */
    private String[] getCharacterSetNameLiterals() {
        List<String> characterSetNameLiteralList = new ArrayList<String>();
        characterSetNameLiteralList.add("");
        for (CharacterSet characterSet : getDefinition().getCharacterSets()) {
            characterSetNameLiteralList.add(characterSet.getName());
        }
        return characterSetNameLiteralList.toArray(new String[characterSetNameLiteralList.size()]);
    }
}

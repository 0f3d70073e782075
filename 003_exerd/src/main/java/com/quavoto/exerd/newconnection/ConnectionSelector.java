/*
 * Builds an SWT panel for choosing a stored database connection for one product, editing its JDBC
 * driver jar, driver class and URL, and testing it. The connection combo lists an empty
 * description first, then the ConnectionManager's stored descriptions, then, optionally, a
 * passed-in description that is not stored. Selecting an entry, browsing for a jar or closing the
 * preferences dialog schedules RefreshJob. That job resolves the description for the selected
 * index, loads the jar's driver classes off the UI thread, and fills the fields back on the UI
 * thread. apply() writes the field values into the current description and the product-specific
 * connection control. doApplyAndTestConnection() then opens a JDBC connection on a separate thread
 * while the whole widget tree is disabled.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.ConnectionPlugin;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.internal.TextFieldHook;

import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class ConnectionSelector {
	/**
	 * The outer composite, assigned only at the end of the constructor after the first refresh is
	 * scheduled; the job's UI callbacks check it for null as well as for disposal.
	 */
	private final Control control;

	private Combo connectionCombo;
	private Button preferenceButton;
	private Text driverJarText;
	private Button browserButton;
	private Combo driverClassCombo;
	private Text urlText;
	private Button testButton;

	/**
	 * Key for every ConnectionManager lookup of descriptions and for the combo's contents.
	 */
	private String productId;
	/**
	 * The description being edited. RefreshJob.run replaces it on a worker thread for each
	 * selection, and apply() writes the widget values into it.
	 */
	private IConnectDescription desc;
	private final Shell shell;
	private Image openIcon;
	private Image preferenceIcon;
	private final List<ITestConnectionListener> testConnectionListeners;
	private final List<IConnectionSelectorModifyListener> connectionSelectorModifyListeners;
	/**
	 * Description newly built for the product and given the empty-setting label; it is always
	 * combo item 0 and is the fallback for any unmatched index.
	 */
	private IConnectDescription emptyConnectDescription;
	/**
	 * Set only when the constructor receives a description that is not among the stored ones; it
	 * is then appended as the last combo item.
	 */
	private IConnectDescription lastSelectedConnectDescription;
	/**
	 * Product-specific editor taken from the product's connection template in createSpecificInfo;
	 * it owns the URL text and the extra fields below it.
	 */
	private IConnectionControl connectionControl;

	/**
	 * System job, so it stays out of the user's progress views; one instance is reused for every
	 * refresh.
	 */
	private class RefreshJob extends Job {

		/**
		 * Snapshot of the connection combo taken on the UI thread so run() can pick the
		 * description without touching widgets from the worker thread.
		 */
		private int selectedIndex;
		private String[] availableDriverItems;
		private int availableLastIndex;

		public RefreshJob() {
			super(Messages.커넥션_셀렉터_리프래시);
			setSystem(true);
		}

		/**
		 * Runs on the UI thread once driver classes are loaded. If the description's driver class
		 * is in the list it is shown; otherwise the first entry is selected, and an empty list
		 * leaves the combo empty. FOR_CREATE is true only when desc is the very same object as the
		 * empty description, since == compares identity.
		 */
		protected void onItemComputed() {
			driverJarText.setText(getEnsureString(desc.getDriverJar()));
			driverClassCombo.setItems(availableDriverItems);
			boolean canSetDriver = Arrays.asList(availableDriverItems).contains(desc.getDriverClass());
			if (canSetDriver) {
				driverClassCombo.setText(getEnsureString(desc.getDriverClass()));
			} else {
				if (availableDriverItems.length > 0) {
					driverClassCombo.select(0);
				}
			}
			urlText.setText(getEnsureString(connectionControl.getURL()));
			if (desc == emptyConnectDescription) {
				connectionControl.getExtendedProperties().put("FOR_CREATE", true);
			} else {
				connectionControl.getExtendedProperties().put("FOR_CREATE", false);
			}
			connectionControl.setInput(desc);
		}

		/**
		 * Replaces the driver class choices with a single loading entry so the user sees the list
		 * being recomputed.
		 */
		protected void prepareInUI() {
			selectedIndex = connectionCombo.getSelectionIndex();
			availableLastIndex = connectionCombo.getItemCount() - 1;
			String loadMessage = Messages.로드하는_중___; 
			driverClassCombo.setItems(new String[] {
				loadMessage
			});
			driverClassCombo.setText(loadMessage);
		}

		/**
		 * Index mapping must match getConnectionNames: 0 is the empty description, 1..n is
		 * stored[i-1], and the last index is the extra description. Example: with 3 stored plus an
		 * extra there are 5 items, so index 4 is past 3 and equals the last index 4, giving the
		 * extra one. A selection of -1 falls through to the empty description.
		 */
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					if ((getControl() != null) && (!getControl().isDisposed())) {
						prepareInUI();
					}
				}
			});

			if (selectedIndex == 0) {
				desc = emptyConnectDescription;
			} else if ((selectedIndex > 0) && (selectedIndex <= ConnectionManager.INSTANCE.getDescriptions(productId).length)) {
				desc = ConnectionManager.INSTANCE.getDescriptions(productId)[(selectedIndex - 1)];
			} else if (selectedIndex == availableLastIndex) {
				desc = lastSelectedConnectDescription;
			} else {
				desc = emptyConnectDescription;
			}
			// Driver classes are read from the jar here, off the UI thread. A failure becomes a
			// single "no driver available" entry, and a null result becomes an empty list so
			// onItemComputed never sees null.
			availableDriverItems = null;
			try {
				availableDriverItems = ConnectionManager.INSTANCE.getDriverClasses(desc.getDriverJar());
			} catch (Exception e) {
				availableDriverItems = new String[] { Messages.사용_가능한_드라이버_없음 };
			}
			if (availableDriverItems == null) {
				availableDriverItems = new String[0];
			}
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					if ((getControl() != null) && (!getControl().isDisposed())) {
						onItemComputed();
					}
				}
			});
			return Status.OK_STATUS;
		}
	}

	/**
	 * Static so it can be evaluated inside this(...). It returns the first stored description
	 * whose name matches; a null name or no match gives null, which the constructor turns into the
	 * empty description.
	 */
	private static IConnectDescription getConnectionDescription(String productId, String connectionName) {
		if (connectionName != null) {
			IConnectDescription[] descriptions = ConnectionManager.INSTANCE.getDescriptions(productId);
			for (IConnectDescription eachDesc : descriptions) {
				if (connectionName.equals(eachDesc.getName())) {
					return eachDesc;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Falls back to a copy of the workbench's shared error image when the bundle resource cannot be
	 * opened, so the selector can dispose it.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = ConnectionPlugin.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				// Any failure, including a missing resource, lands in the catch and falls through
				// to the fallback image; the finally clause closes the stream even when decoding
				// fails.
				return new Image(null, stream);
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new Image(null, PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK), SWT.IMAGE_COPY);
	}

	/**
	 * A single job instance, so repeated refresh requests reuse it; scheduling it while it runs
	 * makes it run again once the current run finishes.
	 */
	private RefreshJob refreshJob = new RefreshJob();

	public ConnectionSelector(Composite parent, IDBProduct product) {
		this(parent, product.getId());
	}

	public ConnectionSelector(Composite parent, IDBProduct product, IConnectDescription description) {
		this(parent, product.getId(), description);
	}

	public ConnectionSelector(Composite parent, IDBProduct product, String initialConnectionName) {
		this(parent, product.getId(), initialConnectionName);
	}

	/**
	 * The cast picks the IConnectDescription overload, so a null description starts on the empty
	 * entry.
	 */
	public ConnectionSelector(Composite parent, String productId) {
		this(parent, productId, (IConnectDescription) null);
	}

	/**
	 * desc must be resolved before create(), because createSpecificInfo uses it to find the
	 * product and selectInitialConnection uses its name. A passed description counts as stored
	 * only if it equals one listed under its own product id; otherwise it becomes the appended
	 * extra entry.
	 */
	public ConnectionSelector(Composite parent, String productId, IConnectDescription description) {
		Assert.isNotNull(productId);
		this.shell = parent.getShell();
		this.productId = productId;
		this.emptyConnectDescription = IConnectDescriptionFactory.INSTANCE.getConnectDescription(ConnectionManager.INSTANCE.getProduct(productId));
		this.emptyConnectDescription.setName(Messages.빈_설정);
		if (description != null) {
			boolean exist = false;
			for (IConnectDescription eachDescription : ConnectionManager.INSTANCE.getDescriptions(description.getProductId())) {
				if (eachDescription.equals(description)) {
					exist = true;
					break;
				}
			}
			if (!exist) {
				this.lastSelectedConnectDescription = description;
			}
			this.desc = description;
		} else {
			this.desc = this.emptyConnectDescription;
		}
		this.testConnectionListeners = new ArrayList<ITestConnectionListener>();
		this.connectionSelectorModifyListeners = new ArrayList<IConnectionSelectorModifyListener>();

		Composite composite = new Composite(parent, SWT.NONE);
		final GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);

		this.create(composite);
		// Keeps the test button disabled from the moment a refresh is scheduled until it
		// completes, so a test never runs against half-loaded driver fields.
		this.refreshJob.addJobChangeListener(new IJobChangeListener() {
			@Override
			public void sleeping(IJobChangeEvent event) {
			}

			@Override
			public void scheduled(IJobChangeEvent event) {
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						if (testButton != null) {
							if (!testButton.isDisposed()) {
								testButton.setEnabled(false);
							}
						}
					}
				});
			}

			@Override
			public void running(IJobChangeEvent event) {
			}

			@Override
			public void done(IJobChangeEvent event) {
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						if (testButton != null) {
							if (!testButton.isDisposed()) {
								testButton.setEnabled(true);
							}
						}
					}
				});
			}

			@Override
			public void awake(IJobChangeEvent event) {
			}

			@Override
			public void aboutToRun(IJobChangeEvent event) {
			}
		});
		refresh();

		this.control = composite;
		// Disposing the panel frees the two images this selector created.
		this.control.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
	}

	/**
	 * A null or unknown name gives null here, which starts the selector on the empty description.
	 */
	public ConnectionSelector(Composite parent, String productId, String initialConnectionName) {
		this(parent, productId, getConnectionDescription(productId, initialConnectionName));
	}

	/**
	 * Walks the whole widget tree. Text and Combo edits and radio, check or toggle selections all
	 * fire the modify event; plain push buttons are left out because they carry none of those
	 * style bits.
	 */
	private void _addConnectionSelectionModifyListener(Control control) {
		if (control instanceof Text) {
			Text text = (Text) control;
			text.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					fireConnectionSelectorModify();
				}
			});
		}
		if (control instanceof Combo) {
			Combo combo = (Combo) control;
			combo.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					fireConnectionSelectorModify();
				}
			});
		}
		if (control instanceof Button) {
			Button button = (Button) control;
			boolean isRadioButton = (button.getStyle() & SWT.RADIO) != 0;
			boolean isCheckButton = (button.getStyle() & SWT.CHECK) != 0;
			boolean isToggleButton = (button.getStyle() & SWT.TOGGLE) != 0;
			if (isRadioButton || isCheckButton || isToggleButton) {
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						fireConnectionSelectorModify();
					}
				});
			}
		}
		if (control instanceof Composite) {
			Composite composite = (Composite) control;
			for (Control child : composite.getChildren()) {
				_addConnectionSelectionModifyListener(child);
			}
		}
	}

	/**
	 * Duplicates, judged by equals, throw. The widget tree is hooked only when the first listener
	 * arrives, so each widget gets one hook, and later listeners are reached through the list.
	 */
	public void addConnectionSelectorModifyListener(IConnectionSelectorModifyListener listener) {
		if (this.connectionSelectorModifyListeners.contains(listener)) {
			throw new RuntimeException(MessageFormat.format(Messages.리스너가_이미_존재합니다_listener, listener));
		}
		this.connectionSelectorModifyListeners.add(listener);

		if (this.connectionSelectorModifyListeners.size() == 1) {
			_addConnectionSelectionModifyListener(this.getControl());
		}
	}

	public void addTestConnectionListener(ITestConnectionListener listener) {
		if (this.testConnectionListeners.contains(listener)) {
			throw new RuntimeException(MessageFormat.format(Messages.리스너가_이미_존재합니다_listener, listener));
		}
		this.testConnectionListeners.add(listener);
	}

	/**
	 * Blank or whitespace-only fields are stored as null before the product-specific control
	 * applies its own fields.
	 */
	public void apply() {
		this.desc.setDriverJar(getEmptyToNullString(this.driverJarText.getText()));
		this.desc.setDriverClass(getEmptyToNullString(this.driverClassCombo.getText()));
		this.desc.setURL(getEmptyToNullString(this.urlText.getText()));
		this.connectionControl.apply();
	}

	/**
	 * The inner grid has three columns: label, field, button for the connection and driver jar
	 * rows, with the driver class combo spanning the last two. The URL row, product fields and
	 * test button stack below in the one-column composite.
	 */
	protected void create(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite internalComposite = new Composite(composite, SWT.NONE);
		internalComposite.setLayout(new GridLayout(3, false));
		internalComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		createSelectConnection(internalComposite);
		createDatabaseInfo(internalComposite);
		createSpecificInfo(composite);
		createTestConnection(composite);
		new TextFieldHook().hookFields(composite);
	}

	private void createDatabaseInfo(Composite parent) {
		final Label driverJarLabel = new Label(parent, SWT.NONE);
		driverJarLabel.setText(Messages.JDBC_드라이버 + ": "); //$NON-NLS-2$

		// driver JAR
		this.driverJarText = new Text(parent, SWT.READ_ONLY | SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		this.driverJarText.setLayoutData(layoutData);

		// "browse..."
		this.browserButton = new Button(parent, SWT.PUSH);
		this.browserButton.setToolTipText(Messages.드라이버_파일을_선택합니다);
		this.browserButton.setText(Messages.파일_선택);
		this.openIcon = loadImage("icons/open.gif");
		this.browserButton.setImage(this.openIcon);

		this.browserButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				final FileDialog fileDialog = new FileDialog(getShell(), SWT.OPEN);
				fileDialog.setFilterExtensions(new String[] {
					"*.jar;*.zip", "*.jar", "*.zip"
				});
				// A cancelled dialog returns null and changes nothing. Otherwise the jar goes
				// straight into desc, and refresh reloads the driver classes from it.
				final String result = fileDialog.open();
				if (result != null) {
					ConnectionSelector.this.driverJarText.setText(result);
					desc.setDriverJar(result);
					refresh();
				}
			}
		});

		// driver class
		final Label driverClassLabel = new Label(parent, SWT.NONE);
		driverClassLabel.setText(Messages.드라이버_클래스 + ": "); //$NON-NLS-2$

		// Read-only, so the driver class can only be one of the entries RefreshJob loaded from the
		// jar.
		this.driverClassCombo = new Combo(parent, SWT.READ_ONLY | SWT.BORDER);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		this.driverClassCombo.setLayoutData(layoutData);
	}

	private void createSelectConnection(Composite parent) {
		final Label connectionLabel = new Label(parent, SWT.NONE);
		connectionLabel.setText(Messages.연결 + ": "); //$NON-NLS-2$

		this.connectionCombo = new Combo(parent, SWT.READ_ONLY | SWT.BORDER);
		this.connectionCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.connectionCombo.setItems(getConnectionNames());
		this.connectionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Ignores events that leave nothing selected, so refresh always sees a real item.
				if (connectionCombo.getSelectionIndex() != -1) {
					refresh();
				}
			}
		});
		selectInitialConnection();

		// "manage ..."
		this.preferenceButton = new Button(parent, SWT.PUSH);
		this.preferenceButton.setText(Messages.설정_관리);
		this.preferenceIcon = loadImage("icons/preference.gif");
		this.preferenceButton.setImage(this.preferenceIcon);
		// Opening the preferences blocks until the dialog closes, so the refresh that follows sees
		// any stored connections that were added or removed.
		this.preferenceButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showPreference();
				refresh();
			}
		});
	}

	/**
	 * The product is found from desc and must have a connection template. The URL text is built by
	 * the connection control inside a two-column row, and the control's own area then fills the
	 * remaining space.
	 */
	private void createSpecificInfo(Composite parent) {
		// Connection
		IDBProduct product = ConnectionManager.INSTANCE.getProduct(this.desc);
		Assert.isNotNull(product);
		Assert.isNotNull(product.getConnectionTemplate());
		this.connectionControl = product.getConnectionTemplate().createConnectionControl();

		Composite urlComposite = new Composite(parent, SWT.NONE);
		urlComposite.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		urlComposite.setLayoutData(layoutData);

		final Label urlLabel = new Label(urlComposite, SWT.NONE);
		urlLabel.setText(Messages.URL + ": "); //$NON-NLS-2$
		this.urlText = this.connectionControl.createURLText(urlComposite);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		this.urlText.setLayoutData(layoutData);

		this.connectionControl.create(parent);
		layoutData = new GridData(GridData.FILL_BOTH);
		this.connectionControl.getControl().setLayoutData(layoutData);
	}

	private void createTestConnection(Composite parent) {
		// test connection
		this.testButton = new Button(parent, SWT.PUSH);
		this.testButton.setText(Messages.연결_테스트);
		this.testButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				doApplyAndTestConnection();
			}
		});
	}

	/**
	 * Only the two images loaded by this instance are freed; both are always new images, including
	 * the fallback copy, so disposing them here is required.
	 */
	public void dispose() {
		if ((this.openIcon != null) && (!this.openIcon.isDisposed())) {
			this.openIcon.dispose();
		}
		if ((this.preferenceIcon != null) && (!this.preferenceIcon.isDisposed())) {
			this.preferenceIcon.dispose();
		}
	}

	/**
	 * Must run on the UI thread because apply() reads widgets. Block and release are both posted
	 * with asyncExec and run in posting order, so a release queued in any branch runs after the
	 * block. Validation failures report false at once; otherwise a separate thread opens the
	 * connection, and its results are posted back to the UI thread.
	 */
	public void doApplyAndTestConnection() {
		blockControlWithUIThread();
		fireBeforeConnectionTest();
		apply();
		if ((this.desc.getDriverJar() == null) || (this.desc.getDriverJar().trim().isEmpty())) {
			fireTestConnection(false);
			releaseControlWithUIThread();
			showMessage(Messages.연결_테스트, Messages.연결_실패_JDBC_드라이버가_지정되지_않았습니다, 3);
		} else if ((this.desc.getDriverClass() == null) || (this.desc.getDriverClass().trim().isEmpty())) {
			fireTestConnection(false);
			releaseControlWithUIThread();
			showMessage(Messages.연결_테스트, Messages.연결_실패_드라이버_클래스가_지정되지_않았습니다, 3);
		} else {
			// The control's validate() signals a problem by returning a non-null message, which is
			// shown in the failure text.
			if (connectionControl.validate() != null) {
				String validateMessage = connectionControl.validate();
				fireTestConnection(false);
				releaseControlWithUIThread();
				showMessage(Messages.연결_테스트, MessageFormat.format(Messages.연결_실패_validateMessage, validateMessage), 3);
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					Connection connection = null;
					try {
						// A null connection and a thrown exception both count as failure;
						// listeners hear false and the controls are released before the error is
						// shown.
						connection = ConnectionManager.INSTANCE.getConnection(desc);
						if (connection != null) {
							fireTestConnectionWithUIThread(true);
							releaseControlWithUIThread();
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									if ((getShell() != null) && (!getShell().isDisposed())) {
										MessageBox messageBox = new MessageBox(getShell());
										messageBox.setText(Messages.연결_테스트);
										messageBox.setMessage(Messages.연결_성공);
										messageBox.open();
									}
								}
							});
						} else {
							fireTestConnectionWithUIThread(false);
							releaseControlWithUIThread();
							showMessage(Messages.연결_테스트, Messages.연결_실패_주어진_정보로_데이터베이스에_연결_할_수_없습니다 + "\n" + Messages.드라이버가_올바르지_않을_수_있습니다, 3); //$NON-NLS-2$
						}
					} catch (Exception exception) {
						fireTestConnectionWithUIThread(false);
						releaseControlWithUIThread();
						showMessage(Messages.연결_테스트, MessageFormat.format(Messages.연결_실패_exceptionMessage, exception.getLocalizedMessage()), 3);
						exception.printStackTrace();
					}
					// The connection is closed in its own try, so a close failure produces a
					// separate error dialog after the success or failure report.
					if (connection != null) {
						try {
							connection.close();
						} catch (SQLException e) {
							showMessage(Messages.연결_테스트, e.getLocalizedMessage(), 3);
						}
					}
				}
			}).start();
		}
	}

	private void blockControlWithUIThread() {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if ((getControl() != null) && (!getControl().isDisposed())) {
					blockControl(getControl());
				}
			}
		});
	}

	private void releaseControlWithUIThread() {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if ((getControl() != null) && (!getControl().isDisposed())) {
					releaseControl(getControl());
				}
			}
		});
	}

	/**
	 * Each control's own enabled state before blocking, so release restores it. Example: a field
	 * already disabled before a test stays disabled afterwards. Entries are removed on release,
	 * and a control with no entry is simply enabled.
	 */
	private Map<Control, Boolean> controlEnabledMap = new HashMap<Control, Boolean>();

	/**
	 * Parents are disabled before their children are visited, but getEnabled reports each
	 * control's own flag, so a child's recorded state is not affected by its parent.
	 */
	protected void blockControl(Control control) {
		this.controlEnabledMap.put(control, control.getEnabled());
		control.setEnabled(false);
		if (control instanceof Composite) {
			Composite composite = (Composite) control;
			for (Control child : composite.getChildren()) {
				blockControl(child);
			}
		}
	}

	protected void releaseControl(Control control) {
		Boolean enabled = this.controlEnabledMap.get(control);
		this.controlEnabledMap.remove(control);
		if (enabled == null) {
			control.setEnabled(true);
		} else {
			control.setEnabled(enabled);
		}
		if (control instanceof Composite) {
			Composite composite = (Composite) control;
			for (Control child : composite.getChildren()) {
				releaseControl(child);
			}
		}
	}

	// messageType: 1 = information, 2 = warning, 3 = error, anything else = confirm
	private void showMessage(final String title, final String message, final int messageType) {
		// Posted to the UI thread so the worker thread can call it; nothing is shown once the
		// shell is disposed.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if ((getShell() != null) && (!getShell().isDisposed())) {
					switch (messageType) {
						case 1:
							MessageDialog.openInformation(getShell(), title, message);
							break;
						case 2:
							MessageDialog.openWarning(getShell(), title, message);
							break;
						case 3:
							MessageDialog.openError(getShell(), title, message);
							break;
						default:
							MessageDialog.openConfirm(getShell(), title, message);
							break;
					}
				}
			}
		});
	}

	/**
	 * Each listener runs in its own try, so one failing listener does not stop the rest.
	 */
	protected void fireConnectionSelectorModify() {
		for (IConnectionSelectorModifyListener listener : this.connectionSelectorModifyListeners) {
			try {
				listener.modified();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs on the caller's thread before apply(), so listeners see the state before the fields are
	 * written back.
	 */
	private void fireBeforeConnectionTest() {
		for (ITestConnectionListener listener : this.testConnectionListeners) {
			try {
				listener.beforeConnectionTest();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Synchronous variant, used on the UI thread for validation failures.
	 */
	protected void fireTestConnection(boolean isSuccess) {
		for (ITestConnectionListener listener : this.testConnectionListeners) {
			try {
				listener.connectionTested(isSuccess);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Worker-thread variant: notification is posted to the UI thread and skipped if the shell was
	 * disposed before it ran.
	 */
	protected void fireTestConnectionWithUIThread(final boolean isSuccess) {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				for (ITestConnectionListener listener : ConnectionSelector.this.testConnectionListeners) {
					try {
						if ((getShell() != null) && (!getShell().isDisposed())) {
							listener.connectionTested(isSuccess);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * The item order here defines the index mapping in RefreshJob.run: empty first, stored
	 * descriptions next, then the extra description if there is one.
	 */
	private String[] getConnectionNames() {
		List<String> connectionNames = new ArrayList<String>();
		connectionNames.add(this.emptyConnectDescription.getName());

		for (IConnectDescription desc : ConnectionManager.INSTANCE.getDescriptions(this.productId)) {
			connectionNames.add(desc.getName());
		}

		if (this.lastSelectedConnectDescription != null) {
			connectionNames.add(this.lastSelectedConnectDescription.getName());
		}
		return connectionNames.toArray(new String[connectionNames.size()]);
	}

	public Control getControl() {
		return control;
	}

	public IConnectDescription getDescription() {
		return this.desc;
	}

	/**
	 * Whitespace-only text becomes null; null passes through unchanged.
	 */
	private String getEmptyToNullString(String text) {
		if ((text != null) && (text.trim().isEmpty())) {
			return null;
		}
		return text;
	}

	/**
	 * Null becomes an empty string because SWT's setText rejects null.
	 */
	private String getEnsureString(String string) {
		return string == null ? "" : string;
	}

	public Shell getShell() {
		return this.shell;
	}

	/**
	 * Only schedules the job; widgets change later, when the job posts its results to the UI
	 * thread.
	 */
	private void refresh() {
		this.refreshJob.schedule();
	}

	/**
	 * On a read-only combo, setting text selects the matching item, so this relies on desc's name
	 * being among the items.
	 */
	private void selectInitialConnection() {
		this.connectionCombo.setText(this.desc.getName());
	}

	/**
	 * The stored names are compared before and after the dialog, including their order. The combo
	 * is rebuilt only when the list changed, so an unchanged list keeps the current selection.
	 */
	protected void showPreference() {
		List<String> oldConnectionNames = new ArrayList<String>();
		for (IConnectDescription desc : ConnectionManager.INSTANCE.getDescriptions(this.productId)) {
			oldConnectionNames.add(desc.getName());
		}
		PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(getShell(), "com.quavoto.exerd.ui.preferencePages.connection", null, null);
		dialog.open();
		List<String> newConnectionNames = new ArrayList<String>();
		for (IConnectDescription desc : ConnectionManager.INSTANCE.getDescriptions(this.productId)) {
			newConnectionNames.add(desc.getName());
		}
		if (!oldConnectionNames.equals(newConnectionNames)) {
			this.connectionCombo.setItems(getConnectionNames());
		}
	}
}

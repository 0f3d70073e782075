/*
 * Presents the named DifferenceConfigurations held by ConfigurationManager.INSTANCE in a read-only
 * combo, with buttons to add and delete entries. Each Modify event and each setContext call puts a
 * copy of the selected configuration into the context, or null when nothing is selected, so edits
 * never touch the stored entry. The handler dereferences context without a check, so setContext
 * must come before any change of the combo's text. New entries are copies of the context's current
 * configuration under a unique name. The reserved name sits at index 0 when present and cannot be
 * created or deleted here.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.difference.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class ConfigurationSelector {

	/**
	 * Reserved name for the automatically saved configuration. ConfigurationWizardPage inserts it
	 * at LAST_SETTED_CONFIGURATION_INDEX.
	 */
	public final static String LAST_SETTED_CONFIGURATION = "마지막으로 설정한 환경";
	public final static int LAST_SETTED_CONFIGURATION_INDEX = 0;

	private DifferenceContext context;
	private Control control;
	private Combo configurationSelector;

	private Image createNewIcon;
	private Image removeIcon;

	public ConfigurationSelector(Composite parent, int style) {
		control = createControl(parent, style);
	}

	/**
	 * Reads the image from this bundle and closes the stream in finally. Any failure, including a
	 * missing resource, yields the workbench's shared error image instead, which disposeIcon must
	 * therefore skip.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = CubridActivator.getDefault().getBundle().getResource(key);
			InputStream in = resource.openStream();
			try {
				Image image = new Image(null, in);
				return image;
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		}
	}

	public DifferenceContext getContext() {
		return context;
	}

	public void setContext(DifferenceContext context) {
		this.context = context;
		applyConfigurationSelectorToConfiguration();
	}

	public Control getControl() {
		return control;
	}

	private Control createControl(Composite parent, int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(4, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label configurationSelectorLabel = new Label(container, SWT.NONE);
		configurationSelectorLabel.setText("설정: ");
		configurationSelector = new Combo(container, SWT.READ_ONLY | SWT.BORDER);
		configurationSelector.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The items come from the manager here and are reloaded after every add or remove, so
		// combo indices follow the manager's list order.
		configurationSelector.setItems(getConfigurationNames());
		configurationSelector.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				applyConfigurationSelectorToConfiguration();
			}
		});

		Button newButton = new Button(container, SWT.PUSH);
		createNewIcon = ConfigurationSelector.loadImage("icon/new.gif");
		newButton.setImage(createNewIcon);
		newButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				createNewConfiguration(((Control) e.getSource()).getShell());
			}
		});

		Button deleteButton = new Button(container, SWT.PUSH);
		removeIcon = ConfigurationSelector.loadImage("icon/delete.gif");
		deleteButton.setImage(removeIcon);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration(((Control) e.getSource()).getShell());
			}
		});

		container.addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(Event event) {
				disposeIcon(createNewIcon);
				disposeIcon(removeIcon);
			}
		});

		return container;
	}

	/**
	 * The shared error image belongs to the workbench and may be returned by loadImage as a
	 * fallback, so it is excluded from disposal.
	 */
	private static void disposeIcon(Image image) {
		if (image != null && !image.isDisposed()
				&& image != PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK)) {
			image.dispose();
		}
	}

	protected void createNewConfiguration(Shell shell) {
		// The proposed name is derived from the existing names, the base label and a start value
		// of 1.
		String initialConfigName = AutoIncrementStringGenerator.generate(
				Arrays.asList(getConfigurationNames()), "새 설정", 1);
		InputDialog dialog = new InputDialog(shell,
				"새 설정 만들기",
				"현재 설정 되어 있는 내용을 새로운 설정으로 등록합니다.",
				initialConfigName,
				null);
		dialog.open();
		// Cancelling leaves the manager and the selection unchanged.
		if (dialog.getReturnCode() != InputDialog.OK) { return; }
		String configurationName = dialog.getValue();
		// A blank or whitespace-only name is refused. Names that are not blank are stored as
		// typed, untrimmed.
		if (configurationName.trim().isEmpty()) {
			MessageDialog.openInformation(shell,
					"새 설정 만들기",
					"이름이 지정되지 않아 새 설정을 만들 수 없습니다.");
			return;
		}
		// This reserved-name check is exact, while the duplicate check below compares trimmed
		// names, so " A " counts as a duplicate of "A".
		if (LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell,
					"새 설정 만들기",
					"이 이름으로는 새 설정을 만들 수 없습니다.");
			return;
		}
		for (String eachConfigurationName : getConfigurationNames()) {
			if (eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell,
						"새 설정 만들기",
				"이미 사용 되고 있는 설정 이름입니다.");
				return;
			}
		}
		// Copies the context's working configuration, so the new entry captures edits that have
		// not been saved. The context and its configuration must be non-null.
		DifferenceConfiguration configuration = EcoreUtil.copy(context.getConfiguration());
		configuration.setName(configurationName);
		ConfigurationManager.INSTANCE.addConfiguration(configuration);
		configurationSelector.setItems(getConfigurationNames());
		// Selecting the last item highlights the new entry only if addConfiguration appends it.
		// The resulting Modify event then pushes a copy of the entry into the context.
		configurationSelector.select(configurationSelector.getItemCount() - 1);
	}

	protected void removeConfiguration(Shell shell) {
		// The reserved entry is not counted. For example, 3 items including the reserved one leave
		// 2 user entries, so deletion is allowed, while 2 items leave 1, so it is refused.
		boolean existLastSettedConfiguration = false;
		int itemCount = configurationSelector.getItemCount();
		if (getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			itemCount--;
		}
		if (itemCount <= 1) {
			MessageDialog.openInformation(shell,
					"DDL 생성",
					"설정이 최소한 1개 이상 존재해야 합니다.");
			return;
		}
		// The reserved entry is assumed to be at index 0, matching where ConfigurationWizardPage
		// inserts it.
		if (existLastSettedConfiguration == true && configurationSelector.getSelectionIndex() == LAST_SETTED_CONFIGURATION_INDEX) {
			MessageDialog.openInformation(shell,
					"DDL 생성",
					"이 설정은 삭제 할 수 없습니다.");
			return;
		}
		DifferenceConfiguration configuration = getConfiguration(configurationSelector.getItem(configurationSelector.getSelectionIndex()));
		ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		configurationSelector.setItems(getConfigurationNames());
		// After reloading, the first item is selected, and the Modify handler replaces the
		// context's configuration with a copy of it.
		configurationSelector.select(0);
	}

	/**
	 * Copying means the stored configuration is only changed through explicit saves, never by
	 * editing the working copy in the context.
	 */
	protected void applyConfigurationSelectorToConfiguration() {
		DifferenceConfiguration workingCopy = null;
		int index = configurationSelector.getSelectionIndex();
		int size = configurationSelector.getItemCount();
		if (index >= 0 && index < size) {
			String configurationName = configurationSelector.getItem(configurationSelector.getSelectionIndex());
			// FIXME 존재 하지 않는 configuration 처리 방법 고민
			DifferenceConfiguration configuration = getConfiguration(configurationName);
			// A selected name that no longer exists in the manager falls back to a fresh empty
			// configuration.
			if (configuration == null) {
				configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
			}
			workingCopy = EcoreUtil.copy(configuration);
		}
		// The context receives null when no item is selected.
		context.setConfiguration(workingCopy);
	}

	/**
	 * Returns the first configuration whose name equals the argument exactly, or null when none
	 * does. The argument must be non-null.
	 */
	public DifferenceConfiguration getConfiguration(String configurationName) {
		for (DifferenceConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			if (configurationName.equals(configuration.getName())) { return configuration; }
		}
		return null;
	}

	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<String>();
		for (DifferenceConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			configurationNameList.add(configuration.getName());
		}
		return configurationNameList.toArray(new String[configurationNameList.size()]);
	}

	/**
	 * An index outside the current items is ignored silently.
	 */
	public void select(int index) {
		int size = configurationSelector.getItemCount();
		if (index >= 0 && index < size) {
			configurationSelector.select(index);
		}
	}

	public int size() {
		return configurationSelector.getItemCount();
	}

	/**
	 * The match is exact and untrimmed. On false the selection is left as it was.
	 */
	public boolean select(String configurationName) {
		Assert.isNotNull(configurationName);
		for (int index = 0; index < configurationSelector.getItemCount(); index++) {
			if (configurationName.equals(configurationSelector.getItem(index))) {
				configurationSelector.select(index);
				return true;
			}
		}
		return false;
	}
}

/*
 * Presents the named forward configurations held by ConfigurationManager in a read-only combo,
 * with buttons to add and remove entries. Each Modify event of the combo copies the selected
 * configuration and sets that copy on the shared ForwardContext, so edits made through the context
 * never alter the stored entry. The new button registers a copy of the context's current
 * configuration under a name the user enters; the delete button removes the selected entry. After
 * each add or remove the items are reloaded from ConfigurationManager, and the reserved last-set
 * entry is treated as sitting at index 0.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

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
import org.eclipse.ui.PlatformUI;

public class ConfigurationSelector {
	/**
	 * This reserved name marks the snapshot that ConfigurationWizardPage stores on dispose. Users
	 * cannot create a configuration with this name, and cannot delete it while it is at index 0.
	 */
	public static final String LAST_SETTED_CONFIGURATION = Messages.마지막으로_설정한_환경;
	/**
	 * ConfigurationWizardPage inserts the snapshot at this index, and removeConfiguration relies
	 * on it being first.
	 */
	public static final int LAST_SETTED_CONFIGURATION_INDEX = 0;

	private ForwardContext context;
	private Control control;
	private Combo configurationSelector;
	private Image createNewIcon;
	private Image removeIcon;

	public ConfigurationSelector(Composite parent, int style) {
		this.control = createControl(parent, style);
	}

	/**
	 * Reads an image from the plugin bundle; on any failure it returns the workbench's shared
	 * error image instead.
	 */
	private static Image loadImage(String name) {
		try {
			URL fileURL = CubridActivator.getDefault().getBundle().getResource(name);
			try (java.io.InputStream is = fileURL.openStream()) {
				Image image = new Image(null, is);
				return image;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");
		}
	}

	public ForwardContext getContext() {
		return context;
	}

	public void setContext(ForwardContext context) {
		this.context = context;
		// Applies the current combo selection at once; if nothing is selected yet, the context's
		// configuration is set to null.
		applyConfigurationSelectorToConfiguration();
	}

	public org.eclipse.swt.widgets.Control getControl() {
		return control;
	}

	private Control createControl(Composite parent, int style) {
		Composite container = new Composite(parent, style);
		// Four columns: label, combo, new button, delete button.
		GridLayout layout = new GridLayout(4, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		{
			Label configurationSelectorLabel = new Label(container, SWT.NONE);
			configurationSelectorLabel.setText(Messages.설정 + ": ");
		}
		{
			configurationSelector = new Combo(container, SWT.READ_ONLY | SWT.BORDER);
			configurationSelector.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			configurationSelector.setItems(getConfigurationNames());

			// Each change of the selected item replaces the context's configuration with a fresh
			// copy.
			configurationSelector.addListener(SWT.Modify, new Listener() {
				@Override
				public void handleEvent(Event event) {
					applyConfigurationSelectorToConfiguration();
				}
			});
		}

		Button newButton = new Button(container, SWT.PUSH);
		createNewIcon = loadImage("icon/new.gif");
		newButton.setImage(createNewIcon);
		newButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				createNewConfiguration(((Control) e.getSource()).getShell());
			}
		});

		Button deleteButton = new Button(container, SWT.PUSH);
		removeIcon = loadImage("icon/delete.gif");
		deleteButton.setImage(removeIcon);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration(((Control) e.getSource()).getShell());
			}
		});
		// The icons created here are freed together with the container.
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
	 * The shared error image that loadImage may return belongs to the workbench, so it is skipped
	 * rather than disposed.
	 */
	private static void disposeIcon(Image image) {
		if (image != null && !image.isDisposed()
				&& image != PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK")) {
			image.dispose();
		}
	}

	/**
	 * 새로운 설정을 만듭니다.
	 * 
	 * @param shell
	 */
	protected void createNewConfiguration(Shell shell) {
		// Proposes a default name generated from the existing names, the new-configuration message
		// and a start value of 1.
		String initialConfigName = AutoIncrementStringGenerator.generate(Arrays.asList(getConfigurationNames()), Messages.새_설정, 1);

		InputDialog dialog = new InputDialog(shell, Messages.새_설정_만들기, Messages.현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다, initialConfigName, null);
		dialog.open();

		// Cancelling or closing the dialog leaves everything unchanged.
		if (dialog.getReturnCode() != InputDialog.OK) {
			return;
		}

		String configurationName = dialog.getValue();

		// Blank names are refused; input made only of spaces counts as blank.
		if (configurationName.trim().isEmpty()) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이름이_지정되지_않아_새_설정을_만들_수_없습니다);
			return;
		}

		if (LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이_이름으로는_새_설정을_만들_수_없습니다);
			return;
		}

		// Names are compared after trimming both sides, so " A " clashes with "A"; the stored name
		// keeps the input as typed.
		for (String eachConfigurationName : getConfigurationNames()) {
			if (eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이미_사용_되고_있는_설정_이름입니다);
				return;
			}
		}

		// Copies the current context settings, so the new entry shares no objects with the working
		// configuration.
		ForwardConfiguration configuration = EcoreUtil.copy(context.getConfiguration());
		configuration.setName(configurationName);

		ConfigurationManager.INSTANCE.addConfiguration(configuration);
		// Reloads the items from the manager and selects the last one.
		configurationSelector.setItems(getConfigurationNames());
		configurationSelector.select(configurationSelector.getItemCount() - 1);
	}

	/**
	 * 선택된 설정을 삭제합니다.
	 * 
	 * @param shell
	 */
	protected void removeConfiguration(Shell shell) {
		boolean existLastSettedConfiguration = false;

		// The last-set snapshot does not count toward the minimum. With items [last-set, A, B] the
		// count is 2 and deletion proceeds; with [last-set, A] it is 1 and deletion is refused.
		int itemCount = configurationSelector.getItemCount();
		if (getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			itemCount--;
		}
		if (itemCount <= 1) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.설정이_최소한_1개_이상_존재해야_합니다);
			return;
		}

		// Index 0 is protected because the snapshot is inserted at
		// LAST_SETTED_CONFIGURATION_INDEX.
		if (existLastSettedConfiguration && configurationSelector.getSelectionIndex() == 0) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.이_설정은_삭제_할_수_없습니다);
			return;
		}

		ForwardConfiguration configuration = getConfiguration(configurationSelector.getItem(configurationSelector.getSelectionIndex()));
		ConfigurationManager.INSTANCE.removeConfiguration(configuration);

		// After removal the first item is selected.
		configurationSelector.setItems(getConfigurationNames());
		configurationSelector.select(0);
	}

	/**
	 * 선택된 설정으로 Configuration 을 갱신합니다.
	 */
	protected void applyConfigurationSelectorToConfiguration() {
		ForwardConfiguration configuration = null;

		int selectionIndex = configurationSelector.getSelectionIndex();
		int itemCount = configurationSelector.getItemCount();

		// A name not found in the manager falls back to an empty configuration, and either way the
		// context receives a copy. With no valid selection, configuration stays null and the
		// context gets null.
		if (selectionIndex >= 0 && selectionIndex < itemCount) {
			String configurationName = configurationSelector.getItem(configurationSelector.getSelectionIndex());
			configuration = getConfiguration(configurationName);

			if (configuration == null) {
				configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
			}

			configuration = EcoreUtil.copy(configuration);
		}

		// 선택된 설정의 사본을 컨텍스트에 지정합니다.
		this.context.setConfiguration(configuration);
	}

	/**
	 * Linear search by exact name; returns the first match or null.
	 */
	public ForwardConfiguration getConfiguration(String configurationName) {
		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			if (configurationName.equals(configuration.getName())) {
				return configuration;
			}
		}
		return null;
	}

	/**
	 * Names follow ConfigurationManager's order, which is the combo's item order after setItems.
	 */
	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<String>();
		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			configurationNameList.add(configuration.getName());
		}

		return configurationNameList.toArray(new String[configurationNameList.size()]);
	}

	/**
	 * Out-of-range indexes are ignored.
	 */
	public void select(int configurationIndex) {
		int itemCount = configurationSelector.getItemCount();
		if (configurationIndex >= 0 && configurationIndex < itemCount) {
			configurationSelector.select(configurationIndex);
		}
	}

	public int size() {
		return configurationSelector.getItemCount();
	}

	/**
	 * Selects the first item equal to the name and reports whether one was found; a null name
	 * fails the assertion.
	 */
	public boolean select(String lastSelectedConfigurationName) {
		Assert.isNotNull(lastSelectedConfigurationName);

		for (int index = 0; index < configurationSelector.getItemCount(); index++) {
			if (lastSelectedConfigurationName.equals(configurationSelector.getItem(index))) {
				configurationSelector.select(index);
				return true;
			}
		}
		return false;
	}

}

/*
 * Offers a read-only combo of stored forward configurations plus new and delete buttons, and
 * pushes the chosen one into the context. On each combo change, and on setContext, the context
 * receives an EMF copy of the selected configuration, so edits made in the wizard leave the stored
 * one untouched; with no selection the context gets null. New stores a copy of the context's
 * current configuration under a validated, unique name and selects it. Delete removes the selected
 * stored configuration unless it is the last real one or the reserved entry at index 0. All three
 * actions read and change ConfigurationManager.INSTANCE.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;
import com.quavoto.exerd.product.postgresql.forward.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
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

public class ConfigurationSelector {

	/**
	 * Reserved name for the configuration the wizard page saves on close; the page inserts it at
	 * LAST_SETTED_CONFIGURATION_INDEX, and removeConfiguration relies on finding it there.
	 */
	public final static String LAST_SETTED_CONFIGURATION = Messages.마지막으로_설정한_환경;
	public final static int LAST_SETTED_CONFIGURATION_INDEX = 0;

	private ForwardContext context;
	private Control control;
	private Combo configurationSelector;
	/**
	 * Images made by loadImage; the container's dispose listener releases them through
	 * disposeImage.
	 */
	private Image createNewIcon;
	private Image removeIcon;

	public ConfigurationSelector(Composite parent, int style) {
		control = createControl(parent, style);
	}

	/**
	 * Loads an image from this bundle; on any failure it prints the error and returns the shared
	 * workbench error image, which must not be disposed.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = PostgreSQLActivator.getDefault().getBundle()
					.getResource(key);
			InputStream stream = resource.openStream();
			// The inner try closes the stream even if the Image constructor throws.
			try {
				Image image = new Image(null, stream);
				return image;
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return PlatformUI.getWorkbench().getSharedImages()
				.getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
	}

	/**
	 * Disposes an image loaded by loadImage, but never the shared workbench fallback image.
	 */
	private static void disposeImage(Image image) {
		if (image != null && !image.isDisposed()
				&& image != PlatformUI.getWorkbench().getSharedImages()
						.getImage(ISharedImages.IMG_OBJS_ERROR_TSK)) {
			image.dispose();
		}
	}

	public ForwardContext getContext() {
		return context;
	}

	public void setContext(ForwardContext context) {
		this.context = context;
		// Binding a context immediately applies the combo's current selection, replacing whatever
		// configuration the context held.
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
		configurationSelectorLabel.setText(Messages.설정 + ": ");

		// Read-only, so only names that exist in the manager can be chosen.
		configurationSelector = new Combo(container, SWT.BORDER
				| SWT.READ_ONLY);
		configurationSelector.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		configurationSelector.setItems(getConfigurationNames());
		// Each selection change copies the chosen configuration into the context; the context must
		// already be set.
		configurationSelector.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				applyConfigurationSelectorToConfiguration();
			}
		});

		Button newButton = new Button(container, SWT.PUSH);
		createNewIcon = loadImage("icons/new.gif");
		newButton.setImage(createNewIcon);
		newButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				createNewConfiguration(((Control) e.getSource()).getShell());
			}
		});

		Button deleteButton = new Button(container, SWT.PUSH);
		removeIcon = loadImage("icons/delete.gif");
		deleteButton.setImage(removeIcon);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration(((Control) e.getSource()).getShell());
			}
		});

		// Release both button images with the container; disposeImage skips the shared fallback
		// image.
		container.addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(Event event) {
				disposeImage(createNewIcon);
				disposeImage(removeIcon);
			}
		});

		return container;
	}

	protected void createNewConfiguration(Shell shell) {
		// The suggested name is derived from the existing names, the base label and a start value
		// of 1.
		String initialConfigName = AutoIncrementStringGenerator.generate(
				Arrays.asList(getConfigurationNames()), Messages.새_설정, 1);
		InputDialog dialog = new InputDialog(shell, Messages.새_설정_만들기,
				Messages.현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다, initialConfigName, null);
		dialog.open();
		if (dialog.getReturnCode() != Window.OK)
			return;
		String configurationName = dialog.getValue();
		// Blank or whitespace-only input is refused; a name that passes is stored as typed, not
		// trimmed.
		if (configurationName.trim().isEmpty()) {
			MessageDialog
					.openInformation(shell, Messages.새_설정_만들기,
							Messages.이름이_지정되지_않아_새_설정을_만들_수_없습니다);
			return;
		}
		// The reserved name is refused only on an exact match with the typed text.
		if (LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기,
					Messages.이_이름으로는_새_설정을_만들_수_없습니다);
			return;
		}

		// Duplicates are matched after trimming both sides, so " A " clashes with an existing "A".
		for (String eachConfigurationName : getConfigurationNames()) {
			if (eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell, Messages.새_설정_만들기,
						Messages.이미_사용_되고_있는_설정_이름입니다);
				return;
			}
		}

		// The new entry is a copy of the context's working configuration, so it captures unsaved
		// edits while the context keeps its own object.
		ForwardConfiguration configuration = EcoreUtil
				.copy(this.context.getConfiguration());
		configuration.setName(configurationName);
		ConfigurationManager.INSTANCE.addConfiguration(configuration);
		configurationSelector.setItems(getConfigurationNames());
		// Selecting the last item relies on addConfiguration placing the new entry at the end of
		// the manager's list.
		configurationSelector.select(configurationSelector.getItemCount() - 1);
	}

	protected void removeConfiguration(Shell shell) {
		// The reserved entry does not count toward the minimum: with it plus one real
		// configuration, itemCount drops from 2 to 1 and deletion is refused.
		boolean existLastSettedConfiguration = false;
		int itemCount = configurationSelector.getItemCount();
		if (getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			itemCount -= 1;
		}
		if (itemCount <= 1) {
			MessageDialog.openInformation(shell, Messages.DDL_생성,
					Messages.설정이_최소한_1개_이상_존재해야_합니다);
			return;
		}
		// The reserved entry is protected only when it exists and the selection is index 0, the
		// slot where the wizard page inserts it.
		if (existLastSettedConfiguration
				&& configurationSelector.getSelectionIndex() == LAST_SETTED_CONFIGURATION_INDEX) {
			MessageDialog.openInformation(shell, Messages.DDL_생성,
					Messages.이_설정은_삭제_할_수_없습니다);
			return;
		}

		// The stored configuration is looked up by the selected item's name, then removed from the
		// manager.
		ForwardConfiguration configuration = getConfiguration(configurationSelector
				.getItem(configurationSelector.getSelectionIndex()));
		ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		// After refilling, the first item is selected.
		configurationSelector.setItems(getConfigurationNames());
		configurationSelector.select(0);
	}

	/**
	 * Copies the selected stored configuration into the context. A name with no stored match falls
	 * back to a new deselect-all configuration; no selection, or an index out of range, sets the
	 * context's configuration to null.
	 */
	protected void applyConfigurationSelectorToConfiguration() {
		ForwardConfiguration workingCopy = null;
		int index = configurationSelector.getSelectionIndex();
		int size = configurationSelector.getItemCount();
		if (index >= 0 && index < size) {
			String configurationName = configurationSelector
					.getItem(configurationSelector.getSelectionIndex());
			ForwardConfiguration configuration = getConfiguration(configurationName);
			if (configuration == null) {
				configuration = ConfigurationManager.INSTANCE
						.createDeselectAllConfiguration();
			}
			// The context receives a copy, so changes made through the wizard never reach the
			// stored configuration.
			workingCopy = EcoreUtil.copy(configuration);
		}
		context.setConfiguration(workingCopy);
	}

	/**
	 * Linear search by exact name that returns the first match or null; configurationName must not
	 * be null.
	 */
	public ForwardConfiguration getConfiguration(String configurationName) {
		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE
				.getConfigurations()) {
			if (configurationName.equals(configuration.getName())) {
				return configuration;
			}
		}
		return null;
	}

	/**
	 * Names come in manager order, which is also the combo's order because the combo is filled
	 * from this array.
	 */
	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<>();
		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE
				.getConfigurations()) {
			configurationNameList.add(configuration.getName());
		}
		return configurationNameList.toArray(new String[configurationNameList
				.size()]);
	}

	/**
	 * Out-of-range indexes are ignored and leave the selection unchanged.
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
	 * Selects the first item equal to the name; when nothing matches it returns false and leaves
	 * the selection as it was.
	 */
	public boolean select(String configurationName) {
		Assert.isNotNull(configurationName);
		for (int index = 0; index < configurationSelector.getItemCount(); index++) {
			if (configurationName.equals(configurationSelector.getItem(index))) {
				configurationSelector.select(index);
				return true;
			}
		}
		// 실패시
		return false;
	}
}

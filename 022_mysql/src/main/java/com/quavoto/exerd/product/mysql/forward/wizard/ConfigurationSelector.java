/*
 * Builds the configuration row of the forward wizard: a read-only combo of the names held by
 * ConfigurationManager, plus buttons to save the context's current configuration under a new name
 * and to delete the selected one. setContext and each combo Modify event put an EcoreUtil copy of
 * the selected configuration into the ForwardContext. After each add or remove, the combo items
 * are reloaded from ConfigurationManager. removeConfiguration refuses index 0 whenever an entry
 * named LAST_SETTED_CONFIGURATION exists.
 */
package com.quavoto.exerd.product.mysql.forward.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.forward.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.IDialogConstants;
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
	public static final String LAST_SETTED_CONFIGURATION = Messages.마지막으로_설정한_환경;
	/**
	 * Lowest valid combo index for select(int) and applyConfigurationSelectorToConfiguration, and
	 * the slot that removeConfiguration protects.
	 */
	public static final int LAST_SETTED_CONFIGURATION_INDEX = 0;
	
	private ForwardContext context;
	private Control control;
	private Combo configurationSelector;
	/**
	 * Both icons are owned here and are released when the container is disposed.
	 */
	private Image createNewIcon;
	private Image removeIcon;
	
	public ConfigurationSelector(Composite parent, int style) {
		control = createControl(parent, style);
	}

	/**
	 * Loads an image from the plug-in bundle. Any failure, including a resource the bundle lacks,
	 * falls back to the workbench's shared error icon.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = MySQLActivator.getDefault().getBundle().getResource(key);
			try (InputStream stream = resource.openStream()) {
				return new Image(null, stream);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK);
		}
	}

	/**
	 * The shared error icon belongs to the workbench and is skipped here, since other users of
	 * that image would lose it if it were disposed.
	 */
	private static void disposeIcon(Image image) {
		if(image != null && !image.isDisposed() && image != PlatformUI.getWorkbench().getSharedImages().getImage(org.eclipse.ui.ISharedImages.IMG_OBJS_ERROR_TSK)) {
			image.dispose();
		}
	}
	
	public ForwardContext getContext() {
		return context;
	}
	
	/**
	 * Applies the combo's current selection to the new context at once.
	 */
	public void setContext(ForwardContext context) {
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
		container.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label configurationSelectorLabel = new Label(container, SWT.NONE);
		configurationSelectorLabel.setText(Messages.설정 + ": ");
		configurationSelector = new Combo(container, SWT.BORDER | SWT.READ_ONLY);
		configurationSelector.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		configurationSelector.setItems(getConfigurationNames());
		// Each Modify event replaces the context's configuration with a copy of the entry now
		// shown.
		configurationSelector.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				applyConfigurationSelectorToConfiguration();
			}
		});
		
		Button newButton = new Button(container, SWT.PUSH);
		createNewIcon = loadImage("icon/new.gif");
		newButton.setImage(createNewIcon);
		newButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				createNewConfiguration(((Control)e.getSource()).getShell());
			}
		});

		Button deleteButton = new Button(container, SWT.PUSH);
		removeIcon = loadImage("icon/delete.gif");
		deleteButton.setImage(removeIcon);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration(((Control)e.getSource()).getShell());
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

	protected void createNewConfiguration(Shell shell) {
		// Seeds the dialog with a name generated from the existing names and the base
		// new-configuration message, counting from 1.
		String initialConfigName = AutoIncrementStringGenerator.generate(Arrays.asList(getConfigurationNames()), Messages.새_설정 , 1);
		InputDialog dialog = new InputDialog(shell, Messages.새_설정_만들기, Messages.현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다, initialConfigName, null);
		
		dialog.open();
		if(dialog.getReturnCode() != IDialogConstants.OK_ID) {
			return;
		}
		
		String configurationName = dialog.getValue();
		if(configurationName.trim().isEmpty()) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이름이_지정되지_않아_새_설정을_만들_수_없습니다);
			return;
		}
		
		// The reserved name is compared exactly, without trimming.
		if(LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이_이름으로는_새_설정을_만들_수_없습니다);
			return;
		}
		
		// Duplicates are compared after trimming both sides, so 'A ' clashes with an existing 'A'.
		// The name is still stored untrimmed.
		for(String eachConfigurationName : getConfigurationNames()) {
			if(eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이미_사용_되고_있는_설정_이름입니다);
				return;
			}
		}
		
		// 새로운 설정 추가
		ForwardConfiguration configuration = EcoreUtil.copy(context.getConfiguration());
		configuration.setName(configurationName);
		ConfigurationManager.INSTANCE.addConfiguration(configuration);
		
		// Selecting the last item shows the new configuration only if ConfigurationManager lists
		// it last.
		configurationSelector.setItems(getConfigurationNames());
		configurationSelector.select(configurationSelector.getItemCount() - 1);
	}

	protected void removeConfiguration(Shell shell) {
		// itemCount excludes the protected entry, leaving the number of deletable entries. With
		// items [last-set, A] it is 1 and deletion is refused; with [last-set, A, B] it is 2 and
		// deletion is allowed.
		boolean existLastSettedConfiguration = false;
		int itemCount = configurationSelector.getItemCount();
		if(getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			itemCount--;
		}
		
		if(itemCount <= 1) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.설정이_최소한_1개_이상_존재해야_합니다);
			return;
		}
		// When the protected entry exists, it is taken to sit at index 0 and cannot be removed.
		if(existLastSettedConfiguration && configurationSelector.getSelectionIndex() == LAST_SETTED_CONFIGURATION_INDEX) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.이_설정은_삭제_할_수_없습니다);
			return;
		}
			
		ForwardConfiguration configuration = getConfiguration(configurationSelector.getItem(configurationSelector.getSelectionIndex()));
		ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		
		configurationSelector.setItems(getConfigurationNames());
		configurationSelector.select(0);
	}

	protected void applyConfigurationSelectorToConfiguration() {
		ForwardConfiguration workingCopy = null;
		// 선택된 설정의 복사본을 적용하고, 해당 설정이 없으면 빈 설정을 사용
		int index = configurationSelector.getSelectionIndex();
		int size = configurationSelector.getItemCount();
		
		// A selection index of -1 (nothing selected) or one past the end leaves workingCopy null,
		// so the context receives no configuration.
		if(LAST_SETTED_CONFIGURATION_INDEX <= index && index < size) {
			String configurationName = configurationSelector.getItem(configurationSelector.getSelectionIndex());
			ForwardConfiguration configuration = getConfiguration(configurationName);
			
			// A name that ConfigurationManager no longer knows falls back to a fresh empty
			// configuration instead of null.
			if(configuration == null) {
				configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
			} 
			// Only a copy goes into the context, so wizard edits leave the stored configuration
			// unchanged.
			workingCopy = EcoreUtil.copy(configuration);
		}
		
		context.setConfiguration(workingCopy);
	}
	
	/**
	 * Linear search by exact name; the first match wins, and null means no configuration has that
	 * name.
	 */
	public ForwardConfiguration getConfiguration(String configurationName) {
		for(ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			if(configurationName.equals(configuration.getName())) {
				return configuration;
			}
		}
		return null;
	}

	/**
	 * Names come back in ConfigurationManager's order, which is the order the combo shows.
	 */
	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<>();
		for(ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			configurationNameList.add(configuration.getName());
		}
		return configurationNameList.toArray(new String[configurationNameList.size()]);
	}

	/**
	 * Out-of-range indexes are ignored and leave the selection unchanged.
	 */
	public void select(int index) {
		int size = configurationSelector.getItemCount();
		
		if(LAST_SETTED_CONFIGURATION_INDEX <= index && index < size) {
			configurationSelector.select(index);
		}
	}
	
	public int size() {
		return configurationSelector.getItemCount();
	}

	/**
	 * Selects the first combo item equal to the name and reports whether one was found; on false
	 * the selection stays as it was.
	 */
	public boolean select(final String configurationName) {
		Assert.isNotNull(configurationName);
		
		for(int index=0; index<configurationSelector.getItemCount(); index++) {
			if(configurationName.equals(configurationSelector.getItem(index))) {
				configurationSelector.select(index);
				return true;
			}
		}
		return false;
	}
}

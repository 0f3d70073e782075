/*
 * Lets the user pick, create and delete the named forward-engineering configurations kept by
 * ConfigurationManager.INSTANCE, using a read-only combo with new and delete buttons. Whenever the
 * combo changes, applyConfigurationSelectorToConfiguration puts a copy of the selected stored
 * configuration into the ForwardContext, so edits made in the wizard never change the stored
 * entry. Creating a configuration saves a copy of the context's current configuration under a new
 * name. After every add or remove, the combo items are rebuilt from the manager's list, so combo
 * indexes match the manager's order. setContext must be called before any selection change,
 * because the Modify handler reads the context.
 */
package com.quavoto.exerd.product.db2.forward.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.db2.forward.DB2ForwardEngineeringActivator;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.wizard.internal.ConfigurationManager;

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

public class ConfigurationSelector {
	/**
	 * Reserved name for the entry that holds the settings used last time. createNewConfiguration
	 * rejects it as a user name, and removeConfiguration refuses to delete it when it is selected
	 * at index 0.
	 */
	public static final String LAST_SETTED_CONFIGURATION = Messages.마지막으로_설정한_환경;
	/**
	 * ConfigurationWizardPage inserts the reserved entry at this position, which is why
	 * removeConfiguration treats index 0 as that entry.
	 */
	public static final int LAST_SETTED_CONFIGURATION_INDEX = 0;

	private ForwardContext context;
	private Control control;
	private Combo configurationSelector;
	private Image createNewIcon;
	private Image removeIcon;

	public ConfigurationSelector(Composite parent, int style) {
		control = createControl(parent, style);
	}
	
	/**
	 * Reads an icon from this plugin's bundle. Any failure, such as a missing resource (a null
	 * URL), is printed and answered with the shared workbench error image, so the buttons always
	 * get an image.
	 */
	private static Image loadImage(String key) {
		try {
			URL resource = DB2ForwardEngineeringActivator.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				// A null device makes SWT use the current display, so this must run on the UI
				// thread.
				Image image = new Image(null, stream);
				return image;
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This shared image belongs to the workbench, so disposeImage checks for it and never
		// disposes it.
		return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
	}

	/**
	 * Disposes an image loaded by loadImage, but never the shared workbench fallback image.
	 */
	private static void disposeImage(Image image) {
		if(image != null && !image.isDisposed()
				&& image != PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK)) {
			image.dispose();
		}
	}

	public ForwardContext getContext() {
		return context;
	}

	/**
	 * Applying the selection right away keeps the context in step with the combo. With no item
	 * selected yet, the context's configuration is set to null.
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
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label configurationSelectorLabel = new Label(container,SWT.NORMAL);
		configurationSelectorLabel.setText(Messages.설정 + ": ");
		
		configurationSelector = new Combo(container, SWT.READ_ONLY | SWT.BORDER);
		configurationSelector.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		configurationSelector.setItems(getConfigurationNames());
		// Fires when the selected item changes, including the changes caused by setItems and
		// select in the create and remove flows.
		configurationSelector.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				applyConfigurationSelectorToConfiguration();
			}
		});

		Button newButton = new Button(container,SWT.PUSH);
		createNewIcon = loadImage("icon/new.gif");
		newButton.setImage(createNewIcon);
		newButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				createNewConfiguration(((Control)e.getSource()).getShell());
			}
		});

		Button deleteButton = new Button(container, SWT.PUSH);
		removeIcon = loadImage("icon/delete.gif");
		deleteButton.setImage(removeIcon);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration(((Control)e.getSource()).getShell());
			}
		});

		// The icons are created here and not managed by any widget, so they are released when the
		// container is disposed.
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
		// Suggests a default name built from the existing configuration names. The user may edit
		// it in the dialog.
		String initialConfigName = AutoIncrementStringGenerator.generate(Arrays.asList(getConfigurationNames()), Messages.새_설정, 1);
		InputDialog dialog = new InputDialog(shell, Messages.새_설정_만들기, Messages.현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다, initialConfigName, null);
		dialog.open();
		
		// Cancel or close stops the flow without changing anything.
		if(dialog.getReturnCode() != InputDialog.OK) {
			return;
		}
		
		String configurationName = dialog.getValue();
		
		// Blank names are refused. The name is otherwise stored untrimmed, exactly as typed.
		if(configurationName.trim().isEmpty()) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이름이_지정되지_않아_새_설정을_만들_수_없습니다); 
			return;
		}
		
		if(LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이_이름으로는_새_설정을_만들_수_없습니다); 
			return;
		}
		
		// The duplicate check ignores surrounding spaces on both sides, so " A" counts as a clash
		// with "A".
		for(String eachConfigurationName : getConfigurationNames()) {
			if(eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이미_사용_되고_있는_설정_이름입니다); 
				return;
			}
		}
		
		// Saves a snapshot of what the user is editing now. The copy keeps later wizard edits from
		// changing the saved entry.
		ForwardConfiguration configuration = EcoreUtil.copy(context.getConfiguration());
		configuration.setName(configurationName);
		ConfigurationManager.INSTANCE.addConfiguration(configuration);

		configurationSelector.setItems(getConfigurationNames());
		
		// Selects the last item of the rebuilt list. That selection fires Modify, which loads a
		// fresh copy into the context.
		configurationSelector.select(configurationSelector.getItemCount()-1);
	}

	protected void removeConfiguration(Shell shell) {
		boolean existLastSettedConfiguration = false;
		
		int itemCount = configurationSelector.getItemCount();

		// The reserved entry does not count toward the minimum. For example, items [reserved, A]
		// give an itemCount of 1 and removal is refused, while [reserved, A, B] give 2 and removal
		// is allowed.
		if(getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			itemCount--;
		}
		
		if(itemCount <= 1) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.설정이_최소한_1개_이상_존재해야_합니다); 
			return;
		}
		
		if(existLastSettedConfiguration && configurationSelector.getSelectionIndex() == 0) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.이_설정은_삭제_할_수_없습니다); 
			return;
		}
		
		// Looks the entry up by the selected item's name, so the first stored configuration with
		// that name is the one removed.
		ForwardConfiguration configuration = getConfiguration(configurationSelector.getItem(configurationSelector.getSelectionIndex()));
		ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		configurationSelector.setItems(getConfigurationNames());
		// After a removal, the selection returns to the first item.
		configurationSelector.select(0);
	}

	protected void applyConfigurationSelectorToConfiguration() {
		ForwardConfiguration configuration = null;
		ForwardConfiguration workingCopy = null;

		int index = configurationSelector.getSelectionIndex();
		int size = configurationSelector.getItemCount();
		// With no selection (index -1), workingCopy stays null and the context is cleared.
		if(index >= 0 && index < size) {
			String configurationName = configurationSelector.getItem(configurationSelector.getSelectionIndex());
			configuration = getConfiguration(configurationName);
			if(configuration == null) {
				// A name that no longer matches a stored entry falls back to a new empty
				// configuration, so the context never receives null while an item is selected.
				configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
			}
			// The context always gets a copy, never the stored object.
			workingCopy = EcoreUtil.copy(configuration);
		}
		context.setConfiguration(workingCopy);
	}
	
	/**
	 * Linear search that returns the first configuration whose name equals the argument exactly,
	 * or null if none does.
	 */
	public ForwardConfiguration getConfiguration(String configurationName) {
		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			if(configurationName.equals(configuration.getName())) return configuration;
		}
		return null;
	}
	
	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<String>();
		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			configurationNameList.add(configuration.getName());
		}
		return configurationNameList.toArray(new String[configurationNameList.size()]);
	}
	
	/**
	 * Out-of-range indexes, including any index on an empty combo, are ignored silently.
	 */
	public void select(int index) {
		int size = configurationSelector.getItemCount();
		if(index >= 0 && index < size) {
			configurationSelector.select(index);
		}
	}
	
	public int size() {
		return configurationSelector.getItemCount();
	}
	
	/**
	 * Returns false and leaves the selection unchanged when no item matches exactly. A null name
	 * fails the assertion.
	 */
	public boolean select(String configurationName) {
		Assert.isNotNull(configurationName);
		
		for(int index = 0; index < configurationSelector.getItemCount(); index++){
			if(configurationName.equals(configurationSelector.getItem(index))){
				configurationSelector.select(index);
				return true;
			}
		}
		return false;
	}

}

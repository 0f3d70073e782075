/*
 * Provides a read-only combo listing the names of the configurations held by ConfigurationManager,
 * plus buttons to add and remove entries. Selecting an item puts a deep copy of the named
 * configuration into the forward context, so edits made through the context never touch the stored
 * one. The add button stores a renamed copy of the context's current configuration, and the remove
 * button deletes the selected stored one. After either, the combo items are reloaded from the
 * manager. setContext must be called before any selection change, because each change writes into
 * the context.
 */
package com.quavoto.exerd.product.tibero.forward.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.tibero.core.TiberoCoreActivator;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.wizard.internal.ConfigurationManager;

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
import org.eclipse.ui.PlatformUI;

public class ConfigurationSelector {
	
	/**
	 * Reserved entry name. New configurations may not use it, and when an entry with this name
	 * exists, removal treats it as the item at index 0 and refuses to delete it.
	 */
	public static final String LAST_SETTED_CONFIGURATION = "\ub9c8\uc9c0\ub9c9\uc73c\ub85c \uc124\uc815\ud55c \ud658\uacbd";
	public static final int LAST_SETTED_CONFIGURATION_INDEX = 0;
	
	private ForwardContext context;
	private Control control;
	private Combo configurationSelector;
	/**
	 * Images created by loadImage, released by the dispose listener.
	 */
	private Image createNewIcon;
	private Image removeIcon;

	public ConfigurationSelector(Composite parent, int style) {
		this.control = createControl(parent, style);
	}
	
	/**
	 * Any failure, including a missing resource whose null URL throws on openStream, falls back to
	 * the workbench's shared error image, which this class does not own.
	 */
	private static Image loadImage(String key) {
		try {
			URL res = TiberoCoreActivator.getDefault().getBundle().getResource(key);
			try (InputStream stream = res.openStream()) {
				Image image = new Image(null, stream);
				return image;
			}
		} catch (Exception e) {
			e.printStackTrace();
			
			return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");
		}
	}
	
	/**
	 * Disposes an image loaded by loadImage, but never the shared workbench fallback image.
	 */
	private static void disposeImage(Image image) {
		if (image != null && !image.isDisposed()
				&& image != PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK")) {
			image.dispose();
		}
	}
	
	public ForwardContext getContext() {
		return this.context;
	}
	
	public void setContext(ForwardContext context) {
		this.context = context;
		// Pushes the current combo selection into the new context right away; the context must not
		// be null, because the apply step writes into it.
		this.applyConfigurationSelectorToConfiguration();
	}
	
	public Control getControl() {
		return this.control;
	}

	private Control createControl(Composite parent, int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(4, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label configurationSelectorLabel = new Label(container, SWT.NONE);
		configurationSelectorLabel.setText("\uc124\uc815: ");
		
		this.configurationSelector = new Combo(container, SWT.BORDER | SWT.READ_ONLY);
		this.configurationSelector.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Items are filled before the Modify listener is added, so this initial fill does not
		// write into a context that is not set yet.
		this.configurationSelector.setItems(this.getConfigurationNames());
		
		this.configurationSelector.addListener(SWT.Modify, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				applyConfigurationSelectorToConfiguration();
			}
		});
		
		Button newButton = new Button(container, SWT.PUSH);
		this.createNewIcon = loadImage("icons/new.gif");
		newButton.setImage(createNewIcon);
		newButton.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				createNewConfiguration(((Control) e.getSource()).getShell());
			}
		});
		
		Button delButton = new Button(container, SWT.PUSH);
		this.removeIcon = loadImage("icons/delete.gif");
		delButton.setImage(removeIcon);
		delButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration(((Control) e.getSource()).getShell());
			}
		});
		
		// Releases both button images when the row is disposed.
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
		// The proposed default name is generated from the existing names and a base label,
		// starting from 1.
		String initialConfigName = AutoIncrementStringGenerator.generate(Arrays.asList(this.getConfigurationNames()), "\uc0c8 \uc124\uc815", 1); 
		
		InputDialog dialog = new InputDialog(shell, "\uc0c8 \uc124\uc815 \ub9cc\ub4e4\uae30", "\ud604\uc7ac \uc124\uc815\ub418\uc5b4 \uc788\ub294 \ub0b4\uc6a9\uc744 \uc0c8\ub85c\uc6b4 \uc124\uc815\uc73c\ub85c \ub4f1\ub85d\ud569\ub2c8\ub2e4.", initialConfigName, null);
		dialog.open();

		// Cancelling the dialog leaves everything unchanged.
		if (dialog.getReturnCode() != InputDialog.OK) {
			return;
		}
		
		String configurationName = dialog.getValue();

		if (configurationName.trim().isEmpty()) {
			MessageDialog.openInformation(shell, "\uc0c8 \uc124\uc815 \ub9cc\ub4e4\uae30", "\uc774\ub984\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc544 \uc0c8 \uc124\uc815\uc744 \ub9cc\ub4e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
			return;
		}
		
		// This check is exact, while the duplicate check below trims both sides, so " A " clashes
		// with an existing "A".
		if (LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell, "\uc0c8 \uc124\uc815 \ub9cc\ub4e4\uae30", "\uc774 \uc774\ub984\uc73c\ub85c\ub294 \uc0c8 \uc124\uc815\uc744 \ub9cc\ub4e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
			return;
		}

		for (String eachConfigurationName : this.getConfigurationNames()) {
			if (eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell, "\uc0c8 \uc124\uc815 \ub9cc\ub4e4\uae30", "\uc774\ubbf8 \uc0ac\uc6a9\ub418\uace0 \uc788\ub294 \uc124\uc815 \uc774\ub984\uc785\ub2c8\ub2e4.");
				return;
			}
		}

		// Copies the context's working configuration, so the new entry captures the current
		// settings and stays independent of later edits; the name is stored untrimmed.
		ForwardConfiguration configuration = EcoreUtil.copy(this.context.getConfiguration());
		configuration.setName(configurationName);

		ConfigurationManager.INSTANCE.addConfiguration(configuration);

		// Reloads the names from the manager and selects the last item.
		this.configurationSelector.setItems(this.getConfigurationNames());
		this.configurationSelector.select(this.configurationSelector.getItemCount() - 1);
	}
	
	protected void removeConfiguration(Shell shell) {
		boolean existLastSettedConfiguration = false;
		// Counts only real configurations: with the reserved entry present, 3 items count as 2 and
		// removal proceeds, while 2 items count as 1 and removal is refused.
		int itemCount = this.configurationSelector.getItemCount();

		if (this.getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			itemCount--;
		}

		if (itemCount <= 1) {
			MessageDialog.openInformation(shell, "DDL \uc0dd\uc131", "\uc124\uc815\uc774 \ucd5c\uc18c\ud55c 1\uac1c \uc774\uc0c1 \uc874\uc7ac\ud574\uc57c \ud569\ub2c8\ub2e4.");
			return;
		}

		// Relies on the reserved entry being the first item whenever it exists.
		if (existLastSettedConfiguration && this.configurationSelector.getSelectionIndex() == LAST_SETTED_CONFIGURATION_INDEX) {
			MessageDialog.openInformation(shell, "DDL \uc0dd\uc131", "\uc774 \uc124\uc815\uc740 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
			return;
		}

		ForwardConfiguration configuration = this.getConfiguration(this.configurationSelector.getItem(this.configurationSelector.getSelectionIndex()));
		
		ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		
		this.configurationSelector.setItems(this.getConfigurationNames());
		// After removal the first item is selected.
		this.configurationSelector.select(LAST_SETTED_CONFIGURATION_INDEX);
	}
	
	/**
	 * With no selection (index -1), the context receives null. A selected name missing from the
	 * manager yields a copy of an empty configuration instead. Whenever an item is selected, the
	 * context receives a copy, so the stored configuration is not edited through the context.
	 */
	protected void applyConfigurationSelectorToConfiguration() {
		ForwardConfiguration workingCopy = null;
		int index = this.configurationSelector.getSelectionIndex();
		int size = this.configurationSelector.getItemCount();
		
		if (index >= 0 && index < size) {
			String configurationName = this.configurationSelector.getItem(this.configurationSelector.getSelectionIndex());
			ForwardConfiguration configuration = this.getConfiguration(configurationName);
			
			if (configuration == null) {
				configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
			}
			
			workingCopy = EcoreUtil.copy(configuration);
		}
		
		this.context.setConfiguration(workingCopy);
	}
	
	/**
	 * Linear search by exact name that returns the first match or null; configurationName must be
	 * non-null.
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
	 * Names in the manager's iteration order, which becomes the combo's item order after setItems.
	 */
	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<String>();
		
		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			configurationNameList.add(configuration.getName());
		}
		
		return configurationNameList.toArray(new String[configurationNameList.size()]);
	}
	
	/**
	 * Out-of-range indexes are ignored, so callers need not check size() first.
	 */
	public void select(int index) {
		int size = this.configurationSelector.getItemCount();
		
		if (index < 0 || index >= size) {
			return;
		}
		
		this.configurationSelector.select(index);
	}
	
	public int size() {
		return this.configurationSelector.getItemCount();
	}
	
	/**
	 * Selects the first item equal to the name and reports whether one was found; a null name
	 * fails the assertion.
	 */
	public boolean select(final String configurationName) {
		Assert.isNotNull(configurationName);
		
		boolean findConfiguration = false;
		
		for (int index = 0 ; index < this.configurationSelector.getItemCount() ; index++) {
			if (configurationName.equals(this.configurationSelector.getItem(index))) {
				this.configurationSelector.select(index);
				findConfiguration = true;
				
				return findConfiguration;
			}
		}
		
		return findConfiguration;
	}
}

/*
 * Shows a combo of the named forward configurations held by ConfigurationManager.INSTANCE, with
 * buttons to store the current settings under a new name and to remove the selected entry. Each
 * selection change puts a copy of the chosen stored configuration on the shared ForwardContext, so
 * edits made through the context leave the stored entry untouched. After an add or a remove the
 * combo items are rebuilt from the manager, so combo indexes follow the manager's list order. The
 * name LAST_SETTED_CONFIGURATION is reserved: it cannot be created here, and it cannot be removed
 * while selected at index 0.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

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
	 * The reserved entry name and the index where that entry is kept; removeConfiguration relies
	 * on both.
	 */
	public static final String LAST_SETTED_CONFIGURATION = Messages.마지막으로_설정한_환경;
	public static final int LAST_SETTED_CONFIGURATION_INDEX = 0;

	private ForwardContext context;
	private Control control;
	private Combo configurationSelector;
	
	/**
	 * Images loaded by this control and freed with its container, unless they are the shared
	 * fallback image.
	 */
	private Image createNewIcon;
	private Image removeIcon;
	
	public ConfigurationSelector(Composite parent, int style) {
		control = createControl(parent, style);
	}

    /**
     * Reads an image from the plug-in bundle. Any failure, including a missing resource, is
     * printed and replaced by the workbench's shared error image, which this class must not
     * dispose.
     */
    private static Image loadImage(String key) {
        try {
            URL resource = CubridActivator.getDefault().getBundle().getResource(key);
            try (InputStream stream = resource.openStream()) {
                Image image = new Image(null, stream);
                return image;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
        }
    }

	public ForwardContext getContext() {
		return context;
	}

	/**
	 * Immediately pushes the current combo selection into the new context. With nothing selected,
	 * the context's configuration becomes null.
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

		Label configurationSelectorLabel = new Label(container, SWT.NONE);
		configurationSelectorLabel.setText(Messages.설정 + ": "); //$NON-NLS-1$

		configurationSelector = new Combo(container, SWT.BORDER | SWT.READ_ONLY);
		configurationSelector.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		configurationSelector.setItems(getConfigurationNames());

		// Each selection change replaces the context's configuration with a fresh copy, so this
		// relies on setContext having been called first.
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
	 * The shared workbench image belongs to the workbench, so only images loaded here are
	 * disposed.
	 */
	private static void disposeIcon(Image image) {
		if (image != null && !image.isDisposed()
				&& image != PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK)) {
			image.dispose();
		}
	}

	/**
	 * Proposes an unused name, then checks the typed name in this order: cancel, blank, the
	 * reserved name, then a duplicate compared with surrounding spaces trimmed. Only when every
	 * check passes is a copy of the context's current configuration stored under the name exactly
	 * as typed, and the last combo item selected.
	 */
	protected void createNewConfiguration(Shell shell) {
		String initialConfigName = AutoIncrementStringGenerator.generate(Arrays.asList(getConfigurationNames()), Messages.새_설정, 1);
		InputDialog dialog = new InputDialog(shell, Messages.새_설정_만들기, Messages.현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다, initialConfigName, null);
		dialog.open();

		if (dialog.getReturnCode() != Window.OK) {
			return;
		}

		String configurationName = dialog.getValue();

		if (configurationName.trim().isEmpty()) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이름이_지정되지_않아_새_설정을_만들_수_없습니다);
			return;
		}

		// Compared without trimming, unlike the duplicate check that follows.
		if (LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이_이름으로는_새_설정을_만들_수_없습니다);
			return;
		}

		for (String eachConfigurationName : getConfigurationNames()) {
			if (eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이미_사용_되고_있는_설정_이름입니다);
				return;
			}
		}


        // Copied so the stored entry and the working configuration on the context stay independent
        // of each other.
        ForwardConfiguration configuration = EcoreUtil.copy(context.getConfiguration());
        configuration.setName(configurationName);
        ConfigurationManager.INSTANCE.addConfiguration(configuration);

        configurationSelector.setItems(getConfigurationNames());
        configurationSelector.select(configurationSelector.getItemCount() - 1);
	}

	/**
	 * Counts the entries other than the reserved one and refuses if one or fewer remain. For
	 * example, [reserved, A] gives 2 - 1 = 1 and is refused, while [reserved, A, B] gives 2 and
	 * removal goes ahead. The reserved entry is also refused when it is the selected item at index
	 * 0. After removal the list is rebuilt and the first item selected.
	 */
	protected void removeConfiguration(Shell shell) {
		boolean existLastSettedConfiguration = false; // "마지막으로 설정된 환경"이 있는지 여부
		int itemCount = configurationSelector.getItemCount();

		if (getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			itemCount -= 1;
		}

		if (itemCount <= 1) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.설정이_최소한_1개_이상_존재해야_합니다);
			return;
		}

		if (existLastSettedConfiguration && configurationSelector.getSelectionIndex() == LAST_SETTED_CONFIGURATION_INDEX) {
			MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.이_설정은_삭제_할_수_없습니다);
			return;
		}

		ForwardConfiguration configuration = getConfiguration(configurationSelector.getItem(configurationSelector.getSelectionIndex()));

		ConfigurationManager.INSTANCE.removeConfiguration(configuration);

		configurationSelector.setItems(getConfigurationNames());
		configurationSelector.select(0);
	}

	/**
	 * With a valid selection, looks up the stored configuration by name and falls back to an empty
	 * one from the manager if none matches. The result is copied before it reaches the context.
	 * With no selection (index -1), the context gets null.
	 */
	protected void applyConfigurationSelectorToConfiguration() {
		ForwardConfiguration workingCopy = null;
		int index = configurationSelector.getSelectionIndex();
        int size = configurationSelector.getItemCount();

        if (index >= 0 && index < size) {
			String configurationName = configurationSelector.getItem(configurationSelector.getSelectionIndex());
			ForwardConfiguration configuration = getConfiguration(configurationName);

			if (configuration == null) {
				configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
			}
			workingCopy = EcoreUtil.copy(configuration);
		}

		context.setConfiguration(workingCopy);
	}

	/**
	 * Linear search that returns the first exact name match, or null. configurationName must not
	 * be null, since equals is called on it.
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
	 * Names in manager order, so combo item i is the i-th stored configuration.
	 */
	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<String>();

		for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			configurationNameList.add(configuration.getName());
		}

		return configurationNameList.toArray(new String[configurationNameList.size()]);
	}
    
    /**
     * Out-of-range indexes are ignored without any message.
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
	 * Selects the first item equal to the name, case-sensitively. Returns false and leaves the
	 * selection unchanged when the name is absent.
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

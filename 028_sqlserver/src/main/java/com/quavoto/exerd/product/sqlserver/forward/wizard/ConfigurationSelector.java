/*
 * Lets the user pick, create and delete named forward-engineering configurations held by
 * ConfigurationManager.INSTANCE, using a read-only combo with a new button and a delete button.
 * When a context is attached, and on every selection change, the selected configuration is copied
 * with EcoreUtil and set as the ForwardContext's configuration, so edits made through the context
 * never change the stored entry. After every add or remove, the combo's items are rebuilt from the
 * manager's names, so both keep the same order. setContext must be called before a selection is
 * applied, because applying a selection writes into the context.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.sqlserver.forward.SQLServerForwardEngineeringActivator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.wizard.internal.ConfigurationManager;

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

/**
 * Forward Engineering Option Selector
 */
public class ConfigurationSelector {

    /**
     * Reserved name for the configuration that ConfigurationWizardPage stores on dispose. A new
     * configuration cannot take this name, and the entry cannot be deleted while it is selected at
     * index 0.
     */
    public static final String LAST_SETTED_CONFIGURATION = Messages.마지막으로_설정한_환경;
    /**
     * The reserved entry sits at this index because ConfigurationWizardPage inserts it with
     * addConfiguration(0, ...). removeConfiguration relies on this index to protect it.
     */
    public static final int LAST_SETTED_CONFIGURATION_INDEX = 0;

    /**
     * Root composite returned by getControl, built once in the constructor.
     */
    private Control control;
    /**
     * Shared context that receives a working copy of the selected configuration.
     */
    private ForwardContext context;
    private Combo configurationSelector;
    /**
     * These icons belong to this selector and are freed when the container is disposed.
     */
    private Image createNewIcon;
    private Image removeIcon;

    public ConfigurationSelector(Composite parent, int style) {
        control = this.createControl(parent, style);
    }

    /**
     * Reads an image from this plug-in's bundle. Any failure, including a missing resource whose
     * URL is null, prints the stack trace and returns the workbench's shared error icon. The
     * finally block closes the stream even when decoding the image throws.
     */
    private static Image loadImage(String key) {
        Image image = null;

        try {
            URL resource = SQLServerForwardEngineeringActivator.getDefault().getBundle().getResource(key);
            InputStream stream = resource.openStream();
            try {
                image = new Image(null, stream);
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
        }

        return image;
    }

    /**
     * Disposes an image loaded by loadImage, but never the shared workbench fallback image.
     */
    private static void disposeImage(Image image) {
        // The shared error icon belongs to the workbench, so the identity check keeps it from
        // being disposed when loadImage fell back to it.
        if (image != null && !image.isDisposed()
                && image != PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK)) {
            image.dispose();
        }
    }

    public ForwardContext getContext() {
        return context;
    }

    public void setContext(ForwardContext context) {
        this.context = context;
        // Applies the current combo selection at once, so the context holds the configuration the
        // combo shows.
        applyConfigurationSelectorToConfiguration();
    }

    public Control getControl() {
        return control;
    }

    private Control createControl(Composite parent, int style) {
        Composite container = new Composite(parent, style);
        // Four columns: label, combo, new button, delete button.
        GridLayout layout = new GridLayout(4, false);
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Label configurationSelectorLabel = new Label(container, SWT.NONE);
        configurationSelectorLabel.setText(Messages.설정 + ": "); //$NON-NLS-1$
        configurationSelector = new Combo(container, SWT.BORDER | SWT.READ_ONLY);
        configurationSelector.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Items come from the manager, and the combo has no selection until select is called.
        configurationSelector.setItems(getConfigurationNames());
        configurationSelector.addListener(SWT.Modify, new Listener() {
            @Override
            public void handleEvent(Event event) {
                // Each selection change replaces the context's configuration with a fresh copy of
                // the chosen entry.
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

        // SWT does not free images together with their widgets, so both icons are disposed
        // explicitly when the container goes away.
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
        // Proposes a name built from Messages.새_설정 that does not clash with existing names, with
        // the counter starting at 1.
        String initialConfigName = AutoIncrementStringGenerator.generate(Arrays.asList(getConfigurationNames()), Messages.새_설정, 1);
        InputDialog dialog = new InputDialog(shell, Messages.새_설정_만들기, Messages.현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다, initialConfigName, null);
        dialog.open();
        if (dialog.getReturnCode() != Window.OK)
            return; // 취소

        String configurationName = dialog.getValue();
        // Three checks follow in order: a blank name, the reserved name, and a name equal to an
        // existing one once both are trimmed. Each failure shows a message and creates nothing.
        if (configurationName.trim().isEmpty()) {
            MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이름이_지정되지_않아_새_설정을_만들_수_없습니다); // 설정을 만들 수 없습니다
            return;
        } else if (LAST_SETTED_CONFIGURATION.equals(configurationName)) {
            MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이_이름으로는_새_설정을_만들_수_없습니다);
            return;
        } else {
            for (String eachConfigurationName : getConfigurationNames()) {
                if (eachConfigurationName.trim().equals(configurationName.trim())) {
                    MessageDialog.openInformation(shell, Messages.새_설정_만들기, Messages.이미_사용_되고_있는_설정_이름입니다); // 이미 사용되고
                                                                                           // 있는 설정 이름입니다
                    return;
                }
            }
        }

        // The new entry is a copy of the context's current, possibly edited, configuration, not of
        // the stored entry it came from.
        ForwardConfiguration configuration = EcoreUtil.copy(context.getConfiguration());
        configuration.setName(configurationName);
        ConfigurationManager.INSTANCE.addConfiguration(configuration);
        configurationSelector.setItems(getConfigurationNames());

        // Selects the last item of the refreshed list.
        configurationSelector.select(configurationSelector.getItemCount() - 1);
    }

    protected void removeConfiguration(Shell shell) {
        boolean existLastSettedConfiguration = false;
        int itemCount = configurationSelector.getItemCount();
        // The reserved entry is left out of the count, so at least one other configuration always
        // remains. For items [reserved, A] the count is 1, and deletion is refused.
        if (getConfiguration(LAST_SETTED_CONFIGURATION) != null) {
            existLastSettedConfiguration = true;
            --itemCount;
        }

        // 최소한 1개 이상은 있어야 한다.
        if (itemCount <= 1) {
            MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.설정이_최소한_1개_이상_존재해야_합니다);
            return;
        }
        // Last Setted Configuration 은 삭제할 수 없도록 한다.
        else if (existLastSettedConfiguration && configurationSelector.getSelectionIndex() == LAST_SETTED_CONFIGURATION_INDEX) {
            MessageDialog.openInformation(shell, Messages.DDL_생성, Messages.이_설정은_삭제_할_수_없습니다); // 이 설정은 삭제할 수 없습니다
            return;
        }

        ForwardConfiguration configuration = getConfiguration(configurationSelector.getItem(configurationSelector.getSelectionIndex()));
        ConfigurationManager.INSTANCE.removeConfiguration(configuration);
        configurationSelector.setItems(getConfigurationNames());
        // After a removal the first item is selected.
        configurationSelector.select(0);
    }

    protected void applyConfigurationSelectorToConfiguration() {
        ForwardConfiguration workingCopy = null;
        int index = configurationSelector.getSelectionIndex();
        int size = configurationSelector.getItemCount();
        // With no selection (index -1), the context's configuration is set to null.
        if (0 <= index && index < size) {
            String configurationName = configurationSelector.getItem(configurationSelector.getSelectionIndex());

            ForwardConfiguration configuration = getConfiguration(configurationName);
            if (configuration == null) {
                // 해당하는 Configuration 이 없으면 Empty Configuration 을 만든다.
                configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
            }
            workingCopy = EcoreUtil.copy(configuration);
        }
        context.setConfiguration(workingCopy);
    }

    /**
     * Searches the list in order and returns the first stored configuration whose name matches
     * exactly, or null if none does. The argument must not be null, because equals is called on
     * it.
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
     * Names come in the manager's order, which is also the combo's item order after each rebuild.
     */
    public String[] getConfigurationNames() {
        List<String> configurationNameList = new ArrayList<String>();
        for (ForwardConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
            configurationNameList.add(configuration.getName());
        }
        return configurationNameList.toArray(new String[configurationNameList.size()]);
    }

    /**
     * An index outside 0..size-1 is ignored and the selection stays as it was.
     */
    public void select(int index) {
        int size = configurationSelector.getItemCount();
        if (0 <= index && index < size) {
            configurationSelector.select(index);
        }
    }

    public int size() {
        return configurationSelector.getItemCount();
    }

    /**
     * Matches the exact item text. When nothing matches, returns false and leaves the selection
     * unchanged; a null name fails the assertion.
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

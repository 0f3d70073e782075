/*
 * Wizard page that lets the user pick, create and delete saved DDL generation option sets, and
 * edit the chosen one through a control supplied by the generator. The wizard must call
 * setConfigSet and setGenerator before createControl, because building the page reads the set's
 * list and asks the generator for the control. A read-only combo lists the saved sets, preceded by
 * a pseudo entry when the plugin's session store holds a configuration, and lastConfigVolume is
 * the offset between combo indices and list indices. Each combo selection or modify event runs
 * reloadConfig, which copies the chosen set into configEditingModel, hands it to the control and
 * stores it in the session store, and getConfig exposes that model to the wizard.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.Oracle10gPlugin;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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
import org.osgi.framework.Bundle;

/**
 * Configuration을 변경 할 수 있는 페이지이다.
 * 
 * <br/><b>ConfigurationPage</b> 클래스입니다.</br>
 */
public class ConfigurationPage extends WizardPage {
        /**
         * Supplies the editing control and persists the config set; it must be set before
         * createControl runs.
         */
        private IDDLGenerator2 generator;
        /**
         * Saved option sets; their list order, shifted by lastConfigVolume, gives their combo
         * positions.
         */
        private IForwardConfigSet configSet;
        private Combo configCombo;
        private Image newIcon;
        private Image importIcon;
        private Image exportIcon;
        private Image deleteIcon;
        /**
         * Config shown in the control and returned by getConfig; after any reload it is a copy of
         * the selected saved set or of previouslyConfig.
         */
        private IForwardConfig configEditingModel;
        /**
         * Value read from the session store when the option row is built; null when nothing was
         * stored yet, which leaves the combo without the pseudo entry.
         */
        private IForwardConfig previouslyConfig;
        /**
         * Control obtained from the generator in createControl; reloadConfig pushes each newly
         * selected config into it.
         */
        private IConfigControl configControl;

        /**
         * class ConfigurationPage의 기본 생성자
         */
        protected ConfigurationPage() {
                // Registers the page under a fixed page id with the options title and no image
                // descriptor.
                super("com.quavoto.exerd.forward.configuration", Messages.ConfigurationPage_DDL_생성_옵션, null); //$NON-NLS-1$
        }

        /**
         * set generator
         * @param   generator  
         * @return   void
         */
        public void setGenerator(IDDLGenerator2 generator) {
                this.generator = generator;
        }

        /**
         * set configSet
         * @param   configSet  
         * @return   void
         */
        public void setConfigSet(IForwardConfigSet configSet) {
                this.configSet = configSet;
        }

        /**
         * 현재 설정되어 있는 Config 값을 반환한다.
         * @return   IForwardConfig
         */
        public IForwardConfig getConfig() {
                // The wizard reads this when leaving the page toward the table selection page.
                return this.configEditingModel;
        }

        /**
         * 타이틀과 메시지를 지정하고 페이지 컨트롤을 생성한다.
         * @param    parent  
         * @return   void
         */
        public void createControl(Composite parent) {
                setTitle(Messages.ConfigurationPage_DDL_생성_옵션);
                setMessage(Messages.ConfigurationPage_Data_Definition_Language의_생성_옵션을_지정_해_주세요);
                
                // Zero margins and spacing let the option row and the generator's control sit
                // flush inside the page.
                Composite container = new Composite(parent, SWT.NONE);
                GridLayout layout = new GridLayout();
                layout.marginWidth = 0;
                layout.marginHeight = 0;
                layout.horizontalSpacing = 0;
                layout.verticalSpacing = 0;
                container.setLayout(layout);

                // The option row must be built first: it creates configCombo and sets
                // lastConfigVolume and configEditingModel, all used below.
                createOptionSetControl(container);
                
                // configControl is assigned before the combo is selected, since reloadConfig
                // dereferences it and is attached to the combo's events.
                this.configControl = generator.getConfigControl();
                Control control = configControl.create(container);
                // Index 0 is the pseudo entry when a stored config exists, otherwise the first
                // saved set.
                configCombo.select(0);
                
                // Ties the lifetime of the generator's control object to its widget, so its
                // resources are released when the page's widgets go away.
                control.addDisposeListener(new DisposeListener() {
                        public void widgetDisposed(DisposeEvent e) {
                                configControl.dispose();
                        }
                });
                
                // 컨트롤 너비, 높이 조정
                GridData layoutData = new GridData(
                                GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL
                                | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
                // 800 by 500 are size hints for the control's preferred size; the fill and grab
                // flags still let it grow with the dialog.
                layoutData.widthHint = 800;
                layoutData.heightHint = 500;
                control.setLayoutData(layoutData);

                setControl(container);
        }

        /**
         * Number of pseudo entries ahead of the saved sets in the combo: 1 when the session store
         * held a config, else 0. Example: with a stored config and sets A and B the combo shows
         * the pseudo entry, A, B, so combo index 2 maps to list index 1, which is B.
         */
        private int lastConfigVolume = 0;
        /**
         * Created lazily by getReloader so both combo registrations share one instance.
         */
        private Listener reloader;

        private void createOptionSetControl(Composite parent) {
                Composite composite = new Composite(parent, SWT.NONE);
                composite.setLayout(new GridLayout(7, false));
                composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

                Label optionSetLabel = new Label(composite, SWT.NONE);
                optionSetLabel.setText(Messages.ConfigurationPage_설정 + ": "); //$NON-NLS-1$

                // Reads the config that reloadConfig stored under this key on an earlier showing
                // of the page.
                this.previouslyConfig = (IForwardConfig) Oracle10gPlugin.getDefault()
                                .getSessionStore().get("com.quavoto.exerd.forward.lastSelectedConfigurationId"); //$NON-NLS-1$
                if (this.previouslyConfig != null) {
                        this.lastConfigVolume = 1;
                        // A copy is edited so changes in the control do not alter the stored
                        // object.
                        this.configEditingModel = this.previouslyConfig.getCopy();
                } else {
                        this.lastConfigVolume = 0;
                        // Without a stored config the first saved set is used; an empty list would
                        // make get(0) throw here.
                        this.configEditingModel = (IForwardConfig) this.configSet.getForwardConfigs()
                                        .get(0);
                }

                this.configCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
                // Items are set before the listeners are attached, so filling the combo does not
                // trigger a reload.
                this.configCombo.setItems(getConfigurationFileList());
                this.configCombo.addListener(SWT.Selection, getReloader());
                this.configCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
                // The combo must have at least one entry, so index 0 is valid for the selection
                // made in createControl.
                Assert.isTrue(this.configCombo.getItemCount() > 0);
                this.configCombo.addListener(SWT.Modify, getReloader());

                Button newButton = new Button(composite, SWT.PUSH);
                // Images created here hold system resources and are released in dispose().
                this.newIcon = loadImage("icons/new.gif"); //$NON-NLS-1$
                newButton.setImage(this.newIcon);
                newButton.addSelectionListener(new SelectionAdapter() {
                        public void widgetSelected(SelectionEvent e) {
                                createNewConfiguration(e);
                        }
                });

                Button deleteButton = new Button(composite, SWT.PUSH);
                this.deleteIcon = loadImage("icons/delete.gif"); //$NON-NLS-1$
                deleteButton.setImage(this.deleteIcon);
                deleteButton.addSelectionListener(new SelectionAdapter() {
                        public void widgetSelected(SelectionEvent e) {
                                removeConfiguration(e);
                        }
                });
        }

        protected void createNewConfiguration(SelectionEvent e) {
                Control control = (Control) e.getSource();
                Shell shell = control.getShell();
                List<String> configNameList = toListConfigNames();
                // Proposes a starting name generated from the existing names and the new-config
                // label.
                String initialConfigName = AutoIncrementStringGenerator.generate(
                                configNameList, Messages.ConfigurationPage_새_설정, 1);
                InputDialog dialog = new InputDialog(shell, Messages.ConfigurationPage_새_설정_만들기, Messages.ConfigurationPage_현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다,
                                initialConfigName, null);
                
                
                dialog.open();
                // Cancelling the dialog leaves the set unchanged.
                if (dialog.getReturnCode() != IDialogConstants.OK_ID) return;
                
                String configName = dialog.getValue();
                // Blank or whitespace-only names are rejected; the trim is only for the checks,
                // and the name is stored as typed.
                if (configName.trim().isEmpty()) {
                        MessageDialog
                                        .openInformation(shell, Messages.ConfigurationPage_새_설정_만들기, Messages.ConfigurationPage_이름이_지정되지_않아_새_설정을_만들_수_없습니다);
                        return;
                }

                boolean isContain = false;
                // The pseudo entry's label is added to this local copy only, so a new set cannot
                // take that label; names are compared trimmed on both sides, so " A " counts as
                // equal to "A".
                configNameList.add(LAST_SELECTED_CONFIG);
                for (String name : configNameList) {
                        if (name.trim().equals(configName.trim())) {
                                isContain = true;
                                break;
                        }
                }

                if (isContain) {
                        MessageDialog
                                        .openInformation(shell, Messages.ConfigurationPage_새_설정_만들기, Messages.ConfigurationPage_이미_사용_되고_있는_설정_이름입니다);
                        return;
                }

                // The new set starts as a copy of what is being edited, so the current edits
                // become its content.
                IForwardConfig cf = this.configEditingModel.getCopy();
                cf.setName(configName);
                this.configSet.getForwardConfigs().add(cf);
                // Combo index of the appended set: last list index plus the offset. Example: with
                // the pseudo entry present and three sets after appending, 2 + 1 = 3.
                saveAndSelectConfig(this.configSet.getForwardConfigs().size() - 1
                                + this.lastConfigVolume);
        }

        /**
         * Returns a fresh list in list order, so the caller may add to it without touching the
         * set.
         */
        private List<String> toListConfigNames() {
                List<String> existNames = new ArrayList<String>();
                for (Object configElement : this.configSet.getForwardConfigs()) {
                        IForwardConfig config = (IForwardConfig) configElement;
                        existNames.add(config.getName());
                }
                return existNames;
        }

        protected void importCongifuration(SelectionEvent e) {
        }

        protected void exportConfiguration(SelectionEvent e) {
        }

        protected void removeConfiguration(SelectionEvent e) {

                Button button = (Button) e.getSource();
                Shell shell = button.getShell();

                // At least one saved set must remain: a single combo item without the pseudo
                // entry, or two items with it, means only one real set is left.
                if ((this.configCombo.getItemCount() == 1 && this.lastConfigVolume == 0)
                                || (this.configCombo.getItemCount() == 2 && this.lastConfigVolume == 1)) {
                        MessageDialog.openInformation(shell, Messages.ConfigurationPage_DDL_생성, Messages.ConfigurationPage_설정이_최소한_1개_이상_존재해야_합니다);
                        return;
                }

                // With a stored config, index 0 is the pseudo entry, which has no list element to
                // remove.
                if (this.lastConfigVolume == 1 && this.configCombo.getSelectionIndex() == 0) {
                        MessageDialog.openInformation(shell, Messages.ConfigurationPage_DDL_생성, Messages.ConfigurationPage_이_설정은_삭제_할_수_없습니다);
                        return;
                }

                // Maps the combo index to the list index; with no selection the combo reports -1,
                // so with offset 0 nothing is removed but the set is still saved and the combo
                // rebuilt.
                int index = this.configCombo.getSelectionIndex() - this.lastConfigVolume;

                if (index >= 0) {
                        this.configSet.getForwardConfigs().remove(index);
                }

                // A failed save is printed and shown. The config stays removed in memory and the
                // combo is rebuilt anyway.
                try {
                        generator.saveForwardConfigSet(this.configSet);
                } catch (Exception e1) {
                        e1.printStackTrace();
                        MessageDialog.openError(shell, Messages.ConfigurationPage_DDL_생성, String.valueOf(e1.getMessage()));
                }
                this.configCombo.setItems(getConfigurationFileList());
                // After rebuilding, the first saved set is selected, whose combo index equals the
                // offset.
                this.configCombo.select(this.lastConfigVolume);
        }

        /**
         * Saves the set, then rebuilds the combo and selects the given combo index. If saving
         * fails, an error is shown and the combo is still rebuilt to match the config list.
         */
        protected void saveAndSelectConfig(int selection) {
                try {
                        generator.saveForwardConfigSet(this.configSet);
                } catch (Exception e1) {
                        e1.printStackTrace();
                        MessageDialog.openError(getShell(), Messages.ConfigurationPage_DDL_생성, String.valueOf(e1.getMessage()));
                }
                this.configCombo.setItems(getConfigurationFileList());
                this.configCombo.select(selection);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void dispose() {
                
                
                // Images made with new Image are not freed automatically; the null and isDisposed
                // checks make this safe to run more than once.
                if (this.newIcon != null && !this.newIcon.isDisposed()) {
                        this.newIcon.dispose();
                }
                if (this.importIcon != null && !this.importIcon.isDisposed()) {
                        this.importIcon.dispose();
                }
                if (this.exportIcon != null && !this.exportIcon.isDisposed()) {
                        this.exportIcon.dispose();
                }
                if (this.deleteIcon != null && !this.deleteIcon.isDisposed()) {
                        this.deleteIcon.dispose();
                }
                
              
        }
        

        /**
         * On any failure, prints the error and returns a copy of the workbench's shared error image.
         */
        private static Image loadImage(String key) {
                try {
                        Bundle bundle = Oracle10gPlugin.getDefault().getBundle();
                        URL resource = bundle.getResource(key);
                        // A missing resource yields a null URL, so openStream throws and the
                        // fallback below is used.
                        InputStream in = resource.openStream();
                        try {
                                // A null device makes SWT use the current display.
                                Image image = new Image(null, in);
                                return image;
                        } finally {
                                // The stream is closed in finally even when image decoding throws.
                                in.close();
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                        // SWT.IMAGE_COPY gives a separate image, so the caller can dispose it
                        // without disposing the workbench's shared one.
                        return new Image(null, PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK), SWT.IMAGE_COPY);
                }
        }

        private Listener getReloader() {
                if (this.reloader == null) {
                        this.reloader = new Listener() {
                                public void handleEvent(Event event) {
                                        reloadConfig();
                                }
                        };
                }
                return this.reloader;
        }

        protected void reloadConfig() {
                // 콤보 인덱스에서 '마지막으로 설정 된 구성' 항목만큼 뺀 설정 목록의 인덱스
                int selection = this.configCombo.getSelectionIndex() - this.lastConfigVolume;

                // When the index is negative and no stored config exists, configEditingModel keeps
                // its previous value.
                if (this.previouslyConfig != null && selection < 0) {
                        this.configEditingModel = this.previouslyConfig.getCopy();
                } else if (selection >= 0) {
                        // Otherwise the model becomes a copy of the saved set at the mapped list
                        // index.
                        IForwardConfig selectedConfig = (IForwardConfig) this.configSet.getForwardConfigs()
                                        .get(selection);
                        this.configEditingModel = selectedConfig.getCopy();
                }

                // Pushes the model into the control and stores it, so the next time the page is
                // built it appears as the pseudo entry.
                this.configControl.setConfig(this.configEditingModel);
                Oracle10gPlugin
                                .getDefault()
                                .getSessionStore()
                                .put("com.quavoto.exerd.forward.lastSelectedConfigurationId", this.configEditingModel); //$NON-NLS-1$
        }

        /**
         * Label of the pseudo entry; createNewConfiguration also treats it as a reserved name.
         */
        private static final String LAST_SELECTED_CONFIG = Messages.ConfigurationPage_마지막으로_설정_된_구성;

        private String[] getConfigurationFileList() {
                List<String> items = new ArrayList<String>();

                // The pseudo entry comes first and the saved names follow in list order; this
                // order is what makes combo index minus lastConfigVolume a valid list index.
                if (this.lastConfigVolume == 1) {
                        items.add(LAST_SELECTED_CONFIG);
                }

                for (Object configObject : this.configSet.getForwardConfigs()) {
                        IForwardConfig config = (IForwardConfig) configObject;
                        items.add(config.getName());
                }
                return items.toArray(new String[items.size()]);
        }
}

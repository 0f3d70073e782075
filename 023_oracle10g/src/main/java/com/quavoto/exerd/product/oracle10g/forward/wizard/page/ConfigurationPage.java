/*
 * Wizard page for choosing, creating and deleting named DDL generation configs. When a config is
 * remembered in the plugin session store, the combo starts with a reserved entry for it, followed
 * by the names in the config set. lastConfigVolume (0 or 1) is the offset between combo indices
 * and config set indices, and reload, create and remove all depend on it. Any combo selection or
 * modification reloads a copy of the chosen config into the working model, hands it to the
 * generator's config control, and stores it in the session store for the next time the page is
 * built. setGenerator and setConfigSet must be called before createControl.
 */
package com.quavoto.exerd.product.oracle10g.forward.wizard.page;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.forward.IConfigControl;
import com.quavoto.exerd.product.oracle10g.forward.IDDLGenerator2;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfig;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfigSet;
import com.quavoto.exerd.product.oracle10g.forward.Messages;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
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
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class ConfigurationPage extends WizardPage {
	private IDDLGenerator2 generator;
	private IForwardConfigSet configSet;

	private Combo configCombo;
	private Image newIcon;
	private Image importIcon;
	private Image exportIcon;
	private Image deleteIcon;

	/**
	 * Working copy edited through configControl and returned by getConfig.
	 */
	private IForwardConfig configEditingModel;
	/**
	 * Config read from the session store when the option row is built; null if nothing was stored.
	 */
	private IForwardConfig previouslyConfig;
	private IConfigControl configControl;

	public ConfigurationPage() {
		super("com.quavoto.exerd.forward.configuration", Messages.ConfigurationPage_DDL_생성_옵션, null);
	}

	public void setGenerator(IDDLGenerator2 generator) {
		this.generator = generator;
	}

	public void setConfigSet(IForwardConfigSet configSet) {
		this.configSet = configSet;
	}

	public IForwardConfig getConfig() {
		return this.configEditingModel;
	}

	@Override
	public void createControl(Composite parent) {
		setTitle(Messages.ConfigurationPage_DDL_생성_옵션);
		setMessage(Messages.ConfigurationPage_Data_Definition_Language의_생성_옵션을_지정_해_주세요);

		Composite container = ObjectExtensions.operator_doubleArrow(new Composite(parent, SWT.NONE), new Procedures.Procedure1<Composite>() {
			public void apply(Composite it) {
				GridLayout gridLayout = ObjectExtensions.operator_doubleArrow(new GridLayout(), new Procedures.Procedure1<GridLayout>() {
					public void apply(GridLayout it) {
						it.marginWidth = 0;
						it.marginHeight = 0;
						it.horizontalSpacing = 0;
						it.verticalSpacing = 0;
					}
				});
				it.setLayout(gridLayout);

				GridData gridData = ObjectExtensions.operator_doubleArrow(new GridData(GridData.FILL_BOTH), new Procedures.Procedure1<GridData>() {

					public void apply(GridData it) {
						it.widthHint = 800;
						it.heightHint = 500;
					}
				});
				it.setLayoutData(gridData);

				createOptionSetControl(it);
			}
		});

		// The option editors come from the generator and are placed in the container below the
		// option set row.
		configControl = generator.getConfigControl();

		Control control = configControl.create(container);

		// Index 0 is the remembered entry when lastConfigVolume is 1, otherwise the first config
		// in the set.
		configCombo.select(0);
		
		DisposeListener disposeListener = new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				configControl.dispose();
			}
		};
		
		// The config control is disposed together with the widget it created.
		control.addDisposeListener(disposeListener);

		setControl(container);
	}

	/**
	 * 기존 설정인지 마지막으로 사용된 설정인지를 판단하는 값
	 */
	private int lastConfigVolume = 0;

	/**
	 * The working model and lastConfigVolume are set before the combo is filled, because
	 * getConfigurationFileList reads lastConfigVolume.
	 */
	private void createOptionSetControl(Composite parent) {
		Composite zone = ObjectExtensions.operator_doubleArrow(new Composite(parent, SWT.NONE), new Procedures.Procedure1<Composite>() {

			public void apply(Composite it) {
				GridLayout gridLayout = new GridLayout(7, false);
				it.setLayout(gridLayout);

				GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
				it.setLayoutData(gridData);

				ObjectExtensions.operator_doubleArrow(new Label(it, SWT.NONE), new Procedures.Procedure1<Label>() {
					public void apply(Label label) {
						label.setText(Messages.ConfigurationPage_설정 + ":"); //$NON-NLS-1$
					}
				});
			}
		});

		Object stored = Oracle10gPlugin.getDefault().getSessionStore().get("com.quavoto.exerd.forward.lastSelectedConfigurationId");
		previouslyConfig = (IForwardConfig) stored;

		boolean hasPrevious = (previouslyConfig != null);
		if (hasPrevious) {
			// With a remembered config, combo index 0 is its entry and config set index i appears
			// at combo index i + 1.
			lastConfigVolume = 1;
			configEditingModel = previouslyConfig.getCopy();
		} else {
			lastConfigVolume = 0;
			// Without a remembered config, the working model starts as the set's first config
			// itself, not a copy.
			configEditingModel = (IForwardConfig) configSet.getForwardConfigs().get(0);
		}

		configCombo = ObjectExtensions.operator_doubleArrow(new Combo(zone, SWT.BORDER | SWT.READ_ONLY), new Procedures.Procedure1<Combo>() {

			public void apply(Combo combo) {

				combo.setItems(getConfigurationFileList());

				// getReloader returns one shared listener, used for both Selection and Modify.
				combo.addListener(SWT.Selection, getReloader());

				GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
				combo.setLayoutData(gridData);

				combo.addListener(SWT.Modify, getReloader());
			}
		});

		{
			int itemCount = configCombo.getItemCount();
			boolean hasItems = itemCount > 0;
			// Fails when the config set is empty and nothing is remembered.
			Assert.isTrue(hasItems);
		}

		ObjectExtensions.operator_doubleArrow(new Button(zone, SWT.PUSH), new Procedures.Procedure1<Button>() {

			public void apply(Button it) {
				try {
					// Each icon stream is closed in finally, and the image is released in dispose;
					// any failure is rethrown unchecked through sneakyThrow.
					InputStream stream = Oracle10gPlugin.getDefault().getBundle().getResource("icons/new.gif").openStream();
					try {
						newIcon = new Image(null, stream);
					} finally {
						stream.close();
					}
					it.setImage(newIcon);

					it.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							createNewConfiguration(e);
						}
					});

				} catch (Throwable _e) {
					throw Exceptions.sneakyThrow(_e);
				}
			}
		});

		ObjectExtensions.operator_doubleArrow(new Button(zone, SWT.PUSH), new Procedures.Procedure1<Button>() {

			public void apply(Button it) {
				try {
					InputStream stream = Oracle10gPlugin.getDefault().getBundle().getResource("icons/delete.gif").openStream();
					try {
						deleteIcon = new Image(null, stream);
					} finally {
						stream.close();
					}
					it.setImage(deleteIcon);

					it.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							removeConfiguration(e);
						}
					});
				} catch (Throwable _e) {
					throw Exceptions.sneakyThrow(_e);
				}
			}
		});
	}

	protected void createNewConfiguration(SelectionEvent e) {
		final Control control = (Control) e.getSource();
		Shell shell = control.getShell();

		List<String> configNameList = toListConfigNames();

		// Existing names are passed so the proposed default name does not clash with them.
		String initialConfigName = AutoIncrementStringGenerator.generate(configNameList, Messages.ConfigurationPage_새_설정, 1);
		InputDialog dialog = new InputDialog(shell, Messages.ConfigurationPage_새_설정_만들기, Messages.ConfigurationPage_현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다, initialConfigName, null);

		dialog.open();

		int returnCode = dialog.getReturnCode();
		boolean notOk = (returnCode != 0);
		// code of OK
		if (notOk) {
			return;
		}

		final String configName = dialog.getValue();

		// Names that are empty or whitespace only are rejected.
		boolean isEmpty = configName.trim().isEmpty();
		if (isEmpty) {
			MessageDialog.openInformation(shell, Messages.ConfigurationPage_새_설정_만들기, Messages.ConfigurationPage_이름이_지정되지_않아_새_설정을_만들_수_없습니다);
			return;
		}

		boolean isContain = false;

		// The reserved label is added after the default name is generated, so a new config can
		// never take the remembered entry's name; matching trims both sides.
		configNameList.add(LAST_SELECTED_CONFIG);

		int matchCount = IterableExtensions.size(IterableExtensions.filter(configNameList, new Functions.Function1<String, Boolean>() {

			public Boolean apply(String it) {
				return it.trim().equals(configName.trim());
			}
		}));

		boolean hasMatch = matchCount > 0;
		if (hasMatch) {
			isContain = true;
		}

		if (isContain) {
			MessageDialog.openInformation(shell, Messages.ConfigurationPage_새_설정_만들기, Messages.ConfigurationPage_이미_사용_되고_있는_설정_이름입니다);
			return;
		}

		// The new config copies the current working model's settings under the new name and is
		// appended to the set.
		IForwardConfig cf = configEditingModel.getCopy();
		cf.setName(configName);
		configSet.getForwardConfigs().add(cf);

		int size = configSet.getForwardConfigs().size();
		int minus = size - 1;
		int plus = minus + lastConfigVolume;
		// Example: if the set has 3 configs after the add and lastConfigVolume is 1, this selects
		// combo index 3 - 1 + 1 = 3, the new last entry.
		saveAndSelectConfig(plus);
	}

	private List<String> toListConfigNames() {
		List<String> existNames = new ArrayList<String>();

		for (Object configElement : configSet.getForwardConfigs()) {
			IForwardConfig config = (IForwardConfig) configElement;
			existNames.add(config.getName());
		}

		return existNames;
	}

	protected void removeConfiguration(SelectionEvent e) {
		Button button = (Button) e.getSource();
		Shell shell = button.getShell();

		// At least one real config must remain. For example, a combo of [remembered, A] has 2
		// items with volume 1, so deletion is refused.
		boolean noDeletable = (configCombo.getItemCount() == 1 && lastConfigVolume == 0) || (configCombo.getItemCount() == 2 && lastConfigVolume == 1);
		if (noDeletable) {
			MessageDialog.openInformation(shell, Messages.ConfigurationPage_DDL_생성, Messages.ConfigurationPage_설정이_최소한_1개_이상_존재해야_합니다);
			return;
		}

		// The remembered entry is not part of the config set, so it cannot be deleted.
		if (lastConfigVolume == 1 && configCombo.getSelectionIndex() == 0) {
			MessageDialog.openInformation(shell, Messages.ConfigurationPage_DDL_생성, Messages.ConfigurationPage_이_설정은_삭제_할_수_없습니다);
			return;
		}

		// Example: combo index 2 with volume 1 removes set index 1. A negative result, such as no
		// selection with volume 0, removes nothing, but the set is still saved.
		int index = configCombo.getSelectionIndex() - lastConfigVolume;
		if (index >= 0) {
			configSet.getForwardConfigs().remove(index);
		}
		try {
			// Save failures that are Exceptions are shown and the combo is still rebuilt; other
			// throwables propagate.
			generator.saveForwardConfigSet(configSet);
		} catch (Throwable _e) {
			if (_e instanceof Exception) {
				final Exception err = (Exception) _e;
				err.printStackTrace();
				MessageDialog.openError(shell, Messages.ConfigurationPage_DDL_생성, err.toString());
			} else {
				throw Exceptions.sneakyThrow(_e);
			}
		}
		configCombo.setItems(getConfigurationFileList());
		// Selects the first real config, which sits just after the remembered entry when one
		// exists.
		configCombo.select(lastConfigVolume);
	}

	protected void saveAndSelectConfig(int selection) {
		try {
			generator.saveForwardConfigSet(configSet);
		} catch (Throwable _e) {
			if (_e instanceof Exception) {
				final Exception err = (Exception) _e;
				err.printStackTrace();
				// If saving fails, the user is told and the combo is still refreshed.
				// Non-Exception throwables propagate.
				MessageDialog.openError(configCombo.getShell(), Messages.ConfigurationPage_새_설정_만들기, err.toString());
			} else {
				throw Exceptions.sneakyThrow(_e);
			}
		}
		configCombo.setItems(getConfigurationFileList());
		configCombo.select(selection);
	}

	@Override
	public void dispose() {
		if (newIcon != null && false == newIcon.isDisposed()) {
			newIcon.dispose();
		}
		if (importIcon != null && false == importIcon.isDisposed()) {
			importIcon.dispose();
		}
		if (exportIcon != null && false == exportIcon.isDisposed()) {
			exportIcon.dispose();
		}
		if (deleteIcon != null && false == deleteIcon.isDisposed()) {
			deleteIcon.dispose();
		}
	}

	private Listener reloader;

	/**
	 * Creates the listener lazily and keeps it, so every caller receives the same instance.
	 */
	private Listener getReloader() {
		boolean isNull = reloader == null;
		if (isNull) {
			Listener listener = new Listener() {
				@Override
				public void handleEvent(Event event) {
					reloadConfig();
				}
			};
			reloader = listener;
		}

		return reloader;
	}

	protected void reloadConfig() {
		// A negative value means the remembered entry, at combo index 0 with volume 1. Example:
		// combo index 2 with volume 1 loads set index 1.
		int selection = configCombo.getSelectionIndex() - lastConfigVolume;

		// With volume 0 and no selection, neither branch runs, and the current model is pushed and
		// stored unchanged.
		if (previouslyConfig != null && selection < 0) {
			configEditingModel = previouslyConfig.getCopy();
		} else if (selection >= 0) {
			IForwardConfig selectedConfig = (IForwardConfig) configSet.getForwardConfigs().get(selection);
			configEditingModel = selectedConfig.getCopy();
		}

		configControl.setConfig(configEditingModel);

		// Stores the working model itself, which becomes previouslyConfig the next time the option
		// row is built.
		Oracle10gPlugin.getDefault().getSessionStore().put("com.quavoto.exerd.forward.lastSelectedConfigurationId", configEditingModel);

	}

	/**
	 * Label of the remembered entry, also treated as a reserved config name.
	 */
	private static final String LAST_SELECTED_CONFIG = Messages.ConfigurationPage_마지막으로_설정_된_구성;

	/**
	 * Builds combo items in index order: the reserved label first only when lastConfigVolume is 1,
	 * then each config's name in set order.
	 */
	private String[] getConfigurationFileList() {
		List<String> items = new ArrayList<String>();
		if (lastConfigVolume == 1) {
			items.add(LAST_SELECTED_CONFIG);
		}
		for (Object configObject : configSet.getForwardConfigs()) {
			IForwardConfig config = (IForwardConfig) configObject;
			items.add(config.getName());
		}

		return (items.toArray(new String[items.size()]));
	}
}

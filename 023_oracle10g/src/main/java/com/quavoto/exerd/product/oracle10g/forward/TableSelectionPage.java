/*
 * Wizard page that embeds the model selector control, where the user chooses which models get DDL.
 * createControl obtains the selector from OracleForwardingManager, gives it the context's document
 * and the wizard container, and lays it out; getModels and setConfig pass through to the selector.
 * On dispose the current models are stored in the plugin's session store, keyed by the document.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.service.OracleForwardingManager;

import java.util.Collection;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TableSelectionPage extends WizardPage {
	private final ForwardContext context;

	/**
	 * Null until createControl runs, so calling getModels, setConfig or saveSettings before that
	 * throws NullPointerException.
	 */
	private ISelectDdlGeneratableModelControl generatableModelSelector;

	public TableSelectionPage(ForwardContext context) {
		super("com.quavoto.exerd.forward.tableSelection", Messages.TableSelectionPage_DDL을_생성_할_모델_선택, null);
		this.context = context;
	}

	@Override
	public void createControl(Composite parent) {
		final Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		generatableModelSelector = new OracleForwardingManager().getSelectGeneratableModelControl();
		generatableModelSelector.setDocument(context.getDocument());
		generatableModelSelector.setWizardContainer(getContainer());
		
		Control control = generatableModelSelector.create(container);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		// The 800 by 400 hints give the preferred size the wizard uses when sizing itself.
		layoutData.widthHint = 800;
		layoutData.heightHint = 400;
		control.setLayoutData(layoutData);
		
		setControl(container);
	}

	public Collection<? extends ExerdModel> getModels() {
		return generatableModelSelector.getModels();
	}
	
	@Override
	public void dispose() {
		// The selector's models are read before super.dispose tears the page down.
		saveSettings();
		
		super.dispose();
	}

	public void saveSettings() {
		// Keyed by the document, so each document keeps its own last selection.
		Oracle10gPlugin.getDefault().getSessionStore().put(context.getDocument(), generatableModelSelector.getModels());
	}

	public void setConfig(IForwardConfig config) {
		generatableModelSelector.setConfig(config);
		// Applying a configuration checks every model again, which replaces any earlier selection.
		generatableModelSelector.checkAll();
	}
	
	private void loadSettings() {
		Collection collection = (Collection)Oracle10gPlugin.getDefault().getSessionStore().get(context.getDocument());
		generatableModelSelector.checkAll();
	}
}

/*
 * Preference page where the user ticks which validator contributions stay enabled, while the store
 * keeps the unticked ones as a semicolon-joined id list. createContents builds a label, then a
 * tree of contributions grouped by database product above a read-only description field, and
 * checks each contribution whose id is not in the stored list. performDefaults reapplies the
 * default list, and performOk rebuilds the list from the unchecked contributions and writes it
 * back. FilteredValidationParser reads that format.
 */
package com.quavoto.exerd.validate.preference;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidator;
import com.quavoto.exerd.validate.internal.ValidatorContribution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

public class ValidationPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public static final String ID = "com.quavoto.exerd.validate.ValidationPreferencePage";

	private CheckboxTreeViewer treeViewer;
	private StyledText descriptionField;
	private Composite composite;

	/**
	 * Uses the shared core preference store, so the key read here is the one
	 * ValidationPrefInitializer defaults.
	 */
	public ValidationPreferencePage() {
		setPreferenceStore(ExerdCore.getDefault().getPreferenceStore());
	}

	@Override
	protected Control createContents(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		GridLayout gl_composite = new GridLayout();
		composite.setLayout(gl_composite);

		Label lblNewLabel = new Label(composite, SWT.NONE);
		lblNewLabel.setText(Messages.ValidationPreferencePage_2);

		SashForm sashForm = new SashForm(composite, SWT.VERTICAL);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// ContainerCheckedTreeViewer derives a parent's check state from its children, so a
		// product node shows checked, unchecked or grayed from its validators.
		treeViewer = new ContainerCheckedTreeViewer(sashForm);
		treeViewer.setLabelProvider(new ValidatorLabelProvider());
		treeViewer.setContentProvider(new ValidationTreeContentProvider());
		// Level 3 opens product nodes down to their validators on first display.
		treeViewer.setAutoExpandLevel(3);

		descriptionField = new StyledText(sashForm, SWT.WRAP|SWT.BORDER);
		descriptionField.setEditable(false);
		
		// Splits the sash about three to one between the tree and the description field.
		sashForm.setWeights(new int[] {234, 72});
		
		// The input is only a placeholder; the content provider ignores it and builds the roots
		// from the product service.
		treeViewer.setInput(new Object());
		
		// Shows the description of the first selected contribution; selecting a product or the
		// group label clears the field.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				Object selected = selection.getFirstElement();
				if(selected instanceof ValidatorContribution) {
					descriptionField.setText(((ValidatorContribution)selected).getDescription());
				}
				else {
					descriptionField.setText("");
				}
			}
		});
		// Applies the stored filter to the tree's check states.
		fill(composite);
		return composite;
	}

	private void fill(Composite parent) {
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.heightHint = 200;

		update(getStoredFilterExpression());
	}

	/**
	 * The null guard matters because the parser's tokenizer cannot take null; an empty string
	 * yields an empty filter set.
	 */
	private String getStoredFilterExpression() {
		String result = getPreferenceStore().getString("com.quavoto.exerd.validate.IValidationPrefConstants.KEY_FILTERED_VALIDATORS");
		if (result == null) {
			return "";
		}
		return result;
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	@Override
	public boolean performCancel() {
		// Rebuilds the tree from the providers before the page closes without saving.
		treeViewer.refresh();
		return super.performCancel();
	}

	@Override
	protected void performDefaults() {
		// Reads the registered default, which the initializer sets to empty, and reapplies it to
		// the check states.
		String defaultValue = getPreferenceStore()
				.getDefaultString("com.quavoto.exerd.validate.IValidationPrefConstants.KEY_FILTERED_VALIDATORS");
		update(defaultValue);
		super.performDefaults();
	}

	@Override
	public boolean performOk() {
		// Checked elements can include product nodes and the group label; only contributions are
		// compared below.
		List<Object> usingList = Arrays.asList(treeViewer.getCheckedElements());
		ArrayList<ValidatorContribution> filtered = new ArrayList<ValidatorContribution>();
		// Copied so that removeAll below does not change the service's own list.
		List<IValidator> available = new ArrayList<IValidator>(IValidationService.INSTANCE.getValidators());
		for (IValidator each : available) {
			if(each instanceof ValidatorContribution) {
				ValidatorContribution vc = (ValidatorContribution)each;
				// Any contribution that is not checked, including one the tree does not show, is
				// stored as filtered.
				if (!usingList.contains(vc)) {
					filtered.add(vc);
				}	
			}
		}
		available.removeAll(usingList);

		StringBuffer buffer = new StringBuffer();
		// Joins ids with ";" and no trailing separator: ids a, b, c become "a;b;c", and no
		// unchecked contributions give "".
		for (int i = 0; i < filtered.size(); i++) {
			ValidatorContribution each = filtered.get(i);
			buffer.append(each.getId());
			if (i < filtered.size() - 1) {
				buffer.append(";");
			}
		}
		saveFilteredValidator(buffer.toString());
		return super.performOk();
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.validationPreference");
	}
	
	/**
	 * Writes the key that update parses and the initializer defaults.
	 */
	private void saveFilteredValidator(String filteredValidatorsExp) {
		getPreferenceStore().setValue("com.quavoto.exerd.validate.IValidationPrefConstants.KEY_FILTERED_VALIDATORS", filteredValidatorsExp);
	}

	/**
	 * Parses exp and checks each contribution whose id is absent from the resulting set;
	 * contributions whose ids are in the set keep their current state.
	 */
	private void update(String exp) {
		FilteredValidationParser parser = new FilteredValidationParser(exp);
		HashSet<String> filtered = parser.getFilteredValidatorIds();
		List<IValidator> validators = IValidationService.INSTANCE.getValidators();

		for (IValidator each : validators) {
			if(each instanceof ValidatorContribution) {
				ValidatorContribution vc = (ValidatorContribution)each;
				if (!filtered.contains(vc.getId())) {
					treeViewer.setChecked(vc, true);
				}	
			}
		}
	}
}

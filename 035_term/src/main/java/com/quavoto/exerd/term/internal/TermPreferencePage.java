/*
 * Lets the user choose whether a prefix rule and a suffix rule apply and which pattern each uses,
 * reading the values from the plugin preference store and writing them back to it. init picks the
 * store, and createContents builds a check box, a read-only pattern combo and a text field for
 * each side, then calls update to copy the stored values into those widgets. performOk writes the
 * widgets back under the same four literal keys. performDefaults resets those keys in the store
 * and reloads the widgets through update.
 */
package com.quavoto.exerd.term.internal;

import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;
import com.quavoto.exerd.library.ui.jface.FirstSelectionChangeAdapter;
import com.quavoto.exerd.library.ui.swt.EnableChain;
import com.quavoto.exerd.term.model.Activator;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class TermPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Create the preference page.
	 */
	public TermPreferencePage() {
	}

	/**
	 * Create the preference page.
	 * 
	 * @param title
	 */
	public TermPreferencePage(String title) {
		super(title);
	}

	/**
	 * Create the preference page.
	 * 
	 * @param title
	 * @param image
	 */
	public TermPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}

	/**
	 * These widgets are created in createContents and read by update and performOk, so those
	 * methods only work once the page contents exist.
	 */
	private Text textPrefix;
	private Text textSuffix;
	private Button btnUseSuffix;
	private Button btnUsePrefix;
	private ComboViewer comboViewerPrefix;
	private ComboViewer comboViewerSuffix;
	private EnableChain prefixChain;
	private EnableChain suffixChain;

	/**
	 * @see IWorkbenchPreferencePage#init(IWorkbench)
	 */
	@Override
	public void init(IWorkbench workbench) {
		// update and performOk read and write this store, so it has to be set before the contents
		// are built.
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
	}

	@Override
	public void createControl(Composite parent) {
		// getControl only returns the page control after super.createControl has built it, so the
		// help context is attached after that call.
		super.createControl(parent);

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(getControl(), "com.quavoto.exerd.term.model.Preference"); //$NON-NLS-1$
	}

	@Override
	protected Control createContents(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);

		composite.setLayout(new GridLayout(1, false));

		Group grpAa = new Group(composite, SWT.NONE);

		grpAa.setText(Messages.접두_접미어);
		grpAa.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Each row has three columns: check box, pattern combo and text field; the closing label
		// spans all three.
		grpAa.setLayout(new GridLayout(3, false));

		btnUsePrefix = new Button(grpAa, SWT.CHECK);
		btnUsePrefix.setSize(106, 19);
		btnUsePrefix.setText(Messages.접두어_규칙);

		// READ_ONLY limits the user to the listed patterns, so a free-form pattern has to go
		// through the USER entry and the text field.
		comboViewerPrefix = new ComboViewer(grpAa, SWT.READ_ONLY);

		Combo combo = comboViewerPrefix.getCombo();
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		comboViewerPrefix.setLabelProvider(new PrefixLabelProvider());
		comboViewerPrefix.setContentProvider(new CollectionContentProvider());

		textPrefix = new Text(grpAa, SWT.BORDER);
		textPrefix.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		textPrefix.setSize(230, 19);

		btnUseSuffix = new Button(grpAa, SWT.CHECK);
		btnUseSuffix.setSize(106, 19);
		btnUseSuffix.setText(Messages.접미어_규칙);

		comboViewerSuffix = new ComboViewer(grpAa, SWT.READ_ONLY);

		Combo combo_1 = comboViewerSuffix.getCombo();
		combo_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		comboViewerSuffix.setLabelProvider(new PrefixLabelProvider());
		comboViewerSuffix.setContentProvider(new CollectionContentProvider());

		textSuffix = new Text(grpAa, SWT.BORDER);
		textSuffix.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		textSuffix.setSize(230, 19);

		// Both combos list PrefixPattern.VALUES, and the filters added below hide one entry from
		// each.
		comboViewerPrefix.setInput(PrefixPattern.VALUES);
		comboViewerSuffix.setInput(PrefixPattern.VALUES);

		// Each chain is built on its check box, with the pattern combo chained to it. update calls
		// updateEnablement after the boxes hold the stored state.
		prefixChain = new EnableChain(btnUsePrefix).addChainedControl(comboViewerPrefix.getCombo());
		suffixChain = new EnableChain(btnUseSuffix).addChainedControl(comboViewerSuffix.getCombo());

		// Only USER leaves the text field editable. Any other pattern disables the field and
		// overwrites it with that pattern's value, so the field shows what performOk would save.
		comboViewerPrefix.addSelectionChangedListener(new FirstSelectionChangeAdapter<PrefixPattern>() {

			@Override
			public void selectionChanged(PrefixPattern firstElement) {
				TermPreferencePage.this.textPrefix.setEnabled(firstElement == PrefixPattern.USER);
				if (firstElement != PrefixPattern.USER)
					TermPreferencePage.this.textPrefix.setText(firstElement.getValue());
			}
		});

		// The prefix list leaves out RIGHT_OF_COLON.
		comboViewerPrefix.setFilters(new ViewerFilter[] { new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element != PrefixPattern.RIGHT_OF_COLON)
					return true;
				return false;
			}
		} });

		comboViewerSuffix.addSelectionChangedListener(new FirstSelectionChangeAdapter<PrefixPattern>() {

			@Override
			public void selectionChanged(PrefixPattern firstElement) {
				TermPreferencePage.this.textSuffix.setEnabled(firstElement == PrefixPattern.USER);
				if (firstElement != PrefixPattern.USER)
					TermPreferencePage.this.textSuffix.setText(firstElement.getValue());
			}
		});

		// The suffix list leaves out LEFT_OF_COLON.
		comboViewerSuffix.setFilters(new ViewerFilter[] { new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element != PrefixPattern.LEFT_OF_COLON)
					return true;
				return false;
			}
		} });

		CLabel lblNewLabel = new CLabel(grpAa, SWT.RIGHT);
		lblNewLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		lblNewLabel.setText(Messages.접두어_및_접미어는_물리명을_생성할_때_무시됩니다);

		// The listeners are registered before this call, so the selections that update sets also
		// enable or fill the text fields.
		update();

		return composite;
	}

	/**
	 * Copies the four stored values into the widgets. When getByValue finds a PrefixPattern for
	 * the stored string, that entry is selected and the listener fills the text. When it returns
	 * null, USER is selected, which enables the field, and the stored string is then written into
	 * the field unchanged.
	 */
	private void update() {

		btnUsePrefix.setSelection(getPreferenceStore()
				.getBoolean("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_PREFIX"));
		btnUseSuffix.setSelection(getPreferenceStore()
				.getBoolean("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_SUFFIX"));
		String prefixPattern = getPreferenceStore()
				.getString("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_PREFIX_PATTERN");
		PrefixPattern pp = PrefixPattern.getByValue(prefixPattern);
		if (pp != null)
			comboViewerPrefix.setSelection(new StructuredSelection(pp));
		else {
			comboViewerPrefix.setSelection(new StructuredSelection(PrefixPattern.USER));
			textPrefix.setText(prefixPattern);
		}
		String suffixPattern = getPreferenceStore()
				.getString("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_SUFFIX_PATTERN");
		PrefixPattern sp = PrefixPattern.getByValue(suffixPattern);
		if (sp != null)
			comboViewerSuffix.setSelection(new StructuredSelection(sp));
		else {
			comboViewerSuffix.setSelection(new StructuredSelection(PrefixPattern.USER));
			textSuffix.setText(suffixPattern);
		}

		// Enablement is refreshed last, once the check boxes carry the stored state.
		prefixChain.updateEnablement();
		suffixChain.updateEnablement();
	}

	@Override
	public boolean performOk() {
		IPreferenceStore store = getPreferenceStore();
		store.setValue("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_PREFIX",
				btnUsePrefix.getSelection());
		store.setValue("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_SUFFIX",
				btnUseSuffix.getSelection());
		PrefixPattern prefix = (PrefixPattern) ((IStructuredSelection) comboViewerPrefix.getSelection())
				.getFirstElement();
		// A listed pattern stores its own value. USER stores the trimmed text, so a field holding
		// "  T_ " is saved as "T_". These keys must match the ones update reads.
		if (prefix != PrefixPattern.USER)
			store.setValue("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_PREFIX_PATTERN",
					prefix.getValue());
		else
			store.setValue("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_PREFIX_PATTERN",
					textPrefix.getText().trim());
		PrefixPattern suffix = (PrefixPattern) ((IStructuredSelection) comboViewerSuffix.getSelection())
				.getFirstElement();
		// The suffix follows the same rule as the prefix.
		if (suffix != PrefixPattern.USER)
			store.setValue("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_SUFFIX_PATTERN",
					suffix.getValue());
		else
			store.setValue("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_SUFFIX_PATTERN",
					textSuffix.getText().trim());

		return super.performOk();
	}

	@Override
	protected void performDefaults() {
		// The keys are reset in the store itself, not only in the widgets. update then reloads the
		// widgets from those defaults before the base class runs.
		getPreferenceStore().setToDefault("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_PREFIX");
		getPreferenceStore().setToDefault("com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_SUFFIX");
		getPreferenceStore()
				.setToDefault("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_PREFIX_PATTERN");
		getPreferenceStore()
				.setToDefault("com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_SUFFIX_PATTERN");
		update();
		super.performDefaults();
	}
}

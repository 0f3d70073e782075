package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.namepolicy.internal.NamingRuleEditor;
import com.quavoto.exerd.model.namepolicy.internal.NamingVariable;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * This class represents a preference page that is contributed to the
 * Preferences dialog. By subclassing <samp>FieldEditorPreferencePage</samp>,
 * we can use the field support built into JFace that allows us to create a page
 * that is small and knows how to save, restore and apply itself.
 * <p>
 * This page is used to modify preferences only. They are stored in the
 * preference store that belongs to the main plug-in class. That way,
 * preferences can be accessed directly via the preference store.
 */

public class NamePolicyPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * Only naming policies whose target type is an instance class of an EClass in this package get
	 * editors.
	 */
	private EPackage fTargetModelPackage;
	private ScrolledComposite scrolledComposite;

	public NamePolicyPreferencePage() {
		// Defaults to the ExerdPackage.
		this(ExerdPackage.eINSTANCE);
	}

	public NamePolicyPreferencePage(EPackage targetModelPackage) {
		super();
		fTargetModelPackage = targetModelPackage;
	}


	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		GridData gridData1 = new GridData(GridData.FILL_BOTH);
		// Preferred height hint of 300 for the scrolled area.
		gridData1.heightHint = 300;
		scrolledComposite.setLayoutData(gridData1);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.namingPolicyPreferenece"); //$NON-NLS-1$

	}

	/**
	 * Creates a Composite field editor parent with Group container 
	 * inside the <code>FieldEditorPreferencePage</code>'s field editor parent
	 * and sets the title of the Group.
	 * @param groupTitle the title of the Group container.
	 * @return a field editor parent with Group container.
	 */
	protected Composite getFieldEditorParentWithGroupName(String groupTitle) {
		// With the default FLAT style each call gives a new parent, so every policy gets its own
		// titled group.
		Composite defaultFieldParentComposite = getFieldEditorParent();
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 5;
		defaultFieldParentComposite.setLayout(fillLayout);
		final Group fieldParentAndContainer = new Group(defaultFieldParentComposite, SWT.NONE);
		FillLayout fillLayoutGroup = new FillLayout();
		fillLayoutGroup.marginHeight = 5;
		fillLayoutGroup.marginWidth = 5;
		fieldParentAndContainer.setLayout(fillLayoutGroup);
		fieldParentAndContainer.setText(groupTitle);

		Composite fieldEditorParent = new Composite(fieldParentAndContainer, SWT.NONE);
		return fieldEditorParent;
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// Only vertical scrolling; horizontally the content stretches to the page width.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER
				| SWT.V_SCROLL);
		// The field editors are built inside the scrolled composite. The cast requires the page
		// content to use a GridLayout.
		Composite pageContent = (Composite) super.createContents(scrolledComposite);
		GridLayout layout = (GridLayout) pageContent.getLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		scrolledComposite.setContent(pageContent);
		// Vertical expansion is off, so the content keeps its computed height and scrolls instead
		// of being squeezed.
		scrolledComposite.setExpandVertical(false);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setAlwaysShowScrollBars(true);
		// Sized after all editors exist, so the scroll range covers every group.
		pageContent.setSize(pageContent.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		Point size = scrolledComposite.getSize();
		// Keeps the current width and fixes the height at 400.
		scrolledComposite.setSize(size.x, 400);
		return scrolledComposite;
	}

	/**
	 * Adds logical and physical notation editors for one policy. Both offer every policy variable
	 * as a ${name} entry.
	 */
	private void createEachItem(NamingPolicyProxy namingPolicy) {
		Composite group = getFieldEditorParentWithGroupName(namingPolicy.getName());
		NamingRuleEditor logical = new NamingRuleEditor(namingPolicy.getLogicalPreferenceKey(),
				Messages.NamePolicyPreferencePage_논리명, group);
		NamingRuleEditor physical = new NamingRuleEditor(namingPolicy.getPhysicalPreferenceKey(),
				Messages.NamePolicyPreferencePage_물리명, group);
		Iterator<NamingVariable> iter = namingPolicy.getVariables().values()
				.iterator();
		while (iter.hasNext()) {
			NamingVariable eachVar = iter.next();
			// The same ${name} form that NameGenerator replaces.
			String varExp = "${" + eachVar.getName() + "}"; //$NON-NLS-1$ //$NON-NLS-2$
			logical.addVariableWithDescription(varExp, eachVar.getDescription());
			physical.addVariableWithDescription(varExp, eachVar.getDescription());
		}

		addField(logical);
		addField(physical);		
	}
	
	@Override
	protected void createFieldEditors() {	
		List<Class<?>> list = EPackageRunimeClassCollector.getInstance()
				.collectRuntimeClasses(fTargetModelPackage);
		Iterator<NamingPolicyProxy> iter = NamingPolicyProxy.proxies()
				.iterator();
		while (iter.hasNext()) {
			NamingPolicyProxy each = iter.next();
			if (list.contains(each.getTargetType())) {
				createEachItem(each);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// Notations are stored in the model plugin's preference store.
		setPreferenceStore(ModelPlugin.getDefault().getPreferenceStore());
		setDescription(Messages.NamePolicyPreferencePage_테이블__컬럼등을_새로_만들_때의_명명규칙을_지정합니다__Ctrl_Space로_컨텐트_어시스트_사용이_가능합니다);
		

	}
	

	/**
	 * @return the targetModelPackage
	 */
	public EPackage getTargetModelPackage() {
		return fTargetModelPackage;
	}

	/**
	 * @param targetModelPackage the targetModelPackage to set
	 */
	public void setTargetModelPackage(EPackage targetModelPackage) {
		this.fTargetModelPackage = targetModelPackage;
	}


}

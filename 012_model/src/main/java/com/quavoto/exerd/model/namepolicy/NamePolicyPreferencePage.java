/*
 * Preference page that shows, for each naming policy, a titled group with two rule editors, one
 * for the logical and one for the physical naming template. The editors are stored under the
 * policy's preference keys in the model plugin's store. With no product filter only common,
 * product-less policies appear; with a filter only policies whose product id matches.
 * createContents wraps the field editors in a vertically scrolling composite, and createControl
 * then gives that composite its layout data and help context.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.namepolicy.internal.NamingRuleEditor;
import com.quavoto.exerd.model.namepolicy.internal.NamingVariable;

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

public class NamePolicyPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
	
	/**
	 * Must be set before the page controls are created, because createFieldEditors reads it while
	 * the contents are built.
	 */
	private String productIdFilter = null;
	/**
	 * Assigned in createContents; createControl relies on it being non-null once
	 * super.createControl returns.
	 */
	private ScrolledComposite scrolledComposite;

	public String getProductIdFilter() {
		return productIdFilter;
	}

	public void setProductIdFilter(String productIdFilter) {
		this.productIdFilter = productIdFilter;
	}

	/**
	 * 헬퍼 메서드.
	 */
	protected Composite getFieldEditorParentWithGroupName(String name) {
		// On each call the field editor parent gets a FillLayout with a 5-pixel vertical margin,
		// and a new Group titled with the given name is added to it. The editors go into an inner
		// composite of that group.
		Composite container = getFieldEditorParent();
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 5;
		container.setLayout(fillLayout);
		 
		Group parent = new Group(container, SWT.NONE);
		FillLayout layout = new FillLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		parent.setLayout(layout);
		parent.setText(name);

		return new Composite(parent, SWT.NONE);
	}
	@Override
	public void createControl(Composite parent) {
		// The superclass call runs createContents, which creates scrolledComposite, so it must
		// come before the layout data is set.
		super.createControl(parent);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		// A height hint of 300 pixels caps the page's share of the dialog; anything taller
		// scrolls.
		gridData.heightHint = 300;
		scrolledComposite.setLayoutData(gridData);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.namingPolicyPreferenece");
	}
	
	@Override 
	protected Control createContents(Composite parent) {
		//create scrolled component
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL);
		
		// The superclass builds the field editors inside the scrolled composite and returns a
		// composite with a GridLayout, which the cast below depends on.
		Composite content = (Composite) super.createContents(scrolledComposite);
		GridLayout layout = (GridLayout) content.getLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		
		scrolledComposite.setContent(content);
		// Vertical expansion is off so the content keeps its natural height and the vertical
		// scroll bar can move over it.
		scrolledComposite.setExpandVertical(false);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setAlwaysShowScrollBars(true);

		// Without vertical expansion the content must be given its size explicitly. It is computed
		// once, after all field editors exist.
		content.setSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		Point size = scrolledComposite.getSize();
		// Keeps the current width and sets the height to 400 pixels; the grid data set in
		// createControl applies when the parent lays out.
		scrolledComposite.setSize(size.x, 400);	// 높이 지정.
		return scrolledComposite;
	}
	private void createEachItem(NamingPolicyProxy namingPolicy) {
		Composite group = getFieldEditorParentWithGroupName(namingPolicy.getName());
		
		NamingRuleEditor logicalEditor = new NamingRuleEditor(namingPolicy.getLogicalPreferenceKey(), Messages.NamePolicyPreferencePage_논리명, group);
		NamingRuleEditor physicalEditor = new NamingRuleEditor(namingPolicy.getPhysicalPreferenceKey(), Messages.NamePolicyPreferencePage_물리명, group);
		
		
		for(NamingVariable eachVar : namingPolicy.getVariables().values()) {
			// Wraps each variable name in the ${...} form, so a variable named "table" is offered
			// as "${table}" in both editors with its description.
			String varExp = new StringBuilder("${").append(eachVar.getName()).append("}").toString();
			logicalEditor.addVariableWithDescription(varExp, eachVar.getDescription());
			physicalEditor.addVariableWithDescription(varExp, eachVar.getDescription());
		}
		
		// Registering both editors lets the page load, store and reset their values through the
		// preference store.
		addField(logicalEditor);
		addField(physicalEditor);
	}
	
	@Override
	protected void createFieldEditors() {
		// Policies with a product only appear when the filter names that product, and common
		// policies only appear when there is no filter.
		for(NamingPolicyProxy each : NamingPolicyProxy.proxies()) {
			//제품 기본값은 항상 보이게
			if(productIdFilter == null) {
				if(each.isCommonPolicy()) {
					createEachItem(each);
				}
			}else {
				if(StringUtil.areSame(this.productIdFilter, each.getProductId())) {
					createEachItem(each);
				}
				
				
			}
		}
	}

	@Override
	public void init(IWorkbench workbench) {
		// The store must be set here, before the field editors are created and load their values
		// from it.
		setPreferenceStore(ModelPlugin.getDefault().getPreferenceStore());
		setDescription(Messages.NamePolicyPreferencePage_테이블__컬럼등을_새로_만들_때의_명명규칙을_지정합니다__Ctrl_Space로_컨텐트_어시스트_사용이_가능합니다);
	}
	

}

/*
 * Shows a preference page with two checkboxes, for the custom table setting and for uppercase
 * physical names, each followed by indented explanatory labels. Values are read from and saved to
 * the TermUI preference store set in init, the same store whose defaults TDEPreferenceInitializer
 * registers.
 */
package com.quavoto.exerd.term.ui.editor2.internal;

import com.quavoto.exerd.term.ui.TermUI;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class TermDic2PrefPage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	public static final String ID = "com.quavoto.exerd.term.ui.editor2.internal.TermDic2PrefPage"; //$NON-NLS-1$

	public TermDic2PrefPage() {
		super();
	}

	public TermDic2PrefPage(int style) {
		super(style);
	}

	@Override
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor(TDEPrefConstants.USE_CUSTOM_TABLE,
				Messages.TermDic2PrefPage_테이블_편집기_테마_적용, getFieldEditorParent()));
		addLabel(Messages.TermDic2PrefPage_맥_또는_일부_환경에서_성능이나_표시_문제가_발생_하는_경우_이_옵션을_끄십시오);
		addLabel(Messages.TermDic2PrefPage_이_설정은_에디터를_다시_열어야_적용_됩니다);

		addField(new BooleanFieldEditor(TDEPrefConstants.USE_UPPERCASE_PHYSICAL,
				Messages.TermDic2PrefPage_물리명_대문자_자동_변환, getFieldEditorParent()));
		addLabel(Messages.TermDic2PrefPage_용어사전_편집기_작성_또는_수정에서_대문자로_변환을_원하지_않는_경우_이_옵션을_끄십시오);

	}

	/**
	 * Adds a wrapping label that fills the row width and is indented 16 pixels, so the note sits
	 * below the checkbox added before it rather than flush left.
	 */
	private void addLabel(String message) {
		Composite parent = getFieldEditorParent();
		parent.setLayout(newGridLayout());
		Label l = new Label(parent, SWT.WRAP);
		l.setText(message);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalIndent = 16;
		l.setLayoutData(gd);
	}

	/**
	 * A grid layout with zero margins, applied to the field editor parent each time a label is
	 * added.
	 */
	private GridLayout newGridLayout() {
		GridLayout gl = new GridLayout();
		gl.marginHeight = 0;
		gl.marginWidth = 0;
		return gl;
	}

	@Override
	public void init(IWorkbench workbench) {
		setPreferenceStore(TermUI.getDefault().getPreferenceStore());
	}

}

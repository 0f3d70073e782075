package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>AutoEditPreferencePage.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Eclipse</dd>
 * <dt><b>Called By</b></dt><dd>Eclipse</dd>
 * <dt><b>Description</b></dt><dd>AutoEdit와 관련된 환경 설정 UI 구성하기 위한 클래스</dd>
 * </dl>  
 *
 */
public class AutoEditPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public static final String id = "com.quavoto.exerd.preference.AutoEditPreferencePage";
	
	/** 플러그인의 PreferenceStore를 이 페이지의 저장소로 설정한다. */
	public AutoEditPreferencePage() {
		// Field editors load and save through this store, so it has to be set before
		// createFieldEditors runs.
		setPreferenceStore(ExerdCore.getDefault().getPreferenceStore());
	}
	
	/** 내부 Preference Store에 따라, 손쉽게 Field Editor를 구성할 수 있다. */
	@Override
	protected void createFieldEditors() {
		/** Group : Add By Term Dictionary
		 * Column Physical Name 삽입 시, 용어사전에 따라, 자동으로 물리 명칭을 편집할 것인가?
		 -- Leg : Option(Check Box)
		 -- Leg : Option(Check Box)
		 */
		Composite termGroup = getFieldEditorParentWithGroupName(Messages.AutoEditPreferencePage_19);
		// Each key must match the one given a default in AutoEditPreferenceInitializer, or Restore
		// Defaults falls back to false or an empty string.
		addField(new BooleanFieldEditor("SET_COLUMN_PHYSICAL_NAME_BY_TERM_DIC",Messages.AutoEditPreferencePage_2, termGroup));
		addField(new BooleanFieldEditor("SET_COLUMN_LOGICAL_NAME_BY_TERM_DIC",Messages.AutoEditPreferencePage_0, termGroup));
		addField(new BooleanFieldEditor("AUTOCHANGE_UPPERCASE_PHYSICALNAME",Messages.AutoEditPreferencePage_3, termGroup));
		// The link text has to carry the target page id as its anchor, because the click handler
		// opens whatever id the anchor gives.
		createLink(termGroup, Messages.AutoEditPreferencePage_4);
		
		/** Group : Compounding By Term Dictionary */
		Composite compoundTermGroup = getFieldEditorParentWithGroupName(Messages.AutoEditPreferencePage_20);
		{
			// The two string fields get their own two-column grid, so each label sits beside its
			// text box.
			Composite autoApplyGroup = new Composite(compoundTermGroup, SWT.NONE);
			autoApplyGroup.setLayout(new GridLayout(2, false));
			autoApplyGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			
			/** Leg : Single Option(String) */
			addField(new StringFieldEditor("SET_PHYSICAL_COLUMN_NAME_SEPARATOR", Messages.AutoEditPreferencePage_11, autoApplyGroup));
			addField(new StringFieldEditor("SET_LOGICAL_COLUMN_NAME_SEPARATOR", Messages.AutoEditPreferencePage_12, autoApplyGroup));
			/** Leg : Option(Check Box) */
			addField(new BooleanFieldEditor("USE_COMPOUND_PHYSICAL_NAME",Messages.AutoEditPreferencePage_21,compoundTermGroup));
			/** Leg : Option(Check Box) */
			addField(new BooleanFieldEditor("USE_COMPOUND_LOGICAL_NAME",Messages.AutoEditPreferencePage_23,compoundTermGroup));
		}
		/** Leg : Option(Check Box) 
		 * 구분자 없는 명칭을 Column Logical Name에 설정할 것인가?
		 */
		addField(new BooleanFieldEditor("DO_NOT_USE_DELIMITER_FOR_LOGICAL_NAME_WITHOUT_DELIMITER",Messages.AutoEditPreferencePage_15, compoundTermGroup));
		/** Leg : Option(Check Box) 
		 * Column Physical Name에 매핑되지 않은 단어를 포함할 것인가?
		 */
		addField(new BooleanFieldEditor("USE_UNMATCHED_WORDS_IN_PHYSICAL_NAME",Messages.AutoEditPreferencePage_16, compoundTermGroup));
		
		/** Leg : Option(Check Box) 
		 * Column Physical Name 매핑 시, 복합어를 우선할 것인가?
		 */
		addField(new BooleanFieldEditor("USE_COMPOUND_PHYSICAL_NAME_FIRST_BY_TERM_DIC",Messages.AutoEditPreferencePage_13,compoundTermGroup));
		
		// This field and every field after it go straight into compoundTermGroup, outside the
		// two-column grid.
		addField(new BooleanFieldEditor("DO_NOT_USE_DELIMITER_FOR_PHYSICAL_NAME_WITHOUT_DELIMITER",Messages.AutoEditPreferencePage_17,compoundTermGroup));
		/** Leg : Option(Check Box) 
		 * Column Logical Name에 매핑되지 않은 단어를 포함할 것인가?
		 */
		addField(new BooleanFieldEditor("USE_UNMATCHED_WORDS_IN_LOGICAL_NAME",Messages.AutoEditPreferencePage_18,compoundTermGroup));
		
		/** Leg : Option(Check Box) 
		 * Column Logical Name 매핑 시, 복합어를 우선할 것인가?
		 */
		addField(new BooleanFieldEditor("USE_COMPOUND_LOGICAL_NAME_FIRST_BY_TERM_DIC",Messages.AutoEditPreferencePage_14,compoundTermGroup));
			
		addField(new BooleanFieldEditor("USE_SMART_CHOOSE_TERM",Messages.AutoEditPreferencePage_22,compoundTermGroup));
		
		/** Group : Auto Apply 
		 * Relational에 따른 반영 관련 옵션들
		 */
		Composite autoApplyGroup = getFieldEditorParentWithGroupName(Messages.AutoEditPreferencePage_1);
		{
			/** Leg : Option(Check Box) 
			 * PK 컬럼의 이름 변경 시, 이와 관계 있는 자식 컬럼 명칭(FK)도 모두 동일하게 수정할 것인가? 
			 */
			addField(new BooleanFieldEditor("RENAME_FK_COLUMN_WEHN_PK_COLUMN_DO", Messages.AutoEditPreferencePage_5, autoApplyGroup));
			/** Leg : Option(Check Box) 
			 * Column Domain이 존재하지 않는 경우, 이를 자동으로 생성할 것인가
			 */
			addField(new BooleanFieldEditor("CREATE_DOMAIN_WHEN_UNKOWN_DOMAIN_INPUTTED", Messages.AutoEditPreferencePage_6,autoApplyGroup));
		}
		
		/** Group : 테이블 생성 */
		Composite ctxGroup = getFieldEditorParentWithGroupName(Messages.AutoEditPreferencePage_7);
		{
			/** Leg : Option(Check Box)
			 * 테이블 생성 후, 이름 즉시 편집 모드 활성화 
			 */
			addField(new BooleanFieldEditor("AUTOMATIC_TABLE_NAME_EDIT_AFTER_CREATE",Messages.AutoEditPreferencePage_8,ctxGroup));
		}
		
		/** Group : Misc
		 * Clipboard Copy/Paste에 따른 이미지 처리
		 */
		Composite miscGroup = getFieldEditorParentWithGroupName(Messages.AutoEditPreferencePage_9);
		{
			addField(new BooleanFieldEditor("COPY_IMAGE_WHEN_COPY", Messages.AutoEditPreferencePage_10,miscGroup));
		}
	}
	
	/** 특정 페이지로 이동하기 위한 링크 생성 */
	private void createLink(Composite autoApplyGroup, String text) {
		Link link = new Link(autoApplyGroup, SWT.NONE);
		link.setText(text);
		link.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// For a Link, event.text is the anchor of the part that was clicked. Here it is
				// taken as the preference page id.
				navigateToOtherPage(event.text);
			}

			/** PreferencePage 간 이동 */
			private void navigateToOtherPage(String pageId) {
				// Asks the workbench for a preferences dialog on the page with that id, parented
				// to this page's shell.
				PreferencesUtil.createPreferenceDialogOn(getShell(), pageId, null,null);
			}
			
		});
	}

	/**
	 *
	 * @see org.eclipse.jface.preference.PreferencePage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
	}

	/**
	 *
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	@Override
	public void init(IWorkbench workbench) {
	}

	/**
	 * Field Editor를 담을 Composite Container를 Grouping하여 생성한다.
	 * @param name 편집 대상 Composite Container의 Grouping 명칭
	 * @return Filed Editor가 위치할 목적지 Composite Container
	 */
	protected Composite getFieldEditorParentWithGroupName(String name) {
		/** 기본 Composite Containder 이용 */
		Composite container = getFieldEditorParent();
		
		// Every call gives the same container a new FillLayout again, with 5 pixels of margin at
		// the top and bottom.
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 5;
		container.setLayout(fillLayout);
		
		/** Grouping 구성 Composite Container*/
		Group parent = new Group(container,SWT.NULL);
		
		FillLayout layout = new FillLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		parent.setLayout(layout);

		/** Grouping 명칭 설정 */
		parent.setText(name);
		// Field editors are placed in this composite inside the Group, so the Group's title frames
		// them.
		return new Composite(parent,SWT.NULL);
	}
}

/*
 * Wizard page that lists five preset batch scripts as radio choices and shows the chosen script in
 * a read-only preview. Each preset's name is split at its ${...} placeholders into labels and text
 * fields. Typing into a field stores the trimmed value on the preset under the full placeholder
 * text. update substitutes those values into the preset script and shows the result. It also
 * stores the script in the wizard's context under "script" and marks the page complete only when
 * every placeholder has a non-blank value.
 */
package com.quavoto.exerd.script.wizard;

import com.quavoto.exerd.library.java.StringUtil;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

public class BatchProcessWizardPage extends WizardPage {
	private Text scriptPreviewText;
	
	/**
	 * Filled in the constructor, while presetButtons is filled in createControl at the same
	 * indexes; update relies on this to map a selected button to its preset.
	 */
	private Preset[] presets;
	private Button[] presetButtons;

	/**
	 * Create the wizard page.
	 */
	public BatchProcessWizardPage() {
		super("wizardPage");
		setTitle("일괄작업 선택");
		setDescription("적용할 일괄 작업을 선택하세요.");
		// Scripts are read as UTF-8 from resources next to this class. An exception is printed,
		// and the presets after the failing one are not loaded.
		try {
			presets = new Preset[5];
			
			presets[0] = new Preset("테이블 및 컬럼명을 모두 대문자로 바꿈");
			presets[0].setScript(StringUtil.read(getClass().getResourceAsStream("preset1.js"), "utf-8"));

			presets[1] = new Preset("테이블 및 컬럼명을 모두 소문자로 바꿈");
			presets[1].setScript(StringUtil.read(getClass().getResourceAsStream("preset2.js"), "utf-8"));
			
			presets[2] = new Preset("기본키 컬럼 그룹 이름을 초기화");
			presets[2].setScript(StringUtil.read(getClass().getResourceAsStream("preset3.js"), "utf-8"));

			presets[3] = new Preset("외래키 컬럼 그룹 이름을 초기화");
			presets[3].setScript(StringUtil.read(getClass().getResourceAsStream("preset4.js"), "utf-8"));
			
			presets[4] = new Preset("이름이 ${이름}인 컬럼의 이름을 ${새이름}으로 바꿉니다.");
			presets[4].setScript(StringUtil.read(getClass().getResourceAsStream("preset5.js"), "utf-8"));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Starts incomplete, so Finish stays disabled until update finds a selected preset whose
		// placeholders are all filled.
		setPageComplete(false);
	}

	/**
	 * Create contents of the wizard page.
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);

		setControl(container);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		TabFolder tabFolder = new TabFolder(container, SWT.NONE);
		
		TabItem tbtmNewItem = new TabItem(tabFolder, SWT.NONE);
		tbtmNewItem.setText("일반");
		
		Composite composite = new Composite(tabFolder, SWT.NONE);
		tbtmNewItem.setControl(composite);
		composite.setLayout(new GridLayout(1, false));
		
		Group grpNewGroup = new Group(composite, SWT.NONE);
		grpNewGroup.setText("작업 선택");
		grpNewGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Two columns: each preset adds its radio button and then a composite holding its label,
		// so each preset takes one row.
		grpNewGroup.setLayout(new GridLayout(2, false));
		
		presetButtons = new Button[presets.length];
		for(int i=0;i<presets.length;i++) {
			presetButtons[i] = createPresetButton(grpNewGroup, presets[i]);
		}
		
		Group scriptPreviewGroup = new Group(composite, SWT.NONE);
		GridData gd_scriptPreviewGroup = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// A height hint of 150 pixels gives the preview a starting size while the group still
		// grows to fill the space left over.
		gd_scriptPreviewGroup.heightHint = 150;
		scriptPreviewGroup.setLayoutData(gd_scriptPreviewGroup);
		scriptPreviewGroup.setText("스크립트 미리 보기");

		FillLayout fl_scriptPreviewGroup = new FillLayout(SWT.HORIZONTAL);
		fl_scriptPreviewGroup.marginWidth = 5;
		fl_scriptPreviewGroup.marginHeight = 5;
		scriptPreviewGroup.setLayout(fl_scriptPreviewGroup);
		
		scriptPreviewText = new Text(scriptPreviewGroup, SWT.MULTI | SWT.V_SCROLL);
		// Read-only, so the script changes only through the preset fields; update reads the final
		// script back from this control.
		scriptPreviewText.setEditable(false);
		scriptPreviewText.setBackground(ColorConstants.white);
	}

	private Button createPresetButton(Group group, Preset preset) {
		final Button result = new Button(group, SWT.RADIO);
		// The text is empty because the visible label is the composite built below, and clicks on
		// that composite are routed by mouseHandler.
		result.setText("");
		result.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				update();
			}
		});
		Composite composite = new Composite(group, SWT.NONE);
		RowLayout rl_composite = new RowLayout(SWT.HORIZONTAL);
		rl_composite.marginHeight = 0;
		rl_composite.marginWidth = 0;
		rl_composite.center = true;
		rl_composite.spacing = 1;
		composite.setLayout(rl_composite);

		// Matches ${, then any characters other than }, then }. Group 0 is the whole placeholder,
		// used as the variable key, and group 1 is the inner name, shown as the field's hint.
		Pattern varPattern = Pattern.compile("\\$\\{([^\\}]*)\\}");
		Matcher matcher = varPattern.matcher(preset.getName());
		
		/* 자식 컨트롤과 상위 컨트롤 연결*/
		Listener mouseHandler = new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Selects this preset's radio button and clears the others by hand, because
				// clicking a label or focusing a field does not change the radio selection by
				// itself.
				for (Button each : presetButtons) {
					each.setSelection(each==result);
				}
				update();
			}
		};
		
		// For the name "A ${x} B" the loop makes label "A ", then a field with hint x, and
		// processedIndex moves from 0 to 6. The trailing " B" becomes the last label.
		int processedIndex = 0;
		while(matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			final String var = matcher.group();
			
			// No label is made when a placeholder starts the name or directly follows another
			// placeholder.
			if (processedIndex<start) {
				Label placeholderLabel = new Label(composite, SWT.NONE);
				placeholderLabel.setText(preset.getName().substring(processedIndex, start));
				placeholderLabel.addListener(SWT.MouseDown, mouseHandler);
			}
			
			final Text text = new Text(composite, SWT.SEARCH);
			text.setMessage(matcher.group(1));
			text.addListener(SWT.FocusIn, mouseHandler);
			text.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					// The value is trimmed, so a field holding only spaces counts as blank.
					preset.setVar(var, text.getText().trim());
					update();
				}
			});
			// Registers the placeholder with no value, so update treats it as unfilled until the
			// user types something.
			preset.setVar(var, null);
			
			processedIndex = end;
		}
		if (processedIndex<preset.getName().length()) {
			Label placeholderLabel = new Label(composite, SWT.NONE);
			placeholderLabel.setText(preset.getName().substring(processedIndex));
			placeholderLabel.addListener(SWT.MouseDown, mouseHandler);
		}
		return result;
	}

	@Override
	public BatchProcessWizard getWizard() {
		return (BatchProcessWizard) super.getWizard();
	}
	protected void update() {
		// Holds the index of the first selected button, or -1 when none is selected.
		int selectedIndex=-1;
		for(int i=0;i<presets.length;i++) {
			if (presetButtons[i].getSelection()) {
				selectedIndex=i;
				break;
			}
		}
		if(selectedIndex>=0) {
			Preset selectedPreset = presets[selectedIndex];
			String script = selectedPreset.getScript();
			boolean isComplete = true;
			if (selectedPreset.getVarMap().size()>0) {
				Set<String> variables = selectedPreset.getVarMap().keySet();
				for(String eachVar : variables) {
					String value = selectedPreset.getVar(eachVar);
					// String.replace swaps every literal occurrence of the key; for example ${x}
					// with the value abc becomes abc, and a null value is replaced by an empty
					// string.
					script = script.replace(eachVar, StringUtil.nullToEmpty(value)); // 변수를 값으로 치환
					// A blank value still shows in the preview as an empty substitution, but it
					// keeps the page incomplete.
					if (value==null || value.trim().isEmpty()) {
						isComplete = false;
					}
				}
			}
			scriptPreviewText.setText(script);
			// The script is stored even when the page is incomplete; only the page-complete flag
			// keeps Finish disabled.
			getWizard().getContext().put("script", scriptPreviewText.getText());
			setPageComplete(isComplete);
		} else {
			scriptPreviewText.setText("");
			// Removing the key makes performFinish return false if Finish is reached with nothing
			// selected.
			getWizard().getContext().remove("script");
			setPageComplete(false);
		}
	}
	
	@Override
	protected IDialogSettings getDialogSettings() {
		return super.getDialogSettings();
	}
}

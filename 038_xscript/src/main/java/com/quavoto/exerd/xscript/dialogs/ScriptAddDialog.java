/*
 * Shows a modal, resizable preview of a script described by an XSInfo. A left panel lists its
 * title, description and parameters, and a right panel shows the script text read-only with
 * highlighting. Both panels share one StringBuffer. The info panel is built first and appends a
 * var declaration for each parameter; the viewer then appends the script itself, so the preview
 * starts with the parameter defaults. The window size is kept in a dialog-settings section named
 * after the class.
 */
package com.quavoto.exerd.xscript.dialogs;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.ui.jface.PaddingRullerColumn;
import com.quavoto.exerd.xscript.editor.XScriptConfiguration;
import com.quavoto.exerd.xscript.wizard.model.XSDocParameter;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ScriptAddDialog extends Dialog {

	/**
	 * Supplies the script text and its doc; it is read while the dialog area is built and not
	 * changed here.
	 */
	private XSInfo xsInfo;
	
	public ScriptAddDialog(Shell parentShell, XSInfo xsInfo) {
		super(parentShell);
		this.xsInfo = xsInfo;
		
		// SHELL_TRIM gives the window a title bar, close button and resize border;
		// APPLICATION_MODAL blocks the application's other windows while it is open.
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
	}

	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		
		// One settings section per dialog class, keyed by its canonical name, so JFace restores
		// this dialog's last bounds and not those of another dialog.
		IDialogSettings settings = ExerdCore.getDefault().getDialogSettings().getSection(getClass().getCanonicalName());
		if(settings == null) {
			// On first use the section is created and given a 900 by 600 size under the width and
			// height keys that JFace's Dialog reads.
			settings = ExerdCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());
			settings.put("DIALOG_WIDTH", 900);
			settings.put("DIALOG_HEIGHT", 600);
		}
		
		return settings;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		parent.getShell().setText(Messages.ScriptAddDialog_스크립트_마법사_추가);
		
		// 미리보기에 표시할 스크립트
		final StringBuffer content = new StringBuffer();
		
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		
		// 스크립트 내용 보여줄 영역
		SashForm sashForm = new SashForm(container, SWT.NONE);
		sashForm.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		// 스크립트 정보 보여줄 영역
		createScriptInfoGroup(content, sashForm);
		//스크립트 보여주는 Viewer
		createScriptViewerGroup(content, sashForm);
		
		// The weights follow the order in which the groups were added: the info panel gets one
		// third of the width and the preview two thirds.
		sashForm.setWeights(new int[]{1, 2});
		
		return container;
	}

	/**
	 * Must run after createScriptInfoGroup, because content must already hold the parameter
	 * declarations that the script is appended after.
	 */
	private void createScriptViewerGroup(StringBuffer content, SashForm sashForm) {
		
		Group scriptViewGroup = new Group(sashForm, SWT.None);
		scriptViewGroup.setLayout(new FillLayout());
		scriptViewGroup.setText(Messages.ScriptAddDialog_스크립트_미리보기);
		CompositeRuler ruler = new CompositeRuler();
        LineNumberRulerColumn lineRulerColumn = new LineNumberRulerColumn();
        lineRulerColumn.setForeground(ColorConstants.gray);//행번호색
        // Decorator index 0 puts the gray line numbers leftmost, with a PaddingRullerColumn built
        // with 3 next to them.
        ruler.addDecorator(0, lineRulerColumn);
        ruler.addDecorator(1, new PaddingRullerColumn(3));

		// READ_ONLY keeps the preview from being edited; the document is built once from content
		// and no reference to it is kept.
		SourceViewer scriptViewer = new SourceViewer(scriptViewGroup, ruler, SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);
		scriptViewer.configure(new XScriptConfiguration());
		
		content.append(xsInfo.getScript());
		
		IDocument doc = new Document(content.toString());
		scriptViewer.setDocument(doc);
		
	}

	/**
	 * Lays out label pairs in a two-column grid and appends one declaration line per recognised
	 * parameter to content.
	 */
	private void createScriptInfoGroup(StringBuffer content, SashForm sashForm) {
		Group scriptInfoGroup = new Group(sashForm, SWT.None);
		scriptInfoGroup.setText(Messages.ScriptAddDialog_스크립트_정보);
		scriptInfoGroup.setLayout(new GridLayout(2, false));
		
		// The detailed view needs both a non-empty parameter map and a non-null description.
		// Otherwise one message label is shown and content gets no declarations.
		if(xsInfo.getDoc().getParameterMap() == null || xsInfo.getDoc().getParameterMap().size() == 0 || xsInfo.getDoc().getDescription() == null) {
			//스크립트 정보 보여줄 라벨
			Label label = new Label(scriptInfoGroup, SWT.NONE);
			label.setText(Messages.ScriptAddDialog_스크립트_정보가_없습니다);
		}
		else {
			
			Label titleLabel = new Label(scriptInfoGroup, SWT.None);
			titleLabel.setText(Messages.ScriptAddDialog_제__목+" : ");
			Label titleTextLabel = new Label(scriptInfoGroup, SWT.WRAP);
			titleTextLabel.setText(xsInfo.getDoc().getShortDescriptionWithoutPeriod());
			titleTextLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			
			//스크립트 설명
			Label descLabel = new Label(scriptInfoGroup, SWT.None);
			descLabel.setText(Messages.ScriptAddDialog_설__명+" : ");
			Label descTextLabel = new Label(scriptInfoGroup, SWT.WRAP);
			// A null short description falls back to the ScriptAddDialog_없습니다 message.
			descTextLabel.setText(xsInfo.getDoc().getShortDescription() != null ? xsInfo.getDoc().getShortDescription() : Messages.ScriptAddDialog_없습니다);
			descTextLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			
			// Parameters are shown and declared in the order keyList returns.
			List<String> keyList = xsInfo.getDoc().getParameterMap().keyList();
			
			for (String key : keyList) {
				XSDocParameter param = xsInfo.getDoc().getParameterMap().get(key);
				Label paramLabel = new Label(scriptInfoGroup, SWT.WRAP);
				
				System.out.println(param.getDescription());
				
				GridData gd = new GridData();
				// Spanning both columns gives each parameter label a row of its own.
				gd.horizontalSpan = 2;
				paramLabel.setLayoutData(gd);
				// Text before the first period becomes the label and the rest becomes the tooltip.
				// For example, "Table name. Used as prefix" shows "Table name" with the tooltip "
				// Used as prefix". Without a period the whole description is shown and no tooltip
				// is set.
				int indexOf = param.getDescription().indexOf('.');
				
				String description = null;
				
				if(indexOf != -1) {
					description = param.getDescription().substring(0, indexOf);
					String tooltipText = param.getDescription().substring(indexOf + 1, param.getDescription().length());
					paramLabel.setToolTipText(tooltipText);
				} else {
					description = param.getDescription();
				}
				
				// Type names match case-insensitively, so "String" and "STRING" both take this
				// branch. A type other than string, boolean or int leaves the label without text
				// and adds no declaration.
				if(param.getType().toLowerCase().equals("string")) {
					
					paramLabel.setText("String, " + param.getName() + ", " + description);
					
					// Example: name title with default A gives var title= "A"; followed by CRLF. A
					// null default gives an empty string literal.
					content.append("var "+param.getName() + "= " + "\"" + (param.getDefaultValue() != null ? param.getDefaultValue() : "") + "\";" + "\r\n");
					
				} else if (param.getType().toLowerCase().equals("boolean")) {
					
					paramLabel.setText("boolean, " + param.getName() + ", " + description);
					
					// A given default is appended as written; with no default the text false; is
					// used.
					content.append("var "+param.getName() + "= " + (param.getDefaultValue() != null ? param.getDefaultValue() : ("false;")) + "\r\n");
					
				} else if (param.getType().toLowerCase().equals("int")) {
					
					paramLabel.setText("int, " + param.getName() + ", " + description);
					
					// Same pattern as the boolean branch, with 0; used when there is no default.
					content.append("var "+param.getName() + "= " + (param.getDefaultValue() != null ? param.getDefaultValue() : ("0;")) + "\r\n");
				}
			}
		}
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		// Keeps the standard JFace button bar as it is.
		return super.createButtonBar(parent);
	}

	
}
